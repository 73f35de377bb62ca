/*
 * Builds small SIGTAP ZIP files with the helper zip, imports them through ImportacaoManualBO, and
 * checks what SigtapCidDao, ManterInternacaoBO and SigtapProcedimentoCidDao then return. Each
 * table comes as a fixed-width data file plus a "_layout.txt" whose rows give column, size, start
 * and end, with positions counted from 1 and both ends included. In the first test the CIDs are
 * imported before the links that point at them, and a link to a CID that was never imported ends
 * up in getAlErro instead of the tables. The last test works through the DAO alone, on procedure
 * "0399999993" in two competences.
 */
package br.com.elrelio.sgas.model.dao.sigtap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.business.importacao.ImportacaoManualBO;
import br.com.elrelio.sgas.business.manterinternacao.ManterInternacaoBO;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapCid;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimentoCid;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimentoCidPk;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Importa pelo ImportacaoManualBO arquivos SIGTAP pequenos, no leiaute que ele lê (arquivo de dados
 * de largura fixa e "_layout.txt" com nome, tamanho, início e fim de cada campo), e confere o que as
 * consultas mostram.
 */
public class SigtapImportacaoTest {

	/**
	 * Procedure code used by the first two tests' import files.
	 */
	private static final String PROC = "0399999991";

	@BeforeClass
	public static void banco() throws Exception {
		TestDatabase.create();
	}

	/**
	 * Arguments come in name, content pairs; an odd count fails when reading the content of the
	 * last name.
	 */
	private static ZipFile zip(String... nomesEConteudos) throws Exception {
		File f = File.createTempFile("sigtap", ".zip");
		f.deleteOnExit();
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(f));
		for (int i = 0; i < nomesEConteudos.length; i += 2) {
			out.putNextEntry(new ZipEntry(nomesEConteudos[i]));
			// ISO-8859-1 writes one byte per character, so layout positions in characters match
			// positions in bytes.
			out.write(nomesEConteudos[i + 1].getBytes("ISO-8859-1"));
			out.closeEntry();
		}
		out.close();
		return new ZipFile(f);
	}

	@Test
	public void cidEVinculoImportadosAparecemNaConsultaDoProcedimento() throws Exception {
		// In "Z991Doenca de teste um  0I", positions 1 to 4 give CO_CID "Z991" and 5 to 24 give a
		// 20-character name padded with two spaces. Position 25 gives TP_AGRAVO "0" and 26 gives
		// TP_SEXO "I". Each link line is PROC in 1 to 10, the CID in 11 to 14, the principal flag
		// in 15 and the competence in 16 to 21.
		ZipFile zip = zip("tb_cid_layout.txt", "Coluna,Tamanho,Inicio,Fim\nCO_CID,4,1,4\nNO_CID,20,5,24\nTP_AGRAVO,1,25,25\nTP_SEXO,1,26,26\n",
				"tb_cid.txt", "Z991Doenca de teste um  0I\nZ992Doenca de teste dois0M\n",
				"rl_procedimento_cid_layout.txt", "Coluna,Tamanho,Inicio,Fim\nCO_PROCEDIMENTO,10,1,10\nCO_CID,4,11,14\nST_PRINCIPAL,1,15,15\nDT_COMPETENCIA,6,16,21\n",
				"rl_procedimento_cid.txt", PROC + "Z991S202401\n" + PROC + "Z992N202401\n" + PROC + "Z999S202401\n");
		ImportacaoManualBO bo = new ImportacaoManualBO();
		bo.incluiCID("tb_cid", zip);
		bo.incluiProcedimentoCID("rl_procedimento_cid", zip);

		SigtapCidDao dao = new SigtapCidDao();
		// Of the three links, only Z991 and Z992 point at imported CIDs, so two come back, with
		// Z991 first.
		SigtapCid[] cids = dao.findByProcedimento(PROC, "2");
		assertEquals(2, cids.length);
		assertEquals("Z991", cids[0].getCoCid());
		assertEquals("Doenca de teste dois", dao.getDescricaoCidByCdCid("Z992"));
		// o CID que não foi importado fica de fora, anotado nos erros da importação
		assertEquals(1, bo.getAlErro().size());
		assertNull(dao.findByPrimaryKey("Z999"));
	}

	@Test
	public void registrosImportadosDizemOTipoDoProcedimento() throws Exception {
		// Each registry line is PROC in 1 to 10, the registry code in 11 to 12 and the competence
		// in 13 to 18; the three lines differ only in registry code.
		ZipFile zip = zip("rl_procedimento_registro_layout.txt", "Coluna,Tamanho,Inicio,Fim\nCO_PROCEDIMENTO,10,1,10\nCO_REGISTRO,2,11,12\nDT_COMPETENCIA,6,13,18\n",
				"rl_procedimento_registro.txt", PROC + "03202401\n" + PROC + "04202401\n" + PROC + "06202401\n");
		new ImportacaoManualBO().incluiProcedimentoRegistro("rl_procedimento_registro", zip);

		// 03 e 04 (AIH principal e especial) fazem dele um procedimento especial da AIH; só 06 não
		// basta para APAC principal e secundário
		ManterInternacaoBO bo = new ManterInternacaoBO();
		assertTrue(bo.seProcedimentoAihPrincipalEspecial(PROC));
		assertFalse(bo.seProcedimentoApacPrincipalSecundario(PROC));
		// A procedure with no imported registry is not special.
		assertFalse(bo.seProcedimentoAihPrincipalEspecial("0399999992"));
	}

	@Test
	public void vinculoDeUmaCompetenciaMudaESaiSemTocarNasOutras() throws Exception {
		SigtapProcedimentoCidDao dao = new SigtapProcedimentoCidDao();
		for (String comp : new String[] { "202401", "202402" }) {
			dao.insert(vinculo(comp, "S"));
		}
		// The pk names only procedure and CID, and the dto's competence "202402" picks the row
		// that changes; the "202401" row keeps "S".
		dao.update(new SigtapProcedimentoCidPk("0399999993", "Z991"), vinculo("202402", "N"));

		assertEquals("S", dao.findWhereCoCidAndCoProcedimentoAndDtCompetencia("Z991", "0399999993", "202401")[0].getStPrincipal());
		assertEquals("N", dao.findWhereCoCidAndCoProcedimentoAndDtCompetencia("Z991", "0399999993", "202402")[0].getStPrincipal());

		// Delete takes the competence besides the pk, so only "202402" goes and "202401" is left.
		dao.delete(new SigtapProcedimentoCidPk("0399999993", "Z991"), "202402");
		assertEquals(1, dao.findWhereCoProcedimentoEquals("0399999993").length);
		assertEquals("202401", dao.findWhereCoProcedimentoEquals("0399999993")[0].getDtCompetencia());
	}

	/**
	 * Builds a link from procedure "0399999993" to CID "Z991" for the given competence and
	 * principal flag.
	 */
	private static SigtapProcedimentoCid vinculo(String competencia, String principal) {
		SigtapProcedimentoCid dto = new SigtapProcedimentoCid();
		dto.setCoProcedimento("0399999993");
		dto.setCoCid("Z991");
		dto.setStPrincipal(principal);
		dto.setDtCompetencia(competencia);
		return dto;
	}
}
