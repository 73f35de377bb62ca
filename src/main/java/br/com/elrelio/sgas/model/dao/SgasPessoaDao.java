package br.com.elrelio.sgas.model.dao;

import java.sql.Connection;

/*
 * DAO for persons: holds the connection field and the SQL text for queries on persons,
 * their documents, professionals and patients.
 */
public class SgasPessoaDao extends AbstractDAO {

	protected Connection userConn;

	// instrucoes SQL
	protected final String SQL_SELECT = new StringBuilder(
			"SELECT ID_PESSOA, NO_PESSOA, TP_PESSOA, DT_NASCIMENTO, NO_MAE, NU_CEP, "
					+ "DS_LOGRADOURO, NO_RESPONSAVEL, DS_COMPLEMENTO, NO_BAIRRO, NU_ENDERECO, "
					+ "ST_SEXO, DS_EMAIL, TP_ORIGEM, CO_IBGE_MUNICIPIO, NU_TELEFONE, CO_NACIONALIDADE, "
					+ "ID_RACA, CO_TIPO_LOGRADOURO, NU_TELEFONE_CELULAR, CO_TRIBO_INDIGENA, ID_VERSAO_CNES, "
					+ "CO_UNIDADE, DT_ATUALIZACAO" + " FROM ").append(getTableName()).toString();

	/**
	 * Takes one parameter, the person id, and returns one row per document that person holds.
	 */
	protected final String SQL_SELECT_DOCUMENTOS_PESSOA = "SELECT PECDOC.NU_DOCUMENTO, DOC.DS_TIPO_DOCUMENTO, DOC.ID_TIPO_DOCUMENTO "
			+ "FROM SGAS_PESSOA_DOCUMENTO AS PECDOC, SGAS_TIPO_DOCUMENTO AS DOC "
			+ "WHERE PECDOC.ID_TIPO_DOCUMENTO = DOC.ID_TIPO_DOCUMENTO AND PECDOC.ID_PESSOA = ?";

	/**
	 * Parameters in order: name, race id, sex, birth date. Matching uses plain equality, so a null
	 * parameter matches no row. SELECT * returns columns in table order, so read them by name.
	 */
	protected final String SQL_SELECT_OR_INSERT = "SELECT\t* FROM PUBLIC.SGAS_PESSOA where no_pessoa = ? and id_raca = ? and ST_SEXO = ? and dt_nascimento = ?";

	/**
	 * The single parameter is compared against documents of any type, so a person can come back
	 * once per matching document.
	 */
	protected final String SQL_SELECT_POR_CNES_OR_INSERT = "SELECT DOCUMENTO.NU_DOCUMENTO, PESSOA.ID_PESSOA, PESSOA.NO_PESSOA, PESSOA.TP_PESSOA, "
			+ "PESSOA.DT_NASCIMENTO, PESSOA.NO_MAE, PESSOA.NU_CEP, PESSOA.DS_LOGRADOURO, PESSOA.NO_RESPONSAVEL, "
			+ "PESSOA.DS_COMPLEMENTO, PESSOA.NO_BAIRRO, PESSOA.NU_ENDERECO, PESSOA.ST_SEXO, PESSOA.DS_EMAIL, "
			+ "PESSOA.TP_ORIGEM, PESSOA.CO_IBGE_MUNICIPIO, PESSOA.NU_TELEFONE, PESSOA.CO_NACIONALIDADE, "
			+ "PESSOA.ID_RACA, PESSOA.CO_TIPO_LOGRADOURO, PESSOA.NU_TELEFONE_CELULAR, PESSOA.CO_TRIBO_INDIGENA, "
			+ "PESSOA.ID_VERSAO_CNES, PESSOA.CO_UNIDADE " + "FROM SGAS_PESSOA PESSOA, SGAS_PESSOA_DOCUMENTO DOCUMENTO "
			+ "WHERE PESSOA.ID_PESSOA = DOCUMENTO.ID_PESSOA " + "AND DOCUMENTO.NU_DOCUMENTO = ?";

