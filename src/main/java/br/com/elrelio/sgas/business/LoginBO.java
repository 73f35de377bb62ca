/*
 * Backs the login flow: it checks a login and password against SgasUsuarioDao, stores the found
 * user in GUIControllerImpl with a SUS or NaoSUS profile, and builds a static cache of
 * establishments. That cache pairs each SgasEstabelecimento with its first TbEstabelecimento
 * record. getListaCnes fills it lazily through getListaEstabelecimento, which appends into the
 * shared static list, and zera clears it so the next call rebuilds it.
 */
package br.com.elrelio.sgas.business;

import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.controller.UserVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;
import br.com.elrelio.sgas.model.dao.SgasCompetenciaDao;
import br.com.elrelio.sgas.model.dao.SgasUsuarioDao;
import br.com.elrelio.sgas.model.dao.cnes.TbEstabelecimentoDao;
import br.com.elrelio.sgas.model.dao.cnes.TbEstabelecimentoProgramaDao;
import br.com.elrelio.sgas.model.dto.SgasEstabelecimento;
import br.com.elrelio.sgas.model.dto.SgasEstabelecimentoDao;
import br.com.elrelio.sgas.model.dto.SgasUsuario;
import br.com.elrelio.sgas.model.dto.cnes.TbEstabelecimento;
import br.com.elrelio.sgas.model.dto.cnes.TbEstabelecimentoPrograma;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.util.ArrayList;
import java.util.List;

/**
 * Camada de negócios para tratar os dados do login no sistema.
 */
public class LoginBO extends AbstractBO {

	/**
	 * Outcomes of validaUser; TR_NULO is also what a DAO failure returns.
	 */
	public static enum TIPORETORNO {
		TR_NULO, TR_FALHA_OPERADOR, TR_FALHA_PASS, TR_OK, TR_INATIVO
	};

	/**
	 * Shared by all instances; null means not loaded yet.
	 */
	protected static List<CnesVO> listaCnes = null;

	public LoginBO() {
	}

	public static List<CnesVO> getListaCnes() throws BusinessException {
		if (listaCnes == null) {
			// Must be assigned before getListaEstabelecimento runs, because that method adds
			// directly to this static field.
			listaCnes = new ArrayList<CnesVO>();
			try {
				new LoginBO().getListaEstabelecimento();
			} catch (BusinessException e) {
				// Resets the cache so that a failed load is not kept as an empty list and the next
				// call retries.
				listaCnes = null;
				throw e;
			}
		}
		return listaCnes;
	}

	public static void zera() {
		listaCnes = null;
	}

	public void getListaEstabelecimento() throws BusinessException {
		SgasEstabelecimentoDao dao = new SgasEstabelecimentoDao();
		try {
			SgasEstabelecimento[] estabelecimentos = dao.findAll();
			for (SgasEstabelecimento e : estabelecimentos) {
				CnesVO vo = new CnesVO();
				// The trimmed code is used both for the lookup and as the stored coUnidade.
				String coUnidade = e.getCoUnidade().trim();
				TbEstabelecimento es = getTbEstabelecimento(coUnidade);
				// Establishments with no matching TbEstabelecimento are left out of the list.
				if(es != null) {
					vo.setCoUnidade(coUnidade);
					vo.setNumeroCnes(es.getNuCnes().trim());
					vo.setNomeFantasia(es.getNoFantasia().trim());
					vo.setNumeroCnpj(es.getNuCnpj());
					vo.setCoEsferaAdministrativa(es.getCoEsferaAdministrativa());
					vo.setCoIbgeMunicipio(es.getCoMunicipioGestor());
					vo.setNomeRazaoSocial(es.getNoRazaoSocial());
					listaCnes.add(vo);
				}
			}

		} catch (DaoException e) {
			throw new BusinessException(e.getMessage());
		}
	}

	public TbEstabelecimento getTbEstabelecimento(String coUnidade) throws BusinessException {
		TbEstabelecimentoDao dao = new TbEstabelecimentoDao();
		TbEstabelecimento est = null;
		try {
			TbEstabelecimento[] e = dao.findWhereCoUnidadeEquals(coUnidade);
			// Only the first match is used; with none, null is returned.
			if (e != null && e.length > 0)
				est = e[0];
		} catch (DaoException e) {
			throw new BusinessException(e.getMessage());
		}
		return est;
	}

	public void buscaUser(String login, boolean susSelected) throws BusinessException {
		SgasUsuarioDao dao = new SgasUsuarioDao();
		try {
			UserVO vo = dao.findUserWereNoLogin(login);
			if (vo == null)
				throw new BusinessException("Login não cadastrado no sistema");
			if (susSelected) {
				// The profile is added before the user is stored in the controller, so the stored
				// user already carries SUS or NaoSUS.
				vo.addPerfil("SUS");
			}else {
				vo.addPerfil("NaoSUS");				
			}
			GUIControllerImpl.getInstancia().setUser(vo);
		} catch (DaoException daoException) {
			throw new BusinessException(daoException.getMessage());
		}
	}

	public TIPORETORNO validaUser(String login, String pass) {
		TIPORETORNO tr = TIPORETORNO.TR_NULO;
		SgasUsuarioDao dao = new SgasUsuarioDao();
		try {
			SgasUsuario[] users = dao.findWhereNoLoginEquals(login);
			// Only users[0] is examined; situação "0" is checked before the password, so an
			// inactive user gets TR_INATIVO even with a correct password.
			if (users.length == 0)
				tr = TIPORETORNO.TR_FALHA_OPERADOR;
			else {
				if (users[0].getStSituacao().equals("0")) {
					tr = TIPORETORNO.TR_INATIVO;
				} else {
					if (users[0].getNoPassword().equals(pass)) {
						tr = TIPORETORNO.TR_OK;
					} else {
						tr = TIPORETORNO.TR_FALHA_PASS;
					}
				}
			}
		} catch (DaoException e) {
			e.printStackTrace();
		}

		return tr;
	}

	public boolean hasAlgumaCompetencia() throws BusinessException {
		SgasCompetenciaDao dao = new SgasCompetenciaDao();
		try {
			long qtd = dao.getQtdCompetenciaNoSistema();
			// True for any count above zero; zero falls through to false.
			if (qtd > 0)
				return true;
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
		return false;
	}

	public TbEstabelecimentoPrograma[] getGestao() throws BusinessException {
		TbEstabelecimentoProgramaDao dao = new TbEstabelecimentoProgramaDao();
		TbEstabelecimentoPrograma[] ret;
		// Read outside the try block, so this call needs an establishment already selected in the
		// controller.
		String coUnidade = GUIControllerImpl.getInstancia().getCnesEstabelecimento().getCoUnidade();
		try {
			ret = dao.findWhereCoUnidadeEquals(coUnidade);
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
		return ret;
	}

}
