/*
 * Handles the login dialog. okClick validates the entered credentials through LoginBO and loads
 * the operator's profile; on success it marks the session as logged in and hides the dialog. Each
 * failure path shows an error dialog and counts the attempt, and the process exits on the third
 * failure. Enter in the key handler triggers okClick and Escape triggers cancel.
 */
package br.com.elrelio.sgas.gui.form;

import br.com.elrelio.sgas.business.LoginBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.util.Logger;

import java.awt.Cursor;
import java.awt.event.KeyEvent;

import javax.swing.JOptionPane;

public class LoginHelperImpl extends LoginHelper {
    
	
	
	/**
	 * Counts failed attempts so far. Each failure branch exits when the count is already 2 before
	 * incrementing, so it goes 0→1, then 1→2, and the third failure ends the process with status
	 * 1.
	 */
	int qtdTentativa =0;

    public void okClick() {
    	changeMouse(getLoginPanel(),Cursor.WAIT_CURSOR);
        LoginBO bo = new LoginBO();
        String login = getLogin();
        String pass = getPass();
        // An empty login is replaced by root/root, whatever the password field holds.
        if (login.isEmpty()) {
            login = "root";
            pass = "root";
        }

        LoginBO.TIPORETORNO tipo = bo.validaUser(login, pass);
        if (tipo == LoginBO.TIPORETORNO.TR_OK) {
            
            try {
            	// The SUS radio button decides which profile is searched. The result is read back
            	// from the controller's user rather than returned.
            	bo.buscaUser(login,getLoginPanel().getRbSus().isSelected());
	          //testa se encontrou algum UserVo
 	        	String nome=GUIControllerImpl.getInstancia().getUser().getNome();
 	        	if (nome == null || nome.length()==0){
	        	   JOptionPane.showMessageDialog(dlg,"Não foi localizado o perfil para o operador","Erro login",JOptionPane.ERROR_MESSAGE);
	     		   if (qtdTentativa>=2)
	     			   System.exit(1);
	     		   qtdTentativa++;
                } 
	           else {
	               this.logado = true;
	               this.close();
	           }
			} catch (Exception e) {
				// Any exception while loading the profile is fatal: it is logged and shown, and
				// the process exits without counting an attempt.
				Logger.log(e.getMessage());
				JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),e.getMessage());
          	  	System.exit(1);
			
			} 
        } else if (tipo == LoginBO.TIPORETORNO.TR_FALHA_OPERADOR) {
     	   JOptionPane.showMessageDialog(dlg,"Operador não cadastrado","Erro login",JOptionPane.ERROR_MESSAGE);
    		   if (qtdTentativa>=2)
     			   System.exit(1);
        	qtdTentativa++;
        } else if (tipo == LoginBO.TIPORETORNO.TR_FALHA_PASS) {
     	   JOptionPane.showMessageDialog(dlg,"Senha não confere","Erro login",JOptionPane.ERROR_MESSAGE);
    		   if (qtdTentativa>=2)
     			   System.exit(1);
      	   qtdTentativa++;
        } else if (tipo == LoginBO.TIPORETORNO.TR_INATIVO) {
        	   JOptionPane.showMessageDialog(dlg,"Usuário inativo","Erro login",JOptionPane.ERROR_MESSAGE);
      		   if (qtdTentativa>=2)
       			   System.exit(1);
      		   qtdTentativa++;
        } else {
        	   JOptionPane.showMessageDialog(dlg,"Erro não reconhecido","Erro login",JOptionPane.ERROR_MESSAGE);        	
        	   if (qtdTentativa>=2)
     			   System.exit(1);
        	   qtdTentativa++;
        }
		// Restores the cursor on every branch that did not exit.
		changeMouse(getLoginPanel(), Cursor.DEFAULT_CURSOR);
    }

    @Override
    public void show() {
        dlg.setAlwaysOnTop(true);
        dlg.setVisible(true);
    }

    public void close() {
    	
        dlg.setVisible(false);
    }
    boolean logado=false;
    public boolean isLogado() {
    	return logado;
    }
    
    public void cancelClick(){
    	this.close();
    }
    public void trataTecla(KeyEvent e) {
    	if (e.getKeyChar()==KeyEvent.VK_ENTER){
    		this.okClick();
    	}else if(e.getKeyChar()==KeyEvent.VK_ESCAPE){
    		this.cancelClick();
    	}
    }
}
