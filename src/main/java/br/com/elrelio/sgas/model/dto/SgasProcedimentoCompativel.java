/*
 * Holds one compatibility row between a principal procedure and a compatible one as a serializable
 * value object. Every field is a wrapper type or String, so any of them may be null, and null
 * itself marks absence instead of a separate flag as in the procedure object. equals and hashCode
 * treat all seven fields alike, and createPk gathers the two procedure codes and the two record
 * numbers into a key.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasProcedimentoCompativel implements Serializable {

    /**
     * Boxed types let each field be null; getters hand back that null, so unboxing a result into
     * long or int throws NullPointerException when the field is unset.
     */
    protected Long coProcedimentoCompativel;
    protected Integer coRegistroCompativel;
    protected String tpCompatibilidade;
    protected Integer qtPermitida;
    /**
     * Kept as a String here, unlike the Date used by the other procedure objects, so it is
     * compared and hashed as text.
     */
    protected String dtCompetencia;
    protected Long coProcedimentoPrincipal;
    protected Integer coRegistroPrincipal;




    public Long getCoProcedimentoCompativel() {
        return coProcedimentoCompativel;
    }

    public void setCoProcedimentoCompativel(Long coProcedimentoCompativel) {
        this.coProcedimentoCompativel = coProcedimentoCompativel;
    }

    public Integer getCoRegistroCompativel() {
        return coRegistroCompativel;
    }

    public void setCoRegistroCompativel(Integer coRegistroCompativel) {
        this.coRegistroCompativel = coRegistroCompativel;
    }

    public String getTpCompatibilidade() {
        return tpCompatibilidade;
    }

    public void setTpCompatibilidade(String tpCompatibilidade) {
        this.tpCompatibilidade = tpCompatibilidade;
    }

    public Integer getQtPermitida() {
        return qtPermitida;
    }

    public void setQtPermitida(Integer qtPermitida) {
        this.qtPermitida = qtPermitida;
    }

    public String getDtCompetencia() {
        return dtCompetencia;
    }

    public void setDtCompetencia(String dtCompetencia) {
        this.dtCompetencia = dtCompetencia;
    }

    public Long getCoProcedimentoPrincipal() {
        return coProcedimentoPrincipal;
    }

    public void setCoProcedimentoPrincipal(Long coProcedimentoPrincipal) {
        this.coProcedimentoPrincipal = coProcedimentoPrincipal;
    }

    public Integer getCoRegistroPrincipal() {
        return coRegistroPrincipal;
    }

    public void setCoRegistroPrincipal(Integer coRegistroPrincipal) {
        this.coRegistroPrincipal = coRegistroPrincipal;
    }

    /**
     * Uses each wrapper's own equals, which compares by value, so two distinct Long objects
     * holding 10 are equal; null matches only null, and one mismatch returns false at once.
     */
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other == this) {
            return true;
        }
        if (!(other instanceof SgasProcedimentoCompativel)) {
            return false;
        }
        SgasProcedimentoCompativel cast = (SgasProcedimentoCompativel) other;
        if (coProcedimentoCompativel == null ? cast.coProcedimentoCompativel != coProcedimentoCompativel : !coProcedimentoCompativel.equals(cast.coProcedimentoCompativel)) {
            return false;
        }
        if (coRegistroCompativel == null ? cast.coRegistroCompativel != coRegistroCompativel : !coRegistroCompativel.equals(cast.coRegistroCompativel)) {
            return false;
        }
        if (tpCompatibilidade == null ? cast.tpCompatibilidade != tpCompatibilidade : !tpCompatibilidade.equals(cast.tpCompatibilidade)) {
            return false;
        }
        if (qtPermitida == null ? cast.qtPermitida != qtPermitida : !qtPermitida.equals(cast.qtPermitida)) {
            return false;
        }
        if (dtCompetencia == null ? cast.dtCompetencia != dtCompetencia : !dtCompetencia.equals(cast.dtCompetencia)) {
            return false;
        }
        if (coProcedimentoPrincipal == null ? cast.coProcedimentoPrincipal != coProcedimentoPrincipal : !coProcedimentoPrincipal.equals(cast.coProcedimentoPrincipal)) {
            return false;
        }
        if (coRegistroPrincipal == null ? cast.coRegistroPrincipal != coRegistroPrincipal : !coRegistroPrincipal.equals(cast.coRegistroPrincipal)) {
            return false;
        }
        return true;
    }

    /**
     * A null field adds no step, so with only coRegistroCompativel = 3 set the result is 0 * 29 +
     * 3 = 3, the same as with only qtPermitida = 3 set.
     */
    public int hashCode() {
        int hash = 0;
        if (coProcedimentoCompativel != null) {
            hash = 29 * hash + coProcedimentoCompativel.hashCode();
        }
        if (coRegistroCompativel != null) {
            hash = 29 * hash + coRegistroCompativel.hashCode();
        }
        if (tpCompatibilidade != null) {
            hash = 29 * hash + tpCompatibilidade.hashCode();
        }
        if (qtPermitida != null) {
            hash = 29 * hash + qtPermitida.hashCode();
        }
        if (dtCompetencia != null) {
            hash = 29 * hash + dtCompetencia.hashCode();
        }
        if (coProcedimentoPrincipal != null) {
            hash = 29 * hash + coProcedimentoPrincipal.hashCode();
        }
        if (coRegistroPrincipal != null) {
            hash = 29 * hash + coRegistroPrincipal.hashCode();
        }
        return hash;
    }

    /**
     * Arguments go principal procedure, compatible procedure, principal record, compatible record,
     * which is not the field order; tpCompatibilidade, qtPermitida and dtCompetencia are left out
     * of the key, and nulls are passed on as they are.
     */
    public SgasProcedimentoCompativelPk createPk() {
        return new SgasProcedimentoCompativelPk(coProcedimentoPrincipal, coProcedimentoCompativel, coRegistroPrincipal, coRegistroCompativel);
    }

    /**
     * Prints a fixed label and then every field, showing null for each unset one.
     */
    public String toString() {
        StringBuffer ret = new StringBuffer();
        ret.append("com.mba.myapp.dto.SgasProcedimentoCompativel: ");
        ret.append("coProcedimentoCompativel=" + coProcedimentoCompativel);
        ret.append(", coRegistroCompativel=" + coRegistroCompativel);
        ret.append(", tpCompatibilidade=" + tpCompatibilidade);
        ret.append(", qtPermitida=" + qtPermitida);
        ret.append(", dtCompetencia=" + dtCompetencia);
        ret.append(", coProcedimentoPrincipal=" + coProcedimentoPrincipal);
        ret.append(", coRegistroPrincipal=" + coRegistroPrincipal);
        return ret.toString();
    }

}
