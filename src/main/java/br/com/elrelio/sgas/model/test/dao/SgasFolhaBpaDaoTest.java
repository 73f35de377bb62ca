/*
 * Reads the SGAS_FOLHA_BPA sheet of popular_banco.xls and inserts one DTO per row after the
 * header. Each DTO takes its sheet number and professional id parsed from text cells, and its
 * occupation code is left null. A separate method wipes the table through deleteAll.
 */
package br.com.elrelio.sgas.model.test.dao;

import br.com.elrelio.sgas.model.dao.SgasFolhaBpaDao;
import br.com.elrelio.sgas.model.dto.SgasFolhaBpa;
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

public class SgasFolhaBpaDaoTest {

	
	public Connection connection;
	
	public void testeDelete() {
		String msg = "ok";

		SgasFolhaBpaDao dao = new SgasFolhaBpaDao(connection);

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
		SgasFolhaBpaDao dao = new SgasFolhaBpaDao(connection);

		try {
			// Abre a Planilha
			InputStream in = this.getClass().getResourceAsStream("/popular_banco.xls");
			Workbook workbook = null;
			try {
			workbook = Workbook.getWorkbook(in);

			// Seleciona a aba da planilha
			Sheet sheet = workbook.getSheet("SGAS_FOLHA_BPA");
			// le o total de linhas
			int linha = sheet.getRows();

			String msg = "ok";
			// Percorre a planilha a partir da linha 1
			for (int i = 1; i < linha; i++) {
				Cell ID_FOLHA_BPA = sheet.getCell(0, i);
				Cell NU_FOLHA = sheet.getCell(1, i);
				Cell CO_OCUPACAO = sheet.getCell(2, i);
				Cell ID_PROFISSIONAL = sheet.getCell(3, i);
				
				//Se a folha BPa estiver vazia, apenas interompe a rotina.
				if(ID_FOLHA_BPA.getContents().length() == 0){
					// Ends the whole test, not just this row: later rows are skipped, and the
					// finally block still closes the workbook and stream.
					return ;
				}

				SgasFolhaBpa vo = new SgasFolhaBpa();
				
				// parseInt throws NumberFormatException on blank or non-numeric text; nothing
				// catches it, so it ends the test as an error.
				vo.setNuFolha(Integer.parseInt(NU_FOLHA.getContents()));
				vo.setCoOcupacao(null);

				vo.setIdProfissional(Integer.parseInt(ID_PROFISSIONAL.getContents()));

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
			} finally {
				if (workbook != null) {
					workbook.close();
				}
				// An IOException from close reaches the outer catch and fails the test.
				if (in != null) {
					in.close();
				}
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
