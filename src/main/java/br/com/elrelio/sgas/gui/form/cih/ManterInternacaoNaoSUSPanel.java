/*
 * Builds a two-tab admission form. The Internação tab holds a grid that addLinha fills one row per
 * call, with two label and field pairs per row. The Paciente tab holds only an empty panel exposed
 * through getPanelPaciente. Lookup fields are wrapped by comBotao with a search button and, for
 * most, a label underneath. The row counter linha is the state the layout calls share, so rows
 * appear in call order. Gravar and Sair sit in a right-aligned bar under the tabs.
 */
package br.com.elrelio.sgas.gui.form.cih;

import br.com.elrelio.sgas.gui.componente.JTextFieldCNPJ;
import br.com.elrelio.sgas.gui.componente.JTextFieldDate;
import br.com.elrelio.sgas.gui.componente.JTextFieldTexto;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * Form of a non-SUS admission: the patient tab holds the patient form that the helper embeds, the
 * admission tab the care data. It only builds and exposes components; the helper wires them.
 */
public class ManterInternacaoNaoSUSPanel extends JPanel {

    private JTabbedPane tabbed = new JTabbedPane();
    /**
     * Empty BorderLayout panel; a component added to its center fills the whole Paciente tab.
     */
    private JPanel panelPaciente = new JPanel(new BorderLayout());
    private JPanel panelInternacao = new JPanel(new GridBagLayout());
    private JTextField protuario = new JTextFieldTexto();
    private JButton btnExibirJanelaEscolhaProntuario = new JButton();
    private JTextField dataInternacao = new JTextFieldDate();
    private JTextField dataSaida = new JTextFieldDate();
    /**
     * A model built from an array selects its first item, so a new form shows Hospitalar until
     * changed.
     */
    private JComboBox cmbModalidade = new JComboBox(new DefaultComboBoxModel(new String[] { "Hospitalar", "Hospital dia", "Atenção domiciliar" }));
    /**
     * Like the other combos on an empty model, it has no items and no selection until items are
     * added through its getter.
     */
    private JComboBox cmbCaraterAtendimento = new JComboBox(new DefaultComboBoxModel());
    private JComboBox cmbMotivoSaida = new JComboBox(new DefaultComboBoxModel());
    private JTextField txtCbhpm = new JTextFieldTexto();
    private JButton btnExibirJanelaEscolhaCbphm = new JButton();
    private JLabel lblCbhpm = new JLabel();
    private JTextField txtDescricaoProcedimento = new JTextFieldTexto();
    private JTextField txtProcedimento = new JTextFieldTexto();
    private JButton btnExibirJanelaEscolhaProcedimento = new JButton();
    private JLabel lblProcedimento = new JLabel();
    private JTextField txtCidPrincipal = new JTextFieldTexto();
    private JButton btnCidPrimario = new JButton();
    private JLabel lblCidPrincipal = new JLabel();
    private JTextField txtCidSecundario = new JTextFieldTexto();
    private JButton btnCidSecundario = new JButton();
    private JLabel lblCidSecundario = new JLabel();
    private JComboBox cmbFonteRemuneracao = new JComboBox(new DefaultComboBoxModel());
    private JComboBox cmbRegistroANS = new JComboBox(new DefaultComboBoxModel());
    /**
     * Made non-editable in initComponents, so the user cannot type here and its text changes only
     * through setText.
     */
    private JTextField txtCnpj = new JTextFieldCNPJ();
    private JTextField txtBeneficiario = new JTextFieldTexto();
    private JTextField txtDiaUti = new JTextFieldTexto();
    private JTextField txtQtdeNascidos = new JTextFieldTexto();
    private JTextField txtDocNascimento = new JTextFieldTexto();
    private JTextField txtDocObito = new JTextFieldTexto();
    // Only cleared by the helper; nothing fills it, so it is not laid out.
    private JTable table = new JTable(new DefaultTableModel(new Object[][] {}, new String[] { "Nº", "Documento" }));
    private JButton btnGravar = new JButton("Gravar");
    private JButton btnSair = new JButton("Sair");
    /**
     * Holds whatever setPessoaRecuperada last received; it is null before the first call.
     */
    private PessoaVO pessoaRecuperada;
    /**
     * Next free grid row in panelInternacao. addLinha reads it and then advances it, so rows start
     * at 0 and follow call order.
     */
    private int linha;

