/*
 * Drives the APAC export dialog inherited from the other-terminal export helper. show first asks
 * ExportAPACBO whether the establishment may export, and opens the dialog only if it may.
 * selectFile fills the path field through a save chooser that proposes a name built from the
 * current competence and CNES. executar checks that field and queues exec on the AWT event queue;
 * exec hands the path to a fresh ExportAPACBO and closes the dialog on success. The one
 * JFileChooser is kept across calls, so it remembers the last directory and selection.
 */
package br.com.elrelio.sgas.gui.form.apac;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.apac.ExportAPACBO;
import br.com.elrelio.sgas.business.util.DateUtil;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.manutencao.ExportarArquivoOutroTerminalHelper;
import br.com.elrelio.sgas.gui.form.util.FormMessageHelper;

import java.awt.EventQueue;
import java.io.File;
import java.util.Date;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;

public class ExportarArquivoAPACHelperImpl
        extends ExportarArquivoOutroTerminalHelper
{
    private JFileChooser chooser = new JFileChooser();

    public ExportarArquivoAPACHelperImpl()
    {
        FileFilter ff = new FileFilter()
        {
            public String getDescription()
            {
                return "Arquivos APAC";
            }

            public boolean accept(File f)
            {
                if (f.isDirectory())
                    return true;

                String str = DateUtil.dateToStr(new Date(), "yyyy/MM");

                String nome = f.getName().toUpperCase();

                nome = nome + "\\" + str + "_.NOV";

                // Directories pass so the user can navigate. A file is shown when its upper-cased
                // name ends in .APA, so saida.apa passes and saida.txt does not, or when its name
                // ends literally in *.*.
                if (f.getName().toUpperCase().endsWith(".APA") || f.getName().endsWith("*.*"))
                    return true;
                return false;
            }
        };
        this.chooser.setFileFilter(ff);
    }

    public void show()
    {
        ExportAPACBO bo = new ExportAPACBO();
        try
        {
            // When the business object says this establishment cannot export, a warning is shown
            // and the dialog is never opened. A BusinessException from the check is reported as
            // well and also stops here.
            if (!bo.isExportavel())
            {
                JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), "Este estabelecimento não pode exportar APAC", "Exportação APAC", JOptionPane.WARNING_MESSAGE);
                return;
            }
        }
        catch (BusinessException e)
        {
            JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro inesperado - não pode abrir a tela", JOptionPane.WARNING_MESSAGE);
            return;
        }

        // Button text and title are set before super.show, so they are in place when the dialog
        // appears.
        this.exportarArquivoOutroTerminalPanel.getBtnExport().setText("Exportar Autorização Ambulatorial");
        String title = FormMessageHelper.getInstance().getMessage("exportAPAC.caption");
        setTitle(title);
        super.show();
    }

    public void executar()
    {
        String txt = this.exportarArquivoOutroTerminalPanel.getTxtArquivo().getText();
        // An empty path stops here with a warning, so nothing is exported and the status line is
        // not changed.
        if (txt.length() == 0) {
            String msg = FormMessageHelper.getInstance().getMessage("exportAPAC.campoObrigatorio");
            JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), msg, "Campo obrigatório", JOptionPane.WARNING_MESSAGE);
            return;
        }

        GUIControllerImpl.setStatus("Iniciando exportação APAC");

        // exec is queued rather than called, so it runs on the event thread after the current
        // event has been handled.
        EventQueue.invokeLater(new Runnable()
        {
            public void run()
            {
                ExportarArquivoAPACHelperImpl.this.exec();
            }
        });
    }

    public void selectFile()
    {
        // A default name is proposed only when both competence and establishment are known. For
        // competence string C and CNES number N it becomes CAPANE.APA; otherwise the chooser keeps
        // its previous selection.
        if ((GUIControllerImpl.getInstancia().getCompetencia() != null) && (GUIControllerImpl.getInstancia().getCnesEstabelecimento() != null))
        {
            String nmFilePadrao = GUIControllerImpl.getInstancia().getCompetencia().getDataCompetencia();

            nmFilePadrao = nmFilePadrao + "APA";
            nmFilePadrao = nmFilePadrao + GUIControllerImpl.getInstancia().getCnesEstabelecimento().getNumeroCnes();

            nmFilePadrao = nmFilePadrao + "E";

            nmFilePadrao = nmFilePadrao + ".APA";
            this.chooser.setSelectedFile(new File(nmFilePadrao));
        }

        int returnVal = this.chooser.showSaveDialog(GUIControllerImpl.getInstancia().getMainForm());
        // Cancelling leaves the path field unchanged.
        if (returnVal == JFileChooser.APPROVE_OPTION)
        {
            File file = this.chooser.getSelectedFile();
            String txt = file.getAbsolutePath();
            this.exportarArquivoOutroTerminalPanel.getTxtArquivo().setText(txt);
        }
    }

    private void exec() {
        ExportAPACBO bo = new ExportAPACBO();
        try {
            // The path is read from the field again, so exec exports whatever the field holds when
            // the queued task runs.
            bo.export(this.exportarArquivoOutroTerminalPanel.getTxtArquivo().getText());
            String[] options = { "Sim", "Não" };
            FormMessageHelper.getInstance().getMessage("exportBPA.sucesso");
            // The dialog closes only after a successful export.
            close();
        }
        catch (BusinessException e)
        {
            // Business errors leave the dialog open, so the user can change the path and try
            // again.
            JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro", JOptionPane.WARNING_MESSAGE);
        }
        catch (Exception e)
        {
            // Any other failure shows the generic connection error and ends the JVM with status 1.
            String msg = ErrorMessageHelper.getInstance().getMessage("msg.erro.inesperado.conexao");
            JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), msg, "Erro", JOptionPane.ERROR_MESSAGE);
            System.exit(1);
        }
    }
}
