/*
 * Fills the steps of the APAC listing filter. Each montaDados method, called with proximo true,
 * loads one step's choices into that step's origin table and empties its destination table; with
 * false it does nothing. Lists come from FiltroListagemBO, except neighborhoods, which are read
 * from the unit's APAC production records and narrowed by the municipalities already held in the
 * FiltroListagemVO. Some steps clear tables row by row inline; others build a row array and pass
 * it to preenche. A DaoException is printed and its message shown over the main form.
 */
package br.com.elrelio.sgas.gui.form.report;

import br.com.elrelio.sgas.business.consulta.FiltroListagemBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.model.dao.spps.SppsProducaoApacDao;
import br.com.elrelio.sgas.model.dto.SgasCompetencia;
import br.com.elrelio.sgas.model.dto.SgasRaca;
import br.com.elrelio.sgas.model.dto.cnes.TbMunicipio;
import br.com.elrelio.sgas.model.dto.spps.SppsProducaoApac;
import br.com.elrelio.sgas.model.dto.SgasSaidaPermanencia;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapCid;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapOcupacao;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimento;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

/*******************************************************************************
 * Implementacao do <code>Helper</code> do Formulario <code>FiltroListagemAPAC</code>.
 *
 ******************************************************************************/
public class FiltroListagemAPACHelperImpl extends FiltroListagemAPACHelper {

