package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.business.aih.RelatorioListagemAIHVO;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.report.FiltroListagemVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ComboSelecaoVO;
import br.com.elrelio.sgas.model.dto.SppsProducaoAih;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * DAO for spps_producao_aih. Each method uses userConn when one was supplied and never closes it.
 * Otherwise it takes a connection from ResourceManager and closes it before returning. insert,
 * findByFiltros and findAllListagem also read the current competencia, CNES or production file
 * from the GUI controller singletons.
 */
public class SppsProducaoAihDao extends AbstractDAO {

	/**
	 * The <code>java.sql.Connection</code> to be used by this dao. If null, gets a Connection from the default datasource.
	 */
	protected Connection userConn;

	/**
	 * The select SQL statement.
	 */
	protected final String SQL_SELECT = "SELECT id_atendimento_aih, nu_lote, qt_lote, nu_competencia_apresentacao, nu_sequencia_lote, nu_orgao_emissor_aih, nu_cnes, co_municipio, nu_aih, tp_aih, tp_especialidade_aih, tp_modalidade_internacao, nu_sequencia_aih5, nu_aih_posterior, nu_aih_anterior, dt_emissao, dt_internacao, dt_saida, co_procedimento_solicitado, st_mudanca_procedimento, co_procedimento_realizado, co_carater_internacao, co_motivo_saida, tp_documento_medico_solic, nu_documento_medico_solic, tp_documento_medico_resp, nu_documento_medico_resp, tp_documento_diretor_clin, nu_documento_diretor_clin, tp_documento_medico_auto, nu_documento_medico_auto, co_cid_principal, co_cid_secundario, co_cid_causa_complementar, co_cid_obito, co_solicitacao_liberacao, no_paciente, dt_nascimento_paciente, tp_sexo_paciente, tp_raca, no_mae_paciente, no_responsavel_paciente, tp_documento_paciente, co_etnia_indigena, nu_cns_paciente, co_nacionalidade, tp_logradouro, ds_logradouro, nu_endereco_paciente, ds_complemento_endereco, ds_bairro, co_municipio_paciente, co_uf_paciente, nu_cep_paciente, nu_prontuario, nu_enfermaria, nu_leito, nu_linha, tp_traumato_aih, nu_contato_paciente, dt_autorizacao FROM "
			+ getTableName();

	/**
	 * The maximum number of rows this dao method should return (0 = unlimited).
	 */
	protected int maxRows;

	/**
	 * The insert SQL statement.
	 */
	protected final String SQL_INSERT = "INSERT INTO "
			+ getTableName()
			+ " ( "
			+ "id_arquivo_producao, nu_lote, qt_lote, nu_competencia_apresentacao, nu_sequencia_lote, nu_orgao_emissor_aih, nu_cnes, co_municipio, nu_aih, tp_aih, tp_especialidade_aih, tp_modalidade_internacao, nu_sequencia_aih5, nu_aih_posterior, nu_aih_anterior, dt_emissao, dt_internacao, dt_saida, co_procedimento_solicitado, st_mudanca_procedimento, co_procedimento_realizado, co_carater_internacao, co_motivo_saida, tp_documento_medico_solic, nu_documento_medico_solic, tp_documento_medico_resp, nu_documento_medico_resp, tp_documento_diretor_clin, nu_documento_diretor_clin, tp_documento_medico_auto, nu_documento_medico_auto, co_cid_principal, co_cid_secundario, co_cid_causa_complementar, co_cid_obito, co_solicitacao_liberacao, no_paciente, dt_nascimento_paciente, tp_sexo_paciente, tp_raca, no_mae_paciente, no_responsavel_paciente, tp_documento_paciente, co_etnia_indigena, nu_cns_paciente, co_nacionalidade, tp_logradouro, ds_logradouro, nu_endereco_paciente, ds_complemento_endereco, ds_bairro, co_municipio_paciente, co_uf_paciente, nu_cep_paciente, nu_prontuario, nu_enfermaria, nu_leito, nu_linha, tp_traumato_aih, nu_contato_paciente, dt_autorizacao "
			+ ") VALUES (" + " ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";

	/**
	 * The update SQL statement.
	 */
	protected final String SQL_UPDATE = "UPDATE "
			+ getTableName()
			+ " SET nu_lote = ?, qt_lote = ?, nu_competencia_apresentacao = ?, nu_sequencia_lote = ?, nu_orgao_emissor_aih = ?, nu_cnes = ?, co_municipio = ?, nu_aih = ?, tp_aih = ?, tp_especialidade_aih = ?, tp_modalidade_internacao = ?, nu_sequencia_aih5 = ?, nu_aih_posterior = ?, nu_aih_anterior = ?, dt_emissao = ?, dt_internacao = ?, dt_saida = ?, co_procedimento_solicitado = ?, st_mudanca_procedimento = ?, co_procedimento_realizado = ?, co_carater_internacao = ?, co_motivo_saida = ?, tp_documento_medico_solic = ?, nu_documento_medico_solic = ?, tp_documento_medico_resp = ?, nu_documento_medico_resp = ?, tp_documento_diretor_clin = ?, nu_documento_diretor_clin = ?, tp_documento_medico_auto = ?, nu_documento_medico_auto = ?, co_cid_principal = ?, co_cid_secundario = ?, co_cid_causa_complementar = ?, co_cid_obito = ?, co_solicitacao_liberacao = ?, no_paciente = ?, dt_nascimento_paciente = ?, tp_sexo_paciente = ?, tp_raca = ?, no_mae_paciente = ?, no_responsavel_paciente = ?, tp_documento_paciente = ?, co_etnia_indigena = ?, nu_cns_paciente = ?, co_nacionalidade = ?, tp_logradouro = ?, ds_logradouro = ?, nu_endereco_paciente = ?, ds_complemento_endereco = ?, ds_bairro = ?, co_municipio_paciente = ?, co_uf_paciente = ?, nu_cep_paciente = ?, nu_prontuario = ?, nu_enfermaria = ?, nu_leito = ?, nu_linha = ?, tp_traumato_aih = ?, nu_contato_paciente = ?, dt_autorizacao=? "
			+ "WHERE id_atendimento_aih = ?";

	/**
	 * The delete SQL statement.
	 */
	protected final String SQL_DELETE = "DELETE FROM " + getTableName()
			+ " WHERE id_atendimento_aih = ?";

	/**
	 * The column index for the id_atendimento_aih column.
	 */
	protected static final int COLUMN_ID_ATENDIMENTO_AIH = 1;

	/**
	 * The column index for the nu_lote column.
	 */
	protected static final int COLUMN_NU_LOTE = 2;

	/**
	 * The column index for the qt_lote column.
	 */
	protected static final int COLUMN_QT_LOTE = 3;

	/**
	 * The column index for the nu_competencia_apresentacao column.
	 */
	protected static final int COLUMN_NU_COMPETENCIA_APRESENTACAO = 4;

	/**
	 * The column index for the nu_sequencia_lote column.
	 */
	protected static final int COLUMN_NU_SEQUENCIA_LOTE = 5;

	/**
	 * The column index for the nu_orgao_emissor_aih column.
	 */
	protected static final int COLUMN_NU_ORGAO_EMISSOR_AIH = 6;

	/**
	 * The column index for the nu_cnes column.
	 */
	protected static final int COLUMN_NU_CNES = 7;

	/**
	 * The column index for the co_municipio column.
	 */
	protected static final int COLUMN_CO_MUNICIPIO = 8;

	/**
	 * The column index for the nu_aih column.
	 */
	protected static final int COLUMN_NU_AIH = 9;

	/**
	 * The column index for the tp_aih column.
	 */
	protected static final int COLUMN_TP_AIH = 10;

	/**
	 * The column index for the tp_especialidade_aih column.
	 */
	protected static final int COLUMN_TP_ESPECIALIDADE_AIH = 11;

	/**
	 * The column index for the tp_modalidade_internacao column.
	 */
	protected static final int COLUMN_TP_MODALIDADE_INTERNACAO = 12;

	/**
	 * The column index for the nu_sequencia_aih5 column.
	 */
	protected static final int COLUMN_NU_SEQUENCIA_AIH5 = 13;

	/**
	 * The column index for the nu_aih_posterior column.
	 */
	protected static final int COLUMN_NU_AIH_POSTERIOR = 14;

	/**
	 * The column index for the nu_aih_anterior column.
	 */
	protected static final int COLUMN_NU_AIH_ANTERIOR = 15;

	/**
	 * The column index for the dt_emissao column.
	 */
	protected static final int COLUMN_DT_EMISSAO = 16;

	/**
	 * The column index for the dt_internacao column.
	 */
	protected static final int COLUMN_DT_INTERNACAO = 17;

	/**
	 * The column index for the dt_saida column.
	 */
	protected static final int COLUMN_DT_SAIDA = 18;

	/**
	 * The column index for the co_procedimento_solicitado column.
	 */
	protected static final int COLUMN_CO_PROCEDIMENTO_SOLICITADO = 19;

	/**
	 * The column index for the st_mudanca_procedimento column.
	 */
	protected static final int COLUMN_ST_MUDANCA_PROCEDIMENTO = 20;

	/**
	 * The column index for the co_procedimento_realizado column.
	 */
	protected static final int COLUMN_CO_PROCEDIMENTO_REALIZADO = 21;

	/**
	 * The column index for the co_carater_internacao column.
	 */
	protected static final int COLUMN_CO_CARATER_INTERNACAO = 22;

	/**
	 * The column index for the co_motivo_saida column.
	 */
	protected static final int COLUMN_CO_MOTIVO_SAIDA = 23;

	/**
	 * The column index for the tp_documento_medico_solic column.
	 */
	protected static final int COLUMN_TP_DOCUMENTO_MEDICO_SOLIC = 24;

	/**
	 * The column index for the nu_documento_medico_solic column.
	 */
	protected static final int COLUMN_NU_DOCUMENTO_MEDICO_SOLIC = 25;

	/**
	 * The column index for the tp_documento_medico_resp column.
	 */
	protected static final int COLUMN_TP_DOCUMENTO_MEDICO_RESP = 26;

