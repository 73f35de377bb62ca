/*
 * Holds the flat field set of one attendance form and rebuilds from it the nested value objects
 * used elsewhere: a patient, the responsible and authorizing professionals, an authorization, and
 * an attendance that gathers all of these with its performed procedures and diagnosis codes.
 * Callers fill it through the setters and add methods, then call getAtendimento, which calls
 * getPaciente, getProfissionalResponsavel and getAutorizacao in turn. Each call builds fresh
 * objects from the current field values, so a later setter change appears only in the next build.
 * Most string getters turn null into an empty string and trim, so the builders can call trim or
 * length on them without null checks.
 */
package br.com.elrelio.sgas.gui.form.raas.vo;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.form.apac.vo.ProcedimentoCboVO;
import br.com.elrelio.sgas.gui.form.apac.vo.ProcedimentoRealizadoOcupacaoVO;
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
 * Every field starts unset: object fields null, int and long codes zero, and the three lists
 * empty. A fresh instance cannot go straight to getAtendimento, because getAutorizacao parses
 * cnesAtendimento as an integer, so that field must at least be set to decimal text first.
 */
public class RAASVO {

    private long idAtendimento;
    private long codigoMunicipioCnesAtendimento;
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
    /**
     * Wrapped by getAtendimento into a SaidaAtendimentoVO with an empty description; it stays 0
     * when never set.
     */
    private int codigoSaidaPermanencia;
    private String cpfProfissionalAutorizador;
    private String nomeProfissionalAutorizador;
    private String numeroCnsPaciente;
    private String numeroCnsProfissionalResponsavel;
    private String numeroCnsProfissionalAutorizador;
    private String numeroProntuario;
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
     * Source of the procedures converted in getAtendimento, one ProcedimentoRealizadoVO per entry
     * and in list order.
     */
    List<ProcedimentoRealizadoOcupacaoVO> listaProcedimentosRealizados = new ArrayList();
    /**
     * Filled by addProcedimentoDetalhe and kept apart from listaProcedimentosRealizados;
     * getAtendimento does not read it, so entries here do not become procedures of the built
     * attendance.
     */
    List<ProcedimentoRealizadoOcupacaoVO> listaProcedimentoDetalhe = new ArrayList();
    /**
     * Each entry becomes one AtendimentoCIDVO in getAtendimento.
     */
    List<CidVO> cids = new ArrayList();
    private String etinia;
    private String telefone;
    private String celular;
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
    private String tpForm;
    /**
     * Public, so errors can be added straight to the field as well as through addErro or replaced
     * through setErros.
     */
    public List<ErroAtendimentoVO> erros = new ArrayList();

    public RAASVO() {
    }

    /**
     * Builds a new patient on each call. Names, address parts, CNS and sex come from trimming
     * getters and arrive as empty strings when unset. Birth date, race and nationality may arrive
     * as null, and the IBGE municipality code arrives as 0 when never set.
     */
    public PessoaVO getPaciente() {
        PessoaVO paciente = new PessoaVO();

        paciente.setNomePessoa(this.getNomePaciente());
        paciente.setEndereco(this.getLogradouroPaciente());
        paciente.setNomeMae(this.getNomeMaePaciente());
        paciente.setNomeResponsavel(this.getNomeResponsavel());
        paciente.setComplemento(this.getComplementoEnderecoPaciente());
        paciente.setNumeroEndereco(this.getNumeroEnderecoPaciente());
        // The CNS number is stored twice: once as a CNS document and once in numeroCns below.
        paciente.addDocumento(new DocumentoVO(PessoaVO.TIPO_DOCUMENTO_CNS, this.getNumeroCnsPaciente(), ""));
        paciente.setNumeroCns(this.getNumeroCnsPaciente());
        paciente.setDataNascimento(this.getDataNascimentoPaciente());
        // Race and nationality codes are passed raw, neither trimmed nor defaulted.
        paciente.setIdRaca(this.getCodigoRaca());
        paciente.setCodigoNacionalidade(this.getCodigoNacionalidade());
        paciente.setCodigoIbgeMunicipio(this.getCodigoIbgeMunicipioPaciente());
        // Underscores are stripped from the CEP before it reaches the patient.
        paciente.setNumeroCep(this.getNumeroCepPaciente());
        paciente.setSexo(this.getSexoPaciente());
        paciente.setNumeroTelefone(this.getTelefone());
        paciente.setTipoPessoa("PC");

        return paciente;
    }