	/**
	 * Four columns per branch, in the same order. The id is cast to VARCHAR so the first column is
	 * text in both branches. UNION drops rows repeated across branches. Each scalar subquery must
	 * find at most one document of its type, or the whole query fails. The LEFT JOIN keeps persons
	 * with no CBO row, and GROUP BY collapses the repeats the join creates.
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
	 * The one parameter is the unit code. The IN subquery keeps only persons with a CBO row for
	 * that unit. The same one-document-per-type limit on the subqueries applies here.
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
	 * Same text as SQL_SELECT_PROFISSIONAIS. Editing one does not change the other.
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
	 * PES1 is the requesting professional, matched by the one parameter. PES2 is the patient of
	 * the attendance. All joins are inner, so attendances without an internment row are left out.
	 */
	protected final String SQL_SELECT_AIH_PROFISSIONAL = "SELECT AUT.NU_AUTORIZACAO AS NU_AIH, PES2.NO_PESSOA, INTER.CO_PROCEDIMENTO_PRINCIPAL "
			+ "FROM SGAS_AUTORIZACAO AS AUT, SGAS_ATENDIMENTO AS ATEN, SGAS_PESSOA AS PES2, SGAS_PESSOA AS PES1, SGAS_INTERNACAO AS INTER "
			+ "WHERE PES1.ID_PESSOA = AUT.ID_PROFISSIONAL_SOLICITANTE " + "AND AUT.ID_ATENDIMENTO = ATEN.ID_ATENDIMENTO "
			+ "AND ATEN.ID_PACIENTE = PES2.ID_PESSOA AND ATEN.ID_ATENDIMENTO = INTER.ID_ATENDIMENTO "
			+ "AND PES1.ID_PESSOA = ?";

	/**
	 * Only persons with a type 7 document appear, once per such document.
	 */
	protected final String SQL_SELECT_TODOS_PROFISSIONAIS = "select pessoa.id_pessoa, pessoa.NO_PESSOA, pdoc.NU_DOCUMENTO from sgas_pessoa pessoa "
			+ " inner join sgas_pessoa_documento pdoc on pdoc.ID_PESSOA = pessoa.id_pessoa"
			+ " inner join sgas_tipo_documento doc on doc.ID_TIPO_DOCUMENTO = pdoc.ID_TIPO_DOCUMENTO"
			+ " where doc.ID_TIPO_DOCUMENTO = 7" + " and (tp_pessoa = 'PF' or tp_pessoa = 'AT')";

	/**
	 * The text ends at "est.nu_cnes = " with no placeholder. The caller must append the value
	 * directly after it.
	 */
	protected final String SQL_SELECT_PROFISSIONAIS_POR_ESTABELECIMENTO = "select pessoa.id_pessoa, pessoa.NO_PESSOA, pdoc.NU_DOCUMENTO "
			+ "from sgas_pessoa pessoa "
			+ "inner join sgas_pessoa_documento pdoc on pdoc.ID_PESSOA = pessoa.id_pessoa "
			+ "inner join sgas_tipo_documento doc on doc.ID_TIPO_DOCUMENTO = pdoc.ID_TIPO_DOCUMENTO "
			+ "inner join tb_estabelecimento est on est.co_unidade = pessoa.co_unidade "
			+ "where doc.ID_TIPO_DOCUMENTO = 7 " + "and (tp_pessoa = 'PF' or tp_pessoa = 'AT') " + "and est.nu_cnes = ";

