/*
 * Builds and drives a Swing screen for listing and maintaining ambulatory authorization records,
 * leaving the button actions, table double-click, error display and querying to subclasses through
 * abstract hooks. The constructor wires the panel's buttons and table to those hooks, fills three
 * cascading criterion combos from one message entry and hides every criterion widget except the
 * first combo. Choosing a criterion in one combo runs trataCombo, which sets an input mask on the
 * matching text field and reveals the next level. show lazily builds a maximized internal frame
 * and runs a query each time it opens; close clears the criteria and disposes the frame.
 */
package br.com.elrelio.sgas.gui.form.apac.spps;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ComboSelecaoVO;
import br.com.elrelio.sgas.gui.form.util.FormMessageHelper;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.util.StringTokenizer;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;
import javax.swing.text.MaskFormatter;

import org.jdesktop.swingx.JXDatePicker;

public abstract class ManterAPACHelper extends Helper implements ActionListener{
	
	/**
	 * Internal frame hosting the panel; null until the first show and set back to null by close,
	 * so the next show builds a new frame around the same panel.
	 */
	JInternalFrame jif;
	/**
	 * One panel instance lives as long as this helper and is reused by every frame show creates.
	 */
	public ManterAPACPanel manterAPACPanel = new ManterAPACPanel();
	private TableRowSorter<TableModel> sorter;
	
