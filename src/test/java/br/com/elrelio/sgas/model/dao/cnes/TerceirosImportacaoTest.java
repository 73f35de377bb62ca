/*
 * Writes third-party ZIP files to temp files and runs ImportarTerceirosBO.incluir on them, then
 * counts and reads the stored rows through TbCoopbrasilDao and TbProfcoopDao. Each COOPBRASIL.txt
 * line is a 7-character code followed by a name padded to 60 characters. Each profcoop.txt line
 * packs CPF, CNES, CBO and name.
 */
package br.com.elrelio.sgas.model.dao.cnes;

import static org.junit.Assert.assertEquals;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.business.importacao.ImportarTerceirosBO;
import br.com.elrelio.sgas.model.dto.cnes.TbProfcoop;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Importa pelo ImportarTerceirosBO um ZIP de terceiros com COOPBRASIL.txt e profcoop.txt.
 */
public class TerceirosImportacaoTest {

	@BeforeClass
	public static void banco() throws Exception {
		TestDatabase.create();
	}

	@Test
	public void cooperativasEProfissionaisDoZipSaoGravados() throws Exception {
		File f = File.createTempFile("terceiros", ".zip");
		f.deleteOnExit();
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(f));
		out.putNextEntry(new ZipEntry("COOPBRASIL.txt"));
		// %-60s pads the name on the right, so the record is 67 characters before CRLF, encoded
		// one byte per character.
		out.write(String.format("1234567%-60s\r\n", "COOPERATIVA DE TESTE").getBytes("ISO-8859-1"));
		out.putNextEntry(new ZipEntry("profcoop.txt"));
		// The first record splits as CPF "12345678901", CNES "1234567", CBO "225125" and name
		// "MARIA DE TESTE", as asserted below. The empty line between records must not become a
		// row, since the count is 2.
		out.write("123456789011234567225125MARIA DE TESTE\r\n\r\n987654321007654321225100JOSE DE TESTE\r\n".getBytes("ISO-8859-1"));
		out.close();

		new ImportarTerceirosBO().incluir(new ZipFile(f), null);

		assertEquals(1, new TbCoopbrasilDao().selectCount());
		TbProfcoopDao dao = new TbProfcoopDao();
		assertEquals(2, dao.selectCount());
		// Looks Maria up by her CPF to check how the fixed-width fields were cut.
		TbProfcoop[] profs = dao.findByDynamicSelect(dao.SQL_SELECT + " WHERE NU_CPF = ?", new Object[] { "12345678901" });
		assertEquals("1234567", profs[0].getNuCnes());
		assertEquals("225125", profs[0].getNuCbo());
		assertEquals("MARIA DE TESTE", profs[0].getNoProf());
	}

	@Test
	public void ultimaLinhaSemQuebraDoCoopbrasilTambemEGravada() throws Exception {
		File f = File.createTempFile("terceiros", ".zip");
		f.deleteOnExit();
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(f));
		out.putNextEntry(new ZipEntry("COOPBRASIL.txt"));
		// The second record ends without CRLF, and it must still be stored, giving two rows.
		out.write((String.format("1234567%-60s\r\n", "COOPERATIVA UM") + String.format("7654321%-60s", "COOPERATIVA DOIS")).getBytes("ISO-8859-1"));
		out.close();

		new ImportarTerceirosBO().incluir(new ZipFile(f), null);

		assertEquals(2, new TbCoopbrasilDao().selectCount());
	}
}
