/*
 * Stores a municipality code, its name, the UF name and the UF abbreviation, and toString joins
 * the code and the name.
 */
package br.com.elrelio.sgas.gui.form.sisaih.vo;

public class MunicipioVO {

	private String codigoIBGE;
	private String nomeMunicipio;
	private String nomeUF;
	private String siglaUf;

	public MunicipioVO() {
	}
	
	/**
	 * Turns the numeric code into text by string concatenation, so 42L becomes "42" with no zero
	 * padding. nomeUF is set to "" and siglaUf stays null.
	 */
	public MunicipioVO(long cod, String muni){
		this.codigoIBGE = cod + "";
		this.nomeMunicipio = muni;
		this.nomeUF = "";
	}

	public MunicipioVO(String cod, String muni, String nomeuf){
		this.codigoIBGE = cod;
		this.nomeMunicipio = muni;
		this.nomeUF = nomeuf;
	}
	
	public MunicipioVO(String cod, String muni, String nomeuf, String siglaUf){
		this.codigoIBGE = cod;
		this.nomeMunicipio = muni;
		this.nomeUF = nomeuf;
		this.siglaUf = siglaUf;
	}

	public String getCodigoIBGE() {
		return codigoIBGE;
	}

	public void setCodigoIBGE(String codigoIBGE) {
		this.codigoIBGE = codigoIBGE;
	}

	public String getNomeMunicipio() {
		return nomeMunicipio;
	}

	public void setNomeMunicipio(String nomeMunicipio) {
		this.nomeMunicipio = nomeMunicipio;
	}

	public String getNomeUF() {
		return nomeUF;
	}

	public void setNomeUF(String nomeUF) {
		this.nomeUF = nomeUF;
	}

	public String getSiglaUf() {
		return siglaUf;
	}

	public void setSiglaUf(String siglaUf) {
		this.siglaUf = siglaUf;
	}

	/**
	 * Each part prints as "null" when unset, so a default instance gives "null - null".
	 */
	@Override
	public String toString() {
		
		return (this.codigoIBGE + " - " + this.nomeMunicipio);
	}
	
	
}
