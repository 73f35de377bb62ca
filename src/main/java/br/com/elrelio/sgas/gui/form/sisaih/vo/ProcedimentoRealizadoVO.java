/*
 * Holds one performed procedure as a mutable bean. It carries its own id, the attendance id, the
 * procedure code and name, the quantity, the professional type, and the document number and
 * occupation code. It also links to a PessoaVO, a FornecedorAnvisaVO, a CnesVO, a TipoDocumentoVO
 * and a ProcedimentoCboVO, plus the text codes and names for service, classification, team,
 * competence, CIDs and execution. Every method is a plain getter or setter except toString, so no
 * call order is needed and nothing is validated. Objects and lists passed to setters are stored by
 * reference, so later changes made by the caller show through the getters.
 */
package br.com.elrelio.sgas.gui.form.sisaih.vo;

import br.com.elrelio.sgas.gui.form.apac.vo.ProcedimentoCboVO;

import java.util.ArrayList;

public class ProcedimentoRealizadoVO {

	private int idProcedimentoRealizado;
	/**
	 * Starts at -1 rather than Java's default 0, so an attendance that was never set stays
	 * distinguishable from id 0.
	 */
	private int idAtendimento = -1;
	/**
	 * Starts as an empty string, so toString returns "" rather than null until a code is set;
	 * setCodigoProcedimento(null) brings null back.
	 */
	private String codigoProcedimento = "";
	private String nomeProcedimento;
	private int quantidade;
	/**
	 * Also starts at -1 rather than 0; the setter accepts any int without a range check.
	 */
	private int tipoProfissional = -1;
	private String numeroDocumentoApurarValor;
	private String codigoOcupacao;

	/**
	 * These linked objects start null and are returned exactly as stored, with no lookup or copy.
	 */
	private PessoaVO profissional;
	private FornecedorAnvisaVO fornecedorAnvisa;
	private CnesVO cnes;
	private TipoDocumentoVO tipoDocumentoApurarValor;
	/**
	 * Null until setIdsRecuperados is called, so callers must null-check before iterating.
	 */
	private ArrayList<ValorDadosVO> idsRecuperados = null;

	private ProcedimentoCboVO ProcedimentoCbo;

	private String coServico;
	private String coClassificacao;

	private String noServico;
	private String noClassificacao;
	private String noEquipe;
	private String nuCompetencia;
	private int nuSeqProcedimento;
	/**
	 * Date, competence and execution values stay raw strings; no parsing or format check happens
	 * anywhere in this class.
	 */
	private String dtExecucao;
	private String localRealizado;
	private String coCID;
	private String coCIDSEC;
	private String compExec;
	/**
	 * No initializer, so getValores returns null until setValores runs.
	 */
	private ArrayList<ValorDadosVO> valores;

	public String getDtExecucao() {
		return dtExecucao;
	}

	public void setDtExecucao(String dtExecucao) {
		this.dtExecucao = dtExecucao;
	}

	public String getLocalRealizado() {
		return localRealizado;
	}

	public void setLocalRealizado(String localRealizado) {
		this.localRealizado = localRealizado;
	}

	public String getCoCID() {
		return coCID;
	}

	public void setCoCID(String coCID) {
		this.coCID = coCID;
	}

	public int getNuSeqProcedimento() {
		return nuSeqProcedimento;
	}

	public void setNuSeqProcedimento(int nuSeqProcedimento) {
		this.nuSeqProcedimento = nuSeqProcedimento;
	}

	public String getCoServico() {
		return coServico;
	}

	public void setCoServico(String coServico) {
		this.coServico = coServico;
	}

	public String getCoClassificacao() {
		return coClassificacao;
	}

	public void setCoClassificacao(String coClassificacao) {
		this.coClassificacao = coClassificacao;
	}

	public String getNoEquipe() {
		return noEquipe;
	}

	public void setNoEquipe(String noEquipe) {
		this.noEquipe = noEquipe;
	}

	public String getNuCompetencia() {
		return nuCompetencia;
	}

	public void setNuCompetencia(String nuCompetencia) {
		this.nuCompetencia = nuCompetencia;
	}

	public int getIdAtendimento() {
		return idAtendimento;
	}

