/*
 * Imports AIH records into the database from a plain text file or a zip archive, one fixed-width
 * line at a time. importe picks the reader by file extension, and each line goes to processaAIH.
 * processaAIH slices the line by 1-based positions into the String fields, then acts on the record
 * type at positions 57–58: it starts a new AIH (01, 05), adds procedures (01, 03, 05), civil
 * registry entries (04) or OPM entries (07), or writes the pending AIH (99). The AIH being built
 * lives in sisaihPai and its children in the list fields until inserirAih writes the header row,
 * then each child group that holds data. Observers are notified per line and at the end, and a
 * count summary goes to the static list returned by getLista.
 */
package br.com.elrelio.sgas.business.aih;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.business.util.ValidationUtil;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.SppsAihCausasExternasDao;
import br.com.elrelio.sgas.model.dao.SppsAihOpmDao;
import br.com.elrelio.sgas.model.dao.SppsAihPartoDao;
import br.com.elrelio.sgas.model.dao.SppsAihRegistroCivilDao;
import br.com.elrelio.sgas.model.dao.SppsAihUtineoDao;
import br.com.elrelio.sgas.model.dao.SppsProducaoAihDao;
import br.com.elrelio.sgas.model.dao.spps.SppsAihEsterilizacaoDao;
import br.com.elrelio.sgas.model.dto.SppsAihCausasExternas;
import br.com.elrelio.sgas.model.dto.SppsAihEsterilizacao;
import br.com.elrelio.sgas.model.dto.SppsAihOpm;
import br.com.elrelio.sgas.model.dto.SppsAihParto;
import br.com.elrelio.sgas.model.dto.SppsAihProcedimento;
import br.com.elrelio.sgas.model.dto.SppsAihRegistroCivil;
import br.com.elrelio.sgas.model.dto.SppsAihUtineo;
import br.com.elrelio.sgas.model.dto.SppsProducaoAih;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.model.util.ValidacaoUtil;
import br.com.elrelio.sgas.util.Logger;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Each String field below holds one fixed-width column from the latest line that set it.
 * quebraLinha refreshes the header columns on every line, while the UTI, external-cause and
 * delivery columns change only on 01 and 05 lines, so a later flush still sees the values of the
 * header they came with.
 */
public class ImportaAIHBO extends AbstractBO {

    /**
     * The AIH being assembled. setAih sets it on an 01 or 05 line. It is written and set back to
     * null when the text reader meets the next header, a 99 record or end of file, or when either
     * reader meets a 99 record.
     */
    SppsProducaoAih sisaihPai = null;

    /**
     * False while an import runs and true once its finally block has added the summary, just
     * before the last observer notification.
     */
    public boolean concluido = false;

	/**
	 * Header columns filled by quebraLinha from every processed line, kept as raw text with their
	 * padding; setAih copies them into the AIH and parses the numeric ones.
	 */
	private String NU_LOTE;

	private String QT_LOTE;

	private String APRES_LOTE;

	private String SEQ_LOTE;

	private String ORG_EMIS_AIH;

	private String CNES_HOSP;

	private String MUN_HOSP;

	private String NU_AIH;

	private String IDENT_AIH;

	private String ESPEC_AIH;

	private String MOD_INTERN;

	private String SEQ_AIH5;

	private String AIH_PROX;

	private String AIH_ANT;

	private String DT_EMISSAO;

	private String DT_INTERN;

	private String DT_SAIDA;

	private String PROC_SOLICITADO;

	private String ST_MUDAPROC;

	private String PROC_REALIZADO;

	private String CAR_INTERN;

	private String MOT_SAIDA;

	private String IDENT_MED_SOL;

	private String DOC_MED_SOL;

	private String IDENT_MED_RESP;

	private String DOC_MED_RESP;

	private String IDENT_DIRCLINICO;

	private String DOC_DIRCLINICO;

	private String IDENT_AUTORIZ;

	private String DOC_AUTORIZ;

	private String DIAG_PRIN;

	private String DIAG_SEC;

	private String DIAG_COMPL;

	private String DIAG_OBITO;

	private String COD_SOL_LIB;

	private String NM_PACIENTE;

	private String DT_NASC_PAC;

	private String SEXO_PAC;

	private String RACA_COR;

	private String NM_MAE_PAC;

	private String NM_RESP_PAC;

	private String TP_DOC_PAC;

	private String ETNIA_INDIGENA;

	private String NU_CNS;

	private String NAC_PAC;

	private String TP_LOGRADOURO;

	private String LOGR_PAC;

	private String NU_END_PAC;

	private String COMPL_END_PAC;

	private String BAIRRO_PAC;

	private String COD_MUN_END_PAC;

	private String UF_PAC;

	private String CEP_PAC;

	private String NU_PRONTUARIO;

	private String NU_ENFERMARIA;

	private String NU_LEITO;

	/**
	 * First of nine procedure slots filled by quebraProcedimento; the fields with suffix 2 to 9
	 * repeat the same thirteen columns for the later slots.
	 */
	private String IN_PROF;

	private String IDENT_PROF;

	private String CBO_PROF;

	private String IN_EQUIPE;

	private String IN_SERVICO;

	private String IDENT_SERVICO;

	private String IN_EXECUTOR;

	private String IDENT_EXECUTOR;

	private String COD_PROCED;

	private String QTD_PROCED;

	private String CMPT;

	private String SERVICO;

	private String CLASSIFICACAO;

	private String IN_PROF2;

	private String IDENT_PROF2;

	private String CBO_PROF2;

	private String IN_EQUIPE2;

	private String IN_SERVICO2;

	private String IDENT_SERVICO2;

	private String IN_EXECUTOR2;

	private String IDENT_EXECUTOR2;

	private String COD_PROCED2;

	private String QTD_PROCED2;

	private String CMPT2;

	private String SERVICO2;

	private String CLASSIFICACAO2;

	private String IN_PROF3;

	private String IDENT_PROF3;

	private String CBO_PROF3;

	private String IN_EQUIPE3;

	private String IN_SERVICO3;

	private String IDENT_SERVICO3;

	private String IN_EXECUTOR3;

	private String IDENT_EXECUTOR3;

	private String COD_PROCED3;

	private String QTD_PROCED3;

	private String CMPT3;

	private String SERVICO3;

	private String CLASSIFICACAO3;

	private String IN_PROF4;

	private String IDENT_PROF4;

	private String CBO_PROF4;

	private String IN_EQUIPE4;

	private String IN_SERVICO4;

	private String IDENT_SERVICO4;

	private String IN_EXECUTOR4;

	private String IDENT_EXECUTOR4;

	private String COD_PROCED4;

	private String QTD_PROCED4;

	private String CMPT4;

	private String SERVICO4;

	private String CLASSIFICACAO4;

	private String IN_PROF5;

	private String IDENT_PROF5;

	private String CBO_PROF5;

	private String IN_EQUIPE5;

	private String IN_SERVICO5;

	private String IDENT_SERVICO5;

	private String IN_EXECUTOR5;

	private String IDENT_EXECUTOR5;

	private String COD_PROCED5;

	private String QTD_PROCED5;

	private String CMPT5;

	private String SERVICO5;

	private String CLASSIFICACAO5;

	private String IN_PROF6;

	private String IDENT_PROF6;

	private String CBO_PROF6;

	private String IN_EQUIPE6;

	private String IN_SERVICO6;

	private String IDENT_SERVICO6;

	private String IN_EXECUTOR6;

	private String IDENT_EXECUTOR6;

	private String COD_PROCED6;

	private String QTD_PROCED6;

	private String CMPT6;

	private String SERVICO6;

	private String CLASSIFICACAO6;

	private String IN_PROF7;

	private String IDENT_PROF7;

	private String CBO_PROF7;

	private String IN_EQUIPE7;

	private String IN_SERVICO7;

	private String IDENT_SERVICO7;

	private String IN_EXECUTOR7;

	private String IDENT_EXECUTOR7;

	private String COD_PROCED7;

	private String QTD_PROCED7;

	private String CMPT7;

	private String SERVICO7;

	private String CLASSIFICACAO7;

	private String IN_PROF8;

	private String IDENT_PROF8;

	private String CBO_PROF8;

	private String IN_EQUIPE8;

	private String IN_SERVICO8;

	private String IDENT_SERVICO8;

	private String IN_EXECUTOR8;

	private String IDENT_EXECUTOR8;

	private String COD_PROCED8;

	private String QTD_PROCED8;

	private String CMPT8;

	private String SERVICO8;

	private String CLASSIFICACAO8;

	private String IN_PROF9;

	private String IDENT_PROF9;

	private String CBO_PROF9;

	private String IN_EQUIPE9;

	private String IN_SERVICO9;

	private String IDENT_SERVICO9;

	private String IN_EXECUTOR9;

	private String IDENT_EXECUTOR9;

	private String COD_PROCED9;

	private String QTD_PROCED9;

	private String CMPT9;

	private String SERVICO9;

	private String CLASSIFICACAO9;

	/**
	 * UTI columns, parsed only on 01 and 05 lines, so they still hold the pending AIH's values
	 * when a 03, 04, 07 or 99 line or a new header flushes it.
	 */
	private String SAIDA_UTINEO;

	private String PESO_UTINEO;

	private String MESGEST_UTINEO;

	/**
	 * External-cause columns; like the UTI ones, refreshed only by 01 and 05 lines.
	 */
	private String CNPJ_EMPREG;

	private String CBOR;

	private String CNAER;

	private String TP_VINCPREV;

	/**
	 * Delivery and sterilisation columns, refreshed only by 01 and 05 lines through quebraParto.
	 */
	private String QT_VIVOS;

	private String QT_MORTOS;

	private String QT_ALTA;

	private String QT_TRANSF;

	private String QT_OBITO;

	private String QT_FILHOS;

	private String GRAU_INSTRU;

	private String CID_INDICACAO;

	private String TP_CONTRACEP1;

	private String TP_CONTRACEP2;

	private String ST_GESTRISCO;

	private String RESERVADO;

	private String NU_PRENATAL;

	/**
	 * Read by quebraLinha from every line, so it follows the latest line; NU_DOC_PARTO keeps the
	 * copy taken at the header.
	 */
	private String NU_DOC_PAC;

	private String NU_DOC_PARTO;

