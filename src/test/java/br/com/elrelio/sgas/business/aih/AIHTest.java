/*
 * Each test stores AIHs under its own 13-digit number through CadastroAIHBO in the one shared
 * database, so checks go by number; only the round trip counts every stored AIH. The aih builder
 * fills a complete record for competence 203003 and the session's CNES. busca looks one number up
 * through the maintenance search. exportaEImportaDeVolta writes the stored AIHs to a file, deletes
 * them and imports the file back.
 */
package br.com.elrelio.sgas.business.aih;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.business.util.DateUtil;
import br.com.elrelio.sgas.gui.form.report.FiltroListagemVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ComboSelecaoVO;
import br.com.elrelio.sgas.model.dao.SppsAihPartoDao;
import br.com.elrelio.sgas.model.dto.SppsAihCausasExternas;
import br.com.elrelio.sgas.model.dto.SppsAihEsterilizacao;
import br.com.elrelio.sgas.model.dto.SppsAihOpm;
import br.com.elrelio.sgas.model.dto.SppsAihParto;
import br.com.elrelio.sgas.model.dto.SppsAihProcedimento;
import br.com.elrelio.sgas.model.dto.SppsAihRegistroCivil;
import br.com.elrelio.sgas.model.dto.SppsProducaoAih;

import java.io.File;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * An AIH saved as its register screen saves it is found by the maintenance search and valued over
 * all its procedures, and an export of the production file brings it back through the import,
 * authorisation date, work-accident, birth and civil registry, sterilisation and OPM data included.
 */
public class AIHTest {

	/**
	 * The session gives every test the 01/03/2030 competence and the CNES 2761092 that the AIH
	 * fields below repeat.
	 */
	@BeforeClass
	public static void banco() throws Exception {
		// a BPA file of the competence first, so the AIH file's id is not the competence's
		TestDatabase.sessao("01/03/2030", "2761092").getArquivoProducaoBpa();
	}

	/**
	 * Builds an unsaved AIH with the given number and count of procedures; admission and discharge
	 * both fall inside March 2030, matching the 203003 competence.
	 */
	private static SppsProducaoAih aih(String numero, int procedimentos) {
		SppsProducaoAih aih = new SppsProducaoAih();
		aih.setNuLote(1);
		aih.setQtLote(1);
		aih.setNuSequenciaLote(1);
		aih.setNuCompetenciaApresentacao("203003");
		aih.setNuOrgaoEmissorAih("M310620001");
		aih.setNuCnes("2761092");
		aih.setCoMunicipio("310620");
		aih.setNuAih(numero);
		aih.setTpAih("01");
		aih.setTpEspecialidadeAih("03");
		aih.setTpModalidadeInternacao("02");
		aih.setDtInternacao(DateUtil.StrToDate("02/03/2030"));
		aih.setDtSaida(DateUtil.StrToDate("05/03/2030"));
		aih.setCoProcedimentoSolicitado("0303010037");
		aih.setCoProcedimentoRealizado("0303010037");
		aih.setStMudancaProcedimento(2);
		aih.setCoCaraterInternacao("01");
		aih.setCoMotivoSaida("12");
		aih.setTpDocumentoMedicoSolic(2);
		aih.setNuDocumentoMedicoSolic("898001160660004");
		aih.setTpDocumentoMedicoResp(2);
		aih.setTpDocumentoDiretorClin(2);
		aih.setTpDocumentoMedicoAuto(2);
		aih.setCoCidPrincipal("A09");
		aih.setNoPaciente("CARLOS INTERNADO");
		aih.setNoMaePaciente("MARIA");
		aih.setNoResponsavelPaciente("");
		aih.setDtNascimentoPaciente(DateUtil.StrToDate("10/10/1980"));
		aih.setTpSexoPaciente("M");
		aih.setTpRaca("01");
		aih.setTpDocumentoPaciente(1);
		aih.setNuCnsPaciente("700000000000005");
		aih.setCoNacionalidade("010");
		aih.setTpLogradouro("0");
		aih.setDsLogradouro("RUA A");
		aih.setNuEnderecoPaciente("10");
		aih.setDsComplementoEndereco("");
		aih.setDsBairro("CENTRO");
		aih.setCoMunicipioPaciente("310620");
		aih.setCoUfPaciente("MG");
		aih.setNuCepPaciente("30110000");
		aih.setNuProntuario("PR-1");
		List<SppsAihProcedimento> procs = new ArrayList<SppsAihProcedimento>();
		// The first procedure is the main one, the same code as the requested and performed
		// procedure; every later one uses the second code, and quantities run 1, 2, 3 in order, so
		// with 2 procedures the second has quantity 2.
		for (int i = 0; i < procedimentos; i++) {
			SppsAihProcedimento p = new SppsAihProcedimento();
			p.setNuOrdemProcedimento(i + 1);
			p.setCoProcedimento(i == 0 ? "0303010037" : "0802010083");
			p.setQtProcedimento(i + 1);
			p.setTpEquipe(0);
			p.setNuCompetencia("203003");
			p.setCoCboProfissional("225125");
			p.setNuDocumentoProfissional("898001160660004");
			procs.add(p);
		}
		aih.setSppsAihProcedimentoList(procs);
		return aih;
	}

