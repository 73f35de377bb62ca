/*
 * Holds a nationality code and description, plus a display mode that selects how toString renders
 * them. Identity rests on the code alone: equals and hashCode ignore the description and the
 * display mode. createPk copies the code into a SgasNacionalidadePk.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasNacionalidade
        implements Serializable {

    /**
     * Defaults to TP_NULO, which toString renders in the same "code - description" form as
     * TP_CODIGO_SIGLA.
     */
    private TIPO_TOSTRING tipo = TIPO_TOSTRING.TP_NULO;

    public static enum TIPO_TOSTRING {

        TP_NULO, TP_CODIGO, TP_DESC, TP_TUDO, TP_CODIGO_SIGLA
    };
    /**
     * @details Código da nacionalidade
     */
    protected String coNacionalidade;
    /**
     * Descrição da nacionalidade
     */
    protected String dsNacionalidade;

    public String getCoNacionalidade() {
        return coNacionalidade;
    }

    public void setCoNacionalidade(String coNacionalidade) {
        this.coNacionalidade = coNacionalidade;
    }

    public String getDsNacionalidade() {
        return dsNacionalidade;
    }

    public void setDsNacionalidade(String dsNacionalidade) {
        this.dsNacionalidade = dsNacionalidade;
    }

    /**
     * Retorna verdadeiro se ambos objetos tiverem o mesmo código
     *
     * @param _other Objeto a ser comparado
     * @return verdadeiro se o objeto tiver o mesmo código
     */
    @Override
    public boolean equals(Object _other) {
        boolean ret = false;

        // A null argument fails instanceof, so equals returns false. Two objects whose codes are
        // both null are equal.
        if (_other instanceof SgasNacionalidade) {
            String otherCodigo = ((SgasNacionalidade) _other).coNacionalidade;
            ret = this.coNacionalidade == null ? otherCodigo == null : this.coNacionalidade.equals(otherCodigo);
        }

        return ret;
    }

    /**
     * Retorna o valor do hash calculado
     *
     * @return codigo de hash para esta nacionalidade
     */
    @Override
    public int hashCode() {
        // Hashes the class name concatenated with the code. A null code concatenates as the text
        // "null", so no exception is thrown and all null-code objects hash alike.
        return (this.getClass().getName() + this.coNacionalidade).hashCode();
    }

    public SgasNacionalidadePk createPk() {
        return new SgasNacionalidadePk(coNacionalidade);
    }

    public TIPO_TOSTRING getTipo() {
        return tipo;
    }

    public void setTipo(TIPO_TOSTRING tipo) {
        this.tipo = tipo;
    }

    @Override
    public String toString() {
        // This default text is used for TP_NULO. For example, code "10" with description "X" gives
        // "10 - X", and null fields print as null.
        String nome = this.coNacionalidade + " - " + this.dsNacionalidade;

        // tipo must not be null here, because switching on a null enum throws
        // NullPointerException.
        switch (this.tipo) {
            case TP_CODIGO:
                nome = this.coNacionalidade;
                break;
            case TP_DESC:
                nome = this.dsNacionalidade;
                break;
            case TP_TUDO:
                StringBuffer ret = new StringBuffer();
                ret.append("br.com.elrelio.sgas.model.dto.SgasNacionalidade: ");
                ret.append("coNacionalidade=" + this.coNacionalidade);
                ret.append(", dsNacionalidade=" + this.dsNacionalidade);
                nome = ret.toString();
                break;
            case TP_CODIGO_SIGLA:
                nome = this.coNacionalidade + " - " + this.dsNacionalidade;
                break;
        }

        return nome;
    }
} // end class SgasNacionalidade
