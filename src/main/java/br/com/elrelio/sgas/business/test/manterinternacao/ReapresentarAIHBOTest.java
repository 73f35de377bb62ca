/*
 * JUnit test that calls the consult-button handler of a new ReapresentarAIHHelperImpl directly. It
 * has no assertion, so it passes unless the handler throws.
 */
package br.com.elrelio.sgas.business.test.manterinternacao;

import br.com.elrelio.sgas.gui.form.sisaih.ReapresentarAIHHelperImpl;

import org.junit.Test;

public class ReapresentarAIHBOTest {
	@Test
	public void testeGetAtendimento() {
		ReapresentarAIHHelperImpl help = new ReapresentarAIHHelperImpl();
		help.btnConsultaClick();
	}
}
