package br.com.elrelio.sgas.gui.form.sisaih;

import br.com.elrelio.sgas.gui.form.sisaih.vo.InformacaoAIH;

import java.util.List;

/**
 * What a listing hands back to the shared pick lists: the rows it lists and the action run on the
 * chosen row (valor[0] is the row's first column, valor[1] the panel).
 */
public interface IBuscaAIHListagem {

	List<InformacaoAIH> recuperaListagemAIH();

	String[] recuperaHeaderTabela();

	Object[][] recuperaRegistros(Object[] linha);

	void preencheValoresParent(Object[] valor);
}
