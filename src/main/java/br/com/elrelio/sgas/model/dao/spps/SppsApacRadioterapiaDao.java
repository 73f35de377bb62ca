/*
 * Moves rows of the spps_apac_radioterapia table between the database and SppsApacRadioterapia
 * objects over JDBC. Writes go through insert, update, delete and deleteById. Most reads pass a
 * finished SQL string to findByDynamicSelect; it and findByDynamicWhere and findByApacAndProc run
 * the query and hand the ResultSet to fetchMultiResults, which builds one object per row through
 * populateDto. Each method runs on the connection given to the constructor and leaves it open when
 * there is one; otherwise it takes a connection from ResourceManager and closes it in finally. The
 * column order in SQL_SELECT, SQL_INSERT and SQL_UPDATE is the same 1-based order that populateDto
 * reads and that insert and update bind, so all of them must change together.
 */
package br.com.elrelio.sgas.model.dao.spps;

import br.com.elrelio.sgas.model.dao.AbstractDAO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dto.spps.SppsApacRadioterapia;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Keeps two pieces of per-instance state, userConn and maxRows. All other values come in as method
 * arguments, so one instance can serve any number of records.
 */
public class SppsApacRadioterapiaDao extends AbstractDAO
{
   


    /**
     * A connection owned by the caller. When it is non-null every method runs on it and never
     * closes it, which lets several calls share one transaction. When it is null, as after the
     * no-argument constructor, each call opens and closes its own connection.
     */
    protected  Connection userConn;

	/**
	 * SQL SELECT statement
	 * 
	 */
	protected  final String SQL_SELECT = "SELECT id_atendimento, nu_cid, tp_linfonodo, tp_estadio, nu_grau_hispopatologico, dt_patologica, in_tratamento_anterior, nu_cid_anterior, dt_anterior, nu_cid_anterior_segundo, dt_anterior_segundo, nu_cid_anterior_terceiro, dt_anterior_terceiro, in_continuidade, dt_inicio, tp_tratamento, nu_cid_primeiro_topografico, nu_cid_segundo_topografico, nu_cid_terceiro_topografico, nu_primeira_incercao, dt_primeiro_inicio, dt_segundo_inicio, dt_terceiro_inicio, dt_primeiro_fim, dt_segundo_fim, dt_terceiro_fim, co_finalidade, nu_cid_principal, nu_cid_secundario, nu_segunda_incercao, nu_terceira_incercao FROM "
										+ getTableName();
	/**
	 * 'maxRows' how many rows will be returned
	 * 
	 */
	protected int maxRows;

	/**
	 * SQL INSERT statement
	 * 
	 */
	protected  final String SQL_INSERT = "INSERT INTO "
										+ getTableName()
										+ " ( id_atendimento, nu_cid, tp_linfonodo, tp_estadio, nu_grau_hispopatologico, dt_patologica, in_tratamento_anterior, nu_cid_anterior, dt_anterior, nu_cid_anterior_segundo, dt_anterior_segundo, nu_cid_anterior_terceiro, dt_anterior_terceiro, in_continuidade, dt_inicio, tp_tratamento, nu_cid_primeiro_topografico, nu_cid_segundo_topografico, nu_cid_terceiro_topografico, nu_primeira_incercao, dt_primeiro_inicio, dt_segundo_inicio, dt_terceiro_inicio, dt_primeiro_fim, dt_segundo_fim, dt_terceiro_fim, co_finalidade, nu_cid_principal, nu_cid_secundario, nu_segunda_incercao, nu_terceira_incercao ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";
	
	/**
	 * SQL UPDATE statement
	 * 
	 */
	protected  final String SQL_UPDATE = "UPDATE "
										+ getTableName()
										+ " SET id_atendimento = ?, nu_cid = ?, tp_linfonodo = ?, tp_estadio = ?, nu_grau_hispopatologico = ?, dt_patologica = ?, in_tratamento_anterior = ?, nu_cid_anterior = ?, dt_anterior = ?, nu_cid_anterior_segundo = ?, dt_anterior_segundo = ?, nu_cid_anterior_terceiro = ?, dt_anterior_terceiro = ?, in_continuidade = ?, dt_inicio = ?, tp_tratamento = ?, nu_cid_primeiro_topografico = ?, nu_cid_segundo_topografico = ?, nu_cid_terceiro_topografico = ?, nu_primeira_incercao = ?, dt_primeiro_inicio = ?, dt_segundo_inicio = ?, dt_terceiro_inicio = ?, dt_primeiro_fim = ?, dt_segundo_fim = ?, dt_terceiro_fim = ?, co_finalidade = ?, nu_cid_principal = ?, nu_cid_secundario = ?, nu_segunda_incercao = ?, nu_terceira_incercao = ? WHERE id_atendimento = ?";
	
	/**
	 * SQL DELETE statement
	 * 
	 */
	protected  final String SQL_DELETE = "DELETE FROM "
										+ getTableName()
										+ " WHERE id_atendimento = ?";

	/**
	 * These are the 1-based JDBC positions of the columns, in the order SQL_SELECT lists them. For
	 * example, nu_cid is the second column, so populateDto reads it with getString(2).
	 */
	protected static final int COLUMN_ID_ATENDIMENTO = 1;
	protected static final int COLUMN_NU_CID = 2;
	protected static final int COLUMN_TP_LINFONODO = 3;
	protected static final int COLUMN_TP_ESTADIO = 4;
	protected static final int COLUMN_NU_GRAU_HISPOPATOLOGICO = 5;
	protected static final int COLUMN_DT_PATOLOGICA = 6;
	protected static final int COLUMN_IN_TRATAMENTO_ANTERIOR = 7;
	protected static final int COLUMN_NU_CID_ANTERIOR = 8;
	protected static final int COLUMN_DT_ANTERIOR = 9;
	protected static final int COLUMN_NU_CID_ANTERIOR_SEGUNDO = 10;
	protected static final int COLUMN_DT_ANTERIOR_SEGUNDO = 11;
	protected static final int COLUMN_NU_CID_ANTERIOR_TERCEIRO = 12;
	protected static final int COLUMN_DT_ANTERIOR_TERCEIRO = 13;
	protected static final int COLUMN_IN_CONTINUIDADE = 14;
	protected static final int COLUMN_DT_INICIO = 15;
	protected static final int COLUMN_TP_TRATAMENTO = 16;
	protected static final int COLUMN_NU_CID_PRIMEIRO_TOPOGRAFICO = 17;
	protected static final int COLUMN_NU_CID_SEGUNDO_TOPOGRAFICO = 18;
	protected static final int COLUMN_NU_CID_TERCEIRO_TOPOGRAFICO = 19;
	protected static final int COLUMN_NU_PRIMEIRA_INCERCAO = 20;
	protected static final int COLUMN_DT_PRIMEIRO_INICIO = 21;
	protected static final int COLUMN_DT_SEGUNDO_INICIO = 22;
	protected static final int COLUMN_DT_TERCEIRO_INICIO = 23;
	protected static final int COLUMN_DT_PRIMEIRO_FIM = 24;
	protected static final int COLUMN_DT_SEGUNDO_FIM = 25;
	protected static final int COLUMN_DT_TERCEIRO_FIM = 26;
	protected static final int COLUMN_CO_FINALIDADE = 27;
	protected static final int COLUMN_NU_CID_PRINCIPAL = 28;
	protected static final int COLUMN_NU_CID_SECUNDARIO = 29;
	protected static final int COLUMN_NU_SEGUNDA_INCERCAO = 30;
	protected static final int COLUMN_NU_TERCEIRA_INCERCAO = 31;
	/**
	 * This equals the number of columns in SQL_SELECT and the number of placeholders in
	 * SQL_INSERT. SQL_UPDATE has one more placeholder, number 32, for its WHERE key.
	 */
	protected static final int NUMBER_OF_COLUMNS = 31;
	/**
	 * id_atendimento is the single key column. It is the first key position and also the first
	 * data column.
	 */
	protected static final int PK_COLUMN_ID_ATENDIMENTO = 1;
	
