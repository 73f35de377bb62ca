/*
 * Runs a manual check of importing a CNES archive into an emptied database. main deletes all CNES
 * rows and the SGAS person tables in one transaction, sets a user and a competência on the GUI
 * controller singletons, then points ImportarCNESBO at a fixed zip path and starts the import.
 * montaComp is a separate setup helper that builds competência and establishment state from stored
 * rows, using getTbEstabelecimento to find the CNES row for a unit code.
 */
package br.com.elrelio.sgas.business.preparaAmbiente;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.importacao.ImportarCNESBO;
import br.com.elrelio.sgas.business.manutencao.ManterCompetenciaBO;
import br.com.elrelio.sgas.gui.controller.CompetenciaVO;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.controller.UserVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.cnes.TbEstabelecimentoDao;
import br.com.elrelio.sgas.model.dto.SgasCompetencia;
import br.com.elrelio.sgas.model.dto.SgasEstabelecimento;
import br.com.elrelio.sgas.model.dto.SgasEstabelecimentoDao;
import br.com.elrelio.sgas.model.dto.cnes.TbEstabelecimento;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/**
 *
 * ImportarCNESBOTeste
 * Teste da importação do arquivo CNES.
 *
 */
public class ImportarCNESBOTeste {

    public static void main( String[] args ) {

        System.out.println( "===TESTE IMPORTA CNES===" );
        // Cleanup swallows its own errors, so the import still runs even if the deletes failed and
        // were rolled back.
        limparDadosCnes();
        UserVO user = new UserVO();
        user.setNome( "root" );
        GUIController.getInstancia().setUser( user );
        // The competência gets id 0 and the same string in both text fields; it is set through
        // GUIControllerImpl while the user is set through GUIController.
        GUIControllerImpl.getInstancia().setCompetencia( new CompetenciaVO( 0, "201301", "201301" ) );
        ImportarCNESBO bo = new ImportarCNESBO();
        try {
            bo.setCaminho( "D:/tmp/captacao/Cliente Exemplo//CNES.zip" );
            bo.importarArquivoCNESDS();

        } catch ( Exception e ) {
            e.printStackTrace();
        }

    }

    /**
     *
     * Apaga todos os dados CNES e de pessoas numa única transação.
     *
     */
    private static void limparDadosCnes() {

        Connection con = null;
        Statement stmt = null;
        long tempo = System.currentTimeMillis();
        try {
            con = ResourceManager.getConnection();
            // Auto-commit is off so all deletes below commit together or, on any failure, roll
            // back together.
            con.setAutoCommit( false );
            stmt = con.createStatement();
            // TB_ESTABELECIMENTO, TB_EQUIPE and TB_VERSAO_CNES come after the other cnes tables,
            // and SGAS_PESSOA after its document and CBO tables.
            stmt.executeUpdate( "delete from cnes.tb_agencia_banco " );
            stmt.executeUpdate( "delete from cnes.TB_ATENDIMENTO_UNIDADE " );
            stmt.executeUpdate( "delete from cnes.TB_ATIVIDADE_PRESTADA " );
            stmt.executeUpdate( "delete from cnes.TB_ATIVIDADE_PROFISSIONAL " );
            stmt.executeUpdate( "delete from cnes.TB_CARGA_HORARIA_SUS " );
            stmt.executeUpdate( "delete from cnes.TB_CEP " );
            stmt.executeUpdate( "delete from cnes.TB_COOPBRASIL " );
            stmt.executeUpdate( "delete from cnes.TB_COOPERATIVA " );
            stmt.executeUpdate( "delete from cnes.TB_DIALISE " );
            stmt.executeUpdate( "delete from cnes.TB_ESTABELECIMENTO_BANCO " );
            stmt.executeUpdate( "delete from cnes.TB_ESTABELECIMENTO_EQUIPAMENTO " );
            stmt.executeUpdate( "delete from cnes.TB_ESTABELECIMENTO_HABILITACAO " );
            stmt.executeUpdate( "delete from cnes.TB_ESTABELECIMENTO_INSTALACAO " );
            stmt.executeUpdate( "delete from cnes.TB_ESTABELECIMENTO_PROGRAMA " );
            stmt.executeUpdate( "delete from cnes.TB_ESTABELECIMENTO_SERV_CLASS " );
            stmt.executeUpdate( "delete from cnes.TB_ESTABELECIMENTO_SUBTIPO " );
            stmt.executeUpdate( "delete from cnes.TB_ESTABELECIMENTO_VINCULO_SUS " );
            stmt.executeUpdate( "delete from cnes.TB_FORNECEDORES_ANVISA " );
            stmt.executeUpdate( "delete from cnes.TB_FPO " );
            stmt.executeUpdate( "delete from cnes.TB_GESTAO " );
            stmt.executeUpdate( "delete from cnes.TB_IMPORTADORES " );
            stmt.executeUpdate( "delete from cnes.TB_INCENTIVO " );
            stmt.executeUpdate( "delete from cnes.TB_LEITO_HOSPITAL " );
            stmt.executeUpdate( "delete from cnes.TB_MANTENEDORA " );
            stmt.executeUpdate( "delete from cnes.TB_MUNICIPIO " );
            stmt.executeUpdate( "delete from cnes.TB_PROFISSIONAL " );
            stmt.executeUpdate( "delete from cnes.TB_SECRETARIA " );
            stmt.executeUpdate( "delete from cnes.TB_QUIMIO_RADIO " );
            stmt.executeUpdate( "delete from cnes.TB_REGRAS_CONTRATUAIS " );
            stmt.executeUpdate( "delete from cnes.TB_SERVICO_CBO " );
            stmt.executeUpdate( "delete from cnes.TB_SERVICO_REFERENCIADO " );
            stmt.executeUpdate( "delete from cnes.TB_ESTABELECIMENTO " );
            stmt.executeUpdate( "delete from cnes.TB_EQUIPE " );
            stmt.executeUpdate( "delete from cnes.TB_VERSAO_CNES " );
            stmt.executeUpdate( "delete from SGAS_PROFISSIONAL_CBO " );
            stmt.executeUpdate( "delete from SGAS_PESSOA_DOCUMENTO " );
            stmt.executeUpdate( "delete from SGAS_PESSOA " );

            con.commit();
            // Auto-commit is restored only on success, before the connection goes back to
            // ResourceManager.
            con.setAutoCommit( true );

        } catch ( Exception e ) {
            e.printStackTrace();
            // Any Exception, not only SQLException, rolls back the whole cleanup; it is printed
            // and logged but not rethrown.
            ResourceManager.rollback( con );
            Logger.log( "Erro: " + e.getMessage() );
        } finally {
            // stmt is still null if getting the connection or creating the statement failed; a
            // close failure is ignored so the connection is still closed.
            if ( stmt != null ) {
                try {
                    stmt.close();
                } catch ( SQLException e ) {
                }
            }
            ResourceManager.close( con );
        }
        // Elapsed milliseconds are logged after the finally block, so the time is reported whether
        // the cleanup committed or rolled back.
        Logger.alerta( "Tempo exclusão RAAS: " + ( System.currentTimeMillis() - tempo ) );
    }

