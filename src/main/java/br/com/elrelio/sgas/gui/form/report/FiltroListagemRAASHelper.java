/*
 * Runs a modal, undecorated wizard dialog that collects the filter for a production listing and
 * hands it back as a FiltroListagemVO. The steps follow the TP_SEQUENCIA order, and each step
 * swaps one lazily built sub-panel into the shared panel's inner area. The list steps are
 * pick-lists: codes move between an origin table and a destination table, and subclasses fill the
 * tables through the montaDados* hooks. Because the dialog is modal, show() blocks until close()
 * hides it. The caller then checks isPodeGerar() and reads getFiltro(); resetFiltro() throws the
 * whole wizard away.
 */
package br.com.elrelio.sgas.gui.form.report;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.RowFilter;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

/**
 * Subclasses supply the data for each list step; this class owns navigation, table moves, text
 * filtering and building the VO.
 */
public abstract class FiltroListagemRAASHelper extends Helper {
	/**
	 * Wizard steps in display order; proximo() and voltar() move by ordinal, so reordering
	 * constants reorders the wizard. NULO is a start marker with no panel.
	 */
	private enum TP_SEQUENCIA {
		NULO,
		PRINCIPAL,
		PROFISSIONAL,
		CBO,
		CID,
		PROCEDIMENTO
	}
	
	/**
	 * Becomes true only through the Gerar button and false only through Sair, so it keeps its last
	 * value if the dialog is hidden any other way.
	 */
	boolean podeGerar = false;
	TP_SEQUENCIA sequencia = TP_SEQUENCIA.PRINCIPAL;
	
	/**
	 * Built once on the first show() and reused, so selections survive between openings until
	 * resetFiltro() disposes it.
	 */
	JDialog dlg = null;
	
	FiltroListagemPanel        panel;
	
	/**
	 * Each sub-panel is null until its step is first entered, and getFiltro() treats non-null as
	 * "this step was visited".
	 */
	FiltroListagemPrincipalPanel    principalPanel;
	FiltroListagemProfissionalPanel profPanel;
	FiltroListagemCBOPanel          cboPanel;
	FiltroListagemCIDPanel          cidPanel;
	FiltroListagemProcPanel         procPanel;
	
	@Override
	public void show() {
		// Only the first call after construction or resetFiltro() builds the dialog; later calls
		// reuse the existing panels and table contents.
		if (dlg == null) {
			dlg = new JDialog(GUIController.getInstancia().getMainForm(), "Filtro Listagem - Produção xyz", true);
			dlg.setUndecorated(true);
			makeTela();
			dlg.getContentPane().add(panel);
			dlg.pack();
		}

		// Setting NULO and then stepping forward always reopens the wizard on PRINCIPAL, whichever
		// step was showing when it last closed.
		sequencia = TP_SEQUENCIA.NULO;
		proximo();

		GUIController.getInstancia().setCenter(dlg);
		// The dialog is modal, so this call returns only after close() hides it.
		dlg.setVisible(true);
	}

