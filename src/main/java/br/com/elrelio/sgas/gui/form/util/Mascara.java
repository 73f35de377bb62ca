/*
 * Builds a new Swing MaskFormatter on each call from a mask pattern and a placeholder character,
 * with one getter for each kind of field.
 */
package br.com.elrelio.sgas.gui.form.util;

import java.text.ParseException;

import javax.swing.text.MaskFormatter;

/**
 * Máscaras de digitação dos campos formatados de gui.componente.
 */
public class Mascara {

	/**
	 * A ParseException is printed and null is returned, so a caller gets null when a pattern does
	 * not parse.
	 */
	private static MaskFormatter cria(String mascara, char marcador) {
		MaskFormatter mf = null;
		try {
			mf = new MaskFormatter(mascara);
			// Unfilled positions show the placeholder; an empty CEP field reads "_____-___" and an
			// empty date field "__/__/____".
			mf.setPlaceholderCharacter(marcador);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return mf;
	}

	/**
	 * # takes only digits and the hyphen is a fixed literal, so 13 digits fill this mask.
	 */
	public static MaskFormatter getAIHMaskFormatter() {
		return cria("############-#", ' ');
	}

	public static MaskFormatter getAPACMaskFormatter() {
		return cria("############-#", ' ');
	}

	public static MaskFormatter getCodCBOMaskFormatter() {
		return cria("AAAAAA", ' ');
	}

	public static MaskFormatter getCEPMaskFormatter() {
		return cria("#####-###", '_');
	}

	/**
	 * U takes a letter and turns it to upper case, and A takes a letter or a digit, so typing
	 * "i10" shows "I10".
	 */
	public static MaskFormatter getCIDMaskFormatter() {
		// The fourth character may stay blank, for 3-character CIDs such as "I10".
		return cria("UAA*", ' ');
	}

	public static MaskFormatter getCNESMaskFormatter() {
		return cria("######-#", ' ');
	}

	public static MaskFormatter getCNPJMaskFormatter() {
		return cria("##.###.###/####-##", ' ');
	}

	public static MaskFormatter getCNSMaskFormatter() {
		return cria("###.####.####.####", ' ');
	}

	public static MaskFormatter getCPFMaskFormatter() {
		return cria("###.###.###-##", ' ');
	}

	/**
	 * * takes any character, so this mask and the other all-star masks only cap the length, here
	 * at 20 characters.
	 */
	public static MaskFormatter getCnaerMaskFormatter() {
		return cria("********************", ' ');
	}

	public static MaskFormatter getDateCompMaskFormatter() {
		return cria("####/##", '_');
	}

	public static MaskFormatter getDataApresentacaoMaskFormatter() {
		return cria("######", ' ');
	}

	public static MaskFormatter getDateMaskFormatter() {
		return cria("##/##/####", '_');
	}

	public static MaskFormatter getNoOrgaoEmissorMaskFormatter() {
		return cria("**********", ' ');
	}

	public static MaskFormatter getNuProcedimentoMaskFormatter() {
		return cria("***************", ' ');
	}

	public static MaskFormatter getProcedimentoMaskFormatter() {
		return cria("##.##.##.###-#", ' ');
	}

	/**
	 * Two digits go inside the literal parentheses, then nine digits with no separator.
	 */
	public static MaskFormatter getTelefoneMaskFormatter() {
		return cria("(##)#########", ' ');
	}

	public static MaskFormatter getTextoMedioMaskFormatter() {
		return cria("**************************************************", ' ');
	}

	public static MaskFormatter getTextoPequenoMaskFormatter() {
		return cria("*****", ' ');
	}
}
