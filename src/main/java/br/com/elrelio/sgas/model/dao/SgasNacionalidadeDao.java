package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SgasNacionalidade;
import br.com.elrelio.sgas.model.dto.SgasNacionalidadePk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * A DAO for the table SGAS_NACIONALIDADE. It is up to the user to close the supplied connection.
 */
public class SgasNacionalidadeDao extends AbstractDAO {

	/** The connection used when requested. */
	protected Connection userConn;

	/** The max rows to return in these queries. */
	protected int maxRows;

	protected final String SQL_SELECT = "SELECT CO_NACIONALIDADE, DS_NACIONALIDADE FROM " + getTableName();

	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( CO_NACIONALIDADE, DS_NACIONALIDADE ) VALUES ( ?, ? )";

	public SgasNacionalidadeDao() {
	}

	public SgasNacionalidadeDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Inserts a new record for the given <code>SgasNacionalidade</code>.
	 */
	public SgasNacionalidadePk insert(SgasNacionalidade dto) throws DaoException {
		executeUpdate(userConn, SQL_INSERT, new Object[] { dto.getCoNacionalidade(), dto.getDsNacionalidade() }, null);
		return dto.createPk();
	}

	/**
	 * Deletes all rows from the table. Use with care.
	 */
	public void deleteAll() throws DaoException {
		executeUpdate(userConn, "DELETE FROM " + getTableName(), null, null);
	}

	public SgasNacionalidade findByPrimaryKey(String coNacionalidade) throws DaoException {
		SgasNacionalidade ret[] = findByDynamicSelect(SQL_SELECT + " WHERE CO_NACIONALIDADE = ?", new Object[] { coNacionalidade });
		return ret.length == 0 ? null : ret[0];
	}

	/**
	 * Gets all rows from the SGAS_NACIONALIDADE table.
	 */
	public SgasNacionalidade[] findAll() throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " ORDER BY CO_NACIONALIDADE", null);
	}

	/**
	 * Gets the row whose code has the given numeric value, as production files carry it without
	 * its leading zeros.
	 */
	public SgasNacionalidade findByPrimaryKey(int codigo) throws DaoException {
		SgasNacionalidade ret[] = findByDynamicSelect(SQL_SELECT + " WHERE CAST(CO_NACIONALIDADE AS INTEGER) = ?", new Object[] { codigo });
		return ret.length == 0 ? null : ret[0];
	}


	public String getTableName() {
		return "sgas_nacionalidade";
	}

	/**
	 * Populates a DTO with data from a ResultSet, column by column in SQL_SELECT order.
	 */
	protected void populateDto(SgasNacionalidade dto, ResultSet rs) throws SQLException {
		dto.setCoNacionalidade(rs.getString(1));
		dto.setDsNacionalidade(rs.getString(2));
	}


	/**
	 * Executes the given select statement, whose columns follow SQL_SELECT.
	 */
	public SgasNacionalidade[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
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
			List<SgasNacionalidade> resultList = new ArrayList<SgasNacionalidade>();
			while (rs.next()) {
				SgasNacionalidade dto = new SgasNacionalidade();
				populateDto(dto, rs);
				resultList.add(dto);
			}
			return resultList.toArray(new SgasNacionalidade[resultList.size()]);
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
