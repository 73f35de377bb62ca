/*
 * Stores and reads rows of SGAS_ERRO_ATENDIMENTO through JDBC, and builds listings that join those
 * errors with attendances, authorizations, procedures, people and business rules. Every method
 * picks its connection the same way: it uses userConn when the caller supplied one and leaves it
 * open, or else takes one from ResourceManager and closes it in finally. Any exception is printed
 * and rethrown as DaoException. The listing methods fold consecutive result rows that share
 * ID_ATENDIMENTO into one AtendimentoVO, so an attendance whose rows do not arrive next to each
 * other yields more than one entry. Each finder that returns an array goes through
 * findByDynamicSelect, fetchMultiResults and populateDto in turn.
 */
package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AtendimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AutorizacaoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ErroAtendimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ProcedimentoRealizadoVO;
import br.com.elrelio.sgas.model.dto.SgasErroAtendimento;
import br.com.elrelio.sgas.model.dto.SgasErroAtendimentoPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * Data access for SGAS_ERRO_ATENDIMENTO; which constructor is used decides whether calls share one
 * caller-owned connection or take a fresh ResourceManager connection each time.
 */
public class SgasErroAtendimentoDao extends AbstractDAO{
    /**
     * When non-null, every method runs on this connection and never closes it; it is set only by
     * the one-argument constructor.
     */
    protected Connection userConn;

    /**
     * The four columns are listed in the order that the COLUMN_* constants (1 to 4) read them in
     * populateDto. getTableName() is called while the object is still being built, as it is for
     * the other table-based statements.
     */
    protected final String SQL_SELECT = "SELECT ID_ATENDIMENTO, TX_ERRO_ATENDIMENTO, ID_REGRA_NEGOCIAL, ID_ERRO_ATENDIMENTO FROM "
	    + getTableName();
    /**
     * Passed to PreparedStatement.setMaxRows in findByDynamicSelect and findByDynamicWhere; the
     * default 0 means no limit under JDBC.
     */
    protected int maxRows;

    /**
     * ID_ERRO_ATENDIMENTO is left out, so the database supplies it; insert reads it back through
     * the generated keys.
     */
    protected final String SQL_INSERT = "INSERT INTO " + getTableName()
	    + " ( ID_ATENDIMENTO, TX_ERRO_ATENDIMENTO, ID_REGRA_NEGOCIAL ) VALUES ( ?, ?, ? )";
    /**
     * Five placeholders: positions 1 to 4 come from the DTO, including a new ID_ERRO_ATENDIMENTO,
     * and position 5, in the WHERE clause, comes from the key of the row being changed.
     */
    protected final String SQL_UPDATE = "UPDATE " + getTableName()
	    + " SET ID_ATENDIMENTO = ?, TX_ERRO_ATENDIMENTO = ?, ID_REGRA_NEGOCIAL = ?, ID_ERRO_ATENDIMENTO = ? WHERE ID_ERRO_ATENDIMENTO = ?";
    /**
     * Removes at most the one row whose error id matches the bound key.
     */
    protected final String SQL_DELETE = "DELETE FROM " + getTableName() + " WHERE ID_ERRO_ATENDIMENTO = ?";
    /**
     * Removes every error row of one attendance; used by deletePorAtendimento.
     */
    protected final String SQL_DELETE_POR_ATENDIMENTO = "DELETE FROM " + getTableName() + " WHERE ID_ATENDIMENTO = ? ";
    /**
     * The inner join keeps only attendances that have an authorization with TP_AUTORIZACAO '1'.
     * The left joins keep attendances with no error, giving rows where TX_ERRO_ATENDIMENTO and
     * NO_LABEL_CAMPO_VINCULADO are both null. The listing loops read that pair of nulls as "no
     * error" and then build no ErroAtendimentoVO. DISTINCT collapses rows that are fully
     * identical.
     */
    protected final String SQL_QUERY_ERRO_LISTAGEM = 
    		"SELECT distinct AUTO.NU_AUTORIZACAO, AUTO.ID_AUTORIZACAO, ATEN.DT_SAIDA, ATEN.ID_ATENDIMENTO, \r\n"
    		+ "       REGRA.NO_LABEL_CAMPO_VINCULADO, ERRO.TX_ERRO_ATENDIMENTO\r\n"
    		+ "FROM SGAS_ATENDIMENTO AS ATEN\r\n"
    		+ "JOIN SGAS_AUTORIZACAO AS AUTO\r\n"
    		+ "ON AUTO.ID_ATENDIMENTO = ATEN.ID_ATENDIMENTO\r\n"
    		+ "LEFT JOIN SGAS_ERRO_ATENDIMENTO AS ERRO\r\n"
    		+ "ON ATEN.ID_ATENDIMENTO = ERRO.ID_ATENDIMENTO\r\n"
    		+ "LEFT JOIN SGAS_REGRA_NEGOCIAL AS REGRA\r\n"
    		+ "ON REGRA.ID_REGRA_NEGOCIAL = ERRO.ID_REGRA_NEGOCIAL\r\n"
    		+ "WHERE AUTO.TP_AUTORIZACAO = '1'";
    
    /**
     * Attendances with TP_FORMULARIO '2'. Because procedures and errors are both left-joined on
     * the attendance, the rows form every procedure-error pair: 2 procedures and 3 errors give 6
     * rows. listagemMensagensErroExibicaoBpai undoes that pairing. Callers append further AND
     * filters to this text.
     */
    protected final String SQL_QUERY_ERRO_LISTAGEM_BPAI = 
    		"SELECT distinct ATEN.DT_SAIDA, ATEN.ID_ATENDIMENTO,  REGRA.NO_LABEL_CAMPO_VINCULADO, ERRO.TX_ERRO_ATENDIMENTO, PROC.NU_SEQ_PROCEDIMENTO, PROC.CO_PROCEDIMENTO" 
    		+ " FROM SGAS_ATENDIMENTO AS ATEN"
    		+ "  LEFT JOIN SGAS_PROCEDIMENTO_REALIZADO AS PROC ON ATEN.ID_ATENDIMENTO = PROC.ID_ATENDIMENTO "
    		+ "  LEFT JOIN SGAS_ERRO_ATENDIMENTO AS ERRO ON ATEN.ID_ATENDIMENTO = ERRO.ID_ATENDIMENTO "
    		+ "  LEFT JOIN SGAS_REGRA_NEGOCIAL AS REGRA ON REGRA.ID_REGRA_NEGOCIAL = ERRO.ID_REGRA_NEGOCIAL"
    		+ "  WHERE ATEN.TP_FORMULARIO = '2'";
    
    /**
     * The text ends at "NU_AUTORIZACAO = ", so whatever is appended becomes the compared value.
     */
    protected final String SQL_QUERY_ERRO_LISTAGEM_POR_AIH = "SELECT distinct AUTO.NU_AUTORIZACAO, AUTO.ID_AUTORIZACAO, ATEN.DT_SAIDA, ATEN.ID_ATENDIMENTO, \r\n"
    		+ "       REGRA.NO_LABEL_CAMPO_VINCULADO, ERRO.TX_ERRO_ATENDIMENTO\r\n"
    		+ "FROM SGAS_ATENDIMENTO AS ATEN\r\n"
    		+ "JOIN SGAS_AUTORIZACAO AS AUTO\r\n"
    		+ "ON AUTO.ID_ATENDIMENTO = ATEN.ID_ATENDIMENTO\r\n"
    		+ "LEFT JOIN SGAS_ERRO_ATENDIMENTO AS ERRO\r\n"
    		+ "ON ATEN.ID_ATENDIMENTO = ERRO.ID_ATENDIMENTO\r\n"
    		+ "LEFT JOIN SGAS_REGRA_NEGOCIAL AS REGRA\r\n"
    		+ "ON REGRA.ID_REGRA_NEGOCIAL = ERRO.ID_REGRA_NEGOCIAL\r\n"
    		+ "WHERE AUTO.TP_AUTORIZACAO = '1' AND AUTO.NU_AUTORIZACAO = ";
    
