/*
 * Manually drives the BPA-I attendance form. It starts the application, logs in, and stores a
 * competência and an establishment on the GUI controller. It then fills the form from one
 * spreadsheet data row and shows it inside a dialog. Spreadsheet values pass through the hm map:
 * montaHash fills it and get reads it, so popula calls montaHash before any get.
 */
package br.com.elrelio.sgas.form.test.BPA;

import br.com.elrelio.sgas.Producao;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.manutencao.ManterCompetenciaBO;
import br.com.elrelio.sgas.business.util.ValidationUtil;
import br.com.elrelio.sgas.gui.controller.CompetenciaVO;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.LoginHelperImpl;
import br.com.elrelio.sgas.gui.form.bpa.IncluirAtendimentoBPAIHelper;
import br.com.elrelio.sgas.gui.form.bpa.IncluirAtendimentoBPAIHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;
import br.com.elrelio.sgas.model.dao.cnes.TbEstabelecimentoDao;
import br.com.elrelio.sgas.model.dto.SgasCompetencia;
import br.com.elrelio.sgas.model.dto.SgasEstabelecimento;
import br.com.elrelio.sgas.model.dto.SgasEstabelecimentoDao;
import br.com.elrelio.sgas.model.dto.SppsProducaoBpa;
import br.com.elrelio.sgas.model.dto.cnes.TbEstabelecimento;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;

public class CadastroBPAIHelperTeste {

	/**
	 * Maps each header cell in row 0 to the cell below it in the chosen row; it is cleared and
	 * rebuilt on each montaHash call.
	 */
	private HashMap<String, String> hm = new HashMap<String, String>();

	public static void main(String[] args) {
		new CadastroBPAIHelperTeste().testeForm();
	}

