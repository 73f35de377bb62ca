/*
 * Carries one line of an APAC listing report: the professional with CNS, name and CBO, then the
 * patient, procedure and CID with their descriptions, the quantity text, a preview value, critique
 * text, three boolean flags, a presentation motive code and the authorization number. Every
 * accessor reads or writes its field directly, with no checks or conversions. Through listVO, an
 * instance can also hold a list of further rows of the same type.
 */
package br.com.elrelio.sgas.business.apac;

import java.util.List;

/**
 * 
 * Objeto para representar os dados dos relatorios de listagem de APACs.
 * 
 * 
 */
public class RelatorioListagemAPACVO {
	/**
	 * A primitive int, so it reads 0 until it is set.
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
	 * Age is kept as text, not as a number.
	 */
	private String idade;
	private String nuProcedimento;
	private String dsProcedimento;
	private String nuCid;
	private String dsCid;
	/**
	 * The quantity is stored as display text, not as a count.
	 */
	private String dsQtde;
	/**
	 * A boxed Double that stays null until it is set, unlike the primitive fields.
	 */
	private Double vlrPrevia;
	/**
	 * Nested rows of this same type; null until setListVO is called.
	 */
	private List<RelatorioListagemAPACVO> listVO;
	
	private String critica;
	
	/**
	 * These three flags default to false until they are set.
	 */
	private boolean stQtd;
	private boolean stValor;
	private boolean stCritica;
	private String coMotivoApresentacao;
	private String nuAutorizacao;

	public int getIdAtendimento() {
		return idAtendimento;
	}
	public void setIdAtendimento(int idAtendimento) {
		this.idAtendimento = idAtendimento;
	}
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
	 * Can return null, and unboxing that null into a double throws NullPointerException.
	 */
	public Double getVlrPrevia() {
		return vlrPrevia;
	}
	public void setVlrPrevia(Double vlrPrevia) {
		this.vlrPrevia = vlrPrevia;
	}
	public List<RelatorioListagemAPACVO> getListVO() {
		return listVO;
	}
	/**
	 * Stores the caller's list reference without copying it, so later changes to that list show
	 * through getListVO.
	 */
	public void setListVO(List<RelatorioListagemAPACVO> listVO) {
		this.listVO = listVO;
	}
	public String getCritica() {
		return critica;
	}
	public void setCritica(String critica) {
		this.critica = critica;
	}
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
	public String getCoMotivoApresentacao() {
		return coMotivoApresentacao;
	}
	public void setCoMotivoApresentacao(String coMotivoApresentacao) {
		this.coMotivoApresentacao = coMotivoApresentacao;
	}
	public String getNuAutorizacao() {
		return nuAutorizacao;
	}
	public void setNuAutorizacao(String nuAutorizacao) {
		this.nuAutorizacao = nuAutorizacao;
	}
	
}
