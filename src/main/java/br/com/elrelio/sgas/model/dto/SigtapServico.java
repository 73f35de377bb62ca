/*
 * Carries three strings, coServico, noServico and dtCompetencia, as a serializable value object.
 * It is equal to another only when all three match, each compared null-safely. The hash folds in
 * the same three fields in the same order, so equal objects hash alike. createPk narrows the
 * object to a SigtapServicoPk holding the code alone.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SigtapServico implements Serializable {
    protected String coServico;

    protected String noServico;

    protected String dtCompetencia;

    /** @return String */
    public String getCoServico() {
        return coServico;
    }

    /** @param coServico coServico */
    public void setCoServico(String coServico) {
        this.coServico = coServico;
    }

    /** @return String */
    public String getNoServico() {
        return noServico;
    }

    /** @param noServico noServico */
    public void setNoServico(String noServico) {
        this.noServico = noServico;
    }

    /** @return String */
    public String getDtCompetencia() {
        return dtCompetencia;
    }

    /** @param dtCompetencia dtCompetencia */
    public void setDtCompetencia(String dtCompetencia) {
        this.dtCompetencia = dtCompetencia;
    }

    public boolean equals(Object _other){
        if (_other == null){
            return false;
        }

        if (_other == this) {
            return true;
        }

        if (!(_other instanceof SigtapServico)){
            return false;
        }

        final SigtapServico _cast = (SigtapServico) _other;
        // Each field check returns false at the first mismatch. A null field matches only a null
        // field on the other side.
        if (coServico == null ? _cast.coServico != coServico : !coServico.equals(_cast.coServico)){
            return false;
        }


        if (noServico == null ? _cast.noServico != noServico : !noServico.equals(_cast.noServico)){
            return false;
        }


        if (dtCompetencia == null ? _cast.dtCompetencia != dtCompetencia : !dtCompetencia.equals(_cast.dtCompetencia)){
            return false;
        }



        return true;
    }

    public int hashCode(){
        int _hashCode = 0;
        // Starts at zero and folds in each non-null field as 29 times the running value plus its
        // hash. A null field is skipped rather than adding a term, so with only coServico "A" set
        // the result is just 65.
        if (coServico != null) {
            _hashCode = 29 * _hashCode + coServico.hashCode();
        }


        if (noServico != null) {
            _hashCode = 29 * _hashCode + noServico.hashCode();
        }


        if (dtCompetencia != null) {
            _hashCode = 29 * _hashCode + dtCompetencia.hashCode();
        }



        return _hashCode;
    }

    /**
     * Copies only coServico into the key and drops the name and competence, so records that differ
     * only in those fields yield equal keys. A null code yields a key with a null code.
     */
    public SigtapServicoPk createPk() {
        return new SigtapServicoPk(coServico);
    }

    public String toString(){
        StringBuffer ret = new StringBuffer();
        ret.append( "br.com.elrelio.sgas.model.dto.SigtapServico: " );
        ret.append( "coServico=" ).append( coServico );
        ret.append( ", noServico=" ).append( noServico );
        ret.append( ", dtCompetencia=" ).append( dtCompetencia );
        return ret.toString();
    }

}
