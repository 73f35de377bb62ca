/*
 * Starts the desktop application. main shows a splash window and checks the database through
 * Instalacao. If the database is not ready, it runs the database setup dialog; otherwise, on the
 * Swing event thread, it sets the look and feel, builds the GUI controller and calls login. The
 * controller is a shared instance reached through GUIControllerImpl.getInstancia(), which the
 * constructors register before login reads it. login then resolves the establishment and checks
 * for a competência and the import state, disabling fields and registering a screen when something
 * is missing, and finally fills the status labels and shows the main form.
 */
package br.com.elrelio.sgas;

import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.LoginHelperImpl;
import br.com.elrelio.sgas.gui.form.SplashScreenPanel;
import br.com.elrelio.sgas.gui.form.banco.MainBancoHelper;
import br.com.elrelio.sgas.gui.form.banco.MainBancoHelperImpl;
import br.com.elrelio.sgas.gui.form.cnes.EscolheCNESHelperImpl;
import br.com.elrelio.sgas.gui.form.importacao.EscolheCNESHelper;
import br.com.elrelio.sgas.gui.form.importacao.ImportacaoManualHelper;
import br.com.elrelio.sgas.gui.form.importacao.ImportacaoManualHelperImpl;
import br.com.elrelio.sgas.gui.form.manutencao.EscolheEstabelecimentoPanelHelper;
import br.com.elrelio.sgas.gui.form.manutencao.EscolheEstabelecimentoPanelHelperImpl;
import br.com.elrelio.sgas.gui.form.manutencao.ManterCompetenciaHelper;
import br.com.elrelio.sgas.gui.form.manutencao.ManterCompetenciaHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;
import br.com.elrelio.sgas.gui.form.util.Instalacao;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.pushingpixels.substance.api.skin.SubstanceMistAquaLookAndFeel;

public class Producao {
	
	/**
	 * Registers the new controller as the shared instance before init, so later getInstancia()
	 * calls return this object.
	 */
	public Producao(){
		// incializando GUI
		GUIControllerImpl controller = new GUIControllerImpl();
    	controller.setInstancia(controller);
    	controller.init();
	}
	
	/**
	 * Does the same setup as the no-argument constructor, then hides and disposes the splash
	 * window once the GUI is built; a null window is skipped.
	 */
	public Producao(JWindow win){
		// incializando GUI
		GUIControllerImpl controller = new GUIControllerImpl();
    	controller.setInstancia(controller);
    	controller.init();
    	if(win != null){
    		win.setVisible(false);
    		win.dispose();
    	}
	}
    
