/*
 * Drives the form for recording a healthcare attendance outside SUS. It loads an existing record
 * into the panel's text fields, gathers the fields back into the record, and saves it through
 * AtendimentoNaoSusBO. Lookup buttons fill a shared pick-list helper with codes from the business
 * layer. Each registers an Observer whose callback writes the chosen code straight into the record
 * and the matching text field. The record held in atendimentoNaoSus is shared by all these paths
 * and is built from the form when a callback or save first needs it, while the three CID holders
 * keep picked or loaded CIDs until a save rebuilds the record's CID list from them.
 */
package br.com.elrelio.sgas.gui.form.atendimentoNaoSus;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.IdValorVO;
import br.com.elrelio.sgas.business.apac.ApacBO;
import br.com.elrelio.sgas.business.atendimentoNaoSus.AtendimentoNaoSusBO;
import br.com.elrelio.sgas.business.exception.DefaultBusinessException;
import br.com.elrelio.sgas.business.manterinternacao.ManterInternacaoBO;
import br.com.elrelio.sgas.business.manterpaciente.ManterPacienteBO;
import br.com.elrelio.sgas.business.util.DateUtil;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.manutencao.IncluirPacienteHelper;
import br.com.elrelio.sgas.gui.form.manutencao.IncluirPacienteHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanelHelper;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaProcedimentoPanelHelper;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaProcedimentoPanelHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.DocumentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ProcedimentoVO;
import br.com.elrelio.sgas.model.dto.SgasAtendimentoCid;
import br.com.elrelio.sgas.model.dto.SgasAtendimentoNaoSus;
import br.com.elrelio.sgas.model.dto.SgasCbhpm;
import br.com.elrelio.sgas.model.dto.SgasFonteRemuneracao;
import br.com.elrelio.sgas.model.dto.SgasOperadoraPlanoSaude;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.dto.SgasSaidaPermanencia;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapCid;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

public class ManterAtendimentoNaoSusHelperImpl extends ManterAtendimentoNaoSusHelper {
	
	/**
	 * Embedded patient sub-form, fetched and attached lazily by getIncluirPacienteHelp; read it
	 * through that getter so the panel is in place.
	 */
	IncluirPacienteHelperImpl incluirPacienteHelp;
	/**
	 * Record being edited. It is null until a record is loaded or first needed, and
	 * getAtendimentoNaoSus or getAtensdimentoNaoSusAtualizado then create it from the form.
	 */
	private SgasAtendimentoNaoSus atendimentoNaoSus;
	/**
	 * One holder per CID kind: principal (type P), secondary (S), and the death CID (any other
	 * type, M from btnCIDObito). Only holders whose code is non-empty go into a saved record's CID
	 * list, so their codes must never be null.
	 */
	private SgasAtendimentoCid  cidPrincipal = new SgasAtendimentoCid(),
			cidSecundario = new SgasAtendimentoCid(),
			cidOutro = new SgasAtendimentoCid();
	
	/**
	 * On first call, looks up the patient helper registered under the interface name plus "3" and
	 * adds its main panel into the patient area, so the panel is attached only once; later calls
	 * return the cached instance.
	 */
	public IncluirPacienteHelperImpl getIncluirPacienteHelp() {
		if ( incluirPacienteHelp  == null ) {
			incluirPacienteHelp = (IncluirPacienteHelperImpl) GUIControllerImpl.getInstancia()
				.get(IncluirPacienteHelper.class.getName()+"3");
			incluiPanel.getPanelPaciente().add(incluirPacienteHelp.getMainPanel());
		}
		return incluirPacienteHelp;
	}
	@Override
	public void show(){
		// The patient panel has to be attached before the form is displayed.
		getIncluirPacienteHelp();
		super.show();
	}

	public void limpa(){
		// The next save inserts a new record instead of updating the one shown before.
		atendimentoNaoSus = null;

		// Empty codes make the length tests in getAtensdimentoNaoSusAtualizado skip any CID not
		// picked or loaded after this. A null code there would throw instead.
		cidPrincipal.setCoCid("");
		cidSecundario.setCoCid("");
		cidOutro.setCoCid("");
		incluiPanel.limpaCampos();
		getIncluirPacienteHelp().limpaCampos();
		// The next patient is a new person, not the one of the record just saved.
		getIncluirPacienteHelp().setPaciente(new SgasPessoa());
		
		incluiPanel.getTabbed().setSelectedIndex(0);
	}
	
