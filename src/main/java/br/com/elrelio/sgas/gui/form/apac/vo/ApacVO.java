/*
 * ApacVO holds the flat fields of one APAC form: patient, responsible and authorizing
 * professionals, authorization dates, CNES codes, and lists of procedures and CIDs. It turns them
 * on demand into the nested sisaih model. getAtendimento is the top builder: it assembles an
 * AtendimentoVO from getPaciente, getProfissionalResponsavel and getAutorizacao, which itself
 * calls getProfissionalAutorizador and getProfissionalResponsavel. It then converts each queued
 * procedure and CID. The builders create new objects on every call instead of caching them, and
 * they read fields through getters, so the null-to-empty and trim rules of those getters apply to
 * what they produce.
 */
package br.com.elrelio.sgas.gui.form.apac.vo;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AtendimentoCIDVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AtendimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AutorizacaoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CidVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.DocumentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ErroAtendimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ProcedimentoRealizadoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.SaidaAtendimentoVO;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

/**
 * Fill the fields through the setters before calling any builder. Several raw getters feed string
 * and parse calls inside the builders, so their fields must not be null at that point.
 */
public class ApacVO {

    private long idAtendimento;
    private long codigoMunicipioCnesAtendimento;
    /**
     * getCnesAtendimento returns this value untouched, yet getAutorizacao calls isEmpty and
     * parseInt on it. It must therefore be non-null and either empty or plain digits with no
     * spaces before getAtendimento or getAutorizacao runs.
     */
    private String cnesAtendimento;
    private String numeroApac;
    private Date dataAtendimento;
    private Date dataProcessamento;
    private Date dataSaida;
    private Date dataValidadeInicial;
    private Date dataValidadeFinal;
    private String nomePaciente;
    private String nomeMaePaciente;
    private String logradouroPaciente;
    private String numeroEnderecoPaciente;
    private String complementoEnderecoPaciente;
    private String numeroCepPaciente;
    private int codigoIbgeMunicipioPaciente;
    private Date dataNascimentoPaciente;
    private String sexoPaciente;
    private String cpfProfissionalResponsavel;
    private String nomeProfissionalResponsavel;
    private int codigoSaidaPermanencia;
    private String cpfProfissionalAutorizador;
    private String nomeProfissionalAutorizador;
    private String numeroCnsPaciente;
    private String numeroCnsProfissionalResponsavel;
    private String numeroCnsProfissionalAutorizador;
    private String numeroProntuario;
    /**
     * Carries the same precondition as cnesAtendimento: non-null and either empty or all digits,
     * because getAutorizacao parses it without trimming.
     */
    private String cnesSolicitante;
    private Date dataSolicitacao;
    private Date dataAutorizacao;
    private String codigoOrgaoEmissor;
    private int codigoCaraterAtendimento;
    private String numeroAutorizacaoAnterior;
    private String codigoRaca;
    private String nomeResponsavel;
    private String codigoNacionalidade;
    private String tpAutorizacaoAtendimento;
    private String codigoUnidade;
    /**
     * Source list for the ProcedimentoRealizadoVO entries in getAtendimento, converted in list
     * order. listaProcedimentoDetalhe below is only stored and exposed; no builder in this class
     * reads it.
     */
    List<ProcedimentoRealizadoOcupacaoVO> listaProcedimentosRealizados = new ArrayList<ProcedimentoRealizadoOcupacaoVO>();
    List<ProcedimentoRealizadoOcupacaoVO> listaProcedimentoDetalhe = new ArrayList<ProcedimentoRealizadoOcupacaoVO>();
    /**
     * Each entry becomes one AtendimentoCIDVO that carries only its CID code.
     */
    List<CidVO> cids = new ArrayList<CidVO>();
    public List<ErroAtendimentoVO> erros = new ArrayList<>();

