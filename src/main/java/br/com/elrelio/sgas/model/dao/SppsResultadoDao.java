package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SppsProducaoAih;
import br.com.elrelio.sgas.model.dto.SppsProducaoBpa;
import br.com.elrelio.sgas.model.dto.SppsResultado;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;

/**
 * A DAO for the table SPPS_RESULTADO. It is up to the user to close the
 * supplied connection.
 */
public class SppsResultadoDao extends AbstractDAO {

	/** The connection used when requested.* */
	protected Connection userConn;

	/** The SQL statement that will be used in base select statements. */
	protected final String SQL_SELECT = "SELECT ID_RESULTADO, DS_RESULTADO, ID_ARQUIVO_PRODUCAO, NU_LINHA, ID_REGRA_NEGOCIAL FROM " + getTableName();

	/** The SQL statement that will be used in insert statements. */
	protected final String SQL_INSERT = "INSERT INTO " + getTableName()
			+ " ( DS_RESULTADO, ID_ARQUIVO_PRODUCAO, NU_LINHA, ID_REGRA_NEGOCIAL ) VALUES ( ?, ?, ?, ? )";

	/**
	 * Creates a DAO that obtains its connections from the ResourceManager.
	 */
	public SppsResultadoDao() {
	}

	/**
	 * Creates a DAO that uses the given connection.
	 */
	public SppsResultadoDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Inserts a new record for the given <code>SppsResultado</code>.
	 */
	public void insert(SppsResultado dto) throws DaoException {
		long t1 = System.currentTimeMillis();
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			stmt = conn.prepareStatement(SQL_INSERT, Statement.RETURN_GENERATED_KEYS);
			int index = 1;
			stmt.setString(index++, dto.getDsResultado());
			if (dto.isIdArquivoProducaoNull()) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getIdArquivoProducao());
			}
			if (dto.isNuLinhaNull()) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getNuLinha());
			}
			if (dto.isIdRegraNegocialNull()) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getIdRegraNegocial());
			}
			Logger.log("Executing " + SQL_INSERT + " with DTO: " + dto);
			int rows = stmt.executeUpdate();
			// the key is made by the database
			rs = stmt.getGeneratedKeys();
			if (rs.next()) {
				dto.setIdResultado(rs.getInt(1));
			}
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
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

	/**
	 * Gets the results of the production file.
	 */
	public SppsResultado[] findWhereIdArquivoProducaoEquals(Integer idArquivoProducao) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE id_arquivo_producao = ? ORDER BY nu_linha, id_resultado", new Object[] { idArquivoProducao });
	}

	/**
	 * Gets the results of the record (its line) in the production file.
	 */
	public SppsResultado[] findWhereNuLinhaIdArqProdEquals(Integer nuLinha, Integer idArquivoProducao) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE nu_linha = ? AND id_arquivo_producao = ? ORDER BY id_resultado", new Object[] { nuLinha, idArquivoProducao });
	}

	/**
	 * Gets the messages of the results of the record (its line) in the production file.
	 */
	public String[] getErrosByIdAtendimentoAndTipo(Integer idArquivoProducao, Integer nuLinha) throws DaoException {
		SppsResultado[] res = findWhereNuLinhaIdArqProdEquals(nuLinha, idArquivoProducao);
		String[] ret = new String[res.length];
		for (int i = 0; i < res.length; i++) {
			ret[i] = res[i].getDsResultado();
		}
		return ret;
	}

	/**
	 * Counts the results of the record (its line) in the production file.
	 */
	public int getQtdErro(int idArquivoProducao, Integer nuLinha) throws DaoException {
		return ((Number) findValue("SELECT COUNT(*) FROM " + getTableName() + " WHERE id_arquivo_producao = ? AND nu_linha = ?",
				new Object[] { new Integer(idArquivoProducao), nuLinha })).intValue();
	}

	/**
	 * Counts the results of the BPA production file whose record has a procedure of the given
	 * financing; coFinanciamento carries the comparison operator together with the value, and a
	 * null one counts every result of the file.
	 */
	public long getErrosByIdAtendimento(Integer idArquivoProducao, String coFinanciamento) throws DaoException {
		String sql = "SELECT COUNT(*) FROM " + getTableName() + " WHERE id_arquivo_producao = ?";
		if (coFinanciamento != null) {
			sql += " AND nu_linha IN (SELECT id_atendimento FROM spps_producao_bpa WHERE id_arquivo_producao = " + getTableName() + ".id_arquivo_producao"
					+ " AND co_procedimento IN (SELECT co_procedimento FROM sigtap.sigtap_procedimento WHERE co_financiamento " + coFinanciamento + "))";
		}
		return ((Number) findValue(sql, new Object[] { idArquivoProducao })).longValue();
	}

	/**
	 * Deletes the results of the AIH in its production file.
	 */
	public void deleteAih(SppsProducaoAih aih) throws DaoException {
		executeUpdate("DELETE FROM " + getTableName() + " WHERE nu_linha = ? AND id_arquivo_producao IN"
				+ " (SELECT id_arquivo_producao FROM spps_producao_aih WHERE id_atendimento_aih = ?)",
				new Object[] { aih.getIdAtendimentoAih(), aih.getIdAtendimentoAih() });
	}

	/**
	 * Deletes the results of the BPA record in its production file.
	 */
	public void deleteBPA(SppsProducaoBpa bpa) throws DaoException {
		executeUpdate("DELETE FROM " + getTableName() + " WHERE nu_linha = ? AND id_arquivo_producao IN"
				+ " (SELECT id_arquivo_producao FROM spps_producao_bpa WHERE id_atendimento = ?)",
				new Object[] { bpa.getIdAtendimento(), bpa.getIdAtendimento() });
	}

	/**
	 * Deletes the results of the APAC in its production file.
	 */
	public void deleteApac(Integer idAtendimento) throws DaoException {
		executeUpdate("DELETE FROM " + getTableName() + " WHERE nu_linha = ? AND id_arquivo_producao IN"
				+ " (SELECT id_arquivo_producao FROM spps_producao_apac WHERE id_atendimento = ?)",
				new Object[] { idAtendimento, idAtendimento });
	}

	/**
	 * Deletes the results of the production file.
	 */
	public void deleteTodasDoArquivo(Integer idArquivoProducao) throws DaoException {
		executeUpdate("DELETE FROM " + getTableName() + " WHERE id_arquivo_producao = ?", new Object[] { idArquivoProducao });
	}

	/**
	 * Deletes the results of the production files of the competence.
	 */
	public void deleteTodasDaCompetencia(String competencia) throws DaoException {
		executeUpdate("DELETE FROM " + getTableName() + " WHERE id_arquivo_producao IN (SELECT id_arquivo_producao FROM spps_arquivo_producao WHERE nu_competencia = ?)", new Object[] { competencia });
	}

	/**
	 * Gets the table which this DAO uses.
	 */
	public String getTableName() {
		return "spps_resultado";
	}

	/**
	 * Fetches multiple rows from the result set.
	 */
	protected SppsResultado[] fetchMultiResults(ResultSet rs) throws SQLException {
		Collection resultList = new ArrayList();
		while (rs.next()) {
			SppsResultado dto = new SppsResultado();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		SppsResultado ret[] = new SppsResultado[resultList.size()];
		resultList.toArray(ret);
		return ret;
	}

	/**
	 * Populates a DTO with data from a ResultSet, the columns in the order of SQL_SELECT.
	 */
	protected void populateDto(SppsResultado dto, ResultSet rs) throws SQLException {
		dto.setIdResultado(rs.getInt(1));
		dto.setDsResultado(rs.getString(2));
		dto.setIdArquivoProducao(rs.getInt(3));
		if (rs.wasNull()) {
			dto.setIdArquivoProducaoNull(true);
		}
		dto.setNuLinha(rs.getInt(4));
		if (rs.wasNull()) {
			dto.setNuLinhaNull(true);
		}
		dto.setIdRegraNegocial(rs.getInt(5));
		if (rs.wasNull()) {
			dto.setIdRegraNegocialNull(true);
		}
	}

	/**
	 * Executes the given select statement.
	 * 
	 * @param sql
	 *            The SQL select to use, its columns in the order of SQL_SELECT
	 * @param sqlParams
	 *            the bind parameters for the sql call
	 * @return an array of SppsResultado objects
	 */
	public SppsResultado[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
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

	/**
	 * Executes the base <code>select</code> statement with the given where clause.
	 */
	public SppsResultado[] findByDynamicWhere(String sql, Object[] sqlParams) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE " + sql, sqlParams);
	}

	/**
	 * Executes the given update or delete statement and returns the rows affected.
	 */
	protected int executeUpdate(String sql, Object[] sqlParams) throws DaoException {
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + sql);
			stmt = conn.prepareStatement(sql);
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
				stmt.setObject(i + 1, sqlParams[i]);
			}
			int rows = stmt.executeUpdate();
			Logger.log(rows + " rows affected");
			return rows;
		} catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(stmt);
			// Only close the connection if we obtained it in this method.
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Executes the given select statement and returns the first column of its first row, or
	 * <code>null</code> when there is no row.
	 */
	protected Object findValue(String sql, Object[] sqlParams) throws DaoException {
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
			return rs.next() ? rs.getObject(1) : null;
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
