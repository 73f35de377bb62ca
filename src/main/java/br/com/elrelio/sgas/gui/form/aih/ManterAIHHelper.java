/*
 * Builds an abstract Swing controller around one ManterAIHPanel: it wires the panel's buttons and
 * table clicks to abstract hooks and drives up to three chained search filter rows. The
 * constructor fills the three field combos from a ';'-separated configured message. It hides rows
 * 2 and 3 and every criterion input. Afterwards trataCombo, fired by each combo, reveals the next
 * row and picks the criterion input, either a date picker or a masked text field. show() rebuilds
 * the internal frame on every call, runs btnConsultar, then resets the filters; close() hides the
 * frame and empties the errors panel.
 */
package br.com.elrelio.sgas.gui.form.aih;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ComboSelecaoVO;
import br.com.elrelio.sgas.gui.form.util.FormMessageHelper;

import java.awt.Rectangle;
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
import javax.swing.table.DefaultTableModel;
import javax.swing.text.MaskFormatter;

import org.jdesktop.swingx.JXDatePicker;

public abstract class ManterAIHHelper extends Helper implements ActionListener {

	/**
	 * Internal frame currently showing the panel; null until show() first runs and replaced on
	 * every later show() call, so close() needs show() to have run first.
	 */
	JInternalFrame jif;
	/**
	 * One panel instance, created with the helper and moved into each new frame that show()
	 * builds.
	 */
	protected ManterAIHPanel manterAIHPanel = new ManterAIHPanel();
	
