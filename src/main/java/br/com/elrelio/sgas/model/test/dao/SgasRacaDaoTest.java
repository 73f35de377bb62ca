/*
 * Clears and reloads the table behind SgasRacaDao, using the id and description pairs from the
 * SGAS_RACA sheet of popular_banco.xls on the classpath. Each spreadsheet row after the header
 * becomes one SgasRaca insert. The insert test stops at the first row whose insert throws
 * DaoException.
 */
package br.com.elrelio.sgas.model.test.dao;

import br.com.elrelio.sgas.model.dao.SgasRacaDao;
import br.com.elrelio.sgas.model.dto.SgasRaca;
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

public class SgasRacaDaoTest {
	public Connection connection;

	@Test
	public void testeDelete() {
		String msg = "ok";

		SgasRacaDao dao = new SgasRacaDao(connection);;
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
		SgasRacaDao dao = new SgasRacaDao(connection);;


		Workbook workbook = null;
		InputStream in = null;
		try {
			in = getClass().getResourceAsStream("/popular_banco.xls");
			workbook = Workbook.getWorkbook(in);

			Sheet sheet = workbook.getSheet("SGAS_RACA");
			int linha = sheet.getRows();
			String msg = "ok";
			// Starting at 1 skips the header row; both columns are taken as text, so the id is
			// stored without numeric parsing.
			for (int i = 1; i < linha; i++) {
				Cell c_id = sheet.getCell(0, i);
				Cell c_descricao = sheet.getCell(1, i);

				SgasRaca vo = new SgasRaca();
				String id = c_id.getContents();
				String descricao = c_descricao.getContents();

				vo.setIdRaca(id);
				vo.setDsRaca(descricao);

				try {
					dao.insert(vo);
					msg = "ok";
				} catch (DaoException e) {
					e.printStackTrace();
					msg = "erro";

				}
				// Asserting inside the loop stops at the first failed insert, and the rows before
				// it stay inserted.
				Assert.assertEquals(msg, "ok");
			}
		} catch (BiffException e) {
			e.printStackTrace();
			Assert.fail(e.getMessage());
		} catch (IOException e) {
			e.printStackTrace();
			Assert.fail(e.getMessage());
		} finally {
			// The workbook is closed first, then the stream it was read from.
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
