/*
 * Calls TbEstabelecimentoServClassDao.consultarProcServClassCNES with "0" and an empty string and
 * prints the count it returns. The test passes unless DaoException is thrown.
 */
package br.com.elrelio.sgas.model.test.dao;

import br.com.elrelio.sgas.model.dao.cnes.TbEstabelecimentoServClassDao;
import br.com.elrelio.sgas.model.exception.DaoException;

import org.junit.Assert;
import org.junit.Test;

public class TbEstabelecimentoServClassDaoTest {
	
	@Test
	public void testeRecupera() {
		String msg = "ok";
		TbEstabelecimentoServClassDao dao = new TbEstabelecimentoServClassDao();
		
		try {
			int qtd =  dao.consultarProcServClassCNES("0", "");
			
			System.out.println(qtd);
			
		} catch (DaoException e) {
			e.printStackTrace();
			msg = "erro";
		}
		Assert.assertEquals(msg, "ok");
	}
	
}
