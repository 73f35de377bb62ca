/*
 * Builds a passive Swing panel: a titled two-column grid that pairs each import button with its
 * own progress bar, then the two copy buttons, with a lone Sair button centered below. The panel
 * attaches no listeners and starts no work. Callers reach each button and bar through the getters,
 * attach the actions and set the bar values. initComponents runs inside the constructor, so every
 * field is filled before any getter can be called.
 */
package br.com.elrelio.sgas.gui.form.importacao;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/**
 * Um botao por tabela importada (CNES, SIGTAP, CEP, FPO, fornecedores ANVISA), cada um com a sua
 * barra de progresso, e as copias de SIGTAP/CNES da competencia anterior.
 */
public class ImportacaoManualPanel extends JPanel {

    /**
     * The titled grid itself; getPainelPrincipal returns this inner panel, not the outer
     * BorderLayout panel.
     */
    private JPanel painelPrincipal;
    private JPanel panelBotoes;
    private JButton btnCNES;
    private JButton btnSIGTAP;
    private JButton btnCEP;
    private JButton btnFPO;
    private JButton btnFornecedorAnvisa;
    private JButton btnCopiaSigtap;
    private JButton btnCopiaCnes;
    private JButton btnSair;
    private JProgressBar progressCnes;
    private JProgressBar progressSigtap;
    private JProgressBar progressCep;
    private JProgressBar progressFPO;
    private JProgressBar progressFornecedor;

    public ImportacaoManualPanel() {
        initComponents();
    }

    private void initComponents() {
        painelPrincipal = new JPanel();
        panelBotoes = new JPanel();
        btnCNES = new JButton("Importar CNES");
        btnSIGTAP = new JButton("Importar SIGTAP");
        btnCEP = new JButton("Importar CEP");
        btnFPO = new JButton("Importar FPO");
        btnFornecedorAnvisa = new JButton("Importar fornecedores ANVISA");
        btnCopiaSigtap = new JButton("Copiar SIGTAP da competência anterior");
        btnCopiaCnes = new JButton("Copiar CNES da competência anterior");
        btnSair = new JButton("Sair");
        // Each bar runs from 0 to 100, so callers set percentages. JProgressBar's model clamps a
        // value outside that range, so 150 shows as 100 and -5 as 0.
        progressCnes = new JProgressBar(0, 100);
        progressSigtap = new JProgressBar(0, 100);
        progressCep = new JProgressBar(0, 100);
        progressFPO = new JProgressBar(0, 100);
        progressFornecedor = new JProgressBar(0, 100);

        setLayout(new BorderLayout());

        painelPrincipal.setBorder(BorderFactory.createTitledBorder("Importação manual"));
        // Zero rows lets the row count follow the number of children. Two columns, a 10 px
        // horizontal gap and an 8 px vertical gap. Cells fill left to right, so adding each button
        // just before its bar puts them on the same row. The 12 children here make 6 rows.
        painelPrincipal.setLayout(new GridLayout(0, 2, 10, 8));
        painelPrincipal.add(btnCNES);
        painelPrincipal.add(progressCnes);
        painelPrincipal.add(btnSIGTAP);
        painelPrincipal.add(progressSigtap);
        painelPrincipal.add(btnCEP);
        painelPrincipal.add(progressCep);
        painelPrincipal.add(btnFPO);
        painelPrincipal.add(progressFPO);
        painelPrincipal.add(btnFornecedorAnvisa);
        painelPrincipal.add(progressFornecedor);
        // The two copy buttons have no bar, so they share the sixth row side by side. Inserting
        // any extra component earlier in this sequence would shift every later button out of line
        // with its bar.
        painelPrincipal.add(btnCopiaSigtap);
        painelPrincipal.add(btnCopiaCnes);
        add(painelPrincipal, BorderLayout.CENTER);

        // Sair stays outside the titled grid, centered at its preferred size in the PAGE_END
        // region.
        panelBotoes.setLayout(new FlowLayout(FlowLayout.CENTER));
        panelBotoes.add(btnSair);
        add(panelBotoes, BorderLayout.PAGE_END);
    }

    public JPanel getPainelPrincipal() {
        return painelPrincipal;
    }

    public JButton getBtnCNES() {
        return btnCNES;
    }

    public JButton getBtnSIGTAP() {
        return btnSIGTAP;
    }

    public JButton getBtnCEP() {
        return btnCEP;
    }

    public JButton getBtnFPO() {
        return btnFPO;
    }

    public JButton getBtnFornecedorAnvisa() {
        return btnFornecedorAnvisa;
    }

    public JButton getBtnCopiaSigtap() {
        return btnCopiaSigtap;
    }

    public JButton getBtnCopiaCnes() {
        return btnCopiaCnes;
    }

    public JButton getBtnSair() {
        return btnSair;
    }

    /**
     * The bars are returned as the live components. Updates from a background import should be
     * made on the Swing event dispatch thread.
     */
    public JProgressBar getProgressCnes() {
        return progressCnes;
    }

    public JProgressBar getProgressSigtap() {
        return progressSigtap;
    }

    public JProgressBar getProgressCep() {
        return progressCep;
    }

    public JProgressBar getProgressFPO() {
        return progressFPO;
    }

    public JProgressBar getProgressFornecedor() {
        return progressFornecedor;
    }
}
