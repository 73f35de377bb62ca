/*
 * Runs the whole APAC consistency pass against the database as a JUnit test. It first deletes
 * every row of SPPS_resultado, then registers a new GUIControllerImpl as the shared instance with
 * competencia 201301 and CNES 3170702, and finally calls consistirTodas, which reads those values
 * back from that instance.
 */
package br.com.elrelio.sgas.business.apac;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.gui.controller.CompetenciaVO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.junit.Assert;
import org.junit.Test;

public class ConsistirAPACBOTeste {

	@Test
	public void consistirTodas(){
		// limpa consistencias anteriores
		excluiResultadoRegra();
		
		GUIControllerImpl controller = new GUIControllerImpl();
		// The controller must be registered before the competencia and CNES are set, since both
		// are set through getInstancia().
		controller.setInstancia(controller);

		CompetenciaVO c = new CompetenciaVO(1, "201301", "Não definida");
		CnesVO vo = new CnesVO("3170702", "");
		vo.setNumeroCnes("3170702");


		GUIControllerImpl.getInstancia().setCompetencia(c);
		GUIControllerImpl.getInstancia().setCnesEstabelecimento(vo);
		
		ConsistirAPACBO bo = new ConsistirAPACBO();
		try {
			// Business failures are printed and make this test fail.
			bo.consistirTodas();
		} catch (BusinessException e) {
			e.printStackTrace();
			Assert.fail(e.getMessage());
		}
		
	}

	/*
	 * Exclui todos os resultados de consistencia
	 */
	public void excluiResultadoRegra() {

		Connection con = null;

		Statement stmt = null;

		long tempo = System.currentTimeMillis();
		try {
			con = ResourceManager.getConnection();
			// With auto-commit off, the delete is kept only if commit is reached; on any exception
			// the connection is rolled back and the test fails with the message.
			con.setAutoCommit(false);
			stmt = con.createStatement();
			stmt.executeUpdate("delete from SPPS_resultado");
			con.commit();
			con.setAutoCommit(true);
		} catch (Exception e) {
			ResourceManager.rollback(con);

			Logger.log("Erro: " + e.getMessage()); //$NON-NLS-1$
			Assert.assertTrue(e.getMessage(), false);
		} finally {
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException e) {
				}
			}
			ResourceManager.close(con);
		}
		Logger.alerta("Tempo exclusão AIH: " + (System.currentTimeMillis() - tempo));
	}

}
