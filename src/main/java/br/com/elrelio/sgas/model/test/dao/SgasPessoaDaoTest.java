/*
 * JUnit tests for SgasPessoaDao. testeDelete calls deleteAll. testeInsert maps each row after row
 * 0 of the SGAS_PESSOA sheet of popular_banco.xls onto a SgasPessoa and inserts it, using the
 * shared sdf field to parse the birth-date column. A DaoException is printed and shows up through
 * the message assertion, while BiffException and IOException end the test through Assert.fail.
 * Nested finally blocks close the workbook and then the stream.
 */
package br.com.elrelio.sgas.model.test.dao;

import br.com.elrelio.sgas.model.dao.SgasPessoaDao;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;

import org.junit.Assert;
import org.junit.Test;

public class SgasPessoaDaoTest {

	/**
	 * This pattern has a two-digit year, which SimpleDateFormat places in the window from 80 years
	 * before to 20 years after the moment the formatter was built, so the century of a parsed year
	 * depends on when the test runs. JUnit 4 makes a fresh instance for each test method, so tests
	 * do not share this formatter.
	 */
	SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy");

	Connection connection;

	@Test
	public void testeDelete() {
		String msg = "ok";
		final SgasPessoaDao daoPessoa = new SgasPessoaDao(connection);
		try {

			daoPessoa.deleteAll();

		} catch (DaoException e) {
			e.printStackTrace();
			msg = "erro";
		}
		Assert.assertEquals(msg, "ok");
	}

	@Test
	public void testeInsert() {
		final SgasPessoaDao dao = new SgasPessoaDao(connection);
		try {
			final InputStream in = getClass().getResourceAsStream("/popular_banco.xls");
			try {
			final Workbook workbook = Workbook.getWorkbook(in);
			try {
			final Sheet sheet = workbook.getSheet("SGAS_PESSOA");

			final int linha = sheet.getRows();

			String msg = "ok";
			for (int i = 1; i < linha; i++) {

				// index++ reads the columns from left to right starting at 0, so each Cell's
				// column is its place in this list: ID_PESSOA is 0 and CO_TIPO_LOGRADOURO is 19.
				// Inserting a line here shifts every column after it.
				int index = 0;
				final Cell ID_PESSOA = sheet.getCell(index++, i);
				final Cell NO_PESSOA = sheet.getCell(index++, i);
				final Cell TP_PESSOA = sheet.getCell(index++, i);
				final Cell DT_NASCIMENTO = sheet.getCell(index++, i);
				final Cell NO_MAE = sheet.getCell(index++, i);
				final Cell NU_CEP = sheet.getCell(index++, i);
				final Cell DS_LOGRADOURO = sheet.getCell(index++, i);
				final Cell NO_RESPONSAVEL = sheet.getCell(index++, i);
				final Cell DS_COMPLEMENTO = sheet.getCell(index++, i);
				final Cell NO_BAIRRO = sheet.getCell(index++, i);
				final Cell NU_ENDERECO = sheet.getCell(index++, i);
				final Cell ST_SEXO = sheet.getCell(index++, i);
				final Cell DS_EMAIL = sheet.getCell(index++, i);
				final Cell TP_ORIGEM = sheet.getCell(index++, i);
				final Cell CO_IBGE_MUNICIPIO = sheet.getCell(index++, i);
				final Cell NU_TELEFONE = sheet.getCell(index++, i);
				final Cell CO_NACIONALIDADE = sheet.getCell(index++, i);
				final Cell ID_RACA = sheet.getCell(index++, i);
				final Cell CO_CBO = sheet.getCell(index++, i);
				final Cell CO_TIPO_LOGRADOURO = sheet.getCell(index++, i);

				final SgasPessoa vo = new SgasPessoa();

				// Only ID_PESSOA and CO_IBGE_MUNICIPIO are parsed as numbers, and a blank cell in
				// either throws NumberFormatException out of the test; the other fields are copied
				// as text.
				vo.setIdPessoa(Integer.parseInt(ID_PESSOA.getContents()));
				vo.setNoPessoa(NO_PESSOA.getContents());
				vo.setTpPessoa(TP_PESSOA.getContents());

				// A birth date that does not match dd/MM/yy is printed and skipped, which leaves
				// the date unset, and the row is still inserted.
				try {
					vo.setDtNascimento(sdf.parse(DT_NASCIMENTO.getContents()));

				} catch (final ParseException e1) {
					e1.printStackTrace();
				}

				vo.setNoMae(NO_MAE.getContents());

				vo.setNuCep(NU_CEP.getContents());
				vo.setDsLogradouro(DS_LOGRADOURO.getContents());
				vo.setNoResponsavel(NO_RESPONSAVEL.getContents());
				vo.setDsComplemento(DS_COMPLEMENTO.getContents());
				vo.setNoBairro(NO_BAIRRO.getContents());
				vo.setNuEndereco(NU_ENDERECO.getContents());
				vo.setStSexo(ST_SEXO.getContents());
				vo.setDsEmail(DS_EMAIL.getContents());
				vo.setTpOrigem(TP_ORIGEM.getContents());
				// Long.parseLong accepts values beyond the int range, unlike the Integer.parseInt
				// used for the id.
				vo.setCoIbgeMunicipio(Long.parseLong(CO_IBGE_MUNICIPIO.getContents()));
				vo.setNuTelefone(NU_TELEFONE.getContents());
				vo.setCoNacionalidade(CO_NACIONALIDADE.getContents());
				vo.setIdRaca(ID_RACA.getContents());
				vo.setCoTipoLogradouro(CO_TIPO_LOGRADOURO.getContents());

						try {
							dao.insert(vo);
							msg = "ok";
						} catch (DaoException e) {
							e.printStackTrace();
							msg = "erro";
						}
					// The first row whose insert throws fails the test, and the rows before it
					// stay inserted.
					Assert.assertEquals(msg, "ok");
			}
			} finally {
				// The workbook is closed in its own finally, so this runs even when an assertion
				// fails partway through the rows.
				workbook.close();
			}
			} finally {
				// getResourceAsStream returns null when the resource is not on the classpath,
				// which this check guards against.
				if (in != null) {
					in.close();
				}
			}
		} catch (BiffException e) {
			e.printStackTrace();
			Assert.fail(e.getMessage());
		} catch (IOException e) {
			e.printStackTrace();
			Assert.fail(e.getMessage());
		}
	}
}
