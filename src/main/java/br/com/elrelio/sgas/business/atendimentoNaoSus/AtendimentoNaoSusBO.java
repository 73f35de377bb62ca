/*
 * Saves a non-SUS attendance and its patient, diagnoses and performed procedure in one JDBC
 * transaction, and loads such a record back with its related rows and descriptions.
 * incluiAtendimentoNaoSus writes in a fixed order: patient, attendance, diagnosis codes,
 * procedure, then the non-SUS row, passing each generated id to the next step. For each row, an id
 * of 0 means insert and any other value means update. The find-all lookups and the filtered search
 * each use a DAO built without a connection, while preenche shares one connection across eleven
 * DAOs for a read-only rebuild.
 */
package br.com.elrelio.sgas.business.atendimentoNaoSus;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.exception.DefaultBusinessException;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.SgasAtendimentoCidDao;
import br.com.elrelio.sgas.model.dao.SgasAtendimentoDao;
import br.com.elrelio.sgas.model.dao.SgasAtendimentoNaoSusDao;
import br.com.elrelio.sgas.model.dao.SgasCbhpmDao;
import br.com.elrelio.sgas.model.dao.SgasCidDao;
import br.com.elrelio.sgas.model.dao.SgasFonteRemuneracaoDao;
import br.com.elrelio.sgas.model.dao.SgasOperadoraPlanoSaudeDao;
import br.com.elrelio.sgas.model.dao.SgasPessoaDao;
import br.com.elrelio.sgas.model.dao.SgasPessoaDocumentoDao;
import br.com.elrelio.sgas.model.dao.SgasProcedimentoDao;
import br.com.elrelio.sgas.model.dao.SgasProcedimentoRealizadoDao;
import br.com.elrelio.sgas.model.dao.SgasSaidaPermanenciaDao;
import br.com.elrelio.sgas.model.dto.SgasAtendimento;
import br.com.elrelio.sgas.model.dto.SgasAtendimentoCid;
import br.com.elrelio.sgas.model.dto.SgasAtendimentoCidPk;
import br.com.elrelio.sgas.model.dto.SgasAtendimentoNaoSus;
import br.com.elrelio.sgas.model.dto.SgasCbhpm;
import br.com.elrelio.sgas.model.dto.SgasCid;
import br.com.elrelio.sgas.model.dto.SgasFonteRemuneracao;
import br.com.elrelio.sgas.model.dto.SgasOperadoraPlanoSaude;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.dto.SgasPessoaDocumento;
import br.com.elrelio.sgas.model.dto.SgasProcedimento;
import br.com.elrelio.sgas.model.dto.SgasProcedimentoPk;
import br.com.elrelio.sgas.model.dto.SgasProcedimentoRealizado;
import br.com.elrelio.sgas.model.dto.SgasSaidaPermanencia;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

public class AtendimentoNaoSusBO extends AbstractBO {

