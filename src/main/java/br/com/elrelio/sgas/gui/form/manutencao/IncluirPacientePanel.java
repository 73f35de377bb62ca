/*
 * Builds a Swing data-entry form with fields labelled for a patient's name, mother's and
 * guardian's names, SUS card, birth date, sex, race, ethnicity, address, contact details, and a
 * strip holding a save and a close button. All components are created and configured in
 * initComponents and placed on one etched-border panel, pnlDados, with a GroupLayout whose sizes
 * and gaps are given by hand. The class adds no listeners and keeps no values of its own. Callers
 * reach each component through the getters. habilita switches the enabled state of everything
 * under pnlDados, including the button strip, while limpaCampos empties only the text fields
 * placed directly on pnlDados.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

import br.com.elrelio.sgas.gui.componente.JTextFieldCEP;
import br.com.elrelio.sgas.gui.componente.JTextFieldCNS;
import br.com.elrelio.sgas.gui.componente.JTextFieldDate;
import br.com.elrelio.sgas.gui.componente.JTextFieldTexto;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

/**
 * BorderLayout with a single CENTER child lets pnlDados take whatever space the enclosing
 * container gives this panel.
 */
public class IncluirPacientePanel extends JPanel {

    /**
     * btnGravar and btnSair are placed in pnlBotoes. The other four buttons sit beside a field and
     * carry only a search icon, with no text.
     */
    private JButton btnGravar;
    private JButton btnCNS;
    private JButton btnIBGE;
    private JButton btnTpLogradouro;
    private JButton btnTriboIndigena;
    private JButton btnSair;
    /**
     * Raw JComboBox types mean item types are not checked. Of the three, only cmbSexo gets a model
     * here, holding Strings.
     */
    private JComboBox cmbNacionalidade;
    private JComboBox cmbSexo;
    private JComboBox cmbRaca;
    /**
     * Declared as JFormattedTextField because JTextFieldDate is assigned to it. getTxtDtNascimento
     * still hands it out typed as a plain JTextField.
     */
    private JFormattedTextField txtDtNascimento;
    private JLabel lblCartaoSus;
    private JLabel lblNome;
    private JLabel lblNomeMae;
    private JLabel lblNomeResp;
    private JLabel lblCep;
    private JLabel lblNacionalidade;
    private JLabel lblEndereco;
    private JLabel lblNumero;
    private JLabel lblComplemento;
    private JLabel lblContato;
    private JLabel lblDtNascimento;
    private JLabel lblSexo;
    private JLabel lblRaca;
    private JLabel lblUf;
    private JLabel lblEmail;
    private JLabel lblTpLogradouro;
    private JLabel lblMunicipio;
    private JLabel lblTriboIndigena;
    private JLabel lblBairro;
    /**
     * pnlDados is the only child added to this panel. pnlBotoes is not added separately; it sits
     * inside pnlDados as one more cell of its GroupLayout.
     */
    private JPanel pnlDados;
    private JPanel pnlBotoes;
    private JTextField txtNome;
    private JTextField txtCNS;
    private JTextField txtTpLogradouro;
    private JTextField txtNomeMae;
    private JTextField txtNomeResp;
    private JTextField txtCEP;
    private JTextField txtEndereco;
    private JTextField txtNumero;
    private JTextField txtComplemento;
    private JTextField txtMunicipio;
    private JTextField txtBairro;
    private JTextField txtUf;
    private JTextField txtEmail;
    private JTextField txtTriboIndigena;
    private JTextField txtContato;

    /**
     * Every field is assigned inside initComponents, so none of the getters returns null once
     * construction finishes.
     */
    public IncluirPacientePanel() {
        initComponents();
    }

