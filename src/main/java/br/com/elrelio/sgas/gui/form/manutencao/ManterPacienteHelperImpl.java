package br.com.elrelio.sgas.gui.form.manutencao;

import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.controller.Helper;

public class ManterPacienteHelperImpl extends ManterPacienteHelper{

    
    public void btnSairClick(){
       // Closes this form.
       close();
    }   
    
        public void btnNovoClick(){
        // Shows the helper registered under IncluirPacienteHelper's class name, cleared (which
        // also fills its lists) for a new patient.
        Helper help = GUIControllerImpl.getInstancia().getHelper(IncluirPacienteHelper.class.getName());
        ((IncluirPacienteHelper) help).limpaCampos();
        help.show();
    }
}
