/*
 * JUnit tests for SgasMunicipioDao. testeDelete calls deleteAll. testeInsert loads the
 * SGAS_MUNICIPIO sheet of popular_banco.xls and inserts each row after row 0 as a SgasMunicipio. A
 * DaoException is printed and shows up as a failed assertion on the message.
 */
package br.com.elrelio.sgas.model.test.dao;

import br.com.elrelio.sgas.model.dao.SgasMunicipioDao;
import br.com.elrelio.sgas.model.dto.SgasMunicipio;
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

public class SgasMunicipioDaoTest {

	public Connection connection;

	@Test
	public void testeDelete() {
		String msg = "ok";
		final SgasMunicipioDao dao = new SgasMunicipioDao(connection);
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
		final SgasMunicipioDao dao = new SgasMunicipioDao(connection);
		InputStream in = null;
		Workbook workbook = null;
		try {
			in = getClass().getResourceAsStream("/popular_banco.xls");
			workbook = Workbook.getWorkbook(in);
			final Sheet sheet = workbook.getSheet("SGAS_MUNICIPIO");

			final int linha = sheet.getRows();

			String msg = "ok";
			// Columns 0, 1 and 2 feed setCoIbgeMunicipio, setNoLocalidade and setDsSiglaUf in that
			// order, and row 0 is skipped.
			for (int i = 1; i < linha; i++) {

				final Cell co_ibge = sheet.getCell(0, i);
				final Cell no_Municipio = sheet.getCell(1, i);
				final Cell ds_Sigla = sheet.getCell(2, i);

				final SgasMunicipio vo = new SgasMunicipio();

				final String coIbge = co_ibge.getContents();

				final String noMunicipio = no_Municipio.getContents();
				final String dsSigla = ds_Sigla.getContents();

				// A blank or non-numeric code cell throws NumberFormatException, which no catch
				// block here handles.
				vo.setCoIbgeMunicipio(Integer.parseInt(coIbge));
				vo.setNoLocalidade(noMunicipio);
				vo.setDsSiglaUf(dsSigla);

				try {
					dao.insert(vo);
					msg = "ok";
				} catch (DaoException e) {
					e.printStackTrace();
					msg = "erro";
				}
				// The first row whose insert throws fails the test, so later rows are not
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
			// On every path, workbook and stream are closed in that order, and whichever was never
			// opened is skipped.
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