    /**
     * Builds a new patient PessoaVO on each call. The string getters used here turn null into ""
     * and trim, while the race and nationality codes pass through as stored, possibly null.
     */
    public PessoaVO getPaciente() {
        PessoaVO paciente = new PessoaVO();
        paciente.setNomePessoa(getNomePaciente());
        paciente.setEndereco(getLogradouroPaciente());
        paciente.setNomeMae(getNomeMaePaciente());
        paciente.setNomeResponsavel(getNomeResponsavel());
        paciente.setComplemento(getComplementoEnderecoPaciente());
        paciente.setNumeroEndereco(getNumeroEnderecoPaciente());

        // The patient CNS is stored twice: as a document of type 7 and through setNumeroCns. The
        // professional builders use the same type 7 for their CNS numbers and type 4 for their CPF
        // numbers.
        paciente.addDocumento(new DocumentoVO(7, getNumeroCnsPaciente(), ""));
        paciente.setNumeroCns(getNumeroCnsPaciente());
        paciente.setDataNascimento(getDataNascimentoPaciente());
        paciente.setIdRaca(getCodigoRaca());
        paciente.setCodigoNacionalidade(getCodigoNacionalidade());
        paciente.setCodigoIbgeMunicipio(getCodigoIbgeMunicipioPaciente());
        paciente.setNumeroCep(getNumeroCepPaciente());
        paciente.setSexo(getSexoPaciente());
        paciente.setTipoPessoa("PC");

        return paciente;
    }

    /**
     * Returns null when the trimmed name is empty, including when the name was never set, since
     * the getter maps null to "". For example, a name of "   " trims to "" and yields null.
     * Otherwise it returns a new PessoaVO with CPF and CNS documents and person type "PF".
     * getAtendimento calls this once for the encounter, once through getAutorizacao and once per
     * procedure, so each slot gets its own instance or its own null.
     */
    public PessoaVO getProfissionalResponsavel() {
        PessoaVO profissional = null;         
        if (getNomeProfissionalResponsavel().trim().length() > 0) {
            profissional = new PessoaVO();
            profissional.addDocumento(new DocumentoVO(4, getCpfProfissionalResponsavel(), ""));
            profissional.addDocumento(new DocumentoVO(7, getNumeroCnsProfissionalResponsavel(), ""));
            profissional.setNumeroCns(getNumeroCnsProfissionalResponsavel());
            profissional.setNomePessoa(getNomeProfissionalResponsavel());
            profissional.setTipoPessoa("PF");
            // The CNES comes from the GUIController singleton's current establishment, not from
            // cnesAtendimento. That establishment must be available whenever a responsible name is
            // present, or this chain of calls fails.
            profissional.setNumeroCnes(GUIController.getInstancia().getCnesEstabelecimento().getCoUnidade());
        }
        return profissional;
    }

    /**
     * Uses the same blank-name rule as getProfissionalResponsavel and returns null for an empty
     * trimmed name. Unlike that method, it sets no CNES on the person.
     */
    public PessoaVO getProfissionalAutorizador() {
        PessoaVO prof = null;
        if (getNomeProfissionalAutorizador().trim().length() > 0) {
            prof = new PessoaVO();
            prof.addDocumento(new DocumentoVO(4, getCpfProfissionalAutorizador(), ""));
            prof.addDocumento(new DocumentoVO(7, getNumeroCnsProfissionalAutorizador(), ""));
            prof.setNomePessoa(getNomeProfissionalAutorizador());
            prof.setNumeroCns(getNumeroCnsProfissionalAutorizador());
            prof.setTipoPessoa("PF");
        }
        return prof;
    }

    /**
     * Assembles a new AutorizacaoVO from the date fields, the trimmed APAC number, the issuer and
     * previous authorization codes, and both CNES codes. The dates and tpAutorizacaoAtendimento
     * are copied as stored, possibly null.
     */
    public AutorizacaoVO getAutorizacao() {
        AutorizacaoVO autorizacao = new AutorizacaoVO();
        autorizacao.setDataValidadeInicial(getDataValidadeInicial());
        autorizacao.setDataValidadeFinal(getDataValidadeFinal());
        autorizacao.setDataAutorizacao(getDataAutorizacao());
        autorizacao.setDataSolicitacao(getDataSolicitacao());

        autorizacao.setProfissionalAutorizador(getProfissionalAutorizador());

        // The solicitor slot receives the responsible professional, so it is null whenever the
        // responsible name is blank.
        autorizacao.setProfissionalSolicitante(getProfissionalResponsavel());
        autorizacao.setCodigoOrgaoEmissor(getCodigoOrgaoEmissor());
        autorizacao.setNumeroAutorizacaoAnterior(getNumeroAutorizacaoAnterior());
        autorizacao.setNumeroAutorizacao(getNumeroApac());
        autorizacao.setTipoAutorizacaoAtendimento(getTpAutorizacaoAtendimento());
        // An empty string becomes "0" before parsing, so a blank CNES gives id 0, and "1234567"
        // gives 1234567. A null value fails at isEmpty. Text with spaces or letters makes
        // Integer.parseInt throw NumberFormatException, because this getter does not trim.
        autorizacao.setIdCnesSolicietante(Integer.parseInt(!getCnesSolicitante().isEmpty()?getCnesSolicitante():"0"));
        autorizacao.setIdCnesExecutante(Integer.parseInt(!getCnesAtendimento().isEmpty()?getCnesAtendimento():"0"));
        return autorizacao;
    }

