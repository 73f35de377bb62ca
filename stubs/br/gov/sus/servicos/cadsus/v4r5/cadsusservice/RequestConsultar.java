/*
 * Stand-in for the CADSUS web service client (the government service cannot be reached here):
 * a look-up request.
 */
package br.gov.sus.servicos.cadsus.v4r5.cadsusservice;

import br.gov.sus.servicos.schema.cadsus.v4r5.cns.CNS;
import br.gov.sus.servicos.wsdl.mensageria.v4r5.cnesusuario.CNESUsuario;

public class RequestConsultar {

	private CNS cns;
	private CNESUsuario cnesUsuario;

	public CNS getCNS() {
		return cns;
	}

	public void setCNS(CNS cns) {
		this.cns = cns;
	}

	public void setCNESUsuario(CNESUsuario cnesUsuario) {
		this.cnesUsuario = cnesUsuario;
	}
}
