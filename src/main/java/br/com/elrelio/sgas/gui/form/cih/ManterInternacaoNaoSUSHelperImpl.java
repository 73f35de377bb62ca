/*
 * Drives a Swing form that saves and edits an admission record (an AtendimentoVO with an
 * InternacaoVO and an InternacaoNaoSusVO) together with its patient. The constructor fills four
 * option combos. The search buttons fill code fields through shared listing dialogs. On save,
 * btnGravarClick turns the panel fields and the patient helper's person into fresh VOs for
 * ManterInternacaoNaoSUSBO. The inherited panel and the atendimentoVO, internacaoVO and pessoaVO
 * fields are shared state: when they hold a loaded record, saving updates it instead of inserting,
 * and preencherValorPanel reads them to fill the form back in. Every combo keeps a blank entry at
 * index 0, and the save, cmbPlanoSaude and the setCmb methods all rely on it.
 */
package br.com.elrelio.sgas.gui.form.cih;

import br.com.elrelio.sgas.business.cih.ManterInternacaoNaoSUSBO;
import br.com.elrelio.sgas.business.manterpaciente.ManterPacienteBO;
import br.com.elrelio.sgas.business.util.DateUtil;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.business.util.ValidationUtil;
import br.com.elrelio.sgas.gui.controller.CompetenciaVO;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.manutencao.IncluirPacienteHelper;
import br.com.elrelio.sgas.gui.form.manutencao.IncluirPacienteHelperImpl;
import br.com.elrelio.sgas.gui.form.manutencao.IncluirPacientePanel;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanelHelper;
import br.com.elrelio.sgas.gui.form.sisaih.LocalizaPacientePanelHelper;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AtendimentoCIDVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AtendimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.DocumentoPartoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.InternacaoNaoSusVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.InternacaoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PacienteProntuarioVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.SaidaAtendimentoVO;
import br.com.elrelio.sgas.gui.form.util.FormWrapper;
import br.com.elrelio.sgas.model.dao.SgasAtendimentoCidDao;
import br.com.elrelio.sgas.model.dao.SgasTipoLogradouroDao;
import br.com.elrelio.sgas.model.dto.SgasCaraterAtendimento;
import br.com.elrelio.sgas.model.dto.SgasCbhpm;
import br.com.elrelio.sgas.model.dto.SgasCid;
import br.com.elrelio.sgas.model.dto.SgasFonteRemuneracao;
import br.com.elrelio.sgas.model.dto.SgasOperadoraPlanoSaude;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.dto.SgasPessoaPk;
import br.com.elrelio.sgas.model.dto.SgasProcedimento;
import br.com.elrelio.sgas.model.dto.SgasSaidaPermanencia;
import br.com.elrelio.sgas.model.dto.SgasTipoLogradouro;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.validation.ValidationForm;

import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

public class ManterInternacaoNaoSUSHelperImpl extends ManterInternacaoNaoSUSHelper
{
    /**
     * Cached patient helper. Read it through getPacienteHelper so that it is fetched from the
     * controller only once.
     */
    IncluirPacienteHelperImpl pacienteHelper;

    public FormWrapper getFormWrapper()
    {
        return formWrapper;
    }

    public IncluirPacienteHelperImpl getPacienteHelper()
    {
        // The first call looks the helper up in GUIControllerImpl under IncluirPacienteHelper's
        // class name with "4" appended, and keeps the result. Later calls return that same
        // instance, so the person edited there is the one btnGravarClick saves and
        // preencherValorPanel fills.
        pacienteHelper = (IncluirPacienteHelperImpl) (pacienteHelper == null ? GUIControllerImpl.getInstancia().get(IncluirPacienteHelper.class.getName()+4) : pacienteHelper);
        return pacienteHelper;
    }

    /**
    * Campo: formWrapper
    */
    private FormWrapper formWrapper = new FormWrapper();

    /**
    * Evento acionado ao usuário clicar no botão Sair 
    */
    public void btnSairClick()
    {
        // The inherited limpaCamposInternacao runs before close(). Nothing entered is saved on
        // this path.
        limpaCamposInternacao();
        close();
    }

