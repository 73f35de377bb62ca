/*
 * Drives a Swing form that records one outpatient authorization (APAC), with a patient tab, a
 * header tab and a tab of realized procedures plus supplementary-data tabs. Header fields, the
 * embedded patient helper and the procedure table are combined into one SppsProducaoApac by
 * getApac, which btnGravarClick inserts before saving each supplementary form and running the
 * consistency rules. Pickers share one ListagemEscolhaPanelHelper, so each clears old observers
 * before adding its own. sppsProducaoApac is null for a new entry and holds the loaded record
 * after setAPAC. isUpdateProcedimento switches btnIncluirProcedimento from appending a row to
 * replacing the selected one; column 1 of every table row holds the SppsProcedimentoApac, and row
 * 0 is the principal procedure.
 */
package br.com.elrelio.sgas.gui.form.apac.spps;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.IdValorVO;
import br.com.elrelio.sgas.business.aih.CadastroAIHBO;
import br.com.elrelio.sgas.business.apac.ApacBO;
import br.com.elrelio.sgas.business.apac.CadastroAPACBO;
import br.com.elrelio.sgas.business.apac.ConsistirAPACBO;
import br.com.elrelio.sgas.business.bpa.BpaIBO;
import br.com.elrelio.sgas.business.manterinternacao.ManterInternacaoBO;
import br.com.elrelio.sgas.business.manterpaciente.ManterPacienteBO;
import br.com.elrelio.sgas.business.manutencao.ManterProfissionalBO;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.business.util.ValidationUtil;
import br.com.elrelio.sgas.gui.componente.JTextFieldAPAC;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.controller.Helper;
import br.com.elrelio.sgas.gui.form.aih.DadosComplemetaresKey;
import br.com.elrelio.sgas.gui.form.apac.IncluirProcedimentoBariatricaAPACHelper;
import br.com.elrelio.sgas.gui.form.apac.IncluirProcedimentoBariatricaAPACHelperImpl;
import br.com.elrelio.sgas.gui.form.apac.IncluirProcedimentoMedicamentosAPACHelper;
import br.com.elrelio.sgas.gui.form.apac.IncluirProcedimentoMedicamentosAPACHelperImpl;
import br.com.elrelio.sgas.gui.form.apac.IncluirProcedimentoProteseMamaHelperImpl;
import br.com.elrelio.sgas.gui.form.apac.IncluirProcedimentoNefrologicaAPACHelper;
import br.com.elrelio.sgas.gui.form.apac.IncluirProcedimentoNefrologicaAPACHelperImpl;
import br.com.elrelio.sgas.gui.form.apac.IncluirProcedimentoQuimioterapiaAPACHelper;
import br.com.elrelio.sgas.gui.form.apac.IncluirProcedimentoQuimioterapiaAPACHelperImpl;
import br.com.elrelio.sgas.gui.form.apac.IncluirProcedimentoRadioterapiaAPACHelper;
import br.com.elrelio.sgas.gui.form.apac.IncluirProcedimentoRadioterapiaAPACHelperImpl;
import br.com.elrelio.sgas.gui.form.manutencao.IncluirPacienteHelper;
import br.com.elrelio.sgas.gui.form.manutencao.IncluirPacienteHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanelHelper;
import br.com.elrelio.sgas.gui.form.sisaih.controller.DetalhaProfissional;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CidVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ModalidadeVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ProcedimentoVO;
import br.com.elrelio.sgas.model.dao.SgasCaraterAtendimentoDao;
import br.com.elrelio.sgas.model.dao.SgasSaidaPermanenciaDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapModalidadeDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapServicoClassificacaoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapServicoDao;
import br.com.elrelio.sgas.model.dao.spps.SppsProducaoApacDao;
import br.com.elrelio.sgas.model.dto.SgasCaraterAtendimento;
import br.com.elrelio.sgas.model.dto.SgasFormularioProcedimento;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.dto.SgasSaidaPermanencia;
import br.com.elrelio.sgas.model.dto.SppsResultado;
import br.com.elrelio.sgas.model.dto.cnes.TbEquipe;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapCid;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapModalidade;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapOcupacao;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapServico;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapServicoClassificacao;
import br.com.elrelio.sgas.model.dto.spps.SppsApacBariatrica;
import br.com.elrelio.sgas.model.dto.spps.SppsApacMedicamento;
import br.com.elrelio.sgas.model.dto.spps.SppsApacNefrologia;
import br.com.elrelio.sgas.model.dto.spps.SppsApacQuimioterapia;
import br.com.elrelio.sgas.model.dto.spps.SppsApacRadioterapia;
import br.com.elrelio.sgas.model.dto.spps.SppsProcedimentoApac;
import br.com.elrelio.sgas.model.dto.spps.SppsProducaoApac;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.model.util.ValidacaoUtil;
import br.com.elrelio.sgas.util.Logger;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.FocusEvent;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

public class CadastroAPACHelperImpl extends CadastroAPACHelper {

	/**
	 * One entry per pair of procedure code and supplementary form key, with a flag telling whether
	 * its tab is open. Save, exit and close first remove each entry's tab, then clear the list.
	 */
	private List<DadosComplemetaresKey> lstDadosComplementares = new ArrayList<DadosComplemetaresKey>();

	/**
	 * Null while a new authorization is typed; getApac creates it on the first save, setAPAC
	 * replaces it with a loaded record, and a successful save or close sets it back to null. The
	 * populate methods read it, so supplementary tabs opened for a new entry receive null.
	 */
	private SppsProducaoApac sppsProducaoApac;

	/**
	 * tableChanged returns at once while this is true, so rows can be changed without loading them
	 * into the edit fields.
	 */
	boolean isSetValue = false;
	/**
	 * Patient-data helper set in the constructor; setNovo, getApac, setAPAC and btnGravarClick use
	 * it without a null check.
	 */
	IncluirPacienteHelperImpl pacienteHelper;
	public int contTab = 0;

	/**
	 * Handles focus jumps that cross tabs. Returns true after moving focus itself for the e-mail
	 * and authorization-date fields; the competence case switches to tab 0 and focuses the patient
	 * CNS but still returns false.
	 */
	public boolean focusEspeciais(Component c) {

		/*
		 * SE FOR O TXTEMAIL
		 */
		if (pacienteHelper != null) {
			// The e-mail field is the last patient field, so leaving it goes to tab 1 and the
			// modality combo.
			if (c == pacienteHelper.getIncluirPacientePanel().getTxtEmail()) {
				cadastroAPACPanel.getTabbledPanel().setSelectedIndex(1);
				cadastroAPACPanel.getCmbModalidade().requestFocus();
				return true;
			}
		}
		/*
		 * SE FOR O TXTDATAAUTORIZACAO
		 */
		if (c == cadastroAPACPanel.getTxtDataAutorizacao()) {
			// The authorization date is the last header field, so the next stop is tab 2 with its
			// first inner tab selected.
			cadastroAPACPanel.getTabbledPanel().setSelectedIndex(2);
			tabPanelDentro();
			cadastroAPACPanel.getTxtProcedimentoRealizado().requestFocus();
			return true;
		}
		/*
		 * SE FOR O TXTCOMPETENCIA
		 */
		if (c == cadastroAPACPanel.getTxtCompetencia()) {
			cadastroAPACPanel.getTabbledPanel().setSelectedIndex(0);
			if (pacienteHelper != null) {
				pacienteHelper.getIncluirPacientePanel().getTxtCNS()
						.requestFocus();
			}
		}
		return false;
	}

	/**
	 * Clears the header fields and gives the patient helper an empty SgasPessoa. The procedure
	 * table, the supplementary list and sppsProducaoApac are left as they are.
	 */
	public void setNovo() {
		pacienteHelper.limpaCampos();
		pacienteHelper.setPaciente(new SgasPessoa());
		cadastroAPACPanel.getTxtNumeroAPAC().setText("");
		cadastroAPACPanel.getTxtCnsExecutante().setText("");
		cadastroAPACPanel.getTxtInicioValidade().setText("");
		cadastroAPACPanel.getTxtFimValidade().setText("");
		cadastroAPACPanel.getTxtProcedimentoPrincipal().setText("");
		cadastroAPACPanel.getTxtDataInicioValidade().setText("");
		cadastroAPACPanel.getTxtDataFimValidade().setText("");
		cadastroAPACPanel.getTxtDataSaida().setText("");
		cadastroAPACPanel.getTxtDataSolicitacao().setText("");
		cadastroAPACPanel.getTxtNomeAuto().setText("");
		cadastroAPACPanel.getTxtNomeProfSolicitante().setText("");
		cadastroAPACPanel.getTxtCpfAuto().setText("");
		cadastroAPACPanel.getTxtCpfResp().setText("");
		cadastroAPACPanel.getTxtCNSAutorizador().setText("");
		cadastroAPACPanel.getTxtCNSProfSolicitante().setText("");
		cadastroAPACPanel.getTxtDataSolicitacao().setText("");
		cadastroAPACPanel.getTxtDataAutorizacao().setText("");
		cadastroAPACPanel.getTxtProntuario().setText("");
		cadastroAPACPanel.getCmbTpAutorizacao().setSelectedIndex(0);
	}

	/**
	 * Registers focus order in the sequence the calls appear: header fields, then
	 * realized-procedure fields, then the include button; the patient e-mail field is added after
	 * the patient helper is fetched.
	 */
	public CadastroAPACHelperImpl() {
		addFocusOrdem(cadastroAPACPanel.getTxtNumeroAPAC());
		addFocusOrdem(cadastroAPACPanel.getCmbTpAutorizacao());
		addFocusOrdem(cadastroAPACPanel.getTxtInicioValidade());
		addFocusOrdem(cadastroAPACPanel.getTxtFimValidade());
		addFocusOrdem(cadastroAPACPanel.getTxtCnesSolicitant());
		addFocusOrdem(cadastroAPACPanel.getTxtCompetencia());
		addFocusOrdem(cadastroAPACPanel.getCmbModalidade());
		addFocusOrdem(cadastroAPACPanel.getTxtProcedimentoPrincipal());
		addFocusOrdem(cadastroAPACPanel.getCmbCaraterAtendimento());
		addFocusOrdem(cadastroAPACPanel.getTxtCIDPrincipal());
		addFocusOrdem(cadastroAPACPanel.getTxtCIDSecundario());
		addFocusOrdem(cadastroAPACPanel.getTxtCIDAssociado());
		addFocusOrdem(cadastroAPACPanel.getCmbMotivoSaida());
		addFocusOrdem(cadastroAPACPanel.getTxtDataSaida());
		addFocusOrdem(cadastroAPACPanel.getTxtCNSProfSolicitante());
		addFocusOrdem(cadastroAPACPanel.getTxtNomeProfSolicitante());
		addFocusOrdem(cadastroAPACPanel.getTxtDataSolicitacao());
		addFocusOrdem(cadastroAPACPanel.getTxtCNSAutorizador());
		addFocusOrdem(cadastroAPACPanel.getTxtNomeAuto());
		addFocusOrdem(cadastroAPACPanel.getTxtDataAutorizacao());

		addFocusOrdem(cadastroAPACPanel.getTxtProcedimentoRealizado());
		addFocusOrdem(cadastroAPACPanel.getTxtQtaRealizado());
		addFocusOrdem(cadastroAPACPanel.getCmbServico());
		addFocusOrdem(cadastroAPACPanel.getCmbClassificacao());
		addFocusOrdem(cadastroAPACPanel.getTxtCIDPrincipalProcedimento());
		addFocusOrdem(cadastroAPACPanel.getTxtCIDSecundarioProcedimento());
		addFocusOrdem(cadastroAPACPanel.getTxtEquipe());
		addFocusOrdem(cadastroAPACPanel.getTxtCNSProfExecutante());
		addFocusOrdem(cadastroAPACPanel.getTxtNomeProfExecutante());
		addFocusOrdem(cadastroAPACPanel.getTxtCBORealizado());

		addFocusOrdem(cadastroAPACPanel.getBtnIncluirProcedimento());

		// Column 8 holds the executant CNS; width 0 hides it, but tableChanged still reads it from
		// the model.
		cadastroAPACPanel.getTableProcedimento().getColumnModel().getColumn(8).setMinWidth(0);
		cadastroAPACPanel.getTableProcedimento().getColumnModel().getColumn(8).setMaxWidth(0);

		// The patient helper is fetched under the interface name plus the suffix shown and cast to
		// the Impl; a different type under that key makes the cast throw.
		pacienteHelper = (IncluirPacienteHelperImpl) GUIController
				.getInstancia().get(
						IncluirPacienteHelper.class.getName() + "8");
		
		// Added last so focusEspeciais can catch leaving this field.
		addFocusOrdem(pacienteHelper.getIncluirPacientePanel().getTxtEmail());
		
		pacienteHelper.habilitaBtn = true;
		// The patient helper's panel is embedded inside this form instead of opening its own
		// frame.
		cadastroAPACPanel.getPanelDadosPaciente().add(
				pacienteHelper.getMainPanel());
	}

