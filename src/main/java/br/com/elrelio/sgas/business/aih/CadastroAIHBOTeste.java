/*
 * A JUnit test and a manual driver for the AIH registration screen. The test converts a list of
 * release codes to a single code and back. The driver logs in, builds the main window, puts a
 * competence and an establishment into the GUI controller singleton through montaComp, then opens
 * the AIH registration helper and fills it from a spreadsheet resource. popula reads each value by
 * column title through the shared map hm, so montaHash must fill that map before any get call.
 */
package br.com.elrelio.sgas.business.aih;

import br.com.elrelio.sgas.Producao;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.manutencao.ManterCompetenciaBO;
import br.com.elrelio.sgas.business.util.ValidationUtil;
import br.com.elrelio.sgas.gui.controller.CompetenciaVO;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.LoginHelperImpl;
import br.com.elrelio.sgas.gui.form.aih.CadastroAIHHelper;
import br.com.elrelio.sgas.gui.form.aih.CadastroAIHHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;
import br.com.elrelio.sgas.model.dao.cnes.TbEstabelecimentoDao;
import br.com.elrelio.sgas.model.dto.SgasCompetencia;
import br.com.elrelio.sgas.model.dto.SgasEstabelecimento;
import br.com.elrelio.sgas.model.dto.SgasEstabelecimentoDao;
import br.com.elrelio.sgas.model.dto.SppsAihCausasExternas;
import br.com.elrelio.sgas.model.dto.SppsAihProcedimento;
import br.com.elrelio.sgas.model.dto.SppsProducaoAih;
import br.com.elrelio.sgas.model.dto.cnes.TbEstabelecimento;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import javax.swing.JOptionPane;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;

import org.junit.Assert;
import org.junit.Test;

public class CadastroAIHBOTeste {
	@Test
	public void getCodigoLiberacao() {
		CadastroAIHBO bo = new CadastroAIHBO();
		try {
			String libs = "02 01 04";
			String cd = bo.getCodigoLiberacao(libs);
			System.out.println("de: " + libs + " para " + cd);
			String ret = bo.getLiberacoesByCodigo(cd);
			System.out.println("Para " + cd + " de " + ret);

		} catch (BusinessException e) {
			e.printStackTrace();
			Assert.fail(e.getMessage());
		}
	}

	/**
	 * Maps each column title in row 0 to its text in one data row; montaHash fills it and get
	 * reads it, so it always holds the last row mapped.
	 */
	private HashMap<String, String> hm = new HashMap<String, String>();

	/**
	 * Entry point that runs the screen scenario directly instead of through JUnit.
	 */
	public static void main(String[] args) {
		new CadastroAIHBOTeste().testeForm();
	}

	/**
	 * Sets global controller state. The competence takes the id and status of the first record
	 * from ManterCompetenciaBO but always the date "201301". The CNES comes from the first
	 * SgasEstabelecimento. Both lookups must return at least one record.
	 */
	public static void montaComp() {
		ManterCompetenciaBO bo = new ManterCompetenciaBO();
		SgasCompetencia[] vos = bo.getCompetencia();
		CompetenciaVO vo = new CompetenciaVO();
		vo.setIdCompetencia(vos[0].getIdCompetencia());
		vo.setStCompetencia(vos[0].getStCompetencia());
		vo.setDataCompetencia("201301");
		GUIController.getInstancia().setCompetencia(vo);
		SgasEstabelecimentoDao dao = new SgasEstabelecimentoDao();
		try {
			SgasEstabelecimento[] est = dao.findAll();
			CnesVO voc = new CnesVO();
			SgasEstabelecimento e = est[0];
			String coUnidade = e.getCoUnidade().trim();
			// With no TbEstabelecimento match, the CNES number is the first seven characters of
			// the unit code and the trade name is blank. For example, coUnidade "1234567890" gives
			// "1234567". The code must then be at least seven characters long.
			TbEstabelecimento es = getTbEstabelecimento(coUnidade);
			if (es != null) {
				// codigo antigo
				voc.setCoUnidade(coUnidade);
				// numero cnes
				voc.setNumeroCnes(es.getNuCnes().trim());
				// nome fantasia
				voc.setNomeFantasia(es.getNoFantasia().trim());
			} else {
				voc.setNumeroCnes(coUnidade.substring(0, 7));// numero cnes
				voc.setNomeFantasia("");
			}
			GUIControllerImpl.getInstancia().setCnesEstabelecimento(voc);
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(-1);
		}
	}