	/**
	 * No person-type filter is applied. The trailing space lets a caller append further
	 * conditions.
	 */
	protected final String SQL_SELECT_TIPO_PROFISSIONAIS = "select pessoa.id_pessoa, pessoa.NO_PESSOA, pdoc.NU_DOCUMENTO "
			+ "from sgas_pessoa pessoa " + " inner join sgas_pessoa_documento pdoc on pdoc.ID_PESSOA = pessoa.id_pessoa "
			+ "inner join sgas_tipo_documento doc on doc.ID_TIPO_DOCUMENTO = pdoc.ID_TIPO_DOCUMENTO "
			+ "where doc.ID_TIPO_DOCUMENTO = 7 ";

	protected final String SQL_SELECT_CNS_PACIENTE = "select pessoa.id_pessoa, pessoa.no_pessoa, pdoc.NU_DOCUMENTO from sgas_pessoa pessoa  "
			+ " inner join sgas_pessoa_documento pdoc on pdoc.ID_PESSOA = pessoa.id_pessoa "
			+ " where pdoc.ID_TIPO_DOCUMENTO = 7 ";

	/**
	 * Same text as SQL_SELECT_CNS_PACIENTE.
	 */
	protected final String SQL_SELECT_PESSOA_AND_DOCUMENTO = "select pessoa.id_pessoa, pessoa.no_pessoa, pdoc.NU_DOCUMENTO from sgas_pessoa pessoa  "
			+ " inner join sgas_pessoa_documento pdoc on pdoc.ID_PESSOA = pessoa.id_pessoa "
			+ " where pdoc.ID_TIPO_DOCUMENTO = 7 ";

	/**
	 * The trailing space lets a caller append further conditions.
	 */
	protected final String SQL_SELECT_CNS_PROFISSIONAL = "select pessoa.id_pessoa, pessoa.no_pessoa, pdoc.NU_DOCUMENTO from sgas_pessoa pessoa  "
			+ " inner join sgas_pessoa_documento pdoc on pdoc.ID_PESSOA = pessoa.id_pessoa "
			+ " where tp_pessoa = 'PF' "
			+ " and pdoc.ID_TIPO_DOCUMENTO = 7 ";

	protected static final String SQL_SELECT_PACIENTES_PRONTUARIO = "SELECT PE.ID_PESSOA, PE.NO_PESSOA, ATEND.NU_PRONTUARIO, DOCPES.NU_DOCUMENTO AS CNS FROM SGAS_PESSOA AS PE, SGAS_PESSOA_DOCUMENTO AS DOCPES "
			+ "LEFT JOIN SGAS_ATENDIMENTO AS ATEND ON PE.ID_PESSOA = ATEND.ID_PACIENTE WHERE PE.TP_PESSOA = 'PC' AND DOCPES.ID_PESSOA = PE.ID_PESSOA "
			+ "AND GROUP BY NU_PRONTUARIO, ID_PESSOA, NO_PESSOA, NU_DOCUMENTO";

	/**
	 * DISTINCT collapses repeated attendances with the same record number. A patient with several
	 * record numbers still yields one row per number.
	 */
	protected static final String SQL_SELECT_PACIENTE_PRONTUARIO = "SELECT DISTINCT PE.ID_PESSOA, PE.NO_PESSOA, ATEND.NU_PRONTUARIO FROM  "
			+ "SGAS_PESSOA AS PE INNER JOIN SGAS_ATENDIMENTO AS ATEND ON PE.ID_PESSOA = ATEND.ID_PACIENTE "
			+ "WHERE NU_PRONTUARIO IS NOT NULL";

	/**
	 * Returns every column of both tables, in their table order, with one row per attendance that
	 * has a record number.
	 */
	protected static final String SQL_SELECT_PRONTUARIO_PACIENTE = "SELECT * FROM  "
			+ "SGAS_PESSOA AS PE INNER JOIN SGAS_ATENDIMENTO AS ATEND ON PE.ID_PESSOA = ATEND.ID_PACIENTE "
			+ "WHERE NU_PRONTUARIO IS NOT NULL";

