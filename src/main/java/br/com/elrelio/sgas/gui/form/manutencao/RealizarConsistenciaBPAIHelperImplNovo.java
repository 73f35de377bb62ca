/*
 * Drives the BPA consistency screen. A background thread has ConsistirBPABO clear its consolidated
 * error table and check every production, while two observers on that object relay its progress
 * text and its end to the Swing event thread. The static flags ConsistirBPABO.concluido and
 * pararThread are shared between the worker and the screen: realizarConsistencia clears both and
 * pararConsistencia sets both. After a run, and each time the screen opens, salvaComponentes
 * rebuilds the list from the consolidated errors and writes a summary saved under the
 * "ConsisteBpai" key, which is shown again on the next open.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.bpa.ConsistirBPABO;
import br.com.elrelio.sgas.business.util.SystemConfigProperties;
import br.com.elrelio.sgas.model.dto.SppsProducaoBpa;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.DefaultListModel;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

public class RealizarConsistenciaBPAIHelperImplNovo extends RealizarConsistenciaHelper
		implements Observer {
	private Calendar calIni = new GregorianCalendar();
	/**
	 * Last progress text shown; a notification is displayed only when its text differs from this
	 * one, ignoring case.
	 */
	private String info = "";

	/**
	 * List entry for one attendance; it keeps the first consolidated error row seen for it, and
	 * bpa carries only the attendance id and form type.
	 */
	private class ListaLabel {
		public String tp;
		public int numeroSequencial;
		public String coProcedimento;
		public String coCbo;
		public int nuIdade;
		public String idRegra;
		public SppsProducaoBpa bpa;

		public String toString() {
			// A negative age, which salvaComponentes uses for a missing one, is left out: tp I,
			// sequence 3, procedure P, CBO O and age -1 render as "I - 3 - P - O - ".
			String s ="";
			if(nuIdade >= 0){
				s= nuIdade+"";
			}
			return tp + " - " + numeroSequencial + " - " + coProcedimento
					+ " - " + coCbo + " - " + s;
		}
	}

	public void btnSairClick() {
		close();
	}

	public void show() {
		DefaultTableModel model = (DefaultTableModel) realizarConsistenciaPanel
				.getTblDetalhes().getModel();
		// Null data leaves the table with no rows under the three columns that exibirDetalhes
		// fills.
		model.setDataVector(null, new String[] { "Sequencial",
				"Id Regra", "Mensagem" });

		// The saved report is shown first, then salvaComponentes replaces it with counts read from
		// the consolidated table.
		inicializacaoComponentes();
		super.show();
		
		salvaComponentes();
	}

	private void inicializacaoComponentes() {
		try {
			String rel = SystemConfigProperties
					.getMessage("ConsisteBpai");
			// A missing or empty saved report leaves the text area as it is, and any exception
			// while reading it is swallowed so the screen still opens.
			if ((rel != null) && (!rel.isEmpty())) {
				JTextArea relatorio = realizarConsistenciaPanel
						.getTxtAreaRelatorio();
				relatorio.setText(rel);
			}
		} catch (Exception e) {
		}
	}

	public void exibirDetalhes() {
		Object selecionado = realizarConsistenciaPanel.getLstProducoes()
				.getSelectedValue();
		// The list's first element is a header string, so selecting it fails the instanceof check
		// and nothing happens.
		if ((selecionado != null) && (selecionado instanceof ListaLabel)) {
			limparTabelaDetalhes();
			final ListaLabel itemSelecionado = (ListaLabel) selecionado;
			ConsistirBPABO bo = new ConsistirBPABO();
			List<String[]> atendimentos = null;
			try {
				atendimentos = bo.listagemMensagensErroConsolidadoExibicao(itemSelecionado.bpa.getIdAtendimento());
			} catch (BusinessException e) {
				e.printStackTrace();
				JOptionPane.showMessageDialog(null, e.getMessage());
			}
			// A failed or empty lookup leaves the table as cleared; row indexes 1, 6 and 2 fill
			// Sequencial, Id Regra and Mensagem.
			if((atendimentos != null) && (atendimentos.size()>0)){
				DefaultTableModel tbModel = (DefaultTableModel) this.realizarConsistenciaPanel.getTblDetalhes().getModel();
				for(String[] erros:atendimentos){
					tbModel.addRow(new Object[] { erros[1], erros[6], erros[2] });
				}
			}
			
			
		}
	}

	private void salvaComponentes() {
		ConsistirBPABO bo = new ConsistirBPABO();
		List<String[]> lstErro = null;
		try {
			// On a BusinessException the message is shown and the method returns, leaving the list
			// and the report unchanged.
			lstErro = bo.listagemMensagensErroConsolidadoExibicao();
		} catch (BusinessException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, e.getMessage());
			return;
		}
		int contadorRegErrados = 0;
		StringBuffer buf = new StringBuffer();

		// With no rows, the list keeps its previous content and the count stays 0.
		if ((lstErro != null) && (lstErro.size() > 0)) {
			DefaultListModel lstModel = (DefaultListModel) realizarConsistenciaPanel
					.getLstProducoes().getModel();
			lstModel.removeAllElements();
			int sequencialAnterior = -1;
			lstModel.addElement("Tp - Seq - Proced - Ocup - Idade");
			for (String[] erro : lstErro) {
				SppsProducaoBpa bpa = new SppsProducaoBpa();				
				ListaLabel label = new ListaLabel();
				// Row layout used here: 0 attendance id, 1 sequence, 3 procedure, 4 CBO, 5 age or
				// null, 6 rule id, 7 form type; a non-numeric id, sequence or age makes parseInt
				// throw, and that exception is not caught here.
				String id = erro[0];
				bpa.setIdAtendimento(Integer.parseInt(id));
				bpa.setTpFormulario(erro[7]);
				// Form type "2" becomes C, any other value becomes I, and null gives an empty
				// type.
				if (bpa.getTpFormulario() != null) {
					if (bpa.getTpFormulario().equals("2")) {
						label.tp = "C";
					} else {
						label.tp = "I";
					}
				} else {
					label.tp = "";
				}
				label.numeroSequencial = Integer.parseInt(erro[1]);
				label.coProcedimento = erro[3];
				label.coCbo = erro[4];
				label.nuIdade = erro[5]!=null?Integer.parseInt(erro[5]):-1;
				label.idRegra = erro[6];
				label.bpa = bpa;
				// one list entry per attendance
				if (sequencialAnterior != bpa.getIdAtendimento()) {
					lstModel.addElement(label);
					// Counts list entries, one per attendance.
					contadorRegErrados++;
				}
				// Only adjacent rows merge: attendance ids 5, 5, 7, 5 yield three entries, so
				// there is one entry per attendance only when the rows arrive grouped by id.
				sequencialAnterior = bpa.getIdAtendimento();
			}
		}
		buf.append("\n\r");

		Calendar calFim = new GregorianCalendar();
		calFim.setTimeInMillis(System.currentTimeMillis());

		String rel = "Histórico de Consistência \n\r\n\r";
		rel += buf.toString();
		// Example: 12 error rows over 4 attendances give "Resultado: 4 inconsistências de 12".
		rel += "Resultado: " + contadorRegErrados;
		if (lstErro != null) {
			rel += " inconsistências de " + lstErro.size();
		}
		rel += "\n\r\n\r";

		rel += "Clique na produção para exibir as críticas.\n\r\n\r";
		SystemConfigProperties.setMessage("ConsisteBpai", rel);

		JTextArea relatorio = realizarConsistenciaPanel.getTxtAreaRelatorio();
		relatorio.setText(rel);
	}

	public void realizarConsistencia() {
		DefaultListModel lstModel = (DefaultListModel) realizarConsistenciaPanel
				.getLstProducoes().getModel();
		lstModel.removeAllElements();

		calIni =  new GregorianCalendar();
		calIni.setTimeInMillis(System.currentTimeMillis());
		showMsg("Iniciado...", false);
		final ConsistirBPABO bo = new ConsistirBPABO();
		// Both flags are reset before the thread starts; a pararThread left true by an earlier
		// stop would make the new thread return at once.
		ConsistirBPABO.concluido = false;
		ConsistirBPABO.pararThread = false;

		bo.deleteObservers();
		// This helper's update stops the run once concluido is true; the second observer shows
		// ConsistirBPABO.info when its text changes.
		bo.addObserver(this);
		bo.addObserver(new Observer() {
			public void update(Observable o, Object arg) {
				// The text is read on the notifying thread and handed to the event thread, which
				// owns info and the message display.
				final String novo = ConsistirBPABO.info;
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						if (!info.equalsIgnoreCase(novo)) {
							info = novo;
							showMsg(novo, true);
						}
					}
				});
			}
		});

		Thread threadConsistir = new Thread() {
			@Override
			public void run() {
				if (ConsistirBPABO.pararThread) {
					return;
				}
				try {
					bo.limpaTabelaErrosConsolidado();
					bo.consistirTodas();
				} catch (BusinessException e) {
					e.printStackTrace();
					final String msg = e.getMessage();
					ConsistirBPABO.concluido = true;
					// The stop refreshes the list and closes the wait message; it and the dialog
					// touch Swing, so both run on the event thread.
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							pararConsistencia();
							JOptionPane.showMessageDialog(null, msg);
						}
					});
				}
			}
		};

		threadConsistir.start();
	}
	/**
	 * Sets both flags so the worker and the observers see the run as ended, then rebuilds the list
	 * and report before closing the wait message.
	 */
	public void pararConsistencia() {
		ConsistirBPABO.concluido = true;
		ConsistirBPABO.pararThread = true;
		salvaComponentes();
		closeWait();
	}

	/**
	 * Called on the notifying thread; the concluido check is posted to the event thread, so the
	 * stop runs there.
	 */
	public void update(Observable o, Object arg) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (ConsistirBPABO.concluido) {
					pararConsistencia();
				}
			}
		});
	}
}
