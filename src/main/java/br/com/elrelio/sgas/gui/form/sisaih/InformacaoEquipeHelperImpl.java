/*
 * Drives a team entry panel with six professional slots (Cirurgiao, Aux1 to Aux4 and Anest), each
 * picked by a campo index from 0 to 5 that is shared by the lookup, validation and CBO methods.
 * The CNS lookup fills a slot from a shared selection list through an observer. buscaCbo rewrites
 * a CBO code as "code - description", and validaCNS clears a slot whose CNS fails both checks.
 * getListaProcedimento then reads every slot through private getters that strip punctuation, and
 * builds six SppsAihProcedimento records from them. All methods read and write the inherited
 * cadastroEquipePanel.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

import br.com.elrelio.sgas.business.manterinternacao.ManterInternacaoBO;
import br.com.elrelio.sgas.business.manutencao.ManterProfissionalBO;
import br.com.elrelio.sgas.business.raas.CadastroRaasBO;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.business.util.ValidationUtil;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.controller.DetalhaProfissional;
import br.com.elrelio.sgas.gui.form.sisaih.vo.DocumentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.dto.SppsAihProcedimento;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

/**
 * Implementação da informação de Equipe.
 */
public class InformacaoEquipeHelperImpl extends InformacaoEquipeHelper {

	JTextField campoEscritaCodigo;
	/**
	 * Created on the first call to getPessoa and reused after that.
	 */
	private SgasPessoa pessoa;

	/**
	 * Registers the 30 inputs in focus order: for each slot, from Cirurgiao through Aux1 to Aux4
	 * and then Anest, its CNES, CNS, CBO, document type and document number.
	 */
	public InformacaoEquipeHelperImpl() {
		super();
		//Ordem de foco dos campos
		addFocusOrdem(cadastroEquipePanel.getTxtCnesCirurgiao());
		addFocusOrdem(cadastroEquipePanel.getTxtNuCnsCirurgiao());
		addFocusOrdem(cadastroEquipePanel.getTxtCboCirurgiao());
		addFocusOrdem(cadastroEquipePanel.getCmbTpDocCirurgiao());
		addFocusOrdem(cadastroEquipePanel.getTxtNuDocCirurgiao());

		addFocusOrdem(cadastroEquipePanel.getTxtCnesAux1());
		addFocusOrdem(cadastroEquipePanel.getTxtNuCnsAux1());
		addFocusOrdem(cadastroEquipePanel.getTxtCboAux1());
		addFocusOrdem(cadastroEquipePanel.getCmbTpDocAux1());
		addFocusOrdem(cadastroEquipePanel.getTxtNuDocAux1());

		addFocusOrdem(cadastroEquipePanel.getTxtCnesAux2());
		addFocusOrdem(cadastroEquipePanel.getTxtNuCnsAux2());
		addFocusOrdem(cadastroEquipePanel.getTxtCboAux2());
		addFocusOrdem(cadastroEquipePanel.getCmbTpDocAux2());
		addFocusOrdem(cadastroEquipePanel.getTxtNuDocAux2());

		addFocusOrdem(cadastroEquipePanel.getTxtCnesAux3());
		addFocusOrdem(cadastroEquipePanel.getTxtNuCnsAux3());
		addFocusOrdem(cadastroEquipePanel.getTxtCboAux3());
		addFocusOrdem(cadastroEquipePanel.getCmbTpDocAux3());
		addFocusOrdem(cadastroEquipePanel.getTxtNuDocAux3());

		addFocusOrdem(cadastroEquipePanel.getTxtCnesAux4());
		addFocusOrdem(cadastroEquipePanel.getTxtNuCnsAux4());
		addFocusOrdem(cadastroEquipePanel.getTxtCboAux4());
		addFocusOrdem(cadastroEquipePanel.getCmbTpDocAux4());
		addFocusOrdem(cadastroEquipePanel.getTxtNuDocAux4());

		addFocusOrdem(cadastroEquipePanel.getTxtCnesAnest());
		addFocusOrdem(cadastroEquipePanel.getTxtNuCnsAnest());
		addFocusOrdem(cadastroEquipePanel.getTxtCboAnest());
		addFocusOrdem(cadastroEquipePanel.getCmbTpDocAnest());
		addFocusOrdem(cadastroEquipePanel.getTxtNuDocAnest());
	}

	public void show() {
		super.show();
	}

