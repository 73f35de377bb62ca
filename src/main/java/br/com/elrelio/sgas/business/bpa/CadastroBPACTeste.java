/*
 * JUnit tests that fill the BPA consolidated entry form helper to insert one record, then delete
 * that record through the business object. cadastroTeste sets the panel's text fields, calls
 * incluirBpa, and confirms the insert with getIdRegistro. getIdRegistro queries spps_producao_bpa
 * by procedure, the current competencia and CBO. excluiTeste looks up the same row and removes it.
 * Both rely on the competencia that ImportAPACBOTeste.montaCompetencia places on the GUI
 * controller singleton, because the lookup reads it back from there.
 */
package br.com.elrelio.sgas.business.bpa;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.apac.ImportAPACBOTeste;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.bpa.CadastroBPACHelperImpl;
import br.com.elrelio.sgas.model.dao.ResourceManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.junit.Assert;
import org.junit.Test;

public class CadastroBPACTeste {

	/**
	 * Shared by both tests and by the lookup, so the row cadastroTeste inserts is the one
	 * excluiTeste finds and deletes.
	 */
	static String proc = "0101010028";
	static String cbo = "010110";

	@Test
	public void cadastroTeste() {
		final CadastroBPACHelperImpl help = new CadastroBPACHelperImpl();
		// Must run before the competencia is read for the form field and in getIdRegistro.
		ImportAPACBOTeste.montaCompetencia();
		long tempo = System.currentTimeMillis();

		help.panel.getTxtCompetencia().setText(GUIControllerImpl.getInstancia().getCompetencia().toString());
		help.panel.getTxtCBO().setText(cbo);
		help.panel.getTxtIdade().setText("10");
		help.panel.getTxtProcedimento().setText(proc);
		help.panel.getTxtQntd().setText("2");
		help.incluirBpa();
		// -1 is the lookup's not-found value; assertTrue with false always fails the test with the
		// given message.
		if (getIdRegistro(proc, cbo) == -1) {
			Assert.assertTrue("Inclusão do BPAC não confirmada", false);
		}

		System.out.println("testePraparaAmbiente-->" + (System.currentTimeMillis() - tempo) + " ms gasto");
	}

	@Test
	public void excluiTeste() {
		final ManterBpacBONovo bo = new ManterBpacBONovo();
		try {
			final int id = getIdRegistro(proc, cbo);
			// Needs a matching row to exist already, such as the one cadastroTeste inserts.
			if (id == -1) {
				Assert.assertTrue("Inclusão do BPAC não confirmada", false);
			}
			bo.excluirAtendimentoConsolidado(id);
		} catch (final BusinessException e) {
			Assert.assertTrue("Inclusão do BPAC não confirmada", false);
		}
	}

	private int getIdRegistro(String proc, String cbo) {
		try (final Connection con = ResourceManager.getConnection()) {

			final String sql = "select id_atendimento from spps_producao_bpa where co_procedimento = ?"
					+ " and nu_competencia = ?"
					+ " and co_ocupacao_profissional = ?";

			try (final PreparedStatement stmt = con.prepareStatement(sql)) {
			stmt.setString(1, proc);
			stmt.setString(2, GUIControllerImpl.getInstancia().getCompetencia().toString());
			stmt.setString(3, cbo);

			try (final ResultSet rs = stmt.executeQuery()) {
				// Only the first row is read; the query has no order by, so if several rows match,
				// the database decides which id comes back.
				if (!rs.next()) {
					return -1;
				} else {
					return rs.getInt(1);
				}
			}
			}

		} catch (final SQLException e) {
			// A database error becomes a test failure carrying the driver's message.
			Assert.assertTrue(e.getMessage(), false);
		}

		return -1;
	}
}
