/*
 * Holds a four-part composite key of two Long codes and two Integer codes. equals and hashCode
 * compare and hash all four values, and null counts as a value of its own, so the key can serve in
 * hash-based collections. Because every field has a setter, a key must not change while it sits in
 * such a collection, or its hash changes and lookups miss it.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

/**
 * The primary key class for the sgas_procedimento_compativel database table.
 * 
 */
@SuppressWarnings("serial")
public class SgasProcedimentoCompativelPk implements Serializable {

	/**
	 * Every field may be null, and all four take part in equals, hashCode and toString.
	 */
	protected Long coProcedimentoPrincipal;

	protected Long coProcedimentoCompativel;

	protected Integer coRegistroPrincipal;

	protected Integer coRegistroCompativel;

	/**
	 * Leaves all four fields null; two such keys are equal and both hash to 0.
	 */
	public SgasProcedimentoCompativelPk()	{
	}

	/**
	 * Constructs a primary key from all of its fields.
	 */
	public SgasProcedimentoCompativelPk(Long coProcedimentoPrincipal, Long coProcedimentoCompativel, 
                              Integer coRegistroPrincipal, Integer coRegistroCompativel) {
		// Values are stored as given, without null checks.
		this.coProcedimentoPrincipal = coProcedimentoPrincipal;
		this.coProcedimentoCompativel = coProcedimentoCompativel;
		this.coRegistroPrincipal = coRegistroPrincipal;
		this.coRegistroCompativel = coRegistroCompativel;
	}

    /**
     * Changing a field changes hashCode, so do not call a setter on a key already stored in a
     * HashMap or HashSet.
     */
    public void setCoProcedimentoPrincipal( Long coProcedimentoPrincipal )
    {
        this.coProcedimentoPrincipal = coProcedimentoPrincipal;
    }

    public Long getCoProcedimentoPrincipal()
    {
        return coProcedimentoPrincipal;
    }

    public void setCoProcedimentoCompativel( Long coProcedimentoCompativel )
    {
        this.coProcedimentoCompativel = coProcedimentoCompativel;
    }

    public Long getCoProcedimentoCompativel()
    {
        return coProcedimentoCompativel;
    }

    public void setCoRegistroPrincipal( Integer coRegistroPrincipal )
    {
        this.coRegistroPrincipal = coRegistroPrincipal;
    }

    public Integer getCoRegistroPrincipal()
    {
        return coRegistroPrincipal;
    }

    public void setCoRegistroCompativel( Integer coRegistroCompativel )
    {
        this.coRegistroCompativel = coRegistroCompativel;
    }

    public Integer getCoRegistroCompativel()
    {
        return coRegistroCompativel;
    }

	/**
	 * Returns true if the other object is a key of this type with equal fields.
	 */
	@Override
    public boolean equals(Object other) {
		if (other == null) {
			return false;
		}
		else if (other == this) {
			return true;
		}
		else if (!(other instanceof SgasProcedimentoCompativelPk)) {
			return false;
		}
		SgasProcedimentoCompativelPk cast = (SgasProcedimentoCompativelPk) other;
        // When this field is null, the reference test passes only if the other field is null too;
        // otherwise equals decides. A Long matches only another Long with the same value.
        if ((coProcedimentoPrincipal == null) ? (cast.coProcedimentoPrincipal != coProcedimentoPrincipal) : !coProcedimentoPrincipal.equals( cast.coProcedimentoPrincipal ))
        {
            return false;
        }
        if ((coProcedimentoCompativel == null) ? (cast.coProcedimentoCompativel != coProcedimentoCompativel) : !coProcedimentoCompativel.equals( cast.coProcedimentoCompativel ))
        {
            return false;
        }
        if ((coRegistroPrincipal == null) ? (cast.coRegistroPrincipal != coRegistroPrincipal) : !coRegistroPrincipal.equals( cast.coRegistroPrincipal ))
        {
            return false;
        }
        if ((coRegistroCompativel == null) ? (cast.coRegistroCompativel != coRegistroCompativel) : !coRegistroCompativel.equals( cast.coRegistroCompativel ))
        {
            return false;
        }

		return true;
	}

	/**
	 * Returns a hash code based on the contents of the object.
	 */
	@Override
    public int hashCode() {
		// Null fields are skipped rather than folded in as 0. With fields 1, 2, 3 and 4 the result
		// is ((1*29+2)*29+3)*29+4 = 26162. Keys with one non-null field of value 1 in different
		// positions all hash to 1, which equals still tells apart.
		int hashCode = 0;
        if (coProcedimentoPrincipal != null)
        {
            hashCode = 29 * hashCode + coProcedimentoPrincipal.hashCode();
        }
        if (coProcedimentoCompativel != null)
        {
            hashCode = 29 * hashCode + coProcedimentoCompativel.hashCode();
        }
        if (coRegistroPrincipal != null)
        {
            hashCode = 29 * hashCode + coRegistroPrincipal.hashCode();
        }
        if (coRegistroCompativel != null)
        {
            hashCode = 29 * hashCode + coRegistroCompativel.hashCode();
        }

		// Large values wrap around under int arithmetic, which is allowed for a hash code.
		return hashCode;
	}

	/**
	 * Returns a debug-friendly String representation of this object.
	 */
	@Override
	public String toString() {
		StringBuffer ret = new StringBuffer();
		// Output is this fixed label, then each field as name=value, with null fields printed as
		// null.
		ret.append("com.mba.myapp.dto.SgasProcedimentoCompativelPk: ");
        ret.append( "coProcedimentoPrincipal=" + coProcedimentoPrincipal);
        ret.append( ", coProcedimentoCompativel=" + coProcedimentoCompativel);
        ret.append( ", coRegistroPrincipal=" + coRegistroPrincipal);
        ret.append( ", coRegistroCompativel=" + coRegistroCompativel);

		return ret.toString();
	}

}
