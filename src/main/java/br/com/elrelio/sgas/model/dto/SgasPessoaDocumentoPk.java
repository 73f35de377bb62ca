/*
 * Composite key made of a document type id and a person id, built by SgasPessoaDocumento.createPk
 * or filled through its setters. Each id has a null flag that, as a plain boolean field, starts
 * false, and neither constructor nor any id setter changes it. Equality and hashing cover both ids
 * and both flags, but toString prints only the ids, so two keys that print alike can still be
 * unequal.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasPessoaDocumentoPk implements Serializable {

    protected int idTipoDocumento;

    protected int idPessoa;

    /** 
     * Sets the value of idTipoDocumento
     */
    public void setIdTipoDocumento(int idTipoDocumento) {
        this.idTipoDocumento = idTipoDocumento;
    }

    /** 
     * Gets the value of idTipoDocumento
     */
    public int getIdTipoDocumento() {
        return idTipoDocumento;
    }

    /** 
     * Sets the value of idPessoa
     */
    public void setIdPessoa(int idPessoa) {
        this.idPessoa = idPessoa;
    }

    /** 
     * Gets the value of idPessoa
     */
    public int getIdPessoa() {
        return idPessoa;
    }

    public SgasPessoaDocumentoPk() {
    }

    /**
     * Leaves both null flags false; call the flag setters afterwards to mark an id as unset.
     */
    public SgasPessoaDocumentoPk(int idTipoDocumento, int idPessoa) {
        this.idTipoDocumento = idTipoDocumento;
        this.idPessoa = idPessoa;
    }

    
	/**
	 * Defaults to false, unlike the flags in SgasPessoa, which start true; only
	 * setIdTipoDocumentoNull changes it.
	 */
	protected boolean idTipoDocumentoNull;

	
	protected boolean idPessoaNull;

	  
	
	public void setIdTipoDocumentoNull(boolean idTipoDocumentoNull)
	{
		this.idTipoDocumentoNull = idTipoDocumentoNull;
	}

	  
	public boolean isIdTipoDocumentoNull()
	{
		return this.idTipoDocumentoNull;
	}

	  
	
	public void setIdPessoaNull(boolean idPessoaNull)
	{
		this.idPessoaNull = idPessoaNull;
	}

	  
	public boolean isIdPessoaNull()
	{
		return this.idPessoaNull;
	}

	  
	public boolean equals(Object other) {
		if (other == null) return false;
		if (other == this) return true;
		if (!(other instanceof SgasPessoaDocumentoPk)) return false;
		SgasPessoaDocumentoPk cast = (SgasPessoaDocumentoPk) other;
		if (idTipoDocumento != cast.idTipoDocumento) return false;
		if (idPessoa != cast.idPessoa) return false;
		if (idTipoDocumentoNull != cast.idTipoDocumentoNull) return false;
		if (idPessoaNull != cast.idPessoaNull) return false;
		return true;
	}

	  
	/**
	 * Example: type 2, person 7 and both flags false give 2, 65, 1885, then 54665.
	 */
	public int hashCode() {
		int hash = 0;
		hash = 29 * hash + idTipoDocumento;
		hash = 29 * hash + idPessoa;
		hash = 29 * hash + (idTipoDocumentoNull ? 1 : 0);
		hash = 29 * hash + (idPessoaNull ? 1 : 0);
		return hash;
	}

	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("com.codefutures.accounts.persistence.dto.SgasPessoaDocumentoPk: ");
		ret.append("idTipoDocumento=" + idTipoDocumento);
		ret.append(", idPessoa=" + idPessoa);
		return ret.toString();
	}

}
