package br.com.elrelio.sgas.business.apac;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.model.dao.SgasErroAtendimentoDao;
import br.com.elrelio.sgas.model.dto.SgasAtendimento_;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.util.ArrayList;
import java.util.Date;

public class ReapresentarApacBO extends AbstractBO {
	private static ArrayList<Date> listaDataCompetencia = null;

	/**
	 * Busca de atendimentos por filtro; atualmente sempre retorna null
	 * 
	 * @param filtro
	 * @return SgasAtendimento_
	 */
	public SgasAtendimento_[] getAtendimento(Object[] filtro) throws BusinessException{
		SgasAtendimento_[] ret = null;
		
		return ret;
	}

	

	/**
	 * Verifica se um atendimento tem critica
	 * 
	 * @param idAtendimento
	 * @return true se tem critica, false caso nao tenha
	 */
	private boolean isCriticaAtendimento(int idAtendimento) throws DaoException {
		// Any count above zero counts as a critica. A DaoException goes to the caller unchanged.
		SgasErroAtendimentoDao dao = new SgasErroAtendimentoDao();

		long qtd = dao.getQtdErroByIdAtendimento(idAtendimento);
		if (qtd > 0)
			return true;

		return false;
	}
}
