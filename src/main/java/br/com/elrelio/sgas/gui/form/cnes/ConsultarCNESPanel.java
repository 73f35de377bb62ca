/*
 * Lays out the establishment form as a four-column grid of label and field pairs, built from two
 * parallel arrays. The sphere combo comes last, and the municipality field is paired with its
 * search button. limpaCampos resets the same text fields from a separate list of its own. The grid
 * sits at the top of the center area, with Gravar and Sair along the bottom.
 */
package br.com.elrelio.sgas.gui.form.cnes;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Establishment data form: one labelled field per CNES datum, the administrative sphere combo,
 * the municipality search button and the Gravar / Sair row. It attaches no listeners;
 * ConsultarCNESHelper reaches the parts through the getters.
 */
public class ConsultarCNESPanel extends JPanel {
	private JTextField txtCnes = new JTextField();
	private JTextField txtCnpj = new JTextField();
	private JTextField txtRazaoSocial = new JTextField();
	private JTextField txtNomeFantasia = new JTextField();
	private JTextField txtCep = new JTextField();
	private JTextField txtLogradouro = new JTextField();
	private JTextField txtNumero = new JTextField();
	private JTextField txtComplemento = new JTextField();
	private JTextField txtBairro = new JTextField();
	private JTextField txtMunicipio = new JTextField();
	private JTextField txtTelefone = new JTextField();
	private JTextField txtFax = new JTextField();
	private JTextField txtEmail = new JTextField();
	private JTextField txtOrgaoEmissor = new JTextField();
	private JTextField txtSiglaCNES = new JTextField();
	private JTextField txtNomeSecretaria = new JTextField();
	private JTextField txtCpfDiretor = new JTextField();
	private JTextField txtNomeDiretor = new JTextField();
	/**
	 * Empty model; nothing in this class adds items.
	 */
	private JComboBox cmbEsferaAdm = new JComboBox(new DefaultComboBoxModel());
	private JButton btnMunicipio = new JButton("...");
	private JButton btnGravar = new JButton("Gravar");
	private JButton btnSair = new JButton("Sair");

	public ConsultarCNESPanel() {
		initComponents();
	}

	private void initComponents() {
		setLayout(new BorderLayout());
		// Zero rows means as many as needed, with four columns and all cells the same size.
		// Nineteen pairs make 38 cells: nine full rows and a tenth holding one pair.
		JPanel dados = new JPanel(new GridLayout(0, 4, 5, 3));
		dados.setBorder(BorderFactory.createTitledBorder("Estabelecimento"));
		// rotulos and campos are matched by index and both hold 18 entries. A field added to one
		// array must go at the same position in the other, or labels shift; if rotulos is the
		// shorter one, the loop throws ArrayIndexOutOfBoundsException.
		String[] rotulos = { "CNES:", "CNPJ:", "Razão social:", "Nome fantasia:", "CEP:", "Logradouro:", "Número:", "Complemento:", "Bairro:", "Município:", "Telefone:", "Fax:", "E-mail:", "Órgão emissor:", "Sigla estado gestor:", "Secretaria:", "CPF diretor:", "Nome diretor:" };
		JTextField[] campos = { txtCnes, txtCnpj, txtRazaoSocial, txtNomeFantasia, txtCep, txtLogradouro, txtNumero, txtComplemento, txtBairro, txtMunicipio, txtTelefone, txtFax, txtEmail, txtOrgaoEmissor, txtSiglaCNES, txtNomeSecretaria, txtCpfDiretor, txtNomeDiretor };
		for (int i = 0; i < campos.length; i++) {
			dados.add(new JLabel(rotulos[i]));
			// Compared by reference, so only the municipality field is wrapped. Its button sits to
			// the east and the wrapper takes the field's grid cell.
			if (campos[i] == txtMunicipio) {
				JPanel municipio = new JPanel(new BorderLayout());
				municipio.add(txtMunicipio, BorderLayout.CENTER);
				municipio.add(btnMunicipio, BorderLayout.EAST);
				dados.add(municipio);
			} else
				dados.add(campos[i]);
		}
		// Added after the loop, so the sphere combo is always the last pair.
		dados.add(new JLabel("Esfera administrativa:"));
		dados.add(cmbEsferaAdm);
		JPanel norte = new JPanel(new BorderLayout());
		// Placed at NORTH of a holder panel so the grid keeps its preferred height; directly in
		// CENTER its equal-size cells would stretch to fill the frame.
		norte.add(dados, BorderLayout.NORTH);
		add(norte, BorderLayout.CENTER);
		JPanel botoes = new JPanel();
		botoes.add(btnGravar);
		botoes.add(btnSair);
		add(botoes, BorderLayout.SOUTH);
	}

	/**
	 * Empties every field and leaves the sphere combo with no selection.
	 */
	public void limpaCampos() {
		// This list repeats the fields of initComponents separately. A field left out here keeps
		// its text after clearing.
		for (JTextField campo : new JTextField[] { txtCnes, txtCnpj, txtRazaoSocial, txtNomeFantasia, txtCep, txtLogradouro, txtNumero, txtComplemento, txtBairro, txtMunicipio, txtTelefone, txtFax, txtEmail, txtOrgaoEmissor, txtSiglaCNES, txtNomeSecretaria, txtCpfDiretor, txtNomeDiretor })
			campo.setText("");
		// Index -1 clears the selection whether or not the model has items.
		cmbEsferaAdm.setSelectedIndex(-1);
	}

	/**
	 * Getters return the laid-out components themselves, so text set through them shows on this
	 * form.
	 */
	public JTextField getTxtCnes() {
		return txtCnes;
	}

	public JTextField getTxtCnpj() {
		return txtCnpj;
	}

	public JTextField getTxtRazaoSocial() {
		return txtRazaoSocial;
	}

	public JTextField getTxtNomeFantasia() {
		return txtNomeFantasia;
	}

	public JTextField getTxtCep() {
		return txtCep;
	}

	public JTextField getTxtLogradouro() {
		return txtLogradouro;
	}

	public JTextField getTxtNumero() {
		return txtNumero;
	}

	public JTextField getTxtComplemento() {
		return txtComplemento;
	}

	public JTextField getTxtBairro() {
		return txtBairro;
	}

	public JTextField getTxtMunicipio() {
		return txtMunicipio;
	}

	public JTextField getTxtTelefone() {
		return txtTelefone;
	}

	public JTextField getTxtFax() {
		return txtFax;
	}

	public JTextField getTxtEmail() {
		return txtEmail;
	}

	public JTextField getTxtOrgaoEmissor() {
		return txtOrgaoEmissor;
	}

	public JTextField getTxtSiglaCNES() {
		return txtSiglaCNES;
	}

	public JTextField getTxtNomeSecretaria() {
		return txtNomeSecretaria;
	}

	public JTextField getTxtCpfDiretor() {
		return txtCpfDiretor;
	}

	public JTextField getTxtNomeDiretor() {
		return txtNomeDiretor;
	}

	public JComboBox getCmbEsferaAdm() {
		return cmbEsferaAdm;
	}

	public JButton getBtnMunicipio() {
		return btnMunicipio;
	}

	public JButton getBtnGravar() {
		return btnGravar;
	}

	public JButton getBtnSair() {
		return btnSair;
	}
}
