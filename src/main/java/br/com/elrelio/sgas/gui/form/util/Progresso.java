/*
 * A non-modal progress dialog owned by the main form, with a text label above a bar whose range is
 * 0 to 1011879; callers move the bar through the public progressBar field.
 */
package br.com.elrelio.sgas.gui.form.util;

import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;

import java.awt.BorderLayout;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JProgressBar;

public class Progresso extends JDialog {
	public JProgressBar progressBar;

	public Progresso()
	{
		super(GUIControllerImpl.getInstancia().getMainForm(),
				"Conclusão da instalação", false);
		this.setSize(500, 70);
		(this.getContentPane()) .setLayout ( new BorderLayout() );
		JLabel l = new JLabel(
				"Inicializando e preparando o sistema. Aguarde alguns minutos.");

		int tam = 1011879 ;
		progressBar = new JProgressBar(0, tam);
		this.getContentPane().add ( l, BorderLayout.NORTH);
        this.getContentPane().add ( progressBar, BorderLayout.CENTER );
	}
}
