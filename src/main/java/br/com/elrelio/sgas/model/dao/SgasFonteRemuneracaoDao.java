package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SgasFonteRemuneracao;
import br.com.elrelio.sgas.model.dto.SgasFonteRemuneracaoPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * A DAO for the table SGAS_FONTE_REMUNERACAO. It is up to the user to close the supplied connection.
 */
public class SgasFonteRemuneracaoDao extends AbstractDAO {

	/** The connection used when requested. */
	protected Connection userConn;

	/** The max rows to return in these queries. */
	protected int maxRows;

	protected final String SQL_SELECT = "SELECT CO_FONTE_REMUNERACAO, DS_FONTE_REMUNERACAO FROM " + getTableName();

	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( CO_FONTE_REMUNERACAO, DS_FONTE_REMUNERACAO ) VALUES ( ?, ? )";

	public SgasFonteRemuneracaoDao() {
	}

	public SgasFonteRemuneracaoDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Inserts a new record for the given <code>SgasFonteRemuneracao</code>.
	 */
	public SgasFonteRemuneracaoPk insert(SgasFonteRemuneracao dto) throws DaoException {
		executeUpdate(userConn, SQL_INSERT, new Object[] { dto.getCoFonteRemuneracao(), dto.getDsFonteRemuneracao() }, null);
		return dto.createPk();
	}

	/**
	 * Deletes all rows from the table. Use with care.
	 */
	public void deleteAll() throws DaoException {
		executeUpdate(userConn, "DELETE FROM " + getTableName(), null, null);
	}

	public SgasFonteRemuneracao findByPrimaryKey(Integer coFonteRemuneracao) throws DaoException {
		SgasFonteRemuneracao ret[] = findByDynamicSelect(SQL_SELECT + " WHERE CO_FONTE_REMUNERACAO = ?", new Object[] { coFonteRemuneracao });
		return ret.length == 0 ? null : ret[0];
	}

	/**
	 * Gets all rows from the SGAS_FONTE_REMUNERACAO table.
	 */
	public SgasFonteRemuneracao[] findAll() throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " ORDER BY CO_FONTE_REMUNERACAO", null);
	}

	public String getTableName() {
		return "sgas_fonte_remuneracao";
	}

	/**
	 * Populates a DTO with data from a ResultSet, column by column in SQL_SELECT order.
	 */
	protected void populateDto(SgasFonteRemuneracao dto, ResultSet rs) throws SQLException {
		dto.setCoFonteRemuneracao((Integer) rs.getObject(1));
		dto.setDsFonteRemuneracao(rs.getString(2));
	}


	/**
	 * Executes the given select statement, whose columns follow SQL_SELECT.
	 */
	public SgasFonteRemuneracao[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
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
			List<SgasFonteRemuneracao> resultList = new ArrayList<SgasFonteRemuneracao>();
			while (rs.next()) {
				SgasFonteRemuneracao dto = new SgasFonteRemuneracao();
				populateDto(dto, rs);
				resultList.add(dto);
			}
			return resultList.toArray(new SgasFonteRemuneracao[resultList.size()]);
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