    /**
     * Uses the first competência's id and status with the date replaced, the first
     * SgasEstabelecimento, and user "root". vos[0] is read outside the try, so an empty
     * competência list throws out of the method instead of exiting.
     */
    public static void montaComp() {
        ManterCompetenciaBO bo = new ManterCompetenciaBO();
        SgasCompetencia[] vos = bo.getCompetencia();
        CompetenciaVO vo = new CompetenciaVO();
        vo.setIdCompetencia( vos[0].getIdCompetencia() );
        vo.setStCompetencia( vos[0].getStCompetencia() );
        vo.setDataCompetencia( "201204" );

        GUIController.getInstancia().setCompetencia( vo );
        SgasEstabelecimentoDao dao = new SgasEstabelecimentoDao();

        // Inside this try any exception, including an empty establishment list, prints the trace
        // and ends the JVM with status -1.
        try {
            SgasEstabelecimento[] est = dao.findAll();
            CnesVO voc = new CnesVO();
            SgasEstabelecimento e = est[0];
            String coUnidade = e.getCoUnidade().trim();
            TbEstabelecimento es = getTbEstabelecimento( coUnidade );
            // With a CNES match the VO gets the trimmed unit code, number and fantasy name;
            // without one it gets an empty number and name and no unit code.
            if( es != null ) {
                voc.setCoUnidade( coUnidade );
                voc.setNumeroCnes( es.getNuCnes().trim() );
                voc.setNomeFantasia( es.getNoFantasia().trim() );
            } else {
                voc.setNumeroCnes( "" );
                voc.setNomeFantasia( "" );
            }
            GUIController.getInstancia().setCnesEstabelecimento( voc );
        } catch ( Exception e ) {
            e.printStackTrace();
            System.exit( -1 );
        }
        UserVO user = new UserVO();
        user.setNome( "root" );
        GUIController.getInstancia().setUser( user );
    }

    /**
     * Returns the first TbEstabelecimento whose unit code equals coUnidade, or null when the DAO
     * returns null or an empty array; a DaoException becomes a BusinessException built from its
     * message alone.
     */
    public static TbEstabelecimento getTbEstabelecimento( String coUnidade ) throws BusinessException {

        TbEstabelecimentoDao dao = new TbEstabelecimentoDao();
        TbEstabelecimento est = null;
        try {
            TbEstabelecimento[] e = dao.findWhereCoUnidadeEquals( coUnidade );

            if( e != null && e.length > 0 ) {
                est = e[0];
            }
            return est;
        } catch ( DaoException e ) {
            throw new BusinessException( e.getMessage() );
        }
    }
}
