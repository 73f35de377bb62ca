/*
 * Holds one record of string codes plus two float fields whose nullness is tracked by separate
 * boolean flags, since a primitive float cannot be null. Each flag starts true and is cleared by
 * the matching float setter, so a freshly built object reports both floats as null while their
 * getters return 0.0. equals and hashCode take in all nine fields, flags included. createPk builds
 * a SigtapExcecaoCompatibilidadePk from only the five string codes, so records that differ only in
 * the floats or flags share a key.
 */
package br.com.elrelio.sgas.model.dto;

public class SigtapExcecaoCompatibilidade implements java.io.Serializable{

	protected java.lang.String coProcedimentoRestricao;

    protected java.lang.String coProcedimentoCompativel;

    protected float tpCompatibilidade;
    
    /**
     * Marks tpCompatibilidade as null. It is true until setTpCompatibilidade runs, and
     * setTpCompatibilidadeNull can set it back to true without touching the stored float.
     */
    protected boolean tpCompatibilidadeNull = true;

    protected java.lang.String coRegistroCompativel;

    protected float dtCompetencia;
    
    /**
     * Same null marker for dtCompetencia, starting true and cleared by setDtCompetencia.
     */
    protected boolean dtCompetenciaNull = true;
    
    protected java.lang.String coRegistroPrincipal;

    protected java.lang.String coProcedimentoPrincipal;
   
   public java.lang.String getCoProcedimentoRestricao() {
      return  coProcedimentoRestricao;
   }
   
   public void setCoProcedimentoRestricao(java.lang.String newVal) {
      coProcedimentoRestricao = newVal;
   }
   
   public java.lang.String getCoProcedimentoCompativel() {
      return  coProcedimentoCompativel;
   }
   
   public void setCoProcedimentoCompativel(java.lang.String newVal) {
      coProcedimentoCompativel = newVal;
   }
   
   /**
    * Returns the stored float whatever the flag says, so callers must check
    * isTpCompatibilidadeNull first to tell a null from a real 0.0.
    */
   public float getTpCompatibilidade() {
      return  tpCompatibilidade;
   }
   
   /**
    * Setting a value always clears the null flag. To go back to null, call
    * setTpCompatibilidadeNull(true) afterwards, since calling it first would be undone by this
    * setter.
    */
   public void setTpCompatibilidade(float newVal) {
      tpCompatibilidade = newVal;
      tpCompatibilidadeNull = false;
   }
   
   public void setTpCompatibilidadeNull(boolean value) {
      tpCompatibilidadeNull = value;
   }
   
   public boolean isTpCompatibilidadeNull() {
      return  tpCompatibilidadeNull;
   }
   
   public java.lang.String getCoRegistroCompativel() {
      return  coRegistroCompativel;
   }
   
   public void setCoRegistroCompativel(java.lang.String newVal) {
      coRegistroCompativel = newVal;
   }
   
   public float getDtCompetencia() {
      return  dtCompetencia;
   }
   
   /**
    * Like setTpCompatibilidade, this stores the value and clears dtCompetenciaNull in one step.
    */
   public void setDtCompetencia(float newVal) {
      dtCompetencia = newVal;
      dtCompetenciaNull = false;
   }
   
   public void setDtCompetenciaNull(boolean value) {
      dtCompetenciaNull = value;
   }
   
   public boolean isDtCompetenciaNull() {
      return  dtCompetenciaNull;
   }
   
   public java.lang.String getCoRegistroPrincipal() {
      return  coRegistroPrincipal;
   }
   
   public void setCoRegistroPrincipal(java.lang.String newVal) {
      coRegistroPrincipal = newVal;
   }
   
   public java.lang.String getCoProcedimentoPrincipal() {
      return  coProcedimentoPrincipal;
   }
   
   public void setCoProcedimentoPrincipal(java.lang.String newVal) {
      coProcedimentoPrincipal = newVal;
   }   
   
