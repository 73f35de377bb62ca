package br.com.elrelio.sgas.model.dto;

/**
 * Key for SgasTipoLeito. coTipoLeito is primitive, so absence is tracked by coTipoLeitoNull.
 */
public class SgasTipoLeitoPk implements java.io.Serializable{
	protected int coTipoLeito;

	/**
	 * Method 'setCoTipoLeito'
	 * 
	 * @param coTipoLeito
	 */
	public void setCoTipoLeito(int coTipoLeito) {
		this.coTipoLeito = coTipoLeito;
	}

	/**
	 * Method 'getCoTipoLeito'
	 * 
	 * @return coTipoLeito
	 */
	public int getCoTipoLeito() {
		return coTipoLeito;
	}

	/**
	 * Method 'SgasTipoLeitoPk'
	 * 
	 */
	public SgasTipoLeitoPk() {

	}

	/**
	 * Method 'SgasTipoLeitoPk'
	 * 
	 * @param coTipoLeito
	 */
	public SgasTipoLeitoPk(int coTipoLeito) {

		// The null flag stays false here; only setCoTipoLeitoNull changes it.
		this.coTipoLeito = coTipoLeito;

	}

	/**
	 * Method 'equals'
	 * 
	 * @param _other
	 * @return boolean
	 */
	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}

		if (_other == this) {
			return true;
		}

		if (!(_other instanceof SgasTipoLeitoPk)) {
			return false;
		}

		final SgasTipoLeitoPk _cast = (SgasTipoLeitoPk) _other;
		if (coTipoLeito != _cast.coTipoLeito) {
			return false;
		}

		// Keys with the same code but different null flags are unequal, although toString prints
		// them alike.
		if (coTipoLeitoNull != _cast.coTipoLeitoNull) {
			return false;
		}

		return true;
	}

	/**
	 * Method 'hashCode'
	 * 
	 * @return int
	 */
	public int hashCode() {
		int _hashCode = 0;
		// Code 4 hashes to 116, or 117 with the null flag set.
		_hashCode = 29 * _hashCode + coTipoLeito;

		_hashCode = 29 * _hashCode + ((coTipoLeitoNull) ? 1 : 0);

		return _hashCode;
	}

	/**
	 * Method 'toString'
	 * 
	 * @return String
	 */
	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SgasTipoLeitoPk: ");
		ret.append("coTipoLeito=" + coTipoLeito);
		return ret.toString();
	}

	/**
	 * Indicates whether coTipoLeito is null
	 */
	protected boolean coTipoLeitoNull;

	/**
	 * Method 'setCoTipoLeitoNull'
	 * 
	 * @param value
	 */
	public void setCoTipoLeitoNull(boolean value) {
		this.coTipoLeitoNull = value;
	}

	/**
	 * Method 'isCoTipoLeitoNull'
	 * 
	 * @return boolean
	 */
	public boolean isCoTipoLeitoNull() {
		return coTipoLeitoNull;
	}

}
