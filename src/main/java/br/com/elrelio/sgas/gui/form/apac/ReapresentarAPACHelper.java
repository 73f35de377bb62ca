/*
 * Wires the panel's controls to abstract handlers that a subclass supplies, and manages the
 * internal frame that shows the panel. The handlers are triggered by the buttons, by F1 in the
 * procedure field and by double-clicks on the table. The panel is built in the field initializer,
 * so it already exists when the constructor attaches these listeners and restyles the table
 * header. show() builds, registers, sizes, centres and displays the frame only while jif is null,
 * then calls recuperarCompetencia() on every call. close() disposes the frame and blanks the first
 * three cells of each table row.
 */
package br.com.elrelio.sgas.gui.form.apac;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

public abstract class ReapresentarAPACHelper extends Helper implements ActionListener {

	/**
	 * Null before the first show() and again after close(); show() uses this to decide whether a
	 * new frame must be built.
	 */
	JInternalFrame jif;
	protected ReapresentarAPACPanel reapresentarAPACPanel = new ReapresentarAPACPanel();
	
	public ReapresentarAPACHelper() {
		//******** btnSair
		reapresentarAPACPanel.getBtnSair().addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				btnSairClick();
			}
		});


		//******************* btnConsultar
		reapresentarAPACPanel.getBtnConsultar().addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				btnConsultarClick();
			}
		});

		//************** Botao Reapresentar
		reapresentarAPACPanel.getBtnReapresentar().addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				btnReapresentarClick();
			}
		});
		//******************* btnProcedimentoPrincipal
		reapresentarAPACPanel.getBtnProcedimentoPrincipal().addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				btnProcedimentoClick();
			}
		});
		// Pressing F1 in the procedure field runs the same handler as the search button beside it;
		// only keyPressed reacts, and the other two callbacks do nothing.
		reapresentarAPACPanel.getTxtProcedimento().addKeyListener(new KeyListener() {
			
			@Override
			public void keyTyped(KeyEvent e) {
				
				
			}
			
			@Override
			public void keyReleased(KeyEvent e) {
				
				
			}
			
			@Override
			public void keyPressed(KeyEvent e) {
				
				if(e.getKeyCode() == KeyEvent.VK_F1){
					
					btnProcedimentoClick();
				}
			}
		});

		// **************************** Funcao para mudar a fonte do titulo da tabela
		final JTable tbl = reapresentarAPACPanel.getTable();
		JTableHeader header = tbl.getTableHeader();
		// The original renderer is kept so the wrapper below delegates all drawing to it and only
		// swaps the font, which keeps the look-and-feel's header styling.
		final TableCellRenderer headerRenderer = header.getDefaultRenderer();
		final Font boldFont = header.getFont().deriveFont(Font.BOLD);
		header.setDefaultRenderer(new TableCellRenderer() {
			@Override
			public Component getTableCellRendererComponent(JTable table,
			      Object value, boolean isSelected, boolean hasFocus,
			      int row, int column) {
				Component comp = headerRenderer.getTableCellRendererComponent(
				        table, value, isSelected, hasFocus, row, column);
				    comp.setFont(boldFont);
				return comp;
		   }
		});
		
		// These widths assume the column model has at least three columns, because getColumn
		// throws for an index it lacks.
		tbl.getColumnModel().getColumn(0).setPreferredWidth(20);
		tbl.getColumnModel().getColumn(1).setPreferredWidth(40);
		tbl.getColumnModel().getColumn(2).setPreferredWidth(300);

		/******** Duplo clique na tabela abre o detalhe ******/
		tbl.addMouseListener(new MouseAdapter() {
			@Override public void mouseClicked(MouseEvent evt) {
				// A count of two or more also matches later clicks of a burst, so a triple click
				// calls the detail handler twice: once at count 2 and once at count 3.
				if(evt.getClickCount() >= 2){
					
					btnDetalheClick();
				}
			}
		});
	}
	
	public abstract void btnSairClick();
	public abstract void btnConsultarClick();
	public abstract void btnReapresentarClick();
	public abstract void btnDetalheClick();
	public abstract void btnProcedimentoClick();
	public abstract void recuperarCompetencia();
	
	@Override
	public void show() {
		if (jif == null) {
			jif = new JInternalFrame("Reapresenta autorização",
					false, false, false, false);
			jif.putClientProperty("JInternalFrame.isPalette", Boolean.TRUE);
			jif.getContentPane().add(getMainPanel());
			GUIController.getInstancia().getMainForm().
				addInternalFrame(jif);
			jif.setSize(640, 380);
			GUIController.getInstancia().setCenter(jif);
			jif.setVisible(true);
		}
		// This runs even when the frame already exists, so every show() refreshes the competence
		// through the subclass.
		recuperarCompetencia();
	}

	@Override
	public void close() {
			
			if(jif != null){
				jif.setVisible(false);
				jif.dispose();
				jif = null;
			}
			// The rows are blanked rather than removed, so after close the table keeps its row
			// count, with empty strings in columns 0 to 2.
			for(int i=0; i< reapresentarAPACPanel.getTable().getRowCount(); i++){
				
				reapresentarAPACPanel.getTable().setValueAt("", i, 0);
				reapresentarAPACPanel.getTable().setValueAt("", i, 1);
				reapresentarAPACPanel.getTable().setValueAt("", i, 2);
				
			}
	 }

	@Override
	public JPanel getMainPanel() {
		return reapresentarAPACPanel;

	}
	/**
	 * Lets the helper itself be registered as a listener; any action event opens the window, or
	 * refreshes it if it is already open.
	 */
	public void actionPerformed(ActionEvent e) {
		
		show();
	}

}
