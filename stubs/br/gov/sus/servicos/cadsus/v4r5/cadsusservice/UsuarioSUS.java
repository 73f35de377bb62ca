/*
 * Stand-in for the CADSUS web service client (the government service cannot be reached here):
 * the person that a look-up answers with.
 */
package br.gov.sus.servicos.cadsus.v4r5.cadsusservice;

import br.gov.sus.servicos.schema.cadsus.v4r5.cns.CNS;

import javax.xml.datatype.XMLGregorianCalendar;

public class UsuarioSUS {

	/**
	 * A person's full name.
	 */
	public static class NomeCompleto {
		private final String nome;

		NomeCompleto(String nome) {
			this.nome = nome;
		}

		public String getNome() {
			return nome;
		}
	}

	private final CNS cns;
	private final NomeCompleto nomeCompleto;
	private final NomeCompleto nomeMae;
	private final XMLGregorianCalendar dataNascimento;
	private final String sexo;
	private final String municipio;

	UsuarioSUS(CNS cns, String nome, String nomeMae, XMLGregorianCalendar dataNascimento, String sexo,
			String municipio) {
		this.cns = cns;
		this.nomeCompleto = new NomeCompleto(nome);
		this.nomeMae = new NomeCompleto(nomeMae);
		this.dataNascimento = dataNascimento;
		this.sexo = sexo;
		this.municipio = municipio;
	}

	public CNS getCNS() {
		return cns;
	}

	public NomeCompleto getNomeCompleto() {
		return nomeCompleto;
	}

	public NomeCompleto getNomeMae() {
		return nomeMae;
	}

	public XMLGregorianCalendar getDataNascimento() {
		return dataNascimento;
	}

	/**
	 * "M" or "F".
	 */
	public String getSexo() {
		return sexo;
	}

	/**
	 * IBGE code of the municipality of residence.
	 */
	public String getMunicipio() {
		return municipio;
	}
}
