/*
 * Clears and reloads the table behind SgasTipoDocumentoDao from the SGAS_TIPO_DOCUMENTO sheet of
 * popular_banco.xls. The insert test builds one SgasTipoDocumento per row after the header and
 * asserts after each insert.
 */
package br.com.elrelio.sgas.model.test.dao;

import br.com.elrelio.sgas.model.dao.SgasTipoDocumentoDao;
import br.com.elrelio.sgas.model.dto.SgasTipoDocumento;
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

public class SgasTipoDocumentoDaoTest {
	public Connection connection;

	@Test
	public void testeDelete() {
		String msg = "ok";

		SgasTipoDocumentoDao dao = new SgasTipoDocumentoDao(connection);;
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
		SgasTipoDocumentoDao dao = new SgasTipoDocumentoDao(connection);;

		Workbook workbook = null;
		// Try-with-resources closes the stream before the catch and finally blocks run, so finally
		// only has to close the workbook.
		try (InputStream in = getClass().getResourceAsStream("/popular_banco.xls")) {
			workbook = Workbook.getWorkbook(in);

			Sheet sheet = workbook.getSheet("SGAS_TIPO_DOCUMENTO");
			int linha = sheet.getRows();
			String msg = "ok";
			for (int i = 1; i < linha; i++) {
				Cell c_id = sheet.getCell(0, i);
				Cell c_descricao = sheet.getCell(1, i);

				SgasTipoDocumento vo = new SgasTipoDocumento();
				String idTipoDocumento = c_id.getContents();
				String dsTipoDocumento = c_descricao.getContents();

				// The id column is parsed as an int; a non-numeric or blank cell throws
				// NumberFormatException, which neither catch handles.
				vo.setIdTipoDocumento(Integer.parseInt(idTipoDocumento));
				vo.setDsTipoDocumento(dsTipoDocumento);

				try {
					dao.insert(vo);
					msg = "ok";
				} catch (DaoException e) {
					e.printStackTrace();
					msg = "erro";

				}
				// The first failing insert ends the test, and the rows after it are never
				// attempted.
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
