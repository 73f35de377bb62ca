/*
 * Imports SIGTAP reference tables from a ZIP archive into the database, and loads a fixed-width
 * budget file line by line. Each public inclui* method derives two entry names from de. makeLayout
 * reads "<de>_layout.txt" into a map from field name to 1-based start and end columns, and passes
 * that map to a private processa* method. That method finds "<de>.txt", cuts each line into
 * fields, fills a DTO and inserts it on a connection it opens and closes itself. Failures are
 * caught per line or per file and are logged, printed or collected in alErro, which keeps its
 * entries across calls on the same instance. The procedure-CID and procedure-occupation imports
 * look codes up in tables filled by the CID and occupation imports, so those must run first, while
 * incluirOrcamento reads its own stream through LayoutFpo and converterParaOrcamento and commits
 * all accepted lines in one transaction.
 */
package br.com.elrelio.sgas.business.importacao;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.util.ValidationUtil;
import br.com.elrelio.sgas.gui.controller.CompetenciaVO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.importacao.ImportacaoManualHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.SgasCompetenciaDao;
import br.com.elrelio.sgas.model.dao.SgasOrcamentoDao;
import br.com.elrelio.sgas.model.dao.SgasProcedimentoProfissionalDao;
import br.com.elrelio.sgas.model.dao.SgasProcedimentoRealizadoDao;
import br.com.elrelio.sgas.model.dao.cnes.TbEstabelecimentoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapCidDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapDetalheDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapFinanciamentoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapFormaOrganizacaoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapGrupoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapModalidadeDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapOcupacaoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoCidDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoCompativelDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoDetalheDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoLeitoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoModalidadeDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoOcupacaoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoRegistroDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoServicoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapRegistroDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapRubricaDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapServicoClassificacaoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapServicoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapSubGrupoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapTipoLeitoDao;
import br.com.elrelio.sgas.model.dto.SgasCompetencia;
import br.com.elrelio.sgas.model.dto.SgasCompetenciaPk;
import br.com.elrelio.sgas.model.dto.SgasOrcamento;
import br.com.elrelio.sgas.model.dto.SgasOrcamentoPk;
import br.com.elrelio.sgas.model.dto.cnes.TbEstabelecimento;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapCid;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapDetalhe;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapFinanciamento;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapFormaOrganizacao;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapGrupo;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapModalidade;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapOcupacao;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimento;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimentoCid;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimentoDetalhe;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimentoLeito;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimentoModalidade;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimentoOcupacao;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimentoRegistro;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimentoServico;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapRegistro;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapRubrica;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapServico;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapServicoClassificacao;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapSubGrupo;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapTipoLeito;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.StringTokenizer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ImportacaoManualBO extends AbstractBO {
	
/**
 * One parsed row of a "<de>_layout.txt" entry, filled by makeLayout. init and fim are 1-based,
 * inclusive columns, so the importers cut a field with substring(init - 1, fim). For init 5 and
 * fim 8 that is substring(4, 8), the four characters in columns 5 to 8. tamanho is kept as read;
 * slicing uses only init and fim.
 */
class LayOut{
	public String nome;
	public int tamanho;
	public int init;
	public int fim;
}	

/**
 * Messages gathered across every import call on this instance. Nothing in this class clears the
 * list, so one BO used for several files returns the errors of all of them. Some importers add
 * insert failures here while others only log or print them, so an empty list does not mean every
 * row was stored.
 */
ArrayList<String> alErro=new ArrayList<String>();

/**
 * lista de erros
 */ 
public ArrayList<String> getAlErro(){
	// Returns the field itself. incluirOrcamento adds through this getter, and a caller that
	// clears the returned list also clears the instance's record.
	return alErro;
}

/**
 * inclui os cids
 * @param de
 * @param zip
 * @throws BusinessException
 */
public void incluiCID(String de, ZipFile zip)throws BusinessException{
	// Both entry names come from de: for de "tb_cid" the layout is read from "tb_cid_layout.txt"
	// and the rows from "tb_cid.txt". The three checked failures are rethrown as BusinessException
	// carrying only the message, so the caller loses the original type and stack.
	String layout=de+"_layout.txt";
	try{
		// The layout has to be parsed before the data entry because every field cut depends on it.
		// If the archive has no layout entry, hm is null, and if the data entry exists its first
		// line then throws a NullPointerException, which processaArquivoCID reports through
		// alErro.
		HashMap<String, LayOut> hm=makeLayout(layout, zip);
			processaArquivoCID(de, hm, zip);

		}catch (IOException e) {
			throw new BusinessException(e.getMessage());
		}catch (DaoException e) {
			throw new BusinessException(e.getMessage());
		} catch (SQLException e) {
			throw new BusinessException(e.getMessage());
		}
	}

/**
 * importa o financiamento
 * 
 * @param de
 * @param zip
 * @throws BusinessException
 */
public void incluiFinanciamento(String de, ZipFile zip) throws BusinessException {
		// Same two-step path as incluiCID. processaFinanciamento catches every failure inside its
		// read loop, so only failures outside it reach the catches below: reading the layout,
		// opening the entry or getting a connection.
		String layout = de + "_layout.txt";
		try {
			HashMap<String, LayOut> hm = makeLayout(layout, zip);
			processaFinanciamento(de, hm, zip);

		} catch (IOException e) {
			throw new BusinessException(e.getMessage());
		} catch (DaoException e) {
			throw new BusinessException(e.getMessage());
		} catch (SQLException e) {
			throw new BusinessException(e.getMessage());
		}
	}

/**
 * inclui as ocupações
 *
 * @param de
 * @param zip
 * @throws BusinessException
 */

public void incluiOcupacao(String de, ZipFile zip) throws BusinessException {
	// Occupations must be stored before incluiProcedimentoOcupacao runs, because that import looks
	// each occupation code up in this table and skips rows whose occupation is absent.
	String layout = de + "_layout.txt";

	try {
		HashMap<String, LayOut> hm = makeLayout(layout, zip);
		processaOcupacao(de, hm, zip);
	} catch (IOException e) {
		throw new BusinessException(e.getMessage());
	} catch (DaoException e) {
		throw new BusinessException(e.getMessage());
	} catch (SQLException e) {
		throw new BusinessException(e.getMessage());
	}
}

/**
 * inclui o registro
 * 
 * @param de
 * @param zip
 * @throws BusinessException
 */
public void incluiRegistro(String de, ZipFile zip) throws BusinessException {
	// processaRegistro turns a failure inside its loop into an alErro entry instead of throwing,
	// so this method can return normally after importing only part of the file.
	String layout = de + "_layout.txt";

	try {
		HashMap<String, LayOut> hm = makeLayout(layout, zip);
		processaRegistro(de, hm, zip);
	} catch (IOException e) {
		throw new BusinessException(e.getMessage());
	} catch (DaoException e) {
		throw new BusinessException(e.getMessage());
	} catch (SQLException e) {
		throw new BusinessException(e.getMessage());
	}
}

/**
 * Inclui as rubrigas
 * 
 * @param de
 * @param zip
 * @throws BusinessException
 */
public void incluiRubriga(String de, ZipFile zip) throws BusinessException {
	// processaRubrica only logs failed inserts. A line too short for a field throws
	// StringIndexOutOfBoundsException, which none of these catches handles, so it escapes
	// unwrapped and ends the file.
	String layout = de + "_layout.txt";

	try {
		HashMap<String, LayOut> hm = makeLayout(layout, zip);
		processaRubrica(de, hm, zip);
	} catch (IOException e) {
		throw new BusinessException(e.getMessage());
	} catch (DaoException e) {
		throw new BusinessException(e.getMessage());
	} catch (SQLException e) {
		throw new BusinessException(e.getMessage());
	}
}

/**
 * inclui tipo de leito
 */
public void incluiTipoLeito(String de, ZipFile zip) throws BusinessException {
	// processaProcedimentoLeito stores bed-type codes as cut from its own file, with no lookup
	// against this table, unlike the CID and occupation links.
	String layout = de + "_layout.txt";

	try {
		HashMap<String, LayOut> hm = makeLayout(layout, zip);
		processaTipoLeito(de, hm, zip);
	} catch (IOException e) {
		throw new BusinessException(e.getMessage());
	} catch (DaoException e) {
		throw new BusinessException(e.getMessage());
	} catch (SQLException e) {
		throw new BusinessException(e.getMessage());
	}
}

/**
 * Inclui os procedimento
 * 
 * @param de
 * @param zip
 * @throws BusinessException
 */

public void incluiProcedimento(String de, ZipFile zip) throws BusinessException {
	// The procedure file has the most fields. A non-numeric monetary value ends it with a
	// NumberFormatException that passes through these catches unwrapped.
	String layout = de + "_layout.txt";
	try {
		HashMap<String, LayOut> hm = makeLayout(layout, zip);
		processaProcedimento(de, hm, zip);

	} catch (IOException e) {
		throw new BusinessException(e.getMessage());
	} catch (DaoException e) {
		throw new BusinessException(e.getMessage());
	} catch (SQLException e) {
		throw new BusinessException(e.getMessage());
	}
}

/**
 * inclui procedimentoCID
 * 
 * @param de
 * @param zip
 * @throws BusinessException
 */
public void incluiProcedimentoCID(String de, ZipFile zip) throws BusinessException {
	// The CID lookup inside processaArquivoProcedimentoCID runs outside its per-line catch, so a
	// DaoException from it ends the file and arrives here as a BusinessException.
	String layout = de + "_layout.txt";
	try {
		HashMap<String, LayOut> hm = makeLayout(layout, zip);
		processaArquivoProcedimentoCID(de, hm, zip);

	} catch (IOException e) {
		throw new BusinessException(e.getMessage());
	} catch (DaoException e) {
		throw new BusinessException(e.getMessage());
	} catch (SQLException e) {
		throw new BusinessException(e.getMessage());
	}
}

/**
 * inclui o procedimento leito
 * 
 * @param de
 * @param zip
 * @throws BusinessException
 */
public void incluiProcedimentoLeito(String de, ZipFile zip) throws BusinessException {
	// Each rejected insert becomes one alErro entry, and the import goes on with the next line.
	String layout = de + "_layout.txt";
	try {
		HashMap<String, LayOut> hm = makeLayout(layout, zip);
		processaProcedimentoLeito(de, hm, zip);

	} catch (IOException e) {
		throw new BusinessException(e.getMessage());
	} catch (DaoException e) {
		throw new BusinessException(e.getMessage());
	} catch (SQLException e) {
		throw new BusinessException(e.getMessage());
	}
}

/**
 * inclui a modalidade de procedimento
 * 
 * @param de
 * @param zip
 * @throws BusinessException
 */
public void incluiProcedimentoModalidade(String de, ZipFile zip) throws BusinessException {
	// Neither this import nor incluiModalidade trims the modality code, so both store it exactly
	// as cut from their lines.
	String layout = de + "_layout.txt";
	try {
		HashMap<String, LayOut> hm = makeLayout(layout, zip);
		processaProcedimentoModalidade(de, hm, zip);

	} catch (IOException e) {
		throw new BusinessException(e.getMessage());
	} catch (DaoException e) {
		throw new BusinessException(e.getMessage());
	} catch (SQLException e) {
		throw new BusinessException(e.getMessage());
	}
}

/**
 * inclui a modalidade
 * 
 * @param de
 * @param zip
 * @throws BusinessException
 */
public void incluiModalidade(String de, ZipFile zip) throws BusinessException {

	// processaModalidade only prints failed inserts to standard error, so nothing from a rejected
	// modality reaches alErro.
	String layout = de + "_layout.txt";
	try {
		HashMap<String, LayOut> hm = makeLayout(layout, zip);
		processaModalidade(de, hm, zip);

	} catch (IOException e) {
		throw new BusinessException(e.getMessage());
	} catch (DaoException e) {
		throw new BusinessException(e.getMessage());
	} catch (SQLException e) {
		throw new BusinessException(e.getMessage());
	}

}

/**
 * inclui a ocupacao do procedimento
 * 
 * @param de
 * @param zip
 * @throws BusinessException
 */
public void incluiProcedimentoOcupacao(String de, ZipFile zip) throws BusinessException {
	// Before each insert the occupation code is checked against the stored occupations. A failure
	// of that lookup, unlike an insert failure, ends the file and is rethrown here as
	// BusinessException.
	String layout = de + "_layout.txt";
	try {
		HashMap<String, LayOut> hm = makeLayout(layout, zip);
		processaProcedimentoOcupacao(de, hm, zip);

	} catch (IOException e) {
		throw new BusinessException(e.getMessage());
	} catch (DaoException e) {
		throw new BusinessException(e.getMessage());
	} catch (SQLException e) {
		throw new BusinessException(e.getMessage());
	}
}

/**
 * Registration codes are stored as cut from the line, with no lookup against the registration
 * table.
 */
public void incluiProcedimentoRegistro(String de, ZipFile zip) throws BusinessException {
	String layout = de + "_layout.txt";
	try {
		HashMap<String, LayOut> hm = makeLayout(layout, zip);
		processaProcedimentoRegistro(de, hm, zip);

	} catch (IOException e) {
		throw new BusinessException(e.getMessage());
	} catch (DaoException e) {
		throw new BusinessException(e.getMessage());
	} catch (SQLException e) {
		throw new BusinessException(e.getMessage());
	}

}

/**
 * Unlike the other code tables, detail rows take their competência from the GUI controller, so its
 * getCompetencia() must return a value before this runs.
 */
public void incluiDetalhe(String de, ZipFile zip) throws BusinessException {
	String layout = de + "_layout.txt";
	try {
		HashMap<String, LayOut> hm = makeLayout(layout, zip);
		processaDetalhe(de, hm, zip);

	} catch (IOException e) {
		throw new BusinessException(e.getMessage());
	} catch (DaoException e) {
		throw new BusinessException(e.getMessage());
	} catch (SQLException e) {
		throw new BusinessException(e.getMessage());
	}

}

/**
 * processaServico prints failed inserts and adds nothing to alErro.
 */
public void incluiServico(String de, ZipFile zip) throws BusinessException {
	String layout = de + "_layout.txt";
	try {
		HashMap<String, LayOut> hm = makeLayout(layout, zip);
		processaServico(de, hm, zip);

	} catch (IOException e) {
		throw new BusinessException(e.getMessage());
	} catch (DaoException e) {
		throw new BusinessException(e.getMessage());
	} catch (SQLException e) {
		throw new BusinessException(e.getMessage());
	}

}

/**
 * Walks the archive's entries and handles only those whose full name equals "<de>.txt", ignoring
 * case. An entry stored under a folder, such as "x/tb_servico.txt", does not match, and the import
 * then does nothing.
 */
private void processaServico(String de, HashMap<String, LayOut> hm, ZipFile zip) throws IOException, DaoException, SQLException {
	Enumeration<?> e = zip.entries();
	String arquivo = de + ".txt";
	while (e.hasMoreElements()) {
		ZipEntry entrada = (ZipEntry) e.nextElement();
		String nome = entrada.getName();
		if (arquivo.equalsIgnoreCase(nome)) {
			InputStream in = zip.getInputStream(entrada);
			BufferedReader br1 = new BufferedReader(new InputStreamReader(in));
			String linha = "";
			// A connection is taken only once a matching entry is found, and the finally below
			// closes it even when a line throws, so one connection serves the whole file.
			Connection con = ResourceManager.getConnection();
			SigtapServicoDao dao = new SigtapServicoDao(con);

			try {
				while ((linha = br1.readLine()) != null) {
					LayOut ly = hm.get("CO_SERVICO");
					// Lines are not checked for length. One shorter than a field's fim throws
					// StringIndexOutOfBoundsException, which is not caught in this method, ends
					// the file and leaves the finally to close the connection.
					String CO_SERVICO = linha.substring(ly.init - 1, ly.fim);

					ly = hm.get("NO_SERVICO");
					String NO_SERVICO = linha.substring(ly.init - 1, ly.fim);

					ly = hm.get("DT_COMPETENCIA");
					String DT_COMPETENCIA = linha.substring(ly.init - 1, ly.fim);
					SigtapServico dto = new SigtapServico();
					dto.setCoServico(CO_SERVICO);
					dto.setNoServico(NO_SERVICO);
					// A rejected insert is printed to standard error and the loop moves to the
					// next line. Nothing is added to alErro.
					try {
						dao.insert(dto);
					} catch (DaoException ex) {
						ex.printStackTrace();
					}
				}
			} finally {
				ResourceManager.close(con);
			}
		}
	}
}

/**
 * inclui os grupos, os subgrupos ou as formas de organização (tb_grupo, tb_sub_grupo,
 * tb_forma_organizacao), cada linha na competência que traz
 * 
 * @param de
 * @param zip
 * @throws BusinessException
 */
public void incluiGrupo(String de, ZipFile zip) throws BusinessException {
	// Only IOException and SQLException are caught because processaGrupo declares no DaoException.
	// Its own catches turn insert and parse failures into log lines and alErro entries.
	String layout = de + "_layout.txt";
	try {
		HashMap<String, LayOut> hm = makeLayout(layout, zip);
		processaGrupo(de, hm, zip);

	} catch (IOException e) {
		throw new BusinessException(e.getMessage());
	} catch (SQLException e) {
		throw new BusinessException(e.getMessage());
	}
}

/**
 * processa o grupo, o subgrupo ou a forma de organização, conforme o arquivo
 * 
 * @param de
 * @param hm
 * @param zip
 */
private void processaGrupo(String de, HashMap<String, LayOut> hm, ZipFile zip) throws IOException, SQLException {
	Enumeration<?> e = zip.entries();
	String arquivo = de + ".txt";
	while (e.hasMoreElements()) {
		ZipEntry entrada = (ZipEntry) e.nextElement();
		String nome = entrada.getName();
		if (arquivo.equalsIgnoreCase(nome)) {
			InputStream in = zip.getInputStream(entrada);
			BufferedReader br1 = new BufferedReader(new InputStreamReader(in));
			String linha = "";
			Connection con = ResourceManager.getConnection();

			try {
				while ((linha = br1.readLine()) != null) {
					LayOut ly = hm.get("CO_GRUPO");
					String CO_GRUPO = linha.substring(ly.init - 1, ly.fim);
					ly = hm.get("DT_COMPETENCIA");
					String DT_COMPETENCIA = linha.substring(ly.init - 1, ly.fim);

					// A row already stored for its competence fails its insert on the primary
					// key and is kept as it is; a short line ends the file.
					try {
						// The branch is picked by de alone. "tb_grupo" and "tb_sub_grupo", in any
						// case, take their own branches, and every other name is treated as the
						// organization-form file, whose layout must then define CO_SUB_GRUPO,
						// CO_FORMA_ORGANIZACAO and NO_FORMA_ORGANIZACAO.
						if (de.equalsIgnoreCase("tb_grupo")) {
							ly = hm.get("NO_GRUPO");
							SigtapGrupo dto = new SigtapGrupo();
							dto.setCoGrupo(CO_GRUPO);
							// Names are trimmed while codes keep their padding. A new DAO is built
							// for each line, always on the one connection taken for the entry.
							dto.setNoGrupo(linha.substring(ly.init - 1, ly.fim).trim());
							dto.setDtCompetencia(DT_COMPETENCIA);
							new SigtapGrupoDao(con).insert(dto);
						} else if (de.equalsIgnoreCase("tb_sub_grupo")) {
							SigtapSubGrupo dto = new SigtapSubGrupo();
							dto.setCoGrupo(CO_GRUPO);
							ly = hm.get("CO_SUB_GRUPO");
							dto.setCoSubGrupo(linha.substring(ly.init - 1, ly.fim));
							ly = hm.get("NO_SUB_GRUPO");
							dto.setNoSubGrupo(linha.substring(ly.init - 1, ly.fim).trim());
							dto.setDtCompetencia(DT_COMPETENCIA);
							new SigtapSubGrupoDao(con).insert(dto);
						} else {
							SigtapFormaOrganizacao dto = new SigtapFormaOrganizacao();
							dto.setCoGrupo(CO_GRUPO);
							ly = hm.get("CO_SUB_GRUPO");
							dto.setCoSubGrupo(linha.substring(ly.init - 1, ly.fim));
							ly = hm.get("CO_FORMA_ORGANIZACAO");
							dto.setCoFormaOrganizacao(linha.substring(ly.init - 1, ly.fim));
							ly = hm.get("NO_FORMA_ORGANIZACAO");
							dto.setNoFormaOrganizacao(linha.substring(ly.init - 1, ly.fim).trim());
							dto.setDtCompetencia(DT_COMPETENCIA);
							new SigtapFormaOrganizacaoDao(con).insert(dto);
						}
					} catch (DaoException ex) {
						Logger.erro( "Erro ao incluir " + de + ": " + ex.getMessage());
					}
				}
			} catch (Exception ex) {
				// The outer catch also takes a NullPointerException when the layout lacks a field
				// name used above. Whatever the cause, it is logged and added to alErro, and the
				// rest of the file is skipped.
				Logger.erro( "Erro ao incluir " + de + ": " + ex.getMessage());
				alErro.add("Erro ao incluir " + de + ": " + ex.getMessage());
			} finally {
				ResourceManager.close(con);
			}
		}
	}
}

/**
 * inclui a servico classificacao
 * 
 * @param de
 * @param zip
 * @throws BusinessException
 */
public void incluiServicoClassificacao(String de, ZipFile zip) throws BusinessException {
	String layout = de + "_layout.txt";

	try {
		HashMap<String, LayOut> hm = makeLayout(layout, zip);
		processaServicoClassificacao(de, hm, zip);

	} catch (IOException e) {
		throw new BusinessException(e.getMessage());
	} catch (DaoException e) {
		throw new BusinessException(e.getMessage());
	} catch (SQLException e) {
		throw new BusinessException(e.getMessage());
	}

}

/**
 * Service and classification codes are stored as cut. The classification name is not trimmed, so
 * its trailing padding reaches the DTO.
 */
private void processaServicoClassificacao(String de, HashMap<String, LayOut> hm, ZipFile zip)
		throws IOException, DaoException, SQLException {
	Enumeration<?> e = zip.entries();
	String arquivo = de + ".txt";
	while (e.hasMoreElements()) {
		ZipEntry entrada = (ZipEntry) e.nextElement();
		String nome = entrada.getName();
		if (arquivo.equalsIgnoreCase(nome)) {
			InputStream in = zip.getInputStream(entrada);
			BufferedReader br1 = new BufferedReader(new InputStreamReader(in));
			String linha = "";
			Connection con = ResourceManager.getConnection();
			SigtapServicoClassificacaoDao dao = new SigtapServicoClassificacaoDao(con);

			try {
				while ((linha = br1.readLine()) != null) {
					LayOut ly = hm.get("CO_SERVICO");
					String CO_SERVICO = linha.substring(ly.init - 1, ly.fim);
					ly = hm.get("CO_CLASSIFICACAO");
					String CO_CLASSIFICACAO = linha.substring(ly.init - 1, ly.fim);
					ly = hm.get("NO_CLASSIFICACAO");
					String NO_CLASSIFICACAO = linha.substring(ly.init - 1, ly.fim);
					ly = hm.get("DT_COMPETENCIA");
					String DT_COMPETENCIA = linha.substring(ly.init - 1, ly.fim);

					SigtapServicoClassificacao dto = new SigtapServicoClassificacao();
					dto.setCoServico(CO_SERVICO);
					dto.setCoClassificacao(CO_CLASSIFICACAO);
					dto.setNoClassificacao(NO_CLASSIFICACAO);
					try {
						dao.insert(dto);
					} catch (DaoException ex) {
						// Rejected inserts are only printed and never reach alErro.
						ex.printStackTrace();
					}
				}
			} finally {
				ResourceManager.close(con);
			}
		}
	}
}

/**
 * inclui o procedimento servico
 * 
 * @param de
 * @param zip
 * @throws BusinessException
 */
public void incluiProcedimentoServico(String de, ZipFile zip) throws BusinessException {
	String layout = de + "_layout.txt";

	try {
		HashMap<String, LayOut> hm = makeLayout(layout, zip);
		processaProcedimentoServico(de, hm, zip);

	} catch (IOException e) {
		throw new BusinessException(e.getMessage());
	} catch (DaoException e) {
		throw new BusinessException(e.getMessage());
	} catch (SQLException e) {
		throw new BusinessException(e.getMessage());
	}

}

/**
 * Unlike the other procedure link importers, its insert catch takes any Exception, so even a
 * runtime failure inside the DAO becomes an alErro entry instead of ending the file.
 */
private void processaProcedimentoServico(String de, HashMap<String, LayOut> hm, ZipFile zip)
		throws IOException, DaoException, SQLException {
	Enumeration<?> e = zip.entries();
	String arquivo = de + ".txt";
	while (e.hasMoreElements()) {
		ZipEntry entrada = (ZipEntry) e.nextElement();
		String nome = entrada.getName();
		if (arquivo.equalsIgnoreCase(nome)) {
			InputStream in = zip.getInputStream(entrada);
			BufferedReader br1 = new BufferedReader(new InputStreamReader(in));
			String linha = "";
			Connection con = ResourceManager.getConnection();
			SigtapProcedimentoServicoDao dao = new SigtapProcedimentoServicoDao(con);

			try {
				while ((linha = br1.readLine()) != null) {
					LayOut ly = hm.get("CO_PROCEDIMENTO");
					String CO_PROCEDIMENTO = linha.substring(ly.init - 1, ly.fim);
					ly = hm.get("CO_SERVICO");
					String CO_SERVICO = linha.substring(ly.init - 1, ly.fim);
					ly = hm.get("CO_CLASSIFICACAO");
					String CO_CLASSIFICACAO = linha.substring(ly.init - 1, ly.fim);
					ly = hm.get("DT_COMPETENCIA");
					String DT_COMPETENCIA = linha.substring(ly.init - 1, ly.fim);

					SigtapProcedimentoServico dto = new SigtapProcedimentoServico();
					dto.setCoProcedimento(CO_PROCEDIMENTO);
					dto.setCoServico(CO_SERVICO);
					dto.setCoClassificacao(CO_CLASSIFICACAO);
					dto.setDtCompetencia(DT_COMPETENCIA);

					try {
						dao.insert(dto);
					} catch (Exception ex) {
						alErro.add( ex.getMessage());
					}
				}
			} finally {
				ResourceManager.close(con);
			}
		}
	}

}

/**
 * inclui o procedimento detalhe
 * 
 * 
 * @param de
 * @param zip
 * @throws BusinessException
 */
public void incluiProcedimentoDetalhe(String de, ZipFile zip) throws BusinessException {
	String layout = de + "_layout.txt";
	try {
		HashMap<String, LayOut> hm = makeLayout(layout, zip);
		processaProcedimentoDetalhe(de, hm, zip);

	} catch (IOException e) {
		throw new BusinessException(e.getMessage());
	} catch (DaoException e) {
		throw new BusinessException(e.getMessage());
	} catch (SQLException e) {
		throw new BusinessException(e.getMessage());
	}

}

/**
 * Detail codes are kept here as the cut text, whereas processaDetalhe converts its code with
 * convertInt. So "001" is handed to this DTO as text and to the detail DTO as 1.
 */
private void processaProcedimentoDetalhe(String de, HashMap<String, LayOut> hm, ZipFile zip)
		throws IOException, DaoException, SQLException {
	Enumeration<?> e = zip.entries();
	String arquivo = de + ".txt";
	while (e.hasMoreElements()) {
		ZipEntry entrada = (ZipEntry) e.nextElement();
		String nome = entrada.getName();
		if (arquivo.equalsIgnoreCase(nome)) {
			InputStream in = zip.getInputStream(entrada);
			BufferedReader br1 = new BufferedReader(new InputStreamReader(in));
			String linha = "";
			Connection con = ResourceManager.getConnection();
			SigtapProcedimentoDetalheDao dao = new SigtapProcedimentoDetalheDao(con);

			try {
				while ((linha = br1.readLine()) != null) {
					LayOut ly = hm.get("CO_PROCEDIMENTO");
					String CO_PROCEDIMENTO = linha.substring(ly.init - 1, ly.fim);
					ly = hm.get("CO_DETALHE");
					String CO_DETALHE = linha.substring(ly.init - 1, ly.fim);
					ly = hm.get("DT_COMPETENCIA");
					String DT_COMPETENCIA = linha.substring(ly.init - 1, ly.fim);

					SigtapProcedimentoDetalhe dto = new SigtapProcedimentoDetalhe();
					dto.setCoProcedimento(CO_PROCEDIMENTO);
					dto.setCoDetalhe(CO_DETALHE);
					dto.setDtCompetencia(DT_COMPETENCIA);
					try {
						dao.insert(dto);
					} catch (DaoException ex) {
						alErro.add( ex.getMessage());
					}
				}
			} finally {
				ResourceManager.close(con);
			}
		}
	}

}

/**
 * processa o detalhe
 * 
 * @param de
 * @param hm
 * @param zip
 */
private void processaDetalhe(String de, HashMap<String, LayOut> hm, ZipFile zip) throws IOException, DaoException, SQLException {
	Enumeration<?> e = zip.entries();
	String arquivo = de + ".txt";
	while (e.hasMoreElements()) {
		ZipEntry entrada = (ZipEntry) e.nextElement();
		String nome = entrada.getName();
		if (arquivo.equalsIgnoreCase(nome)) {
			InputStream in = zip.getInputStream(entrada);
			BufferedReader br1 = new BufferedReader(new InputStreamReader(in));
			String linha = "";
			Connection con = ResourceManager.getConnection();
			SigtapDetalheDao dao = new SigtapDetalheDao(con);

			try {
				while ((linha = br1.readLine()) != null) {
					LayOut ly = hm.get("CO_DETALHE");
					String CO_DETALHE = linha.substring(ly.init - 1, ly.fim);

					ly = hm.get("NO_DETALHE");
					String NO_DETALHE = linha.substring(ly.init - 1, ly.fim);

					SigtapDetalhe dto = new SigtapDetalhe();
					// convertInt does not trim before parsing. "001" becomes 1 and a blank field
					// becomes 0, while " 12" fails to parse, prints a stack trace and also becomes
					// 0, so several details can end up with code 0.
					dto.setCoDetalhe(convertInt(CO_DETALHE));
					dto.setNoDetalhe(NO_DETALHE.trim());
					// The competência comes from the GUI controller through toString(), not from
					// the file; no DT_COMPETENCIA column is read for this table.
					dto.setDtCompetencia(GUIControllerImpl.getInstancia().getCompetencia().toString());
					try{
						dao.insert(dto);
					}catch(DaoException ex){
					ex.printStackTrace();}
				}
			} finally {
				ResourceManager.close(con);
			}
		}
	}

}


/**
 * processa o registro do procedimento
 * 
 * @param de
 * @param hm
 * @param zip
 */
private void processaProcedimentoRegistro(String de, HashMap<String, LayOut> hm, ZipFile zip)
		throws IOException, DaoException, SQLException {
	// A failed insert adds the DAO message to alErro and the next line is tried. A short line is
	// not caught in this method and ends the import with an unchecked exception.
	Enumeration<?> e = zip.entries();
	String arquivo = de + ".txt";
	while (e.hasMoreElements()) {
		ZipEntry entrada = (ZipEntry) e.nextElement();
		String nome = entrada.getName();
		if (arquivo.equalsIgnoreCase(nome)) {
			InputStream in = zip.getInputStream(entrada);
			BufferedReader br1 = new BufferedReader(new InputStreamReader(in));
			String linha = "";
			Connection con = ResourceManager.getConnection();
			SigtapProcedimentoRegistroDao dao = new SigtapProcedimentoRegistroDao(con);

			try {
				while ((linha = br1.readLine()) != null) {
					LayOut ly = hm.get("CO_PROCEDIMENTO");
					String CO_PROCEDIMENTO = linha.substring(ly.init - 1, ly.fim);
					ly = hm.get("CO_REGISTRO");
					String CO_REGISTRO = linha.substring(ly.init - 1, ly.fim);
					ly = hm.get("DT_COMPETENCIA");
					String DT_COMPETENCIA = linha.substring(ly.init - 1, ly.fim);

					SigtapProcedimentoRegistro dto = new SigtapProcedimentoRegistro();
					dto.setCoProcedimento(CO_PROCEDIMENTO);
					dto.setCoRegistro(CO_REGISTRO);
					dto.setDtCompetencia(DT_COMPETENCIA);
					try {
						dao.insert(dto);
					} catch (DaoException ex) {
						alErro.add( ex.getMessage());
					}
				}
			} finally {
				ResourceManager.close(con);
			}
		}
	}

}

/**
 * Inclui as ocupações do procedimento
 * 
 * @param de
 * @param hm
 * @param zip
 */
private void processaProcedimentoOcupacao(String de, HashMap<String, LayOut> hm, ZipFile zip)
		throws IOException, DaoException, SQLException {
	Enumeration<?> e = zip.entries();
	String arquivo = de + ".txt";
	while (e.hasMoreElements()) {
		ZipEntry entrada = (ZipEntry) e.nextElement();
		String nome = entrada.getName();
		if (arquivo.equalsIgnoreCase(nome)) {
			InputStream in = zip.getInputStream(entrada);
			BufferedReader br1 = new BufferedReader(new InputStreamReader(in));
			String linha = "";
			Connection con = ResourceManager.getConnection();
			SigtapProcedimentoOcupacaoDao dao = new SigtapProcedimentoOcupacaoDao(con);
			SigtapOcupacaoDao daoOcupacao=new SigtapOcupacaoDao(con);
			try {
				while ((linha = br1.readLine()) != null) {
					LayOut ly = hm.get("CO_PROCEDIMENTO");
					String CO_PROCEDIMENTO = linha.substring(ly.init - 1, ly.fim);

					ly = hm.get("CO_OCUPACAO");
					String CO_OCUPACAO = linha.substring(ly.init - 1, ly.fim);

					ly = hm.get("DT_COMPETENCIA");
					String DT_COMPETENCIA = linha.substring(ly.init - 1, ly.fim);
					
					// The lookup runs on the same connection before each insert. The code then
					// taken from the first stored match, ocupacao[0], replaces the cut text.
					SigtapOcupacao[] ocupacao=daoOcupacao.findWhereCoOcupacaoEquals(CO_OCUPACAO);
					if(ocupacao==null || ocupacao.length==0){
						// An unknown occupation is reported and its line is skipped by continue,
						// so that line never reaches the insert.
						alErro.add("Não foi encontrado a ocupação: "+CO_OCUPACAO);
						continue;
					}
					
					
					SigtapProcedimentoOcupacao dto = new SigtapProcedimentoOcupacao();
					dto.setCoProcedimento(CO_PROCEDIMENTO);
					dto.setCoOcupacao(ocupacao[0].getCoOcupacao());
					dto.setDtCompetencia(DT_COMPETENCIA);
					try {
						dao.insert(dto);
					} catch (DaoException ex) {
						alErro.add( ex.getMessage());
					}

				}
			} finally {
				ResourceManager.close(con);
			}
		}
	}

}

/**
 * inclui a modalidade
 * 
 * @param de
 * @param hm
 * @param zip
 */
private void processaModalidade(String de, HashMap<String, LayOut> hm, ZipFile zip) throws IOException, DaoException, SQLException {
	Enumeration<?> e = zip.entries();
	String arquivo = de + ".txt";
	while (e.hasMoreElements()) {
		ZipEntry entrada = (ZipEntry) e.nextElement();
		String nome = entrada.getName();
		if (arquivo.equalsIgnoreCase(nome)) {
			InputStream in = zip.getInputStream(entrada);
			BufferedReader br1 = new BufferedReader(new InputStreamReader(in));
			String linha = "";
			Connection con = ResourceManager.getConnection();
			SigtapModalidadeDao dao = new SigtapModalidadeDao(con);

			try {
				while ((linha = br1.readLine()) != null) {
					// The code stays as cut and the name is trimmed. A line too short for either
					// field ends the file with an unchecked exception.
					LayOut ly = hm.get("CO_MODALIDADE");
					String CO_MODALIDADE = linha.substring(ly.init - 1, ly.fim);

					ly = hm.get("NO_MODALIDADE");
					String NO_MODALIDADE = linha.substring(ly.init - 1, ly.fim);

					SigtapModalidade dto = new SigtapModalidade();
					dto.setCoModalidade(CO_MODALIDADE);
					dto.setNoModalidade(NO_MODALIDADE.trim());
					try{
					dao.insert(dto);
					}catch(DaoException ex){
						// a modality already stored is kept, as the other code tables do
						ex.printStackTrace();
					}
				}
			} finally {
				ResourceManager.close(con);
			}
		}
	}
}

/**
 * inclui a modalidade do procedimento
 * 
 * @param de
 * @param hm
 * @param zip
 */
private void processaProcedimentoModalidade(String de, HashMap<String, LayOut> hm, ZipFile zip)
		throws IOException, DaoException, SQLException {
	Enumeration<?> e = zip.entries();
	String arquivo = de + ".txt";
	while (e.hasMoreElements()) {
		ZipEntry entrada = (ZipEntry) e.nextElement();
		String nome = entrada.getName();
		if (arquivo.equalsIgnoreCase(nome)) {
			InputStream in = zip.getInputStream(entrada);
			BufferedReader br1 = new BufferedReader(new InputStreamReader(in));
			String linha = "";
			Connection con = ResourceManager.getConnection();
			SigtapProcedimentoModalidadeDao dao = new SigtapProcedimentoModalidadeDao(con);

			try {
				while ((linha = br1.readLine()) != null) {
					LayOut ly = hm.get("CO_PROCEDIMENTO");
					String CO_PROCEDIMENTO = linha.substring(ly.init - 1, ly.fim);

					ly = hm.get("CO_MODALIDADE");
					String CO_MODALIDADE = linha.substring(ly.init - 1, ly.fim);

					ly = hm.get("DT_COMPETENCIA");
					String DT_COMPETENCIA = linha.substring(ly.init - 1, ly.fim);

					// Procedure, modality and competência are stored as cut from the line, none of
					// them trimmed.
					SigtapProcedimentoModalidade dto = new SigtapProcedimentoModalidade();
					dto.setCoProcedimento(CO_PROCEDIMENTO);
					dto.setCoModalidade(CO_MODALIDADE);
					dto.setDtCompetencia(DT_COMPETENCIA);

					try {
						dao.insert(dto);
					} catch (DaoException ex) {
						// Insert failures for procedure modalities are recorded in alErro.
						alErro.add( ex.getMessage());
					}
				}
			} finally {
				ResourceManager.close(con);
			}
		}
	}
}

/**
 * inclui o procedimento leito
 * 
 * @param de
 * @param hm
 * @param zip
 */
private void processaProcedimentoLeito(String de, HashMap<String, LayOut> hm, ZipFile zip)
		throws IOException, DaoException, SQLException {
	Enumeration<?> e = zip.entries();
	String arquivo = de + ".txt";
	while (e.hasMoreElements()) {
		ZipEntry entrada = (ZipEntry) e.nextElement();
		String nome = entrada.getName();
		if (arquivo.equalsIgnoreCase(nome)) {
			InputStream in = zip.getInputStream(entrada);
			BufferedReader br1 = new BufferedReader(new InputStreamReader(in));
			String linha = "";
			Connection con = ResourceManager.getConnection();
			SigtapProcedimentoLeitoDao dao = new SigtapProcedimentoLeitoDao(con);

			try {
				while ((linha = br1.readLine()) != null) {
					LayOut ly = hm.get("CO_PROCEDIMENTO");
					String CO_PROCEDIMENTO = linha.substring(ly.init - 1, ly.fim);
					ly = hm.get("CO_TIPO_LEITO");
					String CO_TIPO_LEITO = linha.substring(ly.init - 1, ly.fim);
					ly = hm.get("DT_COMPETENCIA");
					String DT_COMPETENCIA = linha.substring(ly.init - 1, ly.fim);

					// Each row links a procedure to a bed type for its competência, all three
					// stored as cut from the line.
					SigtapProcedimentoLeito dto = new SigtapProcedimentoLeito();
					dto.setCoProcedimento(CO_PROCEDIMENTO);
					dto.setCoTipoLeito(CO_TIPO_LEITO);
					dto.setDtCompetencia(DT_COMPETENCIA);

					try {
						dao.insert(dto);
					} catch (DaoException ex) {
						alErro.add( ex.getMessage());
					}
				}
			} finally {
				ResourceManager.close(con);
			}
		}
	}
}

/**
 * inclui o procedimento cid
 * 
 * @param de
 * @param hm
 * @param zip
 */
private void processaArquivoProcedimentoCID(String de, HashMap<String, LayOut> hm, ZipFile zip)
		throws IOException, DaoException, SQLException {
	Enumeration<?> e = zip.entries();
	String arquivo = de + ".txt";
	while (e.hasMoreElements()) {
		ZipEntry entrada = (ZipEntry) e.nextElement();
		String nome = entrada.getName();
		if (arquivo.equalsIgnoreCase(nome)) {
			InputStream in = zip.getInputStream(entrada);
			BufferedReader br1 = new BufferedReader(new InputStreamReader(in));
			String linha = "";
			Connection con = ResourceManager.getConnection();
			SigtapProcedimentoCidDao dao = new SigtapProcedimentoCidDao(con);
			// Both DAOs use the one connection opened for this entry; the CID DAO serves only the
			// per-line lookup.
			SigtapCidDao cidDao=new SigtapCidDao(con);

			try {
				while ((linha = br1.readLine()) != null) {
					LayOut ly = hm.get("rl_procedimento_cid");
					ly = hm.get("CO_PROCEDIMENTO");
					String CO_PROCEDIMENTO = linha.substring(ly.init - 1, ly.fim);
					ly = hm.get("CO_CID");
					String CO_CID = linha.substring(ly.init - 1, ly.fim);
					
					ly = hm.get("DT_COMPETENCIA");
					String DT_COMPETENCIA = linha.substring(ly.init - 1, ly.fim);
					
					ly = hm.get("ST_PRINCIPAL");
					String ST_PRINCIPAL = linha.substring(ly.init - 1, ly.fim);
					// CIDs must be imported first. The lookup is trimmed, as processaArquivoCID
					// stores codes. An unknown CID is recorded in alErro and the line is skipped.
					SigtapCid vo = cidDao.findByPrimaryKey(CO_CID.trim());
					if(vo==null){
						alErro.add("Cid não encontrado: "+CO_CID);
						continue;
					}
					
					SigtapProcedimentoCid dto = new SigtapProcedimentoCid();
					dto.setCoProcedimento(CO_PROCEDIMENTO);
					// The stored CID's own code is linked, not the cut text, so the trailing
					// padding of CO_CID never reaches the link row.
					dto.setCoCid(vo.getCoCid());
					dto.setDtCompetencia(DT_COMPETENCIA);
					// ST_PRINCIPAL is stored as cut, without trimming.
					dto.setStPrincipal(ST_PRINCIPAL);					
					
					try {
						dao.insert(dto);
					} catch (DaoException ex) {
						alErro.add(ex.getMessage());
					}
				}
			} finally {
				ResourceManager.close(con);
			}
		}
	}
}

/**
 * Processa o procedimento
 */

private void processaProcedimento(String de, HashMap<String, LayOut> hm, ZipFile zip) throws IOException, DaoException, SQLException {
	Enumeration<?> e = zip.entries();
	String arquivo = de + ".txt";
	while (e.hasMoreElements()) {
		ZipEntry entrada = (ZipEntry) e.nextElement();
		String nome = entrada.getName();
		if (arquivo.equalsIgnoreCase(nome)) {
			InputStream in = zip.getInputStream(entrada);
			BufferedReader br1 = new BufferedReader(new InputStreamReader(in));
			String linha = "";
			Connection con = ResourceManager.getConnection();
			SigtapProcedimentoDao dao = new SigtapProcedimentoDao(con);

			try {
				while ((linha = br1.readLine()) != null) {
					LayOut ly = hm.get("CO_PROCEDIMENTO");
					String CO_PROCEDIMENTO = linha.substring(ly.init - 1, ly.fim);

					ly = hm.get("DT_COMPETENCIA");
					String DT_COMPETENCIA = linha.substring(ly.init - 1, ly.fim);

					ly = hm.get("NO_PROCEDIMENTO");
					String NO_PROCEDIMENTO = linha.substring(ly.init - 1, ly.fim);

					ly = hm.get("TP_COMPLEXIDADE");
					String TP_COMPLEXIDADE = linha.substring(ly.init - 1, ly.fim);

					ly = hm.get("TP_SEXO");
					String TP_SEXO = linha.substring(ly.init - 1, ly.fim);

					ly = hm.get("QT_MAXIMA_EXECUCAO");
					String QT_MAXIMA_EXECUCAO = linha.substring(ly.init - 1, ly.fim);

					ly = hm.get("QT_DIAS_PERMANENCIA");
					String QT_DIAS_PERMANENCIA = linha.substring(ly.init - 1, ly.fim);

					ly = hm.get("QT_PONTOS");
					String QT_PONTOS = linha.substring(ly.init - 1, ly.fim);

					ly = hm.get("VL_IDADE_MINIMA");
					String VL_IDADE_MINIMA = linha.substring(ly.init - 1, ly.fim);

					ly = hm.get("VL_IDADE_MAXIMA");
					String VL_IDADE_MAXIMA = linha.substring(ly.init - 1, ly.fim);

					ly = hm.get("VL_SH");
					String VL_SH = linha.substring(ly.init - 1, ly.fim);
					// Monetary fields are read as ten characters, eight integer digits then two
					// decimals, and the point is inserted by position: "0000012345" becomes
					// "00000123.45" and parses as 123.45. A field shorter than ten characters
					// throws StringIndexOutOfBoundsException and ends the file; characters after
					// the tenth are dropped.
					String dado = VL_SH.substring(0, 8) + "." + VL_SH.substring(8, 10);
					VL_SH = dado;

					ly = hm.get("VL_SA");
					String VL_SA = linha.substring(ly.init - 1, ly.fim);
					dado = VL_SA.substring(0, 8) + "." + VL_SA.substring(8, 10);
					VL_SA = dado;

					ly = hm.get("VL_SP");
					String VL_SP = linha.substring(ly.init - 1, ly.fim);
					dado = VL_SP.substring(0, 8) + "." + VL_SP.substring(8, 10);
					VL_SP = dado;

					ly = hm.get("CO_FINANCIAMENTO");
					String CO_FINANCIAMENTO = linha.substring(ly.init - 1, ly.fim);
					ly = hm.get("CO_RUBRICA");
					String CO_RUBRICA = linha.substring(ly.init - 1, ly.fim);

					SigtapProcedimento dto = new SigtapProcedimento();
					dto.setCoProcedimento(CO_PROCEDIMENTO);
					dto.setNoProcedimento(NO_PROCEDIMENTO.trim());
					dto.setTpComplexidade(TP_COMPLEXIDADE);
					dto.setTpSexo(TP_SEXO);
					// Counts and ages go through convertInt, so a blank or space-padded field is
					// stored as 0 instead of the line being rejected.
					dto.setQtMaximaExecucao(convertInt(QT_MAXIMA_EXECUCAO));
					dto.setQtDiasPermanencia(convertInt(QT_DIAS_PERMANENCIA));
					dto.setQtPontos(convertInt(QT_PONTOS));
					dto.setVlIdadeMinima(convertInt(VL_IDADE_MINIMA));
					dto.setVlIdadeMaxima(convertInt(VL_IDADE_MAXIMA));
					// Float.parseFloat sits outside the insert's try. A non-numeric value
					// therefore ends the whole file with NumberFormatException instead of becoming
					// an alErro entry.
					dto.setVlSh(Float.parseFloat(VL_SH));
					dto.setVlSa(Float.parseFloat(VL_SA));
					dto.setVlSp(Float.parseFloat(VL_SP));
					dto.setCoFinanciamento(CO_FINANCIAMENTO);
					dto.setCoRubrica(CO_RUBRICA.trim());
					dto.setDtCompetencia(DT_COMPETENCIA);
					try {
						// Any insert failure is both added to alErro and logged, and the next line
						// is read.
						dao.insert(dto);
					} catch (Exception ex) {
						alErro.add( ex.getMessage());
						Logger.erro("Erro ao processar sql: "+ex.getMessage());
					}
				}
			} finally {
				ResourceManager.close(con);
			}
		}
	}

}

/**
 * Blank or null input gives 0. Input that is not a plain decimal long, including text with
 * surrounding spaces or above 9223372036854775807, prints a stack trace and also gives 0. A 0
 * result therefore can't tell a real zero from a failure.
 */
private long convertLong(String st) {
	if (st == null || st.trim().length() == 0)
		return 0;
	long ret = 0;
	try {
		ret = Long.parseLong(st);
	} catch (Throwable e) {
		e.printStackTrace();
	}
	return ret;
}

/**
 * Same rule for int: blank or null gives 0, and text that parseInt rejects gives 0 after a stack
 * trace. "3000000000" overflows int and becomes 0, and " 7" also becomes 0, because only the
 * emptiness check trims.
 */
private int convertInt(String st) {
	if (st == null || st.trim().length() == 0)
		return 0;
	int ret = 0;
	try {
		ret = Integer.parseInt(st);
	} catch (Throwable e) {
		e.printStackTrace();
	}
	return ret;
}

/**
 * processa tipo leito
 * 
 * @param de
 * @param hm
 * @param zip
 */
private void processaTipoLeito(String de, HashMap<String, LayOut> hm, ZipFile zip) throws IOException, DaoException, SQLException {
	Enumeration<?> e = zip.entries();
	String arquivo = de + ".txt";
	while (e.hasMoreElements()) {
		ZipEntry entrada = (ZipEntry) e.nextElement();
		String nome = entrada.getName();
		if (arquivo.equalsIgnoreCase(nome)) {
			InputStream in = zip.getInputStream(entrada);
			BufferedReader br1 = new BufferedReader(new InputStreamReader(in));
			String linha = "";
			Connection con = ResourceManager.getConnection();
			SigtapTipoLeitoDao dao = new SigtapTipoLeitoDao(con);

			try {
				while ((linha = br1.readLine()) != null) {

					LayOut ly = hm.get("CO_TIPO_LEITO");
					// cd keeps its padding while nm is trimmed.
					String cd = linha.substring(ly.init - 1, ly.fim);

					ly = hm.get("NO_TIPO_LEITO");
					String nm = linha.substring(ly.init - 1, ly.fim);

					SigtapTipoLeito dto = new SigtapTipoLeito();
					dto.setCoTipoLeito(cd);
					dto.setNoTipoLeito(nm.trim());
					// Every failed insert, of any exception type, is only logged; alErro receives
					// nothing from this table.
					try {
						dao.insert(dto);
					} catch (Exception ex) {
						Logger.erro( "Erro ao incluir Tipo Leito: " + ex.getMessage());
					}
				}
			} finally {
				ResourceManager.close(con);
			}
		}
	}
}

/**
 * processa a rubrica
 * 
 * @param de
 * @param hm
 * @param zip
 */
private void processaRubrica(String de, HashMap<String, LayOut> hm, ZipFile zip) throws IOException, DaoException, SQLException {
	Enumeration<?> e = zip.entries();
	String arquivo = de + ".txt";
	while (e.hasMoreElements()) {
		ZipEntry entrada = (ZipEntry) e.nextElement();
		String nome = entrada.getName();
		if (arquivo.equalsIgnoreCase(nome)) {
			InputStream in = zip.getInputStream(entrada);
			BufferedReader br1 = new BufferedReader(new InputStreamReader(in));
			String linha = "";
			Connection con = ResourceManager.getConnection();
			SigtapRubricaDao dao = new SigtapRubricaDao(con);

			try {
				while ((linha = br1.readLine()) != null) {

					LayOut ly = hm.get("CO_RUBRICA");
					String cd = linha.substring(ly.init - 1, ly.fim);

					ly = hm.get("NO_RUBRICA");
					String nm = linha.substring(ly.init - 1, ly.fim);

					SigtapRubrica dto = new SigtapRubrica();
					dto.setCoRubrica(cd);
					dto.setNoRubrica(nm.trim());
					// The catch takes any Exception, so even a runtime failure in the DAO is
					// logged and the loop goes on with the next rubric.
					try {
						dao.insert(dto);
					} catch (Exception ex) {
						Logger.erro( "Erro ao incluir Rubrica: " + ex.getMessage());
					}
				}
			} finally {
				ResourceManager.close(con);
			}
		}
	}
}

/**
 * Processa os registros
 * 
 * @param de
 * @param hm
 * @param zip
 */
private void processaRegistro(String de, HashMap<String, LayOut> hm, ZipFile zip) throws IOException, DaoException, SQLException {
	Enumeration<?> e = zip.entries();
	String arquivo = de + ".txt";
	while (e.hasMoreElements()) {
		ZipEntry entrada = (ZipEntry) e.nextElement();
		String nome = entrada.getName();
		if (arquivo.equalsIgnoreCase(nome)) {
			InputStream in = zip.getInputStream(entrada);
			BufferedReader br1 = new BufferedReader(new InputStreamReader(in));
			String linha = "";
			Connection con = ResourceManager.getConnection();
			SigtapRegistroDao dao = new SigtapRegistroDao(con);

			try {
				while ((linha = br1.readLine()) != null) {

					// The code is kept as cut and the name is trimmed, as in processaOcupacao and
					// processaFinanciamento.
					LayOut ly = hm.get("CO_REGISTRO");
					String cd = linha.substring(ly.init - 1, ly.fim);

					ly = hm.get("NO_REGISTRO");
					String nm = linha.substring(ly.init - 1, ly.fim);

					SigtapRegistro dto = new SigtapRegistro();
					dto.setCoRegistro(cd);
					dto.setNoRegistro(nm.trim());

					// A short line stops the rest of the file and is logged and recorded in alErro. A code already
					// stored fails its insert on the primary key and is kept as it is.
					try {
						dao.insert(dto);
					} catch (DaoException ex) {
						Logger.erro( "Erro ao incluir Registro: " + ex.getMessage());
					}
				}
			} catch (Exception ex) {
				Logger.erro( "Erro ao incluir Registro: " + ex.getMessage());
				alErro.add("Erro ao incluir Registro: " + ex.getMessage());
			} finally {
				ResourceManager.close(con);
			}
		}
	}
}

/**
 * Inclui as ocupações
 * 
 * @param de
 * @param hm
 * @param zip
 */
private void processaOcupacao(String de, HashMap<String, LayOut> hm, ZipFile zip) throws IOException, DaoException, SQLException {
	Enumeration<?> e = zip.entries();
	String arquivo = de + ".txt";
	while (e.hasMoreElements()) {
		ZipEntry entrada = (ZipEntry) e.nextElement();
		String nome = entrada.getName();
		if (arquivo.equalsIgnoreCase(nome)) {
			InputStream in = zip.getInputStream(entrada);
			BufferedReader br1 = new BufferedReader(new InputStreamReader(in));
			String linha = "";
			Connection con = ResourceManager.getConnection();
			SigtapOcupacaoDao dao = new SigtapOcupacaoDao(con);

			try {
				while ((linha = br1.readLine()) != null) {

					LayOut ly = hm.get("CO_OCUPACAO");
					// Occupation codes are stored untrimmed, and processaProcedimentoOcupacao also
					// looks them up untrimmed.
					String cd = linha.substring(ly.init - 1, ly.fim);

					ly = hm.get("NO_OCUPACAO");
					String nm = linha.substring(ly.init - 1, ly.fim);

					SigtapOcupacao dto = new SigtapOcupacao();
					dto.setCoOcupacao(cd);
					dto.setNoOcupacao(nm.trim());
					// As in processaRegistro, a short line ends the import of the remaining
					// occupations, and a code already stored is kept.
					try {
						dao.insert(dto);
					} catch (DaoException ex) {
						Logger.erro( "Erro ao incluir Ocupação: " + ex.getMessage());
					}

				}
			} catch (Exception ex) {
				Logger.erro( "Erro ao incluir Ocupação: " + ex.getMessage());
				alErro.add("Erro ao incluir Ocupação: " + ex.getMessage());
			} finally {
				ResourceManager.close(con);
			}
		}
	}
}

/**
 * Importa o financiamento
 * 
 * @param de
 * @param hm
 * @param zip
 */
private void processaFinanciamento(String de, HashMap<String, LayOut> hm, ZipFile zip) throws IOException, DaoException, SQLException {
	Enumeration<?> e = zip.entries();
	String arquivo = de + ".txt";
	while (e.hasMoreElements()) {
		ZipEntry entrada = (ZipEntry) e.nextElement();
		String nome = entrada.getName();
		if (arquivo.equalsIgnoreCase(nome)) {
			InputStream in = zip.getInputStream(entrada);
			BufferedReader br1 = new BufferedReader(new InputStreamReader(in));
			String linha = "";
			Connection con = ResourceManager.getConnection();
			SigtapFinanciamentoDao dao = new SigtapFinanciamentoDao(con);

			try {
				while ((linha = br1.readLine()) != null) {

					LayOut ly = hm.get("CO_FINANCIAMENTO");
					// Financing codes keep their padding and names are trimmed;
					// processaProcedimento also stores CO_FINANCIAMENTO as cut.
					String cd = linha.substring(ly.init - 1, ly.fim);

					ly = hm.get("NO_FINANCIAMENTO");
					String nm = linha.substring(ly.init - 1, ly.fim);

					SigtapFinanciamento dto = new SigtapFinanciamento();
					dto.setCoFinanciamento(cd);
					dto.setNoFinanciamento(nm.trim());
					// A short line ends the whole financing file here; a code already stored is kept.
					try {
						dao.insert(dto);
					} catch (DaoException ex) {
						Logger.erro( "Problema ao incluir Financiamento: " + ex.getMessage());
					}
				}
			} catch (Exception ex) {
				Logger.erro( "Problema ao incluir Financiamento: " + ex.getMessage());
				alErro.add("Problema ao incluir Financiamento: " + ex.getMessage());
			} finally {
				ResourceManager.close(con);
			}
		}
	}
}

/**
 * inclui CID
 */
private void processaArquivoCID(String de, HashMap<String, LayOut> hm, ZipFile zip) throws IOException, DaoException, SQLException {
	Enumeration<?> e = zip.entries();
	String arquivo = de + ".txt";
	while (e.hasMoreElements()) {
		ZipEntry entrada = (ZipEntry) e.nextElement();
		String nome = entrada.getName();
		if (arquivo.equalsIgnoreCase(nome)) {
			InputStream in = zip.getInputStream(entrada);
			BufferedReader br1 = new BufferedReader(new InputStreamReader(in));
			String linha = "";
			Connection con = ResourceManager.getConnection();

			SigtapCidDao dao = new SigtapCidDao(con);

			try {
				while ((linha = br1.readLine()) != null) {

					LayOut ly = hm.get("CO_CID");
					String cd = linha.substring(ly.init - 1, ly.fim);

					ly = hm.get("NO_CID");
					String nm = linha.substring(ly.init - 1, ly.fim);

					ly = hm.get("TP_AGRAVO");
					String tp = linha.substring(ly.init - 1, ly.fim);

					ly = hm.get("TP_SEXO");
					String sx = linha.substring(ly.init - 1, ly.fim);

					SigtapCid dto = new SigtapCid();
					dto.setCoCid(cd.trim());
					dto.setNoCid(nm.trim());
					// TP_AGRAVO and TP_SEXO are stored as cut, without trimming.
					dto.setTpAgravo(tp);
					dto.setTpSexo(sx);
					// A short line ends the whole CID file; later lines are not read. A CID already
					// stored is kept.
					try {
						dao.insert(dto);
					} catch (DaoException ex) {
						Logger.erro( "Erro ao incluir CID: " + ex.getMessage());
					}
				}
			} catch (Exception ex) {
				// The same "not found" wording is used for any exception reaching this catch,
				// including a short line or a missing layout field, so the alErro text does not
				// say which one happened.
				Logger.erro( "Algum codigo do CID não foi encontrado: "+ex.getMessage());
				alErro.add("Algum codigo do CID não foi encontrado: "+ex.getMessage());
			} finally {
				ResourceManager.close(con);
			}
		}
	}
}

/**
 * Apaga as tabelas importadas do SIGTAP
 */

public void deleteAll() throws BusinessException {
	// The deletes run in sequence, most of them on one connection. The first one that throws stops
	// the rest, and its message is rethrown as BusinessException after the stack trace is printed.
	// No commit or rollback is issued here.
	Connection con = null;
	try {
		con = ResourceManager.getConnection();
		// Each procedure link table is emptied before the table it names: procedure-detail before
		// detail, procedure-CID before CID, procedure-bed before bed type, procedure-service
		// before service classification and service, and every procedure table before the
		// procedures themselves.
		new SigtapProcedimentoDetalheDao(con).deleteAll();
		new SigtapProcedimentoModalidadeDao(con).deleteAll();
		new SigtapModalidadeDao(con).deleteAll();
		new SigtapProcedimentoRegistroDao(con).deleteAll();
		new SigtapRegistroDao(con).deleteAll();
		// This DAO and a few below are built without con, so their deletes do not go through the
		// shared connection.
		new SigtapProcedimentoOcupacaoDao().deleteAll();
		new SigtapOcupacaoDao(con).deleteAll();
		new SigtapProcedimentoCidDao(con).deleteAll();
		new SigtapDetalheDao(con).deleteAll();
		new SigtapCidDao(con).deleteAll();
		new SigtapProcedimentoLeitoDao().deleteAll();
		new SigtapTipoLeitoDao(con).deleteAll();
		new SigtapProcedimentoCompativelDao(con).deleteAll();
		new SigtapProcedimentoDetalheDao(con).deleteAll();
		new SigtapProcedimentoModalidadeDao(con).deleteAll();
		new SigtapProcedimentoOcupacaoDao(con).deleteAll();
		// The Sgas procedure rows are deleted here too, ahead of the SIGTAP procedures, so
		// clearing SIGTAP also removes those records.
		new SgasProcedimentoProfissionalDao(con).deleteAll();
		new SgasProcedimentoRealizadoDao(con).deleteAll();
		new SigtapProcedimentoRegistroDao(con).deleteAll();
		new SigtapProcedimentoServicoDao(con).deleteAll();
		new SigtapServicoClassificacaoDao().deleteAll();
		new SigtapServicoDao().deleteAll();
		new SigtapProcedimentoDao(con).deleteAll();
		new SigtapRubricaDao(con).deleteAll();
		new SigtapFinanciamentoDao(con).deleteAll();
		new SigtapCidDao(con).deleteAll();
	} catch (Exception e) {
		e.printStackTrace();
		throw new BusinessException(e.getMessage());
	} finally {
		ResourceManager.close(con);
	}
}

/**
 * Processa o layout do Arquivo; a primeira linha (cabeçalho) é ignorada.
 * 
 * @param layout
 * @param zip
 * @return o layout por nome de campo, ou null se o arquivo não estiver no zip
 * @throws IOException
 */
private HashMap<String, LayOut> makeLayout(String layout, ZipFile zip) throws IOException {
	HashMap<String, LayOut> hm = null;
	Enumeration<?> e = zip.entries();
	while (e.hasMoreElements()) {
		ZipEntry entrada = (ZipEntry) e.nextElement();
		String nome = entrada.getName();
		if (layout.equalsIgnoreCase(nome)) {
			InputStream in = zip.getInputStream(entrada);

			hm = new HashMap<String, LayOut>();
			BufferedReader br1 = new BufferedReader(new InputStreamReader(in));
			// The first read discards the header line. A layout entry without a header loses its
			// first field row.
			String linha = br1.readLine();
			while ((linha = br1.readLine()) != null) {
				// Each row is comma-separated as name, size, start, end; "CO_CID,4,1,4" gives init
				// 1 and fim 4. Tokens are not trimmed, so "CO_CID, 4, 1, 4" leaves the positions
				// at 0 through convertInt. A row with fewer than four tokens, including one with
				// an empty field because StringTokenizer skips those, throws
				// NoSuchElementException.
				StringTokenizer st = new StringTokenizer(linha, ",");
				String nm = st.nextToken();
				String tam = st.nextToken();
				String init = st.nextToken();
				String fim = st.nextToken();

				LayOut ly = new LayOut();
				ly.nome = nm;
				ly.tamanho = convertInt(tam);
				ly.init = convertInt(init);
				ly.fim = convertInt(fim);
				// A repeated field name replaces the earlier row, so the last definition wins.
				hm.put(nm, ly);
			}
			// Returns at the first matching entry. A second entry with the same name in another
			// case is never read.
			return hm;
		}
	}
	return hm;
}
/**
 * Verifica se há detalhes de procedimento carregados
 */
public boolean hasValue() throws BusinessException{
	// The check is delegated to a DAO built here without a connection. A DaoException becomes a
	// BusinessException whose text adds a prefix to the DAO message.
	SigtapProcedimentoDetalheDao dao=new SigtapProcedimentoDetalheDao();
	boolean sn = false;
	try {
		sn = dao.hasValue();
	} catch (DaoException e) {
		throw new BusinessException("Problema ao verificar a inclusão do procedimento: "+e.getMessage());
		}
	return sn;
}

/**
 * Calcula o digito verificador
 * 
 * @param codigoOriginal
 * @return
 */
	public static String calcularDigitoVerificador(final String codigoOriginal) {

		// Captura o peso de cada caracter.
		final char[] codigo = codigoOriginal.toCharArray();
		// The first character is skipped and the rest are weighted 9, 8, 7 and so on from left to
		// right, each digit taken as its char code minus 48. For "123": 2×9 + 3×8 = 42, 42 % 11 =
		// 9, dv = 11 − 9 = 2, giving "1232". An empty string gives "0".
		int peso = 9;
		int soma = 0;
		for (int i = 1; i < codigo.length; i++) {
			soma += (codigo[i] - 48) * peso--;
		}
		// Calcula o dv verificador
		final int resto = soma % 11;
		// A remainder of 0 or 1 gives digit 0, so dv is always one digit, 0 to 9. Past ten
		// weighted characters the weight turns negative, and a negative sum gives a remainder of
		// at most 0 and therefore 0.
		final int dv = (resto > 1) ? (11 - resto) : (0);

		// The digit is appended to the whole input, first character included.
		return codigoOriginal + dv;
	}

 /**
  * Holds one budget line cut into trimmed text fields; parsing into numbers is left to
  * converterParaOrcamento. As an inner class it needs an enclosing ImportacaoManualBO, which
  * incluirOrcamento supplies.
  */
 class LayoutFpo {

	private static final String TOKEN = "\t";

	/**
	 * tipoFinanciamento and nivelApuracao are kept as read; nothing in this class compares them
	 * with these constants.
	 */
	public static final String NIVEL_APURACAO_POR_GRUPO = "1";

	public static final String NIVEL_APURACAO_POR_SUB_GRUPO = "2";

	public static final String NIVEL_APURACAO_POR_FORMA_ORGANIZACAO = "3";

	public static final String NIVEL_APURACAO_POR_PROCEDIMENTO = "4";

	public static final String TIPO_FINANCIAMENTO_PAB = "1";

	public static final String TIPO_FINANCIAMENTO_MAC = "2";

	public static final String TIPO_FINANCIAMENTO_FAEC = "3";

	public String competencia;

	public String cnes;

	public String procedimento;

	public String tipoFinanciamento;

	public String nivelApuracao;

	public String quantidadeOrcada;

	public String valorUnitarioProcedimento;

	public String valorTotalOrcado;

	public String percentualIncremento;

	public String valorReferenteIncremento;

	public String valorTotal;

	/**
	 * Recebe uma linha com os campos em posições fixas e monta os objetos internos.
	 * 
	 * @param linha
	 */
	public LayoutFpo(String linha) {
		
		// Each call gives a 1-based start and a length. The fields are competência 1–6, CNES 7–13,
		// procedure 14–22, financing type 23 and level 24, then quantity 25–32, three 15-character
		// money fields, a 5-character percentage at 63–67 and the last money field ending at
		// column 97. A line shorter than 97 characters throws StringIndexOutOfBoundsException,
		// which incluirOrcamento records in alErro.
		this.competencia = getValor(linha, 1, 6);
		this.cnes = getValor(linha, 7, 7);
		this.procedimento = getValor(linha, 14, 9);
		this.tipoFinanciamento = getValor(linha, 23, 1);
		this.nivelApuracao = getValor(linha, 24, 1);
		this.quantidadeOrcada = getValor(linha, 25, 8);
		this.valorUnitarioProcedimento = getValor(linha, 33, 15);
		this.valorTotalOrcado = getValor(linha, 48, 15);
		this.percentualIncremento = getValor(linha, 63, 5);
		this.valorReferenteIncremento = getValor(linha, 68, 15);
		this.valorTotal = getValor(linha, 83, 15);
	}

	/**
	 * Remove os espaços em branco e retorna o valor prenchido. Se existir.
	 * 
	 * @param linha
	 * @return String
	 */
	private String getValor(final String linha, final int inicioLayout, final int tamanhoLayout) {
		// The second number is a length, not an end: getValor(linha, 14, 9) is substring(13, 22).
		// A null line gives null for every field, which the Integer parsing in
		// converterParaOrcamento rejects with NumberFormatException.
		String valor = null;
		if (linha != null) {
			int inicio = inicioLayout - 1;
			valor = linha.substring(inicio, inicio+tamanhoLayout);
			valor = valor.trim(); // Remover os espaços a direita e a esquerda.
		}
		return valor;
	}
}

public void incluirOrcamento(BufferedReader bf, ImportacaoManualHelperImpl.Task execucao, long qtdTotalLinhas) throws BusinessException {
	
	Connection connection = null;
	
	try {
		connection = ResourceManager.getConnection();
		// Autocommit is switched off so every accepted line is committed together at the end. A
		// failed line is only recorded and does not undo the others.
		connection.setAutoCommit(false);
		
		String linha = null;
		int contador = 0;
		while ((linha = bf.readLine()) != null) {
			try {
				final LayoutFpo fpo = new LayoutFpo(linha);
				final SgasOrcamento orcamento = converterParaOrcamento(fpo);
				incluirOrcamento(orcamento, connection);
				contador++;
				if (execucao != null) {
					// Progress counts stored lines only. With qtdTotalLinhas 200, the 50th good
					// line publishes 50*100/200 = 25. qtdTotalLinhas must be above zero when
					// execucao is given, or the division throws after the insert and each line
					// adds that message to alErro.
					execucao.publicar((int ) ((contador*100)/qtdTotalLinhas));
				}
			} catch (Exception e) {
				// Only the message is kept, without the line's text or position, so an entry can't
				// be traced back to its line.
				getAlErro().add(e.getMessage());
			}
		}
		// Reached only after the whole reader has been consumed. An IOException from readLine
		// rolls back every line read so far.
		connection.commit();
		
		// 100 is published after the commit because failed lines never advanced the counter.
		if (execucao != null)  execucao.publicar(100); // Publicar ultimo progresso.
		
	} catch (SQLException e) {
		rollbackConxaoBanco(connection);
		throw new BusinessException(e.getMessage());
	} catch (IOException e) {
		rollbackConxaoBanco(connection);
		throw new BusinessException(e.getMessage());
	} finally {
		fechamentoConxaoBanco(connection);
	}
}

/**
 * 
 * @param orcamento
 * @param connection
 * @return SgasOrcamentoPk
 * @throws DaoException
 */
private SgasOrcamentoPk incluirOrcamento(SgasOrcamento orcamento, Connection connection) throws DaoException {
	TbEstabelecimento[] estabelecimentos = null;
	// The DAOs are built on the caller's connection, so every lookup and insert here runs in
	// incluirOrcamento's one transaction.
	TbEstabelecimentoDao estabelecimentoDao = new TbEstabelecimentoDao(connection);
	// The line holds the establishment's CNES number, which is looked up to give its unit code.
	estabelecimentos = estabelecimentoDao.findWhereNuCnesEquals(orcamento.getCoUnidade());
	
	/* CO_UNIDADE */
	if (estabelecimentos != null && estabelecimentos.length > 0) {
		final TbEstabelecimento est = estabelecimentos[0];
		orcamento.setCoUnidade(est.getCoUnidade());
	} else {
		// An unknown CNES does not reject the line. The line is assigned to the establishment
		// selected in the GUI, so a file for another unit can land under the current one.
		final CnesVO cnesVO = GUIControllerImpl.getInstancia().getCnesEstabelecimento();
		orcamento.setCoUnidade(cnesVO.getCoUnidade());
	}
	
	final SgasOrcamentoDao orcamentoDao = new SgasOrcamentoDao(connection);
	
	
	/* ID_COMPETENCIA */
	
	final SgasCompetenciaDao competenciaDao = new SgasCompetenciaDao(connection);
	final SgasCompetenciaPk competenciaPk = new SgasCompetenciaPk(orcamento.getIdCompetencia());
	// The file gives the competência as AAAAMM, which is looked up by its date to give its id.
	final SgasCompetencia[] competencias = competenciaDao.findWhereDtCompetenciaEquals(competenciaPk.getIdCompetencia() + "");
	// An empty result gives null, and only the first match is used when the date repeats.
	SgasCompetencia competencia = competencias.length == 0 ? null : competencias[0];
	
	// If the competência from the file is not found, the budget is moved to the GUI's current
	// competência instead.
	if (competencia == null) {
		competencia = new SgasCompetencia();
		competencia.setIdCompetencia(competenciaPk.getIdCompetencia());
		competencia.setDtCompetencia(ValidationUtil.dateToStr(new Date(), "yyyyMM"));
		competencia.setStCompetencia("A");
		
		final CompetenciaVO competenciaVO = GUIControllerImpl.getInstancia().getCompetencia();
		orcamento.setIdCompetencia(competenciaVO.getIdCompetencia());
	} else {
		orcamento.setIdCompetencia(competencia.getIdCompetencia());
	}
	
	/* ID_ORCAMENTO */
	SgasOrcamentoPk orcamentoPk = new SgasOrcamentoPk();
	orcamentoPk.setIdOrcamento(orcamento.getIdOrcamento());
	// The duplicate check uses the unit and competência resolved above, which is why those two
	// steps come first.
	final SgasOrcamento[] orcamentoDuplicado = orcamentoDao.findByDynamicWhere("ID_ORCAMENTO = ? AND ID_COMPETENCIA = ? AND CO_UNIDADE = ?",
			new Object[] { orcamento.getIdOrcamento(), orcamento.getIdCompetencia(), orcamento.getCoUnidade() });
	
	// If a budget with this id already exists for the same competência and unit, the line is
	// skipped without any error. The first such line wins and later ones are dropped.
	if (orcamentoDuplicado.length == 0) {
		orcamentoPk = orcamentoDao.insert(orcamento);
	}
	// When a duplicate is found, the returned key holds only the line's id and nothing is
	// inserted. The stream-reading incluirOrcamento ignores the return value in both cases.
	return orcamentoPk;
}

private SgasOrcamento converterParaOrcamento(final LayoutFpo fpo) {
	// Trimmed text becomes typed values with no checks beyond parsing. A blank or non-numeric
	// field throws NumberFormatException, which incluirOrcamento records in alErro before moving
	// to the next line.
	SgasOrcamento orcamento = new SgasOrcamento();

	/* NU_PROCEDIMENTO */
	final String nuProcedimento = fpo.procedimento;
	// The procedure code is kept as text and, below, also parsed into the numeric budget id.
	orcamento.setNuProcedimento(nuProcedimento);
	
	/* CO_UNIDADE */
	orcamento.setCoUnidade(fpo.cnes);
	
	/* ID_ORCAMENTO */
	final int idOrcamento = new Integer(fpo.procedimento);
	// The budget id is the procedure code parsed as int. Nine digits always fit: 999999999 is
	// below Integer.MAX_VALUE. Because the id comes from the procedure, two lines for the same
	// procedure share one id, and the competência and unit tell their budgets apart.
	orcamento.setIdOrcamento(idOrcamento);

	/* ID_COMPETENCIA */
	final int idCompetencia = new Integer(fpo.competencia);
	orcamento.setIdCompetencia(idCompetencia);
	
	/* TP_FINANCIAMENTO */
	final String tpFinanciamento = fpo.tipoFinanciamento;
	orcamento.setTpFinanciamento(tpFinanciamento);
	
	/* TP_APURACAO_PRODUCAO */
	final String tpApuracaoProducao = fpo.nivelApuracao;
	orcamento.setTpApuracaoProducao(tpApuracaoProducao);
	
	/* QT_ORCADA */
	final int qtOrcada = new Integer(fpo.quantidadeOrcada); 
	// The quantity is eight digits parsed as int, so "00000025" gives 25.
	orcamento.setQtOrcada(qtOrcada);
	
	/* VL_UNITARIO_PROCEDIMENTO */
	final float vlUnitarioProcedimento = new Float(fpo.valorUnitarioProcedimento) / 100f; 
	// Money fields carry two implied decimals, so each is divided by 100: "000000000012345"
	// becomes 123.45. As a float, a value with more than about seven significant digits is
	// rounded.
	orcamento.setVlUnitarioProcedimento(vlUnitarioProcedimento);
	
	/* VL_TOTAL_ORCADO_PROCEDIMENTO */
	final float vlTotalOrcadoProcedimento = new Float(fpo.valorTotalOrcado) / 100f; 
	orcamento.setVlTotalOrcadoProcedimento(vlTotalOrcadoProcedimento);
	
	/* VL_PERCENTUAL_INCREMENTO */
	final int vlPercentualIncremento = new Integer(fpo.percentualIncremento); 
	// The percentage is five digits parsed as a whole number, so "00010" is 10; no implied
	// decimals apply to it.
	orcamento.setVlPercentualIncremento(vlPercentualIncremento);
	
	/* VL_REFERENTE_INCREMENTO */
	final float vlReferenteIncremento = new Float(fpo.valorReferenteIncremento) / 100f; 
	orcamento.setVlReferenteIncremento(vlReferenteIncremento);
	
	/* VL_TOTAL_ORCADO_INCREMENTO */
	final float vlTotalOrcadoIncremento = new Float(fpo.valorTotal) / 100f; 
	orcamento.setVlTotalOrcadoIncremento(vlTotalOrcadoIncremento);
	
	return orcamento;
}

public boolean isSIGATAPOK() {
	SigtapProcedimentoDao dao=new SigtapProcedimentoDao();
	// Starts as false, so a DaoException leaves the result false. Otherwise it is true only when the
	// procedure count is above zero.
	boolean ret=false;
	try {
		long qtd = dao.getQtdProcedimento();
		ret=qtd>0;
	} catch (DaoException e) {
		e.printStackTrace();
	}
	return ret;
}
/**
 * atualiza o estado do SIGTAP na competência atual
 */
public void atualizaEstadoSigtap() throws BusinessException{
	SgasCompetenciaDao dao=new SgasCompetenciaDao();
	// Works on the competência open in the GUI, so one must be set. The DaoException is passed
	// whole to BusinessException rather than only its message.
	CompetenciaVO vo=GUIControllerImpl.getInstancia().getCompetencia();
	try {
		dao.atualizaSigtap(vo.getIdCompetencia(), "s");
	} catch (DaoException e) {
		throw new BusinessException(e);
	}
}

public SgasCompetencia getCompetencia()throws DaoException{
	// Reads the stored row for the GUI's competência by its id. A DaoException is not wrapped and
	// reaches the caller as it is.
	CompetenciaVO vo=GUIControllerImpl.getInstancia().getCompetencia();
	SgasCompetenciaDao dao=new SgasCompetenciaDao();
	return dao.findByPrimaryKey(vo.getIdCompetencia());
}

}
