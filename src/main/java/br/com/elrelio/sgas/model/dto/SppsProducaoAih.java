/*
 * Holds one AIH production record as a serializable set of nullable fields, with plain getters and
 * setters, value equality over most of those fields, and three members that fill themselves on
 * first access. The producing file record is pulled on first access from the GUI controller
 * singleton and cached. The external-causes object and the procedure list are filled on first
 * access in one of two ways: records with an id of zero or more run a ProcedimentoInject parse
 * over this object, and the rest get empty defaults. The lot counters read back as zero when
 * unset, and equals and hashCode use one shared field set, so equal instances hash alike.
 */
package br.com.elrelio.sgas.model.dto;

import br.com.elrelio.sgas.annotation.Mapeamento;
import br.com.elrelio.sgas.annotation.ProcedimentoInject;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Every field is protected, so subclasses can read and assign them directly, which bypasses the
 * zero defaults and the lazy loading in the getters below.
 */
public class SppsProducaoAih implements Serializable {

	/**
	 * Cached file record that stays null until getSppsArquivoProducao first runs; inside this
	 * class only that getter assigns it, and it plays no part in equals or hashCode.
	 */
	protected SppsArquivoProducao sppsArquivoProducao;
    /**
     * Decides how the lazy loaders behave: a non-null value of zero or more sends
     * getCausasExternas and getSppsAihProcedimentoList through ProcedimentoInject, while null or a
     * negative value gives them empty defaults. It is also the first field compared in equals and
     * the first folded into hashCode.
     */
    protected Integer idAtendimentoAih;
    /**
     * Left out of both equals and hashCode, so two records that differ only here compare equal and
     * share a hash; it is read back through getIdCompenteia_.
     */
    protected Integer idCompenteia;
    /**
     * The field itself may be null, but getNuLote reports null as 0. Because equals and hashCode
     * read the field rather than the getter, a record holding null and one holding 0 read the same
     * through the getter yet are not equal.
     */
    protected Integer nuLote;
    /**
     * Same null-as-zero reading as nuLote, through getQtLote, with the same split between what the
     * getter shows and what equals compares.
     */
    protected Integer qtLote;
    protected String nuCompetenciaApresentacao;    
    /**
     * Same null-as-zero reading, through getNuSequenciaLote.
     */
    protected Integer nuSequenciaLote;
    protected String nuOrgaoEmissorAih;
    protected String nuCnes;
    protected String coMunicipio;
    protected String nuAih;
    protected String tpAih;
    protected String tpEspecialidadeAih;
    protected String tpModalidadeInternacao;
    protected String nuSequenciaAih5;
    protected String nuAihPosterior;
    protected String nuAihAnterior;
    protected Date dtEmissao;
    protected Date dtInternacao;
    protected Date dtSaida;    
    /**
     * Not compared in equals and not hashed, unlike the other dates, so changing it leaves
     * equality and the hash unchanged.
     */
    protected Date dtAutorizacao;    
    protected String coProcedimentoSolicitado;
    protected Integer stMudancaProcedimento;    
    protected String coProcedimentoRealizado;
    protected String coCaraterInternacao;
    protected String coMotivoSaida;
    protected Integer tpDocumentoMedicoSolic;
    protected String nuDocumentoMedicoSolic;
    protected Integer tpDocumentoMedicoResp;    
    protected String nuDocumentoMedicoResp;
	protected Integer tpDocumentoDiretorClin;
	protected String nuDocumentoDiretorClin;
	protected Integer tpDocumentoMedicoAuto;
	protected String nuDocumentoMedicoAuto;
    protected String coCidPrincipal;
    protected String coCidSecundario;    
    protected String coCidCausaComplementar;
    protected String coCidObito;
    protected String coSolicitacaoLiberacao;
    protected String noPaciente;
    /**
     * Marked transient, so Java serialization skips it and a deserialized copy has it null; it is
     * also outside equals and hashCode.
     */
    protected transient String email;
    protected Date dtNascimentoPaciente;    
    protected String tpSexoPaciente;
    protected String tpRaca;
    protected String noMaePaciente;
    protected String noResponsavelPaciente;
    protected Integer tpDocumentoPaciente;    
    protected String coEtniaIndigena;
    protected String nuCnsPaciente;
    protected String coNacionalidade;
    protected String tpLogradouro;
    protected String dsLogradouro;
    protected String nuEnderecoPaciente;
    protected String dsComplementoEndereco;
    protected String dsBairro;
    protected String coMunicipioPaciente;
    protected String coUfPaciente;
    protected String nuCepPaciente;
    protected String nuProntuario;
    protected String nuEnfermaria;
    protected String nuLeito;
    protected Integer nuLinha;    
    /**
     * Declared with the other fields but not part of equals or hashCode.
     */
    protected String nuContatoPaciente;
    protected Integer tpTraumatoAih;
    /**
     * Filled lazily by getCausasExternas; assigning null through setCausasExternas makes the next
     * get run the loading path again.
     */
    protected SppsAihCausasExternas causasExternas;

    public String getNuContatoPaciente() {
        return nuContatoPaciente;
    }

    public void setNuContatoPaciente(String nuContatoPaciente) {
        this.nuContatoPaciente = nuContatoPaciente;
    }
    /**
     * Leaves every field null; the lot counters then read as 0, and the three lazy getters fill
     * their fields on their first call.
     */
    public SppsProducaoAih() {
    }