	/**
	 * Without DISTINCT, this gives one row per attendance.
	 */
	protected static final String SQL_SELECT_PRONTUARIO = "SELECT PE.ID_PESSOA, PE.NO_PESSOA, ATEND.NU_PRONTUARIO FROM  "
			+ "SGAS_PESSOA AS PE INNER JOIN SGAS_ATENDIMENTO AS ATEND ON PE.ID_PESSOA = ATEND.ID_PACIENTE "
			+ "WHERE NU_PRONTUARIO IS NOT NULL";

	protected static final String SQL_SELECT_PACIENTES = "SELECT ID_PESSOA, NO_PESSOA  FROM SGAS_PESSOA  WHERE TP_PESSOA = 'PC'  ORDER BY NO_PESSOA";

	/**
	 * The outer join keeps patients with no attendance. DISTINCT removes the repeats it creates,
	 * since no attendance column is selected.
	 */
	protected static final String SQL_SELECT_PACIENTES_PRONTUARIOS = " SELECT distinct ID_PESSOA, NO_PESSOA , DT_NASCIMENTO, NO_MAE  FROM SGAS_PESSOA  P LEFT OUTER JOIN "
			+ "SGAS_ATENDIMENTO A ON A.ID_PACIENTE = P.ID_PESSOA  WHERE TP_PESSOA = 'PC'  ORDER BY NO_PESSOA";

	/**
	 * Yields one row per document of the person. A person with no documents still gives one row,
	 * with null document columns, so the caller has to merge the rows. The CR/LF pairs are only
	 * whitespace to the database.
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
	 * Parameters in order: professional id, then unit code. The inner join drops occupation codes
	 * missing from the sigtap table.
	 */
	protected static final String SQL_SELECT_CARGOS_PROFISSIONAIS = "SELECT PROFCBO.CO_OCUPACAO, CBO.NO_OCUPACAO \r\n"
			+ "FROM SGAS_PROFISSIONAL_CBO AS PROFCBO\r\n" + "JOIN sigtap.sigtap_OCUPACAO AS CBO\r\n"
			+ "ON PROFCBO.CO_OCUPACAO = CBO.CO_OCUPACAO\r\n"
			+ "WHERE PROFCBO.ID_PROFISSIONAL = ? AND PROFCBO.CO_UNIDADE = ?";

	/**
	 * One row per workload entry of the given professional.
	 */
	protected static final String SQL_SELECT_OCUPACAO_POR_PESSOA = "select carga.CO_PROFISSIONAL_SUS, carga.CO_CBO, CBO.NO_OCUPACAO from cnes.tb_carga_horaria_sus carga, sigtap.sigtap_OCUPACAO CBO WHERE carga.co_cbo = CBO.CO_OCUPACAO AND carga.co_profissional_sus = ?";
	
	/**
	 * Parameters in order: document number, then document type id.
	 */
	protected static final String SQL_SELECT_PESSOA_POR_DOCUMENTO = "SELECT PES.ID_PESSOA\r\n" +
			"FROM SGAS_PESSOA AS PES, SGAS_PESSOA_DOCUMENTO AS PESDOC\r\n" + 
			"WHERE PESDOC.ID_PESSOA = PES.ID_PESSOA AND\r\n" + 
			"PESDOC.NU_DOCUMENTO = ? AND PESDOC.ID_TIPO_DOCUMENTO = ?";
	
	protected static final String SQL_SELECT_FORNECEDORES_ANVISA = "SELECT ANV.ID_FORNECEDOR_ANVISA, ANV.DS_NOME_FORNECEDOR_ANVISA, ANV.CNPJ_FORNECEDOR_ANVISA\r\n" + 
			"FROM SGAS_FORNECEDOR_ANVISA AS ANV";
	
