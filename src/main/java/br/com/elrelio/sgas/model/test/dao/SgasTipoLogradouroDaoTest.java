/*
 * Clears and reloads the table behind SgasTipoLogradouroDao from the SGAS_TIPO_LOGRADOURO sheet of
 * popular_banco.xls. Each row after the header becomes a SgasTipoLogradouro with a code and a
 * description, both kept as text, and is inserted.
 */
package br.com.elrelio.sgas.model.test.dao;

import br.com.elrelio.sgas.model.dao.SgasTipoLogradouroDao;
import br.com.elrelio.sgas.model.dto.SgasTipoLogradouro;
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

public class SgasTipoLogradouroDaoTest {

	SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
	/**
	 * Package-private; each test hands it unchanged to the DAO it builds, and this class never
	 * assigns it.
	 */
	Connection connection;
	
	@Test
	public void testeDelete() {
		String msg = "ok";

		SgasTipoLogradouroDao daoPessoa = new SgasTipoLogradouroDao(connection);;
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
		

		SgasTipoLogradouroDao dao = new SgasTipoLogradouroDao(connection);;

		Workbook workbook = null;
		InputStream in = null;
		try {
			in = getClass().getResourceAsStream("/popular_banco.xls");
			workbook = Workbook.getWorkbook(in);

			Sheet sheet = workbook.getSheet("SGAS_TIPO_LOGRADOURO");
			int linha = sheet.getRows();
			String msg = "ok";
			for (int i = 1; i < linha; i++) {
				// index restarts at 0 for each row and is post-incremented, so the code comes from
				// column 0 and the description from column 1; a third read would take column 2.
				int index = 0;

				Cell CO_TIPO_LOGRADOURO = sheet.getCell(index++, i); 
				Cell DS_TIPO_LOGRADOURO = sheet.getCell(index++, i);

				SgasTipoLogradouro vo = new SgasTipoLogradouro();
				
				vo.setCoTipoLogradouro(CO_TIPO_LOGRADOURO.getContents());
				vo.setDsTipoLogradouro(DS_TIPO_LOGRADOURO.getContents());
				
				try {
					dao.insert(vo);
					msg = "ok";
				} catch (DaoException e) {
					e.printStackTrace();
					msg = "erro";
				}
				// Asserting per row means the load stops at the first DaoException, and the rows
				// before it stay inserted.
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
			// The stream is closed after the workbook, and a failure to close it is only printed.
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
