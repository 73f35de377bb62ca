/*
 * Runs a modal, step-by-step dialog in which the user picks the criteria for an AIH listing
 * report, then either generates it or cancels. show builds the dialog once, restarts at the
 * basic-fields step, and blocks until a button hides it. proximo and voltar move an enum cursor,
 * and mudar swaps the matching sub-panel, built on first use, into a shared container. Most steps
 * pair an origin table with a destination table; helpers move rows between them, and typed text
 * filters the origin view. Subclasses fill the tables through the montaDados hooks, and callers
 * then read isPodeGerar and getFiltro.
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
 * Abstract base that holds the dialog, the current step and one cached sub-panel per step, while
 * subclasses supply each step's data through the abstract montaDados methods. Instances are reused
 * across shows, so selections made in an earlier run stay in the destination tables until
 * resetFiltro clears everything.
 */
public abstract class FiltroListagemAIHHelper extends Helper
{
  /**
   * Set to true only by the Gerar button and to false only by Sair, each right before the dialog
   * is hidden. It keeps its last value across shows, so callers should read it right after show
   * returns.
   */
  boolean podeGerar = false;
  /**
   * Current step of the wizard; proximo and voltar move it by ordinal. show overwrites it with
   * NULO before each run, so this initial PRINCIPAL value is not where a run starts.
   */
  TP_SEQUENCIA sequencia = TP_SEQUENCIA.PRINCIPAL;
  /**
   * Created on the first show and reused until resetFiltro disposes it; null means the dialog and
   * every sub-panel must be rebuilt.
   */
  JDialog dlg = null;
  /**
   * Outer container with the caption, the navigation buttons and the slot into which mudar places
   * the current step's panel. The step panels below are each built on first visit and kept
   * afterwards; a null one means that step was never reached, which getFiltro uses to leave that
   * criterion out.
   */
  FiltroListagemPanel panel;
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
   * Builds the dialog the first time, then always restarts at the first step. Because the dialog
   * is modal, setVisible(true) blocks until close hides it, so when show returns podeGerar already
   * tells whether Gerar or Sair was pressed, and the panels still hold the selections for
   * getFiltro.
   */
  @Override
  public void show()
  {
    if (dlg == null)
    {
      // Modal and owned by the main form, so the main window cannot be used while the filter is
      // open.
      dlg = new JDialog(GUIController.getInstancia().getMainForm(), "Filtro Listagem - Produção xyz", true);      
      // Without decorations the window has no title bar or frame buttons; the panel's Sair and
      // Gerar buttons are what hide it.
      dlg.setUndecorated(true);
      // makeTela must run before the content pane add, since it is what creates panel; pack then
      // sizes the dialog to that panel once, on creation.
      makeTela();
      dlg.getContentPane().add(panel);      
      dlg.pack();
    }
    // Resetting to NULO, the constant just before PRINCIPAL, lets the following proximo advance to
    // PRINCIPAL through the normal step logic. Every show therefore opens on the basic fields even
    // if the previous run ended on a later step.
    sequencia = TP_SEQUENCIA.NULO;
    proximo();
    // Centering happens on every show and after pack, so it uses the packed size of the dialog.
    GUIController.getInstancia().setCenter(dlg);
    dlg.setVisible(true);
    
  }

  /**
   * Called only when a new dialog is being built, so each new outer panel gets its navigation
   * listener exactly once. It also hides both total labels, and nothing in this class shows them
   * again.
   */
  private void makeTela()
  {
    panel = new FiltroListagemPanel();
    panel.getLbTotal().setVisible(false);
    panel.getLbTotal2().setVisible(false);
    
    // One listener tells the buttons apart by comparing the event source with each button
    // instance; an event from any other source falls through and does nothing.
    ActionListener cl = new ActionListener()
    {
      @Override
      public void actionPerformed(ActionEvent e)
      {
        if (e.getSource() == panel.getBtnSair())
        {
          // Sair leaves the selections in place but marks the run as cancelled. The flag is
          // written before close because hiding the modal dialog is what lets show return to the
          // caller.
          podeGerar = false;
          close();
        }
        else if (e.getSource() == panel.getBtnProximo())
          proximo();
        else if (e.getSource() == panel.getBtnVoltar())
          voltar();
        else if (e.getSource() == panel.getBtnGerar())
        {
          // Gerar marks the run as confirmed; the selections themselves are not copied here, the
          // caller reads them afterwards through getFiltro.
          podeGerar = true;
          close();
        }
      }
    };
    
    // The same listener instance is added to all four buttons, and since makeTela runs once per
    // outer panel each button carries it once.
    panel.getBtnSair().addActionListener(cl);
    panel.getBtnProximo().addActionListener(cl);
    panel.getBtnVoltar().addActionListener(cl);
    panel.getBtnGerar().addActionListener(cl);

  }

  /**
   * Moves one step back and redraws. Precondition: the current step is past NULO, otherwise index
   * -1 throws ArrayIndexOutOfBoundsException. getPanelPrincipal disables Voltar on the first step,
   * so the button cannot lead below PRINCIPAL.
   */
  private void voltar()
  {
    // Example: from CBO, ordinal 3, this selects values()[2], which is PROFISSIONAL, and
    // mudar(false) tells that step it was reached going back.
    sequencia = TP_SEQUENCIA.values()[sequencia.ordinal() - 1];
    mudar(false);
  }

  /**
   * Moves one step forward and redraws; on the last step it returns without changing anything.
   * Example: MOTIVO_APRESENTACAO has ordinal 11 and there are 12 constants, so 11 + 1 >= 12 and
   * the call does nothing.
   */
  private void proximo()
  {
    if (sequencia.ordinal() + 1 >= TP_SEQUENCIA.values().length)
      return;
    sequencia = TP_SEQUENCIA.values()[sequencia.ordinal() + 1];
    mudar(true);
  }

  /**
   * Replaces the content of the slot with the sub-panel for the current step. The proximo flag is
   * passed to the step builders and from them to the montaDados hooks, so a hook can tell a
   * forward move from a backward one. NULO falls to the default branch and leaves the slot empty.
   */
  private void mudar(boolean proximo)
  {
    // Clearing first keeps exactly one step panel in the slot; without it the cached panels would
    // pile up in the container one after another.
    panel.getPanelPrincipal().removeAll();
    switch (sequencia)
    {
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
        
      default:
        break;
    }
    // updateUI resets the look and feel delegate of the outer panel, which revalidates and
    // repaints it so the swapped child appears.
    panel.updateUI();

  }

