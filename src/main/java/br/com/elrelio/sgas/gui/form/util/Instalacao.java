/*
 * Checks and, where needed, builds the application database in a background SwingWorker before the
 * main window logs in. doInBackground first tries PostgreSQL through isBancoPostgres, which can
 * create the database with createDataBasePostgres and load the schema through execScript.
 * Otherwise, for a localhost or file HSQLDB URL, it probes with isBancoOK and then runs execScript
 * and execInsert. Progress goes through setProgress and propertyChange to Producao.bar, and status
 * text goes to Producao.lb. The fields tentandoNovamente and qtdTentativa allow one retry each,
 * and the static msgErro carries a fatal message that done() shows before exiting instead of
 * logging in; rodarConfBanco starts the work.
 */
package br.com.elrelio.sgas.gui.form.util;

import br.com.elrelio.sgas.Producao;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.consulta.MunicipioBO;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.business.util.SystemConfigProperties;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.banco.MainBancoHelper;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.cnes.TbEstabelecimentoDao;
import br.com.elrelio.sgas.model.dto.cnes.TbEstabelecimento;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.awt.Container;
import java.awt.Toolkit;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.UIManager;

import org.pushingpixels.substance.api.skin.SubstanceMistAquaLookAndFeel;

/**
 * The worker listens to its own property changes, so the progress reported from the background
 * thread reaches the progress bar.
 */
