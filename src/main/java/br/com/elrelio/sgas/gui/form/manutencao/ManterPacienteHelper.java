/*
 * Opens a patient-maintenance panel in an internal frame of the main form and forwards its exit
 * and new buttons to abstract handlers supplied by a subclass. The panel is created once with the
 * helper and wired in the constructor; each show() builds a new frame around it, and close()
 * disposes whichever frame jif last held.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;

public abstract class ManterPacienteHelper extends Helper implements
		ActionListener {

	JInternalFrame jif;

	private ManterPacientePanel manterPacientePanel = new ManterPacientePanel();

	public ManterPacienteHelper() {
		manterPacientePanel.getBtnSair().addActionListener(
				new ActionListener() {
					public void actionPerformed(ActionEvent evento) {
						btnSairClick();
					}
				});

		manterPacientePanel.getBtnNovo().addActionListener(
				new ActionListener() {
					public void actionPerformed(ActionEvent evento) {
						btnNovoClick();
					}
				});
	}

	public abstract void btnSairClick();
	
	public abstract void btnNovoClick();

	public void show() {
		// All four title-bar options are false, so the user cannot resize, close, maximize or
		// iconify the frame; it leaves the screen only through close().
		jif = new JInternalFrame("Manter Paciente", 
										false, // resizable
										false, // closable
										false, // maximizable
										false);// iconifiable
		jif.getContentPane().add(manterPacientePanel);
		GUIController.getInstancia().getMainForm().addInternalFrame(jif);
		jif.pack();
		GUIController.getInstancia().setCenter(jif);
		jif.setVisible(true);
	}

	public void close() {
		// Disposes the frame; jif is null until show() has run.
		jif.dispose();
	}

	public void actionPerformed(ActionEvent e) {
		show();
	}

	public JPanel getMainPanel() {
		return manterPacientePanel;
	}

}