	/* (non-Javadoc)
	 * @see br.com.elrelio.sgas.gui.form.report.FiltroListagemAPACHelper#montaDadosProfissional(boolean)
	 */
	@SuppressWarnings("deprecation")
	public void montaDadosProfissional(boolean proximo) {
		// Verifica se o HELPER esta sendo chamado ao avançar as telas
		if(proximo) {
			
			// A new BO is created per call; nothing is kept between steps.
			FiltroListagemBO bo = new FiltroListagemBO();
			try {
				DefaultTableModel model = (DefaultTableModel) profPanel.getTableOrigem().getModel();
				
				// Limpa a tabela de origem
				int qtd = model.getRowCount();
				// Rows are removed from the last index down (with 3 rows: 2, 1, 0), so each
				// removal leaves the remaining indexes valid.
				for (int i = 0; i < qtd; i++) {
					model.removeRow(qtd - (i + 1));
		        }
				
				// Origin rows are the CNS number and name of each executing professional.
				List<PessoaVO> prof = bo.getProfissionaisExecutantes();
				for (PessoaVO p : prof) {
					Object dado[] = { p.getNumeroCns(), p.getNomePessoa()};
			        model.addRow(dado);
				}
				
				
				// Limpa a tabela de destino
				model = (DefaultTableModel) profPanel.getTableDestino().getModel();
				// The destination is emptied the same way, dropping choices made on an earlier
				// pass through this step.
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
	 * @see br.com.elrelio.sgas.gui.form.report.FiltroListagemAPACHelper#montaDadosCBO(boolean)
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
				for (int i = 0; i < qtd; i++) {
					model.removeRow(qtd - (i + 1));
		        }
				
				// Each occupation gives a code/name row.
				SigtapOcupacao cbo[] = bo.getCbo();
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
	 * @see br.com.elrelio.sgas.gui.form.report.FiltroListagemAPACHelper#montaDadosCID(boolean)
	 */
	@SuppressWarnings("deprecation")
	public void montaDadosCID(boolean proximo) {
		// Verifica se o HELPER esta sendo chamado ao avançar as telas
		if(proximo) {
			
			FiltroListagemBO bo = new FiltroListagemBO();
			try {
				DefaultTableModel model = (DefaultTableModel) cidPanel.getTableOrigem().getModel();
				
				// Limpa a tabela de origem
				int qtd = model.getRowCount();
				for (int i = 0; i < qtd; i++) {
					model.removeRow(qtd - (i + 1));
		        }
				
				// Each main CID gives a code/name row.
				SigtapCid cbo[] = bo.getCIDPrincipal();
				for (SigtapCid c : cbo) {
					Object dado[] = { c.getCoCid() , c.getNoCid()};
			        model.addRow(dado);
				}
				
				// Limpa a tabela de destino
				model = (DefaultTableModel) cidPanel.getTableDestino().getModel();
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
	 * @see br.com.elrelio.sgas.gui.form.report.FiltroListagemAPACHelper#montaDadosProcedimento(boolean)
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
				
				// Main procedure codes are added as returned, without the zero padding applied in
				// the BPAC helper.
				SigtapProcedimento procedimento[] = bo.getProcedimentoPrincipal();
				for (SigtapProcedimento proc : procedimento) {
					Object dado[] = { proc.getCoProcedimento() , 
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

    /* (non-Javadoc)
     * @see br.com.elrelio.sgas.gui.form.report.FiltroListagemAPACHelper#montaDadosMotivoApresentacao(boolean)
     */
    @SuppressWarnings("deprecation")
    public void montaDadosMotivoApresentacao(boolean proximo) {
        // Verifica se o HELPER esta sendo chamado ao avançar as telas
        if(proximo) {
            
            FiltroListagemBO bo = new FiltroListagemBO();
            try {
                DefaultTableModel model = (DefaultTableModel) motivoPanel.getTableOrigem().getModel();
                
                // Limpa a tabela de origem
                int qtd = model.getRowCount();
                for (int i = 0; i < qtd; i++) {
                    model.removeRow(qtd - (i + 1));
                }
                
                // Each permanence exit reason gives a code/description row.
                SgasSaidaPermanencia saidaPermanencia[] = bo.getSaidaPermanencia();
                for (SgasSaidaPermanencia dto : saidaPermanencia) {
                    Object dado[] = { dto.getCoSaidaPermanencia() , 
                    		dto.getDsSaidaPermanencia()};
                    model.addRow(dado);
                }
                
                // Limpa a tabela de destino
                model = (DefaultTableModel) motivoPanel.getTableDestino().getModel();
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


	public void montaDadosMunicipio(boolean proximo) {
		if (proximo) {
			try {
				// Municipality codes are turned into strings with + "", so the origin table holds
				// text codes.
				TbMunicipio[] municipios = new FiltroListagemBO().getMunicipio();
				Object[][] linhas = new Object[municipios.length][];
				for (int i = 0; i < municipios.length; i++)
					linhas[i] = new Object[] { municipios[i].getCoMunicipio() + "", municipios[i].getNoMunicipio() };
				preenche(municPanel, linhas);
			} catch (DaoException e) {
				e.printStackTrace();
				JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage());
			}
		}
	}

	/**
	 * Bairros of the unit's APACs, limited to the municipalities chosen before when there are any.
	 */
	public void montaDadosBairro(boolean proximo, FiltroListagemVO filtro) {
		if (proximo) {
			try {
				// The unit code comes from GUIController's current CNES establishment and limits
				// the search to that unit's APAC records.
				String coUnidade = GUIController.getInstancia().getCnesEstabelecimento().getCoUnidade();
				// LinkedHashSet drops repeated neighborhood names and keeps first-seen order, e.g.
				// "Centro" and " Centro " give one row after trimming.
				Set<String> bairros = new LinkedHashSet<String>();
				for (SppsProducaoApac apac : new SppsProducaoApacDao().findWhereCoCnesEquals(coUnidade)) {
					// The municipality filter is read again for each record; null or empty accepts
					// every municipality.
					String[] municipios = filtro.getCoMunicIbge();
					// Records without a neighborhood are skipped; when municipalities are chosen,
					// the record's IBGE municipality code must be one of them.
					if (apac.getNoBairro() != null && (municipios == null || municipios.length == 0 || Arrays.asList(municipios).contains(apac.getCoIbgeMunicipio())))
						bairros.add(apac.getNoBairro().trim());
				}
				// The set is copied into a one-column row array in iteration order.
				Object[][] linhas = new Object[bairros.size()][];
				int i = 0;
				for (String bairro : bairros)
					linhas[i++] = new Object[] { bairro };
				preenche(bairroPanel, linhas);
			} catch (DaoException e) {
				e.printStackTrace();
				JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage());
			}
		}
	}

	public void montaDadosSexo(boolean proximo) {
		// Two fixed rows, no lookup.
		if (proximo)
			preenche(sexoPanel, new Object[][] { { "F", "Feminino" }, { "M", "Masculino" } });
	}

	public void montaDadosComp(boolean proximo) {
		if (proximo) {
			try {
				SgasCompetencia[] comps = new FiltroListagemBO().getCompetencias();
				Object[][] linhas = new Object[comps.length][];
				for (int i = 0; i < comps.length; i++)
					linhas[i] = new Object[] { comps[i].getDtCompetencia(), comps[i].getStCompetencia() };
				preenche(compPanel, linhas);
			} catch (DaoException e) {
				e.printStackTrace();
				JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage());
			}
		}
	}

	public void montaDadosRacaCor(boolean proximo) {
		if (proximo) {
			try {
				SgasRaca[] racas = new FiltroListagemBO().getRaca();
				Object[][] linhas = new Object[racas.length][];
				for (int i = 0; i < racas.length; i++)
					linhas[i] = new Object[] { racas[i].getIdRaca() + "", racas[i].getDsRaca() };
				preenche(racaCorPanel, linhas);
			} catch (DaoException e) {
				e.printStackTrace();
				JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage());
			}
		}
	}

	/**
	 * Puts the rows in the step's origin table and empties its destination, as the other steps do.
	 */
	private void preenche(FiltroListagemProcPanel passo, Object[][] linhas) {
		// setRowCount(0) clears the origin in one call before the new rows are added; the
		// destination is emptied afterwards.
		DefaultTableModel model = (DefaultTableModel) passo.getTableOrigem().getModel();
		model.setRowCount(0);
		for (Object[] linha : linhas)
			model.addRow(linha);
		((DefaultTableModel) passo.getTableDestino().getModel()).setRowCount(0);
	}
}
