/*
 * Runs a BPA file import from a form inherited from the export helper. show() creates a fresh
 * import business object and relabels the panel, selectFile() fills the path field through a
 * filtered chooser, and executar() checks the path and starts the import on a background thread.
 * Progress reaches the screen through an Observer on the business object, which forwards each
 * current line, or on completion the lines gathered in ImportBPABO's shared static list, to the
 * event thread, where showMsg appends them to a summary dialog it builds on first use.
 */
package br.com.elrelio.sgas.gui.form.bpa;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.bpa.ImportBPABO;
import br.com.elrelio.sgas.business.bpa.ImportBPABONovo;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.manutencao.ExportarArquivoOutroTerminalHelper;
import br.com.elrelio.sgas.gui.form.util.FormMessageHelper;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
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
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.filechooser.FileFilter;

public class ImportarArquivoBPAHelperImplNovo extends
		ExportarArquivoOutroTerminalHelper {
	/**
	 * One chooser is kept for every selectFile call, so it reopens in the last browsed directory.
	 */
	private JFileChooser chooser = new JFileChooser();

	public FileFilter ff = null;

	public ImportarArquivoBPAHelperImplNovo() {
		super();
		// Directories are accepted so the user can navigate; files pass when the upper-cased name
		// ends in ".BPA" or in a dot, e.g. "dados.bpa" passes and "dados.txt" does not.
		ff = new FileFilter() {

			public String getDescription() {
				return "Arquivos importa\u00e7\u00e3o BPA";
			}

			public boolean accept(File f) {
				if (f.isDirectory())
					return true;
				String nome = f.getName().toUpperCase();
				if (nome.endsWith(".") || nome.endsWith(".BPA"))
					return true;

				return false;
			}

		};
	}

	/**
	 * Replaced on every show(); executar and exec use whichever instance show() last created.
	 */
	ImportBPABONovo bo = null;

	public void executar() {
		// With the dialog reference cleared, the first showMsg of this run builds a new dialog
		// with an empty text area.
		dlgMsg = null;
		String txt = this.exportarArquivoOutroTerminalPanel.getTxtArquivo()
				.getText();
		if (txt.length() == 0) {
			String msg = FormMessageHelper.getInstance().getMessage(
					"import.campoObrigatorio");
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia()
					.getMainForm(), msg, "Campo obrigat\u00f3rio",
					JOptionPane.WARNING_MESSAGE);
			return;
		}
		GUIControllerImpl.setStatus("Iniciando importa\u00e7\u00e3o BPA");

		// Dropping earlier observers keeps a repeated run on the same object from printing each
		// line twice.
		bo.deleteObservers();
		bo.addObserver(new Observer() {

			@Override
			public void update(Observable o, Object arg) {
				// Both values are read on the notifying thread, so the runnable shows the state as
				// it was at that notification, not when the event thread runs it.
				final boolean concluidoAgora = bo.concluido;
				final String linhaAgora = bo.linhaAtual;
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						if (!concluidoAgora)
							showMsg(linhaAgora);
						else {
							if (ImportBPABO.getLista().size() > 0) {
								for (int i = 0; i < ImportBPABO.getLista().size(); i++) {
									String linha = ImportBPABO.getLista().get(i);
									showMsg(linha);
								}
							}
							// Clearing the static list keeps these lines out of the next import's
							// summary.
							ImportBPABO.getLista().clear();

						}
					}
				});

			}
		});

		close();
		showMsg("Importando arquivo");
		concluida = false;
		// The import runs off the event thread so the dialog can repaint while lines arrive;
		// concluida is set once exec returns, whether the import succeeded or a BusinessException
		// was reported.
		new Thread() {
			@Override
			public void run() {
				exec();
				ImportarArquivoBPAHelperImplNovo.this.concluida = true;

			}
		}.start();

	}

	boolean concluida = false;

	public void exec() {
		try {

			this.bo.importaArquivoBPA(exportarArquivoOutroTerminalPanel
					.getTxtArquivo().getText());

		} catch (final BusinessException e) {
			// exec runs on a worker thread; the dialog is built on the event thread.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					JOptionPane.showMessageDialog(
							GUIControllerImpl.getInstancia().getMainForm(),
							e.getMessage(), "Erro", JOptionPane.WARNING_MESSAGE);
				}
			});

		}

	}

	JDialog dlgMsg = null;

	JTextArea ta = new JTextArea();

	private void showMsg(String msg) {

		// The dialog is non-modal, so the import keeps appending to it while it is open.
		if (dlgMsg == null) {
			dlgMsg = new JDialog(GUIControllerImpl.getInstancia().getMainForm(),
					"Resumo de importa\u00e7\u00e3o BPA", false);

			JButton fechar = new JButton("Fechar");
			fechar.setIcon(new ImageIcon(this.getClass().getResource(
					"/br/com/elrelio/sgas/gui/form/images/btnCancel.png")));
			fechar.setPreferredSize(new Dimension(100, 28));
			fechar.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					dlgMsg.setVisible(false);

				}
			});

			dlgMsg.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

			JPanel p = new JPanel();
			p.setLayout(new BorderLayout());
			// A new text area per dialog, so a previous run's text never carries over.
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
		// Moving the caret to the end scrolls the newest line into view.
		ta.setCaretPosition(ta.getDocument().getLength());

	}

	public void show() {
		bo = new ImportBPABONovo();
		this.exportarArquivoOutroTerminalPanel.getBtnExport().setText(
				"Importar BPA");
		String title = FormMessageHelper.getInstance().getMessage(
				"import.BPA.caption");
		this.setTitle(title);
		super.show();
	}

	public void selectFile() {
		chooser.setFileFilter(ff);
		chooser.setDialogTitle("Importar Arquivo");
		// The label is set in the global UIManager defaults; updateComponentTreeUI reapplies the
		// look so this existing chooser picks it up.
		UIManager.put("FileChooser.saveButtonText", "Selecionar");
		SwingUtilities.updateComponentTreeUI(chooser);
		int returnVal = chooser.showOpenDialog(GUIControllerImpl.getInstancia()
				.getMainForm());
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			File file = chooser.getSelectedFile();
			String txt = file.getAbsolutePath();
			this.exportarArquivoOutroTerminalPanel.getTxtArquivo().setText(txt);
		}

	}

}
