/*
 * Shows a list of rows in a table that is filtered as the user types and returns the chosen row to
 * a caller. setValoresColunas must run before use. It installs the rows, a fresh row sorter, the
 * selection mode and the IBuscaAIHListagem callback. Key releases in the filter field narrow the
 * visible rows through that sorter. preencheValoresParent passes every column of the selected view
 * row to the callback and then closes.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.swing.RowFilter;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

public class ListagemEscolhaExecutantePanelHelperImpl extends ListagemEscolhaExecutantePanelHelper {
    
	public ListagemEscolhaExecutantePanelHelperImpl() {
        
    	// Filtering runs on key release, so the field already holds the new text.
    	painel.getTxtTextoFiltroPesquisa().addKeyListener(new KeyAdapter() {

            /* (non-Javadoc)
			 * @see java.awt.event.KeyAdapter#keyReleased(java.awt.event.KeyEvent)
			 */
			@Override
			public void keyReleased(KeyEvent e) {
				filtrarListaItens(e);
			}
        });
    	
    	painel.getTblListTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent evento) {
				preencheTabelaAIH(evento);
			}
		});
        
        
    }
    
	protected void preencheValoresParent() {
		
		int row = painel.getTblListTable().getSelectedRow();
		
		// With nothing selected the callback is skipped, but the panel still closes.
		if (row > -1) {
			Object[] valor = new Object[header.length];
			
			for (int i = 0; i < header.length; i++) {
				// JTable.getValueAt takes view indexes, so the selected row is read correctly
				// under an active filter.
				valor[i] = painel.getTblListTable().getValueAt(row, i);
			}
			
			recuperaAIH.preencheValoresParent(valor);
		}
		
		close();
	}



	public void setValoresColunas(Object[][] valores, String[] header, int selectedMode, IBuscaAIHListagem buscaAIH, String tituloPanel) {
		this.valores = valores;
		this.header = header;
		// The rows go into the table, with the sorter that the filter field narrows.
		DefaultTableModel model = new DefaultTableModel(valores, header);
		painel.getTblListTable().setModel(model);
		sorter = new TableRowSorter<TableModel>(model);
		painel.getTblListTable().setRowSorter(sorter);
		
		this.recuperaAIH = buscaAIH;
		this.tituloPanel = tituloPanel;
		// The new sorter starts without a filter, so the field is cleared to match it.
		painel.getTxtTextoFiltroPesquisa().setText("");
		painel.getTblListTable().setSelectionMode(selectedMode);
	}

	private void preencheTabelaAIH(ListSelectionEvent evento) {
		int row = painel.getTblListTable().getSelectedRow();
		
		if (row > -1) {
			Object[] os = new Object[]{painel.getTblListTable().getValueAt(row, 0)};
			
			
		}
		
		
	}
	
	private void filtrarListaItens(KeyEvent evento) {
		String texto = painel.getTxtTextoFiltroPesquisa().getText();
		
		// This guard also keeps the sorter from being used before setValoresColunas has created
		// it.
		if (valores == null || valores.length <= 0) {
			return;
		}
		
		if ( texto.length() == 0) {
			// Empty text removes the filter and shows every row again.
			sorter.setRowFilter(null);
		} else {
			try {
				// The text is matched literally anywhere in any column.
				sorter.setRowFilter(RowFilter.regexFilter(Pattern.quote(texto)));
			} catch (PatternSyntaxException pse) {
				System.err.println("Bad regex pattern");
			}
		}
	}
	
}
