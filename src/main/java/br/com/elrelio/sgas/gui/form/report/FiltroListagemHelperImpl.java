/*
 * Fills the origin and destination tables of each listing-filter panel: on a forward step each
 * montaDados method empties the panel's origin table, reloads it with one row per record from a
 * new FiltroListagemBO query, then empties the destination table. Sex is the exception and uses
 * two fixed rows instead of a query. Nothing happens when proximo is false. If a query throws
 * DaoException, the stack trace is printed and the message is shown over the main form. The origin
 * table is then left empty and the destination table keeps its earlier rows, because the
 * destination reset comes after the query.
 */
package br.com.elrelio.sgas.gui.form.report;

import br.com.elrelio.sgas.business.consulta.FiltroListagemBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.model.dto.SgasCompetencia;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.model.dto.SgasRaca;
import br.com.elrelio.sgas.model.dto.SppsProducaoBpa;
import br.com.elrelio.sgas.model.dto.cnes.TbMunicipio;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapCid;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapOcupacao;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimento;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

public class FiltroListagemHelperImpl extends FiltroListagemHelper {
    /**
     * Loads the professional panel with two columns per row: the CNS number and the name of each
     * executing professional from getProfissionaisExecutantes.
     */
    public void montaDadosProfissional(final boolean proximo) {
        if (proximo) {
            FiltroListagemBO bo = new FiltroListagemBO();
            try {
                DefaultTableModel model = (DefaultTableModel) profPanel.getTableOrigem().getModel();
                int qtd = model.getRowCount();
                // Rows are removed from the highest index down, so every index stays valid as the
                // model shrinks. With qtd = 3, the calls remove rows 2, 1, then 0.
                for (int i = 0; i < qtd; i++) {
                    model.removeRow(qtd - (i + 1));
                }

                // The list is fetched only after the origin table is cleared. A failure here skips
                // both the row adding and the destination reset below.
                final List<PessoaVO> prof = bo.getProfissionaisExecutantes();

                for (final PessoaVO p : prof) {
                    final Object[] dado = { p.getNumeroCns(), p.getNomePessoa() };
                    model.addRow(dado); 
                }
                
                // The destination table is cleared the same way, so no selection made before the
                // reload survives it.
                model = (DefaultTableModel) profPanel.getTableDestino().getModel();
                qtd = model.getRowCount();
                for (int i = 0; i < qtd; i++) {
                    model.removeRow(qtd - (i + 1));
                }
            } catch (DaoException e) {
                // printStackTrace writes the trace to standard error, and the dialog below shows
                // only the exception message to the user.
                e.printStackTrace();
                JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage());
            }
        }
    }

    /**
     * Loads the occupation panel with the code and name of each occupation returned by getCboBPAI.
     */
    public void montaDadosCBO(final boolean proximo) {
        if (proximo) {
            FiltroListagemBO bo = new FiltroListagemBO();
            try {
                DefaultTableModel model = (DefaultTableModel) cboPanel.getTableOrigem().getModel();
                int qtd = model.getRowCount();
                for (int i = 0; i < qtd; i++) {
                    model.removeRow(qtd - (i + 1));
                }
                
                final SigtapOcupacao[] cbo = bo.getCboBPAI();
                
                for (final SigtapOcupacao os : cbo) {
                    final Object[] dado = { os.getCoOcupacao(), os.getNoOcupacao() };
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
     * Loads the CID panel with the code and name of each entry returned by getCIDBPAI.
     */
    public void montaDadosCID(final boolean proximo) {
        if (proximo) {
            FiltroListagemBO bo = new FiltroListagemBO();
            try {
                DefaultTableModel model = (DefaultTableModel) cidPanel.getTableOrigem().getModel();
                int qtd = model.getRowCount();
                for (int i = 0; i < qtd; i++) {
                    model.removeRow(qtd - (i + 1));
                }
                
                final SigtapCid[] cid = bo.getCIDBPAI();
                
                for (final SigtapCid c : cid) {
                    final Object[] dado = { c.getCoCid(), c.getNoCid() };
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
     * Loads the procedure panel from getProcedimentoBPAI, padding 9-character codes as shown
     * below.
     */
    public void montaDadosProcedimento(final boolean proximo) {
        if (proximo) {
            FiltroListagemBO bo = new FiltroListagemBO();
            
            try {
                DefaultTableModel model = (DefaultTableModel) procPanel.getTableOrigem().getModel();
                int qtd = model.getRowCount();
                for (int i = 0; i < qtd; i++) {
                    model.removeRow(qtd - (i + 1));
                }
                
                final SigtapProcedimento[] procedimento = bo.getProcedimentoBPAI();
                
                for (final SigtapProcedimento procedimentoAtual : procedimento) {
                    // Concatenating with "" gives the code's text form whatever its declared type;
                    // a null code would become the text "null".
                    String coProcedimento = "" + procedimentoAtual.getCoProcedimento();
                    
                    // Only a 9-character code gets a leading zero, which brings it to 10
                    // characters: 123456789 becomes 0123456789. Codes of any other length are
                    // shown as they are.
                    if (coProcedimento.length() == 9) {
                        coProcedimento = "0" + coProcedimento;
                    }
                    
                    final Object[] dado = { coProcedimento, procedimentoAtual.getNoProcedimento() };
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

    /**
     * Loads the municipality panel with the code, turned into text, and the name of each
     * municipality from getMunicipio.
     */
    public void montaDadosMunicipio(final boolean proximo) {
        if (proximo) {
            final FiltroListagemBO bo = new FiltroListagemBO();
            
            try {
                DefaultTableModel model = (DefaultTableModel) municPanel.getTableOrigem().getModel();
                int qtd = model.getRowCount();
                
                for (int i = 0; i < qtd; i++) {
                    model.removeRow(qtd - (i + 1));
                }
                
                final TbMunicipio[] municipio = bo.getMunicipio();
                
                for (final TbMunicipio munic : municipio) {
                    final String coMunicipio = "" + munic.getCoMunicipio();
                    
                    final Object[] dado = { coMunicipio, munic.getNoMunicipio() };
                    model.addRow(dado); 
                }
                
                model = (DefaultTableModel) municPanel.getTableDestino().getModel();
                qtd = model.getRowCount();
                
                for (int i = 0; i < qtd; i++) {
                    model.removeRow(qtd - (i + 1));
                }
                
            } catch (final DaoException e) {
                e.printStackTrace();
                JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage());
            }
        }
    }

    /**
     * The only method whose query takes an argument, so the neighbourhood list depends on
     * filtroVO. Each row has a single column holding the neighbourhood name.
     */
    public void montaDadosBairro(final boolean proximo, final FiltroListagemVO filtroVO) {
        if (proximo) {
            FiltroListagemBO bo = new FiltroListagemBO();
            
            try {
                DefaultTableModel model = (DefaultTableModel) bairroPanel.getTableOrigem().getModel();
                int qtd = model.getRowCount();
                for (int i = 0; i < qtd; i++) {
                    model.removeRow(qtd - (i + 1));
                }
                
                final SppsProducaoBpa[] dto = bo.getBairro(filtroVO);
                
                for (final SppsProducaoBpa bairro : dto) {
                    final Object[] dado = { bairro.getNoBairro() };
                    model.addRow(dado); 
                }
                
                model = (DefaultTableModel) bairroPanel.getTableDestino().getModel();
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
     * Sex options are the fixed pairs F/Feminino and M/Masculino, so there is no BO and no
     * DaoException. The catch takes any Exception and reports it the same way as the other
     * methods.
     */
    public void montaDadosSexo(final boolean proximo) {
        if (proximo) {
            try {
                DefaultTableModel model = (DefaultTableModel) sexoPanel.getTableOrigem().getModel();
                int qtd = model.getRowCount();
                for (int i = 0; i < qtd; i++) {
                    model.removeRow(qtd - (i + 1));
                }
                
                Object[] dado = { "F", "Feminino" };
                model.addRow(dado);
                
                dado = new Object[]{ "M", "Masculino" };
                model.addRow(dado);
                
                model = (DefaultTableModel) sexoPanel.getTableDestino().getModel();
                qtd = model.getRowCount();
                for (int i = 0; i < qtd; i++) {
                    model.removeRow(qtd - (i + 1));
                }
                
            } catch (final Exception e) {
                e.printStackTrace();
                JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage());
            }
        }
    }

    /**
     * Loads the race/colour panel with the id, turned into text, and the description of each
     * record returned by getRaca.
     */
    public void montaDadosRacaCor(final boolean proximo) {
        if (proximo) {
            FiltroListagemBO bo = new FiltroListagemBO();
            try {
                DefaultTableModel model = (DefaultTableModel) racaCorPanel.getTableOrigem().getModel();
                int qtd = model.getRowCount();
                for (int i = 0; i < qtd; i++) {
                    model.removeRow(qtd - (i + 1));
                }
                
                final SgasRaca[] racaCor = bo.getRaca();
                
                for (final SgasRaca raca : racaCor) {
                    // The id is shown as text, as in the municipality panel.
                    final String coRaca = "" + raca.getIdRaca();
                    
                    final Object[] dado = { coRaca, raca.getDsRaca() };
                    model.addRow(dado); 
                }
                
                model = (DefaultTableModel) racaCorPanel.getTableDestino().getModel();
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
	 * Loads the competence panel with the date and status of each competence. setRowCount(0)
	 * clears a table in one call and gives the same empty result as the backward removal loops in
	 * the other methods.
	 */
	public void montaDadosComp(boolean proximo) {
		if (proximo) {
			try {
				DefaultTableModel model = (DefaultTableModel) compPanel.getTableOrigem().getModel();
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
