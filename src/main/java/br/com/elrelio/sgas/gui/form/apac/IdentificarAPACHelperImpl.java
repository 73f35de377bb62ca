/*
 * Drives an APAC identification form: it fills the panel's fields from an authorization loaded
 * through ApacBO, writes the edited text back into that same SgasAutorizacao, and feeds selection
 * dialogs for procedures, CBO occupations, CID codes and CNS persons. The autorizacao,
 * responsavel, autorizador and realizadoAtual fields are created lazily by their getters. They are
 * shared between the button handlers and the observer callbacks registered on the shared selection
 * helpers. Dates pass through the panel as dd/MM/yyyy text via parse and format, and numbers via
 * parseInt and parseLong, which turn empty text into 0. Performed procedures are built up in
 * realizadoAtual, saved through ApacBO and appended to the procedure table, whose first row stands
 * for the main procedure.
 */
package br.com.elrelio.sgas.gui.form.apac;

import br.com.elrelio.sgas.business.IdValorVO;
import br.com.elrelio.sgas.business.apac.ApacBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.manterinternacao.ManterInternacaoBO;
import br.com.elrelio.sgas.business.manterpaciente.ManterPacienteBO;
import br.com.elrelio.sgas.business.manutencao.ManterProfissionalBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.controller.Helper;
import br.com.elrelio.sgas.gui.form.manutencao.IncluirPacienteHelper;
import br.com.elrelio.sgas.gui.form.manutencao.IncluirPacienteHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanelHelper;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaProcedimentoPanelHelper;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaProcedimentoPanelHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ProcedimentoVO;
import br.com.elrelio.sgas.gui.form.util.FormWrapper;
import br.com.elrelio.sgas.model.dao.SgasCaraterAtendimentoDao;
import br.com.elrelio.sgas.model.dao.SgasSaidaPermanenciaDao;
import br.com.elrelio.sgas.model.dto.SgasAtendimentoCid;
import br.com.elrelio.sgas.model.dto.SgasAutorizacao;
import br.com.elrelio.sgas.model.dto.SgasCaraterAtendimento;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.dto.SgasProcedimentoCbo;
import br.com.elrelio.sgas.model.dto.SgasProcedimentoRealizado;
import br.com.elrelio.sgas.model.dto.SgasSaidaPermanencia;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapCid;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapOcupacao;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

/**
 * Every handler reads and writes the inherited identificarAPACPanel. None of them keeps its own
 * copy of the field values, so the panel text and the autorizacao object are the two places state
 * lives.
 */
public class IdentificarAPACHelperImpl extends IdentificarAPACHelper {
    
    /**
     * One formatter serves both directions, so displayed and parsed dates use the same pattern.
     * SimpleDateFormat is lenient by default, so an out-of-range day such as 32 rolls into the
     * next month instead of failing.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    
    /**
     * Replaced wholesale by setAutorizacao with whatever ApacBO returns. Otherwise it is created
     * empty on first use. The pickers, getAutorizacaoAtualizado and setNovo all mutate this single
     * instance.
     */
    private SgasAutorizacao autorizacao;
    
    /**
     * Package-private and normally filled lazily by getPacienteHelper. setPacienteHelper can also
     * inject one.
     */
    IncluirPacienteHelperImpl pacienteHelper;
    
    
    /**
     * Filled by the CNS picker when called with tipo "R". The getter supplies an empty SgasPessoa
     * until then.
     */
    private SgasPessoa responsavel;
    private SgasPessoa autorizador;
    /**
     * The performed procedure being assembled before it is inserted into the table.
     * btnProcediemtnoRealizado and btnCBORealizado fill it, and btnIncluirProcedimento saves it.
     */
    private SgasProcedimentoRealizado realizadoAtual;
    private FormWrapper formWrapper = new FormWrapper();

    /**
     * Returns the wrapper that parsed the main panel when this helper was built.
     */
    public FormWrapper getFormWrapper() {
        return formWrapper;
    }
    
    public IdentificarAPACHelperImpl(){
        // Field initializers run before this body, so formWrapper already exists when the main
        // panel is parsed.
        formWrapper.parse(getMainPanel());
    }
    
    public IncluirPacienteHelperImpl getPacienteHelper() {
        if (pacienteHelper == null) {
            // The controller key is the helper interface name with "2" appended. The cast requires
            // the object registered under that key to be an IncluirPacienteHelperImpl, otherwise a
            // ClassCastException is thrown here.
            pacienteHelper = (IncluirPacienteHelperImpl) GUIControllerImpl
                    .getInstancia().get(
                            IncluirPacienteHelper.class.getName() + "2");
        }
        return pacienteHelper;
    }
    
    public void btnSairClick(){
        close();
    }
    
    public void btnNovoClick(){
        
        // The procedure-inclusion helper is looked up by its class name on each click and shown.
        // Nothing from it is read back here.
        Helper help = GUIControllerImpl.getInstancia().getHelper(IncluirProcedimentoAPACHelper.class.getName());
        
        help.show();
    }
    
    public void btnConsultarClick(){
        
    }
    
    
    
