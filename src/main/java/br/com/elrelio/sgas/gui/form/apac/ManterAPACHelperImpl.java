/*
 * Drives the APAC search screen. The three filter combos are read into criteria, ApacBO returns
 * the matching authorisations, and each one becomes a table row whose first cell holds the record
 * object itself. The same search fills lstErro with the attendance ids that ApacBO reports as
 * having errors, and the renderer installed in the constructor reads that list to colour rows. The
 * delete actions read the record back from column 0, call ApacBO, clear DadosComplementares and
 * re-run the search, so the table and the error list are rebuilt together. showErros lists the
 * messages for the selected row in the error panel.
 */
package br.com.elrelio.sgas.gui.form.apac;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.apac.ApacBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.apac.spps.ManterAPACHelper;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ComboSelecaoVO;
import br.com.elrelio.sgas.gui.form.util.DadosComplementares;
import br.com.elrelio.sgas.gui.form.util.FormMessageHelper;
import br.com.elrelio.sgas.gui.form.util.FormWrapper;
import br.com.elrelio.sgas.model.dto.SgasAutorizacao;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

public class ManterAPACHelperImpl extends ManterAPACHelper {

	/**
	 * Formats the validity-date cells as day/month/year with zero padding; every call to parse
	 * shares it.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

	/**
	 * Built and given the main panel in the constructor; callers outside this class reach it
	 * through getFormWrapper.
	 */
	private FormWrapper formWrapper;

	public FormWrapper getFormWrapper() {
		return formWrapper;
	}

	/**
	 * Attendance ids of the shown records that ApacBO flags as having errors. Each search clears
	 * and refills it, and the renderer reads it on every repaint, so it reflects only the last
	 * search.
	 */
	private List<Integer> lstErro = new ArrayList<Integer>();
	
	/**
	 * Sets up the form wrapper and then replaces the table's renderer for Object cells.
	 * DefaultTableModel reports Object as the class of every column, so every cell passes through
	 * it.
	 */
	public ManterAPACHelperImpl() {
		formWrapper = new FormWrapper();
		formWrapper.parse(getMainPanel());
		// rows with errors: red when idle, yellow when selected or focused
		manterAPACPanel.getTable().setDefaultRenderer(Object.class, new DefaultTableCellRenderer(){

			@Override
			public Component getTableCellRendererComponent(JTable table,
					Object value, boolean isSelected, boolean hasFocus,
					int row, int column) {

				Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				// The renderer component is reused for every cell, so the background is reset to
				// white first; without this, a colour set for one row would carry into the next.
				c.setBackground(Color.WHITE);

				// Only rows whose first cell is a record are coloured; any other row keeps the
				// white set above.
				if (table.getValueAt(row, 0) instanceof SgasAutorizacao) {
					
				
				SgasAutorizacao vo = (SgasAutorizacao) table.getValueAt(row, 0);
				
				// Colour kept by a selected row whose id is not in the error list.
				Color cc = Color.LIGHT_GRAY;
				
				if (isSelected || hasFocus) {
					
					for (Integer id : lstErro) {
						// Matching is by attendance id, so several rows that share an id all take
						// the error colour.
						if (vo.getIdAtendimento() == id.intValue()) {
							cc = Color.YELLOW;
							break;
						}
					}
					
					c.setBackground(cc);
				} else {
					// An unselected row with no matching id keeps the white set above; only a
					// match changes it.
					for (Integer id : lstErro) {
						if (vo.getIdAtendimento() == id.intValue()) {
							cc = Color.RED;
							c.setBackground(cc);
							return c;
						}
					}
					
					
				}
				}
				
				
				return c;
			}});
	}
	
	/**
	 * Returns null for a null date, which leaves the cell blank; otherwise returns the dd/MM/yyyy
	 * text.
	 */
	private String parse(Date dt) {
		String ret = null;
		if (dt != null) {
			ret = sdf.format(dt);
		}
		return ret;
	}

