/*
 * Holds one compatibility exception record: principal, restriction and compatible procedure codes,
 * two register codes, a dtCompetencia string, and a float tpCompatibilidade paired with a flag
 * that marks it unset. Writing the float through its setter clears the flag, while
 * setTpCompatibilidadeNull changes the flag alone. equals and hashCode combine the string fields
 * null-safely with the float and flag. createPk copies five of the string codes into a key object
 * in a fixed order.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

public class SigtapExcecaoCompatibilidade implements Serializable {
	
	protected String coProcedimentoRestricao;

	protected String coProcedimentoCompativel;

	/**
	 * Defaults to 0.0f until set, and its getter returns the stored number whether or not the flag
	 * is raised.
	 */
	protected float tpCompatibilidade;

	/**
	 * Starts true, so a fresh object reports tpCompatibilidade as unset even though the float
	 * holds 0.0f.
	 */
	protected boolean tpCompatibilidadeNull = true;

	protected String coRegistroCompativel;

	protected String dtCompetencia;

	protected String coRegistroPrincipal;

	protected String coProcedimentoPrincipal;

	public String getCoProcedimentoRestricao() {
		return coProcedimentoRestricao;
	}

	public void setCoProcedimentoRestricao(String coProcedimentoRestricao) {
		this.coProcedimentoRestricao = coProcedimentoRestricao;
	}

	public String getCoProcedimentoCompativel() {
		return coProcedimentoCompativel;
	}

	public void setCoProcedimentoCompativel(String coProcedimentoCompativel) {
		this.coProcedimentoCompativel = coProcedimentoCompativel;
	}

	public float getTpCompatibilidade() {
		return tpCompatibilidade;
	}

	public void setTpCompatibilidade(float tpCompatibilidade) {
		this.tpCompatibilidade = tpCompatibilidade;
		// Clearing the flag here means any value written through this setter, 0.0f included,
		// counts as present.
		this.tpCompatibilidadeNull = false;
	}

	/**
	 * Sets only the flag and keeps the stored float, so callers must check isTpCompatibilidadeNull
	 * rather than the number to learn whether a value is present.
	 */
	public void setTpCompatibilidadeNull(boolean value) {
		this.tpCompatibilidadeNull = value;
	}

	public boolean isTpCompatibilidadeNull() {
		return this.tpCompatibilidadeNull;
	}

	public String getCoRegistroCompativel() {
		return coRegistroCompativel;
	}

	public void setCoRegistroCompativel(String coRegistroCompativel) {
		this.coRegistroCompativel = coRegistroCompativel;
	}

	public String getDtCompetencia() {
		return dtCompetencia;
	}

	public void setDtCompetencia(String dtCompetencia) {
		this.dtCompetencia = dtCompetencia;
	}

	public String getCoRegistroPrincipal() {
		return coRegistroPrincipal;
	}

	public void setCoRegistroPrincipal(String coRegistroPrincipal) {
		this.coRegistroPrincipal = coRegistroPrincipal;
	}

	public String getCoProcedimentoPrincipal() {
		return coProcedimentoPrincipal;
	}

	public void setCoProcedimentoPrincipal(String coProcedimentoPrincipal) {
		this.coProcedimentoPrincipal = coProcedimentoPrincipal;
	}

	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		if (!(_other instanceof SigtapExcecaoCompatibilidade)) {
			return false;
		}
		final SigtapExcecaoCompatibilidade _cast = (SigtapExcecaoCompatibilidade) _other;
		if (coProcedimentoRestricao == null ? _cast.coProcedimentoRestricao != coProcedimentoRestricao : !coProcedimentoRestricao.equals(_cast.coProcedimentoRestricao)) {
			return false;
		}
		if (coProcedimentoCompativel == null ? _cast.coProcedimentoCompativel != coProcedimentoCompativel : !coProcedimentoCompativel.equals(_cast.coProcedimentoCompativel)) {
			return false;
		}
		// The float and its flag are compared as separate steps, so 0.0f marked unset and 0.0f set
		// are unequal.
		if (tpCompatibilidade != _cast.tpCompatibilidade) {
			return false;
		}
		if (tpCompatibilidadeNull != _cast.tpCompatibilidadeNull) {
			return false;
		}
		if (coRegistroCompativel == null ? _cast.coRegistroCompativel != coRegistroCompativel : !coRegistroCompativel.equals(_cast.coRegistroCompativel)) {
			return false;
		}
		if (coRegistroPrincipal == null ? _cast.coRegistroPrincipal != coRegistroPrincipal : !coRegistroPrincipal.equals(_cast.coRegistroPrincipal)) {
			return false;
		}
		if (coProcedimentoPrincipal == null ? _cast.coProcedimentoPrincipal != coProcedimentoPrincipal : !coProcedimentoPrincipal.equals(_cast.coProcedimentoPrincipal)) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		int _hashCode = 0;
		if (coProcedimentoRestricao != null) {
			_hashCode = 29 * _hashCode + coProcedimentoRestricao.hashCode();
		}
		if (coProcedimentoCompativel != null) {
			_hashCode = 29 * _hashCode + coProcedimentoCompativel.hashCode();
		}
		// The float bits and the flag are always mixed in. With every string null and the
		// defaults, this step gives 29 * 0 + 0 = 0, and the flag step then gives 29 * 0 + 1 = 1.
		_hashCode = 29 * _hashCode + Float.floatToIntBits(tpCompatibilidade);
		_hashCode = 29 * _hashCode + (tpCompatibilidadeNull ? 1 : 0);
		if (coRegistroCompativel != null) {
			_hashCode = 29 * _hashCode + coRegistroCompativel.hashCode();
		}
		if (coProcedimentoPrincipal != null) {
			_hashCode = 29 * _hashCode + coProcedimentoPrincipal.hashCode();
		}
		return _hashCode;
	}

	/**
	 * Arguments follow the key constructor's order: coRegistroPrincipal, coProcedimentoPrincipal,
	 * coProcedimentoRestricao, coProcedimentoCompativel, coRegistroCompativel. dtCompetencia and
	 * tpCompatibilidade are not part of the key.
	 */
	public SigtapExcecaoCompatibilidadePk createPk() {
		return new SigtapExcecaoCompatibilidadePk(coRegistroPrincipal, coProcedimentoPrincipal, coProcedimentoRestricao, coProcedimentoCompativel, coRegistroCompativel);
	}

	public String toString() {
		// The output lists the stored float but not its flag, so an unset default prints as 0.0.
		StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SigtapExcecaoCompatibilidade: ");
		ret.append( "coProcedimentoRestricao=" + coProcedimentoRestricao );
		ret.append( ", coProcedimentoCompativel=" + coProcedimentoCompativel );
		ret.append( ", tpCompatibilidade=" + tpCompatibilidade );
		ret.append( ", coRegistroCompativel=" + coRegistroCompativel );
		ret.append( ", dtCompetencia=" + dtCompetencia );
		ret.append( ", coRegistroPrincipal=" + coRegistroPrincipal );
		ret.append( ", coProcedimentoPrincipal=" + coProcedimentoPrincipal );
		return ret.toString();
	}

}
