/*
 * Reads and writes persons in SGAS_PESSOA and their numbered documents in SGAS_PESSOA_DOCUMENTO.
 * It also serves lookups on occupation links, CNES professionals, AIH authorisations, street types
 * and ANVISA suppliers. Each public method gets a connection, runs its SQL and maps rows into
 * SgasPessoa DTOs or GUI value objects; most wrap any failure in DaoException. Methods that open
 * their own connection use userConn when it is set and leave it open; otherwise they borrow one
 * from ResourceManager and close it. inserirPessoa drives the VO write path through
 * verificaExistenciaPessoa, alterarPessoa and inserePaciente, which share one column order via
 * preencheCamposPaciente; findOrInsert and findOrInsertByCNS drive the DTO path through insert and
 * update.
 */
package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.business.bpa.ExportBPAVO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.profissional.vo.TipoProfissionalVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AutorizacaoAIHVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.DocumentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.FornecedorAnvisaVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.MunicipioVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.OcupacaoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PacienteProntuarioVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.TipoLogradouroVO;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.dto.SgasPessoaDocumento;
import br.com.elrelio.sgas.model.dto.SgasPessoaPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;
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
/*
 * DAO for persons: holds the connection field and the SQL text for queries on persons,
 * their documents, professionals and patients.
 */
public class SgasPessoaDao extends AbstractDAO {

	/**
	 * Connection handed in through the constructor. When it is non-null, the methods that open
	 * connections use it and never close it, so the caller owns its lifetime and any transaction
	 * on it. When it is null, each call borrows its own connection from ResourceManager and closes
	 * it in finally. getEmailByCns, getContatoByCns and getTpLogradouroByCns ignore this field.
	 */
	protected Connection userConn;

	/**
	 * Row limit passed to setMaxRows by findByDynamicSelect (and so every findWhere method),
	 * findByDynamicWhere, findPacienteByPrimaryKey, its detailed variant and both findOrInsert
	 * methods. It starts at 0, which JDBC treats as no limit; a value of 1 would make findAll
	 * return only the first person.
	 */
	protected int maxRows;

	// instrucoes SQL
	protected final String SQL_SELECT =
			"SELECT ID_PESSOA, NO_PESSOA, TP_PESSOA, DT_NASCIMENTO, NO_MAE, NU_CEP, "
					+ "DS_LOGRADOURO, NO_RESPONSAVEL, DS_COMPLEMENTO, NO_BAIRRO, NU_ENDERECO, "
					+ "ST_SEXO, DS_EMAIL, TP_ORIGEM, CO_IBGE_MUNICIPIO, NU_TELEFONE, CO_NACIONALIDADE, "
					+ "ID_RACA, CO_TIPO_LOGRADOURO, NU_TELEFONE_CELULAR, CO_TRIBO_INDIGENA, ID_VERSAO_CNES, "
					+ "CO_UNIDADE, DT_ATUALIZACAO" + " FROM " + getTableName();

	/**
	 * Document numbers of one person joined to their type descriptions; the single parameter is
	 * ID_PESSOA. listaDocumentosPessoa runs the same text inline.
	 */
	protected final String SQL_SELECT_DOCUMENTOS_PESSOA = "SELECT PECDOC.NU_DOCUMENTO, DOC.DS_TIPO_DOCUMENTO, DOC.ID_TIPO_DOCUMENTO "
			+ "FROM SGAS_PESSOA_DOCUMENTO AS PECDOC, SGAS_TIPO_DOCUMENTO AS DOC "
			+ "WHERE PECDOC.ID_TIPO_DOCUMENTO = DOC.ID_TIPO_DOCUMENTO AND PECDOC.ID_PESSOA = ?";

	/**
	 * Exact match on name, race, sex and birth date, the identity test that findOrInsert applies
	 * through its own copy of this text; the four parameters bind in that order.
	 */
	protected final String SQL_SELECT_OR_INSERT = "SELECT\t* FROM PUBLIC.SGAS_PESSOA where no_pessoa = ? and id_raca = ? and ST_SEXO = ? and dt_nascimento = ?";

	/**
	 * Person columns for whoever owns a document with the bound number, whatever the document
	 * type. findOrInsertByCNS runs an inline copy that also selects DT_ATUALIZACAO, which
	 * populateDto needs.
	 */
	protected final String SQL_SELECT_POR_CNES_OR_INSERT = "SELECT DOCUMENTO.NU_DOCUMENTO, PESSOA.ID_PESSOA, PESSOA.NO_PESSOA, PESSOA.TP_PESSOA, "
			+ "PESSOA.DT_NASCIMENTO, PESSOA.NO_MAE, PESSOA.NU_CEP, PESSOA.DS_LOGRADOURO, PESSOA.NO_RESPONSAVEL, "
			+ "PESSOA.DS_COMPLEMENTO, PESSOA.NO_BAIRRO, PESSOA.NU_ENDERECO, PESSOA.ST_SEXO, PESSOA.DS_EMAIL, "
			+ "PESSOA.TP_ORIGEM, PESSOA.CO_IBGE_MUNICIPIO, PESSOA.NU_TELEFONE, PESSOA.CO_NACIONALIDADE, "
			+ "PESSOA.ID_RACA, PESSOA.CO_TIPO_LOGRADOURO, PESSOA.NU_TELEFONE_CELULAR, PESSOA.CO_TRIBO_INDIGENA, "
			+ "PESSOA.ID_VERSAO_CNES, PESSOA.CO_UNIDADE " + "FROM SGAS_PESSOA PESSOA, SGAS_PESSOA_DOCUMENTO DOCUMENTO "
			+ "WHERE PESSOA.ID_PESSOA = DOCUMENTO.ID_PESSOA " + "AND DOCUMENTO.NU_DOCUMENTO = ?";

	/**
	 * UNION of CNES professionals and local persons of type 'PF'. The local half casts ID_PESSOA
	 * to VARCHAR so its first column lines up with CO_PROFISSIONAL_SUS, and it fetches the type-4
	 * and type-7 numbers through scalar subqueries aliased NUM_CPF and NU_CNS. A UNION takes its
	 * column names from the first SELECT, so readers must use the CNES names for both halves.
	 * GROUP BY ID_PESSOA, NO_PESSOA folds the extra rows that the LEFT JOIN on occupation links
	 * adds.
	 */
	protected final String SQL_SELECT_PROFISSIONAIS = " SELECT " + 
			" \tPROF.CO_PROFISSIONAL_SUS, " + 
			" \tPROF.NO_PROFISSIONAL, " + 
			" \tPROF.NU_CPF_PROFISSIONAL, " + 
			" \tPROF.NU_CNS " + 
			" FROM  " + 
			" \tCNES.TB_PROFISSIONAL PROF " + 
			" UNION  " + 
			" SELECT  CAST(PES.ID_PESSOA AS VARCHAR), PES.NO_PESSOA,  " + 
			" \t\t\t( SELECT PESDOC.NU_DOCUMENTO  " + 
			" \t\t\t\tFROM SGAS_PESSOA_DOCUMENTO PESDOC, SGAS_TIPO_DOCUMENTO DOC  " + 
			" \t\t\t\tWHERE PESDOC.ID_TIPO_DOCUMENTO = DOC.ID_TIPO_DOCUMENTO AND  " + 
			" \t\t\t\tDOC.ID_TIPO_DOCUMENTO = 4 AND  " + 
			" \t\t\t\tPESDOC.ID_PESSOA = PES.ID_PESSOA  " + 
			" \t\t\t) AS NUM_CPF," + 
			" \t\t\t( SELECT PESDOC.NU_DOCUMENTO FROM SGAS_PESSOA_DOCUMENTO PESDOC, SGAS_TIPO_DOCUMENTO DOC  " + 
			" \t\t\t\tWHERE PESDOC.ID_TIPO_DOCUMENTO = DOC.ID_TIPO_DOCUMENTO AND  " + 
			" \t\t\t\tDOC.ID_TIPO_DOCUMENTO = 7 AND  " + 
			" \t\t\t\tPESDOC.ID_PESSOA = PES.ID_PESSOA  " + 
			" \t\t\t) AS NU_CNS " + 
			" \t\t\tFROM SGAS_PESSOA AS PES" + 
			" \t\t\tLEFT JOIN SGAS_PROFISSIONAL_CBO AS PORCBO " + 
			" \t\t\tON PES.ID_PESSOA = PORCBO.ID_PROFISSIONAL " + 
			" \t\t\tWHERE PES.TP_PESSOA = 'PF'    " + 
			" \t\t\tGROUP BY ID_PESSOA, NO_PESSOA ";
	

	/**
	 * Local 'PF' persons with their type-4 and type-7 numbers, limited to those with an occupation
	 * link in the unit bound to the single parameter. Unlike the UNION variants, its columns keep
	 * the local names ID_PESSOA, NO_PESSOA, NUM_CPF and NU_CNS.
	 */
	protected final String SQL_SELECT_PROFISSIONAIS_UNIDADE = "SELECT PES.ID_PESSOA, PES.NO_PESSOA, (" + 
			" \t\t\t\tSELECT PESDOC.NU_DOCUMENTO" + 
			" \t\t\t\tFROM SGAS_PESSOA_DOCUMENTO PESDOC, SGAS_TIPO_DOCUMENTO DOC" + 
			" \t\t\t\tWHERE PESDOC.ID_TIPO_DOCUMENTO = DOC.ID_TIPO_DOCUMENTO AND" + 
			" \t\t\t\tDOC.ID_TIPO_DOCUMENTO = 4 AND" + 
			" \t\t\t\tPESDOC.ID_PESSOA = PES.ID_PESSOA" + 
			" \t\t\t) AS NUM_CPF," + 
			" \t\t\t( " + 
			" \t\t\t\tSELECT PESDOC.NU_DOCUMENTO FROM SGAS_PESSOA_DOCUMENTO PESDOC, SGAS_TIPO_DOCUMENTO DOC " + 
			" \t\t\t\tWHERE PESDOC.ID_TIPO_DOCUMENTO = DOC.ID_TIPO_DOCUMENTO AND " + 
			" \t\t\t\tDOC.ID_TIPO_DOCUMENTO = 7 AND " + 
			" \t\t\t\tPESDOC.ID_PESSOA = PES.ID_PESSOA " + 
			" \t\t\t) AS NU_CNS" + 
			" \t\t\tFROM SGAS_PESSOA AS PES" + 
			" \t\t\tLEFT JOIN SGAS_PROFISSIONAL_CBO AS PORCBO" + 
			" \t\t\tON PES.ID_PESSOA = PORCBO.ID_PROFISSIONAL" + 
			" \t\t\tWHERE PES.TP_PESSOA = 'PF'   " + 
			" \t\t\tAND PES.id_pessoa in ( select id_profissional from sgas_profissional_cbo where co_unidade = ?)" + 
			" \t\t\tGROUP BY ID_PESSOA, NO_PESSOA ";

	
	/**
	 * Same text as SQL_SELECT_PROFISSIONAIS; listaProfissionaisAutorizador builds an identical
	 * string inline.
	 */
	protected final String SQL_SELECT_PROFISSIONAIS_AUTORIZADOR = " SELECT " + 
			" \tPROF.CO_PROFISSIONAL_SUS, " + 
			" \tPROF.NO_PROFISSIONAL, " + 
			" \tPROF.NU_CPF_PROFISSIONAL, " + 
			" \tPROF.NU_CNS " + 
			" FROM  " + 
			" \tCNES.TB_PROFISSIONAL PROF " + 
			" UNION  " +
			" SELECT  CAST(PES.ID_PESSOA AS VARCHAR), PES.NO_PESSOA,  " + 
			" \t\t\t( SELECT PESDOC.NU_DOCUMENTO  " + 
			" \t\t\t\tFROM SGAS_PESSOA_DOCUMENTO PESDOC, SGAS_TIPO_DOCUMENTO DOC  " + 
			" \t\t\t\tWHERE PESDOC.ID_TIPO_DOCUMENTO = DOC.ID_TIPO_DOCUMENTO AND  " + 
			" \t\t\t\tDOC.ID_TIPO_DOCUMENTO = 4 AND  " + 
			" \t\t\t\tPESDOC.ID_PESSOA = PES.ID_PESSOA  " + 
			" \t\t\t) AS NUM_CPF," + 
			" \t\t\t( SELECT PESDOC.NU_DOCUMENTO FROM SGAS_PESSOA_DOCUMENTO PESDOC, SGAS_TIPO_DOCUMENTO DOC  " + 
			" \t\t\t\tWHERE PESDOC.ID_TIPO_DOCUMENTO = DOC.ID_TIPO_DOCUMENTO AND  " + 
			" \t\t\t\tDOC.ID_TIPO_DOCUMENTO = 7 AND  " + 
			" \t\t\t\tPESDOC.ID_PESSOA = PES.ID_PESSOA  " + 
			" \t\t\t) AS NU_CNS " + 
			" \t\t\tFROM SGAS_PESSOA AS PES" + 
			" \t\t\tLEFT JOIN SGAS_PROFISSIONAL_CBO AS PORCBO " + 
			" \t\t\tON PES.ID_PESSOA = PORCBO.ID_PROFISSIONAL " + 
			" \t\t\tWHERE PES.TP_PESSOA = 'PF'    " + 
			" \t\t\tGROUP BY ID_PESSOA, NO_PESSOA ";

	/**
	 * AIH authorisations requested by one professional. PES1 is the requesting professional bound
	 * to the parameter, PES2 is the patient of the linked care episode, and INTER supplies the
	 * main procedure. Every join is inner, so only authorisations whose episode has an
	 * SGAS_INTERNACAO row appear.
	 */
	protected final String SQL_SELECT_AIH_PROFISSIONAL = "SELECT AUT.NU_AUTORIZACAO AS NU_AIH, PES2.NO_PESSOA, INTER.CO_PROCEDIMENTO_PRINCIPAL "
			+ "FROM SGAS_AUTORIZACAO AS AUT, SGAS_ATENDIMENTO AS ATEN, SGAS_PESSOA AS PES2, SGAS_PESSOA AS PES1, SGAS_INTERNACAO AS INTER "
			+ "WHERE PES1.ID_PESSOA = AUT.ID_PROFISSIONAL_SOLICITANTE " + "AND AUT.ID_ATENDIMENTO = ATEN.ID_ATENDIMENTO "
			+ "AND ATEN.ID_PACIENTE = PES2.ID_PESSOA AND ATEN.ID_ATENDIMENTO = INTER.ID_ATENDIMENTO "
			+ "AND PES1.ID_PESSOA = ?";

	/**
	 * Persons of type 'PF' or 'AT' paired with each of their type-7 documents; a person with two
	 * such documents yields two rows.
	 */
	protected final String SQL_SELECT_TODOS_PROFISSIONAIS = "select pessoa.id_pessoa, pessoa.NO_PESSOA, pdoc.NU_DOCUMENTO from sgas_pessoa pessoa "
			+ " inner join sgas_pessoa_documento pdoc on pdoc.ID_PESSOA = pessoa.id_pessoa"
			+ " inner join sgas_tipo_documento doc on doc.ID_TIPO_DOCUMENTO = pdoc.ID_TIPO_DOCUMENTO"
			+ " where doc.ID_TIPO_DOCUMENTO = 7" + " and (tp_pessoa = 'PF' or tp_pessoa = 'AT')";

	/**
	 * The text ends with 'est.nu_cnes = ' and has no placeholder, so a caller must append the CNES
	 * value, quoted if it is text, before running it. Persons are tied to the establishment
	 * through their own CO_UNIDADE, not through occupation links.
	 */
	protected final String SQL_SELECT_PROFISSIONAIS_POR_ESTABELECIMENTO = "select pessoa.id_pessoa, pessoa.NO_PESSOA, pdoc.NU_DOCUMENTO "
			+ "from sgas_pessoa pessoa "
			+ "inner join sgas_pessoa_documento pdoc on pdoc.ID_PESSOA = pessoa.id_pessoa "
			+ "inner join sgas_tipo_documento doc on doc.ID_TIPO_DOCUMENTO = pdoc.ID_TIPO_DOCUMENTO "
			+ "inner join tb_estabelecimento est on est.co_unidade = pessoa.co_unidade "
			+ "where doc.ID_TIPO_DOCUMENTO = 7 " + "and (tp_pessoa = 'PF' or tp_pessoa = 'AT') " + "and est.nu_cnes = ";

	/**
	 * Type-7 documents for persons of any type; a caller can append a further AND condition after
	 * the trailing space.
	 */
	protected final String SQL_SELECT_TIPO_PROFISSIONAIS = "select pessoa.id_pessoa, pessoa.NO_PESSOA, pdoc.NU_DOCUMENTO "
			+ "from sgas_pessoa pessoa " + " inner join sgas_pessoa_documento pdoc on pdoc.ID_PESSOA = pessoa.id_pessoa "
			+ "inner join sgas_tipo_documento doc on doc.ID_TIPO_DOCUMENTO = pdoc.ID_TIPO_DOCUMENTO "
			+ "where doc.ID_TIPO_DOCUMENTO = 7 ";

	/**
	 * Every type-7 document with its owner's id and name, one row per document; findAllCNSPaciente
	 * and findAllCNSPessoa run the same text inline.
	 */
	protected final String SQL_SELECT_CNS_PACIENTE = "select pessoa.id_pessoa, pessoa.no_pessoa, pdoc.NU_DOCUMENTO from sgas_pessoa pessoa  "
			+ " inner join sgas_pessoa_documento pdoc on pdoc.ID_PESSOA = pessoa.id_pessoa "
			+ " where pdoc.ID_TIPO_DOCUMENTO = 7 ";

	/**
	 * Identical to SQL_SELECT_CNS_PACIENTE.
	 */
	protected final String SQL_SELECT_PESSOA_AND_DOCUMENTO = "select pessoa.id_pessoa, pessoa.no_pessoa, pdoc.NU_DOCUMENTO from sgas_pessoa pessoa  "
			+ " inner join sgas_pessoa_documento pdoc on pdoc.ID_PESSOA = pessoa.id_pessoa "
			+ " where pdoc.ID_TIPO_DOCUMENTO = 7 ";

	/**
	 * Type-7 documents of 'PF' persons only; findProfissionalCNSCNES appends number and unit
	 * filters to an inline copy of this text.
	 */
	protected final String SQL_SELECT_CNS_PROFISSIONAL = "select pessoa.id_pessoa, pessoa.no_pessoa, pdoc.NU_DOCUMENTO from sgas_pessoa pessoa  "
			+ " inner join sgas_pessoa_documento pdoc on pdoc.ID_PESSOA = pessoa.id_pessoa "
			+ " where tp_pessoa = 'PF' "
			+ " and pdoc.ID_TIPO_DOCUMENTO = 7 ";

	protected static final String SQL_SELECT_PACIENTES_PRONTUARIO = "SELECT PE.ID_PESSOA, PE.NO_PESSOA, ATEND.NU_PRONTUARIO, DOCPES.NU_DOCUMENTO AS CNS FROM SGAS_PESSOA AS PE, SGAS_PESSOA_DOCUMENTO AS DOCPES "
			+ "LEFT JOIN SGAS_ATENDIMENTO AS ATEND ON PE.ID_PESSOA = ATEND.ID_PACIENTE WHERE PE.TP_PESSOA = 'PC' AND DOCPES.ID_PESSOA = PE.ID_PESSOA "
			+ "AND GROUP BY NU_PRONTUARIO, ID_PESSOA, NO_PESSOA, NU_DOCUMENTO";

	/**
	 * Distinct id, name and record-number triples for persons with at least one care episode that
	 * has a record number. A patient with episodes under two record numbers appears twice.
	 * listaPacientesProntuario runs this text inline.
	 */
	protected static final String SQL_SELECT_PACIENTE_PRONTUARIO = "SELECT DISTINCT PE.ID_PESSOA, PE.NO_PESSOA, ATEND.NU_PRONTUARIO FROM  "
			+ "SGAS_PESSOA AS PE INNER JOIN SGAS_ATENDIMENTO AS ATEND ON PE.ID_PESSOA = ATEND.ID_PACIENTE "
			+ "WHERE NU_PRONTUARIO IS NOT NULL";

	/**
	 * Every person and care-episode column for episodes that carry a record number;
	 * findNuProtuarioPaciente adds an equality filter to an inline copy.
	 */
	protected static final String SQL_SELECT_PRONTUARIO_PACIENTE = "SELECT * FROM  "
			+ "SGAS_PESSOA AS PE INNER JOIN SGAS_ATENDIMENTO AS ATEND ON PE.ID_PESSOA = ATEND.ID_PACIENTE "
			+ "WHERE NU_PRONTUARIO IS NOT NULL";

	/**
	 * Like SQL_SELECT_PACIENTE_PRONTUARIO but without DISTINCT, so there is one row per care
	 * episode rather than per person and record number.
	 */
	protected static final String SQL_SELECT_PRONTUARIO = "SELECT PE.ID_PESSOA, PE.NO_PESSOA, ATEND.NU_PRONTUARIO FROM  "
			+ "SGAS_PESSOA AS PE INNER JOIN SGAS_ATENDIMENTO AS ATEND ON PE.ID_PESSOA = ATEND.ID_PACIENTE "
			+ "WHERE NU_PRONTUARIO IS NOT NULL";

	/**
	 * Patients of type 'PC' by id and name, in alphabetical order.
	 */
	protected static final String SQL_SELECT_PACIENTES = "SELECT ID_PESSOA, NO_PESSOA  FROM SGAS_PESSOA  WHERE TP_PESSOA = 'PC'  ORDER BY NO_PESSOA";