    /**
    * Construtor da classe. Preenche os combos de motivo de saída, caráter de atendimento,
    * fonte de remuneração e operadora de plano de saúde, cada um com um item vazio no início.
    */
    public ManterInternacaoNaoSUSHelperImpl()
    {
        // formWrapper is initialised at its declaration, which Java runs before this constructor
        // body, so it exists here. The same wrapper later validates the form in btnGravarClick.
        formWrapper.parse(getMainPanel());
        // Each of the four lists is fetched once, when the form is built.
        ManterInternacaoNaoSUSBO internacaoNaoSUSBO = new ManterInternacaoNaoSUSBO();
        
        List<SgasSaidaPermanencia> motivoSaidaPermanecia = internacaoNaoSUSBO.getListaSaidaPermanencias();
        List<SgasCaraterAtendimento> caraterAtendimento = internacaoNaoSUSBO.getListaCaraterAtendimento();
        List<SgasFonteRemuneracao> fonteRemuneracao = internacaoNaoSUSBO.getListaFonteRemuneracao();
        List<SgasOperadoraPlanoSaude> operadoraPlanoSaude = internacaoNaoSUSBO.getListaOperadoraPlanoSaude();
        
        ManterInternacaoNaoSUSPanel mainPanel = (ManterInternacaoNaoSUSPanel)getMainPanel();
        DefaultComboBoxModel model = (DefaultComboBoxModel)mainPanel.getCmbMotivoSaida().getModel();
        // The combo is emptied and given a freshly constructed DTO at index 0 as its "no choice"
        // entry, so real items start at index 1. For example, three exit reasons give a model of
        // four elements, indices 0 to 3.
        model.removeAllElements();
        model.addElement(new SgasSaidaPermanencia());
        for(SgasSaidaPermanencia saidaPermanencia : motivoSaidaPermanecia)
        {
            // Each item's TIPO_TOSTRING mode is set to TP_DESC before it is added, so the combo
            // shows every item in that mode.
            saidaPermanencia.setTipo(SgasSaidaPermanencia.TIPO_TOSTRING.TP_DESC);
            model.addElement(saidaPermanencia);
        }
        
        // Same pattern as above: a blank DTO first, then each item set to TP_DESC.
        model = (DefaultComboBoxModel)mainPanel.getCmbCaraterAtendimento().getModel();
        model.removeAllElements();
        model.addElement(new SgasCaraterAtendimento());
        for(SgasCaraterAtendimento carAtendimento : caraterAtendimento)
        {
            carAtendimento.setTipo(SgasCaraterAtendimento.TIPO_TOSTRING.TP_DESC);
            model.addElement(carAtendimento);
        }
        
        // Same pattern. The blank entry's code may be null, which btnGravarClick and
        // setCmbFonteRemuneracao both account for.
        model = (DefaultComboBoxModel)mainPanel.getCmbFonteRemuneracao().getModel();
        model.removeAllElements();
        model.addElement(new SgasFonteRemuneracao());
        for(SgasFonteRemuneracao fonRemuneracao : fonteRemuneracao)
        {
            fonRemuneracao.setTipo(SgasFonteRemuneracao.TIPO_TOSTRING.TP_DESC);
            model.addElement(fonRemuneracao);
        }
        

        // Same pattern. cmbPlanoSaude and setCmbPlanoSaude treat index 0 of this combo as "no
        // operator".
        model = (DefaultComboBoxModel)mainPanel.getCmbRegistroANS().getModel();
        model.removeAllElements();
        model.addElement(new SgasOperadoraPlanoSaude());
        for(SgasOperadoraPlanoSaude operPlanoSaude : operadoraPlanoSaude)
        {
            operPlanoSaude.setTipo(SgasOperadoraPlanoSaude.TIPO_TOSTRING.TP_DESC);
            model.addElement(operPlanoSaude);
        }
    }

