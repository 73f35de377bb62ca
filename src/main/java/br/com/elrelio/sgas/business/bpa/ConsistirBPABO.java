/*
 * Runs JavaScript business rules stored in the database against BPA production records and stores
 * each failure as a SppsResultado row. consistirBPA checks one record against the per-record
 * rules, and consistirLote runs the batch rules over the whole production file. consistirTodas
 * passes every record of the current CNES and production file through consistirBPA, then calls
 * consistirLote, publishing progress through the static fields and observer notifications. Each
 * rule's script is loaded by id and evaluated in a fresh "js" engine with Java objects bound as
 * variables. The script reports back through its output, msgErro and, for batch rules, linhas
 * variables.
 */
package br.com.elrelio.sgas.business.bpa;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.SppsProducaoBpaDao;
import br.com.elrelio.sgas.model.dao.SppsRegraNegocialDao;
import br.com.elrelio.sgas.model.dao.SppsResultadoDao;
import br.com.elrelio.sgas.model.dao.SppsScriptRegraDao;
import br.com.elrelio.sgas.model.dto.SppsArquivoProducao;
import br.com.elrelio.sgas.model.dto.SppsProducaoBpa;
import br.com.elrelio.sgas.model.dto.SppsRegraNegocial;
import br.com.elrelio.sgas.model.dto.SppsResultado;
import br.com.elrelio.sgas.model.dto.SppsScriptRegra;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;
import br.com.elrelio.sgas.wrapper.CnesWrapper;
import br.com.elrelio.sgas.wrapper.SigtapWrapper;

import java.util.List;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;

public class ConsistirBPABO extends AbstractBO {

	/**
	 * Static and volatile so a thread running consistirTodas and a screen thread see the same
	 * value across all instances; this class only ever sets it to true.
	 */
	public static volatile boolean concluido = false;
	/**
	 * Checked once before each record in consistirTodas; setting it ends the loop before the next
	 * record and skips consistirLote, while the finally block still sets concluido.
	 */
	public static volatile boolean pararThread = false;
	/**
	 * Progress text for the record about to be checked, read by observers after each notification.
	 */
	public static volatile String info = "";

	/**
	 * Consistencia BPA.
	 * 
	 * @param bpa
	 * @throws BusinessException
	 */
	public void consistirBPA(SppsProducaoBpa bpa) throws BusinessException {

		final SppsRegraNegocialDao negocialDao = new SppsRegraNegocialDao();
		final SppsScriptRegraDao scriptRegraDao = new SppsScriptRegraDao();
		final SppsResultadoDao resultadoDao = new SppsResultadoDao();
		try {

			// Clears this record's results through the DAO before any rule inserts new ones.
			resultadoDao.deleteBPA(bpa);

			final String cmp = GUIControllerImpl.getInstancia().getCompetencia().toString();
			final SppsRegraNegocial[] rns = negocialDao.findRNBPAWhereIdProducaoEquals();

			for (final SppsRegraNegocial rn : rns) {

				final long tempo = System.currentTimeMillis();

				final int idScript = rn.getIdScriptRegra();
				final SppsScriptRegra script = scriptRegraDao.findByPrimaryKey(idScript);

				Logger.info("Executando regra: " + rn.getNoRegraNegocial() + " [" + idScript + "]");

				// A new engine per rule keeps variables set by one script, such as output, from
				// carrying into the next; the runtime must provide a JavaScript engine under the
				// name "js".
				final ScriptEngineManager manager = new ScriptEngineManager();
				final ScriptEngine engine = manager.getEngineByName("js");

				// These bound names are the variables the rule scripts read.
				engine.put("producaoBPA", bpa);
				engine.put("entityManager", new ResourceManager());
				engine.put("sigtapWrapper", new SigtapWrapper());
				engine.put("cnesWrapper", new CnesWrapper());
				engine.put("competencia", cmp);

				engine.eval(script.getTxScriptRegra());

				final String output = (String) engine.get("output");
				Logger.info("-->" + output);

				final String msgErro = (String) engine.get("msgErro");

				// Only logged; a rule taking 12 ms with output "ERRO" and msgErro "x" gives "(12)
				// - ERRO: x".
				final String msgErro2 = "(" + (System.currentTimeMillis() - tempo) + ") - " + output + ": " + msgErro;

				Logger.info("(" + (System.currentTimeMillis() - tempo) + ") - " + output + ": " + msgErro2);

				// A null output, or "ok" in any case with surrounding spaces, counts as a pass; "
				// OK " passes, while "erro" records a result.
				if (!(output == null || output.trim().equalsIgnoreCase("ok"))) {
					incluirResult(bpa, rn, msgErro);
				}

				// Error type 4 is blocking: a failure of such a rule ends the check of this
				// record, and rules after it in the list do not run.
				if (rn.getTpErro() == 4) {
					if (!(output == null || output.trim().equalsIgnoreCase("ok"))) { // para de executar se for erro 4
						return;
					}
				}
			}

		} catch (final DaoException e) {
			throw new BusinessException(e);
		} catch (final ScriptException e) {
			throw new BusinessException(e);
		}
	}

