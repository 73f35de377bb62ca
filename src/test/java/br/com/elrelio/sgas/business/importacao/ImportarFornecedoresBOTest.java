/*
 * Checks that ImportarFornecedoresBO reads Fornec.txt from a zip of fixed-width lines, keeps one
 * supplier per CNPJ, and rejects a zip whose entry name differs only in case. The database is
 * recreated once. The zip helper returns an open ZipFile over a temporary file holding one entry.
 */
package br.com.elrelio.sgas.business.importacao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.model.dao.SgasFornecedorAnvisaDao;
import br.com.elrelio.sgas.model.dto.SgasFornecedorAnvisa;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;

public class ImportarFornecedoresBOTest {

	@BeforeClass
	public static void banco() throws Exception {
		TestDatabase.create();
	}

	private static ZipFile zip(String entrada, String conteudo) throws Exception {
		File f = File.createTempFile("fornec", ".zip");
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(f));
		out.putNextEntry(new ZipEntry(entrada));
		out.write(conteudo.getBytes("ISO-8859-1"));
		out.close();
		return new ZipFile(f);
	}

	/** Nome nas posicoes 1 a 80 e CNPJ nas posicoes 161 a 174. */
	private static String linha(String nome, String cnpj) {
		// %-160s left-justifies the name and pads it to 160 characters, so the CNPJ starts at
		// column 161. A name longer than 160 would push the CNPJ to the right. %n ends the line
		// with the platform separator.
		return String.format("%-160s%s%n", nome, cnpj);
	}

	@Test
	public void importaCadaCnpjUmaVezComONomeDaPrimeiraLinha() throws Exception {
		new ImportarFornecedoresBO().incluir(zip("Fornec.txt",
				linha("FORNECEDOR TESTE UM", "99888777000166") + linha("FORNECEDOR REPETIDO", "99888777000166")), null);

		SgasFornecedorAnvisa[] f = new SgasFornecedorAnvisaDao().findWhereCnpjFornecedorAnvisaEquals("99888777000166");
		assertEquals(1, f.length);
		assertEquals("FORNECEDOR TESTE UM", f[0].getDsNomeFornecedorAnvisa());
	}

	@Test
	public void zipSemFornecTxtERecusado() throws Exception {
		try {
			// A lower-case fornec.txt is not found, so the entry name is matched case-sensitively.
			new ImportarFornecedoresBO().incluir(zip("fornec.txt", linha("FORNECEDOR", "99888777000255")), null);
			fail("o nome da entrada e exato");
		} catch (BusinessException e) {
			assertEquals("Não foi encontrado o arquivo 'Fornec.txt'", e.getMessage());
		}
	}
}