    /**
     * On a call with the field null, asks the controller singleton for its production file and
     * caches the result; later calls return the cached reference without touching the controller.
     * If the controller hands back null, the field stays null and the next call asks again.
     */
    public SppsArquivoProducao getSppsArquivoProducao() {
		if(sppsArquivoProducao == null) {
			// The explicit cast raises ClassCastException if getInstancia returns an object that
			// is not a GUIControllerImpl, because getArquivoProducaoAih is called on that type.
			GUIControllerImpl gui = (GUIControllerImpl) GUIControllerImpl.getInstancia();
			sppsArquivoProducao = gui.getArquivoProducaoAih();
        }
        return sppsArquivoProducao;
    }

    /**
     * Backing list for getSppsAihProcedimentoList. Null means not yet loaded, and that state is
     * what starts the lazy path; the list is not part of equals or hashCode.
     */
    protected List<SppsAihProcedimento> listaProcedimento = null;

    public Integer getIdAtendimentoAih() {
        return idAtendimentoAih;
    }

    /**
     * Changing the id after a lazy getter has run does not reload causasExternas or
     * listaProcedimento, since each loads only while it is still null.
     */
    public void setIdAtendimentoAih(Integer idAtendimentoAih) {
        this.idAtendimentoAih = idAtendimentoAih;
    }

    /**
     * Returns the stored value as is, null included; there is no zero default here, unlike the lot
     * getters.
     */
    public Integer getIdCompenteia_() {
        return idCompenteia;
    }

    /**
     * Stored without any check; the value plays no part in equals, hashCode or the lazy loaders.
     */
    public void setIdCompenteia(Integer idCompenteia) {
        this.idCompenteia = idCompenteia;
    }

    /**
     * Null-safe read, so callers that unbox get 0 instead of a NullPointerException; for example,
     * a record never given a lot number reports 0, and setting null again brings that default
     * back.
     */
    public Integer getNuLote() {
        return nuLote==null? 0 : nuLote;
    }

    /**
     * Stores the value as given, null included; getNuLote hides the null, but equals and hashCode
     * still see it.
     */
    public void setNuLote(Integer nuLote) {
        this.nuLote = nuLote;
    }

    /**
     * Same default as getNuLote: a null field reads as 0.
     */
    public Integer getQtLote() {
        return qtLote == null? 0 : qtLote;
    }

    public void setQtLote(Integer qtLote) {
        this.qtLote = qtLote;
    }

    public String getNuCompetenciaApresentacao() {
        return nuCompetenciaApresentacao;
    }

    public void setNuCompetenciaApresentacao(String nuCompetenciaApresentacao) {
        this.nuCompetenciaApresentacao = nuCompetenciaApresentacao;
    }

    public Integer getNuSequenciaLote() {
        // Same null-to-0 default as the other lot getters.
        return (nuSequenciaLote==null? 0 : nuSequenciaLote);
    }

    public void setNuSequenciaLote(Integer nuSequenciaLote) {
        this.nuSequenciaLote = nuSequenciaLote;
    }

    public String getNuOrgaoEmissorAih() {
        return nuOrgaoEmissorAih;
    }

    public void setNuOrgaoEmissorAih(String nuOrgaoEmissorAih) {
        this.nuOrgaoEmissorAih = nuOrgaoEmissorAih;
    }

    public String getNuCnes() {
        return nuCnes;
    }

    public void setNuCnes(String nuCnes) {
        this.nuCnes = nuCnes;
    }

    public String getCoMunicipio() {
        return coMunicipio;
    }

    public void setCoMunicipio(String coMunicipio) {
        this.coMunicipio = coMunicipio;
    }

    /**
     * Also the value that toString returns.
     */
    public String getNuAih() {
        return nuAih;
    }

    public void setNuAih(String nuAih) {
        this.nuAih = nuAih;
    }

    public String getTpAih() {
        return tpAih;
    }

    public void setTpAih(String tpAih) {
        this.tpAih = tpAih;
    }

    public String getTpEspecialidadeAih() {
        return tpEspecialidadeAih;
    }

    public void setTpEspecialidadeAih(String tpEspecialidadeAih) {
        this.tpEspecialidadeAih = tpEspecialidadeAih;
    }

    public String getTpModalidadeInternacao() {
        return tpModalidadeInternacao;
    }

    public void setTpModalidadeInternacao(String tpModalidadeInternacao) {
        this.tpModalidadeInternacao = tpModalidadeInternacao;
    }

    public String getNuSequenciaAih5() {
        return nuSequenciaAih5;
    }

    public void setNuSequenciaAih5(String nuSequenciaAih5) {
        this.nuSequenciaAih5 = nuSequenciaAih5;
    }

    public String getNuAihPosterior() {
        return nuAihPosterior;
    }

    public void setNuAihPosterior(String nuAihPosterior) {
        this.nuAihPosterior = nuAihPosterior;
    }

    public String getNuAihAnterior() {
        return nuAihAnterior;
    }

    public void setNuAihAnterior(String nuAihAnterior) {
        this.nuAihAnterior = nuAihAnterior;
    }

    /**
     * Returns the stored Date object itself rather than a copy, so a caller that mutates it, for
     * example with setTime, changes this record and its hash.
     */
    public Date getDtEmissao() {
        return dtEmissao;
    }

    /**
     * Keeps the caller's Date reference, so later changes to that Date show through here. Because
     * dtEmissao feeds hashCode, mutating it while the record is in a HashSet or is a HashMap key
     * leaves the entry filed under the old hash.
     */
    public void setDtEmissao(Date dtEmissao) {
        this.dtEmissao = dtEmissao;
    }

    public Date getDtInternacao() {
        return dtInternacao;
    }

