/*
 * Holds one row of third-party company data: an id, a name, a document type and number, and an
 * optional CNES id. Because that CNES id is a primitive int, its absence is tracked by a separate
 * boolean flag. Equality and hashing cover every field, including that flag, and createPk extracts
 * the id-only key object.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasEmpresaTerceira  implements Serializable
{

	 // Constructors

	/** default constructor */
	public SgasEmpresaTerceira() {
	}

	// Property accessors
	
	protected int idTerceiro;
	protected String dsNome;
	protected String tpDocumento;
	protected String nuDocumento;
	protected int idCnes;
	
	public int getIdTerceiro() {
		return idTerceiro;
	}
	/**
	* Set the idTerceiro
	*/	
	public void setIdTerceiro(int idTerceiro)
	{
		this.idTerceiro = idTerceiro;
	}
	
	public String getDsNome() {
		return dsNome;
	}
	/**
	* Set the dsNome
	*/	
	public void setDsNome(String dsNome)
	{
		this.dsNome = dsNome;
	}
	
	public String getTpDocumento() {
		return tpDocumento;
	}
	/**
	* Set the tpDocumento
	*/	
	public void setTpDocumento(String tpDocumento)
	{
		this.tpDocumento = tpDocumento;
	}
	
	public String getNuDocumento() {
		return nuDocumento;
	}
	/**
	* Set the nuDocumento
	*/	
	public void setNuDocumento(String nuDocumento)
	{
		this.nuDocumento = nuDocumento;
	}
	
	public int getIdCnes() {
		return idCnes;
	}
	/**
	* Set the idCnes
	*/	
	public void setIdCnes(int idCnes)
	{
		this.idCnes = idCnes;
		// Assigning any value, including 0, marks idCnes as present. Call setIdCnesNull(true)
		// afterwards to mark it absent again.
		this.idCnesNull = false;
	}
	
	/**
	* Set the idCnes to null
	*/	
	public void setIdCnesNull(boolean idCnesNull)
	{
		this.idCnesNull = idCnesNull;
	}
	
	/**
	* @return true if idCnes is null, false otherwise
	*/	
	public boolean isIdCnesNull()
	{
		return idCnesNull;
	}
	/**
	 * Starts true, so a newly built object reports idCnes as absent until setIdCnes is called.
	 */
	protected boolean idCnesNull = true;
	
	public boolean equals(Object other)
	{
		if ( (this == other ) ) return true;
		if ( (other == null ) ) return false;
		if ( !(other instanceof SgasEmpresaTerceira) ) return false;
		SgasEmpresaTerceira cast = ( SgasEmpresaTerceira ) other; 
		if ( (this.idTerceiro!=cast.idTerceiro) ) return false;
		// Null-safe comparison: when this name is null, the reference test passes only if the
		// other name is also null; otherwise String.equals decides.
		if ( (this.dsNome==null ? cast.dsNome!=this.dsNome : !(this.dsNome.equals( cast.dsNome ))) ) return false;
		if ( (this.tpDocumento==null ? cast.tpDocumento!=this.tpDocumento : !(this.tpDocumento.equals( cast.tpDocumento ))) ) return false;
		if ( (this.nuDocumento==null ? cast.nuDocumento!=this.nuDocumento : !(this.nuDocumento.equals( cast.nuDocumento ))) ) return false;
		// idCnes is compared even when both objects flag it as null, so its leftover value still
		// affects equality.
		if ( (this.idCnes!=cast.idCnes) ) return false;
		if ( (this.idCnesNull!=cast.idCnesNull) ) return false;

		return true;
	}
	
	public int hashCode()
	{
		int hash = 0;
		// Each field folds in as 29 * hash + value, and null strings are skipped. For example,
		// idTerceiro=1, no strings, idCnes=0 and the flag true give 1, then 29, then 29*29+1 =
		// 842.
		hash = 29 * hash + this.idTerceiro;
		if (this.dsNome != null )
			hash = 29 * hash + this.dsNome.hashCode();
		if (this.tpDocumento != null )
			hash = 29 * hash + this.tpDocumento.hashCode();
		if (this.nuDocumento != null )
			hash = 29 * hash + this.nuDocumento.hashCode();
		hash = 29 * hash + this.idCnes;
		hash = 29 * hash + ( this.idCnesNull?1:0 );

		return hash;
	}
	
 	public SgasEmpresaTerceiraPk createPk()
	{
		return new SgasEmpresaTerceiraPk(idTerceiro);
	 } 
 
	public String toString()
	{
		StringBuffer ret = new StringBuffer();
		ret.append( "br.com.elrelio.sgas.model.dto.SgasEmpresaTerceira: " );
		ret.append( "idTerceiro=" + idTerceiro );
		ret.append( ", dsNome=" + dsNome );
		ret.append( ", tpDocumento=" + tpDocumento );
		ret.append( ", nuDocumento=" + nuDocumento );
		// The null flag is left out of the text, so an absent idCnes prints as its stored int
		// value.
		ret.append( ", idCnes=" + idCnes );
		return ret.toString();
	}


}
