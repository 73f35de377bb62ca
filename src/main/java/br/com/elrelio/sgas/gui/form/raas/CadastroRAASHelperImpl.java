/*
 * Backs a Swing form for entering a RAAS attendance: it reads the panel fields into DTOs and saves
 * them through CadastroRaasBO, and it loads a saved attendance back into the same fields.
 * Procedures live as rows of the procedure table: column 0 holds the SgasProcedimentoRealizado,
 * column 7 the SgasProcRealizadoRaas and hidden column 8 the executing professional's CNS.
 * realizadoAtual and realizadoRaasAtual are the working objects of the procedure tab: selecting a
 * row loads them and sets isUpdate, btnIncluirProcedimento writes them into a new or the selected
 * row, and limparCamposAbaAcoesRealizadas replaces them. Pickers reuse one shared
 * ListagemEscolhaPanelHelper whose observers write the choice back into a field. Saving walks
 * every row into the BO's lists, calls gravar, then close() refreshes the ManterRAAS list.
 */
package br.com.elrelio.sgas.gui.form.raas;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.IdValorVO;
import br.com.elrelio.sgas.business.apac.ApacBO;
import br.com.elrelio.sgas.business.manterinternacao.ManterInternacaoBO;
import br.com.elrelio.sgas.business.manutencao.ManterProfissionalBO;
import br.com.elrelio.sgas.business.raas.CadastroRaasBO;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.business.util.ValidationUtil;
import br.com.elrelio.sgas.gui.componente.JTextFieldAPAC;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.manutencao.IncluirPacienteHelper;
import br.com.elrelio.sgas.gui.form.manutencao.IncluirPacienteHelperImpl;
import br.com.elrelio.sgas.gui.form.manutencao.IncluirPacientePanel;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanelHelper;
import br.com.elrelio.sgas.gui.form.sisaih.controller.DetalhaProfissional;
import br.com.elrelio.sgas.gui.form.sisaih.vo.DocumentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ProcedimentoVO;
import br.com.elrelio.sgas.gui.form.util.FormWrapper;
import br.com.elrelio.sgas.model.dao.SgasAtendimentoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapOcupacaoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapServicoClassificacaoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapServicoDao;
import br.com.elrelio.sgas.model.dto.SgasAtendimento;
import br.com.elrelio.sgas.model.dto.SgasAtendimentoCid;
import br.com.elrelio.sgas.model.dto.SgasAtendimentoRaas;
import br.com.elrelio.sgas.model.dto.SgasAtendimentoRaasForm;
import br.com.elrelio.sgas.model.dto.SgasAutorizacao;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.dto.SgasProcRealizadoRaas;
import br.com.elrelio.sgas.model.dto.SgasProcedimentoProfissional;
import br.com.elrelio.sgas.model.dto.SgasProcedimentoRealizado;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapCid;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapOcupacao;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapServico;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapServicoClassificacao;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.model.util.ValidacaoUtil;
import br.com.elrelio.sgas.util.Logger;
import br.com.elrelio.sgas.validation.ValidationForm;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.ComponentEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

public class CadastroRAASHelperImpl extends CadastroRAASHelper {

	//Indice do tipo de RAAS AD na combo de tipo.
	private final short AD = 0;
	/**
	 * Set by getPacienteHelper from the controller registry. The constructor calls that getter, so
	 * the field is filled from then on, though focusEspeciais still guards against null.
	 */
	IncluirPacienteHelperImpl pacienteHelper;
	
	/**
	 * Reused by the no-argument getListaAtendimentoCid, which clears it and refills it from the
	 * two CID fields on every call.
	 */
	private ArrayList<SgasAtendimentoCid> lstAtendimentoCid;
	/**
	 * Working procedure of the procedure tab. A row added by btnIncluirProcedimento keeps this
	 * very object in column 0, which is why limparCamposAbaAcoesRealizadas swaps in a new one
	 * afterwards.
	 */
	private SgasProcedimentoRealizado realizadoAtual;
	/**
	 * Companion RAAS data of the working procedure, stored in column 7 of an added row. It is null
	 * after clearing, and getRealizadoRaasAtual then creates a new one.
	 */
	private SgasProcRealizadoRaas realizadoRaasAtual; 
	/**
	 * Lazily created by getAutorizacao. show() and novoAtendimento reset it to null, and
	 * setAutorizacao replaces it with the one loaded from the database.
	 */
	private SgasAutorizacao autorizacao;
	/**
	 * Lazily created and refilled from the fields by getAtendimentoRaas. show() resets it to null.
	 */
	private SgasAtendimentoRaas atendimentoRaas;
	
	public FormWrapper formWrapper;
	
	private SgasAtendimentoRaasForm sgasAtendimentoRaasForm;
	
	/**
	 * True while a table row is loaded into the procedure tab. btnIncluirProcedimento then
	 * overwrites the selected row instead of adding one, and clears the flag either way.
	 */
	protected boolean isUpdate = false;
	
	public CadastroRAASHelperImpl() {
		
		formWrapper = new FormWrapper();
		formWrapper.setTriggerAtive(true);
		// The wrapper is given the main panel with its trigger switched on. btnExcluirProcedimento
		// switches the trigger off.
		formWrapper.parse(getMainPanel());
		
        JTable tbl = cadastroRaasPanel.getTableProcedimento();
        JTableHeader header = tbl.getTableHeader();
        // The default header renderer is kept and wrapped, so headers keep their normal look and
        // only the font changes to bold.
        final TableCellRenderer headerRenderer = header.getDefaultRenderer();
        final Font boldFont = header.getFont().deriveFont(Font.BOLD);
        header.setDefaultRenderer (new TableCellRenderer() {
           public Component getTableCellRendererComponent (JTable table, Object value, boolean isSelected, boolean hasFocus,
              int row, int column) {
              Component comp = headerRenderer.getTableCellRendererComponent(table,value, isSelected,hasFocus, row, column);
              comp.setFont(boldFont);
              return comp;
           }
        });
        // Only the first four columns get preferred widths; the remaining visible columns keep the
        // table's defaults.
        tbl.getColumnModel().getColumn(0).setPreferredWidth(100);
        tbl.getColumnModel().getColumn(1).setPreferredWidth(250);
        tbl.getColumnModel().getColumn(2).setPreferredWidth(80);
        tbl.getColumnModel().getColumn(3).setPreferredWidth(50);
        
        // Every selection change goes to tableChanged, which loads the selected row into the
        // procedure fields.
        tbl.getSelectionModel().addListSelectionListener (new ListSelectionListener () {
        	   public void valueChanged (ListSelectionEvent e) {
        	      tableChanged (e);
        	   }
        	});        
        // Min and max width 0 hide column 8 on screen while the model keeps its CNS value, which
        // tableChanged and btnGravarClick read.
        cadastroRaasPanel.getTableProcedimento().getColumnModel().getColumn(8).setMinWidth(0);
        cadastroRaasPanel.getTableProcedimento().getColumnModel().getColumn(8).setMaxWidth(0);
       
        // Registers the fields in this sequence for the superclass's focus handling. Jumps between
        // tabs that this order cannot express are done in focusEspeciais.
        addFocusOrdem(cadastroRaasPanel.getCmbTipoRaas());
        addFocusOrdem(cadastroRaasPanel.getTxtDtInicio());
        addFocusOrdem(cadastroRaasPanel.getTxtDtFim());
        addFocusOrdem(cadastroRaasPanel.getCmbOrigemPaciente());
        addFocusOrdem(cadastroRaasPanel.getTxtCIDPrincipal());
        addFocusOrdem(cadastroRaasPanel.getTxtCIDAssociado());
        addFocusOrdem(cadastroRaasPanel.getCmbDestinoPaciente());
        addFocusOrdem(cadastroRaasPanel.getCbxCoberturaFamiliar());
        addFocusOrdem(cadastroRaasPanel.getTxtProcedimentoRealizado());
        addFocusOrdem(cadastroRaasPanel.getTxtCIDProcedimento());
        addFocusOrdem(cadastroRaasPanel.getTxtQtaRealizado());
        addFocusOrdem(cadastroRaasPanel.getTxtEquipe());
        addFocusOrdem(cadastroRaasPanel.getCmbServico());
        addFocusOrdem(cadastroRaasPanel.getCmbClassificacao());
        addFocusOrdem(cadastroRaasPanel.getTxtDtExecucao());
        addFocusOrdem(cadastroRaasPanel.getTxtCNSProfExecutante());
        addFocusOrdem(cadastroRaasPanel.getTxtCBORealizado());
        addFocusOrdem(cadastroRaasPanel.getBtnIncluirProcedimento());
        addFocusOrdem(cadastroRaasPanel.getTxtCnesESD());
        addFocusOrdem(cadastroRaasPanel.getCbxEmSituacaoRua());
        addFocusOrdem(cadastroRaasPanel.getCbxUsuDroga());
        addFocusOrdem(cadastroRaasPanel.getTxtNumAutorizacao());
        // The patient panel's e-mail field is the last stop; focusEspeciais moves on from it to
        // the origin combo on tab 1.
        addFocusOrdem(((IncluirPacientePanel) getPacienteHelper().getMainPanel()).getTxtEmail());
	}
	