	/**
	 * Fills the form from a stored record. The business object completes vo first; if that fails,
	 * an error dialog is shown and both the form and the held record stay as they were.
	 */
	public void setAtendimentoNaoSus(SgasAtendimentoNaoSus vo){
		AtendimentoNaoSusBO bo = new AtendimentoNaoSusBO();
		try {
			atendimentoNaoSus = bo.preenche(vo);

		} catch (DefaultBusinessException e) {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
			return;
		}
		
		incluiPanel.getTxtNumeroProtuario().setText(atendimentoNaoSus.getAtendimento().getNuProntuario());
		incluiPanel.getTxtData().setText(DateUtil.dateToStr(atendimentoNaoSus.getAtendimento().getDtAtendimento()));
		incluiPanel.getTxtQtd().setText(atendimentoNaoSus.getProcedimentoRealizado().getNuQuantidade()+"");		
		
		incluiPanel.getTxtNumeroProtuario().setText(atendimentoNaoSus.getAtendimento().getNuProntuario());
		incluiPanel.getTxtProcedimentoTUSS().setText(atendimentoNaoSus.getCoCbhpm()+" - "+ atendimentoNaoSus.getDsCbhpm());	
		
		incluiPanel.getTxtProcedimentoSUS().setText(atendimentoNaoSus.getProcedimentoRealizado().getCoProcedimento()+" - "+
				atendimentoNaoSus.getProcedimentoRealizado().getNoProcedimento());
		
		// Sorts loaded CIDs into the holders by type; if two entries share a type, the later one
		// in the list wins. A holder is then the list's own object, so later changes to that
		// holder reach the loaded record's entry.
		ArrayList<SgasAtendimentoCid> list =atendimentoNaoSus.getAtendimento().getListaAtendimentoCid();
		
		for(int i = 0;i< list.size();i++){
             SgasAtendimentoCid cid = list.get(i);			
			if(cid.getTipoCid().equals("P")){
				cidPrincipal = cid;
				
				incluiPanel.getTxtCIDPrincipal().setText(cid.getCoCid()+" - "+cid.getNoCid());	
			}else if(cid.getTipoCid().equals("S")){
				cidSecundario = cid;
				
				incluiPanel.getTxtCIDSecundario().setText(cid.getCoCid()+" - "+cid.getNoCid());	
			}else{
				cidOutro = cid;
				
				incluiPanel.getTxtCIDObito().setText(cid.getCoCid()+" - "+cid.getNoCid());	
			}
		}
		// Coded values are shown as "code - description", the same format the pick-list callbacks
		// write.
		incluiPanel.getTxtMotivo().setText(atendimentoNaoSus.getAtendimento().getCoSaidaPermanencia()+" - "+
				atendimentoNaoSus.getAtendimento().getDsSaidaPermanencia());
		incluiPanel.getTxtFonteRemuneracao().setText(atendimentoNaoSus.getCoFonteRemuneracao()+" - "+
				atendimentoNaoSus.getDsFonteRemuneracao());
		incluiPanel.getTxtCodOperadora().setText(atendimentoNaoSus.getPlanoSaude().getCoOperadoraPlanoSaude()+" - "+
				atendimentoNaoSus.getPlanoSaude().getNoFantasiaPlanoSaude());
		incluiPanel.getTxtCnpj().setText(atendimentoNaoSus.getPlanoSaude().getNuCnpjPlanoSaude());
		incluiPanel.getTxtCodBeneficiario().setText(atendimentoNaoSus.getCoBeneficiario());
		incluiPanel.getTxtNumeroObtito().setText(atendimentoNaoSus.getNuDocumentoObito());
		

		getIncluirPacienteHelp().setPaciente(atendimentoNaoSus.getPaciente());
	} 

