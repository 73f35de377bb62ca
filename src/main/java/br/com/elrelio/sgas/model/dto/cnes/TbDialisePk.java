package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

/**
 * Key of a TB_DIALISE row: unit code plus CNES version. equals and hashCode read the same three
 * fields, and a field added to one must be added to the other, or equal keys could hash apart.
 */
public class TbDialisePk implements Serializable {

    /**
    * Serial Version UID do Serializable interface
    **/
    private static final long serialVersionUID = 1L;
    //~ Instance Fields ========================================================

    /**
     * This attributes maps to the column CO_UNIDADE in the TB_DIALISE table.
     */
    protected String coUnidade;

    /**
     * This attributes maps to the column ID_VERSAO_CNES in the TB_DIALISE table.
     */
    protected int idVersaoCnes;
    /**
     * An int column cannot hold SQL NULL, so this flag marks it. Setting the flag leaves
     * idVersaoCnes as it was, and both take part in equality.
     */
    protected boolean idVersaoCnesNull;

    //~ Methods ================================================================
    
    /** Default constructor.
     */
    public TbDialisePk() { }

    /** Constructor for primary key.
     */
    public TbDialisePk(String coUnidade, int idVersaoCnes) {
        // The null flag stays false here, so callers that need a NULL version must set it
        // afterwards.
        this.coUnidade = coUnidade;
        this.idVersaoCnes = idVersaoCnes;
    }

    
    /**
     * Sets the coUnidade
     */
    public void setCoUnidade(String coUnidade) {
        this.coUnidade = coUnidade;
    }

    /**
     * Gets the coUnidade
     */
    public String getCoUnidade() {
        return coUnidade;
    }

    /**
     * Sets the idVersaoCnes
     */
    public void setIdVersaoCnes(int idVersaoCnes) {
        this.idVersaoCnes = idVersaoCnes;
    }

    /**
     * Gets the idVersaoCnes
     */
    public int getIdVersaoCnes() {
        return idVersaoCnes;
    }

    
    /**
     * Sets the idVersaoCnesNull
     */
    public void setIdVersaoCnesNull(boolean idVersaoCnesNull) {
        this.idVersaoCnesNull = idVersaoCnesNull;
    }

    /**
     * Gets the idVersaoCnesNull
     */
    public boolean isIdVersaoCnesNull() {
        return idVersaoCnesNull;
    }

    /**
     * Compares two keys.
     * @param _other The object to compare this to
     * @return boolean indicating if they are equal
     **/
    public boolean equals(Object _other) {
        if (_other == null) {
            return false;
        }

        if (_other == this) {
            return true;
        }

        if (!(_other instanceof TbDialisePk)) {
            return false;
        }

        final TbDialisePk _cast = (TbDialisePk) _other;
        // A null code matches only another null code. Otherwise String equality decides.
        if ((coUnidade == null ? _cast.coUnidade != coUnidade
                                  : !coUnidade.equals(_cast.coUnidade))) {
            return false;
        }

        if (!(idVersaoCnes == _cast.idVersaoCnes)) {
            return false;
        }

        
        // The flag takes part in equality, so two keys with the same code and version 0 differ if
        // only one is flagged NULL.
        if (!(idVersaoCnesNull == _cast.idVersaoCnesNull)) {
            return false;
        }

        return true;
    }

    /**
     * Makes a hashcode.
     * @return int - the hashcode
     **/
    public int hashCode() {
        // With coUnidade null, version 5 and the flag true, this gives 0, then 29*0+5=5, then
        // 29*5+1=146. Overflow wraps silently.
        int _hashCode = 0;
        if (coUnidade != null) {
            _hashCode = (29 * _hashCode) + coUnidade.hashCode();
        }

        _hashCode = (29 * _hashCode) + idVersaoCnes;

        
        _hashCode = (29 * _hashCode) + (idVersaoCnesNull ? 1 : 0);

        return _hashCode;
    }

    /**
     * Converts the key into human readable form.
     * @return String the String representing this key
     **/
    public String toString() {
        final StringBuffer ret = new StringBuffer();
        ret.append("com.mycompany.myapp.dto.TbDialisePk: " );
        ret.append("coUnidade=" + coUnidade);
        ret.append(", idVersaoCnes=" + idVersaoCnes);
        return ret.toString();
    }

}
