/*
 * Holds one authorization of an atendimento: its number, the numbers of the previous and next
 * authorizations, type codes, request, authorization and validity dates, the requesting and
 * authorizing professionals, the CNES ids on both sides and the issuing body's code. AtendimentoVO
 * keeps these in a list, and its convenience getters read only the first one. All accessors are
 * plain field reads and writes with no validation.
 */
package br.com.elrelio.sgas.gui.form.sisaih.vo;

import java.sql.Date;

public class AutorizacaoVO
{
    /**
     * A String rather than an int, matching the String tipo fields; compare it with equals.
     */
    public static final String TIPO_AUTORIZACAO_AIH = "1"; 
    
    /**
     * idAutorizacao and both CNES ids start at -1 rather than 0, so a value that was never set
     * reads -1. idAtendimento has no such default and starts at 0.
     */
    private int idAutorizacao = -1;
    private int idAtendimento;
    private String numeroAutorizacao;
    /**
     * Dates use java.sql.Date, the same type AtendimentoVO returns from getDataAutorizacao.
     */
    private Date dataSolicitacao;
    private Date dataAutorizacao;
    /**
     * Neighbouring authorization numbers are stored as text only; nothing here resolves them to
     * other AutorizacaoVO objects.
     */
    private String numeroAutorizacaoAnterior;
    private String numeroAutorizacaoPosterior;
    private String tipoAutorizacao;
    private String tipoAutorizacaoAtendimento;
    /**
     * The validity window bounds are independent; nothing checks that the start precedes the end
     * or that either one is set.
     */
    private Date dataValidadeInicial;
    private Date dataValidadeFinal;
    /**
     * Professionals are held by reference, so later changes to those PessoaVO objects show through
     * here.
     */
    private PessoaVO profissionalSolicitante;
    private PessoaVO profissionalAutorizador;
    private int idCnesExecutante = -1;
    private int idCnesSolicietante = -1;
    private String codigoOrgaoEmissor;


    public String getNumeroAutorizacao()
    {
        return numeroAutorizacao;
    }
    public void setNumeroAutorizacao(String numeroAutorizacao)
    {
        this.numeroAutorizacao = numeroAutorizacao;
    }
    public Date getDataSolicitacao()
    {
        return dataSolicitacao;
    }
    public void setDataSolicitacao(Date dataSolicitacao)
    {
        this.dataSolicitacao = dataSolicitacao;
    }
    public Date getDataAutorizacao()
    {
        return dataAutorizacao;
    }
    public void setDataAutorizacao(Date dataAutorizacao)
    {
        this.dataAutorizacao = dataAutorizacao;
    }
    public String getNumeroAutorizacaoAnterior()
    {
        return numeroAutorizacaoAnterior;
    }
    public void setNumeroAutorizacaoAnterior(String numeroAutorizacaoAnterior)
    {
        this.numeroAutorizacaoAnterior = numeroAutorizacaoAnterior;
    }
    public String getNumeroAutorizacaoPosterior()
    {
        return numeroAutorizacaoPosterior;
    }
    public void setNumeroAutorizacaoPosterior(String numeroAutorizacaoPosterior)
    {
        this.numeroAutorizacaoPosterior = numeroAutorizacaoPosterior;
    }
    public String getTipoAutorizacao()
    {
        return tipoAutorizacao;
    }
    public void setTipoAutorizacao(String tipoAutorizacao)
    {
        this.tipoAutorizacao = tipoAutorizacao;
    }
    public String getTipoAutorizacaoAtendimento()
    {
        return tipoAutorizacaoAtendimento;
    }
    public void setTipoAutorizacaoAtendimento(String tipoAutorizacaoAtendimento)
    {
        this.tipoAutorizacaoAtendimento = tipoAutorizacaoAtendimento;
    }
    public Date getDataValidadeInicial()
    {
        return dataValidadeInicial;
    }
    public void setDataValidadeInicial(Date dataValidadeInicial)
    {
        this.dataValidadeInicial = dataValidadeInicial;
    }
    public Date getDataValidadeFinal()
    {
        return dataValidadeFinal;
    }
    public void setDataValidadeFinal(Date dataValidadeFinal)
    {
        this.dataValidadeFinal = dataValidadeFinal;
    }
    public PessoaVO getProfissionalSolicitante()
    {
        return profissionalSolicitante;
    }
    public void setProfissionalSolicitante(PessoaVO profissionalSolicitante)
    {
        this.profissionalSolicitante = profissionalSolicitante;
    }
    public PessoaVO getProfissionalAutorizador()
    {
        return profissionalAutorizador;
    }
    public void setProfissionalAutorizador(PessoaVO profissionalAutorizador)
    {
        this.profissionalAutorizador = profissionalAutorizador;
    }
	public int getIdAutorizacao()
	{
		return idAutorizacao;
	}
	public void setIdAutorizacao(int idAutorizacao)
	{
		this.idAutorizacao = idAutorizacao;
	}
	public int getIdAtendimento()
	{
		return idAtendimento;
	}
	public void setIdAtendimento(int idAtendimento)
	{
		this.idAtendimento = idAtendimento;
	}
	public int getIdCnesExecutante()
	{
		return idCnesExecutante;
	}
	public void setIdCnesExecutante(int idCnesExecutante)
	{
		this.idCnesExecutante = idCnesExecutante;
	}
	public int getIdCnesSolicietante()
	{
		return idCnesSolicietante;
	}
	public void setIdCnesSolicietante(int idCnesSolicietante)
	{
		this.idCnesSolicietante = idCnesSolicietante;
	}
    public String getCodigoOrgaoEmissor()
    {
        return codigoOrgaoEmissor;
    }
    public void setCodigoOrgaoEmissor(String codigoOrgaoEmissor)
    {
        this.codigoOrgaoEmissor = codigoOrgaoEmissor;
    }
}
