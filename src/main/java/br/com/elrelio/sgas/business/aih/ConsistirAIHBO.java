/*
 * Checks AIH records against validation rules that are stored in the database as JavaScript, and
 * saves each failed rule as an SppsResultado row. consistirTodas drives a run: it loads the AIHs
 * of the current CNES and production file, calls consistirAih on each to run the per-record rules,
 * then calls consistirLote once to run the rules that see the whole file. Progress is published
 * through setChanged/notifyObservers and the static volatile fields info, concluido and
 * pararThread, which another thread can read or set. Competence, CNES and production file all come
 * from the GUIControllerImpl singleton, so they must be set before any call.
 */
package br.com.elrelio.sgas.business.aih;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.SppsProducaoAihDao;
import br.com.elrelio.sgas.model.dao.SppsRegraNegocialDao;
import br.com.elrelio.sgas.model.dao.SppsResultadoDao;
import br.com.elrelio.sgas.model.dao.SppsScriptRegraDao;
import br.com.elrelio.sgas.model.dto.SppsArquivoProducao;
import br.com.elrelio.sgas.model.dto.SppsProducaoAih;
import br.com.elrelio.sgas.model.dto.SppsRegraNegocial;
import br.com.elrelio.sgas.model.dto.SppsResultado;
import br.com.elrelio.sgas.model.dto.SppsScriptRegra;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;
import br.com.elrelio.sgas.wrapper.CnesWrapper;
import br.com.elrelio.sgas.wrapper.SigtapWrapper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;

import org.junit.Assert;

public class ConsistirAIHBO extends AbstractBO {

	/**
	 * consistirTodas sets this in its finally block, so it becomes true after a normal end, a stop
	 * request or an exception. No method here resets it to false.
	 */
	public static volatile boolean concluido = false;
	/**
	 * Checked before each AIH in consistirTodas. When true, the loop returns early and the batch
	 * rules are skipped. No method here clears it.
	 */
	public static volatile boolean pararThread = false;
	/**
	 * Holds the number of the AIH being checked; it is updated before each notification.
	 */
	public static volatile String info = "";

	/**
	 * For each per-AIH rule, loads the rule's script and runs it in a new "js" engine. The engine
	 * is given the AIH, a ResourceManager, the SIGTAP and CNES wrappers and the competence string.
	 * The script's globals output and msgErro are read back afterwards. A trimmed,
	 * case-insensitive "ok" passes and a null output records nothing; for example " OK " passes,
	 * while "erro" inserts one result.
	 */
	public void consistirAih(SppsProducaoAih aih) throws BusinessException {
		SppsRegraNegocialDao negocialDao = new SppsRegraNegocialDao();
		SppsScriptRegraDao scriptRegraDao = new SppsScriptRegraDao();
		SppsRegraNegocial rn;
		try {
			String cmp = GUIControllerImpl.getInstancia().getCompetencia()
					.toString();
			SppsRegraNegocial[] rns = negocialDao
					.findRNAIHWhereIdProducaoEquals();
			for (SppsRegraNegocial regra : rns) {
				long tempo = System.currentTimeMillis();
				rn = regra;
				int idScript = rn.getIdScriptRegra();
				SppsScriptRegra script = scriptRegraDao
						.findByPrimaryKey(idScript);
				Logger.info("Executando regra: " + rn.getNoRegraNegocial()
						+ " [" + idScript + "]");
				if (rn.getIdRegraNegocial() == 18 || rn.getIdRegraNegocial() ==54) {
					System.out.println();
				}
				// A new engine for each rule keeps one script's global variables out of the next
				// script.
				ScriptEngineManager manager = new ScriptEngineManager();
				ScriptEngine engine = manager.getEngineByName("js");
				engine.put("producaoAIH", aih);
				engine.put("entityManager", new ResourceManager());
				engine.put("sigtapWrapper", new SigtapWrapper());
				engine.put("cnesWrapper", new CnesWrapper());
				engine.put("competencia", cmp);
				engine.eval(script.getTxScriptRegra());
				String output = (String) engine.get("output");
				Logger.info("-->" + output);
				String msgErro = (String) engine.get("msgErro");
				// msgErro2 adds the elapsed milliseconds and the output in front of the message,
				// and is only used for logging.
				String msgErro2 = "("+(System.currentTimeMillis() - tempo)+") - "+ output+": "+msgErro;
				Logger.info("("+(System.currentTimeMillis() - tempo)+") - "+ output+": "+msgErro2);
				if (output != null && !output.trim().equalsIgnoreCase("ok")) {
					incluirResult(aih, rn, msgErro);
				}
			}
		} catch (DaoException e) {
			throw new BusinessException(e);
		} catch (ScriptException e) {
			throw new BusinessException(e);
		}
	}

