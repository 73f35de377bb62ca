/*
 * Holds one record as a mutable, serializable bean: 53 value fields from nuCnes through
 * idVersaoCnes, plus a linked SgasMunicipio, an array of SgasPessoa and a tipo flag, each reached
 * through plain getters and setters. equals and hashCode walk the same 53 value fields, so equal
 * records always hash alike, while tipo, municipio and listPessoa take no part in either. createPk
 * copies coUnidade and idVersaoCnes into a new TbEstabelecimentoPk. toString reads the tipo flag,
 * set beforehand through setTipo, to decide whether to print nuCnes, noFantasia, every value field
 * or nothing, so callers set tipo before anything prints the object.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import br.com.elrelio.sgas.model.dto.SgasMunicipio;
import br.com.elrelio.sgas.model.dto.SgasPessoa;

import java.io.Serializable;
import java.util.Date;

/**
 * Default serialization writes every instance field, including tipo, listPessoa and municipio,
 * because none is marked transient, so the linked objects are written along with the record.
 */
public class TbEstabelecimento implements Serializable
{
    

    /**
     * Defaults to TP_NULO, which has no case in toString and so yields an empty string. It is left
     * out of equals and hashCode, so two records that differ only in tipo are equal and hash
     * alike.
     */
    private TIPO_TOSTRING tipo = TIPO_TOSTRING.TP_NULO;

    /**
     * Fixed at 1L, so streams written before a field change that default serialization tolerates
     * can still be read; changing this value makes streams written with the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * These fields, down to idVersaoCnes, are the ones compared in equals, mixed into hashCode and
     * printed under TP_TUDO. They are protected, so subclasses can write them directly without the
     * setters. A field added to equals must also be added to hashCode, or left out of both, or
     * equal records could get different hashes.
     */
    protected String nuCnes;
    protected String coUnidade;
    protected String nuCnpjMantendedora;
    protected String inPfpj;
    protected String inNivelDependencia;
    protected String noRazaoSocial;
    protected String noFantasia;
    protected String dsLogradouro;
    protected String nuLogradouro;
    protected String dsComplemento;
    protected String dsBairro;
    protected String coCep;
    protected String nuRegiaoSaude;
    protected String nuMicroRegiao;
    protected String nuDistritoSanitario;
    protected String nuDistritoAdministrativo;
    protected String nuTelefone;
    protected String nuFax;
    protected String dsEmail;
    protected String nuCpf;
    protected String nuCnpj;
    protected String coEsferaAdministrativa;
    protected String coAtividadeEnsino;
    protected String coRetencaoTributo;
    protected String coNaturezaOrganizacao;
    protected String coFluxoCliente;
    protected String nuAlvara;
    /**
     * Stored as a mutable java.util.Date. The getter returns this same instance, so changing the
     * returned Date changes this record's equality, hash and printed form.
     */
    protected Date dtExpedicaoAlvara;
    protected String inOrgaoExpedidor;
    protected String tpUnidade;
    protected String coTurnoAtendimento;
    protected String coNivelHierarquia;
    protected String inAvaliacao;
    protected String inClasificacaoAvaliacao;
    protected String inTerceiroSih;
    protected String dsSiglaEstadoGestor;
    protected String stEstabelecimentoSaude;
    protected String coMunicipioGestor;
    protected String nuCpfDiretorClinico;
    protected String nuRegistroDiretorClinico;
    protected String inAvaliacaoPnass;
    protected Date dtAvaliacaoPnass;
    protected Date dtAcreditacao;
    /**
     * Unlike the Date fields, these dt fields are plain Strings, so equals compares their exact
     * text and nothing here parses or checks them as dates.
     */
    protected String dtCompetenciaInicial;
    protected String dtCompetenciaFinal;
    protected String coMotivoDesabibitacao;
    protected Date dtValidacao;
    protected Date dtAtualizacao;
    protected String inAdesaoFilantropia;
    protected String nuUsuario;
    protected String dtCompetenciaVigente;
    protected String noUsuarioEmUso;
    /**
     * A primitive int, so it is 0 until set and can never be null. equals compares it with != and
     * hashCode adds it as the last term, even when every other field is null.
     */
    protected int idVersaoCnes;
    
    /**
     * Not used by equals, hashCode or toString. The setter keeps the caller's array and the getter
     * hands back that same array, so element changes made through either side are seen by both.
     */
    protected SgasPessoa listPessoa[];
    
    /**
     * Also left out of equals, hashCode and toString, so two records that point at different
     * municipio objects can still be equal.
     */
    protected SgasMunicipio municipio;

    /**
     * Selects which fields toString() renders.
     */
    public enum TIPO_TOSTRING
    {

        /**
         * toString handles TP_CODIGO, TP_DESC, TP_TUDO and TP_NU_CNES. TP_NULO and TP_CODIGO_SIGLA
         * match no case and yield an empty string. TP_CODIGO and TP_NU_CNES print exactly the same
         * thing.
         */
        TP_NULO, TP_CODIGO, TP_DESC, TP_TUDO, TP_NU_CNES, TP_CODIGO_SIGLA
    }
    
    public TIPO_TOSTRING getTipo()
    {
        return tipo;
    }

    /**
     * Affects only toString output, never equality or hash. A null argument is stored as given,
     * and a later toString then throws NullPointerException when its switch reads tipo.
     */
    public void setTipo(TIPO_TOSTRING tipo)
    {
        this.tipo = tipo;
    }
    
    public SgasMunicipio getMunicipio()
    {
        return municipio;
    }

