/*
 * Links one document number to a person and a document type in a serializable bean. equals and
 * hashCode use all three fields, while createPk keeps only the type and person ids, so two
 * documents that differ only in number share the same key.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasPessoaDocumento implements Serializable {
    
    protected String nuDocumento;

    protected int idTipoDocumento;

    protected int idPessoa;

    public String getNuDocumento() {
        return nuDocumento;
    }

    public void setNuDocumento(String nuDocumento) {
        this.nuDocumento = nuDocumento;
    }

    public int getIdTipoDocumento() {
        return idTipoDocumento;
    }

    public void setIdTipoDocumento(int idTipoDocumento) {
        this.idTipoDocumento = idTipoDocumento;
    }

    public int getIdPessoa() {
        return idPessoa;
    }

    public void setIdPessoa(int idPessoa) {
        this.idPessoa = idPessoa;
    }

    public boolean equals(Object other) {
        if (other == null) return false;
        if (other == this) return true;
        if (!(other instanceof SgasPessoaDocumento)) return false;
        SgasPessoaDocumento cast = (SgasPessoaDocumento) other;
        // A null number on this side matches only a null number on the other side; otherwise
        // String equals decides.
        if (nuDocumento == null ? cast.nuDocumento != nuDocumento : !nuDocumento.equals( cast.nuDocumento )) return false;
        if (idTipoDocumento != cast.idTipoDocumento) return false;
        if (idPessoa != cast.idPessoa) return false;
        return true;
    }

    public int hashCode() {
        int hash = 0;
        // A null number is skipped, so the hash starts from the type id: a null number, type 2 and
        // person 7 give 2, then 65.
        if (nuDocumento != null) hash = 29 * hash + nuDocumento.hashCode();
        hash = 29 * hash + idTipoDocumento;
        hash = 29 * hash + idPessoa;
        return hash;
    }

    public SgasPessoaDocumentoPk createPk() {
        return new SgasPessoaDocumentoPk(idTipoDocumento, idPessoa);
    }

    public String toString() {
        StringBuffer ret = new StringBuffer();
        ret.append("com.codefutures.accounts.persistence.dto.SgasPessoaDocumento: ");
        ret.append("nuDocumento=" + nuDocumento);
        ret.append(", idTipoDocumento=" + idTipoDocumento);
        ret.append(", idPessoa=" + idPessoa);
        return ret.toString();
    }

}
