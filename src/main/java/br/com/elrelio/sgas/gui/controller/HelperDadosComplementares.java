package br.com.elrelio.sgas.gui.controller;

/**
 * Classe abstrata para os Helpers de dados complementares de um
 * procedimento realizado
 */
public abstract class HelperDadosComplementares extends Helper {

    /**
     * Package-private, so subclasses and other classes in this package can read and write it
     * directly, bypassing the accessors below.
     */
    String idProcedimentoRealizado;

    /**
     * @return the idProcedimentoRealizado
     */
    public String getIdProcedimentoRealizado() {
        return idProcedimentoRealizado;
    }

    /**
     * @param idProcedimentoRealizado the idProcedimentoRealizado to set
     */
    public void setIdProcedimentoRealizado(String idProcedimentoRealizado) {
        this.idProcedimentoRealizado = idProcedimentoRealizado;
    }

}