	/**
	 * Returns the held record, building it from the form when none is held. The lookup callbacks
	 * use this, so a pick made before any load still has a record to write into.
	 */
	SgasAtendimentoNaoSus getAtendimentoNaoSus() {
	        if (atendimentoNaoSus == null) {
	      atendimentoNaoSus = getAtensdimentoNaoSusAtualizado();
		return atendimentoNaoSus;
	    }
	    
		return atendimentoNaoSus;
	}	
	/**
	 * Copies the form into the record, creating one if none is held. Codes chosen through the pick
	 * lists (TUSS, funding source, exit reason, operator, procedure) are not read back from the
	 * text fields, because the callbacks already wrote them into the record.
	 */
	SgasAtendimentoNaoSus getAtensdimentoNaoSusAtualizado() {
		if (atendimentoNaoSus == null) 
			atendimentoNaoSus = new SgasAtendimentoNaoSus();
		SgasPessoa paciente = getIncluirPacienteHelp().getPacienteAtualizado();
		 atendimentoNaoSus.setPaciente(paciente);		 		 
		 
		 ArrayList<SgasAtendimentoCid> list = atendimentoNaoSus.getAtendimento().getListaAtendimentoCid();
		 // Clearing drops the extra entries that buscaCID's callback appends on each pick. For
		 // example, picking a principal CID twice and a secondary once leaves three entries, which
		 // are rebuilt here to two, one per holder.
		 list.clear();
		
        if(cidPrincipal.getCoCid().length() > 0){
        	list.add(cidPrincipal);
        }
       if(cidSecundario.getCoCid().length() > 0){
        	list.add(cidSecundario);
        }
       if(cidOutro.getCoCid().length() > 0){
        	list.add(cidOutro);
       }
	    
	    // atendimentoNaoSus is set by this point, so these getAtendimentoNaoSus calls return the
	    // same record without rebuilding it.
	    getAtendimentoNaoSus().getAtendimento().setNuProntuario(incluiPanel.getTxtNumeroProtuario().getText());	
	    getAtendimentoNaoSus().getAtendimento().setDtAtendimento(DateUtil.StrToDate(incluiPanel.getTxtData().getText()));
	    getAtendimentoNaoSus().setNuDocumentoObito(incluiPanel.getTxtNumeroObtito().getText());
	    getAtendimentoNaoSus().setCoBeneficiario(incluiPanel.getTxtCodBeneficiario().getText().trim());
	    // A blank or non-numeric quantity is stored as 0 by parseInt.
	    getAtendimentoNaoSus().getProcedimentoRealizado().setNuQuantidade(parseInt(incluiPanel.getTxtQtd().getText().trim()));
	     
		return atendimentoNaoSus;
	}	
	
	
	
