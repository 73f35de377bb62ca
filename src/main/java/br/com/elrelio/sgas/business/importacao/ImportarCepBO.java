package br.com.elrelio.sgas.business.importacao;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.exception.DefaultBusinessException;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.SgasCepDao;
import br.com.elrelio.sgas.model.dto.SgasCep;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ImportarCepBO extends AbstractBO {

	/**
	 * Imports every entry named exactly "CEP.txt" (case-sensitive, full entry path) and fails when
	 * the zip has none. A non-numeric IBGE column ends the import with "Arquivo inválido".
	 */
	public void incluir(ZipFile zip) throws DefaultBusinessException {
		try {
			Boolean invalido = true;
			Enumeration<?> e = zip.entries();
			while(e.hasMoreElements()){
				ZipEntry entrada = (ZipEntry)e.nextElement();
				if("CEP.txt".equals(entrada.getName())){
					invalido = false;
					InputStream in = zip.getInputStream(entrada);
					// The reader uses the platform default charset.
					BufferedReader leitor = new BufferedReader(new InputStreamReader(in));
					String linha = null;
					// Each line is tab-separated: CEP in column 0, IBGE municipality code in column 2
					while((linha = leitor.readLine()) != null){
						String[] campos =linha.split("\\t");
						SgasCep cep = new SgasCep();
						cep.setCodCep(campos[0]);
						cep.setCoIbgeMunicipio( converteStringParaInteger(campos[2]));
						incluirCEP(cep);
					}
				}
			}
			if(invalido)
				throw new DefaultBusinessException("Não foi encontrado o arquivo 'CEP.txt'");
		}catch(IOException e){
			throw new DefaultBusinessException("Arquivo inválido: "+e.getMessage());
		}catch(DaoException e){
			throw new DefaultBusinessException(e.getMessage());
		}
	}

	private void incluirCEP(SgasCep cep) throws DaoException {
		Connection con = null;
		try{
			con = ResourceManager.getConnection();
			SgasCepDao dao = new SgasCepDao(con);
			SgasCep cepProcurar = dao.findByPrimaryKey(cep.getCodCep());
			// CEPs already stored are skipped, not updated, so importing the same file twice adds
			// no duplicates.
			if(cepProcurar == null)
				dao.insert(cep);
		}catch (SQLException e){
			throw new DaoException("Erro ao processar sql: "+e.getMessage());
		}finally{
			if(con != null)
				ResourceManager.close(con);
		}
	}

	/**
	 * Any parse failure, such as "12a", is turned into a DefaultBusinessException.
	 */
	private Integer converteStringParaInteger(String string) throws DefaultBusinessException {
		Integer valor = null;
		try {
			valor = new Integer(string);
		}catch (Exception e) {
			throw new DefaultBusinessException("Arquivo inválido: "+e.getMessage());
		}
		return valor;
	}
}
