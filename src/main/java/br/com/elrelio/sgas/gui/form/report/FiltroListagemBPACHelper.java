/*
 * Runs a modal, undecorated dialog that walks the user through four filter steps for a listing
 * report: basic fields, CBO codes, procedures and competence periods. Navigation moves an index
 * along TP_SEQUENCIA, and mudar swaps the matching step panel into the shared FiltroListagemPanel.
 * Each step panel is built on its first visit, and on every visit the subclass fills its tables
 * through the montaDados methods. In the list steps the user moves rows between an origin table
 * and a destination table. show blocks until Sair or Gerar closes the dialog, and the caller then
 * reads isPodeGerar and getFiltro.
 */
package br.com.elrelio.sgas.gui.form.report;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;
import br.com.elrelio.sgas.gui.form.report.FiltroListagemVO.TP_ORDENACAO;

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

public abstract class FiltroListagemBPACHelper extends Helper {

	/**
	 * Step order of the wizard. proximo and voltar move by ordinal, so the declaration order is
	 * the navigation order. NULO is only a start marker, so that the first proximo lands on
	 * PRINCIPAL.
	 */
	private enum TP_SEQUENCIA {
		NULO, PRINCIPAL, CBO, PROCEDIMENTO, COMP
	}

	/**
	 * Set true by Gerar and false by Sair; callers read it after show returns to decide whether to
	 * build the report.
	 */
	boolean podeGerar = false;
	TP_SEQUENCIA sequencia = TP_SEQUENCIA.PRINCIPAL;
	/**
	 * Built on the first show and reused after that; resetFiltro disposes it and clears it along
	 * with every step panel.
	 */
	JDialog dlg = null;
	FiltroListagemPanel panel;
	/**
	 * The step panels stay null until their step is first visited, and getFiltro only reads CBO,
	 * procedure or competence codes from panels that exist.
	 */
	FiltroListagemPrincipalPanel principalPanel;
	FiltroListagemCBOPanel cboPanel;
	FiltroListagemProcPanel procPanel;
	FiltroListagemCompPanel compPanel;

	@Override
	public void show() {
		// The dialog, the frame panel and the button listeners are created once, so later shows do
		// not attach the listeners twice.
		if (dlg == null) {
			dlg = new JDialog(GUIController.getInstancia().getMainForm(), "Filtro Listagem - Produção xyz", true);
			dlg.setUndecorated(true);
			makeTela();
			dlg.getContentPane().add(panel);
			dlg.pack();
		}
		// Every show restarts at the first step, even when the dialog is reused: NULO plus one is
		// PRINCIPAL.
		sequencia = TP_SEQUENCIA.NULO;
		proximo();
		GUIController.getInstancia().setCenter(dlg);
		// The dialog was created modal, so this call blocks until close hides it after Sair or
		// Gerar.
		dlg.setVisible(true);
	}

	private void makeTela() {
		panel = new FiltroListagemPanel();
		panel.getLbTotal().setVisible(false);
		panel.getLbTotal2().setVisible(false);
		ActionListener cl = new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// One listener serves all four buttons and tells them apart by event source.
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
		panel.getBtnSair().addActionListener(cl);
		panel.getBtnProximo().addActionListener(cl);
		panel.getBtnVoltar().addActionListener(cl);
		panel.getBtnGerar().addActionListener(cl);
	}

	private void voltar() {
		// There is no bounds check here; this relies on Voltar being disabled on PRINCIPAL, so the
		// index never goes back to NULO.
		sequencia = TP_SEQUENCIA.values()[(sequencia.ordinal() - 1)];
		mudar(false);
	}

	private void proximo() {
		// This relies on Proximo being disabled on COMP, because one step past the last constant
		// would throw ArrayIndexOutOfBoundsException.
		sequencia = TP_SEQUENCIA.values()[(sequencia.ordinal() + 1)];
		mudar(true);
	}

	/**
	 * The proximo flag is passed on to the montaDados methods, so the subclass knows whether the
	 * step was entered forwards or backwards.
	 */
	private void mudar(boolean proximo) {
		// The central area holds one step panel at a time, so the previous panel is removed before
		// the new one is added.
		panel.getPanelPrincipal().removeAll();
		switch (sequencia) {
		case PRINCIPAL:
			panel.getPanelPrincipal().add(getPanelPrincipal(proximo));
			// Button states are set here to keep the index in range: Voltar is off on the first
			// step and Proximo is off on the last.
			panel.getBtnProximo().setEnabled(true);
			panel.getBtnVoltar().setEnabled(false);
			break;	
		case CBO:
			panel.getPanelPrincipal().add(getPanelCBO(proximo));
			panel.getBtnProximo().setEnabled(true);
			panel.getBtnVoltar().setEnabled(true);
			break;
		case PROCEDIMENTO:
			panel.getPanelPrincipal().add(getPanelProcedimento(proximo));
			panel.getBtnProximo().setEnabled(true);
			panel.getBtnVoltar().setEnabled(true);
			break;
		case COMP:
			panel.getPanelPrincipal().add(getPanelComp(proximo));
			panel.getBtnProximo().setEnabled(false);
			panel.getBtnVoltar().setEnabled(true);
			break;			
		
		}
		panel.updateUI();
	}

