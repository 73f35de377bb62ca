package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SgasCep;
import br.com.elrelio.sgas.model.dto.SgasCepPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * A DAO for the table SGAS_CEP. It is up to the user to close the supplied connection.
 */
public class SgasCepDao extends AbstractDAO {

	/** The connection used when requested. */
	protected Connection userConn;

	/** The max rows to return in these queries. */
	protected int maxRows;

	protected final String SQL_SELECT = "SELECT COD_CEP, CO_IBGE_MUNICIPIO FROM " + getTableName();

	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( COD_CEP, CO_IBGE_MUNICIPIO ) VALUES ( ?, ? )";

	public SgasCepDao() {
	}

	public SgasCepDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Inserts a new record for the given <code>SgasCep</code>.
	 */
	public SgasCepPk insert(SgasCep dto) throws DaoException {
		executeUpdate(userConn, SQL_INSERT, new Object[] { dto.getCodCep(), dto.isCoIbgeMunicipioNull() ? null : Integer.valueOf(dto.getCoIbgeMunicipio()) }, null);
		return dto.createPk();
	}

	public SgasCep findByPrimaryKey(String codCep) throws DaoException {
		SgasCep ret[] = findByDynamicSelect(SQL_SELECT + " WHERE COD_CEP = ?", new Object[] { codCep });
		return ret.length == 0 ? null : ret[0];
	}

	public String getTableName() {
		return "sgas_cep";
	}

	/**
	 * Populates a DTO with data from a ResultSet, column by column in SQL_SELECT order.
	 */
	protected void populateDto(SgasCep dto, ResultSet rs) throws SQLException {
		dto.setCodCep(rs.getString(1));
		dto.setCoIbgeMunicipio(rs.getInt(2));
		if (rs.wasNull()) {
			dto.setCoIbgeMunicipioNull(true);
		}
	}


	/**
	 * Executes the given select statement, whose columns follow SQL_SELECT.
	 */
	public SgasCep[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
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
			List<SgasCep> resultList = new ArrayList<SgasCep>();
			while (rs.next()) {
				SgasCep dto = new SgasCep();
				populateDto(dto, rs);
				resultList.add(dto);
			}
			return resultList.toArray(new SgasCep[resultList.size()]);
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
