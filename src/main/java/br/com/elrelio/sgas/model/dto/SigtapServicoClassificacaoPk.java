/*
 * Pairs two string codes, coServico and coClassificacao, as a serializable composite key. Equality
 * requires both codes to match, and the hash mixes both in that order. Both fields can be filled
 * by the two-argument constructor or by the setters after the no-argument one.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SigtapServicoClassificacaoPk implements Serializable
{
    protected String coServico;

    protected String coClassificacao;

    /** @param coServico coServico */
    public void setCoServico(String coServico) {
        this.coServico = coServico;
    }

    /** @return String */
    public String getCoServico() {
        return coServico;
    }

    /** @param coClassificacao coClassificacao */
    public void setCoClassificacao(String coClassificacao) {
        this.coClassificacao = coClassificacao;
    }

    /** @return String */
    public String getCoClassificacao() {
        return coClassificacao;
    }

    /** Default Constructor */
    public SigtapServicoClassificacaoPk() {
        super();
    }

    /** Constructor using key fields */
    public SigtapServicoClassificacaoPk(
            String coServico,
            String coClassificacao) {
        this.coServico = coServico;
        this.coClassificacao = coClassificacao;
    }

    public boolean equals(Object _other){
        if (_other == null){
            return false;
        }

        if (_other == this) {
            return true;
        }

        if (!(_other instanceof SigtapServicoClassificacaoPk)){
            return false;
        }

        final SigtapServicoClassificacaoPk _cast =
            (SigtapServicoClassificacaoPk) _other;
        // Null-safe per field: a null code equals only a null code, and a non-null code is
        // compared with String.equals. Both fields must pass for true.
        if (coServico == null ? _cast.coServico != coServico : !coServico.equals(_cast.coServico)){
            return false;
        }

        if (coClassificacao == null ? _cast.coClassificacao != coClassificacao : !coClassificacao.equals(_cast.coClassificacao)){
            return false;
        }

        return true;
    }

    public int hashCode(){
        int _hashCode = 0;
        // A null code adds no term, so the field order matters only when both codes are set. Key
        // (null, "B") and key ("B", null) both hash to 66, though equals still tells them apart.
        if (coServico != null) {
            _hashCode = 29 * _hashCode + coServico.hashCode();
        }


        if (coClassificacao != null) {
            _hashCode = 29 * _hashCode + coClassificacao.hashCode();
        }


        return _hashCode;
    }

    public String toString(){
        StringBuffer ret = new StringBuffer();
        ret.append( "br.com.elrelio.sgas.model.dto.SigtapServicoClassificacaoPk: " );
        ret.append( "coServico=" ).append( coServico );
        ret.append( ", coClassificacao=" ).append( coClassificacao );
        return ret.toString();
    }

}
