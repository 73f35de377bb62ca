/*
 * Backs the sterilization tab of the AIH registration. populaLaqueadura loads the stored
 * SppsAihEsterilizacao into laqueaduraPanel, btnBuscaCID lets the user pick a CID from a list
 * dialog, and getEsterilizacao reads the panel back into a new record. The combos are stored and
 * matched by their leading code: one character for schooling level and risk management, two for
 * each contraceptive method. Loading and reading therefore both depend on items that start with
 * those codes. The CadastroAIHHelperImpl fetched from the GUI controller is the one asked to move
 * to the next tab.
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

public class InformacaoLaqueaduraHelperImpl extends InformacaoLaqueaduraHelper {

	/**
	 * Parent registration helper, looked up in the constructor; focusEspeciais passes tab changes
	 * to it.
	 */
	CadastroAIHHelperImpl cadastroAIHHelperImpl;
	
	public InformacaoLaqueaduraHelperImpl() {
		super();
		if(cadastroAIHHelperImpl == null){
			cadastroAIHHelperImpl = (CadastroAIHHelperImpl) GUIControllerImpl.getInstancia().get(CadastroAIHHelper.class.getName());
		}
		// Registers the focus order of the fields; the last one registered, the risk-management
		// combo, is the component focusEspeciais reacts to.
		addFocusOrdem(laqueaduraPanel.getTxtQuantidade());
		addFocusOrdem(laqueaduraPanel.getTxtCID());
		addFocusOrdem(laqueaduraPanel.getCmbGrauInstrucao());
		addFocusOrdem(laqueaduraPanel.getCmbMetodo1());
		addFocusOrdem(laqueaduraPanel.getCmbMetodo2());
		addFocusOrdem(laqueaduraPanel.getCmbGestaoRisco());

	}

	/**
	 * Returns the result of goToNextTab for the risk-management combo and false for any other
	 * component.
	 */
	public boolean focusEspeciais(Component cmp){
		if(cmp == laqueaduraPanel.getCmbGestaoRisco()){
			return cadastroAIHHelperImpl.goToNextTab();
		}
		return false;
	}
	
	@Override
	public void show() {
		laqueaduraPanel.limpa();
		super.show();
	}

	/**
	 * Writes nothing itself; it only closes, and the data is later read from the panel through
	 * getEsterilizacao.
	 */
	public void btnGravar() {
		close();
	}

	/**
	 * Retorna uma string com o Código - Nome concatenados em uma so String.
	 */
	private String getCidNome(String cid) {
		// With a match, for example code A04, the result is "A04 - " plus its name; with no match
		// it is null; if buscaCid throws, the message is shown and the input code is returned
		// unchanged.
		ManterInternacaoBO bo = new ManterInternacaoBO();
		try {
			SigtapCid dto = bo.buscaCid(cid);
			if(dto == null){
				cid = null;
			} else {
				cid = dto.getCoCid() + " - " + dto.getNoCid();
			}
		} catch (BusinessException e) {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage());
		}
		return cid;
	}

	public void buscaCID(FocusEvent e) {
		// The event source must be a JTextField, or the cast throws.
		JTextField txt = (JTextField) e.getSource();
		String cid = txt.getText();
		// An empty field is left alone. Otherwise an unknown code is replaced by null, which
		// empties the field.
		if (cid.length() == 0){
			return;
		}
		cid = getCidNome(cid);
		txt.setText(cid);
		
	}

	/**
	 * Lists every CID from ApacBO as a code/name table in the shared selection dialog and writes
	 * the chosen one into the CID field.
	 */
	public void btnBuscaCID() {
		ApacBO bo = new ApacBO();
		try {
			SigtapCid[] vos = bo.getCid();
			
			Object[][] valores = new Object[vos.length][2];
			for (int i = 0; i < vos.length; i++) {
				valores[i][0] = vos[i].getCoCid();
				valores[i][1] = vos[i].getNoCid();
			}
			final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
			// The selection helper is shared, so listeners left by earlier searches are removed;
			// only this screen's observer then reacts to the choice.
			if (helper.countObservers() > 0){
				helper.deleteObservers();
			}
			helper.setValoresColunas(valores, new String[] {"CID", "Nome"}, ListSelectionModel.SINGLE_SELECTION, null, null, "Busca CID");
			helper.addObserver(new Observer() {
				@Override
				public void update(Observable o, Object arg) {
					IdValorVO vo = helper.getValor();
					// A choice without a code leaves the field untouched; otherwise it is written
					// in the same "code - name" form that getCid later cuts back to the code.
					if(vo.getCodigo() != null) laqueaduraPanel.getTxtCID().setText(vo.getCodigo() + " - " + vo.getValor());						
				}
			});
			helper.show();
		} catch (BusinessException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
		}
		
	}

	/**
	 * Builds a new record from the current panel values each call; the CID is cut to its code and
	 * each combo to its code prefix.
	 */
	public SppsAihEsterilizacao getEsterilizacao() {
		SppsAihEsterilizacao vo = new SppsAihEsterilizacao();
		vo.setCoCidIndicacao(getCid());
		vo.setCoGrauInstru(getGrauInstrucao());
		// Stores only the first character of the selected risk-management item.
		vo.setCoStGestrisco(laqueaduraPanel.getCmbGestaoRisco().getSelectedItem().toString().charAt(0)+"");
		vo.setNuFilhos(getNuFilhos());
		vo.setTpContracep1(getContraceptivo1());
		vo.setTpContracep2(getContraceptivo2());
		return vo;
	}

	private String getContraceptivo1() {
		// Takes the first two characters of the selected item, the same prefix setContraceptivo1
		// matches on; every item must have at least two characters.
		String s = laqueaduraPanel.getCmbMetodo1().getSelectedItem().toString();
		return s.substring(0, 2);
	}

	private String getContraceptivo2() {
		String s = laqueaduraPanel.getCmbMetodo2().getSelectedItem().toString();
		return s.substring(0, 2);
	}

	private Integer getNuFilhos() {
		int qtd = 0;
		try {
			// Any parse exception is ignored, so "3" gives 3 while an empty field or "3a" gives 0.
			qtd = Integer.parseInt(laqueaduraPanel.getTxtQuantidade().getText());
		}catch (Exception e) {
		}
		return qtd; 
	}

	private String getGrauInstrucao() {
		String s = laqueaduraPanel.getCmbGrauInstrucao().getSelectedItem().toString();
		// The first character of the selected item is the schooling code, the same one
		// setGrauInstrucao matches.
		return s.charAt(0)+"";
	}
	/**
	 * Recupera o CID da tela sem o nome do CID.
	 */
	private String getCid() {
		String s = laqueaduraPanel.getTxtCID().getText();
		// Keeps only the first four characters, dropping the " - name" suffix, and the blank that a
		// 3-character CID leaves. For example, a 10-character text keeps characters 0 to 3.
		if(s.length() > 4){
			s = s.substring(0, 4);
		}
		return s.trim();
	}

	public void populaLaqueadura(SppsProducaoAih sppsProducaoAih, String proc) {
		CadastroAIHBO bo = new CadastroAIHBO();
		try {
			// The record is looked up by the attendance id only. Without a record the panel keeps
			// its values; a BusinessException is shown in an error dialog.
			SppsAihEsterilizacao vo = bo.getEsterilizacao(sppsProducaoAih.getIdAtendimentoAih());
			if (vo != null) {
				// The CID is written as stored, without the name that buscaCID or the list dialog
				// would add.
				laqueaduraPanel.getTxtCID().setText(vo.getCoCidIndicacao());
				laqueaduraPanel.getTxtQuantidade().setText(""+vo.getNuFilhos());
				setGrauInstrucao(vo.getCoGrauInstru());
				setContraceptivo1(vo.getTpContracep1());
				setContraceptivo2(vo.getTpContracep2());
				setGestaoRisco(vo.getCoStGestrisco());
			}
		} catch (BusinessException e) {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),
					e.getMessage(), "Problema ao recuperar dados", JOptionPane.ERROR_MESSAGE);
		}

	}

	/**
	 * Selects the first item whose first character equals the code, falling back to index 0 when
	 * none matches; code "2" selects the first item starting with "2".
	 */
	private void setGrauInstrucao(String grau) {
		int index = 0;
		int qtd = laqueaduraPanel.getCmbGrauInstrucao().getItemCount();
		for(int i= 0; i < qtd; i++){
			String s = laqueaduraPanel.getCmbGrauInstrucao().getItemAt(i).toString();
			if(grau.equals(s.charAt(0)+"")){
				index = i;
				break;
			}
		}
		laqueaduraPanel.getCmbGrauInstrucao().setSelectedIndex(index);
	}

	/**
	 * Same search as setGrauInstrucao but on the two-character prefix, falling back to the first
	 * item; setContraceptivo2 does the same for the second combo.
	 */
	private void setContraceptivo1(String contra) {
		int index = 0;
		int qtd = laqueaduraPanel.getCmbMetodo1().getItemCount();
		for(int i= 0; i < qtd; i++){
			String s = laqueaduraPanel.getCmbMetodo1().getItemAt(i).toString();
			if(contra.equals(s.substring(0, 2))){
				index = i;
				break;
			}
		}
		laqueaduraPanel.getCmbMetodo1().setSelectedIndex(index);
		
	}

	private void setContraceptivo2(String contra) {
		int index = 0;
		int qtd = laqueaduraPanel.getCmbMetodo2().getItemCount();
		for(int i= 0; i < qtd; i++){
			String s = laqueaduraPanel.getCmbMetodo2().getItemAt(i).toString();
			if(contra.equals(s.substring(0, 2))){
				index = i;
				break;
			}
		}
		laqueaduraPanel.getCmbMetodo2().setSelectedIndex(index);
		
	}

	/**
	 * Matches the first character as setGrauInstrucao does, so the code written by
	 * getEsterilizacao selects its item again.
	 */
	private void setGestaoRisco(String gestao) {
		int index = 0;
		int qtd = laqueaduraPanel.getCmbGestaoRisco().getItemCount();
		for(int i= 0; i < qtd; i++){
			String s = laqueaduraPanel.getCmbGestaoRisco().getItemAt(i).toString();
			if(gestao.equals(s.charAt(0)+"")){
				index = i;
				break;
			}
		}
		laqueaduraPanel.getCmbGestaoRisco().setSelectedIndex(index);
	}
}
