/*
 * Saves an AIH together with its procedures, external causes and patient, and offers lookups and
 * side records for the forms that edit it. insert is the main path. It clears the old child rows
 * when updating, registers or refreshes the patient through cadastraPacienteSeNecessario and
 * getPaciente, writes the AIH row, and then writes the children under its id. The delivery,
 * neonatal ICU and sterilisation writers each delete the AIH's row before inserting, so each keeps
 * one row per AIH. The release-code helpers scan liberacaoCritica.properties line by line. The
 * team and professional lookups read the current unit from the GUIController singleton.
 */
package br.com.elrelio.sgas.business.aih;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.CadastroBO;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.model.dao.SgasFormularioProcedimentoDao;
import br.com.elrelio.sgas.model.dao.SgasPessoaDao;
import br.com.elrelio.sgas.model.dao.SgasPessoaDocumentoDao;
import br.com.elrelio.sgas.model.dao.SppsAihCausasExternasDao;
import br.com.elrelio.sgas.model.dao.SppsAihOpmDao;
import br.com.elrelio.sgas.model.dao.SppsAihPartoDao;
import br.com.elrelio.sgas.model.dao.SppsAihProcedimentoDao;
import br.com.elrelio.sgas.model.dao.SppsAihRegistroCivilDao;
import br.com.elrelio.sgas.model.dao.SppsAihUtineoDao;
import br.com.elrelio.sgas.model.dao.SppsProducaoAihDao;
import br.com.elrelio.sgas.model.dao.SppsResultadoDao;
import br.com.elrelio.sgas.model.dao.cnes.TbEquipeDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapCidDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapOcupacaoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoDao;
import br.com.elrelio.sgas.model.dao.spps.SppsAihEsterilizacaoDao;
import br.com.elrelio.sgas.model.dto.SgasFormularioProcedimento;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.dto.SgasPessoaDocumento;
import br.com.elrelio.sgas.model.dto.SppsAihEsterilizacao;
import br.com.elrelio.sgas.model.dto.SppsAihOpm;
import br.com.elrelio.sgas.model.dto.SppsAihParto;
import br.com.elrelio.sgas.model.dto.SppsAihProcedimento;
import br.com.elrelio.sgas.model.dto.SppsAihRegistroCivil;
import br.com.elrelio.sgas.model.dto.SppsAihUtineo;
import br.com.elrelio.sgas.model.dto.SppsProducaoAih;
import br.com.elrelio.sgas.model.dto.cnes.TbEquipe;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapCid;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

/**
 * Holds no fields, so every method builds its own DAOs and keeps no state between calls.
 */
public class CadastroAIHBO extends CadastroBO {
	
