/*
 * Key object for the third-party company, wrapping only its int id plus a flag saying whether that
 * id should be treated as null; equality and hashing use both values.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasEmpresaTerceiraPk  implements Serializable
{

	 // Constructors

	/** default constructor */
	public SgasEmpresaTerceiraPk() 
	{
		
	}

	/** minimal constructor */
	public SgasEmpresaTerceiraPk(
		int idTerceiro
	)
	{
		this.idTerceiro = idTerceiro;
	}


	// Property accessors
	
	protected int idTerceiro;
	
	public void setIdTerceiro(int idTerceiro)
	{
		this.idTerceiro = idTerceiro;
	}
	
	public int getIdTerceiro() {
		return this.idTerceiro;
	}
	   /**
	    * Defaults to false, unlike the null flag on SgasEmpresaTerceira, so keys made by createPk
	    * mark the id as present.
	    */
	   protected boolean idTerceiroNull;

	/**
	* Set the idTerceiroNull
	*/	
	public void setIdTerceiroNull(boolean idTerceiroNull)
	{
		this.idTerceiroNull = idTerceiroNull;
	}
	
	/**
	* @return true if idTerceiro is null, false otherwise
	*/	
	public boolean isIdTerceiroNull()
	{
		return idTerceiroNull;
	}

	public boolean equals(Object other)
	{
		if ( (this == other ) ) return true;
		if ( (other == null ) ) return false;
		if ( !(other instanceof SgasEmpresaTerceiraPk) ) return false;
		SgasEmpresaTerceiraPk cast = ( SgasEmpresaTerceiraPk ) other; 
		if ( (this.idTerceiro!=cast.idTerceiro) ) return false;
		// Two keys with the same id still differ when only one is flagged null.
		if ( (this.idTerceiroNull!=cast.idTerceiroNull) ) return false;

		
		return true;
	}
	
	public int hashCode()
	{
		int hash = 0;		
		// For idTerceiro=5 with the flag false: 29*0+5 = 5, then 29*5+0 = 145.
		hash = 29 * hash + this.idTerceiro;
		hash = 29 * hash + ( this.idTerceiroNull?1:0 );

		
		return hash;
	}
	
	
	
	public String toString()
	{
		StringBuffer ret = new StringBuffer();
		ret.append( "br.com.elrelio.sgas.model.dto.SgasEmpresaTerceiraPk: " );
		ret.append( "idTerceiro=" + idTerceiro );
		return ret.toString();
	}


}
