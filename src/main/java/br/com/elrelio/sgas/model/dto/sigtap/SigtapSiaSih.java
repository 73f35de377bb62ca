/*
 * Holds one procedure record made of a code, a name, a type and a float competence value, plus a
 * flag telling whether that float was ever given. Equality and hashing use every field and the
 * flag, while createPk builds a key from the code alone. Records that differ only in name or type
 * therefore give equal keys but stay unequal as records.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

public class SigtapSiaSih implements Serializable
{
	// Constructors ===========================================================

	public SigtapSiaSih()
	{
	}

	// Persistent fields ======================================================

	protected String coProcedimentoSiaSih;
	protected String noProcedimentoSiaSih;
	protected String tpProcedimento;
	protected float dtCompetencia;
	/**
	 * Starts true, so a fresh record reads as having no competence value while dtCompetencia still
	 * holds the default 0.0.
	 */
	protected boolean dtCompetenciaNull = true;

	// Accessor methods =======================================================

	public String getCoProcedimentoSiaSih()
	{
		return this.coProcedimentoSiaSih;
	}

	public void setCoProcedimentoSiaSih(String coProcedimentoSiaSih)
	{
		this.coProcedimentoSiaSih = coProcedimentoSiaSih;
	}

	public String getNoProcedimentoSiaSih()
	{
		return this.noProcedimentoSiaSih;
	}

	public void setNoProcedimentoSiaSih(String noProcedimentoSiaSih)
	{
		this.noProcedimentoSiaSih = noProcedimentoSiaSih;
	}

	public String getTpProcedimento()
	{
		return this.tpProcedimento;
	}

	public void setTpProcedimento(String tpProcedimento)
	{
		this.tpProcedimento = tpProcedimento;
	}

	public float getDtCompetencia()
	{
		return this.dtCompetencia;
	}

	public void setDtCompetencia(float dtCompetencia)
	{
		this.dtCompetencia = dtCompetencia;
		// Any explicit set, even of 0.0, clears the flag, so the value then counts as present.
		this.dtCompetenciaNull = false;
	}

	/**
	 * Lets callers mark the value absent again without touching the stored float.
	 */
	public void setDtCompetenciaNull(boolean value)
	{
		this.dtCompetenciaNull = value;
	}

	public boolean isDtCompetenciaNull()
	{
		return this.dtCompetenciaNull;
	}

	// equals and hashCode ====================================================

	public boolean equals(Object _other)
	{
		if (_other == null) return false;
		if (_other == this) return true;
		if (!(_other instanceof SigtapSiaSih)) return false;
		final SigtapSiaSih _cast = (SigtapSiaSih) _other;
		if (coProcedimentoSiaSih == null ? _cast.coProcedimentoSiaSih != coProcedimentoSiaSih : !coProcedimentoSiaSih.equals(_cast.coProcedimentoSiaSih)) return false;
		if (noProcedimentoSiaSih == null ? _cast.noProcedimentoSiaSih != noProcedimentoSiaSih : !noProcedimentoSiaSih.equals(_cast.noProcedimentoSiaSih)) return false;
		if (tpProcedimento == null ? _cast.tpProcedimento != tpProcedimento : !tpProcedimento.equals(_cast.tpProcedimento)) return false;
		// With the flag also compared on the next line, a record explicitly set to 0.0 differs
		// from a fresh one whose 0.0 is only the default.
		if (dtCompetencia != _cast.dtCompetencia) return false;
		if (dtCompetenciaNull != _cast.dtCompetenciaNull) return false;
		return true;
	}

	public int hashCode()
	{
		int _hashCode = 0;
		if (coProcedimentoSiaSih != null)
		{
			_hashCode = 29 * _hashCode + coProcedimentoSiaSih.hashCode();
		}
		if (noProcedimentoSiaSih != null)
		{
			_hashCode = 29 * _hashCode + noProcedimentoSiaSih.hashCode();
		}
		if (tpProcedimento != null)
		{
			_hashCode = 29 * _hashCode + tpProcedimento.hashCode();
		}
		// Float.floatToIntBits turns the float into int bits so it can join the 29-based running
		// hash; the flag then adds 1 or 0.
		_hashCode = 29 * _hashCode + Float.floatToIntBits(dtCompetencia);
		_hashCode = 29 * _hashCode + (dtCompetenciaNull ? 1 : 0);
		return _hashCode;
	}

	public SigtapSiaSihPk createPk()
	{
		return new SigtapSiaSihPk(this.coProcedimentoSiaSih);
	}

	public String toString()
	{
		StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SigtapSiaSih: " );
		ret.append( "coProcedimentoSiaSih=" + coProcedimentoSiaSih );
		ret.append( ", noProcedimentoSiaSih=" + noProcedimentoSiaSih );
		ret.append( ", tpProcedimento=" + tpProcedimento );
		ret.append( ", dtCompetencia=" + dtCompetencia );
		return ret.toString();
	}

}