	private Component getPanelProcedimento(boolean proximo) {
		// Column widths and listeners are set only when the panel is created. Later visits only
		// update the caption and reload the data.
		if (procPanel == null) {
			procPanel = new FiltroListagemProcPanel();
			// The move-all buttons are hidden, so only moving the selected rows is offered.
			procPanel.getBtnEnviarTodos().setVisible(false);
			procPanel.getBtnRetirarTodos().setVisible(false);
			procPanel.getTableDestino().getColumnModel().getColumn(0).setPreferredWidth(60);
			procPanel.getTableOrigem().getColumnModel().getColumn(0).setPreferredWidth(60);
			procPanel.getTableDestino().getColumnModel().getColumn(1).setPreferredWidth(200);
			procPanel.getTableOrigem().getColumnModel().getColumn(1).setPreferredWidth(200);
			procPanel.getBtnEnviar().addActionListener(new ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					enviaOrigemDestino(procPanel.getTableOrigem(), procPanel.getTableDestino());
				}
			});
			procPanel.getBtnEnviarTodos().addActionListener(new ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					enviaTodosOriemDestino(procPanel.getTableOrigem(), procPanel.getTableDestino());
				}
			});
			procPanel.getBtnRetirar().addActionListener(new ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					retiraDestinoOrigem(procPanel.getTableDestino(), procPanel.getTableOrigem());
				}
			});
			procPanel.getBtnRetirarTodos().addActionListener(new ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					retiraTodosDestinoOrigem(procPanel.getTableDestino(), procPanel.getTableOrigem());
				}
			});
			procPanel.getTxtFiltro().addKeyListener(new KeyListener() {
				@Override
				public void keyTyped(KeyEvent e) {
				}

				@Override
				public void keyReleased(KeyEvent e) {
					// keyReleased runs after the key has changed the field, so the filter sees the
					// current text.
					filtrarListaItens(e, procPanel.getTableRowSorter());
				}

				@Override
				public void keyPressed(KeyEvent e) {
				}
			});
		}
		panel.getLbCaption().setText("Procedimento");
		// The data is reloaded on every visit, not only on the first.
		montaDadosProcedimento(proximo);
		return procPanel;
	}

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
				public void actionPerformed(java.awt.event.ActionEvent e) {
					enviaOrigemDestino(cboPanel.getTableOrigem(), cboPanel.getTableDestino());
				}
			});
			cboPanel.getBtnEnviarTodos().addActionListener(new ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					enviaTodosOriemDestino(cboPanel.getTableOrigem(), cboPanel.getTableDestino());
				}
			});
			cboPanel.getBtnRetirar().addActionListener(new ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					retiraDestinoOrigem(cboPanel.getTableDestino(), cboPanel.getTableOrigem());
				}
			});
			cboPanel.getBtnRetirarTodos().addActionListener(new ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					retiraTodosDestinoOrigem(cboPanel.getTableDestino(), cboPanel.getTableOrigem());
				}
			});
			cboPanel.getTxtFiltro().addKeyListener(new KeyListener() {
				@Override
				public void keyTyped(KeyEvent e) {
				}

				@Override
				public void keyReleased(KeyEvent e) {
					filtrarListaItens(e, cboPanel.getTableRowSorter());
				}

				@Override
				public void keyPressed(KeyEvent e) {
				}
			});
		}
		// The cursor goes into the filter box, so the user can type a search at once.
		cboPanel.getTxtFiltro().requestFocus();
		panel.getLbCaption().setText("CBO - Cadastro Brasileiro de Ocupações");
		montaDadosCBO(proximo);
		return cboPanel;
	}

	private Component getPanelPrincipal(boolean proximo) {
		if (principalPanel == null) {
			principalPanel = new FiltroListagemPrincipalPanel();
		}
		// A new model is set on each visit and selects its first entry, so returning to this step
		// resets the ordering to Procedimento. The entry order must match the indices in
		// converteIntOrd.
		principalPanel.getComboTipoOrdem().setModel(new DefaultComboBoxModel<>(new String[] { "Procedimento","CBO","Sequencial","Competência" }));
		principalPanel.setIdadeVisible(true);
		panel.getBtnVoltar().setEnabled(false);
                 principalPanel.getFormatoExcel().setVisible(false);
		panel.getLbCaption().setText("Campos básicos");
		return principalPanel;
	}

	@Override
	public void close() {
		// The dialog is hidden, not disposed, which ends the modal wait in show and keeps the
		// dialog for the next show.
		dlg.setVisible(false);
	}

	@Override
	public JPanel getMainPanel() {
		return panel;
	}

	/**
	 * After this, the next show rebuilds the dialog, panels and listeners from scratch.
	 */
	public void resetFiltro() {
		if (dlg != null)
			dlg.dispose();
		dlg = null;
		panel = null;
		principalPanel = null;
		cboPanel = null;
		procPanel = null;
		compPanel = null;
	}

	public boolean isPodeGerar() {
		return podeGerar;
	}

	/**
	 * This reads principalPanel, so it needs show to have run since the last resetFiltro. Example:
	 * if the user opened the CBO step and moved two codes, cdCbo gets those two codes, and cdProc
	 * and comp stay unset when their steps were never opened.
	 */
	public FiltroListagemVO getFiltro() {
		FiltroListagemVO filtroVO = new FiltroListagemVO();
		filtroVO.setIncluiCritica(principalPanel.isIncluirCritica());
		filtroVO.setIncluiValorPrivia(principalPanel.isIncluirValorPrevia());
		filtroVO.setOrdenacao(converteIntOrd(principalPanel.getTipoOrdem()));
		if (cboPanel != null) {
			filtroVO.setCdCbo(getDadosTabela(cboPanel.getTableDestino()));
		}
		if (procPanel != null) {
			filtroVO.setCdProc(getDadosTabela(procPanel.getTableDestino()));
		}
		if (compPanel != null) {
			filtroVO.setComp(getDadosTabela(compPanel.getTableDestino()));
		}
		filtroVO.setIdadeInicio(principalPanel.getIdadeInicio().getText());
		filtroVO.setIdadeFim(principalPanel.getIdadeFim().getText());
		return filtroVO;
	}

	/**
	 * Returns the first column of each model row, in model order, and ignores the description
	 * column. An empty table gives an empty array.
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

	private void enviaOrigemDestino(JTable tbOrigem, JTable tbDestino) {
		// getSelectedRows returns view indices, so the values are read through the table, which
		// maps them past any active filter.
		int[] rows = tbOrigem.getSelectedRows();
		if ((rows != null) && (rows.length > 0)) {

			DefaultTableModel model = (DefaultTableModel) tbOrigem.getModel();
			DefaultTableModel modelD = (DefaultTableModel) tbDestino.getModel();
			// All selected rows are copied before any removal, because removing from the origin
			// first would shift the indices still to be read.
			for (int i = 0; i < rows.length; i++) {
				Object[] o = { tbOrigem.getValueAt(rows[i], 0), tbOrigem.getValueAt(rows[i], 1) };
				modelD.addRow(o);
			}
			// Each destination code removes at most its first match from the origin. Example:
			// origin A, B, C with B and C selected gives destination B, C and leaves origin A.
			// Codes moved earlier are checked again but are no longer found.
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

	private void retiraDestinoOrigem(JTable tbDestino, JTable tbOrigem) {
		// This mirrors enviaOrigemDestino in the other direction: the selected destination rows
		// are copied back first, then their codes are removed from the destination.
		int[] rows = tbDestino.getSelectedRows();
		if ((rows != null) && (rows.length > 0)) {

			DefaultTableModel modelOrigem = (DefaultTableModel) tbOrigem.getModel();
			DefaultTableModel modelDestino = (DefaultTableModel) tbDestino.getModel();
			for (int i = 0; i < rows.length; i++) {
				Object[] obj = { tbDestino.getValueAt(rows[i], 0), tbDestino.getValueAt(rows[i], 1) };
				modelOrigem.addRow(obj);
			}

			// For each origin code, the first destination row with the same code is removed; codes
			// that were never moved find no match.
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
	 * Runs on every key release in a step's filter box and filters the origin table's view only,
	 * leaving its model rows unchanged.
	 */
	private void filtrarListaItens(KeyEvent e, TableRowSorter<TableModel> sorter) {
		JTextField txtParent = (JTextField) e.getSource();
		String texto = txtParent.getText();
		// Empty text clears the filter, so all origin rows show again.
		if (texto.length() == 0) {
			sorter.setRowFilter(null); // nenhum filtro será efetuado
		} else {
			try {
				// This builds a regex alternation of four case variants. For example, "joão silva"
				// gives "joão silva|JOÃO SILVA|João silva|João Silva". Empty tokens from repeated
				// spaces are skipped, and text of only spaces gives four empty alternatives, which match every
				// row.
				String[] campos = texto.split(" ");
				String caixaBaixa = "";
				String caixaAlta = "";
				String caixaMedia1 = "";
				String caixaMedia2 = "";
				for (String campo : campos) {
					if (campo.isEmpty()) {
						continue;
					}
					caixaAlta += campo.toUpperCase() + " ";
					caixaBaixa += campo.toLowerCase() + " ";
					if (caixaMedia1.isEmpty()) {
						caixaMedia1 += campo.substring(0, 1).toUpperCase()
								+ campo.substring(1, campo.length()).toLowerCase() + " ";
					} else {
						caixaMedia1 += campo.toLowerCase() + " ";
					}
					caixaMedia2 += campo.substring(0, 1).toUpperCase()
							+ campo.substring(1, campo.length()).toLowerCase() + " ";
				}
				// The typed text is quoted, and it is matched as a substring in any column.
				sorter.setRowFilter(RowFilter.regexFilter((Pattern.quote(caixaBaixa.trim()) + "|" + Pattern.quote(caixaAlta.trim()) + "|"
						+ Pattern.quote(caixaMedia1.trim()) + "|" + Pattern.quote(caixaMedia2.trim()))));
			} catch (PatternSyntaxException pse) {
				// The error is only logged, and the previous filter stays in place.
				System.err.println("Bad regex pattern");
			}
		}
	}

	/**
	 * Maps the ordering combo index to TP_ORDENACAO, following the entry order set in
	 * getPanelPrincipal. Any other index, such as -1 when nothing is selected, keeps the
	 * PROCEDIMENTO default.
	 */
	private TP_ORDENACAO converteIntOrd(int ordenacao) {
		TP_ORDENACAO tp = TP_ORDENACAO.PROCEDIMENTO;
		switch (ordenacao) {
		case 0:
			tp = TP_ORDENACAO.PROCEDIMENTO;
			break;
		case 1:
			tp = TP_ORDENACAO.CBO;
			break;
			
		case 2:
			tp = TP_ORDENACAO.SEQUENCIAL;
			break;
			
		case 3:
			tp = TP_ORDENACAO.COMPETENCIA;
			break;			

		}
		return tp;
	}
	
	/**
	 * The setup matches the CBO and procedure steps: listeners are wired once, and the caption and
	 * data are refreshed on every visit.
	 */
	private Component getPanelComp(boolean proximo) {
		if (compPanel == null) {
			compPanel = new FiltroListagemCompPanel();
			compPanel.getBtnEnviarTodos().setVisible(false);
			compPanel.getBtnRetirarTodos().setVisible(false);
			compPanel.getTableDestino().getColumnModel().getColumn(0).setPreferredWidth(60);
			compPanel.getTableOrigem().getColumnModel().getColumn(0).setPreferredWidth(60);
			compPanel.getTableDestino().getColumnModel().getColumn(1).setPreferredWidth(200);
			compPanel.getTableOrigem().getColumnModel().getColumn(1).setPreferredWidth(200);
			compPanel.getBtnEnviar().addActionListener(new ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					enviaOrigemDestino(compPanel.getTableOrigem(), compPanel.getTableDestino());
				}
			});
			compPanel.getBtnEnviarTodos().addActionListener(new ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					enviaTodosOriemDestino(compPanel.getTableOrigem(), compPanel.getTableDestino());
				}
			});
			compPanel.getBtnRetirar().addActionListener(new ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					retiraDestinoOrigem(compPanel.getTableDestino(), compPanel.getTableOrigem());
				}
			});
			compPanel.getBtnRetirarTodos().addActionListener(new ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					retiraTodosDestinoOrigem(compPanel.getTableDestino(), compPanel.getTableOrigem());
				}
			});
			compPanel.getTxtFiltro().addKeyListener(new KeyListener() {
				@Override
				public void keyTyped(KeyEvent e) {
				}

				@Override
				public void keyReleased(KeyEvent e) {
					filtrarListaItens(e, compPanel.getTableRowSorter());
				}

				@Override
				public void keyPressed(KeyEvent e) {
				}
			});
		}
		compPanel.getTxtFiltro().requestFocus();
		panel.getLbCaption().setText("Competência");
		montaDadosComp(proximo);
		return compPanel;
	}		

	/**
	 * The subclass fills the step's origin and destination tables. It is called on every visit of
	 * the step, with true when reached through Proximo and false when reached through Voltar.
	 */
	public abstract void montaDadosCBO(boolean b);

	/**
	 * Same contract as montaDadosCBO, for the procedure step.
	 */
	public abstract void montaDadosProcedimento(boolean b);

	/**
	 * Same contract as montaDadosCBO, for the competence step.
	 */
	public abstract void montaDadosComp(boolean b);
}
