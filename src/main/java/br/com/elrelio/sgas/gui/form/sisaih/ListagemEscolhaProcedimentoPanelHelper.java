/*
 * Shows one ListagemEscolhaProcedimentoPanel inside a JInternalFrame on the main form, with two
 * entry paths. actionPerformed, used from a menu, sets flagMenu, hides OK, calls preencheTela and
 * then show(), and the view stays open for browsing only. A direct call to show() with flagMenu
 * false, made on the event dispatch thread, enters a secondary event loop. show() then returns
 * only after close(), so the caller can read the pick that preencheValoresParent stored. close()
 * resets the mode, disposes the frame and ends the loop. modelarTabelas sets the column widths of
 * the panel's detail tables once, in the constructor.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyVetoException;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

public abstract class ListagemEscolhaProcedimentoPanelHelper extends Helper  implements ActionListener{
	/**
	 * Built in the constructor before any listener or width is set, because all of them reach into
	 * it.
	 */
	protected ListagemEscolhaProcedimentoPanel painel;
	protected Object[][] valores;
	protected String[] header;
	protected JTextField[] campoEscritaCodigo;
	protected JLabel[] rotuloDescritivo;
	protected String title;
	protected TableRowSorter<TableModel> sorter;
	protected int selectMode;
	/**
	 * Null means no frame is open: show() creates it when null, and close() disposes it and sets
	 * it back to null.
	 */
	JInternalFrame jif;
	/**
	 * Set in actionPerformed; close() sets it back to false.
	 */
	boolean flagMenu = false;
	/** Holds show() open until close(), for the callers that read the pick right after show(). */
	java.awt.SecondaryLoop loop;
	
	/**
	 * Order matters: the panel has to exist before the listeners are attached and before
	 * modelarTabelas touches its tables.
	 */
	public ListagemEscolhaProcedimentoPanelHelper() {
		painel = new ListagemEscolhaProcedimentoPanel();
		
		this.painel.getCancelButton().addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				close();
			}
		});
		
		this.painel.getOkButton().addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// In menu mode OK does not pick a row; it clears the filter text and closes.
				if ( flagMenu ) {
					painel.getTxtFiltro().setText("");
					close();
				}
				else {
					preencheValoresParent();
				}
			}
		});
		
		modelarTabelas();
	}
	
	abstract public void setValoresColunas(Object[][] arr, String[] headers, int selectMode);
	abstract public void setValoresColunas(Object[][] arr, String[] headers, int selectMode, JTextField[] codes,  JLabel[] labels);
	abstract public void preencheTela();
	
	/**
	 * Disposes the frame and drops it, so the next show() builds a fresh one, and gives OK back to
	 * the next caller that waits for a pick.
	 */
	public void close() {
		// The flag and the OK button are reset first, so the next caller starts in pick mode. The
		// loop is ended last, so a caller blocked in show() resumes only after the frame is gone.
		flagMenu = false;
		painel.getOkButton().setVisible(true);
		if (jif != null) {
			jif.setVisible(false);
			jif.dispose();
			jif = null;
		}
		if (loop != null) {
			loop.exit();
			loop = null;
		}
	}


	public JPanel getMainPanel() {
		return this.painel;
	}

	public void show() {
		ListagemEscolhaProcedimentoPanelHelper hlp = (ListagemEscolhaProcedimentoPanelHelper)GUIController.getInstancia().getHelper(ListagemEscolhaProcedimentoPanelHelper.class.getName());
		// A fresh model is built on every show() from the current valores and header, so those
		// must be set before show() is called.
		TableModel model = new DefaultTableModel(this.valores,this.header) {
		    // A column reports the class of its value in row 0. If row 0 holds an Integer in
		    // column 1, that column is sorted numerically by the row sorter rather than as text.
		    // With no rows, every column reports String.
		    public Class getColumnClass(int column) {
		        Class returnValue;
		        if ((getRowCount() > 0) && (column >= 0) && (column < getColumnCount())) {
		            returnValue = getValueAt(0, column).getClass();
		        } else {
		            returnValue = String.class;
		        }
		        return returnValue;
		    }
		    // No cell is editable, so a double click selects a row instead of opening an editor.
		    public boolean isCellEditable(int rowIndex, int columnIndex) {
	            return false;  
	        };		    
		};
		
		painel.getTblDadosProcedimento().getColumnModel().getColumn(0).setPreferredWidth(100);
		painel.getTblDadosProcedimento().getColumnModel().getColumn(0).setResizable(false);
		painel.getTblDadosProcedimento().getColumnModel().getColumn(1).setPreferredWidth(100);
		painel.getTblDadosProcedimento().getColumnModel().getColumn(1).setResizable(false);
		painel.getTblDadosProcedimento().getTableHeader().setReorderingAllowed(false);
		painel.getTblDadosProcedimento().setModel(model);
		// A row sorter is bound to the model it was built with, so a new one replaces the old each
		// time the model changes; it is kept in sorter for the current model.
		sorter = new TableRowSorter<TableModel>(model);
		painel.getTblDadosProcedimento().setRowSorter(sorter);
		
		if (jif == null) {
			// The four false flags make the frame not resizable, closable, maximizable or
			// iconifiable, so it leaves the screen only through close().
			jif = new JInternalFrame("Ações Ambulatoriais SUS-Consolidado", false, false, false, false);
			// Look and feels such as Metal read this client property and draw the frame in palette
			// style.
			jif.putClientProperty("JInternalFrame.isPalette", Boolean.TRUE);
	        jif.getContentPane().add(painel);
	       
	        GUIController.getInstancia().getMainForm().addInternalFrame(jif);

			jif.pack();
			
			// If maximizing is vetoed, the trace is printed and the frame keeps its packed size.
			try {
				jif.setMaximum(true);
			} catch (PropertyVetoException e) {
				e.printStackTrace();
			}
		} 
		
		// The frame is centred on every show(), including when an existing frame is reused.
		GUIController.getInstancia().setCenter(jif);
		jif.setVisible(true);	
		// The secondary loop keeps dispatching events while it blocks here, so the OK and Cancel
		// buttons still work and close() can end it. In menu mode, or when called off the event
		// dispatch thread, show() returns at once.
		if (!flagMenu && javax.swing.SwingUtilities.isEventDispatchThread()) {
			loop = java.awt.Toolkit.getDefaultToolkit().getSystemEventQueue().createSecondaryLoop();
			loop.enter();
		}
	}	

	abstract protected void preencheValoresParent();
	
	/**
	 * Each table must already have the columns named here; ServClass and Incremento need four
	 * columns, and the others need two. Most two-column tables get 100 + 870 = 970 pixels.
	 */
	private void modelarTabelas() {
		this.painel.getTableCIDPrincipal().getColumnModel().getColumn(0).setPreferredWidth(100);
		this.painel.getTableCIDPrincipal().getColumnModel().getColumn(1).setPreferredWidth(870);
		this.painel.getTableCIDSecundario().getColumnModel().getColumn(0).setPreferredWidth(100);
		this.painel.getTableCIDSecundario().getColumnModel().getColumn(1).setPreferredWidth(870);
		this.painel.getTableCBO().getColumnModel().getColumn(0).setPreferredWidth(100);
		this.painel.getTableCBO().getColumnModel().getColumn(1).setPreferredWidth(870);
		this.painel.getTableLeito().getColumnModel().getColumn(0).setPreferredWidth(100);
		this.painel.getTableLeito().getColumnModel().getColumn(1).setPreferredWidth(870);
		this.painel.getTableServClass().getColumnModel().getColumn(0).setPreferredWidth(150);
		this.painel.getTableServClass().getColumnModel().getColumn(1).setPreferredWidth(300);
		this.painel.getTableServClass().getColumnModel().getColumn(2).setPreferredWidth(150);
		this.painel.getTableServClass().getColumnModel().getColumn(3).setPreferredWidth(300);
		this.painel.getTableHabilitacao().getColumnModel().getColumn(0).setPreferredWidth(100);
		this.painel.getTableHabilitacao().getColumnModel().getColumn(1).setPreferredWidth(870);
		this.painel.getTableIncremento().getColumnModel().getColumn(0).setPreferredWidth(670);;
		this.painel.getTableIncremento().getColumnModel().getColumn(1).setPreferredWidth(100);
		this.painel.getTableIncremento().getColumnModel().getColumn(2).setPreferredWidth(100);
		this.painel.getTableIncremento().getColumnModel().getColumn(3).setPreferredWidth(100);
		this.painel.getTableOrigemSIGTAP().getColumnModel().getColumn(0).setPreferredWidth(300);
		this.painel.getTableOrigemSIGTAP().getColumnModel().getColumn(1).setPreferredWidth(670);
		this.painel.getTableOrigemSIASIH().getColumnModel().getColumn(0).setPreferredWidth(100);
		this.painel.getTableOrigemSIASIH().getColumnModel().getColumn(1).setPreferredWidth(870);
		this.painel.getTableRegraCondicionada().getColumnModel().getColumn(0).setPreferredWidth(100);
		this.painel.getTableRegraCondicionada().getColumnModel().getColumn(1).setPreferredWidth(870);
		this.painel.getTableDetalhe().getColumnModel().getColumn(0).setPreferredWidth(100);
		this.painel.getTableDetalhe().getColumnModel().getColumn(1).setPreferredWidth(870);
	}

	/**
	 * The menu entry point: menu mode is set before show(), so show() does not enter the blocking
	 * loop.
	 */
	public void actionPerformed(ActionEvent arg0) {
		// Hiding OK makes the menu view browse-only until close().
		this.flagMenu = true;
		this.painel.getOkButton().setVisible(false);
		// preencheTela runs before show(), which builds the table model from valores and header at
		// that moment.
		preencheTela();
		show();
	}	
}