    public ManterInternacaoNaoSUSPanel() {
        initComponents();
    }

    private void initComponents() {
        setLayout(new BorderLayout());

        // Names by which the business rules reach the fields.
        txtProcedimento.setName("procSUS");
        // These names are plain strings; renaming one here changes the name that any lookup by
        // name has to match.
        dataInternacao.setName("dtInternacao");
        txtQtdeNascidos.setName("nNascidos");
        txtDocNascimento.setName("doc1");
        cmbFonteRemuneracao.setName("fontRemu");
        cmbRegistroANS.setName("registroANS");
        // Set once here and not changed anywhere in this class.
        txtCnpj.setEditable(false);

        // Ten calls give rows 0 to 9. Each row holds two pairs, so moving a call moves both of its
        // fields together.
        addLinha("Prontuário:", comBotao(protuario, btnExibirJanelaEscolhaProntuario, null), "Modalidade:", cmbModalidade);
        addLinha("Data internação:", dataInternacao, "Data saída:", dataSaida);
        addLinha("Caráter atendimento:", cmbCaraterAtendimento, "Motivo saída:", cmbMotivoSaida);
        addLinha("CBHPM:", comBotao(txtCbhpm, btnExibirJanelaEscolhaCbphm, lblCbhpm), "Descrição procedimento:", txtDescricaoProcedimento);
        // An empty label and an empty JLabel fill the right-hand pair, so this row still has four
        // cells like the rest.
        addLinha("Procedimento SUS:", comBotao(txtProcedimento, btnExibirJanelaEscolhaProcedimento, lblProcedimento), "", new JLabel());
        addLinha("CID principal:", comBotao(txtCidPrincipal, btnCidPrimario, lblCidPrincipal), "CID secundário:", comBotao(txtCidSecundario, btnCidSecundario, lblCidSecundario));
        addLinha("Fonte remuneração:", cmbFonteRemuneracao, "Registro ANS:", cmbRegistroANS);
        addLinha("CNPJ:", txtCnpj, "Beneficiário:", txtBeneficiario);
        addLinha("Dias de UTI:", txtDiaUti, "Qtde. nascidos:", txtQtdeNascidos);
        addLinha("Doc. nascimento:", txtDocNascimento, "Doc. óbito:", txtDocObito);

        JPanel panelAba = new JPanel(new BorderLayout());
        // At PAGE_START the grid keeps its preferred height at the top of the tab instead of being
        // stretched over the whole tab.
        panelAba.add(panelInternacao, BorderLayout.PAGE_START);
        tabbed.addTab("Paciente", panelPaciente);
        tabbed.addTab("Internação", panelAba);
        add(tabbed, BorderLayout.CENTER);

        // Right-aligned bar with 15-pixel horizontal and 5-pixel vertical gaps.
        JPanel panelBotoes = new JPanel(new FlowLayout(FlowLayout.RIGHT, 15, 5));
        // getResource returns null when the image is not on the classpath, and an ImageIcon built
        // from a null URL throws. A missing image therefore stops the panel from being
        // constructed.
        btnGravar.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnSalvar.png"))); // NOI18N
        btnSair.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnCancel.png"))); // NOI18N
        panelBotoes.add(btnGravar);
        panelBotoes.add(btnSair);
        add(panelBotoes, BorderLayout.PAGE_END);
    }

    /**
     * The field in the center stretches, the button keeps its preferred width on the right, and an
     * optional label runs under both. Passing null leaves the bottom empty.
     */
    private JPanel comBotao(JTextField campo, JButton botao, JLabel rotulo) {
        JPanel p = new JPanel(new BorderLayout());
        // Every call loads the same find icon, so all search buttons look alike, and a missing
        // image fails here just as for the bar buttons.
        botao.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png"))); // NOI18N
        // Not focusable, so Tab moves from one field to the next without stopping on the search
        // buttons.
        botao.setFocusable(false);
        p.add(campo, BorderLayout.CENTER);
        p.add(botao, BorderLayout.LINE_END);
        if (rotulo != null) {
            p.add(rotulo, BorderLayout.PAGE_END);
        }
        return p;
    }

