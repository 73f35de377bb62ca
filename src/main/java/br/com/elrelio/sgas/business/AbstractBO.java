package br.com.elrelio.sgas.business;

import br.com.elrelio.sgas.model.dao.ResourceManager;

import java.sql.Connection;
import java.util.Observable;

/**
 * Super classe para todos os BO com métodos e técnicas genéricas para facilitar
 * a programação.
 */
public abstract class AbstractBO extends Observable {

    /**
     * Método para realização do rollback.
     * 
     * @param con
     *            conexão com o banco.
     */
    protected void rollbackConxaoBanco(Connection con) {
        ResourceManager.rollback(con);
    }

    /**
     * Método para realização do fechamento da conexão com o banco.
     * 
     * @param con
     *            conexão com o banco.
     */
    protected void fechamentoConxaoBanco(Connection con) {
        ResourceManager.close(con);
    }
}
