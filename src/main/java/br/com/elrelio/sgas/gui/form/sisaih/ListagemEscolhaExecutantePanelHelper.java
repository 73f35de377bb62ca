/*
 * Drives one ListagemEscolhaExecutantePanel inside a modal dialog owned by the main form. The
 * constructor routes Cancela and Escape to close(). It routes OK, Enter in the table and a double
 * click on a row to preencheValoresParent(), which subclasses implement to pass the chosen row
 * back. As an ActionListener, it opens the dialog on any action event it receives. Subclasses
 * supply rows, headers, mode, lookup object and title through setValoresColunas.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

public abstract class ListagemEscolhaExecutantePanelHelper extends Helper implements ActionListener {
	protected Object[][] valores;
	protected String[] header;
	protected TableRowSorter<TableModel> sorter;
	protected int selectMode;
	/**
	 * show() reads this as the dialog title each time it runs, so it must be set before show() for
	 * the title to appear.
	 */
	public String tituloPanel;
	/**
	 * A new dialog is built on each show(); close() disposes only the most recent one.
	 */
	protected JDialog dlg;
	protected IBuscaAIHListagem recuperaAIH;

	/**
	 * One panel per helper, reused by every dialog this helper opens.
	 */
	protected ListagemEscolhaExecutantePanel painel = new ListagemEscolhaExecutantePanel();

	public ListagemEscolhaExecutantePanelHelper() {
		this.painel.getBtnCancelButton().addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				close();
				
			}
		});
		
		this.painel.getBtnOkButton().addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				preencheValoresParent();
				
			}
		});
		
		KeyListener kl = new KeyListener() {
			
			@Override
			public void keyTyped(KeyEvent arg0) {}
			
			@Override
			public void keyReleased(KeyEvent arg0) {}
			
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
					close();
				}
				
			}
		};
		
		// The Escape listener goes to Helper's setPanelListener together with the main panel,
		// which is the same painel shown in the dialog.
		setPanelListener(kl, this.getMainPanel());
		
		// The table gets its own key listener, so Enter picks a row and Escape closes while the
		// table has the focus.
		this.painel.getTblListTable().addKeyListener(new KeyListener() {
			
			@Override
			public void keyTyped(KeyEvent arg0) {}
			
			@Override
			public void keyReleased(KeyEvent arg0) {}
			
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					preencheValoresParent();
				}
				else if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
					close();
				}
				
			}
		});
		
		this.painel.getTblListTable().addMouseListener(new MouseListener() {
			
			@Override
			public void mouseReleased(MouseEvent e) {}
			
			@Override
			public void mousePressed(MouseEvent e) {}
			
			@Override
			public void mouseExited(MouseEvent e) {}
			
			@Override
			public void mouseEntered(MouseEvent e) {}
			
			@Override
			public void mouseClicked(MouseEvent e) {
				int qtd = 1;
				
				// A click count above 1 is a double click (or more). A single click only selects
				// the row.
				if (e.getClickCount() > qtd) {
					preencheValoresParent();
				}
				
			}
		});
	}
	
	abstract public void setValoresColunas(Object[][] valores, String[] header, int selectMode, IBuscaAIHListagem recuperaAIH, String tituloPanel);

	public void actionPerformed(ActionEvent arg0) {
		show();
	}
 
	/**
	 * Hides and disposes the dialog. dlg is only assigned in show(), so show() must run first.
	 */
	public void close() {
		dlg.dispose();
	}

	public JPanel getMainPanel() {
		return this.painel;
	}

	public void show() {
		// The dialog is modal, so setVisible(true) below does not return until the dialog is
		// disposed by close() or the window close button.
		dlg = new JDialog(GUIController.getInstancia().getMainForm(), true);
		dlg.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		// The same painel goes into each new dialog; adding it to a container removes it from any
		// earlier parent first.
		this.dlg.getContentPane().add(this.painel);

		dlg.setSize(600, 500);
		dlg.setTitle(this.tituloPanel);
		GUIController.getInstancia().setCenter(dlg);
		dlg.setVisible(true);
	}

	abstract protected void preencheValoresParent();
}
