package br.com.elrelio.sgas.model.dao.cnes;

import br.com.elrelio.sgas.model.dao.AbstractDAO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dto.cnes.TbEstabelecimentoPrograma;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * A DAO for the table CNES.TB_ESTABELECIMENTO_PROGRAMA. It is up to the user to close the
 * supplied connection.
 */
public class TbEstabelecimentoProgramaDao extends AbstractDAO {

	/** The connection used when requested.* */
	protected Connection userConn;

	/** The SQL statement that will be used in base select statements. */
	protected final String SQL_SELECT = "SELECT CO_UNIDADE, CO_ATIVIDADE, IN_GESTAO, DT_ATUALIZACAO, NO_USUARIO, ID_VERSAO_CNES FROM " + getTableName();

	/**
	 * Creates a DAO that obtains its connections from the ResourceManager.
	 */
	public TbEstabelecimentoProgramaDao() {
	}

	/**
	 * Creates a DAO that uses the given connection.
	 */
	public TbEstabelecimentoProgramaDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Gets the programmes of the establishment.
	 */
	public TbEstabelecimentoPrograma[] findWhereCoUnidadeEquals(String coUnidade) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_UNIDADE = ? ORDER BY CO_ATIVIDADE", new Object[] { coUnidade });
	}

	/**
	 * Gets the table which this DAO uses.
	 */
	public String getTableName() {
		return "CNES.TB_ESTABELECIMENTO_PROGRAMA";
	}

	/**
	 * Fetches multiple rows from the result set.
	 */
	protected TbEstabelecimentoPrograma[] fetchMultiResults(ResultSet rs) throws SQLException {
		Collection resultList = new ArrayList();
		while (rs.next()) {
			TbEstabelecimentoPrograma dto = new TbEstabelecimentoPrograma();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		TbEstabelecimentoPrograma ret[] = new TbEstabelecimentoPrograma[resultList.size()];
		resultList.toArray(ret);
		return ret;
	}

	/**
	 * Populates a DTO with data from a ResultSet, the columns in the order of SQL_SELECT.
	 */
	protected void populateDto(TbEstabelecimentoPrograma dto, ResultSet rs) throws SQLException {
		dto.setCoUnidade(rs.getString(1));
		dto.setCoAtividade(rs.getString(2));
		dto.setInGestao(rs.getString(3));
		dto.setDtAtualizacao(rs.getDate(4));
		dto.setNoUsuario(rs.getString(5));
		dto.setIdVersaoCnes(rs.getInt(6));
	}

	/**
	 * Executes the given select statement.
	 * 
	 * @param sql
	 *            The SQL select to use, its columns in the order of SQL_SELECT
	 * @param sqlParams
	 *            the bind parameters for the sql call
	 * @return an array of TbEstabelecimentoPrograma objects
	 */
	public TbEstabelecimentoPrograma[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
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
