package br.com.elrelio.sgas.gui.form.bpa;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;

/**
 * Help para realizar o controle da janela que é utilizadas para listar os dados para os BPAIs do sistema.
 * 
 * Todas as ações descritas como abstract devem ser feitas nas subclasses.
 * 
 */
public abstract class ListarBPAIHelper extends Helper implements ActionListener {

	JInternalFrame jif;
	private ListarBPAIPanel listarBPAIPanel = new ListarBPAIPanel();

	public ListarBPAIHelper() {

		listarBPAIPanel.getBtnSair().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evento) {
				btnSairClick();
			}
		});

		listarBPAIPanel.getBtnNovo().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evento) {
				btnNovoClick();
			}
		});

	}
	
	public abstract void btnSairClick();

	public abstract void btnNovoClick();
	
	public void show() {
		// With no arguments the frame has no title and cannot be resized, closed, maximized or
		// iconified from its title bar.
		jif = new JInternalFrame();
		// The Metal look and feel reads this client property and draws a small palette title bar;
		// other looks may ignore it.
		jif.putClientProperty("JInternalFrame.isPalette", Boolean.TRUE);
		jif.getContentPane().add(listarBPAIPanel);
		GUIController.getInstancia().getMainForm().addInternalFrame(jif);
		jif.pack();
		GUIController.getInstancia().setCenter(jif);
		jif.setVisible(true);
	}

	public void close() {
		jif.dispose();
	}

	public void actionPerformed(ActionEvent e) {
		show();
	}

	@Override
	public JPanel getMainPanel() {
		return listarBPAIPanel;
	}

}
