/*
 * Holds one patient's identity data for the pick lists, with plain getters and setters and two
 * lists that grow only through the add methods.
 */
package br.com.elrelio.sgas.gui.form.sisaih.vo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A patient in the patient and record-number pick lists. It prints its record number, or its CNS
 * where it has none, since the lists keep the VO itself in their first column.
 */
public class PacienteProntuarioVO {

	private int idPaciente;
	private String nomePaciente;
	private String numeroProntuario;
	private Date dtNascimento;
	private String nomeMae;
	private String numeroCns;
	/**
	 * Document numbers and types are kept in separate lists; each add appends one entry, and this
	 * class offers no way to read them back.
	 */
	private List<String> listNuDocumento = new ArrayList<String>();
	private List<Integer> listTipoDocumento = new ArrayList<Integer>();

	public int getIdPaciente() {
		return idPaciente;
	}

	public void setIdPaciente(int idPaciente) {
		this.idPaciente = idPaciente;
	}

	public String getNomePaciente() {
		return nomePaciente;
	}

	public void setNomePaciente(String nomePaciente) {
		this.nomePaciente = nomePaciente;
	}

	public String getNumeroProntuario() {
		return numeroProntuario;
	}

	public void setNumeroProntuario(String numeroProntuario) {
		this.numeroProntuario = numeroProntuario;
	}

	public Date getDtNascimento() {
		return dtNascimento;
	}

	public void setDtNascimento(Date dtNascimento) {
		this.dtNascimento = dtNascimento;
	}

	public String getNomeMae() {
		return nomeMae;
	}

	public void setNomeMae(String nomeMae) {
		this.nomeMae = nomeMae;
	}

	public String getNumeroCns() {
		return numeroCns;
	}

	public void setNumeroCns(String numeroCns) {
		this.numeroCns = numeroCns;
	}

	public void addListNuDocumento(String nuDocumento) {
		listNuDocumento.add(nuDocumento);
	}

	public void addListTipoDocumento(int tipoDocumento) {
		listTipoDocumento.add(tipoDocumento);
	}

	@Override
	public String toString() {
		// A record number that is present wins, even when empty; with numeroProntuario null and
		// numeroCns "700" it prints "700", and with both null it prints "" rather than "null".
		String texto = numeroProntuario != null ? numeroProntuario : numeroCns;
		return texto == null ? "" : texto;
	}
}
