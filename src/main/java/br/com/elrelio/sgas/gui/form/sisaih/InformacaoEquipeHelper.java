/*
 * Provides the team form, a single CadastroEquipePanel with twelve buttons and six CBO text
 * fields. The constructor wires these to abstract methods that a subclass implements. Each button
 * calls its own per-row method with the panel, and every CBO field calls the shared buscaCbo when
 * it loses focus. The panel can be shown on its own in a modal dialog built on first use, or
 * embedded in another form's tab through getMainPanel.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.HelperDadosComplementares;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;

public abstract class InformacaoEquipeHelper extends HelperDadosComplementares implements ActionListener {

    /**
     * Built on the first show and reused afterwards; close hides and disposes it without clearing
     * the field.
     */
    JDialog dlg = null;

    /**
     * Initialised before the constructor body runs, so the panel and its controls exist when the
     * listeners are attached. The same instance is returned by getMainPanel for the helper's whole
     * life.
     */
    protected CadastroEquipePanel cadastroEquipePanel = new CadastroEquipePanel();

    public InformacaoEquipeHelper() {

        // Six buttons, from getBtnNuCnsCirurgiao to getBtnNuCnAnest, each route to the btCpf
        // method of the same row: Cirurgiao, Aux1 to Aux4, and Anest.
        JButton btCpfCirurgiao = cadastroEquipePanel.getBtnNuCnsCirurgiao();
        btCpfCirurgiao.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                // Listeners pass the panel field, not the event, so the subclass works on the
                // row's fields through it.
                btCpfCirurgiao(cadastroEquipePanel);
            }
        });

        JButton btCpfAux1 = cadastroEquipePanel.getBtnNuCnsAux1();
        btCpfAux1.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                btCpfAux1(cadastroEquipePanel);
            }
        });

        JButton btCpfAux2 = cadastroEquipePanel.getBtnNuCnsAux2();
        btCpfAux2.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                btCpfAux2(cadastroEquipePanel);
            }
        });

        JButton btCpfAux3 = cadastroEquipePanel.getBtnNuCnsAux3();
        btCpfAux3.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                btCpfAux3(cadastroEquipePanel);
            }
        });

        JButton btCpfAux4 = cadastroEquipePanel.getBtnNuCnsAux4();
        btCpfAux4.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                btCpfAux4(cadastroEquipePanel);
            }
        });

        JButton btCpfAuxAnest = cadastroEquipePanel.getBtnNuCnAnest();
        btCpfAuxAnest.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                btCpfAnest(cadastroEquipePanel);
            }
        });

        // The CBO buttons follow the same row order and route to the btCbo methods.
        JButton btCboCirurgiao = cadastroEquipePanel.getBtnCboCirurgiao();
        btCboCirurgiao.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                btCboCirurgiao(cadastroEquipePanel);
            }
        });

        JButton btCboAux1 = cadastroEquipePanel.getBtnCboAux1();
        btCboAux1.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                btCboAux1(cadastroEquipePanel);
            }
        });

        JButton btCboAux2 = cadastroEquipePanel.getBtnCboAux2();
        btCboAux2.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                btCboAux2(cadastroEquipePanel);
            }
        });

        JButton btCboAux3 = cadastroEquipePanel.getBtnCboAux3();
        btCboAux3.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                btCboAux3(cadastroEquipePanel);
            }
        });

        JButton btCboAux4 = cadastroEquipePanel.getBtnCboAux4();
        btCboAux4.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                btCboAux4(cadastroEquipePanel);
            }
        });

        JButton btCboAuxAnest = cadastroEquipePanel.getBtnCboAnest();
        btCboAuxAnest.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                btCboAnest(cadastroEquipePanel);
            }
        });

        // buscaCbo runs whenever the user leaves any of the six CBO fields, whether or not the
        // matching button was used.
        JTextField txtCboAnest = cadastroEquipePanel.getTxtCboAnest();
        txtCboAnest.addFocusListener(new FocusListener() {

            // Empty because FocusListener requires both methods, and only focus loss triggers
            // buscaCbo.
            @Override
            public void focusGained(FocusEvent e) {
            }

            @Override
            public void focusLost(FocusEvent e) {
                // The source is the field this listener was added to, so the cast holds. One
                // abstract buscaCbo serves all six fields, and the passed field is its only
                // argument that tells the rows apart.
                buscaCbo((JTextField) e.getSource());
            }
        });

        JTextField txtCboAux1 = cadastroEquipePanel.getTxtCboAux1();
        txtCboAux1.addFocusListener(new FocusListener() {

            @Override
            public void focusGained(FocusEvent e) {
            }

            @Override
            public void focusLost(FocusEvent e) {
                buscaCbo((JTextField) e.getSource());
            }
        });

        JTextField txtCboAux2 = cadastroEquipePanel.getTxtCboAux2();
        txtCboAux2.addFocusListener(new FocusListener() {

            @Override
            public void focusGained(FocusEvent e) {
            }

            @Override
            public void focusLost(FocusEvent e) {
                buscaCbo((JTextField) e.getSource());
            }
        });

        JTextField txtCboAux3 = cadastroEquipePanel.getTxtCboAux3();
        txtCboAux3.addFocusListener(new FocusListener() {

            @Override
            public void focusGained(FocusEvent e) {
            }

            @Override
            public void focusLost(FocusEvent e) {
                buscaCbo((JTextField) e.getSource());
            }
        });

        JTextField txtCboAux4 = cadastroEquipePanel.getTxtCboAux4();
        txtCboAux4.addFocusListener(new FocusListener() {

            @Override
            public void focusGained(FocusEvent e) {
            }

            @Override
            public void focusLost(FocusEvent e) {
                buscaCbo((JTextField) e.getSource());
            }
        });

        JTextField txtCboCirurgiao = cadastroEquipePanel.getTxtCboCirurgiao();
        txtCboCirurgiao.addFocusListener(new FocusListener() {

            @Override
            public void focusGained(FocusEvent e) {
            }

            @Override
            public void focusLost(FocusEvent e) {
                buscaCbo((JTextField) e.getSource());
            }
        });

    }

    /**
     * The first call adds the panel to the new dialog's content pane, which removes it from any
     * container holding it, such as another form's tab. Later calls only show the dialog again.
     */
    @Override
    public void show() {
        if (dlg == null) {
            dlg = new JDialog(GUIController.getInstancia().getMainForm(), true);
            dlg.getContentPane().add(getMainPanel());
            dlg.pack();
            dlg.setTitle("Dados Complementares Equipe");
            GUIController.getInstancia().setCenter(dlg);
        }
        // Modal: this call blocks until the dialog is hidden.
        dlg.setVisible(true);
    }

    /**
     * Does nothing if the dialog was never built; otherwise it hides and disposes it, and the next
     * show displays the same dialog again.
     */
    @Override
    public void close() {
        if (dlg != null) {
            dlg.setVisible(false);
            dlg.dispose();
        }
    }

    /**
     * Lets the helper itself be registered as the action listener of a control that opens the team
     * dialog.
     */
    public void actionPerformed(ActionEvent e) {
        show();
    }

    /**
     * Returns the one panel instance, so whichever container adds it last becomes its parent.
     */
    @Override
    public JPanel getMainPanel() {
        return cadastroEquipePanel;
    }


    /**
     * Each abstract button method receives the panel that the button belongs to.
     */
    public abstract void btCpfCirurgiao(CadastroEquipePanel panel);

    public abstract void btCpfAux1(CadastroEquipePanel panel);

    public abstract void btCpfAux2(CadastroEquipePanel panel);

    public abstract void btCpfAux3(CadastroEquipePanel panel);

    public abstract void btCpfAux4(CadastroEquipePanel panel);

    public abstract void btCpfAnest(CadastroEquipePanel panel);

    public abstract void btCboCirurgiao(CadastroEquipePanel panel);

    public abstract void btCboAux1(CadastroEquipePanel panel);

    public abstract void btCboAux2(CadastroEquipePanel panel);

    public abstract void btCboAux3(CadastroEquipePanel panel);

    public abstract void btCboAux4(CadastroEquipePanel panel);

    public abstract void btCboAnest(CadastroEquipePanel panel);

    public abstract void validaCNS(int indice);

    /**
     * Called on every focus loss of any of the six CBO fields, including when the field is empty
     * or unchanged.
     */
    public abstract void buscaCbo(JTextField campo);
}
