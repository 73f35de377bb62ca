/*
 * Drives a Swing entry screen for outpatient production records: it fills fields from lookups and
 * chooser dialogs, saves inserts and edits through the business objects, and keeps a table and
 * per-competence summary labels matching the store. The insert button's text, either "Inserir" or
 * "Modificar", is the screen's mode, and incluirBpa, verificarDuplicidade, atualizaBPAC and the
 * delete methods read or reset it. Each table row holds eight cells: sequence number, the record
 * object itself, "code - name" for the procedure, "code - name" for the occupation, age or null,
 * quantity, a Sort wrapper of the total, and the total. Stored changes are shown by calling
 * limpaTabela and then preencheValorTabel, which rebuild the rows and the summary from the store.
 * The fields count, lbList, formatter and panel are not declared here and come from the
 * superclass.
 */
package br.com.elrelio.sgas.gui.form.bpa;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.IdValorVO;
import br.com.elrelio.sgas.business.bpa.ConsistirBPABO;
import br.com.elrelio.sgas.business.bpa.ManterBpacBONovo;
import br.com.elrelio.sgas.business.manterinternacao.ManterInternacaoBO;
import br.com.elrelio.sgas.business.manutencao.ManterProfissionalBO;
import br.com.elrelio.sgas.gui.componente.Sort;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanelHelper;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ProcedimentoVO;
import br.com.elrelio.sgas.gui.form.util.FormWrapper;
import br.com.elrelio.sgas.model.dto.SppsProducaoBpa;
import br.com.elrelio.sgas.model.dto.SppsResultado;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapOcupacao;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimento;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimentoDetalhe;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.DefaultTableModel;

public class CadastroBPACHelperImpl extends CadastroBPACHelper {

    /**
     * Shared business objects: bo stores, loads and looks up records, and consistirBO runs the
     * rule checks and returns their results for a record.
     */
    ManterBpacBONovo bo = new ManterBpacBONovo();
    ConsistirBPABO consistirBO = new ConsistirBPABO();
    
    /**
     * Built on the first show() from the main panel, so getFormWrapper returns null until the
     * screen has been shown once.
     */
    FormWrapper formWrapper;
    
    public FormWrapper getFormWrapper() {
		return formWrapper;
	}
    
    
    /**
     * Sets the tab order as competence, procedure, CBO, age, quantity, then the insert button,
     * paints the three required fields yellow, and attaches one focus listener that checks the
     * code when a field loses focus.
     */
    public CadastroBPACHelperImpl() {
        
    	// setar ordem de foco
        addFocusOrdem(panel.getTxtCompetencia());
        addFocusOrdem(panel.getTxtProcedimento());
        addFocusOrdem(panel.getTxtCBO());
        addFocusOrdem(panel.getTxtIdade());
        addFocusOrdem(panel.getTxtQntd());
        addFocusOrdem(panel.getBtnInserir());
        
        // setar campos obrigatorios
        panel.getTxtCompetencia().setBackground(Color.YELLOW);
        panel.getTxtProcedimento().setBackground(Color.YELLOW);
        panel.getTxtQntd().setBackground(Color.YELLOW);

        // Any source other than the procedure field is treated as the CBO field; this holds
        // because only those two fields register the listener below.
        FocusListener focus = new FocusListener() {
			@Override
			public void focusLost(FocusEvent e) {
				if( e.getSource()==panel.getTxtProcedimento() ){
					buscaProcedimento();
				}else{//cbo
					buscaCbo();
				}
			}
			@Override
			public void focusGained(FocusEvent e) {
			}
		};
        
        panel.getTxtProcedimento().addFocusListener(focus);
        panel.getTxtCBO().addFocusListener(focus);
    }
    
    /**
     * An empty field returns at once and leaves the label as it is. Text such as "X-Y" is cut to
     * "X" before the lookup, but a dash at position 0 is kept because pos must be above zero.
     */
    private void buscaCbo(){
    	String cbo = panel.getTxtCBO().getText();
		if(cbo.length()==0)return;
    	ManterInternacaoBO bo = new ManterInternacaoBO();
    	int pos = cbo.indexOf('-');
    	if(pos > 0)cbo = cbo.substring(0, pos);
		SigtapOcupacao vo = bo.getCboByCodigo(cbo);  
		// An unknown code clears only the description label and keeps the typed text, unlike the
		// procedure lookup.
		if( vo!=null){
			panel.getLbDescricaoCBO().setText(vo.getNoOcupacao());
		}else{
			panel.getLbDescricaoCBO().setText("");
		}
    }

