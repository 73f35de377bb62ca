/*
 * Lists hospital authorisation records matching up to three search criteria, and lets the user
 * open, create or delete them or inspect their validation errors. btnConsultar builds the
 * criteria, reloads the table through ManutencaoAIHBO and stores in lstErro the ids flagged as
 * having errors. The table renderer reads lstErro to colour those rows. Column 0 of every row
 * holds the whole SppsProducaoAih object, which the renderer and the row actions read back. Both
 * delete actions end by calling btnConsultar, so the table and lstErro are rebuilt after each
 * attempt.
 */
package br.com.elrelio.sgas.gui.form.aih;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.aih.CadastroAIHBO;
import br.com.elrelio.sgas.business.aih.ManutencaoAIHBO;
import br.com.elrelio.sgas.business.util.DateUtil;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.manutencao.IncluirPacienteHelper;
import br.com.elrelio.sgas.gui.form.manutencao.IncluirPacienteHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ComboSelecaoVO;
import br.com.elrelio.sgas.model.dto.SppsProducaoAih;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

public class ManterAIHHelperImpl extends
		ManterAIHHelper {
	
	String ver = "para_teste.ValidacaoGeral";

	/**
	 * Holds the ids of listed records that have errors. Each btnConsultar clears and refills it,
	 * so it matches only the rows on screen.
	 */
	private List<Integer> lstErro = new ArrayList<Integer>();

	public ManterAIHHelperImpl() {

		// Registered for Object.class, so it paints every column of that class, colouring each
		// cell from the record in column 0 of its row.
		this.manterAIHPanel.getTable().setDefaultRenderer(Object.class,
				new DefaultTableCellRenderer() {
					public Component getTableCellRendererComponent(JTable table,
							Object value, boolean isSelected, boolean hasFocus,
							int row, int column) {
						Component c = super.getTableCellRendererComponent(table,
								value, isSelected, hasFocus, row, column);

						SppsProducaoAih vo = (SppsProducaoAih) table
								.getValueAt(row, 0);

						// Reset to white first because the renderer component is reused between
						// cells; without this, an earlier red or yellow would leak into other
						// rows.
						c.setBackground(Color.WHITE);

						Color cc = Color.LIGHT_GRAY;
						// An unselected row turns red when its id is in lstErro, otherwise it
						// stays white. A selected or focused row turns yellow when flagged,
						// otherwise light gray. With an empty lstErro the loop never runs, so a
						// selected row stays white.
						if (!isSelected && !hasFocus) {
							for (Integer id : ManterAIHHelperImpl.this.lstErro) {
								if (vo.getIdAtendimentoAih() == id) {
									cc = Color.RED;
									c.setBackground(cc);
									break;
								}
							}
						} else {
							for (Integer id : ManterAIHHelperImpl.this.lstErro) {
								if (vo.getIdAtendimentoAih() == id) {
									cc = Color.YELLOW;
									c.setBackground(cc);
									break;
								} else {
									c.setBackground(cc);
								}
							}
						}

						return c;
					}
				});
	}

	public void btnNovoClick() {
		CadastroAIHHelperImpl help = (CadastroAIHHelperImpl) GUIControllerImpl
				.getInstancia().getHelper(
						CadastroAIHHelper.class.getName());
		help.show();

		// Fields are cleared after show, so a reused form starts blank. Then the AIH number field
		// gets focus on the first tab.
		help.cadastroAIHPanel.limparCampos();

		IncluirPacienteHelperImpl helperPaciente = (IncluirPacienteHelperImpl) GUIController
				.getInstancia()
				.get(
						IncluirPacienteHelper.class.getName()
								+ "7");

		helperPaciente.limpaCampos();
		help.limpaDadosComplementares();
		help.cadastroAIHPanel.getNumeroAIH().requestFocus();
		help.cadastroAIHPanel.getTabbedTab().setSelectedIndex(0);

	}

	public void btnSairClick() {
		close();
	}

	public void btnConsultar() {
		final List<ComboSelecaoVO> selecoes = new ArrayList<ComboSelecaoVO>();
		ComboSelecaoVO comboTmp = null;
		lstErro.clear();

		// Selecao 1
		comboTmp = (ComboSelecaoVO) this.manterAIHPanel.getComboBox1()
				.getSelectedItem();
		// A code of 1 or less means no criterion was chosen, so the slot is skipped. Names
		// containing "Data" take the date picker's value as a java.sql.Date; others take the text
		// field. An empty picker or blank text also skips the slot.
		if (comboTmp.getCodSelecao() > 1) {
			if (comboTmp.getNomeSelecao().indexOf("Data") >= 0) {
				if (this.manterAIHPanel.getDatePCriteiro1().getDate() != null) {
					comboTmp.setValorCriterio(new java.sql.Date(
							this.manterAIHPanel.getDatePCriteiro1().getDate()
									.getTime()));
					selecoes.add(comboTmp);
				}
			} else {
				if (!this.manterAIHPanel.getFormatTextField1().getText().trim()
						.equals("")) {
					comboTmp.setValorCriterio(this.manterAIHPanel
							.getFormatTextField1().getText());
					// Code 4 is wrapped in % on both sides, e.g. SILVA becomes %SILVA%. The value
					// is stored on the combo's selected item itself.
					if (comboTmp.getCodSelecao() == 4) {
						comboTmp.setValorCriterio("%"
								+ comboTmp.getValorCriterio() + "%");
					}
					selecoes.add(comboTmp);
				}
			}
		}

		// Selecao 2
		comboTmp = (ComboSelecaoVO) this.manterAIHPanel.getComboBox2()
				.getSelectedItem();
		// The second slot follows the same rules with its own combo, date picker and text field.
		if (comboTmp.getCodSelecao() > 1) {

			if (comboTmp.getNomeSelecao().indexOf("Data") >= 0) {
				if (this.manterAIHPanel.getDatePCriteiro2().getDate() != null) {
					comboTmp.setValorCriterio(new java.sql.Date(
							this.manterAIHPanel.getDatePCriteiro2().getDate()
									.getTime()));
					selecoes.add(comboTmp);
				}
			} else {
				if (!this.manterAIHPanel.getFormatTextField2().getText().trim()
						.equals("")) {
					comboTmp.setValorCriterio(this.manterAIHPanel
							.getFormatTextField2().getText());
					if (comboTmp.getCodSelecao() == 4) {
						comboTmp.setValorCriterio("%"
								+ comboTmp.getValorCriterio() + "%");
					}
					selecoes.add(comboTmp);
				}

			}
		}

		// Selecao 3
		comboTmp = (ComboSelecaoVO) this.manterAIHPanel.getComboBox3()
				.getSelectedItem();
		// The third slot follows the same rules; criteria reach getAIHs in slot order.
		if (comboTmp.getCodSelecao() > 1) {

			if (comboTmp.getNomeSelecao().indexOf("Data") >= 0) {
				if (this.manterAIHPanel.getDatePCriteiro3().getDate() != null) {
					comboTmp.setValorCriterio(new java.sql.Date(
							this.manterAIHPanel.getDatePCriteiro3().getDate()
									.getTime()));
					selecoes.add(comboTmp);
				}
			} else {
				if (!this.manterAIHPanel.getFormatTextField3().getText().trim()
						.equals("")) {
					comboTmp.setValorCriterio(this.manterAIHPanel
							.getFormatTextField3().getText());
					if (comboTmp.getCodSelecao() == 4) {
						comboTmp.setValorCriterio("%"
								+ comboTmp.getValorCriterio() + "%");
					}
					selecoes.add(comboTmp);
				}

			}
		}

		final ManutencaoAIHBO bo = new ManutencaoAIHBO();

		final DefaultTableModel model = (DefaultTableModel) this.manterAIHPanel
				.getTable().getModel();

		// i is never incremented, so row 0 is removed repeatedly until the model is empty.
		for (int i = 0; i < model.getRowCount();) {
			model.removeRow(i);
		}

		final List<SppsProducaoAih> aihs = bo.getAIHs(selecoes);

		for (SppsProducaoAih aih : aihs) {
			// hasErro is asked once per record, before its row is added, so lstErro is complete
			// once the loop ends.
			if (bo.hasErro(aih.getIdAtendimentoAih())) {
				lstErro.add(aih.getIdAtendimentoAih());
			}
			final Object[] valores = new Object[8];
			valores[0] = aih;
			valores[1] = aih.getNuCnsPaciente();
			valores[2] = aih.getNuProntuario();
			valores[3] = DateUtil.dateToStr(aih.getDtInternacao(), "dd/MM/yyyy");
			valores[4] = DateUtil.dateToStr(aih.getDtSaida(), "dd/MM/yyyy");
			valores[5] = aih.getCoProcedimentoRealizado();
			valores[6] = aih.getNoPaciente();
			valores[7] = DateUtil.dateToStr(aih.getDtNascimentoPaciente(), "dd/MM/yyyy");

			model.addRow(valores);
		}
	}

	public void duploClickLinha() {
		final int row = this.manterAIHPanel.getTable().getSelectedRow();
		// getSelectedRow gives -1 with no selection, and then nothing opens.
		if (row > -1) {
			CadastroAIHHelperImpl help = (CadastroAIHHelperImpl) GUIControllerImpl
					.getInstancia().getHelper(
							CadastroAIHHelper.class.getName());
			final SppsProducaoAih vo = (SppsProducaoAih) this.manterAIHPanel
					.getTable().getValueAt(row, 0);

			// The form is shown first and then filled with the chosen record.
			help.show();
			help.setAIH(vo);

		}
	}

	public void btnExcluir() {
		final int row = this.manterAIHPanel.getTable().getSelectedRow();

		if (row > -1) {
			final SppsProducaoAih aih = (SppsProducaoAih) this.manterAIHPanel
					.getTable().getValueAt(row, 0);

			final ManutencaoAIHBO bo = new ManutencaoAIHBO();

			final int conf = JOptionPane.showConfirmDialog(GUIControllerImpl
					.getInstancia().getMainForm(),
					"Tem certeza que deseja remover o atendimento "
							+ aih.getNuAih() + "?",
					"Confirmação de remoção de paciente",
					JOptionPane.OK_CANCEL_OPTION);

			if (conf == JOptionPane.OK_OPTION) {

				try {
					int qtdRows = bo.excluiAIH(aih.getIdAtendimentoAih());
					// Success is reported only when at least one row was deleted; a count of zero
					// gives no message.
					if (qtdRows > 0) {
						JOptionPane.showMessageDialog(GUIControllerImpl
								.getInstancia().getMainForm(),
								"Autorizacao excluída com sucesso");
					}
				} catch (BusinessException e) {
					JOptionPane.showMessageDialog(GUIControllerImpl
							.getInstancia().getMainForm(), e.getMessage(),
							"Erro inesperado", JOptionPane.ERROR_MESSAGE);
				}
			}

		} else {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia()
					.getMainForm(), "Selecione um registro de atendimento hospitalar.");
		}
		// This runs in every branch, including cancel and no selection, so the table is always
		// reloaded.
		btnConsultar();
	}

	public void btnExcluirTodas() {
		final ManutencaoAIHBO bo = new ManutencaoAIHBO();

		final int conf = JOptionPane.showConfirmDialog(GUIControllerImpl
				.getInstancia().getMainForm(),
				"Tem certeza que deseja remover TODOS os atendimentos ?",
				"Confirmação de remoção de paciente",
				JOptionPane.OK_CANCEL_OPTION);

		if (conf == JOptionPane.OK_OPTION) {

			try {
				// After selectAll, rows holds every index from 0 to n-1, so reading row i covers
				// each listed record. qtdRows keeps only the count of the last deletion, and that
				// count decides the message.
				manterAIHPanel.getTable().selectAll();
				int[] rows = manterAIHPanel.getTable().getSelectedRows();
				int qtdRows = 0;
				for (int i = 0; i < rows.length; ++i) {
					final SppsProducaoAih aih = (SppsProducaoAih) this.manterAIHPanel
							.getTable().getValueAt(i, 0);
					// A BusinessException here stops the loop; records deleted earlier stay
					// deleted and later ones are kept.
					qtdRows = bo.excluiAIH(aih.getIdAtendimentoAih());
				}
				if (qtdRows > 0) {
					JOptionPane.showMessageDialog(GUIControllerImpl
							.getInstancia().getMainForm(),
							"Autorizacao excluída com sucesso");
				}
			} catch (BusinessException e) {
				JOptionPane.showMessageDialog(GUIControllerImpl
						.getInstancia().getMainForm(), e.getMessage(),
						"Erro inesperado", JOptionPane.ERROR_MESSAGE);
			}
		}

		btnConsultar();
	}

	public void showErros() {
		final int row = manterAIHPanel.getTable().getSelectedRow();
		if (row > -1) {
			SppsProducaoAih vo = (SppsProducaoAih) manterAIHPanel.getTable()
					.getValueAt(row, 0);

			// Old labels are removed first, so errors from a previously selected record do not
			// remain.
			this.manterAIHPanel.getPanelErros().removeAll();

			final CadastroAIHBO bo = new CadastroAIHBO();
			try {
				final String[] erros = bo.getErrosAih(vo.getIdAtendimentoAih());
				// Each error becomes a label placed in fixed 20-pixel steps. With three errors
				// they sit at y 1, 21 and 41, and the panel's preferred height becomes 60 while
				// its width is kept.
				if (erros.length > 0) {
					final int altura = 20;
					for (int i = 0; i < erros.length; ++i) {
						final String s = erros[i];
						final JLabel lb = new JLabel(s);
						this.manterAIHPanel.getPanelErros().add(lb);
						lb.setBounds(5, 1 + i * altura, 550, altura);
					}
					Dimension d = manterAIHPanel.getPanelErros()
							.getPreferredSize();
					int h = altura * erros.length;
					manterAIHPanel.getPanelErros().setPreferredSize(
							new Dimension((int) d.getWidth(), h));
					this.manterAIHPanel.getPanelErros().updateUI();
				} else {
					this.manterAIHPanel.getPanelErros().removeAll();
					this.manterAIHPanel.getPanelErros().updateUI();
				}

			} catch (BusinessException e) {
				JOptionPane.showMessageDialog(manterAIHPanel, e.getMessage(),
						"Ver erros AIH", JOptionPane.WARNING_MESSAGE);
			}
		}
	}
}
