package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

/**
 * Primary key holding one nullable Integer. Two keys with null codes are equal and both hash to 0.
 */
public class SgasModalidadePk implements Serializable {

    public void setCoModalidade(Integer coModalidade) {
        this.coModalidade = coModalidade;
    }

    public Integer getCoModalidade() {
        return coModalidade;
    }
    
    
    protected Integer coModalidade;
	/**
	 * Default constructor.  Creates a new instance with null values
	 * for all primary key columns.
	 */
    public SgasModalidadePk() {
    }
	public SgasModalidadePk(
    Integer coModalidade
        ) {
        this.coModalidade = coModalidade;
     }
	 

	/**
	 * Check to see if two primary key instances are equal.
	 * @param _other object to compare to
	 * @return <code>true</code> if the objects are equal, <code>false</code>
	 * otherwise.
	 */
    @Override
    public boolean equals(Object _other)
    {
        if (_other == null)
        {
            return false;
        }

        if (_other == this)
        {
            return true;
        }

        if (!(_other instanceof SgasModalidadePk)) 
        {
            return false;
        }
        
        SgasModalidadePk _cast = (SgasModalidadePk)_other;
        		// The Integer is compared with equals(), not ==, because boxed values outside the
        		// small cached range are distinct objects. The null branch matches only when the
        		// other code is null too.
        		if (coModalidade == null ? _cast.coModalidade != coModalidade : !coModalidade.equals(_cast.coModalidade))
		{
			return false;
		}

                                      
        return true;
    }

    @Override
    public int hashCode()
    {
        // A null code leaves the hash at 0; a code of 5 gives 29 * 0 + 5 = 5.
        int _hashCode = 0;
                  if (coModalidade != null)
		{
			_hashCode = 29 * _hashCode + coModalidade.hashCode();
		}

        return _hashCode;
    }
    @Override
	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.SgasModalidadePk: " );
				ret.append( "coModalidade=" + coModalidade );

        return ret.toString();
	}
}
