/*
 * Wraps one string key, coTipoLeito, as a serializable value whose equality and hash depend only
 * on that string, so it can serve as a map or set key.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SigtapTipoLeitoPk implements Serializable {
	
  protected String coTipoLeito;

  public void setCoTipoLeito(String coTipoLeito) {
    this.coTipoLeito = coTipoLeito;
  }

  public String getCoTipoLeito() {
    return this.coTipoLeito;
  }

  public SigtapTipoLeitoPk() {
  }

  public SigtapTipoLeitoPk(String $coTipoLeito) {
    this.coTipoLeito = $coTipoLeito;
  }

  @Override
  public boolean equals(Object _other) {
    if (_other == null) {
      return false;
    }

    if (_other == this) {
      return true;
    }

    if (!(_other instanceof SigtapTipoLeitoPk)) {
      return false;
    }

    final SigtapTipoLeitoPk _cast = (SigtapTipoLeitoPk) _other;
    // With a null coTipoLeito, the reference comparison makes two keys equal only when the other
    // one is also null; otherwise String.equals decides.
    if (coTipoLeito == null ? _cast.coTipoLeito != coTipoLeito : !coTipoLeito
        .equals(_cast.coTipoLeito)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int _hashCode = 0;
    // A null key hashes to 0; otherwise 29 * 0 + hash leaves just the string's own hash, which
    // matches equals.
    if (coTipoLeito != null) {
      _hashCode = 29 * _hashCode + coTipoLeito.hashCode();
    }

    return _hashCode;
  }

  @Override
  public String toString() {
    final StringBuffer ret = new StringBuffer();
    ret.append("br.com.elrelio.sgas.model.dto.SigtapTipoLeitoPk: ");
    // String concatenation prints a null key as "coTipoLeito=null".
    ret.append("coTipoLeito=" + coTipoLeito);
    return ret.toString();
  }

}
