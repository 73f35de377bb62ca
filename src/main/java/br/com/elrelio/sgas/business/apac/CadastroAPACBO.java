/*
 * Stores APAC production records and the data hanging off them. insert writes the patient as a
 * person through cadastraPacienteSeNecessario, then creates or updates the APAC, then rewrites
 * every procedure line after valoraProcedimento sets its value and executing professional's name.
 * The get* and insert* pairs read and replace per-APAC detail rows keyed by the APAC's attendance
 * id, so they need an APAC that already has an id. The class keeps no fields: each call builds its
 * own DAOs, and most methods turn a DaoException into a BusinessException. The remaining methods
 * are lookups of CID, municipality, team, establishment and procedure values.
 */
package br.com.elrelio.sgas.business.apac;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.aih.CadastroAIHBO;
import br.com.elrelio.sgas.model.dao.SgasMunicipioDao;
import br.com.elrelio.sgas.model.dao.SgasPessoaDao;
import br.com.elrelio.sgas.model.dao.SgasPessoaDocumentoDao;
import br.com.elrelio.sgas.model.dao.SppsResultadoDao;
import br.com.elrelio.sgas.model.dao.cnes.TbEquipeDao;
import br.com.elrelio.sgas.model.dao.cnes.TbEstabelecimentoDao;
import br.com.elrelio.sgas.model.dao.cnes.TbProfissionalDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapCidDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoDao;
import br.com.elrelio.sgas.model.dao.spps.SppsApacBariatricaDao;
import br.com.elrelio.sgas.model.dao.spps.SppsApacMedicamentoDao;
import br.com.elrelio.sgas.model.dao.spps.SppsApacNefrologiaDao;
import br.com.elrelio.sgas.model.dao.spps.SppsApacProteseMamaDao;
import br.com.elrelio.sgas.model.dao.spps.SppsApacQuimioterapiaDao;
import br.com.elrelio.sgas.model.dao.spps.SppsApacRadioterapiaDao;
import br.com.elrelio.sgas.model.dao.spps.SppsProcedimentoApacDao;
import br.com.elrelio.sgas.model.dao.spps.SppsProducaoApacDao;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.dto.SgasPessoaDocumento;
import br.com.elrelio.sgas.model.dto.cnes.TbEstabelecimento;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapCid;
import br.com.elrelio.sgas.model.dto.spps.SppsApacBariatrica;
import br.com.elrelio.sgas.model.dto.spps.SppsApacMedicamento;
import br.com.elrelio.sgas.model.dto.spps.SppsApacNefrologia;
import br.com.elrelio.sgas.model.dto.spps.SppsApacProteseMama;
import br.com.elrelio.sgas.model.dto.spps.SppsApacQuimioterapia;
import br.com.elrelio.sgas.model.dto.spps.SppsApacRadioterapia;
import br.com.elrelio.sgas.model.dto.spps.SppsProcedimentoApac;
import br.com.elrelio.sgas.model.dto.spps.SppsProducaoApac;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.util.List;

/**
 * Overrides getPessoaDocumento from CadastroAIHBO; other behavior inherited from it is not used
 * here except through that override.
 */
public class CadastroAPACBO extends CadastroAIHBO {

	public void insert(SppsProducaoApac apac) throws BusinessException {
		SppsProducaoApacDao apacDao = new SppsProducaoApacDao();
		SppsProcedimentoApacDao procDao = new SppsProcedimentoApacDao();
				
		// A null id means a new APAC; any id of zero or more is treated as an existing one, so an
		// id of 0 takes the update path.
		boolean update = apac.getIdAtendimento() != null && apac.getIdAtendimento() >=0; 

		// Em atualização, remove procedimentos e resultados antes de regravá-los
		if (update){
			// These deletes run outside the save's try block and before the APAC itself is
			// written, so a later failure in the save does not restore the removed procedures or
			// results.
			try {
				procDao.deleteById(apac.getIdAtendimento());
				SppsResultadoDao resultadoDao=new SppsResultadoDao();
				resultadoDao.deleteApac(apac.getIdAtendimento());
			} catch (DaoException e) {
				Logger.erro(e.getMessage());
				throw new BusinessException(e);
			}
		}
		try {
			
			// Runs before the APAC is written, so a failure saving the patient aborts with no APAC
			// insert or update.
			this.cadastraPacienteSeNecessario(apac);
			
			if(!update)
				apacDao.insert(apac);
			else
				apacDao.update(apac.getIdAtendimento(),apac);
			
			// Each procedure gets the attendance id the APAC holds after the insert or update
			// above; an empty list leaves the APAC with no procedures.
			List<SppsProcedimentoApac> lst = apac.getSppsProcedimentoApacList();
			for (SppsProcedimentoApac proc : lst) {
				proc.setIdAtendimento(apac.getIdAtendimento());
				valoraProcedimento(proc);
				procDao.insert(proc);
			}

		} catch (DaoException e) {
			throw new BusinessException(e);
		}
	}

