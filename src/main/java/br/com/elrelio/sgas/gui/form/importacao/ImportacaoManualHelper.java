/*
 * Drives the manual import screen. An ImportacaoManualPanel sits in a palette-style internal
 * frame, and each of its eight buttons calls one abstract hook. On every show the frame is built
 * if needed, then the CEP, CNES and SIGTAP progress bars are refreshed from the subclass's status
 * checks, and habilitaBotoesCopia runs before the frame becomes visible. Close disposes both the
 * frame and the optional dialog and clears them, so the next show rebuilds the frame from scratch.
 */
package br.com.elrelio.sgas.gui.form.importacao;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public abstract class ImportacaoManualHelper extends Helper implements ActionListener {


    JInternalFrame          jif;
    /**
     * Dialog cleared by close together with jif. This class never assigns it.
     */
    JDialog                 dlg;
    protected ImportacaoManualPanel importacaoManualPanel = new ImportacaoManualPanel();
    /**
     * The EscolheCNESHelper this screen was opened from, set through setHelperAnterior.
     */
    protected EscolheCNESHelper     helperAnterior;
    protected JProgressBar          actualProgressBar;

    /**
     * @return the actualProgressBar
     */
    public JProgressBar getActualProgressBar() {
        return actualProgressBar;
    }

    /**
     * Each panel button is bound once to its hook: Sair to close, then CNES, FPO, SIGTAP, CEP,
     * supplier (Anvisa), SIGTAP copy and CNES copy. Because close only disposes the frame, the
     * panel and these listeners survive a later show.
     */
    public ImportacaoManualHelper() {
        importacaoManualPanel.getBtnSair().addActionListener( new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e) {
                close();
            }
        });
        importacaoManualPanel.getBtnCNES().addActionListener( new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e) {
                cnesClick();
            }
        });        
        importacaoManualPanel.getBtnFPO().addActionListener( new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e) {
                fpoClick();
            }
        });        
        importacaoManualPanel.getBtnSIGTAP().addActionListener( new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e) {
                sigtapClick();
            }
        });        
        importacaoManualPanel.getBtnCEP().addActionListener( new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e) {
                cepClick();
            }
        });        
        importacaoManualPanel.getBtnFornecedorAnvisa().addActionListener( new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e) {
                fornecedorAnvisaClick();
            }
        });    
        importacaoManualPanel.getBtnCopiaSigtap().addActionListener( new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e) {
                copiaSigtap();
            }
        });    
        importacaoManualPanel.getBtnCopiaCnes().addActionListener( new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e) {
                copiaCnes();
            }
        });    
    }
    
    public void setHelperAnterior( EscolheCNESHelper helper ) {
        helperAnterior = helper;
    }
    
    @Override
    public void show() {
        // The frame is packed to the panel's preferred size instead of a fixed size. It is centred
        // only when created, so reopening after a hide keeps its position.
        if(jif == null) {
            jif = new JInternalFrame("Importação Manual", false, false, false, false);
            jif.putClientProperty("JInternalFrame.isPalette", Boolean.TRUE);
            jif.getContentPane().add( getMainPanel() );
            GUIController.getInstancia().getMainForm().addInternalFrame(jif);
            jif.pack();
            GUIController.getInstancia().setCenter(jif);
        }
        // CEP and SIGTAP bars are raised to 100 when their import reports OK and are otherwise
        // left at their current value. The CNES bar is also reset to its minimum when its check
        // fails.
        if( isImportacaoCepOK() ) {
            importacaoManualPanel.getProgressCep().setValue( 100 );
        }
        if( isImportacaoCnesOK() ) {
            importacaoManualPanel.getProgressCnes().setValue( 100 );
        } else {
            importacaoManualPanel.getProgressCnes().setValue( importacaoManualPanel.getProgressCnes().getMinimum() );
        }
        if( isImportacaoSigtapOK() ) {
            importacaoManualPanel.getProgressSigtap().setValue( 100 );
        }
        // Runs after the bars are set and before the frame appears, so subclasses can enable the
        // copy buttons from the same status checks.
        habilitaBotoesCopia();
        jif.setVisible(true);
    }

    public abstract void habilitaBotoesCopia();
    
    public abstract boolean isImportacaoSigtapOK();
    
    public abstract boolean isImportacaoCnesOK();
    
    public abstract boolean isImportacaoCepOK();
    
    public abstract boolean isImportacaoTerceirosOK();
    
    public abstract boolean isImportacaoOK();
    
    @Override
    public void close() {
        // Both handles are null-checked, so close is harmless when nothing is open. Setting them
        // to null makes the next show build a new frame.
        if( jif != null ) {
            jif.setVisible(false);
            jif.dispose();
            jif = null;
        }
        if( dlg != null ) {
            dlg.setVisible(false);
            dlg.dispose();
            dlg = null;
        }
    }

    @Override
    public JPanel getMainPanel() {
        return importacaoManualPanel;
    }

    /**
     * Lets this helper be added directly as a menu or button listener: any event simply opens the
     * screen.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        show();
    }

    public abstract void cnesClick();
    public abstract void cepClick();
    public abstract void cnesManualClick();
    public abstract void fpoClick();
    public abstract void fornecedorAnvisaClick();
    public abstract void sigtapClick();
    public abstract void copiaSigtap();
    public abstract void copiaCnes();
}
