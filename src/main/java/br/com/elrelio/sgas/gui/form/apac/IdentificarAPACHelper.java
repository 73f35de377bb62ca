/*
 * Base for the APAC identification screen controller: the constructor hooks every button of
 * IdentificarAPACPanel to an abstract handler, show fills the choice lists and opens the panel in
 * an internal frame of the main form, and close disposes that frame. Subclasses supply the
 * handlers and the two list loaders; the frame field is set only while the screen is open.
 */
package br.com.elrelio.sgas.gui.form.apac;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyVetoException;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;

/**
 * APAC identification screen of the authorisation model. It builds the panel, wires each button to
 * its action and opens or closes the internal frame; the subclass does the work.
 */
public abstract class IdentificarAPACHelper extends Helper {

	/**
	 * Created with the helper and shared with subclasses, which read and fill the screen through
	 * its getters.
	 */
	protected IdentificarAPACPanel identificarAPACPanel = new IdentificarAPACPanel();
	/**
	 * Null until show and again after close.
	 */
	private JInternalFrame jInternal;

	/**
	 * Field initializers run before this body, so the panel already exists here. The handlers are
	 * called only when a button fires, so a subclass's overrides are the ones that run.
	 */
	public IdentificarAPACHelper() {
		acao(identificarAPACPanel.getBtnSair(), new Runnable() { public void run() { btnSairClick(); } });
		acao(identificarAPACPanel.getBtnNovo(), new Runnable() { public void run() { btnNovoClick(); } });
		acao(identificarAPACPanel.getBtnGravar(), new Runnable() { public void run() { btnGravarClick(); } });
		acao(identificarAPACPanel.getBtnApacAtenrior(), new Runnable() { public void run() { btnApacAtenrior(); } });
		acao(identificarAPACPanel.getBtnProcedimentoPrincipal(), new Runnable() { public void run() { btnProcedimentoPrincipal(); } });
		acao(identificarAPACPanel.getBtnCBO(), new Runnable() { public void run() { btnCBO(); } });
		// One CID handler serves three buttons, told apart by P, S and A, matching the principal,
		// secondary and associated-cause rows.
		acao(identificarAPACPanel.getBtnCidPrincipal(), new Runnable() { public void run() { btnCID("P"); } });
		acao(identificarAPACPanel.getBtnCidSecundario(), new Runnable() { public void run() { btnCID("S"); } });
		acao(identificarAPACPanel.getBtnCidAssociado(), new Runnable() { public void run() { btnCID("A"); } });
		// Authoriser and person in charge share one CNS handler, told apart by A and R.
		acao(identificarAPACPanel.getBtnCNSAutorizador(), new Runnable() { public void run() { btnCNS("A"); } });
		acao(identificarAPACPanel.getBtnCNSResponsavel(), new Runnable() { public void run() { btnCNS("R"); } });
		acao(identificarAPACPanel.getBtnProcediemtnoRealizado(), new Runnable() { public void run() { btnProcediemtnoRealizado(); } });
		acao(identificarAPACPanel.getBtnCBORealizado(), new Runnable() { public void run() { btnCBORealizado(); } });
		acao(identificarAPACPanel.getBtnIncluirProcedimento(), new Runnable() { public void run() { btnIncluirProcedimento(); } });
		acao(identificarAPACPanel.getBtnExcluirProcedimento(), new Runnable() { public void run() { btnExcluirProcedimento(); } });
	}

	/**
	 * Adapts a Runnable to a button listener; the parameter is final so the anonymous listener can
	 * capture it.
	 */
	private static void acao(JButton botao, final Runnable acao) {
		botao.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				acao.run();
			}
		});
	}

	public abstract void btnSairClick();

	public abstract void btnNovoClick();

	public abstract void btnGravarClick();

	public abstract void btnApacAtenrior();

	public abstract void btnProcedimentoPrincipal();

	public abstract void btnCBO();

	public abstract void btnCID(String tp);

	public abstract void btnCNS(String tipo);

	public abstract void btnProcediemtnoRealizado();

	public abstract void btnCBORealizado();

	public abstract void btnIncluirProcedimento();

	public abstract void btnExcluirProcedimento();

	public abstract void buscaCaraterAtendimento();

	public abstract void buscaMotoviSaida();

	/**
	 * Loads the choice lists and opens the screen in an internal frame of the main window.
	 */
	@Override
	public void show() {
		// The combo lists are loaded before the frame appears, so they are already filled when the
		// screen is first seen.
		buscaCaraterAtendimento();
		buscaMotoviSaida();
		// Title, then resizable, closable, maximizable and iconifiable.
		jInternal = new JInternalFrame("Identificar APAC", true, true, true, true);
		jInternal.getContentPane().add(identificarAPACPanel);
		// The frame joins the main form before it is sized and centred, so centring works against
		// the desktop it belongs to.
		GUIController.getInstancia().getMainForm().addInternalFrame(jInternal);
		jInternal.setSize(900, 600);
		GUIController.getInstancia().setCenter(jInternal);
		jInternal.setVisible(true);
		// A veto on selection is ignored; the frame stays open, only not selected.
		try {
			jInternal.setSelected(true);
		} catch (PropertyVetoException e) {
		}
	}

	@Override
	public void close() {
		// Guarding on null lets close run before show, or twice, without error.
		if (jInternal != null) {
			jInternal.setVisible(false);
			jInternal.dispose();
			jInternal = null;
		}
	}

	@Override
	public JPanel getMainPanel() {
		// Returns the panel itself rather than the frame, which exists only while the screen is
		// open.
		return identificarAPACPanel;
	}
}
