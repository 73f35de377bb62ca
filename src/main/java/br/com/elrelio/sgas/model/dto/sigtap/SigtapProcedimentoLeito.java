/*
 * Links one procedure code to one bed-type code for a given competence string. equals and hashCode
 * use all three fields. createPk builds its key from the procedure and bed-type codes only. Rows
 * that differ only in dtCompetencia are distinct objects that share one key.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

public class SigtapProcedimentoLeito implements Serializable {
	protected String coProcedimento;
	protected String coTipoLeito;
	protected String dtCompetencia;

	public String getCoProcedimento() {
		return coProcedimento;
	}

	public void setCoProcedimento(String coProcedimento) {
		this.coProcedimento = coProcedimento;
	}

	public String getCoTipoLeito() {
		return coTipoLeito;
	}

	public void setCoTipoLeito(String coTipoLeito) {
		this.coTipoLeito = coTipoLeito;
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

		if(!(_other instanceof SigtapProcedimentoLeito)) {
			return false;
		}

		final SigtapProcedimentoLeito _cast = (SigtapProcedimentoLeito) _other;

		// A null field matches only another null, through the reference test; a non-null field is
		// compared with String.equals.
		if( coProcedimento == null ? _cast.coProcedimento != coProcedimento : !coProcedimento.equals( _cast.coProcedimento ) ) {
			return false;
		}
		

		if( coTipoLeito == null ? _cast.coTipoLeito != coTipoLeito : !coTipoLeito.equals( _cast.coTipoLeito ) ) {
			return false;
		}
		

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
		// Each non-null field multiplies the total by 29 and adds its hash. Procedure "A" and bed
		// type "B" with a null competence give 65, then 65*29+66 = 1951.
		if( coProcedimento != null ) {
			_hashCode = 29 * _hashCode + coProcedimento.hashCode();
		}
		if( coTipoLeito != null ) {
			_hashCode = 29 * _hashCode + coTipoLeito.hashCode();
		}
		if( dtCompetencia != null ) {
			_hashCode = 29 * _hashCode + dtCompetencia.hashCode();
		}
		return _hashCode;
	}

	/**
	 * Does the creation of a primary key object.
	 * 
	 */
	public SigtapProcedimentoLeitoPk createPk() {
		// dtCompetencia is left out, because the key type holds only the two codes.
		return new SigtapProcedimentoLeitoPk( coProcedimento, coTipoLeito );
	}

	/**
	 * Does the implemenation of toString method.
	 * 
	 */
	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append( "br.com.elrelio.sgas.model.dto.SigtapProcedimentoLeito: " );
		ret.append( "coProcedimento=" + coProcedimento );
		ret.append( ", coTipoLeito=" + coTipoLeito );
		ret.append( ", dtCompetencia=" + dtCompetencia );
		return ret.toString();
	}
	

}