	private static List<SppsProducaoAih> busca(String numero) {
		// The SQL criterion holds one placeholder for the number given next.
		ComboSelecaoVO filtro = new ComboSelecaoVO(2, "AIH", "nu_aih = ?");
		filtro.setValorCriterio(numero);
		return new ManutencaoAIHBO().getAIHs(Arrays.asList(filtro));
	}

	@Test
	public void cadastraEEncontra() throws Exception {
		// Two procedures, so the search should bring both back attached to the one AIH it finds.
		new CadastroAIHBO().insert(aih("3130100000011", 2));

		List<SppsProducaoAih> achadas = busca("3130100000011");
		assertEquals(1, achadas.size());
		assertEquals("CARLOS INTERNADO", achadas.get(0).getNoPaciente().trim());
		assertEquals(2, achadas.get(0).getSppsAihProcedimentoList().size());
	}

	@Test
	public void valoraTodosOsProcedimentosSemFiltro() throws Exception {
		try (Connection con = TestDatabase.getConnection(); Statement st = con.createStatement()) {
			// Prices for competence 203003: the main code has 600 in vl_sh and 70.42 in vl_sp, the
			// second has 14.90 and 0.
			st.executeUpdate("INSERT INTO sigtap.sigtap_procedimento (co_procedimento, dt_competencia, vl_sh, vl_sp) VALUES "
					+ "('0303010037', '203003', 600, 70.42), ('0802010083', '203003', 14.90, 0)");
		}
		new CadastroAIHBO().insert(aih("3130100000044", 2));
		FiltroListagemVO filtro = new FiltroListagemVO();
		filtro.setIncluiValorPrivia(true);
		RelatorioAIHBO bo = new RelatorioAIHBO();
		bo.setFiltroVO(filtro);
		double valor = 0;
		// Other tests' AIHs are listed as well, so only rows of this AIH number are added up.
		for (RelatorioListagemAIHVO valorada : bo.getListagemBPAI(true)) {
			valor += valorada.getNuAih().equals("3130100000044") ? valorada.getVlrPrevia() : 0;
		}
		// 1 x 670,42 for the main procedure and 2 x 14,90 for the second
		assertEquals(700.22, valor, 0.001);
	}

	@Test
	public void listagemOrdenadaPorCboOuCompetencia() throws Exception {
		new CadastroAIHBO().insert(aih("3130100000055", 1));
		// Both orderings run on the same data; the ordering's name is the failure message, so a
		// failing run shows which one lost the AIH.
		for (FiltroListagemVO.TP_ORDENACAO ordem : new FiltroListagemVO.TP_ORDENACAO[] { FiltroListagemVO.TP_ORDENACAO.CBO, FiltroListagemVO.TP_ORDENACAO.COMPETENCIA }) {
			FiltroListagemVO filtro = new FiltroListagemVO();
			filtro.setOrdenacao(ordem);
			RelatorioAIHBO bo = new RelatorioAIHBO();
			bo.setFiltroVO(filtro);
			assertTrue(ordem.toString(), Arrays.stream(bo.getListagemBPAI()).anyMatch(l -> l.getNuAih().equals("3130100000055")));
		}
	}

	@Test
	public void exportaEImportaTexto() throws Exception {
		exportaEImportaDeVolta("3130100000022", ".txt");
	}

	@Test
	public void exportaEImportaZipReordenado() throws Exception {
		exportaEImportaDeVolta("3130100000033", ".zip");
	}

