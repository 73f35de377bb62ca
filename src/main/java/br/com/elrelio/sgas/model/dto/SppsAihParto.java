/*
 * Holds delivery-related fields for one admission: an int id, six short counts each paired with a
 * boolean that marks the count as absent, and seven strings, one of them a public field. Each
 * count setter stores the value and clears its flag, and the matching setXNull method can set the
 * flag again. Every flag starts true, so a fresh object reports all counts as absent, with stored
 * values of 0. equals compares each field and flag. hashCode folds the id, the shorts and the
 * flags, then the non-null strings, with a multiplier of 29, covering the same fields so that
 * equal objects hash equal. toString builds a name=value summary.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SppsAihParto implements Serializable {

    /**
     * Has no null flag; it defaults to 0 and its setter only assigns.
     */
    protected int idAtendimentoAih;
    protected short qtVivos;
    /**
     * Stored as a primitive short even though its accessors use the boxed Short type.
     */
    protected short qtFilhos;
    protected boolean qtVivosNull = true;
    /**
     * The presence flag for qtFilhos: setQtFilhos clears it, setQtFilhosNull sets it, and
     * isQtFilhosNull reads it.
     */
    protected boolean qtFilhoNull = true;
    protected short qtMortos;
    protected boolean qtMortosNull = true;
    protected short qtAlta;
    protected boolean qtAltaNull = true;
    protected short qtTransf;
    protected boolean qtTransfNull = true;
    protected short qtObito;
    protected boolean qtObitoNull = true;
    protected String nuPrenatal;
    protected String coGrauInstru;
    protected String coCidIndicacao;
    protected String tpContracep1;
    protected String tpContracep2;
    protected String coStGestrisco;
    /**
     * Public, so code can write it directly without the setter; equals and hashCode still include
     * it.
     */
    public String nuDocumentoParto;

    public String getNuDocumentoParto() {
        return nuDocumentoParto;
    }

    public void setNuDocumentoParto(String nuDocumentoParto) {
        this.nuDocumentoParto = nuDocumentoParto;
    }

    public int getIdAtendimentoAih() {
        return idAtendimentoAih;
    }

    public void setIdAtendimentoAih(int idAtendimentoAih) {
        this.idAtendimentoAih = idAtendimentoAih;
    }

    public short getQtVivos() {
        return qtVivos;
    }

    public void setQtVivos(short qtVivos) {
        this.qtVivos = qtVivos;
        // Assigning any value, including 0, marks the count as present; each count setter below
        // follows the same pattern.
        qtVivosNull = false;
    }

    /**
     * Changes only the flag; the stored short is kept and still takes part in equals and hashCode.
     */
    public void setQtVivosNull(boolean value) {
        qtVivosNull = value;
    }

    public boolean isQtVivosNull() {
        return qtVivosNull;
    }

    public short getQtMortos() {
        return qtMortos;
    }

    public void setQtMortos(short qtMortos) {
        this.qtMortos = qtMortos;
        qtMortosNull = false;
    }

    public void setQtMortosNull(boolean value) {
        qtMortosNull = value;
    }

    public boolean isQtMortosNull() {
        return qtMortosNull;
    }

    public short getQtAlta() {
        return qtAlta;
    }

    public void setQtAlta(short qtAlta) {
        this.qtAlta = qtAlta;
        qtAltaNull = false;
    }

    public void setQtAltaNull(boolean value) {
        qtAltaNull = value;
    }

    public boolean isQtAltaNull() {
        return qtAltaNull;
    }

    public short getQtTransf() {
        return qtTransf;
    }

    public void setQtTransf(short qtTransf) {
        this.qtTransf = qtTransf;
        qtTransfNull = false;
    }

    public void setQtTransfNull(boolean value) {
        qtTransfNull = value;
    }

    /**
     * Autoboxes the stored short, so it never returns null, even when isQtFilhosNull is true.
     */
    public Short getQtFilhos() {
        return qtFilhos;
    }

    /**
     * The argument is unboxed on assignment, so passing null throws NullPointerException before
     * the flag is cleared.
     */
    public void setQtFilhos(Short qt) {
        this.qtFilhos = qt;
        qtFilhoNull = false;
    }

    public void setQtFilhosNull(boolean b) {
        qtFilhoNull = b;
    }

    /**
     * Reports only the flag; getQtFilhos still returns the stored number.
     */
    public boolean isQtFilhosNull() {
        return qtFilhoNull;
    }

    public boolean isQtTransfNull() {
        return qtTransfNull;
    }

    public short getQtObito() {
        return qtObito;
    }

    public void setQtObito(short qtObito) {
        this.qtObito = qtObito;
        qtObitoNull = false;
    }

    public void setQtObitoNull(boolean value) {
        qtObitoNull = value;
    }

    public boolean isQtObitoNull() {
        return qtObitoNull;
    }

    public String getNuPrenatal() {
        return nuPrenatal;
    }

    public void setNuPrenatal(String nuPrenatal) {
        this.nuPrenatal = nuPrenatal;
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

        if (!(_other instanceof SppsAihParto)) {
            return false;
        }

        final SppsAihParto _cast = (SppsAihParto) _other;
        if (idAtendimentoAih != _cast.idAtendimentoAih) {
            return false;
        }

        // Counts are compared as values even when both flags mark them absent, so leftover values
        // can make two otherwise absent counts differ.
        if (qtVivos != _cast.qtVivos) {
            return false;
        }

        if (qtVivosNull != _cast.qtVivosNull) {
            return false;
        }

        if (qtMortos != _cast.qtMortos) {
            return false;
        }

        if (qtMortosNull != _cast.qtMortosNull) {
            return false;
        }

        if (qtAlta != _cast.qtAlta) {
            return false;
        }

        if (qtAltaNull != _cast.qtAltaNull) {
            return false;
        }

        if (qtTransf != _cast.qtTransf) {
            return false;
        }

        if (qtTransfNull != _cast.qtTransfNull) {
            return false;
        }

        if (qtObito != _cast.qtObito) {
            return false;
        }

        if (qtObitoNull != _cast.qtObitoNull) {
            return false;
        }

        // Both sides are primitive shorts here, so != compares values, not boxed references.
        if (qtFilhos != _cast.qtFilhos) {
            return false;
        }

        if (qtFilhoNull != _cast.qtFilhoNull) {
            return false;
        }

        // A null string matches only a null on the other side; otherwise String.equals decides.
        if (nuPrenatal == null ? _cast.nuPrenatal != nuPrenatal : !nuPrenatal.equals(_cast.nuPrenatal)) {
            return false;
        }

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

        // The public document number is compared like the other strings, so a direct write to the
        // field changes equality.
        if (nuDocumentoParto == null ? _cast.nuDocumentoParto != nuDocumentoParto : !nuDocumentoParto.equals(_cast.nuDocumentoParto)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int _hashCode = 0;
        // Shorts widen to int before they are added, so negative counts subtract. Example: id 7,
        // qtVivos 2 and qtVivosNull false give 7, then 7*29+2 = 205, then 205*29+0 = 5945; larger
        // inputs wrap on int overflow.
        _hashCode = 29 * _hashCode + idAtendimentoAih;
        _hashCode = 29 * _hashCode + qtVivos;
        _hashCode = 29 * _hashCode + (qtVivosNull ? 1 : 0);
        _hashCode = 29 * _hashCode + qtMortos;
        _hashCode = 29 * _hashCode + (qtMortosNull ? 1 : 0);
        _hashCode = 29 * _hashCode + qtAlta;
        _hashCode = 29 * _hashCode + (qtAltaNull ? 1 : 0);
        _hashCode = 29 * _hashCode + qtTransf;
        _hashCode = 29 * _hashCode + (qtTransfNull ? 1 : 0);
        _hashCode = 29 * _hashCode + qtObito;
        _hashCode = 29 * _hashCode + (qtObitoNull ? 1 : 0);
        _hashCode = 29 * _hashCode + qtFilhos;
        _hashCode = 29 * _hashCode + (qtFilhoNull ? 1 : 0);
        // Null strings add no term rather than a fixed one; equals still distinguishes which field
        // was null.
        if (nuPrenatal != null) {
            _hashCode = 29 * _hashCode + nuPrenatal.hashCode();
        }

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

        if (nuDocumentoParto != null) {
            _hashCode = 29 * _hashCode + nuDocumentoParto.hashCode();
        }

        return _hashCode;
    }

    @Override
    public String toString() {
        StringBuffer ret = new StringBuffer();
        // A fixed prefix, then comma-separated name=value pairs; shorts print as numbers and null
        // strings as "null".
        ret.append("com.mycompany.myapp.dto" + "." + "SppsAihParto: ");
        ret.append("idAtendimentoAih" + "=" + (idAtendimentoAih) + "");
        ret.append(", " + "qtVivos" + "=" + (qtVivos) + "");
        ret.append(", " + "qtMortos" + "=" + (qtMortos) + "");
        ret.append(", " + "qtAlta" + "=" + (qtAlta) + "");
        ret.append(", " + "qtTransf" + "=" + (qtTransf) + "");
        ret.append(", " + "qtObito" + "=" + (qtObito) + "");
        ret.append(", " + "nuPrenatal" + "=" + (nuPrenatal) + "");
        ret.append(", " + "coGrauInstru" + "=" + (coGrauInstru) + "");
        ret.append(", " + "coCidIndicacao" + "=" + (coCidIndicacao) + "");
        ret.append(", " + "tpContracep1" + "=" + (tpContracep1) + "");
        ret.append(", " + "tpContracep2" + "=" + (tpContracep2) + "");
        ret.append(", " + "coStGestrisco" + "=" + (coStGestrisco) + "");
        return ret.toString();
    }
}
