/*
 * Serializable data holder for a procedure record: ids, code strings, an order number, a quantity,
 * a float value and a few later text fields, each read and written through plain getters and
 * setters. The three numeric fields nuOrdemProcedimento, qtProcedimento and nuValorApac each pair
 * with a boolean flag that starts true and tells callers whether the primitive holds a real value.
 * Each value setter clears its flag, while the setXNull methods change only the flag. equals and
 * hashCode walk the same field list in the same order, and toString returns the procedure code.
 */
package br.com.elrelio.sgas.model.dto.spps;

import java.io.Serializable;

public class SppsProcedimentoApac implements Serializable {
	// ~ Static fields/initializers
	// =============================================
	private static final long serialVersionUID = 1L;

	// ~ Instance fields
	// ================================================================
	protected int idProcedimentoApac;

	protected int idAtendimento;

	protected int nuOrdemProcedimento;

	/**
	 * Starts true, so a new instance reports the order as absent while nuOrdemProcedimento reads
	 * 0; after setNuOrdemProcedimento(0) the flag is false and 0 counts as a real value.
	 */
	protected boolean nuOrdemProcedimentoNull = true;

	protected String coProcedimento;

	protected String coCbo;

	protected int qtProcedimento;

	/**
	 * Same flag pattern as nuOrdemProcedimentoNull, applied to qtProcedimento.
	 */
	protected boolean qtProcedimentoNull = true;

	protected String nuCnpjCessaoCredito;

	protected String nuNotaFiscal;

	protected String coCidPrincipal;

	protected String coCidSecundario;

	/**
	 * Single-precision float, so equals compares the stored float bits exactly with !=.
	 */
	protected float nuValorApac;

	/**
	 * Same flag pattern, applied to nuValorApac.
	 */
	protected boolean nuValorApacNull = true;

	protected String coServico;

	protected String coClassificacao;

	protected String coEquipeSeq;

	protected String coEquipeArea;
	
	/**
	 * This field and the three declared after it are not read by equals or hashCode, so two
	 * instances that differ only in them compare equal and hash alike.
	 */
	protected String nuCnsExecutante;
	
	protected String noExecutante;
	
	protected String nuCompetenciaAtendimento;
	
	protected String vlrPrevia;

	public String getVlrPrevia() {
		return vlrPrevia;
	}

	public void setVlrPrevia(String vlrPrevia) {
		this.vlrPrevia = vlrPrevia;
	}

	public String getNuCompetenciaAtendimento() {
		return nuCompetenciaAtendimento;
	}

	public void setNuCompetenciaAtendimento(String nuCompetenciaAtendimento) {
		this.nuCompetenciaAtendimento = nuCompetenciaAtendimento;
	}

	public String getNoExecutante() {
		return noExecutante;
	}

	public void setNoExecutante(String noExecutante) {
		this.noExecutante = noExecutante;
	}

	public String getNuCnsExecutante() {
		return nuCnsExecutante;
	}

	public void setNuCnsExecutante(String nuCnsExecutante) {
		this.nuCnsExecutante = nuCnsExecutante;
	}

	public int getIdProcedimentoApac() {
		return idProcedimentoApac;
	}

	public void setIdProcedimentoApac(int idProcedimentoApac) {
		this.idProcedimentoApac = idProcedimentoApac;
	}

	public int getIdAtendimento() {
		return idAtendimento;
	}

	public void setIdAtendimento(int idAtendimento) {
		this.idAtendimento = idAtendimento;
	}

	public int getNuOrdemProcedimento() {
		return nuOrdemProcedimento;
	}

	/**
	 * Clears the flag as well, so calling setNuOrdemProcedimentoNull(true) afterwards marks the
	 * value absent again while the number itself stays stored.
	 */
	public void setNuOrdemProcedimento(int nuOrdemProcedimento) {
		this.nuOrdemProcedimento = nuOrdemProcedimento;
		this.nuOrdemProcedimentoNull = false;
	}

	/**
	 * Changes only the flag; getNuOrdemProcedimento keeps returning the last stored number even
	 * while the flag is true.
	 */
	public void setNuOrdemProcedimentoNull(boolean value) {
		this.nuOrdemProcedimentoNull = value;
	}

