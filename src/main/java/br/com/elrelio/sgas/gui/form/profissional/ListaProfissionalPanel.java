/*
 * Builds the panel for the professionals list: a black-bordered panel with a scrollable SwingX
 * table in the center and a "Fechar" button aligned right in a strip at the bottom. The table
 * starts with no rows and the columns CPF, Nome and CNS. Getters hand the button and the table to
 * a helper, which attaches the listeners.
 */
package br.com.elrelio.sgas.gui.form.profissional;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXTable;

public class ListaProfissionalPanel extends JPanel {

    private JButton jButton1;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    private JXTable jXTable1;

    public ListaProfissionalPanel() {
        initComponents();
    }

    private void initComponents() {

        jPanel1 = new JPanel();
        jButton1 = new JButton();
        jScrollPane1 = new JScrollPane();
        jXTable1 = new JXTable();

        setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        setLayout(new BorderLayout());

        // Right alignment with a 15-pixel horizontal gap and a 5-pixel vertical gap.
        jPanel1.setLayout(new FlowLayout(FlowLayout.RIGHT, 15, 5));

        jButton1.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnCancel.png"))); // NOI18N
        jButton1.setText("Fechar");
        jPanel1.add(jButton1);

        add(jPanel1, BorderLayout.PAGE_END);

        // A DefaultTableModel lets callers add rows later; the header "Nome" must stay as it is,
        // because the list helper looks that column up by its name to filter.
        jXTable1.setModel(new DefaultTableModel(
                new Object[][]{

                },
                new String[]{
                    "CPF", "Nome", "CNS"
                }));
        jScrollPane1.setViewportView(jXTable1);

        add(jScrollPane1, BorderLayout.CENTER);
    }

    public JButton getBtnSair() {
        return jButton1;
    }

    public JXTable getTblProfissional() {
        return jXTable1;
    }
}
