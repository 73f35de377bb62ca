package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SgasCaraterAtendimento;
import br.com.elrelio.sgas.model.dto.SgasCaraterAtendimentoPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * A DAO for the table SGAS_CARATER_ATENDIMENTO. It is up to the user to close the supplied connection.
 */
public class SgasCaraterAtendimentoDao extends AbstractDAO {

	/** The connection used when requested. */
	protected Connection userConn;

	/** The max rows to return in these queries. */
	protected int maxRows;

	protected final String SQL_SELECT = "SELECT CO_CARATER_ATENDIMENTO, DS_CARATER_ATENDIMENTO FROM " + getTableName();

	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( CO_CARATER_ATENDIMENTO, DS_CARATER_ATENDIMENTO ) VALUES ( ?, ? )";

	public SgasCaraterAtendimentoDao() {
	}

	public SgasCaraterAtendimentoDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Inserts a new record for the given <code>SgasCaraterAtendimento</code>.
	 */
	public SgasCaraterAtendimentoPk insert(SgasCaraterAtendimento dto) throws DaoException {
		executeUpdate(userConn, SQL_INSERT, new Object[] { dto.getCoCaraterAtendimento(), dto.getDsCaraterAtendimento() }, null);
		return dto.createPk();
	}

	/**
	 * Deletes all rows from the table. Use with care.
	 */
	public void deleteAll() throws DaoException {
		executeUpdate(userConn, "DELETE FROM " + getTableName(), null, null);
	}

	public SgasCaraterAtendimento findByPrimaryKey(String coCaraterAtendimento) throws DaoException {
		SgasCaraterAtendimento ret[] = findByDynamicSelect(SQL_SELECT + " WHERE CO_CARATER_ATENDIMENTO = ?", new Object[] { coCaraterAtendimento });
		return ret.length == 0 ? null : ret[0];
	}

	/**
	 * Gets all rows from the SGAS_CARATER_ATENDIMENTO table.
	 */
	public SgasCaraterAtendimento[] findAll() throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " ORDER BY CO_CARATER_ATENDIMENTO", null);
	}

	/**
	 * Gets the row whose code has the given numeric value, as production files carry it without
	 * its leading zeros.
	 */
	public SgasCaraterAtendimento findByPrimaryKey(int codigo) throws DaoException {
		SgasCaraterAtendimento ret[] = findByDynamicSelect(SQL_SELECT + " WHERE CAST(CO_CARATER_ATENDIMENTO AS INTEGER) = ?", new Object[] { codigo });
		return ret.length == 0 ? null : ret[0];
	}


	public String getTableName() {
		return "sgas_carater_atendimento";
	}

	/**
	 * Populates a DTO with data from a ResultSet, column by column in SQL_SELECT order.
	 */
	protected void populateDto(SgasCaraterAtendimento dto, ResultSet rs) throws SQLException {
		dto.setCoCaraterAtendimento(rs.getString(1));
		dto.setDsCaraterAtendimento(rs.getString(2));
	}


	/**
	 * Executes the given select statement, whose columns follow SQL_SELECT.
	 */
	public SgasCaraterAtendimento[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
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
			List<SgasCaraterAtendimento> resultList = new ArrayList<SgasCaraterAtendimento>();
			while (rs.next()) {
				SgasCaraterAtendimento dto = new SgasCaraterAtendimento();
				populateDto(dto, rs);
				resultList.add(dto);
			}
			return resultList.toArray(new SgasCaraterAtendimento[resultList.size()]);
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
