package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SgasDocumentoParto;
import br.com.elrelio.sgas.model.dto.SgasDocumentoPartoPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * A DAO for the table SGAS_DOCUMENTO_PARTO. It is up to the user to close the supplied connection.
 */
public class SgasDocumentoPartoDao extends AbstractDAO {

	/** The connection used when requested. */
	protected Connection userConn;

	/** The max rows to return in these queries. */
	protected int maxRows;

	protected final String SQL_SELECT = "SELECT ID_DOCUMENTO_PARTO, NU_DOCUMENTO_PARTO, ID_INTERNACAO FROM " + getTableName();

	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( NU_DOCUMENTO_PARTO, ID_INTERNACAO ) VALUES ( ?, ? )";

	protected final String SQL_UPDATE = "UPDATE " + getTableName() + " SET NU_DOCUMENTO_PARTO = ?, ID_INTERNACAO = ? WHERE ID_DOCUMENTO_PARTO = ?";

	public SgasDocumentoPartoDao() {
	}

	public SgasDocumentoPartoDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Inserts a new record for the given <code>SgasDocumentoParto</code>.
	 */
	public SgasDocumentoPartoPk insert(SgasDocumentoParto dto) throws DaoException {
		int id = executeUpdate(userConn, SQL_INSERT, new Object[] { dto.getNuDocumentoParto(), dto.isIdInternacaoNull() ? null : Integer.valueOf(dto.getIdInternacao()) }, "ID_DOCUMENTO_PARTO");
		dto.setIdDocumentoParto(id);
		return dto.createPk();
	}

	/**
	 * Updates a single row in the SGAS_DOCUMENTO_PARTO table.
	 */
	public void update(SgasDocumentoPartoPk pk, SgasDocumentoParto dto) throws DaoException {
		executeUpdate(userConn, SQL_UPDATE, new Object[] { dto.getNuDocumentoParto(), dto.isIdInternacaoNull() ? null : Integer.valueOf(dto.getIdInternacao()), pk.getIdDocumentoParto() }, null);
	}

	/**
	 * Deletes all rows from the table. Use with care.
	 */
	public void deleteAll() throws DaoException {
		executeUpdate(userConn, "DELETE FROM " + getTableName(), null, null);
	}

	public String getTableName() {
		return "sgas_documento_parto";
	}

	/**
	 * Populates a DTO with data from a ResultSet, column by column in SQL_SELECT order.
	 */
	protected void populateDto(SgasDocumentoParto dto, ResultSet rs) throws SQLException {
		dto.setIdDocumentoParto(rs.getInt(1));
		dto.setNuDocumentoParto(rs.getString(2));
		dto.setIdInternacao(rs.getInt(3));
		if (rs.wasNull()) {
			dto.setIdInternacaoNull(true);
		}
	}


	/**
	 * Executes the given select statement, whose columns follow SQL_SELECT.
	 */
	public SgasDocumentoParto[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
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
			List<SgasDocumentoParto> resultList = new ArrayList<SgasDocumentoParto>();
			while (rs.next()) {
				SgasDocumentoParto dto = new SgasDocumentoParto();
				populateDto(dto, rs);
				resultList.add(dto);
			}
			return resultList.toArray(new SgasDocumentoParto[resultList.size()]);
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
