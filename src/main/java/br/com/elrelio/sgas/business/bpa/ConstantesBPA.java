/*
 * Constants fixing the two-character record-type codes and the character offsets of each field in
 * the fixed-width BPA text lines: the header line, consolidated BPAC lines and individual BPAI
 * lines. Each field has an INI/FIM pair where INI is the first index and FIM is one past the last,
 * so the width is FIM minus INI and the pair fits String.substring directly. Within each layout
 * the FIM of one field is the INI of the next, so changing one width means shifting every later
 * pair.
 */
package br.com.elrelio.sgas.business.bpa;

public class ConstantesBPA {
	

	/**
	 * These codes fill the first two characters of a record line (IDENTIFICADOR_LINHA, 0 to 2);
	 * ExportBPABO writes "02" before each BPAC row and "03" before each BPAI row, while its header
	 * line starts with "01".
	 */
	public final static String CONST_TP_FORMULARIO_BPAC = "02";
	public final static String CONST_TP_FORMULARIO_BPAI = "03";
	
	
	// Posições BPAC
	public final static int CONST_POSICAO_INI_IDENTIFICADOR_LINHA = 0; 
	/**
	 * Shared by all three line kinds; 2 minus 0 gives the two-character type code.
	 */
	public final static int CONST_POSICAO_FIM_IDENTIFICADOR_LINHA = 2; 
	/**
	 * Header competence starts at 7 because the exporter first writes "01" and then "#BPA#" (2 + 5
	 * characters); 13 minus 7 gives its six characters.
	 */
	public final static int CONST_POSICAO_INI_COMPETENCIA_CAB = 7; 
	public final static int CONST_POSICAO_FIM_COMPETENCIA_CAB = 13; 
	
	/**
	 * BPAC CNES spans 2 to 9, seven characters, the same width the exporter pads it to with
	 * spaces.
	 */
	public final static int CONST_POSICAO_INI_CNES_BPAC = 2;
	public final static int CONST_POSICAO_FIM_CNES_BPAC = 9;
	public final static int CONST_POSICAO_INI_COMPETENCIA_BPAC = 9;
	public final static int CONST_POSICAO_FIM_COMPETENCIA_BPAC = 15;
	public final static int CONST_POSICAO_INI_CBO_MEDICO_BPAC = 15;
	public final static int CONST_POSICAO_FIM_CBO_MEDICO_BPAC = 21;
	/**
	 * The exporter writes a five-digit sequence from 21 to 26; this pair covers only its last two
	 * digits (24 to 26).
	 */
	public final static int CONST_POSICAO_INI_SEQ_FOLHA_BPAC = 24;
	public final static int CONST_POSICAO_FIM_SEQ_FOLHA_BPAC = 26;
	public final static int CONST_POSICAO_INI_PROCEDIMENTO_BPAC = 26;
	public final static int CONST_POSICAO_FIM_PROCEDIMENTO_BPAC = 36;
	public final static int CONST_POSICAO_INI_IDADE_BPAC = 36;
	public final static int CONST_POSICAO_FIM_IDADE_BPAC = 39;
	public final static int CONST_POSICAO_INI_QTD_PROC_BPAC = 39;
	public final static int CONST_POSICAO_FIM_QTD_PROC_BPAC = 45; 
	/**
	 * Origin 45 to 48 is the three-character field where the exporter writes the literal "BPA".
	 */
	public final static int CONST_POSICAO_INI_ORIGEM_BPAC = 45;
	public final static int CONST_POSICAO_FIM_ORIGEM_BPAC = 48;
	public final static int CONST_POSICAO_INI_FIM_BPAC = 48;
	public final static int CONST_POSICAO_FIM_FIM_BPAC = 49;
	
	// Posições BPAI
	
	public final static int CONST_POSICAO_INI_CNES_BPAI = 2;
	public final static int CONST_POSICAO_FIM_CNES_BPAI = 9;
	
	public final static int CONST_POSICAO_INI_COMPETENCIA_BPAI = 9;
	public final static int CONST_POSICAO_FIM_COMPETENCIA_BPAI = 15;
	
	public final static int CONST_POSICAO_INI_CNS_MEDICO_BPAI = 15;
	public final static int CONST_POSICAO_FIM_CNS_MEDICO_BPAI = 30;
	
	public final static int CONST_POSICAO_INI_CBO_MEDICO_BPAI = 30;
	public final static int CONST_POSICAO_FIM_CBO_MEDICO_BPAI = 36;
	
	public final static int CONST_POSICAO_INI_DT_ATENDI_BPAI = 36;
	public final static int CONST_POSICAO_FIM_DT_ATENDI_BPAI = 44;
	
