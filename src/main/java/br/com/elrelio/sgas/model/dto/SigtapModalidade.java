/*
 * Holds a coModalidade, noModalidade and dtCompetencia record as a serializable bean with value
 * equality and hashing over all three fields. createPk produces a SigtapModalidadePk from
 * coModalidade alone. Equality of keys is therefore looser than equality of the records they came
 * from.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

@SuppressWarnings({"all"})
public class SigtapModalidade  implements Serializable
{

	protected String coModalidade;


	public String getCoModalidade()
	{
		return this.coModalidade;
	}


	public void setCoModalidade(String coModalidade)
	{
	  	this.coModalidade = coModalidade;
	}

	protected String noModalidade;


	public String getNoModalidade()
	{
		return this.noModalidade;
	}


	public void setNoModalidade(String noModalidade)
	{
	  	this.noModalidade = noModalidade;
	}

	protected String dtCompetencia;


	public String getDtCompetencia()
	{
		return this.dtCompetencia;
	}


	public void setDtCompetencia(String dtCompetencia)
	{
	  	this.dtCompetencia = dtCompetencia;
	}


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
        
		if (!(_other instanceof SigtapModalidade))
		{
			return false;
		}
        
		SigtapModalidade _cast = (SigtapModalidade) _other;
		
		// The first field to differ ends the comparison with false; a null field equals only a
		// null field.
		if (coModalidade == null ? _cast.coModalidade != coModalidade : !coModalidade.equals( _cast.coModalidade ))
		{
			return false;
		}
		if (noModalidade == null ? _cast.noModalidade != noModalidade : !noModalidade.equals( _cast.noModalidade ))
		{
			return false;
		}
		if (dtCompetencia == null ? _cast.dtCompetencia != dtCompetencia : !dtCompetencia.equals( _cast.dtCompetencia ))
		{
			return false;
		}
		return true;
	}


	public int hashCode()
	{
		int _hashCode = 0;
		
		// Each present field is folded in as 29 times the running value plus its hash; for
		// example, coModalidade "a" alone gives 97. Null fields are skipped.
		if (coModalidade != null)
		{
			_hashCode = 29 * _hashCode + coModalidade.hashCode();
		}
		if (noModalidade != null)
		{
			_hashCode = 29 * _hashCode + noModalidade.hashCode();
		}
		if (dtCompetencia != null)
		{
			_hashCode = 29 * _hashCode + dtCompetencia.hashCode();
		}
		
		return _hashCode;
	}

	// The key takes coModalidade only; a null code yields a key that hashes to 0.
	public SigtapModalidadePk createPk()
	{
		return new SigtapModalidadePk(coModalidade);
	}

	public String toString()
	{
		// Null fields print as "null" after the fully qualified class name.
		StringBuffer ret = new StringBuffer();
		
		ret.append( "br.com.elrelio.sgas.model.dto.SigtapModalidade: " );
		ret.append( "coModalidade=" + coModalidade );
		ret.append( ", noModalidade=" + noModalidade );
		ret.append( ", dtCompetencia=" + dtCompetencia );
		return ret.toString();
	}

}
