/*
 * JUnit tests for SgasAutorizacaoDao: testeDelete empties the table and testeInsert loads sheet
 * SGAS_AUTORIZACAO of popular_banco.xls through JXL. Each data row gives 16 cells in fixed column
 * order, mapped onto one SgasAutorizacao: id columns go through convert, date columns through
 * convertDate, and the rest are copied as text. Reading stops at the first row whose
 * ID_AUTORIZACAO cell is empty.
 */
package br.com.elrelio.sgas.model.test.dao;

import br.com.elrelio.sgas.model.dao.SgasAutorizacaoDao;
import br.com.elrelio.sgas.model.dto.SgasAutorizacao;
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

public class SgasAutorizacaoDaoTest {
	
	SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		
	Connection connection;
	
	@Test
	public void testeDelete() {
		String msg = "ok";
		
		SgasAutorizacaoDao daoPessoa = new SgasAutorizacaoDao(this.connection);
		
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
		SgasAutorizacaoDao dao = new SgasAutorizacaoDao(this.connection);

		Workbook workbook = null;
		InputStream in = null;
		try {
			in = this.getClass().getResourceAsStream("/popular_banco.xls");
			
			workbook = Workbook.getWorkbook(in);

			Sheet sheet = workbook.getSheet("SGAS_AUTORIZACAO");
			
			int linha = sheet.getRows();
			String msg = "ok";
			
			// Row 0 is skipped as a header; columns 0 to 15 are read in the order below, so adding
			// a column to the sheet shifts every later field.
			for (int i = 1; i < linha; i++)	{
				int index = 0;
				Cell ID_AUTORIZACAO = sheet.getCell(index++, i);
				Cell ID_ATENDIMENTO = sheet.getCell(index++, i);
				Cell ID_PROFISSIONAL_AUTORIZADOR = sheet.getCell(index++, i);
				Cell NU_AUTORIZACAO = sheet.getCell(index++, i);
				Cell DT_SOLITACAO = sheet.getCell(index++, i);
				Cell DT_AUTORIZACAO = sheet.getCell(index++, i);
				Cell NU_AUTORIZACAO_ANTERIOR = sheet.getCell(index++, i);
				Cell NU_AUTORIZACAO_POSTERIOR = sheet.getCell(index++, i);
				Cell TP_AUTORIZACAO = sheet.getCell(index++, i);
				Cell TP_AUTORIZACAO_ATENDIMENTO = sheet.getCell(index++, i);
				Cell DT_VALIDADE_INICIAL = sheet.getCell(index++, i);
				Cell DT_VALIDADE_FINAL = sheet.getCell(index++, i);
				Cell ID_CNES_EXECUTANTE = sheet.getCell(index++, i);
				Cell ID_CNES_SOLICITANTE = sheet.getCell(index++, i);
				Cell ID_PROFISSIONAL_SOLICITANTE = sheet.getCell(index++, i);
				Cell CO_ORGAO_EMISSOR = sheet.getCell(index++, i);

				// linha sem id encerra a leitura da planilha
				if(ID_AUTORIZACAO.getContents().length() == 0) return;
				
				// The return above still runs the finally block, so workbook and stream are
				// closed; filled rows after the empty-id row are not read.
				SgasAutorizacao vo = new SgasAutorizacao();
				vo.setIdAutorizacao(convert(ID_AUTORIZACAO.getContents()));
				vo.setIdAtendimento(convert(ID_ATENDIMENTO.getContents()));
				vo.setIdProfissionalAutorizador(convert(ID_PROFISSIONAL_AUTORIZADOR.getContents()));
				vo.setNuAutorizacao(NU_AUTORIZACAO.getContents());
				// Dates are parsed with the dd/MM/yyyy pattern of sdf; a blank or unparseable cell
				// leaves the date null.
				vo.setDtSolitacao(convertDate(DT_SOLITACAO.getContents()));
				vo.setDtAutorizacao(convertDate(DT_AUTORIZACAO.getContents()));
				vo.setNuAutorizacaoAnterior(NU_AUTORIZACAO_ANTERIOR.getContents());
				vo.setNuAutorizacaoPosterior(NU_AUTORIZACAO_POSTERIOR.getContents());
				vo.setTpAutorizacao(TP_AUTORIZACAO.getContents());
				vo.setTpAutorizacaoAtendimento(TP_AUTORIZACAO_ATENDIMENTO.getContents());
				vo.setDtValidadeInicial(convertDate(DT_VALIDADE_INICIAL.getContents()));
				vo.setDtValidadeFinal(convertDate(DT_VALIDADE_FINAL.getContents()));
				vo.setIdCnesExecutante(convert(ID_CNES_EXECUTANTE.getContents()));
				vo.setIdCnesSolicitante(convert(ID_CNES_SOLICITANTE.getContents()));
				vo.setIdProfissionalSolicitante(convert(ID_PROFISSIONAL_SOLICITANTE.getContents()));
				vo.setCoOrgaoEmissor(CO_ORGAO_EMISSOR.getContents());
				
				try {
					dao.insert(vo);
					
					msg = "ok";
				} catch (DaoException e) {
					e.printStackTrace();
					msg = "erro";
				}
				
				Assert.assertEquals(msg, "ok");
				
			}
				
		} catch (BiffException e) {
			e.printStackTrace();
			Assert.fail(e.toString());
		} catch (IOException e) {
			e.printStackTrace();
			Assert.fail(e.toString());
		} finally {
			if (workbook != null) {
				workbook.close();
			}
			if (in != null) {
				try {
					in.close();
				} catch (IOException ignored) {
					// nada a fazer
				}
			}
		}
	}

	/**
	 * Expects a non-null string: "" gives 0 and "42" gives 42; non-digit text throws
	 * NumberFormatException.
	 */
	private int convert(String s) {
		if (s.length() > 0) {
			return Integer.parseInt(s);
		}
		return 0;
	}
	
	/**
	 * Any ParseException, including the one thrown for an empty string, becomes null without any
	 * output.
	 */
	private Date convertDate(String dt) {
		Date ret = null;
		try {
			ret = this.sdf.parse(dt);
		} catch (ParseException e) {
			// data vazia ou invalida fica nula
		}
		return ret;
	}

}
