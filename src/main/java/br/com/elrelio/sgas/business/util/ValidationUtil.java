package br.com.elrelio.sgas.business.util;

import br.com.elrelio.sgas.business.BusinessException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.Date;

/**
 * Validações dos documentos e números usados nas telas (CNS, CPF/CNPJ, AIH, APAC...) e as
 * conversões de data de DateUtil, com o formato dd/MM/yyyy por padrão.
 */
public class ValidationUtil extends DateUtil {

	/** Descrições dos códigos de solicitação de liberação de crítica, na ordem 01 a 07. */
	private static final String[] LIBERACOES = { "Perm. Menor", "ID. Menor", "ID. Maior", "QTD", "CBO",
			"Telefone", "CNS" };

	/** Converte uma data dd/MM/yyyy; null quando vazia ou inválida. */
	public static Date strToDate(String data) {
		return strToDate(data, DATE_PATTERN);
	}

	/** Competência yyyyMM de uma data ddMMyyyy. */
	public static String trataCompetencia(String data) {
		return data.substring(4, 8) + data.substring(2, 4);
	}

	/** Competência yyyyMM da data. */
	public static String trataCompetencia(Date data) {
		return dateToStr(data, "yyyyMM");
	}

	/** Idade em anos completos na data do atendimento. */
	public static Integer calculaIdade(Date atendimento, Date nascimento) {
		Calendar atual = Calendar.getInstance();
		atual.setTime(atendimento);
		Calendar nasc = Calendar.getInstance();
		nasc.setTime(nascimento);
		int idade = atual.get(Calendar.YEAR) - nasc.get(Calendar.YEAR);
		int mes = atual.get(Calendar.MONTH) - nasc.get(Calendar.MONTH);
		if (mes < 0 || (mes == 0 && atual.get(Calendar.DAY_OF_MONTH) < nasc.get(Calendar.DAY_OF_MONTH)))
			idade--;
		return idade;
	}

	/** CNS definitivo (começa por 1 ou 2), com 15 dígitos. */
	public static boolean validaCns(String cns) {
		if (cns == null || !cns.matches("[12]\\d{14}"))
			return false;
		String pis = cns.substring(0, 11);
		int soma = somaPesos(pis, 15);
		int dv = 11 - soma % 11;
		String resultado;
		if (dv == 11)
			dv = 0;
		if (dv == 10) {
			dv = 11 - (soma + 2) % 11;
			resultado = pis + "001" + dv;
		} else {
			resultado = pis + "000" + dv;
		}
		return resultado.equals(cns);
	}

	/** CNS provisório (começa por 7, 8 ou 9): a soma ponderada é múltipla de 11. */
	public static boolean validaCnsProv(String cns) {
		return cns != null && cns.matches("[789]\\d{14}") && somaPesos(cns, 15) % 11 == 0;
	}

	/** Soma dos dígitos multiplicados por pesos decrescentes a partir de peso. */
	private static int somaPesos(String digitos, int peso) {
		int soma = 0;
		for (int i = 0; i < digitos.length(); i++)
			soma += (digitos.charAt(i) - '0') * (peso - i);
		return soma;
	}

	/** CPF (11 dígitos) ou CNPJ (14 dígitos) com os dígitos verificadores corretos. */
	public static boolean valida_CpfCnpj(String doc) {
		if (doc == null || !doc.matches("\\d{11}|\\d{14}") || doc.matches("(\\d)\\1*"))
			return false;
		int tam = doc.length() - 2;
		for (int d = 0; d < 2; d++, tam++) {
			int soma = 0;
			for (int i = 0; i < tam; i++) {
				int peso = doc.length() == 11 ? tam + 1 - i : (tam - i - 1) % 8 + 2;
				soma += (doc.charAt(i) - '0') * peso;
			}
			int dv = soma % 11 < 2 ? 0 : 11 - soma % 11;
			if (dv != doc.charAt(tam) - '0')
				return false;
		}
		return true;
	}

	/** Número de AIH: 13 dígitos, o último é o resto por 11 dos doze primeiros (10 vira 0). */
	public static boolean validaAIH(String aih) {
		if (aih == null || !aih.matches("\\d{13}"))
			return false;
		long dv = Long.parseLong(aih.substring(0, 12)) % 11;
		return (dv == 10 ? 0 : dv) == aih.charAt(12) - '0';
	}

	/** Número de APAC, com a mesma regra do número de AIH. */
	public static boolean validaAPAC(String apac) {
		return validaAIH(apac);
	}

	public static boolean validaEmail(String email) {
		return email != null && email.trim().matches("[\\w.%+-]+@[\\w-]+(\\.[\\w-]+)+");
	}

	/** Órgão emissor: uma letra seguida de letras, dígitos, barra ou espaço (ex.: SSP/SP, M355030001). */
	public static boolean validaOrgaoEmissor(String orgao) {
		return orgao != null && orgao.trim().matches("[A-Za-z][A-Za-z0-9/ ]*");
	}

	/**
	 * Descrições das críticas liberadas pelo código de solicitação de liberação gravado na AIH,
	 * segundo a linha do código em liberacaoCritica.properties (ex.: "01 - Perm. Menor, 05 - CBO").
	 */
	public static String getDescCodigoSolicLiberacao(String codigo) throws BusinessException {
		String ret = "";
		try {
			BufferedReader br = new BufferedReader(new InputStreamReader(
					ValidationUtil.class.getResourceAsStream("/liberacaoCritica.properties")));
			String linha;
			while ((linha = br.readLine()) != null) {
				String[] cds = linha.trim().split(" +");
				for (int i = 1; cds[0].equals(codigo) && i < cds.length; i++)
					ret += (ret.isEmpty() ? "" : ", ") + cds[i] + " - " + LIBERACOES[Integer.parseInt(cds[i]) - 1];
			}
			br.close();
		} catch (IOException e) {
			throw new BusinessException(e);
		}
		return ret;
	}
}