    /**
     * Returns null when the trimmed name is empty, so a CPF or CNS entered without a name yields
     * no professional here. getNomeProfissionalResponsavel never returns null, which keeps the
     * trim call from failing.
     */
    public PessoaVO getProfissionalResponsavel() {
        PessoaVO profissional = null;

        if (this.getNomeProfissionalResponsavel().trim().length() > 0) {
            profissional = new PessoaVO();
            profissional.addDocumento(new DocumentoVO(PessoaVO.TIPO_DOCUMENTO_CPF, this.getCpfProfissionalResponsavel(), ""));
            profissional.addDocumento(new DocumentoVO(PessoaVO.TIPO_DOCUMENTO_CNS, this.getNumeroCnsProfissionalResponsavel(), ""));
            profissional.setNumeroCns(this.getNumeroCnsProfissionalResponsavel());
            profissional.setNomePessoa(this.getNomeProfissionalResponsavel());
            profissional.setTipoPessoa("PF");
            // The unit code comes from the establishment held by the GUIController singleton, not
            // from cnesAtendimento. Building a named professional therefore needs
            // getCnesEstabelecimento to return a non-null object, or the getCoUnidade call throws
            // NullPointerException.
            profissional.setNumeroCnes(GUIController.getInstancia().getCnesEstabelecimento().getCoUnidade());
        }

        return profissional;
    }

    /**
     * Uses the same blank-name rule as the responsible professional. Unlike it, this builder sets
     * no CNES number and never touches the controller, so it works with no establishment loaded.
     */
    public PessoaVO getProfissionalAutorizador() {
        PessoaVO prof = null;

        if (this.getNomeProfissionalAutorizador().trim().length() > 0) {
            prof = new PessoaVO();
            prof.addDocumento(new DocumentoVO(PessoaVO.TIPO_DOCUMENTO_CPF, this.getCpfProfissionalAutorizador(), ""));
            prof.addDocumento(new DocumentoVO(PessoaVO.TIPO_DOCUMENTO_CNS, this.getNumeroCnsProfissionalAutorizador(), ""));
            prof.setNomePessoa(this.getNomeProfissionalAutorizador());
            prof.setNumeroCns(this.getNumeroCnsProfissionalAutorizador());
            prof.setTipoPessoa("PF");
        }

        return prof;
    }

