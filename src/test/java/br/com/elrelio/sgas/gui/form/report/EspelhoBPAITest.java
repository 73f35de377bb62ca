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
 * profissional, não pela sequência.
 */
public class EspelhoBPAITest {

	@Test
	public void ordenacaoProfissionalOrdenaPeloProfissional() throws Exception {
		GUIControllerImpl controller = TestDatabase.sessao("01/06/2013", "7777777");
		int arquivo = controller.getArquivoProducaoBpa().getIdArquivoProducao();
		try (Connection con = TestDatabase.getConnection(); Statement st = con.createStatement()) {
			for (String[] linha : new String[][] { { "1", "700000000000202" }, { "2", "700000000000101" } })
				st.executeUpdate("INSERT INTO spps_producao_bpa (id_arquivo_producao, nu_competencia, nu_cns_profissional, co_ocupacao_profissional, "
						+ "nu_sequencia_bpa, co_procedimento, qt_procedimento_produzido, tp_formulario) VALUES (" + arquivo
						+ ", '201306', '" + linha[1] + "', '225125', " + linha[0] + ", '0301010072', 1, '3')");
		}
		FiltroEspelhoHelper filtro = new FiltroEspelhoHelperImpl();
		filtro.panel.getCmbOrdenacao().setSelectedItem("Profissional");
		EspelhoBPABO bo = new EspelhoBPABO();
		bo.setFiltroVO(filtro.getFiltroVO());
		RelatorioEspelhoBPAIVO[] espelho = bo.getEspelhoBPAI();
		Assert.assertEquals(2, espelho.length);
		Assert.assertEquals("700000000000101", espelho[0].getNuCnsProfissional());
	}
}
