package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

/**
 * Primary key ({@link SigtapProcedimentoLeitoPk}) implementation for procedure bed types.
 * 
 */
public class SigtapProcedimentoLeitoPk implements Serializable {
	/**
	 * Both codes make up the key, and equals and hashCode read each one. Neither should change
	 * while the key is held in a hash set or map.
	 */
	protected String coProcedimento;
	protected String coTipoLeito;

	/** Set the 'coProcedimento' attribute value. */
	public void setCoProcedimento(String value) {
		coProcedimento = value;
	}

	/** Get the 'coProcedimento' attribute value. */
	public String getCoProcedimento() {
		return coProcedimento;
	}

	/** Set the 'coTipoLeito' attribute value. */
	public void setCoTipoLeito(String value) {
		coTipoLeito = value;
	}

	/** Get the 'coTipoLeito' attribute value. */
	public String getCoTipoLeito() {
		return coTipoLeito;
	}

	/** Default constructor. */
	public SigtapProcedimentoLeitoPk() {
	}

	/** Fields initializing constructor. */
	public SigtapProcedimentoLeitoPk( String coProcedimento, String coTipoLeito ) {
		this.coProcedimento = coProcedimento;
		this.coTipoLeito = coTipoLeito;
	}

	/**
	 * Does the implementation of equals.
	 * 
	 */
	public boolean equals( Object _other ) {
		if( _other == null ) {
			return false;
		}
		
		if( _other == this ) {
			return true;
		}

		if(!(_other instanceof SigtapProcedimentoLeitoPk)) {
			return false;
		}

		final SigtapProcedimentoLeitoPk _cast = (SigtapProcedimentoLeitoPk) _other;

		// A null code matches only a null code, and a non-null one is compared with String.equals.
		if( coProcedimento == null ? _cast.coProcedimento != coProcedimento : !coProcedimento.equals( _cast.coProcedimento ) ) {
			return false;
		}
		

		if( coTipoLeito == null ? _cast.coTipoLeito != coTipoLeito : !coTipoLeito.equals( _cast.coTipoLeito ) ) {
			return false;
		}
		

		return true;
	}

	/**
	 * Does the implementation of hashCode method.
	 * 
	 */
	public int hashCode() {
		int _hashCode = 0;
		if( coProcedimento != null ) {
			_hashCode = 29 * _hashCode + coProcedimento.hashCode();
		}
		// With "a" (97) and "b" (98) the hash is 29 * 97 + 98 = 2911. A null code is skipped, so
		// ("a", null) and (null, "a") both hash to 97.
		if( coTipoLeito != null ) {
			_hashCode = 29 * _hashCode + coTipoLeito.hashCode();
		}
		return _hashCode;
	}

	/**
	 * Does the implemenation of toString method.
	 * 
	 */
	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append( "br.com.elrelio.sgas.model.dto.SigtapProcedimentoLeitoPk: " );
		ret.append( "coProcedimento=" + coProcedimento );
		ret.append( ", coTipoLeito=" + coTipoLeito );
		return ret.toString();
	}
	

}
