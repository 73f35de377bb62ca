/*
 * The tests share the one database that TestDatabase builds per JVM, so rows one test inserts are
 * seen by the others.
 */
package br.com.elrelio.sgas.business;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.controller.UserVO;

import java.sql.Connection;
import java.sql.Statement;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Login (LoginHelperImpl.okClick) contra o banco criado pela instalação: o usuário semeado entra,
 * uma senha ou um operador errado não, e o perfil escolhido no login decide o menu.
 */
public class LoginBOTest {

	@BeforeClass
	public static void banco() throws Exception {
		// Builds the database on first use and points ResourceManager at it before any test runs.
		TestDatabase.create();
	}

	@Test
	public void usuarioSemeadoEntraESenhaErradaNao() {
		LoginBO bo = new LoginBO();
		// The three outcomes tell a wrong password for a known operator apart from an unknown
		// operator.
		Assert.assertEquals(LoginBO.TIPORETORNO.TR_OK, bo.validaUser("root", "root"));
		Assert.assertEquals(LoginBO.TIPORETORNO.TR_FALHA_PASS, bo.validaUser("root", "errada"));
		Assert.assertEquals(LoginBO.TIPORETORNO.TR_FALHA_OPERADOR, bo.validaUser("ninguem", "root"));
	}

	@Test
	public void buscaUserGuardaOperadorComOPerfilEscolhido() throws Exception {
		new LoginBO().buscaUser("root", false);
		// buscaUser leaves the operator on the controller instance, which is read back here rather
		// than returned.
		UserVO user = GUIControllerImpl.getInstancia().getUser();
		Assert.assertTrue(user.getNome() != null && user.getNome().length() > 0);
		Assert.assertTrue(user.hasAcesso("NaoSUS"));
		Assert.assertFalse(user.hasAcesso("SUS"));
	}

	@Test
	public void umaCompetenciaJaContaComoCadastrada() throws Exception {
		// This first check needs a database where no competence row exists yet.
		Assert.assertFalse(new LoginBO().hasAlgumaCompetencia());
		try (Connection con = TestDatabase.getConnection(); Statement st = con.createStatement()) {
			st.executeUpdate("INSERT INTO sgas_competencia (dt_competencia, st_competencia) VALUES ('203003', 'A')");
		}
		Assert.assertTrue(new LoginBO().hasAlgumaCompetencia());
	}
}
