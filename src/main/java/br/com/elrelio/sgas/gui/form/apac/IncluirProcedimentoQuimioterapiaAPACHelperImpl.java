/*
 * Backs the chemotherapy section of an APAC form, moving an SppsApacQuimioterapia record between
 * its panel fields and the record. popula fills the fields from a stored record, with CID codes
 * shown as "code - name", and getDadoComplementar reads them back, cutting each CID to its code
 * and turning blank or unparseable numbers into 0. The CID chooser dialog is a shared
 * ListagemEscolhaPanelHelper whose observer writes the pick into one of three CID fields.
 * trataDatas and validaData paint the three earlier-treatment dates red when they are out of
 * order, and focusEspeciais hands focus to the next tab of the CadastroAPACHelperImpl that the GUI
 * controller holds.
 */
package br.com.elrelio.sgas.gui.form.apac;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.IdValorVO;
import br.com.elrelio.sgas.business.aih.CadastroAIHBO;
import br.com.elrelio.sgas.business.apac.CadastroAPACBO;
import br.com.elrelio.sgas.business.manterinternacao.ManterInternacaoBO;
import br.com.elrelio.sgas.business.util.ValidationUtil;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.apac.spps.CadastroAPACHelper;
import br.com.elrelio.sgas.gui.form.apac.spps.CadastroAPACHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanelHelper;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CidVO;
import br.com.elrelio.sgas.gui.form.util.FormWrapper;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapCid;
import br.com.elrelio.sgas.model.dto.spps.SppsApacQuimioterapia;
import br.com.elrelio.sgas.model.dto.spps.SppsProducaoApac;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.FocusEvent;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

public class IncluirProcedimentoQuimioterapiaAPACHelperImpl extends IncluirProcedimentoQuimioterapiaAPACHelper {

	CadastroAPACHelperImpl cadastroAPACHelperImpl;
	private FormWrapper formWrapper;

	/**
	 * Gets the APAC form helper from the GUI controller's registry, keyed by the
	 * CadastroAPACHelper interface name, so that focus handling can move between tabs.
	 */
	public IncluirProcedimentoQuimioterapiaAPACHelperImpl() {
		if (cadastroAPACHelperImpl == null) {
			cadastroAPACHelperImpl = (CadastroAPACHelperImpl) GUIControllerImpl.getInstancia().get(
					CadastroAPACHelper.class.getName());
		}
	}

	/**
	 * The months-count field is the last stop on this panel, so leaving it asks the APAC helper to
	 * switch tabs and passes its result back. Any other component returns false.
	 */
	public boolean focusEspeciais(Component cmp) {
		if (cmp == procedQuimioterapiaPanel.getTxtNumeroMeses()) {
			return this.cadastroAPACHelperImpl.goToNextTab();
		}
		return false;
	}

	/**
	 * Builds a new wrapper on every call and replaces the stored one, then parses the whole main
	 * panel with its trigger turned on.
	 */
	public FormWrapper getFormWrapper() {
		formWrapper = new FormWrapper();

		formWrapper.setTriggerAtive(true);
		formWrapper.parse(getMainPanel());

		return formWrapper;
	}

	@Override
	public void show() {
		super.show();
	}

	private void setComboValue(JComboBox cmb, String valor) {
		if (valor == null || valor.length() == 0) {
			return;
		}

		DefaultComboBoxModel dcbm = (DefaultComboBoxModel) cmb.getModel();

		for (int i = 0; i < dcbm.getSize(); i++) {
			if (dcbm.getElementAt(i).equals(valor)) {
				dcbm.setSelectedItem(dcbm.getElementAt(i));
				break;
			}
		}
	}

	private String trataCodigo(String cd) {
		int pos = cd.indexOf("-");
		if (pos > 0) {
			cd = cd.substring(0, pos).trim();
		}
		return cd;
	}

	/**
	 * Looks the code up through ManterInternacaoBO. A known code such as "C50" becomes "C50 - "
	 * plus its name, and an unknown one becomes null. If the lookup throws, the error is shown in
	 * a dialog and the text typed in is returned as it was.
	 */
	private String getCidNome(String cid) {

		ManterInternacaoBO bo = new ManterInternacaoBO();

		try {
			SigtapCid dto = bo.buscaCid(cid);
			if (dto == null) {
				cid = null;
			} else {
				cid = dto.getCoCid() + " - " + dto.getNoCid();

			}

		} catch (BusinessException e) {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage());
		}