	public boolean isNuOrdemProcedimentoNull() {
		return nuOrdemProcedimentoNull;
	}

	public String getCoProcedimento() {
		return coProcedimento;
	}

	public void setCoProcedimento(String coProcedimento) {
		this.coProcedimento = coProcedimento;
	}

	public String getCoCbo() {
		return coCbo;
	}

	public void setCoCbo(String coCbo) {
		this.coCbo = coCbo;
	}

	public int getQtProcedimento() {
		return qtProcedimento;
	}

	public void setQtProcedimento(int qtProcedimento) {
		this.qtProcedimento = qtProcedimento;
		this.qtProcedimentoNull = false;
	}

	/**
	 * Like the other flag setters, this leaves the stored quantity unchanged.
	 */
	public void setQtProcedimentoNull(boolean value) {
		this.qtProcedimentoNull = value;
	}

	public boolean isQtProcedimentoNull() {
		return qtProcedimentoNull;
	}

	public String getNuCnpjCessaoCredito() {
		return nuCnpjCessaoCredito;
	}

	public void setNuCnpjCessaoCredito(String nuCnpjCessaoCredito) {
		this.nuCnpjCessaoCredito = nuCnpjCessaoCredito;
	}

	public String getNuNotaFiscal() {
		return nuNotaFiscal;
	}

	public void setNuNotaFiscal(String nuNotaFiscal) {
		this.nuNotaFiscal = nuNotaFiscal;
	}

	public String getCoCidPrincipal() {
		return coCidPrincipal;
	}

	public void setCoCidPrincipal(String coCidPrincipal) {
		this.coCidPrincipal = coCidPrincipal;
	}

	public String getCoCidSecundario() {
		return coCidSecundario;
	}

	public void setCoCidSecundario(String coCidSecundario) {
		this.coCidSecundario = coCidSecundario;
	}

	public float getNuValorApac() {
		return nuValorApac;
	}

	public void setNuValorApac(float nuValorApac) {
		this.nuValorApac = nuValorApac;
		this.nuValorApacNull = false;
	}

	public void setNuValorApacNull(boolean value) {
		this.nuValorApacNull = value;
	}

	public boolean isNuValorApacNull() {
		return nuValorApacNull;
	}

	public String getCoServico() {
		return coServico;
	}

	public void setCoServico(String coServico) {
		this.coServico = coServico;
	}

	public String getCoClassificacao() {
		return coClassificacao;
	}

	public void setCoClassificacao(String coClassificacao) {
		this.coClassificacao = coClassificacao;
	}

	public String getCoEquipeSeq() {
		return coEquipeSeq;
	}

	public void setCoEquipeSeq(String coEquipeSeq) {
		this.coEquipeSeq = coEquipeSeq;
	}

	public String getCoEquipeArea() {
		return coEquipeArea;
	}

	public void setCoEquipeArea(String coEquipeArea) {
		this.coEquipeArea = coEquipeArea;
	}

