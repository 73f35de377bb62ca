/*
 * Reads a fixed-width BPA text file one line at a time and stores each BPA-C line as a
 * consolidated attendance row, after checking that the header competence matches the competence
 * selected in the GUI. BPA-I lines are recognised but not stored. All DAOs used during an import
 * share one connection, which the import opens at the start and closes in its finally block.
 * Observers are notified on every line read and once more at the end, and linhaAtual and concluido
 * expose the current state. Counters per failure cause are reset on each import and summarised
 * into the static message list. verificaDuplicidade is a separate pass that merges duplicate
 * consolidated rows.
 */
package br.com.elrelio.sgas.business.bpa;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.LoginBO;
import br.com.elrelio.sgas.business.util.DateUtil;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.business.util.FormatUtil;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.SgasAtendimentoCidDao;
import br.com.elrelio.sgas.model.dao.SgasAtendimentoConsolidadoDao;
import br.com.elrelio.sgas.model.dao.SgasCompetenciaDao;
import br.com.elrelio.sgas.model.dao.SgasFolhaBpaDao;
import br.com.elrelio.sgas.model.dao.SgasPessoaDao;
import br.com.elrelio.sgas.model.dao.SgasProcedimentoRealizadoDao;
import br.com.elrelio.sgas.model.dao.SgasProfissionalCboDao;
import br.com.elrelio.sgas.model.dto.SgasAtendimentoConsolidado;
import br.com.elrelio.sgas.model.dto.SgasAtendimentoConsolidadoPk;
import br.com.elrelio.sgas.model.dto.SgasEstabelecimento;
import br.com.elrelio.sgas.model.dto.SgasEstabelecimentoDao;
import br.com.elrelio.sgas.model.dto.SgasFolhaBpa;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.model.util.ValidacaoUtil;
import br.com.elrelio.sgas.util.Logger;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * <b>Propósito:</b>
 * 
 * <p>Classe para leitura do arquivo BPA para importação.
 */
public class ImportBPABO extends AbstractBO {
	/**
	 * Read once, when the object is built; the header competence must equal this string exactly,
	 * so a later change of competence in the GUI does not affect an existing instance.
	 */
	private String competencia = GUIController.getInstancia().getCompetencia()
			.getDataCompetencia();
	private String cmpCabecalho = "";
	/**
	 * Establishment selected in the GUI; lines carrying this CNES pass validation without the
	 * login list being scanned.
	 */
	private CnesVO cnes = GUIControllerImpl.getInstancia()
			.getCnesEstabelecimento();
	private BufferedReader bufferIN = null;

	/**
	 * Opened at the start of each import and shared by every DAO created during it; the finally
	 * block of importaArquivoBPA closes it.
	 */
	private Connection conn = null;

	/**
	 * Forces the first line of the file to be read as the header, whatever its content.
	 */
	private boolean first = true;
	/**
	 * Line number of the current line, starting at 1; it appears in the CNES error messages.
	 */
	private int count = 0;

	/**
	 * The BPA-C line currently being processed; criaFolhaBPAC, getSequencial and atualizaFolhaBPAC
	 * read it instead of taking a parameter, so it must be set before they are called.
	 */
	private ExportBPAVO bpaVO = null;
	int contSequencia = -1;
	/**
	 * Raised once for each row inserted or updated. The falha* counters split contFalha by cause,
	 * and the summary reports any remainder as layout errors.
	 */
	int contSucesso = 0;
	int contFalha = 0;
	int contItegrity = 0;
	int falhaCNES = 0;
	/**
	 * Collects failing values as "value, " entries; the summary removes the last two characters to
	 * drop the trailing separator.
	 */
	String nuCnesFalha = "";
	int falhaProfCBO = 0;
	String nuCnsCboFalha = "";
	int falhaCompet = 0;
	String nuCompetFalha = "";
	/**
	 * Static, so every instance shares it, and nothing in this class clears it; messages from
	 * earlier imports stay in it until a caller clears it through getLista().
	 */
	private static ArrayList<String> lista = new ArrayList<String>();

	static List<CnesVO> lstCnes = null;

	Map<String, Integer> mpBpai = new HashMap<String, Integer>();
	Map<String, Integer> mpBpac = new HashMap<String, Integer>();