    /**
     * Builds the complete encounter. The header fields come first, then a single authorization,
     * then one ProcedimentoRealizadoVO per queued procedure, and finally one CID entry per element
     * of cids.
     */
    public AtendimentoVO getAtendimento() {
        AtendimentoVO atendimento = new AtendimentoVO();
        // The CnesVO is built from the raw cnesAtendimento with an empty second argument.
        // SaidaAtendimentoVO below follows the same pattern with the exit code.
        atendimento.setCnes(new CnesVO(getCnesAtendimento(), ""));
        atendimento.setCodigoCaraterAtendimento(getCodigoCaraterAtendimento());
        atendimento.setDataAtendimento(getDataAtendimento());
        atendimento.setDataSaida(getDataSaida());
        atendimento.setPaciente(getPaciente());
        atendimento.setProfissionalResponsavel(getProfissionalResponsavel());
        atendimento.setNumeroProntuario(getNumeroProntuario());
        atendimento.setSaidaPermanencia(new SaidaAtendimentoVO(getCodigoSaidaPermanencia(), ""));
        atendimento.addAutorizacao(getAutorizacao());
        
        for (ProcedimentoRealizadoOcupacaoVO proc : listaProcedimentosRealizados) {
            ProcedimentoRealizadoVO procRealizado = new ProcedimentoRealizadoVO();
            procRealizado.setCodigoOcupacao(proc.getCodigoOcupacao());
            procRealizado.setCodigoProcedimento(proc.getCodigoProcedimento());
            procRealizado.setQuantidade(proc.getQuantidadeProcedimento());
            // Each procedure gets a fresh responsible-professional instance, or null when the
            // responsible name is blank.
            procRealizado.setProfissional(getProfissionalResponsavel());
            procRealizado.setValores(proc.getValores());
            ProcedimentoCboVO procedimentoCbo = new ProcedimentoCboVO();
            // proc.getCodigoCid() must be non-null here because trim is called on it. The CBO copy
            // is trimmed, while setCoCID further down receives the value as returned.
            procedimentoCbo.setCodigoCid(proc.getCodigoCid().trim());
            procedimentoCbo.setCodigoOcupacao(proc.getCodigoOcupacao());
            procRealizado.setProcedimentoCbo(procedimentoCbo);
            procRealizado.setNoEquipe(proc.getNumEquipe());
            procRealizado.setCompExec(proc.getCompExec());                  
            // The service code is copied only when non-null and non-empty. Otherwise the
            // ProcedimentoRealizadoVO keeps whatever value it starts with. The classification code
            // below follows the same rule.
            if((proc.getCodigoServico()!=null && !proc.getCodigoServico().isEmpty()))
               procRealizado.setCoServico(proc.getCodigoServico());
            
            if((proc.getCodigoClassificacao()!=null && !proc.getCodigoClassificacao().isEmpty()) )
                procRealizado.setCoClassificacao(proc.getCodigoClassificacao());
            
            procRealizado.setCoCID(proc.getCodigoCid());
            procRealizado.setCoCIDSEC(proc.getCodigoCidSec());                      
            
            atendimento.addProcedimentoRealizado(procRealizado);
        }

        // Only the CID code is carried over. Other data held by the CidVO is not copied into the
        // AtendimentoCIDVO.
        for (CidVO cidVO : cids) {
            AtendimentoCIDVO cid = new AtendimentoCIDVO();            
            cid.setCodigoCid(cidVO.getCodigoCid());
            atendimento.addCid(cid);
        }

        return atendimento;
    } 

    /**
     * Appends without checking for duplicates, so adding the same procedure twice yields two
     * procedure entries in getAtendimento.
     */
    public void addProcedimentoRealizado(ProcedimentoRealizadoOcupacaoVO proc) {
        listaProcedimentosRealizados.add(proc);
    }

