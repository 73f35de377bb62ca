package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SppsAihRegistroCivil;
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
 * A DAO for the table SPPS_AIH_REGISTRO_CIVIL. It is up to the user to close the
 * supplied connection.
 */
public class SppsAihRegistroCivilDao extends AbstractDAO {

	/** The connection used when requested.* */
	protected Connection userConn;

	/** The SQL statement that will be used in base select statements. */
	protected final String SQL_SELECT = "SELECT ID_REGISTRO_CIVIL, ID_AIH_PROCEDIMENTO, NU_DN, NO_RN, NO_RAZAO_SOCIAL_CART, CO_LIVRO_RN, CO_FOLHA_RN, CO_TERMO_RN, DT_EMIS_RN, CO_MATRICULA FROM " + getTableName();

	/** The SQL statement that will be used in insert statements. */
	protected final String SQL_INSERT = "INSERT INTO " + getTableName()
			+ " ( ID_AIH_PROCEDIMENTO, NU_DN, NO_RN, NO_RAZAO_SOCIAL_CART, CO_LIVRO_RN, CO_FOLHA_RN, CO_TERMO_RN, DT_EMIS_RN, CO_MATRICULA ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ? )";

	/**
	 * Creates a DAO that obtains its connections from the ResourceManager.
	 */
	public SppsAihRegistroCivilDao() {
	}

	/**
	 * Creates a DAO that uses the given connection.
	 */
	public SppsAihRegistroCivilDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Inserts a new record for the given <code>SppsAihRegistroCivil</code>.
	 */
	public void insert(SppsAihRegistroCivil dto) throws DaoException {
		long t1 = System.currentTimeMillis();
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			stmt = conn.prepareStatement(SQL_INSERT, Statement.RETURN_GENERATED_KEYS);
			int index = 1;
			if (dto.isIdAihProcedimentoNull()) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getIdAihProcedimento());
			}
			stmt.setString(index++, dto.getNuDn());
			stmt.setString(index++, dto.getNoRn());
			stmt.setString(index++, dto.getNoRazaoSocialCart());
			stmt.setString(index++, dto.getCoLivroRn());
			stmt.setString(index++, dto.getCoFolhaRn());
			stmt.setString(index++, dto.getCoTermoRn());
			stmt.setString(index++, dto.getDtEmisRn());
			stmt.setString(index++, dto.getCoMatricula());
			Logger.log("Executing " + SQL_INSERT + " with DTO: " + dto);
			int rows = stmt.executeUpdate();
			// the key is made by the database
			rs = stmt.getGeneratedKeys();
			if (rs.next()) {
				dto.setIdRegistroCivil(rs.getInt(1));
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
	 * Gets the civil registry rows of the procedures of the AIH.
	 */
	public SppsAihRegistroCivil[] findByIdProcedimento(Integer idAtendimentoAih) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE id_aih_procedimento IN (SELECT id_aih_procedimento FROM spps_aih_procedimento"
				+ " WHERE id_atendimento_aih = ?) ORDER BY id_registro_civil", new Object[] { idAtendimentoAih });
	}

	/**
	 * Gets the table which this DAO uses.
	 */
	public String getTableName() {
		return "spps_aih_registro_civil";
	}

	/**
	 * Fetches multiple rows from the result set.
	 */
	protected SppsAihRegistroCivil[] fetchMultiResults(ResultSet rs) throws SQLException {
		Collection resultList = new ArrayList();
		while (rs.next()) {
			SppsAihRegistroCivil dto = new SppsAihRegistroCivil();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		SppsAihRegistroCivil ret[] = new SppsAihRegistroCivil[resultList.size()];
		resultList.toArray(ret);
		return ret;
	}

	/**
	 * Populates a DTO with data from a ResultSet, the columns in the order of SQL_SELECT.
	 */
	protected void populateDto(SppsAihRegistroCivil dto, ResultSet rs) throws SQLException {
		dto.setIdRegistroCivil(rs.getInt(1));
		dto.setIdAihProcedimento(rs.getInt(2));
		if (rs.wasNull()) {
			dto.setIdAihProcedimentoNull(true);
		}
		dto.setNuDn(rs.getString(3));
		dto.setNoRn(rs.getString(4));
		dto.setNoRazaoSocialCart(rs.getString(5));
		dto.setCoLivroRn(rs.getString(6));
		dto.setCoFolhaRn(rs.getString(7));
		dto.setCoTermoRn(rs.getString(8));
		dto.setDtEmisRn(rs.getString(9));
		dto.setCoMatricula(rs.getString(10));
	}

	/**
	 * Executes the given select statement.
	 * 
	 * @param sql
	 *            The SQL select to use, its columns in the order of SQL_SELECT
	 * @param sqlParams
	 *            the bind parameters for the sql call
	 * @return an array of SppsAihRegistroCivil objects
	 */
	public SppsAihRegistroCivil[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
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
