/*
 * Holds a bed type as a code and a name. Equality and hashing involve both strings, but createPk
 * keys on the code only, so records with the same code and different names produce equal keys
 * while comparing unequal themselves.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

public class SigtapTipoLeito implements Serializable
{
	// Constructors ===========================================================

	public SigtapTipoLeito()
	{
	}

	// Persistent fields ======================================================

	protected String coTipoLeito;
	protected String noTipoLeito;

	// Accessor methods =======================================================

	public String getCoTipoLeito()
	{
		return this.coTipoLeito;
	}

	public void setCoTipoLeito(String coTipoLeito)
	{
		this.coTipoLeito = coTipoLeito;
	}

	public String getNoTipoLeito()
	{
		return this.noTipoLeito;
	}

	public void setNoTipoLeito(String noTipoLeito)
	{
		this.noTipoLeito = noTipoLeito;
	}

	// equals and hashCode ====================================================

	public boolean equals(Object _other)
	{
		if (_other == null) return false;
		if (_other == this) return true;
		if (!(_other instanceof SigtapTipoLeito)) return false;
		final SigtapTipoLeito _cast = (SigtapTipoLeito) _other;
		// Nulls match only nulls; non-null fields go through String.equals.
		if (coTipoLeito == null ? _cast.coTipoLeito != coTipoLeito : !coTipoLeito.equals(_cast.coTipoLeito)) return false;
		if (noTipoLeito == null ? _cast.noTipoLeito != noTipoLeito : !noTipoLeito.equals(_cast.noTipoLeito)) return false;
		return true;
	}

	public int hashCode()
	{
		int _hashCode = 0;
		// Null fields add nothing, so a record holding only a name hashes the same as one holding
		// only an identical code.
		if (coTipoLeito != null)
		{
			_hashCode = 29 * _hashCode + coTipoLeito.hashCode();
		}
		if (noTipoLeito != null)
		{
			_hashCode = 29 * _hashCode + noTipoLeito.hashCode();
		}
		return _hashCode;
	}

	public SigtapTipoLeitoPk createPk()
	{
		// The key takes coTipoLeito and drops noTipoLeito.
		return new SigtapTipoLeitoPk(this.coTipoLeito);
	}

	public String toString()
	{
		StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SigtapTipoLeito: " );
		ret.append( "coTipoLeito=" + coTipoLeito );
		ret.append( ", noTipoLeito=" + noTipoLeito );
		return ret.toString();
	}

}
