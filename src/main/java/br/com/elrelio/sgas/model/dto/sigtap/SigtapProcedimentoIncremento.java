/*
 * Holds one procedure-and-habilitation increment row: two string codes, three float percentages
 * each paired with a null flag, and a competence string. Each percentage starts flagged as absent.
 * Its value setter clears the flag, while its flag setter changes only the flag and leaves the
 * stored float untouched. equals and hashCode cover every field, including the flags and
 * dtCompetencia. createPk keeps only the two codes, so objects that differ in percentages or
 * competence still produce equal keys.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

public class SigtapProcedimentoIncremento implements Serializable{
	protected String coProcedimento;
	protected String coHabilitacao;
	protected float vlPercentualSh;
	/**
	 * Starts true, so a freshly built object reports the Sh percentage as absent even though the
	 * float itself holds 0.0.
	 */
	protected boolean vlPercentualShNull = true;
	protected float vlPercentualSa;
	protected boolean vlPercentualSaNull = true;
	protected float vlPercentualSp;
	protected boolean vlPercentualSpNull = true;
	protected String dtCompetencia;
	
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
	public float getVlPercentualSh() {
		return vlPercentualSh;
	}
	public void setVlPercentualSh(float vlPercentualSh) {
		this.vlPercentualSh = vlPercentualSh;
		// Storing any value, including 0, marks the percentage as present. Apart from
		// setVlPercentualShNull(false), this is the only way the flag returns to false.
		vlPercentualShNull = false;
	}
	public void setVlPercentualShNull(boolean value) {
		// Only the flag changes. Passing true does not reset the float, so getVlPercentualSh still
		// returns the last value stored.
		vlPercentualShNull = value;
	}
	public boolean isVlPercentualShNull() {
		return vlPercentualShNull;
	}
	public float getVlPercentualSa() {
		return vlPercentualSa;
	}
	public void setVlPercentualSa(float vlPercentualSa) {
		this.vlPercentualSa = vlPercentualSa;
		vlPercentualSaNull = false;
	}
	public void setVlPercentualSaNull(boolean value) {
		vlPercentualSaNull = value;
	}
	public boolean isVlPercentualSaNull() {
		return vlPercentualSaNull;
	}
	public float getVlPercentualSp() {
		return vlPercentualSp;
	}
	public void setVlPercentualSp(float vlPercentualSp) {
		this.vlPercentualSp = vlPercentualSp;
		vlPercentualSpNull = false;
	}
	public void setVlPercentualSpNull(boolean value) {
		vlPercentualSpNull = value;
	}
	public boolean isVlPercentualSpNull() {
		return vlPercentualSpNull;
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

		if(!(_other instanceof SigtapProcedimentoIncremento)) {
			return false;
		}

		final SigtapProcedimentoIncremento _cast = (SigtapProcedimentoIncremento) _other;

		if( coProcedimento == null ? _cast.coProcedimento != coProcedimento : !coProcedimento.equals( _cast.coProcedimento ) ) {
			return false;
		}
		

		if( coHabilitacao == null ? _cast.coHabilitacao != coHabilitacao : !coHabilitacao.equals( _cast.coHabilitacao ) ) {
			return false;
		}
		

		// Floats are compared with != and the matching flag is compared separately. Two objects
		// whose flags are both true but whose stored floats differ are therefore unequal.
		if( vlPercentualSh != _cast.vlPercentualSh ) {
			return false;
		}
		

		if(vlPercentualShNull != _cast.vlPercentualShNull) {
			return false;
		}
		

		if( vlPercentualSa != _cast.vlPercentualSa ) {
			return false;
		}
		

		if(vlPercentualSaNull != _cast.vlPercentualSaNull) {
			return false;
		}
		

		if( vlPercentualSp != _cast.vlPercentualSp ) {
			return false;
		}
		

		if(vlPercentualSpNull != _cast.vlPercentualSpNull) {
			return false;
		}
		

		// dtCompetencia takes part in equality here, unlike in the key that createPk builds.
		if( dtCompetencia == null ? _cast.dtCompetencia != dtCompetencia : !dtCompetencia.equals( _cast.dtCompetencia ) ) {
			return false;
		}
		

		return true;
	}

	/**
	 * Does the implementation of hashCode method.
	 * 
	 */
	public int hashCode() {
		int _hashCode = 0;
		if( coProcedimento != null ) {
			_hashCode = 29 * _hashCode + coProcedimento.hashCode();
		}
		if( coHabilitacao != null ) {
			_hashCode = 29 * _hashCode + coHabilitacao.hashCode();
		}
		// Each float contributes its raw bit pattern, and each flag contributes 1 or 0. A fresh
		// object with every string null hashes to 708123: 0 after Sh, 1 after its flag, then 29,
		// 842, 24418, and finally 708123 after the Sp flag.
		_hashCode = 29 * _hashCode + Float.floatToIntBits( vlPercentualSh );
		_hashCode = 29 * _hashCode + (vlPercentualShNull ? 1 : 0);
		_hashCode = 29 * _hashCode + Float.floatToIntBits( vlPercentualSa );
		_hashCode = 29 * _hashCode + (vlPercentualSaNull ? 1 : 0);
		_hashCode = 29 * _hashCode + Float.floatToIntBits( vlPercentualSp );
		_hashCode = 29 * _hashCode + (vlPercentualSpNull ? 1 : 0);
		if( dtCompetencia != null ) {
			_hashCode = 29 * _hashCode + dtCompetencia.hashCode();
		}
		return _hashCode;
	}

	/**
	 * Does the creation of a primary key object.
	 * 
	 */
	public SigtapProcedimentoIncrementoPk createPk() {
		// Two increments with the same codes but different percentages or competence yield equal
		// keys while being unequal themselves.
		return new SigtapProcedimentoIncrementoPk( coProcedimento, coHabilitacao );
	}

	/**
	 * Does the implemenation of toString method.
	 * 
	 */
	public String toString() {
		StringBuffer ret = new StringBuffer();
		// The null flags are not printed. A percentage marked absent therefore shows its stored
		// float, such as 0.0 on a fresh object.
		ret.append( "br.com.elrelio.sgas.model.dto.SigtapProcedimentoIncremento: " );
		ret.append( "coProcedimento=" + coProcedimento );
		ret.append( ", coHabilitacao=" + coHabilitacao );
		ret.append( ", vlPercentualSh=" + vlPercentualSh );
		ret.append( ", vlPercentualSa=" + vlPercentualSa );
		ret.append( ", vlPercentualSp=" + vlPercentualSp );
		ret.append( ", dtCompetencia=" + dtCompetencia );
		return ret.toString();
	}
}
