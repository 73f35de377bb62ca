/*
 * Drives the APAC consistency screen. realizarConsistencia clears the production list, records the
 * start time and runs the business object's check on a background thread. The business object
 * notifies two observers: an anonymous one that copies changed progress text from the static info
 * field to showMsg on the Swing thread, and this helper, whose update calls pararConsistencia once
 * the static concluido flag is true. pararConsistencia sets both static flags, rebuilds the list
 * and report in salvaComponentes and calls closeWait. Selecting a list entry then lets
 * exibirDetalhes fill the detail table with that authorization's rule messages.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.apac.ConsistirAPACBO;
import br.com.elrelio.sgas.business.util.DateUtil;
import br.com.elrelio.sgas.business.util.SystemConfigProperties;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.model.dto.SppsRegraNegocial;
import br.com.elrelio.sgas.model.dto.SppsResultado;
import br.com.elrelio.sgas.model.dto.spps.SppsProducaoApac;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Observable;
import java.util.Observer;

import javax.swing.DefaultListModel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

/**
 * @description Helper da consistencia de APAC
 */
@SuppressWarnings("serial")
public class RealizarConsistenciaAPACHelperImpl extends RealizarConsistenciaHelper implements Observer {

	/**
	 * variaveis
	 */
	private Calendar calIni = new GregorianCalendar();
	/**
	 * Last progress text shown. The anonymous observer compares new text against it, ignoring
	 * case, so repeated notifications with the same text don't call showMsg again. It is written
	 * only inside Swing runnables.
	 */
	private String info = "";

	/**
	 *
	 * @description Helper construtor do historico consistencia
	 */
	public RealizarConsistenciaAPACHelperImpl() {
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
		// Passing null data resets the table to zero rows with these three headers, and
		// exibirDetalhes adds its rows in the same column order.
		model.setDataVector(null, new String[] { "Número Autorização", "Id Regra", "Mensagem" });

		JTable tbl = realizarConsistenciaPanel.getTblDetalhes();

		// Preferred widths of 20, 20 and 300 give the message column most of the table width.
		tbl.getColumnModel().getColumn(0).setPreferredWidth(20);
		tbl.getColumnModel().getColumn(1).setPreferredWidth(20);
		tbl.getColumnModel().getColumn(2).setPreferredWidth(300);
		super.show();
	}

