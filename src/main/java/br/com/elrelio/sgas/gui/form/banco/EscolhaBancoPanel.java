/*
 * First step of the database setup, with three radio buttons for local HSQL, network HSQL and
 * network PostgreSQL and an information label below them, all at fixed positions. None is selected
 * on construction and no listener is attached here. The caller reads and sets the choice and the
 * label text through the getters.
 */
package br.com.elrelio.sgas.gui.form.banco;

import java.awt.Font;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

//Form: escolha do tipo de banco de dados (primeiro passo do assistente)
public class EscolhaBancoPanel extends JPanel {

    private JLabel lbTitulo;
    private JLabel lbInfo;
    private JRadioButton rbEmbarcadoHSQL;
    private JRadioButton rbRedeHSQL;
    private JRadioButton rbRedePostgres;
    private ButtonGroup grupo;

    public EscolhaBancoPanel() {
        initComponents();
    }

    private void initComponents() {
        lbTitulo = new JLabel();
        lbInfo = new JLabel();
        rbEmbarcadoHSQL = new JRadioButton();
        rbRedeHSQL = new JRadioButton();
        rbRedePostgres = new JRadioButton();
        // Grouping keeps the three buttons mutually exclusive; the group is not a component, so
        // each button is still added to the panel on its own.
        grupo = new ButtonGroup();

        setLayout(null);

        lbTitulo.setFont(new Font("Tahoma", Font.BOLD, 14));
        lbTitulo.setText("Escolha o banco de dados:");
        add(lbTitulo);
        lbTitulo.setBounds(10, 11, 423, 17);

        rbEmbarcadoHSQL.setText("Banco de dados HSQL - Configuração Local");
        grupo.add(rbEmbarcadoHSQL);
        add(rbEmbarcadoHSQL);
        rbEmbarcadoHSQL.setBounds(10, 40, 400, 23);

        rbRedeHSQL.setText("Banco de dados HSQL - Configuração em Rede");
        grupo.add(rbRedeHSQL);
        add(rbRedeHSQL);
        rbRedeHSQL.setBounds(10, 65, 400, 23);

        rbRedePostgres.setText("Banco de dados PostgreSQL - Configuração em Rede");
        grupo.add(rbRedePostgres);
        add(rbRedePostgres);
        rbRedePostgres.setBounds(10, 90, 400, 23);

        // Text shorter than the 240-pixel-high box starts at its top instead of being centred
        // vertically.
        lbInfo.setVerticalAlignment(SwingConstants.TOP);
        add(lbInfo);
        lbInfo.setBounds(10, 125, 620, 240);
    }

    public JRadioButton getRbEmbarcadoHSQL() {
        return rbEmbarcadoHSQL;
    }

    public JRadioButton getRbRedeHSQL() {
        return rbRedeHSQL;
    }

    public JRadioButton getRbRedePostgres() {
        return rbRedePostgres;
    }

    public JLabel getLbInfor() {
        return lbInfo;
    }
}
