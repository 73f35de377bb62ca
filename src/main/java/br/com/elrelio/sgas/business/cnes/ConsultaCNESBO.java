/*
 * Runs one of five fixed report queries over the cnes and sigtap schemas and buffers the result as
 * a list of column labels plus a list of row arrays. Each montaConsulta method takes its SQL
 * constant and, when asked, narrows it to the unit of the establishment currently held by
 * GUIControllerImpl. It then executes the query and replaces the contents of colunas and dados.
 * Callers run a montaConsulta method first and then read getColunas and getDados. The two lists
 * are shared by all five methods, so they hold whatever the most recent call loaded. SQL failures
 * reach the caller as BusinessException.
 */
package br.com.elrelio.sgas.business.cnes;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.model.dao.ResourceManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no database resources between calls: each query method opens its own connection and
 * statement and closes both before returning. Only the two result lists live on the instance, so
 * one object can serve several reports in turn, provided a report is read before the next query
 * method runs.
 */
public class ConsultaCNESBO {

	/**
	 * Column labels of the last loaded report, in select order. getColumnLabel supplies the quoted
	 * AS aliases such as "Profissional" or "Competência" rather than the underlying column names.
	 * Its size fixes the length of every array stored in dados.
	 */
	List<String> colunas = new ArrayList<>();
	/**
	 * Rows of the last loaded report, one Object[] per row, in the order the driver returned them.
	 * Element i holds the value of column i+1 as returned by getObject, so SQL NULL cells stay
	 * null and each element's Java type follows the driver's mapping for that column.
	 */
	List<Object[]> dados = new ArrayList<>();
	
