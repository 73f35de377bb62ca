/*
 * Drives a modal wizard dialog in which the user builds a report filter, one step at a time,
 * through twelve ordered steps. Each step from Profissional onward shows two tables, and the user
 * moves rows between them. show() lazily builds the dialog and always restarts at the basic-fields
 * step. Próximo and Voltar step through TP_SEQUENCIA, and mudar() swaps the matching sub-panel
 * into the shared container. Each panel is built once, its buttons are wired, and it is then
 * filled by an abstract montaDados* hook. After the modal dialog closes, the caller checks
 * isPodeGerar() and collects the chosen codes with getFiltro().
 */
package br.com.elrelio.sgas.gui.form.report;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.RowFilter;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

/**
 * Subclasses supply the data for each step through the montaDados* hooks. This class owns the
 * navigation, the moving of rows between tables, the text filtering and the assembly of the
 * FiltroListagemVO.
 */
public abstract class FiltroListagemAPACHelper extends Helper {

    
	/**
	 * Declaration order is the wizard order, because proximo() and voltar() move by ordinal. NULO
	 * is a start marker before PRINCIPAL and has no panel.
	 */
	private static enum TP_SEQUENCIA {
		NULO, PRINCIPAL, PROFISSIONAL, CBO, CID, PROCEDIMENTO, MUNICIPIO, BAIRRO, SEXO, COMP, RACA_COR, MOTIVO_APRESENTACAO
	}
	
	/**
	 * Set to true only by the Gerar button and to false by Sair. It is read through isPodeGerar()
	 * after the modal show() returns.
	 */
	boolean podeGerar = false;

	/**
	 * The step currently displayed. show() resets it to NULO and then advances it, so every
	 * showing begins at PRINCIPAL.
	 */
	TP_SEQUENCIA sequencia = TP_SEQUENCIA.PRINCIPAL;
	/**
	 * Built on the first show() and reused while hidden, so the panels keep the user's selections
	 * between showings until resetFiltro() disposes it.
	 */
	JDialog dlg = null;
	
	/*
	 * Paineis do Filtro
	 */
	FiltroListagemPanel panel;
	/**
	 * Each step panel below stays null until its step is first visited. getFiltro() relies on that
	 * null to skip steps the user never reached.
	 */
	FiltroListagemPrincipalPanel principalPanel;
	FiltroListagemProfissionalPanel profPanel;
	FiltroListagemCBOPanel cboPanel;
	FiltroListagemCIDPanel cidPanel;
	FiltroListagemProcPanel procPanel;
	FiltroListagemMunicipioPanel municPanel;
	FiltroListagemBairroPanel bairroPanel;
	FiltroListagemSexoPanel sexoPanel;
	FiltroListagemCompPanel compPanel;
	FiltroListagemRacaCorPanel racaCorPanel;
	FiltroListagemMotivoApresPanel motivoPanel;
	
	/**
	 * Because the dialog is modal, setVisible(true) blocks until close() hides it. The caller can
	 * therefore read isPodeGerar() and getFiltro() as soon as show() returns.
	 */
	@Override
	public void show() {
		// The dialog and its container are built only once, so makeTela() and its listener
		// registration also run only once per dialog and never attach duplicate listeners.
		if (dlg == null) {
			dlg = new JDialog(GUIController.getInstancia().getMainForm(),
					"Filtro Listagem - Produção xyz", true);
			dlg.setUndecorated(true);
			makeTela();

			dlg.getContentPane().add(panel);
			dlg.pack();

		}
		// Setting NULO first lets proximo() step to PRINCIPAL through the normal path, which also
		// sets the caption and disables Voltar.
		sequencia = TP_SEQUENCIA.NULO;
		proximo();

		GUIController.getInstancia().setCenter(dlg);
		dlg.setVisible(true);
	}

