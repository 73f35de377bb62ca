package br.com.elrelio.sgas.gui.form.sisaih;

import br.com.elrelio.sgas.business.IdValorVO;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JWindow;
import javax.swing.RowFilter;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

/**
 * Pick list shown in one of two ways. Without a parent text field it is a modal dialog with its
 * own filter field. With one, it is a window under that field that filters on what is typed there.
 * Subclasses supply buscaCnsWS for the CadSus button.
 */
public abstract class ListagemEscolhaPanelHelper extends Helper {
	private JDialog dlg;

	private JWindow win;

	public Object[][] valores;

	private String[] header;

	private String tituloPanel;

	private JTextField[] campoEscritaCodigo;

	private JTextField txtParent;

	private JLabel[] rotuloDescritivo;

	private TableRowSorter<TableModel> sorter;

	private Point rec;

	private Object selectedObject;

	IdValorVO valor = new IdValorVO();
	private boolean enterUsed = false;

	/** Picks a row on click; a read-only listing removes it, close() puts it back. */
	private java.awt.event.MouseListener escolhaPorClique;

	/** Handler of the detail button set by the last setValoresColunas that installs one. */
	private ActionListener acaoDetalhar;

	KeyListener keyListener;

	/**
	 * @return the enterUsed
	 */
	public boolean isEnterUsed() {
		return this.enterUsed;
	}

	/**
	 * @param enterUsed
	 *            the enterUsed to set
	 */
	public void setEnterUsed(boolean enterUsed) {
		this.enterUsed = enterUsed;
	}

	/**
	 * Representa o painel de consulta
	 */
	public ListagemEscolhaPanel panel;

