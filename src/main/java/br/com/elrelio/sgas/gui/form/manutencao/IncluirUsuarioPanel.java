/*
 * Builds the operator form in three bands. The top band, at fixed coordinates, holds the CNS field
 * with its search and Detalhe buttons, then login, password and an Ativo checkbox. The middle band
 * is a titled dual list: all functionalities on the left, assigned ones on the right, with four
 * arrow buttons between them. The bottom band holds Gravar and Sair. The panel has no logic of its
 * own; a helper attaches the actions and fills both DefaultListModel-backed lists through the
 * getters.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

import br.com.elrelio.sgas.gui.componente.JTextFieldCNS;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Dados do operador (CNS, login, senha, situacao) e as funcionalidades que ele pode usar.
 */
public class IncluirUsuarioPanel extends JPanel {

    private JLabel lbCns;
    private JLabel lbLogin;
    private JLabel lbSenha;
    /**
     * Built as a JTextFieldCNS, but declared and returned as a plain JTextField, so callers see
     * only JTextField methods.
     */
    private JTextField txtCns;
    private JTextField txtLogin;
    /**
     * getTxtSenha returns this field typed as JTextField; getPassword is reachable only after a
     * cast to JPasswordField.
     */
    private JPasswordField txtSenha;
    private JCheckBox chkSituacao;
    private JButton btnBuscaCns;
    private JButton btnDetalhe;
    /**
     * Raw JList with no element type. Callers cast getModel() to DefaultListModel to add or remove
     * entries.
     */
    private JList lstTodasFunc;
    private JList lstAddFunc;
    private JButton btnAddFunc;
    private JButton btnAddAll;
    private JButton btnRemoveFunc;
    private JButton btnRemoveAll;
    private JButton btnGravar;
    private JButton btnSair;

    public IncluirUsuarioPanel() {
        initComponents();
    }

