/*
 * A Swing form for choosing mirror-report options: checkboxes for including the preview value and
 * criticisms, combos for presentation, ordering and competence, a number label and field, and
 * Gerar and Sair buttons. It holds no report logic. The helpers hook the buttons, rewrite the
 * ordering model, the competence list and the number field, and set estado to record which button
 * closed the dialog. The index getters return raw selected indexes, which the helpers map onto
 * FiltroEspelhoVO enums, so the order of entries in each combo is part of that contract.
 */
package br.com.elrelio.sgas.gui.form.report;

import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class FiltroEspelhoPanel extends javax.swing.JPanel {
    
    /**
     * GERAR means the user asked for the report and SAIR that they left; the helpers reset to SAIR
     * before each display.
     */
    public enum TP_ESTADO { GERAR, SAIR }
    
    /**
     * Starts as SAIR, so a panel whose Gerar was never pressed reads as cancelled.
     */
    TP_ESTADO estado = TP_ESTADO.SAIR;

    
    public FiltroEspelhoPanel() {
        initComponents();
    }
    
    public boolean isIncluirVAlorPrevia() {
        return chkIncluirValorPrevia.isSelected();
    }
    
    public boolean isIncluirCritica() {
        return chkIncluirCritica.isSelected();
    }
    
    /**
     * Returns -1 when nothing is selected. The fixed list makes 0 Todas, 1 Somente com crítica and
     * 2 Somente sem crítica.
     */
    public int getApresentar() {
        return cmbApresentar.getSelectedIndex();
    }
    
    /**
     * The index depends on whichever model a helper installed: in the default five-item list, 3 is
     * Sequencial, while the APAC helper's list puts Mês de Atendimento at 3.
     */
    public int getOrdenacao() {
        return cmbOrdenacao.getSelectedIndex();
    }

    public JButton getBtnGerar() {
        return btnGerar;
    }

    public JButton getBtnSair() {
        return btnSair;
    }

    /**
     * Returned as a raw JComboBox so that helpers can replace the model with one holding different
     * entries.
     */
    public JComboBox getCmbOrdenacao() {
        return cmbOrdenacao;
    }

    /**
     * Starts with an empty model. Helpers fill it in preencheCompetencia, and getSelectedItem() is
     * null while it stays empty.
     */
    public JComboBox getCmbCompetencia() {
        return cmbCompetencia;
    }

    public JLabel getLblNumAPac() {
        return lblNumAPac;
    }

    /**
     * Returned live, so helpers change its text and visibility directly; the AIH and APAC helpers
     * clear it on each show.
     */
    public JTextField getTxtNumApac() {
        return txtNumApac;
    }

    public TP_ESTADO getEstado() {
        return estado;
    }

    public void setEstado(TP_ESTADO es) {
        this.estado = es;
    }
    
    /**
     * Suppresses unchecked warnings from the raw JComboBox and DefaultComboBoxModel uses below.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        pnlFiltro = new javax.swing.JPanel();
        chkIncluirValorPrevia = new javax.swing.JCheckBox();
        chkIncluirCritica = new javax.swing.JCheckBox();
        lblApresentar = new javax.swing.JLabel();
        cmbApresentar = new javax.swing.JComboBox();
        lblOrdenacao = new javax.swing.JLabel();
        cmbOrdenacao = new javax.swing.JComboBox();
        pnlBotoes = new javax.swing.JPanel();
        btnGerar = new javax.swing.JButton();
        btnSair = new javax.swing.JButton();
        lblNumAPac = new javax.swing.JLabel();
        txtNumApac = new javax.swing.JTextField();
        lblCompetencia = new javax.swing.JLabel();
        cmbCompetencia = new javax.swing.JComboBox();

        // The outer panel uses BorderLayout and asks for 410×200; pnlFiltro, placed in CENTER,
        // stretches to fill that space whatever its own 400×100 preference.
        setPreferredSize(new java.awt.Dimension(410, 200));
        setLayout(new java.awt.BorderLayout());

        pnlFiltro.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        pnlFiltro.setPreferredSize(new java.awt.Dimension(400, 100));

        chkIncluirValorPrevia.setText("Incluir valor da prévia");

        chkIncluirCritica.setText("Incluir críticas");

        lblApresentar.setText("Apresentar:");

        // Entry order matters: converteIntApres in each helper maps index 0, 1 and 2 to TODAS,
        // SOMENTE_COM_CRITICA and SOMENTE_SEM_CRITICA.
        cmbApresentar.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Todas", "Somente com crítica", "Somente sem crítica" }));

        lblOrdenacao.setText("Ordenação:");
        // This default five-entry ordering list is kept by FiltroEspelhoHelper; the AIH and APAC
        // helpers replace it with three and four entries on each show.
        cmbOrdenacao.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Procedimento", "CBO", "Profissional", "Sequencial", "Mês de Atendimento" }));


        pnlBotoes.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        // 15 px horizontal and 5 px vertical gaps between the buttons.
        pnlBotoes.setLayout(new FlowLayout(FlowLayout.CENTER,15,5));

        btnGerar.setText("Gerar");
        pnlBotoes.add(btnGerar);

        btnSair.setText("Sair");
        // Only Sair gets a fixed 61×23 preferred size; Gerar keeps the natural size of its text.
        btnSair.setPreferredSize(new java.awt.Dimension(61, 23));
        pnlBotoes.add(btnSair);

        // The AIH helper overwrites this text with Num. AIH, and FiltroEspelhoHelper hides both
        // this label and the field.
        lblNumAPac.setText("Num. APAC:");
        lblNumAPac.setName("lblNumAPac"); 

        txtNumApac.setName("txtNumApac"); 

        lblCompetencia.setText("Comp. Proc.:");

        // GroupLayout needs every component in both the horizontal and the vertical group; one
        // left out of either makes layout fail with IllegalStateException, so any new component
        // must go into both.
        javax.swing.GroupLayout pnlFiltroLayout = new javax.swing.GroupLayout(pnlFiltro);
        pnlFiltro.setLayout(pnlFiltroLayout);
        // Horizontally each row is a leading-aligned sequential group: the two checkboxes stacked
        // (160 and 130 wide) followed by the 79-wide number label and the 125-wide field; an
        // 80-wide label plus a 190-wide combo for apresentar, for ordenação (with a 3 px gap) and
        // for competência; then pnlBotoes at 386 wide, with a trailing gap of 24 that can grow.
        pnlFiltroLayout.setHorizontalGroup(
            pnlFiltroLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnlFiltroLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pnlFiltroLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(pnlFiltroLayout.createSequentialGroup()
                        .addGroup(pnlFiltroLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(chkIncluirValorPrevia, javax.swing.GroupLayout.PREFERRED_SIZE, 160, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(chkIncluirCritica, javax.swing.GroupLayout.PREFERRED_SIZE, 130, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(lblNumAPac, javax.swing.GroupLayout.PREFERRED_SIZE, 79, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(txtNumApac, javax.swing.GroupLayout.PREFERRED_SIZE, 125, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(pnlFiltroLayout.createSequentialGroup()
                        .addComponent(lblApresentar, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(cmbApresentar, javax.swing.GroupLayout.PREFERRED_SIZE, 190, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(pnlFiltroLayout.createSequentialGroup()
                        .addComponent(lblOrdenacao, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(3, 3, 3)
                        .addComponent(cmbOrdenacao, javax.swing.GroupLayout.PREFERRED_SIZE, 190, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGroup(pnlFiltroLayout.createSequentialGroup()
                            .addComponent(lblCompetencia , javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(cmbCompetencia , javax.swing.GroupLayout.PREFERRED_SIZE, 190, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(pnlBotoes, javax.swing.GroupLayout.PREFERRED_SIZE, 386, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(24, Short.MAX_VALUE))
            
        );
        // Vertical order differs from the horizontal nesting: the checkboxes beside the number
        // field, then competência, apresentar and ordenação, an 18 px gap, the buttons, and a
        // bottom gap of at least 68 that can grow.
        pnlFiltroLayout.setVerticalGroup(
            pnlFiltroLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnlFiltroLayout.createSequentialGroup()
                .addGroup(pnlFiltroLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(pnlFiltroLayout.createSequentialGroup()
                        .addComponent(chkIncluirValorPrevia)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(chkIncluirCritica))
                    .addComponent(lblNumAPac)
                    .addComponent(txtNumApac, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                 .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                 .addGroup(pnlFiltroLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                     .addComponent(lblCompetencia)
                     .addComponent(cmbCompetencia, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                 .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pnlFiltroLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lblApresentar)
                    .addComponent(cmbApresentar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pnlFiltroLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(cmbOrdenacao, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lblOrdenacao))
                .addGap(18, 18, 18)
                .addComponent(pnlBotoes, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(68, Short.MAX_VALUE))
            );
        

        // Only pnlFiltro is added to this panel; pnlBotoes sits inside pnlFiltro's GroupLayout.
        add(pnlFiltro, java.awt.BorderLayout.CENTER);
    }
    
    /**
     * These fields are declared after initComponents but assigned only there, and the constructor
     * runs it first, so every getter returns a non-null component after construction.
     */
    private JButton btnGerar;
    private JButton btnSair;
    private JCheckBox chkIncluirValorPrevia;
    private JCheckBox chkIncluirCritica;
    private JComboBox cmbApresentar;
    private JComboBox cmbOrdenacao;
    private JComboBox cmbCompetencia;
    private JLabel lblApresentar;
    private JLabel lblOrdenacao;
    private JLabel lblNumAPac;
    private JLabel lblCompetencia;
    private JPanel pnlBotoes;
    private JPanel pnlFiltro;
    private JTextField txtNumApac;

}
