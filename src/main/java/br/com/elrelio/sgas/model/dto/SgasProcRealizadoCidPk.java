package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

/**
 * Composite key of id_procedimento_realizado and co_cid. The null flag refers to the id only and
 * has no bearing on coCid.
 */
public class SgasProcRealizadoCidPk implements Serializable {

	private static final long serialVersionUID = 8322077755838954894L;

	protected int idProcedimentoRealizado;
	protected String coCid;
	protected boolean idProcedimentoRealizadoNull;


	/**
	 * Set the value related to the column: id_procedimento_realizado
	 * 
	 * @param idProcedimentoRealizado the id_procedimento_realizado value
	 */
	public void setIdProcedimentoRealizado(int idProcedimentoRealizado) {
		this.idProcedimentoRealizado = idProcedimentoRealizado;
	}

	/**
	 * Get the value related to the column: id_procedimento_realizado
	 * 
	 * @return the id_procedimento_realizado value
	 */
	public int getIdProcedimentoRealizado() {
		return idProcedimentoRealizado;
	}

	/**
	 * Set the value related to the column: co_cid
	 * 
	 * @param coCid the co_cid value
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

	public SgasProcRealizadoCidPk() {
	}

	/**
	 * The flag stays false here, so keys built this way equal each other only while neither has
	 * been flagged null.
	 */
	public SgasProcRealizadoCidPk(int idProcedimentoRealizado, String coCid) {
		this.idProcedimentoRealizado = idProcedimentoRealizado;
		this.coCid = coCid;
	}

	/**
	 * The flag is independent of the id. setIdProcedimentoRealizado never resets it.
	 */
	public void setIdProcedimentoRealizadoNull(boolean value) {
		this.idProcedimentoRealizadoNull = value;
	}

	public boolean isIdProcedimentoRealizadoNull() {
		return idProcedimentoRealizadoNull;
	}
	
	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}

		if (_other == this) {
			return true;
		}

		if (!(_other instanceof SgasProcRealizadoCidPk)) {
			return false;
		}

		final SgasProcRealizadoCidPk _cast = (SgasProcRealizadoCidPk) _other;

		if (idProcedimentoRealizado != _cast.idProcedimentoRealizado) {
			return false;
		}

		// Two null codes match, but a null and a non-null code never do.
		if (coCid == null ? _cast.coCid != coCid : !coCid.equals(_cast.coCid)) {
			return false;
		}

		if (idProcedimentoRealizadoNull != _cast.idProcedimentoRealizadoNull) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		int _hashCode = 0;
		// Worked: id=2, coCid=null and flag true give 29*2+1 = 59. A non-null coCid is mixed in
		// before the flag term.
		_hashCode = 29 * _hashCode + idProcedimentoRealizado;
		if (coCid != null) {
			_hashCode = 29 * _hashCode + coCid.hashCode();
		}

		_hashCode = 29 * _hashCode + (idProcedimentoRealizadoNull ? 1 : 0);
		return _hashCode;
	}

	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.SgasProcRealizadoCidPk: ");
		ret.append("idProcedimentoRealizado=" + idProcedimentoRealizado);
		ret.append(", coCid=" + coCid);
		return ret.toString();
	}

}
