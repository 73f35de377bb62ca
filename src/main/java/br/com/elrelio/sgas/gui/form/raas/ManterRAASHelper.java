/*
 * Builds and wires a Swing search screen whose button, table and criteria-combo events are routed
 * to abstract hooks that subclasses implement. The constructor fills three chained criteria combos
 * from a delimited message and hides every follow-on input until a criterion is picked. Picking an
 * entry runs trataCombo, which sets the paired text field's mask by index and then lets
 * trataCampoAux show either that field, a secondary combo or a date picker. show() places the
 * single long-lived panel in a fresh maximized internal frame, and close() disposes the previous
 * one.
 */
package br.com.elrelio.sgas.gui.form.raas;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ComboSelecaoVO;
import br.com.elrelio.sgas.gui.form.util.FormMessageHelper;

import java.awt.Component;
import java.awt.Font;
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
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.text.MaskFormatter;

import org.jdesktop.swingx.JXDatePicker;

public abstract class ManterRAASHelper extends Helper implements ActionListener {

	public static final String TIPO_FORMULARIO = "7";
	public static final String TIPO_FORMULARIO_PSICO = "8";

	/**
	 * Null whenever no frame is open; close() relies on this to do nothing on repeated calls.
	 */
	protected JInternalFrame jif = null;
	/**
	 * Created once per helper and reused by every show(), so listeners added in the constructor
	 * keep working after the frame is recreated.
	 */
	protected final ManterRAASPanel manterRAASPanel = new ManterRAASPanel();

