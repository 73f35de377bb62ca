/*
 * JUnit tests for SgasAtendimentoCidDao built on the connection field: testeDelete empties the
 * table with deleteAll, and testeInsert loads sheet SGAS_ATENDIMENTO of the classpath workbook
 * popular_banco.xls through JXL, inserting one SgasAtendimentoCid per data row.
 */
package br.com.elrelio.sgas.model.test.dao;

import br.com.elrelio.sgas.model.dao.SgasAtendimentoCidDao;
import br.com.elrelio.sgas.model.dao.SgasCompetenciaDao;
import br.com.elrelio.sgas.model.dto.SgasAtendimentoCid;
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

public class SgasAtendimentoCidDaoTest {
	
	Connection connection;
	
	/**
	 * A DaoException becomes the message "erro", so the assertEquals reports the failure.
	 */
	@Test
	public void testeDelete() {
		String msg = "ok";
		
		SgasAtendimentoCidDao dao = new SgasAtendimentoCidDao(this.connection);
		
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
		SgasAtendimentoCidDao dao = new SgasAtendimentoCidDao(this.connection);
		SgasCompetenciaDao competenciaDao = new SgasCompetenciaDao(this.connection);
		
		Workbook workbook = null;
		InputStream in = null;
		try {
			in = this.getClass().getResourceAsStream("/popular_banco.xls");
			
			workbook = Workbook.getWorkbook(in);

			Sheet sheet = workbook.getSheet("SGAS_ATENDIMENTO");
			
			int linha = sheet.getRows();
			String msg = "ok";
			
			// Every row gets the first competencia id as its attendance id. An empty findAll
			// result throws, and the outer catch fails the test.
			int id = competenciaDao.findAll()[0].getIdCompetencia();
			// Row 0 is treated as a header; with getRows() of 5, rows 1 to 4 are inserted, reading
			// column 0 as CO_CID and column 1 as TIPO_CID.
			for (int i = 1; i < linha; i++)	{
				int index = 0;
				Cell CO_CID = sheet.getCell(index++, i);
				Cell TIPO_CID = sheet.getCell(index++, i);
				
				SgasAtendimentoCid vo  = new SgasAtendimentoCid();
				vo.setCoCid(CO_CID.getContents());
				vo.setIdAtendimento(id);
				vo.setTipoCid(TIPO_CID.getContents());
				
				try {
					dao.insert(vo);
					msg = "ok";
				} catch (DaoException e) {
					e.printStackTrace();
					msg = "erro";
				}
				
				// A failed assertion throws AssertionError, an Error, so the catch (Exception)
				// below does not swallow it and no later rows are read.
				Assert.assertEquals(msg, "ok");
			}
				
		} catch (BiffException e2) {
			e2.printStackTrace();
			Assert.fail(e2.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			Assert.fail(e.getMessage());
		} finally {
			// Both resources are null-checked because either may still be null when an earlier
			// step threw.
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

	private int parseInt(String dado) {
		if (dado == null || dado.length() == 0) 
			return 0;
		
		return Integer.parseInt(dado);
	}
	
}
