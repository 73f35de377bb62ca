/*
 * Reads and writes rows of the sgas_autorizacao table and runs the APAC and RAAS listing queries
 * that join it to atendimento, procedure and document tables. Plain finders delegate to
 * findByDynamicSelect, which binds parameters, applies maxRows and hands the result to
 * fetchMultiResults and populateDto, so every such query must return SQL_SELECT's 16 columns in
 * order. When a connection was supplied at construction, each method runs on it and leaves it
 * open; otherwise each call takes a connection from ResourceManager and closes it in finally.
 * findAPAC and findRAAS also read the current establishment, and for findAPAC the competence, from
 * the GUIController singleton.
 */
package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.form.report.FiltroListagemVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ComboSelecaoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.RelatorioValoracaoVO;
import br.com.elrelio.sgas.model.dto.SgasAutorizacao;
import br.com.elrelio.sgas.model.dto.SgasAutorizacaoPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * An instance is bound to one caller connection or to none; userConn is set only by the
 * one-argument constructor in this class.
 */
public class SgasAutorizacaoDao extends AbstractDAO {

	/**
	 * When non-null, this connection is used by every method and never closed here, so the caller
	 * owns its lifetime; when null, each call opens and closes its own.
	 */
	protected Connection userConn;

	/**
	 * Field initializers run during construction, so getTableName() is called before any subclass
	 * fields exist and an override must return a constant. The 16 columns, in this order, are the
	 * positions that the COLUMN_ constants and populateDto read.
	 */
	protected final String SQL_SELECT =
			"SELECT ID_AUTORIZACAO, ID_ATENDIMENTO, ID_PROFISSIONAL_AUTORIZADOR, NU_AUTORIZACAO, DT_SOLITACAO, DT_AUTORIZACAO, NU_AUTORIZACAO_ANTERIOR, NU_AUTORIZACAO_POSTERIOR, TP_AUTORIZACAO, TP_AUTORIZACAO_ATENDIMENTO, DT_VALIDADE_INICIAL, DT_VALIDADE_FINAL, ID_CNES_EXECUTANTE, ID_CNES_SOLICITANTE, ID_PROFISSIONAL_SOLICITANTE, CO_ORGAO_EMISSOR FROM "
			+ getTableName();

	/**
	 * Selects the same 16 columns in the same order as SQL_SELECT, so its rows can go through
	 * populateDto; ID_ATENDIMENTO is qualified because both joined tables have it. The text
	 * already ends in a WHERE clause, so callers append conditions starting with AND.
	 */
	protected final String SQL_APAC = "SELECT ID_AUTORIZACAO, aut.ID_ATENDIMENTO, ID_PROFISSIONAL_AUTORIZADOR, NU_AUTORIZACAO, DT_SOLITACAO, DT_AUTORIZACAO, NU_AUTORIZACAO_ANTERIOR, NU_AUTORIZACAO_POSTERIOR, TP_AUTORIZACAO, TP_AUTORIZACAO_ATENDIMENTO, DT_VALIDADE_INICIAL, DT_VALIDADE_FINAL, ID_CNES_EXECUTANTE, ID_CNES_SOLICITANTE, ID_PROFISSIONAL_SOLICITANTE, CO_ORGAO_EMISSOR FROM sgas_autorizacao aut INNER JOIN sgas_atendimento ate on ate.ID_ATENDIMENTO = aut.ID_ATENDIMENTO WHERE ate.tp_formulario = '3' ";

	/**
	 * Lists form-3 atendimentos with competence, authorization number and procedures; the left
	 * joins keep atendimentos that have no realized procedure, with null procedure columns.
	 */
	protected final String SQL_SELECT_LISTA_REAPRESENTA_APAC = "select \tatend.id_atendimento, atend.ID_COMPETENCIA, comp.DT_COMPETENCIA, auto.NU_AUTORIZACAO, realizado.CO_PROCEDIMENTO,  \tproc.NO_PROCEDIMENTO  from sgas_atendimento atend  inner join sgas_competencia comp on comp.ID_COMPETENCIA = atend.ID_COMPETENCIA  inner join sgas_autorizacao auto on auto.ID_ATENDIMENTO = atend.id_atendimento  left join sgas_procedimento_realizado realizado on realizado.ID_ATENDIMENTO = atend.ID_ATENDIMENTO left join sgas_procedimento proc on proc.CO_PROCEDIMENTO = realizado.CO_PROCEDIMENTO   where atend.tp_formulario = '3' ";

	/**
	 * Read by column label in buscaDadosListagemAPAC, not by position. The correlated subqueries
	 * fetch type-7 documents for the responsible professional and the patient, CRITICA counts
	 * error rows and PREVIA sums NU_QUANTIDADE times VL_SA. The left join on SGAS_ATENDIMENTO_CID
	 * gives one row per CID of an atendimento. The text ends inside WHERE, so filters are appended
	 * with AND.
	 */
	protected final String SQL_SELECT_LISTAGEM_APAC = "SELECT \t(SELECT DOC.NU_DOCUMENTO FROM SGAS_PESSOA_DOCUMENTO DOC  \t\tWHERE DOC.ID_TIPO_DOCUMENTO = 7 AND DOC.ID_PESSOA = ATEN.ID_PROFISSIONAL_RESPONSAVEL) as CNS_PROF,  \t(SELECT DOC.NU_DOCUMENTO FROM SGAS_PESSOA_DOCUMENTO DOC \t\tWHERE DOC.ID_TIPO_DOCUMENTO = 7 AND DOC.ID_PESSOA = ATEN.ID_PACIENTE) as CNS_PACIENTE,   \tAUT.ID_AUTORIZACAO, AUT.ID_ATENDIMENTO, AUT.NU_AUTORIZACAO,  \tPREAL.CO_PROCEDIMENTO,  \tPROC.NO_PROCEDIMENTO,  \tPCBO.CO_OCUPACAO,  \tATEN.CO_SAIDA_PERMANENCIA,  \t(SELECT COUNT(ID_ERRO_ATENDIMENTO) FROM SGAS_ERRO_ATENDIMENTO WHERE ID_ATENDIMENTO = ATEN.ID_ATENDIMENTO) AS CRITICA,  \t(SELECT SUM(PR.NU_QUANTIDADE * PROC.VL_SA)   \t\tFROM SGAS_PROCEDIMENTO_REALIZADO PR, SGAS_PROCEDIMENTO PROC  \t\tWHERE PR.ID_ATENDIMENTO = ATEN.ID_ATENDIMENTO AND PROC.CO_PROCEDIMENTO = PR.CO_PROCEDIMENTO) AS PREVIA   FROM  \tSGAS_AUTORIZACAO AUT,   \tSGAS_PROCEDIMENTO_REALIZADO PREAL,  \tSGAS_PROCEDIMENTO PROC,  \tSGAS_PROCEDIMENTO_CBO PCBO,  \tSGAS_PESSOA_DOCUMENTO DOC, \tSGAS_ATENDIMENTO ATEN \tLEFT JOIN SGAS_ATENDIMENTO_CID CID ON CID.ID_ATENDIMENTO = ATEN.ID_ATENDIMENTO  WHERE   \tAUT.TP_AUTORIZACAO = '2'  \tAND PREAL.ID_ATENDIMENTO = AUT.ID_ATENDIMENTO  \tAND PREAL.CO_PROCEDIMENTO = PROC.CO_PROCEDIMENTO  \tAND PCBO.ID_PROCEDIMENTO_REALIZADO = PREAL.ID_PROCEDIMENTO_REALIZADO  \tAND ATEN.ID_ATENDIMENTO = AUT.ID_ATENDIMENTO  \tAND DOC.ID_PESSOA = ATEN.ID_PROFISSIONAL_RESPONSAVEL \tAND DOC.ID_TIPO_DOCUMENTO = 7 ";

