/*
 * Wires the buttons of three export panels to shared subclass hooks. Exit and close buttons call
 * close(), export buttons call executar(), and the file and folder buttons call selectFile1(),
 * selectFile2() or selectDir(). show() places the duplaGestao panel in a non-modal dialog centred
 * on the main form; the dialog is created once and reused until close() disposes it. selectDir()
 * writes the chosen folder into the list panel's directory field.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JPanel;

public abstract class ExportarArquivoBPAHelper extends Helper implements ActionListener {

    /**
     * Null whenever no dialog exists; close() dereferences it without a check, so close() needs a
     * prior show().
     */
    protected JDialog dlg;

    /**
     * Read only when show() builds the dialog. setTitle must therefore run before the first
     * show(), or before the show() that follows a close(), to take effect.
     */
    private String title;

    protected ExportarArquivoBPAIGestaoDuplaPanel duplaGestao = new ExportarArquivoBPAIGestaoDuplaPanel();

    protected ExportarArquivoOutroTerminalPanel exportarArquivoOutroTerminalPanel;

    public ExportarArquivoListaPanel exportarArquivoListaPanel;

    public ExportarArquivoBPAHelper() {


        duplaGestao.getBtnSair().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                close();
            }
        });

        duplaGestao.getBtnExport().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                executar();
            }
        });

        duplaGestao.getBtnEscolheArquivo1().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                selectFile1();
            }
        });

        duplaGestao.getBtnEscolheArquivo2().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                selectFile2();
            }
        });


        // This panel's single file button goes to selectFile1(), the same hook as the first file
        // button of duplaGestao.
        exportarArquivoOutroTerminalPanel = new ExportarArquivoOutroTerminalPanel();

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
                selectFile1();
            }
        });


        // The Procurar button here opens selectDir(), which fills this panel's directory field.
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
            // Non-modal (false), so show() returns at once and the main form stays usable while
            // the dialog is open.
            dlg = new JDialog(GUIController.getInstancia().getMainForm(), false);
            dlg.getContentPane().add(duplaGestao);
            // Packed first so the dialog has its final size before setCenter positions it.
            dlg.pack();
            dlg.setTitle(title);
            GUIController.getInstancia().setCenter(dlg);
        }
        dlg.setVisible(true);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void close() {
        // After disposing, dlg is nulled so the next show() rebuilds the dialog and applies the
        // current title.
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
        return duplaGestao;
    }

    public abstract void executar();

    public abstract void selectFile1();

    public abstract void selectFile2();

    /**
     * Escolhe o diretorio de saida do painel de lista.
     */
    public void selectDir() {
        // A fresh folders-only chooser is made on each call. Cancelling leaves the directory field
        // as it was.
        javax.swing.JFileChooser chooser = new javax.swing.JFileChooser();
        chooser.setFileSelectionMode(javax.swing.JFileChooser.DIRECTORIES_ONLY);
        if (chooser.showOpenDialog(dlg) == javax.swing.JFileChooser.APPROVE_OPTION) {
            exportarArquivoListaPanel.getTxtDiretorio().setText(chooser.getSelectedFile().getAbsolutePath());
        }
    }

}
