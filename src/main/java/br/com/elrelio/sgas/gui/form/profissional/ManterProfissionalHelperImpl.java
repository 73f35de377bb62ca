/*
 * Runs the form that registers a health professional: it fills its combo lists through business
 * objects on first opening, copies a stored person into the fields, and turns the fields back into
 * a PessoaVO that is saved. Fields also get values from typed CPF or CNS look-ups and from
 * choosers obtained from GUIControllerImpl, whose observers write the pick back into this form.
 * The field pessoaRecuperada is the state these steps share: setPessoa fills it, getPessoa copies
 * its id into what is saved, and btnGravarClick replaces it with the saved VO. The form opens
 * either as a modal dialog through showModal or through its superclass, and close empties it and
 * then tells its own observers.
 */
package br.com.elrelio.sgas.gui.form.profissional;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.IdValorVO;
import br.com.elrelio.sgas.business.LoginBO;
import br.com.elrelio.sgas.business.manterpaciente.ManterPacienteBO;
import br.com.elrelio.sgas.business.manutencao.ManterProfissionalBO;
import br.com.elrelio.sgas.business.util.DateUtil;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.business.util.ValidationUtil;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.profissional.vo.TipoProfissionalVO;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanelHelper;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.DocumentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.MunicipioVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.OcupacaoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.TipoLogradouroVO;
import br.com.elrelio.sgas.gui.form.util.FormWrapper;
import br.com.elrelio.sgas.model.dto.SgasNacionalidade;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.dto.SgasRaca;
import br.com.elrelio.sgas.model.dto.SgasTipoLogradouro;
import br.com.elrelio.sgas.model.dto.SgasUf;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapOcupacao;
import br.com.elrelio.sgas.util.Logger;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

/**
 * Takes the panel, pessoaRecuperada and the setChanged and notifyObservers calls used by close
 * from its superclass.
 */
public class ManterProfissionalHelperImpl extends ManterProfissionalHelper {

    /**
     * Built over the panel in the constructor; btnGravarClick asks it whether every required field
     * is filled before anything is built or saved.
     */
    FormWrapper formWrapper = new FormWrapper();
    /**
     * Set only while the form is open through showModal; close uses null here to choose between
     * disposing this dialog and the superclass close.
     */
    JDialog dlg;

    public ManterProfissionalHelperImpl() {
        // Runs after the superclass constructor, so the panel parsed is the one the superclass
        // holds.
        formWrapper.parse(manterProfissionalPanel);
    }

    public void btnSairClick() {
        // Goes through close, so the fields are emptied and observers told just as after a save.
        this.close();
    }

    public void recuperaNacionalidade() {
        // A new model replaces the combo's each time; every nationality is set to its description
        // display type before it is added, the same type setPessoa gives the probe it selects
        // with.
        ManterPacienteBO bo = new ManterPacienteBO();
        DefaultComboBoxModel model = new DefaultComboBoxModel();
        List<SgasNacionalidade> nacionalidades = bo.getListaNacionalidades();
        for (SgasNacionalidade nac : nacionalidades) {
            nac.setTipo(SgasNacionalidade.TIPO_TOSTRING.TP_DESC);
            model.addElement(nac);
        }
        manterProfissionalPanel.getCmbNacionalidade().setModel(model);
    }

    public void recuperaRaca() {
        // A race list that cannot be read ends the whole program with status 1 after the message,
        // unlike the professional type list in recuperaCNES, whose failure only shows a message.
        ManterProfissionalBO bo = new ManterProfissionalBO();
        try {
            SgasRaca raca[] = bo.getRaca();
            DefaultComboBoxModel model = new DefaultComboBoxModel();
            for (int i = 0; i < raca.length; i++) {
                model.addElement(raca[i]);
            }
            manterProfissionalPanel.getCmbRaca().setModel(model);
        } catch (BusinessException e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
            System.exit(1);
        }
    }

