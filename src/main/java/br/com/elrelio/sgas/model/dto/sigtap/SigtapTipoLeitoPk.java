/*
 * Serializable key holding a bed type code, matching what SigtapTipoLeito.createPk produces.
 * equals, hashCode and toString all depend on that single code, which lets instances act as map or
 * set keys.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

public class SigtapTipoLeitoPk implements Serializable
{
	// PK ==================================================================
	protected String coTipoLeito;

	public void setCoTipoLeito(String coTipoLeito) { this.coTipoLeito = coTipoLeito; }
	public String getCoTipoLeito() { return coTipoLeito; }

	// Constructors ===========================================================

	public SigtapTipoLeitoPk() {}

	public SigtapTipoLeitoPk(String coTipoLeito)
	{
		this.coTipoLeito = coTipoLeito;

	}

	// Equals, hashCode and toString ==================================================================================

	public boolean equals(Object _other)
	{
		if (_other == null) return false;
		if (_other == this) return true;
		if (!(_other instanceof SigtapTipoLeitoPk)) return false;
		final SigtapTipoLeitoPk _cast = (SigtapTipoLeitoPk) _other;
		// A null code equals only another null code; otherwise String.equals decides.
		if (coTipoLeito == null ? _cast.coTipoLeito != coTipoLeito : !coTipoLeito.equals(_cast.coTipoLeito)) return false;
		return true;
	}

	public int hashCode()
	{
		int _hashCode = 0;
		if (coTipoLeito != null)
		{
			// The sum starts at 0, so the result is the code's own String hash, and 0 when the
			// code is null.
			_hashCode = 29 * _hashCode + coTipoLeito.hashCode();
		}
		return _hashCode;
	}

	public String toString()
	{
		StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SigtapTipoLeitoPk: " );
		ret.append( "coTipoLeito=" + coTipoLeito );
		return ret.toString();
	}

}
