/*
 * JUnit tests that run ConsistirAIHBO against the live database. consistirTodas deletes every
 * stored result, sets the competence with ImportAPACBOTeste.montaCompetencia, then runs the full
 * check. A BusinessException is only printed, so that test fails only on other errors. The two
 * ignored tests print an AIH's procedure count and every row of the script table.
 */
package br.com.elrelio.sgas.business.aih;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.apac.ImportAPACBOTeste;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dto.SppsAihProcedimento;
import br.com.elrelio.sgas.model.dto.SppsProducaoAih;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

import org.junit.Assert;
import org.junit.Ignore;
import org.junit.Test;

public class ConsistirAIHBOTeste {
	@Test
	public void consistirTodas() {
		excluiResultadoRegra();
		ImportAPACBOTeste.montaCompetencia();
		ConsistirAIHBO bo = new ConsistirAIHBO();
		try {
			bo.consistirTodas();
		} catch (BusinessException e) {
			e.printStackTrace();
		}
	}

	@Test
	@Ignore
	public void testeInjecao() {
		SppsProducaoAih aih = new SppsProducaoAih();
		aih.setIdAtendimentoAih(82);
		List<SppsAihProcedimento> lst = aih.getSppsAihProcedimentoList();
		System.out.println("--->" + lst.size());
	}

	@Test
	@Ignore
	public void testeResourceManager() {
		Connection con = null;
		Statement stmt = null;
		long tempo = System.currentTimeMillis();
		try {
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);

			stmt = con.createStatement();

			ResultSet rs = stmt
					.executeQuery("select * from SPPS_script_regra");
			ResultSetMetaData md = rs.getMetaData();
			int qtd = md.getColumnCount();
			// Prints each column of each row, using JDBC's 1-based column index (i + 1).
			while (rs.next()) {
				for (int i = 0; i < qtd; i++) {
					System.out.print("-->" + rs.getObject(i + 1));
				}
				System.out.println(" ");
			}
			con.commit();
			con.setAutoCommit(true);
		} catch (Exception e) {
			ResourceManager.rollback(con);
			Logger.log("Erro: " + e.getMessage());
			Assert.assertTrue(e.getMessage(), false);
		} finally {
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException e) {
					// ignore
				}
			}
			ResourceManager.close(con);
		}
		Logger.alerta("Tempo exclusão RAAS: "
				+ (System.currentTimeMillis() - tempo));
	}

	/**
	 * Deletes every SPPS_resultado row, for all files, in one transaction. On failure it rolls
	 * back, logs the message and fails through Assert.
	 */
	public void excluiResultadoRegra() {
		Connection con = null;
		Statement stmt = null;
		long tempo = System.currentTimeMillis();
		try {
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			stmt = con.createStatement();
			stmt.executeUpdate("delete from SPPS_resultado");
			con.commit();
			con.setAutoCommit(true);
		} catch (Exception e) {
			ResourceManager.rollback(con);
			Logger.log("Erro: " + e.getMessage());
			Assert.assertTrue(e.getMessage(), false);
		} finally {
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException e) {
					// ignore
				}
			}
			ResourceManager.close(con);
		}
		Logger.alerta("Tempo exclusão AIH: "
				+ (System.currentTimeMillis() - tempo));
	}

}
