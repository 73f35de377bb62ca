/*
 * Base controller for the individual outpatient actions screen. It owns one ManterBPAIPanel and
 * wires that panel's buttons, tree selection and table double-clicks to abstract hooks that
 * subclasses implement. show() places the panel in an internal frame of the main form, and close()
 * disposes that frame, clears the companion IncluirAtendimentoBPAIHelper and empties the table.
 */
package br.com.elrelio.sgas.gui.form.bpa;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

public abstract class ManterBPAIHelper extends Helper implements ActionListener {

	JInternalFrame jif;
	/**
	 * Created once per helper and kept across show/close cycles, so the listeners added in the
	 * constructor stay attached to every frame that later holds it.
	 */
	protected ManterBPAIPanel manterBPAIPanel = new ManterBPAIPanel();
	
	public ManterBPAIHelper() {
		
		manterBPAIPanel.getBtnSair().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
			    btnSairClick();
			}
		});
		
		manterBPAIPanel.getBtnExcluir().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnExcluir();
			}
		});

		manterBPAIPanel.getBtnExcluirTodos().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnExcluirTodos();
			}
		});
		
		manterBPAIPanel.getTree().addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent e) {
				eventoTree(e );

			}
		});
		
		
		final JTable tbl = manterBPAIPanel.getTableAtendimento();
		JTableHeader header = tbl.getTableHeader();
	    final TableCellRenderer headerRenderer = header.getDefaultRenderer();
	    final Font boldFont = header.getFont().deriveFont(Font.BOLD);
	    // The new renderer wraps the look-and-feel default and only swaps in a bold font, so
	    // everything else in the header is still drawn by the platform renderer.
	    header.setDefaultRenderer(new TableCellRenderer() {
	      public Component getTableCellRendererComponent (JTable table, 
		         Object value, boolean isSelected, boolean hasFocus, 
		         int row, int column) {
	        Component comp = headerRenderer.getTableCellRendererComponent(
	          table, value, isSelected, hasFocus, row, column);
	        comp.setFont(boldFont);
	        return comp;
	      }
	    });
	    
	    // Widths address columns by index in the header order set by ManterBPAIPanel.makeModel,
	    // where 0 is "Nº" and 9 is "Cid"; columns 3, 5, 6 and 7 keep the default preferred width.
	    tbl.getColumnModel().getColumn(0).setPreferredWidth(20);
	    tbl.getColumnModel().getColumn(1).setPreferredWidth(30);
	    tbl.getColumnModel().getColumn(2).setPreferredWidth(200);
	    tbl.getColumnModel().getColumn(4).setPreferredWidth(30);
	    tbl.getColumnModel().getColumn(8).setPreferredWidth(20);
	    tbl.getColumnModel().getColumn(9).setPreferredWidth(20);
	    
	    tbl.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent evt) {
				// Because the test is two or more clicks, a triple click calls the hook again
				// after the call made on the second click.
				if(evt.getClickCount() >= 2) {
					tableDoubleClick(evt);
				}
			}
        });
	    
	 }
	

	public void show(){
		 
		if(jif == null){
			
			jif = new JInternalFrame("Ações Ambulatoriais Individuais",false, false, false, false);
			jif.putClientProperty("JInternalFrame.isPalette", Boolean.TRUE);
			JPanel jpanel = manterBPAIPanel;
			jif.getContentPane().add(jpanel);
				
			GUIController.getInstancia().getMainForm().addInternalFrame(jif);
			jif.pack();
			GUIController.getInstancia().setCenter(jif);
			try {
				jif.setMaximum(true);
			} catch (PropertyVetoException e) {
				e.printStackTrace();
			}
	
		}	
		jif.setVisible(true);
	}   
	
	public void close(){
		if(jif != null){
			jif.setVisible(false);		
			jif.dispose();					
			jif = null;
			
			// The companion helper is looked up in GUIController by its class name and cast, and
			// its form and its professional, CNS and CBO fields are blanked together with this
			// screen.
			IncluirAtendimentoBPAIHelper bpaiHelper = (IncluirAtendimentoBPAIHelper)
				GUIController.getInstancia().get(IncluirAtendimentoBPAIHelper.class.getName());
			bpaiHelper.limpa();
			bpaiHelper.incluirAtendimentoBPAIPanel.getTxtProfissional().setText("");
			bpaiHelper.incluirAtendimentoBPAIPanel.getTxtCNSProfissional().setText("");
			bpaiHelper.incluirAtendimentoBPAIPanel.getTxtCBO().setText("");
			
			this.limpa();
			DefaultTableModel model = (DefaultTableModel) manterBPAIPanel.getTableAtendimento().getModel();
			// Rows are removed from the last index down, so each removal leaves the remaining
			// indices valid; this also removes the "01" row that the panel's model starts with.
			for(int i = model.getRowCount() - 1; i >= 0; i--) {
		      model.removeRow(i);
			}
			
		}	
		
	}
	
	public abstract void btnSairClick();
	public abstract void btnExcluir();
	public abstract void btnExcluirTodos();
	public abstract void abrirBPAI( boolean abrir);
	public abstract void eventoTree(TreeSelectionEvent e);
	public abstract void tableDoubleClick(MouseEvent e);
	public abstract int getSequencia();
	
	/**
	 * Any action delivered to this helper as a listener opens the form through abrirBPAI(true);
	 * the panel buttons use their own listeners instead.
	 */
	public void actionPerformed(ActionEvent e) {
		abrirBPAI(true);
	}
	
	@Override
	public JPanel getMainPanel() {
		return manterBPAIPanel;
	}
}
