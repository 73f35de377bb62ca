package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

/**
 * Row holder for a professional activity keyed by coCbo alone. equals and hashCode also cover the
 * description and the classification.
 */
public class TbAtividadeProfissional implements Serializable {
	
    private static final long serialVersionUID = 1L;

    protected String coCbo;
    protected String dsAtividadeProfissional;
    protected String tpClassificacaoProfissional;

    /**
     * Gets the coCbo attribute. 
     * @return Returns the coCbo.
     */
    public String getCoCbo()
    {
        return coCbo;
    }

    /**
     * Sets the coCbo attribute value.
     * @param coCbo The coCbo to set.
     */
    public void setCoCbo(String coCbo)
    {
        this.coCbo = coCbo;
    }

    /**
     * Gets the dsAtividadeProfissional attribute. 
     * @return Returns the dsAtividadeProfissional.
     */
    public String getDsAtividadeProfissional()
    {
        return dsAtividadeProfissional;
    }

    /**
     * Sets the dsAtividadeProfissional attribute value.
     * @param dsAtividadeProfissional The dsAtividadeProfissional to set.
     */
    public void setDsAtividadeProfissional(String dsAtividadeProfissional)
    {
        this.dsAtividadeProfissional = dsAtividadeProfissional;
    }

    /**
     * Gets the tpClassificacaoProfissional attribute. 
     * @return Returns the tpClassificacaoProfissional.
     */
    public String getTpClassificacaoProfissional()
    {
        return tpClassificacaoProfissional;
    }

    /**
     * Sets the tpClassificacaoProfissional attribute value.
     * @param tpClassificacaoProfissional The tpClassificacaoProfissional to set.
     */
    public void setTpClassificacaoProfissional(String tpClassificacaoProfissional)
    {
        this.tpClassificacaoProfissional = tpClassificacaoProfissional;
    }

    /**
     * Compares this instance with another TbAtividadeProfissional.
     * @param _other The object to compare to.
     * @return True if other object is instance of class TbAtividadeProfissional and all fields are equal.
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

        if (!(_other instanceof TbAtividadeProfissional)) {
            return false;
        }

        // Each check treats two nulls as equal and a null against a value as different.
        final TbAtividadeProfissional _cast = (TbAtividadeProfissional) _other;
        if (coCbo == null ? _cast.coCbo != coCbo : !coCbo.equals(
                _cast.coCbo)) {
            return false;
        }

        if (dsAtividadeProfissional == null ? _cast.dsAtividadeProfissional != dsAtividadeProfissional
                 : !dsAtividadeProfissional.equals(_cast.dsAtividadeProfissional)) {
            return false;
        }

        if (tpClassificacaoProfissional == null ? _cast.tpClassificacaoProfissional != tpClassificacaoProfissional
                 : !tpClassificacaoProfissional.equals(_cast.tpClassificacaoProfissional)) {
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
        // Only non-null fields enter, so which field holds a value is not reflected. coCbo "1"
        // with classification "2" and description "1" with classification "2" both give 29*49+50 =
        // 1471.
        int _hashCode = 0;
        if (coCbo != null) {
            _hashCode = 29 * _hashCode + coCbo.hashCode();
        }

        if (dsAtividadeProfissional != null) {
            _hashCode = 29 * _hashCode + dsAtividadeProfissional.hashCode();
        }

        if (tpClassificacaoProfissional != null) {
            _hashCode = 29 * _hashCode + tpClassificacaoProfissional.hashCode();
        }

        return _hashCode;
    }

    /**
     * Returns the primary key for this entity.
     */
    public TbAtividadeProfissionalPk createPk()
    {
        // Entities that differ only in description or classification give equal keys.
        return new TbAtividadeProfissionalPk(coCbo);
    }

    
	/**
	 * Returns a String for debugging.
	 */
	@Override
	public String toString()	{
		
		StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.TbAtividadeProfissional: ");
		ret.append("coCbo=").append(coCbo).append(", ");
		ret.append("dsAtividadeProfissional=").append(dsAtividadeProfissional).append(", ");
		// Null fields print as "null".
		ret.append("tpClassificacaoProfissional=").append(tpClassificacaoProfissional);

		return ret.toString();
	}

}