    /**
     * Creates every component first, then sets fonts, texts, colours and names, then builds the
     * GroupLayout. GroupLayout adds each referenced component to pnlDados itself. Each one must
     * appear in both the horizontal and the vertical group, or GroupLayout throws
     * IllegalStateException during layout.
     */
    private void initComponents() {
        pnlDados = new JPanel();
        lblNome = new JLabel();
        // JTextFieldTexto, JTextFieldCEP and JTextFieldCNS are assigned to JTextField fields, so
        // the rest of this class treats them as plain text fields. txtContato, txtTpLogradouro and
        // txtUf are plain JTextField instances.
        txtNome = new JTextFieldTexto();
        lblNomeMae = new JLabel();
        txtNomeMae = new JTextFieldTexto();
        lblNomeResp = new JLabel();
        txtNomeResp = new JTextFieldTexto();
        lblCep = new JLabel();
        txtCEP = new JTextFieldCEP();
        lblNacionalidade = new JLabel();
        cmbNacionalidade = new JComboBox();
        lblCartaoSus = new JLabel();
        txtCNS = new JTextFieldCNS();
        lblDtNascimento = new JLabel();
        lblEndereco = new JLabel();
        txtEndereco = new JTextFieldTexto();
        lblNumero = new JLabel();
        txtNumero = new JTextFieldTexto(10);
        lblComplemento = new JLabel();
        txtComplemento = new JTextFieldTexto();
        lblBairro = new JLabel();
        txtBairro = new JTextFieldTexto();
        lblUf = new JLabel();
        lblSexo = new JLabel();
        cmbSexo = new JComboBox();
        lblRaca = new JLabel();
        cmbRaca = new JComboBox();
        lblContato = new JLabel();
        txtContato = new JTextField();
        lblEmail = new JLabel();
        txtEmail = new JTextFieldTexto();
        lblMunicipio = new JLabel();
        txtMunicipio = new JTextFieldTexto();
        btnCNS = new JButton();
        lblTpLogradouro = new JLabel();
        txtTpLogradouro = new JTextField();
        btnIBGE = new JButton();
        btnTpLogradouro = new JButton();
        txtUf = new JTextField();
        pnlBotoes = new JPanel();
        btnGravar = new JButton();
        btnSair = new JButton();
        txtDtNascimento = new JTextFieldDate();
        lblTriboIndigena = new JLabel();
        txtTriboIndigena = new JTextFieldTexto();
        btnTriboIndigena = new JButton();

        setLayout(new BorderLayout());

        pnlDados.setBorder(BorderFactory.createEtchedBorder());
        // With a fixed preferred size, a parent that honours preferred sizes will size this panel
        // from 550x540, not from the widths and heights summed in the GroupLayout below.
        pnlDados.setPreferredSize(new java.awt.Dimension(550, 540));

        // All field labels share bold Tahoma 11.
        lblNome.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11));
        lblNome.setText("Nome:");

        // The yellow background is set on every input except txtComplemento and txtEmail, which
        // keep their default colour.
        txtNome.setBackground(new java.awt.Color(255, 255, 0));
        // setName gives each input an identifier readable through getName(). It has no effect on
        // what is displayed.
        txtNome.setName("txt_nome_paciente");

        lblNomeMae.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11));
        lblNomeMae.setText("Nome da Mãe:");

        txtNomeMae.setBackground(new java.awt.Color(255, 255, 0));
        txtNomeMae.setName("txt_nome_mae");

        lblNomeResp.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11));
        lblNomeResp.setText("Nome do reponsável:");

        txtNomeResp.setBackground(new java.awt.Color(255, 255, 0));
        txtNomeResp.setName("txt_nome_responsavel");

        lblCep.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11));
        lblCep.setText("CEP:");

        txtCEP.setBackground(new java.awt.Color(255, 255, 0));
        txtCEP.setName("txt_cep");

        lblNacionalidade.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11));
        lblNacionalidade.setText("Nacionalidade:");

        // No items are added to cmbNacionalidade here, so it starts with an empty default model
        // until something is put into it through getCmbNacionalidade.
        cmbNacionalidade.setBackground(new java.awt.Color(255, 255, 0));
        cmbNacionalidade.setName("cmb_pais_origem");

        lblCartaoSus.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11));
        lblCartaoSus.setText("Cartão SUS:");

        txtCNS.setBackground(new java.awt.Color(255, 255, 0));
        txtCNS.setName("txt_cns_paciente");

        lblDtNascimento.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11));
        lblDtNascimento.setText("Data Nascimento:");

        lblEndereco.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11));
        lblEndereco.setText("Endereço:");

        txtEndereco.setBackground(new java.awt.Color(255, 255, 0));
        txtEndereco.setName("txt_endereco");

        lblNumero.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11));
        lblNumero.setText("Nº:");

        txtNumero.setBackground(new java.awt.Color(255, 255, 0));
        txtNumero.setName("txt_numero");

        lblComplemento.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11));
        lblComplemento.setText("Complemento:");

        // txtComplemento receives a name but no background colour, unlike its neighbours on the
        // same row.
        txtComplemento.setName("txt_complemento");

        lblBairro.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11));
        lblBairro.setText("Bairro:");

        txtBairro.setBackground(new java.awt.Color(255, 255, 0));
        txtBairro.setName("txt_bairro");

        lblUf.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11));
        lblUf.setText("UF:");

        lblSexo.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11));
        lblSexo.setText("Sexo:");

        cmbSexo.setBackground(new java.awt.Color(255, 255, 0));
        // Index 0 holds "-", which is the initial selection. limpaCampos does not touch combo
        // boxes, so a chosen sex stays selected after clearing.
        cmbSexo.setModel(new DefaultComboBoxModel<String>(new String[]{"-", "Masculino", "Feminino"}));
        cmbSexo.setName("cmb_sexo");

        lblRaca.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11));
        lblRaca.setText("Raça/Cor:");

        cmbRaca.setBackground(new java.awt.Color(255, 255, 0));
        // Like cmbNacionalidade, cmbRaca gets no model items here and starts empty.
        cmbRaca.setName("cmb_raca");

        lblContato.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11));
        lblContato.setText("Telefone para contato:");

        txtContato.setBackground(new java.awt.Color(255, 255, 0));
        txtContato.setName("txt_telefone_contato");

        lblEmail.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11));
        // txtEmail gets neither a background colour nor a setName call.
        lblEmail.setText("E-mail:");

        lblMunicipio.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11));
        lblMunicipio.setText("Código do Município:");

        txtMunicipio.setBackground(new java.awt.Color(255, 255, 0));
        // txtMunicipio is laid out next to btnIBGE, and txtTpLogradouro next to btnTpLogradouro.
        // Each pair shares a row cell in both layout groups.
        txtMunicipio.setName("txt_numero_ibge");

        // getResource returns null when the image is not on the classpath at this path, and the
        // ImageIcon constructor then throws, so the whole panel fails to build. The same applies
        // to every icon below.
        btnCNS.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png")));
        // Non-focusable search buttons are skipped by Tab traversal, so focus moves from a field
        // straight to the next field.
        btnCNS.setFocusable(false);

        lblTpLogradouro.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11));
        lblTpLogradouro.setText("Código do Logradouro:");

        txtTpLogradouro.setBackground(new java.awt.Color(255, 255, 0));
        txtTpLogradouro.setName("txt_cod_logradouro");

        btnIBGE.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png")));
        btnIBGE.setFocusable(false);

        btnTpLogradouro.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png")));
        btnTpLogradouro.setFocusable(false);

        txtUf.setBackground(new java.awt.Color(255, 255, 0));
        // Both non-editable and disabled, so the user cannot type here. habilita(true) later
        // re-enables this field through setEnabled, but setEditable is never reset, so it stays
        // read-only.
        txtUf.setEditable(false);
        txtUf.setEnabled(false);
        txtUf.setName("txt_UF");

        // This 800x42 preferred size does not reach the form: the GroupLayout below pins pnlBotoes
        // to 380 wide and 35 high by passing PREFERRED_SIZE as both min and max around those
        // numbers.
        pnlBotoes.setPreferredSize(new java.awt.Dimension(800, 42));
        // Centered, with a 50-pixel horizontal gap between the two buttons
        // and a 5-pixel vertical gap.
        pnlBotoes.setLayout(new FlowLayout(FlowLayout.CENTER, 50, 5));

        btnGravar.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnSalvar.png")));
        btnGravar.setText("Gravar");
        // FlowLayout places components in the order added, so Gravar appears left of Fechar.
        pnlBotoes.add(btnGravar);

        btnSair.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnCancel.png")));
        btnSair.setText("Fechar");
        pnlBotoes.add(btnSair);

        txtDtNascimento.setBackground(new java.awt.Color(255, 255, 0));
        txtDtNascimento.setName("txt_dt_nasc");

        lblTriboIndigena.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11));
        lblTriboIndigena.setText("Etnia:");

        txtTriboIndigena.setBackground(new java.awt.Color(255, 255, 0));
        txtTriboIndigena.setName("txt_etnia");

        btnTriboIndigena.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png")));
        btnTriboIndigena.setFocusable(false);

        // The layout is bound to pnlDados and installed on it. GroupLayout only works for the
        // container passed to its constructor.
        GroupLayout pnlDadosLayout = new GroupLayout(pnlDados);
        pnlDados.setLayout(pnlDadosLayout);
        // Horizontally, two alternatives share one parallel group: the label/field block, and the
        // button strip offset 188 pixels from the left. In the block, all labels form one column,
        // trailing-aligned so their right edges meet the fields, followed by a RELATED gap and a
        // column of field rows. A full-width row such as txtNome is 694 pixels, so the group needs
        // at least 10 + widest label + gap + 694 + 21. The birth-date row adds
        // 107+18+102+28+4+138+8+3+130+10+22 = 570 pixels plus three label widths and one RELATED
        // gap.
        pnlDadosLayout.setHorizontalGroup(pnlDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(pnlDadosLayout.createSequentialGroup()
                        .addGroup(pnlDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(pnlDadosLayout.createSequentialGroup().addGap(10, 10, 10).addGroup(pnlDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(lblTpLogradouro, GroupLayout.Alignment.TRAILING).addComponent(lblComplemento, GroupLayout.Alignment.TRAILING).addComponent(lblNacionalidade, GroupLayout.Alignment.TRAILING).addComponent(lblDtNascimento, GroupLayout.Alignment.TRAILING).addComponent(lblEndereco, GroupLayout.Alignment.TRAILING).addComponent(lblCartaoSus, GroupLayout.Alignment.TRAILING).addComponent(lblContato, GroupLayout.Alignment.TRAILING).addComponent(lblNomeResp, GroupLayout.Alignment.TRAILING).addComponent(lblNome, GroupLayout.Alignment.TRAILING).addComponent(lblNomeMae, GroupLayout.Alignment.TRAILING))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(pnlDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(pnlDadosLayout.createSequentialGroup().addComponent(txtCNS, GroupLayout.PREFERRED_SIZE, 132, GroupLayout.PREFERRED_SIZE).addGap(8, 8, 8).addComponent(btnCNS, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)).addComponent(txtNome, GroupLayout.PREFERRED_SIZE, 694, GroupLayout.PREFERRED_SIZE).addGroup(pnlDadosLayout.createSequentialGroup().addComponent(txtDtNascimento, GroupLayout.PREFERRED_SIZE, 107, GroupLayout.PREFERRED_SIZE).addGap(18, 18, 18).addComponent(lblSexo).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(cmbSexo, GroupLayout.PREFERRED_SIZE, 102, GroupLayout.PREFERRED_SIZE).addGap(28, 28, 28).addComponent(lblRaca).addGap(4, 4, 4).addComponent(cmbRaca, GroupLayout.PREFERRED_SIZE, 138, GroupLayout.PREFERRED_SIZE).addGap(8, 8, 8).addComponent(lblTriboIndigena).addGap(3, 3, 3).addComponent(txtTriboIndigena, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE).addGap(10, 10, 10).addComponent(btnTriboIndigena, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)).addComponent(txtNomeMae, GroupLayout.PREFERRED_SIZE, 694, GroupLayout.PREFERRED_SIZE).addComponent(txtNomeResp, GroupLayout.PREFERRED_SIZE, 694, GroupLayout.PREFERRED_SIZE).addGroup(pnlDadosLayout.createSequentialGroup().addComponent(txtTpLogradouro, GroupLayout.PREFERRED_SIZE, 283, GroupLayout.PREFERRED_SIZE).addGap(7, 7, 7).addComponent(btnTpLogradouro, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE).addGap(19, 19, 19).addComponent(lblCep).addGap(7, 7, 7).addComponent(txtCEP, GroupLayout.PREFERRED_SIZE, 86, GroupLayout.PREFERRED_SIZE)).addGroup(pnlDadosLayout.createSequentialGroup().addComponent(cmbNacionalidade, GroupLayout.PREFERRED_SIZE, 283, GroupLayout.PREFERRED_SIZE).addGap(7, 7, 7).addComponent(lblMunicipio).addGap(6, 6, 6).addComponent(txtMunicipio, GroupLayout.PREFERRED_SIZE, 240, GroupLayout.PREFERRED_SIZE).addGap(10, 10, 10).addComponent(btnIBGE, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE)).addGroup(pnlDadosLayout.createSequentialGroup().addComponent(txtContato, GroupLayout.PREFERRED_SIZE, 121, GroupLayout.PREFERRED_SIZE).addGap(9, 9, 9).addComponent(lblEmail).addGap(12, 12, 12).addComponent(txtEmail, GroupLayout.PREFERRED_SIZE, 260, GroupLayout.PREFERRED_SIZE)).addGroup(pnlDadosLayout.createSequentialGroup().addComponent(txtComplemento, GroupLayout.PREFERRED_SIZE, 345, GroupLayout.PREFERRED_SIZE).addGap(21, 21, 21).addComponent(lblNumero).addGap(4, 4, 4).addComponent(txtNumero, GroupLayout.PREFERRED_SIZE, 47, GroupLayout.PREFERRED_SIZE).addGap(3, 3, 3).addComponent(lblBairro).addGap(3, 3, 3).addComponent(txtBairro, GroupLayout.PREFERRED_SIZE, 132, GroupLayout.PREFERRED_SIZE).addGap(18, 18, 18).addComponent(lblUf, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE).addComponent(txtUf, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)).addComponent(txtEndereco, GroupLayout.PREFERRED_SIZE, 689, GroupLayout.PREFERRED_SIZE))).addGroup(pnlDadosLayout.createSequentialGroup().addGap(188, 188, 188).addComponent(pnlBotoes, GroupLayout.PREFERRED_SIZE, 380, GroupLayout.PREFERRED_SIZE)))
                                .addGap(21, 21, 21))
        );
        // Vertically, rows run top to bottom: CNS, Nome, birth date with sex/race/ethnicity,
        // mother, guardian, logradouro with CEP, nationality with municipality, address,
        // complement with number/bairro/UF, and contact with e-mail. The strip comes last, 35
        // pixels high and 10 below. Most rows are LEADING-aligned, and labels get a 2 to 8 pixel
        // leading gap so their text sits level with the taller field beside them. Only the sex
        // pair and the complement pair use BASELINE alignment. The four search buttons are fixed
        // at 20 pixels high.
        pnlDadosLayout.setVerticalGroup(pnlDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(pnlDadosLayout.createSequentialGroup().addGap(8, 8, 8).addGroup(pnlDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(lblCartaoSus).addComponent(txtCNS, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(btnCNS, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)).addGap(6, 6, 6).addGroup(pnlDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(pnlDadosLayout.createSequentialGroup().addGap(4, 4, 4).addComponent(lblNome)).addComponent(txtNome, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addGap(4, 4, 4).addGroup(pnlDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(pnlDadosLayout.createSequentialGroup().addGap(8, 8, 8).addComponent(lblDtNascimento)).addGroup(pnlDadosLayout.createSequentialGroup().addGap(4, 4, 4).addComponent(txtDtNascimento, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addGroup(pnlDadosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(cmbSexo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(lblSexo)).addGroup(pnlDadosLayout.createSequentialGroup().addGap(8, 8, 8).addComponent(lblRaca)).addGroup(pnlDadosLayout.createSequentialGroup().addGap(4, 4, 4).addComponent(cmbRaca, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addGroup(pnlDadosLayout.createSequentialGroup().addGap(8, 8, 8).addComponent(lblTriboIndigena)).addGroup(pnlDadosLayout.createSequentialGroup().addGap(4, 4, 4).addComponent(txtTriboIndigena, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addGroup(pnlDadosLayout.createSequentialGroup().addGap(4, 4, 4).addComponent(btnTriboIndigena, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))).addGap(4, 4, 4).addGroup(pnlDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(pnlDadosLayout.createSequentialGroup().addGap(5, 5, 5).addComponent(lblNomeMae)).addComponent(txtNomeMae, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addGap(6, 6, 6).addGroup(pnlDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(pnlDadosLayout.createSequentialGroup().addGap(4, 4, 4).addComponent(lblNomeResp)).addComponent(txtNomeResp, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addGap(8, 8, 8).addGroup(pnlDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(pnlDadosLayout.createSequentialGroup().addGap(6, 6, 6).addComponent(lblTpLogradouro)).addComponent(txtTpLogradouro, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(btnTpLogradouro, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE).addGroup(pnlDadosLayout.createSequentialGroup().addGap(6, 6, 6).addComponent(lblCep)).addComponent(txtCEP, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addGap(12, 12, 12).addGroup(pnlDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(pnlDadosLayout.createSequentialGroup().addGap(4, 4, 4).addComponent(lblNacionalidade)).addComponent(cmbNacionalidade, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGroup(pnlDadosLayout.createSequentialGroup().addGap(4, 4, 4).addComponent(lblMunicipio)).addComponent(txtMunicipio, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(btnIBGE, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)).addGap(12, 12, 12).addGroup(pnlDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(lblEndereco).addComponent(txtEndereco, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addGap(10, 10, 10).addGroup(pnlDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(pnlDadosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(lblComplemento).addComponent(txtComplemento, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addGroup(pnlDadosLayout.createSequentialGroup().addGap(2, 2, 2).addComponent(lblNumero)).addComponent(txtNumero, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGroup(pnlDadosLayout.createSequentialGroup().addGap(2, 2, 2).addComponent(lblBairro)).addComponent(txtBairro, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGroup(pnlDadosLayout.createSequentialGroup().addGap(2, 2, 2).addComponent(lblUf)).addComponent(txtUf, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addGap(10, 10, 10).addGroup(pnlDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(pnlDadosLayout.createSequentialGroup().addGap(6, 6, 6).addComponent(lblContato)).addComponent(txtContato, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGroup(pnlDadosLayout.createSequentialGroup().addGap(6, 6, 6).addComponent(lblEmail)).addComponent(txtEmail, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addGap(10, 10, 10).addComponent(pnlBotoes, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE))
        );

        add(pnlDados, BorderLayout.CENTER);
    }

    /**
     * Starts at pnlDados, so neither this panel nor pnlDados is itself flagged. habilita(false)
     * greys out labels and both strip buttons as well as the inputs.
     */
    public void habilita(boolean sn) {
        setEnableRecursivo(pnlDados, sn);
    }

    /**
     * Depth-first walk. A JPanel child is descended into and never flagged itself. Any other
     * component is flagged directly and its own children are not visited, so a combo box is
     * switched as a whole. For pnlDados, pnlBotoes is entered and btnGravar and btnSair get the
     * flag.
     */
    private void setEnableRecursivo(JComponent container, boolean sn) {
        for (int i = 0; i < container.getComponentCount(); i++) {
            Component cmp = container.getComponent(i);
            if (cmp instanceof JPanel) {
                setEnableRecursivo((JPanel) cmp, sn);
            } else {
                cmp.setEnabled(sn);
            }
        }
    }

    /**
     * Checks only the direct children of pnlDados and, unlike habilita, does not descend into
     * nested panels. The instanceof test also matches JFormattedTextField, so the birth date is
     * emptied. txtUf is emptied as well, since setText works on a disabled, non-editable field.
     * Combo-box selections are left unchanged.
     */
    public void limpaCampos() {
        for (int i = 0; i < pnlDados.getComponentCount(); i++) {
            Component cmp = pnlDados.getComponent(i);
            if (cmp instanceof JTextField) {
                JTextField txt = (JTextField) cmp;
                txt.setText("");
            }
        }
    }

    /**
     * Returns the label whose text is "Etnia:", placed on the birth-date row before
     * txtTriboIndigena.
     */
    public JLabel getLbTriboIndigena() {
        return lblTriboIndigena;
    }

    /**
     * None of the four search buttons has a listener added in this class; these getters are how
     * they are reached from outside.
     */
    public JButton getBtnCNS() {
        return btnCNS;
    }

    public JButton getBtnTpLogradouro() {
        return btnTpLogradouro;
    }

    public JButton getBtnIBGE() {
        return btnIBGE;
    }

    /**
     * The button labelled "Fechar". No action is attached to it here.
     */
    public JButton getBtnSair() {
        return btnSair;
    }

    public JButton getBtnTriboIndigena() {
        return btnTriboIndigena;
    }

    /**
     * The button labelled "Gravar", first in pnlBotoes. No action is attached to it here either.
     */
    public JButton getBtnGravar() {
        return btnGravar;
    }

    /**
     * Starts with an empty model, so its item count is zero until items are added.
     */
    public JComboBox getCmbRaca() {
        return cmbRaca;
    }

    public JComboBox getCmbNacionalidade() {
        return cmbNacionalidade;
    }

    /**
     * Holds the Strings "-", "Masculino" and "Feminino", in that order.
     */
    public JComboBox getCmbSexo() {
        return cmbSexo;
    }

    /**
     * Returns the JTextFieldCNS instance typed as JTextField.
     */
    public JTextField getTxtCNS() {
        return txtCNS;
    }

    public JTextField getTxtNome() {
        return txtNome;
    }

    public JTextField getTxtNomeMae() {
        return txtNomeMae;
    }

    public JTextField getTxtNomeResp() {
        return txtNomeResp;
    }

    public JTextField getTxtCEP() {
        return txtCEP;
    }

    public JTextField getTxtEndereco() {
        return txtEndereco;
    }

    public JTextField getTxtNumero() {
        return txtNumero;
    }

    public JTextField getTxtComplemento() {
        return txtComplemento;
    }

    public JTextField getTxtMunicipio() {
        return txtMunicipio;
    }

    public JTextField getTxtBairro() {
        return txtBairro;
    }

    /**
     * A field that is disabled and non-editable after construction. Its text can still be set and
     * read from code.
     */
    public JTextField getTxtUf() {
        return txtUf;
    }

    public JTextField getTxtTriboIndigena() {
        return txtTriboIndigena;
    }

    /**
     * The returned object is the JTextFieldDate stored in a JFormattedTextField field. A caller
     * needs a cast to use JFormattedTextField methods such as getValue.
     */
    public JTextField getTxtDtNascimento() {
        return txtDtNascimento;
    }

    /**
     * Returns txtTpLogradouro, the field labelled "Código do Logradouro:".
     */
    public JTextField getTxtTipoLogradouro() {
        return txtTpLogradouro;
    }

    /**
     * txtContato is a plain JTextField, not one of the custom field classes used for the other
     * inputs.
     */
    public JTextField getTxtContato() {
        return txtContato;
    }

    /**
     * This field has the default background and no component name, unlike most inputs.
     */
    public JTextField getTxtEmail() {
        return txtEmail;
    }

    /**
     * Buttons added through this panel share the 380x35 cell the GroupLayout gives the strip.
     * FlowLayout moves any that do not fit onto a further row, which may then fall outside that
     * 35-pixel height.
     */
    public JPanel getBtnPanel() {
        return pnlBotoes;
    }

    /**
     * Returns the "Nome:" label, the only row label besides "Etnia:" that is exposed through a
     * getter.
     */
    public JLabel getLblNome() {
        return lblNome;
    }

}
