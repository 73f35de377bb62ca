/*
 * Drives the AIH consistency screen. realizarConsistencia starts a thread in which ConsistirAIHBO
 * deletes old results and checks every AIH, while two observers relay its progress text and its
 * end to the Swing event thread. The static flags ConsistirAIHBO.concluido and pararThread are the
 * shared state: they are cleared at the start of a run and set by pararConsistencia.
 * inicializacaoComponentes runs when the screen opens and again when a run stops; it asks the
 * business object for every AIH and its stored errors and lists the AIHs that have at least one.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.aih.ConsistirAIHBO;
import br.com.elrelio.sgas.business.util.DateUtil;
import br.com.elrelio.sgas.model.dto.SppsProducaoAih;
import br.com.elrelio.sgas.model.dto.SppsResultado;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Observable;
import java.util.Observer;

import javax.swing.DefaultListModel;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

public class RealizarConsistenciaHelperImpl extends RealizarConsistenciaHelper implements Observer {

	/**
	 * Start time of the last run, printed as Hora início; before any run it holds the time this
	 * helper was created.
	 */
	private Calendar calIni = new GregorianCalendar();
	/**
	 * Last progress text shown, compared ignoring case so that an unchanged text is not shown
	 * again.
	 */
	private String info = "";

    public void btnSairClick() {
        close();
    }

    /**
     * List entry shown as AIH number and exit date; aih is kept so the errors can be fetched for
     * the selected entry.
     */
    private class ListaLabel{
        public String numeroAih;
        public String dataSaida;
        public SppsProducaoAih aih;
        
        public String toString(){
            return numeroAih+"  "+dataSaida;
        }
    }

    public void show(){
        inicializacaoComponentes();
        super.show();
    }

    private void inicializacaoComponentes() {
        try {
            // The detail table model is replaced on every call with two columns, rule id and
            // message, and one blank row; canEdit is all false, so no cell can be edited.
            realizarConsistenciaPanel.getTblDetalhes().setModel(
                    new DefaultTableModel(
                    new Object[][]{
                        new Object[2]
                    },
                    
                    new String[]{
                        "Id Regra", "Mensagem"
                    }) {
                boolean[] canEdit = new boolean[2];

                public boolean isCellEditable(int rowIndex, int columnIndex) {
                    return canEdit[columnIndex];
                }
            });
            
            ConsistirAIHBO bo = new ConsistirAIHBO();
            SppsProducaoAih[] aihs = bo.getAihs();
            
            DefaultListModel lstModel = (DefaultListModel) realizarConsistenciaPanel.getLstProducoes().getModel();
            lstModel.removeAllElements();
            
            limparTabelaDetalhes();
            
            StringBuffer buf = new StringBuffer();
            
            int contadorRegErrados =0;
            
            lstModel.addElement("Número AIH - Data Saída");
            
            // Each AIH costs one getErrosAih call, and only AIHs with errors are added under the
            // header string.
            for(SppsProducaoAih aih : aihs) {
                ListaLabel label = new ListaLabel();
                label.numeroAih = aih.getNuAih();

                label.dataSaida = DateUtil.dateToStr( aih.getDtSaida(), "dd/MM/yyyy");
                
                label.aih = aih;

                SppsResultado[] errosAih = bo.getErrosAih(aih);
                if ((errosAih != null) && (errosAih.length > 0)){
                	lstModel.addElement(label);
                	contadorRegErrados= contadorRegErrados + 1;
                } 
            }

            buf.append("\n\r");

            Calendar calFim = new GregorianCalendar();
            calFim.setTimeInMillis(System.currentTimeMillis());

			String rel = "Histórico de Consistência \n\r\n\r";
			rel += "Hora início: " + DateUtil.dateToStr(calIni.getTime(),"HH:mm")	+ "\n\r\n\r";
			rel += "Consistindo...\n\r\n\r";
			rel += buf.toString();
			// Example: 10 AIHs of which 3 have errors give "Resultado: 3 inconsistências de 10";
			// Hora fim is the time this listing was built.
			rel += "Resultado: " + contadorRegErrados + " inconsistências de " + aihs.length +"\n\r\n\r";
			rel += "Clique na produção para exibir as críticas.\n\r\n\r";
			rel += "Hora fim: " + DateUtil.dateToStr(calFim.getTime(), "HH:mm") + "\n\r";

			JTextArea relatorio = realizarConsistenciaPanel.getTxtAreaRelatorio();
			relatorio.setText(rel);
            
        } catch (BusinessException e) {
            // A BusinessException from any lookup shows its message and leaves the report text as
            // it was; entries already added stay in the list.
            e.printStackTrace();
            JOptionPane.showMessageDialog(null, e.getMessage());
        }
    }
    
    public void exibirDetalhes(){
        try {
            Object selecionado = realizarConsistenciaPanel.getLstProducoes().getSelectedValue();
            ConsistirAIHBO bo  = new ConsistirAIHBO();
            // The header string fails the instanceof check, so selecting it does nothing.
            if ((selecionado != null) && (selecionado instanceof ListaLabel )) {
                limparTabelaDetalhes();
                ListaLabel itemSelecionado = (ListaLabel) selecionado;

                // Errors are read again from the business object, not taken from the entry, so the
                // table shows the results as stored now.
                SppsResultado[] erros = bo.getErrosAih(itemSelecionado.aih);
                for(SppsResultado erro : erros) {
                DefaultTableModel tbModel = (DefaultTableModel) this.realizarConsistenciaPanel.getTblDetalhes().getModel();
                 tbModel.addRow(new Object[]{erro.getIdRegraNegocial(), erro.getDsResultado()});
                }
            }
        } catch (BusinessException e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(null, e.getMessage());
        }
        
        
    }

    public void realizarConsistencia() {
        DefaultListModel lstModel = (DefaultListModel )realizarConsistenciaPanel.getLstProducoes().getModel();
        lstModel.removeAllElements();
        limparTabelaDetalhes();

       	// calIni is reused and only its time is changed, so the next report shows this start.
       	calIni.setTimeInMillis(System.currentTimeMillis());
        
        showMsg("Iniciado...", false);
        final ConsistirAIHBO bo = new ConsistirAIHBO();
        // Flags are reset before the thread starts so that a stop left over from an earlier run
        // does not end this one.
        ConsistirAIHBO.concluido = false;
        ConsistirAIHBO.pararThread = false;
        
        bo.deleteObservers();
        // This helper stops the run once concluido is true; the second observer shows
        // ConsistirAIHBO.info when its text changes.
        bo.addObserver(this);
        bo.addObserver(new Observer(){
            public void update(Observable o, Object arg) {
            	final String novo = ConsistirAIHBO.info;
            	SwingUtilities.invokeLater(new Runnable(){
            		public void run() {
            			if(!info.equalsIgnoreCase(novo)){
            				info = novo;
            				showMsg(novo, true);
            			}
            		}
            	});
            }
        });
        Thread threadConsistir = new Thread() {
            @Override
            public void run(){
                try{
                    // Deletion happens before the stop check, so a stop requested by then skips
                    // the check but the old results are already gone.
                    bo.excluiResultados();
                    if (ConsistirAIHBO.pararThread) {
                        return;
                    }
                    bo.consistirTodas();
                    if (!ConsistirAIHBO.pararThread) {
                        return;
                    }
                } catch(BusinessException e){
                    e.printStackTrace();
                    final String msg = e.getMessage();
                    // Stopping reloads the list and closes the wait message; it and the dialog
                    // touch Swing, so both run on the event thread.
                    SwingUtilities.invokeLater(new Runnable(){
                        public void run() {
                            pararConsistencia();
                            JOptionPane.showMessageDialog(null, msg);
                        }
                    });
                }
            }
        };
        threadConsistir.start();
    }
    
    /**
     * Sets both flags for the worker and the observers, reloads the list and report, then closes
     * the wait message.
     */
    public void pararConsistencia() {
        ConsistirAIHBO.concluido = true;
        ConsistirAIHBO.pararThread = true;
        inicializacaoComponentes();
        closeWait();
    }

    /**
     * Runs on the notifying thread; the concluido check is posted to the event thread, so the stop
     * and the reload happen there.
     */
    public void update(Observable o, Object arg) {
        SwingUtilities.invokeLater(new Runnable(){
            public void run() {
                if (ConsistirAIHBO.concluido ) {
                    pararConsistencia();
                }
            }
        });
    }

}
