/*
 * Imports a file chosen by the user through ImportaAIHBO and reports progress in a shared,
 * non-modal summary dialog. show() creates the business object, so it must run before executar().
 * executar() checks that the path field is filled, re-registers observers on the business object,
 * and starts a worker thread that runs exec(). Business notifications and errors reach showMsg(),
 * which hands every UI change to the event dispatch thread. The dialog, its text area and the
 * visibility flag are static, so every instance writes to the same window.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.aih.ImportaAIHBO;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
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
import javax.swing.filechooser.FileNameExtensionFilter;

public class ImportarArquivoAIHHelperImpl extends ExportarArquivoOutroTerminalHelper implements Observer {
	private JFileChooser chooser = new JFileChooser();
	private ImportaAIHBO bo;
	/**
	 * Created lazily by the first showMsg call and then reused for every later import.
	 */
	static JDialog dlgMsg = null;
	static JTextArea ta;
	/**
	 * When true, the next showMsg makes the dialog visible and clears the flag; executar and the
	 * Fechar button set it back to true.
	 */
	static boolean controleVisible = true;

	public ImportarArquivoAIHHelperImpl() {
		// definindo filtro.
		FileNameExtensionFilter filter = new FileNameExtensionFilter( "zip", "ZIP", "Zip" );
		chooser.addChoosableFileFilter( filter );
	}
	
	/**
	* Executa o processo 
	* Valida se o campo arquivo está preenchido, caso não esteja 
	* a mensagem é apresentada e o processo não é disparado.
	* Caso tenha o arquivo, será disparado o processo de importação.
	*/
	public void executar() {
		// ta stays null until the first showMsg builds the dialog; clearing it keeps the previous
		// run's log out of this one.
		if(ta!=null){
			ta.setText("");
		}
		String txt = exportarArquivoOutroTerminalPanel.getTxtArquivo().getText();
		if(txt.length()==0) {
			String msg = FormMessageHelper.getInstance().getMessage("exportSISAIH.campoObrigatorio");
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),msg,"Campo obrigatório",JOptionPane.WARNING_MESSAGE);
			return ;
		}
		GUIControllerImpl.setStatus("Iniciando importação AIH");
		controleVisible=true;
		// Removing old observers stops a repeated import from printing each notification once per
		// earlier run.
		bo.deleteObservers();
		bo.addObserver(new Observer(){
			@Override
			public void update(Observable o, Object arg) {
				// While running, each notification shows bo.linhaAtual. Once concluido is set, the
				// accumulated static list is flushed and cleared so the next run starts empty.
				if(!bo.concluido){
					showMsg(bo.linhaAtual);
				}else {
					if(ImportaAIHBO.getLista().size()>0){
						for(int i=0;i<ImportaAIHBO.getLista().size();i++){
							String linha = ImportaAIHBO.getLista().get(i);
							showMsg(linha);
						}
					}
					ImportaAIHBO.getLista().clear();
				}
			}
		});
		bo.addObserver(this);
		showMsg("Importando arquivo");
		concluida = false;
		// The import runs off the event dispatch thread; exec catches its own exceptions, so
		// concluida is set to true however the import ends.
		new Thread(){
			public void run() {
				exec();
				concluida=true;;
			}
		}.start();
	}
	boolean concluida = false;
	public void exec(){
		try {
			bo.importe(exportarArquivoOutroTerminalPanel.getTxtArquivo().getText());
			// close() is queued only when importe returns normally; on an exception the form stays
			// open and only the message is shown.
			SwingUtilities.invokeLater(new Runnable(){
				public void run() {
					close();
				}
			});
			ImportaAIHBO.getLista();
		} catch (BusinessException e) {
			showMsg(e.getMessage());
		} catch ( Exception e1 )  {
			showMsg(ErrorMessageHelper.getInstance().getMessage( "msg.erro.inesperado.query" ));
		}
		
	}

	private void showMsg(String msg){
		// Called from the worker thread, it re-queues itself with a final copy of the text; the
		// invokeLater queue keeps messages in order.
		if(!SwingUtilities.isEventDispatchThread()){
			final String m = msg;
			SwingUtilities.invokeLater(new Runnable(){
				public void run() {
					showMsg(m);
				}
			});
			return;
		}
		if(dlgMsg == null){
			dlgMsg = new JDialog(GUIControllerImpl.getInstancia().getMainForm(), "Resumo de importação AIH", false);
			JButton fechar = new JButton("Fechar");
			fechar.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnCancel.png")));
			fechar.setPreferredSize(new Dimension(100, 28));
			fechar.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					controleVisible=true;
					dlgMsg.setVisible(false);
				}
				
			});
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
			dlgMsg.setSize(300, 500);
			GUIControllerImpl.getInstancia().setCenter(dlgMsg);
		}
		// The first message of a run opens the dialog and later ones only append; after Fechar
		// hides it, the next message reopens it.
		if(controleVisible){
			dlgMsg.setVisible(true);
			controleVisible=false;
		}
		ta.append(msg);
		ta.append("\n");
		// Moving the caret to the end makes the scroll pane follow the newest line.
		ta.setCaretPosition(ta.getDocument().getLength());

	}

	@Override
	public void show() {
		// A fresh business object is made each time the form opens, and executar relies on it
		// being set.
		bo = new ImportaAIHBO();
		this.exportarArquivoOutroTerminalPanel.getBtnExport().setText("Importar autorização");
		String title = FormMessageHelper.getInstance().getMessage("import.SISAIH.caption");
    	this.setTitle(title);
		super.show();
	}

	/**
	* Realiza seleção do arquivo para importação
	* O arquivo selecionado é devolvido ao campo.
	*/
	public void selectFile() {
		int returnVal = chooser.showOpenDialog(GUIControllerImpl.getInstancia().getMainForm());
		// The path field changes only when the user approves; cancelling keeps the old value.
		if(returnVal == JFileChooser.APPROVE_OPTION){
			File file = chooser.getSelectedFile();
			String txt = file.getAbsolutePath();
			this.exportarArquivoOutroTerminalPanel.getTxtArquivo().setText(txt);
		}
	}
	
	
	@Override
	public void update(Observable o, Object arg) {
		SwingUtilities.invokeLater( new Runnable() {
			@Override
			public void run() {
				if(bo.erroTratado!=null){
					bo.erroTratado.isEmpty();
				}
			}
		});
	}

	

}
