/*
 * Gathers everything recorded for one atendimento: patient and responsible professional, dates,
 * competence, CNES, modality, exit data, many loose code fields kept as Strings, and lists of
 * authorizations, hospitalizations, CID entries, performed procedures, values, critiques and
 * errors. The lists start empty and grow through the add methods. Several setters instead replace
 * a list with the caller's own object, after which add writes into that object. Convenience
 * getters expose fields of the first AutorizacaoVO, and getCidPorTipo finds a CID entry by its
 * role letter. No method checks or cross-links fields, so consistency depends on whoever fills the
 * object.
 */
package br.com.elrelio.sgas.gui.form.sisaih.vo;

import br.com.elrelio.sgas.gui.controller.CompetenciaVO;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

public class AtendimentoVO
{
    /**
     * Declared as a String, so code matching against it must compare with equals rather than ==.
     */
    public static final String CODIGO_MSG_WARNING = "1";
    
    /**
     * Starts at -1, so until setIdAtendimento is called the id reads -1 instead of Java's default
     * 0.
     */
    private int idAtendimento = -1; 
    private String numeroProntuario;
    private PessoaVO paciente;
    private PessoaVO profissionalResponsavel;
    /**
     * Every list field starts as an empty ArrayList, so the add methods and for-each loops work on
     * a fresh object without null checks. autorizacoes and atendimentosCid have no setter, so they
     * always stay these same lists.
     */
    private List<AutorizacaoVO> autorizacoes = new ArrayList<AutorizacaoVO>();
    private List<InternacaoVO> internacoes = new ArrayList<InternacaoVO>();
    private Date dataAtendimento;
    private Date dataSaida;
    /**
     * dataCompetencia, competencia and nuCompetencia are three independent fields; setting one
     * does not update the others.
     */
    private String dataCompetencia;
    private CnesVO cnes;
    private CompetenciaVO competencia;
    private String tipoFormulario;
    private int codigoCaraterAtendimento;
    private String descCaraterAtendimento;
    private ModalidadeVO modalidade;
    private SaidaAtendimentoVO saidaPermanencia;
    private List<AtendimentoCIDVO> atendimentosCid = new ArrayList<AtendimentoCIDVO>();
    private List<ProcedimentoRealizadoVO> procedimentosRealizados = new ArrayList<ProcedimentoRealizadoVO>();
    /**
     * criticasRealizadas and erros hold the same element type but are separate lists; addErro only
     * appends to erros.
     */
    private List<ErroAtendimentoVO> criticasRealizadas = new ArrayList<ErroAtendimentoVO>();
    private List<ValorDadosVO> valores = new ArrayList<ValorDadosVO>();
    private List<ErroAtendimentoVO> erros = new ArrayList<ErroAtendimentoVO>();
    private String coServico;
    private String coClassificacao;
    private String noEquipe;
    private String nuCompetencia;
    private String situacaoRua;
    private String usaDroga;
    private String tipoDroga;
    private String origemPaciente;
    private String coAutorizacao;
    private String cobertura;
    private String cnesESD;
    
    private String coDestinoPaciente;
    private String org;
    private String totalAcoes;
    
	public String getCoAutorizacao() {
		return coAutorizacao;
	}

	public void setCoAutorizacao(String coAutorizacao) {
		this.coAutorizacao = coAutorizacao;
	}

	public String getCnesESD() {
		return cnesESD;
	}

	public void setCnesESD(String cnesESD) {
		this.cnesESD = cnesESD;
	}

	public String getCoServico() {
		return coServico;
	}
    
    /**
     * Reads only the first authorization in insertion order: with entries A then B it returns A's
     * date. Returns null when the list is empty.
     */
    public Date getDataAutorizacao() 
    {
    	if (this.autorizacoes != null && this.autorizacoes.size() > 0) {
    		AutorizacaoVO vo =  autorizacoes.get(0);
    		return vo.getDataAutorizacao();
    	}
    	
    	return null;
	}
    
    
    
    /**
     * Follows the same first-entry rule, but an empty list gives "" instead of null; a first entry
     * whose type is unset still yields null.
     */
    public String getTipoAutorizacao() 
    {
    	if (this.autorizacoes != null && this.autorizacoes.size() > 0) {
    		AutorizacaoVO vo =  autorizacoes.get(0);
    		return vo.getTipoAutorizacao();
    	}
    	
    	return "";
	}

    /**
     * This getter and the next three follow the same pattern: they return the first
     * authorization's value, or "" when there is none.
     */
    public String getNumeroAutorizacaoAnterior() 
    {
    	if (this.autorizacoes != null && this.autorizacoes.size() > 0) {
    		AutorizacaoVO vo =  autorizacoes.get(0);
    		return vo.getNumeroAutorizacaoAnterior();
    	}
    	
    	return "";
	}
    
