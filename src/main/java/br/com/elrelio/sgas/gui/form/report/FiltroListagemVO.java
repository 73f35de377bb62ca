/*
 * Holds the listing filter as plain properties: three report flags, a sort key, ten code arrays
 * and an age range kept as two strings. Each getter returns the stored value itself and each
 * setter stores the reference it is given, so an array the caller changes after setting it also
 * changes the criterion held here. preenchido reads the ten arrays to tell whether any code
 * criterion was picked.
 */
package br.com.elrelio.sgas.gui.form.report;

/**
 * Criteria chosen in the listing filter steps. A step never visited leaves its array null; a
 * visited step with nothing chosen gives an empty array.
 */
public class FiltroListagemVO {

	/**
	 * Sort keys offered for the listing; nothing in this class reads the key, it is only stored
	 * and returned.
	 */
	public enum TP_ORDENACAO { PROCEDIMENTO, CBO, PROFISSIONAL, SEQUENCIAL, COMPETENCIA, NM_PACIENTE, DT_NASC_PACIENTE, CNS_PACIENTE, DT_ADMISSAO, TIPO_RAAS }

	private boolean incluiCritica;
	private boolean incluiValorPrivia;
	private boolean formatoExcel;
	/**
	 * A new filter sorts by procedure until setOrdenacao changes it; a null passed to the setter
	 * is stored as is, since no check is made.
	 */
	private TP_ORDENACAO ordenacao = TP_ORDENACAO.PROCEDIMENTO;
	private String[] cnsProf;
	private String[] cdCbo;
	private String[] cdCid;
	private String[] cdProc;
	private String[] coMunicIbge;
	private String[] noBairro;
	private String[] dsSexo;
	private String[] coRacaCor;
	private String[] comp;
	private String[] coMotivoApres;
	/**
	 * The age range stays as two strings, with no parsing or bound check here, and preenchido does
	 * not look at it.
	 */
	private String idadeInicio;
	private String idadeFim;

	public boolean isIncluiCritica() {
		return incluiCritica;
	}

	public void setIncluiCritica(boolean incluiCritica) {
		this.incluiCritica = incluiCritica;
	}

	public boolean isIncluiValorPrivia() {
		return incluiValorPrivia;
	}

	public void setIncluiValorPrivia(boolean incluiValorPrivia) {
		this.incluiValorPrivia = incluiValorPrivia;
	}

	public boolean isFormatoExcel() {
		return formatoExcel;
	}

	public void setFormatoExcel(boolean formatoExcel) {
		this.formatoExcel = formatoExcel;
	}

	public TP_ORDENACAO getOrdenacao() {
		return ordenacao;
	}

	public void setOrdenacao(TP_ORDENACAO ordenacao) {
		this.ordenacao = ordenacao;
	}

	public String[] getCnsProf() {
		return cnsProf;
	}

	public void setCnsProf(String[] cnsProf) {
		this.cnsProf = cnsProf;
	}

	public String[] getCdCbo() {
		return cdCbo;
	}

	public void setCdCbo(String[] cdCbo) {
		this.cdCbo = cdCbo;
	}

	public String[] getCdCid() {
		return cdCid;
	}

	public void setCdCid(String[] cdCid) {
		this.cdCid = cdCid;
	}

	public String[] getCdProc() {
		return cdProc;
	}

	public void setCdProc(String[] cdProc) {
		this.cdProc = cdProc;
	}

	public String[] getCoMunicIbge() {
		return coMunicIbge;
	}

	public void setCoMunicIbge(String[] coMunicIbge) {
		this.coMunicIbge = coMunicIbge;
	}

	public String[] getNoBairro() {
		return noBairro;
	}

	public void setNoBairro(String[] noBairro) {
		this.noBairro = noBairro;
	}

	public String[] getDsSexo() {
		return dsSexo;
	}

	public void setDsSexo(String[] dsSexo) {
		this.dsSexo = dsSexo;
	}

	public String[] getCoRacaCor() {
		return coRacaCor;
	}

	public void setCoRacaCor(String[] coRacaCor) {
		this.coRacaCor = coRacaCor;
	}

	public String[] getComp() {
		return comp;
	}

	public void setComp(String[] comp) {
		this.comp = comp;
	}

	public String[] getCoMotivoApres() {
		return coMotivoApres;
	}

	public void setCoMotivoApres(String[] coMotivoApres) {
		this.coMotivoApres = coMotivoApres;
	}

	public String getIdadeInicio() {
		return idadeInicio;
	}

	public void setIdadeInicio(String idadeInicio) {
		this.idadeInicio = idadeInicio;
	}

	public String getIdadeFim() {
		return idadeFim;
	}

	public void setIdadeFim(String idadeFim) {
		this.idadeFim = idadeFim;
	}

	/**
	 * True when any step holds a chosen criterion.
	 */
	public boolean preenchido() {
		// The ten code arrays are gathered into one array of arrays so a single loop checks them;
		// a null array (step never visited) and an empty one (nothing picked) both count as unset.
		// Example: only coRacaCor = {"01"} set gives true at the eighth element, while only
		// idadeInicio set, or only the flags, gives false.
		for (String[] criterio : new String[][] { cnsProf, cdCbo, cdCid, cdProc, coMunicIbge, noBairro, dsSexo, coRacaCor, comp, coMotivoApres })
			if (criterio != null && criterio.length > 0)
				return true;
		return false;
	}
}
