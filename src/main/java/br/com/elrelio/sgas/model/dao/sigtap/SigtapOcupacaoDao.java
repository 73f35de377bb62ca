package br.com.elrelio.sgas.model.dao.sigtap;

import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;
import br.com.elrelio.sgas.model.dao.AbstractDAO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapOcupacao;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapOcupacaoPk;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimento;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;

/**
 * DAO for the sigtap.sigtap_ocupacao table. With a connection passed to the constructor, every
 * call runs on it and never closes it, so the caller controls its transaction and lifetime. With
 * the no-argument constructor, each call obtains its own connection and closes it before
 * returning. All errors surface as DaoException.
 */
public class SigtapOcupacaoDao extends AbstractDAO {
	/**
	 * User supplied Connection object.
	 */
	protected Connection userConn;
	
	/**
	 * SQL select statement to select a record in the database table.
	 */
	protected final String SQL_SELECT = "SELECT CO_OCUPACAO, NO_OCUPACAO FROM " + getTableName();
	
	/**
	 * The maximum number of rows to return when fetching records.
	 */
	protected int maxRows;
	
	/**
	 * SQL insert statement used to insert a record into the database table.
	 */
	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( CO_OCUPACAO, NO_OCUPACAO ) VALUES ( ?, ? )";
	
	/**
	 * SQL update statement used to update a record in the database table.
	 */
	protected final String SQL_UPDATE = "UPDATE " + getTableName() + " SET CO_OCUPACAO = ?, NO_OCUPACAO = ? WHERE CO_OCUPACAO = ?";
	
	/**
	 * SQL delete statement used to delete a record from the database table.
	 */
	protected final String SQL_DELETE = "DELETE FROM " + getTableName() + " WHERE CO_OCUPACAO = ?";
	
	/**
	 * Index value to the SQL_INSERT statement where CO_OCUPACAO should be specified.
	 */
	protected static final int COLUMN_CO_OCUPACAO = 1;
	
	/**
	 * Index value to the SQL_INSERT statement where NO_OCUPACAO should be specified.
	 */
	protected static final int COLUMN_NO_OCUPACAO = 2;
	
	/**
	 * Number of columns in the database table.
	 */
	protected static final int NUMBER_OF_COLUMNS = 2;
	
	/**
	 * Index value to the SQL_UPDATE statement where CO_OCUPACAO should be specified.
	 */
	protected static final int PK_COLUMN_CO_OCUPACAO = 1;
	
