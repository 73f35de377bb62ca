package br.com.elrelio.sgas.model.dao.spps;

import br.com.elrelio.sgas.model.dao.AbstractDAO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dto.SppsAihEsterilizacao;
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
 * A DAO for the table SPPS_AIH_ESTERILIZACAO. It is up to the user to close the
 * supplied connection.
 */
public class SppsAihEsterilizacaoDao extends AbstractDAO {

	/** The connection used when requested.* */
	protected Connection userConn;

	/** The SQL statement that will be used in base select statements. */
	protected final String SQL_SELECT = "SELECT ID_AIH_ESTERILIZACAO, ID_ATENDIMENTO_AIH, CO_GRAU_INSTRU, CO_CID_INDICACAO, TP_CONTRACEP1, TP_CONTRACEP2, CO_ST_GESTRISCO, NU_FILHOS FROM " + getTableName();

	/** The SQL statement that will be used in insert statements. */
	protected final String SQL_INSERT = "INSERT INTO " + getTableName()
			+ " ( ID_ATENDIMENTO_AIH, CO_GRAU_INSTRU, CO_CID_INDICACAO, TP_CONTRACEP1, TP_CONTRACEP2, CO_ST_GESTRISCO, NU_FILHOS ) VALUES ( ?, ?, ?, ?, ?, ?, ? )";

	/**
	 * Creates a DAO that obtains its connections from the ResourceManager.
	 */
	public SppsAihEsterilizacaoDao() {
	}

	/**
	 * Creates a DAO that uses the given connection.
	 */
	public SppsAihEsterilizacaoDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Inserts a new record for the given <code>SppsAihEsterilizacao</code>.
	 */
	public void insert(SppsAihEsterilizacao dto) throws DaoException {
		long t1 = System.currentTimeMillis();
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			stmt = conn.prepareStatement(SQL_INSERT, Statement.RETURN_GENERATED_KEYS);
			int index = 1;
			if (dto.isIdAtendimentoAihNull()) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getIdAtendimentoAih());
			}
			stmt.setString(index++, dto.getCoGrauInstru());
			stmt.setString(index++, dto.getCoCidIndicacao());
			stmt.setString(index++, dto.getTpContracep1());
			stmt.setString(index++, dto.getTpContracep2());
			stmt.setString(index++, dto.getCoStGestrisco());
			if (dto.getNuFilhos() != null) {
				stmt.setInt(index++, dto.getNuFilhos().intValue());
			} else {
				stmt.setNull(index++, Types.INTEGER);
			}
			Logger.log("Executing " + SQL_INSERT + " with DTO: " + dto);
			int rows = stmt.executeUpdate();
			// the key is made by the database
			rs = stmt.getGeneratedKeys();
			if (rs.next()) {
				dto.setIdAihEsterilizacao(rs.getInt(1));
			}
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
		} catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			// Only close the connection if we obtained it in this method.
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Gets the sterilisation rows of the AIH.
	 */
	public SppsAihEsterilizacao[] findWhereIdAtendimentoAihEquals(Integer idAtendimentoAih) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE id_atendimento_aih = ? ORDER BY id_aih_esterilizacao", new Object[] { idAtendimentoAih });
	}

	/**
	 * Deletes the sterilisation rows of the AIH.
	 */
	public void deleteByIdAih(Integer idAtendimentoAih) throws DaoException {
		executeUpdate(userConn, "DELETE FROM " + getTableName() + " WHERE id_atendimento_aih = ?", new Object[] { idAtendimentoAih }, null);
	}

	/**
	 * Gets the table which this DAO uses.
	 */
	public String getTableName() {
		return "spps_aih_esterilizacao";
	}

	/**
	 * Fetches multiple rows from the result set.
	 */
	protected SppsAihEsterilizacao[] fetchMultiResults(ResultSet rs) throws SQLException {
		Collection resultList = new ArrayList();
		while (rs.next()) {
			SppsAihEsterilizacao dto = new SppsAihEsterilizacao();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		SppsAihEsterilizacao ret[] = new SppsAihEsterilizacao[resultList.size()];
		resultList.toArray(ret);
		return ret;
	}

	/**
	 * Populates a DTO with data from a ResultSet, the columns in the order of SQL_SELECT.
	 */
	protected void populateDto(SppsAihEsterilizacao dto, ResultSet rs) throws SQLException {
		dto.setIdAihEsterilizacao(rs.getInt(1));
		dto.setIdAtendimentoAih(rs.getInt(2));
		if (rs.wasNull()) {
			dto.setIdAtendimentoAihNull(true);
		}
		dto.setCoGrauInstru(rs.getString(3));
		dto.setCoCidIndicacao(rs.getString(4));
		dto.setTpContracep1(rs.getString(5));
		dto.setTpContracep2(rs.getString(6));
		dto.setCoStGestrisco(rs.getString(7));
		dto.setNuFilhos(rs.getObject(8) == null ? null : new Integer(rs.getInt(8)));
	}

	/**
	 * Executes the given select statement.
	 * 
	 * @param sql
	 *            The SQL select to use, its columns in the order of SQL_SELECT
	 * @param sqlParams
	 *            the bind parameters for the sql call
	 * @return an array of SppsAihEsterilizacao objects
	 */
	public SppsAihEsterilizacao[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + sql);
			stmt = conn.prepareStatement(sql);
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
				stmt.setObject(i + 1, sqlParams[i]);
			}
			rs = stmt.executeQuery();
			return fetchMultiResults(rs);
		} catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			// Only close the connection if we obtained it in this method.
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

}
