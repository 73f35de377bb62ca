/*
 * Restores a database backup file on the local machine, using the file-selection panel inherited
 * from the export helper. show() first opens a modal warning dialog, and only when Restaurar is
 * pressed does it relabel the panel's export button and show the panel. selectFile fills the path
 * box from a chooser that shows only folders and .GZ files. executar checks that path, shows an
 * undecorated window with a progress bar, closes the panel and starts RecuperaBancoBO, whose
 * "progress" property events move the bar through propertyChange.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

import br.com.elrelio.sgas.business.manutencao.RecuperaBancoBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.util.FormMessageHelper;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JWindow;
import javax.swing.filechooser.FileFilter;

public class RecuperaBancoHelperImpl extends ExportarArquivoOutroTerminalHelper implements
		PropertyChangeListener {

	public RecuperaBancoHelperImpl() {
		
		// chooser is declared further down, but all field initializers run before the constructor
		// body, so it already exists here.
		chooser.setFileFilter(new FileFilter() {	
			@Override
			public boolean accept(File f) {
				if (f.isDirectory()) {
					return true;
				}
				// The suffix test ignores case, so backup.gz and BACKUP.GZ both show; folders are
				// always accepted so the user can move between them.
				String nome = f.getName().toUpperCase();
				return nome.endsWith(".GZ");
			}
			@Override
			public String getDescription() {
				return "Backup SISRCA";
			}
		});

	}
	
	/**
	 * Progress runs from 0 to 10, so a reported value of 7 fills 70% of the bar; the bar's model
	 * clamps values outside that range.
	 */
	JProgressBar bar = new JProgressBar(0, 10);
	boolean isRestaurar = false;

	@Override
	public void show() {
		setTitle("Recuperar banco.");
		
		JLabel lb = new JLabel();
		
		lb.setText("" +
				"<html>" +
				"<body> <center><h1>Informações importantes</h1></center>" +
				"<br><br>" +
				"<font size='3'>" +
				"Este rotina irá recuperar uma copia do banco de dados na maquina local, não alterando o banco de dados de produção. " +
				"<br><br>" +
				"Após concluir a <b>recuperação</b> o sistema efeturá um logoff automaticamente" +
				" e reabrirá conectado ao backup recupeado permitindo a análise." +
				"<br><br>" +
				"Caso deseje conectar novamente ao banco de produção, basta fechar a aplicação e reabrí-la (não pode ser apenas um logoff!!)." +
				"<br><br>" +
				"Caso deseje apontar em definitivo para o banco de dados recupeado, basta configurar o SISRCA-Captação pelo menu <b>Reconfigura Banco de Dados</b> indicando o novo caminho do banco." +
				"</font>" +
				"<br><br>" +
				"<font color='red' size='4' weight='bold'>Atenção: Essa rotina deve ser feita de forma estruturada para não acarretar perda de dados. <br>Sempre faça backup de seu banco de dados.</font>" +
				"</body>" +
				"</html>"
				);
		
		final JDialog dlg = new JDialog(GUIControllerImpl.getInstancia().getMainForm(), "Restaurar Banco", true);

		JButton bt1 = new JButton("Restaurar");
		JButton bt2 = new JButton("Cancelar");
		JPanel p = new JPanel();
		p.setLayout(new FlowLayout());
		p.add(bt1);
		p.add(bt2);

		bt1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The choice is kept in a field read after the modal dialog returns. The field is
				// cleared before each show, so closing the dialog from its frame means no restore.
				isRestaurar = true;
				dlg.setVisible(false);
			}
		});

		bt2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				isRestaurar = false;
				dlg.setVisible(false);
			}
		});
		
		dlg.getContentPane().setLayout(new BorderLayout());
		dlg.getContentPane().add(p, BorderLayout.SOUTH);
		dlg.getContentPane().add(lb,BorderLayout.CENTER);
		dlg.setSize(600, 350);
		GUIControllerImpl.getInstancia().setCenter(dlg);
		// modal dialog: blocks until one of the buttons is pressed
		isRestaurar = false;
		dlg.setVisible(true);
		if(isRestaurar ){
			// The inherited panel is reused as it is; only the button label changes.
			exportarArquivoOutroTerminalPanel.getBtnExport().setText("Restaurar");
			super.show();
		}
	}

	public void executar() {
		setTitle("Recuperação Copia Banco Dados"); 
		String txt = exportarArquivoOutroTerminalPanel.getTxtArquivo().getText();
		// An empty path shows the required-field warning and stops before any window opens.
		if (txt.length() == 0) {
			String msg = FormMessageHelper.getInstance().getMessage("exportAPAC.campoObrigatorio");
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), msg, "Campo obrigatório", JOptionPane.WARNING_MESSAGE);
			return;
		}
		
		// The window holding the bar is passed to RecuperaBancoBO; the bar itself changes only
		// through propertyChange.
		JWindow w = new JWindow(GUIControllerImpl.getInstancia().getMainForm());
		w.setSize(300,40);
		w.getContentPane().add(bar);
		GUIControllerImpl.getInstancia().setCenter(w);
		w.setVisible(true);
		
		if (txt.length() == 0) {
			String msg = FormMessageHelper.getInstance().getMessage("exportAPAC.campoObrigatorio");
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), msg, "Campo obrigatório", JOptionPane.WARNING_MESSAGE);
			return;
		}
		

		GUIControllerImpl.setStatus("Recuperação do banco de dados");		
		// The file panel closes before the restore starts, while the progress window stays open.
		close();
		
		RecuperaBancoBO bo = new RecuperaBancoBO(w);
		// The listener is registered before execute(), so events from the start of the run reach
		// it.
		bo.addPropertyChangeListener(this);
		bo.execute();
	}

	private JFileChooser chooser = new JFileChooser();
	
	public void selectFile() {
		
		
		// A default name is suggested only when both a competence and a CNES are set: the
		// competence's date string followed by "banco.sysrca".
		if((GUIControllerImpl.getInstancia().getCompetencia()!=null)&&(GUIControllerImpl.getInstancia().getCnesEstabelecimento() !=null)){
			String nmFilePadrao = null;
			nmFilePadrao = GUIControllerImpl.getInstancia().getCompetencia().getDataCompetencia();
			nmFilePadrao = nmFilePadrao + "banco.sysrca";
			chooser.setSelectedFile(new File(nmFilePadrao));
		}
		
		int returnVal = chooser.showOpenDialog(GUIControllerImpl.getInstancia().getMainForm());
		
		// Cancelling the chooser leaves the path box unchanged.
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			File file = chooser.getSelectedFile();
			String txt = file.getAbsolutePath();
			exportarArquivoOutroTerminalPanel.getTxtArquivo().setText(txt);
		}
		
		
	}

	@Override
	public void propertyChange(PropertyChangeEvent e) {
		// Only events named "progress" are handled, and their new value must be an Integer for the
		// cast and unboxing.
		if ("progress" == e.getPropertyName()) {
			int progress = (Integer) e.getNewValue();
			bar.setValue(progress);
        }
	}

}
