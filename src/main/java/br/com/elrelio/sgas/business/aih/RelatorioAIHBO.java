/*
 * Builds AIH listing report rows. The caller sets a FiltroListagemVO, then calls getListagemBPAI,
 * which passes that filter and the all-procedures flag to SppsProducaoAihDao.findAllListagem.
 */
package br.com.elrelio.sgas.business.aih;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.gui.form.report.FiltroListagemVO;
import br.com.elrelio.sgas.model.dao.SppsProducaoAihDao;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

public class RelatorioAIHBO extends AbstractBO {

	/**
	 * Package-visible and unset by default, so a null filter reaches the DAO unless setFiltroVO
	 * was called first.
	 */
	FiltroListagemVO filtroVO;

	public RelatorioListagemAIHVO[] getListagemBPAI() {
		// Defaults to the filtered procedure listing.
		return getListagemBPAI(false);
	}

	/**
	 * With todosProcedimentos, as the valuation asks, every procedure of each AIH is valued, with
	 * or without a filter.
	 */
	public RelatorioListagemAIHVO[] getListagemBPAI(boolean todosProcedimentos) {
		// Stays null if the DAO throws; the error is logged, not propagated.
		RelatorioListagemAIHVO[] arrListagemBpai = null;
		try {
			SppsProducaoAihDao dao = new SppsProducaoAihDao();
			arrListagemBpai = dao.findAllListagem(this.getFiltroVO(), todosProcedimentos);
		} catch (DaoException e) {
			Logger.log("Erro recuperando lista de BPAI: " + e.getMessage());
		}
		return arrListagemBpai;
	}

	public FiltroListagemVO getFiltroVO() {
		return filtroVO;
	}

	public void setFiltroVO(FiltroListagemVO filtroVO) {
		this.filtroVO = filtroVO;
	}
}
