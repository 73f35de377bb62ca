/*
 * Swing controller for the BPA-I maintenance screen, pairing a tree on the left with a right panel
 * that shows either an attendance table or the inclusion form run by
 * IncluirAtendimentoBPAIHelperImpl. abrirBPAI builds the tree from BpaIBO rows, grouping them
 * under person nodes, and fetches the form helper that the later panel swaps rely on. Selecting a
 * leaf runs eventoTree, which loads that sheet's records through buscaFolha into the table and
 * collects erroneous attendance ids in lstErro for the cell renderer to paint. Delete actions call
 * BpaIBO first and only touch the table and tree after the call returns without error.
 */
package br.com.elrelio.sgas.gui.form.bpa;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.IdValorVO;
import br.com.elrelio.sgas.business.bpa.BpaIBO;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.business.util.ValidationUtil;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.util.FormMessageHelper;
import br.com.elrelio.sgas.model.dto.SgasFolhaBpa;
import br.com.elrelio.sgas.model.dto.SppsProducaoBpa;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class ManterBPAIHelperImpl extends ManterBPAIHelper {

	/**
	 * Form helper fetched once by abrirBPAI; openIncluirAtendimento, openListaAtendimento and
	 * tableDoubleClick dereference it, so abrirBPAI must run before them.
	 */
	IncluirAtendimentoBPAIHelperImpl bpaiHelper = null;
	SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
	/**
	 * Index of the table row last double-clicked, set by tableDoubleClick; -1 until then.
	 */
	public int row = -1;
	/**
	 * Sheet reloaded by eventoTree when no tree node is selected; while it is null that call
	 * returns without doing anything.
	 */
	Empacotado pacot = null;

	public ManterBPAIHelperImpl() {
		// Installs the row-colouring renderer at construction, so manterBPAIPanel must already
		// exist at this point.
		this.setColorCell();
	}

	public void btnSairClick() {
		this.close();
	}

	public void setColorCell() {
		this.manterBPAIPanel.getTableAtendimento().setDefaultRenderer(
				Object.class, new DefaultTableCellRenderer() {

					@Override
					public Component getTableCellRendererComponent(
							JTable table, Object value, boolean isSelected,
							boolean hasFocus, int row, int column) {

						Component c = super.getTableCellRendererComponent(
								table, value, isSelected, hasFocus, row,
								column);
						// Cor Padrão
						c.setBackground(Color.WHITE);

						// Only rows whose first column holds a record wrapper are coloured by
						// error state; the blank trailing row stays white.
						if (table.getValueAt(row, 0) instanceof SppsProducaoToString) {
							SppsProducaoToString vo = (SppsProducaoToString) table
									.getValueAt(row, 0);
							SppsProducaoBpa bpa = vo.bpa;
							// Cor da seleção
							Color cc = Color.LIGHT_GRAY;
							// Unselected rows are white, or red when their attendance id is in
							// lstErro; selected or focused rows are light gray, or yellow for an
							// error, so errors stay visible under selection.
							if (!isSelected && !hasFocus) {
								cc = Color.WHITE;
								for (Integer id : lstErro) {
									if (bpa.getIdAtendimento() == id) {
										cc = Color.RED;
										break;
									}
								}
								c.setBackground(cc);
							} else {
								for (Integer id : lstErro) {
									if (bpa.getIdAtendimento() == id) {
										cc = Color.YELLOW;
										break;
									}
								}
								c.setBackground(cc);
							}
						}

						return c;
					}
				});

	}

	public void btnExcluirTodos() {
		JTable tbl = manterBPAIPanel.getTableAtendimento();
		BpaIBO bpaIBO = new BpaIBO();
		String[] options = { "Sim", "Não" };
		int ret = JOptionPane.showOptionDialog(GUIControllerImpl
				.getInstancia().getMainForm(), 
				FormMessageHelper.getInstance().getMessage("msg.exluir.todos"),
				"Excluir",
				JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
				options, options[0]);
		// Index 0 is the "Sim" button; closing the dialog returns -1 and nothing happens.
		if (ret == 0) {
			DefaultTableModel model = (DefaultTableModel) tbl.getModel();
			try {
				// The store is cleared first; if that throws, the error is shown and the table,
				// tree and form are left as they were.
				bpaIBO.excluirTodos();
			} catch (BusinessException e) {
				JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia()
						.getMainForm(), e.getMessage(), "Erro inesperado",
						JOptionPane.ERROR_MESSAGE);
				return;
			}
			int qtd = model.getRowCount();
			// Removing from the last index keeps the remaining indices valid: with 3 rows it
			// removes 2, then 1, then 0.
			for (int i = 0; i < qtd; i++) {
				model.removeRow(qtd - (i + 1));
			}
			
			JOptionPane.showMessageDialog(null, ErrorMessageHelper.getInstance().getMessage("msg.bpai.sucesso.excluir"));

			int qtd2 = manterBPAIPanel.root.getChildCount();
			if (qtd2 > 0) {
				// Tree children are likewise removed last to first, through the tree model so the
				// JTree is notified.
				for (int i = 0; i < qtd2; i++) {
					DefaultMutableTreeNode node = (DefaultMutableTreeNode) manterBPAIPanel.root
							.getChildAt(qtd2 - (i + 1));
					manterBPAIPanel.top.removeNodeFromParent(node);
				}
			}

			// With the tree now empty the right panel falls back to the inclusion form, whose
			// patient, professional and production fields are then cleared.
			openIncluirAtendimento();
			
			IncluirAtendimentoBPAIHelperImpl incluirHelper = (IncluirAtendimentoBPAIHelperImpl) GUIControllerImpl.getInstancia().get(IncluirAtendimentoBPAIHelper.class.getName());
			
			incluirHelper.limpa();
			
			incluirHelper.incluirAtendimentoBPAIPanel.getTxtProfissional().setText("");
			incluirHelper.incluirAtendimentoBPAIPanel.getTxtCNSProfissional().setText("");						
			incluirHelper.incluirAtendimentoBPAIPanel.getTxtCBO().setText("");
			
			incluirHelper.producaoBpa = null;
			
			limpa();
		}
	}

	public void btnExcluir() {
		int pos = manterBPAIPanel.getTableAtendimento().getSelectedRow();
		if (pos >= 0) {

			JTable tbl = manterBPAIPanel.getTableAtendimento();
			BpaIBO bpaIBO = new BpaIBO();
			int row = tbl.getSelectedRow();
			DefaultTableModel model = (DefaultTableModel) tbl.getModel();
			// Column 0 holds a record wrapper for loaded rows; the trailing blank row holds an
			// Integer and is skipped without a message.
			Object obj = model.getValueAt(row, 0);
			if (obj instanceof SppsProducaoToString) {
				try {
					String[] options = { "Sim", "Não" };
					int ret = JOptionPane.showOptionDialog(GUIControllerImpl.getInstancia().getMainForm(),
							FormMessageHelper.getInstance().getMessage("msg.exluir"), "Excluir", JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
					if (ret == 0) {
						bpaIBO.excluir(((SppsProducaoToString) obj).bpa.getIdAtendimento());
						model.removeRow(row);
						JOptionPane.showMessageDialog(null, ErrorMessageHelper.getInstance().getMessage("msg.bpai.sucesso.excluir"));
						// Reloads the table from the current selection, or from pacot, so the
						// remaining rows are renumbered after the removed one.
						eventoTree(null);
					}
				} catch (BusinessException e) {
					JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia()
							.getMainForm(), e.getMessage(), "Erro inesperado",
							JOptionPane.ERROR_MESSAGE);
				}
			}

		} else {
			JOptionPane.showMessageDialog(null, ErrorMessageHelper.getInstance().getMessage("msg.bpai.selecionar.excluir"));
		}
	}

	@Override
	public void abrirBPAI(boolean isExpanded) {
		try {
			// The helper and its Sair listener are set up only on the first call, so reopening the
			// screen does not stack listeners.
			if (bpaiHelper == null) {
				bpaiHelper = (IncluirAtendimentoBPAIHelperImpl) GUIControllerImpl
						.getInstancia().get(IncluirAtendimentoBPAIHelper.class.getName());
				bpaiHelper.getBtnSair().addActionListener(new ActionListener(){
					@Override
					public void actionPerformed(ActionEvent e) {
						openListaAtendimento();
					}			
				});
			}
			int qtd = manterBPAIPanel.root.getChildCount();
			if (qtd > 0) {
				// Existing person nodes are removed last to first before the tree is rebuilt.
				for (int i = 0; i < qtd; i++) {
					DefaultMutableTreeNode node = (DefaultMutableTreeNode) manterBPAIPanel.root
							.getChildAt(qtd - (i + 1));
					manterBPAIPanel.top.removeNodeFromParent(node);
				}
			}
			BpaIBO bo = new BpaIBO();

			// Index 0 and 1 of each row become the person node's id and label; the whole array is
			// wrapped as the child node.
			List<String[]> vos = bo.buscaEstruturaInit();

			DefaultMutableTreeNode pessoa = null;
			DefaultMutableTreeNode cbo = null;
			if ((vos != null) && (vos.size() > 0)) {
				for (int i = 0; i < vos.size(); i++) {					
					String[] valores = vos.get(i);

					Empacotado pacote = new Empacotado(valores);

					// Rows are grouped only when consecutive: ids A, A, B give person A with two
					// children and person B with one, while A, B, A give two separate A nodes.
					if ((pessoa != null)
							&& (((IdValorVO) pessoa.getUserObject()).getId()
									.equals(valores[0]))) {
						cbo = new DefaultMutableTreeNode(pacote);
						manterBPAIPanel.top.insertNodeInto(cbo, pessoa,
								pessoa.getChildCount());
					} else {
						IdValorVO vo = new IdValorVO();
						vo.setId(valores[0]);
						vo.setValor(valores[1]);

						pessoa = new DefaultMutableTreeNode(vo);

						cbo = new DefaultMutableTreeNode(pacote);
						pessoa.add(cbo);

						manterBPAIPanel.top.insertNodeInto(pessoa,
								manterBPAIPanel.root,
								manterBPAIPanel.root.getChildCount());

						manterBPAIPanel.getTree().scrollPathToVisible(
								new TreePath(pessoa.getPath()));
					}

				}

				// Height grows by 300 per row, e.g. 4 rows give a preferred height of 1200.
				manterBPAIPanel.getTree().setPreferredSize(
						new Dimension(manterBPAIPanel.getTree().getWidth(), vos
								.size() * 300));

				// With data, the right panel still opens on the form, and the attendance table
				// stays hidden until a leaf is selected.
				manterBPAIPanel.getPanelDir().removeAll();
				manterBPAIPanel.getPanelDir().add(bpaiHelper.getMainPanel(),
						BorderLayout.CENTER);
				manterBPAIPanel.getAtendimentoPanel().setVisible(false);
			} else {
				// With no rows at all the form is shown directly so the first record can be
				// entered.
				openIncluirAtendimento();
			}

			if (isExpanded) {

				JTree t = manterBPAIPanel.getTree();
				// expandRow adds rows as it opens nodes and getRowCount is re-read on each pass,
				// so nested levels are expanded too.
				for (int i = 0; i < t.getRowCount(); i++)
					t.expandRow(i);
				JTree t2 = new JTree(cbo);
				for (int i = 0; i < t2.getRowCount(); i++)
					t2.expandRow(i);

			}

			manterBPAIPanel.getTree().setRootVisible(false);
			manterBPAIPanel.getTree().setShowsRootHandles(true);
			manterBPAIPanel.getScrollTree().getVerticalScrollBar().setValue(0);

		} catch (BusinessException e) {
			JOptionPane.showMessageDialog(
					GUIControllerImpl.getInstancia().getMainForm(),
					e.getMessage(), "abrirBPAI", JOptionPane.ERROR_MESSAGE);
		}
		// Runs even when loading the tree failed, after the error dialog.
		show();

	}

	public void abreBoletim(SppsProducaoBpa vo) {
		try {
			// Reloads the table from the current selection before the form is opened.
			eventoTree(null);
			openIncluirAtendimento();
		} catch (Exception e) {
			JOptionPane
					.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "abrirBPAI", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Attendance ids flagged by bo.hasErro during loading; read by the renderer and emptied by
	 * limpa.
	 */
	ArrayList<Integer> lstErro = new ArrayList<Integer>();

	public void eventoTree(TreeSelectionEvent e) {

		// The selection is read from the tree itself, so callers such as btnExcluir pass null to
		// force a reload.
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) manterBPAIPanel
				.getTree().getLastSelectedPathComponent();
		Empacotado pacote = null;
		// With nothing selected, the stored sheet is reloaded without switching panels.
		if (node == null) {
			if (pacot == null)
				return;
			pacote = pacot;
			// limpa empties the rows and lstErro first, so the row counts below start from zero.
			limpa();
			try {
				BpaIBO bo = new BpaIBO();
				DefaultTableModel model = (DefaultTableModel) this.manterBPAIPanel
						.getTableAtendimento().getModel();

				SppsProducaoBpa[] vos = bo.buscaFolha(pacote.dados);

				// Runs one step past the records to append a blank row: 2 records give rows 1 and
				// 2 plus a row holding 3, the slot for a new entry.
				for (int i = 0; i <= vos.length; i++) {
					if (i == vos.length) {
						int j = i + 1;
						model.addRow(new Object[] { j });
					} else {

						// After limpa the table has i rows at step i, so this adds one row per
						// record, seeded with its stored sequence and overwritten just below.
						if (vos.length > model.getRowCount() - 1)
							model.addRow(new Object[] { vos[i]
									.getNuSequenciaBpa() });
						if (bo.hasErro(vos[i].getIdAtendimento()))
							this.lstErro.add(vos[i].getIdAtendimento());

						SppsProducaoToString s = new SppsProducaoToString();
						s.bpa = vos[i];
						// The record itself is renumbered to its position, so gaps in stored
						// sequences do not show in the table.
						s.bpa.setNuSequenciaBpa(i + 1);
						model.setValueAt(s, i, 0); // sequência
						model.setValueAt(vos[i].getNuCnsPaciente(), i, 1); // CNS
																			// paciente
						model.setValueAt(vos[i].getNoPaciente(), i, 2); // PACIENTE
						model.setValueAt(
								ValidationUtil.dateToStr(vos[i]
										.getDtNascimento()), i, 3); // data
																	// nascimento
						model.setValueAt(vos[i].getTpSexoPaciente(), i, 4); // Sexo
						model.setValueAt(vos[i].getNoBairro(), i, 5); // bairro
						model.setValueAt(ValidationUtil.dateToStr(vos[i]
								.getDtAtendimento()), i, 6); // data atendimento
						model.setValueAt(vos[i].getCoProcedimento(), i, 7); // procedimento
						model.setValueAt(vos[i]
								.getQtProcedimentoProduzido(), i, 8); // qtd
																		// procedimentos
						model.setValueAt(vos[i].getCoCid(), i, 9); // CID
					}
				}
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			return;
		}

		// A leaf holding the "Ambulatorial SUS" label opens the form; other leaves hold an
		// Empacotado whose data selects the sheet to list.
		if (node.isLeaf()) {
			if (node.getUserObject().equals("Ambulatorial SUS")) {
				openIncluirAtendimento();
				return;
			}
			this.limpa();
			this.openListaAtendimento();

			pacote = (Empacotado) node.getUserObject();
			try {
				BpaIBO bo = new BpaIBO();
				DefaultTableModel model = (DefaultTableModel) this.manterBPAIPanel
						.getTableAtendimento().getModel();

				SppsProducaoBpa[] vos = bo.buscaFolha(pacote.dados);

				for (int i = 0; i <= vos.length; i++) {
					if (i == vos.length) {
						int j = i + 1;
						model.addRow(new Object[] { j });
					} else {

						if (vos.length > model.getRowCount() - 1)
							model.addRow(new Object[] { vos[i]
									.getNuSequenciaBpa() });
						if (bo.hasErro(vos[i].getIdAtendimento()))
							this.lstErro.add(vos[i].getIdAtendimento());

						SppsProducaoToString s = new SppsProducaoToString();
						s.bpa = vos[i];
						s.bpa.setNuSequenciaBpa(i + 1);
						model.setValueAt(s, i, 0); // sequência
						model.setValueAt(vos[i].getNuCnsPaciente(), i, 1); // CNS
																			// paciente
						model.setValueAt(vos[i].getNoPaciente(), i, 2); // PACIENTE
						model.setValueAt(
								ValidationUtil.dateToStr(vos[i]
										.getDtNascimento()), i, 3); // data
																	// nascimento
						model.setValueAt(vos[i].getTpSexoPaciente(), i, 4); // Sexo
						model.setValueAt(vos[i].getNoBairro(), i, 5); // bairro
						model.setValueAt(ValidationUtil.dateToStr(vos[i]
								.getDtAtendimento()), i, 6); // data atendimento
						model.setValueAt(vos[i].getCoProcedimento(), i, 7); // procedimento
						model.setValueAt(vos[i]								
								.getQtProcedimentoProduzido(), i, 8); // qtd
																		// procedimentos
						model.setValueAt(vos[i].getCoCid(), i, 9); // CID
					}
				}
			} catch (Exception e1) {
				e1.printStackTrace();
				JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia()
						.getMainForm(), e1.getMessage(), "Erro inesperado",
						JOptionPane.ERROR_MESSAGE);
			}

		} else {
			// Person nodes open the form with their IdValorVO passed to setFolha.
			openIncluirAtendimento();
		}
	}

	/**
	 * Shows the table and enables both delete buttons; the form is cleared and hidden.
	 */
	private void openListaAtendimento() {
		manterBPAIPanel.getBtnExcluir().setEnabled(true);
		manterBPAIPanel.getBtnExcluirTodos().setEnabled(true);
		manterBPAIPanel.getPanelDir().removeAll();
		bpaiHelper.limpa();
		bpaiHelper.getMainPanel().setVisible(false);
		manterBPAIPanel.getAtendimentoPanel().setVisible(true);
		manterBPAIPanel.getPanelDir().add(manterBPAIPanel.getAtendimentoPanel(),
				BorderLayout.CENTER);
		// validate and repaint are needed after removeAll and add so the swapped panel is laid out
		// and drawn.
		manterBPAIPanel.validate();
		manterBPAIPanel.repaint();
	}

	@Override
	public void limpa() {
		// Rows go from the end so indices stay valid; the error ids are emptied with them so the
		// renderer carries no old flags.
		this.lstErro.clear();
		DefaultTableModel model = (DefaultTableModel) manterBPAIPanel
				.getTableAtendimento().getModel();
		int linhaDetalhe = manterBPAIPanel.getTableAtendimento().getRowCount();
		for (int i = linhaDetalhe - 1; i >= 0; i--)
			model.removeRow(i);
	}

	private void openIncluirAtendimento() {
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) manterBPAIPanel
				.getTree().getLastSelectedPathComponent();
		// Delete buttons are disabled because they act on the table, which is hidden while the
		// form shows.
		manterBPAIPanel.getBtnExcluir().setEnabled(false);
		manterBPAIPanel.getBtnExcluirTodos().setEnabled(false);
		// The form gets the selected node's data: an Empacotado's dados, a person's IdValorVO, or
		// the no-argument setFolha for other nodes; with no selection setFolha is not called.
		if (node != null) {
			Object obj = node.getUserObject();
			if (obj instanceof Empacotado) {
				Empacotado folha = (Empacotado) obj;
				bpaiHelper.setFolha(folha.dados);
			} else if (obj instanceof IdValorVO) {
				IdValorVO vo = (IdValorVO) obj;

				bpaiHelper.setFolha(vo);
			} else {
				bpaiHelper.setFolha();
			}
		}
		manterBPAIPanel.getPanelDir().removeAll();
		bpaiHelper.getMainPanel().setVisible(true);
		bpaiHelper.habilitaBtnGravar();
		bpaiHelper.habilitaBtnGravar();
		manterBPAIPanel.getAtendimentoPanel().setVisible(false);
		manterBPAIPanel.getPanelDir().add(bpaiHelper.getMainPanel(),
				BorderLayout.CENTER);
		manterBPAIPanel.validate();
		manterBPAIPanel.repaint();
		bpaiHelper.habilitaCampos();
		// The execution competence is taken from the controller's current competence each time the
		// form opens.
		bpaiHelper.setCompetenciaExecucao(
				GUIControllerImpl.getInstancia().getCompetencia().getDataCompetencia());
	}

	public void tableDoubleClick(MouseEvent e) {
		this.openIncluirAtendimento();
		JTable tbl = manterBPAIPanel.getTableAtendimento();

		int row = tbl.getSelectedRow();

		DefaultTableModel model = (DefaultTableModel) tbl.getModel();
		Object obj = model.getValueAt(row, 0);
		this.row = row;

		SppsProducaoBpa vo = null;
		// A loaded row passes its record, renumbered to row+1 and given the procedure code from
		// column 7; the blank trailing row holds an Integer, so the cast fails and a new empty
		// record with the next sequence is passed instead.
		try {
			vo = ((SppsProducaoToString) obj).bpa;
			vo.setNuSequenciaBpa(row + 1);
			try {
				// A failure reading the procedure cell only shows a dialog; the record is still
				// passed on.
				vo.setCoProcedimento((String) model.getValueAt(row, 7));
			} catch (Exception e1) {
				JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia()
						.getMainForm(), e1.getMessage(), "Erro inesperado",
						JOptionPane.ERROR_MESSAGE);
			}
		} catch (Exception e2) {
			// linha vazia: novo atendimento
			vo = new SppsProducaoBpa();
			vo.setNuSequenciaBpa(row + 1);
			bpaiHelper.setAtendimento(vo);
		}

		bpaiHelper.setAtendimento(vo);

		bpaiHelper.habilitaCampos();
		bpaiHelper.setCompetenciaExecucao(
				GUIControllerImpl.getInstancia().getCompetencia().getDataCompetencia());
	}

	@Override
	public void show() {
		// Refreshes the form's save button and fields before the screen appears, once the helper
		// exists.
		if (bpaiHelper != null) {
			bpaiHelper.habilitaBtnGravar();
			bpaiHelper.habilitaCampos();
			bpaiHelper.show();
		}
		super.show();
	}

	/**
	 * Requires a selected node whose user object is an SgasFolhaBpa, or the cast throws; with such
	 * a node it returns 1, as linha is incremented once from 0.
	 */
	public int getSequencia() {
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) manterBPAIPanel
				.getTree().getLastSelectedPathComponent();
		SgasFolhaBpa folha = (SgasFolhaBpa) node.getUserObject();

		int linha = 0;
		try {
			BpaIBO bo = new BpaIBO();
			String controle = GUIController.getInstancia()
					.getCnesEstabelecimento().getCoUnidade();

		} catch (Exception e1) {
			e1.printStackTrace();
		}
		linha++;

		return linha;
	}

}
