/*
 * Holds one hospitalisation record as a serializable value object. Each primitive field has a
 * companion boolean that marks the value as absent, because an int or long cannot hold null. Every
 * setter for these primitives except setIdInternacao stores the value and clears its flag. equals
 * and hashCode compare the same fields, values and flags together, so objects stay consistent as
 * hash keys. createPk builds a key from idInternacao alone, and toString prints values without
 * their flags.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasInternacao implements Serializable 
{

	protected int idInternacao;
	private String noProcedimento;
	
	protected int idAtendimento;

	/**
	 * Starts true, so an object that never had setIdAtendimento called reports the id as absent
	 * even though the int reads 0.
	 */
	protected boolean idAtendimentoNull = true;

	/**
	 * Unlike the other flags this one starts false, and setIdInternacao leaves it untouched, so it
	 * changes only through setIdInternacaoNull; it takes no part in equals, hashCode or toString.
	 */
	protected boolean isIdInternacaoNull =false;
	public boolean isIdInternacaoNull() {
		return isIdInternacaoNull;
	}

	public void setIdInternacaoNull(boolean isIdInternacaoNull) {
		this.isIdInternacaoNull = isIdInternacaoNull;
	}


	protected String tpMudancaProcedimento;

	protected String nuEnfermaria;
	
	protected String nuLeito;

	protected int coTipoLeito;

	protected boolean coTipoLeitoNull = true;
	
	protected long coProcedimentoSolicitado;

	protected boolean coProcedimentoSolicitadoNull = true;
	
	protected long coProcedimentoPrincipal;

	protected boolean coProcedimentoPrincipalNull = true;
		
	public int getIdInternacao()			{return this.idInternacao;};
	public void setIdInternacao(int arg)	{this.idInternacao = arg;};
	
	public int getIdAtendimento()			{return this.idAtendimento;};
	/**
	 * Clears idAtendimentoNull as a side effect, so to mark the id absent,
	 * setIdAtendimentoNull(true) must be called after any value write, not before.
	 */
	public void setIdAtendimento(int arg)
	{
		this.idAtendimento 		= arg;
		this.idAtendimentoNull 	= false;
	};
	public void setIdAtendimentoNull(boolean arg)	{this.idAtendimentoNull = arg;}; 
	public boolean isIdAtendimentoNull()			{return this.idAtendimentoNull;}; 
	
	
	
	public String getTpMudancaProcedimento() {
		return tpMudancaProcedimento;
	}
	public void setTpMudancaProcedimento(String tpMudancaProcedimento) {
		this.tpMudancaProcedimento = tpMudancaProcedimento;
	}
	public String getNuEnfermaria() {
		return nuEnfermaria;
	}
	public void setNuEnfermaria(String nuEnfermaria) {
		this.nuEnfermaria = nuEnfermaria;
	}
	public String getNuLeito() {
		return nuLeito;
	}
	public void setNuLeito(String nuLeito) {
		this.nuLeito = nuLeito;
	}

	public int getCoTipoLeito()				{return this.coTipoLeito;};
	/**
	 * Same value-plus-flag pattern as setIdAtendimento: the flag is cleared here, so a later
	 * setCoTipoLeitoNull(true) is the only way to mark it absent again.
	 */
	public void setCoTipoLeito(int arg)
	{
		this.coTipoLeito 		= arg;
		this.coTipoLeitoNull 	= false;
	};
	public void setCoTipoLeitoNull(boolean arg) 	{this.coTipoLeitoNull = arg;}; 
	public boolean isCoTipoLeitoNull()				{return this.coTipoLeitoNull;}; 

	
	public long getCoProcedimentoSolicitado()			{return this.coProcedimentoSolicitado;};
	/**
	 * The long codes follow the same pattern; the flag is the only way to tell an explicit 0 from
	 * an unset field.
	 */
	public void setCoProcedimentoSolicitado(long arg)
	{
		this.coProcedimentoSolicitado 		= arg;
		this.coProcedimentoSolicitadoNull 	= false;
	};
	public void setCoProcedimentoSolicitadoNull(boolean arg) 	{this.coProcedimentoSolicitadoNull = arg;}; 
	public boolean isCoProcedimentoSolicitadoNull()				{return this.coProcedimentoSolicitadoNull;}; 
	
	
	public long getCoProcedimentoPrincipal()			{return this.coProcedimentoPrincipal;};
	public void setCoProcedimentoPrincipal(long arg)
	{
		this.coProcedimentoPrincipal 		= arg;
		this.coProcedimentoPrincipalNull 	= false;
	};
	
	public void setCoProcedimentoPrincipalNull(boolean arg) 	{this.coProcedimentoPrincipalNull = arg;}; 
	public boolean isCoProcedimentoPrincipalNull()				{return this.coProcedimentoPrincipalNull;}; 
	
	
	
	 /**
   * Method 'equals'
   * 
   * @param _other
   * @return boolean
   */
  public boolean equals(final Object _other) 
  {
    if (_other == null) 
    {
      return false;
    }
  
    if (_other == this) 
    {
      return true;
    }
  
    if (!(_other instanceof SgasInternacao)) 
    {
      return false;
    }
  
    final SgasInternacao _cast = (SgasInternacao) _other;
    // Each primitive is compared by value and then by flag, so two objects both holding 0 differ
    // if only one of them flags it absent.
    if (idInternacao != _cast.idInternacao) 
    {
      return false;
    }
  
    if (idAtendimento != _cast.idAtendimento) 
    {
      return false;
    }
  
    if (idAtendimentoNull != _cast.idAtendimentoNull) 
    {
      return false;
    }
  
    // Null-safe string check: when this field is null the other must also be null; otherwise
    // String.equals decides.
    if ( tpMudancaProcedimento == null ? _cast.tpMudancaProcedimento != tpMudancaProcedimento : !tpMudancaProcedimento.equals( _cast.tpMudancaProcedimento ) ) 
    {
      return false;
    }

	if ( nuEnfermaria == null ? _cast.nuEnfermaria != nuEnfermaria : !nuEnfermaria.equals( _cast.nuEnfermaria ) )
	{
		return false;
	}
	if ( nuLeito == null ? _cast.nuLeito != nuLeito : !nuLeito.equals( _cast.nuLeito ) )
	{
		return false;
	}
	
    if (coTipoLeito != _cast.coTipoLeito) 
    {
      return false;
    }
  
    if (coTipoLeitoNull != _cast.coTipoLeitoNull) 
    {
      return false;
    }
	 
	if ( coProcedimentoSolicitado != _cast.coProcedimentoSolicitado )
	{
	   return false;
	}
	  
	if ( coProcedimentoSolicitadoNull != _cast.coProcedimentoSolicitadoNull )
	{
	   return false;
	}
 
	if ( coProcedimentoPrincipal != _cast.coProcedimentoPrincipal )
	{
	   return false;
	}
	  
	if ( coProcedimentoPrincipalNull != _cast.coProcedimentoPrincipalNull )
	{
	   return false;
	}
	
	// noProcedimento is not compared, so two records that differ only in that name are equal.
	return true;
  }

  /**
   * Method 'hashCode'
   * 
   * @return int
   */
  public int hashCode() 
  {
    // Each step multiplies the running total by 29 and adds the next field, wrapping silently on
    // int overflow; with idInternacao 2 and idAtendimento 3 the first steps give 2, then 2*29+3 =
    // 61.
    int _hashCode = 0;
    _hashCode = 29 * _hashCode + idInternacao;
    _hashCode = 29 * _hashCode + idAtendimento;
	// Booleans add 1 or 0, so the flag state, which equals also compares, feeds into the hash.
	_hashCode = 29 * _hashCode + ( idAtendimentoNull ? 1 : 0 );
	
    // A null string skips its step entirely instead of adding 0; equal objects still hash alike
    // because equals requires both sides to be null.
    if ( tpMudancaProcedimento != null ) 
    {
      _hashCode = 29 * _hashCode + tpMudancaProcedimento.hashCode();
    }

	if ( nuEnfermaria != null ) 
	{
		_hashCode = 29 * _hashCode + nuEnfermaria.hashCode();
	}
	
	if ( nuLeito != null ) 
	{
	  _hashCode = 29 * _hashCode + nuLeito.hashCode();
    }
	
	_hashCode = 29 * _hashCode + coTipoLeito;
	    
	_hashCode = 29 * _hashCode + ( coTipoLeitoNull ? 1 : 0 );

	// Folds the 64-bit value into an int by XORing its high half into its low half; for 4294967297
	// the high half is 1, the XOR leaves 4294967296, and its low 32 bits are 0.
	_hashCode = 29 * _hashCode + (int) (coProcedimentoSolicitado ^ (coProcedimentoSolicitado >>> 32));
    
	_hashCode = 29 * _hashCode + ( coProcedimentoSolicitadoNull ? 1 : 0 );
	
	_hashCode = 29 * _hashCode + (int) (coProcedimentoPrincipal ^ (coProcedimentoPrincipal >>> 32));
	    
	_hashCode = 29 * _hashCode + ( coProcedimentoPrincipalNull ? 1 : 0 );
	
	return _hashCode;
  }
  
  
	/**
	 * @return the noProcedimento
	 */
	public String getNoProcedimento() {
		return noProcedimento;
	};
	
	/**
	 * @param noProcedimento the noProcedimento to set
	 */
	public void setNoProcedimento(String noProcedimento) {
		this.noProcedimento = noProcedimento;
	};

  /**
   * Method 'createPk'
   * 
   * @return SgasInternacaoPk
   */
  public SgasInternacaoPk createPk()
  {
    // Only idInternacao reaches the key; the key's own idInternacaoNull keeps its default false
    // whatever isIdInternacaoNull returns here.
    return new SgasInternacaoPk( idInternacao);
  }
     
  
           
  /**
   * Method 'toString'
   * 
   * @return String
   */
  public String toString() 
  {
    // Flags are not printed, so an unset numeric field shows as 0; noProcedimento is left out.
    StringBuffer ret = new StringBuffer();
    
    ret.append( "br.com.elrelio.sgas.model.dto.SgasInternacao: " );
    ret.append( "idInternacao=" + idInternacao );
    ret.append( ", idAtendimento=" + idAtendimento );
    ret.append( ", tpMudancaProcedimento=" + tpMudancaProcedimento );

	ret.append( ", nuEnfermaria=" + nuEnfermaria );
	ret.append( ", nuLeito=" + nuLeito );
    ret.append( ", coTipoLeito=" + coTipoLeito );

    ret.append( ", coProcedimentoSolicitado=" + coProcedimentoSolicitado );
    ret.append( ", coProcedimentoPrincipal=" + coProcedimentoPrincipal );

    return ret.toString();  
  }  
};