	/**
	 * Its 13 columns are read by position in findAPAC; the last two repeat columns 8 and 9. The OR
	 * keeps the procedure with sequence 1 and also atendimentos where the left join found no
	 * procedure row.
	 */
	protected final String SQL_SELECT_APAC = "select auto.ID_AUTORIZACAO, atend.ID_ATENDIMENTO, auto.nu_autorizacao, auto.dt_validade_inicial, auto.dt_validade_final,        realizado.ID_PROCEDIMENTO_REALIZADO, realizado.CO_PROCEDIMENTO, auto.ID_PROFISSIONAL_AUTORIZADOR, auto.ID_PROFISSIONAL_SOLICITANTE,        auto.ID_CNES_EXECUTANTE, auto.ID_CNES_SOLICITANTE, auto.ID_PROFISSIONAL_AUTORIZADOR, auto.ID_PROFISSIONAL_SOLICITANTE from sgas_autorizacao auto                                                                          inner join sgas_atendimento atend on atend.ID_ATENDIMENTO = auto.id_atendimento                     left join sgas_procedimento_realizado realizado on realizado.ID_ATENDIMENTO = atend.ID_ATENDIMENTO  where atend.TP_FORMULARIO = '3'                                                                     and (realizado.NU_SEQ_PROCEDIMENTO = 1 or realizado.NU_SEQ_PROCEDIMENTO is null) ";

	protected final String SQL_SELECT_TP_APAC = " SELECT auto FROM sgas_autorizacao auto WHERE auto.NU_AUTORIZACAO = ?";

	/**
	 * Counts rows matching both the authorization number and TP_AUTORIZACAO_ATENDIMENTO;
	 * getAutorizacaoTipo turns the count into a boolean.
	 */
	protected final String SQL_SELECT_APAC_E_TIPO = " SELECT count(*) FROM sgas_autorizacao WHERE NU_AUTORIZACAO = ? AND TP_AUTORIZACAO_ATENDIMENTO = ?";

	/**
	 * Same 13-column layout as SQL_SELECT_APAC, read by position in findRAAS. It already holds one
	 * placeholder, the competence inside the join's ON clause, which must be bound first; because
	 * that filter sits in ON, atendimentos without a matching procedure still appear with null
	 * procedure columns.
	 */
	protected final String SQL_SELECT_RAAS = "select auto.ID_AUTORIZACAO, atend.ID_ATENDIMENTO, auto.nu_autorizacao, auto.dt_validade_inicial, auto.dt_validade_final,        realizado.ID_PROCEDIMENTO_REALIZADO, realizado.CO_PROCEDIMENTO, auto.ID_PROFISSIONAL_AUTORIZADOR, auto.ID_PROFISSIONAL_SOLICITANTE,        auto.ID_CNES_EXECUTANTE, auto.ID_CNES_SOLICITANTE, auto.ID_PROFISSIONAL_AUTORIZADOR, auto.ID_PROFISSIONAL_SOLICITANTE from sgas_autorizacao auto                                                                          inner join sgas_atendimento atend on atend.ID_ATENDIMENTO = auto.id_atendimento                     left join sgas_procedimento_realizado realizado on realizado.ID_ATENDIMENTO = atend.ID_ATENDIMENTO   AND realizado.nu_seq_procedimento = 1 and realizado.NU_COMPETENCIA = ? left join sigtap.sigtap_procedimento proc on cast( proc.CO_PROCEDIMENTO as numeric(10)) = realizado.CO_PROCEDIMENTO                left join sgas_pessoa pe on atend.ID_PACIENTE = PE.ID_PESSOA   \t\t\t\t\t\t\t\t\tLEFT JOIN SGAS_PESSOA_DOCUMENTO AS PEDOC ON PE.ID_PESSOA = PEDOC.ID_PESSOA                          and PEDOC.ID_TIPO_DOCUMENTO = 7  WHERE atend.TP_FORMULARIO in ('7', '8') ";

