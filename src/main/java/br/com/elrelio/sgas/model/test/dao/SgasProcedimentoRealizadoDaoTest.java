/*
 * Tests for SgasProcedimentoRealizadoDao. testeDelete calls deleteAll. testeInsert loads the
 * SGAS_PROCEDIMENTO_REALIZADO sheet of popular_banco.xls and inserts one SgasProcedimentoRealizado
 * for each row after row 0 whose first cell is not empty. The private parseInt helper reads blank
 * cells as 0, and testeInsert uses that 0 to mark two fields as null through their Null flags
 * instead of storing zero. Both methods are annotated with @Ignore.
 */
package br.com.elrelio.sgas.model.test.dao;

import br.com.elrelio.sgas.model.dao.SgasProcedimentoRealizadoDao;
import br.com.elrelio.sgas.model.dto.SgasProcedimentoRealizado;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.text.SimpleDateFormat;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;

import org.junit.Assert;
import org.junit.Ignore;

public class SgasProcedimentoRealizadoDaoTest {

	SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
	public Connection connection;

	@Ignore
	public void testeDelete() {
		String msg = "ok";
		final SgasProcedimentoRealizadoDao dao = new SgasProcedimentoRealizadoDao(connection);
		try {
			dao.deleteAll();
		} catch (final DaoException e) {
			e.printStackTrace();
			msg = "erro";
		}
		Assert.assertEquals(msg, "ok");
	}

	@Ignore
	public void testeInsert() {
		final SgasProcedimentoRealizadoDao dao = new SgasProcedimentoRealizadoDao(connection);
		InputStream in = null;
		Workbook workbook = null;
		try {
			in = getClass().getResourceAsStream("/popular_banco.xls");
			workbook = Workbook.getWorkbook(in);
			final Sheet sheet = workbook.getSheet("SGAS_PROCEDIMENTO_REALIZADO");

			final int linha = sheet.getRows();

			String msg = "ok";
			for (int i = 1; i < linha; i++) {

				final Cell ID_PROCEDIMENTO_REALIZADO = sheet.getCell(0, i);
				final Cell ID_ATENDIMENTO = sheet.getCell(1, i);
				final Cell TP_APURAR_VALOR = sheet.getCell(2, i);
				final Cell NU_QUANTIDADE = sheet.getCell(3, i);
				final Cell NU_DOCUMENTO_APURAR_VALOR = sheet.getCell(4, i);
				final Cell NU_SEQ_PROCEDIMENTO = sheet.getCell(5, i);
				final Cell CO_PROCEDIMENTO = sheet.getCell(6, i);
				final Cell NO_PROCEDIMENTO = sheet.getCell(7, i);
				final Cell ID_FORNECEDOR_ANVISA = sheet.getCell(8, i);
				final Cell NU_AUTORIZACAO = sheet.getCell(9, i);

				// A row whose id cell is empty gets no insert and no assertion, so blank rows
				// anywhere in the sheet are passed over.
				if (ID_PROCEDIMENTO_REALIZADO.getContents().length() != 0) {

					int valor = 0;

					final SgasProcedimentoRealizado vo = new SgasProcedimentoRealizado();

					vo.setIdProcedimentoRealizado(parseInt(ID_PROCEDIMENTO_REALIZADO.getContents()));
					vo.setIdAtendimento(parseInt(ID_ATENDIMENTO.getContents()));

					// A blank TP_APURAR_VALOR cell becomes 0 and sets the null flag instead of a
					// value: "" gives 0 and setTpApurarValorNull(true), while "2" gives
					// setTpApurarValor(2). A literal 0 in the sheet is treated the same as a blank
					// cell.
					valor = parseInt(TP_APURAR_VALOR.getContents());
					if (valor == 0) {
						vo.setTpApurarValorNull(true);
					} else {
						vo.setTpApurarValor(valor);
					}

					// These values also go through parseInt, so a blank quantity or sequence cell
					// becomes 0 instead of throwing.
					vo.setNuQuantidade(parseInt(NU_QUANTIDADE.getContents()));
					vo.setNuDocumentoApurarValor(NU_DOCUMENTO_APURAR_VALOR.getContents());
					vo.setNuSeqProcedimento(parseInt(NU_SEQ_PROCEDIMENTO.getContents()));
					vo.setCoProcedimento(CO_PROCEDIMENTO.getContents());

					// The supplier id follows the same rule as above: 0, whether from a blank cell
					// or a literal 0, becomes the null flag.
					valor = parseInt(ID_FORNECEDOR_ANVISA.getContents());
					if (valor == 0) {
						vo.setIdFornecedorAnvisaNull(true);
					} else {
						vo.setIdFornecedorAnvisa(valor);
					}

					vo.setNuAutorizacao(NU_AUTORIZACAO.getContents());

					try {
						dao.insert(vo);
						msg = "ok";
					} catch (final DaoException e) {
						e.printStackTrace();
						msg = "erro";
					}
					// Only rows that were inserted are asserted, and the first failing row ends
					// the test.
					Assert.assertEquals(msg, "ok");
				}
			}
		} catch (final BiffException e) {
			e.printStackTrace();
			Assert.fail(e.getMessage());
		} catch (final IOException e) {
			e.printStackTrace();
			Assert.fail(e.getMessage());
		} finally {
			if (workbook != null) {
				workbook.close();
			}
			if (in != null) {
				try {
					in.close();
				} catch (final IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	// Empty or missing cell contents count as 0
	private int parseInt(String dado) {
		// Non-empty text that is not a number still throws NumberFormatException from
		// Integer.parseInt, for example "12a". A cell holding only spaces also counts as non-empty
		// and throws.
		if (dado != null && dado.length() != 0) {
			return Integer.parseInt(dado);
		}
		return 0;
	}
}
