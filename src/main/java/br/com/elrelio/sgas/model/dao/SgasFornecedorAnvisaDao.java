package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SgasFornecedorAnvisa;
import br.com.elrelio.sgas.model.dto.SgasFornecedorAnvisaPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * A DAO for the table SGAS_FORNECEDOR_ANVISA. It is up to the user to close the supplied connection.
 */
public class SgasFornecedorAnvisaDao extends AbstractDAO {

	/** The connection used when requested. */
	protected Connection userConn;

	/** The max rows to return in these queries. */
	protected int maxRows;

	protected final String SQL_SELECT = "SELECT ID_FORNECEDOR_ANVISA, DS_NOME_FORNECEDOR_ANVISA, CNPJ_FORNECEDOR_ANVISA FROM " + getTableName();

	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( DS_NOME_FORNECEDOR_ANVISA, CNPJ_FORNECEDOR_ANVISA ) VALUES ( ?, ? )";

	public SgasFornecedorAnvisaDao() {
	}

	public SgasFornecedorAnvisaDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Inserts a new record for the given <code>SgasFornecedorAnvisa</code>.
	 */
	public SgasFornecedorAnvisaPk insert(SgasFornecedorAnvisa dto) throws DaoException {
		int id = executeUpdate(userConn, SQL_INSERT, new Object[] { dto.getDsNomeFornecedorAnvisa(), dto.getCnpjFornecedorAnvisa() }, "ID_FORNECEDOR_ANVISA");
		dto.setIdFornecedorAnvisa(id);
		return dto.createPk();
	}

	/**
	 * Gets all rows from the SGAS_FORNECEDOR_ANVISA table.
	 */
	public SgasFornecedorAnvisa[] findAll() throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " ORDER BY ID_FORNECEDOR_ANVISA", null);
	}

	public SgasFornecedorAnvisa[] findWhereCnpjFornecedorAnvisaEquals(String cnpjFornecedorAnvisa) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CNPJ_FORNECEDOR_ANVISA = ? ORDER BY CNPJ_FORNECEDOR_ANVISA", new Object[] { cnpjFornecedorAnvisa });
	}

	public String getTableName() {
		return "sgas_fornecedor_anvisa";
	}

	/**
	 * Populates a DTO with data from a ResultSet, column by column in SQL_SELECT order.
	 */
	protected void populateDto(SgasFornecedorAnvisa dto, ResultSet rs) throws SQLException {
		dto.setIdFornecedorAnvisa(rs.getInt(1));
		dto.setDsNomeFornecedorAnvisa(rs.getString(2));
		dto.setCnpjFornecedorAnvisa(rs.getString(3));
	}


	/**
	 * Executes the given select statement, whose columns follow SQL_SELECT.
	 */
	public SgasFornecedorAnvisa[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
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
			List<SgasFornecedorAnvisa> resultList = new ArrayList<SgasFornecedorAnvisa>();
			while (rs.next()) {
				SgasFornecedorAnvisa dto = new SgasFornecedorAnvisa();
				populateDto(dto, rs);
				resultList.add(dto);
			}
			return resultList.toArray(new SgasFornecedorAnvisa[resultList.size()]);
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
