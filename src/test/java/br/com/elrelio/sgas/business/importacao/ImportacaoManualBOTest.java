/*
 * Builds SIGTAP-style zip files on disk and feeds them to ImportacaoManualBO. Each zip holds a
 * comma-separated layout entry giving each column's size and 1-based start and end, and a
 * fixed-width data entry cut by that layout. The tests check that CIDs are read through the
 * layout, that a repeated import keeps one row per CID and adds new ones, and that an organization
 * form is stored once per competence. They also check that a line shorter than the layout stops
 * the import, and that each budget line lands on the establishment and competence named by its own
 * prefix.
 */
package br.com.elrelio.sgas.business.importacao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.business.consulta.FormaOrganizacaoBO;
import br.com.elrelio.sgas.business.manutencao.ManterCompetenciaBO;
import br.com.elrelio.sgas.business.util.DateUtil;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapCidDao;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapCid;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapFormaOrganizacao;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.StringReader;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;

public class ImportacaoManualBOTest {

	/**
	 * A header line, then one line per column: CO_CID takes characters 1 to 4, NO_CID 5 to 24,
	 * TP_AGRAVO 25 and TP_SEXO 26, so a full data line is 26 characters long.
	 */
	private static final String LAYOUT = "Coluna,Tamanho,Inicio,Fim\nCO_CID,4,1,4\nNO_CID,20,5,24\nTP_AGRAVO,1,25,25\nTP_SEXO,1,26,26\n";

	@BeforeClass
	public static void banco() throws Exception {
		TestDatabase.create();
	}

