/*
 * Base for a screen that shows and edits one establishment record in a ConsultarCNESPanel;
 * subclasses supply data loading, validation and button behaviour through the abstract hooks. The
 * constructor wires the panel's fields and buttons to those hooks once, and fills the combo with
 * four fixed options. Each action event on this listener calls recuperarCnes and then show, which
 * opens the panel in a maximized internal frame of the main form. close clears the fields and
 * disposes whichever windows are open, so the same panel can be shown again.
 */
package br.com.elrelio.sgas.gui.form.cnes;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;
import br.com.elrelio.sgas.gui.form.importacao.ImportacaoManualHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyVetoException;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;

public abstract class ConsultarCNESHelper extends Helper implements ActionListener{

	/**
	 * Set by show and reset to null by close; dlg starts null and close disposes it only if
	 * something has assigned it.
	 */
	JInternalFrame jif;
	JDialog dlg = null;
	/**
	 * One panel per helper, created with it and reused across every show/close cycle, so the
	 * listeners below are attached only once.
	 */
	public ConsultarCNESPanel consultarCNESPanel = new ConsultarCNESPanel();
	String idCnes;
	
	/**
	 * Stays null until setJanelaAnterior is called.
	 */
	protected ImportacaoManualHelper helperEscolhaCNES;
	
	
	public abstract void btnSairClick();
	
	public abstract void btnGravarClick();
	
	public abstract void recuperarCnes();
	
	public abstract void buscaMunicipio();
	
	public abstract void validaEmail();
	
	public abstract void validaCPF();
	
	public abstract void validaCNPJ();
	
	public abstract void validaOrgaoEmissor();
	
	public abstract void preencheCep(String municipio);
	
	public abstract void desabilitaEdicaoDosCampos();
	
	public abstract void habilitaEdicaoDosCampos();
	
	public ConsultarCNESHelper() {

		consultarCNESPanel.getTxtMunicipio().addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(FocusEvent arg0) {
				super.focusLost(arg0);
				try {
					// A NumberFormatException thrown while preencheCep handles the typed text
					// empties the field instead of propagating to the event thread.
					preencheCep(consultarCNESPanel.getTxtMunicipio().getText());
				} catch (NumberFormatException e) {
					consultarCNESPanel.getTxtMunicipio().setText("");
				}
			}
		});

		consultarCNESPanel.getBtnSair().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent arg0) {
				btnSairClick();
			}
		});

		consultarCNESPanel.getBtnGravar().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent arg0) {
				btnGravarClick();
			}
		});
		
		consultarCNESPanel.getBtnMunicipio().addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent arg0) {
				buscaMunicipio();
			}
		});
		
		consultarCNESPanel.getTxtEmail().addFocusListener(new FocusAdapter() {
			
			@Override
			public void focusLost(FocusEvent arg0) {
				super.focusLost(arg0);
				// Each focus-lost hook runs its validation whenever the field loses focus, even if
				// the user only tabbed through an empty field.
				validaEmail();
			}
		});
		
		consultarCNESPanel.getTxtCpfDiretor().addFocusListener(new FocusAdapter() {
			
			@Override
			public void focusLost(FocusEvent arg0) {
				super.focusLost(arg0);
				validaCPF();
			}
		});
		
		consultarCNESPanel.getTxtCnpj().addFocusListener(new FocusAdapter() {
			
			@Override
			public void focusLost(FocusEvent arg0) {
				super.focusLost(arg0);
				validaCNPJ();
			}
		});
		
		consultarCNESPanel.getTxtOrgaoEmissor().addFocusListener(new FocusAdapter() {
			
			@Override
			public void focusLost(FocusEvent arg0) {
				super.focusLost(arg0);
				validaOrgaoEmissor();
			}
		});
		
		consultarCNESPanel.getTxtMunicipio().addKeyListener(new KeyListener() {
			
			@Override
			public void keyTyped(KeyEvent e) {
			}
			
			@Override
			public void keyReleased(KeyEvent e) {
				
			}
			
			@Override
			public void keyPressed(KeyEvent e) {
				// Only keyPressed acts: F1 in txtMunicipio triggers the same buscaMunicipio lookup
				// as the getBtnMunicipio button.
				if(e.getKeyCode()==KeyEvent.VK_F1) {
					buscaMunicipio();
				}
			}
		});
		
		// The cast throws ClassCastException unless the combo uses a DefaultComboBoxModel.
		// Clearing first leaves exactly these four options in this order, with Federal at index 0.
		DefaultComboBoxModel model = (DefaultComboBoxModel)consultarCNESPanel.getCmbEsferaAdm().getModel();
	 	model.removeAllElements();
	 	model.addElement("Federal");
		model.addElement("Estadual");
		model.addElement("Municipal");
		model.addElement("Privada");		
	}
	
	public void setJanelaAnterior(ImportacaoManualHelper helper) {		
		this.helperEscolhaCNES = helper;
	}
	
	@Override
	public void show() {

		// A new frame is built on every call and stored in jif, so close should run between two
		// calls to show.
		jif = new JInternalFrame("Estabelecimento", false, false, false, false);
		jif.getContentPane().add(consultarCNESPanel);

		GUIController.getInstancia().getMainForm().addInternalFrame(jif);
		jif.setSize(640, 380);
		GUIController.getInstancia().setCenter(jif);
		try {
			// If maximizing is vetoed, the exception is printed and the frame keeps the centred
			// 640x380 size.
			jif.setMaximum(true);
		} catch (PropertyVetoException e) {			
			e.printStackTrace();
		}

		jif.setVisible(true);
		// Gravar is hidden on every show after the frame appears; a subclass must make it visible
		// again to allow saving.
		consultarCNESPanel.getBtnGravar().setVisible(false);
	}

	@Override
	public void close() {
		
		// Fields are cleared before the windows go away, so the reused panel starts empty the next
		// time it is shown.
		consultarCNESPanel.limpaCampos();
		if (jif != null) {
			jif.setVisible(false);
			jif.dispose();
			jif = null;
		}
		if (dlg != null) {
			dlg.setVisible(false);
			dlg.dispose();
			dlg = null;
		}
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Loading runs before show, so the panel is filled before the frame appears.
		recuperarCnes();
		show();
	}

	@Override
	public JPanel getMainPanel() {
		return consultarCNESPanel;
	}

}