    public void login(){
    	LoginHelperImpl login = (LoginHelperImpl)GUIControllerImpl.getInstancia().getHelper(LoginHelperImpl.class.getName());
    	login.show();
    	// Exits with status 1 when the login dialog closes without a successful login.
    	if(!login.isLogado()) System.exit(1);
    	
    	// verificando escolha de CNES
    	EscolheEstabelecimentoPanelHelperImpl estHelp = (EscolheEstabelecimentoPanelHelperImpl)GUIControllerImpl.getInstancia().get(EscolheEstabelecimentoPanelHelper.class.getName());
    	List<CnesVO> l = estHelp.getCnesHabilitado();
    	// There are three cases: null shows an error and sets no establishment, one entry is set
    	// directly, and more than one opens the chooser. An empty list matches none of these and
    	// also sets nothing.
    	if(l == null){
    		JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), 
    				ErrorMessageHelper.getInstance().getMessage("msg.erro.estabelecimento"));
    	} else if(l.size() == 1){
    		GUIControllerImpl.getInstancia().setCnesEstabelecimento(l.get(0));// seta direto!
    	} else if(l.size() > 1){
    		estHelp.show();// usu seleciona qual vai usar.
    	}
    	
    	// atualizando menu
    	GUIControllerImpl.getInstancia().getMainForm().makeMenu();
    	
    	// verificando se tem competencia
    	ManterCompetenciaHelperImpl help = 
    		(ManterCompetenciaHelperImpl)GUIControllerImpl.getInstancia().get(ManterCompetenciaHelper.class.getName());
    	
    	// Without a competência, fields are disabled and the competência screen is registered
    	// through setShowOnOpen.
    	if(!help.hasCompetencia()){
    		GUIControllerImpl.getInstancia().getMainForm().habilitaCampos(false);
    		GUIControllerImpl.getInstancia().setShowOnOpen( 
					 ManterCompetenciaHelper.class.getName());
    		
    	} else{
    		// The CNES helper is fetched before the competência chooser is shown, and its
    		// isCNESCadastrado check runs after the import check.
    		EscolheCNESHelperImpl escolheCNESHelper = (EscolheCNESHelperImpl)GUIControllerImpl.getInstancia().get(EscolheCNESHelper.class.getName());
	    		help.showEscolheCompetencia();
	    		ImportacaoManualHelperImpl manualHelperImpl = (ImportacaoManualHelperImpl)GUIControllerImpl.getInstancia().get(ImportacaoManualHelper.class.getName());
	    		// Each of the two checks below disables fields and registers the same manual
	    		// import screen when it fails, so when both fail the second call repeats the
	    		// first.
	    		if(!manualHelperImpl.isImportacaoOK()){
	    			GUIControllerImpl.getInstancia().getMainForm().habilitaCampos(false);
	    			GUIControllerImpl.getInstancia().setShowOnOpen( 
							 ImportacaoManualHelper.class.getName());
	    		}
	    		if(!escolheCNESHelper.isCNESCadastrado()){
	    			GUIControllerImpl.getInstancia().getMainForm().habilitaCampos(false);
	    			GUIControllerImpl.getInstancia().setShowOnOpen( 
							 ImportacaoManualHelper.class.getName());
	    		}
    	}
		String msgUser = "Nome do Usuário Logado: " + GUIControllerImpl.getInstancia().getUser().getNome();
		String msgComp = "Competência de Processamento: ";
		// With a competência and an establishment, the label reads the date, four spaces, the CNES
		// number, " - " and the fantasy name. Without a competência it reads "não definido",
		// followed by " - " and the name when an establishment is set.
		if(GUIControllerImpl.getInstancia().getCompetencia() != null){
			msgComp += GUIControllerImpl.getInstancia().getCompetencia().getDataCompetencia();
			if(GUIControllerImpl.getInstancia().getCnesEstabelecimento() != null){
				msgComp += "    " + GUIControllerImpl.getInstancia().getCnesEstabelecimento().getNumeroCnes();
				msgComp += " - " + GUIControllerImpl.getInstancia().getCnesEstabelecimento().getNomeFantasia();
			}
		}else{
			msgComp += "não definido";
			if(GUIControllerImpl.getInstancia().getCnesEstabelecimento() != null){
				msgComp += " - " + GUIControllerImpl.getInstancia().getCnesEstabelecimento().getNomeFantasia();
			}
		}
		GUIControllerImpl.getInstancia().getMainForm().getLabelStatus().setText(msgUser);
		GUIControllerImpl.getInstancia().getMainForm().getLabelCompetencia().setText(msgComp);
		GUIControllerImpl.getInstancia().getMainForm().setVisible(true);
    }
	/**
	 * These splash components are static so that main, the Runnable it schedules and Instalacao,
	 * which receives win, all work on the same window.
	 */
	public final static JWindow win = new JWindow();
	public final static SplashScreenPanel splashScreenPanel = new SplashScreenPanel();
	public final static JProgressBar bar = new JProgressBar(0,100);
	public final static JLabel lb = new JLabel();
	public static void main(String[] args) {
		
		win.getContentPane().setLayout(new BorderLayout());
		win.getContentPane().add(splashScreenPanel,"Center");
		win.getContentPane().add(bar,"South");
		splashScreenPanel.add(lb,"South");
		win.pack();
		win.setAlwaysOnTop(true);		
		// Centers the window; for example, a 400x300 window on a 1920x1080 screen lands at (760,
		// 390).
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension form = win.getSize();
		win.setLocation((int)(screen.getWidth() / 2 - form.getWidth() / 2), 
		(int)(screen.getHeight() / 2 - form.getHeight() / 2));
		win.setVisible(true);
		lb.setText("Verificando banco");
		Instalacao install = new Instalacao(win);
		// When the database is not ready, the setup dialog runs with the splash hidden and
		// cancelling exits with -1. Otherwise the splash shows again while rodarConfBanco runs,
		// and the helper is then handed to Instalacao.
		if(!install.isBancoOK()){
			win.setVisible(false);
			MainBancoHelper h = new MainBancoHelperImpl();
			h.show();
			if(!h.isConfigConcluido) System.exit(-1);// nao subir produção
			lb.setText("Instalação do banco de dados");
			win.setVisible(true);
			install.rodarConfBanco();
			install.setBancoHelper(h);
		}else{
			bar.setVisible(false);
			lb.setText("Aguarde tela login");
			// Building the GUI and logging in run on the event dispatch thread, and main returns
			// right after scheduling them.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					try {
						// The look and feel is set before the controller creates its forms, so
						// those forms use the Substance skin.
						UIManager.setLookAndFeel(new SubstanceMistAquaLookAndFeel());
						Producao p = new Producao(win);
						// Instalacao.msgErro is static; when it is not null, the problem is shown
						// to the user and the program exits with status 1 without logging in.
						if(Instalacao.msgErro != null){
							JOptionPane.showMessageDialog(
									GUIControllerImpl.getInstancia().getMainForm(), 
									Instalacao.msgErro, 
									"Problema no processo de instalação!",
									JOptionPane.ERROR_MESSAGE);
							System.exit(1);
						}else{
							p.login();
						}
					}catch (Exception e) {
		            	e.printStackTrace();}}});
		}
		
	}
}
