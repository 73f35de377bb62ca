/*
 * Drives a Swing form for entering and editing an AIH record. It fills combos and lookup dialogs
 * from business objects, copies a stored atendimento into the form, and rebuilds an atendimento
 * from the form on save. The inherited atendimentoTrabalho is the shared mode switch: null means a
 * new entry, non-null means the form is editing that atendimento, and its ids are carried into the
 * rebuilt objects. Loading runs preencherValoresAtendimento through the povoaAba methods; saving
 * runs btnGravarClick through montarAtendimento, which calls recuperaCIDs, montarPaciente,
 * montarInternacao and recuperaAutorizacao and then reads the procedure table. Each lookup button
 * fetches a list, builds a row array, hands it with target fields to a helper obtained from
 * GUIControllerImpl, clears that helper's observers, may add its own, and shows it.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.exception.ManterPacienteException;
import br.com.elrelio.sgas.business.manterinternacao.ManterInternacaoBO;
import br.com.elrelio.sgas.business.manterpaciente.ManterPacienteBO;
import br.com.elrelio.sgas.business.util.DateUtil;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.business.util.FormatUtil;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.controller.BuscaAIHCnes;
import br.com.elrelio.sgas.gui.form.sisaih.controller.DetalhaProfissional;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AtendimentoCIDVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AtendimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AutorizacaoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CaraterAtendimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CausaExternaVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CboVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CidVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnaerVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.DocumentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.FornecedorAnvisaVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.InternacaoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ModalidadeVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.MunicipioVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PacienteProntuarioVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ProcedimentoRealizadoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ProcedimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.SaidaAtendimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.TipoAIHVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.TipoDocumentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.TipoLeitoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.TipoLiberacaoCriticaVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.TipoLogradouroVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.VinculoPrevidenciaVO;
import br.com.elrelio.sgas.gui.form.util.FormWrapper;
import br.com.elrelio.sgas.model.dto.SgasNacionalidade;
import br.com.elrelio.sgas.model.dto.SgasRaca;
import br.com.elrelio.sgas.model.dto.SgasTipoDocumento;
import br.com.elrelio.sgas.model.dto.SgasUf;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Date;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;

/**
 * Every method reads and writes the form through the inherited cadastroAIHPanel field, and the
 * constructor already uses it to attach listeners, so it must be set before this constructor body
 * runs.
 */
public class CadastroAIHHelperImpl extends CadastroAIHHelper {

    /**
     * Parsed against the main panel in the constructor, and handed the saved atendimento by
     * btnGravarClick through validaForm.
     */
    FormWrapper formWrapper = new FormWrapper();

    /**
     * Returns the wrapper created with this helper; this class never reassigns it, so callers and
     * btnGravarClick work on one instance.
     */
    public FormWrapper getFormWrapper() {
        return formWrapper;
    }

