/*
 * Places one labeled file path field with a find button above an Exportar and Sair row, all at
 * absolute coordinates. The panel holds no file or export logic. The caller wires the find button
 * to fill txtArquivo and the export button to read it, through the getters.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

//Form: escolha de um arquivo e execucao (exportar, importar, backup, recuperar)
public class ExportarArquivoOutroTerminalPanel extends JPanel {

    private JLabel lbArquivo;
    private JTextField txtArquivo;
    private JButton btnEscolheArquivo;
    private JButton btnExport;
    private JButton btnSair;

    public ExportarArquivoOutroTerminalPanel() {
        initComponents();
    }

    private void initComponents() {
        lbArquivo = new JLabel();
        txtArquivo = new JTextField();
        btnEscolheArquivo = new JButton();
        btnExport = new JButton();
        btnSair = new JButton();

        // The null layout means the bounds below decide all placement. The 520 x 110 preferred
        // size stands in for a size the panel cannot compute itself.
        setLayout(null);
        setPreferredSize(new Dimension(520, 110));

        lbArquivo.setFont(new Font("Tahoma", Font.BOLD, 11));
        lbArquivo.setText("Arquivo:");
        add(lbArquivo);
        lbArquivo.setBounds(10, 20, 60, 14);

        add(txtArquivo);
        // The field runs from x 75 to 465, and the find button from 470 to 495, leaving a 25 px
        // margin inside the 520 px width.
        txtArquivo.setBounds(75, 17, 390, 20);

        // The icon is loaded from the classpath. If it is missing, getResource returns null and
        // the ImageIcon constructor throws, so the panel fails to build.
        btnEscolheArquivo.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png")));
        add(btnEscolheArquivo);
        btnEscolheArquivo.setBounds(470, 17, 25, 20);

        JPanel panelBotoes = new JPanel(new FlowLayout(FlowLayout.CENTER, 50, 5));
        btnExport.setText("Exportar");
        panelBotoes.add(btnExport);
        btnSair.setText("Sair");
        panelBotoes.add(btnSair);
        add(panelBotoes);
        // The button row spans y 60 to 100, inside the 110 px preferred height.
        panelBotoes.setBounds(0, 60, 520, 40);
    }

    public JTextField getTxtArquivo() {
        return txtArquivo;
    }

    public JButton getBtnEscolheArquivo() {
        return btnEscolheArquivo;
    }

    public JButton getBtnExport() {
        return btnExport;
    }

    public JButton getBtnSair() {
        return btnSair;
    }
}
