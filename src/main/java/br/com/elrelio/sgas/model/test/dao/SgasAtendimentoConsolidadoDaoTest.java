/*
 * JUnit tests for SgasAtendimentoConsolidadoDao: testeDelete empties the table, and testeInsert
 * loads sheet SGAS_ATENDIMENTO_CONSOLIDADO of popular_banco.xls through JXL. Consecutive rows
 * sharing a sheet number are grouped under one SgasFolhaBpa, inserted through SgasFolhaBpaDao when
 * the number first appears, and each consolidated row takes the id that insert returned.
 */
package br.com.elrelio.sgas.model.test.dao;

import br.com.elrelio.sgas.model.dao.SgasAtendimentoConsolidadoDao;
import br.com.elrelio.sgas.model.dao.SgasFolhaBpaDao;
import br.com.elrelio.sgas.model.dto.SgasAtendimentoConsolidado;
import br.com.elrelio.sgas.model.dto.SgasFolhaBpa;
import br.com.elrelio.sgas.model.dto.SgasFolhaBpaPk;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;

import org.junit.Assert;
import org.junit.Test;

public class SgasAtendimentoConsolidadoDaoTest {
	SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");	
	
	Connection connection;
	
	@Test
	public void testeDelete() {
		String msg = "ok";
		
		SgasAtendimentoConsolidadoDao dao = new SgasAtendimentoConsolidadoDao(this.connection);
		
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
		SgasAtendimentoConsolidadoDao dao = new SgasAtendimentoConsolidadoDao(this.connection);
		SgasFolhaBpaDao bpaDao = new SgasFolhaBpaDao(this.connection);
		
		Workbook workbook = null;
		InputStream in = null;
		try {
			in = this.getClass().getResourceAsStream("/popular_banco.xls");
			
			workbook = Workbook.getWorkbook(in);

			Sheet sheet = workbook.getSheet("SGAS_ATENDIMENTO_CONSOLIDADO");
			
			int linha = sheet.getRows();
			String msg = "ok";
			
			// dto carries the current folha across iterations and is replaced only when the number
			// differs from the previous row; numbers 1, 1, 2, 1 give three folha inserts, since
			// only the prior row is compared.
			SgasFolhaBpa dto = null; 
			for (int i = 1; i < linha; i++)	{
				int index = 0;
				Cell NU_FOLHA = sheet.getCell(index++, i);
				Cell NU_SEQUENCIAL = sheet.getCell(index++, i);
				Cell NU_QUANTIDADE = sheet.getCell(index++, i);
				Cell NU_IDADE = sheet.getCell(index++, i);
				// duas colunas lidas e ignoradas
				sheet.getCell(index++, i);
				sheet.getCell(index++, i);
				Cell CO_OCUPACAO = sheet.getCell(index++, i);
				Cell CO_PROCEDIMENTO = sheet.getCell(index++, i);
				
				// Empty cells become 0; non-numeric text throws NumberFormatException, which none
				// of the catches below handle, so the test ends in error with the finally block
				// still closing resources.
				int folha = parseInt(NU_FOLHA.getContents());
				
				// nova folha BPA a cada mudanca do numero da folha
				if((dto == null) || (dto.getNuFolha() != folha)) {
					dto = new SgasFolhaBpa();
					dto.setNuFolha(folha);
					// A DaoException here reaches the outer catch, which prints it and fails
					// the test.
					SgasFolhaBpaPk pk = bpaDao.insert(dto);
					// Storing the generated id on dto lets the following rows of the same folha
					// reuse it without another insert.
					dto.setIdFolhaBpa(pk.getIdFolhaBpa());
				}
				
				SgasAtendimentoConsolidado vo  = new SgasAtendimentoConsolidado();
				vo.setIdFolhaBpa(dto.getIdFolhaBpa());
				vo.setNuSequencial(parseInt(NU_SEQUENCIAL.getContents()));
				vo.setNuQuantidade(parseInt(NU_QUANTIDADE.getContents()));
				vo.setNuIdade(parseInt(NU_IDADE.getContents()));
				
				vo.setCoOcupacao(CO_OCUPACAO.getContents());
				vo.setCoProcedimento(CO_PROCEDIMENTO.getContents());

				try {
					dao.insert(vo);
					msg = "ok";
				} catch (DaoException e) {
					e.printStackTrace();
					msg = "erro";
				}
				
				Assert.assertEquals(msg, "ok");
			}
				
		} catch (BiffException e2) {
			e2.printStackTrace();
			Assert.fail(e2.getMessage());
		} catch (IOException e2) {
			e2.printStackTrace();
			Assert.fail(e2.getMessage());
		} catch (DaoException e) {
			e.printStackTrace();
			Assert.fail(e.getMessage());
		} finally {
			if (workbook != null) {
				workbook.close();
			}
			if (in != null) {
				try {
					in.close();
				} catch (IOException e3) {
					e3.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * Returns null for null or empty text and, after printing the stack trace, for text sdf cannot
	 * parse; SimpleDateFormat is lenient by default, so out-of-range day or month values roll over
	 * instead of failing.
	 */
	private Date parseDate(String dt) {
		Date data = null;
		if(dt != null && dt.length() > 0) {
			try {
				data = this.sdf.parse(dt);
			} catch (ParseException e1) {
				e1.printStackTrace();
			}
		}
		return data;
	}

	/**
	 * Null or empty input gives 0, as for blank spreadsheet cells; otherwise Integer.parseInt
	 * applies, so "12" gives 12.
	 */
	private int parseInt(String dado) {
		if (dado == null || dado.length() == 0) 
			return 0;
		
		return Integer.parseInt(dado);
	}
}
