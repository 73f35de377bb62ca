/*
 * Holds a coHabilitacao, noHabilitacao and dtCompetencia record as a serializable bean, compared
 * and hashed over all three fields. createPk hands out a SigtapHabilitacaoPk carrying
 * coHabilitacao alone. A set keyed by the Pk therefore merges records that differ only in name or
 * dtCompetencia, while a set of these records keeps them apart.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

@SuppressWarnings({"all"})
public class SigtapHabilitacao  implements Serializable
{

	protected String coHabilitacao;


	public String getCoHabilitacao()
	{
		return this.coHabilitacao;
	}


	public void setCoHabilitacao(String coHabilitacao)
	{
	  	this.coHabilitacao = coHabilitacao;
	}

	protected String noHabilitacao;


	public String getNoHabilitacao()
	{
		return this.noHabilitacao;
	}


	public void setNoHabilitacao(String noHabilitacao)
	{
	  	this.noHabilitacao = noHabilitacao;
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
        
		// instanceof admits subclasses too; an object of another class returns false before any
		// cast.
		if (!(_other instanceof SigtapHabilitacao))
		{
			return false;
		}
        
		SigtapHabilitacao _cast = (SigtapHabilitacao) _other;
		
		// Each field is compared null-safely: two nulls match, and otherwise String.equals
		// decides; the first mismatch ends the check.
		if (coHabilitacao == null ? _cast.coHabilitacao != coHabilitacao : !coHabilitacao.equals( _cast.coHabilitacao ))
		{
			return false;
		}
		if (noHabilitacao == null ? _cast.noHabilitacao != noHabilitacao : !noHabilitacao.equals( _cast.noHabilitacao ))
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
		
		// Multiply-by-29 fold over present fields. For coHabilitacao "a" (97), noHabilitacao null
		// and dtCompetencia "b" (98), the hash is 29*97+98 = 2911, the same as a record with
		// noHabilitacao "b" and dtCompetencia null; equals still tells them apart.
		if (coHabilitacao != null)
		{
			_hashCode = 29 * _hashCode + coHabilitacao.hashCode();
		}
		if (noHabilitacao != null)
		{
			_hashCode = 29 * _hashCode + noHabilitacao.hashCode();
		}
		if (dtCompetencia != null)
		{
			_hashCode = 29 * _hashCode + dtCompetencia.hashCode();
		}
		
		return _hashCode;
	}

	// The key carries coHabilitacao only, so name and dtCompetencia play no part in key equality.
	public SigtapHabilitacaoPk createPk()
	{
		return new SigtapHabilitacaoPk(coHabilitacao);
	}

	public String toString()
	{
		StringBuffer ret = new StringBuffer();
		
		ret.append( "br.com.elrelio.sgas.model.dto.SigtapHabilitacao: " );
		ret.append( "coHabilitacao=" + coHabilitacao );
		ret.append( ", noHabilitacao=" + noHabilitacao );
		ret.append( ", dtCompetencia=" + dtCompetencia );
		return ret.toString();
	}

}
