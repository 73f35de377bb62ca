/*
 * Checks an admission form for its required data and marks the rule's linked fields as mandatory.
 * The one-argument validate splits the rule's linked-field text on commas and gives the names to
 * the form wrapper as required fields; it returns TC_NULO. The two-argument validate runs the
 * patient through InicialPaciente, then checks the record number, attendance date, exit reason, a
 * principal CID and a positive remuneration source on each internação. A failed check, or a true
 * patient message, gives TC_MANDATORIO and copies the rule's error text into its treated-message
 * field.
 */
package br.com.elrelio.sgas.validation.naosSUS;

import br.com.elrelio.sgas.gui.form.sisaih.vo.AtendimentoCIDVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AtendimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.InternacaoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.gui.form.util.FormWrapper;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.validation.ValidationForm;
import br.com.elrelio.sgas.validation.manutencao.InicialPaciente;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class IniciaManterlnternacao extends ValidationForm {
 
 
 public IniciaManterlnternacao() {
  super();
 }
  
 public TIPO_CRITERIO validate(FormWrapper formWrapper) {
  List<String> campos = new ArrayList<String>();
  String cmpRegra = getRegra().getNoCampoVinculado();
  // Tokens are kept untrimmed, so "a, b" yields "a" and " b"; StringTokenizer skips empty segments
  // between commas.
  StringTokenizer tok = new StringTokenizer(cmpRegra, ",");
  while (tok.hasMoreTokens())
   campos.add(tok.nextToken());
  formWrapper.setObrigatorios(campos);
  return TIPO_CRITERIO.TC_NULO;
 }

 @Override
 public TIPO_CRITERIO validate(FormWrapper formWrapper, Object objetoComValores) {
  TIPO_CRITERIO tc = TIPO_CRITERIO.TC_NULO;
  AtendimentoVO vo = (AtendimentoVO)objetoComValores;
  if ( vo == null ) return tc;
  boolean ok = true;
  
  //Verifica se a pesssoa pode ser manipulada 
  InicialPaciente paciente = new InicialPaciente();
  // The patient check runs before the field checks; a null PessoaVO becomes a null SgasPessoa.
  Boolean mensagem = paciente.getMensagemValidacao(geraPessoa(vo.getPaciente()));
  //Verifica os campos obrigatorios
  if(vo.getNumeroProntuario()==null || vo.getNumeroProntuario().trim().isEmpty()){
   ok = false;
  } 
  if(vo.getDataAtendimento()==null || vo.getNumeroProntuario().equals("__/__/____")){
   ok = false;
  } 
  if(vo.getSaidaPermanencia() ==null || vo.getSaidaPermanencia().getDescSaidaPermanencia()==null || vo.getSaidaPermanencia().getDescSaidaPermanencia().trim().isEmpty()){
   ok = false;
  } 
  // Only a CID of type "P" counts, so an empty CID list fails this check.
  Boolean isCidPrincipal = false;
  for(AtendimentoCIDVO cid : vo.getAtendimentosCid()){
   if(cid.getTipoCid().equals("P")){
    isCidPrincipal = true;
   }
  }
  if(!isCidPrincipal){
   ok = false;
  }
  // Any internação with a source code of zero or below fails the whole check; an empty list
  // passes.
  for(InternacaoVO internacao : vo.getInternacoes()) {
   if (internacao.getInternacaoNaoSusVO().getCoFonteRemuneracao()<=0 ) { 
    ok=false;
   }
  }
  if(!ok||mensagem){
   tc = TIPO_CRITERIO.TC_MANDATORIO;
   getRegra().setDsMensagemErroTratado(getRegra().getDsMensagemErro());
  }
  return tc;
 }

 /**
  * Copies only name, IBGE municipality, sex, race and birth date into a new SgasPessoa for
  * InicialPaciente.
  */
 private SgasPessoa geraPessoa(PessoaVO vo){
  if(vo == null){
   return null;
  }
  SgasPessoa pessoa = new SgasPessoa();
  pessoa.setNoPessoa(vo.getNomePessoa());
  pessoa.setCoIbgeMunicipio(vo.getCodigoIbgeMunicipio());
  pessoa.setStSexo(vo.getSexo());
  pessoa.setIdRaca(vo.getIdRaca());
  pessoa.setDtNascimento(vo.getDataNascimento());
  return pessoa;
 }
}
