/*
 * Base for a screen around a ConsultarFornecedoresANVISAPanel. Its action event only runs
 * buscarFornecedoresAnvisa, the panel's Sair button calls btnSairClick, and creating the frame is
 * left to subclasses.
 */
package br.com.elrelio.sgas.gui.form.cnes;

import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;

public abstract class ConsultarFornecedoresANVISAHelper extends Helper implements ActionListener {
	
	JInternalFrame jif;
	private ConsultarFornecedoresANVISAPanel consultarFornecedoresANVISAPanel = new ConsultarFornecedoresANVISAPanel();

	public abstract void btnSairClick();
	
	public abstract void buscarFornecedoresAnvisa();
	
	public ConsultarFornecedoresANVISAHelper() {
		
		consultarFornecedoresANVISAPanel.getBtnSair().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				btnSairClick();
			}
		});		
	}


	@Override
	public void show() {
		
	}

	@Override
	public void close() {
		// Requires jif to have been assigned before close is called.
		jif.setVisible(false);		
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		buscarFornecedoresAnvisa();
	}

	@Override
	public JPanel getMainPanel() {
		return consultarFornecedoresANVISAPanel;
	}
	
	

}
