/*
 * Drives the business-rule query screen. It builds the search panel, sets column widths and hides
 * the table's seventh column. Every filter field and combo box is wired to montaDados, so the list
 * is rebuilt as the user types or picks. Detalhar leads to detalhe and a double click on the table
 * leads to tableDoubleClick. Subclasses supply these actions and busca, while show puts the panel
 * into a new internal frame on the main form and close disposes that frame.
 */
package br.com.elrelio.sgas.gui.form.consulta;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public abstract class ConsultaRegraNegocialHelper extends Helper implements ActionListener {

    JInternalFrame jif;
    /**
     * Field initializers run before the constructor body, so the panel and its table already exist
     * when the constructor configures them.
     */
    ConsultaRegraNegocialPanel panel = new ConsultaRegraNegocialPanel();
    ConsultaRegraDetalhePanel detalhePanel = new ConsultaRegraDetalhePanel();

    public ConsultaRegraNegocialHelper() {
        panel.getTable().getColumnModel().getColumn(0).setPreferredWidth(40);
        panel.getTable().getColumnModel().getColumn(1).setPreferredWidth(300);
        panel.getTable().getColumnModel().getColumn(4).setPreferredWidth(60);
        panel.getTable().getColumnModel().getColumn(5).setPreferredWidth(80);

        // Removing column 6 from the column model only hides it from the view; the table model
        // still has seven columns, so that column's data stays reachable at model index 6.
        TableColumnModel tcm = panel.getTable().getColumnModel();
        TableColumn column = tcm.getColumn(6);
        tcm.removeColumn(column);
        // keyReleased fires once for each key released, arrow keys included, so montaDados runs on
        // every keystroke in the four text fields.
        KeyListener key = new KeyListener() {
            @Override
            public void keyTyped(KeyEvent e) {
            }

            @Override
            public void keyReleased(KeyEvent e) {
                montaDados();
            }

            @Override
            public void keyPressed(KeyEvent e) {
            }
        };
        panel.getTxtIdRegra().addKeyListener(key);
        panel.getTxtRegraNegocial().addKeyListener(key);
        panel.getTxtInicioValidade().addKeyListener(key);
        panel.getTxtFimValidade().addKeyListener(key);

        panel.getCmbCriticidade().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                montaDados();
            }
        });
        panel.getCmbTipoRegistro().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                montaDados();
            }
        });

        panel.getBtnFechar().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                close();
            }
        });

        panel.getBtnDetalhe().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                detalhe();
            }
        });

        panel.getTable().addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // The second click of a quick series reports a count of 2 and a third reports 3,
                // so every click from the second on calls tableDoubleClick again.
                if (e.getClickCount() >= 2) {
                    tableDoubleClick();
                }
            }
        });

    }

    @Override
    public void show() {
        jif = new JInternalFrame("Consultar Regra Negocial", true, true, true, true);
        GUIController.getInstancia().getMainForm().addInternalFrame(jif);
        jif.setSize(720, 380);
        // A component can have only one parent, so adding the panel here takes it out of any frame
        // created by an earlier show.
        jif.add(panel);
        GUIController.getInstancia().setCenter(jif);
        jif.setVisible(true);
    }

    @Override
    public void close() {
        // Disposes the latest frame, removing it from the main window. Calling this before show
        // throws NullPointerException, because jif is still null.
        jif.dispose();
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        busca();
    }

    @Override
    public JPanel getMainPanel() {
        return panel;
    }

    public abstract void busca();

    protected abstract void montaDados();

    protected abstract void detalhe();

    protected abstract void tableDoubleClick();
}
