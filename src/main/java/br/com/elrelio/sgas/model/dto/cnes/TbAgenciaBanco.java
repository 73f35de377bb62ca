package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

/**
 * Row holder for a bank branch. equals and hashCode cover all four fields, while createPk uses
 * only coBanco and nuAgencia.
 */
public class TbAgenciaBanco implements Serializable {
	
    private static final long serialVersionUID = 1L;

    protected String coBanco;
    protected String nuAgencia;
    protected String noAgencia;
    protected String ufAgencia;

    /**
     * Gets the coBanco attribute. 
     * @return Returns the coBanco.
     */
    public String getCoBanco()
    {
        return coBanco;
    }

    /**
     * Sets the coBanco attribute value.
     * @param coBanco The coBanco to set.
     */
    public void setCoBanco(String coBanco)
    {
        this.coBanco = coBanco;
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
     * Sets the nuAgencia attribute value.
     * @param nuAgencia The nuAgencia to set.
     */
    public void setNuAgencia(String nuAgencia)
    {
        this.nuAgencia = nuAgencia;
    }

    /**
     * Gets the noAgencia attribute. 
     * @return Returns the noAgencia.
     */
    public String getNoAgencia()
    {
        return noAgencia;
    }

    /**
     * Sets the noAgencia attribute value.
     * @param noAgencia The noAgencia to set.
     */
    public void setNoAgencia(String noAgencia)
    {
        this.noAgencia = noAgencia;
    }

    /**
     * Gets the ufAgencia attribute. 
     * @return Returns the ufAgencia.
     */
    public String getUfAgencia()
    {
        return ufAgencia;
    }

    /**
     * Sets the ufAgencia attribute value.
     * @param ufAgencia The ufAgencia to set.
     */
    public void setUfAgencia(String ufAgencia)
    {
        this.ufAgencia = ufAgencia;
    }

    /**
     * Compares this instance with another TbAgenciaBanco.
     * @param _other The object to compare to.
     * @return True if other object is instance of class TbAgenciaBanco and all fields are equal.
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

        if (!(_other instanceof TbAgenciaBanco)) {
            return false;
        }

        // Each field check below treats two nulls as equal and a null against a value as
        // different. When this field is null, the reference test against null decides.
        final TbAgenciaBanco _cast = (TbAgenciaBanco) _other;
        if (coBanco == null ? _cast.coBanco != coBanco : !coBanco.equals(
                _cast.coBanco)) {
            return false;
        }

        if (nuAgencia == null ? _cast.nuAgencia != nuAgencia : !nuAgencia.equals(
                _cast.nuAgencia)) {
            return false;
        }

        if (noAgencia == null ? _cast.noAgencia != noAgencia : !noAgencia.equals(
                _cast.noAgencia)) {
            return false;
        }

        if (ufAgencia == null ? _cast.ufAgencia != ufAgencia : !ufAgencia.equals(
                _cast.ufAgencia)) {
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
        // Null fields are skipped, not mixed in. coBanco "1" and nuAgencia "2" give 29*0+49 = 49,
        // then 29*49+50 = 1471, whether or not the name and UF are set to null. Int overflow wraps
        // silently.
        int _hashCode = 0;
        if (coBanco != null) {
            _hashCode = 29 * _hashCode + coBanco.hashCode();
        }

        if (nuAgencia != null) {
            _hashCode = 29 * _hashCode + nuAgencia.hashCode();
        }

        if (noAgencia != null) {
            _hashCode = 29 * _hashCode + noAgencia.hashCode();
        }

        if (ufAgencia != null) {
            _hashCode = 29 * _hashCode + ufAgencia.hashCode();
        }

        return _hashCode;
    }

    /**
     * Returns a composite primary key for this entity.
     */
    public TbAgenciaBancoPk createPk()
    {
        // Two entities that differ only in noAgencia or ufAgencia yield equal keys, although the
        // entities themselves are not equal.
        return new TbAgenciaBancoPk(coBanco, nuAgencia);
    }

    
	/**
	 * Returns a String for debugging.
	 */
	@Override
	public String toString()	{
		
		StringBuffer ret = new StringBuffer();
		// The label is fixed text, so it does not follow a rename or move of the class. Null
		// fields print as "null".
		ret.append("com.mycompany.myapp.dto.TbAgenciaBanco: ");
		ret.append("coBanco=").append(coBanco).append(", ");
		ret.append("nuAgencia=").append(nuAgencia).append(", ");
		ret.append("noAgencia=").append(noAgencia).append(", ");
		ret.append("ufAgencia=").append(ufAgencia);

		return ret.toString();
	}

}
