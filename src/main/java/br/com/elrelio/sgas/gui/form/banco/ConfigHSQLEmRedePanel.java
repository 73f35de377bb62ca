/*
 * Form panel for configuring a networked HSQL database. It has fields for the host, the master
 * machine's directory, the login and the password, with defaults "localhost", "./bd/CAPTACAO" and
 * "sa", plus an HTML help label. Components use absolute coordinates, so any new component needs
 * explicit bounds. Callers read the fields and attach behaviour through getters; btnDir gets no
 * listener here. habilitaEditDiretorio switches the directory field between editable and
 * read-only.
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
public class ConfigHSQLEmRedePanel extends JPanel {
    
    private JButton btnDir;
    private JLabel lbTitulo;
    private JLabel lbMaquina;
    private JLabel lbLogin;
    private JLabel lbSenha;
    private JLabel lbAjuda;
    private JLabel lbDiretorio;
    private JPasswordField txtPass;
    private JTextField txtMaquina;
    private JTextField txtDiretorio;
    private JTextField txtUser;
    
    public ConfigHSQLEmRedePanel(){
        initComponents();
    }

    private void initComponents() {
        lbMaquina = new JLabel();
        lbTitulo = new JLabel();
        txtPass = new JPasswordField();
        lbLogin = new JLabel();
        txtMaquina = new JTextField();
        lbSenha = new JLabel();
        txtUser = new JTextField();
        lbAjuda = new JLabel();
        lbDiretorio = new JLabel();
        txtDiretorio = new JTextField();
        btnDir = new JButton();

        // With a null layout each component is placed and sized only by its setBounds call. A
        // component added without bounds has zero size and does not appear.
        setLayout(null);

        lbMaquina.setFont(new Font("Tahoma", Font.BOLD, 11));
        lbMaquina.setText("Maquina onde o banco esta localizado:");
        add(lbMaquina);
        // Rows are stacked by y position: host at 73, directory at 100, login at 125 and password
        // at 150. Each label sits beside its field, and the fields start at about x 260.
        lbMaquina.setBounds(10, 80, 216, 14);

        lbTitulo.setFont(new Font("Tahoma", Font.BOLD, 14));
        lbTitulo.setText("Configuração do banco de dados HSQL – Configuração em Rede:");
        add(lbTitulo);
        lbTitulo.setBounds(10, 11, 460, 17);
        add(txtPass);
        txtPass.setBounds(260, 150, 83, 20);

        lbLogin.setFont(new Font("Tahoma", Font.BOLD, 11));
        lbLogin.setText("Login do banco:");
        add(lbLogin);
        lbLogin.setBounds(10, 130, 87, 14);

        txtMaquina.setText("localhost");
        add(txtMaquina);
        txtMaquina.setBounds(261, 73, 190, 20);

        lbSenha.setFont(new Font("Tahoma", Font.BOLD, 11));
        lbSenha.setText("Senha do banco:");
        add(lbSenha);
        lbSenha.setBounds(10, 155, 92, 14);

        txtUser.setText("sa");
        txtUser.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ConfigHSQLEmRedePanel.this.txtUserActionPerformed(evt);
            }
        });
        add(txtUser);
        txtUser.setBounds(260, 125, 190, 20);

        lbAjuda.setText("<html>\n<ln>\n<li><b>Máquina onde o banco de dados está instalado:</b> Informar o nome ou endereço IP da máquina onde o banco está instalado.</li>\n\n<li><b>Usuário do banco:</b> Informar o nome do usuário do banco de dados.  Este nome tem que ser o mesmo informado na configuração do primeiro acesso, onde foi criado o banco de dados.</li>\n\n<li><b>Senha do banco:</b> Informar a senha do usuário do banco de dados.  Esta senha tem que ser a mesma informada na configuração do primeiro acesso, onde foi criado o banco de dados.</li>\n</ln>\n</html>");
        // JLabel renders the text as HTML. Top alignment keeps the list at the top of its
        // 170-pixel-high box instead of centering it vertically.
        lbAjuda.setVerticalAlignment(SwingConstants.TOP);
        add(lbAjuda);
        lbAjuda.setBounds(0, 180, 620, 170);

        lbDiretorio.setFont(new Font("Tahoma", Font.BOLD, 11));
        lbDiretorio.setText("Diretório da maquina mestre:");
        add(lbDiretorio);
        lbDiretorio.setBounds(10, 105, 220, 14);

        txtDiretorio.setText("./bd/CAPTACAO");
        add(txtDiretorio);
        txtDiretorio.setBounds(260, 100, 190, 20);

        // getResource resolves the icon from the classpath. If the image is missing it returns
        // null, and the ImageIcon constructor then throws a NullPointerException, so the panel
        // cannot be built.
        btnDir.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png")));
        add(btnDir);
        btnDir.setBounds(455, 100, 25, 20);
    }

    private void txtUserActionPerformed(ActionEvent evt) {
        
    }

    public JTextField getTxtMaquina() {
        return txtMaquina;
    }

    public JTextField getTxtUser() {
        return txtUser;
    }

    /**
     * Returns the JPasswordField typed as JTextField. To read the password with getPassword(), a
     * caller must cast it back to JPasswordField.
     */
    public JTextField getTxtPass() {
        return txtPass;
    }

    public JTextField getTxtDiretorio() {
        return txtDiretorio;
    }
    
    /**
     * Passing false makes the directory text read-only and greys out its label. The text stays
     * visible, and btnDir keeps whatever enabled state it had.
     */
    public void habilitaEditDiretorio(boolean habilita){
        this.txtDiretorio.setEditable(habilita);
        this.lbDiretorio.setEnabled(habilita);
    }
    
    public JButton getBtnDir() {
        return btnDir;
    }
}
