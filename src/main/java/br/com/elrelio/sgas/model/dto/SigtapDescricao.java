/*
 * Holds one record of three string fields, with value equality over all three and a key object
 * built from coProcedimento alone. Callers fill it through the setters, and createPk copies the
 * current coProcedimento into a SigtapDescricaoPk. As a result, two records that differ only in
 * dsProcedimento or dtCompetencia are unequal here but yield equal keys.
 */
package br.com.elrelio.sgas.model.dto;

public class SigtapDescricao implements java.io.Serializable{
   
   protected java.lang.String coProcedimento;
   
   protected java.lang.String dsProcedimento;
    
   protected java.lang.String dtCompetencia;
   
   public java.lang.String getCoProcedimento() {
      return  coProcedimento;
   }
   
   public void setCoProcedimento(java.lang.String newVal) {
      coProcedimento = newVal;
   }
   
   public java.lang.String getDsProcedimento() {
      return  dsProcedimento;
   }
   
   public void setDsProcedimento(java.lang.String newVal) {
      dsProcedimento = newVal;
   }
   
   public java.lang.String getDtCompetencia() {
      return  dtCompetencia;
   }
   
   public void setDtCompetencia(java.lang.String newVal) {
      dtCompetencia = newVal;
   }   
   
   /**
    * Two records are equal only when each of the three fields is null in both or equal by
    * String.equals. A null on one side and a value on the other counts as a mismatch, and the
    * first mismatch returns false.
    */
   @Override
   public boolean equals(Object _other) {
      if (_other == null) {
         return false;
      }

      if (_other == this) {
         return true;
      }

      if (!(_other instanceof SigtapDescricao)) {
         return false;
      }

      final SigtapDescricao _cast = (SigtapDescricao) _other;
      if (coProcedimento == null ? _cast.coProcedimento != coProcedimento : !coProcedimento.equals(_cast.coProcedimento)) {
         return false;
      }
      
      
      if (dsProcedimento == null ? _cast.dsProcedimento != dsProcedimento : !dsProcedimento.equals(_cast.dsProcedimento)) {
          return false;
      }
      
      if (dtCompetencia == null ? _cast.dtCompetencia != dtCompetencia : !dtCompetencia.equals(_cast.dtCompetencia)) {
         return false;
      }

      return true;
   }

   /**
    * Folds the non-null fields in declaration order as h = 29*h + field.hashCode(), skipping
    * nulls. For coProcedimento "A", dsProcedimento "B" and a null dtCompetencia the result is
    * 29*65 + 66 = 1951, and an all-null record hashes to 0.
    */
   @Override
   public int hashCode() {
      int _hashCode = 0;
      if (coProcedimento != null) {
         _hashCode = 29 * _hashCode + coProcedimento.hashCode();
      }
      
      if (dsProcedimento != null) { 
    	  _hashCode = 29 * _hashCode + dsProcedimento.hashCode(); 
      }
      
      if (dtCompetencia != null) { 
    	  _hashCode = 29 * _hashCode + dtCompetencia.hashCode();
      }

      return _hashCode;
   }

   
   public br.com.elrelio.sgas.model.dto.SigtapDescricaoPk createPk() {
      return new br.com.elrelio.sgas.model.dto.SigtapDescricaoPk(coProcedimento);
   }
   
   @Override
   public String toString() {
      StringBuffer ret = new StringBuffer();
      ret.append( SigtapDescricao.class.getName() )
         .append( ": " )
         .append( "coProcedimento=" ).append( coProcedimento ).append( ", " )
         .append( "dsProcedimento=" ).append( dsProcedimento ).append( ", " )
         .append( "dtCompetencia=" ).append( dtCompetencia );
      return ret.toString();
   }



}
