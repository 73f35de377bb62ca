/*
 * Runs an APAC import on a background thread while streaming progress into a non-modal log dialog.
 * show creates a fresh ImportAPACBO, so it must run before executar. executar checks the path
 * field, replaces the observers on that object and starts a thread that calls exec. One observer
 * appends each reported line, or the whole accumulated static list once the import reports
 * completion; the helper itself is also registered and pops up any handled error. After a
 * successful import exec closes the form and lists leftover messages in a modal dialog; on a
 * business error it tears down the log dialog.
 */
package br.com.elrelio.sgas.gui.form.apac;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.apac.ImportAPACBO;
import br.com.elrelio.sgas.business.util.DateUtil;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.manutencao.ExportarArquivoOutroTerminalHelper;
import br.com.elrelio.sgas.gui.form.util.FormMessageHelper;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Observable;
import java.util.Observer;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

public class ImportarArquivoAPACHelperImpl extends ExportarArquivoOutroTerminalHelper implements Observer {
  private JFileChooser chooser = new JFileChooser();

  public ImportarArquivoAPACHelperImpl() {
    // Accepts directories for navigation, and files whose upper-cased name ends in .APA, such as
    // dados.apa, or whose name ends literally in *.*.
    this.ff = new javax.swing.filechooser.FileFilter() {
      public String getDescription() {
        return "Arquivos importação APAC";
      }

      public boolean accept(File f) {
        if (f.isDirectory()) {
          return true;
        }

        String str = DateUtil.dateToStr(new Date(), "yyyy/MM");

        String nome = f.getName().toUpperCase();

        nome = nome + "\\" + str + "_.NOV";

        return f.getName().toUpperCase().endsWith(".APA") || f.getName().endsWith("*.*");
      }

    };
    this.chooser.setFileFilter(this.ff);
  }

  public FileFilter ff;

  /**
   * Replaced by show each time the form opens; the observers, update and exec all read it, so it
   * must be set before executar runs.
   */
  private ImportAPACBO bo;

