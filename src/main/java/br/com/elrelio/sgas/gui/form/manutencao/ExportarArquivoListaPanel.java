/*
 * Lays out an export panel with a directory row at the top, a scrollable centre area and
 * Exportar/Fechar buttons at the bottom. The top row holds a label, a text field and a search
 * button. The centre panel has no layout manager, so anything placed in it through
 * getPanelPrincipal() must be given explicit bounds. Getters expose the buttons and the field so a
 * helper can attach listeners. getLstCheckBox() hands out the live list held in the field, so
 * changes made by callers show up in every later call.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class ExportarArquivoListaPanel extends JPanel {

    private JButton jButton3;

    private JButton jButton4;

    private JButton jButton5;

    private JLabel jLabel2;

    private JPanel jPanel1;

    private JPanel jPanel2;

    private JPanel jPanel3;

    private JScrollPane jScrollPane1;

    private JTextField jTextField1;


    public ExportarArquivoListaPanel() {
        initComponents();
    }

    private void initComponents() {

        jPanel1 = new JPanel();
        jButton4 = new JButton();
        jButton5 = new JButton();
        jScrollPane1 = new JScrollPane();
        jPanel2 = new JPanel();
        jPanel3 = new JPanel();
        jLabel2 = new JLabel();
        jTextField1 = new JTextField();
        jButton3 = new JButton();

        setLayout(new BorderLayout());

        // getResource returns null when the image is not on the classpath, and ImageIcon then
        // throws a NullPointerException. All three images must therefore be packaged with these
        // classes.
        jButton4.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btn_exportar.png"))); // NOI18N
        jButton4.setText("Exportar");
        jButton4.setPreferredSize(new Dimension(100, 25));
        jPanel1.add(jButton4);

        jButton5.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnCancel.png"))); // NOI18N
        jButton5.setText("Fechar");
        jButton5.setPreferredSize(new Dimension(100, 23));
        jPanel1.add(jButton5);

        add(jPanel1, BorderLayout.PAGE_END);

        // With no layout manager, components added here start at size 0x0 and stay invisible until
        // setBounds is called on them.
        jPanel2.setLayout(null);
        jScrollPane1.setViewportView(jPanel2);

        add(jScrollPane1, BorderLayout.CENTER);

        jLabel2.setText("Diretório");
        jPanel3.add(jLabel2);

        // Without this preferred width, the field would be sized by FlowLayout to its empty text
        // and appear very narrow.
        jTextField1.setPreferredSize(new Dimension(250, 20));
        jPanel3.add(jTextField1);

        jButton3.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png"))); // NOI18N
        jPanel3.add(jButton3);

        add(jPanel3, BorderLayout.PAGE_START);

    }

    public JPanel getPanelPrincipal() {
        return jPanel2;
    }


    public JButton getBtnExportar() {
        return jButton4;
    }

    public JButton getBtnFechar() {
        return jButton5;
    }

    public JButton getBtnProcurar() {
        return jButton3;
    }

    public JTextField getTxtDiretorio() {
        return jTextField1;
    }

    /**
     * Starts empty; the getter returns this same list object, not a copy.
     */
    private ArrayList<JCheckBox> lstCheckBox = new ArrayList<JCheckBox>();

    public ArrayList<JCheckBox> getLstCheckBox() {
        return lstCheckBox;
    }

}
