package br.com.elrelio.sgas.model.test.dao;

import br.com.elrelio.sgas.model.dao.SgasCompetenciaDao;
import br.com.elrelio.sgas.model.dto.SgasCompetencia;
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

/**
 * Loads the SGAS_COMPETENCIA tab of popular_banco.xls into its table, one insert per row.
 */
public class SgasCompetenciaDaoTest {

	public Connection connection;
	SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy");

	@Test
	public void testeDelete() {
		String msg = "ok";

		SgasCompetenciaDao dao = new SgasCompetenciaDao(connection);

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
		SgasCompetenciaDao dao = new SgasCompetenciaDao(connection);

		InputStream in = null;
		Workbook workbook = null;
		try {
			// Abre a Planilha
			in = this.getClass().getResourceAsStream("/popular_banco.xls");
			workbook = Workbook.getWorkbook(in);

			// Seleciona a aba da planilha
			Sheet sheet = workbook.getSheet("SGAS_COMPETENCIA");
			// le o total de linhas
			int linha = sheet.getRows();

			String msg = "ok";
			// Percorre a planilha a partir da linha 1
			for (int i = 1; i < linha; i++) {
				// Columns are read by position: 0 id, 1 date, 2 status.
				Cell ID_COMPETENCIA = sheet.getCell(0, i);
				Cell DT_COMPETENCIA = sheet.getCell(1, i);
				Cell ST_COMPETENCIA = sheet.getCell(2, i);

				SgasCompetencia vo = new SgasCompetencia();

				// Recupera os dados da planilha e insere em um novo objeto.
				try {
					// The date goes in as the cell's text, before the id, so a failed parseInt
					// does not drop it; the insert generates the id anyway.
					vo.setDtCompetencia(DT_COMPETENCIA.getContents());
					vo.setIdCompetencia(Integer.parseInt(ID_COMPETENCIA.getContents()));
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				// Set outside the try, so the status is stored even when the id failed.
				vo.setStCompetencia(ST_COMPETENCIA.getContents());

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
