/*
 * Backs up the test database with BackUpBancoBO into a temporary folder and restores it with
 * RecuperaBancoBO, opening the restored copy directly with HSQLDB to compare its contents. One
 * test checks that the data survives the round trip and that a second restore into an existing
 * folder is refused. The other checks where the restore extracts when the archive sits inside a
 * folder of its own name.
 */
package br.com.elrelio.sgas.business.manutencao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.business.BusinessException;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.BeforeClass;
import org.junit.Test;

public class BackUpBancoBOTest {

	@BeforeClass
	public static void banco() throws Exception {
		TestDatabase.create();
	}

	private static int contaCompetencias(Connection con) throws Exception {
		ResultSet rs = con.createStatement().executeQuery("select count(*) from sgas_competencia");
		rs.next();
		return rs.getInt(1);
	}

	@Test
	public void backupERecuperacaoDevolvemOMesmoBanco() throws Exception {
		File dir = Files.createTempDirectory("sgas-backup").toFile();
		Connection origem = TestDatabase.getConnection();
		// gravada depois do último checkpoint, também tem de ir para a cópia
		origem.createStatement().executeUpdate("insert into sgas_competencia (dt_competencia, st_competencia) values ('209901', '0')");
		// antes includes the row just inserted, so the copy must contain it too.
		int antes = contaCompetencias(origem);
		origem.close();

		// The folder is passed with a trailing separator.
		new BackUpBancoBO().backup(dir.getPath() + "/");
		File[] arquivos = dir.listFiles();
		assertEquals(1, arquivos.length);
		assertTrue(arquivos[0].getName().endsWith(".tar.gz"));

		String extraido = new RecuperaBancoBO().recupera(arquivos[0].getPath());
		// The database name is the archive name up to its first '-'.
		String nomeBanco = arquivos[0].getName().substring(0, arquivos[0].getName().indexOf('-'));
		// shutdown=true closes the copy's database when this connection closes.
		Connection copia = DriverManager.getConnection("jdbc:hsqldb:file:" + extraido + "/" + nomeBanco + ";shutdown=true", "SA", "");
		assertEquals(antes, contaCompetencias(copia));
		copia.close();

		try {
			// The extraction folder from the first restore still exists, so this second restore
			// must fail.
			new RecuperaBancoBO().recupera(arquivos[0].getPath());
			fail("a pasta ja extraida deve impedir nova recuperacao");
		} catch (BusinessException e) {
			assertEquals("Não conseguiu criar o diretório para estrair o backup.", e.getMessage());
		}
	}

	@Test
	public void recuperaAoLadoDoArquivoGuardadoNumaPastaDeMesmoNome() throws Exception {
		File dir = Files.createTempDirectory("sgas-backup").toFile();
		new BackUpBancoBO().backup(dir.getPath() + "/");
		File arquivo = dir.listFiles()[0];
		// nome is the archive name before its first '.', so X.tar.gz gives X, and the archive is
		// then moved into dir/X.
		String nome = arquivo.getName().substring(0, arquivo.getName().indexOf('.'));
		File pasta = new File(dir, nome);
		assertTrue(pasta.mkdir());
		File guardado = new File(pasta, arquivo.getName());
		assertTrue(arquivo.renameTo(guardado));

		// The restore extracts into dir/X/X, a folder named nome beside the moved archive.
		assertEquals(new File(pasta, nome).getPath(), new RecuperaBancoBO().recupera(guardado.getPath()));
	}
}
