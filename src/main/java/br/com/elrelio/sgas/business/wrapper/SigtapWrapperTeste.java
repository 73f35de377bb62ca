/*
 * JUnit checks against SigtapWrapper that print query results instead of asserting anything. All
 * tests except getVerificaComp are marked @Ignore, and each test calls the wrapper held in the w
 * field.
 */
package br.com.elrelio.sgas.business.wrapper;

import br.com.elrelio.sgas.gui.controller.CompetenciaVO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapCid;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimento;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimentoModalidade;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimentoServico;
import br.com.elrelio.sgas.wrapper.SigtapWrapper;

import java.util.List;

import org.junit.Ignore;
import org.junit.Test;

public class SigtapWrapperTeste {
	
	/**
	 * JUnit creates a new instance of this class for each test method, so each test gets its own
	 * wrapper.
	 */
	SigtapWrapper w = new SigtapWrapper();
	
	@Test
	@Ignore
	public void getProcedimentoModalidade(){
		make();
		List<SigtapProcedimentoModalidade> lst = w.getProcedimentoModalidade(
				"0407030034", 
				"4",
				"201301");
		for(SigtapProcedimentoModalidade p:lst){
			System.out.println(p.getCoProcedimento() + " -->" + p.getCoModalidade());
		}
	}

	@Test
	public void getVerificaComp(){
		make();
		// make() runs first so the controller singleton holds a competência when this check runs;
		// the boolean is only printed.
		boolean p = w.verificaCompetencia("201305"); 
		System.out.println(p);
	}
	
	@Test
	@Ignore
	public void getProcedimento(){
		SigtapProcedimento proc = w.getProcedimento("101010036", "201212");
		System.out.println("--->"+proc.getNoProcedimento());
	}
	
	@Test
	@Ignore
	public void getCidsProcedimentoCompetencia(){
		String[] cids = w.getCidsProcedimentoCompetencia("201010038", "201212");
		for(String s:cids){
			System.out.println("-->" + s);
		}
	}

	@Test
	@Ignore
	public void getSigtapCid(){
		SigtapCid c = w.getSigtapCid("C01");
		System.out.println("-->"+c.getNoCid());
	}
	
	@Test
	@Ignore
	public void getListaServicoClassByCompEProcedimento(){
		List<SigtapProcedimentoServico> ls = 
				w.getListaServicoClassByCompEProcedimento("201212", "101010044");
		if(ls.size() > 0 ){
			for(SigtapProcedimentoServico p:ls){
				System.out.println("-->" + p);
			}
		}
	}
	
	/**
	 * Stores a fixed CompetenciaVO on the GUIControllerImpl singleton. Only
	 * getProcedimentoModalidade and getVerificaComp call it; the other tests use whatever the
	 * singleton already holds.
	 */
	private static void make(){
		GUIControllerImpl.getInstancia().setCompetencia(
				new CompetenciaVO(1, "201301", "primeira do mes")
			);
	}
}
