package br.com.elrelio.sgas.model.dto.spps;

import java.io.Serializable;
import java.util.Date;

/**
 * Data holder for one idAtendimento. Every int property other than idAtendimento has a companion
 * ...Null flag, because a primitive int cannot hold null. String and Date properties use null
 * directly.
 */
public class SppsApacBariatrica implements Serializable {

    /**
     * This property has no null flag, so it always counts as set and reads 0 until assigned.
     */
    protected int idAtendimento;
    protected int nuImc;
    /**
     * Starts true, so a new object reports nuImc as unset until setNuImc is called. The other
     * flags in this class start the same way.
     */
    protected boolean nuImcNull = true;
    protected String coPrimeiroProcedimento;
    protected Date dtPrimeiraCirurgia;
    protected String nuPrimeiraAih;
    protected String coSegundoProcedimento;
    protected String coTerceiroProcedimento;
    protected String nuSegundaAih;
    protected Date dtSegundaCirurgia;
    protected int qtMesesAcompanhamento;
    protected boolean qtMesesAcompanhamentoNull = true;
    protected int nuAno;
    protected boolean nuAnoNull = true;
    protected int nuPontoBarro;
    protected boolean nuPontoBarroNull = true;
    protected int nuTabelaBarro;
    protected boolean nuTabelaBarroNull = true;
    protected String tpRegistro;
    /** Dados complementares da tela de pré-operatório, por nome do campo (ex.: APA_IMC_ATU). */
    protected java.util.Map<String, String> dados = new java.util.HashMap<String, String>();

    public String getDado(String chave) {
        return dados.get(chave);
    }

    public void setDado(String chave, String valor) {
        dados.put(chave, valor);
    }

    public void setTpRegistro(String tpRegistro) {
        this.tpRegistro = tpRegistro;
    }

    /**
     * Returns the value of the idAtendimento property.
     * @return the value of the idAtendimento property.
    */
    public int getIdAtendimento() {
        return idAtendimento;
    }

    /**
     * Sets the value of the idAtendimento property.
     * @param    idAtendimento            the new value of the idAtendimento property.
     */
    public void setIdAtendimento(int idAtendimento) {
        this.idAtendimento = idAtendimento;
    }

    /**
     * Returns the value of the nuImc property.
     * @return the value of the nuImc property.
    */
    public int getNuImc() {
        return nuImc;
    }

    /**
     * Sets the value of the nuImc property.
     * @param    nuImc            the new value of the nuImc property.
     */
    public void setNuImc(int nuImc) {
        // Any call, even with 0, marks the property as set.
        this.nuImcNull = false;
        this.nuImc = nuImc;
    }

    /**
     * Passing true leaves nuImc as it was, so the old value still counts in equals and hashCode.
     * Passing false makes the stored value count as real, and that value is 0 if it was never
     * assigned.
     */
    public void setNuImcNull(boolean value) {
        this.nuImcNull = value;
    }

    public boolean isNuImcNull() {
        return nuImcNull;
    }

    /**
     * Returns the value of the coPrimeiroProcedimento property.
     * @return the value of the coPrimeiroProcedimento property.
     */
    public String getCoPrimeiroProcedimento() {
        return coPrimeiroProcedimento;
    }

    /**
     * Sets the value of the coPrimeiroProcedimento property.
     * @param    coPrimeiroProcedimento    the new value of the coPrimeiroProcedimento property.
     */
    public void setCoPrimeiroProcedimento(String coPrimeiroProcedimento) {
        this.coPrimeiroProcedimento = coPrimeiroProcedimento;
    }

    /**
     * Returns the value of the dtPrimeiraCirurgia property.
     * @return the value of the dtPrimeiraCirurgia property.
     */
    public Date getDtPrimeiraCirurgia() {
        return dtPrimeiraCirurgia;
    }

    /**
     * Sets the value of the dtPrimeiraCirurgia property.
     * @param    dtPrimeiraCirurgia        the new value of the dtPrimeiraCirurgia property.
     */
    public void setDtPrimeiraCirurgia(Date dtPrimeiraCirurgia) {
        this.dtPrimeiraCirurgia = dtPrimeiraCirurgia;
    }

    /**
     * Returns the value of the nuPrimeiraAih property.
     * @return the value of the nuPrimeiraAih property.
     */
    public String getNuPrimeiraAih() {
        return nuPrimeiraAih;
    }

