package br.com.elrelio.sgas.model.exception;

/**
 * Excecao padrao que possui funcoes genericas de excecoes, a serem repassadas
 * por toda a camada da aplicacao.
 * 
 */
@SuppressWarnings("serial")
public class DefaultModelException extends Exception {

	/**
	 * With no arguments, a fixed generic model-layer message is used.
	 */
	public DefaultModelException() {
		super("Erro gen\u00e9rico encontrado na camada model.");
	}

	public DefaultModelException(String msg) {
		super(msg);
	}
}
