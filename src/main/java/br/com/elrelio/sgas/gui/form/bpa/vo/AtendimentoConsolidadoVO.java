package br.com.elrelio.sgas.gui.form.bpa.vo;

/**
 * Plain holder with no validation. Unset ints read as 0 and unset Strings as null.
 */
public class AtendimentoConsolidadoVO {
	
	/**
	 * 0 is both the default and a possible value, so a 0 id cannot be told apart from one never
	 * set.
	 */
	private int nuSequencial, idAtendimentoConsolidado, idErroAtendimentoConsolidado;
	/**
	 * Held as a number, so a code with leading zeros comes back without them.
	 */
	private long coProcedimento;
	private String txErroAtendimentoCons;
	/**
	 * Kept as a String, unlike coProcedimento, so leading zeros survive.
	 */
	private String coCBO;
	/**
	 * Any int is accepted, including negatives.
	 */
	private int nuIdade;
	
	/**
	 * @return the nuIdade
	 */
	public int getNuIdade() {
		return nuIdade;
	}
	/**
	 * @param nuIdade the nuIdade to set
	 */
	public void setNuIdade(int nuIdade) {
		this.nuIdade = nuIdade;
	}
	/**
	 * @return the idErroAtendimentoConsolidado
	 */
	public int getIdErroAtendimentoConsolidado() {
		return idErroAtendimentoConsolidado;
	}
	/**
	 * @param idErroAtendimentoConsolidado the idErroAtendimentoConsolidado to set
	 */
	public void setIdErroAtendimentoConsolidado(int idErroAtendimentoConsolidado) {
		this.idErroAtendimentoConsolidado = idErroAtendimentoConsolidado;
	}
	/**
	 * @return the idAtendimentoConsolidado
	 */
	public int getIdAtendimentoConsolidado() {
		return idAtendimentoConsolidado;
	}
	/**
	 * @param idAtendimentoConsolidado the idAtendimentoConsolidado to set
	 */
	public void setIdAtendimentoConsolidado(int idAtendimentoConsolidado) {
		this.idAtendimentoConsolidado = idAtendimentoConsolidado;
	}
	/**
	 * @return the nuSequencial
	 */
	public int getNuSequencial() {
		return nuSequencial;
	}
	/**
	 * @param nuSequencial the nuSequencial to set
	 */
	public void setNuSequencial(int nuSequencial) {
		this.nuSequencial = nuSequencial;
	}
	/**
	 * @return the coProcedimento
	 */
	public long getCoProcedimento() {
		return coProcedimento;
	}
	/**
	 * @param coProcedimento the coProcedimento to set
	 */
	public void setCoProcedimento(long coProcedimento) {
		this.coProcedimento = coProcedimento;
	}
	/**
	 * @return the txErroAtendimentoCons
	 */
	public String getTxErroAtendimentoCons() {
		return txErroAtendimentoCons;
	}
	/**
	 * @param txErroAtendimentoCons the txErroAtendimentoCons to set
	 */
	public void setTxErroAtendimentoCons(String txErroAtendimentoCons) {
		this.txErroAtendimentoCons = txErroAtendimentoCons;
	}
	/**
	 * @return the coCBO
	 */
	public String getCoCBO() {
		return coCBO;
	}
	/**
	 * @param coCBO the coCBO to set
	 */
	public void setCoCBO(String coCBO) {
		this.coCBO = coCBO;
	}
	
	
}
