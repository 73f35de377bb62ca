package br.com.elrelio.sgas.model.dao.cnes;

import br.com.elrelio.sgas.model.dao.AbstractDAO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dto.cnes.TbQuimioRadio;
import br.com.elrelio.sgas.model.dto.cnes.TbQuimioRadioPk;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;

/**
 * DAO for CNES.TB_QUIMIO_RADIO, whose rows are identified by CO_UNIDADE and ID_VERSAO_CNES. Each
 * method runs one statement and prints the SQL and its timing to standard output. Every failure
 * reaches the caller as a DaoException. Finders return arrays, and findByPrimaryKey returns a
 * single DTO or null.
 */
public class TbQuimioRadioDao extends AbstractDAO  {
	/**
	 * When non-null, every method uses this connection and leaves it open. No commit, rollback or
	 * close is issued on it in this class, so those belong to whoever supplied it. When null, each
	 * call obtains its own connection from ResourceManager and closes it before returning.
	 */
	protected Connection userConn;
  
	/**
	 * Built in a field initializer that calls getTableName() while the object is still being
	 * constructed. An override of getTableName() in a subclass is used here, but it must not
	 * depend on the subclass's own fields, which are not yet assigned at that point.
	 */
	protected final String SQL_SELECT = "SELECT CO_UNIDADE, QT_SALA_SIMULACAO_RADIO, QT_SALA_PLANEJAMENTO_RADIO, NU_CPF_MEDICO_ADMINISTRADOR, NU_CPF_ONCOLOGISTA_PEDIATRICO, NU_CPF_CIRURGIAO_ONCOLOGISTA, NU_CPF_RADIOTERAPEUTA, NU_FISICO_NUCLEAR, QT_SALA_ARMAZENAMENTO_FONTE, QT_SALA_CONFECCAO_RADIOTERAPIA, QT_SALA_MOLDE_RADIOTERAPIA, QT_SALA_BLOCO_RADIOTERAPIA, QT_SALA_ARMAZENAGEM_QUIMIO, QT_SALA_PREPARO_QUIMIO, QT_SALA_CURTA_QUIMIOTERAPIA, QT_SALA_LONGA_QUIMIOTERAPIA, QT_SALA_FLUXO_LAMINAR, QT_SIMULADOR_RADIOTERAPIA, QT_ACELERADOR_LINEAR_6, QT_ACELERADOR_SEME, QT_ACELERADOR_COME, QT_EQUIP_ORTOVOLTAGEM_10_50, QT_EQUIP_ORTOVOLTAGEM_50_150, QT_EQUIP_ORTOVOLTAGEM_150_500, QT_UNIDADE_COBALTO, QT_EQUIPAMENTO_BRAQUIT_BAIXA, QT_EQUIPAMENTO_BRAQUIT_MEDIA, QT_EQUIPAMENTO_BRAQUIT_ALTA, QT_MONITOR_AREA, QT_MONITOR_INDIVIDUAL, QT_SISTEMA_PLANEJAMENTO, QT_DOSIMETRO_CLINICO, QT_FONTE_SELADA, NO_MEDICO_ADMINISTRADOR, NO_ONCOLOGISTA_PEDIATRICO, NO_CIRURGIAO_ONCOLOGICO, NO_RADIOTERAPEUTA, NO_FISICO_NUCLEAR, NU_CPF_ONCOLOGISTA_CLINICO, NO_ONCOLOGISTA_CLINICO, DT_ATUALIZACAO, NO_USUARIO, ID_VERSAO_CNES FROM " + getTableName();
	protected int maxRows;
 
