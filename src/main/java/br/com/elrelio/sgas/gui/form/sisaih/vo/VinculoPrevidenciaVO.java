/*
 * Social security link identified by its code; equality and hash use only the code, and toString
 * joins code and description, as in "1 - x".
 */
package br.com.elrelio.sgas.gui.form.sisaih.vo;

/**
 * Social security link of a patient hurt at work, listed in the AIH screen.
 */
public class VinculoPrevidenciaVO {

	private String codigoVinculo;
	private String descricaoVinculo;

	public VinculoPrevidenciaVO(String codigoVinculo, String descricaoVinculo) {
		this.codigoVinculo = codigoVinculo;
		this.descricaoVinculo = descricaoVinculo;
	}

	public String getCodigoVinculo() {
		return codigoVinculo;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof VinculoPrevidenciaVO && codigoVinculo != null
				&& codigoVinculo.equals(((VinculoPrevidenciaVO) obj).codigoVinculo);
	}

	@Override
	public int hashCode() {
		// Zero for a null code, which matches equals, since equals needs a non-null code.
		return codigoVinculo == null ? 0 : codigoVinculo.hashCode();
	}

	@Override
	public String toString() {
		return codigoVinculo + " - " + descricaoVinculo;
	}
}
