package br.com.elrelio.sgas.gui.form.cih;

import br.com.elrelio.sgas.business.cih.ManterInternacaoNaoSUSBO;
import br.com.elrelio.sgas.business.util.DateUtil;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.controller.Helper;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AtendimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ComboSelecaoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.InternacaoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.gui.form.util.FormWrapper;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

/**
 * Classe Helper responsavel por ser um elo de ligação entre a classe litenner 
 * e a demonstração visual denominado ListarInternacaoNaoSUSPanel.
 * Suas subclasses chamam metodos da listerner definidos na classe 
 * listerner atraves do evento chamado alem de ter alguns metodos genéricos
 * para manipulação dos elemtos da demonstração gráfica.
 * 
 */
public class ListarInternacaoNaoSUSHelperImpl extends ListarInternacaoNaoSUSHelper{

    /**
     * Kept public and built at field initialization so the wrapper exists before the constructor
     * parses the panel.
     */
    public FormWrapper formWrapper = new FormWrapper();

	public FormWrapper getFormWrapper() {
		return formWrapper;
	}
    
    /** 
     * Construtor
     */
    public ListarInternacaoNaoSUSHelperImpl() {
        super();
        // Must run after super(), which has to leave getMainPanel() ready to be parsed.
        formWrapper.parse(getMainPanel());
    }
    
    /**
     * Fecha a form
     */
    public void btnSairClick() {
    	close();
    }
    
            
    /**
     * Exibe a tela para registrar uma internançao não Sus
     */
    public void btnNovoClick() {
        // The controller hands out the helper registered under this class name; this screen only
        // shows it.
        Helper help = GUIControllerImpl.getInstancia().getHelper(ManterInternacaoNaoSUSHelper.class.getName());
        // A new entry starts from a cleared form, which also fills the lists of its patient form.
        ((ManterInternacaoNaoSUSHelper) help).limpaCampos();
        help.show();
    }
    
    /**
     * Consulta internações não SUS por criterios de seleção
     */
    public void btnConsultarClick () {
        List<ComboSelecaoVO> selecoes = new ArrayList<ComboSelecaoVO>();
        ComboSelecaoVO comboTmp = null;
        ListarInternacaoNaoSUSPanel panel = getInternacaoNaoSusPanel();
        DefaultTableModel model;
        // Only selection codes above 1 count as criteria, so lower codes leave the criterion out
        // of the query.
        if ( ( comboTmp = (ComboSelecaoVO) panel.getComboBox1().getSelectedItem() ).getCodSelecao() > 1 ) {
            // A selection whose name contains "Data" takes its value from the date field,
            // converted to java.sql.Date.
            if ( comboTmp.getNomeSelecao().indexOf("Data") >= 0 ) {
                if ( DateUtil.StrToDate(panel.getDatePCriteiro1().getText()) != null ) {
                    comboTmp.setValorCriterio( new Date ( DateUtil.StrToDate(panel.getDatePCriteiro1().getText()).getTime() ) );
                    selecoes.add( comboTmp );
                }
            } else {
                // Blank or whitespace-only text adds no criterion; non-blank text is stored
                // untrimmed.
                if ( !panel.getFormatTextField1().getText().trim().equals("") ) {
                    comboTmp.setValorCriterio( panel.getFormatTextField1().getText() );
                    selecoes.add( comboTmp );
                }
            }
        }
        // Same rule as the first combo, applied to the second criterion.
        if ( ( comboTmp = (ComboSelecaoVO) panel.getComboBox2().getSelectedItem() ).getCodSelecao() > 1 ) {
            if ( comboTmp.getNomeSelecao().indexOf("Data") >= 0 ) {
                if ( DateUtil.StrToDate(panel.getDatePCriteiro2().getText()) != null ) {
                    comboTmp.setValorCriterio( new Date ( DateUtil.StrToDate(panel.getDatePCriteiro2().getText()).getTime() ) );
                    selecoes.add( comboTmp );
                }
            } else {
                if ( !panel.getFormatTextField2().getText().trim().equals("") ) {
                    comboTmp.setValorCriterio( panel.getFormatTextField2().getText() );
                    selecoes.add( comboTmp );
                }
            }
        }
        // Same rule as the first combo, applied to the third criterion.
        if ( ( comboTmp = (ComboSelecaoVO) panel.getComboBox3().getSelectedItem() ).getCodSelecao() > 1 ) {
            if ( comboTmp.getNomeSelecao().indexOf("Data") >= 0 ) {
                if ( DateUtil.StrToDate(panel.getDatePCriteiro3().getText()) != null ) {
                    comboTmp.setValorCriterio( new Date ( DateUtil.StrToDate(panel.getDatePCriteiro3().getText()).getTime() ) );
                    selecoes.add( comboTmp );
                }
            } else {
                if ( !panel.getFormatTextField3().getText().trim().equals("") ) {
                    comboTmp.setValorCriterio( panel.getFormatTextField3().getText() );
                    selecoes.add( comboTmp );
                }
            }
        }
        ManterInternacaoNaoSUSBO bo = new ManterInternacaoNaoSUSBO();
        model = ( (DefaultTableModel) panel.getTable().getModel() );
        // Empties the table before refilling it, so results of an earlier query never stay on
        // screen.
        while ( model.getRowCount() > 0 )
            model.removeRow( 0 );
        // As listas de IDs acompanham as linhas da tabela
        listIdPessoa.clear();
        listIdAtendimento.clear();
        listIdInternacao.clear();
        // A null result leaves the table empty, because the loop condition checks for null.
        List<PessoaVO> pessoas = bo.getAtendimentosNaoSus(selecoes);
        Object[] valores;
        PessoaVO pessoa;
        for ( int x=0; pessoas != null && x < pessoas.size(); x++ ) {
            // Slots 0 to 6 follow the seven table columns; slot 7 is never set and stays null.
            valores = new Object[8];
            pessoa = pessoas.get(x);
            valores[0] = pessoa.getDocumentoTipo(PessoaVO.TIPO_DOCUMENTO_CNS) != null ? pessoa.getDocumentoTipo(PessoaVO.TIPO_DOCUMENTO_CNS).getNumeroDocumento() : "";
            valores[1] = pessoa.getAtendimentoVO().getNumeroProntuario() != null ? 
                         pessoa.getAtendimentoVO().getNumeroProntuario() : "";
            valores[2] = pessoa.getAtendimentoVO().getDataAtendimento() != null ? 
                         DateUtil.dateToStr( pessoa.getAtendimentoVO().getDataAtendimento(), "dd/MM/yyyy") : "";
            valores[3] = pessoa.getAtendimentoVO().getDataSaida() != null ? 
                         DateUtil.dateToStr( pessoa.getAtendimentoVO().getDataSaida(), "dd/MM/yyyy") : "";
            // Column 4 shows only the first internação of the atendimento.
            valores[4] = pessoa.getAtendimentoVO().getInternacoes() != null && pessoa.getAtendimentoVO().getInternacoes().size() > 0 ?
                         pessoa.getAtendimentoVO().getInternacoes().get(0).getInternacaoNaoSusVO().getDsProcedimento() : "";
            valores[5] = pessoa.getNomePessoa() != null ?
                         pessoa.getNomePessoa() : "";
            valores[6] = pessoa.getDataNascimento() != null ?
                    DateUtil.dateToStr( pessoa.getDataNascimento(), "dd/MM/yyyy") : "";
            /**
             * Montando listas para guardar o ID da pessoa, atendimento e internação
             */
            listIdPessoa.add( Integer.toString( pessoa.getIdPessoa() ) );
            // The three ID lists get one entry per row, in the same order as addRow, so a row
            // index selects the matching IDs.
            listIdAtendimento.add( Integer.toString( pessoa.getAtendimentoVO().getIdAtendimento() ) );
            listIdInternacao.add( pessoa.getAtendimentoVO().getInternacoes() != null && pessoa.getAtendimentoVO().getInternacoes().size() > 0 ?
                         Integer.toString( pessoa.getAtendimentoVO().getInternacoes().get(0).getIdInternacao() ) :
                         Integer.toString( new InternacaoVO().getIdInternacao() ) );
            model.addRow ( valores );
        }
    }
    
