/*
 * Holds one person's registration data as a serializable bean that callers fill field by field
 * through plain getters and setters. Several values carry a companion boolean flag that starts
 * true and is cleared by that value's setter, so an unset value can be told apart from a zero or
 * empty one; separate setters can raise the flag again. Equality and hashing cover the id, name,
 * address, contact and code fields together with those flags, while fields such as cpf, cns,
 * pessoaDocumento, listaCBO and tipo stay outside them. The mode held in tipo picks the text
 * toString returns, and createPk turns the id into a key object.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

public class SgasPessoa implements Serializable {
    
    /**
     * Display modes for toString: TP_CPF and TP_CNS return just that field, TP_TUDO returns the
     * full dump from tudo(), and TP_NULO falls through to the name.
     */
    public static enum TIPO_PESSOA { TP_NULO, TP_CPF, TP_CNS, TP_TUDO};
    
    /**
     * Starts at TP_TUDO, so toString gives the full dump until setTipo changes it; it takes no
     * part in equals or hashCode.
     */
    TIPO_PESSOA tipo = TIPO_PESSOA.TP_TUDO;
    
    /**
     * Created lazily by getListaCBO and never replaced, since there is no setter; callers fill it
     * through the returned collection.
     */
    private ArrayList<SgasProfissionalCbo> listaCBO;
    
    protected int idPessoa;

    protected String noPessoa;

    protected String tpPessoa;

    protected Date dtNascimento;

    protected Date dtAtualizacao;

    protected String noMae;

    protected String nuCep;

    protected String dsLogradouro;

    protected String noResponsavel;

    protected String dsComplemento;

    protected String noBairro;

    protected String nuEndereco;

    protected String stSexo;

    protected String dsEmail;

    protected String tpOrigem;

    protected long coIbgeMunicipio;

    /**
     * Starts true, meaning no municipality code was set; setCoIbgeMunicipio clears it, and because
     * equals compares the flag too, an explicitly set code of 0 differs from an unset one.
     */
    protected boolean coIbgeMunicipioNull = true;

    /**
     * Only nuTelefone takes part in equals, hashCode and tudo; nuTelefoneCelular is ignored by all
     * three.
     */
    protected String nuTelefone, nuTelefoneCelular;

    protected String coNacionalidade;

    protected boolean coNacionalidadeNull = true;

    protected String idRaca;

    protected boolean idRacaNull = true;

    protected String coUnidade;

    /**
     * Tracks coUnidade despite its name: setCoUnidade clears it, and equals and hashCode read it
     * alongside that field.
     */
    protected boolean idCnesNull = true;

    /**
     * Cleared by setIdPessoa, but equals, hashCode and createPk never read it.
     */
    protected boolean idPessoaNull = true;
    
    protected long idVersaoCnes;

    /**
     * Neither idVersaoCnes nor this flag is used by equals, hashCode or tudo.
     */
    protected boolean idVersaoCnesNull = true;
    
    protected String coTipoLogradouro;

    protected boolean coTipoLogradouroNull = true;
    
    protected String cpf;
    protected String cns;
    protected String nuProtuario;
        
    protected String pisPasep;

    /**
     * The document fields from pisPasep through pessoaDocumento are ignored by equals, hashCode
     * and tudo, so two people differing only in them compare equal.
     */
    protected String Identidade;       

    protected String RegNascimento;      

    protected String CertNascimento; 

    protected String planoSaude;

    protected SgasPessoaDocumento pessoaDocumento;

    protected String municipio;
    
    protected String uf;

    protected String tipoLogradouro;
    
    protected String coTriboIndigena;

    public String getCoUnidade() {
        return coUnidade;
    }

    /**
     * Clears idCnesNull before storing, so even a null unit code counts as explicitly set.
     */
    public void setCoUnidade(String cnes) {
        setIdCnesNull(false);
        coUnidade = cnes;
    }

    public String getCoTriboIndigena() {
        return coTriboIndigena;
    }

    public void setCoTriboIndigena(String tribo) {
        coTriboIndigena = tribo;
    }

    public boolean isIdVersaoCnesNull() {
        return idVersaoCnesNull;
    }

    public void setIdVersaoCnesNull(boolean idVersaoCnesNull) {
        this.idVersaoCnesNull = idVersaoCnesNull;
    }
    
    public long getIdVersaoCnes() {
        return idVersaoCnes;
    }

    /**
     * Clearing the flag marks the value as present, so an explicit 0 can be told apart from the
     * unset default of 0.
     */
    public void setIdVersaoCnes(long idVersaoCnes) {
        this.idVersaoCnes = idVersaoCnes;
        this.idVersaoCnesNull = false;
    }


    public SgasPessoaDocumento getPessoaDocumento() {
        return pessoaDocumento;
    }

    public void setPessoaDocumento(SgasPessoaDocumento pessoaDocumento) {
        this.pessoaDocumento = pessoaDocumento;
    }

    public String getPisPasep() {
        return pisPasep;
    }

    public void setPisPasep(String pisPasep) {
        this.pisPasep = pisPasep;
    }

    public String getIdentidade() {
        return Identidade;
    }
    
    public void setIdentidade(String identidade) {
        this.Identidade = identidade;
    }
    
    public String getRegNascimento() {
        return RegNascimento;
    }

    public void setRegNascimento(String regNascimento) {
        this.RegNascimento = regNascimento;
    }

    public String getCertNascimento() {
        return CertNascimento;
    }

    public void setCertNascimento(String certNascimento) {
        this.CertNascimento = certNascimento;
    }

    public String getPlanoSaude() {
        return planoSaude;
    }

    public void setPlanoSaude(String planoSaude) {
        this.planoSaude = planoSaude;
    }

    public int getIdPessoa() {
        return idPessoa;
    }

    /**
     * Clears idPessoaNull; the id itself is the first term of hashCode and the first check in
     * equals.
     */
    public void setIdPessoa(int idPessoa) {
        this.idPessoa = idPessoa;
        this.idPessoaNull = false;
    }

    public String getNoPessoa() {
        return noPessoa;
    }

    public void setNoPessoa(String noPessoa) {
        this.noPessoa = noPessoa;
    }

    public String getTpPessoa() {
        return tpPessoa;
    }

    public void setTpPessoa(String tpPessoa) {
        this.tpPessoa = tpPessoa;
    }

    public Date getDtNascimento() {
        return dtNascimento;
    }

    public void setDtAtualizacao(Date dtAtualizacao) {
        this.dtAtualizacao = dtAtualizacao;
    }
        
    public Date getDtAtualizacao() {
        return dtAtualizacao;
    }
    public void setDtNascimento(Date dtNascimento) {
        this.dtNascimento = dtNascimento;
    }

    public String getNoMae() {
        return noMae;
    }

    public void setNoMae(String noMae) {
        this.noMae = noMae;
    }

    public String getNuCep() {
        return nuCep;
    }

    public void setNuCep(String nuCep) {
        this.nuCep = nuCep;
    }

    public String getDsLogradouro() {
        return dsLogradouro;
    }

    public void setDsLogradouro(String dsLogradouro) {
        this.dsLogradouro = dsLogradouro;
    }

    public String getNoResponsavel() {
        return noResponsavel;
    }

    public void setNoResponsavel(String noResponsavel) {
        this.noResponsavel = noResponsavel;
    }

    public String getDsComplemento() {
        return dsComplemento;
    }

    public void setDsComplemento(String dsComplemento) {
        this.dsComplemento = dsComplemento;
    }

    public String getNoBairro() {
        return noBairro;
    }

    public void setNoBairro(String noBairro) {
        this.noBairro = noBairro;
    }

    public String getNuEndereco() {
        return nuEndereco;
    }

    public void setNuEndereco(String nuEndereco) {
        this.nuEndereco = nuEndereco;
    }

    public String getStSexo() {
        return stSexo;
    }

    public void setStSexo(String stSexo) {
        this.stSexo = stSexo;
    }

    public String getDsEmail() {
        return dsEmail;
    }

    public void setDsEmail(String dsEmail) {
        this.dsEmail = dsEmail;
    }

    public String getTpOrigem() {
        return tpOrigem;
    }

    public void setTpOrigem(String tpOrigem) {
        this.tpOrigem = tpOrigem;
    }

    public long getCoIbgeMunicipio() {
        return coIbgeMunicipio;
    }

    public void setCoIbgeMunicipio(long coIbgeMunicipio) {
        this.coIbgeMunicipio = coIbgeMunicipio;
        this.coIbgeMunicipioNull = false;
    }

    /**
     * Raising the flag again leaves the stored number in place, and that number still counts in
     * equals and hashCode.
     */
    public void setCoIbgeMunicipioNull(boolean value) {
        this.coIbgeMunicipioNull = value;
    }

    public boolean isCoIbgeMunicipioNull() {
        return coIbgeMunicipioNull;
    }

    public String getNuTelefone() {
        return nuTelefone;
    }

    public void setNuTelefone(String nuTelefone) {
        this.nuTelefone = nuTelefone;
    }
    
    public String getNuTelefoneCelular() {
        return nuTelefoneCelular;
    }

    /**
     * Stores into nuTelefoneCelular, not nuTelefone, whatever the parameter name suggests.
     */
    public void setNuTelefoneCelular(String nuTelefone) {
        this.nuTelefoneCelular = nuTelefone;
    }
    
    public String getCoNacionalidade() {
        return coNacionalidade;
    }

    /**
     * The flag is cleared even when null is passed, so an explicit null compares unequal to a
     * never-set value.
     */
    public void setCoNacionalidade(String coNacionalidade) {
        this.coNacionalidade = coNacionalidade;
        this.coNacionalidadeNull = false;
    }

    public void setCoNacionalidadeNull(boolean value) {
        this.coNacionalidadeNull = value;
    }

    public boolean isCoNacionalidadeNull() {
        return coNacionalidadeNull;
    }

    public String getIdRaca() {
        return idRaca;
    }

    /**
     * Like setCoNacionalidade, clears the flag for any argument, null included.
     */
    public void setIdRaca(String idRaca) {
        this.idRaca = idRaca;
        this.idRacaNull = false;
    }

    public void setIdRacaNull(boolean value) {
        this.idRacaNull = value;
    }

    public boolean isIdRacaNull() {
        return idRacaNull;
    }

    public void setIdCnesNull(boolean value) {
        this.idCnesNull = value;
    }

    public boolean isIdCnesNull() {
        return idCnesNull;
    }

    public String getCoTipoLogradouro() {
        return coTipoLogradouro;
    }

    /**
     * Same pattern as the other coded fields: any call, even with null, marks the value as set.
     */
    public void setCoTipoLogradouro(String coTipoLogradouro) {
        this.coTipoLogradouro = coTipoLogradouro;
        this.coTipoLogradouroNull = false;
    }

    public void setCoTipoLogradouroNull(boolean value) {
        this.coTipoLogradouroNull = value;
    }

    public boolean isCoTipoLogradouroNull() {
        return coTipoLogradouroNull;
    }
 
    public boolean isIdPessoaNull() {
        return idPessoaNull;
    }

    public void setIdPessoaNull(boolean idPessoaNull) {
        this.idPessoaNull = idPessoaNull;
    }

    /**
     * Each object field uses a null-safe test: if this side is null the other must also be null
     * (plain reference check), otherwise String or Date equals decides. Flags are compared beside
     * their values, so the same value with a different flag makes the objects unequal.
     */
    public boolean equals(Object other) {
        if (other == null) return false;
        if (other == this) return true;
        if (!(other instanceof SgasPessoa)) return false;
        SgasPessoa cast = (SgasPessoa) other;
        if (idPessoa != cast.idPessoa) return false;
        if (noPessoa == null ? cast.noPessoa != noPessoa : !noPessoa.equals( cast.noPessoa )) return false;
        if (tpPessoa == null ? cast.tpPessoa != tpPessoa : !tpPessoa.equals( cast.tpPessoa )) return false;
        if (dtNascimento == null ? cast.dtNascimento != dtNascimento : !dtNascimento.equals( cast.dtNascimento )) return false;
        if (noMae == null ? cast.noMae != noMae : !noMae.equals( cast.noMae )) return false;
        if (nuCep == null ? cast.nuCep != nuCep : !nuCep.equals( cast.nuCep )) return false;
        if (dsLogradouro == null ? cast.dsLogradouro != dsLogradouro : !dsLogradouro.equals( cast.dsLogradouro )) return false;
        if (noResponsavel == null ? cast.noResponsavel != noResponsavel : !noResponsavel.equals( cast.noResponsavel )) return false;
        if (dsComplemento == null ? cast.dsComplemento != dsComplemento : !dsComplemento.equals( cast.dsComplemento )) return false;
        if (noBairro == null ? cast.noBairro != noBairro : !noBairro.equals( cast.noBairro )) return false;
        if (nuEndereco == null ? cast.nuEndereco != nuEndereco : !nuEndereco.equals( cast.nuEndereco )) return false;
        if (stSexo == null ? cast.stSexo != stSexo : !stSexo.equals( cast.stSexo )) return false;
        if (dsEmail == null ? cast.dsEmail != dsEmail : !dsEmail.equals( cast.dsEmail )) return false;
        if (tpOrigem == null ? cast.tpOrigem != tpOrigem : !tpOrigem.equals( cast.tpOrigem )) return false;
        // Value and flag are checked separately: a code of 0 with the flag true does not equal a
        // code of 0 with the flag false.
        if (coIbgeMunicipio != cast.coIbgeMunicipio) return false;
        if (coIbgeMunicipioNull != cast.coIbgeMunicipioNull) return false;
        if (nuTelefone == null ? cast.nuTelefone != nuTelefone : !nuTelefone.equals( cast.nuTelefone )) return false;
        if (coNacionalidade == null ? cast.coNacionalidade != coNacionalidade : !coNacionalidade.equals( cast.coNacionalidade )) return false;
        if (coNacionalidadeNull != cast.coNacionalidadeNull) return false;
        if (idRaca == null ? cast.idRaca != idRaca : !idRaca.equals( cast.idRaca )) return false;
        if (idRacaNull != cast.idRacaNull) return false;
        if (coUnidade == null ? cast.coUnidade != coUnidade : !coUnidade.equals( cast.coUnidade )) return false;
        if (idCnesNull != cast.idCnesNull) return false;
        if (coTipoLogradouro == null ? cast.coTipoLogradouro != coTipoLogradouro : !coTipoLogradouro.equals( cast.coTipoLogradouro )) return false;
        if (coTipoLogradouroNull != cast.coTipoLogradouroNull) return false;
        return true;
    }

    /**
     * Folds each part as hash = 29 * hash + part in int arithmetic, letting overflow wrap. Null
     * strings are skipped rather than adding a zero term. Every part used here is also compared in
     * equals, and coNacionalidade, idRaca, coUnidade and coTipoLogradouro enter only through their
     * flags, so equal objects always get equal hashes.
     */
    public int hashCode() {
        int hash = 0;
        hash = 29 * hash + idPessoa;
        if (noPessoa != null) hash = 29 * hash + noPessoa.hashCode();
        if (tpPessoa != null) hash = 29 * hash + tpPessoa.hashCode();
        if (dtNascimento != null) hash = 29 * hash + dtNascimento.hashCode();
        if (noMae != null) hash = 29 * hash + noMae.hashCode();
        if (nuCep != null) hash = 29 * hash + nuCep.hashCode();
        if (dsLogradouro != null) hash = 29 * hash + dsLogradouro.hashCode();
        if (noResponsavel != null) hash = 29 * hash + noResponsavel.hashCode();
        if (dsComplemento != null) hash = 29 * hash + dsComplemento.hashCode();
        if (noBairro != null) hash = 29 * hash + noBairro.hashCode();
        if (nuEndereco != null) hash = 29 * hash + nuEndereco.hashCode();
        if (stSexo != null) hash = 29 * hash + stSexo.hashCode();
        if (dsEmail != null) hash = 29 * hash + dsEmail.hashCode();
        if (tpOrigem != null) hash = 29 * hash + tpOrigem.hashCode();
        // XORs the high and low 32 bits of the long and keeps the low 32, the same fold
        // Long.hashCode uses; for example 1L << 32 folds to 1.
        hash = 29 * hash + (int)(coIbgeMunicipio ^ (coIbgeMunicipio >>> 32));
        hash = 29 * hash + (coIbgeMunicipioNull ? 1 : 0);
        if (nuTelefone != null) hash = 29 * hash + nuTelefone.hashCode();
        hash = 29 * hash + (coNacionalidadeNull ? 1 : 0);
        hash = 29 * hash + (idRacaNull ? 1 : 0);
        hash = 29 * hash + (idCnesNull ? 1 : 0);
        hash = 29 * hash + (coTipoLogradouroNull ? 1 : 0);
        // Example: idPessoa 5, all strings null, coIbgeMunicipio 0 and every flag true gives 5,
        // 145, 4206, 121975, 3537276, 102581005, then 2974849146, which wraps to -1320118150.
        return hash;
    }

    /**
     * Uses idPessoa alone and does not check idPessoaNull, so a person whose id was never set
     * yields a key of 0.
     */
    public SgasPessoaPk createPk() {
        return new SgasPessoaPk(idPessoa);
    }

    public String getCpf() {
        return cpf;
    }
    
    public void setCpf(String cpf) {
        this.cpf = cpf;
    }
    
    public String getCns() {
        return cns;
    }
    
    public void setCns(String cns) {
        this.cns = cns;
    }
    
    public String getTipoLogradouro() {
        return tipoLogradouro;
    }
    
    public void setTipoLogradouro(String tipoLogradouro) {
        this.tipoLogradouro = tipoLogradouro;
    }
    
    public String getMunicipio() {
        // Turns a null municipality into an empty string, unlike getUf, which returns null as
        // stored.
        return municipio==null ? "" : municipio;
    }
    
    public void setMunicipio(String municipio) {
        this.municipio = municipio;
    }
    
    public String getUf() {
        return uf;
    }
    
    public void setUf(String uf) {
        this.uf = uf;
    }
    
    /**
     * Repeated calls return the same list, so items added through one call are visible to the
     * next.
     */
    public Collection<SgasProfissionalCbo> getListaCBO() {
        if(listaCBO==null)
            listaCBO = new ArrayList<SgasProfissionalCbo>();
        return listaCBO;
    }
    
    public String getNuProtuario() {
        return nuProtuario;
    }
    
    public void setNuProtuario(String nuProtuario) {
        this.nuProtuario = nuProtuario;
    }
    
    /**
     * Starts from the name so that TP_NULO, which reaches the default branch, returns noPessoa;
     * the CPF and CNS modes return null when that field is unset.
     */
    public String toString() {
        String ret = noPessoa;
        switch (tipo) {
            case TP_CPF: ret=cpf; break;
            case TP_CNS: ret=cns; break;
            case TP_TUDO: ret=tudo(); break;
            default: break;
        }
        
        return ret;
    }
    
    public void setTipo(TIPO_PESSOA tipoPessoa) {
        tipo = tipoPessoa;
    }
    
    /**
     * Builds one line: a fixed label prefix followed by name=value pairs, where null values print
     * as the text null through string concatenation. cpf, cns, uf, municipio, nuTelefoneCelular
     * and the document fields are not included.
     */
    public String tudo() {
        StringBuffer ret = new StringBuffer();
        ret.append("com.codefutures.accounts.persistence.dto.SgasPessoa: ");
        ret.append("idPessoa=" + idPessoa);
        ret.append(", noPessoa=" + noPessoa);
        ret.append(", tpPessoa=" + tpPessoa);
        ret.append(", dtNascimento=" + dtNascimento);
        ret.append(", noMae=" + noMae);
        ret.append(", nuCep=" + nuCep);
        ret.append(", dsLogradouro=" + dsLogradouro);
        ret.append(", noResponsavel=" + noResponsavel);
        ret.append(", dsComplemento=" + dsComplemento);
        ret.append(", noBairro=" + noBairro);
        ret.append(", nuEndereco=" + nuEndereco);
        ret.append(", stSexo=" + stSexo);
        ret.append(", dsEmail=" + dsEmail);
        ret.append(", tpOrigem=" + tpOrigem);
        ret.append(", coIbgeMunicipio=" + coIbgeMunicipio);
        ret.append(", nuTelefone=" + nuTelefone);
        ret.append(", coNacionalidade=" + coNacionalidade);
        ret.append(", idRaca=" + idRaca);
        ret.append(", coUnidade=" + coUnidade);
        ret.append(", coTipoLogradouro=" + coTipoLogradouro);
        ret.append(", coTriboIndigena=" + coTriboIndigena);
        return ret.toString();
    }
}