  /**
   * First step, holding the basic fields read by getFiltro. It is the only step that loads no data
   * through a hook and has no transfer listeners, and the only one that turns Voltar off.
   */
  private Component getPanelPrincipal(boolean proximo)
  {
    if (principalPanel == null)
      principalPanel = new FiltroListagemPrincipalPanel();
    
    // Voltar is disabled here because going back from PRINCIPAL would land on NULO, which has no
    // panel.
    panel.getBtnVoltar().setEnabled(false);
    panel.getLbCaption().setText("Campos básicos");
    
    // o formato excel não é exibido
    principalPanel.getFormatoExcel().setVisible(false);
    
    return principalPanel;
  }

  /**
   * Builds the professional panel once, wiring its four transfer buttons to the shared helpers,
   * then on every visit re-enables Voltar, sets the caption and calls the subclass hook. Listeners
   * are added only inside the null check, so revisiting the step does not register them twice and
   * a click moves rows once.
   */
  private Component getPanelProfissional(boolean proximo)
  {
    // Construction and wiring happen only on the first visit; after resetFiltro the field is null
    // again and a new panel with new listeners is built.
    if (profPanel == null)
    {
      profPanel = new FiltroListagemProfissionalPanel();
      // The send-all and remove-all buttons are hidden for this step, so only the selected-row
      // transfers can be used here.
      profPanel.getBtnEnviarTodos().setVisible(false);
      profPanel.getBtnRetirarTodos().setVisible(false);
      
      // Column 0 holds the value that getFiltro reports and that the transfer helpers compare;
      // column 1 is the descriptive text, hence the wider width. The two-column helpers read both
      // columns, so these tables must keep at least two.
      profPanel.getTableDestino().getColumnModel().getColumn(0).setPreferredWidth(100);
      profPanel.getTableOrigem().getColumnModel().getColumn(0).setPreferredWidth(100);
      
      profPanel.getTableDestino().getColumnModel().getColumn(1).setPreferredWidth(250);
      profPanel.getTableOrigem().getColumnModel().getColumn(1).setPreferredWidth(250);
      
      // Enviar copies the selected origin rows into the destination and removes them from the
      // origin; the tables are fetched through the field each time the button is clicked.
      profPanel.getBtnEnviar().addActionListener(new ActionListener() {
                                                                       @Override
                                                                       public void actionPerformed(ActionEvent e)
                                                                       {
                                                                         enviaOrigemDestino(profPanel.getTableOrigem(),
                                                                                            profPanel.getTableDestino());

                                                                       }
                                                                     });
      
      profPanel.getBtnEnviarTodos().addActionListener(new ActionListener() {
                                                                       @Override
                                                                       public void actionPerformed(ActionEvent e)
                                                                       {
                                                                         enviaTodosOriemDestino(profPanel.getTableOrigem(),
                                                                                            profPanel.getTableDestino());

                                                                       }
                                                                     });

      // Retirar is the mirror move, from the destination back to the origin.
      profPanel.getBtnRetirar().addActionListener(new ActionListener() {
                                                                          @Override
                                                                          public void actionPerformed(ActionEvent e)
                                                                          {
                                                                            retiraDestinoOrigem(profPanel.getTableDestino(),
                                                                                                profPanel.getTableOrigem());

                                                                          }
                                                                        });

      profPanel.getBtnRetirarTodos().addActionListener(new ActionListener() {
                                                                          @Override
                                                                          public void actionPerformed(ActionEvent e)
                                                                          {
                                                                            retiraTodosDestinoOrigem(profPanel.getTableDestino(),
                                                                                                profPanel.getTableOrigem());

                                                                          }
                                                                        });

    }
    
    // Voltar is enabled here because the previous step, PRINCIPAL, turned it off. Steps after this
    // one leave the button as it is, and every later step is reached by passing through this one.
    panel.getBtnVoltar().setEnabled(true);
    panel.getLbCaption().setText("Profissional");
    
    // The hook runs on every visit, forward or back, on the cached panel; whatever it does to the
    // tables is what the user sees once mudar adds the panel after this method returns.
    montaDadosProfissional(proximo);   
    return profPanel;
  }

  
  /**
   * Same construction as the professional step, plus a text field whose key releases filter the
   * origin table through the panel's row sorter. Unlike that step it does not touch Voltar,
   * keeping the state left by the previous step.
   */
  private Component getPanelCBO(boolean proximo)
  {
    if (cboPanel == null)
    {
      cboPanel = new FiltroListagemCBOPanel();
      cboPanel.getBtnEnviarTodos().setVisible(false);
      cboPanel.getBtnRetirarTodos().setVisible(false);
      
      cboPanel.getTableDestino().getColumnModel().getColumn(0).setPreferredWidth(60);
      cboPanel.getTableOrigem().getColumnModel().getColumn(0).setPreferredWidth(60);
      
      cboPanel.getTableDestino().getColumnModel().getColumn(1).setPreferredWidth(250);
      cboPanel.getTableOrigem().getColumnModel().getColumn(1).setPreferredWidth(250);
      
      cboPanel.getBtnEnviar().addActionListener(new ActionListener() {
                                                                       @Override
                                                                       public void actionPerformed(ActionEvent e)
                                                                       {
                                                                         enviaOrigemDestino(cboPanel.getTableOrigem(),
                                                                                            cboPanel.getTableDestino());

                                                                       }
                                                                     });
      
      cboPanel.getBtnEnviarTodos().addActionListener(new ActionListener() {
                                                                       @Override
                                                                       public void actionPerformed(ActionEvent e)
                                                                       {
                                                                         enviaTodosOriemDestino(cboPanel.getTableOrigem(),
                                                                                            cboPanel.getTableDestino());

                                                                       }
                                                                     });

      cboPanel.getBtnRetirar().addActionListener(new ActionListener() {
                                                                          @Override
                                                                          public void actionPerformed(ActionEvent e)
                                                                          {
                                                                            retiraDestinoOrigem(cboPanel.getTableDestino(),
                                                                                                cboPanel.getTableOrigem());

                                                                          }
                                                                        });

      cboPanel.getBtnRetirarTodos().addActionListener(new ActionListener() {
                                                                          @Override
                                                                          public void actionPerformed(ActionEvent e)
                                                                          {
                                                                            retiraTodosDestinoOrigem(cboPanel.getTableDestino(),
                                                                                                cboPanel.getTableOrigem());

                                                                          }
                                                                        });

      // Only keyReleased is used: by then the text field already holds the new text, whereas on
      // keyPressed it would still hold the old text.
      cboPanel.getTxtFiltro().addKeyListener(new KeyListener()
                                      {
                                        @Override
                                        public void keyTyped(KeyEvent e)
                                        {
                                        }
                                        
                                        @Override
                                        public void keyReleased(KeyEvent e)
                                        {
                                          // Each release re-applies the filter from the whole
                                          // current text, so deleted characters are picked up as
                                          // well as added ones.
                                          filtrarListaItens(e, cboPanel.getTableRowSorter());
                                        }
                                        
                                        @Override
                                        public void keyPressed(KeyEvent e)
                                        {
                                        }
                                      });
    }
    
    // Focus goes to the filter field so typing filters the list without a click first.
    cboPanel.getTxtFiltro().requestFocus();
    panel.getLbCaption().setText("CBO - Cadastro Brasileiro de Ocupações");
    montaDadosCBO(proximo);
    
    return cboPanel;
  }

