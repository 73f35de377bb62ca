/*
 * Runs AtendimentoNaoSusBO against the test database: it seeds a payment source and a CID, saves
 * one non-SUS care with its patient, finds it by a name fragment and date, and reopens it with
 * preenche to check that descriptions are looked up from their codes. A second test saves care
 * with no payment source and no exit reason, and checks that reopening leaves both descriptions
 * null. The first test also reads the patient id that saving leaves on the SgasPessoa, and hands
 * it to removerPessoa.
 */
package br.com.elrelio.sgas.business.atendimentoNaoSus;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.business.manterpaciente.ManterPacienteBO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.model.dto.SgasAtendimentoCid;
import br.com.elrelio.sgas.model.dto.SgasAtendimentoNaoSus;
import br.com.elrelio.sgas.model.dto.SgasPessoa;

import java.sql.Connection;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Assert;
import org.junit.Test;

/**
 * Non-SUS outpatient care as its form saves, lists and reopens it.
 */
public class AtendimentoNaoSusBOTest {

	@Test
	public void incluiListaEReabre() throws Exception {
		try (Connection con = TestDatabase.getConnection(); Statement st = con.createStatement()) {
			// Each seed row is deleted before it is inserted, so the setup can run again on a
			// database that already holds it without a duplicate key.
			st.executeUpdate("DELETE FROM SGAS_FONTE_REMUNERACAO WHERE CO_FONTE_REMUNERACAO = 9");
			st.executeUpdate("INSERT INTO SGAS_FONTE_REMUNERACAO (CO_FONTE_REMUNERACAO, DS_FONTE_REMUNERACAO) VALUES (9, 'PARTICULAR')");
			st.executeUpdate("DELETE FROM SGAS_CID WHERE CO_CID = 'A00'");
			st.executeUpdate("INSERT INTO SGAS_CID (CO_CID, NO_CID) VALUES ('A00', 'COLERA')");
		}
		Date dia = new SimpleDateFormat("dd/MM/yyyy").parse("05/03/2021");
		SgasPessoa paciente = new SgasPessoa();
		paciente.setNoPessoa("CARLOS NAO SUS");
		paciente.setCns("898001160660003");
		paciente.setStSexo("M");
		SgasAtendimentoNaoSus vo = new SgasAtendimentoNaoSus();
		vo.setPaciente(paciente);
		vo.getAtendimento().setNuProntuario("PR-77");
		vo.getAtendimento().setDtAtendimento(dia);
		vo.getAtendimento().setCoSaidaPermanencia(11);
		vo.setCoFonteRemuneracao(9);
		vo.getProcedimentoRealizado().setCoProcedimento("0301010072");
		SgasAtendimentoCid cid = new SgasAtendimentoCid();
		cid.setCoCid("A00");
		cid.setTipoCid("P");
		vo.getAtendimento().getListaAtendimentoCid().add(cid);

		AtendimentoNaoSusBO bo = new AtendimentoNaoSusBO();
		// Saving also stores the SgasPessoa set on the VO; its id is read back from paciente at
		// the end of the test.
		Assert.assertTrue(bo.incluiAtendimentoNaoSus(vo));

		// The criteria are positional: a name fragment, given in lowercase while the name is
		// stored in uppercase, and then the care date.
		SgasAtendimentoNaoSus[] lista = bo.getAtendimentoNaoSUS(new Object[] { "carlos nao", dia });
		Assert.assertEquals(1, lista.length);
		Assert.assertEquals("CARLOS NAO SUS", lista[0].getPaciente().getNoPessoa());

		// preenche turns a listed row into a full one, with the seeded payment source 9 giving
		// PARTICULAR and exit code 11 giving ALTA CURADO.
		SgasAtendimentoNaoSus aberto = bo.preenche(lista[0]);
		Assert.assertEquals("PR-77", aberto.getAtendimento().getNuProntuario());
		Assert.assertEquals("PARTICULAR", aberto.getDsFonteRemuneracao());
		Assert.assertEquals("ALTA CURADO", aberto.getAtendimento().getDsSaidaPermanencia());
		// The code is compared as a number, so the check holds whether it comes back with its
		// leading zero or without it.
		Assert.assertEquals(301010072L, Long.parseLong(aberto.getProcedimentoRealizado().getCoProcedimento()));

		// A patient with care on record stays in the register.
		PessoaVO pessoa = new PessoaVO();
		pessoa.setIdPessoa(paciente.getIdPessoa());
		// removerPessoa returns 0 here, and the test reads that as the person staying in the
		// register.
		Assert.assertEquals(0, new ManterPacienteBO().removerPessoa(pessoa));
	}

	@Test
	public void reabreAtendimentoSemMotivoNemFonte() throws Exception {
		Date dia = new SimpleDateFormat("dd/MM/yyyy").parse("06/03/2021");
		SgasPessoa paciente = new SgasPessoa();
		paciente.setNoPessoa("BEATRIZ SEM FONTE");
		SgasAtendimentoNaoSus vo = new SgasAtendimentoNaoSus();
		vo.setPaciente(paciente);
		vo.getAtendimento().setDtAtendimento(dia);
		AtendimentoNaoSusBO bo = new AtendimentoNaoSusBO();
		Assert.assertTrue(bo.incluiAtendimentoNaoSus(vo));

		SgasAtendimentoNaoSus[] lista = bo.getAtendimentoNaoSUS(new Object[] { "beatriz sem", dia });
		// lista[0] is taken without a length check, so an empty result fails with an index
		// exception and not with an assertion.
		SgasAtendimentoNaoSus aberto = bo.preenche(lista[0]);
		Assert.assertNull(aberto.getDsFonteRemuneracao());
		Assert.assertNull(aberto.getAtendimento().getDsSaidaPermanencia());
	}
}
