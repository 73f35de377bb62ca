package br.com.elrelio.sgas.gui.form.apac.vo;

/**
 * Pairs an occupation code with a CID for one performed procedure. ApacVO sets only codigoOcupacao
 * and codigoCid, so both int codes stay 0 there.
 */
public class ProcedimentoCboVO {

    protected int codigoProcedimentoCbo;
    protected int codigoProcedimentoRealizado;
    protected String codigoOcupacao;
    protected String codigoCid;

    /**
     * @return the codigoProcedimentoCbo
     */
    public int getCodigoProcedimentoCbo() {
        return codigoProcedimentoCbo;
    }

    /**
     * @param codigoProcedimentoCbo the codigoProcedimentoCbo to set
     */
    public void setCodigoProcedimentoCbo(int codigoProcedimentoCbo) {
        this.codigoProcedimentoCbo = codigoProcedimentoCbo;
    }

    /**
     * @return the codigoProcedimentoRealizado
     */
    public int getCodigoProcedimentoRealizado() {
        return codigoProcedimentoRealizado;
    }

    /**
     * @param codigoProcedimentoRealizado the codigoProcedimentoRealizado to set
     */
    public void setCodigoProcedimentoRealizado(int codigoProcedimentoRealizado) {
        this.codigoProcedimentoRealizado = codigoProcedimentoRealizado;
    }

    /**
     * @return the codigoOcupacao
     */
    public String getCodigoOcupacao() {
        return codigoOcupacao;
    }

    /**
     * @param codigoOcupacao the codigoOcupacao to set
     */
    public void setCodigoOcupacao(String codigoOcupacao) {
        this.codigoOcupacao = codigoOcupacao;
    }

    /**
     * @return the codigoCid
     */
    public String getCodigoCid() {
        // Returned exactly as stored. This class does no trimming or null handling.
        return codigoCid;
    }

    /**
     * @param codigoCid the codigoCid to set
     */
    public void setCodigoCid(String codigoCid) {
        this.codigoCid = codigoCid;
    }
}
