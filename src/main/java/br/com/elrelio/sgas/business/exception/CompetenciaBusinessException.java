package br.com.elrelio.sgas.business.exception;

public class CompetenciaBusinessException extends Exception {

	/**
	 * Stays null unless the two-argument constructor or the setter assigns it; the message text
	 * never includes it.
	 */
	protected String codigoErro;

	public CompetenciaBusinessException() {
		super("Erro genérico de negócio");
	}

	public CompetenciaBusinessException(String msg) {
		super(msg);
	}
	
	/**
	 * Construtor específico para os casos em que erros de negócios são trabalhados, passando-se como
	 * parâmetro a mensagem e o código específico.
	 * 
	 * @param msg
	 * @param codigo
	 */
	public CompetenciaBusinessException(String msg, String codigo) {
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
