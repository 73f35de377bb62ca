/*
 * Static helpers build fixed-width text for output: they pad numbers and strings to a width with
 * spaces, zeros or a chosen character, cut longer values down to the width, apply MaskFormatter
 * patterns, and reorder a DDMMYYYY date string into YYYYMMDD. No method keeps state, so each can
 * be called on its own. The MASK_ constants are patterns meant for maskFormatter.
 */
package br.com.elrelio.sgas.business.util;

import java.text.NumberFormat;
import java.text.ParseException;

import javax.swing.text.MaskFormatter;

public class FormatUtil {
	public static final String MASK_PROCEDIMENTO = "##.##.##.###-#";
	public static final String MASK_CNPJ = "##.###.###/####-##";
	public static final String MASK_AIH = "AAAAAAAAAAAAA";
	public static final String MASK_PRONTUARIO = "AAAAAAAAAAAAAAAAAAAA";
	public static final String MASK_APAC = "############-#";
	public static final String MASK_CNES = "#######";

	/**
	 * Short values get leading zeros and grouping is off, so no separators appear. For example, 42
	 * with 5 digits gives "00042". Values longer than the minimum are not cut.
	 */
	public static String formatNumber(long numero, int qtdMinDigitos){
		NumberFormat forma = NumberFormat.getIntegerInstance();
		forma.setMinimumIntegerDigits(qtdMinDigitos);
		forma.setGroupingUsed(false);
		return forma.format(numero);
	}
		
	/**
	 * Right-aligns the number. A longer value keeps its leftmost characters, so 12345 with width 3
	 * gives "123", and 42 with width 5 and '0' gives "00042". With a null padding character the
	 * result is padded with spaces.
	 */
	public static String formatString(long iCodigo,int qtdCaracteres,Character characterPadding){
		String codigo = String.valueOf(iCodigo);
		if (codigo==null || codigo.equals("null"))
			codigo ="";
		if (codigo.length()>=qtdCaracteres)
			return codigo.substring(0,qtdCaracteres);
		// "%Ns" pads on the left with spaces to N characters. The replace that follows then swaps
		// every space in the result for the padding character.
		String result = String.format("%"+qtdCaracteres+"s", codigo);
		if (characterPadding!=null) result = result.replace(' ',characterPadding);
		return result;
	}
	
	/**
	 * Null and the literal text "null" both become empty, and the code is trimmed first, so " 7 "
	 * with width 3 and '0' gives "007". A width of 0 returns "" at the length check, before "%0s"
	 * would be built.
	 */
	public static String formatString(String codigo,int qtdCaracteres,Character characterPadding){
		if (codigo==null || codigo.equals("null"))
			codigo ="";
		codigo = codigo.trim();
		if (codigo.length()>=qtdCaracteres)
			return codigo.substring(0,qtdCaracteres);
		String result = String.format("%"+qtdCaracteres+"s", codigo);
		if (characterPadding!=null) result = result.replace(' ',characterPadding);
		return result;
	}
	
	/**
	 * Left-aligns: "AB" with width 4 and '.' gives "AB..". Unlike formatString, it does not trim
	 * and keeps the text "null" as is.
	 */
	public static String formatStringEsquerda(String codigo,int qtdCaracteres,Character characterPadding){
		if (codigo==null)
			codigo ="";
		if (codigo.length()>=qtdCaracteres)
			return codigo.substring(0,qtdCaracteres);
		String result = String.format("%-"+qtdCaracteres+"s", codigo);
		if (characterPadding!=null) result = result.replace(' ',characterPadding);
		return result;
	}
	
	/**
	 * Because literals are not expected in the value, codigo holds only the characters for the
	 * mask slots and the formatter inserts the literals. For example, "12345678000199" with
	 * MASK_CNPJ gives "12.345.678/0001-99". Blank input, or a ParseException from the pattern or
	 * value, yields "".
	 */
	public static String maskFormatter(String codigo, String pattern){
		String ret = "";
		
		if(codigo == null || codigo.trim().equals("")){
			return ret;
		}
		
		try {
			MaskFormatter mf = new MaskFormatter(pattern);
			mf.setValueContainsLiteralCharacters(false);
			ret = mf.valueToString(codigo);
		}catch (ParseException e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	 * Zero becomes an all-blank field instead of "0".
	 */
	public static String preencheEspaco(int dado, int tamanho){
		if(dado == 0){
			return preencheEspaco("", tamanho);
		}else{
			return preencheEspaco( dado+"",tamanho);
		}
	}
	
	/**
	 * Right-pads with spaces and cuts longer text: "ABC" with 5 gives "ABC  ", and "ABCDEF" with 3
	 * gives "ABC".
	 */
	public static String preencheEspaco(String dado, int tamanho){
		if(dado == null){
			dado = "";
		}
		for(;dado.length()<tamanho;){
			dado = dado + " ";
		}
		return (dado.length() > tamanho) ? dado.substring(0, tamanho) : dado ;
	}
	
	/**
	 * Left-pads with zeros and never cuts, so "12" with 4 gives "0012", and a longer value comes
	 * back unchanged.
	 */
	public static String preencheZero(String ret,int tamanho){
		if(ret == null){
			ret = "";
		}
		for(;ret.length()<tamanho;){
			ret = "0"+ret;
		}
		
		return ret ;		
	}

	public static String preencheZero(long qtd,int tamanho){
		
		String ret = qtd+"";
		
		for(;ret.length()<tamanho;){
			ret = "0"+ret;
		}
		
		return ret ;		
	}
	
	/**
	 * Inverte a string de uma data no formato DDMMYYYY para YYYYMMDD
	 * @param data string com uma data no formato DDMMYYYY
	 * @return data no formato YYYYMMDD
	 */
	public static String inverteDataParaYYYYMMDD(String data) {
		String invertida = "";
		if (data != null) {
			// Slashes are removed first, so both "ab/cd/efgh" and "abcdefgh" give "efghcdab".
			// Input shorter than 8 characters after removal gives "".
			data = data.replaceAll("/", "");
			if (!data.isEmpty() && data.length() >= 8) {
				invertida = data.substring(4, 8) +
					        data.substring(2, 4) +
					        data.substring(0, 2);
			}
		}
		return invertida;
	}
}
