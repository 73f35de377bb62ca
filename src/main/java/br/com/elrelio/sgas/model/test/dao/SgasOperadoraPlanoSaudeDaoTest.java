/*
 * JUnit tests for SgasOperadoraPlanoSaudeDao. testeDelete calls deleteAll. testeInsert turns each
 * row after row 0 of the SGAS_OPERADORA_PLANO_SAUDE sheet in popular_banco.xls into a
 * SgasOperadoraPlanoSaude and inserts it. A DaoException is printed and reported through the
 * "ok"/"erro" message assertion, while workbook-format and I/O errors become Assert.fail.
 */
package br.com.elrelio.sgas.model.test.dao;

import br.com.elrelio.sgas.model.dao.SgasOperadoraPlanoSaudeDao;
import br.com.elrelio.sgas.model.dto.SgasOperadoraPlanoSaude;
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

public class SgasOperadoraPlanoSaudeDaoTest {

	public Connection connection;

	@Test
	public void testeDelete() {
		String msg = "ok";
		SgasOperadoraPlanoSaudeDao dao = new SgasOperadoraPlanoSaudeDao(connection);
		try {
			dao.deleteAll();
		} catch (DaoException e) {
			e.printStackTrace();
			msg = "erro";
		}
		Assert.assertEquals(msg, "ok");
	}

	@Test
	public void testeInsert() {
		final SgasOperadoraPlanoSaudeDao dao = new SgasOperadoraPlanoSaudeDao(connection);
		try {
			final InputStream in = getClass().getResourceAsStream("/popular_banco.xls");
			final Workbook workbook = Workbook.getWorkbook(in);
			final Sheet sheet = workbook.getSheet("SGAS_OPERADORA_PLANO_SAUDE");

			final int linha = sheet.getRows();

			String msg = "ok";
			for (int i = 1; i < linha; i++) {

				// The columns run id, CNPJ, corporate name, trade name; only the id is parsed as
				// an int, and the CNPJ stays a string, so any leading zeros reach the DAO
				// unchanged.
				final Cell c_id = sheet.getCell(0, i);
				final Cell c_cnpj = sheet.getCell(1, i);
				final Cell c_razao_social = sheet.getCell(2, i);
				final Cell c_fantasia = sheet.getCell(3, i);

				final SgasOperadoraPlanoSaude vo = new SgasOperadoraPlanoSaude();

				final String id = c_id.getContents();
				final String nuCnpj = c_cnpj.getContents();
				final String noRazaoSocial = c_razao_social.getContents();
				final String noFantasia = c_fantasia.getContents();

				// A blank or non-numeric id cell throws NumberFormatException, which escapes both
				// catch blocks and ends the test with an error.
				vo.setCoOperadoraPlanoSaude(Integer.parseInt(id));
				vo.setNuCnpjPlanoSaude(nuCnpj);
				vo.setNoRazaoPlanoSaude(noRazaoSocial);
				vo.setNoFantasiaPlanoSaude(noFantasia);

				try {
					dao.insert(vo);
					msg = "ok";
				} catch (DaoException e) {
					e.printStackTrace();
					msg = "erro";
				}
				// This fails at the first row whose insert threw, so no later row is attempted.
				Assert.assertEquals(msg, "ok");
			}
			workbook.close();
			in.close();
		} catch (BiffException e) {
			e.printStackTrace();
			Assert.fail(e.getMessage());
		} catch (IOException e) {
			e.printStackTrace();
			Assert.fail(e.getMessage());
		}
	}
}
