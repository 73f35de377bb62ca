package br.com.elrelio.sgas.business.consulta;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.model.dto.SgasMunicipio;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A consulta de município lista os municípios que a instalação carregou, e cada um é achado pelo
 * seu código IBGE.
 */
public class MunicipioBOTest {

	@BeforeClass
	public static void banco() throws Exception {
		TestDatabase.create();
	}

	@Test
	public void listaOsMunicipiosCarregadosEAchaPeloCodigo() throws Exception {
		MunicipioBO bo = new MunicipioBO();
		SgasMunicipio[] municipios = bo.consultarTodos();
		Assert.assertTrue(municipios.length > 0);
		SgasMunicipio achado = bo.getMunicipioPk(municipios[0].getCoIbgeMunicipio());
		Assert.assertEquals(municipios[0].getNoLocalidade(), achado.getNoLocalidade());
	}
}
