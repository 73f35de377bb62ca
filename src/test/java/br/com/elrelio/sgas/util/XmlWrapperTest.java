package br.com.elrelio.sgas.util;

import java.io.ByteArrayInputStream;

import org.junit.Assert;
import org.junit.Test;

/**
 * Leitura do arquivo de regras no leiaute que ImportRegraNegociaoBO documenta: conta as regras,
 * lê o texto de cada uma pela posição e devolve null para o elemento que falta.
 */
public class XmlWrapperTest {

	@Test
	public void leValoresContaOcorrenciasENullParaAusente() throws Exception {
		XmlWrapper xml = new XmlWrapper();
		xml.parse(new ByteArrayInputStream(("<producao><competencia>201301</competencia><regras>"
				+ "<regra><id>1-7</id></regra><regra><id>2</id><script><![CDATA[a < b]]></script></regra>"
				+ "</regras></producao>").getBytes("UTF-8")));
		Assert.assertEquals("201301", xml.getValue("*/producao/competencia"));
		Assert.assertEquals(2, xml.getQuantidade("*/regra"));
		Assert.assertEquals("2", xml.getValue("*/regra[2]/id"));
		Assert.assertEquals("a < b", xml.getValue("*/regra[2]/script"));
		Assert.assertNull(xml.getValue("*/regra[1]/ordem"));
	}
}
