package br.com.elrelio.sgas;

public class Main {
	
	/**
	 * Entry point that starts the program as Producao.main does.
	 */
	public static void main(String[] args) {
		Producao.main(args);
	}
}
