package br.com.elrelio.sgas.business.apac;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.SppsRegraNegocialDao;
import br.com.elrelio.sgas.model.dao.SppsResultadoDao;
import br.com.elrelio.sgas.model.dao.SppsScriptRegraDao;
import br.com.elrelio.sgas.model.dao.spps.SppsProducaoApacDao;
import br.com.elrelio.sgas.model.dto.SppsArquivoProducao;
import br.com.elrelio.sgas.model.dto.SppsRegraNegocial;
import br.com.elrelio.sgas.model.dto.SppsResultado;
import br.com.elrelio.sgas.model.dto.SppsScriptRegra;
import br.com.elrelio.sgas.model.dto.spps.SppsProducaoApac;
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
import javax.swing.SwingUtilities;

import org.junit.Assert;

/**
 * BO de consistencia de APAC
 * 
 */
public class ConsistirAPACBO extends AbstractBO {

	/**
	 * indica se a consistencia terminou
	 */
	public static volatile boolean concluido;

	/** para a thread */
	public static volatile boolean pararThread;

	/** numero da apac em consistencia */
	public static volatile String info = "";

	static {
		// Both flags are static, so every instance and thread shares them; this class only ever
		// sets concluido to true and only reads pararThread.
		concluido = false;
		pararThread = false;
	}

	/**
	 * Executa as regras relacionadas com acao do profissional de saude, da APAC
	 * em processamento
	 * 
	 * @param apac
	 * @throws BusinessException
	 */
	public void consistirAPAC(SppsProducaoApac apac) throws BusinessException {

		SppsRegraNegocialDao sppsRno = new SppsRegraNegocialDao();
		SppsScriptRegraDao ssr = new SppsScriptRegraDao();
		
		GUIControllerImpl gui = (GUIControllerImpl) GUIControllerImpl.getInstancia();
		String cmp;

		try {
			SppsRegraNegocial[] regras;
			cmp = GUIControllerImpl.getInstancia().getCompetencia().toString();

			regras = sppsRno.findRNAPACWhereIdProducaoEquals();

			SppsArquivoProducao arquivoProducao = gui.getArquivoProducaoApac();

			for (SppsRegraNegocial rn : regras) {

				int idScript = rn.getIdScriptRegra();
				SppsScriptRegra script = ssr.findByPrimaryKey(idScript);

				Logger.info("Executando regra: " + rn.getNoRegraNegocial() + " [" + idScript + "]");

				// A fresh engine per rule keeps globals a script leaves behind, such as output and
				// msgErro, from leaking into the next rule; the shared objects are bound again
				// each time.
				ScriptEngineManager manager = new ScriptEngineManager();
				ScriptEngine engine = manager.getEngineByName("js");

				// disponibiliza objetos para o script
				engine.put("producaoAPAC", apac);
				engine.put("entityManager", new ResourceManager());
				engine.put("sigtapWrapper", new SigtapWrapper());
				engine.put("cnesWrapper", new CnesWrapper());
				engine.put("competencia", cmp);
				engine.put("arquivo", arquivoProducao);

				// executa o script no motor
				engine.eval(script.getTxScriptRegra());
				// The cast expects the script to assign a string to output; a value of another
				// type raises ClassCastException.
				String output = (String) engine.get("output");
				Logger.info("-->" + output);
				// A script that leaves output unset, or sets it to "ok" in any case with
				// surrounding spaces, counts as passing; any other value records one result for
				// this APAC.
				if (output != null && !output.trim().equalsIgnoreCase("ok")) {
					String msgErro = (String) engine.get("msgErro");

					incluirResult(apac, rn, msgErro);
				}
			}
		} catch (DaoException e) {
			// A DAO or script failure in any rule ends the loop, so the remaining rules for this
			// APAC are not run.
			throw new BusinessException(e);
		} catch (ScriptException e) {
			throw new BusinessException(e);
		}

	}

