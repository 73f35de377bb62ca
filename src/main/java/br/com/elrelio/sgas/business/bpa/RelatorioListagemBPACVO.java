/*
 * Plain data holder for one row of the consolidated-production listing report, with accessors
 * only. Values are mostly text ready for display; the preview value is a nullable Double, and two
 * flags plus a record count travel with each row.
 */
package br.com.elrelio.sgas.business.bpa;

public class RelatorioListagemBPACVO {

    private String nuCompetencia;

    private String nuSeq;

    private String nuProcedimento;

    private String dsProcedimento;

    private String nuCBO;

    private String nuIdade;

    private String nuQtde;

    /**
     * Boxed Double, so an absent value is null rather than 0.
     */
    private Double vlrPrevia;

    private String dsSituacao;

    /**
     * Both flags default to false until set.
     */
    private boolean stSituacao;

    private boolean stValorPrevia;

    /**
     * Stored on each row; an unset count reads as 0.
     */
    private int totalRegistros;

    public int getTotalRegistros() {
        return totalRegistros;
    }

    public void setTotalRegistros(int totalRegistros) {
        this.totalRegistros = totalRegistros;
    }

    public String getNuCompetencia() {
        return nuCompetencia;
    }

    public void setNuCompetencia(String nuCompetencia) {
        this.nuCompetencia = nuCompetencia;
    }

    public String getNuSeq() {
        return nuSeq;
    }

    public void setNuSeq(String nuSeq) {
        this.nuSeq = nuSeq;
    }

    public String getNuProcedimento() {
        return nuProcedimento;
    }

    public void setNuProcedimento(String nuProcedimento) {
        this.nuProcedimento = nuProcedimento;
    }

    public String getDsProcedimento() {
        return dsProcedimento;
    }

    public void setDsProcedimento(String dsProcedimento) {
        this.dsProcedimento = dsProcedimento;
    }

    public String getNuCBO() {
        return nuCBO;
    }

    public void setNuCBO(String nuCBO) {
        this.nuCBO = nuCBO;
    }

    public String getNuIdade() {
        return nuIdade;
    }

    public void setNuIdade(String nuIdade) {
        this.nuIdade = nuIdade;
    }

    public String getNuQtde() {
        return nuQtde;
    }

    public void setNuQtde(String nuQtde) {
        this.nuQtde = nuQtde;
    }

    public Double getVlrPrevia() {
        return vlrPrevia;
    }

    public void setVlrPrevia(Double vlrPrevia) {
        this.vlrPrevia = vlrPrevia;
    }

    public String getDsSituacao() {
        return dsSituacao;
    }

    public void setDsSituacao(String dsSituacao) {
        this.dsSituacao = dsSituacao;
    }

    public boolean isStSituacao() {
        return stSituacao;
    }

    public void setStSituacao(boolean stSituacao) {
        this.stSituacao = stSituacao;
    }

    public boolean isStValorPrevia() {
        return stValorPrevia;
    }

    public void setStValorPrevia(boolean stValorPrevia) {
        this.stValorPrevia = stValorPrevia;
    }

}