public class Instalacao extends SwingWorker<Void, Void> implements
        PropertyChangeListener {

    /**
     * Holds the directory part of an HSQLDB file URL; isBancoOK sets it and lists its contents.
     */
    private String arquivo;

    /**
     * Parent component for most dialogs shown during installation.
     */
    Container main;
    /**
     * Optional; when set, execBancoLocal takes the server directory from its panel instead of the
     * saved configuration.
     */
    MainBancoHelper helper;

    public Instalacao(Container w) {
        this.main = w;
    }

    /**
     * Decides from driver and URL whether a database may already exist, then confirms it by
     * querying the spps_producao_bpa table; false makes doInBackground run the schema and data
     * scripts. HSQLDB server URLs and PostgreSQL go straight to the probe, and any other driver
     * gives false.
     */
    public boolean isBancoOK() {
        boolean sn = false;
        if (ResourceManager.getJDBC_DRIVER().equals(
                "org.hsqldb.jdbcDriver")) {
            String url = ResourceManager.getJDBC_URL();
            String prefixo = "jdbc:hsqldb:file:";
            String prefixo2 = "jdbc:hsqldb:hsql:";
            int pos = url.indexOf(prefixo);
            int pos2 = url.indexOf(prefixo2);
            // For a file URL, the existence test is that the database's directory is a non-empty
            // directory.
            if (pos >= 0) {
                arquivo = url.substring(pos + prefixo.length(), url.length());
                pos = arquivo.lastIndexOf("/");
                if (pos < 0)
                    pos = arquivo.lastIndexOf("\\");
                // Example: "jdbc:hsqldb:file:db/SGASCAPTACAO" gives "db/SGASCAPTACAO", the last
                // '/' is at index 2, so "db" is listed; a name with no separator means the current
                // directory ".".
                arquivo = pos >= 0 ? arquivo.substring(0, pos) : ".";
                File f = new File(arquivo);
                // File.list returns null when the path is not a directory or cannot be read, and
                // an empty array for an empty directory; both cases count as no database.
                String[] list = f.list();
                if (list != null) {
                    sn = list.length > 0;
                } else {
                    sn = false;
                }
            } else {
                // A server-mode URL has no local files to inspect, so only the probe query
                // decides.
                if (pos2 >= 0)
                    sn = true;
            }
        } else {
            if (ResourceManager.getJDBC_DRIVER().equals("org.postgresql.Driver")) {
                sn = true;
            } else {
                sn = false;
            }
        }

        // Only whether the query runs matters, so the result set is closed at once; success leaves
        // sn true.
        if (sn) {
            Connection con = null;
            Statement stmt = null;
            try {
                con = ResourceManager.getConnection();
                stmt = con.createStatement();
                stmt.executeQuery("select count(*) from spps_producao_bpa ").close();
            } catch (SQLException e) {
                // SQL state 28000 is the standard invalid-authorization state. sn stays true here,
                // so no scripts run and done() shows msgErro and exits.
                if (e.getSQLState().equals("28000")) {
                    msgErro = "Problema ao criar/acessar o banco de dados HSQLDB: >>>"
                            + e.getMessage()
                            + "<<<.\nEntre em contato com o administrador do banco de dados para corrigir o problema.";
                } else {
                    // For an HSQLDB URL on localhost, other errors are taken to mean the server is
                    // not running: it is started once and the check is repeated recursively;
                    // tentandoNovamente keeps this to a single attempt.
                    if (ResourceManager.getJDBC_DRIVER().equals(
                            "org.hsqldb.jdbcDriver")
                                    &&
                                    ResourceManager.getJDBC_URL().indexOf(
                                            "localhost") >= 0) {

                        if (!tentandoNovamente) {
                            tentandoNovamente = true;
                            execBancoLocal();
                            sn = isBancoOK();
                        } else {
                            sn = false;
                        }

                    } else {
                        sn = false;
                    }
                }
            } finally {
                if (stmt != null)
                    ResourceManager.close(stmt);
                ResourceManager.close(con);
            }
        }
        return sn;
    }

    /**
     * Shared by isBancoOK, execScript and execInsert; once true, no further local server start is
     * tried and the next SQL failure ends the program.
     */
    boolean tentandoNovamente = false;

    /**
     * Runs a classpath SQL resource statement by statement. Non-blank lines not starting with "--"
     * are appended to a buffer with no separator, so a statement split over lines depends on the
     * whitespace inside those lines. The buffer is executed when a line contains ';', and the
     * whole line, including anything after the semicolon, is sent. Afterwards, municipality data
     * is imported.
     */
    public void execScript(String script) {
        Connection con = null;
        Statement stmt = null;
        BufferedReader in = null;
        StringBuffer sql = new StringBuffer();
        try {
            con = ResourceManager.getConnection();
            stmt = con.createStatement();
            InputStream is = getClass().getResourceAsStream(script);
            Producao.lb.setText("Criando banco de dados ...");
            if (is != null) {
                in = new BufferedReader(
                        new InputStreamReader(is));
                String linha;
                // Counts processed lines starting at 2; every tenth value (10, 20, ...) raises
                // progress by one, but never above 10, leaving the range up to 50 to
                // doInBackground.
                int processo = 2;
                while ((linha = in.readLine()) != null) {
                    if ((linha.trim().length() == 0)
                            || (linha.trim().startsWith("--"))) {
                        continue;
                    }
                    sql.append(linha);

                    int pos = linha.indexOf(';');
                    if (pos >= 0) {
                        stmt.execute(sql.toString());
                        sql.delete(0, sql.length());
                    }

                    if (processo++ % 10 == 0) {
                        int atual = getProgress();
                        if (atual < 10)
                            setProgress(atual + 1);
                    }
                }
                ResourceManager.close(stmt);
            } else {
                String msg = ErrorMessageHelper.getInstance().getMessage(
                        "msg.banco.scriptNaoEncontrado");
                JOptionPane.showMessageDialog(main, msg);
            }
        } catch (SQLException e) {
            // The partly built statement is printed so the failing SQL can be identified.
            System.out.println("ERRO: \n" + sql.toString());
            e.printStackTrace();
            // On the first failure against a local HSQLDB server, the server is started and the
            // schema script is run again; any other first failure shows a message and terminates
            // the JVM.
            if (!tentandoNovamente) {
                if (ResourceManager.getJDBC_DRIVER().equals(
                        "org.hsqldb.jdbcDriver")
                        && ResourceManager.getJDBC_URL().indexOf("localhost") >= 0) {

                    tentandoNovamente = true;
                    execBancoLocal();
                    execScript("/script.sql");
                } else {
                    String msg = "Erro inesperado. Contacte o administrador do sistema.";
                    if (ResourceManager.getJDBC_DRIVER().equals(
                            "org.hsqldb.jdbcDriver")
                            && ResourceManager.getJDBC_URL().indexOf("file") >= 0) {
                        // For file-based HSQLDB, the message points to operating-system file
                        // permissions, with the driver's text appended.
                        msg = "Confirme se o login no Sistema Operacional tem o correto critério de acesso:";
                    }
                    JOptionPane.showMessageDialog(main, msg + e.getMessage(),
                            "Problema no processo de instalação!",
                            JOptionPane.ERROR_MESSAGE);
                    System.exit(1);
                }
            } else {
                // After a retry has already happened, every SQL failure is fatal.
                String msg = "Erro inesperado. Confirme o acesso a rede ou contacte o administrador do sistema.";
                if (ResourceManager.getJDBC_DRIVER().equals(
                        "org.hsqldb.jdbcDriver")
                        && ResourceManager.getJDBC_URL().indexOf("file") >= 0) {
                    msg = "Confirme se o login no Sistema Operacional tem o correto critério de acesso:";
                }
                JOptionPane.showMessageDialog(main, msg + e.getMessage(),
                        "Problema no processo de instalação!",
                        JOptionPane.ERROR_MESSAGE);
                System.exit(1);
            }
        } catch (IOException e) {
            e.printStackTrace();
            String msg = "Erro inesperado. A maquina pode não ter conectividade ou estar inacessível.";
            if (ResourceManager.getJDBC_DRIVER().equals(
                    "org.hsqldb.jdbcDriver")
                    && ResourceManager.getJDBC_URL().indexOf("file") >= 0) {
                msg = "Confirme se o login no Sistema Operacional tem o correto critério de acesso:";
            }
            JOptionPane.showMessageDialog(main, msg + e.getMessage(),
                    "Problema no processo de instalação!",
                    JOptionPane.ERROR_MESSAGE);
            System.exit(1);
        } finally {
            if (stmt != null)
                ResourceManager.close(stmt);
            try {
                if (in != null)
                    in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            ResourceManager.close(con);
        }

        // Runs whether the script succeeded or was not found; MunicipioBO.isOk false triggers the
        // load, which receives the bar and current progress to report its own steps.
        MunicipioBO municipioBO = new MunicipioBO();
        try {
            Producao.lb.setText("Importando dados de municipio ...");
            if (!municipioBO.isOk()) {
                int atual = getProgress();
                setProgress(atual + 1);
                municipioBO.gravaMunicipio(Producao.bar, getProgress());
            }
        } catch (BusinessException e) {
            JOptionPane.showMessageDialog(main,
                    "Não foi possivel carregar informações do municipio. Contacte um administrador para ",
                    "Problema no processo de instalação!",
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Counts missing-database failures in isBancoPostgres, so that only the first one tries to
     * create the database.
     */
    int qtdTentativa = 0;
    /**
     * Static, so it survives across calls and is read in done(); any non-null value stops the
     * application after the main form is built.
     */
    public static String msgErro = null;

    /**
     * Returns true whenever the driver is PostgreSQL, even on failure, so doInBackground skips the
     * HSQLDB path; failures are reported only through msgErro, and for other drivers it returns
     * false.
     */
    public boolean isBancoPostgres() {

        boolean sn = false;

        if (ResourceManager.getJDBC_DRIVER().equals("org.postgresql.Driver")) {

            sn = true;
            Connection con = null;
            Statement stmt = null;
            try {
                try {

                    con = ResourceManager.getConnection();
                    stmt = con.createStatement();
                    // Any failure of the probe, such as a missing table, is treated as an empty
                    // database, and the PostgreSQL schema script is loaded.
                    try {
                        ResultSet rs = stmt
                                .executeQuery("select count(*) from spps_producao_bpa ");
                        rs.next();
                    } catch (Exception e) {
                        execScript("/script_postgresql.sql");
                    }

                } catch (SQLException e) {
                    if (e.getSQLState().equals("3D000")) { // banco inexistente: tenta criar uma vez

                        // After the database is created, the check runs recursively; a second
                        // missing-database error leaves msgErro set instead of looping.
                        if (qtdTentativa++ == 0) {

                            if (createDataBasePostgres()) {
                                sn = isBancoPostgres();
                            }
                        } else
                            msgErro = "Não foi possivel configurar o banco PostgreSQL. Contacte o responsavel para ajustas os dados de conexão conforme a configuração do banco.";

                    } else if (e.getSQLState().equals("28P01")) { // falha de autenticação

                        msgErro = "Problema ao criar/acessar o banco de dados postgres: >>>"
                                + e.getMessage()
                                + "<<<.\nEntre em contato com o administrador do banco de dados para corrigir o problema.";

                    } else {

                        msgErro = "Problema ao acessar o banco de dados postgres: >>>"
                                + e.getMessage()
                                + "<<<.\nEntre em contato com o administrador do banco de dados para corrigir o problema descrito."
                                + "\nO sistema não será inciado com banco postgresql enquanto o erro persistir";
                    }
                }
            } finally {
                // Closes the statement and connection directly rather than through
                // ResourceManager.
                try {
                    if (stmt != null)
                        stmt.close();
                    if (con != null)
                        con.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }
        return sn;
    }

    /**
     * Creates the database named in the URL by connecting to the server's "postgres" database,
     * then reconnects to the new one and loads the schema. Any SQL failure, such as insufficient
     * rights or an existing database, shows a dialog and exits.
     */
    private boolean createDataBasePostgres() {

        boolean sn = false;

        if (ResourceManager.getJDBC_DRIVER().equals("org.postgresql.Driver")) {

            sn = true;
            Connection con = null;
            Statement stmt = null;

            try {
                try {

                    String url = ResourceManager.getJDBC_URL();
                    int pos = url.lastIndexOf("/");
                    String dataBase = url.substring(pos + 1, url.length());
                    String pref = url.substring(0, pos + 1);
                    String urlPublica = pref;
                    urlPublica += "postgres";

                    // Changes the URL used by every later ResourceManager.getConnection until it
                    // is restored below.
                    ResourceManager.setUrl(urlPublica);

                    con = ResourceManager.getConnection();
                    stmt = con.createStatement();

                    // The name from the URL is placed directly into the statement text.
                    stmt.executeUpdate("CREATE DATABASE " + dataBase);
                    if (stmt != null)
                        stmt.close();

                    // Called between the work on the temporary URL and the switch back to the
                    // target database.
                    ResourceManager.closeAll();

                    ResourceManager.setUrl(pref + dataBase);

                    // Runs against the restored URL, so the schema is created in the new database.
                    execScript("/script_postgresql.sql");

                    sn = true;
                } catch (SQLException e) {

                    String msg = "Não foi possivel configurar o banco PostgreSQL.\nContacte o responsavel para ajustas os dados de conexão conforme a configuração do banco.";
                    JOptionPane.showMessageDialog(main, msg,
                            "Problema no processo de instalação!",
                            JOptionPane.ERROR_MESSAGE);
                    System.exit(1);
                }
            } finally {
                try {
                    if (stmt != null)
                        stmt.close();

                    if (con != null)
                        con.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }
        return sn;
    }

    /**
     * Loads "/insert.sql" with the same line parsing and error handling as execScript. Progress
     * rises by one every 9000 processed lines, starting from the 50 set by doInBackground and
     * capped at 99.
     */
    public void execInsert() {
        Connection con = null;
        Statement stmt = null;
        BufferedReader in = null;
        StringBuffer sql = new StringBuffer();
        try {
            Producao.lb
                    .setText("Importando tabelas de dados/domínios para o sistema ...");
            con = ResourceManager.getConnection();
            stmt = con.createStatement();
            InputStream is = getClass().getResourceAsStream("/insert.sql");
            if (is != null) {
                in = new BufferedReader(
                        new InputStreamReader(is));
                String linha;
                int processo = 1;
                while ((linha = in.readLine()) != null) {
                    if ((linha.trim().length() == 0)
                            || (linha.trim().startsWith("--"))) {
                        continue;
                    }

                    sql.append(linha);

                    int pos = linha.indexOf(';');
                    if (pos >= 0) {
                        stmt.execute(sql.toString());
                        sql.delete(0, sql.length());
                    }
                    // processo starts at 1 here, so the first step comes after 9000 lines; a file
                    // of 90,000 lines moves the bar from 50 to 60.
                    if (processo++ % 9000 == 0) {
                        int atual = getProgress();
                        if (atual < 99)
                            setProgress(atual + 1);
                    }
                }
                ResourceManager.close(stmt);
            } else {
                String msg = ErrorMessageHelper.getInstance().getMessage(
                        "msg.banco.scriptNaoEncontrado");
                JOptionPane.showMessageDialog(main, msg);
            }
        } catch (SQLException e) {
            System.out.println("ERRO: \n" + sql.toString());
            e.printStackTrace();
            if (!tentandoNovamente) {
                if (ResourceManager.getJDBC_DRIVER().equals(
                        "org.hsqldb.jdbcDriver")
                        && ResourceManager.getJDBC_URL().indexOf("localhost") >= 0) {

                    tentandoNovamente = true;
                    execBancoLocal();
                    execScript("/script.sql");
                } else {
                    String msg = "Erro inesperado. Contacte o administrador do sistema.";
                    if (ResourceManager.getJDBC_DRIVER().equals(
                            "org.hsqldb.jdbcDriver")
                            && ResourceManager.getJDBC_URL().indexOf("file") >= 0) {
                        msg = "Confirme se o login no Sistema Operacional tem o correto critério de acesso:";
                    }
                    JOptionPane.showMessageDialog(main, msg + e.getMessage(),
                            "Problema no processo de instalação!",
                            JOptionPane.ERROR_MESSAGE);
                    System.exit(1);
                }
            } else {
                String msg = "Erro inesperado. Confirme o acesso a rede ou contacte o administrador do sistema.";
                if (ResourceManager.getJDBC_DRIVER().equals(
                        "org.hsqldb.jdbcDriver")
                        && ResourceManager.getJDBC_URL().indexOf("file") >= 0) {
                    msg = "Confirme se o login no Sistema Operacional tem o correto critério de acesso:";
                }
                JOptionPane.showMessageDialog(main, msg + e.getMessage(),
                        "Problema no processo de instalação!",
                        JOptionPane.ERROR_MESSAGE);
                System.exit(1);
            }
        } catch (IOException e) {
            e.printStackTrace();
            String msg = "Erro inesperado. A maquina pode não ter conectividade ou estar inacessível.";
            if (ResourceManager.getJDBC_DRIVER().equals(
                    "org.hsqldb.jdbcDriver")
                    && ResourceManager.getJDBC_URL().indexOf("file") >= 0) {
                msg = "Confirme se o login no Sistema Operacional tem o correto critério de acesso:";
            }
            JOptionPane.showMessageDialog(main, msg + e.getMessage(),
                    "Problema no processo de instalação!",
                    JOptionPane.ERROR_MESSAGE);
            System.exit(1);
        } finally {
            if (stmt != null)
                ResourceManager.close(stmt);
            try {
                if (in != null)
                    in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            ResourceManager.close(con);
        }

    }

    /**
     * Starts a standalone HSQLDB server in a new Java process, serving alias "xdb" from
     * <dir>/SGASCAPTACAO. Any failure shows a dialog and exits.
     */
    public void execBancoLocal() {

        // The outer handler catches an interruption of the pause below; both handlers show a
        // dialog and terminate.
        try {
            try {
                String dir = "./db";

                // With a helper, the directory comes from the HSQLDB network panel, must not be
                // empty, and is saved as JDBC_DIR; without one, the saved JDBC_DIR is read, so the
                // "./db" default is replaced in both branches.
                if (helper != null) {
                    dir = helper.getConfigHSQLEmRedePanel()
                            .getTxtDiretorio().getText();

                    if (dir == null || dir.isEmpty())
                        throw new Exception(
                                "Diretório é obrigatorio para rede local");

                    SystemConfigProperties.setMessage("JDBC_DIR", dir);
                } else {
                    dir = SystemConfigProperties.getMessage("JDBC_DIR");
                }

                // Database files are placed under the chosen directory with the fixed name
                // SGASCAPTACAO.
                String banco = dir + "/SGASCAPTACAO";

                String jar = System.getProperty("java.class.path");
                // The child JVM gets this process's classpath so it can load org.hsqldb.Server.
                // Its output goes to this console, and the child is not waited on.
                new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                        "-Xms512m", "-Xmx1024m", "-cp", jar, "org.hsqldb.Server",
                        "-database.0", "file:" + banco, "-dbname.0", "xdb").inheritIO().start();
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null,
                        "Processo não pode ser iniciado " + e.getMessage());
                System.exit(1);
            }
            // A fixed five-second pause gives the server time to open the database before the
            // caller connects again; readiness is not checked.
            Thread.sleep(5000);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null,
                    "Processo não pode ser iniciado " + e.getMessage());
            System.exit(1);
        }
    }

    /**
     * True only when the establishment table returns at least one row; a DAO error shows a message
     * and counts as no data.
     */
    public boolean isCNESOK() {
        TbEstabelecimentoDao estabelecimentoDao = new TbEstabelecimentoDao();
        TbEstabelecimento[] dtos = null;
        try {
            dtos = estabelecimentoDao.findAll();
        } catch (DaoException e) {
            String msg = ErrorMessageHelper.getInstance().getMessage(
                    "msg.erro.inesperado.query");
            JOptionPane.showMessageDialog(null, msg);
        }
        if (dtos != null && dtos.length > 0)
            return true;

        return false;
    }

    /**
     * Asks whether to import or enter CNES data and only prints the choice: the first button gives
     * "outro", and the second button or closing the dialog gives "um".
     */
    public void escolheCadCNES() {

        String msg = FormMessageHelper.getInstance().getMessage(
                "install.escolhe.cadCNES");
        String[] options = {"Importar dados", "Cadastrar dados"};
        int ret = JOptionPane
                .showOptionDialog(GUIControllerImpl.getInstancia()
                                .getMainForm(), msg, "Cadastro CNES",
                        JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
                        options, options[0]);

        if (ret != JOptionPane.YES_OPTION) {
            System.out.println("um");
        } else {
            if (ret != JOptionPane.NO_OPTION) {
                System.out.println("outro");
            } else {
                System.out.println("nenhum");
            }
        }
    }

    /**
     * Runs off the event thread. Progress goes 0, 1, 2, up to 10 from the schema script, then 50,
     * up to 99 from the inserts, and finally 100. PostgreSQL skips all HSQLDB steps, and an HSQLDB
     * URL that is neither on localhost nor file-based skips every check.
     */
    @Override
    protected Void doInBackground() throws Exception {

        // Initialize progress property.
        setProgress(0);

        if (!isBancoPostgres()) {

            setProgress(1);

            if (ResourceManager.getJDBC_URL().indexOf("localhost") >= 0
                    || ResourceManager.getJDBC_URL().indexOf(
                    "jdbc:hsqldb:file") >= 0) {
                Producao.lb.setText("Verificando banco ...");
                if (!isBancoOK()) {
                    setProgress(2);
                    execScript("/script.sql");
                    setProgress(50);
                    execInsert();
                }
            }
        }
        setProgress(100);
        return null;
    }

    /**
     * SwingWorker calls this on the event thread after doInBackground ends. The look-and-feel and
     * main form are set up in a later event, and exceptions there are only printed.
     */
    @Override
    public void done() {

        Toolkit.getDefaultToolkit().beep();
        Producao.lb.setText("Iniciando o sistema ...");

        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                try {
                    UIManager
                            .setLookAndFeel(new SubstanceMistAquaLookAndFeel());
                    Producao p = new Producao(Producao.win);

                    // The main form is built before the fatal message so it can be the dialog's
                    // parent.
                    if (msgErro != null) {
                        JOptionPane.showMessageDialog(GUIControllerImpl
                                        .getInstancia().getMainForm(), msgErro,
                                "Problema no processo de instalação!",
                                JOptionPane.ERROR_MESSAGE);
                        System.exit(1);
                    } else
                        p.login();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The listener is registered before execute so that even the first setProgress(0) reaches the
     * bar; a SwingWorker runs only once, so each instance should be started once, after
     * setBancoHelper if a helper is used.
     */
    public void rodarConfBanco() {
        addPropertyChangeListener(this); // registra como listener

        execute(); // execultando a thread
    }

    /**
     * SwingWorker delivers progress events on the event thread, which lets the bar be updated
     * directly here.
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        if ("progress" == evt.getPropertyName()) {
            int progress = (Integer) evt.getNewValue();
            Producao.bar.setValue(progress);
        }

    }

    /**
     * Must be set before rodarConfBanco for execBancoLocal to read the directory from the panel.
     */
    public void setBancoHelper(MainBancoHelper h) {
        helper = h;
    }

}
