/*
 * Serializable bean holding one business rule's fields, read and written through plain getters and
 * setters. Since nuOrdem is a primitive int, a separate flag records whether the order is absent.
 * setNuOrdem clears that flag, while setNuOrdemNull sets it on its own and leaves the number
 * untouched. createPk builds the rule's key from idRegraNegocial alone.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;
import java.util.Date;

public class SgasRegraNegocial implements Serializable {

	/**
	 * Key value; createPk copies it into a new SgasRegraNegocialPk, so changing it later does not
	 * change a key already built.
	 */
	protected int idRegraNegocial;
	protected int nuOrdem;
	/**
	 * True stands for an absent order; nuOrdem then keeps whatever number it last held (0 by
	 * default), so this flag has to be checked before the number is trusted.
	 */
	protected boolean nuOrdemNull;
	protected String noFormularioRegraNegocial;
	protected String noCampoVinculado;
	protected String dsRegraNegocial;
	/**
	 * The two competence dates bound a period; nothing here checks that the initial one comes
	 * before the final one, and either may be null.
	 */
	protected Date dtCompetenciaInicial;
	protected Date dtCompetenciaFinal;
	protected String noClasseRegraNegocial;
	protected String dsMensagemErro;
	protected String coFuncionalidade;
	protected String noLabelCampoVinculado;
	protected String noDocumentoNormativo;
	/** The message the rule's class gives at run time, shown in place of dsMensagemErro. */
	protected String dsMensagemErroTratado;

	public int getIdRegraNegocial() {
		return idRegraNegocial;
	}

	public void setIdRegraNegocial(int idRegraNegocial) {
		this.idRegraNegocial = idRegraNegocial;
	}

	public int getNuOrdem() {
		return nuOrdem;
	}

	public void setNuOrdem(int nuOrdem) {
		// Calling this after setNuOrdemNull(true) makes the order present again, so the flag stays
		// true only until a number is set.
		this.nuOrdem = nuOrdem;
		this.nuOrdemNull = false;
	}

	public boolean isNuOrdemNull() {
		return nuOrdemNull;
	}

	public void setNuOrdemNull(boolean nuOrdemNull) {
		this.nuOrdemNull = nuOrdemNull;
	}

	public String getNoFormularioRegraNegocial() {
		return noFormularioRegraNegocial;
	}

	public void setNoFormularioRegraNegocial(String noFormularioRegraNegocial) {
		this.noFormularioRegraNegocial = noFormularioRegraNegocial;
	}

	public String getNoCampoVinculado() {
		return noCampoVinculado;
	}

	public void setNoCampoVinculado(String noCampoVinculado) {
		this.noCampoVinculado = noCampoVinculado;
	}

	public String getDsRegraNegocial() {
		return dsRegraNegocial;
	}

	public void setDsRegraNegocial(String dsRegraNegocial) {
		this.dsRegraNegocial = dsRegraNegocial;
	}

	public Date getDtCompetenciaInicial() {
		return dtCompetenciaInicial;
	}

	public void setDtCompetenciaInicial(Date dtCompetenciaInicial) {
		this.dtCompetenciaInicial = dtCompetenciaInicial;
	}

	public Date getDtCompetenciaFinal() {
		return dtCompetenciaFinal;
	}

	public void setDtCompetenciaFinal(Date dtCompetenciaFinal) {
		this.dtCompetenciaFinal = dtCompetenciaFinal;
	}

	public String getNoClasseRegraNegocial() {
		return noClasseRegraNegocial;
	}

	public void setNoClasseRegraNegocial(String noClasseRegraNegocial) {
		this.noClasseRegraNegocial = noClasseRegraNegocial;
	}

	public String getDsMensagemErro() {
		return dsMensagemErro;
	}

	public void setDsMensagemErro(String dsMensagemErro) {
		this.dsMensagemErro = dsMensagemErro;
	}

	public String getCoFuncionalidade() {
		return coFuncionalidade;
	}

	public void setCoFuncionalidade(String coFuncionalidade) {
		this.coFuncionalidade = coFuncionalidade;
	}

	public String getNoLabelCampoVinculado() {
		return noLabelCampoVinculado;
	}

	public void setNoLabelCampoVinculado(String noLabelCampoVinculado) {
		this.noLabelCampoVinculado = noLabelCampoVinculado;
	}

	public String getNoDocumentoNormativo() {
		return noDocumentoNormativo;
	}

	public void setNoDocumentoNormativo(String noDocumentoNormativo) {
		this.noDocumentoNormativo = noDocumentoNormativo;
	}

	public String getDsMensagemErroTratado() {
		return dsMensagemErroTratado;
	}

	public void setDsMensagemErroTratado(String dsMensagemErroTratado) {
		this.dsMensagemErroTratado = dsMensagemErroTratado;
	}

	/**
	 * Each call returns a new key object; two keys built from the same rule hold equal ids.
	 */
	public SgasRegraNegocialPk createPk() {
		return new SgasRegraNegocialPk(idRegraNegocial);
	}

}