  public void executar() {
    // Clearing the reference makes showMsg build a new log window for this run instead of
    // appending to an earlier one.
    this.dlgMsg = null;
    String txt = this.exportarArquivoOutroTerminalPanel.getTxtArquivo().getText();
    if (txt.length() == 0) {
      String msg = FormMessageHelper.getInstance().getMessage("exportAPAC.campoObrigatorio");
      JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), msg, "Campo obrigatório",
        JOptionPane.WARNING_MESSAGE);
      return;
    }

    GUIControllerImpl.setStatus("Iniciando importação APAC");

    // Observers left from an earlier run on the same object are dropped, so lines are not appended
    // twice.
    this.bo.deleteObservers();
    this.bo.addObserver(new Observer() {
      public void update(Observable o, Object arg) {
        // Until bo.concluido is set, each notification carries one line in bo.linhaAtual. It is
        // copied into a final local because the field may change before the queued task runs on
        // the event thread.
        if (!ImportarArquivoAPACHelperImpl.this.bo.concluido) {
          final String linhaAtual = ImportarArquivoAPACHelperImpl.this.bo.linhaAtual;
          SwingUtilities.invokeLater(new Runnable() {
            public void run() {
              ImportarArquivoAPACHelperImpl.this.showMsg(linhaAtual);
            }
          });

        } else {
          // On completion the shared static list is copied before it is cleared, so the queued
          // task still has every line to show.
          final ArrayList<String> linhas = new ArrayList<String>(ImportAPACBO.getLista());
          ImportAPACBO.getLista().clear();
          SwingUtilities.invokeLater(new Runnable() {
            public void run() {
              for (int i = 0; i < linhas.size(); i++) {
                ImportarArquivoAPACHelperImpl.this.showMsg(linhas.get(i));
              }
            }
          });
        }
      }
    });

    // The helper is registered as well, so the same notifications also reach update for
    // handled-error popups.
    this.bo.addObserver(this);

    showMsg("Importando arquivo");
    // The worker sets concluida to true only after exec returns.
    this.concluida = false;
    new Thread() {
      public void run() {
        ImportarArquivoAPACHelperImpl.this.exec();
        ImportarArquivoAPACHelperImpl.this.concluida = true;
      }
    }.start();
  }

  boolean concluida = false;

  public void exec() {
    try {
      // Runs on the worker thread started by executar.
      this.bo.importe(this.exportarArquivoOutroTerminalPanel.getTxtArquivo().getText());
      close();

      // Messages still in the static list after the import are shown in a modal window; an empty
      // list shows nothing.
      final ArrayList<String> lista = ImportAPACBO.getLista();
      if (lista.size() > 0) {
        // exec runs on a worker thread; dialogs are built on the event thread.
        SwingUtilities.invokeLater(new Runnable() {
          public void run() {
            showErro(lista);
          }
        });
      }

    } catch (final BusinessException e) {
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          // The log dialog is hidden, disposed and forgotten before the warning, so the next
          // showMsg starts a fresh one.
          dlgMsg.setVisible(false);
          dlgMsg.dispose();
          dlgMsg = null;
          JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro",
            JOptionPane.WARNING_MESSAGE);
        }
      });
    } catch (Exception e) {
      // Any other failure shows the generic connection error and ends the JVM with status 1.
      String msg = ErrorMessageHelper.getInstance().getMessage("msg.erro.inesperado.conexao");
      JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), msg, "Erro",
        JOptionPane.ERROR_MESSAGE);
      System.exit(1);
    }
  }

  private void showErro(ArrayList<String> lista) {

    // Modal, so setVisible blocks until the user closes it; each list entry becomes one line of a
    // read-only area.
    JDialog d = new JDialog(GUIControllerImpl.getInstancia().getMainForm(), "Erro importação autorização", true);

    // Fecha a janela e destroi o objeto ao fechar a janela
    d.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

    JPanel p = new JPanel();

    p.setLayout(new BorderLayout());

    // This assigns the shared ta field, so later showMsg calls append here while dlgMsg still
    // exists.
    this.ta = new JTextArea();
    this.ta.setEditable(false);
    JScrollPane sp = new JScrollPane(this.ta);

    p.add(sp, BorderLayout.CENTER);

    d.getContentPane().setLayout(new BorderLayout());
    d.getContentPane().add(p, BorderLayout.CENTER);

    for (int i = 0; i < lista.size(); i++) {
      String linha = lista.get(i);
      this.ta.append(linha);
      this.ta.append("\n");
    }

    d.pack();
    GUIControllerImpl.getInstancia().setCenter(d);
    d.setVisible(true);
  }

  public void show() {
    // A new business object each time the form opens gives every import its own state.
    this.bo = new ImportAPACBO();
    this.exportarArquivoOutroTerminalPanel.getBtnExport().setText("Importar APAC");
    String title = FormMessageHelper.getInstance().getMessage("import.APAC.caption");
    setTitle(title);
    super.show();
  }

  public void selectFile() {
    // Cancelling keeps the current path.
    int returnVal = this.chooser.showOpenDialog(GUIControllerImpl.getInstancia().getMainForm());
    if (returnVal == JFileChooser.APPROVE_OPTION) {
      File file = this.chooser.getSelectedFile();
      String txt = file.getAbsolutePath();
      this.exportarArquivoOutroTerminalPanel.getTxtArquivo().setText(txt);
    }
  }

  /**
   * Log window shared by showMsg and exec; null means the next showMsg creates it.
   */
  JDialog dlgMsg = null;
  JTextArea ta;

  private void showMsg(String msg) {
    // The window is built on the first message of a run and reused for the rest of that run.
    if (this.dlgMsg == null) {
      this.dlgMsg = new JDialog(GUIControllerImpl.getInstancia().getMainForm(), "Resumo de importação BPA", false);

      JButton fechar = new JButton("Fechar");
      fechar.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnCancel.png")));
      fechar.setPreferredSize(new Dimension(100, 28));
      fechar.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // Fechar only hides the window and keeps the reference, so later messages still go to
          // the hidden dialog.
          ImportarArquivoAPACHelperImpl.this.dlgMsg.setVisible(false);
        }
      });

      this.dlgMsg.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

      JPanel p = new JPanel();

      p.setLayout(new BorderLayout());

      this.ta = new JTextArea();
      this.ta.setEditable(false);
      JScrollPane sp = new JScrollPane(this.ta);
      sp.setAutoscrolls(true);

      p.add(sp, BorderLayout.CENTER);

      JPanel pFechar = new JPanel();
      pFechar.setLayout(new FlowLayout());
      pFechar.add(fechar);
      p.add(pFechar, BorderLayout.SOUTH);

      this.dlgMsg.getContentPane().setLayout(new BorderLayout());
      this.dlgMsg.getContentPane().add(p, BorderLayout.CENTER);

      this.dlgMsg.setSize(300, 500);
      GUIControllerImpl.getInstancia().setCenter(this.dlgMsg);
      this.dlgMsg.setVisible(true);
    }

    this.ta.append(msg);
    this.ta.append("\n");
    // Moving the caret to the end keeps the newest line in view.
    this.ta.setCaretPosition(this.ta.getDocument().getLength());
  }

  public void update(Observable arg0, Object arg1) {
    // Every notification from the business object lands here. The popup is shown on the event
    // thread only when bo.erroTratado is non-null and non-empty.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        if ((ImportarArquivoAPACHelperImpl.this.bo.erroTratado != null)
          && (!ImportarArquivoAPACHelperImpl.this.bo.erroTratado.isEmpty())) {
          JOptionPane.showMessageDialog(GUIController.getInstancia().getMainForm(),
            ImportarArquivoAPACHelperImpl.this.bo.erroTratado);
        }
      }

    });
  }
}
