/*
 * Backs up the database into a directory the user picks, so the copy can be taken to another
 * terminal, and reports the outcome in dialogs. selectFile writes the chosen directory into the
 * text field, and executar reads that same field, so a typed path works as well as a chosen one.
 * On success the form closes; on BusinessException it stays open and shows the message.
 */
package br.com.elrelio.sgas.gui.form.importacao;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.manutencao.BackUpBancoBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.manutencao.ExportarArquivoOutroTerminalHelper;
import br.com.elrelio.sgas.gui.form.util.FormMessageHelper;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

public class ExportarArquivoOutroTerminalHelperImpl extends ExportarArquivoOutroTerminalHelper{

    public void btnSairClick(){
        close();
    }

    /**
     * Grava uma copia do banco no diretorio escolhido, para ser levada a outro terminal.
     */
    public void executar() {
        String txt = exportarArquivoOutroTerminalPanel.getTxtArquivo().getText();
        if (txt.length() == 0) {
            JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), FormMessageHelper.getInstance().getMessage("exportAPAC.campoObrigatorio"), "Campo obrigatório", JOptionPane.WARNING_MESSAGE);
            return;
        }
        try {
            // A trailing separator is added when missing, e.g. "C:\dados" becomes "C:\dados/",
            // while "C:\dados\" passes unchanged; the success dialog shows the path without the
            // added separator.
            new BackUpBancoBO().backup(txt.endsWith("/") || txt.endsWith("\\") ? txt : txt + "/");
            JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), FormMessageHelper.getInstance().getMessage("banco.backup") + "\nCaminho: " + txt, "Sucesso", JOptionPane.INFORMATION_MESSAGE);
            close();
        } catch (BusinessException e) {
            JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }

    public void selectFile() {
        JFileChooser chooser = new JFileChooser();
        // Only directories can be chosen; the absolute path fills the field that executar reads.
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        if (chooser.showSaveDialog(GUIControllerImpl.getInstancia().getMainForm()) == JFileChooser.APPROVE_OPTION) {
            exportarArquivoOutroTerminalPanel.getTxtArquivo().setText(chooser.getSelectedFile().getAbsolutePath());
        }
    }
}
