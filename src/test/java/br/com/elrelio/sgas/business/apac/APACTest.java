/*
 * Each test runs in one session of competence 01/05/2030 and CNES 2761094 on the shared database.
 * The first test fills a whole APAC with its complementary data, exports it, deletes it and
 * imports it again, checking fields both in the file and after the import. The others insert a
 * bare APAC through insereApac under a distinct number and file id, and delete it at the end so
 * later tests do not meet it.
 */
package br.com.elrelio.sgas.business.apac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.util.DateUtil;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.apac.IncluirProcedimentoNefrologicaAPACHelperImpl;
import br.com.elrelio.sgas.gui.form.apac.IncluirProcedimentoNefrologicaAPACPanel;
import br.com.elrelio.sgas.gui.form.apac.IncluirProcedimentoQuimioterapiaAPACHelperImpl;
import br.com.elrelio.sgas.gui.form.apac.IncluirProcedimentoQuimioterapiaAPACPanel;
import br.com.elrelio.sgas.gui.form.apac.spps.CadastroAPACHelper;
import br.com.elrelio.sgas.gui.form.apac.spps.CadastroAPACHelperImpl;
import br.com.elrelio.sgas.gui.form.manutencao.IncluirPacienteHelper;
import br.com.elrelio.sgas.gui.form.manutencao.IncluirPacienteHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ComboSelecaoVO;
import br.com.elrelio.sgas.model.dao.SgasPessoaDao;
import br.com.elrelio.sgas.model.dao.SppsRegraNegocialDao;
import br.com.elrelio.sgas.model.dao.SppsResultadoDao;
import br.com.elrelio.sgas.model.dao.SppsScriptRegraDao;
import br.com.elrelio.sgas.model.dao.spps.SppsApacBariatricaDao;
import br.com.elrelio.sgas.model.dao.spps.SppsApacNefrologiaDao;
import br.com.elrelio.sgas.model.dao.spps.SppsApacRadioterapiaDao;
import br.com.elrelio.sgas.model.dao.spps.SppsProducaoApacDao;
import br.com.elrelio.sgas.model.dto.SppsRegraNegocial;
import br.com.elrelio.sgas.model.dto.SppsRegraNegocialPk;
import br.com.elrelio.sgas.model.dto.SppsResultado;
import br.com.elrelio.sgas.model.dto.SppsScriptRegra;
import br.com.elrelio.sgas.model.dto.spps.SppsApacBariatrica;
import br.com.elrelio.sgas.model.dto.spps.SppsApacRadioterapia;
import br.com.elrelio.sgas.model.dto.spps.SppsProcedimentoApac;
import br.com.elrelio.sgas.model.dto.spps.SppsProducaoApac;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * An APAC saved as its register screen saves it is found by the maintenance search, removed, and
 * brought back by importing the file exported before the removal, with its radiotherapy data.
 */
public class APACTest {

	@BeforeClass
	public static void banco() throws Exception {
		// sessao also creates the competence, whose date fixes the competência that insereApac
		// copies.
		GUIControllerImpl controller = TestDatabase.sessao("01/05/2030", "2761094");
		// The patient helper goes in under its class name plus "8" and the APAC register helper
		// under its plain class name, both before any test runs.
		controller.put(IncluirPacienteHelper.class.getName() + "8", new IncluirPacienteHelperImpl());
		controller.put(CadastroAPACHelper.class.getName(), new CadastroAPACHelperImpl());
	}

