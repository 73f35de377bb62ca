/*
 * JUnit tests for the shared CnsCadSusBO instance. getCns looks up a person by a fixed CNS number
 * with getCnsDataSus, prints the name, the municipality code and the elapsed milliseconds, and
 * fails on a BusinessException. verConectividade is ignored; it prints whether web access is
 * available.
 */
package br.com.elrelio.sgas.business.test.manter;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.ws.CnsCadSusBO;
import br.com.elrelio.sgas.model.dto.SgasPessoa;

import org.junit.Ignore;
import org.junit.Test;

public class CnsCadSusBOTeste {

	@Test
	public void getCns(){
		long tempo = System.currentTimeMillis();
		CnsCadSusBO  bo = CnsCadSusBO.getInstance();
		try {
			SgasPessoa vo = bo.getCnsDataSus("898003400000444");
			System.out.println(vo.getNoPessoa());
			System.out.println(vo.getCoIbgeMunicipio());
		} catch (BusinessException e) {
			e.printStackTrace();
			org.junit.Assert.fail(e.getMessage());
		}
		System.out.println("["+(System.currentTimeMillis()-tempo)+"]");
	}
	@Test
	@Ignore
	public void verConectividade(){
		CnsCadSusBO  bo = CnsCadSusBO.getInstance();
		System.out.println("Tem conexão: "+bo.hasConexaoWeb());
	}
	
}
