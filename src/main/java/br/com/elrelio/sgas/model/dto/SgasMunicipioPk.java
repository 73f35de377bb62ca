/*
 * Wraps the int code as a standalone key, with a separate flag that marks it unset. equals and
 * hashCode combine both, so keys with the same code but different flags are distinct.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasMunicipioPk
implements Serializable        {
    
	
	/**
	 * @details Chave primária e Identificador do Municipio a partir do Código IBGE 
	 */
    protected int coIbgeMunicipio;

    
    public void setCoIbgeMunicipio(int coIbgeMunicipio) {
        this.coIbgeMunicipio = coIbgeMunicipio;
    }

    public int getCoIbgeMunicipio() {
        return coIbgeMunicipio;
    }
	    
	/**
	 * Default constructor.
	 */
    public SgasMunicipioPk() {
    } // end constructor
	
	/**
	 * Leaves coIbgeMunicipioNull at its default of false, which is the state
	 * SgasMunicipio.createPk produces.
	 */
	public SgasMunicipioPk(
                int coIbgeMunicipio
                ) {
        this.coIbgeMunicipio = coIbgeMunicipio;
        
     } // end constructor
	
	public boolean equals ( Object other ) {
	 
        if ( other == this )
            return true;
       
        // A null argument fails this instanceof test, so equals returns false for null without a
        // separate check.
        if ( !( other instanceof SgasMunicipioPk ) ) 
            return false;
        
		SgasMunicipioPk castOther = (SgasMunicipioPk) other;
		
		return                                             (this.coIbgeMunicipio==castOther.coIbgeMunicipio)
                                 &&(this.coIbgeMunicipioNull==castOther.coIbgeMunicipioNull)
                            ;
	} // end equals
	
	public int hashCode ( ) {
		int result = 0;
                         // Example: code 5 with flag false gives 29*0+5=5, then 29*5+0=145; the
                         // same code with flag true gives 146.
                         result = 29 * result + this.coIbgeMunicipio;
                                                          result = 29 * result + (this.coIbgeMunicipioNull ? 1 : 0);
                
        return result;
	} // end hashCode

    
    public void setCoIbgeMunicipioNull(boolean coIbgeMunicipioNull) {
        this.coIbgeMunicipioNull = coIbgeMunicipioNull;
    }


    public boolean isCoIbgeMunicipioNull() {
        return coIbgeMunicipioNull;
    }protected boolean coIbgeMunicipioNull;

    @Override
	public String toString() {
		StringBuffer ret = new StringBuffer();
		
		// Only the code is printed, so keys that differ only in the flag print alike.
		ret.append("br.com.elrelio.sgas.model.dto.SgasMunicipioPk: ");
		ret.append("coIbgeMunicipio=" + this.coIbgeMunicipio );
		

        return ret.toString();
	}
}
