/*
 * Key object holding idProfissionalCbo plus a boolean null flag. Both fields drive equals and
 * hashCode, so keys with the same id but different flags are unequal.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasProfissionalCboPk implements Serializable {
   protected int idProfissionalCbo;
   protected boolean idProfissionalCboNull;

   public void setIdProfissionalCbo(int idProfissionalCbo) {
      this.idProfissionalCbo = idProfissionalCbo;
   }

   public int getIdProfissionalCbo() {
      return idProfissionalCbo;
   }

   public SgasProfissionalCboPk() {
   }

   /**
    * Sets only the id and leaves the null flag false, so keys built here compare by id alone.
    */
   public SgasProfissionalCboPk(int idProfissionalCbo) {
      this.idProfissionalCbo = idProfissionalCbo;
   }

   public void setIdProfissionalCboNull(boolean idProfissionalCboNull) {
      this.idProfissionalCboNull = idProfissionalCboNull;
   }

   public boolean isIdProfissionalCboNull() {
      return idProfissionalCboNull;
   }

   @Override
   public boolean equals(Object other) {
      if (other == null) {
         return false;
      }

      if (other == this) {
         return true;
      }

      if (!(other instanceof SgasProfissionalCboPk)) {
         return false;
      }

      SgasProfissionalCboPk cast = (SgasProfissionalCboPk) other;

      if (idProfissionalCbo != cast.idProfissionalCbo) {
         return false;
      }

      if (idProfissionalCboNull != cast.idProfissionalCboNull) {
         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      int hash = 0;

      // Example: id 5 with the flag false gives 29*0+5 = 5, then 29*5+0 = 145.
      hash = 29 * hash + this.idProfissionalCbo;

      hash = 29 * hash + (this.idProfissionalCboNull ? 1 : 0);

      return hash;
   }

   @Override
   public String toString() {
      // Prints only the id; the null flag does not appear in the text.
      StringBuffer ret = new StringBuffer();

      ret.append("com.mycompany.myapp.dto.SgasProfissionalCboPk: ");

      ret.append("idProfissionalCbo=" + idProfissionalCbo);

      return ret.toString();
   }
}
