/*
 * Drives a screen for BPA-C sheets. preencherValor loads the consolidated attendance records of
 * the current CNES unit through ManterBpacBO and lists one row per sheet number, plus a TOTAL row.
 * Selecting a sheet runs preencherValorDetalhe, which fills the detail table with that sheet's
 * lines. Edits to detail cells go through addNomeProcedimento, which turns typed procedure and
 * occupation codes into "code - name" text and revalues the row through ValoracaoBO.
 * btnGravarClick parses the detail rows back into SgasAtendimentoConsolidado objects and saves
 * them. listIdFolha, filled by preencherValor, maps sheet numbers to sheet ids, so saving,
 * deleting and renumbering a sheet all need a prior load.
 */
package br.com.elrelio.sgas.gui.form.bpa;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.bpa.ManterBpacBO;
import br.com.elrelio.sgas.business.consulta.ValoracaoBO;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.gui.controller.CompetenciaVO;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanel;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanelHelper;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ProcedimentoRealizadoVO;
import br.com.elrelio.sgas.gui.form.util.FormMessageHelper;
import br.com.elrelio.sgas.gui.form.util.FormWrapper;
import br.com.elrelio.sgas.model.dto.SgasAtendimentoConsolidado;
import br.com.elrelio.sgas.model.dto.SgasFolhaBpa;
import br.com.elrelio.sgas.model.dto.SgasFolhaBpaPk;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapOcupacao;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimento;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.model.util.ValidacaoUtil;
import br.com.elrelio.sgas.validation.ValidationForm;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;

public class ListarBPACHelperImpl extends ListarBPACHelper_ {

    /**
     * Filled lazily by getCnesVO and then kept for the life of this object; only btnNovaLinhaClick
     * reads it, while preencherValor asks GUIController for the establishment on every call.
     */
    CnesVO cnesVO;
    private FormWrapper formWrapper;
    /**
     * Maps a sheet number (nuFolha) to its idFolhaBpa. Entries are put by preencherValor and
     * nothing in this class removes them, so numbers from earlier loads stay mapped after the
     * tables are cleared.
     */
    HashMap<Integer, Integer> listIdFolha = new HashMap<Integer, Integer>();
    /**
     * Set by preencherValor to the id of the last record it read; excluirFolha declares a local of
     * the same name, which hides this field there.
     */
    int idFolhaBPA = 0;

    public ListarBPACHelperImpl(){
        // The wrapper built from the main panel here is the one btnGravarClick later passes the
        // parsed rows to through validaForm.
        formWrapper = new FormWrapper();
        formWrapper.parse(getMainPanel());
    }

    //Botao Sair acionado
    public void btnSairClick() {
        // Disables the edit buttons and hides the detail table before both tables are emptied, so
        // the screen opens next time with no sheet loaded.
        listarBPACPanel.getBtnGravar().setEnabled(false);
        listarBPACPanel.getBtnExcluir().setEnabled(false);
        listarBPACPanel.getTbDetalheBoletim().setVisible(false);
        listarBPACPanel.getBtnExcluirFolha().setEnabled(false);
        listarBPACPanel.getBtnNovaLinhaDetalhe().setEnabled(false);
        limparTabelaDetalhe();
        limparTabela();
        close();
    }

