/*
 * Holds one contractual-rule row as a serializable value object: four String fields and an int
 * version number, each read and written through a plain getter and setter. equals and hashCode
 * both use all five fields, so an instance can act as a map key or set member only while it is not
 * changed. createPk copies three of the fields into a separate key object and leaves both
 * competência strings out.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

public class TbRegrasContratuais implements Serializable{

	private static final long serialVersionUID = 1L;
	protected String coUnidade;	protected String coRegra;	protected String nuCompetenciaInicial;	protected String nuCompetenciaFinal;	protected int idVersaoCnes;
	public String getCoUnidade(){		return coUnidade;	}	public void setCoUnidade(String coUnidade){		this.coUnidade = coUnidade;	}	public String getCoRegra(){		return coRegra;	}	public void setCoRegra(String coRegra){		this.coRegra = coRegra;	}	public String getNuCompetenciaInicial(){		return nuCompetenciaInicial;	}	public void setNuCompetenciaInicial(String nuCompetenciaInicial){		this.nuCompetenciaInicial = nuCompetenciaInicial;	}	public String getNuCompetenciaFinal(){		return nuCompetenciaFinal;	}	public void setNuCompetenciaFinal(String nuCompetenciaFinal){		this.nuCompetenciaFinal = nuCompetenciaFinal;	}	public int getIdVersaoCnes(){		return idVersaoCnes;	}	public void setIdVersaoCnes(int idVersaoCnes){		this.idVersaoCnes = idVersaoCnes;	}

	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		if (!(_other instanceof TbRegrasContratuais)) {
			return false;
		}
		final TbRegrasContratuais _cast = (TbRegrasContratuais) _other;
		// This is a null-safe comparison. When this side is null, the reference test passes only
		// if the other side is also null. Otherwise String.equals compares the contents.
		if (coUnidade == null ? _cast.coUnidade != coUnidade : !coUnidade.equals(_cast.coUnidade)) {
			return false;
		}
		if (coRegra == null ? _cast.coRegra != coRegra : !coRegra.equals(_cast.coRegra)) {
			return false;
		}
		if (nuCompetenciaInicial == null ? _cast.nuCompetenciaInicial != nuCompetenciaInicial : !nuCompetenciaInicial.equals(_cast.nuCompetenciaInicial)) {
			return false;
		}
		if (nuCompetenciaFinal == null ? _cast.nuCompetenciaFinal != nuCompetenciaFinal : !nuCompetenciaFinal.equals(_cast.nuCompetenciaFinal)) {
			return false;
		}
		if (idVersaoCnes != _cast.idVersaoCnes) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		int _hashCode = 0;
		// Null fields are skipped rather than added as zero. With coUnidade "A" (hash 65) and
		// every other field null or zero, the result is 29 * 65 + 0 = 1885. Unequal objects may
		// share a hash, which the hashCode contract allows.
		if (coUnidade != null) {
			_hashCode = 29 * _hashCode + coUnidade.hashCode();
		}
		if (coRegra != null) {
			_hashCode = 29 * _hashCode + coRegra.hashCode();
		}
		if (nuCompetenciaInicial != null) {
			_hashCode = 29 * _hashCode + nuCompetenciaInicial.hashCode();
		}
		if (nuCompetenciaFinal != null) {
			_hashCode = 29 * _hashCode + nuCompetenciaFinal.hashCode();
		}
		_hashCode = 29 * _hashCode + idVersaoCnes;
		return _hashCode;
	}

	public TbRegrasContratuaisPk createPk() {
		return new TbRegrasContratuaisPk(coUnidade, coRegra, idVersaoCnes);
	}
	
	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.TbRegrasContratuais: ");
		ret.append("coUnidade=" + coUnidade);ret.append(", coRegra=" + coRegra);ret.append(", nuCompetenciaInicial=" + nuCompetenciaInicial);ret.append(", nuCompetenciaFinal=" + nuCompetenciaFinal);ret.append(", idVersaoCnes=" + idVersaoCnes);		return ret.toString();
	}

}
