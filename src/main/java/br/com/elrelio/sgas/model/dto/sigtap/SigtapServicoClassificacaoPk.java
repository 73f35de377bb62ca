/*
 * Composite key of coServico and coClassificacao. It is built empty and filled through setters, or
 * given both values in the two-argument constructor. equals and hashCode use both fields. A key
 * placed in a hash map or set must not have its fields changed afterwards, or it will no longer be
 * found.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

public class SigtapServicoClassificacaoPk
    implements Serializable
{

    protected String coServico; 
    protected String coClassificacao; 

    public void setCoServico(final String _vl_) 
    {
        this.coServico = _vl_;
    }

    public String getCoServico() 
    {
       return this.coServico;
    }

    public void setCoClassificacao(final String _vl_) 
    {
        this.coClassificacao = _vl_;
    }

    public String getCoClassificacao() 
    {
       return this.coClassificacao;
    }

    /**
     * Leaves both fields null. Such keys equal one another and hash to 0.
     */
    public SigtapServicoClassificacaoPk()
    {
    }

    /**
     * Takes coServico first, matching the order used by SigtapServicoClassificacao.createPk.
     */
    public SigtapServicoClassificacaoPk( String p_coServico , String p_coClassificacao )
    {
        this.coServico = p_coServico; 
        this.coClassificacao = p_coClassificacao; 

    }

    public boolean equals (final Object _other)
    {
        // Null-safe check on both fields in turn. The first mismatch returns false.
        if (null == _other) {
          return false;
        }
        if (_other == this) {
          return true;
        }
        if (!(_other instanceof SigtapServicoClassificacaoPk)) {
          return false;
        }
        final SigtapServicoClassificacaoPk _cast = (SigtapServicoClassificacaoPk) _other;
 	    if ((null == coServico) ? (null != _cast.coServico) : !coServico.equals(_cast.coServico)){
	        return false;
 	    }
 	    if ((null == coClassificacao) ? (null != _cast.coClassificacao) : !coClassificacao.equals(_cast.coClassificacao)){
	        return false;
 	    }

        return true;
    }

    public int hashCode ()
    {
        // With both fields set, the hash is 29 * coServico.hashCode() +
        // coClassificacao.hashCode(). With one field null, it is just the other field's hash.
        int _hashCode = 0;
	    if (null != coServico) {
	        _hashCode = 29 * _hashCode + coServico.hashCode();
 	    }
	    if (null != coClassificacao) {
	        _hashCode = 29 * _hashCode + coClassificacao.hashCode();
 	    }

        return _hashCode;
    }

    public String toString ()
    {
        StringBuffer ret = new StringBuffer();

        ret.append( "br.com.elrelio.sgas.model.dto.SigtapServicoClassificacaoPk: " );
        ret.append( "coServico=" + coServico );
        ret.append( ", coClassificacao=" + coClassificacao );

        return ret.toString();
    }

}