    public void setDtInternacao(Date dtInternacao) {
        this.dtInternacao = dtInternacao;
    }

    public Date getDtSaida() {
        return dtSaida;
    }

    public void setDtSaida(Date dtSaida) {
        this.dtSaida = dtSaida;
    }

    public Date getDtAutorizacao() {
        return dtAutorizacao;
    }

    /**
     * Stores the caller's Date reference; since dtAutorizacao is outside equals and hashCode,
     * changes to it never alter a record's hash.
     */
    public void setDtAutorizacao(Date dtAutorizacao) {
        this.dtAutorizacao = dtAutorizacao;
    }

    public String getCoProcedimentoSolicitado() {
        return coProcedimentoSolicitado;
    }

    public void setCoProcedimentoSolicitado(String coProcedimentoSolicitado) {
        this.coProcedimentoSolicitado = coProcedimentoSolicitado;
    }

    public Integer getStMudancaProcedimento() {
        return stMudancaProcedimento;
    }

    public void setStMudancaProcedimento(Integer stMudancaProcedimento) {
        this.stMudancaProcedimento = stMudancaProcedimento;
    }

    public String getCoProcedimentoRealizado() {
        return coProcedimentoRealizado;
    }

    public void setCoProcedimentoRealizado(String coProcedimentoRealizado) {
        this.coProcedimentoRealizado = coProcedimentoRealizado;
    }

    public String getCoCaraterInternacao() {
        return coCaraterInternacao;
    }

    public void setCoCaraterInternacao(String coCaraterInternacao) {
        this.coCaraterInternacao = coCaraterInternacao;
    }

    public String getCoMotivoSaida() {
        return coMotivoSaida;
    }

    public void setCoMotivoSaida(String coMotivoSaida) {
        this.coMotivoSaida = coMotivoSaida;
    }

    public Integer getTpDocumentoMedicoSolic() {
        return tpDocumentoMedicoSolic;
    }

    public void setTpDocumentoMedicoSolic(Integer tpDocumentoMedicoSolic) {
        this.tpDocumentoMedicoSolic = tpDocumentoMedicoSolic;
    }

    public String getNuDocumentoMedicoSolic() {
        return nuDocumentoMedicoSolic;
    }

    public void setNuDocumentoMedicoSolic(String nuDocumentoMedicoSolic) {
        this.nuDocumentoMedicoSolic = nuDocumentoMedicoSolic;
    }

    public Integer getTpDocumentoMedicoResp() {
        return tpDocumentoMedicoResp;
    }

    public void setTpDocumentoMedicoResp(Integer tpDocumentoMedicoResp) {
        this.tpDocumentoMedicoResp = tpDocumentoMedicoResp;
    }

    public String getNuDocumentoMedicoResp() {
        return nuDocumentoMedicoResp;
    }

    public void setNuDocumentoMedicoResp(String nuDocumentoMedicoResp) {
        this.nuDocumentoMedicoResp = nuDocumentoMedicoResp;
    }

    public Integer getTpDocumentoDiretorClin() {
        return tpDocumentoDiretorClin;
    }

    public void setTpDocumentoDiretorClin(Integer tpDocumentoDiretorClin) {
        this.tpDocumentoDiretorClin = tpDocumentoDiretorClin;
    }

    public String getNuDocumentoDiretorClin() {
        return nuDocumentoDiretorClin;
    }

    public void setNuDocumentoDiretorClin(String nuDocumentoDiretorClin) {
        this.nuDocumentoDiretorClin = nuDocumentoDiretorClin;
    }

    public Integer getTpDocumentoMedicoAuto() {
        return tpDocumentoMedicoAuto;
    }

    public void setTpDocumentoMedicoAuto(Integer tpDocumentoMedicoAuto) {
        this.tpDocumentoMedicoAuto = tpDocumentoMedicoAuto;
    }

    public String getNuDocumentoMedicoAuto() {
        return nuDocumentoMedicoAuto;
    }

    public void setNuDocumentoMedicoAuto(String nuDocumentoMedicoAuto) {
        this.nuDocumentoMedicoAuto = nuDocumentoMedicoAuto;
    }

    public String getCoCidPrincipal() {
        return coCidPrincipal;
    }

    public void setCoCidPrincipal(String coCidPrincipal) {
        this.coCidPrincipal = coCidPrincipal;
    }

    public String getCoCidSecundario() {
        return coCidSecundario;
    }

    public void setCoCidSecundario(String coCidSecundario) {
        this.coCidSecundario = coCidSecundario;
    }

    public String getCoCidCausaComplementar() {
        return coCidCausaComplementar;
    }

    public void setCoCidCausaComplementar(String coCidCausaComplementar) {
        this.coCidCausaComplementar = coCidCausaComplementar;
    }

    public String getCoCidObito() {
        return coCidObito;
    }

    public void setCoCidObito(String coCidObito) {
        this.coCidObito = coCidObito;
    }

    public String getCoSolicitacaoLiberacao() {
        return coSolicitacaoLiberacao;
    }

    public void setCoSolicitacaoLiberacao(String coSolicitacaoLiberacao) {
        this.coSolicitacaoLiberacao = coSolicitacaoLiberacao;
    }

    public String getNoPaciente() {
        return noPaciente;
    }

    public void setNoPaciente(String noPaciente) {
        this.noPaciente = noPaciente;
    }

    /**
     * A value set here does not survive serialization, because the field is transient.
     */
    public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public Date getDtNascimentoPaciente() {
        return dtNascimentoPaciente;
    }

    public void setDtNascimentoPaciente(Date dtNascimentoPaciente) {
        this.dtNascimentoPaciente = dtNascimentoPaciente;
    }

