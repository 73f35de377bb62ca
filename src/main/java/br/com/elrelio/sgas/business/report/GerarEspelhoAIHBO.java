/*
 * Builds the data for an AIH mirror report from stored production records and report entries.
 * listarAIH opens one connection with auto-commit off and shares it among all its DAOs. It reads
 * every production record for an AIH number and rewrites code fields as readable text from lookup
 * tables. It also attaches each record's procedures with their names. The get* methods that take a
 * list of AtendimentoRelatorioVO fill in only its first element from that entry's nested
 * AtendimentoVO, so they need a non-empty list. getErros opens and commits its own connection,
 * while getCid formats single CID codes for listarAIH.
 */
package br.com.elrelio.sgas.business.report;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.aih.CadastroAIHBO;
import br.com.elrelio.sgas.business.consulta.ValoracaoBO;
import br.com.elrelio.sgas.business.util.ValidationUtil;
import br.com.elrelio.sgas.gui.form.sisaih.report.vo.AtendimentoRelatorioVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AtendimentoCIDVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AtendimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AutorizacaoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ComboSelecaoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ErroAtendimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.InternacaoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.TipoLiberacaoCriticaVO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.SgasCaraterAtendimentoDao;
import br.com.elrelio.sgas.model.dao.SgasErroAtendimentoDao;
import br.com.elrelio.sgas.model.dao.SgasNacionalidadeDao;
import br.com.elrelio.sgas.model.dao.SgasRacaDao;
import br.com.elrelio.sgas.model.dao.SgasSaidaPermanenciaDao;
import br.com.elrelio.sgas.model.dao.SgasTipoLogradouroDao;
import br.com.elrelio.sgas.model.dao.SppsAihProcedimentoDao;
import br.com.elrelio.sgas.model.dao.SppsProducaoAihDao;
import br.com.elrelio.sgas.model.dao.cnes.TbEstabelecimentoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapCidDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoDao;
import br.com.elrelio.sgas.model.dto.SgasCaraterAtendimento;
import br.com.elrelio.sgas.model.dto.SgasNacionalidade;
import br.com.elrelio.sgas.model.dto.SgasRaca;
import br.com.elrelio.sgas.model.dto.SgasSaidaPermanencia;
import br.com.elrelio.sgas.model.dto.SgasTipoLogradouro;
import br.com.elrelio.sgas.model.dto.SppsAihProcedimento;
import br.com.elrelio.sgas.model.dto.SppsProducaoAih;
import br.com.elrelio.sgas.model.dto.cnes.TbEstabelecimento;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapCidPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class GerarEspelhoAIHBO extends AbstractBO {
	
	/**
	 * Opens a connection with auto-commit off, and on any exception rolls it back and logs the
	 * message; the connection is released in finally in every case.
	 */
	public List<AtendimentoVO> listaPacientePorAtendimento(List<ComboSelecaoVO> filtros) {
		List<AtendimentoVO> listaAtendimentos = null;
		Connection con = null;
	
		try {
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			
		} catch (Exception e) {
			 rollbackConxaoBanco(con);
             Logger.log("Erro recuperando lista de atendimentos: " + e.getMessage());
		
		} finally {
			fechamentoConxaoBanco(con);
		}
		return listaAtendimentos;
	}
		
	/**
	 * Returns one SppsProducaoAihEx per production record with the given AIH number, in the order
	 * the DAO returns them. Each wrapper holds the record, with its code fields overwritten by
	 * display text, and its procedures copied into SppsAihProcedimentoEx with names. On a
	 * DaoException or SQLException it rolls back, logs and returns the wrappers built so far; any
	 * other exception is printed and also yields the partial list. No records gives an empty list.
	 */
	public List<SppsProducaoAihEx> listarAIH(String nuAih) {
		SppsProducaoAihDao dao = null;
		SppsAihProcedimentoDao aihProcedimentoDao = null;
		SigtapProcedimentoDao procedimentoDao = null;
		SppsProducaoAih[] listaProdAih = null;
		Connection con = null;
		SgasNacionalidadeDao nacDao = null;
		SgasRacaDao racDao = null;
		SgasCaraterAtendimentoDao carDao = null;
		SgasSaidaPermanenciaDao saidaDao = null;
		TbEstabelecimentoDao estDao = null;
		SgasTipoLogradouroDao lougDao = null;
		
		List<SppsProducaoAihEx> list = new ArrayList<SppsProducaoAihEx>();
	
		SppsProducaoAihEx aihvo = new SppsProducaoAihEx(); 
		try {
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			dao = new SppsProducaoAihDao(con);
			aihProcedimentoDao = new SppsAihProcedimentoDao(con);
			procedimentoDao = new  SigtapProcedimentoDao(con);
			nacDao = new SgasNacionalidadeDao(con);
			racDao = new SgasRacaDao(con);
			carDao = new SgasCaraterAtendimentoDao(con);
			saidaDao = new SgasSaidaPermanenciaDao(con);
			estDao = new TbEstabelecimentoDao(con);
			lougDao =  new SgasTipoLogradouroDao(con);
			
			SppsAihProcedimentoEx aihProcedimentoEx = null;
			SppsAihProcedimento aihProcedimento = null;
			
			List<SppsAihProcedimentoEx> listProc = new ArrayList<SppsAihProcedimentoEx>();
			// Several production records can share one AIH number; each is handled by one pass of
			// the loop below.
			listaProdAih = dao.findWhereNuAihEquals(nuAih);
			
			for (int i = 0; i < listaProdAih.length; i++) {
				SppsProducaoAih producaoAih = listaProdAih[i];
				// A new wrapper and procedure list are created per record, so records do not share
				// or accumulate each other's procedures.
				aihvo = new SppsProducaoAihEx();
				listProc = new ArrayList<SppsAihProcedimentoEx>();
				//===== CID
				producaoAih.setCoCidPrincipal(getCid(producaoAih.getCoCidPrincipal()));
				//===== CID SECUNDARIO
				producaoAih.setCoCidSecundario(getCid(producaoAih.getCoCidSecundario()));		
				//===== CID CAUSA COMPLEMENTAR
				producaoAih.setCoCidCausaComplementar(getCid(producaoAih.getCoCidCausaComplementar()));
				//===== CID DE OBITO
				producaoAih.setCoCidObito(getCid(producaoAih.getCoCidObito()));
				//===== NACIONALIDADE
				SgasNacionalidade nacionalidade = nacDao.findByPrimaryKey(Integer.valueOf(producaoAih.getCoNacionalidade()).intValue());
				// The code field is overwritten with display text, for example code 10 becomes
				// "10- " followed by the description; a code without a match, such as 0 ("-"), is
				// kept alone. A code that is not numeric makes Integer.valueOf throw, which lands
				// in the generic catch below.
				if (nacionalidade != null) {
					producaoAih.setCoNacionalidade(nacionalidade.getCoNacionalidade() + "- " + nacionalidade.getDsNacionalidade());
				}
				//===== RAÇA
				SgasRaca raca = racDao.findByPrimaryKey(Integer.valueOf(producaoAih.getTpRaca()).intValue());
				if (raca != null) {
					// Same rewrite as nationality: the race code becomes its id followed by "- "
					// and the description, and stays as is when no race is found.
					producaoAih.setTpRaca(raca.getIdRaca() + "- " + raca.getDsRaca());
				}
				//===== CARACTER DA INTERNACAO
				SgasCaraterAtendimento carater = carDao.findByPrimaryKey(Integer.valueOf(producaoAih.getCoCaraterInternacao()).intValue());
				producaoAih.setCoCaraterInternacao(carater.getCoCaraterAtendimento() + "- " + carater.getDsCaraterAtendimento());
				//===== MOTIVO DE SAIDA
				SgasSaidaPermanencia saidaPermanencia = saidaDao.findByPrimaryKey(Integer.valueOf(producaoAih.getCoMotivoSaida()).intValue());
				producaoAih.setCoMotivoSaida(saidaPermanencia.getCoSaidaPermanencia()+ "- " + saidaPermanencia.getDsSaidaPermanencia() );
				//===== ENDERECO
				SgasTipoLogradouro[] lougs = lougDao.findWhereCoTipoLogradouroEquals(producaoAih.getTpLogradouro());
				// The address text is type, street, complement and number. With type description
				// A, street B, complement C and number 12, it becomes "A-B-C12", with no separator
				// before the number. With no matching type it starts with "-", and a null part
				// appears as "null" in the text.
				String dsLoug = "";
				if (lougs != null && lougs.length > 0) {
					dsLoug = lougs[0].getDsTipoLogradouro();	
				} 	
				String end = dsLoug + "-" + producaoAih.getDsLogradouro() + "-" + producaoAih.getDsComplementoEndereco() +
						producaoAih.getNuEnderecoPaciente();
				producaoAih.setNuEnderecoPaciente(end);
				//===== ESTABELECIMENTO
				TbEstabelecimento[] cnes = estDao.findWhereNuCnesEquals(producaoAih.getNuCnes());
				// The CNES number is kept, and the trade name of the first matching establishment
				// is appended after "- "; with no match the number stays alone.
				String cnesTxt = producaoAih.getNuCnes();
				if (cnes != null && cnes.length > 0) {
					TbEstabelecimento tbCnes = cnes[0];
					cnesTxt +=  "- " + tbCnes.getNoFantasia();
				}
				producaoAih.setNuCnes(cnesTxt);
			
				//===== PROCEDIMENTOS
				SppsAihProcedimento[] proc = aihProcedimentoDao.findWhereIdAtendimentoAihEquals( producaoAih.getIdAtendimentoAih() );
				
				for (int j = 0; j < proc.length; j++) {
					 aihProcedimento = new SppsAihProcedimento();
					 // Only the fields set below are copied from the stored procedure; every other
					 // field of the new SppsAihProcedimentoEx keeps its default.
					 aihProcedimentoEx = new SppsAihProcedimentoEx();
					
					 aihProcedimento = proc[j];
					 aihProcedimentoEx.setNuOrdemProcedimento(aihProcedimento.getNuOrdemProcedimento());
					 aihProcedimentoEx.setCoCboProfissional(aihProcedimento.getCoCboProfissional());
					 aihProcedimentoEx.setCoProcedimento(aihProcedimento.getCoProcedimento());
					 aihProcedimentoEx.setQtProcedimento(aihProcedimento.getQtProcedimento());
					 aihProcedimentoEx.setNuCompetencia(aihProcedimento.getNuCompetencia());
					 aihProcedimentoEx.setNuDocumentoProfissional(aihProcedimento.getNuDocumentoProfissional());
					 aihProcedimentoEx.setNuDocumentoExecutor(aihProcedimento.getNuDocumentoExecutor());
					 
					 //===== NOME DO PROCEDIMENTO
					 String nome = procedimentoDao.getNomeProcedimentoByProc(aihProcedimento.getCoProcedimento());
					 aihProcedimentoEx.setNoProcedimento(nome);
					 
					 listProc.add(aihProcedimentoEx);
				}
				
				//===== Solicitação
				 if ((producaoAih.getCoSolicitacaoLiberacao() != null) && !producaoAih.getCoSolicitacaoLiberacao().equals("00000")) {
					 producaoAih.setCoSolicitacaoLiberacao(ValidationUtil.getDescCodigoSolicLiberacao(producaoAih.getCoSolicitacaoLiberacao()));
				 }
				 
				 aihvo.setSppsProducaoAih(producaoAih);
				 // Replaces the wrapper's default empty list with this record's procedures.
				 aihvo.setLst(listProc);
				 
				 list.add(aihvo);
			}

		} catch (DaoException e) {
			rollbackConxaoBanco(con);
			Logger.log("Erro recuperando lista de atendimentos: " + e.getMessage());
		}  catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
		}finally {
			fechamentoConxaoBanco(con);
		}
		return list;
	}
	
	/**
	 * Sets the first entry's CID descriptions from its attendance's CIDs by type: P fills the
	 * principal, S the secondary, C the complementary cause and M the death cause, each as code,
	 * "-" and the SIGTAP name. When several CIDs share a type, the last one in the list wins. A
	 * CID with a null or other type is skipped. Any exception during a lookup is swallowed and
	 * leaves that description as it was.
	 */
	public void getCids(List<AtendimentoRelatorioVO> listaAtendimentos){
		SigtapCidDao cidDao = new SigtapCidDao();
		for(AtendimentoCIDVO cid : listaAtendimentos.get(0).getAtendimento().getAtendimentosCid()){
			if((cid.getTipoCid()!= null) && (cid.getTipoCid().equals("P"))){
				try {
					listaAtendimentos.get(0).setDsCidPrincipal(cid.getCodigoCid()+"-"+cidDao.findByPrimaryKey(new SigtapCidPk(cid.getCodigoCid())).getNoCid());
				} catch (Exception e){
				}
			}
			if((cid.getTipoCid()!= null) &&(cid.getTipoCid().equals("S"))){
				try {
					listaAtendimentos.get(0).setDsCidSecundario(cid.getCodigoCid()+"-"+cidDao.findByPrimaryKey(new SigtapCidPk(cid.getCodigoCid())).getNoCid());
				} catch (Exception e){
				}
			}
			if((cid.getTipoCid()!= null) &&(cid.getTipoCid().equals("C"))){
				try {
					listaAtendimentos.get(0).setDsCidCausasComplementares(cid.getCodigoCid()+"-"+cidDao.findByPrimaryKey(new SigtapCidPk(cid.getCodigoCid())).getNoCid());
				} catch (Exception e){
				}
			}
			if((cid.getTipoCid()!= null) &&(cid.getTipoCid().equals("M"))){
				try {
					listaAtendimentos.get(0).setDsCidCausasObito(cid.getCodigoCid()+"-"+cidDao.findByPrimaryKey(new SigtapCidPk(cid.getCodigoCid())).getNoCid());
				} catch (Exception e){
				}
			}
		}
	}

	/**
	 * Copies the issuing body code of the first authorization; with a null or empty authorization
	 * list the entry is left unchanged.
	 */
	public void getOrgaoEmissor(List<AtendimentoRelatorioVO> listaAtendimentos) {
		if(listaAtendimentos.get(0).getAtendimento().getAutorizacoes()!=null && listaAtendimentos.get(0).getAtendimento().getAutorizacoes().size() > 0){
			listaAtendimentos.get(0).setOrgaoEmissor(listaAtendimentos.get(0).getAtendimento().getAutorizacoes().get(0).getCodigoOrgaoEmissor());
		}
	}

	/**
	 * Joins the critical-release types of the first internment as code, "-" and description,
	 * separated by ", ". For example, types 1/A and 2/B give "1-A, 2-B".
	 */
	public void getListaSolicitacaoLiberacao(List<AtendimentoRelatorioVO> listaAtendimentos) {
		if(listaAtendimentos.get(0).getAtendimento().getInternacoes()!=null && listaAtendimentos.get(0).getAtendimento().getInternacoes().size() > 0){
			List<TipoLiberacaoCriticaVO> tiposLiberacao = listaAtendimentos.get(0).getAtendimento().getInternacoes().get(0).getLiberacoesCritica();
			String liberacoes = "";
			for (TipoLiberacaoCriticaVO liberacao: tiposLiberacao){
				liberacoes += liberacao.getCodigoTipoLiberacao() + "-" + liberacao.getDescricaoTipoLiberacaoCritica() + ", ";
			}
			// With no release types the text stays empty and solicLiberacao is not set; otherwise
			// substring cuts the trailing ", ".
			if (liberacoes != null && !liberacoes.isEmpty()){
				listaAtendimentos.get(0).setSolicLiberacao(liberacoes.substring(0, liberacoes.length() - 2));
			}
		}
	}

	/**
	 * Sets the document numbers of the requesting and authorizing professionals from the first
	 * authorization, and of the responsible professional from the attendance itself. Each is set
	 * only when the person and their valid document are present. With no authorizations, none is
	 * set, including the responsible one.
	 */
	public void getProfissionais(List<AtendimentoRelatorioVO> listaAtendimentos) {
		if(listaAtendimentos.get(0).getAtendimento().getAutorizacoes()!=null && listaAtendimentos.get(0).getAtendimento().getAutorizacoes().size() > 0){
			AutorizacaoVO autorizacao = listaAtendimentos.get(0).getAtendimento().getAutorizacoes().get(0);

			PessoaVO profSolicitante = autorizacao.getProfissionalSolicitante();
			PessoaVO profResponsavel = listaAtendimentos.get(0).getAtendimento().getProfissionalResponsavel();
			PessoaVO profAutorizador = autorizacao.getProfissionalAutorizador();
			
			if (profSolicitante != null && profSolicitante.getDocumentoValido() != null){
				listaAtendimentos.get(0).setDocSolicitante(profSolicitante.getDocumentoValido().getNumeroDocumento());
			}
			if (profResponsavel != null && profResponsavel.getDocumentoValido() != null){
				listaAtendimentos.get(0).setDocResponsavel(profResponsavel.getDocumentoValido().getNumeroDocumento());
			}
			if (profAutorizador != null && profAutorizador.getDocumentoValido() != null){
				listaAtendimentos.get(0).setDocAutorizador(profAutorizador.getDocumentoValido().getNumeroDocumento());
			}
		}  
	}

	/**
	 * Copies the principal and the requested procedure codes of the first internment; with no
	 * internments nothing changes.
	 */
	public void getProcedimentos(List<AtendimentoRelatorioVO> listaAtendimentos) {
		if(listaAtendimentos.get(0).getAtendimento().getInternacoes()!=null && listaAtendimentos.get(0).getAtendimento().getInternacoes().size() > 0){
			InternacaoVO internacao = listaAtendimentos.get(0).getAtendimento().getInternacoes().get(0);
			listaAtendimentos.get(0).setProcPrincipal(internacao.getCodigoProcedimentoPrincipal());
			listaAtendimentos.get(0).setProcSecundario(internacao.getCodigoProcedimentoSolicitado());			
		}  
	}

	/**
	 * Loads the error messages recorded for the authorization number on its own connection. It
	 * appends every error of every returned attendance to the first entry's attendance. On a
	 * DaoException or SQLException it rolls back and logs, and errors already appended remain.
	 */
	public void getErros(List<AtendimentoRelatorioVO> pLista, String pNuAutorizacao) {
		SgasErroAtendimentoDao dao = null;
		List<AtendimentoVO> listaAtendimentos = null;
		Connection con = null;
		try {
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			dao = new SgasErroAtendimentoDao(con);
			listaAtendimentos = dao.listagemMensagensErroPorAIH(pNuAutorizacao);
			
			for(AtendimentoVO atendimentoVO : listaAtendimentos) {
				for(ErroAtendimentoVO erroVO : atendimentoVO.getErros()){
					pLista.get(0).getAtendimento().addErro(erroVO);
				}
			}
			// Auto-commit is off, so the read transaction is ended explicitly before the
			// connection is closed in finally.
			con.commit();
		} catch (DaoException e) {
			rollbackConxaoBanco(con);
			Logger.log("Erro recuperando lista de atendimentos: " + e.getMessage());
		}  catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
		}finally {
			fechamentoConxaoBanco(con);
		}
	}	
		
	/**
	 * Values the first entry's performed procedures through ValoracaoBO and stores the result as
	 * text. For example, 150.0 is stored as "150.0", and a null result becomes "null".
	 */
	public void getValorPrevia(List<AtendimentoRelatorioVO> listaAtendimentos) {
		ValoracaoBO bo = new ValoracaoBO();
		Double valor = bo.realizarValoracaoAih(listaAtendimentos.get(0).getAtendimento().getProcedimentosRealizados());
		listaAtendimentos.get(0).setValorPrevia(""+valor);
	}
	
	/**
	 * Returns "" for a null or empty code. Otherwise it returns the code, " - " and the name from
	 * CadastroAIHBO; for code X1 named N that is "X1 - N". When the name is null or empty, or the
	 * lookup throws BusinessException, it returns the code alone.
	 */
	private String getCid(String coCid) {
		String ret = "";
		if (coCid != null && !coCid.isEmpty()){
			CadastroAIHBO bo = new CadastroAIHBO();

			String nomeCid = "";
			try {
				nomeCid = bo.getNomeCid(coCid);
			} catch (BusinessException e) {
				e.printStackTrace();
			}
				
			if (nomeCid != null && !nomeCid.isEmpty()){
				ret = coCid + " - " + nomeCid;
			} else 
				ret = coCid;
			}
		
		return ret;
	}
		
}