	/**
	 * Joins each row of cnes.tb_carga_horaria_sus to its professional, to the establishment record
	 * with the same co_unidade and id_versao_cnes, and to the sigtap occupation whose co_ocupacao
	 * equals co_cbo. All three joins are inner, so a workload row missing any partner is dropped.
	 * The CASE turns the six-character in_vinculacao code into a "code - description" label. It
	 * has no ELSE, so an unlisted code yields NULL, and where a code is listed more than once the
	 * first matching WHEN supplies the label. The text ends after the last join with a trailing
	 * space and no WHERE, so a filter can be appended.
	 */
	final static String SQL_CNES_TB_CARGA_HORARIA_SUS = " select  " + 
			"	prof.no_profissional as \"Profissional\", " + 
			"	carga.qt_carga_horaria_ambulatorio as \"Carga Amb. SUS\", " + 
			"	carga.qt_carga_horaria_hospital as \"Carga Hosp. SUS\", "+
			"	carga.qt_carga_horaria_outro as \"Carga Outros\", " + 
			" CASE " +
			" WHEN carga.in_vinculacao = '010001' THEN '010001 - VINCULO EMPREGATICIO / SEM TIPO / FEDERAL ' " + 
			" WHEN carga.in_vinculacao = '010002' THEN '010002 - VINCULO EMPREGATICIO / SEM TIPO / ESTADUAL' " + 
			" WHEN carga.in_vinculacao = '010003' THEN '010003 - VINCULO EMPREGATICIO / SEM TIPO / MUNICIPAL' " + 
			" WHEN carga.in_vinculacao = '010004' THEN '010004 - VINCULO EMPREGATICIO / SEM TIPO / PRIVADA  ' " + 
			" WHEN carga.in_vinculacao = '010101' THEN '010101 - VINCULO EMPREGATICIO / ESTATUTARIO / FEDERAL' " + 
			" WHEN carga.in_vinculacao = '010102' THEN '010102 - VINCULO EMPREGATICIO / ESTATUTARIO / ESTADUAL' " + 
			" WHEN carga.in_vinculacao = '010103' THEN '010103 - VINCULO EMPREGATICIO / ESTATUTARIO / MUNICIPAL' " + 
			" WHEN carga.in_vinculacao = '010201' THEN '010201 - VINCULO EMPREGATICIO / EMPREGO PUBLICO / FEDERAL' " + 
			" WHEN carga.in_vinculacao = '010202' THEN '010202 - VINCULO EMPREGATICIO / EMPREGO PUBLICO / ESTADUAL' " + 
			" WHEN carga.in_vinculacao = '010203' THEN '010203 - VINCULO EMPREGATICIO / EMPREGO PUBLICO / MUNICIPAL' " + 
			" WHEN carga.in_vinculacao = '010301' THEN '010301 - VINCULO EMPREGATICIO / CONTRATO POR PRAZO DETERMINADO / FEDERAL ' " + 
			" WHEN carga.in_vinculacao = '010302' THEN '010302 - VINCULO EMPREGATICIO / CONTRATO POR PRAZO DETERMINADO / ESTADUAL' " + 
			" WHEN carga.in_vinculacao = '010303' THEN '010303 - VINCULO EMPREGATICIO / CONTRATO POR PRAZO DETERMINADO / MUNICIPAL' " + 
			" WHEN carga.in_vinculacao = '010304' THEN '010304 - VINCULO EMPREGATICIO / CONTRATO POR PRAZO DETERMINADO / PRIVADA  ' " + 
			" WHEN carga.in_vinculacao = '010401' THEN '010401 - VINCULO EMPREGATICIO / CARGO COMISSIONADO / FEDERAL ' " + 
			" WHEN carga.in_vinculacao = '010402' THEN '010402 - VINCULO EMPREGATICIO / CARGO COMISSIONADO / ESTADUAL' " + 
			" WHEN carga.in_vinculacao = '010403' THEN '010403 - VINCULO EMPREGATICIO / CARGO COMISSIONADO / MUNICIPAL' " + 
			" WHEN carga.in_vinculacao = '010504' THEN '010504 - VINCULO EMPREGATICIO / CELETISTA / PRIVADA  ' " + 
			" WHEN carga.in_vinculacao = '020001' THEN '020001 - AUTONOMO / SEM TIPO / FEDERAL  ' " + 
			" WHEN carga.in_vinculacao = '020002' THEN '020002 - AUTONOMO / SEM TIPO / ESTADUAL ' " + 
			" WHEN carga.in_vinculacao = '020003' THEN '020003 - AUTONOMO / SEM TIPO / MUNICIPAL' " + 
			" WHEN carga.in_vinculacao = '020004' THEN '020004 - AUTONOMO / SEM TIPO / PRIVADA  ' " + 
			" WHEN carga.in_vinculacao = '020101' THEN '020101 - AUTONOMO / INTERMEDIADO POR ORGANIZACAO SOCIAL(OS) / FEDERAL' " + 
			" WHEN carga.in_vinculacao = '020102' THEN '020102 - AUTONOMO / INTERMEDIADO POR ORGANIZACAO SOCIAL(OS) / ESTADUAL' " + 
			" WHEN carga.in_vinculacao = '020103' THEN '020103 - AUTONOMO / INTERMEDIADO POR ORGANIZACAO SOCIAL(OS) / MUNICIPAL' " + 
			" WHEN carga.in_vinculacao = '020104' THEN '020104 - AUTONOMO / INTERMEDIADO POR ORGANIZACAO SOCIAL(OS) / PRIVADA' " + 
			" WHEN carga.in_vinculacao = '020201' THEN '020201 - AUTONOMO / INTERMEDIADO ORG DA SOCIEDADE CIVIL DE INTERESSE PUBL(OSCIP) / FEDERAL' " + 
			" WHEN carga.in_vinculacao = '020202' THEN '020202 - AUTONOMO / INTERMEDIADO ORG DA SOCIEDADE CIVIL DE INTERESSE PUBL(OSCIP) / ESTADUAL' " + 
			" WHEN carga.in_vinculacao = '020203' THEN '020203 - AUTONOMO / INTERMEDIADO ORG DA SOCIEDADE CIVIL DE INTERESSE PUBL(OSCIP) / MUNICIPAL' " + 
			" WHEN carga.in_vinculacao = '020204' THEN '020204 - AUTONOMO / INTERMEDIADO ORG DA SOCIEDADE CIVIL DE INTERESSE PUBL(OSCIP) / PRIVADA' " + 
			" WHEN carga.in_vinculacao = '020301' THEN '020301 - AUTONOMO / INTERMEDIADO POR ORGANIZACAO NAO-GOVERNAMENTAL(ONG) / FEDERAL' " + 
			" WHEN carga.in_vinculacao = '020302' THEN '020302 - AUTONOMO / INTERMEDIADO POR ORGANIZACAO NAO-GOVERNAMENTAL(ONG) / ESTADUAL' " + 
			" WHEN carga.in_vinculacao = '020303' THEN '020303 - AUTONOMO / INTERMEDIADO POR ORGANIZACAO NAO-GOVERNAMENTAL(ONG) / MUNICIPAL' " + 
			" WHEN carga.in_vinculacao = '020304' THEN '020304 - AUTONOMO / INTERMEDIADO POR ORGANIZACAO NAO-GOVERNAMENTAL(ONG) / PRIVADA' " + 
			" WHEN carga.in_vinculacao = '020401' THEN '020401 - AUTONOMO / INTERMEDIADO P ENTIDADE FILANTROPICA E/OU SEM FINS LUCRATIVO / FEDERAL ' " + 
			" WHEN carga.in_vinculacao = '020402' THEN '020402 - AUTONOMO / INTERMEDIADO P ENTIDADE FILANTROPICA E/OU SEM FINS LUCRATIVO / ESTADUAL' " + 
			" WHEN carga.in_vinculacao = '020403' THEN '020403 - AUTONOMO / INTERMEDIADO P ENTIDADE FILANTROPICA E/OU SEM FINS LUCRATIVO / MUNICIPAL' " + 
			" WHEN carga.in_vinculacao = '020404' THEN '020404 - AUTONOMO / INTERMEDIADO P ENTIDADE FILANTROPICA E/OU SEM FINS LUCRATIVO / PRIVADA' " + 
			" WHEN carga.in_vinculacao = '020501' THEN '020501 - AUTONOMO / INTERMEDIADO POR EMPRESA PRIVADA / FEDERAL' " + 
			" WHEN carga.in_vinculacao = '020502' THEN '020502 - AUTONOMO / INTERMEDIADO POR EMPRESA PRIVADA / ESTADUAL' " + 
			" WHEN carga.in_vinculacao = '020503' THEN '020503 - AUTONOMO / INTERMEDIADO POR EMPRESA PRIVADA / MUNICIPAL' " + 
			" WHEN carga.in_vinculacao = '020504' THEN '020504 - AUTONOMO / INTERMEDIADO POR EMPRESA PRIVADA / PRIVADA' " + 
			" WHEN carga.in_vinculacao = '020601' THEN '020601 - AUTONOMO / CONSULTORIA / FEDERAL' " + 
			" WHEN carga.in_vinculacao = '020602' THEN '020602 - AUTONOMO / CONSULTORIA / ESTADUAL' " + 
			" WHEN carga.in_vinculacao = '020603' THEN '020603 - AUTONOMO / CONSULTORIA / MUNICIPAL' " + 
			" WHEN carga.in_vinculacao = '020604' THEN '020604 - AUTONOMO / CONSULTORIA / PRIVADA' " + 
			" WHEN carga.in_vinculacao = '020701' THEN '020701 - AUTONOMO / SEM INTERMEDIACAO(RPA) / FEDERAL ' " + 
			" WHEN carga.in_vinculacao = '020702' THEN '020702 - AUTONOMO / SEM INTERMEDIACAO(RPA) / ESTADUAL' " + 
			" WHEN carga.in_vinculacao = '020703' THEN '020703 - AUTONOMO / SEM INTERMEDIACAO(RPA) / MUNICIPAL' " + 
			" WHEN carga.in_vinculacao = '020704' THEN '020704 - AUTONOMO / SEM INTERMEDIACAO(RPA) / PRIVADA' " + 
			" WHEN carga.in_vinculacao = '020801' THEN '020801 - AUTONOMO / INTERMEDIADO POR COOPERATIVA / FEDERAL' " + 
			" WHEN carga.in_vinculacao = '020802' THEN '020802 - AUTONOMO / INTERMEDIADO POR COOPERATIVA / ESTADUAL' " + 
			" WHEN carga.in_vinculacao = '020803' THEN '020803 - AUTONOMO / INTERMEDIADO POR COOPERATIVA / MUNICIPAL' " + 
			" WHEN carga.in_vinculacao = '020804' THEN '020804 - AUTONOMO / INTERMEDIADO POR COOPERATIVA / PRIVADA' " + 
			" WHEN carga.in_vinculacao = '030001' THEN '030001 - COOPERATIVA / SEM TIPO / FEDERAL' " + 
			" WHEN carga.in_vinculacao = '030002' THEN '030002 - COOPERATIVA / SEM TIPO / ESTADUAL' " + 
			" WHEN carga.in_vinculacao = '030003' THEN '030003 - COOPERATIVA / SEM TIPO / MUNICIPAL' " + 
			" WHEN carga.in_vinculacao = '030004' THEN '030004 - COOPERATIVA / SEM TIPO / PRIVADA' " + 
			" WHEN carga.in_vinculacao = '040101' THEN '040101 - OUTROS / BOLSA / FEDERAL' " + 
			" WHEN carga.in_vinculacao = '040102' THEN '040102 - OUTROS / BOLSA / ESTADUAL' " + 
			" WHEN carga.in_vinculacao = '040103' THEN '040103 - OUTROS / BOLSA / MUNICIPAL' " + 
			" WHEN carga.in_vinculacao = '040104' THEN '040104 - OUTROS / BOLSA / PRIVADA' " + 
			" WHEN carga.in_vinculacao = '040201' THEN '040201 - OUTROS / CONTRATO VERBAL/INFORMAL / FEDERAL' " + 
			" WHEN carga.in_vinculacao = '040202' THEN '040202 - OUTROS / CONTRATO VERBAL/INFORMAL / ESTADUAL' " + 
			" WHEN carga.in_vinculacao = '040203' THEN '040203 - OUTROS / CONTRATO VERBAL/INFORMAL / MUNICIPAL' " + 
			" WHEN carga.in_vinculacao = '040204' THEN '040204 - OUTROS / CONTRATO VERBAL/INFORMAL / PRIVADA' " + 
			" WHEN carga.in_vinculacao = '040304' THEN '040304 - OUTROS / PROPRIETARIO / PRIVADA' " + 
			" WHEN carga.in_vinculacao = '050001' THEN '050001 - RESIDENCIA / SEM TIPO / FEDERAL' " + 
			" WHEN carga.in_vinculacao = '050002' THEN '050002 - RESIDENCIA / SEM TIPO / ESTADUAL' " + 
			" WHEN carga.in_vinculacao = '050003' THEN '050003 - RESIDENCIA /SEM TIPO / MUNICIPAL' " + 
			" WHEN carga.in_vinculacao = '050004' THEN '050004 - RESIDENCIA /SEM TIPO / PRIVADA' " + 
			" WHEN carga.in_vinculacao = '060001' THEN '060001 - ESTAGIO /SEM TIPO / FEDERAL' " + 
			" WHEN carga.in_vinculacao = '060002' THEN '060002 - ESTAGIO /SEM TIPO / ESTADUAL' " + 
			" WHEN carga.in_vinculacao = '060003' THEN '060003 - ESTAGIO /SEM TIPO / MUNICIPAL' " + 
			" WHEN carga.in_vinculacao = '060004' THEN '060004 - ESTAGIO /SEM TIPO / PRIVADA' " + 
			" WHEN carga.in_vinculacao = '010000' THEN '010000 - VINCULO EMPREGATICIO / SEM TIPO / SEM TIPO ' " + 
			" WHEN carga.in_vinculacao = '010000' THEN '010000 - VINCULO EMPREGATICIO / SEM TIPO / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '010000' THEN '010000 - VINCULO EMPREGATICIO / SEM TIPO / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '010000' THEN '010000 - VINCULO EMPREGATICIO / SEM TIPO / SEM TIPO  ' " + 
			" WHEN carga.in_vinculacao = '010100' THEN '010100 - VINCULO EMPREGATICIO / ESTATUTARIO / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '010100' THEN '010100 - VINCULO EMPREGATICIO / ESTATUTARIO / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '010100' THEN '010100 - VINCULO EMPREGATICIO / ESTATUTARIO / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '010200' THEN '010200 - VINCULO EMPREGATICIO / EMPREGO PUBLICO / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '010200' THEN '010200 - VINCULO EMPREGATICIO / EMPREGO PUBLICO / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '010200' THEN '010200 - VINCULO EMPREGATICIO / EMPREGO PUBLICO / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '010300' THEN '010300 - VINCULO EMPREGATICIO / CONTRATO POR PRAZO DETERMINADO / SEM TIPO ' " + 
			" WHEN carga.in_vinculacao = '010300' THEN '010300 - VINCULO EMPREGATICIO / CONTRATO POR PRAZO DETERMINADO / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '010300' THEN '010300 - VINCULO EMPREGATICIO / CONTRATO POR PRAZO DETERMINADO / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '010300' THEN '010300 - VINCULO EMPREGATICIO / CONTRATO POR PRAZO DETERMINADO / SEM TIPO  ' " + 
			" WHEN carga.in_vinculacao = '010400' THEN '010400 - VINCULO EMPREGATICIO / CARGO COMISSIONADO / SEM TIPO ' " + 
			" WHEN carga.in_vinculacao = '010400' THEN '010400 - VINCULO EMPREGATICIO / CARGO COMISSIONADO / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '010400' THEN '010400 - VINCULO EMPREGATICIO / CARGO COMISSIONADO / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '010500' THEN '010500 - VINCULO EMPREGATICIO / CELETISTA / SEM TIPO  ' " + 
			" WHEN carga.in_vinculacao = '020000' THEN '020000 - AUTONOMO / SEM TIPO / SEM TIPO  ' " + 
			" WHEN carga.in_vinculacao = '020000' THEN '020000 - AUTONOMO / SEM TIPO / SEM TIPO ' " + 
			" WHEN carga.in_vinculacao = '020000' THEN '020000 - AUTONOMO / SEM TIPO / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '020000' THEN '020000 - AUTONOMO / SEM TIPO / SEM TIPO  ' " + 
			" WHEN carga.in_vinculacao = '020100' THEN '020100 - AUTONOMO / INTERMEDIADO POR ORGANIZACAO SOCIAL(OS) / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '020100' THEN '020100 - AUTONOMO / INTERMEDIADO POR ORGANIZACAO SOCIAL(OS) / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '020100' THEN '020100 - AUTONOMO / INTERMEDIADO POR ORGANIZACAO SOCIAL(OS) / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '020100' THEN '020100 - AUTONOMO / INTERMEDIADO POR ORGANIZACAO SOCIAL(OS) / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '020200' THEN '020200 - AUTONOMO / INTERMEDIADO ORG DA SOCIEDADE CIVIL DE INTERESSE PUBL(OSCIP) / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '020200' THEN '020200 - AUTONOMO / INTERMEDIADO ORG DA SOCIEDADE CIVIL DE INTERESSE PUBL(OSCIP) / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '020200' THEN '020200 - AUTONOMO / INTERMEDIADO ORG DA SOCIEDADE CIVIL DE INTERESSE PUBL(OSCIP) / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '020200' THEN '020200 - AUTONOMO / INTERMEDIADO ORG DA SOCIEDADE CIVIL DE INTERESSE PUBL(OSCIP) / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '020300' THEN '020300 - AUTONOMO / INTERMEDIADO POR ORGANIZACAO NAO-GOVERNAMENTAL(ONG) / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '020300' THEN '020300 - AUTONOMO / INTERMEDIADO POR ORGANIZACAO NAO-GOVERNAMENTAL(ONG) / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '020300' THEN '020300 - AUTONOMO / INTERMEDIADO POR ORGANIZACAO NAO-GOVERNAMENTAL(ONG) / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '020300' THEN '020300 - AUTONOMO / INTERMEDIADO POR ORGANIZACAO NAO-GOVERNAMENTAL(ONG) / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '020400' THEN '020400 - AUTONOMO / INTERMEDIADO P ENTIDADE FILANTROPICA E/OU SEM FINS LUCRATIVO / SEM TIPO ' " + 
			" WHEN carga.in_vinculacao = '020400' THEN '020400 - AUTONOMO / INTERMEDIADO P ENTIDADE FILANTROPICA E/OU SEM FINS LUCRATIVO / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '020400' THEN '020400 - AUTONOMO / INTERMEDIADO P ENTIDADE FILANTROPICA E/OU SEM FINS LUCRATIVO / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '020400' THEN '020400 - AUTONOMO / INTERMEDIADO P ENTIDADE FILANTROPICA E/OU SEM FINS LUCRATIVO / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '020500' THEN '020500 - AUTONOMO / INTERMEDIADO POR EMPRESA PRIVADA / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '020500' THEN '020500 - AUTONOMO / INTERMEDIADO POR EMPRESA PRIVADA / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '020500' THEN '020500 - AUTONOMO / INTERMEDIADO POR EMPRESA PRIVADA / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '020500' THEN '020500 - AUTONOMO / INTERMEDIADO POR EMPRESA PRIVADA / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '020600' THEN '020600 - AUTONOMO / CONSULTORIA / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '020600' THEN '020600 - AUTONOMO / CONSULTORIA / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '020600' THEN '020600 - AUTONOMO / CONSULTORIA / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '020600' THEN '020600 - AUTONOMO / CONSULTORIA / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '020700' THEN '020700 - AUTONOMO / SEM INTERMEDIACAO(RPA) / SEM TIPO ' " + 
			" WHEN carga.in_vinculacao = '020700' THEN '020700 - AUTONOMO / SEM INTERMEDIACAO(RPA) / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '020700' THEN '020700 - AUTONOMO / SEM INTERMEDIACAO(RPA) / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '020700' THEN '020700 - AUTONOMO / SEM INTERMEDIACAO(RPA) / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '020800' THEN '020800 - AUTONOMO / INTERMEDIADO POR COOPERATIVA / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '020800' THEN '020800 - AUTONOMO / INTERMEDIADO POR COOPERATIVA / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '020800' THEN '020800 - AUTONOMO / INTERMEDIADO POR COOPERATIVA / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '020800' THEN '020800 - AUTONOMO / INTERMEDIADO POR COOPERATIVA / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '030000' THEN '030000 - COOPERATIVA / SEM TIPO / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '030000' THEN '030000 - COOPERATIVA / SEM TIPO / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '030000' THEN '030000 - COOPERATIVA / SEM TIPO / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '030000' THEN '030000 - COOPERATIVA / SEM TIPO / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '040100' THEN '040100 - OUTROS / BOLSA / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '040100' THEN '040100 - OUTROS / BOLSA / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '040100' THEN '040100 - OUTROS / BOLSA / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '040100' THEN '040100 - OUTROS / BOLSA / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '040200' THEN '040200 - OUTROS / CONTRATO VERBAL/INFORMAL / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '040200' THEN '040200 - OUTROS / CONTRATO VERBAL/INFORMAL / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '040200' THEN '040200 - OUTROS / CONTRATO VERBAL/INFORMAL / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '040200' THEN '040200 - OUTROS / CONTRATO VERBAL/INFORMAL / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '040300' THEN '040300 - OUTROS / PROPRIETARIO / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '050000' THEN '050000 - RESIDENCIA / SEM TIPO / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '050000' THEN '050000 - RESIDENCIA / SEM TIPO / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '050000' THEN '050000 - RESIDENCIA /SEM TIPO / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '050000' THEN '050000 - RESIDENCIA /SEM TIPO / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '060000' THEN '060000 - ESTAGIO /SEM TIPO / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '060000' THEN '060000 - ESTAGIO /SEM TIPO / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '060000' THEN '060000 - ESTAGIO /SEM TIPO / SEM TIPO' " + 
			" WHEN carga.in_vinculacao = '060000' THEN '060000 - ESTAGIO /SEM TIPO / SEM TIPO' " + 
			" END as \"Vinculação\", "+ 
			" est.nu_cnes || ' - ' || est.no_fantasia as \"CNES\"," + 
			"	prof.nu_cns as \"CNS Profissional\", " + 
			"	carga.co_cbo || ' - ' || ocup.no_ocupacao as \"CBO\", " + 
			"	est.dt_competencia_vigente as \"Competência\" " +
			" from  " + 
			"	cnes.tb_carga_horaria_sus carga" + 
			"	inner join cnes.tb_profissional prof on prof.co_profissional_sus = carga.co_profissional_sus " + 
			"	inner join cnes.tb_estabelecimento est on est.co_unidade = carga.co_unidade and est.id_versao_cnes = carga.id_versao_cnes " + 
			"	inner join sigtap.sigtap_ocupacao ocup on ocup.co_ocupacao = carga.co_cbo ";
	
	
	/**
	 * Lists each habilitacao row of an establishment with its initial and final competence, bed
	 * count and a labelled co_habilitacao. Each row is joined to the tb_estabelecimento record
	 * with the same co_unidade and id_versao_cnes. The CASE has no ELSE, so codes outside the list
	 * come back NULL, and the first matching WHEN wins where a code repeats. The labels for 0807
	 * and for 1615 to 1617 are split over two Java literals that join into one SQL string literal,
	 * so the label text includes the spaces at the seam. The text ends inside the ON clause of the
	 * final inner join, which is why the filter is appended with "and".
	 */
	final static String SQL_CNES_TB_ESTABELECIMENTO_HABILITACAO = "select  " + 
			"	tb.nu_cnes ||'-'||tb.no_fantasia as \"Estabelecimento\", " +
			" est.nu_competencia_inicial as \"Comp inicial\",  " + 
			" est.nu_competencia_final as \"Comp final\",  " + 
			" est.qt_leitos as \"Leitos\"," + 
			
