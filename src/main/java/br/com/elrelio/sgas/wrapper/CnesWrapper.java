/*
 * Resolves CNES codes through DAO lookups tied to a competence. getEstabelecimentoByCnes returns
 * the establishment record for the controller's current competence. getCnes decides which CNES a
 * procedure should be charged to, using either the procedure's service links or an explicit
 * service and classification. getCnesTerceiros lists the given CNES with the CNPJ/CPF codes of its
 * third parties. A DaoException is logged, and the method returns its starting value: null, the
 * input cnes, or a list holding only the input.
 */
package br.com.elrelio.sgas.wrapper;

import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.model.dao.cnes.TbEstabelecimentoDao;
import br.com.elrelio.sgas.model.dao.cnes.TbEstabelecimentoServClassDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoServicoDao;
import br.com.elrelio.sgas.model.dto.cnes.TbEstabelecimento;
import br.com.elrelio.sgas.model.dto.cnes.TbEstabelecimentoServClass;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimentoServico;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class CnesWrapper {

	public TbEstabelecimento getEstabelecimentoByCnes(final String cnes) {
		TbEstabelecimento ret = null;
		final String comp = GUIControllerImpl.getInstancia().getCompetencia()
				.toString();
		final TbEstabelecimentoDao dao = new TbEstabelecimentoDao();
		try {
			final TbEstabelecimento[] est = dao.findByDynamicWhere(
					" nu_cnes = ? and dt_competencia_vigente = ?", new Object[] { //$NON-NLS-1$
							cnes, comp });
			// Only the first match is used; null is returned when nothing matches or the query
			// fails.
			if (est != null && est.length > 0) {
				ret = est[0];
			}
		} catch (final DaoException e) {
			Logger.erro(e.getMessage());
		}
		return ret;
	}

	/**
	 * Recebe um Cnes em modo de uso e um procedimento. Verifica se o Cnes deve ser alterado.
	 * @param cnes
	 * @param proc
	 * @param comp
	 * @return o CNES valido.
	 */
	public String getCnes(final String cnes, final String proc, final String comp ) {
		return getCnes(cnes, proc, comp, null, null);
	}

	/**
	 * With serv or clazz null, the service/classification pairs come from the procedure's SIGTAP
	 * links; with both given, only that pair is searched.
	 */
	public String getCnes(final String cnes, final String proc, final String comp, final String serv, final String clazz) {

		String novoCnes = cnes;
		final TbEstabelecimentoServClassDao estDao = new TbEstabelecimentoServClassDao();
		final SigtapProcedimentoServicoDao procServDao = new SigtapProcedimentoServicoDao();
		try {
			if(serv == null || clazz == null) {
				final SigtapProcedimentoServico[] procedimentoServicos = procServDao.findWhereCoProcedimentoEquals(proc, comp);
				for(SigtapProcedimentoServico procedimentoServico : procedimentoServicos) {
					final String coServico = procedimentoServico.getCoServico();
					final String coClass = procedimentoServico.getCoClassificacao();
					// The "%"+cnes pattern matches unit codes that end with the given CNES; every
					// pair is searched with the original cnes, not with a code found earlier.
					final TbEstabelecimentoServClass[] tescs = estDao.findWhereCoServicoClassificacaoUnidadeLike(coServico, coClass, "%"+cnes);
					for(TbEstabelecimentoServClass tesc : tescs) {
						// A row with characteristic "1" wins and stops the loop, taking the seven
						// characters at indices 6–12 of its unit code; other rows overwrite
						// novoCnes, so the last one counts. Rows (tp 2, X), (tp 2, Y) give Y.
						if (tesc.getTpCaracteristica().equals("1")) { //$NON-NLS-1$
							novoCnes = tesc.getCoUnidade().substring(6, 13);
							break;
						}
						novoCnes = tesc.getCoCnpjcpf();
					}
					// Stops at the first service pair that yields a code different from the input;
					// otherwise the next pair is tried.
					if (!novoCnes.equals(cnes)) {
						break;
					}
				}
			}else {
				// Empty service or classification skips the lookup and returns the input cnes
				// unchanged.
				if(!serv.isEmpty() && !clazz.isEmpty()) {
					final TbEstabelecimentoServClass[] tescs = estDao.findWhereCoServicoClassificacaoUnidadeLike(serv, clazz, "%"+novoCnes);
					for(TbEstabelecimentoServClass tesc : tescs) {
						if (tesc.getTpCaracteristica().equals("1")) { //$NON-NLS-1$
							novoCnes = tesc.getCoUnidade().substring(6, 13);
							break;
						}
						novoCnes = tesc.getCoCnpjcpf();
					}
				}
			}

		} catch (final DaoException e) {
			Logger.erro(e.getMessage());
		}

		return novoCnes;
	}

	public List<String> getCnesTerceiros(final String cnes) {
		final List<String> cns = new ArrayList<String>();
		// The input CNES is always first; later codes are added only if not already in the list.
		cns.add(cnes);
		final TbEstabelecimentoServClassDao estDao = new TbEstabelecimentoServClassDao();

		try {
			final TbEstabelecimentoServClass[] tescs = estDao.findWhereCoCNESLikeTerceiros("%" + cnes);
			for(TbEstabelecimentoServClass tesc : tescs) {
				if(!cns.contains(tesc.getCoCnpjcpf())) {
					cns.add(tesc.getCoCnpjcpf());
				}
			}
		} catch (final DaoException e) {
			Logger.erro(e.getMessage());
		}
		return cns;
	}

}