    /**
     * The reference is stored as given. Because municipio is not part of hashCode, it can be
     * replaced while the record sits in a hash-based collection without losing the entry.
     */
    public void setMunicipio(SgasMunicipio municipio)
    {
        this.municipio = municipio;
    }

    /**
     * Returns the stored array itself, which is null when setListPessoa has never been called.
     */
    public SgasPessoa[] getListPessoa()
    {
        return listPessoa;
    }

    public void setListPessoa(SgasPessoa[] listPessoa)
    {
        this.listPessoa = listPessoa;
    }
    
    public String getNuCnes()
    {
        return this.nuCnes;
    }

    /**
     * nuCnes is what toString prints for TP_CODIGO and TP_NU_CNES, so changing it changes those
     * outputs as well as equality and hash. When it is unset, those modes print "null".
     */
    public void setNuCnes(String nuCnes)
    {
        this.nuCnes = nuCnes;
    }

    public String getCoUnidade()
    {
        return coUnidade;
    }

    /**
     * coUnidade is one of the two values createPk copies into the key, together with idVersaoCnes.
     */
    public void setCoUnidade(String coUnidade)
    {
        this.coUnidade = coUnidade;
    }

    public String getNuCnpjMantendedora()
    {
        return nuCnpjMantendedora;
    }

    public void setNuCnpjMantendedora(String nuCnpjMantendedora)
    {
        this.nuCnpjMantendedora = nuCnpjMantendedora;
    }

    public String getInPfpj()
    {
        return inPfpj;
    }

    public void setInPfpj(String inPfpj)
    {
        this.inPfpj = inPfpj;
    }

    public String getInNivelDependencia()
    {
        return inNivelDependencia;
    }

    public void setInNivelDependencia(String inNivelDependencia)
    {
        this.inNivelDependencia = inNivelDependencia;
    }

    public String getNoRazaoSocial()
    {
        return noRazaoSocial;
    }

    public void setNoRazaoSocial(String noRazaoSocial)
    {
        this.noRazaoSocial = noRazaoSocial;
    }

    public String getNoFantasia()
    {
        return noFantasia;
    }

    /**
     * noFantasia is the only text toString prints for TP_DESC.
     */
    public void setNoFantasia(String noFantasia)
    {
        this.noFantasia = noFantasia;
    }

    public String getDsLogradouro()
    {
        return dsLogradouro;
    }

    public void setDsLogradouro(String dsLogradouro)
    {
        this.dsLogradouro = dsLogradouro;
    }

    public String getNuLogradouro()
    {
        return nuLogradouro;
    }

    public void setNuLogradouro(String nuLogradouro)
    {
        this.nuLogradouro = nuLogradouro;
    }

    public String getDsComplemento()
    {
        return dsComplemento;
    }

    public void setDsComplemento(String dsComplemento)
    {
        this.dsComplemento = dsComplemento;
    }

    public String getDsBairro()
    {
        return dsBairro;
    }

    public void setDsBairro(String dsBairro)
    {
        this.dsBairro = dsBairro;
    }

    public String getCoCep()
    {
        return coCep;
    }

    public void setCoCep(String coCep)
    {
        this.coCep = coCep;
    }

    public String getNuRegiaoSaude()
    {
        return nuRegiaoSaude;
    }

    public void setNuRegiaoSaude(String nuRegiaoSaude)
    {
        this.nuRegiaoSaude = nuRegiaoSaude;
    }

    public String getNuMicroRegiao()
    {
        return nuMicroRegiao;
    }

    public void setNuMicroRegiao(String nuMicroRegiao)
    {
        this.nuMicroRegiao = nuMicroRegiao;
    }

    public String getNuDistritoSanitario()
    {
        return nuDistritoSanitario;
    }

    public void setNuDistritoSanitario(String nuDistritoSanitario)
    {
        this.nuDistritoSanitario = nuDistritoSanitario;
    }

    public String getNuDistritoAdministrativo()
    {
        return nuDistritoAdministrativo;
    }

    public void setNuDistritoAdministrativo(String nuDistritoAdministrativo)
    {
        this.nuDistritoAdministrativo = nuDistritoAdministrativo;
    }

    public String getNuTelefone()
    {
        return nuTelefone;
    }

    public void setNuTelefone(String nuTelefone)
    {
        this.nuTelefone = nuTelefone;
    }

    public String getNuFax()
    {
        return nuFax;
    }

    public void setNuFax(String nuFax)
    {
        this.nuFax = nuFax;
    }

    public String getDsEmail()
    {
        return dsEmail;
    }

    public void setDsEmail(String dsEmail)
    {
        this.dsEmail = dsEmail;
    }

    public String getNuCpf()
    {
        return nuCpf;
    }

    public void setNuCpf(String nuCpf)
    {
        this.nuCpf = nuCpf;
    }

    public String getNuCnpj()
    {
        return nuCnpj;
    }

    public void setNuCnpj(String nuCnpj)
    {
        this.nuCnpj = nuCnpj;
    }

    public String getCoEsferaAdministrativa()
    {
        return coEsferaAdministrativa;
    }

    public void setCoEsferaAdministrativa(String coEsferaAdministrativa)
    {
        this.coEsferaAdministrativa = coEsferaAdministrativa;
    }

    public String getCoAtividadeEnsino()
    {
        return coAtividadeEnsino;
    }

    public void setCoAtividadeEnsino(String coAtividadeEnsino)
    {
        this.coAtividadeEnsino = coAtividadeEnsino;
    }

    public String getCoRetencaoTributo()
    {
        return coRetencaoTributo;
    }

    public void setCoRetencaoTributo(String coRetencaoTributo)
    {
        this.coRetencaoTributo = coRetencaoTributo;
    }

