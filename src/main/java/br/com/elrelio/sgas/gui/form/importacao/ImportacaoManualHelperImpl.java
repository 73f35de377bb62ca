/*
 * Runs the manual import screen. SIGTAP zip and FPO text imports run on a SwingWorker, while the
 * CEP, CNES and supplier buttons pass their work to the CNES import helper found through the GUI
 * controller. A click picks a file with the shared chooser and stores the file and the import
 * kind, then starts a Task. The Task disables the buttons, passes each SIGTAP table name through
 * processaDePara to ImportacaoManualBO, and publishes percentages that process writes to the
 * current progress bar. Errors collect in the BO's error list, or in the Task's mensagem that
 * done() shows. close() reports those errors, sets the competence status and the establishment
 * from what was imported, and then calls the parent close; the copy methods reuse the previous
 * competence's data instead of a file.
 */
package br.com.elrelio.sgas.gui.form.importacao;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.LoginBO;
import br.com.elrelio.sgas.business.importacao.CopiaBO;
import br.com.elrelio.sgas.business.importacao.ImportacaoManualBO;
import br.com.elrelio.sgas.business.importacao.ImportarTerceirosBO;
import br.com.elrelio.sgas.business.manutencao.ManterCompetenciaBO;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.MainHelperImpl;
import br.com.elrelio.sgas.gui.form.cnes.ConsultarCNESHelper;
import br.com.elrelio.sgas.gui.form.cnes.ConsultarCNESHelperImpl;
import br.com.elrelio.sgas.gui.form.filter.FpoFileFilter;
import br.com.elrelio.sgas.gui.form.filter.ZipJarFileFilter;
import br.com.elrelio.sgas.gui.form.manutencao.EscolheEstabelecimentoPanelHelper;
import br.com.elrelio.sgas.gui.form.manutencao.EscolheEstabelecimentoPanelHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;
import br.com.elrelio.sgas.gui.form.util.FormMessageHelper;
import br.com.elrelio.sgas.model.dao.cnes.TbEstabelecimentoDao;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingWorker;

/**
 * Also a PropertyChangeListener, so bound "progress" events can drive the same bar as the worker.
 * actualProgressBar, importacaoManualPanel and helperAnterior are inherited, not declared here.
 */
public class ImportacaoManualHelperImpl extends ImportacaoManualHelper implements PropertyChangeListener {
    // SIGTAP source table names and their matching SGAS tables
    String[][] deParaSigTap = new String[][]{{"tb_detalhe", "SGAS_DETALHE"}, {"TB_CID", "SGAS_CID"}, {"tb_financiamento", "SGAS_FINANCIAMENTO"}, {"tb_ocupacao", "SGAS_OCUPACAO"}, {"tb_registro", "SGAS_REGISTRO"}, {"tb_rubrica", "SGAS_RUBRICA"}, {"tb_tipo_leito", "SGAS_TIPO_LEITO"}, {"tb_modalidade", "SGAS_MODALIDADE"}, {"tb_servico", "SGAS_SERVICO"}, {"tb_servico_classificacao", "SGAS_SERVICO_CLASSIFICACAO"}, {"tb_grupo", "SGAS_GRUPO"}, {"tb_sub_grupo", "SGAS_SUB_GRUPO"}, {"tb_forma_organizacao", "SGAS_FORMA_ORGANIZACAO"}, {"tb_procedimento", "SGAS_PROCEDIMENTO"}, {"rl_procedimento_cid", "SGAS_PROCEDIMENTO_CID"}, {"rl_procedimento_detalhe", "SGAS_PROCEDIMENTO_DETALHE"}, {"rl_procedimento_leito", "SGAS_PROCEDIMENTO_LEITO"}, {"rl_procedimento_modalidade", "SGAS_PROCEDIMENTO_MODALIDADE"}, {"rl_procedimento_ocupacao", "SGAS_PROCEDIMENTO_OCUPACAO"}, {"rl_procedimento_registro", "SGAS_PROCEDIMENTO_REGISTRO"}, {"rl_procedimento_servico", "SGAS_PROCEDIMENTO_SERVICO"}};
    /**
     * Shared by the Task and close(). Each import clears this BO's error list before running, and
     * close() shows the collected errors and clears them.
     */
    ImportacaoManualBO bo = new ImportacaoManualBO();
    /**
     * One chooser serves both SIGTAP and FPO, so removerTodosFileFilters runs before each use to
     * drop the filter left by the other kind.
     */
    JFileChooser chooser = new JFileChooser();
    /**
     * Static, so the last chosen location is kept across instances. It holds the chosen file's
     * full path; JFileChooser uses the parent folder when handed a file that is not a directory.
     */
    public static String dir = ".";
    /**
     * The worker started by the last click; a new click replaces it with a fresh Task, because a
     * SwingWorker can run only once.
     */
    private Task task;
    /**
     * File picked by the last SIGTAP or FPO click. The Task opens it as a zip for SIGTAP and reads
     * it as plain text lines for FPO.
     */
    public File arquivoZipImportacao;
    /**
     * doInBackground reads this flag to choose the import path, so each click must set it before
     * calling execute().
     */
    private boolean importacaoSigtap = true;
    /**
     * Static; raised by the worker thread when a SIGTAP import ends.
     */
    public static boolean terminou = false;

