/*
 * Builds the frame for a two-tab editor: empty BorderLayout panels for "Informação parto" and
 * "Informação equipe", which other code fills, above an etched bar with Gravar and Fechar buttons.
 * It adds no listeners; the getters expose the two buttons and the two tab bodies.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.LayoutStyle;

public class InformacaoPartoEquipePanel extends JPanel {

    /** Creates new form InformacaoPartoEquipePanel */
    public InformacaoPartoEquipePanel() {
        initComponents();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel11 = new JPanel();
        jButton4 = new JButton();
        jButton5 = new JButton();
        jTabbedPane1 = new JTabbedPane();
        jPanel17 = new JPanel();
        jPanel6 = new JPanel();

        // The bar keeps JPanel's default FlowLayout, so the buttons sit centered in the order they
        // are added.
        jPanel11.setBorder(BorderFactory.createEtchedBorder());

        jButton4.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnSalvar.png"))); // NOI18N
        jButton4.setText("Gravar");
        jPanel11.add(jButton4);

       

        jButton5.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnCancel.png"))); // NOI18N
        jButton5.setText("Fechar");
        jPanel11.add(jButton5);

        jTabbedPane1.setMaximumSize(null);

        jPanel17.setLayout(new BorderLayout());
        jTabbedPane1.addTab("Informação parto", jPanel17);

        // In Swing, disabling a container does not disable its children, so components added to
        // this tab stay enabled.
        jPanel6.setEnabled(false);
        jPanel6.setLayout(new BorderLayout());
        jTabbedPane1.addTab("Informação equipe", jPanel6);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The tab pane and the button bar both stretch to the full width, preferring 1010 px.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel11, GroupLayout.DEFAULT_SIZE, 1010, Short.MAX_VALUE)
            .addComponent(jTabbedPane1, GroupLayout.DEFAULT_SIZE, 1010, Short.MAX_VALUE)
        );
        // The tab pane prefers 427 px high and takes any extra height. The bar keeps its preferred
        // height at the bottom, followed by a container gap.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(jTabbedPane1, GroupLayout.DEFAULT_SIZE, 427, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel11, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
    }// </editor-fold>//GEN-END:initComponents

    private void initCampos(){
        throw new UnsupportedOperationException("Not yet implemented");
    }


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton jButton4;
    private JButton jButton5;
    private JPanel jPanel11;
    private JPanel jPanel17;
    private JPanel jPanel6;
    private JTabbedPane jTabbedPane1;
    // End of variables declaration//GEN-END:variables

    public JButton getBtnGravar() {
        return jButton4;
    }

    public JButton getBtnSair() {
        // Returns the button labelled "Fechar".
        return jButton5;
    }

    
    public JPanel getPanelParto() {
        // InformacaoPartoEquipeHelper adds its content at BorderLayout.CENTER, which fills the
        // tab.
        return jPanel17;
    }

    public JPanel getPanelEquipe() {
        return jPanel6;
    }

    
}