	/**
	 * FOLHA (44 to 47) and SEQ_FOLHA (47 to 49) together cover the five-digit sequence the
	 * exporter writes at 44, split 3 + 2.
	 */
	public final static int CONST_POSICAO_INI_FOLHA_BPAI = 44;
	public final static int CONST_POSICAO_FIM_FOLHA_BPAI = 47;
	
	public final static int CONST_POSICAO_INI_SEQ_FOLHA_BPAI = 47;
	public final static int CONST_POSICAO_FIM_SEQ_FOLHA_BPAI = 49;
	
	public final static int CONST_POSICAO_INI_PROCEDIMENTO_BPAI = 49;
	public final static int CONST_POSICAO_FIM_PROCEDIMENTO_BPAI = 59;
	
	public final static int CONST_POSICAO_INI_CNS_PACIENTE_BPAI = 59;
	public final static int CONST_POSICAO_FIM_CNS_PACIENTE_BPAI = 74;
	
	public final static int CONST_POSICAO_INI_SEXO_BPAI = 74;
	public final static int CONST_POSICAO_FIM_SEXO_BPAI = 75;
	
	public final static int CONST_POSICAO_INI_IBGE_BPAI = 75;
	public final static int CONST_POSICAO_FIM_IBGE_BPAI = 81;
	
	public final static int CONST_POSICAO_INI_CID_BPAI = 81;
	public final static int CONST_POSICAO_FIM_CID_BPAI = 85;
	
	public final static int CONST_POSICAO_INI_IDADE_BPAI = 85;
	public final static int CONST_POSICAO_FIM_IDADE_BPAI = 88;
	
	public final static int CONST_POSICAO_INI_QTD_PROC_BPAI = 88;
	public final static int CONST_POSICAO_FIM_QTD_PROC_BPAI = 94;
	
	public final static int CONST_POSICAO_INI_CAR_ATEND_BPAI = 94;
	public final static int CONST_POSICAO_FIM_CAR_ATEND_BPAI = 96;
	
	public final static int CONST_POSICAO_INI_NU_AUTORIZ_BPAI = 96;
	public final static int CONST_POSICAO_FIM_NU_AUTORIZ_BPAI = 109;
	
	public final static int CONST_POSICAO_INI_ORIGEM_BPAI = 109;
	public final static int CONST_POSICAO_FIM_ORIGEM_BPAI = 112;
	
	/**
	 * Patient name is 30 characters (142 minus 112); the exporter cuts longer names and pads
	 * shorter ones with spaces so later fields keep these offsets.
	 */
	public final static int CONST_POSICAO_INI_NOME_PACIENTE_BPAI = 112;
	public final static int CONST_POSICAO_FIM_NOME_PACIENTE_BPAI = 142;
	
	public final static int CONST_POSICAO_INI_DT_NASCIMENTO_BPAI = 142;
	public final static int CONST_POSICAO_FIM_DT_NASCIMENTO_BPAI = 150;
	
	public final static int CONST_POSICAO_INI_RACA_BPAI = 150;
	public final static int CONST_POSICAO_FIM_RACA_BPAI = 152;
	
	public final static int CONST_POSICAO_INI_ETNIA_BPAI = 152;
	public final static int CONST_POSICAO_FIM_ETNIA_BPAI = 156;
	
	public final static int CONST_POSICAO_INI_NACIONALIDADE_BPAI = 156;
	public final static int CONST_POSICAO_FIM_NACIONALIDADE_BPAI = 159;
	
	public final static int CONST_POSICAO_INI_SERVICO_BPAI = 159;
	public final static int CONST_POSICAO_FIM_SERVICO_BPAI = 162;
	
	public final static int CONST_POSICAO_INI_CLASSIFICACAO_BPAI = 162;
	public final static int CONST_POSICAO_FIM_CLASSIFICACAO_BPAI = 165;
	
	public final static int CONST_POSICAO_INI_EQUIPE_SEQ_BPAI = 165;
	public final static int CONST_POSICAO_FIM_EQUIPE_SEQ_BPAI = 173;
	
	public final static int CONST_POSICAO_INI_EQUIPE_AREA_BPAI = 173;
	public final static int CONST_POSICAO_FIM_EQUIPE_AREA_BPAI = 177;
	
	public final static int CONST_POSICAO_INI_CNPJ_BPAI = 177;
	public final static int CONST_POSICAO_FIM_CNPJ_BPAI = 191;
	
	public final static int CONST_POSICAO_INI_FIM_BPAI = 191;
	public final static int CONST_POSICAO_FIM_FIM_BPAI = 192;
	


}
