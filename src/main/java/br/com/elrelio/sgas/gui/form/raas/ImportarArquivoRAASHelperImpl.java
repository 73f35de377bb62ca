/*
 * Drives the RAAS import. show creates the ImportaRAASBO and retitles the form, selectFile fills
 * the path field, and executar closes the form and runs the import on a separate thread. Progress
 * reaches the user through an observer on the business object, which feeds lines into a non-modal
 * summary dialog that showMsg builds when first needed. Observer callbacks and errors arrive on
 * the worker thread, so every dialog and text-area update is posted to the Swing event thread.
 * show must run before executar, since bo is created there.
 */
package br.com.elrelio.sgas.gui.form.raas;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.raas.ImportaRAASBO;
import br.com.elrelio.sgas.business.util.DateUtil;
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
import java.util.Date;
import java.util.Observable;
import java.util.Observer;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.filechooser.FileFilter;

public class ImportarArquivoRAASHelperImpl extends ExportarArquivoOutroTerminalHelper {

	private JFileChooser chooser = new JFileChooser();
	public  FileFilter ff ;
	/**
	 * Null until show runs; each show replaces it with a fresh instance.
	 */
	private ImportaRAASBO bo;
	/**
	 * The summary dialog; null means the next showMsg builds a new one.
	 */
	JDialog dlgMsg = null;
	JTextArea ta = new JTextArea();
	

	public ImportarArquivoRAASHelperImpl() {
		super();

		// Setup the file filter
		ff = new FileFilter() {
			public String getDescription() {
				return "Arquivos importação RAAS";
			}
			
			public boolean accept(File f) {
				if (f.isDirectory()) {
					return true;
				}
				String str = DateUtil.dateToStr(new Date(), "yyyy/MM");
				String nome = f.getName().toUpperCase();
				nome = nome + "\\" + str + "_.NOV";
				// Accepts directories, names ending in .NOV in any letter case, and names ending
				// in the literal text *.*.
				if (!f.getName().toUpperCase().endsWith(".NOV") && !f.getName().endsWith("*.*")) {
					return false;
				}
				
				return true;
			}
		};
		chooser.setFileFilter(ff);

	}


	public void executar() {
		// Any summary window from an earlier run is discarded, so this import logs into a new one.
		if (dlgMsg != null){
			dlgMsg.dispose();
		}
		dlgMsg=null;
		String txt = exportarArquivoOutroTerminalPanel.getTxtArquivo().getText();
		if (txt.length() == 0){
			String msg = FormMessageHelper.getInstance().getMessage("exportRAAS.campoObrigatorio");
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),msg,"Campo obrigatório",JOptionPane.WARNING_MESSAGE);
			return;
		}
		GUIControllerImpl.setStatus("Iniciando importação RAAS");
		// Clearing observers first keeps a single listener on bo even if executar runs more than
		// once after one show, so lines are not shown twice.
		bo.deleteObservers();
		bo.addObserver(new Observer() {
			public void update(Observable o, Object arg) {
				// While the import runs, each notification shows the current line. Once bo reports
				// it is done, the messages collected in the static list are shown, and the list is
				// cleared so a later import does not repeat them.
				if (!bo.concluido){
					showMsg(bo.linhaAtual);
				}else{
					if (ImportaRAASBO.getLista().size() > 0){
						for (int i = 0; i < ImportaRAASBO.getLista().size(); i++) {
							showMsg(ImportaRAASBO.getLista().get(i));
						}
					}
					ImportaRAASBO.getLista().clear();
				}
			}
		});
	
		
		/*
		 * Antes de executar processo, fecha a janela RAAS 
		 */
		close();

		showMsg("Importando arquivo");
		concluida=false;
		// exec reads the path from the panel on this thread. concluida turns true only after exec
		// returns, including after a reported error.
		new Thread(){	
			public void run() {
				exec();
				concluida=true;
			}
		
		}.start();
		
	}
	String er = "";
	boolean concluida=false;

	
	public void exec(){
		try {
			bo.importe(exportarArquivoOutroTerminalPanel.getTxtArquivo().getText());
		} catch (final BusinessException e) {
			// exec runs on a worker thread; the dialog is built on the event thread.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),e.getMessage(),"Erro",JOptionPane.WARNING_MESSAGE);
				}
			});
		} catch (DaoException e) {
			// Query and connection failures exit the JVM with status 1 only after the user
			// dismisses the error dialog on the event thread.
			final String msg = ErrorMessageHelper.getInstance().getMessage("msg.erro.inesperado.query");
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),msg,"Erro",JOptionPane.ERROR_MESSAGE);
					System.exit(1);
				}
			});
		} catch (SQLException e) {
			final String msg = ErrorMessageHelper.getInstance().getMessage("msg.erro.inesperado.conexao");
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),msg,"Erro",JOptionPane.ERROR_MESSAGE);
					System.exit(1);
				}
			});
		}
	}
	
	private void showMsg(final String msg){
		// Called off the event thread, showMsg reposts itself and returns, so lines from the
		// worker are appended in the order they were posted.
		if (!SwingUtilities.isEventDispatchThread()){
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					showMsg(msg);
				}
			});
			return;
		}
		if (dlgMsg == null){
			dlgMsg = new JDialog(GUIControllerImpl.getInstancia().getMainForm(),"Resumo de importação RAAS",false);
	        JButton fechar = new JButton("Fechar");
	        fechar.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnCancel.png")));
	        fechar.setPreferredSize(new Dimension(100, 28));
	        fechar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Fechar only hides the dialog, so dlgMsg stays set and later messages keep
					// going into the hidden text area until executar resets it.
					dlgMsg.setVisible(false);
				}
	        });

			dlgMsg.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			
	        JPanel p = new JPanel();
	        p.setLayout(new BorderLayout());
			ta = new JTextArea();
			ta.setEditable(false);
			JScrollPane sp = new JScrollPane(ta);
			sp.setAutoscrolls(true);
			p.add(sp,BorderLayout.CENTER);

			JPanel pFechar = new JPanel();
			pFechar.setLayout(new FlowLayout());
			pFechar.add(fechar);
			p.add(pFechar,BorderLayout.SOUTH);
			
			dlgMsg.getContentPane().setLayout(new BorderLayout());
			dlgMsg.getContentPane().add(p,BorderLayout.CENTER);
			dlgMsg.setSize(300,500);	
			
			GUIControllerImpl.getInstancia().setCenter(dlgMsg);
			dlgMsg.setVisible(true);
		}
		ta.append(msg);
		ta.append("\n");
		// Moving the caret to the end scrolls the text area to the newest line.
		ta.setCaretPosition(ta.getDocument().getLength());
	}

	public void show() {
		// Each opening of the form gets a new business object, so nothing held by the previous
		// instance is reused.
		bo= new ImportaRAASBO();
		exportarArquivoOutroTerminalPanel.getBtnExport().setText("Importar RAAS");
	    String title = FormMessageHelper.getInstance().getMessage("import.RAAS.caption");
	    setTitle(title);
		super.show();
	}



	public void selectFile(){
		int returnVal = chooser.showOpenDialog(GUIControllerImpl.getInstancia().getMainForm());
		if(returnVal == JFileChooser.APPROVE_OPTION) {
			File file = chooser.getSelectedFile();
			String txt = file.getAbsolutePath();
			exportarArquivoOutroTerminalPanel.getTxtArquivo().setText(txt);
		}
	}


}
