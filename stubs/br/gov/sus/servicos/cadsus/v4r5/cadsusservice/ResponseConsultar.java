/*
 * Stand-in for the CADSUS web service client (the government service cannot be reached here):
 * the answer to a look-up.
 */
package br.gov.sus.servicos.cadsus.v4r5.cadsusservice;

public class ResponseConsultar {

	private UsuarioSUS usuarioSUS;

	public ResponseConsultar(UsuarioSUS usuarioSUS) {
		this.usuarioSUS = usuarioSUS;
	}

	/**
	 * Null when the CNS is not registered.
	 */
	public UsuarioSUS getUsuarioSUS() {
		return usuarioSUS;
	}
}
