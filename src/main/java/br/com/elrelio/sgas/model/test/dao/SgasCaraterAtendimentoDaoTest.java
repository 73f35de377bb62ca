/*
 * Loads the SGAS_CARATER_ATENDIMENTO sheet of the classpath workbook popular_banco.xls into the
 * database with one DAO insert per row. The table can be wiped through deleteAll. Both methods
 * print a DaoException's stack trace and then fail an equality assertion.
 */
package br.com.elrelio.sgas.model.test.dao;

import br.com.elrelio.sgas.model.dao.SgasCaraterAtendimentoDao;
import br.com.elrelio.sgas.model.dto.SgasCaraterAtendimento;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;

import org.junit.Assert;
import org.junit.Ignore;
import org.junit.Test;

public class SgasCaraterAtendimentoDaoTest {

	public Connection connection;

	@Ignore
	public void testeDelete() {
		String msg = "ok";

		SgasCaraterAtendimentoDao dao = new SgasCaraterAtendimentoDao(connection);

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
		SgasCaraterAtendimentoDao dao = new SgasCaraterAtendimentoDao(connection);

		// Abre a Planilha
		InputStream in = this.getClass().getResourceAsStream("/popular_banco.xls");
		// Declared outside the try so the finally block can close it whichever step failed.
		Workbook workbook = null;
		try {
			workbook = Workbook.getWorkbook(in);

			// Seleciona a aba da planilha
			Sheet sheet = workbook.getSheet("SGAS_CARATER_ATENDIMENTO");
			// le o total de linhas
			int linha = sheet.getRows();

			String msg = "ok";
			// Percorre a planilha a partir da linha 1
			for (int i = 1; i < linha; i++) {
				Cell c_id = sheet.getCell(0, i);
				Cell c_descricao = sheet.getCell(1, i);

				SgasCaraterAtendimento vo = new SgasCaraterAtendimento();

				// Recupera os dados da planilha e insere em um novo objeto.
				String coCaraterAtendimento = c_id.getContents();
				String dsCaraterAtendimento = c_descricao.getContents();

				vo.setCoCaraterAtendimento(coCaraterAtendimento);
				vo.setDsCaraterAtendimento(dsCaraterAtendimento);

				// The first failed insert stops the test, and rows inserted before it stay in the
				// table.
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
			// Closes the workbook before its stream; a failure closing the stream is only printed.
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