    public String getTpSexoPaciente() {
        return tpSexoPaciente;
    }

    public void setTpSexoPaciente(String tpSexoPaciente) {
        this.tpSexoPaciente = tpSexoPaciente;
    }

    public String getTpRaca() {
        return tpRaca;
    }

    public void setTpRaca(String tpRaca) {
        this.tpRaca = tpRaca;
    }

    public String getNoMaePaciente() {
        return noMaePaciente;
    }

    public void setNoMaePaciente(String noMaePaciente) {
        this.noMaePaciente = noMaePaciente;
    }

    public String getNoResponsavelPaciente() {
        return noResponsavelPaciente;
    }

    public void setNoResponsavelPaciente(String noResponsavelPaciente) {
        this.noResponsavelPaciente = noResponsavelPaciente;
    }

    public Integer getTpDocumentoPaciente() {
        return tpDocumentoPaciente;
    }

    public void setTpDocumentoPaciente(Integer tpDocumentoPaciente) {
        this.tpDocumentoPaciente = tpDocumentoPaciente;
    }

    public String getCoEtniaIndigena() {
        return coEtniaIndigena;
    }

    public void setCoEtniaIndigena(String coEtniaIndigena) {
        this.coEtniaIndigena = coEtniaIndigena;
    }

    public String getNuCnsPaciente() {
        return nuCnsPaciente;
    }

    public void setNuCnsPaciente(String nuCnsPaciente) {
        this.nuCnsPaciente = nuCnsPaciente;
    }

    public String getCoNacionalidade() {
        return coNacionalidade;
    }

    public void setCoNacionalidade(String coNacionalidade) {
        this.coNacionalidade = coNacionalidade;
    }

    public String getTpLogradouro() {
        return tpLogradouro;
    }

    public void setTpLogradouro(String tpLogradouro) {
        this.tpLogradouro = tpLogradouro;
    }

    public String getDsLogradouro() {
        return dsLogradouro;
    }

    public void setDsLogradouro(String dsLogradouro) {
        this.dsLogradouro = dsLogradouro;
    }

    public String getNuEnderecoPaciente() {
        return nuEnderecoPaciente;
    }

    public void setNuEnderecoPaciente(String nuEnderecoPaciente) {
        this.nuEnderecoPaciente = nuEnderecoPaciente;
    }

    public String getDsComplementoEndereco() {
        return dsComplementoEndereco;
    }

    public void setDsComplementoEndereco(String dsComplementoEndereco) {
        this.dsComplementoEndereco = dsComplementoEndereco;
    }

    public String getDsBairro() {
        return dsBairro;
    }

    public void setDsBairro(String dsBairro) {
        this.dsBairro = dsBairro;
    }

    public String getCoMunicipioPaciente() {
        return coMunicipioPaciente;
    }

    public void setCoMunicipioPaciente(String coMunicipioPaciente) {
        this.coMunicipioPaciente = coMunicipioPaciente;
    }

    public String getCoUfPaciente() {
        return coUfPaciente;
    }

    public void setCoUfPaciente(String coUfPaciente) {
        this.coUfPaciente = coUfPaciente;
    }

    public String getNuCepPaciente() {
        return nuCepPaciente;
    }

    public void setNuCepPaciente(String nuCepPaciente) {
        this.nuCepPaciente = nuCepPaciente;
    }

    public String getNuProntuario() {
        return nuProntuario;
    }

    public void setNuProntuario(String nuProntuario) {
        this.nuProntuario = nuProntuario;
    }

    public String getNuEnfermaria() {
        return nuEnfermaria;
    }

    public void setNuEnfermaria(String nuEnfermaria) {
        this.nuEnfermaria = nuEnfermaria;
    }

    public String getNuLeito() {
        return nuLeito;
    }

    public void setNuLeito(String nuLeito) {
        this.nuLeito = nuLeito;
    }

    /**
     * Plain read with no zero default, although nuLinha is compared in equals and hashed.
     */
    public Integer getNuLinha() {
        return nuLinha;
    }

    public void setNuLinha(Integer nuLinha) {
        this.nuLinha = nuLinha;
    }

    public Integer getTpTraumatoAih() {
        return tpTraumatoAih;
    }

    public void setTpTraumatoAih(Integer tpTraumatoAih) {
        this.tpTraumatoAih = tpTraumatoAih;
    }