	boolean folhaJaInformada = false;
	/**
	 * Raw text of the line just read, published before the line is processed so observers can show
	 * progress.
	 */
	public String linhaAtual = "";
	/**
	 * False while an import runs; it becomes true just before the final notification, so observers
	 * can tell that the last call means the import has ended.
	 */
	public boolean concluido = false;

	/**
	 * Expected failures are handled here rather than thrown. A competence mismatch or any
	 * unexpected exception ends the import early with a plain return. Only I/O errors reach the
	 * caller, wrapped in a BusinessException. Whatever happens, the finally block finalizes the
	 * DAO, writes the summary, closes the connection and notifies observers.
	 */
	public void importaArquivoBPA(String pArquivo) throws BusinessException,
			SQLException, DaoException {
		// Resets the counters so the summary describes only this file; the static message list is
		// not reset.
		contSucesso = 0;
		contFalha = 0;
		falhaCNES = 0;
		falhaProfCBO = 0;
		falhaCompet = 0;
		nuCnesFalha = "";
		nuCnsCboFalha = "";
		nuCompetFalha = "";
		String linha = null;

		try {
			this.concluido = false;
			conn = ResourceManager.getConnection();
			count = 0;
			first = true;

			// Decodes the file as Windows-1252; readLine accepts \n, \r or \r\n as line endings.
			bufferIN = new BufferedReader(new InputStreamReader(
					new FileInputStream(pArquivo), "Windows-1252"));
			contSequencia = -1;
			while ((linha = bufferIN.readLine()) != null) {
				this.linhaAtual = linha;
				count++;
				this.setChanged();
				this.notifyObservers();

				// A header that does not match throws a BusinessException, caught below, so no
				// data line is read; the summary is still written.
				if (first) {
					// Verifica se o arquivo corresponde a competencia
					// selecionada
					cmpCabecalho = retornaCompetenciaArquivoCabecalho(linha);
					validaCompetenciaCabecalho(cmpCabecalho);

					first = false;
				} else {
					// getTipoFormulario returns null for null, short or unrecognised lines, so
					// those lines are skipped without counting as a success or a failure.
					if (getTipoFormulario(linha) != null
							&& getTipoFormulario(linha).equals(ConstantesBPA.CONST_TP_FORMULARIO_BPAC)) {
						// Lines shorter than 48 characters are passed through FormatUtil with a
						// space fill value before parsing; longer lines are used as they are.
						linha = trataLinha(linha, 48);
						// A null result means the CNES was rejected, and validaCompetencia_Cnes
						// has already counted that failure. Parse errors are not caught here; they
						// reach the generic handler and end the whole import.
						bpaVO = montaVOBPAC(linha);
						if (bpaVO != null) {
							try {
								criaFolhaBPAC();
							} catch (DaoException daoEx) {
								contFalha++;
								falhaProfCBO++;
								continue;
							}
						}
					} else {
						if (getTipoFormulario(linha) != null
								&& getTipoFormulario(linha).equals(ConstantesBPA.CONST_TP_FORMULARIO_BPAI)) {
							// incluiBPAI has an empty body, so BPA-I lines only advance count.
							incluiBPAI(linha);
						}
					}
				}
			} // End While. Fim do processamento.
		} catch (IOException e) {
			e.printStackTrace();
			String msg = ErrorMessageHelper.getInstance().getMessage(
					"msg.erro.operacaoIO");
			Logger.log(e.getMessage(), Logger.TIPO_LOG.TL_ERRO);
			throw new BusinessException(msg + e.getMessage());
		} catch (BusinessException cpmEx) {
			// The competence messages are already in lista; returning ends the import, and the
			// finally block still writes the summary.
			cpmEx.printStackTrace();
			String error = "";
			for (String erro : lista) {
				error += erro + "\n";
			}
			return;
		} catch (Exception ex) {
			// Records characters 2 to 8 of the failing line as its CNES, provided the line is long
			// enough; the line may already hold the padded form.
			if (linha != null && linha.length() >= 9) {
				String cnes = linha.substring(2, 9);
				addErro("CNES: " + cnes);
			}
			ex.printStackTrace();
			return;
		} finally {
			fechar();
			if (bufferIN != null) {
				try {
					// Keeps the text after the last backslash. When the path has no backslash,
					// lastIndexOf gives -1, so the start index is 0 and the whole path is kept;
					// for example "C:\\bpa\\arq.txt" gives "arq.txt".
					int lastIndexOf = pArquivo.lastIndexOf('\\') + 1;
					String nomeArquivo = pArquivo.substring(lastIndexOf,
							pArquivo.length());
					addErro("Nome do Arquivo : " + nomeArquivo);
					addErro("Total de Ambulatorial SUS importados : "
							+ contSucesso);
					addErro("Total de Ambulatorial SUS não importados : "
							+ contFalha);
					// The substring drops the final ", ", so "1234567, 7654321, " is shown as
					// "1234567, 7654321".
					if (falhaCNES > 0) {
						addErro("\tCNES não cadastrado : "
								+ falhaCNES
								+ (!nuCnesFalha.isEmpty() ? " ( "
										+ nuCnesFalha.substring(0,
												nuCnesFalha.length() - 2)
										+ " )" : ""));
					}
					if (falhaCompet > 0) {
						addErro("\tCompetência não cadastrada : "
								+ falhaCompet
								+ (!nuCompetFalha.isEmpty() ? " ( "
										+ nuCompetFalha.substring(0,
												nuCompetFalha.length() - 2)
										+ " )" : ""));
					}
					if (falhaProfCBO > 0) {
						addErro("\tProfissional/CBO não cadastrado : "
								+ falhaProfCBO
								+ (!nuCnsCboFalha.isEmpty() ? " ( "
										+ nuCnsCboFalha.substring(0,
												nuCnsCboFalha.length() - 2)
										+ " )" : ""));
					}
					if (contItegrity > 0) {
						addErro("\tTotal não importado por problemas de integridade: "
								+ contItegrity);
					}
					// Failures with no recorded cause are reported as layout errors; for example,
					// contFalha 5, falhaCNES 2 and falhaProfCBO 1 gives 2.
					int result = contFalha
							- (falhaCNES + falhaCompet + falhaProfCBO);
					if (result > 0) {
						addErro("\tErro de layout no arquivo: " + result);
					}

					// IOException from close is swallowed, so the connection is still closed and
					// observers are still notified below.
					bufferIN.close();
					mpBpai.clear();
					folhaJaInformada = false;
				} catch (IOException e) {
				}
			}
			// Runs after fechar(), so the DAO is finalized before its connection is closed.
			ResourceManager.close(conn);
			this.concluido = true;
			this.setChanged();
			this.notifyObservers();
		}
	}

