/*
 * Loads and reads back a nephrology data form for an APAC production record through the `panel`
 * field. `popula` copies the three CID texts from the main APAC registration helper's panel and
 * fills the other fields from the record that `CadastroAPACBO` returns. `getDadosComplementares`
 * does the reverse: it turns the panel's text fields, combos and radio buttons into a new
 * `SppsApacNefrologia`. A CID field can be resolved when it loses focus, or picked from the shared
 * selection list, whose observer writes the choice into the field named by a one-letter code.
 * Combos are stored as the first letter of the chosen item, and index 0 means nothing is chosen.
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
import br.com.elrelio.sgas.gui.form.sisaih.vo.CidVO;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapCid;
import br.com.elrelio.sgas.model.dto.spps.SppsApacNefrologia;
import br.com.elrelio.sgas.model.dto.spps.SppsProducaoApac;

import java.awt.event.FocusEvent;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

public class IncluirProcedimentoNefrologicaAPACHelperImpl extends IncluirProcedimentoNefrologicaAPACHelper {

	@Override
	public void show() {
		super.show();
	}
	
	/**
	 * Returns the trimmed "code - name" text for a code, or null if no CID matches. A missing part
	 * becomes empty, so code A00 with no name gives "A00 -". On a `BusinessException` it shows the
	 * message and returns the input unchanged.
	 */
	private String getCidNome(String cid){
		ManterInternacaoBO bo = new ManterInternacaoBO();
		try {
			SigtapCid dto = bo.buscaCid(cid);
			
			if(dto==null){
				cid = null;
			}else{
				cid = (dto.getCoCid()==null?"":dto.getCoCid())+" - "+(dto.getNoCid()==null?"":dto.getNoCid());
				cid = cid.trim();
			}
		} catch (BusinessException e) {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage());
		}
		return cid;
	}

	public void buscaCid(FocusEvent e) {
		JTextField txt = (JTextField)e.getSource();
		String cid = txt.getText();
		
		// An empty field is left alone. A code that isn't found keeps the typed text, and the
		// lookup runs again to get the text to set.
		if(cid.length()==0)return;	
		if(getCidNome(cid)!=null){
			txt.setText(getCidNome(cid));
		}

	}

	
	
	/**
	 * `cid` picks the target field: "P" principal, "S" secondary, "C" associated causes. Any other
	 * value makes the selection change nothing.
	 */
	public void btnCID(final String cid){
		ManterInternacaoBO bo = new ManterInternacaoBO();
		List<CidVO> cidVos = bo.getListaCidTodosEscolha();
		
		String[][] valores = new String[cidVos.size()][2];
		for(int j=0;j<cidVos.size(); j++){
			valores[j][0] = cidVos.get(j).getCodigoCid();
			valores[j][1] = cidVos.get(j).getNomeCid();
		}
		
		
		// The list helper is one shared instance from the controller. Earlier observers are
		// removed so that a choice only fills the field of this call.
		final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper)GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
		if(helper.countObservers()>0)helper.deleteObservers();

		helper.addObserver(new Observer() {
			@Override
			public void update(Observable o, Object arg) {

				IdValorVO vo = helper.getValor();
				// Written as "code - name" so that `getCid` can later cut the code off at the
				// dash.
				String cod = vo.getCodigo() + " - " + vo.getValor();
				
				
				if(cid.equals("P")){
					panel.getTxtCidPrincipal().setText(cod);
				}
		        else if(cid.equals("S")){
		        	panel.getTxtCidSecundario().setText(cod);
				}
		        else if(cid.equals("C")){
		        	panel.getTxtCidCausasAssociadas().setText(cod);
				}
			}
		});

		helper.setValoresColunas(valores, new String[] { "Código do CID", "Nome do CID" }, ListSelectionModel.SINGLE_SELECTION, null, null, "CID");
		helper.show();
		
	}
	

	
	
	/**
	 * Maps a value starting with "P" to combo index 1 and one starting with "N" to 2,
	 * case-sensitive; anything else gives 0.
	 */
	private int getExtensoPN(String val) {
		int index = 0;
		if (val.startsWith("P")) {
			index = 1;
		} else if (val.startsWith("N")) {
			index = 2;
		}
		return index;
	}

	/**
	 * Same mapping for an exact, case-insensitive "S" or "N".
	 */
	private int getExtensoSN(String val) {
		int index = 0;
		if (val.equalsIgnoreCase("S")) {
			index = 1;
		} else if (val.equalsIgnoreCase("N")) {
			index = 2;
		}
		return index;
	}
	
	
	public void popula(SppsProducaoApac apac, String proc) {

		CadastroAPACBO bo = new CadastroAPACBO();

		try {
			SppsApacNefrologia vo = bo.getNefrologia(apac, proc);
			// The CID texts come straight from the registration helper's panel. They are copied
			// even when no nephrology record exists.
			CadastroAPACHelperImpl cad = (CadastroAPACHelperImpl) GUIControllerImpl.getInstancia().get( CadastroAPACHelper.class.getName());
			String cidP = cad.cadastroAPACPanel.getTxtCIDPrincipal().getText();
			String cidS = cad.cadastroAPACPanel.getTxtCIDSecundario().getText();
			String cidCA = cad.cadastroAPACPanel.getTxtCIDAssociado().getText();

			panel.getTxtCidPrincipal().setText(cidP);
			panel.getTxtCidSecundario().setText(cidS);
			panel.getTxtCidCausasAssociadas().setText(cidCA);
			
		
			if(vo!=null){
				panel.getTxtPrimeiraDialise().setText(ValidationUtil.dateToStr(vo.getDtPrimeiraDialise(), "dd/MM/yyyy"));
				// Numbers are shown as plain ints, so an unset value appears as "0".
				panel.getTxtPeso().setText(new Integer(vo.getNuPesoPaciente()).toString());
				panel.getTxtAltura().setText(new Integer(vo.getNuAlturaPaciente()).toString());
				panel.getTxtGlicose().setText(new Integer(vo.getNuGlicose()).toString());
				panel.getTxtHB().setText(new Integer(vo.getNuHb()).toString());
				panel.getTxtDiurese().setText(new Integer(vo.getNuDiurese()).toString());
				panel.getTxtAbulmina().setText(new Integer(vo.getNuAlbumina()).toString());
				
				
				if(vo.getInHbsag()!=null && !vo.getInHbsag().isEmpty()){
					// First letter 'P' selects index 1 and any other letter selects 2. A null or
					// empty value leaves the current selection.
					panel.getCmbHBag().setSelectedIndex(vo.getInHbsag().charAt(0)=='P'?1:2);
				}
				
				if(vo.getInAntiCorpoHiv()!=null && !vo.getInAntiCorpoHiv().isEmpty()){
					panel.getCmbaaHIV().setSelectedIndex(vo.getInAntiCorpoHiv().charAt(0)=='P'?1:2);
				}
				
				if(vo.getInAntiCorpoHcv()!=null && !vo.getInAntiCorpoHcv().isEmpty()){
					panel.getCmbaaHCP().setSelectedIndex(vo.getInAntiCorpoHcv().charAt(0)=='P'?1:2);
				}
				
				if(vo.getInUltrasonografia()!=null && !vo.getInUltrasonografia().isEmpty()){
					// Here 'S' selects index 1 and any other letter selects 2.
					panel.getCmbUltrasonAbdom().setSelectedIndex(vo.getInUltrasonografia().charAt(0)=='S'?1:2);
				}

				if(vo.getInAcessoVascular()!=null && !vo.getInAcessoVascular().isEmpty()){
					panel.getCmbAcessoVascular().setSelectedIndex(vo.getInAcessoVascular().charAt(0)=='S'?1:2);
				}
				
				// Anything other than exactly "S" selects the No button, matching `getCncDo`,
				// which writes only "S" or "N".
				if(vo.getInListaCncdo().equals("S")){
					panel.getRbCNCDOSim().setSelected(true);
					panel.getRbCNCDONao().setSelected(false);
				}else{
					panel.getRbCNCDOSim().setSelected(false);
					panel.getRbCNCDONao().setSelected(true);
				}

				panel.getTxtQtdFistula().setText("" + vo.getQtIntervencaoFistola());
				panel.getTxtTRU().setText("" + vo.getNuTru());
				
			}

		} catch (BusinessException e) {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(),"Problema ao recuperar dados", JOptionPane.INFORMATION_MESSAGE);
		}

	}
	
	

	/**
	 * Builds a fresh object from the panel alone; nothing from the record loaded by `popula` is
	 * carried over.
	 */
	public SppsApacNefrologia getDadosComplementares(){
		SppsApacNefrologia vo = new SppsApacNefrologia();
		vo.setDtPrimeiraDialise(getPrimeiraDialise());
		vo.setInAntiCorpoHcv(getHcv());
		vo.setInAntiCorpoHiv(getHiv());
		vo.setInHbsag(getHsag());
		vo.setInListaCncdo(getCncDo());
		vo.setInUltrasonografia(getUltraSono());
		// Like the ultrasound, only the first letter of the chosen item; nothing chosen is stored empty.
		vo.setInAcessoVascular(panel.getCmbAcessoVascular().getSelectedIndex()>0 ? ((String)panel.getCmbAcessoVascular().getSelectedItem()).substring(0,1) : "");
		vo.setNuAlbumina(getInt(panel.getTxtAbulmina()));
		vo.setNuAlturaPaciente(getInt(panel.getTxtAltura()));
		// The CID fields keep only the code part of their text.
		vo.setNuCidPrincipal(getCid(panel.getTxtCidPrincipal().getText()));
		vo.setNuCidSecundario(getCid(panel.getTxtCidSecundario().getText()));
		vo.setNuDiurese(getInt(panel.getTxtDiurese()));
		vo.setNuGlicose(getInt(panel.getTxtGlicose()));
		vo.setNuHb(getInt(panel.getTxtHB()));
		vo.setNuPesoPaciente(getInt(panel.getTxtPeso()));
		vo.setQtIntervencaoFistola(getInt(panel.getTxtQtdFistula()));
		vo.setNuTru(getInt(panel.getTxtTRU()));
		
		return vo;
		
	}
	

	// Keeps only the code part of a "code - name" text
	private String getCid(String txt) {
		String ret = txt;
		// "N18 - Name" gives "N18". A text with no dash, or starting with one, is kept whole
		// because `pos` must be above 0.
		int pos = txt.indexOf("-");
		if(pos>0){
			ret = txt.substring(0,pos).trim();
		}
		return ret;
	}

	/**
	 * Blank or unparseable text becomes 0. `parseInt` gets the untrimmed text, so " 12" fails and
	 * also gives 0.
	 */
	private int getInt(JTextField txt) {
		String s = txt.getText();
		if(s==null || s.trim().isEmpty())return 0;
		try{
			return Integer.parseInt(s);
		}catch(Exception e){
			return 0;
		}
	}

	/**
	 * Index 0 is the empty choice and gives "". Otherwise an item starting with "S" gives "S".
	 */
	private String getUltraSono() {
		int index = panel.getCmbUltrasonAbdom().getSelectedIndex();
		if(index>0){
			String s = (String)panel.getCmbUltrasonAbdom().getSelectedItem();
			return "" + s.charAt(0);
		}
		return "";
	}

	/**
	 * Returns "N" whenever the Yes button isn't selected, including when neither button is.
	 */
	private String getCncDo() {
		if(panel.getRbCNCDOSim().isSelected()){
			return "S";
		}
		return "N";
	}

	private String getHsag() {
		int index = panel.getCmbHBag().getSelectedIndex();
		if(index>0){
			String s = (String)panel.getCmbHBag().getSelectedItem();
			return "" + s.charAt(0);
		}
		return "";
	}

	private String getHiv() {
		int index = panel.getCmbaaHIV().getSelectedIndex();
		if(index>0){
			String s = (String)panel.getCmbaaHIV().getSelectedItem();
			return "" + s.charAt(0);
		}
		return "";
	}

	private String getHcv() {
		int index = panel.getCmbaaHCP().getSelectedIndex();
		if(index>0){
			String s = (String)panel.getCmbaaHCP().getSelectedItem();
			return "" + s.charAt(0);
		}
		return "";
	}

	/**
	 * `popula` writes this date as dd/MM/yyyy, so reading it back relies on `strToDate` accepting
	 * that form.
	 */
	private Date getPrimeiraDialise() {
		String s = panel.getTxtPrimeiraDialise().getText();
		return ValidationUtil.strToDate(s);
	}

	
	
}
