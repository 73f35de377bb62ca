/*
 * Drives the BPA export screens. show asks ExportBPABO whether the establishment may export and
 * whether it is under dual management. Dual management uses the parent dialog with two file fields
 * (field 1 municipal, field 2 state). Otherwise it uses a separate dialog with one field. executar
 * checks the fields, closes the dialog and queues the export on the event thread; each result
 * becomes a receipt report through ReportWrapper. isDuplaGestao, set in show and read later in
 * executar and the queued task, ties the steps together, so show must run before executar.
 */
package br.com.elrelio.sgas.gui.form.bpa;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.bpa.ExportBPABO;
import br.com.elrelio.sgas.business.util.DateUtil;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.manutencao.ExportarArquivoBPAHelper;
import br.com.elrelio.sgas.gui.form.util.FormMessageHelper;
import br.com.elrelio.sgas.gui.form.util.ReportWrapper;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.awt.EventQueue;
import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;

@SuppressWarnings("serial")
public class ExportarArquivoBPAHelperImpl extends ExportarArquivoBPAHelper {
	
	/**
	 * One chooser serves selectFile1 and selectFile2, so its filter and last selection carry over
	 * between them.
	 */
	private JFileChooser chooser = new JFileChooser();
	
	public ExportarArquivoBPAHelperImpl() {		
		FileFilter ff = new FileFilter() {
			public String getDescription() {
				return "Arquivos BPA";
			}
			public boolean accept(File f) {
				// Directories are always accepted so the user can browse into them; a file passes
				// only if its upper-cased name ends with ".BPA" or its name ends with "*.*".
				if (f.isDirectory()) {
					return true;
				} else {
					String competencia = DateUtil.dateToStr(new Date(), "yyyy/MM");				
					
					String nome = f.getName().toUpperCase();
					nome += "\\" + competencia + "_.NOV";
					if (f.getName().toUpperCase().endsWith(".BPA") || f.getName().endsWith("*.*")) {					
						return true;
					} else {
						return false;
					}					
				}
			}	
		};
		chooser.setFileFilter(ff);
	}
	
	/**
	 * Refreshed on every successful show; if show returns early, the previous value remains.
	 */
	boolean isDuplaGestao = false;
				