	public ManterAIHHelper() {
		// Replaces the panel's design-time model with an empty eight-column one whose
		// isCellEditable always returns false, so the grid is read-only and rows come only from
		// code.
		manterAIHPanel.getTable().setModel(new DefaultTableModel(new Object[][]{}, new String[]{"N de autorização", "CNS do Usuário", "Prontuario", "Dt Internação", "Dt da alta", "Procedimento", "Nome do usuário", "Dt nascimento"}){
			
			@Override
			public boolean isCellEditable(int rowIndex, int columnIndex) {
				return false;
			}
			
		});
		manterAIHPanel.getBtnNovo().addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent event) {
				btnNovoClick();
			}
		});
		
		manterAIHPanel.getBtnSair().addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent event) {
				btnSairClick();
			}
		});
		
		manterAIHPanel.getBtnConsultar().addActionListener( new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent event) {
				btnConsultar();
				
			}
		});
		
		manterAIHPanel.getBtnExcluir().addActionListener( new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent event) {
				btnExcluir();
				
			}
		});
		
		manterAIHPanel.getBtnExcluirTodas().addActionListener( new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent event) {
				btnExcluirTodas();
				
			}
		});
		
		manterAIHPanel.getTable().addMouseListener(new MouseAdapter() {
			
			@Override
			public void mouseClicked(MouseEvent e) {
				// AWT delivers a double click as a first event with count 1 and then one with
				// count 2, so showErros runs on the first press and duploClickLinha on the second.
				if(e.getClickCount() > 1){
					super.mouseClicked(e);
					duploClickLinha();
				}else{
					showErros();
				}
			}
		});
		
		// Column 6 is "Nome do usuário" in the model set above; it is widened to 200 pixels.
		manterAIHPanel.getTable().getColumnModel().getColumn(6).setPreferredWidth(200);
		
		DefaultComboBoxModel model1 =(DefaultComboBoxModel) manterAIHPanel.getComboBox1().getModel();
		DefaultComboBoxModel model2 =(DefaultComboBoxModel) manterAIHPanel.getComboBox2().getModel();
		DefaultComboBoxModel model3 =(DefaultComboBoxModel) manterAIHPanel.getComboBox3().getModel();
		//recria o model dos combos a partir da mensagem configurada
		String valor = FormMessageHelper.getInstance().getMessage("ManterInternacaoSUSPanel.campo");
		// The message holds ';'-separated entries, each split on '-' into id, label and filter; an
		// entry "2-Nome-nm" yields ComboSelecaoVO(2, "Nome", "nm"). Fewer than three parts throws
		// NoSuchElementException, a non-numeric id throws NumberFormatException, and parts after
		// the third are ignored.
		StringTokenizer st = new StringTokenizer(valor, ";");

		// Clearing drops the "Sem seleção" item the panel set, so index 0 becomes the first
		// configured entry, which trataCombo treats as no selection.
		model1.removeAllElements();
		model2.removeAllElements();
		model3.removeAllElements();

		while (st.hasMoreTokens()) {  
			String token = st.nextToken();  
			StringTokenizer strTok = new StringTokenizer(token, "-");
			String idSelecao = strTok.nextToken();
			String valorSelecao = strTok.nextToken();
			String valorFiltro = strTok.nextToken();
			// Each combo gets its own VO built from the same token, so the three lists hold equal
			// entries in the same order and indices mean the same thing in every row.
			model1.addElement(new ComboSelecaoVO(Integer.valueOf(idSelecao), valorSelecao, valorFiltro));   
			model2.addElement(new ComboSelecaoVO(Integer.valueOf(idSelecao), valorSelecao, valorFiltro));   
			model3.addElement(new ComboSelecaoVO(Integer.valueOf(idSelecao),valorSelecao, valorFiltro));   
		}
		
		// Start state shows only row 1's Campo label and combo; criterion inputs and rows 2 and 3
		// appear later through trataCombo.
		manterAIHPanel.getFormatTextField1().setVisible(false);
		manterAIHPanel.getFormatTextField2().setVisible(false);
		manterAIHPanel.getFormatTextField3().setVisible(false);
		manterAIHPanel.getDatePCriteiro1().setVisible(false);
		manterAIHPanel.getDatePCriteiro2().setVisible(false);
		manterAIHPanel.getDatePCriteiro3().setVisible(false);
		
		manterAIHPanel.getLabelCampo2().setVisible(false);
		manterAIHPanel.getLabelCampo3().setVisible(false);
		
		manterAIHPanel.getLabelCriterio1().setVisible(false);
		manterAIHPanel.getLabelCriterio2().setVisible(false);
		manterAIHPanel.getLabelCriterio3().setVisible(false);
		
		manterAIHPanel.getComboBox2().setVisible(false);
		manterAIHPanel.getComboBox3().setVisible(false);
		
		manterAIHPanel.getBtnConsultar().setEnabled(true);
		
		// Each listener passes its own row's text field, and trataCombo tells rows apart by
		// comparing the source combo with the panel's combos.
		manterAIHPanel.getComboBox1().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
			        JComboBox box = (JComboBox) e.getSource();
			        trataCombo(box, manterAIHPanel.getFormatTextField1());
			    }
		});
		manterAIHPanel.getComboBox2().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
			        JComboBox box = (JComboBox) e.getSource();
			        trataCombo(box, manterAIHPanel.getFormatTextField2());
			    }
		});
		manterAIHPanel.getComboBox3().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
			        JComboBox box = (JComboBox) e.getSource();
			        trataCombo(box, manterAIHPanel.getFormatTextField3());
			    }
		});
	}

	@Override
	public void show() {
		// Detaches the previous frame before building a new one, so repeated show() calls leave a
		// single frame on the desktop while the same panel moves into the new frame.
		if (jif != null && jif.getParent() != null) {
			jif.getParent().remove(jif);
		}
		jif = new JInternalFrame("Registro de Atendimento Hospitalar", true, true ,true, true);
		jif.getContentPane().add(manterAIHPanel);
		
		GUIController.getInstancia().getMainForm().addInternalFrame(jif);
		// Size and centering are set before maximizing so the frame has restored bounds; if
		// setMaximum is vetoed, the frame stays 900x380 and centered.
		jif.setSize(900, 380);
		GUIController.getInstancia().setCenter(jif);			
		try {
			jif.setMaximum(true);
		} catch (PropertyVetoException e1) {
			e1.printStackTrace();
		}
		
		// Torna o JInternal visível
		jif.setVisible(true);
		// Searches first, then limpaCampos resets the filters; selecting index 0 fires each
		// combo's listener, so trataCombo hides rows 2 and 3 and the criterion inputs again.
		btnConsultar();
		limpaCampos();
	}

	/**
	 * Each combo must hold at least one entry: with an empty configured message the models stay
	 * empty, and setSelectedIndex(0) throws IllegalArgumentException.
	 */
	private void limpaCampos() {
		manterAIHPanel.getComboBox1().setSelectedIndex(0);
		manterAIHPanel.getFormatTextField1().setText("");
		manterAIHPanel.getComboBox2().setSelectedIndex(0);
		manterAIHPanel.getFormatTextField2().setText("");
		manterAIHPanel.getComboBox3().setSelectedIndex(0);
		manterAIHPanel.getFormatTextField3().setText("");
		
		
	}

	@Override
	public void close() {
		// Only hides the frame; it stays attached to the desktop until the next show() removes it.
		jif.setVisible(false);
		limpaCriticas();
	}
	
	private void limpaCriticas(){
		// Removes every component from the panel inside the "Criticas" box.
		manterAIHPanel.getPanelErros().removeAll();
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		show();
	}

    /**
     * Index 0 is the no-selection entry. Indices 1 and 2 set a date mask, although trataCampo then
     * shows the date picker instead of the field. Index 3 drops any mask for free text, and 4 to 7
     * set digit-only masks. Any other index keeps the current formatter.
     */
    public void trataCombo(JComboBox box, JFormattedTextField JText) {
        boolean flag = false;
        int index = box.getSelectedIndex();
        switch (index) {
                case 1:
                case 2:
                    JText.setFormatterFactory(new JFormattedTextField.AbstractFormatterFactory() {
                        public JFormattedTextField.AbstractFormatter getFormatter(JFormattedTextField tf) {
                           MaskFormatter mf = null;
                           try {
                              // Each getFormatter call builds a new MaskFormatter: '#' takes one
                              // digit and '0' fills unset slots, so an empty field reads
                              // 00/00/0000. Commits on valid edit update the value while typing.
                              mf = new MaskFormatter("##/##/####");
                              mf.setPlaceholderCharacter('0');
                              mf.setCommitsOnValidEdit(true);
                           } catch (Exception excp) {}
                           return mf;
              					}
                        });
                    JText.enableInputMethods(false);
                    break;
                case 3:
                    // A null factory removes the mask so any text is accepted, and clearing stops
                    // masked text such as 00/00/0000 from staying in the field.
                    JText.setFormatterFactory(null);
                    JText.setText("");
                    JText.enableInputMethods(true);
                    break;
                case 4:
                    JText.setFormatterFactory(new JFormattedTextField.AbstractFormatterFactory() {
                        public JFormattedTextField.AbstractFormatter getFormatter(JFormattedTextField tf) {
                           MaskFormatter mf = null;
                           try {
                              mf = new MaskFormatter("#############");
                              mf.setPlaceholderCharacter('0');
                              mf.setCommitsOnValidEdit(true);
                           } catch (Exception excp) {}
                           return mf;
              					}
                        });
                    JText.enableInputMethods(true);
                    break;
                case 5:
                    JText.setFormatterFactory(new JFormattedTextField.AbstractFormatterFactory() {
                        public JFormattedTextField.AbstractFormatter getFormatter(JFormattedTextField tf) {
                           MaskFormatter mf = null;
                           try {
                              mf = new MaskFormatter("###.####.####.####");
                              mf.setPlaceholderCharacter('0');
                              mf.setCommitsOnValidEdit(true);
                           } catch (Exception excp) {}
                           return mf;
              					}
                        });
                    JText.enableInputMethods(true);
                    break;
                case 6:
                    JText.setFormatterFactory(new JFormattedTextField.AbstractFormatterFactory() {
                        public JFormattedTextField.AbstractFormatter getFormatter(JFormattedTextField tf) {
                           MaskFormatter mf = null;
                           try {
                              mf = new MaskFormatter("##.##.##.###-##");
                              mf.setPlaceholderCharacter('0');
                              mf.setCommitsOnValidEdit(true);
                           } catch (Exception excp) {}
                           return mf;
              					}
                        });
                    JText.enableInputMethods(true);
                    break;
                case 7:
                    JText.setFormatterFactory(new JFormattedTextField.AbstractFormatterFactory() {
                        public JFormattedTextField.AbstractFormatter getFormatter(JFormattedTextField tf) {
                           MaskFormatter mf = null;
                           try {
                              mf = new MaskFormatter("####################");
                              mf.setPlaceholderCharacter('0');
                              mf.setCommitsOnValidEdit(true);
                           } catch (Exception excp) {}
                           return mf;
              					}
                        });
                    JText.enableInputMethods(true);
                    break;

                default:
                    break;
        }        
        // flag is true for any real choice (index above 0) and sets the visibility of the next row
        // and of this row's criterion input.
        if(index>0)
            flag=true;
        else
            flag=false; 
        
        // Resetting combos 2 and 3 fires their listeners, which cascade and hide rows 2 and 3 with
        // their inputs.
        if (box == manterAIHPanel.getComboBox1()) {
            if (!flag) {
                manterAIHPanel.getComboBox2().setSelectedIndex(0);
                manterAIHPanel.getComboBox3().setSelectedIndex(0);
            }
            // Row 1 shows row 2's Campo label and combo; row 1's own text field is left to
            // trataCampo.
            manterAIHPanel.getLabelCriterio1().setVisible(flag);
            manterAIHPanel.getLabelCampo2().setVisible(flag);
            manterAIHPanel.getComboBox2().setVisible(flag);
            trataCampo(index, manterAIHPanel.getDatePCriteiro1(), manterAIHPanel.getFormatTextField1(), flag);
        } else if (box == manterAIHPanel.getComboBox2()) {
            manterAIHPanel.getLabelCriterio2().setVisible(flag);
            // Shown here, but trataCampo runs next and hides it again for indices below 3, so
            // trataCampo's choice wins.
            manterAIHPanel.getFormatTextField2().setVisible(flag);
            manterAIHPanel.getLabelCampo3().setVisible(flag);
            manterAIHPanel.getComboBox3().setVisible(flag);
            trataCampo(index, manterAIHPanel.getDatePCriteiro2(), manterAIHPanel.getFormatTextField2(), flag);
        } else {
            manterAIHPanel.getLabelCriterio3().setVisible(flag);
            manterAIHPanel.getFormatTextField3().setVisible(flag);
            trataCampo(index, manterAIHPanel.getDatePCriteiro3(), manterAIHPanel.getFormatTextField3(), flag);
        }
    }

	/**
	 * Indices below 3 use the date picker, moved onto the text field's slot at its own size: a
	 * field at (290,10) and a picker at (410,10,120,22) give picker bounds (290,10,120,22). Other
	 * indices show the field, hide the picker and focus the field when flag is set.
	 */
	private void trataCampo(int  index, JXDatePicker datePCriteiro, JFormattedTextField formatTextField, boolean flag) {
		if (index < 3) {
			Rectangle r1 = datePCriteiro.getBounds();
			Rectangle r2 = formatTextField.getBounds();
			datePCriteiro.setBounds(r2.x, r2.y, r1.width, r1.height);
			datePCriteiro.setVisible(flag);
			formatTextField.setVisible(false);
		} else {
			formatTextField.setVisible(flag);
            datePCriteiro.setVisible(false);
            if(flag)
                formatTextField.requestFocus();
        }
        boolean sn = manterAIHPanel.getDatePCriteiro1().isVisible() || manterAIHPanel.getDatePCriteiro2().isVisible() || manterAIHPanel.getDatePCriteiro3().isVisible() || manterAIHPanel.getFormatTextField1().isVisible() || manterAIHPanel.getFormatTextField2().isVisible() || manterAIHPanel.getFormatTextField3().isVisible();
    }
	
	@Override
	public JPanel getMainPanel() {
		return manterAIHPanel;
	}
	
	/**
	 * Hooks the concrete subclass implements; the constructor ties each button and table click to
	 * one of them, and show() also calls btnConsultar.
	 */
	public abstract void btnNovoClick();
	
	public abstract void btnSairClick();
	
	public abstract void btnConsultar();
	
	public abstract void btnExcluir();
	
	public abstract void showErros(); 
	
	public abstract void btnExcluirTodas();

	public abstract void duploClickLinha();

}
