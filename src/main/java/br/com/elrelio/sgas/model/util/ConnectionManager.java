package br.com.elrelio.sgas.model.util;

import br.com.elrelio.sgas.model.exception.ConnectionException;
import br.com.elrelio.sgas.model.exception.DefaultModelException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Connection manager service singleton class. Enable connection to database by
 * JDBC interface.
 */
public class ConnectionManager {
	private static ConnectionManager MANAGER;
	private Connection con;

	/**
	 * Constructor.
	 * 
	 * @throws DefaultModelException
	 *             Connection exception.
	 */
	private ConnectionManager() throws DefaultModelException {
		try {
			Class.forName("org.hsqldb.jdbcDriver");
			con = DriverManager.getConnection(
					"jdbc:hsqldb:file:/usuario/trabalho/sgs/projeto/SGAS_PRODUCAO/db/SGASCaptacao/SGASCaptacao",
					"captacao", "CHANGE_ME");
			
			// Auto-commit is off, so changes on this shared connection stay pending until a caller
			// commits or rolls back on it.
			con.setAutoCommit(false);
		} catch (ClassNotFoundException e) {
			// Driver-load failures and SQL failures are both wrapped in ConnectionException
			// carrying only the cause's message.
			throw new ConnectionException(
					"Erro carregando a classe driver com o banco de dados: ("
							+ e.getMessage() + ")");
		} catch (SQLException e) {
			throw new ConnectionException(
					"Erro ao buscar conexão com o banco de dados: ("
							+ e.getMessage() + ")");
		}
	}

	/**
	 * Get manager.
	 * 
	 * @return Manager.
	 * @throws DefaultModelException
	 *             Connection exception.
	 */
	public static ConnectionManager getConnectionManager()
			throws DefaultModelException {
		// The first call opens the connection. If that call throws, MANAGER stays null and the
		// next call tries again. Later calls return the same instance and connection.
		if (MANAGER == null)
			MANAGER = new ConnectionManager();
		return MANAGER;
	}

	/**
	 * Get connection.
	 * 
	 * @return Connection.
	 */
	public Connection getConnection() {
		return con;
	}

	/**
	 * Main - for testes.
	 * 
	 * @param args
	 *            Aruguments.
	 * @throws Exception
	 *             Connection exception.
	 */
	public static void main(String[] args) throws Exception {
		// This opens the connection once and closes it, which checks that the driver and database
		// can be reached.
		Connection conexao = ConnectionManager.getConnectionManager()
				.getConnection();
		conexao.close();
		System.exit(0);
	}

}
