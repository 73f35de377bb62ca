/*
 * Places two file rows, municipal and estadual, each with a bold label, a path field and a find
 * button, above an Exportar and Sair row. Everything uses absolute coordinates. Choosing files and
 * exporting are left to the caller, which attaches the buttons and reads both paths through the
 * getters.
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

//Form: exportacao do BPA em gestao dupla (arquivo municipal e arquivo estadual)
public class ExportarArquivoBPAIGestaoDuplaPanel extends JPanel {

    private JLabel lbArquivo1;
    private JLabel lbArquivo2;
    private JTextField txtArquivo1;
    private JTextField txtArquivo2;
    private JButton btnEscolheArquivo1;
    private JButton btnEscolheArquivo2;
    private JButton btnExport;
    private JButton btnSair;

    public ExportarArquivoBPAIGestaoDuplaPanel() {
        initComponents();
    }

    private void initComponents() {
        lbArquivo1 = new JLabel();
        lbArquivo2 = new JLabel();
        txtArquivo1 = new JTextField();
        txtArquivo2 = new JTextField();
        btnEscolheArquivo1 = new JButton();
        btnEscolheArquivo2 = new JButton();
        btnExport = new JButton();
        btnSair = new JButton();

        // With a null layout, each child must get setBounds or it keeps a zero size and does not
        // show. The panel also cannot work out its own size from its children, so the fixed 560 x
        // 130 preferred size is what an enclosing pack uses.
        setLayout(null);
        setPreferredSize(new Dimension(560, 130));

        lbArquivo1.setFont(new Font("Tahoma", Font.BOLD, 11));
        lbArquivo1.setText("Arquivo municipal:");
        add(lbArquivo1);
        // Row geometry: label at x 10 (width 120), field at x 135 to 505, button at x 510 to 535,
        // inside the 560 px width. The second row repeats this 30 px lower (y 47 instead of 17).
        lbArquivo1.setBounds(10, 20, 120, 14);
        add(txtArquivo1);
        txtArquivo1.setBounds(135, 17, 370, 20);
        // getResource returns null if the image is not on the classpath at this path, and
        // ImageIcon then throws NullPointerException, so the panel cannot be built without the
        // image.
        btnEscolheArquivo1.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png")));
        add(btnEscolheArquivo1);
        btnEscolheArquivo1.setBounds(510, 17, 25, 20);

        lbArquivo2.setFont(new Font("Tahoma", Font.BOLD, 11));
        lbArquivo2.setText("Arquivo estadual:");
        add(lbArquivo2);
        lbArquivo2.setBounds(10, 50, 120, 14);
        add(txtArquivo2);
        txtArquivo2.setBounds(135, 47, 370, 20);
        btnEscolheArquivo2.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png")));
        add(btnEscolheArquivo2);
        btnEscolheArquivo2.setBounds(510, 47, 25, 20);

        JPanel panelBotoes = new JPanel(new FlowLayout(FlowLayout.CENTER, 50, 5));
        btnExport.setText("Exportar");
        panelBotoes.add(btnExport);
        btnSair.setText("Sair");
        panelBotoes.add(btnSair);
        add(panelBotoes);
        // The button row spans the full 560 px width from y 85 to 125, inside the 130 px preferred
        // height. Inside it, FlowLayout centers the buttons with a 50 px gap.
        panelBotoes.setBounds(0, 85, 560, 40);
    }

    public JTextField getTxtArquivo1() {
        return txtArquivo1;
    }

    public JTextField getTxtArquivo2() {
        return txtArquivo2;
    }

    public JButton getBtnEscolheArquivo1() {
        return btnEscolheArquivo1;
    }

    public JButton getBtnEscolheArquivo2() {
        return btnEscolheArquivo2;
    }

    public JButton getBtnExport() {
        return btnExport;
    }

    public JButton getBtnSair() {
        return btnSair;
    }
}
