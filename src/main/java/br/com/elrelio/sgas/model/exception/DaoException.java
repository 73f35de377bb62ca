/*
 * Checked model-layer exception with an optional error code; only the (msg, codigoErro)
 * constructor sets it, prefixing the message, so ("falha", "E1") gives "E1: falha".
 */
package br.com.elrelio.sgas.model.exception;

@SuppressWarnings("serial")
public class DaoException extends DefaultModelException {

	private String codigoErro;

	public DaoException(String msg, String codigoErro) {
		super(codigoErro + ": " + msg);
		this.codigoErro = codigoErro;
	}

	public DaoException(String msg) {
		super(msg);
	}
	
	public DaoException(String msg, Exception e) {
		super(msg);
	}
	
	public String getCodigoErro() {
		return codigoErro;
	}

	public void setCodigoErro(String codigoErro) {
		this.codigoErro = codigoErro;
	}

}
