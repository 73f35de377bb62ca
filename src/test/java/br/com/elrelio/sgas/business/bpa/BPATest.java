/*
 * Drives the BPA business objects through the test database. bpai builds one fully filled BPA-I
 * row that each test adjusts and saves through ManterBpacBONovo. BpaIBO then reads the
 * professional tree and the sheets, ExportBPABO writes the fixed-width file and ImportBPABONovo
 * reads it back. Export tests find their own line in the file by a unique patient CNS or name and
 * check fields at fixed character offsets, so those offsets follow the export layout. The session
 * opened once in banco sets the competence and CNES that every saved row matches.
 */
package br.com.elrelio.sgas.business.bpa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.util.DateUtil;
import br.com.elrelio.sgas.gui.form.report.FiltroListagemVO;
import br.com.elrelio.sgas.model.dao.SppsProducaoBpaDao;
import br.com.elrelio.sgas.model.dto.SppsProducaoBpa;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A BPA-I record saved as its entry screen saves it shows up under its professional in the BPA-I
 * tree, and an export of the BPA file brings it back through the import, its text fields padded
 * with spaces and cut to their size; an export with nothing to write warns and leaves no file;
 * the BPA-C listing keeps the lines of the age range.
 */
public class BPATest {

	@BeforeClass
	public static void banco() throws Exception {
		// The date 01/04/2030 and CNES 2761093 match the competence 203004 and the CNES that bpai
		// puts on every row.
		TestDatabase.sessao("01/04/2030", "2761093");
	}

	/**
	 * Form type "3" is used for BPA-I rows; listagemBPACFiltraPelaIdade switches it to "2" to make
	 * BPA-C rows. Optional text fields are set to empty strings, and tests pass null for the CNS
	 * where they need that case.
	 */
	private static SppsProducaoBpa bpai(String cnsPaciente) {
		SppsProducaoBpa bpa = new SppsProducaoBpa();
		bpa.setTpFormulario("3");
		bpa.setIdAtendimento(null);
		bpa.setNuCompetencia("203004");
		bpa.setCoCnes("2761093");
		bpa.setNuCnsProfissional("898001160660004");
		bpa.setCoOcupacaoProfissional("225125");
		bpa.setDtAtendimento(DateUtil.StrToDate("03/04/2030"));
		bpa.setNuFolhaBpa(1);
		bpa.setNuSequenciaBpa(1);
		bpa.setCoProcedimento("0301010072");
		bpa.setNuCnsPaciente(cnsPaciente);
		bpa.setTpSexoPaciente("F");
		bpa.setCoIbgeMunicipio("310620");
		bpa.setCoCid("A09");
		bpa.setNuIdade(40);
		bpa.setQtProcedimentoProduzido(1);
		bpa.setCoCaracterAtendimento("01");
		bpa.setDsOrigem("BPA");
		bpa.setNoPaciente("ANA AMBULATORIAL");
		// Born 10/10/1990 and attended 03/04/2030, before the birthday, gives 39 full years, which
		// differs from the 40 set in nuIdade; exportaIdadeEmAnosCompletos relies on that gap.
		bpa.setDtNascimento(DateUtil.StrToDate("10/10/1990"));
		bpa.setCoRacaPaciente("01");
		bpa.setCoNacionalidade("010");
		bpa.setNuLinha(1);
		bpa.setNuCepEndereco("30110000");
		bpa.setTpLogradouro("081");
		bpa.setDsLogradouroPaciente("RUA B");
		bpa.setDsComplementoLogradouro("");
		bpa.setNuEndereco("20");
		bpa.setNoBairro("CENTRO");
		bpa.setNuContatoPaciente("");
		bpa.setDsEmail("");
		bpa.setCoEtnia("");
		bpa.setNuAutorizacao("");
		bpa.setCoServico("");
		bpa.setCoClassificacao("");
		bpa.setCoEquipeSeq("");
		bpa.setCoEquipeArea("");
		bpa.setNuCnpj("");
		return bpa;
	}

	@Test
	public void bpaiAparecePorProfissional() throws Exception {
		new ManterBpacBONovo().incluirAtendimento(bpai("700000000000013"));

		BpaIBO bo = new BpaIBO();
		List<String[]> estrutura = bo.buscaEstruturaInit();
		// Every row has the same professional CNS and occupation, so the tree has one entry, with
		// the CNS at index 0 and the occupation at index 2.
		assertEquals(1, estrutura.size());
		assertEquals("898001160660004", estrutura.get(0)[0]);
		assertEquals("225125", estrutura.get(0)[2]);
		SppsProducaoBpa[] folha = bo.buscaFolha(estrutura.get(0));
		// Only the last row of the sheet is checked, and trim drops any padding from the name.
		assertEquals("ANA AMBULATORIAL", folha[folha.length - 1].getNoPaciente().trim());
	}

	@Test
	public void exportaEImportaDeVolta() throws Exception {
		new ManterBpacBONovo().incluirAtendimento(bpai("700000000000021"));
		BpaIBO bo = new BpaIBO();
		// The count is taken before the export, so the round trip is checked against what was
		// stored rather than against a fixed number.
		int antes = bo.buscaFolha(bo.buscaEstruturaInit().get(0)).length;
		File arquivo = File.createTempFile("bpa", ".txt");
		new ExportBPABO().export(arquivo.getPath());

		// excluirTodos empties BPA-I, so only the import can bring the sheet back to its earlier
		// size.
		bo.excluirTodos();
		assertEquals(0, bo.buscaEstruturaInit().size());
		new ImportBPABONovo().importaArquivoBPA(arquivo.getPath());

		assertEquals(antes, bo.buscaFolha(bo.buscaEstruturaInit().get(0)).length);
	}

