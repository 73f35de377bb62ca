/*
 * Loads lookup lists and patient and admission details through the DAOs, and writes, changes or
 * deletes a non-SUS admission record tree with the related person rows. Each write method takes
 * its own connection from ResourceManager, turns off auto-commit and hands that one connection to
 * every DAO it builds, so all rows of one call commit or roll back together. The record tree is an
 * atendimento row, its CID rows, one or more internacao rows, and under each internacao a non-SUS
 * row and its documento de parto rows. The private fill methods copy VO fields into the DTOs for
 * both insert and update, so writing and changing take one mapping path. The read methods log and
 * swallow DaoException, while the write methods roll back, log and throw a DaoException carrying
 * an error code.
 */
package br.com.elrelio.sgas.business.cih;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AtendimentoCIDVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AtendimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ComboSelecaoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.DocumentoPartoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.InternacaoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.SgasAtendimentoCidDao;
import br.com.elrelio.sgas.model.dao.SgasAtendimentoDao;
import br.com.elrelio.sgas.model.dao.SgasCaraterAtendimentoDao;
import br.com.elrelio.sgas.model.dao.SgasCbhpmDao;
import br.com.elrelio.sgas.model.dao.SgasCidDao;
import br.com.elrelio.sgas.model.dao.SgasDocumentoPartoDao;
import br.com.elrelio.sgas.model.dao.SgasFonteRemuneracaoDao;
import br.com.elrelio.sgas.model.dao.SgasInternacaoDao;
import br.com.elrelio.sgas.model.dao.SgasInternacaoNaoSusDao;
import br.com.elrelio.sgas.model.dao.SgasOperadoraPlanoSaudeDao;
import br.com.elrelio.sgas.model.dao.SgasPessoaDao;
import br.com.elrelio.sgas.model.dao.SgasPessoaDocumentoDao;
import br.com.elrelio.sgas.model.dao.SgasProcedimentoDao;
import br.com.elrelio.sgas.model.dao.SgasSaidaPermanenciaDao;
import br.com.elrelio.sgas.model.dto.SgasAtendimento;
import br.com.elrelio.sgas.model.dto.SgasAtendimentoCid;
import br.com.elrelio.sgas.model.dto.SgasAtendimentoPk;
import br.com.elrelio.sgas.model.dto.SgasCaraterAtendimento;
import br.com.elrelio.sgas.model.dto.SgasCbhpm;
import br.com.elrelio.sgas.model.dto.SgasCid;
import br.com.elrelio.sgas.model.dto.SgasDocumentoParto;
import br.com.elrelio.sgas.model.dto.SgasDocumentoPartoPk;
import br.com.elrelio.sgas.model.dto.SgasFonteRemuneracao;
import br.com.elrelio.sgas.model.dto.SgasInternacao;
import br.com.elrelio.sgas.model.dto.SgasInternacaoNaoSus;
import br.com.elrelio.sgas.model.dto.SgasInternacaoNaoSusPk;
import br.com.elrelio.sgas.model.dto.SgasInternacaoPk;
import br.com.elrelio.sgas.model.dto.SgasOperadoraPlanoSaude;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.dto.SgasPessoaDocumento;
import br.com.elrelio.sgas.model.dto.SgasPessoaPk;
import br.com.elrelio.sgas.model.dto.SgasProcedimento;
import br.com.elrelio.sgas.model.dto.SgasSaidaPermanencia;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class ManterInternacaoNaoSUSBO extends AbstractBO {

	/**
	 * Each lookup getter below works the same way: a DAO built without a connection returns every
	 * row through findAll, and the array is wrapped as a list.
	 */
	public List<SgasSaidaPermanencia> getListaSaidaPermanencias() {
		SgasSaidaPermanenciaDao dao = new SgasSaidaPermanenciaDao();
		List<SgasSaidaPermanencia> listaSaidaPermanencia = null;
		try {

			// Arrays.asList returns a fixed-size list backed by the array, so callers get
			// UnsupportedOperationException on add or remove.
			listaSaidaPermanencia = Arrays.asList(dao.findAll());
			Logger.log("Saídas permanências recuperados com sucesso ");
		} catch (DaoException e) {

			Logger.log("Erro recuperando Saídas permanências: " + e.getMessage());

		}

		// Returns null rather than an empty list when the DAO failed, so callers must check for
		// null before iterating.
		return listaSaidaPermanencia;
	}

	public List<SgasCaraterAtendimento> getListaCaraterAtendimento() {
		SgasCaraterAtendimentoDao dao = new SgasCaraterAtendimentoDao();
		List<SgasCaraterAtendimento> caraterAtendimentos = null;
		try {

			// A DaoException here leaves caraterAtendimentos null, which is what the method
			// returns.
			caraterAtendimentos = Arrays.asList(dao.findAll());
			Logger.log("Tipos recuperados recuperado com sucesso ");
		} catch (DaoException e) {

			Logger.log("Erro recuperando tipos de documentos: " + e.getMessage());

		}

		return caraterAtendimentos;
	}
	
	public List<SgasFonteRemuneracao> getListaFonteRemuneracao() {
		SgasFonteRemuneracaoDao dao = new SgasFonteRemuneracaoDao();
		List<SgasFonteRemuneracao> fonteRemuneracao = null;
		try {
			fonteRemuneracao = Arrays.asList(dao.findAll());
			Logger.log("Fontes de remunerações recuperado com sucesso ");
		} catch (DaoException e) {
			Logger.log("Erro recuperando fonte remuneração: " + e.getMessage());
		}
		return fonteRemuneracao;
	}
	
	public List<SgasOperadoraPlanoSaude> getListaOperadoraPlanoSaude() {
		SgasOperadoraPlanoSaudeDao dao = new SgasOperadoraPlanoSaudeDao();
		List<SgasOperadoraPlanoSaude> operadoraPlanoSaude = null;
		try {
			operadoraPlanoSaude = Arrays.asList(dao.findAll());
			Logger.log("Operadora de plano de saúde recuperado com sucesso ");
		} catch (DaoException e) {
			Logger.log("Erro recuperando Operadora de plano de saúde: " + e.getMessage());
		}
		return operadoraPlanoSaude;
	}

	/**
	 * Returns every CBHPM row, or null if the query failed.
	 */
	public List<SgasCbhpm> getListaCBHPM() {
		SgasCbhpmDao dao = new SgasCbhpmDao();
		List<SgasCbhpm> cbhpm = null;
		try {
			cbhpm = Arrays.asList(dao.findAll());
			Logger.log("CBHPM recuperado com sucesso ");
		} catch (DaoException e) {
			Logger.log("Erro recuperando CBHPM: " + e.getMessage());
		}
		return cbhpm;
	}
	
	public List<SgasProcedimento> getListaProcedimentos() {
		SgasProcedimentoDao dao = new SgasProcedimentoDao();
		List<SgasProcedimento> procedimentos = null;
		try {
			procedimentos = Arrays.asList(dao.findAll());
			Logger.log("Procedimentos recuperado com sucesso ");
		} catch (DaoException e) {
			Logger.log("Erro recuperando Procedimentos: " + e.getMessage());
		}
		return procedimentos;
	}

	public List<SgasCid> getListaCid() {
		SgasCidDao dao = new SgasCidDao();
		List<SgasCid> cid = null;
		try {
			cid = Arrays.asList(dao.findAll());
			Logger.log("Cid recuperado com sucesso ");
		} catch (DaoException e) {
			Logger.log("Erro recuperando Cid: " + e.getMessage());
		}
		return cid;
	}

	/**
	 * The filter list is passed to the DAO unchanged; on failure the result is null, not an empty
	 * list.
	 */
	public List<PessoaVO> getAtendimentosNaoSus(List<ComboSelecaoVO> filtros) {
		SgasInternacaoNaoSusDao dao = new SgasInternacaoNaoSusDao();
		List<PessoaVO> listPessoas = null;
		try {

			listPessoas = dao.listaAtendimentosNaoSus(filtros);
			Logger.log("Atendimentos Não SUS recuperado com sucesso ");
		} catch (DaoException e) {

			Logger.log("Erro recuperando Atendimentos Não SUS: " + e.getMessage());

		}

		return listPessoas;
	}
	
	
	/**
	 * Inserts a full record tree in one transaction, parents before children, because each child
	 * row needs the key its parent's insert produced. Any DaoException or SQLException rolls back
	 * every row written so far and is rethrown as a DaoException.
	 */
	public void gravarInternacaoNaoSUS(AtendimentoVO atendimentoVO) throws DaoException {
		SgasAtendimento atendimento = new SgasAtendimento();
		SgasInternacao internacao = new SgasInternacao();
		SgasInternacaoNaoSus internacaoNaoSus = new SgasInternacaoNaoSus();
		SgasDocumentoParto documentoParto = new SgasDocumentoParto();
		SgasAtendimentoCid atendimentoCid = new SgasAtendimentoCid();
		Connection con = null;
		try {
			con = ResourceManager.getConnection();
			// Turning off auto-commit makes every insert below part of one transaction that ends
			// at the commit or rollback further down.
			con.setAutoCommit(false);
			// All five DAOs share con; a DAO built without it would commit on its own and escape
			// the rollback.
			SgasAtendimentoDao atendimentoDao = new SgasAtendimentoDao(con);
			SgasInternacaoDao internacaoDao = new SgasInternacaoDao(con);
			SgasInternacaoNaoSusDao internacaoNaoSusDao = new SgasInternacaoNaoSusDao(con);
			SgasDocumentoPartoDao documentoPartoDao = new SgasDocumentoPartoDao(con);
			SgasAtendimentoCidDao atendimentoCidDao = new SgasAtendimentoCidDao(con);

			preencheAtendimento(atendimentoVO, atendimento);
			SgasAtendimentoPk atendimentoPk = new SgasAtendimentoPk();
			// The key returned by insert supplies the atendimento id used by the CID rows and the
			// internacao rows below.
			atendimentoPk = atendimentoDao.insert(atendimento);

			// One SgasAtendimentoCid object is reused for every CID; its fields are overwritten
			// before each insert, so each row gets the values of the current VO.
			Iterator<AtendimentoCIDVO> iteAtendCid = atendimentoVO.getAtendimentosCid().iterator();
			while (iteAtendCid.hasNext()) {
				AtendimentoCIDVO atendimentoCIDVO = iteAtendCid.next();
				atendimentoCid.setIdAtendimento(atendimentoPk.getIdAtendimento());
				atendimentoCid.setCoCid(atendimentoCIDVO.getCodigoCid());
				atendimentoCid.setTipoCid(atendimentoCIDVO.getTipoCid());
				atendimentoCidDao.insert(atendimentoCid);
				}

			Iterator<InternacaoVO> iteInternacao = atendimentoVO.getInternacoes().iterator();
			while (iteInternacao.hasNext()) {
				InternacaoVO internacaoVO = iteInternacao.next();
				// The internacao DTO is also reused across loop passes; preencheInternacao resets
				// its fields for each internacao.
				preencheInternacao(internacao, atendimentoPk, internacaoVO);
				SgasInternacaoPk internacaoPk = new SgasInternacaoPk();
				// The key of the inserted internacao is what links the non-SUS row built next to
				// this internacao.
				internacaoPk = internacaoDao.insert(internacao);

				preencheInternacaoNaoSUS(internacaoNaoSus, internacaoVO, internacaoPk);

				// The non-SUS row is written only after its internacao row exists, since it takes
				// that row's id.
				internacaoNaoSusDao.insert(internacaoNaoSus);
				documentoParto.setIdInternacao(internacao.getIdInternacao());
				// The documento de parto rows are taken from the non-SUS VO of this internacao, so
				// getInternacaoNaoSusVO must not return null here.
				Iterator<DocumentoPartoVO> iteDocParto = internacaoVO.getInternacaoNaoSusVO().getListDocumentosParto()
						.iterator();
				while (iteDocParto.hasNext()) {
					DocumentoPartoVO documentoPartoVO = iteDocParto.next();
					documentoParto.setNuDocumentoParto(documentoPartoVO.getNuDocumentoParto());
					// Each insert reuses the same documentoParto object; only the document number
					// changes between rows.
					documentoPartoDao.insert(documentoParto);
				}

			}

			// Commit runs only after every row of the tree was inserted; reaching it means the
			// whole tree is stored.
			con.commit();
			Logger.log("Internação inserida com sucesso: " + atendimentoVO.toString());

		} catch (DaoException e) {
			// rollbackConxaoBanco is the inherited helper that undoes every insert made on con in
			// this call.
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível inserir internação: " + e.getMessage());
			// The DAO error code is carried over to the new exception so callers keep the original
			// code.
			throw new DaoException(e.getMessage(), e.getCodigoErro());
		} catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
			// A SQLException from getting the connection, setting auto-commit or committing is
			// mapped to the connection-error code read from ErrorMessageHelper.
			throw new DaoException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));

		} finally {
			// The connection is handed to the inherited close helper whether the call committed,
			// rolled back or threw.
			fechamentoConxaoBanco(con);
		}
	}

	/**
	 * Exclui o atendimento, com seus CIDs, internações e documentos de parto, numa só transação.
	 */
	public void excluirInternacaoNaoSUS(int idAtendimento) throws DaoException {
		// Every statement that uses this subquery has the atendimento id as its only parameter.
		String internacoes = "(SELECT ID_INTERNACAO FROM SGAS_INTERNACAO WHERE ID_ATENDIMENTO = ?)";
		// The first two deletes find their rows through SGAS_INTERNACAO, so they must run before
		// the third removes those internacao rows; otherwise the subquery would match nothing and
		// leave the parto and non-SUS rows in place.
		String[] sqls = { "DELETE FROM SGAS_DOCUMENTO_PARTO WHERE ID_INTERNACAO IN " + internacoes,
				"DELETE FROM SGAS_INTERNACAO_NAO_SUS WHERE ID_INTERNACAO IN " + internacoes,
				"DELETE FROM SGAS_INTERNACAO WHERE ID_ATENDIMENTO = ?",
				"DELETE FROM SGAS_ATENDIMENTO_CID WHERE ID_ATENDIMENTO = ?",
				"DELETE FROM SGAS_ATENDIMENTO WHERE ID_ATENDIMENTO = ?" };
		Connection con = null;
		try {
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			// Each statement has exactly one ? placeholder, so binding index 1 fits all five.
			for (String sql : sqls) {
				PreparedStatement ps = con.prepareStatement(sql);
				ps.setInt(1, idAtendimento);
				// A statement that matches no rows deletes nothing and raises no error, so an
				// unknown id still commits.
				ps.executeUpdate();
				ResourceManager.close(ps);
			}
			// The commit runs only after all five deletes; a failure partway leaves the rollback
			// to undo the ones already run.
			con.commit();
			Logger.log("Internação excluída com sucesso: " + idAtendimento);
		} catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível excluir internação: " + e.getMessage());
			// Any SQLException, including one from a delete, is rethrown with the connection-error
			// code.
			throw new DaoException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
		} finally {
			fechamentoConxaoBanco(con);
		}
	}

	/**
	 * Updates an existing atendimento tree in one transaction. Every key is taken from ids already
	 * on the VOs; only the CID rows are deleted and inserted again.
	 */
	public void alterarInternacaoNaoSUS(AtendimentoVO atendimentoVO) throws DaoException {
		SgasAtendimento atendimento = new SgasAtendimento();
		SgasInternacao internacao = new SgasInternacao();
		SgasInternacaoNaoSus internacaoNaoSus = new SgasInternacaoNaoSus();
		SgasDocumentoParto documentoParto = new SgasDocumentoParto();
		SgasAtendimentoCid atendimentoCid = new SgasAtendimentoCid();
		Connection con = null;
		try {
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			SgasAtendimentoDao atendimentoDao = new SgasAtendimentoDao(con);
			SgasInternacaoDao internacaoDao = new SgasInternacaoDao(con);
			SgasInternacaoNaoSusDao internacaoNaoSusDao = new SgasInternacaoNaoSusDao(con);
			SgasDocumentoPartoDao documentoPartoDao = new SgasDocumentoPartoDao(con);
			SgasAtendimentoCidDao atendimentoCidDao = new SgasAtendimentoCidDao(con);

			preencheAtendimento(atendimentoVO, atendimento);
			SgasAtendimentoPk atendimentoPk = new SgasAtendimentoPk();
			// Unlike insert, the key comes from the id already on the VO, so the VO must carry the
			// id of an existing atendimento.
			atendimentoPk.setIdAtendimento(atendimentoVO.getIdAtendimento());
			atendimento.setIdAtendimento(atendimentoVO.getIdAtendimento());
			atendimentoDao.update(atendimentoPk, atendimento);

			// The CID rows are keyed by their code, so a changed code replaces the stored rows.
			atendimentoCidDao.deleteDoAtendimento(atendimentoVO.getIdAtendimento());
			Iterator<AtendimentoCIDVO> iteAtendCid = atendimentoVO.getAtendimentosCid().iterator();
			while (iteAtendCid.hasNext()) {
				AtendimentoCIDVO atendimentoCIDVO = iteAtendCid.next();
				// The CID rows are inserted again under the same atendimento id that was just
				// updated.
				atendimentoCid.setIdAtendimento(atendimentoPk.getIdAtendimento());
				atendimentoCid.setCoCid(atendimentoCIDVO.getCodigoCid());
				atendimentoCid.setTipoCid(atendimentoCIDVO.getTipoCid());
				atendimentoCidDao.insert(atendimentoCid);
			}

			Iterator<InternacaoVO> iteInternacao = atendimentoVO.getInternacoes().iterator();
			while (iteInternacao.hasNext()) {
				InternacaoVO internacaoVO = iteInternacao.next();
				// preencheInternacao sets the atendimento id from the key built from the VO.
				preencheInternacao(internacao, atendimentoPk, internacaoVO);
				SgasInternacaoPk internacaoPk = new SgasInternacaoPk();
				// The internacao key and DTO id come from the VO; no internacao row is added or
				// removed here, only rows whose ids are on the VOs are updated.
				internacaoPk.setIdInternacao(internacaoVO.getIdInternacao());
				internacao.setIdInternacao(internacaoVO.getIdInternacao());
				internacaoDao.update(internacaoPk, internacao);

				preencheInternacaoNaoSUS(internacaoNaoSus, internacaoVO, internacaoPk);

				// The non-SUS row is keyed by its internacao id, so it gets the same id as the
				// internacao just updated.
				SgasInternacaoNaoSusPk internacaoNaoSusPkpk = new SgasInternacaoNaoSusPk();
				internacaoNaoSusPkpk.setIdInternacao(internacaoVO.getIdInternacao());
				internacaoNaoSusDao.update(internacaoNaoSusPkpk, internacaoNaoSus);
				documentoParto.setIdInternacao(internacao.getIdInternacao());

				// One documento de parto key object is reused; its id is replaced for each
				// document before the update.
				SgasDocumentoPartoPk documentoPartoPk = new SgasDocumentoPartoPk();
				Iterator<DocumentoPartoVO> iteDocParto = internacaoVO.getInternacaoNaoSusVO().getListDocumentosParto()
						.iterator();
				while (iteDocParto.hasNext()) {
					DocumentoPartoVO documentoPartoVO = iteDocParto.next();
					documentoPartoPk.setIdDocumentoParto(documentoPartoVO.getIdDocumentoParto());
					// The internacao id is set again from the VO on every pass, so each document
					// row keeps pointing at this internacao.
					documentoParto.setIdInternacao(internacaoVO.getIdInternacao());
					documentoParto.setNuDocumentoParto(documentoPartoVO.getNuDocumentoParto());
					documentoPartoDao.update(documentoPartoPk, documentoParto);
				}

			}

			// Commit runs only after the atendimento, the CID rows and every internacao, non-SUS
			// and document row were written.
			con.commit();
			Logger.log("Internação alterada com sucesso: " + atendimentoVO.toString());

		} catch (DaoException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível alterada internação: " + e.getMessage());
			throw new DaoException(e.getMessage(), e.getCodigoErro());
		} catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
			throw new DaoException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));

		} finally {
			fechamentoConxaoBanco(con);
		}
	}

	/*
	 * alterar e inserir obj Internacao
	 * */
	private void preencheInternacao(SgasInternacao internacao, SgasAtendimentoPk atendimentoPk,
			InternacaoVO internacaoVO) {
		// Insert passes the generated key and update passes a key built from the VO; either way
		// the internacao points at that atendimento.
		internacao.setIdAtendimento(atendimentoPk.getIdAtendimento());
		internacao.setNuEnfermaria(internacaoVO.getNumeroEnfermaria());
		internacao.setNuLeito(internacaoVO.getNumeroLeito());
		internacao.setCoTipoLeito(internacaoVO.getCodigoTipoLeito());
		// A blank or all-space code is stored as 0; otherwise the trimmed text is parsed, so " 42
		// " gives 42. Text that is not a number throws NumberFormatException, which the callers'
		// catch blocks do not handle, and a null code throws NullPointerException.
		internacao.setCoProcedimentoSolicitado(internacaoVO.getCodigoProcedimentoSolicitado().trim().isEmpty() ? 0 : Long.parseLong(internacaoVO.getCodigoProcedimentoSolicitado().trim()));
		
		//anular propriedades da internação
		internacao.setIdInternacaoNull(true);
		internacao.setCoProcedimentoPrincipalNull(true);
		internacao.setCoTipoLeitoNull(true);
		
	}

	/*
	 * alterar e inserir obj InternacaoNaoSus
	 * */
	private void preencheInternacaoNaoSUS(SgasInternacaoNaoSus internacaoNaoSus, InternacaoVO internacaoVO,
			SgasInternacaoPk internacaoPk) {
		// The internacao id comes from the key the caller passes: the inserted key on insert, the
		// VO id on update.
		internacaoNaoSus.setIdInternacao(internacaoPk.getIdInternacao());
		internacaoNaoSus.setDsProcedimento(internacaoVO.getInternacaoNaoSusVO().getDsProcedimento());
		// A value of 0 means no payment source was chosen; the column is flagged null instead of
		// storing 0.
		if (internacaoVO.getInternacaoNaoSusVO().getCoFonteRemuneracao() != 0) {
			internacaoNaoSus.setCoFonteRemuneracao(internacaoVO.getInternacaoNaoSusVO().getCoFonteRemuneracao());
		} else {
			internacaoNaoSus.setCoFonteRemuneracaoNull(true);
		}
		// Same rule for the health plan: 0 becomes a null column, any other code is stored as
		// given.
		if (internacaoVO.getInternacaoNaoSusVO().getCoPlanoSaude() != 0) {
			internacaoNaoSus.setCoPlanoSaude(internacaoVO.getInternacaoNaoSusVO().getCoPlanoSaude());
		} else {
			internacaoNaoSus.setCoPlanoSaudeNull(true);
		}
		internacaoNaoSus.setCoBeneficiario(internacaoVO.getInternacaoNaoSusVO().getCoBeneficiario());
		internacaoNaoSus.setNuDiaUti(internacaoVO.getInternacaoNaoSusVO().getNuDiaUti());
		internacaoNaoSus.setNuDocumentoObito(internacaoVO.getInternacaoNaoSusVO().getNuDocumentoObito());
		internacaoNaoSus.setNuQuantidadeNascido(internacaoVO.getInternacaoNaoSusVO().getNuQuantidadeNascido());
		internacaoNaoSus.setCoCbhpm(internacaoVO.getInternacaoNaoSusVO().getCoCBHPM());
	}

	/*
	 * alterar e inserir obj Atendimento
	 * */
	private void preencheAtendimento(AtendimentoVO atendimentoVO, SgasAtendimento atendimento) {
		// The CNES, patient, competencia and saida permanencia objects on the VO must all be
		// non-null, or these calls throw NullPointerException.
		atendimento.setIdCnes(atendimentoVO.getCnes().getIdCnes());
		atendimento.setIdPaciente(atendimentoVO.getPaciente().getIdPessoa());
		atendimento.setIdCompetencia(atendimentoVO.getCompetencia().getIdCompetencia());
		atendimento.setNuProntuario(atendimentoVO.getNumeroProntuario());
		atendimento.setDtAtendimento(atendimentoVO.getDataAtendimento());
		atendimento.setDtSaida(atendimentoVO.getDataSaida());
		atendimento.setTpFormulario(atendimentoVO.getTipoFormulario());
		atendimento.setCoCaraterAtendimento(atendimentoVO.getCodigoCaraterAtendimento());
		atendimento.setCoSaidaPermanencia(atendimentoVO.getSaidaPermanencia().getCodigoSaidaPermanencia());
	}

	/**
	 * Inserts the person and a document row for that person in one transaction and returns the key
	 * of the new person.
	 */
	public SgasPessoaPk inserirPessoa(SgasPessoa pessoa) throws DaoException {
		Connection con = null;
		SgasPessoaDocumento pessoaDocumento = new SgasPessoaDocumento();
		SgasPessoaPk pk = new SgasPessoaPk();
		try {
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			SgasPessoaDocumentoDao pessoaDocumentoDao = new SgasPessoaDocumentoDao(con);
			SgasPessoaDao pessoaDao = new SgasPessoaDao(con);
			
			// The generated person key is needed before the document row can be linked to it.
			pk = pessoaDao.insert(pessoa);
			
			// The document row stores the person's CNS as its number, under document type 7.
			pessoaDocumento.setNuDocumento(pessoa.getCns());
			pessoaDocumento.setIdPessoa(pk.getIdPessoa());
			pessoaDocumento.setIdTipoDocumento(7);
			pessoaDocumentoDao.insert(pessoaDocumento);
			
			// If the document insert fails, the rollback also removes the person row inserted
			// above.
			con.commit();
			Logger.log("Internação inserida com sucesso: " + pessoa.toString());
		} catch (DaoException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível inserir internação: " + e.getMessage());
			throw new DaoException(e.getMessage(), e.getCodigoErro());
		} catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
			throw new DaoException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));

		} finally {
			fechamentoConxaoBanco(con);
		}
		// The key is returned only when the commit succeeded; any failure leaves this method by
		// throwing.
		return pk;
	}
	
	public void alterarPessoa(SgasPessoa pessoa) throws DaoException {
		Connection con = null;
		try {
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			SgasPessoaDao pessoaDao = new SgasPessoaDao(con);
			// The key is built from the id already on the person, so the person must exist to be
			// updated.
			SgasPessoaPk pk = new SgasPessoaPk(pessoa.getIdPessoa());
			// Only the person row is updated; the document rows written by inserirPessoa are left
			// as they are.
			pessoaDao.update(pk, pessoa);
			con.commit();
			Logger.log("Internação alterada com sucesso: " + pessoa.toString());
		} catch (DaoException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível inserir internação: " + e.getMessage());
			throw new DaoException(e.getMessage(), e.getCodigoErro());
		} catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
			throw new DaoException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));

		} finally {
			fechamentoConxaoBanco(con);
		}
	}

	/**
	 * Returns the DAO's detail result; on failure it returns the empty PessoaVO made at the start,
	 * not null.
	 */
	public PessoaVO recuperarPessoaDetalhe(int idPessoa) {
		SgasPessoaDao dao = new SgasPessoaDao();
		PessoaVO pessoaVO = new PessoaVO();
		try {

			pessoaVO = dao.detalharPessoa(idPessoa);
			Logger.log("Paciente recuperado com sucesso ");
		} catch (DaoException e) {

			Logger.log("Erro recuperando Paciente: " + e.getMessage());

		}

		return pessoaVO;
	}

	/**
	 * The DAO fills in details for the VO it is given, and its result becomes the return value.
	 */
	public AtendimentoVO recuperarAtendimentoDetalhado(AtendimentoVO atendimentoVO) {
		SgasInternacaoNaoSusDao dao = new SgasInternacaoNaoSusDao();
		try {

			atendimentoVO = dao.consultarInternacaoDetalhada(atendimentoVO);
			Logger.log("Atendimentos Não SUS recuperado com sucesso ");
		} catch (DaoException e) {

			Logger.log("Erro recuperando Atendimentos Não SUS: " + e.getMessage());

		}

		// On failure the caller's own VO comes back unchanged, so an empty result and a failed
		// query look the same.
		return atendimentoVO;
	}

}
