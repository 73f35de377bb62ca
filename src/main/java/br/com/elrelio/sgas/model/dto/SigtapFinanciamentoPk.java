/*
 * Wraps the single coFinanciamento value that SigtapFinanciamento.createPk copies in, giving a key
 * whose equality and hash depend on that string alone. The no-argument constructor leaves it null
 * until setCoFinanciamento is called.
 */
package br.com.elrelio.sgas.model.dto;

public class SigtapFinanciamentoPk implements java.io.Serializable {
   
   protected java.lang.String coFinanciamento;
   
   public void setCoFinanciamento(java.lang.String newVal) {
      coFinanciamento = newVal;
   }
   
   public java.lang.String getCoFinanciamento() {
      return coFinanciamento;
   }
   
   
   public SigtapFinanciamentoPk() {
   }
    
   public SigtapFinanciamentoPk(java.lang.String coFinanciamento) {
      this.coFinanciamento = coFinanciamento; 
   }
   
   @Override
   public boolean equals(Object _other) {
      if (_other == null) {
         return false;
      }

      if (_other == this) {
         return true;
      }

      if (!(_other instanceof SigtapFinanciamentoPk)) {
         return false;
      }

      final SigtapFinanciamentoPk _cast = (SigtapFinanciamentoPk) _other;
      if (coFinanciamento == null ? _cast.coFinanciamento != coFinanciamento : !coFinanciamento.equals(_cast.coFinanciamento)) {
         return false;
      }

      return true;
   }

   /**
    * With one field the hash reduces to coFinanciamento.hashCode(), or 0 when it is null. This
    * agrees with equals, which treats two null keys as equal.
    */
   @Override
   public int hashCode() {
      int _hashCode = 0;
      if (coFinanciamento != null) {
         _hashCode = 29 * _hashCode + coFinanciamento.hashCode();
      }

      return _hashCode;
   }

   @Override
   public String toString() {
      StringBuffer ret = new StringBuffer();
      ret.append( SigtapFinanciamentoPk.class.getName() )
         .append( ": " )
         .append( "coFinanciamento=" ).append( coFinanciamento );
      return ret.toString();
   }


}
