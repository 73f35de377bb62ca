package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Data holder for one atendimento row plus the related paciente, autorizacao, competencia and
 * lists. Each int FK is paired with a boolean flag because an int cannot hold null.
 */
public class SgasAtendimento_ implements Serializable {
    
    SgasPessoa paciente;
    /**
     * Starts out as an empty list, but the setter accepts null and the getter then returns null.
     * It does not recreate the list the way getListaInternacao does.
     */
    ArrayList<SgasAtendimentoCid> listaAtendimentoCid = new ArrayList<SgasAtendimentoCid>();
    /**
     * Left null until getListaInternacao is first called, which then creates and stores an empty
     * list.
     */
    ArrayList<SgasInternacao> listaInternacao;
    SgasAutorizacao autorizacao;
    SgasCompetencia competencia;
    
    /**
     * Motivo da saida do atendimento.
     */
    private String dsSaidaPermanencia;
    
    /**
     * Tipo do toString(): TT_NULO = nuProntuario, TT_NUATENDIMENTO = nuAutorizacao, TT_COMPETENCIA = dtCompetencia, TT_TUDO = tudo()
     */
    private TIPO_TOSTRING tipo = TIPO_TOSTRING.TT_NULO;

    /**
     * Identificador único do atendimento
     */
    protected int idAtendimento;

    /**
     * O nuProntuario do Paciente
     */
    protected String nuProntuario;

    /**
     * Data de entrada do atendimento.
     */
    protected java.util.Date dtAtendimento;

    /**
     * Data de Saida do atendimento.
     */
    protected java.util.Date dtSaida;

    /**
     * Formulário do atendimento (Ambulatorial, Hospitalar, ...).
     */
    protected String tpFormulario;

    /**
     * FK Codigo do caracter do Atendimento (Eletivo ou Urgência)
     */
    protected int coCaraterAtendimento;
    /**
     * Every xxxNull flag starts as true, so an int field still at 0 reads as null until its setter
     * runs. Calling setXxxNull(true) later only raises the flag. It leaves the old int value in
     * place.
     */
    protected boolean coCaraterAtendimentoNull = true;

    /**
     * FK da competencia.
     */
    protected int idCompetencia;
    protected boolean idCompetenciaNull = true;

    /**
     * FK da pessoa atendida, o Paciente.
     */
    protected int idPaciente;
    protected boolean idPacienteNull = true;

    /**
     * FK do código da modalidade de atendimento.
     */
    protected int coModalidade;
    protected boolean coModalidadeNull = true;

    /**
     * FK do código do motivo da saida/permanecia.
     */
    protected int coSaidaPermanencia;
    protected boolean coSaidaPermanenciaNull = true;

    /**
     * FK do profisional covender do atendimento medico
     */
    protected int idProfissionalResponsavel;
    protected boolean idProfissionalResponsavelNull = true;

    /**
     * FK da folha bpa
     */
    protected int idFolhaBpa;
    protected boolean idFolhaBpaNull = true;
    
    /**
     * Codigo Unidade
     */
    protected String coUnidade;

    /**
     * Reads a flag declared further down the class. Java allows this, and the flag starts as true.
     */
    public boolean isIdAtendimentoNull() {
        return idAtendimentoNull;
    }

    public void setIdAtendimentoNull(boolean idAtendimentoNull) {
        this.idAtendimentoNull = idAtendimentoNull;
    }

    public String getCoUnidade() {
        return coUnidade;
    }

    public void setCoUnidade(String coUnidade) {
        this.coUnidade = coUnidade;
    }
    protected int idVersaoCnes;
    protected boolean idVersaoCnesNull = true;
    /**
     * Not part of hashCode, so changing only this flag leaves the hash unchanged.
     */
    protected boolean idAtendimentoNull = true;

    public int getIdVersaoCnes() {
        return idVersaoCnes;
    }

    /**
     * Setting any value, including 0, clears the null flag.
     */
    public void setIdVersaoCnes(int value) {
        this.idVersaoCnes = value;
        idVersaoCnesNull = false;
    }

