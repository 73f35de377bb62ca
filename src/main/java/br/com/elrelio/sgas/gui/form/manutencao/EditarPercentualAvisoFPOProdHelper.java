/*
 * Shows an editor panel for the FPO warning percentage in an internal frame on the main form each
 * time an action event reaches the helper. The exit button is forwarded to the abstract
 * btnSairClick(). One panel instance lives for the helper's lifetime, while show() builds a new
 * frame per call and keeps only the newest in jif.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;

public abstract class EditarPercentualAvisoFPOProdHelper extends Helper implements ActionListener {

    private EditarPercentualAvisoFPOProdPanel editarPercentualAvisoFPOProdPanel = new EditarPercentualAvisoFPOProdPanel();

    JInternalFrame jif;


    public EditarPercentualAvisoFPOProdHelper() {

        // The exit button is wired once, here, so repeated show() calls do not add duplicate
        // listeners to the same button.
        editarPercentualAvisoFPOProdPanel.getBtnSair().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                btnSairClick();
            }
        });


    }

    @Override
    public void show() {
        jif = new JInternalFrame("Editar percentual de aviso de FPO", true, true, true, true);
        jif.getContentPane().add(editarPercentualAvisoFPOProdPanel);

        GUIController.getInstancia().getMainForm().addInternalFrame(jif);

        jif.pack();
        jif.setVisible(true);
    }

    @Override
    public void close() {
        // Disposes the frame. jif stays null until show() has run.
        jif.dispose();
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        show();
    }

    /**
     * Called for each exit-button press; closing the frame, if wanted, is up to the
     * implementation.
     */
    public abstract void btnSairClick();

    @Override
    public JPanel getMainPanel() {
        return editarPercentualAvisoFPOProdPanel;
    }

}
