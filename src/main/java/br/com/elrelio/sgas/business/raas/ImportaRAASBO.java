/*
 * Imports a RAAS text file into the system one record group at a time. importe reads the file as
 * Windows-1252 and checks its first line as a header carrying the "#RAS#" mark and the logged
 * competence. It then buffers the lines that follow into groups, each starting at a "04" or "15"
 * line. processaLista turns each group into a RAASVO through montarCorpo and montarAcoes, or
 * through montarPsicoCorpo and montarPsicoProcedimento, checks the professional/CBO and the CNES,
 * and saves it through gravar. Outcome counters and the static message list, read back through
 * getLista, fill up during the run and are totalled when importe ends, and observers are notified
 * on each line read and once at the end.
 */
package br.com.elrelio.sgas.business.raas;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.LoginBO;
import br.com.elrelio.sgas.business.util.DateUtil;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.business.util.FormatUtil;
import br.com.elrelio.sgas.gui.controller.CompetenciaVO;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.apac.vo.ProcedimentoRealizadoOcupacaoVO;
import br.com.elrelio.sgas.gui.form.raas.vo.RAASVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CidVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;
import br.com.elrelio.sgas.gui.form.util.FormMessageHelper;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.SgasPessoaDao;
import br.com.elrelio.sgas.model.dto.SgasAtendimento;
import br.com.elrelio.sgas.model.dto.SgasAtendimentoCid;
import br.com.elrelio.sgas.model.dto.SgasAtendimentoRaas;
import br.com.elrelio.sgas.model.dto.SgasAutorizacao;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.dto.SgasProcRealizadoRaas;
import br.com.elrelio.sgas.model.dto.SgasProcedimentoProfissional;
import br.com.elrelio.sgas.model.dto.SgasProcedimentoRealizado;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ImportaRAASBO extends AbstractBO {

	/**
	 * Number of lines read so far, header and skipped blank lines included, so linhaGrupo matches
	 * the physical line number in the file.
	 */
	private int count;

	/**
	 * Line number, as counted by count, of the first line of the group being gathered.
	 */
	private int linhaGrupo;

	/**
	 * Static, so every instance shares it; importe clears it at the start, so after a run it holds
	 * only that run's messages and totals until the next import.
	 */
	private static ArrayList<String> errorMsgs = new ArrayList<String>();

	/**
	 * Logged establishment, refreshed at the start of importe and compared with each record's CNES
	 * in processaLista.
	 */
	CnesVO cnes = GUIControllerImpl.getInstancia().getCnesEstabelecimento();
	
	/**
	 * Comma-separated CNES codes of groups rejected because no CNES in the login list matched
	 * them; reset by importe.
	 */
	String cnesNaoCadastrado = "";
	/**
	 * Comma-separated "cns/cbo" pairs that montarAcoes found unregistered; reset by importe.
	 */
	String listaErroCbo = "";
	
	private CompetenciaVO competencia = null;
	
	/**
	 * Outcome counters; importe does not reset them, so on one instance they add up over
	 * successive imports.
	 */
	long contSucesso = 0;
	long contFalha = 0;
	long contFalhaProfCBO = 0;
	/**
	 * Set by montarAcoes when a professional/CBO check fails; processaLista reads it after the
	 * group's lines and clears it before returning.
	 */
	boolean falhaCBO = false; 
	long contFalhaIntegrity = 0;
	long contCnesIncompativeisLogado = 0;
	/**
	 * First line numbers of groups rejected for CNES, each followed by ", ".
	 */
	StringBuilder sbCnesIncompativel = new StringBuilder();
	
	/**
	 * Public for observers: the line just read, and whether the import has ended, which the
	 * finally block sets whatever the outcome.
	 */
	public String linhaAtual = "";
	public boolean concluido = false;
	/**
	 * Lines of the group being gathered; processaLista empties it in its finally block, so an
	 * empty list means the next line starts a new group.
	 */
	private List<String> linhas = new ArrayList<String>();

	public String erroTratado = "";

	/**
	 * A missing or unreadable file throws BusinessException; a wrong competence throws inside and
	 * is caught below, so its message survives only in errorMsgs.
	 */
	public void importe(String arquivo) throws BusinessException, SQLException, DaoException {
		cnes = GUIControllerImpl.getInstancia().getCnesEstabelecimento();
		BufferedReader in = null;
		Connection con = null;
		try {
			competencia = GUIController.getInstancia().getCompetencia();
			boolean first = true;

			in = new BufferedReader(new InputStreamReader(new FileInputStream(
					arquivo), "Windows-1252"));
			// Line numbering restarts for each file.
			this.count = 0;
			
			// remove do errorMsgs possíveis erros de uma importação anterior.
			errorMsgs.clear();
			listaErroCbo = "";
			cnesNaoCadastrado = "";

			String competenciaCabecalho = ""; // competência do cabeçalho
			String linha;

			// Every line, blank ones too, notifies observers and advances count before any skip.
			while ((linha = in.readLine()) != null) {
				linhaAtual = linha;
				setChanged();
				this.notifyObservers();
				this.count++;
				
				if (!first) {
					if (linha != null) {
						if (linha.trim().length() == 0 || linha.equals("\u001A")) {
							continue;
						}
					} 
					
					if ((linha.substring(0,2).equalsIgnoreCase("04") || linha.substring(0,2).equalsIgnoreCase("15")) && !linhas.isEmpty()) {
						processaLista();
					} 
					// Only the first line of a group sets linhaGrupo, so CNES warnings point to
					// where the group begins.
					if (linhas.isEmpty()) {
						linhaGrupo = this.count;
					}
					linhas.add(linha);
					continue;
				}
				
				// The header is padded to 144 characters through FormatUtil before its fields are
				// cut.
				if (linha.length() < 144) {
					linha = FormatUtil.formatStringEsquerda(linha, 144,	' ');
				}

				// verifica se o cabeçalho está informando a competência e o
				// propósito do arquivo correto
				int pos = linha.indexOf("#RAS#");
				// Without the mark the message is recorded and reading stops; no group is
				// processed, but the totals are still written.
				if (pos < 0) {
					String msg = FormMessageHelper.getInstance().getMessage("import.arquivo.errado");
					errorMsgs.add(msg);
					break;
				}
				// The six characters at positions 7–12 hold the header's competence, compared as
				// text with the logged one.
				competenciaCabecalho = linha.substring(7, 13);

				if (!competencia.getDataCompetencia().equals(competenciaCabecalho)) {
					errorMsgs.add("Competência não permitida: " + competenciaCabecalho);
					// Caught by the first catch below, so importe returns normally and the reason
					// reaches the caller only through getLista.
					throw new BusinessException("Competência não permitida.");
				}
				first = false;
			}
			// The last group has no following "04"/"15" line to trigger it, so it is flushed here
			// after end of file.
			if (!linhas.isEmpty()) {
				processaLista();
			}
		} catch (BusinessException cptEx) {
			cptEx.printStackTrace();
			String error = "";
			for (String erro : errorMsgs) {
				error = error + erro + "\n";
			}
		} catch (FileNotFoundException e) {
			// When the file cannot be opened, in stays null, so the finally block adds no totals.
			throw new BusinessException(e.getMessage());
		} catch (IOException e) {
			e.printStackTrace();
			String msg = ErrorMessageHelper.getInstance().getMessage(
					"msg.erro.operacaoIO");
			Logger.log(e.getMessage(), Logger.TIPO_LOG.TL_ERRO);
			throw new BusinessException(msg + e.getMessage());
		} finally {
			// totalizadores
			if (in != null) {
				try {
					// Keeps the text after the last backslash; with none, -1 + 1 gives 0 and the
					// whole path stays, e.g. "C:\dados\raas.txt" gives "raas.txt".
					int lastIndexOf = arquivo.lastIndexOf('\\');
					lastIndexOf = lastIndexOf + 1;
					String nomeArquivo = arquivo.substring(lastIndexOf,	arquivo.length());
					errorMsgs.add("Nome do Arquivo : " + nomeArquivo);

					errorMsgs.add("Total de RAAS importados : "	+ this.contSucesso);
					errorMsgs.add("Total de RAAS não importados : "	+ this.contFalha);
					if (contFalhaIntegrity > 0) {
						errorMsgs.add("Não importado por erro de integridade: " + this.contFalhaIntegrity + "\n");
					}
					if (contFalhaProfCBO > 0) {
						errorMsgs.add("Profissional/CBO não cadastrado: " + this.contFalhaProfCBO + ": " + this.listaErroCbo + "\n");
					}
					if (contCnesIncompativeisLogado > 0) {
						errorMsgs.add("Total de RAAS incompatíveis com o CNES logado e não importados: " + this.contCnesIncompativeisLogado + ": " + cnesNaoCadastrado + "\n");
						
					}
					if (sbCnesIncompativel.length() > 0) {
						// Cuts the trailing separator, e.g. "12, 40, " becomes "12, 40".
						errorMsgs.add("Linhas com CNES incompatíveis com o logado e não importados: " 
					+ sbCnesIncompativel.toString().substring(0, sbCnesIncompativel.lastIndexOf(",")) + "\n");
						
					}


					in.close();
				} catch (IOException ioT) {
				}
			}
			ResourceManager.close(con);
			// Set and announced even after an exception, so a waiting screen always learns the
			// import ended.
			concluido = true;
			this.setChanged();
			this.notifyObservers();
		}
	}

	/**
	 * Every exception from building or saving is caught here and counted in contFalha, so one bad
	 * group does not stop the import.
	 */
	private void processaLista() throws BusinessException {
		try {
			boolean first = true;
			RAASVO vo = null;
			
			for (String linha : linhas) {
				// The first line picks the builder for the VO; later lines add procedures only
				// when they are "05" (or "16" in the psico branch), and other types are skipped.
				if (linha.substring(0, 2).equals("04")	|| linha.substring(0, 2).equals("05")) {
					if (first) {
						// Processa o cabeçalho
						vo = montarCorpo(linha, vo);
						first = false;
					} else {
						if (!linha.substring(0, 2).equalsIgnoreCase("05")) {
							continue;
						}
						// Processa o vetor de ações
						montarAcoes(linha, vo);
						// On the first unregistered professional, the group's remaining action
						// lines are not read.
						if (falhaCBO) {
							break;
						}
					}
				} else if (linha.substring(0, 2).equals("15") || linha.substring(0, 2).equals("16")) {
					if (first) {
						// Processa o cabeçalho
						vo = montarPsicoCorpo(linha, vo);
						first = false;
					} else {
						if (!linha.substring(0, 2).equalsIgnoreCase("16")) {
							continue;
						}
						montarPsicoProcedimento(linha, vo);
					}
				}
			}
			// A failed professional/CBO check rejects the whole group; falhaCBO is cleared first
			// so the next group starts unflagged.
			if (falhaCBO) {
				falhaCBO = false;
				contFalhaProfCBO ++;
				contFalha ++;
				return;
			}
			// Verifica se o CNES da RAAS é compatível com o logado, se não tiver entra na lista para aviso.
			if (!this.cnes.getNumeroCnes().equals(vo.getCnesAtendimento())) {
				boolean existe = false;
				for (CnesVO cnes : LoginBO.getListaCnes()) {
					if (cnes.getNumeroCnes().equals(vo.getCnesAtendimento())) {
						existe = true;
						break;
					}
				}
				if (!existe) {
					if (!cnesNaoCadastrado.isEmpty()) cnesNaoCadastrado += ", ";
					cnesNaoCadastrado += vo.getCnesAtendimento();
					contCnesIncompativeisLogado ++;
					// The group's first line number goes into the CNES warning list.
					sbCnesIncompativel.append(linhaGrupo + ", ");
					return;
				}
			}
			gravar(vo);
			contSucesso ++;
		} catch (IllegalArgumentException e) {
			errorMsgs.add(e.getMessage());
			contFalha = contFalha + 1;
		} catch (Exception e) {
			contFalha = contFalha + 1;
		} finally {
			// Clearing on every path lets importe detect the next group start through
			// linhas.isEmpty().
			linhas.clear();
		}		
	}

	/**
	 * Saves one RAAS read from the file through the entry screen's own save.
	 */
	private void gravar(RAASVO vo) throws BusinessException {
		// Fills the entities held by a fresh CadastroRaasBO, then calls its gravar with the
		// attendance, so that save sees patient, authorization, RAAS, procedure lists and CIDs
		// together.
		CadastroRaasBO bo = new CadastroRaasBO();
		SgasPessoa pac = bo.getPaciente();
		pac.setCns(vo.getNumeroCnsPaciente().trim());
		pac.setNoPessoa(vo.getNomePaciente().trim());
		pac.setNoMae(vo.getNomeMaePaciente().trim());
		pac.setNoResponsavel(vo.getNomeResponsavel().trim());
		pac.setDsLogradouro(vo.getLogradouroPaciente().trim());
		pac.setNuEndereco(vo.getNumeroEnderecoPaciente().trim());
		pac.setDsComplemento(vo.getComplementoEnderecoPaciente().trim());
		pac.setNuCep(vo.getNumeroCepPaciente().trim());
		pac.setCoIbgeMunicipio(vo.getCodigoIbgeMunicipioPaciente());
		pac.setDtNascimento(vo.getDataNascimentoPaciente());
		pac.setStSexo(vo.getSexoPaciente());
		pac.setIdRaca(vo.getCodigoRaca());
		pac.setCoNacionalidade(vo.getCodigoNacionalidade());
		pac.setNuTelefone(vo.getTelefone().trim());
		SgasAutorizacao auto = new SgasAutorizacao();
		auto.setNuAutorizacao(vo.getCoAutorizacao());
		auto.setDtValidadeInicial(vo.getDataValidadeInicial());
		auto.setDtValidadeFinal(vo.getDataValidadeFinal());
		bo.setAutorizacao(auto);
		SgasAtendimentoRaas raas = bo.getAtendimentoRaas();
		raas.setCoAutorizacao(vo.getCoAutorizacao());
		raas.setCoOrigemPaciente(vo.getOrigemPaciente());
		raas.setCoCoberturaEsf(vo.getCobertura());
		raas.setCoCnesEsd(vo.getCnesESD().trim());
		raas.setCoDestinoPaciente(vo.getCoDestinoPaciente());
		raas.setCoSituacaoRua(vo.getSituacaoRua());
		raas.setCoUsuDroga(vo.getUsaDroga());
		raas.setCoUsuTipoDroga(vo.getTipoDroga() == null ? null : vo.getTipoDroga().trim());
		// Each procedure adds one entry to each of the three lists in the same order, numbered
		// from 1; e.g. three actions get sequence numbers 1, 2 and 3.
		int seq = 1;
		for (ProcedimentoRealizadoOcupacaoVO procVo : vo.getListaProcedimentosRealizados()) {
			SgasProcedimentoRealizado proc = new SgasProcedimentoRealizado();
			proc.setCoProcedimento(procVo.getCodigoProcedimento());
			proc.setNuQuantidade(procVo.getQuantidadeProcedimento());
			proc.setNuSeqProcedimento(seq++);
			proc.setCoServico(procVo.getCodigoServico().trim());
			proc.setCoClassificacao(procVo.getCodigoClassificacao().trim());
			proc.setNoEquipe(procVo.getNumEquipe() == null ? null : procVo.getNumEquipe().trim());
			bo.getLstProc().add(proc);
			SgasProcRealizadoRaas procRaas = new SgasProcRealizadoRaas();
			procRaas.setCoCid(procVo.getCodigoCid() == null ? null : procVo.getCodigoCid().trim());
			// The execution date is held as yyyyMMdd text in the VO and converted here.
			procRaas.setDtExecucao(DateUtil.strToDate(procVo.getDtExecucao(), "yyyyMMdd"));
			procRaas.setCoLocalRealizado(procVo.getLocalRealizado());
			bo.getLstProcRaas().add(procRaas);
			SgasProcedimentoProfissional prof = new SgasProcedimentoProfissional();
			prof.setCoOcupacao(procVo.getCodigoOcupacao().trim());
			prof.setIdProfissional(procVo.getCodigoProfissional());
			bo.getLstProcProfissional().add(prof);
		}
		ArrayList<SgasAtendimentoCid> cids = new ArrayList<SgasAtendimentoCid>();
		for (CidVO cidVo : vo.getCids()) {
			// Blank CID slots are dropped, so only filled codes are saved with their type letter.
			if (cidVo.getCodigoCid() != null && !cidVo.getCodigoCid().trim().isEmpty()) {
				SgasAtendimentoCid cid = new SgasAtendimentoCid();
				cid.setCoCid(cidVo.getCodigoCid().trim());
				cid.setTipoCid(String.valueOf(cidVo.getTpCID()));
				cids.add(cid);
			}
		}
		bo.setListaAtendimentoCID(cids);
		SgasAtendimento atendimento = new SgasAtendimento();
		atendimento.setTpFormulario(vo.getTpForm());
		atendimento.setNuProntuario(vo.getNumeroProntuario().trim());
		// The attendance date is the start of the authorization's validity.
		atendimento.setDtAtendimento(vo.getDataValidadeInicial());
		atendimento.setDtSaida(vo.getDataSaida());
		atendimento.setCoSaidaPermanencia(vo.getCodigoSaidaPermanencia());
		atendimento.setCoCaraterAtendimento(vo.getCodigoCaraterAtendimento());
		bo.gravar(atendimento);
	}

	/**
	 * Cuts the first line of a general RAAS at fixed 0-based positions into a new VO with form
	 * type "7", ignoring the vo passed in. The line must reach column 300, or substring throws and
	 * the group is counted as failed.
	 */
	private RAASVO montarCorpo(String linha, RAASVO vo) {
		vo = new RAASVO();
		vo.setTpForm("7");

		String ras_contreg = linha.substring(2, 4);
		String ras_cmp = linha.substring(4, 10);
		String ras_codcnes = linha.substring(10, 17);
		String ras_CNSPCT = linha.substring(17, 32);
		String ras_dtiinval = linha.substring(32, 40);
		String ras_dtfimval = linha.substring(40, 48);
		String ras_nomepcnte = linha.substring(48, 78);
		String ras_NPRONT = linha.substring(78, 88);
		String ras_nomemae = linha.substring(88, 118);
		String ras_logpcnte = linha.substring(118, 148);
		String ras_numpcnte = linha.substring(148, 153);
		String ras_cplpcnte = linha.substring(153, 163);
		String ras_ceppcnte = linha.substring(163, 171);
		String ras_munpcnte = linha.substring(171, 177);
		String ras_datanascim = linha.substring(178, 186);
		String ras_sexopcnte = linha.substring(186, 187);
		String ras_RACA = linha.substring(187, 189);
		String ras_NOMERESP = linha.substring(189, 219);
		String ras_nascpcnte = linha.substring(219, 222);
		String ras_etnia = linha.substring(222, 226);
		String ras_telefone = linha.substring(226, 237);
		String ras_celular = linha.substring(237, 248);
		String ras_motsaida = linha.substring(248, 250);
		String ras_dtobitoalta = linha.substring(250, 258);
		String PAP_CIDP = linha.substring(258, 262);
		String PAP_CIDS1 = linha.substring(262, 266);
		String PAP_CIDS2 = linha.substring(266, 270);
		String PAP_CIDS3 = linha.substring(270, 274);
		String ras_CIDCA = linha.substring(274, 278);
		String ras_CARATE = linha.substring(278, 280);
		String ras_origempcn = linha.substring(280, 282);
		String ras_cobertura_ESF = linha.substring(282, 283);
		String ras_CNES_ESD = linha.substring(283, 290);
		String ras_total_acoes = linha.substring(290, 295);
		String ras_dest_paciente = linha.substring(295, 297);
		String ras_org = linha.substring(297, 300);
		
		// The five CID slots keep the type letters P, 1, 2, 3 and C, which gravar stores and the
		// listing later uses to find the principal CID.
		vo.addCid(new CidVO(PAP_CIDP, 'P'));
		vo.addCid(new CidVO(PAP_CIDS1, '1'));
		vo.addCid(new CidVO(PAP_CIDS2, '2'));
		vo.addCid(new CidVO(PAP_CIDS3, '3'));
		vo.addCid(new CidVO(ras_CIDCA, 'C'));
		
		vo.setCnesESD(ras_CNES_ESD);
		vo.setOrigemPaciente(ras_origempcn);
		vo.setCobertura(ras_cobertura_ESF);
		vo.setCoDestinoPaciente(ras_dest_paciente);
		vo.setTotalAcoes(ras_total_acoes);
		vo.setOrg(ras_org);
		vo.setCnesAtendimento(ras_codcnes.trim());
		vo.setEtinia(ras_etnia);
		// A blank telephone falls back to the cell phone field.
		if (!ras_telefone.trim().isEmpty()) {
			vo.setTelefone(ras_telefone);
		} else {
			vo.setTelefone(ras_celular);
		}

		vo.setDataValidadeInicial(DateUtil.strToDate(ras_dtiinval, "yyyyMMdd"));
		vo.setDataValidadeFinal(DateUtil.strToDate(ras_dtfimval, "yyyyMMdd"));
		vo.setNomePaciente(ras_nomepcnte);
		vo.setNomeMaePaciente(ras_nomemae);
		vo.setLogradouroPaciente(ras_logpcnte);
		vo.setNumeroEnderecoPaciente(ras_numpcnte);
		vo.setComplementoEnderecoPaciente(ras_cplpcnte);
		vo.setNumeroCepPaciente(ras_ceppcnte);
		// Municipality, exit reason and character are trimmed and parsed; a blank or non-numeric
		// field throws NumberFormatException, whose message processaLista records.
		vo.setCodigoIbgeMunicipioPaciente(Integer.valueOf(ras_munpcnte.trim()));
		vo.setDataNascimentoPaciente(DateUtil.strToDate(ras_datanascim, "yyyyMMdd"));
		vo.setSexoPaciente(ras_sexopcnte);
		vo.setDataSaida(DateUtil.strToDate(ras_dtobitoalta, "yyyyMMdd"));
		vo.setCodigoSaidaPermanencia(Integer.valueOf(ras_motsaida.trim()));
		vo.setNumeroCnsPaciente(ras_CNSPCT);
		vo.setNumeroProntuario(ras_NPRONT);
		vo.setCodigoCaraterAtendimento(Integer.valueOf(ras_CARATE.trim()));
		vo.setCodigoRaca(ras_RACA.trim());
		vo.setNomeResponsavel(ras_NOMERESP);
		vo.setCodigoNacionalidade(ras_nascpcnte.trim());

		
		return vo;
	}

	/**
	 * Adds one "05" action as a procedure only if the professional is registered with that CBO in
	 * the logged unit (coUnidade of the logged CNES, not the CNES in the record).
	 */
	private void montarAcoes(String linha, RAASVO vo) throws DaoException {
		// Tipo de Registro = 05
		String ras_acao = linha.substring(40, 50);
		String ras_cbo = linha.substring(50, 56);
		String ras_cns = linha.substring(56, 71);
		String ras_dtexec = linha.substring(71, 79);
		String ras_srv = linha.substring(79, 82);
		String ras_class = linha.substring(82, 85);
		String ras_equipe_seq = linha.substring(85, 93);
		String ras_equipe_area = linha.substring(93, 97);
		String ras_qtd = linha.substring(97, 103);
		String ras_CID_PRI = linha.substring(106, 110);
		
		// Antes de adicionar a ação, cabe verificar se o profissional está cadastrado
		
		SgasPessoaDao dao = new SgasPessoaDao();
		SgasPessoa pessoa = dao.findCNSProfissional(ras_cns);	
		String coUnidade = GUIControllerImpl.getInstancia().getCnesEstabelecimento().getCoUnidade();
		boolean has = dao.hasCNSProfissionalAndCNESAndCbo(ras_cns, coUnidade,ras_cbo);
		
		// The pair is listed and the flag makes processaLista reject the whole group.
		if (!has) {
			falhaCBO = true;
			if (!listaErroCbo.isEmpty()) listaErroCbo += ", ";
			listaErroCbo += ras_cns + "/" + ras_cbo;
			return;
 		}
		
		ProcedimentoRealizadoOcupacaoVO procVo = new ProcedimentoRealizadoOcupacaoVO();

		procVo.setCodigoProcedimento(ras_acao);
		// The quantity is parsed without trimming, so its six characters must all be digits.
		procVo.setQuantidadeProcedimento(Integer.valueOf(ras_qtd));
		procVo.setCodigoOcupacao(ras_cbo);
		procVo.setCnsProfissional(ras_cns);
		procVo.setCodigoCid(ras_CID_PRI);
		procVo.setCodigoServico(ras_srv);
		procVo.setCodigoClassificacao(ras_class);
		// Team is the 4-character area followed by the 8-character sequence, 12 characters in all.
		procVo.setNumEquipe(ras_equipe_area + ras_equipe_seq);
		procVo.setDtExecucao(ras_dtexec);
		procVo.setCodigoProfissional(pessoa.getIdPessoa());
		vo.addProcedimentoRealizado(procVo);
	}

	/**
	 * Adds one "16" line as a procedure. Unlike montarAcoes, it checks no professional and sets no
	 * professional, CID or team, so gravar stores null CID and team for it; quantity sits at 85–90
	 * and place of execution at 94.
	 */
	private void montarPsicoProcedimento(String linha, RAASVO vo) {
 		String ras_contreg = linha.substring(2, 4);
		String ras_cmp = linha.substring(4, 10);
		String ras_codcnes = linha.substring(10, 17);
		String ras_CNSPCT = linha.substring(17, 32);
		String ras_dtiinval = linha.substring(32, 40);
		String ras_acao = linha.substring(40, 50);
		String ras_cbo = linha.substring(50, 56);
		String ras_cns = linha.substring(56, 71);
		String ras_dtexec = linha.substring(71, 79);
		String ras_srv = linha.substring(79, 82);
		String ras_class = linha.substring(82, 85);
		String ras_qtd = linha.substring(85, 91);
		String ras_mod_apresentacao= linha.substring(91, 94);
		String ras_local_realizacao = linha.substring(94, 95);
		
		ProcedimentoRealizadoOcupacaoVO procVo = new ProcedimentoRealizadoOcupacaoVO();
		
		procVo.setCodigoProcedimento(ras_acao);
		procVo.setQuantidadeProcedimento(Integer.valueOf(ras_qtd));
		procVo.setCodigoOcupacao(ras_cbo);
		procVo.setCodigoServico(ras_srv);
		procVo.setCodigoClassificacao(ras_class);
		procVo.setDtExecucao(ras_dtexec);
		procVo.setLocalRealizado(ras_local_realizacao);
		vo.addProcedimentoRealizado(procVo);
	}

	/**
	 * Cuts a "15" first line: the same positions as montarCorpo up to column 300, then street
	 * situation, drug use, drug type and the 13-character authorization, so the line must reach
	 * 318; form type "8".
	 */
	private RAASVO montarPsicoCorpo(String linha, RAASVO vo) {
		// Tipo de Registro = 15
		
		vo = new RAASVO();
		vo.setTpForm("8");
		
		String ras_contreg = linha.substring(2, 4);
		String ras_cmp = linha.substring(4, 10);
		String ras_codcnes = linha.substring(10, 17);
		String ras_CNSPCT = linha.substring(17, 32);
		String ras_dtiinval = linha.substring(32, 40);
		String ras_dtfimval = linha.substring(40, 48);
		String ras_nomepcnte = linha.substring(48, 78);
		String ras_NPRONT = linha.substring(78, 88);
		String ras_nomemae = linha.substring(88, 118);
		String ras_logpcnte = linha.substring(118, 148);
		String ras_numpcnte = linha.substring(148, 153);
		String ras_cplpcnte = linha.substring(153, 163);
		String ras_ceppcnte = linha.substring(163, 171);
		String ras_munpcnte = linha.substring(171, 177);
		String ras_datanascim = linha.substring(178, 186);
		String ras_sexopcnte = linha.substring(186, 187);
		String ras_RACA = linha.substring(187, 189);
		String ras_NOMERESP = linha.substring(189, 219);
		String ras_nascpcnte = linha.substring(219, 222);
		String ras_etnia = linha.substring(222, 226);
		String ras_telefone = linha.substring(226, 237);
		String ras_celular = linha.substring(237, 248);
		String ras_motsaida = linha.substring(248, 250);
		String ras_dtobitoalta = linha.substring(250, 258);
		String PAP_CIDP = linha.substring(258, 262);
		String PAP_CIDS1 = linha.substring(262, 266);
		String PAP_CIDS2 = linha.substring(266, 270);
		String PAP_CIDS3 = linha.substring(270, 274);
		String ras_CIDCA = linha.substring(274, 278);
		String ras_CARATE = linha.substring(278, 280);
		String ras_origempcn = linha.substring(280, 282);
		String ras_cobertura_ESF = linha.substring(282, 283);
		String ras_CNES_ESD = linha.substring(283, 290);
		String ras_total_acoes = linha.substring(290, 295);
		String ras_dest_paciente = linha.substring(295, 297);
		String ras_org = linha.substring(297, 300);
		String ras_situacao_rua = linha.substring(300, 301); 
		String ras_usu_droga = linha.substring(301, 302);
		String ras_usu_tipo_droga = linha.substring(302, 305);
		String ras_autorizacao = linha.substring(305, 318);
		
		vo.addCid(new CidVO(PAP_CIDP, 'P'));
		vo.addCid(new CidVO(PAP_CIDS1, '1'));
		vo.addCid(new CidVO(PAP_CIDS2, '2'));
		vo.addCid(new CidVO(PAP_CIDS3, '3'));
		vo.addCid(new CidVO(ras_CIDCA, 'C'));
		
		vo.setCoAutorizacao(ras_autorizacao);
		
		vo.setCnesESD(ras_CNES_ESD);
		vo.setOrigemPaciente(ras_origempcn);
		vo.setCobertura(ras_cobertura_ESF);
		vo.setCoDestinoPaciente(ras_dest_paciente);
		vo.setTotalAcoes(ras_total_acoes);
		vo.setOrg(ras_org);
		
		vo.setSituacaoRua(ras_situacao_rua);
		vo.setUsaDroga(ras_usu_droga);
		vo.setTipoDroga(ras_usu_tipo_droga);
		
		vo.setCnesAtendimento(ras_codcnes.trim());
		vo.setEtinia(ras_etnia);
		// Unlike montarCorpo, the telephone is kept as read and the cell phone is stored
		// separately.
		vo.setTelefone(ras_telefone);
		vo.setCelular(ras_celular);

		vo.setDataValidadeInicial(DateUtil.strToDate(ras_dtiinval, "yyyyMMdd"));
		vo.setDataValidadeFinal(DateUtil.strToDate(ras_dtfimval, "yyyyMMdd"));
		vo.setNomePaciente(ras_nomepcnte);
		vo.setNomeMaePaciente(ras_nomemae);
		vo.setLogradouroPaciente(ras_logpcnte);
		vo.setNumeroEnderecoPaciente(ras_numpcnte);
		vo.setComplementoEnderecoPaciente(ras_cplpcnte);
		vo.setNumeroCepPaciente(ras_ceppcnte);
		vo.setCodigoIbgeMunicipioPaciente(Integer.valueOf(ras_munpcnte.trim()));
		vo.setDataNascimentoPaciente(DateUtil.strToDate(ras_datanascim, "yyyyMMdd"));
		vo.setSexoPaciente(ras_sexopcnte);
		vo.setDataSaida(DateUtil.strToDate(ras_dtobitoalta, "yyyyMMdd"));
		vo.setCodigoSaidaPermanencia(Integer.valueOf(ras_motsaida.trim()));
		vo.setNumeroCnsPaciente(ras_CNSPCT);
		vo.setNumeroProntuario(ras_NPRONT);
		vo.setCodigoCaraterAtendimento(Integer.valueOf(ras_CARATE.trim()));
		vo.setCodigoRaca(ras_RACA.trim());
		vo.setNomeResponsavel(ras_NOMERESP);
		vo.setCodigoNacionalidade(ras_nascpcnte.trim());

		return vo;
	}

	/**
	 * Returns the shared list itself, so readers see the messages and totals of the latest run.
	 */
	public static ArrayList<String> getLista() {
		return errorMsgs;
	}
	
}
