/*
 * Represents an AIH type by string code and description, where two instances are equal when their
 * codes match.
 */
package br.com.elrelio.sgas.gui.form.sisaih.vo;

public class TipoAIHVO {

	public String codigoTipo = "-1";
	public String descTipo;

	public TipoAIHVO(String codigoTipo, String descTipo) {
		this.codigoTipo = codigoTipo;
		this.descTipo = descTipo;
	}

	public String getCodigoTipo() {
		return codigoTipo;
	}

	public void setCodigoTipo(String codigoTipo) {
		this.codigoTipo = codigoTipo;
	}

	public String getDescTipo() {
		return descTipo;
	}

	public void setDescTipo(String descTipo) {
		this.descTipo = descTipo;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof TipoAIHVO && codigoTipo != null) {
			return codigoTipo.equals(((TipoAIHVO) obj).getCodigoTipo());
		}
		return false;
	}

	@Override
	public int hashCode() {
		return (getClass().getName() + getCodigoTipo()).hashCode();
	}

	@Override
	public String toString() {
		return codigoTipo + " - " + descTipo;
	}
}
