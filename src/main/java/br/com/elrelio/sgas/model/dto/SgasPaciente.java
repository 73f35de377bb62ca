/*
 * Holds one patient record as a mutable, serializable data carrier with plain getters and setters.
 * The three int fields idRaca, coNacionalidade and coIbgeMunicipio cannot hold null, so each has a
 * companion boolean flag that marks the value as absent. The constructor raises all three flags,
 * and each typed setter lowers its own flag. equals and hashCode take in every field, flags
 * included, while toString prints the values but not the flags. createPk wraps idPaciente into a
 * SgasPacientePk.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Two instances are equal only when every stored field matches, so two copies of the same record
 * built from different sources differ if any single field differs.
 */
public class SgasPaciente implements Serializable {

    /**
     * The no-arg constructor sets this to -1, not the int default 0; createPk passes it through
     * unchanged.
     */
    protected int idPaciente;
    protected int idRaca;
    /**
     * When true, idRaca holds no meaningful value and stays at whatever int it last held, 0 on a
     * fresh object.
     */
    protected boolean idRacaNull;
    protected String noPaciente;
    protected String dsLogradouro;
    protected String noBairro;
    protected String nuNumero;
    protected String dsComplemento;
    protected String nuCep;
    /**
     * The getter returns this same Date reference, so a caller that mutates it changes this
     * object's equals and hashCode results.
     */
    protected Date dtNascimento;
    protected String nuCns;
    protected String nuTelefoneResidencial;
    protected String nuTelefoneCelular;
    protected String stSexo;
    protected String nuTelefoneRecado;
    protected String noMae;
    protected String nuCartaoPlanSaude;
    protected String noResponsavel;
    protected String nuProntuario;
    protected int coNacionalidade;
    /**
     * Plays the same role for coNacionalidade as idRacaNull does for idRaca.
     */
    protected boolean coNacionalidadeNull;
    protected int coIbgeMunicipio;
    /**
     * Plays the same role for coIbgeMunicipio as idRacaNull does for idRaca.
     */
    protected boolean coIbgeMunicipioNull;

    /**
     * Raising the three flags makes unset nullable ints read as absent rather than as a real 0;
     * the String and Date fields stay null.
     */
    public SgasPaciente() {
        idPaciente = -1;
        idRacaNull = true;
        coNacionalidadeNull = true;
        coIbgeMunicipioNull = true;
    }

    public int getIdPaciente() {
        return idPaciente;
    }

    public void setIdPaciente(int idPaciente) {
        this.idPaciente = idPaciente;
    }

    public int getIdRaca() {
        return idRaca;
    }

    /**
     * Storing a value also lowers the null flag, so callers never need a second call to mark it
     * present.
     */
    public void setIdRaca(int idRaca) {
        this.idRaca = idRaca;
        this.idRacaNull = false;
    }

    /**
     * Raising the flag keeps the old int: after setIdRaca(3) then setIdRacaNull(true), getIdRaca
     * still returns 3. Lowering it without calling setIdRaca exposes whatever int was already
     * stored, 0 on a fresh object.
     */
    public void setIdRacaNull(boolean idRacaNull) {
        this.idRacaNull = idRacaNull;
    }

    public boolean isIdRacaNull() {
        return idRacaNull;
    }

    public String getNoPaciente() {
        return noPaciente;
    }

    public void setNoPaciente(String noPaciente) {
        this.noPaciente = noPaciente;
    }

    public String getDsLogradouro() {
        return dsLogradouro;
    }

    public void setDsLogradouro(String dsLogradouro) {
        this.dsLogradouro = dsLogradouro;
    }

    public String getNoBairro() {
        return noBairro;
    }

    public void setNoBairro(String noBairro) {
        this.noBairro = noBairro;
    }

    public String getNuNumero() {
        return nuNumero;
    }

    public void setNuNumero(String nuNumero) {
        this.nuNumero = nuNumero;
    }

    public String getDsComplemento() {
        return dsComplemento;
    }

    public void setDsComplemento(String dsComplemento) {
        this.dsComplemento = dsComplemento;
    }

    public String getNuCep() {
        return nuCep;
    }

