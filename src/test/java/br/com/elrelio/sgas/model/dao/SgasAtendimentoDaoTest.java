/*
 * Checks that SgasAtendimentoDao.listaPacientePorAtendimento narrows its listing by the
 * authorization number given as a filter. A class-level setup seeds, over one connection from
 * TestDatabase, one competence, one patient and two attendances of that patient, each with its own
 * authorization number. The single test then filters for one of those numbers.
 */
package br.com.elrelio.sgas.model.dao;

import static org.junit.Assert.assertEquals;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AtendimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ComboSelecaoVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class SgasAtendimentoDaoTest {

	@BeforeClass
	public static void banco() throws Exception {
		TestDatabase.sessao("01/09/2099", "2761099");
		Connection con = TestDatabase.getConnection();
		// The competence and the patient both take id 901, and the attendances inserted below
		// point at both.
		executa(con, "INSERT INTO sgas_competencia (id_competencia, dt_competencia) VALUES (?, ?)", 901, "209901");
		executa(con, "INSERT INTO sgas_pessoa (id_pessoa, no_pessoa, tp_pessoa) VALUES (?, ?, ?)", 901, "PACIENTE ESPELHO", "PC");
		// With i = 1 the attendance is 901 with number "3130100000016"; with i = 2 it is 902 with
		// "3130100000017", the only one the test's filter matches.
		for (int i = 1; i <= 2; i++) {
			executa(con, "INSERT INTO sgas_atendimento (id_atendimento, tp_formulario, id_competencia, id_paciente) VALUES (?, ?, ?, ?)", 900 + i, "4", 901, 901);
			executa(con, "INSERT INTO sgas_autorizacao (id_atendimento, nu_autorizacao, tp_autorizacao) VALUES (?, ?, ?)", 900 + i, "313010000001" + (5 + i), "1");
		}
		con.close();
	}

	/**
	 * Binds the values in order to placeholders 1 to n with setObject, so their count must match
	 * the "?" marks in sql.
	 */
	private static void executa(Connection con, String sql, Object... valores) throws Exception {
		PreparedStatement ps = con.prepareStatement(sql);
		for (int i = 0; i < valores.length; i++)
			ps.setObject(i + 1, valores[i]);
		ps.executeUpdate();
		ps.close();
	}

	/** O espelho da AIH filtra a listagem pelo número da autorização, como GerarEspelhoAIHHelperImpl. */
	@Test
	public void listagemFiltraPeloNumeroDaAutorizacao() throws Exception {
		ComboSelecaoVO filtro = new ComboSelecaoVO();
		// The filter carries a condition with one placeholder, and setValorCriterio supplies the
		// value for it.
		filtro.setTextoFriltro("AUTO.NU_AUTORIZACAO=?");
		filtro.setValorCriterio("3130100000017");
		List<ComboSelecaoVO> filtros = new ArrayList<ComboSelecaoVO>();
		filtros.add(filtro);

		List<AtendimentoVO> lista = new SgasAtendimentoDao().listaPacientePorAtendimento(filtros);
		// Only attendance 902 carries the filtered number, so exactly one row comes back.
		assertEquals(1, lista.size());
		assertEquals(902, lista.get(0).getIdAtendimento());
	}
}