	/**
	 *
	 * @description Exibir detalhes do select em historico consistencia
	 */
	public void exibirDetalhes() {
		Object selecionado = realizarConsistenciaPanel.getLstProducoes().getSelectedValue();
		// Only ListaLabel entries open details, so the header string that salvaComponentes puts
		// first in the list fails the instanceof check and is ignored.
		if ((selecionado != null) && ((selecionado instanceof ListaLabel))) {
			limparTabelaDetalhes();
			ListaLabel itemSelecionado = (ListaLabel) selecionado;
			ConsistirAPACBO bo = new ConsistirAPACBO();
			try {
				SppsResultado[] res = bo.getErrosAPAC(itemSelecionado.apac);
				DefaultTableModel tbModel = (DefaultTableModel) realizarConsistenciaPanel.getTblDetalhes().getModel();
				SppsRegraNegocial rn;
				// Adds one row per stored result. Each result's rule is looked up again to get its
				// SUS rule id and error message, so N results mean N extra lookups.
				for (SppsResultado r : res) {
					rn = bo.getSppsRegraNegocial(r.getIdRegraNegocial());
					tbModel.addRow(new Object[] { itemSelecionado.numeroAutorizacao, Integer.valueOf(rn.getIdRegraSus()), rn.getDsMensagemErro() });
				}
			} catch (BusinessException e) {
				// A failure keeps any rows already added and shows the message over the main form.
				e.printStackTrace();
				JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Inesperado",
				JOptionPane.WARNING_MESSAGE);
			}
		}
	}

	/**
	 *
	 * @description inicia consistencia historico consistencia
	 */
	public void realizarConsistencia() {
		DefaultListModel lstModel = (DefaultListModel) realizarConsistenciaPanel.getLstProducoes().getModel();
		lstModel.removeAllElements();

		// Start time kept for the report that salvaComponentes builds later.
		calIni.setTimeInMillis(System.currentTimeMillis());

		showMsg("Iniciado...", false);

		final ConsistirAPACBO bo = new ConsistirAPACBO();

		// Both flags are static, so the background thread and the callbacks share them. They are
		// reset before the observers are attached and before the thread starts.
		ConsistirAPACBO.concluido = false;
		ConsistirAPACBO.pararThread = false;

		bo.deleteObservers();
        bo.addObserver(this);
        bo.addObserver(new Observer() {

            @Override
            public void update(Observable o, Object arg) {
            	// Static info is read on the notifying thread and captured as final, so the Swing
            	// runnable shows that snapshot.
            	final String novo = ConsistirAPACBO.info;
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
				// Old results are cleared first. If a stop is requested meanwhile, the thread ends
				// without running the check.
				bo.excluiResultados();

				if (ConsistirAPACBO.pararThread) {
					return;
				}

				try {
					bo.consistirTodas();
				} catch (final BusinessException e) {
					e.printStackTrace();
					// Both the stop and the dialog run on the Swing thread, because
					// pararConsistencia updates list and text components.
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							pararConsistencia();
							JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(),
							"Inesperado", JOptionPane.WARNING_MESSAGE);
						}
					});
					return;
				}

				if (ConsistirAPACBO.pararThread) {
					return;
				}

			}
		}.start();

	}

	/**
	 *
	 * @description salva informacoes no estaca
	 */
	private void salvaComponentes() {
		
		ConsistirAPACBO bo = new ConsistirAPACBO();
		int count = 0;

		DefaultListModel lstModel = (DefaultListModel) realizarConsistenciaPanel.getLstProducoes().getModel();
		lstModel.removeAllElements();

		StringBuffer buf = new StringBuffer();

		int contadorRegErrados = 0;

		lstModel.addElement("Aut Amb.");

		try {
			SppsProducaoApac[] apacs = bo.getApacs();

			SppsResultado[] erros;
			for (SppsProducaoApac apac : apacs) {
				erros = bo.getErrosAPAC(apac);
				// Only APACs with at least one error are listed, so count is the number of such
				// APACs. For example, if 3 of 10 have errors, the report reads 3 inconsistências
				// de 10.
				if ((erros != null) && (erros.length > 0)) {
					ListaLabel label = new ListaLabel();
					label.apac = apac;
					label.numeroAutorizacao = apac.getNuApac();
					lstModel.addElement(label);
					count++;
				}
			}

			buf.append("\n\r");

			Calendar calFim = new GregorianCalendar();
			calFim.setTimeInMillis(System.currentTimeMillis());

			String rel = "Histórico de Consistência \n\r\n\r";
			// calIni holds the time set by realizarConsistencia. If no run was started, it is the
			// time at which this helper was created.
			rel += "Hora início: " + DateUtil.dateToStr(calIni.getTime(), "HH:mm") + "\n\r\n\r";
			rel += "Consistindo...\n\r\n\r";
			rel += buf.toString();
			rel += "Resultado: " + count + " inconsistências de " + apacs.length + "\n\r\n\r";
			rel += "Clique na produção para exibir as críticas.\n\r\n\r";
			rel += "Hora fim: " +DateUtil.dateToStr(calFim.getTime(),"HH:mm") + "\n\r";
			
			// Saved under ConsisteBpac, the same key the BPA helper reads and writes for its own
			// report.
			SystemConfigProperties.setMessage("ConsisteBpac", rel);

			JTextArea relatorio = realizarConsistenciaPanel.getTxtAreaRelatorio();
			relatorio.setText(rel);
		} catch (BusinessException e) {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Inesperado",
			JOptionPane.WARNING_MESSAGE);
		}
	}

	/**
	 *
	 * @description parar a consistencia
	 */
	public void pararConsistencia() {
		// pararThread makes the background thread return at its next check.
		ConsistirAPACBO.concluido = true;
		ConsistirAPACBO.pararThread = true;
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
				// Runs on the Swing thread for each notification, but stops and rebuilds the
				// results only once concluido is true.
				if (ConsistirAPACBO.concluido) {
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

		public String numeroAutorizacao;
		public Date dataSaida;

		public SppsProducaoApac apac;

		/**
		 * The list shows the authorization number as the entry's text.
		 */
		@Override
		public String toString() {
			return numeroAutorizacao;
		}

	}

}
