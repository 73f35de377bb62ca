package br.com.elrelio.sgas.gui.controller;

import java.util.ArrayList;
import java.util.List;

/**
 * O operador logado e os perfis de acesso que ele recebeu no login (SUS ou NaoSUS).
 */
public class UserVO {

	private String nome;

	private String sobrenome;

	private List<String> perfis = new ArrayList<String>();

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public void setSobrenome(String sobrenome) {
		this.sobrenome = sobrenome;
	}

	public void addPerfil(String perfil) {
		perfis.add(perfil);
	}

	/** Verdadeiro quando o operador tem o perfil informado. */
	public boolean hasAcesso(String perfil) {
		return perfis.contains(perfil);
	}
}