  /**
   * Builds the CID step the same way as CBO, with a filter field and transfer buttons, and reloads
   * it through montaDadosCID on every visit; unlike CBO it does not move focus to the filter
   * field.
   */
  private Component getPanelCid(boolean proximo)
  {
    if (cidPanel == null)
    {
      cidPanel = new FiltroListagemCIDPanel();
      cidPanel.getBtnEnviarTodos().setVisible(false);
      cidPanel.getBtnRetirarTodos().setVisible(false);
      
      cidPanel.getTableDestino().getColumnModel().getColumn(0).setPreferredWidth(60);
      cidPanel.getTableOrigem().getColumnModel().getColumn(0).setPreferredWidth(60);
      
      cidPanel.getTableDestino().getColumnModel().getColumn(1).setPreferredWidth(250);
      cidPanel.getTableOrigem().getColumnModel().getColumn(1).setPreferredWidth(250);
      
      cidPanel.getBtnEnviar().addActionListener(new ActionListener() {
                                                                       @Override
                                                                       public void actionPerformed(ActionEvent e)
                                                                       {
                                                                         enviaOrigemDestino(cidPanel.getTableOrigem(),
                                                                                            cidPanel.getTableDestino());

                                                                       }
                                                                     });
      
      cidPanel.getBtnEnviarTodos().addActionListener(new ActionListener() {
                                                                       @Override
                                                                       public void actionPerformed(ActionEvent e)
                                                                       {
                                                                         enviaTodosOriemDestino(cidPanel.getTableOrigem(),
                                                                                            cidPanel.getTableDestino());

                                                                       }
                                                                     });

      cidPanel.getBtnRetirar().addActionListener(new ActionListener() {
                                                                          @Override
                                                                          public void actionPerformed(ActionEvent e)
                                                                          {
                                                                            retiraDestinoOrigem(cidPanel.getTableDestino(),
                                                                                                cidPanel.getTableOrigem());

                                                                          }
                                                                        });

      cidPanel.getBtnRetirarTodos().addActionListener(new ActionListener() {
                                                                          @Override
                                                                          public void actionPerformed(ActionEvent e)
                                                                          {
                                                                            retiraTodosDestinoOrigem(cidPanel.getTableDestino(),
                                                                                                cidPanel.getTableOrigem());

                                                                          }
                                                                        });

      cidPanel.getTxtFiltro().addKeyListener(new KeyListener()
                                      {
                                        @Override
                                        public void keyTyped(KeyEvent e)
                                        {
                                        }
                                        
                                        @Override
                                        public void keyReleased(KeyEvent e)
                                        {
                                          filtrarListaItens(e, cidPanel.getTableRowSorter());
                                        }
                                        
                                        @Override
                                        public void keyPressed(KeyEvent e)
                                        {
                                        }
                                      });
    }
    
    panel.getLbCaption().setText("CID - Cadastro Internacional de Doenças");
    montaDadosCID(proximo);
    
    return cidPanel;
  }

  /**
   * Same pattern for procedures; the chosen codes in the destination's column 0 end up in
   * setCdProc when getFiltro runs.
   */
  private Component getPanelProcedimento(boolean proximo)
  {
    if (procPanel == null)
    {
      procPanel = new FiltroListagemProcPanel();
      procPanel.getBtnEnviarTodos().setVisible(false);
      procPanel.getBtnRetirarTodos().setVisible(false);
      
      procPanel.getTableDestino().getColumnModel().getColumn(0).setPreferredWidth(60);
      procPanel.getTableOrigem().getColumnModel().getColumn(0).setPreferredWidth(60);
      
      procPanel.getTableDestino().getColumnModel().getColumn(1).setPreferredWidth(250);
      procPanel.getTableOrigem().getColumnModel().getColumn(1).setPreferredWidth(250);
      
      procPanel.getBtnEnviar().addActionListener(new ActionListener() {
                                                                       @Override
                                                                       public void actionPerformed(ActionEvent e)
                                                                       {
                                                                         enviaOrigemDestino(procPanel.getTableOrigem(),
                                                                                            procPanel.getTableDestino());

                                                                       }
                                                                     });
      
      procPanel.getBtnEnviarTodos().addActionListener(new ActionListener() {
                                                                       @Override
                                                                       public void actionPerformed(ActionEvent e)
                                                                       {
                                                                         enviaTodosOriemDestino(procPanel.getTableOrigem(),
                                                                                            procPanel.getTableDestino());

                                                                       }
                                                                     });

      procPanel.getBtnRetirar().addActionListener(new ActionListener() {
                                                                          @Override
                                                                          public void actionPerformed(ActionEvent e)
                                                                          {
                                                                            retiraDestinoOrigem(procPanel.getTableDestino(),
                                                                                                procPanel.getTableOrigem());

                                                                          }
                                                                        });

      procPanel.getBtnRetirarTodos().addActionListener(new ActionListener() {
                                                                          @Override
                                                                          public void actionPerformed(ActionEvent e)
                                                                          {
                                                                            retiraTodosDestinoOrigem(procPanel.getTableDestino(),
                                                                                                procPanel.getTableOrigem());

                                                                          }
                                                                        });

      procPanel.getTxtFiltro().addKeyListener(new KeyListener()
                                      {
                                        @Override
                                        public void keyTyped(KeyEvent e)
                                        {
                                        }
                                        
                                        @Override
                                        public void keyReleased(KeyEvent e)
                                        {
                                          filtrarListaItens(e, procPanel.getTableRowSorter());
                                        }
                                        
                                        @Override
                                        public void keyPressed(KeyEvent e)
                                        {
                                        }
                                      });

    }
    
    panel.getLbCaption().setText("Procedimento");
    montaDadosProcedimento(proximo);
    
    return procPanel;
  }

