/*
 * Holds a document number string with its own int id and the int id of an internacao record, as
 * plain fields with accessors. All fields start at 0 or null, and the class has only the default
 * constructor.
 */
package br.com.elrelio.sgas.gui.form.sisaih.vo;

public class DocumentoPartoVO {

    private int idDocumentoParto;
    private String nuDocumentoParto;
    private int idInternacao;

    public int getIdDocumentoParto() {
        return idDocumentoParto;
    }

    public void setIdDocumentoParto(int idDocumentoParto) {
        this.idDocumentoParto = idDocumentoParto;
    }

    public String getNuDocumentoParto() {
        return nuDocumentoParto;
    }

    public void setNuDocumentoParto(String nuDocumentoParto) {
        this.nuDocumentoParto = nuDocumentoParto;
    }

    public int getIdInternacao() {
        return idInternacao;
    }

    public void setIdInternacao(int idInternacao) {
        this.idInternacao = idInternacao;
    }
}
