/*
 * Checks AIH valuation: only AIHs of the session file that match the filter are listed, and each
 * is valued from SIGTAP at the session competence. It inserts SIGTAP prices and two AIHs, each
 * with one procedure of quantity 2. It then asks RelatorioAIHBO for the listing with a procedure
 * filter and value inclusion turned on.
 */
package br.com.elrelio.sgas.gui.form.report;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.business.aih.RelatorioAIHBO;
import br.com.elrelio.sgas.business.aih.RelatorioListagemAIHVO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.Assert;
import org.junit.Test;

/**
 * A valoração das AIHs traz só as AIHs do arquivo da sessão que o filtro escolhe, valoradas pelo
 * SIGTAP da competência (quantidade × (SH + SP)).
 */
public class ValoracaoAIHTest {

	@Test
	public void valoraAsAIHsDoFiltroPeloSigtapDaCompetencia() throws Exception {
		GUIControllerImpl controller = TestDatabase.sessao("01/06/2031", "7171717");
		int arquivo = controller.getArquivoProducaoAih().getIdArquivoProducao();
		try (Connection con = TestDatabase.getConnection(); Statement st = con.createStatement()) {
			// 0303019991 has a row at the session competence (500 + 100) and one at another
			// competence (400 + 90). Only the first may be used.
			st.executeUpdate("INSERT INTO sigtap.sigtap_procedimento (co_procedimento, dt_competencia, vl_sh, vl_sp) VALUES "
					+ "('0303019991', '203106', 500, 100), ('0303019991', '203105', 400, 90), ('0303019992', '203106', 300, 50)");
			for (String proc : new String[] { "0303019991", "0303019992" }) {
				// The AIH number embeds the procedure code, so the two AIHs are distinct.
				st.executeUpdate("INSERT INTO spps_producao_aih (id_arquivo_producao, nu_aih, nu_cnes, co_procedimento_realizado) VALUES ("
						+ arquivo + ", '91" + proc + "1', '7171717', '" + proc + "')", Statement.RETURN_GENERATED_KEYS);
				ResultSet chave = st.getGeneratedKeys();
				chave.next();
				st.executeUpdate("INSERT INTO spps_aih_procedimento (id_atendimento_aih, nu_ordem_procedimento, co_procedimento, qt_procedimento)"
						+ " VALUES (" + chave.getInt(1) + ", 1, '" + proc + "', 2)");
			}
		}
		FiltroListagemVO filtro = new FiltroListagemVO();
		// With the value option on and only 0303019991 chosen, the AIH for 0303019992 must be left
		// out.
		filtro.setIncluiValorPrivia(true);
		filtro.setCdProc(new String[] { "0303019991" });
		RelatorioAIHBO bo = new RelatorioAIHBO();
		bo.setFiltroVO(filtro);
		RelatorioListagemAIHVO[] aihs = bo.getListagemBPAI();
		Assert.assertEquals(1, aihs.length);
		Assert.assertEquals("0303019991", aihs[0].getNuProcedimento());
		// 2 × (500 + 100) = 1200. Using the other competence would give 2 × 490 = 980.
		Assert.assertEquals(1200.0, aihs[0].getVlrPrevia(), 0.001);
	}
}
