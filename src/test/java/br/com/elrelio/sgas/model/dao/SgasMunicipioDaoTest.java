/*
 * Checks the address look-ups of SgasMunicipioDao against the first municipality from findAll. It
 * also checks that a numeric code finds its entry in SgasRacaDao.
 */
package br.com.elrelio.sgas.model.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.model.dto.SgasMunicipio;

import org.junit.BeforeClass;
import org.junit.Test;

public class SgasMunicipioDaoTest {

	@BeforeClass
	public static void banco() throws Exception {
		TestDatabase.create();
	}

	@Test
	public void enderecoDoCepCarregado() throws Exception {
		SgasMunicipioDao dao = new SgasMunicipioDao();
		assertTrue(dao.isOk());
		SgasMunicipio mun = dao.findAll()[0];
		// The result holds the municipality code as text, the state abbreviation and the locality
		// name, in that order.
		String[] end = dao.findEnderecoByCep(mun.getNuCep());
		assertEquals(String.valueOf(mun.getCoIbgeMunicipio()), end[0]);
		assertEquals(mun.getDsSiglaUf(), end[1]);
		assertEquals(mun.getNoLocalidade(), end[2]);
		// An unknown CEP gives an empty array, not null.
		assertEquals(0, dao.findEnderecoByCep("00000000").length);
		assertEquals(mun.getNoLocalidade(), dao.findEnderecoByMunicipio(mun.getCoIbgeMunicipio())[0]);
	}

	@Test
	public void codigoNumericoDoArquivoAchaODominio() throws Exception {
		assertEquals("BRANCA", new SgasRacaDao().findByPrimaryKey(1).getDsRaca());
	}
}
