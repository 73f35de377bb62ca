/*
 * Carries the data of one production file as a mutable bean: seven fields, each read and written
 * through a plain getter and setter pair with no validation or derived values. The Integer and
 * String fields start null, while idProducao is a primitive int.
 */
package br.com.elrelio.sgas.model.dto;

public class SppsArquivoProducao   {
    protected Integer idArquivoProducao;
    protected Integer tpProducao;
    protected String coCnes;
    protected String nuCompetencia;
    protected String noArquivo;
    protected Integer nuTamanhoArquivo;
    protected String  coHash;
    /**
     * As a primitive int this defaults to 0 and can never hold null, so an id that was never set
     * reads as 0 rather than null.
     */
    protected int idProducao;

    public Integer getIdArquivoProducao() {
        return idArquivoProducao;
    }

    public void setIdArquivoProducao(Integer idArquivoProducao) {
        this.idArquivoProducao = idArquivoProducao;
    }

    public Integer getTpProducao() {
        return tpProducao;
    }

    public void setTpProducao(Integer tpProducao) {
        this.tpProducao = tpProducao;
    }

    public String getCoCnes() {
        return coCnes;
    }

    public void setCoCnes(String coCnes) {
        this.coCnes = coCnes;
    }

    public String getNuCompetencia() {
        return nuCompetencia;
    }

    public void setNuCompetencia(String nuCompetencia) {
        this.nuCompetencia = nuCompetencia;
    }

    public String getNoArquivo() {
        return noArquivo;
    }

    public void setNoArquivo(String noArquivo) {
        this.noArquivo = noArquivo;
    }

    public Integer getNuTamanhoArquivo() {
        return nuTamanhoArquivo;
    }

    public String getCoHash() {
        return coHash;
    }

    public void setCoHash(String coHash) {
        this.coHash = coHash;
    }

    public void setNuTamanhoArquivo(Integer nuTamanhoArquivo) {
        this.nuTamanhoArquivo = nuTamanhoArquivo;
    }

    public int getIdProducao() {
        return idProducao;
    }

    /**
     * The parameter is a primitive int, so passing a null Integer here fails with
     * NullPointerException during unboxing.
     */
    public void setIdProducao(int id) {
        this.idProducao = id;
    }
}