	/**
	 * The 43 placeholders follow this column list, and insert() binds them by a running index in
	 * the same order. Adding, removing or moving a column means changing all of these together:
	 * this list, SQL_UPDATE, the bind sequences in insert() and update(), SQL_SELECT, the COLUMN_*
	 * indexes, NUMBER_OF_COLUMNS and populateDto.
	 */
	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( CO_UNIDADE, QT_SALA_SIMULACAO_RADIO, QT_SALA_PLANEJAMENTO_RADIO, NU_CPF_MEDICO_ADMINISTRADOR, NU_CPF_ONCOLOGISTA_PEDIATRICO, NU_CPF_CIRURGIAO_ONCOLOGISTA, NU_CPF_RADIOTERAPEUTA, NU_FISICO_NUCLEAR, QT_SALA_ARMAZENAMENTO_FONTE, QT_SALA_CONFECCAO_RADIOTERAPIA, QT_SALA_MOLDE_RADIOTERAPIA, QT_SALA_BLOCO_RADIOTERAPIA, QT_SALA_ARMAZENAGEM_QUIMIO, QT_SALA_PREPARO_QUIMIO, QT_SALA_CURTA_QUIMIOTERAPIA, QT_SALA_LONGA_QUIMIOTERAPIA, QT_SALA_FLUXO_LAMINAR, QT_SIMULADOR_RADIOTERAPIA, QT_ACELERADOR_LINEAR_6, QT_ACELERADOR_SEME, QT_ACELERADOR_COME, QT_EQUIP_ORTOVOLTAGEM_10_50, QT_EQUIP_ORTOVOLTAGEM_50_150, QT_EQUIP_ORTOVOLTAGEM_150_500, QT_UNIDADE_COBALTO, QT_EQUIPAMENTO_BRAQUIT_BAIXA, QT_EQUIPAMENTO_BRAQUIT_MEDIA, QT_EQUIPAMENTO_BRAQUIT_ALTA, QT_MONITOR_AREA, QT_MONITOR_INDIVIDUAL, QT_SISTEMA_PLANEJAMENTO, QT_DOSIMETRO_CLINICO, QT_FONTE_SELADA, NO_MEDICO_ADMINISTRADOR, NO_ONCOLOGISTA_PEDIATRICO, NO_CIRURGIAO_ONCOLOGICO, NO_RADIOTERAPEUTA, NO_FISICO_NUCLEAR, NU_CPF_ONCOLOGISTA_CLINICO, NO_ONCOLOGISTA_CLINICO, DT_ATUALIZACAO, NO_USUARIO, ID_VERSAO_CNES ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";
	/**
	 * Holds 45 placeholders: the 43 SET values in the order of SQL_INSERT, then the two old key
	 * values in the WHERE clause. Both key columns also appear in SET, so an update can move a row
	 * to a new key.
	 */
	protected final String SQL_UPDATE = "UPDATE " + getTableName() + " SET CO_UNIDADE = ?, QT_SALA_SIMULACAO_RADIO = ?, QT_SALA_PLANEJAMENTO_RADIO = ?, NU_CPF_MEDICO_ADMINISTRADOR = ?, NU_CPF_ONCOLOGISTA_PEDIATRICO = ?, NU_CPF_CIRURGIAO_ONCOLOGISTA = ?, NU_CPF_RADIOTERAPEUTA = ?, NU_FISICO_NUCLEAR = ?, QT_SALA_ARMAZENAMENTO_FONTE = ?, QT_SALA_CONFECCAO_RADIOTERAPIA = ?, QT_SALA_MOLDE_RADIOTERAPIA = ?, QT_SALA_BLOCO_RADIOTERAPIA = ?, QT_SALA_ARMAZENAGEM_QUIMIO = ?, QT_SALA_PREPARO_QUIMIO = ?, QT_SALA_CURTA_QUIMIOTERAPIA = ?, QT_SALA_LONGA_QUIMIOTERAPIA = ?, QT_SALA_FLUXO_LAMINAR = ?, QT_SIMULADOR_RADIOTERAPIA = ?, QT_ACELERADOR_LINEAR_6 = ?, QT_ACELERADOR_SEME = ?, QT_ACELERADOR_COME = ?, QT_EQUIP_ORTOVOLTAGEM_10_50 = ?, QT_EQUIP_ORTOVOLTAGEM_50_150 = ?, QT_EQUIP_ORTOVOLTAGEM_150_500 = ?, QT_UNIDADE_COBALTO = ?, QT_EQUIPAMENTO_BRAQUIT_BAIXA = ?, QT_EQUIPAMENTO_BRAQUIT_MEDIA = ?, QT_EQUIPAMENTO_BRAQUIT_ALTA = ?, QT_MONITOR_AREA = ?, QT_MONITOR_INDIVIDUAL = ?, QT_SISTEMA_PLANEJAMENTO = ?, QT_DOSIMETRO_CLINICO = ?, QT_FONTE_SELADA = ?, NO_MEDICO_ADMINISTRADOR = ?, NO_ONCOLOGISTA_PEDIATRICO = ?, NO_CIRURGIAO_ONCOLOGICO = ?, NO_RADIOTERAPEUTA = ?, NO_FISICO_NUCLEAR = ?, NU_CPF_ONCOLOGISTA_CLINICO = ?, NO_ONCOLOGISTA_CLINICO = ?, DT_ATUALIZACAO = ?, NO_USUARIO = ?, ID_VERSAO_CNES = ? WHERE CO_UNIDADE = ? AND ID_VERSAO_CNES = ?";
	/**
	 * Binds the two key columns at the positions given by PK_COLUMN_CO_UNIDADE and
	 * PK_COLUMN_ID_VERSAO_CNES.
	 */
	protected final String SQL_DELETE = "DELETE FROM " + getTableName() + " WHERE CO_UNIDADE = ? AND ID_VERSAO_CNES = ?";

	/** 
	 * Index of column: CO_UNIDADE
	 */
	protected static final int COLUMN_CO_UNIDADE = 1;

	/** 
	 * Index of column: QT_SALA_SIMULACAO_RADIO
	 */
	protected static final int COLUMN_QT_SALA_SIMULACAO_RADIO = 2;

	/** 
	 * Index of column: QT_SALA_PLANEJAMENTO_RADIO
	 */
	protected static final int COLUMN_QT_SALA_PLANEJAMENTO_RADIO = 3;

	/** 
	 * Index of column: NU_CPF_MEDICO_ADMINISTRADOR
	 */
	protected static final int COLUMN_NU_CPF_MEDICO_ADMINISTRADOR = 4;

	/** 
	 * Index of column: NU_CPF_ONCOLOGISTA_PEDIATRICO
	 */
	protected static final int COLUMN_NU_CPF_ONCOLOGISTA_PEDIATRICO = 5;

	/** 
	 * Index of column: NU_CPF_CIRURGIAO_ONCOLOGISTA
	 */
	protected static final int COLUMN_NU_CPF_CIRURGIAO_ONCOLOGISTA = 6;

	/** 
	 * Index of column: NU_CPF_RADIOTERAPEUTA
	 */
	protected static final int COLUMN_NU_CPF_RADIOTERAPEUTA = 7;

	/** 
	 * Index of column: NU_FISICO_NUCLEAR
	 */
	protected static final int COLUMN_NU_FISICO_NUCLEAR = 8;

	/** 
	 * Index of column: QT_SALA_ARMAZENAMENTO_FONTE
	 */
	protected static final int COLUMN_QT_SALA_ARMAZENAMENTO_FONTE = 9;

	/** 
	 * Index of column: QT_SALA_CONFECCAO_RADIOTERAPIA
	 */
	protected static final int COLUMN_QT_SALA_CONFECCAO_RADIOTERAPIA = 10;

	/** 
	 * Index of column: QT_SALA_MOLDE_RADIOTERAPIA
	 */
	protected static final int COLUMN_QT_SALA_MOLDE_RADIOTERAPIA = 11;

	/** 
	 * Index of column: QT_SALA_BLOCO_RADIOTERAPIA
	 */
	protected static final int COLUMN_QT_SALA_BLOCO_RADIOTERAPIA = 12;

	/** 
	 * Index of column: QT_SALA_ARMAZENAGEM_QUIMIO
	 */
	protected static final int COLUMN_QT_SALA_ARMAZENAGEM_QUIMIO = 13;

	/** 
	 * Index of column: QT_SALA_PREPARO_QUIMIO
	 */
	protected static final int COLUMN_QT_SALA_PREPARO_QUIMIO = 14;

	/** 
	 * Index of column: QT_SALA_CURTA_QUIMIOTERAPIA
	 */
	protected static final int COLUMN_QT_SALA_CURTA_QUIMIOTERAPIA = 15;

	/** 
	 * Index of column: QT_SALA_LONGA_QUIMIOTERAPIA
	 */
	protected static final int COLUMN_QT_SALA_LONGA_QUIMIOTERAPIA = 16;

	/** 
	 * Index of column: QT_SALA_FLUXO_LAMINAR
	 */
	protected static final int COLUMN_QT_SALA_FLUXO_LAMINAR = 17;

	/** 
	 * Index of column: QT_SIMULADOR_RADIOTERAPIA
	 */
	protected static final int COLUMN_QT_SIMULADOR_RADIOTERAPIA = 18;

	/** 
	 * Index of column: QT_ACELERADOR_LINEAR_6
	 */
	protected static final int COLUMN_QT_ACELERADOR_LINEAR6 = 19;

	/** 
	 * Index of column: QT_ACELERADOR_SEME
	 */
	protected static final int COLUMN_QT_ACELERADOR_SEME = 20;

	/** 
	 * Index of column: QT_ACELERADOR_COME
	 */
	protected static final int COLUMN_QT_ACELERADOR_COME = 21;

	/** 
	 * Index of column: QT_EQUIP_ORTOVOLTAGEM_10_50
	 */
	protected static final int COLUMN_QT_EQUIP_ORTOVOLTAGEM1050 = 22;

	/** 
	 * Index of column: QT_EQUIP_ORTOVOLTAGEM_50_150
	 */
	protected static final int COLUMN_QT_EQUIP_ORTOVOLTAGEM50150 = 23;

	/** 
	 * Index of column: QT_EQUIP_ORTOVOLTAGEM_150_500
	 */
	protected static final int COLUMN_QT_EQUIP_ORTOVOLTAGEM150500 = 24;

	/** 
	 * Index of column: QT_UNIDADE_COBALTO
	 */
	protected static final int COLUMN_QT_UNIDADE_COBALTO = 25;

	/** 
	 * Index of column: QT_EQUIPAMENTO_BRAQUIT_BAIXA
	 */
	protected static final int COLUMN_QT_EQUIPAMENTO_BRAQUIT_BAIXA = 26;

	/** 
	 * Index of column: QT_EQUIPAMENTO_BRAQUIT_MEDIA
	 */
	protected static final int COLUMN_QT_EQUIPAMENTO_BRAQUIT_MEDIA = 27;

	/** 
	 * Index of column: QT_EQUIPAMENTO_BRAQUIT_ALTA
	 */
	protected static final int COLUMN_QT_EQUIPAMENTO_BRAQUIT_ALTA = 28;

	/** 
	 * Index of column: QT_MONITOR_AREA
	 */
	protected static final int COLUMN_QT_MONITOR_AREA = 29;

	/** 
	 * Index of column: QT_MONITOR_INDIVIDUAL
	 */
	protected static final int COLUMN_QT_MONITOR_INDIVIDUAL = 30;

	/** 
	 * Index of column: QT_SISTEMA_PLANEJAMENTO
	 */
	protected static final int COLUMN_QT_SISTEMA_PLANEJAMENTO = 31;

	/** 
	 * Index of column: QT_DOSIMETRO_CLINICO
	 */
	protected static final int COLUMN_QT_DOSIMETRO_CLINICO = 32;

	/** 
	 * Index of column: QT_FONTE_SELADA
	 */
	protected static final int COLUMN_QT_FONTE_SELADA = 33;

	/** 
	 * Index of column: NO_MEDICO_ADMINISTRADOR
	 */
	protected static final int COLUMN_NO_MEDICO_ADMINISTRADOR = 34;

	/** 
	 * Index of column: NO_ONCOLOGISTA_PEDIATRICO
	 */
	protected static final int COLUMN_NO_ONCOLOGISTA_PEDIATRICO = 35;

	/** 
	 * Index of column: NO_CIRURGIAO_ONCOLOGICO
	 */
	protected static final int COLUMN_NO_CIRURGIAO_ONCOLOGICO = 36;

	/** 
	 * Index of column: NO_RADIOTERAPEUTA
	 */
	protected static final int COLUMN_NO_RADIOTERAPEUTA = 37;

	/** 
	 * Index of column: NO_FISICO_NUCLEAR
	 */
	protected static final int COLUMN_NO_FISICO_NUCLEAR = 38;

	/** 
	 * Index of column: NU_CPF_ONCOLOGISTA_CLINICO
	 */
	protected static final int COLUMN_NU_CPF_ONCOLOGISTA_CLINICO = 39;

	/** 
	 * Index of column: NO_ONCOLOGISTA_CLINICO
	 */
	protected static final int COLUMN_NO_ONCOLOGISTA_CLINICO = 40;

	/** 
	 * Index of column: DT_ATUALIZACAO
	 */
	protected static final int COLUMN_DT_ATUALIZACAO = 41;

	/** 
	 * Index of column: NO_USUARIO
	 */
	protected static final int COLUMN_NO_USUARIO = 42;

	/** 
	 * Index of column: ID_VERSAO_CNES
	 */
	protected static final int COLUMN_ID_VERSAO_CNES = 43;

	/** 
	 * Total number of columns
	 */
	protected static final int NUMBER_OF_COLUMNS = 43;

	/** 
	 * Index of primary-key column: CO_UNIDADE
	 */
	protected static final int PK_COLUMN_CO_UNIDADE = 1;

	/** 
	 * Index of primary-key column: ID_VERSAO_CNES
	 */
	protected static final int PK_COLUMN_ID_VERSAO_CNES = 2;



	/**
	 * Inserts a new row in the TB_QUIMIO_RADIO table.
	 */
	public TbQuimioRadioPk insert(TbQuimioRadio dto) throws DaoException
	{
		// Timing starts before the connection is obtained, so the logged duration includes
		// acquiring it.
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			stmt = conn.prepareStatement( SQL_INSERT );
			int index=1;
			// CO_UNIDADE has no null flag and is bound as a plain string. It and ID_VERSAO_CNES
			// are the key columns.
			stmt.setString(index++, dto.getCoUnidade());
			// A nullable integer column is written as SQL NULL whenever its DTO flag is set,
			// whatever the int field holds. Only with the flag clear is the int written, so 0 and
			// NULL stay distinct. The same pattern repeats for every QT_ column, and each branch
			// must advance index exactly once to keep later binds in place.
			if (dto.isQtSalaSimulacaoRadioNull()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtSalaSimulacaoRadio());
			}
			if (dto.isQtSalaPlanejamentoRadioNull()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtSalaPlanejamentoRadio());
			}
			// String columns have no null flags, and each field is passed to setString as it is.
			stmt.setString(index++, dto.getNuCpfMedicoAdministrador());
			stmt.setString(index++, dto.getNuCpfOncologistaPediatrico());
			stmt.setString(index++, dto.getNuCpfCirurgiaoOncologista());
			stmt.setString(index++, dto.getNuCpfRadioterapeuta());
			stmt.setString(index++, dto.getNuFisicoNuclear());
			if (dto.isQtSalaArmazenamentoFonteNull()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtSalaArmazenamentoFonte());
			}
			if (dto.isQtSalaConfeccaoRadioterapiaNull()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtSalaConfeccaoRadioterapia());
			}
			if (dto.isQtSalaMoldeRadioterapiaNull()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtSalaMoldeRadioterapia());
			}
			if (dto.isQtSalaBlocoRadioterapiaNull()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtSalaBlocoRadioterapia());
			}
			if (dto.isQtSalaArmazenagemQuimioNull()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtSalaArmazenagemQuimio());
			}
			if (dto.isQtSalaPreparoQuimioNull()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtSalaPreparoQuimio());
			}
			if (dto.isQtSalaCurtaQuimioterapiaNull()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtSalaCurtaQuimioterapia());
			}
			if (dto.isQtSalaLongaQuimioterapiaNull()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtSalaLongaQuimioterapia());
			}
			if (dto.isQtSalaFluxoLaminarNull()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtSalaFluxoLaminar());
			}
			if (dto.isQtSimuladorRadioterapiaNull()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtSimuladorRadioterapia());
			}
			if (dto.isQtAceleradorLinear6Null()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtAceleradorLinear6());
			}
			if (dto.isQtAceleradorSemeNull()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtAceleradorSeme());
			}
			if (dto.isQtAceleradorComeNull()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtAceleradorCome());
			}
			if (dto.isQtEquipOrtovoltagem1050Null()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtEquipOrtovoltagem1050());
			}
			if (dto.isQtEquipOrtovoltagem50150Null()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtEquipOrtovoltagem50150());
			}
			if (dto.isQtEquipOrtovoltagem150500Null()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtEquipOrtovoltagem150500());
			}
			if (dto.isQtUnidadeCobaltoNull()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtUnidadeCobalto());
			}
			if (dto.isQtEquipamentoBraquitBaixaNull()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtEquipamentoBraquitBaixa());
			}
			if (dto.isQtEquipamentoBraquitMediaNull()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtEquipamentoBraquitMedia());
			}
			if (dto.isQtEquipamentoBraquitAltaNull()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtEquipamentoBraquitAlta());
			}
			if (dto.isQtMonitorAreaNull()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtMonitorArea());
			}
			if (dto.isQtMonitorIndividualNull()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtMonitorIndividual());
			}
			if (dto.isQtSistemaPlanejamentoNull()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtSistemaPlanejamento());
			}
			if (dto.isQtDosimetroClinicoNull()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtDosimetroClinico());
			}
			if (dto.isQtFonteSeladaNull()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtFonteSelada());
			}
			stmt.setString(index++, dto.getNoMedicoAdministrador());
			stmt.setString(index++, dto.getNoOncologistaPediatrico());
			stmt.setString(index++, dto.getNoCirurgiaoOncologico());
			stmt.setString(index++, dto.getNoRadioterapeuta());
			stmt.setString(index++, dto.getNoFisicoNuclear());
			stmt.setString(index++, dto.getNuCpfOncologistaClinico());
			stmt.setString(index++, dto.getNoOncologistaClinico());
			// The java.util.Date is converted to java.sql.Date by its millisecond value. A null
			// date is checked first, so it is passed on as null instead of failing on getTime().
			stmt.setDate(index++, dto.getDtAtualizacao() == null ? null : new java.sql.Date(dto.getDtAtualizacao().getTime()));
			stmt.setString(index++, dto.getNoUsuario());
			// ID_VERSAO_CNES is bound with setInt and has no null flag, so it is always written as
			// a number, never as NULL.
			stmt.setInt(index++, dto.getIdVersaoCnes());
			
			// execute the INSERT statement
			System.out.println("Executing " + SQL_INSERT + " with DTO: " + dto);
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			System.out.println(rows + " rows affected (" + (t2-t1) + " ms)");
			
			// post-write hook on the DTO
			reset(dto);
			
			// reset() runs first, so the key reflects the DTO as reset() leaves it. Here reset()
			// does nothing.
			return dto.createPk();
		}
		// If an exception occurs, then throw a new DaoException
		catch (Exception _e) {
			// Catches every exception, including runtime ones such as a NullPointerException from
			// a null DTO. It prints the stack trace, then rethrows the exception wrapped in a
			// DaoException with the original as cause.
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		}
		// always release database resources in a finally block
		finally {
			// The statement is always closed, but the connection only when this method obtained
			// it, so a supplied one stays open. This block runs after the return expression above
			// has been evaluated, so the key is built before resources are released.
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Updates a single row in the TB_QUIMIO_RADIO table.
	 */
	public void update(TbQuimioRadioPk pk, TbQuimioRadio dto) throws DaoException
	{
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		
		try {
			// Follows the same connection rule as insert(): a supplied connection is used and kept
			// open; otherwise one is obtained here and closed in finally.
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			System.out.println("Executing " + SQL_UPDATE + " with DTO: " + dto);
			stmt = conn.prepareStatement( SQL_UPDATE );
			int index=1;
			stmt.setString(index++, dto.getCoUnidade());
			// Follows the same null-flag rule as insert(). This bind order must match the SET list
			// of SQL_UPDATE, which follows SQL_INSERT.
			if (dto.isQtSalaSimulacaoRadioNull()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtSalaSimulacaoRadio());
			}
			if (dto.isQtSalaPlanejamentoRadioNull()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtSalaPlanejamentoRadio());
			}
			stmt.setString(index++, dto.getNuCpfMedicoAdministrador());
			stmt.setString(index++, dto.getNuCpfOncologistaPediatrico());
			stmt.setString(index++, dto.getNuCpfCirurgiaoOncologista());
			stmt.setString(index++, dto.getNuCpfRadioterapeuta());
			stmt.setString(index++, dto.getNuFisicoNuclear());
			if (dto.isQtSalaArmazenamentoFonteNull()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtSalaArmazenamentoFonte());
			}
			if (dto.isQtSalaConfeccaoRadioterapiaNull()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtSalaConfeccaoRadioterapia());
			}
			if (dto.isQtSalaMoldeRadioterapiaNull()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtSalaMoldeRadioterapia());
			}
			if (dto.isQtSalaBlocoRadioterapiaNull()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtSalaBlocoRadioterapia());
			}
			if (dto.isQtSalaArmazenagemQuimioNull()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtSalaArmazenagemQuimio());
			}
			if (dto.isQtSalaPreparoQuimioNull()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtSalaPreparoQuimio());
			}
			if (dto.isQtSalaCurtaQuimioterapiaNull()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtSalaCurtaQuimioterapia());
			}
			if (dto.isQtSalaLongaQuimioterapiaNull()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtSalaLongaQuimioterapia());
			}
			if (dto.isQtSalaFluxoLaminarNull()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtSalaFluxoLaminar());
			}
			if (dto.isQtSimuladorRadioterapiaNull()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtSimuladorRadioterapia());
			}
			if (dto.isQtAceleradorLinear6Null()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtAceleradorLinear6());
			}
			if (dto.isQtAceleradorSemeNull()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtAceleradorSeme());
			}
			if (dto.isQtAceleradorComeNull()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtAceleradorCome());
			}
			if (dto.isQtEquipOrtovoltagem1050Null()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtEquipOrtovoltagem1050());
			}
			if (dto.isQtEquipOrtovoltagem50150Null()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtEquipOrtovoltagem50150());
			}
			if (dto.isQtEquipOrtovoltagem150500Null()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtEquipOrtovoltagem150500());
			}
			if (dto.isQtUnidadeCobaltoNull()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtUnidadeCobalto());
			}
			if (dto.isQtEquipamentoBraquitBaixaNull()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtEquipamentoBraquitBaixa());
			}
			if (dto.isQtEquipamentoBraquitMediaNull()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtEquipamentoBraquitMedia());
			}
			if (dto.isQtEquipamentoBraquitAltaNull()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtEquipamentoBraquitAlta());
			}
			if (dto.isQtMonitorAreaNull()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtMonitorArea());
			}
			if (dto.isQtMonitorIndividualNull()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtMonitorIndividual());
			}
			if (dto.isQtSistemaPlanejamentoNull()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtSistemaPlanejamento());
			}
			if (dto.isQtDosimetroClinicoNull()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtDosimetroClinico());
			}
			if (dto.isQtFonteSeladaNull()) {
				stmt.setNull(index++, Types.INTEGER);
 			} else {
				stmt.setInt(index++, dto.getQtFonteSelada());
			}
			stmt.setString(index++, dto.getNoMedicoAdministrador());
			stmt.setString(index++, dto.getNoOncologistaPediatrico());
			stmt.setString(index++, dto.getNoCirurgiaoOncologico());
			stmt.setString(index++, dto.getNoRadioterapeuta());
			stmt.setString(index++, dto.getNoFisicoNuclear());
			stmt.setString(index++, dto.getNuCpfOncologistaClinico());
			stmt.setString(index++, dto.getNoOncologistaClinico());
			stmt.setDate(index++, dto.getDtAtualizacao() == null ? null : new java.sql.Date(dto.getDtAtualizacao().getTime()));
			stmt.setString(index++, dto.getNoUsuario());
			stmt.setInt(index++, dto.getIdVersaoCnes());
			// The last two binds fill the WHERE clause from pk, while the SET values above come
			// from the DTO. For example, pk (coUnidade "A", idVersaoCnes 5) with a DTO whose
			// idVersaoCnes is 6 rewrites that row under the key ("A", 6). A DTO carrying the same
			// key as pk writes the key back unchanged.
			stmt.setString(index++, pk.getCoUnidade());
			stmt.setInt(index++, pk.getIdVersaoCnes());
			
			// execute the UPDATE statement
			int rows = stmt.executeUpdate();

			// post-write hook on the DTO
			reset(dto);
			long t2 = System.currentTimeMillis();
			// The affected-row count is only printed. When pk matches no row the count is 0 and
			// the method still returns normally. The logged time also covers the reset() call.
			System.out.println(rows + " rows affected (" + (t2-t1) + " ms)");
		}
		// If an exception occurs, then throw a new DaoException
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		}
		// always release database resources in a finally block
		finally {
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Deletes a single row in the TB_QUIMIO_RADIO table.
	 */
	public void delete(TbQuimioRadioPk pk) throws DaoException
	{
		long t1 = System.currentTimeMillis();
	   	// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			System.out.println("Executing " + SQL_DELETE + " with PK: " + pk);
			stmt = conn.prepareStatement( SQL_DELETE );
			// Positions 1 and 2 match PK_COLUMN_CO_UNIDADE and PK_COLUMN_ID_VERSAO_CNES.
			stmt.setString( 1, pk.getCoUnidade() );
			stmt.setInt( 2, pk.getIdVersaoCnes() );
			// Deleting a key that matches no row affects 0 rows and returns normally. The count is
			// only printed.
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			System.out.println(rows + " rows affected (" + (t2-t1) + " ms)");
		}
		// If an exception occurs, then throw a new DaoException
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		}
		// always release database resources in a finally block
		finally {
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}			
	}


	/** 
	 * Returns the row from the TB_QUIMIO_RADIO table with the given primary key, or null.
	 */
	public TbQuimioRadio findByPrimaryKey(TbQuimioRadioPk pk) throws DaoException
	{
		// pk is dereferenced outside any try block, so a null pk throws NullPointerException
		// directly rather than a DaoException.
		return findByPrimaryKey( pk.getCoUnidade(), pk.getIdVersaoCnes() );
	}
	/** 
	 * Returns the row from the TB_QUIMIO_RADIO table with the given primary key, or null.
	 */
	public TbQuimioRadio findByPrimaryKey(String coUnidade, int idVersaoCnes) throws DaoException
	{
		// An empty result gives null; otherwise the first element is returned. Both primary-key
		// columns are matched, so at most one row is expected.
		TbQuimioRadio ret[] = findByDynamicSelect(SQL_SELECT + " WHERE CO_UNIDADE = ? AND ID_VERSAO_CNES = ?", new Object[] {  coUnidade, new Integer(idVersaoCnes) });
		return ret.length==0 ? null : ret[0];
	}

	/** 
	 * Returns all rows from the TB_QUIMIO_RADIO table.
	 */
	public TbQuimioRadio[] findAll() throws DaoException
	{
		// Ordered by both key columns. When maxRows is set, only the first rows in that order come
		// back.
		return findByDynamicSelect(SQL_SELECT + " ORDER BY CO_UNIDADE, ID_VERSAO_CNES", null );
	}

	/** 
	 * Returns all rows from the TB_QUIMIO_RADIO table that belong to the given establishment.
	 */
	public TbQuimioRadio[] findByTbEstabelecimento(String coUnidade, int idVersaoCnes) throws DaoException
	{
		// Runs the same query as findByPrimaryKey(String, int), but returns the array. The array
		// is empty when nothing matches, rather than null.
		return findByDynamicSelect( SQL_SELECT + " WHERE CO_UNIDADE = ? AND ID_VERSAO_CNES = ?", new Object[] {  coUnidade, new Integer(idVersaoCnes) } );
	}
 

	/** 
	 * Returns all rows from the TB_QUIMIO_RADIO table that match the search criteria.
	 */
	public TbQuimioRadio[] findWhereCoUnidadeEquals(String coUnidade) throws DaoException
	{
		// Ordering by the column being matched leaves all matches tied, so their relative order is
		// whatever the database returns. The same holds for every findWhere...Equals method below.
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_UNIDADE = ? ORDER BY CO_UNIDADE", new Object[] { coUnidade });
	}


	/** 
	 * Returns all rows from the TB_QUIMIO_RADIO table that match the search criteria.
	 */
	public TbQuimioRadio[] findWhereQtSalaSimulacaoRadioEquals(int qtSalaSimulacaoRadio) throws DaoException
	{
		// The int is always bound as a value, so rows where this column is NULL are never
		// returned, and passing 0 does not match them. The same applies to every
		// findWhere...Equals method that takes an int.
		return findByDynamicSelect(SQL_SELECT + " WHERE QT_SALA_SIMULACAO_RADIO = ? ORDER BY QT_SALA_SIMULACAO_RADIO", new Object[] { new Integer(qtSalaSimulacaoRadio) });
	}


	/** 
	 * Returns all rows from the TB_QUIMIO_RADIO table that match the search criteria.
	 */
	public TbQuimioRadio[] findWhereQtSalaPlanejamentoRadioEquals(int qtSalaPlanejamentoRadio) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE QT_SALA_PLANEJAMENTO_RADIO = ? ORDER BY QT_SALA_PLANEJAMENTO_RADIO", new Object[] { new Integer(qtSalaPlanejamentoRadio) });
	}


	/** 
	 * Returns all rows from the TB_QUIMIO_RADIO table that match the search criteria.
	 */
	public TbQuimioRadio[] findWhereNuCpfMedicoAdministradorEquals(String nuCpfMedicoAdministrador) throws DaoException
	{
		// In SQL, = never matches NULL, so passing null here cannot find rows whose value is
		// unset. The same applies to every findWhere...Equals method that takes a String.
		return findByDynamicSelect(SQL_SELECT + " WHERE NU_CPF_MEDICO_ADMINISTRADOR = ? ORDER BY NU_CPF_MEDICO_ADMINISTRADOR", new Object[] { nuCpfMedicoAdministrador });
	}


	/** 
	 * Returns all rows from the TB_QUIMIO_RADIO table that match the search criteria.
	 */
	public TbQuimioRadio[] findWhereNuCpfOncologistaPediatricoEquals(String nuCpfOncologistaPediatrico) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE NU_CPF_ONCOLOGISTA_PEDIATRICO = ? ORDER BY NU_CPF_ONCOLOGISTA_PEDIATRICO", new Object[] { nuCpfOncologistaPediatrico });
	}


	/** 
	 * Returns all rows from the TB_QUIMIO_RADIO table that match the search criteria.
	 */
	public TbQuimioRadio[] findWhereNuCpfCirurgiaoOncologistaEquals(String nuCpfCirurgiaoOncologista) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE NU_CPF_CIRURGIAO_ONCOLOGISTA = ? ORDER BY NU_CPF_CIRURGIAO_ONCOLOGISTA", new Object[] { nuCpfCirurgiaoOncologista });
	}


	/** 
	 * Returns all rows from the TB_QUIMIO_RADIO table that match the search criteria.
	 */
	public TbQuimioRadio[] findWhereNuCpfRadioterapeutaEquals(String nuCpfRadioterapeuta) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE NU_CPF_RADIOTERAPEUTA = ? ORDER BY NU_CPF_RADIOTERAPEUTA", new Object[] { nuCpfRadioterapeuta });
	}


	/** 
	 * Returns all rows from the TB_QUIMIO_RADIO table that match the search criteria.
	 */
	public TbQuimioRadio[] findWhereNuFisicoNuclearEquals(String nuFisicoNuclear) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE NU_FISICO_NUCLEAR = ? ORDER BY NU_FISICO_NUCLEAR", new Object[] { nuFisicoNuclear });
	}


	/** 
	 * Returns all rows from the TB_QUIMIO_RADIO table that match the search criteria.
	 */
	public TbQuimioRadio[] findWhereQtSalaArmazenamentoFonteEquals(int qtSalaArmazenamentoFonte) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE QT_SALA_ARMAZENAMENTO_FONTE = ? ORDER BY QT_SALA_ARMAZENAMENTO_FONTE", new Object[] { new Integer(qtSalaArmazenamentoFonte) });
	}


	/** 
	 * Returns all rows from the TB_QUIMIO_RADIO table that match the search criteria.
	 */
	public TbQuimioRadio[] findWhereQtSalaConfeccaoRadioterapiaEquals(int qtSalaConfeccaoRadioterapia) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE QT_SALA_CONFECCAO_RADIOTERAPIA = ? ORDER BY QT_SALA_CONFECCAO_RADIOTERAPIA", new Object[] { new Integer(qtSalaConfeccaoRadioterapia) });
	}


	/** 
	 * Returns all rows from the TB_QUIMIO_RADIO table that match the search criteria.
	 */
	public TbQuimioRadio[] findWhereQtSalaMoldeRadioterapiaEquals(int qtSalaMoldeRadioterapia) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE QT_SALA_MOLDE_RADIOTERAPIA = ? ORDER BY QT_SALA_MOLDE_RADIOTERAPIA", new Object[] { new Integer(qtSalaMoldeRadioterapia) });
	}


	/** 
	 * Returns all rows from the TB_QUIMIO_RADIO table that match the search criteria.
	 */
	public TbQuimioRadio[] findWhereQtSalaBlocoRadioterapiaEquals(int qtSalaBlocoRadioterapia) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE QT_SALA_BLOCO_RADIOTERAPIA = ? ORDER BY QT_SALA_BLOCO_RADIOTERAPIA", new Object[] { new Integer(qtSalaBlocoRadioterapia) });
	}


	/** 
	 * Returns all rows from the TB_QUIMIO_RADIO table that match the search criteria.
	 */
	public TbQuimioRadio[] findWhereQtSalaArmazenagemQuimioEquals(int qtSalaArmazenagemQuimio) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE QT_SALA_ARMAZENAGEM_QUIMIO = ? ORDER BY QT_SALA_ARMAZENAGEM_QUIMIO", new Object[] { new Integer(qtSalaArmazenagemQuimio) });
	}


	/** 
	 * Returns all rows from the TB_QUIMIO_RADIO table that match the search criteria.
	 */
	public TbQuimioRadio[] findWhereQtSalaPreparoQuimioEquals(int qtSalaPreparoQuimio) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE QT_SALA_PREPARO_QUIMIO = ? ORDER BY QT_SALA_PREPARO_QUIMIO", new Object[] { new Integer(qtSalaPreparoQuimio) });
	}


	/** 
	 * Returns all rows from the TB_QUIMIO_RADIO table that match the search criteria.
	 */
	public TbQuimioRadio[] findWhereQtSalaCurtaQuimioterapiaEquals(int qtSalaCurtaQuimioterapia) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE QT_SALA_CURTA_QUIMIOTERAPIA = ? ORDER BY QT_SALA_CURTA_QUIMIOTERAPIA", new Object[] { new Integer(qtSalaCurtaQuimioterapia) });
	}


	/** 
	 * Returns all rows from the TB_QUIMIO_RADIO table that match the search criteria.
	 */
	public TbQuimioRadio[] findWhereQtSalaLongaQuimioterapiaEquals(int qtSalaLongaQuimioterapia) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE QT_SALA_LONGA_QUIMIOTERAPIA = ? ORDER BY QT_SALA_LONGA_QUIMIOTERAPIA", new Object[] { new Integer(qtSalaLongaQuimioterapia) });
	}


	/** 
	 * Returns all rows from the TB_QUIMIO_RADIO table that match the search criteria.
	 */
	public TbQuimioRadio[] findWhereQtSalaFluxoLaminarEquals(int qtSalaFluxoLaminar) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE QT_SALA_FLUXO_LAMINAR = ? ORDER BY QT_SALA_FLUXO_LAMINAR", new Object[] { new Integer(qtSalaFluxoLaminar) });
	}


	/** 
	 * Returns all rows from the TB_QUIMIO_RADIO table that match the search criteria.
	 */
	public TbQuimioRadio[] findWhereQtSimuladorRadioterapiaEquals(int qtSimuladorRadioterapia) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE QT_SIMULADOR_RADIOTERAPIA = ? ORDER BY QT_SIMULADOR_RADIOTERAPIA", new Object[] { new Integer(qtSimuladorRadioterapia) });
	}


	/** 
	 * Returns all rows from the TB_QUIMIO_RADIO table that match the search criteria.
	 */
	public TbQuimioRadio[] findWhereQtAceleradorLinear6Equals(int qtAceleradorLinear6) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE QT_ACELERADOR_LINEAR_6 = ? ORDER BY QT_ACELERADOR_LINEAR_6", new Object[] { new Integer(qtAceleradorLinear6) });
	}


	/** 
	 * Returns all rows from the TB_QUIMIO_RADIO table that match the search criteria.
	 */
	public TbQuimioRadio[] findWhereQtAceleradorSemeEquals(int qtAceleradorSeme) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE QT_ACELERADOR_SEME = ? ORDER BY QT_ACELERADOR_SEME", new Object[] { new Integer(qtAceleradorSeme) });
	}


	/** 
	 * Returns all rows from the TB_QUIMIO_RADIO table that match the search criteria.
	 */
	public TbQuimioRadio[] findWhereQtAceleradorComeEquals(int qtAceleradorCome) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE QT_ACELERADOR_COME = ? ORDER BY QT_ACELERADOR_COME", new Object[] { new Integer(qtAceleradorCome) });
	}


	/** 
	 * Returns all rows from the TB_QUIMIO_RADIO table that match the search criteria.
	 */
	public TbQuimioRadio[] findWhereQtEquipOrtovoltagem1050Equals(int qtEquipOrtovoltagem1050) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE QT_EQUIP_ORTOVOLTAGEM_10_50 = ? ORDER BY QT_EQUIP_ORTOVOLTAGEM_10_50", new Object[] { new Integer(qtEquipOrtovoltagem1050) });
	}


	/** 
	 * Returns all rows from the TB_QUIMIO_RADIO table that match the search criteria.
	 */
	public TbQuimioRadio[] findWhereQtEquipOrtovoltagem50150Equals(int qtEquipOrtovoltagem50150) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE QT_EQUIP_ORTOVOLTAGEM_50_150 = ? ORDER BY QT_EQUIP_ORTOVOLTAGEM_50_150", new Object[] { new Integer(qtEquipOrtovoltagem50150) });
	}


	/** 
	 * Returns all rows from the TB_QUIMIO_RADIO table that match the search criteria.
	 */
	public TbQuimioRadio[] findWhereQtEquipOrtovoltagem150500Equals(int qtEquipOrtovoltagem150500) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE QT_EQUIP_ORTOVOLTAGEM_150_500 = ? ORDER BY QT_EQUIP_ORTOVOLTAGEM_150_500", new Object[] { new Integer(qtEquipOrtovoltagem150500) });
	}


	/** 
	 * Returns all rows from the TB_QUIMIO_RADIO table that match the search criteria.
	 */
	public TbQuimioRadio[] findWhereQtUnidadeCobaltoEquals(int qtUnidadeCobalto) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE QT_UNIDADE_COBALTO = ? ORDER BY QT_UNIDADE_COBALTO", new Object[] { new Integer(qtUnidadeCobalto) });
	}


	/** 
	 * Returns all rows from the TB_QUIMIO_RADIO table that match the search criteria.
	 */
	public TbQuimioRadio[] findWhereQtEquipamentoBraquitBaixaEquals(int qtEquipamentoBraquitBaixa) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE QT_EQUIPAMENTO_BRAQUIT_BAIXA = ? ORDER BY QT_EQUIPAMENTO_BRAQUIT_BAIXA", new Object[] { new Integer(qtEquipamentoBraquitBaixa) });
	}


	/** 
	 * Returns all rows from the TB_QUIMIO_RADIO table that match the search criteria.
	 */
	public TbQuimioRadio[] findWhereQtEquipamentoBraquitMediaEquals(int qtEquipamentoBraquitMedia) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE QT_EQUIPAMENTO_BRAQUIT_MEDIA = ? ORDER BY QT_EQUIPAMENTO_BRAQUIT_MEDIA", new Object[] { new Integer(qtEquipamentoBraquitMedia) });
	}


	/** 
	 * Returns all rows from the TB_QUIMIO_RADIO table that match the search criteria.
	 */
	public TbQuimioRadio[] findWhereQtEquipamentoBraquitAltaEquals(int qtEquipamentoBraquitAlta) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE QT_EQUIPAMENTO_BRAQUIT_ALTA = ? ORDER BY QT_EQUIPAMENTO_BRAQUIT_ALTA", new Object[] { new Integer(qtEquipamentoBraquitAlta) });
	}


	/** 
	 * Returns all rows from the TB_QUIMIO_RADIO table that match the search criteria.
	 */
	public TbQuimioRadio[] findWhereQtMonitorAreaEquals(int qtMonitorArea) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE QT_MONITOR_AREA = ? ORDER BY QT_MONITOR_AREA", new Object[] { new Integer(qtMonitorArea) });
	}


	/** 
	 * Returns all rows from the TB_QUIMIO_RADIO table that match the search criteria.
	 */
	public TbQuimioRadio[] findWhereQtMonitorIndividualEquals(int qtMonitorIndividual) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE QT_MONITOR_INDIVIDUAL = ? ORDER BY QT_MONITOR_INDIVIDUAL", new Object[] { new Integer(qtMonitorIndividual) });
	}


	/** 
	 * Returns all rows from the TB_QUIMIO_RADIO table that match the search criteria.
	 */
	public TbQuimioRadio[] findWhereQtSistemaPlanejamentoEquals(int qtSistemaPlanejamento) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE QT_SISTEMA_PLANEJAMENTO = ? ORDER BY QT_SISTEMA_PLANEJAMENTO", new Object[] { new Integer(qtSistemaPlanejamento) });
	}


	/** 
	 * Returns all rows from the TB_QUIMIO_RADIO table that match the search criteria.
	 */
	public TbQuimioRadio[] findWhereQtDosimetroClinicoEquals(int qtDosimetroClinico) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE QT_DOSIMETRO_CLINICO = ? ORDER BY QT_DOSIMETRO_CLINICO", new Object[] { new Integer(qtDosimetroClinico) });
	}


	/** 
	 * Returns all rows from the TB_QUIMIO_RADIO table that match the search criteria.
	 */
	public TbQuimioRadio[] findWhereQtFonteSeladaEquals(int qtFonteSelada) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE QT_FONTE_SELADA = ? ORDER BY QT_FONTE_SELADA", new Object[] { new Integer(qtFonteSelada) });
	}


	/** 
	 * Returns all rows from the TB_QUIMIO_RADIO table that match the search criteria.
	 */
	public TbQuimioRadio[] findWhereNoMedicoAdministradorEquals(String noMedicoAdministrador) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE NO_MEDICO_ADMINISTRADOR = ? ORDER BY NO_MEDICO_ADMINISTRADOR", new Object[] { noMedicoAdministrador });
	}


	/** 
	 * Returns all rows from the TB_QUIMIO_RADIO table that match the search criteria.
	 */
	public TbQuimioRadio[] findWhereNoOncologistaPediatricoEquals(String noOncologistaPediatrico) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE NO_ONCOLOGISTA_PEDIATRICO = ? ORDER BY NO_ONCOLOGISTA_PEDIATRICO", new Object[] { noOncologistaPediatrico });
	}


	/** 
	 * Returns all rows from the TB_QUIMIO_RADIO table that match the search criteria.
	 */
	public TbQuimioRadio[] findWhereNoCirurgiaoOncologicoEquals(String noCirurgiaoOncologico) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE NO_CIRURGIAO_ONCOLOGICO = ? ORDER BY NO_CIRURGIAO_ONCOLOGICO", new Object[] { noCirurgiaoOncologico });
	}


	/** 
	 * Returns all rows from the TB_QUIMIO_RADIO table that match the search criteria.
	 */
	public TbQuimioRadio[] findWhereNoRadioterapeutaEquals(String noRadioterapeuta) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE NO_RADIOTERAPEUTA = ? ORDER BY NO_RADIOTERAPEUTA", new Object[] { noRadioterapeuta });
	}


	/** 
	 * Returns all rows from the TB_QUIMIO_RADIO table that match the search criteria.
	 */
	public TbQuimioRadio[] findWhereNoFisicoNuclearEquals(String noFisicoNuclear) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE NO_FISICO_NUCLEAR = ? ORDER BY NO_FISICO_NUCLEAR", new Object[] { noFisicoNuclear });
	}


	/** 
	 * Returns all rows from the TB_QUIMIO_RADIO table that match the search criteria.
	 */
	public TbQuimioRadio[] findWhereNuCpfOncologistaClinicoEquals(String nuCpfOncologistaClinico) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE NU_CPF_ONCOLOGISTA_CLINICO = ? ORDER BY NU_CPF_ONCOLOGISTA_CLINICO", new Object[] { nuCpfOncologistaClinico });
	}


	/** 
	 * Returns all rows from the TB_QUIMIO_RADIO table that match the search criteria.
	 */
	public TbQuimioRadio[] findWhereNoOncologistaClinicoEquals(String noOncologistaClinico) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE NO_ONCOLOGISTA_CLINICO = ? ORDER BY NO_ONCOLOGISTA_CLINICO", new Object[] { noOncologistaClinico });
	}


	/** 
	 * Returns all rows from the TB_QUIMIO_RADIO table that match the search criteria.
	 */
	public TbQuimioRadio[] findWhereDtAtualizacaoEquals(java.util.Date dtAtualizacao) throws DaoException
	{
		// The date is converted by millisecond value to java.sql.Date so that it binds as a DATE.
		// As with the other finders, null cannot match rows that have no date.
		return findByDynamicSelect(SQL_SELECT + " WHERE DT_ATUALIZACAO = ? ORDER BY DT_ATUALIZACAO", new Object[] { dtAtualizacao==null ? null : new java.sql.Date( dtAtualizacao.getTime() ) });
	}


	/** 
	 * Returns all rows from the TB_QUIMIO_RADIO table that match the search criteria.
	 */
	public TbQuimioRadio[] findWhereNoUsuarioEquals(String noUsuario) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE NO_USUARIO = ? ORDER BY NO_USUARIO", new Object[] { noUsuario });
	}


	/** 
	 * Returns all rows from the TB_QUIMIO_RADIO table that match the search criteria.
	 */
	public TbQuimioRadio[] findWhereIdVersaoCnesEquals(int idVersaoCnes) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE ID_VERSAO_CNES = ? ORDER BY ID_VERSAO_CNES", new Object[] { new Integer(idVersaoCnes) });
	}


	/**
	 * Fetches a single row from the result set
	 */
	protected TbQuimioRadio fetchSingleResult(ResultSet rs) throws SQLException
	{
		// Advances the cursor by one row and reads only that row. Returns null when the result set
		// has no rows left.
		if (rs.next()) {
			TbQuimioRadio dto = new TbQuimioRadio();
			populateDto( dto, rs );
			return dto;
		}
		else {
			return null;
		}
	}

	/**
	 * Fetches multiple rows from the result set
	 */
	protected TbQuimioRadio[] fetchMultiResults(ResultSet rs) throws SQLException
	{
		// Rows are collected in the order the result set yields them.
		Collection resultList = new ArrayList();
		while (rs.next()) {
			TbQuimioRadio dto = new TbQuimioRadio();
			populateDto( dto, rs );
			resultList.add(dto);
		}
		// Convert the List into an array 
		TbQuimioRadio ret[] = new TbQuimioRadio[ resultList.size() ];
		// toArray fills the exactly sized array in list order, so rows keep the order of the
		// result set. No rows gives a zero-length array, never null.
		resultList.toArray(ret);
		return ret;
	}
	
	/**
	 * Populates a DTO with data from a ResultSet
	 */
	protected void populateDto(TbQuimioRadio dto, ResultSet rs) throws SQLException
	{
		// Every column is read by position. The COLUMN_* indexes, the column list in SQL_SELECT
		// and the order of these reads must stay in step. A query passed to findByDynamicSelect
		// must select the same 43 columns in the same order, or values land in the wrong fields or
		// the read fails.
		dto.setCoUnidade(rs.getString( COLUMN_CO_UNIDADE ));
		dto.setQtSalaSimulacaoRadio(rs.getInt( COLUMN_QT_SALA_SIMULACAO_RADIO ));
		// getInt returns 0 for SQL NULL, so wasNull() must be checked right after the getInt for
		// the same column. Reading another column in between would make it report on that column
		// instead. The flag is only ever set here, never cleared, so populateDto relies on being
		// given a newly created DTO, as both fetch methods do.
		if (rs.wasNull()) dto.setQtSalaSimulacaoRadioNull( true );
		dto.setQtSalaPlanejamentoRadio(rs.getInt( COLUMN_QT_SALA_PLANEJAMENTO_RADIO ));
		if (rs.wasNull()) dto.setQtSalaPlanejamentoRadioNull( true );
		dto.setNuCpfMedicoAdministrador(rs.getString( COLUMN_NU_CPF_MEDICO_ADMINISTRADOR ));
		dto.setNuCpfOncologistaPediatrico(rs.getString( COLUMN_NU_CPF_ONCOLOGISTA_PEDIATRICO ));
		dto.setNuCpfCirurgiaoOncologista(rs.getString( COLUMN_NU_CPF_CIRURGIAO_ONCOLOGISTA ));
		dto.setNuCpfRadioterapeuta(rs.getString( COLUMN_NU_CPF_RADIOTERAPEUTA ));
		dto.setNuFisicoNuclear(rs.getString( COLUMN_NU_FISICO_NUCLEAR ));
		dto.setQtSalaArmazenamentoFonte(rs.getInt( COLUMN_QT_SALA_ARMAZENAMENTO_FONTE ));
		if (rs.wasNull()) dto.setQtSalaArmazenamentoFonteNull( true );
		dto.setQtSalaConfeccaoRadioterapia(rs.getInt( COLUMN_QT_SALA_CONFECCAO_RADIOTERAPIA ));
		if (rs.wasNull()) dto.setQtSalaConfeccaoRadioterapiaNull( true );
		dto.setQtSalaMoldeRadioterapia(rs.getInt( COLUMN_QT_SALA_MOLDE_RADIOTERAPIA ));
		if (rs.wasNull()) dto.setQtSalaMoldeRadioterapiaNull( true );
		dto.setQtSalaBlocoRadioterapia(rs.getInt( COLUMN_QT_SALA_BLOCO_RADIOTERAPIA ));
		if (rs.wasNull()) dto.setQtSalaBlocoRadioterapiaNull( true );
		dto.setQtSalaArmazenagemQuimio(rs.getInt( COLUMN_QT_SALA_ARMAZENAGEM_QUIMIO ));
		if (rs.wasNull()) dto.setQtSalaArmazenagemQuimioNull( true );
		dto.setQtSalaPreparoQuimio(rs.getInt( COLUMN_QT_SALA_PREPARO_QUIMIO ));
		if (rs.wasNull()) dto.setQtSalaPreparoQuimioNull( true );
		dto.setQtSalaCurtaQuimioterapia(rs.getInt( COLUMN_QT_SALA_CURTA_QUIMIOTERAPIA ));
		if (rs.wasNull()) dto.setQtSalaCurtaQuimioterapiaNull( true );
		dto.setQtSalaLongaQuimioterapia(rs.getInt( COLUMN_QT_SALA_LONGA_QUIMIOTERAPIA ));
		if (rs.wasNull()) dto.setQtSalaLongaQuimioterapiaNull( true );
		dto.setQtSalaFluxoLaminar(rs.getInt( COLUMN_QT_SALA_FLUXO_LAMINAR ));
		if (rs.wasNull()) dto.setQtSalaFluxoLaminarNull( true );
		dto.setQtSimuladorRadioterapia(rs.getInt( COLUMN_QT_SIMULADOR_RADIOTERAPIA ));
		if (rs.wasNull()) dto.setQtSimuladorRadioterapiaNull( true );
		dto.setQtAceleradorLinear6(rs.getInt( COLUMN_QT_ACELERADOR_LINEAR6 ));
		if (rs.wasNull()) dto.setQtAceleradorLinear6Null( true );
		dto.setQtAceleradorSeme(rs.getInt( COLUMN_QT_ACELERADOR_SEME ));
		if (rs.wasNull()) dto.setQtAceleradorSemeNull( true );
		dto.setQtAceleradorCome(rs.getInt( COLUMN_QT_ACELERADOR_COME ));
		if (rs.wasNull()) dto.setQtAceleradorComeNull( true );
		dto.setQtEquipOrtovoltagem1050(rs.getInt( COLUMN_QT_EQUIP_ORTOVOLTAGEM1050 ));
		if (rs.wasNull()) dto.setQtEquipOrtovoltagem1050Null( true );
		dto.setQtEquipOrtovoltagem50150(rs.getInt( COLUMN_QT_EQUIP_ORTOVOLTAGEM50150 ));
		if (rs.wasNull()) dto.setQtEquipOrtovoltagem50150Null( true );
		dto.setQtEquipOrtovoltagem150500(rs.getInt( COLUMN_QT_EQUIP_ORTOVOLTAGEM150500 ));
		if (rs.wasNull()) dto.setQtEquipOrtovoltagem150500Null( true );
		dto.setQtUnidadeCobalto(rs.getInt( COLUMN_QT_UNIDADE_COBALTO ));
		if (rs.wasNull()) dto.setQtUnidadeCobaltoNull( true );
		dto.setQtEquipamentoBraquitBaixa(rs.getInt( COLUMN_QT_EQUIPAMENTO_BRAQUIT_BAIXA ));
		if (rs.wasNull()) dto.setQtEquipamentoBraquitBaixaNull( true );
		dto.setQtEquipamentoBraquitMedia(rs.getInt( COLUMN_QT_EQUIPAMENTO_BRAQUIT_MEDIA ));
		if (rs.wasNull()) dto.setQtEquipamentoBraquitMediaNull( true );
		dto.setQtEquipamentoBraquitAlta(rs.getInt( COLUMN_QT_EQUIPAMENTO_BRAQUIT_ALTA ));
		if (rs.wasNull()) dto.setQtEquipamentoBraquitAltaNull( true );
		dto.setQtMonitorArea(rs.getInt( COLUMN_QT_MONITOR_AREA ));
		if (rs.wasNull()) dto.setQtMonitorAreaNull( true );
		dto.setQtMonitorIndividual(rs.getInt( COLUMN_QT_MONITOR_INDIVIDUAL ));
		if (rs.wasNull()) dto.setQtMonitorIndividualNull( true );
		dto.setQtSistemaPlanejamento(rs.getInt( COLUMN_QT_SISTEMA_PLANEJAMENTO ));
		if (rs.wasNull()) dto.setQtSistemaPlanejamentoNull( true );
		dto.setQtDosimetroClinico(rs.getInt( COLUMN_QT_DOSIMETRO_CLINICO ));
		if (rs.wasNull()) dto.setQtDosimetroClinicoNull( true );
		dto.setQtFonteSelada(rs.getInt( COLUMN_QT_FONTE_SELADA ));
		if (rs.wasNull()) dto.setQtFonteSeladaNull( true );
		dto.setNoMedicoAdministrador(rs.getString( COLUMN_NO_MEDICO_ADMINISTRADOR ));
		dto.setNoOncologistaPediatrico(rs.getString( COLUMN_NO_ONCOLOGISTA_PEDIATRICO ));
		dto.setNoCirurgiaoOncologico(rs.getString( COLUMN_NO_CIRURGIAO_ONCOLOGICO ));
		dto.setNoRadioterapeuta(rs.getString( COLUMN_NO_RADIOTERAPEUTA ));
		dto.setNoFisicoNuclear(rs.getString( COLUMN_NO_FISICO_NUCLEAR ));
		dto.setNuCpfOncologistaClinico(rs.getString( COLUMN_NU_CPF_ONCOLOGISTA_CLINICO ));
		dto.setNoOncologistaClinico(rs.getString( COLUMN_NO_ONCOLOGISTA_CLINICO ));
		// getDate yields a java.sql.Date, or null for SQL NULL, and it is stored as is.
		dto.setDtAtualizacao(rs.getDate( COLUMN_DT_ATUALIZACAO ));
		dto.setNoUsuario(rs.getString( COLUMN_NO_USUARIO ));
		// No wasNull check follows, so a NULL in ID_VERSAO_CNES reads as 0.
		dto.setIdVersaoCnes(rs.getInt( COLUMN_ID_VERSAO_CNES ));
	}
	
	/**
	 * Hook called after insert and update; does nothing here.
	 */
	protected void reset(TbQuimioRadio dto)
	{
	}


	
	/**
	 * Executes the SQL SELECT statement
	 */
	public TbQuimioRadio[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException 
	{
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		
		try {
			// get the user-specified connection or get a connection from the ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
											
			// construct the SQL statement
			final String SQL = sql;
			
			// prepare statement
			System.out.println( "Executing " + SQL );
			stmt = conn.prepareStatement( SQL );
			// JDBC reads 0, the field's default, as no limit. A negative value makes setMaxRows
			// throw, which surfaces as a DaoException. Rows past the limit are dropped silently.
			// The limit applies only to these finder queries, never to insert, update or delete.
			stmt.setMaxRows(maxRows);
			
			// bind parameters
			for (int i=0; sqlParams!=null && i<sqlParams.length; i++ ) {
				// Parameters are bound 1-based in array order, so sqlParams needs exactly one
				// entry per ? in the statement. A null array binds nothing, which suits statements
				// without placeholders such as the one from findAll.
				stmt.setObject(i+1, sqlParams[i]);
			}
			
			rs = stmt.executeQuery();
			
			// fetch the results
			return fetchMultiResults(rs);
		}
		// If an exception occurs, then throw a new DaoException
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException( "Exception: " + _e.getMessage(), _e );
		}
		// always release database resources in a finally block
		finally {
			// Resources are closed in reverse order of opening. A supplied connection stays open.
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Executes the SQL SELECT ... WHERE statement
	 */
	public TbQuimioRadio[] findByDynamicWhere(String sql, Object[] sqlParams) throws DaoException 
	{
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		
		try {
			// get the user-specified connection or get a connection from the ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
											
			// construct the SQL statement
			final String SQL = SQL_SELECT + " WHERE " + sql;
			
			// prepare statement
			System.out.println( "Executing " + SQL );
			// The caller's text is appended verbatim after " WHERE ", so it must hold only the
			// condition, and any ORDER BY, without the WHERE keyword. Each ? in it is bound from
			// sqlParams in array order.
			stmt = conn.prepareStatement( SQL );
			stmt.setMaxRows(maxRows);
			
			// bind parameters
			for (int i=0; sqlParams!=null && i<sqlParams.length; i++ ) {
				stmt.setObject(i+1, sqlParams[i]);
			}
			
			rs = stmt.executeQuery();
			
			// fetch the results
			return fetchMultiResults(rs);
		}
		// If an exception occurs, then throw a new DaoException
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException( "Exception: " + _e.getMessage(), _e );
		}
		// always release database resources in a finally block
		finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	
	/**
	 * Sets the value of maxRows
	 */
	public void setMaxRows(int maxRows)
	{
		// Takes effect on the next finder call. 0 removes the limit.
		this.maxRows = maxRows;
	}
	
	/**
	 * Gets the value of maxRows
	 */
	public int getMaxRows()
	{
		return maxRows;
	}
	
	/**
	 * Gets the name of the table associated with this DAO
	 */
	public String getTableName() 
	{
		// Every SQL string above is built from this schema-qualified name when the DAO is
		// constructed, so changing it changes every statement.
		return "CNES.TB_QUIMIO_RADIO";
	}

	/**
	 * Default constructor
	 */
	public TbQuimioRadioDao()
	{
	}

	/**
	 * Construct a DAO that shares a connection with other DAOs
	 */
	public TbQuimioRadioDao( Connection userConn )
	{
		// The Javadoc's shared connection is only held here. This class never commits, rolls back
		// or closes it.
		this.userConn = userConn;
	}

	

}