	/**
	 * The id copied onto vo is whatever the attendance holds after its insert or update. Example:
	 * idAtendimento 0 inserts the attendance with tpFormulario "6" and then inserts the non-SUS
	 * row, while idAtendimento 42 updates both. The procedure decides insert or update from its
	 * own id.
	 */
	public boolean incluiAtendimentoNaoSus(final SgasAtendimentoNaoSus vo)
			throws DefaultBusinessException {

		// The DaoException path sets this to false but then throws, so false is only returned when
		// restoring auto-commit fails after a successful save.
		boolean sn = true;
		Connection con = null;

		try {
			con = ResourceManager.getConnection();
			// With auto-commit off, every DAO below writes through the same connection as one unit
			// of work.
			con.setAutoCommit(false);

			SgasAtendimentoNaoSusDao atendimentoNaoSusDao = new SgasAtendimentoNaoSusDao(
					con);
			SgasPessoaDao pessoaDao = new SgasPessoaDao(con);
			SgasAtendimentoDao atendimentoDao = new SgasAtendimentoDao(con);
			SgasAtendimentoCidDao atendimentoCidDao = new SgasAtendimentoCidDao(
					con);
			SgasPessoaDocumentoDao pessoaDocumentoDao = new SgasPessoaDocumentoDao(
					con);
			SgasProcedimentoRealizadoDao realizadoDao = new SgasProcedimentoRealizadoDao(
					con);

			boolean isUpdate = false;

			// The patient goes first because the attendance needs its id as idPaciente.
			incluiPaciente(vo, pessoaDao, pessoaDocumentoDao);
			vo.getAtendimento().setIdPaciente(vo.getPaciente().getIdPessoa());

			if (vo.getAtendimento().getIdAtendimento() == 0) {
				vo.getAtendimento().setTpFormulario("6");
				atendimentoDao.insert(vo.getAtendimento());
			} else {
				isUpdate = true;
				atendimentoDao.update(vo.getAtendimento());
			}
			// Diagnosis codes are written after the attendance is saved so they can carry its id.
			incluirAtendimentoCID(vo.getAtendimento(), atendimentoCidDao);

			vo.setIdAtendimento(vo.getAtendimento().getIdAtendimento());
			incluirProcedimentoRealizado(vo, realizadoDao);

			// The choice between insert and update for the non-SUS row follows the attendance id,
			// not anything stored on the non-SUS row itself.
			if (isUpdate) {
				atendimentoNaoSusDao.update(vo);
			} else {
				atendimentoNaoSusDao.insert(vo);
			}

		} catch (final DaoException e) {
			e.printStackTrace();
			// The rollback undoes any rows written earlier in this call before the error is
			// rethrown as a business exception.
			ResourceManager.rollback(con);
			sn = false;
			Logger.log("Problema inesperado ao incluir APAC: " + e.getMessage());
			throw new DefaultBusinessException(e.getMessage(), ErrorMessageHelper
					.getInstance().getMessage("codigo.erro.criacao.conexao"));
		} catch (final SQLException e) {
			e.printStackTrace();
			Logger.log("Problema inesperado ao buscar conexão: " + e.getMessage());
			throw new DefaultBusinessException(e.getMessage(), ErrorMessageHelper
					.getInstance().getMessage("codigo.erro.criacao.conexao"));
		} finally {
			// Restoring auto-commit also commits the pending transaction
			if (con != null) {
				try {
					con.setAutoCommit(true);
				} catch (final SQLException e) {
					sn = false;
				}
			}
			// The connection is closed only after auto-commit has been restored.
			ResourceManager.close(con);
		}
		return sn;
	}

	/**
	 * Example: a procedure with id 0 is stamped with the attendance id and inserted. A procedure
	 * with id 15 is updated as given, keeping whatever attendance id it already holds.
	 */
	private void incluirProcedimentoRealizado(final SgasAtendimentoNaoSus vo,
			final SgasProcedimentoRealizadoDao realizadoDao) throws DaoException {

		SgasProcedimentoRealizado realizado = vo.getProcedimentoRealizado();
		if (realizado.getIdProcedimentoRealizado() == 0) {
			realizado.setIdAtendimento(vo.getIdAtendimento());
			realizadoDao.insert(realizado);
		} else {
			realizadoDao.update(realizado);
		}
	}

	/**
	 * A new patient (id 0) gets tpPessoa "PC" and a new CNS document of type 7. For an existing
	 * patient, the CNS document is updated first and the person row after it. The returned object
	 * is the same instance held by vo.
	 */
	private SgasPessoa incluiPaciente(final SgasAtendimentoNaoSus vo,
			final SgasPessoaDao pessoaDao,
			final SgasPessoaDocumentoDao pessoaDocumentoDao) throws DaoException {

		SgasPessoa pessoa = vo.getPaciente();

		if (pessoa.getIdPessoa() == 0) {
			pessoa.setTpPessoa("PC");
			pessoaDao.insert(pessoa);

			SgasPessoaDocumento documento = new SgasPessoaDocumento();
			// The document is built after the insert so it uses the patient id that the insert
			// produced.
			documento.setIdPessoa(pessoa.getIdPessoa());
			documento.setNuDocumento(pessoa.getCns());
			documento.setIdTipoDocumento(7);// CNS

			pessoaDocumentoDao.insert(documento);

		} else {

			SgasPessoaDocumento documento = new SgasPessoaDocumento();
			documento.setIdPessoa(pessoa.getIdPessoa());
			documento.setNuDocumento(pessoa.getCns());
			documento.setIdTipoDocumento(7);// CNS
			pessoaDocumentoDao.update(documento);

			pessoaDao.update(pessoa);
		}
		return pessoa;
	}

