/*
 * Holds a serializable record keyed by idInternacao, made of descriptive strings and numeric
 * codes. Every numeric code except the id is paired with a boolean that marks it absent. The flags
 * start true, and each numeric setter clears its own flag, so a fresh object reports every flagged
 * value as missing. equals and hashCode walk all the fields in the same order, flags included.
 * createPk derives the key from idInternacao alone, and toString lists values only.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasInternacaoNaoSus implements Serializable 
{

	/**
	 * Unlike the other numbers this id has no absence flag, and its setter is a plain write.
	 */
	protected int idInternacao;

	public int getIdInternacao() {
		return idInternacao;
	}

	public void setIdInternacao(int idInternacao) {
		this.idInternacao = idInternacao;
	}

	protected String dsProcedimento;

	public String getDsProcedimento() {
		return dsProcedimento;
	}

	public void setDsProcedimento(String dsProcedimento) {
		this.dsProcedimento = dsProcedimento;
	}

	protected int coFonteRemuneracao;

	/**
	 * True until setCoFonteRemuneracao runs; because equals compares it, a default object and one
	 * given 0 explicitly are unequal.
	 */
	protected boolean coFonteRemuneracaoNull = true;

	public int getCoFonteRemuneracao()		{return this.coFonteRemuneracao;};
	/**
	 * Order matters: setCoFonteRemuneracaoNull(true) followed by this call leaves the flag false.
	 */
	public void setCoFonteRemuneracao(int arg)			
	{
		this.coFonteRemuneracao 		= arg;
		this.coFonteRemuneracaoNull 	= false;
	};
	public void setCoFonteRemuneracaoNull(boolean arg) 	{this.coFonteRemuneracaoNull = arg;}; 
	public boolean isCoFonteRemuneracaoNull()			{return this.coFonteRemuneracaoNull;}; 
	
	protected int coPlanoSaude;

	protected boolean coPlanoSaudeNull = true;

	public int getCoPlanoSaude()		{return this.coPlanoSaude;};
	public void setCoPlanoSaude(int arg)			
	{
		this.coPlanoSaude 		= arg;
		this.coPlanoSaudeNull 	= false;
	};
	public void setCoPlanoSaudeNull(boolean arg) 	{this.coPlanoSaudeNull = arg;}; 
	public boolean isCoPlanoSaudeNull()				{return this.coPlanoSaudeNull;}; 

	/**
	 * String codes carry no flag; null alone means absent, and equals and hashCode handle null
	 * directly.
	 */
	protected String coBeneficiario;

	public String getCoBeneficiario() {
		return coBeneficiario;
	}

	public void setCoBeneficiario(String coBeneficiario) {
		this.coBeneficiario = coBeneficiario;
	}
	
	/**
	 * A stored 0 with the flag false means an explicit zero, not a missing count.
	 */
	protected int nuDiaUti;

	protected boolean nuDiaUtiNull = true;

	public int getNuDiaUti()			{return this.nuDiaUti;};
	public void setNuDiaUti(int arg)			
	{
		this.nuDiaUti 		= arg;
		this.nuDiaUtiNull 	= false;
	};
	public void setNuDiaUtiNull(boolean arg) 	{this.nuDiaUtiNull = arg;}; 
	public boolean isNuDiaUtiNull()				{return this.nuDiaUtiNull;}; 

	protected String nuDocumentoObito;

	public String getNuDocumentoObito() {
		return nuDocumentoObito;
	}

	public void setNuDocumentoObito(String nuDocumentoObito) {
		this.nuDocumentoObito = nuDocumentoObito;
	}

	protected int nuQuantidadeNascido;

	protected boolean nuQuantidadeNascidoNull = true;

	public int getNuQuantidadeNascido()		{return this.nuQuantidadeNascido;};
	public void setNuQuantidadeNascido(int arg)			
	{
		this.nuQuantidadeNascido 		= arg;
		this.nuQuantidadeNascidoNull 	= false;
	};
	public void setNuQuantidadeNascidoNull(boolean arg) 	{this.nuQuantidadeNascidoNull = arg;}; 
	public boolean isNuQuantidadeNascidoNull()				{return this.nuQuantidadeNascidoNull;}; 

	protected int coCbhpm;

	protected boolean coCbhpmNull = true;

	public int getCoCbhpm()		{return this.coCbhpm;};
	
	public void setCoCbhpm(int arg)			
	{
		this.coCbhpm 		= arg;
		this.coCbhpmNull 	= false;
	};
	
	public void setCoCbhpmNull(boolean arg) 	{this.coCbhpmNull = arg;}; 
	public boolean isCoCbhpmNull()				{return this.coCbhpmNull;}; 

  /**
   * Method 'equals'
   * 
   * @param _other
   * @return boolean
   */
  public boolean equals( final Object _other ) 
  {
    if ( _other == null ) 
    {
      return false;
    }
  
    if ( _other == this ) 
    {
      return true;
    }
  
    if ( !(_other instanceof SgasInternacaoNaoSus) ) 
    {
      return false;
    }
  
    // Fields are compared in declaration order and the first mismatch returns false; every field
    // declared in the class is checked.
    final SgasInternacaoNaoSus _cast = (SgasInternacaoNaoSus) _other;
    if ( idInternacao != _cast.idInternacao ) 
    {
      return false;
    }
  
    // When dsProcedimento is null the other must be null too; otherwise String.equals decides.
    if ( dsProcedimento == null ? _cast.dsProcedimento != dsProcedimento : !dsProcedimento.equals( _cast.dsProcedimento ) ) 
    {
      return false;
    }

	// Both value and flag are checked because a value of 0 alone cannot tell an explicit zero from
	// an unset field.
	if ( coFonteRemuneracao != _cast.coFonteRemuneracao ) 
    {
      return false;
    }
  
    if ( coFonteRemuneracaoNull != _cast.coFonteRemuneracaoNull ) 
    {
      return false;
    }
  
    if ( coPlanoSaude != _cast.coPlanoSaude ) 
    {
      return false;
    }
  
    if ( coPlanoSaudeNull != _cast.coPlanoSaudeNull ) 
    {
      return false;
    }
  
    if ( coBeneficiario == null ? _cast.coBeneficiario != coBeneficiario : !coBeneficiario.equals( _cast.coBeneficiario ) ) 
    {
      return false;
    }

	if ( nuDiaUti != _cast.nuDiaUti ) 
    {
      return false;
    }
  
    if ( nuDiaUtiNull != _cast.nuDiaUtiNull ) 
    {
      return false;
    }

	if ( nuDocumentoObito == null ? _cast.nuDocumentoObito != nuDocumentoObito : !nuDocumentoObito.equals( _cast.nuDocumentoObito ) ) 
    {
      return false;
    }

	if ( nuQuantidadeNascido != _cast.nuQuantidadeNascido ) 
    {
      return false;
    }
  
    if ( nuQuantidadeNascidoNull != _cast.nuQuantidadeNascidoNull ) 
    {
      return false;
    }

	if ( coCbhpm != _cast.coCbhpm ) 
    {
      return false;
    }
  
    if ( coCbhpmNull != _cast.coCbhpmNull ) 
    {
      return false;
    }
  
	return true;
  }

  /**
   * Method 'hashCode'
   * 
   * @return int
   */
  public int hashCode() 
  {
    // Multiply-by-29-and-add over each field: idInternacao 1 with dsProcedimento null gives 1,
    // coFonteRemuneracao 0 then gives 29, and its default true flag gives 29*29+1 = 842.
    int _hashCode = 0;
    _hashCode = 29 * _hashCode + idInternacao;
    // A null string skips its step, which matches equals requiring both sides to be null.
    if ( dsProcedimento != null ) 
    {
      _hashCode = 29 * _hashCode + dsProcedimento.hashCode();
    }
    
	_hashCode = 29 * _hashCode + coFonteRemuneracao;
    _hashCode = 29 * _hashCode + ( coFonteRemuneracaoNull ? 1 : 0 );
	    
	_hashCode = 29 * _hashCode + coPlanoSaude;
    _hashCode = 29 * _hashCode + ( coPlanoSaudeNull ? 1 : 0 );
    
	if ( coBeneficiario != null ) 
    {
      _hashCode = 29 * _hashCode + coBeneficiario.hashCode();
    }
	    
	_hashCode = 29 * _hashCode + nuDiaUti;
    _hashCode = 29 * _hashCode + ( nuDiaUtiNull ? 1 : 0 );
	    
	if ( nuDocumentoObito != null ) 
    {
      _hashCode = 29 * _hashCode + nuDocumentoObito.hashCode();
    }
	    
	_hashCode = 29 * _hashCode + nuQuantidadeNascido;
    _hashCode = 29 * _hashCode + ( nuQuantidadeNascidoNull ? 1 : 0 );
	    
	_hashCode = 29 * _hashCode + coCbhpm;
    _hashCode = 29 * _hashCode + ( coCbhpmNull ? 1 : 0 );

	return _hashCode;
  }

  /**
   * Method 'createPk'
   * 
   * @return SgasInternacaoNaoSusPk
   */
  public SgasInternacaoNaoSusPk createPk()
  {
    // Only idInternacao goes into the key; the key's own null flag stays at its default.
    return new SgasInternacaoNaoSusPk(idInternacao);
  }
       
  /**
   * Method 'toString'
   * 
   * @return String
   */
  public String toString() 
  {
    // Absence flags are not printed, so unset numbers appear as 0.
    StringBuffer ret = new StringBuffer();
    
    ret.append( "br.com.elrelio.sgas.business.dto.SgasInternacaoNaoSus: " );
    ret.append( "idInternacao=" + idInternacao );
    ret.append( ", dsProcedimento=" + dsProcedimento );
    ret.append( ", coFonteRemuneracao=" + coFonteRemuneracao );
    ret.append( ", coPlanoSaude=" + coPlanoSaude );
    ret.append( ", coBeneficiario=" + coBeneficiario );
    ret.append( ", nuDiaUti=" + nuDiaUti );
    ret.append( ", nuDocumentoObito=" + nuDocumentoObito );
    ret.append( ", nuQuantidadeNascido=" + nuQuantidadeNascido );
    ret.append( ", coCbhpm=" + coCbhpm );

    return ret.toString();  
  }  
};