	public void getCNS(final CadastroEquipePanel cadastroEquipePanel, final int campo) {
		ManterInternacaoBO bo = new ManterInternacaoBO();
		List<PessoaVO> pessoas = bo.listaProfissionais();
		// Each professional gets one row of three cells; an empty list gives a table with no rows.
		Object[][] valores = new Object[pessoas.size()][3];

		for (int i = 0; i < pessoas.size(); i++) {
			// Document type 7 fills the CNS column; a professional without one gets an empty
			// string rather than null.
			DocumentoVO doc = pessoas.get(i).getDocumentoTipo(7);
			valores[i][0] = (doc != null) ? doc.getNumeroDocumento() : "";
			// Each PessoaVO gets the TP_CNS tipo before it is stored in column 2, which is the
			// object the observer reads back.
			pessoas.get(i).setTipo(PessoaVO.TIPO_TOSTRING.TP_CNS);
			valores[i][1] = pessoas.get(i).getNomePessoa();
			valores[i][2] = pessoas.get(i);
		}

		// The helper is fetched from the GUI controller by class name, so the same instance is
		// reused across calls and across slots.
		final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());

		helper.setParent(cadastroEquipePanel);
		// The third column is titled "CPF" but holds the PessoaVO itself; single selection means
		// only one row is read back.
		helper.setValoresColunas(valores, new String[] { "CNS", "Nome do profissional", "CPF" }, ListSelectionModel.SINGLE_SELECTION, true, new JTextField[] { new JTextField() }, new JLabel[] { new JLabel() }, new DetalhaProfissional(), "Profissional Executante");

