/*
 * Holds one production record as mutable fields with getters and setters. It also keeps boolean
 * flags that track whether some numeric fields were assigned, a lazily fetched link to its file
 * record, and a toString whose output depends on the tipo field. The flags start true, and four of
 * the Integer setters clear their flag as a side effect. A caller reading an isXNull method
 * therefore learns whether the setter ran, not whether the value is null. The file record comes
 * from the GUI controller singleton on first access when none is held.
 */
package br.com.elrelio.sgas.model.dto;

import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;

import java.io.Serializable;
import java.util.Date;

public class SppsProducaoBpa implements Serializable {

  /**
   * Selects what toString returns: only TT_NUATENDIMENTO and TT_SEQUENCIA change the result, while
   * TT_NULO and TT_TUDO both fall to the default and give nuCompetencia.
   */
  public enum TIPO_TOSTRING {
    TT_NULO,
    TT_NUATENDIMENTO,
    TT_SEQUENCIA,
    TT_TUDO,
    ;
  }

  /**
   * Starts as TT_NULO, so toString returns nuCompetencia until setTipo is called; setting it to
   * null makes toString throw NullPointerException at the switch.
   */
  private TIPO_TOSTRING tipo=TIPO_TOSTRING.TT_NULO;
  /**
   * Filled lazily by getSppsArquivoProducao; the class has no setter for it, so it is only
   * assigned from the GUI controller.
   */
  protected SppsArquivoProducao sppsArquivoProducao;
  protected Integer idAtendimento;
  protected String nuCompetencia;
  protected String coCnes;
  protected String nuCnsProfissional;
  protected String coOcupacaoProfissional;
  protected Date dtAtendimento;
  protected Integer nuFolhaBpa;
  protected Integer nuSequenciaBpa;
  protected String coProcedimento;
  protected String nuCnsPaciente;
  protected String tpSexoPaciente;
  protected String coIbgeMunicipio;
  protected String coCid;
  protected Integer nuIdade;
  protected Integer qtProcedimentoProduzido;
  protected String coCaracterAtendimento;
  protected String nuAutorizacao;
  protected String dsOrigem;
  protected String noPaciente;
  protected Date dtNascimento;
  protected String tpFormulario;
  protected String coRacaPaciente;
  /**
   * Each flag starts true, meaning the matching field has not been set yet; the flags are stored
   * separately from the fields and do not follow whether a field actually holds null.
   */
  protected boolean nuFolhaBpaNull =true;
  protected boolean nuSequenciaBpaNull=true;
  protected boolean nuIdadeNull=true;
  protected boolean qtProcedimentoProduzidoNull=true;
  protected boolean nuLinhaNull=true;
  protected boolean nuValorBpaNull=true;
  protected String coEtnia;
  protected String coNacionalidade;
  protected String coServico;
  protected String coClassificacao;
  protected String coEquipeSeq;
  protected String coEquipeArea;
  protected String nuCnpj;
  protected Integer nuLinha;
  protected Double nuValorBpa;
  protected String nuCepEndereco;
  protected String tpLogradouro;
  protected String dsLogradouroPaciente;
  protected String dsComplementoLogradouro;
  protected String  nuEndereco;
  protected String noBairro;
  protected String nuContatoPaciente;
  protected String dsEmail;

  public TIPO_TOSTRING getTipo() {
    return tipo;
  }

  public void setTipo(TIPO_TOSTRING tipo) {
    this.tipo = tipo;
  }

  public String getNuCepEndereco() {
    return nuCepEndereco;
  }

  public void setNuCepEndereco(String nuCepEndereco) {
    this.nuCepEndereco = nuCepEndereco;
  }

  public String getTpLogradouro() {
    return tpLogradouro;
  }

  public void setTpLogradouro(String tpLogradouro) {
    this.tpLogradouro = tpLogradouro;
  }

  public String getDsLogradouroPaciente() {
    return dsLogradouroPaciente;
  }

  public void setDsLogradouroPaciente(String dsLogradouroPaciente) {
    this.dsLogradouroPaciente = dsLogradouroPaciente;
  }

  public String getDsComplementoLogradouro() {
    return dsComplementoLogradouro;
  }

  public void setDsComplementoLogradouro(String dsComplementoLogradouro) {
    this.dsComplementoLogradouro = dsComplementoLogradouro;
  }

  public String getNuEndereco() {
    return nuEndereco;
  }

  public void setNuEndereco(String nuEndereco) {
    this.nuEndereco = nuEndereco;
  }

  public String getNoBairro() {
    return noBairro;
  }

  public void setNoBairro(String noBairro) {
    this.noBairro = noBairro;
  }

  public String getNuContatoPaciente() {
    return nuContatoPaciente;
  }

  public void setNuContatoPaciente(String nuContatoPaciente) {
    this.nuContatoPaciente = nuContatoPaciente;
  }

  public String getDsEmail() {
    return dsEmail;
  }

  public void setDsEmail(String dsEmail) {
    this.dsEmail = dsEmail;
  }