	@Test
	public void cadastraEncontraEExclui() throws Exception {
		SppsProducaoApac apac = new SppsProducaoApac();
		apac.setCoCnes("2761094");
		apac.setNuApac("3130200000013");
		apac.setNuCompetenciaAtendimento("203005");
		apac.setDtInicioValidade(DateUtil.StrToDate("01/05/2030"));
		apac.setDtFimValidade(DateUtil.StrToDate("31/07/2030"));
		apac.setTpAtendimento("01");
		apac.setTpApac("1");
		apac.setNoPaciente("JOANA AMBULATORIAL");
		apac.setNoPacienteMae("MARIA");
		apac.setNoResponsavelPaciente("");
		apac.setNuCnsPaciente("700000000000030");
		apac.setDtNascimentoPaciente(DateUtil.StrToDate("01/01/1970"));
		apac.setTpSexo("F");
		apac.setCoRaca("01");
		apac.setCoNacionalidade("010");
		apac.setCoLogradouro("081");
		apac.setDsLogradouroPaciente("RUA C");
		apac.setNuEndereco("30");
		apac.setDsComplementoLogradouro("");
		apac.setNoBairro("CENTRO");
		apac.setNuCepEndereco("30110000");
		apac.setCoIbgeMunicipio("310620");
		apac.setCoIbgeUf("31");
		apac.setCoCaraterAtendimento("01");
		apac.setNuLinha(1);
		// The APAC belongs to the session's APAC production file rather than to a made-up id.
		apac.setidArquivoProducao(((GUIControllerImpl) GUIControllerImpl.getInstancia()).getArquivoProducaoApac().getIdArquivoProducao());
		apac.setNuCnsMedico("898001160660004");
		apac.setNoMedico("DR TESTE");
		apac.setNuCnsAutorizador("898001160660004");
		apac.setNoProfissionalAutorizador("DR AUTORIZA");
		apac.setNuCpfMedico("");
		apac.setNuCpfAutorizador("");
		apac.setCoCnesSolicitante("2761094");
		apac.setDtSolicitacao(DateUtil.StrToDate("01/05/2030"));
		apac.setDtAutorizacao(DateUtil.StrToDate("02/05/2030"));
		apac.setCoOrgaoEmissor("M310620001");
		apac.setNuApacAnterior("");
		apac.setCoCidCausasAssociadas("");
		apac.setNuProntuario("PR-9");
		apac.setDddTelContato("");
		apac.setTelContato("");
		apac.setEmail("");
		apac.setCnsExec("898001160660004");
		apac.setCoEtniaIndigena("");
		apac.setTpContinuacao("");
		apac.setDsVariavel("");
		List<SppsProcedimentoApac> procs = new ArrayList<SppsProcedimentoApac>();
		SppsProcedimentoApac proc = new SppsProcedimentoApac();
		proc.setCoProcedimento("0304020010");
		procs.add(proc);
		apac.setSppsProcedimentoApacList(procs);
		// The APAC is saved before its radiotherapy, bariatric, chemotherapy and nephrology data,
		// which all take the saved APAC.
		new CadastroAPACBO().insert(apac);
		// The patient registered with the APAC keeps its street type, which the form shows on reopen.
		assertEquals("081", new SgasPessoaDao().findCNSPaciente("700000000000030").getCoTipoLogradouro().trim());
		SppsApacRadioterapia radio = new SppsApacRadioterapia();
		radio.setDtAnterior(DateUtil.StrToDate("01/02/2030"));
		new CadastroAPACBO().insertRadioterapia(radio, apac);
		SppsApacBariatrica bariatrica = new SppsApacBariatrica();
		bariatrica.setQtMesesAcompanhamento(6);
		bariatrica.setNuAno(2029);
		new CadastroAPACBO().insertBariatrica(bariatrica, apac);
		// The chemotherapy and nephrology forms save what they show, as the register screen saves them.
		IncluirProcedimentoQuimioterapiaAPACHelperImpl quimio = new IncluirProcedimentoQuimioterapiaAPACHelperImpl();
		((IncluirProcedimentoQuimioterapiaAPACPanel) quimio.getMainPanel()).getTxtDtDiag().setText("15/09/2029");
		((IncluirProcedimentoQuimioterapiaAPACPanel) quimio.getMainPanel()).getTxtDtTratamento().setText("03/05/2030");
		// The chemotherapy data comes from the form's fields rather than being built by hand; the
		// two dates typed above reappear in record 07.
		new CadastroAPACBO().insertQuimioterapia(quimio.getDadoComplementar(), apac);
		IncluirProcedimentoNefrologicaAPACHelperImpl nefro = new IncluirProcedimentoNefrologicaAPACHelperImpl();
		((IncluirProcedimentoNefrologicaAPACPanel) nefro.getMainPanel()).getCmbAcessoVascular().setSelectedItem("Sim");
		((IncluirProcedimentoNefrologicaAPACPanel) nefro.getMainPanel()).getCmbaaHCP().setSelectedIndex(1);
		// Choosing "Sim" and the HCV combo's index 1 shows up as "S" in record 09 and as "P" after
		// the import.
		new CadastroAPACBO().insertNefrologia(nefro.getDadosComplementares(), apac);

		ComboSelecaoVO filtro = new ComboSelecaoVO(2, "Número da APAC", "nu_apac = ?");
		filtro.setValorCriterio("3130200000013");
		// The criterion holds one placeholder for the APAC number given next.
		SppsProducaoApac[] achadas = new ManterAPACBO().consultaAPAC(Arrays.asList(filtro));
		assertEquals(1, achadas.length);
		assertEquals("JOANA AMBULATORIAL", achadas[0].getNoPaciente().trim());

		File arquivo = File.createTempFile("apac", ".txt");
		// The file is written before the deletion, so it still holds the APAC that the import
		// later restores.
		new ExportAPACBO().export(arquivo.getPath());
		// Record 07 carries the diagnosis date, then the treatment start; record 09 the vascular access.
		List<String> linhas = Files.readAllLines(arquivo.toPath());
		String linha07 = linhas.stream().filter(l -> l.startsWith("07")).findFirst().get();
		// The offsets are zero-based and end-exclusive and each take 8 characters: 15/09/2029
		// reads as 20290915 and 03/05/2030 as 20300503.
		assertEquals("20290915 20300503", linha07.substring(29, 37) + " " + linha07.substring(75, 83));
		assertEquals("S", linhas.stream().filter(l -> l.startsWith("09")).findFirst().get().substring(43, 44));
		// After the deletion the same search must find nothing, so a hit after the import can only
		// come from the file.
		new ManterAPACBO().exluirAPAC(achadas[0]);
		assertEquals(0, new ManterAPACBO().consultaAPAC(Arrays.asList(filtro)).length);

		new ImportAPACBO().importe(arquivo.getPath());
		achadas = new ManterAPACBO().consultaAPAC(Arrays.asList(filtro));
		// On failure the message prints ImportAPACBO.getLista().
		assertEquals(ImportAPACBO.getLista().toString(), 1, achadas.length);
		// The municipality code comes back as 310620; the complementary records below are read by
		// the imported APAC's id, not by the id it had before the deletion.
		assertEquals("310620", achadas[0].getCoIbgeMunicipio());
		// The previous treatment's date is read back from the file under the name it was written from.
		assertEquals(radio.getDtAnterior(), new SppsApacRadioterapiaDao().findByPrimaryKey(achadas[0].getIdAtendimento()).getDtAnterior());
		// The HCV antibody the file carries after the albumin comes back too.
		assertEquals("P", new SppsApacNefrologiaDao().findByPrimaryKey(achadas[0].getIdAtendimento()).getInAntiCorpoHcv());
		// The bariatric follow-up keeps its months and its year in their own fields.
		bariatrica = new SppsApacBariatricaDao().findByPrimaryKey(achadas[0].getIdAtendimento());
		// The months and year set before the export, 6 and 2029, joined with a space.
		assertEquals("6 2029", bariatrica.getQtMesesAcompanhamento() + " " + bariatrica.getNuAno());
	}

