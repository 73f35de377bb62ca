package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

/**
 * Composite key of coBanco and nuAgencia, built by TbAgenciaBanco.createPk. Equal keys can come
 * from entities that still differ in name or UF.
 */
public class TbAgenciaBancoPk implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String coBanco;
    protected String nuAgencia;

    /**
     * Sets the coBanco attribute value.
     * @param coBanco The coBanco to set.
     */
    public void setCoBanco(String coBanco)
    {
        this.coBanco = coBanco;
    }

    /**
     * Gets the coBanco attribute. 
     * @return Returns the coBanco.
     */
    public String getCoBanco()
    {
        return coBanco;
    }

    /**
     * Sets the nuAgencia attribute value.
     * @param nuAgencia The nuAgencia to set.
     */
    public void setNuAgencia(String nuAgencia)
    {
        this.nuAgencia = nuAgencia;
    }

    /**
     * Gets the nuAgencia attribute. 
     * @return Returns the nuAgencia.
     */
    public String getNuAgencia()
    {
        return nuAgencia;
    }

    /**
     * Default constructor.
     */
    public TbAgenciaBancoPk()
    {
    }

    /**
     * Constructor taking all keys.
     */
    public TbAgenciaBancoPk(String coBanco, String nuAgencia)
    {
        this.coBanco = coBanco;
        this.nuAgencia = nuAgencia;
    }

    /**
     * Compares this key with another.
     * @param _other The object to compare to.
     * @return True if other object is instance of class TbAgenciaBancoPk and all key objects are equal.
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

        if (!(_other instanceof TbAgenciaBancoPk)) {
            return false;
        }

        // Both parts use a null-safe comparison: two nulls match, and a null against a value does
        // not.
        final TbAgenciaBancoPk _cast = (TbAgenciaBancoPk) _other;
        if (coBanco == null ? _cast.coBanco != coBanco : !coBanco.equals(
                _cast.coBanco)) {
            return false;
        }

        if (nuAgencia == null ? _cast.nuAgencia != nuAgencia : !nuAgencia.equals(
                _cast.nuAgencia)) {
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
        // Same scheme as TbAgenciaBanco, so a key hashes like its entity whenever the name and UF
        // are null: "1" and "2" give 1471. Skipped nulls leave no trace, so (null, "2") and ("2",
        // null) both give 50.
        int _hashCode = 0;
        if (coBanco != null) {
            _hashCode = 29 * _hashCode + coBanco.hashCode();
        }

        if (nuAgencia != null) {
            _hashCode = 29 * _hashCode + nuAgencia.hashCode();
        }

        return _hashCode;    
    }

	
    /**
	 * Returns a String for debugging.
	 */
	@Override
	public String toString()	{
		
		StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.TbAgenciaBancoPk: ");
		ret.append("coBanco=").append(coBanco).append(", ");
		ret.append("nuAgencia=").append(nuAgencia);

		return ret.toString();
	}

}