			" CASE " + 
						
			" WHEN est.co_habilitacao = '0101' THEN '0101 - CENTRO DE REFERENCIA EM ATENCAO A SAUDE DO IDOSO' " + 
			" WHEN est.co_habilitacao = '0201' THEN '0201 - CENTRO DE REFERENCIA EM CIRURGIA BARIATRICA' " + 
			" WHEN est.co_habilitacao = '0202' THEN '0202 - UNID.DE ASSIST. DE ALTA COMPLEXIDADE AO PACIENTE PORTADOR DE OBESIDADE GRAVE' " + 
			" WHEN est.co_habilitacao = '0201' THEN '0201 - CENTRO DE REFERENCIA EM CIRURGIA BARIATRICA' " + 
			" WHEN est.co_habilitacao = '0301' THEN '0301 - CENTROS/NUCLEOS PARA REALIZACAO DE IMPLANTE COCLEAR' " + 
			" WHEN est.co_habilitacao = '0302' THEN '0302 - DIAGNOSTICO, TRATAMENTO E REABILITACAO AUDITIVA NA MEDIA COMPLEXIDADE.' " + 
			" WHEN est.co_habilitacao = '0303' THEN '0303 - DIAGNOSTICO, TRATAMENTO E REABILITACAO AUDITIVA NA ALTA COMPLEXIDADE' " + 
			" WHEN est.co_habilitacao = '0401' THEN '0401 - CENTRO DE TRATAMENTO DA MA FORMACAO LABIO PALATAL' " + 
			" WHEN est.co_habilitacao = '0402' THEN '0402 - LABORATORIO REGIONAL DE PROTESE DENTARIA' " + 
			" WHEN est.co_habilitacao = '0403' THEN '0403 - CENTRO DE ESPECIALIDADES ODONTOLOGICAS I' " + 
			" WHEN est.co_habilitacao = '0404' THEN '0404 - CENTRO DE ESPECIALIDADES ODONTOLOGICAS II' " + 
			" WHEN est.co_habilitacao = '0405' THEN '0405 - CEO III - CENTRO DE ESPECIALIDADES ODONTOLOGICAS' " + 
			" WHEN est.co_habilitacao = '0501' THEN '0501 - CENTRO DE REFERENCIA EM OFTALMOLOGIA - NIVEL I' " + 
			" WHEN est.co_habilitacao = '0502' THEN '0502 - CENTRO DE REFERENCIA EM OFTALMOLOGIA - NIVEL II' " + 
			" WHEN est.co_habilitacao = '0503' THEN '0503 - UNIDADE DE ATENCAO ESPECIALIZADA EM OFTALMOLOGIA' " + 
			" WHEN est.co_habilitacao = '0504' THEN '0504 - CENTRO DE REFERENCIA EM OFTALMOLOGIA' " + 
			" WHEN est.co_habilitacao = '0601' THEN '0601 - CLASSE I' " + 
			" WHEN est.co_habilitacao = '0602' THEN '0602 - CLASSE II' " + 
			" WHEN est.co_habilitacao = '0603' THEN '0603 - CLASSE III' " + 
			" WHEN est.co_habilitacao = '0604' THEN '0604 - CLASSE IV' " + 
			" WHEN est.co_habilitacao = '0605' THEN '0605 - CLASSE V' " + 
			" WHEN est.co_habilitacao = '0606' THEN '0606 - CLASSE VI' " + 
			" WHEN est.co_habilitacao = '0607' THEN '0607 - CLASSE VII' " + 
			" WHEN est.co_habilitacao = '0608' THEN '0608 - CLASSE VIII' " + 
			" WHEN est.co_habilitacao = '0609' THEN '0609 - CLASSE IX' " + 
			" WHEN est.co_habilitacao = '0610' THEN '0610 - CLASSE X' " + 
			" WHEN est.co_habilitacao = '0611' THEN '0611 - CLASSE XI' " + 
			" WHEN est.co_habilitacao = '0612' THEN '0612 - CLASSE XII' " + 
			" WHEN est.co_habilitacao = '0613' THEN '0613 - CLASSE XIII' " + 
			" WHEN est.co_habilitacao = '0614' THEN '0614 - CLASSE XIV' " + 
			" WHEN est.co_habilitacao = '0615' THEN '0615 - PNASS MAIOR QUE 80%' " + 
			" WHEN est.co_habilitacao = '0616' THEN '0616 - CAPS I' " + 
			" WHEN est.co_habilitacao = '0617' THEN '0617 - CAPS II' " + 
			" WHEN est.co_habilitacao = '0618' THEN '0618 - CAPS III' " + 
			" WHEN est.co_habilitacao = '0619' THEN '0619 - CAPS ALCOOL E DROGAS' " + 
			" WHEN est.co_habilitacao = '0620' THEN '0620 - CAPS INFANTIL' " + 
			" WHEN est.co_habilitacao = '0621' THEN '0621 - SERVICO HOSPITALAR DE REFERENCIA PARA A ATENCAO INTEGRAL AOS USUARIOS DE ALCOOL E OUTRAS DROGAS' " + 
			" WHEN est.co_habilitacao = '0622' THEN '0622 - CLASSE I-' " + 
			" WHEN est.co_habilitacao = '0623' THEN '0623 - CLASSE II' " + 
			" WHEN est.co_habilitacao = '0624' THEN '0624 - CLASSE III' " + 
			" WHEN est.co_habilitacao = '0625' THEN '0625 - CLASSE IV' " + 
			" WHEN est.co_habilitacao = '0626' THEN '0626 - CLASSE V' " + 
			" WHEN est.co_habilitacao = '0627' THEN '0627 - CLASSE VI' " + 
			" WHEN est.co_habilitacao = '0628' THEN '0628 - CLASSE VII' " + 
			" WHEN est.co_habilitacao = '0629' THEN '0629 - CLASSE VIII' " + 
			" WHEN est.co_habilitacao = '0630' THEN '0630 - PSIQUIATRIA III' " + 
			" WHEN est.co_habilitacao = '0631' THEN '0631 - NIVEL I   - ESTABELECIMENTO DE SAUDE COM Nº DE LEITOS DE PSIQUIATRIA ATE 160' " + 
			" WHEN est.co_habilitacao = '0632' THEN '0632 - NIVEL II  - ESTABELECIMENTO DE SAUDE COM Nº DE LEITOS DE PSIQUIATRIA ENTRE 161 A 240' " + 
			" WHEN est.co_habilitacao = '0633' THEN '0633 - NIVEL III - ESTABELECIMENTO DE SAUDE COM Nº DE LEITOS DE PSIQUIATRIA ENTRE 241 A 400' " + 
			" WHEN est.co_habilitacao = '0634' THEN '0634 - NIVEL I V - ESTABELECIMENTO DE SAUDE COM Nº DE LEITOS DE PSIQUIATRIA ACIMA DE 400' " + 
			" WHEN est.co_habilitacao = '0635' THEN '0635 - CAPS AD III' " + 
			" WHEN est.co_habilitacao = '0636' THEN '0636 - SERVICOS HOSPITALARES DE REFERENCIA' " + 
			" WHEN est.co_habilitacao = '0701' THEN '0701 - SERVICO DE REFERENCIA DE SAUDE DO TRABALHADOR ESTADUAL A' " + 
			" WHEN est.co_habilitacao = '0702' THEN '0702 - SERVICO DE REFERENCIA DE SAUDE DO TRABALHADOR ESTADUAL B' " + 
			" WHEN est.co_habilitacao = '0703' THEN '0703 - SERVICO DE REFERENCIA DE SAUDE DO TRABALHADOR ESTADUAL C' " + 
			" WHEN est.co_habilitacao = '0704' THEN '0704 - SERVICO DE REFERENCIA DE SAUDE DO TRABALHADOR REGIONAL A' " + 
			" WHEN est.co_habilitacao = '0705' THEN '0705 - SERVICO DE REFERENCIA DE SAUDE DO TRABALHADOR REGIONAL B' " + 
			" WHEN est.co_habilitacao = '0706' THEN '0706 - SERVICO DE REFERENCIA DE SAUDE DO TRABALHADOR REGIONAL C' " + 
			" WHEN est.co_habilitacao = '0801' THEN '0801 - UNIDADE DE ASSISTENCIA DE ALTA COMPLEXIDADE CARDIOVASCULAR*' " + 
			" WHEN est.co_habilitacao = '0802' THEN '0802 - CENTRO DE REFERENCIA EM ALTA COMPLEXIDADE CARDIOVASCULAR**' " + 
			" WHEN est.co_habilitacao = '0803' THEN '0803 - CIRURGIA CARDIOVASCULAR E PROCEDIMENTOS EM CARDIOLOGIA INTERVENCIONISTA' " + 
			" WHEN est.co_habilitacao = '0804' THEN '0804 - CIRURGIA CARDIOVASCULAR PEDIATRICA' " + 
			" WHEN est.co_habilitacao = '0805' THEN '0805 - CIRURGIA VASCULAR' " + 
			" WHEN est.co_habilitacao = '0806' THEN '0806 - CIRURGIA VASCULAR E PROCEDIMENTOS ENDOVASCULARES EXTRACARDIACOS' " + 
			" WHEN est.co_habilitacao = '0807' THEN '0807 - LABORATORIO DE ELETROFISIOLOGIA, " + 
			" CIRURGIA CARDIOVASCULAR E PROCEDIMENTOS DE CARDIOLOGIA INTERVENCIONISTA. O' " + 
			" WHEN est.co_habilitacao = '0808' THEN '0808 - IMPLANTE DE MARCAPASSO DEFINITIVO' " + 
			" WHEN est.co_habilitacao = '0809' THEN '0809 - CIRURGIA CARDIACA' " + 
			" WHEN est.co_habilitacao = '0810' THEN '0810 - LAB. ELETROFISIOLOGICO E TERAPIA INTERVENCIONISTA' " + 
			" WHEN est.co_habilitacao = '0901' THEN '0901 - CUIDADOS PROLONGADOS - ENFERMIDADES CARDIOVASCULARES' " + 
			" WHEN est.co_habilitacao = '0902' THEN '0902 - CUIDADOS PROLONGADOS - ENFERMIDADES PNEUMOLIGICAS' " + 
			" WHEN est.co_habilitacao = '0903' THEN '0903 - CUIDADOS PROLONGADOS - ENFERMIDADES NEUROLOGICAS' " + 
			" WHEN est.co_habilitacao = '0904' THEN '0904 - CUIDADOS PROLONGADOS - ENFERMIDADES OSTEOMUSCULAR E DO TECIDO CONJUNTIVO' " + 
			" WHEN est.co_habilitacao = '0905' THEN '0905 - CUIDADOS PROLONGADOS - ENFERMIDADES ONCOLIGICAS' " + 
			" WHEN est.co_habilitacao = '0906' THEN '0906 - CUIDADOS PROLONGADOS - ENFERMIDADES DECORRENTES DA AIDS' " + 
			" WHEN est.co_habilitacao = '0907' THEN '0907 - CUIDADOS PROLONGADOS - ENFERMIDADES DEVIDO A CAUSAS EXTERNAS' " + 
			" WHEN est.co_habilitacao = '1001' THEN '1001 - CENTRO DE REFERENCIA NO TRATAMENTO DA DOR CRONICA' " + 
			" WHEN est.co_habilitacao = '1101' THEN '1101 - SERVICO HOSPITALAR PARA TRATAMENTO AIDS' " + 
			" WHEN est.co_habilitacao = '1102' THEN '1102 - LABORATORIO ESPECIALIZADO EM CONTAGEM DE LINFOCITOS T CD4+/CD8+ E HIV-1 QUANTIFICACAO DO RNA' " + 
			" WHEN est.co_habilitacao = '1103' THEN '1103 - TRATAMENTO DA LIPOATROFIA FACIAL DO PORTADOR DE HIV/AIDS' " + 
			" WHEN est.co_habilitacao = '1104' THEN '1104 - TRATAMENTO DA LIPODISTROFIA DO PORTADOR DE HIV/AIDS' " + 
			" WHEN est.co_habilitacao = '1105' THEN '1105 - LABORATORIO ESPECIALIZADO EM CONTAGEM DE LINFOCITOS T CD4+/CD8+' " + 
			" WHEN est.co_habilitacao = '1106' THEN '1106 - LABORATORIO ESPECIALIZADO EM QUANTIFICACAO DO RNA DO HIV-1' " + 
			" WHEN est.co_habilitacao = '1201' THEN '1201 - FIBROSE CISTICA - HOSPITAL DIA' " + 
			" WHEN est.co_habilitacao = '1202' THEN '1202 - PROCEDIMENTOS CIRURGICOS, DIAGNOSTICOS OU TERAPEUTICOS -HOSPITAL DIA' " + 
			" WHEN est.co_habilitacao = '1203' THEN '1203 - HOSPITAL DIA - AIDS' " + 
			" WHEN est.co_habilitacao = '1204' THEN '1204 - HOSPITAL DIA EM INTERCORRENCIAS POS - TRANSPLANTE DE MEDULA OSSEA E DE OUTROS PRECURSORES HEMATOPOETICOS' " + 
			" WHEN est.co_habilitacao = '1205' THEN '1205 - HOSPITAL DIA - GERIATRIA' " + 
			" WHEN est.co_habilitacao = '1206' THEN '1206 - HOSPITAL DIA - SAUDE MENTAL' " + 
			" WHEN est.co_habilitacao = '1301' THEN '1301 - INTERNACAO DOMICILIAR' " + 
			" WHEN est.co_habilitacao = '1302' THEN '1302 - SERVICO DE ATENCAO DOMICILIAR' " + 
			" WHEN est.co_habilitacao = '1401' THEN '1401 - REFERENCIA HOSPITALAR EM ATENDIMENTO SECUNDARIO A GESTACAO DE ALTO RISCO' " + 
			" WHEN est.co_habilitacao = '1402' THEN '1402 - REFERENCIA HOSPITALAR EM ATENDIMENTO TERCIARIO A GESTACAO DE ALTO RISCO' " + 
			" WHEN est.co_habilitacao = '1403' THEN '1403 - UNIDADE QUE REALIZA ASSISTENCIA AO PARTO SEM DISTOCIA POR ENFERMEIRO(A) OBSTETRA' " + 
			" WHEN est.co_habilitacao = '1404' THEN '1404 - HOSPITAL AMIGO DA CRIANCA' " + 
			" WHEN est.co_habilitacao = '1405' THEN '1405 - CENTRO DE REFERENCIA EM TRIAGEM NEONATAL /ACOMPANHAMENTO E TRATAMENTO DE DOENCAS CONGENITAS - FENILCETONURIA/HIPOTIREOIDISMO CONGENITO' " + 
			" WHEN est.co_habilitacao = '1406' THEN '1406 - CENTRO DE REFERENCIA EM TRIAGEM NEONATAL /ACOMPANHAMENTO E TRATAMENTO - DOENCAS FALCIFORMES E OUTRAS HEMOGLOBINOPATIAS' " + 
			" WHEN est.co_habilitacao = '1407' THEN '1407 - CENTRO DE REFERENCIA EM TRIAGEM NEONATAL/ACOMPANHAMENTO E TRATAMENTO - FIBROSE CISTICA' " + 
			" WHEN est.co_habilitacao = '1501' THEN '1501 - UNIDADE DE ASSISTENCIA DE ALTA COMPLEXIDADE EM NEFROLOGIA(SERVICO DE NEFROLOGIA)' " + 
			" WHEN est.co_habilitacao = '1502' THEN '1502 - CENTRO DE REFERENCIA DE ALTA COMPLEXIDADE EM NEFROLOGIA' " + 
			" WHEN est.co_habilitacao = '1503' THEN '1503 - HEMODIALISE II' " + 
			" WHEN est.co_habilitacao = '1601' THEN '1601 - UNIDADE DE ASSISTENCIA DE ALTA COMPLEXIDADE EM NEUROLOGIA/NEUROCIRURGIA*.' " + 
			" WHEN est.co_habilitacao = '1602' THEN '1602 - CENTRO DE REFERENCIA DE ALTA COMPLEXIDADE EM NEUROLOGIA/NEUROCIRURGIA**.' " + 
			" WHEN est.co_habilitacao = '1603' THEN '1603 - TRAUMA E ANOMALIAS DO DESENVOLVIMENTO' " + 
			" WHEN est.co_habilitacao = '1604' THEN '1604 - COLUNA E DOS NERVOS PERIFERICOS' " + 
			" WHEN est.co_habilitacao = '1605' THEN '1605 - TUMORES DO SISTEMA NERVOSO' " + 
			" WHEN est.co_habilitacao = '1606' THEN '1606 - NEUROCIRURGIA VASCULAR' " + 
			" WHEN est.co_habilitacao = '1607' THEN '1607 - TRATAMENTO NEUROCIRURGICO DA DOR E FUNCIONAL' " + 
			" WHEN est.co_habilitacao = '1608' THEN '1608 - INVESTIGACAO E CIRURGIA DE EPILEPSIA' " + 
			" WHEN est.co_habilitacao = '1609' THEN '1609 - TRATAMENTO NEURO ENDOVASCULAR' " + 
			" WHEN est.co_habilitacao = '1610' THEN '1610 - NEUROCIRURGIA FUNCIONAL ESTERIOTAXICA' " + 
			" WHEN est.co_habilitacao = '1611' THEN '1611 - EPILEPSIA' " + 
			" WHEN est.co_habilitacao = '1612' THEN '1612 - NEUROCIRURGIA I' " + 
			" WHEN est.co_habilitacao = '1613' THEN '1613 - NEUROCIRURGIA II' " + 
			" WHEN est.co_habilitacao = '1614' THEN '1614 - NEUROCIRURGIA III' " + 
			" WHEN est.co_habilitacao = '1615' THEN '1615 - CENTRO DE ATENDIMENTO DE URGENCIA TIPO I  " + 
			" AOS PACIENTES COM AVC' " + 
			" WHEN est.co_habilitacao = '1616' THEN '1616 - CENTRO DE ATENDIMENTO DE URGENCIA TIPO II " + 
			" AOS PACIENTES COM AVC' " + 
			" WHEN est.co_habilitacao = '1617' THEN '1617 - CENTRO DE ATENDIMENTO DE URGENCIA TIPO III" + 
			" AOS PACIENTES COM AVC' " + 
			" WHEN est.co_habilitacao = '1701' THEN '1701 - CENTRO DE ALTA COMPLEXIDADE EM ONCOLOGIA - CACON I' " + 
			" WHEN est.co_habilitacao = '1702' THEN '1702 - CENTRO DE ALTA COMPLEXIDADE EM ONCOLOGIA - CACON II' " + 
			" WHEN est.co_habilitacao = '1703' THEN '1703 - CENTRO DE ALTA COMPLEXIDADE EM ONCOLOGIA - CACON III' " + 
			" WHEN est.co_habilitacao = '1704' THEN '1704 - SERVICO ISOLADO DE RADIOTERAPIA' " + 
			" WHEN est.co_habilitacao = '1705' THEN '1705 - SERVICO ISOLADO DE QUIMIOTERAPIA' " + 
			" WHEN est.co_habilitacao = '1706' THEN '1706 - UNACON' " + 
			" WHEN est.co_habilitacao = '1707' THEN '1707 - UNACON COM SERVICO DE RADIOTERAPIA' " + 
			" WHEN est.co_habilitacao = '1708' THEN '1708 - UNACON COM SERVICO DE HEMATOLOGIA' " + 
			" WHEN est.co_habilitacao = '1709' THEN '1709 - UNACON COM SERVICO DE ONCOLOGIA PEDIATRICA' " + 
			" WHEN est.co_habilitacao = '1710' THEN '1710 - UNACON EXCLUSIVA DE HEMATOLOGIA' " + 
			" WHEN est.co_habilitacao = '1711' THEN '1711 - UNACON EXCLUSIVA DE ONCOLOGIA PEDIATRICA' " + 
			" WHEN est.co_habilitacao = '1712' THEN '1712 - CACON' " + 
			" WHEN est.co_habilitacao = '1713' THEN '1713 - CACON COM SERVICO DE ONCOLOGIA PEDIATRICA' " + 
			" WHEN est.co_habilitacao = '1714' THEN '1714 - HOSPITAL GERAL COM CIRURGIA ONCOLOGICA' " + 
			" WHEN est.co_habilitacao = '1715' THEN '1715 - SERVICO DE RADIOTERAPIA DE COMPLEXO HOSPITALAR' " + 
			" WHEN est.co_habilitacao = '1716' THEN '1716 - SERVICO DE ONCOLOGIA CLINICA DE COMPLEXO HOSPITALAR' " + 
			" WHEN est.co_habilitacao = '1717' THEN '1717 - ONCOLOGIA CIRÚRGICA HOSPITAL PORTE A' " + 
			" WHEN est.co_habilitacao = '1801' THEN '1801 - CENTRO DE REFERENCIA DE TRATAMENTO DE OSTEOGENESIS IMPERFECTA' " + 
			" WHEN est.co_habilitacao = '1901' THEN '1901 - LAQUEADURA' " + 
			" WHEN est.co_habilitacao = '1902' THEN '1902 - VASECTOMIA' " + 
			" WHEN est.co_habilitacao = '2001' THEN '2001 - PROGRAMA DE ASSISTENCIA VENTILADORA NAO INVASIVA AOS PORTADORES DE DOENCAS NEUROMUSCULARES' " + 
			" WHEN est.co_habilitacao = '2101' THEN '2101 - CENTRO DE REFERENCIA EM ASSISTENCIA A QUEIMADOS - MEDIA COMPLEXIDADE' " + 
			" WHEN est.co_habilitacao = '2102' THEN '2102 - CENTRO DE REFERENCIA EM ASSISTENCIA A QUEIMADOS - ALTA COMPLEXIDADE' " + 
			" WHEN est.co_habilitacao = '2201' THEN '2201 - CENTRO DE REFERENCIA DE REABILITACAO EM MEDICINA FISICA' " + 
			" WHEN est.co_habilitacao = '2202' THEN '2202 - SERVICO DE REABILITACAO FISICA - NIVEL INTERMEDIARIO' " + 
			" WHEN est.co_habilitacao = '2203' THEN '2203 - UNIDADE DE REABILITACAO VISUAL' " + 
			" WHEN est.co_habilitacao = '2301' THEN '2301 - UNIDADE DE ASSISTENCIA DE ALTA COMPLEXIDADE EM TERAPIA NUTRICIONAL*' " + 
			" WHEN est.co_habilitacao = '2302' THEN '2302 - CENTRO DE REFERENCIA DE ALTA COMPLEXIDADE EM TERAPIA NUTRICIONAL' " + 
			" WHEN est.co_habilitacao = '2303' THEN '2303 - ENTERAL' " + 
			" WHEN est.co_habilitacao = '2304' THEN '2304 - ENTERAL E PARENTERAL' " + 
			" WHEN est.co_habilitacao = '2305' THEN '2305 - ENTERAL E PARENTERAL COM MANIPULACAO E FABRICACAO DA FORMULA NUTRICIONAL' " + 
			" WHEN est.co_habilitacao = '2306' THEN '2306 - NUTRICAO ENTERAL' " + 
			" WHEN est.co_habilitacao = '2401' THEN '2401 - TRANSPLANTE DE MEDULA OSSEA - AUTOGENICO' " + 
			" WHEN est.co_habilitacao = '2402' THEN '2402 - TRANSPLANTE DE MEDULA OSSEA - ALOGENICO APARENTADO' " + 
			" WHEN est.co_habilitacao = '2403' THEN '2403 - TRANSPLANTE DE MEDULA OSSEA - ALOGENICO NAO APARENTADO' " + 
			" WHEN est.co_habilitacao = '2404' THEN '2404 - PANCREAS ISOLADO' " + 
			" WHEN est.co_habilitacao = '2405' THEN '2405 - CONJUGADO RIM E PANCREAS' " + 
			" WHEN est.co_habilitacao = '2407' THEN '2407 - CORNEA/ESCLERA' " + 
			" WHEN est.co_habilitacao = '2408' THEN '2408 - RIM' " + 
			" WHEN est.co_habilitacao = '2409' THEN '2409 - FIGADO' " + 
			" WHEN est.co_habilitacao = '2410' THEN '2410 - PULMAO' " + 
			" WHEN est.co_habilitacao = '2411' THEN '2411 - CORACAO' " + 
			" WHEN est.co_habilitacao = '2412' THEN '2412 - BUSCA ATIVA DE ORGAOS' " + 
			" WHEN est.co_habilitacao = '2413' THEN '2413 - BANCO DE TECIDO OCULAR HUMANO' " + 
			" WHEN est.co_habilitacao = '2414' THEN '2414 - BANCO DE VALVULAS CARDIACAS' " + 
			" WHEN est.co_habilitacao = '2415' THEN '2415 - BANCO DE TECIDO MUSCULO ESQUELETICO' " + 
			" WHEN est.co_habilitacao = '2416' THEN '2416 - BANCO DE SANGUE E CORDAO UMBILICAL E PLACENTARIO' " + 
			" WHEN est.co_habilitacao = '2417' THEN '2417 - EXAMES DE HISTOCOMPATIBILIDADE ATRAVES DE SOROLOGIA - TIPO I' " + 
			" WHEN est.co_habilitacao = '2418' THEN '2418 - EXAMES DE HISTOCOMPATIBILIDADE ATRAVES DE SOROLOGIA E OU BIOLOGIA MOLECULAR - TIPO II' " + 
			" WHEN est.co_habilitacao = '2419' THEN '2419 - BANCO DE PELE HUMANA' " + 
			" WHEN est.co_habilitacao = '2420' THEN '2420 - RETIRADA DE ORGAOS E TECIDOS' " + 
			" WHEN est.co_habilitacao = '2421' THEN '2421 - BANCO DE MULTITECIDOS' " + 
			" WHEN est.co_habilitacao = '2422' THEN '2422 - TRANSPLANTE DE TECIDO MUSCULO ESQUELETICO' " + 
			" WHEN est.co_habilitacao = '2423' THEN '2423 - TRANSPLANTE DA VALVULA CARDIACA HUMANA' " + 
			" WHEN est.co_habilitacao = '2424' THEN '2424 - TRANSPLANTE DE PELE' " + 
			" WHEN est.co_habilitacao = '2425' THEN '2425 - CADASTRAMENTO DE DOADORES VOLUNTARIOS DE MEDULA OSSEA E OUTROS PRECURSORES HEMATOPOETICOS' " + 
			" WHEN est.co_habilitacao = '2426' THEN '2426 - ESTABELECIMENTO DE SAUDE DE NIVEL A' " + 
			" WHEN est.co_habilitacao = '2427' THEN '2427 - ESTABELECIMENTO DE SAUDE DE NIVEL B' " + 
			" WHEN est.co_habilitacao = '2428' THEN '2428 - ESTABELECIMENTO DE SAUDE DE NIVEL C' " + 
			" WHEN est.co_habilitacao = '2429' THEN '2429 - ESTABELECIMENTO DE SAUDE DE NIVEL D' " + 
			" WHEN est.co_habilitacao = '2501' THEN '2501 - UNIDADE DE ASSISTENCIA DE ALTA COMPLEXIDADE EM TRAUMATOLOGIA E ORTOPEDIA' " + 
			" WHEN est.co_habilitacao = '2502' THEN '2502 - CENTRO DE REFERENCIA EM TRAUMATOLOGIA E ORTOPEDIA DE ALTA COMPLEXIDADE' " + 
			" WHEN est.co_habilitacao = '2503' THEN '2503 - COLUNA' " + 
			" WHEN est.co_habilitacao = '2504' THEN '2504 - CINTURA ESCAPULAR, OMBRO, BRACO E COTOVELO' " + 
			" WHEN est.co_habilitacao = '2505' THEN '2505 - ANTEBRACO, PUNHO E MAO' " + 
			" WHEN est.co_habilitacao = '2506' THEN '2506 - CINTURA PELVICA, QUADRIL, COXA' " + 
			" WHEN est.co_habilitacao = '2507' THEN '2507 - COXA, JOELHO E PERNA' " + 
			" WHEN est.co_habilitacao = '2508' THEN '2508 - PERNA, TORNOZELO E PE' " + 
			" WHEN est.co_habilitacao = '2509' THEN '2509 - ORTOPEDIA INFANTIL' " + 
			" WHEN est.co_habilitacao = '2510' THEN '2510 - TRAUMATOLOGIA ORTOPEDICA DE URGENCIA' " + 
			" WHEN est.co_habilitacao = '2511' THEN '2511 - ORTOPEDIA - COLUNA' " + 
			" WHEN est.co_habilitacao = '2512' THEN '2512 - ORTOPEDIA - OMBRO' " + 
			" WHEN est.co_habilitacao = '2513' THEN '2513 - ORTOPEDIA - MAO' " + 
			" WHEN est.co_habilitacao = '2514' THEN '2514 - ORTOPEDIA - QUADRIL' " + 
			" WHEN est.co_habilitacao = '2515' THEN '2515 - ORTOPEDIA - JOELHO' " + 
			" WHEN est.co_habilitacao = '2516' THEN '2516 - ORTOPEDIA - TUMOR OSSEO' " + 
			" WHEN est.co_habilitacao = '2517' THEN '2517 - OUTROS SEGMENTOS OSSEOS' " + 
			" WHEN est.co_habilitacao = '2601' THEN '2601 - UTI II ADULTO' " + 
			" WHEN est.co_habilitacao = '2602' THEN '2602 - UTI II NEONATAL' " + 
			" WHEN est.co_habilitacao = '2603' THEN '2603 - UTI II PEDIATRICA ' " + 
			" WHEN est.co_habilitacao = '2604' THEN '2604 - UTI III ADULTO' " + 
			" WHEN est.co_habilitacao = '2605' THEN '2605 - UTI III NEONATAL' " + 
			" WHEN est.co_habilitacao = '2606' THEN '2606 - UTI III PEDIATRICA' " + 
			" WHEN est.co_habilitacao = '2607' THEN '2607 - UTI QUEIMADOS' " + 
			" WHEN est.co_habilitacao = '2608' THEN '2608 - UNIDADE DE TERAPIA INTENSIVA - UCO TIPO II' " + 
			" WHEN est.co_habilitacao = '2609' THEN '2609 - UNIDADE DE TERAPIA INTENSIVA - UCO TIPO III' " + 
			" WHEN est.co_habilitacao = '2696' THEN '2696 - UTI I ADULTO' " + 
			" WHEN est.co_habilitacao = '2697' THEN '2697 - UTI I NEONATAL' " + 
			" WHEN est.co_habilitacao = '2698' THEN '2698 - UTI I PEDIATRICA' " + 
			" WHEN est.co_habilitacao = '2699' THEN '2699 - UTI I' " + 
			" WHEN est.co_habilitacao = '2701' THEN '2701 - HOSPITAL TIPO I EM URGENCIA' " + 
			" WHEN est.co_habilitacao = '2702' THEN '2702 - HOSPITAL TIPO II EM URGENCIA' " + 
			" WHEN est.co_habilitacao = '2703' THEN '2703 - HOSPITAL TIPO III EM URGENCIA' " + 
			" WHEN est.co_habilitacao = '2704' THEN '2704 - SAMU 192 - SUPORTE BASICO DE VIDA' " + 
			" WHEN est.co_habilitacao = '2705' THEN '2705 - SAMU 192 - SUPORTE AVANCADO DE VIDA' " + 
			" WHEN est.co_habilitacao = '2706' THEN '2706 - AERONAVE DE ASA ROTATIVA DE TRANSPORTE MEDICO' " + 
			" WHEN est.co_habilitacao = '2707' THEN '2707 - EMBARCACAO DE SUPORTE A VIDA' " + 
			" WHEN est.co_habilitacao = '2708' THEN '2708 - VEICULOS DE INTERVENCAO RAPIDA (VIR)' " + 
			" WHEN est.co_habilitacao = '2709' THEN '2709 - MOTOLANCIA' " + 
			" WHEN est.co_habilitacao = '2710' THEN '2710 - AERONAVE DE ASA FIXA DE TRANSPORTE MEDICO' " + 
			" WHEN est.co_habilitacao = '2801' THEN '2801 - CUIDADOS INTERMEDIARIOS' " + 
			" WHEN est.co_habilitacao = '2901' THEN '2901 - VIDEOCIRURGIAS' " + 
			" WHEN est.co_habilitacao = '3001' THEN '3001 - UNIDADE DE ATENCAO ESPECIALIZADA NO PROCESSO TRANSEXUALIZADOR'" + 
			" END as \"Habilitação\", " + 
			
			
			"	tb.dt_competencia_vigente as \"Competência\" " + 
			"	from "  + 
			
