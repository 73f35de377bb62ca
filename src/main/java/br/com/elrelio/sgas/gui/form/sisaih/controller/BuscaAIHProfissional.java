/*
 * Backs an AIH lookup listing keyed by professional. recuperaRegistros asks ManterInternacaoBO for
 * the authorizations tied to the PessoaVO in the chosen row and fills the three columns named by
 * recuperaHeaderTabela. preencheValoresParent writes the picked person into the CPF field of the
 * panel given at construction and, when there is one, the first occupation code into its CBO
 * field.
 */
package br.com.elrelio.sgas.gui.form.sisaih.controller;

import br.com.elrelio.sgas.business.manterinternacao.ManterInternacaoBO;
import br.com.elrelio.sgas.gui.form.sisaih.CadastroAIHPanel;
import br.com.elrelio.sgas.gui.form.sisaih.IBuscaAIHListagem;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AutorizacaoAIHVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.InformacaoAIH;
import br.com.elrelio.sgas.gui.form.sisaih.vo.OcupacaoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;

import java.util.List;

import javax.swing.JFormattedTextField;

public class BuscaAIHProfissional implements IBuscaAIHListagem {

	private CadastroAIHPanel cadastroAIHPanel;

	public BuscaAIHProfissional(CadastroAIHPanel cadastroAIHPanel) {
		super();
		this.cadastroAIHPanel = cadastroAIHPanel;
	}

	/**
	 * The whole PessoaVO, not a string, becomes the formatted field's value, so the field's
	 * formatter decides what text is shown.
	 */
	@Override
	public void preencheValoresParent(Object[] valor) {
		( (JFormattedTextField) cadastroAIHPanel.getTxtCpfProfissonalExecutante()).setValue(valor[0]);
		List<OcupacaoVO> ocupacoes = ( (PessoaVO) valor[0]).getListaOcupacoes();
		// Only the first occupation is used, and a null or empty list leaves the CBO field as it
		// was.
		if (ocupacoes != null && ocupacoes.size() > 0) {
			cadastroAIHPanel.getTxtCboProfissionalExecutante().setText(ocupacoes.get(0).getCodigoOcupacao());
		}
	}

	@Override
	public String[] recuperaHeaderTabela() {
		return new String[]{"N° da AIH", "Nome do paciente", "Proc. principal"};
	}

	@Override
	public List<InformacaoAIH> recuperaListagemAIH() {
		return null;
	}

	@Override
	public Object[][] recuperaRegistros(Object[] linha) {
		ManterInternacaoBO bo = new ManterInternacaoBO();
		// linha[0] must be a PessoaVO, and its id selects the AIHs.
		List<AutorizacaoAIHVO> aihs = bo.listaAIHProfissional( ( (PessoaVO) linha[0]).getIdPessoa());
		Object[][] valores = new Object[aihs.size()][3];
		for (int i = 0; i < aihs.size(); i++) {
			valores[i][0] = aihs.get(i).getNumeroAIH();
			valores[i][1] = aihs.get(i).getNomePessoa();
			valores[i][2] = aihs.get(i).getCodigoProcedimentoPrincipal();
		}
		return valores;
	}
}
