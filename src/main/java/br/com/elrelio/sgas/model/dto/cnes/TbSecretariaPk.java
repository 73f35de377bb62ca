/*
 * Key object for a secretariat, holding an int id plus an idSecretariaNull flag that stays false
 * unless its setter is called. Both values take part in equals and hashCode, but only the id is
 * printed.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

public class TbSecretariaPk implements Serializable{

	
	private static final long serialVersionUID = 1L;
	protected int idSecretaria;	protected boolean idSecretariaNull;
	public void setIdSecretaria(int idSecretaria){		this.idSecretaria = idSecretaria;	}	public int getIdSecretaria(){		return idSecretaria;	}
	public TbSecretariaPk() {}

	public TbSecretariaPk(int idSecretaria) {
		this.idSecretaria = idSecretaria;	}	public void setIdSecretariaNull(boolean idSecretariaNull){		this.idSecretariaNull = idSecretariaNull;	}	public boolean isIdSecretariaNull(){		return idSecretariaNull;	}

	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		if (!(_other instanceof TbSecretariaPk)) {
			return false;
		}
		final TbSecretariaPk _cast = (TbSecretariaPk) _other;
		if (idSecretaria != _cast.idSecretaria) {
			return false;
		}
		if (idSecretariaNull != _cast.idSecretariaNull) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		int _hashCode = 0;
		// The id is added first and the flag last. Id 5 gives 29 * 5 + 0 = 145 with the flag false
		// and 146 with it true, which matches equals, since equals treats those two keys as
		// different.
		_hashCode = 29 * _hashCode + idSecretaria;
		_hashCode = 29 * _hashCode + (idSecretariaNull ? 1 : 0);
		return _hashCode;
	}

	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.TbSecretariaPk: ");
		ret.append("idSecretaria=" + idSecretaria);		return ret.toString();
	}

}
