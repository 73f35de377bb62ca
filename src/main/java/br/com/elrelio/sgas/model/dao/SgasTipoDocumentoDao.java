package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SgasTipoDocumento;
import br.com.elrelio.sgas.model.dto.SgasTipoDocumentoPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * A DAO for the table SGAS_TIPO_DOCUMENTO. It is up to the user to close the supplied connection.
 */
public class SgasTipoDocumentoDao extends AbstractDAO {

	/** The connection used when requested. */
	protected Connection userConn;

	/** The max rows to return in these queries. */
	protected int maxRows;

	protected final String SQL_SELECT = "SELECT ID_TIPO_DOCUMENTO, DS_TIPO_DOCUMENTO FROM " + getTableName();

	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( ID_TIPO_DOCUMENTO, DS_TIPO_DOCUMENTO ) VALUES ( ?, ? )";

	public SgasTipoDocumentoDao() {
	}

	public SgasTipoDocumentoDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Inserts a new record for the given <code>SgasTipoDocumento</code>.
	 */
	public SgasTipoDocumentoPk insert(SgasTipoDocumento dto) throws DaoException {
		executeUpdate(userConn, SQL_INSERT, new Object[] { Integer.valueOf(dto.getIdTipoDocumento()), dto.getDsTipoDocumento() }, null);
		return dto.createPk();
	}

	/**
	 * Deletes all rows from the table. Use with care.
	 */
	public void deleteAll() throws DaoException {
		executeUpdate(userConn, "DELETE FROM " + getTableName(), null, null);
	}

	public SgasTipoDocumento findByPrimaryKey(int idTipoDocumento) throws DaoException {
		SgasTipoDocumento ret[] = findByDynamicSelect(SQL_SELECT + " WHERE ID_TIPO_DOCUMENTO = ?", new Object[] { idTipoDocumento });
		return ret.length == 0 ? null : ret[0];
	}

	/**
	 * Gets all rows from the SGAS_TIPO_DOCUMENTO table.
	 */
	public SgasTipoDocumento[] findAll() throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " ORDER BY ID_TIPO_DOCUMENTO", null);
	}

	public String getTableName() {
		return "sgas_tipo_documento";
	}

	/**
	 * Populates a DTO with data from a ResultSet, column by column in SQL_SELECT order.
	 */
	protected void populateDto(SgasTipoDocumento dto, ResultSet rs) throws SQLException {
		dto.setIdTipoDocumento(rs.getInt(1));
		dto.setDsTipoDocumento(rs.getString(2));
	}


	/**
	 * Executes the given select statement, whose columns follow SQL_SELECT.
	 */
	public SgasTipoDocumento[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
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
			List<SgasTipoDocumento> resultList = new ArrayList<SgasTipoDocumento>();
			while (rs.next()) {
				SgasTipoDocumento dto = new SgasTipoDocumento();
				populateDto(dto, rs);
				resultList.add(dto);
			}
			return resultList.toArray(new SgasTipoDocumento[resultList.size()]);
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
