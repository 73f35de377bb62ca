/*
 * Key object for a validation error, wrapping its int id and a flag saying whether the id counts
 * as null; equality and hashing use both values.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasErroAtendimentoPk  implements Serializable
{

	 // Constructors

	/** default constructor */
	public SgasErroAtendimentoPk() 
	{
		
	}

	/** minimal constructor */
	public SgasErroAtendimentoPk(
		int idErroAtendimento
	)
	{
		this.idErroAtendimento = idErroAtendimento;
	}


	// Property accessors
	
	protected int idErroAtendimento;
	
	public void setIdErroAtendimento(int idErroAtendimento)
	{
		this.idErroAtendimento = idErroAtendimento;
	}
	
	public int getIdErroAtendimento() {
		return this.idErroAtendimento;
	}
	   /**
	    * Defaults to false, so keys built by SgasErroAtendimento.createPk treat the id as present.
	    */
	   protected boolean idErroAtendimentoNull;

	/**
	* Set the idErroAtendimentoNull
	*/	
	public void setIdErroAtendimentoNull(boolean idErroAtendimentoNull)
	{
		this.idErroAtendimentoNull = idErroAtendimentoNull;
	}
	
	/**
	* @return true if idErroAtendimento is null, false otherwise
	*/	
	public boolean isIdErroAtendimentoNull()
	{
		return idErroAtendimentoNull;
	}

	public boolean equals(Object other)
	{
		if ( (this == other ) ) return true;
		if ( (other == null ) ) return false;
		if ( !(other instanceof SgasErroAtendimentoPk) ) return false;
		SgasErroAtendimentoPk cast = ( SgasErroAtendimentoPk ) other; 
		if ( (this.idErroAtendimento!=cast.idErroAtendimento) ) return false;
		// A key flagged null does not equal an unflagged key with the same id, for example id 0
		// flagged versus id 0 unflagged.
		if ( (this.idErroAtendimentoNull!=cast.idErroAtendimentoNull) ) return false;

		
		return true;
	}
	
	public int hashCode()
	{
		int hash = 0;		
		// With id 4 and the flag false, the result is 29*0+4 = 4, then 29*4+0 = 116. Setting the
		// flag makes it 117.
		hash = 29 * hash + this.idErroAtendimento;
		hash = 29 * hash + ( this.idErroAtendimentoNull?1:0 );

		
		return hash;
	}
	
	
	
	public String toString()
	{
		StringBuffer ret = new StringBuffer();
		ret.append( "br.com.elrelio.sgas.model.dto.SgasErroAtendimentoPk: " );
		ret.append( "idErroAtendimento=" + idErroAtendimento );
		return ret.toString();
	}


}
