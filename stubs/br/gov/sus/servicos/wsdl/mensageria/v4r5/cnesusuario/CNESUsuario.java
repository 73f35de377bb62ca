/*
 * Stand-in for the CADSUS web service client (the government service cannot be reached here):
 * the establishment and user that sign a request.
 */
package br.gov.sus.servicos.wsdl.mensageria.v4r5.cnesusuario;

public class CNESUsuario {

	private String cnes;
	private String usuario;
	private String senha;

	public void setCNES(String cnes) {
		this.cnes = cnes;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public void setSenha(String senha) {
		this.senha = senha;
	}
}
