/*
 * Saves a patient with a CNS document and no user, then types the same CNS into the new-user form
 * and calls recuperarCNS. The form must then hold that patient, and the login field must stay
 * empty for typing.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

import static org.junit.Assert.assertEquals;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.business.manterpaciente.ManterPacienteBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.dto.SgasPessoaDocumento;

import org.junit.Test;

/**
 * Cadastro > Usuário > Novo: o CNS de um paciente que ainda não é operador liga o usuário novo a
 * essa pessoa e deixa o login para ser digitado.
 */
public class IncluirUsuarioHelperImplTest {

	@Test
	public void cnsDePacienteSemUsuarioEscolheAPessoa() throws Exception {
		TestDatabase.create();
		GUIControllerImpl controller = new GUIControllerImpl(true);
		controller.setInstancia(controller);
		SgasPessoa paciente = new SgasPessoa();
		paciente.setNoPessoa("PACIENTE SEM USUARIO");
		SgasPessoaDocumento cns = new SgasPessoaDocumento();
		// This number must match the one typed into the form below; otherwise recuperarCNS has no
		// saved person to find.
		cns.setNuDocumento("160000000010006");
		cns.setIdTipoDocumento(PessoaVO.TIPO_DOCUMENTO_CNS);
		paciente.setPessoaDocumento(cns);
		new ManterPacienteBO().gravarPessoa(paciente);

		IncluirUsuarioHelperImpl helper = new IncluirUsuarioHelperImpl();
		helper.incluirUsuarioPanel.getTxtCns().setText("160000000010006");
		// recuperarCNS looks up the typed CNS; its result is read back through getPaciente and the
		// login field.
		helper.recuperarCNS();

		assertEquals("PACIENTE SEM USUARIO", helper.getPaciente().getNoPessoa());
		assertEquals("", helper.incluirUsuarioPanel.getTxtLogin().getText());
	}
}