    public String getCoNaturezaOrganizacao()
    {
        return coNaturezaOrganizacao;
    }

    public void setCoNaturezaOrganizacao(String coNaturezaOrganizacao)
    {
        this.coNaturezaOrganizacao = coNaturezaOrganizacao;
    }

    public String getCoFluxoCliente()
    {
        return coFluxoCliente;
    }

    public void setCoFluxoCliente(String coFluxoCliente)
    {
        this.coFluxoCliente = coFluxoCliente;
    }

    public String getNuAlvara()
    {
        return nuAlvara;
    }

    public void setNuAlvara(String nuAlvara)
    {
        this.nuAlvara = nuAlvara;
    }

    /**
     * Returns the stored Date without copying it. The setter likewise keeps the caller's
     * reference, so later changes to that Date object show up in this record.
     */
    public Date getDtExpedicaoAlvara()
    {
        return dtExpedicaoAlvara;
    }

    public void setDtExpedicaoAlvara(Date dtExpedicaoAlvara)
    {
        this.dtExpedicaoAlvara = dtExpedicaoAlvara;
    }

    public String getInOrgaoExpedidor()
    {
        return inOrgaoExpedidor;
    }

    public void setInOrgaoExpedidor(String inOrgaoExpedidor)
    {
        this.inOrgaoExpedidor = inOrgaoExpedidor;
    }

    public String getTpUnidade()
    {
        return tpUnidade;
    }

    public void setTpUnidade(String tpUnidade)
    {
        this.tpUnidade = tpUnidade;
    }

    public String getCoTurnoAtendimento()
    {
        return coTurnoAtendimento;
    }

    public void setCoTurnoAtendimento(String coTurnoAtendimento)
    {
        this.coTurnoAtendimento = coTurnoAtendimento;
    }

    public String getCoNivelHierarquia()
    {
        return coNivelHierarquia;
    }

    public void setCoNivelHierarquia(String coNivelHierarquia)
    {
        this.coNivelHierarquia = coNivelHierarquia;
    }

    public String getInAvaliacao()
    {
        return inAvaliacao;
    }

    public void setInAvaliacao(String inAvaliacao)
    {
        this.inAvaliacao = inAvaliacao;
    }

    public String getInClasificacaoAvaliacao()
    {
        return inClasificacaoAvaliacao;
    }

    public void setInClasificacaoAvaliacao(String inClasificacaoAvaliacao)
    {
        this.inClasificacaoAvaliacao = inClasificacaoAvaliacao;
    }

    public String getInTerceiroSih()
    {
        return inTerceiroSih;
    }

    public void setInTerceiroSih(String inTerceiroSih)
    {
        this.inTerceiroSih = inTerceiroSih;
    }

    public String getDsSiglaEstadoGestor()
    {
        return dsSiglaEstadoGestor;
    }

    public void setDsSiglaEstadoGestor(String dsSiglaEstadoGestor)
    {
        this.dsSiglaEstadoGestor = dsSiglaEstadoGestor;
    }

    public String getStEstabelecimentoSaude()
    {
        return stEstabelecimentoSaude;
    }

    public void setStEstabelecimentoSaude(String stEstabelecimentoSaude)
    {
        this.stEstabelecimentoSaude = stEstabelecimentoSaude;
    }

    public String getCoMunicipioGestor()
    {
        return coMunicipioGestor;
    }

    public void setCoMunicipioGestor(String coMunicipioGestor)
    {
        this.coMunicipioGestor = coMunicipioGestor;
    }

    public String getNuCpfDiretorClinico()
    {
        return nuCpfDiretorClinico;
    }

    public void setNuCpfDiretorClinico(String nuCpfDiretorClinico)
    {
        this.nuCpfDiretorClinico = nuCpfDiretorClinico;
    }

    public String getNuRegistroDiretorClinico()
    {
        return nuRegistroDiretorClinico;
    }

    public void setNuRegistroDiretorClinico(String nuRegistroDiretorClinico)
    {
        this.nuRegistroDiretorClinico = nuRegistroDiretorClinico;
    }

    public String getInAvaliacaoPnass()
    {
        return inAvaliacaoPnass;
    }

    public void setInAvaliacaoPnass(String inAvaliacaoPnass)
    {
        this.inAvaliacaoPnass = inAvaliacaoPnass;
    }

    public Date getDtAvaliacaoPnass()
    {
        return dtAvaliacaoPnass;
    }

    public void setDtAvaliacaoPnass(Date dtAvaliacaoPnass)
    {
        this.dtAvaliacaoPnass = dtAvaliacaoPnass;
    }

    public Date getDtAcreditacao()
    {
        return dtAcreditacao;
    }

    public void setDtAcreditacao(Date dtAcreditacao)
    {
        this.dtAcreditacao = dtAcreditacao;
    }

    public String getDtCompetenciaInicial()
    {
        return dtCompetenciaInicial;
    }

    public void setDtCompetenciaInicial(String dtCompetenciaInicial)
    {
        this.dtCompetenciaInicial = dtCompetenciaInicial;
    }

    public String getDtCompetenciaFinal()
    {
        return dtCompetenciaFinal;
    }

    public void setDtCompetenciaFinal(String dtCompetenciaFinal)
    {
        this.dtCompetenciaFinal = dtCompetenciaFinal;
    }

    public String getCoMotivoDesabibitacao()
    {
        return coMotivoDesabibitacao;
    }

    public void setCoMotivoDesabibitacao(String coMotivoDesabibitacao)
    {
        this.coMotivoDesabibitacao = coMotivoDesabibitacao;
    }

