/*
 * Holds one row keyed by unit code, bed code, bed type code and version id, together with two bed
 * counts, an update date and a user name, and is Serializable. A primitive int cannot be null, so
 * each count has its own "Null" flag. The flag starts true, and the count's setter clears it.
 * equals and hashCode both cover every field, flags included, so they agree with each other.
 * createPk copies the four key fields into a TbLeitoHospitalPk.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;
import java.util.Date;

public class TbLeitoHospital implements Serializable {

    private static final long serialVersionUID = 1L;
    protected String coUnidade;

    protected String coLeito;

    protected String coTipoLeito;

    protected int qtLeitoExistente;
    /**
     * Starts true, so a new object reports the count as absent. In that state getQtLeitoExistente
     * returns 0, so callers must check isQtLeitoExistenteNull to tell "absent" from a real zero.
     */
    protected boolean qtLeitoExistenteNull = true;

    protected int qtLeitoSus;
    protected boolean qtLeitoSusNull = true;

    protected Date dtAtualizacao;

    protected String noUsuario;

    protected int idVersaoCnes;

    public String getCoUnidade() {
        return this.coUnidade;
    }

    public void setCoUnidade(String coUnidade) {
        this.coUnidade = coUnidade;
    }

    public String getCoLeito() {
        return this.coLeito;
    }

    public void setCoLeito(String coLeito) {
        this.coLeito = coLeito;
    }

    public String getCoTipoLeito() {
        return this.coTipoLeito;
    }

    public void setCoTipoLeito(String coTipoLeito) {
        this.coTipoLeito = coTipoLeito;
    }

    public int getQtLeitoExistente() {
        return this.qtLeitoExistente;
    }

    /**
     * Storing a value always marks it present. For example, setQtLeitoExistente(0) gives value 0
     * with flag false, which differs from the initial state of 0 with flag true.
     */
    public void setQtLeitoExistente(int qtLeitoExistente) {
        this.qtLeitoExistente = qtLeitoExistente;
        this.qtLeitoExistenteNull = false;
    }

    /**
     * Passing true does not reset the stored count. The old number stays and still takes part in
     * equals and hashCode.
     */
    public void setQtLeitoExistenteNull(boolean value) {
        this.qtLeitoExistenteNull = value;
    }

    public boolean isQtLeitoExistenteNull() {
        return this.qtLeitoExistenteNull;
    }

    public int getQtLeitoSus() {
        return this.qtLeitoSus;
    }

    /**
     * Works like setQtLeitoExistente: stores the value and clears qtLeitoSusNull.
     */
    public void setQtLeitoSus(int qtLeitoSus) {
        this.qtLeitoSus = qtLeitoSus;
        this.qtLeitoSusNull = false;
    }

    /**
     * Passing true leaves the previous qtLeitoSus in place, and that value still affects equality.
     */
    public void setQtLeitoSusNull(boolean value) {
        this.qtLeitoSusNull = value;
    }

    public boolean isQtLeitoSusNull() {
        return this.qtLeitoSusNull;
    }

    public Date getDtAtualizacao() {
        return this.dtAtualizacao;
    }

    public void setDtAtualizacao(Date dtAtualizacao) {
        this.dtAtualizacao = dtAtualizacao;
    }

    public String getNoUsuario() {
        return this.noUsuario;
    }

    public void setNoUsuario(String noUsuario) {
        this.noUsuario = noUsuario;
    }

    public int getIdVersaoCnes() {
        return this.idVersaoCnes;
    }

    public void setIdVersaoCnes(int idVersaoCnes) {
        this.idVersaoCnes = idVersaoCnes;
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

        if (!(_other instanceof TbLeitoHospital)) {
            return false;
        }

        final TbLeitoHospital _cast = (TbLeitoHospital)_other;
        // This is a null-safe comparison. When this side is null, the fields match only if the
        // other side's reference is also null; otherwise String.equals decides.
        if (this.coUnidade == null ? _cast.coUnidade != this.coUnidade : !this.coUnidade.equals(_cast.coUnidade)) {
            return false;
        }

        if (this.coLeito == null ? _cast.coLeito != this.coLeito : !this.coLeito.equals(_cast.coLeito)) {
            return false;
        }

        if (this.coTipoLeito == null ? _cast.coTipoLeito != this.coTipoLeito : !this.coTipoLeito.equals(_cast.coTipoLeito)) {
            return false;
        }

        if (this.qtLeitoExistente != _cast.qtLeitoExistente) {
            return false;
        }

        // The flags are compared on their own, so an absent count (0, flag true) never equals an
        // explicit zero (0, flag false).
        if (this.qtLeitoExistenteNull != _cast.qtLeitoExistenteNull) {
            return false;
        }

        if (this.qtLeitoSus != _cast.qtLeitoSus) {
            return false;
        }

        if (this.qtLeitoSusNull != _cast.qtLeitoSusNull) {
            return false;
        }

        if (this.dtAtualizacao == null ? _cast.dtAtualizacao != this.dtAtualizacao : !this.dtAtualizacao.equals(_cast.dtAtualizacao)) {
            return false;
        }

        if (this.noUsuario == null ? _cast.noUsuario != this.noUsuario : !this.noUsuario.equals(_cast.noUsuario)) {
            return false;
        }

        if (this.idVersaoCnes != _cast.idVersaoCnes) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 29, and overflow wraps silently.
        // Null references are skipped rather than adding a value. For example, with only coUnidade
        // "A" set (hash 65), the result is 65 before the int fields are folded in.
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

        _hashCode = 29 * _hashCode + this.qtLeitoExistente;
        // The flag is added as 1 or 0, mirroring its comparison in equals, so equal objects keep
        // equal hashes.
        _hashCode = 29 * _hashCode + (this.qtLeitoExistenteNull ? 1 : 0);
        _hashCode = 29 * _hashCode + this.qtLeitoSus;
        _hashCode = 29 * _hashCode + (this.qtLeitoSusNull ? 1 : 0);
        if (this.dtAtualizacao != null) {
            _hashCode = 29 * _hashCode + this.dtAtualizacao.hashCode();
        }

        if (this.noUsuario != null) {
            _hashCode = 29 * _hashCode + this.noUsuario.hashCode();
        }

        _hashCode = 29 * _hashCode + this.idVersaoCnes;
        return _hashCode;
    }

    /**
     * Copies only the four key fields. The key's own idVersaoCnesNull is left at its default of
     * false.
     */
    public TbLeitoHospitalPk createPk() {
        return new TbLeitoHospitalPk(coUnidade, coLeito, coTipoLeito, idVersaoCnes);
    }

    /**
     * The null flags are not printed, so an absent count shows as 0, the same as a real zero.
     */
    public String toString() {
        StringBuffer ret = new StringBuffer();
        ret.append("com.mycompany.myapp.dto.TbLeitoHospital: " );
        ret.append("coUnidade=" + coUnidade);
        ret.append(", coLeito=" + coLeito);
        ret.append(", coTipoLeito=" + coTipoLeito);
        ret.append(", qtLeitoExistente=" + qtLeitoExistente);
        ret.append(", qtLeitoSus=" + qtLeitoSus);
        ret.append(", dtAtualizacao=" + dtAtualizacao);
        ret.append(", noUsuario=" + noUsuario);
        ret.append(", idVersaoCnes=" + idVersaoCnes);
        return ret.toString();
    }

}
