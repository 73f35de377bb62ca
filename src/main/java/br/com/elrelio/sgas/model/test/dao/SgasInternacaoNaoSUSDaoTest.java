/*
 * JUnit tests that exercise SgasInternacaoNaoSusDao through the public connection field.
 * testeDelete calls deleteAll. testeInsert reads the SGAS_INTERNACAO_NAO_SUS sheet of the
 * classpath workbook popular_banco.xls and inserts one SgasInternacaoNaoSus for each row after row
 * 0. A DaoException is printed and turns the message into "erro", so the assertion reports it as a
 * failure rather than an error. JUnit does not fix the order of test methods, so whether the
 * inserts land in a table that testeDelete has just emptied depends on the run.
 */
package br.com.elrelio.sgas.model.test.dao;

import br.com.elrelio.sgas.model.dao.SgasInternacaoNaoSusDao;
import br.com.elrelio.sgas.model.dto.SgasInternacaoNaoSus;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;

import org.junit.Assert;
import org.junit.Test;

public class SgasInternacaoNaoSUSDaoTest {

	/**
	 * Public field handed to every DAO this class creates; each test uses whatever connection it
	 * holds when the test runs.
	 */
	public Connection connection;

	@Test
	public void testeDelete() {
		String msg = "ok";
		SgasInternacaoNaoSusDao dao = new SgasInternacaoNaoSusDao(connection);
		try {
			dao.deleteAll();
		} catch (DaoException e) {
			e.printStackTrace();
			msg = "erro";
		}
		// msg stays "ok" unless deleteAll throws DaoException, so this assertion fails only in
		// that case.
		Assert.assertEquals(msg, "ok");
	}

	@Test
	public void testeInsert() {
		final SgasInternacaoNaoSusDao dao = new SgasInternacaoNaoSusDao(connection);
		InputStream in = null;
		Workbook workbook = null;
		try {
			in = getClass().getResourceAsStream("/popular_banco.xls");
			workbook = Workbook.getWorkbook(in);
			final Sheet sheet = workbook.getSheet("SGAS_INTERNACAO_NAO_SUS");

			final int linha = sheet.getRows();

			String msg = "ok";
			// Starts at row 1 and skips row 0, so a sheet whose getRows() is 5 yields 4 inserts.
			for (int i = 1; i < linha; i++) {

				final Cell c_id = sheet.getCell(0, i);
				final Cell c_descricao = sheet.getCell(1, i);
				final Cell c_fonte_remuneracao = sheet.getCell(2, i);
				final Cell c_plano_saude = sheet.getCell(3, i);
				final Cell c_beneficiario = sheet.getCell(4, i);
				final Cell c_dia_uti = sheet.getCell(5, i);
				final Cell c_documento_obito = sheet.getCell(6, i);
				final Cell c_quantidade_nascido = sheet.getCell(7, i);
				final Cell c_cbhpm = sheet.getCell(8, i);

				final SgasInternacaoNaoSus vo = new SgasInternacaoNaoSus();

				final String id = c_id.getContents();
				final String dsProcedimento = c_descricao.getContents();
				final String coFonteRemuneracao = c_fonte_remuneracao.getContents();
				final String coPlanoSaude = c_plano_saude.getContents();
				final String coBeneficiario = c_beneficiario.getContents();
				final String nuDiaUti = c_dia_uti.getContents();
				final String nuDocumentoObito = c_documento_obito.getContents();
				final String nuQuantidadeNascido = c_quantidade_nascido.getContents();
				final String coCBHPM = c_cbhpm.getContents();

				// Integer.parseInt throws NumberFormatException on a blank or non-numeric cell,
				// and nothing here catches it, so the test ends with an error at that row; columns
				// 1, 4 and 6 are kept as strings.
				vo.setIdInternacao(Integer.parseInt(id));
				vo.setDsProcedimento(dsProcedimento);
				vo.setCoFonteRemuneracao(Integer.parseInt(coFonteRemuneracao));
				vo.setCoPlanoSaude(Integer.parseInt(coPlanoSaude));
				vo.setCoBeneficiario(coBeneficiario);
				vo.setNuDiaUti(Integer.parseInt(nuDiaUti));
				vo.setNuDocumentoObito(nuDocumentoObito);
				vo.setNuQuantidadeNascido(Integer.parseInt(nuQuantidadeNascido));
				vo.setCoCbhpm(Integer.parseInt(coCBHPM));

				try {
					dao.insert(vo);
					msg = "ok";
				} catch (DaoException e) {
					e.printStackTrace();
					msg = "erro";
				}
				// Asserting inside the loop stops at the first row whose insert fails, and the
				// rows before it stay inserted.
				Assert.assertEquals(msg, "ok");
			}
		} catch (BiffException e) {
			e.printStackTrace();
			Assert.fail(e.getMessage());
		} catch (IOException e) {
			e.printStackTrace();
			Assert.fail(e.getMessage());
		} finally {
			// The finally block closes the workbook and the stream whether the loop finished, an
			// assertion failed or parsing threw; the null checks cover a failure before each one
			// was assigned.
			if (workbook != null) {
				workbook.close();
			}
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

}