	/**
	 * This method inserts the specified dto into the datastore.
	 *
	 * @param dto - This is the bean that will be inserted
	 * @return a SigtapOcupacaoPk corresponding to the newly inserted record
	 * @exception br.com.elrelio.sgas.model.exception.DaoException Thrown if an error occurs during insert. 
	 */
	public SigtapOcupacaoPk insert(SigtapOcupacao dto) throws DaoException {
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
	
		try {	
			// A connection given to the constructor is reused and left open. Otherwise one is
			// obtained here and closed in finally.
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			stmt = conn.prepareStatement(SQL_INSERT);
			
			int index=1;
			stmt.setString(index++, dto.getCoOcupacao());
			stmt.setString(index++, dto.getNoOcupacao());
			
			// Logged before executing, so the statement still appears in the log when execution
			// fails.
			Logger.log("Executing " + SQL_INSERT + " with DTO: " + dto);
			
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();


			Logger.log(rows + " rows affected (" + (t2-t1) + " ms)");

			// The key is built from the dto after reset, so any change made by reset shows in the
			// returned key.
			reset(dto);
			
			return dto.createPk();
		}
		catch (Exception e) {
			// Every failure, including a null dto or pk, is rethrown as DaoException with the
			// cause kept.
			throw new DaoException("Exception: " + e.getMessage(), e);
		}
		finally {
			// The statement is always closed. The connection is closed only when this method
			// obtained it, because the caller owns a supplied one.
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
				
			}
		}
	}
	
	/**
	 * This method updates the record in the datastore.
	 *
	 * @param pk - the primary key of the record to be updated
	 * @param dto - This is the bean that will be updated
	 * @exception br.com.elrelio.sgas.model.exception.DaoException Thrown if an error occurs during update. 
	 */
	public void update(SigtapOcupacaoPk pk, SigtapOcupacao dto) throws DaoException {
		long t1 = System.currentTimeMillis();
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
	
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			Logger.log("Executing " + SQL_UPDATE + " with DTO: " + dto);

			stmt = conn.prepareStatement(SQL_UPDATE);
			
			int index=1;
			stmt.setString(index++, dto.getCoOcupacao());
			stmt.setString(index++, dto.getNoOcupacao());
			// Placeholder 3 is the WHERE key taken from pk, while the SET values come from dto.
			// This lets an update change the record's code.
			stmt.setString(3, pk.getCoOcupacao());
			
			int rows = stmt.executeUpdate();
			
			reset(dto);
			
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2-t1) + " ms)");
		}
		catch (Exception e) {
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
	 * This method deletes the record in the datastore.
	 *
	 * @param pk - the primary key of the record to be deleted
	 * @exception br.com.elrelio.sgas.model.exception.DaoException Thrown if an error occurs during delete. 
	 */
	public void delete(SigtapOcupacaoPk pk) throws DaoException {
		long t1 = System.currentTimeMillis();
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
	
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			// Logs the key, since delete receives no dto.
			Logger.log("Executing " + SQL_DELETE + " with PK: " + pk);

			stmt = conn.prepareStatement(SQL_DELETE);
			
			stmt.setString(1, pk.getCoOcupacao());
			
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2-t1) + " ms)");
		}
		catch (Exception e) {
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
	 * This method finds the record in the database with the given PK.
	 * If the record is not found then null is returned.
	 *
	 * @param pk - the primary key of the requested dto
	 * @return SigtapOcupacao corresponding to the primary key in the database. Returns null if there is no matching record.
	 * @exception br.com.elrelio.sgas.model.exception.DaoException Thrown if an error occurs during select. 
	 */
	public SigtapOcupacao findByPrimaryKey(SigtapOcupacaoPk pk) throws DaoException {
		return findByPrimaryKey(pk.getCoOcupacao());
	}

	/**
	 * This method finds the record in the database with the given PK.
	 * If the record is not found then null is returned.
	 *
	 * @param coOcupacao - the primary key of the requested dto
	 * @return SigtapOcupacao corresponding to the primary key in the database. Returns null if there is no matching record.
	 * @exception br.com.elrelio.sgas.model.exception.DaoException Thrown if an error occurs during select. 
	 */
	public SigtapOcupacao findByPrimaryKey(String coOcupacao) throws DaoException {
		// Returns the first row when several share the code, and null when none does.
		SigtapOcupacao ret[] = findByDynamicSelect(SQL_SELECT + " WHERE CO_OCUPACAO = ?", new Object[] {  coOcupacao } );
		return ret.length==0 ? null : ret[0];
	}

	/** 
	 * This method retrieves all of the records in the database table.
	 *
	 * @return List of all records in the database.
	 * @exception br.com.elrelio.sgas.model.exception.DaoException Thrown if an error occurs during select. 
	 */
	public SigtapOcupacao[] findAll() throws DaoException{
		return findByDynamicSelect(SQL_SELECT + " ORDER BY CO_OCUPACAO", null);
	}
	
	/**
	 * This method retrieves a list of CBOs para BPA
	 */
	public SigtapOcupacao[] findCBOBPAC() throws DaoException {
		// Lists the distinct occupation codes used in the current BPA production file, filtered by
		// form type '2'. GROUP BY collapses repeated codes. The subquery takes one name per code,
		// and a code absent from the occupation table gets a null name.
		GUIControllerImpl g = (GUIControllerImpl) GUIControllerImpl.getInstancia();
		String SQL = 
				"SELECT PROD.CO_OCUPACAO_PROFISSIONAL, (SELECT NO_OCUPACAO FROM SIGTAP.SIGTAP_OCUPACAO WHERE CO_OCUPACAO = PROD.CO_OCUPACAO_PROFISSIONAL LIMIT 1) AS NO_OCUPACAO "+
						"FROM SPPS_PRODUCAO_BPA PROD "+
						"WHERE PROD.TP_FORMULARIO = '2' and co_ocupacao_profissional is not null and trim(co_ocupacao_profissional) != '' "+
						" and prod.id_arquivo_producao = " + g.getArquivoProducaoBpa().getIdArquivoProducao() + " "+
						"GROUP BY PROD.CO_OCUPACAO_PROFISSIONAL "; 
				
		return findByDynamicSelect(SQL + " ORDER BY PROD.CO_OCUPACAO_PROFISSIONAL", null);
	}	
	
	/**
	 * This method retrieves a list of CBOs para BPA
	 */
	public SigtapOcupacao[] findCBOBPAI() throws DaoException {
		// Same query as findCBOBPAC except the form-type filter is '3'.
		GUIControllerImpl g = (GUIControllerImpl) GUIControllerImpl.getInstancia();
		String SQL = 
				"SELECT PROD.CO_OCUPACAO_PROFISSIONAL, (SELECT NO_OCUPACAO FROM SIGTAP.SIGTAP_OCUPACAO WHERE CO_OCUPACAO = PROD.CO_OCUPACAO_PROFISSIONAL LIMIT 1) AS NO_OCUPACAO "+
						"FROM SPPS_PRODUCAO_BPA PROD "+
						"WHERE PROD.TP_FORMULARIO = '3' and co_ocupacao_profissional is not null and trim(co_ocupacao_profissional) != '' "+
						" and prod.id_arquivo_producao = " + g.getArquivoProducaoBpa().getIdArquivoProducao() + " "+
						"GROUP BY PROD.CO_OCUPACAO_PROFISSIONAL "; 

		return findByDynamicSelect(SQL + " ORDER BY PROD.CO_OCUPACAO_PROFISSIONAL", null);
	}	
	
	/**
	 * Builds the same query as findCBOBPAC, with form type '2'.
	 */
	public SigtapOcupacao[] findCBO() throws DaoException{
		GUIControllerImpl g = (GUIControllerImpl) GUIControllerImpl.getInstancia();
		String SQL = 
				"SELECT PROD.CO_OCUPACAO_PROFISSIONAL, (SELECT NO_OCUPACAO FROM SIGTAP.SIGTAP_OCUPACAO WHERE CO_OCUPACAO = PROD.CO_OCUPACAO_PROFISSIONAL LIMIT 1) AS NO_OCUPACAO "+
						"FROM SPPS_PRODUCAO_BPA PROD "+
						"WHERE PROD.TP_FORMULARIO = '2' and co_ocupacao_profissional is not null and trim(co_ocupacao_profissional) != '' "+
						" and prod.id_arquivo_producao = " + g.getArquivoProducaoBpa().getIdArquivoProducao() + " "+
						"GROUP BY PROD.CO_OCUPACAO_PROFISSIONAL "; 
		
		return findByDynamicSelect(SQL + " ORDER BY PROD.CO_OCUPACAO_PROFISSIONAL", null);
	}
	
	/** 
	 * This method retrieves a record from the database table
	 * using the CO_OCUPACAO column.
	 *
	 * @param coOcupacao
	 * @return List of all records in the database.
	 * @exception br.com.elrelio.sgas.model.exception.DaoException Thrown if an error occurs during select. 
	 */
	public SigtapOcupacao[] findWhereCoOcupacaoEquals(String coOcupacao) throws DaoException{
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_OCUPACAO = ? ORDER BY CO_OCUPACAO", new Object[] {  coOcupacao } );
	}
	
	/** 
	 * This method retrieves a record from the database table
	 * using the NO_OCUPACAO column.
	 *
	 * @param noOcupacao
	 * @return List of all records in the database.
	 * @exception br.com.elrelio.sgas.model.exception.DaoException Thrown if an error occurs during select. 
	 */
	public SigtapOcupacao[] findWhereNoOcupacaoEquals(String noOcupacao) throws DaoException{
		return findByDynamicSelect(SQL_SELECT + " WHERE NO_OCUPACAO = ? ORDER BY NO_OCUPACAO", new Object[] {  noOcupacao } );
	}
	
	/**
	 * Creates a DAO that obtains its own connections.
	 */
	public SigtapOcupacaoDao(){
		
	}
	
	/**
	 * Sets the user connection to use in this DAO.
	 * 
	 * @param userConn
	 */
	public SigtapOcupacaoDao(Connection userConn) {
		// A null argument behaves like the no-argument constructor, since each call checks
		// userConn for null.
		this.userConn = userConn;
	}
	
	/**
	 * Sets the maxRows.
	 */
	public void setMaxRows(int maxRows) {
		// Applies to the select and find methods here that call setMaxRows. Use 0 for no limit.
		this.maxRows = maxRows;
	}

	/**
	 * @return Returns the maxRows.
	 */
	public int getMaxRows() {
		return maxRows;
	}
	
	/** 
	 * This method returns the table name associated with this dao. 
	 *
	 * @return table name associated with the DAO.
	 */
	public String getTableName() {
		return "sigtap.sigtap_ocupacao";
	}
	
	/**
	 * This method fetches a single record from the given resultset.
	 *
	 * @param rs - the resultset used to populate the dto
	 * @return Returns a valid SigtapOcupacao or null if there are no more records
	 */
	protected SigtapOcupacao fetchSingleResult(ResultSet rs) throws SQLException {
		// Advances the cursor by at most one row. Any further rows are left unread.
		if (rs.next()) {
			SigtapOcupacao dto = new SigtapOcupacao();
			populateDto(dto, rs);
			return dto;
		}
		
		return null;
	}

	/**
	 * This method fetches all records from the given resultset and returns an array.
	 *
	 * @param rs - the resultset 
	 * @return Returns an array of SigtapOcupacaos
	 */
	protected SigtapOcupacao[] fetchMultiResults(ResultSet rs) throws SQLException {
		// No matching rows gives a zero-length array, never null.
		Collection<SigtapOcupacao> resultList = new ArrayList<SigtapOcupacao>();
		while (rs.next()) {
			SigtapOcupacao dto = new SigtapOcupacao();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		
		SigtapOcupacao[] ret = new SigtapOcupacao[resultList.size()];
		resultList.toArray(ret);
		return ret;
	}

	/**
	 * This method populates the dto from the resultset
	 *
	 * @param dto - the given data transfer object
	 * @param rs - the resultset
	 */
	protected void populateDto(SigtapOcupacao dto, ResultSet rs) throws SQLException {
		// Columns are read by position, so every query passed to the fetch methods must return the
		// code first and the name second. The select * queries rely on the table's own column
		// order.
		dto.setCoOcupacao(rs.getString(COLUMN_CO_OCUPACAO));
		dto.setNoOcupacao(rs.getString(COLUMN_NO_OCUPACAO));
	}
	
	/**
	 * This method resets the contents of the dto.
	 *
	 * @param dto whose attributes need to be reset.
	 */
	protected void reset(SigtapOcupacao dto) {
	}
	
	/**
	 * This method retrieves records from the database using the 
	 * given dynamic select.
	 *
	 * @param sql - The given select statement
	 * @param sqlParams - The values for the parameters in the select statement.
	 * @return Returns an array of valid SigtapOcupacaos, empty if there is no matching record.
	 * @exception br.com.elrelio.sgas.model.exception.DaoException Thrown if an error occurs during select. 
	 */
	public SigtapOcupacao[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
	
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		
		try {	
			// get a connection and prepare the statement
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
						
			String SQL = sql;
			Logger.log("Executing " + SQL);
			
			stmt = conn.prepareStatement(SQL);
			// A maxRows of 0, the default, means no limit under JDBC. Otherwise rows past the
			// limit are silently dropped.
			stmt.setMaxRows(maxRows);
			
			// bind the values to the select statement
			for (int i=0; sqlParams != null && i<sqlParams.length; i++) {
				// JDBC parameters are 1-based, so element i goes to placeholder i+1. A null
				// sqlParams binds nothing.
				stmt.setObject(i+1, sqlParams[i]);
			}
			
			// execute the query
			rs = stmt.executeQuery();
			return fetchMultiResults(rs);
		}
		catch (Exception e) {
			throw new DaoException("Exception: " + e.getMessage(), e);
		}
		finally {
			// clean up DB connection resources
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
		
	}
	
	/**
	 * This method retrieves records from the database using the 
	 * given dynamic where clause.
	 *
	 * @param sql - The given where clause
	 * @param sqlParams - The values for the parameters in the where clause.
	 * @return Returns an array of valid SigtapOcupacaos, empty if there is no matching record.
	 * @exception br.com.elrelio.sgas.model.exception.DaoException Thrown if an error occurs during select. 
	 */
	public SigtapOcupacao[] findByDynamicWhere(String sql, Object[] sqlParams) throws DaoException {
		
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		
		try {	
			// get a connection and prepare the statement
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			// The argument is appended after WHERE, so it must be a bare condition without the
			// keyword. Its placeholders are bound in order from sqlParams.
			String SQL = SQL_SELECT + " WHERE " + sql;
			
			Logger.log("Executing " + SQL);
						
			stmt = conn.prepareStatement(SQL);
			stmt.setMaxRows(maxRows);
			
			// bind the values to the select statement
			for (int i=0; sqlParams != null && i<sqlParams.length; i++) {
				stmt.setObject(i+1, sqlParams[i]);
			}
			
			// execute the query
			rs = stmt.executeQuery();
			return fetchMultiResults(rs);
		}
		catch (Exception e) {
			throw new DaoException("Exception: " + e.getMessage(), e);
		}
		finally {
			// clean up DB connection resources
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}
	
	/**
	 * This method deletes all records in the data store
	 */
	public void deleteAll() throws DaoException {
		long t1 = System.currentTimeMillis();
		
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement stmt = null;
		// Removes every row of the table. There is no parameter and no filter.
		String sql = "delete from " + getTableName();
		
		try {	
			// get a connection and prepare the statement
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			Logger.log("Executing " + sql);
			stmt = conn.createStatement();
			int rows = stmt.executeUpdate(sql);
			
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2-t1) + " ms)");
		}
		catch (Exception e) {
			throw new DaoException("Exception: " + e.getMessage(), e);
		}
		finally {
			// clean up DB connection resources
			ResourceManager.close(stmt);
			
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}

	}
	
	/**
	 * Picks the competence from compDigitada unless it is null or empty, then falls back to the
	 * current competence. The competence that is finally bound as parameter 2 is the one at which
	 * the procedure lookup last ran. If that lookup finds nothing, the exact-CBO query is used.
	 */
	public SigtapOcupacao[] findCboByCoUnidade(String coProcedimento, String compDigitada) throws DaoException {
		SigtapProcedimentoDao procDao = new SigtapProcedimentoDao();
		StringBuilder sql = new StringBuilder();
		CnesVO cnesVO = GUIControllerImpl.getInstancia().getCnesEstabelecimento();
		String comp = null;
		if (compDigitada != null && !compDigitada.equals("")) {
			comp = compDigitada;
		}else{
			comp = GUIControllerImpl.getInstancia().getCompetencia().getDataCompetencia();
		}
		
		SigtapProcedimento procedimento = procDao.findProcByCoProcComp(coProcedimento, comp);
		
		// When the typed competence has no matching procedure, the lookup is retried with the
		// current competence. If compDigitada was already empty, this repeats the same lookup.
		if (procedimento == null) {
			comp = GUIControllerImpl.getInstancia().getCompetencia().getDataCompetencia();
			procedimento = procDao.findProcByCoProcComp(coProcedimento, comp);
		}
		
		// complexidade 1 ou 2: compara apenas o prefixo do CBO
		if (procedimento != null && (procedimento.getTpComplexidade().equals("1") || procedimento.getTpComplexidade().equals("2"))) {
			sql.append("select * from sigtap.sigtap_ocupacao ");
			sql.append("where SUBSTR(co_ocupacao, 0,5) in ( ");
			sql.append("select SUBSTR(prof.co_cbo, 0,5) from cnes.tb_carga_horaria_sus prof ");
			sql.append("inner join sigtap.sigtap_procedimento_ocupacao proc on proc.co_ocupacao = prof.co_cbo and proc.co_procedimento = ? ");
			sql.append("and proc.dt_competencia = ? and qt_carga_horaria_ambulatorio != 0 ");
			sql.append("where prof.co_unidade = '"+ cnesVO.getCoUnidade() +"') ");
		
		}else{
			sql.append("select * from sigtap.sigtap_ocupacao ");
			sql.append("where co_ocupacao in ( ");
			sql.append("select prof.co_cbo from cnes.tb_carga_horaria_sus prof ");
			sql.append("inner join sigtap.sigtap_procedimento_ocupacao proc on proc.co_ocupacao = prof.co_cbo and proc.co_procedimento = ? ");
			sql.append("and proc.dt_competencia = ? and qt_carga_horaria_ambulatorio != 0 ");
			sql.append("where prof.co_unidade = '"+ cnesVO.getCoUnidade() +"') ");
		}
		
		
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		ResultSet rs = null;
		PreparedStatement stmt = null;
		
		try {	
			// get a connection and prepare the statement
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
						
			Logger.log("Executing " + sql.toString());
			
			stmt = conn.prepareStatement(sql.toString());
			
			stmt.setMaxRows(maxRows);
			// Only two placeholders exist in either query, the procedure code and then the
			// competence, in that order. The unit code is written into the SQL text, not bound.
			stmt.setString(1, coProcedimento);
			stmt.setString(2, comp);
			
			rs = stmt.executeQuery();
			return fetchMultiResults(rs);
		}
		catch (Exception e) {
			throw new DaoException("Exception: " + e.getMessage(), e);
		}
		finally {
			// clean up DB connection resources
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
		
	}
	
	/**
	 * Lists occupations with nonzero outpatient hours at the current establishment's unit, for the
	 * given or current competence. The single placeholder is the competence.
	 */
	public SigtapOcupacao[] findCboByCoCnes(String compDigitada) throws DaoException {
		
		StringBuilder sql = new StringBuilder();
		CnesVO cnesVO = GUIControllerImpl.getInstancia().getCnesEstabelecimento();
		String comp = null;

		if (compDigitada != null && !compDigitada.equals("")) {
			comp = compDigitada;
		}else{
			comp = GUIControllerImpl.getInstancia().getCompetencia().getDataCompetencia();
		}
		
		sql.append("select * from sigtap.sigtap_ocupacao ");
		sql.append("where co_ocupacao in ( ");
		sql.append("select co_cbo from cnes.tb_carga_horaria_sus prof ");
		sql.append("inner join cnes.tb_estabelecimento est on est.co_unidade = prof.co_unidade and est.dt_competencia_vigente = ? and qt_carga_horaria_ambulatorio != 0 ");
		sql.append("where prof.co_unidade = '" + cnesVO.getCoUnidade() + "') ");
		
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		ResultSet rs = null;
		PreparedStatement stmt = null;
		
		try {	
			// get a connection and prepare the statement
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
						
			Logger.log("Executing " + sql.toString());
			
			stmt = conn.prepareStatement(sql.toString());
			
			stmt.setMaxRows(maxRows);
			stmt.setString(1, comp);
			
			rs = stmt.executeQuery();
			return fetchMultiResults(rs);
		}
		catch (Exception e) {
			throw new DaoException("Exception: " + e.getMessage(), e);
		}
		finally {
			// clean up DB connection resources
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
		
	}
	
	/**
	 * Same as findCboByCoCnes, further limited to the professional whose CNS is given.
	 * Placeholders in order: competence, then CNS.
	 */
	public SigtapOcupacao[] findCboByCompCNS(String compDigitada, String cns) throws DaoException {
		
		StringBuilder sql = new StringBuilder();
		CnesVO cnesVO = GUIControllerImpl.getInstancia().getCnesEstabelecimento();
		String comp = null;
		
		if (compDigitada != null && !compDigitada.equals("")) {
			comp = compDigitada;
		}else{
			comp = GUIControllerImpl.getInstancia().getCompetencia().getDataCompetencia();
		}
		
		sql.append(" select * from sigtap.sigtap_ocupacao ");
		sql.append(" where co_ocupacao in ( ");
		sql.append(" select co_cbo from cnes.tb_carga_horaria_sus prof ");
		sql.append(" inner join cnes.tb_estabelecimento est on est.co_unidade = prof.co_unidade and est.dt_competencia_vigente = ? and qt_carga_horaria_ambulatorio != 0 ");
		sql.append(" where prof.co_unidade = '" + cnesVO.getCoUnidade() + "'");
		sql.append(" and prof.co_profissional_sus in ( ");
		sql.append(" select co_profissional_sus from cnes.tb_profissional "
				+ " where nu_cns = ? )) ");
		
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		ResultSet rs = null;
		PreparedStatement stmt = null;
		
		try {	
			// get a connection and prepare the statement
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
						
			Logger.log("Executing " + sql.toString());
			
			stmt = conn.prepareStatement(sql.toString());
			
			stmt.setMaxRows(maxRows);
			stmt.setString(1, comp);
			stmt.setString(2, cns);
			
			rs = stmt.executeQuery();
			return fetchMultiResults(rs);
		}
		catch (Exception e) {
			throw new DaoException("Exception: " + e.getMessage(), e);
		}
		finally {
			// clean up DB connection resources
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
		
	}
	
	/**
	 * Lists the occupations linked to the person whose document number equals cns, restricted to
	 * the current establishment's unit.
	 */
	public SigtapOcupacao[] findCboByCns(String cns) throws DaoException {
		
		StringBuilder sql = new StringBuilder();
		CnesVO cnesVO = GUIControllerImpl.getInstancia().getCnesEstabelecimento();
		
		sql.append("select * from sigtap.sigtap_ocupacao ");
		sql.append("where co_ocupacao in ( ");
		sql.append("\tselect co_ocupacao from sgas_profissional_cbo prof ");
		sql.append("\tinner join sgas_pessoa_documento doc on doc.id_pessoa = prof.id_profissional and id_tipo_documento =7 ");
		sql.append("\tand nu_documento = ? ");
		sql.append("    and co_unidade = '" + cnesVO.getCoUnidade() + "' ");
		sql.append(") ");
		
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		ResultSet rs = null;
		PreparedStatement stmt = null;
		
		try {	
			// get a connection and prepare the statement
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
						
			Logger.log("Executing " + sql.toString());
			
			stmt = conn.prepareStatement(sql.toString());
			
			stmt.setMaxRows(maxRows);
			stmt.setString(1, cns);
			
			rs = stmt.executeQuery();
			return fetchMultiResults(rs);
		}
		catch (Exception e) {
			throw new DaoException("Exception: " + e.getMessage(), e);
		}
		finally {
			// clean up DB connection resources
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
		
	}
	
	/**
	 * Unlike the one-argument overload, this does not filter by unit. It returns the occupation
	 * only if that person is linked to the given CBO, otherwise null. Only the first row is read.
	 */
	public SigtapOcupacao findCboByCns(String cns, String cbo) throws DaoException {
		
		StringBuilder sql = new StringBuilder();
		
		sql.append("select * from sigtap.sigtap_ocupacao ");
		sql.append("where co_ocupacao in ( ");
		sql.append("\tselect co_ocupacao from sgas_profissional_cbo prof ");
		sql.append("\tinner join sgas_pessoa_documento doc on doc.id_pessoa = prof.id_profissional and id_tipo_documento =7 ");
		sql.append("\tand nu_documento = ?  and co_ocupacao = ?");
		sql.append(") ");
		
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		ResultSet rs = null;
		PreparedStatement stmt = null;
		
		try {	
			// get a connection and prepare the statement
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
						
			Logger.log("Executing " + sql.toString());
			
			stmt = conn.prepareStatement(sql.toString());
			
			stmt.setMaxRows(maxRows);
			stmt.setString(1, cns);
			stmt.setString(2, cbo);
			
			rs = stmt.executeQuery();
			return fetchSingleResult(rs);
		}
		catch (Exception e) {
			throw new DaoException("Exception: " + e.getMessage(), e);
		}
		finally {
			// clean up DB connection resources
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
		
	}
	
	/**
	 * This method returns the name of the given CBO.
	 * If the record is not found then an empty string is returned.
	 *
	 * @param cbo - the occupation code
	 * @return the NO_OCUPACAO of the given CBO, or an empty string if there is no matching record.
	 * @exception br.com.elrelio.sgas.model.exception.DaoException Thrown if an error occurs during select. 
	 */
	public String getNomeCbo(String cbo) throws DaoException {
		// Returns an empty string when no row matches. A row whose name column is null yields null
		// instead.
		String ret = "";
			
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
	
		try {	
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			String SQL = "select no_ocupacao from sigtap.sigtap_ocupacao where co_ocupacao = ?";
			Logger.log("Executing " + SQL);
			
			stmt = conn.prepareStatement(SQL);
			stmt.setString(1, cbo);
			
			rs = stmt.executeQuery();
			
			if (rs.next())
				ret = rs.getString(1);
			
		}
		catch (Exception e) {
			throw new DaoException("Exception: " + e.getMessage(), e);
		}
		finally {
			// clean up DB connection resources
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
		
		return ret;
	}
}