    /**
    * Evento acionado quando o usuário clicar no botão salvar 
    * e gravar os campos da classes nos objetos VOs e executar a rotina do negócio.
    */
    @SuppressWarnings("unchecked")
    public void btnGravarClick()
    {
        // The patient comes from the patient helper, not from this panel. Its id decides further
        // down whether the person is inserted or updated.
        SgasPessoa pessoa = getPacienteHelper().getPacienteAtualizado();
        ManterInternacaoNaoSUSBO internacaoNaoSUSBO = new ManterInternacaoNaoSUSBO();
        // Every VO is rebuilt on each save. Only the ids of the inherited this.internacaoVO and
        // this.atendimentoVO are carried over, and those ids are what turn a save into an update.
        AtendimentoVO atendimentoVO = new AtendimentoVO(); 
       InternacaoVO internacaoVO = new InternacaoVO();
        InternacaoNaoSusVO internacaoNaoSusVO = new InternacaoNaoSusVO();
        DocumentoPartoVO documentoPartoVO = new DocumentoPartoVO();
        CnesVO cnesVO = new CnesVO();
        PessoaVO pessoaVO = new PessoaVO();
        SaidaAtendimentoVO saidaAtendimentoVO = new SaidaAtendimentoVO();
        CompetenciaVO competenciaVO = new CompetenciaVO();     
        AtendimentoCIDVO atendimentoCIDVO = new AtendimentoCIDVO(); 
        
        try
        {
            // Configura fonte de remuneração
            SgasFonteRemuneracao fonteRemuneracao = (SgasFonteRemuneracao)manterInternacaoNaoSUSPanel.getCmbFonteRemuneracao().getSelectedItem();
            // A null code, as the blank entry may have, leaves the VO's fonte code unset instead
            // of storing it.
            if(fonteRemuneracao.getCoFonteRemuneracao() != null)
            {
                internacaoNaoSusVO.setCoFonteRemuneracao(fonteRemuneracao.getCoFonteRemuneracao());
            }
            
            // Configura registro na ANS
            SgasOperadoraPlanoSaude operadoraPlanoSaude = (SgasOperadoraPlanoSaude)manterInternacaoNaoSUSPanel.getCmbRegistroANS().getSelectedItem();
            // Only a null selection is skipped. The blank entry at index 0 is not null, so its
            // code is passed on as the plan code.
            if(operadoraPlanoSaude != null)
            {
                internacaoNaoSusVO.setCoPlanoSaude(operadoraPlanoSaude.getCoOperadoraPlanoSaude());
            }

            // Verifica valores para gravar
            internacaoNaoSusVO.setCoCBHPM(parse(manterInternacaoNaoSUSPanel.getTxtCbhpm().getText()));
            internacaoNaoSusVO.setDsProcedimento(manterInternacaoNaoSUSPanel.getTxtDescricaoProcedimento().getText());
            internacaoNaoSusVO.setCoBeneficiario(manterInternacaoNaoSUSPanel.getTxtBeneficiario().getText());
            internacaoNaoSusVO.setNuDiaUti(parse(manterInternacaoNaoSUSPanel.getTxtDiaUti().getText()));
            // A missing quantity field counts as 0 births. The loop adds one birth-document entry
            // per birth, each set from the txtDocNascimento text.
            int nuQtdeNascido = manterInternacaoNaoSUSPanel.getTxtQtdeNascidos() != null ? parse(manterInternacaoNaoSUSPanel.getTxtQtdeNascidos().getText()) : 0;
            for(int i = 0; i < nuQtdeNascido; i++)
            {
                documentoPartoVO.setNuDocumentoParto(manterInternacaoNaoSUSPanel.getTxtDocNascimento().getText());
                internacaoNaoSusVO.addListDocumentosParto(documentoPartoVO);
            }
            internacaoNaoSusVO.setNuQuantidadeNascido(nuQtdeNascido);
            internacaoNaoSusVO.setNuDocumentoObito(manterInternacaoNaoSUSPanel.getTxtDocObito().getText());
            
            internacaoVO.setCodigoProcedimentoSolicitado(manterInternacaoNaoSUSPanel.getTxtProcedimento().getText());
            internacaoVO.setInternacaoNaoSusVO(internacaoNaoSusVO);
            // Copying the id from the loaded internacaoVO ties this save to that admission. With
            // no loaded record, the id keeps the new VO's default.
            if(this.internacaoVO != null)
            {
                internacaoVO.setIdInternacao(this.internacaoVO.getIdInternacao());
            }
            atendimentoVO.addInternacao(internacaoVO);
            
            // Cria CID principal e secundário do atendimento
            atendimentoCIDVO.setCodigoCid(manterInternacaoNaoSUSPanel.getTxtCidPrincipal().getText());
            atendimentoCIDVO.setTipoCid("P");   // P = Primário
            atendimentoVO.addCid(atendimentoCIDVO);

            // The variable gets a new object before the secondary code is set, so the primary
            // entry added above keeps its own code and type "P".
            atendimentoCIDVO = new AtendimentoCIDVO();
            atendimentoCIDVO.setCodigoCid(manterInternacaoNaoSUSPanel.getTxtCidSecundario().getText());            
            atendimentoCIDVO.setTipoCid("S");   // S = Secundário
            atendimentoVO.addCid(atendimentoCIDVO);
            
            // The selected exit reason is used without a null check. With the blank entry
            // selected, its empty DTO's code and description are stored.
            SgasSaidaPermanencia saidaPermanencia = (SgasSaidaPermanencia)manterInternacaoNaoSUSPanel.getCmbMotivoSaida().getSelectedItem();
			saidaAtendimentoVO.setCodigoSaidaPermanencia(saidaPermanencia.getCoSaidaPermanencia());
			saidaAtendimentoVO.setDescSaidaPermanencia(saidaPermanencia.getDsSaidaPermanencia());
			atendimentoVO.setSaidaPermanencia(saidaAtendimentoVO);
            
            SgasCaraterAtendimento caraterAtendimento = (SgasCaraterAtendimento)manterInternacaoNaoSUSPanel.getCmbCaraterAtendimento().getSelectedItem();
            // The caráter code is held as a string in the DTO and parsed here. The blank entry's
            // null code maps to 0, which setCmbCaraterAtendimento turns back into index 0 when the
            // record is reloaded.
            atendimentoVO.setCodigoCaraterAtendimento(caraterAtendimento.getCoCaraterAtendimento() == null ? 0 : parse(caraterAtendimento.getCoCaraterAtendimento()));
            atendimentoVO.setTipoFormulario("5");
            // Dates are parsed with the dd/MM/yyyy pattern that preencherValorPanel uses to write
            // them back, so the text round-trips between load and save.
            if(manterInternacaoNaoSUSPanel.getDataInternacao() != null)
            {
                atendimentoVO.setDataAtendimento(DateUtil.strToDate(manterInternacaoNaoSUSPanel.getDataInternacao().getText(), "dd/MM/yyyy"));
            }
            if(manterInternacaoNaoSUSPanel.getDataSaida() != null)
            {
                atendimentoVO.setDataSaida(DateUtil.strToDate(manterInternacaoNaoSUSPanel.getDataSaida().getText(), "dd/MM/yyyy"));
            }
            
            atendimentoVO.setNumeroProntuario(manterInternacaoNaoSUSPanel.getProtuario().getText());;
            
            // CNES e competência são gravados com id fixo 0
            cnesVO.setIdCnes(0);
            atendimentoVO.setCnes(cnesVO);
            // The form's rules (IniciaManterlnternacao) check the admission and its patient
            // before anything is saved.
            pessoaVO.setNomePessoa(pessoa.getNoPessoa());
            // The municipio code is narrowed to int by a cast. The birth date is converted to
            // java.sql.Date through its millisecond value, and a null date stays null.
            pessoaVO.setCodigoIbgeMunicipio((int) pessoa.getCoIbgeMunicipio());
            pessoaVO.setSexo(pessoa.getStSexo());
            pessoaVO.setIdRaca(pessoa.getIdRaca());
            pessoaVO.setDataNascimento(pessoa.getDtNascimento() == null ? null : new java.sql.Date(pessoa.getDtNascimento().getTime()));
            atendimentoVO.setPaciente(pessoaVO);
            // Validation runs before any write. A result of TC_MANDATORIO ends the save with
            // nothing stored, neither the person nor the admission.
            if (formWrapper.validaForm(atendimentoVO, true) == ValidationForm.TIPO_CRITERIO.TC_MANDATORIO)
                return;
            // Cria nova pessoa
            if(pessoa.getIdPessoa() == 0)
            {
                pessoa.setTpPessoa("PC");
                SgasPessoaPk pessoaPk = new SgasPessoaPk();
                pessoaPk = internacaoNaoSUSBO.inserirPessoa(pessoa);
                pessoa.setIdPessoa(pessoaPk.getIdPessoa());
            }
            else // Atualiza dados de pessoa
            {
                internacaoNaoSUSBO.alterarPessoa(pessoa);
            }
            
            // The patient VO is set again now that the id is known. The earlier setPaciente call
            // only fed validation.
            pessoaVO.setIdPessoa(pessoa.getIdPessoa());
            atendimentoVO.setPaciente(pessoaVO);
            
            competenciaVO.setIdCompetencia(0);
            atendimentoVO.setCompetencia(competenciaVO);
            
            // Acerta código para alterar o atendimento !
            if(this.atendimentoVO != null)
            {
                atendimentoVO.setIdAtendimento(this.atendimentoVO.getIdAtendimento());
            }

            // Insere ou altera conforme o id do atendimento
            if(atendimentoVO.getIdAtendimento() <= 0)
            {
            internacaoNaoSUSBO.gravarInternacaoNaoSUS(atendimentoVO);
            }
            else
            {
                internacaoNaoSUSBO.alterarInternacaoNaoSUS(atendimentoVO);
            }
            
            // The list helper is fetched from the controller before this form closes, and its
            // btnConsultarClick runs after close().
            JOptionPane.showMessageDialog(null, ErrorMessageHelper.getInstance().getMessage("msg.naoSus.sucesso.gravar"));
            ListarInternacaoNaoSUSHelperImpl help = (ListarInternacaoNaoSUSHelperImpl)GUIControllerImpl.getInstancia().getHelper(ListarInternacaoNaoSUSHelper.class.getName());
            
            close();
            help.btnConsultarClick();
            
        } catch (DaoException e)
        {
            // On a DaoException the message is shown, the trace is printed, and the form stays
            // open with the user's input.
            JOptionPane.showMessageDialog(null, ErrorMessageHelper.getInstance().getMessage("msg.naoSus.erro.gravar"));
            e.printStackTrace();
        }
    }