    public Date getDtValidacao()
    {
        return dtValidacao;
    }

    public void setDtValidacao(Date dtValidacao)
    {
        this.dtValidacao = dtValidacao;
    }

    public Date getDtAtualizacao()
    {
        return dtAtualizacao;
    }

    public void setDtAtualizacao(Date dtAtualizacao)
    {
        this.dtAtualizacao = dtAtualizacao;
    }

    public String getInAdesaoFilantropia()
    {
        return inAdesaoFilantropia;
    }

    public void setInAdesaoFilantropia(String inAdesaoFilantropia)
    {
        this.inAdesaoFilantropia = inAdesaoFilantropia;
    }

    public String getNuUsuario()
    {
        return nuUsuario;
    }

    public void setNuUsuario(String nuUsuario)
    {
        this.nuUsuario = nuUsuario;
    }

    public String getDtCompetenciaVigente()
    {
        return dtCompetenciaVigente;
    }

    public void setDtCompetenciaVigente(String dtCompetenciaVigente)
    {
        this.dtCompetenciaVigente = dtCompetenciaVigente;
    }

    public String getNoUsuarioEmUso()
    {
        return noUsuarioEmUso;
    }

    public void setNoUsuarioEmUso(String noUsuarioEmUso)
    {
        this.noUsuarioEmUso = noUsuarioEmUso;
    }

    public int getIdVersaoCnes()
    {
        return idVersaoCnes;
    }

    /**
     * Changes equality and hash, and changes the key that later createPk calls build.
     */
    public void setIdVersaoCnes(int idVersaoCnes)
    {
        this.idVersaoCnes = idVersaoCnes;
    }

