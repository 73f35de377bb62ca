/*
 * Loads municipality and address records from a bundled resource and queries them through
 * SgasMunicipioDao. gravaMunicipio opens /dados.cap, reads it byte by byte, bit-inverts each byte
 * into a character and splits the text on newlines. Each line goes to inseriLinha, which splits it
 * on semicolons into a SgasMunicipio and inserts it. The neighbourhood name comes from getBairro,
 * which fills the shared hmBairro map from /dadosBairro.cap in the same format on first use. Query
 * methods log a DaoException and rethrow it as BusinessException.
 */
package br.com.elrelio.sgas.business.consulta;

import br.com.elrelio.sgas.CifraArquivo;
import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.model.dao.SgasMunicipioDao;
import br.com.elrelio.sgas.model.dto.SgasMunicipio;
import br.com.elrelio.sgas.model.dto.SgasMunicipioPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;

import javax.swing.JProgressBar;

/**
 * Business Object para <b>Municipio</b>
 */
public class MunicipioBO extends AbstractBO {

    /**
     * Consulta todos os Municipios da base
     *
     * @return SgasMunicipio[]
     * @throws BusinessException Caso ocorra algum problema
     */
    public SgasMunicipio[] consultarTodos() throws BusinessException {
        // A new DAO is created on each call. A DaoException is logged, then rethrown as
        // BusinessException carrying the DAO message and the text for the connection-error key, so
        // callers never receive a DaoException.
        SgasMunicipioDao dao = new SgasMunicipioDao();
        SgasMunicipio[] ret = null;
        try {
            ret = dao.findAll();
        } catch (DaoException e) {
            Logger.log("Problema inesperado ao consultar: " + e.getMessage());
            throw new BusinessException(
                    e.getMessage(),
                    (ErrorMessageHelper.getInstance()).getMessage("codigo.erro.criacao.conexao")
            );
        }

        return ret;
    }

    /**
     * Builds a key that holds only the IBGE code and looks it up. Unlike consultarTodos, this
     * catches every Exception, runtime ones included, and wraps it the same way.
     */
    public SgasMunicipio getMunicipioPk(int coMunicipio) throws BusinessException {
        SgasMunicipioDao dao = new SgasMunicipioDao();
        SgasMunicipio ret = null;
        try {
            SgasMunicipioPk pk = new SgasMunicipioPk();
            pk.setCoIbgeMunicipio(coMunicipio);
            ret = dao.findByPrimaryKey(pk);
        } catch (Exception e) {
            Logger.log("Problema inesperado ao buscar atendimento individual: " + e.getMessage());
            throw new BusinessException(
                    e.getMessage(),
                    (ErrorMessageHelper.getInstance()).getMessage("codigo.erro.criacao.conexao"));
        }

        return ret;
    }

    /**
     * grava os Municipios na Base de Dados
     *
     * @throws BusinessException
     */
    public void gravaMunicipio(JProgressBar bar, int prog) throws BusinessException {
        // The absolute path is resolved through CifraArquivo's class. A null stream means the
        // resource is not on the classpath, and the else branch reports that as a
        // BusinessException.
        InputStream is = CifraArquivo.class.getResourceAsStream("/dados.cap");
        ObjectInputStream in = null;
        if (is != null) {
            try {
                in = new ObjectInputStream(is);
                // The bar moves one step once the stream header has been read. An IOException
                // while reading the header becomes a BusinessException before any record is
                // processed.
                bar.setValue(prog + 1);
            } catch (IOException e) {
                throw new BusinessException(e);
            }
            // The overload closes the stream in its finally block, so the stream is used up after
            // this call.
            gravaMunicipio(in, bar, prog);
        } else {
            throw new BusinessException("Não foi encontrado arquivos importantes para o sistema. Informe os responsáveis");
        }

    }

    /**
     * Consumes the stream to its end and inserts one record per line. Any failure while inserting
     * is wrapped in BusinessException, and the stream is closed in every case.
     */
    public void gravaMunicipio(ObjectInputStream in, JProgressBar bar, int prog) throws BusinessException {
        try {
            // qtd counts lines starting from 5, so the progress check below first fires on the
            // 996th line (qtd 1000) and then every 1000 lines.
            int qtd = 5;
            String linha = "";
            byte val = 0;
            do {
                try {
                    // The end of the stream is detected only by readByte throwing. Any exception
                    // ends the loop, after inserting a last line that had no trailing newline.
                    val = in.readByte();
                } catch (Exception e) {
                    if (!linha.isEmpty()) {
                        inseriLinha(linha);
                    }
                    break;
                }
                // Each byte is bit-inverted and widened to char. Only '\n' separates lines, so a
                // '\r' stays part of the line text.
                char c = (char) ~val;
                if (c == '\n') {
                    // The bar advances only while prog is below 50. setValue receives the old prog
                    // value, and prog is incremented afterwards.
                    if (qtd++ % 1000 == 0 && prog < 50) {
                        bar.setValue(prog++);
                    }
                    inseriLinha(linha);
                    linha = "";
                    // Observers registered on this object are notified once per inserted line.
                    this.setChanged();
                    this.notifyObservers();
                } else {
                    linha += c;
                }
            } while (true);
        } catch (Exception e) {
            e.printStackTrace();
            throw new BusinessException(e);
        } finally {
            try {
                in.close();
            } catch (Exception e) {

            }

        }
    }

