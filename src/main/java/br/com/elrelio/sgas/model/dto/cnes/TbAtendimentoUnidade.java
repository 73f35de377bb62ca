package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;
import java.util.Date;

/**
 * Row holder for a unit's service record. equals and hashCode use all six fields, while the key
 * from createPk leaves out noUsuario and dtAtualizacao.
 */
public class TbAtendimentoUnidade implements Serializable {
	
    private static final long serialVersionUID = 1L;

    protected String coUnidade;
    protected String coAtendimentoPrestado;
    protected String coConvenio;
    protected String noUsuario;
    protected Date dtAtualizacao;
    /**
     * Primitive, so it is 0 until set and can never be null here, unlike in the key class, which
     * carries a separate null flag.
     */
    protected int idVersaoCnes;

    /**
     * Gets the coUnidade attribute. 
     * @return Returns the coUnidade.
     */
    public String getCoUnidade()
    {
        return coUnidade;
    }

    /**
     * Sets the coUnidade attribute value.
     * @param coUnidade The coUnidade to set.
     */
    public void setCoUnidade(String coUnidade)
    {
        this.coUnidade = coUnidade;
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
     * Sets the coAtendimentoPrestado attribute value.
     * @param coAtendimentoPrestado The coAtendimentoPrestado to set.
     */
    public void setCoAtendimentoPrestado(String coAtendimentoPrestado)
    {
        this.coAtendimentoPrestado = coAtendimentoPrestado;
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
     * Sets the coConvenio attribute value.
     * @param coConvenio The coConvenio to set.
     */
    public void setCoConvenio(String coConvenio)
    {
        this.coConvenio = coConvenio;
    }

    /**
     * Gets the noUsuario attribute. 
     * @return Returns the noUsuario.
     */
    public String getNoUsuario()
    {
        return noUsuario;
    }

    /**
     * Sets the noUsuario attribute value.
     * @param noUsuario The noUsuario to set.
     */
    public void setNoUsuario(String noUsuario)
    {
        this.noUsuario = noUsuario;
    }

    /**
     * Gets the dtAtualizacao attribute. 
     * @return Returns the dtAtualizacao.
     */
    public Date getDtAtualizacao()
    {
        // Returns the held Date itself. Changing it through this reference changes equals and
        // hashCode of this object, which breaks lookups while it sits in a hash-based collection.
        return dtAtualizacao;
    }

    /**
     * Sets the dtAtualizacao attribute value.
     * @param dtAtualizacao The dtAtualizacao to set.
     */
    public void setDtAtualizacao(Date dtAtualizacao)
    {
        this.dtAtualizacao = dtAtualizacao;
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
     * Sets the idVersaoCnes attribute value.
     * @param idVersaoCnes The idVersaoCnes to set.
     */
    public void setIdVersaoCnes(int idVersaoCnes)
    {
        this.idVersaoCnes = idVersaoCnes;
    }

    /**
     * Compares this instance with another TbAtendimentoUnidade.
     * @param _other The object to compare to.
     * @return True if other object is instance of class TbAtendimentoUnidade and all fields are equal.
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

        if (!(_other instanceof TbAtendimentoUnidade)) {
            return false;
        }

        final TbAtendimentoUnidade _cast = (TbAtendimentoUnidade) _other;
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

        if (noUsuario == null ? _cast.noUsuario != noUsuario : !noUsuario.equals(
                _cast.noUsuario)) {
            return false;
        }

        // Date equality compares the millisecond instant.
        if (dtAtualizacao == null ? _cast.dtAtualizacao != dtAtualizacao : !dtAtualizacao.equals(
                _cast.dtAtualizacao)) {
            return false;
        }

        // Compared by value with no null case, since an int cannot be null.
        if (idVersaoCnes != _cast.idVersaoCnes) {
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

        if (noUsuario != null) {
            _hashCode = 29 * _hashCode + noUsuario.hashCode();
        }

        if (dtAtualizacao != null) {
            _hashCode = 29 * _hashCode + dtAtualizacao.hashCode();
        }

        // Mixed in unconditionally, so an unset version still multiplies the running hash by 29.
        // With all strings and the date null, version 0 gives 0 and version 2 gives 2.
        _hashCode = 29 * _hashCode + idVersaoCnes;
        return _hashCode;
    }

    /**
     * Returns a composite primary key for this entity.
     */
    public TbAtendimentoUnidadePk createPk()
    {
        // The key's idVersaoCnesNull flag stays false here, so an unset version becomes a key with
        // version 0 rather than a null-flagged one.
        return new TbAtendimentoUnidadePk(coUnidade, coAtendimentoPrestado, coConvenio, idVersaoCnes);
    }

    
	/**
	 * Returns a String for debugging.
	 */
	@Override
	public String toString()	{
		
		StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.TbAtendimentoUnidade: ");
		ret.append("coUnidade=").append(coUnidade).append(", ");
		ret.append("coAtendimentoPrestado=").append(coAtendimentoPrestado).append(", ");
		ret.append("coConvenio=").append(coConvenio).append(", ");
		ret.append("noUsuario=").append(noUsuario).append(", ");
		// The date prints in the default Date.toString form, and a null date prints as "null".
		ret.append("dtAtualizacao=").append(dtAtualizacao).append(", ");
		ret.append("idVersaoCnes=").append(idVersaoCnes);

		return ret.toString();
	}

}
