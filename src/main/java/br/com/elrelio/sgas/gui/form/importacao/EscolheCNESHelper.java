/*
 * Offers the choice between file import, manual registration and finishing, using an
 * EscolheCNESPanel inside a small palette-style internal frame. The constructor binds each panel
 * button to one abstract step, showImport, showCadastro and conclui, which subclasses implement.
 * The frame is built on the first show and reused afterwards. Close hides it and then runs
 * conclui.
 */
package br.com.elrelio.sgas.gui.form.importacao;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;

public abstract class EscolheCNESHelper extends Helper {

    protected EscolheCNESPanel  escolheCNESPanel = new EscolheCNESPanel();
    protected JInternalFrame    jif;

    public EscolheCNESHelper() {
        // Listeners are attached once, when the helper is constructed, so the panel's buttons work
        // as soon as the frame shows it.
        escolheCNESPanel.getBtnImport().addActionListener( new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent arg0) {
                showImport();
            }});
        escolheCNESPanel.getBtnCad().addActionListener( new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent arg0) {
                showCadastro();
            }});
        escolheCNESPanel.getbtnConcluido().addActionListener( new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent arg0) {
                conclui();
            }});
    }
    
    @Override
    public void show() {
        // The frame is created only once. Later calls just make the same 440x140 frame visible
        // again, which keeps the panel and its listeners.
        if(jif == null) {
            jif = new JInternalFrame("", false, false, false, false);
            // The isPalette client property asks the look and feel for the slimmer palette frame
            // style. All four false flags leave the frame without resize, close, maximize or
            // iconify controls.
            jif.putClientProperty("JInternalFrame.isPalette", Boolean.TRUE);
            jif.getContentPane().add( getMainPanel() );
            GUIController.getInstancia().getMainForm().addInternalFrame(jif);
            jif.setSize(440, 140);
            GUIController.getInstancia().setCenter(jif);
        }
        jif.setVisible(true);
    }

    @Override
    public void close() {
        jif.setVisible(false);
        // Closing also completes the flow. Unlike the Concluir button, which only calls conclui,
        // close first hides the frame.
        conclui();
    }

    @Override
    public JPanel getMainPanel() {
        return escolheCNESPanel;
    }
    
    public abstract void showCadastro();
    
    public abstract void showImport();
    
    public abstract void conclui();
    
}