    /**
     * Sends CNES progress to the CNES bar, then opens the CNES lookup helper with this screen as
     * its previous window, so that helper can come back here.
     */
    public void cnesManualClick() {
        actualProgressBar = this.importacaoManualPanel.getProgressCnes();
        ConsultarCNESHelperImpl help = (ConsultarCNESHelperImpl)GUIControllerImpl.getInstancia().get(ConsultarCNESHelper.class.getName());
        help.setJanelaAnterior(this);
        help.show();
    }

    /**
     * Unlike sigtapClick, the file name is not checked here; any file the chooser approves goes
     * straight to the FPO path of a new Task.
     */
    public void fpoClick() {
        this.removerTodosFileFilters();
        this.chooser.setFileFilter(FpoFileFilter.getInstance());
        this.chooser.setCurrentDirectory(new File(dir));
        int returnVal = this.chooser.showOpenDialog(GUIControllerImpl.getInstancia().getMainForm());
        if(returnVal == JFileChooser.APPROVE_OPTION) {
            File file = this.chooser.getSelectedFile();
            dir = file.getPath();
            this.arquivoZipImportacao = file;
            this.actualProgressBar = this.importacaoManualPanel.getProgressFPO();
            // The panel may not supply an FPO bar. A null bar is tolerated here and in
            // incrementaProgresso, which then ignores progress.
            if(this.actualProgressBar != null) {
                this.actualProgressBar.setValue(this.actualProgressBar.getMinimum());
            }

            this.importacaoSigtap = false;
            this.task = new Task();
            this.task.execute();
        }
    }

    /**
     * Fetches the ImportacaoManualHelper registered with the controller and has it pass the CEP
     * import, with this panel's CEP bar, to ImportarCNESHelperImpl.
     */
    public void cepClick() {
        ImportacaoManualHelperImpl help = (ImportacaoManualHelperImpl)GUIControllerImpl.getInstancia().get(ImportacaoManualHelper.class.getName());
        help.showCEP(this.importacaoManualPanel.getProgressCep());
    }

    /**
     * Removing an absent filter has no effect, so both are removed whichever one was in use.
     */
    private void removerTodosFileFilters() {
        this.chooser.removeChoosableFileFilter(ZipJarFileFilter.getInstance());
        this.chooser.removeChoosableFileFilter(FpoFileFilter.getInstance());
    }

    /**
     * Same lookup as cepClick, but for the CNES import and the CNES progress bar.
     */
    public void cnesClick() {
        ImportacaoManualHelperImpl help = (ImportacaoManualHelperImpl)GUIControllerImpl.getInstancia().get(ImportacaoManualHelper.class.getName());
        help.showCNES(this.importacaoManualPanel.getProgressCnes());
    }

