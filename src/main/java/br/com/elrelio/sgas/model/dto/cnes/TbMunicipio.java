/*
 * Holds a single record of fourteen String fields, filled through setters and read back through
 * getters, with value equality over every field. equals and hashCode walk the fields in the same
 * order, so two instances that compare equal also hash alike and can serve as keys in hash-based
 * collections. createPk derives a separate key object from coMunicipio alone, and toString lists
 * every field as text. No method validates, trims or copies its input, and instances share no
 * state.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

public class TbMunicipio implements Serializable {
	/**
	 * Declared explicitly so the serialization identifier stays at 1 instead of being computed
	 * from the class shape; changing it makes previously serialized instances unreadable.
	 */
	private final static long serialVersionUID = 1L;

	/**
	 * Every field is a plain String stored exactly as passed to its setter, so null and empty
	 * values are both kept and both count in equals and hashCode. The fields are protected, which
	 * lets equals read another instance's values directly and lets subclasses or same-package code
	 * bypass the setters.
	 */
	protected String coMunicipio;
	protected String noMunicipio;
	protected String coSiglaEstado;
	protected String tpCadastro;
	protected String tpPacto;
	protected String tpPlenoOrigem;
	protected String tpEnvia;
	protected String tpCibSas;
	protected String tpEnviaCnes;
	protected String tpMac;
	protected String nuCompetenciaInicioPacto;
	protected String nuCompetenciaFimPacto;
	protected String nuCompetenciaInicioCibSas;
	protected String nuCompetenciaFimCibSas;

	public String getCoMunicipio() {
		return coMunicipio;
	}

	public void setCoMunicipio(String coMunicipio) {
		this.coMunicipio = coMunicipio;
	}

	public String getNoMunicipio() {
		return noMunicipio;
	}

	public void setNoMunicipio(String noMunicipio) {
		this.noMunicipio = noMunicipio;
	}

	public String getCoSiglaEstado() {
		return coSiglaEstado;
	}

	public void setCoSiglaEstado(String coSiglaEstado) {
		this.coSiglaEstado = coSiglaEstado;
	}

	public String getTpCadastro() {
		return tpCadastro;
	}

	public void setTpCadastro(String tpCadastro) {
		this.tpCadastro = tpCadastro;
	}

	public String getTpPacto() {
		return tpPacto;
	}

	public void setTpPacto(String tpPacto) {
		this.tpPacto = tpPacto;
	}

	public String getTpPlenoOrigem() {
		return tpPlenoOrigem;
	}

	public void setTpPlenoOrigem(String tpPlenoOrigem) {
		this.tpPlenoOrigem = tpPlenoOrigem;
	}

	public String getTpEnvia() {
		return tpEnvia;
	}

	public void setTpEnvia(String tpEnvia) {
		this.tpEnvia = tpEnvia;
	}

	public String getTpCibSas() {
		return tpCibSas;
	}

	public void setTpCibSas(String tpCibSas) {
		this.tpCibSas = tpCibSas;
	}

	public String getTpEnviaCnes() {
		return tpEnviaCnes;
	}

	public void setTpEnviaCnes(String tpEnviaCnes) {
		this.tpEnviaCnes = tpEnviaCnes;
	}

	public String getTpMac() {
		return tpMac;
	}

	public void setTpMac(String tpMac) {
		this.tpMac = tpMac;
	}

	public String getNuCompetenciaInicioPacto() {
		return nuCompetenciaInicioPacto;
	}

	public void setNuCompetenciaInicioPacto(String nuCompetenciaInicioPacto) {
		this.nuCompetenciaInicioPacto = nuCompetenciaInicioPacto;
	}

	public String getNuCompetenciaFimPacto() {
		return nuCompetenciaFimPacto;
	}

	public void setNuCompetenciaFimPacto(String nuCompetenciaFimPacto) {
		this.nuCompetenciaFimPacto = nuCompetenciaFimPacto;
	}

	public String getNuCompetenciaInicioCibSas() {
		return nuCompetenciaInicioCibSas;
	}

	public void setNuCompetenciaInicioCibSas(String nuCompetenciaInicioCibSas) {
		this.nuCompetenciaInicioCibSas = nuCompetenciaInicioCibSas;
	}

	public String getNuCompetenciaFimCibSas() {
		return nuCompetenciaFimCibSas;
	}

	public void setNuCompetenciaFimCibSas(String nuCompetenciaFimCibSas) {
		this.nuCompetenciaFimCibSas = nuCompetenciaFimCibSas;
	}

	/**
	 * Compares field by field in declaration order and returns false at the first difference.
	 * Because the type check is instanceof rather than an exact class match, a subclass instance
	 * with the same field values also counts as equal.
	 */
	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		if (!(_other instanceof TbMunicipio)) {
			return false;
		}
		final TbMunicipio _cast = (TbMunicipio) _other;
		// When the local field is null the other must be null too, tested by reference; otherwise
		// String.equals decides, so an empty string and null differ. The same pattern repeats for
		// each remaining field.
		if (coMunicipio == null ? _cast.coMunicipio != coMunicipio : !coMunicipio.equals(_cast.coMunicipio)) {
			return false;
		}
		if (noMunicipio == null ? _cast.noMunicipio != noMunicipio : !noMunicipio.equals(_cast.noMunicipio)) {
			return false;
		}
		if (coSiglaEstado == null ? _cast.coSiglaEstado != coSiglaEstado : !coSiglaEstado
				.equals(_cast.coSiglaEstado)) {
			return false;
		}
		if (tpCadastro == null ? _cast.tpCadastro != tpCadastro : !tpCadastro.equals(_cast.tpCadastro)) {
			return false;
		}
		if (tpPacto == null ? _cast.tpPacto != tpPacto : !tpPacto.equals(_cast.tpPacto)) {
			return false;
		}
		if (tpPlenoOrigem == null ? _cast.tpPlenoOrigem != tpPlenoOrigem : !tpPlenoOrigem
				.equals(_cast.tpPlenoOrigem)) {
			return false;
		}
		if (tpEnvia == null ? _cast.tpEnvia != tpEnvia : !tpEnvia.equals(_cast.tpEnvia)) {
			return false;
		}
		if (tpCibSas == null ? _cast.tpCibSas != tpCibSas : !tpCibSas.equals(_cast.tpCibSas)) {
			return false;
		}
		if (tpEnviaCnes == null ? _cast.tpEnviaCnes != tpEnviaCnes : !tpEnviaCnes.equals(_cast.tpEnviaCnes)) {
			return false;
		}
		if (tpMac == null ? _cast.tpMac != tpMac : !tpMac.equals(_cast.tpMac)) {
			return false;
		}
		if (nuCompetenciaInicioPacto == null ? _cast.nuCompetenciaInicioPacto != nuCompetenciaInicioPacto
				: !nuCompetenciaInicioPacto.equals(_cast.nuCompetenciaInicioPacto)) {
			return false;
		}
		if (nuCompetenciaFimPacto == null ? _cast.nuCompetenciaFimPacto != nuCompetenciaFimPacto
				: !nuCompetenciaFimPacto.equals(_cast.nuCompetenciaFimPacto)) {
			return false;
		}
		if (nuCompetenciaInicioCibSas == null ? _cast.nuCompetenciaInicioCibSas != nuCompetenciaInicioCibSas
				: !nuCompetenciaInicioCibSas.equals(_cast.nuCompetenciaInicioCibSas)) {
			return false;
		}
		if (nuCompetenciaFimCibSas == null ? _cast.nuCompetenciaFimCibSas != nuCompetenciaFimCibSas
				: !nuCompetenciaFimCibSas.equals(_cast.nuCompetenciaFimCibSas)) {
			return false;
		}
		return true;
	}

	/**
	 * Starts at 0 and, for each non-null field in declaration order, multiplies the running value
	 * by 29 and adds that field's hash; null fields are skipped entirely rather than counted as 0.
	 * Example: with only coMunicipio "A" and noMunicipio "B" set, the result is 29 * 65 + 66 =
	 * 1951. Overflow wraps silently under int arithmetic. Because nulls are skipped, records with
	 * different fields set can share a hash, and equals still tells them apart.
	 */
	public int hashCode() {
		int _hashCode = 0;
		if (coMunicipio != null) {
			_hashCode = 29 * _hashCode + coMunicipio.hashCode();
		}
		if (noMunicipio != null) {
			_hashCode = 29 * _hashCode + noMunicipio.hashCode();
		}
		if (coSiglaEstado != null) {
			_hashCode = 29 * _hashCode + coSiglaEstado.hashCode();
		}
		if (tpCadastro != null) {
			_hashCode = 29 * _hashCode + tpCadastro.hashCode();
		}
		if (tpPacto != null) {
			_hashCode = 29 * _hashCode + tpPacto.hashCode();
		}
		if (tpPlenoOrigem != null) {
			_hashCode = 29 * _hashCode + tpPlenoOrigem.hashCode();
		}
		if (tpEnvia != null) {
			_hashCode = 29 * _hashCode + tpEnvia.hashCode();
		}
		if (tpCibSas != null) {
			_hashCode = 29 * _hashCode + tpCibSas.hashCode();
		}
		if (tpEnviaCnes != null) {
			_hashCode = 29 * _hashCode + tpEnviaCnes.hashCode();
		}
		if (tpMac != null) {
			_hashCode = 29 * _hashCode + tpMac.hashCode();
		}
		if (nuCompetenciaInicioPacto != null) {
			_hashCode = 29 * _hashCode + nuCompetenciaInicioPacto.hashCode();
		}
		if (nuCompetenciaFimPacto != null) {
			_hashCode = 29 * _hashCode + nuCompetenciaFimPacto.hashCode();
		}
		if (nuCompetenciaInicioCibSas != null) {
			_hashCode = 29 * _hashCode + nuCompetenciaInicioCibSas.hashCode();
		}
		if (nuCompetenciaFimCibSas != null) {
			_hashCode = 29 * _hashCode + nuCompetenciaFimCibSas.hashCode();
		}
		return _hashCode;
	}

	/**
	 * Builds the key from coMunicipio only, so two records with the same code but different other
	 * fields yield equal keys even though the records themselves are unequal; a null code gives a
	 * key holding null.
	 */
	public TbMunicipioPk createPk() {
		return new TbMunicipioPk(coMunicipio);
	}

	/**
	 * Appends every field as name=value, printing "null" for unset fields. The leading prefix is a
	 * fixed literal rather than the runtime class name, so it stays the same for subclasses.
	 */
	public String toString() {
		final StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.TbMunicipio: ");
		ret.append("coMunicipio=" + coMunicipio);
		ret.append(", noMunicipio=" + noMunicipio);
		ret.append(", coSiglaEstado=" + coSiglaEstado);
		ret.append(", tpCadastro=" + tpCadastro);
		ret.append(", tpPacto=" + tpPacto);
		ret.append(", tpPlenoOrigem=" + tpPlenoOrigem);
		ret.append(", tpEnvia=" + tpEnvia);
		ret.append(", tpCibSas=" + tpCibSas);
		ret.append(", tpEnviaCnes=" + tpEnviaCnes);
		ret.append(", tpMac=" + tpMac);
		ret.append(", nuCompetenciaInicioPacto=" + nuCompetenciaInicioPacto);
		ret.append(", nuCompetenciaFimPacto=" + nuCompetenciaFimPacto);
		ret.append(", nuCompetenciaInicioCibSas=" + nuCompetenciaInicioCibSas);
		ret.append(", nuCompetenciaFimCibSas=" + nuCompetenciaFimCibSas);
		return ret.toString();
	}

}