    public void addCid(CidVO cid) {
        cids.add(cid);
    }   
    
    /**
     * Feeds listaProcedimentoDetalhe, which getAtendimento does not read.
     */
    public void addProcedimentoDetalhe(ProcedimentoRealizadoOcupacaoVO proc) {
        listaProcedimentoDetalhe.add(proc);
    }

    /**
     * Returns the live list, so callers that modify it change what this object holds.
     */
    public List<ProcedimentoRealizadoOcupacaoVO> getListaProcedimentoDetalhe() {
        return listaProcedimentoDetalhe;
    }

    /**
     * Stores the given list by reference. Later changes to the caller's list show up here.
     */
    public void setListaProcedimentoDetalhe(ArrayList<ProcedimentoRealizadoOcupacaoVO> listaProcedimentoDetalhe) {
        this.listaProcedimentoDetalhe = listaProcedimentoDetalhe;
    }   
    
    /**
     * Stores the list by reference. getAtendimento iterates it, so passing null would make that
     * loop throw.
     */
    public void setListaProcedimentosRealizados(ArrayList<ProcedimentoRealizadoOcupacaoVO> listaProcedimentosRealizados) {
        this.listaProcedimentosRealizados = listaProcedimentosRealizados;
    }

    public List<ProcedimentoRealizadoOcupacaoVO> getListaProcedimentosRealizados() {
        return listaProcedimentosRealizados;
    }

    public long getIdAtendimento() {
        return idAtendimento;
    }

    public void setIdAtendimento(long idAtendimento) {
        this.idAtendimento = idAtendimento;
    }

    public long getCodigoMunicipioCnesAtendimento() {
        return codigoMunicipioCnesAtendimento;
    }

    public void setCodigoMunicipioCnesAtendimento(long codigoMunicipioCnesAtendimento) {
        this.codigoMunicipioCnesAtendimento = codigoMunicipioCnesAtendimento;
    }

    public String getCnesAtendimento() {
        return cnesAtendimento;
    }

    public void setCnesAtendimento(String cnesAtendimento) {
        this.cnesAtendimento = cnesAtendimento;
    }

    public String getNumeroApac() {
        // Null becomes "", and surrounding spaces are dropped. getAutorizacao uses this value as
        // the authorization number.
        return numeroApac == null ? "" : numeroApac.trim();
    }

    public void setNumeroApac(String numeroApac) {
        this.numeroApac = numeroApac;
    }

    public Date getDataAtendimento() {
        return dataAtendimento;
    }

    public void setDataAtendimento(Date dataAtendimento) {
        this.dataAtendimento = dataAtendimento;
    }

    public Date getDataValidadeInicial() {
        return dataValidadeInicial;
    }

    public void setDataValidadeInicial(Date dataValidadeInicial) {
        this.dataValidadeInicial = dataValidadeInicial;
    }

    public Date getDataValidadeFinal() {
        return dataValidadeFinal;
    }

    public void setDataValidadeFinal(Date dataValidadeFinal) {
        this.dataValidadeFinal = dataValidadeFinal;
    }

    public String getNomePaciente() {
        // The null-to-empty-then-trim pattern lets callers test or copy names without a null
        // check. The professional name getters below follow the same pattern and are what the
        // blank-name rules rely on.
        return nomePaciente == null ? "" : nomePaciente.trim();
    }

    public void setNomePaciente(String nomePaciente) {
        this.nomePaciente = nomePaciente;
    }

    public String getNomeMaePaciente() {
        return nomeMaePaciente == null ? "" : nomeMaePaciente.trim();
    }

    public void setNomeMaePaciente(String nomeMaePaciente) {
        this.nomeMaePaciente = nomeMaePaciente;
    }

    public String getLogradouroPaciente() {
        return logradouroPaciente == null ? "" : logradouroPaciente.trim();
    }

    public void setLogradouroPaciente(String logradouroPaciente) {
        this.logradouroPaciente = logradouroPaciente;
    }

    public String getNumeroEnderecoPaciente() {
        return numeroEnderecoPaciente == null ? "" : numeroEnderecoPaciente.trim();
    }

    public void setNumeroEnderecoPaciente(String numeroEnderecoPaciente) {
        this.numeroEnderecoPaciente = numeroEnderecoPaciente;
    }