    /**
     * Compares fields in declaration order and returns false at the first difference. A null on
     * this side matches only a null on the other side, while a non-null value defers to its own
     * equals, so Strings compare by content and Dates by time value. The instanceof test lets an
     * instance of a subclass equal a plain instance when the compared fields match.
     */
    @Override
    public boolean equals(Object other) {
        // Rejects null up front, before any field is read.
        if (other == null) {
            return false;
        }
        // Identity shortcut that skips every field comparison.
        if (other == this) {
            return true;
        }
        if (!(other instanceof SppsProducaoAih)) {
            return false;
        }
        SppsProducaoAih cast = (SppsProducaoAih) other;
        // Trace of the pattern: if this id is null and the other's is 5, the null branch gives 5
        // != null, which is true, so the method returns false. If both are null, null != null is
        // false and the checks go on. If both are 5, Integer.equals matches and the checks go on.
        if ((idAtendimentoAih == null) ? cast.idAtendimentoAih != idAtendimentoAih : !idAtendimentoAih.equals(cast.idAtendimentoAih)) {
            return false;
        }
        // Compares the raw nuLote, not getNuLote, so null and 0 differ here even though both read
        // as 0.
        if ((nuLote == null) ? cast.nuLote != nuLote : !nuLote.equals(cast.nuLote)) {
            return false;
        }
        if ((qtLote == null) ? cast.qtLote != qtLote : !qtLote.equals(cast.qtLote)) {
            return false;
        }
        if ((nuCompetenciaApresentacao == null) ? cast.nuCompetenciaApresentacao != nuCompetenciaApresentacao : !nuCompetenciaApresentacao.equals(cast.nuCompetenciaApresentacao)) {
            return false;
        }
        if ((nuSequenciaLote == null) ? cast.nuSequenciaLote != nuSequenciaLote : !nuSequenciaLote.equals(cast.nuSequenciaLote)) {
            return false;
        }
        if ((nuOrgaoEmissorAih == null) ? cast.nuOrgaoEmissorAih != nuOrgaoEmissorAih : !nuOrgaoEmissorAih.equals(cast.nuOrgaoEmissorAih)) {
            return false;
        }
        if ((nuCnes == null) ? cast.nuCnes != nuCnes : !nuCnes.equals(cast.nuCnes)) {
            return false;
        }
        if ((coMunicipio == null) ? cast.coMunicipio != coMunicipio : !coMunicipio.equals(cast.coMunicipio)) {
            return false;
        }
        if ((nuAih == null) ? cast.nuAih != nuAih : !nuAih.equals(cast.nuAih)) {
            return false;
        }
        if ((tpAih == null) ? cast.tpAih != tpAih : !tpAih.equals(cast.tpAih)) {
            return false;
        }
        if ((tpEspecialidadeAih == null) ? cast.tpEspecialidadeAih != tpEspecialidadeAih : !tpEspecialidadeAih.equals(cast.tpEspecialidadeAih)) {
            return false;
        }
        if ((tpModalidadeInternacao == null) ? cast.tpModalidadeInternacao != tpModalidadeInternacao : !tpModalidadeInternacao.equals(cast.tpModalidadeInternacao)) {
            return false;
        }
        if ((nuSequenciaAih5 == null) ? cast.nuSequenciaAih5 != nuSequenciaAih5 : !nuSequenciaAih5.equals(cast.nuSequenciaAih5)) {
            return false;
        }
        if ((nuAihPosterior == null) ? cast.nuAihPosterior != nuAihPosterior : !nuAihPosterior.equals(cast.nuAihPosterior)) {
            return false;
        }
        if ((nuAihAnterior == null) ? cast.nuAihAnterior != nuAihAnterior : !nuAihAnterior.equals(cast.nuAihAnterior)) {
            return false;
        }
        // Date.equals compares millisecond time values, so two distinct Date objects for the same
        // instant match.
        if ((dtEmissao == null) ? cast.dtEmissao != dtEmissao : !dtEmissao.equals(cast.dtEmissao)) {
            return false;
        }
        if ((dtInternacao == null) ? cast.dtInternacao != dtInternacao : !dtInternacao.equals(cast.dtInternacao)) {
            return false;
        }
        if ((dtSaida == null) ? cast.dtSaida != dtSaida : !dtSaida.equals(cast.dtSaida)) {
            return false;
        }
        if ((coProcedimentoSolicitado == null) ? cast.coProcedimentoSolicitado != coProcedimentoSolicitado : !coProcedimentoSolicitado.equals(cast.coProcedimentoSolicitado)) {
            return false;
        }
        if ((stMudancaProcedimento == null) ? cast.stMudancaProcedimento != stMudancaProcedimento : !stMudancaProcedimento.equals(cast.stMudancaProcedimento)) {
            return false;
        }
        if ((coProcedimentoRealizado == null) ? cast.coProcedimentoRealizado != coProcedimentoRealizado : !coProcedimentoRealizado.equals(cast.coProcedimentoRealizado)) {
            return false;
        }
        if ((coCaraterInternacao == null) ? cast.coCaraterInternacao != coCaraterInternacao : !coCaraterInternacao.equals(cast.coCaraterInternacao)) {
            return false;
        }
        if ((coMotivoSaida == null) ? cast.coMotivoSaida != coMotivoSaida : !coMotivoSaida.equals(cast.coMotivoSaida)) {
            return false;
        }
        if ((tpDocumentoMedicoSolic == null) ? cast.tpDocumentoMedicoSolic != tpDocumentoMedicoSolic : !tpDocumentoMedicoSolic.equals(cast.tpDocumentoMedicoSolic)) {
            return false;
        }
        if ((nuDocumentoMedicoSolic == null) ? cast.nuDocumentoMedicoSolic != nuDocumentoMedicoSolic : !nuDocumentoMedicoSolic.equals(cast.nuDocumentoMedicoSolic)) {
            return false;
        }
        if ((tpDocumentoMedicoResp == null) ? cast.tpDocumentoMedicoResp != tpDocumentoMedicoResp : !tpDocumentoMedicoResp.equals(cast.tpDocumentoMedicoResp)) {
            return false;
        }
        if ((nuDocumentoMedicoResp == null) ? cast.nuDocumentoMedicoResp != nuDocumentoMedicoResp : !nuDocumentoMedicoResp.equals(cast.nuDocumentoMedicoResp)) {
            return false;
        }
        if ((tpDocumentoDiretorClin == null) ? cast.tpDocumentoDiretorClin != tpDocumentoDiretorClin : !tpDocumentoDiretorClin.equals(cast.tpDocumentoDiretorClin)) {
            return false;
        }
        if ((nuDocumentoDiretorClin == null) ? cast.nuDocumentoDiretorClin != nuDocumentoDiretorClin : !nuDocumentoDiretorClin.equals(cast.nuDocumentoDiretorClin)) {
            return false;
        }
        if ((tpDocumentoMedicoAuto == null) ? cast.tpDocumentoMedicoAuto != tpDocumentoMedicoAuto : !tpDocumentoMedicoAuto.equals(cast.tpDocumentoMedicoAuto)) {
            return false;
        }
        if ((nuDocumentoMedicoAuto == null) ? cast.nuDocumentoMedicoAuto != nuDocumentoMedicoAuto : !nuDocumentoMedicoAuto.equals(cast.nuDocumentoMedicoAuto)) {
            return false;
        }
        if ((coCidPrincipal == null) ? cast.coCidPrincipal != coCidPrincipal : !coCidPrincipal.equals(cast.coCidPrincipal)) {
            return false;
        }
        if ((coCidSecundario == null) ? cast.coCidSecundario != coCidSecundario : !coCidSecundario.equals(cast.coCidSecundario)) {
            return false;
        }
        if ((coCidCausaComplementar == null) ? cast.coCidCausaComplementar != coCidCausaComplementar : !coCidCausaComplementar.equals(cast.coCidCausaComplementar)) {
            return false;
        }
        if ((coCidObito == null) ? cast.coCidObito != coCidObito : !coCidObito.equals(cast.coCidObito)) {
            return false;
        }
        if ((coSolicitacaoLiberacao == null) ? cast.coSolicitacaoLiberacao != coSolicitacaoLiberacao : !coSolicitacaoLiberacao.equals(cast.coSolicitacaoLiberacao)) {
            return false;
        }
        if ((noPaciente == null) ? cast.noPaciente != noPaciente : !noPaciente.equals(cast.noPaciente)) {
            return false;
        }
        if ((dtNascimentoPaciente == null) ? cast.dtNascimentoPaciente != dtNascimentoPaciente : !dtNascimentoPaciente.equals(cast.dtNascimentoPaciente)) {
            return false;
        }
        if ((tpSexoPaciente == null) ? cast.tpSexoPaciente != tpSexoPaciente : !tpSexoPaciente.equals(cast.tpSexoPaciente)) {
            return false;
        }
        if ((tpRaca == null) ? cast.tpRaca != tpRaca : !tpRaca.equals(cast.tpRaca)) {
            return false;
        }
        if ((noMaePaciente == null) ? cast.noMaePaciente != noMaePaciente : !noMaePaciente.equals(cast.noMaePaciente)) {
            return false;
        }
        if ((noResponsavelPaciente == null) ? cast.noResponsavelPaciente != noResponsavelPaciente : !noResponsavelPaciente.equals(cast.noResponsavelPaciente)) {
            return false;
        }
        if ((tpDocumentoPaciente == null) ? cast.tpDocumentoPaciente != tpDocumentoPaciente : !tpDocumentoPaciente.equals(cast.tpDocumentoPaciente)) {
            return false;
        }
        if ((coEtniaIndigena == null) ? cast.coEtniaIndigena != coEtniaIndigena : !coEtniaIndigena.equals(cast.coEtniaIndigena)) {
            return false;
        }
        if ((nuCnsPaciente == null) ? cast.nuCnsPaciente != nuCnsPaciente : !nuCnsPaciente.equals(cast.nuCnsPaciente)) {
            return false;
        }
        if ((coNacionalidade == null) ? cast.coNacionalidade != coNacionalidade : !coNacionalidade.equals(cast.coNacionalidade)) {
            return false;
        }
        if ((tpLogradouro == null) ? cast.tpLogradouro != tpLogradouro : !tpLogradouro.equals(cast.tpLogradouro)) {
            return false;
        }
        if ((dsLogradouro == null) ? cast.dsLogradouro != dsLogradouro : !dsLogradouro.equals(cast.dsLogradouro)) {
            return false;
        }
        if ((nuEnderecoPaciente == null) ? cast.nuEnderecoPaciente != nuEnderecoPaciente : !nuEnderecoPaciente.equals(cast.nuEnderecoPaciente)) {
            return false;
        }
        if ((dsComplementoEndereco == null) ? cast.dsComplementoEndereco != dsComplementoEndereco : !dsComplementoEndereco.equals(cast.dsComplementoEndereco)) {
            return false;
        }
        if ((dsBairro == null) ? cast.dsBairro != dsBairro : !dsBairro.equals(cast.dsBairro)) {
            return false;
        }
        if ((coMunicipioPaciente == null) ? cast.coMunicipioPaciente != coMunicipioPaciente : !coMunicipioPaciente.equals(cast.coMunicipioPaciente)) {
            return false;
        }
        if ((coUfPaciente == null) ? cast.coUfPaciente != coUfPaciente : !coUfPaciente.equals(cast.coUfPaciente)) {
            return false;
        }
        if ((nuCepPaciente == null) ? cast.nuCepPaciente != nuCepPaciente : !nuCepPaciente.equals(cast.nuCepPaciente)) {
            return false;
        }
        if ((nuProntuario == null) ? cast.nuProntuario != nuProntuario : !nuProntuario.equals(cast.nuProntuario)) {
            return false;
        }
        if ((nuEnfermaria == null) ? cast.nuEnfermaria != nuEnfermaria : !nuEnfermaria.equals(cast.nuEnfermaria)) {
            return false;
        }
        if ((nuLeito == null) ? cast.nuLeito != nuLeito : !nuLeito.equals(cast.nuLeito)) {
            return false;
        }
        // Compared as a boxed Integer through equals, so equal numbers match even when the Integer
        // objects differ.
        if ((nuLinha == null) ? cast.nuLinha != nuLinha : !nuLinha.equals(cast.nuLinha)) {
            return false;
        }
        if ((tpTraumatoAih == null) ? cast.tpTraumatoAih != tpTraumatoAih : !tpTraumatoAih.equals(cast.tpTraumatoAih)) {
            return false;
        }
        // Every compared field matched. The fields left out, namely sppsArquivoProducao,
        // idCompenteia, dtAutorizacao, email, nuContatoPaciente, causasExternas and
        // listaProcedimento, do not affect the result.
        return true;
    }

