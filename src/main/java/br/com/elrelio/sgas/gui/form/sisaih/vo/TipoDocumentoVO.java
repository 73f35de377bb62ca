/*
 * Represents a document type by int id and description, with named ids 1 to 4; equality and
 * hashing use the id alone, and the text form is the description.
 */
package br.com.elrelio.sgas.gui.form.sisaih.vo;

public class TipoDocumentoVO {
	
	public static final int TIPO_DOCUMENTO_CPF_PROF = 1;
	public static final int TIPO_DOCUMENTO_CNES = 2;
	public static final int TIPO_DOCUMENTO_CNPJ = 3;
	public static final int TIPO_DOCUMENTO_CNES_TERC = 4;
	public static final int TIPO_DOCUMENTO_CNES_PROPRIO = 4;
	private int idTipoDocumento;
	private String descTipoDocumento;

	public TipoDocumentoVO() {
	}

	public TipoDocumentoVO(int idTipoDocumento, String descTipoDocumento) {
		this.idTipoDocumento = idTipoDocumento;
		this.descTipoDocumento = descTipoDocumento;
	}

	public int getIdTipoDocumento() {
		return idTipoDocumento;
	}

	public void setIdTipoDocumento(int idTipoDocumento) {
		this.idTipoDocumento = idTipoDocumento;
	}

	public String getDescTipoDocumento() {
		return descTipoDocumento;
	}

	public void setDescTipoDocumento(String descTipoDocumento) {
		this.descTipoDocumento = descTipoDocumento;
	}

	@Override
	public boolean equals(Object obj) {
		boolean ret = false;
		if (obj instanceof TipoDocumentoVO) {
			ret = idTipoDocumento == ((TipoDocumentoVO) obj).idTipoDocumento;
		}
		return ret;
	}

	@Override
	public int hashCode() {
		return (getClass().getName() + idTipoDocumento).hashCode();
	}

	@Override
	public String toString() {
		return descTipoDocumento;
	}
}
