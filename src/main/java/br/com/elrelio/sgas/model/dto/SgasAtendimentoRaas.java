/*
 * Holds one attendance record as an int id plus eight nullable String codes, with value-based
 * equality and hashing over all nine fields. The char setter overloads let a caller store a single
 * character as a one-length String, so the rest of the class only ever deals with Strings.
 * createPk derives the key object from the id alone, so two records that differ only in their
 * codes produce equal keys. toString renders every field in declaration order.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasAtendimentoRaas implements Serializable{

	private static final long serialVersionUID = 1L;
	
	
	/**
	 * The only field the key object is built from; being primitive, a record whose id was never
	 * set reads 0 rather than null.
	 */
	protected int idAtendimento;
  	protected String coSituacaoRua;
  	protected String coUsuDroga;
  	protected String coUsuTipoDroga;
  	protected String coAutorizacao;
	protected String coOrigemPaciente;
	protected String coCoberturaEsf;
	protected String coCnesEsd;
	protected String coDestinoPaciente;

	
	public int getIdAtendimento() {
		return idAtendimento;
	}

	public void setIdAtendimento(int idAtendimento) {
		this.idAtendimento = idAtendimento;
	}

	public String getCoSituacaoRua() {
		return coSituacaoRua;
	}

	public void setCoSituacaoRua(String coSituacaoRua) {
		this.coSituacaoRua = coSituacaoRua;
	}

	/**
	 * Overload for callers holding a char: 'S' is stored as "S", so the getter and equals see a
	 * String whichever setter was used.
	 */
	public void setCoSituacaoRua(char coSituacaoRua) {
		this.coSituacaoRua = String.valueOf(coSituacaoRua);
	}

	public String getCoUsuDroga() {
		return coUsuDroga;
	}

	public void setCoUsuDroga(String coUsuDroga) {
		this.coUsuDroga = coUsuDroga;
	}
	
	public void setCoUsuDroga(char coUsuDroga) {
		this.coUsuDroga = String.valueOf(coUsuDroga);
	}

	public String getCoUsuTipoDroga() {
		return coUsuTipoDroga;
	}

	public void setCoUsuTipoDroga (String coUsuTipoDroga ) {
		this.coUsuTipoDroga  = coUsuTipoDroga;
	}
	
	public String getCoAutorizacao() {
		return coAutorizacao;
	}

	public void setCoAutorizacao(String coAutorizacao) {
		this.coAutorizacao = coAutorizacao;
	}

	
	public String getCoOrigemPaciente() {
		return coOrigemPaciente;
	}

	public void setCoOrigemPaciente(String coOrigemPaciente) {
		this.coOrigemPaciente = coOrigemPaciente;
	}

	
	public String getCoCoberturaEsf() {
		return coCoberturaEsf;
	}

	public void setCoCoberturaEsf(String coCoberturaEsf) {
		this.coCoberturaEsf = coCoberturaEsf;
	}

	public String getCoCnesEsd() {
		return coCnesEsd;
	}

	public void setCoCnesEsd(String coCnesEsd) {
		this.coCnesEsd = coCnesEsd;
	}

	public String getCoDestinoPaciente() {
		return coDestinoPaciente;
	}

	public void setCoDestinoPaciente(String coDestinoPaciente) {
		this.coDestinoPaciente = coDestinoPaciente;
	}
	
	
	
	
/**
 * Two records are equal only when the ids match and every code is either null on both sides or
 * equal by String.equals; because the test is instanceof, an instance of a subclass can also
 * compare equal.
 */
