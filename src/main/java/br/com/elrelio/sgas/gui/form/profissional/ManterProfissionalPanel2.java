/*
 * Builds the professional form as a grid of rows, each row holding two label-and-field pairs, with
 * Consultar, Gravar and Fechar right-aligned below. addLinha places each row at the next grid row
 * using the linha counter. comBotao joins a field to its lookup button so the pair fills one field
 * cell. limpaCampos walks the grid recursively and empties the text fields but leaves the combos
 * and the CBO list as they are. The race, nationality, professional type and UF combos and the CBO
 * list start empty, and nothing here fills them.
 */
package br.com.elrelio.sgas.gui.form.profissional;

import br.com.elrelio.sgas.gui.componente.JTextFieldCEP;
import br.com.elrelio.sgas.gui.componente.JTextFieldCNS;
import br.com.elrelio.sgas.gui.componente.JTextFieldCPF;
import br.com.elrelio.sgas.gui.componente.JTextFieldDate;
import br.com.elrelio.sgas.gui.componente.JTextFieldTelefone;
import br.com.elrelio.sgas.gui.componente.JTextFieldTexto;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Data-entry panel for a professional. It only builds and exposes components; the helper attaches
 * the listeners and reads the fields through the getters.
 */
public class ManterProfissionalPanel2 extends JPanel {

    /**
     * GridBagLayout sizes each label cell to its text, while the field cells share the spare
     * width.
     */
    private JPanel pnlDados = new JPanel(new GridBagLayout());
    private JPanel pnlBotoes = new JPanel(new FlowLayout(FlowLayout.RIGHT, 15, 5));
    private JTextField txtCpf = new JTextFieldCPF();
    private JTextField txtCns = new JTextFieldCNS();
    private JTextField txtNome = new JTextFieldTexto();
    private JTextField txtNomeMae = new JTextFieldTexto();
    private JTextField txtDataNascimento = new JTextFieldDate();
    /**
     * Sexo and origem have fixed choices and start on the first one: Masculino and SCNES.
     */
    private JComboBox cmbSexo = new JComboBox(new DefaultComboBoxModel(new String[] { "Masculino", "Feminino" }));
    private JComboBox cmbRaca = new JComboBox();
    private JComboBox cmbNacionalidade = new JComboBox();
    private JComboBox cmbTipoProfissional = new JComboBox();
    private JComboBox cmbOrigem = new JComboBox(new DefaultComboBoxModel(new String[] { "SCNES", "Manual" }));
    private JTextField txtCnes = new JTextFieldTexto();
    private JTextField txtTipoLogradouro = new JTextFieldTexto();
    private JButton btnTipoLogradouro = new JButton();
    private JTextField txtEndereco = new JTextFieldTexto();
    private JTextField txtNumeroEndereco = new JTextFieldTexto();
    private JTextField txtComplemento = new JTextFieldTexto();
    private JTextField txtBairro = new JTextFieldTexto();
    private JTextField txtCep = new JTextFieldCEP();
    /**
     * Unlike the other text fields this is a plain formatted field. It is made non-editable in
     * initComponents, so only code changes its content.
     */
    private JFormattedTextField txtMunicipio = new JFormattedTextField();
    private JButton btnMunicipio = new JButton();
    private JComboBox cmbUF = new JComboBox(new DefaultComboBoxModel());
    private JTextField txtTelefoneContato = new JTextFieldTelefone();
    private JTextField txtTelefoneCelular = new JTextFieldTelefone();
    private JTextField txtEmail = new JTextFieldTexto();
    /**
     * The list is backed by a DefaultListModel, so callers add and remove CBO entries by casting
     * getListCBO().getModel().
     */
    private JList listCBO = new JList(new DefaultListModel());
    private JButton btnAdicionarCBO = new JButton("Adicionar CBO");
    private JButton btnRemoveCBO = new JButton("Remover CBO");
    private JButton btnConsultar = new JButton("Consultar");
    private JButton btnGravar = new JButton("Gravar");
    private JButton btnFechar = new JButton("Fechar");
    /**
     * Next free grid row. addLinha reads it and then advances it, so rows appear in call order
     * starting at 0.
     */
    private int linha;

