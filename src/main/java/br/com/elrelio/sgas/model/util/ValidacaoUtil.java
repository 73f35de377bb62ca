package br.com.elrelio.sgas.model.util;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Uitilitary class for apply mask and dados validation.
 * 
 */
public class ValidacaoUtil {
	
	/**
	 * Instancia da classe.
	 */
	private static ValidacaoUtil instance;

	/**
	 * Busca a instancia do singleton.
	 */
	public static ValidacaoUtil getInstance() {
		if(instance == null)
			instance = new ValidacaoUtil();
		return instance;
	}
	
	/**
	 * Insere a mascara no n° procedimento.
	 * @param pNuProcedimento - N° procedimento sem mascara.
	 * @return N° procedimento com mascara, ou vazio se o tamanho nao for 10.
	 */
	public String inserirMascaraProcedimento(String pNuProcedimento){

		StringBuilder sbProc = new StringBuilder();

		if (pNuProcedimento != null && pNuProcedimento.length() == 10) {
			sbProc.append(pNuProcedimento.substring(0, 2));
			sbProc.append(".");
			sbProc.append(pNuProcedimento.substring(2, 4));
			sbProc.append(".");
			sbProc.append(pNuProcedimento.substring(4, 6));
			sbProc.append(".");
			sbProc.append(pNuProcedimento.substring(6, 9));
			sbProc.append("-");
			sbProc.append(pNuProcedimento.substring(9,
					pNuProcedimento.length()));
		}
		return sbProc.toString();
	}

	/**
	 * Insere mascara no CNSProfissional.
	 * @param pCNSProfissional
	 * @return
	 */
	public String inserirMascaraCNSProfissional(String pCNSProfissional){

		StringBuilder cnsProfissional = new StringBuilder();
		if(pCNSProfissional!=null && pCNSProfissional.length()==15){
			cnsProfissional.append(pCNSProfissional.substring(0,3));
			cnsProfissional.append(".");
			cnsProfissional.append(pCNSProfissional.substring(3,7));
			cnsProfissional.append(".");
			cnsProfissional.append(pCNSProfissional.substring(7,11));
			cnsProfissional.append(".");
			cnsProfissional.append(pCNSProfissional.substring(11,pCNSProfissional.length()));
			return cnsProfissional.toString();
		}else{
			return pCNSProfissional;
		}
	}

	/**
	 * Retira a mascara do CNS do profissional.
	 * @param pCNSProfissional
	 * @return
	 */
	public String retirarMascaraCNSProfissional(String pCNSProfissional){
		if(pCNSProfissional!= null){
			// This removes every dot, which undoes inserirMascaraCNSProfissional. Null is returned
			// as is.
			return pCNSProfissional.replace(".", "");
		}
		return pCNSProfissional;
	}

	/**
	 * Retira a mascara do cep.
	 * @param pCEP
	 * @return
	 */
	public String retirarMascaraCEP(String pCEP){
		if(pCEP!=null){
			// Only hyphens are removed. Null is returned as is.
			return pCEP.replace("-", "");
		}
		return pCEP;
	}

	/**
	 * Retira o 0 da esquerda do paramentro passado.
	 * @param param
	 * @return
	 */
	public String retirarZerosEsquerda(String param){
		if(param!=null){
			// All leading zeros are removed: "00120" becomes "120", and "000" becomes an empty
			// string.
			return param.replaceFirst("^0+", "");
		}
		return param;
	}

	/**
	 * Insere mascara na competencia.
	 * @param pCompetencia
	 * @return
	 */
	public String inserirMascaraCompetencia(String pCompetencia){

		StringBuilder comp = new StringBuilder();
		// "201301" becomes "2013/01". Null or any other length is returned unchanged.
		if(pCompetencia!=null && pCompetencia.length()==6){
			comp.append(pCompetencia.substring(0,4));
			comp.append("/");
			comp.append(pCompetencia.substring(4,pCompetencia.length()));
			return comp.toString();
		}
		return pCompetencia;
	}

