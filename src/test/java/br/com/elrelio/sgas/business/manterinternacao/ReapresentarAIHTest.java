/*
 * Builds a folder holding two HSQLDB databases: one named for the earlier competence, with its own
 * rows, and one named bd that becomes the current database. It then drives ReapresentarAIHBO and
 * its form helper to copy an AIH from the earlier database into the current one. banco switches
 * ResourceManager's URL, so the order is fixed: the earlier database is filled first and the
 * current one is opened last. The URL ends up pointing at the temporary folder, so the class
 * teardown recreates the usual test database for later classes.
 */
package br.com.elrelio.sgas.business.manterinternacao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.gui.form.sisaih.ReapresentarAIHHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.ReapresentarAIHPanel;
import br.com.elrelio.sgas.gui.form.util.Instalacao;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dto.SgasAtendimento;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.jdesktop.swingx.JXTable;
import org.junit.AfterClass;
import org.junit.Test;

/**
 * An AIH of an earlier competence, kept in its own database beside the current one
 * (bd_01_04_2013 beside bd), is found by its number and copied into the current competence.
 */
public class ReapresentarAIHTest {

	@AfterClass
	public static void voltaAoBancoDosTestes() throws Exception {
		TestDatabase.create();
	}

	private static String banco(File pasta, String nome) {
		// Builds a file URL to pasta/nome/SGAS using forward slashes, so a Windows path still
		// forms a valid URL. shutdown=true closes the database when its last connection closes,
		// which releases its files.
		String url = "jdbc:hsqldb:file:" + pasta.getPath().replace('\\', '/') + "/" + nome + "/SGAS;shutdown=true";
		ResourceManager.setUrl(url);
		// Runs the schema script against whichever database the URL now names.
		new Instalacao(null).execScript("/script.sql");
		return url;
	}

	/** Makes the earlier competence's database (201304) with the given rows, then opens the current one. */
	private static void competenciaAnterior(List<String> linhas) throws Exception {
		// Resets the shared test database first, so nothing from an earlier test stays in it.
		TestDatabase.create();
		File pasta = Files.createTempDirectory("reapresenta").toFile();
		banco(pasta, "bd_01_04_2013");
		Connection con = ResourceManager.getConnection();
		Statement st = con.createStatement();
		// Competence id 7, 201304, status F; the atendimento rows point to it through
		// id_competencia 7.
		st.executeUpdate("insert into sgas_competencia (id_competencia, dt_competencia, st_competencia) values (7, '201304', 'F')");
		for (String linha : linhas)
			st.executeUpdate(linha);
		// Closed before the URL is switched, so the earlier database shuts down with its rows
		// written.
		con.close();
		// Opened last, so bd is the current database the BO and helper work in.
		banco(pasta, "bd");
	}

	@Test
	public void reapresentaAIHDaCompetenciaAnterior() throws Exception {
		competenciaAnterior(Arrays.asList(
				"insert into sgas_atendimento (id_atendimento, nu_prontuario, tp_formulario, id_competencia) values (70, '77', '4', 7)",
				"insert into sgas_autorizacao (id_atendimento, nu_autorizacao, tp_autorizacao) values (70, '3513100000047', '1')",
				"insert into sgas_internacao (id_atendimento, co_procedimento_principal) values (70, 303010037)"));

		ReapresentarAIHBO bo = new ReapresentarAIHBO();
		// Only the fourth filter entry is filled, with the AIH number; the others stay blank or at
		// "Escolha".
		SgasAtendimento[] achados = bo.getAtendimento(new Object[] { "", "", "", "3513100000047", "Escolha" });
		assertEquals(1, achados.length);
		bo.reapresenta(achados[0].getIdAtendimento());

		Connection con = ResourceManager.getConnection();
		// The copy keeps id 70, prontuario 77 and the authorization number, now in the current
		// database.
		ResultSet rs = con.createStatement().executeQuery("select a.nu_prontuario, u.nu_autorizacao from sgas_atendimento a"
				+ " join sgas_autorizacao u on u.id_atendimento = a.id_atendimento where a.id_atendimento = 70");
		rs.next();
		assertEquals("77", rs.getString(1));
		assertEquals("3513100000047", rs.getString(2));
		con.close();
	}

	@Test(timeout = 60000)
	public void reapresentaALinhaEscolhidaNaTabelaOrdenada() throws Exception {
		List<String> linhas = new ArrayList<String>();
		for (int id = 71; id <= 72; id++) {
			linhas.add("insert into sgas_atendimento (id_atendimento, nu_prontuario, tp_formulario, id_competencia) values (" + id + ", '77', '4', 7)");
			linhas.add("insert into sgas_autorizacao (id_atendimento, nu_autorizacao, tp_autorizacao) values (" + id + ", '35131000000" + id + "', '1')");
			// Appending the id to the prefix gives 3513100000071 and 3513100000072. Both rows have
			// co_tipo_leito 3, so the specialty filter finds both.
			linhas.add("insert into sgas_internacao (id_atendimento, co_procedimento_principal, co_tipo_leito) values (" + id + ", 303010037, 3)");
		}
		competenciaAnterior(linhas);

		final ReapresentarAIHHelperImpl helper = new ReapresentarAIHHelperImpl();
		ReapresentarAIHPanel panel = (ReapresentarAIHPanel) helper.getMainPanel();
		panel.getTxtEspecialidade().setText("3");
		helper.btnConsultaClick();
		JTable tabela = panel.getTable();
		assertEquals(2, tabela.getRowCount());
		// a ordem da tabela, pelo número da AIH, é a inversa da ordem em que a consulta a trouxe
		while (tabela.convertRowIndexToModel(0) == 0)
			((JXTable) tabela).toggleSortOrder(1);
		// After the sort loop, view row 0 maps to model row 1. The row selected here is therefore
		// not the one the query brought first, and the helper has to convert the view index to
		// reach it.
		tabela.setRowSelectionInterval(0, 0);
		// Column 1 is the column sorted by AIH number; this value is compared with the
		// authorization that gets copied.
		String escolhida = tabela.getValueAt(0, 1).toString();
		// Queued on the event thread so this thread stays free to find and close the dialog the
		// click shows.
		SwingUtilities.invokeLater(helper::btnReapresentarClick);
		boolean avisou = false;
		// Polls every 50 ms for any showing JDialog and disposes it on the event thread. If none
		// appears, the 60-second timeout ends the test.
		while (!avisou) {
			Thread.sleep(50);
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing()) {
					SwingUtilities.invokeAndWait(w::dispose);
					avisou = true;
				}
		}

		Connection con = ResourceManager.getConnection();
		ResultSet rs = con.createStatement().executeQuery("select nu_autorizacao from sgas_autorizacao");
		rs.next();
		// The only authorization in the current database must be the one from the selected view
		// row.
		assertEquals(escolhida, rs.getString(1));
		assertFalse(rs.next());
		con.close();
	}
}
