package br.com.elrelio.sgas.gui.form.bpa;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Help para realizar o controle da janela que é utilizadas para listar os dados para os BPACs do sistema.
 * 
 * Todas as ações descritas como abstract devem ser feitas nas subclasses.
 * 
 */
public abstract class ListarBPACHelper extends Helper implements ActionListener {

	/**
	 * Null until show() runs; each later show() replaces it with a new frame.
	 */
	JInternalFrame jif;
	protected ListarBPACPanel listarBPACPanel = new ListarBPACPanel();

	public ListarBPACHelper() {

		listarBPACPanel.getBtnSair().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evento) {
				btnSairClick();
			}
		});

		listarBPACPanel.getBtnGravar().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evento) {
				btnGravarClick();
			}
		});

		// Ao alterar a seleção do boletim, preenche os campos de detalhe
		listarBPACPanel.getTbBoletim().getSelectionModel().addListSelectionListener(
                new ListSelectionListener() {
                    public void valueChanged(ListSelectionEvent evento) {
                        // Details are filled only for the final selection event.
                        // Events still flagged as adjusting are ignored, so
                        // preencherValorDetalhe runs once for one change.
                        if (!evento.getValueIsAdjusting()) {
                            preencherValorDetalhe();
                        }
                    }
                });
		
		listarBPACPanel.getBtnExcluir().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evento) {
				btnExcluirClick();
			}
		});
		
		listarBPACPanel.getBtnNovaLinha().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evento) {
				btnNovaLinhaClick();
			}
		});
	}
	
	public abstract void btnSairClick();

	public abstract void btnGravarClick();
	
	public abstract void btnExcluirClick();
	
	public abstract void btnNovaLinhaClick();
	
	public abstract void preencherValorDetalhe();

	public abstract void preencherValor();

	public void show() {
		// Each call builds a new frame. Adding the panel to it removes the panel from any earlier
		// frame, since a Swing component has one parent.
		jif = new JInternalFrame(
				"BPA-Consolidado", 
				true, // resizable
				true, // closable
				true, // maximizable
				true);// iconifiable
		jif.getContentPane().add(listarBPACPanel);
		GUIController.getInstancia().getMainForm().addInternalFrame(jif);
		jif.pack();
		GUIController.getInstancia().setCenter(jif);
		jif.setVisible(true);
		// Runs on every show, after the frame is visible, so the list is reloaded each time the
		// window opens.
		preencherValor();
	}

	public void close() {
		// Hides and disposes the frame; show() must have run first.
		jif.dispose();
	}

	public void actionPerformed(ActionEvent e) {
		show();
	}

	@Override
	public JPanel getMainPanel() {
		return listarBPACPanel;
	}

}
