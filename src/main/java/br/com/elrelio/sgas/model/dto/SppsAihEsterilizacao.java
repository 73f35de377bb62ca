/*
 * Carries one record of sterilization-related fields for an admission: two int identifiers, five
 * code strings and a nullable Integer count. The foreign id idAtendimentoAih is a primitive, so a
 * companion flag records whether it has been given a value. Its setter clears the flag, and
 * setIdAtendimentoAihNull can set it again. equals compares every field, including the flag, and
 * hashCode folds the same fields with a multiplier of 29, so the two stay consistent. toString
 * builds a readable summary.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SppsAihEsterilizacao implements Serializable {

    /**
     * Has no null flag, so it reads 0 until it is set.
     */
    protected int idAihEsterilizacao;
    protected int idAtendimentoAih;
    /**
     * Starts true, so a fresh object reports no idAtendimentoAih, while the int itself holds 0
     * until it is assigned.
     */
    protected boolean idAtendimentoAihNull = true;
    protected String coGrauInstru;
    protected String coCidIndicacao;
    protected String tpContracep1;
    protected String tpContracep2;
    protected String coStGestrisco;
    /**
     * Boxed so it can hold null; equals and hashCode handle the null case explicitly.
     */
    protected Integer nuFilhos;

    public Integer getNuFilhos() {
        return nuFilhos;
    }

    public void setNuFilhos(Integer nuFilhos) {
        this.nuFilhos = nuFilhos;
    }

    public int getIdAihEsterilizacao() {
        return idAihEsterilizacao;
    }

    public void setIdAihEsterilizacao(int idAihEsterilizacao) {
        this.idAihEsterilizacao = idAihEsterilizacao;
    }

    public int getIdAtendimentoAih() {
        return idAtendimentoAih;
    }

    public void setIdAtendimentoAih(int idAtendimentoAih) {
        this.idAtendimentoAih = idAtendimentoAih;
        // Assigning any value, including 0, marks the id as present.
        idAtendimentoAihNull = false;
    }

    /**
     * Lets a caller mark the id as absent again without changing the stored int, and equals and
     * hashCode still compare that int.
     */
    public void setIdAtendimentoAihNull(boolean value) {
        idAtendimentoAihNull = value;
    }

    public boolean isIdAtendimentoAihNull() {
        return idAtendimentoAihNull;
    }

    public String getCoGrauInstru() {
        return coGrauInstru;
    }

    public void setCoGrauInstru(String coGrauInstru) {
        this.coGrauInstru = coGrauInstru;
    }

    public String getCoCidIndicacao() {
        return coCidIndicacao;
    }

    public void setCoCidIndicacao(String coCidIndicacao) {
        this.coCidIndicacao = coCidIndicacao;
    }

    public String getTpContracep1() {
        return tpContracep1;
    }

    public void setTpContracep1(String tpContracep1) {
        this.tpContracep1 = tpContracep1;
    }

    public String getTpContracep2() {
        return tpContracep2;
    }

    public void setTpContracep2(String tpContracep2) {
        this.tpContracep2 = tpContracep2;
    }

    public String getCoStGestrisco() {
        return coStGestrisco;
    }

    public void setCoStGestrisco(String coStGestrisco) {
        this.coStGestrisco = coStGestrisco;
    }

    @Override
    public boolean equals(Object _other) {
        if (_other == null) {
            return false;
        }

        if (_other == this) {
            return true;
        }

        if (!(_other instanceof SppsAihEsterilizacao)) {
            return false;
        }

        final SppsAihEsterilizacao _cast = (SppsAihEsterilizacao) _other;
        if (idAihEsterilizacao != _cast.idAihEsterilizacao) {
            return false;
        }

        if (idAtendimentoAih != _cast.idAtendimentoAih) {
            return false;
        }

        if (idAtendimentoAihNull != _cast.idAtendimentoAihNull) {
            return false;
        }

        // When this side is null, the other side matches only if it is also null. Otherwise
        // String.equals decides, so a null on the other side alone gives false.
        if (coGrauInstru == null ? _cast.coGrauInstru != coGrauInstru : !coGrauInstru.equals(_cast.coGrauInstru)) {
            return false;
        }

        if (coCidIndicacao == null ? _cast.coCidIndicacao != coCidIndicacao : !coCidIndicacao.equals(_cast.coCidIndicacao)) {
            return false;
        }

        if (tpContracep1 == null ? _cast.tpContracep1 != tpContracep1 : !tpContracep1.equals(_cast.tpContracep1)) {
            return false;
        }

        if (tpContracep2 == null ? _cast.tpContracep2 != tpContracep2 : !tpContracep2.equals(_cast.tpContracep2)) {
            return false;
        }

        if (coStGestrisco == null ? _cast.coStGestrisco != coStGestrisco : !coStGestrisco.equals(_cast.coStGestrisco)) {
            return false;
        }

        // Integer.equals compares values, so two separately boxed counts of the same number are
        // equal.
        if (nuFilhos == null ? _cast.nuFilhos != nuFilhos : !nuFilhos.equals(_cast.nuFilhos)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int _hashCode = 0;
        // Overflow wraps silently under int arithmetic. Example: ids 1 and 2 with the flag false
        // give 1, then 1*29+2 = 31, then 31*29+0 = 899.
        _hashCode = 29 * _hashCode + idAihEsterilizacao;
        _hashCode = 29 * _hashCode + idAtendimentoAih;
        _hashCode = 29 * _hashCode + (idAtendimentoAihNull ? 1 : 0);
        // A null field is skipped instead of adding a term, so it leaves the running value
        // unchanged. Equal objects still get equal hashes, because equals requires their nulls to
        // match.
        if (coGrauInstru != null) {
            _hashCode = 29 * _hashCode + coGrauInstru.hashCode();
        }

        if (coCidIndicacao != null) {
            _hashCode = 29 * _hashCode + coCidIndicacao.hashCode();
        }

        if (tpContracep1 != null) {
            _hashCode = 29 * _hashCode + tpContracep1.hashCode();
        }

        if (tpContracep2 != null) {
            _hashCode = 29 * _hashCode + tpContracep2.hashCode();
        }

        if (coStGestrisco != null) {
            _hashCode = 29 * _hashCode + coStGestrisco.hashCode();
        }

        if (nuFilhos != null) {
            _hashCode = 29 * _hashCode + nuFilhos.hashCode();
        }

        return _hashCode;
    }

    @Override
    public String toString() {
        StringBuffer ret = new StringBuffer();
        // Starts with a fixed prefix and then appends comma-separated name=value pairs; null
        // strings print as "null".
        ret.append("com.mycompany.myapp.dto" + "." + "SppsAihEsterilizacao: ");
        ret.append("idAihEsterilizacao" + "=" + (idAihEsterilizacao) + "");
        ret.append(", " + "idAtendimentoAih" + "=" + (idAtendimentoAih) + "");
        ret.append(", " + "coGrauInstru" + "=" + (coGrauInstru) + "");
        ret.append(", " + "coCidIndicacao" + "=" + (coCidIndicacao) + "");
        ret.append(", " + "tpContracep1" + "=" + (tpContracep1) + "");
        ret.append(", " + "tpContracep2" + "=" + (tpContracep2) + "");
        ret.append(", " + "coStGestrisco" + "=" + (coStGestrisco) + "");
        return ret.toString();
    }
}
