/*
 * Abstract base that owns one IncluirUsuarioPanel, created together with the helper. Its
 * constructor sends each panel button, and the CNS field losing focus, to an abstract hook that
 * subclasses implement. show refills the functionality lists, disposes any previous frame, then
 * wraps the same panel in a new packed and centered internal frame. close only hides that frame.
 * Because the helper is also an ActionListener, any action event it is registered for reopens the
 * form through show.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;

/**
 * Base da inclusao/alteracao de usuario: liga os botoes do painel as acoes das subclasses.
 */
public abstract class IncluirUsuarioHelper extends Helper implements ActionListener {

    /**
     * The current frame: null until the first show, then replaced on every show.
     */
    JInternalFrame jif;

    /**
     * A single panel instance is reused across openings, so typed values and list contents stay
     * between them unless a subclass clears them.
     */
    protected IncluirUsuarioPanel incluirUsuarioPanel = new IncluirUsuarioPanel();

    public IncluirUsuarioHelper() {
        incluirUsuarioPanel.getBtnSair().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnSairClick();
            }
        });
        incluirUsuarioPanel.getBtnGravar().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnGravarClick();
            }
        });
        incluirUsuarioPanel.getBtnAddFunc().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnAddFuncClick();
            }
        });
        incluirUsuarioPanel.getBtnAddAll().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnAddAllClick();
            }
        });
        incluirUsuarioPanel.getBtnRemoveFunc().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnRemoveFuncClick();
            }
        });
        incluirUsuarioPanel.getBtnRemoveAll().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnRemoveAllClick();
            }
        });
        incluirUsuarioPanel.getBtnDetalhe().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnDetalheOperador();
            }
        });
        incluirUsuarioPanel.getBtnBuscaCns().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                buscaCNS();
            }
        });
        // focusLost fires whenever the CNS field gives up focus, including when the user clicks a
        // button. recuperarCNS can therefore run just before that button's action and must cope
        // with empty or partly typed text.
        incluirUsuarioPanel.getTxtCns().addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                recuperarCNS();
            }
        });
    }

    @Override
    public void show() {
        // Runs on every show. If the subclass appends to the list models without clearing them,
        // entries repeat each time the form is reopened.
        preencherFuncionalidades();
        // Adding the panel to a new content pane removes it from the old one, because a Swing
        // component has only one parent. Disposing first keeps an empty leftover frame off the
        // desktop.
        if (jif != null) {
            jif.dispose();
        }
        jif = new JInternalFrame("Incluir usuário", true, true, true, true);
        jif.getContentPane().add(incluirUsuarioPanel);
        GUIController.getInstancia().getMainForm().addInternalFrame(jif);
        // pack sets the final size before setCenter, so centering is computed from the real frame
        // size.
        jif.pack();
        GUIController.getInstancia().setCenter(jif);
        jif.setVisible(true);
    }

    @Override
    public void close() {
        // Only hides the frame; the next show disposes it. The null check covers close being
        // called before any show.
        if (jif != null) {
            jif.setVisible(false);
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Each action event creates a new frame, and the previous one is disposed inside show.
        show();
    }

    @Override
    public JPanel getMainPanel() {
        return incluirUsuarioPanel;
    }

    public abstract void btnSairClick();

    public abstract void btnGravarClick();

    public abstract void btnAddFuncClick();

    public abstract void btnAddAllClick();

    public abstract void btnRemoveFuncClick();

    public abstract void btnRemoveAllClick();

    public abstract void btnDetalheOperador();

    public abstract void buscaCNS();

    public abstract void recuperarCNS();

    public abstract void preencherFuncionalidades();
}
