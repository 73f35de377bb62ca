package br.com.elrelio.sgas.model.test.dao;

import br.com.elrelio.sgas.model.dao.SgasCnaerDao;
import br.com.elrelio.sgas.model.dto.SgasCnaer;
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

/**
 * Loads the SGAS_CNAER tab of popular_banco.xls into its table, one insert per row.
 */
public class SgasCnaerDaoTest {

	public Connection connection;
	
	@Test
	public void testeDelete() {
		String msg = "ok";

		SgasCnaerDao dao = new SgasCnaerDao(connection);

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

		// Retorna o objeto para manipulacao em banco de dados
		SgasCnaerDao dao = new SgasCnaerDao(connection);
		InputStream in = null;
		Workbook workbook = null;

		try {
			// Abre a Planilha
			in = this.getClass().getResourceAsStream("/popular_banco.xls");
			// getResourceAsStream returns null when popular_banco.xls is not on the classpath.
			workbook = Workbook.getWorkbook(in);

			// Seleciona a aba da planilha
			Sheet sheet = workbook.getSheet("SGAS_CNAER");
			// le o total de linhas
			int linha = sheet.getRows();

			String msg = "ok";
			// Percorre a planilha a partir da linha 1
			for (int i = 1; i < linha; i++) {
				// getCell takes column then row: column 0 is the code, column 1 the description.
				Cell c_id = sheet.getCell(0, i);
				Cell c_descricao = sheet.getCell(1, i);

				SgasCnaer vo = new SgasCnaer();

				// Recupera os dados da planilha e insere em um novo objeto.
				String coCnaer = c_id.getContents();
				String dsCnaer = c_descricao.getContents();

				// parseInt throws NumberFormatException for an empty or non-numeric code; it is
				// not caught, so the test errors on that row.
				vo.setCoCnaer(Integer.parseInt(coCnaer));
				vo.setDsCnaer(dsCnaer);

				try {
					dao.insert(vo);
					msg = "ok";
				} catch (DaoException e) {
					e.printStackTrace();
					msg = "erro";
				}

				// Valida a operacao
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