	protected static final String SQL_SELECT_TIPOS_LOGRADOURO = "SELECT CO_TIPO_LOGRADOURO, DS_TIPO_LOGRADOURO FROM SGAS_TIPO_LOGRADOURO";
	
	
	/**
	 * The inner join with the type 9 filter keeps only persons holding such a document, one row
	 * per such document. The cns, cpf and nuProtuario subqueries each fail if the person has more
	 * than one document of that type.
	 */
	protected static final String SQL_SELECT_PACIENTE_NUPROTUARIO = " SELECT   pes.ID_PESSOA, pes.NO_PESSOA, pes.TP_PESSOA, pes.DT_NASCIMENTO, pes.NO_MAE, pes.NU_CEP, pes.DS_LOGRADOURO, pes.NO_RESPONSAVEL, pes.DS_COMPLEMENTO, pes.NO_BAIRRO,   pes.NU_ENDERECO, pes.ST_SEXO, pes.DS_EMAIL, pes.TP_ORIGEM, pes.CO_IBGE_MUNICIPIO, pes.NU_TELEFONE, pes.NU_TELEFONE_CELULAR, pes.CO_NACIONALIDADE, pes.ID_RACA, pes.CO_UNIDADE, pes.CO_TIPO_LOGRADOURO,   (select nu_documento from SGAS_PESSOA_DOCUMENTO where ID_PESSOA =  pes.id_pessoa and ID_TIPO_DOCUMENTO = 7 ) cns,   (select nu_documento from SGAS_PESSOA_DOCUMENTO where ID_PESSOA =  pes.id_pessoa and ID_TIPO_DOCUMENTO = 4 ) cpf,   (select nu_documento from SGAS_PESSOA_DOCUMENTO where ID_PESSOA =  pes.id_pessoa and ID_TIPO_DOCUMENTO = 9 ) nuProtuario,   mun.NO_LOCALIDADE,   mun.DS_SIGLA_UF   FROM    SGAS_PESSOA as PES    inner join SGAS_PESSOA_DOCUMENTO doc on doc.ID_PESSOA = pes.id_pessoa    left join sgas_municipio as mun on mun.CO_IBGE_MUNICIPIO = pes.CO_IBGE_MUNICIPIO    where doc.ID_TIPO_DOCUMENTO = 9  ";

	/**
	 * DOC is limited to type 7, or to no document at all. A person whose documents are all of
	 * other types is dropped. DOC2 has no type filter, so each person yields one row per document,
	 * with each number in the cpf column. The trailing space lets a caller append conditions.
	 */
	protected static final String SQL_SELECT_PACIENTE = "SELECT    PES.ID_PESSOA, PES.NO_PESSOA, PES.TP_PESSOA, PES.DT_NASCIMENTO, PES.NO_MAE, PES.NU_CEP, PES.DS_LOGRADOURO, PES.NO_RESPONSAVEL, PES.DS_COMPLEMENTO, PES.NO_BAIRRO, PES.NU_ENDERECO, PES.ST_SEXO, PES.DS_EMAIL, PES.TP_ORIGEM, PES.CO_IBGE_MUNICIPIO, PES.NU_TELEFONE, PES.CO_NACIONALIDADE, PES.ID_RACA, PES.CO_TIPO_LOGRADOURO, PES.NU_TELEFONE_CELULAR, PES.CO_TRIBO_INDIGENA, PES.ID_VERSAO_CNES, PES.CO_UNIDADE,    doc.nu_documento as cns, doc2.nu_documento as cpf, mun.NO_LOCALIDADE, mun.DS_SIGLA_UF, pes.dt_atualizacao FROM \tSGAS_PESSOA PES LEFT JOIN SGAS_PESSOA_DOCUMENTO DOC on doc.ID_PESSOA = pes.id_pessoa LEFT JOIN SGAS_PESSOA_DOCUMENTO DOC2 on doc2.ID_PESSOA = pes.id_pessoa left join sgas_municipio mun on mun.CO_IBGE_MUNICIPIO = pes.CO_IBGE_MUNICIPIO where (doc.ID_TIPO_DOCUMENTO = 7 or doc.ID_TIPO_DOCUMENTO IS NULL) ";

}
