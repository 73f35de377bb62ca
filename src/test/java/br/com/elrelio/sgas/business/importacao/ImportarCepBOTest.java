/*
 * Builds a zip whose CEP.txt holds the same tab-separated line twice, imports it through
 * ImportarCepBO and checks through SgasCepDao that the code is stored once, with its municipality
 * code. The database is recreated once before the test.
 */
package br.com.elrelio.sgas.business.importacao;

import static org.junit.Assert.assertEquals;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.model.dao.SgasCepDao;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Importação de CEP (Importação manual > Importar CEP com um .zip): o CEP.txt enche a tabela que a
 * consulta de CEP lista.
 */
public class ImportarCepBOTest {

	@BeforeClass
	public static void banco() throws Exception {
		TestDatabase.create();
	}

	@Test
	public void importaCadaCepUmaVez() throws Exception {
		File f = File.createTempFile("cep", ".zip");
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(f));
		out.putNextEntry(new ZipEntry("CEP.txt"));
		// Two identical lines, each holding code, street and municipality code separated by tabs.
		out.write("01001000\tPRACA DA SE\t355030\n01001000\tPRACA DA SE\t355030\n".getBytes("ISO-8859-1"));
		out.close();

		new ImportarCepBO().incluir(new ZipFile(f));

		assertEquals(355030, new SgasCepDao().findByPrimaryKey("01001000").getCoIbgeMunicipio());
		// The dynamic select counts the rows for the code, showing that the duplicate line did not
		// add a second one.
		assertEquals(1, new SgasCepDao().findByDynamicSelect("SELECT COD_CEP, CO_IBGE_MUNICIPIO FROM SGAS_CEP WHERE COD_CEP = ?", new Object[] { "01001000" }).length);
	}
}
