/*
 * Backs the OPM tab of the AIH registration. populaOPM remembers the procedure code and fills
 * informacaoOPMPanel from the SppsAihOpm stored for that production record and procedure. The
 * getters read back the supplier and manufacturer CNPJs and the invoice, lot, serial and
 * registration numbers. The CNPJ getters and validaCNPJ strip the dots, hyphens and slashes typed
 * as formatting. focusEspeciais passes tab changes to the shared CadastroAIHHelperImpl once the
 * registration field is reached.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.aih.CadastroAIHBO;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.business.util.ValidationUtil;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.aih.CadastroAIHHelper;
import br.com.elrelio.sgas.gui.form.aih.CadastroAIHHelperImpl;
import br.com.elrelio.sgas.model.dto.SppsAihOpm;
import br.com.elrelio.sgas.model.dto.SppsProducaoAih;

import java.awt.Component;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class InformacaoOPMHelperImpl extends InformacaoOPMHelper {

	CadastroAIHHelperImpl cadastroAIHHelperImpl;

	/**
	 * Code of the OPM procedure whose screen was opened last, stored as the OPM code.
	 */
	private String cdOpm;
	
	public InformacaoOPMHelperImpl() {
		super();
		if(cadastroAIHHelperImpl == null){
			cadastroAIHHelperImpl = (CadastroAIHHelperImpl) GUIControllerImpl.getInstancia().get(CadastroAIHHelper.class.getName());
		}
		addFocusOrdem(informacaoOPMPanel.getTxtCNPJFornecedor());
		addFocusOrdem(informacaoOPMPanel.getTxtNotaFiscal());
		addFocusOrdem(informacaoOPMPanel.getTxtLote());
		addFocusOrdem(informacaoOPMPanel.getTxtNumeroSerie());
		addFocusOrdem(informacaoOPMPanel.getTxtCNPJFabricante());
		addFocusOrdem(informacaoOPMPanel.getTxtRegistroAnvisa());
	}

	public boolean focusEspeciais(Component cmp){
		if(cmp == informacaoOPMPanel.getTxtRegistroAnvisa()){
			return cadastroAIHHelperImpl.goToNextTab();
		}
		return false;
	}
	
	@Override
	public void show() {}

	/**
	 * Valida o CNPJ
	 * @param strCnpj campo com o CNPJ; limpo se o CNPJ for invalido
	 * @return boolean (true se valido)
	 */
	public boolean validaCNPJ(JTextField strCnpj) {

		// A null field returns false, and a blank one counts as valid without being checked.
		boolean rc = false;
		String cnpj = null;

		if(strCnpj != null){
			cnpj = strCnpj.getText().replaceAll("-", "");
			cnpj = cnpj.replaceAll("\\.", "");
			cnpj = cnpj.replaceAll("/", "");

			// Only non-blank text goes to valida_CpfCnpj, after the formatting is removed; the
			// error dialog has no parent window.
			if(cnpj.trim().length() > 0 && !ValidationUtil.valida_CpfCnpj(cnpj)) {
				JOptionPane.showMessageDialog(null, ErrorMessageHelper.getInstance().getMessage("msg.cnpj.invalido"));
				strCnpj.setText("");
				rc=false;
			}else{
				rc=true;
			}
		}
		return rc;
	}	
	
	public String getCNPJFabricante() {
		String cnpj = informacaoOPMPanel.getTxtCNPJFabricante().getText();
		// Dots and hyphens are removed and the text trimmed before slashes are removed; spaces
		// inside the text are kept.
		cnpj = cnpj.replaceAll("\\.|-","").trim();
		cnpj = cnpj.replaceAll("/", "");
		return cnpj;
	}

	public String getCNPJForn() {
		String cnpj = informacaoOPMPanel.getTxtCNPJFornecedor().getText();
		cnpj = cnpj.replaceAll("\\.|-","").trim();
		cnpj = cnpj.replaceAll("/", "");
		return cnpj;
	}

	public void populaOPM(SppsProducaoAih sppsProducaoAih, String procedimento) {
		// Stored before the lookup, so getCdOmp returns this procedure even if no record is found
		// or the lookup fails.
		cdOpm = procedimento;
		CadastroAIHBO bo = new CadastroAIHBO();
		try {
			SppsAihOpm vo = bo.getOpm(sppsProducaoAih,procedimento);
			// Without a stored record the fields keep whatever they held.
			if (vo != null) {
				informacaoOPMPanel.getTxtCNPJFabricante().setText(vo.getNuCnpjFabric());
				informacaoOPMPanel.getTxtCNPJFornecedor().setText(vo.getNuCnpjForn());
				informacaoOPMPanel.getTxtLote().setText(vo.getNuLote());
				informacaoOPMPanel.getTxtNotaFiscal().setText(vo.getNuNotaFiscal());
				informacaoOPMPanel.getTxtNumeroSerie().setText(vo.getNuSerie());
				informacaoOPMPanel.getTxtRegistroAnvisa().setText(vo.getRegAnvisa());
			}
		} catch (BusinessException e) {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),
					e.getMessage(), "Problema ao recuperar dados", JOptionPane.INFORMATION_MESSAGE);
		}
	}

	
	public String getNotaFiscal(){
		return informacaoOPMPanel.getTxtNotaFiscal().getText();
	}
	
	public String getCdOmp(){
		return cdOpm;
	}

	public String getNuLote() {
		return informacaoOPMPanel.getTxtLote().getText();
	}

	public String getNuSerie() {
		return informacaoOPMPanel.getTxtNumeroSerie().getText();
	}

	public String getRegAnvisa() {
		return informacaoOPMPanel.getTxtRegistroAnvisa().getText();
	}
}
