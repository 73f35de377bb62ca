/*
 * Checks SgasUsuarioDao on the "root" login and on a whole life cycle of a new user and its
 * functionalities: insert, listing and removal. In the second test the functionality rows are
 * removed through SgasFuncionalidadeUsuarioDao by the user's pk before the user itself is deleted.
 * Afterwards neither the functionalities nor the login can be found.
 */
package br.com.elrelio.sgas.model.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.model.dto.SgasFuncionalidadeUsuario;
import br.com.elrelio.sgas.model.dto.SgasUsuario;
import br.com.elrelio.sgas.model.dto.SgasUsuarioPk;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class SgasUsuarioDaoTest {

	@BeforeClass
	public static void banco() throws Exception {
		TestDatabase.create();
	}

	@Test
	public void operadorDoLoginLevaONomeDaPessoa() throws Exception {
		SgasUsuarioDao dao = new SgasUsuarioDao();
		// A known login brings the name of its person; an unknown login gives null.
		assertEquals("ADMINISTRADOR", dao.findUserWereNoLogin("root").getNome());
		assertNull(dao.findUserWereNoLogin("login-inexistente"));
	}

	@Test
	public void funcionalidadesDoUsuarioTrocadasPorInteiro() throws Exception {
		SgasUsuarioDao dao = new SgasUsuarioDao();
		SgasUsuario usuario = new SgasUsuario();
		// The new user reuses the person of "root", so no person row has to be created.
		usuario.getPessoa().setIdPessoa(dao.findWhereNoLoginEquals("root")[0].getPessoa().getIdPessoa());
		usuario.setNoLogin("operador-teste-c");
		usuario.setNoPassword("senha");
		usuario.setStSituacao("1");
		SgasUsuarioPk pk = dao.insertUsuario(usuario);
		assertTrue(pk.getIdUsuario() > 0);

		SgasFuncionalidadeUsuarioDao funcDao = new SgasFuncionalidadeUsuarioDao();
		for (String co : new String[] { "AIH", "BPA" }) {
			SgasFuncionalidadeUsuario func = new SgasFuncionalidadeUsuario();
			func.setIdUsuario(pk.getIdUsuario());
			func.setCoFuncionalidade(co);
			funcDao.insert(func);
		}
		// "AIH" was inserted first, and the listing must return it at index 0 among the two rows.
		List<SgasFuncionalidadeUsuario> lista = funcDao.getAddFuncUsuarios(pk.getIdUsuario());
		assertEquals(2, lista.size());
		assertEquals("AIH", lista.get(0).getFuncionalidade().getCoFuncionalidade());

		// Functionalities are removed by the user's pk before the user row is deleted.
		funcDao.delete(pk);
		dao.delete(pk);
		assertEquals(0, funcDao.getAddFuncUsuarios(pk.getIdUsuario()).size());
		assertEquals(0, dao.findWhereNoLoginNomeEquals("operador-teste-c").length);
	}
}