	public void insert(SppsProducaoAih aih) throws BusinessException {
		
		SppsAihProcedimentoDao procDao= new SppsAihProcedimentoDao();
		SppsProducaoAihDao aihDao = new SppsProducaoAihDao();
		SppsAihCausasExternasDao aihCausasExternasDao = new SppsAihCausasExternasDao();
		
		boolean update = false;
		
		// An id that is null or negative marks a new AIH, and any id of zero or more makes this an
		// update.
		if(aih.getIdAtendimentoAih()!=null && aih.getIdAtendimentoAih()>=0){
			update = true;
		}

		// Deleting the old external causes, procedures and results before rewriting lets an update
		// replace the child rows instead of adding to them. A failure here aborts the save.
		if(update){
			try {
				aihCausasExternasDao.delete(aih.getIdAtendimentoAih());
				procDao.deleteByIdAih(aih.getIdAtendimentoAih());
				SppsResultadoDao resultadoDao = new SppsResultadoDao(); 
				resultadoDao.deleteAih(aih);
			} catch (DaoException e) {
				Logger.erro(e.getMessage());
				throw new BusinessException(e);
			}
		}
			
		try {
			// The patient is stored before the AIH row is written, so the patient's record exists
			// whenever the AIH is saved.
			cadastraPacienteSeNecessario(aih);
			
			if(!update){
				aihDao.insert(aih);
			}else{
				aihDao.update(aih.getIdAtendimentoAih(), aih);
			}
			
			List<SppsAihProcedimento> lst = aih.getSppsAihProcedimentoList();
			
			// Procedures are stamped with the AIH id read after the parent write. For a new AIH
			// they take whatever id the insert leaves on the object.
			for (SppsAihProcedimento proc : lst) {
				proc.setIdAtendimentoAih(aih.getIdAtendimentoAih());
				procDao.insert(proc);
			}
			
			// External causes are optional: a null value writes nothing, and on update the old row
			// has already been deleted.
			if(aih.getCausasExternas()!=null){
				aih.getCausasExternas().setIdAtendimentoAih(aih.getIdAtendimentoAih());
				aihCausasExternasDao.insert(aih.getCausasExternas());	
			}
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
	}

	/**
	 * The patient is looked up by CNS and gets a blank record if none is found. Every demographic
	 * field is then overwritten from the AIH, so the AIH's values always win. If the lookup
	 * throws, the error is printed and null is returned.
	 */
	public SgasPessoa getPaciente(SppsProducaoAih aih){
		SgasPessoaDao dao = new SgasPessoaDao();
		SgasPessoa pessoa=null;
		try {
			pessoa = dao.findCNSPaciente(aih.getNuCnsPaciente());
			
			if(pessoa==null)
				pessoa= new SgasPessoa();
			
			pessoa.setDsEmail(aih.getEmail());
			pessoa.setNoPessoa(aih.getNoPaciente());
			pessoa.setNoMae(aih.getNoMaePaciente());
			pessoa.setNoResponsavel(aih.getNoResponsavelPaciente());
			pessoa.setDtNascimento(aih.getDtNascimentoPaciente());
			pessoa.setStSexo(aih.getTpSexoPaciente());
			pessoa.setIdRaca(getRaca(aih.getTpRaca()));
			pessoa.setCoTriboIndigena(aih.getCoEtniaIndigena());
			pessoa.setCoNacionalidade(getNacionalidade(aih.getCoNacionalidade()));
			// The type is always "PC" here, while cadastraProfissionaisSeNecessario uses "PF".
			pessoa.setTpPessoa("PC");
			String tp = getTpLogradouro(aih.getTpLogradouro());
			// A null or "0" street type is not stored as a value. The record is flagged null
			// instead, for example tp "0" leads to setCoTipoLogradouroNull(true).
			if(tp!=null && !tp.equals("0"))
				pessoa.setCoTipoLogradouro(tp);
			else
				pessoa.setCoTipoLogradouroNull(true);
			pessoa.setDsLogradouro(aih.getDsLogradouro());
			pessoa.setNuEndereco(aih.getNuEnderecoPaciente());
			pessoa.setDsComplemento(aih.getDsComplementoEndereco());
			pessoa.setNoBairro(aih.getDsBairro());
			pessoa.setMunicipio(aih.getCoMunicipio());
			pessoa.setUf(aih.getCoUfPaciente());
			pessoa.setNuCep(aih.getNuCepPaciente());
			pessoa.setNuProtuario(aih.getNuProntuario());
			pessoa.setNuTelefone(aih.getNuContatoPaciente());
		} catch (DaoException e) {
			e.printStackTrace();
		}
		
		return pessoa;
	}
	
	private String getTpLogradouro(String tpLogradouro) {
		String ret=null;
		
		if(tpLogradouro!=null){
			try {
				ret = tpLogradouro;
			} catch (Exception e) {
				ret="999";
			}
		}
		
		return ret;
	}

	/**
	 * The default "10" is kept only when coNacionalidade is null, because trim then throws and the
	 * catch leaves ret unchanged.
	 */
	private String getNacionalidade(String coNacionalidade) {
		String ret = "10";
		
		try {
			ret= coNacionalidade.trim();
		} catch (Exception e) {
		}
		
		return ret;
	}

	/**
	 * Null or empty input returns "99". Otherwise the trimmed value is returned, so " 03 " gives
	 * "03".
	 */
	private String getRaca(String tpRaca) {
		
		String ret = "99";
		
		if(tpRaca!=null && !tpRaca.isEmpty()){
			try {
				ret =tpRaca.trim();
			} catch (Exception e) {
			}
		}
		
		return ret;
	}

	/**
	 * Builds an unsaved document of type 7 whose number is the given CNS. Callers set the person
	 * id before inserting it.
	 */
	public SgasPessoaDocumento getPessoaDocumento(String cns){
		SgasPessoaDocumento doc = new SgasPessoaDocumento();
		doc.setIdTipoDocumento(7);
		doc.setNuDocumento(cns);
		
		return doc;
	}
	
	public void cadastraProfissionaisSeNecessario(String cns, String nm) throws BusinessException {
		// The professional is tied to the establishment currently selected in the GUI controller.
		String coUnidade = GUIController.getInstancia().getCnesEstabelecimento().getCoUnidade();
		SgasPessoaDocumentoDao dao = new SgasPessoaDocumentoDao();
		try {
			SgasPessoaDao pessoaDao = new SgasPessoaDao();
			SgasPessoaDocumento ds[] = dao.findWhereNuDocumentoEquals(cns);
			SgasPessoaDocumento doc = getPessoaDocumento(cns);
			
			// A professional is created only when no document has this CNS. For an existing one,
			// the name passed in is ignored and nothing is updated.
			if(ds==null || ds.length==0){
				SgasPessoa pessoa = new SgasPessoa();
				pessoa.setCns(cns);
				pessoa.setNoPessoa(nm);
				pessoa.setTpPessoa("PF");
				pessoa.setCoUnidade(coUnidade);
				// The person is inserted first so that its id can be copied into the document row
				// that links it to the CNS.
				pessoaDao.insert(pessoa);
				doc.setIdPessoa(pessoa.getIdPessoa());
				doc.setIdTipoDocumento(7);
				dao.insert(doc);
			}
			
		} catch (DaoException e) {
			e.printStackTrace();
			throw new BusinessException(e);
		}
	}
	
	public void cadastraPacienteSeNecessario(SppsProducaoAih aih) throws BusinessException {
		SgasPessoaDocumentoDao dao = new SgasPessoaDocumentoDao();
		try {
			SgasPessoaDao pessoaDao = new SgasPessoaDao();
			// Whether the patient exists is decided by the document table. The record itself comes
			// from getPaciente's CNS lookup.
			SgasPessoaDocumento ds[] = dao.findWhereNuDocumentoEquals(aih.getNuCnsPaciente());
			SgasPessoaDocumento doc = getPessoaDocumento(aih.getNuCnsPaciente());
			SgasPessoa pessoa = getPaciente(aih);
			
			// If no document exists, both the person and a type 7 document are inserted. Otherwise
			// only the person is updated with the AIH's data.
			if(ds==null || ds.length==0){
				pessoaDao.insert(pessoa);
				doc.setIdPessoa(pessoa.getIdPessoa());
				dao.insert(doc);
			}else{
				// A street type of "0" left on the record is written as "999" before the update.
				if("0".equals(pessoa.getCoTipoLogradouro())){
					pessoa.setCoTipoLogradouro("999");
				}
				pessoaDao.update(pessoa);
			}
			
		} catch (DaoException e) {
			e.printStackTrace();
			throw new BusinessException(e);
		}
	}
	
	public String getNomeProc(String coProcedimentoSolicitado) throws BusinessException {
		// A value that already contains "-" is taken as a ready label and returned without a
		// database lookup. On a DaoException the result is "".
		if(coProcedimentoSolicitado.indexOf("-")>=0){
			return coProcedimentoSolicitado;
		}
		
		SigtapProcedimentoDao dao = new SigtapProcedimentoDao();
		String ret="";
		try {
			ret = dao.getNomeProcedimentoByProc(coProcedimentoSolicitado);
		} catch (DaoException e) {
			e.printStackTrace();
		}
		
		return ret;
		
	}

	public String getNomeCid(String coCid) throws BusinessException {
		SigtapCidDao dao = new SigtapCidDao();
		String ret="";
		try {
			SigtapCid cids[] = dao.findWhereCoCidEquals(coCid);
			
			// Only the first matching CID is used, and an unknown code gives "".
			if(cids!=null && cids.length>0){
				ret = cids[0].getNoCid();
			}
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
		
		return ret;
	}

	public String getNomeProfissional(String cns) {
		SgasPessoaDao dao = new SgasPessoaDao();
		String ret="";
		try {
			// A DaoException gives "" instead of being rethrown.
			ret = dao.getNomeProfissionalByCns(cns).trim();
		} catch (DaoException e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	 * Returns the occupation name, or "" if the DAO throws.
	 */
	public String getNomeCbo(String cbo) throws BusinessException {
		SigtapOcupacaoDao dao = new SigtapOcupacaoDao();
		String ret="";
		try {
			ret = dao.getNomeCbo(cbo);
		} catch (DaoException e) {
			e.printStackTrace();
		}
		
		return ret;
	}
	
	/**
	 * Maps a space-separated set of codes to a release code. The order of the input does not
	 * matter, because the codes are normalised by getCodigoDePara before the search.
	 */
	public String getCodigoLiberacao(String cd) throws BusinessException {
		String ret="";
		
		String[] cds = cd.split(" ");
		// Arrays.sort inside getCodigoDePara reorders cds in place. For "B A C" the key becomes "C
		// B A" once the trailing space is trimmed.
		String cd_de_para = getCodigoDePara(cds).trim();
		
		// The resource is located on the system class path and then read as a plain file from that
		// URL's path.
		URL url = ClassLoader.getSystemResource("liberacaoCritica.properties");
		
		try {
			BufferedReader br1 = new BufferedReader(new FileReader(new File(url.getFile())));
			try {
				String linha="";
				
				while(( linha = br1.readLine() ) != null){
				
					// The first line that contains the key anywhere wins. The text before the
					// first space on that line is taken as the release code.
					if(linha.indexOf(cd_de_para)>=0){
						ret= linha.substring(0,linha.indexOf(" "));
						break;
					}
				}
			} finally {
				br1.close();
			}
			
			// No match leaves ret empty, and that is reported as an invalid combination.
			if(ret.isEmpty()){
				throw new BusinessException("Combinação de codigos inválida.");
			}
			
		} catch (FileNotFoundException e) {
			throw new BusinessException(e);
		} catch (IOException e) {
			throw new BusinessException(e);
		}
		
		return ret;
	}

	/**
	 * This is the reverse of getCodigoLiberacao: it finds the line whose text before the first
	 * space equals codigo.
	 */
	public String getLiberacoesByCodigo(String codigo) throws BusinessException {
		String ret="";
		
		URL url = ClassLoader.getSystemResource("liberacaoCritica.properties");
		
		try {
			BufferedReader br1 = new BufferedReader(new FileReader(new File(url.getFile())));
			try {
				String linha="";
				
				while(( linha = br1.readLine() ) != null){
				
					if(linha.substring(0,linha.indexOf(" ")).equals(codigo)){ 
						// The result is everything from the fourth character on. For a line "AB X
						// Y" this yields "X Y", skipping the code and its space when the code is
						// two characters long.
						ret= linha.substring(3,linha.length());
						break;
					}
				}
			} finally {
				br1.close();
			}
			
			if(ret.isEmpty()){
				throw new BusinessException("Código inesistente.");
			}
			
		} catch (FileNotFoundException e) {
			throw new BusinessException(e);
		} catch (IOException e) {
			throw new BusinessException(e);
		}
		
		return ret;
	}

	// Ordena os códigos e os junta em ordem inversa, separados por espaço
	private String getCodigoDePara(String[] cds) {
		String ret="";
		
		Arrays.sort(cds);
		
		// Prepending each sorted code reverses the order. For [A, B, C], ret goes "A ", then "B A
		// ", then "C B A ", with a trailing space that callers trim.
		for (String c : cds) {
			ret= c + " " +ret;
		}
		
		return ret;
	}

	public String[] getErrosAih(Integer idAtendimentoAih) throws BusinessException {
		SppsResultadoDao dao = new SppsResultadoDao();
		String ret[] = null;
		
		try {
			GUIControllerImpl gui = (GUIControllerImpl) GUIControllerImpl.getInstancia(); 
			// Errors are scoped to the production file currently open in the GUI controller as
			// well as to this AIH.
			ret = dao.getErrosByIdAtendimentoAndTipo(gui.getArquivoProducaoAih().getIdArquivoProducao(), idAtendimentoAih);
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
		
		return ret;
	}

	/**
	 * Returns null for a null or empty code, and also when the lookup throws, since the exception
	 * is swallowed.
	 */
	public SgasFormularioProcedimento[] getHelperDadosComplementares(String proc) {
		SgasFormularioProcedimento[] form=null;
		
		if(proc!=null && !proc.isEmpty()){
			SgasFormularioProcedimentoDao dao = new SgasFormularioProcedimentoDao();
			try{
				form=dao.findWhereCoProcedimentoEquals(proc);
			}catch(Exception ex){
				
			}
		}
		return form;
	}

	public void insertRegistroCivis(SppsAihRegistroCivil vo,
			SppsProducaoAih aih) throws BusinessException {
		SppsAihRegistroCivilDao dao = new SppsAihRegistroCivilDao();
		
		try {
			// The record is inserted as given: no AIH id is set here and no earlier row is
			// removed.
			dao.insert(vo);
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
		
	}
	
	public void insertParto(SppsAihParto vo,
			SppsProducaoAih aih) throws BusinessException {
		SppsAihPartoDao dao = new SppsAihPartoDao();
		try {
			// Deleting first keeps a single delivery row per AIH. The AIH id is then copied onto
			// vo so that the new row links to it.
			dao.delete(aih.getIdAtendimentoAih());
			vo.setIdAtendimentoAih(aih.getIdAtendimentoAih());
			dao.insert(vo);
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
		
	}
	
	public void insertOMP(SppsAihOpm vo, String procedimento,
			SppsProducaoAih aih) throws BusinessException {
		SppsAihOpmDao dao = new SppsAihOpmDao();
		try {
			
			// The OPM is attached to the first procedure of the AIH whose code equals
			// procedimento. If none matches, vo keeps whatever procedure id it already had.
			for (SppsAihProcedimento proc : aih.getSppsAihProcedimentoList()) {
				if(proc.getCoProcedimento().equals(procedimento)){
					vo.setIdAihProcedimento(proc.getIdAihProcedimento());
					break;
				}
			}
			
			dao.insert(vo);
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
		
	}

	public SppsAihOpm getOpm(SppsProducaoAih aih, String procedimento) throws BusinessException  {
		SppsAihOpmDao dao = new SppsAihOpmDao();
		SppsAihOpm opm = null;
		
		// Returns null without a query when aih is null or the procedure code is null or empty.
		if(aih!=null && procedimento!=null && !procedimento.isEmpty()){
			try{
				opm = dao.findByAihAndProc(aih.getIdAtendimentoAih(), procedimento);
			}catch (DaoException e) {
				throw new BusinessException(e);
			}
		}
		
		return opm;
	}

	public void insertUtiNeo(SppsAihUtineo vo, String procedimento,
			SppsProducaoAih aih) throws BusinessException {
		SppsAihUtineoDao dao = new SppsAihUtineoDao();
		try {
			// As for the delivery, one neonatal ICU row is kept per AIH: a new save replaces it.
			dao.deleteByIdAih(aih.getIdAtendimentoAih());
			// Unlike the sterilisation and delivery writers, this one does not set the AIH id on
			// vo here.
			dao.insert(vo);
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
	}

	public SppsAihUtineo getNeoNatal(Integer idAtendimentoAih) throws BusinessException {
		SppsAihUtineo ret=null;
		
		SppsAihUtineoDao dao = new SppsAihUtineoDao();
		
		try {
			ret=dao.findByIdAtendimento(idAtendimentoAih);
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
		
		return ret;
	}
	
	public void insertEsterelizacao(SppsAihEsterilizacao vo,
			SppsProducaoAih aih) throws BusinessException {
		SppsAihEsterilizacaoDao dao = new SppsAihEsterilizacaoDao();
		
		// The id is set before the try block, so vo carries it even if the delete fails.
		vo.setIdAtendimentoAih(aih.getIdAtendimentoAih());
		try {
			// As for the delivery, one sterilisation row is kept per AIH: a new save replaces it.
			dao.deleteByIdAih(aih.getIdAtendimentoAih());
			dao.insert(vo);
		} catch (DaoException e) {
			// A failure is printed and reported to the caller.
			e.printStackTrace();
			throw new BusinessException(e);
		}
	}

	public SppsAihEsterilizacao getEsterilizacao(Integer idAtendimentoAih) throws BusinessException {
		SppsAihEsterilizacaoDao dao = new SppsAihEsterilizacaoDao();
		try {
			SppsAihEsterilizacao[] vos = dao.findWhereIdAtendimentoAihEquals(idAtendimentoAih);
			// Only the first row is returned, and null is returned when none exists.
			if(vos!=null && vos.length>0){
				return vos[0];
			}
		} catch (DaoException e) {
			throw new BusinessException(e);
			
		}
		
		return null;
	}
	
	public SppsAihRegistroCivil[] getRegistroCivilByIdAtendimentoAndProc(
			Integer idAtendimentoAih) throws BusinessException {
		SppsAihRegistroCivilDao dao = new SppsAihRegistroCivilDao();
		try {
			// The AIH id is passed to findByIdProcedimento unchanged.
			return dao.findByIdProcedimento(idAtendimentoAih);
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
	}

	public int getIdProcedimentoPrincipalByIdAtendimento(Integer idAtendimentoAih) throws BusinessException {
		SppsAihProcedimentoDao dao = new SppsAihProcedimentoDao();
		try {
			return dao.getIdProcedimentoPrincipalByIdAtendimento(idAtendimentoAih);
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
	}
	
	public TbEquipe[] getListaEquipe() throws BusinessException {
		TbEquipeDao dao = new TbEquipeDao();
		// Teams are limited to the establishment currently selected in the GUI controller.
		String unidade = GUIControllerImpl.getInstancia().getCnesEstabelecimento().getCoUnidade();
		
		try {
			return dao.findWhereIdUnidadeEquals(unidade);
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
	}

}
