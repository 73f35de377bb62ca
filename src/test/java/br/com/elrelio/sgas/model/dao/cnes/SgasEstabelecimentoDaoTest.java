/*
 * Checks what happens when a CNES establishment is inserted through SgasEstabelecimentoDao with
 * only its unit code set. When read back by that code, its responsible CPF and name are null. The
 * insert uses a DAO on a connection that the test opens and closes; the read uses a DAO built
 * without one.
 */
package br.com.elrelio.sgas.model.dao.cnes;

import static org.junit.Assert.assertNull;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.model.dto.SgasEstabelecimento;
import br.com.elrelio.sgas.model.dto.SgasEstabelecimentoDao;
import br.com.elrelio.sgas.model.dto.cnes.TbEstabelecimento;

import java.sql.Connection;

import org.junit.Test;

/**
 * O estabelecimento que a importação do CNES grava para o login oferecer.
 */
public class SgasEstabelecimentoDaoTest {

	@Test
	public void responsavelSemCpfENomeFicaNulo() throws Exception {
		TbEstabelecimento cnes = new TbEstabelecimento();
		cnes.setCoUnidade("UNIDADE-SEM-CPF");
		Connection con = TestDatabase.getConnection();
		// This DAO works on the given connection, which the test closes right after the insert.
		SgasEstabelecimentoDao dao = new SgasEstabelecimentoDao(con);
		dao.insert(cnes);
		con.close();

		SgasEstabelecimento e = new SgasEstabelecimentoDao().findByCoUnidade("UNIDADE-SEM-CPF")[0];
		assertNull(e.getNuCpfResponsavel());
		assertNull(e.getNoResponsavel());
	}
}
