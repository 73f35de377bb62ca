/*
 * Shows a modal patient list whose rows and column names a subclass stores through the
 * setValoresColunas methods before the list is opened. show opens it as a pick list and showManter
 * as patient upkeep; each sets manterPaciente and then calls abre, which builds the table, the
 * sorter and the dialog. The listeners are wired once in the constructor and read manterPaciente
 * when clicked. close hides and disposes the dialog, then notifies the helper's observers.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;
import br.com.elrelio.sgas.gui.form.cih.ManterInternacaoNaoSUSPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

/**
 * Patient search dialog. As a pick list (show) OK writes the chosen patient into the calling
 * screen; as patient upkeep (showManter) it also adds, opens and removes patients.
 */
public abstract class LocalizaPacientePanelHelper extends Helper {

	/**
	 * One panel serves every opening, and abre adds it to each new dialog, so its filter and
	 * fields are reset in abre rather than here.
	 */
	protected LocalizaPacientePanel painel = new LocalizaPacientePanel();
	protected Object[][] valores;
	protected String[] header;
	protected int selectMode;
	protected JTextField[] campoEscritaCodigo;
	protected JLabel[] rotuloDescritivo;
	protected TableRowSorter<TableModel> sorter;
	protected String tituloPanel = "Localizar paciente";
	protected CadastroAIHPanel cadastroAIHPanel;
	protected ManterInternacaoNaoSUSPanel internacaoNaoSUSPanel;
	protected boolean naoSus;
	/**
	 * Set only by show and showManter; it decides which buttons abre shows and what a double click
	 * does.
	 */
	protected boolean manterPaciente;
	protected boolean consultaTodos;
	/**
	 * Holds the dialog only while it is open; close sets it back to null, so a second close only
	 * notifies again.
	 */
	private JDialog dlg;

	public LocalizaPacientePanelHelper() {
		painel.getBtnOk().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				preencheValoresParent();
			}
		});
		painel.getBtnCancelar().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				close();
			}
		});
		painel.getBtnNovo().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnNovoClick();
			}
		});
		painel.getBtnRemover().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				removePaciente();
			}
		});
		// A double click in upkeep mode opens the row through duploClickLinha; in pick-list mode
		// it does the same as OK.
		painel.getTblListagemProntuario().addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() > 1) {
					if (manterPaciente) {
						duploClickLinha();
					} else {
						preencheValoresParent();
					}
				}
			}
		});
	}

	protected abstract void preencheValoresParent();

	protected abstract void removePaciente();

	protected abstract void btnNovoClick();

	public abstract void duploClickLinha();

	public abstract void preencheTela();

	public abstract void setValoresColunas(Object[][] valores, String[] header, int selectedMode, JTextField[] campoEscritaCodigo,
			JLabel[] rotuloDescritivo, CadastroAIHPanel cadastroAIHPanel, String tituloPanel);

	public abstract void setValoresColunasInternNaoSus(Object[][] valores, String[] header, int selectedMode,
			JTextField[] campoEscritaCodigo, JLabel[] rotuloDescritivo, Helper helpPaciente,
			ManterInternacaoNaoSUSPanel internacaoNaoSUSPanel, boolean naoSUS, String titpanel);

	/**
	 * Opens the list as a pick list for the calling screen.
	 */
	@Override
	public void show() {
		manterPaciente = false;
		abre();
	}

	/**
	 * Opens the list for patient upkeep: new, open and remove.
	 */
	public void showManter() {
		manterPaciente = true;
		abre();
	}

	private void abre() {
		// The table must be built on a DefaultTableModel, or this cast fails.
		DefaultTableModel model = (DefaultTableModel) painel.getTblListagemProntuario().getModel();
		model.setDataVector(valores, header);
		// setDataVector replaces the columns, so a new sorter is made over the model each time the
		// list opens.
		sorter = new TableRowSorter<TableModel>(model);
		painel.getTblListagemProntuario().setRowSorter(sorter);
		painel.getTxtFiltro().setText("");
		limpaCampos();
		painel.getBtnNovo().setVisible(manterPaciente);
		painel.getBtnRemover().setVisible(manterPaciente);
		// the upkeep list opens a patient by double click; choosing one is for the lookups
		painel.getBtnOk().setVisible(!manterPaciente);
		// The dialog is modal, so setVisible below blocks the caller until close hides it.
		dlg = new JDialog(GUIController.getInstancia().getMainForm(), tituloPanel, true);
		// The window's close button goes through close, so it disposes the dialog and notifies
		// observers just as Cancel does.
		dlg.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		dlg.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				close();
			}
		});
		dlg.getContentPane().add(painel);
		dlg.setSize(760, 520);
		GUIController.getInstancia().setCenter(dlg);
		dlg.setVisible(true);
	}

	@Override
	public void close() {
		if (dlg != null) {
			dlg.setVisible(false);
			dlg.dispose();
			dlg = null;
		}
		setChanged();
		notifyObservers();
	}

	protected void limpaCampos() {
		painel.limpaCampos();
	}

	@Override
	public JPanel getMainPanel() {
		return painel;
	}
}
