/*
 * Exercises SgasProfissionalCboDao against a database. One test clears the table. The other reads
 * the SGAS_PROFISSIONAL_CBO sheet of the bundled popular_banco.xls workbook and inserts each row,
 * asserting after every insert. The delete must run before the insert to give an empty table to
 * load, but JUnit 4 does not guarantee the order of the two tests.
 */
package br.com.elrelio.sgas.model.test.dao;

import br.com.elrelio.sgas.model.dao.SgasProfissionalCboDao;
import br.com.elrelio.sgas.model.dto.SgasProfissionalCbo;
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

public class SgasProfissionalCboDaoTest {
	public Connection connection;

	@Test
	public void testeDelete() {
		String msg = "ok";

		SgasProfissionalCboDao dao = new SgasProfissionalCboDao(connection);;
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
		SgasProfissionalCboDao dao = new SgasProfissionalCboDao(connection);;


		Workbook workbook = null;
		InputStream in = null;
		try {
			in = getClass().getResourceAsStream("/popular_banco.xls");
			workbook = Workbook.getWorkbook(in);

			Sheet sheet = workbook.getSheet("SGAS_PROFISSIONAL_CBO");
			int linha = sheet.getRows();
			String msg = "ok";
			// Starting at 1 skips the header row; column 0 holds the occupation code and column 1
			// the professional id.
			for (int i = 1; i < linha; i++) {
				Cell ID_OCUPACAO = sheet.getCell(0, i);
				Cell ID_PROFISSIONAL = sheet.getCell(1, i);

				// An empty occupation cell ends the whole test at that row, so no row after it is
				// loaded.
				if (ID_OCUPACAO.getContents().length() == 0) { return; }

				SgasProfissionalCbo vo = new SgasProfissionalCbo();
				
				vo.setCoOcupacao(ID_OCUPACAO.getContents());
				// Integer.parseInt throws NumberFormatException on a blank or non-numeric id;
				// neither catch below handles it, so the test errors out.
				vo.setIdProfissional(Integer.parseInt(ID_PROFISSIONAL.getContents()));
				
				try {
					dao.insert(vo);
					msg = "ok";
				} catch (DaoException e) {
					e.printStackTrace();
					msg = "erro";

				}
				Assert.assertEquals(msg, "ok");
			}
		} catch (BiffException e) {
			e.printStackTrace();
			Assert.fail(e.toString());
		} catch (IOException e) {
			e.printStackTrace();
			Assert.fail(e.toString());
		} finally {
			// The workbook is closed before the stream it was read from.
			if (workbook != null) { workbook.close(); }
			if (in != null) { try { in.close(); } catch (IOException e) { e.printStackTrace(); } }
		}
	}
}
