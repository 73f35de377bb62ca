/*
 * A process-wide controller that keeps session state (the user, the competence and the CNES
 * establishment) and a registry of Helper screens looked up by key. It also centers windows and
 * runs a reusable wait dialog. getInstancia creates the base controller lazily, and setInstancia
 * lets another instance replace it. getMainForm and getMainHelper return null here, so the code
 * that centers on or owns by the main form depends on that replacement. Unknown keys fall back to
 * a do-nothing SemEvento helper.
 */
package br.com.elrelio.sgas.gui.controller;

import br.com.elrelio.sgas.gui.form.MainForm;
import br.com.elrelio.sgas.gui.form.MainHelper;
import br.com.elrelio.sgas.gui.form.importacao.ImportacaoManualHelper;
import br.com.elrelio.sgas.gui.form.manutencao.EscolheEstabelecimentoPanelHelper;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;
import br.com.elrelio.sgas.util.Logger;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class GUIController {

    /**
     * Shared singleton; getInstancia fills it on first use and setInstancia overwrites it.
     */
    private static GUIController instancia = null;
    private UserVO user;
    protected CompetenciaVO competencia;
    private String showOnOpen;

    protected static String versao = "201301F       .";

    protected CnesVO cnes = null;

    /**
     * Returned by getHelper for any key not in hmHelper.
     */
    SemEvento semEvento = new SemEvento();

    JDialog wAguarde;
    javax.swing.JLabel lbAguarde;

    /**
     * Helpers that closeAll walks; nothing in this class adds to it.
     */
    public List<Helper> lstHelper = new ArrayList<Helper>();

    public void closeAll() {
        for (Helper h : lstHelper) {
            try {
                // Estes helpers permanecem abertos
                if (h instanceof ImportacaoManualHelper) {
                    continue;
                } else if (h instanceof EscolheEstabelecimentoPanelHelper) {
                    continue;
                }
                // An exception from one close is swallowed, so the loop goes on to the next
                // helper.
                h.close();
            } catch (Exception e) {
            }

        }

    }

    public UserVO getUser() {
        return user;
    }

    public void setUser(UserVO user) {
        this.user = user;
    }

    public CompetenciaVO getCompetencia(boolean forcaAtual) {
        return null;
    }

    public CompetenciaVO getCompetencia() {
        // Creates a default entry with id -1 whenever none is held, so this never returns null.
        if (competencia == null) {
            competencia = new CompetenciaVO();
        }
        return competencia;
    }

    public void setCompetencia(CompetenciaVO competencia) {
        this.competencia = competencia;
    }

    public CnesVO getCnesEstabelecimento() {
        return cnes;
    }

    public void setCnesEstabelecimento(CnesVO vo) {
        this.cnes = vo;
    }

    /**
     * Maps a key to a Helper; a null value means the key is a class name to instantiate on lookup.
     */
    protected HashMap<String, Helper> hmHelper = new HashMap<String, Helper>();

    public static GUIController getInstancia() {
        if (instancia == null) {
            instancia = new GUIController();
        }
        return instancia;
    }

    public void setInstancia(GUIController control) {
        instancia = control;
    }

    public Helper getHelper(String helper) {
        Helper h = null;
        // For a registered key, the stored helper is used, or one is created from the key as a
        // class name when the stored value is null. The new instance is not put back, so each such
        // call builds another.
        if (hmHelper.containsKey(helper)) {
            h = hmHelper.get(helper);
            if (h == null) {
                try {
                    h = (Helper) Class.forName(helper).newInstance();
                } catch (Exception e) {
                    e.printStackTrace();
                    JOptionPane.showMessageDialog(null, "N\u00c3\u00a3o foi encontrado um evento cadastrado para a chave: " + helper, "Erro inesperado",
                            JOptionPane.ERROR_MESSAGE);
                    // Any failure to load or create the class shows an error and ends the process
                    // with status 1.
                    System.exit(1);
                }
            }
        } else {
            // Unknown keys get the shared do-nothing helper instead of null.
            h = semEvento;
        }
        return h;
    }

    public void put(String key, Helper h) {
        Logger.log("Acrescentando: " + key);
        hmHelper.put(key, h);
    }

    public Helper get(String key) {
        return getHelper(key);
    }

    public MainForm getMainForm() {
        return null;
    }

    public MainHelper getMainHelper() {
        return null;
    }

    public void setCenter(JDialog dlg) {
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension form = dlg.getSize();
        // Centers on the screen: a 400x200 dialog on a 1280x800 screen lands at x 440, y 300.
        int x = (int) (screen.getWidth() / 2 - form.getWidth() / 2);
        int y = (int) (screen.getHeight() / 2 - form.getHeight() / 2);
        dlg.setLocation(x, y);
    }

    public void setCenter(Window dlg) {
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension form = dlg.getSize();
        int x = (int) (screen.getWidth() / 2 - form.getWidth() / 2);
        int y = (int) (screen.getHeight() / 2 - form.getHeight() / 2);
        dlg.setLocation(x, y);
        // The icon is copied only when a main form exists, which the base class never returns.
        if (getMainForm() != null) {
            dlg.setIconImage(getMainForm().getIconImage());
        }
    }

    public void setCenter(JInternalFrame jif) {
        // Requires an overriding getMainForm, since the base version returns null.
        Dimension screen = getMainForm().getDesktopPanel().getSize();
        Dimension form = jif.getSize();
        int x = (int) (screen.getWidth() / 2 - form.getWidth() / 2);
        int y = (int) (screen.getHeight() / 2 - form.getHeight() / 2);
        jif.setLocation(x, y);
        jif.setFrameIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/icoLogo.png")));
    }

    public int getStatusHeight() {
        return 0;
    }

    public void setShowOnOpen(String helper) {
        showOnOpen = helper;
    }

    public String getShowOnOpen() {
        return showOnOpen;
    }

    public String getVersao() {
        return versao;
    }

    public void aguarde(String msg) {
        // The dialog is built, sized and centered once; later calls only change the text and show
        // it again.
        if (wAguarde == null) {
            wAguarde = new JDialog(getMainForm());
            lbAguarde = new javax.swing.JLabel();
            lbAguarde.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 14));
            JPanel p = new JPanel();
            p.add(lbAguarde, BorderLayout.CENTER);
            wAguarde.add(p);
            wAguarde.setSize(400, 200);
            setCenter(wAguarde);
        }
        lbAguarde.setText(msg);
        wAguarde.setVisible(true);
    }

    public void aguardeChange(String msg) {
        // Does nothing until aguarde has created the label.
        if (lbAguarde != null) {
            lbAguarde.setText(msg);
        }
    }

    public void fechaAguarde() {
        if (wAguarde != null) {
            wAguarde.setVisible(false);
        }
    }

    /*
     * Este método tem por objetivo zerar a sessão apenas depois de este método
     * ser definido em uma classe filha
     */
    public void zeraTudo() {
    }
}
