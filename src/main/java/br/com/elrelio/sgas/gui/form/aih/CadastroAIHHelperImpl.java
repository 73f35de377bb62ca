/*
 * Runs the AIH registration screen. setAIH copies a stored SppsProducaoAih into the inherited
 * cadastroAIHPanel. The user then edits the header fields and a table of procedure rows, where
 * column 1 of each row holds its SppsAihProcedimento. btnGravarClick rebuilds the record through
 * getAih, inserts it with CadastroAIHBO, saves the complementary forms, registers the requesting
 * and authorizing professionals, and runs ConsistirAIHBO, listing any rule errors. Complementary
 * forms are tracked in lstDadosComplementares as procedure/form pairs and open as tabs, except the
 * team form, which takes over the executor panels while isEntradaDadoEquipe is true. show must run
 * before editing so the combos and release-request list are filled, and getPacienteHelper must run
 * before getAih or close.
 */
package br.com.elrelio.sgas.gui.form.aih;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.aih.CadastroAIHBO;
import br.com.elrelio.sgas.business.aih.ConsistirAIHBO;
import br.com.elrelio.sgas.business.manterpaciente.ManterPacienteBO;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.business.util.ValidationUtil;
import br.com.elrelio.sgas.gui.componente.JTextFieldAIH;
import br.com.elrelio.sgas.gui.componente.JTextFieldCNPJ;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.controller.Helper;
import br.com.elrelio.sgas.gui.form.manutencao.IncluirPacienteHelper;
import br.com.elrelio.sgas.gui.form.manutencao.IncluirPacienteHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.CadastroAIHPanel;
import br.com.elrelio.sgas.gui.form.sisaih.InformacaoCirurgiaMultiplaHelper;
import br.com.elrelio.sgas.gui.form.sisaih.InformacaoEquipeHelper;
import br.com.elrelio.sgas.gui.form.sisaih.InformacaoEquipeHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.InformacaoLaqueaduraHelper;
import br.com.elrelio.sgas.gui.form.sisaih.InformacaoLaqueaduraHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.InformacaoNeuNatalHelper;
import br.com.elrelio.sgas.gui.form.sisaih.InformacaoNeuNatalHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.InformacaoOPMHelper;
import br.com.elrelio.sgas.gui.form.sisaih.InformacaoOPMHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.InformacaoPartoHelper;
import br.com.elrelio.sgas.gui.form.sisaih.InformacaoPartoHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.InformacaoRegistroCivilHelper;
import br.com.elrelio.sgas.gui.form.sisaih.InformacaoRegistroCivilHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.InformarcaoVasectomiaHelper;
import br.com.elrelio.sgas.gui.form.sisaih.InformarcaoVasectomiaHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanelHelper;
import br.com.elrelio.sgas.gui.form.sisaih.controller.DetalhaProfissional;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CaraterAtendimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CboVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CidVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnaerVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.DocumentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PacienteProntuarioVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ProcedimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.SaidaAtendimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.TipoAIHVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.TipoLeitoVO;
import br.com.elrelio.sgas.gui.form.util.FormWrapper;
import br.com.elrelio.sgas.model.dao.SgasPessoaDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapServicoClassificacaoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapServicoDao;
import br.com.elrelio.sgas.model.dto.SgasFormularioProcedimento;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.dto.SppsAihCausasExternas;
import br.com.elrelio.sgas.model.dto.SppsAihEsterilizacao;
import br.com.elrelio.sgas.model.dto.SppsAihOpm;
import br.com.elrelio.sgas.model.dto.SppsAihParto;
import br.com.elrelio.sgas.model.dto.SppsAihProcedimento;
import br.com.elrelio.sgas.model.dto.SppsAihRegistroCivil;
import br.com.elrelio.sgas.model.dto.SppsAihUtineo;
import br.com.elrelio.sgas.model.dto.SppsProducaoAih;
import br.com.elrelio.sgas.model.dto.SppsResultado;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapServico;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapServicoClassificacao;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ComponentEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

/**
 * Screen state lives in four places: the inherited panel, the record being edited, the list of
 * complementary entries and the team-panel flag. Methods read the panel fields back through small
 * parsers that cut "code - name" texts at the first hyphen.
 */
public class CadastroAIHHelperImpl extends CadastroAIHHelper {

	/**
	 * Patient sub-form helper, fetched lazily by getPacienteHelper under the key
	 * IncluirPacienteHelper name plus "7". focusEspeciais tolerates null here. close and getAih
	 * use it directly, so getPacienteHelper must have run before either of them.
	 */
	IncluirPacienteHelperImpl pacienteHelper;

	/**
	 * One entry per pair of procedure code and form name. addDadosComplementares blocks
	 * duplicates, each entry carries an isShow flag that keeps its tab from being added twice, and
	 * limpaDadosComplementares empties the list after removing every tab.
	 */
	List<DadosComplemetaresKey> lstDadosComplementares = new ArrayList<DadosComplemetaresKey>();

	/**
	 * Null while a new AIH is being typed. getAih creates a record with a null id when this is
	 * null, and reuses the loaded one otherwise, so saving a loaded AIH keeps its id.
	 * btnGravarClick and close reset it to null after they finish.
	 */
	SppsProducaoAih sppsProducaoAih = null;

	/**
	 * Net count of tabs opened during the last abreDadosComplementares pass: +1 for each tab
	 * opened and -1 for each entry dropped. Only a positive total moves the selection to tab 1.
	 */
	public int contTab = 0;

	/**
	 * True while the team form occupies panelConteudo in place of the executor and value panels.
	 * While it is set, other complementary forms are not added as tabs.
	 * remontaCadastroProcedimento and tratamentoEspecialEquipe clear it.
	 */
	private boolean isEntradaDadoEquipe;


	/**
	 * No FormWrapper is provided for this screen, so callers get null.
	 */
	public FormWrapper getFormWrapper() {
		return null;
	}

	public CadastroAIHHelperImpl() {

		// The panel fields are initialized before any of them is registered in the focus order
		// below.
		cadastroAIHPanel.initCampos();

		/**
		 * ordem do focus
		 */
		addFocusOrdem(cadastroAIHPanel.getNumeroAIH());
		// Fields are registered in the order the user walks the form. focusEspeciais overrides the
		// steps that cross the outer tabs, such as the issuing-body field leading back to the
		// patient CNS on tab 0.
		addFocusOrdem(cadastroAIHPanel.getCmbTipoAIH());
		addFocusOrdem(cadastroAIHPanel.getDataInternacao());
		addFocusOrdem(cadastroAIHPanel.getDataSaida());
		addFocusOrdem(cadastroAIHPanel.getProtuario());

		addFocusOrdem(cadastroAIHPanel.getTxtOrgaoEmissor());

		// From here to the CNAER field the fields sit on outer tab 1, which focusEspeciais selects
		// after the patient e-mail and leaves for tab 2 after the CNAER field.
		addFocusOrdem(cadastroAIHPanel.getTxtProcedimentoSolicitado());
		addFocusOrdem(cadastroAIHPanel.getCmbMudancaProcedimento());
		addFocusOrdem(cadastroAIHPanel.getTxtProcedimentoPrincipal());
		addFocusOrdem(cadastroAIHPanel.getCmbModalidade());
		addFocusOrdem(cadastroAIHPanel.getCmbTipoLeito());
		addFocusOrdem(cadastroAIHPanel.getCmbCaraterAtendimento());
		addFocusOrdem(cadastroAIHPanel.getTxtCidPrincipal());
		addFocusOrdem(cadastroAIHPanel.getTxtCidSecundario());
		addFocusOrdem(cadastroAIHPanel.getTxtCidCausaAssociada());
		addFocusOrdem(cadastroAIHPanel.getCmbSaidaPermanencia());
		addFocusOrdem(cadastroAIHPanel.getTxtCidCausaMorte());
		addFocusOrdem(cadastroAIHPanel.getTxtAIHAnterior());
		addFocusOrdem(cadastroAIHPanel.getTxtAIHPosterior());
		addFocusOrdem(cadastroAIHPanel.getTxtProfissionalSolicitante());
		addFocusOrdem(cadastroAIHPanel.getTxtNomeProfissionalSolicitante());
		addFocusOrdem(cadastroAIHPanel.getTxtProfissionalAutorizador());
		addFocusOrdem(cadastroAIHPanel.getTxtNomeProfissionalAutorizador());
		addFocusOrdem(cadastroAIHPanel.getTxtDataAutorizacao());
		addFocusOrdem(cadastroAIHPanel.getTxtCnpj());
		addFocusOrdem(cadastroAIHPanel.getTxtCBO());
		addFocusOrdem(cadastroAIHPanel.getCmbVinculoPrevidencia());
		addFocusOrdem(cadastroAIHPanel.getTxtCnaer());

		// Fields of a single procedure row. The insert and remove buttons end the registered
		// sequence.
		addFocusOrdem(cadastroAIHPanel.getTxtProcedimento());
		addFocusOrdem(cadastroAIHPanel.getTxtQuantidadeProcedimento());
		addFocusOrdem(cadastroAIHPanel.getTxtCompetencia());

		addFocusOrdem(cadastroAIHPanel.getCmbServico());
		addFocusOrdem(cadastroAIHPanel.getCmbClassificacao());

		addFocusOrdem(cadastroAIHPanel.getTxtCnsProfissonalExecutante());
		addFocusOrdem(cadastroAIHPanel.getTxtNomeProfissionalExecutante());
		addFocusOrdem(cadastroAIHPanel.getTxtCboProfissionalExecutante());
		addFocusOrdem(cadastroAIHPanel.getTxtCnesProfissionalExecutante());

		// Executor document type and number. focusEspeciais sends focus from this combo straight
		// to the value-calculation document field and from there to the insert button.
		addFocusOrdem(cadastroAIHPanel.getCmbTipoDocumentoExecutor());
		addFocusOrdem(cadastroAIHPanel.getTxtNumDocProfExecutante());

		addFocusOrdem(cadastroAIHPanel.getTxtCnesApurar());
		addFocusOrdem(cadastroAIHPanel.getTxtCNPJApurar());
		addFocusOrdem(cadastroAIHPanel.getTxtCPFApurar());
		addFocusOrdem(cadastroAIHPanel.getTxtCNSApurar());

		addFocusOrdem(cadastroAIHPanel.getBtnInserirProcedimento());
		addFocusOrdem(cadastroAIHPanel.getBtnRetirarProcedimento());
	}

	/**
	 * sobreposiçao de focus especiais
	 */
	public boolean focusEspeciais(Component cmp) {
		// Returns true only in branches that request focus themselves; any other component,
		// including the change-of-procedure combo at an index other than 1, gets false.
		if (pacienteHelper != null
				&& cmp == pacienteHelper.getIncluirPacientePanel().getTxtEmail()) {
			cadastroAIHPanel.getTabbedTabFora().setSelectedIndex(1);
			cadastroAIHPanel.getTxtProcedimentoSolicitado().requestFocus();
			return true;
		} else if (cmp == cadastroAIHPanel.getTxtOrgaoEmissor()) {
			cadastroAIHPanel.getTabbedTabFora().setSelectedIndex(0);
			if (pacienteHelper != null) {
				pacienteHelper.getIncluirPacientePanel().getTxtCNS().requestFocus();
			}
			return true;
		} else if (cmp == cadastroAIHPanel.getCmbMudancaProcedimento()) {
			// Index 1 is the "changed" choice, read back from stored value 1 by
			// getMudancaProc(aih). Only then does focus go to the main procedure field.
			if (cadastroAIHPanel.getCmbMudancaProcedimento().getSelectedIndex() == 1) {
			cadastroAIHPanel.getTxtProcedimentoPrincipal().requestFocus();
				return true;
			}
		} else if (cmp == cadastroAIHPanel.getTxtCnaer()) {
			cadastroAIHPanel.getTabbedTabFora().setSelectedIndex(2);

			cadastroAIHPanel.getTxtProcedimento().requestFocus();
			return true;
		} else if (cmp == cadastroAIHPanel.getTxtProcedimentoPrincipal()) {
			cadastroAIHPanel.getCmbModalidade().requestFocus();
			return true;
		} else if (cmp == cadastroAIHPanel.getCmbTipoDocumentoExecutor()) {
			cadastroAIHPanel.getTxtFieldDocApurarValor().requestFocus();
			return true;
		} else if (cmp == cadastroAIHPanel.getTxtFieldDocApurarValor()) {
			cadastroAIHPanel.getBtnInserirProcedimento().requestFocus();
			return true;
		}
		else if (cmp == cadastroAIHPanel.getCmbClassificacao() && isEquipeAbertaCadastro()){
			InformacaoEquipeHelperImpl h = (InformacaoEquipeHelperImpl) GUIControllerImpl
					.getInstancia().get(InformacaoEquipeHelper.class.getName());
			h.requestFocus();
			return true;
		}

		return false;
	}

