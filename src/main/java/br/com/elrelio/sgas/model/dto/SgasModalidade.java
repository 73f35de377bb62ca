/*
 * Holds a code and name pair whose toString output is picked by a mutable format selector. One
 * object can print as its code, its name, a full dump or "code - name" without its data changing.
 * The selector takes no part in equals or hashCode, so switching formats never changes equality.
 * Both fields are nullable and compared null-safely.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasModalidade implements Serializable 
{

	/** tipo - define o formato do retorno do toString sem alterar o objeto.
	* 
	*/
	private TIPO_TOSTRING tipo = TIPO_TOSTRING.TP_NULO;    
	
	/**
	 * Boxed Integer, so null itself means absent, with no separate flag as in the primitive-field
	 * records.
	 */
	protected Integer coModalidade;
	
	public Integer getCoModalidade() {
		return this.coModalidade;
	}
	public void setCoModalidade(Integer coModalidade) {
		this.coModalidade = coModalidade;
	}

	protected String noModalidade;

	public String getNoModalidade() {
		return noModalidade;
	}

	public void setNoModalidade(String noModalidade) {
		this.noModalidade = noModalidade;
	}
	
	/**
   * Method 'equals'
   * 
   * @param _other
   * @return boolean
   */
  public boolean equals(final Object _other) 
  {
    if (_other == null) 
    {
      return false;
    }
  
    if (_other == this) 
    {
      return true;
    }
  
    if (!(_other instanceof SgasModalidade)) 
    {
      return false;
    }
  
    final SgasModalidade _cast = (SgasModalidade) _other;
    // When this code is null the other must be null too; otherwise Integer.equals compares the
    // values.
    if ( coModalidade == null ? _cast.coModalidade != coModalidade : !coModalidade.equals( _cast.coModalidade ) ) 
    {
      return false;
    }
  
    if ( noModalidade == null ? _cast.noModalidade != noModalidade : !noModalidade.equals( _cast.noModalidade ) ) 
    {
      return false;
    }
  
    return true;
  }

  /**
   * Method 'hashCode'
   * 
   * @return int
   */
  public int hashCode() 
  {
    // A null field skips its step; code 2 with a null name hashes to Integer 2's hash, 29*0+2 = 2.
    int _hashCode = 0;
    if ( coModalidade != null ) 
    {
      _hashCode = 29 * _hashCode + coModalidade.hashCode();
    }
  
    if ( noModalidade != null ) 
    {
      _hashCode = 29 * _hashCode + noModalidade.hashCode();
    }
  
    return _hashCode;
  }
  
  /**
   * Method 'createPk'
   * 
   * @return SgasModalidadePk
   */
  public SgasModalidadePk createPk()
  {
    // Passes coModalidade as is, null included.
    return new SgasModalidadePk(coModalidade);
  }
  
  
	/**
	 * Affects only toString; the selector starts at TP_NULO.
	 */
	public void setTipo( TIPO_TOSTRING tp )
	{   
		tipo = tp;
	}
	
    public  enum TIPO_TOSTRING
    {
        TP_NULO,
        TP_ID,
        TP_DESC,
        TP_TUDO,
        /**
         * Sigla com os valores de coModalidade e noModalidae
         */
        TP_CODIGO_SIGLA
    };

      
  /**
   * Method 'toString'
   * 
   * @return String
   */
  public String toString() 
  {
	  // The name is the default result; TP_NULO has no case of its own and reaches it through
	  // default.
	  String nome = this.noModalidade;
	  switch (this.tipo)
	  {
		  case TP_ID:
			  // Unboxes coModalidade, so a null code throws NullPointerException here.
			  nome = Integer.toString(this.coModalidade);  
			  break;
		  case TP_DESC:
			  nome = this.noModalidade;  
			  break;
		  case TP_TUDO:
		  {
			  StringBuffer ret = new StringBuffer();
			    
			    ret.append( "br.com.elrelio.sgas.model.dto.SgasModalidade: " );
			    ret.append( "coModalidade=" + coModalidade );
			    ret.append( ", noModalidade=" + noModalidade );
			    
			    nome = ret.toString();
		        break;
		  }
          case TP_CODIGO_SIGLA:
              // String concatenation prints a null field as "null"; code 4 and name X give "4 -
              // X".
              nome = coModalidade+" - "+noModalidade;
              break;

		  default:
			  break;
	  }
	    return nome;  
  }  
  
  
};
