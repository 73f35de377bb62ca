package br.com.elrelio.sgas.gui.form.util;

import static org.junit.Assert.assertEquals;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.gui.form.manutencao.IncluirPacientePanel;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.validation.ValidationForm.TIPO_CRITERIO;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Regras do formulario (IncluirPacienteHelperImpl): o painel do paciente, lido pela regra que a
 * instalacao grava, recusa um paciente vazio com a mensagem da regra.
 */
public class FormWrapperTest {

	@BeforeClass
	public static void banco() throws Exception {
		TestDatabase.create();
	}

	@Test
	public void pacienteVazioRecusadoComAMensagemDaRegra() {
		IncluirPacientePanel panel = new IncluirPacientePanel();
		FormWrapper formWrapper = new FormWrapper();
		formWrapper.parse(panel);

		SgasPessoa pessoa = new SgasPessoa();
		pessoa.setNoPessoa("");
		assertEquals(TIPO_CRITERIO.TC_MANDATORIO, formWrapper.validaForm(pessoa, false));
		assertEquals("Nome, data de nascimento, municipio, sexo e raca/cor do paciente sao obrigatorios.", formWrapper.regraNegociais[0].getDsMensagemErroTratado());
	}
}
