package br.com.elrelio.sgas.gui.form.util;

import java.util.ResourceBundle;

/**
 * Recupera as mensagens das telas a partir do arquivo de propriedades form_messages.properties.
 */
public class FormMessageHelper {

	private static FormMessageHelper HELPER;

	private final ResourceBundle bundle = ResourceBundle.getBundle("form_messages");

	public static FormMessageHelper getInstance() {
		if (HELPER == null) {
			HELPER = new FormMessageHelper();
		}
		return HELPER;
	}

	/** A mensagem da chave, com cada &lt;br&gt; trocado por quebra de linha. */
	public String getMessage(String chave) {
		return bundle.getString(chave).replaceAll("<br>", "\n");
	}
}
