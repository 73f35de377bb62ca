/*
 * Saves an operator together with a new person and one functionality through ManterUsuarioBO. It
 * then checks that the login works and the functionality is stored, deletes the user by key, and
 * checks that the same login is refused. The database is recreated once for the class.
 */
package br.com.elrelio.sgas.business.manterusuario;

import static org.junit.Assert.assertEquals;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.business.LoginBO;
import br.com.elrelio.sgas.model.dto.SgasFuncionalidadeUsuario;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.dto.SgasUsuario;
import br.com.elrelio.sgas.model.dto.SgasUsuarioPk;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Usuarios (IncluirUsuarioHelperImpl, ManterUsuarioHelperImpl): o operador incluido com uma
 * pessoa nova entra com a sua funcionalidade e, excluido, nao entra mais.
 */
public class ManterUsuarioBOTest {

	@BeforeClass
	public static void banco() throws Exception {
		TestDatabase.create();
	}

	@Test
	public void usuarioIncluidoEntraComSuaFuncionalidadeEExcluidoNaoEntra() throws Exception {
		SgasPessoa pessoa = new SgasPessoa();
		// The person id is marked null, so the person is saved as a new one along with the user.
		pessoa.setIdPessoaNull(true);
		pessoa.setNoPessoa("OPERADOR TESTE");
		pessoa.setCns("700000000000013");
		SgasFuncionalidadeUsuario funcionalidade = new SgasFuncionalidadeUsuario();
		funcionalidade.setCoFuncionalidade("CADASTRO");
		SgasUsuario usuario = new SgasUsuario();
		usuario.setPessoa(pessoa);
		usuario.setNoLogin("operador.teste");
		usuario.setNoPassword("segredo");
		usuario.setStSituacao("1");
		usuario.setListFuncionalidadeUsuario(Arrays.asList(funcionalidade));
		ManterUsuarioBO bo = new ManterUsuarioBO();
		bo.inserirUsuario(usuario);

		// validaUser accepts the login and password exactly as they were given to inserirUsuario.
		assertEquals(LoginBO.TIPORETORNO.TR_OK, new LoginBO().validaUser("operador.teste", "segredo"));
		// Looked up again by login to get the generated id, which the functionality lookup and the
		// deletion key need.
		SgasUsuario gravado = bo.recuperarUsuarioNomeLogin(usuario)[0];
		assertEquals("CADASTRO", bo.getFuncionalidadesUsuario(gravado.getIdUsuario()).get(0).getCoFuncionalidade());

		SgasUsuarioPk pk = new SgasUsuarioPk();
		pk.setIdUsuario(gravado.getIdUsuario());
		bo.excluirUsuario(Arrays.asList(pk));
		// After the deletion, the same credentials give TR_FALHA_OPERADOR instead of TR_OK.
		assertEquals(LoginBO.TIPORETORNO.TR_FALHA_OPERADOR, new LoginBO().validaUser("operador.teste", "segredo"));
	}
}