    private void initComponents() {
        lbCns = new JLabel();
        lbLogin = new JLabel();
        lbSenha = new JLabel();
        txtCns = new JTextFieldCNS();
        txtLogin = new JTextField();
        txtSenha = new JPasswordField();
        chkSituacao = new JCheckBox();
        btnBuscaCns = new JButton();
        btnDetalhe = new JButton();
        // Each list gets its own model instance. Moving an entry means removing it from one model
        // and adding it to the other.
        lstTodasFunc = new JList(new DefaultListModel());
        lstAddFunc = new JList(new DefaultListModel());
        btnAddFunc = new JButton();
        btnAddAll = new JButton();
        btnRemoveFunc = new JButton();
        btnRemoveAll = new JButton();
        btnGravar = new JButton();
        btnSair = new JButton();

        setLayout(new BorderLayout());

        // The null layout needs a fixed preferred size: BorderLayout gives PAGE_START its
        // preferred height, so this band is 110 px tall. The rows sit at y 12, 42 and 72, 30 px
        // apart, and the last ends at 92.
        JPanel pnlDados = new JPanel(null);
        pnlDados.setPreferredSize(new Dimension(560, 110));
        lbCns.setFont(new Font("Tahoma", Font.BOLD, 11));
        lbCns.setText("CNS do operador:");
        pnlDados.add(lbCns);
        lbCns.setBounds(10, 15, 120, 14);
        // Names are set only on the four input components. getName returns them; display is
        // unaffected.
        txtCns.setName("txtCns");
        pnlDados.add(txtCns);
        txtCns.setBounds(135, 12, 160, 20);
        btnBuscaCns.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png")));
        pnlDados.add(btnBuscaCns);
        btnBuscaCns.setBounds(300, 12, 25, 20);
        btnDetalhe.setText("Detalhe");
        pnlDados.add(btnDetalhe);
        // Detalhe spans x 335 to 425, just right of the search button at 300 to 325.
        btnDetalhe.setBounds(335, 12, 90, 20);

        lbLogin.setFont(new Font("Tahoma", Font.BOLD, 11));
        lbLogin.setText("Login:");
        pnlDados.add(lbLogin);
        lbLogin.setBounds(10, 45, 120, 14);
        txtLogin.setName("txtLogin");
        pnlDados.add(txtLogin);
        txtLogin.setBounds(135, 42, 160, 20);

        lbSenha.setFont(new Font("Tahoma", Font.BOLD, 11));
        lbSenha.setText("Senha:");
        pnlDados.add(lbSenha);
        lbSenha.setBounds(10, 75, 120, 14);
        txtSenha.setName("txtSenha");
        pnlDados.add(txtSenha);
        txtSenha.setBounds(135, 72, 160, 20);

        chkSituacao.setText("Ativo");
        chkSituacao.setName("chkSituacao");
        pnlDados.add(chkSituacao);
        // The checkbox shares the password row and lines up at x 335 under Detalhe.
        chkSituacao.setBounds(335, 72, 90, 20);
        add(pnlDados, BorderLayout.PAGE_START);

        // Gaps of 5 px. The full list goes to LINE_START, the assigned list to LINE_END and the
        // arrow column to CENTER, which takes the leftover width.
        JPanel pnlFunc = new JPanel(new BorderLayout(5, 5));
        pnlFunc.setBorder(BorderFactory.createTitledBorder("Funcionalidades"));
        JScrollPane spTodas = new JScrollPane(lstTodasFunc);
        // A fixed 240 x 200 preferred size on both scroll panes keeps the two lists the same width
        // whatever their contents.
        spTodas.setPreferredSize(new Dimension(240, 200));
        pnlFunc.add(spTodas, BorderLayout.LINE_START);
        JScrollPane spAdd = new JScrollPane(lstAddFunc);
        spAdd.setPreferredSize(new Dimension(240, 200));
        pnlFunc.add(spAdd, BorderLayout.LINE_END);
        // Four equal cells stacked top to bottom, in the order >, >>, <, <<.
        JPanel pnlSetas = new JPanel(new java.awt.GridLayout(4, 1, 5, 5));
        btnAddFunc.setText(">");
        pnlSetas.add(btnAddFunc);
        btnAddAll.setText(">>");
        pnlSetas.add(btnAddAll);
        btnRemoveFunc.setText("<");
        pnlSetas.add(btnRemoveFunc);
        btnRemoveAll.setText("<<");
        pnlSetas.add(btnRemoveAll);
        pnlFunc.add(pnlSetas, BorderLayout.CENTER);
        add(pnlFunc, BorderLayout.CENTER);

        // Gravar and Sair are centered with a 50 px gap between them.
        JPanel pnlBotoes = new JPanel(new FlowLayout(FlowLayout.CENTER, 50, 5));
        btnGravar.setText("Gravar");
        pnlBotoes.add(btnGravar);
        btnSair.setText("Sair");
        pnlBotoes.add(btnSair);
        add(pnlBotoes, BorderLayout.PAGE_END);
    }

    public JTextField getTxtCns() {
        return txtCns;
    }

    public JTextField getTxtLogin() {
        return txtLogin;
    }

    public JTextField getTxtSenha() {
        return txtSenha;
    }

    public JCheckBox getChkSituacao() {
        return chkSituacao;
    }

    public JButton getBtnBuscaCns() {
        return btnBuscaCns;
    }

    public JButton getBtnDetalhe() {
        return btnDetalhe;
    }

    public JList getLstTodasFunc() {
        return lstTodasFunc;
    }

    public JList getLstAddFunc() {
        return lstAddFunc;
    }

    public JButton getBtnAddFunc() {
        return btnAddFunc;
    }

    public JButton getBtnAddAll() {
        return btnAddAll;
    }

    public JButton getBtnRemoveFunc() {
        return btnRemoveFunc;
    }

    public JButton getBtnRemoveAll() {
        return btnRemoveAll;
    }

    public JButton getBtnGravar() {
        return btnGravar;
    }

    public JButton getBtnSair() {
        return btnSair;
    }
}