    /**
     * Folds each non-null field, from the same set and in the same order as equals, as hash = 29 *
     * hash + field.hashCode(), and int overflow wraps silently. Worked example: with only nuLote =
     * 3 and qtLote = 5 set, 29*0+3 gives 3, then 29*3+5 gives 92. Equal records have the same
     * nulls and values in the same fields, so they take the same steps and get the same hash.
     */
    @Override
    public int hashCode() {
        // null fields are skipped entirely, without the multiplication step
        int hash = 0;
        // A skipped field leaves hash untouched, so records that differ only in which field holds
        // a value can collide: nuLote = 3 alone and qtLote = 3 alone both give 3. Collisions only
        // slow hashed lookups, since equals still tells the records apart.
        if (idAtendimentoAih != null) {
            hash = 29 * hash + idAtendimentoAih.hashCode();
        }
        if (nuLote != null) {
            hash = 29 * hash + nuLote.hashCode();
        }
        if (qtLote != null) {
            hash = 29 * hash + qtLote.hashCode();
        }
        if (nuCompetenciaApresentacao != null) {
            hash = 29 * hash + nuCompetenciaApresentacao.hashCode();
        }
        if (nuSequenciaLote != null) {
            hash = 29 * hash + nuSequenciaLote.hashCode();
        }
        if (nuOrgaoEmissorAih != null) {
            hash = 29 * hash + nuOrgaoEmissorAih.hashCode();
        }
        if (nuCnes != null) {
            hash = 29 * hash + nuCnes.hashCode();
        }
        if (coMunicipio != null) {
            hash = 29 * hash + coMunicipio.hashCode();
        }
        if (nuAih != null) {
            hash = 29 * hash + nuAih.hashCode();
        }
        if (tpAih != null) {
            hash = 29 * hash + tpAih.hashCode();
        }
        if (tpEspecialidadeAih != null) {
            hash = 29 * hash + tpEspecialidadeAih.hashCode();
        }
        if (tpModalidadeInternacao != null) {
            hash = 29 * hash + tpModalidadeInternacao.hashCode();
        }
        if (nuSequenciaAih5 != null) {
            hash = 29 * hash + nuSequenciaAih5.hashCode();
        }
        if (nuAihPosterior != null) {
            hash = 29 * hash + nuAihPosterior.hashCode();
        }
        if (nuAihAnterior != null) {
            hash = 29 * hash + nuAihAnterior.hashCode();
        }
        // Date.hashCode depends only on the time value, which keeps it consistent with the
        // Date.equals check above.
        if (dtEmissao != null) {
            hash = 29 * hash + dtEmissao.hashCode();
        }
        if (dtInternacao != null) {
            hash = 29 * hash + dtInternacao.hashCode();
        }
        if (dtSaida != null) {
            hash = 29 * hash + dtSaida.hashCode();
        }
        if (coProcedimentoSolicitado != null) {
            hash = 29 * hash + coProcedimentoSolicitado.hashCode();
        }
        if (stMudancaProcedimento != null) {
            hash = 29 * hash + stMudancaProcedimento.hashCode();
        }
        if (coProcedimentoRealizado != null) {
            hash = 29 * hash + coProcedimentoRealizado.hashCode();
        }
        if (coCaraterInternacao != null) {
            hash = 29 * hash + coCaraterInternacao.hashCode();
        }
        if (coMotivoSaida != null) {
            hash = 29 * hash + coMotivoSaida.hashCode();
        }
        if (tpDocumentoMedicoSolic != null) {
            hash = 29 * hash + tpDocumentoMedicoSolic.hashCode();
        }
        if (nuDocumentoMedicoSolic != null) {
            hash = 29 * hash + nuDocumentoMedicoSolic.hashCode();
        }
        if (tpDocumentoMedicoResp != null) {
            hash = 29 * hash + tpDocumentoMedicoResp.hashCode();
        }
        if (nuDocumentoMedicoResp != null) {
            hash = 29 * hash + nuDocumentoMedicoResp.hashCode();
        }
        if (tpDocumentoDiretorClin != null) {
            hash = 29 * hash + tpDocumentoDiretorClin.hashCode();
        }
        if (nuDocumentoDiretorClin != null) {
            hash = 29 * hash + nuDocumentoDiretorClin.hashCode();
        }
        if (tpDocumentoMedicoAuto != null) {
            hash = 29 * hash + tpDocumentoMedicoAuto.hashCode();
        }
        if (nuDocumentoMedicoAuto != null) {
            hash = 29 * hash + nuDocumentoMedicoAuto.hashCode();
        }
        if (coCidPrincipal != null) {
            hash = 29 * hash + coCidPrincipal.hashCode();
        }
        if (coCidSecundario != null) {
            hash = 29 * hash + coCidSecundario.hashCode();
        }
        if (coCidCausaComplementar != null) {
            hash = 29 * hash + coCidCausaComplementar.hashCode();
        }
        if (coCidObito != null) {
            hash = 29 * hash + coCidObito.hashCode();
        }
        if (coSolicitacaoLiberacao != null) {
            hash = 29 * hash + coSolicitacaoLiberacao.hashCode();
        }
        if (noPaciente != null) {
            hash = 29 * hash + noPaciente.hashCode();
        }
        if (dtNascimentoPaciente != null) {
            hash = 29 * hash + dtNascimentoPaciente.hashCode();
        }
        if (tpSexoPaciente != null) {
            hash = 29 * hash + tpSexoPaciente.hashCode();
        }
        if (tpRaca != null) {
            hash = 29 * hash + tpRaca.hashCode();
        }
        if (noMaePaciente != null) {
            hash = 29 * hash + noMaePaciente.hashCode();
        }
        if (noResponsavelPaciente != null) {
            hash = 29 * hash + noResponsavelPaciente.hashCode();
        }
        if (tpDocumentoPaciente != null) {
            hash = 29 * hash + tpDocumentoPaciente.hashCode();
        }
        if (coEtniaIndigena != null) {
            hash = 29 * hash + coEtniaIndigena.hashCode();
        }
        if (nuCnsPaciente != null) {
            hash = 29 * hash + nuCnsPaciente.hashCode();
        }
        if (coNacionalidade != null) {
            hash = 29 * hash + coNacionalidade.hashCode();
        }
        if (tpLogradouro != null) {
            hash = 29 * hash + tpLogradouro.hashCode();
        }
        if (dsLogradouro != null) {
            hash = 29 * hash + dsLogradouro.hashCode();
        }
        if (nuEnderecoPaciente != null) {
            hash = 29 * hash + nuEnderecoPaciente.hashCode();
        }
        if (dsComplementoEndereco != null) {
            hash = 29 * hash + dsComplementoEndereco.hashCode();
        }
        if (dsBairro != null) {
            hash = 29 * hash + dsBairro.hashCode();
        }
        if (coMunicipioPaciente != null) {
            hash = 29 * hash + coMunicipioPaciente.hashCode();
        }
        if (coUfPaciente != null) {
            hash = 29 * hash + coUfPaciente.hashCode();
        }
        if (nuCepPaciente != null) {
            hash = 29 * hash + nuCepPaciente.hashCode();
        }
        if (nuProntuario != null) {
            hash = 29 * hash + nuProntuario.hashCode();
        }
        if (nuEnfermaria != null) {
            hash = 29 * hash + nuEnfermaria.hashCode();
        }
        if (nuLeito != null) {
            hash = 29 * hash + nuLeito.hashCode();
        }
        if (nuLinha != null) {
            hash = 29 * hash + nuLinha.hashCode();
        }
        if (tpTraumatoAih != null) {
            hash = 29 * hash + tpTraumatoAih.hashCode();
        }
        // The result is zero when every hashed field is null.
        return hash;
    }

