package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

/**
 * Composite key of unit, service, agreement and version, built by TbAtendimentoUnidade.createPk or
 * filled piecewise. The default constructor leaves the strings null, the version 0 and the null
 * flag false.
 */
public class TbAtendimentoUnidadePk implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String coUnidade;
    protected String coAtendimentoPrestado;
    protected String coConvenio;
    protected int idVersaoCnes;
	/**
	 * Flag marking idVersaoCnes as null, since
	 * the primitive field itself cannot be null.
	 */
	protected boolean idVersaoCnesNull;

    /**
     * Sets the coUnidade attribute value.
     * @param coUnidade The coUnidade to set.
     */
    public void setCoUnidade(String coUnidade)
    {
        this.coUnidade = coUnidade;
    }

    /**
     * Gets the coUnidade attribute. 
     * @return Returns the coUnidade.
     */
    public String getCoUnidade()
    {
        return coUnidade;
    }

    /**
     * Sets the coAtendimentoPrestado attribute value.
     * @param coAtendimentoPrestado The coAtendimentoPrestado to set.
     */
    public void setCoAtendimentoPrestado(String coAtendimentoPrestado)
    {
        this.coAtendimentoPrestado = coAtendimentoPrestado;
    }

    /**
     * Gets the coAtendimentoPrestado attribute. 
     * @return Returns the coAtendimentoPrestado.
     */
    public String getCoAtendimentoPrestado()
    {
        return coAtendimentoPrestado;
    }

    /**
     * Sets the coConvenio attribute value.
     * @param coConvenio The coConvenio to set.
     */
    public void setCoConvenio(String coConvenio)
    {
        this.coConvenio = coConvenio;
    }

    /**
     * Gets the coConvenio attribute. 
     * @return Returns the coConvenio.
     */
    public String getCoConvenio()
    {
        return coConvenio;
    }

    /**
     * Sets the idVersaoCnes attribute value.
     * @param idVersaoCnes The idVersaoCnes to set.
     */
    public void setIdVersaoCnes(int idVersaoCnes)
    {
        // Does not clear idVersaoCnesNull. The flag and the value are set independently.
        this.idVersaoCnes = idVersaoCnes;
    }

    /**
     * Gets the idVersaoCnes attribute. 
     * @return Returns the idVersaoCnes.
     */
    public int getIdVersaoCnes()
    {
        return idVersaoCnes;
    }

    /**
     * Default constructor.
     */
    public TbAtendimentoUnidadePk()
    {
    }

    /**
     * Constructor taking all keys.
     */
    public TbAtendimentoUnidadePk(String coUnidade, String coAtendimentoPrestado, String coConvenio, int idVersaoCnes)
    {
        this.coUnidade = coUnidade;
        this.coAtendimentoPrestado = coAtendimentoPrestado;
        this.coConvenio = coConvenio;
        this.idVersaoCnes = idVersaoCnes;
    }

	/**
	 * Sets whether idVersaoCnes is to be treated as null.
     */
    public void setIdVersaoCnesNull(boolean idVersaoCnesNull)
    {
        // Only this setter changes the flag. The all-keys constructor leaves it false.
        this.idVersaoCnesNull = idVersaoCnesNull;
    }

	/**
	 * Indicates whether idVersaoCnes is to be treated as null.
	 */
    public boolean isIdVersaoCnesNull()
    {
        return this.idVersaoCnesNull;
    }

    /**
     * Compares this key with another.
     * @param _other The object to compare to.
     * @return True if other object is instance of class TbAtendimentoUnidadePk and all key objects are equal.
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

        if (!(_other instanceof TbAtendimentoUnidadePk)) {
            return false;
        }

        final TbAtendimentoUnidadePk _cast = (TbAtendimentoUnidadePk) _other;
        if (coUnidade == null ? _cast.coUnidade != coUnidade : !coUnidade.equals(
                _cast.coUnidade)) {
            return false;
        }

        if (coAtendimentoPrestado == null ? _cast.coAtendimentoPrestado != coAtendimentoPrestado
                 : !coAtendimentoPrestado.equals(_cast.coAtendimentoPrestado)) {
            return false;
        }

        if (coConvenio == null ? _cast.coConvenio != coConvenio : !coConvenio.equals(
                _cast.coConvenio)) {
            return false;
        }

        if (idVersaoCnes != _cast.idVersaoCnes) {
            return false;
        }

        // The flag is compared in addition to the value, not instead of it. Two keys both flagged
        // null still differ when idVersaoCnes differs, and 0 flagged null differs from 0
        // unflagged.
        if (idVersaoCnesNull != _cast.idVersaoCnesNull) {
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
        int _hashCode = 0;
        if (coUnidade != null) {
            _hashCode = 29 * _hashCode + coUnidade.hashCode();
        }

        if (coAtendimentoPrestado != null) {
            _hashCode = 29 * _hashCode + coAtendimentoPrestado.hashCode();
        }

        if (coConvenio != null) {
            _hashCode = 29 * _hashCode + coConvenio.hashCode();
        }

        // The version and the flag are always mixed in. With all strings null, version 3 flagged
        // null gives 29*3+1 = 88, and unflagged it gives 87.
        _hashCode = 29 * _hashCode + idVersaoCnes;
        _hashCode = 29 * _hashCode + (idVersaoCnesNull ? 1 : 0);
        return _hashCode;    
    }

	
    /**
	 * Returns a String for debugging.
	 */
	@Override
	public String toString()	{
		
		StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.TbAtendimentoUnidadePk: ");
		ret.append("coUnidade=").append(coUnidade).append(", ");
		ret.append("coAtendimentoPrestado=").append(coAtendimentoPrestado).append(", ");
		ret.append("coConvenio=").append(coConvenio).append(", ");
		// The null flag is not printed, so a null-flagged key and an unflagged key with the same
		// version show the same text.
		ret.append("idVersaoCnes=").append(idVersaoCnes);
		return ret.toString();
	}

}
