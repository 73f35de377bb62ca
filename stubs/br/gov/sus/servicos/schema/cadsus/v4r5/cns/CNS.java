/*
 * Stand-in for the CADSUS web service client (the government service cannot be reached here):
 * the CNS number of a person.
 */
package br.gov.sus.servicos.schema.cadsus.v4r5.cns;

public class CNS {

	private String numeroCNS;

	public String getNumeroCNS() {
		return numeroCNS;
	}

	public void setNumeroCNS(String numeroCNS) {
		this.numeroCNS = numeroCNS;
	}
}
