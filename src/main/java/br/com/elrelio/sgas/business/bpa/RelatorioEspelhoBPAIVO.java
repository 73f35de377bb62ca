/*
 * Plain data holder for one line of the mirror report: professional, patient, procedure,
 * attendance and valuation data, mostly as display-ready strings. Besides its own fields it can
 * carry the list of critiques found for the attendance and a list of further instances of the same
 * type, so one object may stand for a line or group several lines. Every member is a getter or
 * setter with no checks or copying, so lists are shared with whoever set them.
 */
package br.com.elrelio.sgas.business.bpa;

import br.com.elrelio.sgas.model.dto.SgasErroAtendimento;

import java.util.Date;
import java.util.List;

/**
 * Has only the default constructor; every field starts as null, except idAtendimento, which starts
 * at 0.
 */
public class RelatorioEspelhoBPAIVO {

    /**
     * The competence is kept as preformatted text, unlike the two Date fields below.
     */
    private String dtCompExecucao;

    private String nuCnsProfissional;

    private String nmProfissional;

    private String nuCbo;

    private String dsCbo;

    private String nuCnsPaciente;

    private String nmPaciente;

    /**
     * Kept as a Date so the report layer decides its format.
     */
    private Date dtNascPaciente;

    private String dsSexo;

    private String dsRacaCor;

    private String dsNacionalidade;

    private String nmMunicipio;

    private String dsEtnia;

    private String nuProcedimento;

    private String dsProcedimento;

    private String nuCid;

    private String dsCid;

    private String dsCaraterAtendimento;

    /**
     * Quantity held as text for display; no numeric check is made on it.
     */
    private String dsQtde;

    private String nuAutorizacao;

    /**
     * Date of the attendance, kept as a Date like the birth date.
     */
    private Date dtAtendimento;

    private String coServico;

    private String dsServico;

    private String coClassificacao;

    private String dsClassificacao;

    private String nuEquipe;

    /**
     * Preview value held as text, so any formatting is done by whoever fills it; the listing
     * report keeps the same value as a Double instead.
     */
    private String vlrPrevia;

    /**
     * Critiques for this attendance; the reference is stored and returned as given, so changes
     * made through either side are visible to both.
     */
    private List<SgasErroAtendimento> listCriticas;

    /**
     * Nested rows of the same type, letting one instance act as a group of report lines; null
     * until set.
     */
    private List<RelatorioEspelhoBPAIVO> listVO;

    /**
     * A single critique text, separate from the critique list above; nothing here keeps the two in
     * sync.
     */
    private String dsCritica;

    /**
     * Primitive int, so an unset id reads as 0 rather than null.
     */
    private int idAtendimento;

    public String getDtCompExecucao() {
        return dtCompExecucao;
    }

    public void setDtCompExecucao(String dtCompExecucao) {
        this.dtCompExecucao = dtCompExecucao;
    }

    public String getNuCnsProfissional() {
        return nuCnsProfissional;
    }

    public void setNuCnsProfissional(String nuCnsProfissional) {
        this.nuCnsProfissional = nuCnsProfissional;
    }

    public String getNmProfissional() {
        return nmProfissional;
    }

    public void setNmProfissional(String nmProfissional) {
        this.nmProfissional = nmProfissional;
    }

    public String getNuCbo() {
        return nuCbo;
    }

    public void setNuCbo(String nuCbo) {
        this.nuCbo = nuCbo;
    }

    public String getDsCbo() {
        return dsCbo;
    }

    public void setDsCbo(String dsCbo) {
        this.dsCbo = dsCbo;
    }

    public String getNuCnsPaciente() {
        return nuCnsPaciente;
    }

    public void setNuCnsPaciente(String nuCnsPaciente) {
        this.nuCnsPaciente = nuCnsPaciente;
    }

    public String getNmPaciente() {
        return nmPaciente;
    }

    public void setNmPaciente(String nmPaciente) {
        this.nmPaciente = nmPaciente;
    }