	/**
	 * Gives a procedure line, before it is stored, its unit value in the SIGTAP of the competence,
	 * as Calcular values it, and the name of its executing professional (in the CNES, else among the
	 * registered professionals), which the listing shows.
	 */
	public void valoraProcedimento(SppsProcedimentoApac proc) throws DaoException {
		// The SIGTAP value comes back as a Double and is narrowed to float here, so it can lose
		// precision.
		proc.setNuValorApac(new SigtapProcedimentoDao().recuperarValorProcedimentoApac(proc).floatValue());
		String nome = new TbProfissionalDao().getNomeProfissional(proc.getNuCnsExecutante());
		// Only an empty name triggers the fallback lookup; any other result, null included, is
		// stored as returned.
		proc.setNoExecutante("".equals(nome) ? new ApacBO().getNomeProfByCns(proc.getNuCnsExecutante()) : nome);
	}
	
	
	public void cadastraPacienteSeNecessario (SppsProducaoApac aih) throws BusinessException{
		SgasPessoaDocumentoDao dao =  new  SgasPessoaDocumentoDao();
		
		SgasPessoaDao pessoaDao;
		
		try {
			pessoaDao = new SgasPessoaDao();
			// Existing document rows carrying this CNS decide the path: any match means update,
			// none means insert of both person and document.
			SgasPessoaDocumento[] ds = dao.findWhereNuDocumentoEquals(aih.getNuCnsPaciente());
			SgasPessoaDocumento doc = getPessoaDocumento(aih.getNuCnsPaciente());
			// getPaciente loads the person by CNS or starts a blank one, then copies the APAC's
			// patient fields over it.
			SgasPessoa pessoa = getPaciente(aih);
			if (ds!=null&&ds.length!=0){
				
				// Only the update path replaces a street-type code of "0" with "999"; a new person
				// keeps the code exactly as the APAC sent it.
				if ("0".equals(pessoa.getCoTipoLogradouro())){
					pessoa.setCoTipoLogradouro("999");
				}
				// The update path changes only the person row; the document row is left as it is.
				pessoaDao.update(pessoa);
			}
			else{
				System.out.println("XXXXX : '" + pessoa.getCoTriboIndigena() + "'");
				// The person is inserted first so that its id, read back right after, can link the
				// new CNS document to it.
				pessoaDao.insert(pessoa);
				doc.setIdPessoa(pessoa.getIdPessoa());
				dao.insert(doc);
			}
		} catch (DaoException e) {
			e.printStackTrace();
			throw new BusinessException(e);
		}
	}

	@Override
	public SgasPessoaDocumento getPessoaDocumento(String cns) {
		// Builds an unsaved document of type 7 holding the CNS; it is only persisted on the insert
		// path of cadastraPacienteSeNecessario.
		SgasPessoaDocumento doc = new SgasPessoaDocumento();
		doc.setIdTipoDocumento(7);
		doc.setNuDocumento(cns);
		
		return doc;
		
	}
	
