package br.com.elrelio.sgas.gui.componente;

import org.junit.Assert;
import org.junit.Test;

/**
 * Um campo com limite recusa o que se digita na posição do limite ou além dela, sem tirar nada do
 * texto que já estava.
 */
public class JTextFieldTextoTest {

	@Test
	public void digitarNoLimiteNaoApagaOInicio() throws Exception {
		JTextFieldTexto campo = new JTextFieldTexto(10);
		campo.setText("123       ");
		campo.getDocument().insertString(10, "4", null);
		Assert.assertEquals("123       ", campo.getText());
	}
}
