/*
 * Copies reference data from one competence into the next, inside one JDBC transaction per copy.
 * For Sigtap, each INSERT ... SELECT reads the rows tagged with the previous competence and writes
 * them again tagged with the new one. For CNES, a version row is inserted first, and the
 * establishment tables are then copied from the next-to-highest id_versao_cnes to the highest. Any
 * SQLException rolls back everything copied in that call and is rethrown as BusinessException. Two
 * check methods read the current competence from the GUI controller and ask SigtapProcedimentoDao
 * whether each copy already exists for it.
 */
package br.com.elrelio.sgas.business.importacao;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoDao;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Classe de negócio que manipula a copia das informações das bases do sigtap e do cnes da competencia anterior.
 */
public class CopiaBO extends AbstractBO {

	/**
	 * Método que inclui informações das bases do sigtap da competencia anterior. 
	 * @param compNova
	 * @param compAnterior
	 * @throws BusinessException
	 */
	public void copiaSigtapAnterior(String compNova, String compAnterior) throws BusinessException {
		// The statements run in array order, and each has exactly two placeholders in the same
		// roles: the first is the competence written into the copied rows and the second selects
		// the source rows. With compNova N and compAnterior A, every row of a table having
		// dt_competencia = A is inserted again with dt_competencia = N. If A has no rows in a
		// table, that statement inserts nothing and raises no error.
		String[] inserts = new String[] { "insert into sigtap.sigtap_detalhe " + "(co_detalhe, dt_competencia, no_detalhe) " + " (select co_detalhe, ?, no_detalhe"
				+ " from sigtap.sigtap_detalhe where dt_competencia = ?)",

				// -- sigtap.sigtap_descricao

				"INSERT INTO sigtap.sigtap_descricao" + "(co_procedimento, dt_competencia, ds_procedimento) " + "(select co_procedimento, ?, ds_procedimento"
						+ " from sigtap.sigtap_descricao where dt_competencia = ?)",
				// -- sigtap.sigtap_descricao_detalhe

				"INSERT INTO sigtap.sigtap_descricao_detalhe" + "(co_detalhe, dt_competencia, ds_detalhe) " + "(select co_detalhe, ?, ds_detalhe"
						+ " from sigtap.sigtap_descricao_detalhe where dt_competencia = ?);",

				// -- sigtap.sigtap_procedimento
				"INSERT INTO sigtap.sigtap_procedimento" + "(co_procedimento, dt_competencia, co_financiamento, co_rubrica,"
						+ " no_procedimento, tp_complexidade, tp_sexo, qt_maxima_execucao,"
						+ "qt_dias_permanencia, qt_pontos, vl_idade_minima, vl_idade_maxima, vl_sh, vl_sa, vl_sp) " + "(SELECT co_procedimento, ?"
						+ ", co_financiamento, co_rubrica, no_procedimento, tp_complexidade, tp_sexo, qt_maxima_execucao,"
						+ "       qt_dias_permanencia, qt_pontos, vl_idade_minima," + " vl_idade_maxima, vl_sh, vl_sa, vl_sp "
						+ " FROM sigtap.sigtap_procedimento where dt_competencia = ?)",
				// -- sigtap.sigtap_procedimento_cid

				"INSERT INTO sigtap.sigtap_procedimento_cid" + "( co_procedimento, co_cid, dt_competencia, st_principal) " + "(SELECT co_procedimento, co_cid, ?"
						+ ", st_principal" + " FROM sigtap.sigtap_procedimento_cid where dt_competencia = ?)",
				// -- sigtap.sigtap_procedimento_detalhe

				"INSERT INTO sigtap.sigtap_procedimento_detalhe" + "(co_procedimento, dt_competencia, co_detalhe) " + "(SELECT co_procedimento, ?, co_detalhe"
						+ " FROM sigtap.sigtap_procedimento_detalhe where dt_competencia = ?)",
				// -- sigtap.sigtap_procedimento_leito

				"INSERT INTO sigtap.sigtap_procedimento_leito" + "(co_procedimento, co_tipo_leito, dt_competencia) "
						+ "(SELECT co_procedimento, co_tipo_leito, ?" + " FROM sigtap.sigtap_procedimento_leito where dt_competencia = ?)",
				// -- sigtap.sigtap_procedimento_modalidade
				"INSERT INTO sigtap.sigtap_procedimento_modalidade" + "(co_procedimento, co_modalidade, dt_competencia) "
						+ "(SELECT co_procedimento, co_modalidade, ?" + " FROM sigtap.sigtap_procedimento_modalidade where dt_competencia = ?)",

				// -- sigtap.sigtap_procedimento_ocupacao
				"INSERT INTO sigtap.sigtap_procedimento_ocupacao" + "(co_ocupacao, co_procedimento, dt_competencia) "
						+ "(SELECT co_ocupacao, co_procedimento, ?" + " FROM sigtap.sigtap_procedimento_ocupacao where dt_competencia = ?)",

				// -- sigtap.sigtap_procedimento_registro
				"INSERT INTO sigtap.sigtap_procedimento_registro" + "(co_registro, co_procedimento, dt_competencia) "
						+ "(SELECT co_registro, co_procedimento, ?" + " FROM sigtap.sigtap_procedimento_registro where dt_competencia = ?)",

				// -- sigtap.sigtap_procedimento_servico

				"INSERT INTO sigtap.sigtap_procedimento_servico" + "(co_procedimento, co_servico, co_classificacao, dt_competencia) "
						+ "(SELECT co_procedimento, co_servico, co_classificacao, ?"
						+ " FROM sigtap.sigtap_procedimento_servico where dt_competencia = ?)" };

		// Both references are declared outside the try so that the catch and finally blocks can
		// reach the connection and any statement left open by a failure.
		Connection con = null;
		PreparedStatement stmt = null;

		try {
			con = ResourceManager.getConnection();
			// Auto-commit is off, and all tables are committed together after the last insert. A
			// failure therefore stops at that table and rolls back the tables already copied.
			con.setAutoCommit(false);

			// A new PreparedStatement is built for each table, because every statement has
			// different SQL text.
			for (String insert : inserts) {

				// The SQL is logged before it runs, so after a failure the last logged statement
				// shows which table stopped the copy.
				Logger.info("-->" + insert);

				stmt = con.prepareStatement(insert);
				// The bind order follows the placeholder order described at the array: the new
				// competence goes first and the source competence second.
				stmt.setString(1, compNova);
				stmt.setString(2, compAnterior);

				// The row count is ignored, so a table with zero rows copied counts as success.
				stmt.executeUpdate();

				// The statement is closed and set to null at once, so the finally block only deals
				// with a statement still open because an exception interrupted this iteration.
				ResourceManager.close(stmt);
				stmt = null;
			}

			// Faz o commit apenas se os comandos foram executados
			con.commit();
		} catch (SQLException e) {

			// Only the message is logged; the full exception is kept as the cause of the
			// BusinessException thrown below.
			Logger.erro(e.getMessage());
			if (con != null) {
				try {
					// Rolling back discards the rows of every table inserted earlier in this call,
					// leaving the new competence as it was before the call.
					con.rollback();
				} catch (SQLException e2) {
					// Ignora falha no rollback
				}
			}
			// Callers never see SQLException, only BusinessException wrapping it.
			throw new BusinessException(e);
		} finally {

			try {
				if (con != null) {
					// Auto-commit is set back on in every outcome, success or failure, before the
					// connection is released.
					con.setAutoCommit(true);
				}
			} catch (SQLException e1) {
				// Ignora falha ao restaurar o auto-commit
			}

			// The statement is closed before its connection; after a normal run stmt is already
			// null here.
			ResourceManager.close(stmt);
			ResourceManager.close(con);
		}

	}

