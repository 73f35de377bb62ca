package br.com.elrelio.sgas.model.dao;

/**
 * Super classe de todos os DAO: cada um informa a tabela que acessa.
 */
public abstract class AbstractDAO {

	/**
	 * Nome da tabela usada nas instruções SQL do DAO.
	 */
	public abstract String getTableName();
}
