/*
 * JUnit tests exercise SgasPacienteDao: insert, lookup by CNS and delete by primary key. Before
 * every test, preparaRegistro clears the CNS 12312124A rows and reinserts one through
 * insertTest_1, so the select and delete tests start from a known single row. insertTest_2 and
 * insertTest_3 use CNS 12124A with some fields null, and pass only when the DAO rejects the insert
 * with a DaoException. Each method creates its own DAO.
 */
package br.com.elrelio.sgas.model.test.dao;

import br.com.elrelio.sgas.model.dao.SgasPacienteDao;
import br.com.elrelio.sgas.model.dto.SgasPaciente;
import br.com.elrelio.sgas.model.dto.SgasPacientePk;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * DAO tests on SGAS_PACIENTE. selectTest_01 and deleteTest_01 need exactly one row with CNS
 * 12312124A, which preparaRegistro makes through insertTest_1 before each test.
 */
public class SgasPacienteDaoTest {

	/**
	 * Rows with CNS 12312124A left by earlier runs or tests are deleted, and insertTest_1 makes
	 * one, whatever order JUnit runs the tests in.
	 */
	@Before
	public void preparaRegistro() throws DaoException {
		SgasPacienteDao dao = new SgasPacienteDao();
		for (SgasPaciente paciente : dao.findWhereNuCnsEquals("12312124A")) {
			// Rows are removed by id wrapped in SgasPacientePk, the same key form deleteTest_01
			// uses.
			dao.delete(new SgasPacientePk(paciente.getIdPaciente()));
		}
		// If the insert fails, Assert.fail inside insertTest_1 throws from here, and the test
		// about to run is reported as failed without executing.
		insertTest_1();
	}

	/**
	 * When JUnit runs this as its own test, preparaRegistro has already inserted one row with this
	 * CNS, so a second row is added here. The next preparaRegistro removes both.
	 */
	@Test
	public void insertTest_1() {
		SgasPaciente paciente = new SgasPaciente();
		paciente.setCoIbgeMunicipio(316400);
		paciente.setCoNacionalidade(10);
		paciente.setIdRaca(2);
		paciente.setNoPaciente("Roberto Ficticio");
		paciente.setNoBairro("Bairro Modelo");
		paciente.setDsLogradouro("Avenida Exemplo");
		paciente.setNuNumero("104");
		paciente.setNuCep("64023-876");
		GregorianCalendar cal = new GregorianCalendar();
		cal.set(Calendar.YEAR, 1975);
		cal.set(Calendar.MONTH, 6);
		cal.set(Calendar.DATE, 20);
		paciente.setDtNascimento(new Date(cal.getTimeInMillis()));
		paciente.setNuCns("12312124A");
		paciente.setNuTelefoneResidencial("(61) 5555-0103");
		paciente.setNuTelefoneCelular("(61) 5555-0102");
		paciente.setStSexo("M");
		paciente.setNoMae("Helna Ficticio");
		paciente.setNoResponsavel("Helena Ficticio");
		paciente.setNuProntuario("928283409010");
		SgasPacienteDao dao = new SgasPacienteDao();
		try {
			dao.insert(paciente);
			// The first match is read back. With no match, the [0] index throws
			// ArrayIndexOutOfBoundsException, which the catch below does not handle.
			paciente = dao.findWhereNuCnsEquals("12312124A")[0];
			Assert.assertTrue(paciente.getIdPaciente() >= 0);
		} catch (DaoException e) {
			// A DaoException is printed and then fails the test.
			e.printStackTrace();
			Assert.fail(e.getMessage());
		}
	}

