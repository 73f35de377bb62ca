/*
 * Stores and reads rows of SGAS_ATENDIMENTO and of the tables that hang off it: autorizacoes,
 * internacoes with their causa externa and liberacao critica rows, procedimentos realizados with
 * their professionals, and CID rows. One layer maps single rows to the SgasAtendimento DTO through
 * fixed column positions and sends the findWhere, findAll and findByPrimaryKey finders through
 * findByDynamicSelect. A second layer works on AtendimentoVO graphs. inserirAtendimento writes the
 * patient, then the atendimento, its autorizacoes and its internacoes, in that order, so that
 * generated ids reach the child rows. listaPacientePorAtendimento rebuilds the graph row by row,
 * and removeAtendimento deletes child rows before their parents. State is shared through userConn
 * and maxRows; in the VO methods a negative id marks an object not yet stored, and any id of zero
 * or more takes the update path.
 */
package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.business.util.DateUtil;
import br.com.elrelio.sgas.gui.controller.CompetenciaVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AtendimentoCIDVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AtendimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AutorizacaoAIHVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AutorizacaoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CausaExternaVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ComboSelecaoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.FornecedorAnvisaVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.InternacaoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ModalidadeVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ProcedimentoRealizadoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.SaidaAtendimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.TipoDocumentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.TipoLiberacaoCriticaVO;
import br.com.elrelio.sgas.model.dto.SgasAtendimento;
import br.com.elrelio.sgas.model.dto.SgasAtendimentoPk;
import br.com.elrelio.sgas.model.dto.SgasInternacao;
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
import java.util.List;

/**
 * Each instance holds its own optional caller connection and row limit. The SQL_SELECT,
 * SQL_INSERT, SQL_UPDATE and SQL_DELETE texts are instance fields built by calling getTableName()
 * while the object is constructed.
 */
public class SgasAtendimentoDao extends AbstractDAO {
	/**
	 * Every public method reads this once on entry. When it is set, the finally blocks close
	 * statements and result sets but never this connection, so the caller must close it.
	 */
	protected Connection userConn; // if this is not null, user manages own
									// transactions

	protected final String SQL_SELECT =
			"SELECT ID_ATENDIMENTO, ID_CNES, NU_PRONTUARIO, DT_ATENDIMENTO, DT_SAIDA, TP_FORMULARIO, CO_CARATER_ATENDIMENTO, ID_COMPETENCIA, ID_PACIENTE, CO_MODALIDADE, CO_SAIDA_PERMANENCIA, ID_PROFISSIONAL_RESPONSAVEL, ID_FOLHA_BPA FROM "
			+ getTableName();
	
	/**
	 * Only rows with tp_formulario '4' are selected. The autorizacao inner join drops atendimentos
	 * that have no autorizacao, and gives one row per autorizacao when there are several. The text
	 * ends in an open WHERE clause so findByFiltro can append " and ..." conditions. findByFiltro
	 * reads the columns by position, so their order here must not change.
	 */
	protected final String SQL_SELECT_LISTA_REAPRESENTA_AIH = new String( "select \tatend.id_atendimento, atend.ID_COMPETENCIA, comp.DT_COMPETENCIA, auto.NU_AUTORIZACAO, inter.CO_PROCEDIMENTO_principal, "
					+"\tproc.NO_PROCEDIMENTO "
					+"from sgas_atendimento atend "
					+"inner join sgas_competencia comp on comp.ID_COMPETENCIA = atend.ID_COMPETENCIA "
					+"inner join sgas_autorizacao auto on auto.ID_ATENDIMENTO = atend.id_atendimento "
					+"left join sgas_internacao inter on inter.id_atendimento = atend.id_atendimento "
					+"left join sgas_procedimento proc on proc.CO_PROCEDIMENTO = inter.CO_PROCEDIMENTO_principal "
					+" where atend.tp_formulario = '4' ");
	
	/**
	 * Atendimento, pessoa and competencia are paired through the WHERE conditions rather than
	 * through join clauses. The pessoa_documento left join can give one row per document, and the
	 * GROUP BY over every selected column collapses those copies. listaPacientePorAtendimento
	 * injects its filters by replacing the literal "   GROUP BY" (three leading spaces), so
	 * changing that spacing silently turns filtering off.
	 */
	protected final String SQL_SELECT_LISTAGEM_ATENDIMENTO_PACIENTE = new String ("SELECT ATE.NU_PRONTUARIO, PE.NO_PESSOA, PE.CO_IBGE_MUNICIPIO, MUN.DS_SIGLA_UF, \r\n" + 
			"\t\t\t\tPE.NO_MAE, PE.DS_LOGRADOURO, PE.NU_TELEFONE, PE.DT_NASCIMENTO, \r\n" + 
			"\t\t\t\tNAC.DS_NACIONALIDADE, PE.NU_CEP, PE.ST_SEXO, RACA.DS_RACA, \r\n" + 
			"\t\t\t\tPE.NO_BAIRRO, PE.DS_COMPLEMENTO, PE.NU_ENDERECO, RACA.ID_RACA, PE.ID_PESSOA,\r\n" + 
			"\t\t\t\tCOMP.DT_COMPETENCIA, COMP.ST_COMPETENCIA,\r\n" + 
			"\t\t\t\tATE.ID_CNES, ATE.ID_COMPETENCIA, ATE.ID_PROFISSIONAL_RESPONSAVEL, \r\n" + 
			"\t\t\t    ATE.DT_ATENDIMENTO, ATE.DT_SAIDA, ATE.TP_FORMULARIO, ATE.CO_CARATER_ATENDIMENTO, \r\n" + 
			"\t\t\t\tATE.CO_MODALIDADE, ATE.CO_SAIDA_PERMANENCIA, ATE.ID_ATENDIMENTO, \r\n" + 
			"\t\t\t    AUTO.ID_AUTORIZACAO, AUTO.ID_PROFISSIONAL_SOLICITANTE, AUTO.ID_PROFISSIONAL_AUTORIZADOR, AUTO.NU_AUTORIZACAO, \r\n" + 
			"\t\t\t\tAUTO.DT_SOLITACAO, AUTO.DT_AUTORIZACAO, AUTO.TP_AUTORIZACAO, AUTO.TP_AUTORIZACAO_ATENDIMENTO, AUTO.ID_CNES_EXECUTANTE \r\n" + 
			"\t\t\tFROM SGAS_ATENDIMENTO AS ATE CROSS JOIN SGAS_PESSOA AS PE CROSS JOIN \r\n" + 
			"\t\t\t\tSGAS_COMPETENCIA AS COMP \r\n" + 
			"\t\t\tLEFT JOIN SGAS_AUTORIZACAO AS AUTO \r\n" + 
			"\t\t\tON AUTO.ID_ATENDIMENTO = ATE.ID_ATENDIMENTO AND AUTO.TP_AUTORIZACAO = '1' \r\n" + 
			"\t\t\tLEFT JOIN SGAS_MUNICIPIO AS MUN\r\n" + 
			"\t\t\tON PE.CO_IBGE_MUNICIPIO = MUN.CO_IBGE_MUNICIPIO \r\n" + 
			"\t\t\tLEFT JOIN SGAS_RACA AS RACA\r\n" + 
			"\t\t\tON PE.ID_RACA = RACA.ID_RACA\r\n" + 
			"\t\t\tLEFT JOIN SGAS_NACIONALIDADE AS NAC\r\n" + 
			"\t\t\tON PE.CO_NACIONALIDADE = NAC.CO_NACIONALIDADE\r\n" + 
			"\t\t\tLEFT JOIN SGAS_PESSOA_DOCUMENTO AS PEDOC\r\n" + 
			"\t\t\tON PE.ID_PESSOA = PEDOC.ID_PESSOA\r\n" + 
			"\t\t\tWHERE ATE.ID_PACIENTE = PE.ID_PESSOA AND \r\n" + 
			"\t\t\t\tCOMP.ID_COMPETENCIA = ATE.ID_COMPETENCIA AND \r\n" + 
			"\t\t\t\tPE.TP_PESSOA = 'PC' AND \r\n" + 
			"\t\t\t    ATE.TP_FORMULARIO = '4' \r\n" + 
			"   GROUP BY NU_PRONTUARIO, NO_PESSOA, PE.CO_IBGE_MUNICIPIO, DS_SIGLA_UF,  \r\n" + 
			"\tPE.NO_MAE, PE.DS_LOGRADOURO, PE.NU_TELEFONE, PE.DT_NASCIMENTO,  \r\n" + 
			"\tNAC.DS_NACIONALIDADE, PE.NU_CEP, PE.ST_SEXO, RACA.DS_RACA,  \r\n" + 
			"\tPE.NO_BAIRRO, PE.DS_COMPLEMENTO, PE.NU_ENDERECO, RACA.ID_RACA, PE.ID_PESSOA, \r\n" + 
			"\tCOMP.DT_COMPETENCIA, COMP.ST_COMPETENCIA, \r\n" + 
			"\tATE.ID_CNES, ATE.ID_COMPETENCIA, ATE.ID_PROFISSIONAL_RESPONSAVEL,  \r\n" + 
			"    ATE.DT_ATENDIMENTO, ATE.DT_SAIDA, ATE.TP_FORMULARIO, ATE.CO_CARATER_ATENDIMENTO,  \r\n" + 
			"\tATE.CO_MODALIDADE, ATE.CO_SAIDA_PERMANENCIA, ATE.ID_ATENDIMENTO,  \r\n" + 
			"    AUTO.ID_AUTORIZACAO, AUTO.ID_PROFISSIONAL_SOLICITANTE, AUTO.ID_PROFISSIONAL_AUTORIZADOR, AUTO.NU_AUTORIZACAO,  \r\n" + 
			"\tAUTO.DT_SOLITACAO, AUTO.DT_AUTORIZACAO, AUTO.TP_AUTORIZACAO, AUTO.TP_AUTORIZACAO_ATENDIMENTO, AUTO.ID_CNES_EXECUTANTE");
	
	/**
	 * Only competencia is inner-joined, so an atendimento whose ID_COMPETENCIA matches no
	 * competencia row is left out. Several autorizacoes or internacoes on one atendimento multiply
	 * its rows. The single placeholder is the patient id.
	 */
	protected static final String SQL_DETALHA_INFO_AIH_PACIENTE = new String("SELECT AUTO.NU_AUTORIZACAO, ATEN.DT_ATENDIMENTO, COMP.DT_COMPETENCIA, INTER.CO_PROCEDIMENTO_PRINCIPAL\r\n" + 
			"FROM SGAS_ATENDIMENTO AS ATEN\r\n" + 
			"LEFT JOIN SGAS_AUTORIZACAO AS AUTO\r\n" + 
			"ON AUTO.ID_ATENDIMENTO = ATEN.ID_ATENDIMENTO\r\n" + 
			"LEFT JOIN SGAS_INTERNACAO AS INTER\r\n" + 
			"ON INTER.ID_ATENDIMENTO = ATEN.ID_ATENDIMENTO\r\n" + 
			"JOIN SGAS_COMPETENCIA AS COMP\r\n" + 
			"ON ATEN.ID_COMPETENCIA = COMP.ID_COMPETENCIA\r\n" + 
			"WHERE ID_PACIENTE = ? \r\n" + 
			"ORDER BY NU_AUTORIZACAO");
	
	/**
	 * The left join to causa externa gives one row per causa externa row, and a single row with
	 * null EXTER columns when there is none. recuperarInternacao reads those nulls as 0 or null.
	 */
	protected final String SQL_SELECT_INTERNACAO_POR_ATENDIMENTO = "SELECT INTER.ID_INTERNACAO, INTER.TP_MUDANCA_PROCEDIMENTO, INTER.NU_ENFERMARIA, INTER.NU_LEITO, INTER.CO_TIPO_LEITO, INTER.CO_PROCEDIMENTO_SOLICITADO, INTER.CO_PROCEDIMENTO_PRINCIPAL, EXTER.ID_CAUSA_EXTERNA, EXTER.NU_CNPJ_EMPREGADOR, EXTER.CO_CNAER, EXTER.TP_VINCULO_PREVIDENCIA, EXTER.CO_OCUPACAO FROM SGAS_INTERNACAO AS INTER LEFT JOIN SGAS_CAUSA_EXTERNA AS EXTER ON INTER.ID_INTERNACAO = EXTER.ID_INTERNACAO WHERE INTER.ID_ATENDIMENTO = ?";
	/**
	 * The ID_INTERNACAO test sits inside the ON clause of an inner join, so it filters the result
	 * just as a WHERE condition would. The placeholder is the internacao id.
	 */
	protected final String SQL_SELECT_INTERNACAO_LIBERACAO = "SELECT CRIT.ID_TIPO_LIBERACAO_CRITICA, CRIT.DS_TIPO_LIBERACAO_CRITICA FROM SGAS_INTERNACAO_LIBERACAO_CRIT AS INTLIB INNER JOIN SGAS_TIPO_LIBERACAO_CRITICA AS CRIT ON INTLIB.ID_TIPO_LIBERACAO_CRITICA = CRIT.ID_TIPO_LIBERACAO_CRITICA AND INTLIB.ID_INTERNACAO = ?";