    /**
     * Same shape as SQL_QUERY_ERRO_LISTAGEM but with TP_AUTORIZACAO '2'. The trailing space lets
     * callers append "AND ..." directly.
     */
    protected final String SQL_QUERY_ERRO_LISTAGEM_POR_APAC = "SELECT distinct AUTO.NU_AUTORIZACAO, AUTO.ID_AUTORIZACAO, ATEN.DT_SAIDA, ATEN.ID_ATENDIMENTO, \r\n"
    		+ "       REGRA.NO_LABEL_CAMPO_VINCULADO, ERRO.TX_ERRO_ATENDIMENTO\r\n"
    		+ "FROM SGAS_ATENDIMENTO AS ATEN\r\n"
    		+ "JOIN SGAS_AUTORIZACAO AS AUTO\r\n"
    		+ "ON AUTO.ID_ATENDIMENTO = ATEN.ID_ATENDIMENTO\r\n"
    		+ "LEFT JOIN SGAS_ERRO_ATENDIMENTO AS ERRO\r\n"
    		+ "ON ATEN.ID_ATENDIMENTO = ERRO.ID_ATENDIMENTO\r\n"
    		+ "LEFT JOIN SGAS_REGRA_NEGOCIAL AS REGRA\r\n"
    		+ "ON REGRA.ID_REGRA_NEGOCIAL = ERRO.ID_REGRA_NEGOCIAL\r\n"
    		+ "WHERE AUTO.TP_AUTORIZACAO = '2' ";
    
    /**
     * The inner join on SGAS_ERRO_ATENDIMENTO keeps only attendances of form type 7 or 8 that have
     * at least one error. Patient name and the document with ID_TIPO_DOCUMENTO = 7 are
     * left-joined, so their columns are null when missing. More than one such document per patient
     * multiplies the rows, which the grouping loop then folds.
     */
    protected final String SQL_QUERY_ERRO_LISTAGEM_POR_RAAS = "SELECT distinct AUTO.NU_AUTORIZACAO, AUTO.ID_AUTORIZACAO, ATEN.DT_SAIDA, ATEN.ID_ATENDIMENTO,   \r\n"
    		+ "       REGRA.NO_LABEL_CAMPO_VINCULADO, ERRO.TX_ERRO_ATENDIMENTO, DOC.NU_DOCUMENTO,DOC.ID_PESSOA,PES.NO_PESSOA  \r\n"
    		+ "FROM SGAS_ATENDIMENTO AS ATEN\r\n"
    		+ "JOIN SGAS_AUTORIZACAO AS AUTO\r\n"
    		+ "ON AUTO.ID_ATENDIMENTO = ATEN.ID_ATENDIMENTO\r\n"
    		+ "INNER JOIN SGAS_ERRO_ATENDIMENTO AS ERRO\r\n"
    		+ "ON ATEN.ID_ATENDIMENTO = ERRO.ID_ATENDIMENTO\r\n"
    		+ "LEFT JOIN SGAS_REGRA_NEGOCIAL AS REGRA\r\n"
    		+ "ON REGRA.ID_REGRA_NEGOCIAL = ERRO.ID_REGRA_NEGOCIAL\r\n"
    		+ "LEFT JOIN SGAS_PESSOA AS PES ON PES.ID_PESSOA = ATEN.ID_PACIENTE \r\n"
    		+ "LEFT JOIN SGAS_PESSOA_DOCUMENTO DOC ON DOC.ID_PESSOA = ATEN.ID_PACIENTE AND DOC.ID_TIPO_DOCUMENTO = 7 \r\n"
    		+ "WHERE ATEN.TP_FORMULARIO in ('7', '8') ";
    
    /**
     * No WHERE clause: every row of the table goes, whatever its attendance.
     */
    protected final String SQL_DELETE_LIMPAR_TBL_ERRO = "DELETE FROM SGAS_ERRO_ATENDIMENTO";

    /*
     * Metodo que efetua um INSERT na tabela SGAS_ERRO_ATENDIMENTO
     * 
     * @param dto - O objeto a ser inserido
     * 
     * @returns um objeto do tipo SgasErroAtendimentoPk
     * 
     * @throws DaoException
     */
    public SgasErroAtendimentoPk insert(SgasErroAtendimento dto) throws DaoException {
	// Start time for the elapsed milliseconds written to the log after the update.
	long t1 = System.currentTimeMillis();
	PreparedStatement stmt = null;
	Connection conn = null;
	// Decided once, this flag chooses the connection source and also whether finally closes it, so
	// the two always agree.
	boolean isConnSupplied = (userConn != null);

	try {
	    conn = isConnSupplied ? userConn : ResourceManager.getConnection();
	    // RETURN_GENERATED_KEYS is required for getGeneratedKeys below to return the new id.
	    stmt = conn.prepareStatement(SQL_INSERT, Statement.RETURN_GENERATED_KEYS);

	    // Binding order must follow the column list in SQL_INSERT: attendance, text, rule.
	    int index = 1;
	    stmt.setInt(index++, dto.getIdAtendimento());
	    stmt.setString(index++, dto.getTxErroAtendimento());
	    stmt.setInt(index++, dto.getIdRegraNegocial());

	    Logger.log("Executing " + SQL_INSERT + " with DTO: " + dto);

	    int rows = stmt.executeUpdate();

	    long t2 = System.currentTimeMillis();

	    Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");

	    // reset has an empty body here, so the DTO still holds the values just written when its
	    // key is filled in and createPk runs.
	    reset(dto);

	    // The generated key is read back into the DTO after reset. The key is built from the DTO
	    // as it then stands.
	    ResultSet keys = stmt.getGeneratedKeys();
	    // If the driver returns no key row, the DTO keeps whatever id it had before, and that id
	    // goes into the returned key.
	    if (keys.next()) {
		dto.setIdErroAtendimento(keys.getInt(1));
	    }
	    // Only reached on success; on failure the statement close in finally also closes this
	    // result set, as JDBC requires.
	    ResourceManager.close(keys);
	    // The key is built from the DTO, which now carries the generated id.
	    return dto.createPk();
	}

	catch (Exception e) {
	    // Any failure, including a null dto that throws NullPointerException on its first getter,
	    // is printed and wrapped with the original as cause.
	    e.printStackTrace();
	    throw new DaoException("Exception: " + e.getMessage(), e);
	}

	finally {
	    // The statement is closed on every path; the connection only when this method obtained it
	    // from ResourceManager.
	    ResourceManager.close(stmt);
	    if (!isConnSupplied) {
		ResourceManager.close(conn);
	    }
	}
    }

    /*
     * Metodo que efetua um UPDATE na tabela SGAS_ERRO_ATENDIMENTO
     * 
     * @param dto - O objeto a ser atualizado
     * 
     * @throws DaoException
     */
    public void update(SgasErroAtendimentoPk pk, SgasErroAtendimento dto) throws DaoException {
	// Start time for the elapsed-time log line.
	long t1 = System.currentTimeMillis();
	PreparedStatement stmt = null;
	Connection conn = null;
	boolean isConnSupplied = (userConn != null);

	try {
	    conn = isConnSupplied ? userConn : ResourceManager.getConnection();

	    // The statement text and DTO are logged before preparing, so the log shows the attempt
	    // even if preparing fails.
	    Logger.log("Executing " + SQL_UPDATE + " with DTO: " + dto);

	    stmt = conn.prepareStatement(SQL_UPDATE);

	    // Positions 1 to 4 follow the SET list of SQL_UPDATE, and the fourth writes the DTO's own
	    // error id into the row.
	    int index = 1;
	    stmt.setInt(index++, dto.getIdAtendimento());
	    stmt.setString(index++, dto.getTxErroAtendimento());
	    stmt.setInt(index++, dto.getIdRegraNegocial());
	    stmt.setInt(index++, dto.getIdErroAtendimento());
	    // Position 5 is the WHERE key. Example: pk id 10 and DTO id 12 turn row 10 into row 12.
	    stmt.setInt(5, pk.getIdErroAtendimento());

	    // A key that matches nothing gives 0 rows and no exception; the count is only logged.
	    int rows = stmt.executeUpdate();

	    // No effect, as reset has an empty body; the DTO keeps its values.
	    reset(dto);

	    long t2 = System.currentTimeMillis();

	    Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
	}

	catch (Exception e) {
	    e.printStackTrace();
	    throw new DaoException("Exception: " + e.getMessage(), e);
	}

	finally {
	    ResourceManager.close(stmt);
	    if (!isConnSupplied) {
		ResourceManager.close(conn);
	    }
	}
    }

