/*
 * Form for the network PostgreSQL connection, with host, database name, user and password fields
 * each beside a bold label, placed at fixed pixel positions. Host, database and user start filled
 * with defaults the user can overwrite, while the password field starts empty. The getters let the
 * caller read what was typed; nothing here checks or uses the values.
 */
package br.com.elrelio.sgas.gui.form.banco;

import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

//Form: Painel do formulário (similar a tela vazia do formulário)
public class ConfigPostgreSqlPanel extends JPanel {

    private JLabel lbTitulo;
    private JLabel lbMaquina;
    private JLabel lbBanco;
    private JLabel lbLogin;
    private JLabel lbSenha;
    private JTextField txtMaquina;
    private JTextField txtBanco;
    private JTextField txtUser;
    private JPasswordField txtPass;

    public ConfigPostgreSqlPanel() {
        initComponents();
    }

    private void initComponents() {
        lbTitulo = new JLabel();
        lbMaquina = new JLabel();
        lbBanco = new JLabel();
        lbLogin = new JLabel();
        lbSenha = new JLabel();
        txtMaquina = new JTextField();
        txtBanco = new JTextField();
        txtUser = new JTextField();
        txtPass = new JPasswordField();

        // With no layout manager, every component must receive setBounds after add or it keeps a
        // zero size and does not appear.
        setLayout(null);

        lbTitulo.setFont(new Font("Tahoma", Font.BOLD, 14));
        lbTitulo.setText("Configuração do banco de dados PostgreSQL – Configuração em Rede:");
        add(lbTitulo);
        lbTitulo.setBounds(10, 11, 520, 17);

        lbMaquina.setFont(new Font("Tahoma", Font.BOLD, 11));
        lbMaquina.setText("Maquina onde o banco esta localizado:");
        add(lbMaquina);
        // Rows sit 25 pixels apart, and each 14-pixel label is placed 5 pixels below the top of
        // its 20-pixel field so the two line up near the middle, e.g. this label at 80 against the
        // field at 75.
        lbMaquina.setBounds(10, 80, 240, 14);
        txtMaquina.setText("localhost");
        add(txtMaquina);
        txtMaquina.setBounds(260, 75, 190, 20);

        lbBanco.setFont(new Font("Tahoma", Font.BOLD, 11));
        lbBanco.setText("Nome do banco de dados:");
        add(lbBanco);
        lbBanco.setBounds(10, 105, 220, 14);
        txtBanco.setText("captacao");
        add(txtBanco);
        txtBanco.setBounds(260, 100, 190, 20);

        lbLogin.setFont(new Font("Tahoma", Font.BOLD, 11));
        lbLogin.setText("Login do banco:");
        add(lbLogin);
        lbLogin.setBounds(10, 130, 220, 14);
        txtUser.setText("postgres");
        add(txtUser);
        txtUser.setBounds(260, 125, 190, 20);

        lbSenha.setFont(new Font("Tahoma", Font.BOLD, 11));
        lbSenha.setText("Senha do banco:");
        add(lbSenha);
        lbSenha.setBounds(10, 155, 220, 14);
        add(txtPass);
        txtPass.setBounds(260, 150, 190, 20);
    }

    public JTextField getTxtMaquina() {
        return txtMaquina;
    }

    public JTextField getTxtBanco() {
        return txtBanco;
    }

    public JTextField getTxtUser() {
        return txtUser;
    }

    /**
     * Returns the JPasswordField as its JTextField supertype; casting back gives access to
     * getPassword, which yields the text as a char array.
     */
    public JTextField getTxtPass() {
        return txtPass;
    }
}
