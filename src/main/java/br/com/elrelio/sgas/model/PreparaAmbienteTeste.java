/*
 * Prepares test data for the competência held by GUIControllerImpl. It inserts a sgas_competencia
 * row if none exists and imports the CNES zip unless that competência is already flagged as
 * imported. It then imports a SIGTAP zip on every run. Each check opens its own connection, runs a
 * count query, and closes the result set, statement and connection in nested finally blocks.
 */
package br.com.elrelio.sgas.model;

import br.com.elrelio.sgas.business.apac.ImportAPACBOTeste;
import br.com.elrelio.sgas.business.importacao.ImportarCNESBO;
import br.com.elrelio.sgas.business.manutencao.ManterCompetenciaBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.importacao.ImportacaoManualHelperImpl;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.util.ValidacaoUtil;

import java.io.File;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.Assert;
import org.junit.Test;

public class PreparaAmbienteTeste {

	

	@Test
	public void testePraparaAmbiente() {
		
		
		ManterCompetenciaBO bo= new ManterCompetenciaBO();
		ImportAPACBOTeste.montaCompetencia();
		
		long tempo=System.currentTimeMillis();
		try {
			System.out.println("Criando copetencia");
			
			// naoExisteCompentencia returns true when a row exists, so the insert runs only when
			// the count is zero.
			if (this.naoExisteCompentencia() == false) {
				bo.insert(ValidacaoUtil.strToDate(GUIControllerImpl.getInstancia().getCompetencia().getDataCompetencia(),"yyyyMM"));	
			}
			
			// naoImportadoCnes returns true once a row for this competência has st_cnes = 's', so
			// the CNES import runs only while that flag is absent.
			if (this.naoImportadoCnes() == false){
				ImportarCNESBO boCnes= new ImportarCNESBO();
				System.out.println("Preparando ambiente CNES");
				boCnes.setCaminho("D:/tmp/captacao/Usuario Exemplo//CNES.zip");
				boCnes.importarArquivoCNESDS();
				
			}
			
			
			ImportacaoManualHelperImpl h = new ImportacaoManualHelperImpl();			
			// Task is an inner class, so it is created through h. The zip file is assigned to h
			// before importacaoSigtap is called.
			ImportacaoManualHelperImpl.Task t= h.new Task();
			h.arquivoZipImportacao=new File("D:/tmp/captacao/Usuario Exemplo/201305/TabelaUnificada_201305_v1306141259.zip");
			t.importacaoSigtap();
						
			
		} catch (Exception e) {
			Assert.assertTrue(e.getMessage(), false);
		}
		// Not reached when the assertion fails, because the AssertionError propagates out of the
		// method.
		System.out.println("testePraparaAmbiente-->"+(System.currentTimeMillis()-tempo)+" ms gasto");
	}
	
	
	private boolean naoImportadoCnes() throws Exception{
		Connection con =ResourceManager.getConnection();
		try {
			Statement stmt=con.createStatement();
			try {
				String cmp=GUIControllerImpl.getInstancia().getCompetencia().toString();
				// The competência's toString is concatenated into the SQL literal. count(*) yields
				// one row, holding 0 when nothing matches.
				ResultSet rs=stmt.executeQuery("select count(*) from sgas_competencia where dt_competencia = '"+cmp+"' and st_cnes = 's'");
				try {
					if ( rs.next() ){
						long ct= rs.getLong(1) ;
						if (ct > 0 ){
							return true;
						}else{
							return false;
						}
					}
					return false;
				} finally {
					rs.close();
				}
			} finally {
				stmt.close();
			}
		} finally {
			con.close();
		}
	}
	
	
	private boolean naoExisteCompentencia() throws Exception {
		
		Connection con =ResourceManager.getConnection();
		try {
			Statement stmt=con.createStatement();
			try {
				String cmp=GUIControllerImpl.getInstancia().getCompetencia().toString();
				ResultSet rs=stmt.executeQuery("select count(*) from sgas_competencia where dt_competencia = '"+cmp+"'");
				try {
					if ( rs.next() ){
						long ct= rs.getLong(1) ;
						if (ct > 0 ){
							return true;
						}else{
							return false;
						}
					}
					return false;
				} finally {
					rs.close();
				}
			} finally {
				stmt.close();
			}
		} finally {
			con.close();
		}
	}





	

	

	

}
