/*
 * Serializable bean of a code and a description whose toString shape is chosen through setTipo.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasSaidaPermanencia implements Serializable {

	/**
	 * Defaults to TP_NULO, which prints the same as TP_DESC; only TP_COD_DESC adds the code.
	 */
	private TIPO_TOSTRING tipo = TIPO_TOSTRING.TP_NULO;

	public enum TIPO_TOSTRING {
		TP_NULO, TP_DESC, TP_COD_DESC
	}

	protected int coSaidaPermanencia;
	protected String dsSaidaPermanencia;

	public int getCoSaidaPermanencia() {
		return coSaidaPermanencia;
	}

	public void setCoSaidaPermanencia(int coSaidaPermanencia) {
		this.coSaidaPermanencia = coSaidaPermanencia;
	}

	public String getDsSaidaPermanencia() {
		return dsSaidaPermanencia;
	}

	public void setDsSaidaPermanencia(String dsSaidaPermanencia) {
		this.dsSaidaPermanencia = dsSaidaPermanencia;
	}

	public void setTipo(TIPO_TOSTRING tp) {
		this.tipo = tp;
	}

	public String toString() {
		// A blank item, with no description, shows as an empty line in a combo box.
		if (dsSaidaPermanencia == null) {
			return "";
		}
		// With code 12 and description "TEXTO", TP_COD_DESC gives "12 - TEXTO", while TP_NULO and
		// TP_DESC give "TEXTO".
		switch (tipo) {
			case TP_COD_DESC :
				return coSaidaPermanencia + " - " + dsSaidaPermanencia;
			default :
				return dsSaidaPermanencia;
		}
	}

}
