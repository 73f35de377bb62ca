/*
 * Holds one RAAS being edited and writes it with gravar, while the other methods read stored
 * records back or look up names and descriptions for display. The RAAS held here is a patient, an
 * authorization, the RAAS data, three procedure lists aligned by index and a CID list. Each write
 * (gravar, erroAtendimento) opens its own connection with auto-commit off and commits once at the
 * end. On any exception a write rolls back, and the connection is closed in finally. Several
 * lookups catch every exception, log it and return an empty string or null, while others let
 * DaoException through. The logged unit and current competence come from the GUI controller
 * singleton, so it must hold them before gravar or getProducaoDaCompenciaEstabelecimento is
 * called.
 */
package br.com.elrelio.sgas.business.raas;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.CadastroBO;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.SgasAtendimentoCidDao;
import br.com.elrelio.sgas.model.dao.SgasAtendimentoDao;
import br.com.elrelio.sgas.model.dao.SgasAtendimentoRaasDao;
import br.com.elrelio.sgas.model.dao.SgasAutorizacaoDao;
import br.com.elrelio.sgas.model.dao.SgasErroAtendimentoDao;
import br.com.elrelio.sgas.model.dao.SgasPessoaDao;
import br.com.elrelio.sgas.model.dao.SgasPessoaDocumentoDao;
import br.com.elrelio.sgas.model.dao.SgasProcRealizadoRaasDao;
import br.com.elrelio.sgas.model.dao.SgasProcedimentoProfissionalDao;
import br.com.elrelio.sgas.model.dto.SgasAtendimento;
import br.com.elrelio.sgas.model.dao.SgasProcedimentoRealizadoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapCidDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapOcupacaoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapServicoClassificacaoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapServicoDao;
import br.com.elrelio.sgas.model.dto.SgasAtendimentoCid;
import br.com.elrelio.sgas.model.dto.SgasAtendimentoRaas;
import br.com.elrelio.sgas.model.dto.SgasAutorizacao;
import br.com.elrelio.sgas.model.dto.SgasErroAtendimento;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.dto.SgasPessoaDocumento;
import br.com.elrelio.sgas.model.dto.SgasProcRealizadoRaas;
import br.com.elrelio.sgas.model.dto.SgasProcedimentoProfissional;
import br.com.elrelio.sgas.model.dto.SgasProcedimentoRealizado;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapCid;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapOcupacao;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimento;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapServico;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapServicoClassificacao;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class CadastroRaasBO extends CadastroBO {
	/**
	 * Procedure rows that gravar saves. The entry at each index here, in lstProcRaas and in
	 * lstProcProfissional belongs to the same procedure, so the three lists must stay aligned, and
	 * the other two must be at least as long as this one.
	 */
	List<SgasProcedimentoRealizado> lstProc;
	List<SgasProcRealizadoRaas> lstProcRaas;
	List<SgasProcedimentoProfissional> lstProcProfissional;
	SgasAtendimentoRaas atendimentoRaas;
	SgasAutorizacao autorizacao;
	SgasPessoa paciente;
	/**
	 * CIDs of the attendance. This may stay null, in which case gravar writes none. Both
	 * setListaAtendimentoCid and setListaAtendimentoCID set this field.
	 */
	ArrayList<br.com.elrelio.sgas.model.dto.SgasAtendimentoCid> listaAtendimentoCid;



	public ArrayList<br.com.elrelio.sgas.model.dto.SgasAtendimentoCid> getListaAtendimentoCid() {
		return listaAtendimentoCid;
	}



	public void setListaAtendimentoCid(
			ArrayList<br.com.elrelio.sgas.model.dto.SgasAtendimentoCid> listaAtendimentoCid) {
		this.listaAtendimentoCid = listaAtendimentoCid;
	}



	/**
	 * @return the paciente
	 */
	public SgasPessoa getPaciente() {
		// Created empty on first read, like the lists and atendimentoRaas, so gravar and the
		// screens can fill the object without a null check.
		if (paciente == null) {
			paciente = new SgasPessoa();
		}
		return paciente;
	}



	/**
	 * @param paciente the paciente to set
	 */
	public void setPaciente(SgasPessoa paciente) {
		this.paciente = paciente;
	}



	public List<SgasProcedimentoRealizado> getLstProc() {
		if (lstProc == null) {
			this.lstProc = new ArrayList<SgasProcedimentoRealizado>();
		}
		return lstProc;
	}

	public void setLstProc(List<SgasProcedimentoRealizado> lstProc) {
		this.lstProc = lstProc;
	}

	public List<SgasProcRealizadoRaas> getLstProcRaas() {
		if (lstProcRaas == null) {
			this.lstProcRaas = new ArrayList<SgasProcRealizadoRaas>();
		}
		return lstProcRaas;
	}


	/**
	 * @return the lstProcProfissional
	 */
	public List<SgasProcedimentoProfissional> getLstProcProfissional() {
		if (lstProcProfissional == null) {
			this.lstProcProfissional = new ArrayList<SgasProcedimentoProfissional>();
		}
		return lstProcProfissional;
	}



	/**
	 * @param lstProcProfissional the lstProcProfissional to set
	 */
	public void setLstProcProfissional(
			List<SgasProcedimentoProfissional> lstProcProfissional) {
		this.lstProcProfissional = lstProcProfissional;
	}



	public void setLstProcRaas(List<SgasProcRealizadoRaas> lstProcRaas) {
		this.lstProcRaas = lstProcRaas;
	}

	/**
	 * 
	 * @param auto
	 */
	public void setAutorizacao(SgasAutorizacao auto) {
		this.autorizacao = auto;
	}

	/**
	 * 
	 * @return
	 */
	public SgasAutorizacao getAutorizacao() {
		// Not created lazily. gravar reads it at once, so setAutorizacao must be called before
		// gravar.
		return autorizacao;
	}

	/**
	 * @return the atendimentoRaas
	 */
	public SgasAtendimentoRaas getAtendimentoRaas() {
		if (atendimentoRaas == null) {
			this.atendimentoRaas = new SgasAtendimentoRaas();
		}
		return atendimentoRaas;
	}

	/**
	 * @param atendimentoRaas the atendimentoRaas to set
	 */
	public void setAtendimentoRaas(SgasAtendimentoRaas atendimentoRaas) {
		this.atendimentoRaas = atendimentoRaas;
	}

	/**
	 * 
	 * @param cbo
	 * @return
	 */
	public String buscaDescCBOByCdCBO(String cbo) {
		// Looks up the occupation by code in a short read transaction. It returns the occupation
		// name, or an empty string when no row matches or any error occurs; an error is logged and
		// rolled back. The elapsed time is logged in every case.
		Connection conn = null;
		String ret = "";
		long tempo = System.currentTimeMillis(); 
		try {
			conn = ResourceManager.getConnection();
			conn.setAutoCommit(false);
			SigtapOcupacaoDao dao = new SigtapOcupacaoDao(conn);
			SigtapOcupacao o = dao.findByPrimaryKey(cbo);
			if (o != null) {
				ret = o.getNoOcupacao();
			}
			conn.commit();
		} catch (Exception e) {
			e.printStackTrace();
			rollbackConxaoBanco(conn);
			Logger.log("Erro buscaNomeProfissionalByCns: "+e.getMessage());
		} finally {
			fechamentoConxaoBanco(conn);
		}
		Logger.alerta("Tempo para buscar nomeProfissional: "+(System.currentTimeMillis()-tempo));
		return ret;
	}
	
	/**
	 * 
	 * @param cns
	 * @return
	 */
	public String buscaNomeProfissionalByCns(String cns) {
		// Same pattern as buscaDescCBOByCdCBO, but finds a professional by CNS. It returns the
		// name, or an empty string when nothing is found or the read fails.
		Connection conn = null;
		String ret = "";
		long tempo = System.currentTimeMillis(); 
		try {
			conn = ResourceManager.getConnection();
			conn.setAutoCommit(false);
			SgasPessoaDao dao = new SgasPessoaDao(conn);
			SgasPessoa p = dao.findCNSProfissional(cns);
			if (p != null) {
				ret = p.getNoPessoa();
			}
			conn.commit();
		} catch (Exception e) {
			e.printStackTrace();
			rollbackConxaoBanco(conn);
			Logger.log("Erro buscaNomeProfissionalByCns: "+e.getMessage());
		} finally {
			fechamentoConxaoBanco(conn);
		}
		Logger.alerta("Tempo para buscar nomeProfissional: "+(System.currentTimeMillis()-tempo));
		return ret;
	}
	
	/**
	 * 
	 * @return
	 * @throws BusinessException
	 */
	public SigtapCid[] getCid() throws BusinessException {
		// Uses the DAO without a connection, unlike the lookups above. A DaoException becomes a
		// BusinessException carrying the connection-error message from ErrorMessageHelper.
		SigtapCidDao dao = new SigtapCidDao();
		SigtapCid[] ret = null;
		try {
			ret = dao.findAll();
		} catch (DaoException e) {
			Logger.log("Problema inesperado ao buscar autoriza\u00e7\u00e3o: " + e.getMessage());
			throw new BusinessException(e.getMessage(),
					ErrorMessageHelper.getInstance().getMessage(
							"codigo.erro.criacao.conexao"));
		}
		return ret;
	}
	
	/**
	 * 
	 * @param tp
	 * @return
	 * @throws BusinessException
	 */
	public SigtapCid[] getCid(String tp) throws BusinessException {
		SigtapCidDao dao = new SigtapCidDao();
		SigtapCid[] ret = null;
		try {
			ret = dao.findByProcedimento(tp);
			// Fallback: when no CID is linked to the procedure (a null or empty result), the whole
			// CID table is returned instead of an empty list.
			if (ret == null || ret.length < 1) {
				ret = dao.findAll();
			}
		} catch (DaoException e) {
			Logger.log("Problema inesperado ao buscar autoriza\u00e7\u00e3o: " + e.getMessage());
			throw new BusinessException(e.getMessage(),
					ErrorMessageHelper.getInstance().getMessage(
							"codigo.erro.criacao.conexao"));
		}
		return ret;
	}
	
	/**
	 * 
	 * @param cid
	 * @return
	 */
	public String buscaDescricaoCid(String cid) {
		Connection conn = null;
		String ret = "";
		try {
			conn = ResourceManager.getConnection();
			conn.setAutoCommit(false);
			// Only the DAO call is timed here. If anything throws, the result stays an empty
			// string.
			long tempo = System.currentTimeMillis();
			SigtapCidDao dao = new SigtapCidDao(conn);
			ret = dao.getDescricaoCidByCdCid(cid);
			Logger.alerta("Tempo para buscar cid: "+(System.currentTimeMillis()-tempo));
			conn.commit();
		} catch (Exception e) {
			e.printStackTrace();
			rollbackConxaoBanco(conn);
			Logger.log("buscaDescricaoCid: "+e.getMessage());
		} finally {
			fechamentoConxaoBanco(conn);
		}
		return ret;
	}



	/* (non-Javadoc)
	 * @see br.com.elrelio.sgas.business.CadastroBO#listaProfissionais()
	 */
	@Override
	public List<PessoaVO> listaProfissionais() {
		// Lists the professionals of the logged unit. Auto-commit is left unchanged because only a
		// read runs. On a DAO or connection error the failure is logged and null is returned.
		SgasPessoaDao pessoaDao = null;
		List<PessoaVO> procVo = null;
		Connection con = null;
		try {
			con = ResourceManager.getConnection();
			pessoaDao = new SgasPessoaDao(con);
			String coUnidade = GUIController.getInstancia().getCnesEstabelecimento().getCoUnidade();
			procVo = pessoaDao.listaProfissionaisUnidade(coUnidade);
		} catch (DaoException e) {
			Logger.log("Erro recuperando listagem de profissionais: "+e.getMessage());
		} catch (SQLException e) {
			Logger.log("N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o banco de dados: "+e.getMessage());
		} finally {
			fechamentoConxaoBanco(con);
		}
		return procVo;
	}
	
	/**
	 * Saves the RAAS held here in one transaction: the patient, the attendance of the logged unit
	 * and competence, the authorization, the RAAS data, each procedure with its RAAS data and
	 * professional, and the CIDs. An RAAS saved before (its authorization names the attendance)
	 * is removed first and written anew.
	 */
	public void gravar(SgasAtendimento atendimento) throws BusinessException {
		Connection con = null;
		try {
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			// A positive attendance id on the authorization marks a RAAS that was saved before. It
			// is removed on this same connection before anything is inserted, so saving replaces
			// the earlier RAAS.
			if (getAutorizacao().getIdAtendimento() > 0) {
				ManterRAASBO.excluir(con, getAutorizacao().getIdAtendimento());
			}
			// The patient is written first because the attendance below takes its id.
			incluiPaciente(getPaciente(), new SgasPessoaDao(con), new SgasPessoaDocumentoDao(con));
			String coUnidade = GUIControllerImpl.getInstancia().getCnesEstabelecimento().getCoUnidade();
			// The id is reset to 0 so the insert creates a new attendance. The id read from the
			// returned object is the one every later row is tied to.
			atendimento.setIdAtendimento(0);
			atendimento.setIdPaciente(getPaciente().getIdPessoa());
			atendimento.setIdCompetencia(GUIControllerImpl.getInstancia().getCompetencia().getIdCompetencia());
			int id = new SgasAtendimentoDao(con).insert(atendimento).getIdAtendimento();
			// The unit code is written by a separate UPDATE on the new row, inside the same
			// transaction, so a later failure undoes it as well.
			PreparedStatement ps = con.prepareStatement("UPDATE SGAS_ATENDIMENTO SET CO_UNIDADE = ? WHERE ID_ATENDIMENTO = ?");
			ps.setString(1, coUnidade);
			ps.setInt(2, id);
			ps.executeUpdate();
			ps.close();
			getAutorizacao().setIdAtendimento(id);
			new SgasAutorizacaoDao(con).insert(getAutorizacao());
			getAtendimentoRaas().setIdAtendimento(id);
			new SgasAtendimentoRaasDao(con).insert(getAtendimentoRaas());
			// Each procedure row is inserted first, so the id it holds afterwards can be copied
			// into the RAAS-data row and the professional row at the same index. If either
			// parallel list is shorter, an IndexOutOfBoundsException is thrown and the whole save
			// is rolled back.
			for (int i = 0; i < getLstProc().size(); i++) {
				SgasProcedimentoRealizado proc = getLstProc().get(i);
				proc.setIdAtendimento(id);
				proc.setNuCompetencia(GUIControllerImpl.getInstancia().getCompetencia().getDataCompetencia());
				proc.setIdCnes(coUnidade);
				new SgasProcedimentoRealizadoDao(con).insert(proc);
				getLstProcRaas().get(i).setIdProcedimentoRealizado(proc.getIdProcedimentoRealizado());
				new SgasProcRealizadoRaasDao(con).insert(getLstProcRaas().get(i));
				getLstProcProfissional().get(i).setIdProcedimentoRealizado(proc.getIdProcedimentoRealizado());
				new SgasProcedimentoProfissionalDao(con).insert(getLstProcProfissional().get(i));
			}
			if (getListaAtendimentoCid() != null) {
				for (SgasAtendimentoCid cid : getListaAtendimentoCid()) {
					cid.setIdAtendimento(id);
					new SgasAtendimentoCidDao(con).insert(cid);
				}
			}
			// Single commit: nothing is kept unless every step above succeeds.
			con.commit();
		} catch (Exception e) {
			e.printStackTrace();
			rollbackConxaoBanco(con);
			Logger.log("Erro gravando RAAS: " + e.getMessage());
			throw new BusinessException(e.getMessage());
		} finally {
			fechamentoConxaoBanco(con);
		}
	}

	/**
	 * Matches the patient by CNS. A new patient gets idPessoaNull set, type "PC" and the logged
	 * unit, and is inserted; then a type-7 document holding the CNS is inserted under the id
	 * pessoa holds after the insert. An existing patient takes the stored id, and its document row
	 * and person row are updated. In both branches gravar then reads the id from pessoa.
	 */
	private void incluiPaciente(SgasPessoa pessoa, SgasPessoaDao pessoaDao, SgasPessoaDocumentoDao pessoaDocumentoDao) throws DaoException {
		SgasPessoa pac = pessoaDao.findCNSPaciente(pessoa.getCns()); //consulta se já existe esse paciente no banco
		if (pac == null) { //caso não exista, vai salvar o paciente no banco, porem é preciso fazer o insert do paciente
			pessoa.setIdPessoaNull(true);
			pessoa.setTpPessoa("PC");
			pessoa.setCoUnidade(GUIControllerImpl.getInstancia().getCnesEstabelecimento().getCoUnidade());
			pessoaDao.insert(pessoa);
			//a partir de agora, vai inserir o documento
			SgasPessoaDocumento documento = new SgasPessoaDocumento();
			documento.setIdPessoa(pessoa.getIdPessoa());
			documento.setNuDocumento(pessoa.getCns());
			documento.setIdTipoDocumento(7);
			pessoaDocumentoDao.insert(documento);
		} else { //então atualiza os dados do paciente
			pessoa.setIdPessoa(pac.getIdPessoa());//seta o id
			SgasPessoaDocumento documento = new SgasPessoaDocumento();
			documento.setIdPessoa(pessoa.getIdPessoa());
			documento.setNuDocumento(pessoa.getCns());
			documento.setIdTipoDocumento(7);
			pessoaDocumentoDao.update(documento);
			pessoaDao.update(pessoa);
		}
	}



	/**
	 * 
	 * @param lst
	 */
	public void setListaAtendimentoCID(
			ArrayList<br.com.elrelio.sgas.model.dto.SgasAtendimentoCid> lst) {
		this.listaAtendimentoCid = lst;
	}



	public void montaRaasParaValidacao(SgasAtendimentoRaas raas) throws BusinessException {
		
	}



	public SgasPessoa getPacienteById(int idPessoa) throws DaoException {
		// Loads the person by id and copies in the first CNS document found. Errors are caught and
		// logged, so null is returned when the person is missing or the read fails. If only the
		// document read fails, the person comes back without a CNS.
		Connection conn = null;
		SgasPessoa pessoa = null;
		long tempo = System.currentTimeMillis();
		try {
			conn = ResourceManager.getConnection();
			SgasPessoaDao dao = new SgasPessoaDao(conn);
			SgasPessoaDocumentoDao documentoDao = new SgasPessoaDocumentoDao(conn);
			pessoa = dao.findByPrimaryKey(idPessoa);
			if (pessoa != null) {
				SgasPessoaDocumento[] doc = documentoDao.findCNSPessoa(idPessoa);
				if (doc != null && doc.length > 0) {
					pessoa.setCns(doc[0].getNuDocumento());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			rollbackConxaoBanco(conn);
			Logger.log("Erro recuperando lista de atendimentos: "+e.getMessage());
		} finally {
			fechamentoConxaoBanco(conn);
		}
		Logger.alerta("Tempo para buscar paciente: "+(System.currentTimeMillis()-tempo));
		return pessoa;
	}



	/**
	 * @param idAtendimento
	 * @return
	 * @throws DaoException 
	 */
	public SgasAtendimentoRaas getAtendimentoRaasById(int idAtendimento) throws DaoException {
		SgasAtendimentoRaasDao dao = new SgasAtendimentoRaasDao();
		return dao.findByPrimaryKey(idAtendimento);
	}



	/**
	 * @param idAtendimento
	 * @return
	 * @throws DaoException 
	 */
	public SgasProcedimentoRealizado[] getProcedimentoByIdAtendimento(int idAtendimento) throws DaoException {
		// Loads the procedures of the attendance and fills in names for display. The procedure
		// name is looked up for the text form of the current competence and set to an empty string
		// when not found. The service and classification names stay unset when not found; the
		// first classification match is used. After an error, procs is returned as it stands,
		// possibly with names only partly filled, or null if the first read failed.
		Connection conn = null;
		SgasProcedimentoRealizado[] procs = null;
		try {
			conn = ResourceManager.getConnection();
			SgasProcedimentoRealizadoDao dao = new SgasProcedimentoRealizadoDao(conn);
			SigtapProcedimentoDao proc = new SigtapProcedimentoDao(conn);
			SigtapServicoDao servDao = new SigtapServicoDao(conn);
			SigtapServicoClassificacaoDao classDao = new SigtapServicoClassificacaoDao(conn);
			procs = dao.findWhereIdAtendimentoEquals(idAtendimento);
			for (SgasProcedimentoRealizado p : procs) {
				String comp = GUIControllerImpl.getInstancia().getCompetencia().toString();
				//pega a descricao do servico e classificacao
				SigtapServicoClassificacao[] classificacoes = classDao.findWhereCoClassificacaoEquals(p.getCoClassificacao());
				if (classificacoes != null && classificacoes.length != 0) {
					p.setNoClassificacao(classificacoes[0].getNoClassificacao());
				}
				SigtapServico servico = servDao.findByPrimaryKey(p.getCoServico());
				if (servico != null) {
					p.setNoServico(servico.getNoServico());
				}
				//pega a descricao do procedimento
				SigtapProcedimento pp = proc.findByPrimaryKey(p.getCoProcedimento(), comp);
				if (pp != null) {
					p.setNoProcedimento(pp.getNoProcedimento());
				} else {
					p.setNoProcedimento("");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			rollbackConxaoBanco(conn);
			Logger.log("Erro getAtendimentoCidsByIdAtendimento: "+e.getMessage());
		} finally {
			fechamentoConxaoBanco(conn);
		}
		return procs;
	}



	/**
	 * @param idProcedimentoRealizado
	 * @return
	 * @throws DaoException 
	 */
	public SgasProcRealizadoRaas getProcRaasByIdProc(int idProcedimentoRealizado) throws DaoException {
		SgasProcRealizadoRaasDao dao = new SgasProcRealizadoRaasDao();
		return dao.findByPrimaryKey(idProcedimentoRealizado);
	}



	/**
	 * @param idAtendimento
	 * @return
	 * @throws DaoException 
	 */
	public SgasAtendimentoCid[] getAtendimentoCidsByIdAtendimento(int idAtendimento) throws DaoException {
		// Loads the CIDs of the attendance and sets each one's name from the CID table, or a fixed
		// not-found text when the code is unknown. Errors are logged, and the array read so far,
		// or null, is returned.
		SgasAtendimentoCid[] cis = null;
		Connection conn = null;
		try {
			conn = ResourceManager.getConnection();
			SgasAtendimentoCidDao dao = new SgasAtendimentoCidDao(conn);
			SigtapCidDao cidDao = new SigtapCidDao(conn);
			cis = dao.findWhereIdAtendimentoEquals(idAtendimento);
			for (SgasAtendimentoCid c : cis) {
				SigtapCid cs = cidDao.findByPrimaryKey(c.getCoCid());
				if (cs != null) {
					c.setNoCid(cs.getNoCid());	
				} else {
					c.setNoCid("N\u00e3o encontrado");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			rollbackConxaoBanco(conn);
			Logger.log("Erro getAtendimentoCidsByIdAtendimento: "+e.getMessage());
		} finally {
			fechamentoConxaoBanco(conn);
		}
		return cis;
	}



	/**
	 * @param idAtendimento
	 * @return
	 * @throws DaoException 
	 */
	public SgasAutorizacao[] getAutorizacaoByIdAtendimento(int idAtendimento) throws DaoException {
		// Returns null when any exception occurs. ExportRAASBO.corpo takes element 0 of this
		// array.
		SgasAutorizacao[] autos = null;
		try {
			SgasAutorizacaoDao dao = new SgasAutorizacaoDao();
			autos = dao.findWhereIdAtendimentoEquals(idAtendimento);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return autos;
	}



	/**
	 * @param idProcedimentoRealizado
	 * @return
	 * @throws DaoException 
	 */
	public SgasProcedimentoProfissional getCnsProfissionalExecutanteByIdProd(int idProcedimentoRealizado) throws DaoException {
		 // Returns the first professional row of the procedure, or null when there is none.
		 SgasProcedimentoProfissionalDao dao = new SgasProcedimentoProfissionalDao();
		 SgasProcedimentoProfissional[] p = dao.findWhereIdProcedimentoRealizadoEquals(idProcedimentoRealizado);
		 if (p != null && p.length > 0) {
			return p[0]; 
		 }
		return null;
	}



	/**
	 * @param idProfissional
	 * @return
	 * @throws DaoException 
	 */
	public String getCnsProfissionalExecByIdPessoa(int idProfissional) throws DaoException {
		// Returns the number of the person's first CNS document, or an empty string.
		String cns = "";
		SgasPessoaDocumentoDao dao = new SgasPessoaDocumentoDao();
		SgasPessoaDocumento[] p = dao.findCNSPessoa(idProfissional);
		if (p != null && p.length > 0) {
			cns = p[0].getNuDocumento();
		}
		return cns;
	}



	/**
	 * @param cns
	 * @return
	 * @throws DaoException 
	 */
	public int getIdProfissionalByCns(String cns) throws DaoException {
		// Returns -1 when no document has that number; otherwise the person of the first match,
		// whatever the document type.
		int id = -1;
		SgasPessoaDocumentoDao dao = new SgasPessoaDocumentoDao();
		SgasPessoaDocumento[] docs = dao.findWhereNuDocumentoEquals(cns);
		if (docs != null && docs.length > 0) {
			id = docs[0].getIdPessoa();
		}
		return id;
	}



	/**
	 * @param erro
	 */
	public void erroAtendimento(SgasErroAtendimento erro) {
		// Inserts one error row in its own transaction. A failure is rolled back and only logged,
		// so the caller is not told.
		SgasErroAtendimentoDao dao = null;
		Connection con = null;
		try {
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			dao = new SgasErroAtendimentoDao(con);
			dao.insert(erro);
			con.commit();
		} catch (Exception e) {
			rollbackConxaoBanco(con);
			Logger.log("N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o banco de dados: "+e.getMessage());
		} finally {
			fechamentoConxaoBanco(con);
		}
	}



	/**
	 * @param idProcedimentoRealizado
	 * @return
	 * @throws DaoException 
	 */
	public SgasProcedimentoProfissional getProcRealizadoById(
			int idProcedimentoRealizado) throws DaoException {
		// Same lookup as getCnsProfissionalExecutanteByIdProd: the first professional row of the
		// procedure, or null.
		SgasProcedimentoProfissional ret = null;
		SgasProcedimentoProfissionalDao dao = new SgasProcedimentoProfissionalDao();
		SgasProcedimentoProfissional[] vos = dao.findWhereIdProcedimentoRealizadoEquals(idProcedimentoRealizado);
		if (vos != null && vos.length > 0) {
			ret = vos[0];
		}
		return ret;
	}



	/**
	 * @param idProfissional
	 * @return
	 * @throws DaoException 
	 */
	public String getNomePessoa(int idProfissional) throws DaoException {
		SgasPessoaDao dao = new SgasPessoaDao();
		return dao.getNomeProfissional(idProfissional);
	}



	public SgasAtendimentoRaas[] getProducaoDaCompenciaEstabelecimento() throws DaoException {
		// RAAS of the logged unit and the current competence id. ExportRAASBO reads this list once
		// for the header totals and again for the body lines.
		String unidade = GUIControllerImpl.getInstancia().getCnesEstabelecimento().getCoUnidade();
		int comp = GUIControllerImpl.getInstancia().getCompetencia().getIdCompetencia();
		SgasAtendimentoRaasDao dao = new SgasAtendimentoRaasDao();
		return dao.findByUnidadeCopetencia(unidade, comp);
	}
	
}
