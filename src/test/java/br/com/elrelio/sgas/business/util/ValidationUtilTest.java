/*
 * Exercises ValidationUtil's static checks. Most assertion pairs use a number that passes and the
 * same number with its last digit changed by one, which must fail. The remaining cases cover a
 * repeated-digit CPF, the issuer format, date parsing, competence conversion and age.
 */
package br.com.elrelio.sgas.business.util;

import org.junit.Assert;
import org.junit.Test;

/**
 * As validações que as telas de AIH, APAC, BPA, pacientes e CNES aplicam aos números digitados.
 */
public class ValidationUtilTest {

	@Test
	public void cnsDefinitivoEProvisorio() {
		Assert.assertTrue(ValidationUtil.validaCns("200000000010009"));
		// dígito 10: o CNS leva 001 antes do dígito recalculado
		Assert.assertTrue(ValidationUtil.validaCns("100000000060018"));
		Assert.assertFalse(ValidationUtil.validaCns("200000000010008"));
		// The provisional-looking number fails validaCns but passes validaCnsProv, while the
		// definitive one fails validaCnsProv, so neither method accepts the other's number here.
		Assert.assertFalse(ValidationUtil.validaCns("700000000000005"));
		Assert.assertTrue(ValidationUtil.validaCnsProv("700000000000005"));
		Assert.assertFalse(ValidationUtil.validaCnsProv("700000000000004"));
		Assert.assertFalse(ValidationUtil.validaCnsProv("200000000010009"));
	}

	@Test
	public void cpfECnpj() {
		Assert.assertTrue(ValidationUtil.valida_CpfCnpj("52998224725"));
		Assert.assertFalse(ValidationUtil.valida_CpfCnpj("52998224724"));
		// A CPF made of one repeated digit is refused.
		Assert.assertFalse(ValidationUtil.valida_CpfCnpj("11111111111"));
		// The same method takes a 14-digit value as a CNPJ.
		Assert.assertTrue(ValidationUtil.valida_CpfCnpj("11222333000181"));
		Assert.assertFalse(ValidationUtil.valida_CpfCnpj("11222333000180"));
	}

	@Test
	public void orgaoEmissorDaAihEDoCnes() {
		Assert.assertTrue(ValidationUtil.validaOrgaoEmissor("SSP/SP"));
		Assert.assertTrue(ValidationUtil.validaOrgaoEmissor("M355030001"));
		// An issuer of M followed by digits is accepted, but the digits alone are not.
		Assert.assertFalse(ValidationUtil.validaOrgaoEmissor("355030001"));
	}

	@Test
	public void numeroDeAutorizacao() {
		Assert.assertTrue(ValidationUtil.validaAIH("4113100012340"));
		Assert.assertFalse(ValidationUtil.validaAIH("4113100012341"));
		// Twelve digits are refused as an APAC number.
		Assert.assertFalse(ValidationUtil.validaAPAC("411310001234"));
	}

	@Test
	public void competenciaEIdade() {
		// Input is ddMMyyyy and output is yyyyMM, so the day is dropped: 15032024 becomes 202403.
		Assert.assertEquals("202403", ValidationUtil.trataCompetencia("15032024"));
		// Age counts whole years with the reference date first and the birth date second: one day
		// before the tenth birthday gives 9, and the birthday itself gives 10.
		Assert.assertEquals(Integer.valueOf(9), ValidationUtil.calculaIdade(
				ValidationUtil.strToDate("19/05/2010"), ValidationUtil.strToDate("20/05/2000")));
		Assert.assertEquals(Integer.valueOf(10), ValidationUtil.calculaIdade(
				ValidationUtil.strToDate("20/05/2010"), ValidationUtil.strToDate("20/05/2000")));
		// The empty input mask returns null instead of throwing.
		Assert.assertNull(ValidationUtil.strToDate("__/__/____"));
	}
}
