/*
 * Drives a consistency-check screen built on one RealizarConsistenciaPanel. The constructor routes
 * the exit button, the production list's selection and the consist button to abstract hooks. show
 * hosts the panel in a maximized internal frame of the main form. Progress lines go through
 * showMsg into a lazily built, non-modal log dialog whose close button triggers pararConsistencia.
 * closeWait clears and hides that log. limparTabelaDetalhes lets a subclass empty the details
 * table, for example before filling it for a newly selected production.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyVetoException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

public abstract class RealizarConsistenciaHelper extends Helper
        implements ActionListener {

    /**
     * Frame from the latest show; close hides it but does not dispose it.
     */
    JInternalFrame jif;
    protected RealizarConsistenciaPanel realizarConsistenciaPanel;
    JDialog dlgMsg = null;
    /**
     * Replaced on the first showMsg call by the text area inside the log dialog, which happens
     * before the first append.
     */
    JTextArea ta = new JTextArea();

    public RealizarConsistenciaHelper() {
        realizarConsistenciaPanel = new RealizarConsistenciaPanel();
        realizarConsistenciaPanel.getBtnSair().addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                btnSairClick();
            }
        });
        realizarConsistenciaPanel.getLstProducoes().getSelectionModel().addListSelectionListener(new ListSelectionListener() {

            public void valueChanged(ListSelectionEvent e) {
                // Called for every selection-model event, adjusting ones included, so
                // exibirDetalhes can run more than once for a single click.
                exibirDetalhes();
            }
        });
        realizarConsistenciaPanel.getBtnConsistir().addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                realizarConsistencia();
            }
        });
    }

    @Override
    public void show() {
        // Each show disposes any earlier frame and builds a fresh one around the same panel, which
        // Swing moves out of the old content pane.
        if (jif != null) {
            jif.dispose();
        }
        // Title plus four false flags: the frame cannot be resized, closed, maximized or iconified
        // by the user, so btnSairClick is the exit path.
        jif = new JInternalFrame("Realizar consistência", false, false, false, false);
        jif.getContentPane().add(realizarConsistenciaPanel);
        GUIController.getInstancia().getMainForm().addInternalFrame(jif);
        jif.pack();
        jif.setVisible(true);
        // If a vetoable-change listener refuses maximizing, the exception is printed and the frame
        // stays at its packed size.
        try {
            jif.setMaximum(true);
        } catch (PropertyVetoException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void close() {
        jif.setVisible(false);
    }

    public void actionPerformed(ActionEvent e) {
        show();
    }

    public abstract void btnSairClick();

    @Override
    public JPanel getMainPanel() {
        return realizarConsistenciaPanel;
    }

    public void showMsg(String msg, boolean soInfo) {
        // Built only once per helper: the 300x500 dialog is created, centered and shown on the
        // first message, even when soInfo is true.
        if (dlgMsg == null) {
            dlgMsg = new JDialog(GUIController.getInstancia().getMainForm(), "Realizando consistência...", false);
            JButton fechar = new JButton("Fechar");
            fechar.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnCancel.png")));
            fechar.setPreferredSize(new Dimension(100, 28));
            fechar.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // pararConsistencia runs first, then the dialog hides; the dialog object is
                    // kept, so the next showMsg reuses it.
                    pararConsistencia();
                    dlgMsg.setVisible(false);
                }
            });
            dlgMsg.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            JPanel p = new JPanel();
            p.setLayout(new BorderLayout());
            ta = new JTextArea();
            ta.setEditable(false);
            JScrollPane sp = new JScrollPane(ta);
            sp.setAutoscrolls(true);
            p.add(sp, BorderLayout.CENTER);
            JPanel pFechar = new JPanel();
            pFechar.setLayout(new FlowLayout());
            pFechar.add(fechar);
            p.add(pFechar, BorderLayout.SOUTH);
            dlgMsg.getContentPane().setLayout(new BorderLayout());
            dlgMsg.getContentPane().add(p, BorderLayout.CENTER);
            dlgMsg.setSize(300, 500);
            GUIController.getInstancia().setCenter(dlgMsg);
            dlgMsg.setVisible(true);
        }
        // soInfo true only appends, so an already hidden log stays out of view; false makes it
        // visible again before appending.
        if (!soInfo) {
            dlgMsg.setVisible(true);
        }
        ta.append(msg);
        ta.append("\n");
        // Putting the caret at the document end keeps the scroll pane on the latest message.
        ta.setCaretPosition(ta.getDocument().getLength());
    }

    public void closeWait() {
        // Emptying the area before hiding stops old messages from showing up in the next run.
        ta.setText("");
        dlgMsg.setVisible(false);
    }

    public abstract void exibirDetalhes();

    public abstract void realizarConsistencia();

    public abstract void pararConsistencia();

    public void limparTabelaDetalhes() {
        // The cast needs the details table to use a DefaultTableModel; a row count of 0 drops
        // every row and keeps the columns.
        DefaultTableModel tbModel = (DefaultTableModel) realizarConsistenciaPanel.getTblDetalhes().getModel();
        tbModel.setRowCount(0);
    }

}
