/*
 * Describes a catalogue procedure with its code, name and sex type. It also holds numeric limits
 * (maximum executions, days of stay, points, minimum and maximum age), three float values and a
 * financing name. Twelve lists hold its occupations, registros, modalities, details, bed types,
 * CIDs, origins, SiaSih entries, habilitações, increments, conditioned rules and service
 * classifications. Both constructors create ten of those lists empty but non-null, while
 * habilitacao and servicosClassificacoes start null. Getters hand out the live lists and setters
 * store the caller's list, so edits made on either side are shared.
 */
package br.com.elrelio.sgas.gui.form.sisaih.vo;

import java.util.ArrayList;
import java.util.List;

public class ProcedimentoVO {

	private String coProcedimento;
	private String nomeProcedimento;
	private String tipoSexo;

	// regras
	private int qtdMaximaExecucao = -1;
	/**
	 * These limits default to 0, unlike qtdMaximaExecucao, which starts at -1.
	 */
	private int qtdDiasPermanencia;
	private int qtdPontos;
	private int idadeMinima;
	private int idadeMaxima;

	/**
	 * Values are float, so amounts carry binary rounding; for example, 0.1f is stored as about
	 * 0.100000001.
	 */
	private float valorSH;
	private float valorSA;
	private float valorSP;
	private String nomeFinanciamento;

	private List<OcupacaoVO> ocupacoes;
	private List<RegistroVO> registros;
	private List<ModalidadeVO> modalidades;

	private List<DetalheProcedimentoVO> detalhes;

	private List<TipoLeitoVO> tiposLeito;
	private List<CidVO> cids = new ArrayList<CidVO>();
	private List<OrigemVO> origens;
	private List<SiaSihVO> siasihs;
	private List<HabilitacaoVO> habilitacao;
	private List<IncrementoVO> incrementos;
	private List<RegraCondicionadaVO> regras;
	private List<ServicoClassificacaoVO> servicosClassificacoes;

	private String complexidade;

	/**
	 * Any new list field that gets an add method must also be created here, or that method throws
	 * NullPointerException on a fresh object.
	 */
	public ProcedimentoVO() {
		detalhes = new ArrayList<DetalheProcedimentoVO>();
		registros = new ArrayList<RegistroVO>();
		modalidades = new ArrayList<ModalidadeVO>();
		ocupacoes = new ArrayList<OcupacaoVO>();
		tiposLeito = new ArrayList<TipoLeitoVO>();
		cids = new ArrayList<CidVO>();
		regras = new ArrayList<RegraCondicionadaVO>();
		origens = new ArrayList<OrigemVO>();
		siasihs = new ArrayList<SiaSihVO>();
		incrementos = new ArrayList<IncrementoVO>();
	}

	public ProcedimentoVO(String coProcedimento, String nomeProcedimento) {
		// Chains to the no-arg constructor first so the lists exist before code and name are set;
		// dropping this() would leave every list null.
		this();
		this.coProcedimento = coProcedimento;
		this.nomeProcedimento = nomeProcedimento;
	}

	/**
	 * May return null, since neither constructor creates this list and no add method fills it.
	 */
	public List<ServicoClassificacaoVO> getServicosClassificacoes() {
		return servicosClassificacoes;
	}

	public void setServicosClassificacoes(List<ServicoClassificacaoVO> servicosClassificacoes) {
		this.servicosClassificacoes = servicosClassificacoes;
	}

	/**
	 * Returns null until addHabilitacao or setHabilitacao has run.
	 */
	public List<HabilitacaoVO> getHabilitacao() {
		return habilitacao;
	}

	/**
	 * Passing null here is tolerated by addHabilitacao, which recreates the list on its next call.
	 */
	public void setHabilitacao(List<HabilitacaoVO> habilitacao) {
		this.habilitacao = habilitacao;
	}

	public void addHabilitacao(HabilitacaoVO habilitacao) {
		// the list is not created by the constructor
		if (this.habilitacao == null) {
			this.habilitacao = new ArrayList<HabilitacaoVO>();
		}
		this.habilitacao.add(habilitacao);
	}

	public String getCoProcedimento() {
		return coProcedimento;
	}

	public void setCoProcedimento(String coProcedimento) {
		this.coProcedimento = coProcedimento;
	}

	public String getNomeProcedimento() {
		return nomeProcedimento;
	}

	public void setNomeProcedimento(String nomeProcedimento) {
		this.nomeProcedimento = nomeProcedimento;
	}

	/**
	 * Returns -1 until setQtdMaximaExecucao is called, so a caller can tell an unset maximum apart
	 * from a maximum of 0.
	 */
	public int getQtdMaximaExecucao() {
		return qtdMaximaExecucao;
	}

