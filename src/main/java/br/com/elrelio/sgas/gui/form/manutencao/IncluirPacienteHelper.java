/*
 * Drives the patient entry form. The constructor wires focus, key and action listeners on the
 * shared IncluirPacientePanel to abstract hooks that a subclass implements: lookups, validation,
 * saving and combo population. The panel is shown either in a fixed-size internal frame through
 * show(String) or in a modal dialog through showModal(). close() clears every field and then
 * disposes whichever container is held. Derived values, namely the responsible person's name and
 * the visibility of the tribe field, are recomputed when a field loses focus or a combo changes.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;

public abstract class IncluirPacienteHelper extends Helper {

    /**
     * close() disposes jif when it is set, otherwise dlg.
     */
    JInternalFrame jif;
    JDialog dlg;
    /**
     * Gates only the F1 shortcut on the CNS field; the CNS button calls buscaCNS with no check of
     * this flag.
     */
    public boolean habilitaBtn = false;

    /**
     * Created once per helper and reused by every show(String), showModal() and limpaCampos()
     * call.
     */
    protected IncluirPacientePanel incluirPacientePanel = new IncluirPacientePanel();

    public IncluirPacientePanel getIncluirPacientePanel() {
        return incluirPacientePanel;
    }

    /**
     * Enables or disables all listed inputs and buttons together. The CNS lookup button is not
     * among them, so it keeps its current state.
     */
    public void habilitaPanel(boolean isHabilita) {
        this.getIncluirPacientePanel().getLbTriboIndigena().setEnabled(isHabilita);
        this.getIncluirPacientePanel().getBtnTpLogradouro().setEnabled(isHabilita);
        this.getIncluirPacientePanel().getBtnIBGE().setEnabled(isHabilita);
        this.getIncluirPacientePanel().getBtnSair().setEnabled(isHabilita);
        this.getIncluirPacientePanel().getBtnTriboIndigena().setEnabled(isHabilita);
        this.getIncluirPacientePanel().getBtnGravar().setEnabled(isHabilita);
        this.getIncluirPacientePanel().getCmbRaca().setEnabled(isHabilita);
        this.getIncluirPacientePanel().getCmbNacionalidade().setEnabled(isHabilita);
        this.getIncluirPacientePanel().getCmbSexo().setEnabled(isHabilita);
        this.getIncluirPacientePanel().getTxtCNS().setEnabled(isHabilita);
        this.getIncluirPacientePanel().getTxtNome().setEnabled(isHabilita);
        this.getIncluirPacientePanel().getTxtNomeMae().setEnabled(isHabilita);
        this.getIncluirPacientePanel().getTxtNomeResp().setEnabled(isHabilita);
        this.getIncluirPacientePanel().getTxtCEP().setEnabled(isHabilita);
        this.getIncluirPacientePanel().getTxtEndereco().setEnabled(isHabilita);
        this.getIncluirPacientePanel().getTxtNumero().setEnabled(isHabilita);
        this.getIncluirPacientePanel().getTxtComplemento().setEnabled(isHabilita);
        this.getIncluirPacientePanel().getTxtMunicipio().setEnabled(isHabilita);
        this.getIncluirPacientePanel().getTxtBairro().setEnabled(isHabilita);
        this.getIncluirPacientePanel().getTxtUf().setEnabled(isHabilita);
        this.getIncluirPacientePanel().getTxtTriboIndigena().setEnabled(isHabilita);
        this.getIncluirPacientePanel().getTxtDtNascimento().setEnabled(isHabilita);
        this.getIncluirPacientePanel().getTxtTipoLogradouro().setEnabled(isHabilita);
        this.getIncluirPacientePanel().getTxtContato().setEnabled(isHabilita);
        this.getIncluirPacientePanel().getTxtEmail().setEnabled(isHabilita);
    }

    public IncluirPacienteHelper() {
        // Leaving the CNS field runs recuperarCNS every time, even when the text did not change.
        incluirPacientePanel.getTxtCNS().addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent evt) {
                super.focusLost(evt);
                recuperarCNS();
            }
        });

        // The name, birth date and mother's name fields share one rule. Once the date differs from
        // the bare mask, isMaior18 decides the responsible name: for an adult it is the patient's
        // own name, otherwise the mother's. For example, a date giving age 30 copies the patient's
        // name, and age 10 copies the mother's name.
        incluirPacientePanel.getTxtNome().addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent evt) {
                // Only the untouched mask text is skipped; any other text, partial or empty, is
                // passed to isMaior18.
                if (!incluirPacientePanel.getTxtDtNascimento().getText().equals("__/__/____")) {
                    if (isMaior18(incluirPacientePanel.getTxtDtNascimento().getText())) {
                        incluirPacientePanel.getTxtNomeResp().setText(incluirPacientePanel.getTxtNome().getText());
                    } else {
                        incluirPacientePanel.getTxtNomeResp().setText(incluirPacientePanel.getTxtNomeMae().getText());
                    }
                }
            }
        });

        // Same rule, so editing the birth date refreshes the responsible name.
        incluirPacientePanel.getTxtDtNascimento().addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent evt) {
                if (!incluirPacientePanel.getTxtDtNascimento().getText().equals("__/__/____")) {
                    if (isMaior18(incluirPacientePanel.getTxtDtNascimento().getText())) {
                        incluirPacientePanel.getTxtNomeResp().setText(incluirPacientePanel.getTxtNome().getText());
                    } else {
                        incluirPacientePanel.getTxtNomeResp().setText(incluirPacientePanel.getTxtNomeMae().getText());
                    }
                }
            }
        });

        // Same rule, so changing the mother's name refreshes the responsible name for a minor. For
        // an adult it rewrites the patient's own name.
        incluirPacientePanel.getTxtNomeMae().addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent evt) {
                if (!incluirPacientePanel.getTxtDtNascimento().getText().equals("__/__/____")) {
                    if (isMaior18(incluirPacientePanel.getTxtDtNascimento().getText())) {
                        incluirPacientePanel.getTxtNomeResp().setText(incluirPacientePanel.getTxtNome().getText());
                    } else {
                        incluirPacientePanel.getTxtNomeResp().setText(incluirPacientePanel.getTxtNomeMae().getText());
                    }
                }
            }
        });

        //recuperando informações de acordo com o CNS
        incluirPacientePanel.getBtnCNS().addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                buscaCNS();
            }
        });

        // The street type, IBGE and tribe buttons open the same lookups as F1 does on their
        // fields.
        incluirPacientePanel.getBtnTpLogradouro().addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                buscaTipoLogradouro();
            }
        });

        incluirPacientePanel.getBtnIBGE().addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                buscaIBGE();
            }
        });

        incluirPacientePanel.getBtnTriboIndigena().addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                buscaTriboIndigena();
            }
        });
        //botao voltar
        incluirPacientePanel.getBtnSair().addActionListener(new ActionListener() {

            // The frame from show(String) cannot be closed from its title bar, so this button is
            // the way out.
            public void actionPerformed(ActionEvent evt) {
                btnSairClick();
            }
        });
        //botao salvar
        incluirPacientePanel.getBtnGravar().addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                gravarPaciente();
            }
        });

        //validando CEP
        incluirPacientePanel.getTxtCEP().addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent evt) {
                super.focusLost(evt);
                validaCEP();
            }
        });

        //validando email
        incluirPacientePanel.getTxtEmail().addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent evt) {
                super.focusLost(evt);
                validaEmail();
            }
        });

        //habilitando campo tribo indígena somente caso seja
        //o paciente seja um índio
        incluirPacientePanel.getCmbRaca().addActionListener(new ActionListener() {

            // The race and nationality combos run the same check. The race code is the item text
            // before the first '-', trimmed. The tribe field shows only when that code is 05 and
            // the nationality text contains 010 anywhere. For example, '05 - X' with '010 - Y'
            // shows it, and '01 - X' hides it. A race item without '-' leaves the visibility
            // unchanged.
            public void actionPerformed(ActionEvent evt) {
                String raca = recuperaRacaSelecionada();
                String nacionalidade = recuperaNacionalidadeSelecionada();
                if (raca != null) {
                    int pos = raca.indexOf("-");
                    if (pos >= 0) {
                        String coRaca = raca.substring(0, pos);
                        //caso seja indígena, com nacionalidade brasileira
                        if (coRaca.trim().equals("05") && nacionalidade.indexOf("010") >= 0) {
                            setTriboIndigenaVisible(true);
                        } else {
                            setTriboIndigenaVisible(false);
                        }
                    }
                }
            }
        });

        // Repeats the race check, so changing either combo updates the tribe field.
        incluirPacientePanel.getCmbNacionalidade().addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                String raca = recuperaRacaSelecionada();
                String nacionalidade = recuperaNacionalidadeSelecionada();
                if (raca != null) {
                    int pos = raca.indexOf("-");
                    if (pos >= 0) {
                        String coRaca = raca.substring(0, pos);
                        //caso seja indígena, com nacionalidade brasileira
                        if (coRaca.trim().equals("05") && nacionalidade.indexOf("010") >= 0) {
                            setTriboIndigenaVisible(true);
                        } else {
                            setTriboIndigenaVisible(false);
                        }
                    }
                }
            }
        });

        //F1, rodar programa que obtém o CNS
        incluirPacientePanel.getTxtCNS().addKeyListener(new KeyListener() {

            public void keyTyped(KeyEvent e) {
            }

            public void keyReleased(KeyEvent e) {
            }

            // F1 starts the CNS lookup only while habilitaBtn is true. keyTyped and keyReleased do
            // nothing.
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_F1) {
                    if (habilitaBtn) {
                        buscaCNS();
                    }
                }
            }
        });

        // Reads a municipality code. With a '-', the text before it is parsed and passed to
        // buscaCEP, and any failure is ignored, leaving the text in place. Without a '-', the
        // whole trimmed text is parsed, and any failure clears the field. For example, '123 - X'
        // calls buscaCEP(123), while 'abc' is cleared. The catch also covers exceptions thrown by
        // buscaCEP itself.
        incluirPacientePanel.getTxtMunicipio().addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent evt) {
                super.focusLost(evt);
                int pos = incluirPacientePanel.getTxtMunicipio().getText().indexOf("-");
                if (pos > -1) {
                    try {
                        buscaCEP(Integer.parseInt(incluirPacientePanel.getTxtMunicipio().getText().substring(0, pos).trim()));
                    } catch (Exception e) {
                    }
                } else if (!incluirPacientePanel.getTxtMunicipio().getText().trim().equals("")) {
                    try {
                        buscaCEP(Integer.parseInt(incluirPacientePanel.getTxtMunicipio().getText().trim()));
                    } catch (Exception e) {
                        incluirPacientePanel.getTxtMunicipio().setText("");
                    }
                }
            }
        });

        incluirPacientePanel.getTxtTipoLogradouro().addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent evt) {
                super.focusLost(evt);
                // Blank text skips the lookup; otherwise the untrimmed text is passed on.
                if (!incluirPacientePanel.getTxtTipoLogradouro().getText().trim().equals("")) {
                    preencheLogradouro(incluirPacientePanel.getTxtTipoLogradouro().getText());
                }
            }
        });

        // F1 on the street type, municipality and tribe fields runs the matching lookup with no
        // habilitaBtn check.
        incluirPacientePanel.getTxtTipoLogradouro().addKeyListener(new KeyListener() {

            public void keyTyped(KeyEvent e) {
            }

            public void keyReleased(KeyEvent e) {
            }

            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_F1) {
                    buscaTipoLogradouro();
                }
            }
        });

        incluirPacientePanel.getTxtMunicipio().addKeyListener(new KeyListener() {

            public void keyTyped(KeyEvent e) {
            }

            public void keyReleased(KeyEvent e) {
            }

            public void keyPressed(KeyEvent e) {

                if (e.getKeyCode() == KeyEvent.VK_F1) {
                    buscaIBGE();
                }
            }
        });

        incluirPacientePanel.getTxtTriboIndigena().addKeyListener(new KeyListener() {

            public void keyTyped(KeyEvent evt) {
            }

            public void keyReleased(KeyEvent evt) {
            }

            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_F1) {
                    buscaTriboIndigena();
                }
            }
        });

        // The button panel starts hidden. Only show(String) makes it visible, and showModal()
        // leaves it as it is.
        incluirPacientePanel.getBtnPanel().setVisible(false);
    }

    /**
     * Builds a new frame on each call. The frame cannot be resized, closed, maximized or
     * iconified, and is fixed at 850x580 and centered. After it is visible, the tribe field is
     * hidden and the buttons are shown.
     */
    public void show(String pTitle) {
        jif = new JInternalFrame(pTitle, false, false, false, false);
        jif.getContentPane().add(incluirPacientePanel);
        GUIController.getInstancia().getMainForm().addInternalFrame(jif);
        jif.setSize(850, 580);
        GUIController.getInstancia().setCenter(jif);
        jif.setVisible(true);
        this.setTriboIndigenaVisible(false);
        incluirPacientePanel.getBtnPanel().setVisible(true);
    }

    /**
     * The dialog is built once and reused while dlg is set; close() nulls it, so the next call
     * builds a new one. Adding the panel moves it out of any frame that held it, because a Swing
     * component has a single parent. setVisible(true) on a modal dialog blocks the caller until
     * the dialog is hidden.
     */
    public void showModal() {
        if (dlg == null) {
            dlg = new JDialog(GUIController.getInstancia().getMainForm(), true);
            dlg.getContentPane().add(incluirPacientePanel);
            dlg.setTitle("Usuário");
            dlg.pack();
            GUIController.getInstancia().setCenter(dlg);
        }
        dlg.setVisible(true);
    }

    /**
     * Requires a prior show(String) or showModal(). Fields are cleared first, then the held frame
     * or dialog is hidden, disposed and nulled.
     */
    @Override
    public void close() {
        limpaCampos();
        if (jif != null) {
            jif.setVisible(false);
            jif.dispose();
            jif = null;
        } else {
            dlg.setVisible(false);
            dlg.dispose();
            dlg = null;
        }
    }

    /**
     * The class does not declare ActionListener, so this runs only when called directly or through
     * a subclass that does. It calls the inherited no-argument show(), not show(String).
     */
    public void actionPerformed(ActionEvent e) {
        this.show();
    }

    /**
     * The combos are repopulated before index 0 is selected. Each combo must therefore hold at
     * least one item after populating, or setSelectedIndex(0) throws.
     */
    public void limpaCampos() {
        populaNacionalidade();
        populaRaca();
        this.incluirPacientePanel.getCmbNacionalidade().setSelectedIndex(0);
        this.incluirPacientePanel.getCmbRaca().setSelectedIndex(0);
        this.incluirPacientePanel.getCmbSexo().setSelectedIndex(0);
        this.incluirPacientePanel.getTxtDtNascimento().setText("");

        // Lets the panel run its own clearing, then blanks every field and resets every combo here
        // as well.
        incluirPacientePanel.limpaCampos();
        incluirPacientePanel.getCmbRaca().setSelectedIndex(0);
        incluirPacientePanel.getCmbRaca().setSelectedIndex(0);
        incluirPacientePanel.getCmbNacionalidade().setSelectedIndex(0);
        incluirPacientePanel.getCmbSexo().setSelectedIndex(0);
        incluirPacientePanel.getTxtCNS().setText("");
        incluirPacientePanel.getTxtNome().setText("");
        incluirPacientePanel.getTxtNomeMae().setText("");
        incluirPacientePanel.getTxtNomeResp().setText("");
        incluirPacientePanel.getTxtCEP().setText("");
        incluirPacientePanel.getTxtEndereco().setText("");
        incluirPacientePanel.getTxtNumero().setText("");
        incluirPacientePanel.getTxtComplemento().setText("");
        incluirPacientePanel.getTxtMunicipio().setText("");
        incluirPacientePanel.getTxtBairro().setText("");
        incluirPacientePanel.getTxtUf().setText("");
        incluirPacientePanel.getTxtTriboIndigena().setText("");
        incluirPacientePanel.getTxtDtNascimento().setText("");
        incluirPacientePanel.getTxtTipoLogradouro().setText("");
        incluirPacientePanel.getTxtContato().setText("");
        incluirPacientePanel.getTxtEmail().setText("");
    }

    /**
     * Called by the exit button.
     */
    public abstract void btnSairClick();

    @Override
    public JPanel getMainPanel() {
        return incluirPacientePanel;
    }

    /**
     * Hooks supplied by a subclass and called from the constructor's listeners and from
     * limpaCampos().
     */
    public abstract void populaRaca();

    public abstract void populaNacionalidade();

    public abstract void buscaCNS();

    public abstract void buscaTipoLogradouro();

    public abstract void buscaIBGE();

    public abstract void recuperarCNS();

    public abstract void gravarPaciente();

    public abstract void validaCEP();

    public abstract void setTriboIndigenaVisible(boolean visible);

    public abstract void validaEmail();

    public abstract void buscaTriboIndigena();

    /**
     * The two recupera methods return the selected item's text. The tribe check splits the race
     * text on '-' and searches the nationality text for 010.
     */
    public abstract String recuperaRacaSelecionada();

    public abstract String recuperaNacionalidadeSelecionada();

    /**
     * Receives the integer parsed from the municipality field.
     */
    public abstract void buscaCEP(int codigo);

    public abstract void preencheLogradouro(String tipoLogradouro);

    /**
     * Receives the raw masked date text and decides whether the patient's name or the mother's
     * name fills the responsible field.
     */
    public abstract Boolean isMaior18(String dataNascimento);
}