    public void btnGravarClick() {
        // When some required field is empty, only a warning is shown; nothing is built or saved
        // and the form stays open.
        if (!formWrapper.isCamposObrigatoriosPreenchidos()) {
            String msg = "Campos Obrigatorios não foram preenchidos";
            JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), msg, "Erro", JOptionPane.WARNING_MESSAGE);
        } else {
            ManterProfissionalBO bo = new ManterProfissionalBO();
            try {
                // pessoaRecuperada is replaced before the save; with a person loaded, getPessoa
                // copied its id into the new VO, so a failed save that is retried still carries
                // the same id.
                pessoaRecuperada = getPessoa();
                bo.incluirProfissional(pessoaRecuperada);
            } catch (BusinessException e) {
                JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
                // On a failed save the form stays open with its fields, and the list form is not
                // told.
                return;
            }
            // The controller's instance for this name must be a ListaProfissionalHelperImpl, or
            // the cast fails after the save has already happened.
            ListaProfissionalHelperImpl help = (ListaProfissionalHelperImpl) GUIControllerImpl.getInstancia().get(ListaProfissionalHelper.class.getName());
            // Only after a successful save is the saved VO handed to the list form and the form
            // closed.
            help.addPessoa( pessoaRecuperada );
            close();
        }
    }

    public void btnConsultarClick() {
        ListaProfissionalHelper help = (ListaProfissionalHelper) GUIControllerImpl.getInstancia().get(ListaProfissionalHelper.class.getName());
        // The list opens over this form's window; a pick writes the name and the CPF fields, then
        // loads the whole professional.
        help.setFrmParent(getRootWindow(getMainPanel()));
        help.setCmpParent(manterProfissionalPanel.getTxtNome());
        help.setCmpParent2(manterProfissionalPanel.getTxtCpf());
        // Observers left from earlier presses are dropped, so a single pick loads the person once
        // instead of once per press.
        help.deleteObservers();
        help.addObserver(new Observer() {

            @Override
            public void update(Observable o, Object arg) {
                // The helper must be a ListaProfissionalHelperImpl for this cast; when it gives
                // null, setPessoa only clears pessoaRecuperada and leaves the fields as they are.
                setPessoa(((ListaProfissionalHelperImpl) o).getPessoa());
            }
        });
        help.show();
    }

    
    public void showModal() {
        // The dialog is built once per opening and reused while it exists; close disposes it and
        // sets it to null, so the next call builds a new one around the main panel.
        if( dlg == null ) {
            dlg = new JDialog(GUIControllerImpl.getInstancia().getMainForm(), true);
            dlg.add(getMainPanel());
            dlg.pack();
            GUIController.getInstancia().setCenter(dlg);
            manterProfissionalPanel.getTxtCpf().requestFocus();
        }
        // The dialog is modal, so this call blocks the caller until close hides it.
        dlg.setVisible(true);
    }
    
    
    @Override
    public void close() {
        // Fields and the CBO list are emptied whether the form was a dialog or not, so the next
        // opening starts blank.
        this.manterProfissionalPanel.limpaCampos();
        DefaultListModel model = (DefaultListModel) this.manterProfissionalPanel.getListCBO().getModel();
        // Walks from the last index down so each removal leaves the indices still to visit in
        // place; with 3 entries it removes 2, 1, then 0.
        for (int i = model.size() - 1; i >= 0; i--) {
            model.remove(i);
        }
        if( dlg != null ) {
            dlg.setVisible(false);
            dlg.dispose();
            dlg = null;
        } else {
            // Without a dialog the form was shown by the superclass, which closes it.
            super.close();
        }
        // setChanged is needed first, since Observable only sends notifyObservers after it;
        // observers hear of the close after the window is gone.
        this.setChanged();
        this.notifyObservers();
    }

    public PessoaVO getPessoa() {
        PessoaVO pessoa = new PessoaVO();
        // Needs a selected professional type; with none, getSelectedItem gives null and the call
        // throws. The same holds for nationality and race below, whose lists recuperaCNES fills.
        pessoa.setTipoPessoa(((TipoProfissionalVO) this.manterProfissionalPanel.getCmbTipoProfissional().getSelectedItem()).getIdTipoProfissional());
        // A date is taken only when the trimmed text has the 10 characters of dd/MM/yyyy, e.g.
        // 05/03/1980.
        if (this.manterProfissionalPanel.getTxtDataNascimento().getText() != null && this.manterProfissionalPanel.getTxtDataNascimento().getText().trim().length() == 10) {
            pessoa.setDataNascimento(DateUtil.strToDate(this.manterProfissionalPanel.getTxtDataNascimento().getText(), "dd/MM/yyyy"));
        }
        // The CNS field must hold 18 characters, the length of its 15 digits with the mask's
        // separators; only the digits are stored.
        if (this.manterProfissionalPanel.getTxtCns().getText() != null && this.manterProfissionalPanel.getTxtCns().getText().trim().length() == 18) {
            pessoa.addDocumento(new DocumentoVO(PessoaVO.TIPO_DOCUMENTO_CNS, this.manterProfissionalPanel.getTxtCns().getText().replaceAll("[^0-9]", ""), ""));
        }
        // A CPF such as 123.456.789-09 is 14 characters and is stored as 12345678909; any other
        // length adds no CPF document.
        if (this.manterProfissionalPanel.getTxtCpf().getText() != null && this.manterProfissionalPanel.getTxtCpf().getText().trim().length() == 14) {
            pessoa.addDocumento(new DocumentoVO(PessoaVO.TIPO_DOCUMENTO_CPF, this.manterProfissionalPanel.getTxtCpf().getText().replaceAll("[^0-9]", ""), ""));
        }

        // Only a CNES made of digits and above zero is stored, as the unit code of its
        // establishment (IBGE + CNES) where one is known, the code RAAS and APAC store for theirs;
        // empty or non-numeric text counts as not filled.
        if (this.manterProfissionalPanel.getTxtCnes().getText() != null && this.manterProfissionalPanel.getTxtCnes().getText().matches("[0-9]{1,18}") && Long.valueOf(this.manterProfissionalPanel.getTxtCnes().getText()) > 0) {
            CnesVO cnes = getEstabelecimento(this.manterProfissionalPanel.getTxtCnes().getText());
            pessoa.setNumeroCnes(cnes != null ? cnes.getCoUnidade() : this.manterProfissionalPanel.getTxtCnes().getText());
        }
        pessoa.setNomePessoa(this.manterProfissionalPanel.getTxtNome().getText().trim());
        pessoa.setNomeMae(this.manterProfissionalPanel.getTxtNomeMae().getText().trim());
        pessoa.setTipoOrigem((String) this.manterProfissionalPanel.getCmbOrigem().getSelectedItem());
        pessoa.setBairro(this.manterProfissionalPanel.getTxtBairro().getText().trim());
        pessoa.setCodigoTipoLogradouro(this.manterProfissionalPanel.getTxtTipoLogradouro().getText().trim());
        // The CEP is kept with its mask, e.g. 12345-678 at 9 characters; other lengths leave it
        // unset.
        if (this.manterProfissionalPanel.getTxtCep().getText() != null && this.manterProfissionalPanel.getTxtCep().getText().trim().length() == 9) {
            pessoa.setNumeroCep(this.manterProfissionalPanel.getTxtCep().getText());
        }        
        pessoa.setEndereco(this.manterProfissionalPanel.getTxtEndereco().getText().trim());
        pessoa.setComplemento(this.manterProfissionalPanel.getTxtComplemento().getText().trim());
        pessoa.setCodigoNacionalidade(((SgasNacionalidade) this.manterProfissionalPanel.getCmbNacionalidade().getSelectedItem()).getCoNacionalidade());
        // Index 0 means M and any other index F; setPessoa maps back the same way, so the order of
        // the sex combo must not change.
        pessoa.setSexo(((this.manterProfissionalPanel.getCmbSexo().getSelectedIndex()) == 0 ? "M" : "F"));
        pessoa.setRaca(((SgasRaca) this.manterProfissionalPanel.getCmbRaca().getSelectedItem()).getDsRaca());
        pessoa.setIdRaca(((SgasRaca) this.manterProfissionalPanel.getCmbRaca().getSelectedItem()).getIdRaca());
        // Phones are taken only at 13 trimmed characters and stored with their mask; any other
        // length leaves the number unset.
        if (this.manterProfissionalPanel.getTxtTelefoneContato().getText() != null && this.manterProfissionalPanel.getTxtTelefoneContato().getText().trim().length() == 13) {
            pessoa.setNumeroTelefone(this.manterProfissionalPanel.getTxtTelefoneContato().getText().trim());
        }
        if (this.manterProfissionalPanel.getTxtTelefoneCelular().getText() != null && this.manterProfissionalPanel.getTxtTelefoneCelular().getText().trim().length() == 13) {
            pessoa.setNumeroTelefoneCelular(this.manterProfissionalPanel.getTxtTelefoneCelular().getText().trim());
        }
        pessoa.setEmail(this.manterProfissionalPanel.getTxtEmail().getText().trim());
        pessoa.setNumeroEndereco(this.manterProfissionalPanel.getTxtNumeroEndereco().getText());
        pessoa.setDescNacionalidade(((SgasNacionalidade) this.manterProfissionalPanel.getCmbNacionalidade().getSelectedItem()).getDsNacionalidade());
        pessoa.setCodigoNacionalidade(((SgasNacionalidade) this.manterProfissionalPanel.getCmbNacionalidade().getSelectedItem()).getCoNacionalidade());
        MunicipioVO municipio = null;
        // The municipality comes from the field's value, not its text, which buscaIBGE,
        // preencheCep and setPessoa set; typed text with no value leaves municipality, IBGE code
        // and UF unset.
        if ((municipio = (MunicipioVO) ((JFormattedTextField) this.manterProfissionalPanel.getTxtMunicipio()).getValue()) != null) {
            pessoa.setMunicipio(municipio);
            // The IBGE code is parsed as an int, so a code with anything but digits throws
            // NumberFormatException here.
            pessoa.setCodigoIbgeMunicipio(Integer.parseInt(municipio.getCodigoIBGE()));
            pessoa.setSiglaUf(municipio.getNomeUF());
        }
        DefaultListModel model = (DefaultListModel) this.manterProfissionalPanel.getListCBO().getModel();

        // Each CBO in the list goes in as code and name, in list order.
        for (int i = 0; i < model.size(); i++) {
            OcupacaoVO vo = (OcupacaoVO) model.get(i);
            pessoa.addOcupacao(vo.getCodigoOcupacao(), vo.getNomeOcupacao());
        }
        // With a person loaded, the built VO keeps that person's id; otherwise the id stays unset.
        if( pessoaRecuperada != null ) {
            pessoa.setIdPessoa(pessoaRecuperada.getIdPessoa());
        }
        return pessoa;
    }

    public void setPessoa(SgasPessoa pessoa) {
        ManterPacienteBO bo = new ManterPacienteBO();
        // A null person only forgets the loaded one; the fields keep what they show.
        if( pessoa == null ) {
            this.pessoaRecuperada = null;
            return;
        }
        String nome = pessoa.getNoPessoa();
        // The full record is read again by id; the name from the given SgasPessoa is then put over
        // the detailed one, so the form shows the name the caller had.
        pessoaRecuperada = bo.detalharPessoa(pessoa.getIdPessoa());
        pessoaRecuperada.setNomePessoa( nome );

        if (pessoaRecuperada != null) {
            this.manterProfissionalPanel.getTxtNome().setText(pessoaRecuperada.getNomePessoa());
            this.manterProfissionalPanel.getTxtNomeMae().setText(pessoaRecuperada.getNomeMae());

            this.manterProfissionalPanel.getTxtCep().setText(pessoaRecuperada.getNumeroCep());
            DocumentoVO doc = pessoaRecuperada.getDocumentoTipo(PessoaVO.TIPO_DOCUMENTO_CNS);
            // An absent document becomes empty text, which leaves the masked field with no value.
            setValorMascarado(this.manterProfissionalPanel.getTxtCns(), (doc != null) ? doc.getNumeroDocumento() : "");
            doc = pessoaRecuperada.getDocumentoTipo(PessoaVO.TIPO_DOCUMENTO_CPF);
            setValorMascarado(this.manterProfissionalPanel.getTxtCpf(), (doc != null) ? doc.getNumeroDocumento() : "");

            NumberFormat format = NumberFormat.getIntegerInstance();
            format.setMinimumIntegerDigits(7);
            // Reverses getPessoa's CNES mapping: a stored unit code that matches an establishment
            // is shown as its CNES number, and anything else is shown as stored.
            CnesVO cnes = getEstabelecimento(pessoaRecuperada.getNumeroCnes());
            this.manterProfissionalPanel.getTxtCnes().setText(cnes != null ? cnes.getNumeroCnes() : pessoaRecuperada.getNumeroCnes());

            // Selection uses a probe carrying only the id; JComboBox.setSelectedItem picks the
            // listed item equal to it and, in a non-editable combo, changes nothing when none is
            // equal. The nationality, UF and race selections below work the same way.
            this.manterProfissionalPanel.getCmbTipoProfissional().setSelectedItem(new TipoProfissionalVO(pessoaRecuperada.getTipoPessoa(), ""));
            if (pessoaRecuperada.getDataNascimento() != null) {
                setValorMascarado(this.manterProfissionalPanel.getTxtDataNascimento(), DateUtil.dateToStr(pessoaRecuperada.getDataNascimento(), "dd/MM/yyyy"));
            }
            // Only the origin SCNES selects index 0; any other value, or none, selects index 1.
            // getPessoa stores the selected item as text.
            this.manterProfissionalPanel.getCmbOrigem().setSelectedIndex(((pessoaRecuperada.getTipoOrigem() != null) && pessoaRecuperada.getTipoOrigem().equals("SCNES") ? 0 : 1));

            format = NumberFormat.getIntegerInstance();
            format.setMinimumIntegerDigits(3);
            // The street type code is shown as stored; preencheLogradouro is what checks a code
            // against the known types.
            this.manterProfissionalPanel.getTxtTipoLogradouro().setText(pessoaRecuperada.getCodigoTipoLogradouro());

            this.manterProfissionalPanel.getTxtEndereco().setText(pessoaRecuperada.getEndereco());
            this.manterProfissionalPanel.getTxtComplemento().setText(pessoaRecuperada.getComplemento());
            ((JFormattedTextField) this.manterProfissionalPanel.getTxtMunicipio()).setValue(pessoaRecuperada.getMunicipio());
            this.manterProfissionalPanel.getTxtNumeroEndereco().setText(pessoaRecuperada.getNumeroEndereco());
            this.manterProfissionalPanel.getTxtBairro().setText(pessoaRecuperada.getBairro());

            SgasNacionalidade nac = new SgasNacionalidade();
            nac.setCoNacionalidade(pessoaRecuperada.getCodigoNacionalidade());
            nac.setTipo(SgasNacionalidade.TIPO_TOSTRING.TP_DESC);
            manterProfissionalPanel.getCmbNacionalidade().setSelectedItem(nac);

            SgasUf uf = new SgasUf();
            uf.setDsSiglaUf(pessoaRecuperada.getSiglaUf());
            uf.setTipo(SgasUf.TIPO_TOSTRING.TP_SIGLA);
            // With no UF on the person, the UF combo keeps its current selection.
            if (uf.getDsSiglaUf() != null) {
                manterProfissionalPanel.getCmbUF().setSelectedItem(uf);
            }

            // Same mapping as getPessoa: M is index 0, anything else, null included, is index 1.
            this.manterProfissionalPanel.getCmbSexo().setSelectedIndex(((pessoaRecuperada.getSexo() != null) && pessoaRecuperada.getSexo().equals("M") ? 0 : 1));


            SgasRaca raca = new SgasRaca();
            raca.setIdRaca(pessoaRecuperada.getIdRaca());
            raca.setDsRaca(pessoaRecuperada.getRaca());
            manterProfissionalPanel.getCmbRaca().setSelectedItem(raca);

            this.manterProfissionalPanel.getTxtTelefoneContato().setText(pessoaRecuperada.getNumeroTelefone());
            this.manterProfissionalPanel.getTxtTelefoneCelular().setText(pessoaRecuperada.getNumeroTelefoneCelular());
            this.manterProfissionalPanel.getTxtEmail().setText(pessoaRecuperada.getEmail());
            DefaultListModel model = (DefaultListModel) this.manterProfissionalPanel.getListCBO().getModel();
            // The list is cleared first, so occupations from an earlier person do not remain.
            model.clear();
            List<OcupacaoVO> ocupacoes = pessoaRecuperada.getListaOcupacoes();
            for (OcupacaoVO ocupacao : ocupacoes) {
                model.addElement(ocupacao);
            }
        }
    }

    /**
     * A masked field takes the stored text as its value too, as a typed entry does when it is left,
     * so the required-field check reads it; an empty or incomplete one is left with no value.
     */
    private void setValorMascarado(JTextField campo, String texto) {
        // The field must be a JFormattedTextField or the cast throws.
        JFormattedTextField txt = (JFormattedTextField) campo;
        // Clearing the value first means a failed commit leaves no value, rather than the value of
        // the person shown before.
        txt.setValue(null);
        txt.setText(texto);
        try {
            txt.commitEdit();
        } catch (ParseException e) {
            // not a complete entry: no value, as the field leaves it on focus loss
        }
    }

    public void btnAdicionarCBOClick() {
        ManterProfissionalBO bo = new ManterProfissionalBO();
        try {
            // Every CBO becomes a row of code and name for the shared chooser.
            final SigtapOcupacao[] cboVOs = bo.getAllCBO();
            Object[][] valores = new Object[cboVOs.length][2];
            for (int j = 0; j < cboVOs.length; j++) {
                valores[j][0] = cboVOs[j].getCoOcupacao();
                valores[j][1] = cboVOs[j].getNoOcupacao();
            }
            final DefaultListModel model = (DefaultListModel) manterProfissionalPanel.getListCBO().getModel();
            
            final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
            // The chooser is shared with the municipality and street type choices; dropping their
            // observers keeps a CBO pick from being taken as one of those.
            if( helper.countObservers() > 0 )
                helper.deleteObservers();
            helper.setValoresColunas(valores, new String[]{"Código do CBO", "Nome do CBO"}, ListSelectionModel.SINGLE_SELECTION);
            helper.addObserver( new Observer() {

                @Override
                public void update(Observable o, Object arg) {
                    // Each pick appends a new occupation at the end of the list; the list model
                    // was captured before the chooser opened, so picks go to this form's list.
                    IdValorVO vo = helper.getValor();
                    OcupacaoVO ocupacao = new OcupacaoVO();
                    ocupacao.setCodigoOcupacao(vo.getCodigo());
                    ocupacao.setNomeOcupacao(vo.getValor());
                    model.addElement(ocupacao);
                }
            });
            helper.show();
        } catch (BusinessException e) {
            // A failure to read the CBOs shows a message and opens no chooser.
            e.printStackTrace();
            JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
        }

    }

    public void btnRemoveCBOClick() {
        // getSelectedIndex gives -1 when nothing is selected, and then nothing is removed.
        int index = this.manterProfissionalPanel.getListCBO().getSelectedIndex();
        if (index >= 0) {
            DefaultListModel model = (DefaultListModel) this.manterProfissionalPanel.getListCBO().getModel();
            model.remove(index);
        }
    }

    public void recuperaUfs() {
        ManterPacienteBO bo = new ManterPacienteBO();
        List<SgasUf> ufs = bo.getListaUfs();
        // The combo's own model is reused and emptied, so a second call does not repeat entries;
        // each UF shows its sigla, the display type setMunicipio and setPessoa give their probes.
        DefaultComboBoxModel model = (DefaultComboBoxModel)this.manterProfissionalPanel.getCmbUF().getModel();
        model.removeAllElements();
        for (SgasUf uf : ufs) {
            uf.setTipo(SgasUf.TIPO_TOSTRING.TP_SIGLA);
            model.addElement(uf);
        }

    }

   
    public void exibirJanelaEscolhaTipoLogradouro() {
        ManterPacienteBO bo = new ManterPacienteBO();
        List<TipoLogradouroVO> tiposLogradouro = bo.listaTiposLogradouro();
        Object[][] valores = new Object[tiposLogradouro.size()][2];
        for (int i = 0; i < tiposLogradouro.size(); i++) {
            // Column 0 holds the VO itself, set to print its identifier, rather than a plain code
            // as in the other choosers.
            tiposLogradouro.get(i).setTipoImpressao(TipoLogradouroVO.TIPO_TOSTRING.TP_IDENTIFICADOR);
            valores[i][0] = tiposLogradouro.get(i);
            valores[i][1] = tiposLogradouro.get(i).getDescTipoLogradouro();

        }
        final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
        helper.setParent( this.manterProfissionalPanel );
        JTextField[] campoEscritaCodigo = new JTextField[1];
        JLabel[] rotuloDescritivo = new JLabel[1];
        // The chooser writes the chosen code into the street type field through this array; the
        // label is new and not placed on the form, so any description written to it is not seen.
        campoEscritaCodigo[0] = this.manterProfissionalPanel.getTxtTipoLogradouro();
        rotuloDescritivo[0] = new JLabel();
        // the CBO or municipality chooser's observer must not take this choice as well
        helper.deleteObservers();
        helper.setValoresColunas(valores, new String[]{"Código tipo logradouro", "Nome do tipo logradouro"}, ListSelectionModel.SINGLE_SELECTION, campoEscritaCodigo, rotuloDescritivo);
        helper.show();
    }

    /**
     * Fills the lists of the form on its first opening and puts the CNES of the establishment in
     * use in its field.
     */
    public void recuperaCNES() {
        // An empty race combo is taken to mean the lists were never filled; if the race list comes
        // back empty, all lists are read again on every call. Nationality, race and UF load first,
        // then the professional types.
        if (manterProfissionalPanel.getCmbRaca().getItemCount() == 0) {
            recuperaNacionalidade();
            recuperaRaca();
            recuperaUfs();
            try {
                DefaultComboBoxModel model = new DefaultComboBoxModel();
                for (TipoProfissionalVO tipo : new ManterProfissionalBO().getTiposProfissional()) {
                    model.addElement(tipo);
                }
                manterProfissionalPanel.getCmbTipoProfissional().setModel(model);
            } catch (BusinessException e) {
                JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
            }
        }
        // On every call the CNES field is set to the establishment in use, when there is one, over
        // whatever it held.
        CnesVO cnes = GUIController.getInstancia().getCnesEstabelecimento();
        if (cnes != null) {
            manterProfissionalPanel.getTxtCnes().setText(cnes.getNumeroCnes());
        }
    }

    /**
     * The establishment in use, or else one of the program's, whose CNES number or unit code is
     * the given value; null when none is.
     */
    private CnesVO getEstabelecimento(String cnesOuUnidade) {
        // The establishment in use goes first, so it wins over an equal entry in the program's
        // list.
        List<CnesVO> estabelecimentos = new ArrayList<CnesVO>();
        estabelecimentos.add(GUIController.getInstancia().getCnesEstabelecimento());
        try {
            estabelecimentos.addAll(LoginBO.getListaCnes());
        } catch (BusinessException e) {
            // If the list cannot be read, the error is logged and only the establishment in use is
            // searched.
            Logger.erro(e.getMessage());
        }
        for (CnesVO cnes : estabelecimentos) {
            // Null entries and a null value match nothing; e.g. with "1234567" as the numeroCnes
            // or the coUnidade of an entry, that entry is returned.
            if (cnes != null && cnesOuUnidade != null && (cnesOuUnidade.equals(cnes.getNumeroCnes()) || cnesOuUnidade.equals(cnes.getCoUnidade()))) {
                return cnes;
            }
        }
        return null;
    }

    public void buscaIBGE() {
        // Each municipality becomes a row of IBGE code, name and UF.
        List<MunicipioVO> municipios = new ManterPacienteBO().getListaMunicipios();
        String[][] valores = new String[municipios.size()][3];
        for (int j = 0; j < municipios.size(); j++) {
            valores[j][0] = municipios.get(j).getCodigoIBGE();
            valores[j][1] = municipios.get(j).getNomeMunicipio();
            valores[j][2] = municipios.get(j).getNomeUF();
        }
        final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
        if (helper.countObservers() > 0)
            helper.deleteObservers();
        helper.setValoresColunas(valores, new String[]{"IBGE", "Município", "UF"}, ListSelectionModel.SINGLE_SELECTION);
        helper.addObserver(new Observer() {

            @Override
            public void update(Observable o, Object arg) {
                // The row is read from the chooser's table; -1, no selection, is ignored, and
                // columns 0, 1 and 2 go to the MunicipioVO in that order.
                int row = helper.getTable().getSelectedRow();
                if (row >= 0) {
                    setMunicipio(new MunicipioVO(helper.getTable().getValueAt(row, 0).toString(), helper.getTable().getValueAt(row, 1).toString(), helper.getTable().getValueAt(row, 2).toString()));
                }
            }
        });
        helper.show();
    }

    /**
     * The municipality goes in as the value of its field; its UF is selected as well.
     */
    private void setMunicipio(MunicipioVO municipio) {
        ((JFormattedTextField) manterProfissionalPanel.getTxtMunicipio()).setValue(municipio);
        // The UF is selected by a probe holding the municipality's UF as its sigla; with no equal
        // UF in the list, the combo keeps its selection.
        SgasUf uf = new SgasUf();
        uf.setDsSiglaUf(municipio.getNomeUF());
        uf.setTipo(SgasUf.TIPO_TOSTRING.TP_SIGLA);
        manterProfissionalPanel.getCmbUF().setSelectedItem(uf);
    }

    public void validaCEP() {
        // The raw text, mask included, goes to preencheCep.
        preencheCep(manterProfissionalPanel.getTxtCep().getText());
    }

    /**
     * A blank CEP is ignored; an unknown one is cleared with the program's message.
     */
    public void preencheCep(String cep) {
        // The hyphen is removed and placeholder underscores count as blanks, so an untouched
        // "_____-___" ends here without a look-up.
        String text = cep.replaceAll("-", "");
        if (text.replace("_", " ").trim().length() == 0)
            return;
        String[] endereco = new ManterPacienteBO().findCEP(text);
        // The returned array is read as IBGE code at 0, UF at 1 and municipality name at 2,
        // matching the order in which buscaIBGE's rows fill MunicipioVO.
        if (endereco != null && endereco.length > 0) {
            setMunicipio(new MunicipioVO(endereco[0], endereco[2], endereco[1]));
        } else {
            JOptionPane.showMessageDialog(null, ErrorMessageHelper.getInstance().getMessage("msg.ibge.invalido"));
            // Only the CEP field is cleared; a municipality chosen earlier stays.
            manterProfissionalPanel.getTxtCep().setText("");
        }
    }

    public void validaCPF() {
        // Only digits are checked; an empty field is allowed, and a CPF that fails valida_CpfCnpj
        // is cleared after the message.
        String cpf = manterProfissionalPanel.getTxtCpf().getText().replaceAll("[^0-9]", "");
        if (cpf.length() > 0 && !ValidationUtil.valida_CpfCnpj(cpf)) {
            JOptionPane.showMessageDialog(null, ErrorMessageHelper.getInstance().getMessage("msg.cpf.invalido"));
            manterProfissionalPanel.getTxtCpf().setText("");
        }
    }

    public void validaCNS() {
        String cns = manterProfissionalPanel.getTxtCns().getText().replaceAll("[^0-9]", "");
        // A CNS is cleared only when both validaCns and validaCnsProv reject its digits; an empty
        // field is left alone.
        if (cns.length() > 0 && !ValidationUtil.validaCns(cns) && !ValidationUtil.validaCnsProv(cns)) {
            JOptionPane.showMessageDialog(null, ErrorMessageHelper.getInstance().getMessage("msg.cns.invalido"));
            manterProfissionalPanel.getTxtCns().setText("");
        }
    }

    /**
     * Documents are stored as digits only (as the APAC, RAAS and BPA-I look-ups read them), so a
     * complete masked number is looked up without its mask.
     */
    public void recuperarPessoaCPF() {
        String cpf = manterProfissionalPanel.getTxtCpf().getText();
        // The look-up runs only when the text has the 14 characters of a full CPF mask; a failure
        // in the business object is shown and the form is left unchanged.
        if (cpf.trim().length() == 14) {
            try {
                recuperarPessoa(new ManterProfissionalBO().recuperarProfissionalCPF(cpf.replaceAll("[^0-9]", "")));
            } catch (BusinessException e) {
                JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    public void recuperarPessoaCns() {
        String cns = manterProfissionalPanel.getTxtCns().getText();
        // The CNS look-up runs at 18 characters, the same length getPessoa requires.
        if (cns.trim().length() == 18) {
            try {
                recuperarPessoa(new ManterProfissionalBO().recuperarProfissionalCNS(cns.replaceAll("[^0-9]", "")));
            } catch (BusinessException e) {
                JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    /**
     * Loads the first person found, unless it is the one already on the form.
     */
    private void recuperarPessoa(List<SgasPessoa> pessoas) {
        // Only the first match is used; skipping the person already loaded keeps a second focus
        // loss from overwriting edits made since, and an empty result changes nothing.
        if (!pessoas.isEmpty() && (pessoaRecuperada == null || pessoaRecuperada.getIdPessoa() != pessoas.get(0).getIdPessoa())) {
            setPessoa(pessoas.get(0));
        }
    }

    /**
     * The field holds the code of the street type; an unknown code is cleared with the program's
     * message.
     */
    public void preencheLogradouro(String logradouro) {
        // Null or blank text is not looked up.
        if (logradouro == null || logradouro.trim().length() == 0)
            return;
        try {
            // The code is looked up trimmed; a failed look-up is shown and the field keeps its
            // text.
            SgasTipoLogradouro[] tipos = new ManterPacienteBO().getTpLogradouroByCod(logradouro.trim());
            if (tipos == null || tipos.length == 0) {
                JOptionPane.showMessageDialog(null, ErrorMessageHelper.getInstance().getMessage("msg.logradouro.invalido"));
                manterProfissionalPanel.getTxtTipoLogradouro().setText("");
            }
        } catch (BusinessException e) {
            JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }
}