  /**
   * Same pattern for municipalities. This step comes right before Bairro in TP_SEQUENCIA, so its
   * destination table is already part of the filter that getPanelBairro hands to its hook.
   */
  private Component getPanelMunicipio(boolean proximo)
  {
    if (municPanel == null)
    {
      municPanel = new FiltroListagemMunicipioPanel();
      municPanel.getBtnEnviarTodos().setVisible(false);
      municPanel.getBtnRetirarTodos().setVisible(false);
      
      municPanel.getTableDestino().getColumnModel().getColumn(0).setPreferredWidth(60);
      municPanel.getTableOrigem().getColumnModel().getColumn(0).setPreferredWidth(60);
      
      municPanel.getTableDestino().getColumnModel().getColumn(1).setPreferredWidth(250);
      municPanel.getTableOrigem().getColumnModel().getColumn(1).setPreferredWidth(250);
      
      municPanel.getBtnEnviar().addActionListener(new ActionListener() {
                                                                       @Override
                                                                       public void actionPerformed(ActionEvent e)
                                                                       {
                                                                         enviaOrigemDestino(municPanel.getTableOrigem(),
                                                                                            municPanel.getTableDestino());
                                                                       }
                                                                     });
      
      municPanel.getBtnEnviarTodos().addActionListener(new ActionListener() {
                                                                       @Override
                                                                       public void actionPerformed(ActionEvent e)
                                                                       {
                                                                         enviaTodosOriemDestino(municPanel.getTableOrigem(),
                                                                                            municPanel.getTableDestino());
                                                                       }
                                                                     });

      municPanel.getBtnRetirar().addActionListener(new ActionListener() {
                                                                          @Override
                                                                          public void actionPerformed(ActionEvent e)
                                                                          {
                                                                            retiraDestinoOrigem(municPanel.getTableDestino(),
                                                                                                municPanel.getTableOrigem());
                                                                          }
                                                                        });

      municPanel.getBtnRetirarTodos().addActionListener(new ActionListener() {
                                                                          @Override
                                                                          public void actionPerformed(ActionEvent e)
                                                                          {
                                                                            retiraTodosDestinoOrigem(municPanel.getTableDestino(),
                                                                                                municPanel.getTableOrigem());
                                                                          }
                                                                        });

      municPanel.getTxtFiltro().addKeyListener(new KeyListener()
                                      {
                                        @Override
                                        public void keyTyped(KeyEvent e)
                                        {
                                        }
                                        
                                        @Override
                                        public void keyReleased(KeyEvent e)
                                        {
                                          filtrarListaItens(e, municPanel.getTableRowSorter());
                                        }
                                        
                                        @Override
                                        public void keyPressed(KeyEvent e)
                                        {
                                        }
                                      });
    }
    
    panel.getLbCaption().setText("Município");
    montaDadosMunicipio(proximo);
    
    return municPanel;
  }

  /**
   * The neighbourhood step differs from the others: its tables have a single column, so it uses
   * the single-column send and remove helpers, it keeps its send-all and remove-all buttons
   * visible, and its hook also receives the current filter.
   */
  private Component getPanelBairro(boolean proximo)
  {
    if (bairroPanel == null)
    {
      bairroPanel = new FiltroListagemBairroPanel();

      // One column only: the neighbourhood name is both the shown text and the value getFiltro
      // reports.
      bairroPanel.getTableDestino().getColumnModel().getColumn(0).setPreferredWidth(250);
      bairroPanel.getTableOrigem().getColumnModel().getColumn(0).setPreferredWidth(250);

      bairroPanel.getBtnEnviar().addActionListener(new ActionListener() {
                                                                         @Override
                                                                         public void actionPerformed(ActionEvent e)
                                                                         {
                                                                           // The bairro variant copies only column 0; the
                                                                           // two-column helper reads column 1 as well, which
                                                                           // these tables do not have.
                                                                           enviaOrigemDestinoBairro(bairroPanel.getTableOrigem(),
                                                                                              bairroPanel.getTableDestino());
                                                                         }
                                                                       });

      bairroPanel.getBtnEnviarTodos().addActionListener(new ActionListener() {
                                                                         @Override
                                                                         public void actionPerformed(ActionEvent e)
                                                                         {
                                                                           enviaTodosOriemDestino(bairroPanel.getTableOrigem(),
                                                                                              bairroPanel.getTableDestino());
                                                                         }
                                                                       });

      bairroPanel.getBtnRetirar().addActionListener(new ActionListener() {
                                                                            @Override
                                                                            public void actionPerformed(ActionEvent e)
                                                                            {
                                                                              // Mirror of the single-column send: only column 0 is
                                                                              // read from the selected destination rows.
                                                                              retiraDestinoOrigemBairro(bairroPanel.getTableDestino(),
                                                                                                  bairroPanel.getTableOrigem());
                                                                            }
                                                                          });

      bairroPanel.getBtnRetirarTodos().addActionListener(new ActionListener() {
                                                                            @Override
                                                                            public void actionPerformed(ActionEvent e)
                                                                            {
                                                                              retiraTodosDestinoOrigem(bairroPanel.getTableDestino(),
                                                                                                  bairroPanel.getTableOrigem());
                                                                            }
                                                                          });

      bairroPanel.getTxtFiltro().addKeyListener(new KeyListener()
                                                    {
                                                      @Override
                                                      public void keyTyped(KeyEvent e)
                                                      {
                                                      }
                                                      
                                                      @Override
                                                      public void keyReleased(KeyEvent e)
                                                      {
                                                        filtrarListaItens(e, bairroPanel.getTableRowSorter());
                                                      }
                                                      
                                                      @Override
                                                      public void keyPressed(KeyEvent e)
                                                      {
                                                      }
                                                    });
    }

    panel.getLbCaption().setText("Bairro");
    // getFiltro is built here, before the hook fills the tables, from every step panel created so
    // far, including the município choices of the previous step. On a later visit it also carries
    // this panel's own current destination rows.
    montaDadosBairro(proximo, getFiltro());

    return bairroPanel;
  }