	/**
	 * Saves the form's record. Only a true result from the business object opens the follow-up
	 * question; a business error shows its message and leaves the form as typed.
	 */
	public void btnIncluiAtendimento(){
		SgasAtendimentoNaoSus vo = getAtensdimentoNaoSusAtualizado();
		AtendimentoNaoSusBO bo = new AtendimentoNaoSusBO();
		try {
			if (bo.incluiAtendimentoNaoSus(vo)) {
				String[] options = { "Sim", "Não" };

				int ret = JOptionPane.showOptionDialog(null,
						"Deseja incluir um novo item?",
						"Inclusão realizada com sucesso",
						JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
				// Index 0 is "Sim"; "Não" or closing the dialog (-1) closes the form instead.
				if (ret == 0) {
					// limpa() empties the CID holders of the record just saved.
					limpa();
					show();
				} else 
					close();
			}
		} catch (DefaultBusinessException e) {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
		}		
	}		
	
	/**
	 * Lists every CBHPM entry as code and description. The chosen code is parsed to an int for the
	 * record, so a non-numeric code is stored as 0.
	 */
	public void btnProcedimentoTUSS(){
		
		AtendimentoNaoSusBO bo = new AtendimentoNaoSusBO();
		try {
			SgasCbhpm[] vos = bo.getCBHPM();
			Object[][] valores = new Object[vos.length][2];
			for (int j = 0; j < vos.length; j++) {
				valores[j][0] = vos[j].getCoCbhpm();
				valores[j][1] = vos[j].getDsCbhpm();
			}

			final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia()
					.get(ListagemEscolhaPanelHelper.class.getName());
			// The pick-list helper is one shared instance for all lookups. Removing earlier
			// observers stops a previous button's callback from also firing and writing the pick
			// into its own field.
			if (helper.countObservers() > 0) {
				helper.deleteObservers();
			}
			helper.setValoresColunas(valores, new String[] { "Codigo",
					"Descrição" }, ListSelectionModel.SINGLE_SELECTION);
			helper.addObserver(new Observer() {
				public void update(Observable o, Object arg) {
					IdValorVO vo = helper.getValor();
					
					getAtendimentoNaoSus().setCoCbhpm(parseInt(vo.getCodigo()));
					
					incluiPanel.getTxtProcedimentoTUSS().setText(vo.getCodigo()+" - "+vo.getValor());	

				}
			});
			helper.setTxtParrent(incluiPanel.getTxtProcedimentoTUSS());
			helper.show();
		} catch (DefaultBusinessException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
		}
	}
	
	public void btnProcedimentoSUS(){
		buscaProcedimento(incluiPanel.getTxtProcedimentoSUS());
	}
	public void btnCIDObito(){
		buscaCID("M");
	}
	/**
	 * Follows the same pick-list steps as btnProcedimentoTUSS, writing the funding source code
	 * into the record.
	 */
	public void btnFonteRemuneracao(){
		
		AtendimentoNaoSusBO bo = new AtendimentoNaoSusBO();
		try {
			SgasFonteRemuneracao[] remuneracao = bo.getFonteRemuneracao();
			Object[][] valores = new Object[remuneracao.length][2];
			for (int j = 0; j < remuneracao.length; j++) {
				valores[j][0] = remuneracao[j].getCoFonteRemuneracao();
				valores[j][1] = remuneracao[j].getDsFonteRemuneracao();
			}

			final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia()
					.get(ListagemEscolhaPanelHelper.class.getName());
			if (helper.countObservers() > 0) {
				helper.deleteObservers();
			}
			helper.setValoresColunas(valores, new String[] { "Codigo",
					"Descrição" }, ListSelectionModel.SINGLE_SELECTION);
			helper.addObserver(new Observer() {
				public void update(Observable o, Object arg) {
					IdValorVO vo = helper.getValor();
					
					getAtendimentoNaoSus().setCoFonteRemuneracao(parseInt(vo.getCodigo()));
					
					incluiPanel.getTxtFonteRemuneracao().setText(vo.getCodigo()+" - "+vo.getValor());	

				}
			});
			helper.setTxtParrent(incluiPanel.getTxtFonteRemuneracao());
			helper.show();
		} catch (DefaultBusinessException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
		}		
	}
	
	/**
	 * Follows the same steps for the exit or stay reason, whose code is stored on the attendance
	 * inside the record.
	 */
	public void btnMotivo(){
		AtendimentoNaoSusBO bo = new AtendimentoNaoSusBO();
		try {
			SgasSaidaPermanencia[] saida = bo.getSaidaPermanencia();
			Object[][] valores = new Object[saida.length][2];
			for (int j = 0; j < saida.length; j++) {
				valores[j][0] = saida[j].getCoSaidaPermanencia();
				valores[j][1] = saida[j].getDsSaidaPermanencia();
			}

			final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia()
					.get(ListagemEscolhaPanelHelper.class.getName());
			if (helper.countObservers() > 0) {
				helper.deleteObservers();
			}
			helper.setValoresColunas(valores, new String[] { "Codigo",
					"Descrição" }, ListSelectionModel.SINGLE_SELECTION);
			helper.addObserver(new Observer() {
				public void update(Observable o, Object arg) {
					IdValorVO vo = helper.getValor();
					
					getAtendimentoNaoSus().getAtendimento().setCoSaidaPermanencia(parseInt(vo.getCodigo()));
					
					incluiPanel.getTxtMotivo().setText(vo.getCodigo()+" - "+vo.getValor());	

				}
			});
			helper.setTxtParrent(incluiPanel.getTxtMotivo());
			helper.show();
		} catch (DefaultBusinessException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
		}	
	}	
	public void btnCIDSecundario(){
		buscaCID("S");
	}
	public void btnCIDPrincipal(){
		buscaCID("P");
	}


    /**
     * Uses the procedure pick-list helper without an observer: the chosen value is read as soon as
     * show returns. Only a non-empty code updates the field and the record's procedure.
     */
    public void buscaProcedimento(JTextField txt){
    	ManterInternacaoBO bo = new ManterInternacaoBO();
        List<ProcedimentoVO> procVos = bo.getListaProcedimentosSolicitadosEscolha();
             
        
        Object[][] valores = new Object[procVos.size()][2];
        for(int j = 0; j <procVos.size();j++ ){
        	// Codes shorter than 10 characters get one leading zero; for example, a 9-character
        	// code becomes 10 characters. The stored procedure code is this padded text.
        	valores[j][0] = (procVos.get(j).getCoProcedimento().length() < 10)? "0"+procVos.get(j).getCoProcedimento(): procVos.get(j).getCoProcedimento();
        	valores[j][1] = procVos.get(j).getNomeProcedimento();
        }
        ListagemEscolhaProcedimentoPanelHelperImpl helper = (ListagemEscolhaProcedimentoPanelHelperImpl) GUIControllerImpl.getInstancia()
        .get(ListagemEscolhaProcedimentoPanelHelper.class.getName());
		helper.setValoresColunas(valores, new String[]{"Código do procedimento","Nome do procedimento"}, ListSelectionModel.SINGLE_SELECTION);
		
		helper.show();
		
		IdValorVO vo = helper.getValor();
		if ( vo.getCodigo() != null && vo.getCodigo().length() > 0 ) {
			String co = vo.getCodigo();
			String nm = vo.getValor();
			txt.setText(co+" - "+nm);
	        getAtendimentoNaoSus().getProcedimentoRealizado().setCoProcedimento(vo.getCodigo());

		}
    	
    }
    
	/**
	 * Opens the CID list for one kind. P fills the principal field and holder, S the secondary
	 * ones, and any other value, such as M from btnCIDObito, fills the death CID field and
	 * cidOutro.
	 */
	public void buscaCID(final String tp) {
		ApacBO bo = new ApacBO();
		try {
			SigtapCid[] vos = bo.getCid();
			Object[][] valores = new Object[vos.length][2];
			for (int j = 0; j < vos.length; j++) {
				valores[j][0] = vos[j].getCoCid();
				valores[j][1] = vos[j].getNoCid();
			}

			final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia()
					.get(ListagemEscolhaPanelHelper.class.getName());
			if (helper.countObservers() > 0) {
				helper.deleteObservers();
			}
			helper.setValoresColunas(valores, new String[] { "CID",
					"Nome" }, ListSelectionModel.SINGLE_SELECTION);
			helper.addObserver(new Observer() {
				public void update(Observable o, Object arg) {
					IdValorVO vo = helper.getValor();
					SgasAtendimentoCid voCid = new SgasAtendimentoCid();
					voCid.setCoCid(vo.getCodigo());
					voCid.setTipoCid(tp);
					
					  // Each pick appends a new CID to the record's list.
					  // getAtensdimentoNaoSusAtualizado later replaces the list with the holders,
					  // so only the last pick per kind is saved.
					  getAtendimentoNaoSus().getAtendimento().getListaAtendimentoCid().add(voCid);					
					
					if(tp.equals("P")){
						incluiPanel.getTxtCIDPrincipal().setText(vo.getCodigo()+" - "+vo.getValor());	
						cidPrincipal.setCoCid(vo.getCodigo());	
						cidPrincipal.setTipoCid(tp);
					}else if(tp.equals("S")){
						incluiPanel.getTxtCIDSecundario().setText(vo.getCodigo()+" - "+vo.getValor());	
						cidSecundario.setCoCid(vo.getCodigo());
						cidSecundario.setTipoCid(tp);								
					}else{
						incluiPanel.getTxtCIDObito().setText(vo.getCodigo()+" - "+vo.getValor());	
						cidOutro.setCoCid(vo.getCodigo());
						cidOutro.setTipoCid(tp);
						
					}

				}
			});
			// The target field follows the same P / S / other split as the callback.
			if(tp.equals("P"))
				helper.setTxtParrent(incluiPanel.getTxtCIDPrincipal());
			else if(tp.equals("S"))
				helper.setTxtParrent(incluiPanel.getTxtCIDSecundario());
			else
				helper.setTxtParrent(incluiPanel.getTxtCIDObito());
			helper.show();
		} catch (BusinessException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia()
					.getMainForm(), e.getMessage(), "Erro",
					JOptionPane.ERROR_MESSAGE);
		}
	}    	
		/**
		 * Lists health plan operators with name and CNPJ in a three-column pick list. The callback
		 * reads the chosen operator from the table model rather than from the helper's value.
		 */
		public void btnCodigoOperadora(){
			AtendimentoNaoSusBO bo = new AtendimentoNaoSusBO();
			try {
				SgasOperadoraPlanoSaude[] vos = bo.getCodigoOperadora();
				Object[][] valores = new Object[vos.length][3];
				for (int j = 0; j < vos.length; j++) {
					valores[j][0] = vos[j];
					valores[j][1] = vos[j].getNoFantasiaPlanoSaude();
					valores[j][2] = vos[j].getNuCnpjPlanoSaude();
				}

				final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia()
						.get(ListagemEscolhaPanelHelper.class.getName());
				if (helper.countObservers() > 0) {
					helper.deleteObservers();
				}
				helper.setValoresColunas(valores, new String[] { "Codigo",
						"Nome","CNPJ" }, ListSelectionModel.SINGLE_SELECTION);
				helper.addObserver(new Observer() {
					public void update(Observable o, Object arg) {
						helper.getValor();
						
						// the first column holds the whole plan object
						DefaultTableModel model = (DefaultTableModel)helper.getTable().getModel();
						int row = helper.getTable().getSelectedRow();
						
						// A negative row means nothing is selected, and then the record and fields
						// are left unchanged.
						if ( row >= 0){
							SgasOperadoraPlanoSaude plano =  (SgasOperadoraPlanoSaude)model.getValueAt(row, 0);
							getAtendimentoNaoSus().setCoOperadoraPlanoSaude(plano.getCoOperadoraPlanoSaude());
							
							incluiPanel.getTxtCodOperadora().setText(plano.getCoOperadoraPlanoSaude()+" - "+plano.getNoFantasiaPlanoSaude());
							incluiPanel.getTxtCnpj().setText(plano.getNuCnpjPlanoSaude());
						}

					}
				});
				helper.setTxtParrent(incluiPanel.getTxtCodOperadora());
				helper.show();
			} catch (DefaultBusinessException e) {
				e.printStackTrace();
				JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
			}	
		}
		
