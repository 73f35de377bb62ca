/*
 * Holds the identifiers and descriptive text of one unit, and lets the caller choose which
 * identifier its text form shows. The caller sets tipo through setTipo, and toString then returns
 * coUnidade, numeroCnes or numeroCnpj according to it. The two field-setting constructors set
 * coUnidade together with the CNPJ number and, in the three-argument form, the CNES number. Every
 * other field is filled only through setters.
 */
package br.com.elrelio.sgas.gui.form.sisaih.vo;

public class CnesVO {
    /**
     * Starts as null, which makes toString return coUnidade. It can be changed only through
     * setTipo.
     */
    private TIPO_TOSTRING tipo;

    /**
     * Each constant selects the field that toString prints: coUnidade, numeroCnes or numeroCnpj,
     * in the order they are declared.
     */
    public enum TIPO_TOSTRING {
        TP_IDENTIFICADOR,
        TP_CNES,
        TP_CNPJ
    }

    /**
     * Defaults to the string "-1", and idVersaoCnes defaults to 0. An instance built with the
     * no-argument constructor reports these values until setters replace them.
     */
    private String coUnidade = "-1";
    private int idVersaoCnes = 0;
    private int idCnes;
    private String numeroCnes;
    private String nomeFantasia;
    private String nomeRazaoSocial;
    private String numeroCnpj;
    private String sigla;
    private String orgaoDestino;
    private String coEsferaAdministrativa;
    private String coOrgaoEmissor;
    private String coIbgeMunicipio;

    public CnesVO() {

    }

    /**
     * Overwrites the "-1" default of coUnidade with the given value, which may be null. numeroCnes
     * stays null.
     */
    public CnesVO(String coUnidade, String numeroCnpj) {
        this.coUnidade = coUnidade;
        this.numeroCnpj = numeroCnpj;
    }

    public CnesVO(String coUnidade, String numeroCnpj, String numeroCnes) {
        this.coUnidade = coUnidade;
        this.numeroCnpj = numeroCnpj;
        this.numeroCnes = numeroCnes;
    }

    public String getCoUnidade() {
        return coUnidade;
    }

    public void setCoUnidade(String coUnidade) {
        this.coUnidade = coUnidade;
    }

    public String getNumeroCnes() {
        return numeroCnes;
    }

    public void setNumeroCnes(String numeroCnes) {
        this.numeroCnes = numeroCnes;
    }

    public String getNomeFantasia() {
        return nomeFantasia;
    }

    public void setNomeFantasia(String nomeFantasia) {
        this.nomeFantasia = nomeFantasia;
    }

    public String getCoEsferaAdministrativa() {
        return coEsferaAdministrativa;
    }

    public void setCoEsferaAdministrativa(String coEsferaAdministrativa) {
        this.coEsferaAdministrativa = coEsferaAdministrativa;
    }

    public String getNomeRazaoSocial() {
        return nomeRazaoSocial;
    }

    public void setNomeRazaoSocial(String nomeRazaoSocial) {
        this.nomeRazaoSocial = nomeRazaoSocial;
    }

    public String getOrgaoDestino() {
        return orgaoDestino;
    }

    public void setOrgaoDestino(String orgaoDestino) {
        this.orgaoDestino = orgaoDestino;
    }

    public String getNumeroCnpj() {
        return numeroCnpj;
    }

    public void setNumeroCnpj(String numeroCnpj) {
        this.numeroCnpj = numeroCnpj;
    }

    public String getSigla() {
        return sigla;
    }

    public void setSigla(String sigla) {
        this.sigla = sigla;
    }

    public String getCoOrgaoEmissor() {
        return coOrgaoEmissor;
    }

    public void setCoOrgaoEmissor(String coOrgaoEmissor) {
        this.coOrgaoEmissor = coOrgaoEmissor;
    }

    public String getCoIbgeMunicipio() {
        return coIbgeMunicipio;
    }

    public void setCoIbgeMunicipio(String coIbgeMunicipio) {
        this.coIbgeMunicipio = coIbgeMunicipio;
    }

    public void setTipo(TIPO_TOSTRING tipo) {
        this.tipo = tipo;
    }

    public int getIdVersaoCnes() {
        return idVersaoCnes;
    }

    public void setIdVersaoCnes(int idVersaoCnes) {
        this.idVersaoCnes = idVersaoCnes;
    }

    @Override
    public String toString() {
        // Because the result starts from coUnidade, a null tipo and TP_IDENTIFICADOR give the same
        // text.
        String valorImpressao = coUnidade;
        if (tipo == null) {
            return valorImpressao;
        }
        switch (tipo) {
            case TP_IDENTIFICADOR:
                valorImpressao = coUnidade;
                break;
            case TP_CNES:
                // Concatenating with "" turns a null numeroCnes into the four-character text
                // "null" instead of null. The other two branches return their field as it is,
                // including null.
                valorImpressao = numeroCnes + "";
                break;
            case TP_CNPJ:
                valorImpressao = numeroCnpj;
                break;
        }
        return valorImpressao;
    }

    public int getIdCnes() {
        return idCnes;
    }

    public void setIdCnes(int idCnes) {
        this.idCnes = idCnes;
    }
}
