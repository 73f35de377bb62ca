/*
 * Checks the ordering of the BPA-I mirror. Each test opens a session on its own CNES and
 * competence and inserts the same two BPA-I lines into that session's BPA file. It then selects an
 * ordering in the filter combo and reads the mirror from EspelhoBPABO, without a report. In
 * sequence order the professional ending 202 would come first, so each test's expected first line
 * differs from plain sequence order.
 */
package br.com.elrelio.sgas.gui.form.report;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.business.bpa.RelatorioEspelhoBPAIVO;
import br.com.elrelio.sgas.business.report.EspelhoBPABO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;

import java.sql.Connection;
import java.sql.Statement;

import org.junit.Assert;
import org.junit.Test;

/**
 * O espelho BPA-I sai na ordem que o filtro mostra escolhida: "Profissional" ordena pelo CNS do
 * profissional, não pela sequência, e "Procedimento" pelo código do procedimento.
 */
public class EspelhoBPAITest {

	@Test
	public void ordenacaoProfissionalOrdenaPeloProfissional() throws Exception {
		// Ordering by professional CNS puts the line ending 101 first, ahead of the one ending
		// 202, even though it has sequence 2.
		RelatorioEspelhoBPAIVO[] espelho = espelho("Profissional", "7777777", "01/06/2013");
		Assert.assertEquals(2, espelho.length);
		Assert.assertEquals("700000000000101", espelho[0].getNuCnsProfissional());
	}

	@Test
	public void ordenacaoProcedimentoOrdenaPeloProcedimento() throws Exception {
		RelatorioEspelhoBPAIVO[] espelho = espelho("Procedimento", "7777778", "01/07/2013");
		Assert.assertEquals(2, espelho.length);
		// Ordering by procedure: 0301010072 sorts before 0301010080, so the line of professional
		// ...101 comes first.
		Assert.assertEquals("700000000000101", espelho[0].getNuCnsProfissional());
	}

	/** Two BPA-I lines: seq 1 of professional ...202 with procedure 0301010080, seq 2 of ...101 with 0301010072. */
	private RelatorioEspelhoBPAIVO[] espelho(String ordenacao, String cnes, String competencia) throws Exception {
		GUIControllerImpl controller = TestDatabase.sessao(competencia, cnes);
		int arquivo = controller.getArquivoProducaoBpa().getIdArquivoProducao();
		try (Connection con = TestDatabase.getConnection(); Statement st = con.createStatement()) {
			for (String[] linha : new String[][] { { "1", "700000000000202", "0301010080" }, { "2", "700000000000101", "0301010072" } })
				st.executeUpdate("INSERT INTO spps_producao_bpa (id_arquivo_producao, nu_competencia, nu_cns_profissional, co_ocupacao_profissional, "
						+ "nu_sequencia_bpa, co_procedimento, qt_procedimento_produzido, tp_formulario) VALUES (" + arquivo
						+ ", '201306', '" + linha[1] + "', '225125', " + linha[0] + ", '" + linha[2] + "', 1, '3')");
		}
		// The filter VO is read from the panel after the combo is set, so it carries the chosen
		// ordering.
		FiltroEspelhoHelper filtro = new FiltroEspelhoHelperImpl();
		filtro.panel.getCmbOrdenacao().setSelectedItem(ordenacao);
		EspelhoBPABO bo = new EspelhoBPABO();
		bo.setFiltroVO(filtro.getFiltroVO());
		return bo.getEspelhoBPAI();
	}
}