    /**
     * Ouve o clico do mouse sobre uma linha da tabela de resultados de pesquisa 
     * de internações
     */
    public void duploClickLinha(){
        ListarInternacaoNaoSUSPanel panel = getInternacaoNaoSusPanel();
        // getSelectedRow returns -1 when nothing is selected, which the check below skips.
        int row = panel.getTable().getSelectedRow();
        int idPessoa, idAtendimento, idInternacao;                                              
        /**
         * Verifica se alguma linha foi selecionada.
         */
        if (row > -1){  
            // Only the IDs are passed on; each VO is new and carries nothing but its ID.
            ManterInternacaoNaoSUSHelper help = (ManterInternacaoNaoSUSHelper)GUIControllerImpl.getInstancia().getHelper(ManterInternacaoNaoSUSHelper.class.getName());
            /**
             * faz ligação de transferência de ID de valor entre as telas.
             */
            idPessoa      = Integer.parseInt( listIdPessoa.get(row) );
            idAtendimento = Integer.parseInt( listIdAtendimento.get(row) );
            idInternacao  = Integer.parseInt( listIdInternacao.get(row) );
            PessoaVO pessoaVO = new PessoaVO();
            pessoaVO.setIdPessoa(idPessoa);
            help.setPessoaVO(pessoaVO);
            AtendimentoVO atendimentoVO = new AtendimentoVO();
            atendimentoVO.setIdAtendimento( idAtendimento );
            help.setAtendimentoVO(atendimentoVO);  
            InternacaoVO internacaoVO = new InternacaoVO();
            internacaoVO.setIdInternacao( idInternacao );
            help.setInternacaoVO( internacaoVO );
            // Shown only after all three VOs are set, so the screen opens with them in place.
            help.show();
        }
    }

    /**
     * Exclui, após confirmação, o atendimento da linha selecionada com suas internações
     */
    public void btnExcluirClick() {
        int row = getInternacaoNaoSusPanel().getTable().getSelectedRow();
        String[] opcoes = { "Sim", "Não" };
        if (row > -1 && JOptionPane.showOptionDialog(GUIControllerImpl.getInstancia().getMainForm(), "Confirma a exclusão da internação selecionada?",
                "Excluir", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, opcoes, opcoes[1]) == 0) {
            try {
                new ManterInternacaoNaoSUSBO().excluirInternacaoNaoSUS(Integer.parseInt(listIdAtendimento.get(row)));
            } catch (DaoException e) {
                JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
            }
            btnConsultarClick();
        }
    }
}
