/*
 * A checked exception for business-layer failures, carrying a message and an optional error code
 * that callers can read or set after construction.
 */
package br.com.elrelio.sgas.business;

/**
 * Esta classe representa uma exceção de negócios.
 */
public class BusinessException extends Exception {

	private static final long serialVersionUID = 7401149873682625483L;
	protected String codigoErro;

	public BusinessException() {
		super("Erro não identificado de Modelo"); // Default de mensagem
	}

	/**
	 * Keeps only the wrapped exception's message, not the exception as cause, and prints its stack
	 * trace at construction time.
	 */
	public BusinessException(Exception e) {
		super(e.getMessage());
		e.printStackTrace();
	}

	public BusinessException(String msg) {
		super(msg);
	}

	public BusinessException(String msg, String codigo) {
		super(msg);
		this.codigoErro = codigo;
	}

	public String getCodigoErro() {
		return this.codigoErro;
	}

	public void setCodigoErro(String codigoErro) {
		this.codigoErro = codigoErro;
	}
}
