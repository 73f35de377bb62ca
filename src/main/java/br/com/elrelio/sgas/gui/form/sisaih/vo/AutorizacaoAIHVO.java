/*
 * Carries one AIH row for display: AIH number, record number, patient name, main procedure and CID
 * codes, form type, three dates and the competence as text. Every accessor stores or returns its
 * field unchanged, and nothing checks that the dates are in order.
 */
package br.com.elrelio.sgas.gui.form.sisaih.vo;

import java.util.Date;

/**
 * Objeto para visualizar AIH
 */
public class AutorizacaoAIHVO
{
    /**
     * Numbers and codes are kept as Strings, so leading zeros survive; an unset one reads back as
     * null.
     */
    private String numeroAIH;
    private String nuProtuario;
    private String nomePessoa;
    private String codigoProcedimentoPrincipal ;
    private String tpFormulario;
    /**
     * Uses java.util.Date, while AtendimentoVO uses java.sql.Date; a java.sql.Date can still be
     * stored here because it extends java.util.Date.
     */
    private Date dataInternacao;
    private Date dataApresentacao;
    private Date dataSaida;
    private String coCid;
    /**
     * Holds the competence as free text; its format is not checked here.
     */
    private String dtCompetencia;
    
    public String getDtCompetencia()
	{
		return this.dtCompetencia;
	}
	public void setDtCompetencia(String dtCompetencia)
	{
		this.dtCompetencia = dtCompetencia;
	}
	public String getTpFormulario()
    {
        return tpFormulario;
    }
    public void setTpFormulario(String tpFormulario)
    {
        this.tpFormulario = tpFormulario;
    }
    public String getNuProtuario()
    {
        return nuProtuario;
    }
    public void setNuProtuario(String nuProtuario)
    {
        this.nuProtuario = nuProtuario;
    }
    public String getNumeroAIH()
    {
        return numeroAIH;
    }
    public void setNumeroAIH(String numeroAIH)
    {
        this.numeroAIH = numeroAIH;
    }
    public String getNomePessoa()
    {
        return nomePessoa;
    }
    public void setNomePessoa(String nomePessoa)
    {
        this.nomePessoa = nomePessoa;
    }
    public String getCodigoProcedimentoPrincipal()
    {
        return codigoProcedimentoPrincipal;
    }
    public void setCodigoProcedimentoPrincipal(String codigoProcedimentoPrincipal)
    {
        this.codigoProcedimentoPrincipal = codigoProcedimentoPrincipal;
    }
    public Date getDataInternacao()
    {
        return dataInternacao;
    }
    public void setDataInternacao(Date dataInternacao)
    {
        this.dataInternacao = dataInternacao;
    }
    public Date getDataApresentacao()
    {
        return dataApresentacao;
    }
    public void setDataApresentacao(Date dataApresentacao)
    {
        this.dataApresentacao = dataApresentacao;
    }
    public Date getDataSaida()
    {
        return dataSaida;
    }
    public void setDataSaida(Date dataSaida)
    {
        this.dataSaida = dataSaida;
    }

    
    public String getCoCid() {
		return coCid;
	}
	public void setCoCid(String coCid) {
		this.coCid = coCid;
	}
}