	/**
	 * Executa as regras para todas as APACs processadas por um arquivo
	 * 
	 * @throws BusinessException
	 */
	public void consistirTodas() throws BusinessException {
		SppsProducaoApacDao sppsPa = new SppsProducaoApacDao();

		try {

			GUIControllerImpl gui = (GUIControllerImpl) GUIControllerImpl.getInstancia();
			String cnes = GUIControllerImpl.getInstancia().getCnesEstabelecimento().getNumeroCnes();
			int id = gui.getArquivoProducaoApac().getIdArquivoProducao();

			//para todos os registros de uma entidade (da tabela vo), obtem um vetor de beans
			final SppsProducaoApac[] apacs = sppsPa.findByDynamicWhere("co_cnes= ? and id_arquivo_producao = ? order by id_atendimento",
					new Object[] { cnes, Integer.valueOf(id) });
			
			// The stop flag is checked only between APACs; an APAC already started always runs all
			// its rules.
			for (final SppsProducaoApac apac : apacs) {
				//para a thread
				if (pararThread) {
					return;
				}
				
				// info is set before notifying, so observers read the number of the APAC about to
				// be checked.
				ConsistirAPACBO.info = apac.getNuApac();

				setChanged();
				this.notifyObservers(); // avisa que mudou o estado do objeto,
										// para a GUI reagir
				final BusinessException[] erro = new BusinessException[1];
				SwingUtilities.invokeAndWait(new Runnable() {

					public void run() {
						try {
							// Runs on the Swing event thread while this thread waits for it; a
							// BusinessException here is handed back to this thread, which ends the
							// run with it.
							consistirAPAC(apac);
						} catch (BusinessException e) {
							erro[0] = e;
						}
					}
				});
				if (erro[0] != null) {
					throw erro[0];
				}

			}

			// executa as regras que atuam sobre o lote
			consistirLote();

			// Batch rules and this final notification run only after every APAC was checked;
			// returning on pararThread skips both. concluido is set before it, as the screen reads
			// it on its event thread when notified.
			ConsistirAPACBO.concluido = true;
			setChanged();
			notifyObservers(); // avisa que mudou o estado do objeto, para a GUI
								// reagir

		} catch (Exception e) {
			throw new BusinessException(e);
		} finally {
			// Set on every exit, whether normal end, stop request or exception, so a caller
			// polling concluido always sees the run end.
			ConsistirAPACBO.concluido = true;
		}

	}

