/*
 * Street type with a code and a description, changeable through setters and printed in one of two
 * forms chosen by tipoImpressao.
 */
package br.com.elrelio.sgas.gui.form.sisaih.vo;

/**
 * Street type (SGAS_TIPO_LOGRADOURO). With TP_IDENTIFICADOR it prints its code alone, so a pick
 * list can write it into a text field.
 */
public class TipoLogradouroVO {

	public enum TIPO_TOSTRING {
		TP_IDENTIFICADOR, TP_TUDO
	}

	private String codigoTipoLogradouro;
	private String descTipoLogradouro;
	/**
	 * Defaults to the full form, so only a VO switched by setTipoImpressao prints its code alone.
	 */
	private TIPO_TOSTRING tipoImpressao = TIPO_TOSTRING.TP_TUDO;

	public TipoLogradouroVO() {
	}

	public TipoLogradouroVO(String codigoTipoLogradouro, String descTipoLogradouro) {
		this.codigoTipoLogradouro = codigoTipoLogradouro;
		this.descTipoLogradouro = descTipoLogradouro;
	}

	public String getCodigoTipoLogradouro() {
		return codigoTipoLogradouro;
	}

	public void setCodigoTipoLogradouro(String codigoTipoLogradouro) {
		this.codigoTipoLogradouro = codigoTipoLogradouro;
	}

	public String getDescTipoLogradouro() {
		return descTipoLogradouro;
	}

	public void setDescTipoLogradouro(String descTipoLogradouro) {
		this.descTipoLogradouro = descTipoLogradouro;
	}

	public void setTipoImpressao(TIPO_TOSTRING tipoImpressao) {
		this.tipoImpressao = tipoImpressao;
	}

	/**
	 * With code "R" and description "Rua", TP_TUDO prints "R - Rua" and TP_IDENTIFICADOR prints
	 * "R"; in the identifier form a null code is returned as null itself.
	 */
	@Override
	public String toString() {
		if (tipoImpressao == TIPO_TOSTRING.TP_IDENTIFICADOR) {
			return codigoTipoLogradouro;
		}
		return codigoTipoLogradouro + " - " + descTipoLogradouro;
	}
}
