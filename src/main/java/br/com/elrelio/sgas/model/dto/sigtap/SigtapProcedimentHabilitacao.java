/*
 * Holds one row linking a procedure to a habilitation, plus a group number and a competence value,
 * all kept as strings. Equality and hash cover all four fields, but the key from createPk keeps
 * only the procedure and habilitation codes. Two rows that differ only in group or competence are
 * therefore unequal objects that map to equal keys.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

public class SigtapProcedimentHabilitacao  implements Serializable {

	// ------------------------------
	// Mapeamento de Tabelas
	// ------------------------------
	protected String coProcedimento;
	protected String coHabilitacao;
	protected String nuGrupoHabilitacao;
	/**
	 * Stored as a plain String; nothing here parses or checks its format.
	 */
	protected String dtCompetencia;

	// ------------------------------
	// Getters and Setters
	// ------------------------------
	public String getCoProcedimento() {
		return coProcedimento;
	}
	public void setCoProcedimento(String coProcedimento) {
		this.coProcedimento = coProcedimento;
	}

	public String getCoHabilitacao() {
		return coHabilitacao;
	}
	public void setCoHabilitacao(String coHabilitacao) {
		this.coHabilitacao = coHabilitacao;
	}

	public String getNuGrupoHabilitacao() {
		return nuGrupoHabilitacao;
	}
	public void setNuGrupoHabilitacao(String nuGrupoHabilitacao) {
		this.nuGrupoHabilitacao = nuGrupoHabilitacao;
	}

	public String getDtCompetencia() {
		return dtCompetencia;
	}
	public void setDtCompetencia(String dtCompetencia) {
		this.dtCompetencia = dtCompetencia;
	}

	// ------------------------------
	// Equal e HashCode
	// ------------------------------
	public boolean equals(Object _other) {
		if( _other == null ) {
			return false;
		}

		if( _other == this ) {
			return true;
		}

		if( !(_other instanceof SigtapProcedimentHabilitacao) ) {
			return false;
		}

		final SigtapProcedimentHabilitacao _cast = (SigtapProcedimentHabilitacao) _other;
		// Fields are checked in the order procedure, habilitation, group, competence, returning
		// false at the first mismatch; a null field matches only null.
		if( coProcedimento == null ? _cast.coProcedimento != coProcedimento
				: !coProcedimento.equals(_cast.coProcedimento) ) {
			return false;
		}

		if( coHabilitacao == null ? _cast.coHabilitacao != coHabilitacao
				: !coHabilitacao.equals(_cast.coHabilitacao) ) {
			return false;
		}

		if( nuGrupoHabilitacao == null ? _cast.nuGrupoHabilitacao != nuGrupoHabilitacao
				: !nuGrupoHabilitacao.equals(_cast.nuGrupoHabilitacao) ) {
			return false;
		}

		if( dtCompetencia == null ? _cast.dtCompetencia != dtCompetencia
				: !dtCompetencia.equals(_cast.dtCompetencia) ) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		// Each non-null field folds in as 29*h+field.hashCode(), in the same order as equals. With
		// only procedure and habilitation set, the hash is 29*proc.hashCode()+hab.hashCode(); int
		// overflow wraps.
		int _hashCode = 0;
		if( coProcedimento != null ) {
			_hashCode = 29 * _hashCode + coProcedimento.hashCode();
		}
		if( coHabilitacao != null ) {
			_hashCode = 29 * _hashCode + coHabilitacao.hashCode();
		}
		if( nuGrupoHabilitacao != null ) {
			_hashCode = 29 * _hashCode + nuGrupoHabilitacao.hashCode();
		}
		if( dtCompetencia != null ) {
			_hashCode = 29 * _hashCode + dtCompetencia.hashCode();
		}
		return _hashCode;
	}

	/**
	 * The key's constructor takes the habilitation first and the procedure second, the reverse of
	 * this class's field order, so the arguments are passed in that order.
	 */
	public SigtapProcedimentHabilitacaoPk createPk() {
		return new SigtapProcedimentHabilitacaoPk(coHabilitacao,coProcedimento);
	}

	// ------------------------------
	// To String
	// ------------------------------
	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SigtapProcedimentHabilitacao: " );
		ret.append( "coProcedimento=" + coProcedimento );
		ret.append( ", coHabilitacao=" + coHabilitacao );
		ret.append( ", nuGrupoHabilitacao=" + nuGrupoHabilitacao );
		ret.append( ", dtCompetencia=" + dtCompetencia );
		return ret.toString();
	}

}