	/**
	 * Método que inclui informações das bases do cnes da competencia anterior. 
	 * @param compNova
	 * @param compAnterior
	 * @throws BusinessException
	 */
	public void copiaCnesAnterior(String compNova, String compAnterior) throws BusinessException {
		// Only the first two statements take parameters. The version insert copies nu_versao from
		// the previous competence into a new row for the new one. Every later statement writes
		// max(id_versao_cnes) as the target version and reads rows whose version equals max minus
		// one. This requires the new version row to hold the highest id and the previous version
		// to be exactly one below it; if the previous version had id 7 and the new one received 9,
		// no rows would match and nothing would be copied.
		String[] inserts = new String[] { "INSERT INTO cnes.tb_versao_cnes" + "(dt_competencia, nu_versao) " + "(select ?, nu_versao"
				+ " from cnes.tb_versao_cnes where dt_competencia = ?)",
				// cnes.tb_estabelecimento
				"INSERT INTO cnes.tb_estabelecimento" + "(             co_unidade, id_versao_cnes, nu_cnes, nu_cnpj_mantendedora, in_pfpj, "
						+ "             in_nivel_dependencia, no_razao_social, no_fantasia, ds_logradouro, "
						+ "             nu_logradouro, ds_complemento, ds_bairro, co_cep, nu_regiao_saude, "
						+ "             nu_micro_regiao, nu_distrito_sanitario, nu_distrito_administrativo, "
						+ "             nu_telefone, nu_fax, ds_email, nu_cpf, nu_cnpj, co_esfera_administrativa, "
						+ "             co_atividade_ensino, co_retencao_tributo, co_natureza_organizacao, "
						+ "             co_fluxo_cliente, nu_alvara, dt_expedicao_alvara, in_orgao_expedidor, "
						+ "             tp_unidade, co_turno_atendimento, co_nivel_hierarquia, in_avaliacao, "
						+ "             in_clasificacao_avaliacao, in_terceiro_sih, ds_sigla_estado_gestor, "
						+ "             co_municipio_gestor, st_estabelecimento_saude, dt_atualizacao, "
						+ "             nu_usuario, no_usuario_em_uso, nu_cpf_diretor_clinico, nu_registro_diretor_clinico, "
						+ "             in_avaliacao_pnass, dt_avaliacao_pnass, dt_acreditacao, dt_competencia_inicial, "
						+ "             dt_competencia_final, co_motivo_desabibitacao, dt_validacao, "
						+ "             in_adesao_filantropia, dt_competencia_vigente)"
						+ "     (select co_unidade, (select max(id_versao_cnes) from cnes.tb_versao_cnes), nu_cnes, nu_cnpj_mantendedora, in_pfpj, "
						+ "             in_nivel_dependencia, no_razao_social, no_fantasia, ds_logradouro, "
						+ "             nu_logradouro, ds_complemento, ds_bairro, co_cep, nu_regiao_saude, "
						+ "             nu_micro_regiao, nu_distrito_sanitario, nu_distrito_administrativo, "
						+ "             nu_telefone, nu_fax, ds_email, nu_cpf, nu_cnpj, co_esfera_administrativa, "
						+ "             co_atividade_ensino, co_retencao_tributo, co_natureza_organizacao, "
						+ "             co_fluxo_cliente, nu_alvara, dt_expedicao_alvara, in_orgao_expedidor, "
						+ "             tp_unidade, co_turno_atendimento, co_nivel_hierarquia, in_avaliacao, "
						+ "             in_clasificacao_avaliacao, in_terceiro_sih, ds_sigla_estado_gestor, "
						+ "             co_municipio_gestor, st_estabelecimento_saude, dt_atualizacao, "
						+ "             nu_usuario, no_usuario_em_uso, nu_cpf_diretor_clinico, nu_registro_diretor_clinico, "
						+ "             in_avaliacao_pnass, dt_avaliacao_pnass, dt_acreditacao, dt_competencia_inicial, "
						+ "             dt_competencia_final, co_motivo_desabibitacao, dt_validacao, "
						+ "             in_adesao_filantropia, ?" + " from cnes.tb_estabelecimento "
						+ "where id_versao_cnes = (select max(id_versao_cnes)-1 from cnes.tb_versao_cnes))",

				// cnes.tb_estabelecimento_banco
				"INSERT INTO cnes.tb_estabelecimento_banco" + "(             co_unidade, id_versao_cnes, co_banco, nu_agencia, ct_corrente, "
						+ "            dt_atualizacao, co_usuario)  " + "  (select co_unidade, (select max(id_versao_cnes) from cnes.tb_versao_cnes), co_banco, nu_agencia, ct_corrente, "
						+ "            dt_atualizacao, co_usuario from cnes.tb_estabelecimento_banco where id_versao_cnes = (select max(id_versao_cnes)-1 from cnes.tb_versao_cnes))",

				// cnes.tb_estabelecimento_equipamento

				"INSERT INTO cnes.tb_estabelecimento_equipamento" + "(             co_unidade, co_equipamento, id_versao_cnes, qt_existente, qt_uso,"
						+ "             in_sus, co_tipo_equipamento, dt_atualizacao, no_usuario)" + "\t(select co_unidade, co_equipamento, (select max(id_versao_cnes) from cnes.tb_versao_cnes), qt_existente, qt_uso,"
						+ "             in_sus, co_tipo_equipamento, dt_atualizacao, no_usuario " + "\tfrom cnes.tb_estabelecimento_equipamento where id_versao_cnes = (select max(id_versao_cnes)-1 from cnes.tb_versao_cnes))",

				// cnes.tb_estabelecimento_habilitacao

				"INSERT INTO cnes.tb_estabelecimento_habilitacao" + "(             co_unidade, co_habilitacao, nu_competencia_inicial, nu_competencia_final, "
						+ "             id_versao_cnes, qt_leitos) " + "    (select co_unidade, co_habilitacao, nu_competencia_inicial, nu_competencia_final, "
						+ "             (select max(id_versao_cnes) from cnes.tb_versao_cnes), qt_leitos from cnes.tb_estabelecimento_habilitacao "
						+ " where id_versao_cnes = (select max(id_versao_cnes)-1 from cnes.tb_versao_cnes))",

				// cnes.tb_estabelecimento_instalacao

				"INSERT INTO cnes.tb_estabelecimento_instalacao" + "(             co_unidade, co_instalacao, id_versao_cnes, qt_instalacao, nu_leito, "
						+ "             dt_atualizacao, no_usuario)" + "     (select co_unidade, co_instalacao, (select max(id_versao_cnes) from cnes.tb_versao_cnes), qt_instalacao, nu_leito, "
						+ "             dt_atualizacao, no_usuario " + "             from cnes.tb_estabelecimento_instalacao"
						+ "             where id_versao_cnes = (select max(id_versao_cnes)-1 from cnes.tb_versao_cnes ))",

				// cnes.tb_estabelecimento_serv_class

				"INSERT INTO cnes.tb_estabelecimento_serv_class" + "(             co_unidade, co_servico, tp_caracteristica, co_classificacao, "
						+ "             co_cnpjcpf, id_versao_cnes, co_ambulatorial, co_ambulatorial_sus, "
						+ "             co_hospitalar, co_hospitalar_sus, dt_atualizacao, co_usuario, "
						+ "             no_razao_social)" + "     (select co_unidade, co_servico, tp_caracteristica, co_classificacao, "
						+ "             co_cnpjcpf, (select max(id_versao_cnes) from cnes.tb_versao_cnes), co_ambulatorial, co_ambulatorial_sus,"
						+ "             co_hospitalar, co_hospitalar_sus, dt_atualizacao, co_usuario, "
						+ "             no_razao_social from cnes.tb_estabelecimento_serv_class"
						+ "             where id_versao_cnes = (select max(id_versao_cnes)-1 from cnes.tb_versao_cnes))",

				// cnes.tb_estabelecimento_subtipo

				"INSERT INTO cnes.tb_estabelecimento_subtipo" + "(             co_unidade, co_tipo_unidade, co_sub_tipo_unidade, id_versao_cnes, "
						+ "             dt_atualizacao, co_usuario)" + "     (select co_unidade, co_tipo_unidade, co_sub_tipo_unidade, (select max(id_versao_cnes) from cnes.tb_versao_cnes), "
						+ "             dt_atualizacao, co_usuario from cnes.tb_estabelecimento_subtipo"
						+ "             where id_versao_cnes = (select max(id_versao_cnes)-1 from cnes.tb_versao_cnes ))",

				// cnes.tb_regras_contratuais

				"INSERT INTO cnes.tb_regras_contratuais" + "(             co_unidade, co_regra, id_versao_cnes, nu_competencia_inicial, "
						+ "             nu_competencia_final)" + "     (select co_unidade, co_regra, (select max(id_versao_cnes) from cnes.tb_versao_cnes), nu_competencia_inicial, "
						+ "             nu_competencia_final from cnes.tb_regras_contratuais"
						+ "             where id_versao_cnes = (select max(id_versao_cnes)-1 from cnes.tb_versao_cnes ))",

				// cnes.tb_carga_horaria_sus

				"INSERT INTO cnes.tb_carga_horaria_sus" + "( co_unidade, co_profissional_sus, co_cbo, in_vinculacao, id_versao_cnes, "
						+ "qt_carga_horaria_outro, qt_carga_horaria_ambulatorio, qt_carga_horaria_hospital, co_conselho_classe, "
						+ "nu_registro, dt_atualizacao,  no_usuario)" + " (select co_unidade, co_profissional_sus, co_cbo, in_vinculacao, "
						+ "(select max(id_versao_cnes) from cnes.tb_versao_cnes), qt_carga_horaria_outro, qt_carga_horaria_ambulatorio, "
						+ "qt_carga_horaria_hospital, co_conselho_classe, nu_registro, dt_atualizacao,  no_usuario "
						+ "from cnes.tb_carga_horaria_sus where id_versao_cnes = (select max(id_versao_cnes)-1 from cnes.tb_versao_cnes))" };

		// Rows are matched to statements by position: row 0 binds (compNova, compAnterior) to the
		// version insert, and row 1 binds compNova to the single placeholder of
		// tb_estabelecimento, which fills dt_competencia_vigente. Statements from index 2 onward
		// have no placeholders and get no row. A new placeholder in any of those statements needs
		// a matching row here, with earlier rows filled in up to it.
		String[][] parametros = new String[][] { { compNova, compAnterior }, { compNova } };

		Connection con = null;
		PreparedStatement stmt = null;

		try {
			con = ResourceManager.getConnection();
			// All statements are committed together after the last one. A failure rolls back the
			// version insert along with every table copied so far.
			con.setAutoCommit(false);

			// Order matters: the version insert at index 0 must run first, so the
			// max(id_versao_cnes) subqueries in later statements, which run in the same
			// transaction, see the new version.
			for (int i = 0; i < inserts.length; i++) {
				String insert = inserts[i];

				Logger.info("-->" + insert);

				stmt = con.prepareStatement(insert);
				// Example: i = 0 binds two values, i = 1 binds one, and for i = 2 through 9 the
				// test fails because parametros has length 2, so nothing is bound.
				if (i < parametros.length) {
					for (int p = 0; p < parametros[i].length; p++) {
						// JDBC parameter indices start at 1, hence p + 1.
						stmt.setString(p + 1, parametros[i][p]);
					}
				}

				// As with Sigtap, the count of copied rows is not checked.
				stmt.executeUpdate();

				ResourceManager.close(stmt);
				stmt = null;
			}

			// Faz o commit apenas se os comandos foram executados
			con.commit();
		} catch (SQLException e) {

			Logger.erro(e.getMessage());
			if (con != null) {
				try {
					// The rollback also removes the new version row, so a retry will not find an
					// extra version that would shift the max and max minus one lookups.
					con.rollback();
				} catch (SQLException e2) {
					// Ignora falha no rollback
				}
			}
			// SQL errors reach callers only as BusinessException.
			throw new BusinessException(e);
		} finally {

			try {
				if (con != null) {
					// Restored whether the copy committed or rolled back.
					con.setAutoCommit(true);
				}
			} catch (SQLException e1) {
				// Ignora falha ao restaurar o auto-commit
			}

			// The statement is non-null here only when an exception interrupted the loop.
			ResourceManager.close(stmt);
			ResourceManager.close(con);
		}
	}

