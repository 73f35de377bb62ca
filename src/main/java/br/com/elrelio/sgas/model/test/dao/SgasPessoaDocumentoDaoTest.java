/*
 * JUnit tests for SgasPessoaDocumentoDao. testeDelete calls deleteAll. testeInsert reads the
 * SGAS_PESSOA_DOCUMENTO sheet of popular_banco.xls and inserts one SgasPessoaDocumento for each
 * row after row 0. A DaoException is printed and reported through the message assertion, format
 * and I/O errors call Assert.fail, and one finally block closes the workbook and the stream.
 */
package br.com.elrelio.sgas.model.test.dao;

import br.com.elrelio.sgas.model.dao.SgasPessoaDocumentoDao;
import br.com.elrelio.sgas.model.dto.SgasPessoaDocumento;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.text.SimpleDateFormat;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;

import org.junit.Assert;
import org.junit.Test;

public class SgasPessoaDocumentoDaoTest {

	SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

	Connection connection;

	@Test
	public void testeDelete() {
		String msg = "ok";
		final SgasPessoaDocumentoDao daoPessoa = new SgasPessoaDocumentoDao(connection);
		try {

			daoPessoa.deleteAll();

		} catch (DaoException e) {
			e.printStackTrace();
			msg = "erro";
		}
		Assert.assertEquals(msg, "ok");
	}

	@Test
	public void testeInsert() {
		final SgasPessoaDocumentoDao dao = new SgasPessoaDocumentoDao(connection);
		InputStream in = null;
		Workbook workbook = null;
		try {
			in = getClass().getResourceAsStream("/popular_banco.xls");
			workbook = Workbook.getWorkbook(in);
			final Sheet sheet = workbook.getSheet("SGAS_PESSOA_DOCUMENTO");

			final int linha = sheet.getRows();

			String msg = "ok";
			for (int i = 1; i < linha; i++) {

				// The columns run document number, document type id, person id, from 0 to 2; the
				// setters below take them in a different order, so match them by variable and not
				// by position.
				int index = 0;
				final Cell NU_DOCUMENTO = sheet.getCell(index++, i);
				final Cell ID_TIPO_DOCUMENTO = sheet.getCell(index++, i);
				final Cell ID_PESSOA = sheet.getCell(index++, i);

				final SgasPessoaDocumento vo = new SgasPessoaDocumento();

				// Both ids must be integers, and a blank or text cell throws NumberFormatException
				// that no catch here handles; the document number stays a string.
				vo.setIdPessoa(Integer.parseInt(ID_PESSOA.getContents()));
				vo.setIdTipoDocumento(Integer.parseInt(ID_TIPO_DOCUMENTO.getContents()));
				vo.setNuDocumento(NU_DOCUMENTO.getContents());

				try {
					dao.insert(vo);
					msg = "ok";
				} catch (DaoException e) {
					e.printStackTrace();
					msg = "erro";
				}
				// Asserting on each row stops at the first failed insert, and the earlier rows
				// stay inserted.
				Assert.assertEquals(msg, "ok");
			}
		} catch (BiffException e) {
			e.printStackTrace();
			Assert.fail(e.getMessage());
		} catch (IOException e) {
			e.printStackTrace();
			Assert.fail(e.getMessage());
		} finally {
			// The null checks let the cleanup run even when opening the resource or the workbook
			// failed before assignment.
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