	/**
	 * Method 'deleteById' 
         * @param idAtendimento
         * @throws DaoException 
	 */
	 public void deleteById(Integer idAtendimento) throws DaoException
	{
		// This is captured once so that finally can tell whether this method opened the connection
		// and must close it.
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		
		try {
			// The caller's connection is used as is; otherwise a new one is taken from
			// ResourceManager.
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
					
			// The id is joined into the SQL text, not bound as a parameter. A null Integer becomes
			// the text null, which gives the condition ID_ATENDIMENTO =null; in standard SQL that
			// matches no row.
			stmt = conn.prepareStatement( "DELETE FROM " + getTableName() + " WHERE ID_ATENDIMENTO =" + idAtendimento );
					
			// The affected-row count is discarded, so deleting an id that does not exist ends
			// normally.
			stmt.executeUpdate();
		}catch (Exception _e) {
			// Every failure, including one from getConnection, is printed and then rethrown as a
			// DaoException that keeps the cause.
			_e.printStackTrace();
			throw new DaoException( "Exception: " + _e.getMessage(), _e );
		}finally {
			// The statement is closed before the connection. finally runs on success and on error
			// alike.
			ResourceManager.close(stmt);
			// A connection from the caller stays open. Only one taken in this call is released.
			if(!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}
	/**
	 * Method 'insert'
	 * 
	 * @param dto
	 */
	public  int insert(final SppsApacRadioterapia dto) throws DaoException
	{
		// This is the start time for the elapsed-milliseconds log line written after the insert
		// runs.
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		
		try
		{
			// The caller's connection is used if set; otherwise a pooled one is taken and closed
			// in finally.
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
	
			// SQL_INSERT lists the 31 columns in the same order as SQL_SELECT, so the binds below
			// must follow that order exactly.
			stmt = conn.prepareStatement( SQL_INSERT );
			
			// A running parameter position. Each bind below uses the current value and then
			// increments it, so adding or removing a column means adding or removing one bind at
			// the matching spot.
			int index=1;
			stmt.setInt( index++, dto.getIdAtendimento() );
			// CID codes are cut to their first 4 characters before binding. For example, "C509X"
			// is stored as "C509" and "C50" is stored unchanged; null is bound as SQL NULL.
			stmt.setString( index++, dto.getNuCid()==null ? null : (dto.getNuCid().length()>4) ? dto.getNuCid().substring(0,4) : dto.getNuCid() );
			// tp_linfonodo is cut to 1 character. For example, "AB" is stored as "A".
			stmt.setString( index++, dto.getTpLinfonodo()==null ? null : (dto.getTpLinfonodo().length()>1) ? dto.getTpLinfonodo().substring(0,1) : dto.getTpLinfonodo() );
			// The primitive int getter cannot carry null, so a separate flag decides between SQL
			// NULL, typed as INTEGER, and the value. The else branch still advances index, so
			// later positions stay aligned.
			if (dto.isTpEstadioNull() ) {
				stmt.setNull( index++, Types.INTEGER );
			}
			else {
				stmt.setInt( index++, dto.getTpEstadio() );
			}
			
			// This follows the same null-flag pattern for nu_grau_hispopatologico, at position 5.
			if (dto.isNuGrauHispopatologicoNull() ) {
				stmt.setNull( index++, Types.INTEGER );
			}
			else {
				stmt.setInt( index++, dto.getNuGrauHispopatologico() );
			}
			
			// The java.util.Date is rebuilt as a java.sql.Date from its milliseconds. A null date
			// is bound as SQL NULL.
			stmt.setDate( index++, dto.getDtPatologica()==null ? null : new java.sql.Date( dto.getDtPatologica().getTime() ) );
			// A null or empty flag is stored as "0"; otherwise only its first character is kept.
			// For example, "1" stays "1", "Sim" becomes "S", and "" becomes "0".
			stmt.setString( index++, (dto.getInTratamentoAnterior()!=null && dto.getInTratamentoAnterior().length()>0) ? dto.getInTratamentoAnterior().substring(0,1) : "0" );
			// The three earlier CID codes, at positions 8, 10 and 12, are each cut to 4
			// characters. Each is followed by its date, at positions 9, 11 and 13.
			stmt.setString( index++, dto.getNuCidAnterior()==null ? null : (dto.getNuCidAnterior().length()>4) ? dto.getNuCidAnterior().substring(0,4) : dto.getNuCidAnterior() );
			stmt.setDate( index++, dto.getDtAnterior()==null ? null : new java.sql.Date( dto.getDtAnterior().getTime() ) );
			stmt.setString( index++, dto.getNuCidAnteriorSegundo()==null ? null : (dto.getNuCidAnteriorSegundo().length()>4) ? dto.getNuCidAnteriorSegundo().substring(0,4) : dto.getNuCidAnteriorSegundo() );
			stmt.setDate( index++, dto.getDtAnteriorSegundo()==null ? null : new java.sql.Date( dto.getDtAnteriorSegundo().getTime() ) );
			stmt.setString( index++, dto.getNuCidAnteriorTerceiro()==null ? null : (dto.getNuCidAnteriorTerceiro().length()>4) ? dto.getNuCidAnteriorTerceiro().substring(0,4) : dto.getNuCidAnteriorTerceiro() );
			stmt.setDate( index++, dto.getDtAnteriorTerceiro()==null ? null : new java.sql.Date( dto.getDtAnteriorTerceiro().getTime() ) );
			// in_continuidade gets the same default: it is "0" when null or empty, and otherwise
			// its first character.
			stmt.setString( index++, (dto.getInContinuidade()!=null && dto.getInContinuidade().length()>0) ? dto.getInContinuidade().substring(0,1) : "0" );
			stmt.setDate( index++, dto.getDtInicio()==null ? null : new java.sql.Date( dto.getDtInicio().getTime() ) );
			// tp_tratamento is cut to 1 character. A null value stays null.
			stmt.setString( index++, dto.getTpTratamento()==null ? null : (dto.getTpTratamento().length()>1) ? dto.getTpTratamento().substring(0,1) : dto.getTpTratamento() );
			// The three topographic CID codes, at positions 17 to 19, are each cut to 4
			// characters.
			stmt.setString( index++, dto.getNuCidPrimeiroTopografico()==null ? null : (dto.getNuCidPrimeiroTopografico().length()>4) ? dto.getNuCidPrimeiroTopografico().substring(0,4) : dto.getNuCidPrimeiroTopografico() );
			stmt.setString( index++, dto.getNuCidSegundoTopografico()==null ? null : (dto.getNuCidSegundoTopografico().length()>4) ? dto.getNuCidSegundoTopografico().substring(0,4) : dto.getNuCidSegundoTopografico() );
			stmt.setString( index++, dto.getNuCidTerceiroTopografico()==null ? null : (dto.getNuCidTerceiroTopografico().length()>4) ? dto.getNuCidTerceiroTopografico().substring(0,4) : dto.getNuCidTerceiroTopografico() );

			// nu_primeira_incercao, at position 20, is bound as INTEGER NULL when its flag is set.
			if (dto.isNuPrimeiraIncercaoNull() ) {
				stmt.setNull( index++, Types.INTEGER );
			}
			else {
				stmt.setInt( index++, dto.getNuPrimeiraIncercao() );
			}
			
			// Positions 21 to 26 are three start dates followed by three end dates, each converted
			// as above or left null.
			stmt.setDate( index++, dto.getDtPrimeiroInicio()==null ? null : new java.sql.Date( dto.getDtPrimeiroInicio().getTime() ) );
			stmt.setDate( index++, dto.getDtSegundoInicio()==null ? null : new java.sql.Date( dto.getDtSegundoInicio().getTime() ) );
			stmt.setDate( index++, dto.getDtTerceiroInicio()==null ? null : new java.sql.Date( dto.getDtTerceiroInicio().getTime() ) );
			stmt.setDate( index++, dto.getDtPrimeiroFim()==null ? null : new java.sql.Date( dto.getDtPrimeiroFim().getTime() ) );
			stmt.setDate( index++, dto.getDtSegundoFim()==null ? null : new java.sql.Date( dto.getDtSegundoFim().getTime() ) );
			stmt.setDate( index++, dto.getDtTerceiroFim()==null ? null : new java.sql.Date( dto.getDtTerceiroFim().getTime() ) );
			// co_finalidade is trimmed before it is cut to 1 character. For example, " 2 " becomes
			// "2", and a string of blanks becomes "", not null.
			stmt.setString( index++, dto.getCoFinalidade()==null ? null : (dto.getCoFinalidade().trim().length()>1) ? dto.getCoFinalidade().trim().substring(0,1) : dto.getCoFinalidade().trim() );
			// The principal and secondary CID codes, at positions 28 and 29, are cut to 4
			// characters.
			stmt.setString( index++, dto.getNuCidPrincipal()==null ? null : (dto.getNuCidPrincipal().length()>4) ? dto.getNuCidPrincipal().substring(0,4) : dto.getNuCidPrincipal() );
			stmt.setString( index++, dto.getNuCidSecundario()==null ? null : (dto.getNuCidSecundario().length()>4) ? dto.getNuCidSecundario().substring(0,4) : dto.getNuCidSecundario() );
			
			// The last two nullable ints fill positions 30 and 31. After the second one, index has
			// reached 32.
			if (dto.isNuSegundaIncercaoNull() ) {
				stmt.setNull( index++, Types.INTEGER );
			}
			else {
				stmt.setInt( index++, dto.getNuSegundaIncercao() );
			}
			
			if (dto.isNuTerceiraIncercaoNull() ) {
				stmt.setNull( index++, Types.INTEGER );
			}
			else {
				stmt.setInt( index++, dto.getNuTerceiraIncercao() );
			}
			

			// The SQL and the object's toString go to standard output before the statement runs.
			System.out.println("Executing " + SQL_INSERT + " with DTO: " + dto);

			
			// This is the number of rows inserted. It is only logged and is not checked.
			int rows = stmt.executeUpdate();
			
			long t2 = System.currentTimeMillis();
			System.out.println( rows + " rows affected (" + (t2-t1) + " ms)" );

			// The object is passed to reset only after a successful write; an exception skips this
			// step.
			reset (dto);
			
			// The return value is the id the caller put on the object. No generated key is read
			// back from the database.
			return dto.getIdAtendimento();
		}
		catch (Exception _e) {
			// A constraint violation, such as a duplicate id, ends here and is wrapped in a
			// DaoException.
			_e.printStackTrace();
			throw new DaoException( "Exception: " + _e.getMessage(), _e );
		}
		finally {
			// The statement is always closed. The connection is closed only if this call took it.
			ResourceManager.close( stmt );
			if(!isConnSupplied) {
				ResourceManager.close( conn );
			}
		}
	}

	/**
	 * Method 'update'
	 * 
	 * @param pk
	 * @param dto
	 */
	public void update(int pk, final SppsApacRadioterapia dto) throws DaoException
	{
		// This is the start time for the elapsed-time log line.
		long t1 = System.currentTimeMillis();
			
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;

		
		try
		{
			// The choice between the caller's connection and a pooled one follows the same rule as
			// insert.
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// The SQL is logged before the statement is prepared, so it appears even if preparing
			// fails.
			System.out.println("Executing " + SQL_UPDATE + " with DTO: " + dto);
			
			// SQL_UPDATE has 31 SET placeholders followed by one WHERE placeholder, 32 in all.
			stmt = conn.prepareStatement( SQL_UPDATE );
			
			int index=1;
			// The id column is also overwritten. When dto's id differs from pk, the row found by
			// pk takes on dto's id.
			stmt.setInt( index++, dto.getIdAtendimento() );
			// Unlike insert, strings here are bound without cutting or defaulting, so a null flag
			// stays NULL instead of becoming "0".
			stmt.setString( index++, dto.getNuCid() );
			stmt.setString( index++, dto.getTpLinfonodo() );
			
			// Nullable ints use the same flag-or-value pattern as insert. Both branches advance
			// index.
			if (dto.isTpEstadioNull() ) {
				stmt.setNull( index++, Types.INTEGER );
			}
			else {
				stmt.setInt( index++, dto.getTpEstadio() );
			}
			
			if (dto.isNuGrauHispopatologicoNull() ) {
				stmt.setNull( index++, Types.INTEGER );
			}
			else {
				stmt.setInt( index++, dto.getNuGrauHispopatologico() );
			}
			
			// Dates are converted from milliseconds, and null becomes SQL NULL.
			stmt.setDate( index++, dto.getDtPatologica()==null ? null : new java.sql.Date( dto.getDtPatologica().getTime() ) );
			stmt.setString( index++, dto.getInTratamentoAnterior() );
			stmt.setString( index++, dto.getNuCidAnterior() );
			stmt.setDate( index++, dto.getDtAnterior()==null ? null : new java.sql.Date( dto.getDtAnterior().getTime() ) );
			stmt.setString( index++, dto.getNuCidAnteriorSegundo() );
			stmt.setDate( index++, dto.getDtAnteriorSegundo()==null ? null : new java.sql.Date( dto.getDtAnteriorSegundo().getTime() ) );
			stmt.setString( index++, dto.getNuCidAnteriorTerceiro() );
			stmt.setDate( index++, dto.getDtAnteriorTerceiro()==null ? null : new java.sql.Date( dto.getDtAnteriorTerceiro().getTime() ) );
			stmt.setString( index++, dto.getInContinuidade() );
			stmt.setDate( index++, dto.getDtInicio()==null ? null : new java.sql.Date( dto.getDtInicio().getTime() ) );
			stmt.setString( index++, dto.getTpTratamento() );
			stmt.setString( index++, dto.getNuCidPrimeiroTopografico() );
			stmt.setString( index++, dto.getNuCidSegundoTopografico() );
			stmt.setString( index++, dto.getNuCidTerceiroTopografico() );
			
			if (dto.isNuPrimeiraIncercaoNull() ) {
				stmt.setNull( index++, Types.INTEGER );
			}
			else {
				stmt.setInt( index++, dto.getNuPrimeiraIncercao() );
			}
			
			stmt.setDate( index++, dto.getDtPrimeiroInicio()==null ? null : new java.sql.Date( dto.getDtPrimeiroInicio().getTime() ) );
			stmt.setDate( index++, dto.getDtSegundoInicio()==null ? null : new java.sql.Date( dto.getDtSegundoInicio().getTime() ) );
			stmt.setDate( index++, dto.getDtTerceiroInicio()==null ? null : new java.sql.Date( dto.getDtTerceiroInicio().getTime() ) );
			stmt.setDate( index++, dto.getDtPrimeiroFim()==null ? null : new java.sql.Date( dto.getDtPrimeiroFim().getTime() ) );
			stmt.setDate( index++, dto.getDtSegundoFim()==null ? null : new java.sql.Date( dto.getDtSegundoFim().getTime() ) );
			stmt.setDate( index++, dto.getDtTerceiroFim()==null ? null : new java.sql.Date( dto.getDtTerceiroFim().getTime() ) );
			// co_finalidade is bound untrimmed here, unlike in insert.
			stmt.setString( index++, dto.getCoFinalidade() );
			stmt.setString( index++, dto.getNuCidPrincipal() );
			stmt.setString( index++, dto.getNuCidSecundario() );
			
			if (dto.isNuSegundaIncercaoNull() ) {
				stmt.setNull( index++, Types.INTEGER );
			}
			else {
				stmt.setInt( index++, dto.getNuSegundaIncercao() );
			}
			
			if (dto.isNuTerceiraIncercaoNull() ) {
				stmt.setNull( index++, Types.INTEGER );
			}
			else {
				stmt.setInt( index++, dto.getNuTerceiraIncercao() );
			}
			

			// After the 31 column binds, index is 32, which is the WHERE id_atendimento
			// placeholder. The post-increment is not needed because this is the last bind.
			stmt.setInt( index, pk );
			// If no row has id pk, zero rows change and no error is raised.
			int rows = stmt.executeUpdate();
			
			// reset runs only after executeUpdate succeeds.
			reset (dto);
			
			long t2 = System.currentTimeMillis();
			// The timing covers getting the connection, binding and execution.
			System.out.println( rows + " rows affected (" + (t2-t1) + " ms)" );
		}
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException( "Exception: " + _e.getMessage(), _e );
		}
		finally {
			ResourceManager.close( stmt );
			if(!isConnSupplied) {
				ResourceManager.close( conn );
			}
		}	
	}

	/**
	 * Method 'delete'
	 * 
	 * @param pk
	 */
	public void delete(int pk) throws DaoException
	{
		// This is the start time for the delete's log line.
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		
		try
		{
			// The connection rule is the same as in the other writes.
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			// The key is printed along with the SQL before the statement is prepared.
			System.out.println("Executing " + SQL_DELETE + " with PK: " + pk);

			stmt = conn.prepareStatement( SQL_DELETE );
			// The key is bound as the single parameter of SQL_DELETE rather than joined into the
			// text.
			stmt.setInt( 1, pk );
			
			// A missing key gives zero affected rows, which is only logged.
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			System.out.println( rows + " rows affected (" + (t2-t1) + " ms)" );
		}
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException( "Exception: " + _e.getMessage(), _e );
		}
		finally {
			ResourceManager.close( stmt );
			if(!isConnSupplied) {
				ResourceManager.close( conn );
			}
		}

	}

