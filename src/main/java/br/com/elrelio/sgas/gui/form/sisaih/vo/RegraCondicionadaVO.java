/*
 * Holds one conditioned rule as three strings (code, name and description), set through the
 * three-argument constructor or the setters, with no checks or derived values.
 */
package br.com.elrelio.sgas.gui.form.sisaih.vo;

public class RegraCondicionadaVO {

	private String coRegra;
	private String noRegra;
	private String dsRegra;
	
	
	public RegraCondicionadaVO() {
	}

	public RegraCondicionadaVO(String coRegra, String noRegra, String dsRegra) {
		this.coRegra = coRegra;
		this.noRegra = noRegra;
		this.dsRegra = dsRegra;
	}

	public String getCoRegra() {
		return coRegra;
	}

	public void setCoRegra(String coRegra) {
		this.coRegra = coRegra;
	}

	public String getNoRegra() {
		return noRegra;
	}

	public void setNoRegra(String noRegra) {
		this.noRegra = noRegra;
	}

	public String getDsRegra() {
		return dsRegra;
	}

	public void setDsRegra(String dsRegra) {
		this.dsRegra = dsRegra;
	}
	
	
	
	
}
