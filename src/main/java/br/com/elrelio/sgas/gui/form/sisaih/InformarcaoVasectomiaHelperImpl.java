/*
 * Backs the sterilization panel of an AIH form: CID of indication, number of children, education
 * level and contraceptive method. populaVasectomia loads stored data into the fields, and
 * getEsterilizacao reads them back into a new DTO. Combo items are matched by a code prefix of
 * their text, one character for education and two for method. CIDs can be typed and resolved on
 * focus loss, or picked from the shared list-choice helper through an observer. The constructor
 * looks up the AIH cadastro helper, which is used when focus leaves the last field.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.IdValorVO;
import br.com.elrelio.sgas.business.aih.CadastroAIHBO;
import br.com.elrelio.sgas.business.apac.ApacBO;
import br.com.elrelio.sgas.business.manterinternacao.ManterInternacaoBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.aih.CadastroAIHHelper;
import br.com.elrelio.sgas.gui.form.aih.CadastroAIHHelperImpl;
import br.com.elrelio.sgas.model.dto.SppsAihEsterilizacao;
import br.com.elrelio.sgas.model.dto.SppsProducaoAih;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapCid;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

public class InformarcaoVasectomiaHelperImpl extends InformarcaoVasectomiaHelper {

	CadastroAIHHelperImpl cadastroAIHHelperImpl = null;
	
    public InformarcaoVasectomiaHelperImpl() {
    	super();
    	if (cadastroAIHHelperImpl == null) {
    		// Taken from the GUIControllerImpl registry under the abstract helper's class name.
    		cadastroAIHHelperImpl = (CadastroAIHHelperImpl) GUIControllerImpl.getInstancia().get(CadastroAIHHelper.class.getName());
    	}
        
        //ordem procedimentos especiais
    	addFocusOrdem(
    		informarcaoVasectomiaPanel.getTxtQuantidade());
    	// Focus runs from quantity to CID to education to method; leaving the method combo is
    	// handled in focusEspeciais.
    	addFocusOrdem(informarcaoVasectomiaPanel.getTxtCID());
    	addFocusOrdem(informarcaoVasectomiaPanel.getCmbGrauInstrucao());
    	addFocusOrdem(informarcaoVasectomiaPanel.getCmbMetodo1());
    	
    	
    }
    

	public boolean focusEspeciais(Component cmp) {
		if (cmp == informarcaoVasectomiaPanel.getCmbMetodo1()) {
			// Leaving the method combo switches the AIH panel to its first tab and focuses the
			// procedure-quantity field, returning true so no other handling applies.
			cadastroAIHHelperImpl.getPanelAIH().getTabbedTab().setSelectedIndex(0);
			cadastroAIHHelperImpl.getPanelAIH().getTxtQuantidadeProcedimento().requestFocus();
			
			return true;
		}

		return false;
	}


	@Override
	public void show() {}
    
    private String getCidNome(String cid) {
		ManterInternacaoBO bo = new ManterInternacaoBO();

		try {
			SigtapCid dto = bo.buscaCid(cid);

			if (dto == null) {
				// A code with no match turns into null, which clears the field when buscaCID sets
				// it.
				cid = null;
			} else {
				cid = dto.getCoCid() + " - " + dto.getNoCid();
			}
		} catch (BusinessException e) {
			// On a business error the message is shown and the typed text is returned unchanged.
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia()
					.getMainForm(), e.getMessage());
		}

		return cid;
	}

	public void buscaCID(FocusEvent e) {
		JTextField txt = (JTextField) e.getSource();
		String cid = txt.getText();
		if (cid.length() == 0) {
			return;
		}

		// A non-empty field is replaced by "code - name" for the CID looked up from its current
		// text.
		txt.setText(getCidNome(cid));
	}

	public void btnBuscaCID() {
		ApacBO bo = new ApacBO();

		SigtapCid[] vos;
		try {
			vos = bo.getCid();

			// One row per CID, code in column 0 and name in column 1.
			Object[][] valores = new Object[vos.length][2];

			for (int j = 0; j < vos.length; j++) {
				valores[j][0] = vos[j].getCoCid();
				valores[j][1] = vos[j].getNoCid();
			}

			final ListagemEscolhaPanelHelper helper = 
				(ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia()
					.get(ListagemEscolhaPanelHelper.class.getName());
			
			// The list helper is shared, so observers left by earlier callers are removed before
			// this one is added.
			if (helper.countObservers() > 0) {
				helper.deleteObservers();
			}
			
			helper.setValoresColunas(valores, new String[]{"CID", "Nome"}, ListSelectionModel.SINGLE_SELECTION, 
					null,null, "CID de indicação");

			helper.addObserver(new Observer() {

				@Override
				public void update(Observable o, Object arg) {
					IdValorVO vo = helper.getValor();

					// A selection with no code leaves the CID field as it was.
					if (vo.getCodigo() != null) {
						informarcaoVasectomiaPanel.getTxtCID().setText(
								vo.getCodigo() + " - " + vo.getValor());
					}
				}

			});

			helper.show();
		} catch (BusinessException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), 
					e.getMessage(), "Erro",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	public void populaVasectomia(SppsProducaoAih sppsProducaoAih, String procedimento) {
		if (sppsProducaoAih == null || procedimento == null || procedimento.isEmpty()) {
			return;
		}
		
		CadastroAIHBO bo = new CadastroAIHBO();

		try {
			// Only sppsProducaoAih's attendance id is used for the lookup; a null result leaves
			// every field untouched.
			SppsAihEsterilizacao vo = bo.getEsterilizacao(sppsProducaoAih.getIdAtendimentoAih());
				
			if (vo != null) {
				informarcaoVasectomiaPanel.getTxtCID().setText(vo.getCoCidIndicacao());
				informarcaoVasectomiaPanel.getTxtQuantidade().setText(vo.getNuFilhos() + "");
				
				// The education combo is matched on the first character of each item's text, the
				// method combo on its two-digit code.
				setGrauInstrucao(vo.getCoGrauInstru());
				setTpContracep(vo.getTpContracep1());
				
			}
		} catch (BusinessException e) {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia()
					.getMainForm(), e.getMessage(), "Problema ao recuperar dados", JOptionPane.ERROR_MESSAGE);
		}
		
	}


	private void setTpContracep(String tpContracep1) {
		int index = 0;
		int qtd = informarcaoVasectomiaPanel.getCmbMetodo1().getItemCount();
		
		for (int i = 0; i < qtd; i++) {
			String s = informarcaoVasectomiaPanel.getCmbMetodo1().getItemAt(i).toString();
			
			// Each item's text must have at least two characters; the first match wins, and with
			// no match index stays 0, so the first item is selected.
			if (tpContracep1.equals(s.substring(0, 2))) {
				index = i;
				break;
			}
		}
		
		informarcaoVasectomiaPanel.getCmbMetodo1().setSelectedIndex(index);
		
	}


	private void setGrauInstrucao(String coGrauInstru) {
		int index = 0;
		int qtd = informarcaoVasectomiaPanel.getCmbGrauInstrucao().getItemCount();
		
		for (int i = 0; i < qtd; i++) {
			String s = informarcaoVasectomiaPanel.getCmbGrauInstrucao().getItemAt(i).toString();
			
			// A code such as "2" selects the first item whose text starts with '2', else the first
			// item.
			if (coGrauInstru.equals(s.charAt(0)+"")) {
				index = i;
				break;
			}
		}
		
		informarcaoVasectomiaPanel.getCmbGrauInstrucao().setSelectedIndex(index);
		
	}


	public SppsAihEsterilizacao getEsterilizacao() {
		SppsAihEsterilizacao vo = new SppsAihEsterilizacao();
		vo.setCoCidIndicacao(informarcaoVasectomiaPanel.getTxtCID().getText().trim());
		// getQtdFilho yields null when the text is blank or not an integer.
		vo.setNuFilhos(getQtdFilho());
		vo.setCoGrauInstru(this.getGrauInstrucao());
		vo.setTpContracep1(getMetodoContraceptivo());
		
		return vo;
	}


	private Integer getQtdFilho() {
		try {
			String s = informarcaoVasectomiaPanel.getTxtQuantidade().getText();
			return Integer.parseInt(s);
		} catch (Exception e) {
			return null;
		}
	}


	/**
	 * The stored code is the two digits before " - " of the selected item, the same rule
	 * setTpContracep uses. It throws if nothing is selected.
	 */
	private String getMetodoContraceptivo() {
		String valor = informarcaoVasectomiaPanel.getCmbMetodo1().getSelectedItem().toString();
		return valor.substring(0, 2);
	}


	private String getGrauInstrucao() {
		String valor = informarcaoVasectomiaPanel.getCmbGrauInstrucao().getSelectedItem().toString();
		// The first character of the selected item's text is the stored code.
		return valor.charAt(0) + "";
	}
	
}