	SgasAtendimentoCidDao atendimentoCidDao = null;
	SgasProfissionalCboDao profissionalCboDao = null;
	SgasFolhaBpaDao folhaBpaDao = null;
	SgasProcedimentoRealizadoDao realizadoDao = null;
	SgasPessoaDao pessoaDao = null;
	SgasCompetenciaDao sgasCompetenciaDao = null;

	// Registros BPA-I não são gravados nesta importação.
	private void incluiBPAI(String linha) throws BusinessException {
	}

	/**
	 * The header competence is a fixed slice; a header that is too short throws
	 * StringIndexOutOfBoundsException, which falls to the generic handler.
	 */
	private String retornaCompetenciaArquivoCabecalho(String linha) {
		return linha.substring(ConstantesBPA.CONST_POSICAO_INI_COMPETENCIA_CAB, ConstantesBPA.CONST_POSICAO_FIM_COMPETENCIA_CAB);
	}

	/**
	 * Compares the header and GUI competence as plain strings. On a mismatch it records the
	 * counters, the masked competence and a message, and then throws.
	 */
	public void validaCompetenciaCabecalho(String pCmpCabecalho)
			throws BusinessException {
		if (!competencia.equals(pCmpCabecalho)) {
			falhaCompet++;
			contFalha++;
			addErro("Competencia não permitida.");
			nuCompetFalha += ValidacaoUtil.getInstance()
					.inserirMascaraCompetencia(pCmpCabecalho) + ", ";
			throw new BusinessException("Competencia não permitida.");
		}
	}

	/**
	 * @param pLinha
	 * @param tamanho
	 * @return
	 */
	public String trataLinha(String pLinha, int tamanho) {
		// Only short lines are changed; longer lines are never truncated.
		if (pLinha.length() < tamanho) {
			return FormatUtil.formatStringEsquerda(pLinha, tamanho, ' ');
		}
		return pLinha;
	}