    private void addLinha(String rotulo1, JComponent campo1, String rotulo2, JComponent campo2) {
        GridBagConstraints c = new GridBagConstraints();
        // Post-increment: this row uses the current value and the next call gets one more. For
        // example, the fourth call lands on gridy 3.
        c.gridy = linha++;
        c.insets = new Insets(2, 4, 2, 4);
        // gridx stays RELATIVE, so each add goes to the right of the previous one in the same row.
        // Labels anchor EAST so they sit against their fields.
        c.anchor = GridBagConstraints.EAST;
        panelInternacao.add(new JLabel(rotulo1), c);
        c.fill = GridBagConstraints.HORIZONTAL;
        // Both field columns get weight 1, so extra width is split between them while the label
        // columns keep their preferred width.
        c.weightx = 1;
        panelInternacao.add(campo1, c);
        // Reset before the second label so it neither stretches nor takes any of the extra width.
        c.fill = GridBagConstraints.NONE;
        c.weightx = 0;
        panelInternacao.add(new JLabel(rotulo2), c);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1;
        panelInternacao.add(campo2, c);
    }

    public void setPessoaRecuperada(PessoaVO pessoaRecuperada) {
        this.pessoaRecuperada = pessoaRecuperada;
    }

    /**
     * Each getter returns the component held by the layout. getTxtDiaUti and getTxtUti return the
     * same field.
     */
    public JPanel getPanelPaciente() { return panelPaciente; }
    public JTextField getProtuario() { return protuario; }
    public JButton getBtnExibirJanelaEscolhaProntuario() { return btnExibirJanelaEscolhaProntuario; }
    public JTextField getDataInternacao() { return dataInternacao; }
    public JTextField getDataSaida() { return dataSaida; }
    public JComboBox getCmbModalidade() { return cmbModalidade; }
    public JComboBox getCmbCaraterAtendimento() { return cmbCaraterAtendimento; }
    public JComboBox getCmbMotivoSaida() { return cmbMotivoSaida; }
    public JTextField getTxtCbhpm() { return txtCbhpm; }
    public JButton getBtnExibirJanelaEscolhaCbphm() { return btnExibirJanelaEscolhaCbphm; }
    public JLabel getLblCbhpm() { return lblCbhpm; }
    public JTextField getTxtDescricaoProcedimento() { return txtDescricaoProcedimento; }
    public JTextField getTxtProcedimento() { return txtProcedimento; }
    public JButton getBtnExibirJanelaEscolhaProcedimento() { return btnExibirJanelaEscolhaProcedimento; }
    public JLabel getLblProcedimento() { return lblProcedimento; }
    public JTextField getTxtCidPrincipal() { return txtCidPrincipal; }
    public JButton getBtnCidPrimario() { return btnCidPrimario; }
    public JLabel getLblCidPrincipal() { return lblCidPrincipal; }
    public JTextField getTxtCidSecundario() { return txtCidSecundario; }
    public JButton getBtnCidSecundario() { return btnCidSecundario; }
    public JLabel getLblCidSecundario() { return lblCidSecundario; }
    public JComboBox getCmbFonteRemuneracao() { return cmbFonteRemuneracao; }
    public JComboBox getCmbRegistroANS() { return cmbRegistroANS; }
    public JTextField getTxtCnpj() { return txtCnpj; }
    public JTextField getTxtBeneficiario() { return txtBeneficiario; }
    public JTextField getTxtDiaUti() { return txtDiaUti; }
    /** The UTI days field, by the name the form clearing uses. */
    public JTextField getTxtUti() { return txtDiaUti; }
    public JTextField getTxtQtdeNascidos() { return txtQtdeNascidos; }
    public JTextField getTxtDocNascimento() { return txtDocNascimento; }
    public JTextField getTxtDocObito() { return txtDocObito; }
    public JTable getTable() { return table; }
    public JButton getBtnGravar() { return btnGravar; }
    public JButton getBtnSair() { return btnSair; }
}