	/**
	 * Patients with birth date and mother's name. The LEFT OUTER JOIN keeps patients without care
	 * episodes. Because no episode column is selected, DISTINCT folds the one-row-per-episode
	 * duplicates back to one row per patient.
	 */
	protected static final String SQL_SELECT_PACIENTES_PRONTUARIOS = " SELECT distinct ID_PESSOA, NO_PESSOA , DT_NASCIMENTO, NO_MAE  FROM SGAS_PESSOA  P LEFT OUTER JOIN "
			+ "SGAS_ATENDIMENTO A ON A.ID_PACIENTE = P.ID_PESSOA  WHERE TP_PESSOA = 'PC'  ORDER BY NO_PESSOA";

	/**
	 * Full person row with the nationality, municipality, race, street-type and document-type
	 * descriptions. Documents come through a LEFT JOIN, so the result has one row per document, or
	 * one row with null document columns when there are none. detalharPessoa runs an inline copy
	 * and folds those rows into one VO.
	 */
	protected static final String SQL_SELECT_PESSOA_DETALHADA = "SELECT PE.ID_PESSOA, PE.CO_IBGE_MUNICIPIO, PE.CO_NACIONALIDADE, PE.ID_RACA, PE.CO_TIPO_LOGRADOURO, PE.TP_PESSOA,\r\n"
			+ "  PE.TP_ORIGEM, PE.NO_PESSOA, PE.NO_MAE, PE.DS_EMAIL, PE.NO_RESPONSAVEL, PE.DT_NASCIMENTO, PE.DS_LOGRADOURO, PE.DS_COMPLEMENTO, PE.NO_BAIRRO,\r\n"
			+ "  PE.NU_ENDERECO, PE.NU_CEP, PE.ST_SEXO, PE.NU_TELEFONE, PE.NU_TELEFONE_CELULAR, PE.CO_UNIDADE, PE.ID_VERSAO_CNES, \r\n"
			+ "  NAC.DS_NACIONALIDADE, MUN.DS_SIGLA_UF, MUN.NO_LOCALIDADE,\r\n"
			+ "  PESDOC.NU_DOCUMENTO, PESDOC.ID_TIPO_DOCUMENTO, DOC.DS_TIPO_DOCUMENTO, RACA.DS_RACA,\r\n"
			+ "  LOGR.DS_TIPO_LOGRADOURO\r\n" + "FROM SGAS_PESSOA AS PE\r\n"
			+ "LEFT JOIN SGAS_PESSOA_DOCUMENTO AS PESDOC \r\n" + "ON PE.ID_PESSOA = PESDOC.ID_PESSOA \r\n"
			+ "LEFT JOIN SGAS_NACIONALIDADE AS NAC\r\n" + "ON PE.CO_NACIONALIDADE = NAC.CO_NACIONALIDADE \r\n"
			+ "LEFT JOIN SGAS_MUNICIPIO AS MUN\r\n" + "ON PE.CO_IBGE_MUNICIPIO = MUN.CO_IBGE_MUNICIPIO\r\n"
			+ "LEFT JOIN SGAS_TIPO_DOCUMENTO AS DOC\r\n" + "ON PESDOC.ID_TIPO_DOCUMENTO = DOC.ID_TIPO_DOCUMENTO\r\n"
			+ "LEFT JOIN SGAS_RACA AS RACA\r\n" + "ON PE.ID_RACA = RACA.ID_RACA\r\n"
			+ "LEFT JOIN SGAS_TIPO_LOGRADOURO AS LOGR \r\n"
			+ "ON PE.CO_TIPO_LOGRADOURO = LOGR.CO_TIPO_LOGRADOURO\r\n" + "WHERE  PE.ID_PESSOA = ?";

	/**
	 * Occupation codes and names a professional holds in one unit; the parameters are
	 * ID_PROFISSIONAL, then CO_UNIDADE.
	 */
	protected static final String SQL_SELECT_CARGOS_PROFISSIONAIS = "SELECT PROFCBO.CO_OCUPACAO, CBO.NO_OCUPACAO \r\n"
			+ "FROM SGAS_PROFISSIONAL_CBO AS PROFCBO\r\n" + "JOIN sigtap.sigtap_OCUPACAO AS CBO\r\n"
			+ "ON PROFCBO.CO_OCUPACAO = CBO.CO_OCUPACAO\r\n"
			+ "WHERE PROFCBO.ID_PROFISSIONAL = ? AND PROFCBO.CO_UNIDADE = ?";

	/**
	 * Occupations recorded in the CNES workload table for one CNES professional code, with names
	 * taken from the SIGTAP occupation table.
	 */
	protected static final String SQL_SELECT_OCUPACAO_POR_PESSOA = "select carga.CO_PROFISSIONAL_SUS, carga.CO_CBO, CBO.NO_OCUPACAO from cnes.tb_carga_horaria_sus carga, sigtap.sigtap_OCUPACAO CBO WHERE carga.co_cbo = CBO.CO_OCUPACAO AND carga.co_profissional_sus = ?";
	
	/**
	 * Id of the person owning a document with a given number and type; the parameters are the
	 * number, then the type.
	 */
	protected static final String SQL_SELECT_PESSOA_POR_DOCUMENTO = "SELECT PES.ID_PESSOA\r\n" +
			"FROM SGAS_PESSOA AS PES, SGAS_PESSOA_DOCUMENTO AS PESDOC\r\n" + 
			"WHERE PESDOC.ID_PESSOA = PES.ID_PESSOA AND\r\n" + 
			"PESDOC.NU_DOCUMENTO = ? AND PESDOC.ID_TIPO_DOCUMENTO = ?";
	
	/**
	 * All ANVISA suppliers with id, name and CNPJ; listaFornecedoresAnvisa runs the same text
	 * inline.
	 */
	protected static final String SQL_SELECT_FORNECEDORES_ANVISA = "SELECT ANV.ID_FORNECEDOR_ANVISA, ANV.DS_NOME_FORNECEDOR_ANVISA, ANV.CNPJ_FORNECEDOR_ANVISA\r\n" + 
			"FROM SGAS_FORNECEDOR_ANVISA AS ANV";
	
	/**
	 * All street types as code and description; listaTiposLogradouro runs the same text inline.
	 */
	protected static final String SQL_SELECT_TIPOS_LOGRADOURO = "SELECT CO_TIPO_LOGRADOURO, DS_TIPO_LOGRADOURO FROM SGAS_TIPO_LOGRADOURO";
	
	
	/**
	 * One row per type-9 document, carrying that person's data, the type-7, type-4 and type-9
	 * numbers through scalar subqueries, and the municipality name and UF.
	 * findTodosNuProtuarioPaciente runs an inline copy.
	 */
	protected static final String SQL_SELECT_PACIENTE_NUPROTUARIO = " SELECT   pes.ID_PESSOA, pes.NO_PESSOA, pes.TP_PESSOA, pes.DT_NASCIMENTO, pes.NO_MAE, pes.NU_CEP, pes.DS_LOGRADOURO, pes.NO_RESPONSAVEL, pes.DS_COMPLEMENTO, pes.NO_BAIRRO,   pes.NU_ENDERECO, pes.ST_SEXO, pes.DS_EMAIL, pes.TP_ORIGEM, pes.CO_IBGE_MUNICIPIO, pes.NU_TELEFONE, pes.NU_TELEFONE_CELULAR, pes.CO_NACIONALIDADE, pes.ID_RACA, pes.CO_UNIDADE, pes.CO_TIPO_LOGRADOURO,   (select nu_documento from SGAS_PESSOA_DOCUMENTO where ID_PESSOA =  pes.id_pessoa and ID_TIPO_DOCUMENTO = 7 ) cns,   (select nu_documento from SGAS_PESSOA_DOCUMENTO where ID_PESSOA =  pes.id_pessoa and ID_TIPO_DOCUMENTO = 4 ) cpf,   (select nu_documento from SGAS_PESSOA_DOCUMENTO where ID_PESSOA =  pes.id_pessoa and ID_TIPO_DOCUMENTO = 9 ) nuProtuario,   mun.NO_LOCALIDADE,   mun.DS_SIGLA_UF   FROM    SGAS_PESSOA as PES    inner join SGAS_PESSOA_DOCUMENTO doc on doc.ID_PESSOA = pes.id_pessoa    left join sgas_municipio as mun on mun.CO_IBGE_MUNICIPIO = pes.CO_IBGE_MUNICIPIO    where doc.ID_TIPO_DOCUMENTO = 9  ";

	/**
	 * Person columns with documents from DOC and DOC2 and municipality data. The WHERE keeps rows
	 * whose DOC is type 7 or has no document at all. DOC2 is joined without a type filter, so each
	 * surviving row repeats once per document the person has. Callers append their own condition,
	 * starting with AND.
	 */
	protected static final String SQL_SELECT_PACIENTE = "SELECT    PES.ID_PESSOA, PES.NO_PESSOA, PES.TP_PESSOA, PES.DT_NASCIMENTO, PES.NO_MAE, PES.NU_CEP, PES.DS_LOGRADOURO, PES.NO_RESPONSAVEL, PES.DS_COMPLEMENTO, PES.NO_BAIRRO, PES.NU_ENDERECO, PES.ST_SEXO, PES.DS_EMAIL, PES.TP_ORIGEM, PES.CO_IBGE_MUNICIPIO, PES.NU_TELEFONE, PES.CO_NACIONALIDADE, PES.ID_RACA, PES.CO_TIPO_LOGRADOURO, PES.NU_TELEFONE_CELULAR, PES.CO_TRIBO_INDIGENA, PES.ID_VERSAO_CNES, PES.CO_UNIDADE,    doc.nu_documento as cns, doc2.nu_documento as cpf, mun.NO_LOCALIDADE, mun.DS_SIGLA_UF, pes.dt_atualizacao FROM \tSGAS_PESSOA PES LEFT JOIN SGAS_PESSOA_DOCUMENTO DOC on doc.ID_PESSOA = pes.id_pessoa LEFT JOIN SGAS_PESSOA_DOCUMENTO DOC2 on doc2.ID_PESSOA = pes.id_pessoa left join sgas_municipio mun on mun.CO_IBGE_MUNICIPIO = pes.CO_IBGE_MUNICIPIO where (doc.ID_TIPO_DOCUMENTO = 7 or doc.ID_TIPO_DOCUMENTO IS NULL) ";



	
	/**
	 * Detailed patient select with the street-type description and the indigenous tribe code. It
	 * has no WHERE clause, so a caller appends one, and neither document join is filtered by type.
	 */
	protected static final String SQL_SELECT_PACIENTE_DETALHADO = "SELECT \t" + 
	 		"pes.ID_PESSOA, pes.NO_PESSOA, pes.TP_PESSOA, pes.DT_NASCIMENTO, pes.NO_MAE, pes.NU_CEP, pes.DS_LOGRADOURO, "+
	 		"pes.NO_RESPONSAVEL, pes.DS_COMPLEMENTO, pes.NO_BAIRRO, pes.NU_ENDERECO, pes.ST_SEXO, pes.DS_EMAIL, " + 
	 		"pes.TP_ORIGEM, pes.CO_IBGE_MUNICIPIO, pes.NU_TELEFONE, pes.NU_TELEFONE_CELULAR, pes.CO_NACIONALIDADE, " + 
	 		"pes.ID_RACA, pes.CO_UNIDADE, pes.CO_TIPO_LOGRADOURO, pes.CO_UNIDADE, pes.ID_VERSAO_CNES, " +
	 		"   doc.nu_documento as cns, doc2.nu_documento as cpf, mun.NO_LOCALIDADE, mun.DS_SIGLA_UF," +
	 		" TPLOGR.DS_TIPO_LOGRADOURO, pes.CO_TRIBO_INDIGENA " +
	 		" FROM " + 
	 		"\tSGAS_PESSOA PES " + 
	 		" LEFT JOIN SGAS_PESSOA_DOCUMENTO DOC on doc.ID_PESSOA = pes.id_pessoa "+
	 		" LEFT JOIN SGAS_PESSOA_DOCUMENTO DOC2 on doc2.ID_PESSOA = pes.id_pessoa "+ 
	 		" left join sgas_municipio mun on mun.CO_IBGE_MUNICIPIO = pes.CO_IBGE_MUNICIPIO "+
	 		" left join SGAS_TIPO_LOGRADOURO TPLOGR on TPLOGR.CO_TIPO_LOGRADOURO = pes.CO_TIPO_LOGRADOURO ";
	
	/**
	 * Update of the 20 person columns a patient form edits, with ID_PESSOA as the 21st parameter.
	 * alterarPessoa runs its own text, which also sets DT_ATUALIZACAO.
	 */
	protected static final String SQL_ALTERA_PESSOA_PACIENTE = "UPDATE SGAS_PESSOA "
			+ "SET CO_IBGE_MUNICIPIO=?, CO_NACIONALIDADE=?, ID_RACA=?, CO_TIPO_LOGRADOURO=?, TP_PESSOA=?, TP_ORIGEM=?, "
			+ "NO_PESSOA=?, NO_MAE=?, NO_RESPONSAVEL=?, DT_NASCIMENTO=?, DS_LOGRADOURO=?, DS_COMPLEMENTO=?, NO_BAIRRO=?, "
			+ "NU_ENDERECO=?, NU_CEP=?, ST_SEXO=?, DS_EMAIL=?, NU_TELEFONE=?, NU_TELEFONE_CELULAR=?, CO_UNIDADE=? "
			+ "WHERE ID_PESSOA = ?";	
	/**
	 * Replaces the number of one document identified by person and type. Zero rows updated means
	 * the person has no document of that type yet.
	 */
	protected static final String SQL_ALTERA_DOCUMENTO_PESSOA = "UPDATE SGAS_PESSOA_DOCUMENTO SET NU_DOCUMENTO = ?\r\n" +
			"WHERE ID_PESSOA = ? AND ID_TIPO_DOCUMENTO = ?";
	/**
	 * Adds one document; the parameter order is type, person, number.
	 */
	protected static final String SQL_INSERE_DOCUMENTO_PESSOA = "INSERT INTO SGAS_PESSOA_DOCUMENTO (ID_TIPO_DOCUMENTO, ID_PESSOA, NU_DOCUMENTO) VALUES (?,?,?)";

	/**
	 * Inserts a person through the 21 columns that preencheCamposPaciente fills, in the same
	 * order; inserePaciente runs the identical text inline.
	 */
	protected static final String SQL_INSERE_PESSOA_PACIENTE = "INSERT INTO SGAS_PESSOA (CO_IBGE_MUNICIPIO, CO_NACIONALIDADE, " + 
	"ID_RACA, CO_TIPO_LOGRADOURO, TP_PESSOA, TP_ORIGEM, NO_PESSOA, NO_MAE, NO_RESPONSAVEL, DT_NASCIMENTO, "+
	"DS_LOGRADOURO, DS_COMPLEMENTO, NO_BAIRRO, NU_ENDERECO, NU_CEP, ST_SEXO, DS_EMAIL, NU_TELEFONE, "+
	"NU_TELEFONE_CELULAR, CO_UNIDADE, DT_ATUALIZACAO) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	

	/**
	 * Insert used by insert(SgasPessoa): 22 bound columns, plus DT_ATUALIZACAO set by the
	 * database's now(). ID_PESSOA is absent, so the database generates it and insert reads it back
	 * through getGeneratedKeys.
	 */
	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( NO_PESSOA, TP_PESSOA, DT_NASCIMENTO, NO_MAE, NU_CEP, "+
	"DS_LOGRADOURO, NO_RESPONSAVEL, DS_COMPLEMENTO, NO_BAIRRO, NU_ENDERECO, ST_SEXO, DS_EMAIL, "+
	"TP_ORIGEM, CO_IBGE_MUNICIPIO, NU_TELEFONE, CO_NACIONALIDADE, ID_RACA, CO_TIPO_LOGRADOURO, "+
	"NU_TELEFONE_CELULAR, CO_TRIBO_INDIGENA, ID_VERSAO_CNES, CO_UNIDADE, dt_atualizacao  ) VALUES " +
	"( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, now() )";
	
	/**
	 * Like SQL_INSERT but without CO_TRIBO_INDIGENA and DT_ATUALIZACAO, and with the mobile phone
	 * earlier in the list. It has 21 parameters, so its binding order differs from the one insert
	 * uses.
	 */
	protected final String SQL_INSERT_PESSOA = "INSERT INTO " + getTableName() + " ( NO_PESSOA, TP_PESSOA, "
	+ "DT_NASCIMENTO, NO_MAE, NU_CEP, DS_LOGRADOURO, NO_RESPONSAVEL, DS_COMPLEMENTO, NO_BAIRRO, "
	+ "NU_ENDERECO, ST_SEXO, DS_EMAIL, TP_ORIGEM, CO_IBGE_MUNICIPIO, NU_TELEFONE, NU_TELEFONE_CELULAR, "
	+ "CO_NACIONALIDADE, ID_RACA, CO_TIPO_LOGRADOURO, CO_UNIDADE, ID_VERSAO_CNES ) VALUES "
	+ "( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";
	
	/**
	 * Same statement as SQL_INSERE_DOCUMENTO_PESSOA.
	 */
	protected final String SQL_INSERT_DOCUMENTOS_PESSOA = "INSERT INTO SGAS_PESSOA_DOCUMENTO (ID_TIPO_DOCUMENTO, ID_PESSOA, NU_DOCUMENTO) VALUES (?,?,?)";

	/**
	 * Takes 24 parameters: the new ID_PESSOA first, the 22 data columns next, and the ID_PESSOA of
	 * the row to change last. update(pk, dto) binds them in exactly that order.
	 */
	protected final String SQL_UPDATE = "UPDATE " + getTableName() + " SET ID_PESSOA = ?, NO_PESSOA = ?, TP_PESSOA = ?, DT_NASCIMENTO = ?, NO_MAE = ?, NU_CEP = ?, DS_LOGRADOURO = ?, NO_RESPONSAVEL = ?, DS_COMPLEMENTO = ?, NO_BAIRRO = ?, NU_ENDERECO = ?, ST_SEXO = ?, DS_EMAIL = ?, TP_ORIGEM = ?, CO_IBGE_MUNICIPIO = ?, NU_TELEFONE = ?, CO_NACIONALIDADE = ?, ID_RACA = ?, CO_TIPO_LOGRADOURO = ?, NU_TELEFONE_CELULAR= ?, CO_TRIBO_INDIGENA = ?, ID_VERSAO_CNES = ?, CO_UNIDADE = ? WHERE ID_PESSOA = ?";

	/**
	 * Deletes one person by id. Document rows are not touched here, whereas removerPessoa removes
	 * them first.
	 */
	protected final String SQL_DELETE = "DELETE FROM " + getTableName() + " WHERE ID_PESSOA = ?";
			
	/** 
	 * Inserts a new row in the table.
	 */
	public SgasPessoaPk insert(SgasPessoa dto) throws DaoException {
		// Start time for the elapsed-milliseconds figure in the log line written after the insert.
		long t1 = System.currentTimeMillis();		
		// declare variables
		
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		
		try {
			// Reuses the caller's connection when one was supplied, or else borrows one; the
			// finally block closes only a borrowed one.
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// SQL INSERT
			stmt = conn.prepareStatement( SQL_INSERT, Statement.RETURN_GENERATED_KEYS );
			// Bindings follow SQL_INSERT's column list one by one. index advances on every branch,
			// so each slot gets either a value or a NULL; adding a column means shifting every
			// later binding.
			int index=1;
			stmt.setString( index++, dto.getNoPessoa() );
			stmt.setString( index++, dto.getTpPessoa() );
			// The DTO's java.util.Date becomes a java.sql.Date; a null birth date binds SQL NULL.
			stmt.setDate( index++, dto.getDtNascimento()==null ? null : new java.sql.Date( dto.getDtNascimento().getTime()) );
			stmt.setString( index++, dto.getNoMae() );
			stmt.setString( index++, dto.getNuCep() );
			stmt.setString( index++, dto.getDsLogradouro() );
			stmt.setString( index++, dto.getNoResponsavel() );
			stmt.setString( index++, dto.getDsComplemento() );
			stmt.setString( index++, dto.getNoBairro() );
			stmt.setString( index++, dto.getNuEndereco() );
			stmt.setString( index++, dto.getStSexo() );
			stmt.setString( index++, dto.getDsEmail() );
			stmt.setString( index++, dto.getTpOrigem() );
			
			// The DTO keeps a separate null flag for the municipality code because a primitive
			// long cannot hold null.
			if ( dto.isCoIbgeMunicipioNull() )
				stmt.setNull( index++, Types.INTEGER );
			else
			stmt.setLong( index++, dto.getCoIbgeMunicipio() );
			stmt.setString( index++, dto.getNuTelefone() );
			
			// A nationality of "0" is stored as NULL, like a missing one; any other text is bound
			// as given.
			if ( dto.isCoNacionalidadeNull() || dto.getCoNacionalidade().equals("0") )
				stmt.setNull(index++, Types.INTEGER);
			else
			stmt.setString( index++, dto.getCoNacionalidade() );
			
			// A race of "0" is also stored as NULL, the same way as nationality.
			if ( dto.isIdRacaNull() || dto.getIdRaca().equals("0") )
				stmt.setNull(index++, Types.INTEGER);
			else
			stmt.setString( index++, dto.getIdRaca() );
			
			// Only the null flag decides here; a street-type code of "0" is written as given.
			if ( dto.isCoTipoLogradouroNull() )
				stmt.setNull(index++, Types.INTEGER);
			else
			stmt.setString( index++, dto.getCoTipoLogradouro() );			
			stmt.setString( index++, dto.getNuTelefoneCelular() );			

			// The tribe code is trimmed, and a null or blank one becomes NULL; for example "  12 "
			// is stored as "12".
			stmt.setString( index++, (dto.getCoTriboIndigena()!=null && !dto.getCoTriboIndigena().trim().isEmpty()) ? dto.getCoTriboIndigena().trim() : null );

			// The CNES version follows its own null flag, not its numeric value.
			if ( dto.isIdVersaoCnesNull() )
				stmt.setNull( index++, Types.INTEGER );
			else
			stmt.setLong( index++, dto.getIdVersaoCnes() );

			
			// CO_UNIDADE is written as NULL whenever the DTO's idCnes null flag is set, whatever
			// getCoUnidade returns.
			if ( dto.isIdCnesNull() )
				stmt.setNull( index++, Types.VARCHAR );
			else
	 			stmt.setString( index++, dto.getCoUnidade() );				
			
			
			Logger.log( "Executing " + SQL_INSERT + " with DTO: " + dto );
			// The single generated column returned after executeUpdate is the new ID_PESSOA.
			int rows = stmt.executeUpdate();
			ResultSet rs = stmt.getGeneratedKeys();
			rs.next();
			int id = rs.getInt(1);
			rs.close();
			// The new id is written back into the DTO, so the caller's object and the returned key
			// agree.
			dto.setIdPessoa( id );
			
			long t2 = System.currentTimeMillis();
			Logger.log( rows + " rows affected (" + (t2-t1) + " ms)" );
			// reset does nothing in this class, so the DTO keeps all its values after the insert.
			reset(dto);
			return dto.createPk();
		}
		catch (Exception ex) {
			// Any failure, SQL or otherwise, is printed and rethrown as DaoException with the
			// original cause attached.
			ex.printStackTrace();
			throw new DaoException( "Exception: " + ex.getMessage(), ex );
		}
		finally {
			ResourceManager.close( stmt );
			// A caller-supplied connection stays open for further work in the same transaction.
			if ( !isConnSupplied ) {
				ResourceManager.close( conn );
			}
			
		}
	}
	
	/**
	 * Saves a PessoaVO and returns it with its id set. An id of 0 or more updates that row through
	 * alterarPessoa. A negative id first searches by documents with verificaExistenciaPessoa, then
	 * updates the match or inserts through inserePaciente when there is none. For any type other
	 * than "PC", the occupation links in SGAS_PROFISSIONAL_CBO are then rewritten from
	 * getListaOcupacoes, all on the same connection.
	 */
	public PessoaVO inserirPessoa(PessoaVO pessoa) throws DaoException {
		
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement pstmt = null;
		
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// For example, id 15 goes straight to alterarPessoa, while id -1 triggers the document
			// search first.
			if( pessoa.getIdPessoa() >= 0){
				alterarPessoa(conn, pessoa);
			}else{		
				// verificaExistenciaPessoa hands back the same object and changes only its id, and
				// only when a match exists.
				pessoa = verificaExistenciaPessoa(pessoa, conn);
				if(pessoa.getIdPessoa() >= 0){
					alterarPessoa(conn, pessoa);					
				}else{			
					// inserePaciente sets the generated id on pessoa, which the occupation step
					// below binds.
					inserePaciente(conn, pessoa);
					
				}				
			}
			
			// Patients ("PC") carry no occupations. A null type takes this branch too, because
			// equals is called on the constant.
			if (!"PC".equals(pessoa.getTipoPessoa())) {

				List<OcupacaoVO> cbos = pessoa.getListaOcupacoes();

				// An empty list leaves the existing links untouched; the list itself must not be
				// null.
				if (cbos.size() > 0) {

					// Removes the person's links except occupations still referenced by a
					// procedure row or a BPA sheet of the same professional; the same id fills all
					// three placeholders.
					PreparedStatement stmt = conn.prepareStatement(
						"DELETE FROM SGAS_PROFISSIONAL_CBO AS PROF\r\n" + 
						"WHERE PROF.CO_OCUPACAO NOT IN (SELECT PROC.CO_OCUPACAO FROM SGAS_PROCEDIMENTO_PROFISSIONAL AS PROC WHERE PROC.ID_PROFISSIONAL = ?) AND\r\n" + 
						"PROF.CO_OCUPACAO NOT IN (SELECT BPA.CO_OCUPACAO FROM SGAS_FOLHA_BPA AS BPA WHERE BPA.ID_PROFISSIONAL = ?) AND\r\n" + 
						"PROF.ID_PROFISSIONAL = ?"
					);

					stmt.setInt(1, pessoa.getIdPessoa());
					stmt.setInt(2, pessoa.getIdPessoa());
					stmt.setInt(3, pessoa.getIdPessoa());

					stmt.executeUpdate();
					stmt.close();

					// Each occupation belongs to the establishment in use, whose unit detalharPessoa
					// reads them back by.
					CnesVO estabelecimento = GUIControllerImpl.getInstancia().getCnesEstabelecimento();
					// One statement is reused for every occupation, and clearParameters resets it
					// for each one.
					stmt = conn.prepareStatement("INSERT INTO SGAS_PROFISSIONAL_CBO (ID_PROFISSIONAL, CO_OCUPACAO, CO_UNIDADE) VALUES (?,?,?)");

					for (OcupacaoVO cbo : cbos) {
							
						// Each insert has its own try, so a failure with vendor error code -104 on
						// one occupation does not stop the others.
						try{
							stmt.clearParameters();
							
							stmt.setInt(1, pessoa.getIdPessoa());
							stmt.setString(2, cbo.getCodigoOcupacao());
							// With no establishment selected in the controller, the unit is
							// written as NULL.
							stmt.setString(3, estabelecimento == null ? null : estabelecimento.getCoUnidade());

							stmt.executeUpdate();								

						}catch (SQLException e) {
							/* o erro -104 é ignorado; os demais são repassados */
							if(e.getErrorCode() != -104){
								// Any other SQLException leaves the loop and reaches the outer
								// catch, which rethrows it as DaoException.
								throw e;
							}
						}

					}

					stmt.close();

				}

			}
			
		}catch (Exception ex) {
			ex.printStackTrace();
			throw new DaoException( "Exception: " + ex.getMessage(), ex );
		}
		finally {
			ResourceManager.close( pstmt );
			if ( !isConnSupplied ) {
				ResourceManager.close( conn );
			}			
		}				
		
		return pessoa;
	}
	
