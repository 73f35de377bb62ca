/*
 * Serves as the identifying key for a TbLeitoHospital row: unit code, bed code, bed type code,
 * version id and a flag for the version id. equals and hashCode cover all five, so instances work
 * as map keys or as lookup arguments. TbLeitoHospital.createPk builds one through the
 * four-argument constructor.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

public class TbLeitoHospitalPk implements Serializable {

    private static final long serialVersionUID = 1L;
    protected String coUnidade;

    protected String coLeito;

    protected String coTipoLeito;

    protected int idVersaoCnes;
    /**
     * Defaults to false, unlike the count flags in TbLeitoHospital. Neither setIdVersaoCnes nor
     * the constructors change it; only setIdVersaoCnesNull does.
     */
    protected boolean idVersaoCnesNull;

    public void setCoUnidade(String coUnidade) {
        this.coUnidade = coUnidade;
    }

    public String getCoUnidade() {
        return this.coUnidade;
    }

    public void setCoLeito(String coLeito) {
        this.coLeito = coLeito;
    }

    public String getCoLeito() {
        return this.coLeito;
    }

    public void setCoTipoLeito(String coTipoLeito) {
        this.coTipoLeito = coTipoLeito;
    }

    public String getCoTipoLeito() {
        return this.coTipoLeito;
    }

    public void setIdVersaoCnes(int idVersaoCnes) {
        this.idVersaoCnes = idVersaoCnes;
    }

    public int getIdVersaoCnes() {
        return this.idVersaoCnes;
    }

    /**
     * Leaves the strings null and the id at 0, so every field must be filled through the setters.
     */
    public TbLeitoHospitalPk() {
    }

    /**
     * The flag stays false here, which matches keys produced by TbLeitoHospital.createPk.
     */
    public TbLeitoHospitalPk(String coUnidade, String coLeito, String coTipoLeito, int idVersaoCnes) {
        this.coUnidade = coUnidade;
        this.coLeito = coLeito;
        this.coTipoLeito = coTipoLeito;
        this.idVersaoCnes = idVersaoCnes;
    }

    public void setIdVersaoCnesNull(boolean idVersaoCnesNull) {
        this.idVersaoCnesNull = idVersaoCnesNull;
    }

    public boolean isIdVersaoCnesNull() {
        return this.idVersaoCnesNull;
    }

    /* ******** Equals ******** */
    @Override
    public boolean equals(Object _other) {
        if (_other == null) {
            return false;
        }
        if (_other == this) {
            return true;
        }

        if (!(_other instanceof TbLeitoHospitalPk)) {
            return false;
        }

        final TbLeitoHospitalPk _cast = (TbLeitoHospitalPk)_other;
        if (this.coUnidade == null ? _cast.coUnidade != this.coUnidade : !this.coUnidade.equals(_cast.coUnidade)) {
            return false;
        }

        if (this.coLeito == null ? _cast.coLeito != this.coLeito : !this.coLeito.equals(_cast.coLeito)) {
            return false;
        }

        if (this.coTipoLeito == null ? _cast.coTipoLeito != this.coTipoLeito : !this.coTipoLeito.equals(_cast.coTipoLeito)) {
            return false;
        }

        if (this.idVersaoCnes != _cast.idVersaoCnes) {
            return false;
        }

        // Keys with the same four values but different flags are unequal. A key built with the
        // flag set to true never matches a key from createPk.
        if (this.idVersaoCnesNull != _cast.idVersaoCnesNull) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 29-multiplier fold as the entity, over the four key fields followed by the
        // flag as 1 or 0. Null strings are skipped.
        int _hashCode = 0;
        if (this.coUnidade != null) {
            _hashCode = 29 * _hashCode + this.coUnidade.hashCode();
        }

        if (this.coLeito != null) {
            _hashCode = 29 * _hashCode + this.coLeito.hashCode();
        }

        if (this.coTipoLeito != null) {
            _hashCode = 29 * _hashCode + this.coTipoLeito.hashCode();
        }

        _hashCode = 29 * _hashCode + this.idVersaoCnes;
        _hashCode = 29 * _hashCode + (this.idVersaoCnesNull ? 1 : 0);
        return _hashCode;
    }

    /**
     * The flag is left out, so two unequal keys that differ only in the flag print the same text.
     */
    public String toString() {
        StringBuffer ret = new StringBuffer();
        ret.append("com.mycompany.myapp.dto.TbLeitoHospitalPk: " );
        ret.append("coUnidade=" + coUnidade);
        ret.append(", coLeito=" + coLeito);
        ret.append(", coTipoLeito=" + coTipoLeito);
        ret.append(", idVersaoCnes=" + idVersaoCnes);
        return ret.toString();
    }

}