	/**
	 * Method 'findByPrimaryKey'
	 * 
	 * @param idAtendimento
	 * @return matching 'SppsApacRadioterapia' found
	 */
	public SppsApacRadioterapia findByPrimaryKey(int idAtendimento) throws DaoException
	{
		// The query runs through findByDynamicSelect, so maxRows and its connection rules apply
		// here too.
		SppsApacRadioterapia ret[] = findByDynamicSelect( SQL_SELECT + " WHERE id_atendimento = ?",  new Object[] {  new Integer( idAtendimento ) } );
		// An empty result gives null. When several rows share the id, the first one returned is
		// kept.
		return ret.length==0 ? null : ret[0];
	}

	/**
	 * Method 'findAll'
	 * 
	 * @return all 'SppsApacRadioterapia's
	 */
	public SppsApacRadioterapia[] findAll() throws DaoException
	{
		// A null parameter array is allowed; the binding loop in findByDynamicSelect simply binds
		// nothing. A non-zero maxRows limits how many rows come back.
		return findByDynamicSelect( SQL_SELECT + " ORDER BY id_atendimento", null );
	}

	/**
	 * Method 'findBySppsProducaoApac'
	 * 
	 * @param idAtendimento
	 * @return matching 'SppsApacRadioterapia' found
	 */
	public SppsApacRadioterapia[] findBySppsProducaoApac(int idAtendimento) throws DaoException
	{
		// This runs the same query as findByPrimaryKey but returns every matching row as an array,
		// which may be empty.
		return findByDynamicSelect( SQL_SELECT + " WHERE id_atendimento = ?",  new Object[] {  new Integer( idAtendimento ) } );
	}

