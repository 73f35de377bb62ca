/*
 * Holds a document type as an int id and a description, and setTipo chooses what toString prints.
 * equals and hashCode both go through toString, so which fields count for equality depends on the
 * current tipo: with the default TP_NULO only descriptions are compared, and with TP_CODIGO only
 * ids.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;
import java.util.Objects;

public class SgasTipoDocumento implements Serializable{

	public enum TIPO_TOSTRING {
	    TP_NULO, TP_CODIGO, TP_DESC, TP_TUDO, TP_CODIGO_SIGLA 
	}

	private TIPO_TOSTRING tipo = TIPO_TOSTRING.TP_NULO;

	protected int idTipoDocumento;

	protected String dsTipoDocumento;

	public int getIdTipoDocumento() {
		return idTipoDocumento;
	}

	public void setIdTipoDocumento(int idTipoDocumento) {
		this.idTipoDocumento = idTipoDocumento;
	}

	public String getDsTipoDocumento() {
		return dsTipoDocumento;
	}

	public void setDsTipoDocumento(String dsTipoDocumento) {
		this.dsTipoDocumento = dsTipoDocumento;
	}

	public boolean equals(Object _other) {
		// The other object's own toString is used, so its class and its tipo decide what text is
		// compared against this one.
		return _other != null && Objects.equals(this.toString(), _other.toString());
	}

	public int hashCode() {
		return Objects.hashCode(this.toString());
	} // end hashCode

	public SgasTipoDocumentoPk createPk() {
		return new SgasTipoDocumentoPk(this.idTipoDocumento);
	}

	public TIPO_TOSTRING getTipo() {
		return tipo;
	}

	public void setTipo(TIPO_TOSTRING tipo) {
		this.tipo = tipo;
	}

	public String toString() {
		String nome = this.dsTipoDocumento;

		// TP_NULO has no case and keeps the description assigned above; tipo must not be null,
		// since a switch on a null enum throws NullPointerException.
		switch (this.tipo) {
		case TP_CODIGO:
			nome = Integer.toString(this.idTipoDocumento);
			break;

		case TP_DESC:
			nome = this.dsTipoDocumento;
			break;

		case TP_TUDO:
			StringBuffer ret = new StringBuffer();
			ret.append("br.com.elrelio.sgas.model.dto.SgasTipoDocumento: ");
			ret.append("idTipoDocumento=" + this.idTipoDocumento);
			ret.append(", dsTipoDocumento=" + this.dsTipoDocumento);
			nome = ret.toString();
			break;

		case TP_CODIGO_SIGLA:
			// Código - Descrição
			nome = this.idTipoDocumento + " - " + this.dsTipoDocumento;
			break;
		}
		return nome;
	}

}
