package br.com.elrelio.sgas.business.test.util;

import br.com.elrelio.sgas.business.util.ErrorMessageHelper;

import org.junit.Assert;
import org.junit.Test;

/**
 * <h1> ErrorMessageHelperTest </h1>
 * 
 * Descrição:
 * 
 * Classe utilizada para teste da classe ErrorMessageHelper  
 */
public class ErrorMessageHelperTest {
	/**
	 * Responsabilidade:
	 * 1. Testar a recuperação das mensagens de erro a partir do respectivo arquivo de mensagens
	 *
	 * Caminho feliz:
	 *  1. Recuperação efetuada com sucesso
	 *
	 */
	@Test
	public void recuperacaoMensagem() {
		System.out.println("Recuperando instancia de ErrorMessageHelper...");
		ErrorMessageHelper errorHelper = ErrorMessageHelper.getInstance();
		System.out.println("Instancia recuperada");
		Assert.assertEquals("teste de funcionalidade", errorHelper.getMessage("msg.teste"));
	}

}