	public void show() {
		ExportBPABO bo = new ExportBPABO();
		try {
			// When the establishment may not export, or the check throws, no dialog opens and
			// isDuplaGestao is left untouched.
			if (!bo.isExportavel()) {
				JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),
						"Este estabelecimento não pode exportar BPA",
						"Exportação BPA",
						JOptionPane.WARNING_MESSAGE);
				return;
			}
			isDuplaGestao = bo.isDuplaGestao();
		} catch (BusinessException e) {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),
					e.getMessage(),
					"Erro inesperado - não pode abrir a tela",
					JOptionPane.WARNING_MESSAGE);	
			return;
		}	
		
		// The button label is set before choosing the path, though only the dual-management
		// panel's button is changed.
		duplaGestao.getBtnExport().setText("Exportar Ambulatorial SUS");
		String title = FormMessageHelper.getInstance().getMessage("exportBPA.caption");
		this.setTitle(title);
	
		if (isDuplaGestao){
			super.show();
		} else {
			showGestaoSimples(title);
		}
	}
	
	public void showGestaoSimples(String title) {
		// The single-management dialog is built once and kept; its title comes from the first
		// call, and later calls only make it visible again. It is non-modal.
		if (dlg == null) {
			dlg = new JDialog(GUIController.getInstancia().getMainForm(), false);
			dlg.getContentPane().add(exportarArquivoOutroTerminalPanel);
			dlg.pack();	
			dlg.setTitle(title);			
			GUIController.getInstancia().setCenter(dlg);
		}
		dlg.setVisible(true);
	}
	
	public void executar() {	
		// In single mode the path comes from the single panel; txt2 is always read from the dual
		// panel's second field even when unused.
		String txt = isDuplaGestao ? duplaGestao.getTxtArquivo1().getText() : exportarArquivoOutroTerminalPanel.getTxtArquivo().getText();
		String txt2 = duplaGestao.getTxtArquivo2().getText();
		// Single mode requires its one path; dual mode needs at least one of the two, so filling
		// only the state file is enough.
		if (!isDuplaGestao &&  txt.length() == 0) {
			String msg = FormMessageHelper.getInstance().getMessage("exportBPA.campoObrigatorio");
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), msg , "Campo obrigatório", JOptionPane.WARNING_MESSAGE);
			return;
		}
		if (isDuplaGestao && txt.length() == 0 && txt2.length() == 0) {
			String msg = FormMessageHelper.getInstance().getMessage("exportBPA.campoObrigatorio");
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), msg , "Campo obrigatório", JOptionPane.WARNING_MESSAGE);
			return;
		}

		// The dialog closes before the export is queued, so closing happens even if the export
		// later fails.
		this.close();
		GUIControllerImpl.setStatus("Iniciando exportação BPA");
		// invokeLater runs the export on the event dispatch thread once the current event returns.
		EventQueue.invokeLater(new Runnable() {
			
			public void run() {
				if (isDuplaGestao) {
					// State runs before municipal, and the receipt lists them in that order;
					// either entry is null when its field was empty or its export raised a
					// BusinessException.
					RelatorioBPAVO voEstadual = execEstadual();
					RelatorioBPAVO voMunicipal = execMunicipal();
					
					String nome = GUIControllerImpl.getInstancia().getCnesEstabelecimento().getNomeFantasia();
					String rs = GUIControllerImpl.getInstancia().getCnesEstabelecimento().getNomeRazaoSocial();
					ReportWrapper report = new ReportWrapper();
					// Null establishment names become empty strings before being passed as report
					// parameters.
					report.putParametro("dsNome", rs != null ? rs : "");
					report.putParametro("dsSigla", nome != null ? nome : "");
					report.putParametro("cpf", GUIControllerImpl.getInstancia().getCnesEstabelecimento().getNumeroCnes());
					List<RelatorioBPAVO> list = new ArrayList<RelatorioBPAVO>();
					list.add(voEstadual);
					list.add(voMunicipal);
					report.setLista(list);
					report.setJasper("/relatorio/ExportBPA.jasper");
					report.setTitle("Recibo de exportação de Produção Ambulatorial SUS");
					report.show();
				} else {
					// Single mode builds its own receipt without the establishment name or CNES
					// parameters.
					exec();
				}
			}
		});
	}
	
	public void selectFile1() {
		
		// A default file name is suggested only when both competency and establishment are known:
		// competency text + "BPA" + CNES + "M" + ".BPA", e.g. "201405" and "1234567" give
		// "201405BPA1234567M.BPA".
		if (GUIControllerImpl.getInstancia().getCompetencia() != null && GUIControllerImpl.getInstancia().getCnesEstabelecimento() != null) {
			String nmFilePadrao = GUIControllerImpl.getInstancia().getCompetencia().getDataCompetencia();
			nmFilePadrao += "BPA";			
			nmFilePadrao += GUIControllerImpl.getInstancia().getCnesEstabelecimento().getNumeroCnes();
			nmFilePadrao += "M";
			nmFilePadrao += ".BPA";
			chooser.setSelectedFile(new File(nmFilePadrao));	
		}
		
		int returnVal = chooser.showSaveDialog(GUIControllerImpl.getInstancia().getMainForm());
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			File file = chooser.getSelectedFile();
			String txt = file.getAbsolutePath();
			duplaGestao.getTxtArquivo1().setText(txt);	
			// The path goes to both the dual panel's first field and the single panel's field, so
			// whichever mode is active sees it.
			exportarArquivoOutroTerminalPanel.getTxtArquivo().setText(txt);
		}
	}
	
	public void selectFile2() {
		
		// Same default name as selectFile1, with "E" in place of "M"; the choice fills only the
		// dual panel's second field.
		if (GUIControllerImpl.getInstancia().getCompetencia() != null && GUIControllerImpl.getInstancia().getCnesEstabelecimento() != null) {
			String nmFilePadrao = GUIControllerImpl.getInstancia().getCompetencia().getDataCompetencia();
			nmFilePadrao += "BPA";			
			nmFilePadrao += GUIControllerImpl.getInstancia().getCnesEstabelecimento().getNumeroCnes();
			nmFilePadrao += "E";
			nmFilePadrao += ".BPA";
			chooser.setSelectedFile(new File(nmFilePadrao));	
		}
		
		int returnVal = chooser.showSaveDialog(GUIControllerImpl.getInstancia().getMainForm());
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			File file = chooser.getSelectedFile();
			String txt = file.getAbsolutePath();
			duplaGestao.getTxtArquivo2().setText(txt);	
		}
	}
	
	private void exec() {
		// Exports the path typed in the single panel. A BusinessException only shows a warning; a
		// DaoException or SQLException shows a message and ends the program with status 1.
		ExportBPABO bo = new ExportBPABO();
		try {
			
				RelatorioBPAVO relatorioBPAVO = bo.export(exportarArquivoOutroTerminalPanel.getTxtArquivo().getText());
				
				ReportWrapper report = new ReportWrapper();						
				List<RelatorioBPAVO> list = new ArrayList<RelatorioBPAVO>();
				list.add(relatorioBPAVO);
				report.setLista(list);
				report.setJasper("/relatorio/ExportBPA.jasper");
				report.setTitle("Recibo de exportação de Produção Ambulatorial SUS");
				report.show();
			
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
		}
	}

	/**
	 * Exports the second dual field with exportEstadual, returning null if that field is empty;
	 * error handling matches exec.
	 */
	private RelatorioBPAVO execEstadual() {
		ExportBPABO bo = new ExportBPABO();
		try {
			
			if (duplaGestao.getTxtArquivo2().getText() != null && !duplaGestao.getTxtArquivo2().getText().isEmpty()) {	
				RelatorioBPAVO relatorioBPAVO = bo.exportEstadual(duplaGestao.getTxtArquivo2().getText());			
				
				return relatorioBPAVO;	
			}			
			return null;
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
		}
		// Reached only after a BusinessException, since the other handlers end the program.
		return null;
	}
	/**
	 * Exports the first dual field with exportMunicipal, returning null if that field is empty;
	 * error handling matches exec.
	 */
	private RelatorioBPAVO execMunicipal() {
		ExportBPABO bo = new ExportBPABO();
		try {
			if (duplaGestao.getTxtArquivo1().getText() != null && !duplaGestao.getTxtArquivo1().getText().isEmpty()) {
				RelatorioBPAVO relatorioBPAVO = bo.exportMunicipal(duplaGestao.getTxtArquivo1().getText());
				
				return relatorioBPAVO;
				
			}			
			return null;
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
		}
		return  null;
	}

	
}
