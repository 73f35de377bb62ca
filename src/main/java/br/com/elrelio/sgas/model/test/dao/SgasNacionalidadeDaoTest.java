/*
 * JUnit tests for SgasNacionalidadeDao. testeDelete calls deleteAll. testeInsert copies the first
 * two columns of each row after row 0 of the SGAS_NACIONALIDADE sheet into a SgasNacionalidade and
 * inserts it. Nested try/finally blocks close the workbook and then the stream, and only
 * BiffException and IOException are turned into Assert.fail.
 */
package br.com.elrelio.sgas.model.test.dao;

import br.com.elrelio.sgas.model.dao.SgasNacionalidadeDao;
import br.com.elrelio.sgas.model.dto.SgasNacionalidade;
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

public class SgasNacionalidadeDaoTest {

	public Connection connection;

	@Test
	public void testeDelete() {
		String msg = "ok";
		final SgasNacionalidadeDao dao = new SgasNacionalidadeDao(connection);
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
		final SgasNacionalidadeDao dao = new SgasNacionalidadeDao(connection);
		try {
			final InputStream in = getClass().getResourceAsStream("/popular_banco.xls");
			try {
			final Workbook workbook = Workbook.getWorkbook(in);
			try {
			final Sheet sheet = workbook.getSheet("SGAS_NACIONALIDADE");

			final int linha = sheet.getRows();

			String msg = "ok";
			// Row 0 is skipped, so a sheet with getRows() of 3 gives two inserts.
			for (int i = 1; i < linha; i++) {

				final Cell c_id = sheet.getCell(0, i);
				final Cell c_descricao = sheet.getCell(1, i);

				final SgasNacionalidade vo = new SgasNacionalidade();

				final String coNacionalidade = c_id.getContents();
				final String dsNacionalidade = c_descricao.getContents();

				// Both values are stored as text without parsing, so this loop cannot raise
				// NumberFormatException.
				vo.setCoNacionalidade(coNacionalidade);
				vo.setDsNacionalidade(dsNacionalidade);

				try {
					dao.insert(vo);
					msg = "ok";
				} catch (DaoException e) {
					e.printStackTrace();
					msg = "erro";
				}
				Assert.assertEquals(msg, "ok");
			}
			} finally {
				workbook.close();
			}
			} finally {
				in.close();
			}
		} catch (BiffException e) {
			e.printStackTrace();
			Assert.fail(e.getMessage());
		} catch (IOException e) {
			e.printStackTrace();
			Assert.fail(e.getMessage());
		}
	}
}
