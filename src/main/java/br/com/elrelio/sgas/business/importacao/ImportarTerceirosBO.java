package br.com.elrelio.sgas.business.importacao;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.cnes.TbCoopbrasilDao;
import br.com.elrelio.sgas.model.dao.cnes.TbLfcessia1Dao;
import br.com.elrelio.sgas.model.dao.cnes.TbLfcesterDao;
import br.com.elrelio.sgas.model.dao.cnes.TbProfcoopDao;
import br.com.elrelio.sgas.model.dto.cnes.TbCoopbrasil;
import br.com.elrelio.sgas.model.dto.cnes.TbLfcessia1;
import br.com.elrelio.sgas.model.exception.DaoException;

import com.linuxense.javadbf.DBFException;
import com.linuxense.javadbf.DBFReader;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.JOptionPane;

/**
 * Business Object responsável por tratar a lógica de importação de terceiros
 */
public class ImportarTerceirosBO extends AbstractBO {

	/**
	 * Insere terceiros através de um arquivo ZIP que contem os seguintes arquivos: COOPBRASIL.txt, profcoop.txt, LFCESTER.txt e LFCESSIA1.DBF
	 * @param zipFile Arquivo ZIP de terceiros que contem COOPBRASIL.txt, profcoop.txt, LFCESTER.txt e LFCESSIA1.DBF
	 * @param executor não utilizado
	 * @throws BusinessException
	 */
	public void incluir(ZipFile zipFile, Void executor) throws BusinessException {
		// Only the entries named COOPBRASIL.txt, LFCESTER.txt, profcoop.txt and LFCESSIA1.DBF are
		// imported, in whatever order the ZIP lists them. Names must match exactly, including
		// case. Any other entry is ignored, and a missing entry leaves its table untouched.
		try {
			int quantidadeAtual = 0;
			final int qtdElementos = 4;

			//iterar sobre o objeto tratando cada arquivo
			Enumeration entries = zipFile.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = (ZipEntry) entries.nextElement();
				String nomeEntrada = entry.getName();

				//contabilizando o tipo de elmento (não importa a ordem em que aparecem)
				if (nomeEntrada.equals("COOPBRASIL.txt")) {
					quantidadeAtual++;
					//tratar coopbrasil
					this.processaLinhaCOOPBRASIL(zipFile.getInputStream(entry));
				} else if (nomeEntrada.equals("LFCESTER.txt")) {
					quantidadeAtual++;
					//tratar lfcester
					this.processaLinhaLfcester(zipFile.getInputStream(entry));

				} else if (nomeEntrada.equals("profcoop.txt")) {
					quantidadeAtual++;
					//tratar ProCoop
					this.processaLinhaProfCoop(zipFile.getInputStream(entry));
				} 
				else if (nomeEntrada.equals("LFCESSIA1.DBF")){
					quantidadeAtual++;
					this.processaLinhaLfcessia1(zipFile.getInputStream(entry));
				}
			}
		} catch (IOException e) {
			// I/O errors from the ZIP and errors raised while processing an entry reach the caller.
			// A table emptied before such an error stays empty or partly filled.
			throw new BusinessException("Arquivo inválido: " + e.getMessage());
		}catch (SQLException e) {
			throw new BusinessException(e.getMessage());
		}catch (IllegalStateException e) {
			throw new BusinessException(e.getMessage());
		} 
	}

	/**
	 * Processo e insere os dados do arquivo COOPBRASIL
	 * @param in InputStream fluxo originário na extração do arquivo. 
	 */
	private void processaLinhaCOOPBRASIL(InputStream in) {
		final TbCoopbrasilDao dao = new TbCoopbrasilDao();
		int caractere = 0;

		StringBuilder st = new StringBuilder();

		try {
			// The table is emptied before any line is read. If parsing fails later, the table
			// stays empty or partly filled.
			dao.deleteAll();
			
			// The stream is read one byte at a time and each byte is cast to a char, so every byte
			// becomes one character. A row is stored when '\n' or the end of the stream is reached,
			// so a last line with no trailing newline is also inserted.
			while ((caractere = in.read()) >= 0 || st.length() > 0) {
				if ((char) caractere == '\n' && st.length() == 0){
					// ignora linha em branco
				}
				else if ((char) caractere == '\n' || caractere < 0){
					final TbCoopbrasil dto = new TbCoopbrasil();
					// Fixed-width layout: characters 0-6 hold the CNES and characters 7-66 hold
					// the 60-character description. A blank line is skipped; any other line shorter
					// than 67 characters throws, which stops the import of the rest of this file.
					dto.setNuCnes(st.substring(0, 7));
					dto.setDsDescricao(st.substring(7, 67));
					dao.insert(dto);
					st.delete(0, st.length());
				}
				else if ((char) caractere == '\r'){
					// ignora o retorno de carro
				}
				else{
					st.append((char) caractere);
				}				
			}
		} catch (DaoException e) {
			throw new IllegalStateException(e.getMessage(), e);
		} catch (IOException e) {
			throw new IllegalStateException(e.getMessage(), e);

		}catch (Exception e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
		finally{
			try {
				in.close();
				System.gc();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
	}
	

	
	/**
	 * Processo e insere os dados do arquivo LFCESTER.txt
	 * @param in InputStream fluxo originário na extração do arquivo. 
	 * @throws IOException
	 */
	private void processaLinhaLfcester(InputStream in) throws IOException {
		final TbLfcesterDao dao = new TbLfcesterDao();
		int caractere = 0;
		
		StringBuilder st = new StringBuilder();

		try {
			dao.deleteAll();
			
			while ((caractere = in.read()) >= 0 || st.length() > 0) {
				if ((char) caractere == '\n' || caractere < 0){
					// The whole trimmed line is stored as one value. A blank line is inserted as
					// an empty string.
					dao.insert(st.toString().trim());
					st.delete(0, st.length());
				}
				else if ((char) caractere == '\r'){
					// ignora o retorno de carro
				}
				else{
					st.append((char) caractere);
				}				
			}
			
		} catch (DaoException e) {
			throw new IllegalStateException(e.getMessage(), e);
		} catch (IOException e) {
			throw e;
			
		}catch (Exception e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
		finally{
			try {
				in.close();
				System.gc();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
	}
	

    /**
     * Processo e insere os dados do arquivo profcoop.txt
     * @param in InputStream fluxo originário na extração do arquivo. 
     * @throws IOException
     */
    private void processaLinhaProfCoop(InputStream in) throws IOException {
		Connection con = null;

		try{
			System.gc();
			con = ResourceManager.getConnection();
			final TbProfcoopDao dao = new TbProfcoopDao(con);

			//deletando os dados do profcoop
			dao.deleteAll();

			// Parsing of profcoop.txt is left to the DAO, which receives the raw entry stream.
			dao.insertProfCoop(in);
		} catch (DaoException e) {
			throw new IllegalStateException(e.getMessage(), e);
		}catch (Exception e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
		finally {			
			try {
				in.close();
				System.gc();
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				if (con != null) {
					con.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}

		}
	}
	
	/**
	 * Processo e insere os dados do arquivo LFCESSIA1.DBF
	 * @param in InputStream fluxo originário na extração do arquivo. 
	 * @throws IOException
	 * @throws SQLException
	 */
	private void processaLinhaLfcessia1(InputStream in) throws IOException, SQLException {
		   // The reader is created outside the try block, so a failure while reading the DBF
		   // header goes to the caller.
		   DBFReader reader = new DBFReader(in);

		   final TbLfcessia1Dao dao = new TbLfcessia1Dao();
		  Object[] rowObjects;
		  
		  try{
			  
			  //deletar os dados de todo o arquivo anterior
			  dao.deleteAll();

		      while ((rowObjects = reader.nextRecord()) != null) {

		    	  final TbLfcessia1 dto = new TbLfcessia1();
		    	  
		    	  for (int i = 0; i < rowObjects.length; i++) {
		    		  // A null field is skipped and leaves the DTO property at its default.
		    		  if (rowObjects[i] != null) {
		    			  // Fields are mapped by column position, not by name. Columns after index
		    			  // 7 are ignored.
		    			  switch(i){
		    			  case 0:
			    			  String uf = (String)rowObjects[i];
		    				  dto.setCoUf(uf == null ?  "" : uf.trim());	
		    				  break;
		    			  case 1:

		    				  String coMunicipio = (String)rowObjects[i];
		    				  dto.setCoMunicipio(coMunicipio == null ?  "" : coMunicipio.trim());	
		    				  break;
		    			  case 2:

		    				  String nuCbo = (String)rowObjects[i];
		    				  dto.setNuCbo(nuCbo == null ?  "" : nuCbo.trim());	
		    				  break;
		    			  case 3:
	    					  String nuCnpj = (String)rowObjects[i];
		    				  dto.setNuCnpj(nuCnpj == null ?  "" : nuCnpj.trim());
		    				  break;
		    			  case 4: 
	    					  String noPrestado = (String)rowObjects[i];
		    				  dto.setNoPrestador(noPrestado == null ?  "" : noPrestado.trim());	
		    				  break;
		    			  case 5:
		    				  // Numeric fields arrive as Double and are truncated to short, so
		    				  // 12.9 becomes 12.
		    				  double valorProf = (Double)rowObjects[i];
		    				  dto.setQtProf((short) valorProf);
		    				  break; 
		    			  case 6:
		    				  double valorHoras = (Double)rowObjects[i];
		    				  dto.setQtHoras((short) valorHoras);
		    				  break;
		    			  case 7:
		    				  Date dtArquivo  = (Date)rowObjects[i];
		    				  if(dtArquivo != null){
		    					  dto.setDtArquivo(new java.sql.Date(dtArquivo.getTime()));
		    				  }else{
		    					  dto.setDtArquivo(new java.sql.Date(91));
		    				  }
		    				  break;
		    			  }
		    		  }
		    	  }

		    	  dao.insert(dto);
		      }
		  }catch (DBFException ex) {
			  throw new IllegalStateException(ex.getMessage(), ex);
		  }catch (Exception e) {
			  throw new IllegalStateException(e.getMessage(), e);
		} finally {
			   in.close();
			   System.gc();
		   }				
	}
	
	/**
	 * Verifica se foi feita a importação para os arquivos de Terceiros. CoopBrasil, LfcEster, LFCESSIA e Profcoop
	 * @return Valor <tt>boolean</tt> que solicita se a importação foi feita ou não.
	 */
	public boolean isTERCEIROSOK() {
		final TbCoopbrasilDao brasilDao = new TbCoopbrasilDao();
		final TbLfcessia1Dao cessia1Dao = new TbLfcessia1Dao();
		final TbProfcoopDao coopDao = new TbProfcoopDao();
		final TbLfcesterDao esterDao = new TbLfcesterDao();
		
		boolean retorno = true;
		final String msg;
		final String titulo = "Importação Terceiros";
		
		try {
			final long countCoop = coopDao.selectCount();
			final long countBrasil = brasilDao.selectCount();
			final long countCessia1 = cessia1Dao.selectCount();
			final long countCester = esterDao.selectCount();
			
			if(countBrasil == 0){
				retorno = false;
			}
			if(countCessia1 == 0){
				retorno = false;
			}
			if(countCoop == 0){
				retorno = false;
			}
			if(countCester == 0){
				retorno = false;
			}

		} catch (DaoException e) {
			msg = ErrorMessageHelper.getInstance().getMessage("msg.erro.inesperado.query");
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), msg ,titulo, JOptionPane.INFORMATION_MESSAGE);
			System.exit(1);
		}
		return retorno;
	}
}
