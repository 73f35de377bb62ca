/*
 * Tests the CADSUS lookup in CnsCadSusBO against a registry file named by the cadsus.registro
 * system property. registro() runs before each test: it writes a semicolon-separated file with a #
 * header and one line for the CNS constant, then sets the property. semRegistro() clears the
 * property after each test. The found person is then saved and read back through ManterPacienteBO.
 */
package br.com.elrelio.sgas.business.ws;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.manterpaciente.ManterPacienteBO;
import br.com.elrelio.sgas.model.dto.SgasPessoa;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * CADSUS look-up through the stand-in service, pointed at a registry file made here.
 */
public class CnsCadSusBOTest {

	/**
	 * This must equal the first field of the registry line written in registro(), or the lookup in
	 * the first test finds nothing.
	 */
	private static final String CNS = "898001160662921";

	@Before
	public void registro() throws Exception {
		// deleteOnExit removes the temp file when the JVM ends.
		File registro = File.createTempFile("cadsus", ".txt");
		registro.deleteOnExit();
		Files.write(registro.toPath(), ("# cns;nome;nascimento;sexo;mae;municipio\n" + CNS
				+ ";MARIA DA SILVA TESTE;20/07/1970;F;ANA DA SILVA;530010\n").getBytes(StandardCharsets.UTF_8));
		// CnsCadSusBO reads the registry path from this property.
		System.setProperty("cadsus.registro", registro.getPath());
	}

	@After
	public void semRegistro() {
		System.clearProperty("cadsus.registro");
	}

	@Test
	public void cnsDoRegistroPreencheEGravaOPaciente() throws Exception {
		TestDatabase.create();
		CnsCadSusBO bo = CnsCadSusBO.getInstance();
		Assert.assertTrue(bo.hasConexaoWeb());
		SgasPessoa pessoa = bo.getCnsDataSus(CNS);
		Assert.assertEquals("ANA DA SILVA", pessoa.getNoMae());
		Assert.assertEquals("F", pessoa.getStSexo());
		Assert.assertEquals("20/07/1970", new SimpleDateFormat("dd/MM/yyyy").format(pessoa.getDtNascimento()));
		// The municipality field '530010' from the file comes back as an int.
		Assert.assertEquals(530010, pessoa.getCoIbgeMunicipio());

		// As the patient form does after the look-up: store it, then load it by the CNS.
		new ManterPacienteBO().inserirPaciente(pessoa);
		Assert.assertEquals("MARIA DA SILVA TESTE", new ManterPacienteBO().findCNSPaciente(CNS).getNoPessoa());
		// After the insert, the same CNS is also reported as present locally.
		Assert.assertTrue(bo.hasCnsLocal(CNS));
	}

	@Test
	public void cnsForaDoRegistroNaoEncontrado() {
		try {
			// This CNS is not in the file, so the lookup must throw a BusinessException whose
			// message contains 'não encontrado'.
			CnsCadSusBO.getInstance().getCnsDataSus("700000000000000");
			Assert.fail();
		} catch (BusinessException e) {
			Assert.assertTrue(e.getMessage(), e.getMessage().contains("não encontrado"));
		}
	}

	@Test
	public void semRegistroServicoInacessivel() {
		// This clears the property that registro() set, before getInstance is called. The service
		// then reports no connection, holds a non-empty error message and rejects lookups with a
		// message that mentions CADSUS.
		System.clearProperty("cadsus.registro");
		CnsCadSusBO bo = CnsCadSusBO.getInstance();
		Assert.assertFalse(bo.hasConexaoWeb());
		Assert.assertTrue(bo.getMsgErro().length() > 0);
		try {
			bo.getCnsDataSus(CNS);
			Assert.fail();
		} catch (BusinessException e) {
			Assert.assertTrue(e.getMessage(), e.getMessage().contains("CADSUS"));
		}
	}
}
