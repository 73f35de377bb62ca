package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

/**
 * Row holder for a provided activity. equals and hashCode cover both the code and the description,
 * while the key holds the code only.
 */
public class TbAtividadePrestada implements Serializable {
	
    private static final long serialVersionUID = 1L;

    protected String coAtividadePrestada;
    protected String dsAtividadePrestada;

    /**
     * Gets the coAtividadePrestada attribute. 
     * @return Returns the coAtividadePrestada.
     */
    public String getCoAtividadePrestada()
    {
        return coAtividadePrestada;
    }

    /**
     * Sets the coAtividadePrestada attribute value.
     * @param coAtividadePrestada The coAtividadePrestada to set.
     */
    public void setCoAtividadePrestada(String coAtividadePrestada)
    {
        this.coAtividadePrestada = coAtividadePrestada;
    }

    /**
     * Gets the dsAtividadePrestada attribute. 
     * @return Returns the dsAtividadePrestada.
     */
    public String getDsAtividadePrestada()
    {
        return dsAtividadePrestada;
    }

    /**
     * Sets the dsAtividadePrestada attribute value.
     * @param dsAtividadePrestada The dsAtividadePrestada to set.
     */
    public void setDsAtividadePrestada(String dsAtividadePrestada)
    {
        this.dsAtividadePrestada = dsAtividadePrestada;
    }

    /**
     * Compares this instance with another TbAtividadePrestada.
     * @param _other The object to compare to.
     * @return True if other object is instance of class TbAtividadePrestada and all fields are equal.
     */
    @Override
    public boolean equals(Object _other)
    {
        if (_other == null) {
            return false;
        }

        if (_other == this) {
            return true;
        }

        if (!(_other instanceof TbAtividadePrestada)) {
            return false;
        }

        final TbAtividadePrestada _cast = (TbAtividadePrestada) _other;
        // Null-safe per field: two nulls match, and a null against a value does not.
        if (coAtividadePrestada == null ? _cast.coAtividadePrestada != coAtividadePrestada
                 : !coAtividadePrestada.equals(_cast.coAtividadePrestada)) {
            return false;
        }

        if (dsAtividadePrestada == null ? _cast.dsAtividadePrestada != dsAtividadePrestada
                 : !dsAtividadePrestada.equals(_cast.dsAtividadePrestada)) {
            return false;
        }

        return true;
    }

    /**
     * Returns a hash code based on all fields of this entity.
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        // Null fields are skipped. A null code with description "A" and code "A" with a null
        // description both hash to 65, although the two are not equal.
        int _hashCode = 0;
        if (coAtividadePrestada != null) {
            _hashCode = 29 * _hashCode + coAtividadePrestada.hashCode();
        }

        if (dsAtividadePrestada != null) {
            _hashCode = 29 * _hashCode + dsAtividadePrestada.hashCode();
        }

        return _hashCode;
    }

    /**
     * Returns the primary key for this entity.
     */
    public TbAtividadePrestadaPk createPk()
    {
        // Entities that differ only in dsAtividadePrestada give equal keys.
        return new TbAtividadePrestadaPk(coAtividadePrestada);
    }

    
	/**
	 * Returns a String for debugging.
	 */
	@Override
	public String toString()	{
		
		StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.TbAtividadePrestada: ");
		ret.append("coAtividadePrestada=").append(coAtividadePrestada).append(", ");
		ret.append("dsAtividadePrestada=").append(dsAtividadePrestada);

		return ret.toString();
	}

}