	/**
	 * Executa regras que atuam sobre mais de um registro
	 * 
	 * @throws BusinessException
	 */
	public void consistirLote() throws BusinessException {

		SppsRegraNegocialDao sppsRno = new SppsRegraNegocialDao();
		SppsScriptRegraDao ssr = new SppsScriptRegraDao();
		
		SppsRegraNegocial bean = null;

		GUIControllerImpl gui;
		String cmp;

		try {
			SppsRegraNegocial[] regras;
			gui = (GUIControllerImpl) GUIControllerImpl.getInstancia();

			cmp = gui.getCompetencia().toString();

			regras = sppsRno.findRNAPACEmLoteWhereIdProducaoEquals();

			SppsArquivoProducao arquivoProducao = gui.getArquivoProducaoApac();

			for (SppsRegraNegocial rn : regras) {

				bean = rn;

				int idScript = rn.getIdScriptRegra();
				SppsScriptRegra script = ssr.findByPrimaryKey(idScript);

				Logger.info("Executando regra: " + bean.getNoRegraNegocial());

				ScriptEngineManager manager = new ScriptEngineManager();
				ScriptEngine engine = manager.getEngineByName("js");

				// disponibiliza objetos para o script
				engine.put("competencia", cmp);
				engine.put("entityManager", new ResourceManager());
				engine.put("arquivo", arquivoProducao);

				// executa o script no motor
				engine.eval(script.getTxScriptRegra());
				String output = (String) engine.get("output");
				String linhas = (String) engine.get("linhas");
				String msgErro = (String) engine.get("msgErro");

				Logger.info("-->" + output);
				if (output != null && !output.trim().equalsIgnoreCase("ok")) {

					// linhas is a comma-separated list of line numbers from the script, e.g.
					// "3,,3,null" records line 3 once and line 0 once, skipping the empty entry.
					String[] linhasArray = linhas.split(",");

					for (int indiceLinha = 0; indiceLinha < linhasArray.length; indiceLinha++) {

						String linha = linhasArray[indiceLinha];

						if (linha.trim().isEmpty() || jaExiste(linha, linhas, indiceLinha)) {
							continue;// ignora
						} else {
							int ln = 0;
							if (!linha.trim().equals("null")) {
								// The literal "null" maps to line 0; any other non-numeric entry
								// throws NumberFormatException out of this method.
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

	/*
	 * Verifica se a linha ja aparece na lista antes da posicao i
	 */
	private boolean jaExiste(String linha, String linhas, int i) {

		// Exact string match against earlier entries only, so the first occurrence is kept and
		// later copies are skipped.
		boolean has = false;

		String[] l = linhas.split(",");

		for (int j = 0; j < i; j++) {
			if (l[j].equals(linha)) {
				has = true;
				break;
			}
		}

		return has;
	}

	/**
	 * Batch form: the line number comes from the script and the file id from the current
	 * production file.
	 */
	private void incluirResult(SppsRegraNegocial rn, SppsArquivoProducao arquivoProducao, String msgErro, int ln)
			throws BusinessException {

		SppsResultadoDao sr = new SppsResultadoDao();
		SppsResultado res = new SppsResultado();
		res.setNuLinha(ln);
		res.setIdRegraNegocial(rn.getIdRegraNegocial());
		res.setIdArquivoProducao(arquivoProducao.getIdArquivoProducao());
		// A null or empty msgErro from the script falls back to the rule's default error message.
		if (msgErro != null && !msgErro.isEmpty()) {
			res.setDsResultado(msgErro);
		} else {
			res.setDsResultado(rn.getDsMensagemErro());
		}

		try {
			sr.insert(res);
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
	}

	private void incluirResult(SppsProducaoApac apac, SppsRegraNegocial rn, String msgErro) throws BusinessException {

		SppsResultadoDao sr = new SppsResultadoDao();
		SppsResultado res = new SppsResultado();
		// The line number holds the APAC's id_atendimento; getErrosAPAC and excluiResultados find
		// results through this value.
		res.setNuLinha(apac.getIdAtendimento());
		res.setIdRegraNegocial(rn.getIdRegraNegocial());
		res.setIdArquivoProducao(apac.getIdArquivoProducao());
		if (msgErro != null && !msgErro.isEmpty()) {
			res.setDsResultado(msgErro);
		} else {
			res.setDsResultado(rn.getDsMensagemErro());
		}

		try {
			sr.insert(res);
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
	}

	public String getIdScriptRegra(int idRegraNegocial) throws BusinessException {
		SppsScriptRegraDao sr = new SppsScriptRegraDao();
		try {
			return sr.getIdScriptRegra(idRegraNegocial);
		} catch (DaoException e) {
			throw new BusinessException(e);
		}

	}

	/**
	 * Exclui os resultados das APACs do CNES e da competencia atuais
	 */
	public void excluiResultados() {

		Connection con = null;

		PreparedStatement stmt = null;

		long tempo = System.currentTimeMillis();
		try {

			String cnes = GUIControllerImpl.getInstancia().getCnesEstabelecimento().getNumeroCnes();
			String id = GUIControllerImpl.getInstancia().getCompetencia().getDataCompetencia();

			con = ResourceManager.getConnection();
			// Autocommit is off so the delete commits as one unit, and any exception rolls it
			// back.
			con.setAutoCommit(false);
			// Any result whose NU_LINHA and production file match an APAC of this CNES and
			// competencia is deleted, including batch results of that file with such a line number.
			stmt = con.prepareStatement("delete from SPPS_resultado where exists "
					+ "(SELECT 1 FROM SPPS_PRODUCAO_APAC p WHERE p.ID_ATENDIMENTO = SPPS_resultado.NU_LINHA"
					+ " and p.ID_ARQUIVO_PRODUCAO = SPPS_resultado.ID_ARQUIVO_PRODUCAO"
					+ " and p.CO_CNES= ? and p.nu_competencia_atendimento = ?)");
			stmt.setString(1, cnes);
			stmt.setString(2, id);
			stmt.executeUpdate();

			con.commit();
			con.setAutoCommit(true);
		} catch (Exception e) {
			ResourceManager.rollback(con);

			Logger.log("Erro: " + e.getMessage()); //$NON-NLS-1$
			// Any failure ends as an AssertionError carrying the exception message.
			Assert.assertTrue(e.getMessage(), false);
		} finally {
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException e) {
				}
			}
			ResourceManager.close(con);
		}
		Logger.alerta("Tempo exclusão AIH: " + (System.currentTimeMillis() - tempo));
	}

	public SppsResultado[] getErrosAPAC(SppsProducaoApac apac) throws BusinessException {
		SppsResultadoDao dao = new SppsResultadoDao();
		try {
			// nu_linha holds id_atendimento, as stored by incluirResult for single-APAC rules.
			return dao.findByDynamicWhere(" id_arquivo_producao = ? and nu_linha = ? ",
					new Object[] { apac.getIdArquivoProducao(), apac.getIdAtendimento() });
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
	}

	/**
	 * @return resultados do arquivo de producao APAC atual, ou null em caso de erro
	 */
	public SppsResultado[] getListaErrosApac() {
		SppsResultado[] res = null;
		SppsResultadoDao dao = new SppsResultadoDao();
		GUIControllerImpl gui;
		gui = (GUIControllerImpl) GUIControllerImpl.getInstancia();
		try {

			res = dao.findWhereIdArquivoProducaoEquals(gui.getArquivoProducaoApac().getIdArquivoProducao());
		} catch (DaoException e) {

			e.printStackTrace();
		}
		return res;
	}

	/**
	 * @param idRegraNegocial
	 * @return a regra negocial, ou null em caso de erro
	 */
	public SppsRegraNegocial getSppsRegraNegocial(int idRegraNegocial) {
		SppsRegraNegocialDao dao = new SppsRegraNegocialDao();
		SppsRegraNegocial ret = null;

		try {
			ret = dao.findByPrimaryKey(idRegraNegocial);
		} catch (DaoException e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * @param id
	 * @return a APAC com o id informado
	 * @throws BusinessException
	 */
	public SppsProducaoApac getProducaoApacById(int id) throws BusinessException {
		SppsProducaoApac apac = null;

		SppsProducaoApacDao dao = new SppsProducaoApacDao();

		try {
			apac = dao.findByPrimaryKey(id);
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
		return apac;
	}

	/**
	 * @return APACs do CNES e do arquivo de producao atuais
	 */
	public SppsProducaoApac[] getApacs() throws BusinessException {
		SppsProducaoApacDao dao = new SppsProducaoApacDao();
		try {
			String cnes = GUIControllerImpl.getInstancia().getCnesEstabelecimento().getNumeroCnes();
			GUIControllerImpl gui = (GUIControllerImpl) GUIControllerImpl.getInstancia();
			return dao.findByDynamicWhere(" co_cnes= ? and id_arquivo_producao = ? ",
					new Object[] { cnes, Integer.valueOf(gui.getArquivoProducaoApac().getIdArquivoProducao()) });
		} catch (DaoException e) {
			throw new BusinessException(e);
		}

	}

}
