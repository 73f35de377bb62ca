/*
 * Opens the non-SUS hospitalization screen. testeForm constructs Producao, logs in with fixed
 * credentials, builds the menu, shows the main form and shows the ManterInternacaoNaoSUSHelper.
 * main first runs montaComp and only then the test; montaComp stores the first competence, with
 * its date forced to 201204, and the first establishment's CNES data in the GUIController
 * singleton. Under JUnit only testeForm runs, without montaComp.
 */
package br.com.elrelio.sgas.form.test.manterAtendNaoSus;

import br.com.elrelio.sgas.Producao;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.manutencao.ManterCompetenciaBO;
import br.com.elrelio.sgas.gui.controller.CompetenciaVO;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.controller.Helper;
import br.com.elrelio.sgas.gui.form.LoginHelperImpl;
import br.com.elrelio.sgas.gui.form.cih.ManterInternacaoNaoSUSHelper;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;
import br.com.elrelio.sgas.model.dao.cnes.TbEstabelecimentoDao;
import br.com.elrelio.sgas.model.dto.SgasCompetencia;
import br.com.elrelio.sgas.model.dto.SgasEstabelecimento;
import br.com.elrelio.sgas.model.dto.SgasEstabelecimentoDao;
import br.com.elrelio.sgas.model.dto.cnes.TbEstabelecimento;
import br.com.elrelio.sgas.model.exception.DaoException;

import org.junit.Test;

public class ManterInternacaoNaoSUSHelperTeste {
	
	@Test
	public void testeForm() {
		
		// Inicia os controllers e forms
		new Producao();
		
		// Abre o login
		LoginHelperImpl login = (LoginHelperImpl) GUIControllerImpl.getInstancia().getHelper(LoginHelperImpl.class.getName());
		login.setLogin("root");
		login.setPass("root");
		
		// Simula o click
		login.okClick();
		
		GUIControllerImpl.getInstancia().getMainForm().makeMenu();
		GUIControllerImpl.getInstancia().getMainForm().setVisible(true);
		
		// Fetched through getHelper and used through the Helper interface, so show needs no cast.
		Helper h = GUIControllerImpl.getInstancia().getHelper(ManterInternacaoNaoSUSHelper.class.getName());
		h.show();
	}

	public static void main(String[] args) {
		
		// Must come before the test so the competence and establishment are set before login and
		// the screen opens; a read failure exits with -1.
		montaComp();
		ManterInternacaoNaoSUSHelperTeste test = new ManterInternacaoNaoSUSHelperTeste();
		test.testeForm();
	}

	public static void montaComp() {

		ManterCompetenciaBO bo = new ManterCompetenciaBO();
		SgasCompetencia[] vos = bo.getCompetencia();
		CompetenciaVO vo = new CompetenciaVO();
		vo.setIdCompetencia(vos[0].getIdCompetencia());
		vo.setStCompetencia(vos[0].getStCompetencia());
		// The date is fixed to 201204 rather than read from the stored record.
		vo.setDataCompetencia("201204");
		GUIController.getInstancia().setCompetencia(vo);

		SgasEstabelecimentoDao dao = new SgasEstabelecimentoDao();
		SgasEstabelecimento[] est;
		try {
			est = dao.findAll();
			CnesVO voc = new CnesVO();
			// Only the first establishment is used; an empty array throws inside the try and exits
			// the process with -1.
			SgasEstabelecimento e = est[0];
			String coUnidade = e.getCoUnidade().trim();
			TbEstabelecimento es = getTbEstabelecimento(coUnidade);
			if (es != null) {
				// Stores the trimmed SgasEstabelecimento code, not the matched row's own code.
				voc.setCoUnidade(coUnidade);
				voc.setNumeroCnes(es.getNuCnes().trim());
				voc.setNomeFantasia(es.getNoFantasia().trim());
			} else {
				// With no matching row, the CNES number and name are empty and the unit code stays
				// unset.
				voc.setNumeroCnes("");
				voc.setNomeFantasia("");
			}
			GUIController.getInstancia().setCnesEstabelecimento(voc);
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(-1);
		}

	}

	/**
	 * Returns the first matching row, or null when the DAO returns null or an empty array; a
	 * DaoException becomes a BusinessException carrying its message.
	 */
	public static TbEstabelecimento getTbEstabelecimento(String coUnidade) throws BusinessException {

		TbEstabelecimentoDao dao = new TbEstabelecimentoDao();
		TbEstabelecimento est = null;
		try {
			TbEstabelecimento[] e = dao.findWhereCoUnidadeEquals(coUnidade);
			if (e != null && e.length > 0) {
				est = e[0];
			}
		} catch (DaoException e) {
			throw new BusinessException(e.getMessage());
		}

		return est;
	}
}
