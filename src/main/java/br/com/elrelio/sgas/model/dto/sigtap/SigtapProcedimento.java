/*
 * Holds one procedure row as a serializable value object: string codes, integer quantities and age
 * limits, float amounts, and a competence string. Java ints and floats cannot hold null, so each
 * numeric field is paired with a boolean that starts true and marks the value as absent. The value
 * setter clears that flag, and the separate flag setter can raise it again. equals and hashCode
 * cover every field, flags included. createPk builds a key object from the procedure code alone.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

public class SigtapProcedimento
        implements Serializable
{


    
    
    
    /**
     * This is the only field passed to createPk, so it is the only field that reaches the key
     * object.
     */
    protected String coProcedimento;
    
    
    protected String noProcedimento;
    
    
    protected String tpComplexidade;
    
    
    protected String tpSexo;
    
    
    /**
     * Reads as 0 until set, so check isQtMaximaExecucaoNull to tell a stored 0 from an absent
     * value.
     */
    protected int qtMaximaExecucao;
    
    
    /**
     * Starts true, so a new instance reports every numeric field as absent until that field's
     * value setter runs.
     */
    protected boolean qtMaximaExecucaoNull = true;
    
    
    protected int qtDiasPermanencia;
    
    
    protected boolean qtDiasPermanenciaNull = true;
    
    
    protected int qtPontos;
    
    
    protected boolean qtPontosNull = true;
    
    
    protected int vlIdadeMinima;
    
    
    protected boolean vlIdadeMinimaNull = true;
    
    
    protected int vlIdadeMaxima;
    
    
    protected boolean vlIdadeMaximaNull = true;
    
    
    /**
     * Float amount; like the other numeric fields, its getter returns 0.0 while vlShNull is still
     * true.
     */
    protected float vlSh;
    
    
    protected boolean vlShNull = true;
    
    
    protected String coFinanciamento;
    
    
    protected float vlSa;
    
    
    protected boolean vlSaNull = true;
    
    
    protected String coRubrica;
    
    
    protected float vlSp;
    
    
    protected boolean vlSpNull = true;
    
    
    /**
     * Competence is kept as a plain string, and no format is checked here.
     */
    protected String dtCompetencia;


    
    public String getCoProcedimento()
    {
        return coProcedimento;
    }

    
    public void setCoProcedimento(String coProcedimento)
    {
        this.coProcedimento = coProcedimento;
    }

    
    public String getNoProcedimento()
    {
        return noProcedimento;
    }

    
    public void setNoProcedimento(String noProcedimento)
    {
        this.noProcedimento = noProcedimento;
    }

    
    public String getTpComplexidade()
    {
        return tpComplexidade;
    }

    
    public void setTpComplexidade(String tpComplexidade)
    {
        this.tpComplexidade = tpComplexidade;
    }

    
    public String getTpSexo()
    {
        return tpSexo;
    }

    
    public void setTpSexo(String tpSexo)
    {
        this.tpSexo = tpSexo;
    }

    
    public int getQtMaximaExecucao()
    {
        return qtMaximaExecucao;
    }

    
    /**
     * Stores the value and clears the absent flag in one step, so callers need not touch the flag
     * after assigning.
     */
    public void setQtMaximaExecucao(int qtMaximaExecucao)
    {
        this.qtMaximaExecucao = qtMaximaExecucao;
        this.qtMaximaExecucaoNull = false;
    }

    
    /**
     * Marks the field absent again but leaves the stored int as it was, so getQtMaximaExecucao
     * keeps returning the old number.
     */
    public void setQtMaximaExecucaoNull(boolean value)
    {
        this.qtMaximaExecucaoNull = value;
    }

    
    /**
     * Callers must check this before trusting getQtMaximaExecucao, because that getter never
     * signals absence.
     */
    public boolean isQtMaximaExecucaoNull()
    {
        return qtMaximaExecucaoNull;
    }

    
    public int getQtDiasPermanencia()
    {
        return qtDiasPermanencia;
    }

    
    public void setQtDiasPermanencia(int qtDiasPermanencia)
    {
        this.qtDiasPermanencia = qtDiasPermanencia;
        this.qtDiasPermanenciaNull = false;
    }

    
    public void setQtDiasPermanenciaNull(boolean value)
    {
        this.qtDiasPermanenciaNull = value;
    }

    
    public boolean isQtDiasPermanenciaNull()
    {
        return qtDiasPermanenciaNull;
    }

    
    public int getQtPontos()
    {
        return qtPontos;
    }

    
    public void setQtPontos(int qtPontos)
    {
        this.qtPontos = qtPontos;
        this.qtPontosNull = false;
    }

    
    public void setQtPontosNull(boolean value)
    {
        this.qtPontosNull = value;
    }

    
    public boolean isQtPontosNull()
    {
        return qtPontosNull;
    }

    
    public int getVlIdadeMinima()
    {
        return vlIdadeMinima;
    }

    
    public void setVlIdadeMinima(int vlIdadeMinima)
    {
        this.vlIdadeMinima = vlIdadeMinima;
        this.vlIdadeMinimaNull = false;
    }

    
    public void setVlIdadeMinimaNull(boolean value)
    {
        this.vlIdadeMinimaNull = value;
    }

    
    public boolean isVlIdadeMinimaNull()
    {
        return vlIdadeMinimaNull;
    }

    
    public int getVlIdadeMaxima()
    {
        return vlIdadeMaxima;
    }

    
    public void setVlIdadeMaxima(int vlIdadeMaxima)
    {
        this.vlIdadeMaxima = vlIdadeMaxima;
        this.vlIdadeMaximaNull = false;
    }

    
    public void setVlIdadeMaximaNull(boolean value)
    {
        this.vlIdadeMaximaNull = value;
    }

    
    public boolean isVlIdadeMaximaNull()
    {
        return vlIdadeMaximaNull;
    }

    
    public float getVlSh()
    {
        return vlSh;
    }

    
    /**
     * Follows the integer setters: assigning any float, 0.0 included, marks vlSh as present.
     */
    public void setVlSh(float vlSh)
    {
        this.vlSh = vlSh;
        this.vlShNull = false;
    }

    
    public void setVlShNull(boolean value)
    {
        this.vlShNull = value;
    }

    
    public boolean isVlShNull()
    {
        return vlShNull;
    }

    
    public String getCoFinanciamento()
    {
        return coFinanciamento;
    }

    
    public void setCoFinanciamento(String coFinanciamento)
    {
        this.coFinanciamento = coFinanciamento;
    }

    
    public float getVlSa()
    {
        return vlSa;
    }

    
    public void setVlSa(float vlSa)
    {
        this.vlSa = vlSa;
        this.vlSaNull = false;
    }

    
    public void setVlSaNull(boolean value)
    {
        this.vlSaNull = value;
    }

    
    public boolean isVlSaNull()
    {
        return vlSaNull;
    }

    
    public String getCoRubrica()
    {
        return coRubrica;
    }

    
    public void setCoRubrica(String coRubrica)
    {
        this.coRubrica = coRubrica;
    }

    
    public float getVlSp()
    {
        return vlSp;
    }

    
    public void setVlSp(float vlSp)
    {
        this.vlSp = vlSp;
        this.vlSpNull = false;
    }

    
    public void setVlSpNull(boolean value)
    {
        this.vlSpNull = value;
    }

    
    public boolean isVlSpNull()
    {
        return vlSpNull;
    }

    
    public String getDtCompetencia()
    {
        return dtCompetencia;
    }

    
    public void setDtCompetencia(String dtCompetencia)
    {
        this.dtCompetencia = dtCompetencia;
    }

    
    /**
     * Compares every field in declaration order and returns false at the first difference. Strings
     * are compared null-safely, and numeric values and their absent flags are both compared. So
     * two objects that both hold 0 in qtPontos differ if one has qtPontosNull true and the other
     * false.
     */
    public boolean equals(Object _other)
    {
        if (_other == null) {
            return false;
        }
        if (_other == this) {
            return true;
        }
        if (!(_other instanceof SigtapProcedimento)) {
            return false;
        }
        final SigtapProcedimento _cast = (SigtapProcedimento) _other;
        // When coProcedimento is null, the reference test passes only if the other object's field
        // is also null; otherwise String.equals decides.
        if (coProcedimento == null ? _cast.coProcedimento != coProcedimento : !coProcedimento.equals(_cast.coProcedimento)) {
            return false;
        }
        if (noProcedimento == null ? _cast.noProcedimento != noProcedimento : !noProcedimento.equals(_cast.noProcedimento)) {
            return false;
        }
        if (tpComplexidade == null ? _cast.tpComplexidade != tpComplexidade : !tpComplexidade.equals(_cast.tpComplexidade)) {
            return false;
        }
        if (tpSexo == null ? _cast.tpSexo != tpSexo : !tpSexo.equals(_cast.tpSexo)) {
            return false;
        }
        if (qtMaximaExecucao != _cast.qtMaximaExecucao) {
            return false;
        }
        if (qtMaximaExecucaoNull != _cast.qtMaximaExecucaoNull) {
            return false;
        }
        if (qtDiasPermanencia != _cast.qtDiasPermanencia) {
            return false;
        }
        if (qtDiasPermanenciaNull != _cast.qtDiasPermanenciaNull) {
            return false;
        }
        if (qtPontos != _cast.qtPontos) {
            return false;
        }
        if (qtPontosNull != _cast.qtPontosNull) {
            return false;
        }
        if (vlIdadeMinima != _cast.vlIdadeMinima) {
            return false;
        }
        if (vlIdadeMinimaNull != _cast.vlIdadeMinimaNull) {
            return false;
        }
        if (vlIdadeMaxima != _cast.vlIdadeMaxima) {
            return false;
        }
        if (vlIdadeMaximaNull != _cast.vlIdadeMaximaNull) {
            return false;
        }
        if (vlSh != _cast.vlSh) {
            return false;
        }
        if (vlShNull != _cast.vlShNull) {
            return false;
        }
        if (coFinanciamento == null ? _cast.coFinanciamento != coFinanciamento : !coFinanciamento.equals(_cast.coFinanciamento)) {
            return false;
        }
        if (vlSa != _cast.vlSa) {
            return false;
        }
        if (vlSaNull != _cast.vlSaNull) {
            return false;
        }
        if (coRubrica == null ? _cast.coRubrica != coRubrica : !coRubrica.equals(_cast.coRubrica)) {
            return false;
        }
        if (vlSp != _cast.vlSp) {
            return false;
        }
        if (vlSpNull != _cast.vlSpNull) {
            return false;
        }
        if (dtCompetencia == null ? _cast.dtCompetencia != dtCompetencia : !dtCompetencia.equals(_cast.dtCompetencia)) {
            return false;
        }
        return true;
    }

    
    /**
     * Folds fields in declaration order as h = 29 * h + part, starting from 0, with int overflow
     * wrapping. A null string field is skipped entirely, without even the multiply, while every
     * numeric value and flag always contributes. Example: with the four leading strings null,
     * qtMaximaExecucao 2 and its flag false, h goes 0, then 29 * 0 + 2 = 2, then 29 * 2 + 0 = 58
     * before the next field.
     */
    public int hashCode()
    {
        int _hashCode = 0;
        if (coProcedimento != null) {
            _hashCode = 29 * _hashCode + coProcedimento.hashCode();
        }
        if (noProcedimento != null) {
            _hashCode = 29 * _hashCode + noProcedimento.hashCode();
        }
        if (tpComplexidade != null) {
            _hashCode = 29 * _hashCode + tpComplexidade.hashCode();
        }
        if (tpSexo != null) {
            _hashCode = 29 * _hashCode + tpSexo.hashCode();
        }
        // Each int is added as its own value, and each absent flag adds 1 when true and 0 when
        // false.
        _hashCode = 29 * _hashCode + qtMaximaExecucao;
        _hashCode = 29 * _hashCode + (qtMaximaExecucaoNull ? 1 : 0);
        _hashCode = 29 * _hashCode + qtDiasPermanencia;
        _hashCode = 29 * _hashCode + (qtDiasPermanenciaNull ? 1 : 0);
        _hashCode = 29 * _hashCode + qtPontos;
        _hashCode = 29 * _hashCode + (qtPontosNull ? 1 : 0);
        _hashCode = 29 * _hashCode + vlIdadeMinima;
        _hashCode = 29 * _hashCode + (vlIdadeMinimaNull ? 1 : 0);
        _hashCode = 29 * _hashCode + vlIdadeMaxima;
        _hashCode = 29 * _hashCode + (vlIdadeMaximaNull ? 1 : 0);
        // Float.floatToIntBits turns the float into its int bit pattern so it can be mixed in like
        // the integer fields.
        _hashCode = 29 * _hashCode + (Float.floatToIntBits(vlSh));
        _hashCode = 29 * _hashCode + (vlShNull ? 1 : 0);
        if (coFinanciamento != null) {
            _hashCode = 29 * _hashCode + coFinanciamento.hashCode();
        }
        _hashCode = 29 * _hashCode + (Float.floatToIntBits(vlSa));
        _hashCode = 29 * _hashCode + (vlSaNull ? 1 : 0);
        if (coRubrica != null) {
            _hashCode = 29 * _hashCode + coRubrica.hashCode();
        }
        _hashCode = 29 * _hashCode + (Float.floatToIntBits(vlSp));
        _hashCode = 29 * _hashCode + (vlSpNull ? 1 : 0);
        if (dtCompetencia != null) {
            _hashCode = 29 * _hashCode + dtCompetencia.hashCode();
        }
        return _hashCode;
    }

    
    /**
     * Builds the key from coProcedimento only; the other fields, including the competence, play no
     * part in the key.
     */
    public SigtapProcedimentoPk createPk()
    {
        return new SigtapProcedimentoPk(coProcedimento);
    }

    
    /**
     * Lists each field once in declaration order but omits the absent flags. A field marked absent
     * therefore prints whatever number is stored, which is 0 or 0.0 on a new instance.
     */
    public String toString()
    {
        StringBuffer ret = new StringBuffer();
        ret.append("br.com.elrelio.sgas.model.dto.SigtapProcedimento: ");
        ret.append("coProcedimento=" + coProcedimento);
        ret.append(", noProcedimento=" + noProcedimento);
        ret.append(", tpComplexidade=" + tpComplexidade);
        ret.append(", tpSexo=" + tpSexo);
        ret.append(", qtMaximaExecucao=" + qtMaximaExecucao);
        ret.append(", qtDiasPermanencia=" + qtDiasPermanencia);
        ret.append(", qtPontos=" + qtPontos);
        ret.append(", vlIdadeMinima=" + vlIdadeMinima);
        ret.append(", vlIdadeMaxima=" + vlIdadeMaxima);
        ret.append(", vlSh=" + vlSh);
        ret.append(", coFinanciamento=" + coFinanciamento);
        ret.append(", vlSa=" + vlSa);
        ret.append(", coRubrica=" + coRubrica);
        ret.append(", vlSp=" + vlSp);
        ret.append(", dtCompetencia=" + dtCompetencia);
        return ret.toString();
    }
}
