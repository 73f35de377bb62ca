/*
 * Wraps the single coProcedimento value that SigtapDescricao.createPk copies in, giving a key
 * whose equality and hash depend on that string alone. The no-argument constructor leaves it null
 * until setCoProcedimento is called.
 */
package br.com.elrelio.sgas.model.dto;

public class SigtapDescricaoPk implements java.io.Serializable {
   
   protected java.lang.String coProcedimento;
   
   public void setCoProcedimento(java.lang.String newVal) {
      coProcedimento = newVal;
   }
   
   public java.lang.String getCoProcedimento() {
      return coProcedimento;
   }
   
   
   public SigtapDescricaoPk() {
   }
    
   public SigtapDescricaoPk(java.lang.String coProcedimento) {
      this.coProcedimento = coProcedimento; 
   }
   
   @Override
   public boolean equals(Object _other) {
      if (_other == null) {
         return false;
      }

      if (_other == this) {
         return true;
      }

      if (!(_other instanceof SigtapDescricaoPk)) {
         return false;
      }

      final SigtapDescricaoPk _cast = (SigtapDescricaoPk) _other;
      if (coProcedimento == null ? _cast.coProcedimento != coProcedimento : !coProcedimento.equals(_cast.coProcedimento)) {
         return false;
      }

      return true;
   }

   /**
    * With one field the 29 multiplier acts on 0, so the hash is just coProcedimento.hashCode(), or
    * 0 when it is null. This agrees with equals, which treats two null keys as equal.
    */
   @Override
   public int hashCode() {
      int _hashCode = 0;
      if (coProcedimento != null) {
         _hashCode = 29 * _hashCode + coProcedimento.hashCode();
      }

      return _hashCode;
   }

   @Override
   public String toString() {
      StringBuffer ret = new StringBuffer();
      ret.append( SigtapDescricaoPk.class.getName() )
         .append( ": " )
         .append( "coProcedimento=" ).append( coProcedimento );
      return ret.toString();
   }



}
