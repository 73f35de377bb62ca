/*
 * Checks FiltroListagemBO.getBairroAIH against AIH rows seeded once: three for unit 7654321 (two
 * CENTRO rows in 310620 and one SE row in 355030) and one for another unit. banco sets a
 * GUIControllerImpl with that CNES as the instance, and the expected results only hold if the BO
 * limits itself to that unit. An empty filter must list each neighbourhood once, CENTRO before SE,
 * and a filter on municipality 355030 must give only SE.
 */
package br.com.elrelio.sgas.business.consulta;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.report.FiltroListagemVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;
import br.com.elrelio.sgas.model.dto.SppsProducaoAih;

import java.sql.Connection;
import java.sql.Statement;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * O passo Bairro do filtro da listagem AIH oferece cada bairro das AIH da unidade uma vez, só dos
 * municípios escolhidos no passo anterior quando houver escolha.
 */
public class FiltroListagemBOTest {

	@BeforeClass
	public static void banco() throws Exception {
		TestDatabase.create();
		GUIControllerImpl controller = new GUIControllerImpl(true);
		// The controller is set as its own instance before the CNES is stored on it.
		controller.setInstancia(controller);
		CnesVO cnes = new CnesVO();
		cnes.setCoUnidade("7654321");
		controller.setCnesEstabelecimento(cnes);
		try (Connection con = TestDatabase.getConnection(); Statement st = con.createStatement()) {
			st.executeUpdate("INSERT INTO spps_producao_aih (nu_aih, nu_cnes, co_municipio, ds_bairro) VALUES ('9000000000011', '7654321', '310620', 'CENTRO')");
			st.executeUpdate("INSERT INTO spps_producao_aih (nu_aih, nu_cnes, co_municipio, ds_bairro) VALUES ('9000000000012', '7654321', '310620', 'CENTRO')");
			st.executeUpdate("INSERT INTO spps_producao_aih (nu_aih, nu_cnes, co_municipio, ds_bairro) VALUES ('9000000000013', '7654321', '355030', 'SE')");
			// Same municipality as the CENTRO rows but another unit, so it must not appear.
			st.executeUpdate("INSERT INTO spps_producao_aih (nu_aih, nu_cnes, co_municipio, ds_bairro) VALUES ('9000000000014', '1111111', '310620', 'OUTRA UNIDADE')");
		}
	}

	@Test
	public void bairrosDaUnidadeSemRepetirEFiltradosPorMunicipio() throws Exception {
		FiltroListagemBO bo = new FiltroListagemBO();
		// CENTRO is in two seed rows but appears once in the result.
		Assert.assertEquals("[CENTRO, SE]", bairros(bo.getBairroAIH(new FiltroListagemVO())));
		FiltroListagemVO filtro = new FiltroListagemVO();
		filtro.setCoMunicIbge(new String[] { "355030" });
		Assert.assertEquals("[SE]", bairros(bo.getBairroAIH(filtro)));
	}

	/**
	 * Joins the neighbourhoods as "[A, B]": a length above 1 means a name already follows the
	 * bracket, so the separator goes only before the second and later names.
	 */
	private static String bairros(SppsProducaoAih[] aihs) {
		StringBuilder s = new StringBuilder("[");
		for (SppsProducaoAih aih : aihs)
			s.append(s.length() > 1 ? ", " : "").append(aih.getDsBairro());
		return s.append("]").toString();
	}
}
