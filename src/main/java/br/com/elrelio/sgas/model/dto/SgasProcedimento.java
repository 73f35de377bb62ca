/*
 * Holds one procedure row as a serializable value object, with a long code, three strings, a date
 * and a set of int and float measures. Each optional numeric measure is a primitive paired with a
 * boolean flag that starts true, so a fresh object reads as having none of those measures. The
 * typed setter stores the number and clears the flag, while the matching flag setter marks the
 * measure absent again without touching the stored number. equals and hashCode both read every
 * field and every flag, so two objects holding the same number but different flags differ, and
 * createPk derives a key from the code alone.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;
import java.util.Date;

public class SgasProcedimento implements Serializable {

    /**
     * Primitive code, so it is 0 until set and has no absent flag; equals, hashCode and createPk
     * all read it.
     */
    protected long coProcedimento;
    protected String noProcedimento;
    protected String tpSexo;
    protected int qtMaximaExecucao;
    /**
     * Each flag of this kind starts true, meaning its paired measure has not been given; the
     * primitive beside it still holds 0 (or 0.0 for the floats) until its setter runs, so callers
     * should check the flag before trusting the number.
     */
    protected boolean qtMaximaExecucaoNull = true;
    protected String tpComplexidade;
    protected int qtDiasPermanencia;
    protected boolean qtDiasPermanenciaNull = true;
    protected int qtPontos;
    protected boolean qtPontosNull = true;
    protected int vlIdadeMinima;
    protected boolean vlIdadeMinimaNull = true;
    protected int vlIdadeMaxima;
    protected boolean vlIdadeMaximaNull = true;
    protected float vlSh;
    protected boolean vlShNull = true;
    protected float vlSa;
    protected boolean vlSaNull = true;
    protected float vlSp;
    protected boolean vlSpNull = true;
    /**
     * Unlike the numeric measures, the date and the strings carry no flag; null itself marks them
     * absent.
     */
    protected Date dtCompetencia;
    protected int coFinanciamento;
    protected boolean coFinanciamentoNull = true;
    protected int coRubrica;
    protected boolean coRubricaNull = true;




    public long getCoProcedimento() {
        return coProcedimento;
    }

    public void setCoProcedimento(long coProcedimento) {
        this.coProcedimento = coProcedimento;
    }

    public String getNoProcedimento() {
        return noProcedimento;
    }

    public void setNoProcedimento(String noProcedimento) {
        this.noProcedimento = noProcedimento;
    }

    public String getTpSexo() {
        return tpSexo;
    }

    public void setTpSexo(String tpSexo) {
        this.tpSexo = tpSexo;
    }

    public int getQtMaximaExecucao() {
        return qtMaximaExecucao;
    }

    /**
     * Storing a value also clears the flag, so setQtMaximaExecucao(0) yields a present zero, while
     * a fresh object holds the same 0 but reads as absent.
     */
    public void setQtMaximaExecucao(int qtMaximaExecucao) {
        this.qtMaximaExecucao = qtMaximaExecucao;
        qtMaximaExecucaoNull = false;
    }

    /**
     * Changes only the flag: setting it true after setQtMaximaExecucao(7) keeps 7 in the field,
     * and getQtMaximaExecucao still returns 7, so readers must consult isQtMaximaExecucaoNull
     * first. The other flag setters below behave the same way.
     */
    public void setQtMaximaExecucaoNull(boolean value) {
        this.qtMaximaExecucaoNull = value;
    }

    public boolean isQtMaximaExecucaoNull() {
        return qtMaximaExecucaoNull;
    }

    public String getTpComplexidade() {
        return tpComplexidade;
    }

    public void setTpComplexidade(String tpComplexidade) {
        this.tpComplexidade = tpComplexidade;
    }

    public int getQtDiasPermanencia() {
        return qtDiasPermanencia;
    }

    public void setQtDiasPermanencia(int qtDiasPermanencia) {
        this.qtDiasPermanencia = qtDiasPermanencia;
        qtDiasPermanenciaNull = false;
    }

    public void setQtDiasPermanenciaNull(boolean value) {
        this.qtDiasPermanenciaNull = value;
    }

    public boolean isQtDiasPermanenciaNull() {
        return qtDiasPermanenciaNull;
    }

    public int getQtPontos() {
        return qtPontos;
    }

    public void setQtPontos(int qtPontos) {
        this.qtPontos = qtPontos;
        qtPontosNull = false;
    }

    public void setQtPontosNull(boolean value) {
        this.qtPontosNull = value;
    }

    public boolean isQtPontosNull() {
        return qtPontosNull;
    }

    public int getVlIdadeMinima() {
        return vlIdadeMinima;
    }

    public void setVlIdadeMinima(int vlIdadeMinima) {
        this.vlIdadeMinima = vlIdadeMinima;
        vlIdadeMinimaNull = false;
    }

    public void setVlIdadeMinimaNull(boolean value) {
        this.vlIdadeMinimaNull = value;
    }

    public boolean isVlIdadeMinimaNull() {
        return vlIdadeMinimaNull;
    }

    public int getVlIdadeMaxima() {
        return vlIdadeMaxima;
    }

    public void setVlIdadeMaxima(int vlIdadeMaxima) {
        this.vlIdadeMaxima = vlIdadeMaxima;
        vlIdadeMaximaNull = false;
    }

    public void setVlIdadeMaximaNull(boolean value) {
        this.vlIdadeMaximaNull = value;
    }

    public boolean isVlIdadeMaximaNull() {
        return vlIdadeMaximaNull;
    }

    public float getVlSh() {
        return vlSh;
    }

    public void setVlSh(float vlSh) {
        this.vlSh = vlSh;
        vlShNull = false;
    }

    public void setVlShNull(boolean value) {
        this.vlShNull = value;
    }

    public boolean isVlShNull() {
        return vlShNull;
    }

    public float getVlSa() {
        return vlSa;
    }

    public void setVlSa(float vlSa) {
        this.vlSa = vlSa;
        vlSaNull = false;
    }

    public void setVlSaNull(boolean value) {
        this.vlSaNull = value;
    }

    public boolean isVlSaNull() {
        return vlSaNull;
    }

    public float getVlSp() {
        return vlSp;
    }

    public void setVlSp(float vlSp) {
        this.vlSp = vlSp;
        vlSpNull = false;
    }

    public void setVlSpNull(boolean value) {
        this.vlSpNull = value;
    }

    public boolean isVlSpNull() {
        return vlSpNull;
    }

    public Date getDtCompetencia() {
        return dtCompetencia;
    }

    public void setDtCompetencia(Date dtCompetencia) {
        this.dtCompetencia = dtCompetencia;
    }

    public int getCoFinanciamento() {
        return coFinanciamento;
    }

    public void setCoFinanciamento(int coFinanciamento) {
        this.coFinanciamento = coFinanciamento;
        coFinanciamentoNull = false;
    }

    public void setCoFinanciamentoNull(boolean value) {
        this.coFinanciamentoNull = value;
    }

    public boolean isCoFinanciamentoNull() {
        return coFinanciamentoNull;
    }

    public int getCoRubrica() {
        return coRubrica;
    }

    public void setCoRubrica(int coRubrica) {
        this.coRubrica = coRubrica;
        coRubricaNull = false;
    }

    public void setCoRubricaNull(boolean value) {
        this.coRubricaNull = value;
    }

    public boolean isCoRubricaNull() {
        return coRubricaNull;
    }

    /**
     * Compares field by field in declaration order and returns false at the first difference;
     * strings and the date match when both are null or equals() agrees, and each flag is compared
     * as well as its number, so an absent 0 and a present 0 are unequal. The instanceof test also
     * admits subclasses.
     */
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other == this) {
            return true;
        }
        if (!(other instanceof SgasProcedimento)) {
            return false;
        }
        SgasProcedimento cast = (SgasProcedimento) other;
        if (coProcedimento != cast.coProcedimento) {
            return false;
        }
        // When this side is null the ternary compares references, which differ only if the other
        // side is non-null, so null matches only null.
        if (noProcedimento == null ? cast.noProcedimento != noProcedimento : !noProcedimento.equals(cast.noProcedimento)) {
            return false;
        }
        if (tpSexo == null ? cast.tpSexo != tpSexo : !tpSexo.equals(cast.tpSexo)) {
            return false;
        }
        if (qtMaximaExecucao != cast.qtMaximaExecucao) {
            return false;
        }
        if (qtMaximaExecucaoNull != cast.qtMaximaExecucaoNull) {
            return false;
        }
        if (tpComplexidade == null ? cast.tpComplexidade != tpComplexidade : !tpComplexidade.equals(cast.tpComplexidade)) {
            return false;
        }
        if (qtDiasPermanencia != cast.qtDiasPermanencia) {
            return false;
        }
        if (qtDiasPermanenciaNull != cast.qtDiasPermanenciaNull) {
            return false;
        }
        if (qtPontos != cast.qtPontos) {
            return false;
        }
        if (qtPontosNull != cast.qtPontosNull) {
            return false;
        }
        if (vlIdadeMinima != cast.vlIdadeMinima) {
            return false;
        }
        if (vlIdadeMinimaNull != cast.vlIdadeMinimaNull) {
            return false;
        }
        if (vlIdadeMaxima != cast.vlIdadeMaxima) {
            return false;
        }
        if (vlIdadeMaximaNull != cast.vlIdadeMaximaNull) {
            return false;
        }
        if (vlSh != cast.vlSh) {
            return false;
        }
        if (vlShNull != cast.vlShNull) {
            return false;
        }
        if (vlSa != cast.vlSa) {
            return false;
        }
        if (vlSaNull != cast.vlSaNull) {
            return false;
        }
        if (vlSp != cast.vlSp) {
            return false;
        }
        if (vlSpNull != cast.vlSpNull) {
            return false;
        }
        if (dtCompetencia == null ? cast.dtCompetencia != dtCompetencia : !dtCompetencia.equals(cast.dtCompetencia)) {
            return false;
        }
        if (coFinanciamento != cast.coFinanciamento) {
            return false;
        }
        if (coFinanciamentoNull != cast.coFinanciamentoNull) {
            return false;
        }
        if (coRubrica != cast.coRubrica) {
            return false;
        }
        if (coRubricaNull != cast.coRubricaNull) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields into an int by multiplying the running total by 29 and adding the next
     * field's contribution, letting overflow wrap. A null string or date adds no step at all, so
     * it leaves the total as it was instead of multiplying it; each flag adds 1 when true and 0
     * when false.
     */
    public int hashCode() {
        int hash = 0;
        // Folds the 64-bit code into 32 bits by XORing its high half into its low half; for
        // coProcedimento = 5 the high half is 0, so this step gives 0 * 29 + 5 = 5.
        hash = 29 * hash + (int) (coProcedimento ^ (coProcedimento >>> 32));
        if (noProcedimento != null) {
            hash = 29 * hash + noProcedimento.hashCode();
        }
        if (tpSexo != null) {
            hash = 29 * hash + tpSexo.hashCode();
        }
        hash = 29 * hash + qtMaximaExecucao;
        // Continuing that example with noProcedimento and tpSexo null and qtMaximaExecucao unset,
        // the measure gives 5 * 29 + 0 = 145, then its true flag gives 145 * 29 + 1 = 4206.
        hash = 29 * hash + (qtMaximaExecucaoNull ? 1 : 0);
        if (tpComplexidade != null) {
            hash = 29 * hash + tpComplexidade.hashCode();
        }
        hash = 29 * hash + qtDiasPermanencia;
        hash = 29 * hash + (qtDiasPermanenciaNull ? 1 : 0);
        hash = 29 * hash + qtPontos;
        hash = 29 * hash + (qtPontosNull ? 1 : 0);
        hash = 29 * hash + vlIdadeMinima;
        hash = 29 * hash + (vlIdadeMinimaNull ? 1 : 0);
        hash = 29 * hash + vlIdadeMaxima;
        hash = 29 * hash + (vlIdadeMaximaNull ? 1 : 0);
        // floatToIntBits turns each float into its raw bit pattern so it can be added as an int.
        hash = 29 * hash + Float.floatToIntBits(vlSh);
        hash = 29 * hash + (vlShNull ? 1 : 0);
        hash = 29 * hash + Float.floatToIntBits(vlSa);
        hash = 29 * hash + (vlSaNull ? 1 : 0);
        hash = 29 * hash + Float.floatToIntBits(vlSp);
        hash = 29 * hash + (vlSpNull ? 1 : 0);
        if (dtCompetencia != null) {
            hash = 29 * hash + dtCompetencia.hashCode();
        }
        hash = 29 * hash + coFinanciamento;
        hash = 29 * hash + (coFinanciamentoNull ? 1 : 0);
        hash = 29 * hash + coRubrica;
        hash = 29 * hash + (coRubricaNull ? 1 : 0);
        return hash;
    }

    /**
     * Builds the key from the code only, converted to decimal text, so 1234L becomes "1234"; no
     * other field takes part.
     */
    public SgasProcedimentoPk createPk() {
        return new SgasProcedimentoPk(String.valueOf(coProcedimento));
    }

    /**
     * Lists the values in field order after a fixed label but leaves out every flag, so an unset
     * measure prints as 0 (or 0.0) exactly like a stored zero.
     */
    public String toString() {
        StringBuffer ret = new StringBuffer();
        ret.append("br.com.elrelio.sgas.model.dto.SgasProcedimento: ");
        ret.append("coProcedimento=" + coProcedimento);
        ret.append(", noProcedimento=" + noProcedimento);
        ret.append(", tpSexo=" + tpSexo);
        ret.append(", qtMaximaExecucao=" + qtMaximaExecucao);
        ret.append(", tpComplexidade=" + tpComplexidade);
        ret.append(", qtDiasPermanencia=" + qtDiasPermanencia);
        ret.append(", qtPontos=" + qtPontos);
        ret.append(", vlIdadeMinima=" + vlIdadeMinima);
        ret.append(", vlIdadeMaxima=" + vlIdadeMaxima);
        ret.append(", vlSh=" + vlSh);
        ret.append(", vlSa=" + vlSa);
        ret.append(", vlSp=" + vlSp);
        ret.append(", dtCompetencia=" + dtCompetencia);
        ret.append(", coFinanciamento=" + coFinanciamento);
        ret.append(", coRubrica=" + coRubrica);
        return ret.toString();
    }

}
