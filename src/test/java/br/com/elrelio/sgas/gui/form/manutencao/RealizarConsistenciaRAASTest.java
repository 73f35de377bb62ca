/*
 * Saves two RAAS through CadastroRaasBO, one with a complete patient and one with only CNS and
 * name. It then presses Consistir on the RAAS consistency screen and checks the listed entries.
 * Finally it runs the RAAS mirror filtered to criticized records and expects only the incomplete
 * patient. Before the consistency run, the patient form helper and the RAAS form helper are
 * registered in the session controller.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

import static org.junit.Assert.assertEquals;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.business.raas.CadastroRaasBO;
import br.com.elrelio.sgas.business.raas.ListagemRAASBo;
import br.com.elrelio.sgas.business.raas.RelatorioEspelhoRAASVO;
import br.com.elrelio.sgas.business.util.DateUtil;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.raas.CadastroRAASHelper;
import br.com.elrelio.sgas.gui.form.raas.CadastroRAASHelperImpl;
import br.com.elrelio.sgas.gui.form.report.FiltroEspelhoVO;
import br.com.elrelio.sgas.model.dto.SgasAtendimento;
import br.com.elrelio.sgas.model.dto.SgasAtendimentoCid;
import br.com.elrelio.sgas.model.dto.SgasAutorizacao;
import br.com.elrelio.sgas.model.dto.SgasPessoa;

import java.util.ArrayList;

import javax.swing.ListModel;

import org.junit.Test;

/**
 * Consistência > RAAS passes each RAAS patient through the patient form's rules and lists only the
 * RAAS whose patient breaks one; the RAAS mirror with "Somente com crítica" shows that RAAS alone.
 */
public class RealizarConsistenciaRAASTest {

	/**
	 * Fills the business object's own patient and saves one RAAS. When completo is false, birth
	 * date, municipality, sex and race stay unset, and that gaps is what breaks a patient rule.
	 */
	private static void grava(String cns, String nome, boolean completo) throws Exception {
		CadastroRaasBO bo = new CadastroRaasBO();
		SgasPessoa paciente = bo.getPaciente();
		paciente.setCns(cns);
		paciente.setNoPessoa(nome);
		if (completo) {
			paciente.setDtNascimento(DateUtil.StrToDate("01/01/1980"));
			paciente.setCoIbgeMunicipio(310620);
			paciente.setStSexo("F");
			paciente.setIdRaca("01");
		}
		SgasAutorizacao auto = new SgasAutorizacao();
		// 01/07/2030 matches both the session competence opened in the test and the mirror
		// filter's start date.
		auto.setDtValidadeInicial(DateUtil.StrToDate("01/07/2030"));
		bo.setAutorizacao(auto);
		// gravar gets an empty CID list rather than none.
		bo.setListaAtendimentoCID(new ArrayList<SgasAtendimentoCid>());
		SgasAtendimento atendimento = new SgasAtendimento();
		atendimento.setTpFormulario("7");
		bo.gravar(atendimento);
	}

	@Test
	public void consistirListaSoARaasDoPacienteIncompletoEOEspelhoCriticadoAMostra() throws Exception {
		GUIControllerImpl controller = TestDatabase.sessao("01/07/2030", "2761093");
		controller.getCnesEstabelecimento().setCoUnidade("3106202761093");
		// The patient form helper is registered under the interface name plus '6', and the RAAS
		// form helper under its plain interface name.
		controller.put(IncluirPacienteHelper.class.getName() + "6", new IncluirPacienteHelperImpl());
		controller.put(CadastroRAASHelper.class.getName(), new CadastroRAASHelperImpl());
		grava("898001160660004", "MARIA COMPLETA", true);
		grava("898001160660012", "JOAO SEM NASCIMENTO", false);

		RealizarConsistenciaRAASHelperImpl helper = new RealizarConsistenciaRAASHelperImpl();
		helper.realizarConsistenciaPanel.getBtnConsistir().doClick();

		ListModel lista = helper.realizarConsistenciaPanel.getLstProducoes().getModel();
		// The list has two entries, and the second is the incomplete patient's CNS; the entry at
		// index 0 is not asserted.
		assertEquals(2, lista.getSize());
		assertEquals("898001160660012", lista.getElementAt(1).toString());

		FiltroEspelhoVO filtro = new FiltroEspelhoVO();
		filtro.setTxtDtAdmissaoInicial("01/07/2030");
		// The end date is given as the empty input mask rather than as a date.
		filtro.setTxtDtAdmissaoFinal("__/__/____");
		filtro.setApresentar(FiltroEspelhoVO.TP_APRESENTACAO.SOMENTE_COM_CRITICA);
		ListagemRAASBo espelho = new ListagemRAASBo();
		espelho.setFiltroEspelhoVO(filtro);
		RelatorioEspelhoRAASVO[] criticadas = espelho.getEspelhoRAAS();
		// Only one RAAS comes back, and it belongs to the patient saved without a birth date.
		assertEquals(1, criticadas.length);
		assertEquals("JOAO SEM NASCIMENTO", criticadas[0].getNmPaciente());
	}
}
