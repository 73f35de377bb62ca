/*
 * Imports fixed-width CNES text files packed in a zip through ImportarCNESBO and checks what it
 * stores, read back through the BO, LoginBO's establishment list or plain SQL on the test
 * database. The class setup recreates the database once and installs a GUIControllerImpl singleton
 * with a user and a competence, so all tests share one database and each uses its own unit codes,
 * CNES numbers and professional codes to stay independent. Each test builds its lines with linha,
 * packs them with zip under a table's file name, sets that path on the BO and then calls
 * importarArquivoCNESDS.
 */
package br.com.elrelio.sgas.business.importacao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.business.LoginBO;
import br.com.elrelio.sgas.gui.controller.CompetenciaVO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.controller.UserVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;
import br.com.elrelio.sgas.model.dto.cnes.TbEstabelecimento;

import java.io.File;
import java.io.FileOutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;

public class ImportarCNESBOTest {

	@BeforeClass
	public static void banco() throws Exception {
		// Recreated once for the whole class, so rows written by one test stay visible to the
		// next.
		TestDatabase.create();
		GUIControllerImpl controller = new GUIControllerImpl(true);
		// Registered as the shared instance; the user and competence below are set on it before
		// any test runs.
		controller.setInstancia(controller);
		UserVO user = new UserVO();
		user.setNome("teste");
		controller.setUser(user);
		controller.setCompetencia(new CompetenciaVO(0, "201301", "201301"));
	}

	/** Linha de largura fixa: texto em cada posicao inicial (base zero). */
	private static String linha(int tamanho, Object... campos) {
		// Starts as tamanho spaces so unset columns stay blank. Fields come as (start, text)
		// pairs: linha(52, 0, "A", 31, "0801") puts A at column 0 and 0801 at columns 31 to 34.
		char[] l = new char[tamanho];
		Arrays.fill(l, ' ');
		for (int i = 0; i < campos.length; i += 2) {
			String s = (String) campos[i + 1];
			// Copies the text over the spaces from its zero-based start index. A field running
			// past tamanho throws, and an odd argument count or a pair not ordered Integer then
			// String fails with a runtime exception.
			s.getChars(0, s.length(), l, (Integer) campos[i]);
		}
		return new String(l);
	}

	private static ResultSet consulta(String sql, String chave) throws Exception {
		Connection con = TestDatabase.getConnection();
		// Binds only the first placeholder, so the SQL passed in must have exactly one.
		PreparedStatement ps = con.prepareStatement(sql);
		ps.setString(1, chave);
		return ps.executeQuery();
	}

