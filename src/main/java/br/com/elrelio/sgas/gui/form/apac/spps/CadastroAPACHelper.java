/*
 * Builds the APAC registration panel and connects its fields, buttons and procedure table to
 * abstract hooks that a subclass implements. This class handles the event wiring, and the subclass
 * supplies the lookups, validation, table editing and saving. The constructor creates the panel
 * and attaches the listeners. Leaving CID, CNS and procedure fields triggers lookups, F1 in a
 * field calls the same hook as the button beside it, and buttons dispatch to the hooks. It then
 * empties the procedure table, limits the modality combo to two entries and styles the table
 * header. The exit-reason and attendance-type lists are loaded only when show() runs.
 */
package br.com.elrelio.sgas.gui.form.apac.spps;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ModalidadeVO;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

/**
 * Abstract base for the APAC form. Subclasses implement every hook declared at the end, and the
 * listeners registered in the constructor call those hooks on the Swing event thread.
 */
public abstract class CadastroAPACHelper extends Helper{


	/**
	 * Frame hidden by close(). Nothing in this class assigns it, so it must be set before close()
	 * is called.
	 */
	JInternalFrame jif;

	/**
	 * Created in the constructor before any listener is attached. It is public so subclass hooks
	 * can read and write the same widgets the listeners watch.
	 */
	public CadastroAPACPanel cadastroAPACPanel;
	/**
	 * Lista que armazenará id e valor
	 *
	 */
	ArrayList<Integer> listIdValor = new ArrayList<Integer>();
	/**
	 * Set to true on every mouse click in the procedure table. Nothing in this class sets it back
	 * to false.
	 */
	boolean update = false;

	protected boolean isUpdateProcedimento = false;