	public void consistirLote() throws BusinessException {
		SppsRegraNegocialDao negocialDao = new SppsRegraNegocialDao();
		SppsScriptRegraDao scriptRegraDao = new SppsScriptRegraDao();
		SppsRegraNegocial rn;
		SppsRegraNegocial bean = null;
		try {
			GUIControllerImpl gui = ((GUIControllerImpl) GUIControllerImpl
					.getInstancia());
			String cmp = gui.getCompetencia().toString();
			SppsRegraNegocial[] rns = negocialDao
					.findRNAIHEmLoteWhereIdProducaoEquals();
			SppsArquivoProducao arquivoProducao = gui.getArquivoProducaoAih();
			for (SppsRegraNegocial regra : rns) {
				rn = regra;
				bean = rn;
				int idScript = rn.getIdScriptRegra();
				SppsScriptRegra script = scriptRegraDao
						.findByPrimaryKey(idScript);
				Logger.info("Executando regra: " + bean.getNoRegraNegocial());
				ScriptEngineManager manager = new ScriptEngineManager();
				ScriptEngine engine = manager.getEngineByName("js");
				engine.put("competencia", cmp);
				engine.put("entityManager", new ResourceManager());
				engine.put("arquivo", arquivoProducao);
				engine.eval(script.getTxScriptRegra());
				String output = (String) engine.get("output");
				String linhas = (String) engine.get("linhas");
				String msgErro = (String) engine.get("msgErro");
				Logger.info("-->" + output);

				if (output != null && !output.trim().equalsIgnoreCase("ok")) {
					String[] partes = linhas.split(",");
					for (int k = 0; k < partes.length; k++) {
						String linha = partes[k];
						if (!linha.trim().isEmpty()
								&& !jaExiste(linha, linhas, k)) {
							int ln = 0;
							if (!linha.trim().equals("null")) {
								ln = Integer.parseInt(linha.trim());
							}
							incluirResult(bean, arquivoProducao, msgErro, ln);
						}
					}
				}
			}
		} catch (DaoException e) {
			throw new BusinessException(e);
		} catch (ScriptException e) {
			throw new BusinessException(e);
		}
	}

	/**
	 * Splits linhas again and returns true when entry i's text appears at any earlier index.
	 */
	private boolean jaExiste(String linha, String linhas, int i) {
		boolean has = false;
		String[] partes = linhas.split(",");
		for (int j = 0; j < i; j++) {
			if ((partes[j]).equals(linha)) {
				has = true;
				break;
			}
		}
		return has;
	}