    @Override
    public void show() {
    	// The wrapper is parsed only once, but every show clears all fields before the screen
    	// appears.
    	if( formWrapper==null ){
    		formWrapper = new FormWrapper();
    		formWrapper.parse(getMainPanel());
    	}
    	limpaTodosCampos();
    	super.show();
    }

    /**
     * Dots and dashes are stripped, so "12.34-5" becomes "12345". An empty result clears the
     * label. An unknown code clears both the field and the label. A match shows the name and sets
     * whether the age field is enabled.
     */
    public void buscaProcedimento(){
    	String proc = panel.getTxtProcedimento().getText();
    	proc = proc.replaceAll("\\.|-", "").trim();
    	if(proc.length()==0){
    		panel.getLbDescricaoProc().setText("");
    		return;
    	}
		ManterInternacaoBO bo = new ManterInternacaoBO();
		String codProc=null;
		if(!proc.equals("")){
			codProc = proc.replaceAll("\\.|-", "").trim();
		}
		ProcedimentoVO vo = bo.getProcedimentoDetalhado(codProc);
		if( vo!=null){
			panel.getLbDescricaoProc().setText(vo.getNomeProcedimento());			
		}else{
			panel.getTxtProcedimento().setText("");
			panel.getLbDescricaoProc().setText("");
		}
		if(vo!=null) {
			 
			verificarProcIdade(vo.getCoProcedimento());
		}
    	
    }
    
    
    /**
     * Runs only on OK. It removes every stored record, rebuilds the now empty table (the empty
     * list also clears the summary), and returns to insert mode; a BusinessException is only
     * printed.
     */
    public void deleteAll(){
    	try{
		int conf = JOptionPane.showConfirmDialog(GUIControllerImpl.getInstancia().getMainForm(), "Tem certeza que deseja excluir TODOS registros ?", "Confirmação de exclusão", JOptionPane.OK_CANCEL_OPTION);
		if(conf == JOptionPane.OK_OPTION){
			bo.excluirTodosAtendimentoConsolidado();
			limpaTabela();
			limpaTodosCampos();
			preencheValorTabel(false);
			panel.getBtnInserir().setText("Inserir");
	    	}
     } catch (BusinessException e) {
		e.printStackTrace();
	}
    }

	/**
	 * The chooser helper is one shared instance from the controller, so earlier observers are
	 * removed before this one is added; otherwise a pick would also run the CBO dialog's observer.
	 */
	public void btnExibeTelaProcedimento() {
        
    	ManterBpacBONovo bo = new ManterBpacBONovo();
		Object[][] valores = null;
		
		try {
			valores = bo.getListaProcedimentos();
		} catch (BusinessException e) {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia()
					.getMainForm(), e.getMessage(), "Erro inesperado",
					JOptionPane.ERROR_MESSAGE);
 }
		
		final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(
				ListagemEscolhaPanelHelper.class.getName());
		
		helper.setValoresColunas(
				valores,
				new String[] { "Código do procedimento",
						"Nome do procedimento" }, ListSelectionModel.SINGLE_SELECTION, null, null,
				"Procedimento Realizado");
		
		
		if (helper.countObservers() > 0) {
			helper.deleteObservers();
 }
		
		
		
		helper.addObserver(new Observer() {
			public void update(Observable observable, Object obj) {
                
                IdValorVO vo = helper.getValor();
				// A null code means nothing was picked. The age rule is applied before the fields
				// are filled, and then focus moves on to the CBO field.
				if(vo.getCodigo()!=null){
					verificarProcIdade(vo.getCodigo());
				panel.getTxtProcedimento().setText(vo.getCodigo());
				panel.getLbDescricaoProc().setText(vo.getValor());
				panel.getTxtCBO().requestFocus();
 }
		
		
			}
		});
		

