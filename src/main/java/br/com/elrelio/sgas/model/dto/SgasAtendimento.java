/*
 * Holds one attendance record as a serializable data object. Each int column except idAtendimento
 * is paired with a boolean Null flag that starts true and is cleared by that column's typed
 * setter, so a caller can tell an unset column from one set to zero. The patient, competence,
 * authorization and hospitalization-list references are created empty by their getters on first
 * access, so those getters never return null. equals and hashCode cover only the scalar columns
 * and their flags, and the tipo field picks which text toString returns.
 */
package br.com.elrelio.sgas.model.dto;

import br.com.elrelio.sgas.business.util.DateUtil;

import java.util.ArrayList;

public class SgasAtendimento implements java.io.Serializable {

  /**
   * Left null until getPaciente or setPaciente is called; getPaciente fills it with an empty
   * SgasPessoa on first read.
   */
  SgasPessoa paciente;
  
  /**
   * Created eagerly and has no setter, so callers add codes through the list returned by
   * getListaAtendimentoCid.
   */
  ArrayList<SgasAtendimentoCid> listaAtendimentoCid = new ArrayList<SgasAtendimentoCid>();
  
  /**
   * Unlike the CID list this starts null; getListaInternacao replaces null with a new empty list
   * on read.
   */
  ArrayList<SgasInternacao> listaInternacao;
  
  SgasAutorizacao autorizacao;
  
  SgasCompetencia competencia;
  
  /**
   * Chooses the format toString uses; with the default TT_NULO, toString returns the record
   * number.
   */
  private TIPO_TOSTRING tipo = TIPO_TOSTRING.TT_NULO;
  
  private String dsSaidaPermanencia;
  
  /**
   * One constant per toString branch: TT_NULO keeps the record number, TT_NUATENDIMENTO gives the
   * authorization number, TT_COMPETENCIA the reformatted competence, TT_TUDO the full field dump.
   */
  public static enum TIPO_TOSTRING {
    TT_NULO,
    TT_NUATENDIMENTO,
	TT_COMPETENCIA,
    TT_TUDO
  }
  
  /**
   * Has no Null flag, so an unset id simply reads as 0; createPk builds the key from this value
   * alone.
   */
  protected int idAtendimento;
  protected int idCnes;
  /**
   * Each flag in this block starts true and flips to false only in its column's typed setter or
   * its setXxxNull method.
   */
  protected boolean idCnesNull = true;
  protected String nuProntuario;
  protected java.util.Date dtAtendimento;
  protected java.util.Date dtSaida;
  protected String tpFormulario;
  protected int coCaraterAtendimento;
  protected boolean coCaraterAtendimentoNull = true;
  protected int idCompetencia;
  protected boolean idCompetenciaNull = true;
  protected int idPaciente;
  protected boolean idPacienteNull = true;
  protected int coModalidade;
  protected boolean coModalidadeNull = true;
  protected int coSaidaPermanencia;
  protected boolean coSaidaPermanenciaNull = true;
  protected int idProfissionalResponsavel;
  protected boolean idProfissionalResponsavelNull = true;
  protected int idFolhaBpa;
  protected boolean idFolhaBpaNull = true;

  public SgasAtendimento() {
  }

  public int getIdAtendimento() {
    return idAtendimento;
  }

  public void setIdAtendimento(int idAtendimento) {
    this.idAtendimento = idAtendimento;
  }

  public int getIdCnes() {
    return idCnes;
  }

  /**
   * Clearing the flag is what separates a deliberate zero from a fresh object: after setIdCnes(0),
   * getIdCnes still returns 0 but isIdCnesNull returns false.
   */
  public void setIdCnes(int idCnes) {
    this.idCnes = idCnes;
    this.idCnesNull = false;
  }

  /**
   * Changes only the flag and keeps the stored idCnes; equals compares both, so a record holding 5
   * marked null is not equal to one holding 0 marked null.
   */
  public void setIdCnesNull(boolean value) {
    this.idCnesNull = value;
  }

  public boolean isIdCnesNull() {
    return idCnesNull;
  }

  public String getNuProntuario() {
    return nuProntuario;
  }

  public void setNuProntuario(String nuProntuario) {
    this.nuProntuario = nuProntuario;
  }

  public java.util.Date getDtAtendimento() {
    return this.dtAtendimento;
  }

  public void setDtAtendimento(java.util.Date dtAtendimento) {
    this.dtAtendimento = dtAtendimento;
  }

