/*
 * Holds one row of fields describing an item tied to an AIH procedure: an int id, an int foreign
 * id with a presence flag, and seven string attributes such as lot, serial and tax numbers. The
 * flag starts true and is cleared by setIdAihProcedimento, because a primitive int cannot hold
 * null. equals and hashCode cover all ten fields in the same order, so equal objects hash equal.
 * toString lists every field in name=value form.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SppsAihOpm implements Serializable {

    /**
     * A primitive with no null flag, so an unset id reads as 0.
     */
    protected int idOpm;
    protected int idAihProcedimento;
    /**
     * True means no procedure id is present. Check it before trusting getIdAihProcedimento, which
     * yields 0 if the id was never set.
     */
    protected boolean idAihProcedimentoNull = true;
    protected String cdOpm;
    protected String regAnvisa;
    protected String nuSerie;
    protected String nuLote;
    protected String nuNotaFiscal;
    protected String nuCnpjForn;
    protected String nuCnpjFabric;

    /**
     * <p>Default constructor</p>
     */
    public SppsAihOpm() {
    }

    public int getIdOpm() {
        return idOpm;
    }

    public void setIdOpm(int idOpm) {
        this.idOpm = idOpm;
    }

    public int getIdAihProcedimento() {
        return idAihProcedimento;
    }

    public void setIdAihProcedimento(int idAihProcedimento) {
        this.idAihProcedimento = idAihProcedimento;
        // Assigning any value, including 0, marks the id as present.
        idAihProcedimentoNull = false;
    }

    /**
     * Sets or clears the flag without touching the stored int, so a previously assigned id is
     * still returned by the getter and still compared in equals.
     */
    public void setIdAihProcedimentoNull(boolean value) {
        idAihProcedimentoNull = value;
    }

    public boolean isIdAihProcedimentoNull() {
        return idAihProcedimentoNull;
    }

    public String getCdOpm() {
        return cdOpm;
    }

    public void setCdOpm(String cdOpm) {
        this.cdOpm = cdOpm;
    }

    public String getRegAnvisa() {
        return regAnvisa;
    }

    public void setRegAnvisa(String regAnvisa) {
        this.regAnvisa = regAnvisa;
    }

    public String getNuSerie() {
        return nuSerie;
    }

    public void setNuSerie(String nuSerie) {
        this.nuSerie = nuSerie;
    }

    public String getNuLote() {
        return nuLote;
    }

    public void setNuLote(String nuLote) {
        this.nuLote = nuLote;
    }

    public String getNuNotaFiscal() {
        return nuNotaFiscal;
    }

    public void setNuNotaFiscal(String nuNotaFiscal) {
        this.nuNotaFiscal = nuNotaFiscal;
    }

    public String getNuCnpjForn() {
        return nuCnpjForn;
    }

    public void setNuCnpjForn(String nuCnpjForn) {
        this.nuCnpjForn = nuCnpjForn;
    }

    public String getNuCnpjFabric() {
        return nuCnpjFabric;
    }

    public void setNuCnpjFabric(String nuCnpjFabric) {
        this.nuCnpjFabric = nuCnpjFabric;
    }

    @Override
    public boolean equals(Object _other) {
        if (_other == null) {
            return false;
        }

        if (_other == this) {
            return true;
        }

        if (!(_other instanceof SppsAihOpm)) {
            return false;
        }

        final SppsAihOpm _cast = (SppsAihOpm) _other;
        if (idOpm != _cast.idOpm) {
            return false;
        }

        // The int is compared even when both flags say absent, so two absent ids holding different
        // leftover values are unequal.
        if (idAihProcedimento != _cast.idAihProcedimento) {
            return false;
        }

        if (idAihProcedimentoNull != _cast.idAihProcedimentoNull) {
            return false;
        }

        // A null on this side matches only a null on the other side, by reference check. Otherwise
        // String.equals decides, so a null field on the argument never causes an exception.
        if (cdOpm == null ? _cast.cdOpm != cdOpm : !cdOpm.equals(_cast.cdOpm)) {
            return false;
        }

        if (regAnvisa == null ? _cast.regAnvisa != regAnvisa : !regAnvisa.equals(_cast.regAnvisa)) {
            return false;
        }

        if (nuSerie == null ? _cast.nuSerie != nuSerie : !nuSerie.equals(_cast.nuSerie)) {
            return false;
        }

        if (nuLote == null ? _cast.nuLote != nuLote : !nuLote.equals(_cast.nuLote)) {
            return false;
        }

        if (nuNotaFiscal == null ? _cast.nuNotaFiscal != nuNotaFiscal : !nuNotaFiscal.equals(_cast.nuNotaFiscal)) {
            return false;
        }

        if (nuCnpjForn == null ? _cast.nuCnpjForn != nuCnpjForn : !nuCnpjForn.equals(_cast.nuCnpjForn)) {
            return false;
        }

        if (nuCnpjFabric == null ? _cast.nuCnpjFabric != nuCnpjFabric : !nuCnpjFabric.equals(_cast.nuCnpjFabric)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int _hashCode = 0;
        // A running fold with multiplier 29, in the same field order as equals; int overflow
        // wraps. Example: idOpm 3, idAihProcedimento 4 and the flag false give 3, then 3*29+4 =
        // 91, then 91*29+0 = 2639.
        _hashCode = 29 * _hashCode + idOpm;
        _hashCode = 29 * _hashCode + idAihProcedimento;
        _hashCode = 29 * _hashCode + (idAihProcedimentoNull ? 1 : 0);
        // Null strings add no term, so objects that differ only in which string is null can
        // collide; equals still tells them apart.
        if (cdOpm != null) {
            _hashCode = 29 * _hashCode + cdOpm.hashCode();
        }

        if (regAnvisa != null) {
            _hashCode = 29 * _hashCode + regAnvisa.hashCode();
        }

        if (nuSerie != null) {
            _hashCode = 29 * _hashCode + nuSerie.hashCode();
        }

        if (nuLote != null) {
            _hashCode = 29 * _hashCode + nuLote.hashCode();
        }

        if (nuNotaFiscal != null) {
            _hashCode = 29 * _hashCode + nuNotaFiscal.hashCode();
        }

        if (nuCnpjForn != null) {
            _hashCode = 29 * _hashCode + nuCnpjForn.hashCode();
        }

        if (nuCnpjFabric != null) {
            _hashCode = 29 * _hashCode + nuCnpjFabric.hashCode();
        }

        return _hashCode;
    }

    @Override
    public String toString() {
        StringBuffer ret = new StringBuffer();
        // A fixed prefix followed by comma-separated name=value pairs; null fields print as
        // "null".
        ret.append("com.mycompany.myapp.dto" + "." + "SppsAihOpm: ");
        ret.append("idOpm" + "=" + (idOpm) + "");
        ret.append(", " + "idAihProcedimento" + "=" + (idAihProcedimento) + "");
        ret.append(", " + "cdOpm" + "=" + (cdOpm) + "");
        ret.append(", " + "regAnvisa" + "=" + (regAnvisa) + "");
        ret.append(", " + "nuSerie" + "=" + (nuSerie) + "");
        ret.append(", " + "nuLote" + "=" + (nuLote) + "");
        ret.append(", " + "nuNotaFiscal" + "=" + (nuNotaFiscal) + "");
        ret.append(", " + "nuCnpjForn" + "=" + (nuCnpjForn) + "");
        ret.append(", " + "nuCnpjFabric" + "=" + (nuCnpjFabric) + "");
        return ret.toString();
    }
}