    /**
     * Besides the chooser result, the file name must carry a competence; files without one never
     * start a worker.
     */
    public void sigtapClick() {
        this.removerTodosFileFilters();
        this.chooser.setFileFilter(ZipJarFileFilter.getInstance());
        this.chooser.setCurrentDirectory(new File(dir));
        int returnVal = this.chooser.showOpenDialog(GUIControllerImpl.getInstancia().getMainForm());
        if(returnVal == JFileChooser.APPROVE_OPTION) {
            File file = this.chooser.getSelectedFile();
            dir = file.getPath();
            // Same file as the one in the local variable; the field is what the Task reads.
            this.arquivoZipImportacao = this.chooser.getSelectedFile();
            String competencia = file.getName();
            // The name must hold a competence between its first two
            // underscores, e.g. "X_201301_Y.zip" gives "201301". With no second underscore (pos <=
            // 0) the import is refused with a format message. The value found here only gates the
            // start; the Task derives it again and checks it.
            int pos = competencia.indexOf('_');
            competencia = competencia.substring(pos + 1, competencia.length());
            pos = competencia.indexOf('_');
            if(pos > 0) {
                competencia = competencia.substring(0, pos);
                this.actualProgressBar = this.importacaoManualPanel.getProgressSigtap();
                if(this.actualProgressBar != null) {
                    this.actualProgressBar.setValue(this.actualProgressBar.getMinimum());
                }

                // Set right before the new Task starts, so doInBackground takes the SIGTAP path.
                this.importacaoSigtap = true;
                this.task = new Task();
                this.task.execute();
            } else {
                // A badly named file only triggers this informational dialog; the progress bar and
                // the buttons are left untouched.
                String msg = FormMessageHelper.getInstance().getMessage("ImportacaoManual.format.errado");
                JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), msg, "Importação Sigtap", JOptionPane.INFORMATION_MESSAGE);
            }
        }

    }

    /**
     * Only events named "progress" are handled; their new value must be an Integer, or the cast
     * fails.
     */
    public void propertyChange(PropertyChangeEvent evt) {
        if("progress" == evt.getPropertyName()) {
            int progress = ((Integer)evt.getNewValue()).intValue();
            this.incrementaProgresso(progress);
        }

    }

    /**
     * Shared sink for progress from propertyChange, from the worker's process, and from
     * zeraProcessoSigtap. The value is set as given, and the main panel is validated so the bar
     * repaints.
     */
    private void incrementaProgresso(int progress) {
        if(this.actualProgressBar != null) {
            this.actualProgressBar.setValue(progress);
            this.importacaoManualPanel.getPainelPrincipal().validate();
        }

    }

    /**
     * Re-enables the five import buttons after a run. The two copy buttons are not touched here;
     * habilitaBotoesCopia controls them.
     */
    private void habilitaBotoes() {
        this.importacaoManualPanel.getBtnCEP().setEnabled(true);
        this.importacaoManualPanel.getBtnCNES().setEnabled(true);
        this.importacaoManualPanel.getBtnSIGTAP().setEnabled(true);
        this.importacaoManualPanel.getBtnFornecedorAnvisa().setEnabled(true);
        this.importacaoManualPanel.getBtnFPO().setEnabled(true);
    }

    /**
     * Disables the same five buttons while a worker runs, so a second import cannot start over the
     * first.
     */
    private void desabilitaBotoes() {
        this.importacaoManualPanel.getBtnCEP().setEnabled(false);
        this.importacaoManualPanel.getBtnCNES().setEnabled(false);
        this.importacaoManualPanel.getBtnSIGTAP().setEnabled(false);
        this.importacaoManualPanel.getBtnFornecedorAnvisa().setEnabled(false);
        this.importacaoManualPanel.getBtnFPO().setEnabled(false);
    }

    /**
     * Maps a SIGTAP table name, case-insensitively, to the ImportacaoManualBO method that loads
     * that table from the zip. A name with no branch only shows itself in the status bar.
     */
    private void processaDePara(String nome, ZipFile zip) {
        // The raw name shows first and is overwritten at once by a readable label when a branch
        // matches.
        GUIControllerImpl.setStatus(nome);
        try {
            if(nome.equalsIgnoreCase("TB_CID")) {
                GUIControllerImpl.setStatus("CID");
                this.bo.incluiCID(nome, zip);
            } else if(nome.equalsIgnoreCase("tb_detalhe")) {
                GUIControllerImpl.setStatus("DETALHE");
                this.bo.incluiDetalhe(nome, zip);
            } else if(nome.equalsIgnoreCase("tb_financiamento")) {
                GUIControllerImpl.setStatus("FINANCIAMENTO");
                this.bo.incluiFinanciamento(nome, zip);
            } else if(nome.equalsIgnoreCase("tb_ocupacao")) {
                GUIControllerImpl.setStatus("OCUPAÇÃO");
                this.bo.incluiOcupacao(nome, zip);
            } else if(nome.equalsIgnoreCase("tb_registro")) {
                GUIControllerImpl.setStatus("REGISTRO");
                this.bo.incluiRegistro(nome, zip);
            } else if(nome.equalsIgnoreCase("tb_rubrica")) {
                GUIControllerImpl.setStatus("RUBRICA");
                this.bo.incluiRubriga(nome, zip);
            } else if(nome.equalsIgnoreCase("tb_tipo_leito")) {
                GUIControllerImpl.setStatus("TIPO LEITO");
                this.bo.incluiTipoLeito(nome, zip);
            } else if(nome.equalsIgnoreCase("tb_modalidade")) {
                GUIControllerImpl.setStatus("Modalidade");
                this.bo.incluiModalidade(nome, zip);
            } else if(nome.equalsIgnoreCase("tb_procedimento")) {
                GUIControllerImpl.setStatus("PROCEDIMENTO");
                this.bo.incluiProcedimento(nome, zip);
            } else if(nome.equalsIgnoreCase("rl_procedimento_cid")) {
                GUIControllerImpl.setStatus("PROCEDIMENTO CID");
                this.bo.incluiProcedimentoCID(nome, zip);
            } else if(nome.equalsIgnoreCase("rl_procedimento_leito")) {
                GUIControllerImpl.setStatus("PROCEDIMENTO TIPO LEITO");
                this.bo.incluiProcedimentoLeito(nome, zip);
            } else if(nome.equalsIgnoreCase("rl_procedimento_modalidade")) {
                GUIControllerImpl.setStatus("PROCEDIMENTO MODALIDADE");
                this.bo.incluiProcedimentoModalidade(nome, zip);
            } else if(nome.equalsIgnoreCase("rl_procedimento_ocupacao")) {
                GUIControllerImpl.setStatus("PROCEDIMENTO OCUPAÇÃO");
                this.bo.incluiProcedimentoOcupacao(nome, zip);
            } else if(nome.equalsIgnoreCase("rl_procedimento_registro")) {
                GUIControllerImpl.setStatus("PROCEDIMENTO REGISTRO");
                this.bo.incluiProcedimentoRegistro(nome, zip);
            } else if(nome.equalsIgnoreCase("rl_procedimento_detalhe")) {
                GUIControllerImpl.setStatus("PROCEDIMENTO DETALHE");
                this.bo.incluiProcedimentoDetalhe(nome, zip);
            } else if(nome.equalsIgnoreCase("rl_procedimento_servico")) {
                GUIControllerImpl.setStatus("PROCEDIMENTO SERVICO");
                this.bo.incluiProcedimentoServico(nome, zip);
            } else if(nome.equalsIgnoreCase("tb_servico_classificacao")) {
                GUIControllerImpl.setStatus("SERVIÇO CLASSIFICAÇÃO");
                this.bo.incluiServicoClassificacao(nome, zip);
            } else if(nome.equalsIgnoreCase("tb_servico")) {
                GUIControllerImpl.setStatus("SERVIÇO");
                this.bo.incluiServico(nome, zip);
            } else if(nome.equalsIgnoreCase("tb_grupo")) {
                GUIControllerImpl.setStatus("GRUPO");
                this.bo.incluiGrupo(nome, zip);
            } else if(nome.equalsIgnoreCase("tb_sub_grupo")) {
                GUIControllerImpl.setStatus("SUBGRUPO");
                this.bo.incluiGrupo(nome, zip);
            } else if(nome.equalsIgnoreCase("tb_forma_organizacao")) {
                GUIControllerImpl.setStatus("FORMA DE ORGANIZAÇÃO");
                this.bo.incluiGrupo(nome, zip);
            }
        } catch (BusinessException e) {
            e.printStackTrace();
        }

    }

    /**
     * Called when the screen closes. It shows the accumulated import errors, updates the
     * competence and establishment from what is now in the database, and then calls the parent
     * close.
     */
    public void close() {
        try {
            // The error dialog is modal, so setVisible below blocks until the user closes it. Only
            // then is it disposed and the list cleared.
            if(this.bo.getAlErro().size() > 0) {
                JDialog dlg = new JDialog(GUIControllerImpl.getInstancia().getMainForm(), true);
                JTextArea a = new JTextArea();
                JScrollPane jp = new JScrollPane(a);
                JPanel p = new JPanel();
                p.setLayout(new BorderLayout());
                JLabel lb = new JLabel("Erro import");
                p.add(lb, BorderLayout.NORTH);

                for(int i = 0; i < this.bo.getAlErro().size(); ++i) {
                    a.append(this.bo.getAlErro().get(i));
                    a.append("\n");
                }

                p.add(jp, BorderLayout.CENTER);
                dlg.getContentPane().add(p);
                dlg.setSize(400, 300);
                GUIController.getInstancia().setCenter(dlg);
                dlg.setVisible(true);
                dlg.dispose();
                dlg = null;
            }
            // Cleared whether or not errors were shown, so the next import starts with an empty
            // list.
            this.bo.getAlErro().clear();

            LoginBO logBO = new LoginBO();

            // All three checks must pass, CEP always does, so this branch needs imported SIGTAP
            // data and at least one CNES establishment.
            if(this.isImportacaoOK()) {
                LoginBO.zera();
                List<CnesVO> listaCnes = LoginBO.getListaCnes();
                if(listaCnes != null) {
                    // A single establishment is taken directly. With exactly two, each one whose
                    // idVersaoCnes is not -1 is set, so if both qualify the later one wins. Other
                    // sizes leave the establishment unchanged here.
                    if(listaCnes.size() == 1) {
                        GUIControllerImpl.getInstancia().setCnesEstabelecimento(listaCnes.get(0));
                    }

                    if(listaCnes.size() == 2) {
                        for(CnesVO cnesVO : listaCnes) {
                            if(cnesVO.getIdVersaoCnes() != -1) {
                                GUIControllerImpl.getInstancia().setCnesEstabelecimento(cnesVO);
                            }
                        }
                    }
                }

                // A complete import moves the competence to status "A", both through the BO and in
                // the controller's cached competence, and then unlocks the main form fields.
                ManterCompetenciaBO comp = new ManterCompetenciaBO();
                String status = "A";
                comp.changeStatus(status);
                GUIControllerImpl.getInstancia().getCompetencia().setStCompetencia(status);
                if(GUIControllerImpl.getInstancia().getMainForm() != null) {
                    GUIControllerImpl.getInstancia().getMainForm().habilitaCampos(true);
                }

                String msg = FormMessageHelper.getInstance().getMessage("ImportacaoManual.import.sucess");
                JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), msg, "Importação SIGTAP", JOptionPane.INFORMATION_MESSAGE);
                // Also closes the screen this one was opened from, if any.
                if(this.helperAnterior != null) {
                    this.helperAnterior.close();
                }

                // Label text example: a competence of 201301 and establishment 1234567 "HOSP" give
                // "Competência de Processamento: 201301    1234567 - HOSP".
                String msgComp = "Competência de Processamento: ";
                if(GUIControllerImpl.getInstancia().getCompetencia() != null) {
                    msgComp = msgComp + GUIControllerImpl.getInstancia().getCompetencia().getDataCompetencia();
                    if(GUIControllerImpl.getInstancia().getCnesEstabelecimento() != null) {
                        msgComp = msgComp + "    " + GUIControllerImpl.getInstancia().getCnesEstabelecimento().getNumeroCnes();
                        msgComp = msgComp + " - " + GUIControllerImpl.getInstancia().getCnesEstabelecimento().getNomeFantasia();
                    }
                }

                GUIControllerImpl.getInstancia().getMainForm().getLabelCompetencia().setText(msgComp);
                GUIControllerImpl.getInstancia().getMainForm().repaint();
            } else if(!logBO.hasAlgumaCompetencia()) {
                String msg = FormMessageHelper.getInstance().getMessage("ImportacaoManual.import.error");
                if(GUIControllerImpl.getInstancia().getMainForm() != null) {
                    GUIControllerImpl.getInstancia().getMainForm().habilitaMenuManutencao();
                }

                JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), msg, "Importação SIGTAP", JOptionPane.INFORMATION_MESSAGE);
            } else {
                String msg = FormMessageHelper.getInstance().getMessage("ImportacaoManual.import.info");
                JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), msg, "Importação SIGTAP", JOptionPane.INFORMATION_MESSAGE);
                GUIControllerImpl.getInstancia().getMainForm().habilitaCampos(true);
                String msgComp = "Competência de Processamento: ";
                if(GUIControllerImpl.getInstancia().getCompetencia() != null) {
                    msgComp = msgComp + GUIControllerImpl.getInstancia().getCompetencia().getDataCompetencia();
                    if(GUIControllerImpl.getInstancia().getCnesEstabelecimento() != null) {
                        msgComp = msgComp + "    " + GUIControllerImpl.getInstancia().getCnesEstabelecimento().getNumeroCnes();
                        msgComp = msgComp + " - " + GUIControllerImpl.getInstancia().getCnesEstabelecimento().getNomeFantasia();
                    }
                }

                GUIControllerImpl.getInstancia().getMainForm().getLabelCompetencia().setText(msgComp);
                GUIControllerImpl.getInstancia().getMainForm().repaint();
            }
        } catch (BusinessException e) {
            e.printStackTrace();
        }

        // Runs on every close, whatever the import outcome. A missing establishment, or one whose
        // coUnidade is negative, sends the user through establishment selection.
        if(GUIControllerImpl.getInstancia().getCnesEstabelecimento() == null || Long.valueOf(GUIControllerImpl.getInstancia().getCnesEstabelecimento().getCoUnidade()).longValue() < 0L) {
            EscolheEstabelecimentoPanelHelperImpl estHelp = (EscolheEstabelecimentoPanelHelperImpl)GUIControllerImpl.getInstancia().get(EscolheEstabelecimentoPanelHelper.class.getName());
            LoginBO.zera();
            List<CnesVO> l = estHelp.getCnesHabilitado();
            // null and an empty list both give the same establishment error; only the empty case
            // is also logged. One entry is set directly, and more than one opens the chooser.
            if(l == null) {
                JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), ErrorMessageHelper.getInstance().getMessage("msg.erro.estabelecimento"));
            } else if(l.size() == 1) {
                GUIControllerImpl.getInstancia().setCnesEstabelecimento(l.get(0));
            } else if(l.size() > 1) {
                estHelp.show();
            } else {
                JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), ErrorMessageHelper.getInstance().getMessage("msg.erro.estabelecimento"));
                Logger.erro("Sistema não habilitado para captar de nenhum estabelecimento.");
            }
        }

        super.close();
    }

    /**
     * Passes the CEP import to ImportarCNESHelperImpl, with this screen's previous window, the
     * given bar and this panel.
     */
    public void showCEP(JProgressBar progressBar) {
        ImportarCNESHelperImpl help = (ImportarCNESHelperImpl)GUIControllerImpl.getInstancia().get(ImportarCNESHelper.class.getName());
        help.showCEP(this.helperAnterior, progressBar, this.importacaoManualPanel);
    }

    /**
     * Same pass-through as showCEP, for the third-party import.
     */
    public void showTerceiros(JProgressBar progressBar) {
        ImportarCNESHelperImpl help = (ImportarCNESHelperImpl)GUIControllerImpl.getInstancia().get(ImportarCNESHelper.class.getName());
        help.showTerceiros(this.helperAnterior, progressBar, this.importacaoManualPanel);
    }

    /**
     * Same lookup as cepClick, for the supplier import with the supplier bar.
     */
    public void fornecedorAnvisaClick() {
        ImportacaoManualHelperImpl help = (ImportacaoManualHelperImpl)GUIControllerImpl.getInstancia().get(ImportacaoManualHelper.class.getName());
        help.showFornecedorAnvisa(this.importacaoManualPanel.getProgressFornecedor());
    }

    public void showFornecedorAnvisa(JProgressBar progressBar) {
        ImportarCNESHelperImpl help = (ImportarCNESHelperImpl)GUIControllerImpl.getInstancia().get(ImportarCNESHelper.class.getName());
        help.showFornecedores(this.helperAnterior, progressBar, this.importacaoManualPanel);
    }

    public void showCNES(JProgressBar progressBar) {
        ImportarCNESHelperImpl help = (ImportarCNESHelperImpl)GUIControllerImpl.getInstancia().get(ImportarCNESHelper.class.getName());
        help.showCNES(this.helperAnterior, progressBar, this.importacaoManualPanel);
    }

    /**
     * Checks run in order with short-circuit: SIGTAP first, then the CNES count, then CEP.
     */
    public boolean isImportacaoOK() {
        return this.isImportacaoSigtapOK() && this.isImportacaoCnesOK() && this.isImportacaoCepOK();
    }

    /**
     * Uses a fresh BO rather than the shared field, so the answer comes only from the BO's own
     * check.
     */
    public boolean isImportacaoSigtapOK() {
        ImportacaoManualBO bo = new ImportacaoManualBO();
        return bo.isSIGATAPOK();
    }

    public boolean isImportacaoTerceirosOK() {
        ImportarTerceirosBO bo = new ImportarTerceirosBO();
        return bo.isTERCEIROSOK();
    }

    /**
     * True when the establishment table holds at least one row. A DaoException is printed and
     * counts as not imported.
     */
    public boolean isImportacaoCnesOK() {
        TbEstabelecimentoDao estabelecimentoDao = new TbEstabelecimentoDao();
        boolean ret = false;

        try {
            long qtd = estabelecimentoDao.getQtdCnes();
            ret = qtd > 0L;
        } catch (DaoException e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * Always true, so CEP never blocks isImportacaoOK.
     */
    public boolean isImportacaoCepOK() {
        return true;
    }

    /**
     * Resets the current bar to 0 without starting anything.
     */
    public void zeraProcessoSigtap() {
        this.incrementaProgresso(0);
    }

    /**
     * Copies SIGTAP data from the previous competence into the current one. The two competences
     * are compared by their toString().
     */
    public void copiaSigtap() {
        String compNova = GUIControllerImpl.getInstancia().getCompetencia().toString();
        String compAnterior = GUIControllerImpl.getInstancia().getCompetencia(true).toString();
        // getCompetencia(true) returning the same competence as the current one means there is no
        // previous competence to copy from.
        if(compNova.equals(compAnterior)) {
            JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), "Não existe competênica anterior.", "Informação", JOptionPane.INFORMATION_MESSAGE);
        } else {
            CopiaBO bo = new CopiaBO();

            try {
                bo.copiaSigtapAnterior(compNova, compAnterior);
                JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), "Dados de SIGTAP da competência anterior copiado com sucesso.", "Informação", JOptionPane.INFORMATION_MESSAGE);
                // After a successful copy the SIGTAP bar shows 100, as if a file import had
                // finished.
                this.importacaoManualPanel.getProgressSigtap().setValue(100);
            } catch (BusinessException e) {
                JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
            }
        }

        // Runs on every outcome, so a copy that succeeded disables its button.
        this.habilitaBotoesCopia();
    }

    /**
     * Mirror of copiaSigtap for CNES data, with the CNES bar.
     */
    public void copiaCnes() {
        String compNova = GUIControllerImpl.getInstancia().getCompetencia().toString();
        String compAnterior = GUIControllerImpl.getInstancia().getCompetencia(true).toString();
        if(compNova.equals(compAnterior)) {
            JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), "Não existe competênica anterior.", "Informação", JOptionPane.INFORMATION_MESSAGE);
        } else {
            CopiaBO bo = new CopiaBO();

            try {
                bo.copiaCnesAnterior(compNova, compAnterior);
                JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), "Dados de CNES da competência anterior copiado com sucesso.", "Informação", JOptionPane.INFORMATION_MESSAGE);
                this.importacaoManualPanel.getProgressCnes().setValue(100);
            } catch (BusinessException e) {
                JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
            }
        }

        this.habilitaBotoesCopia();
    }

    /**
     * Each copy button stays enabled only while the BO reports that its copy has not been made
     * yet. On a BusinessException both buttons keep their previous state and the error is shown.
     */
    public void habilitaBotoesCopia() {
        CopiaBO bo = new CopiaBO();

        try {
            this.importacaoManualPanel.getBtnCopiaSigtap().setEnabled(!bo.isJaFeitoCopiaSigtap());
            this.importacaoManualPanel.getBtnCopiaCnes().setEnabled(!bo.isJaFeitoCopiaCnes());
        } catch (BusinessException e) {
            JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
        }

    }

    /**
     * Void result, with Integer percentages as intermediate values. Because the worker runs once,
     * each click builds a new Task.
     */
    public class Task extends SwingWorker<Void, Integer> {
        /**
         * Message set in the background and shown by done() on the event thread; it stays null
         * when there is nothing to report.
         */
        String mensagem = null;

        /**
         * Runs off the event thread. Buttons are disabled and the wait cursor is shown for the
         * whole run. Both import paths catch their checked exceptions, so the buttons and default
         * cursor come back afterwards.
         */
        public Void doInBackground() {
            ImportacaoManualHelperImpl.this.desabilitaBotoes();
            // Publishing 0 first lets process reset the chosen bar at the start of each run.
            this.publish(0);
            importacaoManualPanel.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            if(ImportacaoManualHelperImpl.this.importacaoSigtap) {
                this.importacaoSigtap();
            } else {
                this.importacaoFpo();
            }

            importacaoManualPanel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            ImportacaoManualHelperImpl.this.habilitaBotoes();
            // Clears any status text left by the import, including error messages set on failure.
            GUIControllerImpl.setStatus("");
            return null;
        }

        /**
         * Reads the chosen file as text and passes it to the BO together with this Task and an
         * expected line count.
         */
        private void importacaoFpo() {
            bo.getAlErro().clear();

            try {
                // Example: a 9,700-byte file gives 9700 / 97 = 100 expected lines; an empty file
                // gives 0.
                long tamanho = arquivoZipImportacao.length();
                // line count estimated from the file size, 97 bytes per record
                System.out.println("Linhas: " + tamanho / 97L);
                // No charset is given, so the platform default encoding decodes the file.
                InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(arquivoZipImportacao));
                BufferedReader bf = new BufferedReader(inputStreamReader);
                try {
                bo.incluirOrcamento(bf, this, tamanho / 97L);
                } finally {
                    inputStreamReader.close();
                    bf.close();
                }
            } catch (IOException e) {
                bo.getAlErro().add(e.getMessage());
            } catch (BusinessException e) {
                this.mensagem = e.getMessage();
                e.printStackTrace();
            }

        }

        /**
         * Checks that the zip's name carries the current competence, then loads every SIGTAP table
         * in deParaSigTap order and publishes the progress.
         */
        public void importacaoSigtap() {
            boolean flag = false;
            // Lowered at the start of each run. It is raised on completion and on a competence
            // mismatch, but not on a bad name or an exception.
            ImportacaoManualHelperImpl.terminou = false;
            bo.getAlErro().clear();

            try {
                String strComp = GUIControllerImpl.getInstancia().getCompetencia().getDataCompetencia();
                String nm = arquivoZipImportacao.getName();
                int pos = nm.indexOf("_");
                // A name with no underscore stops the run with only a status message; mensagem
                // stays null, so done() shows nothing.
                if(pos < 0) {
                    String msg = FormMessageHelper.getInstance().getMessage("ImportacaoManual.tipo.arquivo.erro");
                    GUIControllerImpl.setStatus(msg);
                    return;
                }

                // the competence is the part of the file name between the first two underscores
                nm = nm.substring(pos + 1, nm.length());
                pos = nm.indexOf("_");
                // Without a second underscore, everything after the first one is kept. Example:
                // "X_201301.zip" gives "201301.zip", which fails the match below.
                if(pos >= 0) {
                    nm = nm.substring(0, pos);
                }

                // The competence in the file name must match the current competence's
                // getDataCompetencia() exactly, as strings. On mismatch the message is kept in
                // mensagem for the dialog that done() shows, and terminou is raised.
                if(!strComp.equals(nm)) {
                    this.mensagem = FormMessageHelper.getInstance().getMessage("ImportacaoManual.comp.arquivo.erro");
                    GUIControllerImpl.setStatus(this.mensagem);
                    ImportacaoManualHelperImpl.terminou = true;
                    return;
                }

                // Opening the zip is where a damaged or non-zip file fails, with a ZipException
                // caught below.
                ZipFile zip = new ZipFile(arquivoZipImportacao);
                try {
                int i = 0;
                GUIControllerImpl.setStatus("Limpando dados SIGTAP");

                while(true) {
                    // The loop ends here only after all 21 entries. It marks the SIGTAP state in
                    // the BO, refreshes the main helper's status and raises terminou; an escaped
                    // exception skips all of these.
                    if(i >= deParaSigTap.length) {
                        bo.atualizaEstadoSigtap();
                        MainHelperImpl h = (MainHelperImpl)GUIControllerImpl.getInstancia().getMainHelper();
                        h.atualizaStatus(true);
                        zip.close();
                        flag = true;
                        ImportacaoManualHelperImpl.terminou = true;
                        break;
                    }

                    ImportacaoManualHelperImpl.this.processaDePara(deParaSigTap[i][0], zip);
                    // Integer division over the 21 table pairs, so progress climbs in uneven
                    // steps: after the first table (i=0) 100/21 = 4, after the ninth 900/21 = 42,
                    // after the last 2100/21 = 100.
                    this.publish((i + 1) * 100 / deParaSigTap.length);
                    ++i;
                }
                } finally {
                    zip.close();
                }
            } catch (ZipException e) {
                Logger.log(e.getMessage(), Logger.TIPO_LOG.TL_ERRO);
                String msg = FormMessageHelper.getInstance().getMessage("ImportacaoManual.zip.erro");
                GUIControllerImpl.setStatus(msg);
            } catch (IOException e) {
                Logger.log(e.getMessage(), Logger.TIPO_LOG.TL_ERRO);
                GUIControllerImpl.setStatus(e.getMessage());
            } catch (Exception e) {
                Logger.log(e.getMessage(), Logger.TIPO_LOG.TL_ERRO);
                GUIControllerImpl.setStatus(e.getMessage());
            }
        }

        /**
         * Runs on the event thread once the import has ended and shows the message it left, such
         * as a file of another competence.
         */
        protected void done() {
            if(this.mensagem != null) {
                JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), this.mensagem, "Importação CNES", JOptionPane.INFORMATION_MESSAGE);
            }
        }

        /**
         * SwingWorker can merge several published values into one call; only the latest matters
         * for the bar, so the last element is used.
         */
        protected void process(List<Integer> pairs) {
            ImportacaoManualHelperImpl.this.incrementaProgresso(pairs.get(pairs.size() - 1).intValue());
        }

        /**
         * publish is protected in SwingWorker. This public wrapper lets code holding a reference
         * to the Task send progress values.
         */
        public void publicar(Integer obj) {
            this.publish(obj);
        }
    }
}
