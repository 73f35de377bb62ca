/*
 * Exercises the RAAS entry helper through its panel, with one helper built once for the whole
 * class. The setup opens a session with a patient helper registered and loads the service and
 * classification choices before any test runs. Each test then types into the panel's fields and
 * calls the helper's actions directly, as its buttons would. Column 7 of the procedure table holds
 * the SgasProcRealizadoRaas object behind each row, and the tests read the stored CID and date
 * from it. Because the helper is static, rows added by one test stay in the table for the next.
 */
package br.com.elrelio.sgas.gui.form.raas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.business.util.DateUtil;
import br.com.elrelio.sgas.gui.form.manutencao.IncluirPacienteHelper;
import br.com.elrelio.sgas.gui.form.manutencao.IncluirPacienteHelperImpl;
import br.com.elrelio.sgas.model.dto.SgasAtendimentoRaas;
import br.com.elrelio.sgas.model.dto.SgasProcRealizadoRaas;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The RAAS entry screen: each action keeps what was typed for it, and a saved RAAS reopens with its
 * drug type.
 */
public class CadastroRAASTest {

	/**
	 * Shared by every test and created in tela, so the procedure table keeps the rows earlier
	 * tests added.
	 */
	private static CadastroRAASHelperImpl helper;

	@BeforeClass
	public static void tela() throws Exception {
		// The patient helper is put into the session before CadastroRAASHelperImpl is constructed.
		// Its key is the IncluirPacienteHelper class name followed by "6".
		TestDatabase.sessao("01/08/2030", "2761093").put(IncluirPacienteHelper.class.getName() + "6", new IncluirPacienteHelperImpl());
		helper = new CadastroRAASHelperImpl();
		// The service list is loaded first, then the classification at index 0, so the form's
		// choices are filled before acao types a procedure.
		helper.buscaServico();
		helper.buscaClassificacao(0);
	}

	/**
	 * Types one action: the procedure, the given CID text, the execution date and a quantity of 1.
	 * It then includes it with btnIncluirProcedimento, which adds one row to the procedure table.
	 */
	private static void acao(String cid, String data) {
		helper.cadastroRaasPanel.getTxtProcedimentoRealizado().setText("0301050023 - ASSISTENCIA DOMICILIAR");
		helper.cadastroRaasPanel.getTxtCIDProcedimento().setText(cid);
		helper.cadastroRaasPanel.getTxtDtExecucao().setText(data);
		helper.cadastroRaasPanel.getTxtQtaRealizado().setText("1");
		helper.btnIncluirProcedimento();
	}

	@Test
	public void cadaAcaoGuardaSeuCidEData() {
		// The CID field holds code plus description. The stored getCoCid must keep only the code,
		// for example "F100".
		acao("F100 - TRANSTORNOS MENTAIS DEVIDOS AO USO DE ALCOOL", "02/08/2030");
		acao("F140 - TRANSTORNOS MENTAIS DEVIDOS AO USO DA COCAINA", "09/08/2030");
		SgasProcRealizadoRaas primeira = (SgasProcRealizadoRaas) helper.cadastroRaasPanel.getTableProcedimento().getValueAt(0, 7);
		SgasProcRealizadoRaas segunda = (SgasProcRealizadoRaas) helper.cadastroRaasPanel.getTableProcedimento().getValueAt(1, 7);
		assertEquals("F100", primeira.getCoCid());
		assertEquals("02/08/2030", DateUtil.dateToStr(primeira.getDtExecucao(), "dd/MM/yyyy"));
		assertEquals("F140", segunda.getCoCid());
		assertEquals("09/08/2030", DateUtil.dateToStr(segunda.getDtExecucao(), "dd/MM/yyyy"));
	}

	@Test
	public void novoProcedimentoDepoisDeEscolherUmaAcaoInsereOutra() {
		acao("F100 - TRANSTORNOS MENTAIS DEVIDOS AO USO DE ALCOOL", "02/08/2030");
		int linhas = helper.cadastroRaasPanel.getTableProcedimento().getRowCount();
		// Selecting an existing row and pressing Novo must start a fresh entry. The next acao then
		// appends a row (count + 1) instead of overwriting row 0, which still reads F100.
		helper.cadastroRaasPanel.getTableProcedimento().setRowSelectionInterval(0, 0);
		helper.cadastroRaasPanel.getBtnNovoProcedimento().doClick();
		acao("F140 - TRANSTORNOS MENTAIS DEVIDOS AO USO DA COCAINA", "09/08/2030");
		assertEquals(linhas + 1, helper.cadastroRaasPanel.getTableProcedimento().getRowCount());
		assertEquals("F100", ((SgasProcRealizadoRaas) helper.cadastroRaasPanel.getTableProcedimento().getValueAt(0, 7)).getCoCid());
	}

	@Test
	public void reabreComOTipoDeDrogaGravado() {
		SgasAtendimentoRaas raas = new SgasAtendimentoRaas();
		raas.setCoOrigemPaciente("02");
		raas.setCoDestinoPaciente("01");
		raas.setCoCoberturaEsf("N");
		raas.setCoUsuTipoDroga("C");
		// A round trip through setAtendimentoRaas and getAtendimentoRaas must keep the drug type
		// "C".
		helper.setAtendimentoRaas(raas);
		assertEquals("C", helper.getAtendimentoRaas().getCoUsuTipoDroga());
	}

	@Test
	public void quantidadeColadaNaoPassaDoTamanhoDoCampo() {
		// replaceSelection inserts through the field's document, as a paste does, so any length
		// limit on that document applies. Five digits must come out as three or fewer.
		helper.cadastroRaasPanel.getTxtQtaRealizado().selectAll();
		helper.cadastroRaasPanel.getTxtQtaRealizado().replaceSelection("12345");
		assertTrue(helper.cadastroRaasPanel.getTxtQtaRealizado().getText().length() <= 3);
	}
}
