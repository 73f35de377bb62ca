/*
 * Holds a coGrupo, noGrupo and dtCompetencia record as a serializable bean whose equals and
 * hashCode cover all three fields. createPk reduces it to a SigtapGrupoPk holding coGrupo only.
 * Records with the same code but other names or dtCompetencia values therefore compare unequal yet
 * produce equal keys.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

@SuppressWarnings({"all"})
public class SigtapGrupo  implements Serializable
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

	protected String noGrupo;


	public String getNoGrupo()
	{
		return this.noGrupo;
	}


	public void setNoGrupo(String noGrupo)
	{
	  	this.noGrupo = noGrupo;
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
        
		if (!(_other instanceof SigtapGrupo))
		{
			return false;
		}
        
		SigtapGrupo _cast = (SigtapGrupo) _other;
		
		// Each field check treats two nulls as equal and a null against a non-null as a mismatch,
		// returning false at the first difference.
		if (coGrupo == null ? _cast.coGrupo != coGrupo : !coGrupo.equals( _cast.coGrupo ))
		{
			return false;
		}
		if (noGrupo == null ? _cast.noGrupo != noGrupo : !noGrupo.equals( _cast.noGrupo ))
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
		
		// Fields are folded in the order coGrupo, noGrupo, dtCompetencia, and order matters:
		// swapping two values changes the hash. A null field is skipped and adds no multiply step.
		if (coGrupo != null)
		{
			_hashCode = 29 * _hashCode + coGrupo.hashCode();
		}
		if (noGrupo != null)
		{
			_hashCode = 29 * _hashCode + noGrupo.hashCode();
		}
		if (dtCompetencia != null)
		{
			_hashCode = 29 * _hashCode + dtCompetencia.hashCode();
		}
		
		return _hashCode;
	}

	// The new key takes coGrupo alone; later setter calls on this record don't change a key
	// already made.
	public SigtapGrupoPk createPk()
	{
		return new SigtapGrupoPk(coGrupo);
	}

	public String toString()
	{
		StringBuffer ret = new StringBuffer();
		
		ret.append( "br.com.elrelio.sgas.model.dto.SigtapGrupo: " );
		ret.append( "coGrupo=" + coGrupo );
		ret.append( ", noGrupo=" + noGrupo );
		ret.append( ", dtCompetencia=" + dtCompetencia );
		return ret.toString();
	}

}
