/*
 * Clears and reloads the table behind SgasUsuarioDao from the SGAS_USUARIO sheet of
 * popular_banco.xls. Each row after the header supplies login, password and situation text to a
 * SgasUsuario. Its id comes from the row index, not from the sheet, and each insert is asserted
 * before the next row is read.
 */
package br.com.elrelio.sgas.model.test.dao;

import br.com.elrelio.sgas.model.dao.SgasUsuarioDao;
import br.com.elrelio.sgas.model.dto.SgasUsuario;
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

public class SgasUsuarioDaoTest {
	public Connection connection;

	@Test
	public void testeDelete() {
		String msg = "ok";

		SgasUsuarioDao dao = new SgasUsuarioDao(connection);;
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
		SgasUsuarioDao dao = new SgasUsuarioDao(connection);;


		Workbook workbook = null;
		InputStream in = null;
		try {
			in = getClass().getResourceAsStream("/popular_banco.xls");
			workbook = Workbook.getWorkbook(in);

			Sheet sheet = workbook.getSheet("SGAS_USUARIO");
			int linha = sheet.getRows();
			String msg = "ok";
			for (int i = 1; i < linha; i++) {
				Cell c_nome = sheet.getCell(0, i);
				Cell c_login = sheet.getCell(1, i);
				Cell c_pass = sheet.getCell(2, i);
				Cell c_email = sheet.getCell(3, i);
				Cell c_situacao = sheet.getCell(4, i);

				SgasUsuario vo = new SgasUsuario();
				c_nome.getContents();
				String login = c_login.getContents();
				String pass = c_pass.getContents();
				c_email.getContents();
				String situacao = c_situacao.getContents();

				// The id equals the sheet row number: the first data row (i = 1) gets id 1 and the
				// second gets 2, so ids follow the order of the sheet.
				vo.setIdUsuario(i);
				vo.setNoLogin(login);
				// The password text is stored exactly as it appears in the cell.
				vo.setNoPassword(pass);
				vo.setStSituacao(situacao);


				try {
					dao.insert(vo);
					msg = "ok";
				} catch (DaoException e) {
					e.printStackTrace();
					msg = "erro";

				}
				// The first failed insert ends the test, and later rows are never attempted.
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