			"	cnes.tb_estabelecimento_habilitacao est  " + 
			"	inner join cnes.tb_estabelecimento tb on tb.co_unidade = est.co_unidade and tb.id_versao_cnes = est.id_versao_cnes ";
			
			/**
			 * For each service and classification row of an establishment, shows the code with the
			 * sigtap service name and the code with the sigtap classification name, the latter
			 * matched on both co_servico and co_classificacao. co_cnpjcpf is passed through
			 * unchanged. Each of the five CASE expressions maps '1' and '2' to a pair of words,
			 * 'PRÓPRIO'/'TERCEIRIZADO' or 'SIM'/'NÃO'; any other stored value, including NULL,
			 * yields NULL. Every join is inner, so rows with no matching service, classification
			 * or establishment version are left out. The text closes after the establishment
			 * join's ON condition, where the filter's "and" clause is attached.
			 */
			static String SQL_CNES_TB_ESTABELECIMENTO_SERV_CLASS = " select  " + 
					" 	tb.nu_cnes ||' - '||tb.no_fantasia as \"Estabelecimento\",   " + 
					" 	sc.co_servico ||' - '|| serv.no_servico as \"Serviço\",    " + 
					" sc.co_classificacao ||' - '|| class.no_classificacao  as \"Classificação\",  " + 
					" CASE   " + 
					"		WHEN sc.tp_caracteristica = '1' THEN 'PRÓPRIO'  " + 
					"		WHEN sc.tp_caracteristica = '2' THEN 'TERCEIRIZADO'  " + 
					"	END as \"Característica\",  " + 
					" sc.co_cnpjcpf as \"CNS Terceiro\", " + 
					" CASE   " + 
					"		WHEN sc.co_ambulatorial = '1' THEN 'SIM'  " + 
					"		WHEN sc.co_ambulatorial = '2' THEN 'NÃO'  " + 
					"	END as \"Atend. Amb.\", " + 
					" CASE   " + 
					"		WHEN sc.co_ambulatorial_sus = '1' THEN 'SIM'  " + 
					"		WHEN sc.co_ambulatorial_sus = '2' THEN 'NÃO'  " + 
					"	END as \"Atend. Amb. SUS\", " + 
					" CASE   " + 
					"		WHEN sc.co_hospitalar = '1' THEN 'SIM'  " + 
					"		WHEN sc.co_hospitalar = '2' THEN 'NÃO'  " + 
					"	END as \"Atend. Hosp.\", " + 
					" CASE   " + 
					"		WHEN sc.co_hospitalar_sus = '1' THEN 'SIM'  " + 
					"		WHEN sc.co_hospitalar_sus = '2' THEN 'NÃO'  " + 
					"	END as \"Atend. Hosp. SUS\", " + 
					" tb.dt_competencia_vigente as \"Competência\" "+
					" from " + 
					" 	cnes.tb_estabelecimento_serv_class sc " + 
					" 	inner join sigtap.sigtap_servico serv on serv.co_servico = sc.co_servico " + 
					" 	inner join sigtap.sigtap_servico_classificacao class on class.co_servico = sc.co_servico and class.co_classificacao = sc.co_classificacao " + 
					" 	inner join cnes.tb_estabelecimento tb on tb.co_unidade = sc.co_unidade and tb.id_versao_cnes = sc.id_versao_cnes " + 
					" ";
			
