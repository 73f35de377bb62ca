/*
 * Swing form that frames the database wizard, with a title at the top, a content area in the
 * centre and a row of Anterior, Proximo and Fechar buttons at the bottom. The content area starts
 * with an introduction label and is swapped by callers through getPanelConteudo, while the button
 * getters let listeners be attached from outside the form.
 */
package br.com.elrelio.sgas.gui.form.banco;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class MainBancoPanel extends javax.swing.JPanel {

    /**
     * Creates new form MainBancoPanel
     */
    public MainBancoPanel() {
        initComponents();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        panelTitulo = new javax.swing.JPanel();
        lbTitulo = new javax.swing.JLabel();
        panelBotoes = new javax.swing.JPanel();
        btnAnterior = new javax.swing.JButton();
        btnProximo = new javax.swing.JButton();
        camadaBotoes = new javax.swing.JLayeredPane();
        btnFechar = new javax.swing.JButton();
        panelConteudo = new javax.swing.JPanel();
        lbInfo = new javax.swing.JLabel();

        setLayout(new java.awt.BorderLayout());

        lbTitulo.setText("<html><h1>Configuração do banco de dados</h1></html>");
        panelTitulo.add(lbTitulo);

        add(panelTitulo, java.awt.BorderLayout.PAGE_START);

        btnAnterior.setText("Anterior");
        panelBotoes.add(btnAnterior);

        btnProximo.setText("Proximo");
        panelBotoes.add(btnProximo);

        // An empty layered pane with a fixed 100x25 preferred size, used only as a gap between
        // Proximo and Fechar in the button row's default FlowLayout.
        camadaBotoes.setPreferredSize(new java.awt.Dimension(100, 25));
        panelBotoes.add(camadaBotoes);

        btnFechar.setText("Fechar");
        panelBotoes.add(btnFechar);

        add(panelBotoes, java.awt.BorderLayout.PAGE_END);

        // BorderLayout so that a single child fills the centre; MainBancoHelper replaces that
        // child on each step.
        panelConteudo.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        panelConteudo.setLayout(new java.awt.BorderLayout());

        lbInfo.setText("<html> <body> <h3>Configuração inicial do banco de dados</h3> O Módulo SISRCA - Captação dos Atendimentos não identificou a presença do banco de dados para o sistema. Dessa forma, é necessário que sejam informadas as configurações iniciais para que o sistema crie o banco de dados. O administrador do sistema tem as seguintes opções de criação do banco de dados:<br><br> <ln> <li><b>Banco de dados HSQL - Configuração Local</b></li> Com a configuração local, somente um operador poderá acessar o banco de dados ao mesmo tempo, não sendo possível acesso de outra máquina.  <li><b>Banco de dados HSQL - Configuração em Rede</b></li> Com a configuração em Rede, mais de um operador poderá conectar ao banco de dados através da rede.  <li><b>Banco de dados PostgreSQL - Configuração em Rede</b></li> Com a configuração em Rede, multiplos clientes. Banco recomentado para grande volume de produção. </ln> </body> </html>");
        // Top alignment keeps the long HTML text from being vertically centred in the area.
        lbInfo.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        panelConteudo.add(lbInfo, java.awt.BorderLayout.CENTER);

        add(panelConteudo, java.awt.BorderLayout.CENTER);
    }// </editor-fold>//GEN-END:initComponents


    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JButton btnAnterior;
    private javax.swing.JButton btnFechar;
    private javax.swing.JButton btnProximo;
    private javax.swing.JLayeredPane camadaBotoes;
    private javax.swing.JLabel lbInfo;
    private javax.swing.JLabel lbTitulo;
    private javax.swing.JPanel panelBotoes;
    private javax.swing.JPanel panelConteudo;
    private javax.swing.JPanel panelTitulo;
    // End of variables declaration//GEN-END:variables

    /**
     * @return the btnAnterior
     */
    public JButton getBtnAnterior() {
        return btnAnterior;
    }

    /**
     * @return the btnProximo
     */
    public JButton getBtnProximo() {
        return btnProximo;
    }

    /**
     * @return the btnFechar
     */
    public JButton getBtnFechar() {
        return btnFechar;
    }

    /**
     * Exposes the intro label so the helper can put it back when returning to the first step.
     */
    public JLabel getLbInfor() {
        return lbInfo;
    }

    /**
     * Centre container whose single child is the step currently on display.
     */
    public JPanel getPanelConteudo() {
        return panelConteudo;
    }

}