   @Override
   public boolean equals(Object _other) {
      if (_other == null) {
         return false;
      }

      if (_other == this) {
         return true;
      }

      if (!(_other instanceof SigtapExcecaoCompatibilidade)) {
         return false;
      }

      final SigtapExcecaoCompatibilidade _cast = (SigtapExcecaoCompatibilidade) _other;
      if (coProcedimentoRestricao == null ? _cast.coProcedimentoRestricao != coProcedimentoRestricao : !coProcedimentoRestricao.equals(_cast.coProcedimentoRestricao)) {
         return false;
      }

      if (coProcedimentoCompativel == null ? _cast.coProcedimentoCompativel != coProcedimentoCompativel : !coProcedimentoCompativel.equals(_cast.coProcedimentoCompativel)) {
         return false;
      }

      // Floats are compared with != on the raw values and the flags are compared separately. A
      // null-flagged field therefore still has to carry the same leftover float as the other side
      // to match.
      if (tpCompatibilidade != _cast.tpCompatibilidade) {
         return false;
      }

      if (tpCompatibilidadeNull != _cast.tpCompatibilidadeNull) {
         return false;
      }

      if (coRegistroCompativel == null ? _cast.coRegistroCompativel != coRegistroCompativel : !coRegistroCompativel.equals(_cast.coRegistroCompativel)) {
         return false;
      }

      if (dtCompetencia != _cast.dtCompetencia) {
         return false;
      }

      if (dtCompetenciaNull != _cast.dtCompetenciaNull) {
         return false;
      }

      if (coRegistroPrincipal == null ? _cast.coRegistroPrincipal != coRegistroPrincipal : !coRegistroPrincipal.equals(_cast.coRegistroPrincipal)) {
         return false;
      }

      if (coProcedimentoPrincipal == null ? _cast.coProcedimentoPrincipal != coProcedimentoPrincipal : !coProcedimentoPrincipal.equals(_cast.coProcedimentoPrincipal)) {
         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      int _hashCode = 0;
      if (coProcedimentoRestricao != null) {
         _hashCode = 29 * _hashCode + coProcedimentoRestricao.hashCode();
      }

      if (coProcedimentoCompativel != null) {
         _hashCode = 29 * _hashCode + coProcedimentoCompativel.hashCode();
      }

      // Float fields enter the hash through Float.floatToIntBits and each flag as 1 or 0, so
      // unlike the strings they are never skipped. For an object with all strings null and both
      // floats never set, h goes through 0, 1 and 29, ending at 29*29 + 1 = 842.
      _hashCode = 29 * _hashCode + Float.floatToIntBits(tpCompatibilidade);
      _hashCode = 29 * _hashCode + (tpCompatibilidadeNull ? 1 : 0);

      if (coRegistroCompativel != null) {
         _hashCode = 29 * _hashCode + coRegistroCompativel.hashCode();
      }

      _hashCode = 29 * _hashCode + Float.floatToIntBits(dtCompetencia);
      _hashCode = 29 * _hashCode + (dtCompetenciaNull ? 1 : 0);

      if (coRegistroPrincipal != null) {
         _hashCode = 29 * _hashCode + coRegistroPrincipal.hashCode();
      }

      if (coProcedimentoPrincipal != null) {
         _hashCode = 29 * _hashCode + coProcedimentoPrincipal.hashCode();
      }

      return _hashCode;
   }

   /**
    * Argument order must follow the key constructor: coRegistroPrincipal, coProcedimentoPrincipal,
    * coProcedimentoRestricao, coProcedimentoCompativel, coRegistroCompativel. This is not the
    * field order of this class, and since all five are strings a swap would still compile.
    */
   public br.com.elrelio.sgas.model.dto.SigtapExcecaoCompatibilidadePk createPk() {
      return new br.com.elrelio.sgas.model.dto.SigtapExcecaoCompatibilidadePk(coRegistroPrincipal,coProcedimentoPrincipal,coProcedimentoRestricao,coProcedimentoCompativel,coRegistroCompativel);
   }
   
   /**
    * Prints the raw floats and leaves out both null flags, so a null-flagged field shows its
    * stored value, 0.0 if never set.
    */
   @Override
   public String toString() {
      StringBuffer ret = new StringBuffer();
      ret.append( SigtapExcecaoCompatibilidade.class.getName() )
         .append( ": " )
         .append( "coProcedimentoRestricao=" ).append( coProcedimentoRestricao ).append( ", " )
         .append( "coProcedimentoCompativel=" ).append( coProcedimentoCompativel ).append( ", " )
         .append( "tpCompatibilidade=" ).append( tpCompatibilidade ).append( ", " )
         .append( "coRegistroCompativel=" ).append( coRegistroCompativel ).append( ", " )
         .append( "dtCompetencia=" ).append( dtCompetencia ).append( ", " )
         .append( "coRegistroPrincipal=" ).append( coRegistroPrincipal ).append( ", " )
         .append( "coProcedimentoPrincipal=" ).append( coProcedimentoPrincipal );
      return ret.toString();
   }

}
