/*
 * Pairs an integer registro code with its name as a plain bean, whose text form is the name.
 */
package br.com.elrelio.sgas.gui.form.sisaih.vo;

public class RegistroVO {

	/**
	 * Named codes 3, 4 and 5 for the principal, special and secondary AIH procedure registros.
	 */
	public static final int CODIGO_AIH_PROC_PRINCIPAL = 3;
	public static final int CODIGO_AIH_PROC_ESPECIAL = 4;
	public static final int CODIGO_AIH_PROC_SECUNDARIO = 5;
	
	// registros
	private int codigoRegistro; 
	private String nomeRegistro;
	
	
	
	public RegistroVO() {
	}

	public RegistroVO(int codigoRegistro, String nomeRegistro) {
		this.codigoRegistro = codigoRegistro;
		this.nomeRegistro = nomeRegistro;
	}

	public int getCodigoRegistro() {
		return codigoRegistro;
	}

	public void setCodigoRegistro(int codigoRegistro) {
		this.codigoRegistro = codigoRegistro;
	}

	public String getNomeRegistro() {
		return nomeRegistro;
	}

	public void setNomeRegistro(String nomeRegistro) {
		this.nomeRegistro = nomeRegistro;
	}

	@Override
	public String toString() {
		return nomeRegistro;
	}
}
