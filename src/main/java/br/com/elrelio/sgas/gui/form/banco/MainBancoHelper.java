/*
 * Drives a modal database-setup wizard in which one dialog hosts a MainBancoPanel whose centre
 * area is swapped between an intro text, a database choice, one of three settings forms and a
 * summary. The three navigation buttons call abstract handlers supplied by subclasses, which can
 * move between steps with telaInicial, montaTelaEscolheBanco, montaTelaConfigBanco and
 * montaTelaResumoBanco. Each sub-panel is built lazily once and then reused, so its listeners are
 * attached only on first creation. montaParametroConfigBanco turns the chosen option and form
 * fields into driver, URL, user, password and directory strings, reading the panel fields
 * directly, so the choice step and the matching form must already have been built.
 */
package br.com.elrelio.sgas.gui.form.banco;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public abstract class MainBancoHelper extends Helper {

    /**
     * Sub-panels, each created on first use by its getter or montaTela method and kept afterwards,
     * so values typed into a form survive moving back and forth between steps.
     */
    MainBancoPanel mainBancoPanel;
    EscolhaBancoPanel escolhaBancoPanel;
    ResumoBancoPanel resumoBancoPanel;
    ConfigHSQLEmRedePanel configHSQLEmRedePanel;
    ConfigPostgreSqlPanel configPostgreSqlPanel;
    ConfigHSQLEmbarcadoPanel configHSQLEmbarcadoPanel;
    /**
     * Created on the first show and reused; also serves as the parent for both file choosers.
     */
    JDialog dlg;


    public boolean isConfigConcluido = false;
    /**
     * Wizard step marker, reset to -1 whenever the dialog is shown or closed.
     */
    public int faseConfig = -1;

    @Override
    public void show() {
        // The dialog is built only once; later calls just reset the buttons and reshow it, so the
        // content area keeps whatever step was last displayed.
        if (dlg == null) {
            // Modal over the main form, so setVisible(true) below blocks the caller until the
            // dialog is hidden, for example by close.
            dlg = new javax.swing.JDialog(GUIController.getInstancia().getMainForm(), true);
            dlg.setAlwaysOnTop(true);
            String msg = br.com.elrelio.sgas.business.util.SystemConfigProperties.getMessage("syscaption");
            dlg.setTitle(msg);
            dlg.getContentPane().add(getMainPanel());
            dlg.setSize(650, 500);
            java.awt.Dimension screen = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
            java.awt.Dimension form = dlg.getSize();
            // Centres the dialog on screen: with a 1920x1080 screen and the 650x500 size the
            // location is (960-325, 540-250) = (635, 290).
            dlg.setLocation((int) ((screen.getWidth() / 2) - (form.getWidth() / 2)), (int) ((screen.getHeight() / 2) - (form.getHeight() / 2)));
        }
        // Button state for the first step: Next enabled, Previous disabled, Close labelled Fechar.
        getMainBancoPanel().getBtnProximo().setEnabled(true);
        getMainBancoPanel().getBtnAnterior().setEnabled(false);
        getMainBancoPanel().getBtnFechar().setText("Fechar");
        faseConfig = -1;
        dlg.setVisible(true);
    }

    @Override
    public void close() {
        // Requires show to have run first, since dlg is created there; hiding does not dispose it,
        // so the next show reuses the same dialog.
        dlg.setVisible(false);
        faseConfig = -1;
    }

    @Override
    public JPanel getMainPanel() {
        return getMainBancoPanel();
    }

    public ConfigHSQLEmRedePanel getConfigHSQLEmRedePanel() {
        if (configHSQLEmRedePanel == null) {
            configHSQLEmRedePanel = new ConfigHSQLEmRedePanel();
            // Listeners are attached only here, on first creation, so repeated calls do not stack
            // duplicates.
            configHSQLEmRedePanel.getTxtMaquina().addFocusListener(new FocusListener() {

                @Override
                public void focusLost(FocusEvent evento) {
                    String maquina = configHSQLEmRedePanel.getTxtMaquina().getText();
                    // The directory is editable only when the machine field is exactly "localhost"
                    // (case-sensitive, no trimming), and this is rechecked each time the field
                    // loses focus.
                    configHSQLEmRedePanel.habilitaEditDiretorio((maquina != null && maquina.equals("localhost")));
                }

                @Override
                public void focusGained(FocusEvent evento) {
                }
            });
            configHSQLEmRedePanel.getBtnDir().addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent evento) {
                    javax.swing.JFileChooser chooser = new javax.swing.JFileChooser();
                    // Directories only, so the returned path is the folder where the database is
                    // kept.
                    chooser.setFileSelectionMode(javax.swing.JFileChooser.DIRECTORIES_ONLY);
                    javax.swing.filechooser.FileFilter ff = new javax.swing.filechooser.FileFilter() {
                        @Override
                        public String getDescription() {
                            return "Arquivos BPA";
                        }

                        @Override
                        public boolean accept(java.io.File f) {
                            if (f.isDirectory()) {
                                return true;
                            }
                            String nome = f.getName().toUpperCase();
                            return nome.endsWith(".") || nome.endsWith("*.*");
                        }
                    };
                    chooser.setFileFilter(ff);
                    // The chooser opens at the path already typed into the field.
                    chooser.setSelectedFile(new java.io.File(configHSQLEmRedePanel.getTxtDiretorio().getText()));
                    int returnVal = chooser.showOpenDialog(dlg);
                    // On cancel the field keeps its previous value.
                    if (returnVal == javax.swing.JFileChooser.APPROVE_OPTION) {
                        java.io.File file = chooser.getSelectedFile();
                        String txt = file.getAbsolutePath();
                        configHSQLEmRedePanel.getTxtDiretorio().setText(txt);
                    }
                }
            });
        }
        return configHSQLEmRedePanel;
    }

    /**
     * Builds the frame panel lazily and wires its three buttons to the abstract handlers exactly
     * once; every other method reaches the buttons and the content area through this getter.
     */
    public MainBancoPanel getMainBancoPanel() {
        if (mainBancoPanel == null) {
            mainBancoPanel = new MainBancoPanel();
            mainBancoPanel.getBtnFechar().addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    btnFecharClick();
                }
            });
            mainBancoPanel.getBtnProximo().addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    btnProximoClick();
                }
            });
            mainBancoPanel.getBtnAnterior().addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    btnAnteriorClick();
                }
            });
        }
        return mainBancoPanel;
    }

    /**
     * Returns to the intro step by putting the frame's own intro label back into the content area,
     * and restores the first-step button states.
     */
    protected void telaInicial() {
        getMainBancoPanel().getBtnProximo().setEnabled(true);
        getMainBancoPanel().getBtnAnterior().setEnabled(false);
        getMainBancoPanel().getBtnFechar().setText("Fechar");
        // The content area uses BorderLayout.CENTER and holds one step at a time, so it is emptied
        // before adding; updateUI then refreshes it so the new child is shown.
        getMainBancoPanel().getPanelConteudo().removeAll();
        getMainBancoPanel().getPanelConteudo().add(getMainBancoPanel().getLbInfor(), BorderLayout.CENTER);
        getMainBancoPanel().getPanelConteudo().updateUI();
    }

    protected void montaTelaEscolheBanco() {
        getMainBancoPanel().getBtnProximo().setEnabled(true);
        getMainBancoPanel().getBtnAnterior().setEnabled(true);
        getMainBancoPanel().getBtnFechar().setText("Fechar");
        // Radio listeners are added only on the first build; each selection rewrites the
        // description label of the choice panel.
        if (escolhaBancoPanel == null) {
            escolhaBancoPanel = new EscolhaBancoPanel();
            escolhaBancoPanel.getRbEmbarcadoHSQL().addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    showInfoEscolha();
                }
            });
            escolhaBancoPanel.getRbRedeHSQL().addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    showInfoEscolha();
                }
            });
            escolhaBancoPanel.getRbRedePostgres().addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    showInfoEscolha();
                }
            });
        }
        getMainBancoPanel().getPanelConteudo().removeAll();
        getMainBancoPanel().getPanelConteudo().add(escolhaBancoPanel, BorderLayout.CENTER);
        getMainBancoPanel().getPanelConteudo().updateUI();
    }

    /**
     * Chooses the text by the selected radio button; any state other than the two HSQL options,
     * including no selection, falls through to the PostgreSQL text.
     */
    private void showInfoEscolha() {
        String html = "";
        if (escolhaBancoPanel.getRbEmbarcadoHSQL().isSelected()) {
            html = "<html> <body> <h3>Banco de dados HSQL – Configuração Local</h3>"
                    + "Banco de dados simples e leve recomendando para estabelecimentos com pequeno volume <br>"
                    + "de dados onde a captação sera realizada em uma unica maquina. "
                    + "O banco de dados HSQL com <br>"
                    + "configuração local é recomendado para estabelecimentos que desejam digitar <br>"
                    + "sua produção em apenas um computador, com apenas um acesso. Com essa configuração,"
                    + "<br>"
                    + " o sistema irá criar um banco de dados na mesma maquina onde está sendo executado <br>"
                    + "o sistema e o acesso somente poderá ser feito a partir desta máquina.";
            html += "</body> </html> ";
        } else if (escolhaBancoPanel.getRbRedeHSQL().isSelected()) {
            html = "<html> <body> <h3>Banco de dados HSQL – Configuração em Rede</H3>"
                    + "O banco de dados HSQL com configuração em rede é recomendado para estabelecimento <br>"
                    + "que desejam digitar sua produção a partir de vários computadores, com muitos acessos simultâneos."
                    + "<br>"
                    + "  Com essa configuração, no primeiro acesso o sistema irá instalar o banco de dado na <br>"
                    + "própria máquina (servidor do banco). As demais máquinas (clientes) deverão ter as configurações<br>"
                    + " apontadas para a máquina servidora. Nesta solução é necessário que o administrador de redes <br>"
                    + "verifique as questões de rede e de comunicação entre as diversas <br>máquinas cliente e a máquina servidora, onde o banco de dados está instalado.";
            html += "</body> </html> ";
        } else {
            html = "<html> <body> <h3>Banco de dados POSTGRE – Configuração em Rede</H3>"
                    + "O banco de dados PostgreSQL é recomendado para estabelecimentos que desejam digitar sua produção <br>"
                    + "a partir de vários computadores, com muitos acessos simultâneos e um volume grande de dados. "
                    + "<br>"
                    + "Com essa configuração, o banco de dados deverá ser instalado previamente, seguindo as orientações <br>"
                    + "definidas nos manuais do SISRCA. Em cada uma das máquinas cliente, o Módulo Captaçãoa deverá ser <br>instalado e configurado para acessar o banco de dados no servidor."
                    + "<br>";
            html += "</body> </html> ";
        }
        escolhaBancoPanel.getLbInfor().setText(html);
    }

    public ConfigPostgreSqlPanel getConfigPostgreSqlPanel() {
        if (configPostgreSqlPanel == null) {
            configPostgreSqlPanel = new ConfigPostgreSqlPanel();
        }
        return configPostgreSqlPanel;
    }

    public ConfigHSQLEmbarcadoPanel getConfigHSQLEmbarcadoPanel() {
        if (configHSQLEmbarcadoPanel == null) {
            configHSQLEmbarcadoPanel = new ConfigHSQLEmbarcadoPanel();
            // Attached once, on first creation of the form.
            configHSQLEmbarcadoPanel.getBtnDir().addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent evento) {
                    javax.swing.JFileChooser chooser = new javax.swing.JFileChooser();
                    javax.swing.filechooser.FileFilter ff = new javax.swing.filechooser.FileFilter() {
                        @Override
                        public String getDescription() {
                            return "Arquivo BACKUP";
                        }

                        @Override
                        public boolean accept(java.io.File f) {
                            if (f.isDirectory()) {
                                return true;
                            }
                            String nome = f.getName().toUpperCase();
                            return nome.endsWith(".") || nome.endsWith("*.*") || nome.endsWith(".GZ");
                        }
                    };
                    chooser.setFileFilter(ff);
                    chooser.setSelectedFile(new java.io.File(configHSQLEmbarcadoPanel.getTxtDiretorio().getText()));
                    // A save dialog lets a folder or file name be typed even if it does not exist
                    // yet; the filter lists directories and .gz files.
                    int returnVal = chooser.showSaveDialog(dlg);
                    if (returnVal == javax.swing.JFileChooser.APPROVE_OPTION) {
                        java.io.File file = chooser.getSelectedFile();
                        String txt = file.getAbsolutePath();
                        configHSQLEmbarcadoPanel.getTxtDiretorio().setText(txt);
                        // A .gz choice is a backup whose database name montaParametroConfigBanco
                        // derives from the file name, so the name field is locked; any other path
                        // unlocks it again.
                        if (txt.toUpperCase().endsWith(".GZ")) {
                            configHSQLEmbarcadoPanel.getTxtNomeBanco().setEditable(false);
                        } else {
                            configHSQLEmbarcadoPanel.getTxtNomeBanco().setEditable(true);                            
                        }
                    }
                }
            });
        }

        return configHSQLEmbarcadoPanel;
    }

    /**
     * Builds the final summary step; requires escolhaBancoPanel, and for the local option
     * configHSQLEmbarcadoPanel, to exist already.
     */
    protected void montaTelaResumoBanco() {
        if (resumoBancoPanel == null) {
            resumoBancoPanel = new ResumoBancoPanel();
        }

        // Only the first four entries are shown; the directory at index 4 is not used here.
        String[] parametros = montaParametroConfigBanco();

        String banco = "HSQL – Configuração Local";
        if (escolhaBancoPanel.getRbRedePostgres().isSelected()) {
            banco = "PostgreSQL";
        } else if (escolhaBancoPanel.getRbRedeHSQL().isSelected()) {
            banco = "HSQL – Configuração Rede";
        }

        String driver = parametros[0];
        String url = parametros[1];
        String user = parametros[2];
        String pass = parametros[3];

        String html = "<html> <body> <h3>Opção de banco: " + banco + "</h3>"
                + "<ln><b>Arquivo de configuração:</b></li>"
                + "<li><b>JDBC_DRIVER</b> " + driver + "</li>"
                + "<li><b>JDBC_URL</b> " + url + "</li>"
                + "<li><b>JDBC_USER</b> " + user + "</li>"
                + "<li><b>JDBC_PASS</b> " + pass + "</li>"
                + "</ln> "
                + "O sistema armazenou as configurações do banco de dados no arquivo system_config_pt_BR.properties. </body> "
                + "</html> ";
        resumoBancoPanel.getLbResumo().setText(html);
        // Picks the troubleshooting note by comparing against the same literal assigned to banco
        // above, so the two strings must stay identical.
        if (banco.equals("HSQL – Configuração Local")) {
            if (configHSQLEmbarcadoPanel.getTxtDiretorio().getText().toUpperCase().endsWith(".GZ")) {
                resumoBancoPanel.getLbDescritivo().setText("<html>Observação para banco de dados de backup.....Fulano</html>");
            } else {
                resumoBancoPanel.getLbDescritivo().setText("<html><B>Obs.:</b> Caso o banco de dados não esteja funcionando, os seguintes itens devem ser verificados:<li>Permissão de leitura e escrita no diretório onde está instalado o banco de dados;</li><li>Disponibilidade de espaço em disco para criação e armazenamento do disco.</li></html>");
            }
        } else {
            resumoBancoPanel.getLbDescritivo().setText("<html><b>Obs.:</b> Caso a conexão com o banco de dados não esteja funcionando, os seguintes itens devem ser verificados:<li>Configurações de rede e comunicação entre as máquinas;</li><li>Serviço ativo no servidor onde o banco de dados está instalado;</li><li>Compatibilidade do nome do servidor ou endereço IP entre a máquina do banco de dados e a máquina remota;</li><li>Compatibilidade do usuário e senha informado com as credenciais do banco de dados no servidor.</li></html>");
        }
        // Last step: Next disabled and Close relabelled Concluir; Previous keeps its current
        // state.
        getMainBancoPanel().getBtnProximo().setEnabled(false);
        getMainBancoPanel().getBtnFechar().setText("Concluir");
        getMainBancoPanel().getPanelConteudo().removeAll();
        getMainBancoPanel().getPanelConteudo().add(resumoBancoPanel, BorderLayout.CENTER);
        getMainBancoPanel().getPanelConteudo().updateUI();
    }

    /**
     * Shows the settings form for the selected option; with no option selected p stays null and a
     * placeholder label is shown instead, and the buttons are enabled either way.
     */
    protected void montaTelaConfigBanco() {
        JPanel p = null;
        if (escolhaBancoPanel.getRbEmbarcadoHSQL().isSelected()) {
            p = getConfigHSQLEmbarcadoPanel();
        } else if (escolhaBancoPanel.getRbRedeHSQL().isSelected()) {
            p = getConfigHSQLEmRedePanel();
        } else if (escolhaBancoPanel.getRbRedePostgres().isSelected()) {
            p = getConfigPostgreSqlPanel();
        }
        if (p == null) {
            getMainBancoPanel().getPanelConteudo().removeAll();
            getMainBancoPanel().getPanelConteudo().add(new JLabel("Ainda não implementado!"), BorderLayout.CENTER);
            getMainBancoPanel().getPanelConteudo().updateUI();
        } else {
            getMainBancoPanel().getPanelConteudo().removeAll();
            getMainBancoPanel().getPanelConteudo().add(p, BorderLayout.CENTER);
            getMainBancoPanel().getPanelConteudo().updateUI();
        }
        getMainBancoPanel().getBtnProximo().setEnabled(true);
        getMainBancoPanel().getBtnAnterior().setEnabled(true);
        getMainBancoPanel().getBtnFechar().setText("Fechar");

    }

    /**
     * Returns {driver, url, user, pass, dir}; all start empty, so with no option selected five
     * empty strings come back.
     */
    protected String[] montaParametroConfigBanco() {
        String driver = "";
        String url = "";
        String user = "";
        String pass = "";
        String dir = "";

        if (escolhaBancoPanel.getRbEmbarcadoHSQL().isSelected()) {
            driver = "org.hsqldb.jdbcDriver";
            dir = configHSQLEmbarcadoPanel.getTxtDiretorio().getText();
            String database = configHSQLEmbarcadoPanel.getTxtNomeBanco().getText();
            user = configHSQLEmbarcadoPanel.getTxtUser().getText();
            pass = configHSQLEmbarcadoPanel.getTxtPass().getText();
            // A .gz path is a backup, e.g. "/dados/CAPTACAO-backup.tar.gz": the part before the
            // last '-' is "/dados/CAPTACAO", its last segment gives database "CAPTACAO", and the
            // path without ".tar.gz" gives url
            // "jdbc:hsqldb:file:/dados/CAPTACAO-backup/CAPTACAO;shutdown=true".
            if (dir.toUpperCase().endsWith(".GZ")) {
                database = "CAPTACAO";
                int pos = dir.lastIndexOf('-');
                // pos > 0 ignores a '-' at index 0; with no '-' the name stays CAPTACAO.
                if (pos > 0) {
                    String diretorioPai = dir.substring(0, pos);
                    pos = diretorioPai.lastIndexOf("/");
                    // Falls back to a backslash separator; if neither is found pos is -1 and the
                    // whole prefix becomes the name.
                    if (pos < 0) {
                        pos = diretorioPai.lastIndexOf("\\");
                    }
                    database = diretorioPai.substring(pos+1, diretorioPai.length());
                }
                String caminho = dir;
                // Strips ".tar.gz" in any case; a path ending only in ".gz" is kept whole as the
                // folder.
                pos = caminho.toUpperCase().indexOf(".TAR.GZ");
                if (pos > 0) {
                    caminho = caminho.substring(0, pos);
                }
                url = "jdbc:hsqldb:file:" + caminho + "/" + database + ";shutdown=true";
            } else {
                // Plain folder: the database name comes from the name field, e.g. "/dados" and
                // "BASE" give "jdbc:hsqldb:file:/dados/BASE;shutdown=true".
                url = "jdbc:hsqldb:file:" + dir + "/" + database + ";shutdown=true";                
            }
        } else if (escolhaBancoPanel.getRbRedeHSQL().isSelected()) {
            driver = "org.hsqldb.jdbcDriver";
            String host = configHSQLEmRedePanel.getTxtMaquina().getText();
            // The server database alias is fixed as xdb; the directory is still returned at index
            // 4 although it is not part of the URL.
            String database = "xdb";
            user = configHSQLEmRedePanel.getTxtUser().getText();
            pass = configHSQLEmRedePanel.getTxtPass().getText();
            url = "jdbc:hsqldb:hsql://" + host + "/" + database;
            dir = configHSQLEmRedePanel.getTxtDiretorio().getText();
        } else if (escolhaBancoPanel.getRbRedePostgres().isSelected()) {
            driver = "org.postgresql.Driver";
            String host = configPostgreSqlPanel.getTxtMaquina().getText();
            String database = configPostgreSqlPanel.getTxtBanco().getText();
            user = configPostgreSqlPanel.getTxtUser().getText();
            pass = configPostgreSqlPanel.getTxtPass().getText();
            // No port is added, so the driver default applies unless the machine field itself
            // carries one.
            url = "jdbc:postgresql://" + host + "/" + database;
        }
        return new String[]{driver, url, user, pass, dir};
    }

    public abstract String restoreBackupBanco(String arquivo);

    /**
     * Handlers for the three navigation buttons, wired in getMainBancoPanel; subclasses supply the
     * step logic and button states.
     */
    public abstract void btnFecharClick();

    public abstract void btnProximoClick();

    public abstract void btnAnteriorClick();

}
