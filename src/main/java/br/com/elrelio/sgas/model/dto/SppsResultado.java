/*
 * Holds one result row linking a result id and text to a production-file id, a line number and a
 * business-rule id, as a serializable bean. The three linked ints each carry a ...Null flag that
 * starts true and is cleared by the matching value setter, while idResultado has none and is the
 * only field createPk copies into an SppsResultadoPk. equals and hashCode use every field and
 * flag, in the same order.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SppsResultado implements Serializable
{

         /**
          * No null flag: an unset result id reads as 0, the same as an explicit 0.
          */
         protected int idResultado;
     public int getIdResultado()
    {
        return idResultado;
    }
       
    public void setIdResultado(int idResultado)
     {
        this.idResultado = idResultado;
    }
         protected String dsResultado;
     public String getDsResultado()
    {
        return dsResultado;
    }
         public void setDsResultado(String dsResultado)
                    {
        this.dsResultado = dsResultado;
    }
         protected int idArquivoProducao;
     public int getIdArquivoProducao()
    {
        return idArquivoProducao;
    }
       
    /**
     * Storing any value, 0 included, marks the production-file id as present.
     */
    public void setIdArquivoProducao(int idArquivoProducao)
     {
        this.idArquivoProducao = idArquivoProducao;
        idArquivoProducaoNull = false;
    }
     /**
      * Restoring the flag to true leaves the stored number in place, and it still counts in equals
      * and hashCode.
      */
     public void setIdArquivoProducaoNull(boolean value)
     {
        this.idArquivoProducaoNull = value;
    }
     public boolean isIdArquivoProducaoNull()
     {
        return this.idArquivoProducaoNull;
    }
     /**
      * Starts true, so a new object reports the production-file id, line number and rule id as
      * absent until their setters run.
      */
     protected boolean idArquivoProducaoNull = true;
     protected int nuLinha;
     public int getNuLinha()
    {
        return nuLinha;
    }
       
    public void setNuLinha(int nuLinha)
     {
        this.nuLinha = nuLinha;
        nuLinhaNull = false;
    }
     public void setNuLinhaNull(boolean value)
     {
        this.nuLinhaNull = value;
    }
     public boolean isNuLinhaNull()
     {
        return this.nuLinhaNull;
    }
     protected boolean nuLinhaNull = true;
     protected int idRegraNegocial;
     public int getIdRegraNegocial()
    {
        return idRegraNegocial;
    }
       
    public void setIdRegraNegocial(int idRegraNegocial)
     {
        this.idRegraNegocial = idRegraNegocial;
        idRegraNegocialNull = false;
    }
     public void setIdRegraNegocialNull(boolean value)
     {
        this.idRegraNegocialNull = value;
    }
     public boolean isIdRegraNegocialNull()
     {
        return this.idRegraNegocialNull;
    }
     protected boolean idRegraNegocialNull = true;

    /**
     * Equals method 
     */
    public boolean equals(Object _other)
    {
        if (_other == null) {
            return false;
        }
        if (_other == this) {
            return true;
        }
        if (!(_other instanceof SppsResultado)) {
            return false;
        }
        final SppsResultado _cast = (SppsResultado) _other;
                // Compares each value and each flag, so rows with the same numbers but a different
                // presence state are not equal; a null dsResultado matches only another null.
                if (idResultado != _cast.idResultado) {
            return false;
        }
        if (dsResultado == null ? _cast.dsResultado != dsResultado : !dsResultado.equals( _cast.dsResultado) ) {
            return false;
        }
        if (idArquivoProducao != _cast.idArquivoProducao) {
            return false;
        }
        if (idArquivoProducaoNull != _cast.idArquivoProducaoNull) {
            return false;
        }
        if (nuLinha != _cast.nuLinha) {
            return false;
        }
        if (nuLinhaNull != _cast.nuLinhaNull) {
            return false;
        }
        if (idRegraNegocial != _cast.idRegraNegocial) {
            return false;
        }
        if (idRegraNegocialNull != _cast.idRegraNegocialNull) {
            return false;
        }
        return true;
    }

    /**
     * HashCode Method
     */
    public int hashCode()
    {
        int _hashCode = 0;
                // Starts from idResultado, then folds the rest in with multiplier 29; a null
                // dsResultado adds no step. For example idResultado 2 with every other field 0 or
                // null and all three flags false gives 2*29^6 = 1189646642, since each later step
                // multiplies by 29 and adds 0.
                _hashCode = 29 * _hashCode + idResultado;
        if (dsResultado != null) {
            _hashCode = 29 * _hashCode + dsResultado.hashCode();
        }
        _hashCode = 29 * _hashCode + idArquivoProducao;
        _hashCode = 29 * _hashCode + (idArquivoProducaoNull ? 1 : 0);
        _hashCode = 29 * _hashCode + nuLinha;
        _hashCode = 29 * _hashCode + (nuLinhaNull ? 1 : 0);
        _hashCode = 29 * _hashCode + idRegraNegocial;
        _hashCode = 29 * _hashCode + (idRegraNegocialNull ? 1 : 0);
        return _hashCode;
    }

    /**
     * Create Primary Key Method
     */
    public SppsResultadoPk createPk()
    {
        // Only idResultado goes into the key; the key's null flag stays false.
        return new SppsResultadoPk( idResultado);
    }

        /**
     * To String Method
     */
    public String toString()
    {
        // Flags are not printed, so an absent int shows its stored value.
        final StringBuffer ret = new StringBuffer();
        ret.append( "com.mycompany.myapp.dto.SppsResultado: " );
        ret.append( "idResultado=" + idResultado );
        ret.append( ", dsResultado=" + dsResultado );
        ret.append( ", idArquivoProducao=" + idArquivoProducao );
        ret.append( ", nuLinha=" + nuLinha );
        ret.append( ", idRegraNegocial=" + idRegraNegocial );
        return ret.toString();
    }

}