			/**
			 * Pairs each installation row with its establishment version and labels co_instalacao
			 * through a CASE over the codes '01' to '42'; a value outside that set matches no WHEN
			 * and shows as NULL. Several descriptions recur under different codes, for instance
			 * '06' and '19' both read SALA REPOUSO/OBSERVACAO - FEMININO, so only the code prefix
			 * in the label tells them apart. Quantity and bed number are passed through as stored.
			 * As with the other inner-join queries, the text stops inside the last ON clause so an
			 * "and" filter can follow.
			 */
			static String SQL_CNES_TB_ESTABELECIMENTO_INSTALACAO = "select  " + 
					" estab.nu_cnes ||' - '|| estab.no_fantasia as \"Estabelecimento\", " + 
					" CASE " + 
					" 		WHEN est.co_instalacao = '01' THEN '01 - SALA DE ATENDIMENTO PEDIATRICO' " + 
					" 		WHEN est.co_instalacao = '02' THEN '02 - SALA DE ATENDIMENTO FEMININO' " + 
					" 		WHEN est.co_instalacao = '03' THEN '03 - SALA DE ATENDIMENTO MASCULINO' " + 
					" 		WHEN est.co_instalacao = '04' THEN '04 - SALA DE ATENDIMENTO INDIFERENCIADO' " + 
					" 		WHEN est.co_instalacao = '05' THEN '05 - SALA REPOUSO/OBSERVACAO - PEDIATRICA' " + 
					" 		WHEN est.co_instalacao = '06' THEN '06 - SALA REPOUSO/OBSERVACAO - FEMININO' " + 
					" 		WHEN est.co_instalacao = '07' THEN '07 - SALA REPOUSO/OBSERVACAO - MASCULINO' " + 
					" 		WHEN est.co_instalacao = '08' THEN '08 - SALA REPOUSO/OBSERVACAO - INDIFERENCIADO' " + 
					" 		WHEN est.co_instalacao = '09' THEN '09 - ODONTOLOGIA' " + 
					" 		WHEN est.co_instalacao = '10' THEN '10 - SALA DE HIGIENIZACAO' " + 
					" 		WHEN est.co_instalacao = '11' THEN '11 - SALA DE GESSO' " + 
					" 		WHEN est.co_instalacao = '12' THEN '12 - SALA DE CURATIVO' " + 
					" 		WHEN est.co_instalacao = '13' THEN '13 - SALA PEQUENA CIRURGIA' " + 
					" 		WHEN est.co_instalacao = '14' THEN '14 - CONSULTORIOS MEDICOS' " + 
					" 		WHEN est.co_instalacao = '15' THEN '15 - CLINICAS BASICAS' " + 
					" 		WHEN est.co_instalacao = '16' THEN '16 - CLINICAS ESPECIALIZADAS' " + 
					" 		WHEN est.co_instalacao = '17' THEN '17 - CLINICAS INDIFERENCIADO' " + 
					" 		WHEN est.co_instalacao = '18' THEN '18 - OUTROS CONSULTORIOS NAO MEDICOS' " + 
					" 		WHEN est.co_instalacao = '19' THEN '19 - SALA REPOUSO/OBSERVACAO - FEMININO' " + 
					" 		WHEN est.co_instalacao = '20' THEN '20 - SALA REPOUSO/OBSERVACAO - MASCULINO' " + 
					" 		WHEN est.co_instalacao = '21' THEN '21 - SALA REPOUSO/OBSERVACAO - PEDIATRICA' " + 
					" 		WHEN est.co_instalacao = '22' THEN '22 - SALA DE REPOUSO/OBSERVACAO - INDIFERENCIADO' " + 
					" 		WHEN est.co_instalacao = '23' THEN '23 - ODONTOLOGIA' " + 
					" 		WHEN est.co_instalacao = '24' THEN '24 - SALA DE PEQUENA CIRURGIA' " + 
					" 		WHEN est.co_instalacao = '25' THEN '25 - SALA DE ENFERMAGEM - SERVICOS' " + 
					" 		WHEN est.co_instalacao = '26' THEN '26 - SALA DE IMUNIZACAO' " + 
					" 		WHEN est.co_instalacao = '27' THEN '27 - SALA DE NEBULIZACAO' " + 
					" 		WHEN est.co_instalacao = '28' THEN '28 - SALA DE GESSO' " + 
					" 		WHEN est.co_instalacao = '29' THEN '29 - SALA DE CURATIVO' " + 
					" 		WHEN est.co_instalacao = '30' THEN '30 - SALA DE CIRURGIA AMBULATORIAL' " + 
					" 		WHEN est.co_instalacao = '31' THEN '31 - SALA DE CIRURGIA' " + 
					" 		WHEN est.co_instalacao = '32' THEN '32 - SALA DE RECUPERACAO' " + 
					" 		WHEN est.co_instalacao = '33' THEN '33 - SALA DE CIRURGIA AMBULATORIAL' " + 
					" 		WHEN est.co_instalacao = '34' THEN '34 - SALA DE PREPARTO' " + 
					" 		WHEN est.co_instalacao = '35' THEN '35 - SALA DE PARTO NORMAL' " + 
					" 		WHEN est.co_instalacao = '36' THEN '36 - SALA DE CURETAGEM' " + 
					" 		WHEN est.co_instalacao = '37' THEN '37 - SALA DE CIRURGIA' " + 
					" 		WHEN est.co_instalacao = '38' THEN '38 - LEITOS RN NORMAL' " + 
					" 		WHEN est.co_instalacao = '39' THEN '39 - LEITOS RN PATOLOGICO' " + 
					" 		WHEN est.co_instalacao = '40' THEN '40 - LEITOS DE ALOJAMENTO CONJUNTO' " + 
					" 		WHEN est.co_instalacao = '41' THEN '41 - SALA DE ATENDIMENTO A PACIENTE CRITICO/GRAVE' " + 
					" 		WHEN est.co_instalacao = '42' THEN '42 - SALA DE ACOLHIMENTO COM CLASSIFICACAO DE RISCO' " + 
					" 	END as \"Código Instalação\", " + 
					" est.qt_instalacao as \"Quantidade\", " +
					" est.nu_leito as \"Leito\"," + 
					" estab.dt_competencia_vigente as \"Competência\""+
					" from " + 
					" 	cnes.tb_estabelecimento_instalacao est " + 
					" inner join cnes.tb_estabelecimento estab on estab.co_unidade = est.co_unidade and estab.id_versao_cnes = est.id_versao_cnes ";
					
				
				/**
				 * Labels each program row's co_atividade ('01' to '06') and in_gestao ('1' or '2')
				 * and adds the establishment; unlisted values give NULL, and a stored '1' appears
				 * as '01 - Estadual'. Unlike the other reports it uses a left join. A program row
				 * with no establishment of the same co_unidade and id_versao_cnes therefore still
				 * appears, with a NULL competence, when the query runs unfiltered. The text ends
				 * after the join condition with a trailing space, ready for a WHERE.
				 */
				static String SQL_CNES_TB_ESTABELECIMENTO_PROGRAMA = " select  " + 
						" estab.nu_cnes ||' - '|| estab.no_fantasia as \"Estabelecimento\", " + 
						" CASE  " + 
						" 		WHEN est.co_atividade = '01' THEN '01 - Ambulatorial - Atenção Básica'  " + 					
						" 		WHEN est.co_atividade = '02' THEN '02 - Ambulatorial - Média Complexidade'  " + 
						" 		WHEN est.co_atividade = '03' THEN '03 - Hospitalar - Internação'  " + 
						" 		WHEN est.co_atividade = '04' THEN '04 - Ambulatorial - Alta Complexidade'  " + 
						" 		WHEN est.co_atividade = '05' THEN '05 - Hospitalar - Média Complexidade'  " + 
						" 		WHEN est.co_atividade = '06' THEN '06 - Hospitalar - Alta Complexidade'  " + 
						" 	END as \"Atividade\",   " + 
						" CASE" + 
						"		WHEN est.in_gestao = '1' THEN '01 - Estadual'" + 
						"		WHEN est.in_gestao = '2' THEN '02 - Municipal'" + 
						"	END as \"Gestão\", "+ 
						" estab.dt_competencia_vigente as \"Competência\"" +
						"	 " + 
						" from  " + 
						" 	cnes.tb_estabelecimento_programa est " + 
						" left join cnes.tb_estabelecimento estab on estab.co_unidade = est.co_unidade and estab.id_versao_cnes = est.id_versao_cnes " ;

