/*
 * Business operations on APAC production records: a filtered query, reading the error texts
 * recorded for an attendance, checking whether any such result exists, and deleting an attendance
 * with all of its dependent rows. The query and check methods each build their own DAO on its
 * default constructor. The delete opens one connection, shares it among eight DAOs and runs every
 * delete in one transaction that commits only after all of them succeed. DAO failures become
 * BusinessException, except in hasErro, which logs them and answers false.
 */
package br.com.elrelio.sgas.business.apac;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ComboSelecaoVO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.SppsResultadoDao;
import br.com.elrelio.sgas.model.dao.spps.SppsApacBariatricaDao;
import br.com.elrelio.sgas.model.dao.spps.SppsApacMedicamentoDao;
import br.com.elrelio.sgas.model.dao.spps.SppsApacNefrologiaDao;
import br.com.elrelio.sgas.model.dao.spps.SppsApacQuimioterapiaDao;
import br.com.elrelio.sgas.model.dao.spps.SppsApacRadioterapiaDao;
import br.com.elrelio.sgas.model.dao.spps.SppsProcedimentoApacDao;
import br.com.elrelio.sgas.model.dao.spps.SppsProducaoApacDao;
import br.com.elrelio.sgas.model.dto.SppsResultado;
import br.com.elrelio.sgas.model.dto.spps.SppsProducaoApac;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

public class ManterAPACBO extends AbstractBO{
 
	/**
	 * Hands the filter list unchanged to findAPAC and returns whatever array the DAO builds.
	 */
	public SppsProducaoApac[] consultaAPAC(List<ComboSelecaoVO> filtros) throws BusinessException{

		SppsProducaoApacDao dao = new SppsProducaoApacDao();
		SppsProducaoApac ret[] = null;

		try {
			ret = dao.findAPAC(filtros);

		}catch (DaoException e) {
			Logger.log("Problema inesperado ao buscar autorização: "+e.getMessage());
			// The error code is looked up under the same key that exluirAPAC uses when the
			// connection itself fails.
			throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
		}

		return ret;
	}
	
	public String[] getErros(Integer idAtendimento) throws BusinessException{

		SppsResultadoDao dao = new SppsResultadoDao();
		String ret[] = null;

		try {
			// The file id comes from the controller singleton's current APAC production file, so
			// that file must be set before this call, and the singleton must be a
			// GUIControllerImpl for the cast to succeed.
			SppsResultado[] erros = dao.findWhereNuLinhaIdArqProdEquals(idAtendimento, ((GUIControllerImpl)GUIControllerImpl.getInstancia()).getArquivoProducaoApac().getIdArquivoProducao());
			// Output keeps the results' order and length; no matching rows gives an empty array.
			ret = new String[erros.length];
			for (int i = 0; i < erros.length; i++) {
				ret[i] = erros[i].getDsResultado();
			}

		}catch (DaoException e) {
			throw new BusinessException(e);
		}

		return ret;
	}
	
	/**
	 * True only when the DAO returns a non-null, non-empty array for this attendance and file. A
	 * DaoException is logged and reported as no error.
	 */
	public boolean hasErro(int idAtendimento, int idArquivo){
    	boolean ret = false;
    	
    	try {
        	SppsResultadoDao dao = new SppsResultadoDao();
			SppsResultado[] resultados = dao.findWhereNuLinhaIdArqProdEquals(idAtendimento, idArquivo);
			if(resultados != null && resultados.length > 0){
			    ret = true;
			}
		} 
    	catch (DaoException e) {
			Logger.log("Erro recuperando Lista de Atendimentos: "+e.getMessage());
		}
		    	
    	return ret;
    }
	
	/**
	 * Exclui o atendimento APAC da base de dados
	 * 
	 * @param vo
	 * @throws BusinessException
	 */
	public void exluirAPAC(SppsProducaoApac vo)
			throws BusinessException {
		Connection con = null;
		try {
			con = ResourceManager.getConnection();
			// Autocommit is off so that the eight deletes below succeed or fail together.
			con.setAutoCommit(false);
			SppsProducaoApacDao producaoApacDao = new SppsProducaoApacDao(
					con);
			SppsProcedimentoApacDao procedimentoApacDao = new SppsProcedimentoApacDao(
					con);
			SppsApacNefrologiaDao apacNefrologiaDao = new SppsApacNefrologiaDao(
					con);
			SppsApacBariatricaDao apacBariatricaDao = new SppsApacBariatricaDao(
					con);
			SppsApacMedicamentoDao apacMedicamentoDao = new SppsApacMedicamentoDao(
					con);
			SppsApacQuimioterapiaDao apacQuimioterapiaDao = new SppsApacQuimioterapiaDao(
					con);
			SppsApacRadioterapiaDao apacRadioterapiaDao = new SppsApacRadioterapiaDao(
					con);
			SppsResultadoDao resultadoDao = new SppsResultadoDao(con);
			
			// Results and every table keyed by the attendance id are cleared first; the production
			// row itself is deleted last.
			resultadoDao.deleteApac(vo.getIdAtendimento());
			procedimentoApacDao.deleteById(vo.getIdAtendimento());
			apacNefrologiaDao.deleteById(vo.getIdAtendimento());
			apacBariatricaDao.deleteById(vo.getIdAtendimento());
			apacMedicamentoDao.deleteById(vo.getIdAtendimento());
			apacQuimioterapiaDao.deleteById(vo.getIdAtendimento());
			apacRadioterapiaDao.deleteById(vo.getIdAtendimento());				
			producaoApacDao.delete(vo.getIdAtendimento());

			con.commit();
		} catch (SQLException e) {
			// Rolling back here undoes any deletes already run before the failing one.
			ResourceManager.rollback(con);
			Logger.log("Problema inesperado ao buscar conexão: "
					+ e.getMessage());
			e.printStackTrace();
			throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
		} catch (DaoException e) {
			ResourceManager.rollback(con);
			Logger.log("Problema inesperado ao excluir autorização: "
					+ e.getMessage());
			e.printStackTrace();
			throw new BusinessException(e);
		} finally {
			// Autocommit is restored before the connection goes back to ResourceManager; a failure
			// while restoring it is ignored so that close still runs.
			try {
				if (con != null) {
					con.setAutoCommit(true);
				}
			} catch (SQLException e) {
			}

			ResourceManager.close(con);
		}
	}
	
	
}