	/**
	 * @param pLinha
	 * @return
	 */
	public String getTipoFormulario(String pLinha) {
		// BPA-C is tested before BPA-I. The length check only rejects lines of two characters or
		// fewer.
		String tpFormulario = null;
		if (pLinha != null && pLinha.length() > 2
				&& pLinha.substring(ConstantesBPA.CONST_POSICAO_INI_IDENTIFICADOR_LINHA, ConstantesBPA.CONST_POSICAO_FIM_IDENTIFICADOR_LINHA).equals(ConstantesBPA.CONST_TP_FORMULARIO_BPAC)) {
			tpFormulario = ConstantesBPA.CONST_TP_FORMULARIO_BPAC;
		} else {
			if (pLinha != null && pLinha.length() > 2
					&& pLinha.substring(ConstantesBPA.CONST_POSICAO_INI_IDENTIFICADOR_LINHA, ConstantesBPA.CONST_POSICAO_FIM_IDENTIFICADOR_LINHA).equals(ConstantesBPA.CONST_TP_FORMULARIO_BPAI)) {
				tpFormulario = ConstantesBPA.CONST_TP_FORMULARIO_BPAI;
			}
		}
		return tpFormulario;
	}

	/**
	 * @param linha
	 * @return
	 * @throws BusinessException
	 */
	private ExportBPAVO montaVOBPAC(String linha) throws BusinessException {
		// Every field is cut at a fixed position. Numeric fields are trimmed before parseInt, so a
		// blank field still throws NumberFormatException. The competence slice is assigned twice
		// with the same value.
		ExportBPAVO voBPAC = new ExportBPAVO();
		voBPAC.setNuCnes(linha.substring(ConstantesBPA.CONST_POSICAO_INI_CNES_BPAC, ConstantesBPA.CONST_POSICAO_FIM_CNES_BPAC));
		voBPAC.setDtCompetencia(linha.substring(ConstantesBPA.CONST_POSICAO_INI_COMPETENCIA_BPAC, ConstantesBPA.CONST_POSICAO_FIM_COMPETENCIA_BPAC));
		voBPAC.setCoOcupacao(linha.substring(ConstantesBPA.CONST_POSICAO_INI_CBO_MEDICO_BPAC, ConstantesBPA.CONST_POSICAO_FIM_CBO_MEDICO_BPAC));
		voBPAC.setNuSeq(Integer.parseInt(linha.substring(ConstantesBPA.CONST_POSICAO_INI_SEQ_FOLHA_BPAC, ConstantesBPA.CONST_POSICAO_FIM_SEQ_FOLHA_BPAC).trim()));
		voBPAC.setCoProcedimento(linha.substring(ConstantesBPA.CONST_POSICAO_INI_PROCEDIMENTO_BPAC, ConstantesBPA.CONST_POSICAO_FIM_PROCEDIMENTO_BPAC));
		voBPAC.setNuIdade(Integer.parseInt(linha.substring(ConstantesBPA.CONST_POSICAO_INI_IDADE_BPAC, ConstantesBPA.CONST_POSICAO_FIM_IDADE_BPAC).trim()));
		voBPAC.setNuQuantidade(Integer.parseInt(linha.substring(ConstantesBPA.CONST_POSICAO_INI_QTD_PROC_BPAC, ConstantesBPA.CONST_POSICAO_FIM_QTD_PROC_BPAC).trim()));
		voBPAC.setOrigem(linha.substring(ConstantesBPA.CONST_POSICAO_INI_ORIGEM_BPAC, ConstantesBPA.CONST_POSICAO_FIM_ORIGEM_BPAC));
		voBPAC.setDtCompetencia(linha.substring(ConstantesBPA.CONST_POSICAO_INI_COMPETENCIA_BPAC, ConstantesBPA.CONST_POSICAO_FIM_COMPETENCIA_BPAC));

		// The CNES check runs only after the full parse, so on a bad line a layout error is raised
		// before any CNES mismatch.
		if (!validaCompetencia_Cnes(voBPAC)) {
			return null;
		}
		return voBPAC;
	}

