/*
 * Reads and writes rows of the non-SUS attendance table, mapping each to a SgasAtendimentoNaoSus
 * whose three integer codes carry separate null flags. Writes go through the inherited
 * executeUpdate. Every read goes through findByDynamicSelect, which binds parameters in order and
 * builds one DTO per row with populateDto. findAtendimentoNaoSUS filters by patient name and date,
 * then fills each result through other DAOs on the same connection.
 */
package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SgasAtendimentoNaoSus;
import br.com.elrelio.sgas.model.dto.SgasAtendimentoNaoSusPk;
import br.com.elrelio.sgas.model.dto.SgasCbhpm;
import br.com.elrelio.sgas.model.dto.SgasProcedimentoRealizado;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * A DAO for the table SGAS_ATENDIMENTO_NAO_SUS. It is up to the user to close the supplied connection.
 */
public class SgasAtendimentoNaoSusDao extends AbstractDAO {

	/** The connection used when requested. */
	protected Connection userConn;

	/** The max rows to return in these queries. */
	protected int maxRows;

	/**
	 * Column order here fixes the indexes read in populateDto, so adding or moving a column means
	 * changing both.
	 */
	protected final String SQL_SELECT = "SELECT ID_ATENDIMENTO, CO_FONTE_REMUNERACAO, CO_OPERADORA_PLANO_SAUDE, CO_CBHPM, DS_PROCEDIMENTO, CO_BENEFICIARIO, NU_DOCUMENTO_OBITO FROM " + getTableName();

	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( ID_ATENDIMENTO, CO_FONTE_REMUNERACAO, CO_OPERADORA_PLANO_SAUDE, CO_CBHPM, DS_PROCEDIMENTO, CO_BENEFICIARIO, NU_DOCUMENTO_OBITO ) VALUES ( ?, ?, ?, ?, ?, ?, ? )";

	/**
	 * ID_ATENDIMENTO is also set, so the key can change: with pk 10 and a DTO id of 12, row 10 is
	 * rewritten as 12.
	 */
	protected final String SQL_UPDATE = "UPDATE " + getTableName() + " SET ID_ATENDIMENTO = ?, CO_FONTE_REMUNERACAO = ?, CO_OPERADORA_PLANO_SAUDE = ?, CO_CBHPM = ?, DS_PROCEDIMENTO = ?, CO_BENEFICIARIO = ?, NU_DOCUMENTO_OBITO = ? WHERE ID_ATENDIMENTO = ?";

	public SgasAtendimentoNaoSusDao() {
	}

	public SgasAtendimentoNaoSusDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Inserts a new record for the given <code>SgasAtendimentoNaoSus</code>.
	 */
	public SgasAtendimentoNaoSusPk insert(SgasAtendimentoNaoSus dto) throws DaoException {
		// A flagged integer code is bound as SQL NULL instead of its int value, while strings are
		// bound as they are. The returned key is built from the DTO, not read back.
		executeUpdate(userConn, SQL_INSERT, new Object[] { Integer.valueOf(dto.getIdAtendimento()), dto.isCoFonteRemuneracaoNull() ? null : Integer.valueOf(dto.getCoFonteRemuneracao()), dto.isCoOperadoraPlanoSaudeNull() ? null : Integer.valueOf(dto.getCoOperadoraPlanoSaude()), dto.isCoCbhpmNull() ? null : Integer.valueOf(dto.getCoCbhpm()), dto.getDsProcedimento(), dto.getCoBeneficiario(), dto.getNuDocumentoObito() }, null);
		return dto.createPk();
	}

	/**
	 * Updates a single row in the SGAS_ATENDIMENTO_NAO_SUS table.
	 */
	public void update(SgasAtendimentoNaoSusPk pk, SgasAtendimentoNaoSus dto) throws DaoException {
		executeUpdate(userConn, SQL_UPDATE, new Object[] { Integer.valueOf(dto.getIdAtendimento()), dto.isCoFonteRemuneracaoNull() ? null : Integer.valueOf(dto.getCoFonteRemuneracao()), dto.isCoOperadoraPlanoSaudeNull() ? null : Integer.valueOf(dto.getCoOperadoraPlanoSaude()), dto.isCoCbhpmNull() ? null : Integer.valueOf(dto.getCoCbhpm()), dto.getDsProcedimento(), dto.getCoBeneficiario(), dto.getNuDocumentoObito(), pk.getIdAtendimento() }, null);
	}

	public SgasAtendimentoNaoSus findByPrimaryKey(int idAtendimento) throws DaoException {
		// Returns the first matching row, or null when none matches.
		SgasAtendimentoNaoSus ret[] = findByDynamicSelect(SQL_SELECT + " WHERE ID_ATENDIMENTO = ?", new Object[] { idAtendimento });
		return ret.length == 0 ? null : ret[0];
	}