    public String getTipoAutorizacaoAtendimento() 
    {
    	if (this.autorizacoes != null && this.autorizacoes.size() > 0) {
    		AutorizacaoVO vo =  autorizacoes.get(0);
    		return vo.getTipoAutorizacaoAtendimento();
    	}
    	
    	return "";
	}

    public String getNumeroAutorizacaoPosterior() 
    {
    	if (this.autorizacoes != null && this.autorizacoes.size() > 0) {
    		AutorizacaoVO vo =  autorizacoes.get(0);
    		return vo.getNumeroAutorizacaoPosterior();
    	}
    	
    	return "";
	}
    
    public String getNumeroAutorizacao()
    {
    	if (this.autorizacoes != null && this.autorizacoes.size() > 0) {
    		AutorizacaoVO vo =  autorizacoes.get(0);
    		return vo.getNumeroAutorizacao();
    	}
    	
    	return "";
    }
    
	public void setCoServico(String coServico) {
		this.coServico = coServico;
	}

	public String getCoClassificacao() {
		return coClassificacao;
	}

	public void setCoClassificacao(String coClassificacao) {
		this.coClassificacao = coClassificacao;
	}

	public String getNoEquipe() {
		return noEquipe;
	}

	public void setNoEquipe(String noEquipe) {
		this.noEquipe = noEquipe;
	}

	public String getNuCompetencia() {
		return nuCompetencia;
	}

	public void setNuCompetencia(String nuCompetencia) {
		this.nuCompetencia = nuCompetencia;
	}
    
    /**
     * Appends without checking for duplicates; if two entries share a role letter, getCidPorTipo
     * returns the one added first.
     */
    public void addCid(AtendimentoCIDVO cid)
    {
        atendimentosCid.add(cid);
    }
    
    /**
     * Scans the list in insertion order, comparing role letters while ignoring case, and stops at
     * the first match. Example: with entries added as S then P, getCidPorTipo("p") returns the P
     * entry. A null argument or no match returns null. Each stored entry needs a non-null tipoCid,
     * or the comparison throws NullPointerException.
     */
    public AtendimentoCIDVO getCidPorTipo(String tipoCid)
    {
        AtendimentoCIDVO cidRet = null;
        if ( tipoCid == null)
        {
            return cidRet;
        }
        
        for (AtendimentoCIDVO cid :  atendimentosCid)
        {
            if (cid.getTipoCid().equalsIgnoreCase(tipoCid))
            {
                cidRet = cid;        
                break;
            }
        }
        
        return cidRet ;
    }
    
    public int getIdAtendimento()
    {
        return this.idAtendimento;
    }
    
    public void setIdAtendimento(int idInternacao)
    {
        this.idAtendimento = idInternacao;
    }
    
    /**
     * Returns the live list, so adding or removing through it changes this atendimento's CID
     * entries directly.
     */
    public List<AtendimentoCIDVO> getAtendimentosCid()
    {
        return this.atendimentosCid;
    }
    
    public String getNumeroProntuario()
    {
        return numeroProntuario;
    }
    public void setNumeroProntuario(String numeroProntuario)
    {
        this.numeroProntuario = numeroProntuario;
    }
    public PessoaVO getPaciente()
    {
        return paciente;
    }
    public void setPaciente(PessoaVO pessoa)
    {
        this.paciente = pessoa;
    }
    /**
     * Returns the live list; its first element is what getDataAutorizacao, getNumeroAutorizacao
     * and the related getters report.
     */
    public List<AutorizacaoVO> getAutorizacoes()
    {
        return autorizacoes;
    }
    
    /**
     * Order matters: only the authorization added first feeds the convenience getters.
     */
    public void addAutorizacao(AutorizacaoVO autorizacao)
    {
        this.autorizacoes.add(autorizacao);
    }
    
    public Date getDataAtendimento()
    {
        return dataAtendimento;
    }
    public void setDataAtendimento(Date dataInternacao)
    {
        this.dataAtendimento = dataInternacao;
    }
    public Date getDataSaida()
    {
        return dataSaida;
    }
    public void setDataSaida(Date dataSaida)
    {
        this.dataSaida = dataSaida;
    }

    public String getDataCompetencia()
    {
        return dataCompetencia;
    }

    public void setDataCompetencia(String dataCompetencia)
    {
        this.dataCompetencia = dataCompetencia;
    }
    
    public void addInternacao(InternacaoVO internacao)
    {
        this.internacoes.add(internacao);
    }

    public List<InternacaoVO> getInternacoes()
    {
        return internacoes;
    }

    /**
     * Replaces the list with the caller's object, so later addInternacao calls write into it;
     * passing null makes addInternacao throw NullPointerException.
     */
    public void setInternacoes(List<InternacaoVO> internacoes)
    {
        this.internacoes = internacoes;
    }
    public PessoaVO getProfissionalResponsavel()
    {
        return profissionalResponsavel;
    }
    public void setProfissionalResponsavel(PessoaVO profissionalResponsavel)
    {
        this.profissionalResponsavel = profissionalResponsavel;
    }

