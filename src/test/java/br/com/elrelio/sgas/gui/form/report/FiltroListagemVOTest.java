package br.com.elrelio.sgas.gui.form.report;

import org.junit.Assert;
import org.junit.Test;

/**
 * A listagem AIH só conta todos os procedimentos quando algum passo do filtro tem escolha; um passo
 * visitado sem escolha (lista vazia) não conta.
 */
public class FiltroListagemVOTest {

	@Test
	public void preenchidoSoComAlgumaEscolha() {
		FiltroListagemVO filtro = new FiltroListagemVO();
		Assert.assertFalse(filtro.preenchido());
		filtro.setCdCbo(new String[0]);
		Assert.assertFalse(filtro.preenchido());
		filtro.setCoMotivoApres(new String[] { "11" });
		Assert.assertTrue(filtro.preenchido());
	}
}
