/*
 * Clears and reloads the table behind SgasRegraNegocialDao from the SGAS_REGRA_NEGOCIAL sheet of
 * popular_banco.xls. Each non-blank row fills a SgasRegraNegocial with its order, form name,
 * linked field, rule text, class name, error message and optional start and end dates, then
 * inserts it. After the loop the test commits once, and its finally block passes the connection to
 * ResourceManager.close.
 */
package br.com.elrelio.sgas.model.test.dao;

import br.com.elrelio.sgas.business.util.DateUtil;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.SgasRegraNegocialDao;
import br.com.elrelio.sgas.model.dto.SgasRegraNegocial;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;

import org.junit.Assert;
import org.junit.Test;

public class SgasRegraNegocialDaoTest {
	public Connection connection;

	@Test
	public void testeDelete() {
		String msg = "ok";
		SgasRegraNegocialDao dao =  new SgasRegraNegocialDao(connection);
		try {
			dao.deleteAll();
		} catch (DaoException e) {
			e.printStackTrace();
			msg = "erro";
		}
		Assert.assertEquals(msg, "ok");
	}

	@Test
	public void testeIncluir() {
		SgasRegraNegocialDao dao =  new SgasRegraNegocialDao(connection);
		

		Workbook workbook = null;
		InputStream in = null;
		try
		{
			// With the two-digit year pattern, "01/03/15" parses to 1 March 2015, because
			// SimpleDateFormat places the year within 80 years before and 20 years after the time
			// the format was created.
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy");
			in = getClass().getResourceAsStream("/popular_banco.xls");
			workbook = Workbook.getWorkbook(in);
		
			Sheet sheet = workbook.getSheet("SGAS_REGRA_NEGOCIAL");
			int linha = sheet.getRows();
			String msg = "ok";
			for(int i = 1; i < linha; i++)
			{
				Cell c_ordem = sheet.getCell(0, i);
				Cell c_nome = sheet.getCell(1, i);
				// Columns 2 and 4 are never read.
				Cell c_campo = sheet.getCell(3, i);
								
				Cell c_regra = sheet.getCell(5, i);
				Cell c_class = sheet.getCell(6, i);
			
				Cell c_erro = sheet.getCell(7, i);
				
				Cell c_dt1 = sheet.getCell(8, i);
				Cell c_dt2 = sheet.getCell(9, i);
				
				
				String ordem = c_ordem.getContents();
				
				// A row with a blank order cell is skipped rather than ending the load, unlike the
				// early return in the other loaders.
				if(ordem.trim().length() == 0){
					continue;
				}

				SgasRegraNegocial vo = new SgasRegraNegocial();

				vo.setNuOrdem(Integer.parseInt(ordem));
				vo.setNoFormularioRegraNegocial(c_nome.getContents());
				vo.setNoCampoVinculado(c_campo.getContents());
				
				vo.setDsRegraNegocial(c_regra.getContents());
				vo.setNoClasseRegraNegocial(c_class.getContents());
			
				vo.setDsMensagemErro(c_erro.getContents());
				
				try{
					String d1 = c_dt1.getContents();
					String d2 = c_dt2.getContents();

					// A date is set only when its cell is non-blank and DateUtil.isValidDate
					// accepts it; otherwise the field keeps its default.
					if (d1 != null && d1.trim().length() > 0 && DateUtil.isValidDate(d1)) {
						Date dt1 = sdf.parse(d1);
						vo.setDtCompetenciaInicial(dt1);
					}

					if (d2 != null && d2.trim().length() > 0 && DateUtil.isValidDate(d2)) {
						Date dt2 = sdf.parse(d2);
						vo.setDtCompetenciaFinal(dt2);
					}
				} catch(ParseException e) {
						e.printStackTrace();
				}

				try {
					dao.insert(vo);
					msg="ok";
				} catch (DaoException e) {
					e.printStackTrace();
					msg = "erro";
				}
				Assert.assertEquals(msg, "ok");
			}
			// Commits once after all rows, and only when a connection is present; a SQLException
			// here is printed and does not fail the test.
			try {
				if (connection != null)
				   connection.commit();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		} catch (BiffException e) {
			e.printStackTrace();
			Assert.fail(e.getMessage());
		} catch (IOException e) {
			e.printStackTrace();
			Assert.fail(e.getMessage());
		} finally {
			if (workbook != null)
				workbook.close();
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			// Inside finally, so the connection is passed to ResourceManager.close on every exit
			// path of this test, including failed assertions.
			ResourceManager.close(connection); 
		}
	}


}