    /**
     * Clears nothing but the flag. getIdVersaoCnes keeps returning the last value set.
     */
    public void setIdVersaoCnesNull(boolean value) {
        idVersaoCnesNull = value;
    }

    public boolean isIdVersaoCnesNull() {
        return idVersaoCnesNull;
    }

    public String getDsSaidaPermanencia() {
        return dsSaidaPermanencia;
    }

    public void setDsSaidaPermanencia(String dsSaidaPermanencia) {
        this.dsSaidaPermanencia = dsSaidaPermanencia;
    }

    public TIPO_TOSTRING getTipo() {
        return tipo;
    }

    /**
     * Passing null here makes toString throw NullPointerException, because toString switches on
     * this field.
     */
    public void setTipo(TIPO_TOSTRING tipo) {
        this.tipo = tipo;
    }

    public SgasPessoa getPaciente() {
        return paciente;
    }

    public void setPaciente(SgasPessoa paciente) {
        this.paciente = paciente;
    }

    public ArrayList<SgasAtendimentoCid> getListaAtendimentoCid() {
        return listaAtendimentoCid;
    }

    /**
     * The list is stored as given, not copied, so later changes by the caller show up here.
     */
    public void setListaAtendimentoCid(ArrayList<SgasAtendimentoCid> listaAtendimentoCid) {
        this.listaAtendimentoCid = listaAtendimentoCid;
    }

    /**
     * Never returns null. A null set through setListaInternacao is replaced on the next call by a
     * fresh empty list.
     */
    public ArrayList<SgasInternacao> getListaInternacao() {
        if (listaInternacao == null) {
            listaInternacao = new ArrayList<SgasInternacao>();
        }
        return listaInternacao;
    }

    public void setListaInternacao(ArrayList<SgasInternacao> listaInternacao) {
        this.listaInternacao = listaInternacao;
    }

    /**
     * Never returns null. The first call stores a new empty SgasAutorizacao, and toString with
     * TT_NUATENDIMENTO has the same side effect.
     */
    public SgasAutorizacao getAutorizacao() {
        if(autorizacao==null){
            autorizacao = new SgasAutorizacao();
        }
        return autorizacao;
    }

    public void setAutorizacao(SgasAutorizacao autorizacao) {
        this.autorizacao = autorizacao;
    }

    /**
     * Never returns null. The first call stores a new empty SgasCompetencia, and toString with
     * TT_COMPETENCIA has the same side effect.
     */
    public SgasCompetencia getCompetencia() {
        if(competencia==null){
            competencia = new SgasCompetencia();
        }
        return competencia;
    }

    public void setCompetencia(SgasCompetencia competencia) {
        this.competencia = competencia;
    }
    
    /**
     * Gets the Identificador único do atendimento
     *
     * @return Identificador único do atendimento
     *
     */
    public int getIdAtendimento() {
        return idAtendimento;
    }

    /**
     * Sets the Identificador único do atendimento
     *
     * @param value Identificador único do atendimento
     *
     */
    public void setIdAtendimento(int value) {
        this.idAtendimento = value;
        // The flag is cleared even when value is 0. This is the only way a real id of 0 can be
        // told apart from "not set".
        idAtendimentoNull = false;
    }
    
    
    /**
     * Gets the O nuProntuario do Paciente
     *
     * @return O nuProntuario do Paciente
     *
     */
    public String getNuProntuario() {
        return nuProntuario;
    }

    /**
     * Sets the O nuProntuario do Paciente
     *
     * @param value O nuProntuario do Paciente
     *
     */
    public void setNuProntuario(String value) {
        this.nuProntuario = value;
    }

    /**
     * Gets the Data de entrada do atendimento.
     *
     * @return Data de entrada do atendimento.
     *
     */
    public java.util.Date getDtAtendimento() {
        return dtAtendimento;
    }

    /**
     * Sets the Data de entrada do atendimento.
     *
     * @param value Data de entrada do atendimento.
     *
     */
    public void setDtAtendimento(java.util.Date value) {
        this.dtAtendimento = value;
    }

