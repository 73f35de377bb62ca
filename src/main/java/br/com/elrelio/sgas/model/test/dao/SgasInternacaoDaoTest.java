package br.com.elrelio.sgas.model.test.dao;

import br.com.elrelio.sgas.model.dao.SgasInternacaoDao;
import br.com.elrelio.sgas.model.dto.SgasInternacao;
import br.com.elrelio.sgas.model.dto.SgasInternacaoPk;
import br.com.elrelio.sgas.model.exception.DaoException;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * Teste da classe {@link SgasInternacaoDao}.
 */
public class SgasInternacaoDaoTest {
	
	/**
	 * Each test starts from one row with nuEnfermaria 109A, whatever order JUnit runs them in:
	 * rows left by earlier runs are deleted and insertTest_1 makes it.
	 */
	@Before
	public void preparaRegistro() throws DaoException {
		SgasInternacaoDao dao = new SgasInternacaoDao();
		for (SgasInternacao internacao : dao.findWhereNuEnfermariaEquals("109A")) {
			dao.delete(new SgasInternacaoPk(internacao.getIdInternacao()));
		}
		insertTest_1();
	}
	
	/**
	 * Teste de inclusao de um registro.
	 */
	@Test 
	public void insertTest_1(){
		
		// Inserts one row with nuEnfermaria 109A; the other tests look it up by that value.
		SgasInternacao internacao = new SgasInternacao();	
		
		// The database makes the id, as for the program's own admissions.
		internacao.setIdInternacaoNull(true);
		internacao.setCoTipoLeito(3);
		internacao.setNuEnfermaria("109A");
		internacao.setNuLeito("12B");
		internacao.setTpMudancaProcedimento("A");
		
		SgasInternacaoDao dao = new SgasInternacaoDao();
		try{
			
			dao.insert(internacao);
			// The row is read back by nuEnfermaria, since the id is not taken from insert.
			internacao = dao.findWhereNuEnfermariaEquals("109A")[0];
			
			Assert.assertTrue(internacao.getIdInternacao()>=0);
			
		} catch (DaoException e) {
			Assert.fail(e.getMessage());
		}
	}
	
	/**
	 *  Teste para a realizacao de uma selecao simples
	 */
	@Test 
	public void selectTest_01() {
		
		// preparaRegistro left exactly one row with nuEnfermaria 109A.
		SgasInternacaoDao dao = new SgasInternacaoDao();
		
		try{
			SgasInternacao[] internacoes = dao.findWhereNuEnfermariaEquals("109A");
			Assert.assertEquals(internacoes.length,1);
			
			SgasInternacao internacao = internacoes[0];
			Assert.assertEquals(internacao.getNuEnfermaria(), "109A");
			
		} catch (DaoException e) {
			Assert.fail(e.getMessage());
		}
	}
	
	/**
	 * Teste para a realizacao de uma atualizacao simples.
	 */
	@Test 
	public void updateTest_01(){
		
		SgasInternacaoDao dao = new SgasInternacaoDao();
		
		try{
			
			SgasInternacao[] internacoes = dao.findWhereNuEnfermariaEquals("109A");
			Assert.assertEquals(internacoes.length,1);
			
			SgasInternacao internacao = internacoes[0];
			Assert.assertEquals(internacao.getNuEnfermaria(), "109A");
			
			// The update targets the primary key built from the id just found.
			SgasInternacaoPk pk = new SgasInternacaoPk(internacao.getIdInternacao());
			
			// Only nuLeito changes, from 12B to 12A, and the re-read below checks that value.
			internacao.setNuLeito("12A");
			dao.update(pk, internacao);
			
			internacao = dao.findWhereNuEnfermariaEquals("109A")[0];
			Assert.assertEquals(internacao.getNuLeito(), "12A");
			
		} catch (DaoException e) {
			Assert.fail(e.getMessage());
		}
		
	}

	/**
	 * Teste para a realizacao de uma exclusao simples 
	 */
	@Test
	public void deleteTest_01(){
		
		SgasInternacaoDao dao = new SgasInternacaoDao();
		
		try{
			// After this test no 109A row remains until preparaRegistro makes one for the next.
			SgasInternacao[] internacoes = dao.findWhereNuEnfermariaEquals("109A");
			Assert.assertEquals(internacoes.length,1);
			
			SgasInternacao internacao = internacoes[0];
			Assert.assertEquals(internacao.getNuEnfermaria(), "109A");
			
			SgasInternacaoPk pk = new SgasInternacaoPk(internacao.getIdInternacao());
			
			dao.delete(pk);
			
			internacoes = dao.findWhereNuEnfermariaEquals("109A");
			Assert.assertEquals(internacoes.length,0);
			
		} catch (DaoException e) {
			Assert.fail(e.getMessage());
		}
	}
}