@Override
		public boolean equals(Object _other) {
			if (_other == null) {
				return false;
			}

			if (_other == this) {
				return true;
			}

			if ( !(_other instanceof SgasAtendimentoRaas) ) {
				return false;
			}

			final br.com.elrelio.sgas.model.dto.SgasAtendimentoRaas _cast = (br.com.elrelio.sgas.model.dto.SgasAtendimentoRaas) _other;

			if (idAtendimento != _cast.idAtendimento) {
				return false;
			}

			// When this side is null the reference test requires the other side to be null too;
			// otherwise String.equals returns false for a null on the other side instead of
			// throwing.
			if (coSituacaoRua == null ? _cast.coSituacaoRua != coSituacaoRua : !coSituacaoRua.equals(_cast.coSituacaoRua) ) {
				return false;
			}

			if (coUsuDroga == null ? _cast.coUsuDroga != coUsuDroga : !coUsuDroga.equals(_cast.coUsuDroga) ) {
				return false;
			}
			
			
			if (coUsuTipoDroga == null ? _cast.coUsuTipoDroga != coUsuTipoDroga : !coUsuTipoDroga.equals(_cast.coUsuTipoDroga) ) {
				return false;
			}

			if (coAutorizacao == null ? _cast.coAutorizacao != coAutorizacao : !coAutorizacao.equals(_cast.coAutorizacao) ) {
				return false;
			}
			
			if (coOrigemPaciente == null ? _cast.coOrigemPaciente != coOrigemPaciente : !coOrigemPaciente.equals(_cast.coOrigemPaciente) ) {
				return false;
			}
			
			if (coCoberturaEsf == null ? _cast.coCoberturaEsf != coCoberturaEsf : !coCoberturaEsf.equals(_cast.coCoberturaEsf) ) {
				return false;
			}
		
			if (coCnesEsd == null ? _cast.coCnesEsd != coCnesEsd : !coCnesEsd.equals(_cast.coCnesEsd) ) {
				return false;
			}
			
			if (coDestinoPaciente == null ? _cast.coDestinoPaciente != coDestinoPaciente : !coDestinoPaciente.equals(_cast.coDestinoPaciente) ) {
				return false;
			}

			return true;
		}

		/**
		 * Agrees with equals: fields are folded in declaration order with multiplier 29, and a
		 * null code is skipped rather than mixed in, so it leaves the running value unmultiplied.
		 * Example: id 5 with only coSituacaoRua "A" set gives 29*0+5 = 5, then 29*5 + 65 = 210;
		 * int overflow on long codes just wraps.
		 */
		@Override
		public int hashCode() {
			int _hashCode = 0;
			_hashCode = 29 * _hashCode + idAtendimento;
			if ( coSituacaoRua != null) {
				_hashCode = 29 * _hashCode + coSituacaoRua.hashCode();
			}
			if ( coUsuDroga != null) {
				_hashCode = 29 * _hashCode + coUsuDroga.hashCode();
			}
			if ( coUsuTipoDroga != null) {
				_hashCode = 29 * _hashCode + coUsuTipoDroga.hashCode();
			}
			if ( coAutorizacao != null) {
				_hashCode = 29 * _hashCode + coAutorizacao.hashCode();
			}
			if ( coOrigemPaciente != null) {
				_hashCode = 29 * _hashCode + coOrigemPaciente.hashCode();
			}
			if ( coCoberturaEsf != null) {
				_hashCode = 29 * _hashCode + coCoberturaEsf.hashCode();
			}
			if ( coCnesEsd != null) {
				_hashCode = 29 * _hashCode + coCnesEsd.hashCode();
			}
			if ( coDestinoPaciente != null) {
				_hashCode = 29 * _hashCode + coDestinoPaciente.hashCode();
			}
			
			return _hashCode;
		}

		/**
		 * Builds a key from idAtendimento only; the key's null flag stays at its default of false,
		 * so it matches keys made with the same int constructor.
		 */
		public br.com.elrelio.sgas.model.dto.SgasAtendimentoRaasPk createPk() {
			return new br.com.elrelio.sgas.model.dto.SgasAtendimentoRaasPk(idAtendimento);
		}

		/**
		 * Null codes appear as the text null, so the output never throws on an unset field.
		 */
		public String toString() {
			StringBuffer ret = new StringBuffer();
			ret.append( "br.com.elrelio.sgas.model.dao.dto.SgasAtendimentoRaas: " );
			ret.append( "idAtendimento=" ).append(""+idAtendimento );
			ret.append( ", coSituacaoRua=" ).append(""+ coSituacaoRua);
			ret.append( ", coUsuDroga=" ).append(""+ coUsuDroga);
			ret.append( ", coUsuTipoDroga=" ).append(""+ coUsuTipoDroga);
			ret.append( ", coAutorizacao=" ).append(""+ coAutorizacao);
			ret.append( ", coOrigemPaciente=" ).append(""+ coOrigemPaciente);
			ret.append( ", coCoberturaEsf=" ).append(""+ coCoberturaEsf);
			ret.append( ", coCnesEsd=" ).append(""+ coCnesEsd);
			ret.append( ", coDestinoPaciente=" ).append(""+ coDestinoPaciente);
			return ret.toString();
		}

	
}