	/**
	 * An empty list leaves the stored diagnosis codes untouched. Otherwise, every code for the
	 * attendance is deleted and the list is written back, so the stored set ends up matching the
	 * list.
	 */
	private void incluirAtendimentoCID(final SgasAtendimento atendimento,
			final SgasAtendimentoCidDao atendimentoCidDao) throws DaoException {

		ArrayList<SgasAtendimentoCid> lista = atendimento.getListaAtendimentoCid();
		if (lista.size() > 0) {
			// One key object is reused, with both fields overwritten on each pass.
			SgasAtendimentoCidPk pk = new SgasAtendimentoCidPk();
			atendimentoCidDao.deleteDoAtendimento(atendimento.getIdAtendimento());
			for (int i = 0; i < lista.size(); i++) {
				SgasAtendimentoCid vo = lista.get(i);
				vo.setIdAtendimento(atendimento.getIdAtendimento());
				pk.setCoCid(vo.getCoCid());
				pk.setIdAtendimento(vo.getIdAtendimento());
				// Deleting by key just before each insert means a code repeated in the list is
				// stored once. Example: for codes A, A, the second pass deletes the first A row
				// and inserts it again.
				atendimentoCidDao.delete(pk);
				atendimentoCidDao.insert(vo);
			}
		}
	}

	/**
	 * Returns every row from the DAO's findAll. A DaoException is logged and rethrown with the
	 * connection-error message key.
	 */
	public SgasSaidaPermanencia[] getSaidaPermanencia()
			throws DefaultBusinessException {

		SgasSaidaPermanenciaDao dao = new SgasSaidaPermanenciaDao();
		SgasSaidaPermanencia[] ret = null;
		try {
			ret = dao.findAll();
		} catch (final DaoException e) {
			e.printStackTrace();
			Logger.log("Problema inesperado ao buscar conexão: " + e.getMessage());
			throw new DefaultBusinessException(e.getMessage(), ErrorMessageHelper
					.getInstance().getMessage("codigo.erro.criacao.conexao"));
		}
		return ret;
	}

	/**
	 * Works the same way as the other find-all lookups, for payment sources.
	 */
	public SgasFonteRemuneracao[] getFonteRemuneracao()
			throws DefaultBusinessException {

		SgasFonteRemuneracaoDao dao = new SgasFonteRemuneracaoDao();
		SgasFonteRemuneracao[] ret = null;
		try {
			ret = dao.findAll();
		} catch (final DaoException e) {
			e.printStackTrace();
			Logger.log("Problema inesperado ao buscar conexão: " + e.getMessage());
			throw new DefaultBusinessException(e.getMessage(), ErrorMessageHelper
					.getInstance().getMessage("codigo.erro.criacao.conexao"));
		}
		return ret;
	}

	/**
	 * Works the same way as the other find-all lookups, for CBHPM entries.
	 */
	public SgasCbhpm[] getCBHPM() throws DefaultBusinessException {

		SgasCbhpmDao dao = new SgasCbhpmDao();
		SgasCbhpm[] ret = null;
		try {
			ret = dao.findAll();
		} catch (final DaoException e) {
			e.printStackTrace();
			Logger.log("Problema inesperado ao buscar conexão: " + e.getMessage());
			throw new DefaultBusinessException(e.getMessage(), ErrorMessageHelper
					.getInstance().getMessage("codigo.erro.criacao.conexao"));
		}
		return ret;
	}

	/**
	 * Works the same way as the other find-all lookups, for health plan operators.
	 */
	public SgasOperadoraPlanoSaude[] getCodigoOperadora()
			throws DefaultBusinessException {

		SgasOperadoraPlanoSaudeDao dao = new SgasOperadoraPlanoSaudeDao();
		SgasOperadoraPlanoSaude[] ret = null;
		try {
			ret = dao.findAll();
		} catch (final DaoException e) {
			e.printStackTrace();
			Logger.log("Problema inesperado ao buscar conexão: " + e.getMessage());
			throw new DefaultBusinessException(e.getMessage(), ErrorMessageHelper
					.getInstance().getMessage("codigo.erro.criacao.conexao"));
		}
		return ret;
	}

	/**
	 * Passes the filter array to the DAO unchanged, and reports failures with the query-error key
	 * instead of the connection-error key.
	 */
	public SgasAtendimentoNaoSus[] getAtendimentoNaoSUS(final Object[] objs)
			throws DefaultBusinessException {

		SgasAtendimentoNaoSusDao dao = new SgasAtendimentoNaoSusDao();
		SgasAtendimentoNaoSus[] ret = null;
		try {
			ret = dao.findAtendimentoNaoSUS(objs);
		} catch (final DaoException e) {
			e.printStackTrace();
			Logger.log("Problema inesperado ao buscar conexão: " + e.getMessage());
			throw new DefaultBusinessException(e.getMessage(), ErrorMessageHelper
					.getInstance().getMessage("codigo.erro.consulta"));
		}
		return ret;
	}

