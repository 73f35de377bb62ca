/*
 * Backs the neonatal tab of the AIH registration. populaNeoNatal loads the stored SppsAihUtineo
 * for the attendance into neuNatalPanel, and getMeses, getPeso and getCoSaida read the fields back
 * as shorts and an exit code. Items in the exit-reason combo have the form "code - text":
 * setComboValue selects an item by that code and getCoSaida extracts the code again.
 * focusEspeciais asks the shared CadastroAIHHelperImpl to move to the next tab when given the
 * reason combo.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.aih.CadastroAIHBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.aih.CadastroAIHHelper;
import br.com.elrelio.sgas.gui.form.aih.CadastroAIHHelperImpl;
import br.com.elrelio.sgas.model.dto.SppsAihUtineo;
import br.com.elrelio.sgas.model.dto.SppsProducaoAih;

import java.awt.Component;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;

public class InformacaoNeuNatalHelperImpl extends InformacaoNeuNatalHelper{

	CadastroAIHHelperImpl cadastroAIHHelperImpl;
	
	public InformacaoNeuNatalHelperImpl() {
		super();
		if(cadastroAIHHelperImpl == null){
			cadastroAIHHelperImpl = (CadastroAIHHelperImpl) GUIControllerImpl.getInstancia().get(CadastroAIHHelper.class.getName());
		}
		addFocusOrdem(neuNatalPanel.getTxtIdadeGestacional());
		addFocusOrdem(neuNatalPanel.getTxtPeso());
		addFocusOrdem(neuNatalPanel.getCmbMotivo());

	}

	public boolean focusEspeciais(Component cmp){
		if(cmp == neuNatalPanel.getCmbMotivo()){
			return cadastroAIHHelperImpl.goToNextTab();
		}
		return false;
	}
	
	/**
	 * Empty override, so the superclass show does not run and the fields keep their values.
	 */
	@Override
	public void show() {
	}
	
	/**
	 * Selects the item whose code, before " - ", is the value, as getCoSaida stores it. Null or empty
	 * values, and codes of no element, leave the current selection as it is.
	 * The combo must use a DefaultComboBoxModel.
	 */
	private void setComboValue(JComboBox cmb, String valor){
		if(valor==null || valor.length()==0){
			return;
		}
		DefaultComboBoxModel dcbm = (DefaultComboBoxModel) cmb.getModel();

		for(int i=0;i<dcbm.getSize();i++){
			if(dcbm.getElementAt(i).toString().startsWith(valor + " - ")){
				dcbm.setSelectedItem(dcbm.getElementAt(i));
				break;
			}
		}
	}

	public void btnGravar() {
		close();
	}

	/**
	 * Cuts before the hyphen and the space in front of it: for "12 - Alta", indexOf gives 3,
	 * substring(0, 2) gives "12". An item without a hyphen is returned whole.
	 */
	public String getCoSaida(){
		String cd = neuNatalPanel.getCmbMotivo().getSelectedItem().toString();
		int pos = cd.indexOf("-");
		if(pos >= 0){
			cd = cd.substring(0,pos-1).trim();
		}
		return cd;
	}

	public short getMeses(){
		short ret=0;
		String s = neuNatalPanel.getTxtIdadeGestacional().getText();
		try{
			// Empty, non-numeric or out-of-range text gives 0; getPeso follows the same rule, so a
			// weight above 32767 reads as 0.
			ret=Short.parseShort(s);
		}catch (Exception e) {
		}
		return ret;
	}		
	
	public short getPeso(){
		short ret=0;
		String s = neuNatalPanel.getTxtPeso().getText();
		try{
			ret=Short.parseShort(s);
		}catch (Exception e) {
		}
		return ret;
	}

	public void populaNeoNatal(SppsProducaoAih sppsProducaoAih) {
		CadastroAIHBO bo = new CadastroAIHBO();
		try {
			// A null production record returns before any lookup; a missing stored record leaves
			// the fields unchanged.
			if(sppsProducaoAih == null){
				return;
			}
			SppsAihUtineo vo = bo.getNeoNatal(sppsProducaoAih.getIdAtendimentoAih());
			if (vo != null) {
				neuNatalPanel.getTxtIdadeGestacional().setText(""+vo.getNuMesesUtineo());
				setComboValue(neuNatalPanel.getCmbMotivo(),vo.getCoSaidaUtineo());
				neuNatalPanel.getTxtPeso().setText(""+vo.getNuPesoUtineo());
			}
		} catch (BusinessException e) {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),
					e.getMessage(), "Problema ao recuperar dados", JOptionPane.INFORMATION_MESSAGE);
		}

		
	}
}
