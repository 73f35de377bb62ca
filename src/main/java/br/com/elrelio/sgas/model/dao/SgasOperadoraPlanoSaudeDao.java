package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SgasOperadoraPlanoSaude;
import br.com.elrelio.sgas.model.dto.SgasOperadoraPlanoSaudePk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * A DAO for the table SGAS_OPERADORA_PLANO_SAUDE. It is up to the user to close the supplied connection.
 */
public class SgasOperadoraPlanoSaudeDao extends AbstractDAO {

	/** The connection used when requested. */
	protected Connection userConn;

	/** The max rows to return in these queries. */
	protected int maxRows;

	protected final String SQL_SELECT = "SELECT CO_OPERADORA_PLANO_SAUDE, NU_CNPJ_PLANO_SAUDE, NO_RAZAO_PLANO_SAUDE, NO_FANTASIA_PLANO_SAUDE FROM " + getTableName();

	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( CO_OPERADORA_PLANO_SAUDE, NU_CNPJ_PLANO_SAUDE, NO_RAZAO_PLANO_SAUDE, NO_FANTASIA_PLANO_SAUDE ) VALUES ( ?, ?, ?, ? )";

	public SgasOperadoraPlanoSaudeDao() {
	}

	public SgasOperadoraPlanoSaudeDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Inserts a new record for the given <code>SgasOperadoraPlanoSaude</code>.
	 */
	public SgasOperadoraPlanoSaudePk insert(SgasOperadoraPlanoSaude dto) throws DaoException {
		executeUpdate(userConn, SQL_INSERT, new Object[] { Integer.valueOf(dto.getCoOperadoraPlanoSaude()), dto.getNuCnpjPlanoSaude(), dto.getNoRazaoPlanoSaude(), dto.getNoFantasiaPlanoSaude() }, null);
		return dto.createPk();
	}

	/**
	 * Deletes all rows from the table. Use with care.
	 */
	public void deleteAll() throws DaoException {
		executeUpdate(userConn, "DELETE FROM " + getTableName(), null, null);
	}

	public SgasOperadoraPlanoSaude findByPrimaryKey(int coOperadoraPlanoSaude) throws DaoException {
		SgasOperadoraPlanoSaude ret[] = findByDynamicSelect(SQL_SELECT + " WHERE CO_OPERADORA_PLANO_SAUDE = ?", new Object[] { coOperadoraPlanoSaude });
		return ret.length == 0 ? null : ret[0];
	}

	/**
	 * Gets all rows from the SGAS_OPERADORA_PLANO_SAUDE table.
	 */
	public SgasOperadoraPlanoSaude[] findAll() throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " ORDER BY CO_OPERADORA_PLANO_SAUDE", null);
	}

	public String getTableName() {
		return "sgas_operadora_plano_saude";
	}

	/**
	 * Populates a DTO with data from a ResultSet, column by column in SQL_SELECT order.
	 */
	protected void populateDto(SgasOperadoraPlanoSaude dto, ResultSet rs) throws SQLException {
		dto.setCoOperadoraPlanoSaude(rs.getInt(1));
		dto.setNuCnpjPlanoSaude(rs.getString(2));
		dto.setNoRazaoPlanoSaude(rs.getString(3));
		dto.setNoFantasiaPlanoSaude(rs.getString(4));
	}


	/**
	 * Executes the given select statement, whose columns follow SQL_SELECT.
	 */
	public SgasOperadoraPlanoSaude[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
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
			List<SgasOperadoraPlanoSaude> resultList = new ArrayList<SgasOperadoraPlanoSaude>();
			while (rs.next()) {
				SgasOperadoraPlanoSaude dto = new SgasOperadoraPlanoSaude();
				populateDto(dto, rs);
				resultList.add(dto);
			}
			return resultList.toArray(new SgasOperadoraPlanoSaude[resultList.size()]);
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