    /**
     * Parses the main panel into formWrapper and loads four lookup lists from one
     * ManterPacienteBO. It then fills the document type, executor document type, nationality, race
     * and UF combos, and wires the procedure table click and the procedure code listener. All four
     * lists are fetched before any combo is touched, so a failing BO call leaves the combos as
     * they were.
     */
    public CadastroAIHHelperImpl() {
        formWrapper.parse(this.getMainPanel());
        ManterPacienteBO manterPessoaBO = new ManterPacienteBO();

        List<SgasTipoDocumento> tiposDocumento = manterPessoaBO.getListaTipoDocumentos();
        List<SgasNacionalidade> nacionalidades = manterPessoaBO.getListaNacionalidades();
        List<SgasRaca> racas = manterPessoaBO.getListaRacas();
        List<SgasUf> unidadesFederativas = manterPessoaBO.getListaUfs();

        CadastroAIHPanel mainPanel = (CadastroAIHPanel) this.getMainPanel();
        DefaultComboBoxModel model = (DefaultComboBoxModel) mainPanel.getCmbTipoDocumento().getModel();

        // Clearing first means the combo holds only the BO's types. DefaultComboBoxModel leaves
        // nothing selected after removeAllElements, and the first addElement then becomes the
        // selection.
        model.removeAllElements();

        for (SgasTipoDocumento tipo : tiposDocumento) {
            // Each type gets the TP_DESC mode before insertion. povoaAbaPaciente sets the same
            // mode on the probe item it uses to select a document type, so the two are built
            // alike.
            tipo.setTipo(SgasTipoDocumento.TIPO_TOSTRING.TP_DESC);
            model.addElement(tipo);
        }

        //Povoa combo de tipo documento executor
        model = (DefaultComboBoxModel) mainPanel.getCmbTipoDocumentoExecutor().getModel();
        // This combo gets fixed entries instead of BO data. "Escolha" with id 0 is added first, so
        // after clearing it becomes the default selection. adicionarProcedimento therefore reads a
        // TipoDocumentoVO even when the user picked none.
        model.removeAllElements();
        model.addElement(new TipoDocumentoVO(0, "Escolha"));
        model.addElement(new TipoDocumentoVO(4, "CPF Prof."));
        model.addElement(new TipoDocumentoVO(3, "CNPJ"));
        model.addElement(new TipoDocumentoVO(1, "CNES Próprio"));
        model.addElement(new TipoDocumentoVO(2, "CNES Terc."));

        //Povoa combo de nacionalidades
        model = (DefaultComboBoxModel) mainPanel.getCmbNacionalidade().getModel();
        model.removeAllElements();

        for (SgasNacionalidade nacionalidade : nacionalidades) {
            // Nationalities get TP_DESC like the document types, matching the probe object built
            // in povoaAbaPaciente.
            nacionalidade.setTipo(SgasNacionalidade.TIPO_TOSTRING.TP_DESC);
            model.addElement(nacionalidade);
        }

        //Povoa combo de raças
        model = (DefaultComboBoxModel) mainPanel.getCmbRaca().getModel();
        model.removeAllElements();

        for (SgasRaca raca : racas) {
            // Races are added as returned, with no mode set; povoaAbaPaciente selects one with an
            // SgasRaca that carries only the id and description.
            model.addElement(raca);
        }

        //Povoa combo de UFs
        model = (DefaultComboBoxModel) mainPanel.getCmbUFs().getModel();
        model.removeAllElements();

        for (SgasUf uf : unidadesFederativas) {
            // UFs use the TP_SIGLA mode; povoaAbaPaciente probes the combo with an SgasUf that
            // carries only the sigla and that same mode.
            uf.setTipo(SgasUf.TIPO_TOSTRING.TP_SIGLA);
            model.addElement(uf);
        }

        // A click on a row copies that row's stored procedure back into the entry fields through
        // preencheValoresProcedimentoRealizado, which does nothing when no row is selected.
        cadastroAIHPanel.getTblProcedimentoRealizado().addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                preencheValoresProcedimentoRealizado();
            }
        });

        // Document events also fire for programmatic setText, such as from
        // preencheValoresProcedimentoRealizado or a picker. The CNPJ field's editability therefore
        // follows whatever code ends up in the field, however it got there.
        cadastroAIHPanel.getTxtProcedimento().getDocument().addDocumentListener(new DocumentListener() {

            @Override
            public void removeUpdate(DocumentEvent arg0) {
                modificaCampo(arg0);
            }

            @Override
            public void insertUpdate(DocumentEvent arg0) {
                modificaCampo(arg0);
            }

            @Override
            public void changedUpdate(DocumentEvent arg0) {
                modificaCampo(arg0);
            }

            // O CNPJ do executante só é editável para procedimentos completos iniciados por "07"
            private void modificaCampo(DocumentEvent evt) {
                // The length is taken from the raw document text, without trimming or removing
                // separators. For example, 14 characters beginning "07" make the field editable,
                // while 13 characters, or 14 characters beginning "03", make it read-only.
                int length = evt.getDocument().getLength();
                try {
                    if (length == 14) {
                        cadastroAIHPanel.getTxtCnpjProfissionalExecutante().setEditable(evt.getDocument().getText(0, 2).equals("07"));
                    } else {
                        cadastroAIHPanel.getTxtCnpjProfissionalExecutante().setEditable(false);
                    }
                } catch (Exception e) {
                    cadastroAIHPanel.getTxtCnpjProfissionalExecutante().setEditable(false);
                }
            }
        });
    }

    /**
     * Copies atendimentoTrabalho into every tab; it must be non-null, since the first statement
     * reads its prontuário. Both date fields are blanked before being set, so a missing date does
     * not keep the previous atendimento's value. Table rows are replaced in
     * povoaAbaProcedimentosRealizados.
     */
    protected void preencherValoresAtendimento() {
        // formatString receives width 20 and fill '0' for the prontuário; montarAtendimento reads
        // this field back with a trim only.
        cadastroAIHPanel.getProtuario().setText(FormatUtil.formatString(atendimentoTrabalho.getNumeroProntuario(), 20, '0'));
        cadastroAIHPanel.getDataInternacao().setText("");
        cadastroAIHPanel.getDataSaida().setText("");
        cadastroAIHPanel.getTblProcedimentoRealizado().removeAll();
        if (atendimentoTrabalho.getDataAtendimento() != null) {
            cadastroAIHPanel.getDataInternacao().setValue(atendimentoTrabalho.getDataAtendimento());
        }

        if (atendimentoTrabalho.getDataSaida() != null) {
            cadastroAIHPanel.getDataSaida().setValue(atendimentoTrabalho.getDataSaida());
        }

        // Only the first authorization is shown, its number formatted with width 13 and fill '0'.
        // The AIH type combo is probed with a TipoAIHVO holding the stored code and an empty
        // description. An uneditable JComboBox only changes selection when its model holds an
        // equal item, so an unknown code keeps the previous selection.
        if (atendimentoTrabalho.getAutorizacoes() != null && atendimentoTrabalho.getAutorizacoes().size() > 0) {
            cadastroAIHPanel.getNumeroAIH().setText(FormatUtil.formatString(atendimentoTrabalho.getAutorizacoes().get(0).getNumeroAutorizacao(), 13, '0'));
            cadastroAIHPanel.getCmbTipoAIH().setSelectedItem(new TipoAIHVO(atendimentoTrabalho.getAutorizacoes().get(0).getTipoAutorizacaoAtendimento(), ""));
        }

        // A null patient leaves the patient tab as it was, while the internação and procedure tabs
        // are always repopulated.
        if (atendimentoTrabalho.getPaciente() != null) {
            povoaAbaPaciente(atendimentoTrabalho.getPaciente());
        }

        povoaAbaInternacao(atendimentoTrabalho);

        povoaAbaProcedimentosRealizados(atendimentoTrabalho);
    }

    /**
     * Fills the patient tab. Documents of type 7 go to the CNS field; the first document of any
     * other type sets the document type combo and number and ends the loop. For example, a list of
     * types 7, 2, 7 sets CNS from the first entry, the combo from the second, and never reaches
     * the third.
     */
    private void povoaAbaPaciente(PessoaVO paciente) {
        List<DocumentoVO> documentos = atendimentoTrabalho.getPaciente().getListaDocumentos();
        for (DocumentoVO documento : documentos) {
            if (documento.getTipoDocumento() == 7) {
                cadastroAIHPanel.getTxtCNS().setText(documento.getNumeroDocumento());
            } else {
                // The combo is probed with a fresh SgasTipoDocumento carrying id, description and
                // TP_DESC, the same mode the constructor set on the loaded entries; JComboBox
                // selects by equality, not identity.
                SgasTipoDocumento tpDoc = new SgasTipoDocumento();
                tpDoc.setIdTipoDocumento(documento.getTipoDocumento());
                tpDoc.setDsTipoDocumento(documento.getDescTipoDocumento());
                tpDoc.setTipo(SgasTipoDocumento.TIPO_TOSTRING.TP_DESC);
                cadastroAIHPanel.getCmbTipoDocumento().setSelectedItem(tpDoc);
                cadastroAIHPanel.getTxtNumeroDocumento().setText(documento.getNumeroDocumento());
                break;
            }
        }

        // A null birth date gives an empty field. The dd/MM/yyyy pattern is the one montarPaciente
        // parses back.
        java.sql.Date dataNascimento = paciente.getDataNascimento();
        String dtNascimento = dataNascimento != null ? DateUtil.dateToStr(dataNascimento, "dd/MM/yyyy") : "";
        cadastroAIHPanel.getTxtDataNascimentoPaciente().setText(dtNascimento);
        cadastroAIHPanel.getTxtNomePaciente().setText(paciente.getNomePessoa());
        cadastroAIHPanel.getTxtNomeMaePaciente().setText(paciente.getNomeMae());
        cadastroAIHPanel.getTxtNomeResponsavelPaciente().setText(paciente.getNomeResponsavel());
        cadastroAIHPanel.getTxtCepPaciente().setText(paciente.getNumeroCep());
        SgasNacionalidade nac = new SgasNacionalidade();
        nac.setCoNacionalidade(paciente.getCodigoNacionalidade());
        nac.setDsNacionalidade(paciente.getDescNacionalidade());
        nac.setTipo(SgasNacionalidade.TIPO_TOSTRING.TP_DESC);
        cadastroAIHPanel.getCmbNacionalidade().setSelectedItem(nac);

        cadastroAIHPanel.getTxtEnderecoPaciente().setText(paciente.getEndereco());
        cadastroAIHPanel.getTxtNumeroEnderecoPaciente().setText(paciente.getNumeroEndereco());
        cadastroAIHPanel.getTxtComplemento().setText(paciente.getComplemento());
        cadastroAIHPanel.getTxtBairro().setText(paciente.getBairro());
        // The municipality field takes the IBGE code as its value; montarPaciente reads
        // getValue().toString() and parses it as an int.
        cadastroAIHPanel.getTxtMunicipio().setValue(paciente.getCodigoIbgeMunicipio());
        cadastroAIHPanel.getTxtTelefone().setText(paciente.getNumeroTelefone());
        // The tipo logradouro code is formatted with width 3 and fill '0'. On save, montarPaciente
        // keeps it only when it parses above zero, so a text such as "000" is dropped.
        cadastroAIHPanel.getTxtTipoLogradouro().setText(FormatUtil.formatString(paciente.getCodigoTipoLogradouro(), 3, '0'));

        SgasRaca raca = new SgasRaca();
        raca.setIdRaca(paciente.getIdRaca());
        raca.setDsRaca(paciente.getRaca());
        cadastroAIHPanel.getCmbRaca().setSelectedItem(raca);
        SgasUf uf = new SgasUf();
        uf.setDsSiglaUf(paciente.getSiglaUf());
        uf.setTipo(SgasUf.TIPO_TOSTRING.TP_SIGLA);
        cadastroAIHPanel.getCmbUFs().setSelectedItem(uf);
        // Sexo is selected with the raw String the patient holds, and montarPaciente reads it back
        // with a String cast.
        cadastroAIHPanel.getCmbSexo().setSelectedItem(paciente.getSexo());
    }

    /**
     * Fills the internação, CID and authorization parts of the form from the atendimento, reading
     * only the first internação and the first authorization. format1 forces at least three integer
     * digits for the CNAER.
     */
    private void povoaAbaInternacao(AtendimentoVO atendimento) {
        NumberFormat format1 = NumberFormat.getIntegerInstance();
        format1.setMinimumIntegerDigits(3);
        NumberFormat format2 = NumberFormat.getIntegerInstance();
        format2.setMinimumIntegerDigits(6);

        if (atendimento.getInternacoes() != null && atendimento.getInternacoes().size() > 0) {

            InternacaoVO internacao = atendimento.getInternacoes().get(0);

            cadastroAIHPanel.getTxtProcedimentoSolicitado().setText("" + internacao.getCodigoProcedimentoSolicitado());
            cadastroAIHPanel.getTxtProcedimentoPrincipal().setText("" + internacao.getCodigoProcedimentoPrincipal());
            // Loading maps "N" to index 0 and anything else to index 1, while montarInternacao
            // stores the first character of the selected item's text. The round trip therefore
            // depends on the index 0 entry's text starting with N.
            cadastroAIHPanel.getCmbMudancaProcedimento().setSelectedIndex(internacao.getTipoMudancaProcedimento().equals("N") ? 0 : 1);

            cadastroAIHPanel.getCmbTipoLeito().setSelectedItem(new TipoLeitoVO(internacao.getCodigoTipoLeito(), ""));

            cadastroAIHPanel.getTxtNumeroEnfermaria().setText(internacao.getNumeroEnfermaria());
            cadastroAIHPanel.getTxtNumeroLeito().setText(internacao.getNumeroLeito());

            // The causa externa fields are only written when one is stored; otherwise the CNPJ,
            // vínculo, CNAER and CBO fields keep their current content.
            if (internacao.getCausaExterna() != null) {
                CausaExternaVO causaExterna = internacao.getCausaExterna();

                cadastroAIHPanel.getTxtCnpj().setText(causaExterna.getNumeroCNPJ());

                cadastroAIHPanel.getCmbVinculoPrevidencia().setSelectedItem(new VinculoPrevidenciaVO(causaExterna.getTipoVinculoPrevidencia(), ""));

                int cnaer = causaExterna.getCodigoCnaer();
                // NumberFormat pads with leading zeros, so a CNAER of 7 is shown as "007";
                // montarInternacao later reads it back with Integer.valueOf as 7.
                cadastroAIHPanel.getTxtCnaer().setText(format1.format(cnaer));
                cadastroAIHPanel.getTxtCBO().setText(causaExterna.getIdOcupacao());

            }

            // Rebuilds the two liberação lists. The destination list is emptied and
            // iniciaListaLiberacaoCritica is called; each stored liberação is then added to the
            // destination and removed from the origin. DefaultListModel.removeElement matches by
            // equals, so a stored VO only leaves the origin list if it equals an entry there.
            List<TipoLiberacaoCriticaVO> tiposLiberacao = internacao.getLiberacoesCritica();

            ((DefaultListModel) cadastroAIHPanel.getLstSolicLigeracaoDestino().getModel()).removeAllElements();
            cadastroAIHPanel.iniciaListaLiberacaoCritica();
            for (TipoLiberacaoCriticaVO liberacao : tiposLiberacao) {
                ((DefaultListModel) cadastroAIHPanel.getLstSolicLigeracaoDestino().getModel()).addElement(liberacao);
                ((DefaultListModel) cadastroAIHPanel.getLstSolicLigeracaoOrigem().getModel()).removeElement(liberacao);
            }
        }

        // Caráter atendimento, modalidade and CIDs are set even without an internação. The caráter
        // combo is probed with a VO built from the code alone, while the modalidade is selected
        // with the stored object itself.
        cadastroAIHPanel.getCmbCaraterAtendimento().setSelectedItem(new CaraterAtendimentoVO(atendimento.getCodigoCaraterAtendimento(), ""));

        cadastroAIHPanel.getCmbModalidade().setSelectedItem(atendimento.getModalidade());

        List<AtendimentoCIDVO> cids = atendimento.getAtendimentosCid();

        // Each CID goes to the field for its type letter, the inverse of recuperaCIDs: P
        // principal, S secundário, C causa associada, M causa morte. Other letters and null types
        // are skipped, and a later CID of the same type overwrites an earlier one.
        for (AtendimentoCIDVO cid : cids) {
            if (cid.getTipoCid() != null && cid.getTipoCid().equals("P")) {
                cadastroAIHPanel.getTxtCidPrincipal().setText(cid.getCodigoCid());
            } else if (cid.getTipoCid() != null && cid.getTipoCid().equals("S")) {
                cadastroAIHPanel.getTxtCidSecundario().setText(cid.getCodigoCid());
            } else if (cid.getTipoCid() != null && cid.getTipoCid().equals("C")) {
                cadastroAIHPanel.getTxtCidCausaAssociada().setText(cid.getCodigoCid());
            } else if (cid.getTipoCid() != null && cid.getTipoCid().equals("M")) {
                cadastroAIHPanel.getTxtCidCausaMorte().setText(cid.getCodigoCid());
            }
        }
        //Povoa aba autorização
        if (atendimento.getAutorizacoes() != null && atendimento.getAutorizacoes().size() > 0) {
            // Solicitante and autorizador come from the first authorization and responsável from
            // the atendimento itself. This matches where recuperaAutorizacao and montarAtendimento
            // put them on save.
            AutorizacaoVO autorizacao = atendimento.getAutorizacoes().get(0);
            PessoaVO profSolicitante = autorizacao.getProfissionalSolicitante();
            PessoaVO profResponsavel = atendimento.getProfissionalResponsavel();
            PessoaVO profAutorizador = autorizacao.getProfissionalAutorizador();

            if (profSolicitante != null) {
                // Each professional is switched to TP_CPF before going into its field, the same
                // mode the professional pickers set on their rows, so loaded and picked values
                // reach the field in the same form.
                profSolicitante.setTipo(PessoaVO.TIPO_TOSTRING.TP_CPF);
                cadastroAIHPanel.getTxtProfissionalSolicitante().setValue(profSolicitante);
            }

            if (profResponsavel != null) {
                profResponsavel.setTipo(PessoaVO.TIPO_TOSTRING.TP_CPF);
                cadastroAIHPanel.getTxtProfissionalResponsavel().setValue(profResponsavel);
            }

            if (profAutorizador != null) {
                profAutorizador.setTipo(PessoaVO.TIPO_TOSTRING.TP_CPF);
                cadastroAIHPanel.getTxtProfissionalAutorizador().setValue(profAutorizador);
            }

            // The authorization date is set even when null. The previous and next AIH numbers
            // become empty text when absent.
            cadastroAIHPanel.getTxtDataAutorizacao().setValue(autorizacao.getDataAutorizacao());
            cadastroAIHPanel.getTxtAIHAnterior().setText(autorizacao.getNumeroAutorizacaoAnterior() != null ? "" + autorizacao.getNumeroAutorizacaoAnterior() : "");
            cadastroAIHPanel.getTxtAIHPosterior().setText(autorizacao.getNumeroAutorizacaoPosterior() != null ? "" + autorizacao.getNumeroAutorizacaoPosterior() : "");
        }
    }

    /**
     * Replaces the table content with the atendimento's procedures. Rows are removed from the last
     * index down, so each removal leaves the indices still to visit in place; removing upward from
     * 0 would skip every other row.
     */
    private void povoaAbaProcedimentosRealizados(AtendimentoVO atendimentoTrabalho) {
        int qtdLinhas = ((DefaultTableModel) cadastroAIHPanel.getTblProcedimentoRealizado().getModel()).getRowCount();
        for (int i = qtdLinhas - 1; i >= 0; i--) {
            ((DefaultTableModel) cadastroAIHPanel.getTblProcedimentoRealizado().getModel()).removeRow(i);
        }
        List<ProcedimentoRealizadoVO> procRealizados = atendimentoTrabalho.getProcedimentosRealizados();
        // Each stored procedure goes through insereLinhaTabelaProcedimentosAdicionados, the same
        // path a manual add uses, so loaded and new rows share the eight-column layout.
        for (ProcedimentoRealizadoVO proc : procRealizados) {
            insereLinhaTabelaProcedimentosAdicionados(proc);
        }
    }

    /**
     * Copies the selected row's procedure into the entry fields; with no selection getSelectedRow
     * is -1 and nothing changes. Column 1 holds the ProcedimentoRealizadoVO itself, as written by
     * insereLinhaTabelaProcedimentosAdicionados.
     */
    private void preencheValoresProcedimentoRealizado() {
        int row = cadastroAIHPanel.getTblProcedimentoRealizado().getSelectedRow();
        if (row > -1) {
            ProcedimentoRealizadoVO procRealizado = (ProcedimentoRealizadoVO) cadastroAIHPanel.getTblProcedimentoRealizado().getValueAt(row, 1);
            cadastroAIHPanel.getTxtProcedimento().setText("" + procRealizado.getCodigoProcedimento());
            cadastroAIHPanel.getTxtQuantidadeProcedimento().setText("" + procRealizado.getQuantidade());
            if (procRealizado.getProfissional() != null) {
                // The executor CPF comes from the professional's type 4 document, the type
                // adicionarProcedimento labels "CPF" when it looks one up or creates one.
                cadastroAIHPanel.getTxtCpfProfissonalExecutante().setText(procRealizado.getProfissional().getDocumentoTipo(4).getNumeroDocumento());
            }
            CnesVO cnesVo = procRealizado.getCnes();
            if (cnesVo != null) {
                // A null CNES is passed straight to the field, clearing it. A present one is set
                // to TP_CNES first, the mode the CNES picker uses for its rows.
                cnesVo.setTipo(CnesVO.TIPO_TOSTRING.TP_CNES);
            }
            cadastroAIHPanel.getTxtCnesProfissionalExecutante().setValue(cnesVo);
            FornecedorAnvisaVO fornecedor = procRealizado.getFornecedorAnvisa();
            // setValue stores the fornecedor even while the CNPJ field is read-only, since
            // editability only limits typing.
            cadastroAIHPanel.getTxtCnpjProfissionalExecutante().setValue(fornecedor);
            cadastroAIHPanel.getTxtCboProfissionalExecutante().setText(procRealizado.getCodigoOcupacao());
            // Selecting the stored TipoDocumentoVO relies on it being equal to one of the fixed
            // entries the constructor added.
            cadastroAIHPanel.getCmbTipoDocumentoExecutor().setSelectedItem(procRealizado.getTipoDocumentoApurarValor());
            cadastroAIHPanel.getTxtFieldDocApurarValor().setText(procRealizado.getNumeroDocumentoApurarValor());
        }
    }

    /**
     * Saves the form. It builds an atendimento, inserts it through ManterInternacaoBO, removes
     * stored error messages for the returned id, and passes the saved object to
     * formWrapper.validaForm. Only ManterPacienteException and BusinessException are caught and
     * shown in an error dialog; runtime exceptions from parsing in the montar methods go to the
     * caller. On success the form is cleared; when editing, atendimentoTrabalho is reset and the
     * window closed, while a new entry leaves the window open for the next AIH.
     */
    public void btnGravarClick() {
        AtendimentoVO atendimento = null;

        try {

            atendimento = montarAtendimento();

            ManterInternacaoBO bo = new ManterInternacaoBO();
            // The returned atendimento replaces the local one, and its id is the one used to
            // remove error messages, so a new AIH uses whatever id the insert returns.
            atendimento = bo.insereAtendimento(atendimento);
            bo.removeErrorMsgs(atendimento.getIdAtendimento());
            formWrapper.validaForm(atendimento, true);
            // The message is chosen before atendimentoTrabalho is cleared below; in the other
            // order an edit would be reported as an insertion.
            String mensagem = atendimentoTrabalho != null ? "AIH modificada com sucesso" : "AIH inserida com sucesso";
            JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), mensagem);
            cadastroAIHPanel.limparCampos();
            cadastroAIHPanel.setPessoaRecuperada(null);
            if (atendimentoTrabalho != null) {
                atendimentoTrabalho = null;
                close();
            }
        } catch (ManterPacienteException | BusinessException e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Cadastro AIH", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Opens the procedure picker for the solicitado field. With the mudança combo at index 0, the
     * chosen code goes to the solicitado, principal and realizado fields and their four labels,
     * keeping the three codes equal. With index 1, only the solicitado field and its label receive
     * it.
     */
    public void btnExibirJanelaPesquisaProcedimentoSolicitado(CadastroAIHPanel panel) {

        ManterInternacaoBO bo = new ManterInternacaoBO();

        List<ProcedimentoVO> procVos = bo.getListaProcedimentosSolicitadosPrincipalEscolha();

        Object[][] valores = new Object[procVos.size()][2];

        for (int j = 0; j < procVos.size(); j++) {
            // A code shorter than ten characters gets one leading zero, so "123456789" becomes
            // "0123456789", the ten-character length montarInternacao requires after removing
            // separators.
            valores[j][0] = procVos.get(j).getCoProcedimento().length() < 10 ? "0" + procVos.get(j).getCoProcedimento() : procVos.get(j).getCoProcedimento();
            valores[j][1] = procVos.get(j).getNomeProcedimento();
        }

        int indiceSelecionado = cadastroAIHPanel.getCmbMudancaProcedimento().getSelectedIndex();
        String[] colunas = new String[]{"Código do procedimento", "Nome do procedimento"};

        // The helper is fetched from GUIControllerImpl by class name, so several buttons may reach
        // the same picker; its rows and target fields are therefore reset on every call.
        ListagemEscolhaProcedimentoPanelHelper helper = (ListagemEscolhaProcedimentoPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaProcedimentoPanelHelper.class.getName());

        JTextField[] campoEscritaCodigo;
        JLabel[] rotuloDescritivo;

        if (indiceSelecionado > 0) {
            campoEscritaCodigo = new JTextField[1];
            rotuloDescritivo = new JLabel[1];
            campoEscritaCodigo[0] = cadastroAIHPanel.getTxtProcedimentoSolicitado();
            rotuloDescritivo[0] = cadastroAIHPanel.getLblProcedimentoSolicitado();


        } else {
            campoEscritaCodigo = new JTextField[3];
            rotuloDescritivo = new JLabel[4];

            campoEscritaCodigo[0] = cadastroAIHPanel.getTxtProcedimentoSolicitado();
            rotuloDescritivo[0] = cadastroAIHPanel.getLblProcedimentoSolicitado();

            campoEscritaCodigo[1] = cadastroAIHPanel.getTxtProcedimentoPrincipal();
            rotuloDescritivo[1] = cadastroAIHPanel.getLblProcedimentoPrincipal();

            campoEscritaCodigo[2] = cadastroAIHPanel.getTxtProcedimento();
            rotuloDescritivo[2] = cadastroAIHPanel.getLblProcedimentoPrincipalRealizado();
            rotuloDescritivo[3] = cadastroAIHPanel.getLblProcedimentoPrincipalRealizado2();
        }
        helper.setValoresColunas(valores, colunas, ListSelectionModel.SINGLE_SELECTION, campoEscritaCodigo, rotuloDescritivo);
        // Observers left on this helper by an earlier button are removed, so none of their
        // callbacks writes into other fields of this form; this picker relies only on the target
        // fields passed above.
        if (helper.countObservers() > 0) {
            helper.deleteObservers();
        }
        helper.show();
    }

    /**
     * Opens the CID picker for the principal CID. The list is filtered by the principal procedure,
     * so an empty procedure field shows a warning instead of the picker.
     */
    public void btnExibirJanelaPesquisaCidPrincipal(CadastroAIHPanel panel) {
        if (cadastroAIHPanel.getTxtProcedimentoPrincipal().getText() == null || cadastroAIHPanel.getTxtProcedimentoPrincipal().getText().trim().equals("")) {
            JOptionPane.showMessageDialog(panel, MessageFormat.format(ErrorMessageHelper.getInstance().getMessage("msg.erro.warning.campo.preenchido"), "Procedimento solicitado"), "Cadastro AIH", JOptionPane.WARNING_MESSAGE);
        } else {
            ManterInternacaoBO bo = new ManterInternacaoBO();


            JTextField formatado = null;

            formatado = cadastroAIHPanel.getTxtProcedimentoPrincipal();
            String valorCampoProcedimento = formatado.getText();
            valorCampoProcedimento = valorCampoProcedimento.replaceAll("-|\\.", "");

            List<CidVO> cidVos = bo.getListaCidPrincipalEscolha(valorCampoProcedimento);

            String[][] valores = new String[cidVos.size()][2];

            for (int j = 0; j < cidVos.size(); j++) {
                valores[j][0] = cidVos.get(j).getCodigoCid();
                valores[j][1] = cidVos.get(j).getNomeCid();
            }

            ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());

            helper.setParent(panel);

            JTextField[] campoEscritaCodigo = new JTextField[1];
            JLabel[] rotuloDescritivo = new JLabel[1];

            campoEscritaCodigo[0] = cadastroAIHPanel.getTxtCidPrincipal();
            rotuloDescritivo[0] = cadastroAIHPanel.getLblCidPrincipal();

            helper.setValoresColunas(valores, new String[]{"Código do CID", "Nome do CID"}, ListSelectionModel.SINGLE_SELECTION, campoEscritaCodigo, rotuloDescritivo);
            if (helper.countObservers() > 0) {
                helper.deleteObservers();
            }
            helper.show();
        }
    }

    /**
     * Opens the procedure picker for the principal field. The choice goes to the principal field
     * and to the realizado procedure field with their labels, in arrays of three and four slots,
     * the same shape the solicitado picker uses at index 0. enableMudancaProcedimentoPrincipal
     * only enables this button at mudança index 1.
     */
    public void btnExibirJanelaPesquisaProcedimentoPrincipal(CadastroAIHPanel panel) {
        ManterInternacaoBO bo = new ManterInternacaoBO();

        List<ProcedimentoVO> procVos = bo.getListaProcedimentosSolicitadosPrincipalEscolha();

        Object[][] valores = new Object[procVos.size()][2];

        for (int j = 0; j < procVos.size(); j++) {
            valores[j][0] = procVos.get(j).getCoProcedimento().length() < 10 ? "0" + procVos.get(j).getCoProcedimento() : procVos.get(j).getCoProcedimento();
            valores[j][1] = procVos.get(j).getNomeProcedimento();
        }

        String[] colunas = new String[]{"Código do procedimento", "Nome do procedimento"};
        ListagemEscolhaProcedimentoPanelHelper helper = (ListagemEscolhaProcedimentoPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaProcedimentoPanelHelper.class.getName());

        JTextField[] campoEscritaCodigo = new JTextField[3];
        JLabel[] rotuloDescritivo = new JLabel[4];

        campoEscritaCodigo[0] = cadastroAIHPanel.getTxtProcedimentoPrincipal();
        campoEscritaCodigo[1] = cadastroAIHPanel.getTxtProcedimento();

        rotuloDescritivo[0] = cadastroAIHPanel.getLblProcedimentoPrincipal();
        rotuloDescritivo[1] = cadastroAIHPanel.getLblProcedimentoPrincipalRealizado();

        campoEscritaCodigo[2] = cadastroAIHPanel.getTxtProcedimento();
        rotuloDescritivo[2] = cadastroAIHPanel.getLblProcedimentoPrincipalRealizado();
        rotuloDescritivo[3] = cadastroAIHPanel.getLblProcedimentoPrincipalRealizado2();

        helper.setValoresColunas(valores, colunas, ListSelectionModel.SINGLE_SELECTION, campoEscritaCodigo, rotuloDescritivo);

        if (helper.countObservers() > 0) {
            helper.deleteObservers();
        }
        helper.show();
    }

    /**
     * Reads the executor fields into a new ProcedimentoRealizadoVO and appends it as a table row.
     * Empty fields are simply not set, and the row is added even when most fields are blank.
     */
    public void adicionarProcedimento(CadastroAIHPanel cadastroAIHPanel) {
        // Passa valores do form para uma estrutura de procedimento realizado
        ProcedimentoRealizadoVO procRealizado = new ProcedimentoRealizadoVO();

        if (cadastroAIHPanel.getTxtProcedimento().getText() != null && !cadastroAIHPanel.getTxtProcedimento().getText().trim().equals("")) {
            String txtProcedimento = cadastroAIHPanel.getTxtProcedimento().getText().trim();
            // Only dots and hyphens are removed here, and unlike montarInternacao no length is
            // checked.
            txtProcedimento = txtProcedimento.replaceAll("-|\\.", "");
            procRealizado.setCodigoProcedimento(txtProcedimento);
        }

        if (cadastroAIHPanel.getTxtQuantidadeProcedimento().getText() != null && !cadastroAIHPanel.getTxtQuantidadeProcedimento().getText().trim().equals("")) {
            try {
                // A NumberFormatException is swallowed, so a text such as "2a" leaves the quantity
                // at the VO's default and the row is still added.
                procRealizado.setQuantidade(Integer.parseInt(cadastroAIHPanel.getTxtQuantidadeProcedimento().getText().trim()));
            } catch (NumberFormatException e) {
            }
        }

        // The emptiness test removes every non-digit, so a text made only of separators counts as
        // empty and no professional is set.
        if (cadastroAIHPanel.getTxtCpfProfissonalExecutante().getText() != null && !cadastroAIHPanel.getTxtCpfProfissonalExecutante().getText().replaceAll("\\D", "").equals("")) {
            Object cpf = cadastroAIHPanel.getTxtCpfProfissonalExecutante().getText();
            if (cpf instanceof PessoaVO) {
                procRealizado.setProfissional((PessoaVO) cpf);
            } else {
                ManterPacienteBO bo = new ManterPacienteBO();
                DocumentoVO documento = new DocumentoVO(4, cadastroAIHPanel.getTxtCpfProfissonalExecutante().getText(), "CPF");
                PessoaVO profissional = bo.recuperaPessoaPorDocumento(documento);


                try {
                    // If no person has the CPF as a type 4 document, a PF person carrying only
                    // that document is inserted; an existing person is replaced by the full record
                    // from detalharPessoa. A BusinessException shows an error and returns before
                    // any row is added.
                    if (profissional == null) {
                        profissional = new PessoaVO();
                        profissional.addDocumento(documento);
                        profissional.setTipoPessoa("PF");
                        bo.inserirPessoa(profissional);
                    } else {
                        profissional = bo.detalharPessoa(profissional.getIdPessoa());
                    }
                    profissional.setTipo(PessoaVO.TIPO_TOSTRING.TP_CPF);
                    procRealizado.setProfissional(profissional);

                } catch (BusinessException e) {
                    e.printStackTrace();
                    JOptionPane.showMessageDialog(cadastroAIHPanel, e.getMessage(), "Cadastro AIH", JOptionPane.ERROR_MESSAGE);
                    return;
                }
            }

        }

        // The CNES is taken only when the field's value is a CnesVO, such as one set by the CNES
        // picker or by preencheValoresProcedimentoRealizado; any other value is ignored.
        if (cadastroAIHPanel.getTxtCnesProfissionalExecutante().getValue() != null && cadastroAIHPanel.getTxtCnesProfissionalExecutante().getValue() instanceof CnesVO) {
            procRealizado.setCnes((CnesVO) cadastroAIHPanel.getTxtCnesProfissionalExecutante().getValue());
        }

        // The value is cast to FornecedorAnvisaVO, the type the fornecedor picker's observer puts
        // into this field.
        if (cadastroAIHPanel.getTxtCnpjProfissionalExecutante().getValue() != null) {
            procRealizado.setFornecedorAnvisa((FornecedorAnvisaVO) cadastroAIHPanel.getTxtCnpjProfissionalExecutante().getValue());
        }

        if (cadastroAIHPanel.getTxtCboProfissionalExecutante().getText() != null && !cadastroAIHPanel.getTxtCboProfissionalExecutante().getText().trim().equals("")) {
            procRealizado.setCodigoOcupacao(cadastroAIHPanel.getTxtCboProfissionalExecutante().getText().trim());
        }

        // The executor document type combo always has at least its "Escolha" entry selected by
        // default, and insereLinhaTabelaProcedimentosAdicionados reads its description for column
        // 7.
        procRealizado.setTipoDocumentoApurarValor((TipoDocumentoVO) cadastroAIHPanel.getCmbTipoDocumentoExecutor().getSelectedItem());
        procRealizado.setNumeroDocumentoApurarValor(cadastroAIHPanel.getTxtFieldDocApurarValor().getText().trim());

        // Adiciona linha na tabela de procedimentos adicionados
        insereLinhaTabelaProcedimentosAdicionados(procRealizado);
    }

    /**
     * Appends one eight-column row: 0 the 1-based number taken from the current row count, 1 the
     * VO itself, 2 quantity, 3 professional, 4 ocupação code, 5 CNES number or empty, 6
     * fornecedor, 7 document type and number joined by " - ". For example, with two rows present
     * the new row is numbered 3, and type "CNPJ" with number "123" shows "CNPJ - 123".
     */
    private void insereLinhaTabelaProcedimentosAdicionados(ProcedimentoRealizadoVO procRealizado) {
        JTable tabelaProcedimentosAdicionados = cadastroAIHPanel.getTblProcedimentoRealizado();
        DefaultTableModel model = (DefaultTableModel) tabelaProcedimentosAdicionados.getModel();
        Object[] linha = new Object[8];
        linha[0] = model.getRowCount() + 1;
        linha[1] = procRealizado;
        linha[2] = procRealizado.getQuantidade();
        linha[3] = procRealizado.getProfissional();
        linha[4] = procRealizado.getCodigoOcupacao();
        linha[5] = procRealizado.getCnes() != null ? procRealizado.getCnes().getNumeroCnes() : "";
        linha[6] = procRealizado.getFornecedorAnvisa();
        linha[7] = procRealizado.getTipoDocumentoApurarValor().getDescTipoDocumento() + " - " + procRealizado.getNumeroDocumentoApurarValor();
        model.addRow(linha);
    }

    /**
     * Removes the selected row; with no selection getSelectedRow is -1 and the table is left
     * alone. montarAtendimento reads only rows still in the table, so the removed procedure is not
     * saved.
     */
    public void removerProcedimento(CadastroAIHPanel cadastroAIHPanel) {
        JTable tabelaProcedimentosAdicionados = cadastroAIHPanel.getTblProcedimentoRealizado();
        DefaultTableModel model = (DefaultTableModel) tabelaProcedimentosAdicionados.getModel();
        int selectedRow = tabelaProcedimentosAdicionados.getSelectedRow();
        if (selectedRow >= 0) {
            model.removeRow(selectedRow);
        }
    }

    /**
     * Index 1 of the mudança combo enables the principal procedure field and its picker button,
     * and any other index disables both; povoaAbaInternacao selects index 1 for any stored type
     * other than "N".
     */
    public void enableMudancaProcedimentoPrincipal() {
        JComboBox cmbMudancaProcedimento = cadastroAIHPanel.getCmbMudancaProcedimento();
        if (cmbMudancaProcedimento.getSelectedIndex() == 1) {
            cadastroAIHPanel.getTxtProcedimentoPrincipal().setEnabled(true);
            cadastroAIHPanel.getBtnExibirJanelaEscolhaProcedimentoPrincipal().setEnabled(true);
        } else {
            cadastroAIHPanel.getTxtProcedimentoPrincipal().setEnabled(false);
            cadastroAIHPanel.getBtnExibirJanelaEscolhaProcedimentoPrincipal().setEnabled(false);
        }
    }

    /**
     * Reloads the tipo leito combo from the BO. After clearing, the first added item becomes
     * selected, which montarInternacao needs, since it parses the selected item's code with
     * Integer.parseInt.
     */
    public void popularTipoLeito(CadastroAIHPanel cadastroAIHPanel) {
        DefaultComboBoxModel model = (DefaultComboBoxModel) cadastroAIHPanel.getCmbTipoLeito().getModel();

        model.removeAllElements();

        ManterInternacaoBO bo = new ManterInternacaoBO();

        List<TipoLeitoVO> tiposLeito = bo.getListaTipoLeito();

        for (TipoLeitoVO tipoLeito : tiposLeito) {
            model.addElement(tipoLeito);
        }
    }

    /**
     * Same reload pattern for caráter atendimento; montarAtendimento dereferences the selected
     * item, so the combo must not be left empty.
     */
    public void popularCaraterAtendimento(CadastroAIHPanel cadastroAIHPanel) {
        DefaultComboBoxModel model = (DefaultComboBoxModel) cadastroAIHPanel.getCmbCaraterAtendimento().getModel();

        model.removeAllElements();

        ManterInternacaoBO bo = new ManterInternacaoBO();

        List<CaraterAtendimentoVO> carateresAtendimento = bo.getListaCaraterAtendimento();

        for (CaraterAtendimentoVO caraterAtendimento : carateresAtendimento) {
            model.addElement(caraterAtendimento);
        }
    }

    /**
     * Secondary CID picker. It uses the same guard and the same procedure-filtered list as the
     * principal CID picker, and writes to the secondary CID field.
     */
    public void btnExibirJanelaPesquisaCidSecundario(CadastroAIHPanel panel) {

        if (cadastroAIHPanel.getTxtProcedimentoPrincipal().getText() == null || cadastroAIHPanel.getTxtProcedimentoPrincipal().getText().trim().equals("")) {
            JOptionPane.showMessageDialog(panel, MessageFormat.format(ErrorMessageHelper.getInstance().getMessage("msg.erro.warning.campo.preenchido"), "Procedimento solicitado"), "Cadastro AIH", JOptionPane.WARNING_MESSAGE);
        } else {
            ManterInternacaoBO bo = new ManterInternacaoBO();

            JTextField formatado = null;

            formatado = cadastroAIHPanel.getTxtProcedimentoPrincipal();
            String valorCampoProcedimento = formatado.getText();
            valorCampoProcedimento = valorCampoProcedimento.replaceAll("-|\\.", "");
            List<CidVO> cidVos = bo.getListaCidPrincipalEscolha(valorCampoProcedimento);

            String[][] valores = new String[cidVos.size()][2];

            for (int j = 0; j < cidVos.size(); j++) {
                valores[j][0] = cidVos.get(j).getCodigoCid();
                valores[j][1] = cidVos.get(j).getNomeCid();
            }

            ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());

            helper.setParent(panel);

            JTextField[] campoEscritaCodigo = new JTextField[1];
            JLabel[] rotuloDescritivo = new JLabel[1];

            campoEscritaCodigo[0] = cadastroAIHPanel.getTxtCidSecundario();
            rotuloDescritivo[0] = cadastroAIHPanel.getLblCidSecundario();

            helper.setValoresColunas(valores, new String[]{"Código do CID", "Nome do CID"}, ListSelectionModel.SINGLE_SELECTION, campoEscritaCodigo, rotuloDescritivo);

            if (helper.countObservers() > 0) {
                helper.deleteObservers();
            }
            helper.show();
        }
    }

    /**
     * Causa associada picker; it also filters by the principal procedure, so a procedure must be
     * entered first.
     */
    public void btnExibirJanelaPesquisaCidCausaAssociada(CadastroAIHPanel panel) {
        if (cadastroAIHPanel.getTxtProcedimentoPrincipal().getText() == null || cadastroAIHPanel.getTxtProcedimentoPrincipal().getText().trim().equals("")) {
            JOptionPane.showMessageDialog(panel, MessageFormat.format(ErrorMessageHelper.getInstance().getMessage("msg.erro.warning.campo.preenchido"), "Procedimento solicitado"), "Cadastro AIH", JOptionPane.WARNING_MESSAGE);
        } else {
            ManterInternacaoBO bo = new ManterInternacaoBO();

            JTextField formatado = null;

            formatado = cadastroAIHPanel.getTxtProcedimentoPrincipal();
            String valorCampoProcedimento = formatado.getText();
            valorCampoProcedimento = valorCampoProcedimento.replaceAll("-|\\.", "");
            List<CidVO> cidVos = bo.getListaCidPrincipalEscolha(valorCampoProcedimento);

            String[][] valores = new String[cidVos.size()][2];

            for (int j = 0; j < cidVos.size(); j++) {
                valores[j][0] = cidVos.get(j).getCodigoCid();
                valores[j][1] = cidVos.get(j).getNomeCid();
            }

            ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());

            helper.setParent(panel);

            JTextField[] campoEscritaCodigo = new JTextField[1];
            JLabel[] rotuloDescritivo = new JLabel[1];

            campoEscritaCodigo[0] = cadastroAIHPanel.getTxtCidCausaAssociada();
            rotuloDescritivo[0] = cadastroAIHPanel.getLblCidCausaAssociada();

            helper.setValoresColunas(valores, new String[]{"Código do CID", "Nome do CID"}, ListSelectionModel.SINGLE_SELECTION, campoEscritaCodigo, rotuloDescritivo);

            if (helper.countObservers() > 0) {
                helper.deleteObservers();
            }
            helper.show();
        }
    }

    /**
     * Reloads the saída/permanência combo; montarAtendimento stores the selected item as is, so an
     * empty combo yields a null saída.
     */
    public void popularSaidaPermanencia(CadastroAIHPanel cadastroAIHPanel) {
        DefaultComboBoxModel model = (DefaultComboBoxModel) cadastroAIHPanel.getCmbSaidaPermanencia().getModel();

        model.removeAllElements();

        ManterInternacaoBO bo = new ManterInternacaoBO();

        List<SaidaAtendimentoVO> saidasAtendimento = bo.getListaSaidaAtendimento();

        for (SaidaAtendimentoVO saidaAtendimento : saidasAtendimento) {
            model.addElement(saidaAtendimento);
        }
    }

    /**
     * Causa morte picker. It requires a principal procedure like the other CID pickers, but lists
     * every CID from getListaCidTodosEscolha without filtering by that procedure.
     */
    public void btnExibirJanelaPesquisaCidCausaMorte(CadastroAIHPanel panel) {
        if (cadastroAIHPanel.getTxtProcedimentoPrincipal().getText() == null || cadastroAIHPanel.getTxtProcedimentoPrincipal().getText().trim().equals("")) {
            JOptionPane.showMessageDialog(panel, MessageFormat.format(ErrorMessageHelper.getInstance().getMessage("msg.erro.warning.campo.preenchido"), "Procedimento solicitado"), "Cadastro AIH", JOptionPane.WARNING_MESSAGE);
        } else {
            ManterInternacaoBO bo = new ManterInternacaoBO();
            List<CidVO> cidVos = bo.getListaCidTodosEscolha();

            String[][] valores = new String[cidVos.size()][2];

            for (int j = 0; j < cidVos.size(); j++) {
                valores[j][0] = cidVos.get(j).getCodigoCid();
                valores[j][1] = cidVos.get(j).getNomeCid();
            }

            ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());

            helper.setParent(panel);

            JTextField[] campoEscritaCodigo = new JTextField[1];
            JLabel[] rotuloDescritivo = new JLabel[1];

            campoEscritaCodigo[0] = cadastroAIHPanel.getTxtCidCausaMorte();
            rotuloDescritivo[0] = cadastroAIHPanel.getLblCidCausaMorte();

            helper.setValoresColunas(valores, new String[]{"Código do CID", "Nome do CID"}, ListSelectionModel.SINGLE_SELECTION, campoEscritaCodigo, rotuloDescritivo);

            if (helper.countObservers() > 0) {
                helper.deleteObservers();
            }
            helper.show();
        }
    }

    /**
     * CNAER picker. Column 0 holds the CnaerVO itself rather than a plain code; the text that ends
     * up in txtCnaer is read by montarInternacao with Integer.valueOf.
     */
    public void btnExibirJanelaPesquisaCnaer(CadastroAIHPanel panel) {

        ManterInternacaoBO bo = new ManterInternacaoBO();
        List<CnaerVO> cnaerVOs = bo.getListaCnaer();
        Object[][] valores = new Object[cnaerVOs.size()][2];

        for (int j = 0; j < cnaerVOs.size(); j++) {
            valores[j][0] = cnaerVOs.get(j);
            valores[j][1] = cnaerVOs.get(j).getDescCnaer();
        }

        ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());

        helper.setParent(panel);

        JTextField[] campoEscritaCodigo = new JTextField[1];
        JLabel[] rotuloDescritivo = new JLabel[1];

        campoEscritaCodigo[0] = cadastroAIHPanel.getTxtCnaer();
        rotuloDescritivo[0] = cadastroAIHPanel.getLblCnaer();

        helper.setValoresColunas(valores, new String[]{"Código do CNAER", "Nome do CNAER"}, ListSelectionModel.SINGLE_SELECTION, campoEscritaCodigo, rotuloDescritivo);
        if (helper.countObservers() > 0) {
            helper.deleteObservers();
        }
        helper.show();
    }

    /**
     * CBO picker for the causa externa. Column 0 holds the CboVO, and the observer added below
     * writes getCodigoCbo into txtCBO, which montarInternacao saves as idOcupacao.
     */
    public void btnExibirJanelaPesquisaCbo(CadastroAIHPanel cadastroAIHPanel) {

        ManterInternacaoBO bo = new ManterInternacaoBO();

        List<CboVO> cboVOs = bo.getListaCbo();

        Object[][] valores = new Object[cboVOs.size()][2];

        for (int j = 0; j < cboVOs.size(); j++) {

            valores[j][0] = cboVOs.get(j);
            valores[j][1] = cboVOs.get(j).getDescCbo();
        }

        ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());

        helper.setParent(cadastroAIHPanel);

        JTextField[] campoEscritaCodigo = new JTextField[1];
        JLabel[] rotuloDescritivo = new JLabel[1];

        campoEscritaCodigo[0] = cadastroAIHPanel.getTxtCBO();
        rotuloDescritivo[0] = cadastroAIHPanel.getLblCBO();

        helper.setValoresColunas(valores, new String[]{"Código do CBO", "Nome do CBO"}, ListSelectionModel.SINGLE_SELECTION, campoEscritaCodigo, rotuloDescritivo);
        if (helper.countObservers() > 0) {
            helper.deleteObservers();
        }
        // Added after the old observers are deleted, so it is the only observer on the helper. It
        // writes only the code text, not the VO, into the field.
        helper.addObserver(new Observer() {
            public void update(Observable o, Object arg) {
                int row = helper.getTable().getSelectedRow();
                // The cast holds because every cell in column 0 was filled with a CboVO above.
                CboVO cbo = (CboVO) helper.getTable().getValueAt(row, 0);
                cadastroAIHPanel.getTxtCBO().setText(cbo.getCodigoCbo());
            }
        });
        helper.show();
    }

    /**
     * Moves the selected liberações from the origin list to the destination list; montarInternacao
     * saves whatever the destination list holds, in its order. Each item is added before being
     * removed, and removeElement drops the first equal entry.
     */
    public void adicionarSolicitacaoLiberacao(CadastroAIHPanel cadastroAIHPanel) {
        JList listaOrigem = cadastroAIHPanel.getLstSolicLigeracaoOrigem();
        JList listaDestino = cadastroAIHPanel.getLstSolicLigeracaoDestino();

        Object[] valoresSelecionadosOrigem = listaOrigem.getSelectedValues();


        DefaultListModel modelDestino = (DefaultListModel) listaDestino.getModel();
        DefaultListModel modelOrigem = (DefaultListModel) listaOrigem.getModel();

        for (int i = 0; i < valoresSelecionadosOrigem.length; i++) {

            modelDestino.addElement(valoresSelecionadosOrigem[i]);
            modelOrigem.removeElement(valoresSelecionadosOrigem[i]);
        }
    }

    /**
     * The inverse of adicionarSolicitacaoLiberacao. Selected destination entries are appended to
     * the end of the origin list, so the origin list's order can differ from its initial order.
     */
    public void removerSolicitacaoLiberacao(CadastroAIHPanel cadastroAIHPanel) {
        JList listaOrigem = cadastroAIHPanel.getLstSolicLigeracaoOrigem();
        JList listaDestino = cadastroAIHPanel.getLstSolicLigeracaoDestino();

        Object[] valoresSelecionadosDestino = listaDestino.getSelectedValues();

        DefaultListModel modelDestino = (DefaultListModel) listaDestino.getModel();
        DefaultListModel modelOrigem = (DefaultListModel) listaOrigem.getModel();

        for (int i = 0; i < valoresSelecionadosDestino.length; i++) {

            modelOrigem.addElement(valoresSelecionadosDestino[i]);
            modelDestino.removeElement(valoresSelecionadosDestino[i]);
        }
    }

    /**
     * Picker for the realizado procedure field. It uses getListaProcedimentosSolicitadosEscolha, a
     * different list from the solicitado and principal pickers, and pads codes the same way.
     */
    public void btnExibirJanelaPesquisaProcedimentoRealizado(CadastroAIHPanel cadastroAIHPanel) {
        ManterInternacaoBO bo = new ManterInternacaoBO();

        List<ProcedimentoVO> procVos = bo.getListaProcedimentosSolicitadosEscolha();

        Object[][] valores = new Object[procVos.size()][2];

        for (int j = 0; j < procVos.size(); j++) {
            valores[j][0] = procVos.get(j).getCoProcedimento().length() < 10 ? "0" + procVos.get(j).getCoProcedimento() : procVos.get(j).getCoProcedimento();
            valores[j][1] = procVos.get(j).getNomeProcedimento();
        }

        String[] colunas = new String[]{"Código do procedimento", "Nome do procedimento"};
        ListagemEscolhaProcedimentoPanelHelper helper = (ListagemEscolhaProcedimentoPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaProcedimentoPanelHelper.class.getName());

        JTextField[] campoEscritaCodigo = new JTextField[1];
        JLabel[] rotuloDescritivo = new JLabel[1];

        campoEscritaCodigo[0] = cadastroAIHPanel.getTxtProcedimento();

        rotuloDescritivo[0] = cadastroAIHPanel.getLblProcedimentoPrincipalRealizado();

        helper.setValoresColunas(valores, colunas, ListSelectionModel.SINGLE_SELECTION, campoEscritaCodigo, rotuloDescritivo);

        if (helper.countObservers() > 0) {
            helper.deleteObservers();
        }
        helper.show();
    }

    /**
     * CBO picker for the executor. Unlike the causa externa CBO picker it adds no observer,
     * leaving the result to the target field passed in.
     */
    public void btnExibirJanelaPesquisaCboRealizado(CadastroAIHPanel cadastroAIHPanel) {
        ManterInternacaoBO bo = new ManterInternacaoBO();

        List<CboVO> cboVOs = bo.getListaCbo();

        Object[][] valores = new Object[cboVOs.size()][2];

        for (int j = 0; j < cboVOs.size(); j++) {

            valores[j][0] = cboVOs.get(j);
            valores[j][1] = cboVOs.get(j).getDescCbo();
        }

        ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());

        helper.setParent(cadastroAIHPanel);

        JTextField[] campoEscritaCodigo = new JTextField[1];
        JLabel[] rotuloDescritivo = new JLabel[1];

        campoEscritaCodigo[0] = cadastroAIHPanel.getTxtCBORealizado();
        rotuloDescritivo[0] = cadastroAIHPanel.getLblCBORealizado();

        helper.setValoresColunas(valores, new String[]{"Código do CBO", "Nome do CBO"}, ListSelectionModel.SINGLE_SELECTION, campoEscritaCodigo, rotuloDescritivo);
        if (helper.countObservers() > 0) {
            helper.deleteObservers();
        }
        helper.show();
    }

    /**
     * Municipality picker with three string columns; the IBGE code in column 0 is the value
     * montarPaciente later parses as an int.
     */
    public void btnExibirJanelaPesquisaMunicipio(CadastroAIHPanel cadastroAIHPanel) {
        ManterPacienteBO bo = new ManterPacienteBO();

        List<MunicipioVO> municipios = bo.getListaMunicipios();

        String[][] valores = new String[municipios.size()][3];

        for (int j = 0; j < municipios.size(); j++) {

            valores[j][0] = municipios.get(j).getCodigoIBGE();
            valores[j][1] = municipios.get(j).getNomeMunicipio();
            valores[j][2] = municipios.get(j).getNomeUF();
        }

        ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());

        helper.setParent(cadastroAIHPanel);

        JTextField[] campoEscritaCodigo = new JTextField[1];
        JLabel[] rotuloDescritivo = new JLabel[1];

        campoEscritaCodigo[0] = cadastroAIHPanel.getTxtMunicipio();
        rotuloDescritivo[0] = cadastroAIHPanel.getLblMunicipio();

        helper.setValoresColunas(valores, new String[]{"IBGE", "Município", "UF"}, ListSelectionModel.SINGLE_SELECTION, campoEscritaCodigo, rotuloDescritivo);
        if (helper.countObservers() > 0) {
            helper.deleteObservers();
        }
        helper.show();
    }

    /**
     * Fornecedor picker for the executor CNPJ. A new JLabel fills the label slot because this
     * field has no descriptive label, and the observer sets the chosen FornecedorAnvisaVO as the
     * field value, which adicionarProcedimento casts back.
     */
    public void btnExibirJanelaPesquisaCnpjFornecedor(CadastroAIHPanel cadastroAIHPanel) {
        ManterPacienteBO bo = new ManterPacienteBO();

        List<FornecedorAnvisaVO> fornecedoresAnvisa = bo.listaFornecedoresAnvisa();

        Object[][] valores = new Object[fornecedoresAnvisa.size()][3];

        for (int j = 0; j < fornecedoresAnvisa.size(); j++) {

            valores[j][0] = fornecedoresAnvisa.get(j);
            valores[j][1] = fornecedoresAnvisa.get(j).getDescNomeFornecedorAnvisa();
        }

        ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());

        helper.setParent(cadastroAIHPanel);

        JTextField[] campoEscritaCodigo = new JTextField[1];
        JLabel[] rotuloDescritivo = new JLabel[1];

        campoEscritaCodigo[0] = cadastroAIHPanel.getTxtCnpjProfissionalExecutante();
        rotuloDescritivo[0] = new JLabel();

        helper.setValoresColunas(valores, new String[]{"CNPJ", "Nome do Fornecedor"}, ListSelectionModel.SINGLE_SELECTION, campoEscritaCodigo, rotuloDescritivo);
        if (helper.countObservers() > 0) {
            helper.deleteObservers();
        }
        helper.addObserver(new Observer() {
            public void update(Observable o, Object arg) {
                int row = helper.getTable().getSelectedRow();
                FornecedorAnvisaVO fornecedor = (FornecedorAnvisaVO) helper.getTable().getValueAt(row, 0);
                cadastroAIHPanel.getTxtCnpjProfissionalExecutante().setValue(fornecedor);
            }
        });
        helper.show();
    }

    /**
     * Prontuário picker. It uses LocalizaPacientePanelHelper, whose setValoresColunas also takes
     * the panel and the text "Prontuário"; column 0 holds the PacienteProntuarioVO.
     */
    public void btnExibirJanelaPesquisaProntuario(CadastroAIHPanel cadastroAIHPanel) {

        ManterPacienteBO bo = new ManterPacienteBO();
        List<PacienteProntuarioVO> atendimentos = bo.listaPacientesProntuario();

        Object[][] valores = new Object[atendimentos.size()][3];


        for (int j = 0; j < atendimentos.size(); j++) {
            valores[j][0] = atendimentos.get(j);
            valores[j][1] = atendimentos.get(j).getNomePaciente();
            valores[j][2] = atendimentos.get(j).getNumeroCns();
        }

        LocalizaPacientePanelHelper helper = (LocalizaPacientePanelHelper) GUIControllerImpl.getInstancia().get(LocalizaPacientePanelHelper.class.getName());

        JTextField[] campoEscritaCodigo = new JTextField[1];
        JLabel[] rotuloDescritivo = new JLabel[1];

        campoEscritaCodigo[0] = cadastroAIHPanel.getProtuario();
        rotuloDescritivo[0] = new JLabel();
        helper.setValoresColunas(valores, new String[]{"PRONTUÁRIO", "NOME DO PACIENTE", "CNS"}, ListSelectionModel.SINGLE_SELECTION, campoEscritaCodigo, rotuloDescritivo, cadastroAIHPanel, "Prontuário");
        if (helper.countObservers() > 0) {
            helper.deleteObservers();
        }
        helper.show();

    }

    /**
     * Professional picker for the executor CPF. Each person is set to TP_CPF, and column 2 shows
     * its type 7 document number or empty text. The new field and label only satisfy
     * setValoresColunas; the observer writes the type 4 document number as text, which
     * adicionarProcedimento later resolves by CPF.
     */
    public void btnExibirJanelaPesquisaProfissionalExecutante(CadastroAIHPanel cadastroAIHPanel) {
        ManterInternacaoBO bo = new ManterInternacaoBO();

        List<PessoaVO> pessoas = bo.listaProfissionais();

        Object[][] valores = new Object[pessoas.size()][3];

        for (int j = 0; j < pessoas.size(); j++) {

            pessoas.get(j).setTipo(PessoaVO.TIPO_TOSTRING.TP_CPF);
            valores[j][0] = pessoas.get(j);
            valores[j][1] = pessoas.get(j).getNomePessoa();
            DocumentoVO doc = pessoas.get(j).getDocumentoTipo(7);
            valores[j][2] = doc != null ? doc.getNumeroDocumento() : "";
        }

        ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());

        helper.setParent(cadastroAIHPanel);

        JTextField[] campoEscritaCodigo = new JTextField[1];
        JLabel[] rotuloDescritivo = new JLabel[1];

        campoEscritaCodigo[0] = new JTextField();
        rotuloDescritivo[0] = new JLabel();
        helper.setValoresColunas(valores, new String[]{"CPF", "Nome do profissional", "CNS"}, ListSelectionModel.SINGLE_SELECTION, true, campoEscritaCodigo, rotuloDescritivo, new DetalhaProfissional());
        if (helper.countObservers() > 0) {
            helper.deleteObservers();
        }
        helper.addObserver(new Observer() {
            public void update(Observable o, Object arg) {

                JTable tabelaExibicao = helper.getTable();
                int row = tabelaExibicao.getSelectedRow();
                if (row >= 0) {
                    PessoaVO profissional = (PessoaVO) tabelaExibicao.getValueAt(row, 0);

                    // Nothing is written when there is no selection, the cell is null, the
                    // person's toString is null, or the person has no type 4 document.
                    if (profissional != null && profissional.toString() != null) {
                        DocumentoVO doc = profissional.getDocumentoTipo(4);
                        if (doc != null) {
                            cadastroAIHPanel.getTxtCpfProfissonalExecutante().setText(doc.getNumeroDocumento());
                        }
                    }
                }
            }
        });
        helper.show();
    }

    /**
     * Solicitante picker. Its rows match the executor picker, but the observer stores the PessoaVO
     * itself, so recuperaAutorizacao takes it directly instead of looking up a CPF.
     */
    public void btnExibirJanelaPesquisaProfissionalSolicitante(CadastroAIHPanel cadastroAIHPanel) {
        ManterInternacaoBO bo = new ManterInternacaoBO();

        List<PessoaVO> profissionais = bo.listaProfissionais();

        Object[][] valores = new Object[profissionais.size()][3];

        for (int j = 0; j < profissionais.size(); j++) {

            profissionais.get(j).setTipo(PessoaVO.TIPO_TOSTRING.TP_CPF);
            valores[j][0] = profissionais.get(j);
            valores[j][1] = profissionais.get(j).getNomePessoa();
            DocumentoVO documento = profissionais.get(j).getDocumentoTipo(7);
            String valorCNS = "";

            if (documento != null) {
                valorCNS = documento.getNumeroDocumento();
            }

            valores[j][2] = valorCNS;
        }

        ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());

        helper.setParent(cadastroAIHPanel);

        JTextField[] campoEscritaCodigo = new JTextField[1];
        JLabel[] rotuloDescritivo = new JLabel[1];

        campoEscritaCodigo[0] = new JTextField();
        rotuloDescritivo[0] = new JLabel();
        helper.setValoresColunas(valores, new String[]{"CPF", "Nome do profissional", "CNS"}, ListSelectionModel.SINGLE_SELECTION, true, campoEscritaCodigo, rotuloDescritivo, new DetalhaProfissional());
        if (helper.countObservers() > 0) {
            helper.deleteObservers();
        }
        helper.addObserver(new Observer() {
            public void update(Observable o, Object arg) {
                JTable tabelaExibicao = helper.getTable();
                int row = tabelaExibicao.getSelectedRow();
                if (row >= 0) {
                    PessoaVO profissional = (PessoaVO) tabelaExibicao.getValueAt(row, 0);
                    if (profissional != null && profissional.toString() != null) {
                        cadastroAIHPanel.getTxtProfissionalSolicitante().setValue(profissional);
                    }

                }
            }
        });
        helper.show();
    }

    /**
     * Responsável picker; montarAtendimento uses the stored PessoaVO as is.
     */
    public void btnExibirJanelaPesquisaProfissionalResponsavel(CadastroAIHPanel cadastroAIHPanel) {
        ManterInternacaoBO bo = new ManterInternacaoBO();

        List<PessoaVO> profissionais = bo.listaProfissionais();

        Object[][] valores = new Object[profissionais.size()][3];

        for (int j = 0; j < profissionais.size(); j++) {

            profissionais.get(j).setTipo(PessoaVO.TIPO_TOSTRING.TP_CPF);
            valores[j][0] = profissionais.get(j);
            valores[j][1] = profissionais.get(j).getNomePessoa();
            DocumentoVO documento = profissionais.get(j).getDocumentoTipo(7);
            String valorCNS = "";

            if (documento != null) {
                valorCNS = documento.getNumeroDocumento();
            }

            valores[j][2] = valorCNS;
        }

        ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());

        helper.setParent(cadastroAIHPanel);

        JTextField[] campoEscritaCodigo = new JTextField[1];
        JLabel[] rotuloDescritivo = new JLabel[1];

        campoEscritaCodigo[0] = new JTextField();
        rotuloDescritivo[0] = new JLabel();
        helper.setValoresColunas(valores, new String[]{"CPF", "Nome do profissional", "CNS"}, ListSelectionModel.SINGLE_SELECTION, true, campoEscritaCodigo, rotuloDescritivo, new DetalhaProfissional());
        if (helper.countObservers() > 0) {
            helper.deleteObservers();
        }
        helper.addObserver(new Observer() {
            public void update(Observable o, Object arg) {

                JTable tabelaExibicao = helper.getTable();
                int row = tabelaExibicao.getSelectedRow();
                if (row >= 0) {
                    PessoaVO profissional = (PessoaVO) tabelaExibicao.getValueAt(row, 0);

                    if (profissional != null && profissional.toString() != null) {
                        cadastroAIHPanel.getTxtProfissionalResponsavel().setValue(profissional);
                    }

                }
            }
        });
        helper.show();
    }

    /**
     * Autorizador picker; recuperaAutorizacao reads the chosen PessoaVO back without a lookup.
     */
    public void btnExibirJanelaPesquisaProfissionalAutorizador(CadastroAIHPanel cadastroAIHPanel) {
        ManterInternacaoBO bo = new ManterInternacaoBO();

        List<PessoaVO> profissionais = bo.listaProfissionais();

        Object[][] valores = new Object[profissionais.size()][3];

        for (int j = 0; j < profissionais.size(); j++) {

            profissionais.get(j).setTipo(PessoaVO.TIPO_TOSTRING.TP_CPF);
            valores[j][0] = profissionais.get(j);
            valores[j][1] = profissionais.get(j).getNomePessoa();
            DocumentoVO documento = profissionais.get(j).getDocumentoTipo(7);
            String valorCNS = "";

            if (documento != null) {
                valorCNS = documento.getNumeroDocumento();
            }

            valores[j][2] = valorCNS;
        }

        ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());

        helper.setParent(cadastroAIHPanel);

        JTextField[] campoEscritaCodigo = new JTextField[1];
        JLabel[] rotuloDescritivo = new JLabel[1];

        campoEscritaCodigo[0] = new JTextField();
        rotuloDescritivo[0] = new JLabel();
        helper.setValoresColunas(valores, new String[]{"CPF", "Nome do profissional", "CNS"}, ListSelectionModel.SINGLE_SELECTION, true, campoEscritaCodigo, rotuloDescritivo, new DetalhaProfissional());
        if (helper.countObservers() > 0) {
            helper.deleteObservers();
        }
        helper.addObserver(new Observer() {
            public void update(Observable o, Object arg) {
                JTable tabelaExibicao = helper.getTable();
                int row = tabelaExibicao.getSelectedRow();
                if (row >= 0) {
                    PessoaVO profissional = (PessoaVO) tabelaExibicao.getValueAt(row, 0);

                    if (profissional != null && profissional.toString() != null) {
                        cadastroAIHPanel.getTxtProfissionalAutorizador().setValue(profissional);
                    }

                }
            }
        });
        helper.show();
    }

    /**
     * CNES picker for the executor. Entries are set to TP_CNES, as in
     * preencheValoresProcedimentoRealizado, and the selection is handled by a BuscaAIHCnes built
     * on this panel instead of an observer.
     */
    public void btnExibirJanelaPesquisaCnesExecutante(CadastroAIHPanel cadastroAIHPanel) {
        ManterInternacaoBO bo = new ManterInternacaoBO();

        List<CnesVO> cness = bo.listaCnes();

        Object[][] valores = new Object[cness.size()][2];

        for (int i = 0; i < cness.size(); i++) {
            cness.get(i).setTipo(CnesVO.TIPO_TOSTRING.TP_CNES);
            valores[i][0] = cness.get(i);
            valores[i][1] = cness.get(i).getNomeFantasia();
        }

        ListagemEscolhaExecutantePanelHelper helper = (ListagemEscolhaExecutantePanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaExecutantePanelHelper.class.getName());
        helper.setValoresColunas(valores, new String[]{"CNES", "Nome do terceiro"}, ListSelectionModel.SINGLE_SELECTION, new BuscaAIHCnes(cadastroAIHPanel), "CNES");
        if (helper.countObservers() > 0) {
            helper.deleteObservers();
        }
        helper.show();
    }

    /**
     * Tipo logradouro picker. Entries get TP_IDENTIFICADOR through setTipoImpressao, a different
     * setter from the other VOs, and the result lands in txtTipoLogradouro, whose text
     * montarPaciente parses as an integer.
     */
    public void btnExibirJanelaPesquisaTipoLogradouro(CadastroAIHPanel cadastroAIHPanel) {
        ManterPacienteBO bo = new ManterPacienteBO();

        List<TipoLogradouroVO> tiposLogradouro = bo.listaTiposLogradouro();

        Object[][] valores = new Object[tiposLogradouro.size()][2];

        for (int i = 0; i < tiposLogradouro.size(); i++) {
            tiposLogradouro.get(i).setTipoImpressao(TipoLogradouroVO.TIPO_TOSTRING.TP_IDENTIFICADOR);
            valores[i][0] = tiposLogradouro.get(i);
            valores[i][1] = tiposLogradouro.get(i).getDescTipoLogradouro();
        }

        ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());

        helper.setParent(cadastroAIHPanel);

        JTextField[] campoEscritaCodigo = new JTextField[1];
        JLabel[] rotuloDescritivo = new JLabel[1];

        campoEscritaCodigo[0] = cadastroAIHPanel.getTxtTipoLogradouro();
        rotuloDescritivo[0] = cadastroAIHPanel.getLblTipoLogradouro();

        helper.setValoresColunas(valores, new String[]{"Código tipo logradouro", "Nome do tipo logradouro"}, ListSelectionModel.SINGLE_SELECTION, campoEscritaCodigo, rotuloDescritivo);
        if (helper.countObservers() > 0) {
            helper.deleteObservers();
        }
        helper.show();
    }

    /**
     * Builds the patient PessoaVO from the patient tab. The nacionalidade, raça and UF combos are
     * cast and dereferenced, so each needs a selection. The municipality and tipo logradouro texts
     * must parse as integers; anything else throws NumberFormatException up through
     * montarAtendimento.
     */
    private PessoaVO montarPaciente() {
        PessoaVO pessoa = new PessoaVO();
        if (cadastroAIHPanel.getTxtMunicipio().getValue() != null && !cadastroAIHPanel.getTxtMunicipio().getValue().toString().trim().equals("")) {
            pessoa.setCodigoIbgeMunicipio(Integer.parseInt(cadastroAIHPanel.getTxtMunicipio().getValue().toString().trim()));
        }
        pessoa.setDescNacionalidade(((SgasNacionalidade) cadastroAIHPanel.getCmbNacionalidade().getSelectedItem()).getDsNacionalidade());
        pessoa.setCodigoNacionalidade(((SgasNacionalidade) cadastroAIHPanel.getCmbNacionalidade().getSelectedItem()).getCoNacionalidade());
        pessoa.setBairro(cadastroAIHPanel.getTxtBairro().getText().trim());
        pessoa.setComplemento(cadastroAIHPanel.getTxtComplemento().getText().trim());

        if (cadastroAIHPanel.getTxtDataNascimentoPaciente().getText() != null && !cadastroAIHPanel.getTxtDataNascimentoPaciente().getText().trim().equals("")) {

            // Parsed with the same dd/MM/yyyy pattern that povoaAbaPaciente writes.
            Date dataNascimento = DateUtil.strToDate(cadastroAIHPanel.getTxtDataNascimentoPaciente().getText(), "dd/MM/yyyy");

            pessoa.setDataNascimento(dataNascimento);
        }

        // The address text is stored twice, as descLogradouro and as endereco.
        pessoa.setDescLogradouro(cadastroAIHPanel.getTxtEnderecoPaciente().getText().trim());

        if (cadastroAIHPanel.getTxtTipoLogradouro().getText() != null && !cadastroAIHPanel.getTxtTipoLogradouro().getText().trim().equals("") && Integer.valueOf(cadastroAIHPanel.getTxtTipoLogradouro().getText().trim()) > 0) {
            pessoa.setCodigoTipoLogradouro(cadastroAIHPanel.getTxtTipoLogradouro().getText().trim());
        }

        pessoa.setEndereco(cadastroAIHPanel.getTxtEnderecoPaciente().getText().trim());
        // Race id here and race description below both come from the same selected SgasRaca.
        pessoa.setIdRaca(((SgasRaca) cadastroAIHPanel.getCmbRaca().getSelectedItem()).getIdRaca());
        pessoa.setNomeMae(cadastroAIHPanel.getTxtNomeMaePaciente().getText().trim());
        pessoa.setNomePessoa(cadastroAIHPanel.getTxtNomePaciente().getText().trim());
        pessoa.setNomeResponsavel(cadastroAIHPanel.getTxtNomeResponsavelPaciente().getText().trim());

        if (cadastroAIHPanel.getTxtCepPaciente().getText() != null && !cadastroAIHPanel.getTxtCepPaciente().getText().trim().equals("")) {
            pessoa.setNumeroCep(cadastroAIHPanel.getTxtCepPaciente().getText().trim());
        }
        if (cadastroAIHPanel.getTxtCNS().getText() != null && !cadastroAIHPanel.getTxtCNS().getText().trim().equals("")) {
            // CNS is added as a type 7 document, the type povoaAbaPaciente sends to the CNS field.
            pessoa.addDocumento(7, cadastroAIHPanel.getTxtCNS().getText().trim(), "CNS");
        }
        pessoa.setNumeroEndereco(cadastroAIHPanel.getTxtNumeroEnderecoPaciente().getText().trim());

        if (cadastroAIHPanel.getTxtTelefone().getText() != null && !cadastroAIHPanel.getTxtTelefone().getText().trim().equals("")) {
            pessoa.setNumeroTelefone(cadastroAIHPanel.getTxtTelefone().getText().trim());
        }
        pessoa.setRaca(((SgasRaca) cadastroAIHPanel.getCmbRaca().getSelectedItem()).getDsRaca());
        pessoa.setSexo((String) cadastroAIHPanel.getCmbSexo().getSelectedItem());
        pessoa.setSiglaUf(((SgasUf) cadastroAIHPanel.getCmbUFs().getSelectedItem()).getDsSiglaUf());
        // Patients are saved with type "PC" and origin "SGAS", whereas professionals created in
        // this class get "PF".
        pessoa.setTipoPessoa("PC");
        pessoa.setTipoOrigem("SGAS");
        // The second document is only added when a number is typed; its id and description come
        // from the document type combo, which must then have a selection.
        if (cadastroAIHPanel.getTxtNumeroDocumento().getText() != null && !cadastroAIHPanel.getTxtNumeroDocumento().getText().trim().equals("")) {
            SgasTipoDocumento tipoDoc = (SgasTipoDocumento) cadastroAIHPanel.getCmbTipoDocumento().getSelectedItem();
            pessoa.addDocumento(tipoDoc.getIdTipoDocumento(), cadastroAIHPanel.getTxtNumeroDocumento().getText().trim(), tipoDoc.getDsTipoDocumento());
        }

        // A person recovered on the panel takes priority over the patient being edited. It is
        // cleared after a successful save, so the next AIH does not reuse that id. With
        // neither present the id stays unset and the patient is handled as a new person.
        PessoaVO pessoaSelecionada = cadastroAIHPanel.getPessoaRecuperada();
        if (pessoaSelecionada != null) {
            pessoa.setIdPessoa(pessoaSelecionada.getIdPessoa());
        } else if (atendimentoTrabalho != null && atendimentoTrabalho.getPaciente() != null) {
            pessoa.setIdPessoa(atendimentoTrabalho.getPaciente().getIdPessoa());
        }
        return pessoa;
    }

    private InternacaoVO montarInternacao() {
        InternacaoVO internacao = new InternacaoVO();
        if (atendimentoTrabalho != null) {
            internacao.setIdAtendimento(atendimentoTrabalho.getIdAtendimento());
            // The id is copied only from a non-null first entry, so an atendimento without
            // internações is built without an internação id.
            if (atendimentoTrabalho.getInternacoes() != null && !atendimentoTrabalho.getInternacoes().isEmpty() && atendimentoTrabalho.getInternacoes().get(0) != null) {
                internacao.setIdInternacao(atendimentoTrabalho.getInternacoes().get(0).getIdInternacao());
            }
        }

        if (cadastroAIHPanel.getTxtProcedimentoPrincipal().getText() != null &&
                !cadastroAIHPanel.getTxtProcedimentoPrincipal().getText().trim().equals("") &&
                cadastroAIHPanel.getTxtProcedimentoPrincipal().getText().trim().replaceAll("-|\\.", "").length() == 10) {

            String txtProcedimento = cadastroAIHPanel.getTxtProcedimentoPrincipal().getText().trim();
            txtProcedimento = txtProcedimento.replaceAll("-|\\.", "");

            internacao.setCodigoProcedimentoPrincipal(txtProcedimento);
        }
        if (cadastroAIHPanel.getTxtProcedimentoSolicitado().getText() != null &&
                !cadastroAIHPanel.getTxtProcedimentoSolicitado().getText().trim().equals("") &&
                cadastroAIHPanel.getTxtProcedimentoSolicitado().getText().trim().replaceAll("-|\\.", "").length() == 10) {

            String txtProcedimento = cadastroAIHPanel.getTxtProcedimentoSolicitado().getText().trim();
            txtProcedimento = txtProcedimento.replaceAll("-|\\.", "");

            internacao.setCodigoProcedimentoSolicitado(txtProcedimento);
        }

        // The tipo leito code is parsed with Integer.parseInt, so the selected item's code must be
        // numeric.
        internacao.setCodigoTipoLeito(Integer.parseInt(((TipoLeitoVO) cadastroAIHPanel.getCmbTipoLeito().getSelectedItem()).getCodigoTipoLeito()));
        internacao.setNumeroLeito(cadastroAIHPanel.getTxtNumeroLeito().getText().trim());
        internacao.setNumeroEnfermaria(cadastroAIHPanel.getTxtNumeroEnfermaria().getText().trim());
        // Only the first character of the selected mudança text is stored, and povoaAbaInternacao
        // checks it against "N" when loading.
        internacao.setTipoMudancaProcedimento(((String) cadastroAIHPanel.getCmbMudancaProcedimento().getSelectedItem()).substring(0, 1));

        // A CausaExternaVO is attached even when every causa externa field is empty.
        CausaExternaVO causaExterna = new CausaExternaVO();

        // The CNAER text is kept only when it parses above zero, so "007" becomes 7 while "000"
        // stays unset.
        if (cadastroAIHPanel.getTxtCnaer().getText() != null && !cadastroAIHPanel.getTxtCnaer().getText().trim().equals("") && Integer.valueOf(cadastroAIHPanel.getTxtCnaer().getText().trim()) > 0) {
            causaExterna.setCodigoCnaer(Integer.valueOf(cadastroAIHPanel.getTxtCnaer().getText().trim()));
        }

        if (cadastroAIHPanel.getTxtCBO().getText() != null && !cadastroAIHPanel.getTxtCBO().getText().trim().equals("")) {
            causaExterna.setIdOcupacao(cadastroAIHPanel.getTxtCBO().getText().trim());
        }

        // The CNPJ must be exactly 18 characters as typed, e.g. "11.222.333/4444-55". It is stored
        // with dots, hyphen and slash removed, as "11222333444455".
        if (cadastroAIHPanel.getTxtCnpj().getText() != null && !cadastroAIHPanel.getTxtCnpj().getText().trim().equals("") && cadastroAIHPanel.getTxtCnpj().getText().trim().length() == 18) {
            causaExterna.setNumeroCNPJ(cadastroAIHPanel.getTxtCnpj().getText().replaceAll("-|\\.|/", ""));
        }

        VinculoPrevidenciaVO vinculo = ((VinculoPrevidenciaVO) cadastroAIHPanel.getCmbVinculoPrevidencia().getSelectedItem());

        // A vínculo code of "0" means no vínculo and is left unset; the combo needs a selection,
        // since its code is read directly.
        if (!vinculo.getCodigoVinculo().equals("0")) {

            causaExterna.setTipoVinculoPrevidencia(vinculo.getCodigoVinculo());
        }

        internacao.setCausaExterna(causaExterna);

        // Liberações are taken from the destination list's model in list order.
        Enumeration<TipoLiberacaoCriticaVO> liberacoes = ((DefaultListModel) cadastroAIHPanel.getLstSolicLigeracaoDestino().getModel()).elements();

        while (liberacoes.hasMoreElements()) {
            internacao.addLiberacaoCritica(liberacoes.nextElement());
        }

        return internacao;
    }

    /**
     * Assembles the full atendimento. The id is set before recuperaCIDs so each CID copies it;
     * with no atendimentoTrabalho the id is not set here. Tipo formulário is fixed at "4", and
     * procedures are read from column 1 of each table row.
     */
    private AtendimentoVO montarAtendimento() throws ManterPacienteException, BusinessException {
        AtendimentoVO atendimento = new AtendimentoVO();

        if (atendimentoTrabalho != null) {
            atendimento.setIdAtendimento(atendimentoTrabalho.getIdAtendimento());
        }

        recuperaCIDs(atendimento);

        atendimento.setPaciente(montarPaciente());
        atendimento.addInternacao(montarInternacao());
        // The competência is read from the GUIController singleton at save time, not taken from
        // the stored atendimento.
        atendimento.setCompetencia(GUIController.getInstancia().getCompetencia());

        Object profs = null;

        // A picked professional arrives as a PessoaVO and is used directly; any other value is
        // resolved through the CPF in the field text.
        if ((profs = cadastroAIHPanel.getTxtProfissionalResponsavel().getValue()) != null) {
            if (profs instanceof PessoaVO) {
                atendimento.setProfissionalResponsavel((PessoaVO) profs);
            } else {
                ManterPacienteBO bo = new ManterPacienteBO();
                DocumentoVO documento = new DocumentoVO(4, cadastroAIHPanel.getTxtProfissionalResponsavel().getText(), "CPF");
                PessoaVO profissional = bo.recuperaPessoaPorDocumento(documento);


                // When no person has that CPF, a PF person carrying only the CPF document is
                // inserted right away. This happens before the atendimento itself is saved, so the
                // person stays in the database even if the later insert fails. A
                // BusinessException from here leaves montarAtendimento and is caught in
                // btnGravarClick.
                if (profissional == null) {
                    profissional = new PessoaVO();
                    profissional.addDocumento(documento);
                    profissional.setTipoPessoa("PF");
                    bo.inserirPessoa(profissional);
                }
                atendimento.setProfissionalResponsavel(profissional);
            }

        }

        atendimento.setNumeroProntuario(cadastroAIHPanel.getProtuario().getText().trim());

        // Admission and exit dates are parsed with dd/MM/yyyy only when their text is not blank;
        // blank text leaves them unset.
        if (cadastroAIHPanel.getDataInternacao().getText() != null && !cadastroAIHPanel.getDataInternacao().getText().trim().equals("")) {

            Date dataInternacao = DateUtil.strToDate(cadastroAIHPanel.getDataInternacao().getText(), "dd/MM/yyyy");

            atendimento.setDataAtendimento(dataInternacao);
        }

        if (cadastroAIHPanel.getDataSaida().getText() != null && !cadastroAIHPanel.getDataSaida().getText().trim().equals("")) {

            Date dataSaida = DateUtil.strToDate(cadastroAIHPanel.getDataSaida().getText(), "dd/MM/yyyy");

            atendimento.setDataSaida(dataSaida);
        }

        atendimento.setTipoFormulario("4");

        atendimento.setCodigoCaraterAtendimento(((CaraterAtendimentoVO) cadastroAIHPanel.getCmbCaraterAtendimento().getSelectedItem()).getCodigoCaraterAtendimento());

        atendimento.setModalidade((ModalidadeVO) cadastroAIHPanel.getCmbModalidade().getSelectedItem());

        // The selected modalidade and saída objects are stored as they are, so a combo without a
        // selection yields null.
        atendimento.setSaidaPermanencia((SaidaAtendimentoVO) cadastroAIHPanel.getCmbSaidaPermanencia().getSelectedItem());
        //Recupera as autorizações

        atendimento.addAutorizacao(recuperaAutorizacao());

        //Recupera os procedimento
        DefaultTableModel procRealizadosModel = (DefaultTableModel) cadastroAIHPanel.getTblProcedimentoRealizado().getModel();

        // Column 1 of each row is cast to ProcedimentoRealizadoVO, the object
        // insereLinhaTabelaProcedimentosAdicionados put there, and procedures are added in table
        // order.
        int qtdLinhas = procRealizadosModel.getRowCount();

        for (int index = 0; index < qtdLinhas; index++) {
            ProcedimentoRealizadoVO procRealizado = (ProcedimentoRealizadoVO) procRealizadosModel.getValueAt(index, 1);
            atendimento.addProcedimentoRealizado(procRealizado);
        }

        return atendimento;
    }

    /**
     * Builds the single authorization sent with the atendimento. When editing, it carries the
     * first stored authorization's id and the atendimento id. The autorizador and solicitante
     * follow the responsável rule from montarAtendimento: a picked PessoaVO is used as is, and
     * typed text is looked up by CPF and inserted as a PF person when absent.
     */
    private AutorizacaoVO recuperaAutorizacao() throws ManterPacienteException, BusinessException {
        AutorizacaoVO autorizacao = new AutorizacaoVO();
        if (atendimentoTrabalho != null && atendimentoTrabalho.getAutorizacoes() != null && !atendimentoTrabalho.getAutorizacoes().isEmpty() && atendimentoTrabalho.getAutorizacoes().get(0) != null) {
            autorizacao.setIdAutorizacao(atendimentoTrabalho.getAutorizacoes().get(0).getIdAutorizacao());
            autorizacao.setIdAtendimento(atendimentoTrabalho.getIdAtendimento());
        }
        Object profs = null;
        if ((profs = cadastroAIHPanel.getTxtProfissionalAutorizador().getValue()) != null) {
            if (profs instanceof PessoaVO) {

                autorizacao.setProfissionalAutorizador((PessoaVO) profs);
            } else {
                ManterPacienteBO bo = new ManterPacienteBO();
                DocumentoVO documento = new DocumentoVO(4, cadastroAIHPanel.getTxtProfissionalAutorizador().getText(), "CPF");
                PessoaVO profissional = bo.recuperaPessoaPorDocumento(documento);


                if (profissional == null) {
                    profissional = new PessoaVO();
                    profissional.addDocumento(documento);
                    profissional.setTipoPessoa("PF");
                    bo.inserirPessoa(profissional);
                }
                autorizacao.setProfissionalAutorizador(profissional);
            }

        }
        if ((profs = cadastroAIHPanel.getTxtProfissionalSolicitante().getValue()) != null) {
            if (profs instanceof PessoaVO) {
                autorizacao.setProfissionalSolicitante((PessoaVO) cadastroAIHPanel.getTxtProfissionalSolicitante().getValue());
            } else {
                ManterPacienteBO bo = new ManterPacienteBO();
                DocumentoVO documento = new DocumentoVO(4, cadastroAIHPanel.getTxtProfissionalSolicitante().getText(), "CPF");
                PessoaVO profissional = bo.recuperaPessoaPorDocumento(documento);

                if (profissional == null) {
                    profissional = new PessoaVO();
                    profissional.addDocumento(documento);
                    profissional.setTipoPessoa("PF");
                    bo.inserirPessoa(profissional);
                }

                autorizacao.setProfissionalSolicitante(profissional);
            }

        }
        // The authorization date text is trimmed before parsing, whereas the admission and exit
        // dates pass the raw text.
        if (cadastroAIHPanel.getTxtDataAutorizacao().getText() != null && !cadastroAIHPanel.getTxtDataAutorizacao().getText().trim().equals("")) {
            Date dataAutorizacao = DateUtil.strToDate(cadastroAIHPanel.getTxtDataAutorizacao().getText().trim(), "dd/MM/yyyy");
            autorizacao.setDataAutorizacao(dataAutorizacao);
        }

        // The AIH number is stored as the trimmed text, while preencherValoresAtendimento displays
        // it with width 13 and fill '0'.
        autorizacao.setNumeroAutorizacao(cadastroAIHPanel.getNumeroAIH().getText().trim());

        // The tipo autorização is always AIH. The AIH type comes from the combo, which must have a
        // selection.
        autorizacao.setTipoAutorizacao(AutorizacaoVO.TIPO_AUTORIZACAO_AIH);
        autorizacao.setTipoAutorizacaoAtendimento(((TipoAIHVO) cadastroAIHPanel.getCmbTipoAIH().getSelectedItem()).getCodigoTipo());
        return autorizacao;
    }

    /**
     * Adds one AtendimentoCIDVO per filled CID field, tagged P, S, C or M, the letters
     * povoaAbaInternacao maps back. Blank text and "0000" both mean no CID, so a secondary field
     * holding "0000" adds nothing. Each CID copies the atendimento's id, so montarAtendimento must
     * set that id first.
     */
    private void recuperaCIDs(AtendimentoVO atendimento) {
        if ((cadastroAIHPanel.getTxtCidPrincipal().getText() != null) &&
                (!cadastroAIHPanel.getTxtCidPrincipal().getText().trim().equals("")) &&
                (!cadastroAIHPanel.getTxtCidPrincipal().getText().trim().equals("0000"))) {
            AtendimentoCIDVO cidVo = new AtendimentoCIDVO();
            cidVo.setIdAtendimento(atendimento.getIdAtendimento());
            cidVo.setCodigoCid(cadastroAIHPanel.getTxtCidPrincipal().getText().trim());
            cidVo.setTipoCid("P");
            atendimento.addCid(cidVo);
        }
        if ((cadastroAIHPanel.getTxtCidSecundario().getText() != null) &&
                (!cadastroAIHPanel.getTxtCidSecundario().getText().trim().equals("")) &&
                (!cadastroAIHPanel.getTxtCidSecundario().getText().trim().equals("0000"))) {
            AtendimentoCIDVO cidVo = new AtendimentoCIDVO();
            cidVo.setIdAtendimento(atendimento.getIdAtendimento());
            cidVo.setCodigoCid(cadastroAIHPanel.getTxtCidSecundario().getText().trim());
            cidVo.setTipoCid("S");
            atendimento.addCid(cidVo);
        }
        if ((cadastroAIHPanel.getTxtCidCausaAssociada().getText() != null) &&
                (!cadastroAIHPanel.getTxtCidCausaAssociada().getText().trim().equals("")) &&
                (!cadastroAIHPanel.getTxtCidCausaAssociada().getText().trim().equals("0000"))) {
            AtendimentoCIDVO cidVo = new AtendimentoCIDVO();
            cidVo.setIdAtendimento(atendimento.getIdAtendimento());
            cidVo.setCodigoCid(cadastroAIHPanel.getTxtCidCausaAssociada().getText().trim());
            cidVo.setTipoCid("C");
            atendimento.addCid(cidVo);
        }
        if ((cadastroAIHPanel.getTxtCidCausaMorte().getText() != null) &&
                (!cadastroAIHPanel.getTxtCidCausaMorte().getText().trim().equals("")) &&
                (!cadastroAIHPanel.getTxtCidCausaMorte().getText().trim().equals("0000"))) {
            AtendimentoCIDVO cidVo = new AtendimentoCIDVO();
            cidVo.setIdAtendimento(atendimento.getIdAtendimento());
            cidVo.setCodigoCid(cadastroAIHPanel.getTxtCidCausaMorte().getText().trim());
            cidVo.setTipoCid("M");
            atendimento.addCid(cidVo);
        }
    }

    /**
     * Closes the window without saving or clearing the form, and leaves atendimentoTrabalho
     * unchanged.
     */
    public void btnSair(CadastroAIHPanel cadastroAIHPanel) {
        close();
    }
}
