package br.com.elrelio.sgas.business.exception;

public class DefaultBusinessException extends Exception {

	/**
	 * Null unless the two-argument constructor or the setter assigns it.
	 */
	protected String codigoErro;

	public DefaultBusinessException() {
		super("Erro genérico de negócio");
	}
	
	public DefaultBusinessException(Exception e) {
		// Only the message is kept; the wrapped exception is not set as the cause.
		super(e.getMessage());
	}

	public DefaultBusinessException(String msg) {
		super(msg);
	}
	
	/**
	 * Construtor específico para os casos em que erros de negócios são trabalhados, passando-se como
	 * parâmetro a mensagem e o código específico.
	 * 
	 * @param msg
	 * @param codigo
	 */
	public DefaultBusinessException(String msg, String codigo) {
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