  /**
   * Same two-column pattern for the user's sex; like Bairro, its send-all and remove-all buttons
   * are left visible.
   */
  private Component getPanelSexo(boolean proximo)
  {
    if (sexoPanel == null)
    {
      sexoPanel = new FiltroListagemSexoPanel();

      sexoPanel.getTableDestino().getColumnModel().getColumn(0).setPreferredWidth(60);
      sexoPanel.getTableOrigem().getColumnModel().getColumn(0).setPreferredWidth(60);

      sexoPanel.getTableDestino().getColumnModel().getColumn(1).setPreferredWidth(200);
      sexoPanel.getTableOrigem().getColumnModel().getColumn(1).setPreferredWidth(200);

      sexoPanel.getBtnEnviar().addActionListener(new ActionListener() {
                                                                        @Override
                                                                        public void actionPerformed(ActionEvent e)
                                                                        {
                                                                          enviaOrigemDestino(sexoPanel.getTableOrigem(),
                                                                                             sexoPanel.getTableDestino());
                                                                        }
                                                                      });

      sexoPanel.getBtnEnviarTodos().addActionListener(new ActionListener() {
                                                                        @Override
                                                                        public void actionPerformed(ActionEvent e)
                                                                        {
                                                                          enviaTodosOriemDestino(sexoPanel.getTableOrigem(),
                                                                                             sexoPanel.getTableDestino());
                                                                        }
                                                                      });

      sexoPanel.getBtnRetirar().addActionListener(new ActionListener() {
                                                                           @Override
                                                                           public void actionPerformed(ActionEvent e)
                                                                           {
                                                                             retiraDestinoOrigem(sexoPanel.getTableDestino(),
                                                                                                 sexoPanel.getTableOrigem());
                                                                           }
                                                                         });

      sexoPanel.getBtnRetirarTodos().addActionListener(new ActionListener() {
                                                                           @Override
                                                                           public void actionPerformed(ActionEvent e)
                                                                           {
                                                                             retiraTodosDestinoOrigem(sexoPanel.getTableDestino(),
                                                                                                 sexoPanel.getTableOrigem());
                                                                           }
                                                                         });

      sexoPanel.getTxtFiltro().addKeyListener(new KeyListener()
                                                   {
                                                     @Override
                                                     public void keyTyped(KeyEvent e)
                                                     {
                                                     }

                                                     @Override
                                                     public void keyReleased(KeyEvent e)
                                                     {
                                                       filtrarListaItens(e, sexoPanel.getTableRowSorter());
                                                     }

                                                     @Override
                                                     public void keyPressed(KeyEvent e)
                                                     {
                                                     }
                                                   });
    }
    
    panel.getLbCaption().setText("Sexo Usuário");
    montaDadosSexo(proximo);

    return sexoPanel;
  }

  /**
   * Same pattern for competências, with focus moved to the filter field as in the CBO step; the
   * destination's column 0 goes to setComp in getFiltro.
   */
  private Component getPanelComp(boolean proximo)
  {
    if (compPanel == null)
    {
      compPanel = new FiltroListagemCompPanel();
      compPanel.getBtnEnviarTodos().setVisible(false);
      compPanel.getBtnRetirarTodos().setVisible(false);

      compPanel.getTableDestino().getColumnModel().getColumn(0).setPreferredWidth(60);
      compPanel.getTableOrigem().getColumnModel().getColumn(0).setPreferredWidth(60);

      compPanel.getTableDestino().getColumnModel().getColumn(1).setPreferredWidth(200);
      compPanel.getTableOrigem().getColumnModel().getColumn(1).setPreferredWidth(200);

      compPanel.getBtnEnviar().addActionListener(new ActionListener() {
                                                                        @Override
                                                                        public void actionPerformed(ActionEvent e)
                                                                        {
                                                                          enviaOrigemDestino(compPanel.getTableOrigem(),
                                                                                             compPanel.getTableDestino());
                                                                        }
                                                                      });

      compPanel.getBtnEnviarTodos().addActionListener(new ActionListener() {
                                                                        @Override
                                                                        public void actionPerformed(ActionEvent e)
                                                                        {
                                                                          enviaTodosOriemDestino(compPanel.getTableOrigem(),
                                                                                             compPanel.getTableDestino());
                                                                        }
                                                                      });

      compPanel.getBtnRetirar().addActionListener(new ActionListener() {
                                                                           @Override
                                                                           public void actionPerformed(ActionEvent e)
                                                                           {
                                                                             retiraDestinoOrigem(compPanel.getTableDestino(),
                                                                                                 compPanel.getTableOrigem());
                                                                           }
                                                                         });

      compPanel.getBtnRetirarTodos().addActionListener(new ActionListener() {
                                                                           @Override
                                                                           public void actionPerformed(ActionEvent e)
                                                                           {
                                                                             retiraTodosDestinoOrigem(compPanel.getTableDestino(),
                                                                                                 compPanel.getTableOrigem());
                                                                           }
                                                                         });

      compPanel.getTxtFiltro().addKeyListener(new KeyListener()
                                                   {
                                                     @Override
                                                     public void keyTyped(KeyEvent e)
                                                     {
                                                     }

                                                     @Override
                                                     public void keyReleased(KeyEvent e)
                                                     {
                                                       filtrarListaItens(e, compPanel.getTableRowSorter());
                                                     }

                                                     @Override
                                                     public void keyPressed(KeyEvent e)
                                                     {
                                                     }
                                                   });
    }

    compPanel.getTxtFiltro().requestFocus();
    panel.getLbCaption().setText("Competência");
    montaDadosComp(proximo);

    return compPanel;
  }