	/**
	 * Checa se a copia da Sigtap já foi feita
	 * @return
	 * @throws BusinessException
	 */
	public boolean isJaFeitoCopiaSigtap() throws BusinessException {
		// A new DAO is created for each check, and this method keeps no state between calls.
		SigtapProcedimentoDao dao = new SigtapProcedimentoDao();
		// The competence comes from the GUI controller singleton, so the check always refers to
		// the competence currently selected there, in its toString form. A null competence would
		// throw NullPointerException before the DAO is reached.
		String comp = GUIControllerImpl.getInstancia().getCompetencia().toString();
		try {
			// DaoException is translated so that both copy methods and both checks report failures
			// as the same BusinessException type.
			return dao.isJaFeitoCopiaSigtap(comp);
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
	}

	/**
	 * Checa se a copia do CNES já foi feita
	 * @return
	 * @throws BusinessException
	 */
	public boolean isJaFeitoCopiaCnes() throws BusinessException {
		// The CNES check also goes through SigtapProcedimentoDao, using the same current
		// competence as the Sigtap check.
		SigtapProcedimentoDao dao = new SigtapProcedimentoDao();
		String comp = GUIControllerImpl.getInstancia().getCompetencia().toString();
		try {
			// As in the Sigtap check, only DaoException is translated into BusinessException.
			return dao.isJaFeitoCopiaCnes(comp);
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
	}
}
