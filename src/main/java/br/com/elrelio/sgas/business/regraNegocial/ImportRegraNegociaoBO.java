package br.com.elrelio.sgas.business.regraNegocial;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.util.ValidationUtil;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.SppsRegraNegocialDao;
import br.com.elrelio.sgas.model.dao.SppsResultadoDao;
import br.com.elrelio.sgas.model.dao.SppsScriptRegraDao;
import br.com.elrelio.sgas.model.dto.SppsRegraNegocial;
import br.com.elrelio.sgas.model.dto.SppsScriptRegra;
import br.com.elrelio.sgas.model.dto.SppsScriptRegraPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;
import br.com.elrelio.sgas.util.XmlWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathExpressionException;

import org.xml.sax.SAXException;

/**
 * <p>Classe responsavel pela importacao do arquivo de regra de negocio.</p>
 * <p>Objetivo obter o arquivo XML, efetuar o parser e persistir os dados.</p>
 * <p>A estrutura do xml tem que estar igual ao exemplo abaixo:</p>
* <pre>{@code

<?xml version="1.0" encoding="utf-8" standalone="no" ?>
<producao>
    <competencia>201103</competencia>
    <data>2011-03-01</data>
    <regrasObrigatorias>0</regrasObrigatorias>
    <regras>
        <regra>
            <id>1</id>
            <nm>TESTE NOME1000</nm>
            <ds>teste descricaoggg</ds>
            <dt_inicio>02/07/2010</dt_inicio>
            <dt_fim>2011-02-02</dt_fim>
            <ativo>n</ativo>
            <normativo>Normativo criativo</normativo>
            <normativo_exclusao>Normativo ESPECIAL</normativo_exclusao>
            <msg_erro>Mensagem de erro do aplicativo</msg_erro>
			<lote>111</lote>
			<ordem></ordem>
			<funcionalidade>11</funcionalidade>
			<tp_erro>12</tp_erro>
            <script>
Script paciente erro onda.
            </script>
        </regra>
        <regra>
            <id>2</id>
            <nm>TESTE NOME2</nm>
            <ds>teste descricaoggg</ds>
            <dt_inicio>2011-03-02</dt_inicio>
            <dt_fim>2011-03-02</dt_fim>
            <ativo>n</ativo>
            <normativo>Normativo criativo</normativo>
            <normativo_exclusao>Normativo ESPECIAL</normativo_exclusao>
            <msg_erro>Mensagem de erro do aplicativo</msg_erro>
			<lote>111</lote>
			<ordem></ordem>
			<funcionalidade>123</funcionalidade>
			<tp_erro>99</tp_erro>
            <script>
Script paciente erro onda.
            </script>
        </regra>
    </regras>
</producao>
}</pre>		
 *
 */
public class ImportRegraNegociaoBO extends AbstractBO{
	
	/** competencia */
	protected String competencia;

	public String getCompetencia() {
		return competencia;
	}
	
