/*
 * Runs a modal, step-by-step filter dialog for a production listing report and turns the user's
 * choices into a FiltroListagemVO. Every step after the first shows two tables, and the user moves
 * selected rows between them; the step order comes from the TP_SEQUENCIA ordinals. Each step's
 * panel is built on its first visit and then kept, and the abstract montaDados methods let a
 * subclass fill its tables each time the step is entered. The caller runs show(), which blocks
 * until Sair or Gerar hides the dialog, then reads isPodeGerar() and getFiltro(). resetFiltro()
 * drops the dialog and every panel, so the next show() rebuilds them from scratch.
 */
package br.com.elrelio.sgas.gui.form.report;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;
import br.com.elrelio.sgas.gui.form.report.FiltroListagemVO.TP_ORDENACAO;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.RowFilter;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

/**
 * Subclasses supply the table data for each step through the montaDados methods. This class owns
 * the navigation, the row moves between tables and the text filtering.
 */
public abstract class FiltroListagemHelper extends Helper{

	/**
	 * The ordinal order is the order of the steps, because proximo and voltar move by ordinal plus
	 * or minus one. NULO sits before PRINCIPAL so that show() can call proximo() to land on the
	 * first step. Reordering the constants changes the step order.
	 */
	private enum TP_SEQUENCIA { NULO, PRINCIPAL, PROFISSIONAL,  CBO, CID, PROCEDIMENTO, MUNICIPIO, BAIRRO, SEXO, COMP, RACA_COR; }
	/**
	 * Set to true only by the Gerar button and to false by Sair, just before the dialog is hidden.
	 * The caller reads it after show() returns.
	 */
	boolean podeGerar = false;
	/**
	 * Current step. mudar reads it to pick which panel to show and whether the Próximo button is
	 * enabled.
	 */
	TP_SEQUENCIA sequencia = TP_SEQUENCIA.PRINCIPAL;
	/**
	 * Created on the first show() and reused by later calls until resetFiltro() disposes of it.
	 */
	JDialog dlg = null;
	FiltroListagemPanel panel;
	/**
	 * Each step panel stays null until its step is first visited. getFiltro tests these fields for
	 * null to decide which filter values to fill in.
	 */
	FiltroListagemPrincipalPanel principalPanel;
	FiltroListagemProfissionalPanel profPanel;
	FiltroListagemCBOPanel cboPanel;
	FiltroListagemCIDPanel cidPanel;
	FiltroListagemProcPanel procPanel;
	FiltroListagemCompPanel compPanel;
	FiltroListagemMunicipioPanel municPanel;
	FiltroListagemBairroPanel bairroPanel;
	FiltroListagemSexoPanel sexoPanel;
	FiltroListagemRacaCorPanel racaCorPanel;

	/**
	 * The content is built only when dlg is null, so listeners are never registered twice across
	 * repeated calls.
	 */
	@Override
	public void show() {

		if(dlg == null){
			dlg = new JDialog(GUIController.getInstancia().getMainForm(), "Filtro Listagem - Produção xyz", true);
			// Removes the title bar and its close button, which leaves the panel's Sair and Gerar
			// buttons to end the dialog.
			dlg.setUndecorated(true);

			makeTela();
			dlg.getContentPane().add(panel);
			dlg.pack();
		}
		// Moving from NULO through proximo() means every call opens on PRINCIPAL, even when the
		// dialog was last left on a later step.
		sequencia = TP_SEQUENCIA.NULO;
		proximo();
		GUIController.getInstancia().setCenter(dlg);
		// The dialog is modal, so this call blocks until close() hides it. When show() returns,
		// podeGerar already holds the outcome.
		dlg.setVisible(true);

	}


