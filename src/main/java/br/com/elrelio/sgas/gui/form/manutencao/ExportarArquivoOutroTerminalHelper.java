/*
 * Wires an other-terminal export panel and a list export panel to the same subclass hooks. Exit
 * and close buttons call close(), export buttons call executar(), the file button calls
 * selectFile(), and the search button calls selectDir(). show() puts the other-terminal panel in a
 * non-modal dialog centred on the main form. The dialog is built once and reused until close()
 * disposes it and clears dlg. selectDir() fills the list panel's directory field with the chosen
 * folder.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JPanel;

public abstract class ExportarArquivoOutroTerminalHelper extends Helper implements ActionListener {

    protected JDialog dlg;

    private String title;

    /**
     * Field initializers run before the constructor body, so this panel already exists when its
     * buttons are wired there.
     */
    protected ExportarArquivoOutroTerminalPanel exportarArquivoOutroTerminalPanel = new ExportarArquivoOutroTerminalPanel();

    public ExportarArquivoListaPanel exportarArquivoListaPanel;

    public ExportarArquivoOutroTerminalHelper() {

        exportarArquivoOutroTerminalPanel.getBtnSair().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                close();
            }
        });

        exportarArquivoOutroTerminalPanel.getBtnExport().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                executar();
            }
        });

        exportarArquivoOutroTerminalPanel.getBtnEscolheArquivo().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                selectFile();
            }
        });

        // The list panel is created in the constructor and its three buttons are bound to the same
        // hooks as the other panel, with Procurar going to selectDir().
        exportarArquivoListaPanel = new ExportarArquivoListaPanel();
        exportarArquivoListaPanel.getBtnExportar().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                executar();
            }
        });

        exportarArquivoListaPanel.getBtnFechar().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                close();
            }
        });

        exportarArquivoListaPanel.getBtnProcurar().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                selectDir();
            }
        });

    }

    @Override
    public void show() {
        if (dlg == null) {
            // Non-modal (false): show() returns immediately and the main form stays usable.
            dlg = new JDialog(GUIController.getInstancia().getMainForm(), false);
            dlg.getContentPane().add(exportarArquivoOutroTerminalPanel);
            dlg.pack();
            // The title is applied only while building the dialog. A setTitle call made while it
            // is open changes what getTitle() returns, but not the visible title, until the dialog
            // is closed and shown again.
            dlg.setTitle(title);
            GUIController.getInstancia().setCenter(dlg);
        }
        dlg.setVisible(true);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void close() {
        // close() needs a prior show(), since dlg is null otherwise. Nulling dlg afterwards makes
        // the next show() rebuild the dialog.
        dlg.setVisible(false);
        dlg.dispose();
        dlg = null;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        show();
    }

    @Override
    public JPanel getMainPanel() {
        return exportarArquivoOutroTerminalPanel;
    }


    public abstract void executar();

    public abstract void selectFile();

    /**
     * Escolhe o diretorio de saida do painel de lista.
     */
    public void selectDir() {
        // A fresh chooser limited to folders, opened over dlg. Only an approved choice changes the
        // directory field; cancel leaves it unchanged.
        javax.swing.JFileChooser chooser = new javax.swing.JFileChooser();
        chooser.setFileSelectionMode(javax.swing.JFileChooser.DIRECTORIES_ONLY);
        if (chooser.showOpenDialog(dlg) == javax.swing.JFileChooser.APPROVE_OPTION) {
            exportarArquivoListaPanel.getTxtDiretorio().setText(chooser.getSelectedFile().getAbsolutePath());
        }
    }

}
