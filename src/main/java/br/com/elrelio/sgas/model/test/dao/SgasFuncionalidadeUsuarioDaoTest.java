package br.com.elrelio.sgas.model.test.dao;

import br.com.elrelio.sgas.model.dao.SgasFuncionalidadeUsuarioDao;
import br.com.elrelio.sgas.model.dao.SgasUsuarioDao;
import br.com.elrelio.sgas.model.dto.SgasFuncionalidadeUsuario;
import br.com.elrelio.sgas.model.dto.SgasUsuario;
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
 * Links users to functionalities; each row names a user by login, which is resolved to an id
 * before the insert.
 */
public class SgasFuncionalidadeUsuarioDaoTest {

	public Connection connection;
	
	/**
	 * Exclui todos os dados da tabela
	 */
	@Ignore
	public void testeDelete() {
		// This method carries @Ignore and no @Test, so JUnit never runs it.
		String msg = "ok";

		SgasFuncionalidadeUsuarioDao dao = new SgasFuncionalidadeUsuarioDao(connection);

		try {
			dao.deleteAll();
		} catch (DaoException e) {
			e.printStackTrace();
			msg = "erro";
		}

		Assert.assertEquals(msg, "ok");
	}

	
	@Test
	public void testeIncluir() {

		// Retorna o objeto para manipulacao em banco de dados
		SgasFuncionalidadeUsuarioDao dao = new SgasFuncionalidadeUsuarioDao(connection);
		SgasUsuarioDao userDao = new SgasUsuarioDao(connection);
	
		// Declared outside the try so workbook, read and lookup failures also reach the final
		// assertion and fail the test.
		String msg = "ok";
		InputStream in = null;
		Workbook workbook = null;
		try {
			// Abre a Planilha
			in = this.getClass().getResourceAsStream("/popular_banco.xls");
			workbook = Workbook.getWorkbook(in);

			// Seleciona a aba da planilha
			Sheet sheet = workbook.getSheet("SGAS_FUNCIONALIDADE_USUARIO");
			// le o total de linhas
			int linha = sheet.getRows();

			// Percorre a planilha a partir da linha 1
			for (int i = 1; i < linha; i++) {
				// Column 0 holds the login, column 1 the functionality code.
				Cell c_cod = sheet.getCell(0, i);
				Cell c_des = sheet.getCell(1, i);

				SgasFuncionalidadeUsuario vo = new SgasFuncionalidadeUsuario();

				// Recupera os dados da planilha e insere em um novo objeto.
				String login = c_cod.getContents();
				String ds = c_des.getContents();
			
				// pesquisa o id do usuario
				SgasUsuario[] users = userDao.findWhereNoLoginEquals(login);
				
				// Only the first match is used; with no match there is no users[0], and the test
				// ends with an exception.
				vo.setIdUsuario(users[0].getIdUsuario());
				vo.setCoFuncionalidade(ds);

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

		} catch (BiffException e) {
			e.printStackTrace();
			msg = "erro";
		} catch (IOException e) {
			e.printStackTrace();
			msg = "erro";
		} catch (DaoException e) {
			e.printStackTrace();
			msg = "erro";
		} finally {
			if (workbook != null) {
				workbook.close();
			}
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		// Valida a operacao
		Assert.assertEquals(msg, "ok");
	}

}
