/*
 * Lays out a BorderLayout panel with a three-tab pane in the centre and a button bar at the
 * bottom, with each tab left as an empty BorderLayout container. The getters hand out those
 * containers and the two buttons, so a helper can insert its own panels and attach the actions.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class InformacaoCirurgiaMultiplaPanel extends JPanel {

    public InformacaoCirurgiaMultiplaPanel() {
        initComponents();
    }

    private void initComponents() {
        jTabbedPane1 = new JTabbedPane();
        jPanel17 = new JPanel();
        jPanel7 = new JPanel();
        jPanel6 = new JPanel();
        jPanel11 = new JPanel();
        jButton4 = new JButton();
        jButton5 = new JButton();

        setLayout(new BorderLayout());

        // A null maximum size makes the tab pane fall back to the size its UI computes.
        jTabbedPane1.setMaximumSize(null);

        jPanel17.setLayout(new BorderLayout());
        jTabbedPane1.addTab("Informação parto", jPanel17);

        // Disabling a container does not disable the components added to it later, so the embedded
        // helper panels stay usable.
        jPanel7.setEnabled(false);
        jPanel7.setLayout(new BorderLayout());
        jTabbedPane1.addTab("Informação laqueadura", jPanel7);

        jPanel6.setEnabled(false);
        jPanel6.setLayout(new BorderLayout());
        jTabbedPane1.addTab("Informação equipe", jPanel6);

        add(jTabbedPane1, BorderLayout.CENTER);

        jPanel11.setBorder(BorderFactory.createEtchedBorder());

        // The image is loaded from the classpath at this absolute path; if it is absent,
        // getResource returns null and the ImageIcon constructor throws.
        jButton4.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnSalvar.png")));
        jButton4.setText("Gravar");
        jPanel11.add(jButton4);

        jButton5.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnCancel.png")));
        jButton5.setText("Fechar");
        jPanel11.add(jButton5);

        add(jPanel11, BorderLayout.PAGE_END);
    }

    private void initCampos() {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    public JButton getBtnGravar() {
        return jButton4;
    }

    public JButton getBtnSair() {
        return jButton5;
    }

    public JPanel getPanelParto() {
        return jPanel17;
    }

    public JPanel getPanelLaqueadura() {
        return jPanel7;
    }

    public JPanel getPanelEquipe() {
        return jPanel6;
    }
    private JButton jButton4;
    private JButton jButton5;
    private JPanel jPanel11;
    private JPanel jPanel17;
    private JPanel jPanel6;
    private JPanel jPanel7;
    private JTabbedPane jTabbedPane1;
}
