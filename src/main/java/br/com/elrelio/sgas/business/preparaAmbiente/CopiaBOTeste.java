/*
 * Runs a manual check of copying SIGTAP and CNES data from one competência to the next. main first
 * wipes every row of the target competência from the SIGTAP tables and from the CNES tables
 * reached through version IDs. It then asks CopiaBO to copy SIGTAP rows and then CNES rows from
 * the previous competência into it. Both competências are fixed strings, so each run repeats the
 * same copy against the database that ResourceManager connects to.
 */
package br.com.elrelio.sgas.business.preparaAmbiente;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.importacao.CopiaBO;
import br.com.elrelio.sgas.model.dao.ResourceManager;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/**
 *
 * CopiaBOTeste
 * Teste da cópia dos dados SIGTAP e CNES de uma competência para a seguinte.
 *
 */
public class CopiaBOTeste {

    public static void main( String[] args ) {

        CopiaBO bo = new CopiaBO();
        // compNova is the target and compAnterior the source; both are compared as text against
        // dt_competencia, so they must match the column's stored form exactly.
        String compNova = "201302";
        String compAnterior = "201301";
        try {
            // The target is cleared before copying, so the copy meets no rows left in that
            // competência by an earlier run; the IllegalStateException thrown on failure is not
            // caught by the BusinessException handler below.
            excluirNova( compNova );
            bo.copiaSigtapAnterior( compNova, compAnterior );
            // CNES is copied after SIGTAP, and a BusinessException from the SIGTAP copy skips the
            // CNES copy and is only printed.
            bo.copiaCnesAnterior( compNova, compAnterior );
        } catch ( BusinessException e ) {
            e.printStackTrace();
        }

    }

    /**
     *
     * Remove os dados SIGTAP e CNES já existentes da competência informada.
     *
     * @param compNova
     */
    private static void excluirNova( String compNova ) {

        // Each delete is a separate statement. The first SQLException stops the rest and ends the
        // run, so main does not go on to copy.
        try ( Connection con = ResourceManager.getConnection();
              Statement stmt = con.createStatement() ) {
            // SIGTAP tables carry dt_competencia directly, so each is cleared by a plain equality
            // on the new competência.
            stmt.execute( "delete from sigtap.sigtap_detalhe where dt_competencia = '" + compNova + "'" );
            stmt.execute( "delete from sigtap.sigtap_descricao where dt_competencia = '" + compNova + "'" );
            stmt.execute( "delete from sigtap.sigtap_descricao_detalhe where dt_competencia = '" + compNova + "'" );
            stmt.execute( "delete from sigtap.sigtap_procedimento_registro where dt_competencia = '" + compNova + "'" );

            stmt.execute( "delete from sigtap.sigtap_procedimento_cid where dt_competencia = '" + compNova + "'" );
            stmt.execute( "delete from sigtap.sigtap_procedimento_detalhe where dt_competencia = '" + compNova + "'" );
            stmt.execute( "delete from sigtap.sigtap_procedimento_leito where dt_competencia = '" + compNova + "'" );
            stmt.execute( "delete from sigtap.sigtap_procedimento_modalidade where dt_competencia = '" + compNova + "'" );
            stmt.execute( "delete from sigtap.sigtap_procedimento_ocupacao where dt_competencia = '" + compNova + "'" );

            stmt.execute( "delete from sigtap.sigtap_procedimento_servico where dt_competencia = '" + compNova + "'" );

            // sigtap_procedimento is cleared only after all the sigtap_procedimento_* tables
            // above.
            stmt.execute( "delete from sigtap.sigtap_procedimento where dt_competencia = '" + compNova + "'" );

            // These CNES tables are filtered through ID_VERSAO_CNES, taking the version IDs whose
            // DT_COMPETENCIA equals compNova.
            stmt.execute( "delete from cnes.tb_estabelecimento_instalacao "
                            + "where ID_VERSAO_CNES in (select ID_VERSAO_CNES from cnes.tb_versao_cnes "
                            + "where DT_COMPETENCIA = '" + compNova + "')" );
            stmt.execute( "delete from cnes.tb_estabelecimento_instalacao "
                            + "where ID_VERSAO_CNES in (select ID_VERSAO_CNES from cnes.tb_versao_cnes "
                            + "where DT_COMPETENCIA = '" + compNova + "')" );
            stmt.execute( "delete from cnes.tb_estabelecimento_serv_class "
                            + "where ID_VERSAO_CNES in (select ID_VERSAO_CNES from cnes.tb_versao_cnes "
                            + "where DT_COMPETENCIA = '" + compNova + "')" );

            stmt.execute( "delete from cnes.tb_estabelecimento_subtipo "
                            + "where ID_VERSAO_CNES in (select ID_VERSAO_CNES from cnes.tb_versao_cnes "
                            + "where DT_COMPETENCIA = '" + compNova + "')" );
            stmt.execute( "delete from cnes.tb_regras_contratuais "
                            + "where ID_VERSAO_CNES in (select ID_VERSAO_CNES from cnes.tb_versao_cnes "
                            + "where DT_COMPETENCIA = '" + compNova + "')" );
            stmt.execute( "delete from cnes.tb_estabelecimento_banco "
                            + "where ID_VERSAO_CNES in (select ID_VERSAO_CNES from cnes.tb_versao_cnes "
                            + "where DT_COMPETENCIA = '" + compNova + "')" );
            stmt.execute( "delete from cnes.tb_estabelecimento "
                            + "where ID_VERSAO_CNES in (select ID_VERSAO_CNES from cnes.tb_versao_cnes "
                            + "where DT_COMPETENCIA = '" + compNova + "')" );

            stmt.execute( "delete from cnes.tb_carga_horaria_sus "
                            + "where ID_VERSAO_CNES in (select ID_VERSAO_CNES from cnes.tb_versao_cnes "
                            + "where DT_COMPETENCIA = '" + compNova + "')" );

            // tb_versao_cnes must go last: every CNES delete above finds its rows through this
            // table's IDs, so removing these rows earlier would leave those deletes matching
            // nothing.
            stmt.execute( "delete from cnes.tb_versao_cnes "
                            + "where ID_VERSAO_CNES in (select ID_VERSAO_CNES from cnes.tb_versao_cnes "
                            + "where DT_COMPETENCIA = '" + compNova + "')" );

        } catch ( SQLException e ) {
            e.printStackTrace();
            // The SQLException is printed and then rethrown unchecked as the cause of an
            // IllegalStateException.
            throw new IllegalStateException( e );
        }

    }
}