    @Override
    public String toString() {
        // Gives only the nuAih value as the record's text form; with nuAih unset this returns null
        // instead of a string.
        return getNuAih();
    }

    /**
     * @return the causasExternas
     */
    @Mapeamento(instrumento = "aihCausa")
    public SppsAihCausasExternas getCausasExternas() {
        // Loads only while the field is null, so any stored value, including an empty default
        // created by an earlier call, is returned as is.
        if(causasExternas == null) {
            // An id of zero or more takes the parse path: for example, 0 or 12 parses, while null
            // or -1 falls through to the empty default. The null test comes first, so the >=
            // comparison never unboxes null.
            if(idAtendimentoAih != null && idAtendimentoAih >= 0) {
                ProcedimentoInject pi = new ProcedimentoInject();
                // A new ProcedimentoInject parses this whole object, and the method then returns
                // whatever causasExternas holds afterwards. If the parse leaves it null, null is
                // returned and the next call parses again.
                pi.parse(this);        
            } else {
                // Records without a usable id get an empty SppsAihCausasExternas, which is cached
                // so later calls return that same instance.
                causasExternas = new SppsAihCausasExternas();
            }
        }
        return causasExternas;
    }

    /**
     * @param causasExternas the causasExternas to set
     */
    public void setCausasExternas(SppsAihCausasExternas causasExternas) {
        // Accepts null, which makes the next getCausasExternas call run the lazy load again.
        this.causasExternas = causasExternas;
    }