  public Integer getIdAtendimento() {
    return idAtendimento;
  }

  public void setIdAtendimento(Integer idAtendimento) {
    this.idAtendimento = idAtendimento;
  }

  public String getNuCompetencia() {
    return nuCompetencia;
  }

  public void setNuCompetencia(String nuCompetencia) {
    this.nuCompetencia = nuCompetencia;
  }

  public String getCoCnes() {
    return coCnes;
  }

  public void setCoCnes(String coCnes) {
    this.coCnes = coCnes;
  }

  public String getNuCnsProfissional() {
    return nuCnsProfissional;
  }

  public void setNuCnsProfissional(String nuCnsProfissional) {
    this.nuCnsProfissional = nuCnsProfissional;
  }

  public String getCoOcupacaoProfissional() {
    return coOcupacaoProfissional;
  }

  public void setCoOcupacaoProfissional(String coOcupacaoProfissional) {
    this.coOcupacaoProfissional = coOcupacaoProfissional;
  }

  public Date getDtAtendimento() {
    return dtAtendimento;
  }

  public void setDtAtendimento(Date dtAtendimento) {
    this.dtAtendimento = dtAtendimento;
  }

  public Integer getNuFolhaBpa() {
    return nuFolhaBpa;
  }

  /**
   * Clears nuFolhaBpaNull even when the argument is null, so after setNuFolhaBpa(null) the flag
   * reads false while the field is null.
   */
  public void setNuFolhaBpa(Integer nuFolhaBpa) {
    this.nuFolhaBpa = nuFolhaBpa;
    setNuFolhaBpaNull(false);
  }

  public Integer getNuSequenciaBpa() {
    return nuSequenciaBpa;
  }

  /**
   * As with setNuFolhaBpa, the flag is cleared whatever the argument is.
   */
  public void setNuSequenciaBpa(Integer nuSequenciaBpa) {
    this.nuSequenciaBpa = nuSequenciaBpa;
    setNuSequenciaBpaNull(false);
  }

  public String getCoProcedimento() {
    return coProcedimento;
  }

  public void setCoProcedimento(String coProcedimento) {
    this.coProcedimento = coProcedimento;
  }

  public String getNuCnsPaciente() {
    return nuCnsPaciente;
  }

  public void setNuCnsPaciente(String nuCnsPaciente) {
    this.nuCnsPaciente = nuCnsPaciente;
  }

  public String getTpSexoPaciente() {
    return tpSexoPaciente;
  }

  public void setTpSexoPaciente(String tpSexoPaciente) {
    this.tpSexoPaciente = tpSexoPaciente;
  }

  public String getCoIbgeMunicipio() {
    return coIbgeMunicipio;
  }

  public void setCoIbgeMunicipio(String coIbgeMunicipio) {
    this.coIbgeMunicipio = coIbgeMunicipio;
  }

  public String getCoCid() {
    return coCid;
  }

  public void setCoCid(String coCid) {
    this.coCid = coCid;
  }

  public Integer getNuIdade() {
    return nuIdade;
  }

  /**
   * Marks nuIdadeNull false regardless of the value passed, including null.
   */
  public void setNuIdade(Integer nuIdade) {
    this.nuIdade = nuIdade;
    setNuIdadeNull(false);
  }

  public Integer getNuLinha() {
    return nuLinha;
  }

  /**
   * Only stores the value; nuLinhaNull stays as it was and changes solely through setNuLinhaNull.
   */
  public void setNuLinha(Integer nuLinha) {

    this.nuLinha = nuLinha;

  }

  public Integer getQtProcedimentoProduzido() {
    return qtProcedimentoProduzido;
  }

  /**
   * Clears qtProcedimentoProduzidoNull after storing, whatever the argument is.
   */
  public void setQtProcedimentoProduzido(Integer qtProcedimentoProduzido) {

    this.qtProcedimentoProduzido = qtProcedimentoProduzido;
    setQtProcedimentoProduzidoNull(false);
  }

  public String getCoCaracterAtendimento() {
    return coCaracterAtendimento;
  }

  public void setCoCaracterAtendimento(String coCaracterAtendimento) {
    this.coCaracterAtendimento = coCaracterAtendimento;
  }

  public String getNuAutorizacao() {
    return nuAutorizacao;
  }

  public void setNuAutorizacao(String nuAutorizacao) {
    this.nuAutorizacao = nuAutorizacao;
  }

  public String getDsOrigem() {
    return dsOrigem;
  }

  public void setDsOrigem(String dsOrigem) {
    this.dsOrigem = dsOrigem;
  }

  public String getNoPaciente() {
    return noPaciente;
  }

  public void setNoPaciente(String noPaciente) {
    this.noPaciente = noPaciente;
  }

  public Date getDtNascimento() {
    return dtNascimento;
  }

  public void setDtNascimento(Date dtNascimento) {
    this.dtNascimento = dtNascimento;
  }

  public String getTpFormulario() {
    return tpFormulario;
  }

