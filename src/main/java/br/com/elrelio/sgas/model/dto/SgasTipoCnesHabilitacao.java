/*
 * Holds one habilitação entry as an Integer id and a name, with value equality over both fields
 * and a way to derive its key object. createPk carries only the id into a
 * SgasTipoCnesHabilitacaoPk, so two entries that differ only in name yield equal keys while
 * comparing unequal themselves.
 */
package br.com.elrelio.sgas.model.dto;

public class SgasTipoCnesHabilitacao implements java.io.Serializable{
	
	protected Integer idHabilitacao;
	
	protected String noHabilitacao;
	
	public SgasTipoCnesHabilitacao() {
		
	}

	public Integer getIdHabilitacao() {
		return idHabilitacao;
	}

	public void setIdHabilitacao(Integer idHabilitacao) {
		this.idHabilitacao = idHabilitacao;
	}

	public String getNoHabilitacao() {
		return noHabilitacao;
	}

	public void setNoHabilitacao(String noHabilitacao) {
		this.noHabilitacao = noHabilitacao;
	}

	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		if (!(_other instanceof SgasTipoCnesHabilitacao)) {
			return false;
		}
		final SgasTipoCnesHabilitacao _cast = (SgasTipoCnesHabilitacao) _other;
		// A null id matches only a null id; otherwise Integer.equals decides, and the name is
		// checked the same way below.
		if (this.idHabilitacao == null ? _cast.idHabilitacao != this.idHabilitacao : !this.idHabilitacao
				.equals(_cast.idHabilitacao)) {
			return false;
		}
		if (this.noHabilitacao == null ? _cast.noHabilitacao != this.noHabilitacao : !this.noHabilitacao
				.equals(_cast.noHabilitacao)) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		int _hashCode = 0;
		if (this.idHabilitacao != null) {
			// Null fields are skipped rather than counted as zero: id 5 with name "A" gives
			// 29*5+65 = 210, while a null id with name "A" gives 65.
			_hashCode = 29 * _hashCode + this.idHabilitacao.hashCode();
		}
		if (this.noHabilitacao != null) {
			_hashCode = 29 * _hashCode + this.noHabilitacao.hashCode();
		}
		return _hashCode;
	}

	public SgasTipoCnesHabilitacaoPk createPk() {
		return new SgasTipoCnesHabilitacaoPk(this.idHabilitacao);
	}

	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("com.mba.myapp.dto.SgasTipoCnesHabilitacao: ");
		ret.append("idHabilitacao=" + this.idHabilitacao);
		ret.append(", noHabilitacao=" + this.noHabilitacao);
		return ret.toString();
	}
}
