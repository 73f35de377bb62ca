/*
 * JUnit test that reads BPA individual rows with JExcelApi from the classpath spreadsheet "/dados
 * BPAI.xls", sheet "Plan1". For each data row it builds a SppsProducaoBpa, inserts it and runs the
 * per-record consistency rules on it. It then inserts the bean again with a changed patient name,
 * confirms a matching row exists and deletes it. montaHash loads one row into the hm field, keyed
 * by the header row's text, and get reads fields from that map. montaHash must therefore run for a
 * row before any get call for it.
 */
package br.com.elrelio.sgas.business.bpa;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.apac.ImportAPACBOTeste;
import br.com.elrelio.sgas.business.util.ValidationUtil;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dto.SppsProducaoBpa;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;

import org.junit.Assert;
import org.junit.Test;

public class CadastroBPAITeste {

	/**
	 * Column header to cell text for the current spreadsheet row only; montaHash clears and
	 * refills it for each row.
	 */
	private HashMap<String, String> hm = new HashMap<String, String>();

	@Test
	public void cadastroTeste() {

		// Sets the competencia on the GUI controller singleton before any business call below
		// reads it.
		ImportAPACBOTeste.montaCompetencia();

		try {
			final InputStream in = this.getClass().getResourceAsStream("/dados BPAI.xls");

			if (in == null) {
				Assert.assertTrue("/dados BPAI.xls não encontrado", false);
			}

			try {
			final Workbook workbook = Workbook.getWorkbook(in);

			if (workbook == null) {
				Assert.assertTrue("/dados BPAI.xls não encontrado", false);
			}

			try {
			final Sheet sheet = workbook.getSheet("Plan1");

			final int linha = sheet.getRows();

			// Row 0 holds the column headers, so data rows start at index 1.
			for (int j = 1; j < linha; j++) {
				montaHash(sheet, j);

				final SppsProducaoBpa bpa = new SppsProducaoBpa();
				// Form type "3" is fixed for every row; the other fields come from the columns
				// named in the get calls, and a header absent from the sheet yields null.
				bpa.setTpFormulario("3");
				bpa.setNuCnsProfissional(get("nu_cns_profissional"));
				bpa.setCoOcupacaoProfissional(get("co_ocupacao_profissional"));
				bpa.setNuCompetencia(get("nu_competencia"));
				bpa.setNuCnsPaciente(get("nu_cns_paciente"));
				bpa.setNoPaciente(get("no_paciente"));
				// Date cells are read as text and are parsed with the yyyy-MM-dd pattern.
				bpa.setDtNascimento(ValidationUtil.strToDate(get("dt_nascimento"), "yyyy-MM-dd"));
				bpa.setTpSexoPaciente(get("tp_sexo_paciente"));
				bpa.setCoProcedimento(get("co_procedimento"));
				bpa.setCoCid(get("co_cid character"));
				bpa.setCoCnes(get("co_cnes"));
				bpa.setDtAtendimento(ValidationUtil.strToDate(get("dt_atendimento"), "yyyy-MM-dd"));
				bpa.setCoCaracterAtendimento(get("co_caracter_atendimento"));

				final ManterBpacBONovo bo = new ManterBpacBONovo();
				final ConsistirBPABO consistirBO = new ConsistirBPABO();
				try {
					bo.incluirAtendimento(bpa);
					// Runs after the insert, so the rules see the bean as incluirAtendimento left
					// it.
					consistirBO.consistirBPA(bpa);
				} catch (final BusinessException e1) {
					Assert.assertTrue(e1.getMessage(), false);
				}

				try {
					// Appends "_up" to the patient name and sends the same bean through
					// incluirAtendimento a second time.
					bpa.setNoPaciente(bpa.getNoPaciente() + "_up");
					bo.incluirAtendimento(bpa);
				} catch (final BusinessException e1) {
                    Assert.assertTrue(e1.getMessage(), false);
				}

				// The lookup takes procedure, competencia and CBO from the bean, not from the GUI
				// controller.
				if (getIdRegistro(bpa) == -1) {
					Assert.assertTrue("Inclusão do BPAC não confirmada", false);
				}

				try {
					// Deletes by the id held on the bean, not by the id the lookup above returned.
					bo.excluirAtendimentoConsolidado(bpa.getIdAtendimento());
				} catch (final BusinessException e) {
					Assert.assertTrue("Inclusão do BPAC não confirmada", false);
				}
			}
			} finally {
				workbook.close();
			}
			} finally {
				in.close();
			}

		} catch (final Exception e) {
            // The failing asserts inside throw AssertionError, which is an Error and is not caught
            // by this Exception handler; only other exceptions land here and fail with their
            // message.
            Assert.assertTrue(e.getMessage(), false);
		}
	}

	private int getIdRegistro(SppsProducaoBpa bpa) {
		try {
			// Same query as in the consolidated test, but values come from the bean; the nested
			// finally blocks close the result set, statement and connection in reverse order of
			// opening.
			final Connection con = ResourceManager.getConnection();
			try {

			final String sql = "select id_atendimento from spps_producao_bpa where co_procedimento = ?"
					+ " and nu_competencia = ?"
					+ " and co_ocupacao_profissional = ?";

			final PreparedStatement stmt = con.prepareStatement(sql);
			try {
			stmt.setString(1, bpa.getCoProcedimento());
			stmt.setString(2, bpa.getNuCompetencia());
			stmt.setString(3, bpa.getCoOcupacaoProfissional());

			final ResultSet rs = stmt.executeQuery();
			try {
			if (!rs.next()) {
				return -1;
			} else {
				return rs.getInt(1);
			}
			} finally {
				rs.close();
			}
			} finally {
				stmt.close();
			}
			} finally {
				con.close();
			}

		} catch (final SQLException e) {
            Assert.assertTrue(e.getMessage(), false);
		}

		return -1;
	}

	private void montaHash(Sheet sheet, int linha) {

		hm.clear();

		final int col = sheet.getColumns();
		for (int i = 0; i < col; i++) {
			final Cell c = sheet.getCell(i, 0);
			// Stops at the first empty or absent header cell, so columns to the right of a blank
			// header are ignored.
			if (c == null || c.getContents().isEmpty()) {
				break;
			}
			final String key = c.getContents();

			final Cell v = sheet.getCell(i, linha);

			// Empty data cells are stored as "", so a column that has a header never maps to null.
			String valor = "";
			if (!(v == null || v.getContents().isEmpty())) {
				valor = v.getContents();
			}

			hm.put(key, valor);
		}

	}

	private String get(String key) {
		return hm.get(key);
	}

}
