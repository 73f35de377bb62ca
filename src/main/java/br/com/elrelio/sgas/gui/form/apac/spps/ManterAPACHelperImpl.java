/*
 * Drives the SPPS APAC production search screen. Three filter combos become criteria, ManterAPACBO
 * returns the matching production records, and each record becomes a six-column row whose first
 * cell holds the record itself. Each record's error status is checked against the controller's
 * current production file and kept in lstErro, which the renderer installed in the constructor
 * reads to colour rows. New and double-click open the registration helper held by the GUI
 * controller, and double-click loads it with the selected record. The delete actions remove
 * records through ManterAPACBO and re-run the search, so the table and the error list are rebuilt.
 */
package br.com.elrelio.sgas.gui.form.apac.spps;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.apac.ManterAPACBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ComboSelecaoVO;
import br.com.elrelio.sgas.gui.form.util.DadosComplementares;
import br.com.elrelio.sgas.gui.form.util.FormMessageHelper;
import br.com.elrelio.sgas.model.dto.spps.SppsProducaoApac;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

public class ManterAPACHelperImpl extends ManterAPACHelper {

	/**
	 * Shared formatter for the validity-date cells, using dd/MM/yyyy.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

	/**
	 * Attendance ids flagged with errors in the last search. btnConsultarClick empties and refills
	 * it, and the renderer reads it on every repaint.
	 */
	private List<Integer> lstErro = new ArrayList<Integer>();
	
	/**
	 * Replaces the table's renderer for Object cells. DefaultTableModel reports Object as the
	 * class of every column, so every cell gets the error colouring.
	 */
	public ManterAPACHelperImpl() {
		// rows with errors: red when idle, yellow when selected or focused
		manterAPACPanel.getTable().setDefaultRenderer(Object.class,
				new DefaultTableCellRenderer() {

					@Override
					public Component getTableCellRendererComponent(
							JTable table, Object value, boolean isSelected,
							boolean hasFocus, int row, int column) {

						Component c = super.getTableCellRendererComponent(
								table, value, isSelected, hasFocus, row,
								column);
						// The renderer component is reused for every cell, so the background is
						// reset to white before any colour is chosen; otherwise one row's colour
						// would carry into the next.
						c.setBackground(Color.WHITE);

						if (table.getValueAt(row, 0) instanceof SppsProducaoApac) {

							SppsProducaoApac vo = (SppsProducaoApac) table
									.getValueAt(row, 0);

							Color cc = Color.LIGHT_GRAY;

							if (isSelected || hasFocus) {

								for (Integer id : lstErro) {
									// Objects.equals compares the Integer values, so boxed ids
									// that are equal match even when they are different objects.
									if (Objects.equals(vo.getIdAtendimento(), id)) {
										cc = Color.YELLOW;
										break;
									}
								}

								c.setBackground(cc);
							} else {
								// An unselected row with no matching id keeps the white set above.
								for (Integer id : lstErro) {
									if (Objects.equals(vo.getIdAtendimento(), id)) {
										cc = Color.RED;
										c.setBackground(cc);
										return c;
									}
								}

							}
						}

						return c;
					}
				});
	}

	@Override
	public void btnSairClick() {
		close();
	}

	/**
	 * Takes the shared registration helper from the controller by CadastroAPACHelper's class name
	 * and casts it to the implementation, then calls setNovo on it before showing it.
	 */
	@Override
	public void btnNovoClick() {

		CadastroAPACHelperImpl help = (CadastroAPACHelperImpl) GUIControllerImpl
				.getInstancia().getHelper(
						CadastroAPACHelper.class
								.getName());
		help.setNovo();
		help.show();
	}