  /**
   * Same pattern for race/colour; the destination's column 0 is what getFiltro passes to
   * setCoRacaCor.
   */
  private Component getPanelRacaCor(boolean proximo)
  {
    if (racaCorPanel == null)
    {
      racaCorPanel = new FiltroListagemRacaCorPanel();
      racaCorPanel.getBtnEnviarTodos().setVisible(false);
      racaCorPanel.getBtnRetirarTodos().setVisible(false);

      racaCorPanel.getTableDestino().getColumnModel().getColumn(0).setPreferredWidth(60);
      racaCorPanel.getTableOrigem().getColumnModel().getColumn(0).setPreferredWidth(60);

      racaCorPanel.getTableDestino().getColumnModel().getColumn(1).setPreferredWidth(200);
      racaCorPanel.getTableOrigem().getColumnModel().getColumn(1).setPreferredWidth(200);

      racaCorPanel.getBtnEnviar().addActionListener(new ActionListener() {
                                                                        @Override
                                                                        public void actionPerformed(ActionEvent e)
                                                                        {
                                                                          enviaOrigemDestino(racaCorPanel.getTableOrigem(),
                                                                                             racaCorPanel.getTableDestino());
                                                                        }
                                                                      });

      racaCorPanel.getBtnEnviarTodos().addActionListener(new ActionListener() {
                                                                        @Override
                                                                        public void actionPerformed(ActionEvent e)
                                                                        {
                                                                          enviaTodosOriemDestino(racaCorPanel.getTableOrigem(),
                                                                                             racaCorPanel.getTableDestino());
                                                                        }
                                                                      });

      racaCorPanel.getBtnRetirar().addActionListener(new ActionListener() {
                                                                           @Override
                                                                           public void actionPerformed(ActionEvent e)
                                                                           {
                                                                             retiraDestinoOrigem(racaCorPanel.getTableDestino(),
                                                                                                 racaCorPanel.getTableOrigem());
                                                                           }
                                                                         });

      racaCorPanel.getBtnRetirarTodos().addActionListener(new ActionListener() {
                                                                           @Override
                                                                           public void actionPerformed(ActionEvent e)
                                                                           {
                                                                             retiraTodosDestinoOrigem(racaCorPanel.getTableDestino(),
                                                                                                 racaCorPanel.getTableOrigem());
                                                                           }
                                                                         });

      racaCorPanel.getTxtFiltro().addKeyListener(new KeyListener()
                                                   {
                                                     @Override
                                                     public void keyTyped(KeyEvent e)
                                                     {
                                                     }

                                                     @Override
                                                     public void keyReleased(KeyEvent e)
                                                     {
                                                       filtrarListaItens(e, racaCorPanel.getTableRowSorter());
                                                     }

                                                     @Override
                                                     public void keyPressed(KeyEvent e)
                                                     {
                                                     }
                                                   });
    }

    panel.getLbCaption().setText("Raça/Cor Usuário");
    montaDadosRacaCor(proximo);

    return racaCorPanel;
  }

  /**
   * Last step of the sequence; proximo does nothing here, so the run is left with Gerar, Sair or
   * Voltar.
   */
  private Component getPanelMotivoApres(boolean proximo)
  {
    if (motivoPanel == null)
    {
      motivoPanel = new FiltroListagemMotivoApresPanel();
      motivoPanel.getBtnEnviarTodos().setVisible(false);
      motivoPanel.getBtnRetirarTodos().setVisible(false);

      motivoPanel.getTableDestino().getColumnModel().getColumn(0).setPreferredWidth(60);
      motivoPanel.getTableOrigem().getColumnModel().getColumn(0).setPreferredWidth(60);

      motivoPanel.getTableDestino().getColumnModel().getColumn(1).setPreferredWidth(200);
      motivoPanel.getTableOrigem().getColumnModel().getColumn(1).setPreferredWidth(200);

      motivoPanel.getBtnEnviar().addActionListener(new ActionListener() {
                                                                        @Override
                                                                        public void actionPerformed(ActionEvent e)
                                                                        {
                                                                          enviaOrigemDestino(motivoPanel.getTableOrigem(),
                                                                                             motivoPanel.getTableDestino());
                                                                        }
                                                                      });

      motivoPanel.getBtnEnviarTodos().addActionListener(new ActionListener() {
                                                                        @Override
                                                                        public void actionPerformed(ActionEvent e)
                                                                        {
                                                                          enviaTodosOriemDestino(motivoPanel.getTableOrigem(),
                                                                                             motivoPanel.getTableDestino());
                                                                        }
                                                                      });

      motivoPanel.getBtnRetirar().addActionListener(new ActionListener() {
                                                                           @Override
                                                                           public void actionPerformed(ActionEvent e)
                                                                           {
                                                                             retiraDestinoOrigem(motivoPanel.getTableDestino(),
                                                                                                 motivoPanel.getTableOrigem());
                                                                           }
                                                                         });

      motivoPanel.getBtnRetirarTodos().addActionListener(new ActionListener() {
                                                                           @Override
                                                                           public void actionPerformed(ActionEvent e)
                                                                           {
                                                                             retiraTodosDestinoOrigem(motivoPanel.getTableDestino(),
                                                                                                 motivoPanel.getTableOrigem());
                                                                           }
                                                                         });

      motivoPanel.getTxtFiltro().addKeyListener(new KeyListener()
                                                   {
                                                     @Override
                                                     public void keyTyped(KeyEvent e)
                                                     {
                                                     }

                                                     @Override
                                                     public void keyReleased(KeyEvent e)
                                                     {
                                                       filtrarListaItens(e, motivoPanel.getTableRowSorter());
                                                     }

                                                     @Override
                                                     public void keyPressed(KeyEvent e)
                                                     {
                                                     }
                                                   });
    }

    panel.getLbCaption().setText("Motivo Apresentação");
    montaDadosMotivoApresentacao(proximo);

    return motivoPanel;
  }


  /**
   * Hides instead of disposing, so the dialog and every cached step panel, with their selections,
   * survive for getFiltro after show returns and for the next show.
   */
  @Override
  public void close()
  {
    dlg.setVisible(false);
  }

  /**
   * Returns the outer panel, which is null before the first show and after resetFiltro.
   */
  @Override
  public JPanel getMainPanel()
  {
    return panel;
  }

  /**
   * Drops the dialog and every cached panel so the next show builds everything anew, with empty
   * selections and tables loaded again by the hooks. podeGerar is not reset here.
   */
  public void resetFiltro()
  {
    // dispose releases the window before the reference is dropped; the null check covers a reset
    // before any show.
    if (dlg != null)
      dlg.dispose();
    dlg = null;
    panel = null;
    principalPanel = null;
    profPanel = null ;
    cboPanel = null;
    cidPanel =  null;
    procPanel = null;
    municPanel = null;
    bairroPanel = null;
    sexoPanel = null;
    compPanel = null;
    racaCorPanel = null;
    motivoPanel = null;
  }

  /**
   * True only when the last run ended with Gerar.
   */
  public boolean isPodeGerar()
  {
    return podeGerar;
  }

