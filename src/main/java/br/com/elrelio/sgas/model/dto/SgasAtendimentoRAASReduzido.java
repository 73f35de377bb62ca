/*
 * Holds only the protected fields idAtendimento and coAutorizacao, without methods.
 */
package br.com.elrelio.sgas.model.dto;

public class SgasAtendimentoRAASReduzido {

	protected int idAtendimento;
	protected String coAutorizacao;
}
