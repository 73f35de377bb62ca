/*
 * Abstract controller for the nephrology complementary-data panel: it attaches CID lookups,
 * scroll-on-focus and focus ordering to the panel's inputs, then shows that panel in a modal
 * dialog. Leaving any of the three CID fields calls buscaCid, and F1 in one of them calls btnCID
 * with "P", "S" or "C" for principal, secondary or associated causes. Subclasses supply both
 * lookups. show builds the dialog on its first call and reuses it afterwards; close hides and
 * disposes it.
 */
package br.com.elrelio.sgas.gui.form.apac;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.HelperDadosComplementares;

import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Collections;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JViewport;

public abstract class IncluirProcedimentoNefrologicaAPACHelper extends HelperDadosComplementares {

	private JInternalFrame jif;
	/**
	 * Created by the first show call and kept afterwards; close does not reset it to null.
	 */
	JDialog dlg = null;
	/**
	 * Built when the object is created, before the constructor body runs, so every listener below
	 * is attached to this one instance, which getMainPanel also returns.
	 */
	IncluirProcedimentoNefrologicaAPACPanel panel = new IncluirProcedimentoNefrologicaAPACPanel();

	public IncluirProcedimentoNefrologicaAPACHelper() {

		// Passes the whole event, so buscaCid can use getSource to see which CID field lost focus.
		panel.getTxtCidPrincipal().addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(FocusEvent e) {
				buscaCid(e);
			}
		});
		panel.getTxtCidSecundario().addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(FocusEvent e) {
				buscaCid(e);
			}
		});
		panel.getTxtCidCausasAssociadas().addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(FocusEvent e) {
				buscaCid(e);
			}
		});
		panel.getTxtCidSecundario().addKeyListener(new KeyListener() {

			@Override
			public void keyTyped(KeyEvent e) {
			}

			@Override
			public void keyReleased(KeyEvent e) {
			}

			@Override
			public void keyPressed(KeyEvent e) {
				// Only keyPressed reacts, and only to F1; the other key callbacks are empty.
				if (e.getKeyCode() == KeyEvent.VK_F1) {
					btnCID("S");
				}
			}
		});

		panel.getTxtCidCausasAssociadas().addKeyListener(new KeyListener() {

			@Override
			public void keyTyped(KeyEvent e) {
			}

			@Override
			public void keyReleased(KeyEvent e) {
			}

			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_F1) {
					btnCID("C");
				}
			}
		});

		panel.getTxtCidPrincipal().addKeyListener(new KeyListener() {

			@Override
			public void keyTyped(KeyEvent e) {
			}

			@Override
			public void keyReleased(KeyEvent e) {
			}

			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_F1) {
					btnCID("P");
				}
			}
		});
		// Scrolls the main panel so the focused component is visible
		FocusListener fScroll = new FocusListener() {

			@Override
			public void focusLost(FocusEvent e) {
			}

			@Override
			public void focusGained(FocusEvent e) {
				// Every component registered with fScroll below is a panel getter, so this cast
				// holds for all of them.
				JComponent cmp = (JComponent) e.getSource();
				if(cmp.isVisible()) {
    				// Assumes the main panel sits directly inside a JViewport, as in a scroll
    				// pane; any other parent makes this cast fail.
    				JViewport viewport = (JViewport)panel.getPanelPrincipal().getParent();
    				// Bounds are relative to the main panel, while r2 is the viewport's own
    				// visible area, so only its height matters in the test below.
    				Rectangle rect = cmp.getBounds();
    				Rectangle r2 = viewport.getVisibleRect();
    
    				Rectangle rv = rect;
    				// Example: a field at y 500 in a viewport 300 high gives 500 > 300, so it
    				// scrolls to a 300-high area starting at y 500; a field at y 120 does not
    				// trigger a scroll.
    				if (rv.y > r2.height || rv.y < 0) {
    					panel.getPanelPrincipal().scrollRectToVisible(
    							new Rectangle(rect.x, rv.y, (int)r2.getWidth(), (int)r2.getHeight()));
    				}
				}
			}
		};
		panel.getTxtPrimeiraDialise().addFocusListener(fScroll);
		panel.getTxtPeso().addFocusListener(fScroll);
		panel.getTxtAltura().addFocusListener(fScroll);
		panel.getTxtGlicose().addFocusListener(fScroll);
		panel.getTxtHB().addFocusListener(fScroll);
		panel.getTxtDiurese().addFocusListener(fScroll);
		panel.getTxtAbulmina().addFocusListener(fScroll);
		panel.getCmbHBag().addFocusListener(fScroll);
		panel.getCmbaaHIV().addFocusListener(fScroll);
		panel.getCmbaaHCP().addFocusListener(fScroll);
		panel.getCmbUltrasonAbdom().addFocusListener(fScroll);
		panel.getRbCNCDOSim().addFocusListener(fScroll);
		panel.getRbCNCDONao().addFocusListener(fScroll);
		panel.getTxtQtdFistula().addFocusListener(fScroll);
		panel.getTxtTRU().addFocusListener(fScroll);
		
		// The calls run in on-screen order, from first dialysis down to abdominal ultrasound;
		// addFocusOrdem is inherited from HelperDadosComplementares.
		addFocusOrdem(panel.getTxtPrimeiraDialise());
		addFocusOrdem(panel.getRbCNCDOSim());
		addFocusOrdem(panel.getRbCNCDONao());
		addFocusOrdem(panel.getTxtAltura());
		addFocusOrdem(panel.getTxtPeso());
		addFocusOrdem(panel.getTxtDiurese());
		addFocusOrdem(panel.getTxtGlicose());
		addFocusOrdem(panel.getTxtAbulmina());
		addFocusOrdem(panel.getTxtHB());
		addFocusOrdem(panel.getTxtQtdFistula());
		addFocusOrdem(panel.getTxtTRU());
		addFocusOrdem(panel.getCmbHBag());
		addFocusOrdem(panel.getCmbaaHIV());
		addFocusOrdem(panel.getCmbaaHCP());
		addFocusOrdem(panel.getCmbAcessoVascular());
		addFocusOrdem(panel.getCmbUltrasonAbdom());
		// An empty forward set means Tab no longer moves focus out of the TRU field through the
		// focus manager.
		panel.getTxtTRU().setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, Collections.EMPTY_SET);
	}

	@Override
	public void show() {
		if (dlg == null) {
			// Modal and owned by the main form, so setVisible(true) blocks the caller until the
			// dialog is hidden.
			dlg = new JDialog(GUIController.getInstancia().getMainForm(), true);
			dlg.getContentPane().add(panel);
			// pack runs before setCenter so the dialog is centred at its final size.
			dlg.pack();
			dlg.setTitle("Dados Complementares - Nefrologia");
			GUIController.getInstancia().setCenter(dlg);

			dlg.addWindowListener(new WindowListener() {

				@Override
				public void windowOpened(WindowEvent e) {
				}

				@Override
				public void windowIconified(WindowEvent e) {
				}

				@Override
				public void windowDeiconified(WindowEvent e) {
				}

				@Override
				public void windowDeactivated(WindowEvent e) {
				}

				@Override
				public void windowClosing(WindowEvent e) {
				}

				@Override
				public void windowClosed(WindowEvent e) {
				}

				// Runs each time the dialog becomes active, not just on first opening, so focus
				// goes back to the first-dialysis field every time.
				@Override
				public void windowActivated(WindowEvent e) {
					panel.getTxtPrimeiraDialise().requestFocus();
				}
			});

		}
		// The same dialog is shown on every call, including after close has disposed it.
		dlg.setVisible(true);

	}

	@Override
	public void close() {
		// Calling close before any show does nothing.
		if (dlg != null) {
			dlg.setVisible(false);
			dlg.dispose();
		}
	}

	@Override
	public JPanel getMainPanel() {
		return panel;
	}

	public abstract void buscaCid(FocusEvent e);

	/**
	 * tipo is "P", "S" or "C", set by the F1 handlers on the principal, secondary and
	 * associated-causes fields.
	 */
	public abstract void btnCID(String tipo);

}