    /**
     * Sets the value of the nuPrimeiraAih property.
     * @param    nuPrimeiraAih            the new value of the nuPrimeiraAih property.
     */
    public void setNuPrimeiraAih(String nuPrimeiraAih) {
        this.nuPrimeiraAih = nuPrimeiraAih;
    }

    /**
     * Returns the value of the coSegundoProcedimento property.
     * @return the value of the coSegundoProcedimento property.
     */
    public String getCoSegundoProcedimento() {
        return coSegundoProcedimento;
    }

    /**
     * Sets the value of the coSegundoProcedimento property.
     * @param    coSegundoProcedimento    the new value of the coSegundoProcedimento property.
     */
    public void setCoSegundoProcedimento(String coSegundoProcedimento) {
        this.coSegundoProcedimento = coSegundoProcedimento;
    }

    /**
     * Returns the value of the coTerceiroProcedimento property.
     * @return the value of the coTerceiroProcedimento property.
     */
    public String getCoTerceiroProcedimento() {
        return coTerceiroProcedimento;
    }

    /**
     * Sets the value of the coTerceiroProcedimento property.
     * @param    coTerceiroProcedimento    the new value of the coTerceiroProcedimento property.
     */
    public void setCoTerceiroProcedimento(String coTerceiroProcedimento) {
        this.coTerceiroProcedimento = coTerceiroProcedimento;
    }

    /**
     * Returns the value of the nuSegundaAih property.
     * @return the value of the nuSegundaAih property.
     */
    public String getNuSegundaAih() {
        return nuSegundaAih;
    }

    /**
     * Sets the value of the nuSegundaAih property.
     * @param    nuSegundaAih            the new value of the nuSegundaAih property.
     */
    public void setNuSegundaAih(String nuSegundaAih) {
        this.nuSegundaAih = nuSegundaAih;
    }

    /**
     * Returns the value of the dtSegundaCirurgia property.
     * @return the value of the dtSegundaCirurgia property.
     */
    public Date getDtSegundaCirurgia() {
        return dtSegundaCirurgia;
    }

    /**
     * Sets the value of the dtSegundaCirurgia property.
     * @param    dtSegundaCirurgia        the new value of the dtSegundaCirurgia property.
     */
    public void setDtSegundaCirurgia(Date dtSegundaCirurgia) {
        this.dtSegundaCirurgia = dtSegundaCirurgia;
    }

    /**
     * Returns the value of the qtMesesAcompanhamento property.
     * @return the value of the qtMesesAcompanhamento property.
     */
    public int getQtMesesAcompanhamento() {
        return qtMesesAcompanhamento;
    }

    /**
     * Sets the value of the qtMesesAcompanhamento property.
     * @param    qtMesesAcompanhamento            the new value of the qtMesesAcompanhamento property.
     */
    public void setQtMesesAcompanhamento(int qtMesesAcompanhamento) {
        // As with setNuImc, any call marks the property as set, even with 0.
        this.qtMesesAcompanhamentoNull = false;
        this.qtMesesAcompanhamento     = qtMesesAcompanhamento;
    }

    public void setQtMesesAcompanhamentoNull(boolean value) {
        this.qtMesesAcompanhamentoNull = value;
    }

    public boolean isQtMesesAcompanhamentoNull() {
        return qtMesesAcompanhamentoNull;
    }

    /**
     * Returns the value of the nuAno property.
     * @return the value of the nuAno property.
     */
    public int getNuAno() {
        return nuAno;
    }

    /**
     * Sets the value of the nuAno property.
     * @param    nuAno            the new value of the nuAno property.
     */
    public void setNuAno(int nuAno) {
        // Any call marks nuAno as set, even with 0.
        this.nuAnoNull = false;
        this.nuAno     = nuAno;
    }

    public void setNuAnoNull(boolean value) {
        this.nuAnoNull = value;
    }

    public boolean isNuAnoNull() {
        return nuAnoNull;
    }

    /**
     * Returns the value of the nuPontoBarro property.
     * @return the value of the nuPontoBarro property.
     */
    public int getNuPontoBarro() {
        return nuPontoBarro;
    }

    /**
     * Sets the value of the nuPontoBarro property.
     * @param    nuPontoBarro            the new value of the nuPontoBarro property.
     */
    public void setNuPontoBarro(int nuPontoBarro) {
        // Any call marks nuPontoBarro as set, even with 0.
        this.nuPontoBarroNull = false;
        this.nuPontoBarro     = nuPontoBarro;
    }