	@Override
	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		if (!(_other instanceof SppsProcedimentoApac)) {
			return false;
		}
		final SppsProcedimentoApac _cast = (SppsProcedimentoApac) _other;
		if (idProcedimentoApac != _cast.idProcedimentoApac) {
			return false;
		}
		if (idAtendimento != _cast.idAtendimento) {
			return false;
		}
		if (nuOrdemProcedimento != _cast.nuOrdemProcedimento) {
			return false;
		}
		if (nuOrdemProcedimentoNull != _cast.nuOrdemProcedimentoNull) {
			return false;
		}
		// When this side is null the other side must be null too, checked by reference; otherwise
		// String.equals decides. The same null-safe test is repeated for every string field below.
		if (coProcedimento == null ? _cast.coProcedimento != coProcedimento
				: !coProcedimento.equals(_cast.coProcedimento)) {
			return false;
		}
		if (coCbo == null ? _cast.coCbo != coCbo : !coCbo.equals(_cast.coCbo)) {
			return false;
		}
		if (qtProcedimento != _cast.qtProcedimento) {
			return false;
		}
		if (qtProcedimentoNull != _cast.qtProcedimentoNull) {
			return false;
		}
		if (nuCnpjCessaoCredito == null ? _cast.nuCnpjCessaoCredito != nuCnpjCessaoCredito
				: !nuCnpjCessaoCredito.equals(_cast.nuCnpjCessaoCredito)) {
			return false;
		}
		if (nuNotaFiscal == null ? _cast.nuNotaFiscal != nuNotaFiscal : !nuNotaFiscal.equals(_cast.nuNotaFiscal)) {
			return false;
		}
		if (coCidPrincipal == null ? _cast.coCidPrincipal != coCidPrincipal
				: !coCidPrincipal.equals(_cast.coCidPrincipal)) {
			return false;
		}
		if (coCidSecundario == null ? _cast.coCidSecundario != coCidSecundario
				: !coCidSecundario.equals(_cast.coCidSecundario)) {
			return false;
		}
		// Exact comparison of the two float values.
		if (nuValorApac != _cast.nuValorApac) {
			return false;
		}
		if (nuValorApacNull != _cast.nuValorApacNull) {
			return false;
		}
		if (coServico == null ? _cast.coServico != coServico : !coServico.equals(_cast.coServico)) {
			return false;
		}
		if (coClassificacao == null ? _cast.coClassificacao != coClassificacao
				: !coClassificacao.equals(_cast.coClassificacao)) {
			return false;
		}
		if (coEquipeSeq == null ? _cast.coEquipeSeq != coEquipeSeq : !coEquipeSeq.equals(_cast.coEquipeSeq)) {
			return false;
		}
		if (coEquipeArea == null ? _cast.coEquipeArea != coEquipeArea : !coEquipeArea.equals(_cast.coEquipeArea)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Folds the fields in the same order as equals with multiplier 29, letting int overflow
		// wrap. Example: idProcedimentoApac 1, idAtendimento 2, nuOrdemProcedimento 0 with its
		// flag true give 1, 31, 899 and 26072 after the first four steps.
		int _hashCode = 0;
		_hashCode = 29 * _hashCode + idProcedimentoApac;
		_hashCode = 29 * _hashCode + idAtendimento;
		_hashCode = 29 * _hashCode + nuOrdemProcedimento;
		_hashCode = 29 * _hashCode + (nuOrdemProcedimentoNull ? 1 : 0);
		// A null string is skipped entirely rather than folded in as 0, so it adds no
		// multiplication step.
		if (coProcedimento != null) {
			_hashCode = 29 * _hashCode + coProcedimento.hashCode();
		}
		if (coCbo != null) {
			_hashCode = 29 * _hashCode + coCbo.hashCode();
		}
		_hashCode = 29 * _hashCode + qtProcedimento;
		_hashCode = 29 * _hashCode + (qtProcedimentoNull ? 1 : 0);
		if (nuCnpjCessaoCredito != null) {
			_hashCode = 29 * _hashCode + nuCnpjCessaoCredito.hashCode();
		}
		if (nuNotaFiscal != null) {
			_hashCode = 29 * _hashCode + nuNotaFiscal.hashCode();
		}
		if (coCidPrincipal != null) {
			_hashCode = 29 * _hashCode + coCidPrincipal.hashCode();
		}
		if (coCidSecundario != null) {
			_hashCode = 29 * _hashCode + coCidSecundario.hashCode();
		}
		// floatToIntBits turns the float's bit pattern into an int that can be folded like the
		// other fields.
		_hashCode = 29 * _hashCode + Float.floatToIntBits(nuValorApac);
		_hashCode = 29 * _hashCode + (nuValorApacNull ? 1 : 0);
		if (coServico != null) {
			_hashCode = 29 * _hashCode + coServico.hashCode();
		}
		if (coClassificacao != null) {
			_hashCode = 29 * _hashCode + coClassificacao.hashCode();
		}
		if (coEquipeSeq != null) {
			_hashCode = 29 * _hashCode + coEquipeSeq.hashCode();
		}
		if (coEquipeArea != null) {
			_hashCode = 29 * _hashCode + coEquipeArea.hashCode();
		}
		return _hashCode;
	}

	@Override
	public String toString() {
		// Returns only coProcedimento, which is null when no code was set.
		return coProcedimento;
	}
}
