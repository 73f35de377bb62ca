/*
 * JUnit tests for database backup and restore against local file paths. backup is marked @Ignore
 * and is skipped. recupera restores an archive with RecuperaBancoBO, points ResourceManager at the
 * path it returns, and then counts the rows in spps_producao_bpa. Any BusinessException or
 * SQLException is printed and turned into a test failure.
 */
package br.com.elrelio.sgas.business.test.manter;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.manutencao.BackUpBancoBO;
import br.com.elrelio.sgas.business.manutencao.RecuperaBancoBO;
import br.com.elrelio.sgas.model.dao.ResourceManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.junit.Assert;
import org.junit.Ignore;
import org.junit.Test;

public class BackUpBancoBOTeste {

	@Test
	@Ignore
	public void backup(){
		BackUpBancoBO bo = new BackUpBancoBO();

		try {
			bo.backup("d:/tmp/teste_bkp/");
		} catch (BusinessException e) {
			e.printStackTrace();
			Assert.assertTrue(e.getMessage(),false);
		}
	}
	@Test
	
	public void recupera(){
		RecuperaBancoBO bo = new RecuperaBancoBO();
		
		String caminho = "C:/Users/usuario/Desktop/201305BANCO2761092_TESTE_DE_BACKUP/SGASCAPTACAO-20130805T092506.tar.gz";
		try {
			caminho = bo.recupera(caminho);
			System.out.println(caminho);
			// The returned path must be passed to apontaBancoLocal before getConnection is called,
			// so that the count query runs against the restored database.
			ResourceManager.apontaBancoLocal(caminho);
			try (Connection con = ResourceManager.getConnection();
					Statement stmt = con.createStatement();
					ResultSet rs = stmt.executeQuery("select count(*) from spps_producao_bpa")) {
				if(rs.next()){
					// getInt reads the count as an int and widens it to long.
					long qtd = rs.getInt(1);
					System.out.println("quantidade: " + qtd);
				}
			}
		} catch (BusinessException e) {
			e.printStackTrace();
			Assert.assertTrue(e.getMessage(),false);
		} catch (SQLException e) {
			e.printStackTrace();
			Assert.assertTrue(e.getMessage(),false);
		}
	}
}
