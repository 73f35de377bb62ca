/*
 * Holds the coProcedimento plus coTipoLeito pair that SigtapProcedimentoLeito.createPk produces,
 * with equality and hashing over exactly those two strings. Being mutable, it must not be changed
 * while it serves as a key in a hash-based collection.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SigtapProcedimentoLeitoPk implements Serializable {

	protected String coProcedimento;
	protected String coTipoLeito;

	
	
	public void setCoProcedimento( String value) {
		coProcedimento = value;
	}
	
	public String getCoProcedimento() {
		return this.coProcedimento;
	}
	
	
	
	public void setCoTipoLeito( String value) {
		coTipoLeito = value;
	}
	
	public String getCoTipoLeito() {
		return this.coTipoLeito;
	}
	
	
	
	
	public SigtapProcedimentoLeitoPk () {

	}
	/**
	 * Parameter order is coProcedimento then coTipoLeito, which is the order createPk passes them
	 * in.
	 */
	public SigtapProcedimentoLeitoPk (
			String coProcedimento,
			String coTipoLeito
) {
		this.coProcedimento = coProcedimento;
		this.coTipoLeito = coTipoLeito;
	}

	/**
	 * Both fields must match, and a null field equals only a null field, through the reference
	 * comparison in the ternary.
	 */
	public boolean equals (Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		if (!(_other instanceof SigtapProcedimentoLeitoPk)) {
			return false;
		}

		final br.com.elrelio.sgas.model.dto.SigtapProcedimentoLeitoPk _cast = (br.com.elrelio.sgas.model.dto.SigtapProcedimentoLeitoPk) _other;
		if (coProcedimento == null ?  (_cast.coProcedimento != coProcedimento) : !coProcedimento.equals(_cast.coProcedimento)) {
			return false;
		}
		if (coTipoLeito == null ?  (_cast.coTipoLeito != coTipoLeito) : !coTipoLeito.equals(_cast.coTipoLeito)) {
			return false;
		}

		return true;
	}

	/**
	 * Order matters: coProcedimento "A" with coTipoLeito "B" gives 29 * 65 + 66 = 1951, while the
	 * swapped values give 29 * 66 + 65 = 1979. A null field is skipped, so the hash of (null,
	 * null) is 0.
	 */
	public int hashCode () {
		int _hashCode = 0;
		if (coProcedimento != null) {
			_hashCode = 29 * _hashCode + coProcedimento.hashCode();
		}
		if (coTipoLeito != null) {
			_hashCode = 29 * _hashCode + coTipoLeito.hashCode();
		}

		return _hashCode;
	}

	public String toString () {
		StringBuffer ret = new StringBuffer();

		ret.append("br.com.elrelio.sgas.model.dto.SigtapProcedimentoLeitoPk: " );
		ret.append("coProcedimento=" + coProcedimento);
		ret.append(", coTipoLeito=" + coTipoLeito);

		return ret.toString();
	}



}
