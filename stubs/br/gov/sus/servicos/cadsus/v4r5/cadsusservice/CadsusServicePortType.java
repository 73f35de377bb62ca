/*
 * Stand-in for the CADSUS web service client (the government service cannot be reached here):
 * the operation the program calls.
 */
package br.gov.sus.servicos.cadsus.v4r5.cadsusservice;

public interface CadsusServicePortType {

	/**
	 * Looks the person up by the CNS of the request; the answer holds no UsuarioSUS when the
	 * service does not know the CNS.
	 */
	ResponseConsultar consultar(RequestConsultar request);
}
