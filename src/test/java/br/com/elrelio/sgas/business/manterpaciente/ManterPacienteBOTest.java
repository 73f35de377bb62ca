/*
 * Exercises ManterPacienteBO as the patient form does: save, find by CNS, edit, find by key and
 * remove, and also insert twice with one CNS. The database is recreated before each test, so tests
 * do not see each other's patients. paciente builds a complete SgasPessoa whose CNS is set both on
 * the person and as a document of type PessoaVO.TIPO_DOCUMENTO_CNS.
 */
package br.com.elrelio.sgas.business.manterpaciente;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.dto.SgasPessoaDocumento;

import java.util.Date;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * The patient register as the patient form drives it: add, find by CNS, edit, remove.
 */
public class ManterPacienteBOTest {

	@Before
	public void banco() throws Exception {
		TestDatabase.create();
	}

	static SgasPessoa paciente(String nome, String cns) {
		SgasPessoa pessoa = new SgasPessoa();
		pessoa.setNoPessoa(nome);
		pessoa.setNoMae("MAE DE " + nome);
		pessoa.setTpPessoa("PC");
		pessoa.setStSexo("M");
		pessoa.setDtNascimento(new Date(0));
		pessoa.setDtAtualizacao(new Date());
		pessoa.setCns(cns);
		SgasPessoaDocumento documento = new SgasPessoaDocumento();
		documento.setNuDocumento(cns);
		documento.setIdTipoDocumento(PessoaVO.TIPO_DOCUMENTO_CNS);
		pessoa.setPessoaDocumento(documento);
		return pessoa;
	}

	@Test
	public void incluiConsultaAlteraERemove() throws Exception {
		ManterPacienteBO bo = new ManterPacienteBO();
		SgasPessoa pessoa = paciente("JOAO PACIENTE", "898001160660001");
		// gravarPessoa returns the saved person carrying its generated id.
		int id = bo.gravarPessoa(pessoa).getIdPessoa();
		Assert.assertEquals("JOAO PACIENTE", bo.findCNSPaciente("898001160660001").getNoPessoa());

		// The id is copied onto the original object so that alterarPessoa updates the saved row.
		pessoa.setIdPessoa(id);
		pessoa.setNoPessoa("JOAO PACIENTE ALTERADO");
		bo.alterarPessoa(pessoa);
		Assert.assertEquals("JOAO PACIENTE ALTERADO", bo.findPessoaPk(id).getNoPessoa());
		// The detailed lookup also returns the CNS kept with the person.
		Assert.assertEquals("898001160660001", bo.findPessoaPkDetalhado(id).getCns());

		PessoaVO vo = new PessoaVO();
		vo.setIdPessoa(id);
		// removerPessoa needs only the id on the VO and returns 1 here; afterwards, searching by
		// the CNS finds nothing.
		Assert.assertEquals(1, bo.removerPessoa(vo));
		Assert.assertNull(bo.findCNSPaciente("898001160660001"));
	}

	@Test
	public void cnsJaCadastradoAtualizaSemDuplicar() throws Exception {
		ManterPacienteBO bo = new ManterPacienteBO();
		bo.inserirPaciente(paciente("ANA REPETIDA", "898001160660002"));
		bo.inserirPaciente(paciente("ANA REPETIDA NOVA", "898001160660002"));
		Assert.assertEquals("ANA REPETIDA NOVA", bo.findCNSPaciente("898001160660002").getNoPessoa());
		int comCns = 0;
		for (SgasPessoa p : bo.findCNSPaciente()) {
			// Counting by CNS or by the name prefix catches a second row even if that row lost its
			// CNS.
			if ("898001160660002".equals(p.getCns()) || p.getNoPessoa().startsWith("ANA REPETIDA")) {
				comCns++;
			}
		}
		Assert.assertEquals(1, comCns);
	}
}
