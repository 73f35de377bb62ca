/*
 * Reads and writes rows of the sgas_erro_atendimento_cons table, each holding an error text linked
 * to a business rule and a consolidated attendance. Writes go through the inherited executeUpdate
 * and always pass the userConn field. Every finder appends a WHERE or ORDER BY to SQL_SELECT and
 * hands it to findByDynamicSelect, which maps each row with populateDto. For reads, a connection
 * given to the constructor is reused and left open; without one, each query takes a connection
 * from ResourceManager and closes it afterwards.
 */
package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SgasErroAtendimentoCons;
import br.com.elrelio.sgas.model.dto.SgasErroAtendimentoConsPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * A DAO for the table SGAS_ERRO_ATENDIMENTO_CONS. It is up to the user to close the supplied connection.
 */
public class SgasErroAtendimentoConsDao extends AbstractDAO {

	/** The connection used when requested. */
	protected Connection userConn;

	/** The max rows to return in these queries. */
	protected int maxRows;

	/**
	 * The column order here is the order populateDto reads by index, so a column added or moved
	 * must be matched there.
	 */
	protected final String SQL_SELECT = "SELECT ID_ERRO_ATENDIMENTO_CONS, ID_REGRA_NEGOCIAL, ID_ATENDIMENTO_CONSOLIDADO, TX_ERRO_ATENDIMENTO_CONS FROM " + getTableName();

	/**
	 * The id column is left out, so its value comes from the database, not from the DTO.
	 */
	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( ID_REGRA_NEGOCIAL, ID_ATENDIMENTO_CONSOLIDADO, TX_ERRO_ATENDIMENTO_CONS ) VALUES ( ?, ?, ? )";

	protected final String SQL_DELETE = "DELETE FROM " + getTableName() + " WHERE ID_ERRO_ATENDIMENTO_CONS = ?";

	public SgasErroAtendimentoConsDao() {
	}

	public SgasErroAtendimentoConsDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Inserts a new record for the given <code>SgasErroAtendimentoCons</code>.
	 */
	public SgasErroAtendimentoConsPk insert(SgasErroAtendimentoCons dto) throws DaoException {
		// The key column name is passed with the statement, and the int that executeUpdate returns
		// is written into the DTO before createPk runs, so the returned key carries that id.
		int id = executeUpdate(userConn, SQL_INSERT, new Object[] { dto.getIdRegraNegocial(), dto.getIdAtendimentoConsolidado(), dto.getTxErroAtendimentoCons() }, "ID_ERRO_ATENDIMENTO_CONS");
		dto.setIdErroAtendimentoCons(id);
		return dto.createPk();
	}

	/**
	 * Deletes a single row in the SGAS_ERRO_ATENDIMENTO_CONS table.
	 */
	public void delete(SgasErroAtendimentoConsPk pk) throws DaoException {
		executeUpdate(userConn, SQL_DELETE, new Object[] { pk.getIdErroAtendimentoCons() }, null);
	}

	public SgasErroAtendimentoCons findByPrimaryKey(Integer idErroAtendimentoCons) throws DaoException {
		// Returns the first matching row, or null when nothing matches, rather than throwing.
		SgasErroAtendimentoCons ret[] = findByDynamicSelect(SQL_SELECT + " WHERE ID_ERRO_ATENDIMENTO_CONS = ?", new Object[] { idErroAtendimentoCons });
		return ret.length == 0 ? null : ret[0];
	}

	/**
	 * Gets all rows from the SGAS_ERRO_ATENDIMENTO_CONS table.
	 */
	public SgasErroAtendimentoCons[] findAll() throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " ORDER BY ID_ERRO_ATENDIMENTO_CONS", null);
	}

	public SgasErroAtendimentoCons[] findWhereIdAtendimentoConsolidadoEquals(Integer idAtendimentoConsolidado) throws DaoException {
		// Ordering by the filtered column gives no real order, because every returned row has the
		// same value; the order of those rows is left to the database.
		return findByDynamicSelect(SQL_SELECT + " WHERE ID_ATENDIMENTO_CONSOLIDADO = ? ORDER BY ID_ATENDIMENTO_CONSOLIDADO", new Object[] { idAtendimentoConsolidado });
	}

	/**
	 * Deletes every error of the given consolidated attendance.
	 */
	public void deleteErroAtendimento(int idAtendimentoConsolidado) throws DaoException {
		// The int is boxed into an Integer and bound to the single placeholder; every error row of
		// that attendance is removed, and zero matches is not an error.
		executeUpdate(userConn, "DELETE FROM " + getTableName() + " WHERE ID_ATENDIMENTO_CONSOLIDADO = ?", new Object[] { idAtendimentoConsolidado }, null);
	}


	public String getTableName() {
		return "sgas_erro_atendimento_cons";
	}

	/**
	 * Populates a DTO with data from a ResultSet, column by column in SQL_SELECT order.
	 */
	protected void populateDto(SgasErroAtendimentoCons dto, ResultSet rs) throws SQLException {
		// getObject keeps SQL NULL as null instead of 0, but the cast assumes the driver returns
		// Integer for these columns; any other type fails here and reaches the caller as a
		// DaoException.
		dto.setIdErroAtendimentoCons((Integer) rs.getObject(1));
		dto.setIdRegraNegocial((Integer) rs.getObject(2));
		dto.setIdAtendimentoConsolidado((Integer) rs.getObject(3));
		dto.setTxErroAtendimentoCons(rs.getString(4));
	}


	/**
	 * Executes the given select statement, whose columns follow SQL_SELECT.
	 */
	public SgasErroAtendimentoCons[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			// A null userConn means this DAO owns the connection, and the finally block closes it.
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + sql);
			stmt = conn.prepareStatement(sql);
			// The maxRows field stays 0 unless something assigns it, and 0 means no row limit in
			// JDBC.
			stmt.setMaxRows(maxRows);
			// Placeholders are 1-based, so array slot i binds to parameter i + 1; a null array
			// binds nothing.
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
				stmt.setObject(i + 1, sqlParams[i]);
			}
			rs = stmt.executeQuery();
			List<SgasErroAtendimentoCons> resultList = new ArrayList<SgasErroAtendimentoCons>();
			while (rs.next()) {
				SgasErroAtendimentoCons dto = new SgasErroAtendimentoCons();
				populateDto(dto, rs);
				resultList.add(dto);
			}
			return resultList.toArray(new SgasErroAtendimentoCons[resultList.size()]);
		} catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			// Only a connection taken from ResourceManager is closed, so the caller's connection
			// stays usable for later calls.
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

}
