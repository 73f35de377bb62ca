package br.com.elrelio.sgas.model.dao;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Assert;
import org.junit.Test;

/**
 * A troca de banco por competência: a cópia de uma competência fica ao lado da pasta do banco com
 * o sufixo _dd_MM_yyyy (ManterCompetenciaBO.backupCompetencia, ReapresentarAIHBO); sem a cópia, as
 * conexões seguem no banco principal (ManterCompetenciaBO.verificarBanco).
 */
public class ResourceManagerTest {

	@Test
	public void changeUrlToUsaACopiaDaCompetenciaSoQuandoElaExiste() throws Exception {
		String anterior = ResourceManager.getJDBC_URL();
		File dir = Files.createTempDirectory("sgas-competencia").toFile();
		String base = "jdbc:hsqldb:file:" + dir.getPath() + "/db/SGASCAPTACAO;shutdown=true";
		File copia = new File(dir, "db_01_03_2014");
		copia.mkdir();
		try {
			ResourceManager.setUrl(base);
			ResourceManager.changeUrlTo(new GregorianCalendar(2014, Calendar.MARCH, 1).getTime());
			Assert.assertEquals("jdbc:hsqldb:file:" + copia.getPath() + "/SGASCAPTACAO;shutdown=true",
					ResourceManager.getJDBC_URL());
			ResourceManager.resetUrl();
			Assert.assertEquals(base, ResourceManager.getJDBC_URL());
			ResourceManager.changeUrlTo(new GregorianCalendar(2014, Calendar.APRIL, 1).getTime());
			Assert.assertEquals(base, ResourceManager.getJDBC_URL());
		} finally {
			ResourceManager.resetUrl();
			ResourceManager.setUrl(anterior);
			copia.delete();
			dir.delete();
		}
	}

	@Test
	public void singleResultDaQueryEhOPrimeiroValorMesmoComMaisLinhas() {
		ResourceManagerQuery query = new ResourceManagerQuery();
		query.setList(Arrays.asList(new Object[] { 5 }, new Object[] { 7 }));
		Assert.assertEquals(5, query.getSingleResult());
	}
}