    /**
     * Value equality over the 53 value fields, stopping at the first one that differs. Because the
     * type test uses instanceof, an instance of a subclass compares equal to a TbEstabelecimento
     * when all of these fields match.
     */
    @Override
    public boolean equals(final Object _other)
    {
        // A null argument is never equal, as the equals contract requires.
        if (_other == null)
        {
            return false;
        }

        // The same object is equal to itself without reading any field.
        if (_other == this)
        {
            return true;
        }

        // Any object that is not a TbEstabelecimento, a TbEstabelecimentoPk included, is unequal.
        if (!(_other instanceof TbEstabelecimento))
        {
            return false;
        }

        // Every test below has the same shape. When this side's field is null, the ternary
        // compares references, so the test fails only if the other side is not null. Otherwise
        // String.equals or Date.equals decides. Example: null against null passes, null against
        // "123" fails, and "123" against null fails because "123".equals(null) is false.
        final TbEstabelecimento _cast = (TbEstabelecimento) _other;
        if (nuCnes == null ? _cast.nuCnes != nuCnes : !nuCnes.equals(_cast.nuCnes))
        {
            return false;
        }

        // Records whose coUnidade and idVersaoCnes match, and so give equal createPk keys, can
        // still be unequal here, because 51 more fields are compared.
        if (coUnidade == null ? _cast.coUnidade != coUnidade : !coUnidade.equals(_cast.coUnidade))
        {
            return false;
        }

        if (nuCnpjMantendedora == null ? _cast.nuCnpjMantendedora != nuCnpjMantendedora : !nuCnpjMantendedora.equals(_cast.nuCnpjMantendedora))
        {
            return false;
        }

        if (inPfpj == null ? _cast.inPfpj != inPfpj : !inPfpj.equals(_cast.inPfpj))
        {
            return false;
        }

        if (inNivelDependencia == null ? _cast.inNivelDependencia != inNivelDependencia : !inNivelDependencia.equals(_cast.inNivelDependencia))
        {
            return false;
        }

        if (noRazaoSocial == null ? _cast.noRazaoSocial != noRazaoSocial : !noRazaoSocial.equals(_cast.noRazaoSocial))
        {
            return false;
        }

        if (noFantasia == null ? _cast.noFantasia != noFantasia : !noFantasia.equals(_cast.noFantasia))
        {
            return false;
        }

        if (dsLogradouro == null ? _cast.dsLogradouro != dsLogradouro : !dsLogradouro.equals(_cast.dsLogradouro))
        {
            return false;
        }

        if (nuLogradouro == null ? _cast.nuLogradouro != nuLogradouro : !nuLogradouro.equals(_cast.nuLogradouro))
        {
            return false;
        }

        if (dsComplemento == null ? _cast.dsComplemento != dsComplemento : !dsComplemento.equals(_cast.dsComplemento))
        {
            return false;
        }

        if (dsBairro == null ? _cast.dsBairro != dsBairro : !dsBairro.equals(_cast.dsBairro))
        {
            return false;
        }

        if (coCep == null ? _cast.coCep != coCep : !coCep.equals(_cast.coCep))
        {
            return false;
        }

        if (nuRegiaoSaude == null ? _cast.nuRegiaoSaude != nuRegiaoSaude : !nuRegiaoSaude.equals(_cast.nuRegiaoSaude))
        {
            return false;
        }

        if (nuMicroRegiao == null ? _cast.nuMicroRegiao != nuMicroRegiao : !nuMicroRegiao.equals(_cast.nuMicroRegiao))
        {
            return false;
        }

        if (nuDistritoSanitario == null ? _cast.nuDistritoSanitario != nuDistritoSanitario : !nuDistritoSanitario.equals(_cast.nuDistritoSanitario))
        {
            return false;
        }

        if (nuDistritoAdministrativo == null ? _cast.nuDistritoAdministrativo != nuDistritoAdministrativo : !nuDistritoAdministrativo.equals(_cast.nuDistritoAdministrativo))
        {
            return false;
        }

        if (nuTelefone == null ? _cast.nuTelefone != nuTelefone : !nuTelefone.equals(_cast.nuTelefone))
        {
            return false;
        }

        if (nuFax == null ? _cast.nuFax != nuFax : !nuFax.equals(_cast.nuFax))
        {
            return false;
        }

        if (dsEmail == null ? _cast.dsEmail != dsEmail : !dsEmail.equals(_cast.dsEmail))
        {
            return false;
        }

        if (nuCpf == null ? _cast.nuCpf != nuCpf : !nuCpf.equals(_cast.nuCpf))
        {
            return false;
        }

        if (nuCnpj == null ? _cast.nuCnpj != nuCnpj : !nuCnpj.equals(_cast.nuCnpj))
        {
            return false;
        }

        if (coEsferaAdministrativa == null ? _cast.coEsferaAdministrativa != coEsferaAdministrativa : !coEsferaAdministrativa.equals(_cast.coEsferaAdministrativa))
        {
            return false;
        }

        if (coAtividadeEnsino == null ? _cast.coAtividadeEnsino != coAtividadeEnsino : !coAtividadeEnsino.equals(_cast.coAtividadeEnsino))
        {
            return false;
        }

        if (coRetencaoTributo == null ? _cast.coRetencaoTributo != coRetencaoTributo : !coRetencaoTributo.equals(_cast.coRetencaoTributo))
        {
            return false;
        }

        if (coNaturezaOrganizacao == null ? _cast.coNaturezaOrganizacao != coNaturezaOrganizacao : !coNaturezaOrganizacao.equals(_cast.coNaturezaOrganizacao))
        {
            return false;
        }

        if (coFluxoCliente == null ? _cast.coFluxoCliente != coFluxoCliente : !coFluxoCliente.equals(_cast.coFluxoCliente))
        {
            return false;
        }

        if (nuAlvara == null ? _cast.nuAlvara != nuAlvara : !nuAlvara.equals(_cast.nuAlvara))
        {
            return false;
        }

        // Date.equals compares millisecond values, so two distinct Date objects for the same
        // instant pass this test.
        if (dtExpedicaoAlvara == null ? _cast.dtExpedicaoAlvara != dtExpedicaoAlvara : !dtExpedicaoAlvara.equals(_cast.dtExpedicaoAlvara))
        {
            return false;
        }

        if (inOrgaoExpedidor == null ? _cast.inOrgaoExpedidor != inOrgaoExpedidor : !inOrgaoExpedidor.equals(_cast.inOrgaoExpedidor))
        {
            return false;
        }

        if (tpUnidade == null ? _cast.tpUnidade != tpUnidade : !tpUnidade.equals(_cast.tpUnidade))
        {
            return false;
        }

        if (coTurnoAtendimento == null ? _cast.coTurnoAtendimento != coTurnoAtendimento : !coTurnoAtendimento.equals(_cast.coTurnoAtendimento))
        {
            return false;
        }

        if (coNivelHierarquia == null ? _cast.coNivelHierarquia != coNivelHierarquia : !coNivelHierarquia.equals(_cast.coNivelHierarquia))
        {
            return false;
        }

        if (inAvaliacao == null ? _cast.inAvaliacao != inAvaliacao : !inAvaliacao.equals(_cast.inAvaliacao))
        {
            return false;
        }

        if (inClasificacaoAvaliacao == null ? _cast.inClasificacaoAvaliacao != inClasificacaoAvaliacao : !inClasificacaoAvaliacao.equals(_cast.inClasificacaoAvaliacao))
        {
            return false;
        }

        if (inTerceiroSih == null ? _cast.inTerceiroSih != inTerceiroSih : !inTerceiroSih.equals(_cast.inTerceiroSih))
        {
            return false;
        }

        if (dsSiglaEstadoGestor == null ? _cast.dsSiglaEstadoGestor != dsSiglaEstadoGestor : !dsSiglaEstadoGestor.equals(_cast.dsSiglaEstadoGestor))
        {
            return false;
        }

        if (stEstabelecimentoSaude == null ? _cast.stEstabelecimentoSaude != stEstabelecimentoSaude : !stEstabelecimentoSaude.equals(_cast.stEstabelecimentoSaude))
        {
            return false;
        }

        if (coMunicipioGestor == null ? _cast.coMunicipioGestor != coMunicipioGestor : !coMunicipioGestor.equals(_cast.coMunicipioGestor))
        {
            return false;
        }

        if (nuCpfDiretorClinico == null ? _cast.nuCpfDiretorClinico != nuCpfDiretorClinico : !nuCpfDiretorClinico.equals(_cast.nuCpfDiretorClinico))
        {
            return false;
        }

        if (nuRegistroDiretorClinico == null ? _cast.nuRegistroDiretorClinico != nuRegistroDiretorClinico : !nuRegistroDiretorClinico.equals(_cast.nuRegistroDiretorClinico))
        {
            return false;
        }

        if (inAvaliacaoPnass == null ? _cast.inAvaliacaoPnass != inAvaliacaoPnass : !inAvaliacaoPnass.equals(_cast.inAvaliacaoPnass))
        {
            return false;
        }

        if (dtAvaliacaoPnass == null ? _cast.dtAvaliacaoPnass != dtAvaliacaoPnass : !dtAvaliacaoPnass.equals(_cast.dtAvaliacaoPnass))
        {
            return false;
        }

        if (dtAcreditacao == null ? _cast.dtAcreditacao != dtAcreditacao : !dtAcreditacao.equals(_cast.dtAcreditacao))
        {
            return false;
        }

        // These competence values are compared as exact text, with no trimming or case folding, so
        // values that differ only in spacing make the records unequal.
        if (dtCompetenciaInicial == null ? _cast.dtCompetenciaInicial != dtCompetenciaInicial : !dtCompetenciaInicial.equals(_cast.dtCompetenciaInicial))
        {
            return false;
        }

        if (dtCompetenciaFinal == null ? _cast.dtCompetenciaFinal != dtCompetenciaFinal : !dtCompetenciaFinal.equals(_cast.dtCompetenciaFinal))
        {
            return false;
        }

        if (coMotivoDesabibitacao == null ? _cast.coMotivoDesabibitacao != coMotivoDesabibitacao : !coMotivoDesabibitacao.equals(_cast.coMotivoDesabibitacao))
        {
            return false;
        }

        if (dtValidacao == null ? _cast.dtValidacao != dtValidacao : !dtValidacao.equals(_cast.dtValidacao))
        {
            return false;
        }

        if (dtAtualizacao == null ? _cast.dtAtualizacao != dtAtualizacao : !dtAtualizacao.equals(_cast.dtAtualizacao))
        {
            return false;
        }

        if (inAdesaoFilantropia == null ? _cast.inAdesaoFilantropia != inAdesaoFilantropia : !inAdesaoFilantropia.equals(_cast.inAdesaoFilantropia))
        {
            return false;
        }

        if (nuUsuario == null ? _cast.nuUsuario != nuUsuario : !nuUsuario.equals(_cast.nuUsuario))
        {
            return false;
        }

        if (dtCompetenciaVigente == null ? _cast.dtCompetenciaVigente != dtCompetenciaVigente : !dtCompetenciaVigente.equals(_cast.dtCompetenciaVigente))
        {
            return false;
        }

        if (noUsuarioEmUso == null ? _cast.noUsuarioEmUso != noUsuarioEmUso : !noUsuarioEmUso.equals(_cast.noUsuarioEmUso))
        {
            return false;
        }

        // Compared by value, with no null case; two unset records both hold 0 here and pass.
        if (idVersaoCnes != _cast.idVersaoCnes)
        {
            return false;
        }

        // Reached only when all 53 value fields match.
        return true;
    }