    public String getComplementoEnderecoPaciente() {
        return complementoEnderecoPaciente == null ? "" : complementoEnderecoPaciente.trim();
    }

    public void setComplementoEnderecoPaciente(String complementoEnderecoPaciente) {
        this.complementoEnderecoPaciente = complementoEnderecoPaciente;
    }

    public String getNumeroCepPaciente() {
        // Removes every underscore before trimming, so "01234___" becomes "01234", and null
        // becomes "".
        return numeroCepPaciente  == null ? "" : numeroCepPaciente.replaceAll("_", "").trim();
    }

    public void setNumeroCepPaciente(String numeroCepPaciente) {
        this.numeroCepPaciente = numeroCepPaciente;
    }

    public int getCodigoIbgeMunicipioPaciente() {
        return codigoIbgeMunicipioPaciente;
    }

    public void setCodigoIbgeMunicipioPaciente(int codigoIbgeMunicipioPaciente) {
        this.codigoIbgeMunicipioPaciente = codigoIbgeMunicipioPaciente;
    }

    public Date getDataNascimentoPaciente() {
        return dataNascimentoPaciente;
    }

    public void setDataNascimentoPaciente(Date dataNascimentoPaciente) {
        this.dataNascimentoPaciente = dataNascimentoPaciente;
    }

    public String getSexoPaciente() {
        return sexoPaciente == null ? "" : sexoPaciente.trim();
    }

    public void setSexoPaciente(String sexoPaciente) {
        this.sexoPaciente = sexoPaciente;
    }

    public String getCpfProfissionalResponsavel() {
        return cpfProfissionalResponsavel == null ? "" : cpfProfissionalResponsavel.trim();
    }

    public void setCpfProfissionalResponsavel(String cpfProfissionalResponsavel) {
        this.cpfProfissionalResponsavel = cpfProfissionalResponsavel;
    }

    public String getNomeProfissionalResponsavel() {
        // The null-safe trim here is what lets getProfissionalResponsavel call trim().length()
        // without a NullPointerException.
        return nomeProfissionalResponsavel == null ? "" : nomeProfissionalResponsavel.trim();
    }

    public void setNomeProfissionalResponsavel(String nomeProfissionalResponsavel) {
        this.nomeProfissionalResponsavel = nomeProfissionalResponsavel;
    }

    public int getCodigoSaidaPermanencia() {
        return codigoSaidaPermanencia;
    }

    public void setCodigoSaidaPermanencia(int codigoSaidaPermanencia) {
        this.codigoSaidaPermanencia = codigoSaidaPermanencia;
    }

    public String getCpfProfissionalAutorizador() {
        return cpfProfissionalAutorizador == null ? "" : cpfProfissionalAutorizador.trim();
    }

    public void setCpfProfissionalAutorizador(String cpfProfissionalAutorizador) {
        this.cpfProfissionalAutorizador = cpfProfissionalAutorizador;
    }

    public String getNomeProfissionalAutorizador() {
        return nomeProfissionalAutorizador == null ? "" : nomeProfissionalAutorizador.trim();
    }

    public void setNomeProfissionalAutorizador(String nomeProfissionalAutorizador) {
        this.nomeProfissionalAutorizador = nomeProfissionalAutorizador;
    }

    public String getNumeroCnsPaciente() {
        return numeroCnsPaciente == null ? "" : numeroCnsPaciente.trim();
    }

    public void setNumeroCnsPaciente(String numeroCnsPaciente) {
        this.numeroCnsPaciente = numeroCnsPaciente;
    }

    public String getNumeroCnsProfissionalResponsavel() {
        return numeroCnsProfissionalResponsavel == null ? "" : numeroCnsProfissionalResponsavel.trim();
    }

    public void setNumeroCnsProfissionalResponsavel(String numeroCnsProfissionalResponsavel) {
        this.numeroCnsProfissionalResponsavel = numeroCnsProfissionalResponsavel;
    }

    public String getNumeroCnsProfissionalAutorizador() {
        return numeroCnsProfissionalAutorizador == null ? "" : numeroCnsProfissionalAutorizador.trim();
    }

    public void setNumeroCnsProfissionalAutorizador(String numeroCnsProfissionalAutorizador) {
        this.numeroCnsProfissionalAutorizador = numeroCnsProfissionalAutorizador;
    }

