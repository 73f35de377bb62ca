/*
 * Imports a BPA file through ImportBPABO and shows progress in a summary window. show creates a
 * new ImportBPABO each time, so it must come before executar, which calls methods on it. executar
 * registers an observer, closes the form and starts a worker thread that runs exec. While the
 * import runs, the observer sends the current line to showMsg; once it finishes, it sends each
 * queued line from the shared list and clears it. After the import, verificarDuplicada runs the
 * duplicate check in a finally block.
 */
package br.com.elrelio.sgas.gui.form.bpa;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.bpa.ImportBPABO;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.manutencao.ExportarArquivoOutroTerminalHelper;
import br.com.elrelio.sgas.gui.form.util.FormMessageHelper;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.sql.SQLException;
import java.util.Observable;
import java.util.Observer;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.filechooser.FileFilter;

@SuppressWarnings("serial")
public class ImportarArquivoBPAHelperImpl extends ExportarArquivoOutroTerminalHelper {
	
	private JFileChooser chooser = new JFileChooser();
	private static JLabel label = new JLabel(String.valueOf(0), JLabel.CENTER);
	public FileFilter ff;
	
	ImportBPABO bo = null;

	JDialog dlgMsg = null;
	JTextArea ta = new JTextArea();

	public ImportarArquivoBPAHelperImpl() {
		// Directories are always accepted; a file passes if its upper-cased name ends with "." or
		// its name ends exactly with ".BPA", which is case-sensitive.
		ff = new FileFilter() {
			public String getDescription() {
				return "Arquivos importação BPA";
			}
			public boolean accept(File f) {
				if (f.isDirectory()) {
					return true;
				} else {
					String nome = f.getName().toUpperCase();
					if (nome.endsWith(".") || f.getName().endsWith(".BPA")) {					
						return true;
					} else {
						return false;
					}					
				}
			}	
		};
	}
	
	public void executar() {
		// Resetting the dialog makes each import open a fresh, empty summary window.
		dlgMsg = null;
		String txt = exportarArquivoOutroTerminalPanel.getTxtArquivo().getText();
		if (txt.length() == 0) {
			String msg = FormMessageHelper.getInstance().getMessage("exportBPA.campoObrigatorio");
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), msg , "Campo obrigatório", JOptionPane.WARNING_MESSAGE);
			return;
		}

		GUIControllerImpl.setStatus("Iniciando importação BPA");
		
		// Observers from a previous executar on the same bo are dropped first, so no line is shown
		// twice.
		bo.deleteObservers();
		bo.addObserver(new Observer() {

			public void update(Observable o, Object arg) {
				// Until concluido is true, only bo.linhaAtual is shown; afterwards the lines held
				// in the static list are shown in order and the list is cleared for the next run.
				if (!bo.concluido) {
					showMsg(bo.linhaAtual);
				} else {
					if (ImportBPABO.getLista().size() >0) {
						for (int i=0;i<ImportBPABO.getLista().size();i++) {
							String linha = ImportBPABO.getLista().get(i);
							showMsg(linha);
						}
					}
					ImportBPABO.getLista().clear();
				}
			}	

		});
		
		this.close();
		// The summary window opens before the worker thread starts, so the first progress line has
		// somewhere to go.
		showMsg("Importando arquivo");
		concluida = false;
		// The import runs on its own thread; concluida becomes true once exec returns, including
		// after a BusinessException, which exec catches.
		new Thread() {
			public void run() {
				exec();				
				concluida = true;
			}
		}.start();
	}

	/**
	 * Written by the worker thread when exec finishes.
	 */
	boolean concluida = false;
	
	public void exec() {
		try {
			// A BusinessException shows a warning; a DaoException or SQLException ends the program
			// with status 1. The finally block runs after success or a warning, not after
			// System.exit.
			bo.importaArquivoBPA(exportarArquivoOutroTerminalPanel.getTxtArquivo().getText());
		} catch (BusinessException e) {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e
					.getMessage(), "Erro", JOptionPane.WARNING_MESSAGE);
		} catch (DaoException e) {			
			String msg = ErrorMessageHelper.getInstance().getMessage(
					"msg.erro.inesperado.query");
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),
					msg, "Erro", JOptionPane.ERROR_MESSAGE);
			System.exit(1);
		} catch (SQLException e) {			
			String msg = ErrorMessageHelper.getInstance().getMessage(
					"msg.erro.inesperado.conexao");
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),
					msg, "Erro", JOptionPane.ERROR_MESSAGE);
			System.exit(1);
		} finally {
			verificarDuplicada();
		}
	}
	
	
	private void showMsg(String msg) {

		// Built once per import: a non-modal 300x500 window whose Fechar button only hides it.
		if (dlgMsg == null) {
			dlgMsg = new JDialog(GUIControllerImpl.getInstancia().getMainForm(), "Resumo de importação BPA", false);

			JButton fechar = new JButton("Fechar");
			fechar.setIcon(new ImageIcon(this.getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnCancel.png")));
			fechar.setPreferredSize(new Dimension(100, 28));
			fechar.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					dlgMsg.setVisible(false);
				}

			});

			dlgMsg.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

			JPanel p = new JPanel();
			p.setLayout(new BorderLayout());

			// A new text area replaces the old one, so each summary window starts empty.
			ta = new JTextArea();
			ta.setEditable(false);
			JScrollPane sp = new JScrollPane(ta);
			sp.setAutoscrolls(true);
			p.add(sp, BorderLayout.CENTER);
			JPanel pFechar = new JPanel();
			pFechar.setLayout(new FlowLayout());
			pFechar.add(fechar);
			p.add(pFechar, BorderLayout.SOUTH);

			dlgMsg.getContentPane().setLayout(new BorderLayout());
			dlgMsg.getContentPane().add(p, BorderLayout.CENTER);
			dlgMsg.setSize(300, 500);

			GUIControllerImpl.getInstancia().setCenter(dlgMsg);
			dlgMsg.setVisible(true);
		}
		ta.append(msg);
		ta.append("\n");
		// Moving the caret to the end keeps the newest line in view.
		ta.setCaretPosition(ta.getDocument().getLength());
	}

	private void verificarDuplicada() {
		bo.verificaDuplicidade();
	}
	
	
	public void show() {
		bo = new ImportBPABO();
		exportarArquivoOutroTerminalPanel.getBtnExport().setText("Importar BPA");
		String title = FormMessageHelper.getInstance().getMessage("import.BPA.caption");
		this.setTitle(title);
		super.show();		
	}
	
	public void selectFile() {		
		chooser.setFileFilter(ff);
		chooser.setDialogTitle("Importar Arquivo");
			
		// This key changes the shared UIManager default for every chooser, so
		// updateComponentTreeUI is called to apply it to this one.
		UIManager.put("FileChooser.saveButtonText", "Selecionar");		
	    SwingUtilities.updateComponentTreeUI(chooser);	
		int returnVal = chooser.showOpenDialog(GUIControllerImpl.getInstancia().getMainForm());
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			File file = chooser.getSelectedFile();
			String txt = file.getAbsolutePath();
			exportarArquivoOutroTerminalPanel.getTxtArquivo().setText(txt);	
		}
	}
}