	public void setQtdMaximaExecucao(int qtdMaximaExecucao) {
		this.qtdMaximaExecucao = qtdMaximaExecucao;
	}

	public int getQtdDiasPermanencia() {
		return qtdDiasPermanencia;
	}

	public void setQtdDiasPermanencia(int qtdDiasPermanencia) {
		this.qtdDiasPermanencia = qtdDiasPermanencia;
	}

	public int getQtdPontos() {
		return qtdPontos;
	}

	public void setQtdPontos(int qtdPontos) {
		this.qtdPontos = qtdPontos;
	}

	public int getIdadeMinima() {
		return idadeMinima;
	}

	public void setIdadeMinima(int idadeMinima) {
		this.idadeMinima = idadeMinima;
	}

	public int getIdadeMaxima() {
		return idadeMaxima;
	}

	public void setIdadeMaxima(int idadeMaxima) {
		this.idadeMaxima = idadeMaxima;
	}

	public float getValorSH() {
		return valorSH;
	}

	public void setValorSH(float valorSH) {
		this.valorSH = valorSH;
	}

	public String getTipoSexo() {
		return tipoSexo;
	}

	public void setTipoSexo(String tipoSexo) {
		this.tipoSexo = tipoSexo;
	}

	public float getValorSP() {
		return valorSP;
	}

	public void setValorSP(float valorSP) {
		this.valorSP = valorSP;
	}

	public String getNomeFinanciamento() {
		return nomeFinanciamento;
	}

	public void setNomeFinanciamento(String nomeFinanciamento) {
		this.nomeFinanciamento = nomeFinanciamento;
	}

	public List<OcupacaoVO> getOcupacoes() {
		return ocupacoes;
	}

	public void setOcupacoes(List<OcupacaoVO> ocupacoes) {
		this.ocupacoes = ocupacoes;
	}

	public List<RegistroVO> getRegistros() {
		return registros;
	}

	public void setRegistros(List<RegistroVO> registros) {
		this.registros = registros;
	}

	public List<ModalidadeVO> getModalidades() {
		return modalidades;
	}

	public void setModalidades(List<ModalidadeVO> modalidades) {
		this.modalidades = modalidades;
	}

	/**
	 * Throws NullPointerException if setTiposLeito(null) was called earlier, because unlike
	 * addHabilitacao it never recreates the list.
	 */
	public void addTipoLeito(TipoLeitoVO tpLeito) {
		this.tiposLeito.add(tpLeito);
	}

	public List<TipoLeitoVO> getTiposLeito() {
		return tiposLeito;
	}

	public void setTiposLeito(List<TipoLeitoVO> tiposLeito) {
		this.tiposLeito = tiposLeito;
	}

	/**
	 * Appends to the same list returned by getListDetalhes and getDetalhes; it fails after
	 * setDetalhes(null).
	 */
	public void addDetalhe(DetalheProcedimentoVO detalhe) {
		detalhes.add(detalhe);
	}

	/**
	 * Returns the same list object as getDetalhes, so both names see the same entries.
	 */
	public List<DetalheProcedimentoVO> getListDetalhes() {
		return detalhes;
	}

	public List<CidVO> getCids() {
		return cids;
	}

	public void setCids(List<CidVO> cids) {
		this.cids = cids;
	}

	/**
	 * Throws NullPointerException after setCids(null), because the list is not recreated here.
	 */
	public void addCid(CidVO cid) {
		this.cids.add(cid);
	}

	public float getValorSA() {
		return valorSA;
	}

	public void setValorSA(float valorSA) {
		this.valorSA = valorSA;
	}

	public List<RegraCondicionadaVO> getRegras() {
		return regras;
	}

	public void setRegras(List<RegraCondicionadaVO> regras) {
		this.regras = regras;
	}

	public List<OrigemVO> getOrigens() {
		return origens;
	}

	public void setOrigens(List<OrigemVO> origens) {
		this.origens = origens;
	}

	public List<SiaSihVO> getSiasihs() {
		return siasihs;
	}

	public void setSiasihs(List<SiaSihVO> siasihs) {
		this.siasihs = siasihs;
	}

	public List<IncrementoVO> getIncrementos() {
		return incrementos;
	}

	public void setIncrementos(List<IncrementoVO> incrementos) {
		this.incrementos = incrementos;
	}

	public String getComplexidade() {
		return complexidade;
	}

	public void setComplexidade(String complexidade) {
		this.complexidade = complexidade;
	}

	public List<DetalheProcedimentoVO> getDetalhes() {
		return detalhes;
	}

	/**
	 * Replaces the list used by getListDetalhes and addDetalhe as well.
	 */
	public void setDetalhes(List<DetalheProcedimentoVO> detalhes) {
		this.detalhes = detalhes;
	}
}