	/**
	 * Batch variant: stores the line number reported by the script and the id of the given file.
	 * The script's msgErro is used when it is non-empty; otherwise the rule's stored error message
	 * is used.
	 */
	private void incluirResult(SppsRegraNegocial rn,
			SppsArquivoProducao arquivoProducao, String msgErro, int ln)
			throws BusinessException {
		SppsResultadoDao dao = new SppsResultadoDao();

		SppsResultado res = new SppsResultado();
		res.setNuLinha(ln);
		res.setIdRegraNegocial(rn.getIdRegraNegocial());
		res.setIdArquivoProducao(arquivoProducao.getIdArquivoProducao());
		// msgErro
		if (msgErro != null && !msgErro.isEmpty()) {
			res.setDsResultado(msgErro);
		} else {
			res.setDsResultado(rn.getDsMensagemErro());
		}
		try {
			dao.insert(res);
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
	}

	public void consistirTodas() throws BusinessException {
		SppsProducaoAihDao dao = new SppsProducaoAihDao();
		try {
			String cnes = GUIControllerImpl.getInstancia()
					.getCnesEstabelecimento().getNumeroCnes();
			GUIControllerImpl gui = ((GUIControllerImpl) GUIControllerImpl
					.getInstancia());
			SppsProducaoAih[] aihs = dao
					.findByDynamicWhere(
							"nu_cnes= ? and id_arquivo_producao = ? order by id_atendimento_aih",
							new Object[] {
									cnes,
									gui.getArquivoProducaoAih()
											.getIdArquivoProducao() });
			for (SppsProducaoAih aih : aihs) {
				if (pararThread) {
					return;
				}
				info = aih.getNuAih();
				setChanged();
				// Observers get one notification per AIH, after info has been set to its number.
				notifyObservers();
				aih.getSppsAihProcedimentoList();
				consistirAih(aih);
			}
			// Batch rules run only after every AIH has been checked. They do not run when the stop
			// flag ends the loop.
			consistirLote();
			// set before the last notification, which the screen reads on its event thread
			concluido = true;
			setChanged();
			notifyObservers();
		} catch (DaoException e) {
			throw new BusinessException(e);
		} finally {
			// Setting the flag in finally lets a thread polling it see the end of the run even
			// when an exception propagates.
			concluido = true;
		}
	}

	/**
	 * Runs the same query as consistirTodas and returns the AIHs without checking them.
	 */
	public SppsProducaoAih[] getAihs() throws BusinessException {
		SppsProducaoAihDao dao = new SppsProducaoAihDao();
		try {
			String cnes = GUIControllerImpl.getInstancia()
					.getCnesEstabelecimento().getNumeroCnes();
			GUIControllerImpl gui = ((GUIControllerImpl) GUIControllerImpl
					.getInstancia());
			SppsProducaoAih[] aihs = dao
					.findByDynamicWhere(
							" nu_cnes= ? and id_arquivo_producao = ? order by id_atendimento_aih",
							new Object[] {
									cnes,
									gui.getArquivoProducaoAih()
											.getIdArquivoProducao() });
			return aihs;
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
	}

	/**
	 * Per-AIH variant: stores the AIH's id_atendimento_aih as the line number, which is the key
	 * getErrosAih later searches on. The file id is left unset when no production file is
	 * selected.
	 */
	private void incluirResult(SppsProducaoAih aih, SppsRegraNegocial rn,
			String msgErro) throws BusinessException {
		SppsResultadoDao dao = new SppsResultadoDao();
		GUIControllerImpl gui = ((GUIControllerImpl) GUIControllerImpl.getInstancia());
		SppsResultado res = new SppsResultado();
		res.setNuLinha(aih.getIdAtendimentoAih());
		res.setIdRegraNegocial(rn.getIdRegraNegocial());
		if (gui.getArquivoProducaoAih() != null) {
			res.setIdArquivoProducao(gui.getArquivoProducaoAih()
					.getIdArquivoProducao());
		}
		// msgErro
		if (msgErro != null && !msgErro.isEmpty()) {
			res.setDsResultado(msgErro);
		} else {
			res.setDsResultado(rn.getDsMensagemErro());
		}
		try {
			dao.insert(res);
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
	}

	/**
	 * Finds the results where nu_linha equals the AIH's id_atendimento_aih and the file is the
	 * current production file. With no file selected, the file id is passed as null.
	 */
	public SppsResultado[] getErrosAih(SppsProducaoAih aih)
			throws BusinessException {
		SppsResultadoDao dao = new SppsResultadoDao();
		try {
			GUIControllerImpl gui = (GUIControllerImpl) GUIControllerImpl
					.getInstancia();
			SppsArquivoProducao arquivoProducaoAih = gui
					.getArquivoProducaoAih();
			Integer idArquivoProducao = null;
			if (arquivoProducaoAih != null) {
				idArquivoProducao = arquivoProducaoAih.getIdArquivoProducao();
			}
			SppsResultado[] list = dao.findByDynamicWhere(
					" id_arquivo_producao = ? and nu_linha = ? ", new Object[] {
							idArquivoProducao, aih.getIdAtendimentoAih() });
			return list;
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
	}

	public String getIdScriptRegra(int idRegraNegocial) throws BusinessException {
		SppsScriptRegraDao dao = new SppsScriptRegraDao();
		try {
			return dao.getIdScriptRegra(idRegraNegocial);
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
	}

	/**
	 * Deletes the production file's results whose nu_linha matches an AIH of the current CNES and
	 * that file, in a single transaction.
	 */
	public void excluiResultados() {
		Connection con = null;
		PreparedStatement stmt = null;
		// Turning autocommit off makes the delete a single transaction. On any exception the
		// method rolls back, logs the message and throws an AssertionError through Assert. The
		// elapsed time is logged afterwards.
		long tempo = System.currentTimeMillis();
		try {
			String cnes = GUIControllerImpl.getInstancia()
					.getCnesEstabelecimento().getNumeroCnes();

			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			GUIControllerImpl gui = ((GUIControllerImpl) GUIControllerImpl
					.getInstancia());
			// The file id is used twice: the subquery limits rows to that file's AIHs, and the
			// outer condition limits the deleted results to that same file.
			stmt = con.prepareStatement("delete from SPPS_resultado where NU_LINHA in (SELECT ID_ATENDIMENTO_AIH FROM SPPS_PRODUCAO_AIH where  nu_cnes= ?"
					+ " and id_arquivo_producao = "
					+ gui.getArquivoProducaoAih().getIdArquivoProducao() + ") and id_arquivo_producao = ?");
			stmt.setString(1, cnes);
			stmt.setInt(2, gui.getArquivoProducaoAih().getIdArquivoProducao());
			stmt.executeUpdate();

			con.commit();
			con.setAutoCommit(true);
		} catch (Exception e) {
			ResourceManager.rollback(con);
			Logger.log("Erro: " + e.getMessage());
			Assert.assertTrue(e.getMessage(), false);
		} finally {
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException e) {
					// ignore
				}
			}
			ResourceManager.close(con);
		}
		Logger.alerta("Tempo exclusão AIH: "
				+ (System.currentTimeMillis() - tempo));
	}

}
