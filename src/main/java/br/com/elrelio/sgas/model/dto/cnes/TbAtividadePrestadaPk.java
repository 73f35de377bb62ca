package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

/**
 * Single-field key holding coAtividadePrestada. Equal keys can come from entities with different
 * descriptions.
 */
public class TbAtividadePrestadaPk implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String coAtividadePrestada;

    /**
     * Sets the coAtividadePrestada attribute value.
     * @param coAtividadePrestada The coAtividadePrestada to set.
     */
    public void setCoAtividadePrestada(String coAtividadePrestada)
    {
        this.coAtividadePrestada = coAtividadePrestada;
    }

    /**
     * Gets the coAtividadePrestada attribute. 
     * @return Returns the coAtividadePrestada.
     */
    public String getCoAtividadePrestada()
    {
        return coAtividadePrestada;
    }

    /**
     * Default constructor.
     */
    public TbAtividadePrestadaPk()
    {
    }

    /**
     * Constructor taking all keys.
     */
    public TbAtividadePrestadaPk(String coAtividadePrestada)
    {
        this.coAtividadePrestada = coAtividadePrestada;
    }

    /**
     * Compares this key with another.
     * @param _other The object to compare to.
     * @return True if other object is instance of class TbAtividadePrestadaPk and all key objects are equal.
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

        if (!(_other instanceof TbAtividadePrestadaPk)) {
            return false;
        }

        // A key with a null code equals only another key with a null code.
        final TbAtividadePrestadaPk _cast = (TbAtividadePrestadaPk) _other;
        if (coAtividadePrestada == null ? _cast.coAtividadePrestada != coAtividadePrestada
                 : !coAtividadePrestada.equals(_cast.coAtividadePrestada)) {
            return false;
        }

        return true;
    }

	/**
	 * Returns a hash code for this key.
	 * @see java.lang.Object#hashCode()
	 */ 
    @Override
    public int hashCode()
    {
        // With one field, the hash is just the code's String hash, or 0 when the code is null.
        // Code "A" gives 65, the same as its entity when the entity's description is null.
        int _hashCode = 0;
        if (coAtividadePrestada != null) {
            _hashCode = 29 * _hashCode + coAtividadePrestada.hashCode();
        }

        return _hashCode;    
    }

	
    /**
	 * Returns a String for debugging.
	 */
	@Override
	public String toString()	{
		
		StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.TbAtividadePrestadaPk: ");
		ret.append("coAtividadePrestada=").append(coAtividadePrestada);

		return ret.toString();
	}

}