    public ManterProfissionalPanel2() {
        initComponents();
    }

    private void initComponents() {
        setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        setLayout(new BorderLayout());

        txtCpf.setName("txt_cpf_profissional");
        txtCns.setName("txt_cns_profissional");
        txtNome.setName("txt_nome_profissional");
        txtDataNascimento.setName("txt_dt_nascimento");
        txtMunicipio.setEditable(false);
        // Icons load from the classpath. If a resource is missing, getResource returns null and
        // the ImageIcon constructor throws a NullPointerException, so the panel cannot be built.
        btnTipoLogradouro.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png"))); // NOI18N
        btnMunicipio.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png"))); // NOI18N
        btnGravar.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnSalvar.png"))); // NOI18N
        btnFechar.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnCancel.png"))); // NOI18N

        // Two label-and-field pairs a row; a field may carry its lookup button beside it.
        addLinha("CPF:", txtCpf, "Cartão SUS:", txtCns);
        addLinha("Nome:", txtNome, "Nome da mãe:", txtNomeMae);
        addLinha("Data nascimento:", txtDataNascimento, "Sexo:", cmbSexo);
        addLinha("Raça/Cor:", cmbRaca, "Nacionalidade:", cmbNacionalidade);
        addLinha("Tipo profissional:", cmbTipoProfissional, "Origem:", cmbOrigem);
        // comBotao wraps the field and its button in one panel, so the pair fills the single field
        // cell of this row.
        addLinha("CNES:", txtCnes, "Tipo logradouro:", comBotao(txtTipoLogradouro, btnTipoLogradouro));
        addLinha("Endereço:", txtEndereco, "Número:", txtNumeroEndereco);
        addLinha("Complemento:", txtComplemento, "Bairro:", txtBairro);
        addLinha("CEP:", txtCep, "Município:", comBotao(txtMunicipio, btnMunicipio));
        addLinha("UF:", cmbUF, "E-mail:", txtEmail);
        addLinha("Telefone:", txtTelefoneContato, "Celular:", txtTelefoneCelular);
        // Two stacked cells, one button each, with a 2-pixel vertical gap, so the CBO buttons sit
        // where the second field of the row would go.
        JPanel pnlCbo = new JPanel(new GridLayout(2, 1, 0, 2));
        pnlCbo.add(btnAdicionarCBO);
        pnlCbo.add(btnRemoveCBO);
        listCBO.setVisibleRowCount(2);
        // The empty second label keeps the four-cell shape of the row. This is the twelfth
        // addLinha call, so it lands on grid row 11.
        addLinha("CBO:", new JScrollPane(listCBO), "", pnlCbo);

        pnlBotoes.add(btnConsultar);
        pnlBotoes.add(btnGravar);
        pnlBotoes.add(btnFechar);
        add(pnlDados, BorderLayout.CENTER);
        add(pnlBotoes, BorderLayout.PAGE_END);
    }

    /**
     * The field in the centre stretches with the cell, and the button at the line end keeps its
     * own width. Making the button unfocusable lets Tab move from the field straight to the next
     * field.
     */
    private JPanel comBotao(JComponent campo, JButton botao) {
        JPanel p = new JPanel(new BorderLayout());
        botao.setFocusable(false);
        p.add(campo, BorderLayout.CENTER);
        p.add(botao, BorderLayout.LINE_END);
        return p;
    }