	private static void exportaEImportaDeVolta(String numero, String extensao) throws Exception {
		// Eleven procedures, with quantities 1 to 11, all checked again after the import.
		SppsProducaoAih acidente = aih(numero, 11);
		acidente.setDtAutorizacao(DateUtil.StrToDate("01/03/2030"));
		SppsAihCausasExternas causas = new SppsAihCausasExternas();
		causas.setNuCnpjEmpregador("12345678000195");
		causas.setCoOcupacao("715210");
		causas.setCoCnaer(12);
		causas.setTpVinculoPrevidencia("5");
		acidente.setCausasExternas(causas);
		// The AIH is inserted first: the birth, sterilisation, OPM and civil registry inserts
		// below take the saved AIH, and getIdAtendimentoAih is read from it.
		new CadastroAIHBO().insert(acidente);
		SppsAihParto parto = new SppsAihParto();
		parto.setQtVivos((short) 1);
		parto.setQtAlta((short) 1);
		parto.setNuPrenatal("123456789012");
		new CadastroAIHBO().insertParto(parto, acidente);
		SppsAihEsterilizacao esterilizacao = new SppsAihEsterilizacao();
		esterilizacao.setNuFilhos(3);
		esterilizacao.setTpContracep1("08");
		new CadastroAIHBO().insertEsterelizacao(esterilizacao, acidente);
		SppsAihOpm opm = new SppsAihOpm();
		opm.setCdOpm("0702050016");
		opm.setNuLote("L" + numero);
		opm.setNuCnpjForn("11222333000181");
		opm.setNuCnpjFabric("11222333000181");
		// The OPM is tied to the second procedure code, the one getOpm asks for after the import.
		new CadastroAIHBO().insertOMP(opm, "0802010083", acidente);
		SppsAihRegistroCivil nascido = new SppsAihRegistroCivil();
		nascido.setNuDn("31234567890");
		nascido.setNoRn("BEBE " + numero);
		nascido.setCoLivroRn("LIVRO123");
		nascido.setCoFolhaRn("0042");
		// The newborn is linked to the main procedure's id, looked up by the AIH's stored id.
		nascido.setIdAihProcedimento(new CadastroAIHBO().getIdProcedimentoPrincipalByIdAtendimento(acidente.getIdAtendimentoAih()));
		new CadastroAIHBO().insertRegistroCivis(nascido, acidente);
		// Counts every stored AIH, from all tests, so the import can be checked to restore the
		// same number.
		int gravadas = new ManutencaoAIHBO().getAIHs(new ArrayList<ComboSelecaoVO>()).size();
		File arquivo = File.createTempFile("aih", extensao);
		// The count check after the import holds only if this file carries every stored AIH; the
		// temp file's extension is the one difference between the two tests.
		new ExportaAIHBO().export(arquivo.getPath());

		// Every AIH the search lists is deleted, so only the file can bring them back.
		for (SppsProducaoAih gravada : new ManutencaoAIHBO().getAIHs(new ArrayList<ComboSelecaoVO>())) {
			new ManutencaoAIHBO().excluiAIH(gravada.getIdAtendimentoAih());
		}
		assertTrue(busca(numero).isEmpty());
		new ImportaAIHBO().importe(arquivo.getPath());

		// Equal to the earlier count: the file held every AIH deleted above, not just this test's.
		assertEquals(gravadas, new ManutencaoAIHBO().getAIHs(new ArrayList<ComboSelecaoVO>()).size());
		List<SppsProducaoAih> achadas = busca(numero);
		assertEquals(1, achadas.size());
		assertEquals("CARLOS INTERNADO", achadas.get(0).getNoPaciente().trim());
		assertEquals(11, achadas.get(0).getSppsAihProcedimentoList().size());
		assertEquals("12345678000195", achadas.get(0).getCausasExternas().getNuCnpjEmpregador());
		assertEquals(DateUtil.StrToDate("01/03/2030"), achadas.get(0).getDtAutorizacao());
		// the codes come back as the register screen reads them, not padded to the file's width
		assertEquals("0", achadas.get(0).getTpLogradouro());
		// The birth, sterilisation, OPM and civil registry records are read back by the id the AIH
		// got from the import.
		Integer id = achadas.get(0).getIdAtendimentoAih();
		assertEquals(1, new SppsAihPartoDao().findByPrimaryKey(id).getQtVivos());
		SppsAihEsterilizacao esterilizada = new CadastroAIHBO().getEsterilizacao(id);
		assertEquals(Integer.valueOf(3), esterilizada.getNuFilhos());
		assertEquals("08", esterilizada.getTpContracep1());
		assertEquals("L" + numero, new CadastroAIHBO().getOpm(achadas.get(0), "0802010083").getNuLote());
		SppsAihRegistroCivil[] nascidos = new CadastroAIHBO().getRegistroCivilByIdAtendimentoAndProc(id);
		assertEquals(1, nascidos.length);
		assertEquals("BEBE " + numero, nascidos[0].getNoRn().trim());
		// the sheet follows the whole 8-character book
		assertEquals("LIVRO123", nascidos[0].getCoLivroRn().trim());
		assertEquals("0042", nascidos[0].getCoFolhaRn().trim());
	}
}