    /*
     * Metodo que efetua um DELETE na tabela SGAS_ERRO_ATENDIMENTO
     * 
     * @param pk - Chave primaria
     * 
     * @throws DaoException
     */
    public void delete(SgasErroAtendimentoPk pk) throws DaoException {
	long t1 = System.currentTimeMillis();
	PreparedStatement stmt = null;
	Connection conn = null;
	boolean isConnSupplied = (userConn != null);

	try {
	    conn = isConnSupplied ? userConn : ResourceManager.getConnection();

	    Logger.log("Executing " + SQL_DELETE + " with PK: " + pk);

	    stmt = conn.prepareStatement(SQL_DELETE);

	    // The only parameter is the error id taken from the key.
	    stmt.setInt(1, pk.getIdErroAtendimento());

	    // A key with no row yields 0 rows affected and no exception.
	    int rows = stmt.executeUpdate();
	    long t2 = System.currentTimeMillis();
	    Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
	}

	catch (Exception e) {
	    e.printStackTrace();
	    throw new DaoException("Exception: " + e.getMessage(), e);
	}

	finally {
	    ResourceManager.close(stmt);
	    if (!isConnSupplied) {
		ResourceManager.close(conn);
	    }
	}
    }
    
    
    /**
     * Metodo que retorna uma lista contendo a Mensagem de erro do Atendimento.
     * 
     * @return
     * @throws DaoException
     */
    public List<AtendimentoVO> listagemMensagensErroPorAIH(String pNuAutorizacao) throws DaoException {
	
	// Grouping state for the loop: the VOs of the attendance being built and the id of the
	// previous row.
	AutorizacaoVO autorizacao;
	AtendimentoVO atendimento;
	ErroAtendimentoVO erroAtendimento;
	boolean isConnSupplied = (userConn != null);
	Connection conn = null;
	PreparedStatement stmt = null;
	List<AtendimentoVO> listagemErro = new ArrayList<AtendimentoVO>();
	int idAtendimentoAnterior;
	ResultSet rs;

	try {
	    conn = isConnSupplied ? userConn : ResourceManager.getConnection();

	    // The authorization number is bound as a parameter after the fixed listing query, which
	    // already ends in a WHERE clause.
	    stmt = conn.prepareStatement(SQL_QUERY_ERRO_LISTAGEM + " AND AUTO.NU_AUTORIZACAO = ?");
	    stmt.setString(1, pNuAutorizacao);
	    rs = stmt.executeQuery();
	    autorizacao = null;
	    atendimento = null;
	    // -1 makes the first row start a group, assuming no attendance has id -1.
	    idAtendimentoAnterior = -1;

	    // Example rows (5, errA), (5, errB), (7, nulls) give two entries: attendance 5 with errors
	    // A and B, and attendance 7 with no errors.
	    while (rs.next()) {
		// IDENTIFICA OS ATENDIMENTOS DISTINTOS
		int idAtendimento = rs.getInt("ID_ATENDIMENTO");
		if (idAtendimento != idAtendimentoAnterior) {
		    //SALVA A LISTA ANTERIOR
		    if (atendimento != null) {
			// Only a change of attendance id flushes the previous VO; the last group is flushed
			// after the loop.
			listagemErro.add(atendimento);
		    }

		    // ALOCA NOVA AUTORIZACAO
		    autorizacao = new AutorizacaoVO();
		    autorizacao.setIdAutorizacao(rs.getInt("ID_AUTORIZACAO"));
		    autorizacao.setNumeroAutorizacao(rs.getString("NU_AUTORIZACAO"));
		    
		    // ALOCA NOVO ATENDIMENTO PARA A AUTORIZACAO
		    atendimento = new AtendimentoVO();
		    atendimento.addAutorizacao(autorizacao);
		    atendimento.setIdAtendimento(idAtendimento);
		    atendimento.setDataSaida(rs.getDate("DT_SAIDA"));
		    
		    // Either column non-null counts as an error; both null is the left-join row of an
		    // attendance without errors.
		    if((rs.getString("TX_ERRO_ATENDIMENTO") != null) || (rs.getString("NO_LABEL_CAMPO_VINCULADO") != null)) {
		    	// ALOCA NOVO ERRO PARA O ATENDIMENTO
		    	erroAtendimento = new ErroAtendimentoVO();
		    	erroAtendimento.setAtendimento(atendimento);		    	
		    	erroAtendimento.setErroAtendimento(rs.getString("TX_ERRO_ATENDIMENTO"));

		    	erroAtendimento.setNomeLabelCampoVinculado(rs.getString("NO_LABEL_CAMPO_VINCULADO"));
				atendimento.addErro(erroAtendimento);
		    }
		} else {
		    // Later rows of the same attendance contribute only errors, with the same null test as
		    // the first row.
		    if((rs.getString("TX_ERRO_ATENDIMENTO") != null) || (rs.getString("NO_LABEL_CAMPO_VINCULADO") != null)) {
		        // ALOCA NOVA ERRO PARA ATENDIMENTO CORRENTE
		    	erroAtendimento = new ErroAtendimentoVO();
		    	erroAtendimento.setAtendimento(atendimento);
		    	erroAtendimento.setErroAtendimento(rs.getString("TX_ERRO_ATENDIMENTO"));
		    	erroAtendimento.setNomeLabelCampoVinculado(rs.getString("NO_LABEL_CAMPO_VINCULADO"));
				atendimento.addErro(erroAtendimento);
		    }
		}
		idAtendimentoAnterior = idAtendimento;
	    }// FIM: while(rs.next())
	    // Flushes the last attendance, which no id change follows; with no rows at all atendimento
	    // is still null and the list stays empty.
	    if (atendimento != null) {
		listagemErro.add(atendimento);
	    }
	    // Reached only on success; on failure the statement close in finally releases the result
	    // set.
	    rs.close();
	} catch (Exception e) {
	    e.printStackTrace();
	    throw new DaoException("Exception: " + e.getMessage(), e);
	} finally {
	    ResourceManager.close(stmt);
	    if (!isConnSupplied) {
		ResourceManager.close(conn);
	    }
	}
	// Empty, never null, when no rows match.
	return listagemErro;
    }
    
    
    /**
     * Metodo que retorna uma lista contendo a Mensagem de erro do Atendimento.
     * 
     * @return
     * @throws DaoException
     */
    public List<AtendimentoVO> listagemMensagensErroPorAPAC(String pNuAutorizacao) throws DaoException {
    	
    	AutorizacaoVO autorizacao;
    	AtendimentoVO atendimento;
    	ErroAtendimentoVO erroAtendimento;
    	boolean isConnSupplied = (userConn != null);
    	Connection conn = null;
    	PreparedStatement stmt = null;
    	List<AtendimentoVO> listagemErro = new ArrayList<AtendimentoVO>();
    	int idAtendimentoAnterior;
    	ResultSet rs;
    	
    	try {
    		conn = isConnSupplied ? userConn : ResourceManager.getConnection();
    		
    		// Logs the base query, without the appended authorization filter.
    		Logger.info("Executing " + SQL_QUERY_ERRO_LISTAGEM_POR_APAC);
    		
    		// The constant ends with a space, so "AND" joins cleanly; the number is bound as
    		// parameter 1.
    		stmt = conn.prepareStatement(SQL_QUERY_ERRO_LISTAGEM_POR_APAC + "AND AUTO.NU_AUTORIZACAO = ?");
    		stmt.setString(1, pNuAutorizacao);
    		rs = stmt.executeQuery();
    		autorizacao = null;
    		atendimento = null;
    		// Same grouping as listagemMensagensErroPorAIH: -1 forces the first row to open a new
    		// attendance.
    		idAtendimentoAnterior = -1;
    		
    		while (rs.next()) {
    			// IDENTIFICA OS ATENDIMENTOS DISTINTOS
    			int idAtendimento = rs.getInt("ID_ATENDIMENTO");
    			// A change of id closes the previous attendance and opens a new one with the
    			// authorization from this row.
    			if (idAtendimento != idAtendimentoAnterior) {
    				//SALVA A LISTA ANTERIOR
    				if (atendimento != null) {
    					listagemErro.add(atendimento);
    				}
    				
    				// ALOCA NOVA AUTORIZACAO
    				autorizacao = new AutorizacaoVO();
    				autorizacao.setIdAutorizacao(rs.getInt("ID_AUTORIZACAO"));
    				autorizacao.setNumeroAutorizacao(rs.getString("NU_AUTORIZACAO"));
    				
    				// ALOCA NOVO ATENDIMENTO PARA A AUTORIZACAO
    				atendimento = new AtendimentoVO();
    				atendimento.addAutorizacao(autorizacao);
    				atendimento.setIdAtendimento(idAtendimento);
    				atendimento.setDataSaida(rs.getDate("DT_SAIDA"));
    				
    				// An error is attached only when the row carries error text or a linked field
    				// label.
    				if((rs.getString("TX_ERRO_ATENDIMENTO") != null) || (rs.getString("NO_LABEL_CAMPO_VINCULADO") != null)) {
    					// ALOCA NOVO ERRO PARA O ATENDIMENTO
    					erroAtendimento = new ErroAtendimentoVO();
    					erroAtendimento.setAtendimento(atendimento);
    					erroAtendimento.setErroAtendimento(rs.getString("TX_ERRO_ATENDIMENTO"));
    					
    					erroAtendimento.setNomeLabelCampoVinculado(rs.getString("NO_LABEL_CAMPO_VINCULADO"));
    					atendimento.addErro(erroAtendimento);
    				}
    			} else {
    				// Further rows of the same attendance add only their errors.
    				if((rs.getString("TX_ERRO_ATENDIMENTO") != null) || (rs.getString("NO_LABEL_CAMPO_VINCULADO") != null)) {
    					// ALOCA NOVA ERRO PARA ATENDIMENTO CORRENTE
    					erroAtendimento = new ErroAtendimentoVO();
    					erroAtendimento.setAtendimento(atendimento);
    					erroAtendimento.setErroAtendimento(rs.getString("TX_ERRO_ATENDIMENTO"));
    					erroAtendimento.setNomeLabelCampoVinculado(rs.getString("NO_LABEL_CAMPO_VINCULADO"));
    					atendimento.addErro(erroAtendimento);
    				}
    			}
    			idAtendimentoAnterior = idAtendimento;
    		}// FIM: while(rs.next())
    		// Adds the final attendance; an empty result leaves the list empty.
    		if (atendimento != null) {
    			listagemErro.add(atendimento);
    		}
    		// Closed here on success; on failure, closing the statement in finally covers it.
    		rs.close();
    	} catch (Exception e) {
    		e.printStackTrace();
    		throw new DaoException("Exception: " + e.getMessage(), e);
    	} finally {
    		ResourceManager.close(stmt);
    		if (!isConnSupplied) {
    			ResourceManager.close(conn);
    		}
    	}
    	// Attendances are included even when they have no errors.
    	return listagemErro;
    }
    
    
    /**
     * <b>MÉTODO PARA RAAS</b><BR>
     * 
     * 
     * Metodo que retorna uma lista contendo a Mensagem de erro do Atendimento.
     * 
     * @return List<AtendimentoVO>
     * @throws DaoException
     */
    public List<AtendimentoVO> listagemErroPorRAAS(Integer idAten) throws DaoException {

    // Grouping state, plus the patient built from the first row of each attendance.
    AutorizacaoVO autorizacao;
    PessoaVO pessoa;
    
	AtendimentoVO atendimento;
	ErroAtendimentoVO erroAtendimento;
	boolean isConnSupplied = (userConn != null);
	Connection conn = null;
	Statement stmt = null;
	List<AtendimentoVO> listagemErro = new ArrayList<AtendimentoVO>();
	int idAtendimentoAnterior;
	ResultSet rs;
	
	// With no id, the query covers every attendance of form type 7 or 8 that has an error.
	String sql = this.SQL_QUERY_ERRO_LISTAGEM_POR_RAAS; 
	
	if(idAten != null) {
		// The Integer is appended as decimal text, so only a number can reach the SQL; example:
		// idAten 42 adds "AND ATEN.ID_ATENDIMENTO = 42".
		sql += " AND ATEN.ID_ATENDIMENTO = " + idAten;
	}

	try {
	    conn = isConnSupplied ? userConn : ResourceManager.getConnection();
	    
	    // Logs the base constant, not the text with the id filter that is actually run.
	    Logger.info("Executing " + SQL_QUERY_ERRO_LISTAGEM_POR_RAAS);
	    
	    // A plain Statement, since the id, if any, is already part of the SQL text.
	    stmt = conn.createStatement();
	    rs = stmt.executeQuery(sql);
	    autorizacao = null;
	    pessoa = null;
	    atendimento = null;
	    // -1 ensures the first row starts a new attendance.
	    idAtendimentoAnterior = -1;

	    while (rs.next()) {
		// IDENTIFICA OS ATENDIMENTOS DISTINTOS
		int idAtendimento = rs.getInt("ID_ATENDIMENTO");
		// A new id flushes the previous attendance and builds authorization, attendance and
		// patient from this row.
		if (idAtendimento != idAtendimentoAnterior) {
		    //SALVA A LISTA ANTERIOR
		    if (atendimento != null) {
			listagemErro.add(atendimento);
		    }

		    // ALOCA NOVA AUTORIZACAO
		    autorizacao = new AutorizacaoVO();
		    autorizacao.setIdAutorizacao(rs.getInt("ID_AUTORIZACAO"));
		    autorizacao.setNumeroAutorizacao(rs.getString("NU_AUTORIZACAO"));
		    
		    // ALOCA NOVO ATENDIMENTO PARA A AUTORIZACAO
		    atendimento = new AtendimentoVO();
		    atendimento.addAutorizacao(autorizacao);
		    atendimento.setIdAtendimento(idAtendimento);
		    atendimento.setDataSaida(rs.getDate("DT_SAIDA"));
		    
		    // ID_PESSOA comes from the document join; when no type-7 document exists the column is
		    // null and getInt returns 0, while NO_PESSOA can still be filled.
		    pessoa = new PessoaVO();
		    pessoa.setIdPessoa( rs.getInt("ID_PESSOA") );
		    pessoa.setNumeroCns(rs.getString("NU_DOCUMENTO"));
		    pessoa.setNomePessoa(rs.getString("NO_PESSOA"));
		    
		    atendimento.setPaciente(pessoa);
		    
		    atendimento.setDataSaida(rs.getDate("DT_SAIDA"));
		    
		    // Because of the inner join every row has an error id, but text and label may both be
		    // null; such rows add no error object.
		    if((rs.getString("TX_ERRO_ATENDIMENTO") != null) || (rs.getString("NO_LABEL_CAMPO_VINCULADO") != null)) {
		    	// ALOCA NOVO ERRO PARA O ATENDIMENTO
		    	erroAtendimento = new ErroAtendimentoVO();
		    	erroAtendimento.setAtendimento(atendimento);
		    	erroAtendimento.setErroAtendimento(rs.getString("TX_ERRO_ATENDIMENTO"));

		    	erroAtendimento.setNomeLabelCampoVinculado(rs.getString("NO_LABEL_CAMPO_VINCULADO"));
				atendimento.addErro(erroAtendimento);
		    }
		} else {
		    // Later rows of the same attendance add only errors; patient and authorization stay as
		    // on the first row.
		    if((rs.getString("TX_ERRO_ATENDIMENTO") != null) || (rs.getString("NO_LABEL_CAMPO_VINCULADO") != null)) {
		        // ALOCA NOVA ERRO PARA ATENDIMENTO CORRENTE
		    	erroAtendimento = new ErroAtendimentoVO();
		    	erroAtendimento.setAtendimento(atendimento);
		    	erroAtendimento.setErroAtendimento(rs.getString("TX_ERRO_ATENDIMENTO"));
		    	erroAtendimento.setNomeLabelCampoVinculado(rs.getString("NO_LABEL_CAMPO_VINCULADO"));
				atendimento.addErro(erroAtendimento);
		    }
		}
		idAtendimentoAnterior = idAtendimento;
	    }// FIM: while(rs.next())
	    // Flushes the last attendance; an empty result gives an empty list.
	    if (atendimento != null) {
		listagemErro.add(atendimento);
	    }
	    rs.close();
	} catch (Exception e) {
	    e.printStackTrace();
	    throw new DaoException("Exception: " + e.getMessage(), e);
	} finally {
	    ResourceManager.close(stmt);
	    if (!isConnSupplied) {
		ResourceManager.close(conn);
	    }
	}
	// Returned after the statement and, if owned, the connection are closed.
	return listagemErro;
    }
    
    
    /**
     * <b>MÉTODO PARA APAC</b><BR>
     * 
     * Metodo que retorna uma lista contendo a Mensagem de erro do Atendimento.
     * 
     * @return
     * @throws DaoException
     */
    public List<AtendimentoVO> listagemErroPorAPAC(Integer idAten) throws DaoException {
    	
    	// Grouping state for the APAC listing, which also filters by competence and unit.
    	AutorizacaoVO autorizacao;
    	AtendimentoVO atendimento;
    	ErroAtendimentoVO erroAtendimento;
    	boolean isConnSupplied = (userConn != null);
    	Connection conn = null;
    	Statement stmt = null;
    	List<AtendimentoVO> listagemErro = new ArrayList<AtendimentoVO>();
    	int idAtendimentoAnterior;
    	ResultSet rs;
    	
    	try {
    		conn = isConnSupplied ? userConn : ResourceManager.getConnection();
    		
    		// Logs the base constant without the id, competence and unit filters appended below.
    		Logger.info("Executing " + SQL_QUERY_ERRO_LISTAGEM_POR_APAC);
    		
    		// A plain Statement, as all filter values are concatenated into the text.
    		stmt = conn.createStatement();
    		
    		String sql = this.SQL_QUERY_ERRO_LISTAGEM_POR_APAC;
    		
    		if(idAten != null) {
    			// An Integer renders as digits only; a null idAten lists every APAC attendance of
    			// the current competence and unit.
    			sql += " AND ATEN.ID_ATENDIMENTO = " + idAten;
    		}
    		
    		// Competence id and unit code come from the GUIController singleton, so that state
    		// must be set first; a null competence or establishment throws NullPointerException,
    		// which becomes DaoException below.
    		sql += " and aten.id_competencia = " + GUIController.getInstancia().getCompetencia().getIdCompetencia(); 
    		// The unit code is wrapped in single quotes as a string literal.
    		sql += " and aten.co_unidade = '" + GUIController.getInstancia().getCnesEstabelecimento().getCoUnidade() + "'";
    		
    		rs = stmt.executeQuery(sql);
    		autorizacao = null;
    		atendimento = null;
    		// -1 guarantees the first row opens a group.
    		idAtendimentoAnterior = -1;
    		
    		while (rs.next()) {
    			// IDENTIFICA OS ATENDIMENTOS DISTINTOS
    			int idAtendimento = rs.getInt("ID_ATENDIMENTO");
    			// On a change of attendance the previous one is kept only if it collected errors.
    			if (idAtendimento != idAtendimentoAnterior) {
    				//SALVA A LISTA ANTERIOR
    				if (atendimento != null && !atendimento.getErros().isEmpty() ) {
    					listagemErro.add(atendimento);
    				}
    				
    				// ALOCA NOVA AUTORIZACAO
    				autorizacao = new AutorizacaoVO();
    				autorizacao.setIdAutorizacao(rs.getInt("ID_AUTORIZACAO"));
    				autorizacao.setNumeroAutorizacao(rs.getString("NU_AUTORIZACAO"));
    				
    				// ALOCA NOVO ATENDIMENTO PARA A AUTORIZACAO
    				atendimento = new AtendimentoVO();
    				atendimento.addAutorizacao(autorizacao);
    				atendimento.setIdAtendimento(idAtendimento);
    				atendimento.setDataSaida(rs.getDate("DT_SAIDA"));
    				
    				// Error text or field label non-null marks a real error row.
    				if((rs.getString("TX_ERRO_ATENDIMENTO") != null) || (rs.getString("NO_LABEL_CAMPO_VINCULADO") != null)) {
    					// ALOCA NOVO ERRO PARA O ATENDIMENTO
    					erroAtendimento = new ErroAtendimentoVO();
    					erroAtendimento.setAtendimento(atendimento);
    					erroAtendimento.setErroAtendimento(rs.getString("TX_ERRO_ATENDIMENTO"));
    					
    					erroAtendimento.setNomeLabelCampoVinculado(rs.getString("NO_LABEL_CAMPO_VINCULADO"));
    					atendimento.addErro(erroAtendimento);
    				}
    			} else {
    				// Same error test for further rows of the current attendance.
    				if((rs.getString("TX_ERRO_ATENDIMENTO") != null) || (rs.getString("NO_LABEL_CAMPO_VINCULADO") != null)) {
    					// ALOCA NOVA ERRO PARA ATENDIMENTO CORRENTE
    					erroAtendimento = new ErroAtendimentoVO();
    					erroAtendimento.setAtendimento(atendimento);
    					erroAtendimento.setErroAtendimento(rs.getString("TX_ERRO_ATENDIMENTO"));
    					erroAtendimento.setNomeLabelCampoVinculado(rs.getString("NO_LABEL_CAMPO_VINCULADO"));
    					atendimento.addErro(erroAtendimento);
    				}
    			}
    			idAtendimentoAnterior = idAtendimento;
    		}// FIM: while(rs.next())
    		// The same "has errors" filter applies to the last attendance.
    		if (atendimento != null && !atendimento.getErros().isEmpty() ) {
    			listagemErro.add(atendimento);
    		}
    		// Closed on success; on failure the statement close in finally covers it.
    		rs.close();
    	} catch (Exception e) {
    		e.printStackTrace();
    		throw new DaoException("Exception: " + e.getMessage(), e);
    	} finally {
    		ResourceManager.close(stmt);
    		if (!isConnSupplied) {
    			ResourceManager.close(conn);
    		}
    	}
    	// Empty list when nothing matches or no attendance has errors.
    	return listagemErro;
    }
    
