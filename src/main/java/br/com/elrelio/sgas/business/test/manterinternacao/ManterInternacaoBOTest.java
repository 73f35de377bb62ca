/*
 * Two JUnit tests each send one SgasPaciente through ManterPacienteBO.inserirPaciente, using the
 * same address, birth date, CNS and phone numbers. The first fills every field and checks the id
 * on the patient it gets back. The second leaves CEP, mother and responsible null and passes only
 * if the BO throws ManterPacienteException. Each test builds its own patient and BO, so the tests
 * share no state.
 */
package br.com.elrelio.sgas.business.test.manterinternacao;

import br.com.elrelio.sgas.business.exception.ManterPacienteException;
import br.com.elrelio.sgas.business.manterpaciente.ManterPacienteBO;
import br.com.elrelio.sgas.model.dto.SgasPaciente;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Assert;
import org.junit.Test;

public class ManterInternacaoBOTest {

	@Test
	public void testeInsercao_1() throws ManterPacienteException {
		SgasPaciente paciente = new SgasPaciente();
		paciente.setCoIbgeMunicipio(316400);
		paciente.setCoNacionalidade(10);
		paciente.setIdRaca(2);
		paciente.setNoPaciente("Paulo Henrique Modelo");
		paciente.setNoBairro("Jardim Exemplo");
		paciente.setDsLogradouro("Rua Exemplo");
		paciente.setNuNumero("104");
		paciente.setNuCep("34023-876");
		// The calendar starts at the current moment and only year, month and day are replaced, so
		// the birth date keeps today's time of day. Months count from 0, so 6 gives 20 July 1970.
		GregorianCalendar cal = new GregorianCalendar();
		cal.set(Calendar.YEAR, 1970);
		cal.set(Calendar.MONTH, 6);
		cal.set(Calendar.DATE, 20);
		paciente.setDtNascimento(new Date(cal.getTimeInMillis()));
		paciente.setNuCns("12124A");
		paciente.setNuTelefoneResidencial("(61) 5555-0101");
		paciente.setNuTelefoneCelular("(61) 5555-0102");
		paciente.setStSexo("M");
		paciente.setNoMae("Ana Clara Modelo");
		paciente.setNoResponsavel("Ana Clara Modelo");
		paciente.setNuProntuario("928283409019");
		ManterPacienteBO bo = new ManterPacienteBO();
		paciente = bo.inserirPaciente(paciente);
		// Any id of 0 or more counts as a successful insert.
		Assert.assertTrue(paciente.getIdPaciente()>=0);
	}
	@Test(expected=ManterPacienteException.class)
	public void testeInsercao_2() throws ManterPacienteException {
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
		paciente.setStSexo("M");
		paciente.setNoMae(null);
		paciente.setNoResponsavel(null);
		paciente.setNuProntuario("928283409019");
		ManterPacienteBO bo = new ManterPacienteBO();
		// The exception must come from this call. If the call returns normally, JUnit fails the
		// test for the missing exception whether or not the assertion below holds.
		paciente = bo.inserirPaciente(paciente);
		Assert.assertTrue(paciente.getIdPaciente()>=0);
		
	}

}
