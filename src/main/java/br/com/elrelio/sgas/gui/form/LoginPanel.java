/*
 * Builds the fixed-size login form: operator name, password, a SUS or non-SUS choice and the
 * Entrar and Cancelar buttons, each placed at absolute pixel positions. It attaches no listeners;
 * whoever shows the panel reads the fields and wires the buttons through the getters.
 */
package br.com.elrelio.sgas.gui.form;

import java.awt.Dimension;
import java.awt.Font;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

//Form: Painel de login (operador, senha e o tipo de atendimento: SUS ou não SUS)
public class LoginPanel extends JPanel {

	private JLabel lbLogo;
	private JLabel lbLogin;
	private JLabel lbSenha;
	private JTextField fieldLogin;
	private JPasswordField fieldPass;
	private JRadioButton rbSus;
	private JRadioButton rbNaoSus;
	private JButton btnOk;
	private JButton btnCancel;

	public LoginPanel() {
		initComponents();
	}

	private void initComponents() {
		lbLogo = new JLabel();
		lbLogin = new JLabel();
		lbSenha = new JLabel();
		fieldLogin = new JTextField();
		fieldPass = new JPasswordField();
		rbSus = new JRadioButton();
		rbNaoSus = new JRadioButton();
		btnOk = new JButton();
		btnCancel = new JButton();

		// With no layout manager each component is sized only by its setBounds call; one added
		// without bounds keeps a zero size and does not show. The preferred size of 330 by 190 is
		// what a window packing this panel uses, so the bounds below must fit inside it.
		setLayout(null);
		setPreferredSize(new Dimension(330, 190));

		// The logo is loaded from the classpath, so the image must be packaged at this resource
		// path.
		lbLogo.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/icoLogo.png")));
		add(lbLogo);
		lbLogo.setBounds(10, 10, 64, 64);

		lbLogin.setFont(new Font("Tahoma", Font.BOLD, 11));
		lbLogin.setText("Operador:");
		add(lbLogin);
		lbLogin.setBounds(90, 20, 70, 14);
		add(fieldLogin);
		fieldLogin.setBounds(160, 17, 150, 20);

		lbSenha.setFont(new Font("Tahoma", Font.BOLD, 11));
		lbSenha.setText("Senha:");
		add(lbSenha);
		lbSenha.setBounds(90, 50, 70, 14);
		add(fieldPass);
		fieldPass.setBounds(160, 47, 150, 20);

		// The group makes SUS and Não SUS mutually exclusive; SUS starts selected, so a choice
		// exists before the operator touches either button.
		ButtonGroup grupo = new ButtonGroup();
		rbSus.setText("SUS");
		rbSus.setSelected(true);
		grupo.add(rbSus);
		add(rbSus);
		rbSus.setBounds(160, 80, 60, 23);
		rbNaoSus.setText("Não SUS");
		grupo.add(rbNaoSus);
		add(rbNaoSus);
		rbNaoSus.setBounds(225, 80, 90, 23);

		btnOk.setText("Entrar");
		add(btnOk);
		// Entrar and Cancelar share the same row and size, 85 by 25, ten pixels apart.
		btnOk.setBounds(130, 140, 85, 25);

		btnCancel.setText("Cancelar");
		add(btnCancel);
		btnCancel.setBounds(225, 140, 85, 25);
	}

	public JTextField getFieldLogin() {
		return fieldLogin;
	}

	/**
	 * The JPasswordField is returned typed as JTextField, whose getText gives the typed password.
	 */
	public JTextField getFieldPass() {
		return fieldPass;
	}

	/** Selected for a SUS login, which gets the SUS menu; otherwise the non-SUS menu. */
	public JRadioButton getRbSus() {
		return rbSus;
	}

	public JButton getBtnOk() {
		return btnOk;
	}

	public JButton getBtnCancel() {
		return btnCancel;
	}
}
