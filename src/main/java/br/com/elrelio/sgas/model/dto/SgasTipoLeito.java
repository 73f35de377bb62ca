/*
 * Holds a bed type as an int code, a name and a competência date, with value equality over all
 * three fields and a selectable toString format. Unlike SgasTipoDocumento, equals and hashCode
 * read the fields directly, so the tipo set through setTipo changes only the printed text.
 * createPk passes just the code to SgasTipoLeitoPk.
 */
package br.com.elrelio.sgas.model.dto;

public class SgasTipoLeito implements java.io.Serializable{
	
	public enum TIPO_TOSTRING {
		TP_NULO, TP_ID, TP_DESC, TP_TUDO, TP_CODIGO_SIGLA
	}

	/**
	 * Starts at TP_NULO, which makes toString print the bare name; only a setter is offered for
	 * it.
	 */
	private TIPO_TOSTRING tipo = TIPO_TOSTRING.TP_NULO;

	protected int coTipoLeito;

	protected String noTipoLeito;

	protected java.util.Date dtCompetencia;

	public int getCoTipoLeito() {
		return this.coTipoLeito;
	}

	public void setCoTipoLeito(int coTipoLeito) {
		this.coTipoLeito = coTipoLeito;
	}

	public String getNoTipoLeito() {
		return this.noTipoLeito;
	}

	public void setNoTipoLeito(String noTipoLeito) {
		this.noTipoLeito = noTipoLeito;
	}

	public java.util.Date getDtCompetencia() {
		return this.dtCompetencia;
	}

	public void setDtCompetencia(java.util.Date dtCompetencia) {
		this.dtCompetencia = dtCompetencia;
	}

	/**
	 * Method 'equals'
	 * 
	 * @param _other
	 * @return boolean
	 */
	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}

		if (_other == this) {
			return true;
		}

		if (!(_other instanceof SgasTipoLeito)) {
			return false;
		}

		final SgasTipoLeito _cast = (SgasTipoLeito) _other;
		// Codes compare as ints, then name and date follow the usual rule that a null field
		// matches only a null field.
		if (this.coTipoLeito != _cast.coTipoLeito) {
			return false;
		}

		if (this.noTipoLeito == null ? _cast.noTipoLeito != this.noTipoLeito
				: !this.noTipoLeito.equals(_cast.noTipoLeito)) {
			return false;

		}

		if (this.dtCompetencia == null ? _cast.dtCompetencia != this.dtCompetencia
				: !this.dtCompetencia.equals(_cast.dtCompetencia)) {
			return false;

		}

		return true;
	}

	/**
	 * Method 'hashCode'
	 * 
	 * @return int
	 */
	public int hashCode() {
		int _hashCode = 0;
		// The code always contributes, even when 0, while a null name or date is skipped; code 3
		// with name "A" and no date gives 29*3+65 = 152.
		_hashCode = 29 * _hashCode + this.coTipoLeito;

		if (this.noTipoLeito != null) {
			_hashCode = 29 * _hashCode + this.noTipoLeito.hashCode();
		}

		if (this.dtCompetencia != null) {
			_hashCode = 29 * _hashCode + this.dtCompetencia.hashCode();
		}

		return _hashCode;
	} // end hashCode

	/**
	 * Method 'createPk'
	 * 
	 * @return SgasTipoLeitoPk
	 */
	public SgasTipoLeitoPk createPk() {
		return new SgasTipoLeitoPk(this.coTipoLeito);
	}

	public void setTipo(TIPO_TOSTRING tp) {
		this.tipo = tp;
	}

	/**
	 * Method 'toString'
	 * 
	 * @return String
	 */
	public String toString() {
		String nome = this.noTipoLeito;

		switch (this.tipo) {
		case TP_ID:
			nome = Integer.toString(this.coTipoLeito);
			break;

		case TP_DESC:
			nome = this.noTipoLeito;
			break;

		// The full form lists code and name but not dtCompetencia, so two objects that differ only
		// in date print the same text while comparing unequal.
		case TP_TUDO:

			StringBuffer ret = new StringBuffer();
			ret.append("br.com.elrelio.sgas.model.dto.SgasTipoLeito: ");
			ret.append("coTipoLeito=" + this.coTipoLeito);
			ret.append(", noTipoLeito=" + this.noTipoLeito);
			nome = ret.toString();

			break;
			
		case TP_CODIGO_SIGLA:
			// Código - Descrição
			nome = this.coTipoLeito + " - " + this.noTipoLeito;
			break;
		}
		return nome;

	}

	

}
