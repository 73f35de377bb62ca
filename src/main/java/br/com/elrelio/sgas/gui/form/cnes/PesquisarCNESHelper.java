/*
 * Base for a searchable list of establishments. A subclass fills valores and header in
 * preencheTela, and show turns them into a read-only, sortable table inside a reusable internal
 * frame. Typing in the filter field narrows the visible rows through the shared sorter, while
 * double-clicks and the panel buttons go to abstract hooks. valores and header must be set before
 * show, because show rebuilds the table model and sorter from them on every call.
 */
package br.com.elrelio.sgas.gui.form.cnes;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.RowFilter;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

public abstract class PesquisarCNESHelper extends Helper implements ActionListener{

	JInternalFrame jif;
	protected PesquisarCNESPanel panel;
	
	/**
	 * When set, the filter text is read from this field instead of the panel's txtFiltro.
	 */
	private JTextField txtParent;

	protected Object[][] valores;
	protected String[] header;

	/**
	 * Replaced on each show together with the model, so filtering always applies to the table
	 * currently displayed.
	 */
	protected TableRowSorter<TableModel> sorter ;
	
	protected List<String> listIdCnes = new ArrayList<String>();
	
	public abstract void btnSairClick();	
	
	public abstract void btnNovoClick();
	
	public abstract void btnExcluirClick();
	
	public abstract void duploClickLinha();

	protected abstract void preencheTela();
	
	public PesquisarCNESHelper() {
		panel = new PesquisarCNESPanel();
		
		panel.getBtnSair().addActionListener(new ActionListener() {	
			@Override
			public void actionPerformed(ActionEvent arg0) {
				btnSairClick();
				
			}
		});
		
		panel.getBtnNovo().addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent arg0) {
				btnNovoClick();
				
			}
		});
		
		panel.getBtnExcluir().addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent arg0) {
				btnExcluirClick();
				
			}
		});
		
		panel.getTblCNES().addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Any click count above one qualifies, so a triple click also fires
				// duploClickLinha; reading the selected row is left to the hook.
				if (e.getClickCount() > 1) {
					super.mouseClicked(e);
					duploClickLinha();
				}
			}
		});
		
		
		panel.getTxtFiltro().addKeyListener(new KeyListener() {
			
			@Override
			public void keyTyped(KeyEvent evento) { }
			
			@Override
			public void keyReleased(KeyEvent evento) {
				// Filtering runs on key release, when getText already includes the character just
				// typed.
				filtrarListaItens(evento);
			}
			
			@Override
			public void keyPressed(KeyEvent evento) {}
		});
	}	
	
	private void filtrarListaItens(KeyEvent evento){
		String texto;
		if(txtParent == null) {
			texto = panel.getTxtFiltro().getText();
		} else {
			texto = txtParent.getText();
		}		
		
		// When valores is null or empty, the filter is left unchanged.
		if(valores!=null && valores.length > 0) {
			if (texto.length() == 0) {
				// An empty filter text removes the filter and shows every row again.
				sorter.setRowFilter(null);
			} else {
				try {
					// The text is matched literally anywhere in any column, so "12" also keeps a
					// row holding "3120".
					sorter.setRowFilter(RowFilter.regexFilter(Pattern.quote(texto)));
				} catch (PatternSyntaxException pse) {
					System.err.println("Bad regex pattern");
				}
			}	
		}
	

	}
	
	@Override
	public void actionPerformed(ActionEvent arg0) {
		preencheTela();
		
	}
	
	@Override
	public void show() {	
		
		preencheTablePessoa();
		
		// The frame is built only when jif is null, that is on the first show or after close;
		// otherwise show just refreshes the table and makes the frame visible. Excluir and Novo
		// are hidden at each build.
		if (jif == null) {
			jif = new JInternalFrame("Estabelecimentos", false, false, false, false);
			jif.getContentPane().add(panel);

			GUIController.getInstancia().getMainForm().addInternalFrame(jif);
			jif.pack();
			GUIController.getInstancia().setCenter(jif);
			
			panel.getBtnExcluir().setVisible(false);
			panel.getBtnNovo().setVisible(false);
		}		
		jif.setVisible(true);	
	}
	
	private void preencheTablePessoa() {
		TableModel model = new DefaultTableModel(valores, header) {			

			@SuppressWarnings({ "rawtypes", "unchecked" })
			@Override
			public Class getColumnClass(int column) {
				// The column class comes from the first row's value, so sorting follows that
				// type's ordering: in an Integer column 2 sorts before 10, whereas as strings "10"
				// would come first. A null first cell or an empty table falls back to String.
				Class returnValue;
				if (getRowCount() > 0 && column >= 0
						&& column < getColumnCount()
						&& getValueAt(0, column) != null) {
					returnValue = getValueAt(0, column).getClass();
				} else {
					returnValue = String.class;
				}
				return returnValue;
			}
			public boolean isCellEditable(int rowIndex, int columnIndex) {
				return false;
			}
		};		

		panel.getTblCNES().setModel(model);	
		
		// Attaching a new sorter on each show drops any filter applied earlier, although the text
		// stays in the filter field until the next key release.
		sorter = new TableRowSorter<TableModel>(model);
		panel.getTblCNES().setRowSorter(sorter);
	}
	
	
	
	@Override
	public void close() {
		// Requires a prior show, since jif is created only there; after close, the next show
		// builds a fresh frame around the same panel.
		jif.setVisible(false);
		jif.dispose();
		jif = null;
	}
	
	@Override
	public JPanel getMainPanel() {
		return panel;
	}
}
