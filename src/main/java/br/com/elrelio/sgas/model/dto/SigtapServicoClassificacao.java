/*
 * Holds four strings, a service code, a classification code, a classification name and a
 * competence string, as a serializable value object. equals requires all four to match, each
 * compared null-safely. hashCode mixes the same four fields in the same order. createPk builds a
 * SigtapServicoClassificacaoPk from the two code fields, which is the pair that identifies a
 * record as a key.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SigtapServicoClassificacao implements Serializable {
    protected String coServico;

    protected String coClassificacao;

    protected String noClassificacao;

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
    public String getCoClassificacao() {
        return coClassificacao;
    }

    /** @param coClassificacao coClassificacao */
    public void setCoClassificacao(String coClassificacao) {
        this.coClassificacao = coClassificacao;
    }

    /** @return String */
    public String getNoClassificacao() {
        return noClassificacao;
    }

    /** @param noClassificacao noClassificacao */
    public void setNoClassificacao(String noClassificacao) {
        this.noClassificacao = noClassificacao;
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

        if (!(_other instanceof SigtapServicoClassificacao)){
            return false;
        }

        final SigtapServicoClassificacao _cast = (SigtapServicoClassificacao) _other;
        // Fields are checked in declaration order, and the first mismatch returns false. Where a
        // field is null, only a null on the other side passes.
        if (coServico == null ? _cast.coServico != coServico : !coServico.equals(_cast.coServico)){
            return false;
        }


        if (coClassificacao == null ? _cast.coClassificacao != coClassificacao : !coClassificacao.equals(_cast.coClassificacao)){
            return false;
        }


        if (noClassificacao == null ? _cast.noClassificacao != noClassificacao : !noClassificacao.equals(_cast.noClassificacao)){
            return false;
        }


        if (dtCompetencia == null ? _cast.dtCompetencia != dtCompetencia : !dtCompetencia.equals(_cast.dtCompetencia)){
            return false;
        }



        return true;
    }

    public int hashCode(){
        int _hashCode = 0;
        // Each non-null field contributes 29 times the running value plus its own hash. For
        // coServico "A" and coClassificacao "B" with the rest null, the result is 29*65+66 = 1951.
        // Null fields add nothing.
        if (coServico != null) {
            _hashCode = 29 * _hashCode + coServico.hashCode();
        }


        if (coClassificacao != null) {
            _hashCode = 29 * _hashCode + coClassificacao.hashCode();
        }


        if (noClassificacao != null) {
            _hashCode = 29 * _hashCode + noClassificacao.hashCode();
        }


        if (dtCompetencia != null) {
            _hashCode = 29 * _hashCode + dtCompetencia.hashCode();
        }



        return _hashCode;
    }

    public SigtapServicoClassificacaoPk createPk() {
        // The key takes coServico and coClassificacao but leaves out noClassificacao and
        // dtCompetencia. Two records differing only in name or competence therefore give equal
        // keys.
        return new SigtapServicoClassificacaoPk(coServico, coClassificacao);
    }

    public String toString(){
        StringBuffer ret = new StringBuffer();
        ret.append( "br.com.elrelio.sgas.model.dto.SigtapServicoClassificacao: " );
        ret.append( "coServico=" ).append( coServico );
        ret.append( ", coClassificacao=" ).append( coClassificacao );
        ret.append( ", noClassificacao=" ).append( noClassificacao );
        ret.append( ", dtCompetencia=" ).append( dtCompetencia );
        return ret.toString();
    }

}
