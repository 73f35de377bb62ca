/*
 * Reads and writes rows of the CNES.TB_FORNECEDORES_ANVISA table as TbFornecedoresAnvisa objects,
 * keyed by CO_CNPJ. Every operation uses the connection given to the constructor if there is one
 * and leaves it open; otherwise it opens its own connection through ResourceManager and closes it
 * in a finally block. All reads go through findByDynamicSelect, which binds parameters by
 * position, applies maxRows and maps each row with populateDto. Any failure is printed and
 * rethrown wrapped in DaoException.
 */
package br.com.elrelio.sgas.model.dao.cnes;

import br.com.elrelio.sgas.model.dao.AbstractDAO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dto.cnes.TbFornecedoresAnvisa;
import br.com.elrelio.sgas.model.dto.cnes.TbFornecedoresAnvisaPk;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

public class TbFornecedoresAnvisaDao extends AbstractDAO {
	/**
	 * When non-null, every method runs on this connection and never closes it, so the caller owns
	 * its lifecycle and any transaction on it.
	 */
	protected Connection userConn;
	/**
	 * The column order here is what populateDto relies on: position 1 is CO_CNPJ through position
	 * 10 CO_IBGE. Reordering columns means changing populateDto too.
	 */
	protected final String SQL_SELECT = "SELECT CO_CNPJ, DS_RAZAO_SOCIAL, DS_NOME_FANTASIA, CO_BANCO, CO_AGENCIA, CO_CONTA_CORRENTE, DS_LOGRADOURO, DS_BAIRRO, CO_CEP, CO_IBGE FROM " + getTableName();
	/**
	 * Starts at 0 and is passed to PreparedStatement.setMaxRows, where 0 means no limit.
	 */
	protected int maxRows;
	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( CO_CNPJ, DS_RAZAO_SOCIAL, DS_NOME_FANTASIA, CO_BANCO, CO_AGENCIA, CO_CONTA_CORRENTE, DS_LOGRADOURO, DS_BAIRRO, CO_CEP, CO_IBGE ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";
	/**
	 * CO_CNPJ is also in the SET list, so an update can change the key. Parameter 1 is the new
	 * value from the DTO and parameter 11 in the WHERE clause is the old key.
	 */
	protected final String SQL_UPDATE = "UPDATE " + getTableName() + " SET CO_CNPJ = ?, DS_RAZAO_SOCIAL = ?, DS_NOME_FANTASIA = ?, CO_BANCO = ?, CO_AGENCIA = ?, CO_CONTA_CORRENTE = ?, DS_LOGRADOURO = ?, DS_BAIRRO = ?, CO_CEP = ?, CO_IBGE = ? WHERE CO_CNPJ = ?";
	protected final String SQL_DELETE = "DELETE FROM " + getTableName() + " WHERE CO_CNPJ = ?";

	/**
	 * These positions match the column order of SQL_SELECT and SQL_INSERT.
	 */
	protected static final int COLUMN_CO_CNPJ = 1;

	protected static final int COLUMN_DS_RAZAO_SOCIAL = 2;

	protected static final int COLUMN_DS_NOME_FANTASIA = 3;

	protected static final int COLUMN_CO_BANCO = 4;

	protected static final int COLUMN_CO_AGENCIA = 5;

	protected static final int COLUMN_CO_CONTA_CORRENTE = 6;

	protected static final int COLUMN_DS_LOGRADOURO = 7;

	protected static final int COLUMN_DS_BAIRRO = 8;

	protected static final int COLUMN_CO_CEP = 9;

	protected static final int COLUMN_CO_IBGE = 10;

	protected static final int NUMBER_OF_COLUMNS = 10;

	/**
	 * 1-based position of CO_CNPJ within the primary key, which has only this column.
	 */
	protected static final int PK_COLUMN_CO_CNPJ = 1;

	/**
	 * The returned key comes from dto.createPk() on the DTO's own values, not from
	 * database-generated keys. So CO_CNPJ must be set before the call.
	 */
	public TbFornecedoresAnvisaPk insert(TbFornecedoresAnvisa dto) throws DaoException {
		long t1 = System.currentTimeMillis();
		boolean isConnSupplied = this.userConn != null;
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			conn = isConnSupplied ? this.userConn : ResourceManager.getConnection();
			stmt = conn.prepareStatement(SQL_INSERT);
			int index = 1;
			stmt.setString(index++, dto.getCoCnpj());
			stmt.setString(index++, dto.getDsRazaoSocial());
			stmt.setString(index++, dto.getDsNomeFantasia());
			stmt.setString(index++, dto.getCoBanco());
			stmt.setString(index++, dto.getCoAgencia());
			stmt.setString(index++, dto.getCoContaCorrente());
			stmt.setString(index++, dto.getDsLogradouro());
			stmt.setString(index++, dto.getDsBairro());
			stmt.setString(index++, dto.getCoCep());
			stmt.setString(index++, dto.getCoIbge());
			System.out.println("Executing " + SQL_INSERT + " with DTO: " + dto);
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			System.out.println(rows + " rows affected (" + (t2 - t1) + " ms)");
			// reset does nothing in this class; it is a hook that runs after a successful insert,
			// before the key is built.
			reset(dto);
			return dto.createPk();
		} catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(stmt);
			// Only a connection opened by this call is closed here.
			if (!isConnSupplied)
				ResourceManager.close(conn);
		}
	}

	/**
	 * pk selects the existing row and dto supplies all ten new column values, so every column is
	 * rewritten. A key that matches no row updates 0 rows without throwing.
	 */
	public void update(TbFornecedoresAnvisaPk pk, TbFornecedoresAnvisa dto) throws DaoException {
		long t1 = System.currentTimeMillis();
		boolean isConnSupplied = this.userConn != null;
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			conn = isConnSupplied ? this.userConn : ResourceManager.getConnection();
			System.out.println("Executing " + SQL_UPDATE + " with DTO: " + dto);
			stmt = conn.prepareStatement(SQL_UPDATE);
			int index = 1;
			stmt.setString(index++, dto.getCoCnpj());
			stmt.setString(index++, dto.getDsRazaoSocial());
			stmt.setString(index++, dto.getDsNomeFantasia());
			stmt.setString(index++, dto.getCoBanco());
			stmt.setString(index++, dto.getCoAgencia());
			stmt.setString(index++, dto.getCoContaCorrente());
			stmt.setString(index++, dto.getDsLogradouro());
			stmt.setString(index++, dto.getDsBairro());
			stmt.setString(index++, dto.getCoCep());
			stmt.setString(index++, dto.getCoIbge());
			// Index 11 is written literally; after ten increments index would also be 11, the
			// WHERE placeholder.
			stmt.setString(11, pk.getCoCnpj());
			int rows = stmt.executeUpdate();
			reset(dto);
			long t2 = System.currentTimeMillis();
			System.out.println(rows + " rows affected (" + (t2 - t1) + " ms)");
		} catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(stmt);
			if (!isConnSupplied)
				ResourceManager.close(conn);
		}
	}

	/**
	 * Deleting a key that does not exist affects 0 rows and raises no error.
	 */
	public void delete(TbFornecedoresAnvisaPk pk) throws DaoException {
		long t1 = System.currentTimeMillis();
		boolean isConnSupplied = this.userConn != null;
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			conn = isConnSupplied ? this.userConn : ResourceManager.getConnection();
			System.out.println("Executing " + SQL_DELETE + " with PK: " + pk);
			stmt = conn.prepareStatement(SQL_DELETE);
			stmt.setString(1, pk.getCoCnpj());
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			System.out.println(rows + " rows affected (" + (t2 - t1) + " ms)");
		} catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(stmt);
			if (!isConnSupplied)
				ResourceManager.close(conn);
		}
	}

	public TbFornecedoresAnvisa findByPrimaryKey(TbFornecedoresAnvisaPk pk) throws DaoException {
		return findByPrimaryKey(pk.getCoCnpj());
	}

	/**
	 * Returns the first matching row, or null when the query returns nothing.
	 */
	public TbFornecedoresAnvisa findByPrimaryKey(String coCnpj) throws DaoException {
		TbFornecedoresAnvisa[] ret = findByDynamicSelect(SQL_SELECT + " WHERE CO_CNPJ = ?", new Object[] { coCnpj });
		return ret.length == 0 ? null : ret[0];
	}

	/**
	 * Sorted by CO_CNPJ; with maxRows above 0 only the first maxRows rows are returned.
	 */
	public TbFornecedoresAnvisa[] findAll() throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " ORDER BY CO_CNPJ", null);
	}

	/**
	 * Each findWhere method matches one column exactly and sorts by that column. Passing null
	 * binds SQL NULL, and "= NULL" matches no row in SQL.
	 */
	public TbFornecedoresAnvisa[] findWhereCoCnpjEquals(String coCnpj) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_CNPJ = ? ORDER BY CO_CNPJ", new Object[] { coCnpj });
	}

	public TbFornecedoresAnvisa[] findWhereDsRazaoSocialEquals(String dsRazaoSocial) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE DS_RAZAO_SOCIAL = ? ORDER BY DS_RAZAO_SOCIAL", new Object[] { dsRazaoSocial });
	}

	public TbFornecedoresAnvisa[] findWhereDsNomeFantasiaEquals(String dsNomeFantasia) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE DS_NOME_FANTASIA = ? ORDER BY DS_NOME_FANTASIA", new Object[] { dsNomeFantasia });
	}

	public TbFornecedoresAnvisa[] findWhereCoBancoEquals(String coBanco) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_BANCO = ? ORDER BY CO_BANCO", new Object[] { coBanco });
	}

	public TbFornecedoresAnvisa[] findWhereCoAgenciaEquals(String coAgencia) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_AGENCIA = ? ORDER BY CO_AGENCIA", new Object[] { coAgencia });
	}

	public TbFornecedoresAnvisa[] findWhereCoContaCorrenteEquals(String coContaCorrente) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_CONTA_CORRENTE = ? ORDER BY CO_CONTA_CORRENTE", new Object[] { coContaCorrente });
	}

	public TbFornecedoresAnvisa[] findWhereDsLogradouroEquals(String dsLogradouro) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE DS_LOGRADOURO = ? ORDER BY DS_LOGRADOURO", new Object[] { dsLogradouro });
	}

	public TbFornecedoresAnvisa[] findWhereDsBairroEquals(String dsBairro) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE DS_BAIRRO = ? ORDER BY DS_BAIRRO", new Object[] { dsBairro });
	}

	public TbFornecedoresAnvisa[] findWhereCoCepEquals(String coCep) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_CEP = ? ORDER BY CO_CEP", new Object[] { coCep });
	}

	public TbFornecedoresAnvisa[] findWhereCoIbgeEquals(String coIbge) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_IBGE = ? ORDER BY CO_IBGE", new Object[] { coIbge });
	}

	public TbFornecedoresAnvisaDao() {
	}

	public TbFornecedoresAnvisaDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Affects only later find calls; insert, update and delete ignore it.
	 */
	public void setMaxRows(int maxRows) {
		this.maxRows = maxRows;
	}

	public int getMaxRows() {
		return this.maxRows;
	}

	/**
	 * Called from the field initializers, so the table name is built into the SQL strings when the
	 * object is constructed.
	 */
	public String getTableName() {
		return "CNES.TB_FORNECEDORES_ANVISA";
	}

	/**
	 * Moves the cursor one row and reads only that row; further rows are left unread.
	 */
	protected TbFornecedoresAnvisa fetchSingleResult(ResultSet rs) throws SQLException {
		if (rs.next()) {
			TbFornecedoresAnvisa dto = new TbFornecedoresAnvisa();
			populateDto(dto, rs);
			return dto;
		}
		return null;
	}

	/**
	 * Reads the cursor to the end; with no rows it returns an empty array, never null.
	 */
	protected TbFornecedoresAnvisa[] fetchMultiResults(ResultSet rs) throws SQLException {
		Collection resultList = new ArrayList();
		while (rs.next()) {
			TbFornecedoresAnvisa dto = new TbFornecedoresAnvisa();
			populateDto(dto, rs);
			resultList.add(dto);
		}

		TbFornecedoresAnvisa[] ret = new TbFornecedoresAnvisa[resultList.size()];
		resultList.toArray(ret);
		return ret;
	}

	/**
	 * Reads by position, so any query handed to findByDynamicSelect must list these ten columns
	 * first, in the same order as SQL_SELECT.
	 */
	protected void populateDto(TbFornecedoresAnvisa dto, ResultSet rs) throws SQLException {
		dto.setCoCnpj(rs.getString(1));
		dto.setDsRazaoSocial(rs.getString(2));
		dto.setDsNomeFantasia(rs.getString(3));
		dto.setCoBanco(rs.getString(4));
		dto.setCoAgencia(rs.getString(5));
		dto.setCoContaCorrente(rs.getString(6));
		dto.setDsLogradouro(rs.getString(7));
		dto.setDsBairro(rs.getString(8));
		dto.setCoCep(rs.getString(9));
		dto.setCoIbge(rs.getString(10));
	}

	/**
	 * Empty hook called after insert and update with the DTO just written.
	 */
	protected void reset(TbFornecedoresAnvisa dto)
	{
	}

	/**
	 * The SQL runs exactly as given. sqlParams are bound in order to placeholders 1, 2, ... with
	 * setObject, and null means no parameters. For example, sql "... WHERE CO_CEP = ?" with
	 * {"01000000"} binds that value to placeholder 1.
	 */
	public TbFornecedoresAnvisa[] findByDynamicSelect(String sql, Object[] sqlParams)
		throws DaoException
	{
		boolean isConnSupplied = this.userConn != null;
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try
		{
			conn = isConnSupplied ? this.userConn : ResourceManager.getConnection();
			String SQL = sql;
			System.out.println("Executing " + SQL);
			stmt = conn.prepareStatement(SQL);
			// Caps the rows the driver returns, applied before execution.
			stmt.setMaxRows(this.maxRows);
			for (int i = 0; (sqlParams != null) && (i < sqlParams.length); i++)
				stmt.setObject(i + 1, sqlParams[i]);
			rs = stmt.executeQuery();
			return fetchMultiResults(rs);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		}
		finally
		{
			// Closes the result set, then the statement, then the connection if this call opened
			// it.
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied)
				ResourceManager.close(conn);
		}
	}

	/**
	 * Only the condition is supplied: SQL_SELECT + " WHERE " + sql is executed. For example, sql
	 * "CO_CEP = ? AND CO_IBGE = ?" with two parameters yields the full select filtered on both
	 * columns.
	 */
	public TbFornecedoresAnvisa[] findByDynamicWhere(String sql, Object[] sqlParams)
		throws DaoException
	{
		boolean isConnSupplied = this.userConn != null;
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try
		{
			conn = isConnSupplied ? this.userConn : ResourceManager.getConnection();
			String SQL = SQL_SELECT + " WHERE " + sql;
			System.out.println("Executing " + SQL);
			stmt = conn.prepareStatement(SQL);
			stmt.setMaxRows(this.maxRows);
			for (int i = 0; (sqlParams != null) && (i < sqlParams.length); i++)
				stmt.setObject(i + 1, sqlParams[i]);
			rs = stmt.executeQuery();
			return fetchMultiResults(rs);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		}
		finally
		{
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied)
				ResourceManager.close(conn);
		}
	}
}