  public java.util.Date getDtSaida() {
    return this.dtSaida;
  }

  public void setDtSaida(java.util.Date dtSaida) {
    this.dtSaida = dtSaida;
  }

  public String getTpFormulario() {
    return tpFormulario;
  }

  public void setTpFormulario(String tpFormulario) {
    this.tpFormulario = tpFormulario;
  }

  public int getCoCaraterAtendimento() {
    return coCaraterAtendimento;
  }

  public void setCoCaraterAtendimento(int coCaraterAtendimento) {
    this.coCaraterAtendimento = coCaraterAtendimento;
    this.coCaraterAtendimentoNull = false;
  }

  public void setCoCaraterAtendimentoNull(boolean value) {
    this.coCaraterAtendimentoNull = value;
  }

  public boolean isCoCaraterAtendimentoNull() {
    return coCaraterAtendimentoNull;
  }

  public int getIdCompetencia() {
    return idCompetencia;
  }

  public void setIdCompetencia(int idCompetencia) {
    this.idCompetencia = idCompetencia;
    this.idCompetenciaNull = false;
  }

  public void setIdCompetenciaNull(boolean value) {
    this.idCompetenciaNull = value;
  }

  public boolean isIdCompetenciaNull() {
    return idCompetenciaNull;
  }

  public int getIdPaciente() {
    return idPaciente;
  }

  public void setIdPaciente(int idPaciente) {
    this.idPaciente = idPaciente;
    this.idPacienteNull = false;
  }

  public void setIdPacienteNull(boolean value) {
    this.idPacienteNull = value;
  }

  public boolean isIdPacienteNull() {
    return idPacienteNull;
  }

  public int getCoModalidade() {
    return coModalidade;
  }

  public void setCoModalidade(int coModalidade) {
    this.coModalidade = coModalidade;
    this.coModalidadeNull = false;
  }

  public void setCoModalidadeNull(boolean value) {
    this.coModalidadeNull = value;
  }

  public boolean isCoModalidadeNull() {
    return coModalidadeNull;
  }

  public int getCoSaidaPermanencia() {
    return coSaidaPermanencia;
  }

  public void setCoSaidaPermanencia(int coSaidaPermanencia) {
    this.coSaidaPermanencia = coSaidaPermanencia;
    this.coSaidaPermanenciaNull = false;
  }

  public void setCoSaidaPermanenciaNull(boolean value) {
    this.coSaidaPermanenciaNull = value;
  }

  public boolean isCoSaidaPermanenciaNull() {
    return coSaidaPermanenciaNull;
  }

  public int getIdProfissionalResponsavel() {
    return idProfissionalResponsavel;
  }

  public void setIdProfissionalResponsavel(int idProfissionalResponsavel) {
    this.idProfissionalResponsavel = idProfissionalResponsavel;
    this.idProfissionalResponsavelNull = false;
  }

  public void setIdProfissionalResponsavelNull(boolean value) {
    this.idProfissionalResponsavelNull = value;
  }

  public boolean isIdProfissionalResponsavelNull() {
    return idProfissionalResponsavelNull;
  }

  public int getIdFolhaBpa() {
    return idFolhaBpa;
  }

  public void setIdFolhaBpa(int idFolhaBpa) {
    this.idFolhaBpa = idFolhaBpa;
    this.idFolhaBpaNull = false;
  }

  public void setIdFolhaBpaNull(boolean value) {
    this.idFolhaBpaNull = value;
  }

  public boolean isIdFolhaBpaNull() {
    return idFolhaBpaNull;
  }

