/*
 * Holds one business-rule record as a serializable bean: a name, description, start and end dates,
 * an active marker, creation and exclusion normative names, an error message and type, and several
 * integer ids. Most int fields are paired with a boolean ...Null flag that starts true and is
 * cleared by the matching value setter, so an int column can read as absent; idProducao and
 * idRegraNegocial have no such flag. equals and hashCode cover every field and every flag, and
 * createPk builds an SppsRegraNegocialPk from idRegraNegocial alone.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;
import java.util.Date;

public class SppsRegraNegocial implements Serializable
{

         protected String noRegraNegocial;
     public String getNoRegraNegocial()
    {
        return noRegraNegocial;
    }
         public void setNoRegraNegocial(String noRegraNegocial)
                    {
        this.noRegraNegocial = noRegraNegocial;
    }
         protected String dsRegraNegocial;
     public String getDsRegraNegocial()
    {
        return dsRegraNegocial;
    }
         public void setDsRegraNegocial(String dsRegraNegocial)
                    {
        this.dsRegraNegocial = dsRegraNegocial;
    }
         protected Date dtInicial;
     public Date getDtInicial()
    {
        return dtInicial;
    }
         public void setDtInicial(Date dtInicial)
                    {
        this.dtInicial = dtInicial;
    }
         protected Date dtFinal;
     public Date getDtFinal()
    {
        return dtFinal;
    }
         public void setDtFinal(Date dtFinal)
                    {
        this.dtFinal = dtFinal;
    }
         protected String stAtivo;
     public String getStAtivo()
    {
        return stAtivo;
    }
         public void setStAtivo(String stAtivo)
                    {
        this.stAtivo = stAtivo;
    }
         protected String noNormativoCriacao;
     public String getNoNormativoCriacao()
    {
        return noNormativoCriacao;
    }
         public void setNoNormativoCriacao(String noNormativoCriacao)
                    {
        this.noNormativoCriacao = noNormativoCriacao;
    }
         protected String noNormativoExclusao;
     public String getNoNormativoExclusao()
    {
        return noNormativoExclusao;
    }
         public void setNoNormativoExclusao(String noNormativoExclusao)
                    {
        this.noNormativoExclusao = noNormativoExclusao;
    }
         protected String dsMensagemErro;
     public String getDsMensagemErro()
    {
        return dsMensagemErro;
    }
         public void setDsMensagemErro(String dsMensagemErro)
                    {
        this.dsMensagemErro = dsMensagemErro;
    }
         /**
          * An int cannot hold null, so tpErro is read together with tpErroNull below; while that
          * flag is true, the 0 or old value stored here stands for an absent error type.
          */
         protected int tpErro;
     public int getTpErro()
    {
        return tpErro;
    }
       
    /**
     * Storing a value always marks the field as present, so setTpErro(0) records a real zero
     * rather than an absent one.
     */
    public void setTpErro(int tpErro)
     {
        this.tpErro = tpErro;
        tpErroNull = false;
    }
     /**
      * Setting the flag back to true does not reset tpErro, so the old number stays visible
      * through getTpErro and still takes part in equals and hashCode.
      */
     public void setTpErroNull(boolean value)
     {
        this.tpErroNull = value;
    }
     public boolean isTpErroNull()
     {
        return this.tpErroNull;
    }
     /**
      * Starts true, so a newly built object reports tpErro as absent until setTpErro is called;
      * the other ...Null flags in this class start the same way.
      */
     protected boolean tpErroNull = true;
     protected int idFuncionalidadeNegocial;
     public int getIdFuncionalidadeNegocial()
    {
        return idFuncionalidadeNegocial;
    }
       
    public void setIdFuncionalidadeNegocial(int idFuncionalidadeNegocial)
     {
        this.idFuncionalidadeNegocial = idFuncionalidadeNegocial;
        idFuncionalidadeNegocialNull = false;
    }
     public void setIdFuncionalidadeNegocialNull(boolean value)
     {
        this.idFuncionalidadeNegocialNull = value;
    }
     public boolean isIdFuncionalidadeNegocialNull()
     {
        return this.idFuncionalidadeNegocialNull;
    }
     protected boolean idFuncionalidadeNegocialNull = true;
     protected int nuOrdem;
     public int getNuOrdem()
    {
        return nuOrdem;
    }
       
    public void setNuOrdem(int nuOrdem)
     {
        this.nuOrdem = nuOrdem;
        nuOrdemNull = false;
    }
     public void setNuOrdemNull(boolean value)
     {
        this.nuOrdemNull = value;
    }
     public boolean isNuOrdemNull()
     {
        return this.nuOrdemNull;
    }
     protected boolean nuOrdemNull = true;
     /**
      * No null flag exists for idProducao, so an unset value and an explicit 0 look the same to
      * callers and to equals.
      */
     protected int idProducao;
     public int getIdProducao()
    {
        return idProducao;
    }
       
    public void setIdProducao(int idProducao)
     {
        this.idProducao = idProducao;
    }
         protected String inLote;
     public String getInLote()
    {
        return inLote;
    }
         public void setInLote(String inLote)
                    {
        this.inLote = inLote;
    }
         /**
          * The only field createPk copies into the key; like idProducao it has no null flag, so an
          * unset id reads as 0.
          */
         protected int idRegraNegocial;
     public int getIdRegraNegocial()
    {
        return idRegraNegocial;
    }
       
    public void setIdRegraNegocial(int idRegraNegocial)
     {
        this.idRegraNegocial = idRegraNegocial;
    }
         protected int idScriptRegra;
     public int getIdScriptRegra()
    {
        return idScriptRegra;
    }
       
    public void setIdScriptRegra(int idScriptRegra)
     {
        this.idScriptRegra = idScriptRegra;
        idScriptRegraNull = false;
    }
     public void setIdScriptRegraNull(boolean value)
     {
        this.idScriptRegraNull = value;
    }
     public boolean isIdScriptRegraNull()
     {
        return this.idScriptRegraNull;
    }
     protected boolean idScriptRegraNull = true;
     /**
      * The setter for this field is named setIdRegraSUS with uppercase SUS, while the getter and
      * the flag methods use idRegraSus; callers must use those exact names.
      */
     protected int idRegraSus;
     public int getIdRegraSus()
    {
        return idRegraSus;
    }
       
    public void setIdRegraSUS(int idRegraSUS)
     {
        this.idRegraSus = idRegraSUS;
        idRegraSusNull = false;
    }
     public void setIdRegraSusNull(boolean value)
     {
        this.idRegraSusNull = value;
    }
     public boolean isIdRegraSusNull()
     {
        return this.idRegraSusNull;
    }
     protected boolean idRegraSusNull = true;

    /**
     * Equals method 
     */
    public boolean equals(Object _other)
    {
        // Null and identity checks come first; instanceof also accepts subclasses of this class.
        if (_other == null) {
            return false;
        }
        if (_other == this) {
            return true;
        }
        if (!(_other instanceof SppsRegraNegocial)) {
            return false;
        }
        final SppsRegraNegocial _cast = (SppsRegraNegocial) _other;
        // Each String or Date field matches when both sides are null or when equals holds; if this
        // side is null the other must be null too, so null never matches an empty string.
        if (noRegraNegocial == null ? _cast.noRegraNegocial != noRegraNegocial : !noRegraNegocial.equals( _cast.noRegraNegocial) ) {
            return false;
        }
        if (dsRegraNegocial == null ? _cast.dsRegraNegocial != dsRegraNegocial : !dsRegraNegocial.equals( _cast.dsRegraNegocial) ) {
            return false;
        }
        if (dtInicial == null ? _cast.dtInicial != dtInicial : !dtInicial.equals( _cast.dtInicial) ) {
            return false;
        }
        if (dtFinal == null ? _cast.dtFinal != dtFinal : !dtFinal.equals( _cast.dtFinal) ) {
            return false;
        }
        if (stAtivo == null ? _cast.stAtivo != stAtivo : !stAtivo.equals( _cast.stAtivo) ) {
            return false;
        }
        if (noNormativoCriacao == null ? _cast.noNormativoCriacao != noNormativoCriacao : !noNormativoCriacao.equals( _cast.noNormativoCriacao) ) {
            return false;
        }
        if (noNormativoExclusao == null ? _cast.noNormativoExclusao != noNormativoExclusao : !noNormativoExclusao.equals( _cast.noNormativoExclusao) ) {
            return false;
        }
        if (dsMensagemErro == null ? _cast.dsMensagemErro != dsMensagemErro : !dsMensagemErro.equals( _cast.dsMensagemErro) ) {
            return false;
        }
        // Int fields are compared together with their null flags, so a fresh object and one given
        // setTpErro(0) differ: both hold 0, but tpErroNull is true in one and false in the other.
        if (tpErro != _cast.tpErro) {
            return false;
        }
        if (tpErroNull != _cast.tpErroNull) {
            return false;
        }
        if (idFuncionalidadeNegocial != _cast.idFuncionalidadeNegocial) {
            return false;
        }
        if (idFuncionalidadeNegocialNull != _cast.idFuncionalidadeNegocialNull) {
            return false;
        }
        if (nuOrdem != _cast.nuOrdem) {
            return false;
        }
        if (nuOrdemNull != _cast.nuOrdemNull) {
            return false;
        }
        // idProducao and idRegraNegocial have no flag to compare, so only their values count.
        if (idProducao != _cast.idProducao) {
            return false;
        }
        if (inLote == null ? _cast.inLote != inLote : !inLote.equals( _cast.inLote) ) {
            return false;
        }
        if (idRegraNegocial != _cast.idRegraNegocial) {
            return false;
        }
        if (idScriptRegra != _cast.idScriptRegra) {
            return false;
        }
        if (idScriptRegraNull != _cast.idScriptRegraNull) {
            return false;
        }
        if (idRegraSus != _cast.idRegraSus) {
            return false;
        }
        if (idRegraSusNull != _cast.idRegraSusNull) {
            return false;
        }
        return true;
    }

    /**
     * HashCode Method
     */
    public int hashCode()
    {
        // Folds each field into a running total with multiplier 29, using the same fields and
        // flags as equals so equal objects hash alike; int overflow wraps silently.
        int _hashCode = 0;
        // A null String or Date adds no step at all, not even the multiply, so later fields shift
        // position; equal objects share the same nulls, so the result stays consistent with
        // equals.
        if (noRegraNegocial != null) {
            _hashCode = 29 * _hashCode + noRegraNegocial.hashCode();
        }
        if (dsRegraNegocial != null) {
            _hashCode = 29 * _hashCode + dsRegraNegocial.hashCode();
        }
        if (dtInicial != null) {
            _hashCode = 29 * _hashCode + dtInicial.hashCode();
        }
        if (dtFinal != null) {
            _hashCode = 29 * _hashCode + dtFinal.hashCode();
        }
        if (stAtivo != null) {
            _hashCode = 29 * _hashCode + stAtivo.hashCode();
        }
        if (noNormativoCriacao != null) {
            _hashCode = 29 * _hashCode + noNormativoCriacao.hashCode();
        }
        if (noNormativoExclusao != null) {
            _hashCode = 29 * _hashCode + noNormativoExclusao.hashCode();
        }
        if (dsMensagemErro != null) {
            _hashCode = 29 * _hashCode + dsMensagemErro.hashCode();
        }
        _hashCode = 29 * _hashCode + tpErro;
        // A flag adds 1 when true and 0 when false; for example tpErro 3 with its flag false turns
        // a running total h into 29*(29*h+3)+0.
        _hashCode = 29 * _hashCode + (tpErroNull ? 1 : 0);
        _hashCode = 29 * _hashCode + idFuncionalidadeNegocial;
        _hashCode = 29 * _hashCode + (idFuncionalidadeNegocialNull ? 1 : 0);
        _hashCode = 29 * _hashCode + nuOrdem;
        _hashCode = 29 * _hashCode + (nuOrdemNull ? 1 : 0);
        _hashCode = 29 * _hashCode + idProducao;
        if (inLote != null) {
            _hashCode = 29 * _hashCode + inLote.hashCode();
        }
        _hashCode = 29 * _hashCode + idRegraNegocial;
        _hashCode = 29 * _hashCode + idScriptRegra;
        _hashCode = 29 * _hashCode + (idScriptRegraNull ? 1 : 0);
        _hashCode = 29 * _hashCode + idRegraSus;
        _hashCode = 29 * _hashCode + (idRegraSusNull ? 1 : 0);
        return _hashCode;
    }

    /**
     * Create Primary Key Method
     */
    public SppsRegraNegocialPk createPk()
    {
        // The key carries only idRegraNegocial; its own null flag keeps the default false whatever
        // this object holds.
        return new SppsRegraNegocialPk( idRegraNegocial);
    }

        /**
     * To String Method
     */
    public String toString()
    {
        // Null flags are left out, so an absent int prints its stored number, usually 0, exactly
        // like a real value.
        final StringBuffer ret = new StringBuffer();
        ret.append( "br.com.elrelio.sgas.model.dto.SppsRegraNegocial: " );
        ret.append( "noRegraNegocial=" + noRegraNegocial );
        ret.append( ", dsRegraNegocial=" + dsRegraNegocial );
        ret.append( ", dtInicial=" + dtInicial );
        ret.append( ", dtFinal=" + dtFinal );
        ret.append( ", stAtivo=" + stAtivo );
        ret.append( ", noNormativoCriacao=" + noNormativoCriacao );
        ret.append( ", noNormativoExclusao=" + noNormativoExclusao );
        ret.append( ", dsMensagemErro=" + dsMensagemErro );
        ret.append( ", tpErro=" + tpErro );
        ret.append( ", idFuncionalidadeNegocial=" + idFuncionalidadeNegocial );
        ret.append( ", nuOrdem=" + nuOrdem );
        ret.append( ", idProducao=" + idProducao );
        ret.append( ", inLote=" + inLote );
        ret.append( ", idRegraNegocial=" + idRegraNegocial );
        ret.append( ", idScriptRegra=" + idScriptRegra );
        ret.append( ", idRegraSus=" + idRegraSus );
        return ret.toString();
    }

}
