/*
 * Describes a person's document as an int type code, the owner's int id, a number and a type
 * description. Both field-setting constructors store their descDocumento argument in
 * descTipoDocumento.
 */
package br.com.elrelio.sgas.gui.form.sisaih.vo;

public class DocumentoVO {

    private int tipoDocumento;
    private int idPessoa;
    private String numeroDocumento;
    private String descTipoDocumento;

    public DocumentoVO() {

    }

    /**
     * Leaves idPessoa at 0, so a caller that needs the owner must set it later with setIdPessoa.
     */
    public DocumentoVO(int tipoDocumento, String numeroDocumento, String descDocumento) {
        this.tipoDocumento = tipoDocumento;
        this.numeroDocumento = numeroDocumento;
        this.descTipoDocumento = descDocumento;
    }

    /**
     * The argument order differs from the three-argument form: idPessoa comes second, before the
     * number and the description. Passing an int as the second argument selects this overload.
     */
    public DocumentoVO(int tipoDocumento, int idPessoa, String numeroDocumento, String descDocumento) {
        this.tipoDocumento = tipoDocumento;
        this.numeroDocumento = numeroDocumento;
        this.descTipoDocumento = descDocumento;
        this.idPessoa = idPessoa;
    }

    public int getTipoDocumento() {
        return tipoDocumento;
    }

    public int getIdPessoa() {
        return idPessoa;
    }

    public void setIdPessoa(int idPessoa) {
        this.idPessoa = idPessoa;
    }

    public void setTipoDocumento(int tipoDocumento) {
        this.tipoDocumento = tipoDocumento;
    }

    public String getNumeroDocumento() {
        return numeroDocumento;
    }

    public void setNumeroDocumento(String numeroDocumento) {
        this.numeroDocumento = numeroDocumento;
    }

    public String getDescTipoDocumento() {
        return descTipoDocumento;
    }

    public void setDescTipoDocumento(String descTipoDocumento) {
        this.descTipoDocumento = descTipoDocumento;
    }

}
