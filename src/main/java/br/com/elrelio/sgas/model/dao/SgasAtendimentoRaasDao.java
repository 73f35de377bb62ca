/*
 * Inserts and reads rows of the RAAS attendance table, one SgasAtendimentoRaas per row, keyed by
 * the attendance id. Every column besides the id is a string, so no null flags are kept. Each
 * finder builds SQL over SQL_SELECT and hands it to findByDynamicSelect, which binds parameters,
 * maps rows through populateDto and closes only a connection it opened itself.
 */
package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SgasAtendimentoRaas;
import br.com.elrelio.sgas.model.dto.SgasAtendimentoRaasPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * A DAO for the table SGAS_ATENDIMENTO_RAAS. It is up to the user to close the supplied connection.
 */
public class SgasAtendimentoRaasDao extends AbstractDAO {

	/** The connection used when requested. */
	protected Connection userConn;

	/** The max rows to return in these queries. */
	protected int maxRows;

	protected final String SQL_SELECT = "SELECT ID_ATENDIMENTO, CO_SITUACAO_RUA, CO_USU_DROGA, CO_USU_TIPO_DROGA, CO_AUTORIZACAO, CO_ORIGEM_PACIENTE, CO_COBERTURA_ESF, CO_CNES_ESD, CO_DESTINO_PACIENTE FROM " + getTableName();

	/**
	 * Apart from the boxed id, each value is passed as the string the DTO holds, null included.
	 */
	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( ID_ATENDIMENTO, CO_SITUACAO_RUA, CO_USU_DROGA, CO_USU_TIPO_DROGA, CO_AUTORIZACAO, CO_ORIGEM_PACIENTE, CO_COBERTURA_ESF, CO_CNES_ESD, CO_DESTINO_PACIENTE ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ? )";

	public SgasAtendimentoRaasDao() {
	}

	public SgasAtendimentoRaasDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Inserts a new record for the given <code>SgasAtendimentoRaas</code>.
	 */
	public SgasAtendimentoRaasPk insert(SgasAtendimentoRaas dto) throws DaoException {
		// The returned key comes from the DTO's own id; nothing is read back from the insert.
		executeUpdate(userConn, SQL_INSERT, new Object[] { Integer.valueOf(dto.getIdAtendimento()), dto.getCoSituacaoRua(), dto.getCoUsuDroga(), dto.getCoUsuTipoDroga(), dto.getCoAutorizacao(), dto.getCoOrigemPaciente(), dto.getCoCoberturaEsf(), dto.getCoCnesEsd(), dto.getCoDestinoPaciente() }, null);
		return dto.createPk();
	}

	public SgasAtendimentoRaas findByPrimaryKey(int idAtendimento) throws DaoException {
		SgasAtendimentoRaas ret[] = findByDynamicSelect(SQL_SELECT + " WHERE ID_ATENDIMENTO = ?", new Object[] { idAtendimento });
		return ret.length == 0 ? null : ret[0];
	}

	/**
	 * Uses the same filter as findByPrimaryKey but returns every matching row, as an empty array
	 * when none match. Ordering by the filtered column sets no order among them.
	 */
	public SgasAtendimentoRaas[] findWhereIdAtendimentoEquals(int idAtendimento) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE ID_ATENDIMENTO = ? ORDER BY ID_ATENDIMENTO", new Object[] { idAtendimento });
	}

	/**
	 * Gets the RAAS attendances of the given unit in the given competence.
	 */
	public SgasAtendimentoRaas[] findByUnidadeCopetencia(String coUnidade, int idCompetencia) throws DaoException {
		// Unit and competence are matched in SGAS_ATENDIMENTO: for unit "X" and competence 5, only
		// RAAS rows whose attendance has CO_UNIDADE "X" and ID_COMPETENCIA 5 come back, ordered by
		// attendance id.
		return findByDynamicSelect(SQL_SELECT + " WHERE ID_ATENDIMENTO IN (SELECT ID_ATENDIMENTO FROM SGAS_ATENDIMENTO WHERE CO_UNIDADE = ? AND ID_COMPETENCIA = ?) ORDER BY ID_ATENDIMENTO",
				new Object[] { coUnidade, idCompetencia });
	}


	public String getTableName() {
		return "sgas_atendimento_raas";
	}

	/**
	 * Populates a DTO with data from a ResultSet, column by column in SQL_SELECT order.
	 */
	protected void populateDto(SgasAtendimentoRaas dto, ResultSet rs) throws SQLException {
		// Indexes 1 to 9 follow the SQL_SELECT column list, and a string column that is SQL NULL
		// comes back as null.
		dto.setIdAtendimento(rs.getInt(1));
		dto.setCoSituacaoRua(rs.getString(2));
		dto.setCoUsuDroga(rs.getString(3));
		dto.setCoUsuTipoDroga(rs.getString(4));
		dto.setCoAutorizacao(rs.getString(5));
		dto.setCoOrigemPaciente(rs.getString(6));
		dto.setCoCoberturaEsf(rs.getString(7));
		dto.setCoCnesEsd(rs.getString(8));
		dto.setCoDestinoPaciente(rs.getString(9));
	}


	/**
	 * Executes the given select statement, whose columns follow SQL_SELECT.
	 */
	public SgasAtendimentoRaas[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
		// A supplied connection stays open after the call, while one taken from ResourceManager is
		// closed in finally.
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + sql);
			stmt = conn.prepareStatement(sql);
			// maxRows stays 0 unless set elsewhere, which JDBC treats as no row limit.
			stmt.setMaxRows(maxRows);
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
				stmt.setObject(i + 1, sqlParams[i]);
			}
			rs = stmt.executeQuery();
			List<SgasAtendimentoRaas> resultList = new ArrayList<SgasAtendimentoRaas>();
			while (rs.next()) {
				SgasAtendimentoRaas dto = new SgasAtendimentoRaas();
				populateDto(dto, rs);
				resultList.add(dto);
			}
			return resultList.toArray(new SgasAtendimentoRaas[resultList.size()]);
		} catch (Exception _e) {
			// Every failure, whether from SQL or from mapping, leaves as a DaoException that
			// carries the cause.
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