	@Test
	public void buscaPelaCompetenciaDeAtendimento() throws Exception {
		// File id 9003 keeps this APAC apart from the files of the other tests.
		SppsProducaoApac apac = insereApac("97", 9003);
		// The competência is text such as 203005; the search gets it from a date of that month.
		SppsProducaoApac[] achadas = new SppsProducaoApacDao().findWhereDtProcessamentoEquals(DateUtil.StrToDate("17/05/2030"));
		// Deleting before the assertion removes the row even when the assertion then fails.
		new ManterAPACBO().exluirAPAC(apac);
		// 3130200000097 is the number insereApac builds from "97".
		assertTrue(Arrays.stream(achadas).anyMatch(a -> a.getNuApac().equals("3130200000097")));
	}

	@Test
	public void consistenciaGuardaResultadosDeOutroArquivo() throws Exception {
		// The APAC is stored in file 9001; a second result with the same line number but file 9002
		// stands for another file's result.
		SppsProducaoApac apac = insereApac("99", 9001);
		for (int arquivo : new int[] { 9001, 9002 }) {
			SppsResultado res = new SppsResultado();
			res.setNuLinha(apac.getIdAtendimento());
			res.setIdArquivoProducao(arquivo);
			new SppsResultadoDao().insert(res);
		}
		// A new check clears the APAC's own results, not those of another file on the same line.
		new ConsistirAPACBO().excluiResultados();
		assertEquals(0, new SppsResultadoDao().findWhereIdArquivoProducaoEquals(9001).length);
		assertEquals(1, new SppsResultadoDao().findWhereIdArquivoProducaoEquals(9002).length);
		// Removes the APAC; the result row of file 9002 stays in the database.
		new ManterAPACBO().exluirAPAC(apac);
	}