	/**
	 * Method 'findWhereIdAtendimentoEquals'
	 * 
	 * @param idAtendimento
	 * @return matching 'SppsApacRadioterapia' found
	 */
	public SppsApacRadioterapia[] findWhereIdAtendimentoEquals(int idAtendimento) throws DaoException
	{
		// Sorting on the filtered column leaves every row tied, so the order among matches is up
		// to the database.
		return findByDynamicSelect( SQL_SELECT + " WHERE id_atendimento = ? ORDER BY id_atendimento",  new Object[] {  new Integer( idAtendimento ) } );
	}

	/**
	 * Method 'findWhereNuCidEquals'
	 * 
	 * @param nuCid
	 * @return matching 'SppsApacRadioterapia' found
	 */
	public SppsApacRadioterapia[] findWhereNuCidEquals(String nuCid) throws DaoException
	{
		// insert cuts CID values to 4 characters, so a longer search string cannot match rows
		// written that way.
		return findByDynamicSelect( SQL_SELECT + " WHERE nu_cid = ? ORDER BY nu_cid",  new Object[] { nuCid } );
	}

	/**
	 * Method 'findWhereTpLinfonodoEquals'
	 * 
	 * @param tpLinfonodo
	 * @return matching 'SppsApacRadioterapia' found
	 */
	public SppsApacRadioterapia[] findWhereTpLinfonodoEquals(String tpLinfonodo) throws DaoException
	{
		// The value is compared as given. insert stores at most 1 character in this column.
		return findByDynamicSelect( SQL_SELECT + " WHERE tp_linfonodo = ? ORDER BY tp_linfonodo",  new Object[] { tpLinfonodo } );
	}

