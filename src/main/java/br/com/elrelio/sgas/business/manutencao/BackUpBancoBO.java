/*
 * Runs a database backup as a SwingWorker while a window shows rising progress. doInBackground
 * reads the target directory from the backup panel. It starts a plain thread that calls backup,
 * then polls the volatile fim flag and advances progress until that thread finishes. Any error
 * message is written to msgErro before fim is set, so the volatile write makes it visible to
 * done(). done() runs on the event thread, closes the window and helper, and reports failure or
 * success.
 */
package br.com.elrelio.sgas.business.manutencao;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.util.SystemConfigProperties;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.manutencao.BackupBancoHelperImpl;
import br.com.elrelio.sgas.gui.form.manutencao.ExportarArquivoOutroTerminalPanel;
import br.com.elrelio.sgas.gui.form.util.FormMessageHelper;
import br.com.elrelio.sgas.model.dao.ResourceManager;

import java.awt.Toolkit;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;
import javax.swing.JWindow;
import javax.swing.SwingWorker;

public class BackUpBancoBO extends SwingWorker<Void, Void> {
	int progresso = 0;
	JWindow w;

	public BackUpBancoBO(){
	}
	
	/**
	 * done() disposes w, so this constructor must be used for any worker that gets executed.
	 */
	public BackUpBancoBO(JWindow win){
		this.w = win;
	}
	String dir = "";
	volatile boolean fim = false;
	String msgErro = null;
	
	public Void doInBackground() {

		setProgress(0);
		BackupBancoHelperImpl h = (BackupBancoHelperImpl) GUIControllerImpl
        .getInstancia().get(BackupBancoHelperImpl.class.getName());
		ExportarArquivoOutroTerminalPanel panel = (ExportarArquivoOutroTerminalPanel) h.getMainPanel();
		dir = panel.getTxtArquivo().getText();
		// A trailing separator is added when missing, so "backups" becomes "backups/".
		if(!dir.endsWith("/")&&!dir.endsWith("\\")){
			dir+="/";
		}
		setProgress(1);
		fim = false;
		// The backup runs on its own thread so this worker thread stays free to keep updating
		// progress while it waits.
		new Thread(){
			public void run() {
				try{

					setProgress(2);
					backup(dir);
					fim=true;
				}catch(BusinessException e){
					msgErro = e.getMessage();
					fim=true;
				}
				
			}
			
		}.start();
		int sleep = 500;
		while(!fim){
			try {
				int pro = getProgress();
				// The comparison uses the value before the increment. From 2, progress climbs by
				// one every 500 ms until it reads 98. Then the test fails, pro is 99, and the
				// sleep becomes 2000 ms, so the bar holds at 98 until fim is set.
				if (pro++ < 98) {
					setProgress(pro);
				} else
					if (pro>50) {
						sleep = 2000;
					}

				Thread.sleep(sleep);
			} catch (Exception e) {
			}
		}
		// The bar is forced to 100 only once the backup thread has finished, whether it succeeded
		// or failed.
		setProgress(100);
		return null;
	}

	/*
	 * Executed in event dispatching thread
	 */
	public void done() {
		Toolkit.getDefaultToolkit().beep();
		BackupBancoHelperImpl h = (BackupBancoHelperImpl) GUIControllerImpl
        .getInstancia().get(BackupBancoHelperImpl.class.getName());
		ExportarArquivoOutroTerminalPanel panel = (ExportarArquivoOutroTerminalPanel) h.getMainPanel();
		w.dispose();
		w.setVisible(false);
		h.close();
		
			// msgErro is non-null only when backup threw a BusinessException, so its message
			// decides which dialog is shown.
			if (msgErro!=null) {
				JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia()
						.getMainForm(), msgErro, "Erro",
						JOptionPane.ERROR_MESSAGE);
			}else{
				String msg = FormMessageHelper.getInstance().getMessage("banco.backup");
				msg = msg+"\nCaminho: "+panel.getTxtArquivo().getText();
				JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia()
						.getMainForm(), msg, "Sucesso",
						JOptionPane.INFORMATION_MESSAGE);
			}
	}
	
	/**
	 * Backs up only when the configured driver is the HSQLDB one; any other driver, or a missing
	 * setting, throws a BusinessException.
	 */
	public void backup(String saida) throws BusinessException {
		progresso = 0;
			String driver = SystemConfigProperties.getMessage("JDBC_DRIVER");
			if (driver != null && driver.equals("org.hsqldb.jdbcDriver")) {
				
				Statement stmt = null;
				try {
					stmt = ResourceManager.getConnection().createStatement();
					// A NOT BLOCKING backup copies the files as of the last checkpoint, so one is
					// taken first to include the latest changes.
					stmt.execute("CHECKPOINT");
					// single quotes are doubled so the path stays inside the SQL literal
					stmt.execute("BACKUP DATABASE TO '" + saida.replace("'", "''") +
								 "' NOT BLOCKING");
					
				} catch (SQLException e) {
					throw new BusinessException(e);
				} finally {
					// Close failures are ignored so they cannot hide the outcome of the backup
					// itself.
					try {
						if (stmt != null) {
							stmt.close();
						}
					} catch (SQLException e) {
					}
				}
			}else{
				throw new BusinessException("Não preparado para fazer backup deste tipo de banco");
			}

	}
	
}
