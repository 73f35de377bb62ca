package br.com.elrelio.sgas.model.test.dao;

import br.com.elrelio.sgas.model.dao.SgasFuncionalidadeDao;
import br.com.elrelio.sgas.model.dto.SgasFuncionalidade;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;

import org.junit.Assert;
import org.junit.Ignore;
import org.junit.Test;

/**
 * Loads the SGAS_FUNCIONALIDADE tab of popular_banco.xls into its table.
 */
public class SgasFuncionalidadeDaoTest {

	public Connection connection;

	/**
	 * Exclui todos os dados da tabela SGAS_FUNCIONALIDADE
	 */
	@Ignore
	public void testeDelete() {
		// This method carries @Ignore and no @Test, so JUnit never runs it.
		String msg = "ok";

		SgasFuncionalidadeDao dao = new SgasFuncionalidadeDao(connection);

		try {
			dao.deleteAll();
		} catch (DaoException e) {
			e.printStackTrace();
			msg = "erro";
		}

		Assert.assertEquals(msg, "ok");
	}

	/**
	 * Le os dados do arquivo excel para popular o banco de dados.
	 */
	@Test
	public void testeIncluir() {

		// Retorna o objeto para manipulacao em banco de dados
		SgasFuncionalidadeDao dao = new SgasFuncionalidadeDao(connection);

		try {
			// Abre a Planilha
			InputStream in = this.getClass().getResourceAsStream("/popular_banco.xls");
			// getResourceAsStream returns null when popular_banco.xls is not on the classpath.
			Workbook workbook = Workbook.getWorkbook(in);

			// Seleciona a aba da planilha
			Sheet sheet = workbook.getSheet("SGAS_FUNCIONALIDADE");
			// le o total de linhas
			int linha = sheet.getRows();

			String msg = "ok";
			// Percorre a planilha a partir da linha 1
			for (int i = 1; i < linha; i++) {
				// getCell takes column then row: column 0 is the code, column 1 the description.
				Cell c_cod = sheet.getCell(0, i);
				Cell c_des = sheet.getCell(1, i);

				SgasFuncionalidade vo = new SgasFuncionalidade();

				// Recupera os dados da planilha e insere em um novo objeto.
				String co = c_cod.getContents();
				String ds = c_des.getContents();

				// The code is kept as text, so any cell content, empty included, reaches the DAO
				// unchanged.
				vo.setCoFuncionalidade(co);
				vo.setDsFuncionalidade(ds);

				try {
					dao.insert(vo);
					msg = "ok";
				} catch (DaoException e) {
					e.printStackTrace();
					msg = "erro";
				}

				// Valida a operacao
				Assert.assertEquals(msg, "ok");
			}
			workbook.close();
			in.close();

		} catch (BiffException e) {
			e.printStackTrace();
			Assert.fail(e.getMessage());
		} catch (IOException e) {
			e.printStackTrace();
			Assert.fail(e.getMessage());
		}
	}

}
