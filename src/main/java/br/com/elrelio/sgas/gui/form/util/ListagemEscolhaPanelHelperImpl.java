/*
 * Checks the CNS typed in the panel's filter field, then imports that person from the CADSUS web
 * service and reopens the choice list. Validation, the connectivity check and an optional
 * confirmation run on the calling thread, and each failure stops with a dialog. After that the
 * panel is closed, a waiting message is shown, and a SwingWorker fetches and inserts the patient
 * off the event thread. Its done() step runs on the event thread and either reports the error kept
 * in msgErro or rebuilds the list and shows the helper again.
 */
package br.com.elrelio.sgas.gui.form.util;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.manterpaciente.ManterPacienteBO;
import br.com.elrelio.sgas.business.util.ValidationUtil;
import br.com.elrelio.sgas.business.ws.CnsCadSusBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanelHelper;
import br.com.elrelio.sgas.model.dto.SgasPessoa;

import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

public class ListagemEscolhaPanelHelperImpl extends ListagemEscolhaPanelHelper {
	private boolean isRequestCADASUS = false;
	private String msgErro;

	@Override
	public void buscaCnsWS() {
		// msgErro is reset here because the worker's done() treats any non-empty text as a failure
		// of this run.
		msgErro = "";
		// Dots are removed before validation, so "123.4567.8901.2345" is checked and sent as
		// "123456789012345".
		String cns = panel.getTxtTextoFiltroPesquisa().getText().trim()
				.replaceAll("\\.", "");
		// Either the definitive or the provisional CNS check is enough to continue.
		boolean isOk = (ValidationUtil.validaCns(cns) || ValidationUtil
				.validaCnsProv(cns));
		if (!isOk) {
			JOptionPane.showMessageDialog(panel, "Cartão " + cns
					+ " não é valido no sistema.\n"
					+ "Consulta ao CADSUS ignorado. ", "Cns inválido",
					JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		final CnsCadSusBO bo = CnsCadSusBO.getInstance();
		if (!bo.hasConexaoWeb()) {
			String msg = "Problema de acesso: "
					+ bo.getMsgErro()
					+ ".\nEntre em contato com a infra-estrutura relatando o problema para poder consultar o servidor nacional.";
			JOptionPane.showMessageDialog(panel, msg, "Sem conectividade",
					JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		try {
			// Only YES goes on to the remote query; NO, CANCEL or closing the dialog leaves the
			// panel as it is.
			if (bo.hasCnsLocal(cns)) {
				String msg = "Os dados do cns "
						+ cns
						+ " encontra-se na base. Confirma consulta no servidor nacional?\n "
						+ "Esta consulta pode demorar alguns mninutos";
				int ret = JOptionPane.showConfirmDialog(panel, msg,
						"Confirmação da consulta ao CADASUS",
						JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.INFORMATION_MESSAGE);
				if (ret != JOptionPane.YES_OPTION) {
					return;
				}
			}
		} catch (BusinessException e) {
			JOptionPane.showMessageDialog(panel, String.valueOf(e.getMessage())
					+ ".\nNão foi possivel fazer a comunicação, operação interrompida.",
					"Problema inesperado", JOptionPane.ERROR_MESSAGE);
			return;
		}

		// The panel is closed and the waiting message opened before the worker starts, so the
		// message stays up for the whole background call.
		close();
		GUIControllerImpl.getInstancia().aguarde("Buscando informações do CADSUS");
		SwingWorker<?, ?> worker = new SwingWorker<Object, Integer>() {
			protected Object doInBackground() throws Exception {
				try {
					// busca o resultado
					SgasPessoa paciente = bo.getCnsDataSus(cns);
					ManterPacienteBO pacienteBO = new ManterPacienteBO();
					pacienteBO.inserirPaciente(paciente);

				} catch (Exception e) {
					e.printStackTrace();
					// String.valueOf turns a null message into "null", which is still non-empty
					// and so is reported as an error in done().
					msgErro = String.valueOf(e.getMessage());
				} finally {
					isRequestCADASUS = false;
				}
				return null;
			}

			protected void process(List<Integer> chunks) {
			}

			// Runs on the event thread after doInBackground has finished, which makes it safe to
			// touch Swing components and read msgErro here.
			protected void done() {
				GUIControllerImpl.getInstancia().fechaAguarde();
				if (!msgErro.isEmpty()) {
					JOptionPane.showMessageDialog(panel, msgErro
							.concat(".\nOperação interrompida."),
							"Problema inesperado", JOptionPane.ERROR_MESSAGE);
					return;
				}
				// dados inseridos na base, agora mostra a listagem
				ManterPacienteBO bo = new ManterPacienteBO();
				SgasPessoa[] vos = bo.findCNSPaciente();
				// Each row holds the SgasPessoa itself in column 0 and its name in column 1, and
				// each person is first tagged as TP_CNS.
				Object[][] valores = new Object[vos.length][2];
				for (int j = 0; j < vos.length; j++) {
					vos[j].setTipo(SgasPessoa.TIPO_PESSOA.TP_CNS);
					valores[j][0] = vos[j];
					valores[j][1] = vos[j].getNoPessoa();
				}
				// The list is shown through the helper registered in the controller under the base
				// class name.
				ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl
						.getInstancia().get(
								ListagemEscolhaPanelHelper.class.getName());
				helper.setValoresColunas(valores, new String[] { "CNS", "Nome" },
						0, null, null, "CNS");
				// The dot-stripped CNS is written back into the filter field.
				panel.getTxtTextoFiltroPesquisa().setText(cns);
				// agora mostra a consulta dos dados do cadastro do paciente
				helper.showConsultaCadSus();
				helper.show();
			}
		};
		worker.execute();
	}
}