	/**
	 * The arguments come in pairs of entry name and content; each content is written as ISO-8859-1
	 * into a temporary zip, which is returned open for reading.
	 */
	private static ZipFile zip(String... entradas) throws Exception {
		File f = File.createTempFile("sigtap", ".zip");
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(f));
		for (int i = 0; i < entradas.length; i += 2) {
			out.putNextEntry(new ZipEntry(entradas[i]));
			out.write(entradas[i + 1].getBytes("ISO-8859-1"));
		}
		out.close();
		return new ZipFile(f);
	}

	@Test
	public void importaOsCidsPeloLayoutDoProprioArquivo() throws Exception {
		// "U982DOENCA DE TESTE DOIS0F" splits into U982, the 20-character name "DOENCA DE TESTE
		// DOIS", agravo 0 and sex F.
		new ImportacaoManualBO().incluiCID("tb_cid", zip("tb_cid_layout.txt", LAYOUT,
				"tb_cid.txt", "U981DOENCA DE TESTE UM  0M\nU982DOENCA DE TESTE DOIS0F\n"));

		SigtapCid cid = new SigtapCidDao().findByPrimaryKey("U982");
		assertNotNull(cid);
		assertEquals("DOENCA DE TESTE DOIS", cid.getNoCid());
		assertEquals("F", cid.getTpSexo());
	}

	@Test
	public void novaImportacaoGuardaUmaLinhaPorCidEOsCidsNovos() throws Exception {
		new ImportacaoManualBO().incluiCID("tb_cid", zip("tb_cid_layout.txt", LAYOUT,
				"tb_cid.txt", "U985DOENCA REPETIDA     0M\n"));
		// The second import repeats U985 and adds U986.
		new ImportacaoManualBO().incluiCID("tb_cid", zip("tb_cid_layout.txt", LAYOUT,
				"tb_cid.txt", "U985DOENCA REPETIDA     0M\nU986DOENCA NOVA         0F\n"));

		ResultSet rs = TestDatabase.getConnection().createStatement()
				.executeQuery("select count(*) from sigtap.sigtap_cid where co_cid = 'U985'");
		rs.next();
		assertEquals(1, rs.getInt(1));
		assertNotNull(new SigtapCidDao().findByPrimaryKey("U986"));
	}

	@Test
	public void formaDeOrganizacaoGuardadaUmaVezPorCompetencia() throws Exception {
		String layout = "Coluna,Tamanho,Inicio,Fim\nCO_GRUPO,2,1,2\nCO_SUB_GRUPO,2,3,4\n"
				+ "CO_FORMA_ORGANIZACAO,2,5,6\nNO_FORMA_ORGANIZACAO,10,7,16\nDT_COMPETENCIA,6,17,22\n";
		for (int i = 0; i < 2; i++) {
			// Each line splits into group 03, subgroup 01, form 01, the 10-character name
			// "CONSULTAS " and competence 202611 or 202612; both lines are imported twice.
			new ImportacaoManualBO().incluiGrupo("tb_forma_organizacao", zip("tb_forma_organizacao_layout.txt", layout,
					"tb_forma_organizacao.txt", "030101CONSULTAS 202611\n030101CONSULTAS 202612\n"));
		}

		SigtapFormaOrganizacao[] formas = new FormaOrganizacaoBO().consultarTodos();
		// Two rows, one per competence, even after two imports.
		assertEquals(2, formas.length);
		assertEquals("01", formas[0].getCoFormaOrganizacao());
		// The trailing space of the name field is not kept.
		assertEquals("CONSULTAS", formas[0].getNoFormaOrganizacao());
		assertNotEquals(formas[0].getDtCompetencia(), formas[1].getDtCompetencia());
	}

	@Test
	public void linhaCurtaEncerraOArquivoSemGravarAsSeguintes() throws Exception {
		// The entries here have upper-case names, and "U983DOENCA CURTA" has only 16 of the 26
		// characters the layout needs.
		new ImportacaoManualBO().incluiCID("TB_CID", zip("TB_CID_LAYOUT.TXT", LAYOUT,
				"TB_CID.TXT", "U983DOENCA CURTA\nU984DOENCA DEPOIS      0M\n"));

		// Neither the short line nor the full line after it is stored.
		assertNull(new SigtapCidDao().findByPrimaryKey("U983"));
		assertNull(new SigtapCidDao().findByPrimaryKey("U984"));
	}

	@Test
	public void cadaOrcamentoFicaNoEstabelecimentoENaCompetenciaDaSuaLinha() throws Exception {
		// The session is set to competence November 2027, and the December 2027 competence is
		// added so that both competences named by the budget lines exist.
		TestDatabase.sessao("01/11/2027", "7000009");
		new ManterCompetenciaBO().insert(DateUtil.StrToDate("01/12/2027"));
		Statement st = TestDatabase.getConnection().createStatement();
		// One CNES version for 202711 with two establishments, whose co_unidade values are what
		// the budget rows are expected to carry.
		st.executeUpdate("insert into cnes.tb_versao_cnes (id_versao_cnes, dt_competencia) values (901, '202711')");
		st.executeUpdate("insert into cnes.tb_estabelecimento (nu_cnes, co_unidade, id_versao_cnes) values ('7000001', '3550307000001', 901)");
		st.executeUpdate("insert into cnes.tb_estabelecimento (nu_cnes, co_unidade, id_versao_cnes) values ('7000002', '3550307000002', 901)");

		// Every budget line ends with this same tail and begins with a competence and a CNES, so
		// "2027117000001" is 202711 followed by 7000001.
		String valores = "030101007210000000100000000000100000000000000100000000000000000000000000000000000000\n";
		new ImportacaoManualBO().incluirOrcamento(new BufferedReader(new StringReader("2027117000001" + valores
				+ "2027117000002" + valores + "2027127000001" + valores)), null, 3);

		// The result is sorted by the joined "unit competence" text; the December line for 7000001
		// is expected under the unit registered in the November version.
		ResultSet rs = st.executeQuery("select o.co_unidade || ' ' || c.dt_competencia from sgas_orcamento o join sgas_competencia c"
				+ " on c.id_competencia = o.id_competencia where o.nu_procedimento = '030101007' order by 1");
		for (String esperado : new String[] { "3550307000001 202711", "3550307000001 202712", "3550307000002 202711" }) {
			assertTrue(rs.next());
			assertEquals(esperado, rs.getString(1));
		}
	}
}
