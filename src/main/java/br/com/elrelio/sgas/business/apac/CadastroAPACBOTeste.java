/*
 * Opens the APAC registration screen and fills it from a spreadsheet so it can be tried by hand.
 * testeForm starts the application, logs in, builds the menu, registers a competence and an
 * establishment through montaComp, then shows the registration helper and fills it with popula and
 * populaMedicamentos. Each populate method reads the classpath resource "/dados APAC.xls" with jxl
 * and picks one sheet. It calls montaHash to load header-to-value pairs from row 1 into the shared
 * map hm, reads them back by column name through get, and copies them into form fields. Because
 * montaHash clears hm each time, a populate method must read its values before another one runs.
 */
package br.com.elrelio.sgas.business.apac;

import br.com.elrelio.sgas.Producao;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.manutencao.ManterCompetenciaBO;
import br.com.elrelio.sgas.business.util.ValidationUtil;
import br.com.elrelio.sgas.gui.controller.CompetenciaVO;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.LoginHelperImpl;
import br.com.elrelio.sgas.gui.form.apac.IncluirProcedimentoBariatricaAPACHelper;
import br.com.elrelio.sgas.gui.form.apac.IncluirProcedimentoBariatricaAPACPanel;
import br.com.elrelio.sgas.gui.form.apac.IncluirProcedimentoMedicamentosAPACHelper;
import br.com.elrelio.sgas.gui.form.apac.IncluirProcedimentoMedicamentosAPACPanel;
import br.com.elrelio.sgas.gui.form.apac.IncluirProcedimentoNefrologicaAPACHelper;
import br.com.elrelio.sgas.gui.form.apac.IncluirProcedimentoNefrologicaAPACPanel;
import br.com.elrelio.sgas.gui.form.apac.IncluirProcedimentoQuimioterapiaAPACHelper;
import br.com.elrelio.sgas.gui.form.apac.IncluirProcedimentoQuimioterapiaAPACPanel;
import br.com.elrelio.sgas.gui.form.apac.IncluirProcedimentoRadioterapiaAPACHelper;
import br.com.elrelio.sgas.gui.form.apac.IncluirProcedimentoRadioterapiaAPACPanel;
import br.com.elrelio.sgas.gui.form.apac.spps.CadastroAPACHelper;
import br.com.elrelio.sgas.gui.form.apac.spps.CadastroAPACHelperImpl;
import br.com.elrelio.sgas.gui.form.apac.spps.CadastroAPACPanel;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;
import br.com.elrelio.sgas.model.dao.cnes.TbEstabelecimentoDao;
import br.com.elrelio.sgas.model.dto.SgasCompetencia;
import br.com.elrelio.sgas.model.dto.SgasEstabelecimento;
import br.com.elrelio.sgas.model.dto.SgasEstabelecimentoDao;
import br.com.elrelio.sgas.model.dto.cnes.TbEstabelecimento;
import br.com.elrelio.sgas.model.dto.spps.SppsProcedimentoApac;
import br.com.elrelio.sgas.model.dto.spps.SppsProducaoApac;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import javax.swing.JOptionPane;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;

public class CadastroAPACBOTeste {

	/**
	 * Maps each header cell's text to the text of the cell below it, for the sheet loaded last. A
	 * blank value cell is stored as "", while a header absent from the sheet is not stored at all.
	 */
	private HashMap<String, String>	hm	= new HashMap<String, String>();

	public static void main(String[] args) {
		new CadastroAPACBOTeste().testeForm();
	}