    public void setNuPontoBarroNull(boolean value) {
        this.nuPontoBarroNull = value;
    }

    public boolean isNuPontoBarroNull() {
        return nuPontoBarroNull;
    }

    /**
     * Returns the value of the nuTabelaBarro property.
     * @return the value of the nuTabelaBarro property.
     */
    public int getNuTabelaBarro() {
        return nuTabelaBarro;
    }

    /**
     * Sets the value of the nuTabelaBarro property.
     * @param    nuTabelaBarro            the new value of the nuTabelaBarro property.
     */
    public void setNuTabelaBarro(int nuTabelaBarro) {
        // Any call marks nuTabelaBarro as set, even with 0.
        this.nuTabelaBarroNull = false;
        this.nuTabelaBarro     = nuTabelaBarro;
    }

    public void setNuTabelaBarroNull(boolean value) {
        this.nuTabelaBarroNull = value;
    }

    public boolean isNuTabelaBarroNull() {
        return nuTabelaBarroNull;
    }

    /**
     * Indicates whether the specified object is equal to this one,
     * comparing every property and its null flag.
     *
     * @param _other the Object to be compared.
     * @return true if both objects hold the same values.
     */
    public boolean equals(Object _other) {
        if (_other == null) {
            return false;
        }
        if (_other == this) {
            return true;
        }
        // An instance of a subclass passes this check and is compared on these fields alone.
        if (!(_other instanceof SppsApacBariatrica)) {
            return false;
        }
        final SppsApacBariatrica _cast = (SppsApacBariatrica) _other;
        if (idAtendimento != _cast.idAtendimento) {
            return false;
        }
        // The value and its flag are compared separately. Raw values are compared even when both
        // flags are true, so two objects with nuImc unset but different leftover values are not
        // equal.
        if (nuImc != _cast.nuImc) {
            return false;
        }
        if (nuImcNull != _cast.nuImcNull) {
            return false;
        }
        // A null field equals only a null in the other object. Otherwise String.equals compares
        // the content. The other object and date fields below follow the same pattern.
        if (coPrimeiroProcedimento == null ?
            _cast.coPrimeiroProcedimento !=
            coPrimeiroProcedimento :
            !coPrimeiroProcedimento.equals(_cast.coPrimeiroProcedimento)) {
            return false;
        }
        // Date.equals compares the two millisecond time values.
        if (dtPrimeiraCirurgia == null ?
            _cast.dtPrimeiraCirurgia !=
            dtPrimeiraCirurgia:
            !dtPrimeiraCirurgia.equals(_cast.dtPrimeiraCirurgia)) {
            return false;
        }
        if (nuPrimeiraAih == null ?
            _cast.nuPrimeiraAih !=
            nuPrimeiraAih:
            !nuPrimeiraAih.equals(_cast.nuPrimeiraAih)) {
            return false;
        }
        if (coSegundoProcedimento == null ?
            _cast.coSegundoProcedimento !=
            coSegundoProcedimento :
            !coSegundoProcedimento.equals(_cast.coSegundoProcedimento)) {
            return false;
        }
        if (coTerceiroProcedimento == null ?
            _cast.coTerceiroProcedimento !=
            coTerceiroProcedimento :
            !coTerceiroProcedimento.equals(_cast.coTerceiroProcedimento)) {
            return false;
        }
        if (nuSegundaAih == null ?
            _cast.nuSegundaAih !=
            nuSegundaAih:
            !nuSegundaAih.equals(_cast.nuSegundaAih)) {
            return false;
        }
        if (dtSegundaCirurgia == null ?
            _cast.dtSegundaCirurgia !=
            dtSegundaCirurgia:
            !dtSegundaCirurgia.equals(_cast.dtSegundaCirurgia)) {
            return false;
        }
        // Each remaining int property is checked like nuImc: first the raw value, then its flag.
        if (qtMesesAcompanhamento != _cast.qtMesesAcompanhamento) {
            return false;
        }
        if (qtMesesAcompanhamentoNull != _cast.qtMesesAcompanhamentoNull) {
            return false;
        }
        if (nuAno != _cast.nuAno) {
            return false;
        }
        if (nuAnoNull != _cast.nuAnoNull) {
            return false;
        }
        if (nuPontoBarro != _cast.nuPontoBarro) {
            return false;
        }
        if (nuPontoBarroNull != _cast.nuPontoBarroNull) {
            return false;
        }
        if (nuTabelaBarro != _cast.nuTabelaBarro) {
            return false;
        }
        if (nuTabelaBarroNull != _cast.nuTabelaBarroNull) {
            return false;
        }
        if (tpRegistro == null ?
            _cast.tpRegistro !=
            tpRegistro :
            !tpRegistro.equals(_cast.tpRegistro)) {
            return false;
        }
        if (dados == null ?
            _cast.dados !=
            dados :
            !dados.equals(_cast.dados)) {
            return false;
        }
        return true;
    }

