package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

/**
 * One row of TB_COOPBRASIL. Its key is NU_CNES alone.
 */
public class TbCoopbrasil implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String nuCnes;
    protected String dsDescricao;

    /** 
     * This attribute maps to the column NU_CNES in the TB_COOPBRASIL table.
     */
    public String getNuCnes() {
        return nuCnes;
    }

    /** 
     * This attribute maps to the column NU_CNES in the TB_COOPBRASIL table.
     */
    public void setNuCnes(String nuCnes) {
        this.nuCnes = nuCnes;
    }

    /** 
     * This attribute maps to the column DS_DESCRICAO in the TB_COOPBRASIL table.
     */
    public String getDsDescricao() {
        return dsDescricao;
    }

    /** 
     * This attribute maps to the column DS_DESCRICAO in the TB_COOPBRASIL table.
     */
    public void setDsDescricao(String dsDescricao) {
        this.dsDescricao = dsDescricao;
    }

    /**
     * The description is compared too, so rows sharing a key but differing in description are
     * unequal.
     */
    public boolean equals(Object _other) {
        if (_other == null) {
            return false;
        }

        if (_other == this) {
            return true;
        }

        if (!(_other instanceof TbCoopbrasil)) {
            return false;
        }

        final TbCoopbrasil _cast = (TbCoopbrasil) _other;

        if (this.nuCnes == null ? _cast.nuCnes != nuCnes : !this.nuCnes.equals(_cast.nuCnes)) {
            return false;
        }

        if (this.dsDescricao == null ? _cast.dsDescricao != dsDescricao : !this.dsDescricao.equals(_cast.dsDescricao)) {
            return false;
        }

        return true;
    }

    /**
     * With only nuCnes set, the hash equals nuCnes.hashCode(). With both fields null it is 0.
     */
    public int hashCode() {
        int _hashCode = 0;
        if (nuCnes != null) {
            _hashCode = 29 * _hashCode + nuCnes.hashCode();
        }

        if (dsDescricao != null) {
            _hashCode = 29 * _hashCode + dsDescricao.hashCode();
        }

        return _hashCode;
    }

    public TbCoopbrasilPk createPk() {
        return new TbCoopbrasilPk(nuCnes);
    }

    public String toString() {
        StringBuffer ret = new StringBuffer();
        ret.append("com.mycompany.myapp.dto.TbCoopbrasil: " );
        ret.append("nuCnes=" + nuCnes);
        ret.append(", dsDescricao=" + dsDescricao);
        return ret.toString();
    }

}
