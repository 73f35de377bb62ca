package br.com.elrelio.sgas.business.util;

import java.util.ResourceBundle;

/**
 * 
 * <h1> ErrorMessageHelper </h1>
 * 
 * Descrição:
 * 
 * Classe responsável pela recuperação da mensagens de erro a partir do arquivo de propriedades error_messages.properties 
 * 
 */
public class ErrorMessageHelper {
	/**
	 * REFERENCIA ESTATICA PARA O ARQUIVO DE MENSAGENS 
	 */
	private static ErrorMessageHelper HELPER;
	
	/**
	 * NOME DO ARQUIVO DE ERROR_MESSAGES
	 */
	private final static String RESOURCE_BUNDLE_FILE_NAME = "error_messages";

	/**
	 * REFERENCIA PARA A CLASSE RESOURCE BUNDLE COM O BUNDLE EM SI
	 */
	private ResourceBundle bundle;
	
	/**
	 * CONSTRUTOR DA CLASSE
	 */
	private ErrorMessageHelper(){
		try {
			bundle = ResourceBundle.getBundle(RESOURCE_BUNDLE_FILE_NAME);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	private ErrorMessageHelper(String arquivo){
		bundle = ResourceBundle.getBundle(arquivo);
	}
	/**
	 * AO SER INVOCADO O METODO RETORNA UMA INSTANCIA DA CLASSE ERROR_MESSAGE HELPER 
	 *
	 * 
	 * @return ErrorMessageHelper
	 *
	 */
	public static ErrorMessageHelper getInstance(){
		if(HELPER == null){
			HELPER = new ErrorMessageHelper();
		}
		return HELPER;
	}
	
	public static ErrorMessageHelper getInstance(String arquivo){
		if(HELPER == null){
			HELPER = new ErrorMessageHelper(arquivo);
			return HELPER;
		}
		return new ErrorMessageHelper(arquivo);
	}
	
	/**
	 * O MÉTODO EFETUA A RECUPERAÇÃO DA MENSAGEM DE ERRO 
	 *
	 * 
	 * @param chave - Chave definida no error_messages.properties
	 * @return A mensagem referente para a chave informada
	 *
	 */
	public String getMessage(String chave){
		return bundle.getString(chave).replaceAll("<br>", "\n");
	}
}
