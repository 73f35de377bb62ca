/*
 * Seeds one SIGTAP CID and one procedure-to-CID link into the sigtap schema once for the class,
 * then checks CidBO. consultarTodos must include the seeded CID among whatever else is loaded, and
 * consultarPorProcedimento must return only the link for the seeded procedure and an empty array
 * for a code with no links.
 */
package br.com.elrelio.sgas.business.consulta;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapCid;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimentoCid;

import java.sql.Connection;
import java.sql.Statement;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A consulta de CID lista as linhas importadas da tabela SIGTAP, e o detalhe de um procedimento
 * lista só os CID dele.
 */
public class CidBOTest {

	@BeforeClass
	public static void banco() throws Exception {
		TestDatabase.create();
		try (Connection con = TestDatabase.getConnection(); Statement st = con.createStatement()) {
			st.executeUpdate("INSERT INTO sigtap.sigtap_cid (co_cid, no_cid) VALUES ('Z999', 'CID DO TESTE')");
			st.executeUpdate("INSERT INTO sigtap.sigtap_procedimento_cid (co_procedimento, co_cid, st_principal, dt_competencia) VALUES ('0999999999', 'Z999', 'S', '201301')");
		}
	}

	@Test
	public void listaOsCidImportados() throws Exception {
		boolean achou = false;
		for (SigtapCid cid : new CidBO().consultarTodos())
			achou |= "Z999".equals(cid.getCoCid()) && "CID DO TESTE".equals(cid.getNoCid());
		Assert.assertTrue(achou);
	}

	@Test
	public void detalheDoProcedimentoListaSoSeusCid() throws Exception {
		SigtapProcedimentoCid[] cids = new CidBO().consultarPorProcedimento("0999999999");
		Assert.assertEquals(1, cids.length);
		Assert.assertEquals("Z999", cids[0].getCoCid());
		// A procedure with no linked CID gives an empty array.
		Assert.assertEquals(0, new CidBO().consultarPorProcedimento("0888888888").length);
	}
}
