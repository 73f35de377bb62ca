package br.com.elrelio.sgas.gui.form.importacao;

import br.com.elrelio.sgas.gui.form.manutencao.ExportarArquivoOutroTerminalHelper;

public class ExportarArquivoOutroTerminalHelperImpl extends ExportarArquivoOutroTerminalHelper{

    public void btnSairClick(){
        // Closes this form without further action.
        close();
    }
}
