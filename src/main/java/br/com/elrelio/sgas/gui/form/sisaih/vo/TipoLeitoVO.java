/*
 * Bed type identified by its code; equality and hash use only the code, so the combo can match a
 * stored code whatever the name.
 */
package br.com.elrelio.sgas.gui.form.sisaih.vo;

/**
 * Bed type of an admission, listed in the bed type combo of the AIH screen.
 */
public class TipoLeitoVO {

	private String codigoTipoLeito;
	private String nomeTipoLeito;

	public TipoLeitoVO(String codigoTipoLeito, String nomeTipoLeito) {
		this.codigoTipoLeito = codigoTipoLeito;
		this.nomeTipoLeito = nomeTipoLeito;
	}

	public TipoLeitoVO(int codigoTipoLeito, String nomeTipoLeito) {
		// An int code becomes its decimal text, so (3, "a") equals ("3", "b"), while "03" does not
		// match 3.
		this(String.valueOf(codigoTipoLeito), nomeTipoLeito);
	}

	public String getCodigoTipoLeito() {
		return codigoTipoLeito;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof TipoLeitoVO && codigoTipoLeito != null
				&& codigoTipoLeito.equals(((TipoLeitoVO) obj).codigoTipoLeito);
	}

	@Override
	public int hashCode() {
		return codigoTipoLeito == null ? 0 : codigoTipoLeito.hashCode();
	}

	@Override
	public String toString() {
		return codigoTipoLeito + " - " + nomeTipoLeito;
	}
}
