package br.com.elrelio.sgas.business.aih;

import br.com.elrelio.sgas.business.BusinessException;

import org.junit.Assert;
import org.junit.Test;

/**
 * O código de solicitação de liberação da AIH, lido de "liberacaoCritica.properties", volta às
 * mesmas críticas em qualquer ordem em que elas forem escolhidas.
 */
public class LiberacaoCriticaTest {

	private final CadastroAIHBO bo = new CadastroAIHBO();

	@Test
	public void codigoDaCombinacaoVoltaAsMesmasCriticas() throws Exception {
		String codigo = bo.getCodigoLiberacao("04 01 02");
		Assert.assertEquals(codigo, bo.getCodigoLiberacao("01 02 04"));
		Assert.assertEquals("04 02 01", bo.getLiberacoesByCodigo(codigo).trim());
	}

	@Test
	public void criticaUnicaNaoCasaComCombinacaoQueAContem() throws Exception {
		Assert.assertEquals("02", bo.getLiberacoesByCodigo(bo.getCodigoLiberacao("02")).trim());
	}

	@Test(expected = BusinessException.class)
	public void criticaInexistenteEhRecusada() throws Exception {
		bo.getCodigoLiberacao("08");
	}
}
