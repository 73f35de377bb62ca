/*
 * Closes the window on exit, opens the patient inclusion helper on new, and in show hands off to
 * the search helper's preencheTela instead of showing itself.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.controller.Helper;
import br.com.elrelio.sgas.gui.form.sisaih.LocalizaPacientePanelHelper;

public class ManterPacienteHelperImpl extends ManterPacienteHelper{

    
    public void btnSairClick(){
       close();
    }   
    
        public void btnNovoClick(){
        Helper help = GUIControllerImpl.getInstancia().getHelper(IncluirPacienteHelper.class.getName());
        help.show();
    }

    /**
     * The superclass show is not called here, so only the search helper's screen appears.
     */
    @Override
    public void show() {
        // The patient upkeep list (new, open, remove) of the patient search dialog.
        ((LocalizaPacientePanelHelper) GUIControllerImpl.getInstancia().getHelper(LocalizaPacientePanelHelper.class.getName())).preencheTela();
    }
}
