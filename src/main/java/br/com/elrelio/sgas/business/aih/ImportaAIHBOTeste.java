/*
 * Holds tests against the real database via ResourceManager. importe loads a SISAIH text file
 * through ImportaAIHBO and checks that spps_producao_aih has rows and that the static error list
 * stayed small. excluiDadosAIH is ignored by JUnit and, when run, empties the AIH and attendance
 * tables in one transaction.
 */
package br.com.elrelio.sgas.business.aih;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.apac.ImportAPACBOTeste;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.junit.Assert;
import org.junit.Ignore;
import org.junit.Test;

public class ImportaAIHBOTeste {

	@Test
	public void importe(){
		ImportaAIHBO bo = new ImportaAIHBO();
		Connection con = null;
		try {
			// The competence setup from the APAC test runs before the import.
			ImportAPACBOTeste.montaCompetencia();
			bo.importe("D:/tmp/captacao/Cliente Exemplo/201305/201306SISAIH01898002774538639.TXT");
			con = ResourceManager.getConnection();
			Statement stmt = con.createStatement();
			// The count covers every row in the table, not just rows from this file.
			ResultSet rs = stmt.executeQuery("select count(*) from spps_producao_aih");
			long qtd = 0;
			if (rs.next()) {
				qtd = rs.getInt(1);
			}
			// The error list is static on ImportaAIHBO and is read after the import. The test
			// fails only when it holds more than one entry, and it prints each entry first.
			if (ImportaAIHBO.getLista().size() > 1) {
				for(String erro : ImportaAIHBO.getLista()) {
					System.out.println(erro);
				}
				Assert.assertTrue("Falhas no import AIH", false);
			}
			// Reached only when the error check passed, since a failed assert throws
			// AssertionError.
			Assert.assertTrue("Não incluiu corretamente", qtd > 0);
		} catch (SQLException e) {
			Assert.assertTrue(e.getMessage(), false);
		} catch (BusinessException e) {
			Assert.assertTrue(e.getMessage(), false);
		} finally {
			// Closes the connection on success and on every caught failure.
			ResourceManager.close(con);
		}
	}
	
	@Test
	@Ignore
	public void excluiDadosAIH(){
		Connection con = null;
		Statement stmt = null;
		long tempo = System.currentTimeMillis();
		try {
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			stmt = con.createStatement();
			// This string is appended to each subquery on sgas_atendimento, so a WHERE clause
			// placed here narrows every delete to the same attendances.
			String sql = "";
			stmt.executeUpdate("delete from spps_resultado");
			stmt.executeUpdate("delete from spps_aih_procedimento");
			stmt.executeUpdate("delete from spps_producao_aih");
			stmt.executeUpdate("delete from sgas_proc_realizado_cid WHERE id_procedimento_realizado in "
					+ "(select id_procedimento_realizado from sgas_procedimento_realizado where id_atendimento in "
					+ "(select id_atendimento from sgas_atendimento "
					+ sql + "))");
			stmt.executeUpdate("delete from sgas_proc_realizado_raas WHERE id_procedimento_realizado in "
					+ "(select id_procedimento_realizado from sgas_procedimento_realizado where id_atendimento in "
					+ "(select id_atendimento from sgas_atendimento "
					+ sql + "))");
			stmt.executeUpdate("delete from SGAS_ATENDIMENTO_RAAS WHERE id_atendimento in (select id_atendimento from sgas_atendimento "
					+ sql + ")");
			stmt.executeUpdate("delete from SGAS_PROCEDIMENTO_CBO where id_procedimento_realizado in (select id_procedimento_realizado from " +
					"sgas_procedimento_realizado WHERE id_atendimento in (select id_atendimento from sgas_atendimento "
					+ sql + ") ) ");
			stmt.executeUpdate("delete from SGAS_PROCEDIMENTO_PROFISSIONAL where id_procedimento_realizado in " +
					"(select id_procedimento_realizado from sgas_procedimento_realizado WHERE id_atendimento in " +
					"(select id_atendimento from sgas_atendimento "
					+ sql + ") ) ");
			stmt.executeUpdate("delete from sgas_procedimento_realizado WHERE id_atendimento in (select id_atendimento from sgas_atendimento "
					+ sql + ")");
			stmt.executeUpdate("delete from sgas_autorizacao WHERE id_atendimento in (select id_atendimento from sgas_atendimento "
					+ sql + ")");
			stmt.executeUpdate("delete from SGAS_ATENDIMENTO_CID WHERE id_atendimento in (select id_atendimento from sgas_atendimento "
					+ sql + ")");
			stmt.executeUpdate("delete from SGAS_ERRO_ATENDIMENTO WHERE id_atendimento in (select id_atendimento from sgas_atendimento "
					+ sql + ")");
			stmt.executeUpdate("delete from sgas_atendimento " + sql);
			con.commit();
			con.setAutoCommit(true);
		} catch (Exception e){
			// Undoes any deletes already run, so a failure part-way leaves the tables as they
			// were.
			ResourceManager.rollback(con);
			Logger.log("Erro: " + e.getMessage());
			Assert.assertTrue(e.getMessage(), false);
		} finally {
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException e) {			}
			}
			ResourceManager.close(con);
		}
		// Runs only when no exception occurred, since the catch fails the test by throwing. It
		// logs the elapsed milliseconds.
		Logger.alerta("Tempo exclusão AIH: " + (System.currentTimeMillis()-tempo));
	}
}
