/*
 * Backs up the database from an export form inherited from ExportarArquivoOutroTerminalHelper.
 * selectFile proposes a file name built from the current competence and establishment and puts the
 * chosen path in the form's text field. executar requires that field to be non-empty, shows a
 * small window holding a progress bar over the main form and starts a BackUpBancoBO with that
 * window. This helper listens to the BO, and each "progress" event moves the bar.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

import br.com.elrelio.sgas.business.manutencao.BackUpBancoBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.util.FormMessageHelper;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JWindow;

public class BackupBancoHelperImpl extends ExportarArquivoOutroTerminalHelper  implements PropertyChangeListener{


	private JFileChooser chooser = new JFileChooser();
	
	
	/**
	 * Range 0 to 100; one bar is kept for every run, so it starts from the last value set.
	 */
	JProgressBar bar = new JProgressBar(0, 100);

	@Override
	public void show() {
		this.setTitle("Backup banco.");
		super.show();
	}
	 
	public void executar() {
		this.setTitle("Backup banco de dados");
		// The progress window is built and shown before the path check below.
		JWindow w = new JWindow(GUIControllerImpl.getInstancia().getMainForm());
		w.setSize(300, 40);

		w.getContentPane().add(bar);
		GUIControllerImpl.getInstancia().setCenter(w);
		w.setVisible(true);
		
		String txt = this.exportarArquivoOutroTerminalPanel.getTxtArquivo().getText();
		// Empty path: the window is disposed, a required-field warning appears and no backup
		// starts.
		if (txt.length() == 0) {
			w.dispose();
			String msg  = FormMessageHelper.getInstance().getMessage("exportAPAC.campoObrigatorio");
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), msg,"Campo obrigatório",
					JOptionPane.WARNING_MESSAGE);
			return;
		}
		GUIControllerImpl.setStatus("Backup do sistema");
		// The window goes to the BO, and this helper is registered before execute() so no progress
		// event is missed.
		BackUpBancoBO bo = new BackUpBancoBO(w);
		bo.addPropertyChangeListener(this);
		bo.execute();


	}

	public void selectFile() {
		// A default name is proposed only when both a competence and an establishment are set,
		// e.g. competence date D and CNES 1234567 give "D_BACKUP_SISRCA_1234567".
		if(GUIControllerImpl.getInstancia().getCompetencia() != null  && 
				GUIControllerImpl.getInstancia().getCnesEstabelecimento() != null ){
			String nmFilePadrao = GUIControllerImpl.getInstancia().getCompetencia().getDataCompetencia();
			nmFilePadrao = nmFilePadrao+"_"+"BACKUP_SISRCA_";
			nmFilePadrao = nmFilePadrao+GUIControllerImpl.getInstancia().getCnesEstabelecimento().getNumeroCnes();
			chooser.setSelectedFile(new File(nmFilePadrao));
		}
		
		int returnVal = chooser.showSaveDialog(GUIControllerImpl.getInstancia().getMainForm());
		// Cancelling leaves the text field as it was.
		if(returnVal == JFileChooser.APPROVE_OPTION) {
			File file = chooser.getSelectedFile();
			String txt = file.getAbsolutePath();
			this.exportarArquivoOutroTerminalPanel.getTxtArquivo().setText(txt);
		}
	}
	
	
	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		// Only progress is handled; state changes of the BO are ignored.
		if ("progress" == evt.getPropertyName()) {
			int progress = (Integer) evt.getNewValue();
			bar.setValue(progress);
			
		}
		
	}
}