	/**
	 * Loads the workload report into colunas and dados and returns nothing; the results are read
	 * through the getters afterwards. With filtro true it appends a WHERE on carga.co_unidade,
	 * limiting rows to the unit of the establishment currently held by GUIControllerImpl. With
	 * filtro false it returns every workload row of every establishment and version. Any
	 * SQLException from connecting, preparing, binding or reading is rethrown wrapped in
	 * BusinessException, and the statement and connection are closed on every path.
	 */
	public void montaConsultaCargaHoraria(boolean filtro) throws BusinessException {
		// Declared before the try so the finally block can reach them; if getConnection throws,
		// both are still null when passed to ResourceManager.close.
		Connection con = null;
		PreparedStatement stmt = null;
		try {
			// Each call obtains its own connection and closes it in finally, so no connection
			// outlives the method or is shared with the other report methods.
			con = ResourceManager.getConnection();
			String SQL = SQL_CNES_TB_CARGA_HORARIA_SUS;
			// The base SQL ends with a space after the last join, so the appended clause reads
			// "... = carga.co_cbo  where carga.co_unidade = ?" with exactly one placeholder.
			if(filtro) {
				SQL +=" where carga.co_unidade = ?";
			}
			// The filter decision is made before preparing because the statement text, and with it
			// the number of placeholders, differs between the two cases.
			stmt = con.prepareStatement(SQL);
			if(filtro) {
				// The placeholder is bound only when the WHERE was appended, keeping the parameter
				// count at one or zero to match the SQL text. The unit code is converted with
				// String.valueOf and bound as a string; for example, a code of 1234 is sent as
				// "1234". getCnesEstabelecimento must return an object here; otherwise the call to
				// getCoUnidade throws NullPointerException, which is not an SQLException and so
				// leaves the method unwrapped.
				stmt.setString(1, String.valueOf(GUIControllerImpl.getInstancia().getCnesEstabelecimento().getCoUnidade()));
			}
			// The ResultSet belongs to stmt, and closing stmt in finally also closes it, so all
			// reading has to finish inside this try.
			ResultSet rs =	stmt.executeQuery();
			
			// Metadata is read once to learn the column count and labels; for this query it
			// reports 9 columns, running from "Profissional" to "Competência".
			ResultSetMetaData md = rs.getMetaData();
			// Writes the final SQL text, with the placeholder rather than the bound value, to
			// standard output on each call.
			System.out.println(SQL);			
			// The lists are cleared only after the query and its metadata are in hand. A failure
			// while connecting, preparing or executing therefore leaves the previous report's
			// columns and rows intact. A failure while reading rows leaves the new labels with
			// only part of the rows.
			colunas.clear();
			dados.clear();
			// JDBC column indexes start at 1, so the loop runs from 1 through getColumnCount
			// inclusive. getColumnLabel returns the AS alias, keeping the spaced and accented
			// names such as "Carga Amb. SUS".
			for (int i = 1; i <= md.getColumnCount(); i++) {
				colunas.add(md.getColumnLabel(i)); 
			}
			
			// Each row becomes a fresh array, so no two entries in dados share storage. Array
			// index i maps to JDBC column i+1: with the 9 columns here, os[0] is "Profissional",
			// os[4] is "Vinculação" and os[8] is "Competência". An empty result leaves dados empty
			// while colunas still holds the 9 labels.
			while(rs.next()) {
				Object[] os = new Object[colunas.size()];
				for (int i = 0; i < colunas.size(); i++) {
					os[i] = rs.getObject(i+1);
				}
				dados.add(os);
			}
			
			
		} catch (SQLException e) { 
			// Wraps the SQLException so callers deal only with BusinessException; the finally
			// block still runs before the exception propagates.
			throw new BusinessException(e);
		}finally {
			// The statement is closed before the connection it came from, which also releases the
			// ResultSet obtained from it.
			ResourceManager.close(stmt);
			ResourceManager.close(con);
		}
	}
	
	
	/**
	 * Loads the habilitacao report, 6 columns wide: Estabelecimento, Comp inicial, Comp final,
	 * Leitos, Habilitação and Competência. It follows the same open, bind, read and close sequence
	 * as the workload report but does not print the SQL. With filtro false every habilitacao row
	 * of every establishment version is returned.
	 */
	public void montaConsultaEstabelecimentoHabilitacao(boolean filtro) throws BusinessException {
		Connection con = null;
		PreparedStatement stmt = null;
		try {
			con = ResourceManager.getConnection();
			String SQL = SQL_CNES_TB_ESTABELECIMENTO_HABILITACAO;
			if(filtro) {
				// the filter extends the condition of the last join
				SQL +=" and tb.co_unidade = ?";
			}
			// With the filter, the statement text ends "... and tb.id_versao_cnes =
			// est.id_versao_cnes  and tb.co_unidade = ?". Because that join is inner, narrowing
			// its ON condition keeps only rows of that unit, the same effect a WHERE would have.
			stmt = con.prepareStatement(SQL);
			if(filtro) {
				// Same single-parameter binding as the workload report; the unit again comes from
				// the establishment currently held by GUIControllerImpl and is sent as its
				// String.valueOf text.
				stmt.setString(1, String.valueOf(GUIControllerImpl.getInstancia().getCnesEstabelecimento().getCoUnidade()));
			}
			// executeQuery runs before any list is touched, so a database error here keeps the
			// previous report readable through the getters.
			ResultSet rs =	stmt.executeQuery();
			ResultSetMetaData md = rs.getMetaData();
			// From here on the lists describe this report; anything a caller read earlier through
			// getColunas or getDados changes with them, since the same list objects are reused.
			colunas.clear();
			dados.clear();
			// For this query getColumnCount is 6, so colunas becomes the six aliases in select
			// order.
			for (int i = 1; i <= md.getColumnCount(); i++) {
				colunas.add(md.getColumnLabel(i)); 
			}
			
			// Each row array has 6 slots. os[3] holds qt_leitos under "Leitos", and os[4] holds
			// the Habilitação label, or null for a code missing from the CASE.
			while(rs.next()) {
				Object[] os = new Object[colunas.size()];
				for (int i = 0; i < colunas.size(); i++) {
					os[i] = rs.getObject(i+1);
				}
				dados.add(os);
			}
				
		} catch (SQLException e) { 
			// Same wrapping as in the other report methods; the SQLException is handed to the
			// BusinessException constructor.
			throw new BusinessException(e);
		}finally {
			// Closed in this order on both success and failure, after the last row has been copied
			// into dados.
			ResourceManager.close(stmt);
			ResourceManager.close(con);
		}
	}
	
