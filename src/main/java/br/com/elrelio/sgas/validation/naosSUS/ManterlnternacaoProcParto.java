/*
 * When the requested procedure is one of five fixed codes, checks that a birth count and matching
 * birth document numbers are filled in. The one-argument validate reads the procedure, the birth
 * count and five document fields. It builds an AtendimentoVO holding one InternacaoVO whose
 * InternacaoNaoSusVO carries the count and five DocumentoPartoVO entries numbered 1 to 5, then
 * passes it to the two-argument validate. That method walks each internação, places the filled
 * documents into ordered slots, and reports TC_OBRIGATORIO when the count is 0 or a slot up to the
 * count has no document. A failure becomes TC_ALERTA with a fixed message dialog.
 */
package br.com.elrelio.sgas.validation.naosSUS;

import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AtendimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.DocumentoPartoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.InternacaoNaoSusVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.InternacaoVO;
import br.com.elrelio.sgas.gui.form.util.FormWrapper;
import br.com.elrelio.sgas.validation.ValidationForm;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class ManterlnternacaoProcParto extends ValidationForm {


    public ManterlnternacaoProcParto() {
            super();
    }

    @Override
    public TIPO_CRITERIO validate(FormWrapper formWrapper) {
            
            TIPO_CRITERIO tc = TIPO_CRITERIO.TC_NULO;
            
            AtendimentoVO aten = new AtendimentoVO();
            InternacaoVO inter = new InternacaoVO();
            InternacaoNaoSusVO internacaoNaoSusVO = new InternacaoNaoSusVO();

            JComponent compProc = formWrapper.getComponent("procSUS");
            JComponent compQtNasc = formWrapper.getComponent("nNascidos");
            JComponent docNasc1 = formWrapper.getComponent("doc1");
            JComponent docNasc2 = formWrapper.getComponent("doc2");
            JComponent docNasc3 = formWrapper.getComponent("doc3");
            JComponent docNasc4 = formWrapper.getComponent("doc4");
            JComponent docNasc5 = formWrapper.getComponent("doc5");
            
            // Only the procedure component is null-checked; the count and document components are
            // cast and read directly, so all six must be present as JTextFields.
            if ( compProc != null) {
                    JTextField txtProc = (JTextField)compProc;
                    String proc = txtProc.getText();
                    
                    JTextField txtQtNasc = (JTextField)compQtNasc;
                    String qtNasc = txtQtNasc.getText();
                    
                    JTextField nasc1 = (JTextField)docNasc1;
                    String strNasc1 = nasc1.getText();
                    
                    JTextField nasc2 = (JTextField)docNasc2;
                    String strNasc2 = nasc2.getText();

                    JTextField nasc3 = (JTextField)docNasc3;
                    String strNasc3 = nasc3.getText();
                    
                    JTextField nasc4 = (JTextField)docNasc4;
                    String strNasc4 = nasc4.getText();
                    
                    JTextField nasc5 = (JTextField)docNasc5;
                    String strNasc5  = nasc5.getText();
                    
                    // All five documents are added, blank or not, in field order; the two-argument
                    // validate counts only the non-blank ones.
                    DocumentoPartoVO doc1 = new DocumentoPartoVO();
                    doc1.setNuDocumentoParto(strNasc1);
                    doc1.setIdDocumentoParto(1); // índices começam em 1
                    
                    DocumentoPartoVO doc2 = new DocumentoPartoVO();
                    doc2.setNuDocumentoParto(strNasc2);
                    doc2.setIdDocumentoParto(2); 

                    DocumentoPartoVO doc3 = new DocumentoPartoVO();
                    doc3.setNuDocumentoParto(strNasc3);
                    doc3.setIdDocumentoParto(3);
                    
                    DocumentoPartoVO doc4 = new DocumentoPartoVO();
                    doc4.setNuDocumentoParto(strNasc4);
                    doc4.setIdDocumentoParto(4);
                    
                    DocumentoPartoVO doc5 = new DocumentoPartoVO();
                    doc5.setNuDocumentoParto(strNasc5);
                    doc5.setIdDocumentoParto(5);

                    internacaoNaoSusVO.addListDocumentosParto(doc1);
                    internacaoNaoSusVO.addListDocumentosParto(doc2);
                    internacaoNaoSusVO.addListDocumentosParto(doc3);
                    internacaoNaoSusVO.addListDocumentosParto(doc4);
                    internacaoNaoSusVO.addListDocumentosParto(doc5);
                    // A blank birth count counts as 0; other text must be numeric, or valueOf throws.
                    internacaoNaoSusVO.setNuQuantidadeNascido(Integer.valueOf(qtNasc.trim().isEmpty() ? "0" : qtNasc.trim()));
                    
                    

                    inter.setInternacaoNaoSusVO(internacaoNaoSusVO);   
                    
                    // Unlike the age rule, a '-' at position 0 is accepted here. Without any '-',
                    // the whole text is taken as the procedure code.
                    int posProc = proc.indexOf("-");
                    
                    if( posProc >= 0)
                            inter.setCodigoProcedimentoSolicitado(proc.substring(0, posProc).trim());
                    else
                            inter.setCodigoProcedimentoSolicitado(proc.trim());

                    List<InternacaoVO> listaInternacaoVO = new ArrayList<InternacaoVO>();
                    
                    listaInternacaoVO.add(inter);
                    
                    aten.setInternacoes(listaInternacaoVO);
                    
                    // The built AtendimentoVO has no patient or dates; the next method reads only
                    // its internação list.
                    tc = validate(formWrapper , aten);
                    
                    // Every failure, including a count of 0, shows the same fixed text about Nº
                    // Nascidos rather than the message stored by setMsgErroObrigatorio.
                    if ( tc != TIPO_CRITERIO.TC_NULO ) {
                        tc = TIPO_CRITERIO.TC_ALERTA;
                        
                        JOptionPane.showMessageDialog(
                                GUIControllerImpl.getInstancia().getMainForm(), 
                                "Campo: Nº Nascidos: é obrigatório quando o procedimento escolhido for Parto.");
                    }                    
                }
            return tc;
    }
    
    @Override
    public TIPO_CRITERIO validate(FormWrapper formWrapper, Object objetoComValores) {
            
            TIPO_CRITERIO tc = TIPO_CRITERIO.TC_NULO;
            
            try {
                    
                    AtendimentoVO vo = (AtendimentoVO)objetoComValores;
                    List<InternacaoVO> list = vo.getInternacoes();
                    
                    // Each internação is checked separately, and tc is never reset, so one failing
                    // internação makes the whole result TC_OBRIGATORIO; a later failure replaces
                    // the stored message.
                    for(InternacaoVO internacao : list){
                            InternacaoNaoSusVO naoSUS = internacao.getInternacaoNaoSusVO();
                            // count is the number of non-blank document numbers seen so far, and
                            // each document goes into the slot for the current count. Blanks read
                            // before the first filled number go into no slot. Example: numbers A,
                            // blank, B leave doc1 holding the blank entry and doc2 holding B.
                            int count =0;
                            DocumentoPartoVO doc1 = null, doc2 = null, doc3 = null, doc4 = null, doc5 = null;
                            for(DocumentoPartoVO docVo : naoSUS.getListDocumentosParto()){
                                    if(docVo.getNuDocumentoParto()!=null && !docVo.getNuDocumentoParto().trim().isEmpty()){
                                            count++;
                                    }
                                    switch(count){
                                    case 1:
                                            doc1=docVo;
                                            break;
                                    case 2:
                                            doc2=docVo;
                                            break;
                                    case 3:
                                            doc3=docVo;
                                            break;
                                    case 4:
                                            doc4=docVo;
                                            break;
                                    case 5:
                                            doc5=docVo;
                                            break;
                                    }
                            }
                            // A null procedure code throws inside isCodigoParto and is caught
                            // below, which leaves tc as set so far.
                            if(isCodigoParto(internacao.getCodigoProcedimentoSolicitado())){
                                    // A count of 0 uses the rule's configured message, counts 1 to
                                    // 5 use fixed texts naming the Doc Nasc fields, and counts
                                    // above 5 raise nothing.
                                    if(naoSUS.getNuQuantidadeNascido()==0){
                                            tc = TIPO_CRITERIO.TC_OBRIGATORIO;
                                            setMsgErroObrigatorio(getRegra().getDsMensagemErro().replaceAll("<br>", "\n"));
                                    }else if(naoSUS.getNuQuantidadeNascido()==1){
                                            // A slot fails only when it is null or its number is
                                            // null, so a slot holding a blank number passes.
                                            if((doc1==null || doc1.getNuDocumentoParto()==null )){
                                                    tc = TIPO_CRITERIO.TC_OBRIGATORIO;
                                                    setMsgErroObrigatorio("Doc Nasc 1 é campo obrigatório. ");
                                            }
                                    }else if(naoSUS.getNuQuantidadeNascido()==2){
                                            // Example: with a count of 2 and only the first
                                            // document filled, doc2 stays null and the check
                                            // fails.
                                            if(((doc1==null || doc1.getNuDocumentoParto()==null ) || (doc2==null || doc2.getNuDocumentoParto()==null )) ){
                                                    tc = TIPO_CRITERIO.TC_OBRIGATORIO;
                                                    setMsgErroObrigatorio("Doc Nasc 1 e/ou Doc Nasc 2 são campos obrigatórios. ");
                                            }
                                    }else if(naoSUS.getNuQuantidadeNascido()==3){
                                            if(((doc1==null ||doc1.getNuDocumentoParto()==null ) ||(doc2==null || doc2.getNuDocumentoParto()==null )) || (doc3==null || doc3.getNuDocumentoParto()==null )){
                                                    tc = TIPO_CRITERIO.TC_OBRIGATORIO;
                                                    setMsgErroObrigatorio("Doc Nasc 1 e/ou Doc Nasc 2 e/ou Doc Nasc 3 são campos obrigatórios. ");
                                            }
                                    }else if(naoSUS.getNuQuantidadeNascido()==4){
                                            if(((doc1==null ||doc1.getNuDocumentoParto()==null ) ||(doc2==null ||doc2.getNuDocumentoParto()==null )) || ((doc3==null ||doc3.getNuDocumentoParto()==null ) || (doc4==null || doc4.getNuDocumentoParto()==null ))){
                                                    tc = TIPO_CRITERIO.TC_OBRIGATORIO;
                                                    setMsgErroObrigatorio("Doc Nasc 1 e/ou Doc Nasc 2 e/ou Doc Nasc 3 e/ou Doc Nasc 4 são campos obrigatórios. ");
                                            }
                                    }else if(naoSUS.getNuQuantidadeNascido()==5){
                                            if(((doc1==null ||doc1.getNuDocumentoParto()==null ) || (doc2==null || doc2.getNuDocumentoParto()==null)) || ((doc3==null ||doc3.getNuDocumentoParto()==null ) || (doc4==null || doc4.getNuDocumentoParto()==null )) || (doc5==null ||doc5.getNuDocumentoParto()==null )){
                                                    tc = TIPO_CRITERIO.TC_OBRIGATORIO;
                                                    setMsgErroObrigatorio("Doc Nasc 1 e/ou Doc Nasc 2 e/ou Doc Nasc 3 e/ou Doc Nasc 4 e/ou Doc Nasc 5 são campos obrigatórios. ");
                                            }
                                    }
                            }
                    }
            } catch ( Exception e ) {
                    // Exceptions, such as a null document list or InternacaoNaoSusVO, are printed,
                    // and the result set so far is returned.
                    e.printStackTrace();
            }
            return tc;
    }
    
    /**
     * Returns true only for an exact string match with one of five fixed codes; any surrounding
     * spaces prevent a match, and a null code throws NullPointerException.
     */
    private Boolean isCodigoParto(String codigo){
            if(codigo.equals("310010039") ||
               codigo.equals("310010047") ||
               codigo.equals("411010026") ||
               codigo.equals("411010034") ||
               codigo.equals("411010042")){
                    return true;
            } else {
                    return false;
            }
    }
}