	public String recuperaDestinoSelecionado() {
		// The cast assumes the destination combo holds Strings. With no selection this returns
		// null.
		String destino = (String) cadastroRaasPanel.getCmbDestinoPaciente().getSelectedItem();
		if (destino != null) {
			return destino.toString();
		}
		return null;
	}
	
	/**
	 * Returns true only for the e-mail, CNES ESD and authorization-number fields. The start-date,
	 * end-date and family-coverage branches also change tab or focus but still return false.
	 */
	public boolean focusEspeciais(Component cmp) {

		// From the patient's e-mail, focus goes to tab 1 and its origin combo.
		if (pacienteHelper != null && cmp == pacienteHelper.getIncluirPacientePanel().getTxtEmail()) {
			cadastroRaasPanel.getTabbledPanel().setSelectedIndex(1);
			cadastroRaasPanel.getCmbOrigemPaciente().requestFocus();
			return true;
		} else if (cmp == cadastroRaasPanel.getTxtCnesESD()) {
			cadastroRaasPanel.getTabbledPanel().setSelectedIndex(2);			
			cadastroRaasPanel.getTxtProcedimentoRealizado().requestFocus();
			return true;
		} else if (cmp == cadastroRaasPanel.getTxtDtFim()) {
			cadastroRaasPanel.getTabbledPanel().setSelectedIndex(0);
			if (pacienteHelper != null) {
				pacienteHelper.getIncluirPacientePanel().getTxtCNS().requestFocus();
			}
		} else if (cmp == cadastroRaasPanel.getCbxCoberturaFamiliar()) {
			if (cadastroRaasPanel.getTxtCnesESD().isEnabled() || cadastroRaasPanel.getCmbTipoRaas().getSelectedIndex() == 1) {
				if (cadastroRaasPanel.getCmbTipoRaas().getSelectedIndex() == 1) {
					cadastroRaasPanel.getCbxEmSituacaoRua().requestFocus();	
				} else {
					cadastroRaasPanel.getTxtCnesESD().requestFocus();
				}
			} else {
				cadastroRaasPanel.getTabbledPanel().setSelectedIndex(2);
				if (pacienteHelper != null) {
					pacienteHelper.getIncluirPacientePanel().getTxtCNS().requestFocus();
				}
			}
		} else if (cmp == cadastroRaasPanel.getTxtNumAutorizacao()) {
			cadastroRaasPanel.getTabbledPanel().setSelectedIndex(2);
			cadastroRaasPanel.getTxtProcedimentoRealizado().requestFocus();
			return true;
		} else if (cmp == cadastroRaasPanel.getTxtDtInicio()) {
			cadastroRaasPanel.getTabbledPanel().setSelectedIndex(0);
			if (pacienteHelper != null) {
				pacienteHelper.getIncluirPacientePanel().getTxtCNS().requestFocus();
			}
		}		
		return false;
	}
	
	/**
	 * @return the lstAtendimentoCid
	 */
	public ArrayList<SgasAtendimentoCid> getListaAtendimentoCid() {
		// A list given through the one-argument method is cleared here as well, so its previous
		// content is lost on the next call.
		if (lstAtendimentoCid == null) {
			lstAtendimentoCid = new ArrayList<SgasAtendimentoCid>();
		} else {
			lstAtendimentoCid.clear();
		}
		int pos = 0;
		String strCoCid = "";
		SgasAtendimentoCid voCid = null;
		String strCid = cadastroRaasPanel.getTxtCIDPrincipal().getText();
		// Only the text before the first "-" is kept as the code, trimmed; without a dash the
		// whole text is kept untrimmed. For example "A01 - text" gives "A01". A blank field adds
		// no entry, so the list holds zero to two items.
		if (!strCid.trim().isEmpty()) {
			pos = strCid.indexOf("-");
			strCoCid = strCid;
			voCid = new SgasAtendimentoCid();
			if (pos >= 0) {
				strCoCid = strCid.substring(0, pos).trim();
			}
			voCid.setCoCid(strCoCid);
			// getAutorizacao also refreshes the validity dates from the date fields as a side
			// effect.
			voCid.setIdAtendimento(getAutorizacao().getIdAtendimento());
			// "P" marks the principal CID and "C" the associated one. setCids reads the same two
			// letters back.
			voCid.setTipoCid("P");
			lstAtendimentoCid.add(voCid);
		}		
		
		strCid = cadastroRaasPanel.getTxtCIDAssociado().getText();		
		if (!strCid.trim().isEmpty()) {
			pos = strCid.indexOf("-");
			strCoCid = strCid;
			voCid = new SgasAtendimentoCid();
			if (pos >= 0) {
				strCoCid = strCid.substring(0, pos).trim();
			}
			voCid.setCoCid(strCoCid);
			voCid.setIdAtendimento(getAutorizacao().getIdAtendimento());
			voCid.setTipoCid("C");
			lstAtendimentoCid.add(voCid);
		}
			
		return lstAtendimentoCid;
	}
	
	/**
	 * @param lstAtendimentoCid the lstAtendimentoCid to set
	 */
	public void getListaAtendimentoCid(ArrayList<SgasAtendimentoCid> lstAtendimentoCid) {
		// Only stores the reference; the no-argument getter clears and refills that same list on
		// its next call.
		this.lstAtendimentoCid = lstAtendimentoCid;
	}
	
	/**
	 * Rebuilt from the fields on every call, so the returned object always reflects the current
	 * screen.
	 */
	public SgasAtendimentoRaas getAtendimentoRaas() {
		if (atendimentoRaas == null) {
			atendimentoRaas = new SgasAtendimentoRaas();
		}
		// Dashes from the masked fields are removed, so only the digits are stored.
		atendimentoRaas.setCoAutorizacao(cadastroRaasPanel.getTxtNumAutorizacao().getText().replaceAll("-", ""));
		atendimentoRaas.setCoCnesEsd(cadastroRaasPanel.getTxtCnesESD().getText().replaceAll("-", ""));
		atendimentoRaas.setCoCoberturaEsf(cadastroRaasPanel.getCbxCoberturaFamiliar().isSelected() ? "S" : "N");
		// Destination and origin keep the first two characters of the selected item's text; an
		// item such as "03 - text" gives "03". A combo with no selection or with a shorter text
		// makes this throw.
		atendimentoRaas.setCoDestinoPaciente((cadastroRaasPanel.getCmbDestinoPaciente().getSelectedItem().toString()).substring(0, 2));		
		atendimentoRaas.setCoOrigemPaciente(cadastroRaasPanel.getCmbOrigemPaciente().getSelectedItem().toString().substring(0, 2));		
		atendimentoRaas.setCoSituacaoRua(cadastroRaasPanel.getCbxEmSituacaoRua().isSelected() ? "S" : "N");
		atendimentoRaas.setCoUsuDroga(cadastroRaasPanel.getCbxUsuDroga().isSelected() ? "S" : "N");
		// Drug type keeps only the first character of the selected item, which setAtendimentoRaas
		// matches with substring(0, 1).
		atendimentoRaas.setCoUsuTipoDroga(String.valueOf((cadastroRaasPanel.getCmbUsoDroga().getSelectedItem().toString()).charAt(0)));
		return atendimentoRaas;
	}

	/**
	 * Each combo selects the first item whose text contains the stored code, so an earlier item
	 * containing the same digits wins. Drug type selects the item whose first character is the
	 * stored code, the one getAtendimentoRaas keeps. Null street-situation or drug
	 * flags leave their checkboxes untouched. getCoCoberturaEsf() must not be null.
	 */
	public void setAtendimentoRaas(SgasAtendimentoRaas atendimentoRaas) {
		this.atendimentoRaas = atendimentoRaas;
		if (atendimentoRaas != null) {
			for (int i=0; i < cadastroRaasPanel.getCmbOrigemPaciente().getItemCount(); i++) {
				String valor = cadastroRaasPanel.getCmbOrigemPaciente().getItemAt(i).toString();
				if (valor.contains(atendimentoRaas.getCoOrigemPaciente())) {
					cadastroRaasPanel.getCmbOrigemPaciente().setSelectedIndex(i);
					break;
				}
			}
			cadastroRaasPanel.getCbxCoberturaFamiliar().setSelected(atendimentoRaas.getCoCoberturaEsf().equals("S"));
			cadastroRaasPanel.getTxtCnesESD().setText(atendimentoRaas.getCoCnesEsd());
			for (int i=0; i < cadastroRaasPanel.getCmbDestinoPaciente().getItemCount(); i++) {
				String valor = cadastroRaasPanel.getCmbDestinoPaciente().getItemAt(i).toString();
				if (valor.contains(atendimentoRaas.getCoDestinoPaciente())) {
					cadastroRaasPanel.getCmbDestinoPaciente().setSelectedIndex(i);
					break;
				}
			}
			cadastroRaasPanel.getTxtNumAutorizacao().setText(atendimentoRaas.getCoAutorizacao());
			if (atendimentoRaas.getCoSituacaoRua() != null) {
				cadastroRaasPanel.getCbxEmSituacaoRua().setSelected(atendimentoRaas.getCoSituacaoRua().equals("S"));
			}
			if (atendimentoRaas.getCoUsuDroga() != null) {
				cadastroRaasPanel.getCbxUsuDroga().setSelected(atendimentoRaas.getCoUsuDroga().equals("S"));
			}
			for (int i=0; i < cadastroRaasPanel.getCmbUsoDroga().getItemCount(); i++) {
				String valor = cadastroRaasPanel.getCmbUsoDroga().getItemAt(i).toString();
				if (valor.substring(0, 1).equals(atendimentoRaas.getCoUsuTipoDroga())) {
					cadastroRaasPanel.getCmbUsoDroga().setSelectedIndex(i);
					break;
				}
			}
		}
	}

