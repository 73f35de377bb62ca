/*
 * Carries a code and a description as strings, set either by the two-argument constructor or by
 * the setters.
 */
package br.com.elrelio.sgas.gui.form.sisaih.vo;

public class CboVO {

    private String codigoCbo;
    private String descCbo;

    public CboVO() {

    }

    public CboVO(String codigoCbo, String descCbo) {
        this.codigoCbo = codigoCbo;
        this.descCbo = descCbo;
    }

    public String getCodigoCbo() {
        return codigoCbo;
    }

    public void setCodigoCbo(String codigoCbo) {
        this.codigoCbo = codigoCbo;
    }

    public String getDescCbo() {
        return descCbo;
    }

    public void setDescCbo(String descCbo) {
        this.descCbo = descCbo;
    }

    /**
     * Shows only the code, so any text built from toString leaves out the description. It returns
     * null when no code has been set.
     */
    @Override
    public String toString() {
        return codigoCbo;
    }
}
