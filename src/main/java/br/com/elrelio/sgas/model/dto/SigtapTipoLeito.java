/*
 * Holds three strings, coTipoLeito, noTipoLeito and dtCompetencia, as a serializable value object.
 * It is equal to another only when all three match, each compared null-safely. The hash mixes the
 * same fields in that order. createPk narrows the object to a SigtapTipoLeitoPk built from the
 * code alone.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SigtapTipoLeito implements Serializable {
    protected String coTipoLeito;

    protected String noTipoLeito;

    protected String dtCompetencia;

    /** @return String */
    public String getCoTipoLeito() {
        return coTipoLeito;
    }

    /** @param coTipoLeito coTipoLeito */
    public void setCoTipoLeito(String coTipoLeito) {
        this.coTipoLeito = coTipoLeito;
    }

    /** @return String */
    public String getNoTipoLeito() {
        return noTipoLeito;
    }

    /** @param noTipoLeito noTipoLeito */
    public void setNoTipoLeito(String noTipoLeito) {
        this.noTipoLeito = noTipoLeito;
    }

    /** @return String */
    public String getDtCompetencia() {
        return dtCompetencia;
    }

    /** @param dtCompetencia dtCompetencia */
    public void setDtCompetencia(String dtCompetencia) {
        this.dtCompetencia = dtCompetencia;
    }

    public boolean equals(Object _other){
        if (_other == null){
            return false;
        }

        if (_other == this) {
            return true;
        }

        if (!(_other instanceof SigtapTipoLeito)){
            return false;
        }

        final SigtapTipoLeito _cast = (SigtapTipoLeito) _other;
        // Fields are checked in declaration order and the first mismatch returns false. A null
        // field passes only against a null field.
        if (coTipoLeito == null ? _cast.coTipoLeito != coTipoLeito : !coTipoLeito.equals(_cast.coTipoLeito)){
            return false;
        }


        if (noTipoLeito == null ? _cast.noTipoLeito != noTipoLeito : !noTipoLeito.equals(_cast.noTipoLeito)){
            return false;
        }


        if (dtCompetencia == null ? _cast.dtCompetencia != dtCompetencia : !dtCompetencia.equals(_cast.dtCompetencia)){
            return false;
        }



        return true;
    }

    public int hashCode(){
        int _hashCode = 0;
        // Each non-null field adds 29 times the running value plus its hash, and null fields add
        // nothing. With only noTipoLeito "B" set, the result is 66.
        if (coTipoLeito != null) {
            _hashCode = 29 * _hashCode + coTipoLeito.hashCode();
        }


        if (noTipoLeito != null) {
            _hashCode = 29 * _hashCode + noTipoLeito.hashCode();
        }


        if (dtCompetencia != null) {
            _hashCode = 29 * _hashCode + dtCompetencia.hashCode();
        }



        return _hashCode;
    }

    public SigtapTipoLeitoPk createPk() {
        // Only coTipoLeito goes into the key, so records that differ just in name or competence
        // yield equal keys.
        return new SigtapTipoLeitoPk(coTipoLeito);
    }

    public String toString(){
        StringBuffer ret = new StringBuffer();
        ret.append( "br.com.elrelio.sgas.model.dto.SigtapTipoLeito: " );
        ret.append( "coTipoLeito=" ).append( coTipoLeito );
        ret.append( ", noTipoLeito=" ).append( noTipoLeito );
        ret.append( ", dtCompetencia=" ).append( dtCompetencia );
        return ret.toString();
    }

}