	/**
	 * Builds the search criteria from the three combo and field pairs, in order. A pair adds
	 * nothing when its combo code is 0 or 1, its date is null, or its text is blank. The selected
	 * ComboSelecaoVO itself receives the value and goes into the list, so each combo must have a
	 * selected item.
	 */
	public List<ComboSelecaoVO> recuperarFiltros() {

		List<ComboSelecaoVO> selecoes = new ArrayList<ComboSelecaoVO>();
		ComboSelecaoVO comboTmp = null;

		comboTmp = (ComboSelecaoVO) manterAPACPanel.getComboBox1()
				.getSelectedItem();
		if (comboTmp.getCodSelecao() > 1) {
			// A selection whose name contains "Data" reads the date picker and is sent as a
			// java.sql.Date; any other selection reads the text field.
			if (comboTmp.getNomeSelecao().indexOf("Data") >= 0) {
				if (manterAPACPanel.getDatePCriteiro1().getDate() != null) {
					comboTmp.setValorCriterio(new java.sql.Date(manterAPACPanel
							.getDatePCriteiro1().getDate().getTime()));
					selecoes.add(comboTmp);
				}
			} else {
				if (!manterAPACPanel.getFormatTextField1().getText().trim()
						.equals("")) {
					// Mask characters are stripped, e.g. "12.345-6/7" becomes "1234567".
					comboTmp.setValorCriterio(manterAPACPanel
							.getFormatTextField1().getText()
							.replaceAll("-", "").replaceAll("\\.", "")
							.replaceAll("/", ""));
					// In the first combo, code 5 becomes a contains pattern, e.g. "123" becomes
					// "%123%"; the second and third combos do this for code 4 instead.
					if (comboTmp.getCodSelecao() == 5) {
						comboTmp.setValorCriterio("%"
								+ comboTmp.getValorCriterio() + "%");
					}
					selecoes.add(comboTmp);
				}
			}

		}

		comboTmp = (ComboSelecaoVO) manterAPACPanel.getComboBox2()
				.getSelectedItem();
		if (comboTmp.getCodSelecao() > 1) {
			if (comboTmp.getNomeSelecao().indexOf("Data") >= 0) {
				if (manterAPACPanel.getDatePCriteiro2().getDate() != null) {
					comboTmp.setValorCriterio(new java.sql.Date(manterAPACPanel
							.getDatePCriteiro2().getDate().getTime()));
					selecoes.add(comboTmp);
				}
			} else {
				if (!manterAPACPanel.getFormatTextField2().getText().trim()
						.equals("")) {
					comboTmp.setValorCriterio(manterAPACPanel
							.getFormatTextField2().getText()
							.replaceAll("-", "").replaceAll("\\.", "")
							.replaceAll("/", ""));
					// Here code 4, not 5, gets the % wrap.
					if (comboTmp.getCodSelecao() == 4) {
						comboTmp.setValorCriterio("%"
								+ comboTmp.getValorCriterio() + "%");
					}
					selecoes.add(comboTmp);
				}
			}

		}

		comboTmp = (ComboSelecaoVO) manterAPACPanel.getComboBox3()
				.getSelectedItem();
		if (comboTmp.getCodSelecao() > 1) {
			if (comboTmp.getNomeSelecao().indexOf("Data") >= 0) {
				if (manterAPACPanel.getDatePCriteiro3().getDate() != null) {
					comboTmp.setValorCriterio(new java.sql.Date(manterAPACPanel
							.getDatePCriteiro3().getDate().getTime()));
					selecoes.add(comboTmp);
				}
			} else {
				if (!manterAPACPanel.getFormatTextField3().getText().trim()
						.equals("")) {
					comboTmp.setValorCriterio(manterAPACPanel
							.getFormatTextField3().getText()
							.replaceAll("-", "").replaceAll("\\.", "")
							.replaceAll("/", ""));
					if (comboTmp.getCodSelecao() == 4) {
						comboTmp.setValorCriterio("%"
								+ comboTmp.getValorCriterio() + "%");
					}
					selecoes.add(comboTmp);
				}
			}

		}

		return selecoes;
	}

