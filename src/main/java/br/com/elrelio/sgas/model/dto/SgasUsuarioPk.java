/*
 * Serializable key of a user's int id; the no-argument constructor leaves it 0 until setIdUsuario
 * is called.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasUsuarioPk implements Serializable {

	protected int idUsuario;

	public SgasUsuarioPk() {
	}

	public SgasUsuarioPk(int idUsuario) {
		this.idUsuario = idUsuario;
	}

	public int getIdUsuario() {
		return idUsuario;
	}

	public void setIdUsuario(int idUsuario) {
		this.idUsuario = idUsuario;
	}

}
