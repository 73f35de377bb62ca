/*
 * Holds a record of an int id and four String fields, with value equality over all five and a key
 * object derived from the id. equals and hashCode cover the same fields in the same order, so
 * equal instances hash alike; nothing is validated on set.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

public class TbProfcoop implements Serializable {
	private final static long serialVersionUID = 1L;

	/**
	 * Being a primitive, the id defaults to 0 on a new instance and cannot hold null, so an unset
	 * id and an id of 0 look the same.
	 */
	protected int idTbProfcoop;
	protected String nuCpf;
	protected String nuCnes;
	protected String nuCbo;
	protected String noProf;

	public int getIdTbProfcoop() {
		return idTbProfcoop;
	}

	public void setIdTbProfcoop(int idTbProfcoop) {
		this.idTbProfcoop = idTbProfcoop;
	}

	public String getNuCpf() {
		return nuCpf;
	}

	public void setNuCpf(String nuCpf) {
		this.nuCpf = nuCpf;
	}

	public String getNuCnes() {
		return nuCnes;
	}

	public void setNuCnes(String nuCnes) {
		this.nuCnes = nuCnes;
	}

	public String getNuCbo() {
		return nuCbo;
	}

	public void setNuCbo(String nuCbo) {
		this.nuCbo = nuCbo;
	}

	public String getNoProf() {
		return noProf;
	}

	public void setNoProf(String noProf) {
		this.noProf = noProf;
	}

	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		if (!(_other instanceof TbProfcoop)) {
			return false;
		}
		final TbProfcoop _cast = (TbProfcoop) _other;
		// The int id is compared first with !=, and the String fields then follow the null-safe
		// pattern in which null equals only null.
		if (idTbProfcoop != _cast.idTbProfcoop) {
			return false;
		}
		if (nuCpf == null ? _cast.nuCpf != nuCpf : !nuCpf.equals(_cast.nuCpf)) {
			return false;
		}
		if (nuCnes == null ? _cast.nuCnes != nuCnes : !nuCnes.equals(_cast.nuCnes)) {
			return false;
		}
		if (nuCbo == null ? _cast.nuCbo != nuCbo : !nuCbo.equals(_cast.nuCbo)) {
			return false;
		}
		if (noProf == null ? _cast.noProf != noProf : !noProf.equals(_cast.noProf)) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		int _hashCode = 0;
		// The id is mixed in unconditionally, while the String fields are added only when
		// non-null. Example: id 3 with nuCpf "A" and the rest null gives 29 * 3 + 65 = 152.
		_hashCode = 29 * _hashCode + idTbProfcoop;
		if (nuCpf != null) {
			_hashCode = 29 * _hashCode + nuCpf.hashCode();
		}
		if (nuCnes != null) {
			_hashCode = 29 * _hashCode + nuCnes.hashCode();
		}
		if (nuCbo != null) {
			_hashCode = 29 * _hashCode + nuCbo.hashCode();
		}
		if (noProf != null) {
			_hashCode = 29 * _hashCode + noProf.hashCode();
		}
		return _hashCode;
	}

	/**
	 * The key carries only the id and leaves its null flag false, so records sharing an id map to
	 * equal keys.
	 */
	public TbProfcoopPk createPk() {
		return new TbProfcoopPk(idTbProfcoop);
	}

	public String toString() {
		final StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.TbProfcoop: ");
		ret.append("idTbProfcoop=" + idTbProfcoop);
		ret.append(", nuCpf=" + nuCpf);
		ret.append(", nuCnes=" + nuCnes);
		ret.append(", nuCbo=" + nuCbo);
		ret.append(", noProf=" + noProf);
		return ret.toString();
	}

}
