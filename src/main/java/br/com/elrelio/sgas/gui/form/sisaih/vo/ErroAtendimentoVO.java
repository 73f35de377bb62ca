/*
 * Pairs an AtendimentoVO with an error message and the name of the label of the field the message
 * is tied to, so one instance records one problem for one record. All three fields start as null.
 */
package br.com.elrelio.sgas.gui.form.sisaih.vo;

public class ErroAtendimentoVO {

    private AtendimentoVO atendimento;
    private String nomeLabelCampoVinculado;
    private String erroAtendimento;

    public AtendimentoVO getAtendimento() {
        return atendimento;
    }

    public void setAtendimento(AtendimentoVO atendimento) {
        this.atendimento = atendimento;
    }

    public String getNomeLabelCampoVinculado() {
        return nomeLabelCampoVinculado;
    }

    public void setNomeLabelCampoVinculado(String nomeLabelCampoVinculado) {
        this.nomeLabelCampoVinculado = nomeLabelCampoVinculado;
    }

    public String getErroAtendimento() {
        return erroAtendimento;
    }

    public void setErroAtendimento(String erroAtendimento) {
        this.erroAtendimento = erroAtendimento;
    }

}
