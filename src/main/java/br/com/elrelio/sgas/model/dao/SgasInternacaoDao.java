package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.model.dto.SgasInternacao;
import br.com.elrelio.sgas.model.dto.SgasInternacaoPk;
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
 * This class encapsulates all the database operations (the DAO pattern). You
 * can use it directly in your code, if you keep in mind that you will have to
 * handle transaction, pk generation, etc.
 *
 */
public class SgasInternacaoDao extends AbstractDAO {
	protected Connection userConn;
	/**
	 * The table name comes from getTableName() while the object is constructed, so every statement
	 * in this instance keeps the name returned then.
	 */
	protected final String SQL_SELECT = "SELECT ID_INTERNACAO, ID_ATENDIMENTO, TP_MUDANCA_PROCEDIMENTO, NU_ENFERMARIA, NU_LEITO, CO_TIPO_LEITO, CO_PROCEDIMENTO_SOLICITADO, CO_PROCEDIMENTO_PRINCIPAL FROM " + getTableName();
	protected int maxRows;

	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( ID_INTERNACAO, ID_ATENDIMENTO, TP_MUDANCA_PROCEDIMENTO, NU_ENFERMARIA, NU_LEITO, CO_TIPO_LEITO, CO_PROCEDIMENTO_SOLICITADO, CO_PROCEDIMENTO_PRINCIPAL ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ? )";
	
	
	protected final String SQL_UPDATE = "UPDATE " + getTableName() + " SET ID_INTERNACAO = ?, ID_ATENDIMENTO = ?, TP_MUDANCA_PROCEDIMENTO = ?, NU_ENFERMARIA = ?, NU_LEITO = ?, CO_TIPO_LEITO = ?, CO_PROCEDIMENTO_SOLICITADO = ?, CO_PROCEDIMENTO_PRINCIPAL = ? WHERE ID_INTERNACAO = ?";
	
	
	protected final String SQL_DELETE = "DELETE FROM " + getTableName() + " WHERE ID_INTERNACAO = ?";

	
	/**
	 * These are positions in SQL_SELECT's column list and are used by populateDto. Reordering the
	 * select requires renumbering them.
	 */
	protected static final int COLUMN_ID_INTERNACAO = 1;
	protected static final int COLUMN_ID_ATENDIMENTO = 2;
	protected static final int COLUMN_TP_MUDANCA_PROCEDIMENTO = 3;
	protected static final int COLUMN_NU_ENFERMARIA = 4;
	protected static final int COLUMN_NU_LEITO = 5;
	protected static final int COLUMN_CO_TIPO_LEITO = 6;
	protected static final int COLUMN_CO_PROCEDIMENTO_SOLICITADO = 7;
	protected static final int COLUMN_CO_PROCEDIMENTO_PRINCIPAL = 8;
	protected static final int NUMBER_OF_COLUMNS = 8;
	protected static final int PK_COLUMN_ID_INTERNACAO = 1;


