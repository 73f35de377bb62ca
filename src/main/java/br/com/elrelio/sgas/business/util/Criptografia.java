/*
 * Masks strings by bitwise inversion; the tipo field selects the algorithm and defaults to TA_NOT.
 */
package br.com.elrelio.sgas.business.util;

public class Criptografia {
	public enum TIPO_ALGORITIMO {
		TA_NOT, TA_PLUS_ONE
	}

	private TIPO_ALGORITIMO tipo = TIPO_ALGORITIMO.TA_NOT;

	public TIPO_ALGORITIMO getTipo() {
		return tipo;
	}

	public void setTipo(TIPO_ALGORITIMO tipo) {
		this.tipo = tipo;
	}

	/**
	 * Faz a cifragem do dado de acordo com o algoritmo definido
	 */
	public String cifragem(String dado) {
		String ret = null;
		// Only TA_NOT has a case, so TA_PLUS_ONE returns null.
		switch (tipo) {
		case TA_NOT:
			ret = cifragemNot(dado);
			break;
		}
		return ret;
	}

	private String cifragemNot(String dado) {
		char[] buff = dado.toCharArray();
		for (int i = 0; i < buff.length; i++) {
			// XOR with all ones flips all 16 bits of each char, so 'A' (0x0041) becomes 0xFFBE;
			// applying it twice restores the text.
			buff[i] ^= 0xffffffff;
		}

		return new String(buff);
	}

	public byte[] cifragemByte(String dado) {
		char[] buff = dado.toCharArray();
		byte[] ret = new byte[buff.length];
		for (int i = 0; i < buff.length; i++) {
			// The cast keeps only the low 8 bits before inverting, so 'A' gives 0xBE.
			byte ii = (byte)buff[i];
			ret[i] =(byte)~ii;
		}
		return ret;
	}
}
