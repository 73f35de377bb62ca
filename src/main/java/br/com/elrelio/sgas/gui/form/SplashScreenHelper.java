/*
 * Builds a borderless JWindow that holds a SplashScreenPanel, sizes it to the panel and centers it
 * on the screen, all in the no-argument constructor. getMainPanel hands that panel to callers of
 * the Helper type.
 */
package br.com.elrelio.sgas.gui.form;

import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JWindow;

public class SplashScreenHelper extends Helper {

    JWindow win;
    
    SplashScreenPanel splashScreenPanel;
    
    /**
     * Sets no fields, so win and splashScreenPanel stay null and getMainPanel returns null for
     * instances made here.
     */
    public SplashScreenHelper(JFrame frm) {
    }
    
    public SplashScreenHelper() {
        
        win = new JWindow();
        
        splashScreenPanel = new SplashScreenPanel();
        
        win.getContentPane().add(splashScreenPanel);
        // pack must run before getSize; otherwise the size is 0x0 and the window's corner lands on
        // the screen center. Example: screen 1920x1080, window 500x350 gives location (960-250,
        // 540-175) = (710, 365).
        win.pack();
        
        //calcula o tamanho da tela
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
            
        //obtem o tamanho da janela
        Dimension form = win.getSize();
            
        //centraliza o formulario
        win.setLocation(
                (int) (screen.getWidth()  / 2 - (form.getWidth()  / 2)), 
                (int) (screen.getHeight() / 2 - (form.getHeight() / 2)));
    }

    @Override
    public void show() {
        
    }

    @Override
    public void close() {
        
    }

    @Override
    public JPanel getMainPanel() {
        return splashScreenPanel;
    }
}