	/**
	 * Registration order matters only where one component has several listeners. For example, the
	 * realized-procedure field gets a key-release listener and later a focus listener, each
	 * calling different hooks.
	 */
	public CadastroAPACHelper(){

		cadastroAPACPanel = new CadastroAPACPanel ();

		cadastroAPACPanel.getBtnSair().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed (final ActionEvent e)
			{
				btnSairClick ();
			}
		});

		// Uses the no-argument lookup, unlike the realized-procedure field, which calls the
		// overload that takes the field.
		cadastroAPACPanel.getTxtProcedimentoPrincipal().addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				buscaNoProcedimento();
			}
		});

		cadastroAPACPanel.getTxtCIDPrincipal().addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				// The principal CID is replaced by buscaNoCid's result. The procedure-tab copy
				// then gets buscaNoCid applied to that result, so the two fields match only when
				// buscaNoCid returns its own output unchanged.
				cadastroAPACPanel.getTxtCIDPrincipal().setText(buscaNoCid(cadastroAPACPanel.getTxtCIDPrincipal().getText()));
				cadastroAPACPanel.getTxtCIDPrincipalProcedimento().setText(buscaNoCid(cadastroAPACPanel.getTxtCIDPrincipal().getText()));
			}
		});

		// A JTextField fires an action event on Enter, so pressing Enter runs the same
		// normalization as leaving the field.
		this.cadastroAPACPanel.getTxtCIDPrincipal().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				cadastroAPACPanel.getTxtCIDPrincipal().setText(buscaNoCid(cadastroAPACPanel.getTxtCIDPrincipal().getText()));
				cadastroAPACPanel.getTxtCIDPrincipalProcedimento().setText(buscaNoCid(cadastroAPACPanel.getTxtCIDPrincipal().getText()));
			}
		});

		cadastroAPACPanel.getTxtCIDAssociado().addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				cadastroAPACPanel.getTxtCIDAssociado().setText(buscaNoCid(cadastroAPACPanel.getTxtCIDAssociado().getText()));
			}
		});

		cadastroAPACPanel.getTxtCIDSecundario().addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				cadastroAPACPanel.getTxtCIDSecundario().setText(buscaNoCid(cadastroAPACPanel.getTxtCIDSecundario().getText()));
				// The procedure-tab secondary CID receives the already looked-up text directly,
				// without a second buscaNoCid call.
				cadastroAPACPanel.getTxtCIDSecundarioProcedimento().setText(cadastroAPACPanel.getTxtCIDSecundario().getText());
			}
		});

		cadastroAPACPanel.getTxtCIDPrincipalProcedimento().addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				cadastroAPACPanel.getTxtCIDPrincipalProcedimento().setText(buscaNoCid(cadastroAPACPanel.getTxtCIDPrincipalProcedimento().getText()));
			}
		});

		cadastroAPACPanel.getTxtCIDSecundarioProcedimento().addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				cadastroAPACPanel.getTxtCIDSecundarioProcedimento().setText(buscaNoCid(cadastroAPACPanel.getTxtCIDSecundarioProcedimento().getText()));
			}
		});

		cadastroAPACPanel.getBtnApacAtenrior().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed (final ActionEvent e)
			{
				btnApacAtenrior();
			}
		});

		cadastroAPACPanel.getBtnCidPrincipal().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The copy on the next line reads the field as soon as btnCID returns. It picks up
				// the chosen code only if btnCID fills the field before returning.
				btnCID(cadastroAPACPanel.getTxtCIDPrincipal(), true);
				cadastroAPACPanel.getTxtCIDPrincipalProcedimento().setText(cadastroAPACPanel.getTxtCIDPrincipal().getText());
			}
		});

		cadastroAPACPanel.getBtnCidSecundario().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnCID(cadastroAPACPanel.getTxtCIDSecundario());
			}
		});

		cadastroAPACPanel.getBtnEquipe().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnEquipe();
			}
		});

		cadastroAPACPanel.getTxtEquipe().addFocusListener(new FocusListener() {

			@Override
			public void focusLost(FocusEvent e) {
				String txt = cadastroAPACPanel.getTxtEquipe().getText().trim();
				// Only text that is exactly 12 characters after trimming builds the team. For
				// example, an 11-character entry is ignored and montaEquipe is not called.
				if(!txt.isEmpty() && txt.length() == 12){
					montaEquipe(txt);
				}

			}

			@Override
			public void focusGained(FocusEvent e) {
				//nada a fazer
			}
		});

		cadastroAPACPanel.getBtnCidAssociado().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnCID(cadastroAPACPanel.getTxtCIDAssociado());
			}
		});

		cadastroAPACPanel.getBtnCidPrincipalProcedimento().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnCID(cadastroAPACPanel.getTxtCIDPrincipalProcedimento(), true);
			}
		});

		cadastroAPACPanel.getBtnCidSecundarioProcedimento().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnCID(cadastroAPACPanel.getTxtCIDSecundarioProcedimento());
			}
		});

		cadastroAPACPanel.getBtnProcedimentoPrincipal().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnProcedimentoPrincipal();
			}
		});

		cadastroAPACPanel.getBtnProcediemtnoRealizado().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnProcediemtnoRealizado();
			}
		});

		cadastroAPACPanel.getBtnCBORealizado().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnCBORealizado();
			}
		});

		cadastroAPACPanel.getBtnExibirJanelaEscolhaResponsavel().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnEscolheProfissional(cadastroAPACPanel.getTxtCNSProfSolicitante(), cadastroAPACPanel.getTxtNomeProfSolicitante());
			}
		});

		cadastroAPACPanel.getBtnCnsProfExecutatne().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnEscolheProfissional(cadastroAPACPanel.getTxtCNSProfExecutante(), cadastroAPACPanel.getTxtNomeProfExecutante());
			}
		});

		cadastroAPACPanel.getBtnExibirJanelaEscolhaAutorizador().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnEscolheProfissional(cadastroAPACPanel.getTxtCNSAutorizador(), cadastroAPACPanel.getTxtNomeAuto());
			}
		});

		cadastroAPACPanel.getTableProcedimento().addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Delete and update are enabled on any click in the table, even one that lands
				// below the last row.
				cadastroAPACPanel.habilitaBtnExcluir();
				cadastroAPACPanel.habilitaBtnUpdate();
				update = true;
			}
		});

		cadastroAPACPanel.getTxtProcedimentoRealizado().addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				// Runs on every key release, so typing in the field keeps the insert button
				// enabled.
				cadastroAPACPanel.habilitaBtnInserirProcedimento();
			}
		});

		cadastroAPACPanel.getCmbServico().addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				// JComboBox sends one itemStateChanged for the deselected item and one for the
				// newly selected item, so buscaClassificacao usually runs twice per change. The
				// index is -1 when nothing is selected.
				int index = cadastroAPACPanel.getCmbServico().getSelectedIndex();
				buscaClassificacao(index);
			}
		});

		cadastroAPACPanel.getTxtQtaRealizado().addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(FocusEvent e) {
				validaQuantidade();
			}
		});

		cadastroAPACPanel.getTxtCBORealizado().addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(FocusEvent e) {
				verificaCboRealizado(e);
			}
		});

		cadastroAPACPanel.getTxtProcedimentoRealizado().addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				// Complementary data is fetched before the procedure lookup that uses this field.
				buscaDadosComplementares();
				buscaNoProcedimento(cadastroAPACPanel.getTxtProcedimentoRealizado());
			}
		});

		cadastroAPACPanel.getTxtNumeroAPAC().addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				super.focusLost(e);
				validaAPAC();
			}
		});

		cadastroAPACPanel.getCmbMotivoSaida().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Only the text before the first "-" is compared, after trimming. For example, "25
				// - x" gives "25", which hides and clears the exit date, while "3 - x" shows it. A
				// null value or text with no dash leaves visibility unchanged.
				String motivo = recuperaMotivoSelecionado();
				if(motivo!=null){
					int pos = motivo.indexOf("-");
					if(pos>=0){
						String	coMotivo = motivo.substring(0,pos);
						if( (coMotivo.trim().equals("21")) ||
								(coMotivo.trim().equals("22")) ||
								(coMotivo.trim().equals("23")) ||
								(coMotivo.trim().equals("24")) ||
								(coMotivo.trim().equals("25")) ||
								(coMotivo.trim().equals("26")) ||
								(coMotivo.trim().equals("27")) ||
								(coMotivo.trim().equals("28"))
								){
							cadastroAPACPanel.getTxtDataSaida().setVisible(false);
							cadastroAPACPanel.getLblDtSaidaPerm().setVisible(false);
							// Clearing the text keeps a hidden date from being read later as if
							// the user had entered it.
							cadastroAPACPanel.getTxtDataSaida().setText("");
						}else {
							cadastroAPACPanel.getTxtDataSaida().setVisible(true);
							cadastroAPACPanel.getLblDtSaidaPerm().setVisible(true);
						}
					}
				}
			}
		});

		cadastroAPACPanel.getTxtNumeroAPAC().addKeyListener(new KeyListener() {

			@Override
			public void keyTyped(KeyEvent e) {	}

			@Override
			public void keyReleased(KeyEvent e) {	}

			@Override
			public void keyPressed(KeyEvent e) {
				// F1 is checked on key press, so the hook runs once per press even if the key is
				// held for the repeat rate.
				if(e.getKeyCode()==KeyEvent.VK_F1){
					btnApacAtenrior();
				}
			}
		});

		cadastroAPACPanel.getTxtProcedimentoPrincipal().addKeyListener(new KeyListener() {

			@Override
			public void keyTyped(KeyEvent e) {	}

			@Override
			public void keyReleased(KeyEvent e) {	}

			@Override
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode()==KeyEvent.VK_F1){
					btnProcedimentoPrincipal();
				}
			}
		});

		cadastroAPACPanel.getTxtProcedimentoRealizado().addKeyListener(new KeyListener() {

			@Override
			public void keyTyped(KeyEvent e) {	}

			@Override
			public void keyReleased(KeyEvent e) {	}

			@Override
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode()==KeyEvent.VK_F1){
					btnProcediemtnoRealizado();
				}

			}
		});

		cadastroAPACPanel.getTxtCBORealizado().addKeyListener(new KeyListener() {

			@Override
			public void keyTyped(KeyEvent e) {	}

			@Override
			public void keyReleased(KeyEvent e) {	}

			@Override
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode()==KeyEvent.VK_F1){
					btnCBORealizado();
				}

			}
		});


		cadastroAPACPanel.getTxtCIDPrincipal().addKeyListener(new KeyListener() {

			@Override
			public void keyTyped(KeyEvent e) {	}

			@Override
			public void keyReleased(KeyEvent e) {	}

			@Override
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode()==KeyEvent.VK_F1){
					btnCID(cadastroAPACPanel.getTxtCIDPrincipal(), true);
					cadastroAPACPanel.getTxtCIDPrincipalProcedimento().setText(cadastroAPACPanel.getTxtCIDPrincipal().getText());
				}

			}
		});

		cadastroAPACPanel.getTxtCIDSecundario().addKeyListener(new KeyListener() {

			@Override
			public void keyTyped(KeyEvent e) {	}

			@Override
			public void keyReleased(KeyEvent e) {	}

			@Override
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode()==KeyEvent.VK_F1){
					btnCID(cadastroAPACPanel.getTxtCIDSecundario());
				}

			}
		});

		cadastroAPACPanel.getTxtCIDAssociado().addKeyListener(new KeyListener() {

			@Override
			public void keyTyped(KeyEvent e) {	}

			@Override
			public void keyReleased(KeyEvent e) {}

			@Override
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode()==KeyEvent.VK_F1){
					btnCID(cadastroAPACPanel.getTxtCIDAssociado());
				}
			}
		});

		cadastroAPACPanel.getTxtCNSProfSolicitante().addKeyListener(new KeyListener() {

			@Override
			public void keyTyped(KeyEvent e) {}

			@Override
			public void keyReleased(KeyEvent e) {}

			@Override
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode()==KeyEvent.VK_F1){
					btnEscolheProfissional(cadastroAPACPanel.getTxtCNSProfSolicitante(), cadastroAPACPanel.getTxtNomeProfSolicitante());
				}
			}
		});


		cadastroAPACPanel.getTxtCNSAutorizador().addKeyListener(new KeyListener() {

			@Override
			public void keyTyped(KeyEvent e) { }

			@Override
			public void keyReleased(KeyEvent e) {}

			@Override
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode()==KeyEvent.VK_F1){
					btnEscolheProfissional(cadastroAPACPanel.getTxtCNSAutorizador(), cadastroAPACPanel.getTxtNomeAuto());
				}
			}
		});

		cadastroAPACPanel.getTxtCNSAutorizador().addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				// When validaCNS returns true, the field is emptied and focus is forced back to
				// it. Only a false result leads to the authorizer lookup.
				boolean isValido = validaCNS(cadastroAPACPanel.getTxtCNSAutorizador().getText());
				if(isValido){
					cadastroAPACPanel.getTxtCNSAutorizador().setText("");
					cadastroAPACPanel.getTxtCNSAutorizador().requestFocus();
				}else {
					buscaCNSAuto(cadastroAPACPanel.getTxtCNSAutorizador().getText());
				}
			}
		});

		cadastroAPACPanel.getTxtCNSProfSolicitante().addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				// Same rule as the authorizer field. On a false result the CNS is also copied into
				// the field returned by getTxtCnsExecutante, after the lookup.
				boolean isValido = validaCNS(cadastroAPACPanel.getTxtCNSProfSolicitante().getText());
				if(isValido){
					cadastroAPACPanel.getTxtCNSProfSolicitante().setText("");
					cadastroAPACPanel.getTxtCNSProfSolicitante().requestFocus();
				}
				else {
					buscaCNSResponsavel(cadastroAPACPanel.getTxtCNSProfSolicitante().getText());
					cadastroAPACPanel.getTxtCnsExecutante().setText(cadastroAPACPanel.getTxtCNSProfSolicitante().getText());
				}
			}
		});

		cadastroAPACPanel.getTxtCNSProfExecutante().addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				// On a true result the executing professional's name is cleared as well as the
				// CNS, so a stale name is not left beside an empty CNS.
				boolean isInvalido = validaCNS(cadastroAPACPanel.getTxtCNSProfExecutante().getText());
				if(isInvalido){
					cadastroAPACPanel.getTxtCNSProfExecutante().setText("");
					cadastroAPACPanel.getTxtNomeProfExecutante().setText("");
					cadastroAPACPanel.getTxtCNSProfExecutante().requestFocus();
				}else {
					buscaCNSExecutante(cadastroAPACPanel.getTxtCNSProfExecutante().getText());
				}
			}
		});

		cadastroAPACPanel.getTxtCNSProfExecutante().addKeyListener(new KeyListener() {

			@Override
			public void keyTyped(KeyEvent e) {}

			@Override
			public void keyReleased(KeyEvent e) {}

			@Override
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode()==KeyEvent.VK_F1){
					btnEscolheProfissional(cadastroAPACPanel.getTxtCNSProfExecutante(), cadastroAPACPanel.getTxtNomeProfExecutante());
				}
			}
		});

		cadastroAPACPanel.getTxtNomeProfSolicitante().addKeyListener(new KeyListener() {

			@Override
			public void keyTyped(KeyEvent e) {}

			@Override
			public void keyReleased(KeyEvent e) {}

			@Override
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode()==KeyEvent.VK_F1){
					btnEscolheProfissional(cadastroAPACPanel.getTxtCNSProfSolicitante(), cadastroAPACPanel.getTxtNomeProfSolicitante());
				}
			}
		});

		cadastroAPACPanel.getTxtCIDPrincipalProcedimento().addKeyListener(new KeyListener() {

			@Override
			public void keyTyped(KeyEvent e) {}

			@Override
			public void keyReleased(KeyEvent e) {}

			@Override
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode()==KeyEvent.VK_F1){
					btnCID(cadastroAPACPanel.getTxtCIDPrincipalProcedimento(), true);
				}
			}
		});

		cadastroAPACPanel.getTxtCIDSecundarioProcedimento().addKeyListener(new KeyListener() {

			@Override
			public void keyTyped(KeyEvent e) {}

			@Override
			public void keyReleased(KeyEvent e) {}

			@Override
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode()==KeyEvent.VK_F1){
					// Passes false explicitly, while the matching button calls the single-argument
					// btnCID overload.
					btnCID(cadastroAPACPanel.getTxtCIDSecundarioProcedimento(), false);
				}

			}
		});

		cadastroAPACPanel.getTxtNomeAuto().addKeyListener(new KeyListener() {

			@Override
			public void keyTyped(KeyEvent e) {}

			@Override
			public void keyReleased(KeyEvent e) {}

			@Override
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode()==KeyEvent.VK_F1){
					btnEscolheProfissional(cadastroAPACPanel.getTxtCNSAutorizador(), cadastroAPACPanel.getTxtNomeAuto());
				}

			}
		});

		cadastroAPACPanel.getBtnIncluirProcedimento().addKeyListener(new KeyListener() {

			@Override
			public void keyTyped(KeyEvent e) {}

			@Override
			public void keyReleased(KeyEvent e) {}

			@Override
			public void keyPressed(KeyEvent e) {
				// Enter on the focused include button gives the same result as a click: it
				// inserts, then sends focus back to the procedure field for the next entry.
				if(e.getKeyCode()==KeyEvent.VK_ENTER){
					btnIncluirProcedimento();
					cadastroAPACPanel.getTxtProcedimentoRealizado().requestFocus();
				}
			}
		});

		cadastroAPACPanel.getBtnGravar().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnGravarClick();
			}
		});

		cadastroAPACPanel.getBtnCalculaValorAih().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				calculaValorProcedimentosList();
			}
		});

		// One listener instance serves both buttons, so inserting and updating always run the same
		// hook and the same focus change.
		ActionListener incluirProcedimento = new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {

				if(e != null){
					btnIncluirProcedimento();
					cadastroAPACPanel.getTxtProcedimentoRealizado().requestFocus();
				}

			}
		};
		cadastroAPACPanel.getBtnIncluirProcedimento().addActionListener(incluirProcedimento);
		// Alterar replaces the selected row with the edited fields, as Incluir does in edit mode.
		cadastroAPACPanel.getBtnUpdate().addActionListener(incluirProcedimento);

		cadastroAPACPanel.getBtnNovoProcedimento().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				limparCamposAbaAcoesRealizadas();
			}
		});

		cadastroAPACPanel.getBtnExcluirProcedimento().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnExcluirProcedimento();
			}
		});

		cadastroAPACPanel.getBtnMoverCima().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// -1 moves the selected procedure one row up and 1 moves it one row down;
				// moveProcTo interprets the sign.
				moveProcTo(-1);
			}
		});

		cadastroAPACPanel.getBtnMoverBaixo().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				moveProcTo(1);
			}
		});

		// Limpa as linhas da tabela de procedimentos
		int row = cadastroAPACPanel.getTableProcedimento().getRowCount();
		// The cast requires the table to use a DefaultTableModel, or a ClassCastException is
		// thrown here during construction.
		DefaultTableModel model = (DefaultTableModel) cadastroAPACPanel.getTableProcedimento().getModel();
		for (int i = 0; i < row; i ++) {
			// Rows are removed from the last index down so the remaining indices stay valid. With
			// 3 rows the loop removes indices 2, 1 and then 0.
			model.removeRow(row - i - 1);
		}
		// Adiciona apenas as opcoes 01 - ambulatorial e 06 - atencao domiciliar
		DefaultComboBoxModel comboModel = (DefaultComboBoxModel) cadastroAPACPanel.getCmbModalidade().getModel();
		// Any entries the panel put in the combo are discarded before the two modalities are
		// added.
		comboModel.removeAllElements();
		comboModel.addElement(new ModalidadeVO("01", "01 - Ambulatorial"));
		comboModel.addElement(new ModalidadeVO("06", "06 - Atenção domiciliar"));

		// Header bold

		final JTable tbl = cadastroAPACPanel.getTableProcedimento();

		JTableHeader header = tbl.getTableHeader();
		// The original renderer is captured before it is replaced, so the new renderer can
		// delegate to it and keep the default header look.
		final TableCellRenderer headerRenderer = header.getDefaultRenderer();
		final Font boldFont = header.getFont().deriveFont(Font.BOLD);

		header.setDefaultRenderer(new TableCellRenderer() {
			@Override
			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			                                               boolean hasFocus, int row, int column) {
				Component comp = headerRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				// Only the font changes. All other styling comes from the delegated renderer's
				// component.
				comp.setFont(boldFont);
				return comp;
			}
		});

		// Assumes the table has at least four columns; getColumn throws for a missing index.
		tbl.getColumnModel().getColumn(0).setPreferredWidth(20);
		tbl.getColumnModel().getColumn(1).setPreferredWidth(50);
		tbl.getColumnModel().getColumn(2).setPreferredWidth(250);
		tbl.getColumnModel().getColumn(3).setPreferredWidth(20);

		// Every selection change is forwarded, including intermediate events while a drag is in
		// progress. tableChanged can tell these apart with getValueIsAdjusting().
		tbl.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				tableChanged(e);
			}
		});
	}



	@Override
	public void show() {
		// The helper is fetched from GUIController by this class's fully qualified name and added
		// to its list only if not already present, so repeated show() calls do not add duplicates.
		final Helper helper=
				GUIController.getInstancia().getHelper("br.com.elrelio.sgas.gui.form.apac.spps.CadastroAPACHelper");
		// Adiciona o helper na lista de gerenciamento do GUIController
		if (!GUIController.getInstancia().lstHelper.contains(helper))
			GUIController.getInstancia ().lstHelper.add (helper);

		// The exit-reason and attendance-type lists are loaded on each show(), not in the
		// constructor.
		this.buscaMotivoSaida();
		this.buscaCaraterAtendimento();
	}

	@Override
	public void close() {
		// Only hides the frame; the panel and its listeners stay alive for the next show().
		this.jif.setVisible(false);
	}

	@Override
	public JPanel getMainPanel() {
		return this.cadastroAPACPanel;
	}

	/**
	 * Lets this helper act as the action for a menu item or button, opening the form by calling
	 * show().
	 */
	public void actionPerformed(ActionEvent e) {
		show();
	}

	// Metodos
	public abstract void btnSairClick();
	/**
	 * Bound to the save button.
	 */
	public abstract void btnGravarClick();
	public abstract void buscaMotivoSaida();
	public abstract void buscaModalidade();
	public abstract void buscaServico();
	/**
	 * Receives the service combo's selected index, which is -1 when no service is selected.
	 */
	public abstract void buscaClassificacao(int index);
	public abstract void buscaCaraterAtendimento();
	public abstract void  btnProcedimentoPrincipal();
	/**
	 * The principal variant is used for both principal CID fields, from their buttons and from F1.
	 */
	public abstract void  btnCID(JTextField campo, boolean principal);
	public abstract void  btnCID(JTextField campo);
	public abstract void btnEquipe();
	public abstract void btnProcediemtnoRealizado();
	public abstract void btnCBORealizado();
	public abstract void btnIncluirProcedimento();
	public abstract void btnExcluirProcedimento();
	public abstract void btnExcluirProcedimentoPrincipal();
	/**
	 * Receives the CNS field and the matching name field, so one picker serves the requesting,
	 * executing and authorizing professionals.
	 */
	public abstract void btnEscolheProfissional(JTextField cns, JTextField nome);
	public abstract void btnApacAtenrior();
	public abstract void validaQuantidade();
	/**
	 * Receives the raw focus-lost event of the realized CBO field.
	 */
	public abstract void verificaCboRealizado(FocusEvent e);
	/**
	 * Receives the procedure table's raw selection events.
	 */
	public abstract void tableChanged(ListSelectionEvent e);
	public abstract void buscaDadosComplementares();
	/**
	 * Called only with trimmed text exactly 12 characters long.
	 */
	public abstract void montaEquipe(String equipe);
	public abstract void validaAPAC();
	public abstract void valoraProc();
	public abstract void calculaValorProcedimentosList();
	public abstract void buscaNoProcedimento();
	/**
	 * Its return value replaces the CID field's text, so returning an empty string clears the
	 * field.
	 */
	public abstract String buscaNoCid(String cid);
	public abstract void limparCamposAbaAcoesRealizadas();
	/**
	 * May return null. Its text is split at the first "-" to decide whether the exit date is
	 * shown.
	 */
	public abstract String recuperaMotivoSelecionado();
	/**
	 * Receives -1 from the up button and 1 from the down button.
	 */
	public abstract void moveProcTo(int direcao);
	public abstract void buscaCNSAuto(String cns);
	public abstract void buscaCNSResponsavel(String cns);
	public abstract void buscaCNSExecutante(String cns);
	/**
	 * A true result makes the caller clear the CNS field and return focus to it. A false result
	 * makes the caller run the CNS lookup.
	 */
	public abstract boolean validaCNS(String cns);
	/**
	 * Called with the realized-procedure field after buscaDadosComplementares has run.
	 */
	public abstract void buscaNoProcedimento(JTextField campo);


}
