/*
 * Two listing checks. The first inserts one BPA-I line into the session's BPA file and fills the
 * compiled BPA-I layout with what EspelhoBPABO returns for an empty filter. It then looks for each
 * expected value among the text elements of the first page. The second opens the APAC listing
 * filter twice on the Swing thread and picks a sex only the first time. It checks that resetFiltro
 * between the two runs clears that choice.
 */
package br.com.elrelio.sgas.gui.form.report;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.business.report.EspelhoBPABO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;

import java.sql.Connection;
import java.sql.Statement;
import java.util.Arrays;
import java.util.HashMap;

import javax.swing.SwingUtilities;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import org.junit.Assert;
import org.junit.Test;

/**
 * A listagem BPA-I mostra cada atendimento do arquivo BPA da sessão com o profissional que a
 * consulta preenche (o CNS), o CBO, o paciente e o procedimento.
 */
public class ListagemBPAITest {

	@Test
	public void listagemMostraOAtendimentoComOProfissional() throws Exception {
		GUIControllerImpl controller = TestDatabase.sessao("01/05/2013", "7777777");
		int arquivo = controller.getArquivoProducaoBpa().getIdArquivoProducao();
		try (Connection con = TestDatabase.getConnection(); Statement st = con.createStatement()) {
			st.executeUpdate("INSERT INTO spps_producao_bpa (id_arquivo_producao, nu_competencia, nu_cns_profissional, co_ocupacao_profissional, "
					+ "nu_sequencia_bpa, co_procedimento, no_paciente, qt_procedimento_produzido, tp_formulario) VALUES (" + arquivo
					+ ", '201305', '700000000000102', '225125', 1, '0301010072', 'MARIA TESTE', 1, '3')");
		}
		EspelhoBPABO bo = new EspelhoBPABO();
		// An empty FiltroListagemVO applies no filter, so the inserted line is listed.
		bo.setFiltroListagemVO(new FiltroListagemVO());
		// The layout is filled directly, with no viewer, so its printed text can be inspected.
		JasperPrint print = JasperFillManager.fillReport(getClass().getResourceAsStream("/relatorio/listagemBPAI.jasper"),
				new HashMap<String, Object>(), new JRBeanCollectionDataSource(Arrays.asList(bo.getListagemBPAI())));
		StringBuilder texto = new StringBuilder();
		// Each text element is followed by "|", so searching for "|value|" matches a value that
		// fills a whole element rather than part of a longer one.
		for (JRPrintElement e : print.getPages().get(0).getElements())
			if (e instanceof JRPrintText)
				texto.append(((JRPrintText) e).getFullText()).append('|');
		for (String valor : new String[] { "700000000000102", "225125", "MARIA TESTE", "0301010072" })
			Assert.assertTrue(valor + " em " + texto, texto.indexOf("|" + valor + "|") >= 0);
	}

	@Test(timeout = 60000)
	public void listagemSeguinteNaoLevaOSexoEscolhidoNaAnterior() throws Exception {
		TestDatabase.sessao("01/05/2013", "7777777");
		FiltroListagemAPACHelper h = new FiltroListagemAPACHelperImpl();
		// The first generation selects the first row of the sex step's source table and expects
		// that to be "F".
		Assert.assertArrayEquals(new String[] { "F" }, gerar(h, true).getDsSexo());
		// como GerarRelatorioValoracaoAPACHelperImpl faz depois de cada listagem
		h.resetFiltro();
		Assert.assertNull(gerar(h, false).getDsSexo());
	}

	/** Abre o filtro e, com sexo, avança até o passo do sexo e envia o feminino; então Gerar. */
	private static FiltroListagemVO gerar(final FiltroListagemAPACHelper h, final boolean sexo) throws Exception {
		// show runs through invokeLater and the test thread polls until the panel is showing.
		SwingUtilities.invokeLater(h::show);
		while (h.panel == null || !h.panel.isShowing())
			Thread.sleep(10);
		// The steps and Gerar run in one invokeAndWait, so they happen in order and are finished
		// before getFiltro is read.
		SwingUtilities.invokeAndWait(() -> {
			// Próximo is clicked until the sex step panel exists. Without a sex choice, the loop
			// and the selection are skipped and only Gerar is clicked.
			while (sexo && h.sexoPanel == null)
				h.panel.getBtnProximo().doClick();
			if (sexo) {
				h.sexoPanel.getTableOrigem().setRowSelectionInterval(0, 0);
				h.sexoPanel.getBtnEnviar().doClick();
			}
			h.panel.getBtnGerar().doClick();
		});
		return h.getFiltro();
	}
}
