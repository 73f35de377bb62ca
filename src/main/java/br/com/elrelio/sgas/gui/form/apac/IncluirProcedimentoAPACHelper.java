/*
 * Builds an internal frame for including an APAC procedure. The constructor creates the panel,
 * wires its exit and save buttons to abstract handlers and runs pesquisarCBO. show then puts that
 * one panel into a new frame on the main form. Subclasses supply the three handlers, and close
 * must follow a show, since it disposes the frame that show created.
 */
package br.com.elrelio.sgas.gui.form.apac;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;

public abstract class IncluirProcedimentoAPACHelper extends Helper {

    JInternalFrame jif;
    public IncluirProcedimentoAPACPanel incluirProcedimentoAPACPanel;

    public IncluirProcedimentoAPACHelper() {
	this.incluirProcedimentoAPACPanel = new IncluirProcedimentoAPACPanel();
	incluirProcedimentoAPACPanel.getBtnSair().addActionListener(new ActionListener() {

	    public void actionPerformed(ActionEvent evento) {
		btnSairClick();
	    }
	});
	incluirProcedimentoAPACPanel.getBtnGravar().addActionListener(new ActionListener() {

	    public void actionPerformed(ActionEvent evento) {
		btnGravarClick();
	    }
	});
	// Called from the constructor, so a subclass override runs before that subclass's own fields
	// are initialized.
	this.pesquisarCBO();
    }

    @Override
    public void show() {
	// Every call builds a new frame. Adding the panel moves it out of any earlier frame, which
	// close disposed.
	jif = new JInternalFrame("Incluir Procedimento APAC", true, true, true, true);
	jif.getContentPane().add(incluirProcedimentoAPACPanel);
	GUIController.getInstancia().getMainForm().addInternalFrame(jif);
	jif.pack();
	jif.setVisible(true);
    }

    @Override
    public void close() {
	// Throws NullPointerException if show has never run, because jif is only assigned there.
	jif.dispose();
    }

    public void actionPerformed(ActionEvent e) {
	this.show();
    }

    public abstract void btnSairClick();

    public abstract void btnGravarClick();

    public abstract void pesquisarCBO();

    @Override
    public JPanel getMainPanel() {
	return incluirProcedimentoAPACPanel;
    }
}
