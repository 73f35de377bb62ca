package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

/**
 * The data transfer object for the SgasUsuarioPerfil domain model.
 */
public class SgasUsuarioPerfil implements Serializable
{
    /** 
     * This attribute maps to the column IDÏPERFIL in the SGAS_USUARIO_PERFIL table.
     */
    protected int idÏperfil;

    /** 
     * This attribute maps to the column IDUSUARIO in the SGAS_USUARIO_PERFIL table.
     */
    protected int idUsuario;



    /** 
     * This attribute maps to the column IDÏPERFIL in the SGAS_USUARIO_PERFIL table.
     */
    public int getIdÏperfil() {
        return this.idÏperfil;
    }

    /** 
     * This attribute maps to the column IDÏPERFIL in the SGAS_USUARIO_PERFIL table.
     */
    public void setIdÏperfil(int idÏperfil) {
        this.idÏperfil = idÏperfil;
    }

    /** 
     * This attribute maps to the column IDUSUARIO in the SGAS_USUARIO_PERFIL table.
     */
    public int getIdUsuario() {
        return this.idUsuario;
    }

    /** 
     * This attribute maps to the column IDUSUARIO in the SGAS_USUARIO_PERFIL table.
     */
    public void setIdUsuario(int idUsuario) {
        this.idUsuario = idUsuario;
    }


    /**
     * Returns true if the other object is of this type with equal fields.
     */
    @Override
    public boolean equals(Object other) {
        if ( (other == null ) ) return false;
        if ( (other == this ) ) return true;
        if ( !(other instanceof SgasUsuarioPerfil) ) return false;
        SgasUsuarioPerfil castOther = (SgasUsuarioPerfil) other; 
        
		// Both ids must match. This class has no createPk, so equality here is over the whole row.
		if ((this.idÏperfil != castOther.idÏperfil)) return false;
		if ((this.idUsuario != castOther.idUsuario)) return false;
        return true;
    }
    
    /**
     * Returns a hash code based on the contents of the object.
     */
    @Override
    public int hashCode() {
        int hashCode = 0;
		// The ints are added directly, and a large sum wraps around, which does no harm to
		// hashing. Example: 2 and 10 give 2*29+10 = 68.
		hashCode = (29 * hashCode) + (this.idÏperfil);
		hashCode = (29 * hashCode) + (this.idUsuario);
        return hashCode;
    }


    /**
     * Returns a debug-friendly String representation of this object.
     */
    @Override
    public String toString() {
        StringBuffer ret = new StringBuffer();
        ret.append("br.com.elrelio.sgas.model.dto.SgasUsuarioPerfil: " );
        ret.append( "id\u00cfperfil=" + idÏperfil);
        ret.append( ", idUsuario=" + idUsuario);
        return ret.toString();
    }
    
}
