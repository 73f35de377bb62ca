/*
 * Uses a controller whose getMainHelper returns a real MainHelperImpl and creates an empty
 * directory beside the database folder. It adds two competence rows to the table and clicks them
 * in turn. Clicking the closed 203107 row must point ResourceManager's JDBC URL into that
 * directory. Clicking row 0 must restore the original URL and make 203108 the current competence.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

import static org.junit.Assert.assertEquals;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.MainHelper;
import br.com.elrelio.sgas.gui.form.MainHelperImpl;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dto.SgasCompetencia;

import java.io.File;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.junit.Test;

/**
 * Manutenção > Competência: a linha de uma competência anterior passa as conexões à cópia do seu
 * banco (bd_01_07_2031 ao lado de bd) e a primeira linha, a competência atual, as traz de volta.
 */
public class ManterCompetenciaHelperImplTest {

	@Test
	public void primeiraLinhaVoltaAoBancoDaCompetenciaAtual() throws Exception {
		String url = TestDatabase.create();
		final MainHelperImpl main = new MainHelperImpl();
		// The anonymous subclass makes the click handler receive this main helper.
		GUIControllerImpl controller = new GUIControllerImpl(true) {
			@Override
			public MainHelper getMainHelper() {
				return main;
			}
		};
		controller.setInstancia(controller);
		// If url is jdbc:hsqldb:file:/tmp/t/bd/bd, the substring drops the prefix and the last
		// segment, giving /tmp/t/bd, and the directory becomes /tmp/t/bd_01_07_2031.
		File copia = new File(url.substring("jdbc:hsqldb:file:".length(), url.lastIndexOf('/')) + "_01_07_2031");
		copia.mkdir();
		ManterCompetenciaHelperImpl helper = new ManterCompetenciaHelperImpl();
		JTable tabela = helper.manterCompetenciaPanel.getTable();
		((DefaultTableModel) tabela.getModel()).addRow(new Object[] { competencia("203108"), "Aberta" });
		((DefaultTableModel) tabela.getModel()).addRow(new Object[] { competencia("203107"), "Fechada" });
		try {
			tabela.setRowSelectionInterval(1, 1);
			helper.tableClick();
			// The expected URL keeps the file name after the last slash and turns backslashes into
			// slashes; with the example above it is jdbc:hsqldb:file:/tmp/t/bd_01_07_2031/bd.
			assertEquals("jdbc:hsqldb:file:" + copia.getPath().replace('\\', '/') + url.substring(url.lastIndexOf('/')), ResourceManager.getJDBC_URL());

			tabela.setRowSelectionInterval(0, 0);
			helper.tableClick();
			assertEquals("203108", GUIControllerImpl.getInstancia().getCompetencia().getDataCompetencia());
			assertEquals(url, ResourceManager.getJDBC_URL());
		} finally {
			// resetUrl and deleting the directory run even when an assertion fails, so later tests
			// use the original database.
			ResourceManager.resetUrl();
			copia.delete();
		}
	}

	private SgasCompetencia competencia(String data) {
		SgasCompetencia vo = new SgasCompetencia();
		// The yyyyMM value set here is what getDataCompetencia is compared with after the first
		// row is clicked.
		vo.setDtCompetencia(data);
		vo.setStCompetencia("A");
		vo.setStCnes("s");
		vo.setStSigtap("s");
		return vo;
	}
}