	/**
	 * Stores one failure of a per-record rule, using the record's attendance id as the line
	 * number, which getErrosBPA matches against.
	 */
	private void incluirResult(SppsProducaoBpa bpa, SppsRegraNegocial rn, String msgErro) throws BusinessException {

		final SppsResultadoDao dao = new SppsResultadoDao();

		final GUIControllerImpl gui = (GUIControllerImpl) GUIControllerImpl.getInstancia();

		final SppsResultado res = new SppsResultado();
		res.setNuLinha(bpa.getIdAtendimento());
		res.setIdRegraNegocial(rn.getIdRegraNegocial());
		// With no production file set on the GUI controller, the file id is left unset on the
		// result.
		if (gui.getArquivoProducaoBpa() != null) {
			res.setIdArquivoProducao(gui.getArquivoProducaoBpa().getIdArquivoProducao());
		}
		// Prefers the message the script set; a null or empty msgErro falls back to the rule's
		// stored error message.
		if (!(msgErro == null || msgErro.isEmpty())) {
			res.setDsResultado(msgErro);
		} else {
			res.setDsResultado(rn.getDsMensagemErro());
		}

		try {
			dao.insert(res);
		} catch (final DaoException e) {
			throw new BusinessException(e);
		}

	}

	/**
	 * Consistencia Entre Bpas.
	 * 
	 * @throws BusinessException
	 */
	public void consistirTodas() throws BusinessException {
		final SppsProducaoBpaDao dao = new SppsProducaoBpaDao();
		try {
			// Requires an establishment and a BPA production file to be set on the GUI controller.
			final String cnes = GUIControllerImpl.getInstancia().getCnesEstabelecimento().getNumeroCnes();

			final GUIControllerImpl gui = (GUIControllerImpl) GUIControllerImpl.getInstancia();

			final SppsProducaoBpa[] bpa = dao.findByDynamicWhere(
					"co_cnes= ? and id_arquivo_producao = ? order by id_atendimento",
					new Object[] { cnes, gui.getArquivoProducaoBpa().getIdArquivoProducao() });

			// Records go in id_atendimento order; a record with sequence 1, procedure 0101010028
			// and CBO 010110 sets info to "1 - 0101010028 - 010110".
			for (final SppsProducaoBpa bean : bpa) {
				if (pararThread) {
					return;
				}
				info = bean.getNuSequenciaBpa() + " - " + bean.getCoProcedimento() + " - "
						+ bean.getCoOcupacaoProfissional();
				setChanged();
				notifyObservers();

				// An exception from one record's check ends the whole run; the finally block still
				// sets concluido.
				consistirBPA(bean);
			}

			// Batch rules run only after every record was checked and only when the loop was not
			// stopped.
			consistirLote();

			// set before the last notification, which the screen reads on its event thread
			concluido = true;
			setChanged();
			notifyObservers();

		} catch (final DaoException e) {
			throw new BusinessException(e);
		} finally {
			// Also covers the early return and any exception, so a waiting screen sees the run as
			// finished in every case.
			concluido = true;
		}
	}