    /**
     * Maps a line to a SgasMunicipio by fixed field positions, reading indexes up to 13. A line
     * with fewer than 14 fields throws ArrayIndexOutOfBoundsException to the caller. That includes
     * a line whose trailing fields are empty, because split drops trailing empty strings.
     */
    private void inseriLinha(String linha) {
        String[] campos = linha.split(";");
        SgasMunicipio muni = new SgasMunicipio();
        muni.setNuCep(campos[1]);
        muni.setDsSiglaUf(campos[2]);
        try {
            // A blank IBGE field skips the line with an error log. A non-numeric value only prints
            // the stack trace, and the record is still inserted.
            if (campos[3].trim().isEmpty()) {
                Logger.erro("IBGE não permitido, linha: " + linha);
                return;
            }
            muni.setCoIbgeMunicipio(Integer.parseInt(campos[3]));
        } catch (Exception e) {
            e.printStackTrace();
        }

        muni.setNoLocalidade(campos[5]);
        muni.setCoLocalidade(campos[4]);
        muni.setTpLogradouro(campos[9]);

        // Names longer than 50 characters are cut to their first 49 plus a dot. For example, a
        // 60-character name becomes 49 characters and '.', 50 in total.
        if (campos[10].length() > 50) {
            String s = campos[10];
            muni.setNoLogradouro(s.substring(0, 49) + ".");
        } else {
            muni.setNoLogradouro(campos[10]);
        }

        muni.setDsComplemento(campos[11]);
        muni.setTpEndereco(campos[13]);
        // campos[6] is a code resolved through hmBairro, and an unknown code yields null.
        muni.setNoBairro(getBairro(campos[6]));

        SgasMunicipioDao dao = new SgasMunicipioDao();
        try {
            // Insert failures are only printed, so one bad row does not stop the import.
            dao.insert(muni);
        } catch (DaoException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lazily built cache from neighbourhood code to name; null means it has not been loaded yet.
     * Once created, it is never reloaded, even if loading stopped part way.
     */
    HashMap<String, String> hmBairro = null;

    /**
     * A null or empty code returns "" without touching the map. The first non-empty lookup reads
     * /dadosBairro.cap in the same bit-inverted, newline-separated format. If that resource is
     * missing, the map stays empty and every lookup returns null.
     */
    private String getBairro(String cd) {
        if (cd != null && !cd.isEmpty()) {
            if (hmBairro == null) {
                hmBairro = new HashMap<>();
                InputStream is = CifraArquivo.class.getResourceAsStream("/dadosBairro.cap");
                ObjectInputStream in = null;
                if (is != null) {
                    try {
                        in = new ObjectInputStream(is);
                        String linha = "";
                        byte val = 0;
                        do {
                            try {
                                val = in.readByte();
                            } catch (Exception e) {
                                if (!linha.isEmpty()) {
                                    quebraBairro(linha);
                                }
                                break;
                            }
                            char c = (char) ~val;
                            if (c == '\n') {
                                quebraBairro(linha);
                                linha = "";
                            } else {
                                linha += c;
                            }
                        } while (true);
                    } catch (Exception e) {
                        // Load errors are only printed. Later lookups use whatever entries were
                        // read before the failure.
                        e.printStackTrace();
                    } finally {
                        try {
                            in.close();
                        } catch (Exception e) {

                        }
                    }
                }
            }
            return hmBairro.get(cd);
        } else {
            return "";
        }
    }

    /**
     * Strips double quotes from every field and maps field 0 to field 1. A duplicate code
     * overwrites the earlier entry. A line with fewer than two fields, such as an empty one,
     * throws, which ends the load in getBairro.
     */
    private void quebraBairro(String linha) {
        String[] campos = linha.split(";");
        for (int i = 0; i < campos.length; i++) {
            campos[i] = campos[i].replaceAll("\"", "");
        }
        hmBairro.put(campos[0], campos[1]);

    }

    /**
     * se base de municipios existe
     *
     * @return True para sim
     * @throws BusinessException
     */
    public boolean isOk() throws BusinessException {
        // Delegates to the DAO check and wraps a DaoException directly, without the logging or the
        // localized message that the query methods use.
        SgasMunicipioDao dao = new SgasMunicipioDao();
        try {
            return dao.isOk();
        } catch (DaoException e) {
            throw new BusinessException(e);
        }

    }
}
