/*
 * Shows a subclass's query result in a read-only, filterable table inside an internal frame.
 * show() first calls montaTabela, which must store rows, header, title and widths through
 * setValoresColunas and setSize(int[]). show() then replaces any open frame, rebuilds the table
 * from those fields and applies the widths. Typing filters rows through one shared sorter, the
 * sort checkbox closes and reopens the window to rerun the query, and cancel detaches observers
 * and closes it.
 */
package br.com.elrelio.sgas.gui.form.cnes;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.RowFilter;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

public abstract class ConsultaDinamicaCnesHelper extends Helper implements ActionListener {

	/**
	 * This is null whenever no window is open, and the setSize() overrides dereference it, so they
	 * work only after show() has created the frame.
	 */
	JInternalFrame jInternal;
	public ListagemConsultaCNESPanel panel;
	public Object[][] valores;
	private String[] header;
	private String tituloPanel;
	private Object selectedObject;
	/**
	 * The sorter is created on the first show() and reused afterwards, because the same table
	 * model instance is kept across rebuilds.
	 */
	private TableRowSorter<TableModel> sorter;
	
	public abstract void montaTabela();
	
	public ConsultaDinamicaCnesHelper() {
			
		panel = new ListagemConsultaCNESPanel();
		panel.getBtnOkButton().setVisible(false);
		panel.getBtnCancelButton().setVisible(false);
	
		panel.getTblListTable().setModel(new DefaultTableModel() {

			public boolean isCellEditable(int rowIndex, int columnIndex) {
				return false;
			}
		});

		panel.getBtnCancelButton()
				.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						deleteObservers();
						close();
					}
				});

		panel.getTxtTextoFiltroPesquisa().addKeyListener(new KeyListener() {

			@Override
			public void keyTyped(KeyEvent evento) {

			}

			@Override
			public void keyReleased(KeyEvent e) {
				filtrarListaItens(e);
			}

			@Override
			public void keyPressed(KeyEvent e) {

			}
		});

		panel.getCheckOrdenar().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				// Closing and then showing runs montaTabela again, so the query uses the new
				// checkbox state.
				ConsultaDinamicaCnesHelper.this.close();
				ConsultaDinamicaCnesHelper.this.show();

			}
		});

	}

	/**
	 * Wrap this component inside a JInternalFrame.
	 */
	public void show() {
	
		montaTabela();
		
		close();
		this.jInternal = new JInternalFrame(this.tituloPanel, true, true, true, true);

		jInternal.getContentPane().add(panel);
		GUIController.getInstancia().getMainForm()
				.addInternalFrame(this.jInternal);

		DefaultTableModel model = (DefaultTableModel) this.panel
				.getTblListTable().getModel();
		// setDataVector with null data leaves no rows and installs the header just stored by
		// montaTabela as the columns.
		model.setRowCount(0);
		model.setDataVector(null, this.header);
	 
		
		int indice=0;	
		if (valores != null) {
			for (Object[] linha : valores) {
				model.addRow(linha);
				System.out.println(indice++);
			}
		}

		selectedObject = null;

		if (sorter == null) {
			sorter = new TableRowSorter<TableModel>(model);
			panel.getTblListTable().setRowSorter(sorter);
		}

		setSize();
		GUIController.getInstancia().setCenter(jInternal);

		// With auto-resize off, the widths below are kept as given instead of being stretched to
		// fit the frame.
		panel.getTblListTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		
		// Each width goes to the column with the same index, so tamanho must not hold more entries
		// than the header has columns. After a failed query the widths are null and this block is
		// skipped.
		if(tamanho!=null){
			int size=0;
			for (int i = 0; i < tamanho.length; i++) {				
				panel.getTblListTable().getColumnModel().getColumn(i).setPreferredWidth(tamanho[i]);
				panel.getTblListTable().getColumnModel().getColumn(i).setResizable(false);
				size=size+tamanho[i];
			}	
			Dimension tamanhoPreferido = panel.getTblListTable().getPreferredSize();
			tamanhoPreferido.width = size;				
		}
		
		jInternal.setVisible(true);
	}
	
	public void setSize(){
		jInternal.setSize(500,300);
	}
	
	public void setValoresColunas(List<Object[]>dados, List<String> h, String tituloPanel){
		
		// Rows are kept by reference and each one replaces its preallocated inner array, so row
		// lengths come from the data. An empty list leaves valores null. The filter box and row
		// filter are cleared so an old search does not hide the new result.
		valores = null;
		if (dados.size()>0) {
			valores=new Object[dados.size()][dados.get(0).length];
			for (int i = 0; i < dados.size(); i++) {
				Object[] os = dados.get(i);
				valores[i]=os;
			}
		}
		header = new String[h.size()];
		for (int i = 0; i < h.size(); i++) {
			header[i]=h.get(i);
		}
		this.tituloPanel=tituloPanel;
		panel.getTxtTextoFiltroPesquisa().setText("");
		if (sorter != null) {
			sorter.setRowFilter(null);
		}
	}

	/**
	 * These are column widths in pixels, one per column from the left. Null leaves the default
	 * widths.
	 */
	int[] tamanho=null;
	
	public void setSize(int[] tam){
		tamanho=tam;
	}
	
	/**
	 * Close the JInternalFrame tore down this wrapped component.
	 */
	public void close() {
		// Calling close with no open frame does nothing, so show() can call it before creating a
		// frame.
		if (this.jInternal != null) {
			this.jInternal.setVisible(false);
			this.jInternal.dispose();
			this.jInternal = null;
		}
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		show();
	}

	@Override
	public JPanel getMainPanel() {
		return panel;
	}

	private void filtrarListaItens(KeyEvent evento) {

		String texto = panel.getTxtTextoFiltroPesquisa().getText();
		// Dots, dashes and commas are removed, so typing 123.456-7 searches for 1234567.
		texto = texto.replaceAll("\\.", "");
		texto = texto.replaceAll("-", "");
		texto = texto.replaceAll(",", "");		

		if (valores != null && valores.length > 0) {

			if (texto.length() == 0) {
				sorter.setRowFilter(null);
			} else {
				try {
					// For "ana maria" the loop builds "ana maria", "ANA MARIA", "Ana maria" and
					// "Ana Maria". Each is quoted and joined with |, and a row stays visible when
					// any cell contains any of the four.
					String[] campos = texto.split(" ");

					String caixaBaixa = "";
					String caixaAlta = "";
					String caixaMedia1 = "";
					String caixaMedia2 = "";
					// Text made only of spaces skips every word and yields four empty alternatives, which match
					// every row.
					for (String palavra : campos) {
						// espaços repetidos geram palavras vazias
						if (palavra.isEmpty()) {
							continue;
						}
						caixaAlta += palavra.toUpperCase() + " ";
						caixaBaixa += palavra.toLowerCase() + " ";
						if (caixaMedia1.isEmpty()) {
							caixaMedia1 += palavra.substring(0, 1)
									.toUpperCase()
									+ palavra.substring(1, palavra.length())
											.toLowerCase() + " ";
						} else {
							caixaMedia1 += palavra.toLowerCase() + " ";
						}
						caixaMedia2 += palavra.substring(0, 1).toUpperCase()
								+ palavra.substring(1, palavra.length())
										.toLowerCase() + " ";
					}

					sorter.setRowFilter(RowFilter.regexFilter(Pattern.quote(caixaBaixa
							.trim())
							+ "|"
							+ Pattern.quote(caixaAlta.trim())
							+ "|"
							+ Pattern.quote(caixaMedia1.trim())
							+ "|"
							+ Pattern.quote(caixaMedia2.trim())));
				} catch (PatternSyntaxException pse) {
					// The words are matched literally; if the pattern still fails, the previous
					// filter stays active.
					System.err.println("Bad regex pattern");
				}
			}
		}
	}
}
