/*
 * Composite key pairing a procedure code with a bed-type code. equals and hashCode compare both
 * fields by value, so two keys built from the same pair match in hash maps and sets.
 */
package br.com.elrelio.sgas.model.dao;

import java.io.Serializable;

public class SgasProcedimentoLeitoPk implements Serializable {
	protected Long coProcedimento;
	protected Integer coTipoLeito;

	public void setCoProcedimento(Long coProcedimento) {
		this.coProcedimento = coProcedimento;
	}

	public Long getCoProcedimento() {
		return coProcedimento;
	}

	public void setCoTipoLeito(Integer coTipoLeito) {
		this.coTipoLeito = coTipoLeito;
	}

	public Integer getCoTipoLeito() {
		return coTipoLeito;
	}

	public SgasProcedimentoLeitoPk() {
	}

	public SgasProcedimentoLeitoPk(Long coProcedimento, Integer coTipoLeito) {
		this.coProcedimento = coProcedimento;
		this.coTipoLeito = coTipoLeito;
	}

	public boolean equals(Object other) {
		if (other == null)
			return false;
		if (other == this)
			return true;
		if (!(other instanceof SgasProcedimentoLeitoPk))
			return false;
		SgasProcedimentoLeitoPk cast = (SgasProcedimentoLeitoPk) other;
		// A null field equals only a null field, since the reference check succeeds only when the
		// other side is also null.
		if (coProcedimento == null ? cast.coProcedimento != this.coProcedimento
				: !coProcedimento.equals(cast.coProcedimento))
			return false;
		if (coTipoLeito == null ? cast.coTipoLeito != this.coTipoLeito
				: !coTipoLeito.equals(cast.coTipoLeito))
			return false;
		return true;
	}

	public int hashCode() {
		// Null fields are skipped. For example, coProcedimento 1 and coTipoLeito 2 give 29*0+1 =
		// 1, then 29*1+2 = 31. With coProcedimento null the result is 2.
		int hash = 0;
		if (coProcedimento != null) {
			hash = 29 * hash + coProcedimento.hashCode();
		}
		if (coTipoLeito != null) {
			hash = 29 * hash + coTipoLeito.hashCode();
		}
		return hash;
	}

	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.SgasProcedimentoLeitoPk: ");
		ret.append("coProcedimento=" + coProcedimento);
		ret.append(", coTipoLeito=" + coTipoLeito);
		return ret.toString();
	}
}
