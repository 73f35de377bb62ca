package br.com.elrelio.sgas.business.util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

	public static final String DATE_PATTERN = "dd/MM/yyyy";
	
	final static SimpleDateFormat forma;
	static{
		forma = new SimpleDateFormat("dd/MM/yyyy");
	}
	
	/**
	 * Returns an empty string for null or when formatting throws, never null.
	 */
	public static String dateToStr(Date data){
		if (data==null)
			return "";
		String ret = "";
		try {
			ret = forma.format(data);
		} catch (Exception e) {
		}
		return ret;
	}
	
	public static Date StrToDate(String dataStr){
		// Inputs shorter than eight characters return null without parsing; parse errors also give
		// null.
		if (dataStr==null || dataStr.length()<8){
			return null;
		}
		try {
			// The shared formatter is lenient, so "32/01/2012" rolls over to 01/02/2012 instead of
			// failing.
			return forma.parse(dataStr);
		} catch (Exception e) {
			return null;
		}
	}
	
	public static String dateToStr(Date data, String pattern){
		if (data==null)
			return "";
		SimpleDateFormat forma = new SimpleDateFormat(pattern);
		return forma.format(data);	
	}
	
	public static String dateToStr(java.sql.Date data, String pattern){
		if (data==null)
			return "";
		SimpleDateFormat forma = new SimpleDateFormat(pattern);
		return forma.format(data);
	}
	
	/**
	 * Returns null for null, blank or unparseable input; the result keeps the parsed millisecond
	 * value.
	 */
	public static java.sql.Date strToDate(String dataStr,String pattern){
		if(dataStr == null || dataStr.trim().equals("")){
			return null;
		}
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		try {
			return new java.sql.Date(format.parse(dataStr).getTime());
		} catch (Exception e) {
			return null;
		}
	}

	
	/**
	 * Verifica se a string tem formato de data dd/MM/yyyy
	*/
	public static boolean isValidDate(String data) {
		// Strict parse: false for null, since the exception is caught, and for text after a valid
		// date.
		return isValidDate(data, "dd/MM/yyyy");
	}
	
	/**
	 * Verifica se a string tem formato de data padrao
	*/
	public static boolean isValidDate(String data,String padraoComparacao) {
		boolean ret = false;
		try {
			SimpleDateFormat format = new SimpleDateFormat(padraoComparacao);
			format.setLenient(false);
			ParsePosition pos = new ParsePosition(0);
			ret = format.parse(data, pos) != null && pos.getIndex() == data.length();
		} catch (Exception e) {
		}
		return ret;
	}
	
     /**
     * Método que valida datas de forma estrita. 
     * 
     * As datas precisam estar no formato informado em patternData.
     * 
     * @param data
     */
    public static boolean validaData(String data, String patternData){
        SimpleDateFormat sf = new SimpleDateFormat(patternData);
        // Strict mode rejects out-of-range fields such as day 32 instead of rolling them into the
        // next month.
        sf.setLenient(false);
        try {
            sf.parse(data);
            return true;
        } catch ( Exception e ) {
            return false;
        }
    }

    
    /**
     * Compara datas.
     * return: 
     * 1 -> Se for maior.
     * 0 -> Se for igual.
     * -1 -> Se for menor.  
     * 
     * @param menor
     * @param maior
     * @return
     */
	public static int comparaData(String menor, String maior) {
		Date dataMenor = StrToDate(menor);
		Date dataMaior = StrToDate(maior);
		// Follows Date.compareTo: below zero when menor is earlier, zero when equal, above zero
		// when later.
		return dataMenor.compareTo(dataMaior);
	}


	public static void main(String[] args) {
		// Prints 1, since 01/07/2012 is later than 02/02/2012.
		System.out.println(comparaData("01/07/2012","02/02/2012"));
	}
	
	
	/**
	 * Verifica se uma data(Date) esta em um intervalo iniIntervalo e fimIntervalo.
	 * @param data
	 * @param iniIntervalo
	 * @param fimIntervalo
	 * @return
	 */
	public static boolean dataNoIntervalo(Date data, Date iniIntervalo, Date fimIntervalo) {
		// Both ends are inclusive: a date equal to iniIntervalo or fimIntervalo counts as inside.
		return	data.compareTo(iniIntervalo) >= 0 && 
   			    data.compareTo(fimIntervalo) <= 0;
	}
	
	
}