	/**
	 * Runs the search and rebuilds the table. It takes criteria from recuperarFiltros and records
	 * from ApacBO, then drops the old rows and error ids before adding the new ones. A
	 * BusinessException shows a warning dialog, and any rows added before it stay.
	 */
	@Override
	public void btnConsultarClick() {
		ApacBO bo = new ApacBO();
		try {
			List<ComboSelecaoVO> filtros = recuperarFiltros();

			SgasAutorizacao[] vos = bo.consultaAPAC(filtros);

			DefaultTableModel model = (DefaultTableModel) manterAPACPanel
					.getTable().getModel();
			int row = model.getRowCount();
			
			lstErro.clear();
			
			// Rows are removed from the last index down, so each removal leaves the remaining
			// indexes valid; e.g. with 3 rows it removes 2, then 1, then 0.
			for (int j = 0; j < row; j++) {
				model.removeRow(row - j - 1);
			}

			for (int i = 0; i < vos.length; i++) {
				SgasAutorizacao vo = vos[i];

				vo.setTipo(SgasAutorizacao.TIPO_TOSTRING.TT_NUAUTORIZACAO);

				// A code shorter than 10 characters gets a single leading zero, e.g. "123456789"
				// becomes "0123456789". The record itself is changed.
				if (vo.getCoProcedimentoPrincipal() != null && vo.getCoProcedimentoPrincipal().length() < 10) {
					vo.setCoProcedimentoPrincipal("0" + vo.getCoProcedimentoPrincipal());
				}
				
				// Each record costs one more ApacBO call, which decides whether its row is
				// coloured as an error.
				if (bo.hasErro(vos[i].getIdAtendimento())) {
					lstErro.add(vos[i].getIdAtendimento());
				}
				
				// The record itself goes in column 0 so that the renderer, the delete handlers and
				// showErros can read it back.
				Object[] rowData = {
						vo,
						parse(vo.getDtValidadeInicial()),
						parse(vo.getDtValidadeFinal()),
						vo.getCoProcedimentoPrincipal() };

				model.addRow(rowData);

			}

		} catch (BusinessException e) {
			JOptionPane.showMessageDialog(manterAPACPanel,
					e.getMessage(),
					"Consultar APAC",
					JOptionPane.WARNING_MESSAGE);
			e.printStackTrace();
		}
	}

	@Override
	public void btnSairClick() {
		close();
	}

	@Override
	public void btnNovoClick() {

	}

	
	@Override
	public void tableDoubleClick(MouseEvent e) {
		manterAPACPanel.getTable().getSelectedRow();
	}

	/**
	 * Deletes the selected row's record after confirmation, clears DadosComplementares and re-runs
	 * the search so the table and the error list are rebuilt. A failure shows the error message
	 * and skips the refresh; with no selection, a prompt is shown instead.
	 */
	@Override
	public void btnExcluirClick() {
		int row = manterAPACPanel.getTable().getSelectedRow();
		if (row >= 0) {
			int conf = JOptionPane.showConfirmDialog(GUIControllerImpl
					.getInstancia().getMainForm(),
					"Tem certeza que deseja excluir o registo ?",
					"Confirmação de exclusão", JOptionPane.OK_CANCEL_OPTION);
			// The dialog offers OK and Cancel; OK returns the same value as YES_OPTION, so
			// choosing OK goes ahead.
			if (conf == JOptionPane.YES_OPTION) {
				ApacBO apacBO = new ApacBO();
				SgasAutorizacao apacVO = new SgasAutorizacao();
				try {
					apacVO = (SgasAutorizacao) manterAPACPanel.getTable()
							.getValueAt(row, 0);
					
					apacBO.exluirAPAC(apacVO);
					DadosComplementares.clean();
					JOptionPane.showMessageDialog(null, FormMessageHelper
							.getInstance().getMessage("apac.excluir.sucesso"));
					btnConsultarClick();
				} catch (BusinessException e) {
					JOptionPane.showMessageDialog(null, FormMessageHelper
							.getInstance().getMessage("apac.excluir.erro"));
					e.printStackTrace();
				}
			}
		} else {
			JOptionPane.showMessageDialog(null, FormMessageHelper.getInstance()
					.getMessage("apac.excluir.selecionar"));
		}
	}

