/*
 * Restores a compressed database backup on a SwingWorker background thread. doInBackground reads
 * the archive path from the export panel's text field, recupera unpacks the archive into a new
 * folder beside it named after the file, and ResourceManager then points the local database at
 * that folder. Failures are kept in msgErro instead of being thrown. done, run after the
 * background work, closes the progress window and shows either the stored error or a success
 * message before logging off.
 */
package br.com.elrelio.sgas.business.manutencao;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.MainHelperImpl;
import br.com.elrelio.sgas.gui.form.manutencao.ExportarArquivoOutroTerminalPanel;
import br.com.elrelio.sgas.gui.form.manutencao.RecuperaBancoHelperImpl;
import br.com.elrelio.sgas.gui.form.util.FormMessageHelper;
import br.com.elrelio.sgas.model.dao.ResourceManager;

import java.awt.Toolkit;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.util.zip.ZipInputStream;

import javax.swing.JOptionPane;
import javax.swing.JWindow;
import javax.swing.SwingWorker;

import org.hsqldb.lib.tar.DbBackupMain;
import org.hsqldb.lib.tar.TarMalformatException;

public class RecuperaBancoBO extends SwingWorker<Void, Void> {
	private final int BUFFER_SIZE = 4096;

	int progresso = 0;

	/**
	 * This is the progress window that done disposes; only the one-argument constructor sets it.
	 */
	JWindow window;
	
	public RecuperaBancoBO() {}
	
	public RecuperaBancoBO(JWindow window) {
		this.window = window;
	}

	/**
	 * Written in the background thread and read in done. It stays null on success, and done uses
	 * null to choose the success branch.
	 */
	String msgErro = null;
	
	@Override
	public Void doInBackground() {
		RecuperaBancoHelperImpl h = (RecuperaBancoHelperImpl) GUIControllerImpl
				.getInstancia().get(RecuperaBancoHelperImpl.class.getName());
		ExportarArquivoOutroTerminalPanel panel = (ExportarArquivoOutroTerminalPanel) h
				.getMainPanel();
		
		try{
			// Progress is reported only as 0, 6 and 10 within SwingWorker's range of 0 to 100.
			setProgress(0);
			String caminho = recupera(panel.getTxtArquivo().getText());
			setProgress(6);
			ResourceManager.apontaBancoLocal(caminho);
			setProgress(10);
		}catch(BusinessException e){
			msgErro = e.getMessage();
		}catch(SQLException e){
			msgErro = e.getMessage();
		}
		return null;
	}

	@Override
	public void done() {
		Toolkit.getDefaultToolkit().beep();
		RecuperaBancoHelperImpl h = (RecuperaBancoHelperImpl) GUIControllerImpl
				.getInstancia().get(RecuperaBancoHelperImpl.class.getName());
		ExportarArquivoOutroTerminalPanel panel = (ExportarArquivoOutroTerminalPanel) h
				.getMainPanel();
		window.dispose();
		window.setVisible(false);
		// On error, done returns before the success message and logoff, so the current database
		// stays in use.
		if(msgErro != null){	
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), msgErro, "Erro", JOptionPane.ERROR_MESSAGE);
			return;
		}

		String msg = FormMessageHelper.getInstance().getMessage("banco.recuperacao")
		+ "\nCaminho: " + panel.getTxtArquivo().getText() + "\nPara concluir o porcesso o sistema fara um logoff.";
		JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), msg, "Sucesso", JOptionPane.INFORMATION_MESSAGE);
		
		MainHelperImpl mainH = (MainHelperImpl) GUIControllerImpl.getInstancia().getMainHelper();
		
		// A restored copy ends in logoff, so the session reopens on the restored database.
		mainH.logoffSistema();
	}
	
	
	/**
	 * Recupera o backup do banco de dados compactado.
	 * 
	 * @param zip
	 * @throws BusinessException
	 */
	public String recupera(String zip) throws BusinessException{
		// Trace: for C:\bkp\base.tar.gz the last backslash is found, so nome is base.tar.gz. The
		// cut at the first dot then makes it base. A path with only forward slashes falls back to
		// the lastIndexOf('/') search.
		int pos = zip.lastIndexOf('\\');
		if (pos < 0){
			pos = zip.lastIndexOf('/');
		}
		String nome = zip.substring(pos+1, zip.length());
		pos = nome.indexOf('.');
		// A dot at index 0, as in .tar, is not cut, so nome stays the whole file name.
		if(pos > 0)
			nome = nome.substring(0, pos);
		
		File f;
		try {
			f = new File(zip);
			// For C:\bkp\base.tar.gz the path length minus the name length leaves C:\bkp\ with its
			// trailing separator, and outdir becomes that prefix plus "/" plus base.
			pos = f.getPath().length() - f.getName().length();
			String dir = f.getPath().substring(0, pos);
			File outdir = new File(dir + "/" + nome);
			// mkdir returns false when the folder already exists or its parent is missing, so
			// restoring an archive whose folder is already there stops here with a
			// BusinessException.
			if(!outdir.mkdir()){
				throw new BusinessException("Não conseguiu criar o diretório para estrair o backup.");
			}
			// DbBackupMain with --extract unpacks the HSQLDB backup into outdir, and the returned
			// path is what doInBackground hands to ResourceManager.apontaBancoLocal.
			DbBackupMain.main(new String[] {"--extract", zip, outdir.getPath()});	
			return outdir.getPath();
		} catch (IOException e) {
			throw new BusinessException(e);
		} catch (TarMalformatException e) {
			throw new BusinessException(e);
		}
	}
	private void extractFile(ZipInputStream in, File outdir, String name)
			throws IOException {
		byte[] buffer = new byte[4096];
		BufferedOutputStream out = new BufferedOutputStream(
				new FileOutputStream(new File(outdir, name)));
		int count = -1;
		// Only count bytes are written on each pass, so a short last read writes no stale buffer
		// bytes; the loop ends when read returns -1.
		while ((count = in.read(buffer)) != -1)
			out.write(buffer, 0, count);
		out.close();
	}

	private String dirpart(String name) {
		// Returns the text before the last platform separator, or null when there is none: on
		// Unix, a/b/c gives a/b.
		int s = name.lastIndexOf(File.separatorChar);
		return s == -1 ? null : name.substring(0, s);
	}

	/***
	 * Create all sub dirs
	 * 
	 * @param outdir
	 * @param path
	 */
	private void mkdirs(File outdir, String path) {
		File d = new File(outdir, path);
		if (!d.exists())
			d.mkdirs();
	}
}
