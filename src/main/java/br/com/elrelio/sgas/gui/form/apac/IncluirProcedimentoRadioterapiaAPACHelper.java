/*
 * Builds the radiotherapy complementary-data panel and wires its fields to abstract hooks that a
 * subclass supplies. Pressing F1 in a CID field, or clicking its button, calls the matching
 * btnExibir hook. Losing focus in a CID field writes buscaNoCid's result back into it, and the
 * topography and irradiated-area fields also call buscaCid. Losing focus in a start-date or stage
 * field runs trataDatasAreaIrradiada or trataFocusEstagio. A shared focus listener scrolls the
 * main panel so the focused field lies in the viewport, and show builds a single modal dialog on
 * its first call and reuses it afterwards.
 */
package br.com.elrelio.sgas.gui.form.apac;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.HelperDadosComplementares;

import java.awt.Color;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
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
import javax.swing.JPanel;
import javax.swing.JViewport;

public abstract class IncluirProcedimentoRadioterapiaAPACHelper extends
		HelperDadosComplementares {

	/**
	 * Created once in the constructor and returned by getMainPanel; every listener below reads its
	 * fields, so it must exist before any listener can fire.
	 */
	IncluirProcedimentoRadioterapiaAPACPanel radioterapiaAPACPanel;

	/**
	 * While true, each activation of the dialog requests focus for the topography field; close
	 * resets it to true, and this class writes it nowhere else.
	 */
	boolean pode = true;

	/**
	 * Stays null until the first show. close disposes it without clearing the reference, so a
	 * later show makes the same dialog visible again instead of building a new one.
	 */
	JDialog dlg = null;
	/**
	 * Captured on the first show from the stage field. After each showing it is written back to
	 * the stage and start-date fields so that colours set while the dialog was open do not carry
	 * over.
	 */
	protected Color cor;

	public IncluirProcedimentoRadioterapiaAPACHelper() {
		super();

		radioterapiaAPACPanel = new IncluirProcedimentoRadioterapiaAPACPanel();

		// Passes the focus event on, so the hook receives the component that lost focus as the
		// event source.
		radioterapiaAPACPanel.getTxtCidTopografia().addFocusListener(
				new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {
						buscaCid(e);
					}
				});

		// Only keyPressed acts, on F1 alone; the empty keyTyped and keyReleased exist because
		// KeyListener requires all three methods. Each CID field below repeats this pattern with
		// its own lookup hook.
		radioterapiaAPACPanel.getTxtCidTopografia().addKeyListener(
				new KeyListener() {

					@Override
					public void keyTyped(KeyEvent e) {

					}

					@Override
					public void keyReleased(KeyEvent e) {

					}

					@Override
					public void keyPressed(KeyEvent e) {
						if (e.getKeyCode() == KeyEvent.VK_F1) {
							btnExibirCid7();
						}
					}
				});

		radioterapiaAPACPanel.getTxtCID1().addKeyListener(new KeyListener() {

			@Override
			public void keyTyped(KeyEvent e) {

			}

			@Override
			public void keyReleased(KeyEvent e) {

			}

			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_F1) {
					btnExibirCid1();
				}
			}
		});

		radioterapiaAPACPanel.getTxtCID2().addKeyListener(new KeyListener() {

			@Override
			public void keyTyped(KeyEvent e) {

			}

			@Override
			public void keyReleased(KeyEvent e) {

			}

			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_F1) {
					btnExibirCid2();
				}
			}
		});

		radioterapiaAPACPanel.getTxtCID3().addKeyListener(new KeyListener() {

			@Override
			public void keyTyped(KeyEvent e) {

			}

			@Override
			public void keyReleased(KeyEvent e) {

			}

			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_F1) {
					btnExibirCid3();
				}
			}
		});

		radioterapiaAPACPanel.getTxtCidAreaIrradiada1().addKeyListener(
				new KeyListener() {

					@Override
					public void keyTyped(KeyEvent e) {

					}

					@Override
					public void keyReleased(KeyEvent e) {

					}

					@Override
					public void keyPressed(KeyEvent e) {
						if (e.getKeyCode() == KeyEvent.VK_F1) {
							btnExibirCidIrradiada1();
						}
					}
				});

		radioterapiaAPACPanel.getTxtCidAreaIrradiada2().addKeyListener(
				new KeyListener() {

					@Override
					public void keyTyped(KeyEvent e) {

					}

					@Override
					public void keyReleased(KeyEvent e) {

					}

					@Override
					public void keyPressed(KeyEvent e) {
						if (e.getKeyCode() == KeyEvent.VK_F1) {
							btnExibirCidIrradiada2();
						}
					}
				});

		radioterapiaAPACPanel.getTxtCidAreaIrradiada3().addKeyListener(
				new KeyListener() {

					@Override
					public void keyTyped(KeyEvent e) {

					}

					@Override
					public void keyReleased(KeyEvent e) {

					}

					@Override
					public void keyPressed(KeyEvent e) {
						if (e.getKeyCode() == KeyEvent.VK_F1) {
							btnExibirCidIrradiada3();
						}
					}
				});

		// The buttons call the same hooks as F1 in the matching fields, so both ways of opening a
		// lookup behave alike.
		radioterapiaAPACPanel.getBtnCid1().addActionListener(
				new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnExibirCid1();
					}
				});
		radioterapiaAPACPanel.getBtnCid2().addActionListener(
				new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnExibirCid2();
					}
				});
		radioterapiaAPACPanel.getBtnCid3().addActionListener(
				new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnExibirCid3();
					}
				});

		// On leaving the field, its text is replaced by whatever buscaNoCid returns for it. The
		// text is written back even when the result is unchanged.
		radioterapiaAPACPanel.getTxtCID1().addFocusListener(
				new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {

						radioterapiaAPACPanel.getTxtCID1().setText(
								buscaNoCid(radioterapiaAPACPanel.getTxtCID1()
										.getText()));

					}
				});

		radioterapiaAPACPanel.getTxtCID2().addFocusListener(
				new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {
						radioterapiaAPACPanel.getTxtCID2().setText(
								buscaNoCid(radioterapiaAPACPanel.getTxtCID2()
										.getText()));
					}
				});

		radioterapiaAPACPanel.getTxtCID3().addFocusListener(
				new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {
						radioterapiaAPACPanel.getTxtCID3().setText(
								buscaNoCid(radioterapiaAPACPanel.getTxtCID3()
										.getText()));

					}
				});

		// The irradiated-area fields get this text rewrite and, further down, a separate buscaCid
		// listener, so each of them runs two focus-lost handlers.
		radioterapiaAPACPanel.getTxtCidAreaIrradiada1().addFocusListener(
				new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {

						radioterapiaAPACPanel.getTxtCidAreaIrradiada1()
								.setText(
										buscaNoCid(radioterapiaAPACPanel
												.getTxtCidAreaIrradiada1()
												.getText()));

					}
				});

		radioterapiaAPACPanel.getTxtCidAreaIrradiada2().addFocusListener(
				new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {

						radioterapiaAPACPanel.getTxtCidAreaIrradiada2()
								.setText(
										buscaNoCid(radioterapiaAPACPanel
												.getTxtCidAreaIrradiada2()
												.getText()));
					}
				});

		radioterapiaAPACPanel.getTxtCidAreaIrradiada3().addFocusListener(
				new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {

						radioterapiaAPACPanel.getTxtCidAreaIrradiada3()
								.setText(
										buscaNoCid(radioterapiaAPACPanel
												.getTxtCidAreaIrradiada3()
												.getText()));

					}
				});

		radioterapiaAPACPanel.getBtnCidIrradiada1().addActionListener(
				new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnExibirCidIrradiada1();
					}
				});

		radioterapiaAPACPanel.getBtnCidIrradiada2().addActionListener(
				new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnExibirCidIrradiada2();
					}
				});

		radioterapiaAPACPanel.getBtnCidIrradiada3().addActionListener(
				new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnExibirCidIrradiada3();
					}
				});
		radioterapiaAPACPanel.getBtnCid7().addActionListener(
				new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnExibirCid7();
					}
				});

		// One listener instance is shared by the three start-date fields. Its hook receives no
		// event, so leaving any one of them triggers the same recheck without saying which field
		// it was.
		FocusListener f = new FocusListener() {

			@Override
			public void focusLost(FocusEvent e) {

				trataDatasAreaIrradiada();
			}

			@Override
			public void focusGained(FocusEvent e) {

			}
		};
		radioterapiaAPACPanel.getTxtDtIncio1().addFocusListener(f);
		radioterapiaAPACPanel.getTxtDtIncio2().addFocusListener(f);
		radioterapiaAPACPanel.getTxtDtIncio3().addFocusListener(f);

		radioterapiaAPACPanel.getTxtCidAreaIrradiada1().addFocusListener(
				new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {
						buscaCid(e);
					}
				});

		radioterapiaAPACPanel.getTxtCidAreaIrradiada2().addFocusListener(
				new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {
						buscaCid(e);
					}
				});

		radioterapiaAPACPanel.getTxtCidAreaIrradiada3().addFocusListener(
				new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {
						buscaCid(e);
					}
				});

		// Scroll-into-view logic shared by every data-entry field. focusLost is empty because only
		// gaining focus matters here.
		FocusListener fScroll = new FocusListener() {

			@Override
			public void focusLost(FocusEvent e) {

			}

			@Override
			public void focusGained(FocusEvent e) {

				// Every component registered below must be a JComponent, or this cast throws.
				JComponent cmp = (JComponent) e.getSource();

				// Hidden components are skipped. That covers the topography field, which the
				// constructor hides but still registers.
				if (cmp.isVisible()) {
					// Requires the main panel to sit directly inside a JViewport, as it does
					// inside a scroll pane; any other parent throws ClassCastException.
					JViewport viewport = (JViewport) radioterapiaAPACPanel
							.getPanelPrincipal().getParent();
					Rectangle rect = cmp.getBounds();
					Rectangle visible = viewport.getVisibleRect();
					// Converte rectangle para coordenadas do viewport
					Rectangle rv = rect;

					// The field's y is turned into main-panel coordinates by adding its parent's
					// offset, which holds only when that parent JPanel sits directly in the main
					// panel. Example: a parent at y=400 and a field at y=20 give rv.y=420.
					JPanel p = (JPanel) cmp.getParent();
					rv = p.getBounds();
					rv.y += rect.y;

					// The field's offset inside the main panel is compared with the viewport's
					// view rectangle. A field outside it makes the view scroll to its y at the
					// viewport's visible width and height.
					Rectangle view = viewport.getViewRect();
					// Continuing the example, with a view at y=0 and height 300 the test 420+20 >
					// 300 is true, so the panel scrolls to a rectangle starting at y=420. The
					// field is also scrolled to when it sits above the view (rv.y < view.y).
					if (rv.y + rect.height > view.y + view.height || rv.y < view.y) {

						radioterapiaAPACPanel.getPanelPrincipal()
								.scrollRectToVisible(
										new Rectangle(rect.x, rv.y, (int) visible
												.getWidth(), (int) visible
												.getHeight()));
					}
				}
			}
		};
		radioterapiaAPACPanel.getTxtCidTopografia().addFocusListener(fScroll);
		radioterapiaAPACPanel.getTxtDt1().addFocusListener(fScroll);
		radioterapiaAPACPanel.getTxtCID1().addFocusListener(fScroll);
		radioterapiaAPACPanel.getTxtDt2().addFocusListener(fScroll);
		radioterapiaAPACPanel.getTxtCID2().addFocusListener(fScroll);
		radioterapiaAPACPanel.getTxtDt3().addFocusListener(fScroll);
		radioterapiaAPACPanel.getTxtCID3().addFocusListener(fScroll);
		radioterapiaAPACPanel.getCmbLifonodos().addFocusListener(fScroll);
		radioterapiaAPACPanel.getTxtEstagio().addFocusListener(fScroll);
		radioterapiaAPACPanel.getTxtGrau().addFocusListener(fScroll);
		radioterapiaAPACPanel.getTxtDtDiag().addFocusListener(fScroll);
		radioterapiaAPACPanel.getCmbContTratamento().addFocusListener(fScroll);
		radioterapiaAPACPanel.getTxtDtInicioTratamento()
				.addFocusListener(fScroll);
		radioterapiaAPACPanel.getCmbFinalidade().addFocusListener(fScroll);
		radioterapiaAPACPanel.getTxtCidAreaIrradiada1()
				.addFocusListener(fScroll);
		radioterapiaAPACPanel.getTxtNumCampo1().addFocusListener(fScroll);
		radioterapiaAPACPanel.getTxtDtIncio1().addFocusListener(fScroll);
		radioterapiaAPACPanel.getTxtDtFim1().addFocusListener(fScroll);
		radioterapiaAPACPanel.getTxtCidAreaIrradiada2()
				.addFocusListener(fScroll);
		radioterapiaAPACPanel.getTxtNumCampo2().addFocusListener(fScroll);
		radioterapiaAPACPanel.getTxtDtIncio2().addFocusListener(fScroll);
		radioterapiaAPACPanel.getTxtDtFim2().addFocusListener(fScroll);
		radioterapiaAPACPanel.getTxtCidAreaIrradiada3()
				.addFocusListener(fScroll);
		radioterapiaAPACPanel.getTxtNumCampo3().addFocusListener(fScroll);
		radioterapiaAPACPanel.getTxtDtIncio3().addFocusListener(fScroll);
		radioterapiaAPACPanel.getTxtDtFim3().addFocusListener(fScroll);

		// Fields are passed to the inherited addFocusOrdem in on-screen entry order. The
		// topography field is not among them.
		addFocusOrdem(radioterapiaAPACPanel.getTxtDt1());
		addFocusOrdem(radioterapiaAPACPanel.getTxtCID1());
		addFocusOrdem(radioterapiaAPACPanel.getTxtDt2());
		addFocusOrdem(radioterapiaAPACPanel.getTxtCID2());
		addFocusOrdem(radioterapiaAPACPanel.getTxtDt3());
		addFocusOrdem(radioterapiaAPACPanel.getTxtCID3());
		addFocusOrdem(radioterapiaAPACPanel.getCmbLifonodos());
		addFocusOrdem(radioterapiaAPACPanel.getTxtEstagio());
		addFocusOrdem(radioterapiaAPACPanel.getTxtGrau());
		addFocusOrdem(radioterapiaAPACPanel.getTxtDtDiag());
		addFocusOrdem(radioterapiaAPACPanel.getCmbContTratamento());
		addFocusOrdem(radioterapiaAPACPanel.getTxtDtInicioTratamento());
		addFocusOrdem(radioterapiaAPACPanel.getCmbFinalidade());
		addFocusOrdem(radioterapiaAPACPanel.getTxtCidAreaIrradiada1());
		addFocusOrdem(radioterapiaAPACPanel.getTxtNumCampo1());
		addFocusOrdem(radioterapiaAPACPanel.getTxtDtIncio1());
		addFocusOrdem(radioterapiaAPACPanel.getTxtDtFim1());
		addFocusOrdem(radioterapiaAPACPanel.getTxtCidAreaIrradiada2());
		addFocusOrdem(radioterapiaAPACPanel.getTxtNumCampo2());
		addFocusOrdem(radioterapiaAPACPanel.getTxtDtIncio2());
		addFocusOrdem(radioterapiaAPACPanel.getTxtDtFim2());
		addFocusOrdem(radioterapiaAPACPanel.getTxtCidAreaIrradiada3());
		addFocusOrdem(radioterapiaAPACPanel.getTxtNumCampo3());
		addFocusOrdem(radioterapiaAPACPanel.getTxtDtIncio3());
		addFocusOrdem(radioterapiaAPACPanel.getTxtDtFim3());

		// The topography field and its lookup button start hidden, although their listeners above
		// remain attached.
		radioterapiaAPACPanel.getTxtCidTopografia().setVisible(false);
		radioterapiaAPACPanel.getBtnCid7().setVisible(false);

		// With no forward traversal keys on the last end-date field, Tab no longer moves focus out
		// of it and is delivered to the field instead.
		radioterapiaAPACPanel.getTxtDtFim3().setFocusTraversalKeys(
				KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, Collections.EMPTY_SET);
		radioterapiaAPACPanel.getTxtEstagio().addFocusListener(
				new FocusListener() {

					@Override
					public void focusLost(FocusEvent e) {

						trataFocusEstagio();

					}

					@Override
					public void focusGained(FocusEvent e) {

					}
				});
	}

	/**
	 * Called each time the stage field loses focus.
	 */
	public abstract void trataFocusEstagio();

	/**
	 * The first call creates a modal dialog owned by the main form, adds the panel, packs, titles
	 * and centres it, and records the default colour. Every call then makes the dialog visible.
	 */
	@Override
	public void show() {
		if (dlg == null) {

			dlg = new JDialog(GUIController.getInstancia().getMainForm(), true);

			JPanel panel = getMainPanel();

			dlg.getContentPane().add(panel);

			dlg.pack();

			dlg.setTitle("Dados Complementares - Radioterapia");
			GUIController.getInstancia().setCenter(dlg);

			// Read after pack and before the first display, so it holds the stage field's initial
			// background.
			cor = radioterapiaAPACPanel.getTxtEstagio().getBackground();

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

				@Override
				public void windowActivated(WindowEvent e) {
					// Activation also happens when the dialog regains focus from another window,
					// so while pode is true focus returns to the topography field each time.
					if (pode) {
						radioterapiaAPACPanel.getTxtCidTopografia()
								.requestFocus();
					}
				}
			});
		}
		// The dialog is modal, so setVisible blocks until it is hidden. The background resets
		// below therefore run only after the dialog has closed.
		dlg.setVisible(true);
		radioterapiaAPACPanel.getTxtEstagio().setBackground(cor);
		radioterapiaAPACPanel.getTxtDtIncio1().setBackground(cor);
		radioterapiaAPACPanel.getTxtDtIncio2().setBackground(cor);
		radioterapiaAPACPanel.getTxtDtIncio3().setBackground(cor);

	}

	/**
	 * Invoked with no arguments when any of the three start-date fields loses focus.
	 */
	public abstract void trataDatasAreaIrradiada();

	/**
	 * Receives the focus event of the topography or irradiated-area field that was left.
	 */
	public abstract void buscaCid(ComponentEvent e);

	/**
	 * Its return value replaces the text of the CID field that lost focus.
	 */
	public abstract String buscaNoCid(String text);

	/**
	 * The null check lets close be called before show has ever built the dialog; pode is reset in
	 * either case.
	 */
	@Override
	public void close() {
		if (dlg != null) {
			dlg.setVisible(false);
			dlg.dispose();
		}
		pode = true;
	}

	/**
	 * Hooks 1 to 3 serve the three CID fields, hook 7 the topography field and the Irradiada hooks
	 * the three irradiated-area fields, each reached by F1 or by the field's button.
	 */
	public abstract void btnExibirCid1();

	public abstract void btnExibirCid2();

	public abstract void btnExibirCid3();

	public abstract void btnExibirCid4();

	public abstract void btnExibirCid5();

	public abstract void btnExibirCid6();

	public abstract void btnExibirCid7();

	public abstract void btnExibirCidIrradiada1();

	public abstract void btnExibirCidIrradiada2();

	public abstract void btnExibirCidIrradiada3();

	/**
	 * Returns the single panel built in the constructor; show adds this same instance to the
	 * dialog.
	 */
	@Override
	public JPanel getMainPanel() {
		return radioterapiaAPACPanel;
	}
}
