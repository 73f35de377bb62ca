/*
 * Backs the main window. It builds the menu bar from an XML resource chosen by the user's access,
 * offers methods that open each form, handles logoff, and keeps a status label warning when the
 * CNES or SIGTAP tables are out of date. Each form is reached by asking the GUIControllerImpl
 * singleton for a helper by class name and calling show on it. The controller must already hold a
 * logged-in user before makeMenu runs. atualizaStatus keeps ultimaConsulta between calls to limit
 * database checks to one per minute unless forced.
 */
package br.com.elrelio.sgas.gui.form;

import br.com.elrelio.sgas.Producao;
import br.com.elrelio.sgas.business.importacao.ImportacaoManualBO;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.gui.controller.CompetenciaVO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.controller.Helper;
import br.com.elrelio.sgas.gui.controller.UserVO;
import br.com.elrelio.sgas.gui.form.aih.ManterAIHHelper;
import br.com.elrelio.sgas.gui.form.apac.ImportarArquivoAPACHelperImpl;
import br.com.elrelio.sgas.gui.form.apac.spps.ManterAPACHelper;
import br.com.elrelio.sgas.gui.form.bpa.CadastroBPACHelper;
import br.com.elrelio.sgas.gui.form.bpa.ImportarArquivoBPAHelperImplNovo;
import br.com.elrelio.sgas.gui.form.bpa.ManterBPAIHelper;
import br.com.elrelio.sgas.gui.form.raas.ImportarArquivoRAASHelperImpl;
import br.com.elrelio.sgas.gui.form.raas.ManterRAASHelper;
import br.com.elrelio.sgas.gui.form.sisaih.ImportarArquivoAIHHelperImpl;
import br.com.elrelio.sgas.gui.form.util.XMLMenuHandler;
import br.com.elrelio.sgas.model.dto.SgasCompetencia;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class MainHelperImpl extends MainHelper implements ActionListener {

    public void makeMenu(JMenuBar menu) {
		try {
	
			// The handler fills the given menu bar while the XML is parsed; this subclass accepts
			// every item.
			XMLMenuHandlerImpl xml = new XMLMenuHandlerImpl(menu);
			UserVO vo = GUIControllerImpl.getInstancia().getUser();
			// Without a user there is no profile to pick a menu from, so the application exits
			// with status 1.
			if (vo==null){
				JOptionPane.showMessageDialog(getMainForm(), "Não foi localizado o perfil para o operador", "Erro login", JOptionPane.ERROR_MESSAGE);
				System.exit(1);
			}
			InputStream in = null;
			// Users with SUS access get /menu.xml and all others get /menuNaoSUS.xml, both loaded
			// from the classpath root.
			if (vo.hasAcesso("SUS")){
				in = xml.getClass().getResourceAsStream("/menu.xml");
			}else{
				in = xml.getClass().getResourceAsStream("/menuNaoSUS.xml");
				
			}
			if (in != null){
				xml.percorrer(in); //carrega o XML do menu .
			}
			else{
				// A missing resource means no menu can be built, so the msg.erro.sem.acesso
				// message is shown and the application exits.
				String msg=ErrorMessageHelper.getInstance().getMessage("msg.erro.sem.acesso");
				JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), msg,"Erro",JOptionPane.ERROR_MESSAGE);
				System.exit(1);
			
			}
	
		} catch (IOException ex) {
		    // Read and parse errors are only logged, and makeMenu then returns normally.
		    Logger.getLogger(XMLMenuHandler.class.getName()).log(Level.SEVERE, null, ex);
		} catch (ParserConfigurationException ex) {
		    Logger.getLogger(XMLMenuHandler.class.getName()).log(Level.SEVERE, null, ex);
		} catch (SAXException ex) {
		    Logger.getLogger(XMLMenuHandler.class.getName()).log(Level.SEVERE, null, ex);
		}
    }

    @Override
    public void actionPerformed(ActionEvent e) {
    	String key=e.getActionCommand();
    	// Only the sair command is handled here. It exits with status 0, and other commands are
    	// ignored.
    	if (key.equals("sair")){
    	   System.exit(0);
	    }
    }
    public void logoffSistema() {
    	int ret= JOptionPane.showConfirmDialog(GUIControllerImpl.getInstancia().getMainForm(),"Fazer logof do sistema");
    	// Only an OK answer logs off: the main form is hidden and a new login is started through
    	// Producao.
    	if (ret==JOptionPane.OK_OPTION){
    		GUIControllerImpl.getInstancia().getMainForm().setVisible(false);
    		new Producao(null).login();
    	}
    }
    public void helpSistema(){
    	JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),"Ainda não implementado.");
        
    }
    //SISAIH
    /**
     * @description cria um helper para o panel de cadastro de AIH
     */
    public void showAIH() {
    	Helper h = GUIControllerImpl.getInstancia().get(ManterAIHHelper.class.getName());
        h.show(); //mostra o panel principal
        
    }
    /**
     * @description cria um helper para o panel de cadastro de BPAI
     */
    public void showBPAI() {
    	ManterBPAIHelper h = (ManterBPAIHelper) GUIControllerImpl.getInstancia().get(ManterBPAIHelper.class.getName());
        // Unlike the other forms, BPAI is opened through abrirBPAI with false rather than through
        // show.
        h.abrirBPAI(false); //mostra o panel principal
        
    }
    /**
     * @description cria um helper para o panel de cadastro de BPAC
     */
    public void showBPAC() {
    	Helper h = GUIControllerImpl.getInstancia().get(CadastroBPACHelper.class.getName());
        h.show(); //mostra o panel principal
    }
    /**
     * @description cria um helper para o panel de cadastro de RAAS
     */
    public void showRAAS() {
    	Helper h = GUIControllerImpl.getInstancia().get(ManterRAASHelper.class.getName());
        h.show(); //mostra o panel principal
    }
   
    /**
     * @description cria um helper para o panel de cadastro de APAC
     */
    public void showAPAC() {
    	Helper h = GUIControllerImpl.getInstancia().get(ManterAPACHelper.class.getName());
        h.show(); //mostra o panel principal
    }

   /**
    * @description cria um helper para o panel de importação de AIH
    */
    
    public void showImportaAIH() {
    	Helper h = GUIControllerImpl.getInstancia().get(ImportarArquivoAIHHelperImpl.class.getName());
        h.show(); //mostra o panel principal
    }
    public void showImportaAPAC() {
    	Helper h = GUIControllerImpl.getInstancia().get(ImportarArquivoAPACHelperImpl.class.getName());
        h.show(); //mostra o panel principal
    }
    public void showImportaRAAS() {
    	Helper h = GUIControllerImpl.getInstancia().get(ImportarArquivoRAASHelperImpl.class.getName());
        h.show(); //mostra o panel principal
    }
    public void showImportaBPA() {
    	Helper h = GUIControllerImpl.getInstancia().get(ImportarArquivoBPAHelperImplNovo.class.getName());
        h.show(); //mostra o panel principal
    }
    /**
     * Time of the last successful status query in milliseconds. Starting at 0 makes the first
     * unforced call query at once.
     */
    long ultimaConsulta=0L;
    public void atualizaStatus(){
    	atualizaStatus(false);
    }
    public void atualizaStatus(boolean forcaVerificacao){
    	CompetenciaVO vo =GUIControllerImpl.getInstancia().getCompetencia();
    	// With no competence or no status values there is nothing to check. With both flags at s
    	// the tables are already current and the label is left alone.
    	if (vo == null || vo.getStCnes()==null || vo.getStSigtap()==null) 
    		return;
    	if (vo.getStCnes().equals("s") && vo.getStSigtap().equals("s")){
    		return;
    	}
    	// Unforced calls made within 60000 ms (one minute) of the last successful query are
    	// skipped.
    	if (!forcaVerificacao && (System.currentTimeMillis() - ultimaConsulta < 60000)){
    		return;
    	}
    	ImportacaoManualBO bo=new ImportacaoManualBO();
    	try {
			SgasCompetencia comp=bo.getCompetencia();
			vo.setStCnes(comp.getStCnes());

			vo.setStSigtap(comp.getStSigtap());

	    	boolean isAtual=true;
	    	// The label names each outdated table. CNES n with SIGTAP s gives "CNES
	    	// desatualizado", and neither at s gives "CNES, SIGTAP desatualizado", both in red.
	    	// Both at s clears the text in black.
	    	String msg="";
	    	if (!vo.getStCnes().equals("s")){
	    		isAtual=false;
	    		msg="CNES";
	    	}
	    	if (!vo.getStSigtap().equals("s")){
	    		isAtual=false;
	    		if (!msg.isEmpty()) msg+=", ";
	    		msg+="SIGTAP";
	    	}
	    	if (!isAtual ){
	    		getMainForm().getLbStatus2().setForeground(Color.RED);
	    		getMainForm().getLbStatus2().setText(msg+" desatualizado");
	    	}else{
	    		getMainForm().getLbStatus2().setForeground(Color.BLACK);
	    		getMainForm().getLbStatus2().setText("");
	    	}
	    	// The timestamp is set only after a successful query, so after a DaoException the next
	    	// call queries again at once.
	    	ultimaConsulta=System.currentTimeMillis();
		} catch (DaoException e) {
			e.printStackTrace();
		}
    }
}
