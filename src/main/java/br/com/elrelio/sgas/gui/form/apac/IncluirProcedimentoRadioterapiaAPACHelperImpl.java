/*
 * Backs the radiotherapy complement form of an APAC: popula loads a SppsApacRadioterapia through
 * CadastroAPACBO and writes it into the panel's fields as text, and getDadoComplementar reads
 * those fields back into a new SppsApacRadioterapia. CID fields display "code - name" text, which
 * the CID lookups build and getCid cuts back to the code before saving. The CID picker buttons
 * share the single ListagemEscolhaPanelHelper from the GUIControllerImpl registry and rebind its
 * observer to the field being filled. Focus handlers colour the stage field and the start dates
 * red when they fail their checks, and the last end-date field hands focus to the CadastroAPAC
 * helper's next tab.
 */
package br.com.elrelio.sgas.gui.form.apac;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.IdValorVO;
import br.com.elrelio.sgas.business.apac.CadastroAPACBO;
import br.com.elrelio.sgas.business.manterinternacao.ManterInternacaoBO;
import br.com.elrelio.sgas.business.util.ValidationUtil;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.apac.spps.CadastroAPACHelper;
import br.com.elrelio.sgas.gui.form.apac.spps.CadastroAPACHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanelHelper;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapCid;
import br.com.elrelio.sgas.model.dto.spps.SppsApacRadioterapia;
import br.com.elrelio.sgas.model.dto.spps.SppsProducaoApac;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ComponentEvent;
import java.util.Date;
import java.util.Observable;
import java.util.Observer;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

/**
 * Implementação do helper do formulário de inclusão de procedimentos de radioterapia
 * em uma APAC.
 */

public class IncluirProcedimentoRadioterapiaAPACHelperImpl extends IncluirProcedimentoRadioterapiaAPACHelper {

	/**
	 * CadastroAPAC helper taken from the GUIControllerImpl registry in the constructor;
	 * focusEspeciais relies on it to change tabs.
	 */
	CadastroAPACHelperImpl cadastroAPACHelperImpl;
	
    @Override
    public void show() {
           super.show();
    }
    
	/**
	 * Fetches the registered object by the CadastroAPACHelper interface name and casts it to the
	 * implementation, so a differently typed registration throws ClassCastException here.
	 */
	public IncluirProcedimentoRadioterapiaAPACHelperImpl() {
		//inicia o helper de CadastroAPAC
		if(cadastroAPACHelperImpl == null){
			cadastroAPACHelperImpl = (CadastroAPACHelperImpl) GUIControllerImpl.getInstancia().get(CadastroAPACHelper.class.getName());
		}
	}
		
	/**
	 * Compares by identity with the third end-date field; for that field it returns whatever
	 * goToNextTab returns, and for every other component it returns false.
	 */
	public boolean focusEspeciais(Component cmp) {
		if (cmp == radioterapiaAPACPanel.getTxtDtFim3()){
			 return cadastroAPACHelperImpl.goToNextTab();
		}
		return false;
	}

	/**
	 * Keeps the trimmed text before the first hyphen, but only when the hyphen is past index 0:
	 * "C50 - X" gives "C50", while "-X" and "C50" come back unchanged.
	 */
	private String trataCodigo(String cd) {
		int pos = cd.indexOf("-");
		if(pos>0){
			cd = cd.substring(0, pos).trim();
		}
		return cd;
	}
	
	private boolean isDataOK(){
		return true;
	}

	private String[][] recuperarCid() {
		return null;
	}
	