	/**
	 * Inserts a new row in the SgasInternacao table.
	 */
	public SgasInternacaoPk insert(SgasInternacao dto) throws DaoException {
		// Timing starts before the connection is taken, so the logged milliseconds include
		// acquiring it.
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		// A connection passed to the constructor belongs to the caller: it is used as is and never
		// closed here, so commit and rollback stay with the caller. Without one, each call takes
		// its own connection and closes it in finally.
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			// get the user-specified connection or get a connection from the ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			stmt = conn.prepareStatement(SQL_INSERT, Statement.RETURN_GENERATED_KEYS);
			int index=1;
			if ( dto.isIdInternacaoNull() ) {
                    stmt.setString( index++, null );
            }
            else {
                    stmt.setInt(index++, dto.getIdInternacao());
            }

			if ( dto.isIdAtendimentoNull() ) {
				stmt.setNull( index++, Types.INTEGER );
			}
			else {
				stmt.setInt( index++, dto.getIdAtendimento() );
			}

			stmt.setString( index++, dto.getTpMudancaProcedimento() );

			stmt.setString( index++, dto.getNuEnfermaria() );

			stmt.setString( index++, dto.getNuLeito() );

			if ( dto.isCoTipoLeitoNull() ) {
				stmt.setNull( index++, Types.INTEGER );
			}
			else {
				stmt.setInt( index++, dto.getCoTipoLeito() );
			}

			if ( dto.isCoProcedimentoSolicitadoNull() ) {
				stmt.setNull( index++, Types.INTEGER );
			}
			else {
				stmt.setLong( index++, dto.getCoProcedimentoSolicitado() );
			}

			if ( dto.isCoProcedimentoPrincipalNull() ) {
				stmt.setNull( index++, Types.INTEGER );
			}
			else {
				stmt.setLong( index++, dto.getCoProcedimentoPrincipal() );
			}


			// execute the INSERT statement
			Logger.log("Executing " + SQL_INSERT + " with DTO: " + dto);
			int rows = stmt.executeUpdate();
			// The first generated key replaces the DTO's id, so the returned pk matches the row as
			// stored. If the driver returns no key row, rs.getInt fails and the call ends in
			// DaoException even though executeUpdate already ran.
			ResultSet rs = stmt.getGeneratedKeys();
            rs.next();
            int id = rs.getInt(1);
            rs.close();

            dto.setIdInternacao(id);

			long t2 = System.currentTimeMillis();

			Logger.log(rows + " rows affected (" + (t2-t1) + " ms)");

			// reset runs only after a successful execute, and before the pk is built from the
			// updated DTO.
			reset(dto);
			return dto.createPk();
		} catch (Exception e) {
			// Every exception, runtime ones included, is wrapped in DaoException, and reset is not
			// called on failure.
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.inclusao"));
		} finally {
			// close statement
			ResourceManager.close(stmt);

			// close connection
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Updates a single row in the SgasInternacao table.
	 */
	public void update(SgasInternacaoPk pk, SgasInternacao dto) throws DaoException {
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			// get the user-specified connection or get a connection from the ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			Logger.log("Executing " + SQL_UPDATE + " with DTO: " + dto);
			stmt = conn.prepareStatement(SQL_UPDATE);

			int index=1;
            // The new key is bound without checking isIdInternacaoNull, so whatever int the DTO
            // holds is written.
            stmt.setInt(index++, dto.getIdInternacao());

			if ( dto.isIdAtendimentoNull() ) {
				stmt.setNull( index++, Types.INTEGER );
			}
			else {
				stmt.setInt( index++, dto.getIdAtendimento() );
			}

			stmt.setString( index++, dto.getTpMudancaProcedimento() );

			stmt.setString( index++, dto.getNuEnfermaria() );

			stmt.setString( index++, dto.getNuLeito() );

			if ( dto.isCoTipoLeitoNull() ) {
				stmt.setNull( index++, Types.INTEGER );
			}
			else {
				stmt.setInt( index++, dto.getCoTipoLeito() );
			}

			if ( dto.isCoProcedimentoSolicitadoNull() ) {
				stmt.setNull( index++, Types.INTEGER );
			}
			else {
				stmt.setLong( index++, dto.getCoProcedimentoSolicitado() );
			}

			if ( dto.isCoProcedimentoPrincipalNull() ) {
				stmt.setNull( index++, Types.INTEGER );
			}
			else {
				stmt.setLong( index++, dto.getCoProcedimentoPrincipal() );
			}

            // The WHERE placeholder is fixed at 9 because the eight SET placeholders come before
            // it. The key is taken from pk, not from the DTO, so an update can move a row to the
            // ID_INTERNACAO held in dto.
            stmt.setInt(9, pk.getIdInternacao());

			// The row count is only logged. A pk that matches no row updates nothing and raises no
			// error.
			int rows = stmt.executeUpdate();

			reset(dto);
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2-t1) + " ms)");
		} catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			// close statement
			ResourceManager.close(stmt);
			// close connection
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Deletes a single row in the SgasInternacao table.
	 */
	public void delete(SgasInternacaoPk pk) throws DaoException {
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			// get the user-specified connection or get a connection from the ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + SQL_DELETE + " with PK: " + pk);

			// A pk that matches no row deletes nothing and raises no error.
			stmt = conn.prepareStatement(SQL_DELETE);

			// bind the values to the SQL statement
            stmt.setInt(1, pk.getIdInternacao());

			// execute the delete statement
			int rows = stmt.executeUpdate();

			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2-t1) + " ms)");
		} catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			// close statement
			ResourceManager.close(stmt);
			// close connection
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Deletes all rows from the SgasInternacao table.
	 */
	public void deleteAll() throws DaoException {
		long t1 = System.currentTimeMillis();
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement stmt = null;
		// A plain Statement is enough since there are no parameters. With no WHERE clause this
		// removes every row of the table.
		String sql = "delete from " + getTableName();
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + sql);
			stmt = conn.createStatement();
			int rows = stmt.executeUpdate(sql);
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2-t1) + " ms)");
		} catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}
	
	

	/**
	 * Gets a row from the SgasInternacao table that matches the specified primary-key value.
	 */
	public SgasInternacao findByPrimaryKey(SgasInternacaoPk pk) throws DaoException {
		return findByPrimaryKey(pk.getIdInternacao());
	}

	/**
	 * Gets a row from the SgasInternacao table that matches the specified primary-key value.
	 */
	public SgasInternacao findByPrimaryKey(int idInternacao) throws DaoException {
		SgasInternacao ret[] = findByDynamicSelect(SQL_SELECT + " WHERE ID_INTERNACAO = ?", new Object[] {  new Integer(idInternacao) } );
		// Returns null when no row matches, and the first row the database returns if several do.
		return ret.length==0 ? null : ret[0];
	}

	/**
	 * Gets all rows from the SgasInternacao table.
	 */
	public SgasInternacao[] findAll() throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " ORDER BY ID_INTERNACAO", null );
	}

	/**
	 * Gets all rows from the SgasInternacao table that match the specified arguments.
	 */
	public SgasInternacao[] findWhereIdInternacaoEquals(int idInternacao) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE ID_INTERNACAO = ? ORDER BY ID_INTERNACAO", new Object[] { new Integer(idInternacao) } );
	}

	/**
	 * Gets all rows from the SgasInternacao table that match the specified arguments.
	 */
	public SgasInternacao[] findWhereIdAtendimentoEquals(int idAtendimento) throws DaoException {
		// Every returned row has the same value in the sort column, so this ORDER BY fixes no
		// order among them.
		return findByDynamicSelect(SQL_SELECT + " WHERE ID_ATENDIMENTO = ? ORDER BY ID_ATENDIMENTO", new Object[] { new Integer(idAtendimento) } );
	}

	/**
	 * Gets all rows from the SgasInternacao table that match the specified arguments.
	 */
	public SgasInternacao[] findWhereTpMudancaProcedimentoEquals(String tpMudancaProcedimento) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE TP_MUDANCA_PROCEDIMENTO = ? ORDER BY TP_MUDANCA_PROCEDIMENTO", new Object[] { tpMudancaProcedimento } );
	}

	/**
	 * Gets all rows from the SgasInternacao table that match the specified arguments.
	 */
	public SgasInternacao[] findWhereNuEnfermariaEquals(String nuEnfermaria) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE NU_ENFERMARIA = ? ORDER BY NU_ENFERMARIA", new Object[] { nuEnfermaria } );
	}

	/**
	 * Gets all rows from the SgasInternacao table that match the specified arguments.
	 */
	public SgasInternacao[] findWhereNuLeitoEquals(String nuLeito) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE NU_LEITO = ? ORDER BY NU_LEITO", new Object[] { nuLeito } );
	}

	/**
	 * Gets all rows from the SgasInternacao table that match the specified arguments.
	 */
	public SgasInternacao[] findWhereCoTipoLeitoEquals(int coTipoLeito) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_TIPO_LEITO = ? ORDER BY CO_TIPO_LEITO", new Object[] { new Integer(coTipoLeito) } );
	}

	/**
	 * Gets all rows from the SgasInternacao table that match the specified arguments.
	 */
	public SgasInternacao[] findWhereCoProcedimentoSolicitadoEquals(long coProcedimentoSolicitado) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_PROCEDIMENTO_SOLICITADO = ? ORDER BY CO_PROCEDIMENTO_SOLICITADO", new Object[] { new Long(coProcedimentoSolicitado) } );
	}

	/**
	 * Gets all rows from the SgasInternacao table that match the specified arguments.
	 */
	public SgasInternacao[] findWhereCoProcedimentoPrincipalEquals(long coProcedimentoPrincipal) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_PROCEDIMENTO_PRINCIPAL = ? ORDER BY CO_PROCEDIMENTO_PRINCIPAL", new Object[] { new Long(coProcedimentoPrincipal) } );
	}


	public SgasInternacaoDao() {
	}

	/**
	 * Creates a DAO that works on the given connection instead of one from the ResourceManager.
	 *
	 * @param userConn
	 */
	public SgasInternacaoDao(final Connection userConn) {
		// Passing null gives the same behaviour as the no-argument constructor: each call takes
		// and closes its own connection.
		this.userConn = userConn;
	}

	/**
	 * Sets the value of maxRows
	 */
	public void setMaxRows(int maxRows) {
		this.maxRows = maxRows;
	}

	/**
	 * Gets the value of maxRows
	 */
	public int getMaxRows() {
		return maxRows;
	}

	/**
	 * Returns the name of the table that this DAO modifies.
	 */
	public String getTableName() {
		return "SGAS_INTERNACAO";
	}	

	/**
	 * Fetches a single row from the result set
	 */
	protected SgasInternacao fetchSingleResult(ResultSet rs) throws SQLException {
		// Reads at most one row, leaving any further rows unread; an empty result gives null.
		if (rs.next()) {
			SgasInternacao dto = new SgasInternacao();
			populateDto(dto, rs);
			return dto;
		}
		else {
			return null;
		}

	}

	/**
	 * Fetches multiple rows from the result set
	 */
	protected SgasInternacao[] fetchMultiResults(ResultSet rs) throws SQLException {
		Collection<SgasInternacao> resultList = new ArrayList<SgasInternacao>(); 
		while(rs.next()){ 
			SgasInternacao dto = new SgasInternacao();
			populateDto(dto, rs);
			resultList.add(dto);
		}

		// An empty result gives a zero-length array, never null.
		SgasInternacao[] ret = new SgasInternacao[ resultList.size() ];
		resultList.toArray(ret);
		return ret;
	}

	/**
	 * Populates a DTO with data from a ResultSet.
	 */
	protected void populateDto(SgasInternacao dto, ResultSet rs) throws SQLException {
		dto.setIdInternacao(rs.getInt( COLUMN_ID_INTERNACAO));
		dto.setIdAtendimento(rs.getInt( COLUMN_ID_ATENDIMENTO));
		// wasNull reports on the column read just before it, so each check must follow its own
		// getter. getInt and getLong return 0 for NULL, and only the flag tells a stored 0 from
		// NULL. Flags are only ever set to true here, so a reused DTO keeps earlier null flags.
		if (rs.wasNull()) {
			dto.setIdAtendimentoNull( true );
		}

		dto.setTpMudancaProcedimento(rs.getString( COLUMN_TP_MUDANCA_PROCEDIMENTO));
		dto.setNuEnfermaria(rs.getString( COLUMN_NU_ENFERMARIA));
		dto.setNuLeito(rs.getString( COLUMN_NU_LEITO));
		dto.setCoTipoLeito(rs.getInt( COLUMN_CO_TIPO_LEITO));
		if (rs.wasNull()) {
			dto.setCoTipoLeitoNull( true );
		}

		dto.setCoProcedimentoSolicitado(rs.getLong( COLUMN_CO_PROCEDIMENTO_SOLICITADO));
		if (rs.wasNull()) {
			dto.setCoProcedimentoSolicitadoNull( true );
		}

		dto.setCoProcedimentoPrincipal(rs.getLong( COLUMN_CO_PROCEDIMENTO_PRINCIPAL));
		if (rs.wasNull()) {
			dto.setCoProcedimentoPrincipalNull( true );
		}

	}

	/**
	 * Hook called after an insert or update; does nothing here.
	 */
	protected void reset(SgasInternacao dto) {
	}

	/**
	 * Runs the given select and returns all matching rows.
	 * 
	 * @param sql The SQL select
	 * @param sqlParams The SQL paramters
	 * @return SgasInternacao[]
	 */
	public SgasInternacao[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			// get the user-specified connection or get a connection from the ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			final String query = sql;
			// The query runs as given, so its select list must return the eight columns in the
			// COLUMN_* order that populateDto reads by position.
			Logger.log("Executing " + query);

			// prepare statement
			stmt = conn.prepareStatement(query);
			// Under JDBC, 0 means no limit, and that is the default since maxRows starts at 0. A
			// negative value makes setMaxRows throw, which surfaces as DaoException.
			stmt.setMaxRows(maxRows);

			// bind parameters
			for (int i=0; sqlParams!=null && i<sqlParams.length; i++) {
				stmt.setObject(i + 1, sqlParams[i]);
			}

			rs = stmt.executeQuery();

			// fetch the results
			return fetchMultiResults(rs);
		} catch (Exception e) {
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
	 * Runs the base select with the given where clause and returns all matching rows.
	 * 
	 * @param sql The SQL where clause
	 * @param sqlParams The parameters
	 * @return SgasInternacao[]
	 */
	public SgasInternacao[] findByDynamicWhere(String sql, Object[] sqlParams) throws DaoException { 
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			// get the user-specified connection or get a connection from the ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			final String query = SQL_SELECT + " WHERE " + sql;
			// The caller's text follows WHERE verbatim. Values belong in ? placeholders bound from
			// sqlParams.
			Logger.log("Executing " + query);

			// prepare statement
			stmt = conn.prepareStatement(query);
			stmt.setMaxRows(maxRows);

			// bind parameters
			for (int i=0; sqlParams!=null && i<sqlParams.length; i++) {
				stmt.setObject(i + 1, sqlParams[i]);
			}

			rs = stmt.executeQuery();

			// fetch the results
			return fetchMultiResults(rs);
		} catch (Exception e) {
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

}