	@Test
	public void exportacaoVaziaAvisaSemDeixarArquivo() throws Exception {
		// No SIGTAP procedure of the test database has the municipal financing '01'.
		File arquivo = File.createTempFile("bpa", ".txt");
		try {
			// createTempFile has already made the file, so the check below that it no longer
			// exists means the failed export removes it.
			new ExportBPABO().exportMunicipal(arquivo.getPath());
			fail();
		} catch (BusinessException e) {
			assertFalse(arquivo.exists());
		}
	}

	@Test
	public void exportaTextoComEspacosNoTamanhoDoCampo() throws Exception {
		SppsProducaoBpa bpa = bpai("700000000000039");
		bpa.setDsLogradouroPaciente("RUA DAS FLORES DO JARDIM BOTANICO CENTRAL");
		bpa.setDsComplementoLogradouro("AP 12");
		new ManterBpacBONovo().incluirAtendimento(bpa);
		File arquivo = File.createTempFile("bpa", ".txt");
		new ExportBPABO().export(arquivo.getPath());
		for (String linha : Files.readAllLines(arquivo.toPath()))
			if (linha.contains("700000000000039")) {
				// The 41-character street is cut to the 30 characters at offsets 202 to 231.
				assertEquals("RUA DAS FLORES DO JARDIM BOTAN", linha.substring(202, 232));
				// Next come 21 characters: the complement padded to 10 ("AP 12" plus five spaces),
				// the number zero-padded to 5 ("00020"), then the 6-letter neighbourhood.
				assertEquals("AP 12     00020CENTRO", linha.substring(232, 253));
				return;
			}
		fail();
	}

	@Test
	public void exportaSemCnsDoPacienteNemDataSemDeslocarCampos() throws Exception {
		// A null CNS and a null date must still take up their width, or the name would no longer
		// start at offset 112.
		SppsProducaoBpa bpa = bpai(null);
		bpa.setDtAtendimento(null);
		bpa.setNoPaciente("BIA SEM CNS");
		new ManterBpacBONovo().incluirAtendimento(bpa);
		File arquivo = File.createTempFile("bpa", ".txt");
		new ExportBPABO().export(arquivo.getPath());
		for (String linha : Files.readAllLines(arquivo.toPath()))
			if (linha.contains("BIA SEM CNS")) {
				// The name field covers offsets 112 to 141, 30 characters, and is trimmed of its
				// padding.
				assertEquals("BIA SEM CNS", linha.substring(112, 142).trim());
				return;
			}
		fail();
	}

	@Test
	public void exportaIdadeEmAnosCompletos() throws Exception {
		// born 10/10/1990 and attended 03/04/2030, before the birthday: 39 full years
		new ManterBpacBONovo().incluirAtendimento(bpai("700000000000055"));
		File arquivo = File.createTempFile("bpa", ".txt");
		new ExportBPABO().export(arquivo.getPath());
		for (String linha : Files.readAllLines(arquivo.toPath()))
			if (linha.contains("700000000000055")) {
				// Offsets 85 to 87 hold the age as three digits.
				assertEquals("039", linha.substring(85, 88));
				return;
			}
		fail();
	}

	@Test
	public void importaCnpjDoLayoutEstendidoInteiro() throws Exception {
		SppsProducaoBpa bpa = bpai("700000000000047");
		// All 14 digits of the CNPJ must survive the export and the import.
		bpa.setNuCnpj("12345678000195");
		new ManterBpacBONovo().incluirAtendimento(bpa);
		File arquivo = File.createTempFile("bpa", ".txt");
		new ExportBPABO().export(arquivo.getPath());
		new BpaIBO().excluirTodos();
		new ImportBPABONovo().importaArquivoBPA(arquivo.getPath());
		// Reads the imported rows back straight from the DAO and picks this patient's row by CNS.
		for (SppsProducaoBpa lida : new SppsProducaoBpaDao().findAllBPAI(null))
			if ("700000000000047".equals(lida.getNuCnsPaciente())) {
				assertEquals("12345678000195", lida.getNuCnpj());
				return;
			}
		fail();
	}

	@Test
	public void listagemBPACFiltraPelaIdade() throws Exception {
		// Three BPA-C rows aged 25, 35 and 45; only 35 lies between 30 and 40.
		for (int idade : new int[] { 25, 35, 45 }) {
			SppsProducaoBpa bpac = bpai(null);
			bpac.setTpFormulario("2");
			bpac.setNuIdade(idade);
			new ManterBpacBONovo().incluirAtendimento(bpac);
		}
		FiltroListagemVO filtro = new FiltroListagemVO();
		filtro.setIdadeInicio("30");
		filtro.setIdadeFim("40");
		RelatorioListagemBPACVO[] linhas = new SppsProducaoBpaDao().findListagemBPAC(filtro);
		assertEquals(1, linhas.length);
		assertEquals("35", linhas[0].getNuIdade());
		// an age that is not a number leaves the range out, as before it was applied
		filtro.setIdadeInicio("3a");
		// With the range dropped, at least the 25 and 45 rows come back, so more than the single
		// row inside the range.
		assertTrue(new SppsProducaoBpaDao().findListagemBPAC(filtro).length >= 2);
	}
}
