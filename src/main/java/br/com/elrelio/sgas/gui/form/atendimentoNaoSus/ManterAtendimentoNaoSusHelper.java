/*
 * Abstract helper that builds the "Atendimento não SUS" screen. It places an
 * IncluiAtendimentoNaoSusPanel inside the right-hand area of a ManterAtendimentoNaoSusPanel and
 * routes their buttons, plus one focus event, to abstract hooks that a subclass implements. show()
 * creates a single JInternalFrame holding the panel on its first call and registers it with the
 * main form; later calls just make it visible again. close() hides that frame and asks the
 * ListaAtendimentoNaoSusHelper held by GUIController to rerun its query, so show() must have run
 * before close() is called.
 */
package br.com.elrelio.sgas.gui.form.atendimentoNaoSus;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;

//Helper:: serve como ponto de intercomunicação entre os formulários (ou entre os forms e os actions listeners)
public abstract class ManterAtendimentoNaoSusHelper extends Helper {
    
    //dados da classe
    JInternalFrame jif;    
    /**
     * Created with the helper. The same instance is returned by getMainPanel() and placed in the
     * frame by show().
     */
    protected ManterAtendimentoNaoSusPanel panel = new ManterAtendimentoNaoSusPanel();
    /**
     * The form itself, shown in the body of panel.
     */
    protected IncluiAtendimentoNaoSusPanel incluiPanel = new IncluiAtendimentoNaoSusPanel();
    
    /**
     * Both Inclui buttons go to the subclass's btnIncluiAtendimento(), both exit buttons to
     * close(), and each lookup button to its handler.
     */
    public ManterAtendimentoNaoSusHelper() {
        // panelDireita uses a BorderLayout, so an add with no constraint puts the form in its
        // CENTER, filling the area above the Inclui/Sair bar.
        panel.getPanelRigth().add(incluiPanel);
        // One listener instance is shared by the outer Inclui button and the form's Incluir
        // button, so both run the same subclass hook.
        ActionListener inclui = new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ManterAtendimentoNaoSusHelper.this.btnIncluiAtendimento();
            }
        };
        panel.getBtnInclui().addActionListener(inclui);
        incluiPanel.getBtnIncluir().addActionListener(inclui);
        // Shared by Sair and Fechar. Either one both hides the frame and refreshes the list screen
        // through close().
        ActionListener sair = new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                close();
            }
        };
        panel.getBtnSair().addActionListener(sair);
        incluiPanel.getBtnFechar().addActionListener(sair);
        incluiPanel.getBtnProcedimentoTUSS().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnProcedimentoTUSS();
            }
        });
        incluiPanel.getBtnProcedimentoSUS().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnProcedimentoSUS();
            }
        });
        incluiPanel.getBtnCIDPrincipal().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnCIDPrincipal();
            }
        });
        incluiPanel.getBtnCIDSecundario().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnCIDSecundario();
            }
        });
        incluiPanel.getBtnCIDObito().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnCIDObito();
            }
        });
        incluiPanel.getBtnMotivo().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnMotivo();
            }
        });
        incluiPanel.getBtnFonteRemuneracao().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnFonteRemuneracao();
            }
        });
        incluiPanel.getBtnCodigoOperadora().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnCodigoOperadora();
            }
        });
        // focusLost fires whenever focus leaves the record-number field, for example by tabbing
        // out, even if the text was not changed.
        incluiPanel.getTxtNumeroProtuario().addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                focusLostNumeroProtuario();
            }
        });
    }

    @Override
    public void show() {
        //Cria um novo JInternalFrame
        if (jif == null) {
            // The four false flags give the frame no resize, close, maximize or iconify controls,
            // so the user leaves through the buttons wired to close().
            jif = new JInternalFrame("Atendimento não SUS", false, false, false, false);
            jif.getContentPane().add(panel);
            GUIController.getInstancia().getMainForm().addInternalFrame(jif);
            // pack sizes the frame to the panel's preferred size before it is centered.
            jif.pack();
            GUIController.getInstancia().setCenter(jif);
        }
        // Runs on every call, so a hidden frame reappears with the same panel instance. Nothing
        // here clears the fields.
        jif.setVisible(true);
    }

    /**
     * If show() has not run yet, jif is still null and setVisible throws a NullPointerException.
     * The cast below requires the entry registered under that class name to be a
     * ListaAtendimentoNaoSusHelper.
     */
    @Override
    public void close() {
        //responsável por efetuar o set invisible para o JInternalFrame
        jif.setVisible(false);
        //atualiza a tela anterior
        ListaAtendimentoNaoSusHelper help = (ListaAtendimentoNaoSusHelper) GUIController.getInstancia().get(ListaAtendimentoNaoSusHelper.class.getName());
        // Reruns the list screen's query so it reflects what was included while this screen was
        // open.
        help.btnConsulta();
    }
    
    @Override
    public JPanel getMainPanel() {
        return panel;
    }

    /**
     * Each hook is called from a Swing listener registered in the constructor, so it runs on the
     * event dispatch thread.
     */
    public abstract void btnIncluiAtendimento();
    public abstract void btnProcedimentoTUSS();
    public abstract void btnProcedimentoSUS();
    public abstract void btnCIDObito();
    public abstract void btnFonteRemuneracao();
    public abstract void btnMotivo();
    public abstract void btnCIDSecundario();
    public abstract void btnCIDPrincipal();
    public abstract void btnCodigoOperadora();
    public abstract void focusLostNumeroProtuario();
    
}
