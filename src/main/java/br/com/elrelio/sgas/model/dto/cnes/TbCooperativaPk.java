/*
 * Holds the four values that together identify one record (coUnidade, coCooperativa, coCbo and
 * idVersaoCnes) and gives them value semantics, so an instance can act as a map or set key. equals
 * and hashCode read the same five fields, the four values plus the idVersaoCnesNull flag, so keys
 * that agree on every value but differ in the flag are distinct.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

public class TbCooperativaPk implements Serializable {

   private static final long serialVersionUID = 1L;

   protected String coUnidade;
   protected String coCooperativa;
   protected String coCbo;
   protected int idVersaoCnes;

   /**
    * Starts false and changes only through its own setter; neither constructor nor setIdVersaoCnes
    * touches it.
    */
   protected boolean idVersaoCnesNull;

   public void setCoUnidade(String coUnidade) {
      this.coUnidade = coUnidade;
   }

   public String getCoUnidade() {
      return coUnidade;
   }

   public void setCoCooperativa(String coCooperativa) {
      this.coCooperativa = coCooperativa;
   }

   public String getCoCooperativa() {
      return coCooperativa;
   }

   public void setCoCbo(String coCbo) {
      this.coCbo = coCbo;
   }

   public String getCoCbo() {
      return coCbo;
   }

   public void setIdVersaoCnes(int idVersaoCnes) {
      this.idVersaoCnes = idVersaoCnes;
   }

   public int getIdVersaoCnes() {
      return idVersaoCnes;
   }

   public TbCooperativaPk() {
   }

   /**
    * Leaves idVersaoCnesNull false, so this key equals one made with the empty constructor and
    * filled through the four setters with the same values.
    */
   public TbCooperativaPk(
         String coUnidade,
         String coCooperativa,
         String coCbo,
         int idVersaoCnes) {
      this.coUnidade = coUnidade;
      this.coCooperativa = coCooperativa;
      this.coCbo = coCbo;
      this.idVersaoCnes = idVersaoCnes;

   }

   public void setIdVersaoCnesNull(boolean idVersaoCnesNull) {
      this.idVersaoCnesNull = idVersaoCnesNull;
   }

   public boolean isIdVersaoCnesNull() {
      return idVersaoCnesNull;
   }

   public boolean equals(Object _other) {
      if (_other == null) {
         return false;
      } else if (_other == this) {
         return true;
      } else if (! (_other instanceof TbCooperativaPk)) {
         return false;
      }

      final TbCooperativaPk _cast = (TbCooperativaPk) _other;

      // A null field matches only a null field; otherwise String.equals decides.
      if (coUnidade == null ? _cast.coUnidade != coUnidade: ! coUnidade.equals(_cast.coUnidade)) {
         return false;
      }

      if (coCooperativa == null ? _cast.coCooperativa != coCooperativa: ! coCooperativa.equals(_cast.coCooperativa)) {
         return false;
      }

      if (coCbo == null ? _cast.coCbo != coCbo: ! coCbo.equals(_cast.coCbo)) {
         return false;
      }

      if (idVersaoCnes != _cast.idVersaoCnes) {
         return false;
      }

      if (
            idVersaoCnesNull !=
               _cast.idVersaoCnesNull) {
         return false;
      }

      return true;
   }

   /**
    * Null strings are skipped rather than counted as 0. Example: coUnidade "A" (hash 65), the
    * other strings null, idVersaoCnes 3 and the flag false give 65, then 29*65+3 = 1888, then
    * 29*1888+0 = 54752.
    */
   public int hashCode() {
      int _hashCode = 0;
      if (coUnidade != null) {
         _hashCode = 29 * _hashCode + coUnidade.hashCode();
      }
      if (coCooperativa != null) {
         _hashCode = 29 * _hashCode + coCooperativa.hashCode();
      }
      if (coCbo != null) {
         _hashCode = 29 * _hashCode + coCbo.hashCode();
      }
      _hashCode = 29 * _hashCode + idVersaoCnes;
      _hashCode = 29 * _hashCode + (idVersaoCnesNull ? 1 : 0);

      return _hashCode;
   }

   /**
    * Omits idVersaoCnesNull, so two keys that differ only in that flag print the same while equals
    * tells them apart.
    */
   public String toString() {
      StringBuffer ret = new StringBuffer();
      ret.append("com.mycompany.myapp.dto.TbCooperativaPk: ");
      ret.append("coUnidade=" + coUnidade);
      ret.append(", coCooperativa=" + coCooperativa);
      ret.append(", coCbo=" + coCbo);
      ret.append(", idVersaoCnes=" + idVersaoCnes);
      return ret.toString();
   }

}