	private static File zip(String entrada, String... linhas) throws Exception {
		File f = File.createTempFile("cnes", ".zip");
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(f));
		// A single entry holds every line, each ended by \n and encoded as ISO-8859-1.
		out.putNextEntry(new ZipEntry(entrada));
		for (String l : linhas) {
			out.write((l + "\n").getBytes("ISO-8859-1"));
		}
		// Closing finishes the entry and writes the zip directory; the file is not a readable zip
		// before this.
		out.close();
		return f;
	}

	@Test(timeout = 60000)
	public void importaEstabelecimentoQueOLoginPassaAOferecer() throws Exception {
		// The header is a blank 511-column line with only its first ten characters set. Data lines
		// put the unit code at 0, the CNES number at 31, the name at 121 and the date at 489.
		String cabecalho = linha(511, 0, "2013010001");
		String dados = linha(511, 0, "UNIDADE-TESTE-0001", 31, "7654321", 121, "HOSPITAL TESTE", 489, "01/01/2013");
		// um segundo estabelecimento no mesmo arquivo não espera pela linha ainda não gravada do primeiro
		String outro = linha(511, 0, "UNIDADE-TESTE-0005", 31, "7654325", 489, "01/01/2013");
		ImportarCNESBO bo = new ImportarCNESBO();
		bo.setCaminho(zip("tb_estabelecimento.txt", cabecalho, dados, outro).getPath());
		bo.importarArquivoCNESDS();
		// Checked first, to show the second unit is imported even though its name columns are
		// blank.
		assertNotNull(bo.recuperaCNES("UNIDADE-TESTE-0005"));

		TbEstabelecimento cnes = bo.recuperaCNES("UNIDADE-TESTE-0001");
		assertNotNull(cnes);
		assertEquals("7654321", cnes.getNuCnes());
		// No professional file was imported, so the unit comes back with an empty, non-null person
		// list.
		assertEquals(0, cnes.getListPessoa().length);
		LoginBO.zera();
		boolean oferecido = false;
		for (CnesVO vo : LoginBO.getListaCnes()) {
			// OR-ing over the whole list means one entry anywhere in it with both the number and
			// the name is enough.
			oferecido |= vo.getNumeroCnes().equals("7654321") && vo.getNomeFantasia().equals("HOSPITAL TESTE");
		}
		assertTrue(oferecido);
	}

	@Test
	public void cadaVersaoImportadaGuardaSeuEstabelecimento() throws Exception {
		// The same unit is imported twice by separate BO instances, once under each header.
		for (String cabecalho : new String[] { "2013010001", "2013020001" }) {
			ImportarCNESBO bo = new ImportarCNESBO();
			bo.setCaminho(zip("tb_estabelecimento.txt", linha(511, 0, cabecalho),
					linha(511, 0, "UNIDADE-TESTE-0004", 31, "7654324", 489, "01/01/2013")).getPath());
			bo.importarArquivoCNESDS();
		}

		ResultSet rs = consulta("select count(distinct id_versao_cnes) from cnes.tb_estabelecimento where nu_cnes = ?", "7654324");
		assertTrue(rs.next());
		// The two header values give two distinct version ids for the same CNES number.
		assertEquals(2, rs.getInt(1));
		// a unidade entra uma vez só na lista de estabelecimentos que o login oferece
		rs = consulta("select count(*) from sgas_estabelecimento where trim(co_unidade) = ?", "UNIDADE-TESTE-0004");
		assertTrue(rs.next());
		assertEquals(1, rs.getInt(1));
	}

	@Test
	public void estabelecimentoSemDataDeAtualizacaoNaoEImportado() throws Exception {
		String cabecalho = linha(511, 0, "2013010001");
		// Nothing is written at column 489, so the date field is all spaces.
		String dados = linha(511, 0, "UNIDADE-TESTE-0002", 31, "7654322", 121, "SEM DATA");
		ImportarCNESBO bo = new ImportarCNESBO();
		bo.setCaminho(zip("tb_estabelecimento.txt", cabecalho, dados).getPath());
		bo.importarArquivoCNESDS();

		// recuperaCNES gives null for a unit the import skipped.
		assertEquals(null, bo.recuperaCNES("UNIDADE-TESTE-0002"));
	}

	@Test
	public void profissionalJaImportadoEAtualizadoPeloCodigo() throws Exception {
		// Professional lines are 704 columns wide, with the code at 0 and the name at 38.
		String cabecalho = linha(704, 0, "2013010001");
		for (String nome : new String[] { "NOME ANTIGO", "NOME NOVO" }) {
			ImportarCNESBO bo = new ImportarCNESBO();
			bo.setCaminho(zip("tb_profissional.txt", cabecalho, linha(704, 0, "PROF-TESTE-0001", 38, nome)).getPath());
			bo.importarArquivoCNESDS();
		}

		ResultSet rs = consulta("select no_profissional from cnes.tb_profissional where co_profissional_sus = ?", "PROF-TESTE-0001");
		assertTrue(rs.next());
		assertEquals("NOME NOVO", rs.getString(1));
		// A second row here would mean the re-import inserted a new row instead of updating the
		// existing one.
		assertFalse(rs.next());
	}

	@Test
	public void habilitacaoSemInsertNoDaoUsaAsColunasDoLayout() throws Exception {
		ImportarCNESBO bo = new ImportarCNESBO();
		bo.setCaminho(zip("tb_estabelecimento_habilitacao.txt", linha(52, 0, "2013010001"),
				linha(52, 0, "UNIDADE-TESTE-0003", 31, "0801", 35, "201301", 41, "201312", 47, "00010")).getPath());
		bo.importarArquivoCNESDS();

		ResultSet rs = consulta("select co_habilitacao, nu_competencia_final, qt_leitos from cnes.tb_estabelecimento_habilitacao where co_unidade = ?", "UNIDADE-TESTE-0003");
		assertTrue(rs.next());
		assertEquals("0801", rs.getString(1));
		assertEquals("201312", rs.getString(2));
		// The zero-padded 00010 is stored as the number 10.
		assertEquals(10, rs.getInt(3));
	}
}
