package br.com.elrelio.sgas.gui.form.bpa;

import java.sql.Connection;
import java.sql.ResultSet;

import javax.swing.table.DefaultTableModel;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A folha do BPA-C grava também a linha em que o código digitado do procedimento ficou sem o nome.
 */
public class ListarBPACHelperImplTest {

	@BeforeClass
	public static void banco() throws Exception {
		GUIControllerImpl sessao = TestDatabase.sessao("01/09/2031", "6543210");
		sessao.getCnesEstabelecimento().setCoUnidade("1234567654321");
	}

	@Test(timeout = 30000)
	public void gravaLinhaComCodigoDigitadoSemNome() throws Exception {
		ListarBPACHelperImpl helper = new ListarBPACHelperImpl();
		ListarBPACPanel panel = (ListarBPACPanel) helper.getMainPanel();
		// a folha 1, de id 1, como a grade a deixa ao ser listada, com a linha digitada no detalhe
		helper.listIdFolha.put(1, 1);
		panel.getTxtFolha().setText("1");
		((DefaultTableModel) panel.getTbDetalheBoletim().getModel()).addRow(new Object[] { 1, "301010072", "", "", "2", "" });
		final boolean[] avisou = { false };
		Thread fechaAviso = TestDatabase.fechaDialogo(avisou);

		helper.btnGravarClick();
		fechaAviso.interrupt();

		Connection con = TestDatabase.getConnection();
		ResultSet rs = con.createStatement().executeQuery("select co_procedimento, nu_quantidade from sgas_atendimento_consolidado where co_unidade = '1234567654321'");
		Assert.assertTrue(rs.next());
		Assert.assertEquals("301010072", rs.getString(1));
		Assert.assertEquals(2, rs.getInt(2));
		con.close();
	}
}
