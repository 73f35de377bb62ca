package br.com.elrelio.sgas.gui.form.profissional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.business.manterinternacao.ManterInternacaoBO;
import br.com.elrelio.sgas.business.manutencao.ManterProfissionalBO;
import br.com.elrelio.sgas.business.raas.CadastroRaasBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.OcupacaoVO;

import javax.swing.DefaultListModel;

import org.junit.Test;

/**
 * Cadastro > Profissional: o profissional gravado pelo formulário (CNS digitado com a máscara) é
 * achado pelo CNS e CBO como a APAC e a RAAS o procuram, reaberto com os seus CBOs e o seu CNES, e
 * oferecido como executante da unidade quando tem produção.
 */
public class ManterProfissionalHelperImplTest {

	@Test
	public void profissionalGravadoEAchadoPeloCnsSemMascara() throws Exception {
		TestDatabase.create();
		TestDatabase.getConnection().createStatement().executeUpdate("insert into sigtap.sigtap_ocupacao values ('225125', 'MEDICO CLINICO')");
		GUIControllerImpl controller = new GUIControllerImpl(true);
		controller.setInstancia(controller);
		controller.setCnesEstabelecimento(new CnesVO("3550307777777", "", "7777777"));
		ManterProfissionalHelperImpl helper = new ManterProfissionalHelperImpl();
		helper.recuperaCNES();
		helper.manterProfissionalPanel.getTxtCns().setText("898001160660005");
		helper.manterProfissionalPanel.getTxtNome().setText("PEDRO PROFISSIONAL");
		helper.manterProfissionalPanel.getTxtCnes().setText("7777777");
		helper.manterProfissionalPanel.getTxtDataNascimento().setText("01/02/1980");
		((DefaultListModel) helper.manterProfissionalPanel.getListCBO().getModel()).addElement(new OcupacaoVO("225125", "MEDICO CLINICO"));
		new ManterProfissionalBO().incluirProfissional(helper.getPessoa());

		assertNotNull(new ManterInternacaoBO().getCboByCns("898001160660005", "225125"));
		// reaberto, o profissional traz o CBO gravado no estabelecimento em uso e pode ser gravado sem edição
		helper.setPessoa(new ManterProfissionalBO().recuperarProfissionalCNS("898001160660005").get(0));
		assertEquals(1, helper.manterProfissionalPanel.getListCBO().getModel().getSize());
		assertEquals("7777777", helper.manterProfissionalPanel.getTxtCnes().getText());
		assertTrue(helper.formWrapper.isCamposObrigatoriosPreenchidos());
		// com produção BPA, é oferecido entre os executantes da unidade (RAAS, filtro das listagens)
		TestDatabase.getConnection().createStatement().executeUpdate("insert into spps_producao_bpa (nu_cns_profissional) values ('898001160660005')");
		assertEquals("PEDRO PROFISSIONAL", new CadastroRaasBO().listaProfissionais().get(0).getNomePessoa());
	}

	@Test
	public void cnesVazioOuSemDigitosGravaOProfissionalSemCnes() throws Exception {
		TestDatabase.create();
		GUIControllerImpl controller = new GUIControllerImpl(true);
		controller.setInstancia(controller);
		ManterProfissionalHelperImpl helper = new ManterProfissionalHelperImpl();
		helper.recuperaCNES();
		helper.manterProfissionalPanel.getTxtCns().setText("898001160660021");
		helper.manterProfissionalPanel.getTxtNome().setText("PAULA SEM CNES");
		helper.manterProfissionalPanel.getTxtCnes().setText("");
		assertEquals("", helper.getPessoa().getNumeroCnes());
		helper.manterProfissionalPanel.getTxtCnes().setText("CNES 123");
		new ManterProfissionalBO().incluirProfissional(helper.getPessoa());

		assertEquals("PAULA SEM CNES", new ManterProfissionalBO().recuperarProfissionalCNS("898001160660021").get(0).getNoPessoa());
	}
}
