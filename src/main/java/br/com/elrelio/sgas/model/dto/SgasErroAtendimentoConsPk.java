/*
 * Key object for a consolidated attendance error, wrapping a single nullable Integer id; equality
 * and hashing depend only on that id.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasErroAtendimentoConsPk  implements Serializable 
{

	/**
	 * Fixed so that serialized keys stay compatible across rebuilds while the field stays the
	 * same.
	 */
	private static final long serialVersionUID = -6920077475062282726L;

	 // Constructors

	/** default constructor */
	public SgasErroAtendimentoConsPk() 
	{
		
	}

	/** minimal constructor */
	public SgasErroAtendimentoConsPk(
		Integer idErroAtendimentoCons
	)
	{
		this.idErroAtendimentoCons = idErroAtendimentoCons;
	}


	// Property accessors
	
	protected Integer idErroAtendimentoCons;
	
	public void setIdErroAtendimentoCons(Integer idErroAtendimentoCons)
	{
		this.idErroAtendimentoCons = idErroAtendimentoCons;
	}
	
	public Integer getIdErroAtendimentoCons() {
		return this.idErroAtendimentoCons;
	}

	public boolean equals(Object other)
	{
		if ( (this == other ) ) return true;
		if ( (other == null ) ) return false;
		if ( !(other instanceof SgasErroAtendimentoConsPk) ) return false;
		SgasErroAtendimentoConsPk cast = ( SgasErroAtendimentoConsPk ) other; 
		// Two keys with null ids are equal, but a null and a non-null id are not.
		if ( (this.idErroAtendimentoCons==null ? cast.idErroAtendimentoCons!=this.idErroAtendimentoCons : !(this.idErroAtendimentoCons.equals( cast.idErroAtendimentoCons ))) ) return false;

		
		return true;
	}
	
	public int hashCode()
	{
		int hash = 0;
		// A null id hashes to 0. Otherwise the result is 29*0 plus Integer.hashCode, which is the
		// value itself, so 42 gives 42.
		if (this.idErroAtendimentoCons != null )
			hash = 29 * hash + this.idErroAtendimentoCons.hashCode();

		
		return hash;
	}
	
	
	
	public String toString()
	{
		StringBuffer ret = new StringBuffer();
		ret.append( "com.mycompany.myapp.dto.SgasErroAtendimentoConsPk: " );
		ret.append( "idErroAtendimentoCons=" + idErroAtendimentoCons );
		return ret.toString();
	}


}