    public Date getDtNascPaciente() {
        return dtNascPaciente;
    }

    public void setDtNascPaciente(Date dtNascPaciente) {
        this.dtNascPaciente = dtNascPaciente;
    }

    public String getDsSexo() {
        return dsSexo;
    }

    public void setDsSexo(String dsSexo) {
        this.dsSexo = dsSexo;
    }

    public String getDsRacaCor() {
        return dsRacaCor;
    }

    public void setDsRacaCor(String dsRacaCor) {
        this.dsRacaCor = dsRacaCor;
    }

    public String getDsNacionalidade() {
        return dsNacionalidade;
    }

    public void setDsNacionalidade(String dsNacionalidade) {
        this.dsNacionalidade = dsNacionalidade;
    }

    public String getNmMunicipio() {
        return nmMunicipio;
    }

    public void setNmMunicipio(String nmMunicipio) {
        this.nmMunicipio = nmMunicipio;
    }

    public String getDsEtnia() {
        return dsEtnia;
    }

    public void setDsEtnia(String dsEtnia) {
        this.dsEtnia = dsEtnia;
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

    public String getNuCid() {
        return nuCid;
    }

    public void setNuCid(String nuCid) {
        this.nuCid = nuCid;
    }

    public String getDsCid() {
        return dsCid;
    }

    public void setDsCid(String dsCid) {
        this.dsCid = dsCid;
    }

    public String getDsCaraterAtendimento() {
        return dsCaraterAtendimento;
    }

    public void setDsCaraterAtendimento(String dsCaraterAtendimento) {
        this.dsCaraterAtendimento = dsCaraterAtendimento;
    }

    public String getDsQtde() {
        return dsQtde;
    }

    public void setDsQtde(String dsQtde) {
        this.dsQtde = dsQtde;
    }

    public String getNuAutorizacao() {
        return nuAutorizacao;
    }

    public void setNuAutorizacao(String nuAutorizacao) {
        this.nuAutorizacao = nuAutorizacao;
    }

    public Date getDtAtendimento() {
        return dtAtendimento;
    }

    public void setDtAtendimento(Date dtAtendimento) {
        this.dtAtendimento = dtAtendimento;
    }

    public String getCoServico() {
        return coServico;
    }

    public void setCoServico(String coServico) {
        this.coServico = coServico;
    }

    public String getDsServico() {
        return dsServico;
    }

    public void setDsServico(String dsServico) {
        this.dsServico = dsServico;
    }

    public String getCoClassificacao() {
        return coClassificacao;
    }

    public void setCoClassificacao(String coClassificacao) {
        this.coClassificacao = coClassificacao;
    }

    public String getDsClassificacao() {
        return dsClassificacao;
    }

    public void setDsClassificacao(String dsClassificacao) {
        this.dsClassificacao = dsClassificacao;
    }

    public String getNuEquipe() {
        return nuEquipe;
    }

    public void setNuEquipe(String nuEquipe) {
        this.nuEquipe = nuEquipe;
    }

    public String getVlrPrevia() {
        return vlrPrevia;
    }

    public void setVlrPrevia(String vlrPrevia) {
        this.vlrPrevia = vlrPrevia;
    }

    public List<SgasErroAtendimento> getListCriticas() {
        return listCriticas;
    }

    public void setListCriticas(List<SgasErroAtendimento> listCriticas) {
        this.listCriticas = listCriticas;
    }

    public List<RelatorioEspelhoBPAIVO> getListVO() {
        return listVO;
    }

    public void setListVO(List<RelatorioEspelhoBPAIVO> listVO) {
        this.listVO = listVO;
    }

    public int getIdAtendimento() {
        return idAtendimento;
    }

    public void setIdAtendimento(int idAtendimento) {
        this.idAtendimento = idAtendimento;
    }

    public String getDsCritica() {
        return dsCritica;
    }

    public void setDsCritica(String dsCritica) {
        this.dsCritica = dsCritica;
    }

}