    /**
     * Metodo que retorna uma lista contendo a Mensagem de erro do Atendimento.
     * 
     * @return
     * @throws DaoException
     */
    public List<AtendimentoVO> listagemMensagensErroExibicao() throws DaoException {
	
	// Grouping state for the unfiltered AIH display listing.
	AutorizacaoVO autorizacao;
	AtendimentoVO atendimento;
	ErroAtendimentoVO erroAtendimento;
	boolean isConnSupplied = (userConn != null);
	Connection conn = null;
	Statement stmt = null;
	List<AtendimentoVO> listagemErro = new ArrayList<AtendimentoVO>();
	int idAtendimentoAnterior;
	ResultSet rs;
	
	try {
	    conn = isConnSupplied ? userConn : ResourceManager.getConnection();
	    stmt = conn.createStatement();
	    // Runs the listing query with no extra filter: every attendance with a type '1'
	    // authorization, across all units and competences.
	    rs = stmt.executeQuery(SQL_QUERY_ERRO_LISTAGEM);
	    autorizacao = null;
	    atendimento = null;
	    // -1 forces the first row to open a new attendance.
	    idAtendimentoAnterior = -1;
	    
	    while (rs.next()) {
	    	// IDENTIFICA OS ATENDIMENTOS DISTINTOS
	    	int idAtendimento = rs.getInt("ID_ATENDIMENTO");
	    	// A new id flushes the previous attendance, errors or not.
	    	if (idAtendimento != idAtendimentoAnterior) {
	    		//SALVA A LISTA ANTERIOR
	    		if (atendimento != null) {
	    			listagemErro.add(atendimento);
	    		}
	    		
	    		// ALOCA NOVA AUTORIZACAO
	    		autorizacao = new AutorizacaoVO();
	    		autorizacao.setIdAutorizacao(rs.getInt("ID_AUTORIZACAO"));
	    		autorizacao.setNumeroAutorizacao(rs.getString("NU_AUTORIZACAO"));
	    		
	    		// ALOCA NOVO ATENDIMENTO PARA A AUTORIZACAO
	    		atendimento = new AtendimentoVO();
	    		atendimento.addAutorizacao(autorizacao);
	    		atendimento.setIdAtendimento(idAtendimento);
	    		atendimento.setDataSaida(rs.getDate("DT_SAIDA"));
	    		
	    		// Both columns null means the attendance had no error row.
	    		if((rs.getString("TX_ERRO_ATENDIMENTO") != null) || (rs.getString("NO_LABEL_CAMPO_VINCULADO") != null)) {
	    			// ALOCA NOVO ERRO PARA O ATENDIMENTO
	    			erroAtendimento = new ErroAtendimentoVO();
	    			erroAtendimento.setAtendimento(atendimento);		    	
	    			erroAtendimento.setErroAtendimento(rs.getString("TX_ERRO_ATENDIMENTO"));
	    			
	    			erroAtendimento.setNomeLabelCampoVinculado(rs.getString("NO_LABEL_CAMPO_VINCULADO"));
	    			atendimento.addErro(erroAtendimento);
	    		}
	    	} else {
	    		// Further rows for the same attendance add errors only.
	    		if((rs.getString("TX_ERRO_ATENDIMENTO") != null) || (rs.getString("NO_LABEL_CAMPO_VINCULADO") != null)) {
	    			// ALOCA NOVA ERRO PARA ATENDIMENTO CORRENTE
	    			erroAtendimento = new ErroAtendimentoVO();
	    			erroAtendimento.setAtendimento(atendimento);
	    			erroAtendimento.setErroAtendimento(rs.getString("TX_ERRO_ATENDIMENTO"));
	    			erroAtendimento.setNomeLabelCampoVinculado(rs.getString("NO_LABEL_CAMPO_VINCULADO"));
	    			atendimento.addErro(erroAtendimento);
	    		}
	    	}
	    	idAtendimentoAnterior = idAtendimento;
	    }// FIM: while(rs.next())
	    // Flush of the last attendance; empty result gives an empty list.
	    if (atendimento != null) {
	    	listagemErro.add(atendimento);
	    }
	    rs.close();
	} catch (Exception e) {
	    e.printStackTrace();
	    throw new DaoException("Exception: " + e.getMessage(), e);
	} finally {
	    ResourceManager.close(stmt);
	    if (!isConnSupplied) {
		ResourceManager.close(conn);
	    }
	}
	// Attendances without errors are included, with an empty error list.
	return listagemErro;
    }