		return cid;
	}

	/**
	 * Runs when a CID field loses focus. An empty field is left alone, and otherwise the field
	 * text is replaced by the lookup result, so an unknown code clears the field.
	 */
	public void buscaCid(FocusEvent e) {

		JTextField txt = (JTextField) e.getSource();

		String cid = txt.getText();

		if (cid.length() == 0) {
			return;
		}

		txt.setText(getCidNome(cid));

	}

	public void btnCID(final String cid) {

		final ManterInternacaoBO bo = new ManterInternacaoBO();
		List<CidVO> cidVos;

		cidVos = bo.getListaCidTodosEscolha();

		final String valores[][] = new String[cidVos.size()][2];

		for (int j = 0; j < cidVos.size(); j++) {

			valores[j][0] = cidVos.get(j).getCodigoCid();
			valores[j][1] = cidVos.get(j).getNomeCid();

		}

		final ListagemEscolhaPanelHelper helper =
				(ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(
						ListagemEscolhaPanelHelper.class.getName());

		if (helper.countObservers() > 0) {
			helper.deleteObservers();
		}

		helper.addObserver(new Observer() {
			@Override
			public void update(Observable o, Object arg) {
				IdValorVO vo = helper.getValor();

				final String cod = vo.getCodigo() + " - " + vo.getValor();

			}
		});

		helper.setValoresColunas(valores, new String[] { "Código do CID", "Nome do CID" }, ListSelectionModel.SINGLE_SELECTION, null, null, "CID");
		helper.show();

	}

	/**
	 * Fills a two-column table (code, name) with every CID and shows it in the shared chooser. The
	 * argument "1", "2" or "3" picks which CID field gets the choice, and any other value fills
	 * nothing.
	 */
	public void btnCIDTratAnt(final String cid) {

		final ManterInternacaoBO bo = new ManterInternacaoBO();
		List<CidVO> cidVos;

		cidVos = bo.getListaCidTodosEscolha();

		final String valores[][] = new String[cidVos.size()][2];

		for (int j = 0; j < cidVos.size(); j++) {

			valores[j][0] = cidVos.get(j).getCodigoCid();
			valores[j][1] = cidVos.get(j).getNomeCid();

		}

		final ListagemEscolhaPanelHelper helper =
				(ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(
						ListagemEscolhaPanelHelper.class.getName());

		// The chooser helper is shared across forms, so observers left by an earlier caller are
		// removed first, or they would also receive this selection.
		if (helper.countObservers() > 0) {
			helper.deleteObservers();
		}

		helper.addObserver(new Observer() {
			@Override
			public void update(Observable o, Object arg) {
				IdValorVO vo = helper.getValor();

				final String cod = vo.getCodigo() + " - " + vo.getValor();
				if (cid.equals("1")) {
					procedQuimioterapiaPanel.getTxtCid1().setText(cod);
					procedQuimioterapiaPanel.getTxtCid1().requestFocus();
				} else if (cid.equals("2")) {
					procedQuimioterapiaPanel.getTxtCid2().setText(cod);
					procedQuimioterapiaPanel.getTxtCid2().requestFocus();
				} else if (cid.equals("3")) {
					procedQuimioterapiaPanel.getTxtCid3().setText(cod);
					procedQuimioterapiaPanel.getTxtCid3().requestFocus();
				}
				// A selection resets pode, which is set to false just after the chooser is shown.
				pode = true;
			}
		});

		helper.setValoresColunas(valores, new String[] { "Código do CID", "Nome do CID" }, ListSelectionModel.SINGLE_SELECTION, null, null, "CID");
		helper.show();

		pode = false;

	}

	boolean pode = true;

	/**
	 * Uses the code from validaData. For 1, dates one and two turn red. For 2, date one goes back
	 * to cor and dates two and three turn red. For 0, all three go back to cor.
	 */
	protected void trataDatas() {
		int tp = this.validaData();

		if (tp != 0) {
			if (tp == 1) {
				procedQuimioterapiaPanel.getTxtDtInicio1().setBackground(Color.RED);
				procedQuimioterapiaPanel.getTxtDtInicio2().setBackground(Color.RED);

			} else {

				procedQuimioterapiaPanel.getTxtDtInicio1().setBackground(cor);
				procedQuimioterapiaPanel.getTxtDtInicio2().setBackground(Color.RED);
				procedQuimioterapiaPanel.getTxtDtInicio3().setBackground(Color.RED);

			}
		} else {
			procedQuimioterapiaPanel.getTxtDtInicio1().setBackground(cor);
			procedQuimioterapiaPanel.getTxtDtInicio2().setBackground(cor);
			procedQuimioterapiaPanel.getTxtDtInicio3().setBackground(cor);

		}
	}

	// 0 = ordem valida, 1 = segunda data antes da primeira, 2 = terceira data antes da segunda
	private int validaData() {
		Date dt1 = ValidationUtil.strToDate(procedQuimioterapiaPanel.getTxtDtInicio1().getText());
		Date dt2 = ValidationUtil.strToDate(procedQuimioterapiaPanel.getTxtDtInicio2().getText());
		Date dt3 = ValidationUtil.strToDate(procedQuimioterapiaPanel.getTxtDtInicio3().getText());

		// If either of the first two dates is missing or cannot be parsed, the order counts as
		// valid and the third date is not checked at all.
		if ((dt1 == null) || (dt2 == null)) {
			return 0;
		}

		// For example, 10/05/2020 then 01/05/2020 gives 1, because the second date is earlier.
		if (dt2.before(dt1)) {
			return 1;
		}

		if (dt3 != null) {
			if (dt3.before(dt2)) {
				return 2;
			}
		}

		return 0;
	}

	/**
	 * Loads the chemotherapy record for this APAC and procedure. A null result leaves the panel as
	 * it is, and a BusinessException is shown as an information dialog.
	 */
	public void popula(SppsProducaoApac sppsProducaoApac, String proc) {

		CadastroAPACBO bo = new CadastroAPACBO();

		try {
			SppsApacQuimioterapia vo = bo.getQuimioterapia(sppsProducaoApac, proc);
			if (vo != null) {
				procedQuimioterapiaPanel.getTxtDtInicio1().setText(
						ValidationUtil.dateToStr(vo.getDtAnterior(), "dd/MM/yyyy"));
				procedQuimioterapiaPanel.getTxtDtInicio2().setText(
						ValidationUtil.dateToStr(vo.getDtAnteriorSegundo(), "dd/MM/yyyy"));
				procedQuimioterapiaPanel.getTxtDtInicio3().setText(
						ValidationUtil.dateToStr(vo.getDtAnteriorTerceiro(), "dd/MM/yyyy"));

				// getNomeCid turns each stored code into "code - name" text, or into empty text
				// when there is no code.
				procedQuimioterapiaPanel.getTxtCid1().setText(getNomeCid(vo.getNuCid()));
				procedQuimioterapiaPanel.getTxtCid2().setText(getNomeCid(vo.getNuCidAnterior()));
				procedQuimioterapiaPanel.getTxtCid3().setText(getNomeCid(vo.getNuCidAnteriorSegundo()));

				if (vo.getTpLinfonodo() != null) {
					// A stored value starting with 'S' selects index 1 and any other value selects
					// index 2. A null value leaves the current selection unchanged.
					procedQuimioterapiaPanel.getCmbLinfo().setSelectedIndex((vo.getTpLinfonodo().charAt(0) == 'S') ? 1 : 2);
				}

				// Integer fields are shown through toString, so a zero in the record appears as
				// "0" and not as blank text.
				procedQuimioterapiaPanel.getTxtGrauHist().setText(new Integer(vo.getNuGrauHispopatologico()).toString());

				if (vo.getInTratamentoAnterior() != null) {
					procedQuimioterapiaPanel.getCmbCodTratamento().setSelectedIndex(
							(vo.getInTratamentoAnterior().charAt(0) == 'S') ? 1 : 2);
				}

				if (vo.getInContinuidade() != null) {
					procedQuimioterapiaPanel.getCmbInContinuidade().setSelectedIndex(
							(vo.getInContinuidade().charAt(0) == 'S') ? 1 : 2);
				}

				// The scheme field is cleared first so that a value from an earlier record does
				// not stay when this record has no abbreviation.
				procedQuimioterapiaPanel.getTxtEsquema().setText("");

				procedQuimioterapiaPanel.getTxtTotalMeses().setText(
						new Integer(vo.getQtMesesPlanejados()).toString());

				procedQuimioterapiaPanel.getTxtEstadio().setText(new Integer(vo.getTpEstadio()).toString());

				procedQuimioterapiaPanel.getTxtDtDiag().setText(
						ValidationUtil.dateToStr(vo.getDtPatologica(), "dd/MM/yyyy"));

				procedQuimioterapiaPanel.getTxtDtTratamento().setText(
						ValidationUtil.dateToStr(vo.getDtInicio(), "dd/MM/yyyy"));

				procedQuimioterapiaPanel.getTxtNumeroMeses().setText(new Integer(vo.getQtMesesAutorizados()).toString());

				if (vo.getNoAbreviatura() != null) {
					procedQuimioterapiaPanel.getTxtEsquema().setText(vo.getNoAbreviatura());
				}
			}
		} catch (BusinessException e) {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(),
					"Problema ao recuperar dados", JOptionPane.INFORMATION_MESSAGE);
		}
	}

	/**
	 * Gets the principal and secondary CID from the main APAC panel of the registered helper, not
	 * from this panel. All CID text goes through getCid, so "C50 - Name" is stored as "C50". Dates
	 * that strToDate cannot read are stored as its result for that text.
	 */
	public SppsApacQuimioterapia getDadoComplementar() {
		SppsApacQuimioterapia ret = new SppsApacQuimioterapia();

		CadastroAPACHelperImpl cad = (CadastroAPACHelperImpl) GUIControllerImpl.getInstancia().get(
				CadastroAPACHelper.class.getName());

		final String cidP = cad.cadastroAPACPanel.getTxtCIDPrincipal().getText();
		final String cidS = cad.cadastroAPACPanel.getTxtCIDSecundario().getText();

		ret.setNuCidPrincipal(getCid(cidP));
		ret.setNuCidSecundario(getCid(cidS));

		ret.setDtAnterior(ValidationUtil.strToDate(procedQuimioterapiaPanel.getTxtDtInicio1().getText()));
		ret.setDtAnteriorSegundo(ValidationUtil.strToDate(procedQuimioterapiaPanel.getTxtDtInicio2().getText()));
		ret.setDtAnteriorTerceiro(ValidationUtil.strToDate(procedQuimioterapiaPanel.getTxtDtInicio3().getText()));
		ret.setNuCid(getCid(procedQuimioterapiaPanel.getTxtCid1().getText()));
		ret.setNuCidAnterior(getCid(procedQuimioterapiaPanel.getTxtCid2().getText()));
		ret.setNuCidAnteriorSegundo(getCid(procedQuimioterapiaPanel.getTxtCid3().getText()));
		ret.setTpLinfonodo(trataLinfonodo());
		ret.setNuGrauHispopatologico(getInt(procedQuimioterapiaPanel.getTxtGrauHist().getText()));
		ret.setInTratamentoAnterior(getTratamentoAnterior());
		// Like the previous treatment, only the first letter of the chosen item is stored.
		String continuidade = (String) procedQuimioterapiaPanel.getCmbInContinuidade().getSelectedItem();
		ret.setInContinuidade(continuidade.isEmpty() ? null : continuidade.substring(0, 1));
		ret.setQtMesesPlanejados(getInt(procedQuimioterapiaPanel.getTxtTotalMeses().getText()));
		ret.setTpEstadio(getInt(procedQuimioterapiaPanel.getTxtEstadio().getText()));
		ret.setDtPatologica(ValidationUtil.strToDate(procedQuimioterapiaPanel.getTxtDtDiag().getText()));
		ret.setDtInicio(ValidationUtil.strToDate(procedQuimioterapiaPanel.getTxtDtTratamento().getText()));
		ret.setQtMesesAutorizados(getInt(procedQuimioterapiaPanel.getTxtNumeroMeses().getText()));
		ret.setNoAbreviatura(procedQuimioterapiaPanel.getTxtEsquema().getText());
		return ret;
	}

	/**
	 * Stores only the first character of the chosen item, and null when the empty item is chosen.
	 */
	private String trataLinfonodo() {
		String s = (String) procedQuimioterapiaPanel.getCmbLinfo().getSelectedItem();
		if (!s.isEmpty()) {
			return s.charAt(0) + "";
		}
		return null;
	}

	/**
	 * Blank or null text gives 0, and so does any text that parseInt rejects, such as "12a". The
	 * record gets an int either way.
	 */
	private int getInt(String s) {
		if (s == null || s.trim().isEmpty()) {
			return 0;
		}
		try {
			return Integer.parseInt(s);
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * Works the same way as trataLinfonodo, but for the previous-treatment combo.
	 */
	private String getTratamentoAnterior() {
		String s = (String) procedQuimioterapiaPanel.getCmbCodTratamento().getSelectedItem();
		if (!s.isEmpty()) {
			return s.charAt(0) + "";
		}
		return null;
	}

	private String removeEspeciais(String text) {

		text = text.replaceAll("\\.|-", "");
		text = text.replaceAll("/", "");
		text = text.replaceAll("_", "");
		return text;
	}

	/**
	 * Returns "" for a null or empty code. If the name lookup throws, the stack trace is printed
	 * and the plain code is returned. For example, "C50" with a known name gives "C50 - " plus
	 * that name, and with no name gives "C50".
	 */
	private String getNomeCid(String coCid) {
		String ret = "";
		if (coCid == null || coCid.isEmpty()) {
			return ret;
		}
		CadastroAIHBO bo = new CadastroAIHBO();

		String nomeCid = "";
		try {
			nomeCid = bo.getNomeCid(coCid);
		} catch (BusinessException e) {
			e.printStackTrace();
		}

		if (nomeCid == null || nomeCid.isEmpty()) {
			ret = coCid;
		} else {
			ret = coCid + " - " + nomeCid;
		}
		return ret;
	}

	/**
	 * Keeps only the text before the first "-", trimmed, so "C50 - Name" gives "C50" and the masked
	 * "I10 " gives "I10". A leading "-" gives an empty code, and empty input comes back empty.
	 */
	private String getCid(String dado) {

		if (!dado.isEmpty()) {
			int pos = dado.indexOf("-");
			if (pos >= 0) {
				dado = dado.substring(0, pos);
			}
		}

		return dado.trim();
	}

}
