/*
 * Builds RAAS report lines from saved attendances. Both queries walk the RAAS returned by
 * CadastroRaasBO.getProducaoDaCompenciaEstabelecimento, fill one VO per RAAS through monta, keep
 * those that pass their filter, and sort them through ordena before returning an array.
 * getListagemRAAS matches procedure, CBO, professional CNS and principal CID against the listing
 * filter through contem. getEspelhoRAAS checks the admission date range and whether the RAAS has
 * errors. The matching filter must be set before its query is called.
 */
package br.com.elrelio.sgas.business.raas;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.util.DateUtil;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.report.FiltroEspelhoVO;
import br.com.elrelio.sgas.gui.form.report.FiltroListagemVO;
import br.com.elrelio.sgas.model.dao.SgasAtendimentoDao;
import br.com.elrelio.sgas.model.dao.SgasProcedimentoRealizadoDao;
import br.com.elrelio.sgas.model.dto.SgasAtendimento;
import br.com.elrelio.sgas.model.dto.SgasAtendimentoCid;
import br.com.elrelio.sgas.model.dto.SgasAtendimentoRaas;
import br.com.elrelio.sgas.model.dto.SgasAutorizacao;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.dto.SgasProcedimentoProfissional;
import br.com.elrelio.sgas.model.dto.SgasProcedimentoRealizado;
import br.com.elrelio.sgas.util.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Builds the lines of the RAAS listing and mirror reports. Both filters stay null until their
 * setters are called.
 */
public class ListagemRAASBo extends AbstractBO {

	FiltroListagemVO filtroListagemVO;
	FiltroEspelhoVO filtroEspelhoVO;
	
	
	
	/**
	 * The RAAS of the logged unit and competence that have a procedure, occupation, principal CID
	 * or professional among the filter's lists (an empty list lets every RAAS through).
	 */
	public RelatorioListagemRAASVO[] getListagemRAAS() throws Exception { 
		List<RelatorioListagemRAASVO> ret = new ArrayList<RelatorioListagemRAASVO>();
		CadastroRaasBO bo = new CadastroRaasBO();
		for (SgasAtendimentoRaas raas : bo.getProducaoDaCompenciaEstabelecimento()) {
			List<String> procs = new ArrayList<String>(), cbos = new ArrayList<String>(), profs = new ArrayList<String>();
			// Procedure codes come from every procedure; CBOs and professional CNS only from
			// procedures that have a professional record.
			for (SgasProcedimentoRealizado proc : bo.getProcedimentoByIdAtendimento(raas.getIdAtendimento())) {
				procs.add(proc.getCoProcedimento());
				SgasProcedimentoProfissional prof = bo.getProcRealizadoById(proc.getIdProcedimentoRealizado());
				if (prof != null) {
					cbos.add(prof.getCoOcupacao());
					profs.add(bo.getCnsProfissionalExecByIdPessoa(prof.getIdProfissional()));
				}
			}
			RelatorioListagemRAASVO vo = monta(new RelatorioListagemRAASVO(), raas.getIdAtendimento(), filtroListagemVO.isIncluiCritica());
			// Each list filter must match at least one value; the CID filter checks only the
			// principal CID chosen in monta.
			if (contem(filtroListagemVO.getCdProc(), procs) && contem(filtroListagemVO.getCdCbo(), cbos) && contem(filtroListagemVO.getCnsProf(), profs)
					&& contem(filtroListagemVO.getCdCid(), Arrays.asList(vo.getNuCid()))) {
				vo.setStValorPrevia(filtroListagemVO.isIncluiValorPrivia());
				ret.add(vo);
			}
		}
		FiltroListagemVO.TP_ORDENACAO ordem = filtroListagemVO.getOrdenacao();
		// At most one flag is true; any other ordering falls back to patient name.
		ordena(ret, ordem == FiltroListagemVO.TP_ORDENACAO.TIPO_RAAS, ordem == FiltroListagemVO.TP_ORDENACAO.DT_ADMISSAO, ordem == FiltroListagemVO.TP_ORDENACAO.CNS_PACIENTE);
		return ret.toArray(new RelatorioListagemRAASVO[ret.size()]);
	}