	/**
	 * Wires each button to its abstract hook, so subclasses supply behavior without touching
	 * listener setup.
	 */
	public ManterAPACHelper() {
		super();

		manterAPACPanel.getBtnSair().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				btnSairClick();
				
			}
		});
		
		manterAPACPanel.getBtnNovo().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				btnNovoClick();
				
			}
		});
		
		manterAPACPanel.getBtnConsultar().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				btnConsultarClick();
				
			}
		});

		manterAPACPanel.getBtnExcluir().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				btnExcluirClick();
				
			}
		});
	
		manterAPACPanel.getBtnExcluirTodos().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				btnExcluirTodosClick();
				
			}
		});
	
		final JTable tbl = manterAPACPanel.getTable();

	    final JTableHeader header = tbl.getTableHeader();
	    final TableCellRenderer headerRenderer = header.getDefaultRenderer();
	    final Font boldFont = header.getFont().deriveFont(Font.BOLD);

	    // Wraps the header's original renderer and only swaps in the bold font, keeping its
	    // borders and sort icons.
	    header.setDefaultRenderer(new TableCellRenderer() {

	      public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
	        final Component comp = headerRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
	        comp.setFont(boldFont);
	        return comp;
	      }
	    });
	    // These widths are replaced by modelarTable each time show runs.
	    tbl.getColumnModel().getColumn(0).setPreferredWidth(20);
	    tbl.getColumnModel().getColumn(1).setPreferredWidth(40);
	    tbl.getColumnModel().getColumn(2).setPreferredWidth(40);
	    tbl.getColumnModel().getColumn(3).setPreferredWidth(300);
	    
		tbl.addMouseListener(new MouseAdapter() {
			  public void mouseClicked(MouseEvent evt) {
		          // A click count of 2 or more goes to tableDoubleClick; any single click goes to
		          // showErros instead.
		          if (evt.getClickCount() >= 2) { //successfully captured double click
		        	  tableDoubleClick(evt);
		          }else{
		        	  showErros();
		        	  
		          }
			        
		        
			  }
			});	
		
		DefaultComboBoxModel model1 = (DefaultComboBoxModel)manterAPACPanel.getComboBox1().getModel();
		DefaultComboBoxModel model2 = (DefaultComboBoxModel)manterAPACPanel.getComboBox2().getModel();
		DefaultComboBoxModel model3 = (DefaultComboBoxModel)manterAPACPanel.getComboBox3().getModel();

		// The message holds entries split by ';', each of the form id-label-filter split by '-';
		// an entry such as 5-A-B gives id 5, label A and filter B. An entry with fewer than three
		// parts throws NoSuchElementException, and a non-numeric id throws NumberFormatException.
		String valor = FormMessageHelper.getInstance().getMessage( "ManterAPACPanel.campo" ); //$NON-NLS-1$
		StringTokenizer st = new StringTokenizer(valor , ";");

		// Clearing first keeps any items already in the panel's models from mixing with the
		// message entries.
		model1.removeAllElements();
		model2.removeAllElements();
		model3.removeAllElements();

		while ( st.hasMoreTokens() ){
			String token = st.nextToken();
			StringTokenizer strTok = new StringTokenizer(token , "-");
			String idSelecao = strTok.nextToken();
			String valorSelecao = strTok.nextToken();
			String valorFiltro = strTok.nextToken();
			// Each combo gets its own ComboSelecaoVO instance, so the three models share no
			// element objects.
			model1.addElement( new ComboSelecaoVO( Integer.valueOf( idSelecao ).intValue(), valorSelecao, valorFiltro ) );
			model2.addElement( new ComboSelecaoVO( Integer.valueOf( idSelecao ).intValue(), valorSelecao, valorFiltro ) );
			model3.addElement( new ComboSelecaoVO( Integer.valueOf( idSelecao ).intValue(), valorSelecao, valorFiltro ) );
		}

		// At start only the first combo is visible; the later levels appear as criteria are
		// chosen, through trataCombo.
		manterAPACPanel.getFormatTextField1().setVisible( false );
		manterAPACPanel.getFormatTextField2().setVisible( false );
		manterAPACPanel.getFormatTextField3().setVisible( false );
		manterAPACPanel.getDatePCriteiro1().setVisible( false );
		manterAPACPanel.getDatePCriteiro2().setVisible( false );
		manterAPACPanel.getDatePCriteiro3().setVisible( false );
		manterAPACPanel.getLabelCampo2().setVisible( false );
		manterAPACPanel.getLabelCampo3().setVisible( false );
		manterAPACPanel.getLabelCriterio1().setVisible( false );
		manterAPACPanel.getLabelCriterio2().setVisible( false );
		manterAPACPanel.getLabelCriterio3().setVisible( false );
		manterAPACPanel.getComboBox2().setVisible( false );
		manterAPACPanel.getComboBox3().setVisible( false );
		manterAPACPanel.getBtnConsultar().setEnabled(true);

		manterAPACPanel.getComboBox1().addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent e ) {
				JComboBox box = (JComboBox)e.getSource();

				trataCombo( box,  manterAPACPanel.getFormatTextField1());
			}
		} );		
		
		manterAPACPanel.getComboBox2().addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent e ) {
				JComboBox box = (JComboBox)e.getSource();

				trataCombo( box,  manterAPACPanel.getFormatTextField2());
			}
		} );		

		manterAPACPanel.getComboBox3().addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent e ) {
				JComboBox box = (JComboBox)e.getSource();

				trataCombo( box,  manterAPACPanel.getFormatTextField3());
			}
		} );	

	}

	/**
	 * Index 0, or -1 with nothing selected, means no criterion and hides the next level; any index
	 * above 0 shows it. Indexes above 3 keep whatever formatter the field already had.
	 */
	public void trataCombo( JComboBox box, JFormattedTextField JText ) {
		boolean flag = false;
		int index = box.getSelectedIndex();
		switch( index ) {
		case 1:
			JText.setFormatterFactory( new JFormattedTextField.AbstractFormatterFactory() {
				public JFormattedTextField.AbstractFormatter getFormatter( JFormattedTextField tf ) {
					MaskFormatter mf = null;
					try {
						// Twelve digits, a hyphen and one digit, with unfilled positions shown as
						// '0'; the MaskFormatter constructor can throw ParseException, which is
						// caught so the factory returns null.
						mf = new MaskFormatter( "############-#" );
						mf.setPlaceholderCharacter( '0' );
						mf.setCommitsOnValidEdit( true );
					} catch( Exception e ) {
					}
					return mf;
				}
			} );
			JText.enableInputMethods( true );

			break;
		case 2:
			JText.setFormatterFactory( new JFormattedTextField.AbstractFormatterFactory() {
				public JFormattedTextField.AbstractFormatter getFormatter( JFormattedTextField tf ) {
					MaskFormatter mf = null;
					try {
						mf.setCommitsOnValidEdit( true );
					} catch( Exception e ) {
					}
					return mf;
				}
			} );
			JText.enableInputMethods( true );

			break;
		case 3:
			JText.setFormatterFactory( new JFormattedTextField.AbstractFormatterFactory() {
				public JFormattedTextField.AbstractFormatter getFormatter( JFormattedTextField tf ) {
					MaskFormatter mf = null;
					try {
						mf = new MaskFormatter( "###.####.####.####" );
						mf.setPlaceholderCharacter( '0' );
						mf.setCommitsOnValidEdit( true );
					} catch( Exception e ) {
					}
					return mf;
				}
			} );
			JText.enableInputMethods( true );

			break;
		}
		if( index > 0 )
			flag = true;
		else
			flag = false;
		// Resetting the next combo to index 0 fires its own action listener, so clearing combo 1
		// runs trataCombo for combo 2, which in turn resets and hides combo 3. The item-count
		// check avoids setSelectedIndex(0) on an empty combo, which would throw.
		if( box == manterAPACPanel.getComboBox1() ) {
			if( !flag && manterAPACPanel.getComboBox2().getItemCount() > 0 )
				manterAPACPanel.getComboBox2().setSelectedIndex( 0 );
			manterAPACPanel.getLabelCriterio1().setVisible( flag );
			manterAPACPanel.getLabelCampo2().setVisible( flag );
			manterAPACPanel.getComboBox2().setVisible( flag );

			trataCampo( index, manterAPACPanel.getDatePCriteiro1(), manterAPACPanel.getFormatTextField1(), flag );

		} else if( box == manterAPACPanel.getComboBox2() ) {
			if( !flag && manterAPACPanel.getComboBox3().getItemCount() > 0 )
				manterAPACPanel.getComboBox3().setSelectedIndex( 0 );
			manterAPACPanel.getLabelCriterio2().setVisible( flag );
			// The label for level 2 follows the combo's own visibility, which level 1 controls.
			manterAPACPanel.getLabelCampo2().setVisible( box.isVisible() );
			manterAPACPanel.getFormatTextField2().setVisible( flag );
			manterAPACPanel.getLabelCampo3().setVisible( flag );
			manterAPACPanel.getComboBox3().setVisible( flag );

			trataCampo( index, manterAPACPanel.getDatePCriteiro2(), manterAPACPanel.getFormatTextField2(), flag );
		} else {
			manterAPACPanel.getLabelCampo3().setVisible( box.isVisible() );
			manterAPACPanel.getLabelCriterio3().setVisible( flag );
			manterAPACPanel.getFormatTextField3().setVisible( flag );

			trataCampo( index, manterAPACPanel.getDatePCriteiro3(), manterAPACPanel.getFormatTextField3(), flag );
		}
	}

	// mostra o campo de texto quando ha criterio selecionado; o seletor de data fica sempre oculto
	private void trataCampo( int index, JXDatePicker datePCriteiro, JFormattedTextField formatTextField,
			boolean flag ) {
		// The date picker for the level is hidden in every case, so only the text field can carry
		// the criterion.
		formatTextField.setVisible( flag );
		datePCriteiro.setVisible( false );
		// Focus moves to the field only when it has just been made visible, so the user can type
		// the value at once.
		if( flag )
			formatTextField.requestFocus();

		boolean sn = manterAPACPanel.getDatePCriteiro1().isVisible() || manterAPACPanel.getDatePCriteiro2().isVisible()
				|| manterAPACPanel.getDatePCriteiro3().isVisible() || manterAPACPanel.getFormatTextField1().isVisible()
				|| manterAPACPanel.getFormatTextField2().isVisible() || manterAPACPanel.getFormatTextField3().isVisible();
	}		

	public void show() {
		// The frame is built only once per open cycle, with resize, close, maximize and iconify
		// all turned off, so closing goes through close.
		if (jif == null) {
			jif = new JInternalFrame( "Registro de Ações Ambulatorial com Autorização", false, false, false, false );
			jif.putClientProperty( "JInternalFrame.isPalette", Boolean.TRUE );
			jif.getContentPane().add( manterAPACPanel );
			GUIController.getInstancia().getMainForm().addInternalFrame( jif );
			// Packing before maximizing gives the frame a layout size; a vetoed maximize is
			// printed and the frame stays at its packed size.
			jif.pack();
			try {
				jif.setMaximum( true );
			} catch( PropertyVetoException e ) {
				e.printStackTrace();
			}
		}
		
		//Table modelar
		modelarTable();

		// Runs the subclass query on every show, so reopening the screen refreshes the table with
		// the current criteria.
		btnConsultarClick();
		jif.setVisible( true );
		
	}

	@Override
	public void close() {
		if (jif != null) {
			// Resetting combo 1 to index 0 cascades through trataCombo and hides the later
			// criterion levels before the frame goes away.
			limpaCampos();
			jif.setVisible(false);
			jif.dispose();
			jif = null;
		}
		
	}
	
	private void limpaCampos() {
		manterAPACPanel.getComboBox1().setSelectedIndex(0);
		manterAPACPanel.getFormatTextField1().setText("");
		manterAPACPanel.getComboBox2().setSelectedIndex(0);
		manterAPACPanel.getFormatTextField2().setText("");
		manterAPACPanel.getComboBox3().setSelectedIndex(0);
		manterAPACPanel.getFormatTextField3().setText("");
	}

	/**
	 * Lets this helper be registered directly, for example on a menu item, to open the screen.
	 */
	public void actionPerformed(ActionEvent e) {
		show();
	}
	
	/**
	 * Hooks the subclass implements; the constructor's listeners call them on the event thread.
	 */
	public abstract void btnSairClick();
	public abstract void btnNovoClick();
	public abstract void btnConsultarClick();
	public abstract void btnExcluirClick();
	public abstract void btnExcluirTodosClick();
	public abstract void tableDoubleClick(MouseEvent evt);
	public abstract void showErros();
	
	
	@Override
	public JPanel getMainPanel() {
		return manterAPACPanel;
	}
	
 
	/**
	 * Fixed, non-resizable widths of 50, 200, 150 and 30 pixels for the four columns, replacing
	 * those set in the constructor.
	 */
	private void  modelarTable(){
		manterAPACPanel.getTable().getColumnModel().getColumn(0).setPreferredWidth(50);
		manterAPACPanel.getTable().getColumnModel().getColumn(0).setResizable(false);
		manterAPACPanel.getTable().getColumnModel().getColumn(1).setPreferredWidth(200);
		manterAPACPanel.getTable().getColumnModel().getColumn(1).setResizable(false);
		manterAPACPanel.getTable().getColumnModel().getColumn(2).setPreferredWidth(150);
		manterAPACPanel.getTable().getColumnModel().getColumn(2).setResizable(false);
		manterAPACPanel.getTable().getColumnModel().getColumn(3).setPreferredWidth(30);
		manterAPACPanel.getTable().getColumnModel().getColumn(3).setResizable(false);
		
		// Blocking column reordering keeps view column indices equal to model indices, which the
		// fixed widths above rely on.
		manterAPACPanel.getTable().getTableHeader().setReorderingAllowed(false);//bloqueia a movimentação de coluna

		
	}

}
