package br.com.elrelio.sgas.gui.form.apac;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.model.dto.SgasAutorizacao;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A identificação da APAC lê quantidade e CNES sem os espaços em volta; um texto que não é número
 * vale 0, com aviso, em vez de parar a leitura da autorização.
 */
public class IdentificarAPACHelperImplTest {

	@BeforeClass
	public static void banco() throws Exception {
		TestDatabase.create();
	}

	@Test(timeout = 20000)
	public void quantidadeECnesComEspacosOuLetrasNaoParamALeitura() throws Exception {
		IdentificarAPACHelperImpl helper = new IdentificarAPACHelperImpl();
		IdentificarAPACPanel panel = (IdentificarAPACPanel) helper.getMainPanel();
		panel.getTxtQuantidade().setText(" 3 ");
		panel.getTxtCnsExecutante().setText("6543210 ");
		panel.getTxtCnsSolicitant().setText("abc");
		final boolean[] avisou = { false };
		Thread fechaAviso = TestDatabase.fechaDialogo(avisou);

		SgasAutorizacao autorizacao = helper.getAutorizacaoAtualizado();
		fechaAviso.interrupt();

		Assert.assertEquals(3, autorizacao.getProcedimentoRealizado().getNuQuantidade());
		Assert.assertEquals(6543210, autorizacao.getIdCnesExecutante());
		Assert.assertEquals(0, autorizacao.getIdCnesSolicitante());
		Assert.assertTrue(avisou[0]);
	}
}
