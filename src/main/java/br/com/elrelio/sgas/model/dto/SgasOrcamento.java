/*
 * Holds one budget row as a serializable bean of plain fields. Eight of these fields have a
 * companion boolean that marks the value as absent. Each flag starts true, each typed setter
 * stores its value and clears its flag, and the separate flag setter changes only the flag, so a
 * reader must check isXxxNull before trusting a zero. equals and hashCode cover both values and
 * flags, and createPk builds the key object from idOrcamento alone.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasOrcamento  implements Serializable {
	protected String nuProcedimento;
	/**
	 * Starts true, so a fresh object reports the procedure number as absent until
	 * setNuProcedimento runs; passing null to that setter still clears the flag.
	 */
	protected boolean nuProcedimentoNull = true;
	/**
	 * This field has no null flag, so zero cannot be told apart from unset; it is the only field
	 * createPk copies into the key.
	 */
	protected int idOrcamento;
	protected int idCompetencia;
	protected String tpFinanciamento;
	protected String tpApuracaoProducao;
	protected int qtOrcada;
	protected boolean qtOrcadaNull = true;
	protected float vlUnitarioProcedimento;
	protected boolean vlUnitarioProcedimentoNull = true;
	protected float vlTotalOrcadoProcedimento;
	protected boolean vlTotalOrcadoProcedimentoNull = true;
	protected int vlPercentualIncremento;
	protected boolean vlPercentualIncrementoNull = true;
	protected float vlReferenteIncremento;
	protected boolean vlReferenteIncrementoNull = true;
	protected float vlTotalOrcadoIncremento;
	protected boolean vlTotalOrcadoIncrementoNull = true;
	protected String coUnidade;
	protected int idVersaoCnes;
	protected boolean idVersaoCnesNull = true;
	
	
	// default constructor
	public SgasOrcamento() {
	}
	

	
	public String getNuProcedimento() {
		return this.nuProcedimento;
	}
	
	public void setNuProcedimento( String _val_) {
		nuProcedimento = _val_;
		// Clearing the flag is what marks the value as present; a later
		// setNuProcedimentoNull(true) restores the absent state without erasing the stored string.
		nuProcedimentoNull = false;
	}
	
	/**
	 * Changes only the flag; the stored value stays in place and still counts in equals and
	 * hashCode.
	 */
	public void setNuProcedimentoNull(boolean _val_) {
		nuProcedimentoNull = _val_;
	}
	
	public boolean isNuProcedimentoNull() {
		return nuProcedimentoNull;
	}
	
	public int getIdOrcamento() {
		return this.idOrcamento;
	}
	
	public void setIdOrcamento(int _val_) {
		this.idOrcamento = _val_;
		
	}
	
	public int getIdCompetencia() {
		return this.idCompetencia;
	}
	
	public void setIdCompetencia(int _val_) {
		this.idCompetencia = _val_;
		
	}
	
	public String getTpFinanciamento() {
		return this.tpFinanciamento;
	}
	
	public void setTpFinanciamento( String _val_) {
		tpFinanciamento = _val_;
		
	}
	
	public String getTpApuracaoProducao() {
		return this.tpApuracaoProducao;
	}
	
	public void setTpApuracaoProducao( String _val_) {
		tpApuracaoProducao = _val_;
		
	}
	
	public int getQtOrcada() {
		return this.qtOrcada;
	}
	
	public void setQtOrcada(int _val_) {
		this.qtOrcada = _val_;
		// A call with 0 is recorded as a real quantity of zero, distinct from the default absent
		// state, which also holds 0.
		qtOrcadaNull = false;
	}
	
	public void setQtOrcadaNull(boolean _val_) {
		qtOrcadaNull = _val_;
	}
	
	public boolean isQtOrcadaNull() {
		return qtOrcadaNull;
	}
	
	public float getVlUnitarioProcedimento() {
		return this.vlUnitarioProcedimento;
	}
	
	public void setVlUnitarioProcedimento(float _val_) {
		this.vlUnitarioProcedimento = _val_;
		vlUnitarioProcedimentoNull = false;
	}
	
	public void setVlUnitarioProcedimentoNull(boolean _val_) {
		vlUnitarioProcedimentoNull = _val_;
	}
	
	public boolean isVlUnitarioProcedimentoNull() {
		return vlUnitarioProcedimentoNull;
	}
	
	public float getVlTotalOrcadoProcedimento() {
		return this.vlTotalOrcadoProcedimento;
	}
	
	public void setVlTotalOrcadoProcedimento(float _val_) {
		this.vlTotalOrcadoProcedimento = _val_;
		vlTotalOrcadoProcedimentoNull = false;
	}
	
	public void setVlTotalOrcadoProcedimentoNull(boolean _val_) {
		vlTotalOrcadoProcedimentoNull = _val_;
	}
	
	public boolean isVlTotalOrcadoProcedimentoNull() {
		return vlTotalOrcadoProcedimentoNull;
	}
	
	public int getVlPercentualIncremento() {
		return this.vlPercentualIncremento;
	}
	
	public void setVlPercentualIncremento(int _val_) {
		this.vlPercentualIncremento = _val_;
		vlPercentualIncrementoNull = false;
	}
	
	public void setVlPercentualIncrementoNull(boolean _val_) {
		vlPercentualIncrementoNull = _val_;
	}
	
	public boolean isVlPercentualIncrementoNull() {
		return vlPercentualIncrementoNull;
	}
	
	public float getVlReferenteIncremento() {
		return this.vlReferenteIncremento;
	}
	
	public void setVlReferenteIncremento(float _val_) {
		this.vlReferenteIncremento = _val_;
		vlReferenteIncrementoNull = false;
	}
	
	public void setVlReferenteIncrementoNull(boolean _val_) {
		vlReferenteIncrementoNull = _val_;
	}
	
	public boolean isVlReferenteIncrementoNull() {
		return vlReferenteIncrementoNull;
	}
	
	public float getVlTotalOrcadoIncremento() {
		return this.vlTotalOrcadoIncremento;
	}
	
	public void setVlTotalOrcadoIncremento(float _val_) {
		this.vlTotalOrcadoIncremento = _val_;
		vlTotalOrcadoIncrementoNull = false;
	}
	
	public void setVlTotalOrcadoIncrementoNull(boolean _val_) {
		vlTotalOrcadoIncrementoNull = _val_;
	}
	
	public boolean isVlTotalOrcadoIncrementoNull() {
		return vlTotalOrcadoIncrementoNull;
	}
	
	public String getCoUnidade() {
		return this.coUnidade;
	}
	
	public void setCoUnidade( String _val_) {
		coUnidade = _val_;
		
	}
	
	public int getIdVersaoCnes() {
		return this.idVersaoCnes;
	}
	
	public void setIdVersaoCnes(int _val_) {
		this.idVersaoCnes = _val_;
		idVersaoCnesNull = false;
	}
	
	public void setIdVersaoCnesNull(boolean _val_) {
		idVersaoCnesNull = _val_;
	}
	
	public boolean isIdVersaoCnesNull() {
		return idVersaoCnesNull;
	}
	
	
	
	/**
	 * Compares every field and every null flag in declaration order and returns false at the first
	 * difference. Two objects holding the same value but with different flags are therefore
	 * unequal: for example, one whose qtOrcada was set to 0 differs from a fresh one that also
	 * holds 0 but still has qtOrcadaNull true.
	 */
	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		
		if (_other == this) {
			return true;
		}
		
		
		// Uses instanceof, so an instance of a subclass can compare equal to this one.
		if (_other instanceof SgasOrcamento == false) {
			return false;
		}
		
		final SgasOrcamento _cast = (SgasOrcamento) _other;
		
		// When the local string is null, the other side must also be null (a reference check);
		// otherwise String.equals decides.
		if(nuProcedimento == null ? _cast.nuProcedimento != nuProcedimento : !nuProcedimento.equals(_cast.nuProcedimento)) {
			return false;
		}
		
		if (nuProcedimentoNull != _cast.nuProcedimentoNull) {
			return false;
		}
		
		if(idOrcamento != _cast.idOrcamento) {
			return false;
		}

		if(idCompetencia != _cast.idCompetencia) {
			return false;
		}

		if(tpFinanciamento == null ? _cast.tpFinanciamento != tpFinanciamento : !tpFinanciamento.equals(_cast.tpFinanciamento)) {
			return false;
		}

		if(tpApuracaoProducao == null ? _cast.tpApuracaoProducao != tpApuracaoProducao : !tpApuracaoProducao.equals(_cast.tpApuracaoProducao)) {
			return false;
		}

		if (qtOrcada != _cast.qtOrcada) {
			return false;
		}
		
		if(qtOrcadaNull != _cast.qtOrcadaNull) {
			return false;
		}
		
		if (vlUnitarioProcedimento != _cast.vlUnitarioProcedimento) {
			return false;
		}
		
		if(vlUnitarioProcedimentoNull != _cast.vlUnitarioProcedimentoNull) {
			return false;
		}
		
		if (vlTotalOrcadoProcedimento != _cast.vlTotalOrcadoProcedimento) {
			return false;
		}
		
		if(vlTotalOrcadoProcedimentoNull != _cast.vlTotalOrcadoProcedimentoNull) {
			return false;
		}
		
		if (vlPercentualIncremento != _cast.vlPercentualIncremento) {
			return false;
		}
		
		if(vlPercentualIncrementoNull != _cast.vlPercentualIncrementoNull) {
			return false;
		}
		
		if (vlReferenteIncremento != _cast.vlReferenteIncremento) {
			return false;
		}
		
		if(vlReferenteIncrementoNull != _cast.vlReferenteIncrementoNull) {
			return false;
		}
		
		if (vlTotalOrcadoIncremento != _cast.vlTotalOrcadoIncremento) {
			return false;
		}
		
		if(vlTotalOrcadoIncrementoNull != _cast.vlTotalOrcadoIncrementoNull) {
			return false;
		}
		
		if(coUnidade == null ? _cast.coUnidade != coUnidade : !coUnidade.equals(_cast.coUnidade)) {
			return false;
		}

		if (idVersaoCnes != _cast.idVersaoCnes) {
			return false;
		}
		
		if(idVersaoCnesNull != _cast.idVersaoCnesNull) {
			return false;
		}
		
		
		return true;
	}		



	
	/**
	 * Folds the fields into one int by multiplying the running total by 29 and adding each field's
	 * term, and int overflow wraps silently. With every number zero, strings null and all flags at
	 * their default true, the first steps give 1, then 29, then 841.
	 */
	public int hashCode() {
		int _hashCode = 0;
		
		// Only the flag of nuProcedimento enters the hash, not the string. Equal objects still
		// hash equally because their flags match, but rows that differ only by procedure number
		// share a hash.
		_hashCode = 29 * _hashCode + (nuProcedimentoNull ? 1 : 0); 
		_hashCode = 29 * _hashCode + idOrcamento; 
		_hashCode = 29 * _hashCode + idCompetencia; 
		// A null string skips both the multiply and the add, so the terms of later fields land in
		// different positions of the sum.
		if (tpFinanciamento != null) {
			_hashCode = 29 * _hashCode + tpFinanciamento.hashCode(); 
		}
		
		if (tpApuracaoProducao != null) {
			_hashCode = 29 * _hashCode + tpApuracaoProducao.hashCode(); 
		}
		
		_hashCode = 29 * _hashCode + qtOrcada;
		_hashCode = 29 * _hashCode + (qtOrcadaNull ? 1 : 0);
		
		// floatToIntBits turns the float into its bit pattern so it can be added as an int.
		_hashCode = 29 * _hashCode + (Float.floatToIntBits(vlUnitarioProcedimento));
		_hashCode = 29 * _hashCode + (vlUnitarioProcedimentoNull ? 1 : 0);

		_hashCode = 29 * _hashCode + (Float.floatToIntBits(vlTotalOrcadoProcedimento));
		_hashCode = 29 * _hashCode + (vlTotalOrcadoProcedimentoNull ? 1 : 0);

		_hashCode = 29 * _hashCode + vlPercentualIncremento;
		_hashCode = 29 * _hashCode + (vlPercentualIncrementoNull ? 1 : 0);
		
		_hashCode = 29 * _hashCode + (Float.floatToIntBits(vlReferenteIncremento));
		_hashCode = 29 * _hashCode + (vlReferenteIncrementoNull ? 1 : 0);

		_hashCode = 29 * _hashCode + (Float.floatToIntBits(vlTotalOrcadoIncremento));
		_hashCode = 29 * _hashCode + (vlTotalOrcadoIncrementoNull ? 1 : 0);
		
		if (coUnidade != null) {
			_hashCode = 29 * _hashCode + coUnidade.hashCode(); 
		}
		
		_hashCode = 29 * _hashCode + idVersaoCnes;
		_hashCode = 29 * _hashCode + (idVersaoCnesNull ? 1 : 0);
		
		return _hashCode;
	}
	


	
	// primary key extractor
	public SgasOrcamentoPk createPk() {
		// Only the id is passed, so the key's own null flag is not set and stays at its default
		// false.
		return new SgasOrcamentoPk(idOrcamento);
		
			 
	}
	
	
	/**
	 * Prints values only and leaves out the null flags, so an absent numeric field shows as 0,
	 * just like a real zero.
	 */
	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.SgasOrcamento: " );
		ret.append( "nuProcedimento=" + nuProcedimento );
		ret.append( ", idOrcamento=" + idOrcamento );
		ret.append( ", idCompetencia=" + idCompetencia );
		ret.append( ", tpFinanciamento=" + tpFinanciamento );
		ret.append( ", tpApuracaoProducao=" + tpApuracaoProducao );
		ret.append( ", qtOrcada=" + qtOrcada );
		ret.append( ", vlUnitarioProcedimento=" + vlUnitarioProcedimento );
		ret.append( ", vlTotalOrcadoProcedimento=" + vlTotalOrcadoProcedimento );
		ret.append( ", vlPercentualIncremento=" + vlPercentualIncremento );
		ret.append( ", vlReferenteIncremento=" + vlReferenteIncremento );
		ret.append( ", vlTotalOrcadoIncremento=" + vlTotalOrcadoIncremento );
		ret.append( ", coUnidade=" + coUnidade );
		ret.append( ", idVersaoCnes=" + idVersaoCnes );
		return ret.toString();
	}

}
