/*
 * Carries one record keyed by coUnidade and idVersaoCnes, made up of nine qt int counts, four no-
 * or nu-prefixed strings, six in-prefixed strings, the user noUsuario and the timestamp
 * dtAtualizacao. Each qt count is paired with a boolean flag that starts true and is cleared by
 * that count's setter, so a caller can tell a count never assigned from a stored 0. equals and
 * hashCode cover every field and all nine flags, which keeps them consistent with each other.
 * createPk extracts the two key values into a TbDialisePk.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

public class TbDialise implements Serializable {

   /**
    * Declared explicitly, so the serialization runtime does not derive a value from the class
    * layout; editing the fields leaves it unchanged unless it is raised by hand.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Key part, together with idVersaoCnes; createPk passes both to the TbDialisePk constructor.
    */
   protected String coUnidade;
   /**
    * Being a primitive, it reads 0 until set. Whether a value was actually assigned is recorded
    * only in qtSalaHbsagPositivoNull, and the other eight qt fields follow the same scheme.
    */
   protected int qtSalaHbsagPositivo;
   protected int qtSalaHbsagNegativo;
   protected int qtSalaDpi;
   protected int qtSalaDpac;
   protected int qtSalaReusoHbsagPositivo;
   protected int qtSalaReusoHbsagNegativo;
   protected int qtSalaReusoHcvPositivo;
   protected int qtMaquinaProporcao;
   protected int qtOutraMaquina;
   protected String noNefrologistaResponsavel;
   protected String nuCpfNefrologista;
   protected String noDiretorResponsavel;
   protected String noCpfDiretor;
   /**
    * The six in-prefixed fields are plain strings; nothing in this class limits them to particular
    * values.
    */
   protected String inFiltroAreia;
   protected String inAguaAbrandador;
   protected String inFiltroCarvao;
   protected String inAguaDeionizador;
   protected String inOsmoseReversa;
   protected String inOutrosTratamentos;
   /**
    * Not part of the key, yet it takes part in equals and hashCode like any other field, so two
    * records that differ only in this user are unequal.
    */
   protected String noUsuario;
   protected java.util.Date dtAtualizacao;
   /**
    * No flag is paired with this field, so a version that was never assigned cannot be told apart
    * from 0.
    */
   protected int idVersaoCnes;

   /**
    * True on a new instance, so every count reports as unset while its int still reads 0. Only the
    * value setter clears it, and only the matching ...Null setter can set it back.
    */
   protected boolean qtSalaHbsagPositivoNull = true;

   protected boolean qtSalaHbsagNegativoNull = true;

   protected boolean qtSalaDpiNull = true;

   protected boolean qtSalaDpacNull = true;

   protected boolean qtSalaReusoHbsagPositivoNull = true;

   protected boolean qtSalaReusoHbsagNegativoNull = true;

   protected boolean qtSalaReusoHcvPositivoNull = true;

   protected boolean qtMaquinaProporcaoNull = true;

   /**
    * Last of the nine flags; all of them default to true and appear in both equals and hashCode.
    */
   protected boolean qtOutraMaquinaNull = true;

   public String getCoUnidade() {
      return coUnidade;
   }

   public void setCoUnidade(String coUnidade) {
      this.coUnidade = coUnidade;
   }

   public int getQtSalaHbsagPositivo() {
      return qtSalaHbsagPositivo;
   }

   /**
    * Storing a value clears the flag, so this call undoes an earlier
    * setQtSalaHbsagPositivoNull(true). Example: set 5 and then setQtSalaHbsagPositivoNull(true)
    * leaves 5 with the flag true; a further set 7 leaves 7 with the flag false.
    */
   public void setQtSalaHbsagPositivo(int qtSalaHbsagPositivo) {
      this.qtSalaHbsagPositivo = qtSalaHbsagPositivo;
      qtSalaHbsagPositivoNull = false;
   }

   /**
    * Changes only the flag; the int keeps its last value and equals and hashCode still read it, so
    * two records that are both flagged null but hold different ints are unequal.
    */
   public void setQtSalaHbsagPositivoNull(boolean value) {
      qtSalaHbsagPositivoNull = value;
   }

   /**
    * getQtSalaHbsagPositivo returns 0 both for an unassigned count and for a stored zero; this
    * flag is what separates the two.
    */
   public boolean isQtSalaHbsagPositivoNull() {
      return qtSalaHbsagPositivoNull;
   }

   public int getQtSalaHbsagNegativo() {
      return qtSalaHbsagNegativo;
   }

   /**
    * Same contract as setQtSalaHbsagPositivo: the value is stored and its flag is cleared in one
    * step.
    */
   public void setQtSalaHbsagNegativo(int qtSalaHbsagNegativo) {
      this.qtSalaHbsagNegativo = qtSalaHbsagNegativo;
      qtSalaHbsagNegativoNull = false;
   }

   public void setQtSalaHbsagNegativoNull(boolean value) {
      qtSalaHbsagNegativoNull = value;
   }

   public boolean isQtSalaHbsagNegativoNull() {
      return qtSalaHbsagNegativoNull;
   }

   public int getQtSalaDpi() {
      return qtSalaDpi;
   }

   /**
    * Also clears qtSalaDpiNull, so equals treats this record as holding a real count even when the
    * value passed is 0.
    */
   public void setQtSalaDpi(int qtSalaDpi) {
      this.qtSalaDpi = qtSalaDpi;
      qtSalaDpiNull = false;
   }

   public void setQtSalaDpiNull(boolean value) {
      qtSalaDpiNull = value;
   }

   public boolean isQtSalaDpiNull() {
      return qtSalaDpiNull;
   }

   public int getQtSalaDpac() {
      return qtSalaDpac;
   }

   public void setQtSalaDpac(int qtSalaDpac) {
      this.qtSalaDpac = qtSalaDpac;
      qtSalaDpacNull = false;
   }

   public void setQtSalaDpacNull(boolean value) {
      qtSalaDpacNull = value;
   }

   public boolean isQtSalaDpacNull() {
      return qtSalaDpacNull;
   }

   public int getQtSalaReusoHbsagPositivo() {
      return qtSalaReusoHbsagPositivo;
   }

   public void setQtSalaReusoHbsagPositivo(int qtSalaReusoHbsagPositivo) {
      this.qtSalaReusoHbsagPositivo = qtSalaReusoHbsagPositivo;
      qtSalaReusoHbsagPositivoNull = false;
   }

   public void setQtSalaReusoHbsagPositivoNull(boolean value) {
      qtSalaReusoHbsagPositivoNull = value;
   }

   public boolean isQtSalaReusoHbsagPositivoNull() {
      return qtSalaReusoHbsagPositivoNull;
   }

   public int getQtSalaReusoHbsagNegativo() {
      return qtSalaReusoHbsagNegativo;
   }

   public void setQtSalaReusoHbsagNegativo(int qtSalaReusoHbsagNegativo) {
      this.qtSalaReusoHbsagNegativo = qtSalaReusoHbsagNegativo;
      qtSalaReusoHbsagNegativoNull = false;
   }

   public void setQtSalaReusoHbsagNegativoNull(boolean value) {
      qtSalaReusoHbsagNegativoNull = value;
   }

   public boolean isQtSalaReusoHbsagNegativoNull() {
      return qtSalaReusoHbsagNegativoNull;
   }

   public int getQtSalaReusoHcvPositivo() {
      return qtSalaReusoHcvPositivo;
   }

   /**
    * Stores the count and clears qtSalaReusoHcvPositivoNull. No range is checked, so negative
    * numbers are accepted.
    */
   public void setQtSalaReusoHcvPositivo(int qtSalaReusoHcvPositivo) {
      this.qtSalaReusoHcvPositivo = qtSalaReusoHcvPositivo;
      qtSalaReusoHcvPositivoNull = false;
   }

   public void setQtSalaReusoHcvPositivoNull(boolean value) {
      qtSalaReusoHcvPositivoNull = value;
   }

   public boolean isQtSalaReusoHcvPositivoNull() {
      return qtSalaReusoHcvPositivoNull;
   }

   public int getQtMaquinaProporcao() {
      return qtMaquinaProporcao;
   }

   public void setQtMaquinaProporcao(int qtMaquinaProporcao) {
      this.qtMaquinaProporcao = qtMaquinaProporcao;
      qtMaquinaProporcaoNull = false;
   }

   public void setQtMaquinaProporcaoNull(boolean value) {
      qtMaquinaProporcaoNull = value;
   }

   public boolean isQtMaquinaProporcaoNull() {
      return qtMaquinaProporcaoNull;
   }

   public int getQtOutraMaquina() {
      return qtOutraMaquina;
   }

   /**
    * Like the other eight count setters, it clears its flag; calling setQtOutraMaquinaNull(true)
    * afterwards is the only way to mark the count unset again.
    */
   public void setQtOutraMaquina(int qtOutraMaquina) {
      this.qtOutraMaquina = qtOutraMaquina;
      qtOutraMaquinaNull = false;
   }

   public void setQtOutraMaquinaNull(boolean value) {
      qtOutraMaquinaNull = value;
   }

   /**
    * Stays true until setQtOutraMaquina runs or setQtOutraMaquinaNull(false) is called; the latter
    * leaves the int at whatever it already held.
    */
   public boolean isQtOutraMaquinaNull() {
      return qtOutraMaquinaNull;
   }

   public String getNoNefrologistaResponsavel() {
      return noNefrologistaResponsavel;
   }

   /**
    * The string fields carry no flag. null itself marks a missing value, and the setter stores
    * whatever reference it gets.
    */
   public void setNoNefrologistaResponsavel(String noNefrologistaResponsavel) {
      this.noNefrologistaResponsavel = noNefrologistaResponsavel;
   }

   /**
    * No format or length check happens here; the text is kept exactly as passed.
    */
   public String getNuCpfNefrologista() {
      return nuCpfNefrologista;
   }

   public void setNuCpfNefrologista(String nuCpfNefrologista) {
      this.nuCpfNefrologista = nuCpfNefrologista;
   }

   public String getNoDiretorResponsavel() {
      return noDiretorResponsavel;
   }

   public void setNoDiretorResponsavel(String noDiretorResponsavel) {
      this.noDiretorResponsavel = noDiretorResponsavel;
   }

   public String getNoCpfDiretor() {
      return noCpfDiretor;
   }

   public void setNoCpfDiretor(String noCpfDiretor) {
      this.noCpfDiretor = noCpfDiretor;
   }

   public String getInFiltroAreia() {
      return inFiltroAreia;
   }

   public void setInFiltroAreia(String inFiltroAreia) {
      this.inFiltroAreia = inFiltroAreia;
   }

   public String getInAguaAbrandador() {
      return inAguaAbrandador;
   }

   public void setInAguaAbrandador(String inAguaAbrandador) {
      this.inAguaAbrandador = inAguaAbrandador;
   }

   public String getInFiltroCarvao() {
      return inFiltroCarvao;
   }

   public void setInFiltroCarvao(String inFiltroCarvao) {
      this.inFiltroCarvao = inFiltroCarvao;
   }

   public String getInAguaDeionizador() {
      return inAguaDeionizador;
   }

   public void setInAguaDeionizador(String inAguaDeionizador) {
      this.inAguaDeionizador = inAguaDeionizador;
   }

   public String getInOsmoseReversa() {
      return inOsmoseReversa;
   }

   public void setInOsmoseReversa(String inOsmoseReversa) {
      this.inOsmoseReversa = inOsmoseReversa;
   }

   public String getInOutrosTratamentos() {
      return inOutrosTratamentos;
   }

   public void setInOutrosTratamentos(String inOutrosTratamentos) {
      this.inOutrosTratamentos = inOutrosTratamentos;
   }

   public String getNoUsuario() {
      return noUsuario;
   }

   public void setNoUsuario(String noUsuario) {
      this.noUsuario = noUsuario;
   }

   /**
    * Returns the stored Date object itself, so a caller that mutates it changes this record and
    * its hash.
    */
   public java.util.Date getDtAtualizacao() {
      return dtAtualizacao;
   }

   /**
    * Keeps the caller's reference rather than a copy, so mutating that Date afterwards alters this
    * record, its equality and its hash.
    */
   public void setDtAtualizacao(java.util.Date dtAtualizacao) {
      this.dtAtualizacao = dtAtualizacao;
   }

   public int getIdVersaoCnes() {
      return idVersaoCnes;
   }

   /**
    * Part of the key and part of hashCode. Changing it on a record already held in a hash-based
    * collection changes its hash, so the collection may no longer find it.
    */
   public void setIdVersaoCnes(int idVersaoCnes) {
      this.idVersaoCnes = idVersaoCnes;
   }

   /**
    * Compares every field and every flag. Example: a record whose qtSalaDpi was never set (0, flag
    * true) and another after setQtSalaDpi(0) (0, flag false) are unequal.
    */
   public boolean equals(Object _other) {
      if (_other == null) {
         return false;
      } else if (_other == this) {
         return true;
      } else if (! (_other instanceof TbDialise)) {
         return false;
      }

      final TbDialise _cast = (TbDialise) _other;

      // A null string or date matches only null on the other side; otherwise its own equals
      // decides. The same test repeats for every reference field below.
      if (coUnidade == null ? _cast.coUnidade != coUnidade: ! coUnidade.equals(_cast.coUnidade)) {
         return false;
      }

      if (qtSalaHbsagPositivo != _cast.qtSalaHbsagPositivo) {
         return false;
      }

      if (
            qtSalaHbsagPositivoNull !=
               _cast.qtSalaHbsagPositivoNull) {
         return false;
      }

      if (qtSalaHbsagNegativo != _cast.qtSalaHbsagNegativo) {
         return false;
      }

      if (
            qtSalaHbsagNegativoNull !=
               _cast.qtSalaHbsagNegativoNull) {
         return false;
      }

      if (qtSalaDpi != _cast.qtSalaDpi) {
         return false;
      }

      if (qtSalaDpiNull != _cast.qtSalaDpiNull) {
         return false;
      }

      if (qtSalaDpac != _cast.qtSalaDpac) {
         return false;
      }

      if (qtSalaDpacNull != _cast.qtSalaDpacNull) {
         return false;
      }

      if (qtSalaReusoHbsagPositivo != _cast.qtSalaReusoHbsagPositivo) {
         return false;
      }

      if (
            qtSalaReusoHbsagPositivoNull !=
               _cast.qtSalaReusoHbsagPositivoNull) {
         return false;
      }

      if (qtSalaReusoHbsagNegativo != _cast.qtSalaReusoHbsagNegativo) {
         return false;
      }

      if (
            qtSalaReusoHbsagNegativoNull !=
               _cast.qtSalaReusoHbsagNegativoNull) {
         return false;
      }

      if (qtSalaReusoHcvPositivo != _cast.qtSalaReusoHcvPositivo) {
         return false;
      }

      if (
            qtSalaReusoHcvPositivoNull !=
               _cast.qtSalaReusoHcvPositivoNull) {
         return false;
      }

      if (qtMaquinaProporcao != _cast.qtMaquinaProporcao) {
         return false;
      }

      if (
            qtMaquinaProporcaoNull !=
               _cast.qtMaquinaProporcaoNull) {
         return false;
      }

      if (qtOutraMaquina != _cast.qtOutraMaquina) {
         return false;
      }

      if (
            qtOutraMaquinaNull !=
               _cast.qtOutraMaquinaNull) {
         return false;
      }

      if (noNefrologistaResponsavel == null ? _cast.noNefrologistaResponsavel != noNefrologistaResponsavel: ! noNefrologistaResponsavel.equals(_cast.noNefrologistaResponsavel)) {
         return false;
      }

      if (nuCpfNefrologista == null ? _cast.nuCpfNefrologista != nuCpfNefrologista: ! nuCpfNefrologista.equals(_cast.nuCpfNefrologista)) {
         return false;
      }

      if (noDiretorResponsavel == null ? _cast.noDiretorResponsavel != noDiretorResponsavel: ! noDiretorResponsavel.equals(_cast.noDiretorResponsavel)) {
         return false;
      }

      if (noCpfDiretor == null ? _cast.noCpfDiretor != noCpfDiretor: ! noCpfDiretor.equals(_cast.noCpfDiretor)) {
         return false;
      }

      if (inFiltroAreia == null ? _cast.inFiltroAreia != inFiltroAreia: ! inFiltroAreia.equals(_cast.inFiltroAreia)) {
         return false;
      }

      if (inAguaAbrandador == null ? _cast.inAguaAbrandador != inAguaAbrandador: ! inAguaAbrandador.equals(_cast.inAguaAbrandador)) {
         return false;
      }

      if (inFiltroCarvao == null ? _cast.inFiltroCarvao != inFiltroCarvao: ! inFiltroCarvao.equals(_cast.inFiltroCarvao)) {
         return false;
      }

      if (inAguaDeionizador == null ? _cast.inAguaDeionizador != inAguaDeionizador: ! inAguaDeionizador.equals(_cast.inAguaDeionizador)) {
         return false;
      }

      if (inOsmoseReversa == null ? _cast.inOsmoseReversa != inOsmoseReversa: ! inOsmoseReversa.equals(_cast.inOsmoseReversa)) {
         return false;
      }

      if (inOutrosTratamentos == null ? _cast.inOutrosTratamentos != inOutrosTratamentos: ! inOutrosTratamentos.equals(_cast.inOutrosTratamentos)) {
         return false;
      }

      if (noUsuario == null ? _cast.noUsuario != noUsuario: ! noUsuario.equals(_cast.noUsuario)) {
         return false;
      }

      // Date.equals compares millisecond times, so two distinct Date objects for the same instant
      // match.
      if (dtAtualizacao == null ? _cast.dtAtualizacao != dtAtualizacao: ! dtAtualizacao.equals(_cast.dtAtualizacao)) {
         return false;
      }

      if (idVersaoCnes != _cast.idVersaoCnes) {
         return false;
      }

      return true;
   }

   /**
    * Null strings and a null date are skipped, each flag adds 1 when true, and int overflow wraps
    * silently. Example: a fresh instance runs 0, then 29*0+1 = 1, 29*1+0 = 29 and 29*29+1 = 842
    * after the first two counts.
    */
   public int hashCode() {
      int _hashCode = 0;
      if (coUnidade != null) {
         _hashCode = 29 * _hashCode + coUnidade.hashCode();
      }
      _hashCode = 29 * _hashCode + qtSalaHbsagPositivo;
      _hashCode = 29 * _hashCode + (qtSalaHbsagPositivoNull ? 1 : 0);
      _hashCode = 29 * _hashCode + qtSalaHbsagNegativo;
      _hashCode = 29 * _hashCode + (qtSalaHbsagNegativoNull ? 1 : 0);
      _hashCode = 29 * _hashCode + qtSalaDpi;
      _hashCode = 29 * _hashCode + (qtSalaDpiNull ? 1 : 0);
      _hashCode = 29 * _hashCode + qtSalaDpac;
      _hashCode = 29 * _hashCode + (qtSalaDpacNull ? 1 : 0);
      _hashCode = 29 * _hashCode + qtSalaReusoHbsagPositivo;
      _hashCode = 29 * _hashCode + (qtSalaReusoHbsagPositivoNull ? 1 : 0);
      _hashCode = 29 * _hashCode + qtSalaReusoHbsagNegativo;
      _hashCode = 29 * _hashCode + (qtSalaReusoHbsagNegativoNull ? 1 : 0);
      _hashCode = 29 * _hashCode + qtSalaReusoHcvPositivo;
      _hashCode = 29 * _hashCode + (qtSalaReusoHcvPositivoNull ? 1 : 0);
      _hashCode = 29 * _hashCode + qtMaquinaProporcao;
      _hashCode = 29 * _hashCode + (qtMaquinaProporcaoNull ? 1 : 0);
      _hashCode = 29 * _hashCode + qtOutraMaquina;
      _hashCode = 29 * _hashCode + (qtOutraMaquinaNull ? 1 : 0);
      // Skipping nulls here stays consistent with equals: records that are equal have the same
      // fields null and so produce the same hash.
      if (noNefrologistaResponsavel != null) {
         _hashCode = 29 * _hashCode + noNefrologistaResponsavel.hashCode();
      }
      if (nuCpfNefrologista != null) {
         _hashCode = 29 * _hashCode + nuCpfNefrologista.hashCode();
      }
      if (noDiretorResponsavel != null) {
         _hashCode = 29 * _hashCode + noDiretorResponsavel.hashCode();
      }
      if (noCpfDiretor != null) {
         _hashCode = 29 * _hashCode + noCpfDiretor.hashCode();
      }
      if (inFiltroAreia != null) {
         _hashCode = 29 * _hashCode + inFiltroAreia.hashCode();
      }
      if (inAguaAbrandador != null) {
         _hashCode = 29 * _hashCode + inAguaAbrandador.hashCode();
      }
      if (inFiltroCarvao != null) {
         _hashCode = 29 * _hashCode + inFiltroCarvao.hashCode();
      }
      if (inAguaDeionizador != null) {
         _hashCode = 29 * _hashCode + inAguaDeionizador.hashCode();
      }
      if (inOsmoseReversa != null) {
         _hashCode = 29 * _hashCode + inOsmoseReversa.hashCode();
      }
      if (inOutrosTratamentos != null) {
         _hashCode = 29 * _hashCode + inOutrosTratamentos.hashCode();
      }
      if (noUsuario != null) {
         _hashCode = 29 * _hashCode + noUsuario.hashCode();
      }
      if (dtAtualizacao != null) {
         _hashCode = 29 * _hashCode + dtAtualizacao.hashCode();
      }
      // idVersaoCnes enters last with no flag, matching the final check in equals.
      _hashCode = 29 * _hashCode + idVersaoCnes;

      return _hashCode;
   }

   /**
    * Uses coUnidade and idVersaoCnes as they are at call time; setting either field later does not
    * alter a key already built.
    */
   public TbDialisePk createPk() {
      return new TbDialisePk(coUnidade, idVersaoCnes);
   }

   /**
    * Prints every value field but none of the nine flags, so an unset count shows as 0, just like
    * a stored zero.
    */
   public String toString() {
      StringBuffer ret = new StringBuffer();
      ret.append("com.mycompany.myapp.dto.TbDialise: ");
      ret.append("coUnidade=" + coUnidade);
      ret.append(", qtSalaHbsagPositivo=" + qtSalaHbsagPositivo);
      ret.append(", qtSalaHbsagNegativo=" + qtSalaHbsagNegativo);
      ret.append(", qtSalaDpi=" + qtSalaDpi);
      ret.append(", qtSalaDpac=" + qtSalaDpac);
      ret.append(", qtSalaReusoHbsagPositivo=" + qtSalaReusoHbsagPositivo);
      ret.append(", qtSalaReusoHbsagNegativo=" + qtSalaReusoHbsagNegativo);
      ret.append(", qtSalaReusoHcvPositivo=" + qtSalaReusoHcvPositivo);
      ret.append(", qtMaquinaProporcao=" + qtMaquinaProporcao);
      ret.append(", qtOutraMaquina=" + qtOutraMaquina);
      ret.append(", noNefrologistaResponsavel=" + noNefrologistaResponsavel);
      ret.append(", nuCpfNefrologista=" + nuCpfNefrologista);
      ret.append(", noDiretorResponsavel=" + noDiretorResponsavel);
      ret.append(", noCpfDiretor=" + noCpfDiretor);
      ret.append(", inFiltroAreia=" + inFiltroAreia);
      ret.append(", inAguaAbrandador=" + inAguaAbrandador);
      ret.append(", inFiltroCarvao=" + inFiltroCarvao);
      ret.append(", inAguaDeionizador=" + inAguaDeionizador);
      ret.append(", inOsmoseReversa=" + inOsmoseReversa);
      ret.append(", inOutrosTratamentos=" + inOutrosTratamentos);
      ret.append(", noUsuario=" + noUsuario);
      ret.append(", dtAtualizacao=" + dtAtualizacao);
      ret.append(", idVersaoCnes=" + idVersaoCnes);
      return ret.toString();
   }

}
