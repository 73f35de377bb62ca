/*
 * Carries one row's three strings: coProcedimento, coTipoLeito and dtCompetencia. Equality covers
 * all three, but createPk builds a narrower SigtapProcedimentoLeitoPk from only the first two. Two
 * instances that differ only in dtCompetencia are therefore unequal, yet they yield equal keys.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SigtapProcedimentoLeito implements Serializable {

	protected String coProcedimento;
	protected String coTipoLeito;
	protected String dtCompetencia;

	
	
	public String getCoProcedimento() {
		return coProcedimento;
	}

	
	
	public void setCoProcedimento(String value) {
		coProcedimento = value;
	}
	
	public String getCoTipoLeito() {
		return coTipoLeito;
	}

	
	
	public void setCoTipoLeito(String value) {
		coTipoLeito = value;
	}
	
	public String getDtCompetencia() {
		return dtCompetencia;
	}

	
	
	public void setDtCompetencia(String value) {
		dtCompetencia = value;
	}
	
	




	/**
	 * All three fields must match and null equals only null. The instanceof test also lets a
	 * subclass instance through.
	 */
	public boolean equals (Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		if (!(_other instanceof SigtapProcedimentoLeito)) {
			return false;
		}

		final br.com.elrelio.sgas.model.dto.SigtapProcedimentoLeito _cast = (br.com.elrelio.sgas.model.dto.SigtapProcedimentoLeito) _other;
		if (coProcedimento == null ?  (_cast.coProcedimento != coProcedimento) : !coProcedimento.equals(_cast.coProcedimento)) {
			return false;
		}
		if (coTipoLeito == null ?  (_cast.coTipoLeito != coTipoLeito) : !coTipoLeito.equals(_cast.coTipoLeito)) {
			return false;
		}
		if (dtCompetencia == null ?  (_cast.dtCompetencia != dtCompetencia) : !dtCompetencia.equals(_cast.dtCompetencia)) {
			return false;
		}

		return true;
	}
	
	/**
	 * Folds the non-null fields in declaration order as 29 * previous + hash, and a null field
	 * adds nothing. So ("A", null, null) and (null, "A", null) both hash to 65, which is allowed
	 * because equal objects still hash alike.
	 */
	public int hashCode () {
		int _hashCode = 0;
		if (coProcedimento != null) {
			_hashCode = 29 * _hashCode + coProcedimento.hashCode();
		}
		if (coTipoLeito != null) {
			_hashCode = 29 * _hashCode + coTipoLeito.hashCode();
		}
		if (dtCompetencia != null) {
			_hashCode = 29 * _hashCode + dtCompetencia.hashCode();
		}

		return _hashCode;
	}

	public String toString () {
		StringBuffer ret = new StringBuffer();

		ret.append("br.com.elrelio.sgas.model.dto.SigtapProcedimentoLeito: " );
		ret.append("coProcedimento=" + coProcedimento);
		ret.append(", coTipoLeito=" + coTipoLeito);
		ret.append(", dtCompetencia=" + dtCompetencia);

		return ret.toString();
	}

	/**
	 * Builds a fresh key from the current field values, leaving out dtCompetencia. Later setter
	 * calls on this instance do not alter a key already returned.
	 */
	public br.com.elrelio.sgas.model.dto.SigtapProcedimentoLeitoPk createPk() {
		return new br.com.elrelio.sgas.model.dto.SigtapProcedimentoLeitoPk(coProcedimento, coTipoLeito);
	}

}
