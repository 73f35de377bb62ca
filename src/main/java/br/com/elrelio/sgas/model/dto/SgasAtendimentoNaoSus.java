/*
 * Holds one non-SUS attendance record, keyed by idAtendimento, with three optional integer codes,
 * free-text fields and three linked objects. The linked attendance, performed procedure and
 * health-plan objects are created empty on first get, so callers can chain into them without null
 * checks. equals and hashCode cover only the id, the three codes with their null flags and the
 * three text fields. The tipo field picks which of three string forms toString returns.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasAtendimentoNaoSus implements Serializable {
	/**
	 * Selects the toString output: the id alone, the attendance's prontuario number, or the full
	 * field dump.
	 */
	public static enum TIPO_TOSTRING {
		TT_NULO, TT_NU_PROTUARIO, TT_TUDO
	}

	/**
	 * Starts at TT_NULO, so toString returns only the id until setTipo is called.
	 */
	private TIPO_TOSTRING tipo = TIPO_TOSTRING.TT_NULO;

	private SgasAtendimento atendimento;
	private SgasProcedimentoRealizado procedimentoRealizado;
	private SgasOperadoraPlanoSaude planoSaude;
	private String dsCbhpm;
	private String dsFonteRemuneracao;
	protected int idAtendimento;

	protected int coFonteRemuneracao;
	/**
	 * Each int code has a companion flag that starts true, so a new object reads as having no code
	 * even though the int holds 0.
	 */
	protected boolean coFonteRemuneracaoNull = true;

	protected int coOperadoraPlanoSaude;
	protected boolean coOperadoraPlanoSaudeNull = true;

	protected int coCbhpm;
	protected boolean coCbhpmNull = true;

	protected String dsProcedimento;
	protected String coBeneficiario;
	protected String nuDocumentoObito;

	public int getIdAtendimento() {
		return idAtendimento;
	}

	public void setIdAtendimento(int idAtendimento) {
		this.idAtendimento = idAtendimento;
	}

	public int getCoFonteRemuneracao() {
		return coFonteRemuneracao;
	}

	/**
	 * Storing a value also clears the null flag, so a code set to 0 counts as present.
	 */
	public void setCoFonteRemuneracao(int coFonteRemuneracao) {
		this.coFonteRemuneracao = coFonteRemuneracao;
		this.coFonteRemuneracaoNull = false;
	}

	/**
	 * Setting the flag to true leaves the stored int in place, and equals still compares that int,
	 * so two "null" codes with different leftover values are unequal.
	 */
	public void setCoFonteRemuneracaoNull(boolean value) {
		this.coFonteRemuneracaoNull = value;
	}

	public boolean isCoFonteRemuneracaoNull() {
		return coFonteRemuneracaoNull;
	}

	public int getCoOperadoraPlanoSaude() {
		return coOperadoraPlanoSaude;
	}

	public void setCoOperadoraPlanoSaude(int coOperadoraPlanoSaude) {
		this.coOperadoraPlanoSaude = coOperadoraPlanoSaude;
		this.coOperadoraPlanoSaudeNull = false;
	}

	public void setCoOperadoraPlanoSaudeNull(boolean value) {
		this.coOperadoraPlanoSaudeNull = value;
	}

	public boolean isCoOperadoraPlanoSaudeNull() {
		return coOperadoraPlanoSaudeNull;
	}

	public int getCoCbhpm() {
		return coCbhpm;
	}

	public void setCoCbhpm(int coCbhpm) {
		this.coCbhpm = coCbhpm;
		this.coCbhpmNull = false;
	}

	public void setCoCbhpmNull(boolean value) {
		this.coCbhpmNull = value;
	}

	public boolean isCoCbhpmNull() {
		return coCbhpmNull;
	}

	public String getDsProcedimento() {
		return dsProcedimento;
	}

	public void setDsProcedimento(String dsProcedimento) {
		this.dsProcedimento = dsProcedimento;
	}

	public String getCoBeneficiario() {
		return coBeneficiario;
	}

	public void setCoBeneficiario(String coBeneficiario) {
		this.coBeneficiario = coBeneficiario;
	}

	public String getNuDocumentoObito() {
		return nuDocumentoObito;
	}

	public void setNuDocumentoObito(String nuDocumentoObito) {
		this.nuDocumentoObito = nuDocumentoObito;
	}

	/**
	 * tipo, dsCbhpm, dsFonteRemuneracao and the three linked objects are left out of the
	 * comparison, so records differing only in those are equal.
	 */
	@Override
	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}

		if (_other == this) {
			return true;
		}

		if (!(_other instanceof SgasAtendimentoNaoSus)) {
			return false;
		}

		final SgasAtendimentoNaoSus _cast = (SgasAtendimentoNaoSus) _other;
		if (idAtendimento != _cast.idAtendimento) {
			return false;
		}

		if (coFonteRemuneracao != _cast.coFonteRemuneracao) {
			return false;
		}

		if (coFonteRemuneracaoNull != _cast.coFonteRemuneracaoNull) {
			return false;
		}

		if (coOperadoraPlanoSaude != _cast.coOperadoraPlanoSaude) {
			return false;
		}

		if (coOperadoraPlanoSaudeNull != _cast.coOperadoraPlanoSaudeNull) {
			return false;
		}

		if (coCbhpm != _cast.coCbhpm) {
			return false;
		}

		if (coCbhpmNull != _cast.coCbhpmNull) {
			return false;
		}

		// Null-safe test: if this side is null, the other side must also be null; otherwise
		// String.equals decides.
		if (dsProcedimento == null ? _cast.dsProcedimento != dsProcedimento : !dsProcedimento.equals(_cast.dsProcedimento)) {
			return false;
		}

		if (coBeneficiario == null ? _cast.coBeneficiario != coBeneficiario : !coBeneficiario.equals(_cast.coBeneficiario)) {
			return false;
		}

		if (nuDocumentoObito == null ? _cast.nuDocumentoObito != nuDocumentoObito : !nuDocumentoObito.equals(_cast.nuDocumentoObito)) {
			return false;
		}

		return true;
	}

	/**
	 * Folds the fields in the same set equals uses, multiplying by 29 at each step with silent int
	 * overflow. With id 5, all codes 0 and all flags true, the steps run 5, 145, 4206, 121974,
	 * 3537247, 102580163, then 2974824728, which wraps to -1320142568.
	 */
	@Override
	public int hashCode() {
		int _hashCode = 0;
		_hashCode = 29 * _hashCode + idAtendimento;
		_hashCode = 29 * _hashCode + coFonteRemuneracao;
		_hashCode = 29 * _hashCode + (coFonteRemuneracaoNull ? 1 : 0);
		_hashCode = 29 * _hashCode + coOperadoraPlanoSaude;
		_hashCode = 29 * _hashCode + (coOperadoraPlanoSaudeNull ? 1 : 0);
		_hashCode = 29 * _hashCode + coCbhpm;
		_hashCode = 29 * _hashCode + (coCbhpmNull ? 1 : 0);

		// A null string adds no step at all, which stays consistent with equals because equal
		// objects have the same fields null.
		if (dsProcedimento != null) {
			_hashCode = 29 * _hashCode + dsProcedimento.hashCode();
		}

		if (coBeneficiario != null) {
			_hashCode = 29 * _hashCode + coBeneficiario.hashCode();
		}

		if (nuDocumentoObito != null) {
			_hashCode = 29 * _hashCode + nuDocumentoObito.hashCode();
		}

		return _hashCode;
	}

	/**
	 * Creates an empty procedure on first access, so this getter never returns null even after
	 * setProcedimentoRealizado(null).
	 */
	public SgasProcedimentoRealizado getProcedimentoRealizado() {
		if (procedimentoRealizado == null)
			procedimentoRealizado = new SgasProcedimentoRealizado();
		return procedimentoRealizado;
	}

	public void setProcedimentoRealizado(SgasProcedimentoRealizado procedimentoRealizado) {
		this.procedimentoRealizado = procedimentoRealizado;
	}

	public SgasAtendimento getAtendimento() {
		if (atendimento == null) {
			atendimento = new SgasAtendimento();
		}
		return atendimento;
	}

	public void setAtendimento(SgasAtendimento atendimento) {
		this.atendimento = atendimento;
	}

	/**
	 * Goes through getAtendimento, so reading the patient can create an empty attendance as a side
	 * effect.
	 */
	public SgasPessoa getPaciente() {
		return getAtendimento().getPaciente();
	}

	public void setPaciente(SgasPessoa paciente) {
		getAtendimento().setPaciente(paciente);
	}

	public String getDsCbhpm() {
		return dsCbhpm;
	}

	public void setDsCbhpm(String dsCbhpm) {
		this.dsCbhpm = dsCbhpm;
	}

	public TIPO_TOSTRING getTipo() {
		return tipo;
	}

	public void setTipo(TIPO_TOSTRING tipo) {
		this.tipo = tipo;
	}

	public String getDsFonteRemuneracao() {
		return dsFonteRemuneracao;
	}

	public void setDsFonteRemuneracao(String dsFonteRemuneracao) {
		this.dsFonteRemuneracao = dsFonteRemuneracao;
	}

	public SgasOperadoraPlanoSaude getPlanoSaude() {
		if (planoSaude == null) {
			planoSaude = new SgasOperadoraPlanoSaude();
		}
		return planoSaude;
	}

	public void setPlanoSaude(SgasOperadoraPlanoSaude planoSaude) {
		this.planoSaude = planoSaude;
	}

	/**
	 * The key holds only idAtendimento, copied at call time; later changes to the id do not reach
	 * an already built key.
	 */
	public SgasAtendimentoNaoSusPk createPk() {
		return new SgasAtendimentoNaoSusPk(idAtendimento);
	}

	/**
	 * With TT_NULO or any unlisted value, the result stays the id as text, e.g. "42".
	 */
	public String toString() {
		String ret = String.valueOf(idAtendimento);
		switch (tipo) {
			case TT_NU_PROTUARIO:
				// May return null if the attendance has no prontuario number, and creates an empty
				// attendance if none was set.
				ret = getAtendimento().getNuProntuario();
				break;
			case TT_TUDO:
				ret = tudo();
				break;
			default:
				break;
		}
		return ret;
	}

	/**
	 * Lists the id, the three codes and the three text fields; the null flags, dsCbhpm and
	 * dsFonteRemuneracao are not printed, so an absent code shows as its stored int.
	 */
	private String tudo() {
		final StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SgasAtendimentoNaoSus: ");
		ret.append("idAtendimento=" + idAtendimento);
		ret.append(", coFonteRemuneracao=" + coFonteRemuneracao);
		ret.append(", coOperadoraPlanoSaude=" + coOperadoraPlanoSaude);
		ret.append(", coCbhpm=" + coCbhpm);
		ret.append(", dsProcedimento=" + dsProcedimento);
		ret.append(", coBeneficiario=" + coBeneficiario);
		ret.append(", nuDocumentoObito=" + nuDocumentoObito);
		return ret.toString();
	}
}