    /**
     * Get a hash code value.
     * @return a hash code value for this object.
     */
    public int hashCode() {
        // Each step multiplies the running total by 29 and adds the next field, and int overflow
        // wraps silently. With idAtendimento 7, nuImc 40 and nuImcNull false, the total goes 7,
        // then 7*29+40 = 243, then 243*29+0 = 7047.
        int _hashCode = 0;
        _hashCode = 29 * _hashCode + idAtendimento;
        _hashCode = 29 * _hashCode + nuImc;
        _hashCode = 29 * _hashCode + (nuImcNull ? 1 : 0);
        // A null field is skipped instead of adding 0. Equal objects have the same null fields, so
        // the result stays consistent with equals.
        if (coPrimeiroProcedimento != null) {
            _hashCode = 29 * _hashCode + coPrimeiroProcedimento.hashCode();
        }
        if (dtPrimeiraCirurgia != null) {
            _hashCode = 29 * _hashCode + dtPrimeiraCirurgia.hashCode();
        }
        if (nuPrimeiraAih != null) {
            _hashCode = 29 * _hashCode + nuPrimeiraAih.hashCode();
        }
        if (coSegundoProcedimento != null) {
            _hashCode = 29 * _hashCode + coSegundoProcedimento.hashCode();
        }
        if (coTerceiroProcedimento != null) {
            _hashCode = 29 * _hashCode + coTerceiroProcedimento.hashCode();
        }
        if (nuSegundaAih != null) {
            _hashCode = 29 * _hashCode + nuSegundaAih.hashCode();
        }
        if (dtSegundaCirurgia != null) {
            _hashCode = 29 * _hashCode + dtSegundaCirurgia.hashCode();
        }
        _hashCode = 29 * _hashCode + qtMesesAcompanhamento;
        _hashCode = 29 * _hashCode + (qtMesesAcompanhamentoNull ? 1 : 0);
        _hashCode = 29 * _hashCode + nuAno;
        _hashCode = 29 * _hashCode + (nuAnoNull ? 1 : 0);
        _hashCode = 29 * _hashCode + nuPontoBarro;
        _hashCode = 29 * _hashCode + (nuPontoBarroNull ? 1 : 0);
        _hashCode = 29 * _hashCode + nuTabelaBarro;
        _hashCode = 29 * _hashCode + (nuTabelaBarroNull ? 1 : 0);
        if (tpRegistro != null) {
            _hashCode = 29 * _hashCode + tpRegistro.hashCode();
        }
        if (dados != null) {
            _hashCode = 29 * _hashCode + dados.hashCode();
        }
        return _hashCode;
    }

    /**
     * Return a string representation of this object.
     * @return a string representation of this object.
     */
    public String toString() {
        // Null flags are not printed, so an unset int property shows its stored value, which is 0
        // by default.
        StringBuffer ret = new StringBuffer();
        ret.append("br.com.elrelio.sgas.model.dao.spps.SppsApacBariatrica: ");
        ret.append("idAtendimento=" + idAtendimento);
        ret.append(", nuImc=" + nuImc);
        ret.append(", coPrimeiroProcedimento=" + coPrimeiroProcedimento);
        ret.append(", dtPrimeiraCirurgia=" + dtPrimeiraCirurgia);
        ret.append(", nuPrimeiraAih=" + nuPrimeiraAih);
        ret.append(", coSegundoProcedimento=" + coSegundoProcedimento);
        ret.append(", coTerceiroProcedimento=" + coTerceiroProcedimento);
        ret.append(", nuSegundaAih=" + nuSegundaAih);
        ret.append(", dtSegundaCirurgia=" + dtSegundaCirurgia);
        ret.append(", qtMesesAcompanhamento=" + qtMesesAcompanhamento);
        ret.append(", nuAno=" + nuAno);
        ret.append(", nuPontoBarro=" + nuPontoBarro);
        ret.append(", nuTabelaBarro=" + nuTabelaBarro);
        return ret.toString();
    }

}