  public void setTpFormulario(String tpFormulario) {
    this.tpFormulario = tpFormulario;
  }

  public String getCoRacaPaciente() {
    return coRacaPaciente;
  }

  public void setCoRacaPaciente(String coRacaPaciente) {

    this.coRacaPaciente = coRacaPaciente;
  }

  /**
   * Returns the cached record. On the first call with nothing held, it asks the GUIControllerImpl
   * singleton for getArquivoProducaoBpa and keeps the result, so later calls skip the controller.
   * If the controller returns null, the next call asks again.
   */
  public SppsArquivoProducao getSppsArquivoProducao() {
    if (sppsArquivoProducao == null) {
      // The cast throws ClassCastException if the singleton is some other implementation of the
      // controller.
      GUIControllerImpl gui = (GUIControllerImpl) GUIControllerImpl.
          getInstancia();
      sppsArquivoProducao = gui.getArquivoProducaoBpa();
    }
    return sppsArquivoProducao;
  }

  public Double getNuValorBpa() {
    return nuValorBpa;
  }

  /**
   * This boxed overload leaves nuValorBpaNull untouched; a call with a Double object, such as
   * setNuValorBpa(Double.valueOf(2.5)), lands here.
   */
  public void setNuValorBpa(Double nuValorBpa) {
    this.nuValorBpa = nuValorBpa;
  }

  public String getCoEtnia() {
    return coEtnia;
  }

  public void setCoEtnia(String coEtnia) {
    this.coEtnia = coEtnia;
  }

  public String getCoNacionalidade() {
    return coNacionalidade;
  }

  public void setCoNacionalidade(String coNacionalidade) {
    this.coNacionalidade = coNacionalidade;
  }

  public String getCoServico() {
    return coServico;
  }

  public void setCoServico(String coServico) {
    this.coServico = coServico;
  }

  public String getCoClassificacao() {
    return coClassificacao;
  }

  public void setCoClassificacao(String coClassificacao) {
    this.coClassificacao = coClassificacao;
  }

  public String getCoEquipeSeq() {
    return coEquipeSeq;
  }

  public void setCoEquipeSeq(String coEquipeSeq) {
    this.coEquipeSeq = coEquipeSeq;
  }

  public String getCoEquipeArea() {
    return coEquipeArea;
  }

  public void setCoEquipeArea(String coEquipeArea) {
    this.coEquipeArea = coEquipeArea;
  }

  public String getNuCnpj() {
    return nuCnpj;
  }

  public void setNuCnpj(String nuCnpj) {
    this.nuCnpj = nuCnpj;
  }

  /**
   * These flag setters let a caller mark a field as unset again, for example
   * setNuFolhaBpaNull(true) after setNuFolhaBpa(3), without changing the stored value.
   */
  public void setNuFolhaBpaNull(boolean value) {
    this.nuFolhaBpaNull = value;
  }

  public boolean isNuFolhaBpaNull() {
    return nuFolhaBpaNull;
  }

  public void setNuSequenciaBpaNull(boolean value) {
    this.nuSequenciaBpaNull = value;
  }

  public boolean isNuSequenciaBpaNull() {
    return nuSequenciaBpaNull;
  }

  public void setNuIdadeNull(boolean value) {
    this.nuIdadeNull = value;
  }

  public boolean isNuIdadeNull() {
    return nuIdadeNull;
  }

  public void setQtProcedimentoProduzidoNull(boolean value) {
    this.qtProcedimentoProduzidoNull = value;
  }

  public boolean isQtProcedimentoProduzidoNull() {
    return qtProcedimentoProduzidoNull;
  }

  public void setNuLinhaNull(boolean value) {
    this.nuLinhaNull = value;
  }

  public boolean isNuLinhaNull() {
    return nuLinhaNull;
  }

  public void setNuValorBpaNull(boolean value) {
    this.nuValorBpaNull = value;
  }

  public boolean isNuValorBpaNull() {
    return nuValorBpaNull;
  }

  /**
   * This primitive overload also clears nuValorBpaNull. Java picks it for a double argument such
   * as setNuValorBpa(2.5), so which overload runs decides whether the flag changes.
   */
  public void setNuValorBpa(double nuValorBpa) {
    this.nuValorBpa = nuValorBpa;
    this.nuValorBpaNull = false;
  }

  /**
   * Returns nuCompetencia by default, nuAutorizacao for TT_NUATENDIMENTO and the sequence number
   * as text for TT_SEQUENCIA. In the first two cases the result is null when that field is unset.
   */
  @Override
  public String toString() {
    String ret=this.nuCompetencia;
    switch (tipo) {
    case TT_NUATENDIMENTO:
      ret=this.nuAutorizacao;
      break;
    case TT_SEQUENCIA:
      // String concatenation turns a null nuSequenciaBpa into the text "null" and 42 into "42", so
      // this branch never returns a null reference.
      ret=""+this.nuSequenciaBpa;
      break;
    default:
      break;
    }
    return ret;
  }
}