	/**
	 * Loads the service and classification report, 10 columns wide. When filtered, the "and" is
	 * attached to the establishment join's ON clause, the same way as in the habilitacao report.
	 * With filtro false every service classification of every establishment version is returned.
	 */
	public void montaConsultaEstabelecimentoServicoClass(boolean filtro) throws BusinessException {
		Connection con = null;
		PreparedStatement stmt = null;
		try {
			con = ResourceManager.getConnection();
			String SQL = SQL_CNES_TB_ESTABELECIMENTO_SERV_CLASS;
			if(filtro) {
				// the filter extends the condition of the last join
				SQL +=" and tb.co_unidade = ?";
			}
			// When filtered, the single placeholder is the last token of the statement, so it is
			// parameter 1; unfiltered, the statement has no placeholder and nothing is bound.
			stmt = con.prepareStatement(SQL);
			if(filtro) {
				// The unit code comes from the same GUIControllerImpl establishment the other
				// reports use, so every filtered report reflects whichever establishment is
				// current at the moment of the call.
				stmt.setString(1, String.valueOf(GUIControllerImpl.getInstancia().getCnesEstabelecimento().getCoUnidade()));
			}
			// Runs the four-table join; a row appears only when its service, classification and
			// establishment version all exist.
			ResultSet rs =	stmt.executeQuery();
			
			ResultSetMetaData md = rs.getMetaData();			
			// Replaces the previous report's contents only now, after execution and metadata have
			// succeeded.
			colunas.clear();
			dados.clear();
			// Collects the 10 aliases, from "Estabelecimento" through "Competência".
			for (int i = 1; i <= md.getColumnCount(); i++) {
				colunas.add(md.getColumnLabel(i)); 
			}
			
			// Rows fill os[0] to os[9]. The four SIM/NÃO columns sit at os[5] through os[8] and
			// hold null when the stored flag is neither '1' nor '2'; os[3] is null likewise for an
			// unlisted characteristic.
			while(rs.next()) {
				Object[] os = new Object[colunas.size()];
				for (int i = 0; i < colunas.size(); i++) {
					os[i] = rs.getObject(i+1);
				}
				dados.add(os);
			}
			
			
		} catch (SQLException e) { 
			// Any SQLException from this report, including one raised while iterating rows,
			// reaches the caller as BusinessException.
			throw new BusinessException(e);
		}finally {
			// Both resources are closed whether the loop finished or failed part way through.
			ResourceManager.close(stmt);
			ResourceManager.close(con);
		}
	}
	