    public void btnNumApacAnteriorClick(){
        
        
    }
    
    
    public void btnCnesExecutanteClick(){
        
        
    }
    
    
    public SgasPessoa getAutorizador() {
        // Creates an empty person on first call and keeps it, so repeated calls return the same
        // object and never null.
        autorizador = autorizador == null?new SgasPessoa():autorizador;
        return autorizador;
    }
    
    
    /**
     * Stores the person and copies its name, CPF and CNS into the authorizer fields. A null
     * argument fails with NullPointerException at the first getter call.
     */
    public void setAutorizador(SgasPessoa autorizador) {
        this.autorizador = autorizador;
        identificarAPACPanel.getTxtNomeAuto().setText(autorizador.getNoPessoa());
        identificarAPACPanel.getTxtCpfAuto().setText(autorizador.getCpf());
        identificarAPACPanel.getTxtCNSAutorizador().setText(autorizador.getCns());
        
    }
    
    
    public SgasPessoa getResponsavel() {
        // Same lazy creation as getAutorizador: the empty person is kept, not rebuilt per call.
        responsavel = responsavel==null?new SgasPessoa():responsavel;
        return responsavel;
    }
    
    /**
     * Mirror of setAutorizador for the responsible person's three fields. It is called from the
     * CNS picker with the result of ManterPacienteBO.preenche.
     */
    public void setResponsavel(SgasPessoa responsavel) {
        this.responsavel = responsavel;
        
        identificarAPACPanel.getTxtNomeResp().setText(responsavel.getNoPessoa());
        identificarAPACPanel.getTxtCpfResp().setText(responsavel.getCpf());
        identificarAPACPanel.getTxtCNSResponsavel().setText(responsavel.getCns());
    }
    
    /**
     * The argument only serves as the lookup key: the field takes whatever recuperaAutorizacao
     * returns, and every later read uses that object. Null dates show as empty fields, because
     * parse returns null and setText(null) clears the text.
     */
    public void setAutorizacao(SgasAutorizacao vo) {
        
        ApacBO bo = new ApacBO();
        
        autorizacao = bo.recuperaAutorizacao(vo);
        
        
        
       identificarAPACPanel.getTxtNumeroAPAC().setText(autorizacao.getNuAutorizacao());
       identificarAPACPanel.getTxtNumeroAPACAnterior().setText(autorizacao.getNuAutorizacaoAnterior());
       // The CNES ids are concatenated with "" so a 0 id is shown as "0", not left blank.
       identificarAPACPanel.getTxtCnsSolicitant().setText(autorizacao.getIdCnesSolicitante()+"");
       identificarAPACPanel.getTxtCnsExecutante().setText(autorizacao.getIdCnesExecutante()+"");
       
       identificarAPACPanel.getTxtInicioValidade().setText(parse(autorizacao.getDtValidadeInicial()));
       identificarAPACPanel.getTxtFimValidade().setText(parse(autorizacao.getDtValidadeFinal()));
       identificarAPACPanel.getTxtDataSolicitacao().setText(parse(autorizacao.getDtSolitacao()));
       identificarAPACPanel.getTxtDataAutorizacao().setText(parse(autorizacao.getDtAutorizacao()));
       
       identificarAPACPanel.getTxtQuantidade().setText(autorizacao.getProcedimentoRealizado().getNuQuantidade()+"");
      
      
       
       // A null or empty code gives 0 from parseLong, so the main procedure field keeps its
       // previous text. A non-numeric code throws NumberFormatException, because parseLong does
       // not catch it.
       if (parseLong(autorizacao.getProcedimentoRealizado().getCoProcedimento()) > 0){
         String procedimento = ""+autorizacao.getProcedimentoRealizado().getCoProcedimento()+" - "+autorizacao.getProcedimentoRealizado().getNoProcedimento();
         identificarAPACPanel.getTxtProcedimentoPrincipal().setText(procedimento.trim());   
       }
       // Selection only works if buscaCaraterAtendimento has already filled the combo. With an
       // empty model the loop finds nothing and the selection is left unchanged.
       setCaraterAtendimento(autorizacao.getAtendimento().getCoCaraterAtendimento());  
       
       // getAutorizacao returns the object just assigned above, so this reads the list of the
       // freshly loaded authorization.
       ArrayList<SgasAtendimentoCid> list = getAutorizacao().getAtendimento().getListaAtendimentoCid();
       
       for (int  i = 0; i < list.size(); i++ ){
           SgasAtendimentoCid cid = list.get(i);
           
           // Type "P" goes to the main CID field and "S" to the secondary one. Any other value,
           // including an unexpected one, goes to the associated field. A later entry of the same
           // type overwrites the earlier text. A null tipo throws NullPointerException.
           if (cid.getTipoCid().equals("P")){
               identificarAPACPanel.getTxtCIDPrincipal().setText(cid.getCoCid()+" - "+cid.getNoCid());
           }else if (cid.getTipoCid().equals("S")){
               identificarAPACPanel.getTxtCIDSecundario().setText(cid.getCoCid()+" - "+cid.getNoCid());   
           }else {
               identificarAPACPanel.getTxtCIDAssociado().setText(cid.getCoCid()+" - "+cid.getNoCid());  
           }
       }
       
       // Like setCaraterAtendimento, this depends on buscaMotoviSaida having loaded the
       // exit-reason combo beforehand.
       setMotivoSaida(getAutorizacao().getAtendimento().getCoSaidaPermanencia());
       identificarAPACPanel.getTxtDataSaida().setText(parse(getAutorizacao().getAtendimento().getDtSaida()));
       
    }
    
    
    /**
     * The flag is passed to the panel and to the patient helper. Both clears run regardless of its
     * value, so switching editability always empties the patient and authorization fields.
     */
    public void setEditableAPAC(boolean sn){
         identificarAPACPanel.setEditableAPAC(sn);
         
         getPacienteHelper().limpaCampos();
         identificarAPACPanel.limpaDadoAutorizacao();
     
         getPacienteHelper().habilitaPanel(sn);
         
    }
    public SgasAutorizacao getAutorizacao(){
        // Lazy creation that keeps the new object. Callbacks and handlers rely on getting the same
        // instance every time.
        autorizacao = autorizacao == null?new SgasAutorizacao():autorizacao;
        
        return autorizacao;
    }
    
