/*
 * Records that a procedure code is allowed under a modality code for a competence string. Three
 * constructors fill none, one or all three fields, and the setters can change any of them
 * afterwards. Equality and hashing look at coProcedimento alone. createPk pairs it with
 * coModalidade, so the key separates rows that equals treats as the same.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

/**
 * Procedimentos permitidos em cada modalidade de atendimento.
 * 
 */
public class SigtapProcedimentoModalidade implements Serializable {
	protected String coProcedimento;
	protected String coModalidade;
	protected String dtCompetencia;

	public SigtapProcedimentoModalidade(){
		
	}
	
	/**
	 * Leaves coModalidade and dtCompetencia null. Such an object already compares equal to any
	 * other with the same procedure code, and createPk then yields a key with a null modality.
	 */
	public SigtapProcedimentoModalidade( String procedimento ) {
		this.coProcedimento = procedimento;
	}
	
	public SigtapProcedimentoModalidade( String procedimento, String coModalidade, String dtCompetencia ) {
		this.coProcedimento = procedimento;
		this.coModalidade = coModalidade;
		this.dtCompetencia = dtCompetencia;
	}
	
	public String getCoProcedimento() {
		return coProcedimento;
	}

	public void setCoProcedimento(String coProcedimento) {
		this.coProcedimento = coProcedimento;
	}

	public String getCoModalidade() {
		return coModalidade;
	}

	public void setCoModalidade(String coModalidade) {
		this.coModalidade = coModalidade;
	}

	public String getDtCompetencia() {
		return dtCompetencia;
	}

	public void setDtCompetencia(String dtCompetencia) {
		this.dtCompetencia = dtCompetencia;
	}

	/**
	 * Does the implementation of equals.
	 * 
	 */
	public boolean equals( Object _other ) {
		if( _other == null ) {
			return false;
		}
		
		if( _other == this ) {
			return true;
		}

		if(!(_other instanceof SigtapProcedimentoModalidade)) {
			return false;
		}

		final SigtapProcedimentoModalidade _cast = (SigtapProcedimentoModalidade) _other;

		// Only coProcedimento is compared. Objects for the same procedure under different
		// modalities or competences are equal, so adding several of them to a HashSet keeps only
		// the first.
		if( coProcedimento == null ? _cast.coProcedimento != coProcedimento : !coProcedimento.equals( _cast.coProcedimento ) ) {
			return false;
		}
		

		return true;
	}

	/**
	 * Does the implementation of hashCode method.
	 * Only the field compared in equals is used.
	 * 
	 */
	public int hashCode() {
		int _hashCode = 0;
		// A null procedure code leaves the hash at 0. Procedure "A" gives 29*0+65 = 65.
		if( coProcedimento != null ) {
			_hashCode = 29 * _hashCode + coProcedimento.hashCode();
		}
		return _hashCode;
	}

	/**
	 * Does the creation of a primary key object.
	 * 
	 */
	public SigtapProcedimentoModalidadePk createPk() {
		return new SigtapProcedimentoModalidadePk( coProcedimento, coModalidade );
	}

	/**
	 * Does the implemenation of toString method.
	 * 
	 */
	public String toString() {
		StringBuffer ret = new StringBuffer();
		// All three fields are printed, including two that equals ignores, so two equal objects
		// can print differently.
		ret.append( "br.com.elrelio.sgas.model.dto.SigtapProcedimentoModalidade: " );
		ret.append( "coProcedimento=" + coProcedimento );
		ret.append( ", coModalidade=" + coModalidade );
		ret.append( ", dtCompetencia=" + dtCompetencia );
		return ret.toString();
	}
	

}