    /**
     * Assembles the full attendance. The authorization is added before any procedure, and
     * getAutorizacao parses cnesAtendimento, so a null, blank or non-numeric value throws
     * NumberFormatException and aborts the build before the procedure and CID loops run.
     */
    public AtendimentoVO getAtendimento() {
        AtendimentoVO atendimento = new AtendimentoVO();
        // The CNES goes in raw, paired with an empty description.
        atendimento.setCnes(new CnesVO(this.getCnesAtendimento(), ""));
        atendimento.setCodigoCaraterAtendimento(this.getCodigoCaraterAtendimento());
        atendimento.setDataAtendimento(this.getDataAtendimento());
        atendimento.setDataSaida(this.getDataSaida());
        // getAutorizacao calls getProfissionalResponsavel again, so the attendance and its
        // authorization hold separate PessoaVO instances with equal content, or both hold null.
        atendimento.setPaciente(this.getPaciente());
        atendimento.setProfissionalResponsavel(this.getProfissionalResponsavel());
        atendimento.setNumeroProntuario(this.getNumeroProntuario());
        atendimento.setSaidaPermanencia(new SaidaAtendimentoVO(this.getCodigoSaidaPermanencia(), ""));
        atendimento.setSituacaoRua(this.getSituacaoRua());
        atendimento.setUsaDroga(this.getUsaDroga());
        atendimento.setTipoDroga(this.getTipoDroga());
        atendimento.setOrigemPaciente(this.getOrigemPaciente());
        atendimento.setCoAutorizacao(this.getCoAutorizacao());
        atendimento.setCobertura(this.getCobertura());
        atendimento.setCnesESD(this.getCnesESD());
        atendimento.setCoDestinoPaciente(this.getCoDestinoPaciente());
        atendimento.setOrg(this.getOrg());
        atendimento.setTotalAcoes(this.getTotalAcoes());
        atendimento.addAutorizacao(this.getAutorizacao());

        // With an empty procedure list this loop does nothing and the attendance carries no
        // procedures.
        for (ProcedimentoRealizadoOcupacaoVO proc : this.listaProcedimentosRealizados) {
            ProcedimentoRealizadoVO procRealizado = new ProcedimentoRealizadoVO();
            procRealizado.setCoCID(proc.getCodigoCid());
            procRealizado.setLocalRealizado(proc.getLocalRealizado());
            procRealizado.setDtExecucao(proc.getDtExecucao());
            procRealizado.setCodigoOcupacao(proc.getCodigoOcupacao());
            procRealizado.setCodigoProcedimento(proc.getCodigoProcedimento());
            procRealizado.setQuantidade(proc.getQuantidadeProcedimento());
            // Called once per procedure, so procedures never share a PessoaVO. With two procedures
            // and a named professional, two equal but distinct objects are built.
            PessoaVO profissional = this.getProfissionalResponsavel();
            if (profissional != null) {
                procRealizado.setProfissional(profissional);
            } else {
                profissional = new PessoaVO();
                profissional.addDocumento(new DocumentoVO(PessoaVO.TIPO_DOCUMENTO_CPF, this.getCpfProfissionalResponsavel(), ""));
                profissional.addDocumento(new DocumentoVO(PessoaVO.TIPO_DOCUMENTO_CNS, this.getNumeroCnsProfissionalResponsavel(), ""));
                profissional.setNumeroCns(this.getNumeroCnsProfissionalResponsavel());
                profissional.setNomePessoa(this.getNomeProfissionalResponsavel());
                profissional.setTipoPessoa("PF");
                // Because of this branch, a non-empty procedure list needs the controller's
                // establishment even when no professional name was entered.
                profissional.setNumeroCnes(GUIController.getInstancia().getCnesEstabelecimento().getCoUnidade());
                procRealizado.setProfissional(profissional);
            }

            procRealizado.setValores(proc.getValores());
            atendimento.addProcedimentoRealizado(procRealizado);
            ProcedimentoCboVO procedimentoCbo = new ProcedimentoCboVO();
            // The CBO entry gets a trimmed CID, with null mapped to empty, while coCID above got
            // the raw value. A CID of "X12 " is stored as "X12 " on the procedure and as "X12" on
            // its CBO entry.
            procedimentoCbo.setCodigoCid(proc.getCodigoCid() != null ? proc.getCodigoCid().trim() : "");
            procedimentoCbo.setCodigoOcupacao(proc.getCodigoOcupacao());
            procRealizado.setProcedimentoCbo(procedimentoCbo);
            procRealizado.setNoEquipe(proc.getNumEquipe());
            // Service and classification codes are copied only when non-null and non-empty. A
            // blank code leaves the procedure's field as it was rather than setting it to an empty
            // string.
            if (proc.getCodigoServico() != null && !proc.getCodigoServico().isEmpty()) {
                procRealizado.setCoServico(proc.getCodigoServico());
            }
            if(proc.getCodigoClassificacao() != null && !proc.getCodigoClassificacao().isEmpty()) {
                procRealizado.setCoClassificacao(proc.getCodigoClassificacao());
            }
        }

        // No duplicate filtering: adding the same CID twice yields two attendance CID entries.
        for (CidVO cidVO : cids) {
            AtendimentoCIDVO cid = new AtendimentoCIDVO();
            // Concatenating with "" turns the type value into its text form, so a type of 1
            // becomes "1".
            cid.setTipoCid(cidVO.getTpCID() + "");
            cid.setCodigoCid(cidVO.getCodigoCid());
            atendimento.addCid(cid);
        }

        return atendimento;
    }

    /**
     * Appends with no duplicate or null check. A null entry makes getAtendimento throw
     * NullPointerException when it reads that entry's getters.
     */
    public void addProcedimentoRealizado(ProcedimentoRealizadoOcupacaoVO proc) {
        this.listaProcedimentosRealizados.add(proc);
    }

    public void addCid(CidVO cid) {
        this.cids.add(cid);
    }


    public void addProcedimentoDetalhe(ProcedimentoRealizadoOcupacaoVO proc) {
        this.listaProcedimentoDetalhe.add(proc);
    }

