/*
 * Release type keyed by an int id, which alone decides equality and hash; the description shows
 * only in toString, where id 2 and "x" print "2 - x".
 */
package br.com.elrelio.sgas.gui.form.sisaih.vo;

/**
 * Kind of release of a consistency check asked for an admission.
 */
public class TipoLiberacaoCriticaVO {

	private int idTipoLiberacaoCritica;
	private String descricaoTipoLiberacaoCritica;

	public TipoLiberacaoCriticaVO(int idTipoLiberacaoCritica, String descricaoTipoLiberacaoCritica) {
		this.idTipoLiberacaoCritica = idTipoLiberacaoCritica;
		this.descricaoTipoLiberacaoCritica = descricaoTipoLiberacaoCritica;
	}

	public int getIdTipoLiberacaoCritica() {
		return idTipoLiberacaoCritica;
	}

	/**
	 * Returns the same id as getIdTipoLiberacaoCritica under another name.
	 */
	public int getCodigoTipoLiberacao() {
		return idTipoLiberacaoCritica;
	}

	public String getDescricaoTipoLiberacaoCritica() {
		return descricaoTipoLiberacaoCritica;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof TipoLiberacaoCriticaVO
				&& idTipoLiberacaoCritica == ((TipoLiberacaoCriticaVO) obj).idTipoLiberacaoCritica;
	}

	@Override
	public int hashCode() {
		return idTipoLiberacaoCritica;
	}

	@Override
	public String toString() {
		return idTipoLiberacaoCritica + " - " + descricaoTipoLiberacaoCritica;
	}
}