	public ManterRAASHelper() {

		// Each button only forwards to an abstract hook, so behaviour lives entirely in the
		// subclass.
		this.manterRAASPanel.getBtnNovo().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				novoRaas();
			}
		});

		this.manterRAASPanel.getBtnConsultar().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnConsultarClick();
			}
		});

		this.manterRAASPanel.getBtnSair().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnSairClick();
			}
		});

		this.manterRAASPanel.getBtnExcluir().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnExcluirClick();
			}
		});

		this.manterRAASPanel.getBtnExcluirTodos().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnExcluirTodosClick();
			}
		});

		tratarTable();

		// The casts assume the panel builds these combos with DefaultComboBoxModel; any other
		// model throws ClassCastException here.
		DefaultComboBoxModel model1 = (DefaultComboBoxModel) this.manterRAASPanel.getComboBox1().getModel();
		DefaultComboBoxModel model2 = (DefaultComboBoxModel) this.manterRAASPanel.getComboBox2().getModel();
		DefaultComboBoxModel model3 = (DefaultComboBoxModel) this.manterRAASPanel.getComboBox3().getModel();

		String valor = FormMessageHelper.getInstance().getMessage("ManterRAASPanel.campo");

		// Entries are split on ';' and each entry on '-' into id, label and filter, e.g.
		// "3-Label-filter" gives id 3, label "Label", filter "filter". Fewer than three parts
		// throws NoSuchElementException, a non-numeric id throws NumberFormatException, and
		// StringTokenizer skips empty parts.
		StringTokenizer st = new StringTokenizer(valor, ";");

		// Clears any items placed by the panel so the combos hold exactly the message entries, in
		// message order.
		model1.removeAllElements();
		model2.removeAllElements();
		model3.removeAllElements();

		while (st.hasMoreTokens()) {
			String token = st.nextToken();

			StringTokenizer strTok = new StringTokenizer(token, "-");

			String idSelecao = strTok.nextToken();
			String valorSelecao = strTok.nextToken();
			String valorFiltro = strTok.nextToken();

			// A separate value object per model, so the three combos share no item instances.
			model1.addElement(new ComboSelecaoVO(Integer.valueOf(idSelecao).intValue(), valorSelecao, valorFiltro));
			model2.addElement(new ComboSelecaoVO(Integer.valueOf(idSelecao).intValue(), valorSelecao, valorFiltro));
			model3.addElement(new ComboSelecaoVO(Integer.valueOf(idSelecao).intValue(), valorSelecao, valorFiltro));
		}

		// All inputs start hidden; trataCombo reveals them once a criterion is chosen.
		this.manterRAASPanel.getFormatTextField1().setVisible(false);
		this.manterRAASPanel.getFormatTextField2().setVisible(false);
		this.manterRAASPanel.getFormatTextField3().setVisible(false);

		this.manterRAASPanel.getDatePCriteiro1().setVisible(false);
		this.manterRAASPanel.getDatePCriteiro2().setVisible(false);
		this.manterRAASPanel.getDatePCriteiro3().setVisible(false);

		this.manterRAASPanel.getLabelCampo2().setVisible(false);
		this.manterRAASPanel.getLabelCampo3().setVisible(false);

		this.manterRAASPanel.getComboBox8().setVisible(false);
		this.manterRAASPanel.getComboBox9().setVisible(false);
		this.manterRAASPanel.getComboBox10().setVisible(false);

		this.manterRAASPanel.getComboBox2().setVisible(false);
		this.manterRAASPanel.getComboBox3().setVisible(false);

		this.manterRAASPanel.getBtnConsultar().setEnabled(true);

		// Each criteria combo is paired with the text field of the same number.
		this.manterRAASPanel.getComboBox1().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				JComboBox box = (JComboBox) e.getSource();

				trataCombo(box, ManterRAASHelper.this.manterRAASPanel.getFormatTextField1());
			}
		});

		this.manterRAASPanel.getComboBox2().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				JComboBox box = (JComboBox) e.getSource();

				trataCombo(box, ManterRAASHelper.this.manterRAASPanel.getFormatTextField2());
			}
		});

		this.manterRAASPanel.getComboBox3().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				JComboBox box = (JComboBox) e.getSource();

				trataCombo(box, ManterRAASHelper.this.manterRAASPanel.getFormatTextField3());
			}
		});

	}

	private void tratarTable() {
		JTable tbl = this.manterRAASPanel.getTable();
		JTableHeader header = tbl.getTableHeader();
		// The original renderer is captured once and wrapped, keeping its look while forcing a
		// bold font.
		final TableCellRenderer headerRenderer = header.getDefaultRenderer();
		final Font boldFont = header.getFont().deriveFont(Font.BOLD);
		header.setDefaultRenderer(new TableCellRenderer() {
			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
					boolean hasFocus, int row, int column) {
				Component comp = headerRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row,
						column);
				comp.setFont(boldFont);
				return comp;
			}
		});
		// Needs at least six columns; column 5 stays in the model but is squeezed to zero width,
		// so it is never visible.
		tbl.getColumnModel().getColumn(0).setPreferredWidth(20);
		tbl.getColumnModel().getColumn(1).setPreferredWidth(40);
		tbl.getColumnModel().getColumn(2).setPreferredWidth(40);
		tbl.getColumnModel().getColumn(3).setPreferredWidth(300);
		tbl.getColumnModel().getColumn(5).setPreferredWidth(0);
		tbl.getColumnModel().getColumn(5).setMaxWidth(0);
		tbl.getColumnModel().getColumn(5).setMinWidth(0);

		tbl.addMouseListener(new MouseAdapter() {

			public void mouseClicked(MouseEvent evt) {

				// A double-click first delivers a click with count 1, so showErros runs before
				// tableDoubleClick.
				if (evt.getClickCount() >= 2) {
					tableDoubleClick(evt);
				} else {
					showErros();
				}
			}
		});
	}

	/**
	 * Lets the helper itself be registered as a listener; any action opens the screen.
	 */
	public void actionPerformed(ActionEvent e) {
		show();
	}

	public void show() {
		// Disposing the old frame first keeps repeated calls from stacking frames; the same panel
		// moves into the new one.
		close();
		// The four false flags stop the user from resizing, closing, maximizing or iconifying the
		// frame.
		jif = new JInternalFrame("Registro de Atendimento Hospitalar", false, false, false, false);
		jif.getContentPane().add(this.manterRAASPanel);
		GUIController.getInstancia().getMainForm().addInternalFrame(jif);
		jif.setSize(900, 380);

		GUIController.getInstancia().setCenter(jif);
		// Runs on every show and overrides tratarTable's widths for columns 0 to 3, while column 5
		// stays hidden.
		modelarTable();
		try {
			jif.setMaximum(true);
		} catch (PropertyVetoException e) {
			e.printStackTrace();
		}
		jif.setVisible(true);

	}

	public void close() {
		if (jif != null) {
			limpaCampos();
			jif.setVisible(false);
			jif.dispose();
			jif = null;
		}
	}

	private void limpaCampos() {

	}

	private void modelarTable() {
		// Widths are fixed by disabling resizing for each column set here.
		this.manterRAASPanel.getTable().getColumnModel().getColumn(0).setPreferredWidth(50);
		this.manterRAASPanel.getTable().getColumnModel().getColumn(0).setResizable(false);

		this.manterRAASPanel.getTable().getColumnModel().getColumn(1).setPreferredWidth(200);
		this.manterRAASPanel.getTable().getColumnModel().getColumn(1).setResizable(false);

		this.manterRAASPanel.getTable().getColumnModel().getColumn(2).setPreferredWidth(150);
		this.manterRAASPanel.getTable().getColumnModel().getColumn(2).setResizable(false);

		this.manterRAASPanel.getTable().getColumnModel().getColumn(3).setPreferredWidth(30);
		this.manterRAASPanel.getTable().getColumnModel().getColumn(3).setResizable(false);

		this.manterRAASPanel.getTable().getColumnModel().getColumn(5).setPreferredWidth(0);
		this.manterRAASPanel.getTable().getColumnModel().getColumn(5).setMaxWidth(0);
		this.manterRAASPanel.getTable().getColumnModel().getColumn(5).setMinWidth(0);
		this.manterRAASPanel.getTable().getColumnModel().getColumn(5).setResizable(false);

		// Forbidding reordering keeps view column indexes equal to the model indexes used above.
		this.manterRAASPanel.getTable().getTableHeader().setReorderingAllowed(false);
	}

	public JPanel getMainPanel() {
		return this.manterRAASPanel;
	}

	public abstract void novoRaas();

	public abstract void btnSairClick();

	public abstract void btnConsultarClick();

	public abstract void btnExcluirClick();

	public abstract void btnExcluirTodosClick();

	public abstract void tableDoubleClick(MouseEvent evt);

	public abstract void showErros();

	/**
	 * Index 1 or 3 gives a plain cleared field, index 2 a dotted numeric mask, index 4 or 5 a date
	 * mask. Index 0 or any other value leaves the formatter as it is.
	 */
	public void trataCombo(JComboBox box, JFormattedTextField JText) {

		boolean flag = false;

		int index = box.getSelectedIndex();

		switch (index) {
		case 1:
			// Removing the factory drops any earlier mask, and clearing the text stops masked
			// digits from carrying over.
			JText.setFormatterFactory(null);
			JText.setText("");
			JText.enableInputMethods(true);
			break;
		case 2:
			// The factory builds a new MaskFormatter on each request; if construction fails, null
			// is returned and the field has no formatter. The text is not cleared in this case.
			JText.setFormatterFactory(new JFormattedTextField.AbstractFormatterFactory() {
				public JFormattedTextField.AbstractFormatter getFormatter(JFormattedTextField tf) {
					MaskFormatter mf = null;
					try {
						mf = new MaskFormatter("###.####.####.####");
						// Empty positions show '0', and valid edits are committed at once rather
						// than on focus loss.
						mf.setPlaceholderCharacter('0');
						mf.setCommitsOnValidEdit(true);
					} catch (Exception e) {
					}
					return mf;
				}
			});
			JText.enableInputMethods(true);
			break;
		case 3:
			JText.setFormatterFactory(null);
			JText.setText("");
			JText.enableInputMethods(true);
			break;
		case 4:
		case 5:
			JText.setFormatterFactory(new JFormattedTextField.AbstractFormatterFactory() {
				public JFormattedTextField.AbstractFormatter getFormatter(JFormattedTextField tf) {
					MaskFormatter mf = null;
					try {
						mf = new MaskFormatter("##/##/####");
						mf.setPlaceholderCharacter('0');
						mf.setCommitsOnValidEdit(true);
					} catch (Exception e) {
					}
					return mf;
				}
			});
			// Input methods are disabled only for the date masks.
			JText.enableInputMethods(false);
			break;
		default:
			break;
		}

		// Any real selection (index above 0) makes the dependent inputs visible; index 0 hides
		// them.
		if (index > 0) {
			flag = true;
		} else {
			flag = false;
		}

		// Rows are matched by identity; any combo other than the first two is treated as the third
		// row. Choosing in combo 1 reveals combo 2, and choosing in combo 2 reveals combo 3.
		if (box == this.manterRAASPanel.getComboBox1()) {
			this.manterRAASPanel.getLabelCampo2().setVisible(flag);
			this.manterRAASPanel.getComboBox2().setVisible(flag);
			trataCampoAux(index, this.manterRAASPanel.getDatePCriteiro1(), this.manterRAASPanel.getComboBox8(),
					this.manterRAASPanel.getFormatTextField1(), flag);
		} else if (box == this.manterRAASPanel.getComboBox2()) {
			this.manterRAASPanel.getFormatTextField2().setVisible(flag);
			this.manterRAASPanel.getLabelCampo3().setVisible(flag);
			this.manterRAASPanel.getComboBox3().setVisible(flag);

			trataCampoAux(index, this.manterRAASPanel.getDatePCriteiro2(), this.manterRAASPanel.getComboBox9(),
					this.manterRAASPanel.getFormatTextField2(), flag);
		} else {
			this.manterRAASPanel.getFormatTextField3().setVisible(flag);
			trataCampoAux(index, this.manterRAASPanel.getDatePCriteiro3(), this.manterRAASPanel.getComboBox10(),
					this.manterRAASPanel.getFormatTextField3(), flag);
		}
	}

	/**
	 * For index 4 or 5, the date picker is shown and the other two inputs are hidden. Index 1
	 * shows the secondary combo, and every other index shows the text field. All three are gated
	 * by flag, so index 0 hides everything.
	 */
	private void trataCampoAux(int index, JXDatePicker datePCriteiro, JComboBox comboBox, JFormattedTextField text,
			boolean flag) {
		if (index == 4 || index == 5) {
			Rectangle r1 = datePCriteiro.getBounds();
			Rectangle r2 = comboBox.getBounds();
			// The picker keeps its own size but moves to the combo's position, so both occupy the
			// same slot, e.g. a combo at (120,40) puts the picker at (120,40).
			datePCriteiro.setBounds(r2.x, r2.y, r1.width, r1.height);
			datePCriteiro.setVisible(flag);
			comboBox.setVisible(false);
			text.setVisible(false);
		} else {
			if (index == 1) {
				comboBox.setVisible(flag);
				datePCriteiro.setVisible(false);
				text.setVisible(false);
			} else {
				comboBox.setVisible(false);
				datePCriteiro.setVisible(false);
				text.setVisible(flag);
			}
		}
	}

}
