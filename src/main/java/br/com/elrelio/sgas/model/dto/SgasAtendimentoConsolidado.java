/*
 * Serializable, mutable record of int, Integer and String fields, several of which carry a
 * companion Null flag that starts true and is cleared by the matching value setter, so an unset
 * value can be told from a zero. equals and hashCode cover only part of the fields, while toString
 * and compareTo rest solely on nuCompetencia, so sorting and equality look at different data.
 * createPk wraps idAtendimentoConsolidado in a SgasAtendimentoConsolidadoPk.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasAtendimentoConsolidado  implements Serializable , Comparable{
	
	private static final long serialVersionUID = 1L;
	protected int nuQuantidade;
    /**
     * Starts true; setNuQuantidade clears it, and only setNuQuantidadeNull sets it back.
     */
    protected boolean nuQuantidadeNull = true;
    protected Integer nuIdade;
    protected boolean nuIdadeNull = true;
    protected int nuSequencial;
    protected int idAtendimentoConsolidado;
    protected String coProcedimento;
    protected boolean coProcedimentoNull = true;
    protected String coOcupacao;
    protected int idFolhaBpa;
    protected boolean idFolhaBpaNull = true;
    protected boolean idCompetenciaNull = true;
    protected int idCompetencia;
    /**
     * Package-private, unlike the other fields, and read by none of equals, hashCode or toString.
     */
    int nuFolha;
    protected String coUnidade;
    protected String nuCompetencia;
    
    public SgasAtendimentoConsolidado() {}

    
	public int getNuQuantidade() {
		return this.nuQuantidade;
	}
	

	public void setNuQuantidade(int nuQuantidade) {
		this.nuQuantidade = nuQuantidade;
		this.nuQuantidadeNull = false;
	}

	
	public void setNuQuantidadeNull(boolean value) {
		this.nuQuantidadeNull = value;
	}

	
	public boolean isNuQuantidadeNull() {
		return this.nuQuantidadeNull;
	}

	
	public Integer getNuIdade() {
		return this.nuIdade;
	}

	
	public void setNuIdade(Integer nuIdade) {
		// The flag is cleared even when the argument is null, so nuIdadeNull false does not
		// promise a non-null Integer.
		this.nuIdade = nuIdade;
		this.nuIdadeNull = false;
	}

	
	public void setNuIdadeNull(boolean value) {
		this.nuIdadeNull = value;
	}

	
	public boolean isNuIdadeNull() {
		return this.nuIdadeNull;
	}

	
	public int getNuSequencial() {
		return this.nuSequencial;
	}

	
	public void setNuSequencial(int nuSequencial) {
		this.nuSequencial = nuSequencial;
	}

	
	public int getIdAtendimentoConsolidado() {
		return this.idAtendimentoConsolidado;
	}

	
	public void setIdAtendimentoConsolidado(int idAtendimentoConsolidado) {
		this.idAtendimentoConsolidado = idAtendimentoConsolidado;
	}

	
	public String getCoProcedimento() {
		return this.coProcedimento;
	}

	
	public void setCoProcedimento(String coProcedimento) {
		this.coProcedimento = coProcedimento;
		// As with nuIdade, passing null still clears the flag.
		this.coProcedimentoNull = false;
	}

	
	public void setCoProcedimentoNull(boolean value) {
		this.coProcedimentoNull = value;
	}

	
	public boolean isCoProcedimentoNull() {
		return this.coProcedimentoNull;
	}

	
	public String getCoOcupacao() {
		return this.coOcupacao;
	}

	
	public void setCoOcupacao(String coOcupacao) {
		this.coOcupacao = coOcupacao;
	}

	
	public int getIdFolhaBpa() {
		return this.idFolhaBpa;
	}

	
	public void setIdFolhaBpa(int idFolhaBpa) {
		this.idFolhaBpa = idFolhaBpa;
		this.idFolhaBpaNull = false;
	}

	
	public void setIdFolhaBpaNull(boolean value) {
		this.idFolhaBpaNull = value;
	}

	
	public boolean isIdFolhaBpaNull() {
		return this.idFolhaBpaNull;
	}
	

	public boolean isIdCompetenciaNull() {
	    return this.idCompetenciaNull;
	  }

	public void setIdCompetenciaNull(boolean idCompetenciaNull) {
	    this.idCompetenciaNull = idCompetenciaNull;
	}
	
	
	public int getIdCompetencia() {
		return this.idCompetencia;
	}

	
	public void setIdCompetencia(int idCompetencia) {
		this.idCompetencia = idCompetencia;
		// idCompetencia and its flag are kept but do not take part in equals or hashCode.
		this.idCompetenciaNull = false;
	}	

	
	public int getNuFolha() {
		return this.nuFolha;
	}

	
	public void setNuFolha(int nuFolha) {
		this.nuFolha = nuFolha;
	}	
	 
	public String getCoUnidade() {
		return coUnidade;
	}

	public void setCoUnidade(String coUnidade) {
		this.coUnidade = coUnidade;
	}
  
	/**
	 * Compares nuQuantidade, nuIdade, nuSequencial, idAtendimentoConsolidado, coProcedimento,
	 * coOcupacao and idFolhaBpa together with their flags; idCompetencia, nuFolha, coUnidade and
	 * nuCompetencia are not compared, so rows differing only there are equal.
	 */
	public boolean equals(final Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
	
		if (!(_other instanceof SgasAtendimentoConsolidado)) {
			return false;
		}
	
		final SgasAtendimentoConsolidado _cast = (SgasAtendimentoConsolidado) _other;
		if (this.nuQuantidade != _cast.nuQuantidade) {
			return false;
		}
		if (this.nuQuantidadeNull != _cast.nuQuantidadeNull) {
			return false;
		}
		if (this.nuIdade == null ? _cast.nuIdade != this.nuIdade
	        : !this.nuIdade.equals(_cast.nuIdade)) {
			return false;
		}
		if (this.nuIdadeNull != _cast.nuIdadeNull) {
			return false;
		}
		if (this.nuSequencial != _cast.nuSequencial) {
			return false;
		}
		if (this.idAtendimentoConsolidado != _cast.idAtendimentoConsolidado) {
			return false;
		}
		if (this.coProcedimento == null ? _cast.coProcedimento != this.coProcedimento
	        : !this.coProcedimento.equals(_cast.coProcedimento)) {
			return false;
		}
		if (this.coProcedimentoNull != _cast.coProcedimentoNull) {
			return false;
		}
		if (this.coOcupacao == null ? _cast.coOcupacao != this.coOcupacao
	        : !this.coOcupacao.equals(_cast.coOcupacao)) {
			return false;
		}
		if (this.idFolhaBpa != _cast.idFolhaBpa) {
			return false;
		}
		if (this.idFolhaBpaNull != _cast.idFolhaBpaNull) {
			return false;
		}
	
		return true;
  	}
	
	public String getNuCompetencia() {
		return nuCompetencia;
	}


	public void setNuCompetencia(String nuCompetencia) {
		this.nuCompetencia = nuCompetencia;
	}


	public int hashCode() {
		int _hashCode = 0;
		_hashCode = 29 * _hashCode + this.nuQuantidade;
		_hashCode = 29 * _hashCode + (this.nuQuantidadeNull ? 1 : 0);
		if (this.nuIdade != null) {
			// The Integer's value is added directly, so nuIdade 30 contributes 30, while a null
			// adds nothing.
			_hashCode = 29 * _hashCode + this.nuIdade.intValue();
		}
		_hashCode = 29 * _hashCode + (this.nuIdadeNull ? 1 : 0);
		_hashCode = 29 * _hashCode + this.nuSequencial;
		_hashCode = 29 * _hashCode + this.idAtendimentoConsolidado;
		// Only the coProcedimento flag is mixed in, not its text; equal objects still share the
		// flag, so the hash stays consistent with equals.
		_hashCode = 29 * _hashCode + (this.coProcedimentoNull ? 1 : 0);
		
		if (this.coOcupacao != null) {
			_hashCode = 29 * _hashCode + this.coOcupacao.hashCode();
		}
		
		_hashCode = 29 * _hashCode + this.idFolhaBpa;
		_hashCode = 29 * _hashCode + (this.idFolhaBpaNull ? 1 : 0);
		
		return _hashCode;
	}


	public SgasAtendimentoConsolidadoPk createPk() {
		// Only the id is carried; the new key's null flag stays false.
		return new SgasAtendimentoConsolidadoPk(this.idAtendimentoConsolidado);
	}


	public String toString() {
		StringBuffer ret = new StringBuffer();
		// Returns nuCompetencia alone; a null field yields the text null through
		// StringBuffer.append.
		ret.append(nuCompetencia);
		
		return ret.toString();
	}

	public int compareTo(Object o) {					
		// Receiver and argument are swapped, giving descending order: with this printing "A" and o
		// printing "B", "B".compareTo("A") is positive, so this sorts after o. Any object is
		// accepted through its toString, and a null argument throws NullPointerException.
		return o.toString().compareTo(this.toString());
	}
	
	
	
}