	private void makeTela() {
		panel = new FiltroListagemPanel();

		panel.getLbTotal().setVisible(false);
		panel.getLbTotal2().setVisible(false);

		// One listener serves all four buttons and tells them apart by the event source.
		ActionListener cl = new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if(e.getSource() == panel.getBtnSair()){

					// The flag is written before close() so that it is already set when the
					// blocked show() call returns.
					podeGerar = false;
					close();

				}else if(e.getSource() == panel.getBtnProximo()){
					proximo();

				}else if(e.getSource() == panel.getBtnVoltar()){
					voltar();

				}else if(e.getSource() == panel.getBtnGerar()){
					// Gerar is enabled on every step, so the user can finish without visiting the
					// later steps. Steps that were never visited keep null panels and add nothing
					// to the filter.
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



	private void voltar() {
		// There is no bounds check. This is never called on PRINCIPAL because getPanelPrincipal
		// disables Voltar, so the index never reaches NULO or goes below zero.
		sequencia = TP_SEQUENCIA.values()[sequencia.ordinal()-1];
		mudar(false);
	}


	private void proximo() {
		// There is no bounds check. On RACA_COR, the last constant, mudar disables Próximo, so the
		// index never goes past the end of values().
		sequencia = TP_SEQUENCIA.values()[sequencia.ordinal()+1];
		mudar(true);
	}

	private void mudar(boolean proximo) {
		// Exactly one step panel is in the container at a time, so the previous one is removed
		// before the new one is added.
		panel.getPanelPrincipal().removeAll();

		switch(sequencia){
		// Each case calls a getPanel method with the direction flag, and that method forwards the
		// flag to the matching montaDados so the subclass knows how the step was entered. NULO has
		// no case because show() only passes through it.
		case PRINCIPAL: panel.getBtnProximo().setEnabled(true); panel.getPanelPrincipal().add(getPanelPrincipal(proximo)  ); break;
		case PROFISSIONAL: panel.getBtnProximo().setEnabled(true);panel.getPanelPrincipal().add(getPanelProfissional(proximo) ); break;
		case CBO: panel.getBtnProximo().setEnabled(true); panel.getPanelPrincipal().add(getPanelCBO(proximo) ); break;
		case CID: panel.getBtnProximo().setEnabled(true); panel.getPanelPrincipal().add( getPanelCid(proximo) ); break;
		case PROCEDIMENTO: panel.getBtnProximo().setEnabled(true); panel.getPanelPrincipal().add( getPanelProcedimento(proximo) );break;
		case MUNICIPIO: panel.getBtnProximo().setEnabled(true);panel.getPanelPrincipal().add( getPanelMunicipio(proximo) ); break;
		case BAIRRO:panel.getBtnProximo().setEnabled(true); panel.getPanelPrincipal().add( getPanelBairro(proximo) ); break;
		case SEXO: panel.getBtnProximo().setEnabled(true);panel.getPanelPrincipal().add( getPanelSexo(proximo) ); break;
		case COMP: panel.getBtnProximo().setEnabled(true);panel.getPanelPrincipal().add( getPanelComp(proximo) ); break;
		// RACA_COR is the last step, so Próximo is turned off here. Going back to any earlier step
		// turns it on again.
		case RACA_COR: panel.getBtnProximo().setEnabled(false); panel.getPanelPrincipal().add( getPanelRacaCor(proximo) ); break;
		}

		// Asks Swing to refresh the panel so the newly added step panel is laid out and painted.
		panel.updateUI();
	}


	private Component getPanelProcedimento(final boolean proximo) {
		// The panel and its listeners are created once. On later visits only the caption and the
		// data reload below run, so listeners do not pile up.
		if(procPanel == null){
			procPanel = new FiltroListagemProcPanel();
			// The send-all and remove-all buttons are hidden, so the user can only move the rows
			// they have selected.
			procPanel.getBtnEnviarTodos().setVisible(false);
			procPanel.getBtnRetirarTodos().setVisible(false);

			// Sets the widths of the first two columns in both tables. Column 0 holds the key that
			// the row moves match on and that getFiltro collects.
			procPanel.getTableDestino().getColumnModel().getColumn(0).setPreferredWidth(60);
			procPanel.getTableOrigem().getColumnModel().getColumn(0).setPreferredWidth(60);
			procPanel.getTableDestino().getColumnModel().getColumn(1).setPreferredWidth(200);
			procPanel.getTableOrigem().getColumnModel().getColumn(1).setPreferredWidth(200);

			procPanel.getBtnEnviar().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					enviaOrigemDestino(procPanel.getTableOrigem(), procPanel.getTableDestino());
				}
			});
			procPanel.getBtnEnviarTodos().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					enviaTodosOriemDestino(procPanel.getTableOrigem(), procPanel.getTableDestino());
				}
			});

			procPanel.getBtnRetirar().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					retiraDestinoOrigem(procPanel.getTableDestino(), procPanel.getTableOrigem());
				}
			});
			procPanel.getBtnRetirarTodos().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					retiraTodosDestinoOrigem(procPanel.getTableDestino(), procPanel.getTableOrigem());
				}
			});
			// The filter runs on keyReleased because by then the typed character is already in the
			// text field. On keyPressed the text would still lack it.
			procPanel.getTxtFiltro().addKeyListener(new KeyListener() {
				@Override
				public void keyTyped(KeyEvent e) {}
				@Override
				public void keyReleased(KeyEvent e) {
					filtrarListaItens(e, procPanel.getTableRowSorter());
				}
				@Override
				public void keyPressed(KeyEvent e) {}
			});
		}

		panel.getLbCaption().setText("Procedimento");
		// This runs on every visit, forward or back, so the subclass can refresh the tables each
		// time the step is shown.
		montaDadosProcedimento(proximo);

		return procPanel;
	}




	//Municipio
	private Component getPanelMunicipio(final boolean proximo) {
		// This step follows the same pattern as Procedimento: it is built once, has hidden
		// send-all and remove-all buttons, two column widths, moves by selection and a text
		// filter.
		if(municPanel == null){
			municPanel = new FiltroListagemMunicipioPanel();
			municPanel.getBtnEnviarTodos().setVisible(false);
			municPanel.getBtnRetirarTodos().setVisible(false);
			municPanel.getTableDestino().getColumnModel().getColumn(0).setPreferredWidth(60);
			municPanel.getTableOrigem().getColumnModel().getColumn(0).setPreferredWidth(60);
			municPanel.getTableDestino().getColumnModel().getColumn(1).setPreferredWidth(200);
			municPanel.getTableOrigem().getColumnModel().getColumn(1).setPreferredWidth(200);
			municPanel.getBtnEnviar().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					enviaOrigemDestino(municPanel.getTableOrigem(), municPanel.getTableDestino());
				}
			});
			municPanel.getBtnEnviarTodos().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					enviaTodosOriemDestino(municPanel.getTableOrigem(), municPanel.getTableDestino());
				}
			});

			municPanel.getBtnRetirar().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					retiraDestinoOrigem(municPanel.getTableDestino(), municPanel.getTableOrigem());
				}
			});
			municPanel.getBtnRetirarTodos().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					retiraTodosDestinoOrigem(municPanel.getTableDestino(), municPanel.getTableOrigem());
				}
			});
			municPanel.getTxtFiltro().addKeyListener(new KeyListener() {
				@Override
				public void keyTyped(KeyEvent e) {}
				@Override
				public void keyReleased(KeyEvent e) {
					filtrarListaItens(e, municPanel.getTableRowSorter());
				}
				@Override
				public void keyPressed(KeyEvent e) {}
			});
		}

		panel.getLbCaption().setText("Município");
		montaDadosMunicipio(proximo);

		return municPanel;
	}






	//Bairro
	private Component getPanelBairro(final boolean proximo) {
		// The Bairro tables use a single column, so only column 0 gets a width. The moves go
		// through the one-column Bairro variants.
		if(bairroPanel == null){
			bairroPanel = new FiltroListagemBairroPanel();
			bairroPanel.getBtnEnviarTodos().setVisible(false);
			bairroPanel.getBtnRetirarTodos().setVisible(false);
			bairroPanel.getTableDestino().getColumnModel().getColumn(0).setPreferredWidth(250);
			bairroPanel.getTableOrigem().getColumnModel().getColumn(0).setPreferredWidth(250);
			bairroPanel.getBtnEnviar().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					enviaOrigemDestinoBairro(bairroPanel.getTableOrigem(), bairroPanel.getTableDestino());
				}
			});
			bairroPanel.getBtnEnviarTodos().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					enviaTodosOriemDestino(bairroPanel.getTableOrigem(), bairroPanel.getTableDestino());
				}
			});

			bairroPanel.getBtnRetirar().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					retiraDestinoOrigemBairro(bairroPanel.getTableDestino(), bairroPanel.getTableOrigem());
				}
			});
			bairroPanel.getBtnRetirarTodos().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					retiraTodosDestinoOrigem(bairroPanel.getTableDestino(), bairroPanel.getTableOrigem());
				}
			});
			bairroPanel.getTxtFiltro().addKeyListener(new KeyListener() {
				@Override
				public void keyTyped(KeyEvent e) {}
				@Override
				public void keyReleased(KeyEvent e) {
					filtrarListaItens(e, bairroPanel.getTableRowSorter());
				}
				@Override
				public void keyPressed(KeyEvent e) {}
			});
		}

		panel.getLbCaption().setText("Bairro");
		// Passes the current selections of every step panel built so far, so the subclass can
		// narrow the neighbourhood list by them. getFiltro needs principalPanel, which always
		// exists at this point because PRINCIPAL comes first.
		montaDadosBairro(proximo, getFiltro());

		return bairroPanel;
	}


	//Sexo
	private Component getPanelSexo(final boolean proximo) {
		// Same two-column setup as Procedimento.
		if(sexoPanel == null){
			sexoPanel = new FiltroListagemSexoPanel();
			sexoPanel.getBtnEnviarTodos().setVisible(false);
			sexoPanel.getBtnRetirarTodos().setVisible(false);
			sexoPanel.getTableDestino().getColumnModel().getColumn(0).setPreferredWidth(60);
			sexoPanel.getTableOrigem().getColumnModel().getColumn(0).setPreferredWidth(60);
			sexoPanel.getTableDestino().getColumnModel().getColumn(1).setPreferredWidth(200);
			sexoPanel.getTableOrigem().getColumnModel().getColumn(1).setPreferredWidth(200);
			sexoPanel.getBtnEnviar().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					enviaOrigemDestino(sexoPanel.getTableOrigem(), sexoPanel.getTableDestino());
				}
			});
			sexoPanel.getBtnEnviarTodos().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					enviaTodosOriemDestino(sexoPanel.getTableOrigem(), sexoPanel.getTableDestino());
				}
			});

			sexoPanel.getBtnRetirar().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					retiraDestinoOrigem(sexoPanel.getTableDestino(), sexoPanel.getTableOrigem());
				}
			});
			sexoPanel.getBtnRetirarTodos().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					retiraTodosDestinoOrigem(sexoPanel.getTableDestino(), sexoPanel.getTableOrigem());
				}
			});
			sexoPanel.getTxtFiltro().addKeyListener(new KeyListener() {
				@Override
				public void keyTyped(KeyEvent e) {}
				@Override
				public void keyReleased(KeyEvent e) {
					filtrarListaItens(e, sexoPanel.getTableRowSorter());
				}
				@Override
				public void keyPressed(KeyEvent e) {}
			});
		}

		panel.getLbCaption().setText("Sexo Usuário");
		montaDadosSexo(proximo);

		return sexoPanel;
	}


	private Component getPanelRacaCor(final boolean proximo) {
		// Same two-column setup. This is the last step of the sequence.
		if(racaCorPanel == null){
			racaCorPanel = new FiltroListagemRacaCorPanel();
			racaCorPanel.getBtnEnviarTodos().setVisible(false);
			racaCorPanel.getBtnRetirarTodos().setVisible(false);
			racaCorPanel.getTableDestino().getColumnModel().getColumn(0).setPreferredWidth(60);
			racaCorPanel.getTableOrigem().getColumnModel().getColumn(0).setPreferredWidth(60);
			racaCorPanel.getTableDestino().getColumnModel().getColumn(1).setPreferredWidth(200);
			racaCorPanel.getTableOrigem().getColumnModel().getColumn(1).setPreferredWidth(200);
			racaCorPanel.getBtnEnviar().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					enviaOrigemDestino(racaCorPanel.getTableOrigem(), racaCorPanel.getTableDestino());
				}
			});
			racaCorPanel.getBtnEnviarTodos().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					enviaTodosOriemDestino(racaCorPanel.getTableOrigem(), racaCorPanel.getTableDestino());
				}
			});

			racaCorPanel.getBtnRetirar().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					retiraDestinoOrigem(racaCorPanel.getTableDestino(), racaCorPanel.getTableOrigem());
				}
			});
			racaCorPanel.getBtnRetirarTodos().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					retiraTodosDestinoOrigem(racaCorPanel.getTableDestino(), racaCorPanel.getTableOrigem());
				}
			});
			racaCorPanel.getTxtFiltro().addKeyListener(new KeyListener() {
				@Override
				public void keyTyped(KeyEvent e) {}
				@Override
				public void keyReleased(KeyEvent e) {
					filtrarListaItens(e, racaCorPanel.getTableRowSorter());
				}
				@Override
				public void keyPressed(KeyEvent e) {}
			});
		}

		panel.getLbCaption().setText("Raça/Cor Usuário");
		montaDadosRacaCor(proximo);

		return racaCorPanel;
	}


	//CID
	private Component getPanelCid(final boolean proximo) {
		// Same two-column setup as Procedimento.
		if(cidPanel == null){
			cidPanel = new FiltroListagemCIDPanel();
			cidPanel.getBtnEnviarTodos().setVisible(false);
			cidPanel.getBtnRetirarTodos().setVisible(false);
			cidPanel.getTableDestino().getColumnModel().getColumn(0).setPreferredWidth(60);
			cidPanel.getTableOrigem().getColumnModel().getColumn(0).setPreferredWidth(60);
			cidPanel.getTableDestino().getColumnModel().getColumn(1).setPreferredWidth(200);
			cidPanel.getTableOrigem().getColumnModel().getColumn(1).setPreferredWidth(200);
			cidPanel.getBtnEnviar().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					enviaOrigemDestino(cidPanel.getTableOrigem(), cidPanel.getTableDestino());
				}
			});
			cidPanel.getBtnEnviarTodos().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					enviaTodosOriemDestino(cidPanel.getTableOrigem(), cidPanel.getTableDestino());
				}
			});

			cidPanel.getBtnRetirar().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					retiraDestinoOrigem(cidPanel.getTableDestino(), cidPanel.getTableOrigem());
				}
			});
			cidPanel.getBtnRetirarTodos().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					retiraTodosDestinoOrigem(cidPanel.getTableDestino(), cidPanel.getTableOrigem());
				}
			});
			cidPanel.getTxtFiltro().addKeyListener(new KeyListener() {
				@Override
				public void keyTyped(KeyEvent e) {}
				@Override
				public void keyReleased(KeyEvent e) {
					filtrarListaItens(e, cidPanel.getTableRowSorter());
				}
				@Override
				public void keyPressed(KeyEvent e) {}
			});
		}

		panel.getLbCaption().setText("CID - Cadastro Internacional de Doenças");
		montaDadosCID(proximo);

		return cidPanel;
	}


	//CBO
	private Component getPanelCBO(final boolean proximo) {
		// Same two-column setup as Procedimento.
		if(cboPanel == null){
			cboPanel = new FiltroListagemCBOPanel();
			cboPanel.getBtnEnviarTodos().setVisible(false);
			cboPanel.getBtnRetirarTodos().setVisible(false);
			cboPanel.getTableDestino().getColumnModel().getColumn(0).setPreferredWidth(60);
			cboPanel.getTableOrigem().getColumnModel().getColumn(0).setPreferredWidth(60);
			cboPanel.getTableDestino().getColumnModel().getColumn(1).setPreferredWidth(200);
			cboPanel.getTableOrigem().getColumnModel().getColumn(1).setPreferredWidth(200);
			cboPanel.getBtnEnviar().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					enviaOrigemDestino(cboPanel.getTableOrigem(), cboPanel.getTableDestino());
				}
			});
			cboPanel.getBtnEnviarTodos().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					enviaTodosOriemDestino(cboPanel.getTableOrigem(), cboPanel.getTableDestino());
				}
			});

			cboPanel.getBtnRetirar().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					retiraDestinoOrigem(cboPanel.getTableDestino(), cboPanel.getTableOrigem());
				}
			});
			cboPanel.getBtnRetirarTodos().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					retiraTodosDestinoOrigem(cboPanel.getTableDestino(), cboPanel.getTableOrigem());
				}
			});
			cboPanel.getTxtFiltro().addKeyListener(new KeyListener() {
				@Override
				public void keyTyped(KeyEvent e) {}
				@Override
				public void keyReleased(KeyEvent e) {
					filtrarListaItens(e, cboPanel.getTableRowSorter());
				}
				@Override
				public void keyPressed(KeyEvent e) {}
			});
		}

		// Puts the cursor in the text filter on every visit to this step.
		cboPanel.getTxtFiltro().requestFocus();
		panel.getLbCaption().setText("CBO - Cadastro Brasileiro de Ocupações");
		montaDadosCBO(proximo);

		return cboPanel;
	}


	private Component getPanelProfissional(final boolean proximo) {
		// This step is set up like the others but with wider columns (100 and 250) and without a
		// text filter listener.
		if(profPanel == null){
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
				public void actionPerformed(ActionEvent ev) {
					enviaTodosOriemDestino(profPanel.getTableOrigem(), profPanel.getTableDestino());
				}
			});

			profPanel.getBtnRetirar().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					retiraDestinoOrigem(profPanel.getTableDestino(), profPanel.getTableOrigem());
				}
			});
			profPanel.getBtnRetirarTodos().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					retiraTodosDestinoOrigem(profPanel.getTableDestino(), profPanel.getTableOrigem());
				}
			});
		}

		// Voltar is turned on again here because getPanelPrincipal turns it off. Later steps leave
		// it unchanged and can only be reached through this one.
		panel.getBtnVoltar().setEnabled(true);
		panel.getLbCaption().setText("Profissional");
		montaDadosProfissional(proximo);

		return profPanel;
	}

	private Component getPanelPrincipal(boolean proximo) {
		if(principalPanel == null){
			principalPanel = new FiltroListagemPrincipalPanel();
		}

		// A new model is set on every visit, so going back to this step resets the ordering choice
		// to the first label. The position of each label must match the case numbers in
		// converteIntOrd.
		principalPanel.getComboTipoOrdem().setModel(new DefaultComboBoxModel<String>(
             new String[] { "Procedimento", "CBO",  "Profissional",  "Sequencial",
            		 "Competência", "Nome Usuário", "Dt. Nascimento Paciente"}));

		// This is the first step, so Voltar is disabled to keep voltar() from stepping back onto
		// NULO.
		panel.getBtnVoltar().setEnabled(false);
		panel.getLbCaption().setText("Campos básicos");
		// The Excel format option is hidden in this dialog.
		principalPanel.getFormatoExcel().setVisible(false);
		return principalPanel;
	}


	@Override
	public void close() {
		// Only hides the dialog so it can be shown again. This returns control from the modal
		// setVisible call in show().
		dlg.setVisible(false);
	}


	@Override
	public JPanel getMainPanel() {
		// Returns null before the first show() and after resetFiltro().
		return panel;
	}


	/**
	 * Limpa todos os objetos armazenados.
	 */
	public void resetFiltro(){
		// Disposing of the dialog and clearing every panel makes the next show() rebuild the whole
		// dialog, and steps not yet visited again are left out of getFiltro. Calling getFiltro
		// before the next show() would find principalPanel null.
		if(dlg!=null)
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
		racaCorPanel = null;
		compPanel = null;
	}


	/**
	 * This only means something after show() has returned. It keeps its value from the most recent
	 * Sair or Gerar.
	 */
	public boolean isPodeGerar() {
		return podeGerar;
	}



	public FiltroListagemVO getFiltro() {

		// Builds a new value object on every call from the panels' current state. Nothing is
		// cached between calls.
		FiltroListagemVO filtroVO = new FiltroListagemVO();
		// The ordering and the two flags always come from principalPanel, so this method requires
		// show() to have run since the last reset.
		filtroVO.setIncluiCritica(principalPanel.isIncluirCritica());
		filtroVO.setIncluiValorPrivia(principalPanel.isIncluirValorPrevia());
		filtroVO.setOrdenacao(converteIntOrd(principalPanel.getTipoOrdem()));

		// A panel that was never built leaves its filter field unset. A panel that was built but
		// has an empty destination table gives an empty array.
		if(profPanel != null) filtroVO.setCnsProf( getDadosTabela(profPanel.getTableDestino()) );
		if(cboPanel != null) filtroVO.setCdCbo( getDadosTabela(cboPanel.getTableDestino()) );
		if(cidPanel != null) filtroVO.setCdCid( getDadosTabela(cidPanel.getTableDestino()) );
		if(procPanel != null) filtroVO.setCdProc( getDadosTabela(procPanel.getTableDestino()) );
		if(municPanel != null) filtroVO.setCoMunicIbge( getDadosTabela(municPanel.getTableDestino()) );
		if(bairroPanel != null) filtroVO.setNoBairro( getDadosTabela(bairroPanel.getTableDestino()) );
		if(sexoPanel != null) filtroVO.setDsSexo( getDadosTabela(sexoPanel.getTableDestino()) );
		if(racaCorPanel != null) filtroVO.setCoRacaCor( getDadosTabela(racaCorPanel.getTableDestino()) );
		if(compPanel != null) filtroVO.setComp( getDadosTabela(compPanel.getTableDestino()) );

		return filtroVO;
	}

	private String[] getDadosTabela(JTable tb) {
		// Reads the model, not the view, so rows hidden by a text filter are still collected.
		DefaultTableModel model = (DefaultTableModel) tb.getModel();
		int qtd = model.getRowCount();
		String[] dados = new String[qtd];

		for(int i=0; i<qtd; i++){
			// Only column 0 is taken. For a destination table with rows A and B, the result is
			// {"A", "B"}.
			String s = model.getValueAt(i, 0).toString();
				dados[i] = s;
		}

		return dados;
	}


	/**
	 * Subclasses fill a step's tables here. The flag is true when the step was reached through
	 * Próximo and false when reached through Voltar.
	 */
	public abstract void montaDadosComp(boolean proximo);
	public abstract void montaDadosProfissional(boolean proximo);
	public abstract void montaDadosCBO(boolean proximo);
	public abstract void montaDadosCID(boolean proximo);
	public abstract void montaDadosProcedimento(boolean proximo);
	public abstract void montaDadosMunicipio(boolean proximo);
	public abstract void montaDadosBairro(boolean proximo, FiltroListagemVO filtro);
	public abstract void montaDadosSexo(boolean proximo);
	public abstract void montaDadosRacaCor(boolean proximo);

	/**
	 * Envia os dados de um jtable de origem para outro de recebimento
	 * @param tbOrigem
	 * @param tbDestino
	 */
	private void enviaOrigemDestino(JTable tbOrigem, JTable tbDestino){
		// getSelectedRows returns view indices, and tbOrigem.getValueAt reads through the view
		// too, so the copied rows are the ones the user sees selected even while a filter or sort
		// is active.
		int[] rows = tbOrigem.getSelectedRows();
		if(rows!=null && rows.length>0){
			DefaultTableModel model = (DefaultTableModel)tbOrigem.getModel();
			DefaultTableModel modelD = (DefaultTableModel)tbDestino.getModel();
			for(int i=0; i<rows.length;i++){
				// Only the first two columns are copied to the destination.
				Object[] o = {tbOrigem.getValueAt(rows[i], 0), tbOrigem.getValueAt(rows[i], 1)};
				modelD.addRow(o);
			}

			// Rows are removed from the origin by matching the column-0 key, not by the selected
			// indices. Those indices are view positions and would also shift after each removal.
			// Example: origin A, B, C with A and C selected. A and C are appended, then A removes
			// origin row 0 (leaving B, C) and C removes row 1 (leaving B). Each destination key
			// removes at most one origin row per pass.
			for(int i=0; i<modelD.getRowCount(); i++){
				String cD = modelD.getValueAt(i, 0).toString();
				for(int j=0; j<model.getRowCount(); j++){
					String cO = model.getValueAt(j, 0).toString();
					if(cD.equals(cO) ){
						model.removeRow(j);
						break;
					}
				}
			}
		}
	}



	/**
	 * Este method é para cópia o conteudo de uma tabela (origem) para outro local  (destino) com apenas 1 coluna de dados
	 * @param tbOrigem
	 * @param tbDestino
	 */
	private void enviaOrigemDestinoBairro(JTable tbOrigem, JTable tbDestino){
		// This is the one-column version of enviaOrigemDestino for the Bairro tables. Selection,
		// append and key-based removal work the same way, but only column 0 is copied.
		int[] rows = tbOrigem.getSelectedRows();
		if(rows!=null && rows.length>0){
			DefaultTableModel model = (DefaultTableModel)tbOrigem.getModel();
			DefaultTableModel modelD = (DefaultTableModel)tbDestino.getModel();
			for(int i=0; i<rows.length;i++){
				Object[] o = {tbOrigem.getValueAt(rows[i], 0)};
				modelD.addRow(o);
			}

			for(int i=0; i<modelD.getRowCount(); i++){
				String cD = modelD.getValueAt(i, 0).toString();
				for(int j=0; j<model.getRowCount(); j++){
					String cO = model.getValueAt(j, 0).toString();
					if(cD.equals(cO) ){
						model.removeRow(j);
						break;
					}
				}
			}
		}
	}



	private void enviaTodosOriemDestino(JTable tbOrigem, JTable tbDestino) {
	}


	private void retiraDestinoOrigem(JTable tbDestino, JTable tbOrigem) {
		// Mirrors enviaOrigemDestino: the selected destination rows, read through the view, are
		// appended back to the origin model.
		int[] rows = tbDestino.getSelectedRows();

		if(rows!=null && rows.length>0){
			DefaultTableModel modelOrigem = (DefaultTableModel)tbOrigem.getModel();
			DefaultTableModel modelDestino = (DefaultTableModel)tbDestino.getModel();

			for(int i=0; i<rows.length;i++){
				Object[] obj = {tbDestino.getValueAt(rows[i], 0) ,tbDestino.getValueAt(rows[i], 1)};
				modelOrigem.addRow(obj);
			}

			// Each origin key then removes the first destination row with the same column-0 value,
			// so rows are taken out by key, not by index. The inner loop bound comes from the
			// destination table's row count.
			for(int i=0; i<modelOrigem.getRowCount(); i++){
				String cD = modelOrigem.getValueAt(i, 0).toString();
				for(int j=0; j<tbDestino.getRowCount(); j++){
					String cO = modelDestino.getValueAt(j, 0).toString();
					if(cD.equals(cO) ){
						modelDestino.removeRow(j);
						break;
					}
				}
			}
		}
	}


	/**
	 * Este method é para retirar determinada informação na coluna de destino e enviar pra origem (de uma tabela que possui uma coluna).
	 * @param tbDestino
	 * @param tbOrigem
	 */
	private void retiraDestinoOrigemBairro(JTable tbDestino, JTable tbOrigem) {
		// This is the one-column version of retiraDestinoOrigem for the Bairro tables. It moves
		// only column 0 back and then removes the destination row by the same key match.
		int[] rows = tbDestino.getSelectedRows();

		if(rows!=null && rows.length>0){
			DefaultTableModel modelOrigem = (DefaultTableModel)tbOrigem.getModel();
			DefaultTableModel modelDestino = (DefaultTableModel)tbDestino.getModel();

			for(int i=0; i<rows.length;i++){
				Object[] obj = {tbDestino.getValueAt(rows[i], 0)};
				modelOrigem.addRow(obj);
			}

			for(int i=0; i<modelOrigem.getRowCount(); i++){
				String cD = modelOrigem.getValueAt(i, 0).toString();
				for(int j=0; j<tbDestino.getRowCount(); j++){
					String cO = modelDestino.getValueAt(j, 0).toString();
					if(cD.equals(cO) ){
						modelDestino.removeRow(j);
						break;
					}
				}
			}
		}
	}



	private void retiraTodosDestinoOrigem(JTable tbDestino, JTable tbOriem) {
	}



	private void filtrarListaItens(KeyEvent e, TableRowSorter<TableModel> sorter) {
		// The event source is the filter text field of the current step, so one method serves the
		// listener of every panel.
		JTextField txtParent = (JTextField) e.getSource();
		String texto = txtParent.getText();
		// Empty text removes the row filter, which shows all origin rows again.
		if(texto.length() == 0){
			sorter.setRowFilter(null);
		}else{
			try {
				// Each word is tried in four fixed casings because the regex match is otherwise
				// case sensitive. For example, a cell written as "sIlVa" does not match the text
				// "silva".
				String []campos = texto.split(" ");
				String caixaBaixa = "", caixaAlta = "", caixaMedia1 = "", caixaMedia2 = "";

				for(String str : campos){
					// espaços seguidos geram termos vazios
					if(str.isEmpty()){
						continue;
					}
					// Each word is added with a trailing space, and trim() removes the last one
					// before the pattern is built.
					caixaAlta += str.toUpperCase() + " ";
					caixaBaixa += str.toLowerCase() + " ";
					// In the first variant only the first word is capitalised. Later words are
					// added in lower case.
					if(caixaMedia1.isEmpty()){
						caixaMedia1 += str.substring(0, 1).toUpperCase()
							+ str.substring(1, str.length()).toLowerCase() + " ";
					}else{
						caixaMedia1 += str.toLowerCase() + " ";
					}

					// In the second variant every word is capitalised. A one-letter word gives an
					// empty substring(1), so "a" becomes "A ".
					caixaMedia2 += str.substring(0, 1).toUpperCase()
							+ str.substring(1, str.length()).toLowerCase() + " ";

				}
				// Each variant is one alternative of a single regex, and RowFilter.regexFilter
				// keeps a row when any column contains a match. Example: "joão  silva" gives "joão
				// silva|JOÃO SILVA|João silva|João Silva", each quoted. Text of spaces only leaves
				// all four variants empty, and the empty alternatives match every row.
				sorter.setRowFilter(RowFilter.regexFilter(
						Pattern.quote(caixaBaixa.trim()) +"|"+Pattern.quote(caixaAlta.trim())+ "|" +
						Pattern.quote(caixaMedia1.trim())+"|"+Pattern.quote(caixaMedia2.trim())));
			} catch (PatternSyntaxException pse) {
				System.err.println("Bad regex pattern");
			}
		}
	}


	/**
	 * Turns the ordering index into the enum. Any index outside 0 to 6 keeps the initial
	 * PROCEDIMENTO.
	 */
	private TP_ORDENACAO converteIntOrd(int ordenacao) {
		TP_ORDENACAO tp = TP_ORDENACAO.PROCEDIMENTO;

		// The cases follow the order of the labels set in getPanelPrincipal. For example, index 5,
		// "Nome Usuário", maps to NM_PACIENTE.
		switch(ordenacao){
		case 0: tp = TP_ORDENACAO.PROCEDIMENTO; break;
		case 1: tp = TP_ORDENACAO.CBO; break;
		case 2: tp = TP_ORDENACAO.PROFISSIONAL; break;
		case 3: tp = TP_ORDENACAO.SEQUENCIAL; break;
		case 4: tp = TP_ORDENACAO.COMPETENCIA; break;
		case 5: tp = TP_ORDENACAO.NM_PACIENTE; break;
		case 6: tp = TP_ORDENACAO.DT_NASC_PACIENTE; break;
		}

		return tp;
	}


	private Component getPanelComp(final boolean proximo) {
		// Same two-column setup as Procedimento. Its step comes after SEXO and before RACA_COR in
		// the sequence.
		if(compPanel == null){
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
				public void actionPerformed(ActionEvent ev) {
					enviaTodosOriemDestino(compPanel.getTableOrigem(), compPanel.getTableDestino());
				}
			});

			compPanel.getBtnRetirar().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					retiraDestinoOrigem(compPanel.getTableDestino(), compPanel.getTableOrigem());
				}
			});
			compPanel.getBtnRetirarTodos().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					retiraTodosDestinoOrigem(compPanel.getTableDestino(), compPanel.getTableOrigem());
				}
			});
			compPanel.getTxtFiltro().addKeyListener(new KeyListener() {
				@Override
				public void keyTyped(KeyEvent e) {}
				@Override
				public void keyReleased(KeyEvent e) {
					filtrarListaItens(e, compPanel.getTableRowSorter());
				}
				@Override
				public void keyPressed(KeyEvent e) {}
			});
		}
		// Puts the cursor in the text filter on every visit, the same as the CBO step.
		compPanel.getTxtFiltro().requestFocus();
		panel.getLbCaption().setText("Competência");
		montaDadosComp(proximo);

		return compPanel;
	}
}