    /**
     * Copies the panel text back into the current authorization and returns that same object, not
     * a copy. Unparsable dates become null and bad numbers become 0, each with an error dialog.
     * Blank fields become null or 0 silently.
     */
    public SgasAutorizacao getAutorizacaoAtualizado() {
        autorizacao = autorizacao == null?new SgasAutorizacao():autorizacao;
        
        autorizacao.setNuAutorizacao(identificarAPACPanel.getTxtNumeroAPAC().getText());
        autorizacao.setNuAutorizacaoAnterior(identificarAPACPanel.getTxtNumeroAPACAnterior().getText());
       
        autorizacao.setDtValidadeInicial(format(identificarAPACPanel.getTxtInicioValidade().getText()));
        autorizacao.setDtValidadeFinal(format(identificarAPACPanel.getTxtFimValidade().getText()));
        
        autorizacao.setIdCnesExecutante(parseInt(identificarAPACPanel.getTxtCnsExecutante().getText()));
        autorizacao.setIdCnesSolicitante(parseInt(identificarAPACPanel.getTxtCnsSolicitant().getText()));
        
        autorizacao.setDtAutorizacao(format(identificarAPACPanel.getTxtDataAutorizacao().getText()));
        autorizacao.setDtSolitacao(format(identificarAPACPanel.getTxtDataSolicitacao().getText()));
        
        
        
        // Index 0 is treated as no choice. When index 0 or nothing (-1) is selected, the code
        // already stored in the atendimento stays as it was.
        int index = identificarAPACPanel.getCmbCaraterAtendimento().getSelectedIndex();
        if (index > 0){
            DefaultComboBoxModel model = (DefaultComboBoxModel) identificarAPACPanel.getCmbCaraterAtendimento().getModel();
            SgasCaraterAtendimento vo = (SgasCaraterAtendimento)model.getElementAt(index);
            // The combo item stores its code as a String, so it is parsed here. A non-numeric code
            // throws NumberFormatException out of this getter.
            autorizacao.getAtendimento().setCoCaraterAtendimento(Integer.parseInt(vo.getCoCaraterAtendimento()));
        }
        
        autorizacao.getProcedimentoRealizado().setNuQuantidade(parseInt(identificarAPACPanel.getTxtQuantidade().getText()));
        
        
        // The same rule as for the caráter combo applies: index 0 or -1 leaves the stored exit
        // code untouched.
        index = identificarAPACPanel.getCmbMotivoSaida().getSelectedIndex();
        
        if (index > 0){
            DefaultComboBoxModel model = (DefaultComboBoxModel) identificarAPACPanel.getCmbMotivoSaida().getModel();
            SgasSaidaPermanencia saida = (SgasSaidaPermanencia)model.getElementAt(index);
            autorizacao.getAtendimento().setCoSaidaPermanencia(saida.getCoSaidaPermanencia());
        }
        
        // The exit date is always overwritten. A blank field therefore clears any previously
        // stored date to null.
        autorizacao.getAtendimento().setDtSaida(format(identificarAPACPanel.getTxtDataSaida().getText()));
        return autorizacao;
   }
    
    
    /**
     * Null or empty text gives 0. Unlike parseInt it neither trims nor catches, so " 12" or "abc"
     * throws NumberFormatException to the caller. For example, "0301010072" yields 301010072, and
     * String.format("%010d", ...) restores the leading zero.
     */
    private long parseLong(String valor){
        long ret = 0;
        if (valor != null && valor.length() > 0){
            ret = Long.parseLong(valor);
        }
        return ret;
    }
    
    
    /**
     * Null, empty or blank text counts as 0, and surrounding spaces are ignored. Other non-numeric
     * text, or a value outside int range, also gives 0, with a message, as format does for dates.
     */
    private int parseInt(String valor){
        int ret = 0;
        if (valor != null && valor.trim().length() > 0){
            try {
                ret = Integer.parseInt(valor.trim());
            } catch (NumberFormatException e) {
                JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), "Número inválido: " + valor, "Erro", JOptionPane.ERROR_MESSAGE);
            }
        }
  
        return ret;
    }
     
    /**
     * The reverse of format: a null date gives null rather than an empty string.
     */
    private String parse(Date dt){
        String ret = null;

        if (dt != null){
            ret = sdf.format(dt);
        }

        return ret;
    }
    
    /**
     * Null or empty text gives null. Text that SimpleDateFormat cannot parse also gives null, with
     * a message unless it holds no digit, as the blank mask "__/__/____" does.
     */
    private Date format(String dt){
        Date data = null;
        try {
            // dt is non-null inside the catch, because sdf.parse is only reached for non-empty
            // text. DateFormat.parse(String) only needs a matching prefix, so characters after a
            // valid date are ignored.
            data = dt!=null && dt.length()!=0?sdf.parse(dt):null;
        } catch (ParseException e) {
            if (dt.matches(".*\\d.*")){
                JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), "Data inválida: " + dt, "Erro", JOptionPane.ERROR_MESSAGE);
            }
        }
                
        return data;
    }
    
    /**
     * Patient data lives entirely in the patient helper. This only forwards its updated object.
     */
    public SgasPessoa getPaciente(){
        return getPacienteHelper().getPacienteAtualizado();
        
    }
    
    /**
     * A fresh ApacBO is created per click, and incluirAPAC is called with no arguments from this
     * class. On success the number field gets focus and, if the tabbed pane is enabled, the next
     * tab is selected.
     */
    public void btnGravarClick(){
       ApacBO bo = new ApacBO();
       
       
       try {
           // Nothing below runs when incluirAPAC returns false, and no message is shown in that
           // case. Only a BusinessException produces a dialog.
           if (bo.incluirAPAC() != null){
               identificarAPACPanel.getTxtNumeroAPAC().requestFocus();
               
               if (identificarAPACPanel.getTabbledPanel().isEnabled()){
                  
                   int tot = identificarAPACPanel.getTabbledPanel().getComponentCount();
                   // With 3 tabs and tab 2 selected, the increment gives 3, which is not below
                   // tot, so selection wraps to tab 0.
                   int index = identificarAPACPanel.getTabbledPanel().getSelectedIndex();
                   
                   // advance to the next tab, wrapping around to the first
                   if ((++index) >= tot){
                       index = 0;
                   }
                   
                   identificarAPACPanel.getTabbledPanel().setSelectedIndex(index);
                   
                   // Only a landing on tab 0 gets extra handling: focus moves to the patient
                   // helper. The other tabs keep the focus requested above.
                   switch (index) {
                    case 0:
                        getPacienteHelper().focus();
                        break;
                    default:
                        break;
                    }
                   
               }
              
               // Runs after every successful inclusion, whether or not the tabbed pane was
               // enabled.
               identificarAPACPanel.habilitaDadosPaciente(true);
               getPacienteHelper().habilitaPanel(true);
           }
       } catch (BusinessException e) {
           JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(),"Problema ao incluir APAC",JOptionPane.ERROR_MESSAGE);
       }
    }
    
    public void habilitaDadosProdedimento(boolean b){
        identificarAPACPanel.habilitaDadosProdedimento(b);
    }

    public void setPacienteHelper(IncluirPacienteHelperImpl pacienteHelper) {
        this.pacienteHelper = pacienteHelper;
    }
    
    /**
     * A linear search by integer code that selects the first match. With no match the combo keeps
     * its current selection.
     */
    private void setMotivoSaida(int id){
        
        DefaultComboBoxModel model = (DefaultComboBoxModel) identificarAPACPanel.getCmbMotivoSaida().getModel();
        
        for (int i = 0; i < model.getSize(); i++){
            SgasSaidaPermanencia vo = (SgasSaidaPermanencia)model.getElementAt(i);
            if (vo.getCoSaidaPermanencia() == id){
                identificarAPACPanel.getCmbMotivoSaida().setSelectedIndex(i);
                break;
            }
        }
    }
    
    public void buscaMotoviSaida(){
        SgasSaidaPermanenciaDao dao = new SgasSaidaPermanenciaDao();
        
        try {
            // findAll runs before the model is cleared. If it throws, the combo keeps its previous
            // entries and the error is printed and shown to the user.
            SgasSaidaPermanencia vos[] = dao.findAll();
            // The model is cast to DefaultComboBoxModel, so the panel must install that model
            // class on this combo for the cast to succeed.
            DefaultComboBoxModel model = (DefaultComboBoxModel) identificarAPACPanel.getCmbMotivoSaida().getModel();
            
            model.removeAllElements();
            for (int i = 0; i < vos.length; i++){
                vos[i].setTipo(SgasSaidaPermanencia.TIPO_TOSTRING.TP_DESC); 
               model.addElement(vos[i]);
                
            }
            
        } catch (DaoException e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro",
                    JOptionPane.ERROR_MESSAGE);
        }
    }
    
    
    /**
     * Codes are stored as strings and parsed on each comparison. A non-numeric code in any entry
     * before the match throws NumberFormatException. Only the first matching entry is selected.
     */
    private void setCaraterAtendimento(int id){
        
        DefaultComboBoxModel model = (DefaultComboBoxModel) identificarAPACPanel.getCmbCaraterAtendimento().getModel();
        
        for (int i = 0; i < model.getSize(); i++){
            SgasCaraterAtendimento carater = (SgasCaraterAtendimento)model.getElementAt(i);
            if (Integer.parseInt(carater.getCoCaraterAtendimento()) == id){
                identificarAPACPanel.getCmbCaraterAtendimento().setSelectedIndex(i);
                break;
            }
        }
    }
    
    /**
     * Loads the caráter combo in the same order as buscaMotoviSaida. Here a DaoException is only
     * printed, with no dialog, and the combo keeps its old entries because findAll runs before the
     * clear.
     */
    public void buscaCaraterAtendimento(){
        
        SgasCaraterAtendimentoDao dao = new SgasCaraterAtendimentoDao();
        
        try {
            SgasCaraterAtendimento vos[] = dao.findAll();
            DefaultComboBoxModel model = (DefaultComboBoxModel) identificarAPACPanel.getCmbCaraterAtendimento().getModel();
            
            model.removeAllElements();
            
            for (int i = 0; i < vos.length; i++){
                vos[i].setTipo(SgasCaraterAtendimento.TIPO_TOSTRING.TP_DESC); 
               model.addElement(vos[i]);
                
            }
            
        } catch (DaoException e) {
            e.printStackTrace();
        }
    }
    
    
    /**
     * Lists the selectable procedures in two columns and reads the pick as soon as show returns,
     * with no observer, unlike the CBO, CID and CNS lookups.
     */
    public void btnProcedimentoPrincipal(){
        ManterInternacaoBO bo = new ManterInternacaoBO();
        List<ProcedimentoVO> procVos = bo.getListaProcedimentosSolicitadosEscolha();
        
        Object[][]valores = new Object[procVos.size()][2];
        
        for (int j=0; j<procVos.size();j++){
            // Codes shorter than 10 characters get exactly one leading zero. A 9-character code
            // becomes 10 characters, but an 8-character one only becomes 9.
            valores[j][0] =
              procVos.get(j).getCoProcedimento().length() < 10?"0"+procVos.get(j).getCoProcedimento():procVos.get(j).getCoProcedimento();
            
            valores[j][1] = procVos.get(j).getNomeProcedimento();
        }
        ListagemEscolhaProcedimentoPanelHelperImpl helper = (ListagemEscolhaProcedimentoPanelHelperImpl) GUIControllerImpl.getInstancia().get(ListagemEscolhaProcedimentoPanelHelper.class.getName());
        helper.setValoresColunas(valores,new String[]{"Código do procedimento","Nome do procedimento"},
                ListSelectionModel.SINGLE_SELECTION); 
    
        helper.show();
        IdValorVO vo = helper.getValor();
        
        
        // A null or empty code means nothing was chosen, so the form and the authorization stay
        // unchanged.
        if (vo.getCodigo() == null || vo.getCodigo().length() <= 0){
            return;
        }
        
        String co = vo.getCodigo();
        String nm = vo.getValor();
        
        
        // The principal code is stored as picked, while the performed-procedure code is normalised
        // to 10 digits. For example, "301010072" becomes "0301010072". A non-numeric code throws
        // NumberFormatException from parseLong.
        getAutorizacao().setCoProcedimentoPrincipal(co);
        getAutorizacao().getProcedimentoRealizado().setCoProcedimento(String.format("%010d", parseLong(co)));
        identificarAPACPanel.getTxtProcedimentoPrincipal().setText(co+" - "+nm);
    }
    
    
    /**
     * Fills the shared selection list with all CBO occupations and registers a callback that
     * writes the pick into the main procedure. A BusinessException from loading is printed and
     * shown, and the dialog is not opened.
     */
    public void btnCBO(){
        ManterProfissionalBO bo = new ManterProfissionalBO(); 
        
        try {
            final SigtapOcupacao cboVOs[] = bo.getAllCBO();
            Object[][] valores = new Object[cboVOs.length][2];
            
            for (int j = 0; j < cboVOs.length; j++) {
                valores[j][0] = cboVOs[j].getCoOcupacao();
                valores[j][1] = cboVOs[j].getNoOcupacao();
            }
            
            final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl
                    .getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
            
            // The same ListagemEscolhaPanelHelper instance serves the CBO, CID and CNS lookups.
            // Dropping earlier observers keeps a previous lookup's callback from also firing on
            // this pick.
            if (helper.countObservers() > 0){
                helper.deleteObservers();
            }
            
            helper.setValoresColunas(valores, new String[] { "Código do CBO",
                    "Nome do CBO" }, ListSelectionModel.SINGLE_SELECTION);
            
            helper.addObserver(new Observer() {
                
                @Override
                public void update(Observable o, Object arg) {
                    IdValorVO vo = helper.getValor();
                    
                    // The callback reaches the authorization through getAutorizacao when the pick
                    // happens, so it writes into whichever authorization is current at that
                    // moment.
                    getAutorizacao().getProcedimentoRealizado().getProcedimentoProfissional().setCoOcupacao(vo.getCodigo());
                    identificarAPACPanel.getTxtCBO().setText(
                            vo.getCodigo() + " - " + vo.getValor());
                    
                    SgasProcedimentoCbo cbo = new SgasProcedimentoCbo();
                    cbo.setCoOcupacao(vo.getCodigo());
                    cbo.setNoOcupacao(vo.getValor());
                    
                    // Clearing before adding leaves exactly one CBO on the main procedure. A new
                    // pick replaces the old one instead of accumulating.
                    getAutorizacao().getProcedimentoRealizado().getListaCBO().clear();
                    getAutorizacao().getProcedimentoRealizado().getListaCBO().add(cbo);
                }
            });
            
            // Tells the selection helper which text field this lookup belongs to.
            helper.setTxtParrent(identificarAPACPanel.getTxtCBO());
            
            helper.show();
        } catch (BusinessException e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia()
                    .getMainForm(), e.getMessage(), "Erro",
                    JOptionPane.ERROR_MESSAGE);
        }
        
    }
    
    
    
    /**
     * tp selects the CID slot: "P" for main, "S" for secondary, anything else for associated. The
     * same value picks the text field and tags the new entry. Loading failures are printed and
     * shown, and no dialog opens.
     */
    public void btnCID(final String tp){
        
        
        
        final ApacBO bo = new ApacBO();
        
        try {
            final SigtapCid vos[] = bo.getCid();
            
            Object[][] valores = new Object[vos.length][2];
            
            for (int j = 0; j < vos.length; j++) {
                valores[j][0] = vos[j].getCoCid();
                valores[j][1] = vos[j].getNoCid();
            }
            
            final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl
                    .getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
            
            if (helper.countObservers() > 0){
                helper.deleteObservers();
            }
            
            helper.setValoresColunas(valores, new String[] { "CID",
                    "Nome" }, ListSelectionModel.SINGLE_SELECTION);
            
            helper.addObserver(new Observer() {
                
                @Override
                public void update(Observable o, Object arg) {
                    
                    IdValorVO vo = helper.getValor();
                    
                    // Only the code, atendimento id and type are set on the new entry, while the
                    // text field shows code and name.
                    SgasAtendimentoCid voCid = new SgasAtendimentoCid();
                    voCid.setCoCid(vo.getCodigo());
                    // The atendimento id is read when the user picks, not when the button was
                    // pressed.
                    voCid.setIdAtendimento(getAutorizacao().getIdAtendimento());
                    voCid.setTipoCid(tp);
                    
                    // Each pick replaces any earlier entry of the same type, so the list keeps
                    // one entry per type, matching the text field.
                    ArrayList<SgasAtendimentoCid> lista = getAutorizacao().getAtendimento().getListaAtendimentoCid();
                    // Iterating from the end keeps indexes valid while removing. A forward loop
                    // would skip the element after each removal.
                    for (int i = lista.size() - 1; i >= 0; i--){
                        if (tp.equals(lista.get(i).getTipoCid())){
                            lista.remove(i);
                        }
                    }
                    lista.add(voCid);
                    
                    if (tp.equals("P")){
                        identificarAPACPanel.getTxtCIDPrincipal().setText(vo.getCodigo() + " - " + vo.getValor());
                    }else if (tp.equals("S")){
                        identificarAPACPanel.getTxtCIDSecundario().setText(vo.getCodigo() + " - " + vo.getValor());
                    }else {                       
                        identificarAPACPanel.getTxtCIDAssociado().setText(vo.getCodigo() + " - " + vo.getValor());
                    }                    
                }
            });
            if (tp.equals("P")){
                helper.setTxtParrent(identificarAPACPanel.getTxtCIDPrincipal());
            }else if (tp.equals("S")){
                helper.setTxtParrent(identificarAPACPanel.getTxtCIDSecundario());
            }else {
                helper.setTxtParrent(identificarAPACPanel.getTxtCIDAssociado());
            }
            
            helper.show();
        } catch (BusinessException e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro",
                    JOptionPane.ERROR_MESSAGE);
        }        
    }
    
    
    /**
     * tipo "R" fills the responsible person. Any other value fills the authorizer. Unlike the
     * other lookups, no BusinessException is caught here.
     */
    public void btnCNS(final String tipo){
        
        final ManterPacienteBO bo = new ManterPacienteBO();
        
        
        SgasPessoa vos[] = bo.findCNSPaciente();
        
        Object[][] valores = new Object[vos.length][2];
        
        for (int j = 0; j < vos.length; j++) {
            // Column 0 holds the SgasPessoa objects themselves, tagged TP_CNS, so the callback can
            // read the whole person back from the table.
            vos[j].setTipo(SgasPessoa.TIPO_PESSOA.TP_CNS);
            valores[j][0] = vos[j];
            valores[j][1] = vos[j].getNoPessoa();
        }
        
        
        final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl
                .getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
        
        if (helper.countObservers() > 0) {
            helper.deleteObservers();
        }
        
        helper.addObserver(new Observer() {
            @Override
            public void update(Observable o, Object arg) {
                // Reads the person from the table's selected row instead of getValor. No selection
                // (-1) leaves both people unchanged.
                int row = helper.getTable().getSelectedRow();
                
                if (row >= 0) {
                    SgasPessoa vo = (SgasPessoa) helper.getTable().getValueAt(
                            row, 0);

                    // The row object is replaced by the result of preenche, and that result, not
                    // the row object, is what the setter stores and displays.
                    vo = bo.preenche(vo);

                    if (tipo.equals("R")) {
                        setResponsavel(vo);
                    } else {
                        setAutorizador(vo);
                    }

                }
            }
        });

        
        
        // Here the observer is registered before the rows are set, the reverse of the CBO and CID
        // handlers.
        helper.setValoresColunas(valores, new String[] { "CNS", "Nome" }, ListSelectionModel.SINGLE_SELECTION);
        
        
        if (tipo.equals("R")) {
            helper.setTxtParrent(identificarAPACPanel.getTxtCNSResponsavel());
        } else {
            helper.setTxtParrent(identificarAPACPanel.getTxtCNSAutorizador());
        }

        helper.show();       
    }
    
    /**
     * Created on demand and reused until btnIncluirProcedimento adds it to the table, after which
     * a new object is created for the next procedure.
     */
    public SgasProcedimentoRealizado getRealizadoAtual() {
        // Lazy creation kept until btnIncluirProcedimento succeeds and nulls the field.
        realizadoAtual  = realizadoAtual == null?new SgasProcedimentoRealizado():realizadoAtual;
        return realizadoAtual;
    }
    
    
    public void setRealizadoAtual(SgasProcedimentoRealizado realizadoAtual) {
        this.realizadoAtual = realizadoAtual;
    }
    
    /**
     * Works like btnProcedimentoPrincipal but lists the APAC-specific procedures and writes into
     * realizadoAtual, not the main procedure.
     */
    public void btnProcediemtnoRealizado(){
        ManterInternacaoBO bo = new ManterInternacaoBO();
        List<ProcedimentoVO> procVos = bo.getListaProcedimentosSolicitadosEscolhaAPAC();
        
        Object[][]valores = new Object[procVos.size()][2];
        
        for (int j=0; j<procVos.size();j++){
            // Same single-zero padding as btnProcedimentoPrincipal.
            valores[j][0] = procVos.get(j).getCoProcedimento().length() < 10?"0"+procVos.get(j).getCoProcedimento():procVos.get(j).getCoProcedimento();
            valores[j][1] = procVos.get(j).getNomeProcedimento();
        }
        
        ListagemEscolhaProcedimentoPanelHelperImpl helper = (ListagemEscolhaProcedimentoPanelHelperImpl) GUIControllerImpl.getInstancia().get(ListagemEscolhaProcedimentoPanelHelper.class.getName());
        
        helper.setValoresColunas(valores,new String[]{"Código do procedimento","Nome do procedimento"},
                ListSelectionModel.SINGLE_SELECTION); 
    
        helper.show();
       
        IdValorVO vo = helper.getValor();
        
        
        if (vo.getCodigo() == null || vo.getCodigo().length() <= 0){
            return;
        }
        
        String co = vo.getCodigo();
        String nm = vo.getValor();
        
        // The 10-digit padded code and the name go onto the pending procedure. A non-numeric code
        // throws from parseLong before anything is stored.
        getRealizadoAtual().setCoProcedimento(String.format("%010d", parseLong(co)));
        getRealizadoAtual().setNoProcedimento(nm);
        
        identificarAPACPanel.getTxtProcedimentoRealizado().setText(co+" - "+nm);
      
        // Inserting only becomes possible once a performed procedure has been picked.
        identificarAPACPanel.habilitaBtnInserirProcedimento();
        
    }
    
    
    
    /**
     * Same as btnCBO, but the pick is attached to the pending performed procedure, so a CBO chosen
     * before insertion is saved with that procedure.
     */
    public void btnCBORealizado(){
        ManterProfissionalBO bo = new ManterProfissionalBO(); 
        
        try {
            final SigtapOcupacao cboVOs[] = bo.getAllCBO();
            Object[][] valores = new Object[cboVOs.length][2];
            
            for (int j = 0; j < cboVOs.length; j++) {
                valores[j][0] = cboVOs[j].getCoOcupacao();
                valores[j][1] = cboVOs[j].getNoOcupacao();
            }
            
            final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl
                    .getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
            
            if (helper.countObservers() > 0){
                helper.deleteObservers();
            }
            
            helper.setValoresColunas(valores, new String[] { "Código do CBO",
                    "Nome do CBO" }, ListSelectionModel.SINGLE_SELECTION);
            
            helper.addObserver(new Observer() {
                
                @Override
                public void update(Observable o, Object arg) {
                    IdValorVO vo = helper.getValor();
                    
                    getRealizadoAtual().getProcedimentoProfissional().setCoOcupacao(vo.getCodigo());
                    identificarAPACPanel.getTxtCBORealizado().setText(
                            vo.getCodigo() + " - " + vo.getValor());
                    
                    SgasProcedimentoCbo cbo = new SgasProcedimentoCbo();
                    cbo.setCoOcupacao(vo.getCodigo());
                    cbo.setNoOcupacao(vo.getValor());
                    
                    // Clearing first leaves exactly one CBO on the pending procedure.
                    getRealizadoAtual().getListaCBO().clear();
                    getRealizadoAtual().getListaCBO().add(cbo);
                    
                    
                }
            });
            
            helper.setTxtParrent(identificarAPACPanel.getTxtCBORealizado());
            
            helper.show();
        } catch (BusinessException e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia()
                    .getMainForm(), e.getMessage(), "Erro",
                    JOptionPane.ERROR_MESSAGE);
        }        
    }
    
      /**
       * Finishes the pending procedure from the panel and saves it through ApacBO. On success it
       * is added as a table row and the pending object is dropped.
       */
      public void btnIncluirProcedimento(){
          ApacBO bo = new ApacBO();
          
          getRealizadoAtual().setNuQuantidade(parseInt(identificarAPACPanel.getTxtQtaRealizado().getText()));
          getRealizadoAtual().setIdAtendimento(getAutorizacao().getIdAtendimento());
          getRealizadoAtual().setTipo(SgasProcedimentoRealizado.TIPO_TOSTRING.TT_COPROCEDIMENTO);
          
          // The sequence number follows the row count. With 2 rows already shown, the new
          // procedure gets number 3.
          int row = identificarAPACPanel.getTableProcedimento().getRowCount();
         
          getRealizadoAtual().setNuSeqProcedimento(row+1);
          
          // the first procedure added becomes the main one
          if (row == 0){               
              // This runs before the save, so the main procedure field and code are set even if
              // incluirProcedimento then returns null.
              identificarAPACPanel.getTxtProcedimentoPrincipal().setText(getRealizadoAtual().getCoProcedimento()+" - "+getRealizadoAtual().getNoProcedimento());
              getAutorizacao().getProcedimentoRealizado().setCoProcedimento(getRealizadoAtual().getCoProcedimento());
          }
          
          // A null result means the save did not happen. The row is not added and realizadoAtual
          // is kept with its picked procedure and CBO, though the text fields below are still
          // cleared.
          if (bo.incluirProcedimento(getRealizadoAtual(), false) != null){
              DefaultTableModel model = (DefaultTableModel) identificarAPACPanel.getTableProcedimento().getModel();
              String cbo = "";
              if (getRealizadoAtual().getListaCBO().size()>0){             
                  SgasProcedimentoCbo cbo2 = getRealizadoAtual().getListaCBO().get(0);                  
                  cbo = cbo2.getCoOcupacao()+" - "+cbo2.getNoOcupacao();
              }
              // Column 0 holds the procedure object itself, which btnExcluirProcedimento casts
              // back. Only the first CBO is shown.
              model.addRow(new Object []{getRealizadoAtual(), getRealizadoAtual().getNoProcedimento(),
                       cbo,getRealizadoAtual().getNuQuantidade()+""});
              // Dropping the object makes getRealizadoAtual create a fresh one for the next
              // procedure, so later picks cannot modify the row just added.
              setRealizadoAtual(null);
          }
          
          // The input fields are cleared whether the save succeeded or not.
          identificarAPACPanel.getTxtQtaRealizado().setText("");
          identificarAPACPanel.getTxtProcedimentoRealizado().setText("");
          identificarAPACPanel.getTxtCBORealizado().setText("");
          identificarAPACPanel.habilitaDadosAutorizacao(true);
          identificarAPACPanel.getTxtProcedimentoRealizado().requestFocus();
          
      }
      
      
      /**
       * Adds an already stored procedure to the table. Sequence number 1, not the row position,
       * decides whether it also fills the main procedure, CBO and quantity fields and becomes the
       * authorization's procedimentoRealizado.
       */
      public void addRowTabela(SgasProcedimentoRealizado vo){
          String cbo = "";
          if (vo.getListaCBO().size()>0){             
              SgasProcedimentoCbo cbo2 = vo.getListaCBO().get(0);                  
              cbo = cbo2.getCoOcupacao()+" - "+cbo2.getNoOcupacao();
          }
          
          if (vo.getNuSeqProcedimento() == 1){
              identificarAPACPanel.getTxtProcedimentoPrincipal().setText(vo.getCoProcedimento()+" - "+vo.getNoProcedimento());
              identificarAPACPanel.getTxtCBO().setText(cbo);
              getAutorizacao().setProcedimentoRealizado(vo);
              
              identificarAPACPanel.getTxtQuantidade().setText(vo.getNuQuantidade()+"");
          }
          // The type is set just as btnIncluirProcedimento sets it, so rows from both paths carry
          // the same tipo.
          vo.setTipo(SgasProcedimentoRealizado.TIPO_TOSTRING.TT_COPROCEDIMENTO);
          DefaultTableModel model = (DefaultTableModel) identificarAPACPanel.getTableProcedimento().getModel();
          model.addRow(new Object []{vo, vo.getNoProcedimento(),
                   cbo,vo.getNuQuantidade()+""});
      }
      
      
      /**
       * Row 0 is handled as the main procedure and needs confirmation. Deleting it clears the
       * whole table and every CID. Other rows are deleted singly, and a BusinessException leaves
       * the row in place and shows the message.
       */
      public void btnExcluirProcedimento(){
          int row = identificarAPACPanel.getTableProcedimento().getSelectedRow();
          
          if (row >= 0){
              DefaultTableModel model = (DefaultTableModel) identificarAPACPanel.getTableProcedimento().getModel();
              SgasProcedimentoRealizado vo = (SgasProcedimentoRealizado)model.getValueAt(row,0);
              
              ApacBO bo = new ApacBO();
              
              if (row == 0){
                  final String[] options = { "Sim", "Não" };
                  
                  // options[0] ("Sim") returns 0. "Não" returns 1 and closing the dialog returns
                  // -1, and both leave everything unchanged.
                  final int ret = JOptionPane.showOptionDialog(null,
                          "Exclusão do procedimento principal remove todos os procedimento secundario \n" +
                          "bem como as informações relacionadas.\n\n Deseja proceguir com a exclusão",
                          "Exclusão de Procedimento", JOptionPane.YES_NO_OPTION,
                          JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                  
                  if (ret == 0){  
                    try {
                        // The table and CID fields are cleared only after the BO call returns. If
                        // it throws, the form keeps everything.
                        bo.deletaProcedimentoPrincipal(vo);
                        identificarAPACPanel.limpaTable();
                        identificarAPACPanel.getTxtCIDPrincipal().setText("");
                        identificarAPACPanel.getTxtCIDSecundario().setText("");
                        identificarAPACPanel.getTxtCIDAssociado().setText("");
                        identificarAPACPanel.getTxtProcedimentoPrincipal().setText("");
                        identificarAPACPanel.getTxtQtaRealizado().setText("");
                        getAutorizacao().getAtendimento().getListaAtendimentoCid().clear();
                        
                    } catch (BusinessException e) {
                        JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage());
                    }
                     
                  }
              }else{
                  
                  try {
                    bo.deletaProcedimento(vo);
                    // The row is removed only after deletaProcedimento returns without throwing.
                    model.removeRow(row);
                    
                } catch (BusinessException e) {
                    JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage());
                    
                }
              }
              
          }
      }
      
      
      /**
       * Keeps the same authorization and atendimento objects but zeroes their ids and drops their
       * CIDs. Only the number, previous number, CNES and validity fields are cleared. Dates,
       * combos, quantity and the procedure table keep their values.
       */
      public void setNovo(){
          
          getAutorizacao().setIdAutorizacao(0);
          getAutorizacao().getAtendimento().setIdAtendimento(0);
          getAutorizacao().getAtendimento().getListaAtendimentoCid().clear();
          
          identificarAPACPanel.getTxtNumeroAPAC().setText("");
          identificarAPACPanel.getTxtNumeroAPACAnterior().setText("");
          identificarAPACPanel.getTxtCnsSolicitant().setText("");     
          identificarAPACPanel.getTxtCnsExecutante().setText(""); 
          
              
          
          identificarAPACPanel.getTxtInicioValidade().setText("");
          identificarAPACPanel.getTxtFimValidade().setText(""); 
      }
      
      public void btnApacAtenrior(){
          JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), "Ainda não implementado");
      }
}