		// Old observers are dropped so that only this call's observer, bound to this campo,
		// reacts; otherwise one pick would also fill every slot looked up before.
		if (helper.countObservers() > 0) {
			helper.deleteObservers();
		}
		helper.addObserver(new Observer() {
			public void update(Observable o, Object arg) {
				JTable tabelaExibicao = helper.getTable();
				// getSelectedRow returns -1 when nothing is selected, and then the panel is left
				// untouched.
				int row = tabelaExibicao.getSelectedRow();
				if (row >= 0) {
					PessoaVO profissional = (PessoaVO) tabelaExibicao.getValueAt(row, 2);
					if (profissional != null && profissional.toString() != null) {
						DocumentoVO doc = profissional.getDocumentoTipo(7);
						if (doc != null) {
							// campo picks the slot: 0 is Cirurgiao, 1 to 4 are Aux1 to Aux4 and 5
							// is Anest; any other value writes nothing.
							switch (campo) {
							case 0:
								cadastroEquipePanel.getTxtNuCnsCirurgiao().setText(doc.getNumeroDocumento());
								cadastroEquipePanel.getTxtNuCnsCirurgiao().requestFocus();
								break;
							case 1:
								cadastroEquipePanel.getTxtNuCnsAux1().setText(doc.getNumeroDocumento());
								cadastroEquipePanel.getTxtNuCnsAux1().requestFocus();
								break;
							case 2:
								cadastroEquipePanel.getTxtNuCnsAux2().setText(doc.getNumeroDocumento());
								cadastroEquipePanel.getTxtNuCnsAux2().requestFocus();
								break;
							case 3:
								cadastroEquipePanel.getTxtNuCnsAux3().setText(doc.getNumeroDocumento());
								cadastroEquipePanel.getTxtNuCnsAux3().requestFocus();
								break;
							case 4:
								cadastroEquipePanel.getTxtNuCnsAux4().setText(doc.getNumeroDocumento());
								cadastroEquipePanel.getTxtNuCnsAux4().requestFocus();
								break;
							case 5:
								cadastroEquipePanel.getTxtNuCnsAnest().setText(doc.getNumeroDocumento());
								cadastroEquipePanel.getTxtNuCnsAnest().requestFocus();
								break;
							}

						}
					}
				}
			}
		});
		helper.show();
	}

	public void getCBO(final CadastroEquipePanel cadastroEquipePanel, final int campo) {

		String valNuCNS = "";

		// A campo outside 0 to 5 leaves valNuCNS empty, which leads to the error dialog.
		switch (campo) {
		case 0:
			valNuCNS = cadastroEquipePanel.getTxtNuCnsCirurgiao().getText();
			break;
		case 1:
			valNuCNS = cadastroEquipePanel.getTxtNuCnsAux1().getText();
			break;
		case 2:
			valNuCNS = cadastroEquipePanel.getTxtNuCnsAux2().getText();
			break;
		case 3:
			valNuCNS = cadastroEquipePanel.getTxtNuCnsAux3().getText();
			break;
		case 4:
			valNuCNS = cadastroEquipePanel.getTxtNuCnsAux4().getText();
			break;
		case 5:
			valNuCNS = cadastroEquipePanel.getTxtNuCnsAnest().getText();
			break;
		}

		// A blank CNS (whitespace only counts as blank) shows an error asking for a professional
		// to be chosen first.
		if (valNuCNS.trim().equals("")) {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), "Selecione um Profissional Executante antes de selecionar o CBO", "Erro", JOptionPane.ERROR_MESSAGE);
		} else {
			try {
				new ManterProfissionalBO();
			} catch (NumberFormatException e) {
				e.printStackTrace();
				JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
			} catch (Exception e) {
				e.printStackTrace();
				JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	/**
	 * Opens the CNS lookup for slot 0, then validates whatever text that slot's CNS field holds
	 * once getCNS returns.
	 */
	public void btCpfCirurgiao(CadastroEquipePanel cadastroEquipePanel) {
		getCNS(cadastroEquipePanel, 0);
		validaCNS(0);
	}

	public void btCpfAux1(CadastroEquipePanel cadastroEquipePanel) {
		getCNS(cadastroEquipePanel, 1);
		validaCNS(1);
	}

	public void btCpfAux2(CadastroEquipePanel cadastroEquipePanel) {
		getCNS(cadastroEquipePanel, 2);
		validaCNS(2);
	}

	public void btCpfAux3(CadastroEquipePanel cadastroEquipePanel) {
		getCNS(cadastroEquipePanel, 3);
		validaCNS(3);
	}

	public void btCpfAux4(CadastroEquipePanel cadastroEquipePanel) {
		getCNS(cadastroEquipePanel, 4);
		validaCNS(4);
	}
	
	public void btCpfAnest(CadastroEquipePanel cadastroEquipePanel) {
		getCNS(cadastroEquipePanel, 5);
		validaCNS(5);
	}

	/**
	 * Each btCbo method passes its slot index to getCBO, in the same 0 to 5 order as the btCpf
	 * methods.
	 */
	public void btCboCirurgiao(CadastroEquipePanel cadastroEquipePanel) {
		getCBO(cadastroEquipePanel, 0);
	}

	public void btCboAux1(CadastroEquipePanel cadastroEquipePanel) {
		getCBO(cadastroEquipePanel, 1);
	}

	public void btCboAux2(CadastroEquipePanel cadastroEquipePanel) {
		getCBO(cadastroEquipePanel, 2);
	}

	public void btCboAux3(CadastroEquipePanel cadastroEquipePanel) {
		getCBO(cadastroEquipePanel, 3);
	}

	public void btCboAux4(CadastroEquipePanel cadastroEquipePanel) {
		getCBO(cadastroEquipePanel, 4);
	}
	
	public void btCboAnest(CadastroEquipePanel cadastroEquipePanel) {
		getCBO(cadastroEquipePanel, 5);
	}
	
	/**
	 * Lazily creates an empty SgasPessoa, so callers never receive null.
	 */
	public SgasPessoa getPessoa() {
		pessoa = pessoa == null ? new SgasPessoa() : pessoa;
		return pessoa;
	}

	public void validaCNS(int campo) {
		String strCns = "";
		// A campo outside 0 to 5 leaves strCns empty, so nothing is rejected.
		switch (campo) {
		case 0:
			strCns = cadastroEquipePanel.getTxtNuCnsCirurgiao().getText();
			break;
		case 1:
			strCns = cadastroEquipePanel.getTxtNuCnsAux1().getText();
			break;
		case 2:
			strCns = cadastroEquipePanel.getTxtNuCnsAux2().getText();
			break;
		case 3:
			strCns = cadastroEquipePanel.getTxtNuCnsAux3().getText();
			break;
		case 4:
			strCns = cadastroEquipePanel.getTxtNuCnsAux4().getText();
			break;
		case 5:
			strCns = cadastroEquipePanel.getTxtNuCnsAnest().getText();
			break;
		}

		if (strCns != null) {
			// Only dots are removed before the check, so "123.456" is checked as "123456"; hyphens
			// stay in.
			strCns = strCns.replaceAll("\\.", "");
			// Empty text passes; non-empty text is rejected only when it fails both the regular
			// and the provisional CNS check.
			if (strCns.trim().length() > 0 && !ValidationUtil.validaCns(strCns) && !ValidationUtil.validaCnsProv(strCns)) {
				JOptionPane.showMessageDialog(null, ErrorMessageHelper.getInstance().getMessage("msg.cns.invalido"));
				// Clearing and refocusing the rejected slot makes the user enter it again.
				switch (campo) {
				case 0:
					cadastroEquipePanel.getTxtNuCnsCirurgiao().setText("");
					cadastroEquipePanel.getTxtNuCnsCirurgiao().requestFocus();
					break;
				case 1:
					cadastroEquipePanel.getTxtNuCnsAux1().setText("");
					cadastroEquipePanel.getTxtNuCnsAux1().requestFocus();
					break;
				case 2:
					cadastroEquipePanel.getTxtNuCnsAux2().setText("");
					cadastroEquipePanel.getTxtNuCnsAux2().requestFocus();
					break;
				case 3:
					cadastroEquipePanel.getTxtNuCnsAux3().setText("");
					cadastroEquipePanel.getTxtNuCnsAux3().requestFocus();
					break;
				case 4:
					cadastroEquipePanel.getTxtNuCnsAux4().setText("");
					cadastroEquipePanel.getTxtNuCnsAux4().requestFocus();
					break;
				case 5:
					cadastroEquipePanel.getTxtNuCnsAnest().setText("");
					cadastroEquipePanel.getTxtNuCnsAnest().requestFocus();
					break;
				}

			}
		}

	}

	/**
	 * Builds one record per slot in the fixed order Cirurgiao, Aux1, Aux2, Aux3, Aux4, Anest, so
	 * the list always holds six, empty slots included.
	 */
	public ArrayList<SppsAihProcedimento> getListaProcedimento() {
		ArrayList<SppsAihProcedimento> lst = new ArrayList<SppsAihProcedimento>();
		int nuOrdem = 0;
		SppsAihProcedimento proc = null;

		//Cirurgião
		proc = new SppsAihProcedimento();
		proc.setCoCboProfissional(getCboCirurgiao());
		proc.setTpExecutor(getTpDocumentoCirurgiao());
		proc.setNuDocumentoExecutor(getNuDocCirurgiao());
		proc.setNuDocumentoProfissional(getCnsCirurgiao());
		// Post-increment gives the order the old value and the team type the new one: Cirurgiao
		// gets order 0 and team 1, Aux1 order 1 and team 2, up to Anest with order 5 and team 6.
		proc.setNuOrdemProcedimento(nuOrdem++);
		proc.setTpEquipe(nuOrdem);
		proc.setNuPrestadorServico(getCnesCirurgiao());
		lst.add(proc);

		//Auxiliar 1
		proc = new SppsAihProcedimento();
		proc.setCoCboProfissional(getCboAuxiliar());
		proc.setTpExecutor(getTpDocumentoAuxiliar());
		proc.setNuDocumentoExecutor(getNuDocAuxiliar());
		proc.setNuDocumentoProfissional(getCnsAuxiliar());
		proc.setNuOrdemProcedimento(nuOrdem++);
		proc.setTpEquipe(nuOrdem);
		proc.setNuPrestadorServico(getCnesAuxiliar());
		lst.add(proc);
		
		//Auxiliar 2
		proc = new SppsAihProcedimento();
		proc.setCoCboProfissional(getCboAuxiliar2());
		proc.setTpExecutor(getTpDocumentoAuxiliar2());
		proc.setNuDocumentoExecutor(getNuDocAuxiliar2());
		proc.setNuDocumentoProfissional(getCnsAuxiliar2());
		proc.setNuOrdemProcedimento(nuOrdem++);
		proc.setTpEquipe(nuOrdem);
		proc.setNuPrestadorServico(getCnesAuxiliar2());
		lst.add(proc);
		
		//Auxiliar 3
		proc = new SppsAihProcedimento();
		proc.setCoCboProfissional(getCboAuxiliar3());
		proc.setTpExecutor(getTpDocumentoAuxiliar3());
		proc.setNuDocumentoExecutor(getNuDocAuxiliar3());
		proc.setNuDocumentoProfissional(getCnsAuxiliar3());
		proc.setNuOrdemProcedimento(nuOrdem++);
		proc.setTpEquipe(nuOrdem);
		proc.setNuPrestadorServico(getCnesAuxiliar3());
		lst.add(proc);
		
		//Auxiliar 4
		proc = new SppsAihProcedimento();
		proc.setCoCboProfissional(getCboAuxiliar4());
		proc.setTpExecutor(getTpDocumentoAuxiliar4());
		proc.setNuDocumentoExecutor(getNuDocAuxiliar4());
		proc.setNuDocumentoProfissional(getCnsAuxiliar4());
		proc.setNuOrdemProcedimento(nuOrdem++);
		proc.setTpEquipe(nuOrdem);
		proc.setNuPrestadorServico(getCnesAuxiliar4());
		lst.add(proc);
		
		//Anestesista
		proc = new SppsAihProcedimento();
		proc.setCoCboProfissional(getCboAnest());
		proc.setTpExecutor(getTpDocumentoAnest());
		proc.setNuDocumentoExecutor(getNuDocAnest());
		proc.setNuDocumentoProfissional(getCnsAnest());
		proc.setNuOrdemProcedimento(nuOrdem++);
		proc.setTpEquipe(nuOrdem);
		proc.setNuPrestadorServico(getCnesAnest());
		lst.add(proc);

		return lst;
	}

	/**
	 * Strips dots and hyphens, then trims, so "12.345-6" becomes "123456"; every CNES, document
	 * and CNS getter below uses the same pattern.
	 */
	private String getCnesAuxiliar() {
		return cadastroEquipePanel.getTxtCnesAux1().getText().replaceAll("\\.|-", "").trim();
	}

	private String getNuDocAuxiliar() {
		return cadastroEquipePanel.getTxtNuDocAux1().getText().replaceAll("\\.|-", "").trim();
	}

	private String getCnsAuxiliar() {
		return cadastroEquipePanel.getTxtNuCnsAux1().getText().replaceAll("\\.|-", "").trim();
	}

	/**
	 * Keeps only the first character of the selected item's text, so an item reading "3 - X"
	 * yields "3"; the other document-type getters work the same way.
	 */
	private String getTpDocumentoAuxiliar() {
		return "" + cadastroEquipePanel.getCmbTpDocAux1().getSelectedItem().toString().charAt(0);
	}

	private String getCboAuxiliar() {
		// Keeps the text before the first hyphen, trimmed, so "A - B" gives "A". Without a
		// hyphen the whole text is returned.
		String cbo = cadastroEquipePanel.getTxtCboAux1().getText();
		int pos = cbo.indexOf("-");
		if (pos >= 0) {
			cbo = cbo.substring(0, pos).trim();
		}
		return cbo;
	}
	
	
	private String getCnesCirurgiao() {
		return cadastroEquipePanel.getTxtCnesCirurgiao().getText().replaceAll("\\.|-", "").trim();
	}

	private String getNuDocCirurgiao() {
		return cadastroEquipePanel.getTxtNuDocCirurgiao().getText().replaceAll("\\.|-", "").trim();
	}

	private String getCnsCirurgiao() {
		return cadastroEquipePanel.getTxtNuCnsCirurgiao().getText().replaceAll("\\.|-", "").trim();
	}

	private String getTpDocumentoCirurgiao() {
		return "" + cadastroEquipePanel.getCmbTpDocCirurgiao().getSelectedItem().toString().charAt(0);
	}

	/**
	 * Same hyphen split as getCboAuxiliar, applied to the Cirurgiao slot; the Aux2 to Aux4 and
	 * Anest CBO getters repeat it for their own fields.
	 */
	private String getCboCirurgiao() {
		String cbo = cadastroEquipePanel.getTxtCboCirurgiao().getText();
		int pos = cbo.indexOf("-");
		if (pos >= 0) {
			cbo = cbo.substring(0, pos).trim();
		}
		return cbo;
	}
	
	private String getCnesAuxiliar2() {
		return cadastroEquipePanel.getTxtCnesAux2().getText().replaceAll("\\.|-", "").trim();
	}

	private String getNuDocAuxiliar2() {
		return cadastroEquipePanel.getTxtNuDocAux2().getText().replaceAll("\\.|-", "").trim();
	}

	private String getCnsAuxiliar2() {
		return cadastroEquipePanel.getTxtNuCnsAux2().getText().replaceAll("\\.|-", "").trim();
	}

	private String getTpDocumentoAuxiliar2() {
		return "" + cadastroEquipePanel.getCmbTpDocAux2().getSelectedItem().toString().charAt(0);
	}

	private String getCboAuxiliar2() {
		String cbo = cadastroEquipePanel.getTxtCboAux2().getText();
		int pos = cbo.indexOf("-");
		if (pos >= 0) {
			cbo = cbo.substring(0, pos).trim();
		}
		return cbo;
	}
	
	private String getCnesAuxiliar3() {
		return cadastroEquipePanel.getTxtCnesAux3().getText().replaceAll("\\.|-", "").trim();
	}

	private String getNuDocAuxiliar3() {
		return cadastroEquipePanel.getTxtNuDocAux3().getText().replaceAll("\\.|-", "").trim();
	}

	private String getCnsAuxiliar3() {
		return cadastroEquipePanel.getTxtNuCnsAux3().getText().replaceAll("\\.|-", "").trim();
	}

	private String getTpDocumentoAuxiliar3() {
		return "" + cadastroEquipePanel.getCmbTpDocAux3().getSelectedItem().toString().charAt(0);
	}

	private String getCboAuxiliar3() {
		String cbo = cadastroEquipePanel.getTxtCboAux3().getText();
		int pos = cbo.indexOf("-");
		if (pos >= 0) {
			cbo = cbo.substring(0, pos).trim();
		}
		return cbo;
	}
	
	private String getCnesAuxiliar4() {
		return cadastroEquipePanel.getTxtCnesAux4().getText().replaceAll("\\.|-", "").trim();
	}

	private String getNuDocAuxiliar4() {
		return cadastroEquipePanel.getTxtNuDocAux4().getText().replaceAll("\\.|-", "").trim();
	}

	private String getCnsAuxiliar4() {
		return cadastroEquipePanel.getTxtNuCnsAux4().getText().replaceAll("\\.|-", "").trim();
	}

	private String getTpDocumentoAuxiliar4() {
		return "" + cadastroEquipePanel.getCmbTpDocAux4().getSelectedItem().toString().charAt(0);
	}

	private String getCboAuxiliar4() {
		String cbo = cadastroEquipePanel.getTxtCboAux4().getText();
		int pos = cbo.indexOf("-");
		if (pos >= 0) {
			cbo = cbo.substring(0, pos).trim();
		}
		return cbo;
	}
	
	private String getCnesAnest() {
		return cadastroEquipePanel.getTxtCnesAnest().getText().replaceAll("\\.|-", "").trim();
	}

	private String getNuDocAnest() {
		return cadastroEquipePanel.getTxtNuDocAnest().getText().replaceAll("\\.|-", "").trim();
	}

	private String getCnsAnest() {
		return cadastroEquipePanel.getTxtNuCnsAnest().getText().replaceAll("\\.|-", "").trim();
	}

	private String getTpDocumentoAnest() {
		return "" + cadastroEquipePanel.getCmbTpDocAnest().getSelectedItem().toString().charAt(0);
	}

	private String getCboAnest() {
		String cbo = cadastroEquipePanel.getTxtCboAnest().getText();
		int pos = cbo.indexOf("-");
		if (pos >= 0) {
			cbo = cbo.substring(0, pos).trim();
		}
		return cbo;
	}

	/**
	 * Takes the code before the first hyphen, looks up its description and writes back "code -
	 * description". For example, "123" with description "D" becomes "123 - D", and running it
	 * again on "123 - D" gives the same text. An unknown code, which returns a null description,
	 * clears the field.
	 */
	public void buscaCbo(JTextField textField){
		String cbo = textField.getText();
		
		int pos = cbo.indexOf("-");
		
		if(pos > -1){
			cbo = cbo.substring(0, pos).trim();
		}
		
		CadastroRaasBO bo = new CadastroRaasBO();

		String desc = bo.buscaDescCBOByCdCBO(cbo);

		if(desc == null){
			textField.setText("");
		}else{
			textField.setText(cbo+" - "+desc);
		}

	}

	/**
	 * Focuses the Cirurgiao CNES field, which is the first entry in the constructor's focus order.
	 */
	public void requestFocus() {
		cadastroEquipePanel.getTxtCnesCirurgiao().requestFocus();
	}
}