    //Botao Gravar acionado
    public void btnGravarClick() {
        listarBPACPanel.getTbDetalheBoletim().clearSelection();
        ManterBpacBO bo = new ManterBpacBO();
        List<SgasAtendimentoConsolidado> listAtendimentoConsolidado = new ArrayList<SgasAtendimentoConsolidado>();
        SgasAtendimentoConsolidado dto = new SgasAtendimentoConsolidado();
        DefaultTableModel tableModel = (DefaultTableModel) listarBPACPanel.getTbDetalheBoletim().getModel();
        try {
            // txtFolha is emptied whenever no sheet is loaded (see preencherValorDetalhe), and in
            // that case nothing is saved and no message is shown.
            if (listarBPACPanel.getTxtFolha().getText().equals(""))
            {
                return;
            }
            int nuFolha = Integer.parseInt(listarBPACPanel.getTxtFolha().getText());
            // Each detail row becomes one DTO. Column 0 is the sequence, 1 the procedure text, 2
            // the occupation text, 3 the age and 4 the quantity; the value in column 5 is display
            // only and is not saved.
            for(int i = 0; i < tableModel.getRowCount(); i++)
            {
                dto = new SgasAtendimentoConsolidado();
                dto.setNuSequencial(Integer.parseInt(listarBPACPanel.getTbDetalheBoletim().getValueAt(i, 0).toString()));

                // Columns 1, 3 and 4 are checked with equals(""), so they must hold a non-null
                // value; every row this class adds uses "" for blanks. An empty cell sets the null
                // flag instead of a value.
                if (listarBPACPanel.getTbDetalheBoletim().getValueAt(i, 1).equals(""))
                {
                    dto.setCoProcedimentoNull(true);
                }
                else
                {
                    String valorTexto = listarBPACPanel.getTbDetalheBoletim().getValueAt(i, 1).toString();
                    // The cell holds the display text "0<code> - <name>" built in
                    // preencherValorDetalhe and addNomeProcedimento, so its first 10 characters
                    // are the code part. A typed code that got no name and is shorter is kept
                    // whole.
                    valorTexto = valorTexto.substring(0, Math.min(10, valorTexto.length()));
                    dto.setCoProcedimento(valorTexto);
                }

                // The occupation column is the only one that may also be null.
                if ((listarBPACPanel.getTbDetalheBoletim().getValueAt(i, 2) == null) || (listarBPACPanel.getTbDetalheBoletim().getValueAt(i, 2).equals("")))
                {
                    dto.setCoOcupacao(null);
                }
                else
                {
                    String valorTexto = listarBPACPanel.getTbDetalheBoletim().getValueAt(i, 2).toString();
                    // Keeps the first six characters as the occupation code, so a cell "123456 -
                    // NAME" saves "123456". The cell must hold at least six characters.
                    valorTexto = valorTexto.substring(0, 6);
                    dto.setCoOcupacao(valorTexto);
                }

                if (listarBPACPanel.getTbDetalheBoletim().getValueAt(i, 3).equals(""))
                {
                    dto.setNuIdadeNull(true);
                }
                else
                {
                    // Age and quantity must be integer text. A NumberFormatException from parseInt
                    // is not a BusinessException, so the catch below does not handle it.
                    dto.setNuIdade(Integer.parseInt(listarBPACPanel.getTbDetalheBoletim().getValueAt(i, 3).toString()));
                }

                if (listarBPACPanel.getTbDetalheBoletim().getValueAt(i, 4).equals(""))
                {
                    dto.setNuQuantidadeNull(true);
                }
                else
                {
                    dto.setNuQuantidade(Integer.parseInt(listarBPACPanel.getTbDetalheBoletim().getValueAt(i, 4).toString()));
                }

                dto.setNuFolha(nuFolha);
                // The sheet id is looked up by number in the map that preencherValor filled.
                dto.setIdFolhaBpa(listIdFolha.get(nuFolha));
                listAtendimentoConsolidado.add(dto);
            }
            // With the second argument true, a TC_MANDATORIO result stops the save and shows the
            // same error message as a failed insert.
            ValidationForm.TIPO_CRITERIO criterio = formWrapper.validaForm(listAtendimentoConsolidado, true);
            if (criterio == ValidationForm.TIPO_CRITERIO.TC_MANDATORIO){
                JOptionPane.showMessageDialog(null, ErrorMessageHelper.getInstance().getMessage("msg.bpac.erro.gravar"));
                return;
            }
            bo.inserirAtendimentoConsolidado(listAtendimentoConsolidado);
            // Reloads the sheet table so the per-sheet line counts, quantity sums and the TOTAL
            // row reflect the rows just saved.
            preencherValor();
            JOptionPane.showMessageDialog(null, ErrorMessageHelper.getInstance().getMessage("msg.bpac.sucesso.gravar"));
        } catch (BusinessException e) {
            JOptionPane.showMessageDialog(null, ErrorMessageHelper.getInstance().getMessage("msg.bpac.erro.gravar"));
            e.printStackTrace();
        }
    }

