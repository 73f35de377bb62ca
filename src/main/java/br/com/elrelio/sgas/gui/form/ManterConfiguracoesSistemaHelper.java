/*
 * Holds the system settings panel for its helper. The panel is created once in the constructor,
 * and getMainPanel returns that same instance on every call.
 */
package br.com.elrelio.sgas.gui.form;

import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.event.ActionEvent;

import javax.swing.JPanel;

public class ManterConfiguracoesSistemaHelper extends Helper {

    
    private ManterConfiguracoesSistemaPanel manterConfiguracoesSistemaPanel;
    

    public ManterConfiguracoesSistemaHelper() {
        this.manterConfiguracoesSistemaPanel = new ManterConfiguracoesSistemaPanel();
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
        return manterConfiguracoesSistemaPanel;
    }
       
}
