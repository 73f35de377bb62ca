package br.com.elrelio.sgas.business.aih;

import java.util.List;

/**
 * Plain data holder for one line of the AIH listing report. It pairs professional, patient,
 * procedure and CID data with the AIH number, discharge date, reason, quantity, estimated value
 * and critique. A row can carry nested rows of the same type, and three boolean flags with
 * matching accessors. No method does more than read or write its field.
 */
public class RelatorioListagemAIHVO {
	
	/**
	 * Primitive int, so an unset row reads as 0.
	 */
	private int idAtendimento;
	
	private String nuCnsProfissional;
	
	private String nmProfissional;
	
	private String nuCbo;
	
	private String dsCbo;

	
	private String nuCnsPaciente;
	
	private String nmPaciente;
	
	private String dsSexo;
	
	/**
	 * Kept as text, as the report shows it, not as a number.
	 */
	private String idade;
	
	
	private String nuProcedimento;
	
	private String dsProcedimento;
	
	private String nuCid;
	
	private String dsCid;
	
	/**
	 * Quantity is held as display text.
	 */
	private String dsQtde;

	/**
	 * Boxed Double, so it stays null when no value was set.
	 */
	private Double vlrPrevia;
	
	/**
	 * Lets one report line hold sub-lines of the same type; null until setListVO is called.
	 */
	private List<RelatorioListagemAIHVO> listVO;

	private String critica;
	
	private String nuAih;
	
	private String dataAlta;
	
	private String motivo;

	/**
	 * The three flags default to false and change only through their setters.
	 */
	private boolean stQtd;
	private boolean stValor;
	private boolean stCritica;
	
	public String getNuCnsProfissional() {
		return nuCnsProfissional;
	}

	public void setNuCnsProfissional(String nuCnsProfissional) {
		this.nuCnsProfissional = nuCnsProfissional;
	}

	public String getNmProfissional() {
		return nmProfissional;
	}

	public void setNmProfissional(String nmProfissional) {
		this.nmProfissional = nmProfissional;
	}

	public String getNuCbo() {
		return nuCbo;
	}

	public void setNuCbo(String nuCbo) {
		this.nuCbo = nuCbo;
	}

	public String getDsCbo() {
		return dsCbo;
	}

	public void setDsCbo(String dsCbo) {
		this.dsCbo = dsCbo;
	}

	public String getNuCnsPaciente() {
		return nuCnsPaciente;
	}

	public void setNuCnsPaciente(String nuCnsPaciente) {
		this.nuCnsPaciente = nuCnsPaciente;
	}

	public String getNmPaciente() {
		return nmPaciente;
	}

	public void setNmPaciente(String nmPaciente) {
		this.nmPaciente = nmPaciente;
	}

	public String getDsSexo() {
		return dsSexo;
	}

	public void setDsSexo(String dsSexo) {
		this.dsSexo = dsSexo;
	}

	public String getIdade() {
		return idade;
	}

	public void setIdade(String idade) {
		this.idade = idade;
	}

	public String getNuProcedimento() {
		return nuProcedimento;
	}

	public void setNuProcedimento(String nuProcedimento) {
		this.nuProcedimento = nuProcedimento;
	}

	public String getDsProcedimento() {
		return dsProcedimento;
	}

	public void setDsProcedimento(String dsProcedimento) {
		this.dsProcedimento = dsProcedimento;
	}

	public String getNuCid() {
		return nuCid;
	}

	public void setNuCid(String nuCid) {
		this.nuCid = nuCid;
	}

	public String getDsCid() {
		return dsCid;
	}

	public void setDsCid(String dsCid) {
		this.dsCid = dsCid;
	}

	public String getDsQtde() {
		return dsQtde;
	}

	public void setDsQtde(String dsQtde) {
		this.dsQtde = dsQtde;
	}

	/**
	 * May return null; unboxing it into a double throws NullPointerException.
	 */
	public Double getVlrPrevia() {
		return vlrPrevia;
	}

	public void setVlrPrevia(Double vlrPrevia) {
		this.vlrPrevia = vlrPrevia;
	}
	
	/**
	 * Returns the stored list reference itself, so changes made through it show in this object.
	 */
	public List<RelatorioListagemAIHVO> getListVO() {
		return listVO;
	}

	public void setListVO(List<RelatorioListagemAIHVO> listVO) {
		this.listVO = listVO;
	}

	public String getCritica() {
		return critica;
	}

	public void setCritica(String critica) {
		this.critica = critica;
	}

	/**
	 * Boolean getters use the is prefix, as bean-based report tools expect for boolean fields.
	 */
	public boolean isStQtd() {
		return stQtd;
	}

	public void setStQtd(boolean stQtd) {
		this.stQtd = stQtd;
	}

	public boolean isStValor() {
		return stValor;
	}

	public void setStValor(boolean stValor) {
		this.stValor = stValor;
	}

	public boolean isStCritica() {
		return stCritica;
	}

	public void setStCritica(boolean stCritica) {
		this.stCritica = stCritica;
	}

	public int getIdAtendimento() {
		return idAtendimento;
	}

	public void setIdAtendimento(int idAtendimento) {
		this.idAtendimento = idAtendimento;
	}

	/**
	 * AIH number as text.
	 */
	public String getNuAih() {
		return nuAih;
	}

	public void setNuAih(String nuAih) {
		this.nuAih = nuAih;
	}

	/**
	 * Discharge date as a string; this class does not parse or check its format.
	 */
	public String getDataAlta() {
		return dataAlta;
	}

	public void setDataAlta(String dataAlta) {
		this.dataAlta = dataAlta;
	}

	public String getMotivo() {
		return motivo;
	}

	public void setMotivo(String motivo) {
		this.motivo = motivo;
	}
}
