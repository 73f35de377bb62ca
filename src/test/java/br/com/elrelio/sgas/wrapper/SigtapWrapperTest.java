/*
 * Inserts two modality rows for one procedure, in two competences, straight into
 * sigtap.sigtap_procedimento_modalidade. It then checks that
 * SigtapWrapper.getProcedimentoModalidade returns only the row of the modality and competence
 * asked for.
 */
package br.com.elrelio.sgas.wrapper;

import static org.junit.Assert.assertEquals;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimentoModalidade;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.List;

import org.junit.Test;

public class SigtapWrapperTest {

	@Test
	public void modalidadeDeCadaCompetenciaPedida() throws Exception {
		Connection con = TestDatabase.getConnection();
		// One prepared statement serves both rows; all three parameters are set again on each pass
		// before executing.
		PreparedStatement ps = con.prepareStatement("insert into sigtap.sigtap_procedimento_modalidade (co_procedimento, co_modalidade, dt_competencia) values (?, ?, ?)");
		for (String[] linha : new String[][] { { "0399999992", "01", "199001" }, { "0399999992", "02", "199002" } }) {
			ps.setString(1, linha[0]);
			ps.setString(2, linha[1]);
			ps.setString(3, linha[2]);
			ps.executeUpdate();
		}
		con.close();

		SigtapWrapper w = new SigtapWrapper();
		assertEquals("01", w.getProcedimentoModalidade("0399999992", "01", "199001").get(0).getCoModalidade());
		List<SigtapProcedimentoModalidade> lst = w.getProcedimentoModalidade("0399999992", "02", "199002");
		// Asking for "02" in "199002" must give only that row, not the "01" row of "199001".
		assertEquals(1, lst.size());
		assertEquals("02", lst.get(0).getCoModalidade());
	}
}
