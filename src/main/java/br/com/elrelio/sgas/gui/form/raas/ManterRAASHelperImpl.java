/*
 * Backs the RAAS maintenance screen. It turns up to three combo-plus-input criteria into a filter
 * list, queries authorizations through ManterRAASBO and fills the table with one row per
 * authorization. Column index 5 of each row holds the SgasAutorizacao object itself. Delete,
 * double-click edit and the error listing all read that column back from the selected row, so the
 * column layout built in btnConsultarClick must match what they read. lstErro is shared state:
 * btnConsultarClick refills it with ids of attendances that have errors, and the custom cell
 * renderer reads it to color rows.
 */
package br.com.elrelio.sgas.gui.form.raas;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.raas.CadastroRaasBO;
import br.com.elrelio.sgas.business.raas.ManterRAASBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ComboSelecaoVO;
import br.com.elrelio.sgas.gui.form.util.DadosComplementares;
import br.com.elrelio.sgas.gui.form.util.FormMessageHelper;
import br.com.elrelio.sgas.gui.form.util.FormWrapper;
import br.com.elrelio.sgas.model.dao.SgasAtendimentoDao;
import br.com.elrelio.sgas.model.dto.SgasAtendimento;
import br.com.elrelio.sgas.model.dto.SgasAutorizacao;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/*******************************************************************************
 * Implementacao do <code>Helper</code> do Formulario <code>ManterRAAS</code>.
 *
 ******************************************************************************/
public class ManterRAASHelperImpl extends ManterRAASHelper {

    /**
     * Formats the validity dates shown in the table as day/month/year; only parse uses it.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    private FormWrapper formWrapper;

    /**
     * Attendance ids flagged by ManterRAASBO.hasErro in the last query; cleared and refilled by
     * each btnConsultarClick and read by the renderer on every cell paint.
     */
    private List<Integer> lstErro = new ArrayList<Integer>();
	
    /***************************************************************************
     * (code)getter(code)
     *
     * @return Retorna o formWrapper.
     **************************************************************************/
    public FormWrapper getFormWrapper() {
        return formWrapper;
    }

