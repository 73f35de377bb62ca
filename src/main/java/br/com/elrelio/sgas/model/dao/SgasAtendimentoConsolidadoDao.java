/*
 * Reads and writes rows of the sgas_atendimento_consolidado table and maps each row to a
 * SgasAtendimentoConsolidado DTO, with a few queries that also join or update sgas_folha_bpa and
 * count rows in sgas_erro_atendimento_cons. Every method uses the connection given to the
 * constructor when there is one; otherwise it takes a connection from ResourceManager and closes
 * it in its finally block. The generic finders go through findByDynamicSelect or
 * findByDynamicWhere, then fetchMultiResults and populateDto, which read columns by position, so
 * their SQL must list columns in SQL_SELECT's order. The other queries read columns by name.
 * insert keeps one prepared statement across calls, so a batch of inserts must end with finalizar.
 * Any failure is printed and rethrown as DaoException.
 */
package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.model.dto.SgasAtendimentoConsolidado;
import br.com.elrelio.sgas.model.dto.SgasAtendimentoConsolidadoPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SgasAtendimentoConsolidadoDao extends AbstractDAO{

	/**
	 * When non-null, every method runs on this connection and never closes it, so the caller owns
	 * its lifetime; when null, each call opens and closes its own connection.
	 */
	protected Connection userConn;
	
	/**
	 * NU_FOLHA comes first so callers can read it at index 1, while the table's own columns that
	 * follow are read by name; the inner join drops rows with no matching sheet.
	 */
	protected final String SQL_SELECT_FOLHA="SELECT  folha.NU_FOLHA, \tcons.* FROM \tPUBLIC.SGAS_ATENDIMENTO_CONSOLIDADO cons inner join sgas_folha_bpa folha on folha.ID_FOLHA_BPA = cons.ID_FOLHA_BPA ";
	
	/**
	 * Callers append their own WHERE clause and read the result by column name, so the order of
	 * columns in cons.* does not matter here.
	 */
	protected final String SQL_SELECT_ATENDIMENTO_COSOLIDADO="SELECT \tcons.* FROM \tPUBLIC.SGAS_ATENDIMENTO_CONSOLIDADO cons ";
	
	/**
	 * Callers append a CO_UNIDADE filter; when no row matches, max returns one row holding SQL
	 * NULL, which getInt reads as 0.
	 */
	protected final String SQL_SELECT_MAX_SEQUENCIAL = " select max(nu_sequencial) from sgas_atendimento_consolidado ";
	
	/**
	 * The column order here must stay in step with the COLUMN_ constants, because populateDto
	 * reads this result by position, e.g. NU_QUANTIDADE at 1 and NU_COMPETENCIA at 8.
	 */
	protected final String SQL_SELECT = "SELECT NU_QUANTIDADE, NU_IDADE, NU_SEQUENCIAL, ID_ATENDIMENTO_CONSOLIDADO, CO_PROCEDIMENTO, CO_OCUPACAO, CO_UNIDADE, NU_COMPETENCIA FROM " + getTableName();

	/**
	 * Lists the same columns in the same order as SQL_SELECT, so populateDto's indexes fit its
	 * results as well.
	 */
	protected final String SQL_SELECT_SEQ = "SELECT NU_QUANTIDADE, NU_IDADE, NU_SEQUENCIAL, ID_ATENDIMENTO_CONSOLIDADO, CO_PROCEDIMENTO, CO_OCUPACAO, CO_UNIDADE, NU_COMPETENCIA FROM " + getTableName();

	/**
	 * The eight placeholders are bound by insert in exactly this order; ID_ATENDIMENTO_CONSOLIDADO
	 * is not listed because the database generates it and insert reads it back through
	 * getGeneratedKeys.
	 */
	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( NU_QUANTIDADE, NU_IDADE, NU_SEQUENCIAL, CO_PROCEDIMENTO, CO_OCUPACAO, CO_UNIDADE, NU_COMPETENCIA, ID_COMPETENCIA ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ? )";

	protected final String SQL_SELECT_OCUPACAO = "SELECT AC.NU_FOLHA, AC.NU_SEQUENCIAL, AC.NU_QUANTIDADE, AC.NU_IDADE, AC.CO_PROCEDIMENTO, AC.CO_OCUPACAO, AC.ID_CNES, AC.ID_COMPETENCIA FROM " + getTableName() + " AS AC ";

	/**
	 * The inner join limits the maximum to sheets that have at least one consolidated row, so a
	 * sheet with no rows never raises the result.
	 */
	protected final String SQL_SELECT_MAX_FOLHA = "select max(nu_folha) from sgas_atendimento_consolidado inner join sgas_folha_bpa on sgas_atendimento_consolidado.ID_FOLHA_BPA  = sgas_folha_bpa.ID_FOLHA_BPA";
	
	/**
	 * Seven SET placeholders are followed by the id in the WHERE clause as the eighth;
	 * ID_COMPETENCIA and ID_FOLHA_BPA are not among the columns this statement changes.
	 */
	protected final String SQL_UPDATE = "UPDATE " + getTableName() + " SET NU_QUANTIDADE = ?, NU_IDADE = ?, NU_SEQUENCIAL = ?, CO_PROCEDIMENTO = ?, CO_OCUPACAO = ?, CO_UNIDADE=?, NU_COMPETENCIA=?  WHERE ID_ATENDIMENTO_CONSOLIDADO = ? ";

	protected final String SQL_DELETE = "DELETE FROM " + getTableName() + " WHERE ID_ATENDIMENTO_CONSOLIDADO = ?";
	
	/**
	 * Removes every consolidated row of one sheet at once, used by deleteFolha.
	 */
	protected final String SQL_DELETE_FOLHA = "DELETE FROM " + getTableName() + " WHERE ID_FOLHA_BPA = ?";
	
	protected final String SQL_DELETE_CNES = "DELETE FROM " + getTableName() + " WHERE CO_UNIDADE = ?";

	/**
	 * The inner query counts rows per combination of procedure, occupation, age, unit and
	 * competence and keeps combinations seen more than once; joining back returns every row of
	 * each such group, so two matching rows both appear. Rows whose CO_PROCEDIMENTO is null are
	 * never counted.
	 */
	protected final String SQL_SELECT_DUPLICIDADE = "select * from SGAS_ATENDIMENTO_CONSOLIDADO atend inner join (SELECT * FROM (SELECT COUNT(*) QTD, ATEN.CO_PROCEDIMENTO, ATEN.CO_OCUPACAO, ATEN.NU_IDADE, ATEN.CO_UNIDADE, ATEN.NU_COMPETENCIA FROM SGAS_ATENDIMENTO_CONSOLIDADO AS ATEN WHERE CO_PROCEDIMENTO IS NOT NULL group by ATEN.CO_PROCEDIMENTO, ATEN.CO_OCUPACAO, ATEN.NU_IDADE, ATEN.CO_UNIDADE, ATEN.NU_COMPETENCIA) as tb WHERE QTD > 1) tb on tb.co_procedimento = atend.co_procedimento and tb.CO_OCUPACAO = atend.CO_OCUPACAO and tb.NU_IDADE = atend.NU_IDADE and tb.CO_UNIDADE = atend.CO_UNIDADE and tb.nu_competencia = atend.nu_COMPETENCIA ";

	// Column indexes in the result set
	protected static final int COLUMN_NU_QUANTIDADE = 1;
	protected static final int COLUMN_NU_IDADE = 2;
	protected static final int COLUMN_NU_SEQUENCIAL = 3;
	protected static final int COLUMN_ID_ATENDIMENTO_CONSOLIDADO = 4;
	protected static final int COLUMN_CO_PROCEDIMENTO = 5;
	protected static final int COLUMN_CO_OCUPACAO = 6;
	protected static final int COLUMN_CO_UNIDADE = 7;
	protected static final int COLUMN_NU_COMPETENCIA = 8;
	/**
	 * Equals the number of columns in SQL_SELECT and SQL_SELECT_SEQ.
	 */
	protected static final int NUMBER_OF_COLUMNS = 8;

	// Primary key column index
	protected static final int PK_COLUMN_ID_ATENDIMENTO_CONSOLIDADO = 1;

	/**
	 * Passed to setMaxRows by the finders that call it; the default 0 means JDBC applies no row
	 * limit.
	 */
	protected int maxRows;
	// Reused by every insert; released by finalizar()
	PreparedStatement stmtInsert = null;
	/**
	 * Binds the DTO into the shared statement, runs it, and writes the generated key back into the
	 * DTO before building the returned PK. Null flags on the DTO decide whether a column gets SQL
	 * NULL or a value.
	 */
	public SgasAtendimentoConsolidadoPk insert(SgasAtendimentoConsolidado dto) throws DaoException
	{
		long t1 = System.currentTimeMillis();
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;

		try {
			// The statement is prepared only on the first call, so its connection stays open
			// across calls until finalizar closes it; later calls leave conn unused.
			if(stmtInsert == null)
			{
				conn = isConnSupplied ? userConn : ResourceManager.getConnection();
				System.out.println("Criando....");
				stmtInsert = conn.prepareStatement(SQL_INSERT, Statement.RETURN_GENERATED_KEYS);
			}
			// Removes values bound by the previous insert so no parameter carries over.
			stmtInsert.clearParameters();

			int index=1;
			if (dto.isNuQuantidadeNull()) {
				stmtInsert.setNull(index++, java.sql.Types.INTEGER);
			}
			else {
				stmtInsert.setInt(index++, dto.getNuQuantidade());
			}
			if (dto.isNuIdadeNull()) {
				stmtInsert.setNull(index++, java.sql.Types.INTEGER);
			}
			else {
				stmtInsert.setInt(index++, dto.getNuIdade());
			}
			// NuSequencial has no null flag check and is always bound as an int.
			stmtInsert.setInt(index++, dto.getNuSequencial());
			
			if (dto.isCoProcedimentoNull()) {
				stmtInsert.setNull(index++, java.sql.Types.INTEGER);
			}
			else {
				// The code is parsed into an int, so leading zeros are lost, e.g. "0123456789" is
				// stored as 123456789; a non-numeric code throws NumberFormatException, which the
				// catch wraps in DaoException.
				stmtInsert.setInt(index++, Integer.parseInt(dto.getCoProcedimento()));
			}
			stmtInsert.setString(index++, dto.getCoOcupacao());
			stmtInsert.setString(index++, dto.getCoUnidade());
			stmtInsert.setString(index++, dto.getNuCompetencia());
			
			if (dto.isIdCompetenciaNull()) {
				stmtInsert.setNull(index++, java.sql.Types.INTEGER);
			}
			else {
				stmtInsert.setInt(index++, dto.getIdCompetencia());
			}
			
			System.out.println("Executing " + SQL_INSERT + " with DTO: " + dto);

			int rows = stmtInsert.executeUpdate();
			long t2 = System.currentTimeMillis();
			
			// Reads the database-generated ID_ATENDIMENTO_CONSOLIDADO from the first column of the
			// generated-keys result.
			ResultSet rs = stmtInsert.getGeneratedKeys();
			rs.next();
			int id = rs.getInt(1);
			rs.close();
			dto.setIdAtendimentoConsolidado(id);
			
			System.out.println(rows + " rows affected (" + (t2 - t1) + " ms)");

			reset(dto);
			return dto.createPk();
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		}
	} 
	/**
	 * Closes the shared insert statement and the connection it took from ResourceManager. Call it
	 * after the last insert; close failures are only logged.
	 */
	public void finalizar()
	{
		try{
			// The connection is closed only when it came from ResourceManager; a connection
			// supplied through the constructor is left open for its owner.
			Connection conn = (stmtInsert != null && userConn == null) ? stmtInsert.getConnection() : null;
			ResourceManager.close(stmtInsert);
			if (conn != null) {
				ResourceManager.close(conn);
			}
		}catch(Exception e)
		{
			Logger.erro(e.getMessage());
		}
	}

	/**
	 * Overwrites every mapped column of the row identified by pk with the DTO's values; unlike
	 * insert, the procedure code is bound here as a string, so no number parsing takes place.
	 */
	public void update(SgasAtendimentoConsolidadoPk pk, SgasAtendimentoConsolidado dto) throws DaoException
	{
		long t1 = System.currentTimeMillis();
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			System.out.println("Executing " + SQL_UPDATE + " with DTO: " + dto);
			
			stmt = conn.prepareStatement(SQL_UPDATE);
			
			int index=1;
			if (dto.isNuQuantidadeNull()) {
				stmt.setNull(index++, java.sql.Types.INTEGER);
			}
			else {
				stmt.setInt(index++, dto.getNuQuantidade());
			}
			if (dto.isNuIdadeNull()) {
				stmt.setNull(index++, java.sql.Types.INTEGER);
			}
			else {
				stmt.setInt(index++, dto.getNuIdade());
			}
			stmt.setInt(index++, dto.getNuSequencial());
			stmt.setString(index++, dto.getCoProcedimento());
			stmt.setString(index++, dto.getCoOcupacao());
			stmt.setString(index++, dto.getCoUnidade());
			stmt.setString(index++, dto.getNuCompetencia());
			
			// Update WHERE fields
			stmt.setInt(index++, pk.getIdAtendimentoConsolidado());

			// A pk that matches no row gives 0 rows affected and no exception.
			int rows = stmt.executeUpdate();
			
			reset(dto);
			
			long t2 = System.currentTimeMillis();
			System.out.println(rows + " rows affected (" + (t2 - t1) + " ms)");
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		}
		finally {
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Deletes the row with the given id; no match only logs 0 rows.
	 */
	public void delete(SgasAtendimentoConsolidadoPk pk) throws DaoException
	{
		long t1 = System.currentTimeMillis();
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			System.out.println("Executing " + SQL_DELETE + " with PK: " + pk);
			
			stmt = conn.prepareStatement(SQL_DELETE);
			stmt.setInt(1, pk.getIdAtendimentoConsolidado());
			
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			System.out.println(rows + " rows affected (" + (t2 - t1) + " ms)");
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		}
		finally {
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}
	
	/**
	 * Deletes every consolidated row whose CO_UNIDADE equals coUnidade; the count is only logged,
	 * not returned.
	 */
	public void deletePorCnes(String coUnidade) throws DaoException
	{
		long t1 = System.currentTimeMillis();
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			System.out.println("Executing " + SQL_DELETE_CNES + " with PK: " + coUnidade);
			
			stmt = conn.prepareStatement(SQL_DELETE_CNES);
			stmt.setString(1, coUnidade);
			
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			System.out.println(rows + " rows affected (" + (t2 - t1) + " ms)");
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		}
		finally {
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	public SgasAtendimentoConsolidado findByPrimaryKey(SgasAtendimentoConsolidadoPk pk) throws DaoException
	{
		return findByPrimaryKey(pk.getIdAtendimentoConsolidado());
	}

	/**
	 * Returns the first row for the id or null when the query finds none.
	 */
	public SgasAtendimentoConsolidado findByPrimaryKey(int idAtendimentoConsolidado) throws DaoException
	{
		SgasAtendimentoConsolidado ret[] = findByDynamicSelect(SQL_SELECT + " WHERE ID_ATENDIMENTO_CONSOLIDADO = ?", new Object[] {  new Integer(idAtendimentoConsolidado) });
		return ret.length==0 ? null : ret[0];
	}

	/**
	 * Delegates to findByDynamicSelect with SQL_SELECT filtered and ordered by ID_ATENDIMENTO.
	 */
	public SgasAtendimentoConsolidado [] findWhereIdAtendimentoEquals(int idAtendimento) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE ID_ATENDIMENTO = ? ORDER BY ID_ATENDIMENTO", new Object[] {  new Integer(idAtendimento) });
	}

	/**
	 * Returns all consolidated rows on the sheet with the given number, each DTO also carrying
	 * NuFolha; an unknown number yields an empty array.
	 */
	public SgasAtendimentoConsolidado [] findWhereNuFolhaEquals(int nuFolha) throws DaoException
	{
	boolean isConnSupplied = (userConn != null);
	Connection conn = null;
	PreparedStatement stmt = null;
	ResultSet rs = null;
	
	try {
		conn = isConnSupplied ? userConn : ResourceManager.getConnection();
		String SQL = SQL_SELECT_FOLHA + " where folha.NU_FOLHA = ?";
		Logger.log("Executing " + SQL);
		
		stmt = conn.prepareStatement(SQL);
		stmt.setInt(1, nuFolha);
		// Applies the instance row limit, where 0 means unlimited.
		stmt.setMaxRows(maxRows);
		
		rs = stmt.executeQuery();
		Collection<SgasAtendimentoConsolidado> resultList = new ArrayList<SgasAtendimentoConsolidado>();
		while (rs.next()) {
			SgasAtendimentoConsolidado dto = new SgasAtendimentoConsolidado();
			int index = 1;
			// Index 1 is folha.NU_FOLHA from SQL_SELECT_FOLHA; every other field is then read by
			// column name, so the position of cons.* columns does not matter.
			dto.setNuFolha(rs.getInt(index++));
		
			dto.setNuSequencial(rs.getInt("NU_SEQUENCIAL"));
			dto.setNuQuantidade(rs.getInt("NU_QUANTIDADE"));
			dto.setNuIdade(rs.getInt("NU_IDADE"));
			dto.setCoProcedimento(rs.getString("CO_PROCEDIMENTO"));
			dto.setCoOcupacao(rs.getString("CO_OCUPACAO"));
			dto.setCoUnidade(rs.getString("CO_UNIDADE"));
			dto.setNuCompetencia(rs.getString("NU_COMPETENCIA"));
			dto.setIdAtendimentoConsolidado(rs.getInt("ID_ATENDIMENTO_CONSOLIDADO"));
			
			resultList.add(dto);
		}
		
		SgasAtendimentoConsolidado ret[] = new SgasAtendimentoConsolidado[resultList.size()];
		resultList.toArray(ret);
		return ret;
	}
	catch (Exception e) {
		e.printStackTrace();
		throw new DaoException("Exception: " + e.getMessage(), e);
	}
	finally {
		ResourceManager.close(rs);
		ResourceManager.close(stmt);
		if (!isConnSupplied) {
			ResourceManager.close(conn);
		}
	}
	}
	
	/**
	 * Finds rows by procedure, occupation and age; the result is read the same way as in
	 * findWhereNuFolhaEquals.
	 */
	public SgasAtendimentoConsolidado [] findWhereProcAndCBOAndIdadeAndNuSeqEquals(int nuProc, String CBO, int idade) throws DaoException
	{
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			// The left join keeps rows with no sheet; their NU_FOLHA is NULL and getInt turns it
			// into 0.
			String SQL = "SELECT folha.NU_FOLHA, cons.* FROM " + getTableName() + " cons left join sgas_folha_bpa folha on folha.ID_FOLHA_BPA = cons.ID_FOLHA_BPA";
			
			String sql = SQL + " where cons.CO_PROCEDIMENTO = ? AND cons.CO_OCUPACAO = ? AND cons.NU_IDADE = ? ";
	
			Logger.log("Executing " + sql);
			
			stmt = conn.prepareStatement(sql);
			stmt.setInt(1, nuProc);
			stmt.setString(2, CBO);
			stmt.setInt(3, idade);
			stmt.setMaxRows(maxRows);
			
			rs = stmt.executeQuery();
			Collection<SgasAtendimentoConsolidado> resultList = new ArrayList<SgasAtendimentoConsolidado>();
			while (rs.next()) {
				SgasAtendimentoConsolidado dto = new SgasAtendimentoConsolidado();
				int index = 1;
				dto.setNuFolha(rs.getInt(index++));
				dto.setNuSequencial(rs.getInt("NU_SEQUENCIAL"));
				dto.setNuQuantidade(rs.getInt("NU_QUANTIDADE"));
				dto.setNuIdade(rs.getInt("NU_IDADE"));
				dto.setCoProcedimento(rs.getString("CO_PROCEDIMENTO"));
				dto.setCoOcupacao(rs.getString("CO_OCUPACAO"));
				dto.setCoUnidade(rs.getString("CO_UNIDADE"));
				dto.setNuCompetencia(rs.getString("NU_COMPETENCIA"));
				dto.setIdAtendimentoConsolidado(rs.getInt("ID_ATENDIMENTO_CONSOLIDADO"));
				resultList.add(dto);
			}
			
			SgasAtendimentoConsolidado ret[] = new SgasAtendimentoConsolidado[resultList.size()];
			resultList.toArray(ret);
			return ret;
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		}
		finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
		
		
	}
	
	/**
	 * Returns the highest NU_SEQUENCIAL among the rows of the unit CNES, or 0 when the unit has
	 * none, because max over no rows yields NULL and getInt reads it as 0.
	 */
	public int findWhereCNESAndCompetenciaEquals(String CNES, String competencia) throws DaoException
	{
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			String sql = "select max(NU_SEQUENCIAL) from sgas_atendimento_consolidado where CO_UNIDADE = ?";
	
			Logger.log("Executing " + sql);
			
			stmt = conn.prepareStatement(sql);
			stmt.setString(1, CNES);
			stmt.setMaxRows(maxRows);
			
			rs = stmt.executeQuery();
			int ret = 0;
			// The aggregate yields one row, so the loop runs once and keeps that value.
			while (rs.next()) {
				ret = rs.getInt(1);
			}
	
			return ret;
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		}
		finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
		
		
	}

	public SgasAtendimentoConsolidado [] findWhereIdProcedimentoEquals(int idProcedimento) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE ID_PROCEDIMENTO = ? ORDER BY ID_PROCEDIMENTO", new Object[] {  new Integer(idProcedimento) });
	}

	public SgasAtendimentoConsolidado [] findWhereIdOcupacaoEquals(int idOcupacao) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE ID_OCUPACAO = ? ORDER BY ID_OCUPACAO", new Object[] {  new Integer(idOcupacao) });
	}

	/**
	 * Passing null parameters skips binding; the result is ordered by id.
	 */
	public SgasAtendimentoConsolidado [] findAll() throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " ORDER BY ID_ATENDIMENTO_CONSOLIDADO", null);
	}

	/**
	 * Uses SQL_SELECT_SEQ, whose column order also fits populateDto.
	 */
	public SgasAtendimentoConsolidado [] findWhereNuSequencialEquals(int nuSequencial) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT_SEQ + " WHERE NU_SEQUENCIAL = ? ORDER BY NU_SEQUENCIAL", new Object[] {  new Integer(nuSequencial) });
	}

	public SgasAtendimentoConsolidado [] findWhereNuQuantidadeEquals(int nuQuantidade) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE NU_QUANTIDADE = ? ORDER BY NU_QUANTIDADE", new Object[] {  new Integer(nuQuantidade) });
	}

	public SgasAtendimentoConsolidado [] findWhereNuIdadeEquals(int nuIdade) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE NU_IDADE = ? ORDER BY NU_IDADE", new Object[] {  new Integer(nuIdade) });
	}

	public SgasAtendimentoConsolidado [] findWhereIdAtendimentoConsolidadoEquals(int idAtendimentoConsolidado) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE ID_ATENDIMENTO_CONSOLIDADO = ? ORDER BY ID_ATENDIMENTO_CONSOLIDADO", new Object[] {  new Integer(idAtendimentoConsolidado) });
	}

	/**
	 * The long is bound through setObject as a Long, so it is compared numerically against
	 * CO_PROCEDIMENTO.
	 */
	public SgasAtendimentoConsolidado [] findWhereCoProcedimentoEquals(long coProcedimento) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_PROCEDIMENTO = ? ORDER BY CO_PROCEDIMENTO", new Object[] {  new Long(coProcedimento) });
	}

	public SgasAtendimentoConsolidado [] findWhereCoOcupacaoEquals(String coOcupacao) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_OCUPACAO = ? ORDER BY CO_OCUPACAO", new Object[] {  coOcupacao });
	}

	public SgasAtendimentoConsolidado [] findWhereIdFolhaBpaEquals(int idFolhaBpa) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE ID_FOLHA_BPA = ? ORDER BY ID_FOLHA_BPA", new Object[] {  new Integer(idFolhaBpa) });
	}

	public SgasAtendimentoConsolidado [] findWhereIdVersaoCnesEquals(int idVersaoCnes) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE ID_VERSAO_CNES = ? ORDER BY ID_VERSAO_CNES", new Object[] {  new Integer(idVersaoCnes) });
	}

	public SgasAtendimentoConsolidado [] findWhereCoUnidadeEquals(String coUnidade) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_UNIDADE = ? ORDER BY CO_UNIDADE", new Object[] {  coUnidade });
	}

	/**
	 * With no connection supplied, each call gets and closes its own connection from
	 * ResourceManager.
	 */
	public SgasAtendimentoConsolidadoDao()
	{
		
	}
	
	/**
	 * The given connection is used by every method and is never closed by this class.
	 */
	public SgasAtendimentoConsolidadoDao(Connection userConn)
	{
		this.userConn = userConn;
	}

	/**
	 * Only affects queries run after the call; 0 removes the limit.
	 */
	public void setMaxRows(int maxRows) {
		this.maxRows = maxRows;
	}

	public int getMaxRows() {
		return maxRows;
	}

	/**
	 * The SQL fields concatenate this name while each instance is being built.
	 */
	public String getTableName()
	{
		return "sgas_atendimento_consolidado";
	}

	/**
	 * Advances the cursor by one row and maps it, or returns null when the result is empty.
	 */
	protected SgasAtendimentoConsolidado fetchSingleResult(ResultSet rs) throws SQLException
	{
		if (rs.next()) {
			SgasAtendimentoConsolidado dto = new SgasAtendimentoConsolidado();
			populateDto(dto, rs);
			return dto;
		}
		else {
			return null;
		}
	}

	/**
	 * Maps every remaining row; an empty result gives a zero-length array rather than null.
	 */
	protected SgasAtendimentoConsolidado[] fetchMultiResults(ResultSet rs) throws SQLException
	{
		Collection<SgasAtendimentoConsolidado> resultList = new ArrayList<SgasAtendimentoConsolidado>();
		while (rs.next()) {
			SgasAtendimentoConsolidado dto = new SgasAtendimentoConsolidado();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		SgasAtendimentoConsolidado ret[] = new SgasAtendimentoConsolidado[resultList.size()];
		resultList.toArray(ret);
		return ret;
	}

	/**
	 * Reads by position, so the result must have SQL_SELECT's column order.
	 */
	protected void populateDto(SgasAtendimentoConsolidado dto, ResultSet rs) throws SQLException
	{
		dto.setNuQuantidade(rs.getInt(COLUMN_NU_QUANTIDADE));
		// getInt returns 0 for SQL NULL, so wasNull is what tells a stored 0 apart from a missing
		// value.
		if (rs.wasNull()) {
			dto.setNuQuantidadeNull(true);
		}

		dto.setNuIdade(rs.getInt(COLUMN_NU_IDADE));
		if (rs.wasNull()) {
			dto.setNuIdadeNull(true);
		}

		dto.setNuSequencial(rs.getInt(COLUMN_NU_SEQUENCIAL));
		dto.setIdAtendimentoConsolidado(rs.getInt(COLUMN_ID_ATENDIMENTO_CONSOLIDADO));
		
		// Only quantity, age and procedure code get null flags; the other string columns stay null
		// in the DTO when the column is NULL.
		dto.setCoProcedimento(rs.getString(COLUMN_CO_PROCEDIMENTO));
		if (rs.wasNull()) {
			dto.setCoProcedimentoNull(true);
		}
		
		dto.setCoOcupacao(rs.getString(COLUMN_CO_OCUPACAO));
		
		dto.setCoUnidade(rs.getString(COLUMN_CO_UNIDADE));
		dto.setNuCompetencia(rs.getString(COLUMN_NU_COMPETENCIA));
	}

	/**
	 * Runs after each insert and update; it does nothing here, so a subclass may override it to
	 * act on the DTO after a write.
	 */
	protected void reset(SgasAtendimentoConsolidado dto)
	{
	}

	/**
	 * Runs the caller's complete SQL and binds sqlParams in order to placeholders 1, 2 and so on;
	 * the result must use SQL_SELECT's column order because it is mapped by populateDto.
	 */
	public SgasAtendimentoConsolidado [] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException
	{
		// declare variables
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			// get the user-specified connection or get a connection from the ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			// construct the SQL statement
			final String SQL = sql; 
			
			System.out.println("Executing " + SQL);
			
			// prepare statement
			stmt = conn.prepareStatement(SQL);
			// Set before execution so the driver stops after maxRows rows when it is positive.
			stmt.setMaxRows(maxRows);
			
			// bind parameters
			for (int i=0; sqlParams!=null && i<sqlParams.length; i++) {
				// JDBC placeholders are 1-based, hence i+1.
				stmt.setObject(i+1, sqlParams[i]);
			}

			rs = stmt.executeQuery();

			// extract data from the result set
			return fetchMultiResults(rs);
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		}
		finally {
			// clean up JDBC resources
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Same as findByDynamicSelect, except sql is only the condition placed after SQL_SELECT and
	 * WHERE, e.g. "CO_UNIDADE = ?" with one parameter.
	 */
	public SgasAtendimentoConsolidado [] findByDynamicWhere(String sql, Object[] sqlParams) throws DaoException
	{
		// declare variables
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			// get the user-specified connection or get a connection from the ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			// construct the SQL statement
			final String SQL = SQL_SELECT + " WHERE " + sql;
			
			// The logged text shows the whole statement with placeholders, not the bound values.
			System.out.println("Executing " + SQL);
			
			// prepare statement
			stmt = conn.prepareStatement(SQL);
			stmt.setMaxRows(maxRows);
			
			// bind parameters
			for (int i=0; sqlParams!=null && i<sqlParams.length; i++) {
				stmt.setObject(i+1, sqlParams[i]);
			}

			rs = stmt.executeQuery();

			// extract data from the result set
			return fetchMultiResults(rs);
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		}
		finally {
			// clean up JDBC resources
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}
	
	/**
	 * Returns every row belonging to a duplicate group found by SQL_SELECT_DUPLICIDADE; no
	 * duplicates give an empty list.
	 */
	public List<SgasAtendimentoConsolidado> listaAtendimentoConsDuplicidade() throws DaoException {

		boolean isConnSupplied = userConn != null;
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		List<SgasAtendimentoConsolidado> listaAtendCons = new ArrayList<SgasAtendimentoConsolidado>();
		
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			stmt = conn.prepareStatement(SQL_SELECT_DUPLICIDADE);
			
			rs = stmt.executeQuery();
			
			while (rs.next()) {
				SgasAtendimentoConsolidado antConsVO = new SgasAtendimentoConsolidado();
				antConsVO.setIdAtendimentoConsolidado(rs.getInt("ID_ATENDIMENTO_CONSOLIDADO"));
				antConsVO.setCoProcedimento(rs.getString("CO_PROCEDIMENTO"));
				antConsVO.setCoOcupacao(rs.getString("CO_OCUPACAO"));
				antConsVO.setNuIdade(rs.getInt("NU_IDADE"));
				antConsVO.setNuQuantidade(rs.getInt("NU_QUANTIDADE"));
				// The join's equality conditions exclude rows whose CO_UNIDADE or NU_COMPETENCIA
				// is NULL, so both trims receive a string.
				antConsVO.setCoUnidade(rs.getString("CO_UNIDADE").trim());
				antConsVO.setNuSequencial(rs.getInt("NU_SEQUENCIAL"));
				antConsVO.setNuCompetencia(rs.getString("NU_COMPETENCIA").trim());
				if (rs.wasNull()) {
					antConsVO.setNuIdadeNull(true);
				}
				
				listaAtendCons.add(antConsVO);
			}
			
			return listaAtendCons;
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		}
		finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	
		
	}

	/**
	 * Returns all consolidated rows of one unit with sequence, quantity, age, procedure,
	 * occupation and id set; a null idUnidade fails when unboxed for setLong and surfaces as
	 * DaoException.
	 */
	public List<SgasAtendimentoConsolidado> listaAtendimentoConsOcupacao( Long idUnidade) throws DaoException {

		boolean isConnSupplied = userConn != null;
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		List<SgasAtendimentoConsolidado> listaAtendCons = new ArrayList<SgasAtendimentoConsolidado>();
		
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			stmt = conn.prepareStatement(SQL_SELECT_ATENDIMENTO_COSOLIDADO + " where CO_UNIDADE = ? ");
			stmt.setLong(1, idUnidade);
			
			rs = stmt.executeQuery();
			
			while (rs.next()) {
				SgasAtendimentoConsolidado antConsVO = new SgasAtendimentoConsolidado();
				
				antConsVO.setNuSequencial(rs.getInt("NU_SEQUENCIAL"));
				antConsVO.setNuQuantidade(rs.getInt("NU_QUANTIDADE"));
				// Checked right after reading NU_QUANTIDADE, so the flag refers to that column.
				if(rs.wasNull())
				{
					antConsVO.setNuQuantidadeNull(true);
				}
				
				antConsVO.setNuIdade(rs.getInt("NU_IDADE"));
				if(rs.wasNull())
				{
					antConsVO.setNuIdadeNull(true);
				}
				
				antConsVO.setCoProcedimento(rs.getString("CO_PROCEDIMENTO"));
				antConsVO.setCoOcupacao(rs.getString("CO_OCUPACAO"));
				antConsVO.setIdAtendimentoConsolidado(rs.getInt("ID_ATENDIMENTO_CONSOLIDADO"));
				listaAtendCons.add(antConsVO);
			}
			
			return listaAtendCons;
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		}
		finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}
	
	/**
	 * Returns the highest NU_SEQUENCIAL for the unit, 0 when it has no rows.
	 */
	public int getMaxSequencia(String idUnidade) throws DaoException
	{
		boolean isConnSupplied = userConn != null;
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		int max = 0;
		
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			stmt = conn.prepareStatement(SQL_SELECT_MAX_SEQUENCIAL + " where CO_UNIDADE = ? ");
			stmt.setString(1, idUnidade);
			rs = stmt.executeQuery();
			
			// The aggregate query yields a single row, so max ends up holding that one value.
			while (rs.next()) {
				max = rs.getInt(1);
			}
			
			return max;
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		}
		finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Returns the unit's rows for the competence currently held by GUIControllerImpl, ordered by
	 * sequence number, so that competence must be set before this is called.
	 */
	public List<SgasAtendimentoConsolidado> listaAtendimentoCons( String idUnidade) throws DaoException {

		boolean isConnSupplied = userConn != null;
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		List<SgasAtendimentoConsolidado> listaAtendCons = new ArrayList<SgasAtendimentoConsolidado>();
		
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			String sql = SQL_SELECT_ATENDIMENTO_COSOLIDADO + " where CO_UNIDADE = ? and ID_COMPETENCIA = ? order by cons.NU_SEQUENCIAL ";
			
			Logger.log("Executing " + sql);
			
			stmt = conn.prepareStatement(sql);
			
			stmt.setString(1, idUnidade);
			
			// The competence id comes from shared application state, not from a parameter.
			int idCompetencia = GUIControllerImpl.getInstancia().getCompetencia().getIdCompetencia();
			
			stmt.setInt(2, idCompetencia);
			
			rs = stmt.executeQuery();
			
			
			while (rs.next()) {
				SgasAtendimentoConsolidado antConsVO = new SgasAtendimentoConsolidado();
				
				antConsVO.setNuSequencial(rs.getInt("NU_SEQUENCIAL"));
				antConsVO.setNuQuantidade(rs.getInt("NU_QUANTIDADE"));
				if(rs.wasNull())
				{
					antConsVO.setNuQuantidadeNull(true);
				}
				
				antConsVO.setNuIdade(rs.getInt("NU_IDADE"));
				if(rs.wasNull())
				{
					antConsVO.setNuIdadeNull(true);
				}
				
				antConsVO.setCoProcedimento(rs.getString("CO_PROCEDIMENTO"));
				antConsVO.setCoOcupacao(rs.getString("CO_OCUPACAO"));
				
				antConsVO.setNuCompetencia(rs.getString("NU_COMPETENCIA"));
				antConsVO.setIdAtendimentoConsolidado(rs.getInt("ID_ATENDIMENTO_CONSOLIDADO"));
				
				// restore the leading zero of procedure codes stored as numbers
				if(antConsVO.getCoProcedimento() != null && antConsVO.getCoProcedimento().length() < 10)
				{
					// Adds one zero only, e.g. "123456789" (9 characters) becomes "0123456789",
					// matching what insert lost by parsing.
					antConsVO.setCoProcedimento("0"+ antConsVO.getCoProcedimento());
				}
				
				listaAtendCons.add(antConsVO);
			}
			
			return listaAtendCons;
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		}
		finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}
	
	/**
	 * Removes every row of the table; the row count is only logged.
	 */
	public void deleteAll() throws DaoException
	{
		long t1 = System.currentTimeMillis();
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement stmt = null;
		String sql = "delete from " + getTableName();
		
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			Logger.log("Executing " + sql);
			
			stmt = conn.createStatement();
			
			int rows = stmt.executeUpdate(sql);			
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		}
		finally {
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}
	/**
	 * Renumbers a sheet in SGAS_FOLHA_BPA and reports whether any row changed, e.g. idFolhaBpa 5
	 * and folhaNova 3 run "... SET NU_FOLHA = 3 WHERE ID_FOLHA_BPA = 5" and return true when that
	 * sheet exists.
	 */
	public boolean update(int idFolhaBpa, int folhaNova) throws DaoException
	{
		String sql = "UPDATE PUBLIC.SGAS_FOLHA_BPA SET NU_FOLHA = "+folhaNova+" WHERE ID_FOLHA_BPA = "+idFolhaBpa ;
		long t1 = System.currentTimeMillis();
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement stmt = null;
		
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			Logger.log("Executing " + sql);
			
			stmt = conn.createStatement();
			
			int rows = stmt.executeUpdate(sql);
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
			
			return rows>0;
			
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		}
		finally {
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
		
	}
	
	/**
	 * Returns a new DTO whose NuFolha holds the highest sheet number that has consolidated rows;
	 * other fields are left at their defaults.
	 */
	public SgasAtendimentoConsolidado findMaxNuFolha() throws DaoException
	{
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		SgasAtendimentoConsolidado dto = new SgasAtendimentoConsolidado();
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			Logger.log("Executing " + SQL_SELECT_MAX_FOLHA);
			
			stmt = conn.prepareStatement(SQL_SELECT_MAX_FOLHA);
			
			rs = stmt.executeQuery(); 
			
			while(rs.next())
			{
				// Reads the unnamed max expression by the label C1; a NULL maximum, when no sheet
				// has rows, is read as 0.
				dto.setNuFolha(rs.getInt("C1"));
			}
			
			return dto;
		}catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		}finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}		
	}
	
	
	/**
	 * Deletes all consolidated rows of the DTO's sheet; only getIdFolhaBpa is used from the
	 * argument.
	 */
	public void deleteFolha(SgasAtendimentoConsolidado atendimentoConsolidado) throws DaoException
	{
		long t1 = System.currentTimeMillis();
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			System.out.println("Executing " + SQL_DELETE_FOLHA + " with : " + atendimentoConsolidado);
			
			stmt = conn.prepareStatement(SQL_DELETE_FOLHA);
			stmt.setInt(1, atendimentoConsolidado.getIdFolhaBpa());
			
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			System.out.println(rows + " rows affected (" + (t2 - t1) + " ms)");
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		}
		finally {
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}
	
	/**
	 * Counts the rows in sgas_erro_atendimento_cons that point at the given consolidated row,
	 * returning 0 when there are none.
	 */
	public int getQtdByIdAtendimento(int idAtendimentoConsolidado) throws DaoException
	{
		int ret = 0;
		
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement stmt = null;
		
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			stmt = conn.createStatement();
			
			// The id is an int, so concatenating it can only produce a number in the SQL text;
			// closing the statement in finally also closes this result set under JDBC rules.
			ResultSet rs = stmt.executeQuery("select count(*) from sgas_erro_atendimento_cons where id_atendimento_consolidado = "+idAtendimentoConsolidado);
			
			if(rs.next()){
			
				ret= rs.getInt(1);
			}
		}catch (Exception e) {
			throw new DaoException("Exception: " + e.getMessage(), e);
		}
		finally {
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
		
		return ret;
		
	}
	public SgasAtendimentoConsolidado[] findWhereCoProcedimentoEquals(String coProcedimento) {
		return null;
	}
}