    /**
     * Built from the same 53 fields that equals compares, so equal records always get equal
     * hashes. Every one of these fields has a setter, so a record changed after being stored as a
     * HashSet element or HashMap key hashes differently and may no longer be found.
     */
    @Override
    public int hashCode()
    {
        // Starts at 0. A null field is skipped rather than folded in, so it leaves the running
        // value unchanged.
        int _hashCode = 0;
        // Example: nuCnes "A" (String hash 65), idVersaoCnes 2 and every other field null give 29
        // * 0 + 65 = 65 here and 29 * 65 + 2 = 1887 at the end. A record with only coUnidade "A"
        // and the same idVersaoCnes also gets 1887; equals still tells the two apart.
        if (nuCnes != null)
        {
            // Each step multiplies the running value by 29 before adding, so a field's position
            // matters: swapping the values of two fields usually changes the hash.
            _hashCode = 29 * _hashCode + nuCnes.hashCode();
        }

        if (coUnidade != null)
        {
            _hashCode = 29 * _hashCode + coUnidade.hashCode();
        }

        if (nuCnpjMantendedora != null)
        {
            _hashCode = 29 * _hashCode + nuCnpjMantendedora.hashCode();
        }

        if (inPfpj != null)
        {
            _hashCode = 29 * _hashCode + inPfpj.hashCode();
        }

        if (inNivelDependencia != null)
        {
            _hashCode = 29 * _hashCode + inNivelDependencia.hashCode();
        }

        if (noRazaoSocial != null)
        {
            _hashCode = 29 * _hashCode + noRazaoSocial.hashCode();
        }

        if (noFantasia != null)
        {
            _hashCode = 29 * _hashCode + noFantasia.hashCode();
        }

        if (dsLogradouro != null)
        {
            _hashCode = 29 * _hashCode + dsLogradouro.hashCode();
        }

        if (nuLogradouro != null)
        {
            _hashCode = 29 * _hashCode + nuLogradouro.hashCode();
        }

        if (dsComplemento != null)
        {
            _hashCode = 29 * _hashCode + dsComplemento.hashCode();
        }

        if (dsBairro != null)
        {
            _hashCode = 29 * _hashCode + dsBairro.hashCode();
        }

        if (coCep != null)
        {
            _hashCode = 29 * _hashCode + coCep.hashCode();
        }

        if (nuRegiaoSaude != null)
        {
            _hashCode = 29 * _hashCode + nuRegiaoSaude.hashCode();
        }

        if (nuMicroRegiao != null)
        {
            _hashCode = 29 * _hashCode + nuMicroRegiao.hashCode();
        }

        if (nuDistritoSanitario != null)
        {
            _hashCode = 29 * _hashCode + nuDistritoSanitario.hashCode();
        }

        if (nuDistritoAdministrativo != null)
        {
            _hashCode = 29 * _hashCode + nuDistritoAdministrativo.hashCode();
        }

        if (nuTelefone != null)
        {
            _hashCode = 29 * _hashCode + nuTelefone.hashCode();
        }

        if (nuFax != null)
        {
            _hashCode = 29 * _hashCode + nuFax.hashCode();
        }

        if (dsEmail != null)
        {
            _hashCode = 29 * _hashCode + dsEmail.hashCode();
        }

        if (nuCpf != null)
        {
            _hashCode = 29 * _hashCode + nuCpf.hashCode();
        }

        if (nuCnpj != null)
        {
            _hashCode = 29 * _hashCode + nuCnpj.hashCode();
        }

        if (coEsferaAdministrativa != null)
        {
            _hashCode = 29 * _hashCode + coEsferaAdministrativa.hashCode();
        }

        if (coAtividadeEnsino != null)
        {
            _hashCode = 29 * _hashCode + coAtividadeEnsino.hashCode();
        }

        if (coRetencaoTributo != null)
        {
            _hashCode = 29 * _hashCode + coRetencaoTributo.hashCode();
        }

        if (coNaturezaOrganizacao != null)
        {
            _hashCode = 29 * _hashCode + coNaturezaOrganizacao.hashCode();
        }

        if (coFluxoCliente != null)
        {
            _hashCode = 29 * _hashCode + coFluxoCliente.hashCode();
        }

        if (nuAlvara != null)
        {
            _hashCode = 29 * _hashCode + nuAlvara.hashCode();
        }

        // Date.hashCode is computed from the millisecond value, which keeps it in line with the
        // Date.equals test in equals.
        if (dtExpedicaoAlvara != null)
        {
            _hashCode = 29 * _hashCode + dtExpedicaoAlvara.hashCode();
        }

        if (inOrgaoExpedidor != null)
        {
            _hashCode = 29 * _hashCode + inOrgaoExpedidor.hashCode();
        }

        if (tpUnidade != null)
        {
            _hashCode = 29 * _hashCode + tpUnidade.hashCode();
        }

        if (coTurnoAtendimento != null)
        {
            _hashCode = 29 * _hashCode + coTurnoAtendimento.hashCode();
        }

        if (coNivelHierarquia != null)
        {
            _hashCode = 29 * _hashCode + coNivelHierarquia.hashCode();
        }

        if (inAvaliacao != null)
        {
            _hashCode = 29 * _hashCode + inAvaliacao.hashCode();
        }

        if (inClasificacaoAvaliacao != null)
        {
            _hashCode = 29 * _hashCode + inClasificacaoAvaliacao.hashCode();
        }

        if (inTerceiroSih != null)
        {
            _hashCode = 29 * _hashCode + inTerceiroSih.hashCode();
        }

        if (dsSiglaEstadoGestor != null)
        {
            _hashCode = 29 * _hashCode + dsSiglaEstadoGestor.hashCode();
        }

        if (stEstabelecimentoSaude != null)
        {
            _hashCode = 29 * _hashCode + stEstabelecimentoSaude.hashCode();
        }

        if (coMunicipioGestor != null)
        {
            _hashCode = 29 * _hashCode + coMunicipioGestor.hashCode();
        }

        if (nuCpfDiretorClinico != null)
        {
            _hashCode = 29 * _hashCode + nuCpfDiretorClinico.hashCode();
        }

        if (nuRegistroDiretorClinico != null)
        {
            _hashCode = 29 * _hashCode + nuRegistroDiretorClinico.hashCode();
        }

        if (inAvaliacaoPnass != null)
        {
            _hashCode = 29 * _hashCode + inAvaliacaoPnass.hashCode();
        }

        if (dtAvaliacaoPnass != null)
        {
            _hashCode = 29 * _hashCode + dtAvaliacaoPnass.hashCode();
        }

        if (dtAcreditacao != null)
        {
            _hashCode = 29 * _hashCode + dtAcreditacao.hashCode();
        }

        if (dtCompetenciaInicial != null)
        {
            _hashCode = 29 * _hashCode + dtCompetenciaInicial.hashCode();
        }

        if (dtCompetenciaFinal != null)
        {
            _hashCode = 29 * _hashCode + dtCompetenciaFinal.hashCode();
        }

        if (coMotivoDesabibitacao != null)
        {
            _hashCode = 29 * _hashCode + coMotivoDesabibitacao.hashCode();
        }

        if (dtValidacao != null)
        {
            _hashCode = 29 * _hashCode + dtValidacao.hashCode();
        }

        if (dtAtualizacao != null)
        {
            _hashCode = 29 * _hashCode + dtAtualizacao.hashCode();
        }

        if (inAdesaoFilantropia != null)
        {
            _hashCode = 29 * _hashCode + inAdesaoFilantropia.hashCode();
        }

        if (nuUsuario != null)
        {
            _hashCode = 29 * _hashCode + nuUsuario.hashCode();
        }

        if (dtCompetenciaVigente != null)
        {
            _hashCode = 29 * _hashCode + dtCompetenciaVigente.hashCode();
        }

        if (noUsuarioEmUso != null)
        {
            _hashCode = 29 * _hashCode + noUsuarioEmUso.hashCode();
        }

        // Always applied, because the int cannot be null. With every other field null the result
        // is just idVersaoCnes; for example, 7 gives 29 * 0 + 7 = 7. Products that exceed the int
        // range wrap around under Java int arithmetic and need no handling.
        _hashCode = 29 * _hashCode + idVersaoCnes;


        // Computed fresh on each call from the current field values, never cached.
        return _hashCode;
    }