    /**
     * Efetua a conversão de uma string para inteiro.
     * 
     * @param string - Parâmetro do tipo string.
     * @return Retorna o tipo inteiro a partir de uma string.
     */
    private int parse(String string)
    {
        // Empty text yields 0, for example "" gives 0 and "12" gives 12. Text such as "1a" or " 3"
        // throws NumberFormatException, and a null argument fails on length().
        if(string.length() > 0)
            return Integer.parseInt(string);
        else
            return 0;
    }
    
    /**
    * Evento acionado quando o usuário clicar no botão da janela de pesquisa do campo txtProtuario
    */
    @SuppressWarnings("unchecked")
    public void btnExibirJanelaPesquisaProntuario()
    {
        // Builds one row per patient record. Column 0 holds the PacienteProntuarioVO object itself
        // rather than a string, followed by the name and the CNS.
        ManterPacienteBO bo = new ManterPacienteBO();        
        List<PacienteProntuarioVO> atendimentos = bo.listaPacientesProntuario();
        Object[][] valores = new Object[atendimentos.size()][3];
        for(int j=0;j<atendimentos.size();j++)
        {
			valores[j][0] = atendimentos.get(j);
			valores[j][1] = atendimentos.get(j).getNomePaciente();
			valores[j][2] = atendimentos.get(j).getNumeroCns();
        }
        LocalizaPacientePanelHelper helper = (LocalizaPacientePanelHelper)GUIControllerImpl.getInstancia().get(
        LocalizaPacientePanelHelper.class.getName());
        
        // One target field. The description label is a fresh JLabel rather than one of this
        // panel's labels.
        JTextField[] campoEscritaCodigo = new JTextField[1];
	    JLabel[] rotuloDescritivo = new JLabel[1];
        
		campoEscritaCodigo[0] = manterInternacaoNaoSUSPanel.getProtuario();
		rotuloDescritivo[0] = new JLabel();
        
        // Column 0 is the key column, and the chosen row writes into the prontuário field. This
        // call also receives the patient helper and this form's panel.
        helper.setValoresColunasInternNaoSus(valores, new String[] {  "PRONTUÁRIO", "NOME DO PACIENTE", "CNS"}, ListSelectionModel.SINGLE_SELECTION, campoEscritaCodigo,rotuloDescritivo,getPacienteHelper(),manterInternacaoNaoSUSPanel,true,"Localizar paciente");       
        // Unlike the other search buttons, this one does not clear the helper's observers before
        // showing it.
        helper.show();
    }