	public void testeForm() {

		// The Producao instance is created before any controller call and is not kept.
		new Producao();

		// The login helper comes from the controller singleton, looked up by class name. Fixed
		// credentials are filled in and the OK action is triggered as a user would.
		LoginHelperImpl login = (LoginHelperImpl) GUIControllerImpl.getInstancia().getHelper(LoginHelperImpl.class.getName());
		login.setLogin("root");
		login.setPass("root");
		login.okClick();

		GUIControllerImpl.getInstancia().getMainForm().makeMenu();
		GUIControllerImpl.getInstancia().getMainForm().setVisible(true);

		// The competence and establishment are set on the controller before the APAC helper is
		// fetched and shown.
		montaComp();

		try {
			// Pauses 100 ms. An interruption is only printed and the flow goes on.
			Thread.sleep(100);
		}
		catch (InterruptedException e) {
			e.printStackTrace();
		}

		// The helper is looked up under the interface name but cast to the implementation, because
		// the populate methods use its cadastroAPACPanel field.
		CadastroAPACHelperImpl help = (CadastroAPACHelperImpl) GUIControllerImpl.getInstancia().get(CadastroAPACHelper.class.getName());

		// The form is shown first and then filled with the general APAC data.
		help.show();
		popula(help);

		// Runs after popula has already handed its APAC to the helper, so reloading hm from the
		// Medicamento sheet loses nothing popula needs.
		populaMedicamentos(help);
		
		try {
			Thread.sleep(100);
		}
		catch (InterruptedException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Registers the first competence from ManterCompetenciaBO with its date replaced by 201301
	 * (January 2013 in year-month form). It then fills a CnesVO from the first
	 * SgasEstabelecimento. An empty competence array throws at vos[0] outside the try, so that
	 * failure reaches the caller.
	 */
	public static void montaComp() {
		ManterCompetenciaBO bo = new ManterCompetenciaBO();
		SgasCompetencia[] vos = bo.getCompetencia();
		CompetenciaVO vo = new CompetenciaVO();
		vo.setIdCompetencia(vos[0].getIdCompetencia());
		vo.setStCompetencia(vos[0].getStCompetencia());
		vo.setDataCompetencia("201301");// 'AAAAMM'
		GUIController.getInstancia().setCompetencia(vo);
		SgasEstabelecimentoDao dao = new SgasEstabelecimentoDao();
		try {
			// An empty establishment array throws at est[0]; the catch below turns that into
			// process exit.
			SgasEstabelecimento[] est = dao.findAll();
			CnesVO voc = new CnesVO();
			SgasEstabelecimento e = est[0];
			// pega dados do estabelecimento do proprio cnes
			String coUnidade = e.getCoUnidade().trim();
			TbEstabelecimento es = CadastroAPACBOTeste.getTbEstabelecimento(coUnidade);
			// When no CNES row matches, the code falls back to the first seven characters of the
			// unit code, e.g. "1234567890" gives "1234567". A code shorter than seven characters
			// makes substring throw, which also ends in the catch. coUnidade is set on the VO only
			// in the matching branch.
			if (es != null) {
				voc.setCoUnidade(coUnidade);
				voc.setNumeroCnes(es.getNuCnes().trim());
				voc.setNomeFantasia(es.getNoFantasia().trim());
			}
			else {
				// usa os primeiros 7 digitos

				voc.setNumeroCnes(coUnidade.substring(0, 7));
				voc.setNomeFantasia("");
			}

			GUIControllerImpl.getInstancia().setCnesEstabelecimento(voc);
		}
		catch (Exception e) {
			e.printStackTrace();
			System.exit(-1);
		}
	}
	
	/**
	 * Fills the bariatric panel from the Bariatrica sheet. Unlike the other specialty methods, it
	 * copies PROC into the main form's procedure field as well as the panel. It then adds the
	 * panel as a tab and enables the insert-procedure button.
	 */
	private void populaBariatrica(CadastroAPACHelperImpl help) {
		InputStream in = null;
		Workbook workbook = null;
		try {
			in = getClass().getResourceAsStream("/dados APAC.xls");
			// The leading slash resolves the resource from the classpath root; getResourceAsStream
			// gives null when it is absent.
			workbook = Workbook.getWorkbook(in);

			if (workbook == null) {
				JOptionPane.showMessageDialog(null, "/dados APAC.xls não encontrado");
			}
			Sheet sheet = workbook.getSheet("Bariatrica");
			// Row 0 holds the headers, so row 1 is the single data row read.
			montaHash(sheet, 1);
			
			help.cadastroAPACPanel.getTxtProcedimentoRealizado().setText(get("PROC"));

			// The specialty helper comes from the same controller registry. Its main panel is cast
			// to the concrete panel type to reach the field getters.
			IncluirProcedimentoBariatricaAPACHelper h = (IncluirProcedimentoBariatricaAPACHelper) GUIControllerImpl.getInstancia().get(IncluirProcedimentoBariatricaAPACHelper.class.getName());
			IncluirProcedimentoBariatricaAPACPanel bariatricaAPACPanel = (IncluirProcedimentoBariatricaAPACPanel) h.getMainPanel();

			bariatricaAPACPanel.getTxtProcedimentoAIH().setText(get("PROC"));
			bariatricaAPACPanel.getTxtProcedimentoAIH1().setText(get("PROC_GASTRO"));
			bariatricaAPACPanel.getTxtProcedimentoAIH2().setText(get("PROC_DERM"));
			bariatricaAPACPanel.getTxtNumeroAIH().setText(get("NU_AIH"));
			bariatricaAPACPanel.getTxtNumAIHPosCirurgia().setText(get("NU_AIH_POS"));
			bariatricaAPACPanel.getTxtDtCirurgia().setText(get("DT_CIRURGIA"));
			bariatricaAPACPanel.getTxtDtPosCirurgia().setText(get("DT_POS"));
			bariatricaAPACPanel.getTxtAnoAcompanhamento().setText(get("ANO"));
			bariatricaAPACPanel.getTxtImcPaciente().setText(get("IMC"));
			bariatricaAPACPanel.getTxtMesAcompanhamento().setText(get("MES"));

			workbook.close();

			CadastroAPACPanel cadastroAPACPanel = (CadastroAPACPanel) help.getMainPanel();
			// The panel becomes a new tab of the registration form, and then the insert-procedure
			// button is enabled.
			cadastroAPACPanel.getTabbledPanel().addTab("Dados Complementares- Bariatrica", h.getMainPanel());
			cadastroAPACPanel.habilitaBtnInserirProcedimento();
			in.close();

		}
		catch (Exception e) {
			// Any exception, including a missing sheet or column or a failed parse, is printed and
			// its message shown in a dialog. The method then returns normally, so the caller goes
			// on, and fields after the failing one stay unfilled.
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, e.getMessage());
		}
		finally {
			// Runs on both paths. It releases whatever was opened, even when the failure came
			// before the workbook was assigned.
			fecha(workbook, in);
		}
	}
	
	/**
	 * Fills the radiotherapy panel from the Radioterapia sheet. Several cells are parsed as
	 * integers, so a blank or non-numeric cell in those columns stops the fill at that field.
	 */
	private void populaRadioterapia(CadastroAPACHelperImpl help) {
		InputStream in = null;
		Workbook workbook = null;
		try {
			in = getClass().getResourceAsStream("/dados APAC.xls");
			workbook = Workbook.getWorkbook(in);
			if (workbook == null) {
				JOptionPane.showMessageDialog(null, "/dados APAC.xls não encontrado");
			}
			Sheet sheet = workbook.getSheet("Radioterapia");
			montaHash(sheet, 1);
			// Clears the main form's procedure field before the specialty data is set.
			help.cadastroAPACPanel.getTxtProcedimentoRealizado().setText("");
			IncluirProcedimentoRadioterapiaAPACHelper h = (IncluirProcedimentoRadioterapiaAPACHelper) GUIControllerImpl.getInstancia().get(IncluirProcedimentoRadioterapiaAPACHelper.class.getName());
			IncluirProcedimentoRadioterapiaAPACPanel radioterapiaAPACPanel = (IncluirProcedimentoRadioterapiaAPACPanel) h.getMainPanel();
			radioterapiaAPACPanel.getTxtCidTopografia().setText(get("TOPOGRAFIA"));
			radioterapiaAPACPanel.getTxtDt1().setText(get("DT_INICIO_1"));
			radioterapiaAPACPanel.getTxtDt2().setText(get("DT_INICIO_2"));
			radioterapiaAPACPanel.getTxtDt3().setText(get("DT_INICIO_3"));
			radioterapiaAPACPanel.getTxtCID1().setText(get("CID_ANTERIOR_1"));
			radioterapiaAPACPanel.getTxtCID2().setText(get("CID_ANTERIOR_2"));
			radioterapiaAPACPanel.getTxtCID3().setText(get("CID_ANTERIOR_3"));

			// JComboBox.setSelectedItem selects by equality with the sheet text. Text matching no
			// item leaves a non-editable combo unchanged.
			radioterapiaAPACPanel.getCmbLifonodos().setSelectedItem(get("CMB_INVADIDOS"));
			// trocar para combo
			radioterapiaAPACPanel.getTxtGrau().setText(new Integer(get("TXT_GRAU")).toString());
			
			// The cell holds a zero-based index, e.g. "2" selects the third entry. An index
			// outside the combo's range makes setSelectedIndex throw IllegalArgumentException.
			// Only the purpose value is trimmed, so " 1 " parses as 1 there.
			radioterapiaAPACPanel.getCmbContTratamento().setSelectedIndex(Integer.parseInt(get("CMB_TRATAMENTO")));
			radioterapiaAPACPanel.getCmbFinalidade().setSelectedIndex(Integer.parseInt(get("TXT_FINALIDADE").trim()));
			// Round-tripping through Integer normalizes the text, e.g. "03" becomes "3". A blank
			// cell ("") throws NumberFormatException.
			radioterapiaAPACPanel.getTxtEstagio().setText(new Integer(get("TXT_ESTADIO")).toString());
			radioterapiaAPACPanel.getTxtDtDiag().setText(get("TXT_DT_DIAG"));
			radioterapiaAPACPanel.getTxtDtInicioTratamento().setText(get("TXT_DT_INICIO_TRAT"));
			radioterapiaAPACPanel.getTxtCidAreaIrradiada1().setText(get("CID_AREA_1"));
			radioterapiaAPACPanel.getTxtCidAreaIrradiada2().setText(get("CID_AREA_2"));
			radioterapiaAPACPanel.getTxtCidAreaIrradiada3().setText(get("CID_AREA_3"));
			// The same integer normalization applies to each field count. All three columns must
			// hold whole numbers.
			radioterapiaAPACPanel.getTxtNumCampo1().setText(new Integer(get("TXT_NUM_CAMPO_1")).toString());
			radioterapiaAPACPanel.getTxtNumCampo2().setText(new Integer(get("TXT_NUM_CAMPO_2")).toString());
			radioterapiaAPACPanel.getTxtNumCampo3().setText(new Integer(get("TXT_NUM_CAMPO_3")).toString());
			radioterapiaAPACPanel.getTxtDtIncio1().setText(get("TXT_DT_INICIO_1"));
			radioterapiaAPACPanel.getTxtDtFim1().setText(get("TXT_DT_FIM_1"));
			radioterapiaAPACPanel.getTxtDtIncio2().setText(get("TXT_DT_INICIO_2"));
			radioterapiaAPACPanel.getTxtDtFim2().setText(get("TXT_DT_FIM_2"));
			radioterapiaAPACPanel.getTxtDtIncio3().setText(get("TXT_DT_INICIO_3"));
			radioterapiaAPACPanel.getTxtDtFim3().setText(get("TXT_DT_FIM_3"));

			workbook.close();
			CadastroAPACPanel cadastroAPACPanel = (CadastroAPACPanel) help.getMainPanel();
			cadastroAPACPanel.getTabbledPanel().addTab("Dados Complementares- Radioterapia", h.getMainPanel());
			cadastroAPACPanel.habilitaBtnInserirProcedimento();
			in.close();
		}
		catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, e.getMessage());
		}
		finally {
			fecha(workbook, in);
		}
	}
	
	/**
	 * Fills the nephrology panel from the Nefrologia sheet. Every value is copied as plain text
	 * without parsing, so a blank cell just leaves an empty field.
	 */
	private void populaNefrologia(CadastroAPACHelperImpl help) {
		InputStream in = null;
		Workbook workbook = null;
		try {
			in = getClass().getResourceAsStream("/dados APAC.xls");
			workbook = Workbook.getWorkbook(in);

			if (workbook == null) {
				JOptionPane.showMessageDialog(null, "/dados APAC.xls não encontrado");
			}
			Sheet sheet = workbook.getSheet("Nefrologia");
			montaHash(sheet, 1);
			help.cadastroAPACPanel.getTxtProcedimentoRealizado().setText("");

			IncluirProcedimentoNefrologicaAPACHelper h = (IncluirProcedimentoNefrologicaAPACHelper) GUIControllerImpl.getInstancia().get(IncluirProcedimentoNefrologicaAPACHelper.class.getName());
			IncluirProcedimentoNefrologicaAPACPanel nefrologicaAPACPanel = (IncluirProcedimentoNefrologicaAPACPanel) h.getMainPanel();

			nefrologicaAPACPanel.getTxtCidPrincipal().setText(get("TXT_CID_PRINCIPAL"));
			nefrologicaAPACPanel.getTxtCidSecundario().setText(get("TXT_CID_SECUNDARIO"));
			nefrologicaAPACPanel.getTxtCidCausasAssociadas().setText(get("TXT_CID_CAUSAS"));
			nefrologicaAPACPanel.getTxtPrimeiraDialise().setText(get("TXT_DT_PRIM_DIALISE"));
			nefrologicaAPACPanel.getTxtPeso().setText(get("TXT_PESO"));
			nefrologicaAPACPanel.getTxtAltura().setText(get("TXT_ALTURA"));
			nefrologicaAPACPanel.getTxtGlicose().setText(get("TXT_GLICEMIA"));
			nefrologicaAPACPanel.getTxtHB().setText(get("TXT_HB"));
			nefrologicaAPACPanel.getTxtDiurese().setText(get("TXT_DIURESE"));
			nefrologicaAPACPanel.getTxtAbulmina().setText(get("TXT_ABULMINA"));
			nefrologicaAPACPanel.getTxtQtdFistula().setText(get("TXT_FISTULA"));
			nefrologicaAPACPanel.getTxtTRU().setText(get("TXT_TRU"));
			// All values are already in hm as strings, so the workbook is no longer needed past
			// this point.
			workbook.close();

			CadastroAPACPanel cadastroAPACPanel = (CadastroAPACPanel) help.getMainPanel();
			cadastroAPACPanel.getTabbledPanel().addTab("Dados Complementares - Nefrologia", h.getMainPanel());
			cadastroAPACPanel.habilitaBtnInserirProcedimento();
			in.close();
		}
		catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, e.getMessage());
		}
		finally {
			fecha(workbook, in);
		}
	}
	
	/**
	 * Fills the medication panel from the Medicamento sheet, then adds it as a tab and enables the
	 * insert button.
	 */
	private void populaMedicamentos(CadastroAPACHelperImpl help) {
		InputStream in = null;
		Workbook workbook = null;
		try {
			in = getClass().getResourceAsStream("/dados APAC.xls");
			workbook = Workbook.getWorkbook(in);

			if (workbook == null) {
				JOptionPane.showMessageDialog(null, "/dados APAC.xls não encontrado");
			}
			Sheet sheet = workbook.getSheet("Medicamento");
			montaHash(sheet, 1);
			
			help.cadastroAPACPanel.getTxtProcedimentoRealizado().setText("");

			IncluirProcedimentoMedicamentosAPACHelper h = (IncluirProcedimentoMedicamentosAPACHelper) GUIControllerImpl.getInstancia().get(IncluirProcedimentoMedicamentosAPACHelper.class.getName());
			IncluirProcedimentoMedicamentosAPACPanel medicamentosAPACPanel = (IncluirProcedimentoMedicamentosAPACPanel) h.getMainPanel();

			medicamentosAPACPanel.getTxtCidCausasAssociadas().setText(get(""));
			medicamentosAPACPanel.getTxtAltura().setText(get("TXT_ALTURA"));
			medicamentosAPACPanel.getTxtPeso().setText(get("TXT_PESO"));
			// Pregnancy and transplant combos are chosen by matching the sheet text to an item,
			// not by index.
			medicamentosAPACPanel.getCmbGestante().setSelectedItem(get("CMB_GESTANTE"));
			medicamentosAPACPanel.getCmbTransplantado().setSelectedItem(get("CMB_TRASNP"));
			medicamentosAPACPanel.getTxtQuantidade().setText(get("TXT_QTD"));

			workbook.close();
			
			CadastroAPACPanel cadastroAPACPanel = (CadastroAPACPanel) help.getMainPanel();
			cadastroAPACPanel.getTabbledPanel().addTab("Dados Complementares - Medicamentos", h.getMainPanel());
			cadastroAPACPanel.habilitaBtnInserirProcedimento();
			in.close();
		}
		catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, e.getMessage());
		}
		finally {
			fecha(workbook, in);
		}
	}
	
	/**
	 * Fills the chemotherapy panel from the Quimioterapia sheet. Unlike radiotherapy, the
	 * treatment combo is chosen by item text, and grade and stage are copied as text without
	 * integer parsing.
	 */
	private void populaQuimioterapia(CadastroAPACHelperImpl help) {
		InputStream in = null;
		Workbook workbook = null;
		try {
			in = getClass().getResourceAsStream("/dados APAC.xls");
			workbook = Workbook.getWorkbook(in);
			if (workbook == null) {
				JOptionPane.showMessageDialog(null, "/dados APAC.xls não encontrado");
			}
			Sheet sheet = workbook.getSheet("Quimioterapia");
			montaHash(sheet, 1);
			
			help.cadastroAPACPanel.getTxtProcedimentoRealizado().setText("");

			IncluirProcedimentoQuimioterapiaAPACHelper h = (IncluirProcedimentoQuimioterapiaAPACHelper) GUIControllerImpl.getInstancia().get(IncluirProcedimentoQuimioterapiaAPACHelper.class.getName());
			IncluirProcedimentoQuimioterapiaAPACPanel quimioterapiaAPACPanel = (IncluirProcedimentoQuimioterapiaAPACPanel) h.getMainPanel();
			quimioterapiaAPACPanel.getTxtDtInicio1().setText(get("DT_INICIO_1"));
			quimioterapiaAPACPanel.getTxtCid1().setText(get("CID_ANTERIOR_1"));
			quimioterapiaAPACPanel.getTxtDtInicio2().setText(get("DT_INICIO_2"));
			quimioterapiaAPACPanel.getTxtCid2().setText(get("CID_ANTERIOR_2"));
			quimioterapiaAPACPanel.getTxtDtInicio3().setText(get("DT_INICIO_3"));
			quimioterapiaAPACPanel.getTxtCid3().setText(get("CID_ANTERIOR_3"));
			quimioterapiaAPACPanel.getCmbLinfo().setSelectedItem(get("CMB_INVADIDOS"));
			quimioterapiaAPACPanel.getTxtGrauHist().setText(get("TXT_GRAU"));
			// combo
			quimioterapiaAPACPanel.getCmbCodTratamento().setSelectedItem(get("CMB_TRATAMENTO"));
			quimioterapiaAPACPanel.getTxtEsquema().setText(get("TXT_ESQUEMA"));
			quimioterapiaAPACPanel.getTxtTotalMeses().setText(get("TXT_MES_PLA"));
			quimioterapiaAPACPanel.getTxtEstadio().setText(get("TXT_ESTADIO"));
			quimioterapiaAPACPanel.getTxtDtDiag().setText(get("TXT_DT_DIAG"));
			quimioterapiaAPACPanel.getTxtDtTratamento().setText(get("TXT_DT_TRAT"));
			quimioterapiaAPACPanel.getTxtNumeroMeses().setText(get("TXT_MES_AUT"));

			workbook.close();

			CadastroAPACPanel cadastroAPACPanel = (CadastroAPACPanel) help.getMainPanel();
			cadastroAPACPanel.getTabbledPanel().addTab("Dados Complementares- Quimioterapia", h.getMainPanel());
			cadastroAPACPanel.habilitaBtnInserirProcedimento();
			in.close();
		}
		catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, e.getMessage());
		}
		finally {
			fecha(workbook, in);
		}
	}

	/**
	 * Builds one SppsProducaoApac from the Plan1 sheet with a single SppsProcedimentoApac and
	 * hands it to the helper. A failure on any field skips setAPAC entirely, so the helper
	 * receives either the complete object or nothing.
	 */
	public void popula(CadastroAPACHelperImpl help) {

		InputStream in = null;
		Workbook workbook = null;
		try {
			in = getClass().getResourceAsStream("/dados APAC.xls");
			workbook = Workbook.getWorkbook(in);

			if (workbook == null) {
				JOptionPane.showMessageDialog(null, "/dados APAC.xls não encontrado");
			}
			Sheet sheet = workbook.getSheet("Plan1");
			montaHash(sheet, 1);

			SppsProducaoApac apac = new SppsProducaoApac();

			apac.setNuApac(get("NU_APAC"));
			apac.setTpContinuacao(get("SEQ"));
			apac.setTpAtendimento(get("TP_AUTORIZACAO"));
			// Date cells pass through ValidationUtil.strToDate, which sets the format the sheet
			// must use.
			apac.setDtInicioValidade(ValidationUtil.strToDate(get("DT_INIT")));
			apac.setDtFimValidade(ValidationUtil.strToDate(get("DT_FIM")));
			apac.setCoCnesSolicitante(get("CNES_SOLIC"));
			apac.setNuCompetenciaAtendimento(get("CMP_ATEN"));
			apac.setNuCnsPaciente(get("CNS_PACIENTE"));
			apac.setNoPaciente(get("NO_PACIENTE"));
			apac.setDtNascimentoPaciente(ValidationUtil.strToDate(get("DT_NASC")));
			apac.setTpSexo(get("SEXO"));

			SppsProcedimentoApac proc = new SppsProcedimentoApac();

			proc.setCoProcedimento(get("PROCEDIMENTO"));
			// QTD must be an integer string. A blank cell or text such as "1.5" throws
			// NumberFormatException and aborts the whole APAC.
			proc.setQtProcedimento(Integer.parseInt(get("QTD")));
			proc.setCoServico(get("SERVICO"));
			proc.setCoClassificacao(get("CLASSIFICACAO"));
			proc.setCoCbo(get("CBO"));
			proc.setCoCidPrincipal(get("CID_PRINC"));
			proc.setCoCidSecundario(get("CID_SEC"));
			proc.setCoEquipeSeq(get("EQUIPE"));
			proc.setNuCnsExecutante(get("CNS_EXECUTANTE"));
			proc.setNoExecutante(get("NM_EXECUTANTE"));

			// Exactly one procedure is appended to the APAC's procedure list.
			apac.getSppsProcedimentoApacList().add(proc);

			// The APAC is handed over only after every field has been set.
			help.setAPAC(apac);
			workbook.close();
			in.close();
		}
		catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, e.getMessage());
		}
		finally {
			fecha(workbook, in);
		}
	}

	/**
	 * Returns the first establishment whose unit code matches, or null when the DAO returns null
	 * or an empty array. A DaoException is rethrown as a BusinessException carrying only its
	 * message.
	 */
	public static TbEstabelecimento getTbEstabelecimento(String coUnidade) throws BusinessException {
		TbEstabelecimentoDao dao = new TbEstabelecimentoDao();
		TbEstabelecimento est = null;
		try {
			TbEstabelecimento[] e = dao.findWhereCoUnidadeEquals(coUnidade);
			if (e != null && e.length > 0) {
				est = e[0];
			}
			return est;
		}
		catch (DaoException e) {
			throw new BusinessException(e.getMessage());
		}
	}

	/**
	 * Returns null for a header not present in the loaded sheet, and "" for a blank cell under an
	 * existing header.
	 */
	private String get(String key) {
		return hm.get(key);
	}

	/**
	 * Each null check allows a call after a failure that happened before the workbook or stream
	 * was assigned. An IOException from closing is printed rather than thrown, so it cannot
	 * replace an exception already raised in the try.
	 */
	private void fecha(Workbook workbook, InputStream in) {
		if (workbook != null) {
			workbook.close();
		}
		if (in != null) {
			try {
				in.close();
			}
			catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	// mapeia o cabecalho (linha 0) para o valor da linha informada, ate a primeira coluna vazia
	private void montaHash(Sheet sheet, int linha) {

		// Clearing first means no key from a previously loaded sheet survives. For example, after
		// Plan1 then Medicamento, get("NU_APAC") returns null.
		hm.clear();

		int col = sheet.getColumns();

		for (int i = 0; i < col; i++) {
			Cell c = sheet.getCell(i, 0);
			// Scanning stops at the first blank header. Headers A, B, "", D yield entries only for
			// A and B.
			if (c == null || c.getContents().isEmpty()) {
				break;
			}
			String key = c.getContents();

			// jxl's getCell takes the column first and the row second, so this reads the given row
			// under header column i.
			Cell v = sheet.getCell(i, linha);

			String valor = "";
			if (v != null && !v.getContents().isEmpty()) {
				valor = v.getContents();
			}

			// A repeated header overwrites the earlier one, so the rightmost column wins.
			hm.put(key, valor);

		}
	}
}
