package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.business.util.SystemConfigProperties;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Assert;
import org.junit.Test;

/**
 * A troca de banco por competência: a cópia de uma competência fica na pasta do banco com o
 * sufixo _dd_MM_yyyy (ManterCompetenciaBO.backupCompetencia, ReapresentarAIHBO).
 */
public class ResourceManagerTest {

	@Test
	public void changeUrlToApontaParaACopiaDaCompetencia() {
		String anterior = ResourceManager.getJDBC_URL();
		try {
			ResourceManager.changeUrlTo(new GregorianCalendar(2014, Calendar.MARCH, 1).getTime());
			String url = SystemConfigProperties.getMessage("JDBC_URL");
			int barra = url.lastIndexOf('/');
			Assert.assertEquals(url.substring(0, barra) + "_01_03_2014" + url.substring(barra), ResourceManager.getJDBC_URL());
		} finally {
			ResourceManager.setUrl(anterior);
		}
	}
}
