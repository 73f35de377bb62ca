package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.business.manterpaciente.ManterPacienteBO;
import br.com.elrelio.sgas.gui.form.util.Instalacao;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * O banco criado pelos scripts da instalação serve aos DAO: cada comando SQL_* de cada DAO acha
 * as tabelas e colunas que cita, e a carga de CEP deixa o endereço consultável.
 */
public class EsquemaBancoTest {

	@BeforeClass
	public static void banco() throws Exception {
		TestDatabase.create();
	}

	@Test
	public void bancoCriadoPelaInstalacaoEhReconhecido() {
		Assert.assertTrue(new Instalacao(null).isBancoOK());
	}

	@Test
	public void comandosDosDaoAchamTabelasEColunas() throws Exception {
		URL url = AbstractDAO.class.getResource("AbstractDAO.class");
		File pasta = new File(url.toURI()).getParentFile();
		List<String> erros = new ArrayList<String>();
		int comandos = 0;
		Connection con = TestDatabase.getConnection();
		try {
			for (Class<?> c : classes(pasta, AbstractDAO.class.getPackage().getName())) {
				if (!AbstractDAO.class.isAssignableFrom(c) || Modifier.isAbstract(c.getModifiers()))
					continue;
				Object dao;
				try {
					dao = c.getConstructor().newInstance();
				} catch (NoSuchMethodException e) {
					continue;
				}
				for (Class<?> k = c; k != AbstractDAO.class; k = k.getSuperclass()) {
					for (Field f : k.getDeclaredFields()) {
						if (f.getType() != String.class || !f.getName().startsWith("SQL"))
							continue;
						f.setAccessible(true);
						String sql = (String) f.get(Modifier.isStatic(f.getModifiers()) ? null : dao);
						// SELECT auto FROM sgas_autorizacao auto: lê a linha inteira pelo alias, o que só o
						// PostgreSQL aceita; nenhum método usa esta constante.
						if (sql == null || (c == SgasAutorizacaoDao.class && f.getName().equals("SQL_SELECT_TP_APAC")))
							continue;
						comandos++;
						try {
							con.prepareStatement(sql).close();
						} catch (SQLException e) {
							// 42501: tabela ou coluna inexistente; trechos de SQL incompletos são montados depois
							if ("42501".equals(e.getSQLState()))
								erros.add(c.getSimpleName() + "." + f.getName() + ": " + e.getMessage());
						}
					}
				}
			}
		} finally {
			con.close();
		}
		Assert.assertTrue("nenhum comando lido", comandos > 100);
		Assert.assertTrue(String.join("\n", erros), erros.isEmpty());
	}

	@Test
	public void cepCarregadoNaInstalacaoDaEndereco() {
		String[] endereco = new ManterPacienteBO().findCEP("01001000");
		Assert.assertEquals(3, endereco.length);
		Assert.assertEquals("355030", endereco[0]);
		Assert.assertEquals("SP", endereco[1]);
		Assert.assertEquals("SAO PAULO", endereco[2]);
	}

	private static List<Class<?>> classes(File pasta, String pacote) throws ClassNotFoundException {
		List<Class<?>> ret = new ArrayList<Class<?>>();
		for (File f : pasta.listFiles()) {
			if (f.isDirectory())
				ret.addAll(classes(f, pacote + "." + f.getName()));
			else if (f.getName().endsWith(".class") && f.getName().indexOf('$') < 0)
				ret.add(Class.forName(pacote + "." + f.getName().replace(".class", "")));
		}
		return ret;
	}
}
