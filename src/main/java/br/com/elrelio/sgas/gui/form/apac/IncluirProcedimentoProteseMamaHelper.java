/*
 * Supplies a breast-prosthesis data form to the HelperDadosComplementares base. The constructor
 * builds the panel, links its CNES search button to buscaEstabelecimento, and passes brand, year
 * and CNES to addFocusOrdem in that order.
 */
package br.com.elrelio.sgas.gui.form.apac;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.HelperDadosComplementares;

import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collections;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class IncluirProcedimentoProteseMamaHelper extends HelperDadosComplementares {

    /**
     * Created with the helper, so getMainPanel returns this same instance on every call.
     */
    IncluirProcedimentoProteseMamaPanel panel = new IncluirProcedimentoProteseMamaPanel();

    public IncluirProcedimentoProteseMamaHelper() {

        panel.getBtnBuscaCnes().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                buscaEstabelecimento();
            }
        });

        addFocusOrdem(panel.getCmbMarca());
        addFocusOrdem(panel.getTxtAno());
        addFocusOrdem(panel.getTxtCnes());
        // With an empty set of forward traversal keys, a Tab typed in the year field goes to the
        // field instead of moving focus.
        panel.getTxtAno().setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, Collections.EMPTY_SET);
    }

    public void show() {

    }

    public void close() {

    }

    public JPanel getMainPanel() {
        return panel;
    }

    public void buscaEstabelecimento() {
        JOptionPane.showMessageDialog(GUIController.getInstancia().getMainForm(), "Não implementado");
    }
}