	/**
	 * Runs the search and rebuilds the table. It takes criteria from recuperarFiltros and records
	 * from ManterAPACBO, then drops the old rows and error ids before adding the new ones. A
	 * BusinessException shows its message, and any rows added before it stay.
	 */
	@Override
	public void btnConsultarClick() {

		ManterAPACBO bo = new ManterAPACBO();
		try {

			List<ComboSelecaoVO> filtros = recuperarFiltros();

			SppsProducaoApac[] vos = bo.consultaAPAC(filtros);

			DefaultTableModel model = (DefaultTableModel) manterAPACPanel
					.getTable().getModel();
			int row = model.getRowCount();

			lstErro.clear();

			// Rows are removed from the last index down so the remaining indexes stay valid; e.g.
			// with 3 rows it removes 2, then 1, then 0.
			for (int j = 0; j < row; j++) {
				model.removeRow(row - j - 1);
			}

			for (int i = 0; i < vos.length; i++) {
				SppsProducaoApac vo = vos[i];

				vo.setTipo(SppsProducaoApac.TIPO_TOSTRING.TT_NU_APAC);

				String coProcedimento = "";
				// Column 5 shows the first procedure's code, or "" when the list is empty. The
				// list itself must not be null.
				if (vo.getSppsProcedimentoApacList().size() > 0) {
					coProcedimento = vo.getSppsProcedimentoApacList().get(0).getCoProcedimento();
				}
				
				// Read from the controller's current production file for each record. That file
				// must be set before a search, and its id limits the error check to that file.
				Integer idArquivoProducao = ((GUIControllerImpl) GUIControllerImpl.getInstancia()).getArquivoProducaoApac().getIdArquivoProducao();
				
				if (bo.hasErro(vos[i].getIdAtendimento(), idArquivoProducao)) {
					lstErro.add(vos[i].getIdAtendimento());
				}

				// Columns: the record itself, the patient CNS, the patient name, the validity
				// start and end as dd/MM/yyyy (blank when null), and the first procedure code.
				Object[] rowData = { vo, vo.getNuCnsPaciente(), vo.getNoPaciente(), parse(vo.getDtInicioValidade()),
						parse(vo.getDtFimValidade()),
						coProcedimento };

				model.addRow(rowData);

			}

		} catch (BusinessException e) {
			JOptionPane.showMessageDialog(manterAPACPanel, e.getMessage());
			e.printStackTrace();
		}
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
	 * Deletes the selected row's record after confirmation, clears DadosComplementares and re-runs
	 * the search so the rows and the error ids are rebuilt. A failure shows the error message and
	 * skips the refresh; with no selection, a prompt is shown instead.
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
				ManterAPACBO apacBO = new ManterAPACBO();
				SppsProducaoApac apacVO = new SppsProducaoApac();
				try {
					apacVO = (SppsProducaoApac) manterAPACPanel.getTable()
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
	 * getSelectedRows yields each row index. The first BusinessException stops the loop and skips
	 * the clean-up, the success message and the refresh.
	 */
	@Override
	public void btnExcluirTodosClick() {
		ManterAPACBO apacBO = new ManterAPACBO();
		try {
			int conf = JOptionPane.showConfirmDialog(GUIControllerImpl
					.getInstancia().getMainForm(), "Tem certeza que deseja excluir todos os registos ?", "Confirmação de exclusão", JOptionPane.OK_CANCEL_OPTION);
			if (conf == JOptionPane.YES_OPTION) {
				manterAPACPanel.getTable().selectAll();
				int[] rows = manterAPACPanel.getTable().getSelectedRows();
				SppsProducaoApac apacVO = new SppsProducaoApac();
				for (int i = 0; i < rows.length; i++) {
					apacVO = (SppsProducaoApac) manterAPACPanel.getTable().getValueAt(rows[i], 0);
					apacBO.exluirAPAC(apacVO);
				}
				DadosComplementares.clean();
				JOptionPane.showMessageDialog(null, FormMessageHelper.getInstance().getMessage("apac.excluir.sucesso"));
				btnConsultarClick();
			}
		} catch (BusinessException e) {
			JOptionPane.showMessageDialog(null, FormMessageHelper.getInstance().getMessage("apac.excluir.erro"));
			e.printStackTrace();
		}
	}

	/**
	 * Opens the registration helper loaded with the selected row's record; nothing happens when no
	 * row is selected.
	 */
	@Override
	public void tableDoubleClick(MouseEvent e) {
		int row = manterAPACPanel.getTable().getSelectedRow();

		if (row >= 0) {
			
			CadastroAPACHelperImpl help = 
				(CadastroAPACHelperImpl) GUIControllerImpl.getInstancia().getHelper(CadastroAPACHelper.class.getName());
			
			// Turned off before the form is filled from the record, and set back to true once
			// loading and clearing are done.
			DadosComplementares.podeVerificar = false;
			
			SppsProducaoApac vo = (SppsProducaoApac) manterAPACPanel.getTable().getValueAt(row, 0);
			
			if (vo == null)
				return;
			
			// show() loads the lists that setAPAC selects in, so it runs first.
			help.show();
			help.setAPAC(vo);
			help.valoraProc();
			
			// Runs last, while podeVerificar is still false.
			help.limparCamposAbaAcoesRealizadas();

			DadosComplementares.podeVerificar = true;

		}

	}

	/**
	 * Lists the selected row's error messages as labels in the error panel. Unlike the search,
	 * getErros gets only the attendance id, not the production file id. The panel is emptied
	 * first, so a failure or an empty list leaves it blank.
	 */
	@Override
	public void showErros() {
		int row = manterAPACPanel.getTable().getSelectedRow();
		if (row > -1) {
			SppsProducaoApac vo = (SppsProducaoApac) manterAPACPanel.getTable()
					.getValueAt(row, 0);

			manterAPACPanel.getPanelErros().removeAll();

			if (vo != null) {
				ManterAPACBO bo = new ManterAPACBO();
				try {
					String[] erros = bo.getErros(vo.getIdAtendimento());

					if (erros.length > 0) {

						int altura = 20;

						for (int i = 0; i < erros.length; i++) {

							String s = erros[i];

							JLabel lb = new JLabel(s);
							// Labels are placed 20 px apart and are 30 px tall, e.g. 4 errors give
							// y = 6, 26, 46, 66 and a preferred height of 80.
							lb.setBounds(10, 6 + (i * 20), 1000, 30);
							manterAPACPanel.getPanelErros().add(lb);

						}

						Dimension d = manterAPACPanel.getPanelErros()
								.getPreferredSize();
						int h = altura * erros.length;
						// Only the height changes; the current preferred width is kept.
						manterAPACPanel.getPanelErros().setPreferredSize(
								new Dimension((int) d.getWidth(), h));
						manterAPACPanel.getPanelErros().updateUI();
					} else {
						manterAPACPanel.getPanelErros().removeAll();
						manterAPACPanel.getPanelErros().updateUI();
					}

				} catch (BusinessException e) {
					JOptionPane.showMessageDialog(manterAPACPanel,
							e.getMessage(), "Ver erros APAC",
							JOptionPane.WARNING_MESSAGE);
				}
			}

		}
	}

	/**
	 * Builds the search criteria from the three combo and field pairs, in order. A pair adds
	 * nothing when its combo code is 0 or 1, its date is null, or its text is blank. The selected
	 * ComboSelecaoVO itself gets the value and is added, so each combo must have a selected item.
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

}
