/*
 * Rebuilds the HSQLDB test database as a JUnit test. The test points the shared JDBC settings at a
 * local HSQLDB server. If Instalacao reports no database, it builds one directly. Otherwise it
 * drops the public, cnes and sigtap schemas over one connection and then rebuilds. The rebuild
 * runs script.sql, then insert.sql, and loads rules from regraNegocial.xml only if no rules are
 * stored yet.
 */
package br.com.elrelio.sgas.model;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.regraNegocial.ImportRegraNegociaoBO;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.business.util.SystemConfigProperties;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.util.Instalacao;
import br.com.elrelio.sgas.model.dao.ResourceManager;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.Statement;

import javax.swing.JOptionPane;

import org.junit.Assert;
import org.junit.Test;

public class MontaBancoHsqlTeste {

	@Test
	public void montaBanco() {
		SystemConfigProperties.setMessage("JDBC_DRIVER",
				"org.hsqldb.jdbcDriver");
		SystemConfigProperties.setMessage("JDBC_URL",
				"jdbc:hsqldb:hsql://localhost/xdb");
		SystemConfigProperties.setMessage("JDBC_USER", "SA");
		SystemConfigProperties.setMessage("JDBC_PASSWORD", "");
		// Runs after all four settings are written and before any Instalacao or connection is
		// created.
		ResourceManager.limpaConfig();
		try {
			Instalacao install = new Instalacao(null);
			if (!install.isBancoOK()) {
				montaBanco(install);
			} else {
				Connection con = ResourceManager.getConnection();
				try {
				Statement stmt = con.createStatement();
				try {
				System.out.println("Banco já existe...limpando...");
				// CASCADE removes every object in each schema. The finally blocks close the
				// statement and the connection even if a drop or the rebuild throws.
				stmt.execute("DROP SCHEMA public CASCADE");
				stmt.execute("DROP SCHEMA cnes CASCADE");
				stmt.execute("DROP SCHEMA sigtap CASCADE");
				// HSQLDB recreates public empty on its DROP; the scripts run next start from it.
				montaBanco(install);
				} finally {
					stmt.close();
				}
				} finally {
					con.close();
				}
			}

		} catch (Exception e) {
			// Any exception from the drops, the scripts or the import becomes a test failure
			// carrying its message.
			Assert.assertTrue(e.getMessage(), false);
		}
	}

	public void montaBanco(Instalacao install) throws Exception {
		System.out.println("Monta banco");
		install.execScript("/script.sql");
		System.out.println("Monta insert dados");
		install.execScript("/insert.sql");
		ImportRegraNegociaoBO bo = new ImportRegraNegociaoBO();
		// somente confere o total antes de importar.
		try {
			if (bo.getQtdRegras() == 0) {
				// intaliação base ainda não fez import na BD
				InputStream in = getClass().getResourceAsStream(
						"/regraNegocial.xml");
				bo.parseToDB(in);
			}
		} catch (BusinessException e) {
			// erro de parse/import do xml da regra
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia()
					.getMainForm(), ErrorMessageHelper
					.getInstance().getMessage("msg.erro.regras") + "\n"
					+ e.getMessage(), "Erro impeditivo",
					JOptionPane.ERROR_MESSAGE);
			// A rule import error shows a modal dialog and ends the JVM with status 1, instead of
			// failing the test.
			System.exit(1);
		}
	}
}