    //Preenche tabela com valores da Grid !!!! Ao clicar em uma folha ele preenche na tabela seguinte!!!
    public void preencherValorDetalhe() 
    {
        // With no selected sheet row, the detail table and txtFolha are cleared and the method
        // returns. The empty txtFolha then makes btnGravarClick return without saving.
        int indexNuFolha = listarBPACPanel.getTbBoletim().getSelectedRow();
        if (indexNuFolha < 0 || listarBPACPanel.getTbBoletim().getValueAt(indexNuFolha, 0).toString() == "TOTAL")
        {
            limparTabelaDetalhe();
            listarBPACPanel.getTxtFolha().setText("");
            return;
        }
        int nuFolha = 0;
        listarBPACPanel.getBtnGravar().setEnabled(true);
        listarBPACPanel.getBtnExcluir().setEnabled(true);
        listarBPACPanel.getTbDetalheBoletim().setVisible(true);
        listarBPACPanel.getBtnExcluirFolha().setEnabled(true);
        listarBPACPanel.getBtnNovaLinhaDetalhe().setEnabled(true);
        nuFolha = Integer.parseInt(listarBPACPanel.getTbBoletim().getValueAt(indexNuFolha, 0).toString());
        limparTabelaDetalhe();
        ManterBpacBO bo = new ManterBpacBO();
        SgasAtendimentoConsolidado dto = new SgasAtendimentoConsolidado();
        SgasAtendimentoConsolidado[] listDto = new SgasAtendimentoConsolidado[0];
        // Only nuFolha is set on this probe DTO; it is the key used to fetch the sheet's records.
        dto.setNuFolha(nuFolha);
        try {
            listDto = bo.getAtendimentoConsolidadoFolha(dto);
            listarBPACPanel.getTxtFolha().setText(nuFolha + "");
            // Validation is off while rows are filled in by code and is switched back on after the
            // loop. If the loop throws a business error, the catch below clears the table and
            // switches it back on.
            listarBPACPanel.setValidacaoAtiva(false);
            final DefaultTableModel dm = (DefaultTableModel) getTableDetalheBoletim().getModel();
            int rows = dm.getRowCount();
            // Rows are removed from the last index down, so the indexes still to be removed stay
            // valid.
            for(int i = rows - 1; i >=0; i--)
            {
                dm.removeRow(i);
            }

            for (int j = 0; j < listDto.length; j++)
            {
                dto = new SgasAtendimentoConsolidado();
                dto = listDto[j];
                // Both lookups run for each record so the cells can show names. The procedure cell
                // becomes "0" + code + " - " + name. The occupation cell becomes "code - name", or
                // just the code when the lookup returns null. An age or quantity of 0 is shown
                // blank, and btnGravarClick saves a blank as null, so a stored 0 comes back as
                // null after the next save.
                SigtapProcedimento procedimento = bo.getProcedimentoPk(dto.getCoProcedimento());
                SigtapOcupacao ocupacao = bo.getOcupacaoPk(dto.getCoOcupacao());
                // The sequence is renumbered 1..n in fetch order rather than taken from the stored
                // nuSequencial.
                dm.addRow(new Object[]{j + 1,
                    (dto.getCoProcedimento()!= null) ? ("0" + dto.getCoProcedimento() + " - " + procedimento.getNoProcedimento()) : "",
                    ((dto.getCoOcupacao()!= null) && !dto.getCoOcupacao().equals("")) ? ((ocupacao != null) ? (dto.getCoOcupacao() + " - " + ocupacao.getNoOcupacao()) : dto.getCoOcupacao()) : "",
                    (dto.getNuIdade()!= 0) ? dto.getNuIdade() : "",
                    (dto.getNuQuantidade()!= 0) ? dto.getNuQuantidade() : ""});

            }
            listarBPACPanel.setValidacaoAtiva(true);
            // Passing null revalues every loaded row, filling column 5.
            calculaValorProcedimentosList(null);
        } catch (BusinessException e) {
            limparTabelaDetalhe();
            listarBPACPanel.getTxtFolha().setText("");
            listarBPACPanel.setValidacaoAtiva(true);
            e.printStackTrace();
            JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }

    //Preenche a Grid !!!!!!
    public void preencherValor()
    {
        final ManterBpacBO bo = new ManterBpacBO();
        // Both the sheet rows and the TOTAL row are rebuilt from scratch, and the column widths
        // are reapplied on each load.
        limparTabela();
        modelarTable();
        List<SgasAtendimentoConsolidado> listAtendimentoCosolidado = new ArrayList<SgasAtendimentoConsolidado>();
        try {
            CnesVO cnesEstabelecimento = GUIController.getInstancia().getCnesEstabelecimento();
            Long coUnidade = Long.valueOf(cnesEstabelecimento.getCoUnidade());
            // The loop below expects records with the same sheet number to come next to each
            // other. A new sheet row is added whenever the number differs from the previous
            // record's, so a run of sheets 1,1,2,1 would list rows 1, 2 and 1.
            listAtendimentoCosolidado = bo.getAtendimentoConsolidadoCnesComp(coUnidade);
            boolean primeiro = true;
            Iterator<SgasAtendimentoConsolidado> iteAtendCon;
            int nuFolhaAnterior = 0;

            final DefaultTableModel dm = (DefaultTableModel) listarBPACPanel.getTbBoletim().getModel();
            iteAtendCon = listAtendimentoCosolidado.iterator();
            while (iteAtendCon.hasNext())
            {
                final SgasAtendimentoConsolidado dto = iteAtendCon.next();
                // The primeiro flag makes sure the first record always opens a row.
                // nuFolhaAnterior starts at 0, so a first sheet numbered 0 would otherwise be
                // skipped.
                if (primeiro == true)
                {
                    dm.addRow(new Object[]{dto.getNuFolha(), "",""});
                    primeiro = false;
                    // The map keeps the id of the first record seen for each sheet number.
                    listIdFolha.put(dto.getNuFolha(), dto.getIdFolhaBpa());
                }
                else 
                {
                    if (nuFolhaAnterior != dto.getNuFolha())
                    {
                        dm.addRow(new Object[]{dto.getNuFolha(), "",""});
                        listIdFolha.put(dto.getNuFolha(), dto.getIdFolhaBpa());
                    }
                }
                nuFolhaAnterior = dto.getNuFolha();
                idFolhaBPA = dto.getIdFolhaBpa();
            }
            List<ProcedimentoRealizadoVO> listProcReal = new ArrayList<ProcedimentoRealizadoVO>();
            int total = 0;
            // Second pass: for each listed sheet, all records are scanned, and only those with a
            // non-empty procedure code are counted and have their quantities summed. For example,
            // records (A, qty 2), (B, qty 5) and (no procedure, qty 1) on sheet 3 give 2 in column
            // 1 and 7 in column 2.
            for (int i = 0; i < listarBPACPanel.getTbBoletim().getRowCount(); i++)
            {
                int nuFolhaAtual = Integer.parseInt(listarBPACPanel.getTbBoletim().getValueAt(i, 0).toString());
                int totalQtdeFolha = 0;
                int linhasPreenchidas = 0;
                iteAtendCon = listAtendimentoCosolidado.iterator();
                while (iteAtendCon.hasNext()) {
                    SgasAtendimentoConsolidado voAtual = iteAtendCon.next();
                    if (voAtual.getNuFolha() == nuFolhaAtual && voAtual.getCoProcedimento() != null && !voAtual.getCoProcedimento().isEmpty()) {
                        // Only the procedure code is stored, not the quantity. listProcReal
                        // gathers the entries of all sheets for the single valoraProc call below.
                        ProcedimentoRealizadoVO realizadoVO = new ProcedimentoRealizadoVO();
                        realizadoVO.setCodigoProcedimento(voAtual.getCoProcedimento());
                        listProcReal.add(realizadoVO);
                        totalQtdeFolha += voAtual.getNuQuantidade();
                        linhasPreenchidas++;
                    }
                }
                total += totalQtdeFolha;
                listarBPACPanel.getTbBoletim().setValueAt(linhasPreenchidas, i, 1);
                listarBPACPanel.getTbBoletim().setValueAt(totalQtdeFolha, i, 2);
            }
            Double valorProcTotal = valoraProc(listProcReal);
            // The literal "TOTAL" in column 0 is what excluirFolha checks to skip this row. The
            // row carries the overall quantity and the total valuation in a fourth cell, which
            // sheet rows do not have.
            dm.addRow(new Object[]{"TOTAL", "", total, valorProcTotal});
        } catch (BusinessException e) {
            // A business error is only printed, and the sheet table keeps whatever rows were added
            // before it.
            e.printStackTrace();
        }
    }

    //Dar tamanho as colunas !!!
    private void modelarTable() 
    {
        // Column reordering is disabled because every method reads cells by fixed column index
        // through JTable.getValueAt, which maps view columns to model columns. Moving a column
        // would therefore change which value each index reaches.
        listarBPACPanel.getTbDetalheBoletim().getColumnModel().getColumn(0).setPreferredWidth(10);
        listarBPACPanel.getTbDetalheBoletim().getColumnModel().getColumn(0).setResizable(false);
        listarBPACPanel.getTbDetalheBoletim().getColumnModel().getColumn(1).setPreferredWidth(260);
        listarBPACPanel.getTbDetalheBoletim().getColumnModel().getColumn(1).setResizable(false);
        listarBPACPanel.getTbDetalheBoletim().getColumnModel().getColumn(2).setPreferredWidth(150);
        listarBPACPanel.getTbDetalheBoletim().getColumnModel().getColumn(2).setResizable(false);
        listarBPACPanel.getTbDetalheBoletim().getColumnModel().getColumn(3).setPreferredWidth(15);
        listarBPACPanel.getTbDetalheBoletim().getColumnModel().getColumn(3).setResizable(false);
        listarBPACPanel.getTbDetalheBoletim().getColumnModel().getColumn(4).setPreferredWidth(15);
        listarBPACPanel.getTbDetalheBoletim().getColumnModel().getColumn(4).setResizable(false);
        listarBPACPanel.getTbDetalheBoletim().getTableHeader().setReorderingAllowed(false);

        listarBPACPanel.getTbBoletim().getColumnModel().getColumn(0).setPreferredWidth(50);
        listarBPACPanel.getTbBoletim().getColumnModel().getColumn(0).setResizable(false);
        listarBPACPanel.getTbBoletim().getColumnModel().getColumn(1).setPreferredWidth(100);
        listarBPACPanel.getTbBoletim().getColumnModel().getColumn(1).setResizable(false);
        listarBPACPanel.getTbBoletim().getColumnModel().getColumn(2).setPreferredWidth(100);
        listarBPACPanel.getTbBoletim().getColumnModel().getColumn(2).setResizable(false);
        listarBPACPanel.getTbBoletim().getTableHeader().setReorderingAllowed(false);

    }

    //Tabela ficar sem valores !!!!!!!!!
    private void limparTabela()
    {
        // Empties only the table model; listIdFolha and txtFolha are left unchanged.
        final DefaultTableModel tableModel = (DefaultTableModel) listarBPACPanel.getTbBoletim().getModel();
        int linhaDetalhe = listarBPACPanel.getTbBoletim().getRowCount();
        for (int i = linhaDetalhe - 1; i >= 0; i--) {
            tableModel.removeRow(i);
        }
    }

    private void limparTabelaDetalhe()
    {
        // Also clears the computed values in column 5, since whole rows are removed.
        final DefaultTableModel tableModel = (DefaultTableModel) listarBPACPanel.getTbDetalheBoletim().getModel();
        int linhaDetalhe = listarBPACPanel.getTbDetalheBoletim().getRowCount();
        for (int i = linhaDetalhe - 1; i >= 0; i--) {
            tableModel.removeRow(i);
        }
    }

    //Botao Excluir acionado!!
    public void btnExcluirClick() 
    {
        DefaultTableModel tableModel = (DefaultTableModel) listarBPACPanel.getTbDetalheBoletim().getModel();
        int row[] = listarBPACPanel.getTbDetalheBoletim().getSelectedRows();
        // With no detail row selected, only a notice is shown and nothing is changed.
        if (row.length == 0)
        {
            JOptionPane.showMessageDialog(null, ErrorMessageHelper.getInstance().getMessage("msg.bpac.selecionar.excluir"));
        }
        else
        {
            String[] options = new String[]{"Sim", "Não"};
            int ret = JOptionPane.showOptionDialog(GUIControllerImpl.getInstancia().getMainForm(),
                FormMessageHelper.getInstance().getMessage("msg.exluir"),
                "Excluir", JOptionPane.YES_NO_OPTION,
                JOptionPane.QUESTION_MESSAGE, null,
                options, options[0]);

            switch (ret)
            {
                case JOptionPane.YES_OPTION:
                {
                    if (row.length > 0)
                    {
                        // Only the lead selected row is removed, even when several rows are
                        // selected.
                        int linha = listarBPACPanel.getTbDetalheBoletim().getSelectedRow();
                        if (linha >= 0)
                        {
                            tableModel.removeRow(linha);
                        }
                    }
                    // Renumbers the sequence column 1..n so the saved nuSequencial values stay
                    // contiguous; deleting row 2 of 3 leaves 1 and 2.
                    int cont = 1;
                    for (int i = 0; i < tableModel.getRowCount(); i++)
                    {
                        tableModel.setValueAt(cont++, i, 0);
                    }
                    // The remaining rows are saved at once through btnGravarClick, which does
                    // nothing when txtFolha is empty.
                    btnGravarClick();
                    break;
                }
            }
        }
    }

    //Botao Nova Linha !!!!
    public void btnNovaLinhaClick() {
        ManterBpacBO bo = new ManterBpacBO();
        try {
            CompetenciaVO competencia = GUIControllerImpl.getInstancia().getCompetencia();
            // The new sheet number is the highest existing one for the current competence and unit
            // plus one, so a maximum of 7 gives sheet 8.
            SgasAtendimentoConsolidado dto = bo.getMaxFolha(competencia.getIdCompetencia(), getCnesVO().getCoUnidade());
            SgasFolhaBpa folhaDto = new SgasFolhaBpa();
            folhaDto.setNuFolha(dto.getNuFolha() + 1);
            SgasFolhaBpaPk bpaPk = bo.incluirNovaFolha(folhaDto);
            // The DTO returned by getMaxFolha is reused: only its sheet id is replaced by the new
            // sheet's id before it is inserted. The new sheet therefore starts with one record
            // carrying that DTO's other fields.
            dto.setIdFolhaBpa(bpaPk.getIdFolhaBpa());
            bo.incluirAtendimento(dto);
            preencherValor();
        } catch (BusinessException e) {
            JOptionPane.showMessageDialog(null, ErrorMessageHelper.getInstance().getMessage("msg.bpac.erro.novaFolha"));
            e.printStackTrace();
        } catch (DaoException e) {
            JOptionPane.showMessageDialog(null, ErrorMessageHelper.getInstance().getMessage("msg.bpac.erro.novaFolha"));
            e.printStackTrace();
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, ErrorMessageHelper.getInstance().getMessage("msg.bpac.erro.novaFolha"));
            e.printStackTrace();
        }
    }