	/**
	 * The steps run in order: log in as root through the login helper, build the menu and show the
	 * main window, set competence and CNES, fetch and show the AIH helper, then fill it from the
	 * spreadsheet.
	 */
	public void testeForm() {
		new Producao();
		LoginHelperImpl login = (LoginHelperImpl) GUIControllerImpl
				.getInstancia().getHelper(LoginHelperImpl.class.getName());
		login.setLogin("root");
		login.setPass("root");
		login.okClick();
		GUIControllerImpl.getInstancia().getMainForm().makeMenu();
		GUIControllerImpl.getInstancia().getMainForm().setVisible(true);
		montaComp();
		try {
			Thread.sleep(100);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// The helper is looked up by the interface's class name but cast to CadastroAIHHelperImpl,
		// so the controller must hold that implementation under that key.
		CadastroAIHHelperImpl help = (CadastroAIHHelperImpl) GUIControllerImpl
				.getInstancia().get(CadastroAIHHelper.class.getName());

		help.show();

		popula(help);
		try {
			Thread.sleep(100);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Maps row 1 of sheet "Plan1" in the classpath resource "/dados AIH.xls" and builds one
	 * SppsProducaoAih with one external-causes record and one procedure, then passes it to the
	 * helper. Any exception is printed and shown in a dialog. The workbook and the stream are
	 * closed in finally.
	 */
	public void popula(CadastroAIHHelperImpl help) {
		InputStream in = null;
		Workbook workbook = null;
		try {
			in = this.getClass().getResourceAsStream("/dados AIH.xls");
			workbook = Workbook.getWorkbook(in);
			if (workbook == null) {
				JOptionPane.showMessageDialog(null, "/dados AIH.xls não encontrado");
			}
			// Pega apenas a planilha "Plan1"
			Sheet sheet = workbook.getSheet("Plan1");
			// Row 1 is the first data row; row 0 holds the titles used as keys.
			montaHash(sheet, 1);
			SppsProducaoAih aih = new SppsProducaoAih();
			aih.setNuAih(get("Número Autorização"));
			// The admission date is read from the "Apresentação" column.
			aih.setDtInternacao(ValidationUtil.strToDate(get("Apresentação")));
			aih.setDtSaida(ValidationUtil.strToDate(get("Data saida")));
			aih.setNuProntuario(get("Prontuario"));
			aih.setNuCnsPaciente(get("Cartão SUS"));
			aih.setNoPaciente(get("Nome Paciente"));
			aih.setNoMaePaciente(get("Nome da Mãe"));
			aih.setCoProcedimentoSolicitado(get("procedimento solicitado"));
			aih.setCoProcedimentoRealizado(get("Procedimento realizado"));
			aih.setCoSolicitacaoLiberacao(get("solicitacao liberacao"));

			SppsAihCausasExternas causas = new SppsAihCausasExternas();
			causas.setCoCnaer(getCnaer());
			causas.setCoOcupacao(get("cbo_causas"));
			causas.setTpVinculoPrevidencia(get("vinculo previdencia"));
			causas.setNuCnpjEmpregador(get("cnpj empregador"));
			causas.setIdAtendimentoAih(0);
			aih.setCausasExternas(causas);

			SppsAihProcedimento proc = new SppsAihProcedimento();
			proc.setCoProcedimento(get("procedimento"));
			// An empty "quantidade" cell maps to "", which makes parseInt throw. The catch then
			// shows the error and the helper never receives the AIH.
			proc.setQtProcedimento(Integer.parseInt(get("quantidade")));
			proc.setCoServico(get("serviço"));
			proc.setCoClassificacao(get("classificação"));
			proc.setNuDocumentoExecutor(get("profissional executante"));
			proc.setCoCboProfissional(get("cbo"));
			aih.getSppsAihProcedimentoList().add(proc);
			help.setAIH(aih);
		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, e.getMessage());
		} finally {
			if (workbook != null) {
				workbook.close();
			}
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Returns the CNAER column as an int, or 0 when the column is missing, empty or not numeric,
	 * because any parse failure is swallowed. For example, "12" gives 12 and "" gives 0.
	 */
	private int getCnaer() {
		int ret = 0;
		try {
			ret = Integer.parseInt(get("CNAER"));
		} catch (Exception e) {

		}
		return ret;
	}

	/**
	 * Returns the first TbEstabelecimento whose unit code equals coUnidade, or null when the DAO
	 * returns null or an empty array. A DaoException is rethrown as BusinessException with only
	 * its message.
	 */
	public static TbEstabelecimento getTbEstabelecimento(String coUnidade)
			throws BusinessException {
		TbEstabelecimentoDao dao = new TbEstabelecimentoDao();
		TbEstabelecimento est = null;
		try {
			TbEstabelecimento[] e = dao.findWhereCoUnidadeEquals(coUnidade);
			if (e != null && e.length > 0) {
				est = e[0];
			}
			return est;
		} catch (DaoException e) {
			throw new BusinessException(e.getMessage());
		}
	}

	/**
	 * Returns null for a title not present in the sheet, and "" for a title whose cell is empty in
	 * the mapped row.
	 */
	private String get(String key) {
		return hm.get(key);
	}

	/**
	 * Clears hm, then walks the columns left to right, pairing the title in row 0 with the cell in
	 * row linha. It stops at the first missing or empty title, so columns after a gap are ignored.
	 * When two columns share a title, the rightmost one wins.
	 */
	private void montaHash(Sheet sheet, int linha) {
		hm.clear();
		int col = sheet.getColumns();
		for (int i = 0; i < col; i++) {
			Cell c = sheet.getCell(i, 0);
			if (c == null || c.getContents().isEmpty()) {
				break;
			}
			String key = c.getContents();
			Cell v = sheet.getCell(i, linha);
			String valor = "";
			if (v != null) {
				if (!v.getContents().isEmpty()) {
					valor = v.getContents();
				}
			}
			hm.put(key, valor);
		}
	}
}
