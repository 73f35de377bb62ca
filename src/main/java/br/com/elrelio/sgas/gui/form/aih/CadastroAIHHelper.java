/*
 * Builds one AIH registration form panel and wires each of its buttons, combos, lists, the
 * procedure table and many text fields to abstract hooks, leaving lookups, validation and saving
 * to subclasses. The constructor does all wiring once and embeds the panel of a registered
 * IncluirPacienteHelper. show wraps the same panel in a new internal frame and close disposes that
 * frame, so the panel and its field contents persist between openings. The protected flag
 * isUpdateProcedimento is shared between the table-click listener, limpaProcedimentos and subclass
 * code.
 */
package br.com.elrelio.sgas.gui.form.aih;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;
import br.com.elrelio.sgas.gui.form.manutencao.IncluirPacienteHelper;
import br.com.elrelio.sgas.gui.form.sisaih.CadastroAIHPanel;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ModalidadeVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.TipoAIHVO;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public abstract class CadastroAIHHelper extends Helper {
	/**
	 * Null until show runs; close sets it back to null, so a second close does nothing.
	 */
	protected JInternalFrame jInternal = null;
	/**
	 * Created once per helper and reused by every frame that show builds.
	 */
	protected final CadastroAIHPanel cadastroAIHPanel;
	/**
	 * Set to true by a click on the realized-procedure table and cleared only by
	 * limpaProcedimentos(true) here; subclasses can read it through the protected field.
	 */
	protected boolean isUpdateProcedimento = false;

	public CadastroAIHHelper() {
		cadastroAIHPanel = new CadastroAIHPanel();

		// The issuing-body field starts highlighted; validaOrgaoEmissor runs when it loses focus.
		cadastroAIHPanel.getTxtOrgaoEmissor().setBackground(Color.YELLOW);

		// The controller must already hold an IncluirPacienteHelper under this class's name with 7
		// appended; the cast and the next line depend on that.
		IncluirPacienteHelper helperPaciente = (IncluirPacienteHelper) GUIController.getInstancia().get(IncluirPacienteHelper.class.getName() + 7);

		// Set before getPacienteHelperShow runs, so the hook sees the patient helper with its
		// button flag already on.
		helperPaciente.habilitaBtn = true;

		// This abstract hook runs inside the superclass constructor, before any field initializers
		// of the subclass, so it must not rely on subclass fields being set.
		getPacienteHelperShow();

		cadastroAIHPanel.getPanelDadosPaciente().add(helperPaciente.getMainPanel(), BorderLayout.CENTER);
		// A click marks the form as editing an existing row, then asks the subclass to fill the
		// entry fields, passing -1 rather than a row index.
		cadastroAIHPanel.getTblProcedimentoRealizado().addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				isUpdateProcedimento = true;
				preencheValoresProcedimentoRealizado(-1);
				verificaSeProcPrincipalEspecial();
			}
		});

		cadastroAIHPanel.getCmbSaidaPermanencia().addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent event) {
			}
		});

		// Passing true also moves focus back to the procedure code field and clears the update
		// flag.
		cadastroAIHPanel.getBtnLimpar().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent event) {
				limpaProcedimentos(true);
				setColorServicoClassificacao();
			}
		});

		// Unlike the mudança listener, this one does not filter on SELECTED, so one selection
		// change can call buscaClassificacao for both the deselect and the select event, each time
		// with the current index.
		cadastroAIHPanel.getCmbServico().addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent event) {
				int index = cadastroAIHPanel.getCmbServico().getSelectedIndex();
				buscaClassificacao(index);
			}
		});

		// Closing does not clear the panel, so the next show displays the same field values.
		cadastroAIHPanel.getBtnSair().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent event) {
				close();
				setColorServicoClassificacao();
			}
		});

		cadastroAIHPanel.getBtnGravar().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent event) {
				btnGravarClick();
			}
		});

		cadastroAIHPanel.getBtnInserirProcedimento().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				adicionarProcedimento();
			}
		});

		cadastroAIHPanel.getBtnRetirarProcedimento().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				removerProcedimento();
				setColorServicoClassificacao();
			}
		});

		cadastroAIHPanel.getBtnExibirJanelaEscolhaProcedimentoSolicitado().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evento) {
				btnExibirJanelaPesquisaProcedimentoSolicitado();
			}
		});

		cadastroAIHPanel.getBtnExibirJanelaEscolhaProcedimentoPrincipal().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evento) {
				btnExibirJanelaPesquisaProcedimentoPrincipal();
			}
		});

		cadastroAIHPanel.getBtnExibirJanelaEscolhaProcedimentoRealizado().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evento) {
				btnExibirJanelaPesquisaProcedimentoRealizado();
			}
		});

		cadastroAIHPanel.getBtnExibirJanelaEscolhaProfissionalExecutante().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent event) {
				btnExibirJanelaPesquisaProfissionalExecutante();
			}
		});

		cadastroAIHPanel.getBtnExibirJanelaEscolhaProfissionalSolicitante().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnExibirJanelaPesquisaProfissionalSolicitante();
			}
		});

		cadastroAIHPanel.getBtnExibirJanelaEscolhaProfissionalAutorizador().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnExibirJanelaPesquisaProfissionalAutorizador();
			}
		});

		// The two booleans differ by field: principal passes false, true; associated cause and
		// cause of death pass true, true; secondary passes false, false.
		cadastroAIHPanel.getBtnExibirJanelaEscolhaCidPrincipal().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evento) {
				btnExibirJanelaPesquisaCidPrincipal(cadastroAIHPanel.getTxtCidPrincipal(), false, true);
			}
		});

		cadastroAIHPanel.getBtnExibirJanelaEscolhaCidCausaAssociada().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evento) {
				btnExibirJanelaPesquisaCidPrincipal(cadastroAIHPanel.getTxtCidCausaAssociada(), true, true);
			}
		});

		cadastroAIHPanel.getBtnExibirJanelaEscolhaCidCausaMorte().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evento) {
				btnExibirJanelaPesquisaCidPrincipal(cadastroAIHPanel.getTxtCidCausaMorte(), true, true);
			}
		});

		// On leaving a professional's number field, the subclass fills the matching name field.
		cadastroAIHPanel.getTxtProfissionalSolicitante().addFocusListener(new FocusListener() {
			@Override
			public void focusLost(FocusEvent e) {
				buscaNomeCns(cadastroAIHPanel.getTxtProfissionalSolicitante(), cadastroAIHPanel.getTxtNomeProfissionalSolicitante());
			}

			@Override
			public void focusGained(FocusEvent event) {
			}
		});
		cadastroAIHPanel.getTxtProfissionalAutorizador().addFocusListener(new FocusListener() {
			@Override
			public void focusLost(FocusEvent e) {
				buscaNomeCns(cadastroAIHPanel.getTxtProfissionalAutorizador(), cadastroAIHPanel.getTxtNomeProfissionalAutorizador());
			}

			@Override
			public void focusGained(FocusEvent event) {
			}
		});

		cadastroAIHPanel.getBtnExibirJanelaEscolhaCidSecundario1().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evento) {
				btnExibirJanelaPesquisaCidPrincipal(cadastroAIHPanel.getTxtCidSecundario(), false, false);
			}
		});

		cadastroAIHPanel.getBtnExibirJanelaEscolhaCBO().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evento) {
				btnExibirJanelaPesquisaCbo(cadastroAIHPanel.getTxtCBO());
			}
		});

		cadastroAIHPanel.getBtnExibirJanelaEscolhaCBORealizado().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evento) {
				btnExibirJanelaPesquisaCbo(cadastroAIHPanel.getTxtCboProfissionalExecutante());
			}
		});

		cadastroAIHPanel.getBtnSolicLiberacaoAdd().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				addSolicitacao();
			}
		});

		cadastroAIHPanel.getBtnSolicLiberacaoRemove().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				removeSolicitacao();
			}
		});

		cadastroAIHPanel.getBtnExibirJanelaEscolhaCnaer().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnExibirJanelaPesquisaCnaer();
			}
		});

		// One listener serves both the requested and the principal procedure fields; montaNomeProc
		// gets the source to tell them apart.
		FocusListener f = new FocusListener() {
			@Override
			public void focusLost(FocusEvent e) {
				montaNomeProc(e.getSource());
			}

			@Override
			public void focusGained(FocusEvent event) {
			}
		};

		cadastroAIHPanel.getTxtProcedimentoSolicitado().addFocusListener(f);
		cadastroAIHPanel.getTxtProcedimentoPrincipal().addFocusListener(f);

		cadastroAIHPanel.getTxtProcedimento().addFocusListener(new FocusListener() {
			@Override
			public void focusLost(FocusEvent e) {
				e.getSource();
				Component cmp = e.getComponent();
				// The component receiving focus decides whether the lookup runs.
				cmp = e.getOppositeComponent();
				// Leaving for the Sair button, or to no component such as another window, skips
				// the name lookup and the complementary-data check, so exiting does not start
				// them.
				if (cmp == cadastroAIHPanel.getBtnSair() || cmp == null)
					return;
				montaNomeProc(e.getSource());
				verificaEAbreDadosComplementares();
			}

			@Override
			public void focusGained(FocusEvent e) {
			}
		});

		cadastroAIHPanel.getTxtOrgaoEmissor().addFocusListener(new FocusListener() {
			@Override
			public void focusLost(FocusEvent e) {
				validaOrgaoEmissor();
			}

			@Override
			public void focusGained(FocusEvent e) {
			}
		});

		// Up sends 1 and down sends -1; what each sign does to the row order is up to moveProcTo.
		cadastroAIHPanel.getBtnMoverCima().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				moveProcTo(1);
			}
		});
		cadastroAIHPanel.getBtnMoverBaixo().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				moveProcTo(-1);
			}
		});

		cadastroAIHPanel.getTxtCnpj().addFocusListener(new FocusListener() {
			@Override
			public void focusLost(FocusEvent e) {
				validaCnpj((JTextField) e.getSource());
			}

			@Override
			public void focusGained(FocusEvent e) {
			}
		});

		// One listener serves both lists; getSelectedIndex returns -1 with nothing selected, which
		// disables the matching add or remove button.
		ListSelectionListener sl = new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				if (e.getSource() == cadastroAIHPanel.getLstSolicLigeracaoOrigem()) {
					int index = cadastroAIHPanel.getLstSolicLigeracaoOrigem().getSelectedIndex();
					cadastroAIHPanel.getBtnSolicLiberacaoAdd().setEnabled(index >= 0);
				} else if (e.getSource() == cadastroAIHPanel.getLstSolicLigeracaoDestino()) {
					int index = cadastroAIHPanel.getLstSolicLigeracaoDestino().getSelectedIndex();
					cadastroAIHPanel.getBtnSolicLiberacaoRemove().setEnabled(index >= 0);
				}
			}
		};
		cadastroAIHPanel.getLstSolicLigeracaoOrigem().addListSelectionListener(sl);
		cadastroAIHPanel.getLstSolicLigeracaoDestino().addListSelectionListener(sl);

		// Replaces any items the panel's combo model held with two fixed AIH types.
		DefaultComboBoxModel model = (DefaultComboBoxModel) cadastroAIHPanel.getCmbTipoAIH().getModel();
		model.removeAllElements();
		model.addElement(new TipoAIHVO("01", "Inicial"));
		model.addElement(new TipoAIHVO("05", "Continuidade"));

		// The same model variable is reused for the modalidade combo, again clearing it first.
		model = (DefaultComboBoxModel) cadastroAIHPanel.getCmbModalidade().getModel();
		model.removeAllElements();
		model.addElement(new ModalidadeVO("02", "2 - Hospitalar"));
		model.addElement(new ModalidadeVO("03", "3 - Hospital/Dia"));
		model.addElement(new ModalidadeVO("04", "4 - Atenção domiciliar"));

		// The table must have at least nine columns, or getColumn(8) throws; column 1 and columns
		// 5 to 7 keep their default width.
		JTable tbl = cadastroAIHPanel.getTblProcedimentoRealizado();
		tbl.getColumnModel().getColumn(0).setPreferredWidth(10);
		tbl.getColumnModel().getColumn(2).setPreferredWidth(10);
		tbl.getColumnModel().getColumn(3).setPreferredWidth(50);
		tbl.getColumnModel().getColumn(4).setPreferredWidth(50);
		tbl.getColumnModel().getColumn(8).setPreferredWidth(50);

		cadastroAIHPanel.getCmbMudancaProcedimento().addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				// Reacting only to SELECTED makes changeMudancaProcedimento run once per change
				// instead of also on the deselect event.
				if (e.getStateChange() == ItemEvent.SELECTED)
					changeMudancaProcedimento();
			}
		});

		// Whatever buscaCid returns replaces the typed text, so the hook decides what stays in the
		// field after a lookup.
		cadastroAIHPanel.getTxtCidPrincipal().addFocusListener(new FocusListener() {
			@Override
			public void focusLost(FocusEvent e) {
				cadastroAIHPanel.getTxtCidPrincipal().setText(buscaCid(e));
			}

			@Override
			public void focusGained(FocusEvent e) {
			}
		});

		// Both CBO fields share the same lookup, keyed by the field that lost focus.
		cadastroAIHPanel.getTxtCBORealizado().addFocusListener(new FocusListener() {
			@Override
			public void focusLost(FocusEvent e) {
				buscaCbo((JTextField) e.getSource());
			}

			@Override
			public void focusGained(FocusEvent e) {
			}
		});

		cadastroAIHPanel.getTxtCBO().addFocusListener(new FocusListener() {
			@Override
			public void focusLost(FocusEvent e) {
				buscaCbo((JTextField) e.getSource());
			}

			@Override
			public void focusGained(FocusEvent e) {
			}
		});

		cadastroAIHPanel.getTxtCidSecundario().addFocusListener(new FocusListener() {
			@Override
			public void focusLost(FocusEvent e) {
				cadastroAIHPanel.getTxtCidSecundario().setText(buscaCid(e));
			}

			@Override
			public void focusGained(FocusEvent e) {
			}
		});

		cadastroAIHPanel.getTxtCidCausaAssociada().addFocusListener(new FocusListener() {
			@Override
			public void focusLost(FocusEvent e) {
				cadastroAIHPanel.getTxtCidCausaAssociada().setText(buscaCid(e));
			}

			@Override
			public void focusGained(FocusEvent e) {
			}
		});

		cadastroAIHPanel.getTxtCidCausaMorte().addFocusListener(new FocusListener() {
			@Override
			public void focusLost(FocusEvent e) {
				cadastroAIHPanel.getTxtCidCausaMorte().setText(buscaCid(e));
			}

			@Override
			public void focusGained(FocusEvent e) {
			}
		});

		// The AIH number, previous AIH and next AIH fields all pass through the same validaAih
		// hook.
		cadastroAIHPanel.getNumeroAIH().addFocusListener(new FocusListener() {
			@Override
			public void focusLost(FocusEvent e) {
				validaAih(cadastroAIHPanel.getNumeroAIH());
			}

			@Override
			public void focusGained(FocusEvent e) {
			}
		});

		cadastroAIHPanel.getTxtAIHAnterior().addFocusListener(new FocusListener() {
			@Override
			public void focusLost(FocusEvent e) {
				validaAih(cadastroAIHPanel.getTxtAIHAnterior());
			}

			@Override
			public void focusGained(FocusEvent e) {
			}
		});

		cadastroAIHPanel.getTxtAIHPosterior().addFocusListener(new FocusListener() {
			@Override
			public void focusLost(FocusEvent e) {
				validaAih(cadastroAIHPanel.getTxtAIHPosterior());
			}

			@Override
			public void focusGained(FocusEvent e) {
			}
		});

		// F1 in this field opens the same search as its button below.
		cadastroAIHPanel.getProtuario().addKeyListener(new KeyListener() {
			@Override
			public void keyTyped(KeyEvent e) {
			}

			@Override
			public void keyReleased(KeyEvent e) {
			}

			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_F1)
					btnExibirJanelaPesquisaProntuario(cadastroAIHPanel);
			}
		});

		cadastroAIHPanel.getBtnExibirJanelaEscolhaProntuario().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnExibirJanelaPesquisaProntuario(cadastroAIHPanel);
			}
		});
	}

	/**
	 * Index 0 locks the principal procedure field and copies the requested procedure into it; any
	 * other index unlocks the field and its search button but keeps its current text.
	 */
	private void changeMudancaProcedimento() {
		if (cadastroAIHPanel.getCmbMudancaProcedimento().getSelectedIndex() == 0) {
			cadastroAIHPanel.getTxtProcedimentoPrincipal().setEnabled(false);
			cadastroAIHPanel.getTxtProcedimentoPrincipal().setEditable(false);
			cadastroAIHPanel.getBtnExibirJanelaEscolhaProcedimentoPrincipal().setEnabled(false);
			cadastroAIHPanel.getTxtProcedimentoPrincipal().setText(cadastroAIHPanel.getTxtProcedimentoSolicitado().getText());
		} else {
			cadastroAIHPanel.getTxtProcedimentoPrincipal().setEnabled(true);
			cadastroAIHPanel.getTxtProcedimentoPrincipal().setEditable(true);
			cadastroAIHPanel.getBtnExibirJanelaEscolhaProcedimentoPrincipal().setEnabled(true);
		}
	}

	/**
	 * Registers this helper under its own fully qualified class name, given as a literal that must
	 * change if the class is renamed or moved. Each call builds a new frame that is not resizable
	 * but is closable, maximizable and iconifiable, sized to 900 by 600 and centered before
	 * maximizing. A vetoed maximize or selection is ignored, leaving the frame at that size or
	 * unselected. jInternal keeps only the newest frame, so close should run before show is called
	 * again; adding the panel to the new content pane takes it from any earlier parent.
	 */
	@Override
	public void show() {
		// The registry helper is added to lstHelper only if it is not already there.
		Helper helper = GUIController.getInstancia().getHelper("br.com.elrelio.sgas.gui.form.aih.CadastroAIHHelper");
		if (!GUIController.getInstancia().lstHelper.contains(helper))
			GUIController.getInstancia().lstHelper.add(helper);

		jInternal = new JInternalFrame("Registro de Atendimento Hospitalar", false, true, true, true);

		jInternal.getContentPane().add(cadastroAIHPanel);
		GUIController.getInstancia().getMainForm().addInternalFrame(jInternal);
		jInternal.setSize(900, 600);

		GUIController.getInstancia().setCenter(jInternal);
		jInternal.setMaximizable(true);
		try {
			jInternal.setMaximum(true);
		} catch (PropertyVetoException e) {
		}
		jInternal.setVisible(true);
		try {
			jInternal.setSelected(true);
		} catch (PropertyVetoException e) {
		}
	}

	/**
	 * Hides and disposes the current frame but leaves the panel and its data intact for the next
	 * show.
	 */
	@Override
	public void close() {
		if (jInternal != null) {
			jInternal.setVisible(false);
			jInternal.dispose();
			jInternal = null;
		}
	}

	/**
	 * Returns the form panel itself, not the frame that show wraps around it.
	 */
	@Override
	public JPanel getMainPanel() {
		return cadastroAIHPanel;
	}

	/**
	 * With false, only the realized-procedure fields are cleared; focus and the update flag are
	 * left as they were.
	 */
	protected void limpaProcedimentos(boolean isGainFocus) {
		cadastroAIHPanel.limparProcedimentoRealizado();
		if (isGainFocus)
			cadastroAIHPanel.getTxtProcedimento().requestFocusInWindow();
		if (isGainFocus)
			this.isUpdateProcedimento = false;
	}

	/**
	 * Both move buttons are disabled first, so with no selected row (-1) they stay disabled. With
	 * three rows, row 0 enables only Mover baixo, row 2 only Mover cima and row 1 both; with one
	 * row, row 0 matches the first branch and only Mover baixo is enabled.
	 */
	protected void atualizaBtnOrdem() {
		cadastroAIHPanel.getBtnMoverBaixo().setEnabled(false);
		cadastroAIHPanel.getBtnMoverCima().setEnabled(false);
		int row = cadastroAIHPanel.getTblProcedimentoRealizado().getSelectedRow();
		if (row > -1) {
			int qtd = cadastroAIHPanel.getTblProcedimentoRealizado().getRowCount();
			if (row == 0)
				cadastroAIHPanel.getBtnMoverBaixo().setEnabled(true);
			else if (row == qtd - 1)
				cadastroAIHPanel.getBtnMoverCima().setEnabled(true);
			else {
				cadastroAIHPanel.getBtnMoverBaixo().setEnabled(true);
				cadastroAIHPanel.getBtnMoverCima().setEnabled(true);
			}
		}
	}

	public abstract void removerProcedimento();

	public abstract void btnGravarClick();

	/**
	 * Receives -1 from the table click listener; the meaning of that value is left to the
	 * subclass.
	 */
	protected abstract void preencheValoresProcedimentoRealizado(int index);

	protected abstract void verificaSeProcPrincipalEspecial();

	/**
	 * Not called from this class.
	 */
	public abstract int verificaMotivo(int motivo);

	/**
	 * Runs after clearing, closing and removing a procedure, to recolor the service and
	 * classification fields.
	 */
	public abstract void setColorServicoClassificacao();

	/**
	 * Receives the service combo's current selected index, which is -1 when nothing is selected.
	 */
	public abstract void buscaClassificacao(int ind);

	public abstract void adicionarProcedimento();

	public abstract void btnExibirJanelaPesquisaProcedimentoSolicitado();

	public abstract void btnExibirJanelaPesquisaProcedimentoRealizado();

	public abstract void btnExibirJanelaPesquisaProfissionalExecutante();

	public abstract void btnExibirJanelaPesquisaProfissionalSolicitante();

	public abstract void btnExibirJanelaPesquisaProfissionalAutorizador();

	public abstract void btnExibirJanelaPesquisaProcedimentoPrincipal();

	/**
	 * The field passed is also the one the chosen code should go into; the flag values each caller
	 * uses are listed at the CID button listeners.
	 */
	public abstract void btnExibirJanelaPesquisaCidPrincipal(JTextField txtCid, boolean b, boolean isDetalhado);

	public abstract void btnExibirJanelaPesquisaCbo(JTextField textCbo);

	public abstract void addSolicitacao();

	public abstract void removeSolicitacao();

	/**
	 * Called once from the constructor, before the patient panel is added to the form.
	 */
	public abstract void getPacienteHelperShow();

	/**
	 * Runs after the procedure code field loses focus, but not when focus moves to Sair or leaves
	 * the window.
	 */
	public abstract void verificaEAbreDadosComplementares();

	/**
	 * Gets the focus event of the field that lost focus; the returned text is written back into
	 * that same field.
	 */
	protected abstract String buscaCid(ComponentEvent e);

	protected abstract void validaAih(JTextField txtNumeroAIH);

	protected abstract void montaNomeProc(Object source);

	protected abstract void validaCnpj(JTextField txtCnpj);

	protected abstract void btnExibirJanelaPesquisaCnaer();

	protected abstract void validaOrgaoEmissor();

	/**
	 * The first field holds the professional's number and the second receives the name, for both
	 * the requesting and the authorizing professional.
	 */
	protected abstract void buscaNomeCns(JTextField txtProfissionalSolicitante, JTextField txtNomeProfissionalSolicitante);

	/**
	 * Receives this helper's own panel from both the F1 key and the search button.
	 */
	public abstract void btnExibirJanelaPesquisaProntuario(CadastroAIHPanel cadastroAIHPanel);

	public abstract void buscaCbo(JTextField txtCBO);

	/**
	 * Receives 1 from Mover cima and -1 from Mover baixo; the button states from atualizaBtnOrdem
	 * limit which direction can be requested.
	 */
	public abstract void moveProcTo(int i);
}
