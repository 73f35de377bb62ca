package br.com.elrelio.sgas.model.exception;

/**
 * Erro durante a tentativa de conexão com o banco de dados.
 * 
 */
@SuppressWarnings("serial")
public class ConnectionException extends DefaultModelException {

	/**
	 * Keeps only the message; no underlying cause is attached.
	 */
	public ConnectionException(String msg) {
		super(msg);
	}
}