	/**
	 * Consistencia Em Lote.
	 * 
	 * @throws BusinessException
	 */
	public void consistirLote() throws BusinessException {
		final SppsRegraNegocialDao negocialDao = new SppsRegraNegocialDao();
		final SppsScriptRegraDao scriptRegraDao = new SppsScriptRegraDao();

		SppsRegraNegocial bean = null;
		try {
			final GUIControllerImpl gui = (GUIControllerImpl) GUIControllerImpl.getInstancia();

			final String cmp = gui.getCompetencia().toString();

			// Batch rules form a separate list from the per-record rules used by consistirBPA.
			final SppsRegraNegocial[] rns = negocialDao.findRNBPAEmLoteWhereIdProducaoEquals();

			final SppsArquivoProducao arquivoProducao = gui.getArquivoProducaoBpa();

			for (final SppsRegraNegocial rn : rns) {

				// Holds the rule being run so the result insert below gets its id and default
				// message.
				bean = rn;

				final int idScript = rn.getIdScriptRegra();
				final SppsScriptRegra script = scriptRegraDao.findByPrimaryKey(idScript);

				Logger.info("Executando regra: " + bean.getNoRegraNegocial());

				final ScriptEngineManager manager = new ScriptEngineManager();
				final ScriptEngine engine = manager.getEngineByName("js");

				// Batch scripts see the competencia, the entity manager and the whole production
				// file rather than a single record.
				engine.put("competencia", cmp);
				engine.put("entityManager", new ResourceManager());
				engine.put("arquivo", arquivoProducao);

				engine.eval(script.getTxScriptRegra());

				final String output = (String) engine.get("output");
				final String linhas = (String) engine.get("linhas");

				final String msgErro = (String) engine.get("msgErro");

				Logger.info("-->" + output);

				// Same pass test as consistirBPA; on failure the script must also set linhas to a
				// comma-separated list of line numbers, each producing one result. Unlike
				// consistirBPA, a type 4 rule does not stop later rules here.
				if (!(output == null || output.trim().equalsIgnoreCase("ok"))) {
					final String[] l = linhas.split(",");

					// For linhas "5, 7,5,,null" the pieces are "5", " 7", "5", "" and "null":
					// results go in for 5 and 7, the second 5 is skipped as a repeat, and the
					// empty piece and "null" are skipped.
					for (int i = 0; i < l.length; i++) {
						final String linha = l[i].trim();
						if (linha.trim().isEmpty()) {
							continue;
						}

						if (jaExiste(linha, linhas, i)) {
							continue;
						}

						if (linha == null || linha.equalsIgnoreCase("null")) {
							continue;
						}

						// Any other non-integer text throws NumberFormatException, which is not
						// wrapped in BusinessException.
						final int ln = Integer.parseInt(linha);

						incluirResult(bean, arquivoProducao, msgErro, ln);
					}

				}
			}

		} catch (final DaoException e) {
			throw new BusinessException(e);
		} catch (final ScriptException e) {
			throw new BusinessException(e);
		}
	}

	/**
	 * True if the same text, ignoring surrounding spaces, appears in linhas before position i.
	 */
	private boolean jaExiste(String linha, String linhas, int i) {
		// Splits linhas again on each call and compares trimmed pieces before index i, so only the
		// first occurrence of a line number yields a result.
		boolean has = false;
		final String[] l = linhas.split(",");

		for (int j = 0; j < i; j++) {
			if (l[j].trim().equals(linha)) {
				has = true;
				break;
			}
		}

		return has;
	}