    public void setNuCep(String nuCep) {
        this.nuCep = nuCep;
    }

    public Date getDtNascimento() {
        return dtNascimento;
    }

    public void setDtNascimento(Date dtNascimento) {
        this.dtNascimento = dtNascimento;
    }

    public String getNuCns() {
        return nuCns;
    }

    public void setNuCns(String nuCns) {
        this.nuCns = nuCns;
    }

    public String getNuTelefoneResidencial() {
        return nuTelefoneResidencial;
    }

    public void setNuTelefoneResidencial(String nuTelefoneResidencial) {
        this.nuTelefoneResidencial = nuTelefoneResidencial;
    }

    public String getNuTelefoneCelular() {
        return nuTelefoneCelular;
    }

    public void setNuTelefoneCelular(String nuTelefoneCelular) {
        this.nuTelefoneCelular = nuTelefoneCelular;
    }

    public String getStSexo() {
        return stSexo;
    }

    public void setStSexo(String stSexo) {
        this.stSexo = stSexo;
    }

    public String getNuTelefoneRecado() {
        return nuTelefoneRecado;
    }

    public void setNuTelefoneRecado(String nuTelefoneRecado) {
        this.nuTelefoneRecado = nuTelefoneRecado;
    }

    public String getNoMae() {
        return noMae;
    }

    public void setNoMae(String noMae) {
        this.noMae = noMae;
    }

    public String getNuCartaoPlanSaude() {
        return nuCartaoPlanSaude;
    }

    public void setNuCartaoPlanSaude(String nuCartaoPlanSaude) {
        this.nuCartaoPlanSaude = nuCartaoPlanSaude;
    }

    public String getNoResponsavel() {
        return noResponsavel;
    }

    public void setNoResponsavel(String noResponsavel) {
        this.noResponsavel = noResponsavel;
    }

    public String getNuProntuario() {
        return nuProntuario;
    }

    public void setNuProntuario(String nuProntuario) {
        this.nuProntuario = nuProntuario;
    }

    public int getCoNacionalidade() {
        return coNacionalidade;
    }

    /**
     * Lowers coNacionalidadeNull in the same way setIdRaca lowers idRacaNull.
     */
    public void setCoNacionalidade(int coNacionalidade) {
        this.coNacionalidade = coNacionalidade;
        this.coNacionalidadeNull = false;
    }

    public void setCoNacionalidadeNull(boolean coNacionalidadeNull) {
        this.coNacionalidadeNull = coNacionalidadeNull;
    }

    public boolean isCoNacionalidadeNull() {
        return coNacionalidadeNull;
    }

    public int getCoIbgeMunicipio() {
        return coIbgeMunicipio;
    }

    /**
     * Lowers coIbgeMunicipioNull in the same way setIdRaca lowers idRacaNull.
     */
    public void setCoIbgeMunicipio(int coIbgeMunicipio) {
        this.coIbgeMunicipio = coIbgeMunicipio;
        this.coIbgeMunicipioNull = false;
    }

    public void setCoIbgeMunicipioNull(boolean coIbgeMunicipioNull) {
        this.coIbgeMunicipioNull = coIbgeMunicipioNull;
    }

    public boolean isCoIbgeMunicipioNull() {
        return coIbgeMunicipioNull;
    }