	/**
	 * Binds the 15 non-key columns in SQL_INSERT order, runs the insert, then copies the
	 * database-generated key into dto, so the dto is changed in place and the returned key
	 * reflects the new row.
	 */
	public SgasAutorizacaoPk insert(SgasAutorizacao dto) throws DaoException {
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// RETURN_GENERATED_KEYS is what lets getGeneratedKeys below hand back the new
			// ID_AUTORIZACAO.
			stmt = conn.prepareStatement(SQL_INSERT,
					PreparedStatement.RETURN_GENERATED_KEYS);
			// index advances once per bound column, so the bind order must match the column list
			// in SQL_INSERT exactly; adding or removing a column there means changing this
			// sequence too.
			int index = 1;
			// A primitive int cannot hold null, so integer columns consult the dto's null flags; a
			// flagged field is stored as SQL NULL whatever its int value.
			if (dto.isIdAtendimentoNull()) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getIdAtendimento());
			}
			if (dto.isIdProfissionalAutorizadorNull()) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getIdProfissionalAutorizador());
			}

			stmt.setString(index++, dto.getNuAutorizacao());
			// Dates are rebuilt as java.sql.Date from their millisecond value; a null date is
			// bound as null.
			stmt.setDate(
					index++,
					(dto.getDtSolitacao() == null) ? null : new java.sql.Date(
							dto.getDtSolitacao().getTime()));
			stmt.setDate(
					index++,
					(dto.getDtAutorizacao() == null) ? null : new java.sql.Date(
							dto.getDtAutorizacao().getTime()));
			stmt.setString(index++, dto.getNuAutorizacaoAnterior());
			stmt.setString(index++, dto.getNuAutorizacaoPosterior());
			stmt.setString(index++, dto.getTpAutorizacao());
			stmt.setString(index++, dto.getTpAutorizacaoAtendimento());
			stmt.setDate(
					index++,
					(dto.getDtValidadeInicial() == null) ? null
							: new java.sql.Date(dto.getDtValidadeInicial()
									.getTime()));
			stmt.setDate(
					index++,
					(dto.getDtValidadeFinal() == null) ? null : new java.sql.Date(
							dto.getDtValidadeFinal().getTime()));
			if (dto.isIdCnesExecutanteNull()) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getIdCnesExecutante());
			}
			if (dto.isIdCnesSolicitanteNull()) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getIdCnesSolicitante());
			}
			if (dto.isIdProfissionalSolicitanteNull()) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getIdProfissionalSolicitante());
			}
			// Unlike update, this value is written without being cut to 10 characters.
			stmt.setString(index++, dto.getCoOrgaoEmissor());

			// execute the INSERT statement
			Logger.log("Executing " + SQL_INSERT + " with DTO: " + dto);
			int rows = stmt.executeUpdate();
			// With zero affected rows the key is not read and the dto keeps its previous id, which
			// createPk then returns.
			if (rows > 0) {
				ResultSet rs = stmt.getGeneratedKeys();
				// The single generated key is in column 1 of the first row.
				rs.next();
				int id = rs.getInt(1);
				rs.close();
				dto.setIdAutorizacao(id);
			}

			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
			// reset has an empty body in this class, so here it changes nothing; a subclass can
			// override it.
			reset(dto);
			return dto.createPk();
		} catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Builds the key from the dto's own id, so the matched row has its ID_AUTORIZACAO rewritten to
	 * the same value.
	 */
	public void update(SgasAutorizacao dto) throws DaoException {
		SgasAutorizacaoPk pk = new SgasAutorizacaoPk();
		pk.setIdAutorizacao(dto.getIdAutorizacao());
		update(pk, dto);
	}

	/**
	 * The SET list includes ID_AUTORIZACAO, bound from dto, while the WHERE uses pk; a pk of 5
	 * with a dto id of 9 turns row 5 into row 9. No exception is raised when no row matches; only
	 * the logged count shows it.
	 */
	public void update(SgasAutorizacaoPk pk, SgasAutorizacao dto)
			throws DaoException {
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// execute the UPDATE statement
			Logger.log("Executing " + SQL_UPDATE + " with DTO: " + dto);
			stmt = conn.prepareStatement(SQL_UPDATE);
			int index = 1;

			// Parameter 1 is the new ID_AUTORIZACAO from the dto; parameters 2 to 16 follow the
			// rest of the SET list.
			stmt.setInt(index++, dto.getIdAutorizacao());

			if (dto.isIdAtendimentoNull()) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getIdAtendimento());
			}
			if (dto.isIdProfissionalAutorizadorNull()) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getIdProfissionalAutorizador());
			}

			stmt.setString(index++, dto.getNuAutorizacao());
			stmt.setDate(
					index++,
					(dto.getDtSolitacao() == null) ? null
							: new java.sql.Date(dto.getDtSolitacao().getTime()));
			stmt.setDate(
					index++,
					(dto.getDtAutorizacao() == null) ? null : new java.sql.Date(
							dto.getDtAutorizacao().getTime()));
			stmt.setString(index++, (dto.getNuAutorizacaoAnterior() == null) ? null
					: dto.getNuAutorizacaoAnterior());
			stmt.setString(index++, (dto.getNuAutorizacaoPosterior() == null) ? null
					: dto.getNuAutorizacaoPosterior());
			stmt.setString(index++, dto.getTpAutorizacao());
			stmt.setString(index++, dto.getTpAutorizacaoAtendimento());
			stmt.setDate(
					index++,
					(dto.getDtValidadeInicial() == null) ? null
							: new java.sql.Date(dto.getDtValidadeInicial()
									.getTime()));
			stmt.setDate(
					index++,
					(dto.getDtValidadeFinal() == null) ? null
							: new java.sql.Date(dto.getDtValidadeFinal()
									.getTime()));
			if (dto.isIdCnesExecutanteNull()) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getIdCnesExecutante());
			}
			if (dto.isIdCnesSolicitanteNull()) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getIdCnesSolicitante());
			}
			if (dto.isIdProfissionalSolicitanteNull()) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getIdProfissionalSolicitante());
			}
			// The code is cut to its first 10 characters and the cut value is written back into
			// dto, so the caller's object changes too; a 12-character "ABCDEFGHIJKL" becomes
			// "ABCDEFGHIJ".
			if (dto.getCoOrgaoEmissor() != null
					&& dto.getCoOrgaoEmissor().length() > 10)
				dto.setCoOrgaoEmissor(dto.getCoOrgaoEmissor().substring(0, 10));
			stmt.setString(index++, dto.getCoOrgaoEmissor());

			// Position 17 is the WHERE placeholder after the 16 SET values, so this literal equals
			// index at this point and both must change together.
			stmt.setInt(17, pk.getIdAutorizacao());

			int rows = stmt.executeUpdate();
			reset(dto);

			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
		} catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Deletes every row of the table, with no condition.
	 */
	public void deleteAll() throws DaoException {
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement stmt = null;

		final String sql = "delete from " + getTableName();

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// execute the DELETEALL statement
			Logger.log("Executing " + sql);
			stmt = conn.createStatement();
			int rows = stmt.executeUpdate(sql);

			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
		} catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Removes the row whose ID_AUTORIZACAO equals the key; a missing row is not an error, only a
	 * logged count of 0.
	 */
	public void delete(SgasAutorizacaoPk pk) throws DaoException {
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// execute the DELETE statement
			Logger.log("Executing " + SQL_DELETE + " with PK: " + pk);
			stmt = conn.prepareStatement(SQL_DELETE);
			stmt.setInt(1, pk.getIdAutorizacao());
			int rows = stmt.executeUpdate();

			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
		} catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Matches on ID_ATENDIMENTO, so every authorization of that atendimento is removed, possibly
	 * several rows.
	 */
	public void deleteAtendimento(int idAtendimento) throws DaoException {
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// execute the DELETE statement
			Logger.log("Executing " + SQL_DELETE_ATENDIMENTO + " with PK: " + idAtendimento);
			stmt = conn.prepareStatement(SQL_DELETE_ATENDIMENTO);
			stmt.setInt(1, idAtendimento);
			int rows = stmt.executeUpdate();

			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
		} catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	public SgasAutorizacao findByPrimaryKey(SgasAutorizacaoPk pk)
			throws DaoException {
		return findByPrimaryKey(pk.getIdAutorizacao());
	}

	/**
	 * Returns the first match, or null rather than an exception when nothing matches.
	 */
	public SgasAutorizacao findByPrimaryKey(int idAutorizacao)
			throws DaoException {
		SgasAutorizacao ret[] = findByDynamicSelect(SQL_SELECT + " WHERE ID_AUTORIZACAO = ?",
				new Object[] { new Integer(idAutorizacao) });
		return ret.length == 0 ? null : ret[0];
	}

	/**
	 * Like every finder that goes through findByDynamicSelect, the result is capped by maxRows.
	 */
	public SgasAutorizacao[] findAll() throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " ORDER BY ID_AUTORIZACAO", null);
	}

	public SgasAutorizacao[] findWhereIdAutorizacaoEquals(int idAutorizacao)
			throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE ID_AUTORIZACAO = ? ORDER BY ID_AUTORIZACAO",
				new Object[] { new Integer(idAutorizacao) });
	}

	public SgasAutorizacao[] findWhereIdAtendimentoEquals(int idAtendimento)
			throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE ID_ATENDIMENTO = ? ORDER BY ID_ATENDIMENTO",
				new Object[] { new Integer(idAtendimento) });
	}

	/**
	 * There is no ORDER BY, so when several authorizations share the atendimento the one returned
	 * depends on the database's row order; null when none match.
	 */
	public SgasAutorizacao findByAutorizacaoByPKAtendimento(int idAtendimento)
			throws DaoException {
		SgasAutorizacao ret[] = findByDynamicSelect(SQL_SELECT + " WHERE ID_ATENDIMENTO = ?",
				new Object[] { new Integer(idAtendimento) });
		return ret.length == 0 ? null : ret[0];
	}

	public SgasAutorizacao[] findWhereIdProfissionalAutorizadorEquals(
			int idProfissionalAutorizador) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE ID_PROFISSIONAL_AUTORIZADOR = ? ORDER BY ID_PROFISSIONAL_AUTORIZADOR",
				new Object[] { new Integer(
						idProfissionalAutorizador) });
	}

	public SgasAutorizacao[] findWhereNuAutorizacaoEquals(String nuAutorizacao)
			throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE NU_AUTORIZACAO = ? ORDER BY NU_AUTORIZACAO",
				new Object[] { nuAutorizacao });
	}

	/**
	 * The Date here is java.sql.Date from the imports and is copied into a new instance before
	 * binding. A null argument binds SQL NULL, and "= NULL" is never true in SQL, so the result is
	 * then empty.
	 */
	public SgasAutorizacao[] findWhereDtSolitacaoEquals(Date dtSolitacao)
			throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE DT_SOLITACAO = ? ORDER BY DT_SOLITACAO",
				new Object[] { dtSolitacao == null ? null
						: new java.sql.Date(dtSolitacao.getTime()) });
	}

	public SgasAutorizacao[] findWhereDtAutorizacaoEquals(Date dtAutorizacao)
			throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE DT_AUTORIZACAO = ? ORDER BY DT_AUTORIZACAO",
				new Object[] { dtAutorizacao == null ? null
						: new java.sql.Date(dtAutorizacao.getTime()) });
	}

	public SgasAutorizacao[] findWhereNuAutorizacaoAnteriorEquals(
			String nuAutorizacaoAnterior) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE NU_AUTORIZACAO_ANTERIOR = ? ORDER BY NU_AUTORIZACAO_ANTERIOR",
				new Object[] { nuAutorizacaoAnterior });
	}

	public SgasAutorizacao[] findWhereNuAutorizacaoPosteriorEquals(
			String nuAutorizacaoPosterior) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE NU_AUTORIZACAO_POSTERIOR = ? ORDER BY NU_AUTORIZACAO_POSTERIOR",
				new Object[] { nuAutorizacaoPosterior });
	}

	public SgasAutorizacao[] findWhereTpAutorizacaoEquals(String tpAutorizacao)
			throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE TP_AUTORIZACAO = ? ORDER BY TP_AUTORIZACAO",
				new Object[] { tpAutorizacao });
	}

	public SgasAutorizacao[] findWhereTpAutorizacaoAtendimentoEquals(
			String tpAutorizacaoAtendimento) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE TP_AUTORIZACAO_ATENDIMENTO = ? ORDER BY TP_AUTORIZACAO_ATENDIMENTO",
				new Object[] { tpAutorizacaoAtendimento });
	}

	/**
	 * SQL_APAC limits rows to atendimentos with tp_formulario '3' and already has a WHERE, which
	 * is why this appends AND.
	 */
	public SgasAutorizacao[] findWhereTpAutorizacaoAtendimentoAPACEquals(
			String tpAutorizacaoAtendimento) throws DaoException {
		return findByDynamicSelect(SQL_APAC
				+ " AND TP_AUTORIZACAO_ATENDIMENTO = ? ORDER BY TP_AUTORIZACAO_ATENDIMENTO",
				new Object[] { tpAutorizacaoAtendimento });
	}

	public SgasAutorizacao[] findWhereDtValidadeInicialEquals(
			Date dtValidadeInicial) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE DT_VALIDADE_INICIAL = ? ORDER BY DT_VALIDADE_INICIAL",
				new Object[] { dtValidadeInicial == null ? null
						: new java.sql.Date(dtValidadeInicial.getTime()) });
	}

	public SgasAutorizacao[] findWhereDtValidadeFinalEquals(
			Date dtValidadeFinal) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE DT_VALIDADE_FINAL = ? ORDER BY DT_VALIDADE_FINAL",
				new Object[] { dtValidadeFinal == null ? null
						: new java.sql.Date(dtValidadeFinal.getTime()) });
	}

	public SgasAutorizacao[] findWhereIdCnesExecutanteEquals(
			int idCnesExecutante) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE ID_CNES_EXECUTANTE = ? ORDER BY ID_CNES_EXECUTANTE",
				new Object[] { new Integer(idCnesExecutante) });
	}

	public SgasAutorizacao[] findWhereIdCnesSolicitanteEquals(
			int idCnesSolicitante) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE ID_CNES_SOLICITANTE = ? ORDER BY ID_CNES_SOLICITANTE",
				new Object[] { new Integer(idCnesSolicitante) });
	}

	public SgasAutorizacao[] findWhereIdProfissionalSolicitanteEquals(
			int idProfissionalSolicitante) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE ID_PROFISSIONAL_SOLICITANTE = ? ORDER BY ID_PROFISSIONAL_SOLICITANTE",
				new Object[] { new Integer(
						idProfissionalSolicitante) });
	}

	public SgasAutorizacao[] findWhereCoOrgaoEmissorEquals(String coOrgaoEmissor)
			throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_ORGAO_EMISSOR = ? ORDER BY CO_ORGAO_EMISSOR",
				new Object[] { coOrgaoEmissor });
	}

	/**
	 * ID_AUTORIZACAO is left out, so the database must generate it; insert reads it back through
	 * the generated keys.
	 */
	protected final String SQL_INSERT =
			"INSERT INTO "
			+ getTableName()
			+ " ( ID_ATENDIMENTO, ID_PROFISSIONAL_AUTORIZADOR, NU_AUTORIZACAO, DT_SOLITACAO, DT_AUTORIZACAO, NU_AUTORIZACAO_ANTERIOR, NU_AUTORIZACAO_POSTERIOR, TP_AUTORIZACAO, TP_AUTORIZACAO_ATENDIMENTO, DT_VALIDADE_INICIAL, DT_VALIDADE_FINAL, ID_CNES_EXECUTANTE, ID_CNES_SOLICITANTE, ID_PROFISSIONAL_SOLICITANTE, CO_ORGAO_EMISSOR ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";

	/**
	 * 17 placeholders: the 16 SET values, then the WHERE key.
	 */
	protected final String SQL_UPDATE =
			"UPDATE "
			+ getTableName()
			+ " SET ID_AUTORIZACAO = ?, ID_ATENDIMENTO = ?, ID_PROFISSIONAL_AUTORIZADOR = ?, NU_AUTORIZACAO = ?, DT_SOLITACAO = ?, DT_AUTORIZACAO = ?, NU_AUTORIZACAO_ANTERIOR = ?, NU_AUTORIZACAO_POSTERIOR = ?, TP_AUTORIZACAO = ?, TP_AUTORIZACAO_ATENDIMENTO = ?, DT_VALIDADE_INICIAL = ?, DT_VALIDADE_FINAL = ?, ID_CNES_EXECUTANTE = ?, ID_CNES_SOLICITANTE = ?, ID_PROFISSIONAL_SOLICITANTE = ?, CO_ORGAO_EMISSOR = ? WHERE ID_AUTORIZACAO = ?";

	protected final String SQL_DELETE = "DELETE FROM "
			+ getTableName() + " WHERE ID_AUTORIZACAO = ?";

	protected final String SQL_DELETE_ATENDIMENTO = "DELETE FROM "
			+ getTableName() + " WHERE ID_ATENDIMENTO = ?";

	/**
	 * 1-based positions in SQL_SELECT's select list, read by populateDto; they must be renumbered
	 * if that list changes.
	 */
	protected static final int COLUMN_ID_AUTORIZACAO = 1;

	protected static final int COLUMN_ID_ATENDIMENTO = 2;

	protected static final int COLUMN_ID_PROFISSIONAL_AUTORIZADOR = 3;

	protected static final int COLUMN_NU_AUTORIZACAO = 4;

	protected static final int COLUMN_DT_SOLITACAO = 5;

	protected static final int COLUMN_DT_AUTORIZACAO = 6;

	protected static final int COLUMN_NU_AUTORIZACAO_ANTERIOR = 7;

	protected static final int COLUMN_NU_AUTORIZACAO_POSTERIOR = 8;

	protected static final int COLUMN_TP_AUTORIZACAO = 9;

	protected static final int COLUMN_TP_AUTORIZACAO_ATENDIMENTO = 10;

	protected static final int COLUMN_DT_VALIDADE_INICIAL = 11;

	protected static final int COLUMN_DT_VALIDADE_FINAL = 12;

	protected static final int COLUMN_ID_CNES_EXECUTANTE = 13;

	protected static final int COLUMN_ID_CNES_SOLICITANTE = 14;

	protected static final int COLUMN_ID_PROFISSIONAL_SOLICITANTE = 15;

	protected static final int COLUMN_CO_ORGAO_EMISSOR = 16;

	protected static final int PK_COLUMN_ID_AUTORIZACAO = 1;

	protected static final int NUMBER_OF_COLUMNS = 16;

	public SgasAutorizacaoDao() {
	}

	/**
	 * The connection passed here is never closed by this class.
	 */
	public SgasAutorizacaoDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Passed to setMaxRows only in findByDynamicSelect and findByDynamicWhere; 0, the default of
	 * an int field, means no limit in JDBC. The listing, APAC, RAAS and type-check queries ignore
	 * it.
	 */
	protected int maxRows;

	public void setMaxRows(int maxRows) {
		this.maxRows = maxRows;
	}

	public int getMaxRows() {
		return maxRows;
	}

	public String getTableName() {
		return "sgas_autorizacao";
	}

	/**
	 * Reads only the next row and leaves any further rows unread; null on an empty result.
	 */
	protected SgasAutorizacao fetchSingleResult(ResultSet rs)
			throws SQLException {
		if (rs.next()) {
			SgasAutorizacao dto = new SgasAutorizacao();
			populateDto(dto, rs);
			return dto;
		} else {
			return null;
		}
	}

	/**
	 * Collects every remaining row; an empty result yields a zero-length array, never null.
	 */
	protected SgasAutorizacao[] fetchMultiResults(ResultSet rs)
			throws SQLException {
		Collection<SgasAutorizacao> resultList = new ArrayList<SgasAutorizacao>();
		while (rs.next()) {
			SgasAutorizacao dto = new SgasAutorizacao();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		SgasAutorizacao ret[] = new SgasAutorizacao[resultList.size()];
		resultList.toArray(ret);
		return ret;
	}

	/**
	 * Reads by position, so the result set must follow SQL_SELECT's order. JDBC getInt returns 0
	 * for NULL, so each nullable int is followed by wasNull to set the matching flag; flags are
	 * only ever set to true here, which expects a fresh dto.
	 */
	protected void populateDto(SgasAutorizacao dto, ResultSet rs)
			throws SQLException {
		// The key column is read as a plain int with no null check.
		dto.setIdAutorizacao(rs.getInt(COLUMN_ID_AUTORIZACAO));

		dto.setIdAtendimento(rs.getInt(COLUMN_ID_ATENDIMENTO));
		if (rs.wasNull()) {
			dto.setIdAtendimentoNull(true);
		}

		dto.setIdProfissionalAutorizador(rs
				.getInt(COLUMN_ID_PROFISSIONAL_AUTORIZADOR));
		if (rs.wasNull()) {
			dto.setIdProfissionalAutorizadorNull(true);
		}

		// String and date getters return null for SQL NULL directly, so these fields need no flag.
		dto.setNuAutorizacao(rs.getString(COLUMN_NU_AUTORIZACAO));
		dto.setDtSolitacao(rs.getDate(COLUMN_DT_SOLITACAO));
		dto.setDtAutorizacao(rs.getDate(COLUMN_DT_AUTORIZACAO));
		dto.setNuAutorizacaoAnterior(rs.getString(COLUMN_NU_AUTORIZACAO_ANTERIOR));
		dto.setNuAutorizacaoPosterior(rs.getString(COLUMN_NU_AUTORIZACAO_POSTERIOR));
		dto.setTpAutorizacao(rs.getString(COLUMN_TP_AUTORIZACAO));
		dto.setTpAutorizacaoAtendimento(rs.getString(COLUMN_TP_AUTORIZACAO_ATENDIMENTO));
		dto.setDtValidadeInicial(rs.getDate(COLUMN_DT_VALIDADE_INICIAL));
		dto.setDtValidadeFinal(rs.getDate(COLUMN_DT_VALIDADE_FINAL));

		dto.setIdCnesExecutante(rs.getInt(COLUMN_ID_CNES_EXECUTANTE));
		if (rs.wasNull()) {
			dto.setIdCnesExecutanteNull(true);
		}

		dto.setIdCnesSolicitante(rs.getInt(COLUMN_ID_CNES_SOLICITANTE));
		if (rs.wasNull()) {
			dto.setIdCnesSolicitanteNull(true);
		}

		dto.setIdProfissionalSolicitante(rs
				.getInt(COLUMN_ID_PROFISSIONAL_SOLICITANTE));
		if (rs.wasNull()) {
			dto.setIdProfissionalSolicitanteNull(true);
		}

		dto.setCoOrgaoEmissor(rs.getString(COLUMN_CO_ORGAO_EMISSOR));
	}

	/**
	 * Resets DTO information.
	 */
	protected void reset(SgasAutorizacao dto) {
	}

	/**
	 * Finds several records using specified SQL string that is mapped against
	 * columns in the database table.
	 */
	public SgasAutorizacao[] findByDynamicSelect(String sql, Object[] sqlParams)
			throws DaoException {
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			// get a connection
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			final String SQL = sql;
			// prepare statement
			Logger.log("Executing " + SQL);
			// sql must be a complete query returning SQL_SELECT's 16 columns in order, since
			// populateDto reads by position; values belong in sqlParams.
			stmt = conn.prepareStatement(SQL);
			stmt.setMaxRows(maxRows);
			// Values bind through setObject to positions 1..n in array order; a null array binds
			// nothing, so the SQL must then have no placeholders.
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
				stmt.setObject(i + 1, sqlParams[i]);
			}

			rs = stmt.executeQuery();
			// gets the data
			return fetchMultiResults(rs);
		} catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Finds several records matching the specified WHERE clause, appended to
	 * the default SELECT of this table.
	 */
	public SgasAutorizacao[] findByDynamicWhere(String sql, Object[] sqlParams)
			throws DaoException {
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		// The caller's text follows " WHERE " directly, so it must start with a condition, not
		// with WHERE or AND; placeholders number from 1 because SQL_SELECT has none.
		try {
			// get a connection
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			final String SQL = SQL_SELECT + " WHERE " + sql;

			Logger.log("Executing " + SQL);
			// prepare statement
			stmt = conn.prepareStatement(SQL);
			stmt.setMaxRows(maxRows);
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
				stmt.setObject(i + 1, sqlParams[i]);
			}

			rs = stmt.executeQuery();
			// gets the data
			return fetchMultiResults(rs);
		} catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Appends one IN clause per non-empty filter array and then an ORDER BY, binds the collected
	 * values in the order the clauses were written, and maps each row to a RelatorioValoracaoVO by
	 * column label.
	 */
	public List<RelatorioValoracaoVO> buscaDadosListagemAPAC(FiltroListagemVO filtroListagemVO) throws DaoException {
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		List<RelatorioValoracaoVO> listValoracaoAPAC = new ArrayList<RelatorioValoracaoVO>();
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;

		try {
			// get a connection
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			String sql = SQL_SELECT_LISTAGEM_APAC;
			// Holds the bind values in the order the ? marks are written into sql; the two must
			// stay in step when a filter is added or moved.
			List<Object> params = new ArrayList<Object>();

			// filter values are bound as statement parameters
			if (filtroListagemVO.getCnsProf() != null && filtroListagemVO.getCnsProf().length > 0) {
				// Each element adds "?," and its value, and substring then drops the trailing
				// comma: two CNS values give "?,?," and then "?,?". The length > 0 check
				// guarantees at least one mark, so substring never sees an empty string.
				String cns = "";
				for (String str : filtroListagemVO.getCnsProf()) {
					cns += "?" + ",";
					params.add(String.valueOf(str));
				}
				sql += " AND DOC.NU_DOCUMENTO in (" + cns.substring(0, cns.length() - 1) + ") ";
			}

			if (filtroListagemVO.getCdCbo() != null && filtroListagemVO.getCdCbo().length > 0) {
				String cbo = "";
				for (String str : filtroListagemVO.getCdCbo()) {
					cbo += "?" + ",";
					params.add(String.valueOf(str));
				}
				sql += " AND PCBO.CO_OCUPACAO in (" + cbo.substring(0, cbo.length() - 1) + ") ";
			}

			if (filtroListagemVO.getCdCid() != null && filtroListagemVO.getCdCid().length > 0) {
				String cid = "";
				for (String str : filtroListagemVO.getCdCid()) {
					cid += "?" + ",";
					params.add(String.valueOf(str));
				}
				sql += " AND CID.CO_CID in (" + cid.substring(0, cid.length() - 1) + ") ";
			}

			if (filtroListagemVO.getCdProc() != null && filtroListagemVO.getCdProc().length > 0) {
				String proc = "";
				for (String str : filtroListagemVO.getCdProc()) {
					proc += "?" + ",";
					// Procedure codes, and the motive codes below, are bound as BigDecimal after
					// trimming; a non-numeric entry throws NumberFormatException, which the catch
					// wraps in DaoException.
					params.add(new BigDecimal(String.valueOf(str).trim()));
				}
				sql += " AND PREAL.CO_PROCEDIMENTO in (" + proc.substring(0, proc.length() - 1) + ") ";
			}

			if (filtroListagemVO.getCoMotivoApres() != null && filtroListagemVO.getCoMotivoApres().length > 0) {
				String mot = "";
				for (String str : filtroListagemVO.getCoMotivoApres()) {
					mot += "?" + ",";
					params.add(new BigDecimal(String.valueOf(str).trim()));
				}
				sql += " AND ATEN.CO_SAIDA_PERMANENCIA in (" + mot.substring(0, mot.length() - 1) + ") ";
			}

			// equals is called on the ordering value, so a null ordering ends in a
			// NullPointerException wrapped as DaoException.
			FiltroListagemVO.TP_ORDENACAO order = filtroListagemVO.getOrdenacao();
			String ordem = "";
			if (order.equals(FiltroListagemVO.TP_ORDENACAO.PROCEDIMENTO))
				ordem = "PREAL.CO_PROCEDIMENTO";
			else if (order.equals(FiltroListagemVO.TP_ORDENACAO.CBO))
				ordem = "PCBO.CO_OCUPACAO";
			else if (order.equals(FiltroListagemVO.TP_ORDENACAO.SEQUENCIAL))
				ordem = "PREAL.NU_SEQ_PROCEDIMENTO";
			else if (order.equals(FiltroListagemVO.TP_ORDENACAO.COMPETENCIA))
				ordem = "PREAL.NU_COMPETENCIA";
			else if (order.equals(FiltroListagemVO.TP_ORDENACAO.PROFISSIONAL))
				ordem = "CNS_PROF";

			sql += " ORDER BY " + ordem;

			PreparedStatement pstmt = conn.prepareStatement(sql);
			// Assigning to stmt lets the finally block close this prepared statement.
			stmt = pstmt;
			for (int p = 0; p < params.size(); p++) {
				pstmt.setObject(p + 1, params.get(p));
			}
			rs = pstmt.executeQuery();
			while (rs.next()) {
				RelatorioValoracaoVO vo = new RelatorioValoracaoVO();
				vo.setCnsProfissional(rs.getString("CNS_PROF"));
				vo.setCnsPaciente(rs.getString("CNS_PACIENTE"));
				vo.setNuAutorizacao(rs.getString("NU_AUTORIZACAO"));
				// A code shorter than 10 characters gets one leading zero, so the 9-character
				// "301010072" becomes "0301010072"; an 8-character code still gets only one zero.
				vo.setCoProcedimento((rs.getString("CO_PROCEDIMENTO").length() < 10 ? "0" + rs.getString("CO_PROCEDIMENTO")
						: rs.getString("CO_PROCEDIMENTO")));
				vo.setNoProcedimento(rs.getString("NO_PROCEDIMENTO"));
				vo.setCoCBO(rs.getString("CO_OCUPACAO"));
				vo.setCoMotivoApresentacao(rs.getString("CO_SAIDA_PERMANENCIA"));
				// Any error row for the atendimento marks it "S", otherwise "N".
				vo.setDsCritica((rs.getInt("CRITICA") > 0 ? "S" : "N"));
				// getDouble returns 0.0 when PREVIA is NULL.
				vo.setVlrTotalValoracao(rs.getDouble("PREVIA"));

				// Both flags are only set to true, copied from the filter onto every row.
				if (filtroListagemVO.isIncluiCritica())
					vo.setStCritica(true);

				if (filtroListagemVO.isIncluiValorPrivia())
					vo.setStVlrPrevia(true);

				listValoracaoAPAC.add(vo);
			}

			return listValoracaoAPAC;
		} catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Returns form-3 authorizations of the establishment and competence currently held by
	 * GUIController, narrowed by optional filters, as dtos filled from 13 columns read by
	 * position.
	 */
	public SgasAutorizacao[] findAPAC(List<ComboSelecaoVO> filtros) throws DaoException {
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement pstmt = null;
		Statement stmt = null;
		ResultSet rs = null;
		SgasAutorizacao[] ret = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			String sql = SQL_SELECT_APAC;
			// The unit code and competence id are written into the SQL text instead of being
			// bound, so only filter values occupy placeholders, numbered from 1.
			sql += " and atend.co_unidade = '" + GUIController.getInstancia().getCnesEstabelecimento().getCoUnidade()
					+ "'";
			sql += " and atend.id_competencia = " + GUIController.getInstancia().getCompetencia().getIdCompetencia();

			if (filtros != null && filtros.size() > 0) {
				for (ComboSelecaoVO filtro : filtros) {
					// Each filter's text is appended as given and must contain exactly one
					// placeholder, because exactly one value per filter is bound below in the same
					// order.
					sql += " AND " + filtro.getTextoFriltro();
				}
				Logger.info(sql);
				pstmt = conn.prepareStatement(sql);

				int i = 1;
				for (ComboSelecaoVO filtro : filtros) {
					pstmt.setObject(i++, filtro.getValorCriterio());
				}
				rs = pstmt.executeQuery();
			} else {
				// Without filters no placeholders remain, so a plain Statement is used.
				stmt = conn.createStatement();
				Logger.info(sql);
				rs = stmt.executeQuery(sql);
			}

			ArrayList<SgasAutorizacao> al = new ArrayList<SgasAutorizacao>();

			// Positions follow SQL_SELECT_APAC. The last two reads take the repeated columns 12
			// and 13 into the same setters as 8 and 9, so the values end unchanged. getInt gives 0
			// for a null procedure id, and no null flags are set here.
			while (rs.next()) {
				SgasAutorizacao vo = new SgasAutorizacao();
				int i = 1;
				vo.setIdAutorizacao(rs.getInt(i++));
				vo.setIdAtendimento(rs.getInt(i++));
				vo.setNuAutorizacao(rs.getString(i++));
				vo.setDtValidadeInicial(rs.getDate(i++));
				vo.setDtValidadeFinal(rs.getDate(i++));
				vo.getProcedimentoRealizado().setIdProcedimentoRealizado(rs.getInt(i++));
				vo.setCoProcedimentoPrincipal(rs.getString(i++));
				vo.setIdProfissionalAutorizador(rs.getInt(i++));
				vo.setIdProfissionalSolicitante(rs.getInt(i++));
				vo.setIdCnesExecutante(rs.getInt(i++));
				vo.setIdCnesSolicitante(rs.getInt(i++));
				vo.setIdProfissionalAutorizador(rs.getInt(i++));
				vo.setIdProfissionalSolicitante(rs.getInt(i++));
				al.add(vo);
			}
			ret = new SgasAutorizacao[al.size()];
			al.toArray(ret);
			return ret;
		} catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * True when at least one row has this authorization number and TP_AUTORIZACAO_ATENDIMENTO. Any
	 * exception is printed and swallowed, so a database failure returns false, the same as no
	 * match.
	 */
	public boolean getAutorizacaoTipo(String autorizacao, String tipo) {
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		boolean existe = false;

		try {
			// get a connection
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			final String SQL = SQL_SELECT_APAC_E_TIPO;

			Logger.log("Executing " + SQL);
			// prepare statement
			stmt = conn.prepareStatement(SQL);

			stmt.setString(1, autorizacao);
			stmt.setString(2, tipo);

			rs = stmt.executeQuery();
			// gets the data

			while (rs.next()) {
				// count(*) yields a single row, so the loop body runs once.
				long qtd = rs.getLong(1);
				if (qtd > 0) {
					existe = true;
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
		return existe;
	}

	/**
	 * Works like findAPAC but for form types '7' and '8', with the competence supplied as comp;
	 * the unit code still comes from GUIController.
	 */
	public SgasAutorizacao[] findRAAS(List<ComboSelecaoVO> filtros, String comp) throws DaoException {
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement pstmt = null;
		Statement stmt = null;
		ResultSet rs = null;
		SgasAutorizacao[] ret = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			String sql = SQL_SELECT_RAAS;
			sql += " and atend.co_unidade = '" + GUIController.getInstancia().getCnesEstabelecimento().getCoUnidade()
					+ "'";
			// This subquery brings the second placeholder; together with the one in the join of
			// SQL_SELECT_RAAS, both come before any filter marks.
			sql += " and id_competencia = ( select id_competencia from sgas_competencia where dt_competencia = ? ) ";

			if (filtros != null && filtros.size() > 0) {
				for (ComboSelecaoVO filtro : filtros) {
					sql += " AND " + filtro.getTextoFriltro();
				}
				pstmt = conn.prepareStatement(sql);

				// the first placeholder is the competence of the join clause,
				// the second one the competence of the where clause
				pstmt.setObject(1, comp);
				pstmt.setObject(2, comp);
				// Filter values start at position 3, so two filters bind positions 3 and 4.
				int i = 3;
				for (ComboSelecaoVO filtro : filtros) {
					pstmt.setObject(i++, filtro.getValorCriterio());
				}
				rs = pstmt.executeQuery();
			} else {
				// A prepared statement is needed even without filters because the two competence
				// placeholders are always present.
				pstmt = conn.prepareStatement(sql);

				pstmt.setObject(1, comp);
				pstmt.setObject(2, comp);
				rs = pstmt.executeQuery();
			}

			ArrayList<SgasAutorizacao> al = new ArrayList<SgasAutorizacao>();

			// Same positional mapping as findAPAC, since SQL_SELECT_RAAS has the same 13-column
			// list.
			while (rs.next()) {
				SgasAutorizacao vo = new SgasAutorizacao();
				int i = 1;
				vo.setIdAutorizacao(rs.getInt(i++));
				vo.setIdAtendimento(rs.getInt(i++));
				vo.setNuAutorizacao(rs.getString(i++));
				vo.setDtValidadeInicial(rs.getDate(i++));
				vo.setDtValidadeFinal(rs.getDate(i++));
				vo.getProcedimentoRealizado().setIdProcedimentoRealizado(rs.getInt(i++));
				vo.setCoProcedimentoPrincipal(rs.getString(i++));
				vo.setIdProfissionalAutorizador(rs.getInt(i++));
				vo.setIdProfissionalSolicitante(rs.getInt(i++));
				vo.setIdCnesExecutante(rs.getInt(i++));
				vo.setIdCnesSolicitante(rs.getInt(i++));
				vo.setIdProfissionalAutorizador(rs.getInt(i++));
				vo.setIdProfissionalSolicitante(rs.getInt(i++));
				al.add(vo);
			}
			ret = new SgasAutorizacao[al.size()];
			al.toArray(ret);
			return ret;
		} catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

}