	/**
	 * The column index for the nu_documento_medico_resp column.
	 */
	protected static final int COLUMN_NU_DOCUMENTO_MEDICO_RESP = 27;

	/**
	 * The column index for the tp_documento_diretor_clin column.
	 */
	protected static final int COLUMN_TP_DOCUMENTO_DIRETOR_CLIN = 28;

	/**
	 * The column index for the nu_documento_diretor_clin column.
	 */
	protected static final int COLUMN_NU_DOCUMENTO_DIRETOR_CLIN = 29;

	/**
	 * The column index for the tp_documento_medico_auto column.
	 */
	protected static final int COLUMN_TP_DOCUMENTO_MEDICO_AUTO = 30;

	/**
	 * The column index for the nu_documento_medico_auto column.
	 */
	protected static final int COLUMN_NU_DOCUMENTO_MEDICO_AUTO = 31;

	/**
	 * The column index for the co_cid_principal column.
	 */
	protected static final int COLUMN_CO_CID_PRINCIPAL = 32;

	/**
	 * The column index for the co_cid_secundario column.
	 */
	protected static final int COLUMN_CO_CID_SECUNDARIO = 33;

	/**
	 * The column index for the co_cid_causa_complementar column.
	 */
	protected static final int COLUMN_CO_CID_CAUSA_COMPLEMENTAR = 34;

	/**
	 * The column index for the co_cid_obito column.
	 */
	protected static final int COLUMN_CO_CID_OBITO = 35;

	/**
	 * The column index for the co_solicitacao_liberacao column.
	 */
	protected static final int COLUMN_CO_SOLICITACAO_LIBERACAO = 36;

	/**
	 * The column index for the no_paciente column.
	 */
	protected static final int COLUMN_NO_PACIENTE = 37;

	/**
	 * The column index for the dt_nascimento_paciente column.
	 */
	protected static final int COLUMN_DT_NASCIMENTO_PACIENTE = 38;

	/**
	 * The column index for the tp_sexo_paciente column.
	 */
	protected static final int COLUMN_TP_SEXO_PACIENTE = 39;

	/**
	 * The column index for the tp_raca column.
	 */
	protected static final int COLUMN_TP_RACA = 40;

	/**
	 * The column index for the no_mae_paciente column.
	 */
	protected static final int COLUMN_NO_MAE_PACIENTE = 41;

	/**
	 * The column index for the no_responsavel_paciente column.
	 */
	protected static final int COLUMN_NO_RESPONSAVEL_PACIENTE = 42;

	/**
	 * The column index for the tp_documento_paciente column.
	 */
	protected static final int COLUMN_TP_DOCUMENTO_PACIENTE = 43;

	/**
	 * The column index for the co_etnia_indigena column.
	 */
	protected static final int COLUMN_CO_ETNIA_INDIGENA = 44;

	/**
	 * The column index for the nu_cns_paciente column.
	 */
	protected static final int COLUMN_NU_CNS_PACIENTE = 45;

	/**
	 * The column index for the co_nacionalidade column.
	 */
	protected static final int COLUMN_CO_NACIONALIDADE = 46;

	/**
	 * The column index for the tp_logradouro column.
	 */
	protected static final int COLUMN_TP_LOGRADOURO = 47;

	/**
	 * The column index for the ds_logradouro column.
	 */
	protected static final int COLUMN_DS_LOGRADOURO = 48;

	/**
	 * The column index for the nu_endereco_paciente column.
	 */
	protected static final int COLUMN_NU_ENDERECO_PACIENTE = 49;

	/**
	 * The column index for the ds_complemento_endereco column.
	 */
	protected static final int COLUMN_DS_COMPLEMENTO_ENDERECO = 50;

	/**
	 * The column index for the ds_bairro column.
	 */
	protected static final int COLUMN_DS_BAIRRO = 51;

	/**
	 * The column index for the co_municipio_paciente column.
	 */
	protected static final int COLUMN_CO_MUNICIPIO_PACIENTE = 52;

	/**
	 * The column index for the co_uf_paciente column.
	 */
	protected static final int COLUMN_CO_UF_PACIENTE = 53;

	/**
	 * The column index for the nu_cep_paciente column.
	 */
	protected static final int COLUMN_NU_CEP_PACIENTE = 54;

	/**
	 * The column index for the nu_prontuario column.
	 */
	protected static final int COLUMN_NU_PRONTUARIO = 55;

	/**
	 * The column index for the nu_enfermaria column.
	 */
	protected static final int COLUMN_NU_ENFERMARIA = 56;

	/**
	 * The column index for the nu_leito column.
	 */
	protected static final int COLUMN_NU_LEITO = 57;

	/**
	 * The column index for the nu_linha column.
	 */
	protected static final int COLUMN_NU_LINHA = 58;

	/**
	 * The column index for the tp_traumato_aih column.
	 */
	protected static final int COLUMN_TP_TRAUMATO_AIH = 59;

	/**
	 * The number of columns in the table.
	 */
	protected static final int NUMBER_OF_COLUMNS = 59;

	/**
	 * The primary key column index for the id_atendimento_aih column.
	 */
	protected static final int PK_COLUMN_ID_ATENDIMENTO_AIH = 1;

	/**
	 * Inserts a new row in the spps_producao_aih table.
	 */