    /**
     * Gets the Data de Saida do atendimento.
     *
     * @return Data de Saida do atendimento.
     *
     */
    public java.util.Date getDtSaida() {
        return dtSaida;
    }

    /**
     * Sets the Data de Saida do atendimento.
     *
     * @param value Data de Saida do atendimento.
     *
     */
    public void setDtSaida(java.util.Date value) {
        this.dtSaida = value;
    }

    /**
     * Gets the Formulário do atendimento (Ambulatorial, Hospitalar, ...).
     *
     * @return Formulário do atendimento (Ambulatorial, Hospitalar, ...).
     *
     */
    public String getTpFormulario() {
        return tpFormulario;
    }

    /**
     * Sets the Formulário do atendimento (Ambulatorial, Hospitalar, ...).
     *
     * @param value Formulário do atendimento (Ambulatorial, Hospitalar, ...).
     *
     */
    public void setTpFormulario(String value) {
        this.tpFormulario = value;
    }

    /**
     * Gets the FK Codigo do caracter do Atendimento (Eletivo ou Urgência)
     *
     * @return FK Codigo do caracter do Atendimento (Eletivo ou Urgência)
     *
     */
    public int getCoCaraterAtendimento() {
        return coCaraterAtendimento;
    }

    /**
     * Sets the FK Codigo do caracter do Atendimento (Eletivo ou Urgência)
     *
     * @param value FK Codigo do caracter do Atendimento (Eletivo ou Urgência)
     *
     */
    public void setCoCaraterAtendimento(int value) {
        this.coCaraterAtendimento = value;
        coCaraterAtendimentoNull = false;
    }

    /**
     * Sets the FK Codigo do caracter do Atendimento (Eletivo ou Urgência) to null.
     *
     * @see #getCoCaraterAtendimento()
     * @see #setCoCaraterAtendimento(int)
     *
     */
    public void setCoCaraterAtendimentoNull(boolean value) {
        coCaraterAtendimentoNull = value;
    }

    /**
     * Checks whether FK Codigo do caracter do Atendimento (Eletivo ou Urgência) is null.
     *
     * @return true if FK Codigo do caracter do Atendimento (Eletivo ou Urgência) is null
     *
     * @see #getCoCaraterAtendimento()
     * @see #setCoCaraterAtendimento(int)
     *
     */
    public boolean isCoCaraterAtendimentoNull() {
        return coCaraterAtendimentoNull;
    }

    /**
     * Gets the FK da competencia.
     *
     * @return FK da competencia.
     *
     */
    public int getIdCompetencia() {
        return idCompetencia;
    }

    /**
     * Sets the FK da competencia.
     *
     * @param value FK da competencia.
     *
     */
    public void setIdCompetencia(int value) {
        this.idCompetencia = value;
        idCompetenciaNull = false;
    }

    /**
     * Sets the FK da competencia to null.
     *
     * @see #getIdCompetencia()
     * @see #setIdCompetencia(int)
     *
     */
    public void setIdCompetenciaNull(boolean value) {
        idCompetenciaNull = value;
    }

    /**
     * Checks whether FK da competencia is null.
     *
     * @return true if FK da competencia is null
     *
     * @see #getIdCompetencia()
     * @see #setIdCompetencia(int)
     *
     */
    public boolean isIdCompetenciaNull() {
        return idCompetenciaNull;
    }

    /**
     * Gets the FK da pessoa atendida, o Paciente.
     *
     * @return FK da pessoa atendida, o Paciente.
     *
     */
    public int getIdPaciente() {
        return idPaciente;
    }

    /**
     * Sets the FK da pessoa atendida, o Paciente.
     *
     * @param value FK da pessoa atendida, o Paciente.
     *
     */
    public void setIdPaciente(int value) {
        this.idPaciente = value;
        idPacienteNull = false;
    }

    /**
     * Sets the FK da pessoa atendida, o Paciente to null.
     *
     * @see #getIdPaciente()
     * @see #setIdPaciente(int)
     *
     */
    public void setIdPacienteNull(boolean value) {
        idPacienteNull = value;
    }

