/*
 * Shows only the bold title of the system settings screen, placed by fixed bounds because the
 * panel uses no layout manager.
 */
package br.com.elrelio.sgas.gui.form;

import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;

//Form: Painel das configurações do sistema
public class ManterConfiguracoesSistemaPanel extends JPanel {

	private JLabel lbTitulo;

	public ManterConfiguracoesSistemaPanel() {
		initComponents();
	}

	private void initComponents() {
		lbTitulo = new JLabel();

		setLayout(null);

		lbTitulo.setFont(new Font("Tahoma", Font.BOLD, 14));
		lbTitulo.setText("Configurações do sistema");
		add(lbTitulo);
		lbTitulo.setBounds(10, 11, 400, 17);
	}
}
