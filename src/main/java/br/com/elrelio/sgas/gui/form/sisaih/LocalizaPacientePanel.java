/*
 * Lays out a patient lookup window. The filter sits on top, and a vertical split holds the patient
 * table above a grid of patient labels and a table of that patient's records, with four buttons at
 * the bottom. All parts are exposed through getters, and limpaCampos resets the lower half in one
 * call. The panel attaches no listeners of its own.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * Patient search: a filter field, the patient list, the chosen patient's data and the records
 * already made for that patient. LocalizaPacientePanelHelper drives it through the getters.
 */
public class LocalizaPacientePanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private final JTextField txtFiltro = new JTextField(30);
	/**
	 * The patient table's model starts with no columns or rows and refuses every cell edit.
	 * Callers must set its columns before adding rows, and clicking a cell never opens an editor.
	 */
	private final JTable tblListagemProntuario = new JTable(new DefaultTableModel() {
		private static final long serialVersionUID = 1L;

		@Override
		public boolean isCellEditable(int row, int column) {
			return false;
		}
	});
	/**
	 * The records table uses a plain model with five fixed titles, so its cells stay editable by
	 * default.
	 */
	private final JTable tblListagemAIHs = new JTable(new DefaultTableModel(new Object[0][0], new String[] { "Tipo de Registro",
			"Competência de Apresentação", "Data de Entrada", "Data de Saída", "Responsável" }));
	private final JLabel lblProntuario = new JLabel();
	private final JLabel lblMae = new JLabel();
	private final JLabel lblDtNascimento = new JLabel();
	private final JLabel lblSexo = new JLabel();
	private final JLabel lblRaca = new JLabel();
	private final JLabel lblNacionalidade = new JLabel();
	private final JLabel lblLogradouro = new JLabel();
	private final JLabel lblCep = new JLabel();
	private final JLabel lblMunicipio = new JLabel();
	private final JLabel lblUF = new JLabel();
	private final JLabel lblTelefone = new JLabel();
	private final JButton btnOk = new JButton("OK");
	private final JButton btnNovo = new JButton("Novo");
	private final JButton btnRemover = new JButton("Remover");
	/**
	 * The button stored as btnCancelar carries the caption Fechar.
	 */
	private final JButton btnCancelar = new JButton("Fechar");

	public LocalizaPacientePanel() {
		initComponents();
	}

	private void initComponents() {
		setLayout(new BorderLayout());
		JPanel filtro = new JPanel();
		filtro.add(new JLabel("Filtro:"));
		filtro.add(txtFiltro);
		add(filtro, BorderLayout.NORTH);

		JPanel dados = new JPanel(new GridLayout(0, 4, 4, 2));
		dados.setBorder(BorderFactory.createTitledBorder("Paciente"));
		// rotulos and valores are paired by index, and the loop runs to rotulos.length, so both
		// arrays must keep the same length and order. Four grid columns give two label/value pairs
		// per row, so the eleven pairs take six rows.
		String[] rotulos = { "Prontuário:", "Mãe:", "Nascimento:", "Sexo:", "Raça/cor:", "Nacionalidade:", "Logradouro:", "CEP:",
				"Município:", "UF:", "Telefone:" };
		JLabel[] valores = { lblProntuario, lblMae, lblDtNascimento, lblSexo, lblRaca, lblNacionalidade, lblLogradouro, lblCep,
				lblMunicipio, lblUF, lblTelefone };
		for (int i = 0; i < rotulos.length; i++) {
			dados.add(new JLabel(rotulos[i]));
			dados.add(valores[i]);
		}
		JPanel baixo = new JPanel(new BorderLayout());
		baixo.add(dados, BorderLayout.NORTH);
		baixo.add(new JScrollPane(tblListagemAIHs), BorderLayout.CENTER);
		// The divider starts 200 pixels from the top, which gives the patient list that much
		// height above the details.
		JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, new JScrollPane(tblListagemProntuario), baixo);
		split.setDividerLocation(200);
		add(split, BorderLayout.CENTER);

		JPanel botoes = new JPanel();
		botoes.add(btnOk);
		botoes.add(btnNovo);
		botoes.add(btnRemover);
		botoes.add(btnCancelar);
		// In a left-to-right layout PAGE_END places the buttons at the bottom, the same as SOUTH.
		add(botoes, BorderLayout.PAGE_END);
	}

	/**
	 * Blanks the patient data shown below the list.
	 */
	public void limpaCampos() {
		// This array must list the same labels as initComponents, or a label left out keeps the
		// previous patient's text. The records table is then emptied by setting its row count to
		// zero, which keeps its five columns. The patient list above is left unchanged.
		for (JLabel l : new JLabel[] { lblProntuario, lblMae, lblDtNascimento, lblSexo, lblRaca, lblNacionalidade, lblLogradouro,
				lblCep, lblMunicipio, lblUF, lblTelefone }) {
			l.setText("");
		}
		((DefaultTableModel) tblListagemAIHs.getModel()).setRowCount(0);
	}

	public JTextField getTxtFiltro() {
		return txtFiltro;
	}

	public JTable getTblListagemProntuario() {
		return tblListagemProntuario;
	}

	public JTable getTblListagemAIHs() {
		return tblListagemAIHs;
	}

	public JLabel getLblProntuario() {
		return lblProntuario;
	}

	public JLabel getLblMae() {
		return lblMae;
	}

	public JLabel getLblDtNascimento() {
		return lblDtNascimento;
	}

	public JLabel getLblSexo() {
		return lblSexo;
	}

	public JLabel getLblRaca() {
		return lblRaca;
	}

	public JLabel getLblNacionalidade() {
		return lblNacionalidade;
	}

	public JLabel getLblLogradouro() {
		return lblLogradouro;
	}

	public JLabel getLblCep() {
		return lblCep;
	}

	public JLabel getLblMunicipio() {
		return lblMunicipio;
	}

	public JLabel getLblUF() {
		return lblUF;
	}

	public JLabel getLblTelefone() {
		return lblTelefone;
	}

	public JButton getBtnOk() {
		return btnOk;
	}

	public JButton getBtnNovo() {
		return btnNovo;
	}

	public JButton getBtnRemover() {
		return btnRemover;
	}

	public JButton getBtnCancelar() {
		return btnCancelar;
	}
}
