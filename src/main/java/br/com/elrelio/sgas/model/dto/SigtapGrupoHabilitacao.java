/*
 * Holds a nuGrupoHabilitacao, noGrupoHabilitacao and dsGrupoHabilitacao record as a serializable
 * bean; unlike the other records here, it has no dtCompetencia field. equals and hashCode cover
 * all three fields. createPk yields a SigtapGrupoHabilitacaoPk built from nuGrupoHabilitacao only,
 * so records equal by key may still be unequal here.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

@SuppressWarnings({"all"})
public class SigtapGrupoHabilitacao  implements Serializable
{

	protected String nuGrupoHabilitacao;


	public String getNuGrupoHabilitacao()
	{
		return this.nuGrupoHabilitacao;
	}


	public void setNuGrupoHabilitacao(String nuGrupoHabilitacao)
	{
	  	this.nuGrupoHabilitacao = nuGrupoHabilitacao;
	}

	protected String noGrupoHabilitacao;


	public String getNoGrupoHabilitacao()
	{
		return this.noGrupoHabilitacao;
	}


	public void setNoGrupoHabilitacao(String noGrupoHabilitacao)
	{
	  	this.noGrupoHabilitacao = noGrupoHabilitacao;
	}

	protected String dsGrupoHabilitacao;


	public String getDsGrupoHabilitacao()
	{
		return this.dsGrupoHabilitacao;
	}


	public void setDsGrupoHabilitacao(String dsGrupoHabilitacao)
	{
	  	this.dsGrupoHabilitacao = dsGrupoHabilitacao;
	}


	public boolean equals(Object _other)
	{
		if (_other == null)
		{
			return false;
		}
		// Identity shortcut returns true before any field is read.
		if (_other == this)
		{
			return true;
		}
        
		if (!(_other instanceof SigtapGrupoHabilitacao))
		{
			return false;
		}
        
		SigtapGrupoHabilitacao _cast = (SigtapGrupoHabilitacao) _other;
		
		// A null field matches only a null field in the other object; non-null values are compared
		// with String.equals, and the first difference returns false.
		if (nuGrupoHabilitacao == null ? _cast.nuGrupoHabilitacao != nuGrupoHabilitacao : !nuGrupoHabilitacao.equals( _cast.nuGrupoHabilitacao ))
		{
			return false;
		}
		if (noGrupoHabilitacao == null ? _cast.noGrupoHabilitacao != noGrupoHabilitacao : !noGrupoHabilitacao.equals( _cast.noGrupoHabilitacao ))
		{
			return false;
		}
		if (dsGrupoHabilitacao == null ? _cast.dsGrupoHabilitacao != dsGrupoHabilitacao : !dsGrupoHabilitacao.equals( _cast.dsGrupoHabilitacao ))
		{
			return false;
		}
		return true;
	}


	public int hashCode()
	{
		int _hashCode = 0;
		
		// Worked example: nuGrupoHabilitacao "1" (49), noGrupoHabilitacao null and
		// dsGrupoHabilitacao "x" (120) give 29*49+120 = 1541, because the null middle field is
		// skipped.
		if (nuGrupoHabilitacao != null)
		{
			_hashCode = 29 * _hashCode + nuGrupoHabilitacao.hashCode();
		}
		if (noGrupoHabilitacao != null)
		{
			_hashCode = 29 * _hashCode + noGrupoHabilitacao.hashCode();
		}
		if (dsGrupoHabilitacao != null)
		{
			_hashCode = 29 * _hashCode + dsGrupoHabilitacao.hashCode();
		}
		
		return _hashCode;
	}

	// The key is built from nuGrupoHabilitacao alone; a null value gives a key that hashes to 0.
	public SigtapGrupoHabilitacaoPk createPk()
	{
		return new SigtapGrupoHabilitacaoPk(nuGrupoHabilitacao);
	}

	public String toString()
	{
		// StringBuffer collects the class name, then each field as name=value; null fields show as
		// "null".
		StringBuffer ret = new StringBuffer();
		
		ret.append( "br.com.elrelio.sgas.model.dto.SigtapGrupoHabilitacao: " );
		ret.append( "nuGrupoHabilitacao=" + nuGrupoHabilitacao );
		ret.append( ", noGrupoHabilitacao=" + noGrupoHabilitacao );
		ret.append( ", dsGrupoHabilitacao=" + dsGrupoHabilitacao );
		return ret.toString();
	}

}