    /**
     * Checks null, then identity, then type before comparing fields. Because the test is
     * instanceof, a subclass instance can compare equal to a base instance.
     */
    @Override
    public boolean equals(Object _other_) {
        if (_other_ == null) {
            return false;
        }
        if (_other_ == this) {
            return true;
        }
        if (!(_other_ instanceof SgasPaciente)) {
            return false;
        }
        SgasPaciente cast = (SgasPaciente) _other_;
        if (this.idPaciente != cast.idPaciente) {
            return false;
        }
        // The int is compared even when the null flag is set. Two objects both flagged absent but
        // holding different stale ints, such as 3 and 0, are unequal.
        if (this.idRaca != cast.idRaca) {
            return false;
        }
        if (this.idRacaNull != cast.idRacaNull) {
            return false;
        }
        // When this side is null, the reference test cast.noPaciente != null makes null match only
        // null. Otherwise String.equals does the comparison, so a null on the other side gives
        // false. Every String and Date check below follows the same pattern.
        if (this.noPaciente == null ? cast.noPaciente != this.noPaciente : !this.noPaciente.equals(cast.noPaciente)) {
            return false;
        }
        if (this.dsLogradouro == null ? cast.dsLogradouro != this.dsLogradouro : !this.dsLogradouro.equals(cast.dsLogradouro)) {
            return false;
        }
        if (this.noBairro == null ? cast.noBairro != this.noBairro : !this.noBairro.equals(cast.noBairro)) {
            return false;
        }
        if (this.nuNumero == null ? cast.nuNumero != this.nuNumero : !this.nuNumero.equals(cast.nuNumero)) {
            return false;
        }
        if (this.dsComplemento == null ? cast.dsComplemento != this.dsComplemento : !this.dsComplemento.equals(cast.dsComplemento)) {
            return false;
        }
        if (this.nuCep == null ? cast.nuCep != this.nuCep : !this.nuCep.equals(cast.nuCep)) {
            return false;
        }
        // Date.equals compares the millisecond instant, so two dates on the same day but at
        // different times are unequal.
        if (this.dtNascimento == null ? cast.dtNascimento != this.dtNascimento : !this.dtNascimento.equals(cast.dtNascimento)) {
            return false;
        }
        if (this.nuCns == null ? cast.nuCns != this.nuCns : !this.nuCns.equals(cast.nuCns)) {
            return false;
        }
        if (this.nuTelefoneResidencial == null ? cast.nuTelefoneResidencial != this.nuTelefoneResidencial : !this.nuTelefoneResidencial.equals(cast.nuTelefoneResidencial)) {
            return false;
        }
        if (this.nuTelefoneCelular == null ? cast.nuTelefoneCelular != this.nuTelefoneCelular : !this.nuTelefoneCelular.equals(cast.nuTelefoneCelular)) {
            return false;
        }
        if (this.stSexo == null ? cast.stSexo != this.stSexo : !this.stSexo.equals(cast.stSexo)) {
            return false;
        }
        if (this.nuTelefoneRecado == null ? cast.nuTelefoneRecado != this.nuTelefoneRecado : !this.nuTelefoneRecado.equals(cast.nuTelefoneRecado)) {
            return false;
        }
        if (this.noMae == null ? cast.noMae != this.noMae : !this.noMae.equals(cast.noMae)) {
            return false;
        }
        if (this.nuCartaoPlanSaude == null ? cast.nuCartaoPlanSaude != this.nuCartaoPlanSaude : !this.nuCartaoPlanSaude.equals(cast.nuCartaoPlanSaude)) {
            return false;
        }
        if (this.noResponsavel == null ? cast.noResponsavel != this.noResponsavel : !this.noResponsavel.equals(cast.noResponsavel)) {
            return false;
        }
        if (this.nuProntuario == null ? cast.nuProntuario != this.nuProntuario : !this.nuProntuario.equals(cast.nuProntuario)) {
            return false;
        }
        if (this.coNacionalidade != cast.coNacionalidade) {
            return false;
        }
        if (this.coNacionalidadeNull != cast.coNacionalidadeNull) {
            return false;
        }
        if (this.coIbgeMunicipio != cast.coIbgeMunicipio) {
            return false;
        }
        if (this.coIbgeMunicipioNull != cast.coIbgeMunicipioNull) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 29 at each step; int overflow
     * wraps silently. For example, on a fresh object with idPaciente set to 5, the steps give 5,
     * then 29*5+0=145 for idRaca, then 29*145+1=4206 for the raised idRacaNull flag.
     */
    @Override
    public int hashCode() {

        int hash = 0;
        hash = 29 * hash + this.idPaciente;
        hash = 29 * hash + this.idRaca;

        // A boolean contributes 1 or 0, so two objects that differ only in a null flag usually
        // hash differently.
        hash = 29 * hash + (this.idRacaNull ? 1 : 0);

        // A null field is skipped entirely instead of contributing a term. Equal objects still
        // hash alike, because equals requires the same fields to be null on both sides.
        if (this.noPaciente != null) {
            hash = 29 * hash + this.noPaciente.hashCode();
        }

        if (this.dsLogradouro != null) {
            hash = 29 * hash + this.dsLogradouro.hashCode();
        }

        if (this.noBairro != null) {
            hash = 29 * hash + this.noBairro.hashCode();
        }

        if (this.nuNumero != null) {
            hash = 29 * hash + this.nuNumero.hashCode();
        }

        if (this.dsComplemento != null) {
            hash = 29 * hash + this.dsComplemento.hashCode();
        }

        if (this.nuCep != null) {
            hash = 29 * hash + this.nuCep.hashCode();
        }

        if (this.dtNascimento != null) {
            hash = 29 * hash + this.dtNascimento.hashCode();
        }

        if (this.nuCns != null) {
            hash = 29 * hash + this.nuCns.hashCode();
        }

        if (this.nuTelefoneResidencial != null) {
            hash = 29 * hash + this.nuTelefoneResidencial.hashCode();
        }

        if (this.nuTelefoneCelular != null) {
            hash = 29 * hash + this.nuTelefoneCelular.hashCode();
        }

        if (this.stSexo != null) {
            hash = 29 * hash + this.stSexo.hashCode();
        }

        if (this.nuTelefoneRecado != null) {
            hash = 29 * hash + this.nuTelefoneRecado.hashCode();
        }

        if (this.noMae != null) {
            hash = 29 * hash + this.noMae.hashCode();
        }

        if (this.nuCartaoPlanSaude != null) {
            hash = 29 * hash + this.nuCartaoPlanSaude.hashCode();
        }

        if (this.noResponsavel != null) {
            hash = 29 * hash + this.noResponsavel.hashCode();
        }

        if (this.nuProntuario != null) {
            hash = 29 * hash + this.nuProntuario.hashCode();
        }

        // The three nullable ints enter the hash raw even when flagged absent, matching how equals
        // compares them.
        hash = 29 * hash + this.coNacionalidade;

        hash = 29 * hash + (this.coNacionalidadeNull ? 1 : 0);
        hash = 29 * hash + this.coIbgeMunicipio;

        hash = 29 * hash + (this.coIbgeMunicipioNull ? 1 : 0);

        return hash;
    }

    /**
     * Builds the key from idPaciente alone; on an object whose id was never set, the key carries
     * -1.
     */
    public SgasPacientePk createPk() {
        return new SgasPacientePk(idPaciente);
    }

    /**
     * Leaves out the three null flags, so a value flagged absent prints as its stored int, for
     * example idRaca=0. Null Strings and Dates print as the text null, and a date prints through
     * Date.toString in the default time zone.
     */
    @Override
    public String toString() {
        StringBuffer ret = new StringBuffer();
        // Starts with the fully qualified class name, so log lines identify the type even without
        // class information.
        ret.append("br.com.elrelio.sgas.model.dto.SgasPaciente: ");
        ret.append("idPaciente=").append(idPaciente);
        ret.append(", idRaca=").append(idRaca);
        ret.append(", noPaciente=").append(noPaciente);
        ret.append(", dsLogradouro=").append(dsLogradouro);
        ret.append(", noBairro=").append(noBairro);
        ret.append(", nuNumero=").append(nuNumero);
        ret.append(", dsComplemento=").append(dsComplemento);
        ret.append(", nuCep=").append(nuCep);
        ret.append(", dtNascimento=").append(dtNascimento);
        ret.append(", nuCns=").append(nuCns);
        ret.append(", nuTelefoneResidencial=").append(nuTelefoneResidencial);
        ret.append(", nuTelefoneCelular=").append(nuTelefoneCelular);
        ret.append(", stSexo=").append(stSexo);
        ret.append(", nuTelefoneRecado=").append(nuTelefoneRecado);
        ret.append(", noMae=").append(noMae);
        ret.append(", nuCartaoPlanSaude=").append(nuCartaoPlanSaude);
        ret.append(", noResponsavel=").append(noResponsavel);
        ret.append(", nuProntuario=").append(nuProntuario);
        ret.append(", coNacionalidade=").append(coNacionalidade);
        ret.append(", coIbgeMunicipio=").append(coIbgeMunicipio);
        return ret.toString();
    }
}
