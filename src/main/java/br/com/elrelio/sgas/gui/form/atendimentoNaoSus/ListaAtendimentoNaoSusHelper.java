/*
 * Wires the list panel's four buttons and its table to abstract hooks that a subclass implements,
 * and shows that panel inside an internal frame of the main form. The constructor attaches every
 * listener, so the panel is live before it is ever shown. show builds the frame only on its first
 * call, then on each call makes it visible and reruns the btnConsulta query. close merely hides
 * the frame, so the frame, filter fields and table survive between openings.
 */
package br.com.elrelio.sgas.gui.form.atendimentoNaoSus;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;

/**
 * List of the non-SUS care records: the screen the care form opens from and returns to.
 * Subclasses supply the query, the new-record and row actions and the patient picker.
 */
public abstract class ListaAtendimentoNaoSusHelper extends Helper implements ActionListener {

    JInternalFrame jif;
    protected ListaAtendimentoNaoSusPanel panel = new ListaAtendimentoNaoSusPanel();

    public ListaAtendimentoNaoSusHelper() {
        panel.getBtnConsulta().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnConsulta();
            }
        });
        panel.getBtnNovo().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnNovo();
            }
        });
        panel.getBtnPaciente().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnPaciente();
            }
        });
        panel.getBtnSair().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                close();
            }
        });
        // A double click opens the record of the row.
        panel.getTableAtendiment().addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                // Only a click count of exactly 2 opens the row; single clicks just select, and a
                // third rapid click reports a count of 3 and is ignored.
                if (e.getClickCount() == 2) {
                    clickTable();
                }
            }
        });
    }

    @Override
    public void show() {
        if (jif == null) {
            // Resizable and maximizable but neither closable nor iconifiable, so the Sair button
            // is the way to hide it.
            jif = new JInternalFrame("Atendimentos não SUS", true, false, true, false);
            jif.getContentPane().add(panel);
            GUIController.getInstancia().getMainForm().addInternalFrame(jif);
            jif.setSize(780, 420);
            GUIController.getInstancia().setCenter(jif);
        }
        jif.setVisible(true);
        // Runs on every show, not only the first, so the list is queried again each time the
        // screen is reopened.
        btnConsulta();
    }

    @Override
    public void close() {
        // Hides instead of disposing, so jif stays set and the next show reuses it.
        jif.setVisible(false);
    }

    @Override
    public JPanel getMainPanel() {
        return panel;
    }

    /**
     * Lets this helper be registered as a listener elsewhere; any event it receives just opens the
     * screen.
     */
    public void actionPerformed(ActionEvent e) {
        show();
    }

    public abstract void btnConsulta();

    public abstract void btnNovo();

    public abstract void btnPaciente();

    public abstract void clickTable();
}
