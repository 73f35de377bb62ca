/*
 * Wraps the Integer habilitação id as a standalone key, comparing and hashing on that id alone; it
 * is what SgasTipoCnesHabilitacao.createPk returns. Unlike the other key classes in this package
 * it has no separate null flag, so a null id is held directly in the field.
 */
package br.com.elrelio.sgas.model.dto;

public class SgasTipoCnesHabilitacaoPk implements java.io.Serializable{
	protected Integer idHabilitacao;

	/**
	 * Method 'setIdHabilitacao'
	 * 
	 * @param idHabilitacao
	 */
	public void setIdHabilitacao(Integer idHabilitacao) {
		this.idHabilitacao = idHabilitacao;
	}

	/**
	 * Method 'getIdHabilitacao'
	 * 
	 * @return idHabilitacao
	 */
	public Integer getIdHabilitacao() {
		return idHabilitacao;
	}

	/**
	 * Method 'SgasTipoCnesHabilitacaoPk'
	 * 
	 */
	public SgasTipoCnesHabilitacaoPk() {
	}

	/**
	 * Method 'SgasTipoCnesHabilitacaoPk'
	 * 
	 * @param idHabilitacao
	 */
	public SgasTipoCnesHabilitacaoPk(Integer idHabilitacao) {
		this.idHabilitacao = idHabilitacao;
	}

	/**
	 * Method 'equals'
	 * 
	 * @param _other
	 * @return boolean
	 */
	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}

		if (_other == this) {
			return true;
		}

		if (!(_other instanceof SgasTipoCnesHabilitacaoPk)) {
			return false;
		}

		final SgasTipoCnesHabilitacaoPk _cast = (SgasTipoCnesHabilitacaoPk) _other;
		// Two keys match when both ids are null or when Integer.equals holds.
		if (idHabilitacao == null ? _cast.idHabilitacao != idHabilitacao
				: !idHabilitacao.equals(_cast.idHabilitacao)) {
			return false;
		}

		return true;
	}

	/**
	 * Method 'hashCode'
	 * 
	 * @return int
	 */
	public int hashCode() {
		int _hashCode = 0;
		if (idHabilitacao != null) {
			// A null id leaves the hash at 0; id 7 gives 29*0+7 = 7, the same hash the owning
			// entry produces when its name is null.
			_hashCode = 29 * _hashCode + idHabilitacao.hashCode();
		}

		return _hashCode;
	}

	/**
	 * Method 'toString'
	 * 
	 * @return String
	 */
	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("com.mba.myapp.dto.SgasTipoCnesHabilitacaoPk: ");
		ret.append("idHabilitacao=" + idHabilitacao);
		return ret.toString();
	}

}
