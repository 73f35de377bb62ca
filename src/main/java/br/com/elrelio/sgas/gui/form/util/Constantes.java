package br.com.elrelio.sgas.gui.form.util;

/**
 * Textos fixos mostrados nas telas.
 */
public class Constantes {

	/** Situação do usuário: 1 ativo, 0 inativo. */
	public static String getSituacao(int situacao) {
		return situacao == 1 ? "ATIVO" : "INATIVO";
	}
}
