/*
 * Registers one choice-list helper in the controller and stores a patient so the list has a row to
 * pick. It also attaches an observer that plays the part of the professional screen's CBO list. It
 * then shows the non-SUS screen in a frame, opens the patient chooser, selects row 0 and presses
 * OK. The chosen patient must reach the screen's patient field and must not reach the observer.
 */
package br.com.elrelio.sgas.gui.form.atendimentoNaoSus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.business.manterpaciente.ManterPacienteBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanel;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanelHelper;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.gui.form.util.ListagemEscolhaPanelHelperImpl;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.dto.SgasPessoaDocumento;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JFrame;

import org.junit.Test;

/**
 * Não SUS > Atendimento não SUS: o paciente escolhido no botão de paciente vai só para o filtro da
 * tela, e não para a lista de CBO que o Cadastro > Profissional deixou escutando a lista de escolha.
 */
public class ListaAtendimentoNaoSusHelperImplTest {

	@Test
	public void pacienteEscolhidoNaoChegaATelaAnterior() throws Exception {
		TestDatabase.create();
		GUIControllerImpl controller = new GUIControllerImpl(true);
		// setInstancia makes getInstancia return this controller, so code that asks for the static
		// instance gets the helper registered below.
		controller.setInstancia(controller);
		ListagemEscolhaPanelHelper escolha = new ListagemEscolhaPanelHelperImpl();
		// The helper is registered under the interface name so that the patient button works on
		// this same instance, which the test then drives and observes.
		controller.put(ListagemEscolhaPanelHelper.class.getName(), escolha);
		SgasPessoa paciente = new SgasPessoa();
		paciente.setNoPessoa("LUCIA");
		SgasPessoaDocumento cns = new SgasPessoaDocumento();
		cns.setNuDocumento("700000000000005");
		cns.setIdTipoDocumento(PessoaVO.TIPO_DOCUMENTO_CNS);
		paciente.setPessoaDocumento(cns);
		// Saving the patient with a CNS document gives the chooser a row at index 0.
		new ManterPacienteBO().gravarPessoa(paciente);
		final List<Object> cbosDoProfissional = new ArrayList<Object>();
		// Any notification the list sends to this observer lands in cbosDoProfissional.
		escolha.addObserver(new Observer() {
			public void update(Observable o, Object arg) {
				cbosDoProfissional.add(arg);
			}
		});

		ListaAtendimentoNaoSusHelperImpl helper = new ListaAtendimentoNaoSusHelperImpl();
		JFrame frame = new JFrame();
		// The panel goes into a real, packed and visible frame, which the finally block disposes
		// even if a step fails.
		frame.add(helper.getMainPanel());
		frame.pack();
		frame.setVisible(true);
		try {
			helper.btnPaciente();
			ListagemEscolhaPanel lista = (ListagemEscolhaPanel) escolha.getMainPanel();
			lista.getTblListTable().setRowSelectionInterval(0, 0);
			lista.getBtnOkButton().doClick();
		} finally {
			frame.dispose();
		}

		assertEquals("LUCIA", helper.panel.getTxtPaciente().getText());
		// The empty list shows that pressing OK did not notify the observer registered earlier.
		assertTrue(cbosDoProfissional.isEmpty());
	}
}
