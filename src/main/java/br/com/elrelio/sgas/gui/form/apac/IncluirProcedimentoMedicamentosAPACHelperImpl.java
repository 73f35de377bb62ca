/*
 * Backs the medication APAC complementary-data form held in the inherited panel. popula fills the
 * form from the CID field of the registered CadastroAPACHelper and from a stored
 * SppsApacMedicamento. btnGravar copies six field values into DadosComplementares and closes the
 * form, and getDadoComplementar builds a new SppsApacMedicamento from the fields.
 */
package br.com.elrelio.sgas.gui.form.apac;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.apac.CadastroAPACBO;
import br.com.elrelio.sgas.business.manterinternacao.ManterInternacaoBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.apac.spps.CadastroAPACHelper;
import br.com.elrelio.sgas.gui.form.apac.spps.CadastroAPACHelperImpl;
import br.com.elrelio.sgas.gui.form.util.DadosComplementares;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapCid;
import br.com.elrelio.sgas.model.dto.spps.SppsApacMedicamento;
import br.com.elrelio.sgas.model.dto.spps.SppsProducaoApac;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class IncluirProcedimentoMedicamentosAPACHelperImpl extends IncluirProcedimentoMedicamentosAPACHelper {
	public void btnGravar() {
		montaValor();
		this.close();
	}
	/**
	 * DadosComplementares is cleaned first, then given six values in this fixed order: CID,
	 * quantity, weight, height, and the texts of the pregnant and transplanted combos.
	 */
	private void montaValor(){
		DadosComplementares.clean();
		DadosComplementares.add(this.panel.getTxtCidCausasAssociadas().getText());
		DadosComplementares.add(this.panel.getTxtQuantidade().getText());
		DadosComplementares.add(this.panel.getTxtPeso().getText());
		DadosComplementares.add(this.panel.getTxtAltura().getText());
		DadosComplementares.add(this.panel.getCmbGestante().getSelectedItem().toString());
		DadosComplementares.add(this.panel.getCmbTransplantado().getSelectedItem().toString());
	}
	@Override
	public void show(){
		super.show();
		
	}
	/**
	 * Returns "code - name" for a CID that is found, showing a null part as empty, and returns
	 * null when none is found. On a BusinessException it shows a dialog and returns the input cid
	 * unchanged.
	 */
	private String getCidNome(String cid){
		ManterInternacaoBO bo = new ManterInternacaoBO();
		try {
			SigtapCid dto = bo.buscaCid(cid);
			if (dto == null){
				cid = null;
			}else{
				cid = ((dto.getCoCid()== null ? "" :dto.getCoCid())+" - "+
						  (dto.getNoCid()== null ? "" : dto.getNoCid()));
			}
		} catch (BusinessException e) {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage());
		}
		return cid;
	}
	public void popula(SppsProducaoApac sppsProducaoApac, String proc) {
		CadastroAPACBO bo = new CadastroAPACBO();
		try {
			// The CID is copied from the main APAC form, which must already be registered in
			// GUIControllerImpl as a CadastroAPACHelperImpl for the cast to succeed.
			CadastroAPACHelperImpl cad = (CadastroAPACHelperImpl) GUIControllerImpl.getInstancia().get(CadastroAPACHelper.class.getName());
			String cidCA = cad.cadastroAPACPanel.getTxtCIDAssociado().getText();
			this.panel.getTxtCidCausasAssociadas().setText(cidCA);
			
			SppsApacMedicamento vo = bo.getMedicamento(sppsProducaoApac, proc);
			if (vo != null) {
				this.panel.getTxtAltura().setText(String.valueOf(vo.getNuAlturaPaciente()));
				this.panel.getTxtPeso().setText(String.valueOf(vo.getNuPesoPaciente()));
				// Index 0 is chosen when the stored flag starts with 'S' and index 1 otherwise;
				// getValorCombo reverses this by taking the first character of the selected item.
				this.panel.getCmbGestante().setSelectedIndex((vo.getInGestante().charAt(0) == 'S'?0:1));
				this.panel.getCmbTransplantado().setSelectedIndex((vo.getInTransplantado().charAt(0) == 'S'?0:1));
				this.panel.getTxtQuantidade().setText((new Integer(vo.getQtTransplantes())).toString());
			}
		} catch (BusinessException e) {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia()
					.getMainForm(), e.getMessage(),"Problema ao recuperar dados", JOptionPane.INFORMATION_MESSAGE);
		}
	}
	public SppsApacMedicamento getDadoComplementar() {
		SppsApacMedicamento ret = new SppsApacMedicamento();

		ret.setNuAlturaPaciente(getInt(panel.getTxtAltura()));
		ret.setNuPesoPaciente(getInt(panel.getTxtPeso()));
		ret.setInGestante(getValorCombo(panel.getCmbGestante()));
		ret.setInTransplantado(getValorCombo(panel.getCmbTransplantado()));
		ret.setQtTransplantes(getInt(panel.getTxtQuantidade()));
		
		return ret;
		
	}
	private String getValorCombo(JComboBox cmb){
		String s = cmb.getSelectedItem().toString();
		return s.charAt(0)+"";
	}
	/**
	 * Null or blank text gives 0. Text that parseInt rejects also gives 0, e.g. "1.70", or " 70"
	 * with a leading space, since the text is not trimmed before parsing.
	 */
	private int getInt(JTextField txt){
		String s = txt.getText();
		if(s == null || s.trim().isEmpty()){
			return 0;
		}
		try{
			return Integer.parseInt(s);
		}catch (Exception e) {}
			return 0;
	}
}
