/*
 * Holds one record of three string fields with value equality over all three, and createPk derives
 * a SigtapFinanciamentoPk from coFinanciamento alone. Because the key ignores noFinanciamento and
 * dtCompetencia, two records can be unequal as objects yet produce equal keys.
 */
package br.com.elrelio.sgas.model.dto;

public class SigtapFinanciamento implements java.io.Serializable {
   
   protected java.lang.String coFinanciamento;
   
   protected java.lang.String noFinanciamento;
   
   protected java.lang.String dtCompetencia;
   
   public java.lang.String getCoFinanciamento() {
      return  coFinanciamento;
   }
   
   public void setCoFinanciamento(java.lang.String newVal) {
      coFinanciamento = newVal;
   }
   
   public java.lang.String getNoFinanciamento() {
      return  noFinanciamento;
   }
   
   public void setNoFinanciamento(java.lang.String newVal) {
      noFinanciamento = newVal;
   }
   
   public java.lang.String getDtCompetencia() {
      return  dtCompetencia;
   }
   
   public void setDtCompetencia(java.lang.String newVal) {
      dtCompetencia = newVal;
   }   
   
   /**
    * Compares the three fields in declaration order, treating two nulls as equal and a null
    * against a value as a mismatch. The first difference ends the check with false.
    */
   @Override
   public boolean equals(Object _other) {
      if (_other == null) {
         return false;
      }

      if (_other == this) {
         return true;
      }

      if (!(_other instanceof SigtapFinanciamento)) {
         return false;
      }

      final SigtapFinanciamento _cast = (SigtapFinanciamento) _other;
      if (coFinanciamento == null ? _cast.coFinanciamento != coFinanciamento : !coFinanciamento.equals(_cast.coFinanciamento)) {
         return false;
      }

      if (noFinanciamento == null ? _cast.noFinanciamento != noFinanciamento : !noFinanciamento.equals(_cast.noFinanciamento)) {
         return false;
      }

      if (dtCompetencia == null ? _cast.dtCompetencia != dtCompetencia : !dtCompetencia.equals(_cast.dtCompetencia)) {
         return false;
      }

      return true;
   }

   /**
    * Null fields are skipped, so a record with only coFinanciamento "A" hashes to 65. Adding
    * noFinanciamento "B" gives 29*65 + 66 = 1951, and an all-null record hashes to 0.
    */
   @Override
   public int hashCode() {
      int _hashCode = 0;
      if (coFinanciamento != null) {
         _hashCode = 29 * _hashCode + coFinanciamento.hashCode();
      }

      if (noFinanciamento != null) {
         _hashCode = 29 * _hashCode + noFinanciamento.hashCode();
      }

      if (dtCompetencia != null) {
         _hashCode = 29 * _hashCode + dtCompetencia.hashCode();
      }

      return _hashCode;
   }

   public br.com.elrelio.sgas.model.dto.SigtapFinanciamentoPk createPk() {
      return new br.com.elrelio.sgas.model.dto.SigtapFinanciamentoPk(coFinanciamento);
   }
   
   /**
    * Appends the three fields in declaration order, with null fields rendered as the text null.
    */
   @Override
   public String toString() {
      StringBuffer ret = new StringBuffer();
      ret.append( SigtapFinanciamento.class.getName() )
         .append( ": " )
         .append( "coFinanciamento=" ).append( coFinanciamento ).append( ", " )
         .append( "noFinanciamento=" ).append( noFinanciamento ).append( ", " )
         .append( "dtCompetencia=" ).append( dtCompetencia );
      return ret.toString();
   }


}
