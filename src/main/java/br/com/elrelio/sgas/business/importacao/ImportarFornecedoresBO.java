package br.com.elrelio.sgas.business.importacao;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.SgasFornecedorAnvisaDao;
import br.com.elrelio.sgas.model.dto.SgasFornecedorAnvisa;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Classe de negócio para incluir fornecedores da Anvisa.
 */

public class ImportarFornecedoresBO extends AbstractBO {

	/**
	 * Campos do arquivo com seu tamanho
	 */
	private HashMap<String, LayOut> mapaLayout;

	/**
	 * Classe que guarda a posição inicial e o tamanho do campo.
	 * 
	 *
	 */
	private class LayOut {
		/**
		 * Posição inicial do campo.
		 */
		private int inicio;

		/**
		 * Tamanho do campo.
		 */
		private int tamanho;

		/**
		 * Construtor que directiona a insercao dos valores.
		 * @param inicio
		 * @param tamanho
		 */
		public LayOut(int inicio, int tamanho) {
			// inicio is 1-based; getValor subtracts one before calling substring.
			this.inicio = inicio;
			this.tamanho = tamanho;
		}

		/**
		 * Método para retornar o valor do campo inicio desse objeto.
		 * @return o valor do campo inicio desse objeto.
		 */
		public int getInicio() {
			return this.inicio;
		}

		/**
		 * Método para alterar o valor do campo inicio desse objeto.
		 * @param inicio novo valor para o campo inicio desse objeto.
		 */
		public void setInicio(int inicio) {
			this.inicio = inicio;
		}

		/**
		 * Método para retornar o valor do campo tamanho desse objeto.
		 * @return o valor do campo tamanho desse objeto.
		 */
		public int getTamanho() {
			return this.tamanho;
		}

		/**
		 * Método para alterar o valor do campo tamanho desse objeto.
		 * @param fim novo valor para o campo tamanho desse objeto.
		 */
		public void setTamanho(int fim) {
			this.tamanho = fim;
		}
	}

	/**
	 * Construtor padrao que faz a inicializacao dos atributos.
	 */
	public ImportarFornecedoresBO() {
		mapaLayout = new HashMap<String, LayOut>();

		// Positions are 1-based and lengths are in characters. The name is characters 1 to 80 and
		// the CNPJ is 161 to 174, so every line must be at least 174 characters long.
		mapaLayout.put("DS_NOME_FORNECEDOR_ANVISA", new LayOut(1, 80));
		mapaLayout.put("CNPJ_FORNECEDOR_ANVISA", new LayOut(161, 14));
	}

	/**
	 * Método que faz a importação dos fornecedores descompactando o arquivo texto 'Fornec.txt'.
	 * @param zip arquivo compactado para descompactar.
	 * @param executor
	 * @throws BusinessException
	 */
	public void incluir(ZipFile zip, Void executor) throws BusinessException {
		
		try {

			// Stays true unless an entry's name is exactly "Fornec.txt". The match is
			// case-sensitive, and an entry inside a folder has a longer name, so it never matches.
			Boolean invalido = true;

			for (Enumeration<?> e = zip.entries(); e.hasMoreElements();) {

				ZipEntry entrada = (ZipEntry) e.nextElement();
				if (!"Fornec.txt".equals(entrada.getName())) {
					continue;
				}

				invalido = false;
				// Guarda a stream de entrada da entrada atual
				InputStream in = zip.getInputStream(entrada);
				// No charset is given, so the platform default encoding decodes the file.
				BufferedReader br = new BufferedReader(new InputStreamReader(in));
				String linha = null;

				int quantidadeAtual = 0;
				int qtdElementos = 13000;
				// Lê o arquivo
				while ((linha = br.readLine()) != null) {

					// Cria o fornecedor
					SgasFornecedorAnvisa sgasFornecedorAnvisa = new SgasFornecedorAnvisa();

					// Seta atributos no fornecedor
					sgasFornecedorAnvisa.setCnpjFornecedorAnvisa(getValor("CNPJ_FORNECEDOR_ANVISA", linha));
					sgasFornecedorAnvisa.setDsNomeFornecedorAnvisa(getValor("DS_NOME_FORNECEDOR_ANVISA", linha));

					// Opens one connection per line and inserts only if no supplier with that CNPJ
					// exists. When a CNPJ repeats in the file, the first line's name is kept.
					incluirFornecedor(sgasFornecedorAnvisa);

					quantidadeAtual++;
				}
			}

			if (invalido) {
				throw new BusinessException("Não foi encontrado o arquivo 'Fornec.txt'");
			}
		} catch (IOException e) {
			throw new BusinessException(e.getMessage());
		} catch (DaoException e) {
			throw new BusinessException(e.getMessage());
		}
	}

	/**
	 * Método que faz o insert na tabela de Fornecedores, caso o CNPJ ainda não exista.
	 * @param sgasFornecedorAnvisa
	 * @throws DaoException
	 */
	private void incluirFornecedor(SgasFornecedorAnvisa sgasFornecedorAnvisa) throws DaoException {
		Connection con = null;

		try {
			con = ResourceManager.getConnection();
			SgasFornecedorAnvisaDao dao = new SgasFornecedorAnvisaDao(con);
			SgasFornecedorAnvisa[] fornecedorProcurar = dao.findWhereCnpjFornecedorAnvisaEquals(sgasFornecedorAnvisa.getCnpjFornecedorAnvisa());
			// A null result from the DAO is treated like a match, so nothing is inserted.
			if (fornecedorProcurar != null && fornecedorProcurar.length == 0) {
				dao.insert(sgasFornecedorAnvisa);
			}
		} catch (SQLException e) {
			throw new DaoException("Erro ao processar sql: " + e.getMessage());
		} finally {
			fechamentoConxaoBanco(con);
		}
	}

	/**
	 * Faz a separação de uma String concatenada.
	 * @param campo nome do campo cujas posições serão usadas na separação.
	 * @param linha string que está concatenada e será separada.
	 * @return o campo separado da string
	 */
	private String getValor(String campo, String linha) {
		LayOut layout = mapaLayout.get(campo);
		String valor = null;

		// A null line yields null instead of throwing.
		if (linha != null) {
			int inicio = layout.getInicio() - 1;
			// With inicio 161 and tamanho 14 this is substring(160, 174). A shorter line throws
			// StringIndexOutOfBoundsException, which incluir does not convert to
			// BusinessException.
			valor = linha.substring(inicio, inicio + layout.getTamanho());
			valor = valor.trim();
		}

		return valor;
	}
}