	/**
	 * Method 'findWhereTpEstadioEquals'
	 * 
	 * @param tpEstadio
	 * @return matching 'SppsApacRadioterapia' found
	 */
	public SppsApacRadioterapia[] findWhereTpEstadioEquals(int tpEstadio) throws DaoException
	{
		// The int is boxed so that setObject can bind it in findByDynamicSelect.
		return findByDynamicSelect( SQL_SELECT + " WHERE tp_estadio = ? ORDER BY tp_estadio",  new Object[] {  new Integer( tpEstadio ) } );
	}

	/**
	 * Method 'findWhereNuGrauHispopatologicoEquals'
	 * 
	 * @param nuGrauHispopatologico
	 * @return matching 'SppsApacRadioterapia' found
	 */
	public SppsApacRadioterapia[] findWhereNuGrauHispopatologicoEquals(int nuGrauHispopatologico) throws DaoException
	{
		// The grade is matched exactly. Rows stored with NULL are not equal to any int.
		return findByDynamicSelect( SQL_SELECT + " WHERE nu_grau_hispopatologico = ? ORDER BY nu_grau_hispopatologico",  new Object[] {  new Integer( nuGrauHispopatologico ) } );
	}

	/**
	 * Method 'findWhereDtPatologicaEquals'
	 * 
	 * @param dtPatologica
	 * @return matching 'SppsApacRadioterapia' found
	 */
	public SppsApacRadioterapia[] findWhereDtPatologicaEquals(java.util.Date dtPatologica) throws DaoException
	{
		// The date is converted to java.sql.Date from its milliseconds before binding. A null
		// argument is passed on as null.
		return findByDynamicSelect( SQL_SELECT + " WHERE dt_patologica = ? ORDER BY dt_patologica",  new Object[] { dtPatologica==null ? null : new java.sql.Date( dtPatologica.getTime() ) } );
	}

	/**
	 * Method 'findWhereInTratamentoAnteriorEquals'
	 * 
	 * @param inTratamentoAnterior
	 * @return matching 'SppsApacRadioterapia' found
	 */
	public SppsApacRadioterapia[] findWhereInTratamentoAnteriorEquals(String inTratamentoAnterior) throws DaoException
	{
		// Rows inserted without this flag hold "0", so searching for "0" finds them too.
		return findByDynamicSelect( SQL_SELECT + " WHERE in_tratamento_anterior = ? ORDER BY in_tratamento_anterior",  new Object[] { inTratamentoAnterior } );
	}

	/**
	 * Method 'findWhereNuCidAnteriorEquals'
	 * 
	 * @param nuCidAnterior
	 * @return matching 'SppsApacRadioterapia' found
	 */
	public SppsApacRadioterapia[] findWhereNuCidAnteriorEquals(String nuCidAnterior) throws DaoException
	{
		// This is an exact match on the first earlier CID. insert cut it to 4 characters when it
		// wrote the row.
		return findByDynamicSelect( SQL_SELECT + " WHERE nu_cid_anterior = ? ORDER BY nu_cid_anterior",  new Object[] { nuCidAnterior } );
	}

	/**
	 * Method 'findWhereDtAnteriorEquals'
	 * 
	 * @param dtAnterior
	 * @return matching 'SppsApacRadioterapia' found
	 */
	public SppsApacRadioterapia[] findWhereDtAnteriorEquals(java.util.Date dtAnterior) throws DaoException
	{
		// The same date conversion as the other date finders is applied to dt_anterior.
		return findByDynamicSelect( SQL_SELECT + " WHERE dt_anterior = ? ORDER BY dt_anterior",  new Object[] { dtAnterior==null ? null : new java.sql.Date( dtAnterior.getTime() ) } );
	}

	/**
	 * Method 'findWhereNuCidAnteriorSegundoEquals'
	 * 
	 * @param nuCidAnteriorSegundo
	 * @return matching 'SppsApacRadioterapia' found
	 */
	public SppsApacRadioterapia[] findWhereNuCidAnteriorSegundoEquals(String nuCidAnteriorSegundo) throws DaoException
	{
		// This is an exact match on the second earlier CID, which insert stores as at most 4
		// characters.
		return findByDynamicSelect( SQL_SELECT + " WHERE nu_cid_anterior_segundo = ? ORDER BY nu_cid_anterior_segundo",  new Object[] { nuCidAnteriorSegundo } );
	}

	/**
	 * Method 'findWhereDtAnteriorSegundoEquals'
	 * 
	 * @param dtAnteriorSegundo
	 * @return matching 'SppsApacRadioterapia' found
	 */
	public SppsApacRadioterapia[] findWhereDtAnteriorSegundoEquals(java.util.Date dtAnteriorSegundo) throws DaoException
	{
		// The argument is converted to java.sql.Date before the comparison.
		return findByDynamicSelect( SQL_SELECT + " WHERE dt_anterior_segundo = ? ORDER BY dt_anterior_segundo",  new Object[] { dtAnteriorSegundo==null ? null : new java.sql.Date( dtAnteriorSegundo.getTime() ) } );
	}

	/**
	 * Method 'findWhereNuCidAnteriorTerceiroEquals'
	 * 
	 * @param nuCidAnteriorTerceiro
	 * @return matching 'SppsApacRadioterapia' found
	 */
	public SppsApacRadioterapia[] findWhereNuCidAnteriorTerceiroEquals(String nuCidAnteriorTerceiro) throws DaoException
	{
		// This is an exact match on the third earlier CID.
		return findByDynamicSelect( SQL_SELECT + " WHERE nu_cid_anterior_terceiro = ? ORDER BY nu_cid_anterior_terceiro",  new Object[] { nuCidAnteriorTerceiro } );
	}

	/**
	 * Method 'findWhereDtAnteriorTerceiroEquals'
	 * 
	 * @param dtAnteriorTerceiro
	 * @return matching 'SppsApacRadioterapia' found
	 */
	public SppsApacRadioterapia[] findWhereDtAnteriorTerceiroEquals(java.util.Date dtAnteriorTerceiro) throws DaoException
	{
		// The argument is converted to java.sql.Date before the comparison.
		return findByDynamicSelect( SQL_SELECT + " WHERE dt_anterior_terceiro = ? ORDER BY dt_anterior_terceiro",  new Object[] { dtAnteriorTerceiro==null ? null : new java.sql.Date( dtAnteriorTerceiro.getTime() ) } );
	}

