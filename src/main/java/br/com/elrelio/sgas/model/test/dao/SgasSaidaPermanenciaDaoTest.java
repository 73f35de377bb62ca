/*
 * Clears and reloads the table behind SgasSaidaPermanenciaDao from the SGAS_SAIDA_PERMANENCIA
 * sheet of popular_banco.xls. Each row after the header becomes a SgasSaidaPermanencia with a
 * numeric code and a description. The row is inserted, with an assertion after every insert.
 */
package br.com.elrelio.sgas.model.test.dao;

import br.com.elrelio.sgas.model.dao.SgasSaidaPermanenciaDao;
import br.com.elrelio.sgas.model.dto.SgasSaidaPermanencia;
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

public class SgasSaidaPermanenciaDaoTest {
	public Connection connection;

	@Test
	public void testeDelete() {
		String msg = "ok";

		SgasSaidaPermanenciaDao dao = new SgasSaidaPermanenciaDao(connection);;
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
		SgasSaidaPermanenciaDao dao = new SgasSaidaPermanenciaDao(connection);;


		Workbook workbook = null;
		InputStream in = null;
		try {
			in = getClass().getResourceAsStream("/popular_banco.xls");
			workbook = Workbook.getWorkbook(in);

			Sheet sheet = workbook.getSheet("SGAS_SAIDA_PERMANENCIA");
			int linha = sheet.getRows();
			String msg = "ok";
			// Row 0 is the header; column 0 holds the code and column 1 the description.
			for (int i = 1; i < linha; i++) {
				Cell c_id = sheet.getCell(0, i);
				Cell c_descricao = sheet.getCell(1, i);

				SgasSaidaPermanencia vo = new SgasSaidaPermanencia();
				String coSaidaPermanencia = c_id.getContents();
				String dsSaidaPermanencia = c_descricao.getContents();

				// The code cell must hold an integer: "3" becomes 3, while a blank or "3a" throws
				// NumberFormatException, which neither catch handles, so the test errors out.
				vo.setCoSaidaPermanencia(Integer.parseInt(coSaidaPermanencia));
				vo.setDsSaidaPermanencia(dsSaidaPermanencia);

				try {
					dao.insert(vo);
					msg = "ok";
				} catch (DaoException e) {
					e.printStackTrace();
					msg = "erro";

				}
				// A failed insert stops the loop here, so no later row is attempted.
				Assert.assertEquals(msg, "ok");
			}
		} catch (BiffException e) {
			e.printStackTrace();
			Assert.fail(e.getMessage());
		} catch (IOException e) {
			e.printStackTrace();
			Assert.fail(e.getMessage());
		} finally {
			// The workbook is closed before the stream it was built from.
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