    /**
     * Adds one row of four cells: label, field, label, field. A single constraints object is
     * reused because GridBagLayout copies it on each add, so changing fill and weightx between
     * adds affects only the later cells. gridx stays RELATIVE, so each cell goes right after the
     * previous one. Labels anchor east, next to their field. Fields fill horizontally with weightx
     * 1, so on a wider window the two fields of a row each take half of the extra width.
     */
    private void addLinha(String rotulo1, JComponent campo1, String rotulo2, JComponent campo2) {
        GridBagConstraints c = new GridBagConstraints();
        // Post-increment: the first call uses row 0 and leaves linha at 1.
        c.gridy = linha++;
        c.insets = new Insets(1, 4, 1, 4);
        c.anchor = GridBagConstraints.EAST;
        pnlDados.add(new JLabel(rotulo1), c);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1;
        pnlDados.add(campo1, c);
        c.fill = GridBagConstraints.NONE;
        c.weightx = 0;
        pnlDados.add(new JLabel(rotulo2), c);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1;
        pnlDados.add(campo2, c);
    }

    /**
     * Clears every text field of the form, including those that sit beside a lookup button.
     */
    public void limpaCampos() {
        limpa(pnlDados);
        txtMunicipio.setValue(null);
    }

    /**
     * Recurses into nested JPanels, which reaches the fields wrapped by comBotao. A JScrollPane is
     * not a JPanel, so the CBO list inside one is not visited. Combo boxes match no branch and
     * keep their selection.
     */
    private void limpa(JPanel p) {
        for (Component cmp : p.getComponents()) {
            // JFormattedTextField is tested first because it is also a JTextField; in the reverse
            // order, masked fields would be cleared by their text only.
            if (cmp instanceof JFormattedTextField) {
                // a masked field cleared by its text alone takes its last value back on focus loss
                ((JFormattedTextField) cmp).setValue(null);
            } else if (cmp instanceof JTextField) {
                ((JTextField) cmp).setText("");
            } else if (cmp instanceof JPanel) {
                limpa((JPanel) cmp);
            }
        }
    }

    public JTextField getTxtCpf() { return txtCpf; }
    public JTextField getTxtCns() { return txtCns; }
    public JTextField getTxtNome() { return txtNome; }
    public JTextField getTxtNomeMae() { return txtNomeMae; }
    public JTextField getTxtDataNascimento() { return txtDataNascimento; }
    public JComboBox getCmbSexo() { return cmbSexo; }
    public JComboBox getCmbRaca() { return cmbRaca; }
    public JComboBox getCmbNacionalidade() { return cmbNacionalidade; }
    public JComboBox getCmbTipoProfissional() { return cmbTipoProfissional; }
    public JComboBox getCmbOrigem() { return cmbOrigem; }
    public JTextField getTxtCnes() { return txtCnes; }
    public JTextField getTxtTipoLogradouro() { return txtTipoLogradouro; }
    public JButton getBtnTipoLogradouro() { return btnTipoLogradouro; }
    public JTextField getTxtEndereco() { return txtEndereco; }
    public JTextField getTxtNumeroEndereco() { return txtNumeroEndereco; }
    public JTextField getTxtComplemento() { return txtComplemento; }
    public JTextField getTxtBairro() { return txtBairro; }
    public JTextField getTxtCep() { return txtCep; }
    public JTextField getTxtMunicipio() { return txtMunicipio; }
    public JButton getBtnMunicipio() { return btnMunicipio; }
    public JComboBox getCmbUF() { return cmbUF; }
    public JTextField getTxtTelefoneContato() { return txtTelefoneContato; }
    public JTextField getTxtTelefoneCelular() { return txtTelefoneCelular; }
    public JTextField getTxtEmail() { return txtEmail; }
    public JList getListCBO() { return listCBO; }
    public JButton getBtnAdicionarCBO() { return btnAdicionarCBO; }
    public JButton getBtnRemoveCBO() { return btnRemoveCBO; }
    public JButton getBtnConsultar() { return btnConsultar; }
    public JButton getBtnGravar() { return btnGravar; }
    public JButton getBtnFechar() { return btnFechar; }
}
