/*
 * Holds the five string codes that SigtapExcecaoCompatibilidade.createPk copies in, forming a
 * composite key whose equality and hash depend on all five. The fields can be filled in one step
 * through the five-argument constructor. They can also be filled through the no-argument
 * constructor followed by setters, in which case any field left unset stays null and is compared
 * as null.
 */
package br.com.elrelio.sgas.model.dto;

public class SigtapExcecaoCompatibilidadePk implements java.io.Serializable {
   
   protected java.lang.String coRegistroPrincipal;
    
   protected java.lang.String coProcedimentoPrincipal;
    
   protected java.lang.String coProcedimentoRestricao;
    
   protected java.lang.String coProcedimentoCompativel;
    
   protected java.lang.String coRegistroCompativel;
   
   
   public void setCoRegistroPrincipal(java.lang.String newVal) {
      coRegistroPrincipal = newVal;
   }
   
   public java.lang.String getCoRegistroPrincipal() {
      return coRegistroPrincipal;
   }
   
   
   public void setCoProcedimentoPrincipal(java.lang.String newVal) {
      coProcedimentoPrincipal = newVal;
   }
   
   public java.lang.String getCoProcedimentoPrincipal() {
      return coProcedimentoPrincipal;
   }
   
   
   public void setCoProcedimentoRestricao(java.lang.String newVal) {
      coProcedimentoRestricao = newVal;
   }
   
   public java.lang.String getCoProcedimentoRestricao() {
      return coProcedimentoRestricao;
   }
   
   
   public void setCoProcedimentoCompativel(java.lang.String newVal) {
      coProcedimentoCompativel = newVal;
   }
   
   public java.lang.String getCoProcedimentoCompativel() {
      return coProcedimentoCompativel;
   }
   
   
   public void setCoRegistroCompativel(java.lang.String newVal) {
      coRegistroCompativel = newVal;
   }
   
   public java.lang.String getCoRegistroCompativel() {
      return coRegistroCompativel;
   }
   
   
   public SigtapExcecaoCompatibilidadePk() {
   }
    
   /**
    * Parameters are assigned by position and all are strings, so the compiler won't catch two
    * arguments passed in the wrong order. createPk depends on this exact sequence.
    */
   public SigtapExcecaoCompatibilidadePk(java.lang.String coRegistroPrincipal,
		   java.lang.String coProcedimentoPrincipal, java.lang.String coProcedimentoRestricao,
	       java.lang.String coProcedimentoCompativel, java.lang.String coRegistroCompativel) {
      this.coRegistroPrincipal = coRegistroPrincipal; 
      this.coProcedimentoPrincipal = coProcedimentoPrincipal; 
      this.coProcedimentoRestricao = coProcedimentoRestricao; 
      this.coProcedimentoCompativel = coProcedimentoCompativel; 
      this.coRegistroCompativel = coRegistroCompativel; 
   }
   
   /**
    * Keys match only when all five codes agree field by field, with null equal only to null.
    */
   @Override
   public boolean equals(Object _other) {
      if (_other == null) {
         return false;
      }

      if (_other == this) {
         return true;
      }

      if (!(_other instanceof SigtapExcecaoCompatibilidadePk)) {
         return false;
      }

      final SigtapExcecaoCompatibilidadePk _cast = (SigtapExcecaoCompatibilidadePk) _other;
      // Codes are checked in constructor order, and the first mismatch returns false without
      // reading the later fields.
      if (coRegistroPrincipal == null ? _cast.coRegistroPrincipal != coRegistroPrincipal : !coRegistroPrincipal.equals(_cast.coRegistroPrincipal)) {
         return false;
      }

      if (coProcedimentoPrincipal == null ? _cast.coProcedimentoPrincipal != coProcedimentoPrincipal : !coProcedimentoPrincipal.equals(_cast.coProcedimentoPrincipal)) {
         return false;
      }

      if (coProcedimentoRestricao == null ? _cast.coProcedimentoRestricao != coProcedimentoRestricao : !coProcedimentoRestricao.equals(_cast.coProcedimentoRestricao)) {
         return false;
      }

      if (coProcedimentoCompativel == null ? _cast.coProcedimentoCompativel != coProcedimentoCompativel : !coProcedimentoCompativel.equals(_cast.coProcedimentoCompativel)) {
         return false;
      }

      if (coRegistroCompativel == null ? _cast.coRegistroCompativel != coRegistroCompativel : !coRegistroCompativel.equals(_cast.coRegistroCompativel)) {
         return false;
      }

      return true;
   }

   /**
    * Non-null codes fold in field order as h = 29*h + code.hashCode(), and null codes are skipped
    * without advancing the multiplier. A key with only coRegistroPrincipal "A" and one with only
    * coRegistroCompativel "A" therefore both hash to 65, while equals still tells them apart.
    */
   @Override
   public int hashCode() {
      int _hashCode = 0;
      if (coRegistroPrincipal != null) {
         _hashCode = 29 * _hashCode + coRegistroPrincipal.hashCode();
      }

      if (coProcedimentoPrincipal != null) {
         _hashCode = 29 * _hashCode + coProcedimentoPrincipal.hashCode();
      }

      if (coProcedimentoRestricao != null) {
         _hashCode = 29 * _hashCode + coProcedimentoRestricao.hashCode();
      }

      if (coProcedimentoCompativel != null) {
         _hashCode = 29 * _hashCode + coProcedimentoCompativel.hashCode();
      }

      if (coRegistroCompativel != null) {
         _hashCode = 29 * _hashCode + coRegistroCompativel.hashCode();
      }

      return _hashCode;
   }

   /**
    * Lists the codes in constructor order rather than in the order used by
    * SigtapExcecaoCompatibilidade.toString. Null codes are printed as the text null by
    * StringBuffer.append.
    */
   @Override
   public String toString() {
      StringBuffer ret = new StringBuffer();
      ret.append( SigtapExcecaoCompatibilidadePk.class.getName() )
         .append( ": " )
         .append( "coRegistroPrincipal=" ).append( coRegistroPrincipal ).append( ", " )
         .append( "coProcedimentoPrincipal=" ).append( coProcedimentoPrincipal ).append( ", " )
         .append( "coProcedimentoRestricao=" ).append( coProcedimentoRestricao ).append( ", " )
         .append( "coProcedimentoCompativel=" ).append( coProcedimentoCompativel ).append( ", " )
         .append( "coRegistroCompativel=" ).append( coRegistroCompativel );
      return ret.toString();
   }



}