	public SgasPessoa getPaciente(SppsProducaoApac apac) throws BusinessException {

		SgasPessoaDao dao = new SgasPessoaDao();
		SgasPessoa pessoa = null;

		try {
			// Whether found or new, every field below is overwritten from the APAC, so blank APAC
			// values also replace stored ones.
			pessoa = dao.findCNSPaciente(apac.getNuCnsPaciente());
			if (pessoa==null)
				pessoa = new SgasPessoa();

			pessoa.setNoPessoa(apac.getNoPaciente());
			pessoa.setNoMae(apac.getNoPacienteMae());
			pessoa.setNoResponsavel(apac.getNoResponsavelPaciente());

			pessoa.setDtNascimento(apac.getDtNascimentoPaciente());

			pessoa.setStSexo(apac.getTpSexo());

			pessoa.setIdRaca(this.getRaca(apac.getCoRaca()));

			pessoa.setCoTriboIndigena(apac.getCoEtniaIndigena());

			pessoa.setCoNacionalidade(this.getNacionalidade(apac.getCoNacionalidade()));

			// Every person saved through this path is marked with type "PC".
			pessoa.setTpPessoa("PC");

			pessoa.setDsLogradouro(apac.getDsLogradouroPaciente());
			pessoa.setNuEndereco(apac.getNuEndereco());
			pessoa.setDsComplemento(apac.getDsComplementoLogradouro());
			pessoa.setNoBairro(apac.getNoBairro());
			
			pessoa.setMunicipio(apac.getCoIbgeMunicipio());

			pessoa.setUf(apac.getCoIbgeUf());
			
			pessoa.setNuCep(apac.getNuCepEndereco());

			pessoa.setNuProtuario(apac.getNuProntuario());

			pessoa.setCoTipoLogradouro(apac.getCoLogradouro());
			pessoa.setDsEmail(apac.getEmail());
			pessoa.setNuTelefone(apac.getTelContato());

			return pessoa;

		} catch (DaoException e) {
			throw new BusinessException(e);
		}
	}

	private String getNacionalidade(String coNacionalidade) {
		String ret = "10";

		try {

			// A null code makes trim throw, the catch swallows it and "10" is returned; " 20 "
			// becomes "20", and an all-blank code becomes "".
			ret = coNacionalidade.trim();
			
		} catch (Exception e) {}

		return ret;
	}

	private String getRaca(String tpRaca) {
		String ret = "99";

		// Null or empty gives "99"; a blank string such as "  " passes the check and is trimmed to
		// "".
		if (!(tpRaca == null || tpRaca.isEmpty()))
			try {
				ret = tpRaca.trim();
			} catch (Exception e) {
			}

		return ret;
	}
	
