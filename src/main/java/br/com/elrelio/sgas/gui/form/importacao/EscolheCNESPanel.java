/*
 * Defines the panel of three actions: "Importar arquivo", "Cadastro manual" and "Concluir". The
 * buttons sit in a centred row at the bottom, with a centred label filling the rest. Its getters
 * let a helper attach behaviour and set the label text.
 */
package br.com.elrelio.sgas.gui.form.importacao;

import javax.swing.JButton;
import javax.swing.JLabel;

public class EscolheCNESPanel extends javax.swing.JPanel {

    /** Creates new form EscolheCNESPanel */
    public EscolheCNESPanel() {
        initComponents();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // jPanel1 only holds the button row. jLabel1 takes the centre of the outer BorderLayout.
        jPanel1 = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();

        setLayout(new java.awt.BorderLayout());

        // The buttons are centred with 15 px between them and 5 px vertical padding.
        jPanel1.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 15, 5));

        jButton1.setText("Importar arquivo");
        jPanel1.add(jButton1);

        jButton2.setText("Cadastro manual");
        jPanel1.add(jButton2);

        jButton3.setText("Concluir");
        jPanel1.add(jButton3);

        add(jPanel1, java.awt.BorderLayout.PAGE_END);

        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // The label starts with placeholder text. Callers reach it through getLable to show their
        // own message.
        jLabel1.setText("jLabel1");
        add(jLabel1, java.awt.BorderLayout.CENTER);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Import button, labelled "Importar arquivo".
     */
    public JButton getBtnImport() {
        return jButton1;
    }

    /**
     * Manual registration button, labelled "Cadastro manual".
     */
    public JButton getBtnCad() {
        return jButton2;
    }

    /**
     * Finish button, labelled "Concluir".
     */
    public JButton getbtnConcluido() {
        return jButton3;
    }

    public JLabel getLable() {
        return jLabel1;
    }
    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jPanel1;
    // End of variables declaration//GEN-END:variables
}
