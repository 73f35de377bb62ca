/*
 * Carries one row linking a unit and a habilitation subgroup to a start and end competence plus a
 * version number. equals and hashCode compare all five fields, with null strings equal only to
 * null. createPk keeps the unit, subgroup and version and drops both competence values, so rows
 * differing only in their competence range share a key. The competence values are held as plain
 * strings, and nothing here checks their format or that the start comes before the end.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

public class TbIncentivo implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	protected String coUnidade;
	protected String coSubGrupoHabilitacao;
	protected String nuCompetenciaInicial;
	protected String nuCompetenciaFinal;
	/**
	 * A plain int that defaults to 0; this class has no flag for a missing version, unlike
	 * TbIncentivoPk.
	 */
	protected int idVersaoCnes;
	
	public String getCoUnidade() {
		return coUnidade;
	}
	
	public void setCoUnidade(String coUnidade) {
		this.coUnidade = coUnidade;
	}
	
	public String getCoSubGrupoHabilitacao() {
		return coSubGrupoHabilitacao;
	}
	
	public void setCoSubGrupoHabilitacao(String coSubGrupoHabilitacao) {
		this.coSubGrupoHabilitacao = coSubGrupoHabilitacao;
	}
	
	public String getNuCompetenciaInicial() {
		return nuCompetenciaInicial;
	}
	
	public void setNuCompetenciaInicial(String nuCompetenciaInicial) {
		this.nuCompetenciaInicial = nuCompetenciaInicial;
	}
	
	public String getNuCompetenciaFinal() {
		return nuCompetenciaFinal;
	}
	
	public void setNuCompetenciaFinal(String nuCompetenciaFinal) {
		this.nuCompetenciaFinal = nuCompetenciaFinal;
	}
	
	public int getIdVersaoCnes() {
		return idVersaoCnes;
	}
	
	public void setIdVersaoCnes(int idVersaoCnes) {
		this.idVersaoCnes = idVersaoCnes;
	}
	
	

	


		public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		
		if (_other == this) {
			return true;
		}
		
		if (!(_other instanceof TbIncentivo)) {
			return false;
		}
		
		final TbIncentivo _cast = (TbIncentivo) _other;
		// A null field equals only a null field; otherwise String.equals compares contents, and
		// the first mismatch returns false.
		if (coUnidade == null ? _cast.coUnidade != coUnidade : !coUnidade.equals(_cast.coUnidade)) {
			return false;
		}
		
		if (coSubGrupoHabilitacao == null ? _cast.coSubGrupoHabilitacao != coSubGrupoHabilitacao : !coSubGrupoHabilitacao.equals(_cast.coSubGrupoHabilitacao)) {
			return false;
		}
		
		if (nuCompetenciaInicial == null ? _cast.nuCompetenciaInicial != nuCompetenciaInicial : !nuCompetenciaInicial.equals(_cast.nuCompetenciaInicial)) {
			return false;
		}
		
		if (nuCompetenciaFinal == null ? _cast.nuCompetenciaFinal != nuCompetenciaFinal : !nuCompetenciaFinal.equals(_cast.nuCompetenciaFinal)) {
			return false;
		}
		
		if (idVersaoCnes != _cast.idVersaoCnes) {
			return false;
		}		
		return true;
	}

	public int hashCode() {
		// Non-null strings are folded in order as 29*hash + field.hashCode(), then idVersaoCnes is
		// always added. Example: coUnidade "A" (65), other strings null, idVersaoCnes 3 gives
		// 29*65+3 = 1888.
		int _hashCode = 0;
		if (coUnidade != null) {
			_hashCode = 29 * _hashCode + coUnidade.hashCode();
		}
		
		if (coSubGrupoHabilitacao != null) {
			_hashCode = 29 * _hashCode + coSubGrupoHabilitacao.hashCode();
		}
		
		if (nuCompetenciaInicial != null) {
			_hashCode = 29 * _hashCode + nuCompetenciaInicial.hashCode();
		}
		
		if (nuCompetenciaFinal != null) {
			_hashCode = 29 * _hashCode + nuCompetenciaFinal.hashCode();
		}
		
		_hashCode = 29 * _hashCode + idVersaoCnes;
		return _hashCode;
	}

	/**
	 * The new key's idVersaoCnesNull stays false, so it equals a key built with the flag set only
	 * if that flag is cleared again.
	 */
	public TbIncentivoPk createPk() {
		return new TbIncentivoPk(coUnidade, coSubGrupoHabilitacao, idVersaoCnes);
	}

	/**
	 * Prints all five fields in declaration order after a fixed label.
	 */
	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append( "com.mycompany.myapp.dto.TbIncentivo: " );
		ret.append( "coUnidade=" + coUnidade );
		ret.append( ", coSubGrupoHabilitacao=" + coSubGrupoHabilitacao );
		ret.append( ", nuCompetenciaInicial=" + nuCompetenciaInicial );
		ret.append( ", nuCompetenciaFinal=" + nuCompetenciaFinal );
		ret.append( ", idVersaoCnes=" + idVersaoCnes );
		return ret.toString();
	}
}