	public int insert(SppsProducaoAih dto) throws DaoException {
		long t1 = System.currentTimeMillis();
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		// This runs before the try. A missing controller or competencia therefore fails as a raw
		// exception, not a DaoException, and before any connection is taken.
		dto.setIdCompenteia(GUIControllerImpl.getInstancia().getCompetencia()
				.getIdCompetencia());

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			stmt = conn.prepareStatement(SQL_INSERT,
					Statement.RETURN_GENERATED_KEYS);
			int index = 1;
			// Position 1 is id_arquivo_producao, and id_atendimento_aih is left to the database.
			// The dto's production file must be set or this throws. Every later set call must
			// follow the column list of SQL_INSERT, which has 61 columns and 61 placeholders.
			stmt.setInt(index++, dto.getSppsArquivoProducao().getIdArquivoProducao());

			// Nullable integers are bound with setNull and Types.INTEGER. The index advances in
			// both branches, so later positions do not shift.
			if (dto.getNuLote() != null) {
				stmt.setInt(index++, dto.getNuLote().intValue());
			} else {
				stmt.setNull(index++, java.sql.Types.INTEGER);
			}

			if (dto.getQtLote() != null) {
				stmt.setInt(index++, dto.getQtLote().intValue());
			} else {
				stmt.setNull(index++, java.sql.Types.INTEGER);
			}

			stmt.setString(index++, dto.getNuCompetenciaApresentacao());

			if (dto.getNuSequenciaLote() != null) {
				stmt.setInt(index++, dto.getNuSequenciaLote().intValue());
			} else {
				stmt.setNull(index++, java.sql.Types.INTEGER);
			}

			stmt.setString(index++, dto.getNuOrgaoEmissorAih());

			stmt.setString(index++, dto.getNuCnes());

			stmt.setString(index++, dto.getCoMunicipio());

			stmt.setString(index++, dto.getNuAih());

			stmt.setString(index++, dto.getTpAih());

			stmt.setString(index++, dto.getTpEspecialidadeAih());

			stmt.setString(index++, dto.getTpModalidadeInternacao());

			stmt.setString(index++, dto.getNuSequenciaAih5());

			stmt.setString(index++, dto.getNuAihPosterior());

			stmt.setString(index++, dto.getNuAihAnterior());

			// The value is bound as an SQL DATE, so only the date part is meant to reach the
			// column. A null date binds SQL NULL.
			stmt.setDate(index++, dto.getDtEmissao() == null ? null
					: new java.sql.Date(dto.getDtEmissao().getTime()));

			stmt.setDate(index++, dto.getDtInternacao() == null ? null
					: new java.sql.Date(dto.getDtInternacao().getTime()));

			stmt.setDate(index++, dto.getDtSaida() == null ? null
					: new java.sql.Date(dto.getDtSaida().getTime()));

			stmt.setString(index++, dto.getCoProcedimentoSolicitado());

			if (dto.getStMudancaProcedimento() != null) {
				stmt.setInt(index++, dto.getStMudancaProcedimento().intValue());
			} else {
				stmt.setNull(index++, java.sql.Types.INTEGER);
			}

			stmt.setString(index++, dto.getCoProcedimentoRealizado());

			stmt.setString(index++, dto.getCoCaraterInternacao());

			stmt.setString(index++, dto.getCoMotivoSaida());

			if (dto.getTpDocumentoMedicoSolic() != null) {
				stmt.setInt(index++, dto.getTpDocumentoMedicoSolic()
						.intValue());
			} else {
				stmt.setNull(index++, java.sql.Types.INTEGER);
			}

			stmt.setString(index++, dto.getNuDocumentoMedicoSolic());

			if (dto.getTpDocumentoMedicoResp() != null) {
				stmt.setInt(index++, dto.getTpDocumentoMedicoResp().intValue());
			} else {
				stmt.setNull(index++, java.sql.Types.INTEGER);
			}

			stmt.setString(index++, dto.getNuDocumentoMedicoResp());

			if (dto.getTpDocumentoDiretorClin() != null) {
				stmt.setInt(index++, dto.getTpDocumentoDiretorClin()
						.intValue());
			} else {
				stmt.setNull(index++, java.sql.Types.INTEGER);
			}

			stmt.setString(index++, dto.getNuDocumentoDiretorClin());

			if (dto.getTpDocumentoMedicoAuto() != null) {
				stmt.setInt(index++, dto.getTpDocumentoMedicoAuto().intValue());
			} else {
				stmt.setNull(index++, java.sql.Types.INTEGER);
			}

			stmt.setString(index++, dto.getNuDocumentoMedicoAuto());

			stmt.setString(index++, dto.getCoCidPrincipal());

			stmt.setString(index++, dto.getCoCidSecundario());

			stmt.setString(index++, dto.getCoCidCausaComplementar());

			stmt.setString(index++, dto.getCoCidObito());

			stmt.setString(index++, dto.getCoSolicitacaoLiberacao());

			stmt.setString(index++, dto.getNoPaciente());

			stmt.setDate(index++, dto.getDtNascimentoPaciente() == null ? null
					: new java.sql.Date(dto.getDtNascimentoPaciente().getTime()));

			stmt.setString(index++, dto.getTpSexoPaciente());

			stmt.setString(index++, dto.getTpRaca());

			stmt.setString(index++, dto.getNoMaePaciente());

			stmt.setString(index++, dto.getNoResponsavelPaciente());

			if (dto.getTpDocumentoPaciente() != null) {
				stmt.setInt(index++, dto.getTpDocumentoPaciente().intValue());
			} else {
				stmt.setNull(index++, java.sql.Types.INTEGER);
			}

			stmt.setString(index++, dto.getCoEtniaIndigena());

			stmt.setString(index++, dto.getNuCnsPaciente());

			stmt.setString(index++, dto.getCoNacionalidade());

			stmt.setString(index++, dto.getTpLogradouro());

			stmt.setString(index++, dto.getDsLogradouro());

			stmt.setString(index++, dto.getNuEnderecoPaciente());

			stmt.setString(index++, dto.getDsComplementoEndereco());

			stmt.setString(index++, dto.getDsBairro());

			stmt.setString(index++, dto.getCoMunicipioPaciente());

			stmt.setString(index++, dto.getCoUfPaciente());

			stmt.setString(index++, dto.getNuCepPaciente());

			stmt.setString(index++, dto.getNuProntuario());

			stmt.setString(index++, dto.getNuEnfermaria());

			stmt.setString(index++, dto.getNuLeito());

			if (dto.getNuLinha() != null) {
				stmt.setInt(index++, dto.getNuLinha().intValue());
			} else {
				stmt.setNull(index++, java.sql.Types.INTEGER);
			}

			if (dto.getTpTraumatoAih() != null) {
				stmt.setInt(index++, dto.getTpTraumatoAih().intValue());
			} else {
				stmt.setNull(index++, java.sql.Types.INTEGER);
			}

			stmt.setString(index++, dto.getNuContatoPaciente());
			
			stmt.setDate(index++, dto.getDtAutorizacao() == null ? null : new java.sql.Date(dto.getDtAutorizacao().getTime()));

			System.out.println("Executing " + SQL_INSERT + " with DTO: " + dto);
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			System.out.println(rows + " rows affected (" + (t2 - t1) + " ms)");

			// retrieve values from auto-increment columns
			reset(dto);
			// Generated keys are available only because the statement was prepared with
			// RETURN_GENERATED_KEYS. next() is not checked. If no key row comes back, getInt
			// throws and the call ends in DaoException after executeUpdate has already run.
			ResultSet rs = stmt.getGeneratedKeys();
			rs.next();
			int id = rs.getInt(1);
			rs.close();
			dto.setIdAtendimentoAih(id);
			
			// This makes nu_linha equal to the new id_atendimento_aih. getCriticaAih looks up
			// spps_resultado by nu_linha = id, so the two stay in step only through this call.
			// With no supplied connection it uses a connection of its own, so the inserted row
			// must already be visible outside the insert's connection.
			updateIdLinha(id);

			return dto.getIdAtendimentoAih();
		} catch (Exception e) {
			// Every failure, including a NullPointerException from a missing nested value, is
			// rethrown as DaoException with the cause attached.
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(stmt);
			// A supplied connection belongs to the caller and is never closed here. One taken from
			// ResourceManager is closed on every path.
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}

	}
	
	public void updateIdLinha(int id) throws DaoException {
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		// id is an int, so only digits enter the SQL text. The table is named literally here, not
		// through getTableName().
		String sql = "update spps_producao_aih set nu_linha = " + id + " where id_atendimento_aih = " + id; 

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			stmt = conn.prepareStatement(sql);
			
			stmt.executeUpdate();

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
	 * Stores the authorisation date that the register screen shows, as the import reads it.
	 */
	public void updateDtAutorizacao(int id, java.util.Date dtAutorizacao) throws DaoException {
		executeUpdate(userConn, "UPDATE " + getTableName() + " SET dt_autorizacao = ? WHERE id_atendimento_aih = ?",
				new Object[] { dtAutorizacao == null ? null : new java.sql.Date(dtAutorizacao.getTime()), id }, null);
	}

	/**
	 * Updates a single row in the spps_producao_aih table.
	 */
	public void update(int idAtendimento, SppsProducaoAih dto)
			throws DaoException {
		long t1 = System.currentTimeMillis();
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			System.out.println("Executing " + SQL_UPDATE + " with DTO: " + dto);
			stmt = conn.prepareStatement(SQL_UPDATE);
			int index = 1;

			if (dto.getNuLote() != null) {
				stmt.setInt(index++, dto.getNuLote().intValue());
			} else {
				stmt.setNull(index++, java.sql.Types.INTEGER);
			}

			if (dto.getQtLote() != null) {
				stmt.setInt(index++, dto.getQtLote().intValue());
			} else {
				stmt.setNull(index++, java.sql.Types.INTEGER);
			}

			stmt.setString(index++, dto.getNuCompetenciaApresentacao());

			if (dto.getNuSequenciaLote() != null) {
				stmt.setInt(index++, dto.getNuSequenciaLote().intValue());
			} else {
				stmt.setNull(index++, java.sql.Types.INTEGER);
			}

			stmt.setString(index++, dto.getNuOrgaoEmissorAih());

			stmt.setString(index++, dto.getNuCnes());

			stmt.setString(index++, dto.getCoMunicipio());

			stmt.setString(index++, dto.getNuAih());

			stmt.setString(index++, dto.getTpAih());

			stmt.setString(index++, dto.getTpEspecialidadeAih());

			stmt.setString(index++, dto.getTpModalidadeInternacao());

			stmt.setString(index++, dto.getNuSequenciaAih5());

			stmt.setString(index++, dto.getNuAihPosterior());

			stmt.setString(index++, dto.getNuAihAnterior());

			stmt.setDate(index++, dto.getDtEmissao() == null ? null
					: new java.sql.Date(dto.getDtEmissao().getTime()));

			stmt.setDate(index++, dto.getDtInternacao() == null ? null
					: new java.sql.Date(dto.getDtInternacao().getTime()));

			stmt.setDate(index++, dto.getDtSaida() == null ? null
					: new java.sql.Date(dto.getDtSaida().getTime()));

			stmt.setString(index++, dto.getCoProcedimentoSolicitado());

			if (dto.getStMudancaProcedimento() != null) {
				stmt.setInt(index++, dto.getStMudancaProcedimento().intValue());
			} else {
				stmt.setNull(index++, java.sql.Types.INTEGER);
			}

			stmt.setString(index++, dto.getCoProcedimentoRealizado());

			stmt.setString(index++, dto.getCoCaraterInternacao());

			stmt.setString(index++, dto.getCoMotivoSaida());

			if (dto.getTpDocumentoMedicoSolic() != null) {
				stmt.setInt(index++, dto.getTpDocumentoMedicoSolic()
						.intValue());
			} else {
				stmt.setNull(index++, java.sql.Types.INTEGER);
			}

			stmt.setString(index++, dto.getNuDocumentoMedicoSolic());

			if (dto.getTpDocumentoMedicoResp() != null) {
				stmt.setInt(index++, dto.getTpDocumentoMedicoResp().intValue());
			} else {
				stmt.setNull(index++, java.sql.Types.INTEGER);
			}

			stmt.setString(index++, dto.getNuDocumentoMedicoResp());

			if (dto.getTpDocumentoDiretorClin() != null) {
				stmt.setInt(index++, dto.getTpDocumentoDiretorClin()
						.intValue());
			} else {
				stmt.setNull(index++, java.sql.Types.INTEGER);
			}

			stmt.setString(index++, dto.getNuDocumentoDiretorClin());

			if (dto.getTpDocumentoMedicoAuto() != null) {
				stmt.setInt(index++, dto.getTpDocumentoMedicoAuto().intValue());
			} else {
				stmt.setNull(index++, java.sql.Types.INTEGER);
			}

			stmt.setString(index++, dto.getNuDocumentoMedicoAuto());

			stmt.setString(index++, dto.getCoCidPrincipal());

			stmt.setString(index++, dto.getCoCidSecundario());

			stmt.setString(index++, dto.getCoCidCausaComplementar());

			stmt.setString(index++, dto.getCoCidObito());

			stmt.setString(index++, dto.getCoSolicitacaoLiberacao());

			stmt.setString(index++, dto.getNoPaciente());

			stmt.setDate(index++, dto.getDtNascimentoPaciente() == null ? null
					: new java.sql.Date(dto.getDtNascimentoPaciente().getTime()));

			stmt.setString(index++, dto.getTpSexoPaciente());

			stmt.setString(index++, dto.getTpRaca());

			stmt.setString(index++, dto.getNoMaePaciente());

			stmt.setString(index++, dto.getNoResponsavelPaciente());

			if (dto.getTpDocumentoPaciente() != null) {
				stmt.setInt(index++, dto.getTpDocumentoPaciente().intValue());
			} else {
				stmt.setNull(index++, java.sql.Types.INTEGER);
			}

			stmt.setString(index++, dto.getCoEtniaIndigena());

			stmt.setString(index++, dto.getNuCnsPaciente());

			stmt.setString(index++, dto.getCoNacionalidade());

			stmt.setString(index++, dto.getTpLogradouro());

			stmt.setString(index++, dto.getDsLogradouro());

			stmt.setString(index++, dto.getNuEnderecoPaciente());

			stmt.setString(index++, dto.getDsComplementoEndereco());

			stmt.setString(index++, dto.getDsBairro());

			stmt.setString(index++, dto.getCoMunicipioPaciente());

			stmt.setString(index++, dto.getCoUfPaciente());

			stmt.setString(index++, dto.getNuCepPaciente());

			stmt.setString(index++, dto.getNuProntuario());

			stmt.setString(index++, dto.getNuEnfermaria());

			stmt.setString(index++, dto.getNuLeito());

			if (dto.getNuLinha() != null) {
				stmt.setInt(index++, dto.getNuLinha().intValue());
			} else {
				stmt.setNull(index++, java.sql.Types.INTEGER);
			}

			if (dto.getTpTraumatoAih() != null) {
				stmt.setInt(index++, dto.getTpTraumatoAih().intValue());
			} else {
				stmt.setNull(index++, java.sql.Types.INTEGER);
			}

			stmt.setString(index++, dto.getNuContatoPaciente());
			
			stmt.setDate(index++, dto.getDtAutorizacao() == null ? null : new java.sql.Date(dto.getDtAutorizacao().getTime()));

			// The last placeholder is the WHERE key. The 60 SET values before it follow
			// SQL_UPDATE, which leaves id_arquivo_producao unchanged.
			stmt.setInt(index++, idAtendimento);

			// An id with no row gives 0 rows affected and raises no error.
			int rows = stmt.executeUpdate();
			// reset is an empty hook in this class, called after insert and update.
			reset(dto);
			long t2 = System.currentTimeMillis();
			System.out.println(rows + " rows affected (" + (t2 - t1) + " ms)");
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
	 * Deletes a single row in the spps_producao_aih table.
	 */
	public void delete(int idAtendimento) throws DaoException {
		long t1 = System.currentTimeMillis();
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			System.out.println("Executing " + SQL_DELETE + " with PK: "
					+ idAtendimento);
			stmt = conn.prepareStatement(SQL_DELETE);
			stmt.setInt(1, idAtendimento);
			// An unknown id deletes nothing and raises no error.
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			System.out.println(rows + " rows affected (" + (t2 - t1) + " ms)");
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
	 * Returns the row from the spps_producao_aih table that matches the specified primary key.
	 */
	public SppsProducaoAih findByPrimaryKey(int idAtendimento)
			throws DaoException {
		return findByPrimaryKey(new Integer(idAtendimento));
	}

	/**
	 * Returns the row from the spps_producao_aih table that matches the specified primary key.
	 */

	public SppsProducaoAih findByPrimaryKey(Integer idAtendimentoAih)
			throws DaoException {
		SppsProducaoAih ret[] = findByDynamicSelect(SQL_SELECT
				+ " WHERE id_atendimento_aih = ?",
				new Object[] { idAtendimentoAih });
		// An empty result gives null. If several rows matched, only the first is returned.
		return ret.length == 0 ? null : ret[0];
	}

	/**
	 * Gets all rows from the spps_producao_aih table.
	 */
	public SppsProducaoAih[] findAll() throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " ORDER BY id_atendimento_aih", null);
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria 'id_atendimento_aih =
	 * :idAtendimentoAih'.
	 */
	public SppsProducaoAih[] findWhereIdAtendimentoAihEquals(
			Integer idAtendimentoAih) throws DaoException {
		// A null argument is bound as SQL NULL, and "= NULL" is never true. So a null returns no
		// rows, not the rows whose column is NULL; this holds for every findWhere method.
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE id_atendimento_aih = ? ORDER BY id_atendimento_aih",
				new Object[] { idAtendimentoAih });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria 'nu_lote = :nuLote'.
	 */
	public SppsProducaoAih[] findWhereNuLoteEquals(Integer nuLote)
			throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE nu_lote = ? ORDER BY nu_lote",
				new Object[] { nuLote });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria 'qt_lote = :qtLote'.
	 */
	public SppsProducaoAih[] findWhereQtLoteEquals(Integer qtLote)
			throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE qt_lote = ? ORDER BY qt_lote",
				new Object[] { qtLote });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria
	 * 'nu_competencia_apresentacao = :nuCompetenciaApresentacao'.
	 */
	public SppsProducaoAih[] findWhereNuCompetenciaApresentacaoEquals(
			String nuCompetenciaApresentacao) throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE nu_competencia_apresentacao = ? ORDER BY nu_competencia_apresentacao",
				new Object[] { nuCompetenciaApresentacao });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria 'nu_sequencia_lote =
	 * :nuSequenciaLote'.
	 */
	public SppsProducaoAih[] findWhereNuSequenciaLoteEquals(
			Integer nuSequenciaLote) throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE nu_sequencia_lote = ? ORDER BY nu_sequencia_lote",
				new Object[] { nuSequenciaLote });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria 'nu_orgao_emissor_aih =
	 * :nuOrgaoEmissorAih'.
	 */
	public SppsProducaoAih[] findWhereNuOrgaoEmissorAihEquals(
			String nuOrgaoEmissorAih) throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE nu_orgao_emissor_aih = ? ORDER BY nu_orgao_emissor_aih",
				new Object[] { nuOrgaoEmissorAih });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria 'nu_cnes = :nuCnes'.
	 */
	public SppsProducaoAih[] findWhereNuCnesEquals(String nuCnes)
			throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE nu_cnes = ? ORDER BY nu_cnes",
				new Object[] { nuCnes });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria 'co_municipio =
	 * :coMunicipio'.
	 */
	public SppsProducaoAih[] findWhereCoMunicipioEquals(String coMunicipio)
			throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE co_municipio = ? ORDER BY co_municipio",
				new Object[] { coMunicipio });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria 'nu_aih = :nuAih'.
	 */
	public SppsProducaoAih[] findWhereNuAihEquals(String nuAih)
			throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE nu_aih = ? ORDER BY nu_aih", new Object[] { nuAih });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria 'tp_aih = :tpAih'.
	 */
	public SppsProducaoAih[] findWhereTpAihEquals(String tpAih)
			throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE tp_aih = ? ORDER BY tp_aih", new Object[] { tpAih });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria 'tp_especialidade_aih =
	 * :tpEspecialidadeAih'.
	 */
	public SppsProducaoAih[] findWhereTpEspecialidadeAihEquals(
			String tpEspecialidadeAih) throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE tp_especialidade_aih = ? ORDER BY tp_especialidade_aih",
				new Object[] { tpEspecialidadeAih });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria
	 * 'tp_modalidade_internacao = :tpModalidadeInternacao'.
	 */
	public SppsProducaoAih[] findWhereTpModalidadeInternacaoEquals(
			String tpModalidadeInternacao) throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE tp_modalidade_internacao = ? ORDER BY tp_modalidade_internacao",
				new Object[] { tpModalidadeInternacao });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria 'nu_sequencia_aih5 =
	 * :nuSequenciaAih5'.
	 */
	public SppsProducaoAih[] findWhereNuSequenciaAih5Equals(
			String nuSequenciaAih5) throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE nu_sequencia_aih5 = ? ORDER BY nu_sequencia_aih5",
				new Object[] { nuSequenciaAih5 });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria 'nu_aih_posterior =
	 * :nuAihPosterior'.
	 */
	public SppsProducaoAih[] findWhereNuAihPosteriorEquals(
			String nuAihPosterior) throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE nu_aih_posterior = ? ORDER BY nu_aih_posterior",
				new Object[] { nuAihPosterior });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria 'nu_aih_anterior =
	 * :nuAihAnterior'.
	 */
	public SppsProducaoAih[] findWhereNuAihAnteriorEquals(String nuAihAnterior)
			throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE nu_aih_anterior = ? ORDER BY nu_aih_anterior",
				new Object[] { nuAihAnterior });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria 'dt_emissao =
	 * :dtEmissao'.
	 */
	public SppsProducaoAih[] findWhereDtEmissaoEquals(java.util.Date dtEmissao)
			throws DaoException {
		// The java.util.Date is converted so that the bound value is a java.sql.Date. A null date
		// passes through as null.
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE dt_emissao = ? ORDER BY dt_emissao", new Object[] { dtEmissao == null ? null : new java.sql.Date(dtEmissao.getTime())});
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria 'dt_internacao =
	 * :dtInternacao'.
	 */
	public SppsProducaoAih[] findWhereDtInternacaoEquals(
			java.util.Date dtInternacao) throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE dt_internacao = ? ORDER BY dt_internacao",
				new Object[] { dtInternacao == null ? null : new java.sql.Date(dtInternacao.getTime())});
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria 'dt_saida = :dtSaida'.
	 */
	public SppsProducaoAih[] findWhereDtSaidaEquals(java.util.Date dtSaida)
			throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE dt_saida = ? ORDER BY dt_saida", new Object[] { dtSaida == null ? null : new java.sql.Date(dtSaida.getTime())});
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria
	 * 'co_procedimento_solicitado = :coProcedimentoSolicitado'.
	 */
	public SppsProducaoAih[] findWhereCoProcedimentoSolicitadoEquals(
			String coProcedimentoSolicitado) throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE co_procedimento_solicitado = ? ORDER BY co_procedimento_solicitado",
				new Object[] { coProcedimentoSolicitado });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria
	 * 'st_mudanca_procedimento = :stMudancaProcedimento'.
	 */
	public SppsProducaoAih[] findWhereStMudancaProcedimentoEquals(
			Integer stMudancaProcedimento) throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE st_mudanca_procedimento = ? ORDER BY st_mudanca_procedimento",
				new Object[] { stMudancaProcedimento });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria
	 * 'co_procedimento_realizado = :coProcedimentoRealizado'.
	 */
	public SppsProducaoAih[] findWhereCoProcedimentoRealizadoEquals(
			String coProcedimentoRealizado) throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE co_procedimento_realizado = ? ORDER BY co_procedimento_realizado",
				new Object[] { coProcedimentoRealizado });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria 'co_carater_internacao =
	 * :coCaraterInternacao'.
	 */
	public SppsProducaoAih[] findWhereCoCaraterInternacaoEquals(
			String coCaraterInternacao) throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE co_carater_internacao = ? ORDER BY co_carater_internacao",
				new Object[] { coCaraterInternacao });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria 'co_motivo_saida =
	 * :coMotivoSaida'.
	 */
	public SppsProducaoAih[] findWhereCoMotivoSaidaEquals(String coMotivoSaida)
			throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE co_motivo_saida = ? ORDER BY co_motivo_saida",
				new Object[] { coMotivoSaida });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria
	 * 'tp_documento_medico_solic = :tpDocumentoMedicoSolic'.
	 */
	public SppsProducaoAih[] findWhereTpDocumentoMedicoSolicEquals(
			Integer tpDocumentoMedicoSolic) throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE tp_documento_medico_solic = ? ORDER BY tp_documento_medico_solic",
				new Object[] { tpDocumentoMedicoSolic });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria
	 * 'nu_documento_medico_solic = :nuDocumentoMedicoSolic'.
	 */
	public SppsProducaoAih[] findWhereNuDocumentoMedicoSolicEquals(
			String nuDocumentoMedicoSolic) throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE nu_documento_medico_solic = ? ORDER BY nu_documento_medico_solic",
				new Object[] { nuDocumentoMedicoSolic });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria
	 * 'tp_documento_medico_resp = :tpDocumentoMedicoResp'.
	 */
	public SppsProducaoAih[] findWhereTpDocumentoMedicoRespEquals(
			Integer tpDocumentoMedicoResp) throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE tp_documento_medico_resp = ? ORDER BY tp_documento_medico_resp",
				new Object[] { tpDocumentoMedicoResp });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria
	 * 'nu_documento_medico_resp = :nuDocumentoMedicoResp'.
	 */
	public SppsProducaoAih[] findWhereNuDocumentoMedicoRespEquals(
			String nuDocumentoMedicoResp) throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE nu_documento_medico_resp = ? ORDER BY nu_documento_medico_resp",
				new Object[] { nuDocumentoMedicoResp });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria
	 * 'tp_documento_diretor_clin = :tpDocumentoDiretorClin'.
	 */
	public SppsProducaoAih[] findWhereTpDocumentoDiretorClinEquals(
			Integer tpDocumentoDiretorClin) throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE tp_documento_diretor_clin = ? ORDER BY tp_documento_diretor_clin",
				new Object[] { tpDocumentoDiretorClin });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria
	 * 'nu_documento_diretor_clin = :nuDocumentoDiretorClin'.
	 */
	public SppsProducaoAih[] findWhereNuDocumentoDiretorClinEquals(
			String nuDocumentoDiretorClin) throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE nu_documento_diretor_clin = ? ORDER BY nu_documento_diretor_clin",
				new Object[] { nuDocumentoDiretorClin });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria
	 * 'tp_documento_medico_auto = :tpDocumentoMedicoAuto'.
	 */
	public SppsProducaoAih[] findWhereTpDocumentoMedicoAutoEquals(
			Integer tpDocumentoMedicoAuto) throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE tp_documento_medico_auto = ? ORDER BY tp_documento_medico_auto",
				new Object[] { tpDocumentoMedicoAuto });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria
	 * 'nu_documento_medico_auto = :nuDocumentoMedicoAuto'.
	 */
	public SppsProducaoAih[] findWhereNuDocumentoMedicoAutoEquals(
			String nuDocumentoMedicoAuto) throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE nu_documento_medico_auto = ? ORDER BY nu_documento_medico_auto",
				new Object[] { nuDocumentoMedicoAuto });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria 'co_cid_principal =
	 * :coCidPrincipal'.
	 */
	public SppsProducaoAih[] findWhereCoCidPrincipalEquals(String coCidPrincipal)
			throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE co_cid_principal = ? ORDER BY co_cid_principal",
				new Object[] { coCidPrincipal });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria 'co_cid_secundario =
	 * :coCidSecundario'.
	 */
	public SppsProducaoAih[] findWhereCoCidSecundarioEquals(
			String coCidSecundario) throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE co_cid_secundario = ? ORDER BY co_cid_secundario",
				new Object[] { coCidSecundario });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria
	 * 'co_cid_causa_complementar = :coCidCausaComplementar'.
	 */
	public SppsProducaoAih[] findWhereCoCidCausaComplementarEquals(
			String coCidCausaComplementar) throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE co_cid_causa_complementar = ? ORDER BY co_cid_causa_complementar",
				new Object[] { coCidCausaComplementar });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria 'co_cid_obito =
	 * :coCidObito'.
	 */
	public SppsProducaoAih[] findWhereCoCidObitoEquals(String coCidObito)
			throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE co_cid_obito = ? ORDER BY co_cid_obito",
				new Object[] { coCidObito });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria
	 * 'co_solicitacao_liberacao = :coSolicitacaoLiberacao'.
	 */
	public SppsProducaoAih[] findWhereCoSolicitacaoLiberacaoEquals(
			String coSolicitacaoLiberacao) throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE co_solicitacao_liberacao = ? ORDER BY co_solicitacao_liberacao",
				new Object[] { coSolicitacaoLiberacao });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria 'no_paciente =
	 * :noPaciente'.
	 */
	public SppsProducaoAih[] findWhereNoPacienteEquals(String noPaciente)
			throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE no_paciente = ? ORDER BY no_paciente",
				new Object[] { noPaciente });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria
	 * 'dt_nascimento_paciente = :dtNascimentoPaciente'.
	 */
	public SppsProducaoAih[] findWhereDtNascimentoPacienteEquals(
			java.util.Date dtNascimentoPaciente) throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE dt_nascimento_paciente = ? ORDER BY dt_nascimento_paciente",
				new Object[] { dtNascimentoPaciente == null ? null : new java.sql.Date(dtNascimentoPaciente.getTime()) });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria 'tp_sexo_paciente =
	 * :tpSexoPaciente'.
	 */
	public SppsProducaoAih[] findWhereTpSexoPacienteEquals(
			String tpSexoPaciente) throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE tp_sexo_paciente = ? ORDER BY tp_sexo_paciente",
				new Object[] { tpSexoPaciente });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria 'tp_raca = :tpRaca'.
	 */
	public SppsProducaoAih[] findWhereTpRacaEquals(String tpRaca)
			throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE tp_raca = ? ORDER BY tp_raca", new Object[] { tpRaca });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria 'no_mae_paciente =
	 * :noMaePaciente'.
	 */
	public SppsProducaoAih[] findWhereNoMaePacienteEquals(String noMaePaciente)
			throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE no_mae_paciente = ? ORDER BY no_mae_paciente",
				new Object[] { noMaePaciente });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria
	 * 'no_responsavel_paciente = :noResponsavelPaciente'.
	 */
	public SppsProducaoAih[] findWhereNoResponsavelPacienteEquals(
			String noResponsavelPaciente) throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE no_responsavel_paciente = ? ORDER BY no_responsavel_paciente",
				new Object[] { noResponsavelPaciente });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria
	 * 'tp_documento_paciente = :tpDocumentoPaciente'.
	 */
	public SppsProducaoAih[] findWhereTpDocumentoPacienteEquals(
			Integer tpDocumentoPaciente) throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE tp_documento_paciente = ? ORDER BY tp_documento_paciente",
				new Object[] { tpDocumentoPaciente });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria
	 * 'co_etnia_indigena = :coEtniaIndigena'.
	 */
	public SppsProducaoAih[] findWhereCoEtniaIndigenaEquals(
			String coEtniaIndigena) throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE co_etnia_indigena = ? ORDER BY co_etnia_indigena",
				new Object[] { coEtniaIndigena });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria 'nu_cns_paciente =
	 * :nuCnsPaciente'.
	 */
	public SppsProducaoAih[] findWhereNuCnsPacienteEquals(String nuCnsPaciente)
			throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE nu_cns_paciente = ? ORDER BY nu_cns_paciente",
				new Object[] { nuCnsPaciente });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria 'co_nacionalidade =
	 * :coNacionalidade'.
	 */
	public SppsProducaoAih[] findWhereCoNacionalidadeEquals(
			String coNacionalidade) throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE co_nacionalidade = ? ORDER BY co_nacionalidade",
				new Object[] { coNacionalidade });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria 'tp_logradouro =
	 * :tpLogradouro'.
	 */
	public SppsProducaoAih[] findWhereTpLogradouroEquals(String tpLogradouro)
			throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE tp_logradouro = ? ORDER BY tp_logradouro",
				new Object[] { tpLogradouro });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria 'ds_logradouro =
	 * :dsLogradouro'.
	 */
	public SppsProducaoAih[] findWhereDsLogradouroEquals(String dsLogradouro)
			throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE ds_logradouro = ? ORDER BY ds_logradouro",
				new Object[] { dsLogradouro });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria
	 * 'nu_endereco_paciente = :nuEnderecoPaciente'.
	 */
	public SppsProducaoAih[] findWhereNuEnderecoPacienteEquals(
			String nuEnderecoPaciente) throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE nu_endereco_paciente = ? ORDER BY nu_endereco_paciente",
				new Object[] { nuEnderecoPaciente });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria
	 * 'ds_complemento_endereco = :dsComplementoEndereco'.
	 */
	public SppsProducaoAih[] findWhereDsComplementoEnderecoEquals(
			String dsComplementoEndereco) throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE ds_complemento_endereco = ? ORDER BY ds_complemento_endereco",
				new Object[] { dsComplementoEndereco });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria 'ds_bairro = :dsBairro'.
	 */
	public SppsProducaoAih[] findWhereDsBairroEquals(String dsBairro)
			throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE ds_bairro = ? ORDER BY ds_bairro",
				new Object[] { dsBairro });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria
	 * 'co_municipio_paciente = :coMunicipioPaciente'.
	 */
	public SppsProducaoAih[] findWhereCoMunicipioPacienteEquals(
			String coMunicipioPaciente) throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE co_municipio_paciente = ? ORDER BY co_municipio_paciente",
				new Object[] { coMunicipioPaciente });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria 'co_uf_paciente =
	 * :coUfPaciente'.
	 */
	public SppsProducaoAih[] findWhereCoUfPacienteEquals(String coUfPaciente)
			throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE co_uf_paciente = ? ORDER BY co_uf_paciente",
				new Object[] { coUfPaciente });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria 'nu_cep_paciente =
	 * :nuCepPaciente'.
	 */
	public SppsProducaoAih[] findWhereNuCepPacienteEquals(String nuCepPaciente)
			throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE nu_cep_paciente = ? ORDER BY nu_cep_paciente",
				new Object[] { nuCepPaciente });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria 'nu_prontuario =
	 * :nuProntuario'.
	 */
	public SppsProducaoAih[] findWhereNuProntuarioEquals(String nuProntuario)
			throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE nu_prontuario = ? ORDER BY nu_prontuario",
				new Object[] { nuProntuario });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria 'nu_enfermaria =
	 * :nuEnfermaria'.
	 */
	public SppsProducaoAih[] findWhereNuEnfermariaEquals(String nuEnfermaria)
			throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE nu_enfermaria = ? ORDER BY nu_enfermaria",
				new Object[] { nuEnfermaria });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria 'nu_leito = :nuLeito'.
	 */
	public SppsProducaoAih[] findWhereNuLeitoEquals(String nuLeito)
			throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE nu_leito = ? ORDER BY nu_leito",
				new Object[] { nuLeito });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria 'nu_linha = :nuLinha'.
	 */
	public SppsProducaoAih[] findWhereNuLinhaEquals(Integer nuLinha)
			throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE nu_linha = ? ORDER BY nu_linha",
				new Object[] { nuLinha });
	}

	/**
	 * Gets all rows from the spps_producao_aih table that match the criteria 'tp_traumato_aih =
	 * :tpTraumatoAih'.
	 */
	public SppsProducaoAih[] findWhereTpTraumatoAihEquals(Integer tpTraumatoAih)
			throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE tp_traumato_aih = ? ORDER BY tp_traumato_aih",
				new Object[] { tpTraumatoAih });
	}

	/**
	 * SppsProducaoAihDao default constructor.
	 */
	public SppsProducaoAihDao() {
	}

	/**
	 * Creates a new dao handle with the specified connection.
	 */
	public SppsProducaoAihDao(final Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Sets the maximum number of rows to be returned by the findBy methods.
	 */
	public void setMaxRows(int maxRows) {
		// 0 means no limit. A negative value makes setMaxRows throw inside the finders, which
		// surfaces as DaoException. The limit applies to findByDynamicSelect and
		// findByDynamicWhere, and so to every findWhere method, but not to findByFiltros or
		// findAllListagem.
		this.maxRows = maxRows;
	}

	/**
	 * Gets the maximum number of rows to be returned by the findBy methods.
	 */
	public int getMaxRows() {
		return maxRows;
	}

	/**
	 * Gets the table name for this dao.
	 */
	public String getTableName() {
		// This is called from the field initializers while the object is being built. An override
		// must not depend on subclass fields, which are not yet set at that point.
		return "spps_producao_aih";
	}

	protected SppsProducaoAih fetchSingleResult(ResultSet rs)
			throws SQLException {
		// Reads only the next row and returns null when none is left.
		if (rs.next()) {
			SppsProducaoAih dto = new SppsProducaoAih();
			populateDto(dto, rs);
			return dto;
		} else {
			return null;
		}
	}

	/**
	 * Returns an empty array, never null, when no row matches.
	 */
	protected SppsProducaoAih[] fetchMultiResults(ResultSet rs)
			throws SQLException {
		Collection resultList = new ArrayList();
		while (rs.next()) {
			SppsProducaoAih dto = new SppsProducaoAih();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		SppsProducaoAih[] ret = new SppsProducaoAih[resultList.size()];
		resultList.toArray(ret);
		return ret;
	}

	protected void populateDto(SppsProducaoAih dto, ResultSet rs)
			throws SQLException {

		// Columns are read by position, so the COLUMN_ constants must follow the column order of
		// SQL_SELECT. Reordering the select list shifts every value read here.
		dto.setIdAtendimentoAih(new Integer(rs.getInt(COLUMN_ID_ATENDIMENTO_AIH)));

		dto.setNuLote(new Integer(rs.getInt(COLUMN_NU_LOTE)));
		// wasNull reports on the column read last, so each check must come straight after its
		// getInt. getInt on its own returns 0 for SQL NULL.
		if (rs.wasNull()) {
			dto.setNuLote(null);
		}

		dto.setQtLote(new Integer(rs.getInt(COLUMN_QT_LOTE)));
		if (rs.wasNull()) {
			dto.setQtLote(null);
		}

		dto.setNuCompetenciaApresentacao(rs.getString(COLUMN_NU_COMPETENCIA_APRESENTACAO));

		dto.setNuSequenciaLote(new Integer(rs.getInt(COLUMN_NU_SEQUENCIA_LOTE)));
		if (rs.wasNull()) {
			dto.setNuSequenciaLote(null);
		}

		dto.setNuOrgaoEmissorAih(rs.getString(COLUMN_NU_ORGAO_EMISSOR_AIH));

		dto.setNuCnes(rs.getString(COLUMN_NU_CNES));

		dto.setCoMunicipio(rs.getString(COLUMN_CO_MUNICIPIO));

		dto.setNuAih(rs.getString(COLUMN_NU_AIH));

		dto.setTpAih(rs.getString(COLUMN_TP_AIH));

		dto.setTpEspecialidadeAih(rs.getString(COLUMN_TP_ESPECIALIDADE_AIH));

		dto.setTpModalidadeInternacao(rs.getString(COLUMN_TP_MODALIDADE_INTERNACAO));

		dto.setNuSequenciaAih5(rs.getString(COLUMN_NU_SEQUENCIA_AIH5));

		dto.setNuAihPosterior(rs.getString(COLUMN_NU_AIH_POSTERIOR));

		dto.setNuAihAnterior(rs.getString(COLUMN_NU_AIH_ANTERIOR));

		dto.setDtEmissao(rs.getDate(COLUMN_DT_EMISSAO));

		dto.setDtInternacao(rs.getDate(COLUMN_DT_INTERNACAO));

		dto.setDtSaida(rs.getDate(COLUMN_DT_SAIDA));

		dto.setCoProcedimentoSolicitado(rs.getString(COLUMN_CO_PROCEDIMENTO_SOLICITADO));

		dto.setStMudancaProcedimento(new Integer(rs.getInt(COLUMN_ST_MUDANCA_PROCEDIMENTO)));
		if (rs.wasNull()) {
			dto.setStMudancaProcedimento(null);
		}

		dto.setCoProcedimentoRealizado(rs.getString(COLUMN_CO_PROCEDIMENTO_REALIZADO));

		dto.setCoCaraterInternacao(rs.getString(COLUMN_CO_CARATER_INTERNACAO));

		dto.setCoMotivoSaida(rs.getString(COLUMN_CO_MOTIVO_SAIDA));

		dto.setTpDocumentoMedicoSolic(new Integer(rs.getInt(COLUMN_TP_DOCUMENTO_MEDICO_SOLIC)));
		if (rs.wasNull()) {
			dto.setTpDocumentoMedicoSolic(null);
		}

		dto.setNuDocumentoMedicoSolic(rs.getString(COLUMN_NU_DOCUMENTO_MEDICO_SOLIC));

		dto.setTpDocumentoMedicoResp(new Integer(rs.getInt(COLUMN_TP_DOCUMENTO_MEDICO_RESP)));
		if (rs.wasNull()) {
			dto.setTpDocumentoMedicoResp(null);
		}

		dto.setNuDocumentoMedicoResp(rs.getString(COLUMN_NU_DOCUMENTO_MEDICO_RESP));

		dto.setTpDocumentoDiretorClin(new Integer(rs.getInt(COLUMN_TP_DOCUMENTO_DIRETOR_CLIN)));
		if (rs.wasNull()) {
			dto.setTpDocumentoDiretorClin(null);
		}

		dto.setNuDocumentoDiretorClin(rs.getString(COLUMN_NU_DOCUMENTO_DIRETOR_CLIN));

		dto.setTpDocumentoMedicoAuto(new Integer(rs.getInt(COLUMN_TP_DOCUMENTO_MEDICO_AUTO)));
		if (rs.wasNull()) {
			dto.setTpDocumentoMedicoAuto(null);
		}

		dto.setNuDocumentoMedicoAuto(rs.getString(COLUMN_NU_DOCUMENTO_MEDICO_AUTO));

		dto.setCoCidPrincipal(rs.getString(COLUMN_CO_CID_PRINCIPAL));

		dto.setCoCidSecundario(rs.getString(COLUMN_CO_CID_SECUNDARIO));

		dto.setCoCidCausaComplementar(rs.getString(COLUMN_CO_CID_CAUSA_COMPLEMENTAR));

		dto.setCoCidObito(rs.getString(COLUMN_CO_CID_OBITO));

		dto.setCoSolicitacaoLiberacao(rs.getString(COLUMN_CO_SOLICITACAO_LIBERACAO));

		dto.setNoPaciente(rs.getString(COLUMN_NO_PACIENTE));

		dto.setDtNascimentoPaciente(rs.getDate(COLUMN_DT_NASCIMENTO_PACIENTE));

		dto.setTpSexoPaciente(rs.getString(COLUMN_TP_SEXO_PACIENTE));

		dto.setTpRaca(rs.getString(COLUMN_TP_RACA));

		dto.setNoMaePaciente(rs.getString(COLUMN_NO_MAE_PACIENTE));

		dto.setNoResponsavelPaciente(rs.getString(COLUMN_NO_RESPONSAVEL_PACIENTE));

		dto.setTpDocumentoPaciente(new Integer(rs.getInt(COLUMN_TP_DOCUMENTO_PACIENTE)));
		if (rs.wasNull()) {
			dto.setTpDocumentoPaciente(null);
		}

		dto.setCoEtniaIndigena(rs.getString(COLUMN_CO_ETNIA_INDIGENA));

		dto.setNuCnsPaciente(rs.getString(COLUMN_NU_CNS_PACIENTE));

		dto.setCoNacionalidade(rs.getString(COLUMN_CO_NACIONALIDADE));

		dto.setTpLogradouro(rs.getString(COLUMN_TP_LOGRADOURO));

		dto.setDsLogradouro(rs.getString(COLUMN_DS_LOGRADOURO));

		dto.setNuEnderecoPaciente(rs.getString(COLUMN_NU_ENDERECO_PACIENTE));

		dto.setDsComplementoEndereco(rs.getString(COLUMN_DS_COMPLEMENTO_ENDERECO));

		dto.setDsBairro(rs.getString(COLUMN_DS_BAIRRO));

		dto.setCoMunicipioPaciente(rs.getString(COLUMN_CO_MUNICIPIO_PACIENTE));

		dto.setCoUfPaciente(rs.getString(COLUMN_CO_UF_PACIENTE));

		dto.setNuCepPaciente(rs.getString(COLUMN_NU_CEP_PACIENTE));

		dto.setNuProntuario(rs.getString(COLUMN_NU_PRONTUARIO));

		dto.setNuEnfermaria(rs.getString(COLUMN_NU_ENFERMARIA));

		dto.setNuLeito(rs.getString(COLUMN_NU_LEITO));

		dto.setNuLinha(new Integer(rs.getInt(COLUMN_NU_LINHA)));
		if (rs.wasNull()) {
			dto.setNuLinha(null);
		}

		dto.setTpTraumatoAih(new Integer(rs.getInt(COLUMN_TP_TRAUMATO_AIH)));
		if (rs.wasNull()) {
			dto.setTpTraumatoAih(null);
		}
		// nu_contato_paciente and dt_autorizacao are read by name, since they have no COLUMN_
		// constant.
		dto.setNuContatoPaciente(rs.getString("nu_contato_paciente"));
		
		dto.setDtAutorizacao(rs.getDate("dt_autorizacao"));

	}

	protected void reset(SppsProducaoAih dto) {
	}

	/**
	 * Returns the rows from the spps_producao_aih table that match the specified arbitrary SQL
	 * statement.
	 */
	public SppsProducaoAih[] findByDynamicSelect(String sql, Object[] sqlParams)
			throws DaoException {
		// declare variables
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			// get the user-specified connection or get a connection from the
			// ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			final String SQL = sql;

			System.out.println("Executing " + SQL);

			// prepare statement
			stmt = conn.prepareStatement(SQL);
			// maxRows of 0 leaves the driver without a row limit.
			stmt.setMaxRows(maxRows);

			// bind parameters
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
				// Parameters are bound 1-based in array order, and a null array binds none. The
				// select list must match SQL_SELECT, because populateDto reads by position.
				stmt.setObject(i + 1, sqlParams[i]);
			}

			rs = stmt.executeQuery();

			// fetch the results
			return fetchMultiResults(rs);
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

	/**
	 * sql is only the condition. SQL_SELECT and " WHERE " are put in front of it, so it must not
	 * start with WHERE; an ORDER BY may follow the condition.
	 */
	public SppsProducaoAih[] findByDynamicWhere(String sql, Object[] sqlParams)
			throws DaoException {
		// declare variables
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			// get the user-specified connection or get a connection from the
			// ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			final String SQL = SQL_SELECT + " WHERE " + sql;

			System.out.println("Executing " + SQL);

			// prepare statement
			stmt = conn.prepareStatement(SQL);
			stmt.setMaxRows(maxRows);

			// bind parameters
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
				stmt.setObject(i + 1, sqlParams[i]);
			}

			rs = stmt.executeQuery();

			// fetch the results
			return fetchMultiResults(rs);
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
	
	/**
	 * Rows are limited to the CNES and production file held by the GUI controller. Each filter's
	 * text is joined with AND and must hold exactly one '?'. One value per filter is bound in the
	 * same order the texts were appended.
	 */
	public List<SppsProducaoAih> findByFiltros(List<ComboSelecaoVO> filtros)throws DaoException {
		// declare variables
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement stmt   = null;
		PreparedStatement pstmt   = null;
		ResultSet    rs   = null;
		List<SppsProducaoAih> aihs = new ArrayList<SppsProducaoAih>();
		SppsProducaoAih aih = null;
		String queryPrincipal = SQL_SELECT;
		
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// Without a CNES, the DaoException thrown below is caught at the end of this method
			// and wrapped again. Callers then see the message prefixed with "Exception: ".
			if (GUIController.getInstancia().getCnesEstabelecimento() != null) {
				// If the controller instance is of another type, the cast fails with
				// ClassCastException, which is reported as DaoException.
				GUIControllerImpl gui = (GUIControllerImpl) GUIController.getInstancia();

				// The CNES number goes into the SQL text between quotes, and the file id as a
				// number. getArquivoProducaoAih must not return null.
				queryPrincipal = queryPrincipal + " where nu_cnes = '"+ GUIController.getInstancia().getCnesEstabelecimento().getNumeroCnes() + "'" + " and id_arquivo_producao = " + gui.getArquivoProducaoAih().getIdArquivoProducao();

				if (filtros != null && !filtros.isEmpty()) {
					for (ComboSelecaoVO filtro : filtros) {
						queryPrincipal = queryPrincipal + " AND " + filtro.getTextoFriltro();
					}
					pstmt =  conn.prepareStatement(queryPrincipal + " ORDER BY id_atendimento_aih");
					int index = 1;
					for (ComboSelecaoVO filtro : filtros) {
						pstmt.setObject(index++, filtro.getValorCriterio());
					}
					System.out.println(queryPrincipal);
					rs = pstmt.executeQuery();
				} else {
					System.out.println(queryPrincipal);
					// With no filters a plain Statement is used. Both statement variables are
					// closed in finally, whichever was used.
					stmt =  conn.createStatement();
					rs = stmt.executeQuery(queryPrincipal + " ORDER BY id_atendimento_aih");
				}

				while (rs.next()) {
					aih = new SppsProducaoAih();
					populateDto(aih, rs);
					aihs.add(aih);
				}
			} else {
				throw new DaoException("Cnes não consta na consulta. Erro de sistema");
			}

			return aihs;
		} catch(Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			ResourceManager.close(pstmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
     	}	
	}

	/**
	 * Builds the AIH listing report. There is one row per AIH with quantity and value totals over
	 * its procedures. The CNES comes from the GUI controller, and the filter codes are bound as
	 * string parameters.
	 */
	public RelatorioListagemAIHVO[] findAllListagem(FiltroListagemVO filtroVO, boolean todosProcedimentos) throws DaoException {
		List<RelatorioListagemAIHVO> lst = new ArrayList<RelatorioListagemAIHVO>();
		// declare variables
		boolean isConnSupplied = (userConn != null);
		Connection conn 	  = null;
		PreparedStatement stmt   = null;
		ResultSet     rs 	  = null;
		
		try {
			// get the user-specified connection or get a connection from the
			// ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// The AIHs of the current production file are valued from the SIGTAP of the
			// current competence.
			GUIControllerImpl gui = (GUIControllerImpl) GUIControllerImpl.getInstancia();
			// construct the SQL statement
			String coUnidade = GUIController.getInstancia().getCnesEstabelecimento().getNumeroCnes();

			StringBuffer sb = new StringBuffer();
			sb.append("select ");
			sb.append("id_atendimento_aih, ");
			sb.append("NU_AIH, ");
			sb.append("nu_documento_profissional, ");
			sb.append("co_procedimento_realizado, ");
			sb.append("nu_cns_paciente, ");
			sb.append("no_paciente, ");
			sb.append("CO_MOTIVO_SAIDA, ");
			sb.append("DS_SAIDA_PERMANENCIA, ");
			sb.append("co_cid_principal, ");
			sb.append("DT_SAIDA, ");
			sb.append("SUM (valor) as valor, ");
			sb.append("SUM ");
			sb.append("( ");
			sb.append("   qtde ");
			sb.append(") ");
			sb.append("as qtde from ( ");
			sb.append("select ");
			sb.append("aih.id_atendimento_aih, ");
			sb.append("aih.NU_AIH, ");
			// The professional document comes from the procedure with nu_ordem_procedimento = 1.
			// More than one such row for an AIH makes this scalar subquery fail.
			sb.append("(select nu_documento_profissional from spps_aih_procedimento a where a.nu_ordem_procedimento = 1 and a.ID_ATENDIMENTO_AIH = aih.id_atendimento_aih) as NU_DOCUMENTO_PROFISSIONAL, ");
			sb.append("(select co_cbo_profissional from spps_aih_procedimento a where a.nu_ordem_procedimento = 1 and a.ID_ATENDIMENTO_AIH = aih.id_atendimento_aih) as co_cbo_profissional, ");
			sb.append("aih.nu_competencia_apresentacao, ");
			sb.append("co_procedimento_realizado, ");
			sb.append("nu_cns_paciente, ");
			sb.append("no_paciente, ");
			sb.append("aih.CO_MOTIVO_SAIDA, ");
			sb.append("sai.DS_SAIDA_PERMANENCIA, ");
			sb.append("co_cid_principal, ");
			sb.append("aih.DT_SAIDA, ");
			// valor is quantity × (VL_SP + VL_SH) summed over the joined rows. For example, 2 ×
			// (10.00 + 5.00) = 30.00. Rows without a sigtap match add NULL, which SUM skips.
			sb.append("SUM (PROC.QT_PROCEDIMENTO * (sigtap.VL_SP + sigtap.VL_SH)) as valor, ");
			sb.append("SUM (PROC.QT_PROCEDIMENTO) as qtde ");
			sb.append("from spps_producao_aih aih ");
			// CO_MOTIVO_SAIDA is cast to int for the join, so a non-numeric value makes the query
			// fail.
			sb.append("left join sgas_saida_permanencia sai on sai.CO_SAIDA_PERMANENCIA = cast ");
			sb.append("( ");
			sb.append("   aih.CO_MOTIVO_SAIDA as int ");
			sb.append(") ");
			sb.append("left join spps_aih_procedimento proc on proc.id_atendimento_aih = aih.id_atendimento_aih ");
			sb.append("left join sigtap.sigtap_PROCEDIMENTO sigtap on sigtap.CO_PROCEDIMENTO =  proc.CO_PROCEDIMENTO and sigtap.DT_COMPETENCIA = ? ");
			// Unless every procedure is valued, as the valuation does, an unfiltered listing values
			// the main procedure only: this order test lands in the ON clause of the sigtap left
			// join; the nu_cnes test, the production file and the filter lists below form the WHERE.
			if (!todosProcedimentos && (filtroVO == null || !filtroVO.preenchido())) {
				sb.append(" and proc.nu_ordem_procedimento = 1 ");
			}
			// coUnidade goes into the text between quotes, not as a parameter.
			sb.append("where nu_cnes = '" + coUnidade + "' and aih.id_arquivo_producao = ? ");
			
			String sql = sb.toString();
			// competence, production file and filter values bound as statement parameters
			List<String> params = new ArrayList<String>();
			params.add(gui.getCompetencia().getDataCompetencia());
			params.add(String.valueOf(gui.getArquivoProducaoAih().getIdArquivoProducao()));

			if (filtroVO != null) {
				if (filtroVO.getCdProc() != null && filtroVO.getCdProc().length > 0) {
					// Writes "?, " per code, cuts at the last comma and closes the list. For
					// example, three codes give "in (?, ?, ?) " and add the three codes to params
					// in order. The length > 0 test ensures at least one placeholder is written.
					sql += " and co_procedimento_realizado in (";
					for (String proc : filtroVO.getCdProc()) {
						sql += "?, ";
						params.add(proc);
					}
					int pos = sql.lastIndexOf(",");
					if (pos >= 0) {
						sql = sql.substring(0, pos);
					}
					sql += ") ";
				}
				if (filtroVO.getCdCid() != null && filtroVO.getCdCid().length > 0) {
					sql += " and co_cid_principal in (";
					for (String cid : filtroVO.getCdCid()) {
						sql += "?, ";
						params.add(cid);
					}
					int pos = sql.lastIndexOf(",");
					if (pos >= 0) {
						sql = sql.substring(0, pos);
					}
					sql += ") ";
				}
				if (filtroVO.getCdCbo() != null && filtroVO.getCdCbo().length > 0) {
					sql += " and proc.co_cbo_profissional in (";
					for (String cbo : filtroVO.getCdCbo()) {
						sql += "?, ";
						params.add(cbo);
					}
					int pos = sql.lastIndexOf(",");
					if (pos >= 0) {
						sql = sql.substring(0, pos);
					}
					sql += ") ";
				}
				if (filtroVO.getCnsProf() != null && filtroVO.getCnsProf().length > 0) {
					sql += " and proc.nu_documento_profissional in (";
					for (String cns : filtroVO.getCnsProf()) {
						sql += "?, ";
						params.add(cns);
					}
					int pos = sql.lastIndexOf(",");
					if (pos >= 0) {
						sql = sql.substring(0, pos);
					}
					sql += ") ";
				}
				if (filtroVO.getCoMotivoApres() != null && filtroVO.getCoMotivoApres().length > 0) {
					sql += " and co_motivo_saida in (";
					for (String motivo : filtroVO.getCoMotivoApres()) {
						sql += "?, ";
						params.add(motivo);
					}
					int pos = sql.lastIndexOf(",");
					if (pos >= 0) {
						sql = sql.substring(0, pos);
					}
					sql += ") ";
				}
			}
			
			// With no filter object, ordering defaults to procedure. A null getOrdenacao() throws
			// on equals and ends in DaoException. A value not listed below leaves ordem empty, and
			// then no ORDER BY is written.
			FiltroListagemVO.TP_ORDENACAO order = FiltroListagemVO.TP_ORDENACAO.PROCEDIMENTO;
			if (filtroVO != null) {
				order = filtroVO.getOrdenacao();
			}
			String ordem = "";
			if (order.equals(FiltroListagemVO.TP_ORDENACAO.PROCEDIMENTO)) {
				ordem = "CO_PROCEDIMENTO_REALIZADO";
			} else if (order.equals(FiltroListagemVO.TP_ORDENACAO.CBO)) {
				ordem = "co_cbo_profissional";
			} else if (order.equals(FiltroListagemVO.TP_ORDENACAO.SEQUENCIAL)) {
				ordem = "nu_aih";
			} else if (order.equals(FiltroListagemVO.TP_ORDENACAO.COMPETENCIA)) {
				ordem = "nu_competencia_apresentacao";
			} else if (order.equals(FiltroListagemVO.TP_ORDENACAO.PROFISSIONAL)) {
				ordem = "nu_documento_profissional";
			} 

			sb = new StringBuffer();
			sb.append("group by aih.id_atendimento_aih, ");
			sb.append("aih.NU_AIH, ");
			sb.append("proc.nu_documento_profissional, ");
			sb.append("aih.nu_competencia_apresentacao, ");
			sb.append("co_procedimento_realizado, ");
			sb.append("nu_cns_paciente, ");
			sb.append("no_paciente, ");
			sb.append("aih.CO_MOTIVO_SAIDA, ");
			sb.append("sai.DS_SAIDA_PERMANENCIA, ");
			sb.append("co_cid_principal, ");
			sb.append("aih.DT_SAIDA ");
			sb.append(" ) as tb ");
			// The outer grouping repeats the inner keys without table prefixes and sums valor and
			// qtde again across the inner groups.
			sb.append("group by ");
			sb.append("id_atendimento_aih, ");
			sb.append("NU_AIH, ");
			sb.append("nu_documento_profissional, ");
			sb.append("co_procedimento_realizado, ");
			sb.append("nu_cns_paciente, ");
			sb.append("no_paciente, ");
			sb.append("CO_MOTIVO_SAIDA, ");
			sb.append("DS_SAIDA_PERMANENCIA, ");
			sb.append("co_cid_principal, ");
			sb.append("DT_SAIDA, ");
			sb.append("co_cbo_profissional, ");
			sb.append("nu_competencia_apresentacao ");
			if (!ordem.isEmpty()) { 
				// This ORDER BY follows the outer grouping, so it orders the report rows.
				sb.append(" ORDER BY " + ordem);
			}

			sql += sb.toString();

			Logger.info(sql);
			
			stmt = conn.prepareStatement(sql);
			// All values are bound with setString, in the order they were appended: competence,
			// production file, procedure, CID, CBO, professional, motivo.
			for (int i = 0; i < params.size(); i++) {
				stmt.setString(i + 1, params.get(i));
			}
			rs = stmt.executeQuery();
			int id;
			
			// iterate over the result set
			while (rs.next()) {
				// id feeds getCriticaAih, which runs one extra query per row when critique is
				// requested.
				id = rs.getInt("id_atendimento_aih");
				RelatorioListagemAIHVO rl = new RelatorioListagemAIHVO();
				rl.setNuAih(rs.getString("nu_aih"));
				String cns = rs.getString("nu_documento_profissional");
				rl.setNuCnsProfissional(cns);
				rl.setNuProcedimento(rs.getString("co_procedimento_realizado"));
				rl.setNuCnsPaciente(rs.getString("nu_cns_paciente"));
				rl.setNmPaciente(rs.getString("no_paciente"));
				// Java string concatenation turns a missing description into the text "null".
				rl.setMotivo(rs.getString("CO_MOTIVO_SAIDA") + " - "+ rs.getString("DS_SAIDA_PERMANENCIA"));
				Date date = rs.getDate("DT_SAIDA");
				if (date != null) {
					// java.sql.Date.toString gives the yyyy-mm-dd form. A null date leaves
					// dataAlta unset.
					rl.setDataAlta(date.toString());
				}
				// QTDE is read as text, as the report shows it.
				rl.setDsQtde(rs.getString("QTDE"));

				if (filtroVO != null && filtroVO.isIncluiCritica()) {
					rl.setStCritica(filtroVO.isIncluiCritica());
					rl.setCritica(getCriticaAih(id) ? "S" : "N");
				}
				
				if (filtroVO != null && filtroVO.isIncluiValorPrivia()) {
					rl.setStValor(true);
					// getDouble returns 0 when VALOR is NULL.
					rl.setVlrPrevia(rs.getDouble("VALOR"));
				}
				
				lst.add(rl);
			}
		} catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied)
				ResourceManager.close(conn);
		}
		
		// lst is never null here, so an array, possibly empty, is always returned.
		if (lst != null) {
			return lst.toArray(new RelatorioListagemAIHVO[lst.size()]);
		}
		return null;
	}
	
	/**
	 * Returns true when spps_resultado has at least one row for the current production file whose
	 * nu_linha equals this id. The match depends on insert having set nu_linha to the id.
	 */
	private boolean getCriticaAih(int id) throws DaoException {
		long ret = 0;
		// declare variables
		boolean isConnSupplied = (userConn != null);
		Connection conn 	  = null;
		PreparedStatement stmt   = null;
		ResultSet     rs 	  = null;
		
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			GUIControllerImpl gui = (GUIControllerImpl) GUIControllerImpl.getInstancia();
			// The file id from the controller and the int id are both written into the SQL text.
			final String SQL = "select count(*) from spps_resultado where id_arquivo_producao = " + gui.getArquivoProducaoAih().getIdArquivoProducao() + " and nu_linha = " + id;
			stmt = conn.prepareStatement(SQL);
			rs = stmt.executeQuery();
			if (rs.next()) {
				ret = rs.getLong(1);
			}
		} catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied)
				ResourceManager.close(conn);
		}
		if (ret > 0) {
			return true;
		}
		return false;
	}
	
	/**
	 * Counts the procedure rows of the AIH, giving 0 when there are none. A null id puts the text
	 * "null" into the SQL.
	 */
	private long getQtdProcedimento(Integer idAtendimentoAih) throws DaoException {
		long ret = 0;
		// declare variables
		boolean isConnSupplied = (userConn != null);
		Connection conn 	  = null;
		PreparedStatement stmt   = null;
		ResultSet     rs 	  = null;
		
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			final String SQL = "select count(*) from spps_aih_procedimento where id_atendimento_aih = " + idAtendimentoAih;
			stmt = conn.prepareStatement(SQL);
			rs = stmt.executeQuery();
			if (rs.next()) {
				ret = rs.getLong(1);
			}
		} catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied)
				ResourceManager.close(conn);
		}
		return ret;
	}
	
	/**
	 * Returns the CBO of the procedure with order 1. The result is "" when no such row exists and
	 * null when the column is NULL.
	 */
	private String getCboProcedimentoPrincipal(Integer idAtendimentoAih) throws DaoException {
		String ret = "";
		// declare variables
		boolean isConnSupplied = (userConn != null);
		Connection conn 	  = null;
		PreparedStatement stmt   = null;
		ResultSet     rs 	  = null;
		
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			final String SQL = "select co_cbo_profissional from spps_aih_procedimento where id_atendimento_aih = " + idAtendimentoAih + " and nu_ordem_procedimento = 1";
			stmt = conn.prepareStatement(SQL);
			rs = stmt.executeQuery();
			if (rs.next()) {
				ret = rs.getString(1);
			}
		} catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied)
				ResourceManager.close(conn);
		}
		return ret;
	}
	
}
