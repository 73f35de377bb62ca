/*
 * Lays out a detail view of a single rule at fixed positions. Bold captions sit beside value
 * labels for ID, name, validity period, production type, criticality and normative. Below them are
 * a bordered scrolling description, a bordered error-message box and a read-only script area. The
 * panel sets no real values: each value label starts with placeholder text, and other code fills
 * it through the getters. Because the getters return the same components every time, one instance
 * can be refilled for another rule.
 */
package br.com.elrelio.sgas.gui.form.consulta;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Rows sit at y 10, 30 and 50, the description at 90 to 190, the error box at 210 to 290 and the
 * script at 320 to 530, so the content needs about 620 by 530 pixels to be seen whole.
 */
public class ConsultaRegraDetalhePanel extends javax.swing.JPanel {

    /**
     * Creates new form ConsultaRegraDetalhePanel
     */
    public ConsultaRegraDetalhePanel() {
        initComponents();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        // Every component is created before any is configured, because later steps such as
        // setViewportView connect one component to another and need both to exist.
        jLabel1 = new javax.swing.JLabel();
        lbIdRegra = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        lbNome = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        lbPeriodo = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        lbTpRegistro = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        lbCriticidade = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        lbNormativo = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        lbMsgErro = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        taScript = new javax.swing.JTextArea();
        jScrollPane2 = new javax.swing.JScrollPane();
        lbDescricao = new javax.swing.JLabel();

        // With a null layout each child is drawn only at the bounds given by setBounds; a child
        // added without bounds keeps a zero size and does not appear.
        setLayout(null);

        // Captions use bold Tahoma 11 while value labels keep the default font, which is what
        // tells captions and values apart.
        jLabel1.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)); // NOI18N
        jLabel1.setText("ID Regra:");
        add(jLabel1);
        jLabel1.setBounds(10, 10, 60, 14);

        // Value widths are fixed, so longer text set later is clipped with an ellipsis instead of
        // widening the label; this one has 47 pixels.
        lbIdRegra.setText("lbIdRegra");
        add(lbIdRegra);
        lbIdRegra.setBounds(70, 10, 47, 14);

        jLabel2.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)); // NOI18N
        jLabel2.setText("Nome Regra:");
        add(jLabel2);
        jLabel2.setBounds(150, 10, 140, 14);

        lbNome.setText("lbIdRegra");
        add(lbNome);
        lbNome.setBounds(240, 10, 330, 14);

        jLabel4.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)); // NOI18N
        jLabel4.setText("Período validade:");
        add(jLabel4);
        jLabel4.setBounds(10, 30, 100, 14);

        lbPeriodo.setText("lbIdRegra");
        add(lbPeriodo);
        lbPeriodo.setBounds(120, 30, 190, 14);

        jLabel5.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)); // NOI18N
        jLabel5.setText("Tipo Produção:");
        add(jLabel5);
        jLabel5.setBounds(310, 30, 90, 14);

        lbTpRegistro.setText("lbIdRegra");
        add(lbTpRegistro);
        lbTpRegistro.setBounds(400, 30, 47, 14);

        jLabel6.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)); // NOI18N
        jLabel6.setText("Criticidade:");
        add(jLabel6);
        jLabel6.setBounds(460, 30, 70, 14);

        lbCriticidade.setText("lbIdRegra");
        add(lbCriticidade);
        lbCriticidade.setBounds(527, 30, 80, 14);

        jLabel7.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)); // NOI18N
        jLabel7.setText("Normativo:");
        add(jLabel7);
        jLabel7.setBounds(10, 50, 70, 14);

        lbNormativo.setText("lbIdRegra");
        add(lbNormativo);
        lbNormativo.setBounds(90, 50, 520, 14);

        jLabel8.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)); // NOI18N
        jLabel8.setText("Descrição da Regra:");
        add(jLabel8);
        jLabel8.setBounds(10, 70, 120, 14);

        jLabel9.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)); // NOI18N
        jLabel9.setText("Mensagem de Erro:");
        add(jLabel9);
        jLabel9.setBounds(10, 190, 120, 14);

        lbMsgErro.setText("lbIdRegra");
        // Top alignment keeps the message at the top of its 80-pixel box rather than centred
        // vertically; a JLabel shows one line unless its text is HTML.
        lbMsgErro.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        lbMsgErro.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        add(lbMsgErro);
        lbMsgErro.setBounds(10, 210, 600, 80);

        jLabel10.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)); // NOI18N
        jLabel10.setText("Código fonte da regra:");
        add(jLabel10);
        jLabel10.setBounds(10, 300, 200, 14);

        // Under the null layout the 20 columns and 5 rows only shape the area's preferred size
        // inside the scroll pane; the visible size comes from the 600 by 210 bounds of
        // jScrollPane1.
        taScript.setColumns(20);
        taScript.setEditable(false);
        taScript.setRows(5);
        jScrollPane1.setViewportView(taScript);

        add(jScrollPane1);
        jScrollPane1.setBounds(10, 320, 600, 210);

        // The border is set on the scroll pane, not the label, so it frames the 610 by 100
        // viewport and stays put while a taller description scrolls inside it.
        jScrollPane2.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        lbDescricao.setText("lbIdRegra");
        lbDescricao.setVerticalAlignment(SwingConstants.TOP);
        jScrollPane2.setViewportView(lbDescricao);

        add(jScrollPane2);
        jScrollPane2.setBounds(10, 90, 610, 100);
    }// </editor-fold>

    /**
     * Callers change what is shown by calling setText on the returned label.
     */
    public JLabel getLbIdRegra() {
        return lbIdRegra;
    }

    /**
     * Returns lbNome, the label beside the Nome Regra caption.
     */
    public JLabel getLbNomeRegra() {
        return lbNome;
    }

    public JLabel getLbNormativo() {
        return lbNormativo;
    }

    public JLabel getLbPeriodo() {
        return lbPeriodo;
    }

    /**
     * Returns lbTpRegistro, the label beside the Tipo Produção caption.
     */
    public JLabel getLbTipoRegistro() {
        return lbTpRegistro;
    }

    public JLabel getLbCriticidade() {
        return lbCriticidade;
    }
    
    public JLabel getLbDescricao() {
        return lbDescricao;
    }
    
    public JLabel getLbMSGErro() {
        return lbMsgErro;
    }

    /**
     * The area is not editable by the user, but setText from code still replaces its content.
     */
    public javax.swing.JTextArea getTaScript() {
        return taScript;
    }


    // Variables declaration
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JLabel lbCriticidade;
    private javax.swing.JLabel lbDescricao;
    private javax.swing.JLabel lbIdRegra;
    private javax.swing.JLabel lbMsgErro;
    private javax.swing.JLabel lbNome;
    private javax.swing.JLabel lbNormativo;
    private javax.swing.JLabel lbPeriodo;
    private javax.swing.JLabel lbTpRegistro;
    private javax.swing.JTextArea taScript;
    // End of variables declaration
}