	/**
	 * carrega os campos a partir do bj
	 *
	 * @param aih
	 */
	public void setAIH(SppsProducaoAih aih) {
		// Kept so a later save updates this record instead of creating one, and so the populate
		// methods can read its id when complementary tabs open.
		this.sppsProducaoAih = aih;

		// The patient helper under the same key as pacienteHelper receives the record and fills
		// the patient fields from it.
		IncluirPacienteHelperImpl helperPaciente = (IncluirPacienteHelperImpl) GUIController
				.getInstancia().get(
						IncluirPacienteHelper.class.getName() + "7");
		helperPaciente.setPacienteAih(aih);

		cadastroAIHPanel.getNumeroAIH().setText(aih.getNuAih());
		cadastroAIHPanel.getProtuario().setText(aih.getNuProntuario());
		cadastroAIHPanel.getDataInternacao().setText(ValidationUtil.dateToStr(aih.getDtInternacao()));
		cadastroAIHPanel.getDataSaida().setText(ValidationUtil.dateToStr(aih.getDtSaida()));
		cadastroAIHPanel.getTxtOrgaoEmissor().setText(aih.getNuOrgaoEmissorAih());
		cadastroAIHPanel.getTxtProcedimentoSolicitado().setText(getProcedimento(aih.getCoProcedimentoSolicitado()));
		// With no performed procedure stored, the main procedure field repeats the requested
		// procedure text, already formatted as "code - name".
		if(aih.getCoProcedimentoRealizado().isEmpty()){
			cadastroAIHPanel.getTxtProcedimentoPrincipal().setText(cadastroAIHPanel.getTxtProcedimentoSolicitado().getText());
		}
		else{
			cadastroAIHPanel.getTxtProcedimentoPrincipal().setText(getProcedimento(aih.getCoProcedimentoRealizado()));
		}
		// Each combo index is found by matching the stored code against the items, with index 0 as
		// the fallback whenever nothing matches.
		cadastroAIHPanel.getCmbTipoLeito().setSelectedIndex(getIndexLeito(aih.getTpEspecialidadeAih()));
		cadastroAIHPanel.getTxtCidPrincipal().setText(getCid(aih.getCoCidPrincipal()));
		cadastroAIHPanel.getTxtCidCausaAssociada().setText(getCid(aih.getCoCidCausaComplementar()));
		cadastroAIHPanel.getTxtCidSecundario().setText(getCid(aih.getCoCidSecundario()));
		cadastroAIHPanel.getTxtCidCausaMorte().setText(getCid(aih.getCoCidObito()));
		cadastroAIHPanel.getCmbSaidaPermanencia().setSelectedIndex(montaSaidaPermanencia(aih));
		cadastroAIHPanel.getTxtAIHAnterior().setText(aih.getNuAihAnterior());
		cadastroAIHPanel.getCmbMudancaProcedimento().setSelectedIndex(getMudancaProc(aih));
		cadastroAIHPanel.getCmbModalidade().setSelectedIndex(getModalidade(aih));
		cadastroAIHPanel.getCmbCaraterAtendimento().setSelectedIndex(getCaraterAtendimento(aih));
		cadastroAIHPanel.getTxtAIHPosterior().setText(aih.getNuAihPosterior());
		// getProficionalByCns returns the CNS with its dots removed and, as a side effect, writes
		// the professional's name into the matching name field.
		cadastroAIHPanel.getTxtProfissionalSolicitante().setText(
				getProficionalByCns(aih.getNuDocumentoMedicoSolic(),
						cadastroAIHPanel.getTxtNomeProfissionalSolicitante()));
		cadastroAIHPanel.getTxtProfissionalAutorizador().setText(
				getProficionalByCns(aih.getNuDocumentoMedicoAuto(),
						cadastroAIHPanel.getTxtNomeProfissionalAutorizador()));
		cadastroAIHPanel.getCmbTipoAIH().setSelectedIndex(getTpAihIndex(aih.getTpAih()));
		cadastroAIHPanel.getTxtDataAutorizacao().setText(ValidationUtil.dateToStr(aih.getDtAutorizacao()));

		// Moves the stored release requests from the origin list to the destination list. The
		// origin list was filled by show.
		montaSolicitacaoLiberacao(aih);

		SppsAihCausasExternas causas = aih.getCausasExternas();
		// External causes are loaded only when the causes object exists and its attendance id is
		// zero or more; otherwise the cause fields keep what limparCampos left.
		if (causas != null && causas.getIdAtendimentoAih() >= 0) {
			cadastroAIHPanel.getTxtCnpj().setText(causas.getNuCnpjEmpregador());
			cadastroAIHPanel.getTxtCBO().setText(getCbo(causas.getCoOcupacao()));
			cadastroAIHPanel.getCmbVinculoPrevidencia().setSelectedIndex(getVinculoPrevidencia(causas));
			cadastroAIHPanel.getTxtCnaer().setText(""+causas.getCoCnaer());
		}

		// procedimentos
		((DefaultTableModel) cadastroAIHPanel.getTblProcedimentoRealizado().getModel()).setRowCount(0);

		// Each stored procedure is added in list order. insereLinhaTabelaProcedimentosAdicionados
		// renumbers nuOrdemProcedimento from the table position, so the rows end up numbered 1, 2,
		// 3… in that order.
		List<SppsAihProcedimento> lst = aih.getSppsAihProcedimentoList();

		for (SppsAihProcedimento proc : lst) {
			insereLinhaTabelaProcedimentosAdicionados(proc);
		}

		lst.size();

		// False keeps team entries closed while loading, so the team form does not take over the
		// executor panels of a saved record. With an empty list, the entries are built from the
		// table rows just added.
		abreDadosComplementares(false);

		// Both tab panes return to their first tab after loading.
		cadastroAIHPanel.getTabbedTabFora().setSelectedIndex(0);
		cadastroAIHPanel.getTabbedTab().setSelectedIndex(0);
	}

	/**
	 * The stored code and each item code are compared as integers, so a stored "03" matches an
	 * item coded "3". Blank or non-numeric input returns 0, and so does a code that no item has.
	 */
	private int getIndexLeito(String nuLeito) {
		int nu = 0;
		try {
			nu = Integer.parseInt(nuLeito.trim());
		}
		catch (Exception e) {
			return 0;
		}
		int qtd = cadastroAIHPanel.getCmbTipoLeito().getItemCount();
		for (int i = 0; i < qtd; i++) {
			TipoLeitoVO vo = (TipoLeitoVO) cadastroAIHPanel.getCmbTipoLeito().getItemAt(i);
			int val = Integer.parseInt(vo.getCodigoTipoLeito());
			if (val == nu) {
				return i;
			}
		}
		return 0;
	}

	/**
	 * Plain string match against each item's type code; with no match the first item, index 0, is
	 * used.
	 */
	private int getTpAihIndex(String tpAih) {
		int ret = 0;
		int qtd = cadastroAIHPanel.getCmbTipoAIH().getItemCount();
		for (int i = 0; i < qtd; i++) {
			TipoAIHVO vo = (TipoAIHVO) cadastroAIHPanel.getCmbTipoAIH().getItemAt(i);
			if (vo.getCodigoTipo().equals(tpAih)) {
				ret = i;
				break;
			}
		}
		return ret;
	}