	/**
	 * Only the id and dsCbhpm are read from the incoming vo. The result is the stored record,
	 * filled with its attendance, patient, first procedure, diagnosis names, exit reason, payment
	 * source and plan.
	 */
	public SgasAtendimentoNaoSus preenche(SgasAtendimentoNaoSus vo)
			throws DefaultBusinessException {

		Connection con = null;
		try {
			con = ResourceManager.getConnection();
			SgasAtendimentoNaoSusDao dao = new SgasAtendimentoNaoSusDao(con);
			SgasAtendimentoDao atendimentoDao = new SgasAtendimentoDao(con);
			SgasPessoaDao sgasPessoaDao = new SgasPessoaDao(con);
			SgasProcedimentoRealizadoDao proc = new SgasProcedimentoRealizadoDao(
					con);
			SgasAtendimentoCidDao cidDao = new SgasAtendimentoCidDao(con);
			SgasSaidaPermanenciaDao saidaDao = new SgasSaidaPermanenciaDao(con);
			SgasFonteRemuneracaoDao remuDao = new SgasFonteRemuneracaoDao(con);
			SgasOperadoraPlanoSaudeDao plano = new SgasOperadoraPlanoSaudeDao(con);
			SgasCidDao sgasCidDao = new SgasCidDao(con);
			SgasProcedimentoDao proceDao = new SgasProcedimentoDao(con);

			// Saved before vo is replaced by the stored row, then set back on the result at the
			// end.
			String ds = vo.getDsCbhpm();

			// From here on, vo is the stored non-SUS row, and the payment source and plan lookups
			// use its codes.
			vo = dao.findByPrimaryKey(vo.getIdAtendimento());

			SgasAtendimento atendimento = atendimentoDao
					.findByPrimaryKey(vo.getIdAtendimento());

			SgasPessoa paciente = sgasPessoaDao.findPacienteByPrimaryKey(atendimento
					.getIdPaciente());

			SgasProcedimentoRealizado[] realizados = proc
					.findWhereIdAtendimentoEquals(atendimento.getIdAtendimento());

			SgasAtendimentoCid[] cids = cidDao.findWhereIdAtendimentoEquals(atendimento
					.getIdAtendimento());

			SgasSaidaPermanencia saidaVo = saidaDao
					.findByPrimaryKey(atendimento.getCoSaidaPermanencia());

			SgasFonteRemuneracao remuneracao = remuDao.findByPrimaryKey(vo
					.getCoFonteRemuneracao());

			SgasOperadoraPlanoSaude planoVo = plano.findByPrimaryKey(vo
					.getCoOperadoraPlanoSaude());

			// The exit reason and the payment source are left empty when none was picked.
			if (saidaVo != null)
			atendimento.setDsSaidaPermanencia(saidaVo.getDsSaidaPermanencia());
			vo.setAtendimento(atendimento);
			vo.getAtendimento().setPaciente(paciente);
			if (remuneracao != null)
			vo.setDsFonteRemuneracao(remuneracao.getDsFonteRemuneracao());
			vo.setPlanoSaude(planoVo);
			// Only the first performed procedure is attached, even when more are stored.
			if (realizados != null && realizados.length > 0) {
				// A record saved with no SUS procedure has none to look up.
				SgasProcedimento sp = realizados[0].getCoProcedimento() == null ? null : proceDao.findByPrimaryKey(new SgasProcedimentoPk(realizados[0]
						.getCoProcedimento()));
				if (sp != null) {
					realizados[0].setNoProcedimento(sp.getNoProcedimento());
				}
				vo.setProcedimentoRealizado(realizados[0]);
			}

			if (cids != null && cids.length > 0) {
				for (int i = 0; i < cids.length; i++) {
					// Each diagnosis code is resolved to its name and appended to the list of the
					// attendance just loaded.
					SgasCid cid = sgasCidDao.findByPrimaryKey(cids[i].getCoCid());
					cids[i].setNoCid(cid.getNoCid());
					atendimento.getListaAtendimentoCid().add(cids[i]);
				}
			}

			vo.setDsCbhpm(ds);

		} catch (final DaoException e) {
			e.printStackTrace();
			Logger.log("Problema inesperado ao consultar: " + e.getMessage());
			throw new DefaultBusinessException(e.getMessage(), ErrorMessageHelper
					.getInstance().getMessage("codigo.erro.consulta"));
		} catch (final SQLException e) {
			e.printStackTrace();
			Logger.log("Problema inesperado ao buscar conexão: " + e.getMessage());
			throw new DefaultBusinessException(e.getMessage(), ErrorMessageHelper
					.getInstance().getMessage("codigo.erro.criacao.conexao"));
		} finally {
			// Runs on success and on both error paths, with no commit or rollback because this
			// method only reads.
			ResourceManager.close(con);
		}

		return vo;
	}
}
