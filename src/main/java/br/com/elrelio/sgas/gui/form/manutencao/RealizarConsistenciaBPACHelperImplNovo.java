/*
 * Drives the BPA consistency screen. On open it shows the report saved from the previous run, then
 * replaces it with one rebuilt from the consolidated error listing. realizarConsistencia resets
 * the business object's static flags and attaches a progress observer and this helper. A
 * background thread then clears the consolidated error table and runs the check. When concluido
 * becomes true, update calls pararConsistencia on the Swing thread; it sets both flags, rebuilds
 * the list with one entry per consecutive attendance id and calls closeWait. Selecting an entry
 * makes exibirDetalhes load that attendance's messages.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.bpa.ConsistirBPABO;
import br.com.elrelio.sgas.business.util.SystemConfigProperties;
import br.com.elrelio.sgas.model.dto.SppsProducaoBpa;
import br.com.elrelio.sgas.util.Logger;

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

/**
 * @description Helper da consistencia de BPA
 */
@SuppressWarnings("serial")
public class RealizarConsistenciaBPACHelperImplNovo extends RealizarConsistenciaHelper implements Observer {

	/**
	 * variaveis
	 */
	private Calendar calIni = new GregorianCalendar();
	/**
	 * Last progress text shown. The anonymous observer skips showMsg when new text equals it,
	 * ignoring case.
	 */
	private String info = "";

	/**
	 *
	 * @description Helper construtor do historico consistencia
	 */
	public RealizarConsistenciaBPACHelperImplNovo() {
	}

	/**
	 *
	 * @description sair
	 */
	public void btnSairClick() {
		close();
	}

	/**
	 *
	 * @description inicia helper incluindo campos e combos
	 */
	@Override
	public void show() {
		DefaultTableModel model = (DefaultTableModel) realizarConsistenciaPanel.getTblDetalhes().getModel();
		// Null data clears all rows. exibirDetalhes fills these three columns in this order.
		model.setDataVector(null, new String[] { "Sequencial", "Id Regra", "Mensagem" });

		// Puts the saved report in the text area first. salvaComponentes then replaces it unless
		// its listing fails.
		inicializacaoComponentes();
		super.show();
		// mostra relatorio da ultima consistencia
		salvaComponentes();
	}

	/**
	 *
	 * @description incializar componentes de show
	 */
	private void inicializacaoComponentes() {
		try {
			// Any exception here is swallowed, and the text area is left unchanged.
			String rel = SystemConfigProperties.getMessage("ConsisteBpac");
			if ((rel != null) && (!rel.isEmpty())) {
				JTextArea relatorio = realizarConsistenciaPanel.getTxtAreaRelatorio();
				relatorio.setText(rel);
			}
		} catch (Exception e) {
			// nao capturar erro
		}
	}

	/**
	 *
	 * @description Exibir detalhes do select em historico consistencia
	 */
	public void exibirDetalhes() {
		Object selecionado = realizarConsistenciaPanel.getLstProducoes().getSelectedValue();
		if ((selecionado != null) && ((selecionado instanceof ListaLabel))) {
			limparTabelaDetalhes();
			ListaLabel itemSelecionado = (ListaLabel) selecionado;
			ConsistirBPABO bo = new ConsistirBPABO();
			List<String[]> atendimentos = null;
			try {
				// Messages are looked up by the attendance id that salvaComponentes stored in the
				// label's SppsProducaoBpa.
				atendimentos = bo.listagemMensagensErroConsolidadoExibicao(itemSelecionado.bpa.getIdAtendimento());
			} catch (BusinessException e) {
				e.printStackTrace();
				// On failure atendimentos stays null, so the table is left cleared.
				JOptionPane.showMessageDialog(null, e.getMessage());
			}
			if ((atendimentos != null) && (atendimentos.size() > 0)) {
				DefaultTableModel tbModel = (DefaultTableModel) realizarConsistenciaPanel.getTblDetalhes().getModel();
				for (String[] erros : atendimentos) {
					// Index 1 of each row array is the sequential, 6 the rule id and 2 the
					// message, matching the headers set in show.
					tbModel.addRow(new Object[] { erros[1], erros[6], erros[2] });
				}
			}
		}
	}

