/*
 * Drives the professional identification form. The constructor links the form's buttons and the
 * focus-loss events of its CPF, CNS, CEP and street-type fields to abstract hooks that a subclass
 * implements, so all lookups and validation live in that subclass. show first calls recuperaCNES,
 * then displays a single internal frame that is reused every time. close discards the retrieved
 * person and hides the frame. setCpf lets a caller prefill the CPF field.
 */
package br.com.elrelio.sgas.gui.form.profissional;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;

public abstract class ManterProfissionalHelper extends Helper implements ActionListener {

    JInternalFrame jif;
    /**
     * Starts as an empty PessoaVO and is reset to a new empty one on close, so later saves do not
     * reuse a person found in an earlier session.
     */
    protected PessoaVO pessoaRecuperada;
    public boolean consultarProfissional = false;
    protected ManterProfissionalPanel2 manterProfissionalPanel = new ManterProfissionalPanel2();

    public ManterProfissionalHelper() {

        // Set here, before any listener is attached, so hooks never see a null value.
        pessoaRecuperada = new PessoaVO();

        manterProfissionalPanel.getBtnFechar().addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent arg0) {
                btnSairClick();
            }
        });
        manterProfissionalPanel.getBtnGravar().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnGravarClick();
            }
        });
        manterProfissionalPanel.getBtnConsultar().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnConsultarClick();
            }
        });
        manterProfissionalPanel.getBtnAdicionarCBO().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnAdicionarCBOClick();
            }
        });
        manterProfissionalPanel.getBtnRemoveCBO().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnRemoveCBOClick();
            }
        });
        manterProfissionalPanel.getBtnTipoLogradouro().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                exibirJanelaEscolhaTipoLogradouro();
            }
        });
        manterProfissionalPanel.getBtnMunicipio().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                buscaIBGE();
            }
        });
        manterProfissionalPanel.getTxtCpf().addFocusListener(new FocusAdapter() {
            // Validation runs before the lookup, so recuperarPessoaCPF can rely on the result
            // validaCPF leaves behind; the CNS field below follows the same order.
            public void focusLost(FocusEvent e) {
                validaCPF();
                recuperarPessoaCPF();
            }
        });
        manterProfissionalPanel.getTxtCns().addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                validaCNS();
                recuperarPessoaCns();
            }
        });
        manterProfissionalPanel.getTxtCep().addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                validaCEP();
            }
        });
        // Passes the field's current text, possibly empty, to preencheLogradouro each time the
        // field loses focus.
        manterProfissionalPanel.getTxtTipoLogradouro().addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                preencheLogradouro(manterProfissionalPanel.getTxtTipoLogradouro().getText());
            }
        });

    }

    public void show() {
        // Called before the frame appears on every show, so its data is loaded again each time the
        // form opens.
        recuperaCNES();
        // One internal frame wraps the panel and is reused on each show, so field contents carry
        // over between openings.
        if (jif == null) {
            jif = new JInternalFrame("Identificação do Profissional", false, false, false, false);
            jif.getContentPane().add(manterProfissionalPanel);
            GUIController.getInstancia().getMainForm().addInternalFrame(jif);
        }
        // Size and centering are reapplied on each show, so a frame moved earlier comes back to
        // 680x410 at the center.
        jif.setSize(680, 410);
        GUIController.getInstancia().setCenter(jif);
        jif.setVisible(true);
    }

    public void close() {
        // Only the retrieved person is reset here; the panel's fields keep their text for the next
        // show.
        pessoaRecuperada = new PessoaVO();
        jif.setVisible(false);
    }

    public void actionPerformed(ActionEvent e) {
        show();
    }

    @Override
    public JPanel getMainPanel() {
        return manterProfissionalPanel;
    }

    public void setCpf(String cpf) {
        manterProfissionalPanel.getTxtCpf().setText(cpf);
    }

    public abstract void btnSairClick();

    public abstract void btnGravarClick();

    public abstract void recuperaNacionalidade();

    public abstract void recuperaCNES();

    public abstract void recuperaRaca();

    public abstract void btnConsultarClick();

    public abstract void btnAdicionarCBOClick();

    public abstract void btnRemoveCBOClick();

    public abstract void buscaIBGE();

    public abstract void validaCEP();

    public abstract void exibirJanelaEscolhaTipoLogradouro();

    public abstract void validaCPF();

    public abstract void validaCNS();

    public abstract void recuperarPessoaCPF();

    public abstract void recuperarPessoaCns();

    public abstract void preencheLogradouro(String logradouro);

    public abstract void preencheCep(String cep);
}
