/*
 * Backs the bariatric-surgery APAC form by filling, checking and reading the fields of the
 * inherited bariatricaAPACPanel. Three picker methods load procedure lists from
 * ManterInternacaoBO, show them in the shared ListagemEscolhaPanelHelper and write the chosen row
 * into a text field as "code - name". Focus handlers expand a bare typed code the same way.
 * Validation methods blank an invalid AIH number, and paint the follow-up month or both surgery
 * dates red, restoring the inherited colour cor when they are valid. popula copies a stored
 * SppsApacBariatrica into the panel, and getDadoComplementar builds a new one from it, cutting
 * each procedure field back to its code.
 */
package br.com.elrelio.sgas.gui.form.apac;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.IdValorVO;
import br.com.elrelio.sgas.business.aih.CadastroAIHBO;
import br.com.elrelio.sgas.business.apac.CadastroAPACBO;
import br.com.elrelio.sgas.business.manterinternacao.ManterInternacaoBO;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.business.util.ValidationUtil;
import br.com.elrelio.sgas.gui.componente.JTextFieldAIH;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanelHelper;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ProcedimentoVO;
import br.com.elrelio.sgas.model.dto.spps.SppsApacBariatrica;
import br.com.elrelio.sgas.model.dto.spps.SppsProducaoApac;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