    public String getNumeroProntuario() {
        return numeroProntuario == null ? "" : numeroProntuario.trim();
    }

    public void setNumeroProntuario(String numeroProntuario) {
        this.numeroProntuario = numeroProntuario;
    }

    public String getCnesSolicitante() {
        // Returns the raw value with no null check or trim, unlike most string getters here. See
        // the getAutorizacao parse for the consequences.
        return cnesSolicitante;
    }

    public void setCnesSolicitante(String cnesSolicitante) {
        this.cnesSolicitante = cnesSolicitante;
    }

    public Date getDataSolicitacao() {
        return dataSolicitacao;
    }

    public void setDataSolicitacao(Date dataSolicitacao) {
        this.dataSolicitacao = dataSolicitacao;
    }

    public Date getDataAutorizacao() {
        return dataAutorizacao;
    }

    public void setDataAutorizacao(Date dataAutorizacao) {
        this.dataAutorizacao = dataAutorizacao;
    }

    public String getCodigoOrgaoEmissor() {
        return codigoOrgaoEmissor == null ? "" : codigoOrgaoEmissor.trim();
    }

    public void setCodigoOrgaoEmissor(String codigoOrgaoEmissor) {
        this.codigoOrgaoEmissor = codigoOrgaoEmissor;
    }

    public int getCodigoCaraterAtendimento() {
        return codigoCaraterAtendimento;
    }

    public void setCodigoCaraterAtendimento(int codigoCaraterAtendimento) {
        this.codigoCaraterAtendimento = codigoCaraterAtendimento;
    }

    public String getNumeroAutorizacaoAnterior() {
        // Null becomes "" and the value is trimmed before getAutorizacao copies it as the previous
        // authorization number.
        return numeroAutorizacaoAnterior  == null ? "" : numeroAutorizacaoAnterior.trim();
    }

    public void setNumeroAutorizacaoAnterior(String numeroAutorizacaoAnterior) {
        this.numeroAutorizacaoAnterior = numeroAutorizacaoAnterior;
    }

    public String getCodigoRaca() {
        // Returned as stored, so getPaciente may pass null to setIdRaca.
        return codigoRaca;
    }

    public void setCodigoRaca(String codigoRaca) {
        this.codigoRaca = codigoRaca;
    }

    public String getNomeResponsavel() {
        return nomeResponsavel == null ? "" : nomeResponsavel.trim();
    }

    public void setNomeResponsavel(String nomeResponsavel) {
        this.nomeResponsavel = nomeResponsavel;
    }

    public String getCodigoNacionalidade() {
        return codigoNacionalidade;
    }

    public void setCodigoNacionalidade(String codigoNacionalidade) {
        this.codigoNacionalidade = codigoNacionalidade;
    }

    public Date getDataSaida() {
        return dataSaida;
    }

    public void setDataSaida(Date dataSaida) {
        this.dataSaida = dataSaida;
    }

    public List<CidVO> getCids() {
        return cids;
    }

    public void setCids(List<CidVO> cids) {
        this.cids = cids;
    }

    public String getTpAutorizacaoAtendimento() {
        // Returned as stored and copied into the authorization without trimming.
        return tpAutorizacaoAtendimento;
    }

    public void setTpAutorizacaoAtendimento(String tpAutorizacaoAtendimento) {
        this.tpAutorizacaoAtendimento = tpAutorizacaoAtendimento;
    }

    public String getCodigoUnidade() {
        // Only stored and exposed; no builder in this class reads it.
        return codigoUnidade;
    }

    public void setCodigoUnidade(String codigoUnidade) {
        this.codigoUnidade = codigoUnidade;
    }

    public Date getDataProcessamento() {
        return dataProcessamento;
    }

    public void setDataProcessamento(Date dataProcessamento) {
        this.dataProcessamento = dataProcessamento;
    }

    public List<ErroAtendimentoVO> getErros() {
        // Returns the same list that addErro appends to and that the public erros field
        // references.
        return erros;
    }
    
    public void addErro(ErroAtendimentoVO erro){
        // Appends to whichever list erros currently references, including one installed through
        // setErros.
        this.erros.add(erro);
    }

    public void setErros(List<ErroAtendimentoVO> erros) {
        // Replaces the reference. Entries added before the call stay in the old list and are no
        // longer reachable from this object.
        this.erros = erros;
    }
}
