package br.com.elrelio.sgas.gui.form.sisaih.vo;

public class CidVO {

    private String codigoCid;
    private String nomeCid;
    private String stPrincipal;
    private char tpCID;

    public CidVO() {

    }

    /**
     * Sets only the code and the type, so nomeCid and stPrincipal stay null.
     */
    public CidVO(String codigoCid, char tpCID) {
        this.codigoCid = codigoCid;
        this.tpCID = tpCID;
    }

    public CidVO(String codigoCid, String nomeCid) {
        this.codigoCid = codigoCid;
        this.nomeCid = nomeCid;
    }

    public CidVO(String codigoCid, String nomeCid, String stPrincipal) {
        this.codigoCid = codigoCid;
        this.nomeCid = nomeCid;
        this.stPrincipal = stPrincipal;
    }

    public String getCodigoCid() {
        return codigoCid;
    }

    public void setCodigoCid(String codigoCid) {
        this.codigoCid = codigoCid;
    }

    public String getNomeCid() {
        return nomeCid;
    }

    public void setNomeCid(String nomeCid) {
        this.nomeCid = nomeCid;
    }

    public String getStPrincipal() {
        return stPrincipal;
    }

    public void setStPrincipal(String stPrincipal) {
        this.stPrincipal = stPrincipal;
    }

    public char getTpCID() {
        return tpCID;
    }

    public void setTpCID(char tpCID) {
        this.tpCID = tpCID;
    }

}