	private String PACIENTE_TEL_DDD;

	private String PACIENTE_TEL_NUM;

	private String JUSTIFICATIVA_CNS;

	/**
	 * Competence and establishment, read from the GUI controller at the start of each import.
	 */
	String comp;

	CnesVO cnes;

	/**
	 * Procedures of the pending AIH in slot order. setAih clears the list, and every 01, 03 and 05
	 * line appends to it. insertProcedimentos then gives each entry its generated id, which
	 * salvaOPM and salvaRegistroCivil read.
	 */
	List<SppsAihProcedimento> lstProcedimentos = new ArrayList<SppsAihProcedimento>();

	/**
	 * Created by the first 04 line and kept for the instance's lifetime; setAih clears it for each
	 * new AIH.
	 */
	List<SppsAihRegistroCivil> lstRegistroCivil = null;

	/**
	 * Created by the first 07 line and kept for the instance's lifetime; setAih clears it for each
	 * new AIH.
	 */
	List<SppsAihOpm> lstOpm = null;

	/**
	 * Running procedure order number within the pending AIH. setAih resets it to 0, and each slot,
	 * used or not, adds one, so the header's slots get 1–9 and the first 03 line's slots get
	 * 10–18.
	 */
	int nuOrdemProcedimento;

	/**
	 * Static, so shared by all instances; processaAIH sets it to the current time only on the
	 * first non-blank line any instance processes.
	 */
	static long tempo = 0;

	/**
	 * Static, so every instance shares one summary. Each import clears it at the start, and getLista
	 * hands out this same list.
	 */
	private static ArrayList<String> errorMsgs = new ArrayList<String>();

	/**
	 * Success and failure counts for the summary; nothing here resets them, so they add up over
	 * every import made with the same instance.
	 */
	long contSucesso = 0;

	long contFalha = 0;

	StringBuilder sbFalha = new StringBuilder();

	/**
	 * Both statements are prepared lazily on first use, each on the connection obtained at that
	 * moment. They are then reused for every later row this instance writes.
	 */
	PreparedStatement pstmtAih = null;

	PreparedStatement pstmtProc = null;

	/**
	 * Status text for observers: "Sucesso - AIH:" plus the AIH number after each header, or "Com
	 * problema : " plus the exception message after a failed line.
	 */
	public String linhaAtual = "";

	/**
	 * Localised IO error message, set just before the BusinessException is thrown so observers can
	 * show it.
	 */
	public String erroTratado = "";

	/**
	 * An import reads the file, writes each AIH as it completes and leaves a summary for getLista.
	 * IO failures surface as BusinessException, while a line that fails is only counted and
	 * reported to observers.
	 */
	public void importe(String arquivo) throws BusinessException {
		// The test runs on the lowercased name, so "A.TXT" goes to the text reader; any name not
		// ending in "txt" is opened as a zip.
		if (arquivo.toLowerCase().endsWith("txt")) {
			trataTxt(arquivo);
		} else {
			trataZip(arquivo);
		}
	}

	/**
	 * Reads the file through a FileReader, which uses the platform default charset, and passes
	 * each line, numbered from 1, to processaAIH in the plain layout.
	 */
	private void trataTxt(String arquivo) throws BusinessException {
		concluido = false;
		
		cnes = GUIControllerImpl.getInstancia().getCnesEstabelecimento();
		comp = GUIControllerImpl.getInstancia().getCompetencia().getDataCompetencia();
		BufferedReader in = null;
		int retorno = 0;
		try {
			// Cleared before the file is opened, so even a failed open leaves only this import's
			// summary lines.
			errorMsgs.clear();
			in = new BufferedReader(new FileReader(arquivo));
			int nuLinha = 0;
			String linha = "";
			// Observers are notified before each line is processed, so they see the status the
			// previous line left in linhaAtual.
			while ((linha = in.readLine()) != null) {
				setChanged();
				notifyObservers();
				try {
					nuLinha++;
					short ret = (short) processaAIH(linha, nuLinha, false);
					if (ret > retorno) {
						retorno = ret;
					}
					if (ret == 4) {
						break;
					}
				} catch (Exception e) {
					// A line that throws is counted as a failure and reading goes on with the next
					// line; contSucesso is not touched.
					contFalha ++;
					e.printStackTrace();
					linhaAtual      = "Com problema : " + e.getMessage();
					setChanged();
					notifyObservers();
				}

				linha = "";
			}

			// The text reader writes the last AIH here even without a closing 99 record; the zip
			// reader has no such step.
			if (sisaihPai != null) {
				inserirAih(sisaihPai);

				contSucesso++;
				
				sisaihPai = null;
			}
		} catch (IOException e) {
			// IO failures are logged and rethrown with the localised message in front; the finally
			// block still records the summary.
			e.printStackTrace();
			String msg = ErrorMessageHelper.getInstance().getMessage("msg.erro.operacaoIO");
			Logger.log(e.getMessage(), Logger.TIPO_LOG.TL_ERRO);
			erroTratado = msg;
			throw new BusinessException(msg + e.getMessage());
		} finally {
			// Runs on success and failure alike, so observers always get the counts and a final
			// notification with concluido set.
			errorMsgs.add("Total de Autorizações Hospitalares importados: " + contSucesso + "\n");
			if (contFalha > 0) {
				errorMsgs.add("Total de Autorizações Hospitalares não importados: " + contFalha + "\n");
			}
			if (sbFalha.length() > 0) {
				errorMsgs.add("Linhas não importadas: " + sbFalha.toString().substring(0, sbFalha.lastIndexOf(",")) + "\n");
			}
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
			concluido = true;
			setChanged();
			notifyObservers();
		}
	}

