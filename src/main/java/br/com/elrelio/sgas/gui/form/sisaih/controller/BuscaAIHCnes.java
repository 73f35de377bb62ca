/*
 * Backs an AIH lookup listing keyed by health unit. recuperaRegistros asks ManterInternacaoBO for
 * the authorizations of the unit in the chosen row and lays them out in the three columns named by
 * recuperaHeaderTabela. preencheValoresParent sends a picked code to the same business object and
 * copies it into the executing professional's CNES field of the panel given at construction.
 */
package br.com.elrelio.sgas.gui.form.sisaih.controller;

import br.com.elrelio.sgas.business.manterinternacao.ManterInternacaoBO;
import br.com.elrelio.sgas.gui.form.sisaih.CadastroAIHPanel;
import br.com.elrelio.sgas.gui.form.sisaih.IBuscaAIHListagem;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AutorizacaoAIHVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.InformacaoAIH;

import java.util.List;

public class BuscaAIHCnes implements IBuscaAIHListagem {

	private CadastroAIHPanel cadastroAIHPanel;

	public BuscaAIHCnes(CadastroAIHPanel cadastroAIHPanel) {
		super();
		this.cadastroAIHPanel = cadastroAIHPanel;
	}

	@Override
	public List<InformacaoAIH> recuperaListagemAIH() {
		return null;
	}

	@Override
	public String[] recuperaHeaderTabela() {
		return new String[]{"N° da AIH", "Nome do paciente", "Proc. principal"};
	}

	@Override
	public Object[][] recuperaRegistros(Object[] linha) {
		ManterInternacaoBO bo = new ManterInternacaoBO();
		// linha[0] must be a CnesVO, otherwise the cast throws ClassCastException.
		List<AutorizacaoAIHVO> aihs = bo.listaAIHCnes(((CnesVO) linha[0]).getCoUnidade());
		// There is one row per authorization, so two AIHs give a 2x3 array and none give an empty
		// table.
		Object[][] vctAihs = new Object[aihs.size()][3];

		for (int index = 0; index < aihs.size(); index++) {
			vctAihs[index][0] = aihs.get(index).getNumeroAIH();
			vctAihs[index][1] = aihs.get(index).getNomePessoa();
			vctAihs[index][2] = aihs.get(index).getCodigoProcedimentoPrincipal();
		}
		return vctAihs;
	}

	@Override
	public void preencheValoresParent(Object[] valor) {
		// valor[0] can be any object, and its toString() text is what goes to the business object
		// and the field.
		String cnes = valor[0].toString();
		ManterInternacaoBO bo = new ManterInternacaoBO();
		bo.detalhaCnes(cnes);
		cadastroAIHPanel.getTxtCnesProfissionalExecutante().setText(cnes);
	}

}
