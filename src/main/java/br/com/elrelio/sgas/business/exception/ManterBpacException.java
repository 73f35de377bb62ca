package br.com.elrelio.sgas.business.exception;

public class ManterBpacException extends DefaultBusinessException {
	
	public ManterBpacException(String msg) {
		super(msg);
	}

	/**
	 * Construtor específico para os casos em que erros de negócios são trabalhados, passando-se como
	 * parâmetro a mensagem e o código específico.
	 * @param msg
	 * @param codigoErro
	 */
	public ManterBpacException(String msg, String codigoErro) {
		// Code and message are joined as "codigo: msg"; codigoErro itself is left unset.
		super(codigoErro + ": " + msg);
	}

}
