/*
 * Produces the hospital-authorization mirror report. actionPerformed opens the filter helper
 * registered in GUIControllerImpl. If that helper reports the GERAR state and the number is not
 * empty, executaEspelho cleans the number, queries GerarEspelhoAIHBO and shows the rows through
 * the EspelhoAIH.jasper report. The class also owns a modal dialog around a
 * ConsultarProducaoPanel. show() builds that dialog lazily, and close(), also reached from the
 * panel's exit button, clears the number field and disposes it.
 */
package br.com.elrelio.sgas.gui.form.report;

import br.com.elrelio.sgas.business.report.GerarEspelhoAIHBO;
import br.com.elrelio.sgas.business.report.SppsProducaoAihEx;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.controller.Helper;
import br.com.elrelio.sgas.gui.form.ConsultarProducaoPanel;
import br.com.elrelio.sgas.gui.form.sisaih.report.vo.AtendimentoRelatorioVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AtendimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ComboSelecaoVO;
import br.com.elrelio.sgas.gui.form.util.ReportWrapper;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class GerarEspelhoAIHHelperImpl extends Helper implements ActionListener {
    
    /**
     * Null until show() builds the dialog, and reset to null by close(), so the next show()
     * creates a new one.
     */
    protected JDialog dlg;
    /**
     * A single report wrapper is reused; each successful search sets its template, rows and title
     * again before showing it.
     */
    ReportWrapper report = new ReportWrapper();
    /**
     * Created in the constructor and placed in the dialog by show(). close() reads its number
     * field.
     */
    ConsultarProducaoPanel consultarProducaoPanel = null;
    
    public GerarEspelhoAIHHelperImpl() {
        //Instancias a classe
        if(consultarProducaoPanel == null) {
            consultarProducaoPanel = new ConsultarProducaoPanel();
        }        
        
        consultarProducaoPanel.getBtnConsultar().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent arg0) {            
            }
        });
        
        // The exit button goes through close(), so leaving also clears the number field.
        consultarProducaoPanel.getBtnSair().addActionListener( new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                GerarEspelhoAIHHelperImpl.this.close();
            }            
        });           
    }
    
    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public void actionPerformed(ActionEvent e) {
    	// The filter helper is found in the controller's registry by its class name and cast. A
    	// different registered type would throw ClassCastException here.
    	FiltroEspelhoAIHHelper h = (FiltroEspelhoAIHHelper) GUIControllerImpl.getInstancia().get(FiltroEspelhoAIHHelper.class.getName());
        h.show();
        
        // The state and the filter values are read right after show() returns. Any state other
        // than GERAR does nothing, and the filter helper is not closed.
        if (h.getEstado() == FiltroEspelhoPanel.TP_ESTADO.GERAR) {
        	// Only exactly empty text is rejected here. Text with only spaces passes and is
        	// trimmed in executaEspelho.
        	if (h.getFiltroVO().getTxtNumApac().equals("")) {
        		JOptionPane.showMessageDialog(null,
        				"Informe o número da autorização", "Alerta", JOptionPane.INFORMATION_MESSAGE);
        	} else {
        		executaEspelho(h.getFiltroVO());
        	}
        	
            // The filter helper is closed after the warning as well as after a report attempt.
            h.close();
        }
       
    }
    
    private void executaEspelho(FiltroEspelhoVO filtro) {
    	
    	GerarEspelhoAIHBO bo = new GerarEspelhoAIHBO();    	
    	// Hyphens and dots are removed first, then surrounding spaces are trimmed: "1234.567-8 "
    	// becomes "12345678".
    	List<SppsProducaoAihEx> list = bo.listarAIH(filtro.getTxtNumApac().replaceAll("-|\\.", "").trim());
    	    	
    	// A null result and an empty list are both treated as a number that was not found.
    	if ((list != null) && (!list.isEmpty())) {
    		report.setJasper("/relatorio/EspelhoAIH.jasper");
	        report.setLista(list);
	        report.setTitle("ESPELHO AUTORIZAÇÃO HOSPITALAR - SUS");
	        report.show();
	        
	        // After the report is shown, this helper's own dialog is closed and its number field
	        // cleared.
	        close();
    	}
    	else {
    		JOptionPane.showMessageDialog(null,
    				"Número de produção não localizado", "Alerta", JOptionPane.INFORMATION_MESSAGE);
            // setFocusable(true) only allows the field to take focus; it does not move the focus
            // there.
            consultarProducaoPanel.getNumeroProducao().setFocusable(true);
    	}
    }
    
    private void executarEspelho(String numeroProducao) {
        GerarEspelhoAIHBO bo = new GerarEspelhoAIHBO();
        
        List<AtendimentoVO> listaAtendimentos = null;  
        List<ComboSelecaoVO> filtros = new ArrayList<>();
        ComboSelecaoVO comboSelecaoVO = new ComboSelecaoVO();
        String numAIH = numeroProducao;
        String filtro = "AUTO.NU_AUTORIZACAO=?";
        comboSelecaoVO.setValorCriterio(numAIH);
        comboSelecaoVO.setTextoFriltro(filtro);
        filtros.add(comboSelecaoVO);
        
        listaAtendimentos = bo.listaPacientePorAtendimento(filtros);
        
        if ((listaAtendimentos != null) && (!listaAtendimentos.isEmpty())) {
            AtendimentoRelatorioVO atendimento = new AtendimentoRelatorioVO();
            atendimento.setAtendimento(listaAtendimentos.get(0));
            List<AtendimentoRelatorioVO> atendimentosRel = new ArrayList<AtendimentoRelatorioVO>();
            atendimentosRel.add(atendimento);
            
            bo.getErros(atendimentosRel, numAIH);
            bo.getCids(atendimentosRel);
            bo.getOrgaoEmissor(atendimentosRel);
            bo.getListaSolicitacaoLiberacao(atendimentosRel);
            bo.getProfissionais(atendimentosRel);
            bo.getProcedimentos(atendimentosRel);
            bo.getValorPrevia(atendimentosRel);
       
            if ((listaAtendimentos != null) && (!listaAtendimentos.isEmpty())) {
                report.setJasper("/relatorio/EspelhoAIH.jasper");
                report.setLista(atendimentosRel);
                report.setTitle("ESPELHO AUTORIZAÇÃO HOSPITALAR - SUS");
                report.show();
                
                close();
            }
            else {
                JOptionPane.showMessageDialog(null,
                        "Número de produção não localizado", "Alerta", JOptionPane.INFORMATION_MESSAGE);
                consultarProducaoPanel.getNumeroProducao().setFocusable(true);
            }
        }
        else {
            JOptionPane.showMessageDialog(null,
                    "Número de produção não localizado", "Alerta", JOptionPane.INFORMATION_MESSAGE);
            consultarProducaoPanel.getNumeroProducao().setFocusable(true);
        }
    }

    /* (non-Javadoc)
     * @see br.com.elrelio.sgas.gui.controller.Helper#getMainPanel()
     */
    @Override
    public JPanel getMainPanel() {
        return null;
    }


    @Override
    public void show() {
        // The dialog is modal and owned by the main form. It is built, packed and centred only
        // once per open/close cycle.
        if (dlg == null) {
            dlg = new JDialog(GUIController.getInstancia().getMainForm(), true);
            dlg.setTitle("Espelho Registro de Atendimento Hospitalar");
            dlg.getContentPane().add(consultarProducaoPanel);
            dlg.pack();
            // Center the dialog
            Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
            Dimension form = dlg.getSize();
    
            // Centres the dialog: on a 1920x1080 screen, a 600x400 dialog is placed at (660, 340).
            dlg.setLocation((int) (screen.getWidth() / 2 - form.getWidth() / 2), (int) (screen
                .getHeight() / 2 - form.getHeight() / 2));
        }
        // Because the dialog is modal, setVisible(true) blocks the caller until the dialog is
        // hidden.
        dlg.setVisible(true);
    }   
    
    public void close() {
        //Limpeza de dados 
    	consultarProducaoPanel.getNumeroProducao().setText("");
    	if (dlg != null) {
    		dlg.setVisible(false);
    		dlg.dispose();
    		// Dropping the disposed dialog means the next show() rebuilds and recentres it.
    		dlg = null;
    	}       
    }

}
