package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

/**
 * Composite key of co_procedimento, held as a long, and co_cid. The null flag refers to
 * co_procedimento only.
 */
public class SgasProcedimentoCidPk implements Serializable {

	protected long coProcedimento;
	protected String coCid;
	protected boolean coProcedimentoNull;

	/**
	 * Set the value related to the column: co_procedimento
	 * 
	 * @param coProcedimento
	 *            the co_procedimento value
	 */
	public void setCoProcedimento(long coProcedimento) {
		this.coProcedimento = coProcedimento;
	}

	/**
	 * Get the value related to the column: co_procedimento
	 * 
	 * @return the co_procedimento value
	 */
	public long getCoProcedimento() {
		return coProcedimento;
	}

	/**
	 * Set the value related to the column: co_cid
	 * 
	 * @param coCid
	 *            the co_cid value
	 */
	public void setCoCid(String coCid) {
		this.coCid = coCid;
	}

	/**
	 * Get the value related to the column: co_cid
	 * 
	 * @return the co_cid value
	 */
	public String getCoCid() {
		return coCid;
	}

	public SgasProcedimentoCidPk() {
	}

	/**
	 * The flag stays false here.
	 */
	public SgasProcedimentoCidPk(long coProcedimento, String coCid) {
		this.coProcedimento = coProcedimento;
		this.coCid = coCid;
	}

	public void setCoProcedimentoNull(boolean value) {
		this.coProcedimentoNull = value;
	}

	public boolean isCoProcedimentoNull() {
		return coProcedimentoNull;
	}

	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}

		if (_other == this) {
			return true;
		}

		if (!(_other instanceof SgasProcedimentoCidPk)) {
			return false;
		}

		final SgasProcedimentoCidPk _cast = (SgasProcedimentoCidPk) _other;

		if (coProcedimento != _cast.coProcedimento) {
			return false;
		}

		if (coCid == null ? _cast.coCid != coCid : !coCid.equals(_cast.coCid)) {
			return false;
		}

		if (coProcedimentoNull != _cast.coProcedimentoNull) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		int _hashCode = 0;
		// Folds the 64-bit code to an int by XOR of its high and low halves. For example,
		// 4294967297 (high 1, low 1) folds to 0 and so hashes like code 0.
		_hashCode = 29 * _hashCode
				+ (int) (coProcedimento ^ (coProcedimento >>> 32));
		if (coCid != null) {
			_hashCode = 29 * _hashCode + coCid.hashCode();
		}

		// The flag term comes last. A null coCid adds no step before it.
		_hashCode = 29 * _hashCode + (coProcedimentoNull ? 1 : 0);
		return _hashCode;
	}

	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("com.codefutures.accounts.persistence.dto.SgasProcedimentoCidPk: ");
		ret.append("coProcedimento=" + coProcedimento);
		ret.append(", coCid=" + coCid);
		return ret.toString();
	}

}