	/**
	 * Evento acionado quando o usuário clicar no botão da janela de pesquisa do
	 * campo txtCbhpm
	 * */
	@SuppressWarnings( { "unchecked" })
	public void btnExibirJanelaPesquisaCbhpm()
	{

		// Each row holds the code as a decimal string and its description, so code 123 becomes
		// "123".
		ManterInternacaoNaoSUSBO bo = new ManterInternacaoNaoSUSBO();
		List<SgasCbhpm> cbhpmVOs = bo.getListaCBHPM();
		String[][] valores = new String[cbhpmVOs.size()][2];
		for (int j = 0; j < cbhpmVOs.size(); j++)
		{
			valores[j][0] = Integer.toString(cbhpmVOs.get(j).getCoCbhpm());
			valores[j][1] = cbhpmVOs.get(j).getDsCbhpm();

		}
		ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl
				.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());

		JTextField[] campoEscritaCodigo = new JTextField[1];
		JLabel[] rotuloDescritivo = new JLabel[1];

		// The chosen code goes into txtCbhpm and its description into lblCbhpm. btnGravarClick
		// later runs txtCbhpm through parse, so this field must hold digits only.
		campoEscritaCodigo[0] = manterInternacaoNaoSUSPanel.getTxtCbhpm();
		rotuloDescritivo[0] = manterInternacaoNaoSUSPanel.getLblCbhpm();