    /**
     * Builds a new key from the current coUnidade and idVersaoCnes on each call. Keys built
     * earlier do not follow later setter calls, and nuCnes is not part of the key.
     */
    public TbEstabelecimentoPk createPk()
    {
        return new TbEstabelecimentoPk(coUnidade,idVersaoCnes);
    }


    /**
     * tipo picks the output: nuCnes for TP_CODIGO and TP_NU_CNES, noFantasia for TP_DESC, a
     * labelled dump of every value field for TP_TUDO, and an empty string for TP_NULO and
     * TP_CODIGO_SIGLA.
     */
    @Override
    public String toString()
    {
        // Appending a null String or Date to a StringBuffer writes the text "null", so unset
        // fields print as null instead of being left out.
        StringBuffer ret = new StringBuffer();

        // A null tipo throws NullPointerException here, before any case is chosen.
        switch (tipo)
        {
            case TP_CODIGO:
            {
                // Only nuCnes is printed; a record without it prints the text null.
                ret.append(nuCnes);
                break;
            }
            case TP_DESC:
            {
                // Only noFantasia is printed, with no label; an unset value prints as null.
                ret.append(noFantasia);
                break;
            }
            // Prints every value field in declaration order as name=value pairs joined by ", ".
            // tipo, listPessoa and municipio are not printed.
            case TP_TUDO:
            {
                // The prefix is a fixed literal, not derived from the class, so renaming or moving
                // this class leaves the output unchanged.
                ret.append("com.mycompany.myapp.dto.TbEstabelecimento: ");
                ret.append("nuCnes=").append(nuCnes);
                ret.append(", coUnidade=").append(coUnidade);
                ret.append(", nuCnpjMantendedora=").append(nuCnpjMantendedora);
                ret.append(", inPfpj=").append(inPfpj);
                ret.append(", inNivelDependencia=").append(inNivelDependencia);
                ret.append(", noRazaoSocial=").append(noRazaoSocial);
                ret.append(", noFantasia=").append(noFantasia);
                ret.append(", dsLogradouro=").append(dsLogradouro);
                ret.append(", nuLogradouro=").append(nuLogradouro);
                ret.append(", dsComplemento=").append(dsComplemento);
                ret.append(", dsBairro=").append(dsBairro);
                ret.append(", coCep=").append(coCep);
                ret.append(", nuRegiaoSaude=").append(nuRegiaoSaude);
                ret.append(", nuMicroRegiao=").append(nuMicroRegiao);
                ret.append(", nuDistritoSanitario=").append(nuDistritoSanitario);
                ret.append(", nuDistritoAdministrativo=").append(nuDistritoAdministrativo);
                ret.append(", nuTelefone=").append(nuTelefone);
                ret.append(", nuFax=").append(nuFax);
                ret.append(", dsEmail=").append(dsEmail);
                ret.append(", nuCpf=").append(nuCpf);
                ret.append(", nuCnpj=").append(nuCnpj);
                ret.append(", coEsferaAdministrativa=").append(coEsferaAdministrativa);
                ret.append(", coAtividadeEnsino=").append(coAtividadeEnsino);
                ret.append(", coRetencaoTributo=").append(coRetencaoTributo);
                ret.append(", coNaturezaOrganizacao=").append(coNaturezaOrganizacao);
                ret.append(", coFluxoCliente=").append(coFluxoCliente);
                ret.append(", nuAlvara=").append(nuAlvara);
                // Date values print through Date.toString, which uses the default time zone of the
                // JVM, so the same record can print different text on machines set to different
                // zones.
                ret.append(", dtExpedicaoAlvara=").append(dtExpedicaoAlvara);
                ret.append(", inOrgaoExpedidor=").append(inOrgaoExpedidor);
                ret.append(", tpUnidade=").append(tpUnidade);
                ret.append(", coTurnoAtendimento=").append(coTurnoAtendimento);
                ret.append(", coNivelHierarquia=").append(coNivelHierarquia);
                ret.append(", inAvaliacao=").append(inAvaliacao);
                ret.append(", inClasificacaoAvaliacao=").append(inClasificacaoAvaliacao);
                ret.append(", inTerceiroSih=").append(inTerceiroSih);
                ret.append(", dsSiglaEstadoGestor=").append(dsSiglaEstadoGestor);
                ret.append(", stEstabelecimentoSaude=").append(stEstabelecimentoSaude);
                ret.append(", coMunicipioGestor=").append(coMunicipioGestor);
                ret.append(", nuCpfDiretorClinico=").append(nuCpfDiretorClinico);
                ret.append(", nuRegistroDiretorClinico=").append(nuRegistroDiretorClinico);
                ret.append(", inAvaliacaoPnass=").append(inAvaliacaoPnass);
                ret.append(", dtAvaliacaoPnass=").append(dtAvaliacaoPnass);
                ret.append(", dtAcreditacao=").append(dtAcreditacao);
                ret.append(", dtCompetenciaInicial=").append(dtCompetenciaInicial);
                ret.append(", dtCompetenciaFinal=").append(dtCompetenciaFinal);
                ret.append(", coMotivoDesabibitacao=").append(coMotivoDesabibitacao);
                ret.append(", dtValidacao=").append(dtValidacao);
                ret.append(", dtAtualizacao=").append(dtAtualizacao);
                ret.append(", inAdesaoFilantropia=").append(inAdesaoFilantropia);
                ret.append(", nuUsuario=").append(nuUsuario);
                ret.append(", dtCompetenciaVigente=").append(dtCompetenciaVigente);
                ret.append(", noUsuarioEmUso=").append(noUsuarioEmUso);
                // The int prints as decimal text; for example, idVersaoCnes 2 ends the dump with
                // ", idVersaoCnes=2".
                ret.append(", idVersaoCnes=").append(idVersaoCnes);

                break;
            }

            case TP_NU_CNES:
            {
                // Gives the same output as TP_CODIGO.
                ret.append(nuCnes);
                break;
            }

        }

        // When no case matched, the buffer is still empty, so the default TP_NULO, and likewise
        // TP_CODIGO_SIGLA, returns "".
        return ret.toString();
    }
    
}