	/**
	 * Deletes the record of every row after one confirmation. selectAll followed by
	 * getSelectedRows yields each row index. The loop stops at the first BusinessException, which
	 * skips the clean-up, the success message and the refresh.
	 */
	@Override
	public void btnExcluirTodosClick() {
		ApacBO apacBO = new ApacBO();
		try {
			int conf = JOptionPane.showConfirmDialog(GUIControllerImpl
					.getInstancia().getMainForm(),
					"Tem certeza que deseja excluir todos os registos ?",
					"Confirmação de exclusão", JOptionPane.OK_CANCEL_OPTION);
			if (conf == JOptionPane.YES_OPTION) {
				manterAPACPanel.getTable().selectAll();
				int[] rows = manterAPACPanel.getTable().getSelectedRows();
				SgasAutorizacao apacVO = new SgasAutorizacao();
				for (int i = 0; i < rows.length; i++) {
					apacVO = (SgasAutorizacao) manterAPACPanel.getTable()
							.getValueAt(rows[i], 0);
					apacBO.exluirAPAC(apacVO);
				}
				DadosComplementares.clean();
				JOptionPane.showMessageDialog(null, FormMessageHelper
						.getInstance().getMessage("apac.excluir.sucesso"));
				btnConsultarClick();
			}
		} catch (BusinessException e) {
			JOptionPane.showMessageDialog(null, FormMessageHelper
					.getInstance().getMessage("apac.excluir.erro"));
			e.printStackTrace();
		}
	}

	/**
	 * Shows the selected row's error messages as labels in the error panel. The panel is emptied
	 * first, so a failed lookup or a record with no errors leaves it empty; nothing happens when
	 * no row is selected.
	 */
	@Override
	public void showErros() {
		int row = manterAPACPanel.getTable().getSelectedRow();
		if (row > -1) {
			SgasAutorizacao vo = (SgasAutorizacao) manterAPACPanel.getTable().getValueAt(row, 0);
		
			manterAPACPanel.getPanelErros().removeAll();
			
			if (vo != null) {
				ApacBO bo = new ApacBO();
				try {
					String[] erros = bo.getErros(vo.getIdAtendimento());

					if (erros.length > 0) {
						
						int altura = 50;
						
						for (int i = 0; i < erros.length; i++) {
							
							String s = erros[i];
							
							JLabel lb = new JLabel(s);
							// Labels sit 50 px apart (y = 6, 56, 106), and the preferred height
							// grows by 50 px per error, e.g. 150 for 3 errors.
							lb.setBounds(10, 6 + (i * 50), 1000, 30);
							manterAPACPanel.getPanelErros().add(lb);

						}

						// Only the height changes; the current preferred width is kept, so the
						// panel can grow to fit every label.
						Dimension d = manterAPACPanel.getPanelErros().getPreferredSize();
						int h = altura * erros.length;
						manterAPACPanel.getPanelErros().setPreferredSize(new Dimension((int)d.getWidth(), h));
						// Refreshes the panel so the new labels and the new size appear.
						manterAPACPanel.getPanelErros().updateUI();
					} else {
						manterAPACPanel.getPanelErros().removeAll();
						manterAPACPanel.getPanelErros().updateUI();
					}
					
				} catch (BusinessException e) {
					JOptionPane.showMessageDialog(manterAPACPanel,
							e.getMessage(),
							"Ver erros APAC",
							JOptionPane.WARNING_MESSAGE);
				}
			}
			
		}
		
	}

}