		helper.show();
		 
	}
	
	/**
	 * Competence is read without slashes. When a procedure is entered and getDetalheProc returns
	 * no rows, the occupations come from getCboByCoUnidade; otherwise, with no procedure or with
	 * details found, they come from findCboByCoCnes for the competence.
	 */
	public void btnExibeTelaCbo(){
		ManterProfissionalBO bo = new ManterProfissionalBO();
		try {
			String proc = panel.getTxtProcedimento().getText();
			proc = proc.replaceAll("\\.|-", "").trim();
			String comp = panel.getTxtCompetencia().getText().trim()
					.replaceAll("/", "");
			SigtapOcupacao[] cboVOs = null;
			SigtapProcedimentoDetalhe[] ret = bo.getDetalheProc(proc, comp);
			
			if (!proc.equals("") && ret.length == 0) {
				
				cboVOs = bo.getCboByCoUnidade(proc, comp);
				
			} else {
				cboVOs = bo.findCboByCoCnes(comp);
				
			}

			// Each row is [code, name], which matches the two column headers given to the chooser.
			Object[][] valores = new Object[cboVOs.length][2];
			
			for (int j = 0; j < cboVOs.length; j++) {
				valores[j][0] = cboVOs[j].getCoOcupacao();
				valores[j][1] = cboVOs[j].getNoOcupacao();
			}
			
			final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(
					ListagemEscolhaPanelHelper.class.getName());
			if (helper.countObservers() > 0) {
				helper.deleteObservers();
			}
			helper.setValoresColunas(valores, new String[] { "Código do CBO",
					"Nome do CBO" }, ListSelectionModel.SINGLE_SELECTION, null, null, "CBO Realizado");
			helper.addObserver(new Observer() {
				public void update(Observable observable, Object obj) {

					IdValorVO vo = helper.getValor();
					
					panel.getTxtCBO().setText(vo.getCodigo());
					panel.getLbDescricaoCBO().setText(vo.getValor());
					
					// Focus goes to age only when the current procedure enabled that field, and
					// otherwise skips straight to quantity.
					if(panel.getTxtIdade().isEnabled()){
						panel.getTxtIdade().requestFocus();
					}else{
						panel.getTxtQntd().requestFocus();
					}
				}
			});
			helper.show();
			
	} catch (BusinessException e) {
		e.printStackTrace();
		JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia()
				.getMainForm(), e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
 }
}
	
    
    
    
	/**
	 * Builds the record from the fields with form type fixed to "2". A blank procedure stays null,
	 * a blank age is flagged with setNuIdadeNull instead of 0, and a blank quantity becomes 0.
	 * Non-numeric age or quantity throws NumberFormatException, which the catch at the end shows
	 * in a dialog. Competence is stored without underscores and slashes.
	 */
	public void incluirBpa(){ 
		SppsProducaoBpa bpaC = new SppsProducaoBpa();
		bpaC.setTpFormulario("2");
		String proc = null;
		int qtd = 0;
		
		
	 try{
			String sProc = panel.getTxtProcedimento().getText();
			sProc = sProc.replaceAll("\\.|-", "").trim();
			
			if(!sProc.equals("")){
				
				proc = sProc;
			}
			if(panel.getTxtIdade().getText().equals("")){
				
				bpaC.setNuIdadeNull(true);

			}else{
				bpaC.setNuIdade( (!panel.getTxtIdade().getText().equals("")) ? Integer.parseInt(panel.getTxtIdade().getText()) : 0 );

			}
			bpaC.setCoProcedimento( proc );
			bpaC.setCoOcupacaoProfissional( panel.getTxtCBO().getText() );
			bpaC.setCoCnes(GUIController.getInstancia().getCnesEstabelecimento().getNumeroCnes());
			qtd = Integer.parseInt(panel.getTxtQntd().getText().equals("") ? "0" : panel.getTxtQntd().getText());
			bpaC.setQtProcedimentoProduzido( qtd );
			bpaC.setNuCompetencia(panel.getTxtCompetencia().getText().replaceAll("_|/", ""));
			
			String nome = panel.getBtnInserir().getText();
			SppsProducaoBpa bpaVerificado = null;
			boolean verificaDuplicidade = true;
			
			// Returns null to abort (user declined, or a duplicate was found in modify mode), a
			// new empty record when there is no duplicate, or the existing row's record with the
			// quantities summed.
			bpaVerificado = verificarDuplicidade(bpaC);
			if( bpaVerificado==null )verificaDuplicidade = false;
			if( verificaDuplicidade ){
				
				// The empty record has a null procedure code, which marks the no-duplicate case.
				// The new sequence is the stored maximum plus one, so a maximum of 7 gives 8, and
				// a failed lookup gives 0 and so 1. The row is appended without a reload, and
				// count is raised by one.
				if( nome.equals("Inserir") && bpaVerificado.getCoProcedimento()==null ){
						
					int sequencia = getSequencia();
					sequencia++;
					bpaC.setNuSequenciaBpa( sequencia );
						
					bo.incluirAtendimento(bpaC);
					
					
					consistirBO.consistirBPA(bpaC);
					consistirBO.consistirLote();
					
					incluirBpaGrid( bpaC );
					
					count++;
					
					panel.getLbCountProd().setText(""+count);
					panel.getLbCountProd().updateUI();
						
				}else{
				
					// Sequence and id are copied from the selected row's record so the update
					// replaces that record. Its old errors are deleted before the new check so
					// results do not pile up.
					if(nome.equals("Modificar")){
						
						if(panel.getTable().getSelectedRow()>=0){
							
							SppsProducaoBpa bpa = (SppsProducaoBpa) panel.getTable().getValueAt(panel.getTable().getSelectedRow(), 1);
							bpaC.setNuSequenciaBpa(bpa.getNuSequenciaBpa());
							bpaC.setIdAtendimento(bpa.getIdAtendimento());
							bo.alterarAtendimento(bpaC);
							bo.deleteErroAtendimentoConsolidado(bpaC.getIdAtendimento());
							consistirBO.consistirBPA(bpaC);
							consistirBO.consistirLote();
							
						}else{
							
							JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), "Selecione uma produção para edição.");
						}
						
					}else{
						
						// Reached in insert mode after the user agreed to add the quantity to a
						// duplicate. The existing record, which already holds the summed quantity,
						// is saved instead of a new one, and bpaC is switched to it so the error
						// lookup below reads that record.
						bpaVerificado.setCoCnes(GUIControllerImpl.getInstancia().getCnesEstabelecimento().getNumeroCnes());
						bo.alterarAtendimento( bpaVerificado );
						bpaC = bpaVerificado;
						bo.deleteErroAtendimentoConsolidado(bpaC.getIdAtendimento());
						consistirBO.consistirBPA(bpaC);
						consistirBO.consistirLote();
						
					}
					
					// The row's error mark is dropped and the table is rebuilt from the store, so
					// edited values and summary totals match what was saved; the reload marks the
					// row again if errors remain.
					removeLinhaComProblema(bpaC.getNuSequenciaBpa());
					
					limpaTabela();
					preencheValorTabel(true);
					limpaCampos();
					panel.getBtnInserir().setText("Inserir");
					
					
				}
			}
			
			
			// Runs after every branch, the aborted one included. Results are joined one per line
			// as "Regra <id>: <text>".
			SppsResultado[] res = consistirBO.getErrosBPA(bpaC);
			if( res!=null && res.length>0 ){

				String msg = "";
				for( SppsResultado r : res ){
					if(!msg.isEmpty())msg += "\n";
					String idR = "Regra "+consistirBO.getIdScriptRegra(r.getIdRegraNegocial());
					msg += idR+": "+r.getDsResultado();
				}
				JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), msg, "Erros no cadastro", JOptionPane.INFORMATION_MESSAGE);
			}
			
			// Procedure and CBO are put back so the next entry can reuse them, and the screen
			// returns to insert mode.
			panel.getTxtProcedimento().setText(proc);
			panel.getTxtCBO().setText(bpaC.getCoOcupacaoProfissional());
			panel.getBtnInserir().setText("Inserir");
			
		} catch ( Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro inesperado!", JOptionPane.ERROR_MESSAGE);
			
 }

	}




	
	/**
	 * A duplicate is a table row with the same competence, procedure and CBO and either the same
	 * non-null age or both ages flagged null; a null procedure or CBO never matches. In modify
	 * mode the selected row's own sequence is excluded, so a record is not its own duplicate.
	 */
	private SppsProducaoBpa verificarDuplicidade(SppsProducaoBpa bpac){
		
		int rows = panel.getTable().getRowCount();

		boolean flagDuplicidade = false;
		
		SppsProducaoBpa bpaAnt = new SppsProducaoBpa();
		
		String nome = panel.getBtnInserir().getText();
		int linhaSelecionada = panel.getTable().getSelectedRow();
		
		// In modify mode the search runs only while a table row is selected.
		if( linhaSelecionada>=0 || !nome.equals("Modificar") ){
			
			// -1 when no row is selected. It is compared only in the modify-mode loop, which needs
			// a selection to run.
			int nuSequencia = (linhaSelecionada>=0) ? ((Integer)panel.getTable().getValueAt(linhaSelecionada, 0)).intValue() : -1;
			if(nome.equals("Modificar")){
				
				for( int i=0; i<rows; i++ ){
			 		SppsProducaoBpa bpaAnterior = (SppsProducaoBpa)panel.getTable().getValueAt(i, 1);
			 		if( bpac.getNuCompetencia().equals(bpaAnterior.getNuCompetencia())
			 			&& bpac.getCoProcedimento()!=null && bpac.getCoProcedimento().equals(bpaAnterior.getCoProcedimento())
			 			&& bpac.getCoOcupacaoProfissional()!=null && bpac.getCoOcupacaoProfissional().equals(bpaAnterior.getCoOcupacaoProfissional())
			 			&& ( bpac.getNuIdade()!=null && bpac.getNuIdade().equals(bpaAnterior.getNuIdade()) && !bpaAnterior.isNuIdadeNull() || bpac.isNuIdadeNull() && bpaAnterior.isNuIdadeNull() ) && nuSequencia != bpaAnterior.getNuSequenciaBpa().intValue()){
			 			
			 			flagDuplicidade=true;
			 			bpaAnt = bpaAnterior;
			 			break;
			 		
			 		}
				}
			}else{
				
				for( int i=0; i<rows; i++ ){
			 		SppsProducaoBpa bpaAnterior = (SppsProducaoBpa)panel.getTable().getValueAt(i, 1);
			 		if( bpac.getNuCompetencia().equals(bpaAnterior.getNuCompetencia())
			 			&& bpac.getCoProcedimento()!=null && bpac.getCoProcedimento().equals(bpaAnterior.getCoProcedimento())
			 			&& bpac.getCoOcupacaoProfissional()!=null && bpac.getCoOcupacaoProfissional().equals(bpaAnterior.getCoOcupacaoProfissional())
			 			&& ( bpac.getNuIdade()!=null && bpac.getNuIdade().equals(bpaAnterior.getNuIdade()) && !bpaAnterior.isNuIdadeNull() || bpac.isNuIdadeNull() && bpaAnterior.isNuIdadeNull() ) ){
			 			
			 			flagDuplicidade=true;
			 			bpaAnt = bpaAnterior;
			 			break;
			 		
			 		}
				}
				
			}
		}
		
		// Modify mode refuses to merge: it names the sequence to add to, clears the fields and
		// aborts. Insert mode asks first. Yes adds the quantities into the record held in the
		// table cell, so 3 new plus 5 existing gives 8. No clears the fields and aborts.
		if( flagDuplicidade ){
			
			if( nome.equals("Modificar") ){
				JOptionPane.showMessageDialog(null, "Atendimento duplicado. Acrescente a quantidade no atendimento de sequêncial: "+bpaAnt.getNuSequenciaBpa());
				limpaCampos();
				return null;
			}
				
			String[] options={"Sim","Não"};
			
			String msg = "Atendimento Consolidado duplicado com o sequêncial "+bpaAnt.getNuSequenciaBpa()+", deseja somar a quantidade à ele?";
			int ret = JOptionPane.showOptionDialog(GUIControllerImpl.getInstancia().getMainForm(), msg, "", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
			if( ret==JOptionPane.YES_OPTION ){
				int qtd = bpac.getQtProcedimentoProduzido();
				int qtdAnterior = bpaAnt.getQtProcedimentoProduzido();
				bpaAnt.setQtProcedimentoProduzido(qtd+qtdAnterior);
				return bpaAnt;
			}else{
				limpaCampos();
				return null;
			}
			
		}
			
		// The empty record means no duplicate; incluirBpa detects it by its null procedure code.
		return new SppsProducaoBpa();
	}
	
	/**
	 * Returns the highest stored sequence, or 0 when the lookup throws; the exception is only
	 * printed.
	 */
	public int getSequencia(){
		
		int ret = 0;
		try {
			ret = bo.getMaxSequencial();
		} catch (BusinessException e) {
			e.printStackTrace();
		}
		
		return ret;	
	}
	
	
	
	//preenchimento dos campos na grid da pagina
	public void incluirBpaGrid( SppsProducaoBpa bpac){
		// Appends one row in the eight-cell layout. The CBO cell takes the current text field, not
		// the record, so it must be built before limpaCampos clears the fields. The row is marked
		// when stored errors exist, and its total is then added to the summary.
		try {
			DefaultTableModel model = (DefaultTableModel) panel.getTable().getModel();
			Integer idade=null;
			if(!bpac.isNuIdadeNull()){
				idade = bpac.getNuIdade();
			}
			String sProc = (bpac.getCoProcedimento()!=null && !bpac.getCoProcedimento().isEmpty())? bpac.getCoProcedimento() : "";
			double valorTotal =0;
			valorTotal = bo.calculaValorProcedimentosList(bpac,bpac.getNuCompetencia());
			Sort s = new Sort(valorTotal);
			SigtapProcedimento procedimento = bo.getProcedimentoPk(bpac.getCoProcedimento());
			SigtapOcupacao ocupacao = bo.getOcupacaoPk(bpac.getCoOcupacaoProfissional());
			Object[] dado = new Object[]{ bpac.getNuSequenciaBpa(), bpac, sProc + ((procedimento!=null)?(" - "+procedimento.getNoProcedimento()):""), panel.getTxtCBO().getText() + ((ocupacao!=null)?(" - "+ocupacao.getNoOcupacao()):""), idade, bpac.getQtProcedimentoProduzido(),s,valorTotal};
			model.addRow(dado);
			if( bo.hasErroBpa(bpac.getIdAtendimento()) ){
				addLinhaComProblema(bpac.getNuSequenciaBpa());
			}
			
			panel.getTable().updateUI();
			panel.getTxtCompetencia().requestFocus();
			limpaCampos();
			calculaSumario(dado);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Appends every stored record and sets count to the list size. The caller must call
	 * limpaTabela first, or rows are duplicated and summary totals added twice. An empty list
	 * clears the summary panel.
	 */
	public void preencheValorTabel( boolean update ){
		try {
			DefaultTableModel model = (DefaultTableModel) panel.getTable().getModel();
			List<SppsProducaoBpa> list = bo.getAtendimentoConsolidado();
			count = list.size();
			panel.getLbCountProd().setText(""+count);
			for( SppsProducaoBpa bpac : list ){
				Integer idade=null;
				if(!bpac.isNuIdadeNull()){
					idade = bpac.getNuIdade();
				}
				Double valorTotal = bo.calculaValorProcedimentosList(bpac, bpac.getNuCompetencia());
				Sort s = new Sort(valorTotal);
				SigtapProcedimento procedimento = bo.getProcedimentoPk(bpac.getCoProcedimento());
				SigtapOcupacao ocupacao = bo.getOcupacaoPk(bpac.getCoOcupacaoProfissional());//TODO: verificar se nao remover o cbo dos campos
				String sProc = (bpac.getCoProcedimento()!=null && !bpac.getCoProcedimento().isEmpty())? bpac.getCoProcedimento() : "";
				String valorOcupacao = "";
				valorOcupacao =  (bpac.getCoOcupacaoProfissional()!= null && bpac.getCoOcupacaoProfissional()!="")? bpac.getCoOcupacaoProfissional()+((ocupacao!=null)?(" - "+ocupacao.getNoOcupacao()):""):"";
				Object[] dado = new Object[]{ bpac.getNuSequenciaBpa(), bpac, sProc + ((procedimento!=null)?(" - "+procedimento.getNoProcedimento()):""), valorOcupacao, idade, bpac.getQtProcedimentoProduzido(),s,valorTotal};
				model.addRow(dado);
				if( bo.hasErroBpa(bpac.getIdAtendimento()) ){
					addLinhaComProblema(bpac.getNuSequenciaBpa());
				}
				calculaSumario(dado);

			}
			if(list.size() == 0){
				calculaSumario(null);
			}
		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
		}
	}
	
	/**
	 * Empties the critique panel, then adds one label per stored error of the selected row, spaced
	 * 20 px apart from y=6. With no selection the panel is left empty.
	 */
	public void preencheCriticas(){
		
		try {
			int i = 0;
			int index = panel.getTable().getSelectedRow();
			JLabel lb = null;
			panel.getPanelCritica().removeAll();
			if(index>=0){
				SppsProducaoBpa consolidado = (SppsProducaoBpa)panel.getTable().getValueAt(index, 1);
				SppsResultado[] erros = bo.getErrosAtendimentoConsolidado(consolidado.getIdAtendimento());
				for( SppsResultado erro : erros ){
					lb = new JLabel();
					String tx = erro.getDsResultado();
					lb.setText(tx);
					lb.setBounds(10, 6+i*20, 1000, 30);
					lb.setName(tx);
					panel.getPanelCritica().add(lb);
					i++;
				}
				// The height grows with the error count so a surrounding scroll area can show them
				// all, e.g. 3 errors give 50 + 60 = 110 px.
				Dimension d = new Dimension( panel.getPanelCritica().getPreferredSize().width, 50+(erros.length*20) );
				panel.getPanelCritica().setPreferredSize(d);
				panel.getPanelCritica().updateUI();
			}
		} catch (BusinessException e) {
			e.printStackTrace();
		}
		
	}

	

	/**
	 * Needs OK and a selected row. The decrement of count is replaced at once, because
	 * preencheValorTabel sets count to the stored list size.
	 */
	public void excluirBpa(){
		try{
	        int conf = JOptionPane.showConfirmDialog(GUIControllerImpl.getInstancia().getMainForm(), "Tem certeza que deseja excluir o registo ?", "Confirmação de exclusão", JOptionPane.OK_CANCEL_OPTION);
	        if(conf == JOptionPane.OK_OPTION){
	        	if(panel.getTable().getSelectedRow()>=0){
    			SppsProducaoBpa bpa = (SppsProducaoBpa) panel.getTable().getValueAt(panel.getTable().getSelectedRow(), 1);
				bo.excluirAtendimentoConsolidado(bpa.getIdAtendimento());
				count--;
    			panel.getLbCountProd().setText(""+count);
				limpaTabela();
				limpaTodosCampos();
				preencheValorTabel(false);
				panel.getBtnInserir().setText("Inserir");
	        	}
	        }
		} catch (BusinessException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Also empties the summary panel and replaces lbList, so calculaSumario starts new labels.
	 * Rows are removed from last to first so the remaining indices stay valid.
	 */
	public void limpaTabela() {
        DefaultTableModel tableModel = (DefaultTableModel) panel.getTable().getModel();
        panel.getPanelResumo().removeAll();
        lbList = new ArrayList<JLabel>();
        int linhaDetalhe = panel.getTable().getRowCount();
        for (int i = (linhaDetalhe - 1); i >= 0; i--) {
            tableModel.removeRow(i);
        }
	}
	
	/**
	 * Loads the selected row back into the fields and switches to modify mode. An empty selection,
	 * as happens while a table is cleared, returns at once.
	 */
	public void atualizaBPAC(ListSelectionEvent e){
		ListSelectionModel lsm = (ListSelectionModel) e.getSource();
		if( lsm.isSelectionEmpty() )return;
		
		int index = panel.getTable().getSelectedRow();
		
		// The competence field gets the toString of the record object held in column 1.
		panel.getTxtCompetencia().setText( (panel.getTable().getValueAt(index, 1))==null ? "" :panel.getTable().getValueAt(index, 1).toString());
		
		String proc = panel.getTable().getValueAt(index, 2).toString();
		
		// Splits "code - name" at the first " - ". A non-empty code shorter than ten characters
		// gets one leading zero, so "123456789" becomes "0123456789"; only one zero is ever added.
		int pos = proc.indexOf(" - ");
		String desProc="";
		if(pos>-1){
			desProc = proc.substring(pos+2,proc.length()).trim();
			proc = proc.substring(0,pos).trim();
		}
		if(proc.length()<10 && proc.length()>0){
			proc = "0"+proc;
		}
		panel.getTxtProcedimento().setText( proc );
		panel.getLbDescricaoProc().setText( desProc );
		if(proc!=null && !proc.equals("")){
		verificarProcIdade(proc);
		}else{
			// An empty procedure disables age, because verificarProcIdade is not called for it.
			panel.getTxtIdade().setEnabled(false);
		}
		
		String cbo = panel.getTable().getValueAt(index, 3).toString();
		
		int pos2 = cbo.indexOf(" - ");
		String desCbo="";
		if(pos2>-1){
			desCbo = cbo.substring(pos2+2,cbo.length()).trim();
			cbo = cbo.substring(0,pos2).trim();
		}
		
		panel.getTxtCBO().setText(cbo.trim());
		panel.getLbDescricaoCBO().setText(desCbo);
		
		// A null age cell, written for records whose age is flagged null, is shown as a blank
		// field.
		if((panel.getTable().getValueAt(index, 4))!=null ){
			panel.getTxtIdade().setText( panel.getTable().getValueAt(index, 4).toString() );
			
		}else{
			
			panel.getTxtIdade().setText("");
		
		}
		panel.getTxtQntd().setText( panel.getTable().getValueAt(index, 5).toString() );
		panel.getBtnInserir().setText("Modificar");
		
	}

	/**
	 * Enables age only when the procedure requires it. Otherwise the field is cleared, so a stale
	 * age cannot be saved with the record.
	 */
	public void verificarProcIdade( String proc ) {
		// procedimento e idade
		boolean sim = bo.isNecessarioIdade(proc);
			if( !sim ){
				panel.getTxtIdade().setText("");
			}
			
			panel.getTxtIdade().setEnabled(sim);
			
	}
	
	/**
	 * Keeps one label per competence, with the competence as the label's name. The first row
	 * creates "comp: total", placed 20 px below the last label. Later rows parse the number after
	 * ':' with converte and add to it, so totals of 10.5 and 4.5 show as 15.0. The sum is in
	 * float, and null clears only the panel, not lbList.
	 */
	public void calculaSumario(Object[] dado){
		if(dado==null){
			panel.getPanelResumo().removeAll();
			panel.getPanelResumo().updateUI();
			return;
		}
		SppsProducaoBpa bpa = (SppsProducaoBpa) dado[1];
		Object comp = (bpa.getNuCompetencia()!=null)?bpa.getNuCompetencia() : "";
		// Column 7 is read through toString, so both a Double and an autoboxed double parse.
		float previa = Float.parseFloat(dado[7].toString());
		JLabel lb=null;
		for(int i=0; i<lbList.size(); i++){
			JLabel l =  lbList.get(i);
			String compL = l.getName();
			if(comp.equals(compL)){
				lb = l;
				break;
			}
		}
		if(lb == null){
			lb = new JLabel();
			lb.setText( comp + ": "+formatter.format(previa));
			lb.setBounds(10, 6+(lbList.size()*20), 200, 34);
			lb.setName(comp.toString());
			lbList.add(lb);
			panel.getPanelResumo().add(lb);
		}else{
			String s = lb.getText();
			int pos = s.indexOf(':');
			if(pos>=0)s = s.substring(pos+1,s.length()).trim();
			float p = converte(s);
			lb.setText(comp +": "+ formatter.format(previa + p));
		}
		panel.getPanelResumo().updateUI();
	}

}