	/**
	 * Mother's name is null and the other fields match the BO tests. The test passes only if
	 * insert throws DaoException.
	 */
	@Test(expected = DaoException.class)
	public void insertTest_2() throws DaoException {
		SgasPaciente paciente = new SgasPaciente();
		paciente.setCoIbgeMunicipio(316400);
		paciente.setCoNacionalidade(10);
		paciente.setIdRaca(2);
		paciente.setNoPaciente("Paulo Henrique Modelo");
		paciente.setNoBairro("Jardim Exemplo");
		paciente.setDsLogradouro("Rua Exemplo");
		paciente.setNuNumero("104");
		paciente.setNuCep("34023-876");
		GregorianCalendar cal = new GregorianCalendar();
		cal.set(Calendar.YEAR, 1970);
		cal.set(Calendar.MONTH, 6);
		cal.set(Calendar.DATE, 20);
		paciente.setDtNascimento(new Date(cal.getTimeInMillis()));
		paciente.setNuCns("12124A");
		paciente.setNuTelefoneResidencial("(61) 5555-0101");
		paciente.setNuTelefoneCelular("(61) 5555-0102");
		paciente.setStSexo("M");
		paciente.setNoMae(null);
		paciente.setNoResponsavel("Ana Clara Modelo");
		paciente.setNuProntuario("928283409019");
		SgasPacienteDao dao = new SgasPacienteDao();
		try {
			dao.insert(paciente);
		} catch (DaoException e) {
			// The message is printed and the same exception is rethrown, so the expected attribute
			// still sees it.
			System.out.println(e.getMessage());
			throw e;
		}
	}

	/**
	 * Same as insertTest_2, except that CEP and sex are also null.
	 */
	@Test(expected = DaoException.class)
	public void insertTest_3() throws DaoException {
		SgasPaciente paciente = new SgasPaciente();
		paciente.setCoIbgeMunicipio(316400);
		paciente.setCoNacionalidade(10);
		paciente.setIdRaca(2);
		paciente.setNoPaciente("Paulo Henrique Modelo");
		paciente.setNoBairro("Jardim Exemplo");
		paciente.setDsLogradouro("Rua Exemplo");
		paciente.setNuNumero("104");
		paciente.setNuCep(null);
		GregorianCalendar cal = new GregorianCalendar();
		cal.set(Calendar.YEAR, 1970);
		cal.set(Calendar.MONTH, 6);
		cal.set(Calendar.DATE, 20);
		paciente.setDtNascimento(new Date(cal.getTimeInMillis()));
		paciente.setNuCns("12124A");
		paciente.setNuTelefoneResidencial("(61) 5555-0101");
		paciente.setNuTelefoneCelular("(61) 5555-0102");
		paciente.setStSexo(null);
		paciente.setNoMae(null);
		paciente.setNoResponsavel("Ana Clara Modelo");
		paciente.setNuProntuario("928283409019");
		SgasPacienteDao dao = new SgasPacienteDao();
		try {
			dao.insert(paciente);
		} catch (DaoException e) {
			System.out.println(e.getMessage());
			throw e;
		}
	}

	@Test
	public void selectTest_01() {
		SgasPacienteDao dao = new SgasPacienteDao();
		try {
			SgasPaciente[] pacientes = dao.findWhereNuCnsEquals("12312124A");
			// The count must be exactly 1, the row preparaRegistro left.
			Assert.assertEquals(pacientes.length, 1);
			SgasPaciente paciente = pacientes[0];
			// The returned row must carry the CNS that was searched for.
			Assert.assertEquals(paciente.getNuCns(), "12312124A");
		} catch (DaoException e) {
			e.printStackTrace();
			Assert.fail(e.getMessage());
		}
	}

	@Test
	public void deleteTest_01() {
		SgasPacienteDao dao = new SgasPacienteDao();
		try {
			SgasPaciente[] pacientes = dao.findWhereNuCnsEquals("12312124A");
			Assert.assertEquals(pacientes.length, 1);
			SgasPaciente paciente = pacientes[0];
			Assert.assertEquals(paciente.getNuCns(), "12312124A");
			// Deletion goes by the found row's id. A fresh lookup must then find nothing, so the
			// next preparaRegistro has no row to clear before reinserting.
			SgasPacientePk pk = new SgasPacientePk(paciente.getIdPaciente());
			dao.delete(pk);
			pacientes = dao.findWhereNuCnsEquals("12312124A");
			Assert.assertEquals(pacientes.length, 0);
		} catch (DaoException e) {
			e.printStackTrace();
			Assert.fail(e.getMessage());
		}
	}

}
