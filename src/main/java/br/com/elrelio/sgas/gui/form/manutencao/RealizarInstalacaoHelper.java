/*
 * Helper that gives out a RealizarInstalacaoPanel as its main panel, while its constructor, show
 * and close have empty bodies, so triggering its action shows nothing.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.event.ActionEvent;

import javax.swing.JPanel;

public class RealizarInstalacaoHelper extends Helper {

    private RealizarInstalacaoPanel realizarInstalacaoPanel = new RealizarInstalacaoPanel();

    public RealizarInstalacaoHelper() {
        
    }

    @Override
    public void show() {
        
    }

    @Override
    public void close() {
        
    }

    public void actionPerformed(ActionEvent e) {
        show();
    }

    @Override
    public JPanel getMainPanel() {
        return realizarInstalacaoPanel;
    }

}