	/**
	 * Inclui resultado da analise da regra de negócio.
	 * 
	 * @throws BusinessException
	 */
	private void incluirResult(SppsRegraNegocial rn, SppsArquivoProducao arquivoProducao, String msgErro, int ln)
	        throws BusinessException {

		// Stores one batch-rule failure against the given line number; arquivoProducao must be
		// non-null, since its id is always read.
		final SppsResultadoDao dao = new SppsResultadoDao();

		final SppsResultado res = new SppsResultado();
		res.setNuLinha(ln);
		res.setIdRegraNegocial(rn.getIdRegraNegocial());
		res.setIdArquivoProducao(arquivoProducao.getIdArquivoProducao());

		if (!(msgErro == null || msgErro.isEmpty())) {
			res.setDsResultado(msgErro);
		} else {
			res.setDsResultado(rn.getDsMensagemErro());
		}

		try {
			dao.insert(res);
		} catch (final DaoException e) {
			throw new BusinessException(e);
		}

	}

	/**
	 * Pesquisar erros de consolidado BPA consolidado.
	 * 
	 * @param bpa
	 * @return SppsResultado[]
	 * @throws BusinessException
	 */
	public SppsResultado[] getErrosBPA(SppsProducaoBpa bpa) throws BusinessException {
		final SppsResultadoDao dao = new SppsResultadoDao();

		try {
			// Matches by production file id and by nu_linha equal to the attendance id, the key
			// the per-record incluirResult writes; the record must carry its production file.
			return dao.findByDynamicWhere(" id_arquivo_producao = ? and nu_linha = ? ", new Object[] {
			        bpa.getSppsArquivoProducao().getIdArquivoProducao(), bpa.getIdAtendimento() });

		} catch (final DaoException e) {
			throw new BusinessException(e);
		}
	}

	/**
	 * Obtem o SCRIPT da Regra de Negocio.
	 * 
	 * @param idRegraNegocial
	 * @return String
	 * @throws BusinessException
	 */
	public String getIdScriptRegra(int idRegraNegocial) throws BusinessException {
		final SppsScriptRegraDao dao = new SppsScriptRegraDao();
		try {
			return dao.getIdScriptRegra(idRegraNegocial);
		} catch (final DaoException e) {
			throw new BusinessException(e);
		}
	}

	/**
	 * Listagem mensagens de erro consolidado exibição.
	 * 
	 * @param idAtendimento
	 * @return List<String[]>
	 * @throws BusinessException
	 */
	public List<String[]> listagemMensagensErroConsolidadoExibicao(Integer idAtendimento) throws BusinessException {
		final SppsProducaoBpaDao dao = new SppsProducaoBpaDao();
		try {
			return dao.getErroSequencial(idAtendimento);
		} catch (final DaoException e) {
			throw new BusinessException(e);
		}
	}

	/**
	 * Obtem todos as mensagens de erro do BPA.
	 * 
	 * @return List<String[]>
	 * @throws BusinessException
	 */
	public List<String[]> listagemMensagensErroConsolidadoExibicao() throws BusinessException {
		final SppsProducaoBpaDao dao = new SppsProducaoBpaDao();
		try {
			// Same lookup as the overload, but passes null as the attendance id to the DAO.
			return dao.getErroSequencial(null);
		} catch (final DaoException e) {
			throw new BusinessException(e);
		}
	}

	/**
	 * Limpa Todos os Erros.
	 * 
	 * @throws BusinessException
	 */
	public void limpaTabelaErrosConsolidado() throws BusinessException {
		final SppsResultadoDao dao = new SppsResultadoDao();
		final GUIControllerImpl gui = (GUIControllerImpl) GUIControllerImpl.getInstancia();
		try {
			// Deletes the results stored with the id of the production file currently set on the
			// GUI controller.
			dao.deleteTodasDoArquivo(gui.getArquivoProducaoBpa().getIdArquivoProducao());
		} catch (final DaoException e) {
			throw new BusinessException(e);
		}
	}
}
