package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SgasCnes;
import br.com.elrelio.sgas.model.dto.SgasCnesPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;

/**
 * DAO for the PUBLIC.SGAS_CNES table. Each call uses the connection given to the constructor, or
 * borrows one from ResourceManager for that call only. Every failure, including runtime errors
 * such as a null DTO, is printed and rethrown as DaoException.
 */
public class SgasCnesDao extends AbstractDAO {

	/** The connection. */
	protected java.sql.Connection userConn;

	/** Main constructor. */
	public SgasCnesDao() {
	}

	/** Constructor that takes in a Connection. */
	public SgasCnesDao(java.sql.Connection conn) {
		// A connection stored here is reused by every method and is never closed by this DAO.
		this.userConn = conn;
	}

	/**
	 * Inserts a new row in the SGAS_CNES table.
	 */
	public SgasCnesPk insert(SgasCnes dto) throws DaoException {

		// The start time is taken before the connection is obtained, so the logged milliseconds
		// include connection acquisition.
		long t1 = System.currentTimeMillis();

		// declare variables
		final boolean isConnSupplied = (userConn != null);
		// Declared outside the try block so the finally block can release whatever was opened
		// before a failure.
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			// get the user-specified connection or get a connection from the
			// ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			stmt = conn.prepareStatement(SQL_INSERT);

			int index = 1;
			// Bind order must match the column list in SQL_INSERT: 17 parameters, ID_CNES first
			// and CO_ESFERA_ADMINISTRATIVA last.
			stmt.setInt(index++, dto.getIdCnes());
			stmt.setString(index++, dto.getNuCnes());
			stmt.setString(index++, dto.getTpCnes());
			stmt.setString(index++, dto.getNuCnpj());
			stmt.setString(index++, dto.getCoSiasus());
			stmt.setString(index++, dto.getDsRazaoSocial());
			stmt.setString(index++, dto.getDsNomeFantasia());
			stmt.setString(index++, dto.getDsLogradouroCnes());
			stmt.setString(index++, dto.getNuEndereco());
			stmt.setString(index++, dto.getDsBairro());
			stmt.setString(index++, dto.getNuCep());
			// Binds a typed SQL NULL when the DTO flags the municipality code as null, so the int
			// field's default value is not stored.
			if (dto.isCoIbgeMunicipioNull()) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getCoIbgeMunicipio());
			}
			stmt.setString(index++, dto.getNuTelefone());
			stmt.setString(index++, dto.getNuFax());
			stmt.setString(index++, dto.getDsEmail());
			stmt.setString(index++, dto.getNuCpf());
			stmt.setString(index++, dto.getCoEsferaAdministrativa());
			Logger.log("Executing " + SQL_INSERT + " with DTO: " + dto);

			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");

			// reset is a no-op here and is kept as a hook for subclasses. It runs only after a
			// successful executeUpdate.
			reset(dto);
			// No generated keys are requested, so the key returned comes from the DTO. The caller
			// must set ID_CNES before insert, since it is bound as parameter 1.
			return dto.createPk();

		} // end try
		catch (Exception _e) {
			// Catching Exception means SQL errors and runtime errors alike are reported as
			// DaoException, with the cause kept.
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(stmt);
			// Only a connection borrowed from ResourceManager is closed. A connection passed to
			// the constructor stays open for the caller, who owns it and its transaction.
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/** Update based on PK. */
	public void update(SgasCnesPk pk, SgasCnes dto) throws DaoException {

		long t1 = System.currentTimeMillis();

		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			// get the user-specified connection or get a connection from the
			// ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			Logger.log("Executing " + SQL_UPDATE + " with DTO: " + dto);
			stmt = conn.prepareStatement(SQL_UPDATE);

			int index = 1;
			// The SET list also writes ID_CNES from the DTO while the WHERE clause matches pk, so
			// a DTO whose id differs from pk moves the row to a new key.
			stmt.setInt(index++, dto.getIdCnes());
			stmt.setString(index++, dto.getNuCnes());
			stmt.setString(index++, dto.getTpCnes());
			stmt.setString(index++, dto.getNuCnpj());
			stmt.setString(index++, dto.getCoSiasus());
			stmt.setString(index++, dto.getDsRazaoSocial());
			stmt.setString(index++, dto.getDsNomeFantasia());
			stmt.setString(index++, dto.getDsLogradouroCnes());
			stmt.setString(index++, dto.getNuEndereco());
			stmt.setString(index++, dto.getDsBairro());
			stmt.setString(index++, dto.getNuCep());
			// Same null handling as insert: the flag, not the int value, decides whether NULL is
			// written.
			if (dto.isCoIbgeMunicipioNull()) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getCoIbgeMunicipio());
			}
			stmt.setString(index++, dto.getNuTelefone());
			stmt.setString(index++, dto.getNuFax());
			stmt.setString(index++, dto.getDsEmail());
			stmt.setString(index++, dto.getNuCpf());
			stmt.setString(index++, dto.getCoEsferaAdministrativa());
			// Parameters 1 to 17 fill the SET list, so the WHERE ID_CNES placeholder is number 18.
			// This index is fixed rather than taken from index, so adding a column to SQL_UPDATE
			// means changing it here too.
			stmt.setInt(18, pk.getIdCnes());

			// The affected row count is only logged. Updating a key that does not exist returns
			// normally with 0 rows.
			int rows = stmt.executeUpdate();
			// Same no-op hook as in insert. Note it runs before the timing is taken.
			reset(dto);
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
		} // end try
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/** Delete based on PK. */
	public void delete(SgasCnesPk pk) throws DaoException {

		long t1 = System.currentTimeMillis();

		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			// get the user-specified connection or get a connection from the
			// ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			Logger.log("Executing " + SQL_DELETE + " with PK: " + pk);
			stmt = conn.prepareStatement(SQL_DELETE);
			// A missing key is not an error: 0 rows are logged and the method returns normally.
			stmt.setInt(1, pk.getIdCnes());

			// execute the DELETE
			int rows = stmt.executeUpdate();

			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");

		} // end try
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		}

		finally {
			// clean up JDBC resources
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	// //////////////////////////////////////////////////////////////////
	// Custom delete methods
	// //////////////////////////////////////////////////////////////////

	/** Delete ALL rows from the SGAS_CNES table. */
	public void deleteAll() throws DaoException {

		long t1 = System.currentTimeMillis();

		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement stmt = null;
		// No WHERE clause, so every row in the table is removed.
		String sql = "delete from " + getTableName();
		try {
			// get the user-specified connection or get a connection from the
			// ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			Logger.log("Executing " + sql);
			stmt = conn.createStatement();

			int rows = stmt.executeUpdate(sql);
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");

		} // end try
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		}

		finally {
			// clean up JDBC resources
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	//
	// Generic Finder methods
	//

	/** Find by primary key. */
	public SgasCnes findByPrimaryKey(SgasCnesPk pk) throws DaoException {
		// pk is dereferenced outside any try block, so a null pk throws NullPointerException
		// instead of DaoException.
		return findByPrimaryKey(pk.getIdCnes());
	}

	/** Find by primary key. */
	public SgasCnes findByPrimaryKey(int idCnes) throws DaoException {
		SgasCnes[] ret = findByDynamicSelect(SQL_SELECT + " WHERE ID_CNES = ?",
				new Object[] { new Integer(idCnes) });
		// Returns the first matching row, or null when none match.
		return ret.length == 0 ? null : ret[0];
	}

	/** Find all rows. */
	public SgasCnes[] findAll() throws DaoException {
		// Passing null params binds nothing. Rows come back ordered by ID_CNES.
		return findByDynamicSelect(SQL_SELECT + " ORDER BY ID_CNES",
				null);
	}

	/** Find Where Id Cnes = ? */
	public SgasCnes[] findWhereIdCnesEquals(int idCnes) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE ID_CNES = ? ORDER BY ID_CNES",
				new Object[] { new Integer(idCnes) });
	}

	/** Find Where Nu Cnes = ? */
	public SgasCnes[] findWhereNuCnesEquals(String nuCnes) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE NU_CNES = ? ORDER BY NU_CNES",
				new Object[] { nuCnes });
	}

	/** Find Where Tp Cnes = ? */
	public SgasCnes[] findWhereTpCnesEquals(String tpCnes) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE TP_CNES = ? ORDER BY TP_CNES",
				new Object[] { tpCnes });
	}

	/** Find Where Nu Cnpj = ? */
	public SgasCnes[] findWhereNuCnpjEquals(String nuCnpj) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE NU_CNPJ = ? ORDER BY NU_CNPJ",
				new Object[] { nuCnpj });
	}

	/** Find Where Co Siasus = ? */
	public SgasCnes[] findWhereCoSiasusEquals(String coSiasus) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_SIASUS = ? ORDER BY CO_SIASUS",
				new Object[] { coSiasus });
	}

	/** Find Where Ds Razao Social = ? */
	public SgasCnes[] findWhereDsRazaoSocialEquals(String dsRazaoSocial) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE DS_RAZAO_SOCIAL = ? ORDER BY DS_RAZAO_SOCIAL",
				new Object[] { dsRazaoSocial });
	}

	/** Find Where Ds Nome Fantasia = ? */
	public SgasCnes[] findWhereDsNomeFantasiaEquals(String dsNomeFantasia) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE DS_NOME_FANTASIA = ? ORDER BY DS_NOME_FANTASIA",
				new Object[] { dsNomeFantasia });
	}

	/** Find Where Ds Logradouro Cnes = ? */
	public SgasCnes[] findWhereDsLogradouroCnesEquals(String dsLogradouroCnes) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE DS_LOGRADOURO_CNES = ? ORDER BY DS_LOGRADOURO_CNES",
				new Object[] { dsLogradouroCnes });
	}

	/** Find Where Nu Endereco = ? */
	public SgasCnes[] findWhereNuEnderecoEquals(String nuEndereco) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE NU_ENDERECO = ? ORDER BY NU_ENDERECO",
				new Object[] { nuEndereco });
	}

	/** Find Where Ds Bairro = ? */
	public SgasCnes[] findWhereDsBairroEquals(String dsBairro) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE DS_BAIRRO = ? ORDER BY DS_BAIRRO",
				new Object[] { dsBairro });
	}

	/** Find Where Nu Cep = ? */
	public SgasCnes[] findWhereNuCepEquals(String nuCep) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE NU_CEP = ? ORDER BY NU_CEP",
				new Object[] { nuCep });
	}

	/** Find Where Co Ibge Municipio = ? */
	public SgasCnes[] findWhereCoIbgeMunicipioEquals(int coIbgeMunicipio) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_IBGE_MUNICIPIO = ? ORDER BY CO_IBGE_MUNICIPIO",
				new Object[] { new Integer(coIbgeMunicipio) });
	}

	/** Find Where Nu Telefone = ? */
	public SgasCnes[] findWhereNuTelefoneEquals(String nuTelefone) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE NU_TELEFONE = ? ORDER BY NU_TELEFONE",
				new Object[] { nuTelefone });
	}

	/** Find Where Nu Fax = ? */
	public SgasCnes[] findWhereNuFaxEquals(String nuFax) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE NU_FAX = ? ORDER BY NU_FAX", new Object[] { nuFax });
	}

	/** Find Where Ds Email = ? */
	public SgasCnes[] findWhereDsEmailEquals(String dsEmail) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE DS_EMAIL = ? ORDER BY DS_EMAIL",
				new Object[] { dsEmail });
	}

	/** Find Where Nu Cpf = ? */
	public SgasCnes[] findWhereNuCpfEquals(String nuCpf) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE NU_CPF = ? ORDER BY NU_CPF",
				new Object[] { nuCpf });
	}

	/** Find Where Co Esfera Administrativa = ? */
	public SgasCnes[] findWhereCoEsferaAdministrativaEquals(String coEsferaAdministrativa) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_ESFERA_ADMINISTRATIVA = ? ORDER BY CO_ESFERA_ADMINISTRATIVA",
				new Object[] { coEsferaAdministrativa });
	}

	/** The maximum number of rows a query returns (0 means no limit). */
	protected int maxRows;

	//
	// Methods
	//

	/** Sets the value of maxRows */
	public void setMaxRows(int maxRows) {
		// No validation is done here. The value is applied to every later find call on this
		// instance.
		this.maxRows = maxRows;
	}

	/** Gets the value of maxRows */
	public int getMaxRows() {
		return maxRows;
	}

	/**
	 * Method 'getTableName'
	 * 
	 * @return String
	 */
	public String getTableName() {
		// The SQL_* fields call this during construction, so an override must not depend on
		// subclass fields, which are not yet set at that point.
		return "PUBLIC.SGAS_CNES";
	}

	/** The SQL statement to do the SELECT. */
	protected final String SQL_SELECT = "SELECT ID_CNES, NU_CNES, TP_CNES, NU_CNPJ, CO_SIASUS, DS_RAZAO_SOCIAL, DS_NOME_FANTASIA, DS_LOGRADOURO_CNES, NU_ENDERECO, DS_BAIRRO, NU_CEP, CO_IBGE_MUNICIPIO, NU_TELEFONE, NU_FAX, DS_EMAIL, NU_CPF, CO_ESFERA_ADMINISTRATIVA FROM " + getTableName();

	/** The SQL statement to do the INSERT. */
	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( ID_CNES, NU_CNES, TP_CNES, NU_CNPJ, CO_SIASUS, DS_RAZAO_SOCIAL, DS_NOME_FANTASIA, DS_LOGRADOURO_CNES, NU_ENDERECO, DS_BAIRRO, NU_CEP, CO_IBGE_MUNICIPIO, NU_TELEFONE, NU_FAX, DS_EMAIL, NU_CPF, CO_ESFERA_ADMINISTRATIVA ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";

	/** The SQL statement to do the UPDATE. */
	protected final String SQL_UPDATE = "UPDATE " + getTableName() + " SET ID_CNES = ?, NU_CNES = ?, TP_CNES = ?, NU_CNPJ = ?, CO_SIASUS = ?, DS_RAZAO_SOCIAL = ?, DS_NOME_FANTASIA = ?, DS_LOGRADOURO_CNES = ?, NU_ENDERECO = ?, DS_BAIRRO = ?, NU_CEP = ?, CO_IBGE_MUNICIPIO = ?, NU_TELEFONE = ?, NU_FAX = ?, DS_EMAIL = ?, NU_CPF = ?, CO_ESFERA_ADMINISTRATIVA = ? WHERE ID_CNES = ?";

	/** The SQL statement to do the DELETE. */
	protected final String SQL_DELETE = "DELETE FROM " + getTableName() + " WHERE ID_CNES = ?";

	/** The column index for the ID_CNES field. */
	protected static final int COLUMN_ID_CNES = 1;

	/** The column index for the NU_CNES field. */
	protected static final int COLUMN_NU_CNES = 2;

	/** The column index for the TP_CNES field. */
	protected static final int COLUMN_TP_CNES = 3;

	/** The column index for the NU_CNPJ field. */
	protected static final int COLUMN_NU_CNPJ = 4;

	/** The column index for the CO_SIASUS field. */
	protected static final int COLUMN_CO_SIASUS = 5;

	/** The column index for the DS_RAZAO_SOCIAL field. */
	protected static final int COLUMN_DS_RAZAO_SOCIAL = 6;

	/** The column index for the DS_NOME_FANTASIA field. */
	protected static final int COLUMN_DS_NOME_FANTASIA = 7;

	/** The column index for the DS_LOGRADOURO_CNES field. */
	protected static final int COLUMN_DS_LOGRADOURO_CNES = 8;

	/** The column index for the NU_ENDERECO field. */
	protected static final int COLUMN_NU_ENDERECO = 9;

	/** The column index for the DS_BAIRRO field. */
	protected static final int COLUMN_DS_BAIRRO = 10;

	/** The column index for the NU_CEP field. */
	protected static final int COLUMN_NU_CEP = 11;

	/** The column index for the CO_IBGE_MUNICIPIO field. */
	protected static final int COLUMN_CO_IBGE_MUNICIPIO = 12;

	/** The column index for the NU_TELEFONE field. */
	protected static final int COLUMN_NU_TELEFONE = 13;

	/** The column index for the NU_FAX field. */
	protected static final int COLUMN_NU_FAX = 14;

	/** The column index for the DS_EMAIL field. */
	protected static final int COLUMN_DS_EMAIL = 15;

	/** The column index for the NU_CPF field. */
	protected static final int COLUMN_NU_CPF = 16;

	/** The column index for the CO_ESFERA_ADMINISTRATIVA field. */
	protected static final int COLUMN_CO_ESFERA_ADMINISTRATIVA = 17;

	/** The number of columns in the table. */
	protected static final int NUMBER_OF_COLUMNS = 17;

	/** The index of the primary-key column ID_CNES. */
	protected static final int PK_COLUMN_ID_CNES = 1;

	/**
	 * Method 'findByDynamicSelect'
	 * 
	 * @param sql
	 * @param sqlParams
	 * @return SgasCnes[]
	 */
	public SgasCnes[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {

		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			// get the user-specified connection or get a connection from the
			// ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			final String SQL = sql;

			Logger.log("Executing " + SQL);

			// prepare statement
			stmt = conn.prepareStatement(SQL);
			// 0 means no limit. A negative value makes JDBC throw, which surfaces as DaoException.
			stmt.setMaxRows(maxRows);

			// bind parameters
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
				// JDBC parameters are 1-based. There must be one array element per ? in order, and
				// a null array binds nothing.
				stmt.setObject(i + 1, sqlParams[i]);
			}

			// populateDto reads columns by position 1 to 17. A query passed in here must select
			// the same columns in SQL_SELECT order.
			rs = stmt.executeQuery();

			// fetch the results
			return fetchMultiResults(rs);
		} // end try
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			// Resources are released in the reverse order of opening: result set, then statement,
			// then the connection if this DAO borrowed it.
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Method 'findByDynamicWhere'
	 * 
	 * @param sql
	 * @param sqlParams
	 * @return SgasCnes[]
	 */
	public SgasCnes[] findByDynamicWhere(String sql, Object[] sqlParams) throws DaoException {

		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			// get the user-specified connection or get a connection from the
			// ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			final String SQL = SQL_SELECT + " WHERE " + sql;

			// The caller's text is appended after WHERE unchanged. Only the values in sqlParams
			// are bound as parameters.
			Logger.log("Executing " + SQL);

			// prepare statement
			stmt = conn.prepareStatement(SQL);
			// Same row limit as findByDynamicSelect; 0 means unlimited.
			stmt.setMaxRows(maxRows);

			// bind parameters
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
				stmt.setObject(i + 1, sqlParams[i]);
			}

			rs = stmt.executeQuery();

			// fetch the results
			return fetchMultiResults(rs);
		} // end try
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	//
	// Helper methods
	//
	/**
	 * Fetches a single row from the result set
	 */
	protected SgasCnes fetchSingleResult(ResultSet rs) throws SQLException {
		// Reads only the next row. Further rows are left unread, and null is returned when the set
		// is exhausted.
		if (rs.next()) {
			SgasCnes dto = new SgasCnes();
			populateDto(dto, rs);
			return dto;
		} else {
			return null;
		}
	}

	/**
	 * Fetches multiple rows from the result set
	 */
	protected SgasCnes[] fetchMultiResults(ResultSet rs) throws SQLException {
		// Rows are kept in result set order. No rows gives an empty array, never null.
		Collection resultList = new ArrayList();
		while (rs.next()) {
			SgasCnes dto = new SgasCnes();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		SgasCnes[] ret = new SgasCnes[resultList.size()];
		resultList.toArray(ret);
		return ret;
	}

	/**
	 * Populates a DTO with data from a ResultSet.
	 */
	protected void populateDto(SgasCnes dto, ResultSet rs) throws SQLException {
		dto.setIdCnes(rs.getInt(COLUMN_ID_CNES));
		dto.setNuCnes(rs.getString(COLUMN_NU_CNES));
		dto.setTpCnes(rs.getString(COLUMN_TP_CNES));
		dto.setNuCnpj(rs.getString(COLUMN_NU_CNPJ));
		dto.setCoSiasus(rs.getString(COLUMN_CO_SIASUS));
		dto.setDsRazaoSocial(rs.getString(COLUMN_DS_RAZAO_SOCIAL));
		dto.setDsNomeFantasia(rs.getString(COLUMN_DS_NOME_FANTASIA));
		dto.setDsLogradouroCnes(rs.getString(COLUMN_DS_LOGRADOURO_CNES));
		dto.setNuEndereco(rs.getString(COLUMN_NU_ENDERECO));
		dto.setDsBairro(rs.getString(COLUMN_DS_BAIRRO));
		dto.setNuCep(rs.getString(COLUMN_NU_CEP));
		// getInt returns 0 for SQL NULL. wasNull reports only the most recent get call, so it must
		// be checked here, before the next column is read.
		dto.setCoIbgeMunicipio(rs.getInt(COLUMN_CO_IBGE_MUNICIPIO));
		// The null flag is only ever set, never cleared. This relies on each row getting a new
		// DTO, which both fetch helpers provide.
		if (rs.wasNull()) {
			dto.setCoIbgeMunicipioNull(true);
		}

		dto.setNuTelefone(rs.getString(COLUMN_NU_TELEFONE));
		dto.setNuFax(rs.getString(COLUMN_NU_FAX));
		dto.setDsEmail(rs.getString(COLUMN_DS_EMAIL));
		dto.setNuCpf(rs.getString(COLUMN_NU_CPF));
		dto.setCoEsferaAdministrativa(rs.getString(COLUMN_CO_ESFERA_ADMINISTRATIVA));
	}

	/**
	 * Resets the modified attributes in the DTO; does nothing here.
	 */
	protected void reset(SgasCnes dto) {
	}

}
