/*
 * Backs the delivery tab of the AIH registration. populaParto reads the SppsAihParto stored under
 * the attendance id directly through SppsAihPartoDao and writes its prenatal number and counts
 * into the parto panel; getParto builds a new record from those fields. Each count is parsed as a
 * short, and empty or invalid text is read as 0. focusEspeciais asks the shared
 * CadastroAIHHelperImpl to move to the next tab when given the death-exit field.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.aih.CadastroAIHHelper;
import br.com.elrelio.sgas.gui.form.aih.CadastroAIHHelperImpl;
import br.com.elrelio.sgas.model.dao.SppsAihPartoDao;
import br.com.elrelio.sgas.model.dto.SppsAihParto;
import br.com.elrelio.sgas.model.dto.SppsProducaoAih;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.awt.Component;

import javax.swing.JOptionPane;

public class InformacaoPartoHelperImpl extends InformacaoPartoHelper {

	CadastroAIHHelperImpl cadastroAIHHelperImpl;
	
	public InformacaoPartoHelperImpl() {
		super();
		if(cadastroAIHHelperImpl == null){
			cadastroAIHHelperImpl = (CadastroAIHHelperImpl) GUIControllerImpl.getInstancia().get(CadastroAIHHelper.class.getName());
		}
		addFocusOrdem(parto.getTxtSISPRE());
		addFocusOrdem(parto.getTxtQtdNascidoVivo());
		addFocusOrdem(parto.getTxtQtdNascidoMorto());
		addFocusOrdem(parto.getTxtAlta());
		addFocusOrdem(parto.getTxtTransferencia());
		addFocusOrdem(parto.getTxtSaidaObito());
	}

	public boolean focusEspeciais(Component cmp){
		if(cmp == parto.getTxtSaidaObito()){
			return cadastroAIHHelperImpl.goToNextTab();
		}
		return false;
	}
	
	/**
	 * Empty override, so the superclass show does not run and loaded values stay in the fields.
	 */
	@Override
	public void show() {}

	/**
	 * The prenatal number is copied as typed; the five counts go through the parse helpers below.
	 */
	public SppsAihParto getParto() {
		SppsAihParto vo = new SppsAihParto();
		vo.setNuPrenatal(parto.getTxtSISPRE().getText());
		vo.setQtVivos(getQtdVivos());
		vo.setQtMortos(getQtdMortor());
		vo.setQtAlta(getAlta());
		vo.setQtTransf(getTransferencia());
		vo.setQtObito(getQtObito());
		return vo;
	}

	/**
	 * Returns 0 for empty, non-numeric or out-of-range text; "40000" exceeds a short and gives 0.
	 * The four helpers below follow the same rule.
	 */
	private short getQtObito() {
		String s = parto.getTxtSaidaObito().getText();
		try{
			return Short.parseShort(s);
		} catch (Exception e){
			return 0;
		}
	}

	private short getTransferencia() {
		String s = parto.getTxtTransferencia().getText();
		try{
			return Short.parseShort(s);
		} catch (Exception e){
			return 0;
		}
	}

	private short getAlta() {
		String s = parto.getTxtAlta().getText();
		try{
			return Short.parseShort(s);
		} catch (Exception e){
			return 0;
		}
	}

	private short getQtdMortor() {
		String s = parto.getTxtQtdNascidoMorto().getText();
		try{
			return Short.parseShort(s);
		} catch (Exception e){
			return 0;
		}
	}

	private short getQtdVivos() {
		String s = parto.getTxtQtdNascidoVivo().getText();
		try{
			return Short.parseShort(s);
		} catch (Exception e){
			return 0;
		}
	}

	public void populaParto(SppsProducaoAih sppsProducaoAih, String proc) {
		// Loads nothing without a production record and a non-empty procedure code; the lookup
		// itself uses only the attendance id.
		if(sppsProducaoAih == null || proc == null || proc.isEmpty()){
			return;
		}
		
		SppsAihPartoDao dao = new SppsAihPartoDao();
		try {
			SppsAihParto vo = dao.findByPrimaryKey(sppsProducaoAih.getIdAtendimentoAih());
			if (vo != null) {
				parto.getTxtSISPRE().setText(vo.getNuPrenatal());
				// Counts are written as text, so a stored zero shows as "0" rather than an empty
				// field.
				parto.getTxtQtdNascidoMorto().setText(""+vo.getQtMortos());
				parto.getTxtQtdNascidoVivo().setText(""+vo.getQtVivos());
				parto.getTxtAlta().setText(""+vo.getQtAlta());
				parto.getTxtTransferencia().setText(""+vo.getQtTransf());
				parto.getTxtSaidaObito().setText(""+vo.getQtObito());
			}
		} catch (DaoException e) {
			// A DAO failure is printed and reported to the user. The fields keep their current values.
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "Erro ao carregar as informações do parto: " + e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
		}
	}
}