	@Override
	public void show() {
		super.show();
		// The internal frame is created on the first show and reused afterwards; the executing
		// CNES is always the establishment's own.
		if (jif == null) {
			jif = new JInternalFrame("Registro de Ações Ambulatorial com Autorização", false, false, false, false);
			jif.putClientProperty("JInternalFrame.isPalette", Boolean.TRUE);
			jif.getContentPane().add(cadastroAPACPanel);
			GUIController.getInstancia().getMainForm().addInternalFrame(jif);
		}
		// pack and maximize run on every show, not only when the frame is first built.
		jif.pack();
		try {
			// A vetoed maximize is only printed; the frame stays at its packed size.
			jif.setMaximum(true);
		} catch (PropertyVetoException e) {
			e.printStackTrace();
		}

		// Each show returns to the first tab and resets the procedure buttons; deleting a
		// procedure stays disabled until a row is picked.
		cadastroAPACPanel.getTabbledPanel().setSelectedIndex(0);
		cadastroAPACPanel.habilitaBtnExcluir();
		cadastroAPACPanel.getBtnExcluirProcedimento().setEnabled(false);
		cadastroAPACPanel.habilitaBtnInserirProcedimento();

		// The CPF fields and labels are hidden on every show.
		cadastroAPACPanel.getTxtCpfResp().setVisible(false);
		cadastroAPACPanel.getTxtCpfAuto().setVisible(false);
		cadastroAPACPanel.getLblCPFAuto().setVisible(false);
		cadastroAPACPanel.getLblCPFResp().setVisible(false);

		cadastroAPACPanel.getTxtCnsExecutante().setText(
				GUIController.getInstancia().getCnesEstabelecimento()
						.getNumeroCnes());
		jif.setVisible(true);
		cadastroAPACPanel.getTxtNumeroAPAC().setEditable(true);
		cadastroAPACPanel.getTxtNumeroAPAC().requestFocus();
		cadastroAPACPanel.getBtnUpdate().setEnabled(false);
		// valoraProc does nothing unless a loaded record with procedures exists; buscaServico
		// reloads the service combo on each show.
		valoraProc();
		buscaServico();
	}

	/**
	 * Clears the authorization data and table and removes every supplementary tab before close,
	 * which then finds the list empty.
	 */
	public void btnSairClick() {
		contTab = 3;
		cadastroAPACPanel.limpaDadoAutorizacao();
		cadastroAPACPanel.limpaTable();
		for (DadosComplemetaresKey key : lstDadosComplementares) {
			removeDadoComplementar(key);
		}
		lstDadosComplementares.clear();
		close();
	}