	/**
	 * The RAAS of the logged unit and competence admitted between the filter's dates, with or
	 * without errors as the filter asks.
	 */
	public RelatorioEspelhoRAASVO[] getEspelhoRAAS() {
		List<RelatorioEspelhoRAASVO> ret = new ArrayList<RelatorioEspelhoRAASVO>();
		try {
			// An untouched date mask becomes empty text before parsing; a null bound leaves that
			// side open, and both bounds are inclusive, so an admission on inicio or fim passes.
			Date inicio = DateUtil.strToDate(filtroEspelhoVO.getTxtDtAdmissaoInicial().replace("__/__/____", ""), "dd/MM/yyyy");
			Date fim = DateUtil.strToDate(filtroEspelhoVO.getTxtDtAdmissaoFinal().replace("__/__/____", ""), "dd/MM/yyyy");
			for (SgasAtendimentoRaas raas : new CadastroRaasBO().getProducaoDaCompenciaEstabelecimento()) {
				// monta returns the object passed in, so the cast holds.
				RelatorioEspelhoRAASVO vo = (RelatorioEspelhoRAASVO) monta(new RelatorioEspelhoRAASVO(), raas.getIdAtendimento(), true);
				boolean critica = !vo.isStSituacao();
				// With TODAS every RAAS passes; otherwise critica must equal whether
				// SOMENTE_COM_CRITICA was chosen, so any other choice keeps only RAAS without
				// errors.
				if ((inicio == null || !vo.getDtAdmissao().before(inicio)) && (fim == null || !vo.getDtAdmissao().after(fim))
						&& (filtroEspelhoVO.getApresentar() == FiltroEspelhoVO.TP_APRESENTACAO.TODAS || critica == (filtroEspelhoVO.getApresentar() == FiltroEspelhoVO.TP_APRESENTACAO.SOMENTE_COM_CRITICA))) {
					// The critique is always built here and erased when the filter does not want
					// it.
					if (!filtroEspelhoVO.isIncluiCritica()) {
						vo.setDsCritica(null);
					}
					vo.setStValorPrevia(filtroEspelhoVO.isIncluiValorPrivia());
					ret.add(vo);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			Logger.log("Erro montando o espelho da RAAS: " + e.getMessage());
			// Any failure becomes a RuntimeException, so callers never get a partial list.
			throw new RuntimeException("Erro montando o espelho da RAAS: " + e.getMessage(), e);
		}
		ordena(ret, filtroEspelhoVO.getOrdenacao() == FiltroEspelhoVO.TP_ORDENACAO.TIPO_RRAS, false, false);
		return ret.toArray(new RelatorioEspelhoRAASVO[ret.size()]);
	}

	/**
	 * Fills one report line from the RAAS saved under the attendance.
	 */
	private RelatorioListagemRAASVO monta(RelatorioListagemRAASVO vo, int idAtendimento, boolean critica) throws Exception {
		CadastroRaasBO bo = new CadastroRaasBO();
		SgasAtendimento atend = new SgasAtendimentoDao().findByPrimaryKey(idAtendimento);
		// The first authorization supplies the admission and conclusion dates.
		SgasAutorizacao auto = bo.getAutorizacaoByIdAtendimento(idAtendimento)[0];
		SgasPessoa pac = bo.getPacienteById(atend.getIdPaciente());
		vo.setNuCompetencia(GUIControllerImpl.getInstancia().getCompetencia().getDataCompetencia());
		// Form type "8", which the importer gives to psico RAAS, shows as "PSI"; any other shows
		// as "AD".
		vo.setTpRAAS("8".equals(atend.getTpFormulario()) ? "PSI" : "AD");
		vo.setCnsPaciente(pac.getCns());
		vo.setNmPaciente(pac.getNoPessoa());
		vo.setDtAdmissao(auto.getDtValidadeInicial());
		vo.setDtConclusao(auto.getDtValidadeFinal());
		for (SgasAtendimentoCid cid : bo.getAtendimentoCidsByIdAtendimento(idAtendimento)) {
			// If several CIDs have type P, the last one read wins.
			if ("P".equals(cid.getTipoCid())) {
				vo.setNuCid(cid.getCoCid());
			}
		}
		vo.setTtAcoes(String.valueOf(new SgasProcedimentoRealizadoDao().getQtdAcoesRealizadasByIdAtendimento(idAtendimento)));
		String[] erros = bo.getErros(idAtendimento);
		// Situation is true only when getErros returns no error.
		vo.setStSituacao(erros.length == 0);
		if (critica && erros.length > 0) {
			vo.setDsCritica(String.join("; ", erros));
		}
		return vo;
	}

	/**
	 * A null or empty filter lets everything through; otherwise any one filter value among the
	 * values is enough, e.g. filter {"A","B"} with values ["B"] gives true.
	 */
	private boolean contem(String[] filtro, List<String> valores) {
		if (filtro == null || filtro.length == 0) {
			return true;
		}
		for (String f : filtro) {
			if (valores.contains(f)) {
				return true;
			}
		}
		return false;
	}

	private void ordena(List<? extends RelatorioListagemRAASVO> lista, final boolean tipo, final boolean admissao, final boolean cns) {
		// Collections.sort is stable, so equal keys keep the query's order.
		Collections.sort(lista, new Comparator<RelatorioListagemRAASVO>() {
			public int compare(RelatorioListagemRAASVO a, RelatorioListagemRAASVO b) {
				if (tipo) return a.getTpRAAS().compareTo(b.getTpRAAS());
				if (admissao) return a.getDtAdmissao().compareTo(b.getDtAdmissao());
				// String.valueOf makes a null CNS or name compare as the text "null" instead of
				// throwing; type and date are compared directly.
				if (cns) return String.valueOf(a.getCnsPaciente()).compareTo(String.valueOf(b.getCnsPaciente()));
				return String.valueOf(a.getNmPaciente()).compareTo(String.valueOf(b.getNmPaciente()));
			}
		});
	}
	
	

	/**
	 * @return the filtroListagemVO
	 */
	public FiltroListagemVO getFiltroListagemVO() {
		return filtroListagemVO;
	}

	/**
	 * @param filtroListagemVO the filtroListagemVO to set
	 */
	public void setFiltroListagemVO(FiltroListagemVO filtroListagemVO) {
		this.filtroListagemVO = filtroListagemVO;
	}

	/**
	 * @return the filtroEspelhoVO
	 */
	public FiltroEspelhoVO getFiltroEspelhoVO() {
		return filtroEspelhoVO;
	}

	/**
	 * @param filtroEspelhoVO the filtroEspelhoVO to set
	 */
	public void setFiltroEspelhoVO(FiltroEspelhoVO filtroEspelhoVO) {
		this.filtroEspelhoVO = filtroEspelhoVO;
	}

	
	
}
