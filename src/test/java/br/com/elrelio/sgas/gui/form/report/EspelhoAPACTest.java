/*
 * Checks the APAC mirror for an APAC that has two procedures and one critique. It inserts the
 * APAC, SIGTAP rows for its procedures at the session competence, and an attendance whose
 * authorization carries the same APAC number and holds one critique. It then runs the mirror
 * action on the Swing thread and fills the filter panel with that number. A replacement
 * ReportWrapper captures the list sent to the report instead of showing it. The test thread polls
 * until the filter is visible and until the list arrives, and the 60-second timeout bounds both
 * waits.
 */
package br.com.elrelio.sgas.gui.form.report;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.apac.vo.ApacVO;
import br.com.elrelio.sgas.gui.form.util.ReportWrapper;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.SwingUtilities;

import org.junit.Assert;
import org.junit.Test;

/**
 * O espelho da APAC pedida pelo número traz uma linha por procedimento e cada crítica da
 * autorização uma vez só, por mais procedimentos que a APAC tenha.
 */
public class EspelhoAPACTest {

	@Test(timeout = 60000)
	public void apacComDoisProcedimentosMostraCadaCriticaUmaVez() throws Exception {
		GUIControllerImpl controller = TestDatabase.sessao("01/09/2013", "7777777");
		// The session competence is reused for the SIGTAP rows below, so the procedures are found
		// at the competence the mirror looks up.
		String comp = controller.getCompetencia().toString();
		try (Connection con = TestDatabase.getConnection(); Statement st = con.createStatement()) {
			// RETURN_GENERATED_KEYS lets chave read the new APAC id, which links the procedure
			// rows to it.
			st.executeUpdate("INSERT INTO spps_producao_apac (nu_apac, co_cnes, tp_apac) VALUES ('3513200000017', '7777777', '1')", Statement.RETURN_GENERATED_KEYS);
			int apac = chave(st);
			for (String proc : new String[] { "0304010014", "0304010022" }) {
				st.executeUpdate("INSERT INTO sigtap.sigtap_procedimento (co_procedimento, no_procedimento, vl_sa, dt_competencia) VALUES ('" + proc + "', 'PROC " + proc + "', 10, '" + comp + "')");
				st.executeUpdate("INSERT INTO spps_procedimento_apac (id_atendimento, co_procedimento, co_cbo, qt_procedimento) VALUES (" + apac + ", '" + proc + "', '225125', 1)");
			}
			st.executeUpdate("INSERT INTO sgas_atendimento (tp_formulario) VALUES ('2')", Statement.RETURN_GENERATED_KEYS);
			int atendimento = chave(st);
			// The authorization joins this attendance to the APAC number, and that link is the
			// path by which the critique reaches the mirror.
			st.executeUpdate("INSERT INTO sgas_autorizacao (id_atendimento, nu_autorizacao, tp_autorizacao) VALUES (" + atendimento + ", '3513200000017', '2')");
			// There is one critique for two procedures, so a join that repeated it per procedure
			// would give two errors instead of one.
			st.executeUpdate("INSERT INTO sgas_erro_atendimento (id_atendimento, tx_erro_atendimento) VALUES (" + atendimento + ", 'CRITICA TESTE')");
		}
		final FiltroEspelhoAPACHelper filtro = new FiltroEspelhoAPACHelperImpl();
		controller.put(FiltroEspelhoAPACHelper.class.getName(), filtro);
		// setLista runs on the Swing thread while the test thread reads the list, so a
		// CopyOnWriteArrayList is used.
		final List<Object> lista = new CopyOnWriteArrayList<Object>();
		final GerarEspelhoAPACHelperImpl espelho = new GerarEspelhoAPACHelperImpl();
		// setLista keeps the collection for the asserts, and show does nothing, so no report
		// window opens.
		espelho.report = new ReportWrapper() {
			public void setLista(Collection coll) {
				lista.addAll(coll);
			}

			public void show() {
			}
		};
		// invokeLater leaves the test thread free to poll while the action opens the filter.
		SwingUtilities.invokeLater(() -> espelho.actionPerformed(null));
		while (filtro.panel == null || !filtro.panel.isShowing())
			Thread.sleep(10);
		// The APAC number is typed and Gerar clicked on the Swing thread, in one step that the
		// test waits for.
		SwingUtilities.invokeAndWait(() -> {
			filtro.panel.getTxtNumApac().setText("3513200000017");
			filtro.panel.getBtnGerar().doClick();
		});
		while (lista.isEmpty())
			Thread.sleep(10);
		// One ApacVO is expected, holding two procedure details and a single error.
		Assert.assertEquals(1, lista.size());
		ApacVO vo = (ApacVO) lista.get(0);
		Assert.assertEquals(2, vo.getListaProcedimentoDetalhe().size());
		Assert.assertEquals(1, vo.getErros().size());
	}

	/**
	 * Reads the first generated key of the statement's last insert. It must follow an
	 * executeUpdate that asked for RETURN_GENERATED_KEYS.
	 */
	private static int chave(Statement st) throws Exception {
		ResultSet rs = st.getGeneratedKeys();
		rs.next();
		return rs.getInt(1);
	}
}
