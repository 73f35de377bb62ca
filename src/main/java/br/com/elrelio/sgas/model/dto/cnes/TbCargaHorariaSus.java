package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;
import java.util.Date;

/**
 * One row of TB_CARGA_HORARIA_SUS. The three hour counts are plain ints, so each has a companion
 * flag that records whether the column is SQL NULL; read the flag before trusting the number.
 */
public class TbCargaHorariaSus implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String coUnidade;
    protected String coProfissionalSus;
    protected String coCbo;
    protected String inVinculacao;
    protected int qtCargaHorariaOutro;
    /**
     * The flags start true, so a new object reports every hour column as null until its setter
     * runs, even though the int reads 0.
     */
    protected boolean qtCargaHorariaOutroNull = true;
    protected int qtCargaHorariaAmbulatorio;
    protected boolean qtCargaHorariaAmbulatorioNull = true;
    protected int qtCargaHorariaHospital;
    protected boolean qtCargaHorariaHospitalNull = true;
    protected String coConselhoClasse;
    protected String nuRegistro;
    protected Date dtAtualizacao;
    protected String noUsuario;
    protected int idVersaoCnes;

    /** 
     * This attribute maps to the column CO_UNIDADE in the TB_CARGA_HORARIA_SUS table.
     */
    public String getCoUnidade() {
        return coUnidade;
    }

    /** 
     * This attribute maps to the column CO_UNIDADE in the TB_CARGA_HORARIA_SUS table.
     */
    public void setCoUnidade(String coUnidade) {
        this.coUnidade = coUnidade;
    }

    /** 
     * This attribute maps to the column CO_PROFISSIONAL_SUS in the TB_CARGA_HORARIA_SUS table.
     */
    public String getCoProfissionalSus() {
        return coProfissionalSus;
    }

    /** 
     * This attribute maps to the column CO_PROFISSIONAL_SUS in the TB_CARGA_HORARIA_SUS table.
     */
    public void setCoProfissionalSus(String coProfissionalSus) {
        this.coProfissionalSus = coProfissionalSus;
    }

    /** 
     * This attribute maps to the column CO_CBO in the TB_CARGA_HORARIA_SUS table.
     */
    public String getCoCbo() {
        return coCbo;
    }

    /** 
     * This attribute maps to the column CO_CBO in the TB_CARGA_HORARIA_SUS table.
     */
    public void setCoCbo(String coCbo) {
        this.coCbo = coCbo;
    }

    /** 
     * This attribute maps to the column IN_VINCULACAO in the TB_CARGA_HORARIA_SUS table.
     */
    public String getInVinculacao() {
        return inVinculacao;
    }

    /** 
     * This attribute maps to the column IN_VINCULACAO in the TB_CARGA_HORARIA_SUS table.
     */
    public void setInVinculacao(String inVinculacao) {
        this.inVinculacao = inVinculacao;
    }

    /** 
     * This attribute maps to the column QT_CARGA_HORARIA_OUTRO in the TB_CARGA_HORARIA_SUS table.
     */
    public int getQtCargaHorariaOutro() {
        return qtCargaHorariaOutro;
    }

    /** 
     * This attribute maps to the column QT_CARGA_HORARIA_OUTRO in the TB_CARGA_HORARIA_SUS table.
     */
    public void setQtCargaHorariaOutro(int qtCargaHorariaOutro) {
        this.qtCargaHorariaOutro = qtCargaHorariaOutro;
        // Storing a value also marks the column as present. Call setQtCargaHorariaOutroNull(true)
        // afterwards to write NULL again.
        this.qtCargaHorariaOutroNull = false;
    }

    /**
     * Only the flag changes here; the int keeps its last value, and that value still takes part in
     * equals and hashCode.
     */
    public void setQtCargaHorariaOutroNull(boolean value) {
        this.qtCargaHorariaOutroNull = value;
    }

    public boolean isQtCargaHorariaOutroNull() {
        return qtCargaHorariaOutroNull;
    }

    /** 
     * This attribute maps to the column QT_CARGA_HORARIA_AMBULATORIO in the TB_CARGA_HORARIA_SUS table.
     */
    public int getQtCargaHorariaAmbulatorio() {
        return qtCargaHorariaAmbulatorio;
    }

    /** 
     * This attribute maps to the column QT_CARGA_HORARIA_AMBULATORIO in the TB_CARGA_HORARIA_SUS table.
     */
    public void setQtCargaHorariaAmbulatorio(int qtCargaHorariaAmbulatorio) {
        this.qtCargaHorariaAmbulatorio = qtCargaHorariaAmbulatorio;
        this.qtCargaHorariaAmbulatorioNull = false;
    }

    public void setQtCargaHorariaAmbulatorioNull(boolean value) {
        this.qtCargaHorariaAmbulatorioNull = value;
    }

    public boolean isQtCargaHorariaAmbulatorioNull() {
        return qtCargaHorariaAmbulatorioNull;
    }

    /** 
     * This attribute maps to the column QT_CARGA_HORARIA_HOSPITAL in the TB_CARGA_HORARIA_SUS table.
     */
    public int getQtCargaHorariaHospital() {
        return qtCargaHorariaHospital;
    }

    /** 
     * This attribute maps to the column QT_CARGA_HORARIA_HOSPITAL in the TB_CARGA_HORARIA_SUS table.
     */
    public void setQtCargaHorariaHospital(int qtCargaHorariaHospital) {
        this.qtCargaHorariaHospital = qtCargaHorariaHospital;
        this.qtCargaHorariaHospitalNull = false;
    }

    public void setQtCargaHorariaHospitalNull(boolean value) {
        this.qtCargaHorariaHospitalNull = value;
    }

    public boolean isQtCargaHorariaHospitalNull() {
        return qtCargaHorariaHospitalNull;
    }

    /** 
     * This attribute maps to the column CO_CONSELHO_CLASSE in the TB_CARGA_HORARIA_SUS table.
     */
    public String getCoConselhoClasse() {
        return coConselhoClasse;
    }

    /** 
     * This attribute maps to the column CO_CONSELHO_CLASSE in the TB_CARGA_HORARIA_SUS table.
     */
    public void setCoConselhoClasse(String coConselhoClasse) {
        this.coConselhoClasse = coConselhoClasse;
    }

    /** 
     * This attribute maps to the column NU_REGISTRO in the TB_CARGA_HORARIA_SUS table.
     */
    public String getNuRegistro() {
        return nuRegistro;
    }

    /** 
     * This attribute maps to the column NU_REGISTRO in the TB_CARGA_HORARIA_SUS table.
     */
    public void setNuRegistro(String nuRegistro) {
        this.nuRegistro = nuRegistro;
    }

    /** 
     * This attribute maps to the column DT_ATUALIZACAO in the TB_CARGA_HORARIA_SUS table.
     */
    public Date getDtAtualizacao() {
        return dtAtualizacao;
    }

    /** 
     * This attribute maps to the column DT_ATUALIZACAO in the TB_CARGA_HORARIA_SUS table.
     */
    public void setDtAtualizacao(Date dtAtualizacao) {
        // The Date reference is stored as given. Changing that Date later changes this object's
        // equality and hash, so leave it alone while the object sits in a hash-based collection.
        this.dtAtualizacao = dtAtualizacao;
    }

    /** 
     * This attribute maps to the column NO_USUARIO in the TB_CARGA_HORARIA_SUS table.
     */
    public String getNoUsuario() {
        return noUsuario;
    }

    /** 
     * This attribute maps to the column NO_USUARIO in the TB_CARGA_HORARIA_SUS table.
     */
    public void setNoUsuario(String noUsuario) {
        this.noUsuario = noUsuario;
    }

    /** 
     * This attribute maps to the column ID_VERSAO_CNES in the TB_CARGA_HORARIA_SUS table.
     */
    public int getIdVersaoCnes() {
        return idVersaoCnes;
    }

    /** 
     * This attribute maps to the column ID_VERSAO_CNES in the TB_CARGA_HORARIA_SUS table.
     */
    public void setIdVersaoCnes(int idVersaoCnes) {
        this.idVersaoCnes = idVersaoCnes;
    }

    /**
     * Compares every column plus the three null flags, not just the key. Two rows with the same
     * key but a different update date or user are unequal; compare createPk() results to match by
     * key.
     */
    public boolean equals(Object _other) {
        if (_other == null) {
            return false;
        }

        if (_other == this) {
            return true;
        }

        if (!(_other instanceof TbCargaHorariaSus)) {
            return false;
        }

        final TbCargaHorariaSus _cast = (TbCargaHorariaSus) _other;

        // When this side is null, the other side must also be null. Otherwise String.equals
        // decides.
        if (this.coUnidade == null ? _cast.coUnidade != coUnidade : !this.coUnidade.equals(_cast.coUnidade)) {
            return false;
        }

        if (this.coProfissionalSus == null ? _cast.coProfissionalSus != coProfissionalSus
                : !this.coProfissionalSus.equals(_cast.coProfissionalSus)) {
            return false;
        }

        if (this.coCbo == null ? _cast.coCbo != coCbo : !this.coCbo.equals(_cast.coCbo)) {
            return false;
        }

        if (this.inVinculacao == null ? _cast.inVinculacao != inVinculacao : !this.inVinculacao.equals(_cast.inVinculacao)) {
            return false;
        }

        // The ints and their flags are compared separately. A null column holding 5 differs from a
        // null column holding 0.
        if (this.qtCargaHorariaOutro != _cast.qtCargaHorariaOutro) {
            return false;
        }

        if (qtCargaHorariaOutroNull != _cast.qtCargaHorariaOutroNull) {
            return false;
        }

        if (this.qtCargaHorariaAmbulatorio != _cast.qtCargaHorariaAmbulatorio) {
            return false;
        }

        if (qtCargaHorariaAmbulatorioNull != _cast.qtCargaHorariaAmbulatorioNull) {
            return false;
        }

        if (this.qtCargaHorariaHospital != _cast.qtCargaHorariaHospital) {
            return false;
        }

        if (qtCargaHorariaHospitalNull != _cast.qtCargaHorariaHospitalNull) {
            return false;
        }

        if (this.coConselhoClasse == null ? _cast.coConselhoClasse != coConselhoClasse
                : !this.coConselhoClasse.equals(_cast.coConselhoClasse)) {
            return false;
        }

        if (this.nuRegistro == null ? _cast.nuRegistro != nuRegistro : !this.nuRegistro.equals(_cast.nuRegistro)) {
            return false;
        }

        if (this.dtAtualizacao == null ? _cast.dtAtualizacao != dtAtualizacao : !this.dtAtualizacao.equals(_cast.dtAtualizacao)) {
            return false;
        }

        if (this.noUsuario == null ? _cast.noUsuario != noUsuario : !this.noUsuario.equals(_cast.noUsuario)) {
            return false;
        }

        if (this.idVersaoCnes != _cast.idVersaoCnes) {
            return false;
        }

        return true;
    }

    /**
     * Folds the fields in declaration order as h = 29 * h + x. A null reference field is skipped
     * rather than counted as 0. With all references null, all ints 0 and all flags true, the steps
     * give 0, 1, 29, 842, 24418, 708123, then 20535567 for the final idVersaoCnes. Larger values
     * wrap silently on int overflow. The hash covers the same fields as equals, so equal objects
     * hash alike.
     */
    public int hashCode() {
        int _hashCode = 0;
        if (coUnidade != null) {
            _hashCode = 29 * _hashCode + coUnidade.hashCode();
        }

        if (coProfissionalSus != null) {
            _hashCode = 29 * _hashCode + coProfissionalSus.hashCode();
        }

        if (coCbo != null) {
            _hashCode = 29 * _hashCode + coCbo.hashCode();
        }

        if (inVinculacao != null) {
            _hashCode = 29 * _hashCode + inVinculacao.hashCode();
        }

        _hashCode = 29 * _hashCode + qtCargaHorariaOutro;
        _hashCode = 29 * _hashCode + (qtCargaHorariaOutroNull ? 1 : 0);
        _hashCode = 29 * _hashCode + qtCargaHorariaAmbulatorio;
        _hashCode = 29 * _hashCode + (qtCargaHorariaAmbulatorioNull ? 1 : 0);
        _hashCode = 29 * _hashCode + qtCargaHorariaHospital;
        _hashCode = 29 * _hashCode + (qtCargaHorariaHospitalNull ? 1 : 0);
        if (coConselhoClasse != null) {
            _hashCode = 29 * _hashCode + coConselhoClasse.hashCode();
        }

        if (nuRegistro != null) {
            _hashCode = 29 * _hashCode + nuRegistro.hashCode();
        }

        if (dtAtualizacao != null) {
            _hashCode = 29 * _hashCode + dtAtualizacao.hashCode();
        }

        if (noUsuario != null) {
            _hashCode = 29 * _hashCode + noUsuario.hashCode();
        }

        _hashCode = 29 * _hashCode + idVersaoCnes;
        return _hashCode;
    }

    /**
     * Copies the five key columns. The new key's idVersaoCnesNull stays at its default, whatever
     * this row holds.
     */
    public TbCargaHorariaSusPk createPk() {
        return new TbCargaHorariaSusPk(coUnidade, coProfissionalSus, coCbo, inVinculacao, idVersaoCnes);
    }

    /**
     * The hour values print as the raw ints without their null flags, so a NULL column shows its
     * stored number. The prefix is a fixed literal and does not follow a rename or move of the
     * class.
     */
    public String toString() {
        StringBuffer ret = new StringBuffer();
        ret.append("com.mycompany.myapp.dto.TbCargaHorariaSus: " );
        ret.append("coUnidade=" + coUnidade);
        ret.append(", coProfissionalSus=" + coProfissionalSus);
        ret.append(", coCbo=" + coCbo);
        ret.append(", inVinculacao=" + inVinculacao);
        ret.append(", qtCargaHorariaOutro=" + qtCargaHorariaOutro);
        ret.append(", qtCargaHorariaAmbulatorio=" + qtCargaHorariaAmbulatorio);
        ret.append(", qtCargaHorariaHospital=" + qtCargaHorariaHospital);
        ret.append(", coConselhoClasse=" + coConselhoClasse);
        ret.append(", nuRegistro=" + nuRegistro);
        ret.append(", dtAtualizacao=" + dtAtualizacao);
        ret.append(", noUsuario=" + noUsuario);
        ret.append(", idVersaoCnes=" + idVersaoCnes);
        return ret.toString();
    }

}
