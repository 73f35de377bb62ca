/*
 * Key object for the contractual-rule row, created either empty and filled by setters or through
 * the three-argument constructor. Besides the key values it carries an idVersaoCnesNull flag,
 * which starts false and changes only through its setter. equals and hashCode include the flag, so
 * two keys with the same values but different flags are not equal.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

public class TbRegrasContratuaisPk implements Serializable{

	private static final long serialVersionUID = 1L;
	protected String coUnidade;	protected String coRegra;	protected int idVersaoCnes;	protected boolean idVersaoCnesNull;
	public void setCoUnidade(String coUnidade){		this.coUnidade = coUnidade;	}	public String getCoUnidade(){		return coUnidade;	}	public void setCoRegra(String coRegra){		this.coRegra = coRegra;	}	public String getCoRegra(){		return coRegra;	}	public void setIdVersaoCnes(int idVersaoCnes){		this.idVersaoCnes = idVersaoCnes;	}	public int getIdVersaoCnes(){		return idVersaoCnes;	}
	public TbRegrasContratuaisPk() {}

	public TbRegrasContratuaisPk(String coUnidade, String coRegra, int idVersaoCnes) {
		this.coUnidade = coUnidade;
		this.coRegra = coRegra;
		this.idVersaoCnes = idVersaoCnes;	}	public void setIdVersaoCnesNull(boolean idVersaoCnesNull){		this.idVersaoCnesNull = idVersaoCnesNull;	}	public boolean isIdVersaoCnesNull(){		return idVersaoCnesNull;	}

	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		if (!(_other instanceof TbRegrasContratuaisPk)) {
			return false;
		}
		final TbRegrasContratuaisPk _cast = (TbRegrasContratuaisPk) _other;
		if (coUnidade == null ? _cast.coUnidade != coUnidade : !coUnidade.equals(_cast.coUnidade)) {
			return false;
		}
		if (coRegra == null ? _cast.coRegra != coRegra : !coRegra.equals(_cast.coRegra)) {
			return false;
		}
		if (idVersaoCnes != _cast.idVersaoCnes) {
			return false;
		}
		if (idVersaoCnesNull != _cast.idVersaoCnesNull) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		int _hashCode = 0;
		if (coUnidade != null) {
			_hashCode = 29 * _hashCode + coUnidade.hashCode();
		}
		if (coRegra != null) {
			_hashCode = 29 * _hashCode + coRegra.hashCode();
		}
		_hashCode = 29 * _hashCode + idVersaoCnes;
		// The flag is added as 1 or 0 in the last step. With coUnidade and coRegra null and
		// idVersaoCnes 3, the hash is 29 * 3 + 0 = 87 when the flag is false and 88 when it is
		// true.
		_hashCode = 29 * _hashCode + (idVersaoCnesNull ? 1 : 0);
		return _hashCode;
	}

	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.TbRegrasContratuaisPk: ");
		// The flag is left out of the text, so two keys that differ only in the flag print the
		// same.
		ret.append("coUnidade=" + coUnidade);ret.append(", coRegra=" + coRegra);ret.append(", idVersaoCnes=" + idVersaoCnes);		return ret.toString();
	}

}