    /***************************************************************************
     * ManterRAASHelperImpl
     *
     **************************************************************************/
    public ManterRAASHelperImpl() {
        super();
        formWrapper = new FormWrapper();
        // Parses the main panel into the wrapper that getFormWrapper exposes.
        formWrapper.parse(getMainPanel());
        
        // Renders every Object-typed cell. Rows holding an authorization in column 5 are light
        // gray, or red when unselected and their attendance id is in lstErro, or yellow when
        // selected or focused and flagged. Any other row stays white.
        this.manterRAASPanel.getTable().setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
    		@Override
    		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
    			// The background is reset to white first because DefaultTableCellRenderer returns
    			// the same component for every cell, so a color left from an earlier cell would
    			// otherwise carry over.
    			Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    			c.setBackground(Color.WHITE);
    			if (table.getValueAt(row, 5) instanceof SgasAutorizacao) {
    				SgasAutorizacao vo = (SgasAutorizacao) table.getValueAt(row, 5);
    				Color cc = Color.LIGHT_GRAY;
    				if(!isSelected && !hasFocus) { 
    					// Scans lstErro linearly; the first matching id sets the error color and
    					// stops the scan.
    					for(Integer id : lstErro) {
    						if (vo.getIdAtendimento() == id) {
    							cc = Color.RED;
    							break;
    						}
    					}
    					c.setBackground(cc); 
    					return c; 
    				} else {
    					for(Integer id : lstErro) {
    						if (vo.getIdAtendimento() == id) {
    							cc = Color.YELLOW;
    							break;
    						}
    					}
    					c.setBackground(cc);
    					return c;
    				}
    			}
				return c;
    		}
    	});
        
    }

	/**
	 * Opens the shared registration form without giving it an attendance id, unlike
	 * tableDoubleClick.
	 */
	public void novoRaas() {
        CadastroRAASHelperImpl help = (CadastroRAASHelperImpl) GUIControllerImpl.getInstancia().getHelper(CadastroRAASHelper.class.getName());
        help.show();
    }

    public void btnSairClick() {
        this.close();
    }

	public void btnConsultarClick() {
        DefaultTableModel model = (DefaultTableModel) manterRAASPanel.getTable().getModel();
        // Rows and the error list are both emptied before querying, so a failed query leaves no
        // stale flags from the previous search.
        model.setRowCount(0);
        lstErro.clear();
        ManterRAASBO bo = new ManterRAASBO();
        CadastroRaasBO cadastroBO = new CadastroRaasBO();
        try {
            for (SgasAutorizacao vo : bo.consultar(recuperarFiltros())) {
                // For each authorization the attendance is loaded by id to get the form type and
                // patient id: one DAO call plus one patient lookup per row.
                SgasAtendimento atendimento = new SgasAtendimentoDao().findByPrimaryKey(vo.getIdAtendimento());
                SgasPessoa paciente = cadastroBO.getPacienteById(atendimento.getIdPaciente());
                // Records the id so the renderer colors this row as an error row.
                if (bo.hasErro(vo.getIdAtendimento())) {
                    lstErro.add(vo.getIdAtendimento());
                }
                // Columns are type, CNS, patient name, start date, end date and the authorization
                // object. A form type of "8" shows PSI and anything else shows AD; a missing
                // patient gives an empty CNS and name.
                model.addRow(new Object[] { "8".equals(atendimento.getTpFormulario()) ? "PSI" : "AD",
                        paciente == null ? "" : paciente.getCns(), paciente == null ? "" : paciente.getNoPessoa(),
                        parse(vo.getDtValidadeInicial()), parse(vo.getDtValidadeFinal()), vo });
            }
        } catch (DaoException e) {
            // Rows added before the failing lookup stay in the table; the message is shown over
            // the panel.
            e.printStackTrace();
            JOptionPane.showMessageDialog(manterRAASPanel, e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Deletes the attendance behind the selected row after an OK/Cancel confirmation; with no
     * selection (row -1) only a selection message is shown.
     */
    public void btnExcluirClick() {
        int row = manterRAASPanel.getTable().getSelectedRow();
        if (row >= 0) {
            int conf = JOptionPane.showConfirmDialog(
                    GUIControllerImpl.getInstancia().getMainForm(),
                    "Tem certeza que deseja excluir o registo ?",
                    "Confirmação de exclusão",
                    JOptionPane.OK_CANCEL_OPTION);
            if(conf == JOptionPane.OK_OPTION) {
                new ManterRAASBO();
                SgasAutorizacao vo = new SgasAutorizacao();
                try {
                    // The authorization is read from column 5 of the selected row, and deletion is
                    // keyed by its attendance id.
                    vo = (SgasAutorizacao) manterRAASPanel.getTable().getValueAt(row, 5);
                    new ManterRAASBO().excluir(vo.getIdAtendimento());
                    JOptionPane.showMessageDialog(null, FormMessageHelper
                            .getInstance().getMessage("raas.excluir.sucesso"));
                    
                    // Re-running the query refreshes both the table and lstErro after the
                    // deletion.
                    this.btnConsultarClick();
                    
                } catch (Exception e) {
                    // Any exception, including a null in column 5, ends here with the generic
                    // error message.
                    JOptionPane.showMessageDialog(null, FormMessageHelper
                            .getInstance().getMessage("raas.excluir.erro"));
                    e.printStackTrace();
                }
            }
        } else {
            JOptionPane.showMessageDialog(null, FormMessageHelper
                    .getInstance().getMessage("raas.excluir.selecionar"));
        }
    }

    /**
     * Deletes every listed row after one confirmation.
     */
    public void btnExcluirTodosClick() {
        new ManterRAASBO();
        try {
            int conf = JOptionPane.showConfirmDialog(
                    GUIControllerImpl.getInstancia().getMainForm(),
                    "Tem certeza que deseja excluir todos os registos ?",
                    "Confirmação de exclusão",
                    JOptionPane.OK_CANCEL_OPTION);
            
            if(conf == JOptionPane.OK_OPTION) {
                
                // Selecting all rows makes getSelectedRows return every row index, e.g. 0, 1 and 2
                // for three rows.
                manterRAASPanel.getTable().selectAll();
                int[] rows = manterRAASPanel.getTable().getSelectedRows();
                SgasAutorizacao vo = new SgasAutorizacao();
                for (int i = 0; i < rows.length; i++) {
                    vo = (SgasAutorizacao) manterRAASPanel.getTable().getValueAt(rows[i], 5);
                    // Deletions run one at a time; if one throws, the earlier ones stay done and
                    // the clean-up, success message and refresh are skipped.
                    new ManterRAASBO().excluir(vo.getIdAtendimento());
                }
                // Complementary data is cleared only after every deletion has succeeded.
                DadosComplementares.clean();
                
                JOptionPane.showMessageDialog(null, FormMessageHelper
                        .getInstance().getMessage("raas.excluir.sucesso"));
                
                this.btnConsultarClick();
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, FormMessageHelper.getInstance()
                    .getMessage("raas.excluir.erro"));
            e.printStackTrace();
        }
    }

    /**
     * Opens the registration form for the selected row's attendance; with no selection nothing
     * happens.
     */
    public void tableDoubleClick(MouseEvent e) {
        int row = manterRAASPanel.getTable().getSelectedRow();
        if (row >= 0) {
            CadastroRAASHelperImpl help = (CadastroRAASHelperImpl) GUIControllerImpl
                    .getInstancia().getHelper(CadastroRAASHelper.class.getName());
            SgasAutorizacao vo = (SgasAutorizacao) manterRAASPanel.getTable().getValueAt(row, 5);
            
            // A null authorization in column 5 leaves the form closed.
            if(vo == null)return;
            // The form is shown first, then given the attendance id, and its actions tab is
            // cleared last.
            help.show();
            help.setIdAtendimento(vo.getIdAtendimento());
            help.limparCamposAbaAcoesRealizadas();
        }
    }

    /**
     * Maps typed text to a form type code by case-insensitive substring match. Text contained in
     * the AD description gives 7; otherwise text contained in the PSI description gives 8;
     * otherwise 0. E.g. "psi" gives 8, and "RAAS", found in both descriptions, gives 7 because AD
     * is tested first.
     */
    private int convertTipoRaas(String tipo) {
        String domiciliar = "RAAS (Atenção Domiciliar) - AD";
        String psico = "RAAS (Atenção Psicossocial) - PSI";
        
        if (domiciliar.toUpperCase().contains(tipo.toUpperCase())) return 7;
        if (psico.toUpperCase().contains(tipo.toUpperCase())) return 8;

        return 0;
    }

	/***************************************************************************
	 * recuperarFiltros
	 * 
	 * @return lista dos criterios de filtro preenchidos
	 **************************************************************************/
	@SuppressWarnings("deprecation")
	public List<ComboSelecaoVO> recuperarFiltros() {
		// Builds the criteria from three identical combo/input pairs; each pair adds at most one
		// entry.
		List<ComboSelecaoVO> selecoes = new ArrayList<ComboSelecaoVO>();
		ComboSelecaoVO comboTmp = null;

		// A combo code of 1 or less adds no criterion. The selected ComboSelecaoVO itself receives
		// the value, so the value stays on that combo item after the call.
		if ((comboTmp = (ComboSelecaoVO) manterRAASPanel.getComboBox1()
				.getSelectedItem()).getCodSelecao() > 1) {
			// Criteria whose name contains "Data" read the matching date picker, store it as
			// java.sql.Date, and are skipped when no date is chosen.
			if (comboTmp.getNomeSelecao().indexOf("Data") >= 0) {
				if (manterRAASPanel.getDatePCriteiro1().getDate() != null) {
					comboTmp.setValorCriterio(new java.sql.Date(manterRAASPanel
							.getDatePCriteiro1().getDate().getTime()));
					selecoes.add(comboTmp);
				}
			} else {
				// Text that is blank after trimming adds no criterion.
				if (!manterRAASPanel.getFormatTextField1().getText().trim()
						.equals("")) {
					// Hyphens, dots and slashes are stripped, e.g. "123.456/78-9" becomes
					// "123456789".
					comboTmp.setValorCriterio(manterRAASPanel
							.getFormatTextField1().getText().replaceAll("-", "")
							.replaceAll("\\.", "").replaceAll("/", ""));
					// Criteria whose name contains "Tipo" replace the text with the
					// convertTipoRaas code as a string, e.g. "PSI" becomes "8".
					if(comboTmp.getNomeSelecao().contains("Tipo")) {
					    comboTmp.setValorCriterio(""+this.convertTipoRaas((String) comboTmp.getValorCriterio()));
					}
					// Code 4 wraps the value in percent signs, e.g. "ana" becomes "%ana%".
					if (comboTmp.getCodSelecao() == 4)
						comboTmp.setValorCriterio("%"
								+ comboTmp.getValorCriterio() + "%");
					selecoes.add(comboTmp);
				}
			}
        }
        
		// Second pair, same rules as the first.
		if ((comboTmp = (ComboSelecaoVO) manterRAASPanel.getComboBox2()
				.getSelectedItem()).getCodSelecao() > 1) {
			if (comboTmp.getNomeSelecao().indexOf("Data") >= 0) {
				if (manterRAASPanel.getDatePCriteiro2().getDate() != null) {
					comboTmp.setValorCriterio(new java.sql.Date(manterRAASPanel
							.getDatePCriteiro2().getDate().getTime()));
					selecoes.add(comboTmp);
				}
			} else {
				if (!manterRAASPanel.getFormatTextField2().getText().trim()
						.equals("")) {
					comboTmp.setValorCriterio(manterRAASPanel
							.getFormatTextField2().getText().replaceAll("-", "")
							.replaceAll("\\.", "").replaceAll("/", ""));
					if(comboTmp.getNomeSelecao().contains("Tipo")) {
					    comboTmp.setValorCriterio(""+this.convertTipoRaas((String) comboTmp.getValorCriterio()));
					}
					if (comboTmp.getCodSelecao() == 4)
						comboTmp.setValorCriterio("%"
								+ comboTmp.getValorCriterio() + "%");
					selecoes.add(comboTmp);
				}
			}
		}
        
        // Third pair, same rules as the first.
        if((comboTmp = (ComboSelecaoVO) manterRAASPanel.getComboBox3().getSelectedItem()).getCodSelecao() > 1) {
            if(comboTmp.getNomeSelecao().indexOf("Data") >= 0 ) {
                if(manterRAASPanel.getDatePCriteiro3().getDate() != null) {
                    comboTmp.setValorCriterio(new java.sql.Date(manterRAASPanel.getDatePCriteiro3().getDate().getTime()));
                    selecoes.add(comboTmp);
                }
            } else {
                if(!manterRAASPanel.getFormatTextField3().getText().trim().equals("")) {
                    comboTmp.setValorCriterio(manterRAASPanel.getFormatTextField3().getText().replaceAll("-", "").replaceAll("\\.", "").replaceAll("/", ""));
                    if(comboTmp.getNomeSelecao().contains("Tipo")) {
                        comboTmp.setValorCriterio(""+this.convertTipoRaas((String) comboTmp.getValorCriterio()));
                    }
                    if(comboTmp.getCodSelecao() == 4) comboTmp.setValorCriterio("%"+comboTmp.getValorCriterio()+"%");
                    selecoes.add(comboTmp);
                }
            }
        }
        
        // Empty when no pair has a usable value.
        return selecoes;
    }

    /**
     * Returns null for a null date, which the default renderer shows as an empty cell.
     */
    private String parse(java.util.Date dt) {
        String ret = null;
        if(dt != null) {
            ret = sdf.format(dt);
        }
        return ret;
    }

    /**
     * Lists the selected row's validation errors as labels in the errors panel; with no selection
     * nothing changes.
     */
    public void showErros() {
        int row = manterRAASPanel.getTable().getSelectedRow();
        if(row > -1) {
            SgasAutorizacao vo = (SgasAutorizacao) manterRAASPanel.getTable().getValueAt(row, 5);
            
            // The panel is emptied before the lookup, so it stays empty if a BusinessException
            // follows.
            manterRAASPanel.getPanelErros().removeAll();
            
            CadastroRaasBO bo = new CadastroRaasBO();
            try {
                String []erros = bo.getErros(vo.getIdAtendimento());
                // An empty array just repaints the now-empty panel.
                if(erros.length > 0 ) {
                    JLabel lb;
                    Dimension d;
                    String s;
                    int h, altura = 20;
                    for (int i = 0; i < erros.length; i++) {
                        s = erros[i];
                        lb = new JLabel(s);
                        
                        this.manterRAASPanel.getPanelErros().add(lb);
                        // Each label gets bounds 20 pixels apart starting at y = 1, e.g. three
                        // errors land at y 1, 21 and 41, each 550 wide.
                        lb.setBounds(5, 1 + (i * altura), 550, altura);
                    }
                    d = manterRAASPanel.getPanelErros().getPreferredSize();
                    // Preferred height becomes 20 pixels per message (60 for three) while the
                    // current preferred width is kept.
                    h = altura * erros.length;
                    manterRAASPanel.getPanelErros().setPreferredSize(new Dimension((int) d.getWidth(), h));
                    // updateUI refreshes the panel after its children changed.
                    this.manterRAASPanel.getPanelErros().updateUI();
                } else {
                    manterRAASPanel.getPanelErros().removeAll();
                    this.manterRAASPanel.getPanelErros().updateUI();
                }
            } catch (BusinessException e) {
                JOptionPane.showMessageDialog(manterRAASPanel, e.getMessage(), "Ver erros RAAS ", JOptionPane.WARNING_MESSAGE);
            }
        }
    }

}
