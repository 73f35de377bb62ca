/*
 * Serializable record with three strings: coServico, coClassificacao and noClassificacao. Equality
 * and hash cover all three. createPk keys by coServico and coClassificacao, so two records that
 * differ only in noClassificacao share a key. toString output depends on a mode held in each
 * instance and set through setTipo. This class's own TIPO_TOSTRING is a different nested type from
 * SigtapServico's, and here TP_DESC yields the name alone while TP_COD_DESC yields "code - name".
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

public class SigtapServicoClassificacao
    implements Serializable
{

	// Controls which fields toString() returns
	private TIPO_TOSTRING tipo = TIPO_TOSTRING.TP_NULO;

    protected String coServico; 
    protected String coClassificacao; 
    protected String noClassificacao; 

    public String getCoServico ()
    {
       return this.coServico;
    }

    public void setCoServico (final String _vl_)
    {
        this.coServico = _vl_;
    }

    public String getCoClassificacao ()
    {
       return this.coClassificacao;
    }

    public void setCoClassificacao (final String _vl_)
    {
        this.coClassificacao = _vl_;
    }

    public String getNoClassificacao ()
    {
       return this.noClassificacao;
    }

    public void setNoClassificacao (final String _vl_)
    {
        this.noClassificacao = _vl_;
    }


    /**
     * The toString mode is not compared, so only the three data fields decide equality.
     */
    public boolean equals (final Object _other)
    {
        if (null == _other) {
          return false;
        }
        if (_other == this) {
          return true;
        }
        if (!(_other instanceof SigtapServicoClassificacao)) {
          return false;
        }
        final SigtapServicoClassificacao _cast = (SigtapServicoClassificacao) _other;
 	    if ((null == coServico) ? (null != _cast.coServico) : !coServico.equals(_cast.coServico)){
	        return false;
 	    }
 	    if ((null == coClassificacao) ? (null != _cast.coClassificacao) : !coClassificacao.equals(_cast.coClassificacao)){
	        return false;
 	    }
 	    if ((null == noClassificacao) ? (null != _cast.noClassificacao) : !noClassificacao.equals(_cast.noClassificacao)){
	        return false;
 	    }

        return true;
    }

    public int hashCode ()
    {
        // With field hashes a, b and c all present, the result is 29²a + 29b + c. Any null field
        // is skipped, which shortens the chain.
        int _hashCode = 0;
	    if (null != coServico) {
	        _hashCode = 29 * _hashCode + coServico.hashCode();
 	    }
	    if (null != coClassificacao) {
	        _hashCode = 29 * _hashCode + coClassificacao.hashCode();
 	    }
	    if (null != noClassificacao) {
	        _hashCode = 29 * _hashCode + noClassificacao.hashCode();
 	    }

        return _hashCode;
    }

    /**
     * Passes coServico first and coClassificacao second, matching the parameter order of the key's
     * constructor.
     */
    public SigtapServicoClassificacaoPk createPk ()
    {
        return new SigtapServicoClassificacaoPk(coServico,coClassificacao);
    }

	/**
	 * A null mode makes the switch in toString throw NullPointerException.
	 */
	public void setTipo(TIPO_TOSTRING tp){
		tipo = tp;
	}

    public String toString ()
    {
    	// Defaults to the name, so the default branch, reached only by a constant not listed,
    	// returns noClassificacao.
    	String nome = noClassificacao ;
    	 switch (tipo) {
		case TP_NULO:
			nome = noClassificacao ; 
			break;
		case TP_CODIGO:
			nome = coClassificacao ;
			break;
		case TP_DESC:
			 // TP_DESC gives the same output as TP_NULO here.
			 nome = noClassificacao; 
			break;
		case TP_COD_DESC:
			 // With coClassificacao "A" and noClassificacao "B" this gives "A - B". coServico is
			 // left out.
			 nome = coClassificacao+ " - " +noClassificacao ; 
			break;
		// This is the only mode whose output includes coServico.
		case TP_TUDO:
		{ 
            StringBuffer ret = new StringBuffer();

            ret.append( "br.com.elrelio.sgas.model.dto.SigtapServicoClassificacao: " );
            ret.append( "coServico=" + coServico );
            ret.append( ", coClassificacao=" + coClassificacao );
            ret.append( ", noClassificacao=" + noClassificacao );
            nome =  ret.toString();
			break;
		}
		default:
			break;
		}
        return  nome ;
    }

    /**
     * TP_NULO and TP_DESC both produce the name. TP_COD_DESC produces "code - name", and TP_TUDO
     * produces a dump of all fields.
     */
    public enum TIPO_TOSTRING {
    	
    	TP_NULO ,
    	TP_CODIGO ,
    	TP_DESC ,
    	TP_COD_DESC,
    	TP_TUDO

    }

}