public class IncluirProcedimentoBariatricaAPACHelperImpl extends
		IncluirProcedimentoBariatricaAPACHelper {
	@Override
	public void show() {
		super.show();
	}

	/**
	 * Keeps the trimmed text before the first hyphen, e.g. "0407 - X" gives "0407"; a hyphen at
	 * index 0, or no hyphen, leaves the text unchanged.
	 */
	private String trataCodigo(String cd) {
		int pos = cd.indexOf("-");
		if (pos > 0) {
			cd = cd.substring(0, pos).trim();
		}
		return cd;
	}

	private boolean isDataOK() {

		return true;
	}

	/**
	 * Lists the procedures returned for the given code prefix in the shared chooser and reads the
	 * choice from helper.getValor() once show() returns.
	 */
	public void btnProcediemtnoRealizado(JTextField txt) {
		ManterInternacaoBO bo = new ManterInternacaoBO();
		List<ProcedimentoVO> procVos = bo
				.getListaProcedimentosPorPrefixo("04070101");
		Object[][] valores = new Object[procVos.size()][2];
		for (int j = 0; j < procVos.size(); j++) {
			// Codes shorter than ten characters get exactly one leading zero, e.g. nine-character
			// "123456789" becomes "0123456789"; an eight-character code would still end up with
			// nine.
			valores[j][0] = procVos.get(j).getCoProcedimento().length() < 10 ? "0"
					+ procVos.get(j).getCoProcedimento()
					: procVos.get(j).getCoProcedimento();
			valores[j][1] = procVos.get(j).getNomeProcedimento();
		}
		ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl
				.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
		// The chooser is a shared instance from GUIControllerImpl, so observers left by an earlier
		// caller are removed before it is reused.
		if (helper.countObservers() > 0) helper.deleteObservers();
		helper.setValoresColunas(valores, new String[] {
				"Código do procedimento", "Nome do procedimento" }, ListSelectionModel.SINGLE_SELECTION);
		helper.show();

		IdValorVO vo1 = helper.getValor();

		// A null or empty code means nothing was chosen, and the field keeps its previous text.
		if (vo1.getCodigo() != null && vo1.getCodigo().length() > 0) {
			String co = vo1.getCodigo();
			String nm = vo1.getValor();
			txt.setText(co + " - " + nm);
			txt.requestFocus();
		}
		// The inherited pode flag is cleared whether or not a value was picked.
		pode = false;

	}

	/**
	 * Same flow as btnProcediemtnoRealizado, but the rows come from
	 * getListaProcedimentosGastroplatia.
	 */
	public void btnProcediementoGastroplatia(JTextField txt) {
		ManterInternacaoBO bo = new ManterInternacaoBO();
		List<ProcedimentoVO> procVos = bo.getListaProcedimentosGastroplatia();
		Object[][] valores = new Object[procVos.size()][2];

		for (int j = 0; j < procVos.size(); j++) {
			valores[j][0] = procVos.get(j).getCoProcedimento().length() < 10 ? "0"
					+ procVos.get(j).getCoProcedimento()
					: procVos.get(j).getCoProcedimento();
			valores[j][1] = procVos.get(j).getNomeProcedimento();
		}
		ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl
				.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
		if (helper.countObservers() > 0) helper.deleteObservers();
		helper.setValoresColunas(valores, new String[] {
				"Código do procedimento", "Nome do procedimento" }, ListSelectionModel.SINGLE_SELECTION);
		helper.show();

		IdValorVO vo1 = helper.getValor();

		if (vo1.getCodigo() != null && vo1.getCodigo().length() > 0) {
			String co = vo1.getCodigo();
			String nm = vo1.getValor();
			txt.setText(co + " - " + nm);
			txt.requestFocus();
		}
		pode = false;
	}

	/**
	 * Same flow as btnProcediemtnoRealizado, but the rows come from
	 * getListaProcedimentosDermolipectomia.
	 */
	public void btnProcediementoDermolipectomia(JTextField txt) {
		ManterInternacaoBO bo = new ManterInternacaoBO();
		List<ProcedimentoVO> procVos = bo
				.getListaProcedimentosDermolipectomia();
		Object[][] valores = new Object[procVos.size()][2];

		for (int j = 0; j < procVos.size(); j++) {
			valores[j][0] = procVos.get(j).getCoProcedimento().length() < 10 ? "0"
					+ procVos.get(j).getCoProcedimento()
					: procVos.get(j).getCoProcedimento();
			valores[j][1] = procVos.get(j).getNomeProcedimento();
		}

		ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl
				.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
		if (helper.countObservers() > 0) helper.deleteObservers();
		helper.setValoresColunas(valores, new String[] {
				"Código do procedimento", "Nome do procedimento" }, ListSelectionModel.SINGLE_SELECTION);
		helper.show();

		IdValorVO vo1 = helper.getValor();

		if (vo1.getCodigo() != null && vo1.getCodigo().length() > 0) {
			String co = vo1.getCodigo();
			String nm = vo1.getValor();
			txt.setText(co + " - " + nm);
			txt.requestFocus();
		}
		pode = false;
	}

	/**
	 * Expands a bare code into "code - name" using getProcedimentoDetalhado. Empty text, and text
	 * with a hyphen after its first character, are skipped. An unknown code leaves the text
	 * untouched.
	 */
	private void setProcedimento(JTextField txt, String proc) {
		if (proc.length() == 0) {
			return;
		}
		int pos = proc.indexOf('-');
		if (pos > 0) {
			return;
		}

		ManterInternacaoBO bo = new ManterInternacaoBO();
		if (proc.trim().equals("")) {
			return;
		}
		String codProc = proc;
		ProcedimentoVO vo = bo.getProcedimentoDetalhado(codProc);
		if (vo != null) {
			proc = vo.getCoProcedimento() + " - " + vo.getNomeProcedimento();
			txt.setText(proc);
		}
	}

	public void validaProcedimento(FocusEvent e) {
		JTextField txt = (JTextField) e.getSource();
		String proc = txt.getText();
		setProcedimento(txt, proc);
	}

	/**
	 * Checks the digits with hyphens removed. Blank input and the thirteen-zero value pass. A
	 * value that ValidationUtil.validaAIH rejects sets a status message and clears both the
	 * field's value and its text.
	 */
	protected void validaAih(JTextField txt) {
		String strAih = txt.getText();
		strAih = strAih.replaceAll("-", "");
		if (strAih.trim().length() > 0) {
			if (strAih.equals("0000000000000")) {
				return;
			}

			if (!ValidationUtil.validaAIH(strAih)) {
				GUIControllerImpl.setStatus(ErrorMessageHelper.getInstance()
						.getMessage("msg.aih.invalido"));
				((JTextFieldAIH) txt).setValue(null);
				txt.setText("");
			}

		}
	}

	protected void trataMesAcompanhamento() {
		if (!validaMesAcompanhamento()) {
			bariatricaAPACPanel.getTxtMesAcompanhamento().setBackground(
					Color.RED);
		} else {
			bariatricaAPACPanel.getTxtMesAcompanhamento().setBackground(cor);
		}
	}

	/**
	 * Only a number outside 0 to 12 fails; text that does not parse, including an empty field,
	 * counts as valid.
	 */
	private boolean validaMesAcompanhamento() {
		try {
			int val = Integer.parseInt(bariatricaAPACPanel
					.getTxtMesAcompanhamento().getText());
			if (val < 0 || val > 12) {
				return false;
			}
		} catch (Exception e) {
		}
		return true;
	}

	protected void trataDataCirurgia() {
		if (!validaDataCirurgia()) {
			bariatricaAPACPanel.getTxtDtCirurgia().setBackground(Color.RED);
			bariatricaAPACPanel.getTxtDtPosCirurgia().setBackground(Color.RED);
		} else {
			bariatricaAPACPanel.getTxtDtCirurgia().setBackground(cor);
			bariatricaAPACPanel.getTxtDtPosCirurgia().setBackground(cor);
		}

	}

	/**
	 * Fails only when both dates parse and the post-surgery date is strictly before the surgery
	 * date; equal dates, or a missing or unparseable date, pass.
	 */
	private boolean validaDataCirurgia() {
		String sDt1 = bariatricaAPACPanel.getTxtDtCirurgia().getText();

		String sDt2 = bariatricaAPACPanel.getTxtDtPosCirurgia().getText();
		Date dt1 = ValidationUtil.strToDate(sDt1);
		Date dt2 = ValidationUtil.strToDate(sDt2);

		if (dt1 != null && dt2 != null) {
			if (dt2.before(dt1)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Fetches the stored record for this production and procedure. A null result leaves the panel
	 * as it is, and a BusinessException is shown in an information dialog.
	 */
	public void popula(SppsProducaoApac sppsProducaoApac, String proc) {
		CadastroAPACBO bo = new CadastroAPACBO();
		try {
			SppsApacBariatrica vo = bo.getBariatrica(sppsProducaoApac, proc);

			if (vo == null) {
				return;
			}
			bariatricaAPACPanel.getTxtNumeroAIH().setText(vo.getNuPrimeiraAih());
			if (vo != null) {
				bariatricaAPACPanel.getTxtProcedimentoAIH().setText(vo.getCoPrimeiroProcedimento());
				bariatricaAPACPanel.getTxtProcedimentoAIH1().setText(vo.getCoSegundoProcedimento());
				bariatricaAPACPanel.getTxtProcedimentoAIH2().setText(vo.getCoTerceiroProcedimento());
				
				// The procedure fields hold bare codes here, so montaNomeProc expands each one to
				// "code - name".
				montaNomeProc(bariatricaAPACPanel.getTxtProcedimentoAIH());
				montaNomeProc(bariatricaAPACPanel.getTxtProcedimentoAIH1());
				montaNomeProc(bariatricaAPACPanel.getTxtProcedimentoAIH2());
				
				bariatricaAPACPanel.getTxtNumAIHPosCirurgia().setText(vo.getNuSegundaAih());
				bariatricaAPACPanel.getTxtDtCirurgia().setText(ValidationUtil.dateToStr(vo.getDtPrimeiraCirurgia()));
				bariatricaAPACPanel.getTxtDtPosCirurgia().setText(ValidationUtil.dateToStr(vo.getDtSegundaCirurgia()));
				bariatricaAPACPanel.getTxtAnoAcompanhamento().setText(String.valueOf(vo.getNuAno()));
				bariatricaAPACPanel.getTxtImcPaciente().setText(String.valueOf(vo.getNuImc()));
				bariatricaAPACPanel.getTxtMesAcompanhamento().setText(String.valueOf(vo.getQtMesesAcompanhamento()));
				
				// The stored numbers are used directly as combo indexes, which matches
				// getDadoComplementar saving getSelectedIndex().
				bariatricaAPACPanel.getCmbPontuacaoBaros1().setSelectedIndex(vo.getNuPontoBarro());
				bariatricaAPACPanel.getCmbPontuacaoBaros2().setSelectedIndex(vo.getNuTabelaBarro());
			}
		} catch (BusinessException e) {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia()
					.getMainForm(), e.getMessage(),
					"Problema ao recuperar dados",
					JOptionPane.INFORMATION_MESSAGE);
		}

	}
	
	/**
	 * Returns "" for null or empty input. If the name lookup throws, the stack trace is printed
	 * and the result is the code followed by " - " and an empty name.
	 */
	private String getProcedimento(String coProcedimentoSolicitado) {
		if(coProcedimentoSolicitado!=null && !coProcedimentoSolicitado.isEmpty()){
			CadastroAIHBO bo = new CadastroAIHBO();
			String nomeProc = "";
			try {
				nomeProc = bo.getNomeProc(coProcedimentoSolicitado);
			} catch (BusinessException e) {
				e.printStackTrace();
			}
			return (coProcedimentoSolicitado +" - "+nomeProc);
		}else{
			return "";	
		}
		
	}
	
	/**
	 * Only text without a hyphen is looked up, so a field that already shows "code - name" is not
	 * expanded twice.
	 */
	protected void montaNomeProc(Object source) {
		JTextField txt = (JTextField) source;
		String proc = txt.getText();
		
		if(proc.indexOf("-") < 0 && proc != null && !proc.isEmpty()){
			txt.setText(getProcedimento(proc));
		}
		
	}

	private int setBaros2(int nuPontoBarro) {
		return nuPontoBarro + 1;
	}

	private int setBaros1(int nuPontoBarro) {
		return nuPontoBarro + 1;
	}

	/**
	 * Procedure fields are cut back to their codes, and AIH numbers lose their mask characters.
	 * Numeric fields that fail to parse become 0.
	 */
	public SppsApacBariatrica getDadoComplementar() {
		SppsApacBariatrica ret = new SppsApacBariatrica();

		ret.setCoPrimeiroProcedimento(getProc(bariatricaAPACPanel.getTxtProcedimentoAIH().getText()));
		ret.setCoSegundoProcedimento(getProc(bariatricaAPACPanel.getTxtProcedimentoAIH1().getText()));
		ret.setCoTerceiroProcedimento(getProc(bariatricaAPACPanel.getTxtProcedimentoAIH2().getText()));
		ret.setDtPrimeiraCirurgia(ValidationUtil.strToDate(bariatricaAPACPanel.getTxtDtCirurgia().getText()));
		ret.setDtSegundaCirurgia(ValidationUtil.strToDate(bariatricaAPACPanel.getTxtDtPosCirurgia().getText()));
		ret.setNuAno(getNuAno());
		ret.setNuImc(getImc());
		ret.setNuPontoBarro(bariatricaAPACPanel.getCmbPontuacaoBaros1().getSelectedIndex());
		ret.setNuPrimeiraAih(removeEspeciais(bariatricaAPACPanel.getTxtNumeroAIH().getText()));
		ret.setNuSegundaAih(removeEspeciais(bariatricaAPACPanel.getTxtNumAIHPosCirurgia().getText()));
		ret.setNuTabelaBarro(bariatricaAPACPanel.getCmbPontuacaoBaros2().getSelectedIndex());
		ret.setQtMesesAcompanhamento(getQtdMes());

		return ret;
	}

	/**
	 * Removes dots, hyphens, slashes and underscores, e.g. "1234.567-8" becomes "12345678".
	 */
	private String removeEspeciais(String text) {
		text = text.replaceAll("\\.|-", "");
		text = text.replaceAll("/", "");
		text = text.replaceAll("_", "");

		return text;
	}

	/**
	 * Unlike trataCodigo, a hyphen at index 0 also cuts here, which gives an empty code; "0407 -
	 * X" gives "0407".
	 */
	private String getProc(String dado) {
		if (!dado.isEmpty()) {
			int pos = dado.indexOf("-");
			if (pos >= 0) {
				dado = dado.substring(0, pos).trim();
			}

		}
		return dado;
	}

	/**
	 * Empty or unparseable text yields 0 instead of an error, and getImc and getNuAno behave the
	 * same way.
	 */
	private int getQtdMes() {
		try{
			return Integer.parseInt(bariatricaAPACPanel.getTxtMesAcompanhamento()
					.getText());
		}catch(Exception e){
			return 0;
		}
	}

	private int getImc() {
		try{
		return Integer.parseInt(bariatricaAPACPanel.getTxtImcPaciente().getText());
		}catch(Exception e){}
		return 0;
	}

	private int getNuAno() {		
		try{
			return Integer.parseInt(bariatricaAPACPanel.getTxtAnoAcompanhamento().getText());
		}catch (Exception e) {
			return 0;
		}
		
	}

}
