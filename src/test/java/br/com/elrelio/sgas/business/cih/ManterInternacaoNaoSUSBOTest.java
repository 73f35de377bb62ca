/*
 * Runs a non-SUS admission through ManterInternacaoNaoSUSBO on a newly created database. The test
 * inserts a patient, then builds an AtendimentoVO with one InternacaoVO carrying its non-SUS part,
 * a principal CID, an exit and form type "5", and saves it twice. A ComboSelecaoVO holding a SQL
 * condition on the record number finds both saves; the first is opened in detail and altered with
 * a new CID, then every admission found is deleted until the search comes back empty. The same VO
 * objects are reused for the saves and the alter, so ids set on them carry into the alter call.
 */
package br.com.elrelio.sgas.business.cih;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.business.util.DateUtil;
import br.com.elrelio.sgas.gui.controller.CompetenciaVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AtendimentoCIDVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AtendimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ComboSelecaoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.InternacaoNaoSusVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.InternacaoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.SaidaAtendimentoVO;
import br.com.elrelio.sgas.model.dao.SgasAtendimentoCidDao;
import br.com.elrelio.sgas.model.dto.SgasPessoa;

import java.util.Arrays;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

/**
 * Non-SUS admission as its form saves it and its list finds, opens, changes and deletes it.
 */
public class ManterInternacaoNaoSUSBOTest {

	@Test
	public void gravaListaAbreEExclui() throws Exception {
		TestDatabase.create();
		ManterInternacaoNaoSUSBO bo = new ManterInternacaoNaoSUSBO();
		SgasPessoa pessoa = new SgasPessoa();
		pessoa.setNoPessoa("BEATRIZ INTERNADA");
		pessoa.setTpPessoa("PC");
		pessoa.setCns("898001160660004");
		// inserirPessoa returns the stored person with its generated id, which the patient VO
		// below points to.
		int idPessoa = bo.inserirPessoa(pessoa).getIdPessoa();

		InternacaoNaoSusVO naoSus = new InternacaoNaoSusVO();
		naoSus.setDsProcedimento("PARTO PARTICULAR");
		naoSus.setNuDiaUti(2);
		InternacaoVO internacao = new InternacaoVO();
		// The requested procedure code is an empty string, not null.
		internacao.setCodigoProcedimentoSolicitado("");
		internacao.setInternacaoNaoSusVO(naoSus);
		AtendimentoVO atendimento = new AtendimentoVO();
		atendimento.addInternacao(internacao);
		AtendimentoCIDVO cid = new AtendimentoCIDVO();
		cid.setCodigoCid("O80");
		cid.setTipoCid("P");
		atendimento.addCid(cid);
		SaidaAtendimentoVO saida = new SaidaAtendimentoVO();
		saida.setCodigoSaidaPermanencia(11);
		atendimento.setSaidaPermanencia(saida);
		atendimento.setTipoFormulario("5");
		atendimento.setNumeroProntuario("INT-55");
		atendimento.setDataAtendimento(DateUtil.strToDate("01/02/2022", "dd/MM/yyyy"));
		// An empty CnesVO and an empty CompetenciaVO are attached, with none of their fields set.
		atendimento.setCnes(new CnesVO());
		atendimento.setCompetencia(new CompetenciaVO());
		PessoaVO paciente = new PessoaVO();
		paciente.setIdPessoa(idPessoa);
		atendimento.setPaciente(paciente);
		// The same VO is saved twice, and the search below expects one row for each save.
		bo.gravarInternacaoNaoSUS(atendimento);
		// a segunda internação ganha chave própria
		bo.gravarInternacaoNaoSUS(atendimento);

		// The third argument is a SQL condition with a placeholder, and setValorCriterio supplies
		// the value that fills it.
		ComboSelecaoVO prontuario = new ComboSelecaoVO(2, "Prontuário", "aten.NU_PRONTUARIO = ?");
		prontuario.setValorCriterio("INT-55");
		List<PessoaVO> achados = bo.getAtendimentosNaoSus(Arrays.asList(prontuario));
		Assert.assertEquals(2, achados.size());
		Assert.assertEquals("BEATRIZ INTERNADA", achados.get(0).getNomePessoa());

		// Detailed loading brings back the admissions and their non-SUS part, starting from the
		// listed attendance.
		AtendimentoVO aberto = bo.recuperarAtendimentoDetalhado(achados.get(0).getAtendimentoVO());
		Assert.assertEquals("INT-55", aberto.getNumeroProntuario());
		Assert.assertEquals("PARTO PARTICULAR",
				((InternacaoVO) aberto.getInternacoes().get(0)).getInternacaoNaoSusVO().getDsProcedimento());

		// o CID trocado ao alterar a internação fica gravado
		int idAtendimento = achados.get(0).getAtendimentoVO().getIdAtendimento();
		// Putting the ids of the first saved attendance and admission on the reused VOs points the
		// alter at those rows.
		atendimento.setIdAtendimento(idAtendimento);
		internacao.setIdInternacao(((InternacaoVO) aberto.getInternacoes().get(0)).getIdInternacao());
		cid.setCodigoCid("O82");
		bo.alterarInternacaoNaoSUS(atendimento);
		// The stored CIDs are read straight through the DAO, and the first must now be O82.
		Assert.assertEquals("O82", new SgasAtendimentoCidDao().findWhereIdAtendimentoEquals(idAtendimento)[0].getCoCid());

		for (PessoaVO achado : achados) {
			// Each admission the search found is deleted by its attendance id.
			bo.excluirInternacaoNaoSUS(achado.getAtendimentoVO().getIdAtendimento());
		}
		Assert.assertTrue(bo.getAtendimentosNaoSus(Arrays.asList(prontuario)).isEmpty());
	}
}
