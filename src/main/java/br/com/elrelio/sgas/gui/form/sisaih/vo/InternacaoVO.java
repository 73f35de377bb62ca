/*
 * Collects one internação record: identifiers, procedure codes, bed and ward data, modality, an
 * external cause, an optional InternacaoNaoSusVO and ProcedimentoVO, and a list of
 * TipoLiberacaoCriticaVO entries. The setters store values as given without validation, so the
 * defaults below hold only until a caller overwrites them.
 */
package br.com.elrelio.sgas.gui.form.sisaih.vo;

import java.util.ArrayList;
import java.util.List;

public class InternacaoVO {

	private int idAtendimento;
	/**
	 * Starts at -1 instead of 0, so a fresh instance reports -1 from getIdInternacao until
	 * setIdInternacao runs.
	 */
	private int idInternacao = -1;
	/**
	 * Both procedure codes start as empty strings, so a fresh instance returns "" rather than
	 * null. A caller can still store null through the setters.
	 */
	private String codigoProcedimentoPrincipal = ""; 
	private String codigoProcedimentoSolicitado = "";
	/**
	 * Like idInternacao, this defaults to -1, while idAtendimento keeps Java's default of 0.
	 */
	private int codigoTipoLeito = -1;
	private String numeroLeito;
	private String numeroEnfermaria;
	private String tipoModalidade;
	private String tipoMudancaProcedimento;
	private CausaExternaVO causaExterna;
	
	/**
	 * Created empty with the object and never replaced, so addLiberacaoCritica and the getter both
	 * work on this one list.
	 */
	private List<TipoLiberacaoCriticaVO> liberacoesCritica = new ArrayList<TipoLiberacaoCriticaVO>();
	
	private InternacaoNaoSusVO internacaoNaoSusVO;
	private ProcedimentoVO procedimentoVO;
	public InternacaoNaoSusVO getInternacaoNaoSusVO() {
		return internacaoNaoSusVO;
	}
	public void setInternacaoNaoSusVO(InternacaoNaoSusVO internacaoNaoSusVO) {
		this.internacaoNaoSusVO = internacaoNaoSusVO;
	}
	public int getIdAtendimento() {
		return idAtendimento;
	}
	public void setIdAtendimento(int idAtendimento) {
		this.idAtendimento = idAtendimento;
	}
	public String getCodigoProcedimentoPrincipal() {
		return codigoProcedimentoPrincipal;
	}
	public void setCodigoProcedimentoPrincipal(String codigoProcedimentoPrincipal) {
		this.codigoProcedimentoPrincipal = codigoProcedimentoPrincipal;
	}
	public String getCodigoProcedimentoSolicitado() {
		return codigoProcedimentoSolicitado;
	}
	public void setCodigoProcedimentoSolicitado(
			String codigoProcedimentoSolicitado) {
		this.codigoProcedimentoSolicitado = codigoProcedimentoSolicitado;
	}
	public int getCodigoTipoLeito() {
		return codigoTipoLeito;
	}
	public void setCodigoTipoLeito(int codigoTipoLeito) {
		this.codigoTipoLeito = codigoTipoLeito;
	}
	public String getNumeroLeito() {
		return numeroLeito;
	}
	public void setNumeroLeito(String numeroLeito) {
		this.numeroLeito = numeroLeito;
	}
	public String getNumeroEnfermaria() {
		return numeroEnfermaria;
	}
	public void setNumeroEnfermaria(String numeroEnfermaria) {
		this.numeroEnfermaria = numeroEnfermaria;
	}
	public String getTipoModalidade() {
		return tipoModalidade;
	}
	public void setTipoModalidade(String tipoModalidade) {
		this.tipoModalidade = tipoModalidade;
	}
	public int getIdInternacao() {
		return idInternacao;
	}
	public void setIdInternacao(int idInternacao) {
		this.idInternacao = idInternacao;
	}
	public CausaExternaVO getCausaExterna() {
		return causaExterna;
	}
	public void setCausaExterna(CausaExternaVO causaExterna) {
		this.causaExterna = causaExterna;
	}
	public String getTipoMudancaProcedimento() {
		return tipoMudancaProcedimento;
	}
	public void setTipoMudancaProcedimento(String tipoMudancaProcedimento) {
		this.tipoMudancaProcedimento = tipoMudancaProcedimento;
	}
	public List<TipoLiberacaoCriticaVO> getLiberacoesCritica() {
		return liberacoesCritica;
	}
	/**
	 * Appends in call order with no null or duplicate check, so the list keeps insertion order.
	 */
	public void addLiberacaoCritica(TipoLiberacaoCriticaVO liberacaoCritica) {
		liberacoesCritica.add(liberacaoCritica);
	}
	
	public ProcedimentoVO getProcedimentoVO() {
		return procedimentoVO;
	}
	public void setProcedimentoVO(ProcedimentoVO procedimentoVO) {
		this.procedimentoVO = procedimentoVO;
	}
	
}