	/**
	 * Gets all rows from the SGAS_ATENDIMENTO_NAO_SUS table.
	 */
	public SgasAtendimentoNaoSus[] findAll() throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " ORDER BY ID_ATENDIMENTO", null);
	}

	/**
	 * Updates the row of the attendance the DTO carries.
	 */
	public void update(SgasAtendimentoNaoSus dto) throws DaoException {
		// The key comes from the DTO itself, so the WHERE id equals the SET id and this overload
		// never moves a row to another key.
		update(dto.createPk(), dto);
	}

	/**
	 * Gets the non-SUS attendances whose patient name holds filtro[0] and, when filtro[1] is a
	 * date, that took place on it; each comes with its attendance, patient, CBHPM description and
	 * first performed procedure.
	 */
	public SgasAtendimentoNaoSus[] findAtendimentoNaoSUS(Object[] filtro) throws DaoException {
		StringBuilder sql = new StringBuilder(SQL_SELECT).append(" WHERE ID_ATENDIMENTO IN (SELECT A.ID_ATENDIMENTO FROM SGAS_ATENDIMENTO A")
				.append(" INNER JOIN SGAS_PESSOA P ON P.ID_PESSOA = A.ID_PACIENTE WHERE UPPER(P.NO_PESSOA) LIKE ?");
		List<Object> params = new ArrayList<Object>();
		// filtro needs at least one element. A null name gives the pattern "%%", which matches
		// every non-null name, and " maria " gives "%MARIA%", compared with the upper-cased name.
		params.add("%" + String.valueOf(filtro[0] == null ? "" : filtro[0]).trim().toUpperCase() + "%");
		// A missing second element, or one that is not a java.util.Date, leaves the date out. A
		// Date keeps its millisecond value and is compared by equality.
		if (filtro.length > 1 && filtro[1] instanceof java.util.Date) {
			sql.append(" AND A.DT_ATENDIMENTO = ?");
			params.add(new java.sql.Date(((java.util.Date) filtro[1]).getTime()));
		}
		sql.append(") ORDER BY ID_ATENDIMENTO");
		SgasAtendimentoNaoSus[] ret = findByDynamicSelect(sql.toString(), params.toArray());
		// Each returned row costs several more queries through these DAOs: attendance, patient,
		// CBHPM when its code is set, and performed procedures.
		SgasAtendimentoDao atendimentoDao = new SgasAtendimentoDao(userConn);
		SgasPessoaDao pessoaDao = new SgasPessoaDao(userConn);
		SgasCbhpmDao cbhpmDao = new SgasCbhpmDao(userConn);
		SgasProcedimentoRealizadoDao realizadoDao = new SgasProcedimentoRealizadoDao(userConn);
		for (SgasAtendimentoNaoSus dto : ret) {
			dto.setAtendimento(atendimentoDao.findByPrimaryKey(dto.getIdAtendimento()));
			// The patient id is read from the attendance loaded just before, so these two steps
			// must stay in this order.
			dto.setPaciente(pessoaDao.findByPrimaryKey(dto.getAtendimento().getIdPaciente()));
			// A null CBHPM code skips the lookup, and a code with no row also leaves the
			// description null.
			SgasCbhpm cbhpm = dto.isCoCbhpmNull() ? null : cbhpmDao.findByPrimaryKey(dto.getCoCbhpm());
			dto.setDsCbhpm(cbhpm == null ? null : cbhpm.getDsCbhpm());
			SgasProcedimentoRealizado[] realizados = realizadoDao.findWhereIdAtendimentoEquals(dto.getIdAtendimento());
			// Only the first performed procedure is kept; with none, the DTO's procedure is left
			// unset.
			if (realizados.length > 0) {
				dto.setProcedimentoRealizado(realizados[0]);
			}
		}
		return ret;
	}


	/**
	 * The field initializers call this while the object is being built, so it must not rely on
	 * instance fields.
	 */
	public String getTableName() {
		return "sgas_atendimento_nao_sus";
	}

	/**
	 * Populates a DTO with data from a ResultSet, column by column in SQL_SELECT order.
	 */
	protected void populateDto(SgasAtendimentoNaoSus dto, ResultSet rs) throws SQLException {
		// getInt returns 0 for SQL NULL, so each integer read is followed by wasNull to set the
		// matching flag.
		dto.setIdAtendimento(rs.getInt(1));
		dto.setCoFonteRemuneracao(rs.getInt(2));
		if (rs.wasNull()) {
			dto.setCoFonteRemuneracaoNull(true);
		}
		dto.setCoOperadoraPlanoSaude(rs.getInt(3));
		if (rs.wasNull()) {
			dto.setCoOperadoraPlanoSaudeNull(true);
		}
		dto.setCoCbhpm(rs.getInt(4));
		if (rs.wasNull()) {
			dto.setCoCbhpmNull(true);
		}
		dto.setDsProcedimento(rs.getString(5));
		dto.setCoBeneficiario(rs.getString(6));
		dto.setNuDocumentoObito(rs.getString(7));
	}


	/**
	 * Executes the given select statement, whose columns follow SQL_SELECT.
	 */
	public SgasAtendimentoNaoSus[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
		// A supplied connection is used and left open; otherwise one comes from ResourceManager
		// and is closed in finally.
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + sql);
			stmt = conn.prepareStatement(sql);
			// maxRows is never set in this class and stays 0, which JDBC treats as no limit.
			stmt.setMaxRows(maxRows);
			// Parameters bind to 1-based positions in array order, and a null array binds nothing.
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
				stmt.setObject(i + 1, sqlParams[i]);
			}
			rs = stmt.executeQuery();
			List<SgasAtendimentoNaoSus> resultList = new ArrayList<SgasAtendimentoNaoSus>();
			while (rs.next()) {
				SgasAtendimentoNaoSus dto = new SgasAtendimentoNaoSus();
				populateDto(dto, rs);
				resultList.add(dto);
			}
			return resultList.toArray(new SgasAtendimentoNaoSus[resultList.size()]);
		} catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			// Resources close in reverse order of opening, and the connection closes only when
			// this method took it.
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

}
