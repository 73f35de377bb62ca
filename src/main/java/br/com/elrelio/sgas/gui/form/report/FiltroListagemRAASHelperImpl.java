/*
 * Fills the filter panels of the RAAS listing with the same pattern as FiltroListagemHelperImpl.
 * On a forward step each method clears the panel's origin table, adds one row per record from a
 * FiltroListagemBO query, then clears the destination table. Here the queries are
 * getProfissionais, getCbo, getCID and getProcedimento, and professionals come back as SgasPessoa.
 * Nothing happens when proximo is false. A DaoException is printed and shown over the main form,
 * leaving the origin table empty and the destination table unchanged.
 */
package br.com.elrelio.sgas.gui.form.report;

import br.com.elrelio.sgas.business.consulta.FiltroListagemBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapCid;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapOcupacao;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimento;
import br.com.elrelio.sgas.model.exception.DaoException;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

public class FiltroListagemRAASHelperImpl extends FiltroListagemRAASHelper {
    /**
     * Loads the professional panel with the CNS number and name of each person from
     * getProfissionais.
     */
    public void montaDadosProfissional(boolean proximo) {
        if (proximo) {
            FiltroListagemBO bo = new FiltroListagemBO();
            try {
                DefaultTableModel model = (DefaultTableModel) profPanel.getTableOrigem().getModel();
                int qtd = model.getRowCount();
                // Removing from the last index down keeps the remaining indices valid: with 3
                // rows, indices 2, 1, 0 are removed in that order.
                for (int i = 0; i < qtd; i++) {
                    model.removeRow(qtd - (i + 1));
                }
                // Because the fetch comes after the origin table is cleared, a failure leaves that
                // table empty and skips the destination reset.
                SgasPessoa[] prof = bo.getProfissionais();
                for (SgasPessoa p : prof) {
                    Object[] dado = { p.getCns(), p.getNoPessoa() };
                    model.addRow(dado); 
                }
                // Emptying the destination table discards any selection made before the reload.
                model = (DefaultTableModel) profPanel.getTableDestino().getModel();
                qtd = model.getRowCount();
                for (int i = 0; i < qtd; i++) {
                    model.removeRow(qtd - (i + 1));
                }
            } catch (DaoException e) {
                e.printStackTrace();
                JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage());
            }
        }
    }

    /**
     * Loads the occupation panel with the code and name of each occupation from getCbo.
     */
    public void montaDadosCBO(boolean proximo) {
        if (proximo) {
            FiltroListagemBO bo = new FiltroListagemBO();
            try {
                DefaultTableModel model = (DefaultTableModel) cboPanel.getTableOrigem().getModel();
                int qtd = model.getRowCount();
                for (int i = 0; i < qtd; i++) {
                    model.removeRow(qtd - (i + 1));
                }
                SigtapOcupacao[] cbo = bo.getCbo();
                for (SigtapOcupacao os : cbo) {
                    Object[] dado = { os.getCoOcupacao(), os.getNoOcupacao() };
                    model.addRow(dado); 
                }
                model = (DefaultTableModel) cboPanel.getTableDestino().getModel();
                qtd = model.getRowCount();
                for (int i = 0; i < qtd; i++) {
                    model.removeRow(qtd - (i + 1));
                }
            } catch (DaoException e) {
                e.printStackTrace();
                JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage());
            }
        }
    }
    
    /**
     * Loads the CID panel with the code and name of each entry from getCID.
     */
    public void montaDadosCID(boolean proximo) {
        if (proximo) {
            FiltroListagemBO bo = new FiltroListagemBO();
            try {
                DefaultTableModel model = (DefaultTableModel) cidPanel.getTableOrigem().getModel();
                int qtd = model.getRowCount();
                for (int i = 0; i < qtd; i++) {
                    model.removeRow(qtd - (i + 1));
                }
                SigtapCid[] cid = bo.getCID();
                for (SigtapCid c : cid) {
                    Object[] dado = { c.getCoCid(), c.getNoCid() };
                    model.addRow(dado); 
                }
                model = (DefaultTableModel) cidPanel.getTableDestino().getModel();
                qtd = model.getRowCount();
                for (int i = 0; i < qtd; i++) {
                    model.removeRow(qtd - (i + 1));
                }
            } catch (DaoException e) {
                e.printStackTrace();
                JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage());
            }
        }
    }
    
    /**
     * Loads the procedure panel from getProcedimento, showing each code as text next to its name.
     */
    public void montaDadosProcedimento(boolean proximo) {
        if (proximo) {
            FiltroListagemBO bo = new FiltroListagemBO();
            try {
                DefaultTableModel model = (DefaultTableModel) procPanel.getTableOrigem().getModel();
                int qtd = model.getRowCount();
                for (int i = 0; i < qtd; i++) {
                    model.removeRow(qtd - (i + 1));
                }
                SigtapProcedimento[] procedimento = bo.getProcedimento();
                for (SigtapProcedimento procedimentoAtual : procedimento) {
                    String coProcedimento = "" + procedimentoAtual.getCoProcedimento();
                    // A code whose text form has 9 characters gets one leading zero, so 123456789
                    // is shown as 0123456789. Codes of other lengths stay as they are.
                    if (coProcedimento != null && coProcedimento.length() == 9) {
                        coProcedimento = "0" + coProcedimento;
                    }
                    Object[] dado = { coProcedimento, procedimentoAtual.getNoProcedimento() };
                    model.addRow(dado); 
                }
                model = (DefaultTableModel) procPanel.getTableDestino().getModel();
                qtd = model.getRowCount();
                for (int i = 0; i < qtd; i++) {
                    model.removeRow(qtd - (i + 1));
                }
            } catch (DaoException e) {
                e.printStackTrace();
                JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage());
            }
        }
    }

}