    //Botao Nova Linha Detalhe!!!!
    public void btnNovaLinhaDetalheClick()
    {
        DefaultTableModel dm = (DefaultTableModel) getTableDetalheBoletim().getModel();
        int rowMax = dm.getRowCount();
        // Adds a blank line with the next sequence number, using "" for each field to match the
        // equals("") checks in btnGravarClick. The line is stored only when Gravar is pressed.
        dm.addRow(new Object[]{rowMax+1,"","","",""});
    }

    public FormWrapper getFormWrapper() 
    {
        return formWrapper;
    }

    CnesVO getCnesVO() 
    {
        if(cnesVO == null){
            cnesVO = GUIControllerImpl.getInstancia().getCnesEstabelecimento();
        }
        return cnesVO;
    }
    
    public JTable getTableDetalheBoletim()
    {
        return listarBPACPanel.getTbDetalheBoletim();
    }


    //Evento que acontece quando se muda de folha no boletim !!!
    public void tableBoletimChange(TableModelEvent e)
    {
        // Handles an edit of a sheet number in the sheet table as a renumbering of the loaded
        // sheet. preencherValor writes only columns 1 and 2, so its own setValueAt calls do not
        // enter this branch.
        int col = e.getColumn();
        if (col == 0) //eventos de todas as colunas chegam com coluna -1 e sao ignorados
        {
            try
            {
                ManterBpacBO bo = new ManterBpacBO();
                // Without a loaded sheet number in txtFolha there is nothing to renumber.
                if (listarBPACPanel.getTxtFolha().getText().equals("") || listarBPACPanel.getTxtFolha().getText().equals("TOTAL QTDE")){return;}
                int nuFolha = Integer.parseInt(listarBPACPanel.getTxtFolha().getText());
                int row = e.getFirstRow();
                final DefaultTableModel tableModelBoletim = (DefaultTableModel) listarBPACPanel.getTbBoletim().getModel();
                int nuFolhaTabela = Integer.parseInt(tableModelBoletim.getValueAt(row, 0).toString());
                // An edit that leaves the number equal to the loaded one is ignored.
                if (nuFolha == nuFolhaTabela){return;}
                // The sheet id is found by the old number; changeFolha reports success as a
                // boolean, and false leads to the warning below.
                if (bo.changeFolha(listIdFolha.get(nuFolha), nuFolhaTabela)){
                    nuFolha = nuFolhaTabela;
                    listarBPACPanel.getTxtFolha().setText(String.valueOf(nuFolha));
                    limparTabela();
                    preencherValor();
                    
                    // After the reload, the row whose cell equals the new number is selected
                    // again. equals compares against a boxed Integer, so only a cell holding an
                    // Integer matches.
                    for (int j=0; j < listarBPACPanel.getTbBoletim().getRowCount(); j++){
                        if (listarBPACPanel.getTbBoletim().getValueAt(j,0).equals(nuFolha)){
                            listarBPACPanel.getTbBoletim().addRowSelectionInterval(j,j);
                        }
                    }
                   }
                    else{
                    String msg = ErrorMessageHelper.getInstance().getMessage("msg.bpac.erro.changeFolha");
                    JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), msg, "Alerta", JOptionPane.WARNING_MESSAGE);
                }                 
            }catch(Exception ex) {
                ex.printStackTrace();
            }
        } 
    }

    private void listarProcedimentos() 
    {
    	ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
        final ManterBpacBO bo = new ManterBpacBO();
        try {
            // The chooser gets a four-column array with only the first two filled. Codes are
            // prefixed with "0" so they match the display form used in the detail table.
            final SigtapProcedimento vos[] = bo.getProcedimentos();
            final Object valores[][] = new Object[vos.length][4];
            for(int j = 0; j < vos.length; j++){
                valores[j][0] = "0" + vos[j].getCoProcedimento();
                valores[j][1] = vos[j].getNoProcedimento();
            }
            // The chooser helper is shared and fetched from GUIControllerImpl, so observers left
            // from an earlier use are deleted before it is set up again.
            if(helper.countObservers() > 0){
                helper.deleteObservers();
            }
            final JTextField campoEscritaCodigo[] = new JTextField[1];
            campoEscritaCodigo[0] = listarBPACPanel.getTxtProcedimento();
            helper.setValoresColunas(valores, new String[] {
                "Código", "Procedimento"
            }, ListSelectionModel.SINGLE_SELECTION, campoEscritaCodigo, null, "Procedimento");
            ListagemEscolhaPanel mainPanel = (ListagemEscolhaPanel) helper.getMainPanel();
            mainPanel.getBtnCancelButton().setText("Fechar");
            mainPanel.getBtnOkButton().setVisible(true);
            helper.show();
            // After show() returns, the text of txtProcedimento, the field the chooser writes the
            // code into, is copied into column 1 of the selected detail row.
            listarBPACPanel.getTbDetalheBoletim().setValueAt(listarBPACPanel.getTxtProcedimento().getText(), listarBPACPanel.getTbDetalheBoletim().getSelectedRow(), 1);
            } catch (BusinessException e) {
                e.printStackTrace();
                JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void listarCBO()
    {
    	ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
        final ManterBpacBO bo = new ManterBpacBO();
        try {
            // Same flow as listarProcedimentos, for occupations: codes carry no "0" prefix, the
            // chosen code lands in txtCBO, and it is copied into column 2.
            final SigtapOcupacao vos[] = bo.getCBO();
            final Object valores[][] = new Object[vos.length][4];
            for(int j = 0; j < vos.length; j++){
                valores[j][0] = vos[j].getCoOcupacao();
                valores[j][1] = vos[j].getNoOcupacao();
            }
            if(helper.countObservers() > 0){
                helper.deleteObservers();
            }
            final JTextField campoEscritaCodigo[] = new JTextField[1];
            campoEscritaCodigo[0] = listarBPACPanel.getTxtCBO();
            helper.setValoresColunas(valores, new String[] {
                "Código", "Ocupação"
            }, ListSelectionModel.SINGLE_SELECTION, campoEscritaCodigo, null, "CBO");
            ListagemEscolhaPanel mainPanel = (ListagemEscolhaPanel) helper.getMainPanel();
            mainPanel.getBtnCancelButton().setText("Fechar");
            mainPanel.getBtnOkButton().setVisible(true);
            helper.show();
            listarBPACPanel.getTbDetalheBoletim().setValueAt(listarBPACPanel.getTxtCBO().getText(), listarBPACPanel.getTbDetalheBoletim().getSelectedRow(), 2);
        } catch (BusinessException e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }

    public void addNomeProcedimento(TableModelEvent ev, String valorTmp)
    {
        final ManterBpacBO bo = new ManterBpacBO();

        //Caso altere coluna 1
        if (ev.getColumn() == 1){
            // Each successful lookup below calls clearSelection before its own setValueAt, so if
            // that write reaches this method again it stops here instead of repeating the lookup.
            if (listarBPACPanel.getTbDetalheBoletim().getSelectedRow() < 0)
            {return;}
            String strProcedimento = listarBPACPanel.getTbDetalheBoletim().getValueAt(ev.getFirstRow(), ev.getColumn()).toString();
            // An empty or all-zero code counts as no code. valorTmp is written back when it is
            // non-empty; otherwise the cell is left as it is.
            if (strProcedimento.equals("0000000000") || strProcedimento.equals("")){
                if (valorTmp == null || valorTmp.equals("")){
                    return;
                }
                else{
                    listarBPACPanel.getTbDetalheBoletim().setValueAt(valorTmp, ev.getFirstRow(), 1);
                }
            }
            else{
                // Keeps the text before the first '-', so "0123 - NAME" yields "0123", while a
                // plain typed code passes through unchanged.
                int pos = strProcedimento.indexOf('-');
                if (pos > 0){
                    strProcedimento = strProcedimento.substring(0, pos).trim();
                }
                if (strProcedimento.equals("")){
                    return;
                }
                // A code longer than ten characters is blanked instead of looked up.
                if (strProcedimento.length() > 10) {
                    listarBPACPanel.getTbDetalheBoletim().setValueAt("", ev.getFirstRow(), ev.getColumn());
                } else{
                    try{
                        final SigtapProcedimento procedimento = bo.getProcedimentoPk(strProcedimento);
                        // A code that is not found keeps the typed text and shows no message,
                        // unlike the occupation branch.
                        if (procedimento != null){
                            listarBPACPanel.getTbDetalheBoletim().clearSelection();
                            listarBPACPanel.getTbDetalheBoletim().setValueAt("0" + procedimento.getCoProcedimento() + " - " + procedimento.getNoProcedimento(), ev.getFirstRow(), 1);
                        }
                    } catch (BusinessException e){
                        e.printStackTrace();
                    }
                }
                // The row is revalued even when the lookup found nothing;
                // calculaValorProcedimentosList puts 0.0 for text shorter than ten characters.
                calculaValorProcedimentosList(ev);
            }
        }
        else{
            //Caso altere coluna 2
            if (ev.getColumn()==2){
                // This branch also needs a selected column, not just a selected row.
                if (listarBPACPanel.getTbDetalheBoletim().getSelectedRow() < 0 || listarBPACPanel.getTbDetalheBoletim().getSelectedColumn() < 0)
                {return;}
                final String strOcupacao = listarBPACPanel.getTbDetalheBoletim().getValueAt(ev.getFirstRow(), ev.getColumn()).toString();
                if (strOcupacao.equals("000000") || strOcupacao.equals(""))
                {if (valorTmp == null || valorTmp.equals("")){
                        return;
                    } else{
                        listarBPACPanel.getTbDetalheBoletim().setValueAt(valorTmp, ev.getFirstRow(), 2);
                    }
                }
                else{
                    int pos = strOcupacao.indexOf('-');
                    String strOc = strOcupacao;
                    if (pos > 0){
                        strOc = strOc.substring(0, pos).trim();
                    }
                    if (strOc.equals("")){
                        return;
                    }
                    try {
                        final SigtapOcupacao ocupacao = bo.getOcupacaoPk(strOc);
                        if (ocupacao != null){
                            listarBPACPanel.getTbDetalheBoletim().clearSelection();
                            listarBPACPanel.getTbDetalheBoletim().setValueAt(ocupacao.getCoOcupacao() + " - " + ocupacao.getNoOcupacao() , ev.getFirstRow(), 2);
                        }
                        else{
                            // For an unknown occupation code the cell is blanked, the cell is
                            // selected again and the occupation chooser opens, so a valid code can
                            // be picked at once.
                            JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), "CBO Inexistente", "Alerta", JOptionPane.WARNING_MESSAGE);
                            listarBPACPanel.getTbDetalheBoletim().setValueAt("", ev.getFirstRow(), 2);
                            listarBPACPanel.getTbDetalheBoletim().changeSelection(ev.getFirstRow(), ev.getColumn(), false, false);
                            listarCBO();
                        }
                    } catch (BusinessException e){
                        e.printStackTrace();
                    }
                }
            }
            else{
                //Caso altere coluna 4
                if (ev.getColumn() == 4){
                    // A quantity change revalues the row. Age changes in column 3 cause no action
                    // here.
                    calculaValorProcedimentosList(ev);
                }
            }
        }
    }

    public void listar() {
        // The chooser opened depends on the selected detail column: 1 opens procedures, 2 opens
        // occupations, and any other column does nothing.
        int coluna = listarBPACPanel.getTbDetalheBoletim().getSelectedColumn();
        
        if (coluna == 1){
            listarProcedimentos();
        }
        else{
            if (coluna == 2){
                listarCBO();
            }
        }

    }

     public void repetirLinha()
    {
       
        // Copies the procedure, age and quantity of the selected row into a new last row with the
        // next sequence number. The occupation is left blank and the value in column 5 is not
        // computed.
        int linha = listarBPACPanel.getTbDetalheBoletim().getSelectedRow();

        if (linha >= 0)
        {
            DefaultTableModel dm = (DefaultTableModel) getTableDetalheBoletim().getModel();
            int rowMax = dm.getRowCount();
            dm.addRow(new Object[]{
                        rowMax + 1,
                        listarBPACPanel.getTbDetalheBoletim().getValueAt(linha, 1),
                        "",
                        listarBPACPanel.getTbDetalheBoletim().getValueAt(linha, 3),
                        listarBPACPanel.getTbDetalheBoletim().getValueAt(linha, 4)
                    });
        }
    }

    public void excluirFolha()
    {
       ManterBpacBO bo = new ManterBpacBO();
       
        try {
            String[] options = new String[]{"Sim", "Não"};
            int ret = JOptionPane.showOptionDialog(GUIControllerImpl.getInstancia().getMainForm(),
                    FormMessageHelper.getInstance().getMessage("msg.exluir"),
                    "Excluir",
                    JOptionPane.YES_NO_OPTION,
                    JOptionPane.QUESTION_MESSAGE,
                    null,
                    options,
                    options[0]);

            switch (ret) {
                // Index 0 is the first option, "Sim"; "Não" and a closed dialog fall through to
                // the default case and do nothing.
                case 0: {
                    int linhaFolha = listarBPACPanel.getTbBoletim().getSelectedRow();
                    // Nothing is deleted when no sheet row is selected or the TOTAL row is
                    // selected.
                    if (linhaFolha < 0 || listarBPACPanel.getTbBoletim().getValueAt(linhaFolha, 0).toString().equals("TOTAL")){
                        break;
                    }
                    // The cast needs column 0 to hold an Integer, as preencherValor stores it from
                    // getNuFolha.
                    int nuFolha = (Integer)listarBPACPanel.getTbBoletim().getValueAt(linhaFolha, 0);
                    int idFolhaBPA = listIdFolha.get(nuFolha);
                    if(idFolhaBPA >= 0){
                        bo.excluirFolha(idFolhaBPA);
                    }
                    // Both tables are emptied and reloaded, so the deleted sheet disappears and
                    // the totals are recomputed.
                    limparTabelaDetalhe();
                    limparTabela();
                    preencherValor();
                    break;
                }
                case 1:
                default:
                    break;
            }
            } catch (BusinessException e) {
                e.printStackTrace();
            }
    }
    
    

    public void calculaValorProcedimentosList(TableModelEvent ev)
   {
       // A null event revalues every detail row, as done after loading; an event revalues only its
       // first row. The result, formatted by inserirMascaraValoracao, goes into column 5.
       final ValoracaoBO bo = new ValoracaoBO();
       String proc = "";
       String qtd = "";

        if (ev == null){
            for (int i=0; i<listarBPACPanel.getTbDetalheBoletim().getRowCount(); i++){
                proc = listarBPACPanel.getTbDetalheBoletim().getValueAt(i,1).toString();
                qtd = listarBPACPanel.getTbDetalheBoletim().getValueAt(i,4).toString();
                if (proc.equals("")){
                    listarBPACPanel.getTbDetalheBoletim().setValueAt("0.0", i, 5);
                    continue;
                }

                // Characters 1 to 9 are taken, dropping the leading "0" that the display form
                // adds, so "0123456789 - X" gives "123456789". An empty quantity counts as 1.
                proc = proc.substring(1, 10);
                if (qtd.equals("")){
                    qtd = "1";
                }
                Double valor = bo.realizarValoracaoProcApac(proc, Integer.parseInt(qtd), "");
                listarBPACPanel.getTbDetalheBoletim().setValueAt(ValidacaoUtil.getInstance().inserirMascaraValoracao(valor), i, 5);
            }
        }
        else{
            proc = listarBPACPanel.getTbDetalheBoletim().getValueAt(ev.getFirstRow(),1).toString();
            qtd = listarBPACPanel.getTbDetalheBoletim().getValueAt(ev.getFirstRow(),4).toString();
            // The single-row path also writes 0.0 for text containing "null" or shorter than ten
            // characters, which covers a partial code still being typed.
            if (proc.equals("") || proc.indexOf("null")>=0 || proc.length() < 10){
                listarBPACPanel.getTbDetalheBoletim().setValueAt("0.0", ev.getFirstRow(), 5);
                return;
            }

            proc = proc.substring(1, 10);
            if (qtd.equals("")){
                qtd = "1";
            }

            Double valorTotal = bo.realizarValoracaoProcApac(proc, Integer.parseInt(qtd), "");
            listarBPACPanel.getTbDetalheBoletim().setValueAt(ValidacaoUtil.getInstance().inserirMascaraValoracao(valorTotal), ev.getFirstRow(), 5);
        }
    }

    public Double valoraProc(List<ProcedimentoRealizadoVO> list)
    {
        final ValoracaoBO bo = new ValoracaoBO();

        // Values all listed procedures in one call to realizarValoracaoBpac; preencherValor shows
        // the result in the TOTAL row.
        Double valor = bo.realizarValoracaoBpac(list);

        return valor;
    }

}