	private void montaSolicitacaoLiberacao(SppsProducaoAih aih) {
		String cd = aih.getCoSolicitacaoLiberacao();
		// Null or zero means no release requests, and the lists stay as show left them.
		if (cd == null || Integer.parseInt(cd)==0) {
			return;
		}
		DefaultListModel modelOrigem = (DefaultListModel) cadastroAIHPanel.getLstSolicLigeracaoOrigem().getModel();
		DefaultListModel modelDestino = (DefaultListModel) cadastroAIHPanel.getLstSolicLigeracaoDestino().getModel();
		modelDestino.removeAllElements();

		CadastroAIHBO bo = new CadastroAIHBO();
		try {
			// The business object turns the combined code into space-separated two-digit codes.
			// Each one moves the origin item whose first two characters hold the same number. For
			// example, "01 05" moves "01 - Perm. Menor" and "05 - CBO", and the destination list
			// is re-sorted after each move.
			String ret = bo.getLiberacoesByCodigo(cd).trim();
			String [] cds = ret.split(" ");
			for (String c : cds) {
				int qtd = modelOrigem.getSize();
				for (int i = 0; i < qtd; i++) {
					String valor = modelOrigem.get(i).toString();
					int comp1 = Integer.parseInt(valor.substring(0, 2));
					int comp2 = Integer.parseInt(c);
					if(comp1==comp2){
						modelOrigem.remove(i);
						modelDestino.addElement(valor);
						break;
					}
				}
				ordenaCdLiberacao(modelDestino);
			}
		}
		catch (BusinessException e) {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),
					e.getMessage(),
					"Problema ao recuperar dados",JOptionPane.INFORMATION_MESSAGE);
		}

	}

	/**
	 * The stored value is used directly as the combo index, matching getAih, which saves
	 * getSelectedIndex() as text. Unparsable or null text gives 0.
	 */
	private int getVinculoPrevidencia(SppsAihCausasExternas causas) {
		 String s = causas.getTpVinculoPrevidencia();
		 int ret = 0;
		 try{
			 ret = Integer.parseInt(s);
		 }catch (Exception e) {
		}
		return ret;
	}

	/**
	 * Only dots are stripped here. A null or empty CNS leaves the name field untouched and is
	 * returned as it came.
	 */
	private String getProficionalByCns(String cns, JTextField txt) {
		if (cns != null && !cns.isEmpty()) {
			cns = cns.replaceAll("\\.", "");
			CadastroAIHBO bo = new CadastroAIHBO();
			txt.setText(bo.getNomeProfissional(cns));
		}
		return cns;
	}

	/**
	 * Items are matched on "0" plus their code, the same form getCaraterInternacao writes. For
	 * example, item code 2 matches a stored "02". A blank stored value selects index 0.
	 */
	private int getCaraterAtendimento(SppsProducaoAih aih) {
		int ret = 0;
		if (aih.getCoCaraterInternacao() == null
				|| aih.getCoCaraterInternacao().trim().isEmpty()) {
			return ret;
		}
		DefaultComboBoxModel model = (DefaultComboBoxModel) cadastroAIHPanel
				.getCmbCaraterAtendimento().getModel();
		int qtd = model.getSize();
		for (int i = 0; i < qtd; i++) {
			CaraterAtendimentoVO vo = (CaraterAtendimentoVO) model.getElementAt(i);
			if (("0" + vo.getCodigoCaraterAtendimento()).equals(aih.getCoCaraterInternacao())) {
				ret = i;
				break;
			}
		}
		return ret;
	}

	/**
	 * Inverse of getModalidade(): "03" gives index 1 and "04" gives index 2. Any other value,
	 * including the "02" written for index 0, selects index 0.
	 */
	private int getModalidade(SppsProducaoAih aih) {
		int ret = 0;

		if (aih.getTpModalidadeInternacao() == null || aih.getTpModalidadeInternacao().trim().isEmpty()) {
			return ret;
		}
		if (aih.getTpModalidadeInternacao().equals("03")) {
			ret = 1;
		} else if (aih.getTpModalidadeInternacao().equals("04")) {
			ret = 2;
		}
		return ret;
	}

	/**
	 * A stored 1 selects index 1. Everything else, including the 2 that getMudancaProc() writes
	 * for index 0, selects index 0.
	 */
	private int getMudancaProc(SppsProducaoAih aih) {
		int ret = 0;
		if (aih.getStMudancaProcedimento() != null && aih.getStMudancaProcedimento() == 1) {
			ret = 1;
		}
		return ret;

	}
	/**
	 * The trimmed stored exit code is compared with each item's numeric code as text. The first
	 * match wins, and a null code or no match gives index 0.
	 */
	private int montaSaidaPermanencia(SppsProducaoAih aih) {
		int index = 0;
		if (aih.getCoMotivoSaida() == null) {
			return index;
		}
		aih.getCoMotivoSaida();
		DefaultComboBoxModel model = (DefaultComboBoxModel) cadastroAIHPanel
				.getCmbSaidaPermanencia().getModel();
		int qtd = model.getSize();
		for (int i = 0; i < qtd; i++) {
			SaidaAtendimentoVO s = (SaidaAtendimentoVO) model.getElementAt(i);
			if (aih.getCoMotivoSaida().trim().equals(s.getCodigoSaidaPermanencia() + "")) {
				index = i;
				return index;
			}
		}
		return index;
	}

	/**
	 * Builds "code - name" for display. If the lookup fails or finds no name the bare code is
	 * shown, and a null or empty code gives an empty text.
	 */
	private String getCid(String coCid) {
		String ret = "";
		if (coCid != null && !coCid.isEmpty()) {
			CadastroAIHBO bo = new CadastroAIHBO();
			String nomeCid = "";
			try {
				nomeCid = bo.getNomeCid(coCid);
			} catch (BusinessException e) {
				e.printStackTrace();
			}
			if (nomeCid != null && !nomeCid.isEmpty()) {
				ret = coCid + " - " + nomeCid;
			}
			else{
				ret = coCid;
			}
		}
		return ret;
	}

	/**
	 * Returns the code, " - " and the looked-up name. The name part stays empty when the lookup
	 * throws.
	 */
	private String getCbo(String cbo) {
		CadastroAIHBO bo = new CadastroAIHBO();
		String nomeCbo = "";
		try {
			nomeCbo = bo.getNomeCbo(cbo);
		} catch (BusinessException e) {
			e.printStackTrace();
		}
		return cbo + " - " + nomeCbo;
	}

	/**
	 * A text that already contains a hyphen is taken as formatted "code - name" and left as is, so
	 * leaving the field again does not query the name twice.
	 */
	protected void montaNomeProc(Object source) {
		JTextField txt = (JTextField) source;
		String proc = txt.getText();
		if (proc.indexOf("-") >= 0) {
			return;
		}
		if (proc != null && !proc.isEmpty()) {
			txt.setText(getProcedimento(proc));
		}
		// A new requested procedure becomes the default for both the main procedure field and the
		// row-entry procedure field.
		if (txt == cadastroAIHPanel.getTxtProcedimentoSolicitado()) {
			String s = cadastroAIHPanel.getTxtProcedimentoSolicitado().getText();
			//carrega por padrao procedimento realizado o que fora digitado
			cadastroAIHPanel.getTxtProcedimentoPrincipal().setText(s);
			cadastroAIHPanel.getTxtProcedimento().setText(s);

		}

	}

	/**
	 * Same "code - name" form as getCid, but the separator is kept even when no name is found, and
	 * an empty result means no code was given.
	 */
	private String getProcedimento(String coProcedimentoSolicitado) {
		if (coProcedimentoSolicitado != null
				&& !coProcedimentoSolicitado.isEmpty()) {
			CadastroAIHBO bo = new CadastroAIHBO();
			String nomeProc = "";
			try {
				nomeProc = bo.getNomeProc(coProcedimentoSolicitado);
			} catch (BusinessException e) {
				e.printStackTrace();
			}
			return coProcedimentoSolicitado + " - " + nomeProc;
		}
		return "";
	}

	/**
	 * Insere uma linha na tabela de procedimentos realizados com o procedimento
	 * {@code procRealizado}.
	 *
	 * @param procRealizado
	 */
	private void insereLinhaTabelaProcedimentosAdicionados(SppsAihProcedimento procRealizado) {
		// Loading and adding rows move focus back to the procedure field; moveProcTo uses the
		// overload with false instead.
		insereLinhaTabelaProcedimentosAdicionados(procRealizado, true);
	}

	@Override
	public void close() {
		// The record and tab cursor are reset before the inherited close. Complementary tabs and
		// the patient form are cleared after it, and the AIH search screen then re-runs its query
		// so it shows the saved changes.
		sppsProducaoAih = null;
		posTab = 1;
		super.close();
		limpaDadosComplementares();
		pacienteHelper.limpa();
		ManterAIHHelperImpl helper = (ManterAIHHelperImpl) GUIControllerImpl
				.getInstancia().getHelper(ManterAIHHelper.class.getName());
		helper.btnConsultar();
	}

	private void insereLinhaTabelaProcedimentosAdicionados(SppsAihProcedimento procRealizado,
			boolean changeFocus) {
		JTable tabelaProcedimentosAdicionados = cadastroAIHPanel.getTblProcedimentoRealizado();
		DefaultTableModel model = (DefaultTableModel) tabelaProcedimentosAdicionados.getModel();

		// The row array has 11 slots but only 0 to 9 are filled. Column 1 holds the procedure
		// object itself, which every other method reads back with getValueAt(row, 1).
		Object[] linha = new Object[11];
		// Row numbers start at 1: with two rows present the new one is numbered 3, and the
		// procedure object's order is changed to match.
		int ln = model.getRowCount() + 1;
		procRealizado.setNuOrdemProcedimento(ln);
		linha[0] = ln+"";
		linha[1] = procRealizado;
		linha[2] = procRealizado.getQtProcedimento();
		linha[3] = procRealizado.getCoServico();
		linha[4] = procRealizado.getCoClassificacao();
		linha[5] = procRealizado.getNuDocumentoProfissional();
		linha[6] = procRealizado.getCoCboProfissional();
		linha[7] = procRealizado.getNuDocumentoExecutor();
		linha[8] = procRealizado.getNuCompetencia();
		linha[9] = procRealizado.getTpEquipe();

		model.addRow(linha);

		if (changeFocus) {
			cadastroAIHPanel.getTxtProcedimento().requestFocusInWindow();
		}
	}


	@Override
	public void show() {

		// The combo boxes are filled before the classification lookup, which reads the selected
		// service to know which classifications to list.
		popularTipoLeito();
		buscaServico();
		popularSaidaPermanencia();
		popularCaraterAtendimento();

		int index = cadastroAIHPanel.getCmbServico().getSelectedIndex();
		this.buscaClassificacao(index);

		cadastroAIHPanel.getNumeroAIH().requestFocusInWindow();

		// The release-request origin list is rebuilt with fixed items whose first two characters
		// are the codes that montaSolicitacaoLiberacao and getCdSolicitacaoLiberacao read with
		// substring(0, 2).
		DefaultListModel model = (DefaultListModel) cadastroAIHPanel.getLstSolicLigeracaoOrigem()
				.getModel();
		model.removeAllElements();
		model.addElement("01 - Perm. Menor");
		model.addElement("02 - ID. Menor");
		model.addElement("03 - ID. Maior");
		model.addElement("04 - QTD");
		model.addElement("05 - CBO");
		model.addElement("06 - Telefone");
		model.addElement("07 - CNS");

		// Fields are cleared after the lists are filled and before the inherited show displays the
		// screen.
		cadastroAIHPanel.limparCampos();
		super.show();
	}

	public void buscaClassificacao(int index) {
		SigtapServicoClassificacaoDao dao = new SigtapServicoClassificacaoDao();

		// A negative index means no service is selected, and the classification combo is left
		// unchanged.
		if (index < 0) {
			return;
		}

		try {
			DefaultComboBoxModel modelServ = (DefaultComboBoxModel) cadastroAIHPanel.getCmbServico()
					.getModel();
			SigtapServico serv = (SigtapServico) modelServ.getElementAt(index);

			// A DaoException here skips the rebuild below, so the combo keeps its previous
			// classifications.
			SigtapServicoClassificacao[] vos = dao.findWhereCoServicoEquals(serv.getCoServico());

			DefaultComboBoxModel model = (DefaultComboBoxModel) cadastroAIHPanel.getCmbClassificacao().getModel();
			model.removeAllElements();
			// An empty classification sits at index 0 as the "none chosen" entry. The others use
			// the code-description text that getClassificacao later cuts at the first hyphen.
			model.addElement(new SigtapServicoClassificacao());
			for (int i = 0; i < vos.length; i++) {
				vos[i].setTipo(SigtapServicoClassificacao.TIPO_TOSTRING.TP_COD_DESC);
				model.addElement(vos[i]);
			}

		}
		catch (DaoException e) {
			e.printStackTrace();
		}
	}

	public void popularTipoLeito() {
		// The bed-type items are replaced on every call, so repeated shows do not duplicate them.
		DefaultComboBoxModel model = (DefaultComboBoxModel) cadastroAIHPanel.getCmbTipoLeito().getModel();
		model.removeAllElements();
		CadastroAIHBO bo = new CadastroAIHBO();
		List<TipoLeitoVO> tiposLeito = bo.getListaTipoLeito();
		for (TipoLeitoVO tipoLeito : tiposLeito) {
			model.addElement(tipoLeito);
		}
	}

	private void remontaCadastroProcedimento() {
		// Restores the standard layout after the team form used the panel. The executor panel
		// takes the top 80 pixels and the value panel the next 60, so the 140-pixel preferred
		// height fits both.
		cadastroAIHPanel.getPanelConteudo().removeAll();

		cadastroAIHPanel.getPanelConteudo().add(cadastroAIHPanel.getPanelExecutante());
		cadastroAIHPanel.getPanelExecutante().setBounds(0, 0, 890, 80);

		cadastroAIHPanel.getPanelConteudo().add(cadastroAIHPanel.getPanelApurarValor());
		cadastroAIHPanel.getPanelApurarValor().setBounds(0, 80, 600, 60);
		isEntradaDadoEquipe = false;
		cadastroAIHPanel.getPanelConteudo().setPreferredSize(new Dimension(800, 140));

		cadastroAIHPanel.getPanelConteudo().updateUI();
	}

	/**
	 * Exibe os detalhes do procedimento da linha {@code row} da tabela de procedimentos
	 * (ou da linha selecionada, quando {@code row} for -1).
	 *
	 * @param row
	 */
	protected void preencheValoresProcedimentoRealizado(int row) {
		// Edit fields are cleared first, so values of a previously shown row do not remain when
		// the new row lacks them.
		limpaProcedimentos(false);
		atualizaBtnOrdem();

		if(isEntradaDadoEquipe){
			remontaCadastroProcedimento();
		}

		// -1 means "use the selection". If nothing is selected, the fields stay empty but the
		// button still switches to "Modificar".
		if(row == -1){
			row = cadastroAIHPanel.getTblProcedimentoRealizado().getSelectedRow();
		}
		if(row > -1){
			SppsAihProcedimento proc = (SppsAihProcedimento) cadastroAIHPanel.getTblProcedimentoRealizado().
					getValueAt(row,1);

			cadastroAIHPanel.getTxtProcedimento().setText(getProcedimento(proc.getCoProcedimento()));

			cadastroAIHPanel.getTxtQuantidadeProcedimento().setText(""+ proc.getQtProcedimento());
			cadastroAIHPanel.getTxtCnsProfissonalExecutante().setText(
					getProficionalByCns(proc.getNuDocumentoProfissional(),
							cadastroAIHPanel.getTxtNomeProfissionalExecutante()));
			((JFormattedTextField)cadastroAIHPanel.getTxtCnesProfissionalExecutante()).setText(
					proc.getNuPrestadorServico());
			cadastroAIHPanel.getTxtCBORealizado().setText(getCbo(proc.getCoCboProfissional()));

			// Both combos are matched by prefix: the first item whose text starts with the stored
			// code is chosen, and index 0 is the fallback.
			cadastroAIHPanel.getCmbTipoDocumentoExecutor().setSelectedIndex(montaTipoDocumentoExecutor(proc));
			cadastroAIHPanel.getCmbIntegranteEquipe().setSelectedIndex(montaTpEquipe(proc));

			cadastroAIHPanel.setTxtDocApurarValor(proc.getNuDocumentoExecutor());

			String tp = proc.getTpPrestadorServico();
			String num = proc.getNuPrestadorServico();

			// For provider type "3" the CNES field is written again with the provider number.
			if(tp != null && tp.equals("3")){
				cadastroAIHPanel.getTxtCnesProfissionalExecutante().setText(num);
			}

			// The service combo is matched on the stored service code, and the classification
			// combo is then searched in whatever items it holds at that moment.
			String coServico = proc.getCoServico();
			if(coServico != null){
				DefaultComboBoxModel modelServ = (DefaultComboBoxModel) cadastroAIHPanel.getCmbServico()
						.getModel();
				for (int i = 0; i < modelServ.getSize(); i++) {
					SigtapServico s = (SigtapServico)modelServ.getElementAt(i);
					if(coServico.equals(s.getCoServico())){
						cadastroAIHPanel.getCmbServico().setSelectedIndex(i);
						break;
					}
				}
			}
			String cls = proc.getCoClassificacao();
			if(cls != null){
				DefaultComboBoxModel modelClas = (DefaultComboBoxModel) cadastroAIHPanel.getCmbClassificacao()
						.getModel();
				for (int i = 0; i < modelClas.getSize(); i++) {
					SigtapServicoClassificacao s = (SigtapServicoClassificacao) modelClas.getElementAt(i);
					if(cls.equals(s.getCoClassificacao())){
						cadastroAIHPanel.getCmbClassificacao().setSelectedIndex(i);
						break;
					}
				}
			}

			cadastroAIHPanel.getTxtCompetencia().setText(proc.getNuCompetencia());
		}
		cadastroAIHPanel.getBtnInserirProcedimento().setText("Modificar");
		cadastroAIHPanel.getTabbedTab().setSelectedIndex(0);
	}

	/**
	 * Picks the first item whose text starts with the stored executor type. For example, "2"
	 * matches an item beginning "2". A null type or no match selects index 0.
	 */
	private int montaTipoDocumentoExecutor(SppsAihProcedimento proc) {
		int qtd = cadastroAIHPanel.getCmbTipoDocumentoExecutor().getItemCount();
		int ret = 0;
		for (int i = 0; i < qtd; i++) {
			String val = cadastroAIHPanel.getCmbTipoDocumentoExecutor().getItemAt(i).toString();
			if(proc.getTpExecutor() != null && val.startsWith(proc.getTpExecutor())){
				ret = i;
				break;
			}
		}
		return ret;
	}

	/**
	 * Same prefix rule as montaTipoDocumentoExecutor, applied to the stored team position
	 * converted to text.
	 */
	private int montaTpEquipe(SppsAihProcedimento proc) {
		int qtd = cadastroAIHPanel.getCmbIntegranteEquipe().getItemCount();
		int ret = 0;
		for (int i = 0; i < qtd; i++) {
			String val = cadastroAIHPanel.getCmbIntegranteEquipe().getItemAt(i).toString();
			if(proc.getTpEquipe() != null && val.startsWith(proc.getTpEquipe().toString())){
				ret = i;
				break;
			}
		}
		return ret;
	}

	public void buscaServico() {
		SigtapServicoDao dao = new SigtapServicoDao();
		try {
			// A DaoException leaves the service combo as it was. On success, an empty
			// SigtapServico is placed at index 0 as the "none chosen" entry.
			SigtapServico[] vos = dao.findAll();
			DefaultComboBoxModel model = (DefaultComboBoxModel) cadastroAIHPanel.getCmbServico().getModel();
			model.removeAllElements();
			model.addElement(new SigtapServico());
			for (int i = 0; i < vos.length; i++) {
				vos[i].setTipo(SigtapServico.TIPO_TOSTRING.TP_DESC);
				model.addElement(vos[i]);
			}
		}
		catch (DaoException e) {
			e.printStackTrace();
		}
	}

	public int abrirDialogConfirmacao(SaidaAtendimentoVO vo) {
		// The confirm dialog returns OK or Cancel. JOptionPane.OK_OPTION and YES_OPTION are both
		// 0, which is why btnGravarClick can compare the result with YES_OPTION.
		int conf = JOptionPane.showConfirmDialog(GUIControllerImpl.getInstancia().getMainForm(),
				"Tem certeza que o motivo de apresentação " + vo.getDescSaidaPermanencia()
				+ " ?", "Confirmação de motivo de apresentação", JOptionPane.OK_CANCEL_OPTION);

		// Confirming makes the cause-of-death CID field focusable. Cancelling resets the exit
		// reason to index 0, so the user must pick it again.
		if (conf == JOptionPane.OK_OPTION) {
			cadastroAIHPanel.getTxtCidCausaMorte().setFocusable(true);
		} else {
			cadastroAIHPanel.getCmbSaidaPermanencia().setSelectedIndex(0);
		}
		return conf;
	}

	public void popularSaidaPermanencia() {
		// The exit-reason items are rebuilt on every call from the business object's list.
		DefaultComboBoxModel model = (DefaultComboBoxModel) cadastroAIHPanel.getCmbSaidaPermanencia().getModel();
		model.removeAllElements();
		CadastroAIHBO bo = new CadastroAIHBO();
		List<SaidaAtendimentoVO> saidasAtendimento = bo.getListaSaidaAtendimento();
		for (SaidaAtendimentoVO saidaAtendimento : saidasAtendimento) {
			model.addElement(saidaAtendimento);
		}

	}

	public void popularCaraterAtendimento() {
		// Caráter items are loaded only while the combo is empty, so later shows keep the existing
		// items and selection.
		int qtd = cadastroAIHPanel.getCmbCaraterAtendimento().getItemCount();
		if (qtd == 0) {
			DefaultComboBoxModel model = (DefaultComboBoxModel) cadastroAIHPanel
					.getCmbCaraterAtendimento().getModel();
			model.removeAllElements();
			CadastroAIHBO bo = new CadastroAIHBO();
			List<CaraterAtendimentoVO> carateresAtendimento = bo.getListaCaraterAtendimento();
			for (CaraterAtendimentoVO caraterAtendimento : carateresAtendimento) {
				model.addElement(caraterAtendimento);
			}
		} else {
			return;
		}

	}

	protected void verificaSeProcPrincipalEspecial() {
		// Only the code before the first hyphen is checked. When it is a special main procedure,
		// the service and classification combos turn yellow until setColorServicoClassificacao
		// resets them after the row is added.
		String dado = cadastroAIHPanel.getTxtProcedimento().getText();
		int pos = dado.indexOf("-");
		if (pos >= 0) {
			dado = dado.substring(0, pos).trim();
		}
		CadastroAIHBO internacaoBo = new CadastroAIHBO();
		if (!dado.isEmpty() && internacaoBo.seProcedimentoAihPrincipalEspecial(dado)) {
			cadastroAIHPanel.getCmbServico().setBackground(Color.YELLOW);
			cadastroAIHPanel.getCmbClassificacao().setBackground(Color.YELLOW);
		}
	}

	public int verificaMotivo(int index) {
		DefaultComboBoxModel model = (DefaultComboBoxModel) cadastroAIHPanel.getCmbSaidaPermanencia().getModel();
		// DefaultComboBoxModel returns null for an out-of-range index such as -1, so no selection
		// gives 0.
		SaidaAtendimentoVO vo = (SaidaAtendimentoVO) model.getElementAt(index);
		// se o motivo for o de óbito abrir confirmação importante e obrigatório
		// preencher o cid causa mortis
		if (vo != null && vo.getDescSaidaPermanencia().lastIndexOf("OBITO") > 0) {
			// The dialog opens only when "OBITO" occurs after the first character of the
			// description. The returned option decides whether the save continues.
			return abrirDialogConfirmacao(vo);
		}
		// 0 equals JOptionPane.YES_OPTION, so the save goes on when the reason is not a death.
		return 0;
	}

	public void setColorServicoClassificacao() {
		cadastroAIHPanel.getCmbServico().setBackground(Color.LIGHT_GRAY);
		cadastroAIHPanel.getCmbClassificacao().setBackground(Color.LIGHT_GRAY);
	}

	public void btnGravarClick() {
		CadastroAIHBO bo = new CadastroAIHBO();
		// True when no record was loaded. It picks the "inserida" message after the save, and
		// "atualizada" is shown otherwise.
		boolean update = sppsProducaoAih == null;
		boolean concluido = false;

		try {
			int index = cadastroAIHPanel.getCmbSaidaPermanencia().getSelectedIndex();
			int conf = verificaMotivo(index);

			// A cancelled death confirmation stops here, before anything is written.
			if(conf != JOptionPane.YES_OPTION){
				return;
			}

			SppsProducaoAih aih = getAih();

			// The AIH is inserted before its complementary forms. Registro civil and UTI neo read
			// aih.getIdAtendimentoAih() when they are saved.
			bo.insert(aih);

			// A BusinessException thrown by OPM, UTI neo, laqueadura or vasectomia jumps to the
			// outer catch after the AIH itself was inserted.
			salvaDadosComplementares(aih);

			cadastraProfissionaisSeNecessario(aih);

			ConsistirAIHBO consistirAIHBO = new ConsistirAIHBO();

			// Failures inside the rules are shown as a message but do not stop the save. The error
			// list is still read and shown below.
			try {
				consistirAIHBO.consistirAih(aih);
				consistirAIHBO.consistirLote();
			} catch (BusinessException e) {
				JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage()
						+ ". Contate os responsáveis informando o problema descrito na tela.",
						"Erro inesperado na execução das regras", JOptionPane.INFORMATION_MESSAGE);
			}
			SppsResultado[] res = consistirAIHBO.getErrosAih(aih);

			// Each result becomes one line, "Regra <script id>: <description>", and all lines go
			// into a single dialog.
			if (res != null && res.length > 0) {
				String msg = "";
				for (SppsResultado r : res) {
					if (!msg.isEmpty()) {
						msg += "\n";
					}
					String idR = "Regra " + consistirAIHBO.getIdScriptRegra(r.getIdRegraNegocial());
					msg += idR + ": " + r.getDsResultado();
				}
				JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), msg,
						"Erros no cadastro", JOptionPane.INFORMATION_MESSAGE);
			}


			String mensagem = !update ? "Autorização atualizada com sucesso" : "Autorização inserida com sucesso";
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), mensagem);
			cadastroAIHPanel.limparCampos();

			IncluirPacienteHelperImpl helperPaciente = (IncluirPacienteHelperImpl) GUIController
					.getInstancia().get(
							IncluirPacienteHelper.class.getName() + "7");
			helperPaciente.limpaCampos();

			//limpando a lista de dados complementares
			limpaDadosComplementares();

			// The form returns to new-record mode: focus on the AIH number, first tab selected and
			// no loaded record.
			cadastroAIHPanel.getNumeroAIH().requestFocus();
			cadastroAIHPanel.getTabbedTab().setSelectedIndex(0);
			sppsProducaoAih = null;
			concluido = true;

		}
		catch (BusinessException e) {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),
					e.getMessage(), "Cadastro AIH", JOptionPane.ERROR_MESSAGE);
			e.printStackTrace();
		}
		finally {
			// The complementary tabs are cleared only after a completed save; a cancelled
			// death-reason confirmation or a business error keeps them so the user can retry.
			if (concluido) {
				limpaDadosComplementares();
			}
		}

	}

	private void cadastraProfissionaisSeNecessario(SppsProducaoAih aih) {
		CadastroAIHBO bo = new CadastroAIHBO();
		// Dots and hyphens are stripped from both CNS values before registration.
		String cnsSoli = cadastroAIHPanel.getTxtProfissionalSolicitante().getText()
				.replaceAll("\\.|-", "").trim();
		String nmSoli = cadastroAIHPanel.getTxtNomeProfissionalSolicitante().getText().trim();
		String cnsAuto = cadastroAIHPanel.getTxtProfissionalAutorizador().getText()
				.replaceAll("\\.|-", "").trim();
		String nmAuto = cadastroAIHPanel.getTxtNomeProfissionalAutorizador().getText().trim();

		// Both registrations share one try, so a failure for the requesting professional also
		// skips the authorizing one.
		try {
			bo.cadastraProfissionaisSeNecessario(cnsSoli, nmSoli);
			bo.cadastraProfissionaisSeNecessario(cnsAuto, nmAuto);
		} catch (BusinessException e) {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),
					e.getMessage(), "Cadastro AIH", JOptionPane.ERROR_MESSAGE);
			e.printStackTrace();
		}
	}

	public void limpaDadosComplementares() {

		// Each entry's tab is removed and its form cleared. The standard panels are then restored,
		// which also clears isEntradaDadoEquipe.
		for (DadosComplemetaresKey key : lstDadosComplementares) {
			Helper h = GUIControllerImpl.getInstancia().get(key.getKey());
			cadastroAIHPanel.getTabbedTab().remove(h.getMainPanel());
			h.limpa();
		}
		remontaCadastroProcedimento();
		//limpando a lista de dados complementares
		lstDadosComplementares.clear();
	}

	private void salvaDadosComplementares(SppsProducaoAih aih) throws BusinessException {
		// Each entry is dispatched by the type of its registered helper, checked in this order. A
		// multiple-surgery form saves both its birth and its sterilization parts.
		for (DadosComplemetaresKey dados : lstDadosComplementares) {
			Helper h = GUIControllerImpl.getInstancia().get(dados.getKey());
			if (h instanceof InformacaoOPMHelper) {
				salvaOPM(h, dados, aih);
			} else if (h instanceof InformacaoNeuNatalHelper) {
				salvaUTINeo(h, dados, aih);
			}
			else if (h instanceof InformarcaoVasectomiaHelper) {
				salvaVasectomia(h, dados, aih);
			}
			else if (h instanceof InformacaoLaqueaduraHelper) {
				salvaLaqueadura(h, dados, aih);
			}
			else if (h instanceof InformacaoRegistroCivilHelper) {
				salvaRegistroCivil(h, dados, aih);
			}
			else if (h instanceof InformacaoPartoHelper) {
				salvaParto(h, dados, aih);
			}
			else if (h instanceof InformacaoCirurgiaMultiplaHelper) {
				salvaParto(((InformacaoCirurgiaMultiplaHelper) h).getHelperParto(), dados, aih);
				salvaLaqueadura(((InformacaoCirurgiaMultiplaHelper) h).getHelperLaqueadura(), dados, aih);
			}
		}
	}

	private void salvaParto(Helper h, DadosComplemetaresKey dados, SppsProducaoAih aih) {
		// Errors are reported in a dialog instead of being thrown, so the remaining complementary
		// forms are still saved.
		InformacaoPartoHelperImpl help = (InformacaoPartoHelperImpl) h;
		SppsAihParto vo = help.getParto();
		CadastroAIHBO bo = new CadastroAIHBO();
		try {
			bo.insertParto(vo, aih);
		} catch (BusinessException e) {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),
					e.getMessage(), "Problema inclusão registro civil", JOptionPane.INFORMATION_MESSAGE);
		}
	}

	private void salvaRegistroCivil(Helper h, DadosComplemetaresKey dados, SppsProducaoAih aih) {
		InformacaoRegistroCivilHelperImpl help = (InformacaoRegistroCivilHelperImpl) h;
		// Every register is linked to the AIH's main procedure, looked up by attendance id. The
		// first failure shows a dialog and skips the registers after it.
		SppsAihRegistroCivil[] vos = help.getRegistrosCivis();
		CadastroAIHBO bo = new CadastroAIHBO();
		for (SppsAihRegistroCivil vo : vos) {
			try {
				vo.setIdAihProcedimento(bo.getIdProcedimentoPrincipalByIdAtendimento(aih.getIdAtendimentoAih()));
				bo.insertRegistroCivis(vo, aih);
			} catch (BusinessException e) {
				JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),
						e.getMessage(), "Problema inclusão registro civil", JOptionPane.INFORMATION_MESSAGE);
				break;
			}
		}
	}

	/**
	 * Unlike parto and registro civil, errors propagate to btnGravarClick, which stops saving the
	 * remaining forms.
	 */
	private void salvaLaqueadura(Helper h, DadosComplemetaresKey dados, SppsProducaoAih aih) throws BusinessException {
		InformacaoLaqueaduraHelperImpl help = (InformacaoLaqueaduraHelperImpl) h;
		SppsAihEsterilizacao vo = help.getEsterilizacao();

		CadastroAIHBO bo = new CadastroAIHBO();
		bo.insertEsterelizacao(vo, aih);
	}

	private void salvaVasectomia(Helper h, DadosComplemetaresKey dados, SppsProducaoAih aih) throws BusinessException {
		InformarcaoVasectomiaHelperImpl help = (InformarcaoVasectomiaHelperImpl) h;
		SppsAihEsterilizacao vo = help.getEsterilizacao();

		CadastroAIHBO bo = new CadastroAIHBO();
		bo.insertEsterelizacao(vo, aih);
	}

	private void salvaUTINeo(Helper h, DadosComplemetaresKey dados, SppsProducaoAih aih) throws BusinessException {
		InformacaoNeuNatalHelperImpl help = (InformacaoNeuNatalHelperImpl) h;
		// A new UTI neo object is built from the helper's exit code, months and weight, tied to
		// the AIH's attendance id and saved with the entry's procedure.
		SppsAihUtineo vo = new SppsAihUtineo();

		vo.setCoSaidaUtineo(help.getCoSaida());
		vo.setNuMesesUtineo(help.getMeses());
		vo.setNuPesoUtineo(help.getPeso());
		vo.setIdAtendimentoAih(aih.getIdAtendimentoAih());

		CadastroAIHBO bo = new CadastroAIHBO();
		bo.insertUtiNeo(vo, dados.getProc(), aih);
	}

	private void salvaOPM(Helper helper, DadosComplemetaresKey key, SppsProducaoAih aih) throws BusinessException {
		InformacaoOPMHelperImpl h = (InformacaoOPMHelperImpl) helper;
		// The OPM data is copied field by field from the form and saved against the entry's
		// procedure code.
		SppsAihOpm vo = new SppsAihOpm();
		vo.setNuCnpjFabric(h.getCNPJFabricante());
		vo.setNuCnpjForn(h.getCNPJForn());
		vo.setNuNotaFiscal(h.getNotaFiscal());
		vo.setCdOpm(h.getCdOmp());
		vo.setNuLote(h.getNuLote());
		vo.setNuSerie(h.getNuSerie());
		vo.setRegAnvisa(h.getRegAnvisa());

		CadastroAIHBO bo = new CadastroAIHBO();
		bo.insertOMP(vo, key.getProc(), aih);
	}

	/**
	 * @return uma instância de {@link SppsProducaoAih} com os dados do formulario
	 */
	private SppsProducaoAih getAih() {

		if (sppsProducaoAih == null) {
			sppsProducaoAih = new SppsProducaoAih();
			sppsProducaoAih.setIdAtendimentoAih(null);
		}
		sppsProducaoAih.getSppsArquivoProducao();

		// CNES and municipality come from the current establishment and not from the panel.
		sppsProducaoAih.setNuCnes(GUIControllerImpl.getInstancia().getCnesEstabelecimento()
				.getNumeroCnes());
		sppsProducaoAih.setCoMunicipio(GUIControllerImpl.getInstancia().getCnesEstabelecimento()
				.getCoIbgeMunicipio());

		sppsProducaoAih.setNuOrgaoEmissorAih(cadastroAIHPanel.getTxtOrgaoEmissor().getText());
		// The presentation competence is the application's current competence, not a field on this
		// form.
		sppsProducaoAih.setNuCompetenciaApresentacao(GUIControllerImpl.getInstancia()
				.getCompetencia()
				.toString());
		sppsProducaoAih.setNuAih(getNuAih());
		sppsProducaoAih.setTpAih(getTpAih());
		sppsProducaoAih.setDtInternacao(ValidationUtil.strToDate(cadastroAIHPanel
				.getDataInternacao().getText()));
		sppsProducaoAih.setDtSaida(ValidationUtil.strToDate(cadastroAIHPanel.getDataSaida()
				.getText()));
		sppsProducaoAih.setDtAutorizacao(ValidationUtil.strToDate(cadastroAIHPanel
				.getTxtDataAutorizacao().getText()));
		sppsProducaoAih.setNuProntuario(getPronturario());
		sppsProducaoAih.setTpEspecialidadeAih(getTipoLeito());
		sppsProducaoAih.setCoSolicitacaoLiberacao(getCdSolicitacaoLiberacao());
		// Causes are set only when some cause field is filled. Otherwise a loaded record keeps the
		// causes it already had.
		if (hasCausasExternas()) {
			SppsAihCausasExternas causas = new SppsAihCausasExternas();
			causas.setNuCnpjEmpregador(removeMascara(cadastroAIHPanel.getTxtCnpj().getText()));
			causas.setCoOcupacao(getCBOCausas());
			causas.setTpVinculoPrevidencia(cadastroAIHPanel.getCmbVinculoPrevidencia()
					.getSelectedIndex() + "");
			causas.setCoCnaer(getCanaer());
			sppsProducaoAih.setCausasExternas(causas);
		}

		// The procedure list is rebuilt from the table in row order, so rows removed or moved on
		// screen are reflected in the saved list.
		sppsProducaoAih.getSppsAihProcedimentoList().clear();

		int qtd = cadastroAIHPanel.getTblProcedimentoRealizado().getRowCount();
		for (int i = 0; i < qtd; i++) {
			SppsAihProcedimento proc = (SppsAihProcedimento) cadastroAIHPanel.getTblProcedimentoRealizado()
					.getValueAt(i, 1);
			sppsProducaoAih.getSppsAihProcedimentoList().add(proc);
		}

		SgasPessoa pessoa = pacienteHelper.getPacienteAtualizado();
		sppsProducaoAih.setEmail(pessoa.getDsEmail());
		sppsProducaoAih.setNoPaciente(pessoa.getNoPessoa());
		sppsProducaoAih.setNuCnsPaciente(pessoa.getCns());
		sppsProducaoAih.setDtNascimentoPaciente(pessoa.getDtNascimento());
		sppsProducaoAih.setTpSexoPaciente(pessoa.getStSexo());
		// The race id is padded to two digits: 3 becomes "03", while 10 stays "10".
		String coRaca = pessoa.getIdRaca() + "";
		if (coRaca.length() == 1) {
			coRaca = "0" + coRaca;
		}
		sppsProducaoAih.setTpRaca(coRaca);
		sppsProducaoAih.setNoMaePaciente(pessoa.getNoMae());
		sppsProducaoAih.setNoResponsavelPaciente(pessoa.getNoResponsavel());
		sppsProducaoAih.setTpLogradouro(pessoa.getCoTipoLogradouro() + "");
		sppsProducaoAih.setNuCepPaciente(pessoa.getNuCep().replaceAll("\\.|-|_", "").trim());
		sppsProducaoAih.setCoNacionalidade(pessoa.getCoNacionalidade() + "");
		sppsProducaoAih.setCoMunicipioPaciente(pessoa.getCoIbgeMunicipio() + "");
		sppsProducaoAih.setDsLogradouro(pessoa.getDsLogradouro());
		sppsProducaoAih.setDsComplementoEndereco(pessoa.getDsComplemento());
		sppsProducaoAih.setNuEnderecoPaciente(pessoa.getNuEndereco());
		sppsProducaoAih.setDsBairro(pessoa.getNoBairro());
		sppsProducaoAih.setCoUfPaciente(pessoa.getUf());
		sppsProducaoAih.setNuContatoPaciente(pessoa.getNuTelefone());
		sppsProducaoAih.setCoEtniaIndigena(pessoa.getCoTriboIndigena());

		// The CID and procedure texts are shown as "code - name"; limpaProcCID and
		// getProcRealizado keep only the code.
		sppsProducaoAih.setCoProcedimentoRealizado(getProcRealizado());
		sppsProducaoAih.setCoProcedimentoSolicitado(limpaProcCID(cadastroAIHPanel
				.getTxtProcedimentoSolicitado().getText()));
		sppsProducaoAih.setTpModalidadeInternacao(getModalidade());
		sppsProducaoAih.setCoCidPrincipal(limpaProcCID(cadastroAIHPanel.getTxtCidPrincipal()
				.getText()));
		sppsProducaoAih.setCoCidSecundario(limpaProcCID(cadastroAIHPanel.getTxtCidSecundario()
				.getText()));
		sppsProducaoAih.setCoCidCausaComplementar(limpaProcCID(cadastroAIHPanel
				.getTxtCidCausaAssociada().getText()));
		sppsProducaoAih.setCoCidObito(limpaProcCID(cadastroAIHPanel.getTxtCidCausaMorte()
				.getText()));
		// Dots and hyphens are stripped from the AIH numbers and professional documents, so the
		// field masks are not stored.
		sppsProducaoAih.setNuAihAnterior(cadastroAIHPanel.getTxtAIHAnterior().getText()
				.replaceAll("\\.|-", "").trim());
		sppsProducaoAih.setNuAihPosterior(cadastroAIHPanel.getTxtAIHPosterior().getText()
				.replaceAll("\\.|-", "").trim());
		sppsProducaoAih.setNuDocumentoMedicoSolic(cadastroAIHPanel
				.getTxtProfissionalSolicitante().getText().replaceAll("\\.|-", "").trim());
		sppsProducaoAih.setNuDocumentoMedicoAuto(cadastroAIHPanel.getTxtProfissionalAutorizador()
				.getText().replaceAll("\\.|-", "").trim());

		sppsProducaoAih.setCoCaraterInternacao(getCaraterInternacao());
		sppsProducaoAih.setStMudancaProcedimento(getMudancaProc());
		sppsProducaoAih.setCoMotivoSaida(getMotivoSaida() + "");

		return sppsProducaoAih;
	}

	private int getMotivoSaida() {
		SaidaAtendimentoVO vo = (SaidaAtendimentoVO) cadastroAIHPanel.getCmbSaidaPermanencia().getSelectedItem();
		return vo.getCodigoSaidaPermanencia();
	}

	private Integer getMudancaProc() {
		// Index 0 maps to 2 and every other index to 1. setAIH maps 1 back to index 1 and anything
		// else to index 0.
		int ret = 1;
		if (cadastroAIHPanel.getCmbMudancaProcedimento().getSelectedIndex() == 0) {
			ret = 2;
		}
		return ret;
	}

	private String getTpAih() {
		String ret = null;
		// Index 0 is saved as "01" and index 1 as "05". Any other index, including -1, gives null.
		int index = cadastroAIHPanel.getCmbTipoAIH().getSelectedIndex();
		if (index >= 0) {
			switch (index) {
				case 0:
					ret = "01";
					break;
				case 1:
					ret = "05";
					break;

				default:
					break;
			}
		}
		return ret;
	}

	private String getCaraterInternacao() {
		// "01" is used when nothing is selected. Otherwise the selected item's code gets a leading
		// "0", for example 2 becomes "02".
		String ret = "01";
		int index = cadastroAIHPanel.getCmbCaraterAtendimento().getSelectedIndex();
		if (index >= 0) {
			DefaultComboBoxModel model = (DefaultComboBoxModel) cadastroAIHPanel
					.getCmbCaraterAtendimento().getModel();
			CaraterAtendimentoVO vo = (CaraterAtendimentoVO) model.getElementAt(index);
			ret = "0" + vo.getCodigoCaraterAtendimento();
		}
		return ret;
	}

	private String getModalidade() {
		int index = cadastroAIHPanel.getCmbModalidade().getSelectedIndex();
		// Index 0 or no selection gives "02", index 1 gives "03" and index 2 gives "04", mirroring
		// getModalidade(aih).
		String ret = "02";
		if (index >= 0) {
			switch (index) {
				case 1:
					ret = "03";
					break;
				case 2:
					ret = "04";
					break;

				default:
					break;
			}
		}
		return ret;
	}

	/**
	 * With no bed type (no SIGTAP imported) the code is null and the consistency rules report it.
	 */
	private String getTipoLeito() {
		TipoLeitoVO vo = (TipoLeitoVO) cadastroAIHPanel.getCmbTipoLeito().getSelectedItem();
		return vo == null ? null : vo.getCodigoTipoLeito();
	}

	/**
	 * Returns null when no release request is chosen, and "" when the business object fails.
	 * verificaCodigoSolicitacaoLiberacao reacts only to the "" case.
	 */
	private String getCdSolicitacaoLiberacao() {
		String ret = null;
		DefaultListModel modelDestino = (DefaultListModel) cadastroAIHPanel
				.getLstSolicLigeracaoDestino().getModel();
		int qtd = modelDestino.getSize();
		if (qtd <= 0) {
			return ret;
		}
		String libs = "";
		// The two-digit prefixes of the destination items are joined with spaces. For example, "01
		// - Perm. Menor" and "05 - CBO" give "01 05", which the business object turns into one
		// combined code.
		for (int i = 0; i < qtd; i++) {
			libs += modelDestino.get(i).toString().substring(0, 2) + " ";
		}
		ret = libs.trim();

		CadastroAIHBO bo = new CadastroAIHBO();
		try {
			ret = bo.getCodigoLiberacao(ret).trim();
		} catch (BusinessException e) {
			ret = "";
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),
					e.getMessage(), "Problema ao montar os dados", JOptionPane.INFORMATION_MESSAGE);
		}
		return ret;
	}

	private String removeMascara(String dado) {
		// Strips dots, hyphens and slashes: "11.222.333/0001-44" becomes "11222333000144".
		dado = dado.replaceAll("\\.|-", "").trim();
		dado = dado.replaceAll("/", "").trim();
		return dado;
	}

	/**
	 * Parses the text before the first hyphen. For example, "123 - desc" gives 123, and empty or
	 * non-numeric text gives 0.
	 */
	private int getCanaer() {
		String s = cadastroAIHPanel.getTxtCnaer().getText();
		int ret = 0;
		int pos = s.indexOf("-");
		if (pos >= 0) {
			s = s.substring(0, pos);
		}
		 try{
			 ret = Integer.parseInt(s.trim());
		 }catch (Exception e) {
		}
		return ret;

	}

	/**
	 * Keeps the CBO code before the first hyphen; empty text is returned unchanged.
	 */
	private String getCBOCausas() {
		String dado = cadastroAIHPanel.getTxtCBO().getText();
		if (!dado.isEmpty()) {
			int pos = dado.indexOf("-");
			if (pos >= 0) {
				dado = dado.substring(0, pos).trim();
			}
		}
		return dado;
	}

	protected void validaCnpj(JTextField txt) {
		String s = txt.getText();
		s = s.replaceAll("\\.|-", "").trim();
		s = s.replaceAll("/", "").trim();
		// An invalid number clears both the text and the formatted value, which requires the field
		// to be a JTextFieldCNPJ.
		if (!ValidationUtil.valida_CpfCnpj(s)) {
			JTextFieldCNPJ t = (JTextFieldCNPJ) txt;
			t.setText("");
			t.setValue(null);
		}
	}

	/**
	 * Indica se foram informadas causas externas.
	 *
	 * @return true se alguma das causas externas foi informada.
	 */
	private boolean hasCausasExternas() {
		// True when any cause field is filled: the CNPJ after unmasking, the CBO after removing
		// hyphens, a pension link index above 0, or a CNAER text other than empty or exactly
		// "000".
		String txt = cadastroAIHPanel.getTxtCnpj().getText();
		txt = txt.replaceAll("\\.|-", "").trim();
		txt = txt.replaceAll("/", "").trim();
		boolean res = !txt.isEmpty();

		String txt2 = cadastroAIHPanel.getTxtCnaer().getText();
		if (txt2.equals("000")) {
			txt2 = "";
		}
		String txt3 = cadastroAIHPanel.getTxtCBO().getText();
		txt3 = txt3.replaceAll("-", "").trim();
		res = res || !txt3.isEmpty() || cadastroAIHPanel.getCmbVinculoPrevidencia().getSelectedIndex() > 0
				|| !txt2.trim().isEmpty();

		return res;
	}

	public void adicionarProcedimento() {
		// Dots and hyphens are stripped before the group is taken. The first two characters of the
		// procedure code are the group.
		String procs = cadastroAIHPanel.getTxtProcedimento().getText().replaceAll("\\.|-", "").trim();
		String grupo = "";
		if (procs.isEmpty() || procs.equals("")) {
		} else {
			grupo = procs.substring(0, 2);
		}
		// procedimentos do grupo 07 (OPM) nao aceitam CNES de terceiros
		if (grupo.equals("07")) {
			int pos = cadastroAIHPanel.getCmbTipoDocumentoExecutor().getSelectedIndex();
			if (pos == 1) {
				JOptionPane.showMessageDialog(cadastroAIHPanel,
						"Não é possível cadastrar CNES de terceiros para um procedimento OPM.",
						"Cadastro AIH", JOptionPane.WARNING_MESSAGE);
				return;
			}
		}
		// When a team form is open for this procedure and the row is new, one row is added for
		// each team member instead of a single row.
		if (isEquipe() && !isUpdateProcedimento) {
			tratamentoEspecialEquipe();

		} else {

			// Instanciar o novo objeto.
			SppsAihProcedimento proc = new SppsAihProcedimento();
			proc.setCoProcedimento(getProcedimentoDoProcedimento());
			proc.setCoCboProfissional(getCBOProcedimento());
			proc.setCoClassificacao(getClassificacao());
			proc.setCoServico(getServico());
			proc.setNuCompetencia(getNuCompetencia());

			proc.setTpExecutor(getTipoDocumentoExecutor());
			proc.setNuDocumentoExecutor(getNumDocExecutor());
			proc.setNuDocumentoProfissional(getCnsProfissional());
			// Every row entered here records the professional document type as "2".
			proc.setTpDocumentoProfissional("2");

			proc.setQtProcedimento(getQtdProc());
			proc.setTpEquipe(getIntegranteEquipe());

			// The CBO set earlier in this block is replaced here by the CBO of the
			// performed-procedure field, which is the value the row keeps.
			proc.setCoCboProfissional(getCboProcedimentoRealizado());

			/**
			 * se estiver atualizando re-organiza a ordem dos procedimentos
			 */
			if (isUpdateProcedimento) {

				JTable tabelaProcedimentosAdicionados = cadastroAIHPanel.getTblProcedimentoRealizado();
				int selectedRow = tabelaProcedimentosAdicionados.getSelectedRow();

				// With no selected row the edit is dropped and nothing is inserted, although the
				// mode still returns to insert below.
				if (selectedRow >= 0) {

					List<SppsAihProcedimento> lst = getTodosProcedimentos();
					DefaultTableModel model = (DefaultTableModel) tabelaProcedimentosAdicionados.getModel();
					int qtd = model.getRowCount();
					// Rows are removed from last to first. With 3 rows this removes 2, then 1,
					// then 0. The rows are then re-added in the old order with the edited object
					// at the selected position, which also renumbers them.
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

			// The yellow highlight from verificaSeProcPrincipalEspecial is reset and the form goes
			// back to insert mode.
			setColorServicoClassificacao();
			isUpdateProcedimento = false;
		}
		cadastroAIHPanel.limparProcedimentoRealizado();

	}

	private void tratamentoEspecialEquipe() {
		isEntradaDadoEquipe = false;
		InformacaoEquipeHelperImpl h = (InformacaoEquipeHelperImpl) GUIControllerImpl
				.getInstancia().get(InformacaoEquipeHelper.class.getName());
		ArrayList<SppsAihProcedimento> lst = h.getListaProcedimento();
		// Members without a professional document are skipped. Each remaining member gets the
		// quantity, procedure, classification, service and competence typed in the form and
		// becomes its own row.
		for (SppsAihProcedimento proc : lst) {
			if(proc.getNuDocumentoProfissional() == null || proc.getNuDocumentoProfissional().isEmpty()){
				continue;
			}
			proc.setQtProcedimento(getQtdProc());
			proc.setCoProcedimento(getProcedimentoDoProcedimento());
			proc.setCoClassificacao(getClassificacao());
			proc.setCoServico(getServico());
			proc.setNuCompetencia(getNuCompetencia());

			proc.setTpDocumentoProfissional("2");

			// tpEquipe keeps the member's position that the team helper set.
			insereLinhaTabelaProcedimentosAdicionados(proc);
		}
		// Restores the standard executor panels, which also clears isEntradaDadoEquipe.
		remontaCadastroProcedimento();
		return;

	}

	/**
	 * True when any entry in the list is a team form, for any procedure.
	 */
	private boolean isEquipeAbertaCadastro(){
		for (DadosComplemetaresKey key : lstDadosComplementares) {
			if(key.getKey().indexOf("InformacaoEquipeHelper") >= 0){
				return true;
			}
		}
		return false;
	}

	/**
	 * True when the procedure field is filled and some entry of any form type has its procedure
	 * already present as a table row. abreDadosComplementares uses this to avoid showing the team
	 * form again.
	 */
	private boolean isEquipeJaCadastrada() {

		if(cadastroAIHPanel.getTxtProcedimento().getText().trim().isEmpty()){
			return false;
		}

		for (DadosComplemetaresKey key : lstDadosComplementares) {
			int qtd = cadastroAIHPanel.getTblProcedimentoRealizado().getRowCount();
			for (int i = 0; i < qtd; i++) {
				SppsAihProcedimento p = (SppsAihProcedimento) cadastroAIHPanel.getTblProcedimentoRealizado().getValueAt(i, 1);
				if(p.getCoProcedimento().equals(key.getProc())){
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * True when the code before the first hyphen in the procedure field has a team form entry;
	 * adicionarProcedimento then adds one row per team member.
	 */
	private boolean isEquipe() {
		if(cadastroAIHPanel.getTxtProcedimento().getText().trim().isEmpty()){
			return false;
		}
		String dado = cadastroAIHPanel.getTxtProcedimento().getText();
		int pos = dado.indexOf("-");
		if (pos >= 0) {
			dado = dado.substring(0, pos).trim();
		}
		for (DadosComplemetaresKey key : lstDadosComplementares) {
			if (dado.equals(key.getProc())
					&& key.getKey().indexOf("InformacaoEquipeHelper") >= 0) {
				return true;
			}

		}
		return false;
	}

	/**
	 * Keeps the CBO code before the first hyphen of the performed-procedure CBO field.
	 */
	private String getCboProcedimentoRealizado() {
		String ret = "";
		ret = cadastroAIHPanel.getTxtCBORealizado().getText().trim();
		if (!ret.isEmpty()) {
			int pos = ret.indexOf("-");
			if (pos >= 0) {
				ret = ret.substring(0, pos).trim();
			}
		}
		return ret;
	}

	/**
	 * The text is cut before the first hyphen and any remaining dots or hyphens are removed. For
	 * example, "12.34 - Name" becomes "1234".
	 */
	private String limpaProcCID(String dado) {
		int pos = dado.indexOf("-");
		if (pos >= 0) {
			dado = dado.substring(0, pos).trim();
		}
		return dado.replaceAll("\\.|-", "").trim();
	}

	/**
	 * Code part of the row-entry procedure field, used as the row's procedure and as the key of
	 * complementary entries.
	 */
	private String getProcedimentoDoProcedimento() {
		String dado = cadastroAIHPanel.getTxtProcedimento().getText();
		if (!dado.isEmpty()) {
			int pos = dado.indexOf("-");
			if (pos >= 0) {
				dado = dado.substring(0, pos).trim();
			}
		}
		return dado;
	}

	/**
	 * Code part of the main procedure field, saved as the performed procedure.
	 */
	private String getProcRealizado() {
		String dado = cadastroAIHPanel.getTxtProcedimentoPrincipal().getText();
		if (!dado.isEmpty()) {
			int pos = dado.indexOf("-");
			if (pos >= 0) {
				dado = dado.substring(0, pos).trim();
			}
		}
		return dado;
	}

	private String getCBOProcedimento() {
		String ret = "";
		String dado = cadastroAIHPanel.getTxtCboProfissionalExecutante().getText().trim();
		if (!dado.isEmpty()) {
			int pos = dado.indexOf("-");
			if (pos >= 0) {
				dado = dado.substring(0, pos).trim();
			}
		}
		return ret;
	}

	/**
	 * Uses the selected item's text up to the first hyphen as the service code.
	 */
	private String getServico() {
		String dado = cadastroAIHPanel.getCmbServico().getSelectedItem().toString();
		if (dado != null) {
			int pos = dado.indexOf("-");
			if (pos >= 0) {
				dado = dado.substring(0, pos).trim();
			}
		}
		return dado;
	}

	/**
	 * Uses the selected classification's code-description text up to the first hyphen. A null text
	 * gives "".
	 */
	private String getClassificacao() {
		String dado = cadastroAIHPanel.getCmbClassificacao().getSelectedItem().toString();
		if (dado != null) {
			int pos = dado.indexOf("-");
			if (pos >= 0) {
				dado = dado.substring(0, pos).trim();
			}
			return dado;
		}
		return "";
	}

	private String getPronturario() {
		String dado = cadastroAIHPanel.getProtuario().getText();
		dado = dado.replaceAll("\\.|-", "").trim();
		return dado;
	}

	/**
	 * Slashes and underscores are removed, so only the typed digits of the masked competence are
	 * kept.
	 */
	private String getNuCompetencia() {
		String cmp = cadastroAIHPanel.getTxtCompetencia().getText().trim();
		cmp = cmp.replaceAll("/", "").trim();
		cmp = cmp.replaceAll("_", "").trim();
		return cmp;
	}

	private String getNumDocExecutor() {
		String doc = cadastroAIHPanel.getTxtDocApurarValor();
		doc = doc.replaceAll("\\.|-", "").trim();
		return doc;
	}

	private String getCnsProfissional() {
		String cns = cadastroAIHPanel.getTxtCnsProfissonalExecutante().getText();
		cns = cns.replaceAll("\\.|-", "").trim();
		return cns;
	}

	/**
	 * Blank or non-numeric quantity is saved as 0.
	 */
	private int getQtdProc() {
		int qtd = 0;
		String s = cadastroAIHPanel.getTxtQuantidadeProcedimento().getText().trim();
		try {
			qtd = Integer.parseInt(s);
		}
		catch (Exception e) {
		}
		return qtd;
	}

	/**
	 * The saved executor type is the index plus one, so index 0 saves "1", and no selection (-1)
	 * saves "0".
	 */
	private String getTipoDocumentoExecutor() {
		int tipoDocumento = cadastroAIHPanel.getCmbTipoDocumentoExecutor().getSelectedIndex() + 1;
		return tipoDocumento + "";
	}

	/**
	 * The raw combo index is stored as the team position; montaTpEquipe finds it again by item
	 * prefix.
	 */
	private int getIntegranteEquipe() {
		return cadastroAIHPanel.getCmbIntegranteEquipe().getSelectedIndex();
	}

	private String getNuAih() {
		String dado = cadastroAIHPanel.getNumeroAIH().getText();
		dado = dado.replaceAll("\\.|-", "").trim();
		return dado;
	}

	public void btnExibirJanelaPesquisaProcedimentoSolicitado() {

		CadastroAIHBO bo = new CadastroAIHBO();
		List<ProcedimentoVO> procVos = bo.getListaProcedimentosSolicitadosPrincipalEscolha();

		Object[][] valores = new Object[procVos.size()][2];
		// Codes shorter than 10 characters get one leading zero, for example "123456789" becomes
		// "0123456789".
		for (int j = 0; j < procVos.size(); j++) {
					valores[j][0] = procVos.get(j).getCoProcedimento().length()<10 ?
							"0" + procVos.get(j).getCoProcedimento() :  procVos.get(j).getCoProcedimento();
					valores[j][1] = procVos.get(j).getNomeProcedimento();
		}

		final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl
				.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());

		String[] colunas = { "Crítica do procedimento", "Nome do procedimento" };

		helper.setValoresColunas(valores, colunas, ListSelectionModel.SINGLE_SELECTION, null, null, "Pesquisa Procedimento Solicitado");
		// The list dialog is shared by every lookup, so earlier observers are removed and only
		// this lookup's callback reacts to the choice.
		if (helper.countObservers() > 0) {
			helper.deleteObservers();
		}
		helper.addObserver(new Observer() {
			@Override
			public void update(Observable o, Object arg) {
				int row = helper.getTable().getSelectedRow();
				if (row > -1) {
					String strNroProc = (String) helper.getTable().getValueAt(row, 0);
					String strDescProc = (String) helper.getTable().getValueAt(row, 1);
					// A requested procedure chosen here also becomes the default main procedure
					// and row procedure, as in montaNomeProc.
					cadastroAIHPanel.getTxtProcedimentoSolicitado().setText(
							strNroProc + " - " + strDescProc);

					//carrega por padrao procedimento realizado o que fora digitado
					cadastroAIHPanel.getTxtProcedimentoPrincipal().setText(
							strNroProc + " - " + strDescProc);
					cadastroAIHPanel.getTxtProcedimento().setText(
							strNroProc + " - " + strDescProc);
				}
			}
		});
		helper.show();
		cadastroAIHPanel.getTxtProcedimentoSolicitado().requestFocus();

	}

	public void btnExibirJanelaPesquisaProcedimentoRealizado() {

		CadastroAIHBO bo = new CadastroAIHBO();
		List<ProcedimentoVO> procVos = bo.getlistaProcedimentoAih();

		Object[][] valores = new Object[procVos.size()][2];
		for (int j = 0; j < procVos.size(); j++) {
			valores[j][0] = procVos.get(j).getCoProcedimento().length()<10 ?
					"0" + procVos.get(j).getCoProcedimento() :  procVos.get(j).getCoProcedimento();
			valores[j][1] = procVos.get(j).getNomeProcedimento();
		}

		final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl
				.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());

		String[] colunas = { "Crítica do procedimento", "Nome do procedimento" };

		helper.setValoresColunas(valores, colunas, ListSelectionModel.SINGLE_SELECTION, null, null, "Pesquisa Procedimento Solicitado");
		if (helper.countObservers() > 0) {
			helper.deleteObservers();
		}
		helper.addObserver(new Observer() {
			@Override
			public void update(Observable o, Object arg) {
				int row = helper.getTable().getSelectedRow();
				if (row > -1) {
					String strNroProc = (String) helper.getTable().getValueAt(row, 0);
					String strDescProc = (String) helper.getTable().getValueAt(row, 1);
					// Only the row-entry procedure field receives the choice.
					cadastroAIHPanel.getTxtProcedimento().setText(
							strNroProc + " - " + strDescProc);
				}
			}
		});
		helper.show();
		cadastroAIHPanel.getTxtProcedimento().requestFocus();
	}

	public void btnExibirJanelaPesquisaProfissionalExecutante() {

		CadastroAIHBO bo = new CadastroAIHBO();
		List<PessoaVO> pessoas = bo.listaProfissionais();

		// Column 0 holds the PessoaVO itself, shown by its CNS, so the observer can read the whole
		// person back. The CPF column is empty when the person has no CPF document.
		Object[][] valores = new Object[pessoas.size()][3];
		for (int j = 0; j < pessoas.size(); j++) {
			String valorCPF = "";
			DocumentoVO documento = pessoas.get(j).getDocumentoTipo(PessoaVO.TIPO_DOCUMENTO_CPF);
			if (documento != null) {
				valorCPF = documento.getNumeroDocumento();
			}
			pessoas.get(j).setTipo(PessoaVO.TIPO_TOSTRING.TP_CNS);
			valores[j][0] = pessoas.get(j);
			valores[j][1] = pessoas.get(j).getNomePessoa().trim();
			valores[j][2] = valorCPF;
		}

		final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl
				.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());

		helper.setParent(cadastroAIHPanel);

		// A fresh text field and label are passed to the dialog, so no field of this form is
		// written through them.
		JTextField[] campoEscritaCodigo = new JTextField[1];
		JLabel[] rotuloDescritivo = new JLabel[1];
		campoEscritaCodigo[0] = new JTextField();
		rotuloDescritivo[0] = new JLabel();

		String[] colunas = { "CNS", "Nome do profissional", "CPF" };

		helper.setValoresColunas(valores, colunas, ListSelectionModel.SINGLE_SELECTION, true, campoEscritaCodigo, rotuloDescritivo,
				new DetalhaProfissional(), "Profissional Executante");
		if (helper.countObservers() > 0) {
			helper.deleteObservers();
		}
		helper.addObserver(new Observer() {
			@Override
			public void update(Observable o, Object arg) {
				JTable tabelaExibicao = helper.getTable();
				int row = tabelaExibicao.getSelectedRow();
				if (row >= 0) {
					PessoaVO profissional = (PessoaVO) tabelaExibicao.getValueAt(row, 0);
					if (profissional != null && profissional.toString() != null) {

						DocumentoVO doc = profissional.getDocumentoTipo(PessoaVO.TIPO_DOCUMENTO_CNS);
						// CNS and name are filled only when the chosen professional has a CNS
						// document.
						if (doc != null) {
							cadastroAIHPanel.getTxtCnsProfissonalExecutante().setText(
									doc.getNumeroDocumento());
							cadastroAIHPanel.getTxtNomeProfissionalExecutante().setText(
									profissional.getNomePessoa().trim());
						}
					}
				}
			}
		});
		helper.show();
		cadastroAIHPanel.getTxtCnsProfissonalExecutante().requestFocus();
	}



	public void btnExibirJanelaPesquisaProfissionalSolicitante() {

		CadastroAIHBO bo = new CadastroAIHBO();
		List<PessoaVO> profissionais = bo.listaProfissionaisSolicitante();

		// Same table layout as the executor lookup. The choice fills the requesting CNS from
		// getNumeroCns and the name.
		Object[][] valores = new Object[profissionais.size()][3];
		for (int j = 0; j < profissionais.size(); j++) {
			String valorCPF = "";
			DocumentoVO documento = profissionais.get(j).getDocumentoTipo(PessoaVO.TIPO_DOCUMENTO_CPF);
			if (documento != null) {
				valorCPF = documento.getNumeroDocumento();
			}
			profissionais.get(j).setTipo(PessoaVO.TIPO_TOSTRING.TP_CNS);
			valores[j][0] = profissionais.get(j);
			valores[j][1] = profissionais.get(j).getNomePessoa().trim();
			valores[j][2] = valorCPF;

		}

		final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl
				.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());

		helper.setParent(cadastroAIHPanel);

		String[] colunas = { "CNS", "Nome do profissional", "CPF" };

		helper.setValoresColunas(valores, colunas, ListSelectionModel.SINGLE_SELECTION, true, new DetalhaProfissional(),
				"Profissional Solicitante");
		if (helper.countObservers() > 0) {
			helper.deleteObservers();
		}
		helper.addObserver(new Observer() {
			@Override
			public void update(Observable o, Object arg) {
				JTable tabelaExibicao = helper.getTable();
				int row = tabelaExibicao.getSelectedRow();
				if (row >= 0) {
					PessoaVO profissional = (PessoaVO) tabelaExibicao.getValueAt(row, 0);
					if (profissional != null && profissional.toString() != null) {
						((JFormattedTextField) cadastroAIHPanel.getTxtProfissionalSolicitante())
								.setText(profissional.getNumeroCns());
						cadastroAIHPanel.getTxtNomeProfissionalSolicitante().setText(
								profissional.getNomePessoa().trim());
					}
				}
			}
		});
		helper.show();
	}

	public void btnExibirJanelaPesquisaProfissionalAutorizador() {

		CadastroAIHBO bo = new CadastroAIHBO();
		// Uses the same professional list as the requesting lookup. The choice fills the
		// authorizing CNS and name.
		List<PessoaVO> profissionais = bo.listaProfissionaisSolicitante();

		Object[][] valores = new Object[profissionais.size()][3];
		for (int j = 0; j < profissionais.size(); j++) {
			String valorCPF = "";
			DocumentoVO documento = profissionais.get(j).getDocumentoTipo(PessoaVO.TIPO_DOCUMENTO_CPF);
			if (documento != null) {
				valorCPF = documento.getNumeroDocumento();
			}
			profissionais.get(j).setTipo(PessoaVO.TIPO_TOSTRING.TP_CNS);
			valores[j][0] = profissionais.get(j);
			valores[j][1] = profissionais.get(j).getNomePessoa().trim();
			valores[j][2] = valorCPF;

		}

		final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl
				.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());

		helper.setParent(cadastroAIHPanel);

		String[] colunas = { "Nome do profissional", "CNS", "CPF" };

		helper.setValoresColunas(valores, colunas, ListSelectionModel.SINGLE_SELECTION, true, new DetalhaProfissional(),
				"Profissional Autorizador");
		if (helper.countObservers() > 0) {
			helper.deleteObservers();
		}
		helper.addObserver(new Observer() {
			@Override
			public void update(Observable o, Object arg) {
				JTable tabelaExibicao = helper.getTable();
				int row = tabelaExibicao.getSelectedRow();
				if (row >= 0) {
					PessoaVO profissional = (PessoaVO) tabelaExibicao.getValueAt(row, 0);
					if (profissional != null && profissional.toString() != null) {
						((JFormattedTextField) cadastroAIHPanel.getTxtProfissionalAutorizador())
								.setText(profissional.getNumeroCns());
						cadastroAIHPanel.getTxtNomeProfissionalAutorizador().setText(
								profissional.getNomePessoa().trim());
					}
				}
			}
		});
		helper.show();
		cadastroAIHPanel.getTxtProfissionalAutorizador().requestFocus();
	}


	public void btnExibirJanelaPesquisaProcedimentoPrincipal() {

		CadastroAIHBO bo = new CadastroAIHBO();
		List<ProcedimentoVO> procVos = bo.getListaProcedimentosSolicitadosPrincipalEscolha();

		Object[][] valores = new Object[procVos.size()][2];
		for (int j = 0; j < procVos.size(); j++) {
			// Same zero padding as the other procedure lookups. The choice fills the main
			// procedure and the row procedure field.
			valores[j][0] = procVos.get(j).getCoProcedimento().length() < 10 ?
					"0" + procVos.get(j).getCoProcedimento() :	procVos.get(j).getCoProcedimento();
			valores[j][1] = procVos.get(j).getNomeProcedimento();
		}

		final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl
				.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());

		String[] colunas = { "Código do procedimento", "Nome do procedimento" };

		helper.setValoresColunas(valores, colunas, ListSelectionModel.SINGLE_SELECTION, "Procedimento Principal");
		if (helper.countObservers() > 0) {
			helper.deleteObservers();
		}
		helper.addObserver(new Observer() {
			@Override
			public void update(Observable o, Object arg) {
				int row = helper.getTable().getSelectedRow();
				if (row > -1) {
					String strNroProc = (String) helper.getTable().getValueAt(row, 0);
					String strDescProc = (String) helper.getTable().getValueAt(row, 1);
					cadastroAIHPanel.getTxtProcedimentoPrincipal().setText(
							strNroProc + " - " + strDescProc);
					cadastroAIHPanel.getTxtProcedimento().setText(
							strNroProc + " - " + strDescProc);
				}
			}
		});
		helper.show();
		cadastroAIHPanel.getTxtProcedimentoPrincipal().requestFocus();
	}

	public void btnExibirJanelaPesquisaCidPrincipal(final JTextField txt,boolean todos, boolean principal) {

		// Takes the requested procedure code up to the character before the hyphen, dropping the
		// space in "code - name". For example, "0301010072 - Name" gives "0301010072".
		String proc = cadastroAIHPanel.getTxtProcedimentoSolicitado().getText();
		int pos = proc.indexOf("-");
		if (pos > 0) {
			proc = proc.substring(0, pos - 1);
		}
		if (proc.equals("") && !todos) {
			JOptionPane.showMessageDialog(
					cadastroAIHPanel,
					MessageFormat.format(ErrorMessageHelper.getInstance().getMessage(
							"msg.erro.warning.campo.preenchido"), "Procedimento solicitado"),
					"Cadastro AIH", JOptionPane.WARNING_MESSAGE);
			return;
		}
		List<CidVO> cidVos = new ArrayList<CidVO>();

		CadastroAIHBO bo = new CadastroAIHBO();
		if (todos) {
			cidVos = bo.getListaCidTodosEscolha();
		}
		else{
			// Filtered lists depend on the procedure: principal selects the main-CID list,
			// otherwise the secondary list.
			if (!proc.isEmpty()) {
				if (principal) {
					cidVos = bo.getListaCidPrincipalEscolha(proc);
				}
				else{
					cidVos = bo.getListaCidSecundarioEscolha(proc);
				}
			}
		}

		String[][] valores = new String[cidVos.size()][2];
		for (int j = 0; j < cidVos.size(); j++) {
			valores[j][0] = cidVos.get(j).getCodigoCid();
			valores[j][1] = cidVos.get(j).getNomeCid();
		}

		final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl
				.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());

		String[] colunas = { "Código do CID", "Nome do CID" };
		helper.setValoresColunas(valores, colunas, ListSelectionModel.SINGLE_SELECTION, "Pesquisar CID Principal");
		if (helper.countObservers() > 0) {
			helper.deleteObservers();
		}
		helper.addObserver(new Observer() {
			@Override
			public void update(Observable o, Object arg) {
				int row = helper.getTable().getSelectedRow();
				if (row > -1) {
					String valor = (String) helper.getTable().getValueAt(row, 0);
					String desc = (String) helper.getTable().getValueAt(row, 1);

					// The chosen CID goes into whichever field the caller passed, as "code -
					// name".
					txt.setText(valor + " - " + desc);
				}
			}
		});
		helper.show();
		txt.requestFocus();

	}

	public void btnExibirJanelaPesquisaCbo(final JTextField txt) {
		CadastroAIHBO bo = new CadastroAIHBO();
		final List<CboVO> cboVOs = bo.getListaCbo();

		// Column 0 holds the CboVO itself, so the observer rebuilds "code - description" for the
		// target field.
		Object[][] valores = new Object[cboVOs.size()][2];
		for (int j = 0; j < cboVOs.size(); j++) {
			valores[j][0] = cboVOs.get(j);
			valores[j][1] = cboVOs.get(j).getDescCbo();
		}

		final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl
				.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
		helper.setParent(cadastroAIHPanel);

		String[] colunas = { "Código do CBO", "Nome do CBO" };

		helper.setValoresColunas(valores, colunas, ListSelectionModel.SINGLE_SELECTION, "Pesquisa CBO");
		if (helper.countObservers() > 0) {
			helper.deleteObservers();
		}

		helper.addObserver(new Observer() {
			@Override
			public void update(Observable o, Object arg) {
				int row = helper.getTable().getSelectedRow();
				if (row > -1) {
					CboVO cbo = (CboVO) helper.getTable().getValueAt(row, 0);
					txt.setText(cbo.getCodigoCbo() + " - " + cbo.getDescCbo());
				}
			}
		});
		helper.show();
		txt.requestFocus();
	}


	public void addSolicitacao() {
		int index = cadastroAIHPanel.getLstSolicLigeracaoOrigem().getSelectedIndex();

		if (index >= 0) {
			DefaultListModel modelOrigem = (DefaultListModel) cadastroAIHPanel
					.getLstSolicLigeracaoOrigem().getModel();
			DefaultListModel modelDestino = (DefaultListModel) cadastroAIHPanel
					.getLstSolicLigeracaoDestino().getModel();
			// The item moves to the end of the destination list, so
			// verificaCodigoSolicitacaoLiberacao can take back exactly this item if the
			// combination cannot be coded.
			String valor = modelOrigem.get(index).toString();
			modelDestino.addElement(valor);
			modelOrigem.remove(index);
			verificaCodigoSolicitacaoLiberacao();
			// Both lists are re-sorted after the move and after any rollback.
			ordenaCdLiberacao(modelOrigem);
			ordenaCdLiberacao(modelDestino);

		}
	}

	/**
	 * ordena a lista
	 *
	 * @param modelOrigem
	 */
	private void ordenaCdLiberacao(DefaultListModel modelOrigem) {
		// Every item starts with a two-digit code, so sorting the texts sorts by code.
		int qtd = modelOrigem.getSize();
		if(qtd > 0){
			String[] cds = new String[qtd];

			for (int i = 0; i < qtd; i++) {
				cds[i] = modelOrigem.get(i).toString();
			}

			Arrays.sort(cds);

			modelOrigem.removeAllElements();

			for (String c : cds) {
				modelOrigem.addElement(c);
			}
		}

	}

	private void verificaCodigoSolicitacaoLiberacao() {
		String ret = getCdSolicitacaoLiberacao();
		// Only "" (the business object rejected the combination) triggers the rollback; null
		// (empty destination) does not.
		if (ret != null && ret.isEmpty()) {
			DefaultListModel modelDestino = (DefaultListModel) cadastroAIHPanel
					.getLstSolicLigeracaoDestino().getModel();
			int qtd = modelDestino.getSize();
			if (qtd > 0) {
				DefaultListModel modelOrigem = (DefaultListModel) cadastroAIHPanel
						.getLstSolicLigeracaoOrigem().getModel();
				// The last destination item goes back to the origin list.
				String valor = modelDestino.get(qtd - 1).toString();
				modelOrigem.addElement(valor);
				modelDestino.remove(qtd - 1);
			}
		}
	}

	public void removeSolicitacao() {
		int index = cadastroAIHPanel.getLstSolicLigeracaoDestino().getSelectedIndex();
		if (index >= 0) {
			DefaultListModel modelOrigem = (DefaultListModel) cadastroAIHPanel
					.getLstSolicLigeracaoOrigem().getModel();
			DefaultListModel modelDestino = (DefaultListModel) cadastroAIHPanel
					.getLstSolicLigeracaoDestino().getModel();
			// After removal the remaining combination is checked again. If it cannot be coded, the
			// last remaining destination item also returns to the origin.
			String valor = modelDestino.get(index).toString();
			modelOrigem.addElement(valor);
			modelDestino.remove(index);
			verificaCodigoSolicitacaoLiberacao();
			ordenaCdLiberacao(modelOrigem);
			ordenaCdLiberacao(modelDestino);
		}
	}

	public void getPacienteHelperShow() {
		getPacienteHelper();
	}

	public IncluirPacienteHelperImpl getPacienteHelper() {

		// The patient helper is fetched and its e-mail field added to the focus order only on the
		// first call. habilitaBtn is set on every call.
		if (pacienteHelper == null) {
			pacienteHelper = (IncluirPacienteHelperImpl) GUIControllerImpl
					.getInstancia().get(
							IncluirPacienteHelper.class.getName() + "7");
			addFocusOrdem(pacienteHelper.getIncluirPacientePanel().getTxtEmail());
		}
		pacienteHelper.habilitaBtn = true;

		return pacienteHelper;

	}

	protected String buscaCid(ComponentEvent e) {
		// Only text fields yield a CID; the trimmed text is cut to its first 4 characters, and any
		// other source gives "".
		Object fonte = e.getSource();
		String cid = "";
		if (fonte instanceof JTextField) {
			JTextField f = (JTextField) fonte;
			cid = f.getText();
			cid = cid.trim();
			if (cid.length() > 4) {
				cid = cid.substring(0, 4);
			}

		}
		return cid;
	}

	protected void validaAih(JTextField txt) {
		String strAih;
		if ((strAih = txt.getText()) != null) {
			// Hyphens are removed before validation. Blank text is left alone.
			strAih = strAih.replaceAll("-", "");
			if (strAih.trim().length() > 0){

				// AIH zerada e aceita sem validacao
				if (strAih.equals("0000000000000")) {
					return;
				}
				// An invalid number shows a status message and clears the field value, which
				// requires a JTextFieldAIH.
				if (!ValidationUtil.validaAIH(strAih)) {
					GUIControllerImpl.setStatus(ErrorMessageHelper.getInstance().getMessage(
							"msg.aih.invalido"));
					JTextFieldAIH txt2 = (JTextFieldAIH) txt;
					txt2.setValue(null);

				}
			}
		}
	}

	/**
	 * Exibe uma janela listando todos os pacientes com
	 * seus respectivos números de atendimento para a
	 * escolha de um prontuário.
	 *
	 * @param cadastroAIHPanel
	 */
	public void btnExibirJanelaPesquisaProntuario(CadastroAIHPanel cadastroAIHPanel) {
		// The parameter is the panel used throughout this method. The prontuário field is handed
		// to the dialog as the code field and is read right after show returns.
		ManterPacienteBO bo = new ManterPacienteBO();
		List<PacienteProntuarioVO> atendimentos = bo.listaPacientesProntuario();
		Object[][] valores = new Object[atendimentos.size()][2];
		for (int j = 0; j < atendimentos.size(); j++) {
			valores[j][0] = atendimentos.get(j).getNumeroProntuario();
			valores[j][1] = atendimentos.get(j).getNomePaciente();
		}

		ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl
				.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());

		JTextField[] campoEscritaCodigo = new JTextField[1];
		JLabel[] rotuloDescritivo = new JLabel[1];
		campoEscritaCodigo[0] = cadastroAIHPanel.getProtuario();
		rotuloDescritivo[0] = new JLabel();

		String[] colunas = { "PRONTUÁRIO", "NOME DO PACIENTE" };
		helper.setValoresColunas(valores, colunas, ListSelectionModel.SINGLE_SELECTION, campoEscritaCodigo, rotuloDescritivo,
				"Prontuário");

		// No observer is added here, so earlier observers are only removed.
		if (helper.countObservers() > 0) {
			helper.deleteObservers();
		}

		helper.show();
		verificaEPreenche(cadastroAIHPanel.getProtuario().getText());
	}

	public void verificaEPreenche(String prontuario){
		try {
			SgasPessoaDao pacienteDao = new SgasPessoaDao();
			// When no patient has this prontuário the patient form is left as it is. A DAO error
			// is only printed.
			SgasPessoa paciente =
					pacienteDao.findNuProtuarioPaciente(prontuario);
			if (paciente != null) {
				getPacienteHelper().setPaciente(paciente);
			}
		} catch (DaoException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Caso o procedimento tenha um formulario abre a aba de dados complementares
	 */
	public void verificaEAbreDadosComplementares() {
		// Nothing happens unless the row procedure field holds a code that has complementary
		// forms.
		String proc = getProcedimentoDoProcedimento();
		if (proc.isEmpty()){
			return;
		}
		if(!isDadoComplementar(proc)){
			return;
		}
		// The standard panels are restored before entries are added and tabs opened, with the team
		// form allowed.
		remontaCadastroProcedimento();
		addDadosComplementares(proc);
		abreDadosComplementares();

	}

	private boolean isDadoComplementar(String proc) {
		CadastroAIHBO bo = new CadastroAIHBO();
		// True when the business object returns at least one form record for the procedure.
		SgasFormularioProcedimento[] form = bo.getHelperDadosComplementares(proc);
		if (form != null && form.length > 0) {
			return true;
		}
		return false;
	}

	/**
	 * Adiciona dados complementares
	 *
	 * @param proc
	 */
	public void addDadosComplementares(String proc) {
		// An existing entry with the same procedure and form blocks a new one, so leaving the
		// procedure field again neither reopens the tab nor saves the form twice.
		CadastroAIHBO bo = new CadastroAIHBO();
		// Each form name of the procedure becomes one entry with isShow false, so the next open
		// pass adds its tab.
		SgasFormularioProcedimento[] form = bo.getHelperDadosComplementares(proc);
		if (form != null) {
			for (SgasFormularioProcedimento f : form) {
				String key = f.getNoFormulario();
				boolean has = false;
				for (DadosComplemetaresKey k : lstDadosComplementares) {
					if (k.proc.equals(proc) && key.equals(k.key)) {
						has = true;
						break;
					}
				}
				if (!has) {
					lstDadosComplementares.add(new DadosComplemetaresKey(proc, key, false));
				}
			}
		}
	}

	/**
	 * Abre as abas com os formularios
	 */
	private void abreDadosComplementares() {
		// The no-argument form allows the team form.
		abreDadosComplementares(true);
	}

	/**
	 * Abre as abas com os formularios
	 */
	private void abreDadosComplementares(boolean podeAbrirEquipe) {
		if(lstDadosComplementares.size()>0){
			// Team entries skipped while podeAbrirEquipe is false are neither opened nor dropped.
			contTab = 0;
			List<DadosComplemetaresKey> removidos = new ArrayList<DadosComplemetaresKey>();
			for (DadosComplemetaresKey key : lstDadosComplementares) {
				if (!podeAbrirEquipe && key.getKey().indexOf("Equipe") >= 0){
					continue;
				}
				// An entry whose procedure is neither in the procedure field nor in the table has
				// its tab removed and form cleared, and is dropped from the list after the loop.
				if (hasProcNoCadastro(key)) {
					if (!key.getIsShow()) {
						abreDadosComplementares(key);
						contTab++;
					}
				} else {
					// For example, one entry opened and one dropped leave contTab at 0, and the
					// selected tab is not changed.
					contTab--;
					removeDadoComplementar(key);
					removidos.add(key);
				}
			}
			// Dropped entries leave the list only after the loop, so iteration over the list is
			// not disturbed.
			lstDadosComplementares.removeAll(removidos);
			if (contTab > 0) {
				int qtd = cadastroAIHPanel.getTabbedTab().getTabCount();
				if (qtd > 1) {
					cadastroAIHPanel.getTabbedTab().setSelectedIndex(1);
				}
			}
		}
		else{ 	// lista de dados complementares vazia: monta a partir dos procedimentos da tabela
			// With an empty list, entries are built from the table rows. The recursive call then
			// takes the first branch, because the list is no longer empty.
			int qtd = cadastroAIHPanel.getTblProcedimentoRealizado().getRowCount();
			for (int i = 0; i < qtd; i++) {
				SppsAihProcedimento p = (SppsAihProcedimento) cadastroAIHPanel.getTblProcedimentoRealizado().getValueAt(i, 1);
				String proc = p.getCoProcedimento();
				addDadosComplementares(proc);
			}
			if(lstDadosComplementares.size()>0){
				abreDadosComplementares(podeAbrirEquipe);
			}
		}
	}

	/**
	 * Index of the complementary tab currently shown; 1 is the first such tab. close resets it.
	 */
	int posTab = 1;
	/**
	 * Vai para a próxima aba
	 */
	public boolean goToNextTab() {
		// Walks through the complementary tabs and then returns to tab 0. For example, with 3 tabs
		// posTab goes 1→2 and shows tab 2, and the next call reaches 3, so it resets to 1, shows
		// tab 0 and focuses the quantity field.
		int qtd = cadastroAIHPanel.getTabbedTab().getTabCount();
		if (qtd > 1) {
			posTab++;
			if (posTab < qtd) {
				cadastroAIHPanel.getTabbedTab().setSelectedIndex(posTab);
			} else {
				posTab = 1;
				 cadastroAIHPanel.getTabbedTab().setSelectedIndex(0);
				 cadastroAIHPanel.getTxtQuantidadeProcedimento().requestFocus();
			}

		} else {
			posTab = 1;
			 cadastroAIHPanel.getTabbedTab().setSelectedIndex(0);
			 cadastroAIHPanel.getTxtQuantidadeProcedimento().requestFocus();
		}
		return true;
	}

	private void abreDadosComplementares(DadosComplemetaresKey comp) {
		String caption = "Complementar";

		String key = comp.getKey();

		// The caption is chosen by the first substring found in the form key, tested in this
		// order.
		if (key.indexOf("OPM") >= 0) {
			caption += " - OPM";
		} else if (key.indexOf("NeuNatal") >= 0) {
			caption += " - Neo Natal";
		} else if (key.indexOf("Vasectomia") >= 0) {
			caption += " - Vasectomia";
		} else if (key.indexOf("Laqueadura") >= 0) {
			caption += " - Laqueadura";
		} else if (key.indexOf("Parto") >= 0) {
			caption += " - Parto";
		} else if (key.indexOf("Equipe") >= 0) {
			caption += " - Equipe";
		} else if (key.indexOf("Civil") >= 0) {
			caption += " - Registro Civil";
		} else if (key.indexOf("UTI") >= 0) {
			caption += " - Diárias de UTI";
		}
		Helper h = GUIControllerImpl.getInstancia().get(key);
		// Saved values are loaded into the form before it is shown. Each populate method decides
		// whether a record is needed.
		if(h instanceof InformacaoOPMHelperImpl){
			populaOPM(h, comp);
		}
		else if(h instanceof InformacaoNeuNatalHelper){
			populaNeoNatal(h, comp);
		}
		else if(h instanceof InformarcaoVasectomiaHelper){
			populaVasectomia(h, comp);
		}
		else if(h instanceof InformacaoLaqueaduraHelper){
			populaLaqueadura(h, comp);
		}
		else if(h instanceof InformacaoRegistroCivilHelper){
			populaRegistroCivil(h, comp);
		}
		else if(h instanceof InformacaoPartoHelper){
			populaParto(h, comp);
		}
		else if(h instanceof InformacaoCirurgiaMultiplaHelper){
			populaParto(((InformacaoCirurgiaMultiplaHelper) h).getHelperParto(), comp);
			populaLaqueadura(((InformacaoCirurgiaMultiplaHelper) h).getHelperLaqueadura(), comp);
		}
		// The entry is marked shown before the tab decision below, so an entry skipped here is not
		// offered again by later open passes.
		comp.setIsShow(true);


		if(key.indexOf("InformacaoEquipeHelper") >= 0){

			// For a saved record with a positive id the team form is not shown.
			if(sppsProducaoAih != null && sppsProducaoAih.getIdAtendimentoAih() != null &&
					sppsProducaoAih.getIdAtendimentoAih().intValue() > 0){
				return;
			}
			// The team form replaces the executor and value panels at its own preferred size, and
			// isEntradaDadoEquipe blocks other tabs until the panels are restored.
			if(!isEquipeJaCadastrada()){
				isEntradaDadoEquipe = true;
				cadastroAIHPanel.getPanelConteudo().removeAll();
				cadastroAIHPanel.getPanelConteudo().add(h.getMainPanel());

				Dimension d = h.getMainPanel().getPreferredSize();
				h.getMainPanel().setBounds(0, 0, d.width, d.height);
				cadastroAIHPanel.getPanelConteudo().setPreferredSize(new Dimension(d.width, d.height));
				cadastroAIHPanel.updateUITodos();
			 }
		}
		else{
			// Other forms get a tab only while the team form is not in use. If no team entry
			// exists, the standard panels are restored first.
			if(!isEntradaDadoEquipe){
				if(!isEquipeAbertaCadastro()){
					remontaCadastroProcedimento();
				}
				cadastroAIHPanel.getTabbedTab().addTab(caption, h.getMainPanel());
			}
		}
		cadastroAIHPanel.updateUI();
	}

	private void populaRegistroCivil(Helper help, DadosComplemetaresKey comp) {
		InformacaoRegistroCivilHelperImpl h = (InformacaoRegistroCivilHelperImpl) help;
		// Saved data loads only for a record with an id; for a new AIH the form keeps what it had.
		if (sppsProducaoAih != null && sppsProducaoAih.getIdAtendimentoAih() != null) {
			h.populaRegistroCivil(sppsProducaoAih, comp.getProc());
		}
	}

	private void populaParto(Helper help, DadosComplemetaresKey comp) {
		InformacaoPartoHelperImpl h = (InformacaoPartoHelperImpl) help;
		if (sppsProducaoAih != null && sppsProducaoAih.getIdAtendimentoAih() != null) {
			h.populaParto(sppsProducaoAih, comp.getProc());
		}
	}

	private void populaLaqueadura(Helper help, DadosComplemetaresKey comp) {
		InformacaoLaqueaduraHelperImpl h = (InformacaoLaqueaduraHelperImpl) help;
		if (sppsProducaoAih != null && sppsProducaoAih.getIdAtendimentoAih() != null) {
			h.populaLaqueadura(sppsProducaoAih, comp.getProc());
		}
	}

	private void populaVasectomia(Helper help, DadosComplemetaresKey comp) {
		InformarcaoVasectomiaHelperImpl h = (InformarcaoVasectomiaHelperImpl) help;
		if (sppsProducaoAih != null && sppsProducaoAih.getIdAtendimentoAih() != null) {
			h.populaVasectomia(sppsProducaoAih, comp.getProc());
		}

	}

	private void populaNeoNatal(Helper help, DadosComplemetaresKey comp) {
		InformacaoNeuNatalHelperImpl h = (InformacaoNeuNatalHelperImpl) help;
		// Neo natal and OPM forms receive the record even when it is null.
		h.populaNeoNatal(sppsProducaoAih);
	}

	private void populaOPM(Helper helper, DadosComplemetaresKey key) {
		InformacaoOPMHelperImpl h = (InformacaoOPMHelperImpl) helper;
		h.populaOPM(sppsProducaoAih, key.getProc());
	}

	private boolean hasProcNoCadastro(DadosComplemetaresKey key) {
		// An entry counts as present when its procedure is the one in the procedure field or in
		// any table row.
		String proc = getProcedimentoDoProcedimento();
		if (proc.equals(key.getProc())) {
			return true;
		}

		int qtd = cadastroAIHPanel.getTblProcedimentoRealizado().getRowCount();
		for (int i = 0; i < qtd; i++) {
			SppsAihProcedimento p = (SppsAihProcedimento) cadastroAIHPanel.getTblProcedimentoRealizado().getValueAt(i, 1);
			if(p.getCoProcedimento().equals(key.getProc())){
				return true;
			}
		}
		return false;
	}

	private void removeDadoComplementar(DadosComplemetaresKey key) {
		// The form is cleared before its tab is removed.
		Helper h = GUIControllerImpl.getInstancia().get(key.getKey());
		h.limpa();
		cadastroAIHPanel.getTabbedTab().remove(h.getMainPanel());
	}

	/**
	 * Remove os dados complementares cujo procedimento nao esta mais na tabela
	 */
	private void removeDadoComplementar() {
		// The row count is read once; the table does not change during the loop.
		int qtd = cadastroAIHPanel.getTblProcedimentoRealizado().getRowCount();
		for (DadosComplemetaresKey key : new ArrayList<DadosComplemetaresKey>(lstDadosComplementares)) {
			boolean has = false;
			for (int i = 0; i < qtd; i++) {
				SppsAihProcedimento proc = (SppsAihProcedimento)  cadastroAIHPanel.
						getTblProcedimentoRealizado().getValueAt(i,1);
				if(proc.getCoProcedimento().equals(key.getProc())){
					has = true;
					break;
				}
			}
			if(!has){
				// The loop walks a copy of the list, so removing the key from the list raises no
				// ConcurrentModificationException. Every key without a matching row is removed.
				lstDadosComplementares.remove(key);
				removeDadoComplementar(key);
			}
		}
	}

	/**
	 * After the row is removed, every complementary entry left without a matching row is
	 * dropped, and the button returns to insert mode.
	 */
	public void removerProcedimento() {
		// Only a selected row is removed; with no selection the button still returns to "Inserir".
		JTable tabelaProcedimentosAdicionados = cadastroAIHPanel.getTblProcedimentoRealizado();
		DefaultTableModel model = (DefaultTableModel) tabelaProcedimentosAdicionados.getModel();
		int selectedRow = tabelaProcedimentosAdicionados.getSelectedRow();
		if (selectedRow >= 0) {
			model.removeRow(selectedRow);
			removeDadoComplementar();
		}
		cadastroAIHPanel.getBtnInserirProcedimento().setText("Inserir");
	}

	public void btnExibirJanelaPesquisaCnaer() {
		CadastroAIHBO bo = new CadastroAIHBO();
		List<CnaerVO> cnaerVOs = bo.getListaCnaer();

		// Column 0 holds the CnaerVO itself. The choice fills the CNAER field as "code -
		// description", which getCanaer parses back.
		Object[][] valores = new Object[cnaerVOs.size()][2];
		for (int j = 0; j < cnaerVOs.size(); j++) {
			valores[j][0] = cnaerVOs.get(j);
			valores[j][1] = cnaerVOs.get(j).getDescCnaer();
		}

		final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl
				.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
		helper.setParent(cadastroAIHPanel);

		String[] colunas = { "Código do CBO", "Nome do CBO" };

		helper.setValoresColunas(valores, colunas, ListSelectionModel.SINGLE_SELECTION, "Pesquisa CBO");
		if (helper.countObservers() > 0) {
			helper.deleteObservers();
		}

		helper.addObserver(new Observer() {
			@Override
			public void update(Observable o, Object arg) {
				int row = helper.getTable().getSelectedRow();
				if (row > -1) {
					CnaerVO cbo = (CnaerVO) helper.getTable().getValueAt(row, 0);
					cadastroAIHPanel.getTxtCnaer().setText(
							cbo.getCodigoCnaer() + " - " + cbo.getDescCnaer());
				}
			}
		});
		helper.show();
	}

	/**
	 * Snapshot of the row objects in table order, taken before adicionarProcedimento empties the
	 * table.
	 */
	private List<SppsAihProcedimento> getTodosProcedimentos() {
		List<SppsAihProcedimento> lst = new ArrayList<SppsAihProcedimento>();
		JTable tabelaProcedimentosAdicionados = cadastroAIHPanel.getTblProcedimentoRealizado();
		int qtdLinhas = ((DefaultTableModel) tabelaProcedimentosAdicionados.getModel()).getRowCount();
		for (int i = 0; i < qtdLinhas; i++) {
			SppsAihProcedimento procRealizado = (SppsAihProcedimento) tabelaProcedimentosAdicionados
					.getValueAt(i, 1);
			lst.add(procRealizado);
		}
		return lst;
	}

	protected void validaOrgaoEmissor() {
		String txt = cadastroAIHPanel.getTxtOrgaoEmissor().getText().trim();
		// Empty text is accepted. An invalid issuing body shows a message and clears the field.
		if (!txt.isEmpty() && !ValidationUtil.validaOrgaoEmissor(txt)) {
			String msg = ErrorMessageHelper.getInstance().getMessage("msg.orgaoEmissor.invalido");
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), msg,
					"Problema ao recuperar dados", JOptionPane.INFORMATION_MESSAGE);
			cadastroAIHPanel.getTxtOrgaoEmissor().setText("");
		}
	}

	public CadastroAIHPanel getPanelAIH() {
		return cadastroAIHPanel;
	}

	/**
	 * Looks up the name for the typed CNS and writes it into the given name field.
	 */
	protected void buscaNomeCns(JTextField txtProfissionalSolicitante, JTextField txt) {
		String cns = txtProfissionalSolicitante.getText();
		getProficionalByCns(cns, txt);

	}

	public void buscaCbo(JTextField textField) {
		String cbo = textField.getText();
		int pos = cbo.indexOf("-");
		if (pos > -1) {
			cbo = cbo.substring(0, pos).trim();
		}
	}

	public void moveProcTo(int ind){
		// Row 0 never moves, and row 1 cannot move up. With no selection (-1) nothing happens.
		int row = cadastroAIHPanel.getTblProcedimentoRealizado().getSelectedRow();
		if(row == 1 && ind == -1){
			return;
		}
		if(row > 0){
			SppsAihProcedimento procMove = (SppsAihProcedimento) cadastroAIHPanel.
					getTblProcedimentoRealizado().getValueAt(row,1);
			int qtd = cadastroAIHPanel.getTblProcedimentoRealizado().getRowCount();
			// The rows are snapshotted and the table emptied from the bottom, then rebuilt with
			// the selected row swapped with its neighbour. Re-insertion renumbers the rows and
			// leaves focus where it was.
			ArrayList<SppsAihProcedimento> ls = new ArrayList<SppsAihProcedimento>();
			for (int i = 0; i < qtd; i++) {
				SppsAihProcedimento vo = (SppsAihProcedimento) cadastroAIHPanel.
						getTblProcedimentoRealizado().getValueAt(i,1);
				ls.add(vo);
			}
			DefaultTableModel model = (DefaultTableModel) cadastroAIHPanel.
					getTblProcedimentoRealizado().getModel();
			for (int i = 0; i < qtd; i++) {
				model.removeRow(qtd-(i+1));
			}
			int salto = 0;
			if(ind>0){
				salto = 0;
			}
			else{
				// Moving up uses offset -1, so the moved row is inserted just before the row above
				// it. For example, A,B,C,D with row 2 selected becomes A,C,B,D.
				salto = -1;
			}

			for (int i = 0; i < ls.size(); i++) {
				SppsAihProcedimento vo = ls.get(i);
				if(i<row+salto){
					insereLinhaTabelaProcedimentosAdicionados(vo, false);
				}
				else if(i>row+salto){
					insereLinhaTabelaProcedimentosAdicionados(vo, false);
					if (procMove != null) {
						insereLinhaTabelaProcedimentosAdicionados(procMove, false);
						procMove = null;
					}
				}
				else{
					if(salto<0){
						if (procMove != null) {
							insereLinhaTabelaProcedimentosAdicionados(procMove, false);
							procMove = null;
							// Skips the next index because that row is inserted right here, after
							// the moved one.
							i++;
						}
						insereLinhaTabelaProcedimentosAdicionados(vo, false);
					}
				}
			}

			ListSelectionModel selectionModel = cadastroAIHPanel.
					getTblProcedimentoRealizado().getSelectionModel();
			// The selection follows the moved row to its new position, and the order buttons are
			// refreshed.
			selectionModel.setSelectionInterval(row+ind, row+ind);

			atualizaBtnOrdem();
		}
	}
}