    /**
     * Returns the live list, so changes a caller makes to it change this object's state.
     */
    public List<ProcedimentoRealizadoOcupacaoVO> getListaProcedimentoDetalhe() {
        return listaProcedimentoDetalhe;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later addProcedimentoDetalhe calls
     * write into the caller's list. Passing null makes those calls throw NullPointerException.
     */
    public void setListaProcedimentoDetalhe(ArrayList<ProcedimentoRealizadoOcupacaoVO> listaProcedimentoDetalhe) {
        this.listaProcedimentoDetalhe = listaProcedimentoDetalhe;
    }

    /**
     * Stores the caller's list without copying. A null list makes both addProcedimentoRealizado
     * and the procedure loop in getAtendimento throw NullPointerException.
     */
    public void setListaProcedimentosRealizados(ArrayList<ProcedimentoRealizadoOcupacaoVO> listaProcedimentosRealizados) {
        this.listaProcedimentosRealizados = listaProcedimentosRealizados;
    }

    /**
     * Live list, the same one getAtendimento iterates.
     */
    public List<ProcedimentoRealizadoOcupacaoVO> getListaProcedimentosRealizados() {
        return this.listaProcedimentosRealizados;
    }

    public long getIdAtendimento() {
        return this.idAtendimento;
    }

    public void setIdAtendimento(long idAtendimento) {
        this.idAtendimento = idAtendimento;
    }

    public long getCodigoMunicipioCnesAtendimento() {
        return this.codigoMunicipioCnesAtendimento;
    }

    public void setCodigoMunicipioCnesAtendimento(long codigoMunicipioCnesAtendimento) {
        this.codigoMunicipioCnesAtendimento = codigoMunicipioCnesAtendimento;
    }

    /**
     * Unlike most string getters here, this one returns the raw value, untrimmed and possibly
     * null. getAutorizacao needs it to be plain decimal digits.
     */
    public String getCnesAtendimento() {
        return this.cnesAtendimento;
    }

    public void setCnesAtendimento(String cnesAtendimento) {
        this.cnesAtendimento = cnesAtendimento;
    }

    public String getNumeroApac() {
        // Read by getAutorizacao as the authorization number; null reads as an empty string and
        // surrounding spaces are dropped.
        return this.numeroApac == null ? "" : this.numeroApac.trim();
    }

    public void setNumeroApac(String numeroApac) {
        this.numeroApac = numeroApac;
    }

    public Date getDataAtendimento() {
        return this.dataAtendimento;
    }

    public void setDataAtendimento(Date dataAtendimento) {
        this.dataAtendimento = dataAtendimento;
    }

    public Date getDataValidadeInicial() {
        return this.dataValidadeInicial;
    }

    public void setDataValidadeInicial(Date dataValidadeInicial) {
        this.dataValidadeInicial = dataValidadeInicial;
    }

    public Date getDataValidadeFinal() {
        return this.dataValidadeFinal;
    }

    public void setDataValidadeFinal(Date dataValidadeFinal) {
        this.dataValidadeFinal = dataValidadeFinal;
    }

    public String getNomePaciente() {
        return this.nomePaciente == null ? "" : this.nomePaciente.trim();
    }

    public void setNomePaciente(String nomePaciente) {
        this.nomePaciente = nomePaciente;
    }

    public String getNomeMaePaciente() {
        return this.nomeMaePaciente == null ? "" : this.nomeMaePaciente.trim();
    }

    public void setNomeMaePaciente(String nomeMaePaciente) {
        this.nomeMaePaciente = nomeMaePaciente;
    }

    public String getLogradouroPaciente() {
        return this.logradouroPaciente == null ? "" : this.logradouroPaciente.trim();
    }

    public void setLogradouroPaciente(String logradouroPaciente) {
        this.logradouroPaciente = logradouroPaciente;
    }

    public String getNumeroEnderecoPaciente() {
        return this.numeroEnderecoPaciente == null ? "" : this.numeroEnderecoPaciente.trim();
    }

    public void setNumeroEnderecoPaciente(String numeroEnderecoPaciente) {
        this.numeroEnderecoPaciente = numeroEnderecoPaciente;
    }

    public String getComplementoEnderecoPaciente() {
        return this.complementoEnderecoPaciente == null ? "" : this.complementoEnderecoPaciente.trim();
    }

    public void setComplementoEnderecoPaciente(String complementoEnderecoPaciente) {
        this.complementoEnderecoPaciente = complementoEnderecoPaciente;
    }

    public String getNumeroCepPaciente() {
        // Removes every underscore before trimming. An input of "123_45_" reads as "12345", and
        // null reads as an empty string.
        return this.numeroCepPaciente == null ? "" : this.numeroCepPaciente.replaceAll("_", "").trim();
    }

    public void setNumeroCepPaciente(String numeroCepPaciente) {
        this.numeroCepPaciente = numeroCepPaciente;
    }

    public int getCodigoIbgeMunicipioPaciente() {
        return this.codigoIbgeMunicipioPaciente;
    }

    public void setCodigoIbgeMunicipioPaciente(int codigoIbgeMunicipioPaciente) {
        this.codigoIbgeMunicipioPaciente = codigoIbgeMunicipioPaciente;
    }

    public Date getDataNascimentoPaciente() {
        return this.dataNascimentoPaciente;
    }

    public void setDataNascimentoPaciente(Date dataNascimentoPaciente) {
        this.dataNascimentoPaciente = dataNascimentoPaciente;
    }

    public String getSexoPaciente() {
        return this.sexoPaciente == null ? "" : this.sexoPaciente.trim();
    }

    public void setSexoPaciente(String sexoPaciente) {
        this.sexoPaciente = sexoPaciente;
    }

    public String getCpfProfissionalResponsavel() {
        return this.cpfProfissionalResponsavel == null ? "" : this.cpfProfissionalResponsavel.trim();
    }

    public void setCpfProfissionalResponsavel(String cpfProfissionalResponsavel) {
        this.cpfProfissionalResponsavel = cpfProfissionalResponsavel;
    }

    public String getNomeProfissionalResponsavel() {
        // Never null, which the blank-name checks in both professional builders and in the
        // procedure loop depend on.
        return this.nomeProfissionalResponsavel == null ? "" : this.nomeProfissionalResponsavel.trim();
    }

    public void setNomeProfissionalResponsavel(String nomeProfissionalResponsavel) {
        this.nomeProfissionalResponsavel = nomeProfissionalResponsavel;
    }

    public int getCodigoSaidaPermanencia() {
        return this.codigoSaidaPermanencia;
    }

    public void setCodigoSaidaPermanencia(int codigoSaidaPermanencia) {
        this.codigoSaidaPermanencia = codigoSaidaPermanencia;
    }

    public String getCpfProfissionalAutorizador() {
        return this.cpfProfissionalAutorizador == null ? "" : this.cpfProfissionalAutorizador.trim();
    }

    public void setCpfProfissionalAutorizador(String cpfProfissionalAutorizador) {
        this.cpfProfissionalAutorizador = cpfProfissionalAutorizador;
    }

    public String getNomeProfissionalAutorizador() {
        // Never null; getProfissionalAutorizador decides from this value alone whether to build
        // the authorizer.
        return this.nomeProfissionalAutorizador == null ? "" : this.nomeProfissionalAutorizador.trim();
    }

    public void setNomeProfissionalAutorizador(String nomeProfissionalAutorizador) {
        this.nomeProfissionalAutorizador = nomeProfissionalAutorizador;
    }

    public String getNumeroCnsPaciente() {
        return this.numeroCnsPaciente == null ? "" : this.numeroCnsPaciente.trim();
    }

    public void setNumeroCnsPaciente(String numeroCnsPaciente) {
        this.numeroCnsPaciente = numeroCnsPaciente;
    }

    public String getNumeroCnsProfissionalResponsavel() {
        return this.numeroCnsProfissionalResponsavel == null ? "" : this.numeroCnsProfissionalResponsavel.trim();
    }

    public void setNumeroCnsProfissionalResponsavel(String numeroCnsProfissionalResponsavel) {
        this.numeroCnsProfissionalResponsavel = numeroCnsProfissionalResponsavel;
    }

    public String getNumeroCnsProfissionalAutorizador() {
        return this.numeroCnsProfissionalAutorizador == null ? "" : this.numeroCnsProfissionalAutorizador.trim();
    }

    public void setNumeroCnsProfissionalAutorizador(String numeroCnsProfissionalAutorizador) {
        this.numeroCnsProfissionalAutorizador = numeroCnsProfissionalAutorizador;
    }

    public String getNumeroProntuario() {
        return this.numeroProntuario == null ? "" : this.numeroProntuario.trim();
    }

    public void setNumeroProntuario(String numeroProntuario) {
        this.numeroProntuario = numeroProntuario;
    }

    public String getCnesSolicitante() {
        return this.cnesSolicitante;
    }

    public void setCnesSolicitante(String cnesSolicitante) {
        this.cnesSolicitante = cnesSolicitante;
    }

    public Date getDataSolicitacao() {
        return this.dataSolicitacao;
    }

    public void setDataSolicitacao(Date dataSolicitacao) {
        this.dataSolicitacao = dataSolicitacao;
    }

    public Date getDataAutorizacao() {
        return this.dataAutorizacao;
    }

    public void setDataAutorizacao(Date dataAutorizacao) {
        this.dataAutorizacao = dataAutorizacao;
    }

    public String getCodigoOrgaoEmissor() {
        return this.codigoOrgaoEmissor == null ? "" : this.codigoOrgaoEmissor.trim();
    }

    public void setCodigoOrgaoEmissor(String codigoOrgaoEmissor) {
        this.codigoOrgaoEmissor = codigoOrgaoEmissor;
    }

    public int getCodigoCaraterAtendimento() {
        return this.codigoCaraterAtendimento;
    }

    public void setCodigoCaraterAtendimento(int codigoCaraterAtendimento) {
        this.codigoCaraterAtendimento = codigoCaraterAtendimento;
    }

    public String getNumeroAutorizacaoAnterior() {
        return this.numeroAutorizacaoAnterior == null ? "" : this.numeroAutorizacaoAnterior.trim();
    }

    public void setNumeroAutorizacaoAnterior(String numeroAutorizacaoAnterior) {
        this.numeroAutorizacaoAnterior = numeroAutorizacaoAnterior;
    }

    /**
     * Returned raw and possibly null; getPaciente passes it as the race id.
     */
    public String getCodigoRaca() {
        return this.codigoRaca;
    }

    public void setCodigoRaca(String codigoRaca) {
        this.codigoRaca = codigoRaca;
    }

    public String getNomeResponsavel() {
        return this.nomeResponsavel == null ? "" : this.nomeResponsavel.trim();
    }

    public void setNomeResponsavel(String nomeResponsavel) {
        this.nomeResponsavel = nomeResponsavel;
    }

    public String getCodigoNacionalidade() {
        return this.codigoNacionalidade;
    }

    public void setCodigoNacionalidade(String codigoNacionalidade) {
        this.codigoNacionalidade = codigoNacionalidade;
    }

    public Date getDataSaida() {
        return this.dataSaida;
    }

    public void setDataSaida(Date dataSaida) {
        this.dataSaida = dataSaida;
    }

    /**
     * Live list read by getAtendimento; caller changes to it show up in the next build.
     */
    public List<CidVO> getCids() {
        return this.cids;
    }

    /**
     * Accepts any List, while the two procedure-list setters require an ArrayList. A null list
     * makes addCid and the CID loop in getAtendimento throw NullPointerException.
     */
    public void setCids(List<CidVO> cids) {
        this.cids = cids;
    }

    public String getTpAutorizacaoAtendimento() {
        return this.tpAutorizacaoAtendimento;
    }

    public void setTpAutorizacaoAtendimento(String tpAutorizacaoAtendimento) {
        this.tpAutorizacaoAtendimento = tpAutorizacaoAtendimento;
    }

    public String getCodigoUnidade() {
        return this.codigoUnidade;
    }

    public void setCodigoUnidade(String codigoUnidade) {
        this.codigoUnidade = codigoUnidade;
    }

    public Date getDataProcessamento() {
        return this.dataProcessamento;
    }

    public void setDataProcessamento(Date dataProcessamento) {
        this.dataProcessamento = dataProcessamento;
    }

    public List<ErroAtendimentoVO> getErros() {
        return this.erros;
    }

    /**
     * Appends to whichever list setErros last installed, so after setErros(null) this throws
     * NullPointerException.
     */
    public void addErro(ErroAtendimentoVO erro) {
        this.erros.add(erro);
    }

    public void setErros(List<ErroAtendimentoVO> erros) {
        this.erros = erros;
    }

    public String getEtinia() {
        return this.etinia;
    }

    public void setEtinia(String etinia) {
        this.etinia = etinia;
    }

    /**
     * Of the phone fields, only this one is copied into the patient built by getPaciente.
     */
    public String getTelefone() {
        return this.telefone;
    }

    public void setTelefone(String telefone) {
        this.telefone = telefone;
    }

    public String getCelular() {
        return this.celular;
    }

    public void setCelular(String celular) {
        this.celular = celular;
    }

    /**
     * This field and the others read by getAtendimento through totalAcoes are copied into the
     * attendance as they are, with no trimming and with null passed through.
     */
    public String getSituacaoRua() {
        return this.situacaoRua;
    }

    public void setSituacaoRua(String situacaoRua) {
        this.situacaoRua = situacaoRua;
    }

    public String getUsaDroga() {
        return this.usaDroga;
    }

    public void setUsaDroga(String usaDroga) {
        this.usaDroga = usaDroga;
    }

    public String getTipoDroga() {
        return this.tipoDroga;
    }

    public void setTipoDroga(String tipoDroga) {
        this.tipoDroga = tipoDroga;
    }

    public String getOrigemPaciente() {
        return this.origemPaciente;
    }

    public void setOrigemPaciente(String origemPaciente) {
        this.origemPaciente = origemPaciente;
    }

    public String getCoAutorizacao() {
        return this.coAutorizacao;
    }

    public void setCoAutorizacao(String coAutorizacao) {
        this.coAutorizacao = coAutorizacao;
    }

    public String getCobertura() {
        return this.cobertura;
    }

    public void setCobertura(String cobertura) {
        this.cobertura = cobertura;
    }

    public String getCnesESD() {
        return this.cnesESD;
    }

    public void setCnesESD(String cnesESD) {
        this.cnesESD = cnesESD;
    }

    public String getCoDestinoPaciente() {
        return this.coDestinoPaciente;
    }

    public void setCoDestinoPaciente(String coDestinoPaciente) {
        this.coDestinoPaciente = coDestinoPaciente;
    }

    public String getOrg() {
        return this.org;
    }

    public void setOrg(String org) {
        this.org = org;
    }

    public String getTotalAcoes() {
        return this.totalAcoes;
    }

    public void setTotalAcoes(String totalAcoes) {
        this.totalAcoes = totalAcoes;
    }

    /**
     * None of the builders in this class reads this value; it is only stored and returned.
     */
    public String getTpForm() {
        return this.tpForm;
    }

    public void setTpForm(String tpForm) {
        this.tpForm = tpForm;
    }

    /**
     * Builds a new authorization on each call. The requester is the responsible professional and
     * the authorizer comes from getProfissionalAutorizador; either is null when its name is blank.
     * Validity, request and authorization dates pass through unchanged, null included.
     */
    public AutorizacaoVO getAutorizacao() {
        AutorizacaoVO autorizacao = new AutorizacaoVO();

        autorizacao.setDataValidadeInicial(this.getDataValidadeInicial());
        autorizacao.setDataValidadeFinal(this.getDataValidadeFinal());
        autorizacao.setDataAutorizacao(this.getDataAutorizacao());
        autorizacao.setDataSolicitacao(this.getDataSolicitacao());
        autorizacao.setProfissionalAutorizador(this.getProfissionalAutorizador());
        autorizacao.setProfissionalSolicitante(this.getProfissionalResponsavel());
        autorizacao.setCodigoOrgaoEmissor(this.getCodigoOrgaoEmissor());
        autorizacao.setNumeroAutorizacaoAnterior(this.getNumeroAutorizacaoAnterior());
        autorizacao.setNumeroAutorizacao(this.getNumeroApac());
        // Passed raw and possibly null, unlike the trimmed issuer code and authorization numbers
        // above.
        autorizacao.setTipoAutorizacaoAtendimento(this.getTpAutorizacaoAtendimento());
        // Integer.parseInt accepts only an optional sign followed by decimal digits within int
        // range. "0012345" gives 12345, dropping the leading zeros, while null, "", " 12345" or a
        // value above 2147483647 throws NumberFormatException.
        autorizacao.setIdCnesExecutante(Integer.parseInt(this.getCnesAtendimento()));

        return autorizacao;
    }
}
