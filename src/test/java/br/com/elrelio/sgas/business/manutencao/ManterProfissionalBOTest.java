/*
 * Saves a professional, built as a PessoaVO with two documents and one occupation, through
 * ManterProfissionalBO. It then finds the professional by the type-4 document number and in the
 * full professional list. The database is recreated inside the test itself.
 */
package br.com.elrelio.sgas.business.manutencao;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.gui.form.sisaih.vo.DocumentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.model.dto.SgasPessoa;

import java.util.List;

import org.junit.Assert;
import org.junit.Test;

/**
 * The professional register as its form saves a professional and finds it again by CPF and in
 * the professional list.
 */
public class ManterProfissionalBOTest {

	@Test
	public void incluiEEncontraPorCpfENaLista() throws Exception {
		TestDatabase.create();
		PessoaVO pessoa = new PessoaVO();
		pessoa.setTipoPessoa("PF");
		pessoa.setNomePessoa("PEDRO PROFISSIONAL");
		pessoa.setSexo("M");
		pessoa.setCodigoTipoLogradouro("081");
		pessoa.setCodigoNacionalidade("10");
		pessoa.setIdRaca("01");
		pessoa.addDocumento(new DocumentoVO(7, "898001160660005", ""));
		// This type-4 document's number is the one passed to recuperarProfissionalCPF below.
		pessoa.addDocumento(new DocumentoVO(4, "52998224725", ""));
		pessoa.addOcupacao("225125", "MEDICO CLINICO");
		ManterProfissionalBO bo = new ManterProfissionalBO();
		bo.incluirProfissional(pessoa);

		List<SgasPessoa> achados = bo.recuperarProfissionalCPF("52998224725");
		// Exactly one person matches that number.
		Assert.assertEquals(1, achados.size());
		Assert.assertEquals("PEDRO PROFISSIONAL", achados.get(0).getNoPessoa());
		boolean naLista = false;
		for (SgasPessoa p : bo.findAllProfissional()) {
			// OR-ing means the name appearing anywhere in the list is enough.
			naLista |= "PEDRO PROFISSIONAL".equals(p.getNoPessoa());
		}
		Assert.assertTrue(naLista);
	}
}
