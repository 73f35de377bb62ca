package br.com.elrelio.sgas.model.test.dao;

import br.com.elrelio.sgas.model.dao.SgasInternacaoDao;
import br.com.elrelio.sgas.model.dto.SgasInternacao;
import br.com.elrelio.sgas.model.dto.SgasInternacaoPk;
import br.com.elrelio.sgas.model.exception.DaoException;

import org.junit.Assert;
import org.junit.Test;

/**
 * Teste da classe {@link SgasInternacaoDao}.
 */
public class SgasInternacaoDaoTest {
	
	/**
	 * Teste de inclusao de um registro.
	 */
	@Test 
	public void insertTest_1(){
		
		// Inserts one row with nuEnfermaria 109A; the other tests look it up by that value.
		SgasInternacao internacao = new SgasInternacao();	
		
		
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
		
		// Relies on insertTest_1 having stored exactly one row with nuEnfermaria 109A; JUnit 4
		// does not guarantee method order.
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
			// After this test no 109A row remains, so selectTest_01 and updateTest_01 fail if they
			// run later.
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
