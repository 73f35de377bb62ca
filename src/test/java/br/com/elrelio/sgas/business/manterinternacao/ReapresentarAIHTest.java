package br.com.elrelio.sgas.business.manterinternacao;

import static org.junit.Assert.assertEquals;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.gui.form.util.Instalacao;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dto.SgasAtendimento;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * An AIH of an earlier competence, kept in its own database beside the current one
 * (bd_01_04_2013 beside bd), is found by its number and copied into the current competence.
 */
public class ReapresentarAIHTest {

	@AfterClass
	public static void voltaAoBancoDosTestes() throws Exception {
		TestDatabase.create();
	}

	private static String banco(File pasta, String nome) {
		String url = "jdbc:hsqldb:file:" + pasta.getPath().replace('\\', '/') + "/" + nome + "/SGAS;shutdown=true";
		ResourceManager.setUrl(url);
		new Instalacao(null).execScript("/script.sql");
		return url;
	}

	@Test
	public void reapresentaAIHDaCompetenciaAnterior() throws Exception {
		TestDatabase.create();
		File pasta = Files.createTempDirectory("reapresenta").toFile();
		banco(pasta, "bd_01_04_2013");
		Connection con = ResourceManager.getConnection();
		Statement st = con.createStatement();
		st.executeUpdate("insert into sgas_competencia (id_competencia, dt_competencia, st_competencia) values (7, '201304', 'F')");
		st.executeUpdate("insert into sgas_atendimento (id_atendimento, nu_prontuario, tp_formulario, id_competencia) values (70, '77', '4', 7)");
		st.executeUpdate("insert into sgas_autorizacao (id_atendimento, nu_autorizacao, tp_autorizacao) values (70, '3513100000047', '1')");
		st.executeUpdate("insert into sgas_internacao (id_atendimento, co_procedimento_principal) values (70, 303010037)");
		con.close();
		banco(pasta, "bd");

		ReapresentarAIHBO bo = new ReapresentarAIHBO();
		SgasAtendimento[] achados = bo.getAtendimento(new Object[] { "", "", "", "3513100000047", "Escolha" });
		assertEquals(1, achados.length);
		bo.reapresenta(achados[0].getIdAtendimento());

		con = ResourceManager.getConnection();
		ResultSet rs = con.createStatement().executeQuery("select a.nu_prontuario, u.nu_autorizacao from sgas_atendimento a"
				+ " join sgas_autorizacao u on u.id_atendimento = a.id_atendimento where a.id_atendimento = 70");
		rs.next();
		assertEquals("77", rs.getString(1));
		assertEquals("3513100000047", rs.getString(2));
		con.close();
	}
}
