package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AutorizacaoAIHVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.MunicipioVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.TipoLogradouroVO;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Every method here uses userConn when it is set and leaves it open for its owner; otherwise it
 * takes a connection from ResourceManager and closes it in finally.
 */
public class SgasPessoaDao extends AbstractDAO {

    /**
     * When non-null, the caller owns this connection and closes it; methods here only close
     * connections they opened themselves.
     */
    protected Connection userConn;

    /**
     * Returns a new PessoaVO even when no row matches; its fields are then left unset.
     */
    public PessoaVO detalharPessoa(final int idPessoa) throws DaoException {
        final boolean isConnSupplied = userConn != null;
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        final PessoaVO pessoa = new PessoaVO();
        try {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();
            // The LEFT JOIN on SGAS_PESSOA_DOCUMENTO gives one row per document, so one person can
            // span several rows. A person with no documents still gives one row, with NULL
            // document columns.
            final String sql = "SELECT PE.ID_PESSOA, PE.CO_IBGE_MUNICIPIO, PE.CO_NACIONALIDADE, PE.ID_RACA, PE.CO_TIPO_LOGRADOURO, PE.TP_PESSOA,\r\n"
                    + "  PE.TP_ORIGEM, PE.NO_PESSOA, PE.NO_MAE, PE.DS_EMAIL, PE.NO_RESPONSAVEL, PE.DT_NASCIMENTO, PE.DS_LOGRADOURO, PE.DS_COMPLEMENTO, PE.NO_BAIRRO,\r\n"
                    + "  PE.NU_ENDERECO, PE.NU_CEP, PE.ST_SEXO, PE.NU_TELEFONE, PE.NU_TELEFONE_CELULAR, PE.CO_UNIDADE, PE.ID_VERSAO_CNES, \r\n"
                    + "  NAC.DS_NACIONALIDADE, MUN.DS_SIGLA_UF, MUN.NO_LOCALIDADE,\r\n"
                    + "  PESDOC.NU_DOCUMENTO, PESDOC.ID_TIPO_DOCUMENTO, DOC.DS_TIPO_DOCUMENTO, RACA.DS_RACA,\r\n"
                    + "  LOGR.DS_TIPO_LOGRADOURO\r\n"
                    + "FROM SGAS_PESSOA AS PE\r\n"
                    + "LEFT JOIN SGAS_PESSOA_DOCUMENTO AS PESDOC \r\n"
                    + "ON PE.ID_PESSOA = PESDOC.ID_PESSOA \r\n"
                    + "LEFT JOIN SGAS_NACIONALIDADE AS NAC\r\n"
                    + "ON PE.CO_NACIONALIDADE = NAC.CO_NACIONALIDADE \r\n"
                    + "LEFT JOIN SGAS_MUNICIPIO AS MUN\r\n"
                    + "ON PE.CO_IBGE_MUNICIPIO = MUN.CO_IBGE_MUNICIPIO\r\n"
                    + "LEFT JOIN SGAS_TIPO_DOCUMENTO AS DOC\r\n"
                    + "ON PESDOC.ID_TIPO_DOCUMENTO = DOC.ID_TIPO_DOCUMENTO\r\n"
                    + "LEFT JOIN SGAS_RACA AS RACA\r\n"
                    + "ON PE.ID_RACA = RACA.ID_RACA\r\n"
                    + "LEFT JOIN SGAS_TIPO_LOGRADOURO AS LOGR \r\n"
                    + "ON PE.CO_TIPO_LOGRADOURO = LOGR.CO_TIPO_LOGRADOURO\r\n"
                    + "WHERE  PE.ID_PESSOA = ?";
            Logger.log("Executing " + sql);
            stmt = conn.prepareStatement(sql);
            stmt.clearParameters();
            stmt.setInt(1, idPessoa);
            rs = stmt.executeQuery();
            // -1 makes the first row count as a new person, so the scalar fields are filled once
            // from it.
            int idPessoaAnterior = -1;
            // Every row has the same ID_PESSOA because of the WHERE clause, so only the first row
            // takes the if branch. Later rows only add documents.
            while (rs.next()) {
                final int idPessoaAtual = rs.getInt("ID_PESSOA");
                if (idPessoaAtual != idPessoaAnterior) {
                    pessoa.setBairro(rs.getString("NO_BAIRRO"));
                    pessoa.setIdPessoa(rs.getInt("ID_PESSOA"));
                    pessoa.setNumeroCnes(rs.getString("CO_UNIDADE"));
                    // getInt turns a NULL municipality into 0, and the MunicipioVO below then gets
                    // the code "0".
                    pessoa.setCodigoIbgeMunicipio(rs.getInt("CO_IBGE_MUNICIPIO"));
                    pessoa.setCodigoNacionalidade(rs.getString("CO_NACIONALIDADE"));
                    pessoa.setIdRaca(rs.getString("ID_RACA"));
                    pessoa.setRaca(rs.getString("DS_RACA"));
                    pessoa.setCodigoTipoLogradouro(rs.getString("CO_TIPO_LOGRADOURO"));
                    pessoa.setTipoPessoa(rs.getString("TP_PESSOA"));
                    pessoa.setTipoOrigem(rs.getString("TP_ORIGEM"));
                    pessoa.setNomePessoa(rs.getString("NO_PESSOA"));
                    pessoa.setNomeMae(rs.getString("NO_MAE"));
                    pessoa.setNomeResponsavel(rs.getString("NO_RESPONSAVEL"));
                    pessoa.setDataNascimento(rs.getDate("DT_NASCIMENTO"));
                    pessoa.setDescLogradouro(rs.getString("DS_LOGRADOURO"));
                    pessoa.setComplemento(rs.getString("DS_COMPLEMENTO"));
                    pessoa.setNumeroEndereco(rs.getString("NU_ENDERECO"));
                    pessoa.setNumeroCep(rs.getString("NU_CEP"));
                    pessoa.setSexo(rs.getString("ST_SEXO"));
                    pessoa.setNumeroTelefone(rs.getString("NU_TELEFONE"));
                    pessoa.setNumeroTelefoneCelular(rs.getString("NU_TELEFONE_CELULAR"));
                    pessoa.setDescNacionalidade(rs.getString("DS_NACIONALIDADE"));
                    pessoa.setSiglaUf(rs.getString("DS_SIGLA_UF"));
                    pessoa.setEndereco(rs.getString("DS_LOGRADOURO"));
                    pessoa.setMunicipio(new MunicipioVO(String.valueOf(rs.getInt("CO_IBGE_MUNICIPIO")), rs.getString("NO_LOCALIDADE"), rs.getString("DS_SIGLA_UF")));
                    pessoa.setEmail(rs.getString("DS_EMAIL"));
                    pessoa.setTipoLogradouro(new TipoLogradouroVO(rs.getString("CO_TIPO_LOGRADOURO"), rs.getString("DS_TIPO_LOGRADOURO")));
                    final String numeroDocumento = rs.getString("NU_DOCUMENTO");
                    // NULL means the person has no documents (LEFT JOIN). Blank or whitespace-only
                    // numbers are skipped as well.
                    if (numeroDocumento != null && !numeroDocumento.trim().equals("")) {
                        final String ds = rs.getString("DS_TIPO_DOCUMENTO");
                        final int tp = rs.getInt("ID_TIPO_DOCUMENTO");
                        // A type 7 document is also copied into the CNS field. With several type 7
                        // rows, the last one read wins. Every document is still added to the list
                        // below.
                        switch (tp) {
                            case 7:
                                pessoa.setNumeroCns(numeroDocumento);
                            default:
                                break;
                        }
                        pessoa.addDocumento(tp, numeroDocumento, ds);
                    }
                } else {
                    // Same document handling as in the first-row branch; keep the two in step.
                    final String numeroDocumento = rs.getString("NU_DOCUMENTO");
                    if (numeroDocumento != null && !numeroDocumento.trim().equals("")) {
                        final String ds = rs.getString("DS_TIPO_DOCUMENTO");
                        final int tp = rs.getInt("ID_TIPO_DOCUMENTO");
                        switch (tp) {
                            case 7:
                                pessoa.setNumeroCns(numeroDocumento);
                            default:
                                break;
                        }
                        pessoa.addDocumento(tp, numeroDocumento, ds);
                    }
                }
                idPessoaAnterior = idPessoaAtual;
            }
            // This also runs when no person row was found, since a null type is not "PC".
            if (!"PC".equals(pessoa.getTipoPessoa())) {
                // Closing the statement also closes its ResultSet under JDBC. Both are closed here
                // so the variables can be reused; finally closes the second pair.
                stmt.close();
                rs.close();
                stmt = conn.prepareStatement("SELECT PROFCBO.CO_OCUPACAO, CBO.NO_OCUPACAO \r\n"
                        + "FROM SGAS_PROFISSIONAL_CBO AS PROFCBO\r\n"
                        + "JOIN sigtap.sigtap_OCUPACAO AS CBO\r\n"
                        + "ON PROFCBO.CO_OCUPACAO = CBO.CO_OCUPACAO\r\n"
                        + "WHERE PROFCBO.ID_PROFISSIONAL = ? AND PROFCBO.CO_UNIDADE = ?");
                stmt.setInt(1, pessoa.getIdPessoa());
                // Occupations are limited to the establishment currently selected in the GUI
                // controller, so the result depends on that state.
                stmt.setString(2, GUIControllerImpl.getInstancia().getCnesEstabelecimento().getCoUnidade());
                rs = stmt.executeQuery();
                while (rs.next()) {
                    pessoa.addOcupacao(rs.getString("CO_OCUPACAO"), rs.getString("NO_OCUPACAO"));
                }
            }
            return pessoa;
        } catch (final Exception e) {
            e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e);
        } finally {
            ResourceManager.close(rs);
            ResourceManager.close(stmt);
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }
    }

    /**
     * Returns the number of SGAS_PESSOA rows deleted. 0 means a null or negative id, a person not
     * found, or a person who has any attendance as patient.
     */
    public int removerPessoa(final PessoaVO pessoa) throws DaoException {
        final boolean isConnSupplied = userConn != null;
        Connection conn = null;
        PreparedStatement stmt1 = null;
        PreparedStatement stmt2 = null;
        int qtdRows = 0;
        try {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();
            // This check runs after the connection is taken, so a null pessoa still opens and
            // closes a connection. An id of 0 passes.
            if (pessoa == null || pessoa.getIdPessoa() < 0) {
                return 0;
            }
            stmt1 = conn.prepareStatement("SELECT ID_ATENDIMENTO FROM SGAS_ATENDIMENTO WHERE ID_PACIENTE = ?");
            stmt1.setInt(1, pessoa.getIdPessoa());
            final ResultSet rs = stmt1.executeQuery();
            // Any attendance blocks removal, and nothing is deleted.
            if (rs.next()) {
                qtdRows = 0;
            } else {
                stmt1.close();
                // Documents are deleted before the person because they reference ID_PESSOA. The
                // two deletes are separate statements, so whether they commit together depends on
                // the connection's auto-commit setting.
                stmt2 = conn.prepareStatement("DELETE FROM SGAS_PESSOA_DOCUMENTO WHERE ID_PESSOA = ?");
                stmt2.setInt(1, pessoa.getIdPessoa());
                stmt2.executeUpdate();
                stmt1 = conn.prepareStatement("DELETE FROM SGAS_PESSOA WHERE ID_PESSOA = ?");
                stmt1.setInt(1, pessoa.getIdPessoa());
                qtdRows = stmt1.executeUpdate();
            }
            rs.close();
        } catch (final Exception e) {
            e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e);
        } finally {
            ResourceManager.close(stmt1);
            ResourceManager.close(stmt2);
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }
        return qtdRows;
    }

    /**
     * Same contract as removerPessoa. Here removal is blocked when the person is the responsible
     * professional in any attendance or has any procedure record.
     */
    public int removerProfissional(final PessoaVO pessoa) throws DaoException {
        final boolean isConnSupplied = userConn != null;
        Connection conn = null;
        PreparedStatement stmt1 = null;
        PreparedStatement stmt2 = null;
        PreparedStatement stmt3 = null;
        int qtdRows = 0;
        try {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();
            if (pessoa == null || pessoa.getIdPessoa() < 0) {
                return 0;
            }
            stmt1 = conn.prepareStatement("SELECT ID_ATENDIMENTO FROM SGAS_ATENDIMENTO WHERE ID_PROFISSIONAL_RESPONSAVEL = ?");
            stmt1.setInt(1, pessoa.getIdPessoa());
            final ResultSet rs = stmt1.executeQuery();
            stmt3 = conn.prepareStatement("SELECT ID_PROCEDIMENTO_REALIZADO FROM SGAS_PROCEDIMENTO_PROFISSIONAL WHERE ID_PROFISSIONAL = ?");
            stmt3.setInt(1, pessoa.getIdPessoa());
            final ResultSet rs2 = stmt3.executeQuery();
            // Both checks have already run. If rs has a row, rs2 is not read.
            if (rs.next() || rs2.next()) {
                qtdRows = 0;
            } else {
                stmt1.close();
                stmt3.close();
                stmt2 = conn.prepareStatement("DELETE FROM SGAS_PESSOA_DOCUMENTO WHERE ID_PESSOA = ?");
                stmt2.setInt(1, pessoa.getIdPessoa());
                stmt2.executeUpdate();
                stmt1 = conn.prepareStatement("DELETE FROM SGAS_PESSOA WHERE ID_PESSOA = ?");
                stmt1.setInt(1, pessoa.getIdPessoa());
                qtdRows = stmt1.executeUpdate();
            }
            rs.close();
        } catch (final Exception e) {
            e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e);
        } finally {
            ResourceManager.close(stmt1);
            ResourceManager.close(stmt2);
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }
        return qtdRows;
    }

    public List<TipoLogradouroVO> listaTiposLogradouro() throws DaoException {
        final boolean isConnSupplied = userConn != null;
        Connection conn = null;
        Statement stmt = null;
        ResultSet rs = null;
        final List<TipoLogradouroVO> tiposLogradouro = new ArrayList<TipoLogradouroVO>();
        try {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();
            final String sql = "SELECT CO_TIPO_LOGRADOURO, DS_TIPO_LOGRADOURO FROM SGAS_TIPO_LOGRADOURO";
            Logger.log("Executing " + sql);
            stmt = conn.createStatement();
            rs = stmt.executeQuery(sql);
            while (rs.next()) {
                final TipoLogradouroVO vo = new TipoLogradouroVO();
                vo.setCodigoTipoLogradouro(rs.getString("CO_TIPO_LOGRADOURO"));
                vo.setDescTipoLogradouro(rs.getString("DS_TIPO_LOGRADOURO"));
                tiposLogradouro.add(vo);
            }
            return tiposLogradouro;
        } catch (final Exception e) {
            e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e);
        } finally {
            ResourceManager.close(rs);
            ResourceManager.close(stmt);
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }
    }

    /**
     * The query uses implicit joins. It returns one entry per authorization requested by this
     * professional that has an attendance, a patient and an internment row. NO_PESSOA is the
     * patient's name (PES2), not the professional's.
     */
    public List<AutorizacaoAIHVO> listaDocumentosPessoaAIH(final long idProfissional) throws DaoException {
        final boolean isConnSupplied = userConn != null;
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        final List<AutorizacaoAIHVO> aihs = new ArrayList<AutorizacaoAIHVO>();
        try {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();
            final String sql = "SELECT AUT.NU_AUTORIZACAO AS NU_AIH, PES2.NO_PESSOA, INTER.CO_PROCEDIMENTO_PRINCIPAL "
                    + "FROM SGAS_AUTORIZACAO AS AUT, SGAS_ATENDIMENTO AS ATEN, SGAS_PESSOA AS PES2, SGAS_PESSOA AS PES1, SGAS_INTERNACAO AS INTER "
                    + "WHERE PES1.ID_PESSOA = AUT.ID_PROFISSIONAL_SOLICITANTE AND AUT.ID_ATENDIMENTO = ATEN.ID_ATENDIMENTO "
                    + "AND ATEN.ID_PACIENTE = PES2.ID_PESSOA AND ATEN.ID_ATENDIMENTO = INTER.ID_ATENDIMENTO AND PES1.ID_PESSOA = ?";
            Logger.log("Executing " + sql);
            stmt = conn.prepareStatement(sql);
            stmt.setLong(1, idProfissional);
            rs = stmt.executeQuery();
            while (rs.next()) {
                final AutorizacaoAIHVO aih = new AutorizacaoAIHVO();
                aih.setNumeroAIH(rs.getString("NU_AIH"));
                // getInt turns SQL NULL into "0" and drops leading zeros. For example, a value of
                // 0301010072 becomes "301010072".
                aih.setCodigoProcedimentoPrincipal(String.valueOf(rs.getInt("CO_PROCEDIMENTO_PRINCIPAL")));
                aih.setNomePessoa(rs.getString("NO_PESSOA"));
                aihs.add(aih);
            }
            return aihs;
        } catch (final Exception e) {
            e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e);
        } finally {
            ResourceManager.close(rs);
            ResourceManager.close(stmt);
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }
    }

    /**
     * Lists people of type PF or AT that have a type 7 document. A person with two such documents
     * appears twice. No rows gives an empty array, never null.
     */
    public SgasPessoa[] findAllProfissional() throws DaoException {
        final boolean isConnSupplied = userConn != null;
        Connection conn = null;
        Statement stmt = null;
        ResultSet rs = null;
        SgasPessoa[] ret = null;
        try {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();
            final String sql = "select pessoa.id_pessoa, pessoa.NO_PESSOA, pdoc.NU_DOCUMENTO from sgas_pessoa pessoa " +
                           " inner join sgas_pessoa_documento pdoc on pdoc.ID_PESSOA = pessoa.id_pessoa" +
                           " inner join sgas_tipo_documento doc on doc.ID_TIPO_DOCUMENTO = pdoc.ID_TIPO_DOCUMENTO" +
                           " where doc.ID_TIPO_DOCUMENTO = 7" +
                           " and (tp_pessoa = 'PF' or tp_pessoa = 'AT')";
            Logger.log("Executing " + sql);
            stmt = conn.createStatement();
            rs = stmt.executeQuery(sql);
            final Collection<SgasPessoa> resultList = new ArrayList<SgasPessoa>();
            while (rs.next()) {
                SgasPessoa dto;
                dto = new SgasPessoa();
                // Reading is by position, so the order must match the SELECT list: id, name,
                // document number.
                int i = 1;
                dto.setIdPessoa(rs.getInt(i++));
                dto.setNoPessoa(rs.getString(i++));
                // The type 7 document number is what is stored through setCpf.
                dto.setCpf(rs.getString(i++));
                resultList.add(dto);
            }
            // The array is sized exactly, so toArray fills it in place and returns it.
            ret = new SgasPessoa[resultList.size()];
            resultList.toArray(ret);
            return ret;
        } catch (final Exception e) {
            e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e);
        } finally {
            ResourceManager.close(rs);
            ResourceManager.close(stmt);
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }
    }

}