	/**
	 * These comma joins act as inner joins. An autorizacao is listed only if its requesting
	 * professional, its patient and an internacao for the atendimento all exist, and an
	 * atendimento with two internacoes appears twice.
	 */
	protected final String SQL_SELECT_LISTAGEM_AIH_CNES = "SELECT AUT.NU_AUTORIZACAO AS NU_AIH, PES2.NO_PESSOA, INTER.CO_PROCEDIMENTO_PRINCIPAL FROM SGAS_AUTORIZACAO AS AUT, SGAS_ATENDIMENTO AS ATEN, SGAS_PESSOA AS PES2, SGAS_PESSOA AS PES1, SGAS_INTERNACAO AS INTER WHERE PES1.ID_PESSOA = AUT.ID_PROFISSIONAL_SOLICITANTE AND AUT.ID_ATENDIMENTO = ATEN.ID_ATENDIMENTO AND ATEN.ID_PACIENTE = PES2.ID_PESSOA AND ATEN.ID_ATENDIMENTO = INTER.ID_ATENDIMENTO AND ATEN.ID_CNES = ?";
	
	/**
	 * The eleven placeholders follow the order that preencheValoresAtendimento binds them in.
	 * ID_ATENDIMENTO is left to the database and read back as a generated key.
	 */
	protected static final String SQL_INSERE_ATENDIMENTO = "INSERT INTO SGAS_ATENDIMENTO (NU_PRONTUARIO, DT_ATENDIMENTO, DT_SAIDA, ID_PACIENTE, ID_CNES, ID_COMPETENCIA, ID_PROFISSIONAL_RESPONSAVEL, TP_FORMULARIO, CO_CARATER_ATENDIMENTO, CO_MODALIDADE, CO_SAIDA_PERMANENCIA) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
	/**
	 * The first eleven placeholders are bound by preencheValoresAtendimento. alteraAtendimento
	 * binds the twelfth, the WHERE id, at the index that method returns. ID_FOLHA_BPA is not
	 * touched here.
	 */
	protected static final String SQL_ALTERA_ATENDIMENTO = "UPDATE SGAS_ATENDIMENTO SET NU_PRONTUARIO=?, DT_ATENDIMENTO=?, DT_SAIDA=?, ID_PACIENTE=?, ID_CNES=?, ID_COMPETENCIA=?, ID_PROFISSIONAL_RESPONSAVEL=?, TP_FORMULARIO=?, CO_CARATER_ATENDIMENTO=?, CO_MODALIDADE=?, CO_SAIDA_PERMANENCIA=? WHERE ID_ATENDIMENTO=? ";
	
	/**
	 * The twelve placeholders follow preencheValoresAutorizacao, with ID_ATENDIMENTO last.
	 */
	protected static final String SQL_INSERE_AUTORIZACAO = "INSERT INTO SGAS_AUTORIZACAO (ID_PROFISSIONAL_SOLICITANTE, ID_PROFISSIONAL_AUTORIZADOR, NU_AUTORIZACAO, DT_SOLITACAO, DT_AUTORIZACAO, NU_AUTORIZACAO_ANTERIOR, NU_AUTORIZACAO_POSTERIOR, TP_AUTORIZACAO, TP_AUTORIZACAO_ATENDIMENTO, DT_VALIDADE_INICIAL, DT_VALIDADE_FINAL, ID_ATENDIMENTO) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
	/**
	 * The SET part binds like the insert. The thirteenth placeholder is the WHERE id, bound by
	 * alteraAutorizacao.
	 */
	protected static final String SQL_ALTERA_AUTORIZACAO = "UPDATE SGAS_AUTORIZACAO SET ID_PROFISSIONAL_SOLICITANTE=?, ID_PROFISSIONAL_AUTORIZADOR=?, NU_AUTORIZACAO=?, DT_SOLITACAO=?, DT_AUTORIZACAO=?, NU_AUTORIZACAO_ANTERIOR=?, NU_AUTORIZACAO_POSTERIOR=?, TP_AUTORIZACAO=?, TP_AUTORIZACAO_ATENDIMENTO=?, DT_VALIDADE_INICIAL=?, DT_VALIDADE_FINAL=?, ID_ATENDIMENTO=? WHERE ID_AUTORIZACAO=?";
	
	/**
	 * The seven placeholders follow preencheValoresInternacao. The statement is prepared with
	 * RETURN_GENERATED_KEYS so the new ID_INTERNACAO can be read back.
	 */
	protected static final String SQL_INSERE_INTERNACAO = "INSERT INTO SGAS_INTERNACAO (ID_ATENDIMENTO, TP_MUDANCA_PROCEDIMENTO, NU_ENFERMARIA, NU_LEITO, CO_TIPO_LEITO, CO_PROCEDIMENTO_SOLICITADO, CO_PROCEDIMENTO_PRINCIPAL) VALUES (?,?,?,?,?,?,?)";
	/**
	 * The eighth placeholder is the WHERE id, bound by alteraInternacao at the index returned by
	 * preencheValoresInternacao.
	 */
	protected static final String SQL_ALTERA_INTERNACAO = "UPDATE SGAS_INTERNACAO SET ID_ATENDIMENTO=?, TP_MUDANCA_PROCEDIMENTO=?, NU_ENFERMARIA=?, NU_LEITO=?, CO_TIPO_LEITO=?, CO_PROCEDIMENTO_SOLICITADO=?, CO_PROCEDIMENTO_PRINCIPAL=? WHERE ID_INTERNACAO=?";
	
	/**
	 * alteraCausaExterna binds these five values after deleting the internacao's existing causa
	 * externa.
	 */
	protected static final String SQL_INSERE_CAUSA_EXTERNA = "INSERT INTO SGAS_CAUSA_EXTERNA (ID_INTERNACAO, NU_CNPJ_EMPREGADOR, CO_CNAER, TP_VINCULO_PREVIDENCIA, CO_OCUPACAO) VALUES (?,?,?,?,?)";
	
	protected static final String SQL_INSERE_INTERNACAO_LIBERACAO_CRIT = "INSERT INTO SGAS_INTERNACAO_LIBERACAO_CRIT (ID_INTERNACAO, ID_TIPO_LIBERACAO) VALUES (?,?)";
	
	protected static final String SQL_INSERE_PESSOA_PACIENTE = "INSERT INTO SGAS_PESSOA (CO_IBGE_MUNICIPIO, CO_NACIONALIDADE, ID_RACA, CO_TIPO_LOGRADOURO, TP_PESSOA, TP_ORIGEM, NO_PESSOA, NO_MAE, NO_RESPONSAVEL, DT_NASCIMENTO, DS_LOGRADOURO, DS_COMPLEMENTO, NO_BAIRRO, NU_ENDERECO, NU_CEP, ST_SEXO, DS_EMAIL, NU_TELEFONE, NU_TELEFONE_CELULAR) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	
	protected static final String SQL_ALTERA_PESSOA_PACIENTE = "UPDATE SGAS_PESSOA SET CO_IBGE_MUNICIPIO=?, CO_NACIONALIDADE=?, ID_RACA=?, CO_TIPO_LOGRADOURO=?, TP_PESSOA=?, TP_ORIGEM=?, NO_PESSOA=?, NO_MAE=?, NO_RESPONSAVEL=?, DT_NASCIMENTO=?, DS_LOGRADOURO=?, DS_COMPLEMENTO=?, NO_BAIRRO=?, NU_ENDERECO=?, NU_CEP=?, ST_SEXO=?, DS_EMAIL=?, NU_TELEFONE=?, NU_TELEFONE_CELULAR=? WHERE ID_PESSOA = ?";
	
	protected static final String SQL_ALTERA_DOCUMENTO_PESSOA = "UPDATE SGAS_PESSOA_DOCUMENTO SET NU_DOCUMENTO = ?\r\n" + 
			"WHERE ID_PESSOA = ? AND ID_TIPO_DOCUMENTO = ?";
	
	protected static final String SQL_INSERE_DOCUMENTO_PESSOA = "INSERT INTO SGAS_PESSOA_DOCUMENTO (ID_TIPO_DOCUMENTO, ID_PESSOA, NU_DOCUMENTO) VALUES (?,?,?)";
	
	/**
	 * The seven placeholders are bound in this order by insereProcedimentosRealizados, which reads
	 * the generated ID_PROCEDIMENTO_REALIZADO afterwards.
	 */
	protected static final String SQL_INSERE_PROCEDIMENTO_REALIZADO = "INSERT INTO SGAS_PROCEDIMENTO_REALIZADO\r\n" + 
			"(ID_ATENDIMENTO, ID_CNES, ID_FORNECEDOR_ANVISA, CO_PROCEDIMENTO, NU_QUANTIDADE, TP_APURAR_VALOR, NU_DOCUMENTO_APURAR_VALOR)\r\n" + 
			"VALUES (?,?,?,?,?,?,?)";
	
	/**
	 * Every join is a left join, so a procedure keeps its row even when its CNES, supplier,
	 * procedure code or professional link is missing. A procedure linked to two professionals
	 * comes back as two rows with the same ID_PROCEDIMENTO_REALIZADO, and so as two VOs.
	 */
	protected static final String SQL_CONSULTA_PROC_REALIZADO_POR_ATENDIMENTO = "SELECT PROC.ID_PROCEDIMENTO_REALIZADO, PROC.ID_ATENDIMENTO, PROC.NU_QUANTIDADE, \r\n" + 
			"       PROC.TP_APURAR_VALOR, PROC.NU_DOCUMENTO_APURAR_VALOR, PROC.NU_AUTORIZACAO,\r\n" + 
			"       CNES.ID_CNES, CNES.NU_CNES, CNES.NU_CNPJ AS NU_CNPJ_CNES,\r\n" + 
			"       ANVISA.ID_FORNECEDOR_ANVISA, ANVISA.DS_NOME_FORNECEDOR_ANVISA, ANVISA.CNPJ_FORNECEDOR_ANVISA,\r\n" + 
			"       PROCED.CO_PROCEDIMENTO, PROCED.NO_PROCEDIMENTO, PRCPRO.ID_PROFISSIONAL, PRCPRO.CO_OCUPACAO\r\n" + 
			"FROM SGAS_PROCEDIMENTO_REALIZADO AS PROC\r\n" + 
			"LEFT JOIN SGAS_CNES AS CNES\r\n" + 
			"ON PROC.ID_CNES = CNES.ID_CNES\r\n" + 
			"LEFT JOIN SGAS_FORNECEDOR_ANVISA AS ANVISA\r\n" + 
			"ON PROC.ID_FORNECEDOR_ANVISA = ANVISA.ID_FORNECEDOR_ANVISA\r\n" + 
			"LEFT JOIN SGAS_PROCEDIMENTO AS PROCED\r\n" + 
			"ON PROC.CO_PROCEDIMENTO = PROCED.CO_PROCEDIMENTO\r\n" + 
			"LEFT JOIN SGAS_PROCEDIMENTO_PROFISSIONAL AS PRCPRO\r\n" + 
			"ON PROC.ID_PROCEDIMENTO_REALIZADO = PRCPRO.ID_PROCEDIMENTO_REALIZADO\r\n" + 
			"WHERE PROC.ID_ATENDIMENTO = ?";
	
	/**
	 * This is passed to Statement.setMaxRows in the two findByDynamic methods. The default of 0
	 * means no limit under JDBC.
	 */
	protected int maxRows;

	/**
	 * ID_ATENDIMENTO is listed, so insert decides whether to send an explicit id or NULL for it.
	 */
	protected final String SQL_INSERT = "INSERT INTO "
			+ getTableName()
					+ " ( ID_ATENDIMENTO, ID_CNES, NU_PRONTUARIO, DT_ATENDIMENTO, DT_SAIDA, TP_FORMULARIO, CO_CARATER_ATENDIMENTO, ID_COMPETENCIA, ID_PACIENTE, CO_MODALIDADE, CO_SAIDA_PERMANENCIA, ID_PROFISSIONAL_RESPONSAVEL, ID_FOLHA_BPA ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";

	/**
	 * This has fourteen placeholders: thirteen SET columns, including ID_ATENDIMENTO itself, then
	 * the WHERE id at position 14.
	 */
	protected final String SQL_UPDATE = "UPDATE "
			+ getTableName()
					+ " SET ID_ATENDIMENTO = ?, ID_CNES = ?, NU_PRONTUARIO = ?, DT_ATENDIMENTO = ?, DT_SAIDA = ?, TP_FORMULARIO = ?, CO_CARATER_ATENDIMENTO = ?, ID_COMPETENCIA = ?, ID_PACIENTE = ?, CO_MODALIDADE = ?, CO_SAIDA_PERMANENCIA = ?, ID_PROFISSIONAL_RESPONSAVEL = ?, ID_FOLHA_BPA = ? WHERE ID_ATENDIMENTO = ?";

	protected final String SQL_DELETE = "DELETE FROM "
			+ getTableName() + " WHERE ID_ATENDIMENTO = ?";

	// Column Indices
	protected static final int COLUMN_ID_ATENDIMENTO = 1;
	/**
	 * These positions match the column order of SQL_SELECT, and populateDto reads by them.
	 * Reordering that SELECT means renumbering these constants.
	 */
	protected static final int COLUMN_ID_CNES = 2;
	protected static final int COLUMN_NU_PRONTUARIO = 3;
	protected static final int COLUMN_DT_ATENDIMENTO = 4;
	protected static final int COLUMN_DT_SAIDA = 5;
	protected static final int COLUMN_TP_FORMULARIO = 6;
	protected static final int COLUMN_CO_CARATER_ATENDIMENTO = 7;
	protected static final int COLUMN_ID_COMPETENCIA = 8;
	protected static final int COLUMN_ID_PACIENTE = 9;
	protected static final int COLUMN_CO_MODALIDADE = 10;
	protected static final int COLUMN_CO_SAIDA_PERMANENCIA = 11;
	protected static final int COLUMN_ID_PROFISSIONAL_RESPONSAVEL = 12;
	protected static final int COLUMN_ID_FOLHA_BPA = 13;

