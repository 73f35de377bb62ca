/*
 * Couples an int code and a display name with a filter text and an untyped criterion value.
 * toString returns the name, so any text form of the object shows nomeSelecao.
 */
package br.com.elrelio.sgas.gui.form.sisaih.vo;

public class ComboSelecaoVO {

    private int codSelecao;
    private String nomeSelecao;
    /**
     * Typed as Object so that any criterion value fits. It is reached only through
     * getValorCriterio and setValorCriterio, and no constructor sets it, so it stays null until
     * the setter is called.
     */
    private Object textoCriterio;
    private String textoFriltro;

    public ComboSelecaoVO() {

    }

    public ComboSelecaoVO(int codSelecao, String nomeSelecao, String textoFiltro) {
        this.codSelecao = codSelecao;
        this.nomeSelecao = nomeSelecao;
        this.textoFriltro = textoFiltro;
    }

    public int getCodSelecao() {
        return codSelecao;
    }

    public void setCodSelecao(int codSelecao) {
        this.codSelecao = codSelecao;
    }

    public String getNomeSelecao() {
        return nomeSelecao;
    }

    public void setNomeSelecao(String nomeSelecao) {
        this.nomeSelecao = nomeSelecao;
    }

    @Override
    public String toString() {
        return this.nomeSelecao;
    }

    public Object getValorCriterio() {
        return textoCriterio;
    }

    public void setValorCriterio(Object valorCriterio) {
        this.textoCriterio = valorCriterio;
    }

    public String getTextoFriltro() {
        return textoFriltro;
    }

    public void setTextoFriltro(String textoFriltro) {
        this.textoFriltro = textoFriltro;
    }
}