	public void testeForm() {

		new Producao();

		LoginHelperImpl login = (LoginHelperImpl) GUIControllerImpl.getInstancia().getHelper(
				LoginHelperImpl.class.getName());

		login.setLogin("root");
		login.setPass("root");

		login.okClick();

		GUIControllerImpl.getInstancia().getMainForm().makeMenu();
		GUIControllerImpl.getInstancia().getMainForm().setVisible(true);

		// Competência and establishment are placed on the controller before the BPA-I helper is
		// fetched, shown and filled.
		montaComp();

		try {
			Thread.sleep(100);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		IncluirAtendimentoBPAIHelperImpl help = (IncluirAtendimentoBPAIHelperImpl) GUIControllerImpl
				.getInstancia().get(IncluirAtendimentoBPAIHelper.class.getName());

		help.show();

		popula(help);

		JDialog dlg = new JDialog(GUIControllerImpl.getInstancia().getMainForm());
		dlg.getContentPane().add(help.getMainPanel());
		dlg.setSize(800, 600);
		
		dlg.setVisible(true);
		
		GUIControllerImpl.getInstancia().setCenter(dlg);
		
	}

	/**
	 * Takes the first competência from ManterCompetenciaBO and replaces its date with a fixed
	 * value. It then resolves the first SgasEstabelecimento against the CNES table. Exceptions
	 * raised after the competência is set print the trace and end the JVM with status -1.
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
			// pega somente o primeiro
			SgasEstabelecimento e = est[0];
			String coUnidade = e.getCoUnidade().trim();
			TbEstabelecimento es = getTbEstabelecimento(coUnidade);
			if(es != null){
				voc.setCoUnidade(coUnidade);
				voc.setNumeroCnes(es.getNuCnes().trim());
				voc.setNomeFantasia(es.getNoFantasia().trim());
			} else {
				// With no CNES match, the number falls back to the first seven characters of the
				// unit code, e.g. "1234567890" gives "1234567". A code shorter than seven
				// characters throws and reaches the exit below. Only this branch leaves coUnidade
				// unset.
				voc.setNumeroCnes(coUnidade.substring(0, 7));
				voc.setNomeFantasia("");				
			}
			GUIControllerImpl.getInstancia().setCnesEstabelecimento(voc);
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(-1);
		}
	}

	/**
	 * Reads sheet Plan1 from the classpath resource and maps row 1 by the header names in row 0.
	 * It copies those values into a new SppsProducaoBpa, which the helper receives as its folha
	 * header and its attendance. Any exception is printed and shown in a message dialog. The
	 * workbook and the stream are closed in finally in both cases.
	 */
	public void popula(IncluirAtendimentoBPAIHelperImpl help) {
		InputStream in = null;
		Workbook workbook = null;
		try {
			in = this.getClass().getResourceAsStream("/dados BPAI.xls");
			if (in == null) {
				JOptionPane.showMessageDialog(null, "/dados BPAI.xls não encontrado");
			}
			workbook = Workbook.getWorkbook(in);

			if (workbook == null) {
				JOptionPane.showMessageDialog(null, "/dados BPAI.xls não encontrado");
			}

			Sheet sheet = workbook.getSheet("Plan1");
			// monta os campos na linha 1
			montaHash(sheet, 1);
			SppsProducaoBpa bpa = new SppsProducaoBpa();

			// The form type is fixed. Every other field comes from the map, so a header missing
			// from the sheet yields null here.
			bpa.setTpFormulario("3");
			bpa.setNuCnsProfissional(get("nu_cns_profissional"));
			bpa.setCoOcupacaoProfissional(get("co_ocupacao_profissional"));			
			bpa.setNuCnsPaciente(get("nu_cns_paciente"));
			bpa.setNoPaciente(get("no_paciente"));
			bpa.setDtNascimento(ValidationUtil.strToDate(get("dt_nascimento"),"yyyy-MM-dd"));
			bpa.setTpSexoPaciente(get("tp_sexo_paciente"));

			bpa.setCoProcedimento(get("co_procedimento"));
			// The lookup key contains the word character, so the sheet header must read exactly
			// co_cid character.
			bpa.setCoCid(get("co_cid character"));
			bpa.setCoCnes(get("co_cnes"));
			bpa.setDtAtendimento(ValidationUtil.strToDate(get("dt_atendimento"),"yyyy-MM-dd"));
			bpa.setCoCaracterAtendimento(get("co_caracter_atendimento"));

			// Four entries: professional CNS, a fixed label, the occupation code and a fixed
			// filler string.
			help.setFolha(new String[] { bpa.getNuCnsProfissional(), "Profissional", bpa.getCoOcupacaoProfissional(), " xxxxx " });

			help.setAtendimento(bpa);

		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, e.getMessage());
		} finally {
			if (workbook != null)
				workbook.close();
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
	 * Walks columns left to right and stops at the first null or empty header cell. For example,
	 * headers co_cnes, empty, co_cid store only co_cnes. A null or empty value cell is stored as
	 * the empty string.
	 */
	private void montaHash(Sheet sheet, int linha) {
		hm.clear();
		int col = sheet.getColumns();
		for (int i = 0; i < col; i++) {
			Cell c = sheet.getCell(i, 0);
			if (c == null)
				break;
			if (c.getContents().isEmpty())
				break;
			String key = c.getContents();
			Cell v = sheet.getCell(i, linha);
			String valor = "";
			if (v != null && !v.getContents().isEmpty())
				valor = v.getContents();
			hm.put(key, valor);
		}
	}

	/**
	 * Returns the first row whose unit code equals coUnidade, or null when nothing matches.
	 * DaoException is rethrown as BusinessException carrying only its message.
	 */
	public static TbEstabelecimento getTbEstabelecimento(String coUnidade)
			throws BusinessException {
		TbEstabelecimentoDao dao = new TbEstabelecimentoDao();
		TbEstabelecimento est = null;
		try {
			TbEstabelecimento[] e = dao
					.findWhereCoUnidadeEquals(coUnidade);
			if (e != null && e.length > 0)
				est = e[0];
			return est;
		} catch (DaoException e) {
			throw new BusinessException(e.getMessage());
		}
	}

	/**
	 * Returns null for any header that montaHash did not store.
	 */
	private String get(String key) {
		return hm.get(key);
	}

}
