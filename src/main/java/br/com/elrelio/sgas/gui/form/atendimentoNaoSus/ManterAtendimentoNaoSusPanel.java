/*
 * Swing container for the "Atendimento não SUS" screen. It has a bottom bar with Inclui and Sair
 * buttons and a center area whose nested right panel is exposed so another form can be placed
 * inside it. The panel builds its children in the constructor and attaches no listeners itself;
 * callers reach the buttons and the right panel through getters.
 */
package br.com.elrelio.sgas.gui.form.atendimentoNaoSus;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JButton;
import javax.swing.JPanel;

//Form: Painel do formulário (similar a tela vazia do formulário)
public class ManterAtendimentoNaoSusPanel extends JPanel {
    private JButton btnSair;
    private JButton btnInclui;
    private JPanel panelBotoes;
    private JPanel panelCentro;
    private JPanel panelDireita;

    public ManterAtendimentoNaoSusPanel() {
        initComponents();
    }

    private void initComponents() {
        panelBotoes = new JPanel();
        btnInclui = new JButton();
        btnSair = new JButton();
        panelCentro = new JPanel();
        panelDireita = new JPanel();

        setLayout(new BorderLayout());

        btnInclui.setFont(new Font("Tahoma", Font.BOLD, 11));
        btnInclui.setText("Inclui");
        // Only Inclui gets a fixed 100x23 preferred size; Sair keeps the size its text needs.
        btnInclui.setPreferredSize(new Dimension(100, 23));
        panelBotoes.add(btnInclui);

        btnSair.setText("Sair");
        panelBotoes.add(btnSair);

        add(panelBotoes, BorderLayout.PAGE_END);

            panelCentro.setLayout(new BorderLayout());

            panelDireita.setLayout(new BorderLayout());
            // panelDireita fills panelCentro's center, and panelCentro fills this panel's center,
            // so whatever is added to getPanelRigth() takes all the space above the button bar.
            panelCentro.add(panelDireita, BorderLayout.CENTER);

        add(panelCentro, BorderLayout.CENTER);
       
    }
    
    public JPanel getPanelRigth(){
        return panelDireita;
    }

    public JButton getBtnSair() {
        return btnSair;
    }

    public JButton getBtnInclui() {
        return btnInclui;
    }
}