  /**
   * Builds a new value object on each call; nothing is cached. The basic fields come from the
   * principal panel, which exists after any show because every run starts on that step. Every
   * other criterion is set only if its panel was ever built, and a built but empty step gives a
   * zero-length array. Example: in a fresh run stopped at CID, the professional, CBO and CID
   * arrays are set and município and the later fields are not.
   */
  public FiltroListagemVO getFiltro()
  {
    FiltroListagemVO filtroVO = new FiltroListagemVO();

    filtroVO.setIncluiCritica(principalPanel.isIncluirCritica());
    filtroVO.setIncluiValorPrivia(principalPanel.isIncluirValorPrevia());
    filtroVO.setFormatoExcel(principalPanel.isFormatoExcel());
    // The ordering index from the principal panel is mapped to the enum by converteIntOrd, which
    // falls back to PROCEDIMENTO for unknown values.
    filtroVO.setOrdenacao(converteIntOrd(principalPanel.getTipoOrdem()));

    // Unvisited steps leave their setters uncalled, so the value object keeps whatever default it
    // has for those fields.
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
   * Returns column 0 of every row as text, in model order. It reads the model rather than the
   * JTable, so rows hidden by a text filter are still included; a table with no rows gives an
   * empty array.
   */
  private String[] getDadosTabela(JTable tb)
  {
    // The cast needs every destination table to use a DefaultTableModel; the transfer helpers make
    // the same cast.
    DefaultTableModel model = (DefaultTableModel) tb.getModel();
    int qtd = model.getRowCount();
    String[] dados = new String[qtd];
    for (int i = 0; i < qtd; i++)
    {
      String s = model.getValueAt(i, 0).toString();
      dados[i] = s;
    }

    return dados;
  }

  /**
   * Moves the selected origin rows, both columns, to the end of the destination, then removes
   * matching rows from the origin. Selected indices are view indices, so values are read through
   * the JTable, which maps them past any sorting or filter. All rows are copied before any removal
   * because removing first would shift the indices still to be read. Nothing happens when no row
   * is selected.
   */
  private void enviaOrigemDestino(JTable tbOrigem, JTable tbDestino)
  {
    int[] rows = tbOrigem.getSelectedRows();
    if (rows != null && rows.length > 0)
    {
      DefaultTableModel model = (DefaultTableModel) tbOrigem.getModel();
      DefaultTableModel modelD = (DefaultTableModel) tbDestino.getModel();

      for (int i = 0; i < rows.length; i++)
      {
        // Column 1 is read as well, so this helper needs two-column tables; the bairro tables use
        // the single-column variant below.
        Object[] o = new Object[] { tbOrigem.getValueAt(rows[i], 0), tbOrigem.getValueAt(rows[i], 1) };
        modelD.addRow(o);
      }

      // Cleanup goes by value, not by index: for each destination row, the first origin row with
      // the same column-0 text is removed. Example: origin A, B, C and destination X, with B
      // selected; destination becomes X, B, then X finds no match and B removes B from the origin,
      // leaving A, C.
      for (int i = 0; i < modelD.getRowCount(); i++)
      {
        String cD = modelD.getValueAt(i, 0).toString();

        for (int j = 0; j < model.getRowCount(); j++)
        {
          String cO = model.getValueAt(j, 0).toString();
          if (cD.equals(cO))
          {
            model.removeRow(j);
            // break removes at most one origin row per destination row, so if the origin held the
            // same code twice only one copy goes.
            break;
          }
        }
      }
    }
  }

  private void enviaTodosOriemDestino(JTable tbOrigem, JTable tbDestino)
  {

  }

  /**
   * Single-column version of enviaOrigemDestino for the bairro tables: the same
   * copy-then-remove-by-text steps, but each added row carries only column 0.
   */
  private void enviaOrigemDestinoBairro(JTable tbOrigem, JTable tbDestino)
  {
    int[] rows = tbOrigem.getSelectedRows();
    if (rows != null && rows.length > 0)
    {
      DefaultTableModel model = (DefaultTableModel) tbOrigem.getModel();
      DefaultTableModel modelD = (DefaultTableModel) tbDestino.getModel();

      for (int i = 0; i < rows.length; i++)
      {
        Object[] o = new Object[] { tbOrigem.getValueAt(rows[i], 0) };
        modelD.addRow(o);
      }

      for (int i = 0; i < modelD.getRowCount(); i++)
      {
        String cD = modelD.getValueAt(i, 0).toString();

        for (int j = 0; j < model.getRowCount(); j++)
        {
          String cO = model.getValueAt(j, 0).toString();
          if (cD.equals(cO))
          {
            model.removeRow(j);
            break;
          }
        }
      }
    }
  }

  /**
   * Mirror of enviaOrigemDestino: copies the selected destination rows, both columns, to the end
   * of the origin, then for each origin row removes the first destination row with the same
   * column-0 text. Moved rows are appended, so the origin no longer keeps the order the hook
   * loaded it in.
   */
  private void retiraDestinoOrigem(JTable tbDestino, JTable tbOrigem)
  {
    int[] rows = tbDestino.getSelectedRows();
    if (rows != null && rows.length > 0)
    {
      DefaultTableModel modelOrigem = (DefaultTableModel) tbOrigem.getModel();
      DefaultTableModel modelDestino = (DefaultTableModel) tbDestino.getModel();

      // Rows are copied in selection order and read through the JTable view before anything is
      // removed, so the selected indices stay valid.
      for (int i = 0; i < rows.length; i++)
      {
        Object[] obj = new Object[]
        { tbDestino.getValueAt(rows[i], 0), tbDestino.getValueAt(rows[i], 1) };
        modelOrigem.addRow(obj);
      }

      // Every origin row is checked, not just the ones added above, so any code the origin lists
      // is also taken out of the destination. Removing inside the inner loop is followed by break
      // at once, and the outer loop reads only the origin, which this scan does not change.
      for (int i = 0; i < modelOrigem.getRowCount(); i++)
      {
        String cD = modelOrigem.getValueAt(i, 0).toString();

        for (int j = 0; j < tbDestino.getRowCount(); j++)
        {
          String cO = modelDestino.getValueAt(j, 0).toString();
          if (cD.equals(cO))
          {
            modelDestino.removeRow(j);
            break;
          }
        }
      }
    }
  }

  private void retiraTodosDestinoOrigem(JTable tbDestino, JTable tbOriem)
  {

  }

  /**
   * Single-column version of retiraDestinoOrigem for the bairro tables: only column 0 is copied
   * back and compared.
   */
  private void retiraDestinoOrigemBairro(JTable tbDestino, JTable tbOrigem)
  {
    int[] rows = tbDestino.getSelectedRows();
    if (rows != null && rows.length > 0)
    {
      DefaultTableModel modelOrigem = (DefaultTableModel) tbOrigem.getModel();
      DefaultTableModel modelDestino = (DefaultTableModel) tbDestino.getModel();

      for (int i = 0; i < rows.length; i++)
      {
        Object[] obj = new Object[]
        { tbDestino.getValueAt(rows[i], 0) };
        modelOrigem.addRow(obj);
      }

      for (int i = 0; i < modelOrigem.getRowCount(); i++)
      {
        String cD = modelOrigem.getValueAt(i, 0).toString();

        for (int j = 0; j < tbDestino.getRowCount(); j++)
        {
          String cO = modelDestino.getValueAt(j, 0).toString();
          if (cD.equals(cO))
          {
            modelDestino.removeRow(j);
            break;
          }
        }
      }
    }
  }

  /**
   * Applies a text filter to the origin view: empty text clears it and shows all rows; otherwise a
   * regex filter over every column keeps rows in which any cell contains one of four case forms of
   * the typed words. Only visibility changes; the model, and so getDadosTabela, is unaffected.
   */
  private void filtrarListaItens(KeyEvent e, TableRowSorter<TableModel> sorter)
  {
    // The source is cast to JTextField; every caller is a key listener on one of the filter
    // fields.
    JTextField txtParent = (JTextField) e.getSource();
    String texto = txtParent.getText();
    
    // An empty field removes the filter completely instead of building a pattern from no words.
    if (texto.length() == 0)
      sorter.setRowFilter(null);
    else
    {
      try
      {
        // The text is split on single spaces. Text made only of spaces gives no usable parts,
        // which leaves all four variants empty; the pattern then has four empty alternatives, which match
        // every row.
        String[] campos = texto.split(" ");
        // Four forms are built word by word: all lower case, all upper case, only the first word
        // capitalised, and every word capitalised. Each word is followed by one space and the last
        // is trimmed later, so the words keep single spaces between them even if the user typed
        // several.
        String caixaBaixa = "";
        String caixaAlta = "";
        String caixaMedia1 = "";
        String caixaMedia2 = "";
        
        for (String str : campos)
        {
          // espaços repetidos ou no início geram partes vazias
          if (str.isEmpty())
            continue;

          caixaAlta += str.toUpperCase() + " ";
          caixaBaixa += str.toLowerCase() + " ";
          // caixaMedia1 is still empty only for the first non-empty word, so only that word gets a
          // capital. Example: "rio DE janeiro" gives "Rio de janeiro " here and "Rio De Janeiro "
          // in caixaMedia2.
          if (caixaMedia1.isEmpty())
            caixaMedia1 += str.substring(0, 1).toUpperCase() + str.substring(1, str.length()).toLowerCase() + " ";
          else
            caixaMedia1 += str.toLowerCase() + " ";

          // substring(0, 1) always has a character to take because empty parts were skipped; for a
          // one-letter word substring(1) is just empty.
          caixaMedia2 += str.substring(0, 1).toUpperCase() + str.substring(1, str.length()).toLowerCase() + " ";
        }
        
        // Each typed word is matched in four case forms, joined as alternatives, so a row is kept
        // if any cell contains one of them. For "são PAULO" the pattern is "são paulo|SÃO
        // PAULO|São paulo|São Paulo". Each form is quoted, so characters such as '.', '(' or
        // '*' are matched literally.
        sorter.setRowFilter(RowFilter.regexFilter(Pattern.quote(caixaBaixa.trim()) + "|" + Pattern.quote(caixaAlta.trim()) + "|"+ Pattern.quote(caixaMedia1.trim()) + "|" + Pattern.quote(caixaMedia2.trim())));
      }
      catch (PatternSyntaxException pse)
      {
        // If compiling the pattern fails, the message is printed and the sorter keeps whatever
        // filter it had before.
        System.err.println("Bad regex pattern");
      }
    }

  }
  
  /**
   * Maps the ordering index from the principal panel to TP_ORDENACAO: 0 procedure, 1 CBO, 2
   * professional, 3 competência. Any other value, negative ones included, keeps the PROCEDIMENTO
   * default.
   */
  private FiltroListagemVO.TP_ORDENACAO converteIntOrd(int ordenacao)
  {
    // The default is assigned before the switch so an unknown index still yields an ordering and
    // never null.
    FiltroListagemVO.TP_ORDENACAO tp = FiltroListagemVO.TP_ORDENACAO.PROCEDIMENTO;
    
    switch (ordenacao)
    {
      case 0:
        tp = FiltroListagemVO.TP_ORDENACAO.PROCEDIMENTO;
        break;
      case 1:
        tp = FiltroListagemVO.TP_ORDENACAO.CBO;
        break;
      case 2:
        tp = FiltroListagemVO.TP_ORDENACAO.PROFISSIONAL;
        break;
      case 3:
        tp = FiltroListagemVO.TP_ORDENACAO.COMPETENCIA;
        break;
        
      default:
        break;
    }
    
    return tp;
    
  }

  /**
   * Hooks that subclasses implement to fill the tables of each step. Each is called on every visit
   * to its step, after the panel exists, with proximo true when the step was reached through
   * proximo and false when reached through voltar.
   */
  public abstract void montaDadosProfissional(boolean proximo);
  public abstract void montaDadosCBO(boolean proximo);
  public abstract void montaDadosCID(boolean proximo);
  public abstract void montaDadosProcedimento(boolean proximo);
  public abstract void montaDadosMunicipio(boolean proximo);
  /**
   * The bairro hook alone also receives the filter built from the steps so far, including the
   * município selections.
   */
  public abstract void montaDadosBairro(boolean proximo, FiltroListagemVO filtro);
  public abstract void montaDadosSexo(boolean proximo);
  public abstract void montaDadosComp(boolean proximo);
  public abstract void montaDadosRacaCor(boolean proximo);
  public abstract void montaDadosMotivoApresentacao(boolean proximo);

  /**
   * The order of the constants is the order of the wizard, since proximo and voltar move by
   * ordinal. A new step needs a constant here, a case in mudar, a builder and, if it should count,
   * a line in getFiltro.
   */
  private enum TP_SEQUENCIA
  {
    /**
     * NULO must stay first, at ordinal 0, because show relies on proximo moving from it to
     * PRINCIPAL and mudar gives it no panel.
     */
    NULO, PRINCIPAL, PROFISSIONAL, CBO, CID, PROCEDIMENTO, MUNICIPIO, BAIRRO, SEXO, COMP, RACA_COR, MOTIVO_APRESENTACAO;
  }


}