	@Test
	public void consistenciaAvisaRegraQueFalha() throws Exception {
		// Unlike the other tests, this APAC uses the session's own APAC file id.
		SppsProducaoApac apac = insereApac("98", ((GUIControllerImpl) GUIControllerImpl.getInstancia()).getArquivoProducaoApac().getIdArquivoProducao());
		SppsScriptRegra script = new SppsScriptRegra();
		script.setIdScriptRegra(99001);
		// The script assigns from a name it never defines, so running it fails, and the expected
		// error message names it.
		script.setTxScriptRegra("output = naoDefinida;");
		new SppsScriptRegraDao().insert(script);
		SppsRegraNegocial regra = new SppsRegraNegocial();
		regra.setNoRegraNegocial("REGRA QUEBRADA");
		regra.setStAtivo("s");
		regra.setInLote("n");
		regra.setIdFuncionalidadeNegocial(7);
		regra.setNuOrdem(-1);
		regra.setIdScriptRegra(99001);
		// The returned key is kept so the finally block can delete the rule; script row 99001 is
		// not deleted.
		SppsRegraNegocialPk pk = new SppsRegraNegocialDao().insert(regra);
		// A rule whose script fails ends the check with its error, not as a finished run.
		try {
			new ConsistirAPACBO().consistirTodas();
			// fail() throws an AssertionError, which the catch below does not take, so a check
			// that finishes normally fails the test.
			fail();
		} catch (BusinessException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("naoDefinida"));
		} finally {
			// Runs whether or not the check failed, so the broken rule and the APAC do not reach
			// later tests.
			new SppsRegraNegocialDao().delete(pk);
			new ManterAPACBO().exluirAPAC(apac);
		}
	}

	/** An APAC of the competência in the given file, its number and patient's CNS ending in fim. */
	private SppsProducaoApac insereApac(String fim, int idArquivo) throws Exception {
		// The number is "31302000000" plus fim, 13 digits for a two-digit fim such as "97"; the
		// CNS is "7000000000000" plus fim, 15 digits.
		SppsProducaoApac apac = new SppsProducaoApac();
		apac.setCoCnes("2761094");
		apac.setNuApac("31302000000" + fim);
		// The competência is copied from the session, so it matches whatever sessao set up.
		apac.setNuCompetenciaAtendimento(GUIControllerImpl.getInstancia().getCompetencia().getDataCompetencia());
		apac.setidArquivoProducao(idArquivo);
		apac.setNuCnsPaciente("7000000000000" + fim);
		apac.setNuCnsMedico("898001160660004");
		apac.setNuCnsAutorizador("898001160660004");
		// Saved straight through the DAO rather than through CadastroAPACBO.
		new SppsProducaoApacDao().insert(apac);
		return apac;
	}
}