	public SppsApacBariatrica getBariatrica(SppsProducaoApac sppsProducaoApac,String proc) throws BusinessException{
		// Without an attendance id no query is made and null is returned, which callers also get
		// when no row exists.
		if(sppsProducaoApac==null || sppsProducaoApac.getIdAtendimento()==null  ) return null;
	    SppsApacBariatricaDao dao=new SppsApacBariatricaDao();
		try {
			if (sppsProducaoApac==null) return null;
			return dao.findByApacAndProc(sppsProducaoApac.getIdAtendimento(), proc);
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
	}
		
	public SppsApacNefrologia getNefrologia(SppsProducaoApac sppsProducaoApac,String proc) throws BusinessException{
		SppsApacNefrologiaDao dao=new SppsApacNefrologiaDao();
		if(sppsProducaoApac==null || sppsProducaoApac.getIdAtendimento()==null  ) return null;
		try {
			return dao.findByApacAndProc(sppsProducaoApac.getIdAtendimento(), proc);
		} catch (DaoException ex) {
			// This wrapper carries no cause, so the DAO's message is not passed on; getMedicamento
			// and getQuimioterapia do the same.
			throw new  BusinessException();
		}
		  
	}
	
	public SppsApacMedicamento getMedicamento(SppsProducaoApac sppsProducaoApac,String proc) throws BusinessException{
		if(sppsProducaoApac==null || sppsProducaoApac.getIdAtendimento()==null ) return null;
		SppsApacMedicamentoDao dao=new SppsApacMedicamentoDao();
		try {
			return dao.findByApacAndProc(sppsProducaoApac.getIdAtendimento(), proc);
		} catch (DaoException e) {
			throw new  BusinessException();
		}
	}
	
	/**
	 * The breast prosthesis data of the APAC, or null when the APAC has no id yet or none is stored.
	 */
	public SppsApacProteseMama getProteseMama(SppsProducaoApac sppsProducaoApac) throws BusinessException {
		if (sppsProducaoApac == null || sppsProducaoApac.getIdAtendimento() == null) return null;
		try {
			// Unlike the other detail lookups, this one takes no procedure code: the attendance id
			// is the whole key.
			return new SppsApacProteseMamaDao().findByPrimaryKey(sppsProducaoApac.getIdAtendimento());
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
	}

	public SppsApacQuimioterapia getQuimioterapia(SppsProducaoApac sppsProducaoApac,String proc) throws BusinessException{
		SppsApacQuimioterapiaDao dao=new SppsApacQuimioterapiaDao();
		if(sppsProducaoApac==null || sppsProducaoApac.getIdAtendimento()==null ) return null;
		try {
			return dao.findByApacAndProc(sppsProducaoApac.getIdAtendimento(), proc);
		} catch (DaoException e) {
			throw new  BusinessException();
		}
	}
	
	public SppsApacRadioterapia getRadioterapia(SppsProducaoApac sppsProducaoApac,String proc) throws BusinessException{
		if(sppsProducaoApac==null || sppsProducaoApac.getIdAtendimento()==null  ) return null;
		SppsApacRadioterapiaDao dao=new SppsApacRadioterapiaDao();
		try {
			return dao.findByApacAndProc(sppsProducaoApac.getIdAtendimento(), proc);
		} catch (DaoException e) {
			throw new BusinessException(e);
		}		
	}
	
	public void insertBariatrica(SppsApacBariatrica vo,SppsProducaoApac apac) throws BusinessException{
		SppsApacBariatricaDao dao=new SppsApacBariatricaDao();
		try {
			vo.setIdAtendimento(apac.getIdAtendimento());
			// Replace semantics: rows for this attendance id are deleted and the given one
			// inserted, after its id has been overwritten with the APAC's.
			dao.delete(apac.getIdAtendimento());
			dao.insert(vo);
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
	}
	
	public void insertProteseMama(SppsApacProteseMama vo, SppsProducaoApac apac) throws BusinessException {
		SppsApacProteseMamaDao dao = new SppsApacProteseMamaDao();
		try {
			vo.setIdAtendimento(apac.getIdAtendimento());
			// Same delete-then-insert replacement as insertBariatrica, keyed by the APAC's
			// attendance id.
			dao.delete(apac.getIdAtendimento());
			dao.insert(vo);
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
	}

	public void insertRadioterapia(SppsApacRadioterapia vo,SppsProducaoApac apac) throws BusinessException{
		SppsApacRadioterapiaDao dao=new SppsApacRadioterapiaDao();
		try {
			vo.setIdAtendimento(apac.getIdAtendimento());
			// Same delete-then-insert replacement, so saving twice leaves one set of radiotherapy
			// data rather than two.
			dao.delete(apac.getIdAtendimento());
			dao.insert(vo);
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
		
	}
	
	
	public SppsProducaoApac[] consultaAPACTipoInicial() throws BusinessException {
		SppsProducaoApacDao dao = new SppsProducaoApacDao();
		try {
			return dao.consultaAPACTipoInicial();
		} catch (DaoException e) {
			throw new BusinessException(e);
		}		
	}
	
	public String getCdProcedimentoPrincipalByIdAtendimento(Integer idAtendimento) throws BusinessException{
		// A null id returns "" without touching the database.
		if(idAtendimento==null) return "";
		SppsProducaoApacDao dao=new SppsProducaoApacDao();
		try {
			return dao.getCdProcedimentoPrincipalByIdAtendimento(idAtendimento);
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
	}
	
	
	public SigtapCid buscaCid(String cid) throws BusinessException {

		// An empty code returns null with no query.
		if (cid.length() == 0) {
			return null;
		}

		SigtapCidDao dao = new SigtapCidDao();
		SigtapCid dto = null;
		try {
			// Text from the first hyphen on is dropped and the code upper-cased, so "k35 -
			// description" is looked up as "K35"; a hyphen at position 0 is kept because pos must
			// be above zero.
			int pos = cid.indexOf('-');
			if (pos > 0)
				cid = cid.substring(0, pos).trim();

			dto = dao.findByPrimaryKey(cid.toUpperCase());
		} catch (DaoException e) {
			Logger.log("Erro recuperando lista de atendimentos: "
					+ e.getMessage());
			// The DAO error is only logged; callers get a fixed message.
			throw new BusinessException("Problema ao consultar CID");
		}

		return dto;
	}

	
	
	public void insertQuimioterapia(SppsApacQuimioterapia vo,SppsProducaoApac apac) throws BusinessException{
		SppsApacQuimioterapiaDao dao=new SppsApacQuimioterapiaDao();
		try {
			vo.setIdAtendimento(apac.getIdAtendimento());
			// Delete-then-insert as in the other insert* detail methods.
			dao.delete(apac.getIdAtendimento());
			dao.insert(vo);
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
		
	}


	
	public SgasPessoa findCNSPaciente(String txt) {
		SgasPessoaDao dao = null;
		SgasPessoa ret = null;
		try {

			dao = new SgasPessoaDao();
			// Errors are logged and null is returned, so a caller cannot tell a failed query from
			// a CNS with no person.
			ret = dao.findCNSPaciente(txt);

		} catch (DaoException e) {
			Logger.log("Erro ao recuperar paciente CNS : " + e.getMessage());
		}
		return ret;
	}
	
	public Double realizarValoracaoProcApac(SppsProcedimentoApac proc)throws BusinessException {
		Double valorTotal = 0D;
		try {
			SigtapProcedimentoDao dao=new SigtapProcedimentoDao();

			// Returns the total rather than storing it: unit value times quantity, so a unit value
			// of 12.5 with quantity 3 gives 37.5, kept as a Double unlike the float in
			// valoraProcedimento.
			valorTotal = dao.recuperarValorProcedimentoApac(proc) * proc.getQtProcedimento();
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
		
		return valorTotal;
	}


	public void insertNefrologia(SppsApacNefrologia vo, SppsProducaoApac apac)
			throws BusinessException {
		
		SppsApacNefrologiaDao dao=new SppsApacNefrologiaDao();
		// The id is set before the try, so it is already changed on vo even if the delete or
		// insert then fails.
		vo.setIdAtendimento(apac.getIdAtendimento());
		try {
			dao.delete(apac.getIdAtendimento());
			dao.insert(vo);
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
	}

	public SppsProcedimentoApac getProcedimentoPrincipal ( Integer idAtendimento ) throws BusinessException{
		SppsProcedimentoApacDao dao=new SppsProcedimentoApacDao();
		try {
			// The first row returned is taken as the principal procedure, so which row that is
			// depends on the DAO's ordering.
			SppsProcedimentoApac[] proc = dao.findBySppsProducaoApac(idAtendimento);
			if (proc!=null && proc.length > 0)
				return proc[0];
			else
				return null;
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
		
	}

	public void insertMedicamento(SppsApacMedicamento vo, SppsProducaoApac apac) throws BusinessException {
		SppsApacMedicamentoDao dao=new SppsApacMedicamentoDao();
		// Same delete-then-insert replacement keyed by the attendance id.
		vo.setIdAtendimento(apac.getIdAtendimento());
		try {
			dao.delete(apac.getIdAtendimento());
			dao.insert(vo);
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
		
	}
	
	public String getNomeEquipe(String area, String seq) throws BusinessException {
		TbEquipeDao dao = new TbEquipeDao();
		try {
			// Looks up the team name by area and sequence codes as given, with no trimming or
			// checks.
			return dao.getNomeByAreaSeq(area, seq);
		} catch (DaoException e) {
			throw new BusinessException(e);
		}	
	}
	
	public String buscaMunicipio( long coIbgeMunicipio ) {
		SgasMunicipioDao dao = new SgasMunicipioDao();
		// No exception handling here: whatever the DAO returns or throws reaches the caller
		// unchanged.
		return dao.getNomeMunicipioByCdIbge(coIbgeMunicipio);
	}

	/**
	 * The establishments of the imported CNES, for the establishment pick list.
	 */
	public TbEstabelecimento[] getEstabelecimento() throws BusinessException {
		try {
			return new TbEstabelecimentoDao().findAll();
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
	}

	/**
	 * Fantasy name of the establishment with that CNES, or "" when it is not in the CNES tables.
	 */
	public String getNomeEstabelecimento(String coCnes) throws BusinessException {
		try {
			TbEstabelecimento[] vos = new TbEstabelecimentoDao().findWhereNuCnesEquals(coCnes);
			// When several establishments share the CNES, only the first one's name is used.
			return vos.length > 0 ? vos[0].getNoFantasia() : "";
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
	}
}
