/*
 * Manual and JUnit checks for AIH maintenance. testeForm drives the real UI: it logs in through
 * the login helper, shows the main form, sets a competence and establishment with montaComp, and
 * opens the AIH maintenance screen. main runs that flow outside JUnit. The static helpers are
 * shared setup for other tests.
 */
package br.com.elrelio.sgas.business.aih;

import br.com.elrelio.sgas.Producao;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.manutencao.ManterCompetenciaBO;
import br.com.elrelio.sgas.gui.controller.CompetenciaVO;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.LoginHelperImpl;
import br.com.elrelio.sgas.gui.form.aih.ManterAIHHelper;
import br.com.elrelio.sgas.gui.form.aih.ManterAIHHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.cnes.TbEstabelecimentoDao;
import br.com.elrelio.sgas.model.dto.SgasCompetencia;
import br.com.elrelio.sgas.model.dto.SgasEstabelecimentoDao;
import br.com.elrelio.sgas.model.dto.SppsProducaoAih;
import br.com.elrelio.sgas.model.dto.cnes.TbEstabelecimento;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

import org.junit.Assert;
import org.junit.Ignore;
import org.junit.Test;

public class ManutencaoAIHBOTeste {
	public static void main(String[] args) {
		new ManutencaoAIHBOTeste().testeForm();
	}
	
	@Test
	public void getAtendimentos() {
		ManutencaoAIHBO bo = new ManutencaoAIHBO();
		// The test passes only when getAIHs returns null, which happens when the DAO or the
		// connection throws.
		List<SppsProducaoAih> atendimento = bo.getAIHs(null);
		Assert.assertTrue("Tudo errado", atendimento == null);
	}
	
	@Test
	@Ignore
	public void execluiTodosAtendimento() {
		@SuppressWarnings("unused")
		ManutencaoAIHBO bo = new ManutencaoAIHBO();
		// Try-with-resources closes the statement and then the connection. The test only counts
		// attendances with tp_formulario '1' and asserts there is at least one.
		try (Connection con = ResourceManager.getConnection();
				Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select count(*) from sgas_atendimento where tp_formulario = '1'");
			long qtd = 0;
			if (rs.next()) {
				qtd = rs.getInt(1);
			}
			Assert.assertTrue("Não excluiu corretamente", qtd > 0);
		} catch (SQLException e) {
			Assert.assertTrue(e.getMessage(), false);
		}
	}
	
	
	/**
	 * Each step depends on the one before: login must succeed before the main form builds its
	 * menu, and competence setup comes before the AIH screen is shown. The 100 ms sleeps give the
	 * UI time to react between steps.
	 */
	public void testeForm(){
		new Producao();
		LoginHelperImpl login = (LoginHelperImpl) GUIControllerImpl.getInstancia().getHelper(LoginHelperImpl.class.getName());
		login.setLogin("root");
		login.setPass("<senha>");
		login.okClick();
		GUIControllerImpl.getInstancia().getMainForm().makeMenu();
		GUIControllerImpl.getInstancia().getMainForm().setVisible(true);
		montaComp();
		try {
			Thread.sleep(100);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		ManterAIHHelperImpl help = (ManterAIHHelperImpl) GUIControllerImpl.getInstancia().get(ManterAIHHelper.class.getName());
		help.show();
		try {
			Thread.sleep(100);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Uses the first competence returned, so at least one must exist or vos[0] throws. The
	 * competence date is fixed at 201301.
	 */
	public static void montaComp(){
		ManterCompetenciaBO bo = new ManterCompetenciaBO();
		SgasCompetencia[] vos = bo.getCompetencia();
		CompetenciaVO vo = new CompetenciaVO();
		vo.setIdCompetencia(vos[0].getIdCompetencia());
		vo.setStCompetencia(vos[0].getStCompetencia());
		vo.setDataCompetencia("201301");
		GUIController.getInstancia().setCompetencia(vo);
		SgasEstabelecimentoDao dao = new SgasEstabelecimentoDao();
		try{
			// The result is discarded; the call only proves the DAO works. Any exception prints
			// its trace and exits the JVM with status -1.
			dao.findAll();
			CnesVO voc = new CnesVO();
			voc.setNumeroCnes("2758652");
			voc.setNomeFantasia("Teste");
			GUIControllerImpl.getInstancia().setCnesEstabelecimento(voc);
		}catch(Exception e){
			e.printStackTrace();
			System.exit(-1);
		}
	}
	
	/**
	 * Returns the first establishment with the given unit code, or null when there is none. A
	 * DaoException is rethrown as BusinessException carrying only its message.
	 */
	public static TbEstabelecimento getTbEstabelecimento(String coUnidade) throws BusinessException{
		TbEstabelecimentoDao dao = new TbEstabelecimentoDao();
		TbEstabelecimento est = null;
		try {
			TbEstabelecimento[] e = dao.findWhereCoUnidadeEquals(coUnidade);
			if(e != null && e.length > 0){
				est = e[0];
			}
		} catch (DaoException e) {
			throw new BusinessException(e.getMessage());
		}
		return est;
	}
}
