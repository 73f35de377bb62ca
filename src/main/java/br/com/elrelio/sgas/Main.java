package br.com.elrelio.sgas;

public class Main {
	
	/**
	 * Entry point with an empty body; running this class does nothing.
	 */
	public static void main(String[] args) {
	}
}