	/**
	 * Data dd/MM/yyyy
	 */
	private Date getDtSaida() {
		Date dt = null;
		// Text is parsed only when it is longer than 8 characters after trimming; a full
		// dd/MM/yyyy date has 10, and blank text gives null.
		if (cadastroRaasPanel.getTxtDtFim().getText().trim().length() > 8) {
			dt = ValidationUtil.strToDate(cadastroRaasPanel.getTxtDtFim().getText());
		}
		return dt;
	}
	
	/*
	 * tp_formulario: '7' para o primeiro tipo de RAAS, '8' para os demais.
	 */
	private String getTpFormulario() {
		String ret = "7";
		// Mirrors setIdAtendimento, which maps a stored "8" back to index 1 and anything else to
		// index 0.
		if (cadastroRaasPanel.getCmbTipoRaas().getSelectedIndex() > 0) {
			ret = "8";
		}
		return ret;
	}
	
	public IncluirPacienteHelperImpl getPacienteHelper() {
		if (pacienteHelper == null) {
			// The registry key is the helper interface name followed by "6". The result is cast to
			// the implementation class.
			pacienteHelper = (IncluirPacienteHelperImpl) GUIControllerImpl
					.getInstancia().get(IncluirPacienteHelper.class.getName() + "6");
		}
		// habilitaBtn is set to true on every call, not only on first creation.
		pacienteHelper.habilitaBtn = true;
		return pacienteHelper;
	}
	
	public void show() {
		
		// Both this panel and the patient fields are cleared before the service combo is reloaded
		// and the form is shown.
		limpa(cadastroRaasPanel);
		getPacienteHelper().limpaCampos();
		buscaServico();
		super.show();
		cadastroRaasPanel.getCmbTipoRaas().requestFocus();
		// The executing CNES is filled from the establishment held by the GUI controller, so it
		// does not come from user input.
		cadastroRaasPanel.getTxtCnesExecutante().setText(GUIController.getInstancia().getCnesEstabelecimento().getNumeroCnes());
		// Reset after clearing so the next getAtendimentoRaas and getAutorizacao calls start from
		// new objects.
		atendimentoRaas = null;
		autorizacao = null;
	}


	public void buscaServico() {

		SigtapServicoDao dao = new SigtapServicoDao();
		try {
			SigtapServico[] vos = dao.findAll();
			DefaultComboBoxModel model = (DefaultComboBoxModel) cadastroRaasPanel.getCmbServico()
					.getModel();
			// If findAll throws, the exception comes before removeAllElements, so the combo keeps
			// its old items.
			model.removeAllElements();
			// An empty SigtapServico goes first, so index 0 means no service.
			// limparCamposAbaAcoesRealizadas and novoAtendimento reset the combo to that entry.
			model.addElement(new SigtapServico());
			for (int i = 0; i < vos.length; i++) {
				vos[i].setTipo(SigtapServico.TIPO_TOSTRING.TP_DESC);
				model.addElement(vos[i]);
			}
		} catch (DaoException e) {
			e.printStackTrace();
		}
	}
	