    public CnesVO getCnes()
    {
        return cnes;
    }

    public void setCnes(CnesVO cnes)
    {
        this.cnes = cnes;
    }

    public CompetenciaVO getCompetencia()
    {
        return competencia;
    }

    public void setCompetencia(CompetenciaVO competencia)
    {
        this.competencia = competencia;
    }
    
    public String getTipoFormulario()
    {
        return tipoFormulario;
    }

    public void setTipoFormulario(String tipoFormulario)
    {
        this.tipoFormulario = tipoFormulario;
    }
    
    public int getCodigoCaraterAtendimento()
    {
        return codigoCaraterAtendimento;
    }

    public void setCodigoCaraterAtendimento(int codigoCaraterAtendimento)
    {
        this.codigoCaraterAtendimento = codigoCaraterAtendimento;
    }

    public String getDescCaraterAtendimento()
    {
        return descCaraterAtendimento;
    }

    public void setDescCaraterAtendimento(String descCaraterAtendimento)
    {
        this.descCaraterAtendimento = descCaraterAtendimento;
    }

    public ModalidadeVO getModalidade()
    {
        return modalidade;
    }
    
    public SaidaAtendimentoVO getSaidaPermanencia()
    {
        return saidaPermanencia;
    }

    public void setSaidaPermanencia(SaidaAtendimentoVO saidaPermanencia)
    {
        this.saidaPermanencia = saidaPermanencia;
    }

    public void setModalidade(ModalidadeVO modalidade)
    {
        this.modalidade = modalidade;
    }
    
    public void addProcedimentoRealizado(ProcedimentoRealizadoVO procedimento)
    {
        procedimentosRealizados.add(procedimento);
    }

    /**
     * Uses the same replacement semantics as setInternacoes: the given list is used as is, and
     * null breaks addProcedimentoRealizado.
     */
    public void setProcedimentosRealizados(List<ProcedimentoRealizadoVO> procedimentos)
    {
        this.procedimentosRealizados = procedimentos;
    }
    
    public List<ProcedimentoRealizadoVO> getProcedimentosRealizados()
    {
        return this.procedimentosRealizados;
    }
    
    
    public List<ErroAtendimentoVO> getErros()
    {
        return erros;
    }

    public void addErro(ErroAtendimentoVO erro)
    {
        this.erros.add(erro);
    }

    /**
     * Replaces erros with the given list; addErro afterwards appends to that list, and a null list
     * makes addErro throw.
     */
    public void setErros(List<ErroAtendimentoVO> erros)
    {
        this.erros = erros;
    }
    
    /**
     * Returns numeroProntuario itself, which is null until set.
     */
    @Override
    public String toString()
    {
        return numeroProntuario;
    }

    public List<ValorDadosVO> getValores()
    {
        return valores;
    }

    /**
     * Like the other list setters, stores the caller's list by reference; getValores then returns
     * that same object.
     */
    public void setValores(List<ValorDadosVO> valores)
    {
        this.valores = valores;
    }

    public List<ErroAtendimentoVO> getCriticasRealizadas()
    {
        return criticasRealizadas;
    }

    /**
     * Stores the caller's list by reference; criticasRealizadas has no add method, so it only
     * changes through this list.
     */
    public void setCriticasRealizadas(List<ErroAtendimentoVO> criticasRealizadas)
    {
        this.criticasRealizadas = criticasRealizadas;
    }

	public String getSituacaoRua() {
		return situacaoRua;
	}

	public void setSituacaoRua(String situacaoRua) {
		this.situacaoRua = situacaoRua;
	}

	public String getUsaDroga() {
		return usaDroga;
	}

	public void setUsaDroga(String usaDroga) {
		this.usaDroga = usaDroga;
	}

	public String getTipoDroga() {
		return tipoDroga;
	}

	public void setTipoDroga(String tipoDroga) {
		this.tipoDroga = tipoDroga;
	}

	public String getOrigemPaciente() {
		return origemPaciente;
	}

	public void setOrigemPaciente(String origemPaciente) {
		this.origemPaciente = origemPaciente;
	}

	public String getCobertura() {
		return cobertura;
	}

	public void setCobertura(String cobertura) {
		this.cobertura = cobertura;
	}

	public String getCoDestinoPaciente() {
		return coDestinoPaciente;
	}

	public void setCoDestinoPaciente(String coDestinoPaciente) {
		this.coDestinoPaciente = coDestinoPaciente;
	}

	public String getOrg() {
		return org;
	}

	public void setOrg(String org) {
		this.org = org;
	}

	public String getTotalAcoes() {
		return totalAcoes;
	}

	public void setTotalAcoes(String totalAcoes) {
		this.totalAcoes = totalAcoes;
	}

   
}
