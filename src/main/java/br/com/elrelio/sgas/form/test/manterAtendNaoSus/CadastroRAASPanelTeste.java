/*
 * Drives the RAAS registration screen by hand through its Swing components. Each test constructs
 * Producao and fetches the login helper. It then runs montaComp to store the first competence and
 * establishment in the GUIController singleton, clicks OK, builds the menu, shows the main form
 * and opens the CadastroRAASHelper screen. testeOpenForm loads an existing attendance after
 * getIdAtendimento confirms it is stored; testeInclueForm fills in dates, CNES codes, a patient
 * and two procedures. Both then poll once a second until the main form is hidden, so they end only
 * when the window is closed.
 */
package br.com.elrelio.sgas.form.test.manterAtendNaoSus;

import br.com.elrelio.sgas.Producao;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.manutencao.ManterCompetenciaBO;
import br.com.elrelio.sgas.gui.controller.CompetenciaVO;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.LoginHelperImpl;
import br.com.elrelio.sgas.gui.form.manutencao.IncluirPacienteHelper;
import br.com.elrelio.sgas.gui.form.manutencao.IncluirPacienteHelperImpl;
import br.com.elrelio.sgas.gui.form.manutencao.IncluirPacientePanel;
import br.com.elrelio.sgas.gui.form.raas.CadastroRAASHelper;
import br.com.elrelio.sgas.gui.form.raas.CadastroRAASHelperImpl;
import br.com.elrelio.sgas.gui.form.raas.CadastroRAASPanel;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.cnes.TbEstabelecimentoDao;
import br.com.elrelio.sgas.model.dto.SgasCompetencia;
import br.com.elrelio.sgas.model.dto.SgasEstabelecimento;
import br.com.elrelio.sgas.model.dto.SgasEstabelecimentoDao;
import br.com.elrelio.sgas.model.dto.cnes.TbEstabelecimento;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.Assert;
import org.junit.Ignore;
import org.junit.Test;

public class CadastroRAASPanelTeste {

