/*
 * Bundles one AtendimentoVO with the text a report prints beside it: CID descriptions by role,
 * procedure texts, the issuing body, document numbers of the authorizing, responsible and
 * requesting people, a release request and a preliminary value. Each field has a bare getter and
 * setter with no checks or conversions, so a field that is never set reads back as null. No field
 * is computed from another or from the wrapped atendimento. The descriptions stay exactly as they
 * were set, even if setAtendimento later swaps the record.
 */
package br.com.elrelio.sgas.gui.form.sisaih.report.vo;

import br.com.elrelio.sgas.gui.form.sisaih.vo.AtendimentoVO;

public class AtendimentoRelatorioVO
{
    /**
     * Held by reference, so changes made to that AtendimentoVO after setAtendimento also appear
     * when the report reads it here.
     */
    private AtendimentoVO atendimento;
    /**
     * The string fields from here on are stored as given, with no trimming, formatting or
     * null-to-empty conversion.
     */
    private String dsCidPrincipal;
    private String dsCidSecundario;
    private String procPrincipal; 
    private String procSecundario;
    private String procSolicitado;
    private String dsCidCausasComplementares;
    private String dsCidCausasObito;
    private String orgaoEmissor;
    private String docAutorizador;
    private String docResponsavel;
    private String docSolicitante;
    private String solicLiberacao;
    /**
     * Kept as a String rather than a number, so any currency or decimal formatting must already be
     * applied by whoever calls setValorPrevia.
     */
    private String valorPrevia;
    
    public AtendimentoVO getAtendimento()
    {
        return atendimento;
    }
    public void setAtendimento(AtendimentoVO atendimento)
    {
        this.atendimento = atendimento;
    }
    public String getDsCidPrincipal()
    {
        return dsCidPrincipal;
    }
    public void setDsCidPrincipal(String dsCidPrincipal)
    {
        this.dsCidPrincipal = dsCidPrincipal;
    }
    public String getDsCidSecundario()
    {
        return dsCidSecundario;
    }
    public void setDsCidSecundario(String dsCidSecundario)
    {
        this.dsCidSecundario = dsCidSecundario;
    }
    public String getProcPrincipal()
    {
        return procPrincipal;
    }
    public void setProcPrincipal(String procPrincipal)
    {
        this.procPrincipal = procPrincipal;
    }
    public String getProcSecundario()
    {
        return procSecundario;
    }
    public void setProcSecundario(String procSecundario)
    {
        this.procSecundario = procSecundario;
    }
    public String getDsCidCausasComplementares()
    {
        return dsCidCausasComplementares;
    }
    public void setDsCidCausasComplementares(String dsCidCausasComplementares)
    {
        this.dsCidCausasComplementares = dsCidCausasComplementares;
    }
    public String getDsCidCausasObito()
    {
        return dsCidCausasObito;
    }
    public void setDsCidCausasObito(String dsCidCausasObito)
    {
        this.dsCidCausasObito = dsCidCausasObito;
    }
    public String getOrgaoEmissor()
    {
        return orgaoEmissor;
    }
    public void setOrgaoEmissor(String orgaoEmissor)
    {
        this.orgaoEmissor = orgaoEmissor;
    }
    public String getDocAutorizador()
    {
        return docAutorizador;
    }
    public void setDocAutorizador(String docAutorizador)
    {
        this.docAutorizador = docAutorizador;
    }
    public String getDocResponsavel()
    {
        return docResponsavel;
    }
    public void setDocResponsavel(String docResponsavel)
    {
        this.docResponsavel = docResponsavel;
    }
    public String getDocSolicitante()
    {
        return docSolicitante;
    }
    public void setDocSolicitante(String docSolicitante)
    {
        this.docSolicitante = docSolicitante;
    }
    public String getSolicLiberacao()
    {
        return solicLiberacao;
    }
    public void setSolicLiberacao(String solicLiberacao)
    {
        this.solicLiberacao = solicLiberacao;
    }
    /**
     * These accessors serve procSolicitado, which is declared with the other procedure fields
     * above; they are placed last but behave like the rest.
     */
    public String getProcSolicitado()
    {
        return procSolicitado;
    }
    public void setProcSolicitado(String procSolicitado)
    {
        this.procSolicitado = procSolicitado;
    }
    public String getValorPrevia()
    {
        return valorPrevia;
    }
    public void setValorPrevia(String valorPrevia)
    {
        this.valorPrevia = valorPrevia;
    }
}
