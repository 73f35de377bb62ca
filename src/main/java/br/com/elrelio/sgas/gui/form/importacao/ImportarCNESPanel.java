/*
 * Lays out the CNES import panel: a bold "Importar CNES" heading above an etched box. The box
 * holds four mutually exclusive source options (CEP, CNES, Fornecedores, Terceiros), Importar and
 * Sair buttons, and a busy indicator. The helper attaches its own behaviour through the getters,
 * so the panel itself only builds and positions components.
 */
package br.com.elrelio.sgas.gui.form.importacao;

public class ImportarCNESPanel extends javax.swing.JPanel {

    /** Creates new form ImportarCNESPanel */
    public ImportarCNESPanel() {
        initComponents();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // All four radio buttons go into this group, so selecting one deselects the others. None
        // starts selected.
        buttonGroup1 = new javax.swing.ButtonGroup();
        jPanel1 = new javax.swing.JPanel();
        btnImportar = new javax.swing.JButton();
        btnSair = new javax.swing.JButton();
        radioCEP = new javax.swing.JRadioButton();
        radioCNES = new javax.swing.JRadioButton();
        jXBusyLabel1 = new org.jdesktop.swingx.JXBusyLabel();
        radioFornecedores = new javax.swing.JRadioButton();
        radioTerceiros = new javax.swing.JRadioButton();
        jLabel1 = new javax.swing.JLabel();

        buttonGroup1.add(radioCEP);
        buttonGroup1.add(radioCNES);

        jPanel1.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        btnImportar.setText("Importar");
        // This listener routes to the panel's own handler. ImportarCNESHelper adds a second
        // listener through getBtnImportar, and both run on a click.
        btnImportar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnImportarActionPerformed(evt);
            }
        });

        // Sair gets no listener here. ImportarCNESHelper binds it to close.
        btnSair.setText("Sair");

        buttonGroup1.add(radioCEP);
        radioCEP.setText("CEP");
        radioCEP.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radioCEPActionPerformed(evt);
            }
        });

        buttonGroup1.add(radioCNES);
        radioCNES.setText("CNES");

        buttonGroup1.add(radioFornecedores);
        radioFornecedores.setText("Fornecedores");

        buttonGroup1.add(radioTerceiros);
        // Terceiros sets its caption through setLabel, which AbstractButton treats like setText.
        // The explicit action command "Terceiros" equals that caption.
        radioTerceiros.setActionCommand("Terceiros");
        radioTerceiros.setLabel("Terceiros");
        radioTerceiros.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radioTerceirosActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Horizontally, a 48 px indent, then CEP, an 11 px gap and CNES, followed by an
        // unrelated-size gap. After it comes a column: the busy label, right-aligned with 235 px
        // after it, above a row of Fornecedores, Terceiros, then Importar and Sair, each button
        // preceded by an 18 px gap.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(48, 48, 48)
                .addComponent(radioCEP)
                .addGap(11, 11, 11)
                .addComponent(radioCNES)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                        .addComponent(jXBusyLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(235, 235, 235))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(radioFornecedores)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(radioTerceiros)
                        .addGap(18, 18, 18)
                        .addComponent(btnImportar)
                        .addGap(18, 18, 18)
                        .addComponent(btnSair)
                        .addContainerGap())))
        );
        // Vertically, each branch starts 17 px from the top, so CEP, CNES, Fornecedores and the
        // Terceiros/Importar/Sair row line up. Terceiros and the two buttons share a text
        // baseline, and the busy label sits just below that row. The bottom container gap can
        // stretch up to Short.MAX_VALUE.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(17, 17, 17)
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(radioFornecedores)
                            .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                .addComponent(radioTerceiros)
                                .addComponent(btnImportar)
                                .addComponent(btnSair)))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jXBusyLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(17, 17, 17)
                        .addComponent(radioCNES))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(17, 17, 17)
                        .addComponent(radioCEP)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The heading uses bold 11 pt Tahoma.
        jLabel1.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11));
        jLabel1.setText("Importar CNES");

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // The heading is followed by a trailing gap of at least 491 px. The box is right-aligned
        // with a 583 px preferred width that can grow without limit, so it fills the panel's
        // width.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addContainerGap(491, Short.MAX_VALUE))
            .addComponent(jPanel1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 583, Short.MAX_VALUE)
        );
        // Vertically: a container gap, then the heading, 18 px, the box at its preferred height,
        // and at least 31 px below that.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addGap(18, 18, 18)
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(31, Short.MAX_VALUE))
        );
    }// </editor-fold>//GEN-END:initComponents

/**
 * Handler called by the panel's own Importar listener.
 */
private void btnImportarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnImportarActionPerformed


}//GEN-LAST:event_btnImportarActionPerformed

/**
 * Handler called when CEP is clicked.
 */
private void radioCEPActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_radioCEPActionPerformed
}//GEN-LAST:event_radioCEPActionPerformed

/**
 * Handler called when Terceiros is clicked.
 */
private void radioTerceirosActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_radioTerceirosActionPerformed

}//GEN-LAST:event_radioTerceirosActionPerformed

    /**
     * @return the btnImportar
     */
    public javax.swing.JButton getBtnImportar() {
        return btnImportar;
    }

    /**
     * @return the btnSair
     */
    public javax.swing.JButton getBtnSair() {
        return btnSair;
    }

    /**
     * @return the buttonGroup1
     */
    public javax.swing.ButtonGroup getButtonGroup1() {
        // Exposes the group holding all four source options.
        return buttonGroup1;
    }

    /**
     * @return the radioCEP
     */
    public javax.swing.JRadioButton getRadioCEP() {
        return radioCEP;
    }

    /**
     * @return the radioCNES
     */
    public javax.swing.JRadioButton getRadioCNES() {
        return radioCNES;
    }

    /**
     * @return the radioFornecedores
     */
    public javax.swing.JRadioButton getRadioFornecedores() {
        return radioFornecedores;
    }

    /**
     * @return the radioTerceiros
     */
    public javax.swing.JRadioButton getRadioTerceiros() {
        return radioTerceiros;
    }
    
    /**
     * Gives callers the busy indicator placed under the button row.
     */
    public org.jdesktop.swingx.JXBusyLabel getBusyCNES() {
        return jXBusyLabel1;
    }
    
    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JButton btnImportar;
    private javax.swing.JButton btnSair;
    /**
     * Group making the four source radio buttons exclusive.
     */
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jPanel1;
    /**
     * Busy indicator from SwingX, exposed through getBusyCNES.
     */
    private org.jdesktop.swingx.JXBusyLabel jXBusyLabel1;
    private javax.swing.JRadioButton radioCEP;
    private javax.swing.JRadioButton radioCNES;
    private javax.swing.JRadioButton radioFornecedores;
    private javax.swing.JRadioButton radioTerceiros;
    // End of variables declaration//GEN-END:variables
}
