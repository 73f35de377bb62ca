/*
 * Final summary step, where lbResumo fills the centre and takes any spare space while lbDescritivo
 * sits at the bottom at its preferred height. Both labels are top-aligned and start empty, and the
 * caller sets their text through the getters.
 */
package br.com.elrelio.sgas.gui.form.banco;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

//Form: resumo da configuração do banco de dados (último passo do assistente)
public class ResumoBancoPanel extends JPanel {

    private JLabel lbResumo;
    private JLabel lbDescritivo;

    public ResumoBancoPanel() {
        initComponents();
    }

    private void initComponents() {
        lbResumo = new JLabel();
        lbDescritivo = new JLabel();

        setLayout(new BorderLayout());

        lbResumo.setVerticalAlignment(SwingConstants.TOP);
        add(lbResumo, BorderLayout.CENTER);

        lbDescritivo.setVerticalAlignment(SwingConstants.TOP);
        add(lbDescritivo, BorderLayout.PAGE_END);
    }

    public JLabel getLbResumo() {
        return lbResumo;
    }

    public JLabel getLbDescritivo() {
        return lbDescritivo;
    }
}