	/**
	 * Loads the installation report, 5 columns wide: Estabelecimento, Código Instalação,
	 * Quantidade, Leito and Competência. Here the establishment table is aliased estab, and est is
	 * the installation table, so the filter names estab.co_unidade.
	 */
	public void montaConsultaEstabelecimentoInstalacao(boolean filtro) throws BusinessException {
		Connection con = null;
		PreparedStatement stmt = null;
		try {
			con = ResourceManager.getConnection();
			String SQL = SQL_CNES_TB_ESTABELECIMENTO_INSTALACAO;
			if(filtro) {
				// the filter extends the condition of the last join
				SQL +=" and estab.co_unidade = ?";
			}
			// Filtered, the text ends "... and estab.id_versao_cnes = est.id_versao_cnes  and
			// estab.co_unidade = ?". Under the inner join this keeps only installations of that
			// unit.
			stmt = con.prepareStatement(SQL);
			if(filtro) {
				// Bound only in the filtered case, matching the one placeholder appended above.
				stmt.setString(1, String.valueOf(GUIControllerImpl.getInstancia().getCnesEstabelecimento().getCoUnidade()));
			}
			// The result carries one row per installation row that has a matching establishment
			// version.
			ResultSet rs =	stmt.executeQuery();
			
			ResultSetMetaData md = rs.getMetaData();			
			// Cleared only once the query has produced a result, keeping the last good report
			// available if anything before this point fails.
			colunas.clear();
			dados.clear();
			// For this report the loop reads 5 labels.
			for (int i = 1; i <= md.getColumnCount(); i++) {
				colunas.add(md.getColumnLabel(i)); 
			}
			
			// os[1] holds the installation label, or null for a code outside '01' to '42'; os[2]
			// and os[3] carry qt_instalacao and nu_leito as the driver returns them.
			while(rs.next()) {
				Object[] os = new Object[colunas.size()];
				for (int i = 0; i < colunas.size(); i++) {
					os[i] = rs.getObject(i+1);
				}
				dados.add(os);
			}
			
			
		} catch (SQLException e) { 
			// Same exception path as the other reports: the SQLException is wrapped in
			// BusinessException and resources are closed first.
			throw new BusinessException(e);
		}finally {
			// Closing the statement here also ends the ResultSet read above.
			ResourceManager.close(stmt);
			ResourceManager.close(con);
		}
	}
	
	/**
	 * Loads the program report, 4 columns wide: Estabelecimento, Atividade, Gestão and
	 * Competência. The filter goes into a new WHERE instead of the join's ON clause. Under a left
	 * join, an ON condition would still return unmatched program rows with NULL establishment
	 * columns. With the WHERE, rows whose joined estab.co_unidade is NULL fail the comparison, so
	 * a filtered run returns only programs of that unit that have an establishment match.
	 */
	public void montaConsultaEstabelecimentoPrograma(boolean filtro) throws BusinessException {
		Connection con = null;
		PreparedStatement stmt = null;
		try {
			con = ResourceManager.getConnection();
			String SQL = SQL_CNES_TB_ESTABELECIMENTO_PROGRAMA;
			if(filtro) {
				// The base text ends with a space after the join condition, so this yields "... =
				// est.id_versao_cnes  where estab.co_unidade = ?".
				SQL +=" where estab.co_unidade = ?";
			}
			// Prints the SQL before preparing it, so the text appears on standard output even if
			// prepareStatement then fails.
			System.out.println(SQL);
			stmt = con.prepareStatement(SQL);
			if(filtro) {
				// Uses the same unit source and String.valueOf conversion as the other reports,
				// bound to the single placeholder.
				stmt.setString(1, String.valueOf(GUIControllerImpl.getInstancia().getCnesEstabelecimento().getCoUnidade()));
			}
			// Unfiltered, this also returns program rows with no establishment, which the other
			// four reports never do.
			ResultSet rs =	stmt.executeQuery();
			
			ResultSetMetaData md = rs.getMetaData();			
			// Only after a successful execution and metadata read are the previous report's lists
			// emptied.
			colunas.clear();
			dados.clear();
			// The loop reads 4 labels, so every row array below has length 4.
			for (int i = 1; i <= md.getColumnCount(); i++) {
				colunas.add(md.getColumnLabel(i)); 
			}
			
			// os[0] is the establishment text, os[1] the activity label and os[2] the management
			// label; os[3] is null for a row with no matching establishment.
			while(rs.next()) {
				Object[] os = new Object[colunas.size()];
				for (int i = 0; i < colunas.size(); i++) {
					os[i] = rs.getObject(i+1);
				}
				dados.add(os);
			}
			
			
		} catch (SQLException e) { 
			// Wrapped like the rest; callers see only BusinessException for database errors in
			// this report.
			throw new BusinessException(e);
		}finally {
			// The statement and connection are closed on every exit from the method, including the
			// exception path.
			ResourceManager.close(stmt);
			ResourceManager.close(con);
		}
	}
	
	
	/**
	 * Returns the live list, not a copy. The next montaConsulta call clears and refills this same
	 * object, so a caller holding it sees the new labels. Before any query has run it is empty.
	 */
	public List<String> getColunas() {
		return colunas;
	}
	/**
	 * Returns the live row list as well, so its contents change with every later report. Its size
	 * is the row count of the last loaded report, and each array in it has getColunas().size()
	 * elements. The arrays themselves are new per row and are not reused by later calls.
	 */
	public List<Object[]> getDados() {
		return dados;
	}

}