	/**
	 * Saves the form as one APAC record: build it, insert it, save the supplementary forms, run
	 * the consistency rules, then reset the form. Rule errors are shown but do not stop the save.
	 */
	public void btnGravarClick() {
		CadastroAPACBO bo = new CadastroAPACBO();
		// True when no record was loaded, i.e. a new insert. Example: a fresh form has
		// sppsProducaoApac null, so update is true and the message reads "inserida"; after setAPAC
		// it is false and reads "atualizada". The same insert call runs in both cases.
		boolean update = (sppsProducaoApac == null);
		try {
			SppsProducaoApac apac = getApac();
			bo.insert(apac);
			// Supplementary inserts run after the main insert and get the same apac object.
			salvaDadosComplementares(apac);

			/*
			 * CONSISTIR DADOS EXIBINDO ERRO
			 */
			ConsistirAPACBO consistirAPACBO = new ConsistirAPACBO();
			// consistirAPAC then consistirLote must run before getErrosAPAC reads the results for
			// this apac.
			consistirAPACBO.consistirAPAC(apac);
			consistirAPACBO.consistirLote();
			SppsResultado[] res = consistirAPACBO.getErrosAPAC(apac);
			if (res != null && res.length > 0) {
				String msg = "";
				// Builds one line per result, joined by newlines. Example: two results give "Regra
				// <id1>: <text1>\nRegra <id2>: <text2>", each id taken from getIdScriptRegra.
				for (SppsResultado r : res) {
					if (!msg.isEmpty()) {
						msg += "\n";
					}
					String idR = "Regra "
							+ consistirAPACBO.getIdScriptRegra(r
									.getIdRegraNegocial());
					msg += idR + ": " + r.getDsResultado();
				}
				JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia()
						.getMainForm(), msg, "Erros no cadastro",
						JOptionPane.INFORMATION_MESSAGE);
			}

			cadastroAPACPanel.limpaDadoAutorizacao();
			cadastroAPACPanel.limpaTable();
			String mensagem = (!update) ? "Autorização atualizada com sucesso"
					: "Autorização inserida com sucesso";
			JOptionPane
					.showMessageDialog(GUIControllerImpl.getInstancia()
							.getMainForm(), mensagem);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia()
					.getMainForm(), e.getMessage(), "Cadastro APAC",
					JOptionPane.ERROR_MESSAGE);
			e.printStackTrace();
			return;
		}

		// Reached only on success; a failed save returns above and keeps the form, the table
		// and the supplementary tabs.
		cadastroAPACPanel.limpaDadoAutorizacao();
		cadastroAPACPanel.limpaTable();

		// Resets the patient helper and this helper, then removes every supplementary tab.
		pacienteHelper.limpa();
		limpa();
		for (DadosComplemetaresKey key : lstDadosComplementares) {
			removeDadoComplementar(key);
		}
		lstDadosComplementares.clear();
		cadastroAPACPanel.getTabbledPanel().setSelectedIndex(0);
		if (pacienteHelper != null) {
			pacienteHelper.getIncluirPacientePanel().getTxtCNS()
					.requestFocus();
		}
		lstDadosComplementares.clear();
		// The next include appends a row instead of replacing one.
		isUpdateProcedimento = false;
		habilitaProcRealizado();
		// Clearing the record makes the next save a new insert.
		sppsProducaoApac = null;
	}

	/**
	 * Resolves each supplementary key to its helper and calls the matching insert. Bariatric is
	 * matched by interface and the rest by Impl class; helpers of other types are skipped.
	 */
	private void salvaDadosComplementares(SppsProducaoApac apac)
			throws BusinessException {
		for (DadosComplemetaresKey dados : lstDadosComplementares) {
			Helper h = GUIControllerImpl.getInstancia().get(
					dados.getKey());
			if (h instanceof IncluirProcedimentoBariatricaAPACHelper) {
				salvaBariatrica(h, dados, apac);
			} else if (h instanceof IncluirProcedimentoRadioterapiaAPACHelperImpl) {
				salvaRadioterapia(h, dados, apac);
			} else if (h instanceof IncluirProcedimentoQuimioterapiaAPACHelperImpl) {
				salvaQuimioterapia(h, dados, apac);
			} else if (h instanceof IncluirProcedimentoNefrologicaAPACHelperImpl) {
				salvaNefrologica(h, apac);
			} else if (h instanceof IncluirProcedimentoMedicamentosAPACHelperImpl) {
				salvaMedicamento(h, apac);
			} else if (h instanceof IncluirProcedimentoProteseMamaHelperImpl) {
				new CadastroAPACBO().insertProteseMama(((IncluirProcedimentoProteseMamaHelperImpl) h).getDadoComplementar(), apac);
			}
		}
	}

	/**
	 * Takes the medication form's data object and inserts it linked to the APAC.
	 */
	private void salvaMedicamento(Helper helper, SppsProducaoApac apac)
			throws BusinessException {
		IncluirProcedimentoMedicamentosAPACHelperImpl h = (IncluirProcedimentoMedicamentosAPACHelperImpl) helper;
		SppsApacMedicamento vo = h.getDadoComplementar();
		CadastroAPACBO bo = new CadastroAPACBO();
		bo.insertMedicamento(vo, apac);
	}

	/**
	 * Takes the nephrology form's data object and inserts it linked to the APAC.
	 */
	private void salvaNefrologica(Helper helper, SppsProducaoApac apac)
			throws BusinessException {
		IncluirProcedimentoNefrologicaAPACHelperImpl h = (IncluirProcedimentoNefrologicaAPACHelperImpl) helper;
		SppsApacNefrologia vo = h.getDadosComplementares();
		CadastroAPACBO bo = new CadastroAPACBO();
		bo.insertNefrologia(vo, apac);
	}

	/**
	 * Takes the bariatric form's data object and inserts it linked to the APAC.
	 */
	private void salvaBariatrica(Helper helper, DadosComplemetaresKey dados,
			SppsProducaoApac apac) throws BusinessException {
		IncluirProcedimentoBariatricaAPACHelperImpl h = (IncluirProcedimentoBariatricaAPACHelperImpl) helper;
		SppsApacBariatrica vo = h.getDadoComplementar();
		CadastroAPACBO bo = new CadastroAPACBO();
		bo.insertBariatrica(vo, apac);
	}

	/**
	 * Takes the radiotherapy form's data object and inserts it linked to the APAC.
	 */
	private void salvaRadioterapia(Helper helper, DadosComplemetaresKey dados,
			SppsProducaoApac apac) throws BusinessException {
		IncluirProcedimentoRadioterapiaAPACHelperImpl h = (IncluirProcedimentoRadioterapiaAPACHelperImpl) helper;
		System.out.println("");
		SppsApacRadioterapia vo = h.getDadoComplementar();
		CadastroAPACBO bo = new CadastroAPACBO();
		bo.insertRadioterapia(vo, apac);
	}

	/**
	 * Takes the chemotherapy form's data object and inserts it linked to the APAC.
	 */
	private void salvaQuimioterapia(Helper helper, DadosComplemetaresKey dados,
			SppsProducaoApac apac) throws BusinessException {
		IncluirProcedimentoQuimioterapiaAPACHelperImpl h = (IncluirProcedimentoQuimioterapiaAPACHelperImpl) helper;
		SppsApacQuimioterapia vo = h.getDadoComplementar();
		CadastroAPACBO bo = new CadastroAPACBO();
		bo.insertQuimioterapia(vo, apac);
	}

	/**
	 * Copies every form field into the current record, creating it only when none exists, so a
	 * loaded record keeps its identity across saves. Each call overwrites all fields and rebuilds
	 * the procedure list from the table.
	 */
	private SppsProducaoApac getApac() {
		if (sppsProducaoApac == null) {
			sppsProducaoApac = new SppsProducaoApac();
			// A new record starts with no attendance id.
			sppsProducaoApac.setIdAtendimento(null);
		}

		GUIControllerImpl gui = (GUIControllerImpl) GUIControllerImpl
				.getInstancia();
		// The record is tied to the production file currently set in the controller.
		sppsProducaoApac.setidArquivoProducao(gui.getArquivoProducaoApac()
				.getIdArquivoProducao());
		// removeEspeciais drops dots, dashes, slashes and underscores from masked text; for
		// example "12.345-6/7_" becomes "1234567".
		sppsProducaoApac.setNuApac(removeEspeciais(cadastroAPACPanel
				.getTxtNumeroAPAC().getText()));
		sppsProducaoApac.setNuProntuario(removeEspeciais(cadastroAPACPanel
				.getTxtProntuario().getText()));
		sppsProducaoApac
				.setNuCompetenciaAtendimento(removeEspeciais(cadastroAPACPanel
						.getTxtCompetencia().getText()));
		sppsProducaoApac.setDtInicioValidade(ValidationUtil
				.strToDate(cadastroAPACPanel.getTxtDataInicioValidade()
						.getText()));
		sppsProducaoApac.setDtFimValidade(ValidationUtil
				.strToDate(cadastroAPACPanel.getTxtDataFimValidade().getText()));
		sppsProducaoApac.setCoCnes(GUIControllerImpl.getInstancia()
				.getCnesEstabelecimento().getNumeroCnes());
		// Only dots and dashes are removed here, so slashes or underscores in this field stay.
		sppsProducaoApac.setCoCnesSolicitante(cadastroAPACPanel
				.getTxtCnesSolicitant().getText().replaceAll("\\.|-", ""));
		// The modality combo fills coCaraterAtendimento while the caráter combo fills
		// tpAtendimento; setAPAC reads them back with the same pairing, so change both sides
		// together.
		sppsProducaoApac.setCoCaraterAtendimento(getModalidade());
		// The CID text "A15.0 - name" is cut at the dash to "A15.0", then dots are removed, giving
		// "A150".
		sppsProducaoApac.setCoCidCausasAssociadas(limpaProcCID(cadastroAPACPanel
				.getTxtCIDAssociado().getText()));
		sppsProducaoApac.setCoSaidaPermanencia(getMotivoSaida());
		sppsProducaoApac.setDtAutorizacao(getDtAutorizacao());
		sppsProducaoApac.setDtSaidaPermanencia(getDtSaida());
		sppsProducaoApac.setDtSolicitacao(getDtSolicitacao());
		sppsProducaoApac.setNoMedico(cadastroAPACPanel
				.getTxtNomeProfSolicitante().getText());
		sppsProducaoApac.setNoProfissionalAutorizador(cadastroAPACPanel
				.getTxtNomeAuto().getText());
		sppsProducaoApac.setNuCnsAutorizador(removeEspeciais(cadastroAPACPanel
				.getTxtCNSAutorizador().getText()));
		sppsProducaoApac
				.setNuCnsMedico(removeEspeciais(cadastroAPACPanel
						.getTxtCNSProfSolicitante().getText()));
		sppsProducaoApac.setTpApac(getTpApac());
		sppsProducaoApac.setTpAtendimento(getTpAtendimento());

		/*
		 * DADOS DO PACIENTE
		 */
		SgasPessoa pessoa = pacienteHelper.getPacienteAtualizado();
		sppsProducaoApac.setNoPaciente(pessoa.getNoPessoa());
		sppsProducaoApac.setNoPacienteMae(pessoa.getNoMae());
		sppsProducaoApac.setDsLogradouroPaciente(pessoa.getDsLogradouro());
		sppsProducaoApac.setNuEndereco(pessoa.getNuEndereco());
		sppsProducaoApac.setDsComplementoLogradouro(pessoa.getDsComplemento());
		sppsProducaoApac.setNuCepEndereco(removeEspeciais(pessoa.getNuCep()));
		sppsProducaoApac.setCoIbgeUf(pessoa.getUf());
		sppsProducaoApac.setNuCnsPaciente(pessoa.getCns());
		sppsProducaoApac.setDtNascimentoPaciente(pessoa.getDtNascimento());
		sppsProducaoApac.setTpSexo(pessoa.getStSexo());
		// Concatenation with "" turns the numeric values into text.
		sppsProducaoApac.setCoRaca(pessoa.getIdRaca() + "");
		sppsProducaoApac.setCoEtniaIndigena(pessoa.getCoTriboIndigena());
		sppsProducaoApac.setNoResponsavelPaciente(pessoa.getNoResponsavel());
		sppsProducaoApac.setCoNacionalidade(pessoa.getCoNacionalidade() + "");
		sppsProducaoApac.setCoIbgeMunicipio(pessoa.getCoIbgeMunicipio() + "");
		sppsProducaoApac.setCoLogradouro(pessoa.getCoTipoLogradouro() + "");
		sppsProducaoApac.setTelContato(pessoa.getNuTelefone());
		sppsProducaoApac.setEmail(pessoa.getDsEmail());
		sppsProducaoApac.setNoBairro(pessoa.getNoBairro());

		/*
		 * PROCEDIMENTOS DA APAC
		 */
		sppsProducaoApac.getSppsProcedimentoApacList().clear();
		int qtd = cadastroAPACPanel.getTableProcedimento().getRowCount();
		for (int i = 0; i < qtd; i++) {
			// Column 1 holds the procedure object, and the list keeps table order, so row 0 stays
			// first.
			SppsProcedimentoApac proc = (SppsProcedimentoApac) cadastroAPACPanel
					.getTableProcedimento().getValueAt(i, 1);
			sppsProducaoApac.getSppsProcedimentoApacList().add(proc);
		}
		return sppsProducaoApac;
	}

	/**
	 * Code of the selected caráter as text; the combo must have a selection.
	 */
	private String getTpAtendimento() {
		SgasCaraterAtendimento c = (SgasCaraterAtendimento) cadastroAPACPanel
				.getCmbCaraterAtendimento().getSelectedItem();
		return c.getCoCaraterAtendimento() + "";
	}

	/**
	 * Only the first character of the selected item's text is stored; an item whose text starts
	 * with "1" gives "1".
	 */
	private String getTpApac() {
		String ret = cadastroAPACPanel.getCmbTpAutorizacao().getSelectedItem()
				.toString();
		return ret.charAt(0) + "";
	}

	private Date getDtSolicitacao() {
		return ValidationUtil.strToDate(cadastroAPACPanel
				.getTxtDataSolicitacao().getText());
	}

	private Date getDtSaida() {
		return ValidationUtil.strToDate(cadastroAPACPanel.getTxtDataSaida()
				.getText());
	}

	private Date getDtAutorizacao() {

		String sdt = cadastroAPACPanel.getTxtDataAutorizacao().getText();
		return ValidationUtil.strToDate(sdt);
	}

	private String getMotivoSaida() {
		SgasSaidaPermanencia s = (SgasSaidaPermanencia) cadastroAPACPanel
				.getCmbMotivoSaida().getSelectedItem();
		return s.getCoSaidaPermanencia() + "";
	}

	/**
	 * buscaModalidade puts a null first item, and selecting it gives null.
	 */
	private String getModalidade() {
		ModalidadeVO md = (ModalidadeVO) cadastroAPACPanel.getCmbModalidade()
				.getSelectedItem();
		if (md != null) {
			return md.getCodigoModalidade() + "";
		}
		return null;
	}

	/**
	 * Removes dots, dashes, slashes and underscores; the text must not be null.
	 */
	private String removeEspeciais(String text) {
		text = text.replaceAll("\\.|-", "");
		text = text.replaceAll("/", "");
		text = text.replaceAll("_", "");
		return text;
	}

	/**
	 * Refills the exit-reason combo with code-and-description items. findAll runs before the model
	 * is emptied, so a DaoException leaves the old items.
	 */
	public void buscaMotivoSaida() {
		SgasSaidaPermanenciaDao dao = new SgasSaidaPermanenciaDao();
		try {
			SgasSaidaPermanencia[] vos = dao.findAll();
			DefaultComboBoxModel model = (DefaultComboBoxModel) cadastroAPACPanel
					.getCmbMotivoSaida().getModel();
			model.removeAllElements();
			for (int i = 0; i < vos.length; i++) {
				vos[i].setTipo(SgasSaidaPermanencia.TIPO_TOSTRING.TP_COD_DESC);
				model.addElement(vos[i]);
			}
		} catch (DaoException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Refills the modality combo with a null first item meaning "none", followed by
	 * code-and-description items.
	 */
	public void buscaModalidade() {
		SigtapModalidadeDao dao = new SigtapModalidadeDao();
		try {
			SigtapModalidade[] vos = dao.findAll();
			DefaultComboBoxModel model = (DefaultComboBoxModel) cadastroAPACPanel
					.getCmbModalidade().getModel();
			model.removeAllElements();
			model.addElement(null);
			for (int i = 0; i < vos.length; i++) {
				vos[i].setTipo(SigtapModalidade.TIPO_TOSTRING.TP_COD_DESC);
				model.addElement(vos[i]);
			}
		} catch (DaoException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Index 0 is an empty SigtapServico, which limparCamposAbaAcoesRealizadas selects to clear the
	 * choice; the other items show only the description.
	 */
	public void buscaServico() {
		SigtapServicoDao dao = new SigtapServicoDao();
		try {
			SigtapServico[] vos = dao.findAll();
			DefaultComboBoxModel model = (DefaultComboBoxModel) cadastroAPACPanel
					.getCmbServico().getModel();
			model.removeAllElements();
			model.addElement(new SigtapServico());
			for (int i = 0; i < vos.length; i++) {
				vos[i].setTipo(SigtapServico.TIPO_TOSTRING.TP_DESC);
				model.addElement(vos[i]);
			}
		} catch (DaoException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Refills the classification combo with the classifications of the service at the given index
	 * in the service combo, after an empty first item. A negative index does nothing.
	 */
	public void buscaClassificacao(int index) {
		SigtapServicoClassificacaoDao dao = new SigtapServicoClassificacaoDao();
		if (index >= 0) {
			try {
				DefaultComboBoxModel modelServ = (DefaultComboBoxModel) cadastroAPACPanel
						.getCmbServico().getModel();
				SigtapServico serv = (SigtapServico) modelServ
						.getElementAt(index);
				SigtapServicoClassificacao[] vos = dao
						.findWhereCoServicoEquals(serv.getCoServico());
				DefaultComboBoxModel model = (DefaultComboBoxModel) cadastroAPACPanel
						.getCmbClassificacao().getModel();
				model.removeAllElements();
				model.addElement(new SigtapServicoClassificacao());
				for (int i = 0; i < vos.length; i++) {
					vos[i].setTipo(SigtapServicoClassificacao.TIPO_TOSTRING.TP_COD_DESC);
					model.addElement(vos[i]);
				}
			} catch (DaoException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Items show code and acronym; montaComboByValor matches a code against the first two
	 * characters of each item's text, so the display format matters for loading records.
	 */
	public void buscaCaraterAtendimento() {
		SgasCaraterAtendimentoDao dao = new SgasCaraterAtendimentoDao();
		try {
			SgasCaraterAtendimento[] vos = dao.findAll();
			DefaultComboBoxModel model = (DefaultComboBoxModel) cadastroAPACPanel
					.getCmbCaraterAtendimento().getModel();
			model.removeAllElements();
			for (int i = 0; i < vos.length; i++) {
				vos[i].setTipo(SgasCaraterAtendimento.TIPO_TOSTRING.TP_CODIGO_SIGLA);
				model.addElement(vos[i]);
			}
		} catch (DaoException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Opens the picker with the procedures for the given group and copies the choice into both the
	 * principal and the realized procedure fields. Codes under 10 characters get one leading zero;
	 * for example "123456789" becomes "0123456789".
	 */
	public void btnProcedimentoPrincipal() {
		ManterInternacaoBO bo = new ManterInternacaoBO();
		List<ProcedimentoVO> procVos = bo
				.getListaProcedimentosSolicitadosEscolhaAPAC("06");
		Object[][] valores = new Object[procVos.size()][2];
		for (int j = 0; j < procVos.size(); j++) {
			valores[j][0] = (procVos.get(j).getCoProcedimento().length() < 10) ? "0"
					+ procVos.get(j).getCoProcedimento()
					: procVos.get(j).getCoProcedimento();
			valores[j][1] = procVos.get(j).getNomeProcedimento();
		}
		ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl
				.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
		// The picker helper is shared, so observers left by an earlier picker are removed.
		if (helper.countObservers() > 0) {
			helper.deleteObservers();
		}
		helper.setValoresColunas(valores, new String[] { "Código do procedimento",
				"Nome do procedimento" }, ListSelectionModel.SINGLE_SELECTION, null, null, "Procedimento Realizado");
		helper.show();
		// The choice is read right after show(); only a non-empty code changes the fields.
		IdValorVO vo = helper.getValor();
		if (vo.getCodigo() != null && vo.getCodigo() != null
				&& vo.getCodigo().length() > 0) {
			String proc = (vo.getCodigo().length() < 10) ? "0" + vo.getCodigo()
					: vo.getCodigo();
			proc += " - " + vo.getValor();
			cadastroAPACPanel.getTxtProcedimentoPrincipal().setText(proc);
			cadastroAPACPanel.getTxtProcedimentoRealizado().setText(proc);
			cadastroAPACPanel.habilitaBtnInserirProcedimento();
		}
	}

	/**
	 * Defaults to the secondary-CID list.
	 */
	public void btnCID(JTextField txt) {
		btnCID(txt, false);
	}

	/**
	 * Lists the CIDs allowed for the principal procedure (principal or secondary list) and writes
	 * "code - name" into the given field when the picker notifies. A principal procedure is
	 * required first.
	 */
	public void btnCID(final JTextField txt, boolean principal) {
		try {
			String proc = cadastroAPACPanel.getTxtProcedimentoPrincipal()
					.getText();
			if (proc.isEmpty()) {
				JOptionPane
						.showMessageDialog(GUIControllerImpl.getInstancia()
								.getMainForm(),
								"Informe o procedimento principal", "Erro",
								JOptionPane.ERROR_MESSAGE);
				return;
			}
			// Cuts one character before the dash to drop the space; "0123456789 - Name" has its
			// dash at 11, so substring(0, 10) gives "0123456789". Text without a dash is used
			// whole.
			int pos = proc.indexOf("-");
			if (pos > 0) {
				proc = proc.substring(0, pos - 1);
			}
			List<CidVO> cidVos = new ArrayList<CidVO>();
			CadastroAIHBO bo = new CadastroAIHBO();
			if (principal) {
				cidVos = bo.getListaCidPrincipalEscolha(proc);
			} else {
				cidVos = bo.getListaCidSecundarioEscolha(proc);
			}
			String[][] valores = new String[cidVos.size()][2];
			for (int j = 0; j < cidVos.size(); j++) {
				valores[j][0] = cidVos.get(j).getCodigoCid();
				valores[j][1] = cidVos.get(j).getNomeCid();
			}
			final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl
					.getInstancia().get(
							ListagemEscolhaPanelHelper.class.getName());
			helper.setValoresColunas(valores, new String[] { "Código do CID",
					"Nome do CID" }, ListSelectionModel.SINGLE_SELECTION, "Pesquisar CID Principal");
			if (helper.countObservers() > 0) {
				helper.deleteObservers();
			}
			// The observer reads the selected row at notify time; no selected row leaves the field
			// untouched.
			helper.addObserver(new Observer() {
				public void update(Observable o, Object arg) {
					int row = helper.getTable().getSelectedRow();
					if (row > -1) {
						String valor = (String) helper.getTable().getValueAt(
								row, 0);
						String desc = (String) helper.getTable().getValueAt(
								row, 1);
						txt.setText(valor + " - " + desc);
					}

				}
			});
			helper.show();
		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia()
					.getMainForm(), e.getMessage(), "Erro",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Same picker over two procedure groups, but it fills only the realized procedure field and
	 * leaves the principal field.
	 */
	public void btnProcediemtnoRealizado() {
		ManterInternacaoBO bo = new ManterInternacaoBO();
		List<ProcedimentoVO> procVos = bo
				.getListaProcedimentosSolicitadosEscolhaAPAC("06", "07");
		Object[][] valores = new Object[procVos.size()][2];
		for (int j = 0; j < procVos.size(); j++) {
			valores[j][0] = (procVos.get(j).getCoProcedimento().length() < 10) ? "0"
					+ procVos.get(j).getCoProcedimento()
					: procVos.get(j).getCoProcedimento();
			valores[j][1] = procVos.get(j).getNomeProcedimento();
		}
		ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl
				.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
		if (helper.countObservers() > 0) {
			helper.deleteObservers();
		}
		helper.setValoresColunas(valores, new String[] { "Código do procedimento",
				"Nome do procedimento" }, ListSelectionModel.SINGLE_SELECTION, null, null, "Procedimento Realizado");
		helper.show();
		IdValorVO vo = helper.getValor();
		if (vo.getCodigo() != null && vo.getCodigo() != null
				&& vo.getCodigo().length() > 0) {
			String proc = vo.getCodigo() + " - " + vo.getValor();
			cadastroAPACPanel.getTxtProcedimentoRealizado().setText(proc);
			cadastroAPACPanel.habilitaBtnInserirProcedimento();
		}
	}

	/**
	 * Lists every CBO when the executant CNS is empty, otherwise only the CBOs of that CNS; dots
	 * and dashes are removed from the CNS first.
	 */
	public void btnCBORealizado() {
		ManterProfissionalBO bo = new ManterProfissionalBO();
		try {
			String cns = cadastroAPACPanel.getTxtCNSProfExecutante().getText();
			cns = cns.replaceAll("\\.|-", "").trim();
			SigtapOcupacao[] cboVOs = null;
			if (cns.isEmpty()) {
				cboVOs = bo.getAllCBO();
			} else {
				cboVOs = bo.getCboByCns(cns);
			}
			Object[][] valores = new Object[cboVOs.length][2];
			for (int j = 0; j < cboVOs.length; j++) {
				valores[j][0] = cboVOs[j].getCoOcupacao();
				valores[j][1] = cboVOs[j].getNoOcupacao();
			}
			final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl
					.getInstancia().get(
							ListagemEscolhaPanelHelper.class.getName());
			if (helper.countObservers() > 0) {
				helper.deleteObservers();
			}
			helper.setValoresColunas(valores, new String[] { "Código do CBO",
					"Nome do CBO" }, ListSelectionModel.SINGLE_SELECTION, null, null, "CBO Realizado");
			// The choice is written as "code - name" only when the picker returns a code.
			helper.addObserver(new Observer() {
				public void update(Observable o, Object arg) {
					IdValorVO vo = helper.getValor();
					if (vo.getCodigo() != null) {
						cadastroAPACPanel.getTxtCBORealizado().setText(
								vo.getCodigo() + " - " + vo.getValor());
					}
				}
			});
			helper.show();
		} catch (BusinessException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia()
					.getMainForm(), e.getMessage(), "Erro",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Returns the code before the first dash of the selected classification's text; "001 - Name"
	 * gives "001", and text without a dash is returned whole.
	 */
	private String getClassificacao() {
		String dado = cadastroAPACPanel.getCmbClassificacao()
				.getSelectedItem().toString();
		if (dado != null) {
			int pos = dado.indexOf("-");
			if (pos >= 0) {
				dado = dado.substring(0, pos).trim();
			}
			return dado;
		}
		return "";
	}

	/**
	 * Same cut for the service combo; text without a dash is returned as is.
	 */
	private String getServico() {
		String dado = cadastroAPACPanel.getCmbServico()
				.getSelectedItem().toString();
		if (dado != null) {
			int pos = dado.indexOf("-");
			if (pos >= 0) {
				return (dado.substring(0, pos).trim());
			}
		}
		return dado;
	}

	/**
	 * Keeps the part before the first dash, then removes dots and dashes.
	 */
	private String limpaProcCID(String dado) {
		int pos = dado.indexOf("-");
		if (pos >= 0) {
			dado = dado.substring(0, pos).trim();
		}
		return dado.replaceAll("\\.|-", "").trim();
	}

	/**
	 * Empty or non-numeric text gives 0; "3" gives 3 and "3a" gives 0.
	 */
	private int getQtdProc() {
		int qtd = 0;
		String s = cadastroAPACPanel.getTxtQtaRealizado().getText();
		try {
			qtd = Integer.parseInt(s);
		} catch (Exception e) {
		}
		return qtd;
	}

	/**
	 * Builds a procedure from the realized-procedure fields and either appends it or, in update
	 * mode, replaces the selected row. The checks in validaProc run only when appending.
	 */
	public void btnIncluirProcedimento() {
		String sproc = getProcRealizado();
		if (!isUpdateProcedimento) {
			/**
			 * FAZ VALIDAÇÕES DO PROCEDIMENTO
			 */
			if (!validaProc(sproc)) {
				return;
			}
		}

		// The stored order number is the row count before adding, zero-based, while column 0 gets
		// getNuOrdem's last number plus one; with rows numbered 1 and 2 the object gets 2 and the
		// row shows 3.
		int nuOrdem = cadastroAPACPanel.getTableProcedimento().getRowCount();
		SppsProcedimentoApac proc = new SppsProcedimentoApac();
		proc.setCoProcedimento(getProcRealizado());
		// The CBO is stored as the field text as is, which verificaCboRealizado sets to "code -
		// name".
		proc.setCoCbo(cadastroAPACPanel.getTxtCBORealizado().getText());

		proc.setCoClassificacao(getClassificacao());
		proc.setCoServico(getServico());

		proc.setNuCnsExecutante(removeEspeciais(cadastroAPACPanel
				.getTxtCNSProfExecutante().getText()));

		proc.setCoCidPrincipal(getCodigo(cadastroAPACPanel
				.getTxtCIDPrincipalProcedimento().getText()));
		proc.setCoCidSecundario(getCodigo(cadastroAPACPanel
				.getTxtCIDSecundarioProcedimento().getText()));
		proc.setQtProcedimento(getQtdProc());
		proc.setNuOrdemProcedimento(nuOrdem);

		// Reverses the "areaseq - name" text built by btnEquipe. "12345678 - Team" gives area
		// "1234" and seq "5678"; text of 4 characters or fewer sets only the seq, leaving the area
		// unset.
		String equipe = cadastroAPACPanel.getTxtEquipe().getText();
		if (!equipe.trim().isEmpty()) {
			int pos = equipe.indexOf('-');
			if (pos > 0) {
				equipe = equipe.substring(0, pos).trim();
			}
			/**
			 * VERIFICA SE TEM AREA E SEQ
			 */
			if (equipe.length() > 4) {
				proc.setCoEquipeArea(equipe.substring(0, 4));
				proc.setCoEquipeSeq(equipe.substring(4, equipe.length()));
			} else {
				proc.setCoEquipeSeq(equipe);
			}
		}

		// Rebuilds the whole table with the new object in place of the selected row, so getNuOrdem
		// renumbers column 0 from 1. With no selected row the table is unchanged but the fields
		// are still cleared below.
		if (isUpdateProcedimento) {
			JTable tabelaProcedimentosAdicionados = cadastroAPACPanel
					.getTableProcedimento();
			int selectedRow = tabelaProcedimentosAdicionados.getSelectedRow();
			if (selectedRow >= 0) {
				List<SppsProcedimentoApac> lst = getTodosProcedimentos();
				DefaultTableModel model = (DefaultTableModel) tabelaProcedimentosAdicionados
						.getModel();
				int qtd = model.getRowCount();
				// Rows are removed from the end so the remaining indexes stay valid.
				for (int i = 0; i < qtd; i++) {
					model.removeRow(qtd - (i + 1));
				}
				for (int i = 0; i < lst.size(); i++) {
					if (i == selectedRow) {
						insereLinhaTabelaProcedimentosAdicionados(proc);
					} else {
						insereLinhaTabelaProcedimentosAdicionados(lst.get(i));
					}
				}
			}
		} else {
			insereLinhaTabelaProcedimentosAdicionados(proc);
		}

		// Clearing the fields also leaves update mode; the service and classification combos are
		// then greyed.
		limparCamposAbaAcoesRealizadas();
		setColorServicoClassificacao();
		isUpdateProcedimento = false;
		habilitaProcRealizado();
	}

	/**
	 * Cuts at the first dash only when it is past index 0; "A150 - name" gives "A150", and text
	 * with no dash is returned whole.
	 */
	private String getCodigo(String text) {
		String s = text;
		int pos = s.indexOf("-");
		if (pos > 0) {
			s = s.substring(0, pos).trim();
		}
		return s;
	}

	public void setColorServicoClassificacao() {
		cadastroAPACPanel.getCmbServico().setBackground(Color.lightGray);
		cadastroAPACPanel.getCmbClassificacao()
				.setBackground(Color.lightGray);

	}

	private void insereLinhaTabelaProcedimentosAdicionados(
			SppsProcedimentoApac procRealizado) {
		addProcedimentoNaTabela(procRealizado);
	}

	/**
	 * Snapshot of column 1 in row order, taken before the rows are removed.
	 */
	private List<SppsProcedimentoApac> getTodosProcedimentos() {
		List<SppsProcedimentoApac> lst = new ArrayList<SppsProcedimentoApac>();
		JTable tabelaProcedimentosAdicionados = cadastroAPACPanel
				.getTableProcedimento();
		int qtdLinhas = ((DefaultTableModel) tabelaProcedimentosAdicionados
				.getModel()).getRowCount();
		for (int i = 0; i < qtdLinhas; i++) {
			SppsProcedimentoApac procRealizado = (SppsProcedimentoApac) tabelaProcedimentosAdicionados
					.getValueAt(i, 1);
			lst.add(procRealizado);
		}
		return lst;
	}

	/**
	 * Checks run in order and only the first match warns and rejects. A code that is empty or not
	 * numeric makes Long.valueOf throw NumberFormatException out of this method.
	 */
	private boolean validaProc(String sproc) {
		ManterInternacaoBO bo = new ManterInternacaoBO();
		boolean procValido = true;
		boolean principalSecundario = false;

		// A procedure the BO marks as secondary cannot be the first row, the principal.
		if (bo.seProcedimentoSecundario(Long.valueOf(sproc))
				&& cadastroAPACPanel.getTableProcedimento().getRowCount() == 0) {
			JOptionPane
					.showMessageDialog(
							GUIControllerImpl.getInstancia().getMainForm(),
							"O procedimento " + sproc
									+ " \n "
									+ "é secundário e não pode ser informado como principal.",
							"", JOptionPane.WARNING_MESSAGE);
			procValido = false;

		} else if (seProcedimentoPrincipalSecundarioJaSelecionado(sproc)) {
			JOptionPane
					.showMessageDialog(
							GUIControllerImpl.getInstancia().getMainForm(),
							"O procedimento " + "\"" + sproc
									+ "\" " + "\n "
									+ "é principal e secundário e já consta na lista como principal.",
							"", JOptionPane.WARNING_MESSAGE);
			principalSecundario = true;
			procValido = false;

		} else if (principalSecundario
				&& bo.seProcedimentoSecundario(Long.valueOf(sproc))
				&& cadastroAPACPanel.getTableProcedimento().getRowCount() == 0) {
			JOptionPane
					.showMessageDialog(
							GUIControllerImpl.getInstancia().getMainForm(),
							"O procedimento " + sproc
									+ " \n "
									+ "é secundário e não pode ser informado como principal.",
							"", JOptionPane.WARNING_MESSAGE);
			procValido = false;
		} else if (bo.seProcedimentoApacPrincipal(sproc)
				&& cadastroAPACPanel.getTableProcedimento().getRowCount() > 0) {

			JOptionPane
					.showMessageDialog(
							GUIControllerImpl.getInstancia().getMainForm(),
							"Este procedimento é principal no Sigtap "
									+ "\"" + sproc
									+ "\" " + "\n "
									+ "e já existe um procedimento principal na lista.",
							"", JOptionPane.WARNING_MESSAGE);
			procValido = false;

		} else if (seProcedimentoPrincipalSecundarioJaSelecionadoTable(sproc)) {
			JOptionPane
					.showMessageDialog(
							GUIControllerImpl.getInstancia().getMainForm(),
							"O procedimento " + sproc + " \n "
									+ "é principal e já foi incluído na lista.",
							"", JOptionPane.WARNING_MESSAGE);
			procValido = false;

		} else if (seProcedimentoSecundarioJaSelecionado(sproc)
				&& bo.seProcedimentoSecundario(Long.valueOf(sproc))) {
			JOptionPane
					.showMessageDialog(
							GUIControllerImpl.getInstancia().getMainForm(),
							"O procedimento secundário " + "\"" + sproc
									+ "\" " + "\n " + "já consta na lista.", "",
							JOptionPane.WARNING_MESSAGE);
			procValido = false;

		}
		return procValido;
	}

	/**
	 * True when any row's procedure code equals proc; stops at the first match.
	 */
	public boolean seProcedimentoSecundarioJaSelecionado(String proc) {

		boolean retorno = false;
		SppsProcedimentoApac procedimento = null;
		DefaultTableModel model1 = (DefaultTableModel) cadastroAPACPanel
				.getTableProcedimento().getModel();

		for (int i = 0; i < cadastroAPACPanel.getTableProcedimento()
				.getRowCount(); i++) {
			procedimento = (SppsProcedimentoApac) model1.getValueAt(i, 1);
			if (procedimento.getCoProcedimento().equals(proc)) {
				retorno = true;
				break;
			}
		}
		return retorno;
	}

	/**
	 * Same test over all rows without stopping early; an empty table gives false.
	 */
	public boolean seProcedimentoPrincipalSecundarioJaSelecionadoTable(
			String proc) {

		boolean retorno = false;
		SppsProcedimentoApac procedimento = null;
		DefaultTableModel model1 = (DefaultTableModel) cadastroAPACPanel
				.getTableProcedimento().getModel();
		if (cadastroAPACPanel.getTableProcedimento().getRowCount() >= 1) {
			for (int i = 0; i < cadastroAPACPanel.getTableProcedimento()
					.getRowCount(); i++) {
				procedimento = (SppsProcedimentoApac) model1.getValueAt(i, 1);
				if (procedimento.getCoProcedimento().equals(proc)) {
					retorno = true;
				}

			}
		} else {
			return retorno;
		}

		return retorno;
	}

	/**
	 * True only when the BO marks proc as both principal and secondary and row 0 holds the same
	 * code.
	 */
	public boolean seProcedimentoPrincipalSecundarioJaSelecionado(String proc) {

		ManterInternacaoBO bo = new ManterInternacaoBO();
		boolean retorno = false;
		if (bo.seProcedimentoApacPrincipalSecundario(proc)) {
			SppsProcedimentoApac procedimento = null;
			if (cadastroAPACPanel.getTableProcedimento().getRowCount() > 0) {

				DefaultTableModel model1 = (DefaultTableModel) cadastroAPACPanel
						.getTableProcedimento().getModel();
				procedimento = (SppsProcedimentoApac) model1.getValueAt(0, 1);

				if (procedimento.getCoProcedimento().equals(proc)) {
					retorno = true;

				}
			}
		}
		return retorno;
	}

	/**
	 * Does nothing without a selected row.
	 */
	public void btnExcluirProcedimento() {
		int row = cadastroAPACPanel.getTableProcedimento().getSelectedRow();
		if (row < 0) {
			return;
		}
		excluirProcedimento(row);
	}

	/**
	 * Row 0 is the principal, so deleting it asks for confirmation and then clears the whole table
	 * and the principal, quantity and CID fields. Other rows are removed alone, and the remaining
	 * column-0 numbers are not renumbered; 1, 2, 3 minus the middle row shows 1, 3.
	 */
	private void excluirProcedimento(int row) {
		DefaultTableModel model = (DefaultTableModel) cadastroAPACPanel
				.getTableProcedimento().getModel();
		if (row == 0) {
			String[] options = { "Sim", "Não" };
			// The options are given explicitly, so "Sim" is index 0 and returns YES_OPTION.
			int ret = JOptionPane
					.showOptionDialog(
							null,
							"Exclusão do procedimento principal remove todos os procedimentos secundários \n"
									+ "bem como as informações relacionadas.\n\n Deseja prosseguir com a exclusão",
							"Exclusão de Procedimento",
							JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE, null, options,
							options[0]);
			if (ret == JOptionPane.YES_OPTION) {
				cadastroAPACPanel.limpaTable();
				limparCamposAbaAcoesRealizadas();
				cadastroAPACPanel.getTxtProcedimentoPrincipal().setText("");
				cadastroAPACPanel.getTxtQtaRealizado().setText("");
				cadastroAPACPanel.getTxtCIDPrincipal().setText("");
				cadastroAPACPanel.getTxtCIDSecundario().setText("");
			}
		} else {
			model.removeRow(row);
			limparCamposAbaAcoesRealizadas();
		}
	}

	public void btnExcluirProcedimentoPrincipal() {
		excluirProcedimento(0);
	}

	/**
	 * Lists solicitant professionals with name, CNS and the PessoaVO itself, shown by CPF, in
	 * column 2; the observer copies the chosen CNS and trimmed name into the two given fields.
	 */
	public void btnEscolheProfissional(final JTextField cns, final JTextField nome) {
		CadastroAIHBO bo = new CadastroAIHBO();
		List<PessoaVO> profissionais = bo.listaProfissionaisSolicitante();
		Object[][] valores = new Object[profissionais.size()][3];
		for (int j = 0; j < profissionais.size(); j++) {
			valores[j][0] = profissionais.get(j).getNomePessoa().trim();
			valores[j][1] = profissionais.get(j).getNumeroCns();
			profissionais.get(j).setTipo(PessoaVO.TIPO_TOSTRING.TP_CPF);
			valores[j][2] = profissionais.get(j);
		}

		final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl
				.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
		// The picker is parented to this panel and gets a detail handler for professionals.
		helper.setParent(cadastroAPACPanel);
		helper.setValoresColunas(valores, new String[] { "Nome do profissional",
				"CNS", "CPF" }, ListSelectionModel.SINGLE_SELECTION, true, new DetalhaProfissional(),
				"Profissional Solicitante");
		if (helper.countObservers() > 0) {
			helper.deleteObservers();
		}
		helper.addObserver(new Observer() {
			public void update(Observable o, Object arg) {
				JTable tabelaExibicao = helper.getTable();
				int row = tabelaExibicao.getSelectedRow();
				if (row >= 0) {
					PessoaVO profissional = (PessoaVO) tabelaExibicao
							.getValueAt(row, 2);
					if (profissional != null) {
						cns.setText(profissional.getNumeroCns());
						nome.setText(profissional.getNomePessoa().trim());
					}
				}
			}
		});
		helper.show();
	}

	/**
	 * Lists initial-type authorizations with their principal procedure and loads the chosen one
	 * into the form through setAPAC.
	 */
	public void btnApacAtenrior() {
		final CadastroAPACBO boApac = new CadastroAPACBO();
		SppsProducaoApac[] apacs = null;
		try {
			apacs = boApac.consultaAPACTipoInicial();
		} catch (BusinessException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia()
					.getMainForm(), e.getMessage(), "Erro",
					JOptionPane.ERROR_MESSAGE);
			return;
		}
		
		Object[][] valores = new Object[apacs.length][3];
		for (int j = 0; j < apacs.length; j++) {
			valores[j][0] = apacs[j].getNuApac();
			try {
				// A failure here stops the loop, so that row has no procedure and later rows stay
				// empty.
				valores[j][1] = boApac
						.getCdProcedimentoPrincipalByIdAtendimento(apacs[j]
								.getIdAtendimento());
			} catch (BusinessException e) {
				break;
			}
		}

		final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl
				.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
		helper.setValoresColunas(valores, new String[] { "Autorização",
				"Procedimento" }, ListSelectionModel.SINGLE_SELECTION, null, null, "Autorização Anterior");
		if (helper.countObservers() > 0) {
			helper.deleteObservers();
		}
		helper.addObserver(new Observer() {
			public void update(Observable o, Object arg) {
				int row = helper.getTable().getSelectedRow();
				if (row >= 0) {
					System.out.println(helper.getTable().getValueAt(row, 0));
					System.out.println(helper.getTable().getValueAt(row, 1));

					SppsProducaoApacDao dao = new SppsProducaoApacDao();

					try {
						// Loads by number and takes the first match. A DaoException is shown and
						// nothing is loaded.
						SppsProducaoApac[] apacs = dao
								.findWhereNuApacEquals(helper.getTable()
										.getValueAt(row, 0) + "");

						if (apacs != null && apacs.length > 0) {
							setAPAC(apacs[0]);
						}
					} catch (DaoException e) {
						JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia()
								.getMainForm(), e.getMessage(), "Erro",
								JOptionPane.ERROR_MESSAGE);
					}

				}
			}
		});
		helper.show();
	}

	/**
	 * Empty or zero quantity becomes "1"; " " and "0" both give "1". Non-numeric text makes
	 * parseInt throw.
	 */
	public void validaQuantidade() {
		if (cadastroAPACPanel.getTxtQtaRealizado().getText().trim().equals("")
				|| Integer.parseInt(cadastroAPACPanel.getTxtQtaRealizado()
						.getText().trim()) == 0) {
			cadastroAPACPanel.getTxtQtaRealizado().setText("1");
		}
	}

	/**
	 * On leaving the CBO field, checks the CBO against the executant's CBOs when a CNS is filled,
	 * or only that the CBO exists when it is not. A miss clears the field and returns focus; a hit
	 * rewrites it as "code - name".
	 */
	public void verificaCboRealizado(FocusEvent e) {
		JTextField txt = (JTextField) e.getSource();
		String cbo = txt.getText();
		if (cbo.length() == 0) {
			return;
		}
		ManterInternacaoBO bo = new ManterInternacaoBO();

		try {
			String cns = cadastroAPACPanel.getTxtCNSProfExecutante().getText();
			cns = cns.replaceAll("\\.|-", "").trim();
			if (!cns.equals("") && !cns.isEmpty()) {
				int pos = cbo.indexOf("-");
				if (pos >= 0) {
					cbo = cbo.substring(0, pos).trim();
				}
				SigtapOcupacao dto = bo.getCboByCns(cns, cbo);
				if (dto == null) {
					JOptionPane.showMessageDialog(null,
							"CBO não cadastrado para este profissional.");
					cbo = null;
					txt.setText("");
					txt.requestFocus();
				} else {
					cbo = dto.getCoOcupacao() + " - " + dto.getNoOcupacao();
					txt.setText(cbo);
				}
			} else {
				int pos = cbo.indexOf("-");
				if (pos >= 0) {
					cbo = cbo.substring(0, pos).trim();
				}
				SigtapOcupacao dto = bo.buscaOcupacao(cbo);
				if (dto == null) {
					JOptionPane.showMessageDialog(null,
							"CBO não cadastrado para este profissional.");
					cbo = null;
					txt.setText("");
					txt.requestFocus();
				} else {
					cbo = dto.getCoOcupacao() + " - " + dto.getNoOcupacao();
					txt.setText(cbo);
				}
			}
		} catch (BusinessException ex) {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia()
					.getMainForm(), ex.getMessage());
		}
	}

	/**
	 * When a table row is selected, loads it into the realized-procedure fields and enters update
	 * mode so the include button replaces that row. Adjusting events, empty selections and any
	 * event while isSetValue is set are ignored.
	 */
	public void tableChanged(ListSelectionEvent e) {
		ListSelectionModel lsm = (ListSelectionModel) e.getSource();
		if (isSetValue)
			return;
		if (e.getValueIsAdjusting())
			return;
		if (lsm.isSelectionEmpty()) {
			return;
		} else {
			int minIndex = lsm.getMinSelectionIndex();
			int maxIndex = lsm.getMaxSelectionIndex();
			for (int i = minIndex; i <= maxIndex; i++) {
				if (lsm.isSelectedIndex(i)) {
					if (i >= 0) {
						// Clearing first also turns update mode off; it is turned back on below
						// for the loaded row.
						limparCamposAbaAcoesRealizadas();

						DefaultTableModel model = (DefaultTableModel) cadastroAPACPanel
								.getTableProcedimento().getModel();

						SppsProcedimentoApac dto = (SppsProcedimentoApac) model
								.getValueAt(i, 1);

						String cbo = (String) model.getValueAt(i, 3);

						// Column 4 may hold text or a number; text is parsed to an int, which
						// throws on non-numeric content.
						if (model.getValueAt(i, 4) instanceof String) {
							String qtdStr = (String) model.getValueAt(i, 4);
							int qtd = Integer.parseInt(qtdStr);
							cadastroAPACPanel.getTxtQtaRealizado().setText(
									qtd + "");
						} else {
							cadastroAPACPanel.getTxtQtaRealizado().setText(
									model.getValueAt(i, 4) + "");
						}
						String cns = (String) model.getValueAt(i, 8);
						String proc = dto.getCoProcedimento();
						cadastroAPACPanel.getTxtProcedimentoRealizado()
								.setText(proc);
						cadastroAPACPanel.getTxtCBORealizado().setText(cbo);
						cadastroAPACPanel.getTxtEquipe().setText(
								getEquipe(dto.getCoEquipeArea(),
										dto.getCoEquipeSeq()));
						cadastroAPACPanel.getTxtCNSProfExecutante().setText(
								cns);
						// Dots are removed before the name lookup; a null CNS gives empty text and
						// no lookup.
						cns = (cns != null) ? cns.replaceAll("\\.", "") : "";
						if (!cns.trim().equals("")) {
							cadastroAPACPanel.getTxtNomeProfExecutante()
									.setText(getNomeByCns(cns));
						}
						if (dto.getCoCidPrincipal() != null) {
							cadastroAPACPanel
									.getTxtCIDPrincipalProcedimento().setText(
											buscaNoCid(dto.getCoCidPrincipal()));
						}
						if (dto.getCoCidSecundario() != null) {
							cadastroAPACPanel
									.getTxtCIDSecundarioProcedimento()
									.setText(
											buscaNoCid(dto.getCoCidSecundario()));
						}

						// No matching code leaves the service or classification combo as it was.
						setServico(dto.getCoServico());
						setClassificacao(dto.getCoClassificacao());
					}
					isUpdateProcedimento = true;
					habilitaProcRealizado();
				}
			}
		}
	}

	private String getEquipe(String area, String seq) {
		CadastroAPACBO bo = new CadastroAPACBO();

		return "";
	}

	/**
	 * In update mode the procedure code and its picker are locked, so an edited row keeps its
	 * procedure.
	 */
	private void habilitaProcRealizado() {
		cadastroAPACPanel.getTxtProcedimentoRealizado().setEditable(
				!isUpdateProcedimento);
		cadastroAPACPanel.getBtnProcediemtnoRealizado().setEnabled(
				!isUpdateProcedimento);
	}

	/**
	 * Selects the first service whose code equals id; items with a null code, such as the blank
	 * first item, are skipped.
	 */
	private void setServico(String id) {
		DefaultComboBoxModel model = (DefaultComboBoxModel) cadastroAPACPanel
				.getCmbServico().getModel();
		for (int i = 0; i < model.getSize(); i++) {
			SigtapServico servico = (SigtapServico) model.getElementAt(i);
			if (servico != null && servico.getCoServico() != null
					&& servico.getCoServico().equals(id)) {
				cadastroAPACPanel.getCmbServico().setSelectedIndex(i);
				break;
			}
		}
	}

	/**
	 * Same match on the classification code, within the classifications currently loaded.
	 */
	private void setClassificacao(String id) {
		DefaultComboBoxModel model = (DefaultComboBoxModel) cadastroAPACPanel
				.getCmbClassificacao().getModel();
		for (int i = 0; i < model.getSize(); i++) {
			SigtapServicoClassificacao servClass = (SigtapServicoClassificacao) model
					.getElementAt(i);
			if (servClass != null
					&& servClass.getCoClassificacao() != null
					&& servClass.getCoClassificacao().equals(id)) {
				cadastroAPACPanel.getCmbClassificacao().setSelectedIndex(i);
				break;
			}
		}
	}

	/**
	 * A DaoException is logged and gives empty text.
	 */
	private String getNomeByCns(String cns) {
		String ret = "";
		try {
			ret = (new ApacBO()).getNomeProfByCns(cns);
		} catch (DaoException e) {
			Logger.erro(e.getMessage());
		}
		return ret;
	}

	/**
	 * Registers the forms linked to the realized procedure, then opens their tabs.
	 */
	public void buscaDadosComplementares() {
		String proc = getProcRealizado();
		addDadosComplementares(proc);
		abreDadosComplementares();
	}

	/**
	 * Adds one entry per form name linked to the procedure, each starting as not shown. A key
	 * already listed for the same procedure is not added again.
	 */
	public void addDadosComplementares(String proc) {
		CadastroAPACBO bo = new CadastroAPACBO();
		SgasFormularioProcedimento[] form = bo
				.getHelperDadosComplementares(proc);

		if (form != null) {
			for (SgasFormularioProcedimento f : form) {
				String key = f.getNoFormulario();
				if (hasDadoComplementar(proc, key)) {
					continue;
				}
				lstDadosComplementares.add(new DadosComplemetaresKey(proc,
						key, false));
			}
		}
	}

	/**
	 * Matches on both the procedure code and the form key.
	 */
	private boolean hasDadoComplementar(String proc, String key) {
		for (DadosComplemetaresKey k : lstDadosComplementares) {
			if (proc.equals(k.getProc()) && k.getKey().equals(key)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * With entries listed, opens tabs not yet shown for procedures still in the form and removes
	 * the tab of any whose procedure is gone; removed entries stay in the list. With no entries,
	 * gathers them from every table row and calls itself once, and that call takes the first
	 * branch.
	 */
	private void abreDadosComplementares() {
		if (lstDadosComplementares.size() > 0) {
			for (DadosComplemetaresKey key : lstDadosComplementares) {
				/**
				 * REMOVE O DADO COMPLEMENTAR SE TIVER REMOVIDO A ACAO
				 */
				if (hasProcNoCadastro(key)) {
					if (!key.getIsShow()) {
						abreDadosComplementares(key);
					}
				} else {
					removeDadoComplementar(key);
				}
			}
			return;
		}
		int qtd = cadastroAPACPanel.getTableProcedimento().getRowCount();
		for (int i = 0; i < qtd; i++) {
			SppsProcedimentoApac p = (SppsProcedimentoApac) cadastroAPACPanel
					.getTableProcedimento().getValueAt(i, 1);
			String proc = p.getCoProcedimento();
			addDadosComplementares(proc);
		}
		if (lstDadosComplementares.size() > 0) {
			abreDadosComplementares();
		}
	}

	/**
	 * Opens one supplementary tab: the caption comes from words in the key, the helper is filled
	 * from the current record and its panel is added to the inner tabs. Keys containing "sisaih"
	 * return at once without a tab and stay unshown.
	 */
	private void abreDadosComplementares(DadosComplemetaresKey comp) {
		String caption = "Complementar";
		String key = comp.getKey();
		if (key.indexOf("sisaih") >= 0) {
			return;
		} else if (key.indexOf("Bariatrica") >= 0) {
			caption += " - Bariatrica";
		} else if (key.indexOf("Radioterapia") >= 0) {
			caption += " - Radioterapia";
		} else if (key.indexOf("Quimioterapia") >= 0) {
			caption += " - Quimioterapia";
		} else if (key.indexOf("Nefrologia") >= 0) {
			caption += " - Nefrologia";
		} else if (key.indexOf("Medicamento") >= 0) {
			// Checked after "Nefrologia", so it catches keys spelled without the final a; a
			// prosthesis key keeps the plain caption.
			caption += " - Medicamento";
		} else if (key.indexOf("Nefrologi") >= 0) {
			caption += " - Nefrologia";
		}

		Helper h = GUIControllerImpl.getInstancia().get(key);
		if (h instanceof IncluirProcedimentoBariatricaAPACHelper) {
			populaBariatrica(h, comp);
		} else if (h instanceof IncluirProcedimentoRadioterapiaAPACHelper) {
			populaRadioterapia(h, comp);
		} else if (h instanceof IncluirProcedimentoQuimioterapiaAPACHelper) {
			populaQuimioterapia(h, comp);
		} else if (h instanceof IncluirProcedimentoNefrologicaAPACHelper) {
			populaNefrologia(h, comp);
		} else if (h instanceof IncluirProcedimentoMedicamentosAPACHelper) {
			populaMedicamento(h, comp);
		} else if (h instanceof IncluirProcedimentoProteseMamaHelperImpl) {
			((IncluirProcedimentoProteseMamaHelperImpl) h).popula(sppsProducaoApac);
		}

		// Marked as shown so later calls do not add the same tab twice.
		comp.setIsShow(true);
		cadastroAPACPanel.getTabbledDentroPanel().addTab(caption,
				h.getMainPanel());
		if (cadastroAPACPanel.getTabbledDentroPanel().getTabRunCount() > 0) {
			// Selects index 1, the tab after the first.
			cadastroAPACPanel.getTabbledDentroPanel().setSelectedIndex(1);
		}
	}

	/**
	 * Selects the first inner tab and focuses the quantity field when there is any tab; always
	 * returns true.
	 */
	public boolean tabPanelDentro() {
		int qtd = (cadastroAPACPanel.getTabbledDentroPanel().getTabCount());
		if (qtd > 0) {
			cadastroAPACPanel.getTabbledDentroPanel().setSelectedIndex(0);
			cadastroAPACPanel.getTxtQtaRealizado().requestFocus();
		}
		return true;
	}

	/**
	 * Index of the inner tab last selected by goToNextTab.
	 */
	int posTab = 0;
    /**
     * Cycles through the inner tabs; with 3 tabs posTab goes 0, 1, 2, then wraps to 0 and focuses
     * the quantity field. With one tab or none it stays at 0.
     */
    public boolean goToNextTab(){
    	int qtd = (cadastroAPACPanel.getTabbledDentroPanel().getTabCount());
		if (qtd > 1) {
			posTab ++;
			if(posTab < qtd){
				cadastroAPACPanel.getTabbledDentroPanel().setSelectedIndex(posTab);
			} else {
				posTab = 0;
				cadastroAPACPanel.getTabbledDentroPanel().setSelectedIndex(posTab);
				cadastroAPACPanel.getTxtQtaRealizado().requestFocus();
			}
		} else {
			posTab = 0;
			cadastroAPACPanel.getTabbledDentroPanel().setSelectedIndex(posTab);
			cadastroAPACPanel.getTxtQtaRealizado().requestFocus();
		}
    	
		return true;
    }

	/**
	 * Clears the helper's data and removes its panel from the inner tabs; the entry itself stays
	 * in the list.
	 */
	private void removeDadoComplementar(DadosComplemetaresKey key) {
		Helper h = GUIControllerImpl.getInstancia().get(key.getKey());
		h.limpa();
		cadastroAPACPanel.getTabbledDentroPanel().remove(h.getMainPanel());
	}

	/**
	 * Fills the medication form from the current record for the entry's procedure.
	 */
	private void populaMedicamento(Helper helper, DadosComplemetaresKey key) {
		IncluirProcedimentoMedicamentosAPACHelperImpl h = (IncluirProcedimentoMedicamentosAPACHelperImpl) helper;
		h.popula(sppsProducaoApac,key.getProc());
	}

	/**
	 * Fills the nephrology form from the current record for the entry's procedure.
	 */
	private void populaNefrologia(Helper helper, DadosComplemetaresKey key) {
		IncluirProcedimentoNefrologicaAPACHelperImpl h = (IncluirProcedimentoNefrologicaAPACHelperImpl) helper;
		h.popula(sppsProducaoApac,key.getProc());
	}

	/**
	 * Fills the chemotherapy form from the current record for the entry's procedure.
	 */
	private void populaQuimioterapia(Helper helper, DadosComplemetaresKey key) {
		IncluirProcedimentoQuimioterapiaAPACHelperImpl h = (IncluirProcedimentoQuimioterapiaAPACHelperImpl) helper;
		h.popula(sppsProducaoApac,key.getProc());
	}

	/**
	 * Fills the radiotherapy form from the current record for the entry's procedure.
	 */
	private void populaRadioterapia(Helper helper, DadosComplemetaresKey key) {
		IncluirProcedimentoRadioterapiaAPACHelperImpl h = (IncluirProcedimentoRadioterapiaAPACHelperImpl) helper;
		h.popula(sppsProducaoApac,key.getProc());
	}

	/**
	 * Fills the bariatric form from the current record for the entry's procedure.
	 */
	private void populaBariatrica(Helper helper, DadosComplemetaresKey key) {
		IncluirProcedimentoBariatricaAPACHelperImpl h = (IncluirProcedimentoBariatricaAPACHelperImpl) helper;
		h.popula(sppsProducaoApac,key.getProc());
	}

	/**
	 * True when the entry's procedure is the one in the realized field or appears in any table
	 * row.
	 */
	private boolean hasProcNoCadastro(DadosComplemetaresKey key) {
		String proc = getProcRealizado();
		if (proc.equals(key.getProc())) {
			return true;
		}
		int qtd = cadastroAPACPanel.getTableProcedimento().getRowCount();
		for (int i = 0; i < qtd; i++) {
			SppsProcedimentoApac p = (SppsProcedimentoApac) cadastroAPACPanel
					.getTableProcedimento().getValueAt(i, 1);
			if (p.getCoProcedimento().equals(key.getProc())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the trimmed text before the first dash; "0123456789 - Name" gives "0123456789".
	 */
	private String getProcRealizado() {
		String dado = cadastroAPACPanel.getTxtProcedimentoRealizado()
				.getText().trim();
		if (!dado.isEmpty()) {
			int pos = dado.indexOf("-");
			if (pos >= 0) {
				dado = dado.substring(0, pos).trim();
			}
		}
		return dado;
	}

	/**
	 * Validates the authorization number without dashes; an invalid one sets the status message,
	 * clears the field through setValue(null) and warns. Empty text is not checked.
	 */
	public void validaAPAC() {
		String apac = cadastroAPACPanel.getTxtNumeroAPAC().getText();
		if (apac != null) {
			apac = apac.replaceAll("-", "");
			if (apac.trim().length() > 0) {
				if (apac.equals("0000000000000")) {
					return;
				}
				if (!ValidationUtil.validaAPAC(apac)) {
					GUIControllerImpl.setStatus(ErrorMessageHelper
							.getInstance().getMessage("msg.aih.invalido"));
					JTextFieldAPAC txt = cadastroAPACPanel
							.getTxtNumeroAPAC();
					txt.setValue(null);
					JOptionPane.showMessageDialog(null,
							"Número da autorização inválido.");
				}
			}
		}

	}

	/**
	 * Prices the table only when a loaded record has procedures.
	 */
	public void valoraProc() {
		if (sppsProducaoApac == null) {
			return;
		}
		List<SppsProcedimentoApac> lst = sppsProducaoApac
				.getSppsProcedimentoApacList();
		if (lst.size() > 0) {
			calculaValorProcedimentosList();
		}
	}
	
	/**
	 * Sums the BO price of each table row and shows the total masked. The first BusinessException
	 * warns and stops, so only the rows before it count; rows priced 10.0 and 5.5 show 15.5.
	 */
	public void calculaValorProcedimentosList(){
		CadastroAPACBO boApac = new CadastroAPACBO();
		TableModel model = cadastroAPACPanel.getTableProcedimento().getModel();
		Double valorTotal = 0D;
		
		for (int i = 0; i < model.getRowCount(); i++) {
			SppsProcedimentoApac proc = (SppsProcedimentoApac) model.getValueAt(i, 1);
			try {
				valorTotal += boApac.realizarValoracaoProcApac(proc);
				continue;
			} catch (BusinessException e) {
				JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Problema ao calcular o valor do procedimento", JOptionPane.INFORMATION_MESSAGE);
				break;
			}
		}
		
		cadastroAPACPanel.getTxtValorPrevia().setText(ValidacaoUtil.getInstance().inserirMascaraValoracao(valorTotal) + "");	
	}

	/**
	 * Turns a typed code into "code - name" in the given field: the part before the dash is
	 * stripped of dots and dashes, and codes under 10 characters get one leading zero. Blank input
	 * passes null to the lookup, and no match leaves the text unchanged.
	 */
	public void buscaNoProcedimento(JTextField txt) {
		String proc = txt.getText();
		if (proc.length() == 0) {
			return;
		}
		ManterInternacaoBO bo = new ManterInternacaoBO();
		int pos = proc.indexOf('-');
		if (pos > 0) {
			proc = proc.substring(0, pos);
		}
		String codProc = null;
		if (!proc.replaceAll("\\.|-", "").trim().equals("")) {
			codProc = proc.replaceAll("\\.|-", "").trim();
		}

		ProcedimentoVO vo = bo.getProcedimentoDetalhado(codProc);
		if (vo != null) {
			if (vo.getCoProcedimento().length() < 10) {
				vo.setCoProcedimento("0" + vo.getCoProcedimento());
			}
			proc = vo.getCoProcedimento() + " - "
					+ vo.getNomeProcedimento();
			txt.setText(proc);
		}
	}

	/**
	 * Same lookup for the principal field, which also copies the result into the realized field
	 * and enables the include button.
	 */
	public void buscaNoProcedimento() {
		String proc = cadastroAPACPanel.getTxtProcedimentoPrincipal().getText();
		if (proc.length() == 0) {
			return;
		}
		ManterInternacaoBO bo = new ManterInternacaoBO();
		int pos = proc.indexOf('-');
		if (pos > 0) {
			proc = proc.substring(0, pos);
		}
		String codProc = null;
		if (!proc.replaceAll("\\.|-", "").trim().equals("")) {
			codProc = proc.replaceAll("\\.|-", "").trim();
		}

		ProcedimentoVO vo = bo.getProcedimentoDetalhado(codProc);
		if (vo != null) {
			if (vo.getCoProcedimento().length() < 10) {
				vo.setCoProcedimento("0" + vo.getCoProcedimento());
			}
			proc = vo.getCoProcedimento() + " - "
					+ vo.getNomeProcedimento();
			cadastroAPACPanel.getTxtProcedimentoPrincipal().setText(proc);
			cadastroAPACPanel.getTxtProcedimentoRealizado().setText(proc);
			cadastroAPACPanel.habilitaBtnInserirProcedimento();
		}

	}

	/**
	 * Returns "code - name" for a CID, looking it up by the part before the dash without dots;
	 * "A15.0 - x" looks up "A150". Empty input gives "", and a failed or empty lookup returns the
	 * uncleaned part before the dash.
	 */
	public String buscaNoCid(String cid) {
		if (cid.length() == 0) {
			return "";
		}
		CadastroAPACBO bo = new CadastroAPACBO();
		int pos = cid.indexOf('-');
		if (pos > 0) {
			cid = cid.substring(0, pos);
		}
		String codCid = "";
		if (!cid.replaceAll("\\.|-", "").trim().equals("")) {
			codCid = cid.replaceAll("\\.|-", "").trim();
		}

		SigtapCid vo = null;
		try {
			vo = bo.buscaCid(codCid);
		} catch (BusinessException e) {
			e.printStackTrace();
		}
		if (vo != null) {
			cid = vo.getCoCid() + " - " + vo.getNoCid();
		}
		return cid;
	}

	/**
	 * Clears every realized-procedure field, selects the blank service and leaves update mode.
	 */
	public void limparCamposAbaAcoesRealizadas() {
		cadastroAPACPanel.getTxtProcedimentoRealizado().setText("");
		cadastroAPACPanel.getTxtCBORealizado().setText("");
		cadastroAPACPanel.getTxtEquipe().setText("");
		cadastroAPACPanel.getCmbServico().setSelectedIndex(0);
		cadastroAPACPanel.getTxtQtaRealizado().setText("");
		cadastroAPACPanel.getTxtCNSProfExecutante().setText("");
		cadastroAPACPanel.getTxtNomeProfExecutante().setText("");
		cadastroAPACPanel.getTxtCIDPrincipalProcedimento().setText("");
		cadastroAPACPanel.getTxtCIDSecundarioProcedimento().setText("");
		cadastroAPACPanel.getBtnUpdate().setEnabled(false);
		cadastroAPACPanel.habilitaBtnExcluir();
		isUpdateProcedimento = false;
		habilitaProcRealizado();
	}

	/**
	 * Text of the selected exit reason, or null when there is none.
	 */
	public String recuperaMotivoSelecionado() {
		SgasSaidaPermanencia saidaPerm = (SgasSaidaPermanencia) cadastroAPACPanel
				.getCmbMotivoSaida().getSelectedItem();
		if (saidaPerm != null) {
			return saidaPerm.toString();
		}
		return null;
	}

	/**
	 * Moves the selected row up (ind -1) or down (ind 1) by rebuilding the table. Row 0 never
	 * moves, row 1 cannot move up over it and the last row cannot move down. Example down: rows P,
	 * A, B, C with A at 1 give P, B, A, C. Example up: B at 2 gives P, B, A, C.
	 */
	public void moveProcTo(int ind) {
		int row = cadastroAPACPanel.getTableProcedimento().getSelectedRow();
		if (row == 1 && ind == -1) {
			return;
		}
		if (row == cadastroAPACPanel.getTableProcedimento().getRowCount() - 1
				&& ind == 1) {
			return;
		}
		if (row > 0) {
			SppsProcedimentoApac procMove = (SppsProcedimentoApac) cadastroAPACPanel
					.getTableProcedimento().getValueAt(row, 1);

			int qtd = cadastroAPACPanel.getTableProcedimento().getRowCount();
			ArrayList<SppsProcedimentoApac> ls = new ArrayList<SppsProcedimentoApac>();
			for (int i = 0; i < qtd; i++) {
				SppsProcedimentoApac vo = (SppsProcedimentoApac) cadastroAPACPanel
						.getTableProcedimento().getValueAt(i, 1);
				ls.add(vo);
			}
			DefaultTableModel model = (DefaultTableModel) cadastroAPACPanel
					.getTableProcedimento().getModel();
			for (int i = 0; i < qtd; i++) {
				model.removeRow(qtd - (i + 1));
			}

			// salto picks the index where the moved row is placed: at row for a move down, one
			// before it for a move up.
			int salto = (ind > 0) ? 0 : -1;
			for (int i = 0; i < ls.size(); i++) {
				SppsProcedimentoApac vo = ls.get(i);
				if (i < row + salto) {
					addRowTabela(vo);
				} else if (i > row + salto) {
					addRowTabela(vo);
					if (procMove != null) {
						addRowTabela(procMove);
						procMove = null;
					}
				} else {
					if (salto < 0) {
						if (procMove != null) {
							addRowTabela(procMove);
							procMove = null;
							// Skips the moved row's own slot, since it was placed just before its
							// upper neighbour.
							i++;
						}
						addRowTabela(vo);
					}
				}
			}
			ListSelectionModel selectionModel = cadastroAPACPanel
					.getTableProcedimento().getSelectionModel();
			// Selects the moved row at its new index.
			selectionModel.setSelectionInterval(row + ind, row + ind);
		}
	}

	/**
	 * Row builder used when reordering. Columns 5 and 6 show the service and classification names
	 * looked up by code, and column 7 holds only the area, unlike addProcedimentoNaTabela. A
	 * DaoException still adds the row, with empty service and classification names.
	 */
	public void addRowTabela(SppsProcedimentoApac vo) {
		try {
			String cbo = null;
			cbo = vo.getCoCbo();
			// The procedure added as the first row, the principal, refreshes the principal
			// procedure field and quantity from itself.
			if (cadastroAPACPanel.getTableProcedimento().getRowCount() == 0) {
				cadastroAPACPanel.getTxtProcedimentoPrincipal().setText(
						vo.getCoProcedimento());
				buscaNoProcedimento();
				cadastroAPACPanel.getTxtQtaRealizado().setText(
						vo.getQtProcedimento() + "");
			}
			SigtapServicoDao servicoDao = new SigtapServicoDao();
			// The service name is looked up by service code, and the classification name by the
			// service and classification pair.
			SigtapServico servicoDto = servicoDao.findByPrimaryKey(vo
					.getCoServico());

			SigtapServicoClassificacaoDao classificacaoDao = new SigtapServicoClassificacaoDao();
			SigtapServicoClassificacao classificacaoDto = classificacaoDao.findByPrimaryKey(vo.getCoServico(), vo
					.getCoClassificacao());
			DefaultTableModel model = (DefaultTableModel) cadastroAPACPanel
					.getTableProcedimento().getModel();
			model.addRow(new Object[] { getNuOrdem(), vo, vo.getCoCidPrincipal(),
					cbo, vo.getQtProcedimento(),
					(servicoDto != null) ? servicoDto.getNoServico() : "",
					(classificacaoDto != null) ? classificacaoDto
							.getNoClassificacao() : "", vo.getCoEquipeArea(),
					vo.getNuCnsExecutante() });
		} catch (DaoException e) {
			e.printStackTrace();
			((DefaultTableModel) cadastroAPACPanel.getTableProcedimento()
					.getModel()).addRow(new Object[] { getNuOrdem(), vo,
					vo.getCoCidPrincipal(), vo.getCoCbo(),
					vo.getQtProcedimento(), "", "", vo.getCoEquipeArea(),
					vo.getNuCnsExecutante() });
		}
	}

	/**
	 * Fills the authorizer name from the person found by CNS without dots. When none is found, the
	 * authorizer CNS field is rewritten without dots; empty text does nothing after the lookup.
	 */
	public void buscaCNSAuto(String text) {
		CadastroAPACBO bo = new CadastroAPACBO();
		text = text.replaceAll("\\.", "");
		SgasPessoa vo = bo.findCNSPaciente(text);

		if (!text.trim().equals("")) {
			if (vo != null) {
				cadastroAPACPanel.getTxtNomeAuto().setText(vo.getNoPessoa());
			} else {
				String cns = cadastroAPACPanel.getTxtCNSAutorizador().getText();
				cns = cns.replaceAll("\\.", "").trim();
				if (cns.isEmpty()) {

				}
				cadastroAPACPanel.getTxtCNSAutorizador().setText(cns);
				SgasPessoa auto = new SgasPessoa();
				auto.setCns(cns);
				auto.setTpPessoa("PF");
			}
		}
	}

	/**
	 * Same lookup for the solicitant professional's name and CNS fields.
	 */
	public void buscaCNSResponsavel(String text) {
		CadastroAPACBO bo = new CadastroAPACBO();
		text = text.replaceAll("\\.", "");
		SgasPessoa vo = bo.findCNSPaciente(text);
		if (!text.trim().equals("")) {
			if (vo != null) {
				cadastroAPACPanel.getTxtNomeProfSolicitante().setText(
						vo.getNoPessoa());
			} else {
				String cns = cadastroAPACPanel.getTxtCNSProfSolicitante()
						.getText();
				cns = cns.replaceAll("\\.", "").trim();
				if (cns.isEmpty()) {
				}
				cadastroAPACPanel.getTxtCNSProfSolicitante().setText(cns);
				SgasPessoa resp = new SgasPessoa();
				resp.setCns(cns);
				resp.setTpPessoa("PF");
			}
		}
	}

	/**
	 * A CNS found fills the executant name; one not found warns, clears both fields and refocuses
	 * the CNS. Empty text clears the name.
	 */
	public void buscaCNSExecutante(String text) {
		ManterPacienteBO bo = new ManterPacienteBO();
		text = text.replaceAll("\\.", "");
		SgasPessoa vo = bo.findCNSPaciente(text);

		if (!text.trim().equals("")) {
			if (vo != null) {
				cadastroAPACPanel.getTxtNomeProfExecutante().setText(
						vo.getNoPessoa());
			} else {
				JOptionPane.showMessageDialog(null,
						"O CNS do profissional executante não pertence ao CNES.");
				cadastroAPACPanel.getTxtCNSProfExecutante().setText("");
				cadastroAPACPanel.getTxtNomeProfExecutante().setText("");
				cadastroAPACPanel.getTxtCNSProfExecutante().requestFocus();
			}
		} else {
			cadastroAPACPanel.getTxtNomeProfExecutante().setText("");
		}
	}

	/**
	 * True means rejected: the text without dots matched neither the definitive nor the
	 * provisional CNS check and a warning was shown. Null, empty or valid text gives false.
	 */
	public boolean validaCNS(String text) {
		boolean ret = false;
		if (text != null) {
			text = text.replaceAll("\\.", "");
			if (text.trim().length() > 0) {
				boolean hasCns = ValidationUtil.validaCns(text);
				boolean hasCnsProv = ValidationUtil.validaCnsProv(text);
				if (!hasCns && !hasCnsProv) {
					JOptionPane.showMessageDialog(null, ErrorMessageHelper
							.getInstance().getMessage("msg.cns.invalido"));
					ret = true;
				}
			}
		}
		return ret;
	}

	/**
	 * Loads a saved record into the form and keeps it as the current record, so the next save
	 * updates it and supplementary forms read from it. The procedures are added to whatever the
	 * table already holds, and the supplementary tabs are then opened.
	 */
	public void setAPAC(SppsProducaoApac apac) {
		this.sppsProducaoApac = apac;
		cadastroAPACPanel.getTxtNumeroAPAC().setText(apac.getNuApac());
		montaComboByValor(cadastroAPACPanel.getCmbTpAutorizacao(),
				apac.getTpApac());
		cadastroAPACPanel.getTxtDataInicioValidade().setText(
				ValidationUtil.dateToStr(apac.getDtInicioValidade()));
		cadastroAPACPanel.getTxtDataFimValidade().setText(
				ValidationUtil.dateToStr(apac.getDtFimValidade()));
		cadastroAPACPanel.getTxtCnesSolicitant().setText(
				apac.getCoCnesSolicitante());

		cadastroAPACPanel.getTxtCompetencia().setText(
				apac.getNuCompetenciaAtendimento());
		cadastroAPACPanel.getTxtProntuario().setText(apac.getNuProntuario());
		pacienteHelper.setPacienteApac(apac);
		// Mirrors getApac's pairing: the modality combo from coCaraterAtendimento and the caráter
		// combo from tpAtendimento.
		montaComboByValor(cadastroAPACPanel.getCmbModalidade(),
				apac.getCoCaraterAtendimento());
		cadastroAPACPanel.getTxtProcedimentoPrincipal().setText(
				getProcedimentoPrincipal(apac));
		montaComboByValor(cadastroAPACPanel.getCmbCaraterAtendimento(),
				apac.getTpAtendimento());
		cadastroAPACPanel.getTxtCIDPrincipal().setText(getCid(apac));
		cadastroAPACPanel.getTxtCIDSecundario().setText(getCidSec(apac));
		cadastroAPACPanel.getTxtCIDAssociado().setText(
				getCidAss(apac.getCoCidCausasAssociadas()));
		cadastroAPACPanel.getTxtCNSProfSolicitante().setText(
				apac.getNuCnsMedico());
		cadastroAPACPanel.getTxtNomeProfSolicitante().setText(apac.getNoMedico());
		cadastroAPACPanel.getTxtDataSolicitacao().setText(
				ValidationUtil.dateToStr(apac.getDtSolicitacao()));
		cadastroAPACPanel.getTxtCNSAutorizador().setText(
				apac.getNuCnsAutorizador());
		cadastroAPACPanel.getTxtNomeAuto().setText(
				apac.getNoProfissionalAutorizador());
		cadastroAPACPanel.getTxtDataAutorizacao().setText(
				ValidationUtil.dateToStr(apac.getDtAutorizacao()));
		montaComboByValor(cadastroAPACPanel.getCmbMotivoSaida(),
				apac.getCoSaidaPermanencia());
		cadastroAPACPanel.getTxtDataSaida().setText(
				ValidationUtil.dateToStr(apac.getDtSaidaPermanencia()));

		/**
		 * PREENCHENDO A TABELA
		 */
		List<SppsProcedimentoApac> lst = apac.getSppsProcedimentoApacList();
		if (lst != null && lst.size() > 0) {
			for (SppsProcedimentoApac proc : lst) {
				addProcedimentoNaTabela(proc);
			}
		}
		abreDadosComplementares();
	}

	/**
	 * Appends a row with the codes as stored. Column 7 joins seq then area, so seq "5678" and area
	 * "1234" show "56781234"; an area without a seq shows nothing.
	 */
	private void addProcedimentoNaTabela(SppsProcedimentoApac vo) {
		DefaultTableModel model = (DefaultTableModel) cadastroAPACPanel
				.getTableProcedimento().getModel();
		String equipe = "";
		if (vo.getCoEquipeSeq() != null) {
			equipe = vo.getCoEquipeSeq();
			if (vo.getCoEquipeArea() != null) {
				equipe += vo.getCoEquipeArea();
			}
		}

		model.addRow(new Object[] { getNuOrdem(), vo, vo.getCoCidPrincipal(),
				vo.getCoCbo(), vo.getQtProcedimento(), vo.getCoServico(),
				vo.getCoClassificacao(), equipe, vo.getNuCnsExecutante() });
	}

	/**
	 * Last row's column 0 plus one, or 1 for an empty table; rows numbered 1, 2, 5 give 6. Column
	 * 0 must hold an Integer.
	 */
	private int getNuOrdem() {
		int selec = cadastroAPACPanel.getTableProcedimento().getRowCount();
		selec--;
		int nuOrdemSelecionado = 1;
		if (selec < 0) {
			nuOrdemSelecionado = 1;
		} else {
			nuOrdemSelecionado = (Integer) cadastroAPACPanel
					.getTableProcedimento().getValueAt(selec, 0);
			nuOrdemSelecionado++;
		}
		return nuOrdemSelecionado;
	}

	/**
	 * Appends the CID name to the code; a failed lookup leaves only the code, and null or blank
	 * input gives "".
	 */
	private String getCidAss(String coCidCausasAssociadas) {
		String ret = "";
		if (coCidCausasAssociadas != null
				&& !coCidCausasAssociadas.trim().isEmpty()) {
			ret = coCidCausasAssociadas;
			try {
				CadastroAPACBO bo = new CadastroAPACBO();
				ret += " - " + bo.getNomeCid(ret);
			} catch (BusinessException e) {
				e.printStackTrace();
			}
		}

		return ret;
	}

	/**
	 * Taken from the first procedure of the list, the principal. A null secondary CID gives an
	 * empty text.
	 */
	private String getCidSec(SppsProducaoApac apac) {
		String ret = "";
		List<SppsProcedimentoApac> lst = apac.getSppsProcedimentoApacList();
		if (lst != null && lst.size() > 0) {
			SppsProcedimentoApac proc = lst.get(0);
			ret = (proc.getCoCidSecundario() != null) ? proc.getCoCidSecundario().trim() : "";
			try {
				CadastroAPACBO bo = new CadastroAPACBO();
				if (!ret.isEmpty()) {
					ret += " - " + bo.getNomeCid(ret);
				}
			} catch (BusinessException e) {
				e.printStackTrace();
			}
		}

		return ret;
	}

	/**
	 * Principal CID of the first procedure with its name; that CID must not be null, and a failed
	 * name lookup leaves only the code.
	 */
	private String getCid(SppsProducaoApac apac) {
		String ret = "";
		List<SppsProcedimentoApac> lst = apac.getSppsProcedimentoApacList();
		if (lst != null && lst.size() > 0) {
			SppsProcedimentoApac proc = lst.get(0);
			ret = proc.getCoCidPrincipal().trim();
			try {
				CadastroAPACBO bo = new CadastroAPACBO();
				if (!ret.isEmpty()) {
					ret += " - " + bo.getNomeCid(ret);
				}
			} catch (BusinessException e) {
				e.printStackTrace();
			}
		}

		return ret;
	}

	/**
	 * Code and name of the first procedure, the principal; a failed name lookup leaves only the
	 * code.
	 */
	private String getProcedimentoPrincipal(SppsProducaoApac apac) {
		String ret = "";
		List<SppsProcedimentoApac> lst = apac.getSppsProcedimentoApacList();
		if (lst != null && lst.size() > 0) {
			SppsProcedimentoApac proc = lst.get(0);
			ret = proc.getCoProcedimento();
			try {
				CadastroAPACBO bo = new CadastroAPACBO();
				ret += " - " + bo.getNomeProc(ret);
			} catch (BusinessException e) {
				e.printStackTrace();
			}
		}

		return ret;
	}

	/**
	 * Selects the first item whose first two characters, trimmed, equal the code; "1 - x" matches
	 * "1". No match selects index 0. Null items are skipped; every other item needs a toString of
	 * at least two characters, or substring throws.
	 */
	private void montaComboByValor(JComboBox cmb, String tpApac) {
		int ret = 0;
		int qtd = cmb.getItemCount();
		for (int i = 0; i < qtd; i++) {
			if (cmb.getItemAt(i) == null) {
				continue;
			}
			String val = cmb.getItemAt(i).toString();
			if (val.substring(0, 2).trim().equals(tpApac)) {
				ret = i;
				break;
			}
		}
		cmb.setSelectedIndex(ret);
	}

	/**
	 * Removes every supplementary tab, hides the frame and resets the helper state; show must have
	 * built the frame first.
	 */
	public void close() {
		for (DadosComplemetaresKey key : lstDadosComplementares) {
			removeDadoComplementar(key);
		}
		lstDadosComplementares.clear();
		jif.setVisible(false);
		limpa();
		isUpdateProcedimento = false;
		habilitaProcRealizado();
		sppsProducaoApac = null;
	}

	/**
	 * Lists the establishment's teams and writes the chosen one as area and seq joined, then " -
	 * name"; area "1234" and seq "5678" give "12345678 - Name", which btnIncluirProcedimento
	 * splits back after 4 characters. With no teams it only warns.
	 */
	public void btnEquipe() {
		try {
			final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl
					.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());

			CadastroAIHBO bo = new CadastroAIHBO();
			TbEquipe[] equipes = bo.getListaEquipe();
			if (equipes == null || equipes.length == 0) {
				JOptionPane.showMessageDialog(
						GUIControllerImpl.getInstancia().getMainForm(),
						"Nenhuma equipe cadastrada para este estabelecimento");
				return;
			}

			String[][] valores = new String[equipes.length][3];
			for (int i = 0; i < equipes.length; i++) {
				TbEquipe e = equipes[i];
				valores[i][0] = e.getCoArea().trim();
				valores[i][1] = e.getCoSeq().trim();
				valores[i][2] = e.getNoReferencia();
			}

			helper.setValoresColunas(valores, new String[] { "Area", "Seq",
					"Nome" }, ListSelectionModel.SINGLE_SELECTION, "Pesquisar CID Principal");
			if (helper.countObservers() > 0) {
				helper.deleteObservers();
			}
			helper.addObserver(new Observer() {
				public void update(Observable o, Object arg) {
					int row = helper.getTable().getSelectedRow();
					if (row > -1) {
						String valor = (String) helper.getTable().getValueAt(
								row, 0);
						valor += (String) helper.getTable().getValueAt(row, 1);
						String desc = (String) helper.getTable().getValueAt(
								row, 2);
						cadastroAPACPanel.getTxtEquipe().setText(
								valor + " - " + desc);
					}

				}
			});
			helper.show();
		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia()
					.getMainForm(), e.getMessage(), "Erro",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Writes "code - name" for a team code; a BusinessException warns and leaves the field
	 * unchanged.
	 */
	public void montaEquipe(String equipe) {
		BpaIBO bo = new BpaIBO();
		try {
			String nm = bo.getNomeEquipe(equipe);
			cadastroAPACPanel.getTxtEquipe().setText(equipe + " - " + nm);
		} catch (BusinessException e) {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia()
					.getMainForm(), e.getMessage(), "Erro inesperado",
					JOptionPane.ERROR_MESSAGE);
		}
	}
}