	/**
	 * Construtor
	 */
	public ListagemEscolhaPanelHelper() {
		super();
		this.enterUsed = false;

		panel = new ListagemEscolhaPanel();
		this.panel.getBtnCadSus().setVisible(false);
		this.panel.getTblListTable().setModel(new DefaultTableModel() {
			// Cells are read-only so Enter and double click pick a row instead of starting an
			// edit.
			@Override
			public boolean isCellEditable(int rowIndex, int columnIndex) {
				// tabela nao pode ser editada
				return false;
			}
		});

		this.panel.getBtnCancelButton().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent event) {
				// Observers are removed before closing, so a cancel, like Esc, notifies nobody. OK,
				// Enter and row clicks reach close() with observers still attached.
				deleteObservers();
				close();
			}
		});

		this.panel.getBtnOkButton().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent event) {
				preencheValoresParent();
			}
		});

		this.panel.getBtnCadSus().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				buscaCnsWS();
			}
		});

		this.panel.getTxtTextoFiltroPesquisa().addKeyListener(new KeyListener() {
			@Override
			public void keyPressed(KeyEvent e) {
			}

			@Override
			public void keyReleased(KeyEvent e) {
				filtrarListaItens(e);
			}

			@Override
			public void keyTyped(KeyEvent evento) {
			}
		});

		escolhaPorClique = new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent e) {
				int qtd = 1;

				if (ListagemEscolhaPanelHelper.this.txtParent != null)
					qtd = 0;

				// With a parent text field, a single click picks the row. In the modal dialog a
				// double click is needed, so a single click only selects.
				if (e.getClickCount() > qtd) {
					super.mouseClicked(e);
					preencheValoresParent();
				}
			}
		};
		this.panel.getTblListTable().addMouseListener(escolhaPorClique);

		KeyListener kl = new KeyListener() {
			@Override
			public void keyTyped(KeyEvent evento) {
			}

			@Override
			public void keyReleased(KeyEvent evento) {
			}

			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
					deleteObservers();
					close();
				}
			}
		};
		setPanelListener(kl, getMainPanel());

		this.panel.getTblListTable().addKeyListener(new KeyListener() {
			@Override
			public void keyTyped(KeyEvent evento) {
			}

			@Override
			public void keyReleased(KeyEvent evento) {
			}

			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					// Set before picking the row so that code run from close() can tell Enter from
					// a click.
					ListagemEscolhaPanelHelper.this.enterUsed = true;
					preencheValoresParent();
				} else {
					if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
						deleteObservers();
						close();
					}
				}
			}
		});

	}

	public void setParent(JPanel parent) {
	}

	private void setAcaoDetalhar(ActionListener nova) {
		if (this.acaoDetalhar != null)
			this.panel.getBtnDetalhar().removeActionListener(this.acaoDetalhar);
		this.acaoDetalhar = nova;
		this.panel.getBtnDetalhar().addActionListener(nova);
	}

	/**
	 * Fecha o painel de consulta
	 */
	public void close() {
		if (this.txtParent != null) {
			if (this.keyListener != null) {
				this.txtParent.removeKeyListener(this.keyListener);
				this.keyListener = null;
			}
			this.win.setVisible(false);
			this.win.dispose();
			this.win = null;
			this.txtParent = null;
		} else {
			if (this.keyListener != null && this.txtParent != null) {
				this.txtParent.removeKeyListener(this.keyListener);
				this.keyListener = null;
			}

			if (this.dlg != null) {
				this.dlg.setVisible(false);
				this.dlg.dispose();
				this.dlg = null;
			}

			this.txtParent = null;
		}

		setChanged();
		notifyObservers();
		// The detail and CadSus buttons are hidden on every close. Callers must re-enable them
		// through setValoresColunas or showConsultaCadSus before the next show. OK, Cancela and
		// the click on a row, which a read-only listing takes away, come back for the next caller,
		// the pick on a click whenever the table lacks it, behind a fresh look and feel's listeners.
		this.panel.getBtnDetalhar().setVisible(false);
		this.panel.getBtnDetalhar().setEnabled(false);
		this.panel.getBtnCadSus().setVisible(false);
		this.panel.getTblListTable().removeAll();
		this.panel.getBtnOkButton().setVisible(true);
		this.panel.getBtnCancelButton().setText("Cancela");
		if (!java.util.Arrays.asList(this.panel.getTblListTable().getMouseListeners()).contains(escolhaPorClique)) {
			this.panel.getTblListTable().updateUI();
			this.panel.getTblListTable().addMouseListener(escolhaPorClique);
		}
	}

	/**
	 * Recupera o painel principal
	 * 
	 * @return ListagemEscolhaPanel
	 */
	@Override
	public JPanel getMainPanel() {
		return this.panel;
	}

	/**
	 * Exibe o painel de consulta
	 */
	@Override
	public void show() {
		// Reset before each display. A cancelled dialog leaves id "-1" with empty code and value;
		// the window path below sets the id to "0".
		this.valor.setId("-1");
		this.valor.setCodigo("");
		this.valor.setValor("");
		final DefaultTableModel model = (DefaultTableModel) this.panel.getTblListTable().getModel();
		model.setDataVector(this.valores, this.header);

		this.selectedObject = null;

		// The sorter is created once and stays bound to the same model. setDataVector only
		// replaces that model's data, so later shows reuse the sorter.
		if (this.sorter == null) {
			this.sorter = new TableRowSorter<TableModel>(model);
			this.panel.getTblListTable().setRowSorter(this.sorter);
		}

		// Sem campo parent: exibe em dialogo modal
		if (this.txtParent == null) {
			// A Detalhar opened from a listing takes the panel from the listing's dialog, which
			// closes with it instead of staying open, empty and modal.
			JDialog listagem = this.dlg;
			// A read-only listing takes every mouse listener off the table, the look and feel's
			// own as well: those come back, so that a click still selects the row to detail.
			if (this.panel.getTblListTable().getMouseListeners().length == 0) {
				this.panel.getTblListTable().updateUI();
			}
			this.dlg = new JDialog(GUIController.getInstancia().getMainForm(), true);
			// The close box cancels, as Cancela does, so close() readies the list for the next caller.
			this.dlg.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
			this.dlg.addWindowListener(new java.awt.event.WindowAdapter() {
				@Override
				public void windowClosing(java.awt.event.WindowEvent e) {
					deleteObservers();
					close();
				}
			});
			this.dlg.getContentPane().add(this.panel);
			this.dlg.setSize(485, 300);
			this.dlg.setTitle(this.tituloPanel);
			this.panel.getPanelEdicao().setVisible(true);

			if (this.rec != null)
				this.dlg.setLocation(this.rec);
			else
				GUIController.getInstancia().setCenter(this.dlg);

			// Table layout and filtering must run before setVisible, because showing a modal
			// dialog blocks until it is closed.
			modelarTable();
			filtrarListaItens(null);

			this.dlg.setVisible(true);
			if (listagem != null) {
				listagem.dispose();
			}
			this.panel.getTblListTable().requestFocus();

		} else {
			// The window is built only while win is null. close() nulls it, so each show after a
			// close rebuilds the window and adds a new key listener to the parent field.
			if (this.win == null) {
				this.win = new JWindow();
				this.win.getContentPane().add(this.panel);

				Component painelRaiz = getRootPanel(this.txtParent);
				this.keyListener = new KeyAdapter() {
					@Override
					public void keyReleased(KeyEvent e) {
						filtrarListaItens(e);
					}
				};

				this.txtParent.addKeyListener(this.keyListener);

				this.panel.getPanelEdicao().setVisible(false);

				Point point = this.txtParent.getLocationOnScreen();
				point.y += this.txtParent.getHeight();
				// The window is aligned with the left edge of the root panel, not the field, and
				// takes the root panel's width.
				point.x = painelRaiz.getLocationOnScreen().x;
				Dimension dim = painelRaiz.getSize();

				// Calculando o tamanho do panel
				int altura = 200;
				if (this.panel.getTblListTable().getRowCount() > 10) {
					Window frmParent = getRootWindow(painelRaiz);
					// With more than 10 rows, the window extends from just below the parent field
					// to the bottom of the root window, less the status bar. A 700 high window at
					// y 0, field at y 300, field height 20 and status bar 25 give 700 - 300 - 20 - 25 =
					// 355.
					altura = frmParent.getLocationOnScreen().y + frmParent.getHeight() - this.txtParent.getLocationOnScreen().y - this.txtParent.getHeight() - GUIController.getInstancia().getStatusHeight();
				}

				dim.height = altura;
				this.win.setSize(dim);
				this.win.setLocation(point);
			}

			this.valor.setId("0");
			this.valor.setCodigo("");
			this.valor.setValor("");
			modelarTable();
			filtrarListaItens(null);
			this.win.setVisible(true);
			if (this.txtParent != null) {
				this.txtParent.requestFocus();
			}
		}
	}

	/**
	 * Ajusta as larguras das colunas da tabela
	 */
	private void modelarTable() {
		// One or two columns get 70 and 200. With more, only the first three get widths of 130,
		// 290 and 100; the rest keep the table default.
		if (this.panel.getTblListTable().getColumnCount() <= 2) {
			for (int i = 0; i < this.panel.getTblListTable().getColumnCount(); i++) {
				if (i == 0) {
					this.panel.getTblListTable().getColumnModel().getColumn(i).setPreferredWidth(70);
				} else {
					this.panel.getTblListTable().getColumnModel().getColumn(i).setPreferredWidth(200);
				}
				this.panel.getTblListTable().getColumnModel().getColumn(i).setResizable(false);
			}
		} else {
			for (int i = 0; i < this.panel.getTblListTable().getColumnCount(); i++) {
				if (i == 0) {
					this.panel.getTblListTable().getColumnModel().getColumn(i).setPreferredWidth(130);
				} else if (i == 1) {
					this.panel.getTblListTable().getColumnModel().getColumn(i).setPreferredWidth(290);
				} else if (i == 2) {
					this.panel.getTblListTable().getColumnModel().getColumn(i).setPreferredWidth(100);
				}
				this.panel.getTblListTable().getColumnModel().getColumn(i).setResizable(false);
			}
		}

		// Columns cannot be reordered because JTable.getValueAt reads view columns. Moving columns
		// would change what indexes 0 and 1 return in the selection and detail handlers.
		this.panel.getTblListTable().getTableHeader().setReorderingAllowed(false);
	}

	/**
	 * Preenchendo dados do panel
	 * 
	 * @param valores
	 *            Colunas da tabela
	 * @param header
	 *            Cabeçalho da tabela
	 * @param selectedMode
	 *            Modo de seleção (<code>SINGLE_SELECTION<code>,
	 *      <code>SINGLE_INTERVAL_SELECTION<code>, <code>MULTIPLE_INTERVAL_SELECTION<code>)
	 */
	public void setValoresColunas(Object[][] valores, String[] header, int selectedMode) {
		this.valores = valores;
		this.header = header;
		// a choice goes to the observers alone, not to the fields an earlier caller named
		this.campoEscritaCodigo = null;
		this.rotuloDescritivo = null;

		this.panel.getTxtTextoFiltroPesquisa().setText("");
		this.panel.getTblListTable().setSelectionMode(selectedMode);
	}

	/**
	 * Preenchendo dados do panel
	 * 
	 * @param valores
	 *            Colunas da tabela
	 * @param header
	 *            Cabeçalho da tabela
	 * @param selectedMode
	 *            Modo de seleção (<code>SINGLE_SELECTION<code>,
	 *      <code>SINGLE_INTERVAL_SELECTION<code>, <code>MULTIPLE_INTERVAL_SELECTION<code>)
	 * @param titulo
	 *            Título da panel
	 */
	public void setValoresColunas(Object[][] valores, String[] header, int selectedMode, String titulo) {
		this.valores = valores;
		this.header = header;
		this.tituloPanel = titulo;
		this.campoEscritaCodigo = null;
		this.rotuloDescritivo = null;

		this.panel.getTxtTextoFiltroPesquisa().setText("");
		this.panel.getTblListTable().setSelectionMode(selectedMode);
	}

	/**
	 * Preenchendo dados do panel
	 * 
	 * @param valores
	 *            Colunas da tabela
	 * @param header
	 *            Cabeçalho da tabela
	 * @param selectedMode
	 *            Modo de seleção (<code>SINGLE_SELECTION<code>,
	 *      <code>SINGLE_INTERVAL_SELECTION<code>, <code>MULTIPLE_INTERVAL_SELECTION<code>)
	 * @param campoEscritaCodigo
	 *            Texto para preenchimento do código
	 * @param rotuloDescritivo
	 *            Descrição referente texto do código contido em <code>campoEscritaCodigo<code>
	 */
	public void setValoresColunas(Object[][] valores, String[] header, int selectedMode, JTextField[] campoEscritaCodigo, JLabel[] rotuloDescritivo) {
		this.valores = valores;
		this.header = header;
		this.campoEscritaCodigo = campoEscritaCodigo;
		this.rotuloDescritivo = rotuloDescritivo;

		this.panel.getTxtTextoFiltroPesquisa().setText("");
		this.panel.getTblListTable().setSelectionMode(selectedMode);
	}

	/**
	 * Preenchendo dados do panel
	 * 
	 * @param valores
	 *            Colunas da tabela
	 * @param header
	 *            Cabeçalho da tabela
	 * @param selectedMode
	 *            Modo de seleção (<code>SINGLE_SELECTION<code>,
	 *      <code>SINGLE_INTERVAL_SELECTION<code>, <code>MULTIPLE_INTERVAL_SELECTION<code>)
	 * @param campoEscritaCodigo
	 *            Texto para preenchimento do código
	 * @param rotuloDescritivo
	 *            Descrição referente texto do código contido em <code>campoEscritaCodigo<code>
	 * @param tituloPanel
	 *            Título da panel
	 */
	public void setValoresColunas(Object[][] valores, String[] header, int selectedMode, JTextField[] campoEscritaCodigo, JLabel[] rotuloDescritivo, String tituloPanel) {
		this.valores = valores;
		this.header = header;
		this.campoEscritaCodigo = campoEscritaCodigo;
		this.rotuloDescritivo = rotuloDescritivo;
		this.tituloPanel = tituloPanel;

		this.panel.getTxtTextoFiltroPesquisa().setText("");
		this.panel.getTblListTable().setSelectionMode(selectedMode);
	}

	/**
	 * Preenchendo dados do panel
	 * 
	 * @param valores
	 *            Colunas da tabela
	 * @param header
	 *            Cabeçalho da tabela
	 * @param selectedMode
	 *            Modo de seleção (<code>SINGLE_SELECTION<code>,
	 *      <code>SINGLE_INTERVAL_SELECTION<code>, <code>MULTIPLE_INTERVAL_SELECTION<code>)
	 * @param exibirBotaoDetalhe
	 *            Exibe botão para ver detalhes
	 * @param campoEscritaCodigo
	 *            Texto para preenchimento do código
	 * @param rotuloDescritivo
	 *            Descrição referente texto do código contido em <code>campoEscritaCodigo<code>
	 * @param implementaDetalhamento
	 *            Listener para a tabela produzida
	 */
	public void setValoresColunas(Object[][] valores, String[] header, int selectedMode, boolean exibirBotaoDetalhe, JTextField[] campoEscritaCodigo, JLabel[] rotuloDescritivo, final IBuscaAIHListagem implementaDetalhamento) {
		this.valores = valores;
		this.header = header;
		this.campoEscritaCodigo = campoEscritaCodigo;
		this.rotuloDescritivo = rotuloDescritivo;

		this.panel.getTxtTextoFiltroPesquisa().setText("");
		this.panel.getTblListTable().setSelectionMode(selectedMode);
		this.panel.getBtnDetalhar().setVisible(exibirBotaoDetalhe);
		this.panel.getBtnDetalhar().setEnabled(true);
		// Each call replaces the previous listener on the detail button. The handler passes column 0 of the
		// selected view row plus the panel, and does nothing when no row is selected.
		setAcaoDetalhar(new java.awt.event.ActionListener() {

			@Override
			public void actionPerformed(java.awt.event.ActionEvent e) {
				int row = ListagemEscolhaPanelHelper.this.panel.getTblListTable().getSelectedRow();
				if (ListagemEscolhaPanelHelper.this.panel.getTblListTable().getSelectedRow() > -1) {
					Object[] valor = new Object[2];
					valor[0] = ListagemEscolhaPanelHelper.this.panel.getTblListTable().getValueAt(row, 0);
					valor[1] = ListagemEscolhaPanelHelper.this.panel;
					implementaDetalhamento.preencheValoresParent(valor);
				}
			}
		});
	}

	/**
	 * Preenchendo dados do panel
	 * 
	 * @param valores
	 *            Colunas da tabela
	 * @param header
	 *            Cabeçalho da tabela
	 * @param selectedMode
	 *            Modo de seleção (<code>SINGLE_SELECTION<code>,
	 *      <code>SINGLE_INTERVAL_SELECTION<code>, <code>MULTIPLE_INTERVAL_SELECTION<code>)
	 * @param exibirBotaoDetalhe
	 *            Exibe botão para ver detalhes
	 * @param campoEscritaCodigo
	 *            Texto para preenchimento do código
	 * @param rotuloDescritivo
	 *            Descrição referente texto do código contido em <code>campoEscritaCodigo<code>
	 * @param implementaDetalhamento
	 *            Listener para a tabela produzida
	 * @param tituloPanel
	 *            Título da panel
	 */
	public void setValoresColunas(Object[][] valores, String[] header, int selectedMode, boolean exibirBotaoDetalhe, JTextField[] campoEscritaCodigo, JLabel[] rotuloDescritivo, final IBuscaAIHListagem implementaDetalhamento, String tituloPanel) {
		this.valores = valores;
		this.header = header;
		this.campoEscritaCodigo = campoEscritaCodigo;
		this.rotuloDescritivo = rotuloDescritivo;
		this.tituloPanel = tituloPanel;

		this.panel.getTxtTextoFiltroPesquisa().setText("");
		this.panel.getTblListTable().setSelectionMode(selectedMode);
		this.panel.getBtnDetalhar().setVisible(exibirBotaoDetalhe);
		this.panel.getBtnDetalhar().setEnabled(true);
		setAcaoDetalhar(new java.awt.event.ActionListener() {

			@Override
			public void actionPerformed(java.awt.event.ActionEvent e) {
				int row = ListagemEscolhaPanelHelper.this.panel.getTblListTable().getSelectedRow();
				if (ListagemEscolhaPanelHelper.this.panel.getTblListTable().getSelectedRow() > -1) {
					Object[] valor = new Object[2];
					valor[0] = ListagemEscolhaPanelHelper.this.panel.getTblListTable().getValueAt(row, 0);
					valor[1] = ListagemEscolhaPanelHelper.this.panel;
					implementaDetalhamento.preencheValoresParent(valor);
				}
			}
		});
	}

	/**
	 * Preenchendo dados do panel
	 * 
	 * @param valores
	 *            Colunas da tabela
	 * @param header
	 *            Cabeçalho da tabela
	 * @param selectedMode
	 *            Modo de seleção (<code>SINGLE_SELECTION<code>,
	 *      <code>SINGLE_INTERVAL_SELECTION<code>, <code>MULTIPLE_INTERVAL_SELECTION<code>)
	 * @param exibirBotaoDetalhe
	 *            Exibe botão para ver detalhes
	 * @param implementaDetalhamento
	 *            Listener para a tabela produzida
	 * @param tituloPanel
	 *            Título da panel
	 */
	public void setValoresColunas(Object[][] valores, String[] header, int selectedMode, boolean exibirBotaoDetalhe, final IBuscaAIHListagem implementaDetalhamento, String tituloPanel) {
		this.valores = valores;
		this.header = header;
		this.tituloPanel = tituloPanel;
		this.campoEscritaCodigo = null;
		this.rotuloDescritivo = null;

		this.panel.getTxtTextoFiltroPesquisa().setText("");
		this.panel.getTblListTable().setSelectionMode(selectedMode);
		this.panel.getBtnDetalhar().setVisible(exibirBotaoDetalhe);
		this.panel.getBtnDetalhar().setEnabled(true);
		setAcaoDetalhar(new java.awt.event.ActionListener() {

			@Override
			public void actionPerformed(java.awt.event.ActionEvent e) {
				int row = ListagemEscolhaPanelHelper.this.panel.getTblListTable().getSelectedRow();
				if (ListagemEscolhaPanelHelper.this.panel.getTblListTable().getSelectedRow() > -1) {
					Object[] valor = new Object[2];
					valor[0] = ListagemEscolhaPanelHelper.this.panel.getTblListTable().getValueAt(row, 0);
					valor[1] = ListagemEscolhaPanelHelper.this.panel;
					implementaDetalhamento.preencheValoresParent(valor);
				}
			}
		});
	}

	/**
	 * Preenche os valores encontrados no panel de consulta no campo selecionado
	 */
	private void preencheValoresParent() {
		// The row is a view index and is read through the JTable, so sorting and filtering do not
		// shift which data is taken. The table needs at least two columns.
		int row = this.panel.getTblListTable().getSelectedRow();

		if (row > -1) {
			Object valor1 = this.panel.getTblListTable().getValueAt(row, 0);
			Object valor2 = this.panel.getTblListTable().getValueAt(row, 1);
			this.valor.setCodigo(valor1 != null && valor1.toString() != null ? valor1.toString().trim() : "");
			this.valor.setValor(valor2 != null ? valor2.toString().trim() : "");

			if (this.txtParent == null) {
				if (this.campoEscritaCodigo != null)
					for (int i = 0; i < this.campoEscritaCodigo.length; i++)
						if (this.rotuloDescritivo == null)
							this.campoEscritaCodigo[i].setText(this.valor.getCodigo() + " - " + this.valor.getValor());
						else
							this.campoEscritaCodigo[i].setText(this.valor.getCodigo());

				if (this.rotuloDescritivo != null)
					for (int i = 0; i < this.rotuloDescritivo.length; i++) {
						this.rotuloDescritivo[i].setText(this.valor.getValor());
						this.rotuloDescritivo[i].setToolTipText(this.valor.getValor());
					}
			} else if (valor2 != null) {
				this.txtParent.setText(this.valor.getValor());
				this.selectedObject = this.panel.getTblListTable().getValueAt(row, 0);
			}
		}

		// Runs even when no row is selected, so OK without a selection just closes and notifies
		// observers.
		close();
	}

	/**
	 * Classifica a pesquisa marcada no parent na tabela sendo apresentado os
	 * registros. Parent é passado pelo txtParent marcado anteriormente.
	 * 
	 * @param evento
	 *            Evento do teclado
	 */
	private void filtrarListaItens(KeyEvent evento) {
		String texto;
		if (this.txtParent == null)
			texto = this.panel.getTxtTextoFiltroPesquisa().getText();
		else
			texto = this.txtParent.getText();

		// Dots, hyphens and commas are stripped first, so a formatted code like "12.345-6" filters
		// the same as "123456".
		texto = texto.replaceAll("\\.", "");
		texto = texto.replaceAll("-", "");
		texto = texto.replaceAll(",", "");

		// Returns before touching the sorter when there are no rows. The event argument is never
		// read, so show passes null.
		if (this.valores == null || this.valores.length <= 0)
			return;

		if (texto.length() == 0) {
			this.sorter.setRowFilter(null);
		} else {
			try {
				String[] campos = texto.split(" ");
				String caixaBaixa = "";
				String caixaAlta = "";
				String caixaMedia1 = "";
				String caixaMedia2 = "";

				for (String str : campos) {
					// espacos repetidos geram termos vazios
					if (str.isEmpty())
						continue;
					caixaAlta += str.toUpperCase() + " ";
					caixaBaixa += str.toLowerCase() + " ";
					if (caixaMedia1.isEmpty())
						caixaMedia1 += str.substring(0, 1).toUpperCase() + str.substring(1, str.length()).toLowerCase() + " ";
					else
						caixaMedia1 += str.toLowerCase() + " ";
					caixaMedia2 += str.substring(0, 1).toUpperCase() + str.substring(1, str.length()).toLowerCase() + " ";
				}
				// Each term goes in four casings, joined as regex alternatives. "joao silva" gives
				// "joao silva|JOAO SILVA|Joao silva|Joao Silva". Each casing is quoted, so regex
				// symbols in it are matched literally. Input of only spaces gives four empty alternatives, which match every row.
				this.sorter.setRowFilter(RowFilter.regexFilter(Pattern.quote(caixaBaixa.trim()) + "|" + Pattern.quote(caixaAlta.trim()) + "|" + Pattern.quote(caixaMedia1.trim()) + "|" + Pattern.quote(caixaMedia2.trim())));
			} catch (PatternSyntaxException pse) {
				System.err.println("Bad regex pattern"); //$NON-NLS-1$
			}
		}
	}

	public Object findObjeto(final String valor) {
		// Searches the model, not the view, so rows hidden by the filter are still found. Compares
		// trimmed column 1 and returns column 0 of the first match, or null.
		Object objeto = null;

		DefaultTableModel model = (DefaultTableModel) this.panel.getTblListTable().getModel();

		for (int i = 0; i < model.getRowCount(); i++) {
			String dado = model.getValueAt(i, 1).toString();
			if (dado.trim().equals(valor.trim())) {
				objeto = model.getValueAt(i, 0);
				break;
			}
		}

		return objeto;
	}

	/**
	 * @return the selectedObject
	 */
	public Object getSelectedObject() {
		return this.selectedObject;
	}

	/**
	 * @return the valor
	 */
	public IdValorVO getValor() {
		return this.valor;
	}

	/**
	 * Chooses dialog or window mode for the next show. close() clears it, so it has to be set
	 * again before every show in window mode.
	 */
	public void setTxtParrent(JTextField txt) {
		this.txtParent = txt;
	}

	public JTable getTable() {
		return this.panel.getTblListTable();
	}

	public abstract void buscaCnsWS();

	/**
	 * Exibe o botão de consulta ao CadSUS
	 */
	public void showConsultaCadSus() {
		this.panel.getBtnCadSus().setVisible(true);

	}

}
