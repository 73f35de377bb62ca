/*
 * Supplies the listing and action-listener callbacks with no behaviour: the action and parent-fill
 * handlers do nothing, and each lookup method hands the caller null for listings, headers or rows.
 */
package br.com.elrelio.sgas.gui.form.sisaih.controller;

import br.com.elrelio.sgas.gui.form.sisaih.IBuscaAIHListagem;
import br.com.elrelio.sgas.gui.form.sisaih.vo.InformacaoAIH;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

public class DetalhaProfissional implements IBuscaAIHListagem, ActionListener {

    public void actionPerformed(ActionEvent e) {
    }

    public List<InformacaoAIH> recuperaListagemAIH() {
        return null;
    }

    public String[] recuperaHeaderTabela() {
        return null;
    }

    public Object[][] recuperaRegistros(Object[] linha) {
        return null;
    }

    public void preencheValoresParent(Object[] valor) {
    }
}
