/*
 * Holds one record of five text fields as a serializable bean with getters and setters, and
 * defines value equality over all five fields. createPk narrows that record to a
 * SigtapFormaOrganizacaoPk carrying only coFormaOrganizacao. Two records that differ only in name,
 * group or dtCompetencia are therefore unequal here yet yield equal keys. equals and hashCode read
 * the same fields, so a record placed in a hash set or map gets a new hash if a setter is called
 * on it afterwards.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

@SuppressWarnings({"all"})
public class SigtapFormaOrganizacao  implements Serializable
{

	protected String coGrupo;


	public String getCoGrupo()
	{
		return this.coGrupo;
	}


	public void setCoGrupo(String coGrupo)
	{
	  	this.coGrupo = coGrupo;
	}

	protected String coSubGrupo;


	public String getCoSubGrupo()
	{
		return this.coSubGrupo;
	}


	public void setCoSubGrupo(String coSubGrupo)
	{
	  	this.coSubGrupo = coSubGrupo;
	}

	protected String coFormaOrganizacao;


	public String getCoFormaOrganizacao()
	{
		return this.coFormaOrganizacao;
	}


	public void setCoFormaOrganizacao(String coFormaOrganizacao)
	{
	  	this.coFormaOrganizacao = coFormaOrganizacao;
	}

	protected String noFormaOrganizacao;


	public String getNoFormaOrganizacao()
	{
		return this.noFormaOrganizacao;
	}


	public void setNoFormaOrganizacao(String noFormaOrganizacao)
	{
	  	this.noFormaOrganizacao = noFormaOrganizacao;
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
        
		// instanceof also admits subclasses; an object of any other class returns false before the
		// cast.
		if (!(_other instanceof SigtapFormaOrganizacao))
		{
			return false;
		}
        
		SigtapFormaOrganizacao _cast = (SigtapFormaOrganizacao) _other;
		
		// Null-safe field test: when this field is null, the reference comparison is true only if
		// the other field is also null; otherwise String.equals decides. The same pattern repeats
		// for each field, and the first mismatch returns false.
		if (coGrupo == null ? _cast.coGrupo != coGrupo : !coGrupo.equals( _cast.coGrupo ))
		{
			return false;
		}
		if (coSubGrupo == null ? _cast.coSubGrupo != coSubGrupo : !coSubGrupo.equals( _cast.coSubGrupo ))
		{
			return false;
		}
		if (coFormaOrganizacao == null ? _cast.coFormaOrganizacao != coFormaOrganizacao : !coFormaOrganizacao.equals( _cast.coFormaOrganizacao ))
		{
			return false;
		}
		if (noFormaOrganizacao == null ? _cast.noFormaOrganizacao != noFormaOrganizacao : !noFormaOrganizacao.equals( _cast.noFormaOrganizacao ))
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
		
		// Null fields are skipped rather than added as zero, so the multiplier applies only
		// between present fields. For example, coGrupo "a" (97) then coSubGrupo "b" (98) gives
		// 29*97+98 = 2911. Int arithmetic wraps silently on overflow.
		if (coGrupo != null)
		{
			_hashCode = 29 * _hashCode + coGrupo.hashCode();
		}
		if (coSubGrupo != null)
		{
			_hashCode = 29 * _hashCode + coSubGrupo.hashCode();
		}
		if (coFormaOrganizacao != null)
		{
			_hashCode = 29 * _hashCode + coFormaOrganizacao.hashCode();
		}
		if (noFormaOrganizacao != null)
		{
			_hashCode = 29 * _hashCode + noFormaOrganizacao.hashCode();
		}
		if (dtCompetencia != null)
		{
			_hashCode = 29 * _hashCode + dtCompetencia.hashCode();
		}
		
		return _hashCode;
	}

	// The key copies only coFormaOrganizacao; a null code yields a key whose own equals and
	// hashCode still work, hashing to 0.
	public SigtapFormaOrganizacaoPk createPk()
	{
		return new SigtapFormaOrganizacaoPk(coFormaOrganizacao);
	}

	public String toString()
	{
		// Output starts with the fully qualified class name, and null fields print as "null"
		// through string concatenation.
		StringBuffer ret = new StringBuffer();
		
		ret.append( "br.com.elrelio.sgas.model.dto.SigtapFormaOrganizacao: " );
		ret.append( "coGrupo=" + coGrupo );
		ret.append( ", coSubGrupo=" + coSubGrupo );
		ret.append( ", coFormaOrganizacao=" + coFormaOrganizacao );
		ret.append( ", noFormaOrganizacao=" + noFormaOrganizacao );
		ret.append( ", dtCompetencia=" + dtCompetencia );
		return ret.toString();
	}

}
