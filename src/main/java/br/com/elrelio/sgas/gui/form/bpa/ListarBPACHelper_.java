/*
 * Abstract controller for the consolidated BPA screen. It builds a ListarBPACPanel and wires the
 * panel's buttons, table selection, F-key shortcuts and table-model events to abstract hooks that
 * a subclass supplies. It then shows the panel in a maximized internal frame. Swing events reach
 * the listeners installed by the constructor, which call hooks such as btnGravarClick,
 * preencherValorDetalhe and addNomeProcedimento. Three of the cell editors share valorTmp with the
 * detail-table model listener, so the listener receives the cell's text from before the edit. show
 * may be called repeatedly; it disposes any open frame first and calls preencherValor last to load
 * data.
 */
package br.com.elrelio.sgas.gui.form.bpa;

import br.com.elrelio.sgas.gui.componente.JTextFieldCBO;
import br.com.elrelio.sgas.gui.componente.JTextFieldNumber;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyVetoException;

import javax.swing.AbstractCellEditor;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public abstract class ListarBPACHelper_ extends Helper implements ActionListener {
	/**
	 * The frame currently showing the panel, or null when none is open; show sets it and close
	 * clears it.
	 */
	JInternalFrame jif;
	/**
	 * A single panel per helper, built at construction and reused by every call to show, so its
	 * listeners and editors are installed only once.
	 */
	protected ListarBPACPanel listarBPACPanel = new ListarBPACPanel();

	/**
	 * Editor for the Procedimento column (column 1 of the detail table); before editing it copies
	 * the cell value into valorTmp so the model listener can pass the old text to
	 * addNomeProcedimento.
	 */
	class MyTableCellEditor extends AbstractCellEditor implements
			TableCellEditor {
		JComponent component = new JTextFieldNumber(10);

		public MyTableCellEditor() {
		}

		@Override
		public Component getTableCellEditorComponent(JTable table,
				Object value, boolean isSelected, int rowIndex, int vColIndex) {

			// value + "" would give "null" for a null cell, but the next line calls toString, so
			// the cell must hold a non-null value.
			valorTmp = value + "";
			((JTextField) component).setText(value.toString());
			return component;
		}

		@Override
		public Object getCellEditorValue() {
			// Returns the edited text as a String whatever type the cell held, so after a
			// committed edit the model stores a String in this column.
			return ((JTextField) component).getText();
		}
	}

	/**
	 * Editor for the Qtde column (column 4); it behaves like MyTableCellEditor, using a
	 * JTextFieldNumber built with 6.
	 */
	class MyTableCellEditorQuantidade extends AbstractCellEditor implements
			TableCellEditor {
		JComponent component = new JTextFieldNumber(6);

		public MyTableCellEditorQuantidade() {
		}

		@Override
		public Component getTableCellEditorComponent(JTable table,
				Object value, boolean isSelected, int rowIndex, int vColIndex) {

			valorTmp = value + "";
			((JTextField) component).setText(value.toString());
			return component;
		}

		@Override
		public Object getCellEditorValue() {
			return ((JTextField) component).getText();
		}
	}

	/**
	 * Editor for the CBO column (column 2), backed by JTextFieldCBO; it also records the old value
	 * in valorTmp.
	 */
	class MyTableCellEditorCBO extends AbstractCellEditor implements
			TableCellEditor {
		JComponent component = new JTextFieldCBO();

		public MyTableCellEditorCBO() {
		}

		@Override
		public Component getTableCellEditorComponent(JTable table,
				Object value, boolean isSelected, int rowIndex, int vColIndex) {
			valorTmp = value + "";
			((JTextField) component).setText(value.toString());
			return component;
		}

		@Override
		public Object getCellEditorValue() {
			return ((JTextField) component).getText();
		}
	}

	/**
	 * Editor for the Idade column (column 3). Unlike the other three editors it does not write
	 * valorTmp, so after an Idade edit addNomeProcedimento receives whatever the last
	 * Procedimento, CBO or Qtde edit stored.
	 */
	class MyTableCellEditorIdade extends AbstractCellEditor implements
			TableCellEditor {
		JComponent component = new JTextFieldNumber(3);

		public MyTableCellEditorIdade() {
		}

		@Override
		public Component getTableCellEditorComponent(JTable table,
				Object value, boolean isSelected, int rowIndex, int vColIndex) {

			((JTextField) component).setText(value.toString());
			return component;
		}

		@Override
		public Object getCellEditorValue() {
			return ((JTextField) component).getText();
		}
	}

	/**
	 * Hides the procedure and CBO text fields and the detail table, then installs every listener
	 * and editor. The model listeners bind to the models present now, so a model swapped in later
	 * with setModel would not carry them.
	 */
	public ListarBPACHelper_() {
		
		listarBPACPanel.getTxtProcedimento().setVisible(false);
		listarBPACPanel.getTxtCBO().setVisible(false);
		listarBPACPanel.getTbDetalheBoletim().setVisible(false);
		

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
		
		//ListSelectionListener
		listarBPACPanel.getTbBoletim().getSelectionModel().addListSelectionListener(new ListSelectionListener(){
			public void valueChanged(ListSelectionEvent evento) {
				// Only events not flagged as adjusting refresh the detail. The intermediate
				// events of a change, such as those during a mouse drag, are ignored here.
				if (!evento.getValueIsAdjusting()){
					preencherValorDetalhe();
				}
		    }
		});

		listarBPACPanel.getBtnExcluir().addActionListener(
				new ActionListener() {
					public void actionPerformed(ActionEvent evento) {
						btnExcluirClick();
					}
				});

		listarBPACPanel.getBtnNovaLinha().addActionListener(
				new ActionListener() {
					public void actionPerformed(ActionEvent evento) {
						btnNovaLinhaClick();
					}
				});

		listarBPACPanel.getBtnNovaLinhaDetalhe().addActionListener(
				new ActionListener() {
					public void actionPerformed(ActionEvent evento) {
						btnNovaLinhaDetalheClick();
					}
				});		

		listarBPACPanel.getBtnExcluirFolha().addActionListener(
				new ActionListener() {
					public void actionPerformed(ActionEvent evento) {
						excluirFolha();
					}
				});
		
		// Editors are set on the detail table's TableColumn objects: Procedimento is 1, CBO is 2,
		// Idade is 3 and Qtde is 4. Seq and Valor Prévia keep the default editor, and the model
		// marks them read-only anyway.
		listarBPACPanel
		.getTbDetalheBoletim()
		.getColumnModel()
		.getColumn(1)
		.setCellEditor(
				new MyTableCellEditor());
	listarBPACPanel
			.getTbDetalheBoletim()
			.getColumnModel()
			.getColumn(2)
			.setCellEditor(
					new MyTableCellEditorCBO());
	listarBPACPanel
			.getTbDetalheBoletim()
			.getColumnModel()
			.getColumn(3)
			.setCellEditor(
					new MyTableCellEditorIdade());
	listarBPACPanel
			.getTbDetalheBoletim()
			.getColumnModel()
			.getColumn(4)
			.setCellEditor(
					new MyTableCellEditorQuantidade());
		
		
		// The shortcuts fire only while the detail table has keyboard focus; the panel's bottom
		// label lists the same keys.
		listarBPACPanel.getTbDetalheBoletim().addKeyListener(new KeyListener() {
			public void keyTyped(KeyEvent e) {
			}
			public void keyReleased(KeyEvent e) {
			}
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_F1) {
					listar();
				} else if (e.getKeyCode() == KeyEvent.VK_F3) {
					btnNovaLinhaDetalheClick();
				} else if (e.getKeyCode() == KeyEvent.VK_F4) {
					btnGravarClick();
				} else if (e.getKeyCode() == KeyEvent.VK_F8) {
					repetirLinha();
				}
			}
		});
		
        JTable tbl1 = listarBPACPanel.getTbBoletim();
        
        
		// Every change to the boletim model, including rows the subclass inserts or removes, is
		// forwarded to tableBoletimChange.
		tbl1.getModel().addTableModelListener(new TableModelListener() {
		
			public void tableChanged(TableModelEvent e) {
				tableBoletimChange( e);
			}
           
        });		
		
		listarBPACPanel.getTbDetalheBoletim().getModel().addTableModelListener(new TableModelListener() {

			public void tableChanged(TableModelEvent e) {
				
				// Runs after an edit is stored, with valorTmp still holding the text from before
				// the edit. Programmatic changes such as added rows also land here, and valorTmp
				// then holds whatever the last edit left.
				addNomeProcedimento( e, valorTmp);
			}
			
		});
		
		
		JTable tbl = listarBPACPanel.getTbDetalheBoletim();
		JTableHeader header = tbl.getTableHeader();
		// The default renderer is captured before it is replaced, so the wrapper below delegates
		// to it instead of calling itself; the wrapper only applies a bold version of the header
		// font.
		TableCellRenderer headerRenderer = header.getDefaultRenderer();
		
		
		Font boldFont = header.getFont().deriveFont(Font.BOLD);
		header.setDefaultRenderer(new TableCellRenderer() {
		    public Component getTableCellRendererComponent(JTable table,
		                                                   Object value,
		                                                   boolean isSelected,
		                                                   boolean hasFocus,
		                                                   int row,
		                                                   int column)
		    {
		        Component comp = headerRenderer.getTableCellRendererComponent(
		               table, value, isSelected, hasFocus, row, column);
		        comp.setFont(boldFont);
		        return comp;
		    }
		});		
		
		listarBPACPanel.getTxtFolha().setVisible(false);

	}

	/**
	 * An open frame is disposed first, so repeated calls never leave two frames. The new frame is
	 * built without resize, close, maximize or iconify controls, and setMaximum fills the desktop
	 * from code.
	 */
	public void show() {
		if (jif != null) {
			close();
		}
		jif = new JInternalFrame("BPA-Consolidado", false, false, false, false);
		jif.putClientProperty("JInternalFrame.isPalette", Boolean.TRUE);
		jif.getContentPane().add(listarBPACPanel);
		GUIController.getInstancia().getMainForm().addInternalFrame(jif);
		jif.pack();
		GUIController.getInstancia().setCenter(jif);
		jif.setVisible(true);
		try {
			// A vetoed maximize is only printed; the frame stays at its packed, centered size and
			// preencherValor still runs.
			jif.setMaximum(true);
		} catch (PropertyVetoException e) {
			e.printStackTrace();
		}
		preencherValor();
	}

	/**
	 * Requires an open frame, because with jif null the first line throws NullPointerException.
	 */
	public void close() {
		jif.setVisible(false);
		jif.dispose();
		jif = null;
	}

	/**
	 * Lets the helper itself be registered as a listener on a menu item or button, so any action
	 * event opens the screen.
	 */
	public void actionPerformed(ActionEvent e) {
		show();
	}

	public abstract void btnSairClick();

	public abstract void btnGravarClick();

	public abstract void btnExcluirClick();

	public abstract void btnNovaLinhaClick();

	public abstract void btnNovaLinhaDetalheClick();

	public abstract void addNomeProcedimento(TableModelEvent evento, String valor);

	public abstract void tableBoletimChange(TableModelEvent evento);

	public abstract void preencherValorDetalhe();

	public abstract void preencherValor();

	public abstract void listar();	
	
	public abstract void repetirLinha();
	
	public abstract void excluirFolha();
	
	public abstract void calculaValorProcedimentosList(TableModelEvent evento);	
	
	/**
	 * Cell text as it was when editing began; three of the editors write it and the detail-model
	 * listener reads it.
	 */
	protected String valorTmp;

	public JPanel getMainPanel() {
		return listarBPACPanel;
	}

}
