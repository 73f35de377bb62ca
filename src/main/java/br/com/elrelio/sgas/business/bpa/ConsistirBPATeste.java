/*
 * JUnit test that empties the SPPS_resultado table, sets the competencia and then runs the full
 * BPA consistency through ConsistirBPABO.consistirTodas, failing on any BusinessException.
 */
package br.com.elrelio.sgas.business.bpa;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.apac.ImportAPACBOTeste;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.junit.Assert;
import org.junit.Test;

public class ConsistirBPATeste {

	@Test
	public void consistirTodas() {
		excluiResultadoRegra();
		ImportAPACBOTeste.montaCompetencia();
		final ConsistirBPABO bo = new ConsistirBPABO();
		try {
			bo.consistirTodas();
		} catch (final BusinessException e) {
			e.printStackTrace();
			Assert.fail(e.getMessage());
		}

	}

	public void excluiResultadoRegra() {
		Connection con = null;
		Statement stmt = null;
		final long tempo = System.currentTimeMillis();

		try {

			con = ResourceManager.getConnection();
			// Auto-commit is turned off so the delete is committed explicitly and can be rolled
			// back when it fails.
			con.setAutoCommit(false);

			stmt = con.createStatement();
			stmt.executeUpdate("delete from SPPS_resultado");

			con.commit();
			con.setAutoCommit(true);

		} catch (final Exception e) {
			ResourceManager.rollback(con);
			Logger.log("Erro: " + e.getMessage());
			Assert.assertTrue(e.getMessage(), false);
		} finally {

			if (stmt != null) {
				// A failure to close the statement is swallowed and does not fail the test.
				try {
					stmt.close();
				} catch (final SQLException e) {
				}
			}

			// Fecha a conexao
			ResourceManager.close(con);
		}

		Logger.alerta("Tempo exclusão AIH: " + (System.currentTimeMillis() - tempo));
	}
}