	/** 
	 * Updates a single row in the table.
	 */
	public void update(SgasPessoa dto) throws DaoException {
		// The key is built from the DTO's own id, so the row keeps its id when SQL_UPDATE sets
		// ID_PESSOA again.
		SgasPessoaPk pk = new SgasPessoaPk();
		pk.setIdPessoa( dto.getIdPessoa() );
		
		update(pk, dto);
	}
	
	/**
	 * Writes every data column of dto to the row identified by pk. The first parameter sets
	 * ID_PESSOA to dto's id, so a pk and dto with different ids would renumber the row;
	 * update(dto) passes matching ids. Nationality, race and street type of "0", a CNES version of
	 * 0, and a blank unit or tribe code are all written as NULL.
	 */
	public void update(SgasPessoaPk pk, SgasPessoa dto) throws DaoException {
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
			
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// SQL UPDATE
			Logger.log( "Executing " + SQL_UPDATE + " with DTO: " + dto );
			stmt = conn.prepareStatement( SQL_UPDATE );
			int index=1;			
			stmt.setInt( index++, dto.getIdPessoa() );
			stmt.setString( index++, dto.getNoPessoa() );
			stmt.setString( index++, dto.getTpPessoa() );
			stmt.setDate( index++, dto.getDtNascimento()==null ? null : new java.sql.Date( dto.getDtNascimento().getTime() ) );
			stmt.setString( index++, dto.getNoMae() );
			stmt.setString( index++, dto.getNuCep() );
			stmt.setString( index++, dto.getDsLogradouro() );

			stmt.setString( index++, dto.getNoResponsavel() );
			
			stmt.setString( index++, dto.getDsComplemento() );
			stmt.setString( index++, dto.getNoBairro() );
			stmt.setString( index++, dto.getNuEndereco() );
			stmt.setString( index++, dto.getStSexo() );
			stmt.setString( index++, dto.getDsEmail() );
			stmt.setString( index++, dto.getTpOrigem() );
			
			if ( dto.isCoIbgeMunicipioNull() )
				stmt.setNull( index++, Types.INTEGER );
			else
				stmt.setLong( index++, dto.getCoIbgeMunicipio() );

			stmt.setString( index++, dto.getNuTelefone() );

			if ( dto.isCoNacionalidadeNull() || dto.getCoNacionalidade().equals("0") )
				stmt.setNull( index++, Types.INTEGER );
			else
				stmt.setString( index++, dto.getCoNacionalidade() );	

			if ( dto.isIdRacaNull() || dto.getIdRaca().equals("0") )
				stmt.setNull( index++, Types.INTEGER );
			else
				stmt.setString( index++, dto.getIdRaca() );

			try {			
				// The trimmed street-type text from getTipoLogradouro replaces the code when
				// present. If that text is null, the resulting exception is swallowed and the
				// existing code stays.
				dto.setCoTipoLogradouro(dto.getTipoLogradouro().trim());
			}catch (Exception e) {
				
			}
			
			// For example, " 3 " from getTipoLogradouro becomes "3" and is bound, while "0" binds
			// NULL.
			if ( dto.isCoTipoLogradouroNull() || dto.getCoTipoLogradouro().equals("0") )
				stmt.setNull( index++, Types.INTEGER );
			else
				stmt.setString( index++, dto.getCoTipoLogradouro() );

			stmt.setString( index++, dto.getNuTelefoneCelular() );

			
			// The tribe code is bound untrimmed whenever it has any non-blank character.
			if(dto.getCoTriboIndigena()!= null && !dto.getCoTriboIndigena().trim().equals(""))
 				stmt.setString( index++, dto.getCoTriboIndigena() );
 			else
 				stmt.setNull( index++, Types.VARCHAR );
			
			// Here the CNES version is judged by value: 0 means NULL, whatever its null flag says.
			if ( dto.getIdVersaoCnes() == 0 )
				stmt.setNull( index++, Types.INTEGER );
			else
				stmt.setLong( index++, dto.getIdVersaoCnes() );

			// The unit is also judged by value: null or empty binds NULL.
			if ( dto.getCoUnidade()==null || dto.getCoUnidade().equals("") )
				stmt.setNull( index++, Types.VARCHAR );
			else
				stmt.setString( index++, dto.getCoUnidade() );
			
			// Key of the row to change, which fills the WHERE clause's parameter.
			stmt.setInt( index++, pk.getIdPessoa() );

			// Zero rows affected, meaning no person has that id, is only logged and is not treated
			// as an error.
			int rows = stmt.executeUpdate();
			reset(dto);
			long t2 = System.currentTimeMillis();
			Logger.log( rows + " rows affected (" + (t2-t1) + " ms)" );
		}
		catch (Exception ex) {
			ex.printStackTrace();
			throw new DaoException( "Exception: " + ex.getMessage(), ex );
		}
		finally {
			ResourceManager.close( stmt );
			if ( !isConnSupplied ) {
				ResourceManager.close( conn );
			}
		}
	}
	
	/** 
	 * Deletes all rows from the table.
	 */
	public void deleteAll() throws DaoException {
		long t1 = System.currentTimeMillis();		
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement stmt = null;
		// Removes every person with no WHERE clause; documents and other tables that reference
		// persons are not touched here.
		final String sql = "delete from " + getTableName();
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();			
			Logger.log( "Executing " + sql );
			stmt = conn.createStatement();
			int rows = stmt.executeUpdate( sql );
			long t2 = System.currentTimeMillis();
			Logger.log( rows + " rows affected (" + (t2-t1) + " ms)" );
		}
		catch (Exception ex) {
			ex.printStackTrace();
			throw new DaoException( "Exception: " + ex.getMessage(), ex );
		}
		finally {
			ResourceManager.close( stmt );
			if ( !isConnSupplied ) {
				ResourceManager.close( conn );
			}
		}
	}
	
	/** 
	 * Deletes a single row in the table.
	 */
	public void delete(SgasPessoaPk pk) throws DaoException {
		long t1 = System.currentTimeMillis();		
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();			
			
			Logger.log( "Executing " + SQL_DELETE + " with PK: " + pk );
			stmt = conn.prepareStatement( SQL_DELETE );
			// Zero rows affected, when the id is absent, is only logged.
			stmt.setInt( 1, pk.getIdPessoa() );
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			Logger.log( rows + " rows affected (" + (t2-t1) + " ms)" );
		}
		catch (Exception ex) {
			ex.printStackTrace();
			throw new DaoException( "Exception: " + ex.getMessage(), ex );
		}
		finally {
			ResourceManager.close( stmt );
			if ( !isConnSupplied ) {
				ResourceManager.close( conn );
			}
		}
	}
	
	/**
	 * Delegates to the int overload with the key's id.
	 */
	public SgasPessoa findByPrimaryKey(SgasPessoaPk pk) throws DaoException {
		return findByPrimaryKey(pk.getIdPessoa());
	}

	/**
	 * Returns the first match of SQL_SELECT filtered by id, or null when there is none.
	 */
	public SgasPessoa findByPrimaryKey(int idPessoa) throws DaoException {

		final SgasPessoa[] ret = findByDynamicSelect( SQL_SELECT + " WHERE ID_PESSOA = ?", new Object[] {  new Integer(idPessoa) } );
		return ( ret.length==0 ? null : ret[0] );
	}



	
	/**
	 * Lists persons holding a type-9 document, with one DTO per such document. Each DTO receives
	 * only the CNS, CPF and record number from the scalar subqueries, plus the municipality name;
	 * id, name and the other selected person columns are not copied. Each scalar subquery may
	 * return at most one row, so a person with two documents of one of these types makes the
	 * database reject the query.
	 */
	public SgasPessoa[] findTodosNuProtuarioPaciente() throws DaoException {	
		boolean isConnSupplied = (userConn != null);	
		Connection conn = null;
		java.sql.Statement stmt = null;
		java.sql.ResultSet rs = null;
		SgasPessoa ret[] = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			String sql = " SELECT   pes.ID_PESSOA, pes.NO_PESSOA, pes.TP_PESSOA, pes.DT_NASCIMENTO, pes.NO_MAE, pes.NU_CEP, pes.DS_LOGRADOURO, pes.NO_RESPONSAVEL, pes.DS_COMPLEMENTO, pes.NO_BAIRRO,   pes.NU_ENDERECO, pes.ST_SEXO, pes.DS_EMAIL, pes.TP_ORIGEM, pes.CO_IBGE_MUNICIPIO, pes.NU_TELEFONE, pes.NU_TELEFONE_CELULAR, pes.CO_NACIONALIDADE, pes.ID_RACA, pes.CO_UNIDADE, pes.CO_TIPO_LOGRADOURO, "+
						 "  (select nu_documento from SGAS_PESSOA_DOCUMENTO where ID_PESSOA =  pes.id_pessoa and ID_TIPO_DOCUMENTO = 7 ) cns, "+
						 "  (select nu_documento from SGAS_PESSOA_DOCUMENTO where ID_PESSOA =  pes.id_pessoa and ID_TIPO_DOCUMENTO = 4 ) cpf, "+
						 "  (select nu_documento from SGAS_PESSOA_DOCUMENTO where ID_PESSOA =  pes.id_pessoa and ID_TIPO_DOCUMENTO = 9 ) nuProtuario, "+
						 "  mun.NO_LOCALIDADE, "+
						 "  mun.DS_SIGLA_UF "+
						 "  FROM "+
						 "   SGAS_PESSOA as PES "+
						 "   inner join SGAS_PESSOA_DOCUMENTO doc on doc.ID_PESSOA = pes.id_pessoa "+
						 "   left join sgas_municipio as mun on mun.CO_IBGE_MUNICIPIO = pes.CO_IBGE_MUNICIPIO "+
						 "   where doc.ID_TIPO_DOCUMENTO = 9  ";			
						
			Logger.log("Executing " + sql);
			stmt = conn.createStatement();
			rs = stmt.executeQuery(sql);
			Collection resultList = new ArrayList();
			while (rs.next()) {

				SgasPessoa dto = new SgasPessoa();
				dto.setCns(rs.getString("CNS"));
				dto.setCpf(rs.getString("CPF"));
				dto.setNuProtuario(rs.getString("nuProtuario"));				
				dto.setMunicipio(rs.getString("NO_LOCALIDADE"));				
				
				resultList.add(dto);
			}
			// Converts the raw collection into a typed array; an empty result gives a zero-length
			// array.
			ret = new SgasPessoa[resultList.size()];
			resultList.toArray(ret);
		} 
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} 
		finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) ResourceManager.close(conn);
		}
		return ret;
	}
	
	/**
	 * Finds the person of the first care episode whose record number equals prontuario. It returns
	 * a DTO with the person's main fields, the record number and a type-7 document number, or null
	 * when no episode matches.
	 */
	public SgasPessoa findNuProtuarioPaciente(String prontuario) throws DaoException {	
		boolean isConnSupplied = (userConn != null);	
		Connection conn = null;
		java.sql.PreparedStatement stmt = null;
		java.sql.ResultSet rs = null;
		SgasPessoa dto = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			String sql = "SELECT * FROM "+ 
						 " SGAS_PESSOA AS PE"+
						 " INNER JOIN SGAS_ATENDIMENTO AS ATEND ON PE.ID_PESSOA = ATEND.ID_PACIENTE"+
						 " WHERE NU_PRONTUARIO IS NOT NULL and NU_PRONTUARIO = ?";
			
			Logger.log("Executing " + sql);
			stmt = conn.prepareStatement(sql);
			stmt.setString(1, prontuario);
			rs = stmt.executeQuery();
			
			// Only the first matching episode is read, even if several share the record number.
			if (rs.next()) {
				dto	= new SgasPessoa();					
				
				int idPessoa = rs.getInt("ID_PESSOA");
				// idPessoa is an int read from the row, so it goes into the text as plain digits.
				String sql2 = "select pessoa.id_pessoa, pessoa.no_pessoa, pdoc.NU_DOCUMENTO from sgas_pessoa pessoa "+
							  "  inner join sgas_pessoa_documento pdoc on pdoc.ID_PESSOA = pessoa.id_pessoa "+
							  " where pdoc.ID_TIPO_DOCUMENTO = 7 "+
							  " and pessoa.id_pessoa = "+idPessoa;
				
				Logger.log("Executing " + sql2);
				stmt = conn.prepareStatement(sql2);
				ResultSet rs2 = stmt.executeQuery();
				
				// If the person has several type-7 documents, the first returned row wins; with
				// none, CNS stays unset.
				if(rs2.next()){
					dto.setCns(rs2.getString(3));
				}					
				
				// SELECT * returns person and episode columns together, so the record number and
				// the person fields come from the same row.
				dto.setNuProtuario(rs.getString("NU_PRONTUARIO"));					
				dto.setIdPessoa(rs.getInt("ID_PESSOA"));
				dto.setNoPessoa(rs.getString("NO_PESSOA"));
				dto.setTpPessoa(rs.getString("TP_PESSOA"));
				dto.setDtNascimento(rs.getDate("DT_NASCIMENTO"));
				dto.setNoMae(rs.getString("NO_MAE"));
				dto.setNuCep(rs.getString("NU_CEP"));
				dto.setDsLogradouro(rs.getString("DS_LOGRADOURO"));
				dto.setNoResponsavel(rs.getString("NO_RESPONSAVEL"));
				dto.setDsComplemento(rs.getString("DS_COMPLEMENTO"));
				dto.setNoBairro(rs.getString("NO_BAIRRO"));
				dto.setNuEndereco(rs.getString("NU_ENDERECO"));
				dto.setStSexo(rs.getString("ST_SEXO"));
				dto.setDsEmail(rs.getString("DS_EMAIL"));
				dto.setTpOrigem(rs.getString("TP_ORIGEM"));
				dto.setCoIbgeMunicipio(rs.getLong("CO_IBGE_MUNICIPIO"));
				// wasNull refers to the column read just before it. getLong turns NULL into 0, so
				// the flag keeps a zero code apart from a missing one.
				if (rs.wasNull()) {
					dto.setCoIbgeMunicipioNull(true);
				}
				dto.setNuTelefone(rs.getString("NU_TELEFONE"));
				dto.setNuTelefoneCelular(rs.getString("NU_TELEFONE_CELULAR"));
				dto.setCoNacionalidade(rs.getString("CO_NACIONALIDADE"));
				if (rs.wasNull()) {
					dto.setCoNacionalidadeNull(true);
				}
				dto.setIdRaca(rs.getString("ID_RACA"));
				if (rs.wasNull()) {
					dto.setIdRacaNull(true);
				}
				dto.setCoTipoLogradouro(rs.getString("CO_TIPO_LOGRADOURO"));
				if (rs.wasNull()) {
					dto.setCoTipoLogradouroNull(true);
				}							
			}			
		} 
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} 
		finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) ResourceManager.close(conn);
		}
		return dto;
	}	
	
	/**
	 * Finds the person owning a type-7 document numbered cns and returns it with CNS, CPF and
	 * municipality name, or null when none is found. DOC2 is joined without a type filter, which
	 * gives one row per document of the person; only the first row is read.
	 */
	public SgasPessoa findCNSProfissional(String cns) throws DaoException {	
		boolean isConnSupplied = (userConn != null);	
		Connection conn = null;
		java.sql.PreparedStatement stmt = null;
		java.sql.ResultSet rs = null;
		SgasPessoa dto = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			String sql = "SELECT    PES.ID_PESSOA, PES.NO_PESSOA, PES.TP_PESSOA, PES.DT_NASCIMENTO, PES.NO_MAE, PES.NU_CEP, PES.DS_LOGRADOURO, PES.NO_RESPONSAVEL, PES.DS_COMPLEMENTO,"+
						 " PES.NO_BAIRRO, PES.NU_ENDERECO, PES.ST_SEXO, PES.DS_EMAIL, PES.TP_ORIGEM, PES.CO_IBGE_MUNICIPIO, PES.NU_TELEFONE,"+
						 " PES.CO_NACIONALIDADE, PES.ID_RACA, PES.CO_TIPO_LOGRADOURO, PES.NU_TELEFONE_CELULAR, PES.CO_TRIBO_INDIGENA,"+
						 " PES.ID_VERSAO_CNES, PES.CO_UNIDADE,   "+
						 " doc.nu_documento as cns, doc2.nu_documento as cpf, mun.NO_LOCALIDADE, mun.DS_SIGLA_UF, pes.dt_atualizacao"+
						 " FROM \tSGAS_PESSOA PES"+
						 " LEFT JOIN SGAS_PESSOA_DOCUMENTO DOC on doc.ID_PESSOA = pes.id_pessoa"+
						 " LEFT JOIN SGAS_PESSOA_DOCUMENTO DOC2 on doc2.ID_PESSOA = pes.id_pessoa"+
						 " left join sgas_municipio mun"+
						 " on mun.CO_IBGE_MUNICIPIO = pes.CO_IBGE_MUNICIPIO"+
						 " where (doc.ID_TIPO_DOCUMENTO = 7 or doc.ID_TIPO_DOCUMENTO = null)  and doc.NU_DOCUMENTO = ?";
						
			Logger.log("Executing " + sql);			
			stmt = conn.prepareStatement(sql);
			stmt.setString(1, cns);
			rs = stmt.executeQuery();
			
			if (rs.next()) {
				dto	= new SgasPessoa();				
				// populateDto copies only the person columns; the aliased document and
				// municipality columns are copied separately because populateDto does not read
				// them.
				populateDto(dto, rs);
				dto.setCns(rs.getString("CNS"));
				dto.setCpf(rs.getString("CPF"));	
				dto.setMunicipio(rs.getString("NO_LOCALIDADE"));					
			}			
		} 
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} 
		finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) ResourceManager.close(conn);
		}
		return dto;
	}

	
	/**
	 * Like findCNSProfissional, but only persons with an occupation link for cbo in coUnidade
	 * qualify. Parameters bind in the order cns, coUnidade, cbo. Returns null when no person meets
	 * all three conditions.
	 */
	public SgasPessoa findCNSProfissionalAndCNESAndCbo(String cns, String coUnidade, String cbo) throws DaoException {	
		boolean isConnSupplied = (userConn != null);	
		Connection conn = null;
		java.sql.PreparedStatement stmt = null;
		java.sql.ResultSet rs = null;
		SgasPessoa dto = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			String sql = "SELECT    PES.ID_PESSOA, PES.NO_PESSOA, PES.TP_PESSOA, PES.DT_NASCIMENTO, PES.NO_MAE, PES.NU_CEP, PES.DS_LOGRADOURO, PES.NO_RESPONSAVEL, PES.DS_COMPLEMENTO,"+
					 " PES.NO_BAIRRO, PES.NU_ENDERECO, PES.ST_SEXO, PES.DS_EMAIL, PES.TP_ORIGEM, PES.CO_IBGE_MUNICIPIO, PES.NU_TELEFONE,"+
					 " PES.CO_NACIONALIDADE, PES.ID_RACA, PES.CO_TIPO_LOGRADOURO, PES.NU_TELEFONE_CELULAR, PES.CO_TRIBO_INDIGENA,"+
					 " PES.ID_VERSAO_CNES, PES.CO_UNIDADE,   "+
					 " doc.nu_documento as cns, doc2.nu_documento as cpf, mun.NO_LOCALIDADE, mun.DS_SIGLA_UF, pes.dt_atualizacao"+
					 " FROM \tSGAS_PESSOA PES"+
					 " LEFT JOIN SGAS_PESSOA_DOCUMENTO DOC on doc.ID_PESSOA = pes.id_pessoa"+
					 " LEFT JOIN SGAS_PESSOA_DOCUMENTO DOC2 on doc2.ID_PESSOA = pes.id_pessoa"+
					 " left join sgas_municipio mun on mun.CO_IBGE_MUNICIPIO = pes.CO_IBGE_MUNICIPIO where"+
					 " (doc.ID_TIPO_DOCUMENTO = 7 or doc.ID_TIPO_DOCUMENTO = null)  and doc.NU_DOCUMENTO = ?" +
					 " and pes.id_pessoa in ( select id_profissional from sgas_profissional_cbo where co_unidade = ?" +
					 " AND co_ocupacao = ?)";
						
			Logger.log("Executing " + sql);			
			stmt = conn.prepareStatement(sql);
			stmt.setString(1, cns);
			stmt.setString(2, coUnidade);
			stmt.setString(3, cbo);
			rs = stmt.executeQuery();
			
			if (rs.next()) {
				dto	= new SgasPessoa();				
				populateDto(dto, rs);
				dto.setCns(rs.getString("CNS"));
				dto.setCpf(rs.getString("CPF"));
				dto.setMunicipio(rs.getString("NO_LOCALIDADE"));
			}			
		} 
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} 
		finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) ResourceManager.close(conn);
		}
		return dto;
	}		
	
	/**
	 * Same lookup as findCNSProfissional, but it also fills the UF from the municipality join.
	 */
	public SgasPessoa findCNSPaciente(String cns) throws DaoException {	
		boolean isConnSupplied = (userConn != null);	
		Connection conn = null;
		java.sql.PreparedStatement stmt = null;
		java.sql.ResultSet rs = null;
		SgasPessoa dto = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			String sql = "SELECT    PES.ID_PESSOA, PES.NO_PESSOA, PES.TP_PESSOA, PES.DT_NASCIMENTO, PES.NO_MAE, PES.NU_CEP, PES.DS_LOGRADOURO, PES.NO_RESPONSAVEL, PES.DS_COMPLEMENTO,"+
						 " PES.NO_BAIRRO, PES.NU_ENDERECO, PES.ST_SEXO, PES.DS_EMAIL, PES.TP_ORIGEM, PES.CO_IBGE_MUNICIPIO, PES.NU_TELEFONE,"+
						 " PES.CO_NACIONALIDADE, PES.ID_RACA, PES.CO_TIPO_LOGRADOURO, PES.NU_TELEFONE_CELULAR, PES.CO_TRIBO_INDIGENA,"+
						 " PES.ID_VERSAO_CNES, PES.CO_UNIDADE,   "+
						 " doc.nu_documento as cns, doc2.nu_documento as cpf, mun.NO_LOCALIDADE, mun.DS_SIGLA_UF, pes.dt_atualizacao"+
						 " FROM \tSGAS_PESSOA PES"+
						 " LEFT JOIN SGAS_PESSOA_DOCUMENTO DOC on doc.ID_PESSOA = pes.id_pessoa"+
						 " LEFT JOIN SGAS_PESSOA_DOCUMENTO DOC2 on doc2.ID_PESSOA = pes.id_pessoa"+
						 " left join sgas_municipio mun"+
						 " on mun.CO_IBGE_MUNICIPIO = pes.CO_IBGE_MUNICIPIO"+
						 " where (doc.ID_TIPO_DOCUMENTO = 7 or doc.ID_TIPO_DOCUMENTO = null)  and doc.NU_DOCUMENTO = ?";
						
			Logger.log("Executing " + sql);			
			stmt = conn.prepareStatement(sql);
			stmt.setString(1, cns);
			rs = stmt.executeQuery();
			
			if (rs.next()) {
				dto	= new SgasPessoa();				
				populateDto(dto, rs);
				dto.setCns(rs.getString("CNS"));
				dto.setCpf(rs.getString("CPF"));
				dto.setMunicipio(rs.getString("NO_LOCALIDADE"));
				dto.setUf(rs.getString("DS_SIGLA_UF"));
			}			
		} 
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} 
		finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) ResourceManager.close(conn);
		}
		return dto;
	}
	
	/**
	 * All persons through findByDynamicSelect, ordered by id; the maxRows limit applies.
	 */
	public SgasPessoa[] findAll() throws DaoException { 
		return findByDynamicSelect(SQL_SELECT + " ORDER BY ID_PESSOA", null); 
	}
	
	/**
	 * One DTO per type-7 document, carrying the id, the name and the number as CNS; a person with
	 * two such documents yields two DTOs.
	 */
	public SgasPessoa[] findAllCNSPaciente() throws DaoException {
		boolean isConnSupplied = (userConn != null);	
		Connection conn = null;
		java.sql.Statement stmt = null;
		java.sql.ResultSet rs = null;
		SgasPessoa ret[] = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			String sql = "select pessoa.id_pessoa, pessoa.no_pessoa, pdoc.NU_DOCUMENTO from sgas_pessoa pessoa "+
						 "  inner join sgas_pessoa_documento pdoc on pdoc.ID_PESSOA = pessoa.id_pessoa "+
						 " where pdoc.ID_TIPO_DOCUMENTO = 7 ";
			
			Logger.log("Executing " + sql);
			stmt = conn.createStatement();
			rs = stmt.executeQuery(sql);
			Collection resultList = new ArrayList();
			while (rs.next()) {				
				SgasPessoa dto = new SgasPessoa();
				// Columns are read by position, so the select list must stay in the order id,
				// name, number.
				int i = 1;
				dto.setIdPessoa(rs.getInt(i++));
				dto.setNoPessoa(rs.getString(i++));
				dto.setCns(rs.getString(i++));				
				resultList.add(dto);
			}
			ret = new SgasPessoa[resultList.size()];
			resultList.toArray(ret);
		} 
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} 
		finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) ResourceManager.close(conn);
		}
		return ret;		
	}	
	
	/**
	 * Same query and mapping as findAllCNSPaciente.
	 */
	public SgasPessoa[] findAllCNSPessoa() throws DaoException {
		boolean isConnSupplied = (userConn != null);	
		Connection conn = null;
		java.sql.Statement stmt = null;
		java.sql.ResultSet rs = null;
		SgasPessoa ret[] = null;		
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			String sql = "select pessoa.id_pessoa, pessoa.no_pessoa, pdoc.NU_DOCUMENTO from sgas_pessoa pessoa "+
						 "  inner join sgas_pessoa_documento pdoc on pdoc.ID_PESSOA = pessoa.id_pessoa "+
						 " where pdoc.ID_TIPO_DOCUMENTO = 7 ";
			
			Logger.log("Executing " + sql);			
			stmt = conn.createStatement();
			rs = stmt.executeQuery(sql);
			Collection resultList = new ArrayList();
			while (rs.next()) {				
				SgasPessoa dto = new SgasPessoa();
				int i = 1;
				dto.setIdPessoa(rs.getInt(i++));
				dto.setNoPessoa(rs.getString(i++));
				dto.setCns(rs.getString(i++));				
				resultList.add(dto);
			}
			ret = new SgasPessoa[resultList.size()];
			resultList.toArray(ret);
		} 
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} 
		finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) ResourceManager.close(conn);
		}
		return ret;		
	}	
	
	/**
	 * Persons of type 'PF' whose type-7 number equals cns and whose own CO_UNIDADE equals the cnes
	 * argument; returns an empty array when none match. The match uses the person's unit column,
	 * not occupation links.
	 */
	public SgasPessoa[] findProfissionalCNSCNES(String cns, String cnes) throws DaoException {
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		java.sql.PreparedStatement stmt = null;
		java.sql.ResultSet rs = null;
		SgasPessoa ret[] = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			String sql = "select pessoa.id_pessoa, pessoa.no_pessoa, pdoc.NU_DOCUMENTO from sgas_pessoa pessoa "+
						 "  inner join sgas_pessoa_documento pdoc on pdoc.ID_PESSOA = pessoa.id_pessoa "+
						 " where tp_pessoa = 'PF' "+
						 " and pdoc.ID_TIPO_DOCUMENTO = 7 ";
			
			Logger.log("Executing " + sql);			
			// The number and unit filters are appended only when preparing, so the logged SQL
			// shows the text without them.
			stmt = conn.prepareStatement(sql +
					" and pdoc.NU_DOCUMENTO = ?"+
					" and pessoa.CO_UNIDADE = ?");
			stmt.setString(1, cns);
			stmt.setString(2, cnes);
			rs = stmt.executeQuery();
			Collection resultList = new ArrayList();
			while (rs.next()) {
				SgasPessoa dto = new SgasPessoa();
				int i = 1;
				dto.setIdPessoa(rs.getInt(i++));
				dto.setNoPessoa(rs.getString(i++));
				dto.setCns(rs.getString(i++));
				resultList.add(dto);
			}
			ret = new SgasPessoa[resultList.size()];
			resultList.toArray(ret);
		} 
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} 
		finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) ResourceManager.close(conn);
		}
		return ret;
	}
	
	/**
	 * Same id filter as findByPrimaryKey, but returning the whole array, which is empty when
	 * nothing matches.
	 */
	public SgasPessoa[] findWhereIdPessoaEquals(int idPessoa) throws DaoException { 
		return findByDynamicSelect(SQL_SELECT + " WHERE ID_PESSOA = ? ORDER BY ID_PESSOA", new Object[] {  new Integer(idPessoa) }); 
	}
	
	public SgasPessoa[] findWhereNoPessoaEquals(String noPessoa) throws DaoException { 
		return findByDynamicSelect(SQL_SELECT + " WHERE NO_PESSOA = ? ORDER BY NO_PESSOA", new Object[] { noPessoa });
	}



    public SgasPessoa [] findWhereTpPessoaEquals(String tpPessoa) throws DaoException{
        return findByDynamicSelect(SQL_SELECT + " WHERE TP_PESSOA = ? ORDER BY TP_PESSOA", new Object[]{  tpPessoa });
    }

    /**
     * The date is converted to java.sql.Date. A null argument binds NULL, and in SQL a comparison
     * with NULL matches no row, so the result is empty.
     */
    public SgasPessoa [] findWhereDtNascimentoEquals(java.util.Date dtNascimento) throws DaoException{
        return findByDynamicSelect(SQL_SELECT + " WHERE DT_NASCIMENTO = ? ORDER BY DT_NASCIMENTO", new Object[]{ dtNascimento == null ? null : new java.sql.Date(dtNascimento.getTime()) });
    }

    public SgasPessoa [] findWhereNoMaeEquals(String noMae) throws DaoException{
        return findByDynamicSelect(SQL_SELECT + " WHERE NO_MAE = ? ORDER BY NO_MAE", new Object[]{  noMae });
    }

    public SgasPessoa [] findWhereNuCepEquals(String nuCep) throws DaoException{
        return findByDynamicSelect(SQL_SELECT + " WHERE NU_CEP = ? ORDER BY NU_CEP", new Object[]{  nuCep });
    }

    public SgasPessoa [] findWhereDsLogradouroEquals(String dsLogradouro) throws DaoException{
        return findByDynamicSelect(SQL_SELECT + " WHERE DS_LOGRADOURO = ? ORDER BY DS_LOGRADOURO", new Object[]{  dsLogradouro });
    }

    public SgasPessoa [] findWhereNoResponsavelEquals(String noResponsavel) throws DaoException{
        return findByDynamicSelect(SQL_SELECT + " WHERE NO_RESPONSAVEL = ? ORDER BY NO_RESPONSAVEL", new Object[]{  noResponsavel });
    }

    public SgasPessoa [] findWhereDsComplementoEquals(String dsComplemento) throws DaoException{
        return findByDynamicSelect(SQL_SELECT + " WHERE DS_COMPLEMENTO = ? ORDER BY DS_COMPLEMENTO", new Object[]{  dsComplemento });
    }

    public SgasPessoa [] findWhereNoBairroEquals(String noBairro) throws DaoException{
        return findByDynamicSelect(SQL_SELECT + " WHERE NO_BAIRRO = ? ORDER BY NO_BAIRRO", new Object[]{  noBairro });
    }

    public SgasPessoa [] findWhereNuEnderecoEquals(String nuEndereco) throws DaoException{
        return findByDynamicSelect(SQL_SELECT + " WHERE NU_ENDERECO = ? ORDER BY NU_ENDERECO", new Object[]{  nuEndereco });
    }

    public SgasPessoa [] findWhereStSexoEquals(String stSexo) throws DaoException{
        return findByDynamicSelect(SQL_SELECT + " WHERE ST_SEXO = ? ORDER BY ST_SEXO", new Object[]{  stSexo });
    }

    public SgasPessoa [] findWhereDsEmailEquals(String dsEmail) throws DaoException{
        return findByDynamicSelect(SQL_SELECT + " WHERE DS_EMAIL = ? ORDER BY DS_EMAIL", new Object[]{  dsEmail });
    }

    public SgasPessoa [] findWhereTpOrigemEquals(String tpOrigem) throws DaoException{
        return findByDynamicSelect(SQL_SELECT + " WHERE TP_ORIGEM = ? ORDER BY TP_ORIGEM", new Object[]{  tpOrigem });
    }

    public SgasPessoa [] findWhereCoIbgeMunicipioEquals(long coIbgeMunicipio) throws DaoException{
        return findByDynamicSelect(SQL_SELECT + " WHERE CO_IBGE_MUNICIPIO = ? ORDER BY CO_IBGE_MUNICIPIO", new Object[]{ new Long(coIbgeMunicipio) });
    }

    public SgasPessoa [] findWhereNuTelefoneEquals(String nuTelefone) throws DaoException{
        return findByDynamicSelect(SQL_SELECT + " WHERE NU_TELEFONE = ? ORDER BY NU_TELEFONE", new Object[]{  nuTelefone });
    }

    public SgasPessoa [] findWhereCoNacionalidadeEquals(int coNacionalidade) throws DaoException{
        return findByDynamicSelect(SQL_SELECT + " WHERE CO_NACIONALIDADE = ? ORDER BY CO_NACIONALIDADE", new Object[]{ new Integer(coNacionalidade) });
    }

    public SgasPessoa [] findWhereIdRacaEquals(int idRaca) throws DaoException{
        return findByDynamicSelect(SQL_SELECT + " WHERE ID_RACA = ? ORDER BY ID_RACA", new Object[]{ new Integer(idRaca) });
    }

    public SgasPessoa [] findWhereCoTipoLogradouroEquals(int coTipoLogradouro) throws DaoException{
        return findByDynamicSelect(SQL_SELECT + " WHERE CO_TIPO_LOGRADOURO = ? ORDER BY CO_TIPO_LOGRADOURO", new Object[]{ new Integer(coTipoLogradouro) });
    }
    
    /**
     * Returns the directors ('DR') of a unit whose CNES version belongs to the current competence.
     * The competence comes from the GUI controller's getCompetencia().toString() and is compared
     * as text with dt_competencia, so that string form must match the column's format.
     */
    public SgasPessoa [] findWhereIdCnesDiretorEquals(String idCnes) throws DaoException{
    	String comp = GUIControllerImpl.getInstancia().getCompetencia().toString();
    	return findByDynamicSelect(SQL_SELECT + " WHERE id_versao_cnes in (select id_versao_cnes from cnes.tb_versao_cnes where dt_competencia = '"+comp+"')" +
				" AND CO_UNIDADE = ? and TP_PESSOA = 'DR' ORDER BY CO_UNIDADE", new Object[]{ new String(idCnes) });
	}

    /**
     * No-argument form: every call borrows and closes its own connection.
     */
    public SgasPessoaDao () {
    }
    
    /**
     * Shares the given connection across calls; the caller is responsible for closing it.
     */
    public SgasPessoaDao (Connection userConn) {
        this.userConn = userConn;
    }
    
    /**
     * Sets the value of maxRows
     */
    public void setMaxRows(int maxRows) {
        this.maxRows = maxRows;
    }

    /**
     * Gets the value of maxRows
     */
    public int getMaxRows() {
        return maxRows;
    }

    /**
     * Gets the name of the table associated with this dao and dto
     */
    public String getTableName() {
        // Read by the field initialisers of SQL_SELECT, SQL_INSERT, SQL_UPDATE and SQL_DELETE, and
        // by deleteAll.
        return "sgas_pessoa";
    }

    /**
     * Fetches a single row from the result set
     */
    protected SgasPessoa fetchSingleResult(ResultSet rs) throws SQLException {
        // Reads only the first row and returns null when the result set is empty.
        if (rs.next()) {
            SgasPessoa dto = new SgasPessoa();
            populateDto(dto, rs);
            return dto;
        }
        return null;
    }

    /**
     * Fetches multiple rows from the result set
     */
    protected SgasPessoa[] fetchMultiResults(ResultSet rs) throws SQLException {
        Collection<SgasPessoa> resultList = new ArrayList<SgasPessoa>();
        while (rs.next()) {
            SgasPessoa dto = new SgasPessoa();
            populateDto(dto, rs);
            resultList.add(dto);
        }
        // An empty result gives a zero-length array.
        SgasPessoa[] ret = new SgasPessoa[resultList.size()];
        resultList.toArray(ret);
        return ret;
    }

    /**
     * Populates a DTO with data from a ResultSet
     */
    protected void populateDto(SgasPessoa dto, ResultSet rs) throws SQLException {
        // getInt returns 0 for NULL, so wasNull sets the separate null flag.
        dto.setIdPessoa(rs.getInt("ID_PESSOA"));
        if (rs.wasNull()) {
            dto.setIdPessoaNull(true);
        }
        // The result set must contain every column read here by name, DT_ATUALIZACAO included; a
        // query that lacks one makes the getter throw SQLException.
        dto.setNoPessoa(rs.getString("NO_PESSOA"));
        dto.setTpPessoa(rs.getString("TP_PESSOA"));
        dto.setDtNascimento(rs.getDate("DT_NASCIMENTO"));
        dto.setNoMae(rs.getString("NO_MAE"));
        dto.setNuCep(rs.getString("NU_CEP"));
        dto.setDsLogradouro(rs.getString("DS_LOGRADOURO"));
        dto.setNoResponsavel(rs.getString("NO_RESPONSAVEL"));
        dto.setDsComplemento(rs.getString("DS_COMPLEMENTO"));
        dto.setNoBairro(rs.getString("NO_BAIRRO"));
        dto.setNuEndereco(rs.getString("NU_ENDERECO"));
        dto.setStSexo(rs.getString("ST_SEXO"));
        dto.setDsEmail(rs.getString("DS_EMAIL"));
        dto.setTpOrigem(rs.getString("TP_ORIGEM"));
        dto.setCoIbgeMunicipio(rs.getLong("CO_IBGE_MUNICIPIO"));
        if (rs.wasNull()) {
            dto.setCoIbgeMunicipioNull(true);
        }
        dto.setNuTelefone(rs.getString("NU_TELEFONE"));
        
        // Nationality, race and street type are read as text codes, and each null flag is set
        // straight after its own read, because wasNull only reflects the latest column.
        dto.setCoNacionalidade(rs.getString("CO_NACIONALIDADE"));
        if (rs.wasNull()) {
            dto.setCoNacionalidadeNull(true);
        }
        
        dto.setIdRaca(rs.getString("ID_RACA"));
        if (rs.wasNull()) {
            dto.setIdRacaNull(true);
        }
        
        dto.setCoTipoLogradouro(rs.getString("CO_TIPO_LOGRADOURO"));
        if (rs.wasNull()) {
            dto.setCoTipoLogradouroNull(true);
        }

        dto.setNuTelefoneCelular(rs.getString("NU_TELEFONE_CELULAR"));
        dto.setCoTriboIndigena(rs.getString("CO_TRIBO_INDIGENA"));
        if (rs.wasNull()) {
            dto.setIdVersaoCnesNull(true);
        } 
        else{
        	dto.setIdVersaoCnes(rs.getInt("ID_VERSAO_CNES"));
        }
        if (rs.wasNull()) {
            dto.setIdCnesNull(true);
        } 
        else{
        	dto.setCoUnidade(rs.getString("CO_UNIDADE"));
        }
        dto.setDtAtualizacao(rs.getDate("DT_ATUALIZACAO"));
        
    }

    /**
     * Resets the DTO; this dao clears no attributes
     */
    protected void reset(SgasPessoa dto) {
    }

    /**
     * Fetches rows using a dynamic SELECT statement in a prepared statement
     * 
     * @param sql sql query
     * @param sqlParams array of parameters
     * @return array of dto
     */
    public SgasPessoa[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
        // declare variables
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            // get the user-specified connection or get a connection
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            // construct the SQL statement
            String SQL = sql;

            Logger.log("Executing " + SQL);

            // prepare statement
            stmt = conn.prepareStatement(SQL);
            // A maxRows of 0 means no limit.
            stmt.setMaxRows(maxRows);

            // bind parameters
            for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
                // Parameters bind positionally from 1 through setObject, so their Java types must
                // suit the columns; a null sqlParams binds nothing.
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
     * Fetches rows using a dynamic WHERE clause in a prepared statement
     * 
     * @param sql sql query
     * @param sqlParams array of sql parameters
     * @return array of dto
     */
    public SgasPessoa[] findByDynamicWhere(String sql, Object[] sqlParams) throws DaoException {
        // declare variables
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            // get the user-specified connection or get a connection
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            // construct the SQL statement
            String SQL = SQL_SELECT + " WHERE " + sql;

            // The caller's fragment follows WHERE verbatim; for example "NO_PESSOA = ? AND ST_SEXO
            // = ?" needs two parameters in that order.
            Logger.log("Executing " + SQL);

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
     * Consulta Simples: adds the person's documents to the given VO
     *
     * @param pessoa person whose documents are loaded
     * @return the same person with its documents
     */
    public PessoaVO listaDocumentosPessoa(PessoaVO pessoa) throws DaoException {
        // declare variables
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            // get the user-specified connection or get a connection
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            // construct the SQL statement
            String SQL = "SELECT PECDOC.NU_DOCUMENTO, DOC.DS_TIPO_DOCUMENTO, DOC.ID_TIPO_DOCUMENTO " +
                "FROM SGAS_PESSOA_DOCUMENTO AS PECDOC, SGAS_TIPO_DOCUMENTO AS DOC " +
                "WHERE PECDOC.ID_TIPO_DOCUMENTO = DOC.ID_TIPO_DOCUMENTO " +
                "AND PECDOC.ID_PESSOA = ?";

            Logger.log("Executing " + SQL);

            // prepare statement
            stmt = conn.prepareStatement(SQL);
            // The person's int id is bound as a long.
            stmt.setLong(1, pessoa.getIdPessoa());
            
            rs = stmt.executeQuery();
            while(rs.next()){
            	// Each document of the person is appended to the VO; documents already on the VO
            	// are not cleared first.
            	pessoa.addDocumento(rs.getInt("ID_TIPO_DOCUMENTO"),rs.getString("NU_DOCUMENTO"), rs.getString("DS_TIPO_DOCUMENTO"));
            }
            return pessoa;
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
     * Lists the professionals from CNES and the local persons of type 'PF',
     * each with its CPF, CNS and occupations
     *
     * @return list of professionals
     */
    public List<PessoaVO> listaProfissionais() throws DaoException {
        // declare variables
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        Statement stmt = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        List<PessoaVO> pessoas = new ArrayList<PessoaVO>();

        try {
            // get the user-specified connection or get a connection
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            // construct the SQL statement
            String SQL = " SELECT  " +
                "\tPROF.CO_PROFISSIONAL_SUS,  " +
                "\tPROF.NO_PROFISSIONAL,  " +
                "\tPROF.NU_CPF_PROFISSIONAL,  " +
                "\tPROF.NU_CNS  " +
                "FROM   " +
                "\tCNES.TB_PROFISSIONAL PROF  " +
                "UNION   " +
                "SELECT  CAST(PES.ID_PESSOA AS VARCHAR), PES.NO_PESSOA,   " +
                "\t\t\t( SELECT PESDOC.NU_DOCUMENTO   " +
                "\t\t\t\tFROM SGAS_PESSOA_DOCUMENTO PESDOC, SGAS_TIPO_DOCUMENTO DOC   " +
                "\t\t\t\tWHERE PESDOC.ID_TIPO_DOCUMENTO = DOC.ID_TIPO_DOCUMENTO AND   " +
                "\t\t\t\tDOC.ID_TIPO_DOCUMENTO = 4 AND   " +
                "\t\t\t\tPESDOC.ID_PESSOA = PES.ID_PESSOA   " +
                "\t\t\t) AS NUM_CPF, " +
                "\t\t\t( SELECT PESDOC.NU_DOCUMENTO FROM SGAS_PESSOA_DOCUMENTO PESDOC, SGAS_TIPO_DOCUMENTO DOC   " +
                "\t\t\t\tWHERE PESDOC.ID_TIPO_DOCUMENTO = DOC.ID_TIPO_DOCUMENTO AND   " +
                "\t\t\t\tDOC.ID_TIPO_DOCUMENTO = 7 AND   " +
                "\t\t\t\tPESDOC.ID_PESSOA = PES.ID_PESSOA   " +
                "\t\t\t) AS NU_CNS  " +
                "\t\t\tFROM SGAS_PESSOA AS PES " +
                "\t\t\tLEFT JOIN SGAS_PROFISSIONAL_CBO AS PORCBO  " +
                "\t\t\tON PES.ID_PESSOA = PORCBO.ID_PROFISSIONAL  " +
                "\t\t\tWHERE PES.TP_PESSOA = 'PF'     " +
                "\t\t\tGROUP BY ID_PESSOA, NO_PESSOA ";

            // The UNION text is the same as SQL_SELECT_PROFISSIONAIS.
            Logger.log("Executing " + SQL);
            stmt = conn.createStatement();
            rs = stmt.executeQuery(SQL);
            // Prepared once and rerun for each professional row. The outer result set stays open
            // meanwhile, so both statements use the connection at the same time.
            pstmt = conn.prepareStatement("select carga.CO_PROFISSIONAL_SUS, carga.CO_CBO, CBO.NO_OCUPACAO " +
                "from cnes.tb_carga_horaria_sus carga, sigtap.sigtap_OCUPACAO CBO " +
                "WHERE carga.co_cbo = CBO.CO_OCUPACAO AND carga.co_profissional_sus = ?");

            while (rs.next()) {
                PessoaVO vo = new PessoaVO();
                // Column names come from the UNION's first SELECT, so local persons' data also
                // arrives under NO_PROFISSIONAL, NU_CPF_PROFISSIONAL and NU_CNS.
                vo.setNumeroCns(rs.getString("NU_CNS"));
                vo.setNomePessoa(rs.getString("NO_PROFISSIONAL"));
                vo.setCoProfissionalSus(rs.getString("CO_PROFISSIONAL_SUS"));
                vo.addDocumento(PessoaVO.TIPO_DOCUMENTO_CPF, rs.getString("NU_CPF_PROFISSIONAL"), "CPF");
                vo.addDocumento(PessoaVO.TIPO_DOCUMENTO_CNS, rs.getString("NU_CNS"), "CNS");

                // occupations (CBO) of the professional
                pstmt.clearParameters();
                // For rows from the local half, this code is the person id as text, and that is
                // what the workload table is searched by.
                pstmt.setString(1, vo.getCoProfissionalSus());
                ResultSet pstmtRs = pstmt.executeQuery();
                while (pstmtRs.next()) {
                    vo.addOcupacao(pstmtRs.getString("CO_CBO"), pstmtRs.getString("NO_OCUPACAO"));
                }
                // Each occupation cursor is closed per row, so cursors do not pile up over a long
                // list.
                pstmtRs.close();
                pessoas.add(vo);
            }
            return pessoas;
        } catch (Exception _e) {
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


	
	//Conexão fornecida pelo usuário
	
	/**
	 * Recupera uma lista com pessoal 
	 * @return List com PessoaVO 
	 * @throws DaoException se houver erro
	 */
	public List<PessoaVO> listaProfissionaisUnidade(String coUnidade) throws DaoException {

		final boolean isConnSupplied = userConn != null;
		Connection conn = null;
		PreparedStatement pstmtProfissionais = null;
		PreparedStatement pstmtOcupacoes = null;
		
		List<PessoaVO> pessoas = new ArrayList<PessoaVO>();
		try {

			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// The UNION sits in derived table TB so the whole result can be filtered: only
			// professionals whose NU_CNS appears in SPPS_PRODUCAO_BPA remain. The unit parameter
			// restricts only the local 'PF' half; the CNES half is not filtered by unit. ID_PESSOA
			// || '' turns the id into text so it matches the first column of the UNION.
			String sql = "SELECT * FROM ( " +
			"SELECT    " +
			"\tPROF.CO_PROFISSIONAL_SUS,  " +
			"\t \tPROF.NO_PROFISSIONAL,  " +
			"\t \tPROF.NU_CPF_PROFISSIONAL,  " +
			"\t \tPROF.NU_CNS   " +
			"FROM   " + 
			"\t \tCNES.TB_PROFISSIONAL PROF " +
			"\tUNION   " + 
			"SELECT  PES.ID_PESSOA || '', PES.NO_PESSOA, " + 
			"( SELECT PESDOC.NU_DOCUMENTO  " + 
			"\t\t\t\t\t\t\t\tFROM SGAS_PESSOA_DOCUMENTO PESDOC, SGAS_TIPO_DOCUMENTO DOC  " + 
			"\t\t\t\t\t\t\t\tWHERE PESDOC.ID_TIPO_DOCUMENTO = DOC.ID_TIPO_DOCUMENTO AND DOC.ID_TIPO_DOCUMENTO = 4  " +
			"\t\t\t\t\t\t\t\tAND PESDOC.ID_PESSOA = PES.ID_PESSOA ) AS NUM_CPF,  " +
			"\t\t\t\t\t\t\t\t( SELECT PESDOC.NU_DOCUMENTO FROM SGAS_PESSOA_DOCUMENTO PESDOC, SGAS_TIPO_DOCUMENTO DOC  " +
			"\t\t\t\t\t\t\t\t\tWHERE PESDOC.ID_TIPO_DOCUMENTO = DOC.ID_TIPO_DOCUMENTO AND    " +
			"\t\t\t\t\t\t\t\t\tDOC.ID_TIPO_DOCUMENTO = 7 AND PESDOC.ID_PESSOA = PES.ID_PESSOA ) AS NU_CNS  " +
			"\t\tFROM SGAS_PESSOA AS PES  " +
			"\t\tLEFT JOIN SGAS_PROFISSIONAL_CBO AS PORCBO ON PES.ID_PESSOA = PORCBO.ID_PROFISSIONAL WHERE  " + 
			"\tPES.TP_PESSOA = 'PF' AND pes.co_unidade = ? \t\t " + 
			"GROUP BY ID_PESSOA, NO_PESSOA  ) TB "+ 
			"WHERE NU_CNS IN (SELECT NU_CNS_PROFISSIONAL FROM SPPS_PRODUCAO_BPA) ";
			Logger.log("Executing " + sql);
			pstmtProfissionais = conn.prepareStatement(sql);
			
			// ocupações (CBO) do profissional na unidade
			pstmtOcupacoes = conn.prepareStatement(
			"select carga.CO_PROFISSIONAL_SUS, carga.CO_CBO, CBO.NO_OCUPACAO from cnes.tb_carga_horaria_sus carga, sigtap.sigtap_OCUPACAO CBO WHERE " +
			"carga.co_cbo = CBO.CO_OCUPACAO AND " +		
			"carga.co_profissional_sus = ? "+
			"AND carga.CO_UNIDADE = ?");
			
			pstmtProfissionais.clearParameters();
			// The only placeholder in the professional query is the local half's unit.
			pstmtProfissionais.setString(1, coUnidade);
			ResultSet rsProfissionais = pstmtProfissionais.executeQuery();
			while (rsProfissionais.next()) {
				PessoaVO vo = new PessoaVO();
				vo.setCoProfissionalSus(rsProfissionais.getString("CO_PROFISSIONAL_SUS"));
				vo.setNumeroCns(rsProfissionais.getString("NU_CNS"));
				vo.setNomePessoa(rsProfissionais.getString("NO_PROFISSIONAL"));
				vo.addDocumento(PessoaVO.TIPO_DOCUMENTO_CPF, rsProfissionais.getString("NU_CPF_PROFISSIONAL"), "CPF");
				vo.addDocumento(PessoaVO.TIPO_DOCUMENTO_CNS, rsProfissionais.getString("NU_CNS"), "CNS");
				
				pstmtOcupacoes.clearParameters();
				pstmtOcupacoes.setString(1, vo.getCoProfissionalSus());
				// Occupations are limited to the same unit, so a professional working in several
				// units shows only this unit's occupations.
				pstmtOcupacoes.setString(2, coUnidade);
				ResultSet rsOcupacoes = pstmtOcupacoes.executeQuery();
				while (rsOcupacoes.next()) {
					vo.addOcupacao(rsOcupacoes.getString("CO_CBO"), rsOcupacoes.getString("NO_OCUPACAO"));
				}
				rsOcupacoes.close();

				pessoas.add(vo);
			}
			
			return pessoas;

		} catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}
	
	/**
	 * Recupera uma lista com pessoal 
	 * @return List com PessoaVO 
	 * @throws DaoException se houver erro
	 */
	public List<PessoaVO> listaProfissionaisExecutanteUnidade(String coUnidade, Integer idComp) throws DaoException {

		final boolean isConnSupplied = userConn != null;
		Connection conn = null;
		PreparedStatement pstmtProfissionais = null;
		PreparedStatement pstmtOcupacoes = null;
		
		List<PessoaVO> pessoas = new ArrayList<PessoaVO>();
		try {

			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			// Selects CNES professionals with workload in the unit for CNES version idComp and
			// non-zero ambulatory hours; DISTINCT keeps one row per professional even with several
			// workload rows. idComp is concatenated into the text, so a null value produces "=
			// null", which matches no row, and the list comes back empty.
			String sql = " SELECT  " +
			"\tdistinct PROF.CO_PROFISSIONAL_SUS,  " +
			"\tPROF.NO_PROFISSIONAL,  " +
			"\tPROF.NU_CPF_PROFISSIONAL,  " +
			"\tPROF.NU_CNS  " +
			"FROM   " + 
			"\tCNES.TB_PROFISSIONAL PROF,    " +
			"cnes.tb_carga_horaria_sus carga  " +
			"where carga.co_profissional_sus = prof.co_profissional_sus  " +
			"and carga.co_unidade = ?" +
			" and carga.id_versao_cnes = " +idComp +
			" and carga.qt_carga_horaria_ambulatorio <> 0";
					
					
			Logger.log("Executing " + sql);
			pstmtProfissionais = conn.prepareStatement(sql);
			
			// ocupações (CBO) do profissional na unidade
			pstmtOcupacoes = conn.prepareStatement(
			"select carga.CO_PROFISSIONAL_SUS, carga.CO_CBO, CBO.NO_OCUPACAO from cnes.tb_carga_horaria_sus carga, sigtap.sigtap_OCUPACAO CBO WHERE " +
			"carga.co_cbo = CBO.CO_OCUPACAO AND " +		
			"carga.co_profissional_sus = ? "+
			"AND carga.CO_UNIDADE = ?");
			
			pstmtProfissionais.clearParameters();
			// The unit is bound to the professional query's only placeholder and, for each row, to
			// the occupation query as well.
			pstmtProfissionais.setString(1, coUnidade);
			ResultSet rsProfissionais = pstmtProfissionais.executeQuery();
			while (rsProfissionais.next()) {
				PessoaVO vo = new PessoaVO();
				vo.setCoProfissionalSus(rsProfissionais.getString("CO_PROFISSIONAL_SUS"));
				vo.setNumeroCns(rsProfissionais.getString("NU_CNS"));
				vo.setNomePessoa(rsProfissionais.getString("NO_PROFISSIONAL"));
				vo.addDocumento(PessoaVO.TIPO_DOCUMENTO_CPF, rsProfissionais.getString("NU_CPF_PROFISSIONAL"), "CPF");
				vo.addDocumento(PessoaVO.TIPO_DOCUMENTO_CNS, rsProfissionais.getString("NU_CNS"), "CNS");
				
				pstmtOcupacoes.clearParameters();
				pstmtOcupacoes.setString(1, vo.getCoProfissionalSus());
				pstmtOcupacoes.setString(2, coUnidade);
				ResultSet rsOcupacoes = pstmtOcupacoes.executeQuery();
				while (rsOcupacoes.next()) {
					vo.addOcupacao(rsOcupacoes.getString("CO_CBO"), rsOcupacoes.getString("NO_OCUPACAO"));
				}
				rsOcupacoes.close();

				pessoas.add(vo);
			}
			
			return pessoas;

		} catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Recupera uma lista com pessoal autorizador
	 * @return List com PessoaVO 
	 * @throws DaoException se houver erro
	 */
	public List<PessoaVO> listaProfissionaisAutorizador() throws DaoException {
		final boolean isConnSupplied = userConn != null;
		Connection conn = null;
		Statement stmt = null;
		PreparedStatement pstmtOcupacoes = null;
		ResultSet rs = null;
		List<PessoaVO> pessoas = new ArrayList<PessoaVO>();
		try {

			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// The UNION text is the same as SQL_SELECT_PROFISSIONAIS_AUTORIZADOR.
			String sql = " SELECT  " +
			"\tPROF.CO_PROFISSIONAL_SUS,  " +
			"\tPROF.NO_PROFISSIONAL,  " +
			"\tPROF.NU_CPF_PROFISSIONAL,  " +
			"\tPROF.NU_CNS  " +
			"FROM   " + 
			"\tCNES.TB_PROFISSIONAL PROF  " +
			"UNION   " + 
			"SELECT  CAST(PES.ID_PESSOA AS VARCHAR), PES.NO_PESSOA,   " +
			"\t\t\t( SELECT PESDOC.NU_DOCUMENTO   " +
			"\t\t\t\tFROM SGAS_PESSOA_DOCUMENTO PESDOC, SGAS_TIPO_DOCUMENTO DOC   " +
			"\t\t\t\tWHERE PESDOC.ID_TIPO_DOCUMENTO = DOC.ID_TIPO_DOCUMENTO AND   " +
			"\t\t\t\tDOC.ID_TIPO_DOCUMENTO = 4 AND   " +
			"\t\t\t\tPESDOC.ID_PESSOA = PES.ID_PESSOA   " +
			"\t\t\t) AS NUM_CPF, " +
			"\t\t\t( SELECT PESDOC.NU_DOCUMENTO FROM SGAS_PESSOA_DOCUMENTO PESDOC, SGAS_TIPO_DOCUMENTO DOC   " +
			"\t\t\t\tWHERE PESDOC.ID_TIPO_DOCUMENTO = DOC.ID_TIPO_DOCUMENTO AND   " +
			"\t\t\t\tDOC.ID_TIPO_DOCUMENTO = 7 AND   " +
			"\t\t\t\tPESDOC.ID_PESSOA = PES.ID_PESSOA   " +
			"\t\t\t) AS NU_CNS  " +
			"\t\t\tFROM SGAS_PESSOA AS PES " +
			"\t\t\tLEFT JOIN SGAS_PROFISSIONAL_CBO AS PORCBO  " +
			"\t\t\tON PES.ID_PESSOA = PORCBO.ID_PROFISSIONAL  " +
			"\t\t\tWHERE PES.TP_PESSOA = 'PF'     " +
			"\t\t\tGROUP BY ID_PESSOA, NO_PESSOA ";
			Logger.log("Executing " + sql);
			stmt = conn.createStatement();
			rs = stmt.executeQuery(sql);
			
			pstmtOcupacoes = conn.prepareStatement(
			"select carga.CO_PROFISSIONAL_SUS, carga.CO_CBO, CBO.NO_OCUPACAO from cnes.tb_carga_horaria_sus carga, sigtap.sigtap_OCUPACAO CBO WHERE " +
			"carga.co_cbo = CBO.CO_OCUPACAO AND " +		
			"carga.co_profissional_sus = ?");
			
			while (rs.next()) {
				PessoaVO vo = new PessoaVO();
				vo.setIdPessoa(rs.getInt("ID_PESSOA"));
				vo.setNumeroCns(rs.getString("NU_CNS"));
				vo.setNomePessoa(rs.getString("NO_PESSOA"));
				vo.addDocumento(PessoaVO.TIPO_DOCUMENTO_CPF, rs.getString("NUM_CPF"), "CPF");
				vo.addDocumento(PessoaVO.TIPO_DOCUMENTO_CNS, rs.getString("NU_CNS"), "CNS");
				pstmtOcupacoes.clearParameters();
				// The occupation query's placeholder receives the VO's id, bound as an int.
				pstmtOcupacoes.setInt(1, vo.getIdPessoa());
				ResultSet rsOcupacoes = pstmtOcupacoes.executeQuery();
				while (rsOcupacoes.next()) {
					vo.addOcupacao(rsOcupacoes.getString("CO_OCUPACAO"), rsOcupacoes.getString("NO_OCUPACAO"));
				}
				rsOcupacoes.close();

				pessoas.add(vo);
			}
			return pessoas;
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
	 * Recupera uma lista todos os pacientes que possuem prontuário 
	 * @return List com PacienteProntuarioVO 
	 * @throws DaoException se houver erro
	 */
	public List<PacienteProntuarioVO> listaPacientesProntuario() throws DaoException {

		final boolean isConnSupplied = userConn != null;
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		List<PacienteProntuarioVO> pessoas = new ArrayList<PacienteProntuarioVO>();
		try {

			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// DISTINCT applies to id, name and record number together: a patient with episodes
			// under two record numbers yields two VOs, while repeated episodes under one number
			// yield one.
			String sql = "SELECT DISTINCT PE.ID_PESSOA, PE.NO_PESSOA, ATEND.NU_PRONTUARIO " +
			"FROM  SGAS_PESSOA AS PE " +
			"INNER JOIN SGAS_ATENDIMENTO AS ATEND ON " +
			"PE.ID_PESSOA = ATEND.ID_PACIENTE " +
			"WHERE NU_PRONTUARIO IS NOT NULL";
			Logger.log("Executing " + sql);
			stmt = conn.createStatement();
			rs = stmt.executeQuery(sql);
			while (rs.next()) {
				PacienteProntuarioVO vo = new PacienteProntuarioVO();
				vo.setIdPaciente(rs.getInt("ID_PESSOA"));
				vo.setNomePaciente(rs.getString("NO_PESSOA"));
				vo.setNumeroProntuario(rs.getString("NU_PRONTUARIO"));
				pessoas.add(vo);
			}
			
			return pessoas;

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
	 * Recupera uma lista todos os pacientes 
	 * @return List com PacienteProntuarioVO 
	 * @throws DaoException se houver erro
	 */
	public List<PacienteProntuarioVO> listaPacientes() throws DaoException {

		final boolean isConnSupplied = userConn != null;
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		List<PacienteProntuarioVO> pessoas = new ArrayList<PacienteProntuarioVO>();
		try {

			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// The join adds no selected column, so DISTINCT reduces a patient with three episodes
			// back to one row, and the outer join keeps patients without episodes.
			String sql = " SELECT distinct ID_PESSOA, NO_PESSOA , DT_NASCIMENTO, NO_MAE " + 
			" FROM SGAS_PESSOA  P LEFT OUTER JOIN SGAS_ATENDIMENTO A ON A.ID_PACIENTE = P.ID_PESSOA " +
			" WHERE TP_PESSOA = 'PC' " + 
			" ORDER BY NO_PESSOA";
			Logger.log("Executing " + sql);
			stmt = conn.createStatement();
			rs = stmt.executeQuery(sql);
			while (rs.next()) {
				PacienteProntuarioVO vo = new PacienteProntuarioVO();
				vo.setIdPaciente(rs.getInt("ID_PESSOA"));
				vo.setNomePaciente(rs.getString("NO_PESSOA"));
				vo.setDtNascimento(rs.getDate("DT_NASCIMENTO"));
				vo.setNomeMae(rs.getString("NO_MAE"));
				pessoas.add(vo);
			}
			
			return pessoas;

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
     * Builds a PessoaVO for one id with its descriptive lookups, all its documents and, for
     * non-patients, its occupations in the current establishment. If no person has the id, an
     * empty VO is returned rather than null.
     */
    public PessoaVO detalharPessoa(final int idPessoa) throws DaoException {
        final boolean isConnSupplied = userConn != null;
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        final PessoaVO pessoa = new PessoaVO();
        try {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();
            final String sql = "SELECT PE.ID_PESSOA, PE.CO_IBGE_MUNICIPIO, PE.CO_NACIONALIDADE, PE.ID_RACA, PE.CO_TIPO_LOGRADOURO, PE.TP_PESSOA,\r\n"
                    + "  PE.TP_ORIGEM, PE.NO_PESSOA, PE.NO_MAE, PE.DS_EMAIL, PE.NO_RESPONSAVEL, PE.DT_NASCIMENTO, PE.DS_LOGRADOURO, PE.DS_COMPLEMENTO, PE.NO_BAIRRO,\r\n"
                    + "  PE.NU_ENDERECO, PE.NU_CEP, PE.ST_SEXO, PE.NU_TELEFONE, PE.NU_TELEFONE_CELULAR, PE.CO_UNIDADE, PE.ID_VERSAO_CNES, \r\n"
                    + "  NAC.DS_NACIONALIDADE, MUN.DS_SIGLA_UF, MUN.NO_LOCALIDADE,\r\n"
                    + "  PESDOC.NU_DOCUMENTO, PESDOC.ID_TIPO_DOCUMENTO, DOC.DS_TIPO_DOCUMENTO, RACA.DS_RACA,\r\n"
                    + "  LOGR.DS_TIPO_LOGRADOURO\r\n"
                    + "FROM SGAS_PESSOA AS PE\r\n"
                    + "LEFT JOIN SGAS_PESSOA_DOCUMENTO AS PESDOC \r\n"
                    + "ON PE.ID_PESSOA = PESDOC.ID_PESSOA \r\n"
                    + "LEFT JOIN SGAS_NACIONALIDADE AS NAC\r\n"
                    + "ON PE.CO_NACIONALIDADE = NAC.CO_NACIONALIDADE \r\n"
                    + "LEFT JOIN SGAS_MUNICIPIO AS MUN\r\n"
                    + "ON PE.CO_IBGE_MUNICIPIO = MUN.CO_IBGE_MUNICIPIO\r\n"
                    + "LEFT JOIN SGAS_TIPO_DOCUMENTO AS DOC\r\n"
                    + "ON PESDOC.ID_TIPO_DOCUMENTO = DOC.ID_TIPO_DOCUMENTO\r\n"
                    + "LEFT JOIN SGAS_RACA AS RACA\r\n"
                    + "ON PE.ID_RACA = RACA.ID_RACA\r\n"
                    + "LEFT JOIN SGAS_TIPO_LOGRADOURO AS LOGR \r\n"
                    + "ON PE.CO_TIPO_LOGRADOURO = LOGR.CO_TIPO_LOGRADOURO\r\n"
                    + "WHERE  PE.ID_PESSOA = ?";
            Logger.log("Executing " + sql);
            stmt = conn.prepareStatement(sql);
            stmt.clearParameters();
            stmt.setInt(1, idPessoa);
            rs = stmt.executeQuery();
            // -1 means no row has been read yet.
            int idPessoaAnterior = -1;
            while (rs.next()) {
                final int idPessoaAtual = rs.getInt("ID_PESSOA");
                // The query filters a single id, so this branch runs only for the first row, which
                // fills the scalar fields. Later rows repeat those fields and contribute only
                // their document.
                if (idPessoaAtual != idPessoaAnterior) {
                    pessoa.setBairro(rs.getString("NO_BAIRRO"));
                    pessoa.setIdPessoa(rs.getInt("ID_PESSOA"));
                    pessoa.setNumeroCnes(rs.getString("CO_UNIDADE"));
                    // getInt yields 0 for a NULL municipality, so in that case the MunicipioVO
                    // below gets the code "0".
                    pessoa.setCodigoIbgeMunicipio(rs.getInt("CO_IBGE_MUNICIPIO"));
                    pessoa.setCodigoNacionalidade(rs.getString("CO_NACIONALIDADE"));
                    pessoa.setIdRaca(rs.getString("ID_RACA"));
                    pessoa.setRaca(rs.getString("DS_RACA"));
                    pessoa.setCodigoTipoLogradouro(rs.getString("CO_TIPO_LOGRADOURO"));
                    pessoa.setTipoPessoa(rs.getString("TP_PESSOA"));
                    pessoa.setTipoOrigem(rs.getString("TP_ORIGEM"));
                    pessoa.setNomePessoa(rs.getString("NO_PESSOA"));
                    pessoa.setNomeMae(rs.getString("NO_MAE"));
                    pessoa.setNomeResponsavel(rs.getString("NO_RESPONSAVEL"));
                    pessoa.setDataNascimento(rs.getDate("DT_NASCIMENTO"));
                    pessoa.setDescLogradouro(rs.getString("DS_LOGRADOURO"));
                    pessoa.setComplemento(rs.getString("DS_COMPLEMENTO"));
                    pessoa.setNumeroEndereco(rs.getString("NU_ENDERECO"));
                    pessoa.setNumeroCep(rs.getString("NU_CEP"));
                    pessoa.setSexo(rs.getString("ST_SEXO"));
                    pessoa.setNumeroTelefone(rs.getString("NU_TELEFONE"));
                    pessoa.setNumeroTelefoneCelular(rs.getString("NU_TELEFONE_CELULAR"));
                    pessoa.setDescNacionalidade(rs.getString("DS_NACIONALIDADE"));
                    pessoa.setSiglaUf(rs.getString("DS_SIGLA_UF"));
                    pessoa.setEndereco(rs.getString("DS_LOGRADOURO"));
                    pessoa.setMunicipio(new MunicipioVO(String.valueOf(rs.getInt("CO_IBGE_MUNICIPIO")), rs.getString("NO_LOCALIDADE"), rs.getString("DS_SIGLA_UF")));
                    pessoa.setEmail(rs.getString("DS_EMAIL"));
                    pessoa.setTipoLogradouro(new TipoLogradouroVO(rs.getString("CO_TIPO_LOGRADOURO"), rs.getString("DS_TIPO_LOGRADOURO")));
                    final String numeroDocumento = rs.getString("NU_DOCUMENTO");
                    // Without documents the LEFT JOIN returns null number columns, and blank
                    // numbers are skipped as well.
                    if (numeroDocumento != null && !numeroDocumento.trim().equals("")) {
                        final String ds = rs.getString("DS_TIPO_DOCUMENTO");
                        final int tp = rs.getInt("ID_TIPO_DOCUMENTO");
                        // The CNS-type document also fills numeroCns. Every type then falls
                        // through to break and is added to the document list.
                        switch (tp) {
                            case PessoaVO.TIPO_DOCUMENTO_CNS:
                                pessoa.setNumeroCns(numeroDocumento);
                            default:
                                break;
                        }
                        pessoa.addDocumento(tp, numeroDocumento, ds);
                    }
                } else {
                    final String numeroDocumento = rs.getString("NU_DOCUMENTO");
                    if (numeroDocumento != null && !numeroDocumento.trim().equals("")) {
                        final String ds = rs.getString("DS_TIPO_DOCUMENTO");
                        final int tp = rs.getInt("ID_TIPO_DOCUMENTO");
                        switch (tp) {
                            case PessoaVO.TIPO_DOCUMENTO_CNS:
                                pessoa.setNumeroCns(numeroDocumento);
                            default:
                                break;
                        }
                        pessoa.addDocumento(tp, numeroDocumento, ds);
                    }
                }
                idPessoaAnterior = idPessoaAtual;
            }
            // A person with no rows has a null type, so it also takes this branch.
            if (!"PC".equals(pessoa.getTipoPessoa())) {
                // The first statement and cursor are closed before the variables are reused, so
                // finally closes the occupation ones.
                stmt.close();
                rs.close();
                stmt = conn.prepareStatement("SELECT PROFCBO.CO_OCUPACAO, CBO.NO_OCUPACAO \r\n"
                        + "FROM SGAS_PROFISSIONAL_CBO AS PROFCBO\r\n"
                        + "JOIN sigtap.sigtap_OCUPACAO AS CBO\r\n"
                        + "ON PROFCBO.CO_OCUPACAO = CBO.CO_OCUPACAO\r\n"
                        + "WHERE PROFCBO.ID_PROFISSIONAL = ? AND PROFCBO.CO_UNIDADE = ?");
                stmt.setInt(1, pessoa.getIdPessoa());
                // The controller's current establishment is used without a null check, so one must
                // be selected; otherwise the NullPointerException surfaces as DaoException.
                stmt.setString(2, GUIControllerImpl.getInstancia().getCnesEstabelecimento().getCoUnidade());
                rs = stmt.executeQuery();
                while (rs.next()) {
                    pessoa.addOcupacao(rs.getString("CO_OCUPACAO"), rs.getString("NO_OCUPACAO"));
                }
            }
            return pessoa;
        } catch (final Exception e) {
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
     * Deletes a person and all its documents, but only when no care episode names it as patient.
     * Returns the number of person rows deleted: 1 on success, and 0 when deletion is blocked,
     * when pessoa is null or has a negative id, or when the id does not exist.
     */
    public int removerPessoa(final PessoaVO pessoa) throws DaoException {
        final boolean isConnSupplied = userConn != null;
        Connection conn = null;
        PreparedStatement stmt1 = null;
        PreparedStatement stmt2 = null;
        int qtdRows = 0;
        try {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();
            if (pessoa == null || pessoa.getIdPessoa() < 0) {
                return 0;
            }
            stmt1 = conn.prepareStatement("SELECT ID_ATENDIMENTO FROM SGAS_ATENDIMENTO WHERE ID_PACIENTE = ?");
            stmt1.setInt(1, pessoa.getIdPessoa());
            final ResultSet rs = stmt1.executeQuery();
            // Any care episode for the patient blocks the deletion, and nothing is changed.
            if (rs.next()) {
                qtdRows = 0;
            } else {
                stmt1.close();
                // Documents are deleted first so that no document row is left pointing at a
                // deleted person.
                stmt2 = conn.prepareStatement("DELETE FROM SGAS_PESSOA_DOCUMENTO WHERE ID_PESSOA = ?");
                stmt2.setInt(1, pessoa.getIdPessoa());
                stmt2.executeUpdate();
                stmt1 = conn.prepareStatement("DELETE FROM SGAS_PESSOA WHERE ID_PESSOA = ?");
                stmt1.setInt(1, pessoa.getIdPessoa());
                qtdRows = stmt1.executeUpdate();
            }
            rs.close();
        } catch (final Exception e) {
            e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e);
        } finally {
            ResourceManager.close(stmt1);
            ResourceManager.close(stmt2);
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }
        return qtdRows;
    }

    /**
     * Same deletion as removerPessoa, but it is blocked when the person is the responsible
     * professional of any care episode or appears in SGAS_PROCEDIMENTO_PROFISSIONAL.
     */
    public int removerProfissional(final PessoaVO pessoa) throws DaoException {
        final boolean isConnSupplied = userConn != null;
        Connection conn = null;
        PreparedStatement stmt1 = null;
        PreparedStatement stmt2 = null;
        PreparedStatement stmt3 = null;
        int qtdRows = 0;
        try {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();
            if (pessoa == null || pessoa.getIdPessoa() < 0) {
                return 0;
            }
            stmt1 = conn.prepareStatement("SELECT ID_ATENDIMENTO FROM SGAS_ATENDIMENTO WHERE ID_PROFISSIONAL_RESPONSAVEL = ?");
            stmt1.setInt(1, pessoa.getIdPessoa());
            final ResultSet rs = stmt1.executeQuery();
            stmt3 = conn.prepareStatement("SELECT ID_PROCEDIMENTO_REALIZADO FROM SGAS_PROCEDIMENTO_PROFISSIONAL WHERE ID_PROFISSIONAL = ?");
            stmt3.setInt(1, pessoa.getIdPessoa());
            final ResultSet rs2 = stmt3.executeQuery();
            // Both checks are queried before deciding; the || test stops at the first result set
            // that has a row.
            if (rs.next() || rs2.next()) {
                qtdRows = 0;
            } else {
                stmt1.close();
                stmt3.close();
                stmt2 = conn.prepareStatement("DELETE FROM SGAS_PESSOA_DOCUMENTO WHERE ID_PESSOA = ?");
                stmt2.setInt(1, pessoa.getIdPessoa());
                stmt2.executeUpdate();
                stmt1 = conn.prepareStatement("DELETE FROM SGAS_PESSOA WHERE ID_PESSOA = ?");
                stmt1.setInt(1, pessoa.getIdPessoa());
                qtdRows = stmt1.executeUpdate();
            }
            rs.close();
        } catch (final Exception e) {
            e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e);
        } finally {
            ResourceManager.close(stmt1);
            ResourceManager.close(stmt2);
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }
        return qtdRows;
    }

    /**
     * Returns all street types as code and description VOs, in the order the database gives.
     */
    public List<TipoLogradouroVO> listaTiposLogradouro() throws DaoException {
        final boolean isConnSupplied = userConn != null;
        Connection conn = null;
        Statement stmt = null;
        ResultSet rs = null;
        final List<TipoLogradouroVO> tiposLogradouro = new ArrayList<TipoLogradouroVO>();
        try {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();
            final String sql = "SELECT CO_TIPO_LOGRADOURO, DS_TIPO_LOGRADOURO FROM SGAS_TIPO_LOGRADOURO";
            Logger.log("Executing " + sql);
            stmt = conn.createStatement();
            rs = stmt.executeQuery(sql);
            while (rs.next()) {
                final TipoLogradouroVO vo = new TipoLogradouroVO();
                vo.setCodigoTipoLogradouro(rs.getString("CO_TIPO_LOGRADOURO"));
                vo.setDescTipoLogradouro(rs.getString("DS_TIPO_LOGRADOURO"));
                tiposLogradouro.add(vo);
            }
            return tiposLogradouro;
        } catch (final Exception e) {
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
     * Lists the AIHs requested by one professional, with the patient name and main procedure code.
     * All joins are inner, so an authorisation lacking its care episode, patient or
     * SGAS_INTERNACAO row is left out.
     */
    public List<AutorizacaoAIHVO> listaDocumentosPessoaAIH(final long idProfissional) throws DaoException {
        final boolean isConnSupplied = userConn != null;
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        final List<AutorizacaoAIHVO> aihs = new ArrayList<AutorizacaoAIHVO>();
        try {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();
            final String sql = "SELECT AUT.NU_AUTORIZACAO AS NU_AIH, PES2.NO_PESSOA, INTER.CO_PROCEDIMENTO_PRINCIPAL "
                    + "FROM SGAS_AUTORIZACAO AS AUT, SGAS_ATENDIMENTO AS ATEN, SGAS_PESSOA AS PES2, SGAS_PESSOA AS PES1, SGAS_INTERNACAO AS INTER "
                    + "WHERE PES1.ID_PESSOA = AUT.ID_PROFISSIONAL_SOLICITANTE AND AUT.ID_ATENDIMENTO = ATEN.ID_ATENDIMENTO "
                    + "AND ATEN.ID_PACIENTE = PES2.ID_PESSOA AND ATEN.ID_ATENDIMENTO = INTER.ID_ATENDIMENTO AND PES1.ID_PESSOA = ?";
            Logger.log("Executing " + sql);
            stmt = conn.prepareStatement(sql);
            stmt.setLong(1, idProfissional);
            rs = stmt.executeQuery();
            while (rs.next()) {
                final AutorizacaoAIHVO aih = new AutorizacaoAIHVO();
                aih.setNumeroAIH(rs.getString("NU_AIH"));
                // The procedure code is read through getInt and turned back into text: NULL
                // becomes "0", and because it is read as a number it carries no leading zeros.
                aih.setCodigoProcedimentoPrincipal(String.valueOf(rs.getInt("CO_PROCEDIMENTO_PRINCIPAL")));
                aih.setNomePessoa(rs.getString("NO_PESSOA"));
                aihs.add(aih);
            }
            return aihs;
        } catch (final Exception e) {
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
     * One DTO per type-7 document of a 'PF' or 'AT' person; the document number is stored through
     * setCpf.
     */
    public SgasPessoa[] findAllProfissional() throws DaoException {
        final boolean isConnSupplied = userConn != null;
        Connection conn = null;
        Statement stmt = null;
        ResultSet rs = null;
        SgasPessoa[] ret = null;
        try {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();
            final String sql = "select pessoa.id_pessoa, pessoa.NO_PESSOA, pdoc.NU_DOCUMENTO from sgas_pessoa pessoa " +
                           " inner join sgas_pessoa_documento pdoc on pdoc.ID_PESSOA = pessoa.id_pessoa" +
                           " inner join sgas_tipo_documento doc on doc.ID_TIPO_DOCUMENTO = pdoc.ID_TIPO_DOCUMENTO" +
                           " where doc.ID_TIPO_DOCUMENTO = 7" +
                           " and (tp_pessoa = 'PF' or tp_pessoa = 'AT')";
            Logger.log("Executing " + sql);
            stmt = conn.createStatement();
            rs = stmt.executeQuery(sql);
            final Collection<SgasPessoa> resultList = new ArrayList<SgasPessoa>();
            while (rs.next()) {
                SgasPessoa dto;
                dto = new SgasPessoa();
                int i = 1;
                // Columns are read by position: id, name, document number.
                dto.setIdPessoa(rs.getInt(i++));
                dto.setNoPessoa(rs.getString(i++));
                dto.setCpf(rs.getString(i++));
                resultList.add(dto);
            }
            ret = new SgasPessoa[resultList.size()];
            resultList.toArray(ret);
            return ret;
        } catch (final Exception e) {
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
	 * Busca os profissionais (PF ou AT) vinculados a um estabelecimento
	 * 
	 * @param coUnidadeSaude O codigo da unidade
	 * @return Os profissionais encontrados
	 * @throws DaoException
	 */
	public SgasPessoa[] buscaProfissionaisPorEstabelecimento(final String coUnidadeSaude) throws DaoException {
	    
	    final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;            
        SgasPessoa ret[] = null;
        try {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();
            
            // Ties professionals to the unit through occupation links, not through the person's
            // own CO_UNIDADE, so a person with no link in the unit is excluded.
            final String sql = "select pessoa.id_pessoa, pessoa.NO_PESSOA, pdoc.NU_DOCUMENTO from sgas_pessoa pessoa "
			+ " inner join sgas_pessoa_documento pdoc on pdoc.ID_PESSOA = pessoa.id_pessoa"
			+ " inner join sgas_tipo_documento doc on doc.ID_TIPO_DOCUMENTO = pdoc.ID_TIPO_DOCUMENTO"
			+ " where doc.ID_TIPO_DOCUMENTO = 7 and (tp_pessoa = 'PF' or tp_pessoa = 'AT')" 
			+ " and pessoa.id_pessoa in "
			+ "( select id_profissional from sgas_profissional_cbo where co_unidade = ?) ";			
            Logger.log("Executing " + sql);
            
            stmt = conn.prepareStatement(sql);
            stmt.setString(1, coUnidadeSaude);
            rs = stmt.executeQuery();

            // Build the bean collection
            final Collection<SgasPessoa> rsList = new ArrayList<>();
            while (rs.next()) {
                final SgasPessoa dto = new SgasPessoa();                
                int i = 1;
                dto.setIdPessoa(rs.getInt(i++));
                dto.setNoPessoa(rs.getString(i++));
                dto.setCpf(rs.getString(i++));
                rsList.add(dto);
            }

            // Convert the collection to an array
            ret = new SgasPessoa[rsList.size()];
            rsList.toArray(ret);        
            
            return ret;

        } catch (final Exception e) {
            e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e);

        } finally {
            ResourceManager.close(rs);
            ResourceManager.close(stmt);
            // Only close connection if we created it
            // We don't close a connection we didn't create
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }
	    
	}
	
	/**
	 * Busca os profissionais de um tipo vinculados a um estabelecimento
	 * 
	 * @param tipoProfissional O tipo de pessoa do profissional
	 * @param coUnidadeSaude O codigo da unidade
	 * @return Os profissionais encontrados
	 * @throws DaoException
	 */
	public SgasPessoa[] findAllProfissionalPorTipo(final String tipoProfissional, final String coUnidadeSaude) throws DaoException {
	    
	    final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;            
        SgasPessoa ret[] = null;
        try {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();
            
            // As in buscaProfissionaisPorEstabelecimento, except that the exact TP_PESSOA is a
            // parameter; it binds first and the unit second.
            final String sql = "select pessoa.id_pessoa, pessoa.NO_PESSOA, pdoc.NU_DOCUMENTO from sgas_pessoa pessoa "
			+ " inner join sgas_pessoa_documento pdoc on pdoc.ID_PESSOA = pessoa.id_pessoa"
			+ " inner join sgas_tipo_documento doc on doc.ID_TIPO_DOCUMENTO = pdoc.ID_TIPO_DOCUMENTO"
			+ " where doc.ID_TIPO_DOCUMENTO = 7 and (tp_pessoa = ?)"
			+ " and pessoa.id_pessoa in "
			+ "( select id_profissional from sgas_profissional_cbo where co_unidade = ?) ";			
            Logger.log("Executing " + sql);
            
            stmt = conn.prepareStatement(sql);
            stmt.setString(1, tipoProfissional);
            stmt.setString(2, coUnidadeSaude);
            rs = stmt.executeQuery();

            // Build the bean collection
            final Collection<SgasPessoa> rsList = new ArrayList<>();
            while (rs.next()) {
                final SgasPessoa dto = new SgasPessoa();                
                int i = 1;
                dto.setIdPessoa(rs.getInt(i++));
                dto.setNoPessoa(rs.getString(i++));
                dto.setCpf(rs.getString(i++));
                rsList.add(dto);
            }

            // Convert the collection to an array
            ret = new SgasPessoa[rsList.size()];
            rsList.toArray(ret);        
            
            return ret;

        } catch (final Exception e) {
            e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e);

        } finally {
            ResourceManager.close(rs);
            ResourceManager.close(stmt);
            // Only close connection if we created it
            // We don't close a connection we didn't create
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }
	    
	}	
	

    
    
    /**
     * Procura a pessoa para um determinado documento 
     * @param documento O documento com uma pessoa associada 
     * @return A pessoa associada ao documento, ou null se nao houver
     * @throws DaoException
     */
    public PessoaVO recuperaPessoaPorDocumento(final DocumentoVO documento) throws DaoException {
        
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        PessoaVO pessoa = null;
        try {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            final String strSql =  "SELECT PES.ID_PESSOA\r\n"
                                 + "FROM SGAS_PESSOA AS PES, SGAS_PESSOA_DOCUMENTO AS PESDOC\r\n"
                                 + "WHERE PESDOC.ID_PESSOA = PES.ID_PESSOA AND\r\n"
                                 + "PESDOC.NU_DOCUMENTO = ? AND PESDOC.ID_TIPO_DOCUMENTO = ?";
            Logger.log("Executing " + strSql);
            stmt = conn.prepareStatement(strSql);
            // The number is trimmed before binding, so " 123 " finds a stored "123"; the number
            // must not be null.
            stmt.setString(1, documento.getNumeroDocumento().trim());
            stmt.setInt(2, documento.getTipoDocumento());
            rs = stmt.executeQuery();
            // Only the first match is used. The returned VO carries just the id and the searched
            // document, not the person's other data.
            if (rs.next()) {
                pessoa = new PessoaVO();
                pessoa.setIdPessoa(rs.getInt("ID_PESSOA"));
                pessoa.addDocumento(documento);
            }
        } catch (final Exception e) {
            e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e);
        } finally {
            ResourceManager.close(rs);
            ResourceManager.close(stmt);
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }        
        return pessoa;
    }    


    /**
     * @return Lista com os fornecedores ANVISA
     * @throws DaoException
     */
    public List<FornecedorAnvisaVO> listaFornecedoresAnvisa() throws DaoException {
        
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        Statement stmt = null;
        ResultSet rs = null;
        List<FornecedorAnvisaVO> fornecedoresAnvisa = new ArrayList<>();
        try {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            final String select = "SELECT ANV.ID_FORNECEDOR_ANVISA, ANV.DS_NOME_FORNECEDOR_ANVISA, ANV.CNPJ_FORNECEDOR_ANVISA\r\n" +
                "FROM SGAS_FORNECEDOR_ANVISA AS ANV";

            Logger.log("Executing " + select);
            stmt = conn.createStatement();
            rs = stmt.executeQuery(select);
            
            while (rs.next()) {
                
                FornecedorAnvisaVO vo = new FornecedorAnvisaVO();
                vo.setIdFornecedorAnvisa(rs.getInt("ID_FORNECEDOR_ANVISA"));
                vo.setDescNomeFornecedorAnvisa(rs.getString("DS_NOME_FORNECEDOR_ANVISA"));
                vo.setCnpjFornecedorAnvisa(rs.getString("CNPJ_FORNECEDOR_ANVISA"));
                
                fornecedoresAnvisa.add(vo);
            }
            
            return fornecedoresAnvisa;
            
        } catch (final Exception e) {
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
     * @param cnpjFornecedor O CNPJ do fornecedor
     * @return O fornecedor ANVISA, ou null se nao houver
     * @throws DaoException
     */
    public FornecedorAnvisaVO getFornecedorAnvisa(final String cnpjFornecedor) throws DaoException {
     
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        FornecedorAnvisaVO fornecedor = null;        
        
        try {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();
            
            final String sql = "SELECT ID_FORNECEDOR_ANVISA, DS_NOME_FORNECEDOR_ANVISA, CNPJ_FORNECEDOR_ANVISA FROM SGAS_FORNECEDOR_ANVISA WHERE CNPJ_FORNECEDOR_ANVISA = ?";
            stmt = conn.prepareStatement(sql);
            // Exact, untrimmed CNPJ comparison; returns null when no supplier matches.
            stmt.setString(1, cnpjFornecedor);
            rs = stmt.executeQuery();
            
            if (rs.next()) {
               fornecedor = new FornecedorAnvisaVO();
               fornecedor.setIdFornecedorAnvisa(rs.getInt("ID_FORNECEDOR_ANVISA"));
               fornecedor.setDescNomeFornecedorAnvisa(rs.getString("DS_NOME_FORNECEDOR_ANVISA"));
               fornecedor.setCnpjFornecedorAnvisa(rs.getString("CNPJ_FORNECEDOR_ANVISA"));
            }
            
        } catch (final Exception e) {
            e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e);
        } finally {
            ResourceManager.close(rs);
            ResourceManager.close(stmt);
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }        
        
        return fornecedor;
        
    }
    
    
    /**
     * @return Lista com os tipos de profissionais
     * @throws DaoException Exceção
     */
    public List<TipoProfissionalVO> listaTiposProfissional() throws DaoException {
        
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        Statement stmt = null;
        ResultSet rs = null;
        List<TipoProfissionalVO> tiposProfissinal = new ArrayList<>();
        try {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();
            String selectTipos = "SELECT ID_TIPO_PROFISSIONAL, DS_TIPO_PROFISSIONAL FROM SGAS_TIPO_PROFISSIONAL";
            Logger.log("Executing " + selectTipos);
            stmt = conn.createStatement();
            rs = stmt.executeQuery(selectTipos);

            while (rs.next()) {
                // Both the id and the description are read as text.
                TipoProfissionalVO vo = new TipoProfissionalVO(rs.getString("ID_TIPO_PROFISSIONAL"), rs.getString("DS_TIPO_PROFISSIONAL"));
                tiposProfissinal.add(vo);
            }
            return tiposProfissinal;
        } catch (final Exception e) {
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
	 * Verifica a existência de uma pessoa pelos seus documentos
	 * 
	 * @param pessoa
	 *            A pessoa com os documentos a procurar
	 * @param conn
	 *            Uma conexão com uma transação já ativa
	 * @return The given PessoaVO, with its idPessoa set if a person with
	 *         these documents exists
	 */
	public PessoaVO verificaExistenciaPessoa(final PessoaVO pessoa,
			final Connection conn) throws Exception {
		// Builds "SELECT ID_PESSOA FROM SGAS_PESSOA_DOCUMENTO AS PESDOC WHERE" followed by one
		// parenthesised condition per document, joined with AND. Types are written into the text
		// as numbers, and the document numbers bind in the same list order. For example, documents
		// (4, "111") and (7, "222") give "(PESDOC.ID_TIPO_DOCUMENTO = 4 AND PESDOC.NU_DOCUMENTO =
		// ?) AND (PESDOC.ID_TIPO_DOCUMENTO = 7 AND PESDOC.NU_DOCUMENTO = ?)", with "111" at
		// position 1 and "222" at 2.
		final StringBuffer consultaPessoa = new StringBuffer(
				"SELECT ID_PESSOA FROM  ");

		// Without documents no query runs and pessoa comes back unchanged, keeping its negative
		// id, so inserirPessoa inserts it.
		if ((pessoa.getListaDocumentos() != null)
				&& (pessoa.getListaDocumentos().size() > 0)) {

			consultaPessoa.append(" SGAS_PESSOA_DOCUMENTO AS PESDOC WHERE ");
			boolean flagAnd = false;
			final List<DocumentoVO> documentos = pessoa.getListaDocumentos();
			for (final DocumentoVO documento : documentos) {
				// flagAnd places AND between conditions but not before the first one.
				if (flagAnd) {
					consultaPessoa.append(" AND ");
				}
				consultaPessoa.append(" (PESDOC.ID_TIPO_DOCUMENTO = "
						+ documento.getTipoDocumento());
				consultaPessoa.append(" AND PESDOC.NU_DOCUMENTO = ?) ");
				flagAnd = true;
			}

			final PreparedStatement stmt = conn
					.prepareStatement(consultaPessoa.toString());
			int index = 1;
			for (final DocumentoVO documento : documentos) {
				stmt.setString(index++, documento.getNumeroDocumento());
			}
			final ResultSet rs = stmt.executeQuery();
			// Only the first matching row's id is taken; without a match the id stays as it was.
			if (rs.next()) {
				pessoa.setIdPessoa(rs.getInt("ID_PESSOA"));
			}
			rs.close();
			stmt.close();
			return pessoa;
		}
		return pessoa;
	}

	/**
	 * Insere um novo paciente no banco(tabela SGAS_PESSOA) e na tabela de
	 * documento do paciente(SGAS_PESSOA_DOCUMENTO)
	 * 
	 * @param conn
	 *            Uma conexão com uma transação já ativa
	 * @param pessoa
	 *            Os dados do paciente a serem persistidos
	 * @return O paciente inserido com o respectivo idPessoa atualizado
	 */
	public PessoaVO inserePaciente(final Connection conn, final PessoaVO pessoa)
			throws Exception {

		// Inserts the person row on the caller's connection with RETURN_GENERATED_KEYS so the new
		// ID_PESSOA can be read back; its 21 placeholders are filled by preencheCamposPaciente.
		PreparedStatement pstmt = conn
				.prepareStatement(
						"INSERT INTO SGAS_PESSOA (CO_IBGE_MUNICIPIO, CO_NACIONALIDADE, ID_RACA, CO_TIPO_LOGRADOURO, TP_PESSOA, TP_ORIGEM, NO_PESSOA, NO_MAE, NO_RESPONSAVEL, DT_NASCIMENTO, DS_LOGRADOURO, DS_COMPLEMENTO, NO_BAIRRO, NU_ENDERECO, NU_CEP, ST_SEXO, DS_EMAIL, NU_TELEFONE, NU_TELEFONE_CELULAR, CO_UNIDADE, DT_ATUALIZACAO) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
						Statement.RETURN_GENERATED_KEYS);

		preencheCamposPaciente(pstmt, pessoa);
		pstmt.executeUpdate();

		// obtem a chave primaria gerada
		final ResultSet rskey = pstmt.getGeneratedKeys();
		rskey.next();
		// The first column of the generated-key row is the new id, set on pessoa before the
		// document inserts need it.
		final int idPessoa = rskey.getInt(1);
		pessoa.setIdPessoa(idPessoa);
		pstmt.close();

		// insere os documentos do paciente
		final String insertDoc = "INSERT INTO SGAS_PESSOA_DOCUMENTO (ID_TIPO_DOCUMENTO, ID_PESSOA, NU_DOCUMENTO) VALUES (?,?,?)";
		final PreparedStatement pstmtDoc = conn.prepareStatement(insertDoc);
		final List<DocumentoVO> documentos = pessoa.getListaDocumentos();
		// Each document is inserted under the new id. The list must be non-null; an empty list
		// inserts only the person.
		for (final DocumentoVO documento : documentos) {
			pstmtDoc.clearParameters();
			int index = 1;
			pstmtDoc.setInt(index++, documento.getTipoDocumento());
			pstmtDoc.setInt(index++, pessoa.getIdPessoa());
			pstmtDoc.setString(index++, documento.getNumeroDocumento());
			pstmtDoc.executeUpdate();
		}
		pstmtDoc.close();

		return pessoa;
	}


	/**
	 * Preenche todos os campos de uma pessoa/paciente
	 * 
	 * @param pstmt
	 *            O prepared statement a ser preenchido
	 * @param paciente
	 *            A pessoa com os dados a serem persistidos no banco
	 * @return The next free PreparedStatement index
	 */
	private int preencheCamposPaciente(final PreparedStatement pstmt,
			final PessoaVO paciente) throws SQLException {

		// Binds positions 1 to 21 in the column order shared by inserePaciente and alterarPessoa's
		// UPDATE, and returns 22 so alterarPessoa can bind ID_PESSOA there. Changing the column
		// order in one statement means changing the other statement and this method together.
		int index = 1;

		// A municipality code of 0 or less means none and binds NULL.
		if (paciente.getCodigoIbgeMunicipio() > 0) {
			pstmt.setInt(index++, paciente.getCodigoIbgeMunicipio());
		} else {
			pstmt.setNull(index++, java.sql.Types.INTEGER);
		}

		// Nationality, race and street type use "0" for none. Their getters must not return null,
		// because equals is called on the result.
		if (!paciente.getCodigoNacionalidade().equals("0")) {
			pstmt.setString(index++, paciente.getCodigoNacionalidade());
		} else {
			pstmt.setNull(index++, java.sql.Types.INTEGER);
		}

		if (!paciente.getIdRaca().equals("0")) {
			pstmt.setString(index++, paciente.getIdRaca());
		} else {
			pstmt.setNull(index++, java.sql.Types.INTEGER);
		}

		if (!paciente.getCodigoTipoLogradouro().equals("0")) {
			pstmt.setString(index++, paciente.getCodigoTipoLogradouro());
		} else {
			pstmt.setNull(index++, java.sql.Types.INTEGER);
		}

		pstmt.setString(index++, paciente.getTipoPessoa());
		pstmt.setString(index++, paciente.getTipoOrigem());
		pstmt.setString(index++, paciente.getNomePessoa());
		pstmt.setString(index++, paciente.getNomeMae());
		pstmt.setString(index++, paciente.getNomeResponsavel());
		// The VO already holds a java.sql.Date, so it is bound directly; null binds NULL.
		pstmt.setDate(index++, paciente.getDataNascimento());
		pstmt.setString(index++, paciente.getEndereco());
		pstmt.setString(index++, paciente.getComplemento());
		pstmt.setString(index++, paciente.getBairro());
		pstmt.setString(index++, paciente.getNumeroEndereco());
		pstmt.setString(index++, paciente.getNumeroCep());
		
		// o sexo é gravado apenas com o primeiro caracter
		if ((paciente.getSexo() != null) && (paciente.getSexo().length() > 1)) {
			// The VO itself is changed, not only the statement: "Masculino" becomes "M" on
			// paciente.
			paciente.setSexo(paciente.getSexo().charAt(0) + "");
		}

		pstmt.setString(index++, paciente.getSexo());
		// The email is trimmed, and null stays null.
		if (paciente.getEmail() == null) {
			pstmt.setString(index++, null);
		} else {
			pstmt.setString(index++, paciente.getEmail().trim());
		}

		pstmt.setString(index++, paciente.getNumeroTelefone());
		pstmt.setString(index++, paciente.getNumeroTelefoneCelular());

		// A null or empty CNES number binds NULL to CO_UNIDADE.
		if ((paciente.getNumeroCnes() != null)
				&& !paciente.getNumeroCnes().equals("")) {
			pstmt.setString(index++, paciente.getNumeroCnes());
		} else {
			pstmt.setNull(index++, java.sql.Types.VARCHAR);
		}

		// DT_ATUALIZACAO comes from the VO, so a null date writes NULL rather than the current
		// time.
		pstmt.setDate(index++, paciente.getDtAtualizacao());
		return index;
	}

	/**
	 * Atualiza os dados de uma pessoa/paciente e seus respectivos documentos
	 * 
	 * @param conn
	 *            Uma conexão com uma transação já ativa
	 * @param pessoa
	 *            A pessoa com os dados a serem atualizados
	 * @return A pessoa que foi atualizada
	 */
	public PessoaVO alterarPessoa(final Connection conn, final PessoaVO pessoa) throws Exception {

		// When pessoa is null or its name is null or empty, nothing is written and pessoa is
		// returned as is.
		if ((pessoa != null) && (pessoa.getNomePessoa() != null)
				&& !pessoa.getNomePessoa().isEmpty()) {

			final PreparedStatement pstmt = conn
					.prepareStatement("UPDATE SGAS_PESSOA SET CO_IBGE_MUNICIPIO=?, CO_NACIONALIDADE=?, ID_RACA=?, CO_TIPO_LOGRADOURO=?, TP_PESSOA=?, TP_ORIGEM=?, NO_PESSOA=?, NO_MAE=?, NO_RESPONSAVEL=?, DT_NASCIMENTO=?, DS_LOGRADOURO=?, DS_COMPLEMENTO=?, NO_BAIRRO=?, NU_ENDERECO=?, NU_CEP=?, ST_SEXO=?, DS_EMAIL=?, NU_TELEFONE=?, NU_TELEFONE_CELULAR=?, CO_UNIDADE=?, DT_ATUALIZACAO=? WHERE ID_PESSOA = ?");

			final PreparedStatement pstmtAlteraDoc = conn
					.prepareStatement("UPDATE SGAS_PESSOA_DOCUMENTO SET NU_DOCUMENTO = ?\r\n"
							+ "WHERE ID_PESSOA = ? AND ID_TIPO_DOCUMENTO = ?");

			final PreparedStatement pstmtIncluiDoc = conn
					.prepareStatement("INSERT INTO SGAS_PESSOA_DOCUMENTO (ID_TIPO_DOCUMENTO, ID_PESSOA, NU_DOCUMENTO) VALUES (?,?,?)");

			// The fields take positions 1 to 21, and the id goes into the returned position, 22.
			int index = preencheCamposPaciente(pstmt, pessoa);
			pstmt.setLong(index++, pessoa.getIdPessoa());
			pstmt.executeUpdate();
			pstmt.close();

			// atualizando os documentos do paciente
			final List<DocumentoVO> documentos = pessoa.getListaDocumentos();
			// Each document is updated by person and type, and inserted when the update touches no
			// row. The VO's documents thus end up stored, while other documents the person already
			// has are kept.
			for (final DocumentoVO documento : documentos) {
				pstmtAlteraDoc.clearParameters();
				pstmtIncluiDoc.clearParameters();
				index = 1;
				pstmtAlteraDoc.setString(index++, documento.getNumeroDocumento());
				pstmtAlteraDoc.setInt(index++, pessoa.getIdPessoa());
				pstmtAlteraDoc.setInt(index++, documento.getTipoDocumento());

				final int ret = pstmtAlteraDoc.executeUpdate();
				if (ret <= 0) {
					// se não atualizou nenhuma linha, então é
					// porque o
					// documento não existe ainda, entao o include
					index = 1;
					pstmtIncluiDoc.setInt(index++, documento.getTipoDocumento());
					pstmtIncluiDoc.setInt(index++, pessoa.getIdPessoa());
					pstmtIncluiDoc.setString(index++, documento.getNumeroDocumento());
					pstmtIncluiDoc.executeUpdate();
				}
			}

			pstmtAlteraDoc.close();
			pstmtIncluiDoc.close();
		}
		return pessoa;
	}
	
	
	
	
	
	
	 /**
     * Gets the given SgasPessoa by its primary key
     * @param primaryKeyPessoa The primary key
     * @return The SgasPessoa bean, left empty if not found
     * @throws DaoException 
     */
    public SgasPessoa findPacienteByPrimaryKey(final int primaryKeyPessoa) throws DaoException {
    	
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        Statement stmt = null;
        ResultSet rs = null;
        final SgasPessoa dto = new SgasPessoa();

        try {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

	        // The id is an int, so it is written into the text as digits. The WHERE keeps rows
	        // whose DOC is type 7 or missing. A person who has documents but none of type 7
	        // therefore yields no row, and DOC2 being unfiltered gives one row per document.
	        final String SQL = "SELECT    PES.ID_PESSOA, PES.NO_PESSOA, PES.TP_PESSOA, PES.DT_NASCIMENTO, PES.NO_MAE, PES.NU_CEP, PES.DS_LOGRADOURO, PES.NO_RESPONSAVEL,"
					+ " PES.DS_COMPLEMENTO, PES.NO_BAIRRO, PES.NU_ENDERECO, PES.ST_SEXO, PES.DS_EMAIL, PES.TP_ORIGEM, PES.CO_IBGE_MUNICIPIO, PES.NU_TELEFONE, PES.CO_NACIONALIDADE,"
					+ " PES.ID_RACA, PES.CO_TIPO_LOGRADOURO, PES.NU_TELEFONE_CELULAR, PES.CO_TRIBO_INDIGENA, PES.ID_VERSAO_CNES, PES.CO_UNIDADE,"
					+ "    doc.nu_documento as cns, doc2.nu_documento as cpf, mun.NO_LOCALIDADE, mun.DS_SIGLA_UF, pes.dt_atualizacao FROM "
					+ "\tSGAS_PESSOA PES LEFT JOIN SGAS_PESSOA_DOCUMENTO DOC on doc.ID_PESSOA = pes.id_pessoa LEFT JOIN SGAS_PESSOA_DOCUMENTO DOC2 on doc2.ID_PESSOA = pes.id_pessoa "
					+ "left join sgas_municipio mun on mun.CO_IBGE_MUNICIPIO = pes.CO_IBGE_MUNICIPIO where "
					+ "(doc.ID_TIPO_DOCUMENTO = 7 or doc.ID_TIPO_DOCUMENTO IS NULL)  and pes.id_pessoa = " + primaryKeyPessoa;
            Logger.log("Executing " + SQL);

            stmt = conn.createStatement();
            // The maxRows limit applies here too.
            stmt.setMaxRows(this.maxRows);
            rs = stmt.executeQuery(SQL);

            // Populate the dto with the first element of the result set
            if (rs.next()) {
                populateDto(dto, rs);
                dto.setCns(rs.getString("CNS"));
                dto.setCpf(rs.getString("CPF"));
                dto.setMunicipio(rs.getString("NO_LOCALIDADE"));
                dto.setUf(rs.getString("DS_SIGLA_UF"));
                
            }
        } catch (final Exception e) {
            e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e);

        } finally {
            ResourceManager.close(rs);
            ResourceManager.close(stmt);
            // Only close connection if we created it
            // We don't close a connection we didn't create
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }

        return dto;
    }


	/** The supplied connection. */

	/** The number of rows of the next select. */

	/**
	 * Busca os dados detalhados do paciente
	 */
	public SgasPessoa findPacienteByPrimaryKeyDetalhado(int idPessoa)
			throws DaoException {
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		SgasPessoa dto = new SgasPessoa();

		try {
			// get a connection
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			final String SQL = "SELECT"
					+ " \tpes.ID_PESSOA, pes.NO_PESSOA, pes.TP_PESSOA, pes.DT_NASCIMENTO, pes.NO_MAE, pes.NU_CEP, pes.DS_LOGRADOURO, pes.NO_RESPONSAVEL, pes.DS_COMPLEMENTO, pes.NO_BAIRRO, pes.NU_ENDERECO, pes.ST_SEXO, pes.DS_EMAIL, pes.TP_ORIGEM, pes.CO_IBGE_MUNICIPIO, pes.NU_TELEFONE, pes.NU_TELEFONE_CELULAR, pes.CO_NACIONALIDADE, pes.ID_RACA, pes.CO_UNIDADE, pes.CO_TIPO_LOGRADOURO, pes.CO_UNIDADE, pes.ID_VERSAO_CNES, "
					+ "   doc.nu_documento as cns, doc2.nu_documento as cpf, mun.NO_LOCALIDADE, mun.DS_SIGLA_UF, TPLOGR.DS_TIPO_LOGRADOURO, pes.CO_TRIBO_INDIGENA, pes.DT_ATUALIZACAO "
					+ " FROM \tSGAS_PESSOA PES "
					+ " LEFT JOIN SGAS_PESSOA_DOCUMENTO DOC on doc.ID_PESSOA = pes.id_pessoa "
					+ " LEFT JOIN SGAS_PESSOA_DOCUMENTO DOC2 on doc2.ID_PESSOA = pes.id_pessoa "
					+ " left join sgas_municipio mun on mun.CO_IBGE_MUNICIPIO = pes.CO_IBGE_MUNICIPIO "
					+ " left join SGAS_TIPO_LOGRADOURO TPLOGR on TPLOGR.CO_TIPO_LOGRADOURO = pes.CO_TIPO_LOGRADOURO "
					+ " where pes.id_pessoa = " + idPessoa;

			// prepare statement
			Logger.log("Executing " + SQL);
			// The id is concatenated as digits and the query runs through a plain Statement with
			// the maxRows limit.
			stmt = conn.createStatement();
			stmt.setMaxRows(maxRows);

			// execute the query
			rs = stmt.executeQuery(SQL);

			// if there is a matching record...
			if (rs.next()) {
				// copy the retrieved record data to the DTO
				populateDto(dto, rs);

				// The aliased columns and the street-type description are copied after
				// populateDto, which reads only person columns; birth date and tribe code are read
				// a second time.
				dto.setCns(rs.getString("CNS"));
				dto.setCpf(rs.getString("CPF"));
				dto.setMunicipio(rs.getString("NO_LOCALIDADE"));
				dto.setUf(rs.getString("DS_SIGLA_UF"));
				dto.setDtNascimento(rs.getDate("DT_NASCIMENTO"));
				dto.setTipoLogradouro(rs.getString("DS_TIPO_LOGRADOURO"));
				dto.setCoTriboIndigena(rs.getString("CO_TRIBO_INDIGENA"));
			}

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

		// When the id does not exist, an empty DTO is returned rather than null.
		return dto;
	}

	/**
	 * Busca o paciente do BPA pelo CNS; se nao existir, insere-o junto com o
	 * documento CNS, senao atualiza seus dados.
	 */
	public SgasPessoa findOrInsertByCNS(ExportBPAVO vo)
			throws DaoException {
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		SgasPessoa dto = null;
		SgasPessoaDocumentoDao documentoDao = null;

		String SQL;

		try {
			// get a connection
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			SQL = "SELECT DOCUMENTO.NU_DOCUMENTO, PESSOA.ID_PESSOA, PESSOA.NO_PESSOA, PESSOA.TP_PESSOA, PESSOA.DT_NASCIMENTO, PESSOA.NO_MAE, PESSOA.NU_CEP, PESSOA.DS_LOGRADOURO, PESSOA.NO_RESPONSAVEL, PESSOA.DS_COMPLEMENTO, PESSOA.NO_BAIRRO, PESSOA.NU_ENDERECO, PESSOA.ST_SEXO, PESSOA.DS_EMAIL, PESSOA.TP_ORIGEM, PESSOA.CO_IBGE_MUNICIPIO, PESSOA.NU_TELEFONE, PESSOA.CO_NACIONALIDADE, PESSOA.ID_RACA, PESSOA.CO_TIPO_LOGRADOURO, PESSOA.NU_TELEFONE_CELULAR, PESSOA.CO_TRIBO_INDIGENA, PESSOA.ID_VERSAO_CNES, PESSOA.CO_UNIDADE, PESSOA.DT_ATUALIZACAO FROM SGAS_PESSOA PESSOA, SGAS_PESSOA_DOCUMENTO DOCUMENTO WHERE PESSOA.ID_PESSOA = DOCUMENTO.ID_PESSOA AND DOCUMENTO.NU_DOCUMENTO = ?";

			// prepare statement
			Logger.log("Executing " + SQL);
			pstmt = conn.prepareStatement(SQL);
			pstmt.setMaxRows(maxRows);
			// The CNS is compared with document numbers of any type.
			pstmt.setString(1, vo.getCnsPaciente());

			rs = pstmt.executeQuery();

			// The first owner found is used.
			if (rs.next()) {
				dto = new SgasPessoa();
				populateDto(dto, rs);
			}

			boolean insert = false;
			// With no owner, a new DTO flagged with a null id is prepared for the insert below.
			if (dto == null) {
				dto = new SgasPessoa();
				dto.setIdPessoaNull(true);
				insert = true;
			}

			// The BPA data overwrite name, type, birth date, race, sex, CNS, municipality and
			// nationality; on update, the other columns keep their stored values.
			dto.setNoPessoa(vo.getNomePessoa());
			dto.setTpPessoa("PC"); // TODO : Verificar se aqui é PC ou outro
									// possivel padrão do sistema.
			dto.setDtNascimento(vo.getDtNascimento());
			dto.setIdRaca(vo.getIdRaca());
			dto.setStSexo(vo.getSexo());
			dto.setCns(vo.getCnsPaciente());
			// vo.getCoIbge() must be non-null, because otherwise new Long("") runs and throws
			// NumberFormatException, which ends as DaoException; a non-numeric code fails the same
			// way.
			dto.setCoIbgeMunicipio(vo.getCoIbge() != null ? (new Long(vo.getCoIbge())) : new Long(""));
			dto.setCoNacionalidade(vo.getNacionalidade());

			if (insert) {
				// insert uses userConn or its own borrowed connection, not conn, so with no
				// supplied connection the person and document inserts run on different
				// connections.
				SgasPessoaPk pk = insert(dto);
				dto.setIdPessoa(pk.getIdPessoa());
				// TODO : SGAS_PESSOA_DOCUMENTO.id_tipo_documento alinhar.
				// conferir na base o tipo correto para fazer essa gravação.
				documentoDao = new SgasPessoaDocumentoDao(conn);
				SgasPessoaDocumento pessoaDocumento = new SgasPessoaDocumento();
				pessoaDocumento.setIdPessoa(dto.getIdPessoa());
				// The CNS document is linked to the newly generated id.
				pessoaDocumento.setIdTipoDocumento(PessoaVO.TIPO_DOCUMENTO_CNS);
				pessoaDocumento.setNuDocumento(vo.getCnsPaciente());
				documentoDao.insert(pessoaDocumento);
			} else {
				// An existing person is written back through update, keyed by the DTO's own id
				// from populateDto.
				update(dto);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new DaoException("Exception: " + ex.getMessage(), ex);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(pstmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
		return dto;
	}

	/**
	 * Busca a pessoa por nome, raca, sexo e data de nascimento; se nao
	 * existir, insere-a.
	 */
	public SgasPessoa findOrInsert(ExportBPAVO vo) throws DaoException {
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		SgasPessoa dto = null;

		String SQL;

		try {
			// get a connection
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			SQL = "SELECT\t* FROM PUBLIC.SGAS_PESSOA where no_pessoa = ? and id_raca = ? and ST_SEXO = ? and dt_nascimento = ?";

			// prepare statement
			Logger.log("Executing " + SQL);
			pstmt = conn.prepareStatement(SQL);
			pstmt.setMaxRows(maxRows);
			int index = 1;
			pstmt.setString(index++, vo.getNomePessoa());
			pstmt.setString(index++, vo.getIdRaca());
			pstmt.setString(index++, vo.getSexo());
			// vo.getDtNascimento() must be non-null, since getTime is called on it; the race is
			// bound as text.
			pstmt.setDate(index++,
					new Date(vo.getDtNascimento().getTime()));

			rs = pstmt.executeQuery();

			// The first matching person is used.
			if (rs.next()) {
				dto = new SgasPessoa();
				// copy the retrieved record data to the DTO
				populateDto(dto, rs);
			}

			// With no match, only name, birth date, race, sex and CNS are set before insert. The
			// other columns take the DTO's defaults, and no document row is written.
			if (dto == null) {
				dto = new SgasPessoa();

				dto.setNoPessoa(vo.getNomePessoa());
				dto.setDtNascimento(vo.getDtNascimento());
				dto.setIdRaca(vo.getIdRaca());
				dto.setStSexo(vo.getSexo());
				dto.setCns(vo.getCnsPaciente());

				SgasPessoaPk pk = insert(dto);
				dto.setIdPessoa(pk.getIdPessoa());
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new DaoException("Exception: " + ex.getMessage(), ex);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(pstmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
		return dto;
	}

	/**
	 * Returns the patient's type-7 document number for a care episode: "" when the episode or
	 * document is missing, and null when the stored number is NULL.
	 */
	public String getCnsPacienteByIdAtendimento(int idAtendimento)
			throws DaoException {
		String cns = "";
		StringBuilder sql = new StringBuilder();
		// idAtendimento is an int, so concatenating it writes only digits into the query.
		sql.append("select nu_documento from sgas_pessoa_documento where id_pessoa = ( ");
		sql.append("select id_paciente from sgas_atendimento where id_atendimento = "
				+ idAtendimento);
		// 7 é CNS
		sql.append(") and id_tipo_documento = 7 ");

		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement pstmt = null;
		ResultSet rs = null;

		try {

			// get a connection
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			pstmt = conn.createStatement();

			rs = pstmt.executeQuery(sql.toString());

			if (rs.next()) {
				cns = rs.getString(1);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new DaoException("Exception: " + ex.getMessage(), ex);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(pstmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
		return cns;
	}

	/**
	 * True when the professional id has an occupation link for cbo in coUnidade; both strings are
	 * trimmed and must be non-null.
	 */
	public boolean hasCnsDoProfByIdProf(int idProf, String cbo,
			String coUnidade) throws DaoException {
		boolean has = false;
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			// get a connection
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			String sql = "SELECT count(*) FROM  sgas_profissional_cbo cbo where cbo.id_profissional = "
					+ idProf
					+ " and cbo.co_unidade = ? ";
			sql += " and cbo.co_ocupacao = ? ";

			// prepare statement
			Logger.log("Executing " + sql);
			stmt = conn.prepareStatement(sql);
			stmt.setString(1, coUnidade.trim());
			stmt.setString(2, cbo.trim());

			// execute the query
			rs = stmt.executeQuery();
			if (rs.next()) {
				// count(*) always returns one row, and any positive count means the link exists.
				has = rs.getLong(1) > 0;
			}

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

		return has;
	}

	/**
	 * Counts documents numbered cns whose owner has an occupation link for cbo in coUnidade.
	 * count(*) always yields a row, so the initial true is replaced by the count test, and a count
	 * of 0 gives false.
	 */
	public boolean hasCNSProfissionalAndCNESAndCbo(String cns,
			String coUnidade, String cbo) throws DaoException {
		boolean has = true;
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			// get a connection
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			String sql = "SELECT count(*) FROM  \tSGAS_PESSOA_DOCUMENTO DOC  left join sgas_profissional_cbo cbo on cbo.id_profissional = doc.id_pessoa where (doc.ID_TIPO_DOCUMENTO = 7 or doc.ID_TIPO_DOCUMENTO = null)  and NU_DOCUMENTO = ? ";
			sql += " and cbo.co_ocupacao = ? ";
			sql += " and cbo.co_unidade = ? ";

			// prepare statement
			Logger.log("Executing " + sql);
			stmt = conn.prepareStatement(sql);
			// The binding order is cns, cbo, unit, matching the order in which the conditions were
			// appended.
			stmt.setString(1, cns);
			stmt.setString(2, cbo);
			stmt.setString(3, coUnidade);

			// execute the query
			rs = stmt.executeQuery();
			if (rs.next()) {
				has = rs.getLong(1) > 0;
			}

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

		return has;
	}

	/**
	 * Name of the person with that id, or "" when no person has it; a NULL name comes back as
	 * null.
	 */
	public String getNomeProfissional(int idProfissional) throws DaoException {
		String ret = "";
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;

		try {
			// get a connection
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			String sql = "select no_pessoa from sgas_pessoa where id_pessoa = "
					+ idProfissional;

			// prepare statement
			Logger.log("Executing " + sql);
			stmt = conn.createStatement();

			// execute the query
			rs = stmt.executeQuery(sql);
			if (rs.next()) {
				ret = rs.getString(1);
			}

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

		return ret;
	}

	/**
	 * Name of the first person owning a document with that number, of any type; "" when there is
	 * none.
	 */
	public String getNomeProfissionalByCns(String cns) throws DaoException {
		String ret = "";
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			// get a connection
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			String sql = "select no_pessoa from sgas_pessoa p ";
			sql += " inner join sgas_pessoa_documento d on d.id_pessoa = p.id_pessoa ";
			sql += " where d.nu_documento = ?";

			// prepare statement
			Logger.log("Executing " + sql);
			stmt = conn.prepareStatement(sql);
			stmt.setString(1, cns);

			// execute the query
			rs = stmt.executeQuery();
			if (rs.next()) {
				ret = rs.getString(1);
			}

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

		return ret;
	}

	/**
	 * Email of the person owning a document with that number; "" when there is none or it is NULL.
	 * Unlike most methods here, it always borrows and closes its own connection, even when
	 * userConn is set. The subquery must yield at most one id, or the database rejects the scalar
	 * subquery and the failure surfaces as DaoException.
	 */
	public String getEmailByCns(String nuCnsPaciente) throws DaoException {
		String ret = "";
		Connection con = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			con = ResourceManager.getConnection();
			stmt = con.prepareStatement("select ds_email from sgas_pessoa where id_pessoa = (select id_pessoa from sgas_pessoa_documento where nu_documento = ?)");
			stmt.setString(1, nuCnsPaciente);
			rs = stmt.executeQuery();
			// se existir
			if (rs.next()) {
				ret = rs.getString(1);
			}

			if (ret == null) {
				ret = "";
			}
		} catch (SQLException e) {
			// SQL errors are rethrown with only their message, without the cause attached.
			throw new DaoException(e.getMessage());
		} catch (Exception e) {
			// Other exceptions, such as failing to get a connection, are logged before they are
			// rethrown.
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: "
					+ e.getMessage());
			throw new DaoException(e.getMessage());
		} finally {
			ResourceManager.close(stmt);
			ResourceManager.close(con);
		}
		return ret;
	}

	/**
	 * Same pattern as getEmailByCns, returning NU_TELEFONE.
	 */
	public String getContatoByCns(String nuCnsPaciente) throws DaoException {
		String ret = "";
		Connection con = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			con = ResourceManager.getConnection();
			stmt = con.prepareStatement("select nu_telefone from sgas_pessoa where id_pessoa = (select id_pessoa from sgas_pessoa_documento where nu_documento = ?)");
			stmt.setString(1, nuCnsPaciente);
			rs = stmt.executeQuery();
			// se existir
			if (rs.next()) {
				ret = rs.getString(1);
			}

			if (ret == null) {
				ret = "";
			}
		} catch (SQLException e) {
			throw new DaoException(e.getMessage());
		} catch (Exception e) {
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: "
					+ e.getMessage());
			throw new DaoException(e.getMessage());
		} finally {
			ResourceManager.close(stmt);
			ResourceManager.close(con);
		}
		return ret;
	}

	/**
	 * Same pattern as getEmailByCns, returning CO_TIPO_LOGRADOURO as text.
	 */
	public String getTpLogradouroByCns(String nuCnsPaciente)
			throws DaoException {
		String ret = "";
		Connection con = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			con = ResourceManager.getConnection();
			stmt = con.prepareStatement("select co_tipo_logradouro from sgas_pessoa where id_pessoa = (select id_pessoa from sgas_pessoa_documento where nu_documento = ?)");
			stmt.setString(1, nuCnsPaciente);
			rs = stmt.executeQuery();
			// se existir
			if (rs.next()) {
				ret = rs.getString(1);
			}

			if (ret == null) {
				ret = "";
			}
		} catch (SQLException e) {
			throw new DaoException(e.getMessage());
		} catch (Exception e) {
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: "
					+ e.getMessage());
			throw new DaoException(e.getMessage());
		} finally {
			ResourceManager.close(stmt);
			ResourceManager.close(con);
		}
		return ret;
	}
}
