/*
 * Checks how SppsResultadoDao reads and deletes consistency results per production record and
 * file, and how RegraNegocialBO filters imported rules. novaProducao inserts a bare production row
 * for a file and returns its generated id, and resultado stores an error text whose line number is
 * that id. Each delete test seeds results for the same id in two files and asserts that only those
 * in the record's own file go. The last test imports rules through TestDatabase.importaRegras and
 * filters them by error type and script.
 */
package br.com.elrelio.sgas.model.dao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.business.bpa.ManterBpacBONovo;
import br.com.elrelio.sgas.business.regraNegocial.RegraNegocialBO;
import br.com.elrelio.sgas.model.dto.SppsProducaoAih;
import br.com.elrelio.sgas.model.dto.SppsRegraNegocial;
import br.com.elrelio.sgas.model.dto.SppsResultado;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Resultados da consistência e regras de negócio importadas.
 */
public class SppsResultadoRegraTest {

	@BeforeClass
	public static void banco() throws Exception {
		TestDatabase.create();
	}

	/**
	 * tabela is joined into the statement text; callers pass one of three fixed production table
	 * names. The connection is closed in finally even when the insert fails.
	 */
	private static int novaProducao(String tabela, int idArquivo) throws Exception {
		Connection con = TestDatabase.getConnection();
		try {
			// The new row's id is read back from the first column of getGeneratedKeys.
			PreparedStatement st = con.prepareStatement("INSERT INTO " + tabela + " ( id_arquivo_producao ) VALUES ( ? )", Statement.RETURN_GENERATED_KEYS);
			st.setInt(1, idArquivo);
			st.executeUpdate();
			ResultSet rs = st.getGeneratedKeys();
			rs.next();
			return rs.getInt(1);
		} finally {
			con.close();
		}
	}

	/**
	 * nuLinha takes the production id, which is what ties a result to its record here.
	 */
	private static void resultado(int idArquivo, int nuLinha, String ds) throws Exception {
		SppsResultado res = new SppsResultado();
		res.setIdArquivoProducao(idArquivo);
		res.setNuLinha(nuLinha);
		res.setDsResultado(ds);
		new SppsResultadoDao().insert(res);
	}

	@Test
	public void excluirResultadosDaAihSoApagaOsDelaNoSeuArquivo() throws Exception {
		int aih = novaProducao("spps_producao_aih", 9001);
		// A second AIH record in the same file, whose result must survive the delete.
		int outra = novaProducao("spps_producao_aih", 9001);
		resultado(9001, aih, "erro um");
		resultado(9001, aih, "erro dois");
		resultado(9001, outra, "erro da outra");
		// Same line number as aih but in file 9002, so the test can show that the delete is
		// bounded by file.
		resultado(9002, aih, "mesma linha em outro arquivo");

		SppsResultadoDao dao = new SppsResultadoDao();
		// Both errors of aih in file 9001 come back in the order they were inserted.
		assertArrayEquals(new String[] { "erro um", "erro dois" }, dao.getErrosByIdAtendimentoAndTipo(9001, aih));
		SppsProducaoAih vo = new SppsProducaoAih();
		// The vo carries only the attendance id; afterwards the counts 0, 1 and 1 show that only
		// file 9001's results for aih were deleted.
		vo.setIdAtendimentoAih(aih);
		dao.deleteAih(vo);

		assertEquals(0, dao.getQtdErro(9001, aih));
		assertEquals(1, dao.getQtdErro(9001, outra));
		assertEquals(1, dao.getQtdErro(9002, aih));
	}

	@Test
	public void excluirResultadosDaApacSoApagaOsDelaNoSeuArquivo() throws Exception {
		int apac = novaProducao("spps_producao_apac", 9101);
		resultado(9101, apac, "erro da apac");
		// Shares the line number with apac but belongs to file 9102, so it must still be there
		// after deleteApac.
		resultado(9102, apac, "registro de outro tipo na mesma linha");

		SppsResultadoDao dao = new SppsResultadoDao();
		dao.deleteApac(apac);

		assertEquals(0, dao.getQtdErro(9101, apac));
		assertEquals(1, dao.getQtdErro(9102, apac));
	}

	@Test
	public void editarBpacApagaOsErrosDeleNoSeuArquivo() throws Exception {
		int bpac = novaProducao("spps_producao_bpa", 9201);
		resultado(9201, bpac, "erro do bpa-c");

		// Goes through the business object with only the production id, and must clear that
		// record's result in file 9201.
		new ManterBpacBONovo().deleteErroAtendimentoConsolidado(bpac);

		assertEquals(0, new SppsResultadoDao().getQtdErro(9201, bpac));
	}

	@Test
	public void regrasImportadasSaoFiltradasEGuardamOScript() throws Exception {
		TestDatabase.importaRegras();
		RegraNegocialBO bo = new RegraNegocialBO();
		SppsRegraNegocial filtro = new SppsRegraNegocial();
		// With -1 for script and functionality, the list is narrowed here only by error type 1.
		// Setting a real script id below cuts it to one rule.
		filtro.setIdScriptRegra(-1);
		filtro.setTpErro(1);
		filtro.setIdFuncionalidadeNegocial(-1);
		SppsRegraNegocial[] regras = bo.getRegraByFiltro(filtro);
		assertTrue(regras.length > 0);
		for (SppsRegraNegocial rn : regras) {
			assertEquals(1, rn.getTpErro());
		}
		filtro.setIdScriptRegra(regras[0].getIdScriptRegra());
		assertEquals(1, bo.getRegraByFiltro(filtro).length);
		// The script text is fetched by its script id and must hold "output".
		assertTrue(bo.getTxtScriptRegra(regras[0].getIdScriptRegra()).contains("output"));
	}
}