	public void setIdAtendimento(int idAtendimento) {
		this.idAtendimento = idAtendimento;
	}

	public String getCodigoProcedimento() {
		return codigoProcedimento;
	}

	public void setCodigoProcedimento(String codigoProcedimento) {
		this.codigoProcedimento = codigoProcedimento;
	}

	public int getQuantidade() {
		return quantidade;
	}

	public void setQuantidade(int quantidade) {
		this.quantidade = quantidade;
	}

	public String getNumeroDocumentoApurarValor() {
		return numeroDocumentoApurarValor;
	}

	public void setNumeroDocumentoApurarValor(String numeroDocumentoApurarValor) {
		this.numeroDocumentoApurarValor = numeroDocumentoApurarValor;
	}

	public String getCodigoOcupacao() {
		return codigoOcupacao;
	}

	public void setCodigoOcupacao(String codigoOcupacao) {
		this.codigoOcupacao = codigoOcupacao;
	}

	public PessoaVO getProfissional() {
		return profissional;
	}

	public void setProfissional(PessoaVO profissional) {
		this.profissional = profissional;
	}

	public FornecedorAnvisaVO getFornecedorAnvisa() {
		return fornecedorAnvisa;
	}

	public void setFornecedorAnvisa(FornecedorAnvisaVO fornecedorAnvisa) {
		this.fornecedorAnvisa = fornecedorAnvisa;
	}

	public CnesVO getCnes() {
		return cnes;
	}

	public void setCnes(CnesVO cnes) {
		this.cnes = cnes;
	}

	public TipoDocumentoVO getTipoDocumentoApurarValor() {
		return tipoDocumentoApurarValor;
	}

	public void setTipoDocumentoApurarValor(TipoDocumentoVO tipoDocumentoApurarValor) {
		this.tipoDocumentoApurarValor = tipoDocumentoApurarValor;
	}

	public int getIdProcedimentoRealizado() {
		return idProcedimentoRealizado;
	}

	public void setIdProcedimentoRealizado(int idProcedimentoRealizado) {
		this.idProcedimentoRealizado = idProcedimentoRealizado;
	}

	public String getNomeProcedimento() {
		return nomeProcedimento;
	}

	public void setNomeProcedimento(String nomeProcedimento) {
		this.nomeProcedimento = nomeProcedimento;
	}

	public int getTipoProfissional() {
		return tipoProfissional;
	}

	public void setTipoProfissional(int tipoProfissional) {
		this.tipoProfissional = tipoProfissional;
	}

	@Override
	public String toString() {
		return codigoProcedimento;
		
	}
	
	/**
	 * Returns the caller's own list object, or null, so adding to it changes the list the setter
	 * was given.
	 */
	public ArrayList<ValorDadosVO> getIdsRecuperados() {
		return idsRecuperados;
	}

	public void setIdsRecuperados(ArrayList<ValorDadosVO> idsRecuperados) {
		this.idsRecuperados = idsRecuperados;
	}

	public String getNoServico() {
		return noServico;
	}

	public void setNoServico(String noServico) {
		this.noServico = noServico;
	}

	public String getNoClassificacao() {
		return noClassificacao;
	}

	public void setNoClassificacao(String noClassificacao) {
		this.noClassificacao = noClassificacao;
	}

	public ProcedimentoCboVO getProcedimentoCbo() {
		return ProcedimentoCbo;
	}

	public void setProcedimentoCbo(ProcedimentoCboVO procedimentoCbo) {
		// The field name begins with a capital letter, so it differs from the lowercase parameter
		// and the plain assignment needs no this. qualifier.
		ProcedimentoCbo = procedimentoCbo;
	}

	public ArrayList<ValorDadosVO> getValores() {
		return valores;
	}

	/**
	 * Stores the caller's list itself, not a copy.
	 */
	public void setValores(ArrayList<ValorDadosVO> valores) {
		this.valores = valores;
	}

	public String getCompExec() {
		return compExec;
	}

	public void setCompExec(String compExec) {
		this.compExec = compExec;
	}

	public String getCoCIDSEC() {
		return coCIDSEC;
	}

	public void setCoCIDSEC(String coCIDSEC) {
		this.coCIDSEC = coCIDSEC;
	}
}