	/**
	 * Looks the CID up through ManterInternacaoBO and returns "code - name", with a null part
	 * shown as empty, so code "C50" with no name gives "C50 - ". Returns null when no CID is
	 * found; on BusinessException it shows the message and returns the input unchanged.
	 */
	private String getCidNome(String cid) {
		ManterInternacaoBO bo = new ManterInternacaoBO();
		try {
			SigtapCid dto = bo.buscaCid(cid);
			if(dto == null){
				cid = null;
			}
			else{
				cid = (dto.getCoCid() == null ? "" : dto.getCoCid())
						+ " - "
						+ (dto.getNoCid() == null ? "" : dto.getNoCid());
			}
		} catch (BusinessException e) {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),e.getMessage());
		}
		return cid;
	}
	
	/**
	 * Runs on a component event from a CID text field; empty text is left alone, and text is only
	 * replaced when the lookup returns something, so an unknown code stays as typed.
	 */
	public void buscaCid(ComponentEvent e) {
		JTextField txt = (JTextField) e.getSource(); 
		String cid = txt.getText();
		if(cid.length()==0){
			return;
		}
		else if(getCidNome(cid)!=null){
			txt.setText(getCidNome(cid));
		}
	}

	/**
	 * Opens the shared CID chooser and, through an observer, writes the chosen "code -
	 * description" into the first previous-CID field and focuses it.
	 */
	public void btnExibirCid1() {
		String[][] valores = recuperarCid();
		final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
		helper.setValoresColunas(valores,new String[]{"Código CID","Descrição CID"},
								 ListSelectionModel.SINGLE_SELECTION, null, null, "CID Primário");
		// The chooser is one registry instance reused by every picker button, so earlier observers
		// are removed; otherwise one selection would also fill the fields of buttons clicked
		// before.
		helper.deleteObservers();
		helper.addObserver(new Observer() {

			@Override
			public void update(Observable o, Object arg) {
				IdValorVO vo = helper.getValor();
				// A selection without a code leaves the field as it was.
				if (vo.getCodigo() != null){
					radioterapiaAPACPanel.getTxtCID1().setText(vo.getCodigo()+" - "+vo.getValor());
					radioterapiaAPACPanel.getTxtCID1().requestFocus();
				}
			}


		});
		pode = false;
		helper.show();
	}

	/**
	 * Same flow as btnExibirCid1, filling the second previous-CID field.
	 */
	public void btnExibirCid2() {
		String[][] valores = recuperarCid();
		final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
		helper.setValoresColunas(valores,new String[]{"Código CID","Descrição CID"},
								 ListSelectionModel.SINGLE_SELECTION, null, null, "CID Primário");
		helper.deleteObservers();
		helper.addObserver(new Observer() {

			@Override
			public void update(Observable o, Object arg) {
				IdValorVO vo = helper.getValor();
				if (vo.getCodigo() != null){
					radioterapiaAPACPanel.getTxtCID2().setText(vo.getCodigo()+" - "+vo.getValor());
					radioterapiaAPACPanel.getTxtCID2().requestFocus();
				}
			}


		});
		pode = false;
		helper.show();
	}

	/**
	 * Same flow as btnExibirCid1, filling the third previous-CID field.
	 */
	public void btnExibirCid3() {
		String[][] valores = recuperarCid();
		final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
		helper.setValoresColunas(valores,new String[]{"Código CID","Descrição CID"},
								 ListSelectionModel.SINGLE_SELECTION, null, null, "CID Primário");
		helper.deleteObservers();
		helper.addObserver(new Observer() {

			@Override
			public void update(Observable o, Object arg) {
				IdValorVO vo = helper.getValor();
				if (vo.getCodigo() != null){
					radioterapiaAPACPanel.getTxtCID3().setText(vo.getCodigo()+" - "+vo.getValor());
					radioterapiaAPACPanel.getTxtCID3().requestFocus();
				}
			}


		});
		pode = false;
		helper.show();
	}

	/**
	 * Same flow as btnExibirCid1, filling the first irradiated-area CID field.
	 */
	public void btnExibirCidIrradiada1() {
		String[][] valores = recuperarCid();
		final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
		helper.setValoresColunas(valores,new String[]{"Código CID","Descrição CID"},
								 ListSelectionModel.SINGLE_SELECTION, null, null, "CID Primário");
		helper.deleteObservers();
		helper.addObserver(new Observer() {

			@Override
			public void update(Observable o, Object arg) {
				IdValorVO vo = helper.getValor();
				if (vo.getCodigo() != null){
					radioterapiaAPACPanel.getTxtCidAreaIrradiada1().setText(vo.getCodigo()+" - "+vo.getValor());
					radioterapiaAPACPanel.getTxtCidAreaIrradiada1().requestFocus();
				}
			}


		});
		pode = false;
		helper.show();
	}

	/**
	 * Same flow as btnExibirCid1, filling the second irradiated-area CID field.
	 */
	public void btnExibirCidIrradiada2() {
		String[][] valores = recuperarCid();
		final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
		helper.setValoresColunas(valores,new String[]{"Código CID","Descrição CID"},
								 ListSelectionModel.SINGLE_SELECTION, null, null, "CID Primário");
		helper.deleteObservers();
		helper.addObserver(new Observer() {

			@Override
			public void update(Observable o, Object arg) {
				IdValorVO vo = helper.getValor();
				if (vo.getCodigo() != null){
					radioterapiaAPACPanel.getTxtCidAreaIrradiada2().setText(vo.getCodigo()+" - "+vo.getValor());
					radioterapiaAPACPanel.getTxtCidAreaIrradiada2().requestFocus();
				}
			}


		});
		pode = false;
		helper.show();
	}

	/**
	 * Same flow as btnExibirCid1, filling the third irradiated-area CID field.
	 */
	public void btnExibirCidIrradiada3() {
		String[][] valores = recuperarCid();
		final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
		helper.setValoresColunas(valores,new String[]{"Código CID","Descrição CID"},
								 ListSelectionModel.SINGLE_SELECTION, null, null, "CID Primário");
		helper.deleteObservers();
		helper.addObserver(new Observer() {

			@Override
			public void update(Observable o, Object arg) {
				IdValorVO vo = helper.getValor();
				if (vo.getCodigo() != null){
					radioterapiaAPACPanel.getTxtCidAreaIrradiada3().setText(vo.getCodigo()+" - "+vo.getValor());
					radioterapiaAPACPanel.getTxtCidAreaIrradiada3().requestFocus();
				}
			}


		});
		pode = false;
		helper.show();
	}

	public void btnExibirCid4() {
	}

	public void btnExibirCid5() {
	}

	public void btnExibirCid6() {
	}

	/**
	 * Same flow as btnExibirCid1, filling the topography CID field.
	 */
	public void btnExibirCid7() {
		String[][] valores = recuperarCid();
		final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
		helper.setValoresColunas(valores,new String[]{"Código CID","Descrição CID"},
								 ListSelectionModel.SINGLE_SELECTION, null, null, "CID Primário");
		helper.deleteObservers();
		helper.addObserver(new Observer() {

			@Override
			public void update(Observable o, Object arg) {
				IdValorVO vo = helper.getValor();
				if (vo.getCodigo() != null){
					radioterapiaAPACPanel.getTxtCidTopografia().setText(vo.getCodigo()+" - "+vo.getValor());
					radioterapiaAPACPanel.getTxtCidTopografia().requestFocus();
				}
			}


		});
		pode = false;
		helper.show();
	}
	
	/**
	 * Selects the first model element equal to valor; null or empty valor, or no match, leaves the
	 * current selection as is. The combo must use a DefaultComboBoxModel, or the cast throws
	 * ClassCastException.
	 */
	private void setComboValue(JComboBox cmb, String valor){
		if(valor==null || valor.length()==0){
			return;
		}
		boolean pegou = false;
		DefaultComboBoxModel dcbm = (DefaultComboBoxModel) cmb.getModel();
		for (int i = 0; i < dcbm.getSize(); i++) {
			if(dcbm.getElementAt(i).equals(valor)){
				dcbm.setSelectedItem(dcbm.getElementAt(i));
				pegou = true;
				break;
			}
		}
		if(!pegou){
			return;
		}
	}

	/**
	 * Blank text passes; an integer passes only within 0 to 4, so "4" passes and "5" or "-1"
	 * fails. Text that does not parse as an integer is not marked as failing.
	 */
	private boolean validaEstagio(){
		if(!radioterapiaAPACPanel.getTxtEstagio().getText().trim().isEmpty()){
			try{
				int val = Integer.parseInt(radioterapiaAPACPanel.getTxtEstagio().getText().trim());
				return val >= 0 && val <= 4;
			}catch (Exception e) {
				return true;
			}
		}
		return true;
	}
	
	/**
	 * Restoring cor on success clears a red mark left by an earlier failed check.
	 */
	public void trataFocusEstagio() {
		if(!validaEstagio()){
			radioterapiaAPACPanel.getTxtEstagio().setBackground(Color.red);
		}
		else{
			radioterapiaAPACPanel.getTxtEstagio().setBackground(cor);
		}
	}
	
	// 0: datas em ordem; 1: início 1 após início 2; 2: início 2 após início 3
	private int validaDatasAreaIrradiada(){
		Date dt1 = ValidationUtil.strToDate(radioterapiaAPACPanel.getTxtDtIncio1().getText());
		Date dt2 = ValidationUtil.strToDate(radioterapiaAPACPanel.getTxtDtIncio2().getText());
		Date dt3 = ValidationUtil.strToDate(radioterapiaAPACPanel.getTxtDtIncio3().getText());
		// Dates are compared only when the first two parse; the third is checked against the
		// second only after the first two are in order. after is strict, so equal dates count as
		// in order: start 1 on the 10th and start 2 on the 5th gives 1.
		if(dt1 != null && dt2 != null){
			if(dt1.after(dt2)){
				return 1;
			}
			else if(dt3 != null){
				if(dt2.after(dt3)){
					return 2;
				}
			}
		}
		return 0;
	}
	
	/**
	 * Result 1 marks starts 1 and 2, result 2 marks starts 2 and 3, and 0 resets all three; a
	 * result of 1 leaves start 3's colour unchanged.
	 */
	public void trataDatasAreaIrradiada() {
		int tp = validaDatasAreaIrradiada();
		if(tp != 0){
			if(tp == 1){
				radioterapiaAPACPanel.getTxtDtIncio1().setBackground(Color.red);
				radioterapiaAPACPanel.getTxtDtIncio2().setBackground(Color.red);
			}
			else{
				radioterapiaAPACPanel.getTxtDtIncio2().setBackground(Color.red);
				radioterapiaAPACPanel.getTxtDtIncio3().setBackground(Color.red);
			}
		}
		else{
			radioterapiaAPACPanel.getTxtDtIncio1().setBackground(cor);
			radioterapiaAPACPanel.getTxtDtIncio2().setBackground(cor);
			radioterapiaAPACPanel.getTxtDtIncio3().setBackground(cor);
		}
	}
	
	/**
	 * Cuts the description after the first hyphen, then drops dots, hyphens and surrounding spaces
	 * for the lookup: "C50.1 - X" becomes "C50.1 " and is searched as "C501". A hit returns "coCid
	 * - noCid"; a miss or a BusinessException, which is only printed, returns the text before the
	 * hyphen.
	 */
	public String buscaNoCid(String cid) {
		if(cid.length()==0){
			return "";
		}
		ManterInternacaoBO bo = new ManterInternacaoBO();
		int pos = cid.indexOf('-');
		if(pos>0){ //retira a parte com a desc da CID
			cid = cid.substring(0, pos);
		}
		String codCid = "";
		if(!(cid.replaceAll("\\.|-","").trim().equals(""))){
			codCid = cid.replaceAll("\\.|-","").trim();
		}
		SigtapCid vo = null;
		try {
			vo = bo.buscaCid(codCid);
		} catch (BusinessException e) {
			e.printStackTrace();
		}
		if(vo!=null){
			cid = vo.getCoCid()
					+ " - "
					+ vo.getNoCid();
		}
		return cid;
	}
	
	/**
	 * Fills the panel only when getRadioterapia returns a record; otherwise the fields keep their
	 * text. Dates are written as dd/MM/yyyy, and a BusinessException is shown in an information
	 * dialog titled "Problema ao recuperar dados".
	 */
	public void popula(SppsProducaoApac sppsProducaoApac, String proc) {
		CadastroAPACBO bo = new CadastroAPACBO();
		try {
			SppsApacRadioterapia vo = bo.getRadioterapia(sppsProducaoApac, proc);
			if(vo!=null){
				// Each getCidNome call does its own lookup, so a failing lookup can show one
				// dialog per CID field.
				radioterapiaAPACPanel.getTxtCidTopografia().setText(getCidNome(vo.getNuCid()));
				radioterapiaAPACPanel.getTxtDt1().setText(ValidationUtil.dateToStr(vo.getDtAnterior(), "dd/MM/yyyy"));
				radioterapiaAPACPanel.getTxtDt2().setText(ValidationUtil.dateToStr(vo.getDtAnteriorSegundo(), "dd/MM/yyyy"));
				radioterapiaAPACPanel.getTxtDt3().setText(ValidationUtil.dateToStr(vo.getDtAnteriorTerceiro(), "dd/MM/yyyy"));
				radioterapiaAPACPanel.getTxtCID1().setText(getCidNome(vo.getNuCidAnterior()));
				radioterapiaAPACPanel.getTxtCID2().setText(getCidNome(vo.getNuCidAnteriorSegundo()));
				radioterapiaAPACPanel.getTxtCID3().setText(getCidNome(vo.getNuCidAnteriorTerceiro()));
				// Only "S" maps to "Sim"; null or any other flag maps to "Não", which
				// setComboValue then selects.
				setComboValue(radioterapiaAPACPanel.getCmbLifonodos(), (vo.getTpLinfonodo()!=null && vo.getTpLinfonodo().equals("S")) ? "Sim":"Não");
				radioterapiaAPACPanel.getTxtGrau().setText((new Integer(vo.getNuGrauHispopatologico())).toString());
				setComboValue(radioterapiaAPACPanel.getCmbContTratamento(), (vo.getTpTratamento()!=null && vo.getTpTratamento().equals("S")) ? "Sim":"Não");
				// The purpose code is used as the combo index itself: "3" selects item 3 and a
				// null code selects item 0. A code that is not an integer throws
				// NumberFormatException, which the BusinessException catch does not handle.
				radioterapiaAPACPanel.getCmbFinalidade().setSelectedIndex(vo.getCoFinalidade() == null ? 0 : Integer.parseInt(vo.getCoFinalidade().trim())); 
				radioterapiaAPACPanel.getTxtEstagio().setText((new Integer(vo.getTpEstadio())).toString());
				radioterapiaAPACPanel.getTxtDtDiag().setText(ValidationUtil.dateToStr(vo.getDtPatologica(), "dd/MM/yyyy"));
				radioterapiaAPACPanel.getTxtDtInicioTratamento().setText(ValidationUtil.dateToStr(vo.getDtInicio(), "dd/MM/yyyy"));
				// The irradiated-area CIDs are written as stored, with no name lookup.
				radioterapiaAPACPanel.getTxtCidAreaIrradiada1().setText(vo.getNuCidPrimeiroTopografico());
				radioterapiaAPACPanel.getTxtCidAreaIrradiada2().setText(vo.getNuCidSegundoTopografico());
				radioterapiaAPACPanel.getTxtCidAreaIrradiada3().setText(vo.getNuCidTerceiroTopografico());
				radioterapiaAPACPanel.getTxtNumCampo1().setText((new Integer(vo.getNuPrimeiraIncercao())).toString());
				radioterapiaAPACPanel.getTxtNumCampo2().setText((new Integer(vo.getNuSegundaIncercao())).toString());
				radioterapiaAPACPanel.getTxtNumCampo3().setText((new Integer(vo.getNuTerceiraIncercao())).toString());
				radioterapiaAPACPanel.getTxtDtIncio1().setText(ValidationUtil.dateToStr(vo.getDtPrimeiroInicio(), "dd/MM/yyyy"));
				radioterapiaAPACPanel.getTxtDtFim1().setText(ValidationUtil.dateToStr(vo.getDtPrimeiroFim(), "dd/MM/yyyy"));
				radioterapiaAPACPanel.getTxtDtIncio2().setText(ValidationUtil.dateToStr(vo.getDtSegundoInicio(), "dd/MM/yyyy"));
				radioterapiaAPACPanel.getTxtDtFim2().setText(ValidationUtil.dateToStr(vo.getDtSegundoFim(), "dd/MM/yyyy"));
				radioterapiaAPACPanel.getTxtDtIncio3().setText(ValidationUtil.dateToStr(vo.getDtTerceiroInicio(), "dd/MM/yyyy"));
				radioterapiaAPACPanel.getTxtDtFim3().setText(ValidationUtil.dateToStr(vo.getDtTerceiroFim(), "dd/MM/yyyy"));
			}
		} catch (BusinessException e) {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),
					e.getMessage(), "Problema ao recuperar dados", JOptionPane.INFORMATION_MESSAGE);
		}
	}
	
	/**
	 * Reverses popula into a new object: CID fields are cut to their code by getCid, and each
	 * Sim/Não combo is stored as its first letter. The irradiated-area CID text is stored as
	 * shown.
	 */
	public SppsApacRadioterapia getDadoComplementar(){
		SppsApacRadioterapia ret = new SppsApacRadioterapia();
		ret.setNuCid(getCid(radioterapiaAPACPanel.getTxtCidTopografia().getText()));
		ret.setDtAnterior(ValidationUtil.strToDate(radioterapiaAPACPanel.getTxtDt1().getText()));
		ret.setDtAnteriorSegundo(ValidationUtil.strToDate(radioterapiaAPACPanel.getTxtDt2().getText()));
		ret.setDtAnteriorTerceiro(ValidationUtil.strToDate(radioterapiaAPACPanel.getTxtDt3().getText()));
		ret.setNuCidAnterior(getCid(radioterapiaAPACPanel.getTxtCID1().getText()));
		ret.setNuCidAnteriorSegundo(getCid(radioterapiaAPACPanel.getTxtCID2().getText()));
		ret.setNuCidAnteriorTerceiro(getCid(radioterapiaAPACPanel.getTxtCID3().getText()));
		// The first letter of the item, "S" for Sim, as the DAO's insert stores it and popula
		// reads it back.
		ret.setTpLinfonodo(((String) radioterapiaAPACPanel.getCmbLifonodos().getSelectedItem()).substring(0, 1));
		// Keeps the text before " - " of the selected item, so "2 - X" stores "2"; an item with no
		// " - " is stored whole and trimmed.
		ret.setCoFinalidade(radioterapiaAPACPanel.getCmbFinalidade().getSelectedItem().toString().split(" - ")[0].trim());
		ret.setTpTratamento(((String) radioterapiaAPACPanel.getCmbContTratamento().getSelectedItem()).substring(0, 1));
		// The stage text is parsed without trimming, so empty or padded text throws
		// NumberFormatException.
		ret.setTpEstadio(Integer.parseInt(radioterapiaAPACPanel.getTxtEstagio().getText()));
		ret.setDtPatologica(ValidationUtil.strToDate(radioterapiaAPACPanel.getTxtDtDiag().getText()));
		ret.setDtInicio(ValidationUtil.strToDate(radioterapiaAPACPanel.getTxtDtInicioTratamento().getText()));
		ret.setNuCidPrimeiroTopografico(radioterapiaAPACPanel.getTxtCidAreaIrradiada1().getText());
		ret.setNuCidSegundoTopografico(radioterapiaAPACPanel.getTxtCidAreaIrradiada2().getText());
		ret.setNuCidTerceiroTopografico(radioterapiaAPACPanel.getTxtCidAreaIrradiada3().getText());
		// Underscores are removed before parsing, so "1_" gives 1 and "__" gives 0 through getInt.
		ret.setNuPrimeiraIncercao(getInt(radioterapiaAPACPanel.getTxtNumCampo1().getText().replaceAll("_", "")));
		ret.setNuSegundaIncercao(getInt(radioterapiaAPACPanel.getTxtNumCampo2().getText().replaceAll("_", "")));
		ret.setNuTerceiraIncercao(getInt(radioterapiaAPACPanel.getTxtNumCampo3().getText().replaceAll("_", "")));
		ret.setDtPrimeiroInicio(ValidationUtil.strToDate(radioterapiaAPACPanel.getTxtDtIncio1().getText()));
		ret.setDtPrimeiroFim(ValidationUtil.strToDate(radioterapiaAPACPanel.getTxtDtFim1().getText()));
		ret.setDtSegundoInicio(ValidationUtil.strToDate(radioterapiaAPACPanel.getTxtDtIncio2().getText()));
		ret.setDtSegundoFim(ValidationUtil.strToDate(radioterapiaAPACPanel.getTxtDtFim2().getText()));
		ret.setDtTerceiroInicio(ValidationUtil.strToDate(radioterapiaAPACPanel.getTxtDtIncio3().getText()));
		ret.setDtTerceiroFim(ValidationUtil.strToDate(radioterapiaAPACPanel.getTxtDtFim3().getText()));
		ret.setNuGrauHispopatologico(getInt(radioterapiaAPACPanel.getTxtGrau().getText()));
		return ret;
	}
	
	/**
	 * Null or blank text gives 0; any other trimmed text must be an integer or
	 * NumberFormatException is thrown.
	 */
	private int getInt(String valor){
		if(valor!=null){
			String val = valor.trim();
			if(!val.isEmpty()){
				return Integer.parseInt(val);
			}
		}
		return 0;
	}
	
	/**
	 * Strips dots, hyphens, slashes and underscores, so "1.2-3/4_" becomes "1234".
	 */
	private String removeEspeciais(String text){
		text = text.replaceAll("\\.|-","");
		text = text.replaceAll("/","");
		text = text.replaceAll("_","");
		return text;
	}
	
	/**
	 * Returns the trimmed text before the first hyphen, including a hyphen at index 0, which
	 * yields "": "C50 - X" gives "C50". Text without a hyphen is returned untrimmed, and null
	 * input throws NullPointerException.
	 */
	private String getCid(String dado){
		if(!dado.isEmpty()){
			int pos = dado.indexOf("-");
			if(pos>=0){
				dado = dado.substring(0, pos).trim();
			}
		}
		return dado;
	}
}
