/*
 * Imports an APAC production file from a fixed local path and checks that production rows reached
 * the database. montaCompetencia registers a new GUIControllerImpl, built with true, as the shared
 * instance, with competencia 201305, a CNES and a root user. importe calls it before
 * ImportAPACBO.importe so the import sees that context. The ignored excluiDadosAIH empties the
 * result and APAC production tables in one transaction.
 */
package br.com.elrelio.sgas.business.apac;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.gui.controller.CompetenciaVO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.controller.UserVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.junit.Assert;
import org.junit.Ignore;
import org.junit.Test;

public class ImportAPACBOTeste {

	public static void montaCompetencia() {
		CompetenciaVO c = new CompetenciaVO(1, "201305", "Nao definida"); //$NON-NLS-1$ //$NON-NLS-2$
		CnesVO vo = new CnesVO("2761092", ""); //$NON-NLS-1$ //$NON-NLS-2$
		vo.setNumeroCnes("3170702"); //$NON-NLS-1$
		GUIControllerImpl controller = new GUIControllerImpl(true);
		controller.setInstancia(controller);
		GUIControllerImpl.getInstancia().setCompetencia(c);
		GUIControllerImpl.getInstancia().setCnesEstabelecimento(vo);
		UserVO user = new UserVO();
		user.setNome("root"); //$NON-NLS-1$
		user.setSobrenome("root"); //$NON-NLS-1$
		GUIControllerImpl.getInstancia().setUser(user);
	}

	
	/**
	 * import de arquivo válido
	 */
	@Test
	public void importe() {	
		long tempo = System.currentTimeMillis();
		ImportAPACBO bo = new ImportAPACBO();
		Connection con = null;
		Statement stmt = null;
		ResultSet rs = null;
				
		try {
			montaCompetencia();
			bo.importe("D:/tmp/novo/captacao/usuario/janeiro/AP276109.JAN");
			con = ResourceManager.getConnection();
			stmt = con.createStatement();
			// The count covers the whole table, so rows left from earlier imports also satisfy qtd
			// > 0.
			rs = stmt.executeQuery("select count(*) from spps_producao_apac");
			long qtd = 0;
			if(rs.next()){
				qtd = rs.getInt(1);
			}			
			
			// The test fails only when the error list holds more than one entry: with one entry
			// nothing is printed and the test goes on, and with two entries both are printed and
			// the test fails.
			if (ImportAPACBO.getLista().size() > 1) {
				for (String erro : ImportAPACBO.getLista()) {
					System.out.println(erro);
				}
				// The resulting AssertionError is not caught by either catch below, so it leaves
				// the method after finally closes the result set, statement and connection.
				Assert.assertTrue("Falhas no import APAC", false);
			} 
			Assert.assertTrue("Não incluiu corretamente", qtd > 0);
		} catch (SQLException e) {
			Assert.assertTrue(e.getMessage(), false);
		} catch (BusinessException e) {
			Assert.assertTrue(e.getMessage(), false);
			
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {
				}
			}
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException e) {
				}
			}
			ResourceManager.close(con);
		}
		
		System.out.println("tempo gasto: [" + (System.currentTimeMillis() - tempo) + "]");
	}

	
	
	@Test
	@Ignore
	public void excluiDadosAIH() {

		Connection con = null;

		Statement stmt = null;

		
		long tempo = System.currentTimeMillis();
		try {
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			stmt = con.createStatement();
			

			// Both deletes run in one transaction, so on failure the rollback keeps both tables as
			// they were.
			stmt.executeUpdate("delete from spps_resultado");
			
			stmt.executeUpdate("delete from SPPS_PRODUCAO_APAC ");
			
			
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
		// Elapsed milliseconds are logged even after a failed delete, because the assertion error
		// is thrown from the catch only after finally runs.
		Logger.alerta("Tempo exclusão APAC: " + (System.currentTimeMillis() - tempo));
	}
}