	/**
	 * @return
	 */
	private int getSequencial() {
		// Finds the unit code for the line's CNES; if several rows match, the last one wins, and
		// if none match the code stays empty. It asks the DAO for a value for that unit and
		// competence and adds 1, so 4 becomes 5. Any exception returns 0.
		try {
			String coUnidade = "";
			SgasEstabelecimentoDao estabDAO = new SgasEstabelecimentoDao(conn);
			for (SgasEstabelecimento estabDto : estabDAO
					.findByCoUnidade(bpaVO.getNuCnes())) {
				coUnidade = estabDto.getCoUnidade();
			}
			SgasAtendimentoConsolidadoDao dao = new SgasAtendimentoConsolidadoDao(
					conn);
			int seq = dao.findWhereCNESAndCompetenciaEquals(coUnidade,
					bpaVO.getDtCompetencia());
			return seq + 1;
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}

	/**
	 * @param linha
	 * @return
	 * @throws BusinessException
	 */
	private ExportBPAVO montaVOBPAI(String linha) throws BusinessException {
		ExportBPAVO voBPAI = new ExportBPAVO();
		voBPAI.setNuCnes(linha.substring(ConstantesBPA.CONST_POSICAO_INI_CNES_BPAI, ConstantesBPA.CONST_POSICAO_FIM_CNES_BPAI));
		voBPAI.setDtCompetencia(linha.substring(ConstantesBPA.CONST_POSICAO_INI_COMPETENCIA_BPAI, ConstantesBPA.CONST_POSICAO_FIM_COMPETENCIA_BPAI));
		voBPAI.setCnsProf(linha.substring(ConstantesBPA.CONST_POSICAO_INI_CNS_MEDICO_BPAI, ConstantesBPA.CONST_POSICAO_FIM_CNS_MEDICO_BPAI));
		voBPAI.setCoOcupacao(linha.substring(ConstantesBPA.CONST_POSICAO_INI_CBO_MEDICO_BPAI, ConstantesBPA.CONST_POSICAO_FIM_CBO_MEDICO_BPAI));
		String strData = linha.substring(ConstantesBPA.CONST_POSICAO_INI_DT_ATENDI_BPAI, ConstantesBPA.CONST_POSICAO_FIM_DT_ATENDI_BPAI);
		// Reorders the yyyyMMdd slice into dd/MM/yyyy before it is converted to a date.
		strData = strData.substring(6, 8) + "/" + strData.substring(4, 6) + "/"
				+ strData.substring(0, 4);
		voBPAI.setDtAtendimento(DateUtil.StrToDate(strData));
		voBPAI.setNuFolha(1);
		voBPAI.setNuSeq(Integer.parseInt(linha.substring(ConstantesBPA.CONST_POSICAO_INI_SEQ_FOLHA_BPAI, ConstantesBPA.CONST_POSICAO_FIM_SEQ_FOLHA_BPAI)));
		voBPAI.setCoProcedimento(linha.substring(ConstantesBPA.CONST_POSICAO_INI_PROCEDIMENTO_BPAI, ConstantesBPA.CONST_POSICAO_FIM_PROCEDIMENTO_BPAI));
		voBPAI.setCnsPaciente(linha.substring(ConstantesBPA.CONST_POSICAO_INI_CNS_PACIENTE_BPAI, ConstantesBPA.CONST_POSICAO_FIM_CNS_PACIENTE_BPAI));
		voBPAI.setSexo(linha.substring(ConstantesBPA.CONST_POSICAO_INI_SEXO_BPAI, ConstantesBPA.CONST_POSICAO_FIM_SEXO_BPAI));
		voBPAI.setCoIbge(linha.substring(ConstantesBPA.CONST_POSICAO_INI_IBGE_BPAI, ConstantesBPA.CONST_POSICAO_FIM_IBGE_BPAI));
		voBPAI.setCoCid(linha.substring(ConstantesBPA.CONST_POSICAO_INI_CID_BPAI, ConstantesBPA.CONST_POSICAO_FIM_CID_BPAI).trim());
		voBPAI.setNuIdade(Integer.parseInt(linha.substring(ConstantesBPA.CONST_POSICAO_INI_IDADE_BPAI, ConstantesBPA.CONST_POSICAO_FIM_IDADE_BPAI).trim()));
		voBPAI.setNuQuantidade(Integer.parseInt(linha.substring(ConstantesBPA.CONST_POSICAO_INI_QTD_PROC_BPAI, ConstantesBPA.CONST_POSICAO_FIM_QTD_PROC_BPAI)));
		voBPAI.setCoCaraterAtendimento(Integer.parseInt(linha.substring(ConstantesBPA.CONST_POSICAO_INI_CAR_ATEND_BPAI, ConstantesBPA.CONST_POSICAO_FIM_CAR_ATEND_BPAI)));
		voBPAI.setNuAutorizacao(linha.substring(ConstantesBPA.CONST_POSICAO_INI_NU_AUTORIZ_BPAI, ConstantesBPA.CONST_POSICAO_FIM_NU_AUTORIZ_BPAI));
		voBPAI.setOrigem(linha.substring(ConstantesBPA.CONST_POSICAO_INI_ORIGEM_BPAI, ConstantesBPA.CONST_POSICAO_FIM_ORIGEM_BPAI));
		voBPAI.setNomePessoa(linha.substring(ConstantesBPA.CONST_POSICAO_INI_NOME_PACIENTE_BPAI, ConstantesBPA.CONST_POSICAO_FIM_NOME_PACIENTE_BPAI));

		voBPAI.setDtNascimento(DateUtil.strToDate(linha.substring(ConstantesBPA.CONST_POSICAO_INI_DT_NASCIMENTO_BPAI, ConstantesBPA.CONST_POSICAO_FIM_DT_NASCIMENTO_BPAI),
				"yyyyMMDD"));
		voBPAI.setIdRaca(linha.substring(ConstantesBPA.CONST_POSICAO_INI_RACA_BPAI, ConstantesBPA.CONST_POSICAO_FIM_RACA_BPAI));
		voBPAI.setEtnia(linha.substring(ConstantesBPA.CONST_POSICAO_INI_ETNIA_BPAI, ConstantesBPA.CONST_POSICAO_FIM_ETNIA_BPAI));
		voBPAI.setNacionalidade(linha.substring(ConstantesBPA.CONST_POSICAO_INI_NACIONALIDADE_BPAI, ConstantesBPA.CONST_POSICAO_FIM_NACIONALIDADE_BPAI));

		String servico = linha.substring(ConstantesBPA.CONST_POSICAO_INI_SERVICO_BPAI, ConstantesBPA.CONST_POSICAO_FIM_SERVICO_BPAI);
		// "000" means no service and is stored as null; the classification below follows the same
		// rule.
		if (servico.equalsIgnoreCase("000")) {
			servico = null;
		}
		voBPAI.setServico(servico);

		String classificacao = linha.substring(ConstantesBPA.CONST_POSICAO_INI_CLASSIFICACAO_BPAI, ConstantesBPA.CONST_POSICAO_FIM_CLASSIFICACAO_BPAI);
		if (classificacao.equalsIgnoreCase("000")) {
			classificacao = null;
		}
		voBPAI.setClassificao(classificacao);

		voBPAI.setEquipeSequencia(linha.substring(ConstantesBPA.CONST_POSICAO_INI_EQUIPE_SEQ_BPAI, ConstantesBPA.CONST_POSICAO_FIM_EQUIPE_SEQ_BPAI));
		voBPAI.setEquipeArea(linha.substring(ConstantesBPA.CONST_POSICAO_INI_EQUIPE_AREA_BPAI, ConstantesBPA.CONST_POSICAO_FIM_EQUIPE_AREA_BPAI));
		voBPAI.setCnpj(linha.substring(ConstantesBPA.CONST_POSICAO_INI_CNPJ_BPAI, ConstantesBPA.CONST_POSICAO_FIM_CNPJ_BPAI).trim());

		if (!validaCompetencia_Cnes(voBPAI)) {
			return null;
		}

		return voBPAI;
	}

	/**
	 * @param vo
	 * @return
	 * @throws BusinessException
	 */
	public boolean validaCompetencia_Cnes(ExportBPAVO vo)
			throws BusinessException {
		// A CNES is accepted if it equals the selected establishment or any CNES in
		// LoginBO.getListaCnes(). Otherwise the failure is recorded with the current line number
		// and the method returns false. The loop variable hides the cnes field.
		if (!vo.getNuCnes().equals(cnes.getNumeroCnes())) {
			boolean existe = false;
			for (CnesVO cnes : LoginBO.getListaCnes()) {
				if (cnes.getNumeroCnes().equals(vo.getNuCnes())) {
					existe = true;
					break;
				}
			}
			if (!existe) {
				contFalha++;
				nuCnesFalha += vo.getNuCnes() + ", ";
				falhaCNES++;
				addErro("CNES BPA (" + vo.getNuCnes()
						+ ") não compátivel. Linha: " + count);
				return false;
			}
			return true;
		}

		return true;
	}

	/**
	 * @param pVos
	 *            SgasAtendimentoConsolidado
	 * @throws DaoException
	 */
	private void atualizaFolhaBPAC(SgasAtendimentoConsolidado[] pVos)
			throws DaoException {

		SgasAtendimentoConsolidadoDao consolidadoDao = new SgasAtendimentoConsolidadoDao(
				conn);
		SgasAtendimentoConsolidado dto = new SgasAtendimentoConsolidado();
		// Somente o primeiro registro é considerado.
		if (pVos.length != 0) {
			SgasAtendimentoConsolidado sgasAtendimentoConsolidado = pVos[0];
			// Atualiza a variavel DTO do tipo SgasAtendimentoConsoldidado.
			SgasEstabelecimentoDao estabDAO = new SgasEstabelecimentoDao(conn);
			for (SgasEstabelecimento estabDto : estabDAO
					.findByCoUnidade(bpaVO.getNuCnes())) {
				dto.setCoUnidade(estabDto.getCoUnidade());
			}
			dto.setCoOcupacao(bpaVO.getCoOcupacao());
			dto.setNuSequencial(sgasAtendimentoConsolidado.getNuSequencial());
			dto.setCoProcedimento(bpaVO.getCoProcedimento());
			dto.setNuIdade(bpaVO.getNuIdade());
			dto.setNuQuantidade(bpaVO.getNuQuantidade());
			dto.setNuCompetencia(bpaVO.getDtCompetencia());

			/**
			 * Mesmo procedimento, ocupação e idade: soma as quantidades
			 */
			if (sgasAtendimentoConsolidado.getCoProcedimento().equals(
					bpaVO.getCoProcedimento())
					&& sgasAtendimentoConsolidado.getCoOcupacao().equals(
							bpaVO.getCoOcupacao())
					&& sgasAtendimentoConsolidado.getNuIdade().intValue() == bpaVO
							.getNuIdade()) {
				SgasAtendimentoConsolidadoPk pk = new SgasAtendimentoConsolidadoPk();
				pk.setIdAtendimentoConsolidado(sgasAtendimentoConsolidado
						.getIdAtendimentoConsolidado());
				int qtde = sgasAtendimentoConsolidado.getNuQuantidade()
						+ bpaVO.getNuQuantidade();
				dto.setNuQuantidade(qtde);
				consolidadoDao.update(pk, dto);
				/**
				 * Se o arquivo estiver OK, aumenta o contador em 1
				 */
				contSucesso++;
				return;
			}
			// Encerra o if.

			/**
			 * Caso contrário, insere um novo registro.
			 */
			consolidadoDao.insert(dto);

			/**
			 * Se o arquivo estiver OK, aumenta o contador em 1
			 */
			contSucesso++;
		}
	}

	SgasAtendimentoConsolidadoDao consolidadoDao = null;

	private void criaFolhaBPAC() throws DaoException {
		// Created on the first BPA-C line and kept in a field so fechar() can finalize it.
		if (consolidadoDao == null) {
			consolidadoDao = new SgasAtendimentoConsolidadoDao(conn);
		}
		SgasAtendimentoConsolidado dto = new SgasAtendimentoConsolidado();

		SgasEstabelecimentoDao estabDAO = new SgasEstabelecimentoDao(conn);
		for (SgasEstabelecimento estabDto : estabDAO.findByCoUnidade(bpaVO
				.getNuCnes())) {
			dto.setCoUnidade(estabDto.getCoUnidade());
		}
		dto.setCoOcupacao(bpaVO.getCoOcupacao());
		dto.setNuCompetencia(bpaVO.getDtCompetencia());
		// Queried for each line, so each inserted row gets the number after the DAO's current
		// value for its unit and competence.
		dto.setNuSequencial(getSequencial());
		dto.setCoProcedimento(bpaVO.getCoProcedimento());
		dto.setNuIdade(bpaVO.getNuIdade());
		dto.setNuQuantidade(bpaVO.getNuQuantidade());
		// The competence id comes from the GUI, not from the line.
		dto.setIdCompetencia(GUIControllerImpl.getInstancia().getCompetencia()
				.getIdCompetencia());
		// If the insert fails, the DaoException reaches the import loop and contSucesso is not
		// raised.
		consolidadoDao.insert(dto);
		/**
		 * Se o arquivo estiver OK, aumenta o contador em 1
		 */
		contSucesso++;
	}

	public void fechar() {
		if (consolidadoDao != null) {
			consolidadoDao.finalizar();
		}
	}

	/**
	 * @param folha
	 * @param con
	 * @return
	 */
	public int getSequencia(SgasFolhaBpa folha, Connection con) {
		// Returns the highest existing sequence plus 1; on a DaoException the maximum is taken as
		// 0, so the result is 1.
		int linha = 0;
		try {
			SgasFolhaBpaDao dao = new SgasFolhaBpaDao(con);
			linha = dao.getMaxSequencia(folha);
		} catch (DaoException e1) {
			e1.printStackTrace();
		}
		linha++;
		return linha;
	}

	private void addErro(String erro) {
		lista.add(erro);
	}

	/**
	 * Returns the live static list, not a copy, so callers see later additions and can clear it.
	 */
	public static ArrayList<String> getLista() {
		return lista;
	}

	/**
	 * @param ret
	 * @param tamanho
	 * @return
	 */
	private String preencheZero(String ret, int tamanho) {
		// Adds zeros on the left until the length is reached, so ("42", 5) gives "00042". A null
		// becomes all zeros, and longer strings are left unchanged.
		if (ret == null)
			ret = "";
		while (ret.length() < tamanho)
			ret = "0" + ret;
		return ret;
	}

	/**
	 * Compares every pair of rows. Two rows are duplicates when their ids differ and their
	 * procedure, occupation and age match. The quantities are added into the first row, and the
	 * second row is deleted and removed from the list. Because of the break, each visit merges at
	 * most one partner, and the next outer element carries on. Updates and deletes done before a
	 * DaoException stay in place; the exception is only printed.
	 */
	public void verificaDuplicidade() {
		SgasAtendimentoConsolidadoDao consolidadoDao = new SgasAtendimentoConsolidadoDao();
		try {
			List<SgasAtendimentoConsolidado> list = consolidadoDao
					.listaAtendimentoConsDuplicidade();
			for (int i = 0; i < list.size(); i++) {
				SgasAtendimentoConsolidado atendimento1 = new SgasAtendimentoConsolidado();
				atendimento1 = list.get(i);
				for (int j = 0; j < list.size(); j++) {
					SgasAtendimentoConsolidado atendimento2 = new SgasAtendimentoConsolidado();
					atendimento2 = list.get(j);
					if (atendimento1.getIdAtendimentoConsolidado() != atendimento2
							.getIdAtendimentoConsolidado()) {
						if (Objects.equals(atendimento1.getCoProcedimento(),
								atendimento2.getCoProcedimento())
								&& atendimento1.getCoOcupacao().equals(
										atendimento2.getCoOcupacao())
								&& Objects.equals(atendimento1.getNuIdade(),
										atendimento2.getNuIdade())) {
							int nuQtd = atendimento1.getNuQuantidade()
									+ atendimento2.getNuQuantidade();
							SgasAtendimentoConsolidadoPk pk = new SgasAtendimentoConsolidadoPk(
									atendimento1
											.getIdAtendimentoConsolidado());
							atendimento1.setNuQuantidade(nuQtd);
							consolidadoDao.update(pk, atendimento1);

							SgasAtendimentoConsolidadoPk pk2 = new SgasAtendimentoConsolidadoPk(
									atendimento2
											.getIdAtendimentoConsolidado());
							consolidadoDao.delete(pk2);
							list.remove(j);
							// Removing a row before i shifts the outer row left by one;
							// decrementing i makes the next outer step land on the row that
							// followed it, so no row is skipped.
							if (j < i) {
								i--;
							}
							break;
						}
					}
				}
			}
		} catch (DaoException e) {
			e.printStackTrace();
		}
	}

}
