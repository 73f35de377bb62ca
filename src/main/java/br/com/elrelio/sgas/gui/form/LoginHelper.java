/*
 * Builds a modal login dialog around a LoginPanel and sends its events to subclass hooks. The
 * constructor creates the panel, lays out and centres the dialog, then wires OK and Cancel clicks
 * to okClick and cancelClick. Typed keys in the login field, the password field and the OK button
 * go to trataTecla. Subclasses supply those three hooks and read or fill the fields through
 * getLogin, getPass, setLogin and setPass.
 */
package br.com.elrelio.sgas.gui.form;

import br.com.elrelio.sgas.business.util.SystemConfigProperties;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public abstract class LoginHelper extends Helper {
	protected JDialog dlg;
	public LoginPanel loginPanel;

	public LoginHelper() {
		// The dialog is modal and owned by the main form, so that form must already exist when a
		// LoginHelper is built.
		dlg = new JDialog(GUIController.getInstancia().getMainForm(), true);
		dlg.setTitle(SystemConfigProperties.getMessage("syscaption"));

		// getLoginPanel creates and stores loginPanel here, and getBtnOk and getBtnCancel below
		// dereference it. Moving this call after the listener wiring would throw a
		// NullPointerException.
		dlg.getContentPane().add(getLoginPanel());
		dlg.pack();

		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension form = dlg.getSize();
		// Centres the packed dialog on screen. For example, a 1920x1080 screen and a 400x200
		// dialog give (960-200, 540-100) = (760, 440).
		dlg.setLocation((int) (screen.getWidth() / 2. - form.getWidth() / 2.), (int) (screen.getHeight() / 2. - form.getHeight() / 2.));

		getBtnOk().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				okClick();
			}
		});

		getBtnCancel().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				cancelClick();
			}
		});
		// One shared listener forwards only keyTyped to trataTecla. Pressed and released events
		// are ignored, so subclasses see typed characters only.
		KeyListener key = new KeyListener() {
			public void keyTyped(KeyEvent e) {
				trataTecla(e);
			}

			public void keyReleased(KeyEvent e) {
			}

			public void keyPressed(KeyEvent e) {
			}
		};
		if (loginPanel != null) {
			loginPanel.getFieldLogin().addKeyListener(key);
			loginPanel.getFieldPass().addKeyListener(key);
			loginPanel.getBtnOk().addKeyListener(key);
		}
	}

	public void show() {
	}

	@Override
	public void close() {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	/**
	 * Lazily creates the panel on first call and returns the same instance afterwards.
	 */
	public LoginPanel getLoginPanel() {
		if (loginPanel == null) {
			loginPanel = new LoginPanel();
		}
		return loginPanel;
	}

	public JButton getBtnOk() {
		return loginPanel.getBtnOk();
	}

	public JButton getBtnCancel() {
		return loginPanel.getBtnCancel();
	}

	public String getLogin() {
		return loginPanel.getFieldLogin().getText();
	}

	public String getPass() {
		return loginPanel.getFieldPass().getText();
	}

	public void setLogin(String login) {
		loginPanel.getFieldLogin().setText(login);
	}

	public void setPass(String pass) {
		loginPanel.getFieldPass().setText(pass);
	}

	@Override
	public JPanel getMainPanel() {
		return loginPanel;
	}

	public abstract void okClick();

	public abstract void cancelClick();

	public abstract void trataTecla(KeyEvent e);

}
