/*
 * Serializable key holding one Integer code, set only by the constructor, which also accepts null.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasRegistroPk implements Serializable {

	protected Integer coRegistro;

	public SgasRegistroPk(Integer coRegistro) {
		this.coRegistro = coRegistro;
	}

	public Integer getCoRegistro() {
		return coRegistro;
	}

}
