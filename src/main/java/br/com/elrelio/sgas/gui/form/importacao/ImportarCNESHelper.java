/*
 * Shows the CNES import panel in a palette-style internal frame and maps its Importar and Sair
 * buttons to importarClick and close. The frame is built fresh on every show, sized by pack and
 * centred, and antesShow runs before it becomes visible. Close disposes the frame and clears jif.
 * The isSelected methods report which radio option is chosen, for subclasses to read during
 * import.
 */
package br.com.elrelio.sgas.gui.form.importacao;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public abstract class ImportarCNESHelper extends Helper implements ActionListener {

    JInternalFrame                  jif;
    protected ImportarCNESPanel     importarCNESPanel = new ImportarCNESPanel();
    
    public ImportarCNESHelper() {
        importarCNESPanel.getBtnImportar().addActionListener( new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e) {
                // From this button no progress bar or manual panel is available, so both arguments
                // are null. The returned int is discarded.
                importarClick(null, null);
            }
        });
        importarCNESPanel.getBtnSair().addActionListener( new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e) {
                close();
            }
        });
    }
    
    @Override
    public void show() {
        // Unlike the other import helpers, there is no null check, so each show creates another
        // frame. Calling show twice without close leaves the earlier frame unreferenced.
        jif = new JInternalFrame("", false, false, false, false);
        jif.putClientProperty("JInternalFrame.isPalette", Boolean.TRUE);
        jif.getContentPane().add( getMainPanel() );
        GUIController.getInstancia().getMainForm().addInternalFrame(jif);
        jif.pack();
        GUIController.getInstancia().setCenter(jif);
        // Subclass setup runs while the frame is already added and centred but still hidden.
        antesShow();
        jif.setVisible(true);
    }

    @Override
    public void close() {
        // Requires a preceding show, since jif is cleared here and would be null on a second
        // close.
        jif.setVisible(false);
        jif.dispose();
        jif = null;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        show();
    }

    @Override
    public JPanel getMainPanel() {
        return importarCNESPanel;
    }
    
    public abstract int importarClick(JProgressBar progressBar, ImportacaoManualPanel importacaoManualPanel);
    public abstract void antesShow();
    
    
    /**
     * Each check wraps the radio's isSelected in a Boolean. All four are false until the user
     * picks an option, because nothing preselects one.
     */
    public Boolean isSelectedCEP() {
        return importarCNESPanel.getRadioCEP().isSelected();
    }
    
    public Boolean isSelectedCNES() {
        return importarCNESPanel.getRadioCNES().isSelected();
    }
    
    public Boolean isSelectedFornecedores() {
        return importarCNESPanel.getRadioFornecedores().isSelected();
    }
    
    public Boolean isSelectedTerceiros() {
        return importarCNESPanel.getRadioTerceiros().isSelected();
    }    
}