	/**
	 * Insere no mascara na valoracao do procedimento.
	 * @param vlr
	 * @return
	 */
	public String inserirMascaraValoracao(Double vlr){

		if(vlr!=null){
			// At most two decimals are kept and trailing zeros are dropped, so 12.50 gives "12.5"
			// and 3.0 gives "3". The decimal separator follows the default locale.
			DecimalFormat df = new DecimalFormat("0.##");
			return df.format(vlr);
		}
		return null;
	}
	
	/**
	 * calcula a idade com base na data passada
	 * @param dtNasc
	 * @param dtAten
	 * @return
	 */
	public int calculaDiferencaDeIdadesEmAnos(Date dtNasc, Date dtAten){
		// Full years are counted, so someone born 31/12/2000 and attended 01/01/2001
		// gives 0.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		int dataNasc = Integer.parseInt(sdf.format(dtNasc));
		int dataAten = Integer.parseInt(sdf.format(dtAten));
		return (dataAten - dataNasc) / 10000;
	}
	
	/**
	 * Compara duas datas passade em forma de String.
	 * Os parametros devem obdecer o formato ano, mes, dia.
	 * @param menor a data que se quer testar se é menor
	 * @param maior a data que se quer testar se é maior
	 * @return valor negativo se a primeira data for menor, 0 se forem iguais ou alguma for invalida e um valor positivo se a primeira for maior.
	 */
	public static int comparaData(String menor, String maior){

		Date dataMenor = strToDate(menor);
		Date dataMaior = strToDate(maior);
		
		// If either date is missing or unparseable, the result is 0, the same as for equal dates.
		if(dataMenor != null && dataMaior != null){
			return dataMenor.compareTo(dataMaior);
		}else{
			return 0;
		}
		

	}
	
	/**
	 * Converte uma string para uma data.
	 * 
	 * @param txt
	 * @return
	 */
	public static Date strToDate(String txt) {
		// The input is expected as "yyyyMMdd", for example "20130131". A parse failure prints the
		// stack trace and returns null.
		SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
		if (txt != null && !txt.trim().isEmpty()) {
			Date ret = null;
			try {
				ret = df.parse(txt);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			return ret;
		} else {
			return null;
		}

	}
	
	/**
	 * Converte uma string para uma data com a mascara fornecida.
	 * @return Data convertida
	 * @param txt Texto a ser convertido
	 * @param mascara Mascara a ser aplicada
	 */
	public static Date strToDate(final String txt, final String mascara) {
		// This works like strToDate(String), but with the caller's pattern. Blank text returns
		// null, and so does a failed parse.
		SimpleDateFormat df = new SimpleDateFormat(mascara);
		if (txt != null && !txt.trim().isEmpty()) {
			Date ret = null;
			try {
				ret = df.parse(txt);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			return ret;
		} else {
			return null;
		}
	}
	
	/**
	 * Retorna a quantidade de anos com base na quantidade de meses.
	 * Ele apenas ira dividir o valor passado por 12.
	 * dizimas serão desconsideradas.
	 * 
	 * @param idMes Quantidade de idade em meses.
	 * @return quantidade de idade em ano.
	 */
	public int retornarIdadeEmAnos(int idMes){
		int ret = 0;
		// Integer division drops the remainder: 23 months gives 1, and -13 gives -1.
		ret = idMes/12;
		return ret;
	}
	
	public static void main(String[] args) {
		System.out.println(isOnlyNumber("1") );
	}
	
	/**
	 * Verifica se o texto passado é composto apenas por letras 
	 * 
	 * @param text
	 * @return true apenas se todo conteudo for composto por letras.
	 */
	public static boolean isOnlyString(String text){
		// The "+" needs at least one character, so an empty text returns false. Among accented
		// letters, only the listed forms match.
		Pattern p = Pattern.compile("[a-zA-ZáàéíóúãõâêîôûñüçÁÀÉÍÓÚÃÕÂÊÎÔÛÑÜÇ]+");
		Matcher m = p.matcher(text);
		return m.matches();
	}
	
	/**
	 * Verifica se o texto passado é composto apenas por numeros.
	 * 
	 * @param text
	 * @return true apenas se todo conteudo for composto por numeros.
	 */
	public static boolean isOnlyNumber(String text){
		// The "+" needs at least one character, so an empty text returns false.
		Pattern p = Pattern.compile("[0-9999999999]+");
		Matcher m = p.matcher(text);
		return m.matches();
	}
}
