/*
 * Drives the RAAS export form. selectFile proposes a file name and fills the path field, executar
 * checks that the field is filled and queues the export, and exec runs ExportRAASBO against that
 * path and reports the result. All of this runs on the Swing event thread, because the export is
 * posted with invokeLater rather than started on a worker thread. Query and connection failures
 * end the application, while business errors leave the form open.
 */
package br.com.elrelio.sgas.gui.form.raas;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.raas.ExportRAASBO;
import br.com.elrelio.sgas.business.util.DateUtil;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.manutencao.ExportarArquivoOutroTerminalHelper;
import br.com.elrelio.sgas.gui.form.util.FormMessageHelper;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.awt.EventQueue;
import java.io.File;
import java.sql.SQLException;
import java.util.Date;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;

public class ExportaArquivoRaasHelperImpl extends ExportarArquivoOutroTerminalHelper {

	private JFileChooser chooser = new JFileChooser();

	public ExportaArquivoRaasHelperImpl() {
		super();

		// Setup the file filter
		FileFilter ff = new FileFilter() {
			public String getDescription() {
				return "Arquivos RAAS";
			}

			public boolean accept(File f) {
				// Directories are always accepted so the dialog can still navigate into folders.
				if (f.isDirectory()) {
					return true;
				}
				String str = DateUtil.dateToStr(new Date(), "yyyy/MM");
				String nome = f.getName().toUpperCase();
				nome = nome + "\\" + str + "_.ras";
				if (!nome.endsWith(".ras") && !f.getName().endsWith("*.*")) {
					return false;
				}

				return true;
			}
		};
		chooser.setFileFilter(ff);

	}


	public void show() {
		// The button label and title are set before super.show so the dialog appears with RAAS
		// wording.
		exportarArquivoOutroTerminalPanel.getBtnExport().setText("Exportar Autorização RAAS");
	    String title = FormMessageHelper.getInstance().getMessage("exportRAAS.caption");
	    setTitle(title);
		super.show();
	}

	public void executar() {
		String txt = exportarArquivoOutroTerminalPanel.getTxtArquivo().getText();
		// An empty path stops here with a warning, and nothing is exported.
		if (txt.length() == 0){
			String msg = FormMessageHelper.getInstance().getMessage("exportAPAC.campoObrigatorio");
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),msg,"Campo obrigatório",JOptionPane.WARNING_MESSAGE);
			return;
		}
		GUIControllerImpl.setStatus("Iniciando exportação RAAS");
		// Defers the export so the status line is painted first
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				exec();
			}
		});
	}
	
	public void selectFile(){
		// A default name is proposed only when both the competência and the CNES are set. For a
		// competência string C and CNES number N, the name becomes C + "APA" + N + "E.APA".
		if (GUIControllerImpl.getInstancia().getCompetencia()!= null && 
			GUIControllerImpl.getInstancia().getCnesEstabelecimento()!= null) {
				String nmFilePadrao = GUIControllerImpl.getInstancia().getCompetencia().getDataCompetencia();
				nmFilePadrao = nmFilePadrao + "APA";
				nmFilePadrao = nmFilePadrao + GUIControllerImpl.getInstancia().getCnesEstabelecimento().getNumeroCnes();
				nmFilePadrao = nmFilePadrao + "E";
				nmFilePadrao = nmFilePadrao + ".APA";
				chooser.setSelectedFile(new File(nmFilePadrao));
		}
		int returnVal = chooser.showSaveDialog(GUIControllerImpl.getInstancia().getMainForm());
		// Cancelling the dialog leaves the path field as it was.
		if(returnVal == JFileChooser.APPROVE_OPTION) {
			File file = chooser.getSelectedFile();
			String txt = file.getAbsolutePath();
			exportarArquivoOutroTerminalPanel.getTxtArquivo().setText(txt);
		}
	}

	private void exec(){
		ExportRAASBO bo = new ExportRAASBO();

		try {
			// After the success dialog returns, the form closes. A BusinessException instead shows
			// its message as a warning and keeps the form open so the path can be changed.
			bo.export(exportarArquivoOutroTerminalPanel.getTxtArquivo().getText());
			String[] options = { "Sim", "Não" };
			String msg = FormMessageHelper.getInstance().getMessage("exportBPA.sucesso");
			JOptionPane.showOptionDialog(GUIControllerImpl.getInstancia().getMainForm(), 
					msg,
					dlg.getTitle(),
					JOptionPane.YES_NO_OPTION,
					JOptionPane.QUESTION_MESSAGE,
					null,
					options,
					options[0]);			
			close();
		} catch (BusinessException e) {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),e.getMessage(),"Erro",JOptionPane.WARNING_MESSAGE);
		} catch (DaoException e) {
			// Query (DaoException) and connection (SQLException) failures show a generic message
			// and then terminate the JVM with status 1.
			String msg = ErrorMessageHelper.getInstance().getMessage("msg.erro.inesperado.query");
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),msg,"Erro",JOptionPane.ERROR_MESSAGE);
			System.exit(1);
		} catch (SQLException e) {
			String msg = ErrorMessageHelper.getInstance().getMessage("msg.erro.inesperado.conexao");
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),msg,"Erro",JOptionPane.ERROR_MESSAGE);
			System.exit(1);
		}
		
	}
}
