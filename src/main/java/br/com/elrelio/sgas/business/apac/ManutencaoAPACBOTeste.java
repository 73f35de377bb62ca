/*
 * Manual launcher that drives the real GUI from main. It logs in through the login helper with
 * fixed credentials, builds and shows the main menu, loads a fixed competence and establishment
 * into the controller, and then opens the APAC maintenance screen. It also holds a static lookup
 * of an establishment by unit code.
 */
package br.com.elrelio.sgas.business.apac;

import br.com.elrelio.sgas.Producao;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.manutencao.ManterCompetenciaBO;
import br.com.elrelio.sgas.gui.controller.CompetenciaVO;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.LoginHelperImpl;
import br.com.elrelio.sgas.gui.form.apac.spps.ManterAPACHelper;
import br.com.elrelio.sgas.gui.form.apac.spps.ManterAPACHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;
import br.com.elrelio.sgas.model.dao.cnes.TbEstabelecimentoDao;
import br.com.elrelio.sgas.model.dto.SgasEstabelecimentoDao;
import br.com.elrelio.sgas.model.dto.cnes.TbEstabelecimento;
import br.com.elrelio.sgas.model.exception.DaoException;

public class ManutencaoAPACBOTeste {
	public static void main(String[] args) {
		new ManutencaoAPACBOTeste().testeForm();
	}
	
	@SuppressWarnings("unused")
	public void testeForm(){
		Producao p = new Producao();
		// The login helper is fetched from the controller by its class name and cast to the
		// implementation.
		LoginHelperImpl login = ((LoginHelperImpl) ((GUIControllerImpl)GUIControllerImpl.getInstancia()).getHelper(LoginHelperImpl.class.getName()));
    	login.setLogin("root");
        login.setPass("root");
        login.okClick();
        
		GUIControllerImpl.getInstancia().getMainForm().makeMenu();
		GUIControllerImpl.getInstancia().getMainForm().setVisible(true);
		// This must run before the APAC screen opens, so the controller already holds a competence
		// and a CNES establishment.
		montaComp();
		
		try {
			// Pauses 100 ms between showing the main form and opening the APAC screen.
			Thread.sleep(100);
		} catch (InterruptedException e2) {
			e2.printStackTrace();
		}		
		
		// The helper is registered under the interface's name, so it is fetched by that name and
		// cast to the implementation.
		ManterAPACHelperImpl help  = (ManterAPACHelperImpl) ((GUIControllerImpl)GUIControllerImpl.getInstancia()).get(ManterAPACHelper.class.getName());
		help.show();

		try {
            Thread.sleep(100);
        } 
		catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

	/**
	 * Sets competence id 1, with status and date both "201301", then places a CNES value object in
	 * the controller. Any exception is printed and ends the process.
	 */
	public static void montaComp(){
		ManterCompetenciaBO comp  = new ManterCompetenciaBO();
		CompetenciaVO vo = new CompetenciaVO();
		vo.setIdCompetencia(1);
		vo.setStCompetencia("201301");
		vo.setDataCompetencia("201301");
		GUIController.getInstancia().setCompetencia(vo);  //Inserir competencia "201301"
		SgasEstabelecimentoDao dao = new SgasEstabelecimentoDao();
		try {
			dao.findAll();
			CnesVO voc = new CnesVO();
				voc.setNumeroCnes("2758652");
				voc.setNomeFantasia("Teste");
				((GUIControllerImpl)GUIControllerImpl.getInstancia()).setCnesEstabelecimento(voc);
				
		} catch (Exception e) {
			e.printStackTrace();
			// Exits with status -1 so that a failed setup stops the run before any screen is
			// opened.
			System.exit(-1);
		}
	}
	
	/**
	 * Returns the first row whose unit code matches, or null when there is none; a DaoException is
	 * rethrown as BusinessException carrying only its message.
	 */
	public static TbEstabelecimento getTbEstabelecimento(String coUnidade) throws BusinessException {
    	TbEstabelecimentoDao dao = new TbEstabelecimentoDao();
    	
    	TbEstabelecimento est = null;
    	
    	try {
			TbEstabelecimento[] e = dao.findWhereCoUnidadeEquals(coUnidade);
			if(e != null && e.length > 0){
				est = e[0];
			}
			
		} 
    	catch (DaoException e) {
			throw new BusinessException(e.getMessage());
		}
    	
    	return est;
    }
    
}