	public void buscaClassificacao(int index) {
		
		SigtapServicoClassificacaoDao dao = new SigtapServicoClassificacaoDao();
		// index is a position in the service combo; a negative value (no selection) leaves the
		// classification combo as it is.
		if (index >= 0) {
			try {
				DefaultComboBoxModel modelServ = (DefaultComboBoxModel) cadastroRaasPanel.getCmbServico()
						.getModel();
				SigtapServico serv = (SigtapServico) modelServ.getElementAt(index);
				SigtapServicoClassificacao[] vos = dao.findWhereCoServicoEquals(serv.getCoServico());
				DefaultComboBoxModel model = (DefaultComboBoxModel) cadastroRaasPanel.getCmbClassificacao()
						.getModel();
				model.removeAllElements();
				// As with services, an empty first entry makes index 0 mean no classification.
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
	 * When false, tableChanged ignores selection events.
	 */
	boolean canChange = true;
	 public void tableChanged(ListSelectionEvent e) {
		
		 if (!canChange) return;
		 ListSelectionModel lsm = (ListSelectionModel)e.getSource();
		 CadastroRaasBO bo = new CadastroRaasBO();
		 
	     // Events with valueIsAdjusting set and empty selections are skipped, so a row is loaded
	     // only once its selection has settled.
	     if (e.getValueIsAdjusting()) {
	         return;
	     }
	     if (lsm.isSelectionEmpty()) {
	         return;
	     }
	     
	     int minIndex = lsm.getMinSelectionIndex();
	     int maxIndex = lsm.getMaxSelectionIndex();
	     String msgErro = "";
	     // Each selected row in the range is loaded in turn into the same fields, so with several
	     // rows selected the last one is what stays on screen.
	     for (int i = minIndex; i <= maxIndex; i++) {
	       if (lsm.isSelectedIndex(i)) {
	    	   DefaultTableModel model = (DefaultTableModel) cadastroRaasPanel.getTableProcedimento().getModel();
	    	   SgasProcedimentoRealizado dto = (SgasProcedimentoRealizado) model.getValueAt(i, 0);
	    	   SgasProcRealizadoRaas raas = (SgasProcRealizadoRaas) model.getValueAt(i, 7);
	    	   try {
	    		   // The professional's name from the BO is only a fallback, used when the CNS
	    		   // lookup below leaves the name field empty.
	    		   SgasProcedimentoProfissional procProfis = bo.getProcRealizadoById(raas.getIdProcedimentoRealizado());
	    		   String noPessoa = procProfis != null ? bo.getNomePessoa(procProfis.getIdProfissional()) : "";
	    		   String cns = (String) model.getValueAt(i, 8);
	    		   // Column 8 is the hidden CNS column. Dots are removed before looking up the
	    		   // name.
	    		   if (!cns.trim().equals("")) {
	    			   cns = cns.replaceAll("\\.","");
	    			   cadastroRaasPanel.getTxtNomeProfExecutante().setText(getNomeByCns(cns));
	    		   } else {
	    			   cadastroRaasPanel.getTxtNomeProfExecutante().setText("");
	    		   }
	    		   setRealizadoAtual(dto);
	    		   String cbo = (String) model.getValueAt(i, 2);
	    		   // Concatenation with "" accepts both layouts of column 3: a String from addRow
	    		   // and an Integer from the update path of btnIncluirProcedimento.
	    		   String qtd = ""+model.getValueAt(i, 3);
	    		   String coProc = dto.getCoProcedimento()+"";
	    		   // A code shorter than 10 characters gets one leading zero, so a 9-character
	    		   // code becomes 10. It is the same padding btnProcediemtnoRealizado uses in its
	    		   // list.
	    		   if (coProc.length() < 10) {
	    			   coProc = "0"+coProc;
	    		   }
	    		   String proc = coProc + " - "+ (dto.getNoProcedimento() == null ? "" : dto.getNoProcedimento());
	    		   cadastroRaasPanel.getTxtProcedimentoRealizado().setText(proc);
	    		   cadastroRaasPanel.getTxtCBORealizado().setText(cbo);
	    		   cadastroRaasPanel.getTxtQtaRealizado().setText(qtd);
	    		   cadastroRaasPanel.getTxtEquipe().setText(dto.getNoEquipe());
	    		   
	    		   cadastroRaasPanel.getTxtCNSProfExecutante().setText(cns); 
	    		   if (cadastroRaasPanel.getTxtNomeProfExecutante().getText().isEmpty()) {
	    			   cadastroRaasPanel.getTxtNomeProfExecutante().setText(noPessoa);
	    		   }
	    		   // The classification is matched against whatever the classification combo holds
	    		   // at this moment; setClassificacao finds nothing if it does not hold items for
	    		   // this service.
	    		   setServico(dto.getCoServico());
	    		   setClassificacao(dto.getCoClassificacao());
	    		   
	    		   // The row's own objects become the working ones and isUpdate is set, so the
	    		   // next Incluir overwrites this row.
	    		   setRealizadoRaasAtual(raas);
	    		   setProcRealizadoRaas(raas);
	    		   cadastroRaasPanel.getBtnExcluirProcedimento().setEnabled(true);
	    		   cadastroRaasPanel.habilitaBtnInserirProcedimento();
	    		   isUpdate = true;
	    	   } catch (DaoException e1) {
		    	   // Errors from each row are collected and shown together in one dialog after the
		    	   // loop.
		    	   msgErro += "\n" + e1.getMessage();
		    	   e1.printStackTrace();
			   }
	       }
	     }
	     if (msgErro.length() > 0) {
	    	 JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), msgErro, "Erro",
	    	           JOptionPane.ERROR_MESSAGE);
	     }
	 }
	 
	 
	private String getNomeByCns(String cns) {
		String ret = "";
		try {
			// A DaoException is logged and the name comes back as an empty string.
			ret = new ApacBO().getNomeProfByCns(cns);
		} catch (DaoException e) {
			Logger.erro(e.getMessage());
		}
		return ret;
	}


	private void setServico(String id) {
		 DefaultComboBoxModel model = (DefaultComboBoxModel) cadastroRaasPanel.getCmbServico().getModel();
		 // Selects the first item with an equal code. If none matches, the current selection is
		 // kept; the empty first entry has no code and never matches.
		 for (int i=0; i < model.getSize(); i++) {
			 SigtapServico servico = (SigtapServico) model.getElementAt(i);
			 if (servico != null && servico.getCoServico() != null && servico.getCoServico().equals(id)) {
				 cadastroRaasPanel.getCmbServico().setSelectedIndex(i);
				 break;
			 }
		 }
	 }
	 
	 private void setClassificacao(String id) {
		 
		 DefaultComboBoxModel model = (DefaultComboBoxModel) cadastroRaasPanel.getCmbClassificacao().getModel();
		 for (int i=0; i < model.getSize(); i++) {
			 SigtapServicoClassificacao servClass = (SigtapServicoClassificacao) model.getElementAt(i);
			 if (servClass != null && servClass.getCoClassificacao() != null && servClass.getCoClassificacao().equals(id)) {
				 cadastroRaasPanel.getCmbClassificacao().setSelectedIndex(i);
				 break;
			 }
		 }
	 }

	public void setRealizadoAtual(SgasProcedimentoRealizado proc) {
		this.realizadoAtual = proc;
	}
	public SgasProcedimentoRealizado getRealizadoAtual() {
		// Lazily creates the procedure and resets its toString mode on every call, so whatever
		// goes into table column 0 displays as the procedure code.
		realizadoAtual = realizadoAtual == null ? new SgasProcedimentoRealizado() : realizadoAtual;
		if (realizadoAtual != null) {
			realizadoAtual.setTipo(SgasProcedimentoRealizado.TIPO_TOSTRING.TT_COPROCEDIMENTO);//formatavel
		}
		return realizadoAtual;
	}

	public SgasProcRealizadoRaas getRealizadoRaasAtual() {
		realizadoRaasAtual = realizadoRaasAtual == null ? new SgasProcRealizadoRaas() : realizadoRaasAtual;
		return realizadoRaasAtual;
	}

	public void setRealizadoRaasAtual(SgasProcRealizadoRaas realizadoRaasAtual) {
		this.realizadoRaasAtual = realizadoRaasAtual;
	}
	 
	 protected void btnIncluirProcedimento() {
		 // Blank quantity becomes 0; non-numeric text makes Integer.parseInt throw
		 // NumberFormatException before anything is written.
		 getRealizadoAtual().setNuQuantidade(parseInt(cadastroRaasPanel.getTxtQtaRealizado().getText()));
		 String proc = getProcedimentoRealizado();
		 // getProcedimentoRealizado gives null only when reading or parsing throws; an empty field
		 // comes back as an empty string and is not stopped here.
		 if (proc == null) {
			 GUIControllerImpl.getInstancia().getMainForm().getLbStatus().setText("Procedimento desconhecido");
			 return;
		 } 
		 getRealizadoAtual().setCoProcedimento(proc);
		 getRealizadoAtual().setIdAtendimento(getAutorizacao().getIdAtendimento());
		 getRealizadoAtual().setTipo(SgasProcedimentoRealizado.TIPO_TOSTRING.TT_COPROCEDIMENTO);
		 
		 int row = cadastroRaasPanel.getTableProcedimento().getRowCount();
		 // Provisional sequence number, one past the current row count; btnGravarClick renumbers
		 // every row by position before saving.
		 getRealizadoAtual().setNuSeqProcedimento(row + 1);
		 
		 int indexClas = cadastroRaasPanel.getCmbClassificacao().getSelectedIndex();
		 
		 DefaultComboBoxModel modelClas = (DefaultComboBoxModel) cadastroRaasPanel.getCmbClassificacao()
					.getModel();
		 // The entry at the selected index is used as it is; index 0 is the empty entry, so its
		 // code and name are stored as they are.
		 SigtapServicoClassificacao servicoClassificacao = (SigtapServicoClassificacao) modelClas.getElementAt(indexClas);
		 getRealizadoAtual().setCoClassificacao(servicoClassificacao.getCoClassificacao());
		 getRealizadoAtual().setNoClassificacao(servicoClassificacao.getNoClassificacao());
		 
		 int indexServ = cadastroRaasPanel.getCmbServico().getSelectedIndex();
		 
		 DefaultComboBoxModel modelServ = (DefaultComboBoxModel) cadastroRaasPanel.getCmbServico()
					.getModel();
		 SigtapServico servico = (SigtapServico) modelServ.getElementAt(indexServ);
		 getRealizadoAtual().setCoServico(servico.getCoServico());
		 getRealizadoAtual().setNoServico(servico.getNoServico());
		 getRealizadoAtual().setNoEquipe(cadastroRaasPanel.getTxtEquipe().getText());
		
		 
		 // For the first row only, the procedure code is also copied into the authorization's own
		 // procedimento realizado.
		 if (row == 0) {
			 cadastroRaasPanel.getTxtProcedimentoRealizado().setText(getRealizadoAtual().getCoProcedimento()+" - "+getRealizadoAtual().getNoProcedimento());
			 cadastroRaasPanel.getTxtCBORealizado().setText(cadastroRaasPanel.getTxtCBORealizado().getText());
				
			 getAutorizacao().getProcedimentoRealizado().setCoProcedimento(getRealizadoAtual().getCoProcedimento());
			 getRealizadoAtual().setNuQuantidade(parseInt(cadastroRaasPanel.getTxtQtaRealizado().getText()));
		 }
		 
		 // The procedure CID keeps only the text before the first "-", trimmed, as getProcRaas
		 // does.
		 getRealizadoRaasAtual().setCoCid(cadastroRaasPanel.getTxtCIDProcedimento().getText().split("-")[0].trim());
		 getRealizadoRaasAtual().setCoLocalRealizado(getLocalRealizado());
		 String sdt = cadastroRaasPanel.getTxtDtExecucao().getText();
		 if (sdt != null && !sdt.isEmpty()) {
			 getRealizadoRaasAtual().setDtExecucao(ValidationUtil.strToDate(sdt));
		 }
		 
		 DefaultTableModel model = (DefaultTableModel) cadastroRaasPanel.getTableProcedimento().getModel();
		 String cbo = cadastroRaasPanel.getTxtCBORealizado().getText();
		 String cns = cadastroRaasPanel.getTxtCNSProfExecutante().getText().replaceAll("\\.", "").trim();
		 // An empty CNS marks the procedure's professional with id -1.
		 if (cns == null || cns.isEmpty()) {
			 getRealizadoAtual().getProcedimentoProfissional().setIdProfissional(-1);
		 }
		 // In update mode the selected row is overwritten column by column. Column 3 gets the
		 // Integer quantity here, while the add branch stores a String.
		 if (isUpdate) {
			 int index = cadastroRaasPanel.getTableProcedimento().getSelectedRow();
			 if (index >= 0) {
				 model.setValueAt(getRealizadoAtual(), index, 0);
				 model.setValueAt(getRealizadoAtual().getNoProcedimento(), index, 1);
				 model.setValueAt(cbo, index, 2);
				 model.setValueAt(getRealizadoAtual().getNuQuantidade(), index, 3);
				 model.setValueAt(getRealizadoAtual().getNoServico(), index, 4);
				 model.setValueAt(getRealizadoAtual().getNoClassificacao(), index, 5);
				 model.setValueAt(getRealizadoAtual().getNoEquipe(), index, 6);
				 // Column 7 gets a new object from getProcRaas, built from the same fields just
				 // written into realizadoRaasAtual.
				 model.setValueAt(getProcRaas(), index, 7);
				 model.setValueAt(cns, index, 8);
			 }
			 // The flag is cleared even when no row was selected and nothing was written.
			 isUpdate = false;
		 } else {
			 // Marks the new procedure as having no database id yet.
			 getRealizadoAtual().setIdProcedimentoRealizadoNull(true);
			 model.addRow(new Object[] {
					getRealizadoAtual(),
					getRealizadoAtual().getNoProcedimento(),
					cbo,
					getRealizadoAtual().getNuQuantidade()+"",
					getRealizadoAtual().getNoServico(),
					getRealizadoAtual().getNoClassificacao(),
					getRealizadoAtual().getNoEquipe(),
					getRealizadoRaasAtual(),
					cns
			}); 
		 }
		 
		 // Clearing also replaces realizadoAtual and realizadoRaasAtual with new objects. The table
		 // keeps a reference to the old ones, so without this the next edits would change the row
		 // just added.
		 limparCamposAbaAcoesRealizadas();
		 // The delete button's state is recomputed for the new row count.
		 cadastroRaasPanel.habilitaBtnExcluir();
	 }

	private String getProcedimentoRealizado() {
		String ret = null;
		try {
			String proc = cadastroRaasPanel.getTxtProcedimentoRealizado().getText();
			if (proc.length() == 0) {
				ret = null;
			} else {
				// Only a dash after the first character cuts the text, so "code - name" keeps the
				// code; dots and any remaining dashes are then stripped.
				int pos = proc.indexOf('-');
				if (pos > 0) {
					proc = proc.substring(0, pos);
				}
				proc = proc.replaceAll("\\.|-", "").trim();
			}
			// ret is overwritten here in both branches, so an empty field returns "" and not null.
			ret = proc;
		} catch (Exception e) {
			ret = null;
		}
		return ret;
	}
	private SgasProcRealizadoRaas getProcRaas() {
		SgasProcRealizadoRaas raas = new SgasProcRealizadoRaas();
		// Builds a fresh RAAS object from the procedure fields with the same rules
		// btnIncluirProcedimento applies to realizadoRaasAtual.
		raas.setCoCid(cadastroRaasPanel.getTxtCIDProcedimento().getText().split("-")[0].trim());
		raas.setCoLocalRealizado(getLocalRealizado());
		String sdt = cadastroRaasPanel.getTxtDtExecucao().getText();
		if (sdt != null && !sdt.isEmpty()) {
			raas.setDtExecucao(ValidationUtil.strToDate(sdt));
		}
		return raas;
	}
	
	private void setProcRealizadoRaas(SgasProcRealizadoRaas raas) {
		
		
		// The stored code is shown as "code - name" when buscaNoCid finds it.
		cadastroRaasPanel.getTxtCIDProcedimento().setText(buscaNoCid(raas.getCoCid()));
		cadastroRaasPanel.getTxtDtExecucao().setText(ValidationUtil.dateToStr(raas.getDtExecucao(), "dd/MM/yyyy"));
		
		// "C" selects the cap radio and any other non-null value the ter radio. null leaves both
		// radios as they are.
		if (raas.getCoLocalRealizado() != null) {
			if (raas.getCoLocalRealizado().equals("C")) {
				cadastroRaasPanel.getRbLocalCap().setSelected(true);
			} else {
				cadastroRaasPanel.getRbLocalTer().setSelected(true);
			}
		}
	}
	
	public String buscaNoCid(String cid) {
		
		if (cid == null || cid.length() == 0) return "";				
		ManterInternacaoBO bo = new ManterInternacaoBO();
		int pos = cid.indexOf('-');
		// Text is cut at a dash after the first character, then dots and dashes are stripped for
		// the lookup; "A01 - text" looks up "A01".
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
		// If nothing is found, or the BO throws, the cut text is returned without dots or dashes
		// removed.
		if (vo != null) {
			cid = vo.getCoCid() + " - "+vo.getNoCid();
		}
		return cid;
	}
	
	private String getLocalRealizado() {
		// Defaults to "T"; only the cap radio gives "C". setProcRealizadoRaas maps these values
		// back to the radios.
		String ret = "T";
		if (cadastroRaasPanel.getRbLocalCap().isSelected()) {
			ret = "C";
		}
		return ret;
	}
	
	
	public void limparCamposAbaAcoesRealizadas() {
		cadastroRaasPanel.getTxtProcedimentoRealizado().setText("");
		cadastroRaasPanel.getTxtCBORealizado().setText("");
		cadastroRaasPanel.getTxtEquipe().setText("");
		// Index 0 is the empty entry added by buscaServico and buscaClassificacao.
		cadastroRaasPanel.getCmbServico().setSelectedIndex(0);
		cadastroRaasPanel.getCmbClassificacao().setSelectedIndex(0);
		cadastroRaasPanel.getTxtQtaRealizado().setText("");
		cadastroRaasPanel.getTxtCNSProfExecutante().setText("");
		cadastroRaasPanel.getTxtNomeProfExecutante().setText("");
		cadastroRaasPanel.getTxtDtExecucao().setText("");
		cadastroRaasPanel.getTxtCIDProcedimento().setText("");
		cadastroRaasPanel.getTxtQtaRealizado().setText("");
		cadastroRaasPanel.habilitaBtnExcluir();
		// New working objects are put in place so the row just written keeps its own.
		// realizadoRaasAtual is left null and recreated lazily.
		realizadoAtual = new SgasProcedimentoRealizado();
		realizadoRaasAtual = null;
		// Also ends update mode, so a following Incluir adds a row instead of overwriting one.
		isUpdate = false;
	}
	
	private	Date format(String dt) {
		// The untouched input mask "__/__/____" counts as no date and gives null.
		if (dt.equalsIgnoreCase("__/__/____")) return null;
		return ValidacaoUtil.strToDate(dt, "dd/MM/yyyy");
	}
	public SgasAutorizacao getAutorizacao() {
		autorizacao = autorizacao == null ? new SgasAutorizacao() : autorizacao;
		// The validity dates are re-read from the fields on every call, so they always match the
		// screen.
		autorizacao.setDtValidadeInicial(format(cadastroRaasPanel.getTxtDtInicio().getText()));
		autorizacao.setDtValidadeFinal(format(cadastroRaasPanel.getTxtDtFim().getText()));
		return autorizacao;
	}

	private int parseInt(String valor) {
		int ret = 0;
		// null or blank text gives 0.
		if (valor != null && valor.trim().length() > 0) {
			ret = Integer.parseInt(valor.trim());
		}
		return ret;
	}

	protected void buscaCbo() {
		
        String cbo = cadastroRaasPanel.getTxtCBORealizado().getText();
        int pos = cbo.indexOf("-");
        // Without a dash the field is left untouched. With one, the code before it is looked up;
        // an unknown code clears the field and a known one is shown as "code - description".
        if (pos > -1) {
        	cbo = cbo.substring(0, pos).trim();
        	CadastroRaasBO bo = new CadastroRaasBO();
        	String desc = bo.buscaDescCBOByCdCBO(cbo);        	
        	if (desc == null) {
        		cadastroRaasPanel.getTxtCBORealizado().setText("");
        	} else {
            	cadastroRaasPanel.getTxtCBORealizado().setText(cbo+" - "+desc);	
        	}
        }
        
	}
	protected void buscaCid(ComponentEvent e) {
		
		Object fonte = e.getSource();
		if (fonte instanceof JTextField) {
			JTextField f = (JTextField)fonte;
			String cid = f.getText();
			cid = cid.trim();
			// Only the first four characters of the trimmed text are looked up. "b201 - text"
			// looks up "b201" and, if found, shows "B201 - " followed by the description; if not
			// found the field is cleared.
			if (cid.length() > 4) {
				cid = cid.substring(0, 4);
			}
			CadastroRaasBO bo = new CadastroRaasBO();
			String nm = bo.buscaDescricaoCid(cid);
			if (nm != null && !nm.isEmpty()) {
				f.setText(cid.toUpperCase() + " - "+nm);
			} else {
				f.setText("");
			}
		}
	}
	protected void buscaProfissional() {
		
		String cns = cadastroRaasPanel.getTxtCNSProfExecutante().getText();
		CadastroRaasBO bo = new CadastroRaasBO();
		// Dots are removed before the lookup, and a null name becomes an empty field.
		cns = cns.replaceAll("\\.", "");
		String nm = bo.buscaNomeProfissionalByCns(cns);
		nm = nm == null ? "" : nm;
		cadastroRaasPanel.getTxtNomeProfExecutante().setText(nm);
	}
	protected void descricaoProc() {
		String proc = cadastroRaasPanel.getTxtProcedimentoRealizado().getText();
		int pos = proc.indexOf('-');
		// Runs only when the text has no dash after its first character, so text already formatted
		// as "code - name" is not looked up again.
		if (pos <= 0) {
			ManterInternacaoBO bo = new ManterInternacaoBO();
			if (!proc.replaceAll("\\.|-", "").trim().equals("")) {
				// Non-numeric text and an unknown code both clear the field. Blank text is left as
				// it is.
				if (ValidacaoUtil.isOnlyNumber(proc)) {
					String codProc = null;
					codProc = proc.replaceAll("\\.|-", "").trim();
					ProcedimentoVO vo = bo.getProcedimentoDetalhado(codProc);
					if (vo != null) {
						proc = vo.getCoProcedimento() +" - "+vo.getNomeProcedimento();
						cadastroRaasPanel.getTxtProcedimentoRealizado().setText(proc);
						// The name goes into realizadoAtual, which btnIncluirProcedimento reads
						// for the first row's text.
						getRealizadoAtual().setNoProcedimento(vo.getNomeProcedimento());
					} else {
						cadastroRaasPanel.getTxtProcedimentoRealizado().setText("");
					}
				} else {
					cadastroRaasPanel.getTxtProcedimentoRealizado().setText("");
				}
			}
		}
	}
	
	public void btnGravarClick() {
		// The patient goes through the patient form's own rules, as when it is saved on its own screen.
		SgasPessoa paciente = getPacienteHelper().getPacienteAtualizado();
		// Saving stops without a message from here when the patient form reports a mandatory field
		// missing.
		if (getPacienteHelper().getFormWrapper().validaForm(paciente, true) == ValidationForm.TIPO_CRITERIO.TC_MANDATORIO) {
			return;
		}
		CadastroRaasBO bo = new CadastroRaasBO();
		DefaultTableModel model = (DefaultTableModel) cadastroRaasPanel.getTableProcedimento().getModel();
		try {
			for (int i =0; i < model.getRowCount(); i++) {
				SgasProcedimentoRealizado proc = (SgasProcedimentoRealizado) model.getValueAt(i, 0);
				// Rows are renumbered 1..n by table position, replacing the provisional numbers
				// set when each row was added.
				proc.setNuSeqProcedimento(i+1);
				bo.getLstProc().add(proc);
				// Index i of lstProc, lstProcRaas and lstProcProfissional belong to the same table
				// row, since each is appended once per row.
				bo.getLstProcRaas().add((SgasProcRealizadoRaas)model.getValueAt(i, 7));
				String cns = model.getValueAt(i, 8).toString();
				if (cns != null) {
					// Dots and dashes are removed from the CNS, and the CBO keeps only the code
					// before its dash, the same "code - name" layout that buscaCbo and
					// setProcedimentos write.
					cns = cns.replaceAll("\\.|-", "").trim();
					String cbo = model.getValueAt(i, 2).toString(); 
					SgasProcedimentoProfissional pp = new SgasProcedimentoProfissional();
					int pos = cbo.indexOf("-");
			        if (pos > -1) {
			        	cbo = cbo.substring(0, pos).trim();
			        }
					pp.setCoOcupacao(cbo);
					pp.setIdProfissional(bo.getIdProfissionalByCns(cns));
					bo.getLstProcProfissional().add(pp);					
				} else {
					String cbo = model.getValueAt(i, 2).toString();
					SgasProcedimentoProfissional pp = new SgasProcedimentoProfissional();
					int pos = cbo.indexOf("-");
			        if (pos > -1) {
			        	cbo = cbo.substring(0, pos).trim();
			        }
					pp.setCoOcupacao(cbo);
					bo.getLstProcProfissional().add(pp);
				
				}							
			}		
			// The authorization number comes from the authorization field via getAtendimentoRaas,
			// which refreshes that object from the screen.
			getAutorizacao().setNuAutorizacao(getAtendimentoRaas().getCoAutorizacao());
			bo.setAutorizacao(getAutorizacao());
			bo.setAtendimentoRaas(getAtendimentoRaas());
			bo.setListaAtendimentoCID(getListaAtendimentoCid());
			bo.setPaciente(paciente);
			SgasAtendimento atendimento = new SgasAtendimento();
			atendimento.setTpFormulario(getTpFormulario());
			// The attendance date is the authorization's start date; the exit date is null when
			// the end field is not a full date.
			atendimento.setDtAtendimento(getAutorizacao().getDtValidadeInicial());
			atendimento.setDtSaida(getDtSaida());
			bo.gravar(atendimento);
			GUIControllerImpl.setStatus("RAAS gravada.");
			// Only after a successful save is the form closed, which also refreshes the ManterRAAS
			// list; on an exception a dialog is shown and the form stays open.
			close();
		} catch (DaoException e) {			
			e.printStackTrace();
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
		} catch (BusinessException e) {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
		}	
	}
	
	public void novoAtendimento() {
		// super.close() skips the override below, so the ManterRAAS list is not refreshed here.
		super.close();
		autorizacao = null;
		if (lstAtendimentoCid != null) {
			lstAtendimentoCid.clear();
		}
		realizadoAtual = null;
		pacienteHelper.limpaCampos();
		pacienteHelper.setPaciente(new SgasPessoa());
		
		cadastroRaasPanel.getTxtCnesESD().setText("");
		cadastroRaasPanel.getTxtCnesExecutante().setText("");
		cadastroRaasPanel.getTxtDtExecucao().setText("");
		cadastroRaasPanel.getTxtDtFim().setText("");
		cadastroRaasPanel.getTxtDtInicio().setText("");
		cadastroRaasPanel.getTxtCIDAssociado().setText("");
		cadastroRaasPanel.getTxtCIDPrincipal().setText("");
		cadastroRaasPanel.getTxtCIDProcedimento().setText("");
		cadastroRaasPanel.getTxtCNSProfExecutante().setText("");
		cadastroRaasPanel.getTxtNomeProfExecutante().setText("");
		cadastroRaasPanel.getTxtNumAutorizacao().setText("");
		cadastroRaasPanel.getTxtProcedimentoRealizado().setText("");
		cadastroRaasPanel.getTxtQtaRealizado().setText("");
		// The text fields and combos are reset here, and show() then clears the panel again and
		// reloads the service combo.
		cadastroRaasPanel.getTxtValorPrevia().setText("");
		
		cadastroRaasPanel.getCmbClassificacao().setSelectedIndex(0);
		cadastroRaasPanel.getCmbDestinoPaciente().setSelectedIndex(0);
		cadastroRaasPanel.getCmbOrigemPaciente().setSelectedIndex(0);
		cadastroRaasPanel.getCmbServico().setSelectedIndex(0);
		cadastroRaasPanel.getCmbTipoRaas().setSelectedIndex(0);
		cadastroRaasPanel.getCmbUsoDroga().setSelectedIndex(0);
		show();
	}
	
	/**
	 * Read by the observer when a choice arrives, not captured when it is created, so the latest
	 * buscaCID call decides which field is filled.
	 */
	JTextField fReference = null;
	protected void buscaCID(Object fonte) {
		CadastroRaasBO bo = new CadastroRaasBO();
		JComponent comp  = null;
		try {
			String tp = "S"; 
			fReference = null;
			// Principal fields request type "P"; associated and procedure fields request "S". The
			// procedure field also sends focus to the quantity afterwards.
			if (fonte == cadastroRaasPanel.getBtnCidPrincipal() || fonte == cadastroRaasPanel.getTxtCIDPrincipal()) {
				fReference = cadastroRaasPanel.getTxtCIDPrincipal();
				tp = "P";//principal
			} else if (fonte == cadastroRaasPanel.getBtnCidAssociado() || fonte == cadastroRaasPanel.getTxtCIDAssociado()) {
				fReference = cadastroRaasPanel.getTxtCIDAssociado();
				tp = "S";//secundario
			} else if (fonte == cadastroRaasPanel.getBtnCidProcedimento() || fonte == cadastroRaasPanel.getTxtCIDProcedimento()) {
				fReference = cadastroRaasPanel.getTxtCIDProcedimento();
				tp = "S";
				comp = cadastroRaasPanel.getTxtQtaRealizado();
			}
			// A source that is none of the three CID buttons or fields returns before the shared
			// picker is touched.
			if (fReference == null) return;
			SigtapCid[] vos = bo.getCid(tp);
			// An empty filtered list falls back to every CID.
			if (vos == null || vos.length == 0) {
				vos = bo.getCid();//todos
			}
			Object[][] valores = new Object[vos.length][2];
			for (int j = 0; j < vos.length; j++) {
				valores[j][0] = vos[j].getCoCid();
				valores[j][1] = vos[j].getNoCid();
			}
		
			final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
			// The picker is shared with other screens, so earlier observers are removed; otherwise
			// their callbacks would also fire on this choice.
			if (helper.countObservers() > 0) {
				helper.deleteObservers();
			}
			helper.setValoresColunas(valores, new String[] { "CID", "Nome" }, ListSelectionModel.SINGLE_SELECTION, null, null, "CID");
			helper.addObserver(new Observer() {
		
				@Override
				public void update(Observable o, Object arg) {
					IdValorVO vo = helper.getValor();
					// A choice without a code leaves the field unchanged.
					if (vo.getCodigo() != null) {
						fReference.setText(vo.getCodigo() + " - " + vo.getValor());
					}
				}
			});
			helper.show();
		} catch (BusinessException ex) {
			ex.printStackTrace();
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), ex.getMessage(),
					"Erro", JOptionPane.ERROR_MESSAGE);
		}
		// Focus goes to the quantity field after helper.show() returns, even when the BO threw.
		if (comp != null) {
			comp.requestFocusInWindow();
		}
	}

	public void setIdAtendimento(int idAtendimento) {
		CadastroRaasBO bo = new CadastroRaasBO();
		try {
			SgasAutorizacao[] autos = bo.getAutorizacaoByIdAtendimento(idAtendimento);
			SgasAtendimento atendimento = new SgasAtendimentoDao().findByPrimaryKey(idAtendimento);
			// Missing authorization or attendance records make the method return with the form
			// left as it was.
			if (autos == null || autos.length == 0 || atendimento == null) return;
			// "8" maps to tipo index 1 and anything else to index 0, the reverse of
			// getTpFormulario.
			cadastroRaasPanel.getCmbTipoRaas().setSelectedIndex("8".equals(atendimento.getTpFormulario()) ? 1 : 0);
			getPacienteHelper().setPaciente(bo.getPacienteById(atendimento.getIdPaciente()));
			setAtendimentoRaas(bo.getAtendimentoRaasById(idAtendimento));
			setCids(bo.getAtendimentoCidsByIdAtendimento(idAtendimento));
			((DefaultTableModel) cadastroRaasPanel.getTableProcedimento().getModel()).setRowCount(0);
			// The table is emptied just before, so rows of an earlier attendance are not mixed in.
			setProcedimentos(bo.getProcedimentoByIdAtendimento(idAtendimento), bo);
			// Only the first authorization returned is used. It also becomes the autorizacao
			// field, so its id is kept for saving.
			setAutorizacao(autos[0]);
		} catch (DaoException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
		}
	}

	private void setAutorizacao(SgasAutorizacao auto) {
		cadastroRaasPanel.getTxtDtInicio().setText(ValidationUtil.dateToStr(auto.getDtValidadeInicial(), "dd/MM/yyyy"));
		cadastroRaasPanel.getTxtDtFim().setText(ValidationUtil.dateToStr(auto.getDtValidadeFinal(), "dd/MM/yyyy"));

		autorizacao = auto;
	}

	private void setCids(SgasAtendimentoCid[] cids) {
		for (SgasAtendimentoCid cid : cids) {
			// "P" fills the principal field and "C" the associated one; other types are ignored. A
			// later CID of the same type overwrites the earlier one.
			if (cid.getTipoCid().equals("P")) {
				cadastroRaasPanel.getTxtCIDPrincipal().setText(cid.getCoCid().trim() + " - " + cid.getNoCid());
			} else if (cid.getTipoCid().equals("C")) {
				cadastroRaasPanel.getTxtCIDAssociado().setText(cid.getCoCid().trim() + " - " + cid.getNoCid());
			}
		}
	}
	/*
	 * Busca o profissional executante (cns e cbo) de cada procedimento e o inclui na tabela
	 */
	private void setProcedimentos(SgasProcedimentoRealizado[] procs, CadastroRaasBO bo) throws DaoException {
		
		if (procs != null && procs.length > 0) {
			String cns = "";
			String cbo = "";
			for (int i=0; i < procs.length; i++) {
				SgasProcedimentoProfissional procProf = bo.getCnsProfissionalExecutanteByIdProd(procs[i].getIdProcedimentoRealizado());
				SgasProcRealizadoRaas raas = bo.getProcRaasByIdProc(procs[i].getIdProcedimentoRealizado());
				// Both values are reset on each pass, so a procedure without a professional gets
				// blanks instead of the previous row's values.
				cns = "";
				cbo = "";
				if (procProf != null) {
					cns = bo.getCnsProfissionalExecByIdPessoa(procProf.getIdProfissional());
					SigtapOcupacaoDao ocupDao = new SigtapOcupacaoDao();
					SigtapOcupacao ocup = ocupDao.findByPrimaryKey(procProf.getCoOcupacao());
					if (ocup != null) {
						// Formatted as "code - name", the layout btnGravarClick cuts at the dash.
						cbo = ocup.getCoOcupacao()+" - "+ocup.getNoOcupacao();
					}
				}
				setProcecimento(procs[i], raas, cbo, cns);
			}
		}
	}

	private void setProcecimento(SgasProcedimentoRealizado proc, SgasProcRealizadoRaas raas, String cbo, String cns) {
		
		DefaultTableModel model = (DefaultTableModel)cadastroRaasPanel.getTableProcedimento().getModel();
		// Sets the toString mode so column 0 displays the procedure code.
		proc.setTipo(SgasProcedimentoRealizado.TIPO_TOSTRING.TT_COPROCEDIMENTO);
		// Row layout shared with btnIncluirProcedimento: 0 procedure object, 1 name, 2 CBO, 3
		// quantity as String, 4 service, 5 classification, 6 team, 7 RAAS object, 8 CNS.
		model.addRow(new Object[] { proc, proc.getNoProcedimento(), cbo, proc.getNuQuantidade()+"", proc.getNoServico(), proc.getNoClassificacao(), proc.getNoEquipe(), raas, cns});
	}	
	private long parseLong(String valor) {
		long ret = 0;
		// The text before the first dash is parsed after trimming, so "123 - x" gives 123; an
		// empty prefix gives 0. Without a dash, the whole text is parsed untrimmed.
		int pos = valor.indexOf("-");
        if (pos > -1) {
        	String coProc = valor.substring(0, pos);
        	if (coProc != null && coProc.length() > 0) {
        		ret = Long.parseLong(coProc.trim());	
        	}
        } else if (valor != null && valor.length() > 0) {
        	ret = Long.parseLong(valor);
        }
		return ret;
	}
	
	/**
	 * tpRaas AD lists group "08", any other value lists "09". Codes shorter than 10 characters get
	 * one leading zero. The choice is read right after show() returns, without an observer.
	 * coProcedimento then holds the "code - name" text, and btnIncluirProcedimento replaces it
	 * with the parsed code.
	 */
	protected void btnProcediemtnoRealizado(int tpRaas) {
		ManterInternacaoBO bo = new ManterInternacaoBO();
		List<ProcedimentoVO> procVos = null;
		if (tpRaas == AD) {
			procVos = bo.getListaProcedimentosSolicitadosEscolhaAPAC("08");	
		} else {
			procVos = bo.getListaProcedimentosSolicitadosEscolhaAPAC("09");
		}
		Object[][] valores = new Object[procVos.size()][2];
		for (int j = 0; j < procVos.size(); j++) {
			valores[j][0] = procVos.get(j).getCoProcedimento().length() < 10 ? "0"+procVos.get(j).getCoProcedimento() : procVos.get(j).getCoProcedimento();
			valores[j][1] = procVos.get(j).getNomeProcedimento();
		}
		ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());

		helper.setValoresColunas(valores, new String[] { "Código do procedimento", "Nome do procedimento" }, ListSelectionModel.SINGLE_SELECTION,null, null, "Procedimento Realizado");
		// Observers are removed after the values are set, so no earlier picker callback reacts to
		// this selection.
		helper.deleteObservers();
		helper.show();

		IdValorVO vo = helper.getValor();
		
		if (vo != null && vo.getCodigo() != null && vo.getCodigo() != null && vo.getCodigo().length() > 0) {
			
			String proc = vo.getCodigo() + " - " + vo.getValor();
			String nm = vo.getValor();
			realizadoAtual = new SgasProcedimentoRealizado();
			realizadoAtual.setCoProcedimento(proc);
			realizadoAtual.setNoProcedimento(nm);
			setRealizadoAtual(realizadoAtual);
            cadastroRaasPanel.getTxtProcedimentoRealizado().setText(proc);
            cadastroRaasPanel.habilitaBtnInserirProcedimento();	
            
		}
		// Focus moves to the procedure CID field whether or not a procedure was chosen.
		cadastroRaasPanel.getTxtCIDProcedimento().requestFocusInWindow();
	}

	public void btnCBO() {
		
		ManterProfissionalBO bo = new ManterProfissionalBO();
		SigtapOcupacao[] cboVOs;
		try {
			String cns = cadastroRaasPanel.getTxtCNSProfExecutante().getText();
			cns = cns.replaceAll("\\.|-", "").trim();
			cboVOs = null;
			// With no CNS every CBO is listed; otherwise only those returned for that CNS.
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

			final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
			if (helper.countObservers() > 0) {
				helper.deleteObservers();
			}
			
			helper.setValoresColunas(valores, new String[] { "Código do CBO", "Nome do CBO" }, ListSelectionModel.SINGLE_SELECTION, null, null, "CBO");
			helper.addObserver(new Observer() {
				
				@Override
				public void update(Observable o, Object arg) {
					IdValorVO vo = helper.getValor();
					// The chosen code is written both to the authorization's procedure
					// professional and, as "code - name", to the CBO field.
					getAutorizacao().getProcedimentoRealizado().getProcedimentoProfissional().setCoOcupacao(vo.getCodigo());				
					cadastroRaasPanel.getTxtCBORealizado().setText(vo.getCodigo()+" - "+vo.getValor());
				}
			});
			helper.show();
			
		} catch (BusinessException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(),
					"Erro", JOptionPane.ERROR_MESSAGE);
		}
	}

	protected void btnEscolheProfExecutante() {

		CadastroRaasBO bo = new CadastroRaasBO();
		List<PessoaVO> pessoas = bo.listaProfissionais();
		
		Object[][] valores = new Object[pessoas.size()][3];
		
		for (int i = 0; i < pessoas.size(); i++) {
			
			// The toString mode makes column 0 display the CNS while still holding the whole
			// PessoaVO, which the observer reads back.
			pessoas.get(i).setTipo(PessoaVO.TIPO_TOSTRING.TP_CNS);
			valores[i][0] = pessoas.get(i);
			valores[i][1] = pessoas.get(i).getNomePessoa();
			DocumentoVO doc = pessoas.get(i).getDocumentoTipo(PessoaVO.TIPO_DOCUMENTO_CPF);
			// The CPF column is blank for a person with no CPF document.
			valores[i][2] = doc != null ? doc.getNumeroDocumento() : "";
		}
		final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl
				.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());

		helper.setParent(cadastroRaasPanel);
		JTextField[] campoEscritaCodigo = new JTextField[1];
		JLabel[] rotuloDescritivo = new JLabel[1];
		campoEscritaCodigo[0] = new JTextField();
		rotuloDescritivo[0] = new JLabel();
		helper.setValoresColunas(
				valores,
				new String[] { "CNS", "Nome do profissional", "CPF" },
				ListSelectionModel.SINGLE_SELECTION, true,
				campoEscritaCodigo, rotuloDescritivo,
				new DetalhaProfissional(), "Escolhe Executante");
		// Old observers are removed after setValoresColunas but before this one is added, so only
		// this callback answers the choice.
		if (helper.countObservers() > 0) {
			helper.deleteObservers();
		}
		
		helper.addObserver(new Observer() {

			public void update(Observable o, Object arg) {
				
				JTable tabelaExibicao = helper.getTable();
				int row = tabelaExibicao.getSelectedRow();
				
				if (row >= 0) {
					PessoaVO profissional = (PessoaVO) tabelaExibicao.getValueAt(row, 0);
					if (profissional != null && profissional.toString() != null) {
						try {
							DocumentoVO doc = null;
				
							// A professional without a CNS document makes doc null; the exception
							// is caught and printed, and both fields keep their values.
							doc = profissional.getDocumentoTipo(PessoaVO.TIPO_DOCUMENTO_CNS);
		
							cadastroRaasPanel.getTxtCNSProfExecutante().setText(doc.getNumeroDocumento());
							cadastroRaasPanel.getTxtNomeProfExecutante().setText(profissional.getNomePessoa());
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
		});
		helper.show();
	}
	
	
	public SgasAtendimentoRaasForm getSgasAtendimentoRaasForm() {
		sgasAtendimentoRaasForm = sgasAtendimentoRaasForm == null ? new SgasAtendimentoRaasForm() : sgasAtendimentoRaasForm;		
		// Uses the field as it is and does not call getAutorizacao, so the dates are not
		// refreshed; a new empty authorization is used when none exists.
		sgasAtendimentoRaasForm.setSgasAutorizacao(autorizacao == null ? new SgasAutorizacao() : autorizacao);		
		// Slashes and then "__" pairs are removed: a full date dd/MM/yyyy becomes ddMMyyyy, and
		// the empty mask "__/__/____" turns into 8 underscores and then into "".
		sgasAtendimentoRaasForm.setTxtDtAdmissao(cadastroRaasPanel.getTxtDtInicio().getText().replaceAll("/", "").replaceAll("__", "").trim());
		sgasAtendimentoRaasForm.setTxtCnesExecutante(cadastroRaasPanel.getTxtCnesExecutante().getText().replaceAll("-", "").trim());
		sgasAtendimentoRaasForm.setTxtDtConclusao(cadastroRaasPanel.getTxtDtFim().getText().replaceAll("/", "").replaceAll("__", "").trim());
		sgasAtendimentoRaasForm.setCmbOrigemPaciente(cadastroRaasPanel.getCmbOrigemPaciente().getSelectedItem().toString().substring(0, 2).trim());
		// The principal CID text must have at least 4 characters, otherwise substring throws.
		sgasAtendimentoRaasForm.setTxtCidPrincipal(cadastroRaasPanel.getTxtCIDPrincipal().getText().substring(0, 4).trim());
		sgasAtendimentoRaasForm.setCmbDestinoPaciente(cadastroRaasPanel.getCmbDestinoPaciente().getSelectedItem().toString().substring(0, 2).trim());
		// Coverage is encoded "1"/"0" here, while getAtendimentoRaas uses "S"/"N".
		sgasAtendimentoRaasForm.setChkCobEstrategia(cadastroRaasPanel.getCbxCoberturaFamiliar().isSelected() ? "1" : "0");
		sgasAtendimentoRaasForm.setTxtCodCnesESD(cadastroRaasPanel.getTxtCnesESD().getText().trim());
		List<SgasProcedimentoRealizado> listProcRealizados = new ArrayList<SgasProcedimentoRealizado>();
		// Collects the procedure object of column 0 for every row, in table order.
		for (int i = 0; i < cadastroRaasPanel.getTableProcedimento().getRowCount(); i++) {
			SgasProcedimentoRealizado procRealizado = (SgasProcedimentoRealizado) cadastroRaasPanel.getTableProcedimento().getValueAt(i, 0);
			listProcRealizados.add(procRealizado);
		}
		sgasAtendimentoRaasForm.setListProcedimentosRealizado(listProcRealizados);
		return sgasAtendimentoRaasForm;
	}
	
	public void ativaTipoAtendimento(int selectedIndex) {
		
		SigtapServicoDao dao = new SigtapServicoDao();
		try {
			// Both services are queried whatever the index; each selection happens only if the
			// combo holds an element equal to the returned object.
			SigtapServico [] servAD = dao.findWhereCoServicoEquals("113");
			SigtapServico [] servPsico = dao.findWhereCoServicoEquals("115");
			// Index 0 (AD) hides the PIS and local-exam panels and shows the team field; any other
			// index does the opposite.
			if (selectedIndex == AD) {
				cadastroRaasPanel.getPanelPIS().setVisible(false);
				cadastroRaasPanel.getTxtEquipe().setVisible(true);
				cadastroRaasPanel.getLbEquipe().setVisible(true);
				cadastroRaasPanel.getPanelLocalExame().setVisible(false);
				
				if (servAD.length > 0) {
					cadastroRaasPanel.getCmbServico().setSelectedItem(servAD[0]);	
				}
			} else {
				
				cadastroRaasPanel.getPanelPIS().setVisible(true);
				cadastroRaasPanel.getTxtEquipe().setVisible(false);
				cadastroRaasPanel.getLbEquipe().setVisible(false);
				cadastroRaasPanel.getPanelLocalExame().setVisible(true);
				
				if (servPsico.length > 0) {
					cadastroRaasPanel.getCmbServico().setSelectedItem(servPsico[0]);
				}
				
			}
		} catch (DaoException e) {
			e.printStackTrace();
		}
		
		
	}

	public void btnExcluirProcedimento() {
		
		formWrapper.setTriggerAtive(false);
		int row = cadastroRaasPanel.getTableProcedimento().getSelectedRow();
		// With no row selected nothing is removed.
		if (row < 0) return;
		excluirProcedimento(row);
	}
	
	
	private void excluirProcedimento(int row) {
		
		DefaultTableModel model = (DefaultTableModel) cadastroRaasPanel.getTableProcedimento().getModel();
		SgasProcedimentoRealizado vo = (SgasProcedimentoRealizado) model.getValueAt(row, 0);
		// The row is removed before clearing, and clearing also ends update mode, so a pending
		// edit cannot be written into whichever row now sits at that index.
		model.removeRow(row);
		limparCamposAbaAcoesRealizadas();
	}
	
	public void validaAutorizacao() {
		
		String apac = cadastroRaasPanel.getTxtNumAutorizacao().getText();
		if (apac != null) {
			// Dashes are removed before the length and validity checks; blank input is accepted
			// without a check.
			apac = apac.replaceAll("-", "");
			if (apac.trim().length() > 0) {
				// A string of only zeros returns early without calling validaAPAC.
				if (apac.equals("0000000000000")) {
					return;
				}
				if (!ValidationUtil.validaAPAC(apac)) {					
					GUIControllerImpl.setStatus(ErrorMessageHelper.getInstance().getMessage("msg.aih.invalido"));
					// The cast requires the field to be a JTextFieldAPAC; setValue(null) empties
					// it before the dialog and the refocus.
					JTextFieldAPAC txt = (JTextFieldAPAC) cadastroRaasPanel.getTxtNumAutorizacao();
					txt.setValue(null);
					JOptionPane.showMessageDialog(null, "Número da autorização inválido.");
					cadastroRaasPanel.getTxtNumAutorizacao().requestFocus();

				}
			}
		}
	}

	@Override
	public void close() {
		
		// Before closing, the ManterRAAS helper reruns its query and repaints, so its list shows
		// what was just saved.
		ManterRAASHelperImpl helper = (ManterRAASHelperImpl) GUIController.getInstancia().getHelper(ManterRAASHelper.class.getName());
		helper.btnConsultarClick();
		helper.getMainPanel().updateUI();
		super.close();
	}
	

}