	/**
	 *
	 * @description salva informacoes no estaca
	 */
	private void salvaComponentes() {

		ConsistirBPABO bo = new ConsistirBPABO();

		List<String[]> lstErro = null;
		try {
			// Unfiltered listing, read by index: 0 attendance id, 1 sequential, 3 coProcedimento,
			// 4 coCbo, 5 age, 6 rule id, 7 type.
			lstErro = bo.listagemMensagensErroConsolidadoExibicao();
		} catch (BusinessException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, e.getMessage());
			// Returning here leaves the list and the report as they were.
			return;
		}
		int contadorRegErrados = 0;
		StringBuffer buf = new StringBuffer();
		// With no rows, the list is not touched and the report reads Resultado: 0.
		if (lstErro != null && lstErro.size() > 0) {
			DefaultListModel lstModel = (DefaultListModel) realizarConsistenciaPanel.getLstProducoes().getModel();
			lstModel.removeAllElements();
			// Only the first row of each run of equal consecutive ids is listed, so ids 5, 5, 7
			// give two entries.
			int sequencialAnterior = -1;
			lstModel.addElement("Tp - Seq - Proced - Ocup - Idade");
			for (String[] erro : lstErro) {
				SppsProducaoBpa bpa = new SppsProducaoBpa();
				ListaLabel label = new ListaLabel();
				String id = erro[0];
				bpa.setIdAtendimento(Integer.parseInt(id));
				if (erro[7] != null) {
					if (erro[7].equals("2")) {
						label.tp = "C";
					} else {
						label.tp = "I";
					}
				} else {
					label.tp = " ";
				}
				// Columns 0 and 1 must hold integers. parseInt throws otherwise, and nothing in
				// this method catches that.
				label.numeroSequencial = Integer.parseInt(erro[1]);
				label.coProcedimento = erro[3];
				label.coCbo = erro[4];
				// A null age becomes -1, which toString shows as an empty field.
				label.nuIdade = (erro[5] != null ? Integer.parseInt(erro[5]) : -1);
				label.idRegra = erro[6];
				label.bpa = bpa;

				// um item por atendimento
				if (sequencialAnterior != bpa.getIdAtendimento()) {
					lstModel.addElement(label);
					// Counts list entries, one per attendance.
					contadorRegErrados++;
				}
				sequencialAnterior = bpa.getIdAtendimento();
			}
		}

		buf.append("\n\r");

		Calendar calFim = new GregorianCalendar();

		calFim.setTimeInMillis(System.currentTimeMillis());

		String rel = "Histórico de Consistência \n\r\n\r";
		rel += buf.toString();
		// contadorRegErrados counts list entries while lstErro.size() counts rows, so three
		// messages for one attendance read 1 inconsistências de 3.
		rel += "Resultado: " + contadorRegErrados;
		if (lstErro != null) {
			rel += " inconsistências de " + lstErro.size();
		}
		rel += "\n\r\n\r";
		rel += "Clique na produção para exibir as críticas.\n\r\n\r";
		// inicializacaoComponentes reads this saved report on the next show.
		SystemConfigProperties.setMessage("ConsisteBpac", rel);

		JTextArea relatorio = realizarConsistenciaPanel.getTxtAreaRelatorio();
		relatorio.setText(rel);
	}

	/**
	 *
	 * @description inicia consistencia historico consistencia
	 */
	public void realizarConsistencia() {
		DefaultListModel lstModel = (DefaultListModel) realizarConsistenciaPanel.getLstProducoes().getModel();
		lstModel.removeAllElements();

		calIni = new GregorianCalendar();
		calIni.setTimeInMillis(System.currentTimeMillis());

		showMsg("Iniciado...", false);

		final ConsistirBPABO bo = new ConsistirBPABO();

		// Both static flags are shared with the background thread and are reset before it starts.
		ConsistirBPABO.concluido = false;
		ConsistirBPABO.pararThread = false;

		bo.deleteObservers();
		bo.addObserver(this);
		bo.addObserver(new Observer() {

			@Override
			public void update(Observable o, Object arg) {
				// Reads static info on the notifying thread and keeps it as a final snapshot for
				// the Swing runnable.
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

		new Thread() {
			@Override
			public void run() {
				// A failure while clearing the consolidated table also skips consistirTodas. It is
				// printed, logged and shown, and the run is stopped.
				try {
					bo.limpaTabelaErrosConsolidado();
					if (ConsistirBPABO.pararThread) {
						return;
					}
					bo.consistirTodas();
				} catch (BusinessException e) {
					e.printStackTrace();
					Logger.erro(e.getMessage());
					final String msg = e.getMessage();
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							// Stopping and the dialog run on the Swing thread because they update
							// components.
							pararConsistencia();
							JOptionPane.showMessageDialog(null, msg);
						}
					});
				}

				if (ConsistirBPABO.pararThread) {
					return;
				}

			}
		}.start();

	}

	/**
	 *
	 * @description parar a consistencia
	 */
	public void pararConsistencia() {
		ConsistirBPABO.concluido = true;
		// pararThread makes the background thread return at its next check.
		ConsistirBPABO.pararThread = true;
		salvaComponentes();
		closeWait();
	}

	/**
	 *
	 * @description update de processo no historico consistencia
	 */
	@Override
	public void update(Observable o, Object arg) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// Stops only once concluido is true. Any other notification does nothing here.
				if (ConsistirBPABO.concluido) {
					pararConsistencia();
				}
			}
		});

	}

	/**
	 *
	 * @description Classe para lista label
	 */
	private class ListaLabel {

		public String tp;
		public int numeroSequencial;
		public String coProcedimento;
		public String coCbo;
		public int nuIdade;
		public String idRegra;

		public SppsProducaoBpa bpa;

		@Override
		public String toString() {
			// A negative age is left empty. For example, tp C, sequential 12, procedure 0301,
			// coCbo 2251 and age -1 give "C - 12 - 0301 - 2251 - ".
			String s = "";
			if (nuIdade >= 0) {
				s = nuIdade + "";
			}
			return tp + " - " + numeroSequencial + " - " + coProcedimento + " - " + coCbo + " - " + s;
		}

	}

}