	/**
	 * Builds the outer frame panel and the principal step, and wires the four navigation buttons
	 * to one listener that dispatches on the event source.
	 */
	private void makeTela() {
		panel = new FiltroListagemPanel();
		
		panel.getLbTotal().setVisible(false);
		panel.getLbTotal2().setVisible(false);

		ActionListener cl = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == panel.getBtnSair()) {
					podeGerar = false;
					close();
				} else if (e.getSource() == panel.getBtnProximo()) {
					proximo();
				} else if (e.getSource() == panel.getBtnVoltar()) {
					voltar();
				} else if (e.getSource() == panel.getBtnGerar()) {
					podeGerar = true;
					close();
				}
			}
		};
		
		principalPanel = new FiltroListagemPrincipalPanel();
		// The index of each option is what converteIntOrd maps, so this list and that switch must
		// keep the same order.
		principalPanel.getComboTipoOrdem().setModel(new DefaultComboBoxModel<String>(new String[] {"Tipo RAAS", "CNS Usuário", "Nome Usuário", "Data Admissão"}));
		
		panel.getBtnSair().addActionListener(cl);
		panel.getBtnProximo().addActionListener(cl);
		panel.getBtnVoltar().addActionListener(cl);
		panel.getBtnGerar().addActionListener(cl);
	}

	/**
	 * There is no lower-bound check here; the guard is that getPanelPrincipal disables Voltar, so
	 * the first real step cannot go back to NULO.
	 */
	private void voltar() {
		sequencia = TP_SEQUENCIA.values()[sequencia.ordinal() - 1];

		mudar(false);
	}

	/**
	 * At PROCEDIMENTO, ordinal 5 plus 1 equals the 6 constants, so the call does nothing and the
	 * last step stays showing.
	 */
	private void proximo() {
		if (sequencia.ordinal() + 1 >= TP_SEQUENCIA.values().length)
			return;
		sequencia = TP_SEQUENCIA.values()[sequencia.ordinal() + 1];

		mudar(true);
	}

	/**
	 * Clears the inner area and adds the panel for the current step, forwarding the direction flag
	 * to that step's data hook.
	 */
	private void mudar(boolean proximo) {
		panel.getPanelPrincipal().removeAll();
		
		switch (sequencia) {
		case PRINCIPAL:
			panel.getPanelPrincipal().add(getPanelPrincipal(proximo));
			break;
		case PROFISSIONAL:
			panel.getPanelPrincipal().add(getPanelProfissional(proximo));
			break;
		case CBO:
			panel.getPanelPrincipal().add(getPanelCBO(proximo));
			break;
		case CID:
			panel.getPanelPrincipal().add(getPanelCid(proximo));
			break;
		case PROCEDIMENTO:
			panel.getPanelPrincipal().add(getPanelProcedimento(proximo));
			break;

		// NULO has no panel, so the inner area is left empty.
		default:
			break;
		}
		
		// Forces the swapped-in component to be laid out and painted.
		panel.updateUI();
	}

	/**
	 * Listeners are attached only on creation, so re-entering the step adds no duplicates; the
	 * caption and the data hook run on every entry.
	 */
	private Component getPanelProcedimento(boolean proximo) {
		if (procPanel == null) {
			procPanel = new FiltroListagemProcPanel();
			// The move-all buttons stay hidden, so only the move-selected buttons are usable on
			// this step.
			procPanel.getBtnEnviarTodos().setVisible(false);
			procPanel.getBtnRetirarTodos().setVisible(false);
			
			// Column 0 holds the code that getDadosTabela reads, and column 1 holds the
			// description carried along on moves.
			procPanel.getTableDestino().getColumnModel().getColumn(0).setPreferredWidth(60);
			procPanel.getTableOrigem().getColumnModel().getColumn(0).setPreferredWidth(60);
			procPanel.getTableDestino().getColumnModel().getColumn(1).setPreferredWidth(200);
			procPanel.getTableOrigem().getColumnModel().getColumn(1).setPreferredWidth(200);
			
			procPanel.getBtnEnviar().addActionListener(new ActionListener() {
			    @Override
			    public void actionPerformed(ActionEvent e) {
			        enviaOrigemDestino(procPanel.getTableOrigem(), procPanel.getTableDestino());
			    }
			});
			procPanel.getBtnEnviarTodos().addActionListener(new ActionListener() {			
			    @Override
			    public void actionPerformed(ActionEvent e) {
			        enviaTodosOriemDestino(procPanel.getTableOrigem(), procPanel.getTableDestino());
			    }
			});
			
			procPanel.getBtnRetirar().addActionListener(new ActionListener (){
			    public void actionPerformed(java.awt.event.ActionEvent evt) {
			        retiraDestinoOrigem(procPanel.getTableDestino(), procPanel.getTableOrigem());
			    }
			});
			
			procPanel.getBtnRetirarTodos().addActionListener(new ActionListener() {
			    public void actionPerformed(ActionEvent evt) {
			        retiraTodosDestinoOrigem(procPanel.getTableDestino(), procPanel.getTableOrigem());
			    }
			});
			
			// Refilters the origin list after every key release, including keys that do not change
			// the text.
			procPanel.getTxtFiltro().addKeyListener(new KeyListener() {
			    @Override
			    public void keyTyped(KeyEvent e) {}

			    @Override
			    public void keyReleased(KeyEvent e) {
			        filtrarListaItens(e, procPanel.getTableRowSorter());
			    }

			    @Override
			    public void keyPressed(KeyEvent e) {}
			});
		}
		
		panel.getLbCaption().setText("Procedimento");
		
		// Called on every entry, forward or back, so the subclass decides whether to reload or
		// keep the tables.
		montaDadosProcedimento(proximo);
		
		return procPanel;
	}

	/**
	 * Same structure as the procedure step, but for CID codes.
	 */
	private Component getPanelCid(boolean proximo) {
		if (cidPanel == null) {
			cidPanel = new FiltroListagemCIDPanel();
			cidPanel.getBtnEnviarTodos().setVisible(false);
			cidPanel.getBtnRetirarTodos().setVisible(false);
			
			cidPanel.getTableDestino().getColumnModel().getColumn(0).setPreferredWidth(60);
			cidPanel.getTableOrigem().getColumnModel().getColumn(0).setPreferredWidth(60);
			cidPanel.getTableDestino().getColumnModel().getColumn(1).setPreferredWidth(200);
			cidPanel.getTableOrigem().getColumnModel().getColumn(1).setPreferredWidth(200);
			
			cidPanel.getBtnEnviar().addActionListener(new ActionListener() {
			    @Override
			    public void actionPerformed(ActionEvent e) {
			        enviaOrigemDestino(cidPanel.getTableOrigem(), cidPanel.getTableDestino());
			    }
			});
			cidPanel.getBtnEnviarTodos().addActionListener(new ActionListener() {			
			    @Override
			    public void actionPerformed(ActionEvent e) {
			        enviaTodosOriemDestino(cidPanel.getTableOrigem(), cidPanel.getTableDestino());
			    }
			});
			
			cidPanel.getBtnRetirar().addActionListener(new ActionListener (){
			    public void actionPerformed(java.awt.event.ActionEvent evt) {
			        retiraDestinoOrigem(cidPanel.getTableDestino(), cidPanel.getTableOrigem());
			    }
			});
			
			cidPanel.getBtnRetirarTodos().addActionListener(new ActionListener() {
			    public void actionPerformed(ActionEvent evt) {
			        retiraTodosDestinoOrigem(cidPanel.getTableDestino(), cidPanel.getTableOrigem());
			    }
			});
			
			cidPanel.getTxtFiltro().addKeyListener(new KeyListener() {
			    @Override
			    public void keyTyped(KeyEvent e) {}

			    @Override
			    public void keyReleased(KeyEvent e) {
			        filtrarListaItens(e, cidPanel.getTableRowSorter());
			    }

			    @Override
			    public void keyPressed(KeyEvent e) {}
			});
		}
		
		panel.getLbCaption().setText("CID - Cadastro Internacional de Doenças");
		
		montaDadosCID(proximo);
		
		return cidPanel;
	}

	/**
	 * Same structure as the procedure step, but for CBO codes, and it also moves focus to the
	 * filter field.
	 */
	private Component getPanelCBO(boolean proximo) {
		if (cboPanel == null) {
			cboPanel = new FiltroListagemCBOPanel();
			cboPanel.getBtnEnviarTodos().setVisible(false);
			cboPanel.getBtnRetirarTodos().setVisible(false);
			
			cboPanel.getTableDestino().getColumnModel().getColumn(0).setPreferredWidth(60);
			cboPanel.getTableOrigem().getColumnModel().getColumn(0).setPreferredWidth(60);
			cboPanel.getTableDestino().getColumnModel().getColumn(1).setPreferredWidth(200);
			cboPanel.getTableOrigem().getColumnModel().getColumn(1).setPreferredWidth(200);
			
			cboPanel.getBtnEnviar().addActionListener(new ActionListener() {
			    @Override
			    public void actionPerformed(ActionEvent e) {
			        enviaOrigemDestino(cboPanel.getTableOrigem(), cboPanel.getTableDestino());
			    }
			});
			cboPanel.getBtnEnviarTodos().addActionListener(new ActionListener() {			
			    @Override
			    public void actionPerformed(ActionEvent e) {
			        enviaTodosOriemDestino(cboPanel.getTableOrigem(), cboPanel.getTableDestino());
			    }
			});
			
			cboPanel.getBtnRetirar().addActionListener(new ActionListener (){
			    public void actionPerformed(java.awt.event.ActionEvent evt) {
			        retiraDestinoOrigem(cboPanel.getTableDestino(), cboPanel.getTableOrigem());
			    }
			});
			
			cboPanel.getBtnRetirarTodos().addActionListener(new ActionListener() {
			    public void actionPerformed(ActionEvent evt) {
			        retiraTodosDestinoOrigem(cboPanel.getTableDestino(), cboPanel.getTableOrigem());
			    }
			});
			
			cboPanel.getTxtFiltro().addKeyListener(new KeyListener() {
			    @Override
			    public void keyTyped(KeyEvent e) {}

			    @Override
			    public void keyReleased(KeyEvent e) {
			        filtrarListaItens(e, cboPanel.getTableRowSorter());
			    }

			    @Override
			    public void keyPressed(KeyEvent e) {}
			});
		}
		
		// Focus is requested on every entry to this step, not only when the panel is first built.
		cboPanel.getTxtFiltro().requestFocus();
		panel.getLbCaption().setText("CBO - Cadastro Brasileiro de Ocupações");
		
		montaDadosCBO(proximo);
		
		return cboPanel;
	}

	/**
	 * Uses wider columns than the other list steps and attaches no text filter.
	 */
	private Component getPanelProfissional(boolean proximo) {
		if (profPanel == null) {
			profPanel = new FiltroListagemProfissionalPanel();
			profPanel.getBtnEnviarTodos().setVisible(false);
			profPanel.getBtnRetirarTodos().setVisible(false);
			
			profPanel.getTableDestino().getColumnModel().getColumn(0).setPreferredWidth(100);
			profPanel.getTableOrigem().getColumnModel().getColumn(0).setPreferredWidth(100);
			profPanel.getTableDestino().getColumnModel().getColumn(1).setPreferredWidth(250);
			profPanel.getTableOrigem().getColumnModel().getColumn(1).setPreferredWidth(250);
			
			profPanel.getBtnEnviar().addActionListener(new ActionListener() {
			    @Override
			    public void actionPerformed(ActionEvent e) {
			        enviaOrigemDestino(profPanel.getTableOrigem(), profPanel.getTableDestino());
			    }
			});
			profPanel.getBtnEnviarTodos().addActionListener(new ActionListener() {			
			    @Override
			    public void actionPerformed(ActionEvent e) {
			        enviaTodosOriemDestino(profPanel.getTableOrigem(), profPanel.getTableDestino());
			    }
			});
			
			profPanel.getBtnRetirar().addActionListener(new ActionListener (){
			    public void actionPerformed(java.awt.event.ActionEvent evt) {
			        retiraDestinoOrigem(profPanel.getTableDestino(), profPanel.getTableOrigem());
			    }
			});
			
			profPanel.getBtnRetirarTodos().addActionListener(new ActionListener() {
			    public void actionPerformed(ActionEvent evt) {
			        retiraTodosDestinoOrigem(profPanel.getTableDestino(), profPanel.getTableOrigem());
			    }
			});
		}
		
		// Re-enables Voltar after PRINCIPAL disabled it; the later steps leave it as set here.
		panel.getBtnVoltar().setEnabled(true);
		panel.getLbCaption().setText("Profissional");
		
		montaDadosProfissional(proximo);
		
		return profPanel;
	}

	/**
	 * principalPanel is normally built in makeTela, so the null branch only matters if the field
	 * was cleared without rebuilding.
	 */
	private Component getPanelPrincipal(boolean proximo) {
		if (principalPanel == null) {
			principalPanel = new FiltroListagemPrincipalPanel();
		}

		panel.getBtnVoltar().setEnabled(false);
		panel.getLbCaption().setText("Campos básicos");
		
		return principalPanel;
	}

	/**
	 * Hides but does not dispose, which is what lets show() reopen with the earlier choices
	 * intact.
	 */
	@Override
	public void close() {
		dlg.setVisible(false);
	}

	@Override
	public JPanel getMainPanel() {
		return panel;
	}

	/**
	 * Hooks for subclasses to fill or refresh each step's tables; the flag is true when the step
	 * was reached with Próximo and false with Voltar.
	 */
	public abstract void montaDadosProfissional(boolean proximo);
	public abstract void montaDadosCBO(boolean proximo);
	public abstract void montaDadosCID(boolean proximo);
	public abstract void montaDadosProcedimento(boolean proximo);

	/**
	 * Disposes the dialog and nulls every panel, so the next show() rebuilds everything and
	 * getFiltro() stops seeing earlier choices.
	 */
	public void resetFiltro() {
		if (dlg != null)
			dlg.dispose();
		dlg     = null;
		panel   = null;		
		
		principalPanel = null;
		profPanel      = null;
		cboPanel       = null;
		cidPanel       = null;
		procPanel      = null;
	}

	public boolean isPodeGerar() {
		return podeGerar;
	}

	/**
	 * Needs principalPanel, which show() creates. Each code list is set only if its step was
	 * visited since the last reset, so skipped steps leave that VO field unset rather than empty.
	 */
	public FiltroListagemVO getFiltro() {
		FiltroListagemVO filtroVO = new FiltroListagemVO();
		
		filtroVO.setIncluiCritica(principalPanel.isIncluirCritica());
		filtroVO.setIncluiValorPrivia(principalPanel.isIncluirValorPrevia());
		filtroVO.setOrdenacao(converteIntOrd(principalPanel.getTipoOrdem()));
		
		if (profPanel != null) {
			filtroVO.setCnsProf(getDadosTabela(profPanel.getTableDestino()));
		}
		
		if (cboPanel != null) {
			filtroVO.setCdCbo(getDadosTabela(cboPanel.getTableDestino()));
		}
		
		if (cidPanel != null) {
			filtroVO.setCdCid(getDadosTabela(cidPanel.getTableDestino()));
		}
		
		if (procPanel != null) {
			filtroVO.setCdProc(getDadosTabela(procPanel.getTableDestino()));
		}
		
		return filtroVO;
	}

	/**
	 * Reads the model rather than the view, so rows hidden by a text filter are still included, in
	 * model order; an empty table gives a zero-length array.
	 */
	private String[] getDadosTabela(JTable tb) {
		DefaultTableModel model = (DefaultTableModel) tb.getModel();
		
		int qtd = model.getRowCount();
		
		String[] dados = new String[qtd];
		
		for (int i = 0; i < qtd; i++) {
			String s = model.getValueAt(i, 0).toString();
			
			dados[i] = s;
		}
		
		return dados;
	}

	/**
	 * Appends the selected origin rows to the destination, then removes matching codes from the
	 * origin.
	 */
	private void enviaOrigemDestino(JTable tbOrigem, JTable tbDestino) {
	    // Selected indices are view indices and are read through the table, so the right rows are
	    // copied even when the origin is filtered or sorted.
	    int[] rows = tbOrigem.getSelectedRows();
	    
	    if(rows != null && rows.length > 0) {
	    	DefaultTableModel model = (DefaultTableModel) tbOrigem.getModel();
	    	DefaultTableModel modelD = (DefaultTableModel) tbDestino.getModel();
	    	

	    	// All copies are made before any removal, so removing origin rows cannot shift the
	    	// indices still to be read.
	    	for (int i = 0; i < rows.length; i++) {
				Object[] o = {tbOrigem.getValueAt(rows[i], 0), tbOrigem.getValueAt(rows[i], 1)}; 
				modelD.addRow(o);
			}
	    	
	    	// For each destination code, including rows that were already there, removes the first
	    	// origin row with the same code. For example, with origin A, B, C and B, C selected,
	    	// the destination gains B, C and the origin is left with A.
	    	for (int i = 0; i < modelD.getRowCount(); i++) {
				String cD = modelD.getValueAt(i, 0).toString();
				
				for (int j = 0; j < model.getRowCount(); j++) {
					String cO = model.getValueAt(j, 0).toString();
				
					if (cD.equals(cO)) {
						model.removeRow(j);
						break;
					}
				}
			}
	    }
	}

	private void enviaTodosOriemDestino(JTable tbOrigem, JTable tbDestino) {
	}

	/**
	 * Mirror of enviaOrigemDestino: appends the selected destination rows to the origin, then
	 * removes matching codes from the destination.
	 */
	private void retiraDestinoOrigem(JTable tbDestino, JTable tbOrigem) {
	    int[] rows = tbDestino.getSelectedRows();
	    
	    if(rows != null && rows.length > 0) {
	    	DefaultTableModel modelOrigem  = (DefaultTableModel) tbOrigem.getModel();
	    	DefaultTableModel modelDestino = (DefaultTableModel) tbDestino.getModel();
	    	

	    	for (int i = 0; i < rows.length; i++) {
				Object[] obj = {tbDestino.getValueAt(rows[i], 0), tbDestino.getValueAt(rows[i], 1)}; 
				modelOrigem.addRow(obj);
			}
	    	
	    	// Scans every origin row, not just the new ones, and removes the first destination row
	    	// with the same code. For example, with destination B, C and C selected, C is appended
	    	// to the origin and then removed from the destination, leaving B.
	    	for (int i = 0; i < modelOrigem.getRowCount(); i++) {
				String cD = modelOrigem.getValueAt(i, 0).toString();
				
				for (int j = 0; j < tbDestino.getRowCount(); j++) {
					String cO = modelDestino.getValueAt(j, 0).toString();
				
					if (cD.equals(cO)) {
						modelDestino.removeRow(j);
						break;
					}
				}
			}
	    }
	}

	private void retiraTodosDestinoOrigem(JTable tbDestino, JTable tbOriem) {
	}

	/**
	 * Builds a literal, case-sensitive row filter from the text in the field that raised the key
	 * event.
	 */
	private void filtrarListaItens(KeyEvent e, TableRowSorter<TableModel> sorter) {
	    JTextField txtParent = (JTextField) e.getSource();
        String texto = txtParent.getText();
        // An empty field removes the filter, so every row shows again.
        if (texto.length() == 0) {
            sorter.setRowFilter(null);
        } else {
            try {
            	// Splits on single spaces, so the words are joined back with exactly one space
            	// each whatever spacing was typed.
            	String campos[] = texto.split(" ");

            	String caixaBaixa = "";
            	String caixaAlta = "";
            	String caixaMedia1 = "";
            	String caixaMedia2 = "";
            	
            	for (String str : campos) {
            		// repeated or leading spaces produce empty words
            		if (str.isEmpty()) {
            			continue;
            		}
            		caixaAlta += str.toUpperCase()+" ";
            		caixaBaixa += str.toLowerCase()+" ";
					// caixaMedia1 capitalizes only the first word, while caixaMedia2 below
					// capitalizes every word.
					if (caixaMedia1.isEmpty()) {
						caixaMedia1 += str.substring(0,1).toUpperCase()+str.substring(1,str.length()).toLowerCase()+" ";	
					} else {
						caixaMedia1 += str.toLowerCase()+" ";	
					}
					// substring(0,1) is safe because empty words were skipped above, so each word
					// has at least one character.
					caixaMedia2 += str.substring(0,1).toUpperCase()+str.substring(1,str.length()).toLowerCase()+" ";	
				}
            	
                // Matches rows that contain the typed words in one of four casings only. For "joão
                // DA silva" the alternatives are "joão da silva", "JOÃO DA SILVA", "João da silva"
                // and "João Da Silva". The typed text is matched literally. Input made only of
                // spaces yields empty alternatives, which match every row.
                sorter.setRowFilter(RowFilter.regexFilter(Pattern.quote(caixaBaixa.trim())+"|"+Pattern.quote(caixaAlta.trim())+"|"+Pattern.quote(caixaMedia1.trim())+"|"+Pattern.quote(caixaMedia2.trim())));
            } catch (PatternSyntaxException pse) {
                System.err.println("Bad regex pattern");
            }
        }
	}

	/**
	 * Maps the combo index to an ordering in the same order as the options in makeTela.
	 */
	private FiltroListagemVO.TP_ORDENACAO converteIntOrd(int ordenacao) {
		// Any index outside 0 to 3 falls through to this default.
		FiltroListagemVO.TP_ORDENACAO tp = FiltroListagemVO.TP_ORDENACAO.PROCEDIMENTO;
		
		switch (ordenacao) {
		case 0: tp = FiltroListagemVO.TP_ORDENACAO.TIPO_RAAS;
			break;
		case 1: tp = FiltroListagemVO.TP_ORDENACAO.CNS_PACIENTE;
			break;
		case 2: tp = FiltroListagemVO.TP_ORDENACAO.NM_PACIENTE;
			break;
		case 3: tp = FiltroListagemVO.TP_ORDENACAO.DT_ADMISSAO;
			break;

		default:
			break;
		}
		
		return tp;
	}
}
