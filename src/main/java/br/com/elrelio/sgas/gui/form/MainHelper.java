/*
 * Builds and wires the application's main window, leaving every action to subclass hooks. init
 * must run first, because mainForm stays null until then and getMainForm and setStatus depend on
 * it. init sizes and centres the form and connects each module button and import button to its
 * abstract show method. It also connects the help and exit labels to helpSistema and
 * logoffSistema. It keeps the top-right labels anchored on resize and calls atualizaStatus
 * whenever the window is activated.
 */
package br.com.elrelio.sgas.gui.form;

import br.com.elrelio.sgas.business.util.SystemConfigProperties;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.HierarchyBoundsListener;
import java.awt.event.HierarchyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JPanel;

public abstract class MainHelper extends Helper {
	protected MainForm mainForm;

	public void init() {
		mainForm = new MainForm();
		mainForm.setTitle(SystemConfigProperties.getMessage("syscaption"));
		// Closing the window ends the whole application process.
		mainForm.setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
		mainForm.setSize(1024, 740);

		// Screen and form sizes are read here, after setSize, and used for centring further down.
		// For example, a 1920x1080 screen gives (960-512, 540-370) = (448, 170).
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension form = mainForm.getSize();

		// One listener is shared by the help and exit labels. It picks the action by comparing the
		// event source, and mouse enter and exit switch to a hand cursor and back. Those handlers
		// cast the source to JLabel, so it must only be attached to labels.
		MouseListener ml = new MouseListener() {
			@Override
			public void mouseReleased(MouseEvent e) {
			}

			@Override
			public void mousePressed(MouseEvent e) {
				if (e.getSource() == mainForm.getLbHelper()) {
					helpSistema();
				} else if (e.getSource() == mainForm.getLbSair()) {
					logoffSistema();
				}
			}

			@Override
			public void mouseExited(MouseEvent e) {
				JLabel l = (JLabel) e.getSource();
				l.setCursor(Cursor.getDefaultCursor());
			}

			@Override
			public void mouseEntered(MouseEvent e) {
				JLabel l = (JLabel) e.getSource();
				l.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			}

			@Override
			public void mouseClicked(MouseEvent e) {
			}
		};

		mainForm.getBtnAIH().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				showAIH();
			}
		});
		mainForm.getBtnAPAC().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				showAPAC();
			}
		});
		mainForm.getBtnRAAS().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				showRAAS();
			}
		});
		mainForm.getBtnBPAI().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				showBPAI();
			}
		});
		mainForm.getBtnBPAC().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				showBPAC();
			}
		});
		mainForm.getBtnImportaAIH().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				showImportaAIH();
			}
		});
		mainForm.getBtnImportaAPAC().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				showImportaAPAC();
			}
		});
		mainForm.getBtnImportaRAAS().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				showImportaRAAS();
			}
		});
		mainForm.getBtnImportaBPA().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				showImportaBPA();
			}
		});

		mainForm.getLbSair().addMouseListener(ml);
		mainForm.getLbHelper().addMouseListener(ml);

		mainForm.setLocation((int) (screen.getWidth() / 2. - form.getWidth() / 2.), (int) (screen.getHeight() / 2. - form.getHeight() / 2.));

		// Recomputes fixed positions from the current form width on each resize, so the icons stay
		// anchored to the right edge. With w = 1024, help sits at x = 964 and exit at x = 984. The
		// version label ends at x = 944, sized to its preferred width.
		mainForm.getContentPane().addHierarchyBoundsListener(new HierarchyBoundsListener() {
			@Override
			public void ancestorResized(HierarchyEvent e) {
				int w = mainForm.getWidth();
				mainForm.getLbHelper().setBounds(w - 60, 10, 16, 16);
				mainForm.getLbSair().setBounds(w - 40, 10, 16, 16);

				int width = mainForm.getLbVersao().getPreferredSize().width;
				mainForm.getLbVersao().setBounds(w - 80 - width, 10, width, 16);
			}

			@Override
			public void ancestorMoved(HierarchyEvent e) {
			}
		});
		mainForm.addWindowListener(new WindowListener() {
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

			// Refreshes the status through the subclass each time the window gains focus.
			@Override
			public void windowActivated(WindowEvent e) {
				atualizaStatus();
			}
		});
	}

	@Override
	public void show() {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public void close() {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	public MainForm getMainForm() {
		return mainForm;
	}

	public abstract void makeMenu(JMenuBar menuBar);

	@Override
	public JPanel getMainPanel() {
		return null;
	}

	/**
	 * Requires init to have run, since it writes into mainForm's status label.
	 */
	public void setStatus(String msg) {
		mainForm.getLbStatus().setText(msg);
	}

	public abstract void logoffSistema();

	public abstract void helpSistema();

	public abstract void showAIH();

	public abstract void showBPAI();

	public abstract void showBPAC();

	public abstract void showRAAS();

	public abstract void showAPAC();

	public abstract void showImportaAIH();

	public abstract void showImportaAPAC();

	public abstract void showImportaRAAS();

	public abstract void showImportaBPA();

	public abstract void atualizaStatus();
}
