package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SgasTipoCnesHabilitacao;
import br.com.elrelio.sgas.model.dto.SgasTipoCnesHabilitacaoPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * A DAO for the table SGAS_TIPO_CNES_HABILITACAO. It is up to the user to close the supplied connection.
 */
public class SgasTipoCnesHabilitacaoDao extends AbstractDAO {

	/** The connection used when requested. */
	protected Connection userConn;

	/** The max rows to return in these queries. */
	protected int maxRows;

	protected final String SQL_SELECT = "SELECT ID_HABILITACAO, NO_HABILITACAO FROM " + getTableName();

	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( ID_HABILITACAO, NO_HABILITACAO ) VALUES ( ?, ? )";

	public SgasTipoCnesHabilitacaoDao() {
	}

	public SgasTipoCnesHabilitacaoDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Gets all rows from the SGAS_TIPO_CNES_HABILITACAO table.
	 */
	public SgasTipoCnesHabilitacao[] findAll() throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " ORDER BY ID_HABILITACAO", null);
	}

	public String getTableName() {
		return "sgas_tipo_cnes_habilitacao";
	}

	/**
	 * Populates a DTO with data from a ResultSet, column by column in SQL_SELECT order.
	 */
	protected void populateDto(SgasTipoCnesHabilitacao dto, ResultSet rs) throws SQLException {
		dto.setIdHabilitacao((Integer) rs.getObject(1));
		dto.setNoHabilitacao(rs.getString(2));
	}


	/**
	 * Executes the given select statement, whose columns follow SQL_SELECT.
	 */
	public SgasTipoCnesHabilitacao[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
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
			List<SgasTipoCnesHabilitacao> resultList = new ArrayList<SgasTipoCnesHabilitacao>();
			while (rs.next()) {
				SgasTipoCnesHabilitacao dto = new SgasTipoCnesHabilitacao();
				populateDto(dto, rs);
				resultList.add(dto);
			}
			return resultList.toArray(new SgasTipoCnesHabilitacao[resultList.size()]);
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
