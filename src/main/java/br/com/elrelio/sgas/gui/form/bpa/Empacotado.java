/*
 * Holds one row of string fields and shows it as fields 2 and 3 joined by "-", or "Não definido.".
 */
package br.com.elrelio.sgas.gui.form.bpa;

class Empacotado {
	
	String dados[];	
	
	public Empacotado(String[] campos) {
		dados = campos;
	}
	public String toString() {
		String ret = "";
		if (dados[3] != null && !dados[3].trim().isEmpty()) {
			ret = dados[2] + "-" + dados[3];
		} else {
			ret = "Não definido.";
		}

		return ret;
	}
}