	@Test
	@Ignore
	public void testeOpenForm() {
		
		// The id must already exist in sgas_atendimento; the test is marked @Ignore, so it runs
		// only when enabled.
		int idAtendimento = 28;
		// Returns the id unchanged when a row exists and -1 when the count is 0; for example, 28
		// becomes -1 if no attendance 28 is stored.
		int i = getIdAtendimento(idAtendimento);
		if (i < 0) {
			// Fails the test with the missing id in its message before any GUI is built.
			Assert.assertTrue("Atendimento n\u00e3o encontrado na base: " + idAtendimento, false);
			return;
		}
		
		new Producao();
		
		// mostrar o login
		LoginHelperImpl login = (LoginHelperImpl) GUIControllerImpl.getInstancia().getHelper(LoginHelperImpl.class.getName());
		// Runs after the login helper is fetched and before OK is clicked, so the competence and
		// establishment are already in the controller when login completes; on a read failure it
		// exits the JVM.
		montaComp();
		
		// Executar o ok
		login.okClick();
		
		// Carregar o menu
		GUIControllerImpl.getInstancia().getMainForm().makeMenu();
		
		// mostrar a tela
		GUIControllerImpl.getInstancia().getMainForm().setVisible(true);
		
		CadastroRAASHelperImpl h = (CadastroRAASHelperImpl) GUIControllerImpl.getInstancia().get(CadastroRAASHelper.class.getName());
		h.show();
		// The id is set after show(), so the screen is already open when the attendance is handed
		// to it.
		h.setIdAtendimento(i);
		
		// Keeps the test thread alive while the form is visible; with a one-second sleep, the test
		// returns up to a second after the window is hidden.
		while (GUIControllerImpl.getInstancia().getMainForm().isVisible()) {
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
	
	@Test
	public void testeInclueForm() {
		
		new Producao();
		
		// mostrar o login
		LoginHelperImpl login = (LoginHelperImpl) GUIControllerImpl.getInstancia().getHelper(LoginHelperImpl.class.getName());
		montaComp();
		
		// Executar o ok
		login.okClick();
		
		// Carregar o menu
		GUIControllerImpl.getInstancia().getMainForm().makeMenu();
		
		// mostrar a tela
		GUIControllerImpl.getInstancia().getMainForm().setVisible(true);
		
		CadastroRAASHelperImpl h = (CadastroRAASHelperImpl) GUIControllerImpl.getInstancia().get(CadastroRAASHelper.class.getName());
		h.show();
		// The helper's main panel is cast to CadastroRAASPanel so its fields can be filled
		// directly.
		CadastroRAASPanel panel = (CadastroRAASPanel) h.getMainPanel();
		
		panel.getTxtDtInicio().setText("01/01/2012");
		panel.getTxtDtFim().setText("01/01/2013");
		
		panel.getTxtCnesESD().setText("2077485");
		panel.getTxtCnesExecutante().setText("2068974");
		
		panel.getCbxCoberturaFamiliar().setSelected(true);

		
		// Inclui um paciente
		IncluirPacienteHelperImpl pacienteHelper = (IncluirPacienteHelperImpl) GUIControllerImpl.getInstancia().get(IncluirPacienteHelper.class.getName() + 6);
		IncluirPacientePanel incluirPacientePanel = (IncluirPacientePanel) pacienteHelper.getMainPanel();
		
		incluirPacientePanel.getTxtCNS().setText("898050015754741");
		incluirPacientePanel.getTxtNome().setText("Mariazinha de Teste");
		incluirPacientePanel.getTxtNomeMae().setText("Mae da mariazinha");
		incluirPacientePanel.getTxtNomeResp().setText("Responsavel mariazinha");
		incluirPacientePanel.getTxtCEP().setText("12345678");
		incluirPacientePanel.getTxtEndereco().setText("Endere\u00e7o dela");
		incluirPacientePanel.getTxtNumero().setText("123");
		incluirPacientePanel.getTxtComplemento().setText("Complemento mariazinha");
		incluirPacientePanel.getTxtDtNascimento().setText("01/01/2000");
		// Selects the third entry by position; an index past the end of the list makes JComboBox
		// throw IllegalArgumentException.
		incluirPacientePanel.getCmbSexo().setSelectedIndex(2);
		
		
		// The first procedure is filled, the insert button enabled and then clicked; the second is
		// filled and its button enabled but never clicked.
		addProc1(panel);
		// Enabling comes before doClick because doClick fires nothing on a disabled button.
		panel.habilitaBtnInserirProcedimento();
		panel.getBtnIncluirProcedimento().doClick();
		
		addProc2(panel);
		panel.habilitaBtnInserirProcedimento();
		
		while (GUIControllerImpl.getInstancia().getMainForm().isVisible()) {
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Fills every procedure field for one entry; both combo boxes are set by index (1 and 2), so
	 * the result depends on the order of their items.
	 */
	private void addProc1(CadastroRAASPanel panel) {
		panel.getTxtProcedimentoRealizado().setText("0101010028"); // alimentacao por SNG
		panel.getTxtCIDProcedimento().setText("D001");
		panel.getTxtQtaRealizado().setText("1");
		panel.getCmbServico().setSelectedIndex(1);
		panel.getCmbClassificacao().setSelectedIndex(2);
		panel.getTxtEquipe().setText("Equipe de teste");
		panel.getTxtCNSProfExecutante().setText("980016002149703");
		panel.getTxtDtExecucao().setText("01/01/2012");
		panel.getTxtCBORealizado().setText("010110"); // ADMINISTRATIVO
	}
	
	/**
	 * Same fields and values as addProc1 except the procedure code and team name.
	 */
	private void addProc2(CadastroRAASPanel panel) {
		panel.getTxtProcedimentoRealizado().setText("0101010036"); // alimentacao por Gastrostomia
		panel.getTxtCIDProcedimento().setText("D001");
		panel.getTxtQtaRealizado().setText("1");
		panel.getCmbServico().setSelectedIndex(1);
		panel.getCmbClassificacao().setSelectedIndex(2);
		panel.getTxtEquipe().setText("Equipe dois");
		panel.getTxtCNSProfExecutante().setText("980016002149703");
		panel.getTxtDtExecucao().setText("01/01/2012");
		panel.getTxtCBORealizado().setText("010110"); // ADMINISTRATIVO
	}

	/**
	 * Stores vos[0] and the first establishment in GUIController; any exception while reading
	 * establishments prints a trace and exits with -1. When a row matches, the unit code comes
	 * from that TbEstabelecimento row.
	 */
	public static void montaComp() {

		ManterCompetenciaBO bo = new ManterCompetenciaBO();
		SgasCompetencia[] vos = bo.getCompetencia();
		CompetenciaVO vo = new CompetenciaVO();
		vo.setIdCompetencia(vos[0].getIdCompetencia());
		vo.setStCompetencia(vos[0].getStCompetencia());
		GUIController.getInstancia().setCompetencia(vo);

		SgasEstabelecimentoDao dao = new SgasEstabelecimentoDao();
		SgasEstabelecimento[] est;
		try {
			est = dao.findAll();
			CnesVO voc = new CnesVO();
			// Only the first establishment is used; an empty array throws inside the try and ends
			// the process.
			SgasEstabelecimento e = est[0];
			String coUnidade = e.getCoUnidade().trim();
			TbEstabelecimento es = getTbEstabelecimento(coUnidade);
			if (es != null) {
				voc.setCoUnidade(es.getCoUnidade());
				voc.setNumeroCnes(es.getNuCnes().trim());
				voc.setNomeFantasia(es.getNoFantasia().trim());
			} else {
				// With no matching row, the CNES number and name are empty strings and the unit
				// code is left unset.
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
	 * Returns the first row with this unit code, or null for a null or empty DAO result; a
	 * DaoException is rethrown as a BusinessException with its message.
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
	

	/**
	 * Counts sgas_atendimento rows with the given id and returns -1 when the count is 0, otherwise
	 * the id itself. On any exception it rolls back, logs the message and returns the id as given.
	 * The connection is closed in finally, and the elapsed time is logged after it.
	 */
	private static int getIdAtendimento(int id) {
		
		Connection conn = null;
		Statement stmt = null;
		long tempo = System.currentTimeMillis();
		try {
			conn = ResourceManager.getConnection();
			stmt = conn.createStatement();
			
			ResultSet rs = stmt.executeQuery("select count(*) from sgas_atendimento where id_atendimento = " + id);
			// count(*) always yields one row, so next() is true whenever the query succeeds.
			if (rs.next()) {
				int qtd = rs.getInt(1);
				if (qtd == 0) {
					id = -1;
				}
			}
			conn.commit();
		} catch (Exception e) {
			e.printStackTrace();
			ResourceManager.rollback(conn);
			Logger.log("Erro buscaNomeProfissionalByCns: " + e.getMessage());
		} finally {
			ResourceManager.close(conn);
		}
		Logger.alerta("Tempo para buscar nomeProfissional: " + (System.currentTimeMillis() - tempo));
		return id;
	}

}
