/*
 * Two checks of the patient form helper, each run after recreating the database and installing a
 * fresh controller instance. The first saves a patient with an empty street-type code, reloads it
 * with findPessoaPkDetalhado and loads it into the form. The second clears the form, types only a
 * name and builds the patient from the form.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.business.manterpaciente.ManterPacienteBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.model.dto.SgasPessoa;

import org.junit.Test;

/**
 * Cadastro > Paciente: um paciente gravado pelo BPA-I sem tipo de logradouro (código em branco)
 * abre no formulário com os seus dados.
 */
public class IncluirPacienteHelperImplTest {

	@Test
	public void pacienteComTipoDeLogradouroEmBrancoAbre() throws Exception {
		TestDatabase.create();
		GUIControllerImpl controller = new GUIControllerImpl(true);
		controller.setInstancia(controller);
		SgasPessoa paciente = new SgasPessoa();
		paciente.setNoPessoa("PACIENTE DO BPA");
		paciente.setStSexo("F");
		// The case under test is an empty string, not null, which the form must show as an empty
		// field.
		paciente.setCoTipoLogradouro("");
		ManterPacienteBO bo = new ManterPacienteBO();
		// gravarPessoa returns the saved person, and its generated id is used to reload the
		// detailed record.
		int id = bo.gravarPessoa(paciente).getIdPessoa();

		IncluirPacienteHelperImpl helper = new IncluirPacienteHelperImpl();
		helper.setPaciente(bo.findPessoaPkDetalhado(id));

		assertEquals("", helper.incluirPacientePanel.getTxtTipoLogradouro().getText());
		// The stored sex 'F' shows in the combo as 'Feminino'.
		assertEquals("Feminino", helper.incluirPacientePanel.getCmbSexo().getSelectedItem().toString());
	}

	@Test
	public void pacienteSemCnsNaoLevaDocumentoCns() throws Exception {
		TestDatabase.create();
		GUIControllerImpl controller = new GUIControllerImpl(true);
		controller.setInstancia(controller);
		IncluirPacienteHelperImpl helper = new IncluirPacienteHelperImpl();
		// limpaCampos resets the form before only the name is typed, so the CNS field stays empty
		// and the built patient carries no document.
		helper.limpaCampos();
		helper.incluirPacientePanel.getTxtNome().setText("PACIENTE SEM CNS");

		assertNull(helper.getPacienteAtualizado().getPessoaDocumento());
	}
}
