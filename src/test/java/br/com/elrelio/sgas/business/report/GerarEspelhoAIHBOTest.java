/*
 * Checks the AIH mirror query by inserting rows straight into spps_producao_aih and
 * spps_aih_procedimento over JDBC, then calling GerarEspelhoAIHBO.listarAIH with the AIH number
 * and inspecting the result. Each test calls TestDatabase.create() before it inserts anything.
 */
package br.com.elrelio.sgas.business.report;

import br.com.elrelio.sgas.TestDatabase;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

/**
 * O espelho da AIH traz a AIH do número pedido com os códigos trocados pelo texto das tabelas de
 * domínio e com os seus procedimentos; um número que não existe não traz nada; uma nacionalidade
 * "-" (código 0) fica só com o código.
 */
public class GerarEspelhoAIHBOTest {

	@Test
	public void espelhoDaAIHPeloNumero() throws Exception {
		TestDatabase.create();
		try (Connection con = TestDatabase.getConnection(); Statement st = con.createStatement()) {
			// RETURN_GENERATED_KEYS lets the procedure row below point at this AIH through its
			// generated key in id_atendimento_aih.
			st.executeUpdate("INSERT INTO spps_producao_aih (nu_aih, nu_cnes, no_paciente, co_nacionalidade, tp_raca, co_carater_internacao, co_motivo_saida)"
					+ " VALUES ('9100000000017', '7654321', 'JOSE ESPELHO', '010', '01', '01', '12')", Statement.RETURN_GENERATED_KEYS);
			ResultSet chave = st.getGeneratedKeys();
			// The key cursor starts before its first row, so next() has to be called before
			// getInt(1).
			chave.next();
			st.executeUpdate("INSERT INTO spps_aih_procedimento (id_atendimento_aih, nu_ordem_procedimento, co_procedimento, qt_procedimento)"
					+ " VALUES (" + chave.getInt(1) + ", 1, '0303010037', 2)");
		}
		GerarEspelhoAIHBO bo = new GerarEspelhoAIHBO();
		List<SppsProducaoAihEx> espelho = bo.listarAIH("9100000000017");
		Assert.assertEquals(1, espelho.size());
		Assert.assertEquals("JOSE ESPELHO", espelho.get(0).getSppsProducaoAih().getNoPaciente());
		// The motive code '12' inserted above comes back as the code, a hyphen and the domain
		// text, not as the raw code.
		Assert.assertEquals("12- ALTA MELHORADO", espelho.get(0).getSppsProducaoAih().getCoMotivoSaida());
		Assert.assertEquals(1, espelho.get(0).getLst().size());
		// qt_procedimento was inserted as 2; the cast to int picks the int overload of
		// assertEquals.
		Assert.assertEquals(2, (int) espelho.get(0).getLst().get(0).getQtProcedimento());
		// A number with no inserted row gives an empty list, not null and not an exception.
		Assert.assertTrue(bo.listarAIH("9100000000099").isEmpty());
	}

	@Test
	public void espelhoDaAIHComNacionalidadeNaoInformadaMostraSoOCodigo() throws Exception {
		TestDatabase.create();
		try (Connection con = TestDatabase.getConnection(); Statement st = con.createStatement()) {
			// No procedure row is inserted here, and the AIH still comes back as one entry.
			st.executeUpdate("INSERT INTO spps_producao_aih (nu_aih, co_nacionalidade, tp_raca, co_carater_internacao, co_motivo_saida)"
					+ " VALUES ('9100000000025', '0', '01', '01', '12')");
		}
		List<SppsProducaoAihEx> espelho = new GerarEspelhoAIHBO().listarAIH("9100000000025");
		Assert.assertEquals(1, espelho.size());
		Assert.assertEquals("0", espelho.get(0).getSppsProducaoAih().getCoNacionalidade());
	}
}