	// Other Constants
	protected static final int NUMBER_OF_COLUMNS = 13;
	protected static final int PK_COLUMN_ID_ATENDIMENTO = 1;

	/**
	 * Inserts a new row in the SGAS_ATENDIMENTO table.
	 */
	public SgasAtendimentoPk insert(SgasAtendimento dto) throws DaoException {
		// The start time is taken before the connection is obtained, so the logged duration
		// includes getting the connection.
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			// get the user-specified connection or get a connection from the
			// ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// RETURN_GENERATED_KEYS is needed for getGeneratedKeys below to return the new
			// ID_ATENDIMENTO.
			stmt = conn.prepareStatement(SQL_INSERT,
					Statement.RETURN_GENERATED_KEYS);

			// set the values in the prepared statement
			int index = 1;
			// An id of 0 means "no id yet" and is sent as SQL NULL, leaving the key to the
			// database. Any other id is inserted as given.
			if (dto.getIdAtendimento() == 0) {
				stmt.setString(index++, null);
			} else {
				stmt.setInt(index++, dto.getIdAtendimento());
			}
			if (dto.isIdCnesNull()) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getIdCnes());
			}
			stmt.setString(index++, dto.getNuProntuario());
			// The java.util.Date is converted to java.sql.Date for setDate. A null date stays
			// null.
			stmt.setDate(index++, dto.getDtAtendimento() == null ? null
					: new java.sql.Date(dto.getDtAtendimento().getTime()));
			stmt
					.setDate(index++, dto.getDtSaida() == null ? null
							: new java.sql.Date(dto.getDtSaida().getTime()));
			stmt.setString(index++, dto.getTpFormulario());
			// For carater, modalidade, profissional responsavel and folha BPA, a value of 0 is
			// treated like the null flag and stored as NULL. For example, coModalidade 0 is
			// written as NULL, while idCnes 0 without its null flag is written as 0.
			if (dto.isCoCaraterAtendimentoNull()
					|| (dto.getCoCaraterAtendimento() == 0)) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getCoCaraterAtendimento());
			}
			if (dto.isIdCompetenciaNull()) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getIdCompetencia());
			}
			if (dto.isIdPacienteNull()) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getIdPaciente());
			}
			if (dto.isCoModalidadeNull() || (dto.getCoModalidade() == 0)) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getCoModalidade());
			}
			if (dto.isCoSaidaPermanenciaNull()) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getCoSaidaPermanencia());
			}
			if (dto.isIdProfissionalResponsavelNull()
					|| (dto.getIdProfissionalResponsavel() == 0)) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getIdProfissionalResponsavel());
			}
			if (dto.isIdFolhaBpaNull() || (dto.getIdFolhaBpa() == 0)) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getIdFolhaBpa());
			}
			// execute the statement
			Logger.log("Executing " + SQL_INSERT + " with DTO: " + dto);
			int rows = stmt.executeUpdate();
			// The key row is read without checking next(). If the driver returns no generated key,
			// getInt throws and the caller gets a DaoException.
			ResultSet rs = stmt.getGeneratedKeys();
			rs.next();
			int id = rs.getInt(1);
			rs.close();
			// The key is written back into the DTO so that createPk returns the stored id, not the
			// 0 that may have been passed in.
			dto.setIdAtendimento(id);

			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");

			// clean up and return
			reset(dto);
			return dto.createPk();
		} catch (Exception ex) {
			// Every failure, checked or not, is printed and rethrown as DaoException with the
			// original as its cause.
			ex.printStackTrace();
			throw new DaoException("Exception: " + ex.getMessage(), ex);
		} finally {
			// The statement is always closed. The connection is closed only when it came from
			// ResourceManager.
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Updates a single row in the SGAS_ATENDIMENTO table.
	 */
	public void update(SgasAtendimento dto) throws DaoException {
		// The key comes from the DTO itself, so this overload always updates the row whose id the
		// DTO already holds.
		SgasAtendimentoPk pk = new SgasAtendimentoPk();
		pk.setIdAtendimento(dto.getIdAtendimento());
		update(pk, dto);
	}

	/**
	 * Updates a single row in the SGAS_ATENDIMENTO table.
	 */
	public void update(SgasAtendimentoPk pk, SgasAtendimento dto)
			throws DaoException {
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			// get the user-specified connection or get a connection from the
			// ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// set the values in the prepared statement
			Logger.log("Executing " + SQL_UPDATE + " with DTO: " + dto);
			stmt = conn.prepareStatement(SQL_UPDATE);

			int index = 1;
			// The first placeholder sets ID_ATENDIMENTO from the DTO, while the WHERE clause uses
			// pk. Unlike insert, an id of 0 is written as 0 here.
			stmt.setInt(index++, dto.getIdAtendimento());
			if (dto.isIdCnesNull()) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getIdCnes());
			}
			stmt.setString(index++, dto.getNuProntuario());
			stmt.setDate(index++, dto.getDtAtendimento() == null ? null
					: new java.sql.Date(dto.getDtAtendimento().getTime()));
			stmt
					.setDate(index++, dto.getDtSaida() == null ? null
							: new java.sql.Date(dto.getDtSaida().getTime()));
			stmt.setString(index++, dto.getTpFormulario());
			// Here only the null flags produce NULL; a carater or modalidade of 0 is written as 0.
			// This differs from insert, which also maps 0 to NULL for these columns.
			if (dto.isCoCaraterAtendimentoNull()) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getCoCaraterAtendimento());
			}
			if (dto.isIdCompetenciaNull()) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getIdCompetencia());
			}
			if (dto.isIdPacienteNull()) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getIdPaciente());
			}
			if (dto.isCoModalidadeNull()) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getCoModalidade());
			}
			if (dto.isCoSaidaPermanenciaNull()) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getCoSaidaPermanencia());
			}
			if (dto.isIdProfissionalResponsavelNull()) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getIdProfissionalResponsavel());
			}
			if (dto.isIdFolhaBpaNull()) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getIdFolhaBpa());
			}
			// The WHERE id is bound at fixed position 14 and comes from pk, not from the DTO. With
			// pk 7 and a DTO id of 9, row 7 is updated and ends up with ID_ATENDIMENTO 9.
			stmt.setInt(14, pk.getIdAtendimento());

			// execute the statement
			int rows = stmt.executeUpdate();
			// reset has an empty body in this class, so the call only matters if a subclass
			// overrides it.
			reset(dto);
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new DaoException("Exception: " + ex.getMessage(), ex);
		} finally {
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Deletes all rows from the SGAS_ATENDIMENTO table.
	 */
	public void deleteAll() throws DaoException {
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement stmt = null;
		// There is no WHERE clause, so every row of the table is deleted. A plain Statement is
		// enough because there is nothing to bind.
		String sql = "delete from " + getTableName();

		try {
			// get the user-specified connection or get a connection from the
			// ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// set the values in the prepared statement
			Logger.log("Executing " + sql);
			stmt = conn.createStatement();
			int rows = stmt.executeUpdate(sql);
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new DaoException("Exception: " + ex.getMessage(), ex);
		} finally {
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}
	
	/**
	 * Deletes the atendimento and the rows that depend on it, child tables before the rows they
	 * refer to. It returns the update count of the final SGAS_ATENDIMENTO delete: 1 if the row
	 * existed, 0 otherwise. A null argument returns 0 without opening a connection.
	 */
	public int removeAtendimento(AtendimentoVO atendimento) throws DaoException {
		if (atendimento == null) {
			return 0;
		}
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement pstmt = null;
		PreparedStatement pstmt2 = null;
		
		String sqlDeleteAutorizacao = "DELETE FROM SGAS_AUTORIZACAO WHERE ID_ATENDIMENTO = ?";
		String sqlDeleteProcedimentoProfissional = "DELETE FROM SGAS_PROCEDIMENTO_PROFISSIONAL WHERE ID_PROCEDIMENTO_REALIZADO = ?";
		String sqlDeleteProcedimentoRealizado = "DELETE FROM SGAS_PROCEDIMENTO_REALIZADO WHERE ID_PROCEDIMENTO_REALIZADO = ?";
		String sqlDeleteAtendimentoCid = "DELETE FROM SGAS_ATENDIMENTO_CID WHERE ID_ATENDIMENTO = ?";
		String sqlDeleteLiberacaoCrit = "DELETE FROM SGAS_INTERNACAO_LIBERACAO_CRIT WHERE ID_INTERNACAO = ?";
		String sqlDeleteCausaExterna = "DELETE FROM SGAS_CAUSA_EXTERNA WHERE ID_INTERNACAO = ?";
		String sqlDeleteInternacao = "DELETE FROM SGAS_INTERNACAO WHERE ID_ATENDIMENTO = ?";
		String sqlDeleteAtendimento = "DELETE FROM SGAS_ATENDIMENTO WHERE ID_ATENDIMENTO = ?";
		String sqlDeleteErrorMsg = "DELETE FROM SGAS_ERRO_ATENDIMENTO WHERE ID_ATENDIMENTO = ?";
		
		int rows = 0;
		try {
			// get the user-specified connection or get a connection from the
			// ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// Remover autorização
			if (!atendimento.getAutorizacoes().isEmpty() && atendimento.getAutorizacoes().get(0) != null) {
				// Every autorizacao row of the atendimento is deleted by ID_ATENDIMENTO. This
				// happens only when the VO's autorizacao list is non-empty and its first element
				// is not null.
				pstmt = conn.prepareStatement(sqlDeleteAutorizacao);
				pstmt.setInt(1, atendimento.getIdAtendimento());
				pstmt.executeUpdate();
				pstmt.close();
			}
			
			// Remover procedimentos realizados e procedimentos profissionais
			List<ProcedimentoRealizadoVO> procRealizados = atendimento.getProcedimentosRealizados();
			// Procedures are deleted by the ids held in the VO, each professional link before its
			// procedure row. Procedure rows in the database that are missing from the VO's list
			// stay in place. Both statements are prepared and closed again on every pass.
			for (ProcedimentoRealizadoVO proc : procRealizados) {
				pstmt = conn.prepareStatement(sqlDeleteProcedimentoProfissional);
				pstmt2 = conn.prepareStatement(sqlDeleteProcedimentoRealizado);
				pstmt.clearParameters();
				pstmt2.clearParameters();
				pstmt.setInt(1, proc.getIdProcedimentoRealizado());
				pstmt2.setInt(1, proc.getIdProcedimentoRealizado());
				pstmt.executeUpdate();
				pstmt2.executeUpdate();
				pstmt.close();
				pstmt2.close();
			}
			
			// Remover CIDs
			pstmt = conn.prepareStatement(sqlDeleteAtendimentoCid);
			pstmt.setInt(1, atendimento.getIdAtendimento());
			pstmt.executeUpdate();
			pstmt.close();
			
			// Remover Internacao
			InternacaoVO internacao = null;
			// Only the first internacao in the list supplies the id for the liberacao and causa
			// externa deletes. The internacao delete itself keys on ID_ATENDIMENTO, so it removes
			// every internacao row of the atendimento.
			if (atendimento.getInternacoes() != null && atendimento.getInternacoes().size() != 0) {
				internacao = atendimento.getInternacoes().get(0);
			}
			
			// The liberacao critica and causa externa rows point at the internacao, so they are
			// deleted before it.
			if (internacao != null) {
				pstmt = conn.prepareStatement(sqlDeleteLiberacaoCrit);
				pstmt.setInt(1, internacao.getIdInternacao());
				pstmt.executeUpdate();
				pstmt.close();

				pstmt = conn.prepareStatement(sqlDeleteCausaExterna);
				pstmt.setInt(1, internacao.getIdInternacao());
				pstmt.executeUpdate();
				pstmt.close();
				
				pstmt = conn.prepareStatement(sqlDeleteInternacao);
				pstmt.setInt(1, atendimento.getIdAtendimento());
				pstmt.executeUpdate();
				pstmt.close();
			}
			
			// The count from this delete is overwritten by the next statement, so it never reaches
			// the caller.
			pstmt = conn.prepareStatement(sqlDeleteErrorMsg);
			pstmt.setInt(1, atendimento.getIdAtendimento());
			rows = pstmt.executeUpdate();
			pstmt.close();
			
			// Remover atendimento
			pstmt = conn.prepareStatement(sqlDeleteAtendimento);
			pstmt.setInt(1, atendimento.getIdAtendimento());
			rows = pstmt.executeUpdate();
			
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
			return rows;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new DaoException("Exception: " + ex.getMessage(), ex);
		} finally {
			// Earlier statements are closed inline after each step. This closes the last one, the
			// atendimento delete, or whichever one was open when an exception was thrown.
			ResourceManager.close(pstmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}
	
	/**
	 * Deletes one row from the SGAS_ATENDIMENTO table.
	 */
	public void delete(SgasAtendimentoPk pk) throws DaoException {
		// Only the SGAS_ATENDIMENTO row is deleted. removeAtendimento is the variant that clears
		// dependent rows first.
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			// get the user-specified connection or get a connection from the
			// ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// set the values in the prepared statement
			Logger.log("Executing " + SQL_DELETE + " with PK: " + pk);
			stmt = conn.prepareStatement(SQL_DELETE);
			stmt.setInt(1, pk.getIdAtendimento());

			// execute the statement
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new DaoException("Exception: " + ex.getMessage(), ex);
		} finally {
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Returns the row from the SGAS_ATENDIMENTO table with the given primary
	 * key, or null if there is none.
	 */
	public SgasAtendimento findByPrimaryKey(SgasAtendimentoPk pk)
			throws DaoException {
		// This delegates to the int overload, which returns the first match or null.
		return findByPrimaryKey(pk.getIdAtendimento());
	}

	/**
	 * Returns the row from the SGAS_ATENDIMENTO table that matches the
	 * criteria 'ID_ATENDIMENTO = :idAtendimento', or null if there is none.
	 */
	public SgasAtendimento findByPrimaryKey(int idAtendimento)
			throws DaoException {
		// This runs through findByDynamicSelect, so maxRows also applies to this lookup.
		SgasAtendimento[] ret = findByDynamicSelect(SQL_SELECT + " WHERE ID_ATENDIMENTO = ?",
				new Object[] { new Integer(idAtendimento) });
		return (ret.length == 0) ? null : ret[0];
	}

	/**
	 * Returns all rows from the SGAS_ATENDIMENTO table.
	 */
	public SgasAtendimento[] findAll() throws DaoException {
		// With maxRows set, only the first maxRows ids in ascending order are returned.
		return findByDynamicSelect(SQL_SELECT + " ORDER BY ID_ATENDIMENTO", null);
	}

	/**
	 * Returns all rows from the SGAS_ATENDIMENTO table that match the criteria
	 * 'ID_ATENDIMENTO = :idAtendimento'.
	 */
	public SgasAtendimento[] findWhereIdAtendimentoEquals(int idAtendimento)
			throws DaoException {
		// Every match shares the filtered value, so the ORDER BY here and in the other findWhere
		// methods does not fix any order among the matching rows.
		return findByDynamicSelect(SQL_SELECT + " WHERE ID_ATENDIMENTO = ? ORDER BY ID_ATENDIMENTO",
				new Object[] { new Integer(idAtendimento) });
	}

	/**
	 * Returns all rows from the SGAS_ATENDIMENTO table that match the criteria
	 * 'ID_CNES = :idCnes'.
	 */
	public SgasAtendimento[] findWhereIdCnesEquals(int idCnes)
			throws DaoException {
		// The int is boxed and bound with setObject, as in every int finder here. Rows with a NULL
		// ID_CNES never match.
		return findByDynamicSelect(SQL_SELECT + " WHERE ID_CNES = ? ORDER BY ID_CNES",
				new Object[] { new Integer(idCnes) });
	}

	/**
	 * Returns all rows from the SGAS_ATENDIMENTO table that match the criteria
	 * 'NU_PRONTUARIO = :nuProntuario'.
	 */
	public SgasAtendimento[] findWhereNuProntuarioEquals(String nuProntuario)
			throws DaoException {
		// A null argument is bound through setObject, and under SQL's NULL rules an equality test
		// against NULL matches no row.
		return findByDynamicSelect(SQL_SELECT + " WHERE NU_PRONTUARIO = ? ORDER BY NU_PRONTUARIO",
				new Object[] { nuProntuario });
	}

	/**
	 * Returns all rows from the SGAS_ATENDIMENTO table that match the criteria
	 * 'DT_ATENDIMENTO = :dtAtendimento'.
	 */
	public SgasAtendimento[] findWhereDtAtendimentoEquals(
			java.util.Date dtAtendimento) throws DaoException {
		// The argument is converted to java.sql.Date before binding. A null argument stays null.
		return findByDynamicSelect(SQL_SELECT + " WHERE DT_ATENDIMENTO = ? ORDER BY DT_ATENDIMENTO",
				new Object[] { (dtAtendimento == null) ? null
						: new java.sql.Date(dtAtendimento.getTime()) });
	}

	/**
	 * Returns all rows from the SGAS_ATENDIMENTO table that match the criteria
	 * 'DT_SAIDA = :dtSaida'.
	 */
	public SgasAtendimento[] findWhereDtSaidaEquals(java.util.Date dtSaida)
			throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE DT_SAIDA = ? ORDER BY DT_SAIDA",
				new Object[] { (dtSaida == null) ? null : new java.sql.Date(
						dtSaida.getTime()) });
	}

	/**
	 * Returns all rows from the SGAS_ATENDIMENTO table that match the criteria
	 * 'TP_FORMULARIO = :tpFormulario'.
	 */
	public SgasAtendimento[] findWhereTpFormularioEquals(String tpFormulario)
			throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE TP_FORMULARIO = ? ORDER BY TP_FORMULARIO",
				new Object[] { tpFormulario });
	}

	/**
	 * Returns all rows from the SGAS_ATENDIMENTO table that match the criteria
	 * 'CO_CARATER_ATENDIMENTO = :coCaraterAtendimento'.
	 */
	public SgasAtendimento[] findWhereCoCaraterAtendimentoEquals(
			int coCaraterAtendimento) throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE CO_CARATER_ATENDIMENTO = ? ORDER BY CO_CARATER_ATENDIMENTO",
				new Object[] { new Integer(coCaraterAtendimento) });
	}

	/**
	 * Returns all rows from the SGAS_ATENDIMENTO table that match the criteria
	 * 'ID_COMPETENCIA = :idCompetencia'.
	 */
	public SgasAtendimento[] findWhereIdCompetenciaEquals(int idCompetencia)
			throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE ID_COMPETENCIA = ? ORDER BY ID_COMPETENCIA",
				new Object[] { new Integer(idCompetencia) });
	}

	/**
	 * Returns all rows from the SGAS_ATENDIMENTO table that match the criteria
	 * 'ID_PACIENTE = :idPaciente'.
	 */
	public SgasAtendimento[] findWhereIdPacienteEquals(int idPaciente)
			throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE ID_PACIENTE = ? ORDER BY ID_PACIENTE",
				new Object[] { new Integer(idPaciente) });
	}

	/**
	 * Returns all rows from the SGAS_ATENDIMENTO table that match the criteria
	 * 'CO_MODALIDADE = :coModalidade'.
	 */
	public SgasAtendimento[] findWhereCoModalidadeEquals(int coModalidade)
			throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_MODALIDADE = ? ORDER BY CO_MODALIDADE",
				new Object[] { new Integer(coModalidade) });
	}

	/**
	 * Returns all rows from the SGAS_ATENDIMENTO table that match the criteria
	 * 'CO_SAIDA_PERMANENCIA = :coSaidaPermanencia'.
	 */
	public SgasAtendimento[] findWhereCoSaidaPermanenciaEquals(
			int coSaidaPermanencia) throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE CO_SAIDA_PERMANENCIA = ? ORDER BY CO_SAIDA_PERMANENCIA",
				new Object[] { new Integer(coSaidaPermanencia) });
	}

	/**
	 * Returns all rows from the SGAS_ATENDIMENTO table that match the criteria
	 * 'ID_PROFISSIONAL_RESPONSAVEL = :idProfissionalResponsavel'.
	 */
	public SgasAtendimento[] findWhereIdProfissionalResponsavelEquals(
			int idProfissionalResponsavel) throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE ID_PROFISSIONAL_RESPONSAVEL = ? ORDER BY ID_PROFISSIONAL_RESPONSAVEL",
				new Object[] { new Integer(
				idProfissionalResponsavel) });
	}

	/**
	 * Returns all rows from the SGAS_ATENDIMENTO table that match the criteria
	 * 'ID_FOLHA_BPA = :idFolhaBpa'.
	 */
	public SgasAtendimento[] findWhereIdFolhaBpaEquals(int idFolhaBpa)
			throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE ID_FOLHA_BPA = ? ORDER BY ID_FOLHA_BPA",
				new Object[] { new Integer(idFolhaBpa) });
	}

	/**
	 * Sets the value of maxRows for the next executed SQL statement.
	 */
	public void setMaxRows(int maxRows) {
		// The value is kept in a field, so it applies to every later findByDynamicSelect and
		// findByDynamicWhere call until changed, not only to the next statement.
		this.maxRows = maxRows;
	}

	/**
	 * Gets the value of maxRows that was last set for this DAO.
	 */
	public int getMaxRows() {
		return this.maxRows;
	}

	/**
	 * With no caller connection, each public call opens and closes its own connection from
	 * ResourceManager.
	 */
	public SgasAtendimentoDao() {
	}

	/**
	 * Sets the connection that this DAO should use when executing statements.
	 * If this connection is not null, the user is responsible for managing
	 * transactions and closing it. If this connection is null (which is the
	 * default), the DAO requests a connection from the ResourceManager and
	 * closes it after each operation.
	 */
	public SgasAtendimentoDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Gets the name of the table associated with this DAO.
	 */
	public String getTableName() {
		// The field initializers that build SQL_SELECT, SQL_INSERT, SQL_UPDATE and SQL_DELETE call
		// this while the object is constructed.
		return "sgas_atendimento";
	}

	/**
	 * Fetches a single row from the result set.
	 */
	protected SgasAtendimento fetchSingleResult(ResultSet rs)
			throws SQLException {
		// The cursor advances once. Any further rows stay unread, and an empty result gives null.
		if (rs.next()) {
			SgasAtendimento dto = new SgasAtendimento();
			populateDto(dto, rs);
			return dto;
		} else {
			return null;
		}
	}

	/**
	 * Fetches multiple rows from the result set.
	 */
	protected SgasAtendimento[] fetchMultiResults(ResultSet rs)
			throws SQLException {
		// Rows are collected in cursor order, and an empty result gives an empty array, never
		// null.
		Collection<SgasAtendimento> resultList = new ArrayList<SgasAtendimento>();
		while (rs.next()) {
			SgasAtendimento dto = new SgasAtendimento();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		SgasAtendimento[] ret = new SgasAtendimento[resultList.size()];
		resultList.toArray(ret);
		return ret;
	}

	/**
	 * Populates a DTO with data from a ResultSet.
	 */
	protected void populateDto(SgasAtendimento dto, ResultSet rs)
			throws SQLException {
		// ID_ATENDIMENTO has no null check, because every other column read below is followed by a
		// wasNull test.
		dto.setIdAtendimento(rs.getInt(COLUMN_ID_ATENDIMENTO));
		dto.setIdCnes(rs.getInt(COLUMN_ID_CNES));
		// getInt returns 0 for SQL NULL, so wasNull must be checked straight after each read. A
		// NULL ID_CNES leaves idCnes at 0 with its null flag set, which lets insert and update
		// write NULL back.
		if (rs.wasNull()) {
			dto.setIdCnesNull(true);
		}
		dto.setNuProntuario(rs.getString(COLUMN_NU_PRONTUARIO));
		dto.setDtAtendimento(rs.getDate(COLUMN_DT_ATENDIMENTO));
		dto.setDtSaida(rs.getDate(COLUMN_DT_SAIDA));
		dto.setTpFormulario(rs.getString(COLUMN_TP_FORMULARIO));
		dto.setCoCaraterAtendimento(rs.getInt(COLUMN_CO_CARATER_ATENDIMENTO));
		if (rs.wasNull()) {
			dto.setCoCaraterAtendimentoNull(true);
		}
		dto.setIdCompetencia(rs.getInt(COLUMN_ID_COMPETENCIA));
		if (rs.wasNull()) {
			dto.setIdCompetenciaNull(true);
		}
		dto.setIdPaciente(rs.getInt(COLUMN_ID_PACIENTE));
		if (rs.wasNull()) {
			dto.setIdPacienteNull(true);
		}
		dto.setCoModalidade(rs.getInt(COLUMN_CO_MODALIDADE));
		if (rs.wasNull()) {
			dto.setCoModalidadeNull(true);
		}
		dto.setCoSaidaPermanencia(rs.getInt(COLUMN_CO_SAIDA_PERMANENCIA));
		if (rs.wasNull()) {
			dto.setCoSaidaPermanenciaNull(true);
		}
		dto.setIdProfissionalResponsavel(rs
				.getInt(COLUMN_ID_PROFISSIONAL_RESPONSAVEL));
		if (rs.wasNull()) {
			dto.setIdProfissionalResponsavelNull(true);
		}
		dto.setIdFolhaBpa(rs.getInt(COLUMN_ID_FOLHA_BPA));
		if (rs.wasNull()) {
			dto.setIdFolhaBpaNull(true);
		}
	}

	/**
	 * Resets any foreign-key objects of the DTO; this DAO has none to reset.
	 */
	protected void reset(SgasAtendimento dto) {
	}

	/**
	 * Returns all rows from the SGAS_ATENDIMENTO table that match the specified
	 * arbitrary SQL statement
	 */
	public SgasAtendimento[] findByDynamicSelect(String sql,
			Object[] sqlParams) throws DaoException {
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			// get the user-specified connection or get a connection from the
			// ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			final String SQL = sql;

			// prepare statement
			Logger.log("Executing " + SQL);
			// The SQL text is used exactly as given; only the placeholders are filled from
			// sqlParams.
			stmt = conn.prepareStatement(SQL);
			// The current maxRows is applied to every query. At the default of 0 there is no
			// limit.
			stmt.setMaxRows(maxRows);

			// bind the values to the SQL statement
			for (int i = 0; (sqlParams != null) && (i < sqlParams.length); i++) {
				// JDBC placeholders count from 1, so array element i goes to placeholder i+1. A
				// null array binds nothing.
				stmt.setObject(i + 1, sqlParams[i]);
			}

			// fetch the results
			rs = stmt.executeQuery();
			return fetchMultiResults(rs);
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new DaoException("Exception: " + ex.getMessage(), ex);
		} finally {
			// The result set is fully copied into DTOs before this point, so closing it here loses
			// nothing that is returned.
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Returns all rows from the SGAS_ATENDIMENTO table that match the specified
	 * WHERE clause.
	 */
	public SgasAtendimento[] findByDynamicWhere(String sql,
			Object[] sqlParams) throws DaoException {
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			// get the user-specified connection or get a connection from the
			// ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			final String SQL = SQL_SELECT + " WHERE " + sql;

			// prepare statement
			Logger.log("Executing " + SQL);
			// The caller's fragment follows " WHERE " verbatim. Its ? placeholders must appear in
			// the same order as the values in sqlParams.
			stmt = conn.prepareStatement(SQL);
			stmt.setMaxRows(maxRows);

			// bind the values to the SQL statement
			for (int i = 0; (sqlParams != null) && (i < sqlParams.length); i++) {
				stmt.setObject(i + 1, sqlParams[i]);
			}

			// fetch the results
			rs = stmt.executeQuery();
			return fetchMultiResults(rs);
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new DaoException("Exception: " + ex.getMessage(), ex);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Retorna a lista de pacientes a partir dos atendimentos existentes (ou
	 * seja, não retorna pacientes sem atendimento).
	 * 
	 * @param filtros
	 * @return
	 * @throws DaoException
	 */
	public List<PessoaVO> listaPacientesPorProntuario(List<ComboSelecaoVO> filtros) throws DaoException { 
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		List<PessoaVO> listaAtendimento = new ArrayList<PessoaVO>();
		try {
			// get the user-specified connection or get a connection from the
			// ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			Logger.log("Executing " + SQL_SELECT_LISTAGEM_ATENDIMENTO_PACIENTE);
			
			stmt = conn.createStatement();  
			rs = stmt.executeQuery(this.SQL_SELECT_LISTAGEM_ATENDIMENTO_PACIENTE);
			
			while (rs.next()) {
			}
			
			return listaAtendimento;
		} catch (Exception ex) { 
			ex.printStackTrace();
			throw new DaoException("Exception: " + ex.getMessage(), ex);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt); 
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}
	
	/**
	 * Retorna a lista de pacientes e todos os detalhes do atendimento a partir dos atendimentos existentes (tem a chave idAtendimento).
	 * 
	 * @param filtros
	 * @return
	 * @throws DaoException
	 */
	public List<AtendimentoVO> listaPacientePorAtendimento(List<ComboSelecaoVO> filtros) throws DaoException { 
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement stmt = null;
		PreparedStatement pstmt = null;
		PreparedStatement pstmtInternacao = null;
		PreparedStatement pstmtLiberacao = null;
		PreparedStatement pstmtProcRealizado = null;
		
		ResultSet rs = null;
		List<AtendimentoVO> listaAtendimento = new ArrayList<AtendimentoVO>();
		
		try {
			// get the user-specified connection or get a connection from the
			// ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			// Filters are spliced into a copy of the constant; the field itself never changes.
			String queryPrincipal = this.SQL_SELECT_LISTAGEM_ATENDIMENTO_PACIENTE;
			
			if (filtros != null) {
				
				// As condições entram antes do GROUP BY que fecha a consulta.
				for(ComboSelecaoVO filtro : filtros) {
					// Each filter text is inserted just before the "   GROUP BY" anchor, after the
					// ones already added, so filter order is kept. Two filters A and B give "...
					// AND A AND B   GROUP BY ...".
					queryPrincipal = queryPrincipal.replace("   GROUP BY", " AND " + filtro.getTextoFriltro() + "   GROUP BY");
				}
				
				// A non-null but empty filter list leaves the query unchanged and runs it as a
				// prepared statement with nothing bound.
				pstmt = conn.prepareStatement(queryPrincipal);
				int index = 1;
				for (ComboSelecaoVO filtro : filtros) {
					// Values are bound in filter order, so each filter text must carry exactly one
					// placeholder. A text with none or two shifts every later value onto the wrong
					// placeholder.
					pstmt.setObject(index++, filtro.getValorCriterio());
				}
				rs = pstmt.executeQuery();
				
			} else {
				// With no filter list, the constant query runs through a plain Statement.
				stmt = conn.createStatement();  
				rs = stmt.executeQuery(queryPrincipal);
			}
			
			// The person DAO is given this method's connection for the patient and professional
			// lookups made in the loop.
			SgasPessoaDao pessoaDao = new SgasPessoaDao(conn);
			
			// The three detail statements are prepared once and reused for every row, with
			// clearParameters before each rebind.
			pstmtInternacao = conn.prepareStatement(SQL_SELECT_INTERNACAO_POR_ATENDIMENTO);
			pstmtLiberacao = conn.prepareStatement(SQL_SELECT_INTERNACAO_LIBERACAO);
			pstmtProcRealizado = conn.prepareStatement(SQL_CONSULTA_PROC_REALIZADO_POR_ATENDIMENTO);
			
			while (rs.next()) {
				AtendimentoVO atVo = new AtendimentoVO();
				// Atendimento
				atVo.setIdAtendimento(rs.getInt("ID_ATENDIMENTO"));
				// The atendimento id has to be set first, because recuperaAtendimento loads the
				// CIDs by atVo's id.
				this.recuperaAtendimento(rs, atVo, pessoaDao, conn);
				
				// Autorizacao
				AutorizacaoVO autorizacao = new AutorizacaoVO();
				// If the atendimento has no autorizacao of type '1', the left join gives null
				// columns. The VO then has id 0 and null fields, but it is still added.
				this.recuperaAutorizacao(rs, autorizacao, conn, pessoaDao);
				
				atVo.addAutorizacao(autorizacao);
					
				// Internacao
				pstmtInternacao.clearParameters();
				pstmtInternacao.setInt(1, atVo.getIdAtendimento());
				ResultSet rsInternacao = pstmtInternacao.executeQuery();
				// Each row of the internacao and causa externa join becomes a separate
				// InternacaoVO.
				while (rsInternacao.next()) {
					this.recuperarInternacao(pstmtLiberacao, atVo,
							rsInternacao);
				}
				// The result set is closed on each pass; the statement stays open for the next
				// row.
				rsInternacao.close();
				
				pstmtProcRealizado.clearParameters();
				pstmtProcRealizado.setInt(1, atVo.getIdAtendimento());
				// The statement is bound here, and recuperarProcedimentosRealizados only executes
				// it and reads the rows.
				atVo.setProcedimentosRealizados(this.recuperarProcedimentosRealizados(pstmtProcRealizado, pessoaDao));
			
				listaAtendimento.add(atVo);
			}
			
			return listaAtendimento;
		} catch (Exception ex) { 
			ex.printStackTrace();
			throw new DaoException("Exception: " + ex.getMessage(), ex);
		} finally {
			// The result set may come from either pstmt or stmt, and all statements are closed
			// whichever branch ran.
			ResourceManager.close(rs);
			ResourceManager.close(stmt); 
			ResourceManager.close(pstmtInternacao);
			ResourceManager.close(pstmtLiberacao);
			ResourceManager.close(pstmtProcRealizado);
			ResourceManager.close(pstmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Executes a statement the caller has already bound to an atendimento id and turns each row
	 * into a ProcedimentoRealizadoVO. The result set is closed before returning, but the statement
	 * is left open for the caller to reuse.
	 */
	private List<ProcedimentoRealizadoVO> recuperarProcedimentosRealizados(PreparedStatement pstmt,
			SgasPessoaDao pessoaDao) throws SQLException, DaoException {
		
		List<ProcedimentoRealizadoVO> procedimentos = new ArrayList<ProcedimentoRealizadoVO>();
		
		ResultSet rs = pstmt.executeQuery();
		while (rs.next()) {
			ProcedimentoRealizadoVO vo = new ProcedimentoRealizadoVO();
			vo.setIdProcedimentoRealizado(rs.getInt("ID_PROCEDIMENTO_REALIZADO"));
			vo.setIdAtendimento(rs.getInt("ID_ATENDIMENTO"));
			vo.setQuantidade(rs.getInt("NU_QUANTIDADE"));
			// Only the document type id is known from this row, so the VO gets an empty
			// description.
			vo.setTipoDocumentoApurarValor(new TipoDocumentoVO(rs.getInt("TP_APURAR_VALOR"), ""));
			vo.setNumeroDocumentoApurarValor(rs.getString("NU_DOCUMENTO_APURAR_VALOR"));
			// The CNES VO is built from its CNPJ and number, and its id is set separately on the
			// next line. A NULL ID_CNES reads as 0.
			vo.setCnes(new CnesVO(null, rs.getString("NU_CNPJ_CNES"), rs.getString("NU_CNES")));
			vo.getCnes().setIdCnes(rs.getInt("ID_CNES"));
			vo.setFornecedorAnvisa(new FornecedorAnvisaVO(rs.getInt("ID_FORNECEDOR_ANVISA"), rs.getString("DS_NOME_FORNECEDOR_ANVISA"), rs.getString("CNPJ_FORNECEDOR_ANVISA")));
			vo.setCodigoProcedimento(rs.getString("CO_PROCEDIMENTO"));
			vo.setNomeProcedimento(rs.getString("NO_PROCEDIMENTO"));
			// A procedure with no professional link has a NULL ID_PROFISSIONAL, which reads as 0.
			// The > 0 test then skips the lookup, and the VO's professional stays unset.
			int idPessoa = rs.getInt("ID_PROFISSIONAL");
			if (idPessoa > 0) {
				PessoaVO profissional = pessoaDao.detalharPessoa(idPessoa);
				profissional.setTipo(PessoaVO.TIPO_TOSTRING.TP_CPF);
				vo.setProfissional(profissional);
			}
			vo.setCodigoOcupacao(rs.getString("CO_OCUPACAO"));
			procedimentos.add(vo);
		}
		rs.close();
		
		return procedimentos;
	}

	/**
	 * Fills the atendimento fields of the VO from the current row of the listing query. It also
	 * fetches the patient and the responsible professional through the person DAO and runs its own
	 * query for the CID rows.
	 */
	private void recuperaAtendimento(ResultSet rs, AtendimentoVO atVo, SgasPessoaDao pessoaDao, Connection conn)
			throws SQLException, DaoException {
		// recuperando paciente
		int idPaciente = rs.getInt("ID_PESSOA");
		PessoaVO paciente = null;
		// ID_PESSOA comes from the patient row that the WHERE clause pairs with the atendimento,
		// so it always refers to an existing person.
		if (idPaciente >= 0) {
			paciente = pessoaDao.detalharPessoa(idPaciente);
		}
		atVo.setPaciente(paciente);
		atVo.setNumeroProntuario(rs.getString("NU_PRONTUARIO"));
		CnesVO vo = new CnesVO();
		vo.setIdCnes(rs.getInt("ID_CNES"));
		atVo.setCnes(vo);
		// The competencia date and status are taken as strings, as the listing query returns them.
		atVo.setCompetencia(new CompetenciaVO(rs.getInt("ID_COMPETENCIA"), rs.getString("DT_COMPETENCIA"), rs.getString("ST_COMPETENCIA")));
		// preparando profissional responsavel
		PessoaVO profissionalResponsavel = new PessoaVO();
		profissionalResponsavel.setIdPessoa(rs.getInt("ID_PROFISSIONAL_RESPONSAVEL"));
		if(profissionalResponsavel.getIdPessoa() >= 0) {
			profissionalResponsavel = pessoaDao.detalharPessoa(profissionalResponsavel.getIdPessoa());
		}
		atVo.setProfissionalResponsavel(profissionalResponsavel);
		atVo.setDataAtendimento(rs.getDate("DT_ATENDIMENTO"));
		atVo.setDataSaida(rs.getDate("DT_SAIDA"));
		atVo.setTipoFormulario(rs.getString("TP_FORMULARIO"));
		atVo.setCodigoCaraterAtendimento(rs.getInt("CO_CARATER_ATENDIMENTO"));
		// The modalidade code is read as a string and the saida code as an int; both VOs get a
		// null description.
		atVo.setModalidade(new ModalidadeVO(rs.getString("CO_MODALIDADE"), null));
		atVo.setSaidaPermanencia(new SaidaAtendimentoVO(rs.getInt("CO_SAIDA_PERMANENCIA"), null));
		// This statement is prepared on every call and closed at the end of the method. CIDs are
		// added in the order the database returns them.
		PreparedStatement pstmt = conn.prepareStatement("SELECT ID_ATENDIMENTO, CO_CID, TIPO_CID FROM SGAS_ATENDIMENTO_CID WHERE ID_ATENDIMENTO = ?");
		pstmt.setInt(1, atVo.getIdAtendimento());
		ResultSet rsCid = pstmt.executeQuery();
		while (rsCid.next()) {
			AtendimentoCIDVO cidVo = new AtendimentoCIDVO();
			cidVo.setCodigoCid(rsCid.getString("CO_CID"));
			cidVo.setIdAtendimento(rsCid.getInt("ID_ATENDIMENTO"));
			cidVo.setTipoCid(rsCid.getString("TIPO_CID"));
			atVo.addCid(cidVo);
		}
		rsCid.close();
		pstmt.close();
	}

	/**
	 * Fills an AutorizacaoVO from the autorizacao columns of the current listing row. The
	 * requesting and authorizing professionals are fetched only when their ids are positive.
	 */
	private void recuperaAutorizacao(ResultSet rs, AutorizacaoVO autorizacao, Connection conn, SgasPessoaDao pessoaDao)
			throws SQLException, DaoException {
		autorizacao.setIdAutorizacao(rs.getInt("ID_AUTORIZACAO"));
		PessoaVO profissionalSolicitante = null;
		PessoaVO profissionalAutorizador = null;
		
		int idPessoa = 0;
		// A NULL id reads as 0, which fails the > 0 test, so no lookup is made and the
		// professional stays null.
		if ((idPessoa = rs.getInt("ID_PROFISSIONAL_SOLICITANTE")) > 0) {
			profissionalSolicitante = pessoaDao.detalharPessoa(idPessoa);
		}
		idPessoa = 0;
		if ((idPessoa = rs.getInt("ID_PROFISSIONAL_AUTORIZADOR")) > 0) {
			profissionalAutorizador = pessoaDao.detalharPessoa(idPessoa);
		}
		idPessoa = 0;
		
		autorizacao.setProfissionalSolicitante(profissionalSolicitante);
		autorizacao.setProfissionalAutorizador(profissionalAutorizador);
		autorizacao.setNumeroAutorizacao(rs.getString("NU_AUTORIZACAO"));
		autorizacao.setDataSolicitacao(rs.getDate("DT_SOLITACAO"));
		autorizacao.setDataAutorizacao(rs.getDate("DT_AUTORIZACAO"));
		autorizacao.setTipoAutorizacao(rs.getString("TP_AUTORIZACAO"));
		// A missing executing CNES reads as 0.
		autorizacao.setIdCnesExecutante(rs.getInt("ID_CNES_EXECUTANTE"));
		autorizacao.setTipoAutorizacaoAtendimento(rs.getString("TP_AUTORIZACAO_ATENDIMENTO"));
	}

	/**
	 * Builds one InternacaoVO from the current internacao row and attaches it to the atendimento.
	 * It then loads the internacao's liberacao critica rows through the caller's statement, which
	 * it rebinds with the new internacao id.
	 */
	private void recuperarInternacao(PreparedStatement pstmtLiberacao,
			AtendimentoVO atVo, ResultSet rsInternacao) throws SQLException {
		InternacaoVO internacao = new InternacaoVO();
		internacao.setIdInternacao(rsInternacao.getInt("ID_INTERNACAO"));
		internacao.setTipoMudancaProcedimento(rsInternacao.getString("TP_MUDANCA_PROCEDIMENTO"));
		internacao.setNumeroEnfermaria(rsInternacao.getString("NU_ENFERMARIA"));
		internacao.setNumeroLeito(rsInternacao.getString("NU_LEITO"));
		internacao.setCodigoTipoLeito(rsInternacao.getInt("CO_TIPO_LEITO"));
		internacao.setCodigoProcedimentoSolicitado(rsInternacao.getString("CO_PROCEDIMENTO_SOLICITADO"));
		internacao.setCodigoProcedimentoPrincipal(rsInternacao.getString("CO_PROCEDIMENTO_PRINCIPAL"));
		// Causa Externa
		CausaExternaVO causaExterna = new CausaExternaVO();
		causaExterna.setIdCausaExterna(rsInternacao.getInt("ID_CAUSA_EXTERNA"));
		causaExterna.setNumeroCNPJ(rsInternacao.getString("NU_CNPJ_EMPREGADOR"));
		causaExterna.setCodigoCnaer(rsInternacao.getInt("CO_CNAER"));
		causaExterna.setTipoVinculoPrevidencia(rsInternacao.getString("TP_VINCULO_PREVIDENCIA"));
		causaExterna.setIdOcupacao(rsInternacao.getString("CO_OCUPACAO"));
		internacao.setCausaExterna(causaExterna);
		
		// The VO is attached before its liberacoes are loaded. The liberacoes below are added to
		// the same object, so the atendimento still sees them.
		atVo.addInternacao(internacao);
		
		// Internacao Liberacao
		pstmtLiberacao.clearParameters();
		pstmtLiberacao.setInt(1, internacao.getIdInternacao());
		ResultSet rsLiberacao = pstmtLiberacao.executeQuery();
		while (rsLiberacao.next()) {
			TipoLiberacaoCriticaVO liberacao = new TipoLiberacaoCriticaVO(rsLiberacao.getInt("ID_TIPO_LIBERACAO_CRITICA"), rsLiberacao.getString("DS_TIPO_LIBERACAO_CRITICA"));
			internacao.addLiberacaoCritica(liberacao);
		}
		rsLiberacao.close();
	}

	/**
	 * Lists the autorizacoes of one CNES as one VO per row of SQL_SELECT_LISTAGEM_AIH_CNES. Only
	 * the procedure code, patient name and number are filled, and an empty result gives an empty
	 * list.
	 */
	public List<AutorizacaoAIHVO> listaAIHPorCnes(int idCnes) throws DaoException {
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		List<AutorizacaoAIHVO> listaAIHs = new ArrayList<AutorizacaoAIHVO>();
		try {
			// get the user-specified connection or get a connection from the
			// ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			Logger.log("Executing " + SQL_SELECT_LISTAGEM_AIH_CNES);
			
			stmt = conn.prepareStatement(SQL_SELECT_LISTAGEM_AIH_CNES);
			stmt.setInt(1, idCnes);  
			
			rs = stmt.executeQuery();
			
			while (rs.next()) {
				AutorizacaoAIHVO vo = new AutorizacaoAIHVO();
				// A NULL procedure code is left null.
				vo.setCodigoProcedimentoPrincipal(rs.getString("CO_PROCEDIMENTO_PRINCIPAL"));
				vo.setNomePessoa(rs.getString("NO_PESSOA"));
				// NU_AIH is the alias that the query gives to AUT.NU_AUTORIZACAO.
				vo.setNumeroAIH(rs.getString("NU_AIH"));
				listaAIHs.add(vo);
			}
			
			return listaAIHs;
		} catch (Exception ex) { 
			ex.printStackTrace();
			throw new DaoException("Exception: " + ex.getMessage(), ex);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt); 
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}
	
	/**
	 * Lists, for one patient, every atendimento row from SQL_DETALHA_INFO_AIH_PACIENTE as a VO
	 * holding the autorizacao number, procedure code and two dates. An unknown patient id gives an
	 * empty list.
	 */
	public List<AutorizacaoAIHVO> listaAutorizacoesPaciente(int idPaciente) throws DaoException {
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		List<AutorizacaoAIHVO> listaAIHs = new ArrayList<AutorizacaoAIHVO>();
		try {
			// get the user-specified connection or get a connection from the
			// ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// Rows come ordered by NU_AUTORIZACAO. Because autorizacao and internacao are left
			// joins, an atendimento without them still yields a row with a null number and a
			// null code.
			Logger.log("Executing " + SQL_DETALHA_INFO_AIH_PACIENTE);
			
			stmt = conn.prepareStatement(SQL_DETALHA_INFO_AIH_PACIENTE);
			stmt.setInt(1, idPaciente);  
			
			rs = stmt.executeQuery();
			
			while (rs.next()) {
				AutorizacaoAIHVO vo = new AutorizacaoAIHVO();
				vo.setCodigoProcedimentoPrincipal(rs.getString("CO_PROCEDIMENTO_PRINCIPAL"));
				vo.setNumeroAIH(rs.getString("NU_AUTORIZACAO"));
				// The atendimento date fills the VO's internacao date, and the competencia date
				// fills its apresentacao date.
				vo.setDataInternacao(rs.getDate("DT_ATENDIMENTO"));
				vo.setDataApresentacao(rs.getDate("DT_COMPETENCIA"));
				
				listaAIHs.add(vo);
			}
			
			return listaAIHs;
		} catch (Exception ex) { 
			ex.printStackTrace();
			throw new DaoException("Exception: " + ex.getMessage(), ex);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt); 
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Saves a whole atendimento graph on one connection and returns the same VO with its generated
	 * ids filled in. The order is fixed: patient first, then the atendimento, whose id is copied
	 * into its autorizacoes and internacoes, then those children, and last each internacao's causa
	 * externa and liberacoes, which need the internacao id.
	 */
	public AtendimentoVO inserirAtendimento(AtendimentoVO atendimento) throws DaoException {
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement pstmtAutorizacaoInsert = null; 
		PreparedStatement pstmtAutorizacaoUpdate = null; 
		PreparedStatement pstmtInternacaoInsert = null; 
		PreparedStatement pstmtInternacaoUpdate = null;
		
		try {
			// get the user-specified connection or get a connection from the
			// ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			Logger.log("Executing " + SQL_INSERE_ATENDIMENTO);
			Logger.log("Executing " + SQL_INSERE_AUTORIZACAO);
			Logger.log("Executing " + SQL_INSERE_INTERNACAO);
			Logger.log("Executing " + SQL_ALTERA_INTERNACAO);
			
			// This person DAO has no connection of its own; each call below passes this method's
			// connection explicitly.
			SgasPessoaDao pessoaDao = new SgasPessoaDao();
			
			// inserindo paciente
			PessoaVO paciente = atendimento.getPaciente();
			
			// A patient id of zero or more is taken as already stored and updated from the form. A
			// negative id first goes to verificaExistenciaPessoa; if that returns an id of zero or
			// more the person is updated, otherwise inserted.
			if (paciente.getIdPessoa() >= 0) {
				//atualiza o que tem no banco com o que esta no formulario
				pessoaDao.alterarPessoa(conn, paciente);
			} else {
				paciente = pessoaDao.verificaExistenciaPessoa(paciente, conn);
				if (paciente.getIdPessoa() >= 0) {
					pessoaDao.alterarPessoa(conn, paciente);
				} else {
					pessoaDao.inserePaciente(conn, paciente);
				}
				// The object returned by verificaExistenciaPessoa is stored back because
				// preencheValoresAtendimento reads ID_PACIENTE from atendimento.getPaciente().
				atendimento.setPaciente(paciente);
			}
			
			// Inserindo atendimento
			if (atendimento.getIdAtendimento() >= 0) {
					this.alteraAtendimento(conn, atendimento);
			} else {
					this.insereAtendimento(conn, atendimento);
			}
			
			// inserindo AIH
			List<AutorizacaoVO> autorizacoes = atendimento.getAutorizacoes();
			// One insert statement and one update statement are prepared and reused for every
			// autorizacao.
			pstmtAutorizacaoInsert = conn.prepareStatement(SQL_INSERE_AUTORIZACAO);
			pstmtAutorizacaoUpdate = conn.prepareStatement(SQL_ALTERA_AUTORIZACAO);
			for(AutorizacaoVO autorizacao : autorizacoes) {
				if (autorizacao.getIdAutorizacao() >= 0) {
					pstmtAutorizacaoUpdate.clearParameters();
					this.alteraAutorizacao(pstmtAutorizacaoUpdate, autorizacao);
				} else {
					pstmtAutorizacaoInsert.clearParameters();
					this.insereAutorizacao(pstmtAutorizacaoInsert, autorizacao);
				}
			}
			
			// Inserindo internacao e realizando alteracao da causa externa e liberacao
			List<InternacaoVO> internacoes = atendimento.getInternacoes();
			pstmtInternacaoUpdate =  conn.prepareStatement(SQL_ALTERA_INTERNACAO);
			// Generated keys are requested so that insereInternacao can store the new
			// ID_INTERNACAO on the VO.
			pstmtInternacaoInsert = conn.prepareStatement(SQL_INSERE_INTERNACAO, Statement.RETURN_GENERATED_KEYS);
			for (InternacaoVO internacao : internacoes) {
				// After either branch the internacao has an id of its own. The causa externa and
				// liberacao replacements that follow delete and insert by that id.
				if (internacao.getIdInternacao() >= 0) {
					pstmtInternacaoUpdate.clearParameters();
					this.alteraInternacao(pstmtInternacaoUpdate, internacao);
					
				} else {
					pstmtInternacaoInsert.clearParameters();
					this.insereInternacao(pstmtInternacaoInsert, conn, internacao);
				}
				// Inserindo causa externa
				this.alteraCausaExterna(conn, internacao);
				// Inserindo internacao liberacao
				this.alteraInternacaoLiberacao(conn, internacao);
			}
			// The returned VO is the argument itself, now holding the patient, atendimento,
			// internacao and procedure ids that were generated.
			return atendimento;
		} catch (Exception ex) { 
			ex.printStackTrace();
			throw new DaoException("Exception: " + ex.getMessage(), ex);
		} finally {
			// All four statements are closed whichever step failed. Statements prepared inside the
			// helper methods are closed there.
			ResourceManager.close(pstmtAutorizacaoInsert);
			ResourceManager.close(pstmtAutorizacaoUpdate);
			ResourceManager.close(pstmtInternacaoUpdate);
			ResourceManager.close(pstmtInternacaoInsert);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
		
	}
	
	/**
	 * Inserts the atendimento row, then copies its generated id into the autorizacao and
	 * internacao VOs and inserts the procedures and CIDs. The autorizacoes and internacoes
	 * themselves are written later by inserirAtendimento.
	 */
	private AtendimentoVO insereAtendimento(Connection conn, AtendimentoVO atendimento) throws Exception {
		PreparedStatement pstmt = conn.prepareStatement(SQL_INSERE_ATENDIMENTO, Statement.RETURN_GENERATED_KEYS);
		preencheValoresAtendimento(atendimento, pstmt);
		
		pstmt.executeUpdate();
		ResultSet genKey = pstmt.getGeneratedKeys();
		// If the driver returns no key, the id stays -1, and that value is copied to the children.
		int idAtendimento = -1;
		if (genKey.next()) {
			 idAtendimento = genKey.getInt(1);
		}
		
		pstmt.close();
		
		atendimento.setIdAtendimento(idAtendimento);
		List<InternacaoVO> internacoes = atendimento.getInternacoes();
		for (InternacaoVO internacao : internacoes) {
			internacao.setIdAtendimento(atendimento.getIdAtendimento());
		}
		List<AutorizacaoVO> autorizacoes = atendimento.getAutorizacoes();
		for (AutorizacaoVO autorizacao : autorizacoes) {
			autorizacao.setIdAtendimento(atendimento.getIdAtendimento());
		}
		
		List<ProcedimentoRealizadoVO> procedimentosRealizados = atendimento.getProcedimentosRealizados();
		// Procedures are inserted only when the list is non-empty. insereCids just runs no inserts
		// for an empty list.
		if (procedimentosRealizados.size() > 0) {
			this.insereProcedimentosRealizados(conn, atendimento);
		}

		// Inserindo CIDs
		this.insereCids(conn, atendimento);
		return atendimento;
	}

	/**
	 * Inserts one SGAS_ATENDIMENTO_CID row per CID VO, using the atendimento's current id and not
	 * any id held by the CID VO.
	 */
	private void insereCids(Connection conn, AtendimentoVO atendimento) throws SQLException {
		List<AtendimentoCIDVO> cids = atendimento.getAtendimentosCid();
		PreparedStatement pstmtCid = conn.prepareStatement("INSERT INTO SGAS_ATENDIMENTO_CID (ID_ATENDIMENTO, CO_CID, TIPO_CID) VALUES (?,?,?)");
		for (AtendimentoCIDVO cid : cids) {
			pstmtCid.clearParameters();
			int index = 1;
			pstmtCid.setInt(index++, atendimento.getIdAtendimento());
			pstmtCid.setString(index++, cid.getCodigoCid());
			pstmtCid.setString(index++, cid.getTipoCid());
			pstmtCid.executeUpdate();
		}
		pstmtCid.close();
	}
	
	/**
	 * Inserts every procedure of the atendimento and stores each generated id on its VO. When a
	 * professional and a non-blank occupation code are present, it also writes the CBO and
	 * procedure-professional rows.
	 */
	private void insereProcedimentosRealizados(Connection conn, AtendimentoVO atendimento) throws Exception {
		PreparedStatement pstmt = conn.prepareStatement(SQL_INSERE_PROCEDIMENTO_REALIZADO, Statement.RETURN_GENERATED_KEYS);
		List<ProcedimentoRealizadoVO> procedimentos = atendimento.getProcedimentosRealizados();
		for (ProcedimentoRealizadoVO procedimento : procedimentos) {
			pstmt.clearParameters();
			int index = 1;
			pstmt.setInt(index++, atendimento.getIdAtendimento());
			// A missing CNES or supplier VO is stored as NULL; the id inside a VO that is present
			// is written as it is.
			if (procedimento.getCnes() != null) {
				pstmt.setInt(index++, procedimento.getCnes().getIdCnes());
			} else {
				pstmt.setNull(index++, Types.INTEGER);
			}
			
			if (procedimento.getFornecedorAnvisa() != null) {
				pstmt.setInt(index++, procedimento.getFornecedorAnvisa().getIdFornecedorAnvisa());
			} else {
				pstmt.setNull(index++, Types.INTEGER);
			}
			
			// A null or empty procedure code is stored as NULL.
			if (procedimento.getCodigoProcedimento() != null && !procedimento.getCodigoProcedimento().isEmpty()) {
				pstmt.setString(index++, procedimento.getCodigoProcedimento());
			} else {
				pstmt.setNull(index++, Types.INTEGER);
			}
			pstmt.setInt(index++, procedimento.getQuantidade());
			// The document-type VO is dereferenced without a check, so it must be set. A null here
			// ends the whole save as a DaoException.
			pstmt.setInt(index++, procedimento.getTipoDocumentoApurarValor().getIdTipoDocumento());
			pstmt.setString(index++, procedimento.getNumeroDocumentoApurarValor());
			pstmt.executeUpdate();
			ResultSet rsKey = pstmt.getGeneratedKeys();
			rsKey.next();
			int idProcedimentoRealizado = rsKey.getInt(1);
			// The new id is needed before insereProcedimentoProfissional, which binds it as
			// ID_PROCEDIMENTO_REALIZADO.
			procedimento.setIdProcedimentoRealizado(idProcedimentoRealizado);
			
			if (procedimento.getProfissional() != null && procedimento.getCodigoOcupacao() != null && !procedimento.getCodigoOcupacao().trim().equals("")) {
				// The CBO insert runs first. Any SQLException it raises is swallowed and it
				// returns 0, so a failed CBO insert does not stop the procedure-professional link
				// from being written.
				this.insereProfissionalCBO(conn, procedimento);
				this.insereProcedimentoProfissional(conn, procedimento);
			}
		}
		pstmt.close();
	}

	/**
	 * Returns the insert's update count, or 0 when the insert throws SQLException, which is not
	 * passed on.
	 */
	private int insereProfissionalCBO(Connection conn, ProcedimentoRealizadoVO procedimento) {
		int retorno = 0;
		PreparedStatement pstmtProfCBO = null;
		
		try {
			pstmtProfCBO = conn.prepareStatement("INSERT INTO SGAS_PROFISSIONAL_CBO (ID_PROFISSIONAL, CO_OCUPACAO) VALUES (?,?)");
			int index = 1;
			pstmtProfCBO.setInt(index++, procedimento.getProfissional().getIdPessoa());
			pstmtProfCBO.setString(index++, procedimento.getCodigoOcupacao());
			retorno = pstmtProfCBO.executeUpdate();
			
		} catch (SQLException e) {
			return retorno;
		} finally {
			if (pstmtProfCBO != null) {
				ResourceManager.close(pstmtProfCBO);
			}
		}
		
		return retorno;
	}

	private int insereProcedimentoProfissional(Connection conn, ProcedimentoRealizadoVO procedimento) {
		int retorno = 0;
		
		PreparedStatement pstmt = null;
		
		try {
			pstmt = conn.prepareStatement("INSERT INTO SGAS_PROCEDIMENTO_PROFISSIONAL (ID_PROCEDIMENTO_REALIZADO, ID_PROFISSIONAL, CO_OCUPACAO, ID_TIPO_PROFISSIONAL) VALUES (?,?,?,?)");
			int index = 1;
			pstmt.setInt(index++, procedimento.getIdProcedimentoRealizado());
			pstmt.setInt(index++, procedimento.getProfissional().getIdPessoa());
			pstmt.setString(index++, procedimento.getCodigoOcupacao());

			// A negative tipoProfissional is stored as NULL; 0 and above are stored as given.
			if (procedimento.getTipoProfissional() >= 0) {
				pstmt.setInt(index++, procedimento.getTipoProfissional());
			} else {
				pstmt.setNull(index++, Types.INTEGER);
			}
			pstmt.executeUpdate();
			
		} catch (SQLException e) {
			return retorno;
		} finally {
			if (pstmt != null)
				ResourceManager.close(pstmt);
		}
		return retorno;
	}
	
	/**
	 * Updates the atendimento row, copies its id into the autorizacao and internacao VOs, then
	 * replaces the procedures, with their professional links, and the CIDs by deleting the stored
	 * rows and inserting the VO's lists again.
	 */
	private AtendimentoVO alteraAtendimento(Connection conn, AtendimentoVO atendimento) throws Exception {
		PreparedStatement pstmt = conn.prepareStatement(SQL_ALTERA_ATENDIMENTO);
		// The returned index is 12, the position of the WHERE placeholder in
		// SQL_ALTERA_ATENDIMENTO.
		int index = preencheValoresAtendimento(atendimento, pstmt);
		pstmt.setInt(index++, atendimento.getIdAtendimento());
		pstmt.executeUpdate();
		pstmt.close();

		List<InternacaoVO> internacoes = atendimento.getInternacoes();
		for (InternacaoVO internacao : internacoes) {
			internacao.setIdAtendimento(atendimento.getIdAtendimento());
		}
		List<AutorizacaoVO> autorizacoes = atendimento.getAutorizacoes();
		for (AutorizacaoVO autorizacao : autorizacoes) {
			autorizacao.setIdAtendimento(atendimento.getIdAtendimento());
		}
		
		// Removendo as relações procedimentos realizados com os procedimentos profissionais (CBO)
		PreparedStatement pstmtDel_2 = conn.prepareStatement("DELETE FROM SGAS_PROCEDIMENTO_PROFISSIONAL " +
				"WHERE ID_PROCEDIMENTO_REALIZADO IN ( SELECT ID_PROCEDIMENTO_REALIZADO FROM SGAS_PROCEDIMENTO_REALIZADO WHERE ID_ATENDIMENTO = ?) ");
		// The professional links are found through the atendimento's procedure rows, so they must
		// be deleted before those rows. Deleting the procedures first would empty the subquery.
		pstmtDel_2.setInt(1, atendimento.getIdAtendimento());
		pstmtDel_2.executeUpdate();
		pstmtDel_2.close();
		// Removendo os procedimentos realizados para cadastrar novamente
		PreparedStatement pstmtDel_1 = conn.prepareStatement("DELETE FROM SGAS_PROCEDIMENTO_REALIZADO WHERE ID_ATENDIMENTO = ?");
		// Every procedure row of the atendimento is deleted and the VO list is inserted again, so
		// reinserted procedures get new ids.
		pstmtDel_1.setInt(1, atendimento.getIdAtendimento());
		pstmtDel_1.executeUpdate();
		pstmtDel_1.close();
		
		List<ProcedimentoRealizadoVO> procedimentos = atendimento.getProcedimentosRealizados();
		if (procedimentos.size() > 0) {
			this.insereProcedimentosRealizados(conn, atendimento);
		}

		// Removendo os CIDs e inserindo CIDs
		PreparedStatement pstmtDel_3 = conn.prepareStatement("DELETE FROM SGAS_ATENDIMENTO_CID WHERE ID_ATENDIMENTO = ?");
		// The CIDs are replaced the same way: all stored rows are deleted, then the VO's list is
		// inserted.
		pstmtDel_3.setInt(1, atendimento.getIdAtendimento());
		pstmtDel_3.executeUpdate();
		pstmtDel_3.close();
		
		this.insereCids(conn, atendimento);
		return atendimento;
	}

	/**
	 * Binds the eleven atendimento columns shared by SQL_INSERE_ATENDIMENTO and
	 * SQL_ALTERA_ATENDIMENTO and returns 12, the next free index. The patient, competencia,
	 * modalidade and saida VOs are dereferenced without checks, so they must all be set.
	 */
	private int preencheValoresAtendimento(AtendimentoVO atendimento,
			PreparedStatement pstmt) throws SQLException {
		int index = 1;
		pstmt.setString(index++, atendimento.getNumeroProntuario()); // NU_PRONTUARIO
		pstmt.setDate(index++, atendimento.getDataAtendimento()); // DT_ATENDIMENTO
		pstmt.setDate(index++, atendimento.getDataSaida()); // DT_SAIDA
		pstmt.setInt(index++, atendimento.getPaciente().getIdPessoa()); // ID_PACIENTE
		
		// A missing CNES VO becomes NULL; a CNES VO holding id 0 is stored as 0.
		if (atendimento.getCnes() == null) {
			pstmt.setNull(index++, Types.INTEGER); // ID_CNES
		} else {
			pstmt.setInt(index++, atendimento.getCnes().getIdCnes()); // ID_CNES
		}
		
		pstmt.setInt(index++, atendimento.getCompetencia().getIdCompetencia()); // ID_COMPETENCIA
		// A missing responsible professional, or one with a negative id, becomes NULL. An id of 0
		// passes the test and is stored as 0.
		if (atendimento.getProfissionalResponsavel() != null
				&& atendimento.getProfissionalResponsavel().getIdPessoa() >= 0) {
			pstmt.setInt(index++, atendimento.getProfissionalResponsavel().getIdPessoa()); // ID_PROFISSIONAL_RESPONSAVEL
		} else {
			pstmt.setNull(index++, Types.INTEGER); // ID_PROFISSIONAL_RESPONSAVEL
		}
		pstmt.setString(index++, atendimento.getTipoFormulario()); // TP_FORMULARIO
		pstmt.setInt(index++, atendimento.getCodigoCaraterAtendimento()); // CO_CARATER_ATENDIMENTO
		pstmt.setString(index++, atendimento.getModalidade().getCodigoModalidade()); // CO_MODALIDADE
		pstmt.setInt(index++, atendimento.getSaidaPermanencia().getCodigoSaidaPermanencia()); // CO_SAIDA_PERMANENCIA
		
		return index;
	}

	/**
	 * Binds and runs the caller's prepared insert. Generated keys are not read, so the VO's id is
	 * left unchanged.
	 */
	private AutorizacaoVO insereAutorizacao(PreparedStatement pstmt, AutorizacaoVO autorizacao) throws Exception {
		this.preencheValoresAutorizacao(pstmt, autorizacao);
		pstmt.executeUpdate();
		return autorizacao;
	}

	private AutorizacaoVO alteraAutorizacao(PreparedStatement pstmt, AutorizacaoVO autorizacao) throws Exception {
		int index = this.preencheValoresAutorizacao(pstmt, autorizacao);
		// preencheValoresAutorizacao returns 13, the position of the WHERE placeholder in
		// SQL_ALTERA_AUTORIZACAO.
		pstmt.setInt(index++, autorizacao.getIdAutorizacao()); // where ID_AUTORIZACAO
		pstmt.executeUpdate();
		return autorizacao;
	}

	private InternacaoVO insereInternacao(PreparedStatement pstmt, Connection con, InternacaoVO internacao) throws Exception {
		this.preencheValoresInternacao(pstmt, internacao);
		
		pstmt.executeUpdate();
		ResultSet rsKey = pstmt.getGeneratedKeys();
		// The key row is read without checking next(), so the statement must have been prepared
		// with RETURN_GENERATED_KEYS, as inserirAtendimento does.
		rsKey.next();
		int idInternacao = rsKey.getInt(1);
		internacao.setIdInternacao(idInternacao);
		
		rsKey.close();

		return internacao;
	}

	private InternacaoVO alteraInternacao(PreparedStatement pstmt, InternacaoVO internacao) throws Exception {
		int index = this.preencheValoresInternacao(pstmt, internacao);
		// preencheValoresInternacao returns 8, the position of the WHERE placeholder in
		// SQL_ALTERA_INTERNACAO.
		pstmt.setInt(index++, internacao.getIdInternacao()); // where ID_INTERNACAO
		
		pstmt.executeUpdate();
		
		return internacao;
	}

	/**
	 * Replaces the internacao's causa externa: the existing rows are always deleted, and a new row
	 * is inserted only when the VO holds any data. The causaExterna VO itself must not be null.
	 */
	private void alteraCausaExterna(Connection conn, InternacaoVO internacao) throws Exception {
		// deletando o existente
		Statement stmt = conn.createStatement();
		// The int id is concatenated straight into the SQL text; no placeholder is used here.
		stmt.executeUpdate("DELETE FROM SGAS_CAUSA_EXTERNA WHERE ID_INTERNACAO = " + internacao.getIdInternacao());
		stmt.close();
		
		CausaExternaVO vo = internacao.getCausaExterna();
		
		// A row is inserted when the CNAER code is zero or more, the CNPJ is not null, or the
		// occupation is neither null nor "000000". With CNAER -1, a null CNPJ and occupation
		// "000000", nothing is inserted, so the causa externa is simply removed.
		if (vo.getCodigoCnaer() >= 0 || vo.getNumeroCNPJ() != null || ((vo.getIdOcupacao() != null && !vo.getIdOcupacao().equals("000000")))) {
			PreparedStatement pstmt = conn.prepareStatement(SQL_INSERE_CAUSA_EXTERNA);
			int index = 1;
			pstmt.setInt(index++, internacao.getIdInternacao());
			pstmt.setString(index++, vo.getNumeroCNPJ());
			if (vo.getCodigoCnaer() >= 0) {
				pstmt.setInt(index++, vo.getCodigoCnaer());
			} else {
				pstmt.setNull(index++, Types.INTEGER);
			}
			pstmt.setString(index++, vo.getTipoVinculoPrevidencia());
			// The "000000" occupation is stored as NULL, like a missing one.
			if (vo.getIdOcupacao() != null && !vo.getIdOcupacao().equals("000000")) {
				pstmt.setString(index++, vo.getIdOcupacao());
			} else {
				pstmt.setString(index++, null);
			}
		
			pstmt.executeUpdate();
			pstmt.close();
		}
	}

	/**
	 * Replaces the internacao's liberacao critica rows: all stored rows are deleted, then one row
	 * is inserted per VO. An empty list leaves the internacao with none.
	 */
	private void alteraInternacaoLiberacao(Connection conn, InternacaoVO internacao) throws Exception {
		// deletando o existente
		Statement stmt = conn.createStatement();
		stmt.executeUpdate("DELETE FROM SGAS_INTERNACAO_LIBERACAO_CRIT WHERE ID_INTERNACAO = " + internacao.getIdInternacao());
		stmt.close();
		
		List<TipoLiberacaoCriticaVO> liberacoes = internacao.getLiberacoesCritica();
			
		PreparedStatement pstmt = conn.prepareStatement("INSERT INTO SGAS_INTERNACAO_LIBERACAO_CRIT (ID_INTERNACAO, ID_TIPO_LIBERACAO_CRITICA) VALUES (?,?)");
		for (TipoLiberacaoCriticaVO liberacao : liberacoes) {
			pstmt.clearParameters();
			int index = 1;
			pstmt.setInt(index++, internacao.getIdInternacao());
			pstmt.setInt(index++, liberacao.getIdTipoLiberacaoCritica());
			pstmt.executeUpdate();
		}
		pstmt.close();
	}
	
	/**
	 * Binds the seven internacao columns in the order shared by the internacao insert and update,
	 * and returns 8. A null procedure code becomes NULL, while a null ward or bed number is passed
	 * through setString.
	 */
	private int preencheValoresInternacao(PreparedStatement pstmt,
			InternacaoVO internacao) throws SQLException {
		int index = 1;
		pstmt.setInt(index++, internacao.getIdAtendimento()); // ID_ATENDIMENTO
		pstmt.setString(index++, internacao.getTipoMudancaProcedimento()); // TP_MUDANCA_PROCEDIMENTO
		pstmt.setString(index++, internacao.getNumeroEnfermaria()); // NU_ENFERMARIA
		pstmt.setString(index++, internacao.getNumeroLeito()); // NU_LEITO
		pstmt.setInt(index++, internacao.getCodigoTipoLeito()); // CO_TIPO_LEITO
		
		if (internacao.getCodigoProcedimentoSolicitado() != null) {
			pstmt.setString(index++, internacao.getCodigoProcedimentoSolicitado()); // CO_PROCEDIMENTO_SOLICITADO
		} else {
			pstmt.setNull(index++, Types.INTEGER);
		}
		
		if (internacao.getCodigoProcedimentoPrincipal() != null) {
			pstmt.setString(index++, internacao.getCodigoProcedimentoPrincipal()); // CO_PROCEDIMENTO_PRINCIPAL
		} else {
			pstmt.setNull(index++, Types.INTEGER);
		}
		
		return index;
	}

	/**
	 * Binds the twelve autorizacao columns and returns 13. A missing professional becomes NULL;
	 * ID_ATENDIMENTO is bound last and must already have been copied onto the VO by
	 * insereAtendimento or alteraAtendimento.
	 */
	private int preencheValoresAutorizacao(PreparedStatement pstmt,
			AutorizacaoVO autorizacao) throws SQLException {
		int index = 1;
		
		if (autorizacao.getProfissionalSolicitante() != null) {
			pstmt.setInt(index++, autorizacao.getProfissionalSolicitante().getIdPessoa());
		} else {
			pstmt.setNull(index++, Types.INTEGER);
		}
		
		if (autorizacao.getProfissionalAutorizador() != null) {
			pstmt.setInt(index++, autorizacao.getProfissionalAutorizador().getIdPessoa());
		} else {
			pstmt.setNull(index++, Types.INTEGER);
		}
		
		pstmt.setString(index++, autorizacao.getNumeroAutorizacao()); // NU_AUTORIZACAO
		pstmt.setDate(index++, autorizacao.getDataSolicitacao()); // DT_SOLITACAO
		pstmt.setDate(index++, autorizacao.getDataAutorizacao()); // DT_AUTORIZACAO
		pstmt.setString(index++, autorizacao.getNumeroAutorizacaoAnterior()); // NU_AUTORIZACAO_ANTERIOR
		pstmt.setString(index++, autorizacao.getNumeroAutorizacaoPosterior()); // NU_AUTORIZACAO_POSTERIOR
		pstmt.setString(index++, autorizacao.getTipoAutorizacao()); // TP_AUTORIZACAO
		pstmt.setString(index++, autorizacao.getTipoAutorizacaoAtendimento()); // TP_AUTORIZACAO_ATENDIMENTO
		pstmt.setDate(index++, autorizacao.getDataValidadeInicial()); // DT_VALIDADE_INICIAL
		pstmt.setDate(index++, autorizacao.getDataValidadeFinal()); // DT_VALIDADE_FINAL
		
		pstmt.setInt(index++, autorizacao.getIdAtendimento()); // ID_ATENDIMENTO
		return index;
	}

	/**
	 * Método que executa a pesquisa parametrizada.
	 * 
	 * @param filtro
	 * @return
	 */
	public SgasAtendimento[] findByFiltro(Object[] filtro) throws DaoException {
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		List<SgasAtendimento> listaAtendimento = new ArrayList<SgasAtendimento>();
		SgasAtendimento[] ret = null;
		
		try {
			// get the user-specified connection or get a connection from the
			// ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			String SQL = SQL_SELECT_LISTA_REAPRESENTA_AIH;
			// valores dos filtros, ligados depois da data de competencia
			List<String> parametros = new ArrayList<String>();


			// The filter array needs at least five elements and none may be null, since each one
			// is turned into a string. An empty string leaves its condition out.
			if (filtro[0].toString().length() > 0)
				SQL += " and DT_COMPETENCIA = ?";

			// Only the text before the first '-' is kept; "12-abc" binds "12". A value with no '-'
			// is used whole.
			if (filtro[1].toString().length() > 0) {
				String leito = filtro[1].toString();
				int pos = leito.indexOf('-');
				if (pos >= 0)
					leito = leito.substring(0, pos);

				SQL += " and CO_TIPO_LEITO = ?";
				parametros.add(leito);
			}
			if (filtro[2].toString().length() > 0) {
				String saida = filtro[2].toString();
				int pos = saida.indexOf('-');
				if (pos >= 0)
					saida = saida.substring(0, pos);

				SQL += " and CO_SAIDA_PERMANENCIA = ?";
				parametros.add(saida);
			}
			if (filtro[3].toString().length() > 0) {
				SQL += " and NU_AUTORIZACAO = ?";
				parametros.add(filtro[3].toString());
			}
			// Unlike the two filters above, the nu_leito condition is added only when the value
			// contains '-'. "5-a" binds "5", while "5" alone adds no condition.
			if (filtro[4].toString().length() > 0) {
				String leito = filtro[4].toString();
				int pos = leito.indexOf('-');
				if (pos >= 0) {
					leito = leito.substring(0, pos);
				
					SQL += " and nu_leito = ?";
					parametros.add(leito);
				}
			}

			// prepare statement
			Logger.log("Executing " + SQL);
			stmt = conn.prepareStatement(SQL);

			int paramIndex = 1;
			if (filtro[0].toString().length() > 0) {
				// The competencia placeholder was appended first, so it is bound first, with the
				// value prefixed by "01/" and parsed by DateUtil. An unparseable value binds NULL,
				// and the equality test then matches no rows.
				java.util.Date dt = DateUtil.StrToDate("01/" + filtro[0].toString());
				
				if (dt != null)
					stmt.setDate(paramIndex++, new java.sql.Date(dt.getTime()));
				else
					stmt.setDate(paramIndex++, null);
			}
			// The string values follow in the order their conditions were appended.
			for (String parametro : parametros) {
				stmt.setString(paramIndex++, parametro);
			}

			rs = stmt.executeQuery();

			// Columns are read by position in the order of SQL_SELECT_LISTA_REAPRESENTA_AIH. The
			// sixth column, NO_PROCEDIMENTO, is not read.
			int index = 1;
			while (rs.next()) {
				index = 1;
				// colunas: id_atendimento, ID_COMPETENCIA, DT_COMPETENCIA,
				// NU_AUTORIZACAO, CO_PROCEDIMENTO_principal
				SgasAtendimento vo = new SgasAtendimento();
				vo.setIdAtendimento(rs.getInt(index++));
				vo.setIdCompetencia(rs.getInt(index++));
				vo.getCompetencia().setDtCompetencia(rs.getString(index++));
				vo.getAutorizacao().setNuAutorizacao(rs.getString(index++));

				SgasInternacao internacao = new SgasInternacao();
				// The procedure code is read as a long, so a NULL from the internacao left join
				// becomes 0.
				internacao.setCoProcedimentoPrincipal(rs.getLong(index++));

				vo.getCompetencia().setIdCompetencia(vo.getIdCompetencia());
				vo.getAutorizacao().setIdAtendimento(vo.getIdAtendimento());
				internacao.setIdAtendimento(vo.getIdAtendimento());

				// Each row becomes its own DTO with a single internacao, so an atendimento with
				// several autorizacoes appears once per autorizacao.
				vo.getListaInternacao().add(internacao);
				listaAtendimento.add(vo);
			}

			ret = new SgasAtendimento[listaAtendimento.size()];
			listaAtendimento.toArray(ret);
			return ret;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new DaoException("Exception: " + ex.getMessage(), ex);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}
}