	/**
	 * Reads every zip entry as one byte stream, splits lines on '\n', drops '\r' and passes each
	 * line to processaAIH in the reversed layout. Each byte becomes one char, so byte values 0–255
	 * map to the same code points. Observers are notified per line as in the text reader.
	 */
	private void trataZip(String arquivo) throws BusinessException {
		concluido = false;
		
		cnes = GUIControllerImpl.getInstancia().getCnesEstabelecimento();
		comp = GUIControllerImpl.getInstancia().getCompetencia().getDataCompetencia();
		Connection con = null;
		FileInputStream fin = null;
		int retorno = 0;
		try {
			errorMsgs.clear();
			String linha = "";
			fin = new FileInputStream(arquivo);
			ZipInputStream zip = new ZipInputStream(fin);
			ZipEntry entry = null;

			int nuLinha = 0;
			// linha is not reset between entries, so text after an entry's last newline is
			// prefixed to the next entry's first line, and a final line with no newline is never
			// processed.
			while ((entry = zip.getNextEntry()) != null) {
				int n;
				// ZipInputStream.read returns -1 at the end of the current entry, which ends this
				// loop and moves on to getNextEntry.
				while ((n = zip.read()) >= 0) {
					if ((char) n == '\n') {
						if ((char) n == '\n') {
							setChanged();
							notifyObservers();
							try {
								nuLinha++;
								// Line numbers run on across all entries of the archive.
								short ret = (short) processaAIH(linha, nuLinha, true);
								if (ret > retorno) {
									retorno = ret;
								}
								if (ret == 4) {
									return;
								}
							} catch (Exception e) {
								contFalha ++;
								e.printStackTrace();
								linhaAtual      = "Com problema : " + e.getMessage();
								setChanged();
								notifyObservers();
							}

							linha = "";
						}
						if ((char) n == '\r') {
							continue;
						}
						// These two steps leave linha empty. Execution then falls through to the
						// checks below, which append the '\n' itself, so each later line starts
						// with a newline. The reversal in processaAIH moves that newline to the
						// end, where trim removes it.
						linha += (char) n;
						linha = "";
					}
					if ((char) n == '\r') {
						continue;
					}
					linha += (char) n;
				}
			}

		} catch (IOException e) {
			e.printStackTrace();
			String msg = ErrorMessageHelper.getInstance().getMessage("msg.erro.operacaoIO");
			Logger.log(e.getMessage(), Logger.TIPO_LOG.TL_ERRO);
			erroTratado = msg;
			throw new BusinessException(msg + e.getMessage());
		} finally {
			errorMsgs.add("Total de Autorizações Hospitalares importados: " + contSucesso + "\n");
			if (contFalha > 0) {
				errorMsgs.add("Total de Autorizações Hospitalares não importados: " + contFalha + "\n");
			}
			if (sbFalha.length() > 0) {
				errorMsgs.add("Linhas não importadas: " + sbFalha.toString().substring(0, sbFalha.lastIndexOf(",")) + "\n");
			}
			if (fin != null) {
				try {
					fin.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (con != null) {
				ResourceManager.close(con);
			}
			concluido = true;
			setChanged();
			notifyObservers();
		}
	}

	/**
	 * Handles one line: rebuilds the reversed layout when asked, slices the header columns and
	 * acts on the record type. Every path shown returns 0. Failures after slicing are wrapped in
	 * BusinessException. Failures while rebuilding or slicing, such as a line shorter than the
	 * 1590 characters quebraLinha reads, escape as unchecked exceptions.
	 */
	public int processaAIH(final String linha, int nuLinha, boolean hasEncript) throws BusinessException {
		// Blank lines, including a lone "\n" from the zip reader, are skipped without touching any
		// state.
		if (linha == null || linha.trim().isEmpty()) {
			return 0;
		}

		if (tempo == 0) {
			tempo = System.currentTimeMillis();
		}

		String lnRepos = linha;
		int ret = 0;

		// The line is reversed, then rebuilt as reversed characters 870 to the end followed by
		// characters 15 to 869, each part trimmed; the first 15 reversed characters are dropped. A
		// reversed line of 1605 characters gives 735 plus 855, exactly the 1590 quebraLinha reads.
		// Trimming removes edge blanks from each part and moves every later column by the number
		// removed.
		if (hasEncript) {
			String linhaInvertida = new String();
			for (int i = 0; i < linha.length(); i++) {
				linhaInvertida += linha.charAt(linha.length() - (i + 1));
			}

			lnRepos = linhaInvertida.substring(870, linhaInvertida.length());
			lnRepos = lnRepos.trim() + linhaInvertida.substring(15, 870).trim();
		}

		quebraLinha(lnRepos);

		try {
			SppsProducaoAih sisaih = null;
			// Record types 01 and 05 open a new AIH.
			if (IDENT_AIH.equals("01") || IDENT_AIH.equals("05")) { // identificacao da aih
				
				// Only the text reader writes the pending AIH when a new header arrives; in the
				// zip path only a 99 record writes it, and setAih below replaces it. The write
				// must come before the quebra calls, because inserirAih reads the UTI,
				// external-cause and delivery columns that still belong to the pending AIH.
				if (!hasEncript) {
					if (sisaihPai != null) {
						inserirAih(sisaihPai);

						contSucesso++;
						
						sisaihPai = null;
					}
				}
				                     
				// Run before setAih so the child columns match the new header; setAih then clears
				// the child lists.
				quebraUtiNeonatal(lnRepos);
				quebraCausasExternas(lnRepos);
				quebraParto(lnRepos);
				sisaih = setAih(nuLinha);
			} 
			// A 03 line adds more procedure slots to the pending AIH, continuing its order
			// numbers.
			if (IDENT_AIH.equals("01") || IDENT_AIH.equals("03") || IDENT_AIH.equals("05")) { // procedimentos da aih
				setProcedimentos(sisaih, lnRepos);
			} else if (IDENT_AIH.equals("04")) { // Registro civil
				setRegistroCivil(sisaih, lnRepos);
			} else if (IDENT_AIH.equals("07")) { // Dados OPM 
				setDadosOPM(sisaih, lnRepos);
			} else if (IDENT_AIH.equals("99")) { // grava a AIH em andamento
				if (sisaihPai != null) {
					inserirAih(sisaihPai);
					contSucesso++;
					sisaihPai = null;
				}
			}

			return ret;
		} catch (Exception e) {
			e.printStackTrace();
			Logger.erro("Problema inesperado ao processar arquivo AIH: " + e.getMessage());
			throw new BusinessException(e);
		}

	}

	@SuppressWarnings("unused")
	private boolean validarCompetencia(String compExec, String compApres) {
		boolean isValid = true;
		Date dtCompExec = ValidacaoUtil.strToDate(compExec + "01", "yyyyMMdd");
		Date dtCompApre = ValidacaoUtil.strToDate(compApres + "01", "yyyyMMdd");
		Calendar c = null;
		Calendar maisum = Calendar.getInstance();
		maisum.setTime(dtCompExec);
		maisum.add(Calendar.MONTH, +1);
		if ((dtCompExec.compareTo(dtCompApre) == 0) || (dtCompApre.compareTo(maisum.getTime()) == 0)) {
			isValid = true;
		} else if (dtCompExec.compareTo(dtCompApre) < 0) {
			c = Calendar.getInstance();
			c.setTime(dtCompExec);
			c.add(Calendar.MONTH, +1);
			dtCompExec = c.getTime();
			if (dtCompExec.compareTo(dtCompApre) != 0) {
				isValid = false;
			}
		} else {
			isValid = false;
		}
		return isValid;
	}

	/**
	 * Up to ten OPM slots of 121 characters, the first at 106, into lstOpm; reading stops at the
	 * first slot whose CNPJs are both zero. LINHA is a procedure order number that salvaOPM later
	 * swaps for the generated procedure id. Non-numeric CNPJ text throws NumberFormatException.
	 */
	private void setDadosOPM(SppsProducaoAih sisaih, String linha) {
		if (lstOpm == null) {
			lstOpm = new ArrayList<SppsAihOpm>();
		}
		int pulo = 0;
		for (int i=0; i < 10; i++) {
			// Slot i starts 121 characters after slot i-1, so slot 0 reads CNPJ_FABRIC at 213 and
			// slot 2 at 213+242 = 455. The tenth slot's last column ends at 1315, so an 07 line
			// must reach that length unless an earlier slot ends the loop.
			pulo = i*121;
			String COD_OPM = get(linha,106+pulo,10);
			String LINHA = get(linha,116+pulo,3);
			String REG_ANVISA = get(linha,119+pulo,20).trim();
			String SERIE = get(linha,139+pulo,20).trim();
			String LOTE = get(linha,159+pulo,20).trim();
			String NOTA_FISCAL = get(linha,179+pulo,20).trim();
			String CNPJ_FORN = get(linha,199+pulo,14);
			String CNPJ_FABRIC = get(linha,213+pulo,14);

			// Both CNPJs are parsed as long before the stop test, so a blank slot throws
			// NumberFormatException instead of ending the loop.
			if (Long.parseLong(CNPJ_FABRIC) == 0 && Long.parseLong(CNPJ_FORN) == 0) {
				break;
			}

			SppsAihOpm vo = new SppsAihOpm();

			vo.setCdOpm(COD_OPM);
			vo.setIdAihProcedimento(Integer.parseInt(LINHA));
			vo.setNuCnpjFabric(CNPJ_FABRIC);
			vo.setNuCnpjForn(CNPJ_FORN);
			vo.setNuLote(LOTE);
			vo.setNuNotaFiscal(NOTA_FISCAL);
			vo.setNuSerie(SERIE);
			vo.setRegAnvisa(REG_ANVISA);

			lstOpm.add(vo);
		}
	}

	/**
	 * Reads up to eight civil-registry slots of 164 characters from an 04 line, the first at 106,
	 * into lstRegistroCivil. It stops at the first slot with a zero NUMERO_DN and a blank NOME_RN.
	 * LINHA holds a procedure order number that salvaRegistroCivil later replaces with that
	 * procedure's generated id; non-numeric NUMERO_DN or LINHA throws NumberFormatException.
	 */
	private void setRegistroCivil(SppsProducaoAih sisaih, String linha) {
		if (lstRegistroCivil == null) {
			lstRegistroCivil = new ArrayList<SppsAihRegistroCivil>();
		}
		int pulo = 0;
		for (int i=0; i < 8; i++) {
			// Slot 1 starts at 106+164 = 270, and the eighth slot's MATRICULA ends at 238+1148+31
			// = 1417, the length an 04 line needs unless an earlier slot stops the loop.
			pulo = i*164;
			String NUMERO_DN = get(linha,106+pulo,11);
			String NOME_RN = get(linha,117+pulo,70);
			String RS_CART = get(linha,187+pulo,20);
			String LIVRO_RN = get(linha,207+pulo, 8);
			String FOLHA_RN = get(linha,215+pulo, 4);
			String TERMO_RN = get(linha,219+pulo, 8);
			String DT_EMIS_RN = get(linha,227+pulo, 8);
			String LINHA = get(linha,235+pulo,3);
			String MATRICULA = get(linha,238+pulo,32);

			if (Long.parseLong(NUMERO_DN) == 0 && NOME_RN.trim().isEmpty()) {
				break;
			}

			SppsAihRegistroCivil vo = new SppsAihRegistroCivil();

			vo.setCoFolhaRn(FOLHA_RN);
			vo.setCoLivroRn(LIVRO_RN);
			vo.setCoMatricula(MATRICULA);
			vo.setCoTermoRn(TERMO_RN);
			vo.setIdAihProcedimento(Integer.parseInt(LINHA));
			vo.setNoRazaoSocialCart(RS_CART);
			vo.setNoRn(NOME_RN);
			vo.setNuDn(NUMERO_DN);
			// the file has ddMMyyyy; the screen stores dd/MM/yyyy
			vo.setDtEmisRn(ValidationUtil.dateToStr(ValidationUtil.strToDate(DT_EMIS_RN, "ddMMyyyy")));
			lstRegistroCivil.add(vo);
		}
	}

	/**
	 * Delivery (1424–1428, 1486–1497) and sterilisation (1439–1450) fields; positions 1429–1438 are not read.
	 */
	private void quebraParto(final String linha) {
		QT_VIVOS      = get(linha,1424,1);
		QT_MORTOS     = get(linha,1425,1);
		QT_ALTA      = get(linha,1426,1);
		QT_TRANSF     = get(linha,1427,1);
		QT_OBITO      = get(linha,1428,1);
		QT_FILHOS     = get(linha,1439,2);
		GRAU_INSTRU   = get(linha,1441,1);
		CID_INDICACAO = get(linha,1442,4);
		TP_CONTRACEP1 = get(linha,1446,2);
		TP_CONTRACEP2 = get(linha,1448,2);
		ST_GESTRISCO  = get(linha,1450,1);
		RESERVADO     = get(linha,1451,35);
		NU_PRENATAL   = get(linha,1486,12);
		// quebraParto runs only for headers, after quebraLinha has read that header's NU_DOC_PAC,
		// so this copy survives later lines that overwrite NU_DOC_PAC.
		NU_DOC_PARTO  = NU_DOC_PAC;
	}

	/**
	 * Reads the four external-cause columns at 1400–1423 from a header line;
	 * podeSalvarCausasExternas parses three of them when the AIH is written.
	 */
	private void quebraCausasExternas(final String linha) {
		CNPJ_EMPREG = get(linha,1400,14);
		CBOR        = get(linha,1414,6);
		CNAER       = get(linha,1420,3);
		TP_VINCPREV = get(linha,1423,1);
	}

	/**
	 * Turns the nine slots of an 01, 03 or 05 line into procedure objects and appends those whose
	 * code is not ten zeros. Every slot, kept or dropped, consumes an order number, so order
	 * numbers follow slot positions across all of the AIH's lines.
	 */
	private void setProcedimentos(SppsProducaoAih sisaih, String linhaInvertida) {
		quebraProcedimento(linhaInvertida);

		for (int i = 1; i <= 9; i++) {
			nuOrdemProcedimento++;
			SppsAihProcedimento aihProcedimento = new SppsAihProcedimento();
			aihProcedimento.setNuOrdemProcedimento(nuOrdemProcedimento);
			if (i == 1) {
				aihProcedimento.setTpDocumentoProfissional(IN_PROF);
				aihProcedimento.setNuDocumentoProfissional(IDENT_PROF);
				aihProcedimento.setCoCboProfissional(CBO_PROF);
				// IN_EQUIPE and QTD_PROCED are parsed before the zero-code check below, so a blank
				// in either fails the whole line, even in an empty slot.
				aihProcedimento.setTpEquipe(Integer.parseInt(IN_EQUIPE));
				aihProcedimento.setTpPrestadorServico(IN_SERVICO);
				aihProcedimento.setNuPrestadorServico(IDENT_SERVICO);
				aihProcedimento.setTpExecutor(IN_EXECUTOR);
				aihProcedimento.setNuDocumentoExecutor(IDENT_EXECUTOR);
				aihProcedimento.setCoProcedimento(COD_PROCED);
				aihProcedimento.setQtProcedimento(Integer.parseInt(QTD_PROCED));
				aihProcedimento.setNuCompetencia(CMPT);
				aihProcedimento.setCoServico(SERVICO);
				aihProcedimento.setCoClassificacao(CLASSIFICACAO);
			} else if (i == 2) {
				aihProcedimento.setTpDocumentoProfissional(IN_PROF2);
				aihProcedimento.setNuDocumentoProfissional(IDENT_PROF2);
				aihProcedimento.setCoCboProfissional(CBO_PROF2);
				aihProcedimento.setTpEquipe(Integer.parseInt(IN_EQUIPE2));
				aihProcedimento.setTpPrestadorServico(IN_SERVICO2);
				aihProcedimento.setNuPrestadorServico(IDENT_SERVICO2);
				aihProcedimento.setTpExecutor(IN_EXECUTOR2);
				aihProcedimento.setNuDocumentoExecutor(IDENT_EXECUTOR2);
				aihProcedimento.setCoProcedimento(COD_PROCED2);
				aihProcedimento.setQtProcedimento(Integer.parseInt(QTD_PROCED2));
				aihProcedimento.setNuCompetencia(CMPT2);
				aihProcedimento.setCoServico(SERVICO2);
				aihProcedimento.setCoClassificacao(CLASSIFICACAO2);
			} else if (i == 3) {
				aihProcedimento.setTpDocumentoProfissional(IN_PROF3);
				aihProcedimento.setNuDocumentoProfissional(IDENT_PROF3);
				aihProcedimento.setCoCboProfissional(CBO_PROF3);
				aihProcedimento.setTpEquipe(Integer.parseInt(IN_EQUIPE3));
				aihProcedimento.setTpPrestadorServico(IN_SERVICO3);
				aihProcedimento.setNuPrestadorServico(IDENT_SERVICO3);
				aihProcedimento.setTpExecutor(IN_EXECUTOR3);
				aihProcedimento.setNuDocumentoExecutor(IDENT_EXECUTOR3);
				aihProcedimento.setCoProcedimento(COD_PROCED3);
				aihProcedimento.setQtProcedimento(Integer.parseInt(QTD_PROCED3));
				aihProcedimento.setNuCompetencia(CMPT3);
				aihProcedimento.setCoServico(SERVICO3);
				aihProcedimento.setCoClassificacao(CLASSIFICACAO3);
			} else if (i == 4) {
				aihProcedimento.setTpDocumentoProfissional(IN_PROF4);
				aihProcedimento.setNuDocumentoProfissional(IDENT_PROF4);
				aihProcedimento.setCoCboProfissional(CBO_PROF4);
				aihProcedimento.setTpEquipe(Integer.parseInt(IN_EQUIPE4));
				aihProcedimento.setTpPrestadorServico(IN_SERVICO4);
				aihProcedimento.setNuPrestadorServico(IDENT_SERVICO4);
				aihProcedimento.setTpExecutor(IN_EXECUTOR4);
				aihProcedimento.setNuDocumentoExecutor(IDENT_EXECUTOR4);
				aihProcedimento.setCoProcedimento(COD_PROCED4);
				aihProcedimento.setQtProcedimento(Integer.parseInt(QTD_PROCED4));
				aihProcedimento.setNuCompetencia(CMPT4);
				aihProcedimento.setCoServico(SERVICO4);
				aihProcedimento.setCoClassificacao(CLASSIFICACAO4);
			} else if (i == 5) {
				aihProcedimento.setTpDocumentoProfissional(IN_PROF5);
				aihProcedimento.setNuDocumentoProfissional(IDENT_PROF5);
				aihProcedimento.setCoCboProfissional(CBO_PROF5);
				aihProcedimento.setTpEquipe(Integer.parseInt(IN_EQUIPE5));
				aihProcedimento.setTpPrestadorServico(IN_SERVICO5);
				aihProcedimento.setNuPrestadorServico(IDENT_SERVICO5);
				aihProcedimento.setTpExecutor(IN_EXECUTOR5);
				aihProcedimento.setNuDocumentoExecutor(IDENT_EXECUTOR5);
				aihProcedimento.setCoProcedimento(COD_PROCED5);
				aihProcedimento.setQtProcedimento(Integer.parseInt(QTD_PROCED5));
				aihProcedimento.setNuCompetencia(CMPT5);
				aihProcedimento.setCoServico(SERVICO5);
				aihProcedimento.setCoClassificacao(CLASSIFICACAO5);
			} else if (i == 6) {
				aihProcedimento.setTpDocumentoProfissional(IN_PROF6);
				aihProcedimento.setNuDocumentoProfissional(IDENT_PROF6);
				aihProcedimento.setCoCboProfissional(CBO_PROF6);
				aihProcedimento.setTpEquipe(Integer.parseInt(IN_EQUIPE6));
				aihProcedimento.setTpPrestadorServico(IN_SERVICO6);
				aihProcedimento.setNuPrestadorServico(IDENT_SERVICO6);
				aihProcedimento.setTpExecutor(IN_EXECUTOR6);
				aihProcedimento.setNuDocumentoExecutor(IDENT_EXECUTOR6);
				aihProcedimento.setCoProcedimento(COD_PROCED6);
				aihProcedimento.setQtProcedimento(Integer.parseInt(QTD_PROCED6));
				aihProcedimento.setNuCompetencia(CMPT6);
				aihProcedimento.setCoServico(SERVICO6);
				aihProcedimento.setCoClassificacao(CLASSIFICACAO6);
			} else if (i == 7) {
				aihProcedimento.setTpDocumentoProfissional(IN_PROF7);
				aihProcedimento.setNuDocumentoProfissional(IDENT_PROF7);
				aihProcedimento.setCoCboProfissional(CBO_PROF7);
				aihProcedimento.setTpEquipe(Integer.parseInt(IN_EQUIPE7));
				aihProcedimento.setTpPrestadorServico(IN_SERVICO7);
				aihProcedimento.setNuPrestadorServico(IDENT_SERVICO7);
				aihProcedimento.setTpExecutor(IN_EXECUTOR7);
				aihProcedimento.setNuDocumentoExecutor(IDENT_EXECUTOR7);
				aihProcedimento.setCoProcedimento(COD_PROCED7);
				aihProcedimento.setQtProcedimento(Integer.parseInt(QTD_PROCED7));
				aihProcedimento.setNuCompetencia(CMPT7);
				aihProcedimento.setCoServico(SERVICO7);
				aihProcedimento.setCoClassificacao(CLASSIFICACAO7);
			} else if (i == 8) {
				aihProcedimento.setTpDocumentoProfissional(IN_PROF8);
				aihProcedimento.setNuDocumentoProfissional(IDENT_PROF8);
				aihProcedimento.setCoCboProfissional(CBO_PROF8);
				aihProcedimento.setTpEquipe(Integer.parseInt(IN_EQUIPE8));
				aihProcedimento.setTpPrestadorServico(IN_SERVICO8);
				aihProcedimento.setNuPrestadorServico(IDENT_SERVICO8);
				aihProcedimento.setTpExecutor(IN_EXECUTOR8);
				aihProcedimento.setNuDocumentoExecutor(IDENT_EXECUTOR8);
				aihProcedimento.setCoProcedimento(COD_PROCED8);
				aihProcedimento.setQtProcedimento(Integer.parseInt(QTD_PROCED8));
				aihProcedimento.setNuCompetencia(CMPT8);
				aihProcedimento.setCoServico(SERVICO8);
				aihProcedimento.setCoClassificacao(CLASSIFICACAO8);
			} else if (i == 9) {
				aihProcedimento.setTpDocumentoProfissional(IN_PROF9);
				aihProcedimento.setNuDocumentoProfissional(IDENT_PROF9);
				aihProcedimento.setCoCboProfissional(CBO_PROF9);
				aihProcedimento.setTpEquipe(Integer.parseInt(IN_EQUIPE9));
				aihProcedimento.setTpPrestadorServico(IN_SERVICO9);
				aihProcedimento.setNuPrestadorServico(IDENT_SERVICO9);
				aihProcedimento.setTpExecutor(IN_EXECUTOR9);
				aihProcedimento.setNuDocumentoExecutor(IDENT_EXECUTOR9);
				aihProcedimento.setCoProcedimento(COD_PROCED9);
				aihProcedimento.setQtProcedimento(Integer.parseInt(QTD_PROCED9));
				aihProcedimento.setNuCompetencia(CMPT9);
				aihProcedimento.setCoServico(SERVICO9);
				aihProcedimento.setCoClassificacao(CLASSIFICACAO9);
			}

			// An 03 line right after its header, with slots 1 and 2 filled and 3–9 zero-coded,
			// adds two procedures numbered 10 and 11, while the counter reaches 18.
			if (!aihProcedimento.getCoProcedimento().equals("0000000000")) {
				lstProcedimentos.add(aihProcedimento);
			}

		}
	}

	/**
	 * Writes the UTI row for the AIH just inserted, reading its id from sisaihPai, so it must run
	 * after inserirAih has stored the generated id.
	 */
	private void inserUtiNeoNatal() throws DaoException {
		SppsAihUtineo vo = new SppsAihUtineo();
		vo.setIdAtendimentoAih(sisaihPai.getIdAtendimentoAih());
		vo.setCoSaidaUtineo(SAIDA_UTINEO);
		// The four-digit weight fits a short, since 9999 is below 32767; blank text throws
		// NumberFormatException.
		vo.setNuMesesUtineo(Short.parseShort(MESGEST_UTINEO));
		vo.setNuPesoUtineo(Short.parseShort(PESO_UTINEO));

		SppsAihUtineoDao dao = new SppsAihUtineoDao();
		dao.insert(vo);
	}

	/**
	 * Saves when the exit code, weight or gestation months is positive. Values are trimmed before
	 * parsing, but an all-blank column becomes "" and throws NumberFormatException, which
	 * inserirAih wraps.
	 */
	private boolean podeSalvarUtiNeoNatal() {

		int saida = Integer.parseInt(SAIDA_UTINEO.trim());
		int peso = Integer.parseInt(PESO_UTINEO.trim());
		int mesesGestacao = Integer.parseInt(MESGEST_UTINEO.trim());

		if (saida <= 0 && peso <= 0 && mesesGestacao <= 0) {
			return false;
		}
		return true;
	}

	/**
	 * Reads the UTI columns at 1394–1399 from a header line.
	 */
	private void quebraUtiNeonatal(final String linhaInvertida) {
		SAIDA_UTINEO    = get(linhaInvertida, 1394, 1);
		PESO_UTINEO     = get(linhaInvertida, 1395, 4);
		MESGEST_UTINEO  = get(linhaInvertida, 1399, 1);
	}

	/**
	 * Starts a new AIH: clears the procedure, civil registry and OPM lists, resets the procedure order
	 * and makes the result the pending sisaihPai. Numeric fields are parsed with Integer.parseInt
	 * and throw NumberFormatException when blank. sisaihPai is only replaced at the end, so a
	 * failed header leaves the previous one in place.
	 */
	private SppsProducaoAih setAih(int nuLinha) {
		SppsProducaoAih sisaih = new SppsProducaoAih();
		// The lists are emptied before any field is parsed, so a header that fails parsing still
		// drops the child entries gathered so far.
		lstProcedimentos.clear();
		if(lstRegistroCivil != null)
			lstRegistroCivil.clear();
		if(lstOpm != null)
			lstOpm.clear();

		sisaih.setNuLote(Integer.parseInt(NU_LOTE));
		sisaih.setQtLote(Integer.parseInt(QT_LOTE));
		sisaih.setNuCompetenciaApresentacao(APRES_LOTE);
		sisaih.setNuSequenciaLote(Integer.parseInt(SEQ_LOTE));
		sisaih.setNuSequenciaAih5(SEQ_AIH5);
		sisaih.setNuOrgaoEmissorAih(ORG_EMIS_AIH);
		sisaih.setNuCnes(CNES_HOSP);
		sisaih.setCoMunicipio(MUN_HOSP);
		sisaih.setNuAih(NU_AIH);
		sisaih.setTpAih(IDENT_AIH);
		sisaih.setTpEspecialidadeAih(ESPEC_AIH);
		sisaih.setTpModalidadeInternacao(MOD_INTERN);
		sisaih.setNuSequenciaAih5(SEQ_AIH5);
		sisaih.setNuAihPosterior(AIH_PROX);
		sisaih.setNuAihAnterior(AIH_ANT);
		sisaih.setDtEmissao(ValidationUtil.strToDate(DT_EMISSAO, "yyyyMMdd"));
		sisaih.setDtInternacao(ValidationUtil.strToDate(DT_INTERN, "yyyyMMdd"));
		sisaih.setDtSaida(ValidationUtil.strToDate(DT_SAIDA, "yyyyMMdd"));
		sisaih.setCoProcedimentoRealizado(PROC_REALIZADO);
		sisaih.setStMudancaProcedimento(Integer.parseInt(ST_MUDAPROC));
		sisaih.setCoProcedimentoSolicitado(PROC_SOLICITADO);
		sisaih.setCoCaraterInternacao(CAR_INTERN);
		sisaih.setCoMotivoSaida(MOT_SAIDA);
		sisaih.setTpDocumentoMedicoSolic(Integer.parseInt(IDENT_MED_SOL));
		sisaih.setNuDocumentoMedicoSolic(DOC_MED_SOL);
		sisaih.setTpDocumentoMedicoResp(Integer.parseInt(IDENT_MED_RESP));
		sisaih.setNuDocumentoMedicoResp(DOC_MED_RESP);
		sisaih.setTpDocumentoDiretorClin(Integer.parseInt(IDENT_DIRCLINICO));
		sisaih.setNuDocumentoDiretorClin(DOC_DIRCLINICO);
		sisaih.setTpDocumentoMedicoAuto(Integer.parseInt(IDENT_AUTORIZ));
		sisaih.setNuDocumentoMedicoAuto(DOC_AUTORIZ);
		sisaih.setCoCidPrincipal(DIAG_PRIN);
		sisaih.setCoCidSecundario(DIAG_SEC);
		sisaih.setCoCidCausaComplementar(DIAG_COMPL);
		sisaih.setCoCidObito(DIAG_OBITO);
		// a blank code is stored as null, as the register screen stores an AIH with no liberation
		sisaih.setCoSolicitacaoLiberacao(COD_SOL_LIB.trim().isEmpty() ? null : COD_SOL_LIB);
		sisaih.setNoPaciente(NM_PACIENTE);
		sisaih.setDtNascimentoPaciente(ValidationUtil.strToDate(DT_NASC_PAC, "yyyyMMdd"));
		sisaih.setTpSexoPaciente(SEXO_PAC);
		sisaih.setTpRaca(RACA_COR);
		sisaih.setNoMaePaciente(NM_MAE_PAC);
		sisaih.setNoResponsavelPaciente(NM_RESP_PAC);
		sisaih.setTpDocumentoPaciente(Integer.parseInt(TP_DOC_PAC));
		sisaih.setCoEtniaIndigena(ETNIA_INDIGENA);
		sisaih.setNuCnsPaciente(NU_CNS);
		sisaih.setCoNacionalidade(NAC_PAC);
		sisaih.setTpLogradouro(TP_LOGRADOURO);
		sisaih.setDsLogradouro(LOGR_PAC);
		sisaih.setNuEnderecoPaciente(NU_END_PAC);
		sisaih.setDsComplementoEndereco(COMPL_END_PAC);
		sisaih.setDsBairro(BAIRRO_PAC);
		sisaih.setCoMunicipioPaciente(COD_MUN_END_PAC);
		sisaih.setCoUfPaciente(UF_PAC);
		sisaih.setNuCepPaciente(CEP_PAC);
		sisaih.setNuProntuario(NU_PRONTUARIO);
		sisaih.setNuEnfermaria(NU_ENFERMARIA);
		sisaih.setNuLeito(NU_LEITO);
		// Area code and number are joined: 2 plus 9 characters give an 11-character contact.
		sisaih.setNuContatoPaciente(PACIENTE_TEL_DDD + PACIENTE_TEL_NUM);
		sisaih.setNuLinha(nuLinha);
		linhaAtual = "Sucesso - AIH:" + NU_AIH;
		// Reset before any 03 line of this AIH, so the header's own slots get 1–9.
		nuOrdemProcedimento = 0;

		sisaihPai = sisaih; 

		return sisaih;
	}

	/**
	 * Slices the header columns from a line of any record type by 1-based position and width.
	 * Positions 61–105, 266–268 and 500–501 are not read. The last column ends at 1590, so shorter
	 * lines throw StringIndexOutOfBoundsException.
	 */
	private void quebraLinha(final String linha) {
		// NU_LOTE takes characters 1–8 and QT_LOTE 9–11; NU_AIH at 44 with width 13 spans 44–56,
		// just before IDENT_AIH at 57–58.
		NU_LOTE      = get(linha, 1,8) ;
		QT_LOTE      = get(linha, 9,3) ;
		APRES_LOTE   = get(linha, 12,6) ; 
		SEQ_LOTE     = get(linha, 18,3) ;
		ORG_EMIS_AIH = get(linha, 21,10); 
		CNES_HOSP    = get(linha, 31,7) ;
		MUN_HOSP     = get(linha, 38,6) ;
		NU_AIH       = get(linha, 44,13) ;
		IDENT_AIH    = get(linha, 57,2) ;
		ESPEC_AIH    = get(linha, 59,2) ;
		MOD_INTERN   = get(linha, 106,2) ;
		SEQ_AIH5     = get(linha, 108,3) ;
		AIH_PROX     = get(linha, 111,13) ;
		AIH_ANT      = get(linha, 124,13) ;
		DT_EMISSAO   = get(linha, 137,8) ;
		DT_INTERN    = get(linha, 145,8) ;
		DT_SAIDA     = get(linha, 153,8) ;
		PROC_SOLICITADO      = get(linha, 161,10) ;
		ST_MUDAPROC  = get(linha, 171,1) ;
		PROC_REALIZADO       = get(linha, 172,10);
		CAR_INTERN   = get(linha, 182,2) ;
		MOT_SAIDA    = get(linha, 184,2) ;
		IDENT_MED_SOL        = get(linha, 186,1) ;
		DOC_MED_SOL  = get(linha, 187,15) ;
		IDENT_MED_RESP       = get(linha, 202,1) ;
		DOC_MED_RESP = get(linha, 203,15) ;
		IDENT_DIRCLINICO     = get(linha, 218,1) ;
		DOC_DIRCLINICO       = get(linha, 219,15) ;
		IDENT_AUTORIZ        = get(linha, 234,1) ;
		DOC_AUTORIZ          = get(linha, 235,15) ;
		DIAG_PRIN    = get(linha, 250,4) ;
		DIAG_SEC     = get(linha, 254,4) ;
		DIAG_COMPL   = get(linha, 258,4) ;
		DIAG_OBITO   = get(linha, 262,4) ;
		NM_PACIENTE  = get(linha, 269,70) ;
		DT_NASC_PAC  = get(linha, 339,8) ;
		SEXO_PAC     = get(linha, 347,1) ;
		RACA_COR     = get(linha, 348,2) ;
		NM_MAE_PAC   = get(linha, 350,70) ;
		NM_RESP_PAC  = get(linha, 420,70) ;
		TP_DOC_PAC   = get(linha, 490,1) ;
		ETNIA_INDIGENA       = get(linha, 491,4) ;
		COD_SOL_LIB          = get(linha, 495,5) ;
		NU_CNS       = get(linha, 502,15) ;
		// Only these three columns are trimmed here; the rest keep their padding, and inserirAih
		// trims the name and address text when binding.
		NAC_PAC      = get(linha, 517,3).trim() ;
		TP_LOGRADOURO        = get(linha, 520,3).trim() ;
		LOGR_PAC     = get(linha, 523,50) ;
		NU_END_PAC   = get(linha, 573,7) ;
		COMPL_END_PAC        = get(linha, 580,15) ;
		BAIRRO_PAC   = get(linha, 595,30) ;
		COD_MUN_END_PAC      = get(linha, 625,6).trim() ;
		UF_PAC       = get(linha, 631,2) ;
		CEP_PAC      = get(linha, 633,8) ;
		NU_PRONTUARIO        = get(linha, 641,15) ;
		NU_ENFERMARIA        = get(linha, 656,4) ;
		NU_LEITO     = get(linha, 660,4);
		NU_DOC_PAC     		= get(linha, 1498,32);
		PACIENTE_TEL_DDD    = get(linha, 1530,2);
		PACIENTE_TEL_NUM    = get(linha, 1532,9);
		JUSTIFICATIVA_CNS  	= get(linha, 1541,50);
	}

	/**
	 * Slices nine procedure slots of 79 characters with the same thirteen columns at the same
	 * offsets. Slot k starts at 664 + 79 × (k − 1), so slot 9 starts at 1296 and its last column
	 * ends at 1374. The procedure code sits 54 characters into each slot.
	 */
	private void quebraProcedimento(final String linha) {
		IN_PROF    = get(linha, 664,1); 
		IDENT_PROF = get(linha, 665,15);
		CBO_PROF   = get(linha, 680,6); 
		IN_EQUIPE  = get(linha, 686,1); 
		IN_SERVICO = get(linha, 687,1); 
		IDENT_SERVICO    = get(linha, 688,14);
		IN_EXECUTOR      = get(linha, 702,1); 
		IDENT_EXECUTOR   = get(linha, 703,15);
		COD_PROCED = get(linha, 718,10);
		QTD_PROCED = get(linha, 728,3); 
		CMPT       = get(linha, 731,6); 
		SERVICO    = get(linha, 737,3); 
		CLASSIFICACAO    = get(linha, 740,3); 
		IN_PROF2   = get(linha, 743,1); 
		IDENT_PROF2      = get(linha, 744,15);
		CBO_PROF2  = get(linha, 759,6); 
		IN_EQUIPE2 = get(linha, 765,1); 
		IN_SERVICO2      = get(linha, 766,1); 
		IDENT_SERVICO2   = get(linha, 767,14);
		IN_EXECUTOR2     = get(linha, 781,1); 
		IDENT_EXECUTOR2  = get(linha, 782,15);
		COD_PROCED2      = get(linha, 797,10);
		QTD_PROCED2      = get(linha, 807,3); 
		CMPT2      = get(linha, 810,6); 
		SERVICO2   = get(linha, 816,3); 
		CLASSIFICACAO2   = get(linha, 819,3); 
		IN_PROF3   = get(linha, 822,1); 
		IDENT_PROF3      = get(linha, 823,15);
		CBO_PROF3  = get(linha, 838,6); 
		IN_EQUIPE3 = get(linha, 844,1); 
		IN_SERVICO3      = get(linha, 845,1); 
		IDENT_SERVICO3   = get(linha, 846,14);
		IN_EXECUTOR3     = get(linha, 860,1); 
		IDENT_EXECUTOR3  = get(linha, 861,15);
		COD_PROCED3      = get(linha, 876,10);
		QTD_PROCED3      = get(linha, 886,3); 
		CMPT3      = get(linha, 889,6); 
		SERVICO3   = get(linha, 895,3); 
		CLASSIFICACAO3   = get(linha, 898,3); 
		IN_PROF4   = get(linha, 901,1); 
		IDENT_PROF4      = get(linha, 902,15);
		CBO_PROF4  = get(linha, 917,6); 
		IN_EQUIPE4 = get(linha, 923,1); 
		IN_SERVICO4      = get(linha, 924,1); 
		IDENT_SERVICO4   = get(linha, 925,14);
		IN_EXECUTOR4     = get(linha, 939,1); 
		IDENT_EXECUTOR4  = get(linha, 940,15);
		COD_PROCED4      = get(linha, 955,10);
		QTD_PROCED4      = get(linha, 965,3); 
		CMPT4      = get(linha, 968,6); 
		SERVICO4   = get(linha, 974,3); 
		CLASSIFICACAO4   = get(linha, 977,3); 
		IN_PROF5   = get(linha, 980,1); 
		IDENT_PROF5      = get(linha, 981,15);
		CBO_PROF5  = get(linha, 996,6); 
		IN_EQUIPE5 = get(linha, 1002,1); 
		IN_SERVICO5      = get(linha, 1003,1); 
		IDENT_SERVICO5   = get(linha, 1004,14);
		IN_EXECUTOR5     = get(linha, 1018,1); 
		IDENT_EXECUTOR5  = get(linha, 1019,15);
		COD_PROCED5      = get(linha, 1034,10);
		QTD_PROCED5      = get(linha, 1044,3); 
		CMPT5      = get(linha, 1047,6); 
		SERVICO5   = get(linha, 1053,3); 
		CLASSIFICACAO5   = get(linha, 1056,3); 
		IN_PROF6   = get(linha, 1059,1); 
		IDENT_PROF6      = get(linha, 1060,15);
		CBO_PROF6  = get(linha, 1075,6); 
		IN_EQUIPE6 = get(linha, 1081,1); 
		IN_SERVICO6      = get(linha, 1082,1); 
		IDENT_SERVICO6   = get(linha, 1083,14);
		IN_EXECUTOR6     = get(linha, 1097,1); 
		IDENT_EXECUTOR6  = get(linha, 1098,15);
		COD_PROCED6      = get(linha, 1113,10);
		QTD_PROCED6      = get(linha, 1123,3); 
		CMPT6      = get(linha, 1126,6); 
		SERVICO6   = get(linha, 1132,3); 
		CLASSIFICACAO6   = get(linha, 1135,3); 
		IN_PROF7   = get(linha, 1138,1); 
		IDENT_PROF7      = get(linha, 1139,15);
		CBO_PROF7  = get(linha, 1154,6); 
		IN_EQUIPE7 = get(linha, 1160,1); 
		IN_SERVICO7      = get(linha, 1161,1); 
		IDENT_SERVICO7   = get(linha, 1162,14);
		IN_EXECUTOR7     = get(linha, 1176,1); 
		IDENT_EXECUTOR7  = get(linha, 1177,15);
		COD_PROCED7      = get(linha, 1192,10);
		QTD_PROCED7		 = get(linha, 1202,3); 
		CMPT7      = get(linha, 1205,6); 
		SERVICO7   = get(linha, 1211,3); 
		CLASSIFICACAO7   = get(linha, 1214,3); 
		IN_PROF8   = get(linha, 1217,1); 
		IDENT_PROF8      = get(linha, 1218,15);
		CBO_PROF8  = get(linha, 1233,6); 
		IN_EQUIPE8 = get(linha, 1239,1); 
		IN_SERVICO8      = get(linha, 1240,1); 
		IDENT_SERVICO8   = get(linha, 1241,14);
		IN_EXECUTOR8     = get(linha, 1255,1); 
		IDENT_EXECUTOR8  = get(linha, 1256,15);
		COD_PROCED8      = get(linha, 1271,10);
		QTD_PROCED8      = get(linha, 1281,3); 
		CMPT8      = get(linha, 1284,6); 
		SERVICO8   = get(linha, 1290,3); 
		CLASSIFICACAO8   = get(linha, 1293,3); 
		IN_PROF9   = get(linha, 1296,1); 
		IDENT_PROF9      = get(linha, 1297,15);
		CBO_PROF9  = get(linha, 1312,6); 
		IN_EQUIPE9 = get(linha, 1318,1); 
		IN_SERVICO9      = get(linha, 1319,1); 
		IDENT_SERVICO9   = get(linha, 1320,14);
		IN_EXECUTOR9     = get(linha, 1334,1); 
		IDENT_EXECUTOR9  = get(linha, 1335,15);
		COD_PROCED9      = get(linha, 1350,10);
		QTD_PROCED9      = get(linha, 1360,3); 
		CMPT9      = get(linha, 1363,6); 
		SERVICO9   = get(linha, 1369,3); 
		CLASSIFICACAO9   = get(linha, 1372,3); 
	}

	/**
	 * Writes the AIH row, takes its generated key and then writes the child rows. Callers always
	 * pass sisaihPai, which is why the UTI and external-cause helpers can read the id from that
	 * field.
	 */
	private void inserirAih(SppsProducaoAih sisaih)
			throws BusinessException {
		try {

			// Prepared once per instance with generated-key return; the 60 columns and 60
			// placeholders must stay in step with the binding order below.
			if (pstmtAih == null) {

				StringBuffer sql = new StringBuffer();
				sql.append("INSERT INTO spps_producao_aih( ");
				sql.append("            id_arquivo_producao,nu_lote, qt_lote, nu_competencia_apresentacao, ");
				sql.append("            nu_sequencia_lote, nu_orgao_emissor_aih, nu_cnes, co_municipio,  ");
				sql.append("            nu_aih, tp_aih, tp_especialidade_aih, tp_modalidade_internacao,  ");
				sql.append("            nu_sequencia_aih5, nu_aih_posterior, nu_aih_anterior, dt_emissao,  ");
				sql.append("            dt_internacao, dt_saida, co_procedimento_solicitado, st_mudanca_procedimento,  ");
				sql.append("            co_procedimento_realizado, co_carater_internacao, co_motivo_saida,  ");
				sql.append("            tp_documento_medico_solic, nu_documento_medico_solic, tp_documento_medico_resp,  ");
				sql.append("            nu_documento_medico_resp, tp_documento_diretor_clin, nu_documento_diretor_clin,  ");
				sql.append("            tp_documento_medico_auto, nu_documento_medico_auto, co_cid_principal,  ");
				sql.append("            co_cid_secundario, co_cid_causa_complementar, co_cid_obito, co_solicitacao_liberacao,  ");
				sql.append("            no_paciente, dt_nascimento_paciente, tp_sexo_paciente, tp_raca,  ");
				sql.append("            no_mae_paciente, no_responsavel_paciente, tp_documento_paciente,  ");
				sql.append("            co_etnia_indigena, nu_cns_paciente, co_nacionalidade, tp_logradouro,  ");
				sql.append("            ds_logradouro, nu_endereco_paciente, ds_complemento_endereco,  ");
				sql.append("            ds_bairro, co_municipio_paciente, co_uf_paciente, nu_cep_paciente, ");
				sql.append("            nu_prontuario, nu_enfermaria, nu_leito, nu_linha, tp_traumato_aih, nu_contato_paciente) ");
				sql.append("    VALUES (?, ?, ?, ?, ");
				sql.append("            ?, ?, ?, ?, ");
				sql.append("            ?, ?, ?, ?, ");
				sql.append("            ?, ?, ?, ?, ");
				sql.append("            ?, ?, ?, ?, ");
				sql.append("            ?, ?, ?,  ");
				sql.append("            ?, ?, ?,  ");
				sql.append("            ?, ?, ?,  ");
				sql.append("            ?, ?, ?,  ");
				sql.append("            ?, ?, ?, ?,  ");
				sql.append("            ?, ?, ?, ?,  ");
				sql.append("            ?, ?, ?,  \t ");
				sql.append("            ?, ?, ?, ?,  ");
				sql.append("            ?, ?, ?,  \t ");
				sql.append("            ?, ?, ?, ?,  ");
				sql.append("            ?, ?, ?, ?, ?, ?) ");

				Connection con = ResourceManager.getConnection();
				pstmtAih = con.prepareStatement(sql.toString(),
						Statement.RETURN_GENERATED_KEYS);

			}
			// Clears the previous AIH's values before the reused statement is bound again.
			pstmtAih.clearParameters();
			GUIControllerImpl gui = (GUIControllerImpl) GUIControllerImpl
					.getInstancia();
			int index = 1;
			// The production file id comes from the GUI controller, so it must be set there before
			// an import starts.
			pstmtAih.setInt(index++, gui.getArquivoProducaoAih().getIdArquivoProducao());
			pstmtAih.setInt(index++, sisaih.getNuLote());
			pstmtAih.setInt(index++, sisaih.getQtLote());
			pstmtAih.setString(index++, sisaih.getNuCompetenciaApresentacao());
			pstmtAih.setInt(index++, sisaih.getNuSequenciaLote());
			pstmtAih.setString(index++, sisaih.getNuOrgaoEmissorAih());
			pstmtAih.setString(index++, sisaih.getNuCnes());
			pstmtAih.setString(index++, sisaih.getCoMunicipio());
			pstmtAih.setString(index++, sisaih.getNuAih());
			pstmtAih.setString(index++, sisaih.getTpAih());
			pstmtAih.setString(index++, sisaih.getTpEspecialidadeAih());
			pstmtAih.setString(index++, sisaih.getTpModalidadeInternacao());
			pstmtAih.setString(index++, sisaih.getNuSequenciaAih5());
			pstmtAih.setString(index++, sisaih.getNuAihPosterior());
			pstmtAih.setString(index++, sisaih.getNuAihAnterior());
			// Missing dates are bound as SQL NULL instead of being turned into java.sql.Date.
			Date dt = sisaih.getDtEmissao();
			if (dt != null) {
				pstmtAih.setDate(index++, new java.sql.Date(dt.getTime()));
			} else {
				pstmtAih.setNull(index++, Types.DATE);
			}
			dt = sisaih.getDtInternacao();
			if (dt != null) {
				pstmtAih.setDate(index++, new java.sql.Date(dt.getTime()));
			} else {
				pstmtAih.setNull(index++, Types.DATE);
			}
			dt = sisaih.getDtSaida();
			if (dt != null) {
				pstmtAih.setDate(index++, new java.sql.Date(dt.getTime()));
			} else {
				pstmtAih.setNull(index++, Types.DATE);
			}
			pstmtAih.setString(index++, sisaih.getCoProcedimentoSolicitado());
			pstmtAih.setInt(index++, sisaih.getStMudancaProcedimento());
			pstmtAih.setString(index++, sisaih.getCoProcedimentoRealizado());
			pstmtAih.setString(index++, sisaih.getCoCaraterInternacao());
			pstmtAih.setString(index++, sisaih.getCoMotivoSaida());
			pstmtAih.setInt(index++, sisaih.getTpDocumentoMedicoSolic());
			pstmtAih.setString(index++, sisaih.getNuDocumentoMedicoSolic());
			pstmtAih.setInt(index++, sisaih.getTpDocumentoMedicoResp());
			pstmtAih.setString(index++, sisaih.getNuDocumentoMedicoResp());
			pstmtAih.setInt(index++, sisaih.getTpDocumentoDiretorClin());
			pstmtAih.setString(index++, sisaih.getNuDocumentoDiretorClin());
			pstmtAih.setInt(index++, sisaih.getTpDocumentoMedicoAuto());
			pstmtAih.setString(index++, sisaih.getNuDocumentoMedicoAuto());
			pstmtAih.setString(index++, sisaih.getCoCidPrincipal());
			pstmtAih.setString(index++, sisaih.getCoCidSecundario());
			pstmtAih.setString(index++, sisaih.getCoCidCausaComplementar());
			pstmtAih.setString(index++, sisaih.getCoCidObito());
			pstmtAih.setString(index++, sisaih.getCoSolicitacaoLiberacao());
			pstmtAih.setString(index++, sisaih.getNoPaciente().trim());
			dt = sisaih.getDtNascimentoPaciente();
			if (dt != null) {
				pstmtAih.setDate(index++, new java.sql.Date(dt.getTime()));
			} else {
				pstmtAih.setNull(index++, Types.DATE);
			}
			pstmtAih.setString(index++, sisaih.getTpSexoPaciente());
			pstmtAih.setString(index++, sisaih.getTpRaca());
			pstmtAih.setString(index++, sisaih.getNoMaePaciente().trim());
			pstmtAih.setString(index++, sisaih.getNoResponsavelPaciente().trim());
			pstmtAih.setInt(index++, sisaih.getTpDocumentoPaciente());
			pstmtAih.setString(index++, sisaih.getCoEtniaIndigena());
			pstmtAih.setString(index++, sisaih.getNuCnsPaciente());
			pstmtAih.setString(index++, sisaih.getCoNacionalidade());
			pstmtAih.setString(index++, sisaih.getTpLogradouro());
			pstmtAih.setString(index++, sisaih.getDsLogradouro().trim());
			pstmtAih.setString(index++, sisaih.getNuEnderecoPaciente());
			pstmtAih.setString(index++, sisaih.getDsComplementoEndereco().trim());
			pstmtAih.setString(index++, sisaih.getDsBairro().trim());
			pstmtAih.setString(index++, sisaih.getCoMunicipioPaciente());
			pstmtAih.setString(index++, sisaih.getCoUfPaciente());
			pstmtAih.setString(index++, sisaih.getNuCepPaciente());
			pstmtAih.setString(index++, sisaih.getNuProntuario());
			pstmtAih.setString(index++, sisaih.getNuEnfermaria());
			pstmtAih.setString(index++, sisaih.getNuLeito());
			pstmtAih.setInt(index++, sisaih.getNuLinha());
			if (sisaih.getTpTraumatoAih() != null) {
				pstmtAih.setInt(index++, sisaih.getTpTraumatoAih());
			} else {
				pstmtAih.setNull(index++, Types.INTEGER);
			}
			pstmtAih.setString(index++, sisaih.getNuContatoPaciente());

			try {
				// Children are written only after the AIH row exists, since they carry its
				// generated id.
				pstmtAih.executeUpdate();
				// When the driver returns no key, the id is not set and the two DAO updates are
				// skipped.
				ResultSet rs = pstmtAih.getGeneratedKeys();
				if(rs.next()) {
					int id = rs.getInt(1);
					SppsProducaoAihDao aihDao = new SppsProducaoAihDao();
					aihDao.updateIdLinha(id);
					// the file's emission date (position 137) is the date the register screen shows
					aihDao.updateDtAutorizacao(id, sisaih.getDtEmissao());
					// Stored on the object so insertProcedimentos and the child helpers can use
					// it.
					sisaih.setIdAtendimentoAih(id);
				}

				// Procedures go first. insertProcedimentos gives each one its generated id, which
				// salvaRegistroCivil and salvaOPM need to translate order numbers.
				insertProcedimentos(sisaih);

				// Each child block runs only when its check finds data; most checks parse their
				// columns and throw on blanks, which the catch below wraps.
				if(podeSalvarUtiNeoNatal()) {
					inserUtiNeoNatal();
				}

				if (podeSalvarCausasExternas()) {
					salvaCausasExtrenas();
				}

				if (podeSalvarParto()) {
					insertParto(sisaih.getIdAtendimentoAih());
				}

				if (podeSalvarEsterilizacao()) {
					insertEsterilizacao(sisaih.getIdAtendimentoAih());
				}

				if (podeSalvarRegistroCivil()) {
					salvaRegistroCivil();
				}

				if (podeSalvarOPM()) {
					salvaOPM();
				}

				// Runs last, after every child row, and hands the stored AIH to CadastroAIHBO for
				// the patient step.
				inserirPessoaSeExiste(sisaih);

			} catch (Exception e) {
				// Any failure from the AIH insert onward is logged and wrapped; rows already
				// written are not removed here.
				e.printStackTrace();
				Logger.erro("Problema inerperado ao inserir arquivo AIH: " + e.getMessage());
				throw new BusinessException(e);
			}
		} catch (SQLException e) {
			Logger.erro("Problema inerperado ao inserir arquivo AIH: " + e.getMessage());
			throw new BusinessException(e);
		}

	}

	private void inserirPessoaSeExiste(SppsProducaoAih aih) throws BusinessException {
		CadastroAIHBO bo = new CadastroAIHBO();
		bo.cadastraPacienteSeNecessario(aih);
	}

	/**
	 * Inserts each OPM entry after replacing its procedure order number with the generated id of
	 * the procedure that has that number. An entry whose LINHA is 003 matches the procedure
	 * numbered 3; if that one got id 4711, the row is stored with 4711. When no procedure matches,
	 * the order number itself is inserted.
	 */
	private void salvaOPM() throws DaoException {
		SppsAihOpmDao dao = new SppsAihOpmDao();
		for (SppsAihOpm vo : lstOpm) {
			// bind procedimento
			for (SppsAihProcedimento proc : lstProcedimentos) {
				if (vo.getIdAihProcedimento() == proc.getNuOrdemProcedimento().intValue()) {
					vo.setIdAihProcedimento(proc.getIdAihProcedimento());
					break;
				}
			}
			dao.insert(vo);
		}
	}

	/**
	 * True when an 07 line left at least one entry for the pending AIH.
	 */
	private boolean podeSalvarOPM() {
		if (lstOpm != null && lstOpm.size() > 0) {
			return true;
		}
		return false;
	}

	/**
	 * Same order-number-to-id translation as salvaOPM, applied to the civil-registry entries.
	 */
	private void salvaRegistroCivil() throws DaoException {
		SppsAihRegistroCivilDao dao = new SppsAihRegistroCivilDao();
		for (SppsAihRegistroCivil rc : lstRegistroCivil) {
			// bind procedimento
			for (SppsAihProcedimento proc : lstProcedimentos) {
				if (rc.getIdAihProcedimento() == proc.getNuOrdemProcedimento().intValue()) {
					rc.setIdAihProcedimento(proc.getIdAihProcedimento());
					break;
				}
			}
			dao.insert(rc);
		}
	}

	private boolean podeSalvarRegistroCivil() {
		if (lstRegistroCivil != null && lstRegistroCivil.size() > 0) {
			return true;
		}
		return false;
	}

	/**
	 * The counts are one digit each and parsed to short, so a blank one throws
	 * NumberFormatException. NU_DOC_PARTO comes from the header of the AIH being written.
	 */
	private void insertParto(Integer idAih) throws DaoException {
		SppsAihParto vo = new SppsAihParto();
		vo.setQtVivos(Short.parseShort(QT_VIVOS));
		vo.setQtMortos(Short.parseShort(QT_MORTOS));
		vo.setQtAlta(Short.parseShort(QT_ALTA));
		vo.setQtTransf(Short.parseShort(QT_TRANSF));
		vo.setQtObito(Short.parseShort(QT_OBITO));
		vo.setNuPrenatal(NU_PRENATAL);
		vo.setNuDocumentoParto(NU_DOC_PARTO);
		vo.setIdAtendimentoAih(idAih);

		SppsAihPartoDao dao = new SppsAihPartoDao();
		dao.insert(vo);
	}
	/**
	 * Sterilisation fields (positions 1439–1450), saved as the laqueadura and vasectomia screens
	 * save them.
	 */
	private void insertEsterilizacao(Integer idAih) throws DaoException {
		SppsAihEsterilizacao vo = new SppsAihEsterilizacao();
		vo.setIdAtendimentoAih(idAih);
		vo.setNuFilhos(QT_FILHOS.trim().isEmpty() ? null : Integer.valueOf(QT_FILHOS.trim()));
		vo.setCoGrauInstru(GRAU_INSTRU);
		vo.setCoCidIndicacao(CID_INDICACAO.trim());
		vo.setTpContracep1(TP_CONTRACEP1);
		vo.setTpContracep2(TP_CONTRACEP2);
		vo.setCoStGestrisco(ST_GESTRISCO);
		new SppsAihEsterilizacaoDao().insert(vo);
	}

	/**
	 * Sterilisation data is saved when any of its fields holds more than blanks and zeros.
	 */
	private boolean podeSalvarEsterilizacao() {
		// Zeros become blanks before trimming: "00", "0", four blanks, "00", "00" and "0" leave
		// nothing and skip the save, while a QT_FILHOS of "02" leaves "2" and saves.
		return !(QT_FILHOS + GRAU_INSTRU + CID_INDICACAO + TP_CONTRACEP1 + TP_CONTRACEP2 + ST_GESTRISCO)
				.replace('0', ' ').trim().isEmpty();
	}

	/**
	 * Only a positive live-birth count saves the delivery row; the other counts are not checked.
	 */
	private boolean podeSalvarParto() {
		if (!QT_VIVOS.trim().isEmpty() && Integer.parseInt(QT_VIVOS.trim()) > 0) {
			return true;
		}
		return false;
	}

	/**
	 * Reads the AIH id from sisaihPai, so it runs only inside inserirAih after the id is stored;
	 * CNAER is stored as an int.
	 */
	private void salvaCausasExtrenas() throws DaoException {

		SppsAihCausasExternas vo = new SppsAihCausasExternas();
		vo.setIdAtendimentoAih(sisaihPai.getIdAtendimentoAih());
		vo.setCoCnaer(Integer.parseInt(CNAER));
		vo.setCoOcupacao(CBOR);
		vo.setNuCnpjEmpregador(CNPJ_EMPREG);
		vo.setTpVinculoPrevidencia(TP_VINCPREV);

		SppsAihCausasExternasDao dao = new SppsAihCausasExternasDao();

		dao.insert(vo);

	}

	/**
	 * Saves when CNPJ_EMPREG, CBOR or CNAER is positive. The 14-digit CNPJ needs a long, since
	 * 99999999999999 exceeds int's 2147483647. Any non-numeric text, blanks included, throws
	 * NumberFormatException.
	 */
	private boolean podeSalvarCausasExternas() {
		long cnpjEmpregador = Long.parseLong(CNPJ_EMPREG);
		int ocupacao = Integer.parseInt(CBOR);
		int cnae = Integer.parseInt(CNAER);

		if (cnpjEmpregador <= 0 && ocupacao <= 0 && cnae <= 0) {
			return false;
		}
		return true;
	}

	/**
	 * Writes every procedure in lstProcedimentos for the given AIH with a statement prepared once
	 * per instance, 23 columns against 23 placeholders. Each generated id is stored back on its
	 * procedure.
	 */
	private void insertProcedimentos(SppsProducaoAih sisaih)
			throws SQLException {

		if (pstmtProc == null) {
			StringBuffer sql = new StringBuffer();
			sql.append("INSERT INTO spps_aih_procedimento( ");
			sql.append("            id_atendimento_aih, nu_ordem_procedimento,  ");
			sql.append("            tp_documento_profissional, nu_documento_profissional, co_cbo_profissional,  ");
			sql.append("            tp_equipe, tp_prestador_servico, nu_prestador_servico, tp_executor,  ");
			sql.append("            nu_documento_executor, co_procedimento, qt_procedimento, nu_competencia, ");
			sql.append("            qt_ponto, tp_valor_aih, tp_rateio, nu_valor_ato, nu_valor_rateio,  ");
			sql.append("            co_grupo, co_sub_grupo, co_forma_organizacao, co_servico, co_classificacao) ");
			sql.append("    VALUES (?, ?,  ");
			sql.append("            ?, ?, ?,  ");
			sql.append("            ?, ?, ?, ?,  ");
			sql.append("            ?, ?, ?, ?,  ");
			sql.append("            ?, ?, ?, ?, ?,  ");
			sql.append("            ?, ?, ?, ?, ?); ");

			Connection con = ResourceManager.getConnection();
			pstmtProc = con.prepareStatement(sql.toString() , Statement.RETURN_GENERATED_KEYS);

		}

		// Unboxed once for all rows; the AIH row must already be inserted and its id set.
		int idAih = sisaih.getIdAtendimentoAih();
		List<SppsAihProcedimento> lst = lstProcedimentos;
		for (SppsAihProcedimento proc : lst) {
			pstmtProc.clearParameters();
			int index = 1;
			pstmtProc.setInt(index++, idAih);
			pstmtProc.setInt(index++, proc.getNuOrdemProcedimento());
			pstmtProc.setString(index++, proc.getTpDocumentoProfissional());
			pstmtProc.setString(index++, proc.getNuDocumentoProfissional());
			pstmtProc.setString(index++, proc.getCoCboProfissional());
			pstmtProc.setInt(index++, proc.getTpEquipe());
			pstmtProc.setString(index++, proc.getTpPrestadorServico());
			pstmtProc.setString(index++, proc.getNuPrestadorServico());
			pstmtProc.setString(index++, proc.getTpExecutor());
			pstmtProc.setString(index++, proc.getNuDocumentoExecutor());
			pstmtProc.setString(index++, proc.getCoProcedimento());
			pstmtProc.setInt(index++, proc.getQtProcedimento());
			pstmtProc.setString(index++, proc.getNuCompetencia());
			// Columns that setProcedimentos leaves unset are bound as SQL NULL when the object
			// holds no value.
			if (proc.getQtPonto() == null) {
				pstmtProc.setNull(index++, Types.INTEGER);
			} else {
				pstmtProc.setInt(index++, proc.getQtPonto());
			}
			if (proc.getTpValorAih() == null) {
				pstmtProc.setNull(index++, Types.INTEGER);
			} else {
				pstmtProc.setInt(index++, proc.getTpValorAih());
			}
			if (proc.getTpRateio() == null) {
				pstmtProc.setNull(index++, Types.INTEGER);
			} else {
				pstmtProc.setInt(index++, proc.getTpRateio());
			}
			if (proc.getNuValorAto() == null) {
				pstmtProc.setNull(index++, Types.INTEGER);
			} else {
				pstmtProc.setDouble(index++, proc.getNuValorAto().floatValue());
			}
			if (proc.getNuValorRateio() == null) {
				pstmtProc.setNull(index++, Types.DOUBLE);
			} else {
				pstmtProc.setDouble(index++,
						proc.getNuValorRateio().floatValue());
			}
			pstmtProc.setString(index++, proc.getCoGrupo());
			pstmtProc.setString(index++, proc.getCoSubGrupo());
			pstmtProc.setString(index++, proc.getCoFormaOrganizacao());
			pstmtProc.setString(index++, proc.getCoServico());
			pstmtProc.setString(index++, proc.getCoClassificacao());
			pstmtProc.executeUpdate();

			// The key is read right after each insert, before the next executeUpdate on the reused
			// statement replaces it.
			ResultSet rs = pstmtProc.getGeneratedKeys();
			rs.next();
			int id = rs.getInt(1);

			rs.close();
			
			// salvaOPM and salvaRegistroCivil take this id when an entry's order number matches
			// this procedure.
			proc.setIdAihProcedimento(id);

		}
	}

	/**
	 * Returns the shared static list itself, so a later import clears and refills what earlier
	 * callers hold.
	 */
	public static ArrayList<String> getLista() {
		return errorMsgs;
	}

	/**
	 * Column reader with 1-based position and width: get(line, 57, 2) is substring(56, 58). A line
	 * shorter than pos + size − 1 throws StringIndexOutOfBoundsException.
	 */
	private String get(String fonte, int pos, int size) {
		return fonte.substring(pos-1, pos+size-1);
	}

}