    /**
     * Builds one attendance per id from the procedure-by-error rows of
     * SQL_QUERY_ERRO_LISTAGEM_BPAI, undoing the pairing so that each procedure and each error
     * appears once.
     */
    public List<AtendimentoVO> listagemMensagensErroExibicaoBpai() throws DaoException {

        AtendimentoVO atendimento;
        ErroAtendimentoVO erroAtendimento;
        boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        Statement stmt = null;
        // Grouping state; no authorization is built for this form.
        List<AtendimentoVO> listagemErro = new ArrayList<>();
        int idAtendimentoAnterior;
        ResultSet rs;

        try {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();
            stmt = conn.createStatement();
            // Unit code and competence come from the GUIControllerImpl singleton; the competence
            // is compared as the text form of getDataCompetencia(). Because the filter tests a
            // PROC column, rows where the left join found no procedure are dropped.
            String sql = this.SQL_QUERY_ERRO_LISTAGEM_BPAI + "and aten.co_unidade = '" + GUIControllerImpl.getInstancia().getCnesEstabelecimento().getCoUnidade() + "' " +
                         "and proc.nu_competencia = '" + GUIControllerImpl.getInstancia().getCompetencia().getDataCompetencia() + "'";
            rs = stmt.executeQuery(sql);
            atendimento = null;
            // -1 makes the first row open an attendance.
            idAtendimentoAnterior = -1;
            // These hold the procedure and error of the first row of the current attendance and
            // are replaced each time a new attendance starts.
            int seqProcedimentoInicial = 0;
            String coProcedimentoInicial = null;
            String txErroInicial = null;
            String labelErroInicial = null;

            while (rs.next()) {
                // IDENTIFICA OS ATENDIMENTOS DISTINTOS
                int idAtendimento = rs.getInt("ID_ATENDIMENTO");
                // New attendance: flush the previous one, then take procedure and error from this
                // row.
                if (idAtendimento != idAtendimentoAnterior) {
                    //SALVA A LISTA ANTERIOR
                    if (atendimento != null) {
                        listagemErro.add(atendimento);
                    }

                    // ALOCA NOVO ATENDIMENTO
                    atendimento = new AtendimentoVO();
                    atendimento.setIdAtendimento(idAtendimento);
                    atendimento.setDataSaida(rs.getDate("DT_SAIDA"));

                    // The first row's error is added only when text or label is present.
                    if ((rs.getString("TX_ERRO_ATENDIMENTO") != null) || (rs.getString("NO_LABEL_CAMPO_VINCULADO") != null)) {
                        // ALOCA NOVO ERRO PARA O ATENDIMENTO
                        erroAtendimento = new ErroAtendimentoVO();
                        erroAtendimento.setAtendimento(atendimento);
                        erroAtendimento.setErroAtendimento(rs.getString("TX_ERRO_ATENDIMENTO"));

                        erroAtendimento.setNomeLabelCampoVinculado(rs.getString("NO_LABEL_CAMPO_VINCULADO"));
                        atendimento.addErro(erroAtendimento);
                    }
                    // ALOCA PROCEDIMENTO REALIZADO
                    ProcedimentoRealizadoVO realizadoVO = new ProcedimentoRealizadoVO();
                    realizadoVO.setNuSeqProcedimento(rs.getInt( "NU_SEQ_PROCEDIMENTO" ));
                    realizadoVO.setCodigoProcedimento(rs.getString( "CO_PROCEDIMENTO" ));

                    atendimento.addProcedimentoRealizado( realizadoVO );
                    // Remembers the first row's pair; the else branch compares later rows against
                    // it.
                    seqProcedimentoInicial = rs.getInt("NU_SEQ_PROCEDIMENTO");
                    coProcedimentoInicial = rs.getString("CO_PROCEDIMENTO");
                    txErroInicial = rs.getString("TX_ERRO_ATENDIMENTO");
                    labelErroInicial = rs.getString("NO_LABEL_CAMPO_VINCULADO");

                } else {
                    // Each procedure is taken from its row paired with the first error seen, and
                    // each error from its row paired with the first procedure seen.
                    boolean mesmoProcedimento = rs.getInt("NU_SEQ_PROCEDIMENTO") == seqProcedimentoInicial
                            && Objects.equals(rs.getString("CO_PROCEDIMENTO"), coProcedimentoInicial);
                    // Example: procedures P1, P2 and errors E1, E2 give rows (P1,E1), (P1,E2),
                    // (P2,E1), (P2,E2); with (P1,E1) first, (P1,E2) adds E2, (P2,E1) adds P2 and
                    // (P2,E2) adds nothing. This relies on every pair being present.
                    // Objects.equals treats two nulls as equal, so with no errors every row adds
                    // its procedure.
                    if (Objects.equals(rs.getString("TX_ERRO_ATENDIMENTO"), txErroInicial)
                            && Objects.equals(rs.getString("NO_LABEL_CAMPO_VINCULADO"), labelErroInicial)) {
                        ProcedimentoRealizadoVO realizadoVO = new ProcedimentoRealizadoVO();
                        realizadoVO.setNuSeqProcedimento(rs.getInt( "NU_SEQ_PROCEDIMENTO" ));
                        realizadoVO.setCodigoProcedimento(rs.getString( "CO_PROCEDIMENTO" ));
                        atendimento.addProcedimentoRealizado( realizadoVO );
                    }
                    // Errors come only from rows paired with the first procedure, and only when
                    // text or label is present.
                    if (mesmoProcedimento && ((rs.getString("TX_ERRO_ATENDIMENTO") != null) || (rs.getString("NO_LABEL_CAMPO_VINCULADO") != null))) {
                        // ALOCA NOVA ERRO PARA ATENDIMENTO CORRENTE
                        erroAtendimento = new ErroAtendimentoVO();
                        erroAtendimento.setAtendimento(atendimento);
                        erroAtendimento.setErroAtendimento(rs.getString("TX_ERRO_ATENDIMENTO"));
                        erroAtendimento.setNomeLabelCampoVinculado(rs.getString("NO_LABEL_CAMPO_VINCULADO"));
                        atendimento.addErro(erroAtendimento);
                    }
                }
                // Updated on every row so the next row can detect a change of attendance.
                idAtendimentoAnterior = idAtendimento;
            }// FIM: while(rs.next())
            // Flushes the last attendance; an empty result leaves the list empty.
            if (atendimento != null) {
                listagemErro.add(atendimento);
            }
            rs.close();
        } catch (Exception e) {
            e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e);
        } finally {
            ResourceManager.close(stmt);
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }
        // Each entry holds its procedures and errors without the cross-product duplicates.
        return listagemErro;
    }

    /*
     * Metodo que efetua um DELETE na tabela SGAS_ERRO_ATENDIMENTO por id do atendimento
     * 
     * @param idAtendimento - inteiro
     * 
     * @throws DaoException
     */
    public void deletePorAtendimento(int idAtendimento) throws DaoException {
	// Start time for the elapsed-time log line.
	long t1 = System.currentTimeMillis();
	PreparedStatement stmt = null;
	Connection conn = null;
	boolean isConnSupplied = (userConn != null);

	try {
	    conn = isConnSupplied ? userConn : ResourceManager.getConnection();
	    Logger.log("Executing " + SQL_DELETE_POR_ATENDIMENTO + " with id Atendimento: " + idAtendimento);

	    stmt = conn.prepareStatement(SQL_DELETE_POR_ATENDIMENTO);
	    // The attendance id is bound as a parameter, so all its error rows match.
	    stmt.setInt(1, idAtendimento);
	    // An attendance with no errors gives 0 rows and no exception.
	    int rows = stmt.executeUpdate();
	    long t2 = System.currentTimeMillis();
	    Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
	}

	catch (Exception e) {
	    e.printStackTrace();
	    throw new DaoException("Exception: " + e.getMessage(), e);
	}

	finally {
	    ResourceManager.close(stmt);
	    if (!isConnSupplied) {
		ResourceManager.close(conn);
	    }
	}
    }
    
    /**
     * Exclui todos os registros da tabela SGAS_ERRO_ATENDIMENTO, de todos os estabelecimentos e competencias.
     * IMPORTANTE: Utilizar esse metodo com cautela, pois pode afetar estabelecimentos que estejam
     * sendo trabalhados paralelamente.
     * @throws DaoException
     */
    public void deleteAll() throws DaoException {
	
	// Start time for the elapsed-time log line.
	long t1 = System.currentTimeMillis();
	boolean isConnSupplied = (userConn != null);
	Statement stmt = null;
	Connection conn = null;
	
	try {
	    conn = isConnSupplied ? userConn : ResourceManager.getConnection();
	    Logger.log("Executing " + SQL_DELETE);
	    stmt = conn.createStatement();
	    // rows is the number of error rows removed from the whole table.
	    int rows = stmt.executeUpdate(this.SQL_DELETE_LIMPAR_TBL_ERRO);
	    long t2 = System.currentTimeMillis();
	    Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
	}

	catch (Exception e) {
	    e.printStackTrace();
	    throw new DaoException("Exception: " + e.getMessage(), e);
	}

	finally {
	    ResourceManager.close(stmt);
	    if (!isConnSupplied) {
		ResourceManager.close(conn);
	    }
	}
    }

    /*
     * Metodo que retorna um objeto passando a chave primaria como parametro
     * 
     * @param pk - A chave primaria
     * 
     * @throws DaoException
     */
    public SgasErroAtendimento findByPrimaryKey(SgasErroAtendimentoPk pk) throws DaoException {
	// Delegates with the error id from the key; a null pk throws NullPointerException before any
	// database work.
	return findByPrimaryKey(pk.getIdErroAtendimento());
    }

    /*
     * Retorna um objeto
     * 
     * @param idErroAtendimento
     * 
     * @throws DaoException
     */
    public SgasErroAtendimento findByPrimaryKey(int idErroAtendimento) throws DaoException {
	// Runs the shared select with the id bound as its single parameter; maxRows still applies.
	SgasErroAtendimento ret[] = findByDynamicSelect(SQL_SELECT + " WHERE ID_ERRO_ATENDIMENTO = ?",
		new Object[] { new Integer(idErroAtendimento) });
	// null when no row matches; if several match, only the first is returned.
	return ret.length == 0 ? null : ret[0];
    }

    /*
     * Metodo que retorna um array com todos os resultados
     * 
     * @throws DaoException
     */
    public SgasErroAtendimento[] findAll() throws DaoException {
	// null parameters make the binding loop in findByDynamicSelect do nothing; rows are sorted by
	// attendance, then by rule.
	return findByDynamicSelect(SQL_SELECT + " ORDER BY ID_ATENDIMENTO, ID_REGRA_NEGOCIAL",
		null);
    }

    /*
     * Metodo de busca com parametro: fkIdAtendimento do Atendimento
     * 
     * @throws DaoException
     */
    public SgasErroAtendimento[] findWhereIdAtendimentoEquals(int fkIdAtendimento) throws DaoException {
	// All error rows of one attendance, as an array that may be empty.
	return findByDynamicSelect(SQL_SELECT + " WHERE ID_ATENDIMENTO = ? ORDER BY ID_ATENDIMENTO",
		new Object[] { new Integer(fkIdAtendimento) });
    }

    /*
     * Metodo de busca com parametro: fkIdRegraNegocial do Atendimento
     * 
     * @throws DaoException
     */
    public SgasErroAtendimento[] findWhereIdRegraNegocialEquals(int fkIdRegraNegocial) throws DaoException {
	// All error rows raised by one business rule.
	return findByDynamicSelect(SQL_SELECT + " WHERE ID_REGRA_NEGOCIAL = ? ORDER BY ID_REGRA_NEGOCIAL",
		new Object[] { new Integer(fkIdRegraNegocial) });
    }

    /**
     * Retorna todos erros do atendimento da tabela SGAS_ERRO_ATENDIMENTO de um atendimento FK
     * @param idAtendimento
     * @return
     * @throws DaoException
     * @see SGAS_ATENDIMENTO
     */
    public SgasErroAtendimento[] findBySgasAtendimento(int idAtendimento) throws DaoException {
	// Same filter as findWhereIdAtendimentoEquals, without ORDER BY.
	return findByDynamicSelect(SQL_SELECT + " WHERE ID_ATENDIMENTO = ?", new Object[] { new Integer(idAtendimento) });
    }
    
    /**
     * Retorna a quantidade de erros do atendimento realizado na tabela SGAS_ERRO_ATENDIMENTO
     * @param idAtendimento
     * @return long
     * @throws DaoException
     * @see SGAS_ATENDIMENTO
     */
    public long getQtdErroByIdAtendimento(int idAtendimento) throws DaoException {
	
	// Stays 0 if the count query returns no row.
	long ret = 0;
	boolean isConnSupplied = (userConn != null);
	Connection conn = null;
	PreparedStatement stmt = null;
	ResultSet rs = null;
	
	try {
	    conn = isConnSupplied ? userConn : ResourceManager.getConnection();
	    // The int id is appended as decimal text; nothing is bound.
	    String SQL = "select count(*) from SGAS_ERRO_ATENDIMENTO where id_atendimento = " + idAtendimento;
	    Logger.log("Executing " + SQL);
	    stmt = conn.prepareStatement(SQL);
	    rs = stmt.executeQuery();
	    // COUNT(*) returns one row, 0 when the attendance has no errors.
	    if(rs.next()) {
		ret = rs.getLong(1);
	    }
	} catch (Exception e) {
	    e.printStackTrace();
	    throw new DaoException("Exception: " + e.getMessage(), e);
	} finally {
	    // Closes the result set, then the statement, then an owned connection.
	    ResourceManager.close(rs);
	    ResourceManager.close(stmt);
	    if (!isConnSupplied) {
		ResourceManager.close(conn);
	    }
	}
	return ret;
    }
    
    /*
     * Retorna todos erros da regra negocial da tabela SGAS_ERRO_ATENDIMENTO de uma regra negocial FK
     * 
     * @throws DaoException
     */
    public SgasErroAtendimento[] findBySgasRegraNegocial(int idRegraNegocial) throws DaoException {
	// Same filter as findWhereIdRegraNegocialEquals, without ORDER BY.
	return findByDynamicSelect(SQL_SELECT + " WHERE ID_REGRA_NEGOCIAL = ?",
		new Object[] { new Integer(idRegraNegocial) });
    }

    /*
     * Metodo de busca com parametro: idErroAtendimento
     * 
     * @throws DaoException
     */
    public SgasErroAtendimento[] findWhereIdErroAtendimentoEquals(int idErroAtendimento) throws DaoException {
	// Array form of findByPrimaryKey: zero or one element when the id is unique.
	return findByDynamicSelect(SQL_SELECT + " WHERE ID_ERRO_ATENDIMENTO = ? ORDER BY ID_ERRO_ATENDIMENTO",
		new Object[] { new Integer(idErroAtendimento) });
    }

    /*
     * Metodo de busca com parametro: txErroAtendimento
     * 
     * @throws DaoException
     */
    public SgasErroAtendimento[] findWhereTxErroAtendimentoEquals(String txErroAtendimento) throws DaoException {
	// Exact text match; a null argument is bound through setObject.
	return findByDynamicSelect(SQL_SELECT + " WHERE TX_ERRO_ATENDIMENTO = ? ORDER BY TX_ERRO_ATENDIMENTO",
		new Object[] { txErroAtendimento });
    }

    /**
     * Sets the value of maxRows
     */
    public void setMaxRows(int maxRows) {
	// Takes effect on the next findByDynamicSelect or findByDynamicWhere; 0 means no limit under
	// JDBC.
	this.maxRows = maxRows;
    }

    /**
     * Gets the value of maxRows
     */
    public int getMaxRows() {
	// Returns the limit last set, 0 by default.
	return maxRows;
    }

    /**
     * Nome da tabela da base de dados
     */
    public String getTableName() {
	// Read by the SQL constants as the object is built.
	return "SGAS_ERRO_ATENDIMENTO";
    }

    /**
     * With no connection supplied, each call takes its own connection from ResourceManager and
     * closes it.
     */
    public SgasErroAtendimentoDao() {
    }

    /**
     * Allows an external application to supply its own Connection
     * 
     * @param userConn
     */
    public SgasErroAtendimentoDao(final Connection userConn) {
	// The caller owns this connection: methods use it but never close it.
	this.userConn = userConn;
    }

    /**
     * Converte a primeira linha do ResultSet em um DTO
     * 
     * @param rs
     * @return SgasErroAtendimento
     * @throws SQLException
     */
    protected SgasErroAtendimento fetchSingleResult(ResultSet rs) throws SQLException {
	// Reads only the first row and moves the cursor past it; null when the result is empty.
	if (rs.next()) {
	    SgasErroAtendimento dto = new SgasErroAtendimento();
	    populateDto(dto, rs);
	    return dto;
	} else {
	    return null;
	}
    }

    /**
     * Gets called from findByDynamicSelect
     * 
     * @param rs
     * @return SgasErroAtendimento[]
     * @throws SQLException
     */
    protected SgasErroAtendimento[] fetchMultiResults(ResultSet rs) throws SQLException {
	// Every remaining row becomes a DTO, in result order.
	Collection resultList = new ArrayList();
	while (rs.next()) {

	    SgasErroAtendimento dto = new SgasErroAtendimento();
	    populateDto(dto, rs);
	    resultList.add(dto);
	}
	// A result with no rows gives a zero-length array, which findByPrimaryKey checks.
	SgasErroAtendimento ret[] = new SgasErroAtendimento[resultList.size()];
	resultList.toArray(ret);
	return ret;
    }

    /**
     * Positions in SQL_SELECT; SQL passed to findByDynamicSelect must list these four columns
     * first, in this order.
     */
    protected static final int COLUMN_ID_ATENDIMENTO = 1;
    protected static final int COLUMN_TX_ERRO_ATENDIMENTO = 2;
    protected static final int COLUMN_ID_REGRA_NEGOCIAL = 3;
    protected static final int COLUMN_ID_ERRO_ATENDIMENTO = 4;
    protected static final int NUMBER_OF_COLUMNS = 4;
    /**
     * Position of the error id within the primary key.
     */
    protected static final int PK_COLUMN_ID_ERRO_ATENDIMENTO = 1;

    /**
     * Populates a DTO with data from a ResultSet
     */
    protected void populateDto(SgasErroAtendimento dto, ResultSet rs) throws SQLException {
	// Reads by position, not by name, so it depends on the column order in SQL_SELECT.
	dto.setIdAtendimento(rs.getInt(COLUMN_ID_ATENDIMENTO));
	dto.setTxErroAtendimento(rs.getString(COLUMN_TX_ERRO_ATENDIMENTO));
	dto.setIdRegraNegocial(rs.getInt(COLUMN_ID_REGRA_NEGOCIAL));
	dto.setIdErroAtendimento(rs.getInt(COLUMN_ID_ERRO_ATENDIMENTO));
    }

    /**
     * Resets DTO values
     */
    protected void reset(SgasErroAtendimento dto) {
    }

    /**
     * Method 'findByDynamicSelect'
     * 
     * @param sql
     *            - the sql string
     * @param sqlParams
     *            - array of parameters
     * @return SgasErroAtendimento[] - an array of records
     */
    public SgasErroAtendimento[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
	// declare variables
	final boolean isConnSupplied = (userConn != null);
	// Filled only inside try, so finally may see nulls here if getting the connection failed.
	Connection conn = null;
	PreparedStatement stmt = null;
	ResultSet rs = null;

	try {
	    // get the user-specified connection or get a connection from the ResourceManager
	    conn = isConnSupplied ? userConn : ResourceManager.getConnection();

	    // construct the SQL statement
	    final String SQL = sql;

	    Logger.log("Executing " + SQL);

	    // prepare statement
	    stmt = conn.prepareStatement(SQL);
	    // Limits rows read from this query; a negative maxRows makes JDBC throw SQLException,
	    // which is wrapped.
	    stmt.setMaxRows(maxRows);

	    // bind parameters
	    for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
		// JDBC parameters are 1-based, so array element i goes to placeholder i + 1.
		stmt.setObject(i + 1, sqlParams[i]);
	    }

	    // The caller's SQL must be a query whose first four columns match populateDto.
	    rs = stmt.executeQuery();

	    // fetch the results
	    return fetchMultiResults(rs);
	}

	catch (Exception e) {
	    e.printStackTrace();
	    throw new DaoException("Exception: " + e.getMessage(), e);
	}

	finally {
	    // finally runs after fetchMultiResults has filled the array, so closing here loses no
	    // data.
	    ResourceManager.close(rs);
	    ResourceManager.close(stmt);

	    if (!isConnSupplied) {
		ResourceManager.close(conn);
	    }
	}
    }

    /**
     * Method 'findByDynamicWhere'
     * 
     * @param sql
     *            - the sql string
     * @param sqlParams
     *            - array of parameters
     * @return SgasErroAtendimento[] - an array of records
     */
    public SgasErroAtendimento[] findByDynamicWhere(String sql, Object[] sqlParams) throws DaoException {
	// declare variables
	final boolean isConnSupplied = (userConn != null);
	// Same connection rule as findByDynamicSelect: close in finally only when not caller-supplied.
	Connection conn = null;
	PreparedStatement stmt = null;
	ResultSet rs = null;

	try {
	    // get the user-specified connection or get a connection from the ResourceManager
	    conn = isConnSupplied ? userConn : ResourceManager.getConnection();

	    // construct the SQL statement
	    final String SQL = SQL_SELECT + " WHERE " + sql;

	    Logger.log("Executing " + SQL);

	    // prepare statement
	    stmt = conn.prepareStatement(SQL);
	    // The maxRows limit applies here as well.
	    stmt.setMaxRows(maxRows);

	    // bind parameters
	    for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
		// Binds each element in order to the placeholders in the condition.
		stmt.setObject(i + 1, sqlParams[i]);
	    }

	    // Always the four columns of SQL_SELECT, so populateDto reads them correctly.
	    rs = stmt.executeQuery();

	    // fetch the results
	    return fetchMultiResults(rs);
	}

	catch (Exception e) {
	    e.printStackTrace();
	    throw new DaoException("Exception: " + e.getMessage(), e);
	}

	finally {
	    // Closes result set, statement and, if owned, the connection, after the array is built.
	    ResourceManager.close(rs);
	    ResourceManager.close(stmt);

	    if (!isConnSupplied) {
		ResourceManager.close(conn);
	    }
	}
    }

}
