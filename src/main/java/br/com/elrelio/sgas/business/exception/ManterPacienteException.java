package br.com.elrelio.sgas.business.exception;

public class ManterPacienteException extends DefaultBusinessException {
	
	public ManterPacienteException(String msg) {
		super(msg);
	}

	/**
	 * Construtor específico para os casos em que erros de negócios são trabalhados, passando-se como
	 * parâmetro a mensagem e o código específico.
	 * @param msg
	 * @param codigoErro
	 */
	public ManterPacienteException(String msg, String codigoErro) {
		// Code and message are joined as "codigo: msg"; codigoErro itself is left unset.
		super(codigoErro + ": " + msg);
	}

}
