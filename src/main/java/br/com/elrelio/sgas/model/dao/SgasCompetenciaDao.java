package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SgasCompetencia;
import br.com.elrelio.sgas.model.dto.SgasCompetenciaPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * A DAO for the table SGAS_COMPETENCIA. It is up to the user to close the supplied connection.
 */
public class SgasCompetenciaDao extends AbstractDAO {

	/** The connection used when requested. */
	protected Connection userConn;

	/** The max rows to return in these queries. */
	protected int maxRows;

	protected final String SQL_SELECT = "SELECT ID_COMPETENCIA, DT_COMPETENCIA, ST_COMPETENCIA, ST_CNES, ST_SIGTAP FROM " + getTableName();

	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( DT_COMPETENCIA, ST_COMPETENCIA, ST_CNES, ST_SIGTAP ) VALUES ( ?, ?, ?, ? )";

	public SgasCompetenciaDao() {
	}

	public SgasCompetenciaDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Inserts a new record for the given <code>SgasCompetencia</code>.
	 */
	public SgasCompetenciaPk insert(SgasCompetencia dto) throws DaoException {
		int id = executeUpdate(userConn, SQL_INSERT, new Object[] { dto.getDtCompetencia(), dto.getStCompetencia(), dto.getStCnes(), dto.getStSigtap() }, "ID_COMPETENCIA");
		dto.setIdCompetencia(id);
		return dto.createPk();
	}

	/**
	 * Deletes all rows from the table. Use with care.
	 */
	public void deleteAll() throws DaoException {
		executeUpdate(userConn, "DELETE FROM " + getTableName(), null, null);
	}

	public SgasCompetencia findByPrimaryKey(SgasCompetenciaPk pk) throws DaoException {
		return findByPrimaryKey(pk.getIdCompetencia());
	}

	public SgasCompetencia findByPrimaryKey(int idCompetencia) throws DaoException {
		SgasCompetencia ret[] = findByDynamicSelect(SQL_SELECT + " WHERE ID_COMPETENCIA = ?", new Object[] { idCompetencia });
		return ret.length == 0 ? null : ret[0];
	}

	/**
	 * Gets all rows from the SGAS_COMPETENCIA table.
	 */
	public SgasCompetencia[] findAll() throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " ORDER BY DT_COMPETENCIA DESC", null);
	}

	public SgasCompetencia[] findWhereDtCompetenciaEquals(String dtCompetencia) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE DT_COMPETENCIA = ? ORDER BY DT_COMPETENCIA", new Object[] { dtCompetencia });
	}

	/**
	 * Updates the date and the status of a competence. The CNES and SIGTAP flags change only
	 * through atualizaCnes and atualizaSigtap.
	 */
	public void update(SgasCompetencia dto) throws DaoException {
		executeUpdate(userConn, "UPDATE " + getTableName() + " SET DT_COMPETENCIA = ?, ST_COMPETENCIA = ? WHERE ID_COMPETENCIA = ?",
				new Object[] { dto.getDtCompetencia(), dto.getStCompetencia(), dto.getIdCompetencia() }, null);
	}

	/**
	 * Marks whether the CNES tables of the competence were imported ("s") or not.
	 */
	public void atualizaCnes(int idCompetencia, String stCnes) throws DaoException {
		executeUpdate(userConn, "UPDATE " + getTableName() + " SET ST_CNES = ? WHERE ID_COMPETENCIA = ?", new Object[] { stCnes, idCompetencia }, null);
	}

	/**
	 * Marks whether the SIGTAP tables of the competence were imported ("s") or not.
	 */
	public void atualizaSigtap(int idCompetencia, String stSigtap) throws DaoException {
		executeUpdate(userConn, "UPDATE " + getTableName() + " SET ST_SIGTAP = ? WHERE ID_COMPETENCIA = ?", new Object[] { stSigtap, idCompetencia }, null);
	}

	/**
	 * Gets the latest competence whose CNES and SIGTAP tables were both imported, or null.
	 */
	public SgasCompetencia getUltimaValida() throws DaoException {
		SgasCompetencia ret[] = findByDynamicSelect(SQL_SELECT + " WHERE ST_CNES = 's' AND ST_SIGTAP = 's' ORDER BY DT_COMPETENCIA DESC", null);
		return ret.length == 0 ? null : ret[0];
	}

	/**
	 * Counts the competences in the database.
	 */
	public long getQtdCompetenciaNoSistema() throws DaoException {
		return findAll().length;
	}


	public String getTableName() {
		return "sgas_competencia";
	}

	/**
	 * Populates a DTO with data from a ResultSet, column by column in SQL_SELECT order.
	 */
	protected void populateDto(SgasCompetencia dto, ResultSet rs) throws SQLException {
		dto.setIdCompetencia(rs.getInt(1));
		dto.setDtCompetencia(rs.getString(2));
		dto.setStCompetencia(rs.getString(3));
		dto.setStCnes(rs.getString(4));
		dto.setStSigtap(rs.getString(5));
	}


	/**
	 * Executes the given select statement, whose columns follow SQL_SELECT.
	 */
	public SgasCompetencia[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + sql);
			stmt = conn.prepareStatement(sql);
			stmt.setMaxRows(maxRows);
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
				stmt.setObject(i + 1, sqlParams[i]);
			}
			rs = stmt.executeQuery();
			List<SgasCompetencia> resultList = new ArrayList<SgasCompetencia>();
			while (rs.next()) {
				SgasCompetencia dto = new SgasCompetencia();
				populateDto(dto, rs);
				resultList.add(dto);
			}
			return resultList.toArray(new SgasCompetencia[resultList.size()]);
		} catch (Exception _e) {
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

}
