/*
 * Runs the same failure scenario for two CNES query helpers. A first montaTabela succeeds and
 * fills the column widths. Then the backing table is renamed so that the next montaTabela fails.
 * The test waits for the error dialog, closes it, and checks that the helper's values and widths
 * are null. The finally block renames the table back.
 */
package br.com.elrelio.sgas.gui.form.cnes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;

import java.awt.Window;
import java.sql.Connection;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Consulta > CNES: quando a consulta falha, o usuário vê o erro e a janela não guarda o cabeçalho,
 * as linhas e as larguras da consulta anterior.
 */
public class ConsultaDinamicaCnesHelperTest {

	@Test
	public void cargaHorariaQueFalhaAvisaELimpaATabela() throws Exception {
		consultaQueFalha(new ConsultaDinamicaCargaHorariaHelperImpl(), "tb_carga_horaria_sus", 9);
	}

	@Test
	public void instalacaoQueFalhaAvisaELimpaATabela() throws Exception {
		consultaQueFalha(new ConsultaDinamicaEstabelecimentoInstalacaoHelperImpl(), "tb_estabelecimento_instalacao", 5);
	}

	private void consultaQueFalha(final ConsultaDinamicaCnesHelper helper, String tabela, int colunas) throws Exception {
		TestDatabase.create();
		GUIControllerImpl controller = new GUIControllerImpl(true);
		controller.setInstancia(controller);
		helper.panel.getCheckOrdenar().setSelected(false);
		helper.montaTabela();
		// The successful first run leaves one width per column in tamanho, which is 9 for carga
		// horária and 5 for instalação.
		assertEquals(colunas, helper.tamanho.length);

		Connection con = TestDatabase.getConnection();
		con.createStatement().execute("ALTER TABLE cnes." + tabela + " RENAME TO " + tabela + "_fora");
		try {
			// The failing query runs on its own thread so that this loop can find and close its
			// dialog while it is open.
			Thread consulta = new Thread(helper::montaTabela);
			consulta.start();
			boolean avisou = false;
			// Polls every 50 ms until a showing JDialog has been disposed or the query thread has
			// ended. If the thread ends without a dialog, avisou stays false and the assert below
			// fails.
			while (!avisou && consulta.isAlive()) {
				Thread.sleep(50);
				for (Window w : Window.getWindows())
					if (w instanceof JDialog && w.isShowing()) {
						// invokeAndWait disposes the dialog on the event thread and returns only
						// after it is gone.
						SwingUtilities.invokeAndWait(w::dispose);
						avisou = true;
					}
			}
			consulta.join();
			assertTrue(avisou);
			assertNull(helper.valores);
			assertNull(helper.tamanho);
		} finally {
			// Restoring the name leaves the cnes schema as the next test expects it.
			con.createStatement().execute("ALTER TABLE cnes." + tabela + "_fora RENAME TO " + tabela);
			con.close();
		}
	}
}