	public long getQtdRegras() throws BusinessException{
		long ret = 0;
		SppsRegraNegocialDao regraNegocialDao = new SppsRegraNegocialDao();
		try {
			ret = regraNegocialDao.getQtdRegra();
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
		return ret;
	}
	
	/**
	 * Deletes results, then the rules of the competence, then scripts in that order. The script
	 * delete gets no competence argument. Any exception is printed and rethrown unchecked, so the
	 * import stops if this deletion failed. The deletes run in the import's transaction.
	 */
	private void excluirCompetencia(String competencia, Connection connection){
		
		SppsRegraNegocialDao daoPai = new SppsRegraNegocialDao(connection);
		SppsResultadoDao resultadoDao = new SppsResultadoDao(connection);
		SppsScriptRegraDao scriptRegraDao = new SppsScriptRegraDao(connection);
		
		try {
			resultadoDao.deleteTodasDaCompetencia(competencia);
			daoPai.delete(competencia);			
			scriptRegraDao.delete();
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		
	}
	
	/**
	 * Replaces a competence's rules with those in the XML. A null stream is rejected before
	 * parsing. Each rule's script is inserted before the rule itself. The old data is deleted and
	 * the rules stored in one transaction, so any failure ends the loop as a BusinessException and
	 * leaves the rules that were there before.
	 */
	public void parseToDB(InputStream in) throws BusinessException{
		if(in == null){
			throw new BusinessException(new Exception("Arquivo de regra negocial não encontrado"));
		}
		
		XmlWrapper xml = new XmlWrapper();
		Connection connection = null;
		try {
			xml.parse(in);
			
			this.competencia = xml.getValue("*/producao/competencia");
			
			// Runs before any rule is read; a malformed rule later on rolls the deletion back.
			connection = ResourceManager.getConnection();
			connection.setAutoCommit(false);
			excluirCompetencia(this.competencia, connection);
			
			xml.getValue("*/producao/data");
			xml.getValue("*/producao/regrasObrigatorias");
			
			int qtdeOcorrencias = xml.getQuantidade("*/regra");
			String path;
			for(int i = 0; i < qtdeOcorrencias; i++){
				path = "*/regra["+(i+1)+"]/";
				String strNuOrdem = null;
				String funcionalidade = null;
				String tp_erro = null;
				
				/**************************
				 * id = id do script da regra de negocio
				 * idSus = id regra inserido pelo SUS
				 **************************/
				String[] sId = quebraIdSus(xml.getValue(path+"id"));
				String id = sId[0];
				String idSus = sId[1];
				String nm = xml.getValue(path+"nm");
				String ds = xml.getValue(path+"ds");
				String dt_inicio = xml.getValue(path+"dt_inicio");
				String dt_fim = xml.getValue(path+"dt_fim");
				String ativo = xml.getValue(path+"ativo");
				String normativo = xml.getValue(path+"normativo");
				String normativoExclusao = xml.getValue(path+"normativo_exclusao");
				String msg_erro = xml.getValue(path+"msg_erro");
				strNuOrdem = xml.getValue(path+"ordem");
				String lote = xml.getValue(path+"lote");
				// A null or blank ordem becomes 0; a non-numeric one throws and aborts the import.
				Integer nuOrdem = (strNuOrdem != null && strNuOrdem.trim().length() > 0 ? new Integer(strNuOrdem.trim()) : 0);
				funcionalidade = xml.getValue(path+"funcionalidade");
				tp_erro = xml.getValue(path+"tp_erro");
				String script = xml.getValue(path+"script");
				
				SppsScriptRegra scriptRn = new SppsScriptRegra();
				
				SppsRegraNegocial regra = new SppsRegraNegocial();
				
				// When the id has no dash, idSus is "0". A trailing dash gives an empty idSus,
				// which fails to parse here.
				regra.setIdRegraSUS(Integer.parseInt(idSus));
				scriptRn.setIdScriptRegra(Integer.parseInt(id));
				scriptRn.setTxScriptRegra(script);
				regra.setIdProducao(-1);
				regra.setNoRegraNegocial(nm);
				regra.setDsRegraNegocial(ds);
				regra.setDtInicial(ValidationUtil.strToDate(dt_inicio));
				regra.setDtFinal(ValidationUtil.strToDate(dt_fim));
				regra.setInLote(lote);
				// Only the first character of ativo is kept; null becomes "n"; an empty string
				// stays empty.
				if(ativo != null){
					if(ativo.length() > 0){
						ativo = ativo.substring(0, 1);
					}
				}else{
					ativo = "n";
				}
				regra.setStAtivo(ativo);
				regra.setNoNormativoCriacao(normativo);
				regra.setDsMensagemErro(msg_erro);
				regra.setNoNormativoExclusao(normativoExclusao);
				// Set only when the element gave a non-null value; a blank value stores 0.
				if(strNuOrdem != null){
					regra.setNuOrdem(nuOrdem);
				}
				// funcionalidade and tp_erro must be numeric; null or non-numeric throws and stops
				// the remaining rules.
				int idF = Integer.parseInt(funcionalidade);
				regra.setIdFuncionalidadeNegocial(idF);
				regra.setTpErro(Integer.parseInt(tp_erro));
				
				SppsRegraNegocialDao regraNegocialDao = new SppsRegraNegocialDao(connection);
				SppsScriptRegraDao scriptRegraDao = new SppsScriptRegraDao(connection);
				// The script goes in first so its generated key can be set on the rule.
				SppsScriptRegraPk pk = scriptRegraDao.insert(scriptRn);
				regra.setIdScriptRegra(pk.getIdScriptRegra());
				regraNegocialDao.insert(regra);
			}
			connection.commit();
		} catch (XPathExpressionException e) {
			throw new BusinessException(e);
		} catch (ParserConfigurationException e) {
			throw new BusinessException(e);
		} catch (SAXException e) {
			// Only the parser message is kept here; the cause is not attached.
			throw new BusinessException("Erro parse xml: "+e.getMessage());
		} catch (IOException e) {
			throw new BusinessException(e);			
		}catch (Exception e) {
			throw new BusinessException(e);
		} finally {
			// After the commit there is nothing left to roll back.
			rollbackConxaoBanco(connection);
			fechamentoConxaoBanco(connection);
		}
	}
	
	/**
	 * Splits "id-idSus" at the first dash: "12-34" gives {"12","34"}, "12" gives {"12","0"}. A
	 * leading dash, as in "-5", counts as no dash, so the whole value becomes the id.
	 */
	private String[] quebraIdSus(String value){
		String[] s = {"0", "0"};
		int pos = value.indexOf("-");
		if(pos > 0){
			try{
				s[0] = value.substring(0, pos);
				s[1] = value.substring(pos+1, value.length()); 
			}catch (Exception e) {
				Logger.erro("ImportRegraNegocial->quebraIdSus não pode obter o idSus: "+e.getMessage());
			}
		}else{
			s[0] = value;
		}
		return s;
	}
}