	/**
	 * Method 'findWhereInContinuidadeEquals'
	 * 
	 * @param inContinuidade
	 * @return matching 'SppsApacRadioterapia' found
	 */
	public SppsApacRadioterapia[] findWhereInContinuidadeEquals(String inContinuidade) throws DaoException
	{
		// As with in_tratamento_anterior, rows inserted with a null or empty value hold "0".
		return findByDynamicSelect( SQL_SELECT + " WHERE in_continuidade = ? ORDER BY in_continuidade",  new Object[] { inContinuidade } );
	}

	/**
	 * Method 'findWhereDtInicioEquals'
	 * 
	 * @param dtInicio
	 * @return matching 'SppsApacRadioterapia' found
	 */
	public SppsApacRadioterapia[] findWhereDtInicioEquals(java.util.Date dtInicio) throws DaoException
	{
		// This is an exact date match on dt_inicio.
		return findByDynamicSelect( SQL_SELECT + " WHERE dt_inicio = ? ORDER BY dt_inicio",  new Object[] { dtInicio==null ? null : new java.sql.Date( dtInicio.getTime() ) } );
	}

	/**
	 * Method 'findWhereTpTratamentoEquals'
	 * 
	 * @param tpTratamento
	 * @return matching 'SppsApacRadioterapia' found
	 */
	public SppsApacRadioterapia[] findWhereTpTratamentoEquals(int tpTratamento) throws DaoException
	{
		// The int parameter is boxed and bound with setObject, as in the other int finders.
		return findByDynamicSelect( SQL_SELECT + " WHERE tp_tratamento = ? ORDER BY tp_tratamento",  new Object[] {  new Integer( tpTratamento ) } );
	}

	/**
	 * Method 'findWhereNuCidPrimeiroTopograficoEquals'
	 * 
	 * @param nuCidPrimeiroTopografico
	 * @return matching 'SppsApacRadioterapia' found
	 */
	public SppsApacRadioterapia[] findWhereNuCidPrimeiroTopograficoEquals(String nuCidPrimeiroTopografico) throws DaoException
	{
		// This is an exact match on the first topographic CID, which insert stores as at most 4
		// characters.
		return findByDynamicSelect( SQL_SELECT + " WHERE nu_cid_primeiro_topografico = ? ORDER BY nu_cid_primeiro_topografico",  new Object[] { nuCidPrimeiroTopografico } );
	}

	/**
	 * Method 'findWhereNuCidSegundoTopograficoEquals'
	 * 
	 * @param nuCidSegundoTopografico
	 * @return matching 'SppsApacRadioterapia' found
	 */
	public SppsApacRadioterapia[] findWhereNuCidSegundoTopograficoEquals(String nuCidSegundoTopografico) throws DaoException
	{
		// This is an exact match on the second topographic CID.
		return findByDynamicSelect( SQL_SELECT + " WHERE nu_cid_segundo_topografico = ? ORDER BY nu_cid_segundo_topografico",  new Object[] { nuCidSegundoTopografico } );
	}

	/**
	 * Method 'findWhereNuCidTerceiroTopograficoEquals'
	 * 
	 * @param nuCidTerceiroTopografico
	 * @return matching 'SppsApacRadioterapia' found
	 */
	public SppsApacRadioterapia[] findWhereNuCidTerceiroTopograficoEquals(String nuCidTerceiroTopografico) throws DaoException
	{
		// This is an exact match on the third topographic CID.
		return findByDynamicSelect( SQL_SELECT + " WHERE nu_cid_terceiro_topografico = ? ORDER BY nu_cid_terceiro_topografico",  new Object[] { nuCidTerceiroTopografico } );
	}

	/**
	 * Method 'findWhereNuPrimeiraIncercaoEquals'
	 * 
	 * @param nuPrimeiraIncercao
	 * @return matching 'SppsApacRadioterapia' found
	 */
	public SppsApacRadioterapia[] findWhereNuPrimeiraIncercaoEquals(int nuPrimeiraIncercao) throws DaoException
	{
		// This is an exact match on the first nullable int of its group of three.
		return findByDynamicSelect( SQL_SELECT + " WHERE nu_primeira_incercao = ? ORDER BY nu_primeira_incercao",  new Object[] {  new Integer( nuPrimeiraIncercao ) } );
	}

	/**
	 * Method 'findWhereDtPrimeiroInicioEquals'
	 * 
	 * @param dtPrimeiroInicio
	 * @return matching 'SppsApacRadioterapia' found
	 */
	public SppsApacRadioterapia[] findWhereDtPrimeiroInicioEquals(java.util.Date dtPrimeiroInicio) throws DaoException
	{
		// The start and end dates of the three groups each have a finder, and all of them convert
		// the same way.
		return findByDynamicSelect( SQL_SELECT + " WHERE dt_primeiro_inicio = ? ORDER BY dt_primeiro_inicio",  new Object[] { dtPrimeiroInicio==null ? null : new java.sql.Date( dtPrimeiroInicio.getTime() ) } );
	}

