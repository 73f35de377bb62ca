/*
 * Serializable key holding the int id of a business rule, set only by its constructor.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasRegraNegocialPk implements Serializable {

	protected int idRegraNegocial;

	public SgasRegraNegocialPk(int idRegraNegocial) {
		this.idRegraNegocial = idRegraNegocial;
	}

	public int getIdRegraNegocial() {
		return idRegraNegocial;
	}

}
