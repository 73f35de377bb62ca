/*
 * Fills the BPAC listing filter steps for occupations, procedures and competences. With proximo
 * true, each method loads choices from FiltroListagemBO into the step's origin table and empties
 * its destination table; with false it does nothing. A DaoException is printed and its message
 * shown over the main form.
 */
package br.com.elrelio.sgas.gui.form.report;

import br.com.elrelio.sgas.business.consulta.FiltroListagemBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.model.dto.SgasCompetencia;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapOcupacao;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimento;
import br.com.elrelio.sgas.model.exception.DaoException;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

/*******************************************************************************
 * Implementacao do <code>Helper</code> do Formulario 
 * <code>FiltroListagemBPAC</code>.
 *
 ******************************************************************************/
public class FiltroListagemBPACHelperImpl extends FiltroListagemBPACHelper {
	
	/* (non-Javadoc)
	 * @see br.com.elrelio.sgas.gui.form.report.FiltroListagemBPACHelper#montaDadosCBO(boolean)
	 */
	@SuppressWarnings("deprecation")
	public void montaDadosCBO(boolean proximo) {
		// Verifica se o HELPER esta sendo chamado ao avançar as telas
		if(proximo) {
			
			FiltroListagemBO bo = new FiltroListagemBO();
			try {
				DefaultTableModel model = (DefaultTableModel) cboPanel.getTableOrigem().getModel();
				
				// Limpa a tabela de origem
				int qtd = model.getRowCount();
				// Removing from the last row down keeps the remaining indexes valid while the
				// table shrinks.
				for (int i = 0; i < qtd; i++) {
					model.removeRow(qtd - (i + 1));
		        }
				// Occupations come from the BPAC-specific BO query.
				SigtapOcupacao cbo[] = bo.getCboBPAC();
				for (SigtapOcupacao os : cbo) {
					Object dado[] = { os.getCoOcupacao() , os.getNoOcupacao()};
			        model.addRow(dado);
				}
				
				// Limpa a tabela de destino
				model = (DefaultTableModel) cboPanel.getTableDestino().getModel();
				qtd = model.getRowCount();
				for (int i = 0; i < qtd; i++) {
					model.removeRow(qtd - (i + 1));
		        }
				
			} catch (DaoException e) {
				e.printStackTrace();
				JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),e.getMessage());
			}
			
		}
		
	}

	/* (non-Javadoc)
	 * @see br.com.elrelio.sgas.gui.form.report.FiltroListagemBPACHelper#montaDadosProcedimento(boolean)
	 */
	@SuppressWarnings("deprecation")
	public void montaDadosProcedimento(boolean proximo) {
		// Verifica se o HELPER esta sendo chamado ao avançar as telas
		if(proximo) {
			
			FiltroListagemBO bo = new FiltroListagemBO();
			try {
				DefaultTableModel model = (DefaultTableModel) procPanel.getTableOrigem().getModel();
				
				// Limpa a tabela de origem
				int qtd = model.getRowCount();
				for (int i = 0; i < qtd; i++) {
					model.removeRow(qtd - (i + 1));
		        }
				
				SigtapProcedimento procedimento[] = bo.getProcedimento();
				for (SigtapProcedimento proc : procedimento) {
				    
				    // Completa o codigo com zero a esquerda ate 10 digitos
				    String co = ""+proc.getCoProcedimento();
				    // Only a code of exactly 9 characters gets one leading zero, e.g. 123456789
				    // becomes "0123456789"; other lengths are shown unchanged.
				    if(co.length() == 9 ) {
				        co = "0"+proc.getCoProcedimento();
				    }
				    
					Object dado[] = { co , 
							proc.getNoProcedimento()};
			        model.addRow(dado);
				}
				
				// Limpa a tabela de destino
				model = (DefaultTableModel) procPanel.getTableDestino().getModel();
				qtd = model.getRowCount();
				for (int i = 0; i < qtd; i++) {
					model.removeRow(qtd - (i + 1));
		        }
				
			} catch (DaoException e) {
				e.printStackTrace();
				JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),e.getMessage());
			}
			
		}
		
	}

	public void montaDadosComp(boolean proximo) {
		if (proximo) {
			try {
				DefaultTableModel model = (DefaultTableModel) compPanel.getTableOrigem().getModel();
				// setRowCount(0) empties the origin in one step before the date/status rows are
				// added; the destination is emptied afterwards.
				model.setRowCount(0);
				for (SgasCompetencia comp : new FiltroListagemBO().getCompetencias())
					model.addRow(new Object[] { comp.getDtCompetencia(), comp.getStCompetencia() });
				((DefaultTableModel) compPanel.getTableDestino().getModel()).setRowCount(0);
			} catch (DaoException e) {
				e.printStackTrace();
				JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage());
			}
		}
	}
}