		/**
		 * Loads the patient whose prontuário (document type 9) was typed; an unknown number
		 * leaves the patient form as it is.
		 */
		public void focusLostNumeroProtuario() {
			// Blank input triggers no lookup.
			String nu = incluiPanel.getTxtNumeroProtuario().getText().trim();
			if (nu.length() > 0) {
				ManterPacienteBO bo = new ManterPacienteBO();
				PessoaVO pessoa = bo.recuperaPessoaPorDocumento(new DocumentoVO(9, nu, ""));
				if (pessoa != null) {
					// A found person is reloaded by id with full details before the patient form
					// shows it.
					getIncluirPacienteHelp().setPaciente(bo.findPessoaPkDetalhado(pessoa.getIdPessoa()));
				}
			}
		}

		/**
		 * Returns 0 instead of throwing for null, non-numeric or out-of-range text; for example,
		 * "12a" gives 0.
		 */
		private long parseLong(String cd) {
			long ret = 0;
			try {
				ret = Long.parseLong(cd);
			} catch (Exception e) {
			}
			return ret;
		}
		/**
		 * Does the same as parseLong for int. Text past the int range, such as 3000000000, also
		 * gives 0.
		 */
		private int parseInt(String cd) {
			int ret = 0;
			try {
				ret = Integer.parseInt(cd);
			} catch (Exception e) {
			}
			return ret;
		}
	}
