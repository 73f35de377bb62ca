/*
 * Holds a subgroup record made of a group code, a subgroup code, a name and a competence, all
 * strings. equals and hashCode take all four fields into account. createPk builds a key from the
 * subgroup code only and leaves out the group code, so two records sharing a subgroup code under
 * different groups yield equal keys.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

public class SigtapSubGrupo implements Serializable
{
	// Constructors ===========================================================

	public SigtapSubGrupo()
	{
	}

	// Persistent fields ======================================================

	protected String coGrupo;
	protected String coSubGrupo;
	protected String noSubGrupo;
	protected String dtCompetencia;

	// Accessor methods =======================================================

	public String getCoGrupo()
	{
		return this.coGrupo;
	}

	public void setCoGrupo(String coGrupo)
	{
		this.coGrupo = coGrupo;
	}

	public String getCoSubGrupo()
	{
		return this.coSubGrupo;
	}

	public void setCoSubGrupo(String coSubGrupo)
	{
		this.coSubGrupo = coSubGrupo;
	}

	public String getNoSubGrupo()
	{
		return this.noSubGrupo;
	}

	public void setNoSubGrupo(String noSubGrupo)
	{
		this.noSubGrupo = noSubGrupo;
	}

	public String getDtCompetencia()
	{
		return this.dtCompetencia;
	}

	public void setDtCompetencia(String dtCompetencia)
	{
		this.dtCompetencia = dtCompetencia;
	}

	// equals and hashCode ====================================================

	public boolean equals(Object _other)
	{
		if (_other == null) return false;
		if (_other == this) return true;
		if (!(_other instanceof SigtapSubGrupo)) return false;
		final SigtapSubGrupo _cast = (SigtapSubGrupo) _other;
		// Each field check treats two nulls as equal and a null against a non-null as different,
		// and otherwise uses String.equals.
		if (coGrupo == null ? _cast.coGrupo != coGrupo : !coGrupo.equals(_cast.coGrupo)) return false;
		if (coSubGrupo == null ? _cast.coSubGrupo != coSubGrupo : !coSubGrupo.equals(_cast.coSubGrupo)) return false;
		if (noSubGrupo == null ? _cast.noSubGrupo != noSubGrupo : !noSubGrupo.equals(_cast.noSubGrupo)) return false;
		if (dtCompetencia == null ? _cast.dtCompetencia != dtCompetencia : !dtCompetencia.equals(_cast.dtCompetencia)) return false;
		return true;
	}

	public int hashCode()
	{
		int _hashCode = 0;
		// A null field is skipped rather than multiplied in, so fields shift position: coGrupo
		// null with coSubGrupo "A" hashes to 65, the same as coGrupo "A" with coSubGrupo null;
		// equals still tells them apart.
		if (coGrupo != null)
		{
			_hashCode = 29 * _hashCode + coGrupo.hashCode();
		}
		if (coSubGrupo != null)
		{
			_hashCode = 29 * _hashCode + coSubGrupo.hashCode();
		}
		if (noSubGrupo != null)
		{
			_hashCode = 29 * _hashCode + noSubGrupo.hashCode();
		}
		if (dtCompetencia != null)
		{
			_hashCode = 29 * _hashCode + dtCompetencia.hashCode();
		}
		return _hashCode;
	}

	public SigtapSubGrupoPk createPk()
	{
		return new SigtapSubGrupoPk(this.coSubGrupo);
	}

	public String toString()
	{
		StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SigtapSubGrupo: " );
		ret.append( "coGrupo=" + coGrupo );
		ret.append( ", coSubGrupo=" + coSubGrupo );
		ret.append( ", noSubGrupo=" + noSubGrupo );
		ret.append( ", dtCompetencia=" + dtCompetencia );
		return ret.toString();
	}

}
