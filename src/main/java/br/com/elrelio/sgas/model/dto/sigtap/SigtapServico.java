/*
 * Serializable code-and-name pair whose toString output is chosen by a mode held in each instance
 * and changed through setTipo. The mode can render the name, the code, "code - name" or a full
 * field dump. The mode takes no part in equals or hashCode, so two objects with different modes
 * but the same code and name are equal. createPk keys only by coServico.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

public class SigtapServico
    implements Serializable
{

	// Controls which fields toString() returns
	private TIPO_TOSTRING tipo = TIPO_TOSTRING.TP_NULO;

    protected String coServico; 
    protected String noServico; 

    public String getCoServico ()
    {
       return this.coServico;
    }

    public void setCoServico (final String _vl_)
    {
        this.coServico = _vl_;
    }

    public String getNoServico ()
    {
       return this.noServico;
    }

    public void setNoServico (final String _vl_)
    {
        this.noServico = _vl_;
    }


    /**
     * Only coServico and noServico are compared; the toString mode is ignored.
     */
    public boolean equals (final Object _other)
    {
        if (null == _other) {
          return false;
        }
        if (_other == this) {
          return true;
        }
        if (!(_other instanceof SigtapServico)) {
          return false;
        }
        final SigtapServico _cast = (SigtapServico) _other;
 	    if ((null == coServico) ? (null != _cast.coServico) : !coServico.equals(_cast.coServico)){
	        return false;
 	    }
 	    if ((null == noServico) ? (null != _cast.noServico) : !noServico.equals(_cast.noServico)){
	        return false;
 	    }

        return true;
    }

    public int hashCode ()
    {
        // Built the same way as in the other classes: 29 * h + field hash for each non-null field.
        int _hashCode = 0;
	    if (null != coServico) {
	        _hashCode = 29 * _hashCode + coServico.hashCode();
 	    }
	    if (null != noServico) {
	        _hashCode = 29 * _hashCode + noServico.hashCode();
 	    }

        return _hashCode;
    }

    public SigtapServicoPk createPk ()
    {
        return new SigtapServicoPk(coServico);
    }

	/**
	 * A null mode makes the switch in toString throw NullPointerException.
	 */
	public void setTipo(TIPO_TOSTRING tp){
		tipo = tp;
	}

    public  String toString ()
    {
    	// Starting from noServico means the default branch, which is reached only by a constant
    	// not listed in the switch, returns the name.
    	String nome = noServico ;
    	 switch (tipo) {
		case TP_NULO:
			nome = noServico ; 
			break;
		case TP_CODIGO:
			nome = coServico ;
			break;
		case TP_DESC:
			 // With coServico "A" and noServico "B" this gives "A - B". A null field shows up as
			 // "null" in the text.
			 nome = coServico+ " - " +noServico ; 
			break;
		case TP_TUDO:
		{ 
            StringBuffer ret = new StringBuffer();

            ret.append( "br.com.elrelio.sgas.model.dto.SigtapServico: " );
            ret.append( "coServico=" + coServico );
            ret.append( ", noServico=" + noServico );
            nome =  ret.toString();
			break;
		}
		default:
			break;
		}
        return  nome ;
    }

    /**
     * The constants select the toString output: the name, the code, "code - name", or all fields
     * with a class prefix.
     */
    public enum TIPO_TOSTRING {
    	
    	TP_NULO ,
    	TP_CODIGO ,
    	TP_DESC ,
    	TP_TUDO

    }

}
