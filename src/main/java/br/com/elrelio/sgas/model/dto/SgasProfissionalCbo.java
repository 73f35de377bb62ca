/*
 * Holds one professional's occupation row as a serializable data object, with a getter and setter
 * for each column. Four int columns (idVersaoCnes and the three qtCargaHoraria counts) each have a
 * companion boolean marking the column as null. That flag starts true, each int setter clears it,
 * and the matching setNull call can set it again. equals and hashCode use every column except
 * noOcupacao and tipo. createPk builds the key from idProfissionalCbo alone, and tipo chooses what
 * toString prints.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;
import java.util.Date;

public class SgasProfissionalCbo implements Serializable {
   /**
    * Tipos de listagem para o método toString();<br>
    * TT_NULO - Nulo<br>
    * TT_TUDO - Lista o profissional e o código da ocupação<br>
    * TT_NOOCUPACAO - Lista somente a descrição da ocupação<br>
    * TT_COOCUPACAO - Lista somente a código da ocupação<br>
    */
   public enum TIPO_TOSTRING {
	  TT_NULO, TT_TUDO, TT_NOOCUPACAO, TT_COOCUPACAO
   }

   /**
    * Selects the toString output. The default TT_NULO matches no case in the switch, so toString
    * falls back to coOcupacao. This field is not part of equals or hashCode.
    */
   TIPO_TOSTRING tipo = TIPO_TOSTRING.TT_NULO;

   protected int idProfissionalCbo;
   protected int idProfissional;
   protected String coOcupacao;
   protected String noOcupacao;
   protected String coUnidade;
   protected String coProfissionalSus;
   protected String inVinculacao;
   protected int idVersaoCnes;
   /**
    * Starts true, so a fresh object reports the column as null even though idVersaoCnes holds 0.
    * The three carga horária flags below follow the same pattern.
    */
   protected boolean idVersaoCnesNull = true;
   protected int qtCargaHorariaOutros;
   protected boolean qtCargaHorariaOutrosNull = true;
   protected int qtCargaHorariaAmbulatorio;
   protected boolean qtCargaHorariaAmbulatorioNull = true;
   protected int qtCargaHorariaHospital;
   protected boolean qtCargaHorariaHospitalNull = true;
   protected String coConselhoClasse;
   protected String nuRegistro;
   protected Date dtAtualizacao;
   protected String noUsuario;

   public SgasProfissionalCbo() {
   }

   public int getIdProfissionalCbo() {
	  return idProfissionalCbo;
   }

   public void setIdProfissionalCbo(int idProfissionalCbo) {
	  this.idProfissionalCbo = idProfissionalCbo;
   }

   public int getIdProfissional() {
	  return idProfissional;
   }

   public void setIdProfissional(int idProfissional) {
	  this.idProfissional = idProfissional;
   }

   public String getCoOcupacao() {
	  return coOcupacao;
   }

   public void setCoOcupacao(String coOcupacao) {
	  this.coOcupacao = coOcupacao;
   }

   public String getNoOcupacao() {
	  return noOcupacao;
   }

   public void setNoOcupacao(String noOcupacao) {
	  this.noOcupacao = noOcupacao;
   }

   public String getCoUnidade() {
	  return coUnidade;
   }

   public void setCoUnidade(String coUnidade) {
	  this.coUnidade = coUnidade;
   }

   public String getCoProfissionalSus() {
	  return coProfissionalSus;
   }

   public void setCoProfissionalSus(String coProfissionalSus) {
	  this.coProfissionalSus = coProfissionalSus;
   }

   public String getInVinculacao() {
	  return inVinculacao;
   }

   public void setInVinculacao(String inVinculacao) {
	  this.inVinculacao = inVinculacao;
   }

   public int getIdVersaoCnes() {
	  return idVersaoCnes;
   }

   /**
    * Storing a value also marks the column as present. To mark it null again, call
    * setIdVersaoCnesNull(true) afterwards; the int keeps its last value either way.
    */
   public void setIdVersaoCnes(int idVersaoCnes) {
	  this.idVersaoCnes = idVersaoCnes;
	  this.idVersaoCnesNull = false;
   }

   /**
    * Changes only the flag, so getIdVersaoCnes still returns whatever int was stored before.
    */
   public void setIdVersaoCnesNull(boolean value) {
	  this.idVersaoCnesNull = value;
   }

   public boolean isIdVersaoCnesNull() {
	  return idVersaoCnesNull;
   }

   public int getQtCargaHorariaOutros() {
	  return qtCargaHorariaOutros;
   }

   /**
    * Same rule as setIdVersaoCnes: the value is stored and the null flag is cleared in one call.
    */
   public void setQtCargaHorariaOutros(int qtCargaHorariaOutros) {
	  this.qtCargaHorariaOutros = qtCargaHorariaOutros;
	  this.qtCargaHorariaOutrosNull = false;
   }

   public void setQtCargaHorariaOutrosNull(boolean value) {
	  this.qtCargaHorariaOutrosNull = value;
   }

   public boolean isQtCargaHorariaOutrosNull() {
	  return qtCargaHorariaOutrosNull;
   }

   public int getQtCargaHorariaAmbulatorio() {
	  return qtCargaHorariaAmbulatorio;
   }

   public void setQtCargaHorariaAmbulatorio(int qtCargaHorariaAmbulatorio) {
	  this.qtCargaHorariaAmbulatorio = qtCargaHorariaAmbulatorio;
	  this.qtCargaHorariaAmbulatorioNull = false;
   }

   public void setQtCargaHorariaAmbulatorioNull(boolean value) {
	  this.qtCargaHorariaAmbulatorioNull = value;
   }

   public boolean isQtCargaHorariaAmbulatorioNull() {
	  return qtCargaHorariaAmbulatorioNull;
   }

   public int getQtCargaHorariaHospital() {
	  return qtCargaHorariaHospital;
   }

   public void setQtCargaHorariaHospital(int qtCargaHorariaHospital) {
	  this.qtCargaHorariaHospital = qtCargaHorariaHospital;
	  this.qtCargaHorariaHospitalNull = false;
   }

   public void setQtCargaHorariaHospitalNull(boolean value) {
	  this.qtCargaHorariaHospitalNull = value;
   }

   public boolean isQtCargaHorariaHospitalNull() {
	  return qtCargaHorariaHospitalNull;
   }

   public String getCoConselhoClasse() {
	  return coConselhoClasse;
   }

   public void setCoConselhoClasse(String coConselhoClasse) {
	  this.coConselhoClasse = coConselhoClasse;
   }

   public String getNuRegistro() {
	  return nuRegistro;
   }

   public void setNuRegistro(String nuRegistro) {
	  this.nuRegistro = nuRegistro;
   }

   public Date getDtAtualizacao() {
	  return dtAtualizacao;
   }

   public void setDtAtualizacao(Date dtAtualizacao) {
	  this.dtAtualizacao = dtAtualizacao;
   }

   public String getNoUsuario() {
	  return noUsuario;
   }

   public void setNoUsuario(String noUsuario) {
	  this.noUsuario = noUsuario;
   }

   @Override
   public boolean equals(Object other) {
	  // The null, self and type checks come first so the field comparisons below can read cast.
	  // instanceof also admits subclasses.
	  if (other == null) {
		 return false;
	  }

	  if (other == this) {
		 return true;
	  }

	  if (!(other instanceof SgasProfissionalCbo)) {
		 return false;
	  }

	  SgasProfissionalCbo cast = (SgasProfissionalCbo) other;

	  if (idProfissionalCbo != cast.idProfissionalCbo) {
		 return false;
	  }

	  if (idProfissional != cast.idProfissional) {
		 return false;
	  }

	  // A null field matches only a null field. When this side is null, the reference test is true
	  // for any non-null value in cast and returns false; otherwise String.equals decides.
	  if (coOcupacao == null ? cast.coOcupacao != coOcupacao : !coOcupacao.equals(cast.coOcupacao)) {
		 return false;
	  }

	  if (coUnidade == null ? cast.coUnidade != coUnidade : !coUnidade.equals(cast.coUnidade)) {
		 return false;
	  }

	  if (coProfissionalSus == null ? cast.coProfissionalSus != coProfissionalSus : !coProfissionalSus.equals(cast.coProfissionalSus)) {
		 return false;
	  }

	  if (inVinculacao == null ? cast.inVinculacao != inVinculacao : !inVinculacao.equals(cast.inVinculacao)) {
		 return false;
	  }

	  // The raw int and its null flag are compared separately, so two rows both flagged null still
	  // differ if their stored ints differ.
	  if (idVersaoCnes != cast.idVersaoCnes) {
		 return false;
	  }

	  if (idVersaoCnesNull != cast.idVersaoCnesNull) {
		 return false;
	  }

	  if (qtCargaHorariaOutros != cast.qtCargaHorariaOutros) {
		 return false;
	  }

	  if (qtCargaHorariaOutrosNull != cast.qtCargaHorariaOutrosNull) {
		 return false;
	  }

	  if (qtCargaHorariaAmbulatorio != cast.qtCargaHorariaAmbulatorio) {
		 return false;
	  }

	  if (qtCargaHorariaAmbulatorioNull != cast.qtCargaHorariaAmbulatorioNull) {
		 return false;
	  }

	  if (qtCargaHorariaHospital != cast.qtCargaHorariaHospital) {
		 return false;
	  }

	  if (qtCargaHorariaHospitalNull != cast.qtCargaHorariaHospitalNull) {
		 return false;
	  }

	  if (coConselhoClasse == null ? cast.coConselhoClasse != coConselhoClasse : !coConselhoClasse.equals(cast.coConselhoClasse)) {
		 return false;
	  }

	  if (nuRegistro == null ? cast.nuRegistro != nuRegistro : !nuRegistro.equals(cast.nuRegistro)) {
		 return false;
	  }

	  // Date.equals compares the millisecond instant, not the object identity.
	  if (dtAtualizacao == null ? cast.dtAtualizacao != dtAtualizacao : !dtAtualizacao.equals(cast.dtAtualizacao)) {
		 return false;
	  }

	  if (noUsuario == null ? cast.noUsuario != noUsuario : !noUsuario.equals(cast.noUsuario)) {
		 return false;
	  }

	  // noOcupacao and tipo are never checked, so rows differing only in occupation description or
	  // toString mode are equal.
	  return true;
   }

   @Override
   public int hashCode() {
	  // Accumulates with a multiplier of 29 over the same fields equals uses, so equal objects
	  // hash alike. Example: idProfissionalCbo 1 and idProfissional 2 give 29*0+1 = 1, then 29*1+2
	  // = 31. Int overflow in later steps simply wraps.
	  int hash = 0;

	  hash = 29 * hash + this.idProfissionalCbo;

	  hash = 29 * hash + this.idProfissional;

	  // A null string is skipped, so its multiply step is skipped too. This stays consistent with
	  // equals because equal objects have the same fields null.
	  if (this.coOcupacao != null) {
		 hash = 29 * hash + this.coOcupacao.hashCode();
	  }

	  if (this.coUnidade != null) {
		 hash = 29 * hash + this.coUnidade.hashCode();
	  }

	  if (this.coProfissionalSus != null) {
		 hash = 29 * hash + this.coProfissionalSus.hashCode();
	  }

	  if (this.inVinculacao != null) {
		 hash = 29 * hash + this.inVinculacao.hashCode();
	  }

	  hash = 29 * hash + this.idVersaoCnes;

	  // Each null flag adds 1 when the column is null and 0 when a value was set.
	  hash = 29 * hash + (this.idVersaoCnesNull ? 1 : 0);

	  hash = 29 * hash + this.qtCargaHorariaOutros;

	  hash = 29 * hash + (this.qtCargaHorariaOutrosNull ? 1 : 0);

	  hash = 29 * hash + this.qtCargaHorariaAmbulatorio;

	  hash = 29 * hash + (this.qtCargaHorariaAmbulatorioNull ? 1 : 0);

	  hash = 29 * hash + this.qtCargaHorariaHospital;

	  hash = 29 * hash + (this.qtCargaHorariaHospitalNull ? 1 : 0);

	  if (this.coConselhoClasse != null) {
		 hash = 29 * hash + this.coConselhoClasse.hashCode();
	  }

	  if (this.nuRegistro != null) {
		 hash = 29 * hash + this.nuRegistro.hashCode();
	  }

	  if (this.dtAtualizacao != null) {
		 hash = 29 * hash + this.dtAtualizacao.hashCode();
	  }

	  if (this.noUsuario != null) {
		 hash = 29 * hash + this.noUsuario.hashCode();
	  }

	  return hash;
   }

   /**
    * The key carries only idProfissionalCbo, and its own null flag is left at false.
    */
   public SgasProfissionalCboPk createPk() {
	  return new SgasProfissionalCboPk(idProfissionalCbo);
   }

   /**
    * Retorna o tipo de listagem do toString()
    * 
    * @return Retorna o tipo de listagem do toString()
    * @see TIPO_TOSTRING
    */
   public TIPO_TOSTRING getTipo() {
	  return tipo;
   }

   /**
    * Define o tipo de listagem do toString()
    * 
    * @param tipo
    *           Tipo de listagem
    * @see TIPO_TOSTRING
    */
   public void setTipo(TIPO_TOSTRING tipo) {
	  this.tipo = tipo;
   }

   @Override
   public String toString() {
	  // Starting from coOcupacao lets TT_NULO, which has no case, return the occupation code. A
	  // null tipo makes the switch throw NullPointerException.
	  String ret = coOcupacao;
	  // Switch na variável tipo
	  switch (this.tipo) {
		 // Retorna tudo
		 case TT_TUDO:
			// TT_TUDO delegates to tudo, which shows idProfissional and coOcupacao.
			ret = tudo();
			break;
		 // Retorna descrição da ocupação
		 case TT_NOOCUPACAO:
			ret = noOcupacao;
			break;
		 // Retorna código da ocupação
		 case TT_COOCUPACAO:
			ret = coOcupacao;
			break;
	  }
	  return ret;
   }

   /**
    * Retorna o profissional e o código da ocupação
    * 
    * @return Descrição resumida
    */
   private String tudo() {
	  // Appends a fixed label, then idProfissional and coOcupacao; a null coOcupacao prints as the
	  // text null. Example: idProfissional 7 and coOcupacao "X1" end with "idProfissional=7,
	  // coOcupacao=X1".
	  StringBuffer ret = new StringBuffer();
	  ret.append("com.codefutures.accounts.persistence.dto.SgasProfissionalCbo: ");
	  ret.append("idProfissional=" + idProfissional);
	  ret.append(", coOcupacao=" + coOcupacao);
	  return ret.toString();
   }
}