	/**
	 * Method 'findWhereDtSegundoInicioEquals'
	 * 
	 * @param dtSegundoInicio
	 * @return matching 'SppsApacRadioterapia' found
	 */
	public SppsApacRadioterapia[] findWhereDtSegundoInicioEquals(java.util.Date dtSegundoInicio) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE dt_segundo_inicio = ? ORDER BY dt_segundo_inicio",  new Object[] { dtSegundoInicio==null ? null : new java.sql.Date( dtSegundoInicio.getTime() ) } );
	}

	/**
	 * Method 'findWhereDtTerceiroInicioEquals'
	 * 
	 * @param dtTerceiroInicio
	 * @return matching 'SppsApacRadioterapia' found
	 */
	public SppsApacRadioterapia[] findWhereDtTerceiroInicioEquals(java.util.Date dtTerceiroInicio) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE dt_terceiro_inicio = ? ORDER BY dt_terceiro_inicio",  new Object[] { dtTerceiroInicio==null ? null : new java.sql.Date( dtTerceiroInicio.getTime() ) } );
	}

	/**
	 * Method 'findWhereDtPrimeiroFimEquals'
	 * 
	 * @param dtPrimeiroFim
	 * @return matching 'SppsApacRadioterapia' found
	 */
	public SppsApacRadioterapia[] findWhereDtPrimeiroFimEquals(java.util.Date dtPrimeiroFim) throws DaoException
	{
		// This is an exact match on the first end date.
		return findByDynamicSelect( SQL_SELECT + " WHERE dt_primeiro_fim = ? ORDER BY dt_primeiro_fim",  new Object[] { dtPrimeiroFim==null ? null : new java.sql.Date( dtPrimeiroFim.getTime() ) } );
	}

	/**
	 * Method 'findWhereDtSegundoFimEquals'
	 * 
	 * @param dtSegundoFim
	 * @return matching 'SppsApacRadioterapia' found
	 */
	public SppsApacRadioterapia[] findWhereDtSegundoFimEquals(java.util.Date dtSegundoFim) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE dt_segundo_fim = ? ORDER BY dt_segundo_fim",  new Object[] { dtSegundoFim==null ? null : new java.sql.Date( dtSegundoFim.getTime() ) } );
	}

	/**
	 * Method 'findWhereDtTerceiroFimEquals'
	 * 
	 * @param dtTerceiroFim
	 * @return matching 'SppsApacRadioterapia' found
	 */
	public SppsApacRadioterapia[] findWhereDtTerceiroFimEquals(java.util.Date dtTerceiroFim) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE dt_terceiro_fim = ? ORDER BY dt_terceiro_fim",  new Object[] { dtTerceiroFim==null ? null : new java.sql.Date( dtTerceiroFim.getTime() ) } );
	}

	/**
	 * Method 'findWhereNuCidPrincipalEquals'
	 * 
	 * @param nuCidPrincipal
	 * @return matching 'SppsApacRadioterapia' found
	 */
	public SppsApacRadioterapia[] findWhereNuCidPrincipalEquals(String nuCidPrincipal) throws DaoException
	{
		// This is an exact match on the principal CID, which insert stores as at most 4
		// characters.
		return findByDynamicSelect( SQL_SELECT + " WHERE nu_cid_principal = ? ORDER BY nu_cid_principal",  new Object[] { nuCidPrincipal } );
	}

	/**
	 * Method 'findWhereNuCidSecundarioEquals'
	 * 
	 * @param nuCidSecundario
	 * @return matching 'SppsApacRadioterapia' found
	 */
	public SppsApacRadioterapia[] findWhereNuCidSecundarioEquals(String nuCidSecundario) throws DaoException
	{
		// This is an exact match on the secondary CID.
		return findByDynamicSelect( SQL_SELECT + " WHERE nu_cid_secundario = ? ORDER BY nu_cid_secundario",  new Object[] { nuCidSecundario } );
	}

	/**
	 * Method 'findWhereNuSegundaIncercaoEquals'
	 * 
	 * @param nuSegundaIncercao
	 * @return matching 'SppsApacRadioterapia' found
	 */
	public SppsApacRadioterapia[] findWhereNuSegundaIncercaoEquals(int nuSegundaIncercao) throws DaoException
	{
		// This is an exact match on nu_segunda_incercao.
		return findByDynamicSelect( SQL_SELECT + " WHERE nu_segunda_incercao = ? ORDER BY nu_segunda_incercao",  new Object[] {  new Integer( nuSegundaIncercao ) } );
	}

	/**
	 * Method 'findWhereNuTerceiraIncercaoEquals'
	 * 
	 * @param nuTerceiraIncercao
	 * @return matching 'SppsApacRadioterapia' found
	 */
	public SppsApacRadioterapia[] findWhereNuTerceiraIncercaoEquals(int nuTerceiraIncercao) throws DaoException
	{
		// This is an exact match on nu_terceira_incercao.
		return findByDynamicSelect( SQL_SELECT + " WHERE nu_terceira_incercao = ? ORDER BY nu_terceira_incercao",  new Object[] {  new Integer( nuTerceiraIncercao ) } );
	}

	/**
	 * userConn stays null here, so each call opens and closes its own connection through
	 * ResourceManager.
	 */
	public SppsApacRadioterapiaDao() {
		super();
	}
       

	/**
	 * The caller keeps ownership of this connection. No method of this class closes it.
	 */
	public  SppsApacRadioterapiaDao(final Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Sets the maximum number of rows for queries to return.
	 */
	public void setMaxRows(int maxRows) {
		// findByDynamicSelect and findByDynamicWhere pass this to Statement.setMaxRows. A value of
		// 0, the default for the field, means no limit in JDBC.
		this.maxRows = maxRows;
	}

	/**
	 * Gets the maximum number of rows for queries to return.
	 */
	public int getMaxRows() {
		// This returns the limit as set. It is 0 until setMaxRows is called.
		return maxRows;
	}

	/**
	 * Method 'getTableName'
	 * 
	 * @return String
	 */
	public String getTableName()
	{
		// The field initializers of the SQL strings call this method while the object is being
		// built, so the name is fixed into those strings at construction.
		return "spps_apac_radioterapia";
	}

	/**
	 * Populates a DTO with data from a ResultSet.
	 */
	protected SppsApacRadioterapia fetchSingleResult(ResultSet rs) throws SQLException
	{
		// This reads at most one row, moving the cursor forward once. It returns null when the
		// ResultSet is empty.
		if (rs.next()) {
			SppsApacRadioterapia dto = new SppsApacRadioterapia();
			populateDto( dto, rs );
			return dto;
		}
		else {
			return null;
		}
	}

	/**
	 * Populates an array of DTO's with data from a ResultSet.
	 */
	protected SppsApacRadioterapia[] fetchMultiResults(ResultSet rs) throws SQLException
	{
		// One object is built per remaining row, in the order the ResultSet returns them.
		Collection resultList = new ArrayList();
		while (rs.next()) {
			SppsApacRadioterapia dto = new SppsApacRadioterapia();
			populateDto( dto, rs );
			resultList.add(dto);
		}
		// The array is sized to the list, so an empty result gives a zero-length array, never
		// null.
		SppsApacRadioterapia ret[] = new SppsApacRadioterapia[ resultList.size() ];
		resultList.toArray(ret);
		return ret;
	}

	/**
	 * Populates a DTO from a ResultSet.
	 */
	protected void populateDto(SppsApacRadioterapia dto, ResultSet rs) throws SQLException
	{
		// Columns are read by position, so the query must list them in SQL_SELECT order. A select
		// * relies on the table's own column order being the same.
		dto.setIdAtendimento( rs.getInt( 1 ) );
		dto.setNuCid( rs.getString( 2 ) );
		dto.setTpLinfonodo( rs.getString( 3 ) );
		
		// getInt returns 0 for SQL NULL, so the flag is what tells a stored 0 apart from NULL. For
		// example, a NULL tp_estadio gives the value 0 with the flag set to true.
		dto.setTpEstadio( rs.getInt( 4 ) );
		// wasNull refers only to the most recent read, so it must come right after its getInt. The
		// flag is only ever set to true, which assumes a new object.
		if (rs.wasNull()) {
			dto.setTpEstadioNull( true );
		}
		
		dto.setNuGrauHispopatologico( rs.getInt( 5 ) );
		if (rs.wasNull()) {
			dto.setNuGrauHispopatologicoNull( true );
		}
		
		// getDate returns null for SQL NULL, so no flag is needed for dates.
		dto.setDtPatologica( rs.getDate( 6 ) );
		dto.setInTratamentoAnterior( rs.getString( 7 ) );
		dto.setNuCidAnterior( rs.getString( 8 ) );
		dto.setDtAnterior( rs.getDate( 9 ) );
		dto.setNuCidAnteriorSegundo( rs.getString( 10 ) );
		dto.setDtAnteriorSegundo( rs.getDate( 11 ) );
		dto.setNuCidAnteriorTerceiro( rs.getString( 12 ) );
		dto.setDtAnteriorTerceiro( rs.getDate( 13 ) );
		dto.setInContinuidade( rs.getString( 14 ) );
		dto.setDtInicio( rs.getDate( 15 ) );
		dto.setTpTratamento( rs.getString( 16 ) );
		dto.setNuCidPrimeiroTopografico( rs.getString( 17 ) );
		dto.setNuCidSegundoTopografico( rs.getString( 18 ) );
		dto.setNuCidTerceiroTopografico( rs.getString( 19 ) );
		
		// The nullable int at position 20 gets the same value-then-wasNull pair.
		dto.setNuPrimeiraIncercao( rs.getInt( 20 ) );
		if (rs.wasNull()) {
			dto.setNuPrimeiraIncercaoNull( true );
		}
		
		dto.setDtPrimeiroInicio( rs.getDate( 21 ) );
		dto.setDtSegundoInicio( rs.getDate( 22 ) );
		dto.setDtTerceiroInicio( rs.getDate( 23 ) );
		dto.setDtPrimeiroFim( rs.getDate( 24 ) );
		dto.setDtSegundoFim( rs.getDate( 25 ) );
		dto.setDtTerceiroFim( rs.getDate( 26 ) );
		dto.setCoFinalidade( rs.getString( 27 ) );
		dto.setNuCidPrincipal( rs.getString( 28 ) );
		dto.setNuCidSecundario( rs.getString( 29 ) );
		
		// The nullable int at position 30 gets the same pair.
		dto.setNuSegundaIncercao( rs.getInt( 30 ) );
		if (rs.wasNull()) {
			dto.setNuSegundaIncercaoNull( true );
		}
		
		// The nullable int at position 31 gets the same pair.
		dto.setNuTerceiraIncercao( rs.getInt( 31 ) );
		if (rs.wasNull()) {
			dto.setNuTerceiraIncercaoNull( true );
		}
		

	}

	/**
	 * Returns a DTO to it's pre-initialized state.
	 */
	protected void reset(SppsApacRadioterapia dto)
	{
	}

	/**
	 * Method 'findByDynamicSelect'
	 * 
	 * @param sql - the sql string
	 * @param sqlParams - array of parameters
	 * @return SppsApacRadioterapia objects matching the search criteria
	 */
	public SppsApacRadioterapia[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException
	{
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		// These are declared outside try so that finally can close whatever was opened before a
		// failure.
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		

		try
		{
			// The caller's connection is used if set; otherwise a new one comes from
			// ResourceManager.
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			// construct the SQL statement
			final String SQL = sql;
			
			// The full SQL text goes to standard output. Parameter values are not included.
			System.out.println("Executing " + SQL);
			
			// prepare statement
			stmt = conn.prepareStatement( SQL );
			// A non-zero maxRows limits the rows the driver returns; 0 leaves the result
			// unlimited.
			stmt.setMaxRows(maxRows);

			// bind parameters
			for (int i=0; sqlParams!=null && i<sqlParams.length; i++ ) {
				stmt.setObject( i+1, sqlParams[i] );
			}

			// The ResultSet is fully read into an array before finally closes it.
			rs = stmt.executeQuery();
			// fetch the results
			return fetchMultiResults(rs);
		}
		catch (Exception _e) {
			// An SQL error or a wrong parameter count ends up here, wrapped in a DaoException.
			_e.printStackTrace();
			throw new DaoException( "Exception: " + _e.getMessage(), _e );
		}
		finally {
			// The ResultSet and then the statement are closed in reverse order of opening, before
			// any owned connection. This runs after the array is built.
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if(!isConnSupplied) {
				ResourceManager.close( conn );
			}
		}
	}

	/**
	 * Method 'findByDynamicWhere'
	 * 
	 * @param sql - the sql string
	 * @param sqlParams - array of parameters
	 * @return SppsApacRadioterapia objects matching the search criteria
	 */
	public SppsApacRadioterapia[] findByDynamicWhere(String sql, Object[] sqlParams) throws DaoException
	{
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		// Resources are declared outside try so that finally can close them.
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		
		try
		{
			// The same connection rule applies as in findByDynamicSelect.
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			// construct the SQL statement
			final String SQL = SQL_SELECT + " WHERE " + sql;

			// The caller passes only a condition. For example, "nu_cid = ? AND tp_estadio = ?"
			// with {"C509", 2} gives SQL_SELECT WHERE nu_cid = ? AND tp_estadio = ?.
			System.out.println("Executing " + SQL);
			
			// prepare statement
			stmt = conn.prepareStatement( SQL );
			// The row limit works as it does in findByDynamicSelect.
			stmt.setMaxRows(maxRows);

			// bind parameters
			for (int i=0; sqlParams!=null && i<sqlParams.length; i++ ) {
				// The array fills the condition's placeholders in order, starting at 1.
				stmt.setObject( i+1, sqlParams[i] );
			}

			// The query runs and its rows are converted by fetchMultiResults.
			rs = stmt.executeQuery();
			// fetch the results
			return fetchMultiResults(rs);
		}
		catch (Exception _e) {
			// Every failure is printed and rethrown as a DaoException.
			_e.printStackTrace();
			throw new DaoException( "Exception: " + _e.getMessage(), _e );
		}
		finally {
			// The ResultSet is closed, then the statement, and then the connection if this call
			// took it.
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if(!isConnSupplied) {
				ResourceManager.close( conn );
			}
		}
	}

	/**
	 * Method 'findByApacAndProc'
	 * 
	 * @param idAtendimento
	 * @param proc
	 * @return SppsApacRadioterapia
	 */
	public SppsApacRadioterapia findByApacAndProc(int idAtendimento, String proc) throws DaoException
	{
		// ret stays null unless a row is found.
		final boolean isConnSupplied = (userConn != null);
		SppsApacRadioterapia ret = null;
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		
		try
		{
			// The choice between the caller's connection and a pooled one is made the same way as
			// in the other methods.
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			// construct the SQL statement
			final String SQL = "select * from " + this.getTableName() + " where id_atendimento = " + idAtendimento;

			// This goes through Logger.info, unlike the standard output used elsewhere in this
			// class.
			Logger.info("Executing " + SQL);
			
			// prepare statement
			stmt = conn.prepareStatement( SQL );
			// fetch the results
			rs = stmt.executeQuery();

			// maxRows is not set here, so every matching row is read before the first one is kept.
			SppsApacRadioterapia[] results = fetchMultiResults(rs);
			
			// Only the first row is kept. With no match, ret stays null.
			if (results != null && results.length > 0) {
			 ret = results[0];
			}
		}
		catch (Exception _e) {
			// Any failure is printed and wrapped in a DaoException, and ret is not returned.
			_e.printStackTrace();
			throw new DaoException( "Exception: " + _e.getMessage(), _e );
		}
		finally {
			// Resources are closed before the return below runs.
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if(!isConnSupplied) {
				ResourceManager.close( conn );
			}
		}

		// This returns the first matching row, or null when the id has no row.
		return ret;

	}
}
