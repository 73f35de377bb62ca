/*
 * Holds an int id, a name and a CNPJ string for one record. They are set together by the
 * three-argument constructor or one at a time through the setters.
 */
package br.com.elrelio.sgas.gui.form.sisaih.vo;

public class FornecedorAnvisaVO {

    private int idFornecedorAnvisa;
    private String descNomeFornecedorAnvisa;
    private String cnpjFornecedorAnvisa;

    public FornecedorAnvisaVO() {

    }

    public FornecedorAnvisaVO(int idFornecedorAnvisa, String descNomeFornecedorAnvisa, String cnpjFornecedorAnvisa) {
        this.idFornecedorAnvisa = idFornecedorAnvisa;
        this.descNomeFornecedorAnvisa = descNomeFornecedorAnvisa;
        this.cnpjFornecedorAnvisa = cnpjFornecedorAnvisa;
    }

    public int getIdFornecedorAnvisa() {
        return idFornecedorAnvisa;
    }

    public void setIdFornecedorAnvisa(int idFornecedorAnvisa) {
        this.idFornecedorAnvisa = idFornecedorAnvisa;
    }

    public String getDescNomeFornecedorAnvisa() {
        return descNomeFornecedorAnvisa;
    }

    public void setDescNomeFornecedorAnvisa(String descNomeFornecedorAnvisa) {
        this.descNomeFornecedorAnvisa = descNomeFornecedorAnvisa;
    }

    public String getCnpjFornecedorAnvisa() {
        return cnpjFornecedorAnvisa;
    }

    public void setCnpjFornecedorAnvisa(String cnpjFornecedorAnvisa) {
        this.cnpjFornecedorAnvisa = cnpjFornecedorAnvisa;
    }

    /**
     * Returns the CNPJ string rather than the name, so text views show the number, and the result
     * is null until one is set. The id plays no part in the text.
     */
    @Override
    public String toString() {
        return cnpjFornecedorAnvisa;
    }
}