	/**
	 * Builds the outer container that hosts the step panels and wires the four navigation buttons
	 * to a single listener.
	 */
	private void makeTela() {
		panel = new FiltroListagemPanel();
		
		// Both total labels are hidden for this filter.
		panel.getLbTotal().setVisible(false);
		panel.getLbTotal2().setVisible(false);
		
		/*
		 * Action Listener dos botoes
		 */
		ActionListener cl = new ActionListener() {
			// One listener serves all four buttons and tells them apart by event source. Sair and
			// Gerar both just hide the dialog, and podeGerar records which one was pressed.
			@Override
			public void actionPerformed(ActionEvent e) {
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

	/**
	 * Moves one ordinal back. On PRINCIPAL the Voltar button is disabled by getPanelPrincipal(),
	 * so under normal use this never steps back onto NULO.
	 */
	private void voltar() {
		sequencia = TP_SEQUENCIA.values()[sequencia.ordinal() - 1];
		mudar(false);
	}

	/**
	 * Stepping forward from NULO lands on PRINCIPAL, the first real step, and passes proximo=true
	 * to the hook.
	 */
	private void proximo() {
		// The new ordinal must stay within values(), so Próximo on MOTIVO_APRESENTACAO, the last
		// constant, does nothing.
		if (sequencia.ordinal() + 1 >= TP_SEQUENCIA.values().length)
			return;
		sequencia = TP_SEQUENCIA.values()[sequencia.ordinal() + 1];
		mudar(true);
	}

	/**
	 * Swaps the sub-panel for the current step into the shared container. The proximo flag, which
	 * is true when moving forward and false when moving back, is only passed through to the
	 * montaDados* hooks. The hooks decide what to do with it.
	 */
	private void mudar(boolean proximo) {
		// Clears the previous step's panel first, because the container must hold exactly one step
		// panel at a time.
		panel.getPanelPrincipal().removeAll();

		switch (sequencia) {
		case PRINCIPAL:
			panel.getPanelPrincipal().add(getPanelPrincipal(proximo));
			break;
		case PROFISSIONAL:
			panel.getPanelPrincipal().add(getPanelProfissional(proximo));
			break;
		case CBO:
			panel.getPanelPrincipal().add(getPanelCBO(proximo));
			break;
		case CID:
			panel.getPanelPrincipal().add(getPanelCid(proximo));
			break;
		case PROCEDIMENTO:
			panel.getPanelPrincipal().add(getPanelProcedimento(proximo));
			break;
		case MUNICIPIO:
			panel.getPanelPrincipal().add(getPanelMunicipio(proximo));
			break;
		case BAIRRO:
			panel.getPanelPrincipal().add(getPanelBairro(proximo));
			break;
		case SEXO:
			panel.getPanelPrincipal().add(getPanelSexo(proximo));
			break;
		case COMP:
			panel.getPanelPrincipal().add(getPanelComp(proximo));
			break;
		case RACA_COR:
			panel.getPanelPrincipal().add(getPanelRacaCor(proximo));
			break;
		case MOTIVO_APRESENTACAO:
			panel.getPanelPrincipal().add(getPanelMotivoApres(proximo));
			break;
		// Only NULO reaches this branch. It leaves the container empty.
		default:
			break;
		}

		// Refreshes the container after the child swap so the new panel is laid out and painted.
		panel.updateUI();
	}

	/**
	 * Always reached first after show(), and the only step that disables Voltar. The Excel-format
	 * control is hidden, yet getFiltro() still reads its value.
	 */
	private Component getPanelPrincipal(boolean proximo) {
		if (principalPanel == null)
			principalPanel = new FiltroListagemPrincipalPanel();

		panel.getBtnVoltar().setEnabled(false);
		panel.getLbCaption().setText("Campos básicos");
		principalPanel.getFormatoExcel().setVisible(false);
		
		return principalPanel;
	}

	/**
	 * On first creation, sets the column widths and wires the move buttons. The bulk-move buttons
	 * are hidden, but they are wired to the same handlers as the other panels.
	 */
	private Component getPanelProfissional(boolean proximo) {
		if (profPanel == null) {
			profPanel = new FiltroListagemProfissionalPanel();
			profPanel.getBtnEnviarTodos().setVisible(false);
			profPanel.getBtnRetirarTodos().setVisible(false);
			profPanel.getTableDestino().getColumnModel().getColumn(0).setPreferredWidth(100);
			profPanel.getTableOrigem().getColumnModel().getColumn(0).setPreferredWidth(100);
			profPanel.getTableDestino().getColumnModel().getColumn(1).setPreferredWidth(250);
			profPanel.getTableOrigem().getColumnModel().getColumn(1).setPreferredWidth(250);

			profPanel.getBtnEnviar().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					enviaOrigemDestino(profPanel.getTableOrigem(), profPanel.getTableDestino());
				}
			});
			profPanel.getBtnEnviarTodos().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					enviaTodosOriemDestino(profPanel.getTableOrigem(), profPanel.getTableDestino());
				}
			});
			profPanel.getBtnRetirar().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					retiraDestinoOrigem(profPanel.getTableDestino(), profPanel.getTableOrigem());
				}
			});
			profPanel.getBtnRetirarTodos().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					retiraTodosDestinoOrigem(profPanel.getTableDestino(), profPanel.getTableOrigem());
				}
			});
		}
		// Profissional is the only step that re-enables Voltar, and every later step is reached
		// through it.
		panel.getBtnVoltar().setEnabled(true);
		panel.getLbCaption().setText("Profissional");

		montaDadosProfissional(proximo);
		return profPanel;
	}

	/**
	 * Like Profissional, but this panel also gets a text filter on keyReleased. Focus is requested
	 * on it on every visit.
	 */
	private Component getPanelCBO(boolean proximo) {
		if (cboPanel == null) {
			cboPanel = new FiltroListagemCBOPanel();
			cboPanel.getBtnEnviarTodos().setVisible(false);
			cboPanel.getBtnRetirarTodos().setVisible(false);
			cboPanel.getTableDestino().getColumnModel().getColumn(0).setPreferredWidth(60);
			cboPanel.getTableOrigem().getColumnModel().getColumn(0).setPreferredWidth(60);
			cboPanel.getTableDestino().getColumnModel().getColumn(1).setPreferredWidth(250);
			cboPanel.getTableOrigem().getColumnModel().getColumn(1).setPreferredWidth(250);

			cboPanel.getBtnEnviar().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					enviaOrigemDestino(cboPanel.getTableOrigem(), cboPanel.getTableDestino());
				}
			});
			cboPanel.getBtnEnviarTodos().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					enviaTodosOriemDestino(cboPanel.getTableOrigem(), cboPanel.getTableDestino());
				}
			});
			cboPanel.getBtnRetirar().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					retiraDestinoOrigem(cboPanel.getTableDestino(), cboPanel.getTableOrigem());
				}
			});
			cboPanel.getBtnRetirarTodos().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					retiraTodosDestinoOrigem(cboPanel.getTableDestino(), cboPanel.getTableOrigem());
				}
			});
			// Only keyReleased acts, because by then the text field already contains the typed
			// character.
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
		cboPanel.getTxtFiltro().requestFocus();
		panel.getLbCaption().setText("CBO - Cadastro Brasileiro de Ocupações");
		
		montaDadosCBO(proximo);
		return cboPanel;
	}

	
	/**
	 * The same layout as CBO: a code column 60 wide and a description column 250 wide, with
	 * bulk-move buttons hidden and a text filter.
	 */
	private Component getPanelCid(boolean proximo) {
		if (cidPanel == null) {
			cidPanel = new FiltroListagemCIDPanel();

			cidPanel.getBtnEnviarTodos().setVisible(false);
			cidPanel.getBtnRetirarTodos().setVisible(false);
			cidPanel.getTableDestino().getColumnModel().getColumn(0).setPreferredWidth(60);
			cidPanel.getTableOrigem().getColumnModel().getColumn(0).setPreferredWidth(60);
			cidPanel.getTableDestino().getColumnModel().getColumn(1).setPreferredWidth(250);
			cidPanel.getTableOrigem().getColumnModel().getColumn(1).setPreferredWidth(250);

			cidPanel.getBtnEnviar().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					enviaOrigemDestino(cidPanel.getTableOrigem(), cidPanel.getTableDestino());
				}
			});
			cidPanel.getBtnEnviarTodos().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					enviaTodosOriemDestino(cidPanel.getTableOrigem(), cidPanel.getTableDestino());
				}
			});
			cidPanel.getBtnRetirar().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					retiraDestinoOrigem(cidPanel.getTableDestino(), cidPanel.getTableOrigem());
				}
			});
			cidPanel.getBtnRetirarTodos().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					retiraTodosDestinoOrigem(cidPanel.getTableDestino(), cidPanel.getTableOrigem());
				}
			});
			cidPanel.getTxtFiltro().addKeyListener(new KeyListener() {
				@Override
				public void keyTyped(KeyEvent e) {
				}

				@Override
				public void keyReleased(KeyEvent e) {
					filtrarListaItens(e, cidPanel.getTableRowSorter());
				}

				@Override
				public void keyPressed(KeyEvent e) {
				}
			});
		}
		
		panel.getLbCaption().setText("CID - Cadastro Internacional de Doenças");
		montaDadosCID(proximo);
		return cidPanel;
	}

	/**
	 * The same pattern as CBO, for procedures.
	 */
	private Component getPanelProcedimento(boolean proximo) {
		if (procPanel == null) {
			procPanel = new FiltroListagemProcPanel();
			procPanel.getBtnEnviarTodos().setVisible(false);
			procPanel.getBtnRetirarTodos().setVisible(false);
			procPanel.getTableDestino().getColumnModel().getColumn(0).setPreferredWidth(60);
			procPanel.getTableOrigem().getColumnModel().getColumn(0).setPreferredWidth(60);
			procPanel.getTableDestino().getColumnModel().getColumn(1).setPreferredWidth(250);
			procPanel.getTableOrigem().getColumnModel().getColumn(1).setPreferredWidth(250);

			procPanel.getBtnEnviar().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					enviaOrigemDestino(procPanel.getTableOrigem(), procPanel.getTableDestino());
				}
			});
			procPanel.getBtnEnviarTodos().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					enviaTodosOriemDestino(procPanel.getTableOrigem(), procPanel.getTableDestino());
				}
			});
			procPanel.getBtnRetirar().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					retiraDestinoOrigem(procPanel.getTableDestino(), procPanel.getTableOrigem());
				}
			});
			procPanel.getBtnRetirarTodos().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					retiraTodosDestinoOrigem(procPanel.getTableDestino(), procPanel.getTableOrigem());
				}
			});
			procPanel.getTxtFiltro().addKeyListener(new KeyListener() {
				@Override
				public void keyTyped(KeyEvent e) {
				}

				@Override
				public void keyReleased(KeyEvent e) {
					filtrarListaItens(e, procPanel.getTableRowSorter());
				}

				@Override
				public void keyPressed(KeyEvent e) {
				}
			});
		}
		
		panel.getLbCaption().setText("Procedimento");
		montaDadosProcedimento(proximo);
		return procPanel;
	}

	/**
	 * The same pattern as CBO, for municipalities.
	 */
	private Component getPanelMunicipio(boolean proximo) {
		if (municPanel == null) {
			municPanel = new FiltroListagemMunicipioPanel();
			municPanel.getBtnEnviarTodos().setVisible(false);
			municPanel.getBtnRetirarTodos().setVisible(false);
			municPanel.getTableDestino().getColumnModel().getColumn(0).setPreferredWidth(60);
			municPanel.getTableOrigem().getColumnModel().getColumn(0).setPreferredWidth(60);
			municPanel.getTableDestino().getColumnModel().getColumn(1).setPreferredWidth(250);
			municPanel.getTableOrigem().getColumnModel().getColumn(1).setPreferredWidth(250);

			municPanel.getBtnEnviar().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					enviaOrigemDestino(municPanel.getTableOrigem(), municPanel.getTableDestino());
				}
			});
			municPanel.getBtnEnviarTodos().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					enviaTodosOriemDestino(municPanel.getTableOrigem(), municPanel.getTableDestino());
				}
			});
			municPanel.getBtnRetirar().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					retiraDestinoOrigem(municPanel.getTableDestino(), municPanel.getTableOrigem());
				}
			});
			municPanel.getBtnRetirarTodos().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					retiraTodosDestinoOrigem(municPanel.getTableDestino(), municPanel.getTableOrigem());
				}
			});
			municPanel.getTxtFiltro().addKeyListener(new KeyListener() {
				@Override
				public void keyTyped(KeyEvent e) {
				}

				@Override
				public void keyReleased(KeyEvent e) {
					filtrarListaItens(e, municPanel.getTableRowSorter());
				}

				@Override
				public void keyPressed(KeyEvent e) {
				}
			});
		}
		
		panel.getLbCaption().setText("Município");
		montaDadosMunicipio(proximo);
		return municPanel;
	}

	/**
	 * The Bairro tables have a single column, so only column 0 is sized. The move buttons use the
	 * one-column Bairro variants. Its bulk-move buttons are not hidden.
	 */
	private Component getPanelBairro(boolean proximo) {
		if (bairroPanel == null) {
			bairroPanel = new FiltroListagemBairroPanel();
			bairroPanel.getTableDestino().getColumnModel().getColumn(0).setPreferredWidth(250);
			bairroPanel.getTableOrigem().getColumnModel().getColumn(0).setPreferredWidth(250);

			bairroPanel.getBtnEnviar().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					enviaOrigemDestinoBairro(bairroPanel.getTableOrigem(), bairroPanel.getTableDestino());
				}
			});
			bairroPanel.getBtnEnviarTodos().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					enviaTodosOriemDestino(bairroPanel.getTableOrigem(), bairroPanel.getTableDestino());
				}
			});
			bairroPanel.getBtnRetirar().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					retiraDestinoOrigemBairro(bairroPanel.getTableDestino(), bairroPanel.getTableOrigem());
				}
			});
			bairroPanel.getBtnRetirarTodos().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					retiraTodosDestinoOrigem(bairroPanel.getTableDestino(), bairroPanel.getTableOrigem());
				}
			});
			bairroPanel.getTxtFiltro().addKeyListener(new KeyListener() {
				@Override
				public void keyTyped(KeyEvent e) {
				}

				@Override
				public void keyReleased(KeyEvent e) {
					filtrarListaItens(e, bairroPanel.getTableRowSorter());
				}

				@Override
				public void keyPressed(KeyEvent e) {
				}
			});
		}
		
		panel.getLbCaption().setText("Bairro");
		// Before the Bairro panel is filled, it is handed a VO holding every earlier step's
		// destination codes, for example the municipalities already chosen. This needs
		// principalPanel, which exists because PRINCIPAL is always shown first.
		montaDadosBairro(proximo, getFiltro());
		
		return bairroPanel;
	}

	/**
	 * Two-column tables, 60 and 200 wide, with bulk-move buttons left visible, unlike most steps.
	 */
	private Component getPanelSexo(boolean proximo) {
		if (sexoPanel == null) {
			sexoPanel = new FiltroListagemSexoPanel();
			sexoPanel.getTableDestino().getColumnModel().getColumn(0).setPreferredWidth(60);
			sexoPanel.getTableOrigem().getColumnModel().getColumn(0).setPreferredWidth(60);
			sexoPanel.getTableDestino().getColumnModel().getColumn(1).setPreferredWidth(200);
			sexoPanel.getTableOrigem().getColumnModel().getColumn(1).setPreferredWidth(200);

			sexoPanel.getBtnEnviar().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					enviaOrigemDestino(sexoPanel.getTableOrigem(), sexoPanel.getTableDestino());
				}
			});
			sexoPanel.getBtnEnviarTodos().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					enviaTodosOriemDestino(sexoPanel.getTableOrigem(), sexoPanel.getTableDestino());
				}
			});
			sexoPanel.getBtnRetirar().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					retiraDestinoOrigem(sexoPanel.getTableDestino(), sexoPanel.getTableOrigem());
				}
			});
			sexoPanel.getBtnRetirarTodos().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					retiraTodosDestinoOrigem(sexoPanel.getTableDestino(), sexoPanel.getTableOrigem());
				}
			});
			sexoPanel.getTxtFiltro().addKeyListener(new KeyListener() {
				@Override
				public void keyTyped(KeyEvent e) {
				}

				@Override
				public void keyReleased(KeyEvent e) {
					filtrarListaItens(e, sexoPanel.getTableRowSorter());
				}

				@Override
				public void keyPressed(KeyEvent e) {
				}
			});
		}
		
		panel.getLbCaption().setText("Sexo Usuário");
		montaDadosSexo(proximo);
		
		return sexoPanel;
	}

	/**
	 * The same pattern as CBO with a description column 200 wide. Focus is requested on the filter
	 * field on every visit.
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
				@Override
				public void actionPerformed(ActionEvent e) {
					enviaOrigemDestino(compPanel.getTableOrigem(), compPanel.getTableDestino());
				}
			});
			compPanel.getBtnEnviarTodos().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					enviaTodosOriemDestino(compPanel.getTableOrigem(), compPanel.getTableDestino());
				}
			});
			compPanel.getBtnRetirar().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					retiraDestinoOrigem(compPanel.getTableDestino(), compPanel.getTableOrigem());
				}
			});
			compPanel.getBtnRetirarTodos().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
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
	 * The same pattern as Competência, without the focus request.
	 */
	private Component getPanelRacaCor(boolean proximo) {
		if (racaCorPanel == null) {
			racaCorPanel = new FiltroListagemRacaCorPanel();
			racaCorPanel.getBtnEnviarTodos().setVisible(false);
			racaCorPanel.getBtnRetirarTodos().setVisible(false);
			racaCorPanel.getTableDestino().getColumnModel().getColumn(0).setPreferredWidth(60);
			racaCorPanel.getTableOrigem().getColumnModel().getColumn(0).setPreferredWidth(60);
			racaCorPanel.getTableDestino().getColumnModel().getColumn(1).setPreferredWidth(200);
			racaCorPanel.getTableOrigem().getColumnModel().getColumn(1).setPreferredWidth(200);

			racaCorPanel.getBtnEnviar().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					enviaOrigemDestino(racaCorPanel.getTableOrigem(), racaCorPanel.getTableDestino());
				}
			});
			racaCorPanel.getBtnEnviarTodos().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					enviaTodosOriemDestino(racaCorPanel.getTableOrigem(), racaCorPanel.getTableDestino());
				}
			});
			racaCorPanel.getBtnRetirar().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					retiraDestinoOrigem(racaCorPanel.getTableDestino(), racaCorPanel.getTableOrigem());
				}
			});
			racaCorPanel.getBtnRetirarTodos().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					retiraTodosDestinoOrigem(racaCorPanel.getTableDestino(), racaCorPanel.getTableOrigem());
				}
			});
			racaCorPanel.getTxtFiltro().addKeyListener(new KeyListener() {
				@Override
				public void keyTyped(KeyEvent e) {
				}

				@Override
				public void keyReleased(KeyEvent e) {
					filtrarListaItens(e, racaCorPanel.getTableRowSorter());
				}

				@Override
				public void keyPressed(KeyEvent e) {
				}
			});
		}
		
		panel.getLbCaption().setText("Raça/Cor Usuário");
		montaDadosRacaCor(proximo);
		
		return racaCorPanel;
	}

	/**
	 * The last constant in TP_SEQUENCIA, so Próximo does nothing here.
	 */
	private Component getPanelMotivoApres(boolean proximo) {
		if (motivoPanel == null) {
			motivoPanel = new FiltroListagemMotivoApresPanel();
			motivoPanel.getBtnEnviarTodos().setVisible(false);
			motivoPanel.getBtnRetirarTodos().setVisible(false);
			motivoPanel.getTableDestino().getColumnModel().getColumn(0).setPreferredWidth(60);
			motivoPanel.getTableOrigem().getColumnModel().getColumn(0).setPreferredWidth(60);
			motivoPanel.getTableDestino().getColumnModel().getColumn(1).setPreferredWidth(200);
			motivoPanel.getTableOrigem().getColumnModel().getColumn(1).setPreferredWidth(200);

			motivoPanel.getBtnEnviar().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					enviaOrigemDestino(motivoPanel.getTableOrigem(), motivoPanel.getTableDestino());
				}
			});
			motivoPanel.getBtnEnviarTodos().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					enviaTodosOriemDestino(motivoPanel.getTableOrigem(), motivoPanel.getTableDestino());
				}
			});
			motivoPanel.getBtnRetirar().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					retiraDestinoOrigem(motivoPanel.getTableDestino(), motivoPanel.getTableOrigem());
				}
			});
			motivoPanel.getBtnRetirarTodos().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					retiraTodosDestinoOrigem(motivoPanel.getTableDestino(), motivoPanel.getTableOrigem());
				}
			});
			motivoPanel.getTxtFiltro().addKeyListener(new KeyListener() {
				@Override
				public void keyTyped(KeyEvent e) {
				}

				@Override
				public void keyReleased(KeyEvent e) {
					filtrarListaItens(e, motivoPanel.getTableRowSorter());
				}

				@Override
				public void keyPressed(KeyEvent e) {
				}
			});
		}
		
		panel.getLbCaption().setText("Motivo Apresentação");
		montaDadosMotivoApresentacao(proximo);
		
		return motivoPanel;
	}
	
	/**
	 * Hooks that subclasses implement to fill the origin and destination tables of each step. They
	 * are called on every visit, after the panel exists.
	 */
	public abstract void montaDadosProfissional(boolean proximo);
	public abstract void montaDadosCBO(boolean proximo);
	public abstract void montaDadosCID(boolean proximo);
	public abstract void montaDadosProcedimento(boolean proximo);
	public abstract void montaDadosMunicipio(boolean proximo);
	public abstract void montaDadosBairro(boolean proximo, FiltroListagemVO filtro);
	public abstract void montaDadosSexo(boolean proximo);
	public abstract void montaDadosComp(boolean proximo);
	public abstract void montaDadosRacaCor(boolean proximo);
	public abstract void montaDadosMotivoApresentacao(boolean proximo);
	
	
	/**
	 * Hides the dialog without disposing it, which makes the blocked setVisible(true) in show()
	 * return.
	 */
	@Override
	public void close() {
		dlg.setVisible(false);
	}
	
	/**
	 * Returns null before the first show() and after resetFiltro().
	 */
	@Override
	public JPanel getMainPanel() {
		return panel;
	}
	
	/**
	 * Drops the dialog and every step panel, so the next show() rebuilds them with empty
	 * selections. podeGerar and sequencia are left as they are. show() resets sequencia itself.
	 */
	public void resetFiltro() {
		if (dlg != null)
			dlg.dispose();
		dlg = null;
		panel = null;
		principalPanel = null;
		profPanel = null;
		cboPanel = null;
		cidPanel = null;
		procPanel = null;
		municPanel = null;
		bairroPanel = null;
		sexoPanel = null;
		compPanel = null;
		racaCorPanel = null;
		motivoPanel = null;
	}
	
	/**
	 * Meaningful only after show() returns. True means the dialog was closed with Gerar.
	 */
	public boolean isPodeGerar() {
		return podeGerar;
	}
	
	/**
	 * Requires principalPanel, so it must run after the dialog was first shown. For each step
	 * panel that was built, it stores the column-0 codes of the destination table. Code lists for
	 * unvisited steps are simply not set.
	 */
	public FiltroListagemVO getFiltro() {
		FiltroListagemVO filtroVO = new FiltroListagemVO();
		
		filtroVO.setIncluiCritica(principalPanel.isIncluirCritica());
		filtroVO.setIncluiValorPrivia(principalPanel.isIncluirValorPrevia());
		filtroVO.setFormatoExcel(principalPanel.isFormatoExcel());
		// Maps the combo index from the principal panel to an ordering constant through
		// converteIntOrd().
		filtroVO.setOrdenacao(converteIntOrd(principalPanel.getTipoOrdem()));
		
		if (profPanel != null) 
			filtroVO.setCnsProf(getDadosTabela(profPanel.getTableDestino()));
		if (cboPanel != null)
			filtroVO.setCdCbo(getDadosTabela(cboPanel.getTableDestino()));
		if (cidPanel != null)
			filtroVO.setCdCid(getDadosTabela(cidPanel.getTableDestino()));
		if (procPanel != null)
			filtroVO.setCdProc(getDadosTabela(procPanel.getTableDestino()));
		if (municPanel != null)
			filtroVO.setCoMunicIbge(getDadosTabela(municPanel.getTableDestino()));
		if (bairroPanel != null)
			filtroVO.setNoBairro(getDadosTabela(bairroPanel.getTableDestino()));
		if (sexoPanel != null)
			filtroVO.setDsSexo(getDadosTabela(sexoPanel.getTableDestino()));
		if (racaCorPanel != null)
			filtroVO.setCoRacaCor(getDadosTabela(racaCorPanel.getTableDestino()));
		if (compPanel != null)
			filtroVO.setComp(getDadosTabela(compPanel.getTableDestino()));
		if (motivoPanel != null)
			filtroVO.setCoMotivoApres(getDadosTabela(motivoPanel.getTableDestino()));
		
		return filtroVO;
	}
	
	
	/**
	 * Reads column 0 straight from the model, so every destination row is returned even when a
	 * sorter filter hides some in the view. An empty table gives an empty array. Each column-0
	 * cell must be non-null, because toString() is called on it.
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
	
	
	/*
	 * Tratamento das tabelas
	 */
	
	// Metodo para tabelas com codigo e descricao
	private void enviaOrigemDestino(JTable tbOrigem, JTable tbDestino) {
		// Moves the rows selected in the origin table into the destination table.
		// getSelectedRows() and JTable.getValueAt() both use view indices, so this stays correct
		// while the origin is sorted or filtered by text.
		int[] rows = tbOrigem.getSelectedRows();

		// Returns when nothing is selected.
		if (rows == null || rows.length <= 0)
			return;

		DefaultTableModel model = (DefaultTableModel) tbOrigem.getModel();
		DefaultTableModel modelD = (DefaultTableModel) tbDestino.getModel();

		// Copying everything first and removing later avoids the index shifts that removing rows
		// inside this loop would cause.
		for (int i = 0; i < rows.length; i++) {
			Object[] o = { tbOrigem.getValueAt(rows[i], 0), tbOrigem.getValueAt(rows[i], 1) };
			modelD.addRow(o);
		}

		// remover da origem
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

	/**
	 * The target of the bulk-send buttons. Its body is empty.
	 */
	private void enviaTodosOriemDestino(JTable tbOrigem, JTable tbDestino) {
		
	}

	// Metodo para Bairro
	private void enviaOrigemDestinoBairro(JTable tbOrigem, JTable tbDestino) {
		// The single-column version of enviaOrigemDestino for Bairro. It copies only column 0, and
		// the name itself serves as the match key during removal.
		int[] rows = tbOrigem.getSelectedRows();

		if (rows == null || rows.length <= 0)
			return;

		DefaultTableModel model = (DefaultTableModel) tbOrigem.getModel();
		DefaultTableModel modelD = (DefaultTableModel) tbDestino.getModel();

		// Each new row has one cell, matching the one-column Bairro model.
		for (int i = 0; i < rows.length; i++) {
			Object[] o = { tbOrigem.getValueAt(rows[i], 0) };
			modelD.addRow(o);
		}

		// remover da origem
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

	// Metodo para tabelas com codigo e descricao
	private void retiraDestinoOrigem(JTable tbDestino, JTable tbOrigem) {
		// The reverse move. Selected destination rows are copied back to the origin, and then
		// matching destination rows are removed.
		int[] rows = tbDestino.getSelectedRows();

		if (rows == null || rows.length <= 0)
			return;

		DefaultTableModel modelOrigem = (DefaultTableModel) tbOrigem.getModel();
		DefaultTableModel modelDestino = (DefaultTableModel) tbDestino.getModel();

		// Like the forward move, it copies first so that removing rows cannot shift the selected
		// indices.
		for (int i = 0; i < rows.length; i++) {
			Object[] obj = { tbDestino.getValueAt(rows[i], 0), tbDestino.getValueAt(rows[i], 1) };
			modelOrigem.addRow(obj);
		}

		// remover do destino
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

	/**
	 * The target of the bulk-return buttons. Its body is empty.
	 */
	private void retiraTodosDestinoOrigem(JTable tbDestino, JTable tbOriem) {
		
	}

	// Metodo para Bairro
	private void retiraDestinoOrigemBairro(JTable tbDestino, JTable tbOrigem) {
		// The single-column reverse move for Bairro, the mirror of enviaOrigemDestinoBairro.
		int[] rows = tbDestino.getSelectedRows();

		if (rows == null || rows.length <= 0)
			return;

		DefaultTableModel modelOrigem = (DefaultTableModel) tbOrigem.getModel();
		DefaultTableModel modelDestino = (DefaultTableModel) tbDestino.getModel();

		for (int i = 0; i < rows.length; i++) {
			Object[] obj = { tbDestino.getValueAt(rows[i], 0) };
			modelOrigem.addRow(obj);
		}

		// remover do destino
		for (int i = 0; i < modelOrigem.getRowCount(); i++) {
			// For each origin name, removes the first destination row with the same name.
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
	
	
	/*
	 * Chave Digitada para filtrar os itens
	 */
	
	private void filtrarListaItens(final KeyEvent e, final TableRowSorter<TableModel> sorter) {
        
        // The event source is the filter text field, so its current text is the filter. An empty
        // text removes the row filter and shows every row again.
        JTextField txtParent = (JTextField) e.getSource();
        String texto = txtParent.getText();

        if (texto.length() == 0) {
            sorter.setRowFilter(null);
        } else {
            try {
            	// Quebrando frase
            	String[] campos = texto.split(" ");
            	// Builds four casings of the typed phrase. For "santa rita" they are "santa rita",
            	// "SANTA RITA", "Santa rita" (only the first word capitalized) and "Santa Rita"
            	// (every word capitalized).
            	String caixaBaixa = "";
                String caixaAlta = "";
                String caixaMedia1 = "";
                String caixaMedia2 = "";
                
                // Prepara a String com os 4 modos que será usado para filtrar
            	for (String campo: campos) {
            		// Espacos seguidos geram palavras vazias
            		String capitalizado = campo.isEmpty() ? ""
            				: campo.substring(0, 1).toUpperCase() + campo.substring(1, campo.length()).toLowerCase();
            		caixaAlta += campo.toUpperCase() + " ";
            		caixaBaixa += campo.toLowerCase() + " ";
            		// Only the first word is capitalized in caixaMedia1. If the text starts with a
            		// space, the empty first word already makes caixaMedia1 non-empty, so no word
            		// ends up capitalized there.
            		if (caixaMedia1.isEmpty())
            			caixaMedia1 += capitalizado + " ";
            		else
            			caixaMedia1 += campo.toLowerCase() + " ";
            		
            		// Every word is capitalized here, as in title case.
            		caixaMedia2 += capitalizado + " ";
            	}
            	
            	// Seta o filtro
                sorter.setRowFilter(RowFilter.regexFilter(Pattern.quote(caixaBaixa.trim()) + "|" + Pattern.quote(caixaAlta.trim()) + "|" + Pattern.quote(caixaMedia1.trim()) + "|" + Pattern.quote(caixaMedia2.trim())));
            } catch (PatternSyntaxException pse) {
                // Pattern.quote makes each variant a literal, and RowFilter.regexFilter with no
                // column indices keeps a row when any column contains any of the four variants as
                // a substring.
                System.err.println("Bad regex pattern");
            }
        }
    }	
	
	
	/**
	 * Maps the ordering combo index to a constant: 0 gives PROCEDIMENTO, 1 CBO, 2 PROFISSIONAL and
	 * 3 COMPETENCIA. Any other value, such as -1 when nothing is selected, falls back to the
	 * PROCEDIMENTO default set above.
	 */
	private FiltroListagemVO.TP_ORDENACAO converteIntOrd(int ordenacao) {
		FiltroListagemVO.TP_ORDENACAO tp = FiltroListagemVO.TP_ORDENACAO.PROCEDIMENTO;
		
		switch(ordenacao) {
		case 0: tp = FiltroListagemVO.TP_ORDENACAO.PROCEDIMENTO;break;
		case 1: tp = FiltroListagemVO.TP_ORDENACAO.CBO; break;
		case 2: tp = FiltroListagemVO.TP_ORDENACAO.PROFISSIONAL; break;
		case 3: tp = FiltroListagemVO.TP_ORDENACAO.COMPETENCIA; break;
		default: break;
		}
		
		return tp;
	}
}
