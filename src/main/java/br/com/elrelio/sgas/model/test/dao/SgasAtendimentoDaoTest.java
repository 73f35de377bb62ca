package br.com.elrelio.sgas.model.test.dao;

import br.com.elrelio.sgas.model.dao.SgasAtendimentoDao;
import br.com.elrelio.sgas.model.dto.SgasAtendimento;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;

import org.junit.Assert;
import org.junit.Test;

/**
 * Loads SGAS_ATENDIMENTO rows from the popular_banco.xls resource into the database, and tests
 * deleting them all.
 */
public class SgasAtendimentoDaoTest {

	SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

	@Test
	public void testeDelete() {
		String msg = "ok";
		SgasAtendimentoDao dao = new SgasAtendimentoDao(connection);
		try {
			dao.deleteAll();
		} catch (DaoException e) {
			e.printStackTrace();
			msg = "erro";
		}
		Assert.assertEquals(msg, "ok");
	}

	@Test
	public void testeInsert() {
		SgasAtendimentoDao dao = new SgasAtendimentoDao(connection);
		InputStream in = null;
		Workbook workbook = null;
		try {
			//Abre arquivo excel para carga de dados
			in = this.getClass().getResourceAsStream("/popular_banco.xls");
			workbook = Workbook.getWorkbook(in);
			// Carrega aba SGAS_ATENDIMENTO 
			Sheet sheet = workbook.getSheet("SGAS_ATENDIMENTO");
			int linha = sheet.getRows();
			String msg = "ok";
			// Pula 1 linha pois e cabecalho
			for (int i = 1; i < linha; i++) {
				// Cells are read left to right by index++. The sheet's columns must stay in
				// exactly this order, from column 0 up to 12.
				int index = 0;
				Cell ID_ATENDIMENTO = sheet.getCell(index++,i);
				Cell ID_CNES = sheet.getCell(index++,i);
				Cell NU_PRONTUARIO = sheet.getCell(index++,i);
				Cell DT_ATENDIMENTO = sheet.getCell(index++,i);
				Cell DT_SAIDA = sheet.getCell(index++,i);
				Cell TP_FORMULARIO = sheet.getCell(index++,i);
				Cell CO_CARATER_ATENDIMENTO = sheet.getCell(index++,i);
				Cell ID_COMPETENCIA = sheet.getCell(index++,i);
				Cell ID_PACIENTE = sheet.getCell(index++,i);
				Cell CO_MODALIDADE = sheet.getCell(index++,i);
				Cell CO_SAIDA_PERMANENCIA = sheet.getCell(index++,i);
				Cell ID_PROFISSIONAL_RESPONSAVEL = sheet.getCell(index++,i);
				Cell ID_FOLHA_BPA = sheet.getCell(index++,i);
				int valor = 0;
				/*Converte celular de string para os campos da classe. 
				 * O tratamento se deve ao campo estar vazio e ser um campo integer 
				 * e quanto o campo e enviado para persistir no banco o tipo de dado tem que 
				 * estar de acordo com o banco. ""(String vazio) no banco e diferente de 0(Integer)
				 * pois interpreta o 0 como sendo inteiro. */
				SgasAtendimento vo = new SgasAtendimento();
				vo.setIdAtendimento(parseInt(ID_ATENDIMENTO.getContents()));
				vo.setIdCnes(parseInt(ID_CNES.getContents()));
				vo.setNuProntuario(NU_PRONTUARIO.getContents());
				vo.setDtAtendimento(parseDate(DT_ATENDIMENTO.getContents()));
				vo.setDtSaida(parseDate(DT_SAIDA.getContents()));
				vo.setTpFormulario(TP_FORMULARIO.getContents());
				// Integer.parseInt is called directly here, so an empty cell throws
				// NumberFormatException and the test fails.
				vo.setCoCaraterAtendimento(Integer.parseInt(CO_CARATER_ATENDIMENTO.getContents()));
				vo.setIdCompetencia(parseInt(ID_COMPETENCIA.getContents()));
				vo.setIdPaciente(parseInt(ID_PACIENTE.getContents()));
				vo.setCoModalidade(parseInt(CO_MODALIDADE.getContents()));
				valor = parseInt(CO_SAIDA_PERMANENCIA.getContents());
				// An empty cell and a literal 0 both parse to 0. Both are stored as null, not as
				// zero.
				if(valor == 0){
					vo.setCoSaidaPermanenciaNull(true);
				}else{					
					vo.setCoSaidaPermanencia(valor);
				}
				valor = parseInt(ID_PROFISSIONAL_RESPONSAVEL.getContents());
				if(valor == 0 ){
					vo.setIdProfissionalResponsavelNull(true);
				}else{
					vo.setIdProfissionalResponsavel(valor);
				}
				valor = parseInt(ID_FOLHA_BPA.getContents());
				if(valor == 0){
					vo.setIdFolhaBpaNull(true);
				}else{					
					vo.setIdFolhaBpa(valor);
				}
				try {
					//Insere objetos no banco;
					dao.insert(vo);
					msg = "ok";
				} catch (DaoException e) {
					e.printStackTrace();
					msg = "erro";
				}
				// The assertion is inside the loop, so the first failed row stops the test.
				// Earlier rows are already inserted.
				Assert.assertEquals(msg, "ok");
			}
		} catch (BiffException e) {
			// Workbook errors are printed and fail the test.
			e.printStackTrace();
			Assert.fail(e.toString());
		} catch (IOException e) {
			e.printStackTrace();
			Assert.fail(e.toString());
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
		
	}
	//Converte string para data
	private Date parseDate(String dt) {
		Date data = null;
		if (dt != null && dt.length() > 0) {
			try {
				data = sdf.parse(dt);
			} catch (ParseException e1) {
				e1.printStackTrace();
			}
		}
		return data;
	}

	/**
	 * Null or empty input gives 0. Any other non-numeric text, including blanks, throws
	 * NumberFormatException.
	 */
	private int parseInt(String dado) {
		if(dado!= null && dado.length()!=0){
			return Integer.parseInt(dado);
		}
		return 0;
	}

	Connection connection;


}
