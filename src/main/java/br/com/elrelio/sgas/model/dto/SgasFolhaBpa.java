/*
 * Holds one BPA sheet row: ids, a sheet number, an occupation code, two display names, and flags
 * that record whether the id fields were ever set. The tipo field chooses what toString prints,
 * either the full field dump (the default) or only the sheet number. Equality and hashing cover
 * only idFolhaBpa, nuFolha, idProfissional and coOcupacao; noPessoa, noOcupacao, tipo and the null
 * flags are ignored. createPk derives a SgasFolhaBpaPk from idFolhaBpa alone.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

/**
 * Java bean class.
 */
public class SgasFolhaBpa implements Serializable {

    /**
     * Chosen per instance. The constructor sets it to TP_NULO, and setTipo may change it at any
     * time before toString runs.
     */
    private TIPO_TOSTRING tipo;

    public static enum TIPO_TOSTRING {
        TP_NULO, TP_NU_FOLHA
    }
    
    /** @see #setIdFolhaBpa  */
    protected int idFolhaBpa;
    protected String noPessoa;
    protected String noOcupacao;
    
    /** @see #setNuFolha  */
    protected int nuFolha;
    
    /** @see #setIdProfissional  */
    protected int idProfissional;
    
    /** @see #setCoOcupacao  */
    protected String coOcupacao;

    /**
     * Empty constructor
     */
    public SgasFolhaBpa() {
    	this.tipo = TIPO_TOSTRING.TP_NULO;
    }
    
    /**
     * Starts true and becomes false only through setIdFolhaBpa or setIdFolhaBpaNull. Since an int
     * id cannot be null, this flag is the only way to tell an unset id from an id of 0.
     */
    protected boolean idFolhaBpaNull = true;

    /**
     * Follows the same rule for idProfissional: it stays true until setIdProfissional runs.
     */
    protected boolean idProfissionalNull = true;

    
    public int getIdFolhaBpa() {
        return this.idFolhaBpa;
    }

    public void setIdFolhaBpa(int idFolhaBpa) {
        this.idFolhaBpa = idFolhaBpa;
        this.idFolhaBpaNull = false;
    }

    public int getNuFolha() {
        return this.nuFolha;
    }

    /**
     * Unlike the two id setters, this one sets no flag, so an unset nuFolha and a nuFolha of 0
     * look the same.
     */
    public void setNuFolha(int nuFolha) {
        this.nuFolha = nuFolha;
    }

    public int getIdProfissional() {
        return this.idProfissional;
    }

    public void setIdProfissional(int idProfissional) {
        this.idProfissional = idProfissional;
        this.idProfissionalNull = false;
    }

    public String getCoOcupacao() {
        return this.coOcupacao;
    }

    public void setCoOcupacao(String coOcupacao) {
        this.coOcupacao = coOcupacao;
    }

    public boolean equals(Object _other) {
        if (_other == null) {
            return false;
        }
        if (_other == this) {
            return true;
        }
        if (!(_other instanceof SgasFolhaBpa)) {
            return false;
        }
        final SgasFolhaBpa _cast = (SgasFolhaBpa) _other;
        if (idFolhaBpa != _cast.idFolhaBpa) {
            return false;
        }

        if (nuFolha != _cast.nuFolha) {
            return false;
        }

        if (idProfissional != _cast.idProfissional) {
            return false;
        }

        if (coOcupacao == null ? _cast.coOcupacao != coOcupacao
                : !coOcupacao.equals(_cast.coOcupacao)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int _hashCode = 0;
        // The three primitives are always folded in, even when 0; only coOcupacao is skipped when
        // null. For idFolhaBpa=1, nuFolha=2, idProfissional=3 and a null coOcupacao: 29*0+1=1,
        // then 29*1+2=31, then 29*31+3=902.
        _hashCode = 29 * _hashCode + idFolhaBpa;

        _hashCode = 29 * _hashCode + nuFolha;

        _hashCode = 29 * _hashCode + idProfissional;

        if (coOcupacao != null) {
            _hashCode = 29 * _hashCode + coOcupacao.hashCode();
        }

        return _hashCode;
    }

    /**
     * Build a property id instance, with all the primary key properties set
     */
    public SgasFolhaBpaPk createPk() {
        // Copies only idFolhaBpa. The new key's null flag keeps its default of false, whatever
        // idFolhaBpaNull holds here.
        return new SgasFolhaBpaPk(idFolhaBpa);
    }

    public String getNoPessoa() {
    	return noPessoa;
    }
    
    public void setNoPessoa(String noPessoa) {
    	this.noPessoa = noPessoa;
    }
    
    public String getNoOcupacao() {
    	return noOcupacao;
    }
    
    public void setNoOcupacao(String noOcupacao) {
    	this.noOcupacao = noOcupacao;
    }
    
    public TIPO_TOSTRING getTipo() {
		return tipo;
	}

	public void setTipo(TIPO_TOSTRING tipo) {
		this.tipo = tipo;
	}
    

	public boolean isIdFolhaBpaNull() {
        return idFolhaBpaNull;
    }

    public void setIdFolhaBpaNull(boolean idFolhaBpaNull) {
        this.idFolhaBpaNull = idFolhaBpaNull;
    }

    public boolean isIdProfissionalNull() {
        return idProfissionalNull;
    }

    public void setIdProfissionalNull(boolean idProfissionalNull) {
        this.idProfissionalNull = idProfissionalNull;
    }

    /**
     * Standard toString method.
     */
    public String toString() {
        StringBuffer ret = new StringBuffer();
        
        // After setTipo(null), this switch throws NullPointerException. With TP_NU_FOLHA the
        // result is just the number, so nuFolha 12 gives "12".
        switch(this.tipo) {
    	case TP_NULO:
    		
	        ret.append("com.codefutures.accounts.persistence.dto.SgasFolhaBpa: ");
	        ret.append("idFolhaBpa=" + idFolhaBpa);
	        ret.append(", nuFolha=" + nuFolha);
	        ret.append(", idProfissional=" + idProfissional);
	        ret.append(", coOcupacao=" + coOcupacao);
	
	        break;
    	
    	case TP_NU_FOLHA:
    		ret.append(getNuFolha());
    		
    		break;
    	
        }
        return ret.toString();
    }

}