  /**
   * Compares every scalar column and every Null flag; dsSaidaPermanencia, tipo and the related
   * objects and lists play no part, so two records with different patients can still be equal.
   */
  public boolean equals(Object other) {
    if (other == null) {
      return false;
    }
    if (other == this) {
      return true;
    }
    if (!(other instanceof SgasAtendimento)) {
      return false;
    }
    final SgasAtendimento cast = (SgasAtendimento) other;
    if (idAtendimento != cast.idAtendimento) {
      return false;
    }
    if (idCnes != cast.idCnes) {
      return false;
    }
    if (idCnesNull != cast.idCnesNull) {
      return false;
    }
    // When this side's value is null, the other side must also be null, which the reference
    // comparison checks; otherwise String.equals decides. The same null-safe pattern is used for
    // both dates and tpFormulario.
    if (nuProntuario == null ? cast.nuProntuario != nuProntuario : !nuProntuario.equals(cast.nuProntuario)) {
      return false;
    }
    if (dtAtendimento == null ? cast.dtAtendimento != dtAtendimento : !dtAtendimento.equals(cast.dtAtendimento)) {
      return false;
    }
    if (dtSaida == null ? cast.dtSaida != dtSaida : !dtSaida.equals(cast.dtSaida)) {
      return false;
    }
    if (tpFormulario == null ? cast.tpFormulario != tpFormulario : !tpFormulario.equals(cast.tpFormulario)) {
      return false;
    }
    if (coCaraterAtendimento != cast.coCaraterAtendimento) {
      return false;
    }
    if (coCaraterAtendimentoNull != cast.coCaraterAtendimentoNull) {
      return false;
    }
    if (idCompetencia != cast.idCompetencia) {
      return false;
    }
    if (idCompetenciaNull != cast.idCompetenciaNull) {
      return false;
    }
    if (idPaciente != cast.idPaciente) {
      return false;
    }
    if (idPacienteNull != cast.idPacienteNull) {
      return false;
    }
    if (coModalidade != cast.coModalidade) {
      return false;
    }
    if (coModalidadeNull != cast.coModalidadeNull) {
      return false;
    }
    if (coSaidaPermanencia != cast.coSaidaPermanencia) {
      return false;
    }
    if (coSaidaPermanenciaNull != cast.coSaidaPermanenciaNull) {
      return false;
    }
    if (idProfissionalResponsavel != cast.idProfissionalResponsavel) {
      return false;
    }
    if (idProfissionalResponsavelNull != cast.idProfissionalResponsavelNull) {
      return false;
    }
    if (idFolhaBpa != cast.idFolhaBpa) {
      return false;
    }
    if (idFolhaBpaNull != cast.idFolhaBpaNull) {
      return false;
    }
    return true;
  }

  /**
   * Folds the same fields equals uses with multiplier 29, letting int overflow wrap. Null strings
   * and dates are skipped instead of adding a term, which still agrees with equals because equal
   * objects have the same fields null. For example, idAtendimento 1, idCnes 2 and idCnesNull false
   * give ((0*29+1)*29+2)*29+0 = 899 after the first three steps.
   */
  public int hashCode() {
    int hash = 0;
    hash = 29 * hash + idAtendimento;
    hash = 29 * hash + idCnes;
    hash = 29 * hash + (idCnesNull ? 1 : 0);
    if (nuProntuario != null) {
      hash = 29 * hash + nuProntuario.hashCode();
    }
    if (dtAtendimento != null) {
      hash = 29 * hash + dtAtendimento.hashCode();
    }
    if (dtSaida != null) {
      hash = 29 * hash + dtSaida.hashCode();
    }
    if (tpFormulario != null) {
      hash = 29 * hash + tpFormulario.hashCode();
    }
    hash = 29 * hash + coCaraterAtendimento;
    hash = 29 * hash + (coCaraterAtendimentoNull ? 1 : 0);
    hash = 29 * hash + idCompetencia;
    hash = 29 * hash + (idCompetenciaNull ? 1 : 0);
    hash = 29 * hash + idPaciente;
    hash = 29 * hash + (idPacienteNull ? 1 : 0);
    hash = 29 * hash + coModalidade;
    hash = 29 * hash + (coModalidadeNull ? 1 : 0);
    hash = 29 * hash + coSaidaPermanencia;
    hash = 29 * hash + (coSaidaPermanenciaNull ? 1 : 0);
    hash = 29 * hash + idProfissionalResponsavel;
    hash = 29 * hash + (idProfissionalResponsavelNull ? 1 : 0);
    hash = 29 * hash + idFolhaBpa;
    hash = 29 * hash + (idFolhaBpaNull ? 1 : 0);
    return hash;
  }

    public SgasPessoa getPaciente() {
        // Stores the new empty SgasPessoa in the field, so later calls and this object's owner
        // share that instance and later changes to it persist.
        paciente = paciente == null ? new SgasPessoa() : paciente;
        return paciente;
    }