    /**
     * Checks whether FK da pessoa atendida, o Paciente is null.
     *
     * @return true if FK da pessoa atendida, o Paciente is null
     *
     * @see #getIdPaciente()
     * @see #setIdPaciente(int)
     *
     */
    public boolean isIdPacienteNull() {
        return idPacienteNull;
    }

    /**
     * Gets the FK do código da modalidade de atendimento.
     *
     * @return FK do código da modalidade de atendimento.
     *
     */
    public int getCoModalidade() {
        return coModalidade;
    }

    /**
     * Sets the FK do código da modalidade de atendimento.
     *
     * @param value FK do código da modalidade de atendimento.
     *
     */
    public void setCoModalidade(int value) {
        this.coModalidade = value;
        coModalidadeNull = false;
    }

    /**
     * Sets the FK do código da modalidade de atendimento to null.
     *
     * @see #getCoModalidade()
     * @see #setCoModalidade(int)
     *
     */
    public void setCoModalidadeNull(boolean value) {
        coModalidadeNull = value;
    }

    /**
     * Checks whether FK do código da modalidade de atendimento is null.
     *
     * @return true if FK do código da modalidade de atendimento is null
     *
     * @see #getCoModalidade()
     * @see #setCoModalidade(int)
     *
     */
    public boolean isCoModalidadeNull() {
        return coModalidadeNull;
    }

    /**
     * Gets the FK do código do motivo da saida/permanecia.
     *
     * @return FK do código do motivo da saida/permanecia.
     *
     */
    public int getCoSaidaPermanencia() {
        return coSaidaPermanencia;
    }

    /**
     * Sets the FK do código do motivo da saida/permanecia.
     *
     * @param value FK do código do motivo da saida/permanecia.
     *
     */
    public void setCoSaidaPermanencia(int value) {
        this.coSaidaPermanencia = value;
        coSaidaPermanenciaNull = false;
    }

    /**
     * Sets the FK do código do motivo da saida/permanecia to null.
     *
     * @see #getCoSaidaPermanencia()
     * @see #setCoSaidaPermanencia(int)
     *
     */
    public void setCoSaidaPermanenciaNull(boolean value) {
        coSaidaPermanenciaNull = value;
    }

    /**
     * Checks whether FK do código do motivo da saida/permanecia is null.
     *
     * @return true if FK do código do motivo da saida/permanecia is null
     *
     * @see #getCoSaidaPermanencia()
     * @see #setCoSaidaPermanencia(int)
     *
     */
    public boolean isCoSaidaPermanenciaNull() {
        return coSaidaPermanenciaNull;
    }

    /**
     * Gets the FK do profisional covender do atendimento medico
     *
     * @return FK do profisional covender do atendimento medico
     *
     */
    public int getIdProfissionalResponsavel() {
        return idProfissionalResponsavel;
    }

    /**
     * Sets the FK do profisional covender do atendimento medico
     *
     * @param value FK do profisional covender do atendimento medico
     *
     */
    public void setIdProfissionalResponsavel(int value) {
        this.idProfissionalResponsavel = value;
        idProfissionalResponsavelNull = false;
    }

    /**
     * Sets the FK do profisional covender do atendimento medico to null.
     *
     * @see #getIdProfissionalResponsavel()
     * @see #setIdProfissionalResponsavel(int)
     *
     */
    public void setIdProfissionalResponsavelNull(boolean value) {
        idProfissionalResponsavelNull = value;
    }

    /**
     * Checks whether FK do profisional covender do atendimento medico is null.
     *
     * @return true if FK do profisional covender do atendimento medico is null
     *
     * @see #getIdProfissionalResponsavel()
     * @see #setIdProfissionalResponsavel(int)
     *
     */
    public boolean isIdProfissionalResponsavelNull() {
        return idProfissionalResponsavelNull;
    }

    /**
     * Gets the FK da folha bpa
     *
     * @return FK da folha bpa
     *
     */
    public int getIdFolhaBpa() {
        return idFolhaBpa;
    }

