/*
 * Looks up a patient by CNS number in the national CADSUS web service and maps the reply onto a
 * new SgasPessoa; it also asks SgasPessoaDocumentoDao whether a CNS is already stored locally. One
 * shared instance comes from getInstance. hasConexaoWeb records in msgErro why the service could
 * not be reached, so a caller reads getMsgErro right after a false result.
 */
package br.com.elrelio.sgas.business.ws;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.util.SystemConfigProperties;
import br.com.elrelio.sgas.model.dao.SgasPessoaDocumentoDao;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.gov.sus.servicos.cadsus.v4r5.cadsusservice.CadsusService;
import br.gov.sus.servicos.cadsus.v4r5.cadsusservice.CadsusServicePortType;
import br.gov.sus.servicos.cadsus.v4r5.cadsusservice.RequestConsultar;
import br.gov.sus.servicos.cadsus.v4r5.cadsusservice.UsuarioSUS;
import br.gov.sus.servicos.schema.cadsus.v4r5.cns.CNS;
import br.gov.sus.servicos.wsdl.mensageria.v4r5.cnesusuario.CNESUsuario;

import java.util.Date;

/**
 * Consulta o paciente pelo CNS no servidor nacional (CADSUS).
 */
public class CnsCadSusBO extends AbstractBO {

	/**
	 * Created lazily on the first getInstance call and reused by every later call.
	 */
	private static CnsCadSusBO instancia;
	/**
	 * Empty after a successful probe; otherwise holds the last failure text, kept between calls on
	 * the shared instance.
	 */
	private String msgErro = "";

	public static CnsCadSusBO getInstance() {
		if (instancia == null) {
			instancia = new CnsCadSusBO();
		}
		return instancia;
	}

	/**
	 * Diz se o servidor nacional responde; senão guarda o motivo em msgErro.
	 */
	public boolean hasConexaoWeb() {
		try {
			// Only building the service port counts as reachability; no query is sent here.
			new CadsusService().getCadsusServicePort();
			msgErro = "";
			return true;
		} catch (Exception e) {
			// String.valueOf turns a null exception message into the text "null" rather than
			// leaving msgErro null.
			msgErro = String.valueOf(e.getMessage());
			return false;
		}
	}

	public String getMsgErro() {
		return msgErro;
	}

	public boolean hasCnsLocal(String cns) throws BusinessException {
		try {
			// DaoException is rewrapped so callers only handle BusinessException.
			return new SgasPessoaDocumentoDao().hasCnsLocal(cns);
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
	}

	/**
	 * Traz do CADSUS os dados do paciente do CNS informado.
	 */
	public SgasPessoa getCnsDataSus(String cns) throws BusinessException {
		UsuarioSUS usuario;
		try {
			CadsusServicePortType port = new CadsusService().getCadsusServicePort();
			RequestConsultar consulta = new RequestConsultar();
			CNESUsuario cnes = new CNESUsuario();
			// The request identifies itself with the fixed value CADSUS and the user and password
			// read from the configuration keys CADSUS_USUARIO and CADSUS_SENHA.
			cnes.setCNES("CADSUS");
			cnes.setUsuario(SystemConfigProperties.getMessage("CADSUS_USUARIO"));
			cnes.setSenha(SystemConfigProperties.getMessage("CADSUS_SENHA"));
			CNS vo = new CNS();
			vo.setNumeroCNS(cns);
			consulta.setCNS(vo);
			consulta.setCNESUsuario(cnes);
			usuario = port.consultar(consulta).getUsuarioSUS();
		} catch (Exception e) {
			// Any failure while building or sending the request becomes one BusinessException
			// carrying the original message.
			throw new BusinessException("Não foi possível consultar o CADSUS: " + e.getMessage());
		}
		// A reply without a user means the CNS is unknown to CADSUS.
		if (usuario == null) {
			throw new BusinessException("CNS " + cns + " não encontrado no CADSUS");
		}
		SgasPessoa pessoa = new SgasPessoa();
		pessoa.setCns(cns);
		// The person is typed PC and stamped with the current time; it is only built here, not
		// stored.
		pessoa.setTpPessoa("PC");
		pessoa.setNoPessoa(usuario.getNomeCompleto().getNome());
		pessoa.setNoMae(usuario.getNomeMae().getNome());
		pessoa.setStSexo(usuario.getSexo());
		pessoa.setDtNascimento(usuario.getDataNascimento().toGregorianCalendar().getTime());
		pessoa.setDtAtualizacao(new Date());
		// The municipality code is set only when the reply has a non-empty one, parsed as a long.
		if (!usuario.getMunicipio().isEmpty()) {
			pessoa.setCoIbgeMunicipio(Long.parseLong(usuario.getMunicipio()));
		}
		return pessoa;
	}
}
