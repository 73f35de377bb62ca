/*
 * Pairs an integer exit/stay code with its description as a plain bean, with two named codes and a
 * combined text form.
 */
package br.com.elrelio.sgas.gui.form.sisaih.vo;

public class SaidaAtendimentoVO {

	/**
	 * Named codes 13 and 17, stored as ints like codigoSaidaPermanencia.
	 */
	public static final int TIPO_ALTA_PUERPURA_PERMANENCIA_RECEM_NASCIDO = 13;
	public static final int TIPO_ALTA_PUERPURA_RECEM_NASCIDO = 17;

	private int codigoSaidaPermanencia;
	private String descSaidaPermanencia;

	public SaidaAtendimentoVO() {
	}

	public SaidaAtendimentoVO(int codigoSaidaPermanencia, String descSaidaPermanencia) {
		this.codigoSaidaPermanencia = codigoSaidaPermanencia;
		this.descSaidaPermanencia = descSaidaPermanencia;
	}

	public int getCodigoSaidaPermanencia() {
		return codigoSaidaPermanencia;
	}

	public void setCodigoSaidaPermanencia(int codigoSaidaPermanencia) {
		this.codigoSaidaPermanencia = codigoSaidaPermanencia;
	}

	public String getDescSaidaPermanencia() {
		return descSaidaPermanencia;
	}

	public void setDescSaidaPermanencia(String descSaidaPermanencia) {
		this.descSaidaPermanencia = descSaidaPermanencia;
	}

	@Override
	public String toString() {
		return codigoSaidaPermanencia + " - " + descSaidaPermanencia;
	}
}
