/*
 * Shows one GerarArquivoEnvioPanel inside a resizable, closable, maximizable, iconifiable internal
 * frame added to the main form, opened whenever this helper receives an action event. The panel is
 * built once per helper, and each show() wraps it in a new frame. The exit button calls
 * btnSairClick(), which a subclass must supply.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;

public abstract class GerarArquivoEnvioHelper extends Helper implements ActionListener {

    JInternalFrame jif;
    private GerarArquivoEnvioPanel gerarArquivoEnvioPanel = new GerarArquivoEnvioPanel();

    public GerarArquivoEnvioHelper() {
        // The listener is attached in the constructor, so it is added once per helper rather than
        // once per show().
        gerarArquivoEnvioPanel.getBtnSair().addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                btnSairClick();
            }
        });
    }

    @Override
    public void show() {

        jif = new JInternalFrame("Gerar arquivo de produção para envio ao processamento", true, true, true, true);
        jif.getContentPane().add(gerarArquivoEnvioPanel);
        GUIController.getInstancia().getMainForm().addInternalFrame(jif);

        // pack() sizes the frame to the panel's preferred size; it runs after the frame has joined
        // the main form.
        jif.pack();

        jif.setVisible(true);
    }

    @Override
    public void close() {
        // Disposes the frame. The panel fields are not cleared.
        jif.dispose();
    }

    /**
     * Any action event from a component this helper is registered on opens a fresh frame.
     */
    public void actionPerformed(ActionEvent e) {
        this.show();
    }

    public abstract void btnSairClick();

    @Override
    public JPanel getMainPanel() {
        return gerarArquivoEnvioPanel;
    }
}
