/*
 * Loads the rules from /regraNegocial.xml into the test database and runs ConsistirBPABO over
 * hand-built BPA rows, counting the SppsResultado rows written for each. It also checks the rule
 * filter and that a failed rule import changes nothing. consiste uses the BPA id as nu_linha, so
 * each test gives a distinct id and counts only its own results in the shared database.
 */
package br.com.elrelio.sgas.business.regraNegocial;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.bpa.ConsistirBPABO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.model.dao.SppsResultadoDao;
import br.com.elrelio.sgas.model.dto.SppsProducaoBpa;
import br.com.elrelio.sgas.model.dto.SppsRegraNegocial;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * As regras de "/regraNegocial.xml", importadas como na montagem do banco, rodam na consistência
 * do BPA e gravam um resultado por regra violada; a consulta as filtra por tipo de produção.
 */
public class RegraNegocialPadraoTest {

	@BeforeClass
	public static void banco() throws Exception {
		TestDatabase.importaRegras();
		GUIControllerImpl gui = new GUIControllerImpl(true);
		// Installs the shared controller instance before any consistency run.
		gui.setInstancia(gui);
	}

	@Test
	public void bpaIndividualizadoSemCnsESemQuantidadeGeraDoisResultados() throws Exception {
		// No CNS and a quantity of 0 break two rules, one result each.
		Assert.assertEquals(2, consiste(9101, null, 0));
	}

	@Test
	public void bpaIndividualizadoCorretoNaoGeraResultado() throws Exception {
		Assert.assertEquals(0, consiste(9102, "898001160660005", 1));
	}

	@Test
	public void filtroPorTipoDeProducaoTrazAsRegrasDoTipo() throws Exception {
		SppsRegraNegocial filtro = new SppsRegraNegocial();
		filtro.setIdFuncionalidadeNegocial(3);
		// assertArrayEquals is order-sensitive, so the rules must come back as script ids 1, 2 and
		// 7 in that order.
		Assert.assertArrayEquals(new int[] { 1, 2, 7 }, java.util.Arrays.stream(new RegraNegocialBO()
				.getRegraByFiltro(filtro)).mapToInt(SppsRegraNegocial::getIdScriptRegra).toArray());
	}

	@Test
	public void arquivoComRegraMalFormadaMantemAsRegrasQueHavia() throws Exception {
		ImportRegraNegociaoBO bo = new ImportRegraNegociaoBO();
		long antes = bo.getQtdRegras();
		String xml = new String(getClass().getResourceAsStream("/regraNegocial.xml").readAllBytes(), "UTF-8");
		int fim = xml.lastIndexOf("<tp_erro>");
		// Inserts x right after the last <tp_erro> tag, so that tag's value now begins with x:
		// <tp_erro>N</tp_erro> becomes <tp_erro>xN</tp_erro>.
		xml = xml.substring(0, fim) + "<tp_erro>x" + xml.substring(fim + "<tp_erro>".length());
		try {
			bo.parseToDB(new java.io.ByteArrayInputStream(xml.getBytes("UTF-8")));
			// Reached only if parseToDB accepts the altered file; the AssertionError is not caught
			// by the BusinessException handler.
			Assert.fail();
		} catch (BusinessException e) {
			// The rejected file leaves the rule count as it was before the import.
			Assert.assertEquals(antes, bo.getQtdRegras());
		}
	}

	private int consiste(int id, String cns, int quantidade) throws Exception {
		SppsProducaoBpa bpa = new SppsProducaoBpa();
		bpa.setIdAtendimento(id);
		bpa.setTpFormulario("3");
		bpa.setNuCnsPaciente(cns);
		bpa.setQtProcedimentoProduzido(quantidade);
		new ConsistirBPABO().consistirBPA(bpa);
		// Counts only the results recorded for this BPA's line.
		return new SppsResultadoDao().findByDynamicWhere("nu_linha = ?", new Object[] { id }).length;
	}
}
