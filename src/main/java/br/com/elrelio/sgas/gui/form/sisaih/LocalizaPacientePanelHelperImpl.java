/*
 * Drives a patient search dialog: a text filter narrows the patient table, selecting a row loads
 * that patient's details and authorisation history into the panel, and confirming copies the
 * choice into the calling form. Callers first hand in rows and targets through setValoresColunas
 * or setValoresColunasInternNaoSus, which fill state held in the superclass (valores, code fields,
 * labels, cadastroAIHPanel or internacaoNaoSUSPanel, naoSus); preencheTela instead loads every
 * patient itself. Each handler casts column 0 of the patient table to PacienteProntuarioVO and
 * looks the person up through ManterPacienteBO by its id, so rows must carry that object there, as
 * preencheTela builds them. The naoSus flag decides whether the chosen patient goes to the non-SUS
 * admission panel or to the AIH form. The removal, new-patient and double-click actions hand off
 * to the patient-entry helper held by GUIControllerImpl.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

import br.com.elrelio.sgas.business.manterinternacao.ManterInternacaoBO;
import br.com.elrelio.sgas.business.manterpaciente.ManterPacienteBO;
import br.com.elrelio.sgas.business.util.DateUtil;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.controller.Helper;
import br.com.elrelio.sgas.gui.form.cih.ManterInternacaoNaoSUSPanel;
import br.com.elrelio.sgas.gui.form.manutencao.IncluirPacienteHelper;
import br.com.elrelio.sgas.gui.form.manutencao.IncluirPacienteHelperImpl;
import br.com.elrelio.sgas.gui.form.manutencao.IncluirPacientePanel;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AutorizacaoAIHVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.DocumentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PacienteProntuarioVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.dto.SgasTipoDocumento;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.RowFilter;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

public class LocalizaPacientePanelHelperImpl extends LocalizaPacientePanelHelper {

    /**
     * Patient-entry helper that receives the chosen patient; set by setValoresColunasInternNaoSus
     * or fetched lazily by getPacienteHelper.
     */
    private IncluirPacienteHelperImpl pacienteHelper;
    /**
     * The authorisation table, captured when instance initialisers run, which is after the
     * superclass constructor, so painel must already be set by then; preencherInformacoes resizes
     * columns through this reference.
     */
    JTable tbl = painel.getTblListagemAIHs();

    public LocalizaPacientePanelHelperImpl() {

        // Filtering on key release means the field already holds the typed character when the
        // filter reads it.
        painel.getTxtFiltro().addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                filtrarListaItens(e);
            }
        });

        // Every selection change reloads the detail labels, adjusting events included;
        // preencherInformacoes returns early when no row is selected.
        painel.getTblListagemProntuario().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {

                preencherInformacoes();

            }
        });
        // Preferred widths for the five authorisation columns; preencherInformacoes sets them
        // again after replacing the table data.
        tbl.getColumnModel().getColumn(0).setPreferredWidth(200);
        tbl.getColumnModel().getColumn(1).setPreferredWidth(150);
        tbl.getColumnModel().getColumn(2).setPreferredWidth(100);
        tbl.getColumnModel().getColumn(3).setPreferredWidth(100);
        tbl.getColumnModel().getColumn(4).setPreferredWidth(100);

    }

    private void filtrarListaItens(KeyEvent evento) {

        String texto = painel.getTxtFiltro().getText();
        // With no rows stored there is nothing to filter, and whatever filter was set before stays
        // in place.
        if (valores == null || valores.length <= 0) {
            return;
        }
        // An empty field removes the filter, so every row shows again.
        if (texto.length() == 0) {
            sorter.setRowFilter(null);
            return;
        }
        String caixaBaixa = "", caixaAlta = "", caixaMedia1 = "", caixaMedia2 = "";
        // RowFilter.regexFilter with no column indices tests each cell's string value with find,
        // so a row passes when any cell contains one of the variants; the typed words must appear
        // next to each other, in the typed order.
        try {
            String[] campos = texto.split(" ");
            for (String campo : campos) {
                // espaços repetidos geram campos vazios
                if (campo.isEmpty()) {
                    continue;
                }
                caixaAlta += campo.toUpperCase() + " ";
                caixaBaixa += campo.toLowerCase() + " ";
                if (caixaMedia1.isEmpty()) {
                    // caixaMedia1 capitalises only the first word and lowercases the rest, while
                    // caixaMedia2 capitalises every word; for "ana MARIA" they end as "Ana maria "
                    // and "Ana Maria ", with the trailing space trimmed later.
                    caixaMedia1 += campo.substring(0, 1).toUpperCase() + campo.substring(1, campo.length()).toLowerCase() + " ";
                } else {
                    caixaMedia1 += campo.toLowerCase() + " ";
                }

                caixaMedia2 += campo.substring(0, 1).toUpperCase() + campo.substring(1, campo.length()).toLowerCase() + " ";
            }

            // Builds four case variants of the typed text and joins them as regex alternatives.
            // For "joão SILVA" the pattern is "joão silva|JOÃO SILVA|João silva|João Silva". Each
            // variant is quoted, so regex symbols are matched literally. Text of only spaces gives four empty alternatives,
            // which match every row.
            sorter.setRowFilter(RowFilter.regexFilter(Pattern.quote(caixaBaixa.trim()) + "|" + Pattern.quote(caixaAlta.trim()) + "|" + Pattern.quote(caixaMedia1.trim()) + "|" + Pattern.quote(caixaMedia2.trim())));
        } catch (PatternSyntaxException pse) {
            System.err.println("Bad regex pattern");
        }

    }

    /**
     * Confirms the selection: copies column 0 into every code field and column 1 into every label
     * and tooltip, then loads the person and sends it to the non-SUS panel or the AIH form,
     * depending on naoSus.
     */
    protected void preencheValoresParent() {

        int row = painel.getTblListagemProntuario().getSelectedRow();
        // A selected column is taken as the sign of a selection; without one, only close runs.
        if (painel.getTblListagemProntuario().getSelectedColumn() > -1) {

            Object valor1 = painel.getTblListagemProntuario().getValueAt(row, 0);
            Object valor2 = painel.getTblListagemProntuario().getValueAt(row, 1);

            if (campoEscritaCodigo != null) {
                for (int i = 0; i < campoEscritaCodigo.length; i++) {
                    campoEscritaCodigo[i].setText(valor1.toString());
                }
            }
            if (rotuloDescritivo != null) {
                for (int i = 0; i < rotuloDescritivo.length; i++) {
                    // A null description leaves the labels as they were.
                    if (valor2 != null) {
                        rotuloDescritivo[i].setText(valor2.toString().trim());
                        rotuloDescritivo[i].setToolTipText(valor2.toString().trim());
                    }
                }
            }

            PacienteProntuarioVO pacProntuario = new PacienteProntuarioVO();
            pacProntuario = (PacienteProntuarioVO) painel.getTblListagemProntuario().getValueAt(row, 0);
            ManterPacienteBO bo = new ManterPacienteBO();
            // detalharPessoa loads the full person from the id held in the row's VO.
            PessoaVO pessoa = bo.detalharPessoa(pacProntuario.getIdPaciente());

            preencheHeader(pessoa);
            if (naoSus) {
                preencheAbaPacienteNaoSus(pessoa);
            } else {
                preencheAbaPaciente(pessoa);
            }
        }

        // The dialog closes whether or not a row was chosen.
        close();

    }

    private void preencheHeader(PessoaVO atendimento) {


    }
    /**
     * @return the getPacienteHelper
     */
    public IncluirPacienteHelperImpl getPacienteHelper() {
        // Fetched once from the controller under the helper's class name with "2" appended, then
        // cached; habilitaBtn is set to true on every call, cached or not.
        if (pacienteHelper == null) {
            pacienteHelper = (IncluirPacienteHelperImpl) GUIControllerImpl.getInstancia().get(IncluirPacienteHelper.class.getName()+"2");
        }
        pacienteHelper.habilitaBtn = true;
        return pacienteHelper;

    }

    /**
     * SUS path: goes through getPacienteHelper, so the helper is looked up if not yet set, and
     * cadastroAIHPanel must have been set through setValoresColunas.
     */
    private void preencheAbaPaciente(PessoaVO pessoa) {

        getPacienteHelper().setPaciente(pessoa);
        cadastroAIHPanel.setPessoaRecuperada(pessoa);

    }

    /**
     * Non-SUS path: reads pacienteHelper directly, so setValoresColunasInternNaoSus or an earlier
     * getPacienteHelper call must have set it. The panel receives the person as returned by
     * listaDocumentosPessoa, with its documents loaded, while the helper is given it before that
     * call.
     */
    private void preencheAbaPacienteNaoSus(PessoaVO pessoa) {

        pacienteHelper.setPaciente(pessoa);
        ManterPacienteBO pacienteBO = new ManterPacienteBO();
        pessoa = pacienteBO.listaDocumentosPessoa(pessoa);
        SgasTipoDocumento tipoDocumento;
        for (DocumentoVO doc : pessoa.getListaDocumentos()) {
            if (doc.getTipoDocumento() != 7) {
                tipoDocumento = new SgasTipoDocumento();
                tipoDocumento.setTipo(SgasTipoDocumento.TIPO_TOSTRING.TP_DESC);
                tipoDocumento.setDsTipoDocumento(doc.getDescTipoDocumento());
                break;
            }
        }
        internacaoNaoSUSPanel.setPessoaRecuperada(pessoa);
    }

    /**
     * Stores rows, headers, selection mode and write targets in the superclass for the AIH flow;
     * naoSus and pacienteHelper keep their values.
     */
    public void setValoresColunas(Object[][] valores, String[] header, int selectedMode, JTextField[] campoEscritaCodigo, JLabel[] rotuloDescritivo, CadastroAIHPanel cadastroAIHPanel, String tituloPanel) {

        this.valores = valores;
        this.header = header;
        this.selectMode = selectedMode;
        this.campoEscritaCodigo = campoEscritaCodigo;
        this.rotuloDescritivo = rotuloDescritivo;

        painel.getTblListagemProntuario().setSelectionMode(selectedMode);
        super.tituloPanel = tituloPanel;
        super.cadastroAIHPanel = cadastroAIHPanel;

    }

    /**
     * Fills the detail labels for the selected patient and rebuilds the authorisation table from
     * ManterInternacaoBO.
     */
    private void preencherInformacoes() {

        int row = painel.getTblListagemProntuario().getSelectedRow();
        if (row <= -1) {
            return;
        }
        PacienteProntuarioVO vo = new PacienteProntuarioVO();

        if (!manterPaciente && !consultaTodos) {

            vo = (PacienteProntuarioVO) painel.getTblListagemProntuario().getValueAt(row, 0);
        } else {
            vo = (PacienteProntuarioVO) painel.getTblListagemProntuario().getValueAt(row, 0);
        }

        ManterPacienteBO bo = new ManterPacienteBO();
        PessoaVO paciente = bo.detalharPessoa(vo.getIdPaciente());

        painel.getLblCep().setText(paciente.getNumeroCep());
        painel.getLblDtNascimento().setText(DateUtil.dateToStr(paciente.getDataNascimento(), "dd/MM/yyyy"));
        painel.getLblLogradouro().setText(paciente.getDescLogradouro());
        painel.getLblMae().setText(paciente.getNomeMae());
        // The municipality label shows the numeric IBGE code, not a name.
        painel.getLblMunicipio().setText(Integer.toString(paciente.getCodigoIbgeMunicipio()));
        painel.getLblNacionalidade().setText(paciente.getDescNacionalidade());


        painel.getLblRaca().setText(paciente.getRaca());
        painel.getLblSexo().setText(paciente.getSexo());
        painel.getLblTelefone().setText(paciente.getNumeroTelefone());
        painel.getLblUF().setText(paciente.getSiglaUf());
        // The record number goes to the non-SUS panel when naoSus is set; otherwise to the AIH
        // form, but only outside patient maintenance and the list-all mode.
        if (naoSus) {
            internacaoNaoSUSPanel.getProtuario().setText(vo.getNumeroProntuario());
        } else {

            if (!manterPaciente && !consultaTodos) {
                cadastroAIHPanel.getProtuario().setText(vo.getNumeroProntuario());
            }
        }
        ManterInternacaoBO internacaoBo = new ManterInternacaoBO();

        List<AutorizacaoAIHVO> autorizacoes = internacaoBo.listaAutorizacoesPacienteNew(paciente.getIdPessoa());
        if (autorizacoes != null && autorizacoes.size() > 0) {
            // The record number label takes the first authorisation in the list. It is cleared
            // when the patient has none.
            painel.getLblProntuario().setText(autorizacoes.get(0).getNuProtuario());
        } else {
            painel.getLblProntuario().setText("");
        }

        // The rows are replaced wholesale by setDataVector below; a null list gives zero rows
        // under the five headers.
        JTable tabelaAIHs = painel.getTblListagemAIHs();
        tabelaAIHs.removeAll();
        int totalAutorizacoes = autorizacoes != null ? autorizacoes.size() : 0;
        String[][] valores = new String[totalAutorizacoes][5];
        for (int i = 0; i < totalAutorizacoes; i++) {

            // tpFormulario codes map to display names; a code other than 1 to 5, 7 or 8 leaves the
            // type cell null, and codes 3 and 8 show the same text.
            if (autorizacoes.get(i).getTpFormulario().equals("1")) {
                valores[i][0] = "Ambulatorial SUS Consolidado";
            } else if (autorizacoes.get(i).getTpFormulario().equals("2")) {
                valores[i][0] = "Ambulatorial SUS Individual";
            } else if (autorizacoes.get(i).getTpFormulario().equals("3")) {
                valores[i][0] = "Autorização Ambulatorial SUS";
            } else if (autorizacoes.get(i).getTpFormulario().equals("4")) {
                valores[i][0] = "Autorização Hospitalar SUS";
            } else if (autorizacoes.get(i).getTpFormulario().equals("5")) {
                valores[i][0] = "Autorização Hospitalar Não SUS";
            } else if (autorizacoes.get(i).getTpFormulario().equals("7")) {
                valores[i][0] = "Registro de Ações Ambulatorial SUS";
            } else if (autorizacoes.get(i).getTpFormulario().equals("8")) {
                valores[i][0] = "Autorização Ambulatorial SUS";
            }

            valores[i][1] = autorizacoes.get(i).getDtCompetencia();
            valores[i][2] = DateUtil.dateToStr(autorizacoes.get(i).getDataApresentacao(), "dd/MM/yyyy");
            valores[i][3] = DateUtil.dateToStr(autorizacoes.get(i).getDataSaida(), "dd/MM/yyyy");
            valores[i][4] = autorizacoes.get(i).getNomePessoa();

        }

        ((DefaultTableModel) tabelaAIHs.getModel()).setDataVector(valores, new String[]{"Tipo de Registro", "Competência de Apresentação", "Data de Entrada", "Data de Saída", "Responsável"});
        // setDataVector rebuilds the columns from the new headers, since JTable creates columns
        // from the model by default, which drops the widths set earlier, so they are applied
        // again.
        tbl.getColumnModel().getColumn(0).setPreferredWidth(200);
        tbl.getColumnModel().getColumn(1).setPreferredWidth(150);
        tbl.getColumnModel().getColumn(2).setPreferredWidth(100);
        tbl.getColumnModel().getColumn(3).setPreferredWidth(100);
        tbl.getColumnModel().getColumn(4).setPreferredWidth(100);

    }

    /**
     * Setup for the non-SUS admission flow: besides the common state it sets the patient helper,
     * which must be an IncluirPacienteHelperImpl for the cast, the target panel and the naoSus
     * flag.
     */
    public void setValoresColunasInternNaoSus(Object[][] valores, String[] header, int selectedMode, JTextField[] campoEscritaCodigo, JLabel[] rotuloDescritivo, Helper helpPaciente, ManterInternacaoNaoSUSPanel internacaoNaoSUSPanel, boolean naoSUS, String titpanel) {

        super.tituloPanel = titpanel;

        this.valores = valores;
        this.header = header;
        this.selectMode = selectedMode;
        this.campoEscritaCodigo = campoEscritaCodigo;
        this.rotuloDescritivo = rotuloDescritivo;

        painel.getTblListagemProntuario().setSelectionMode(selectedMode);
        pacienteHelper = (IncluirPacienteHelperImpl) helpPaciente;

        super.internacaoNaoSUSPanel = internacaoNaoSUSPanel;
        naoSus = naoSUS;
    }

    /**
     * Asks for confirmation, then deletes the selected patient through removerPessoa; a result
     * above zero counts as success.
     */
    protected void removePaciente() {

        int row = painel.getTblListagemProntuario().getSelectedRow();
        if (row <= -1) {
            JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), "Selecione paciente");
            return;
        }
        DefaultTableModel tableModel = (DefaultTableModel) painel.getTblListagemProntuario().getModel();
        PacienteProntuarioVO vo = new PacienteProntuarioVO();

        if (manterPaciente) {
            vo = (PacienteProntuarioVO) painel.getTblListagemProntuario().getValueAt(row, 0);
        } else {
            vo = (PacienteProntuarioVO) painel.getTblListagemProntuario().getValueAt(row, 0);
        }

        ManterPacienteBO bo = new ManterPacienteBO();
        PessoaVO paciente = bo.detalharPessoa(vo.getIdPaciente());

        int conf = JOptionPane.showConfirmDialog(GUIControllerImpl.getInstancia().getMainForm(), "Tem certeza que deseja remover o paciente (" + paciente.getNomePessoa() + ")?", "Confirmação de remoção de paciente", JOptionPane.OK_CANCEL_OPTION);

        // Cancel or closing the dialog removes nothing.
        if (conf == JOptionPane.OK_OPTION) {
            int removido = bo.removerPessoa(paciente);
            if (removido > 0) {
                JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), "Paciente removido com sucesso");
                // The view index is converted because sorting or filtering can make it differ from
                // the model index; with a filter showing only model row 7, view row 0 maps to 7.
                tableModel.removeRow(painel.getTblListagemProntuario().convertRowIndexToModel(row));
                limpaCampos();
                // In patient maintenance the dialog stays open for further removals; elsewhere it
                // closes.
                if (!manterPaciente) {
                    close();
                }
            } else {
                JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), "Paciente não pode ser removido (" + paciente.getNomePessoa() + ") :\r\n" + "Pode haver um atendimento relacionado a ele.");
            }

        }

    }

    /**
     * Loads every patient and sets the dialog up for maintenance use, with the VO itself in column
     * 0 so the handlers can read the id back, and no AIH form (null cadastroAIHPanel).
     */
    public void preencheTela() {

        ManterPacienteBO bo = new ManterPacienteBO();
        List<PacienteProntuarioVO> atendimentos = bo.listaPacientes();

        Object valores[][] = new Object[atendimentos.size()][4];

        for (int j = 0; j < atendimentos.size(); j++) {

            valores[j][0] = atendimentos.get(j);
            valores[j][1] = atendimentos.get(j).getNomePaciente();
            valores[j][2] = DateUtil.dateToStr(atendimentos.get(j).getDtNascimento());
            valores[j][3] = atendimentos.get(j).getNomeMae();

        }
        JTextField[] campoEscritaCodigo = new JTextField[1];
        JLabel[] rotuloDescritivo = new JLabel[1];

        setValoresColunas(valores, new String[]{"CNS", "NOME DO PACIENTE", "DATA NASC", "NOME DA MÃE"}, ListSelectionModel.SINGLE_SELECTION, campoEscritaCodigo, rotuloDescritivo, null, super.tituloPanel);

        // Drops observers left from an earlier use, so this use starts with none registered.
        if (countObservers() > 0) {
            deleteObservers();
        }

        showManter();


    }

    /**
     * Opens the entry form for a new patient: the dialog closes, the save button is shown again
     * and an empty SgasPessoa is loaded.
     */
    protected void btnNovoClick() {
        close();
        IncluirPacienteHelperImpl helpImpl = (IncluirPacienteHelperImpl) GUIControllerImpl.getInstancia().getHelper(
                IncluirPacienteHelper.class.getName());
        IncluirPacientePanel panel = (IncluirPacientePanel) helpImpl.getMainPanel();

        panel.getBtnPanel().setVisible(true);
        // A patient viewed before (duploClickLinha) hid the save button.
        panel.getBtnGravar().setVisible(true);
        panel.getBtnCNS().setVisible(false);


        SgasPessoa pessoa = new SgasPessoa();
        helpImpl.setPaciente(pessoa);

        helpImpl.show();
    }

    /**
     * Opens the selected patient in the entry form for viewing without saving; the full record
     * comes from findPessoaPkDetalhado, and help and helpImpl come from the same controller
     * lookup.
     */
    public void duploClickLinha() {
        int row = painel.getTblListagemProntuario().getSelectedRow();
        if (row > -1) {
            IncluirPacienteHelper help = (IncluirPacienteHelper) GUIControllerImpl.getInstancia().getHelper(
                    IncluirPacienteHelper.class.getName());
            IncluirPacienteHelperImpl helpImpl = (IncluirPacienteHelperImpl) GUIControllerImpl.getInstancia().getHelper(
                IncluirPacienteHelper.class.getName());
            ManterPacienteBO bo = new ManterPacienteBO();

            PacienteProntuarioVO pacienteProntuarioVO = (PacienteProntuarioVO) painel.getTblListagemProntuario().getValueAt(row, 0);
            SgasPessoa pessoa = bo.findPessoaPkDetalhado(pacienteProntuarioVO.getIdPaciente());

            IncluirPacientePanel incluirPacientePanel = (IncluirPacientePanel) help.getMainPanel();

            incluirPacientePanel.getBtnPanel().setVisible(true);
            incluirPacientePanel.getBtnGravar().setVisible(false);
            incluirPacientePanel.getBtnCNS().setVisible(false);

            close();
            help.show("Paciente");
            helpImpl.setPaciente(pessoa);

        }
    }
}