		// The listing helper obtained from the controller serves the CBHPM, procedure and both CID
		// searches. Removing its current observers before each use keeps listeners from an earlier
		// search from being notified of this selection.
		if (helper.countObservers() > 0) helper.deleteObservers();
		helper.setValoresColunas(valores, new String[]
		{ "Código CBHPM", "Descrição CBHPM" }, ListSelectionModel.SINGLE_SELECTION, campoEscritaCodigo,
				rotuloDescritivo);
		helper.show();
	}
	
    /**
     * Evento acionado quando o usuário clicar no botão da janela de pesquisa do campo txtProcedimento
     */
    @SuppressWarnings("unchecked")
    public void btnExibirJanelaPesquisaProcedimentos()
    {
        // Procedure codes are longs and are converted with Long.toString. The chosen code is saved
        // as text in codigoProcedimentoSolicitado and is not parsed.
        ManterInternacaoNaoSUSBO bo = new ManterInternacaoNaoSUSBO();
        List<SgasProcedimento> procedimentoVOs = bo.getListaProcedimentos();
        String[][] valores = new String[procedimentoVOs.size()][2];
        for (int j=0; j<procedimentoVOs.size(); j++)
        {
            valores[j][0] = Long.toString(procedimentoVOs.get(j).getCoProcedimento());
            valores[j][1] = procedimentoVOs.get(j).getNoProcedimento();
        }

		ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper)GUIControllerImpl.getInstancia().get(
        ListagemEscolhaPanelHelper.class.getName());                                                                                                  
                                                
		JTextField[] campoEscritaCodigo = new JTextField[1];
	    JLabel[] rotuloDescritivo = new JLabel[1];

		campoEscritaCodigo[0] = manterInternacaoNaoSUSPanel.getTxtProcedimento();
		rotuloDescritivo[0] = manterInternacaoNaoSUSPanel.getLblProcedimento();
	    
        // Observers are cleared for the same reason as in the CBHPM search.
        if (helper.countObservers() > 0) helper.deleteObservers();
        helper.setValoresColunas(valores, new String[] {  "Código Procedimento", "Descrição Procedimento"}, ListSelectionModel.SINGLE_SELECTION, campoEscritaCodigo,rotuloDescritivo);

        helper.show();
    }

    /**
    * Evento acionado quando o usuário clicar no botão da janela de pesquisa do campo txtCidPrincipal
    */
    @SuppressWarnings("unchecked")
    public void btnExibirCidPrimario()
    {
        // The primary and secondary CID searches differ only in the target field and label. Each
        // call reloads the full CID list through recuperarCid.
        String[][] valores = recuperarCid();
        ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper)GUIControllerImpl.getInstancia().get(
        ListagemEscolhaPanelHelper.class.getName());                                                                                                  
                                                
        JTextField[] campoEscritaCodigo = new JTextField[1];
		JLabel[] rotuloDescritivo = new JLabel[1];

		campoEscritaCodigo[0] = manterInternacaoNaoSUSPanel.getTxtCidPrincipal();
		rotuloDescritivo[0] = manterInternacaoNaoSUSPanel.getLblCidPrincipal();
	    
        // Clearing observers keeps a selection made here from reaching a listener left by an
        // earlier search.
        if (helper.countObservers() > 0) helper.deleteObservers();
        helper.setValoresColunas(valores, new String[] {  "Código CID", "Descrição CID"}, ListSelectionModel.SINGLE_SELECTION, campoEscritaCodigo,rotuloDescritivo);

        helper.show();
    }
    
    /**
    * Evento acionado quando o usuário clicar no botão da janela de pesquisa do campo txtCidSecundario
    */
    @SuppressWarnings("unchecked")
    public void btnExibirCidSecundario()
    {
        // Shares the table built by recuperarCid. The chosen code lands in txtCidSecundario, which
        // btnGravarClick stores with type "S".
        String[][] valores = recuperarCid();        
        ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper)GUIControllerImpl.getInstancia().get(
		ListagemEscolhaPanelHelper.class.getName());                    
                                                                    
		JTextField[] campoEscritaCodigo = new JTextField[1];
	    JLabel[] rotuloDescritivo = new JLabel[1];

		campoEscritaCodigo[0] = manterInternacaoNaoSUSPanel.getTxtCidSecundario();
		rotuloDescritivo[0] = manterInternacaoNaoSUSPanel.getLblCidSecundario();
	    
        if (helper.countObservers() > 0) helper.deleteObservers();
        helper.setValoresColunas(valores, new String[] {  "Código CID", "Descrição CID"}, ListSelectionModel.SINGLE_SELECTION, campoEscritaCodigo,rotuloDescritivo);

        helper.show();
    }

    /**
     * Monta a tabela de CIDs (código e nome) para a janela de pesquisa.
     */
    @SuppressWarnings("unchecked")
    private String[][] recuperarCid()
    {
        // One row per CID, with the code and the name as strings. An empty list gives a zero-row
        // table.
        ManterInternacaoNaoSUSBO bo = new ManterInternacaoNaoSUSBO();
        List<SgasCid> cidVOs = bo.getListaCid();
        String[][] valores = new String[cidVOs.size()][2];
        for (int j=0; j<cidVOs.size(); j++)
        {
            valores[j][0] = cidVOs.get(j).getCoCid();
            valores[j][1] = cidVOs.get(j).getNoCid();
        }
        return valores;
    }

    /**
     * A filled CNPJ that fails the check digits is cleared with the program's message.
     */
    public void validaCNPJ()
    {
        // Every non-digit is stripped first, so "12.345.678/0001-90" is checked as
        // "12345678000190". An empty field is accepted with no message.
        String cnpj = manterInternacaoNaoSUSPanel.getTxtCnpj().getText().replaceAll("[^0-9]", "");
        if (cnpj.length() > 0 && !ValidationUtil.valida_CpfCnpj(cnpj))
        {
            JOptionPane.showMessageDialog(null, ErrorMessageHelper.getInstance().getMessage("msg.cnpj.invalido"));
            manterInternacaoNaoSUSPanel.getTxtCnpj().setText("");
        }
    }

    /**
     * Este método popula o campo de texto CNPJ quando uma Operadora de Plano de Saúde é
     * selecionada no ComboBox
     */
    public void cmbPlanoSaude()
    {
        JComboBox cmbPlanoSaude = manterInternacaoNaoSUSPanel.getCmbRegistroANS();
        // Index 0 is the blank entry and -1 means no selection. Both leave the CNPJ field as it
        // is, so choosing the blank entry does not clear a CNPJ already shown.
        if (cmbPlanoSaude.getSelectedIndex() > 0)
        {
            SgasOperadoraPlanoSaude operPlanoSaude = (SgasOperadoraPlanoSaude)cmbPlanoSaude.getSelectedItem();
            manterInternacaoNaoSUSPanel.getTxtCnpj().setText(operPlanoSaude.getNuCnpjPlanoSaude());
        }
    }

	@SuppressWarnings("unchecked")
	public void preencherValorPanel() 
	{
		// Fills the panel from a stored record. The inherited pessoaVO and atendimentoVO must
		// already point at an existing record, since their ids drive every lookup below.
		ManterInternacaoNaoSUSBO bo = new ManterInternacaoNaoSUSBO();
		ManterPacienteBO pacienteBO = new ManterPacienteBO();
		SgasTipoLogradouroDao tlDao = new SgasTipoLogradouroDao();
		SgasAtendimentoCidDao atendimentoCidDao = new SgasAtendimentoCidDao();
		
		try 
		{
			/* --- Carregar Pessoa --- */
			SgasPessoa dto = pacienteBO.findPessoaPk(pessoaVO.getIdPessoa());     	        
	        // The street type is looked up by the person's code, and its description is copied
	        // onto the dto before the dto is handed to the patient helper.
	        SgasTipoLogradouro tl = tlDao.findByPrimaryKey(dto.getCoTipoLogradouro());
	        // A patient saved without a street type has none to describe.
	        if (tl != null)
	        dto.setTipoLogradouro(tl.getDsTipoLogradouro());
	        IncluirPacienteHelperImpl help =  getPacienteHelper();
	        help.setPaciente(dto);
	        /* -- Fim Carregar Pessoa --- */
	        
	        AtendimentoVO atendVO = bo.recuperarAtendimentoDetalhado(atendimentoVO);
	        
	        /* --- Carregar os cid's --- */
	        List<AtendimentoCIDVO> listAtCid = atendimentoCidDao.consultarAtendimentoCidDetalhada(atendimentoVO);
	        // A "P" row fills the primary CID field and label, and an "S" row fills the secondary
	        // ones. Other types are ignored, and when two rows share a type the later one wins.
	        Iterator<AtendimentoCIDVO> iteAtCid = listAtCid.iterator();
	        while (iteAtCid.hasNext())
	        {
	        	AtendimentoCIDVO atendimentoCIDVO = iteAtCid.next();
	        	if (atendimentoCIDVO.getTipoCid().equals("P")) 
	        	{
	        		manterInternacaoNaoSUSPanel.getTxtCidPrincipal().setText(atendimentoCIDVO.getCodigoCid());
	        		manterInternacaoNaoSUSPanel.getLblCidPrincipal().setText(atendimentoCIDVO.getCidVO().getNomeCid());
	        	} else if (atendimentoCIDVO.getTipoCid().equals("S")) {
	        		manterInternacaoNaoSUSPanel.getTxtCidSecundario().setText(atendimentoCIDVO.getCodigoCid());
	        		manterInternacaoNaoSUSPanel.getLblCidSecundario().setText(atendimentoCIDVO.getCidVO().getNomeCid());
	        	}
	        }
	        
	        /* --- Fim Carregar os cid's --- */
	        
	        
	        /* --- Carregar os campos da tabela de ATENDIMENTO --- */
			manterInternacaoNaoSUSPanel.getProtuario().setText(atendVO.getNumeroProntuario());
	        // Uses the same dd/MM/yyyy pattern that btnGravarClick parses on save.
	        manterInternacaoNaoSUSPanel.getDataInternacao().setText(DateUtil.dateToStr(atendVO.getDataAtendimento(), "dd/MM/yyyy"));
	        manterInternacaoNaoSUSPanel.getDataSaida().setText(DateUtil.dateToStr(atendVO.getDataSaida(), "dd/MM/yyyy"));
	        
            //O código CBHPM é convertido para string
            manterInternacaoNaoSUSPanel.getTxtCbhpm().setText(Integer.toString(atendVO.getInternacoes().get(0).getInternacaoNaoSusVO().getCbhpmVO().getCoCbhpm()));
            
	    	//O resultado é uma string
			manterInternacaoNaoSUSPanel.getLblCbhpm().setText((atendVO.getInternacoes().get(0).getInternacaoNaoSusVO().getCbhpmVO().getDsCbhpm()));
				
			//O código do procedimento é guardado como texto
			manterInternacaoNaoSUSPanel.getTxtProcedimento().setText(atendVO.getInternacoes().get(0).getCodigoProcedimentoSolicitado());
				
			//O resultado é uma string
			manterInternacaoNaoSUSPanel.getLblProcedimento().setText((atendVO.getInternacoes().get(0).getProcedimentoVO().getNomeProcedimento()));
				
			//Caso seja selecionado mais de um Procedimento na mesma internação somente o primeiro será exibido
			manterInternacaoNaoSUSPanel.getTxtDescricaoProcedimento().setText((atendVO.getInternacoes().get(0).getInternacaoNaoSusVO().getDsProcedimento()));
	        
	        /* Set Saida Permanecia */
			setCmbSaidaPermanencia(atendVO.getSaidaPermanencia().getCodigoSaidaPermanencia());
	                
	        /* Set Carater Atendimento */
			setCmbCaraterAtendimento(atendVO.getCodigoCaraterAtendimento());
	        
	        /* Set Fonte Remuneracao */
			setCmbFonteRemuneracao(atendVO.getInternacoes().get(0).getInternacaoNaoSusVO().getCoFonteRemuneracao());
	        
	        /* Set Registro ANS */
			setCmbPlanoSaude(atendVO.getInternacoes().get(0).getInternacaoNaoSusVO().getCoPlanoSaude());
	        
			/* Set CNPJ */
			int i = manterInternacaoNaoSUSPanel.getCmbRegistroANS().getSelectedIndex();
	        // setCmbPlanoSaude has just selected the stored operator, or index 0 for code 0. Every
	        // selection passes this check, including the blank entry at index 0, and that entry's
	        // CNPJ value is then written to the field.
	        if(i > -1)
	        {
	            SgasOperadoraPlanoSaude operadoraPlanoSaude = new SgasOperadoraPlanoSaude();
	            operadoraPlanoSaude = (SgasOperadoraPlanoSaude)manterInternacaoNaoSUSPanel.getCmbRegistroANS().getSelectedItem();
	            manterInternacaoNaoSUSPanel.getTxtCnpj().setText(operadoraPlanoSaude.getNuCnpjPlanoSaude());
	        }

	        // Campo Beneficiario
			manterInternacaoNaoSUSPanel.getTxtBeneficiario().setText(atendVO.getInternacoes().get(0).getInternacaoNaoSusVO().getCoBeneficiario());
	        // Campo Dias que usou UTI 
			manterInternacaoNaoSUSPanel.getTxtDiaUti().setText(Integer.toString(atendVO.getInternacoes().get(0).getInternacaoNaoSusVO().getNuDiaUti()));
	        // Campo Documento de Óbito
			manterInternacaoNaoSUSPanel.getTxtDocObito().setText(atendVO.getInternacoes().get(0).getInternacaoNaoSusVO().getNuDocumentoObito());
			
			// Campo Quantidade de nascimento 
			manterInternacaoNaoSUSPanel.getTxtQtdeNascidos().setText(Integer.toString(atendVO.getInternacoes().get(0).getInternacaoNaoSusVO().getNuQuantidadeNascido()));
			
			// O campo txtDocNascimento não é preenchido.
		} 
		catch (DaoException e) 
		{
			// A data error is printed, the fields are cleared and the form is closed so a
			// partly loaded record cannot be saved.
			e.printStackTrace();
			// Any DaoException while loading ends here, after the fields set so far have been
			// filled.
			close();
		}
	}

	@SuppressWarnings("unchecked")
	private void setCmbSaidaPermanencia(int coSaidaPermanencia)
	{
        // Code 0 means no exit reason was stored and selects the blank entry.
        if (coSaidaPermanencia == 0)
        {
        	manterInternacaoNaoSUSPanel.getCmbMotivoSaida().setSelectedIndex(0);
    		return;
        }
        
        DefaultComboBoxModel model = (DefaultComboBoxModel)manterInternacaoNaoSUSPanel.getCmbMotivoSaida().getModel();
        // Linear scan from index 1. For example, code 4 held at index 2 selects index 2. A code
        // that is not found leaves the current selection unchanged.
        for (int i=0; i<model.getSize(); i++) 
        {
            if( i> 0 ) //primeiro é um item vazio;
            {
                SgasSaidaPermanencia vo = (SgasSaidaPermanencia)model.getElementAt(i);
                if(vo.getCoSaidaPermanencia() == coSaidaPermanencia)
                {
                	manterInternacaoNaoSUSPanel.getCmbMotivoSaida().setSelectedIndex(i);
                    return;
                }
            }
        }
	}

	@SuppressWarnings("unchecked")
	private void setCmbCaraterAtendimento(int coCaraterAtendimento)
	{
        // Code 0 matches what btnGravarClick stores for the blank entry, so it selects index 0
        // again.
        if (coCaraterAtendimento == 0)
        {
        	manterInternacaoNaoSUSPanel.getCmbCaraterAtendimento().setSelectedIndex(0);
    		return;
        }
        
        DefaultComboBoxModel model = (DefaultComboBoxModel)manterInternacaoNaoSUSPanel.getCmbCaraterAtendimento().getModel();
        for (int i=0; i<model.getSize(); i++) 
        {
            if( i> 0 ) //primeiro é um item vazio;
            {
                SgasCaraterAtendimento vo = (SgasCaraterAtendimento)model.getElementAt(i);
                // Codes are stored as strings and parsed for the comparison, so "02" matches 2.
                // Skipping index 0 also keeps parse away from the blank entry's code, which
                // btnGravarClick treats as possibly null.
                if(parse(vo.getCoCaraterAtendimento()) == coCaraterAtendimento)
                {
                	manterInternacaoNaoSUSPanel.getCmbCaraterAtendimento().setSelectedIndex(i);
                    return;
                }
            }
        }
	}
	
	@SuppressWarnings("unchecked")
	private void setCmbFonteRemuneracao(int coFonteRemuneracao)
	{
        // Code 0 selects the blank entry, the same state btnGravarClick leaves the VO in when that
        // entry is chosen.
        if (coFonteRemuneracao == 0)
        {
        	manterInternacaoNaoSUSPanel.getCmbFonteRemuneracao().setSelectedIndex(0);
    		return;
        }
        
        DefaultComboBoxModel model = (DefaultComboBoxModel)manterInternacaoNaoSUSPanel.getCmbFonteRemuneracao().getModel();
        for (int i=0; i<model.getSize(); i++) 
        {
            if( i> 0 ) //primeiro é um item vazio;
            {
                SgasFonteRemuneracao vo = (SgasFonteRemuneracao)model.getElementAt(i);
                // intValue() is called on each code. The skip of index 0 keeps it away from the
                // blank entry, whose code btnGravarClick checks for null.
                if(vo.getCoFonteRemuneracao().intValue() == coFonteRemuneracao)
                {
                	manterInternacaoNaoSUSPanel.getCmbFonteRemuneracao().setSelectedIndex(i);
                    return;
                }
            }
        }
	}
		

	@SuppressWarnings("unchecked")
	private void setCmbPlanoSaude(int coPlanoSaude)
	{
        // Code 0 selects the blank entry.
        if (coPlanoSaude == 0)
        {
        	manterInternacaoNaoSUSPanel.getCmbRegistroANS().setSelectedIndex(0);
    		return;
        }
        
        DefaultComboBoxModel model = (DefaultComboBoxModel)manterInternacaoNaoSUSPanel.getCmbRegistroANS().getModel();
        for (int i=0; i<model.getSize(); i++) 
        {
            if( i> 0 ) //primeiro é um item vazio;
            {
                SgasOperadoraPlanoSaude vo = (SgasOperadoraPlanoSaude)model.getElementAt(i);
                // When no operator matches, the previous selection stays, and preencherValorPanel
                // then copies that entry's CNPJ into the text field.
                if(vo.getCoOperadoraPlanoSaude() == coPlanoSaude)
                {
                	manterInternacaoNaoSUSPanel.getCmbRegistroANS().setSelectedIndex(i);
                    return;
                }
            }
        }
	}
}
