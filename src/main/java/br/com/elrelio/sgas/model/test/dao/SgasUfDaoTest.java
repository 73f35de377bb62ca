/*
 * Clears and reloads the table behind SgasUfDao from the SGAS_UF sheet of popular_banco.xls. Each
 * row after the header gives a sigla, a co_ibge value and a name, which fill a SgasUf. The SgasUf
 * is then inserted, with an assertion after each row.
 */
package br.com.elrelio.sgas.model.test.dao;

import br.com.elrelio.sgas.model.dao.SgasUfDao;
import br.com.elrelio.sgas.model.dto.SgasUf;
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

public class SgasUfDaoTest {
	public Connection connection;

	@Test
	public void testeDelete() {
		String msg = "ok";

		SgasUfDao dao = new SgasUfDao(connection);;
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
		SgasUfDao dao = new SgasUfDao(connection);;


		Workbook workbook = null;
		// Try-with-resources closes the stream before the catch and finally blocks run, so finally
		// only has to close the workbook.
		try (InputStream in = getClass().getResourceAsStream("/popular_banco.xls")) {
			workbook = Workbook.getWorkbook(in);

			Sheet sheet = workbook.getSheet("SGAS_UF");
			int linha = sheet.getRows();
			String msg = "ok";
			for (int i = 1; i < linha; i++) {
				Cell ds_sigla = sheet.getCell(0, i);
				Cell co_ibge = sheet.getCell(1, i);
				Cell no_uf = sheet.getCell(2, i);

				SgasUf vo = new SgasUf();
				String dsSigla = ds_sigla.getContents();
				String coIbge = co_ibge.getContents();
				String noUf = no_uf.getContents();

				vo.setDsSiglaUf(dsSigla);
				// The co_ibge cell is parsed as an int, so a blank or non-numeric cell throws
				// NumberFormatException and errors the test.
				vo.setCoIbgeUf(Integer.parseInt(coIbge));
				vo.setNoUf(noUf);

				try {
					dao.insert(vo);
					msg = "ok";
				} catch (DaoException e) {
					e.printStackTrace();
					msg = "erro";

				}
				// The first failed insert stops the loop, and the rows before it stay inserted.
				Assert.assertEquals(msg, "ok");
			}
		} catch (BiffException e) {
			e.printStackTrace();
			Assert.fail(e.getMessage());
		} catch (IOException e) {
			e.printStackTrace();
			Assert.fail(e.getMessage());
		} finally {
			if (workbook != null) {
				workbook.close();
			}
		}
	}

}