    /**
     * @return the listaProcedimento
     */
    @Mapeamento(instrumento = "aih")
    public List<SppsAihProcedimento> getSppsAihProcedimentoList() {
        // Same lazy scheme as getCausasExternas, keyed on listaProcedimento being null; an empty
        // list already stored counts as loaded and is not reloaded.
        if(listaProcedimento == null) {
            // Same id test as for the external causes: zero or more parses, while null or a
            // negative value gets an empty list.
            if(idAtendimentoAih != null && idAtendimentoAih >= 0) {
                ProcedimentoInject pi = new ProcedimentoInject();
                // The parse receives this whole record, and the method returns whatever the field
                // holds afterwards, possibly still null, in which case the next call parses again.
                pi.parse(this);        
            } else {
                // A mutable ArrayList is cached and the same instance is returned every time, so
                // procedures a caller adds stay visible on later calls.
                listaProcedimento = new ArrayList<SppsAihProcedimento>();
            }
        }
        return listaProcedimento;
    }

    /**
     * @param list the listaProcedimento to set
     */
    public void setSppsAihProcedimentoList(List<SppsAihProcedimento> list) {
        // Keeps the caller's list reference rather than a copy, so later changes to that list show
        // here; passing null makes the next get run the lazy load again.
        this.listaProcedimento = list;
    }
}
