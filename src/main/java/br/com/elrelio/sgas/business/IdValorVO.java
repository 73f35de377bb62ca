package br.com.elrelio.sgas.business;

/**
 * Item escolhido numa listagem: o identificador, o código e o valor (descrição) mostrados.
 */
public class IdValorVO {

	private String id;

	private String codigo;

	private String valor;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}

	/** O valor, que é o texto mostrado quando o item está numa árvore ou lista. */
	@Override
	public String toString() {
		return valor;
	}
}
