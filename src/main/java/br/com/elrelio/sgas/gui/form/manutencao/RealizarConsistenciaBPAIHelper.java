/*
 * Drives the consistency-check screen for BPAI productions. The constructor wires the exit button,
 * the production list's selection and the consist button of one RealizarConsistenciaPanel to
 * abstract hooks that a subclass implements. show places that panel in a maximized internal frame
 * of the main form. While a check runs, the subclass reports progress through showMsg, which
 * builds a non-modal log dialog on first use whose close button calls pararConsistencia; closeWait
 * empties and hides that dialog.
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

public abstract class RealizarConsistenciaBPAIHelper extends Helper
        implements ActionListener {

    /**
     * Holds the frame built by the most recent show; close only hides this frame.
     */
    JInternalFrame jif;
    protected RealizarConsistenciaPanel realizarConsistenciaPanel;
    JDialog dlgMsg = null;
    /**
     * This first instance is replaced by the area built inside the dialog on the first showMsg
     * call, before anything is appended, so logged text always lands in the dialog's area.
     */
    JTextArea ta = new JTextArea();

    public RealizarConsistenciaBPAIHelper() {
        realizarConsistenciaPanel = new RealizarConsistenciaPanel();
        realizarConsistenciaPanel.getBtnSair().addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                btnSairClick();
            }
        });
        realizarConsistenciaPanel.getLstProducoes().getSelectionModel().addListSelectionListener(new ListSelectionListener() {

            public void valueChanged(ListSelectionEvent e) {
                // Runs on every selection-model event, including intermediate adjusting ones,
                // because getValueIsAdjusting is not checked.
                exibirDetalhesBPAI();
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
        // The old frame is disposed and a new one is built on every show; adding the same panel to
        // the new frame detaches it from the old one.
        if (jif != null) {
            jif.dispose();
        }
        // The four false flags make the frame non-resizable, non-closable, non-maximizable and
        // non-iconifiable, so the exit button is the way out.
        jif = new JInternalFrame("Realizar consistência", false, false, false, false);
        jif.getContentPane().add(realizarConsistenciaPanel);
        GUIController.getInstancia().getMainForm().addInternalFrame(jif);
        jif.pack();
        jif.setVisible(true);
        // A listener may veto maximizing; the trace is then printed and the frame keeps its packed
        // size.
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
        // The first call builds a 300x500 dialog centered by GUIController and shows it whatever
        // soInfo says; later calls reuse the same dialog.
        if (dlgMsg == null) {
            dlgMsg = new JDialog(GUIController.getInstancia().getMainForm(), "Realizando consistência...", false);
            JButton fechar = new JButton("Fechar");
            fechar.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnCancel.png")));
            fechar.setPreferredSize(new Dimension(100, 28));
            fechar.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // Calls the subclass's stop hook before hiding, so closing the log also asks
                    // the running check to halt.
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
        // With soInfo true, a hidden dialog stays hidden and the line is only appended; with false
        // it is shown again. For example, after the user closes it, showMsg("a", true) logs
        // silently, while showMsg("a", false) reopens it.
        if (!soInfo) {
            dlgMsg.setVisible(true);
        }
        ta.append(msg);
        ta.append("\n");
        // Moving the caret to the end scrolls the view to the newest line.
        ta.setCaretPosition(ta.getDocument().getLength());
    }

    public void closeWait() {
        // Wiping the text makes the next run start with an empty log.
        ta.setText("");
        dlgMsg.setVisible(false);
    }

    public abstract void pararConsistencia();

    public abstract void exibirDetalhesBPAI();

    public abstract void realizarConsistencia();
}
