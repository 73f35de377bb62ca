/*
 * Rebuilds a PostgreSQL test database as a JUnit test, along the same path as the HSQLDB variant.
 * It points the JDBC settings at a local server. Then it either builds directly or, if Instalacao
 * reports a database already present, drops the public, cnes and sigtap schemas over one
 * connection and rebuilds. The rebuild runs the single script script_postgresql.sql and imports
 * regraNegocial.xml only when no rules are stored.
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

public class MontaBancoPortGreSqlTeste {

	@Test
	public void montaBanco() {
		SystemConfigProperties.setMessage("JDBC_DRIVER",
				"org.postgresql.Driver");
		SystemConfigProperties.setMessage("JDBC_URL",
				"jdbc:postgresql://localhost/captacao_teste");
		SystemConfigProperties.setMessage("JDBC_USER",
				"postgres");
		SystemConfigProperties
				.setMessage("JDBC_PASSWORD", "<senha>");
		ResourceManager.limpaConfig();
		try {
			Instalacao install = new Instalacao(null);
			// When isBancoOK is false there is nothing to drop, so the build runs straight away.
			if (!install.isBancoOK()) {
				montaBanco(install);
			} else {
				Connection con = ResourceManager.getConnection();
				try {
					Statement stmt = con.createStatement();
					try {
						System.out.println("Banco já existe...limpando...");
						stmt.execute("DROP SCHEMA public CASCADE");
						stmt.execute("DROP SCHEMA cnes CASCADE");
						stmt.execute("DROP SCHEMA sigtap CASCADE");
						// PostgreSQL does not recreate public after dropping it, so it is created
						// again, owned by the postgres role, before the script runs.
						stmt.execute("CREATE SCHEMA public AUTHORIZATION postgres");
						montaBanco(install);
					} finally {
						stmt.close();
					}
				} finally {
					con.close();
				}
			}

		} catch (Exception e) {
			// Any exception fails the test with its message. A rule import BusinessException never
			// reaches here, because montaBanco handles it by exiting the JVM with status 1.
			Assert.assertTrue(e.getMessage(), false);
		}
	}

	public void montaBanco(Instalacao install) throws Exception {
		System.out.println("Monta banco");
		install.execScript("/script_postgresql.sql");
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
			System.exit(1);
		}
	}
}
