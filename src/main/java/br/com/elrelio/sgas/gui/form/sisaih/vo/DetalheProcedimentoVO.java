/*
 * Links an int detail code to a procedure code string and a description. The three-argument
 * constructor sets all three at once, and the setters change them one at a time.
 */
package br.com.elrelio.sgas.gui.form.sisaih.vo;

public class DetalheProcedimentoVO {

    private int codigoDetalhe;
    private String codigoProcedimento;
    private String descDetalhe;

    public DetalheProcedimentoVO() {

    }

    public DetalheProcedimentoVO(int codigoDetalhe, String codigoProcedimento, String descDetalhe) {
        this.codigoDetalhe = codigoDetalhe;
        this.codigoProcedimento = codigoProcedimento;
        this.descDetalhe = descDetalhe;
    }

    public int getCodigoDetalhe() {
        return codigoDetalhe;
    }

    public void setCodigoDetalhe(int codigoDetalhe) {
        this.codigoDetalhe = codigoDetalhe;
    }

    public String getCodigoProcedimento() {
        return codigoProcedimento;
    }

    public void setCodigoProcedimento(String codigoProcedimento) {
        this.codigoProcedimento = codigoProcedimento;
    }

    public String getDescDetalhe() {
        return descDetalhe;
    }

    public void setDescDetalhe(String descDetalhe) {
        this.descDetalhe = descDetalhe;
    }

    /**
     * Shows the description rather than either code, so text views list the description. It
     * returns null when no description has been set.
     */
    @Override
    public String toString() {
        return descDetalhe;
    }
}