    public void setPaciente(SgasPessoa paciente) {
        this.paciente = paciente;
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller show up in this object.
     */
    public ArrayList<SgasAtendimentoCid> getListaAtendimentoCid() {
        return listaAtendimentoCid;
    }

    /**
     * @return the dsSaidaPermanencia
     */
    public String getDsSaidaPermanencia() {
        return dsSaidaPermanencia;
    }

    /**
     * @param dsSaidaPermanencia the dsSaidaPermanencia to set
     */
    public void setDsSaidaPermanencia(String dsSaidaPermanencia) {
        this.dsSaidaPermanencia = dsSaidaPermanencia;
    }

    /**
     * @return the competencia
     */
    public SgasCompetencia getCompetencia() {
		// Same lazy fill as getPaciente; toString's TT_COMPETENCIA branch goes through here and so
		// can attach an empty competence.
		competencia = competencia == null ? new SgasCompetencia() : competencia;
        return competencia;
    }

    /**
     * @param competencia the competencia to set
     */
    public void setCompetencia(SgasCompetencia competencia) {
        this.competencia = competencia;
    }

    public ArrayList<SgasInternacao> getListaInternacao() {
		// A null passed to setListaInternacao is replaced by a new empty list on the next read.
		listaInternacao = listaInternacao == null ? new ArrayList<SgasInternacao>() : listaInternacao;
		return listaInternacao;
    }

    public void setListaInternacao(ArrayList<SgasInternacao> listaInternacao) {
        this.listaInternacao = listaInternacao;
    }

    public SgasAutorizacao getAutorizacao() {
		// Lazily filled like the other related objects; toString's TT_NUATENDIMENTO branch reads
		// through here.
		autorizacao = autorizacao == null ? new SgasAutorizacao() : autorizacao;
        return autorizacao;
    }

    public void setAutorizacao(SgasAutorizacao autorizacao) {
        this.autorizacao = autorizacao;
    }

    public TIPO_TOSTRING getTipo() {
        return tipo;
    }

    public void setTipo(TIPO_TOSTRING tipo) {
        this.tipo = tipo;
    }

  /**
   * Only idAtendimento goes into the key, so with no id set the key is built from 0.
   */
  public SgasAtendimentoPk createPk() {
    return new SgasAtendimentoPk(idAtendimento);
  }

  /**
   * With TT_NULO the result is nuProntuario, or the text "null" when it is unset, because
   * String.valueOf gives that for a null String. The other branches go through the lazy getters,
   * so calling toString can attach an empty autorizacao or competencia to this object.
   */
  public String toString() {
    // Starts from the record number; each branch except TT_NULO overwrites it, and because the
    // switch has no default, TT_NULO falls straight through to the return.
    String ret = String.valueOf(nuProntuario);
    switch (tipo) {
	case TT_NUATENDIMENTO:
		// Gives the authorization number, not a value from this record's own columns.
		ret = getAutorizacao().getNuAutorizacao();
		break;
	case TT_COMPETENCIA:
		// Parses the competence text as year followed by month and reformats it as month, slash,
		// year, so six digits such as yyyyMM come out as MM/yyyy.
		ret = DateUtil.dateToStr(DateUtil.strToDate(getCompetencia().getDtCompetencia(), "yyyyMM"), "MM/yyyy");
		break;
	case TT_TUDO:
		// The full dump is built in its own method to keep the switch short.
		ret = tudo();
		break;
    }
    return ret;
  }

  /**
   * Lists the scalar columns only, without their Null flags, so an unset int column prints as 0,
   * the same as a real zero; the related objects are not read, so nothing is lazily created.
   */
  private String tudo() {
    final StringBuffer ret = new StringBuffer();
    // The dump begins with a fixed label written out as text, followed by the name=value pairs in
    // the order the fields are declared.
    ret.append("com.codefutures.accounts.persistence.dto.SgasAtendimento: ");
    ret.append("idAtendimento=" + idAtendimento);
    ret.append(", idCnes=" + idCnes);
    ret.append(", nuProntuario=" + nuProntuario);
    ret.append(", dtAtendimento=" + dtAtendimento);
    ret.append(", dtSaida=" + dtSaida);
    ret.append(", tpFormulario=" + tpFormulario);
    ret.append(", coCaraterAtendimento=" + coCaraterAtendimento);
    ret.append(", idCompetencia=" + idCompetencia);
    ret.append(", idPaciente=" + idPaciente);
    ret.append(", coModalidade=" + coModalidade);
    ret.append(", coSaidaPermanencia=" + coSaidaPermanencia);
    ret.append(", idProfissionalResponsavel=" + idProfissionalResponsavel);
    ret.append(", idFolhaBpa=" + idFolhaBpa);
    return ret.toString();
  }

}
