package br.com.elrelio.sgas.business.importacao;

import static org.junit.Assert.assertEquals;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.model.dao.cnes.TbCoopbrasilDao;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;

public class ImportarTerceirosBOTest {

	@BeforeClass
	public static void banco() throws Exception {
		TestDatabase.create();
	}

	@Test
	public void ultimaLinhaSemQuebraDoCoopbrasilTambemEGravada() throws Exception {
		File f = File.createTempFile("terceiros", ".zip");
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(f));
		out.putNextEntry(new ZipEntry("COOPBRASIL.txt"));
		out.write((String.format("1234567%-60s\r\n", "COOPERATIVA UM") + String.format("7654321%-60s", "COOPERATIVA DOIS")).getBytes("ISO-8859-1"));
		out.close();

		new ImportarTerceirosBO().incluir(new ZipFile(f), null);

		assertEquals(2, new TbCoopbrasilDao().selectCount());
	}
}
