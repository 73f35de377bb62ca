package br.com.elrelio.sgas.model.dao.cnes;

import br.com.elrelio.sgas.model.dao.AbstractDAO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dto.cnes.TbMunicipio;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * A DAO for the table CNES.TB_MUNICIPIO. It is up to the user to close the
 * supplied connection.
 */
public class TbMunicipioDao extends AbstractDAO {

	/** The connection used when requested.* */
	protected Connection userConn;

	/** The SQL statement that will be used in base select statements. */
	protected final String SQL_SELECT = "SELECT CO_MUNICIPIO, NO_MUNICIPIO, CO_SIGLA_ESTADO, TP_CADASTRO, TP_PACTO, TP_PLENO_ORIGEM, TP_ENVIA, TP_CIB_SAS, TP_ENVIA_CNES, TP_MAC, NU_COMPETENCIA_INICIO_PACTO, NU_COMPETENCIA_FIM_PACTO, NU_COMPETENCIA_INICIO_CIB_SAS, NU_COMPETENCIA_FIM_CIB_SAS FROM " + getTableName();

	/**
	 * Creates a DAO that obtains its connections from the ResourceManager.
	 */
	public TbMunicipioDao() {
	}

	/**
	 * Creates a DAO that uses the given connection.
	 */
	public TbMunicipioDao(Connection userConn) {
		this.userConn = userConn;
	}

	/** Selects every municipality, ordered by name, for findByDynamicSelect. */
	public static final String SQL_MUNICIPCIO = "SELECT CO_MUNICIPIO, NO_MUNICIPIO, CO_SIGLA_ESTADO, TP_CADASTRO, TP_PACTO, TP_PLENO_ORIGEM, TP_ENVIA,"
			+ " TP_CIB_SAS, TP_ENVIA_CNES, TP_MAC, NU_COMPETENCIA_INICIO_PACTO, NU_COMPETENCIA_FIM_PACTO, NU_COMPETENCIA_INICIO_CIB_SAS,"
			+ " NU_COMPETENCIA_FIM_CIB_SAS FROM CNES.TB_MUNICIPIO ORDER BY NO_MUNICIPIO";

	/**
	 * Gets the table which this DAO uses.
	 */
	public String getTableName() {
		return "CNES.TB_MUNICIPIO";
	}

	/**
	 * Fetches multiple rows from the result set.
	 */
	protected TbMunicipio[] fetchMultiResults(ResultSet rs) throws SQLException {
		Collection resultList = new ArrayList();
		while (rs.next()) {
			TbMunicipio dto = new TbMunicipio();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		TbMunicipio ret[] = new TbMunicipio[resultList.size()];
		resultList.toArray(ret);
		return ret;
	}

	/**
	 * Populates a DTO with data from a ResultSet, the columns in the order of SQL_SELECT.
	 */
	protected void populateDto(TbMunicipio dto, ResultSet rs) throws SQLException {
		dto.setCoMunicipio(rs.getString(1));
		dto.setNoMunicipio(rs.getString(2));
		dto.setCoSiglaEstado(rs.getString(3));
		dto.setTpCadastro(rs.getString(4));
		dto.setTpPacto(rs.getString(5));
		dto.setTpPlenoOrigem(rs.getString(6));
		dto.setTpEnvia(rs.getString(7));
		dto.setTpCibSas(rs.getString(8));
		dto.setTpEnviaCnes(rs.getString(9));
		dto.setTpMac(rs.getString(10));
		dto.setNuCompetenciaInicioPacto(rs.getString(11));
		dto.setNuCompetenciaFimPacto(rs.getString(12));
		dto.setNuCompetenciaInicioCibSas(rs.getString(13));
		dto.setNuCompetenciaFimCibSas(rs.getString(14));
	}

	/**
	 * Executes the given select statement.
	 * 
	 * @param sql
	 *            The SQL select to use, its columns in the order of SQL_SELECT
	 * @param sqlParams
	 *            the bind parameters for the sql call
	 * @return an array of TbMunicipio objects
	 */
	public TbMunicipio[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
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