    /**
     * Sets the FK da folha bpa
     *
     * @param value FK da folha bpa
     *
     */
    public void setIdFolhaBpa(int value) {
        this.idFolhaBpa = value;
        idFolhaBpaNull = false;
    }

    /**
     * Sets the FK da folha bpa to null.
     *
     * @see #getIdFolhaBpa()
     * @see #setIdFolhaBpa(int)
     *
     */
    public void setIdFolhaBpaNull(boolean value) {
        idFolhaBpaNull = value;
    }

    /**
     * Checks whether FK da folha bpa is null.
     *
     * @return true if FK da folha bpa is null
     *
     * @see #getIdFolhaBpa()
     * @see #setIdFolhaBpa(int)
     *
     */
    public boolean isIdFolhaBpaNull() {
        return idFolhaBpaNull;
    }

    public boolean equals(final Object _other) {
        if (_other == null) {
            return false;
        }
        if (_other == this) {
            return true;
        }
        if (!(_other instanceof SgasAtendimento_)) {
            return false;
        }
        final SgasAtendimento_ _cast = (SgasAtendimento_) _other;
        if (idAtendimento != _cast.idAtendimento) {
            return false;
        }
        if (nuProntuario == null ? _cast.nuProntuario != null : !nuProntuario.equals(_cast.nuProntuario)) {
            return false;
        }
        if (dtAtendimento == null ? _cast.dtAtendimento != null : !dtAtendimento.equals(_cast.dtAtendimento)) {
            return false;
        }
        if (dtSaida == null ? _cast.dtSaida != null : !dtSaida.equals(_cast.dtSaida)) {
            return false;
        }
        if (tpFormulario == null ? _cast.tpFormulario != null : !tpFormulario.equals(_cast.tpFormulario)) {
            return false;
        }
        if (coCaraterAtendimento != _cast.coCaraterAtendimento || coCaraterAtendimentoNull != _cast.coCaraterAtendimentoNull) {
            return false;
        }
        if (idCompetencia != _cast.idCompetencia || idCompetenciaNull != _cast.idCompetenciaNull) {
            return false;
        }
        if (idPaciente != _cast.idPaciente || idPacienteNull != _cast.idPacienteNull) {
            return false;
        }
        if (coModalidade != _cast.coModalidade || coModalidadeNull != _cast.coModalidadeNull) {
            return false;
        }
        if (coSaidaPermanencia != _cast.coSaidaPermanencia || coSaidaPermanenciaNull != _cast.coSaidaPermanenciaNull) {
            return false;
        }
        if (idProfissionalResponsavel != _cast.idProfissionalResponsavel || idProfissionalResponsavelNull != _cast.idProfissionalResponsavelNull) {
            return false;
        }
        if (idFolhaBpa != _cast.idFolhaBpa || idFolhaBpaNull != _cast.idFolhaBpaNull) {
            return false;
        }
        return true;
    }

