/*
 * Holds a remuneration source as an Integer code and a description, with equality over both
 * fields, and createPk wraps the code alone in a SgasFonteRemuneracaoPk. What toString returns
 * depends on a per-instance mode set through setTipo. The same object can therefore render as its
 * description, its code, "code - description", or a labelled dump of both fields.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasFonteRemuneracao implements Serializable {
	
	protected Integer coFonteRemuneracao;
	protected String dsFonteRemuneracao;
	
	public Integer getCoFonteRemuneracao() {
		return coFonteRemuneracao;
	}
	
	public void setCoFonteRemuneracao(Integer coFonteRemuneracao) {
		this.coFonteRemuneracao = coFonteRemuneracao;
	}

	public String getDsFonteRemuneracao() {
		return dsFonteRemuneracao;
	}
	
	public void setDsFonteRemuneracao(String dsFonteRemuneracao) {
		this.dsFonteRemuneracao = dsFonteRemuneracao;
	}

    public boolean equals(Object _other) {
      if (_other == null) {
        return false;
      }

        if (_other == this) {
          return true;
        }

      if(!(_other instanceof SgasFonteRemuneracao)) {
        return false;
      }

      SgasFonteRemuneracao _cast = (SgasFonteRemuneracao)_other;
      // The comparison is null-safe: a null field matches only another null, and otherwise
      // Integer.equals decides.
      if (coFonteRemuneracao == null ? _cast.coFonteRemuneracao != coFonteRemuneracao : !coFonteRemuneracao.equals(_cast.coFonteRemuneracao)) return false;
      if (dsFonteRemuneracao == null ? _cast.dsFonteRemuneracao != dsFonteRemuneracao : !dsFonteRemuneracao.equals(_cast.dsFonteRemuneracao)) return false;

      return true;
    }

    
    public int hashCode() {
       // Fields are added in declaration order with multiplier 29, and null fields are skipped.
       // Code 2 with no description gives 29*0+2 = 2.
       int _hashCode = 0;
         if (coFonteRemuneracao != null) {
            _hashCode = 29 * _hashCode + coFonteRemuneracao.hashCode();
         }
         if (dsFonteRemuneracao != null) {
            _hashCode = 29 * _hashCode + dsFonteRemuneracao.hashCode();
         }

       return _hashCode;
    }
	
	public SgasFonteRemuneracaoPk createPk() {
		return new SgasFonteRemuneracaoPk(coFonteRemuneracao);
	}
	
	// ------------ Metodos para o TOSTRING -----------------
	private TIPO_TOSTRING tipo = TIPO_TOSTRING.TP_NULO;
	
	/**
	 * TP_NULO is the default and has no case in the switch, so it falls through to the
	 * description.
	 */
	public enum TIPO_TOSTRING{ TP_NULO, TP_ID,TP_DESC,TP_TUDO,TP_CODIGO_SIGLA};
	
	public void setTipo(TIPO_TOSTRING tp){
		this.tipo = tp;
	}
	
	/** {@inheritDoc} */
	public String toString() {
		StringBuffer ret = new StringBuffer();

		//DEFAULTE
		String nome = dsFonteRemuneracao;

		
		// In TP_ID mode a null code throws NullPointerException when unboxed for Integer.toString,
		// while the other modes render null as "null". TP_CODIGO_SIGLA with code 5 and description
		// "A" yields "5 - A".
		switch (tipo) {
			case TP_ID:
				nome = Integer.toString(coFonteRemuneracao);
		break;
		case TP_DESC:
			nome = dsFonteRemuneracao;
		break;
		case TP_TUDO:
					ret.append( "br.com.elrelio.sgas.model.dto.SgasFonteRemuneracao: " );    
					ret.append( "coFonteRemuneracao" + "=" + coFonteRemuneracao );
					ret.append( ", dsFonteRemuneracao" + "=" + dsFonteRemuneracao );

				    nome = ret.toString();
                 break;
		case TP_CODIGO_SIGLA:
			nome = coFonteRemuneracao + " - " + dsFonteRemuneracao; 
		break;
		}
		
		return nome;
	}
}
