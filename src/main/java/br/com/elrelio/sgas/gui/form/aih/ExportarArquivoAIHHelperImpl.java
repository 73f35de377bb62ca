/*
 * Exports SISAIH hospital authorisation data to a zip file, as a specialisation of the shared
 * other-terminal export dialog. show asks ExportaAIHBO whether the establishment may export, and
 * opens the dialog only when it may. The lazily built file chooser pre-fills the target path, and
 * selectFile lets the user replace it. executar checks the path and queues exec, which runs the
 * export and closes the dialog.
 */
package br.com.elrelio.sgas.gui.form.aih;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.aih.ExportaAIHBO;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.manutencao.ExportarArquivoOutroTerminalHelper;
import br.com.elrelio.sgas.gui.form.util.FormMessageHelper;

import java.awt.EventQueue;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;

public class ExportarArquivoAIHHelperImpl extends
		ExportarArquivoOutroTerminalHelper {

	private JFileChooser chooser = null;

	/**
	 * Besides returning the chooser, the first call writes the default file name into the panel's
	 * text field. That is why show calls it before showing the dialog.
	 */
	private JFileChooser getFileChooser() {
		if (this.chooser == null) {
			String current = ".";
			try {
				// If the canonical path cannot be resolved, the failure is ignored and "." stays,
				// giving a relative default such as ./<name>.zip.
				current = new File(current).getCanonicalPath();
			} catch (Exception e) {
			}
			this.chooser = new JFileChooser();

			String cmp = GUIControllerImpl.getInstancia().getCompetencia()
					.getDataCompetencia();
			String cnes = GUIControllerImpl.getInstancia()
					.getCnesEstabelecimento().getNumeroCnes();
			// Directory, competence, the literal AIH and the CNES number are joined; e.g.
			// directory /dados, competence 201503 and CNES 1234567 give
			// /dados/201503AIH1234567.zip.
			final String nome = current + File.separator + cmp + "AIH" + cnes
					+ ".zip";
			this.exportarArquivoOutroTerminalPanel.getTxtArquivo().setText(nome);
			final FileFilter ff = new FileFilter() {
				public String getDescription() {
					return "Arquivos importação SISAIH";
				}

				// Directories are accepted so the user can navigate; a file passes only when its
				// name ends in .zip, in any letter case.
				public boolean accept(File f) {
					if (f.isDirectory())
						return true;
					if (f.getName().toLowerCase().endsWith(".zip"))
						return true;

					return false;
				}
			};
			this.chooser.setFileFilter(ff);
			this.chooser.setSelectedFile(new File(nome));
		}
		return this.chooser;
	}

	@Override
	public void show() {

		ExportaAIHBO bo = new ExportaAIHBO();
		try {
			// This check comes before any UI change, so a refused establishment or a business
			// error leaves the dialog unopened.
			if (!bo.isExportavel()) {
				JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia()
						.getMainForm(), "Este estabelecimento não pode exportar AIH",
						"Exportação AIH", JOptionPane.WARNING_MESSAGE);
				return;
			}
		} catch (BusinessException e) {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia()
						.getMainForm(),
					e.getMessage(), "Erro inesperado - não pode abrir a tela",
					JOptionPane.WARNING_MESSAGE);
			return;
		}

		this.exportarArquivoOutroTerminalPanel.getBtnExport().setText(
				"Exportar Autorização Hospitalar");
		final String title = FormMessageHelper.getInstance().getMessage(
				"exportSISAIH.caption");
		this.setTitle(title);
		this.getFileChooser();
		super.show();
	}

	public void executar() {

		String txt = this.exportarArquivoOutroTerminalPanel.getTxtArquivo()
				.getText();

		// Only an empty string is rejected; a field holding just spaces goes on to the export.
		if (txt.length() == 0) {
			String msg = FormMessageHelper.getInstance().getMessage(
					"exportSISAIH.campoObrigatorio");
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia()
					.getMainForm(), msg, "Campo obrigatório",
					JOptionPane.WARNING_MESSAGE);
			return;
		}

		GUIControllerImpl.setStatus("Iniciando exportação SISAIH");
		// Deferring exec puts the export behind events already queued, so executar returns and the
		// status text is set before the export starts.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				exec();
			}
		});

	}

	private void exec() {

		try {
			ExportaAIHBO bo = new ExportaAIHBO();
			bo.export(this.exportarArquivoOutroTerminalPanel.getTxtArquivo()
					.getText());
			final String[] options = new String[] { "Sim", "Não" };
			final String msg = FormMessageHelper.getInstance().getMessage(
					"exportSISAIH.sucesso");
			// The user's answer is not read; the dialog closes whichever button is pressed.
			JOptionPane.showOptionDialog(GUIControllerImpl.getInstancia()
					.getMainForm(), // the parent that the dialog blocks
					msg, dlg.getTitle(), // the title of the dialog
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
					null, // icon (none)
					options, // the button names
					options[0]);
			super.close();
		} catch (BusinessException e) {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia()
					.getMainForm(), e.getMessage(), "Erro",
					JOptionPane.WARNING_MESSAGE);
			close();
		} catch (Exception e) {
			String msg = ErrorMessageHelper.getInstance().getMessage(
					"msg.erro.inesperado.conexao");
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia()
					.getMainForm(), msg, "Erro", JOptionPane.ERROR_MESSAGE);
			System.exit(1);
		}
	}

	public void selectFile() {
		int returnVal = this.getFileChooser().showSaveDialog(
				GUIControllerImpl.getInstancia().getMainForm());
		// On cancel the text field keeps its previous path.
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			File file = this.getFileChooser().getSelectedFile();
			String txt = file.getAbsolutePath();
			this.exportarArquivoOutroTerminalPanel.getTxtArquivo().setText(txt);
		}
	}

}
