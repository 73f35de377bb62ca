/*
 * Runs one RAAS through its whole life cycle. grava fills CadastroRaasBO as the entry screen would
 * and saves it; ManterRAASBO lists and removes it; ExportRAASBO writes it to a text file; and
 * ImportaRAASBO reads that file back. The class setup opens a session for 01/06/2030 and sets the
 * unit code that saved procedures carry as idCnes. The main test compares list sizes against a
 * count taken first, so it works whatever RAAS the database already holds.
 */
package br.com.elrelio.sgas.business.raas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.business.util.DateUtil;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.report.FiltroListagemVO;
import br.com.elrelio.sgas.model.dto.SgasAtendimento;
import br.com.elrelio.sgas.model.dto.SgasAtendimentoCid;
import br.com.elrelio.sgas.model.dto.SgasAutorizacao;
import br.com.elrelio.sgas.model.dto.SgasProcRealizadoRaas;
import br.com.elrelio.sgas.model.dto.SgasProcedimentoProfissional;
import br.com.elrelio.sgas.model.dto.SgasProcedimentoRealizado;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A RAAS saved as its entry screen saves it is listed, saved again in place, removed, and brought
 * back by importing the file exported before the removal, which holds the patient's CEP as 8 digits.
 */
public class RAASTest {

	@BeforeClass
	public static void banco() throws Exception {
		GUIControllerImpl controller = TestDatabase.sessao("01/06/2030", "2761093");
		controller.getCnesEstabelecimento().setCoUnidade("3106202761093");
	}

	/**
	 * idAtendimento 0 saves a new RAAS; an existing id saves over that RAAS, as the second call in
	 * the main test shows.
	 */
	private static void grava(int idAtendimento, String cid) throws Exception {
		CadastroRaasBO bo = new CadastroRaasBO();
		bo.getPaciente().setCns("898001160660004");
		bo.getPaciente().setNoPessoa("MARIA DOMICILIAR");
		// Given with a hyphen; the export writes it as the 8 digits 01310100.
		bo.getPaciente().setNuCep("01310-100");
		SgasAutorizacao auto = new SgasAutorizacao();
		auto.setIdAtendimento(idAtendimento);
		auto.setNuAutorizacao("3130200000017");
		auto.setDtValidadeInicial(DateUtil.StrToDate("01/06/2030"));
		auto.setDtValidadeFinal(DateUtil.StrToDate("30/06/2030"));
		bo.setAutorizacao(auto);
		bo.getAtendimentoRaas().setCoAutorizacao("3130200000017");
		bo.getAtendimentoRaas().setCoOrigemPaciente("01");
		bo.getAtendimentoRaas().setCoDestinoPaciente("01");
		bo.getAtendimentoRaas().setCoCoberturaEsf("N");
		bo.getAtendimentoRaas().setCoSituacaoRua("N");
		bo.getAtendimentoRaas().setCoUsuDroga("N");
		SgasProcedimentoRealizado proc = new SgasProcedimentoRealizado();
		proc.setCoProcedimento("0301050023");
		// Quantity 2 is checked again after the import and enters the header's control value.
		proc.setNuQuantidade(2);
		proc.setNuSeqProcedimento(1);
		proc.setCoServico("115");
		bo.getLstProc().add(proc);
		bo.getLstProcRaas().add(new SgasProcRealizadoRaas());
		SgasProcedimentoProfissional pp = new SgasProcedimentoProfissional();
		pp.setCoOcupacao("225125");
		bo.getLstProcProfissional().add(pp);
		SgasAtendimentoCid vo = new SgasAtendimentoCid();
		vo.setCoCid(cid);
		vo.setTipoCid("P");
		ArrayList<SgasAtendimentoCid> cids = new ArrayList<SgasAtendimentoCid>();
		cids.add(vo);
		bo.setListaAtendimentoCID(cids);
		SgasAtendimento atendimento = new SgasAtendimento();
		atendimento.setTpFormulario("8");
		// gravar stores everything set on the BO above together with this atendimento.
		bo.gravar(atendimento);
	}

	@Test
	public void gravaListaAlteraExclui() throws Exception {
		ManterRAASBO manter = new ManterRAASBO();
		int antes = manter.consultar(null).length;
		grava(0, "I10");
		SgasAutorizacao[] lista = manter.consultar(null);
		assertEquals(antes + 1, lista.length);
		// The new RAAS is taken to be the last element of the list.
		int id = lista[lista.length - 1].getIdAtendimento();

		grava(id, "I11");
		lista = manter.consultar(null);
		// Saving again with the id keeps the count the same, so the RAAS was replaced in place
		// rather than added.
		assertEquals(antes + 1, lista.length);
		id = lista[lista.length - 1].getIdAtendimento();
		CadastroRaasBO bo = new CadastroRaasBO();
		assertEquals("I11", bo.getAtendimentoCidsByIdAtendimento(id)[0].getCoCid());
		// One procedure after the second save, so the first save's procedure was not kept beside
		// the new one.
		assertEquals(1, bo.getProcedimentoByIdAtendimento(id).length);
		assertEquals("3106202761093", bo.getProcedimentoByIdAtendimento(id)[0].getIdCnes());

		File arquivo = File.createTempFile("raas", ".txt");
		new ExportRAASBO().export(arquivo.getPath());
		// For the header check that follows, 301050023 + 2 = 301050025; 301050025 mod 1111 = 133,
		// and 133 + 1111 = 1244, the last four characters checked.
		assertTrue(new String(Files.readAllBytes(arquivo.toPath())).contains("01310100"));
		// The header counts the RAAS and procedure lines, and its control field is the sum of the
		// procedure codes and quantities, 301050023 + 2, modulo 1111, plus 1111.
		assertEquals("0000021244", Files.readAllLines(arquivo.toPath()).get(0).substring(13, 23));
		// The export has already been written, so after the removal the file is the only copy the
		// import can bring back.
		manter.excluir(id);
		assertEquals(antes, manter.consultar(null).length);

		// The RAAS comes back from the file with its CID I11 and its quantity of 2.
		new ImportaRAASBO().importe(arquivo.getPath());
		lista = manter.consultar(null);
		assertEquals(antes + 1, lista.length);
		id = lista[lista.length - 1].getIdAtendimento();
		assertEquals("I11", bo.getAtendimentoCidsByIdAtendimento(id)[0].getCoCid());
		assertEquals(2, bo.getProcedimentoByIdAtendimento(id)[0].getNuQuantidade());
		// An empty filter lists every RAAS, so the report count matches the management list.
		ListagemRAASBo listagem = new ListagemRAASBo();
		listagem.setFiltroListagemVO(new FiltroListagemVO());
		assertEquals(antes + 1, listagem.getListagemRAAS().length);
	}

	@Test
	public void arquivoSemCabecalhoNaoContaRaasNaoImportada() throws Exception {
		File arquivo = File.createTempFile("raas", ".txt");
		// A single line that is not a RAAS header.
		Files.write(arquivo.toPath(), "ARQUIVO DE OUTRO SISTEMA\r\n".getBytes());
		new ImportaRAASBO().importe(arquivo.getPath());
		// getLista is static and holds the import summary. Without a header, nothing is counted as
		// not imported.
		assertTrue(ImportaRAASBO.getLista().contains("Total de RAAS n\u00e3o importados : 0"));
	}
}
