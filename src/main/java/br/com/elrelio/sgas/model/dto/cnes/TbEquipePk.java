package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

/**
 * Key of TB_EQUIPE: team id plus CNES version. Each has a flag marking SQL NULL, because an int
 * cannot hold null.
 */
public class TbEquipePk implements Serializable {

    
    /**
     * This attributes maps to the column ID_EQUIPE in the TB_EQUIPE table.
     */
    protected int idEquipe;
    /**
     * Setting this leaves idEquipe unchanged, and both are compared in equals.
     */
    protected boolean idEquipeNull;

    /**
     * This attributes maps to the column ID_VERSAO_CNES in the TB_EQUIPE table.
     */
    protected int idVersaoCnes;
    protected boolean idVersaoCnesNull;

    //~ Methods ================================================================

    /**
     * Gets the idEquipe
     */
    public int getIdEquipe() {
        return idEquipe;
    }

    /**
     * Sets the idEquipe
     */
    public void setIdEquipe(int idEquipe) {
        this.idEquipe = idEquipe;
    }

    /**
     * Gets the idEquipeNull
     */
    public boolean isIdEquipeNull() {
        return idEquipeNull;
    }

    /**
     * Sets the idEquipeNull
     */
    public void setIdEquipeNull(boolean idEquipeNull) {
        this.idEquipeNull = idEquipeNull;
    }

    /**
     * Gets the idVersaoCnes
     */
    public int getIdVersaoCnes() {
        return idVersaoCnes;
    }

    /**
     * Sets the idVersaoCnes
     */
    public void setIdVersaoCnes(int idVersaoCnes) {
        this.idVersaoCnes = idVersaoCnes;
    }

    /**
     * Gets the idVersaoCnesNull
     */
    public boolean isIdVersaoCnesNull() {
        return idVersaoCnesNull;
    }

    /**
     * Sets the idVersaoCnesNull
     */
    public void setIdVersaoCnesNull(boolean idVersaoCnesNull) {
        this.idVersaoCnesNull = idVersaoCnesNull;
    }


    /**
     * Default constructor.
     */
    public TbEquipePk() { }

    /**
     * Constructor for primary key
     */
    public TbEquipePk(int idEquipe, int idVersaoCnes) {
        // Both flags remain false, matching the keys that TbEquipe.createPk produces.
        this.idEquipe = idEquipe;
        this.idVersaoCnes = idVersaoCnes;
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

        if (!(_other instanceof TbEquipePk)) {
            return false;
        }

        final TbEquipePk _cast = (TbEquipePk) _other;
        if (!(idEquipe == _cast.idEquipe)) {
            return false;
        }

        if (!(idVersaoCnes == _cast.idVersaoCnes)) {
            return false;
        }

        // Flags count in equality, so a key with idEquipe 0 flagged NULL differs from one with
        // idEquipe 0 unflagged.
        if (!(idEquipeNull == _cast.idEquipeNull)) {
            return false;
        }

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
        // With ids 2 and 3 and both flags false, the steps give 2, 61, 1769, then 51301.
        int _hashCode = 0;
        _hashCode = (29 * _hashCode) + idEquipe;

        _hashCode = (29 * _hashCode) + idVersaoCnes;


        _hashCode = (29 * _hashCode) + (idEquipeNull ? 1 : 0);

        _hashCode = (29 * _hashCode) + (idVersaoCnesNull ? 1 : 0);

        return _hashCode;
    }

    /**
     * Converts the key into human readable form.
     * @return String the String representing this key
     **/
    public String toString() {
        final StringBuffer ret = new StringBuffer();

        ret.append("com.mycompany.myapp.dto.TbEquipePk: ");
        ret.append("idEquipe=" + idEquipe);
        ret.append(", idVersaoCnes=" + idVersaoCnes);

        return ret.toString();
    }

}