    /**
     * Each step multiplies the running value by 29 and adds the next field, so the order of the
     * steps changes the result. int overflow simply wraps around. With idAtendimento = 5 the first
     * step gives 29 * 0 + 5 = 5.
     */
    public int hashCode() {
        int _hashCode = 0;
        _hashCode = 29 * _hashCode + idAtendimento;
        // A null String or Date is skipped rather than adding 0, so the fields after it are
        // multiplied by 29 one fewer time.
        if (nuProntuario != null) {
            _hashCode = 29 * _hashCode + nuProntuario.hashCode();
        }
        if (dtAtendimento != null) {
            _hashCode = 29 * _hashCode + dtAtendimento.hashCode();
        }
        if (dtSaida != null) {
            _hashCode = 29 * _hashCode + dtSaida.hashCode();
        }
        if (tpFormulario != null) {
            _hashCode = 29 * _hashCode + tpFormulario.hashCode();
        }
        _hashCode = 29 * _hashCode + coCaraterAtendimento;
        // Adding 1 or 0 for the flag makes an unset 0 hash differently from an explicitly set 0.
        _hashCode = 29 * _hashCode + (coCaraterAtendimentoNull ? 1 : 0);
        _hashCode = 29 * _hashCode + idCompetencia;
        _hashCode = 29 * _hashCode + (idCompetenciaNull ? 1 : 0);
        _hashCode = 29 * _hashCode + idPaciente;
        _hashCode = 29 * _hashCode + (idPacienteNull ? 1 : 0);
        _hashCode = 29 * _hashCode + coModalidade;
        _hashCode = 29 * _hashCode + (coModalidadeNull ? 1 : 0);
        _hashCode = 29 * _hashCode + coSaidaPermanencia;
        _hashCode = 29 * _hashCode + (coSaidaPermanenciaNull ? 1 : 0);
        _hashCode = 29 * _hashCode + idProfissionalResponsavel;
        _hashCode = 29 * _hashCode + (idProfissionalResponsavelNull ? 1 : 0);
        _hashCode = 29 * _hashCode + idFolhaBpa;
        // coUnidade, idVersaoCnes, dsSaidaPermanencia, the null flag of idAtendimento and the
        // related objects and lists do not affect the hash.
        _hashCode = 29 * _hashCode + (idFolhaBpaNull ? 1 : 0);
        return _hashCode;
    }

    /**
     * Returns the Primary Key associated with this Data Transfer Object.
     *
     * @see SgasAtendimentoPk
     *
     * @return SgasAtendimentoPk containing the column values associated with the primary key.
     *
     */
    public SgasAtendimentoPk createPk() {
        // Uses the raw int regardless of idAtendimentoNull, so an atendimento whose id was never
        // set yields a key built from 0.
        return new SgasAtendimentoPk(idAtendimento);
    }

    /**
     * Método para exibir informações do objeto e suas relações
     */
    public String toString() {
        // String concatenation turns a null nuProntuario into the text "null". This value is
        // returned as is for TT_NULO.
        String ret = nuProntuario + "";
        // A switch on an enum throws NullPointerException when tipo is null, before any case runs.
        switch (tipo) {
            case TT_NULO:
                break;
            case TT_NUATENDIMENTO:
                // May create and keep an empty SgasAutorizacao as a side effect of printing.
                ret = getAutorizacao().getNuAutorizacao();
                break;
            case TT_COMPETENCIA:
                // May create and keep an empty SgasCompetencia as a side effect of printing.
                ret = getCompetencia().getDtCompetencia();
                break;
            case TT_TUDO:
                ret = tudo();
                break;
        }
        return ret;
    }

    /**
     * Método para exibir todas as colunas da tabela.
     *
     * @return Objeto ToString
     */
    public String tudo() {
        // Lists only the row's own columns, not paciente, autorizacao, competencia or the lists.
        // coUnidade, idVersaoCnes and dsSaidaPermanencia are also left out.
        StringBuffer ret = new StringBuffer();
        ret.append("com.codefutures.accounts.persistence.dto.SgasAtendimento: ");
        ret.append("idAtendimento=" + idAtendimento);
        ret.append(", nuProntuario=" + nuProntuario);
        ret.append(", dtAtendimento=" + dtAtendimento);
        ret.append(", dtSaida=" + dtSaida);
        ret.append(", tpFormulario=" + tpFormulario);
        // The int FKs are printed without their null flags, so a column that was never set shows
        // as 0.
        ret.append(", coCaraterAtendimento=" + coCaraterAtendimento);
        ret.append(", idCompetencia=" + idCompetencia);
        ret.append(", idPaciente=" + idPaciente);
        ret.append(", coModalidade=" + coModalidade);
        ret.append(", coSaidaPermanencia=" + coSaidaPermanencia);
        ret.append(", idProfissionalResponsavel=" + idProfissionalResponsavel);
        ret.append(", idFolhaBpa=" + idFolhaBpa);
        return ret.toString();
    }
    
    public enum TIPO_TOSTRING{
        TT_NULO,
        TT_NUATENDIMENTO,
        TT_COMPETENCIA,
        TT_TUDO
    }
    
}
