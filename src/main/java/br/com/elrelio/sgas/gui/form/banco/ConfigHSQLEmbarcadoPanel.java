/*
 * Form panel for configuring an embedded, local HSQL database. It has fields for the directory,
 * the database name, the login and the password, defaulting to "./bd", "CAPTACAO" and "sa", with
 * an HTML help label below. It uses absolute coordinates. Getters expose the fields, the directory
 * button and the title label, so a caller can read input, attach a listener to btnDir or change
 * the heading. Nothing here validates the input.
 */
package br.com.elrelio.sgas.gui.form.banco;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

//Form: Painel do formulário (similar a tela vazia do formulário)
public class ConfigHSQLEmbarcadoPanel extends JPanel {
    
    private JButton btnDir;    
    private JLabel lbInfo;
    private JLabel lbCaminho;
    private JLabel lbNomeBanco;
    private JLabel lbLogin;
    private JLabel lbSenha;
    private JLabel lbAjuda;
    private JPasswordField txtPass;
    private JTextField txtDiretorio;
    private JTextField txtNomeBanco;
    private JTextField txtUser;
    
    public ConfigHSQLEmbarcadoPanel(){
        initComponents();
    }

    private void initComponents() {
        lbInfo = new JLabel();
        lbCaminho = new JLabel();
        txtDiretorio = new JTextField();
        lbNomeBanco = new JLabel();
        txtNomeBanco = new JTextField();
        lbLogin = new JLabel();
        txtUser = new JTextField();
        lbSenha = new JLabel();
        txtPass = new JPasswordField();
        lbAjuda = new JLabel();
        btnDir = new JButton();

        // With a null layout each component needs its own setBounds; without it the component has
        // zero size and stays invisible.
        setLayout(null);

        lbInfo.setFont(new Font("Tahoma", Font.BOLD, 14));
        lbInfo.setText("Configuração do banco de dados HSQL – Configuração Local:");
        add(lbInfo);
        lbInfo.setBounds(10, 11, 423, 17);

        lbCaminho.setFont(new Font("Tahoma", Font.BOLD, 11));
        lbCaminho.setText("Caminho onde será instalado o banco de dados:");
        add(lbCaminho);
        lbCaminho.setBounds(10, 73, 267, 14);

        // These two defaults, "./bd" and "CAPTACAO", joined as a path give "./bd/CAPTACAO", which
        // is the directory default in the network configuration panel.
        txtDiretorio.setText("./bd");
        add(txtDiretorio);
        txtDiretorio.setBounds(295, 70, 190, 20);

        lbNomeBanco.setFont(new Font("Tahoma", Font.BOLD, 11));
        lbNomeBanco.setText("Nome do banco de dados");
        add(lbNomeBanco);
        lbNomeBanco.setBounds(10, 102, 140, 14);

        txtNomeBanco.setText("CAPTACAO");
        add(txtNomeBanco);
        txtNomeBanco.setBounds(295, 96, 190, 20);

        lbLogin.setFont(new Font("Tahoma", Font.BOLD, 11));
        lbLogin.setText("Login do banco:");
        add(lbLogin);
        lbLogin.setBounds(10, 128, 87, 14);

        txtUser.setText("sa");
        txtUser.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ConfigHSQLEmbarcadoPanel.this.txtUserActionPerformed(evt);
            }
        });
        add(txtUser);
        txtUser.setBounds(295, 122, 190, 20);

        lbSenha.setFont(new Font("Tahoma", Font.BOLD, 11));
        lbSenha.setText("Senha do banco:");
        add(lbSenha);
        lbSenha.setBounds(10, 154, 92, 14);
        add(txtPass);
        // The password field is 83 pixels wide, while the other text fields here are 190.
        txtPass.setBounds(295, 148, 83, 20);

        lbAjuda.setText("<html>\n<ln>\n<li><b>Caminho onde será instalado o banco de dados:</b> Informar o diretório onde será instalado o banco de dados.</li>\n<li><b>Nome do banco de dados:</b> Informar o nome do banco de dados.</li>\n<li><b>Usuário do banco:</b> Informar o nome do usuário do banco de dados.</li> \n<li><b>Senha do banco:</b> Informar a senha do usuário do banco de dados.</li>\n</ln>\n</html>");
        // Top alignment keeps the HTML help list at the top of its 95-pixel-high box rather than
        // centered.
        lbAjuda.setVerticalAlignment(SwingConstants.TOP);
        add(lbAjuda);
        lbAjuda.setBounds(10, 186, 641, 95);

        // The icon is loaded from the classpath. If the image is absent, getResource returns null
        // and the ImageIcon constructor throws a NullPointerException while the panel is being
        // built.
        btnDir.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png")));
        add(btnDir);
        btnDir.setBounds(490, 70, 25, 20);
    }

    private void txtUserActionPerformed(ActionEvent evt) {
        
    }
    
    public JTextField getTxtDiretorio() {
        return txtDiretorio;
    }

    public JTextField getTxtNomeBanco() {
        return txtNomeBanco;
    }

    public JTextField getTxtUser() {
        return txtUser;
    }

    /**
     * The field is a JPasswordField returned as JTextField. Callers must cast it back to use
     * getPassword().
     */
    public JTextField getTxtPass() {
        return txtPass;
    }

    public JButton getBtnDir() {
        return btnDir;
    }
    
    /**
     * Exposes the heading label so a caller can change its text, for example to reuse this panel
     * under a different title.
     */
    public JLabel getLbInfo(){
        return this.lbInfo;
    }

}
