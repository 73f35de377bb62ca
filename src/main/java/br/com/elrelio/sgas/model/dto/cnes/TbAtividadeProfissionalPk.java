package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

/**
 * Single-field key on coCbo, built by TbAtividadeProfissional.createPk.
 */
public class TbAtividadeProfissionalPk implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String coCbo;

    /**
     * Sets the coCbo attribute value.
     * @param coCbo The coCbo to set.
     */
    public void setCoCbo(String coCbo)
    {
        this.coCbo = coCbo;
    }

    /**
     * Gets the coCbo attribute. 
     * @return Returns the coCbo.
     */
    public String getCoCbo()
    {
        return coCbo;
    }

    /**
     * Default constructor.
     */
    public TbAtividadeProfissionalPk()
    {
    }

    /**
     * Constructor taking all keys.
     */
    public TbAtividadeProfissionalPk(String coCbo)
    {
        this.coCbo = coCbo;
    }

    /**
     * Compares this key with another.
     * @param _other The object to compare to.
     * @return True if other object is instance of class TbAtividadeProfissionalPk and all key objects are equal.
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

        if (!(_other instanceof TbAtividadeProfissionalPk)) {
            return false;
        }

        // A null coCbo matches only another null coCbo.
        final TbAtividadeProfissionalPk _cast = (TbAtividadeProfissionalPk) _other;
        if (coCbo == null ? _cast.coCbo != coCbo : !coCbo.equals(
                _cast.coCbo)) {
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
        // The hash is the code's String hash, or 0 when the code is null. "1" gives 49, which
        // matches the entity's hash only when the entity's other two fields are null.
        int _hashCode = 0;
        if (coCbo != null) {
            _hashCode = 29 * _hashCode + coCbo.hashCode();
        }

        return _hashCode;    
    }

	
    /**
	 * Returns a String for debugging.
	 */
	@Override
	public String toString()	{
		
		StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.TbAtividadeProfissionalPk: ");
		ret.append("coCbo=").append(coCbo);

		return ret.toString();
	}

}
