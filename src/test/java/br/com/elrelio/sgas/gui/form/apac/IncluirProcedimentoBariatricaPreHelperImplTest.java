package br.com.elrelio.sgas.gui.form.apac;

import org.junit.Assert;
import org.junit.Test;

/**
 * O pré-operatório bariátrico grava a aptidão cirúrgica escolhida: "Ainda em preparo" como "A",
 * "Sim" como "S" e "Não" como "N".
 */
public class IncluirProcedimentoBariatricaPreHelperImplTest {

	@Test
	public void aptoCirurgicoGravaAOpcaoEscolhida() {
		IncluirProcedimentoBariatricaPreHelperImpl h = new IncluirProcedimentoBariatricaPreHelperImpl();
		String[][] opcoes = { { "Ainda em preparo", "A" }, { "Sim", "S" }, { "Não", "N" } };
		for (String[] opcao : opcoes) {
			h.panel.getCboxAptoCirurgico().setSelectedItem(opcao[0]);
			Assert.assertEquals(opcao[0], opcao[1], h.getDadoComplementar().getDado("APA_APTO"));
		}
	}
}
