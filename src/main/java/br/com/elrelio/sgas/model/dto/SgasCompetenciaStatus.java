/*
 * Holds the status of one competencia: its id as a nullable Integer, an opening date and a
 * creation date, six closing dates for separate categories, and two import status strings. Every
 * field is a reference type, so null means unset, and equals and hashCode cover all eleven fields
 * with null-safe checks. createPk builds the matching SgasCompetenciaStatusPk from the id alone,
 * so two statuses with different dates still map to equal keys.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;
import java.util.Date;

public class SgasCompetenciaStatus implements Serializable {

  /**
   * This is an Integer rather than an int, so an unset id is null instead of zero and no separate
   * null flag is kept.
   */
  protected Integer idCompetencia;

  protected Date dtAbertura;

  protected Date dtCriacao;

  protected Date dtFechamentoBpa;

  protected Date dtFechamentoApac;

  protected Date dtFechamentoSisaih;

  protected Date dtFechamentoCih;

  protected Date dtFechamentoAtendNSus;

  protected Date dtFechamentoBpacNSus;

  protected String stImportaCnes;

  protected String stImportaFpo;

  public Integer getIdCompetencia() {
    return idCompetencia;
  }

  public void setIdCompetencia(Integer idCompetencia) {
    this.idCompetencia = idCompetencia;
  }

  /**
   * Returns the stored Date itself, not a copy, so changing it through the returned reference
   * changes this object and its hash.
   */
  public Date getDtAbertura() {
    return dtAbertura;
  }

  /**
   * Stores the caller's Date reference as given, so later changes to that Date show through here.
   */
  public void setDtAbertura(Date dtAbertura) {
    this.dtAbertura = dtAbertura;
  }

  public Date getDtCriacao() {
    return dtCriacao;
  }

  public void setDtCriacao(Date dtCriacao) {
    this.dtCriacao = dtCriacao;
  }

  public Date getDtFechamentoBpa() {
    return dtFechamentoBpa;
  }

  public void setDtFechamentoBpa(Date dtFechamentoBpa) {
    this.dtFechamentoBpa = dtFechamentoBpa;
  }

  public Date getDtFechamentoApac() {
    return dtFechamentoApac;
  }

  public void setDtFechamentoApac(Date dtFechamentoApac) {
    this.dtFechamentoApac = dtFechamentoApac;
  }

  public Date getDtFechamentoSisaih() {
    return dtFechamentoSisaih;
  }

  public void setDtFechamentoSisaih(Date dtFechamentoSisaih) {
    this.dtFechamentoSisaih = dtFechamentoSisaih;
  }

  public Date getDtFechamentoCih() {
    return dtFechamentoCih;
  }

  public void setDtFechamentoCih(Date dtFechamentoCih) {
    this.dtFechamentoCih = dtFechamentoCih;
  }

  public Date getDtFechamentoAtendNSus() {
    return dtFechamentoAtendNSus;
  }

  public void setDtFechamentoAtendNSus(Date dtFechamentoAtendNSus) {
    this.dtFechamentoAtendNSus = dtFechamentoAtendNSus;
  }

  public Date getDtFechamentoBpacNSus() {
    return dtFechamentoBpacNSus;
  }

  public void setDtFechamentoBpacNSus(Date dtFechamentoBpacNSus) {
    this.dtFechamentoBpacNSus = dtFechamentoBpacNSus;
  }

  public String getStImportaCnes() {
    return stImportaCnes;
  }

  public void setStImportaCnes(String stImportaCnes) {
    this.stImportaCnes = stImportaCnes;
  }

  public String getStImportaFpo() {
    return stImportaFpo;
  }

  public void setStImportaFpo(String stImportaFpo) {
    this.stImportaFpo = stImportaFpo;
  }

  public boolean equals(Object other) {
    if (other == null) {
      return false;
    }
    if (other == this) {
      return true;
    }
    if (!(other instanceof SgasCompetenciaStatus)) {
      return false;
    }

    SgasCompetenciaStatus cast = (SgasCompetenciaStatus) other;
    // For each field, a null on this side matches only a null on the other side, and a non-null
    // value is compared with equals. Date.equals compares millisecond instants, so two Date
    // objects for the same instant match.
    if (idCompetencia == null ? cast.idCompetencia != idCompetencia : !idCompetencia.equals(cast.idCompetencia)) {
      return false;
    }
    if (dtAbertura == null ? cast.dtAbertura != dtAbertura : !dtAbertura.equals(cast.dtAbertura)) {
      return false;
    }
    if (dtCriacao == null ? cast.dtCriacao != dtCriacao : !dtCriacao.equals(cast.dtCriacao)) {
      return false;
    }
    if (dtFechamentoBpa == null ? cast.dtFechamentoBpa != dtFechamentoBpa
        : !dtFechamentoBpa.equals(cast.dtFechamentoBpa)) {
      return false;
    }
    if (dtFechamentoApac == null ? cast.dtFechamentoApac != dtFechamentoApac
        : !dtFechamentoApac.equals(cast.dtFechamentoApac)) {
      return false;
    }
    if (dtFechamentoSisaih == null ? cast.dtFechamentoSisaih != dtFechamentoSisaih
        : !dtFechamentoSisaih.equals(cast.dtFechamentoSisaih)) {
      return false;
    }
    if (dtFechamentoCih == null ? cast.dtFechamentoCih != dtFechamentoCih
        : !dtFechamentoCih.equals(cast.dtFechamentoCih)) {
      return false;
    }
    if (dtFechamentoAtendNSus == null ? cast.dtFechamentoAtendNSus != dtFechamentoAtendNSus
        : !dtFechamentoAtendNSus.equals(cast.dtFechamentoAtendNSus)) {
      return false;
    }
    if (dtFechamentoBpacNSus == null ? cast.dtFechamentoBpacNSus != dtFechamentoBpacNSus
        : !dtFechamentoBpacNSus.equals(cast.dtFechamentoBpacNSus)) {
      return false;
    }
    if (stImportaCnes == null ? cast.stImportaCnes != stImportaCnes : !stImportaCnes.equals(cast.stImportaCnes)) {
      return false;
    }
    if (stImportaFpo == null ? cast.stImportaFpo != stImportaFpo : !stImportaFpo.equals(cast.stImportaFpo)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    int hash = 0;
    // Null fields are skipped entirely rather than counted as 0, so they do not shift the running
    // hash by 29. With only idCompetencia 7 set the hash is 7, and with idCompetencia 7 plus a
    // dtAbertura whose hash is h it is 203+h.
    if (idCompetencia != null) {
      hash = 29 * hash + idCompetencia.hashCode();
    }
    if (dtAbertura != null) {
      hash = 29 * hash + dtAbertura.hashCode();
    }
    if (dtCriacao != null) {
      hash = 29 * hash + dtCriacao.hashCode();
    }
    if (dtFechamentoBpa != null) {
      hash = 29 * hash + dtFechamentoBpa.hashCode();
    }
    if (dtFechamentoApac != null) {
      hash = 29 * hash + dtFechamentoApac.hashCode();
    }
    if (dtFechamentoSisaih != null) {
      hash = 29 * hash + dtFechamentoSisaih.hashCode();
    }
    if (dtFechamentoCih != null) {
      hash = 29 * hash + dtFechamentoCih.hashCode();
    }
    if (dtFechamentoAtendNSus != null) {
      hash = 29 * hash + dtFechamentoAtendNSus.hashCode();
    }
    if (dtFechamentoBpacNSus != null) {
      hash = 29 * hash + dtFechamentoBpacNSus.hashCode();
    }
    if (stImportaCnes != null) {
      hash = 29 * hash + stImportaCnes.hashCode();
    }
    if (stImportaFpo != null) {
      hash = 29 * hash + stImportaFpo.hashCode();
    }
    // Int arithmetic wraps on overflow without error, and the wrapped value is still a usable
    // hash.
    return hash;
  }

  public SgasCompetenciaStatusPk createPk() {
    // The id is passed as it is, so a status with a null id yields a key whose id is null.
    return new SgasCompetenciaStatusPk(idCompetencia);
  }

  public String toString() {
    StringBuffer ret = new StringBuffer();
    ret.append("com.mba.myapp.dto.SgasCompetenciaStatus: ");
    // Unset fields appear as the text null, because string concatenation renders null references
    // that way.
    ret.append(("idCompetencia=" + idCompetencia));
    ret.append((", dtAbertura=" + dtAbertura));
    ret.append((", dtCriacao=" + dtCriacao));
    ret.append((", dtFechamentoBpa=" + dtFechamentoBpa));
    ret.append((", dtFechamentoApac=" + dtFechamentoApac));
    ret.append((", dtFechamentoSisaih=" + dtFechamentoSisaih));
    ret.append((", dtFechamentoCih=" + dtFechamentoCih));
    ret.append((", dtFechamentoAtendNSus=" + dtFechamentoAtendNSus));
    ret.append((", dtFechamentoBpacNSus=" + dtFechamentoBpacNSus));
    ret.append((", stImportaCnes=" + stImportaCnes));
    ret.append((", stImportaFpo=" + stImportaFpo));
    return ret.toString();
  }

}
