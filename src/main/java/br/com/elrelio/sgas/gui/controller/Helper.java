/*
 * Base for screens managed by GUIController: each subclass supplies show, close and its main
 * panel. It inherits tools for key listeners, window lookup, a shared wait dialog, keyboard focus
 * order and clearing fields. addFocusOrdem records components in a list and, on its first call,
 * installs a traversal policy on the main panel that walks that list; Enter and Tab then move
 * focus through it. limpa walks the panel tree, resetting text, combos, check boxes and table
 * rows.
 */
package br.com.elrelio.sgas.gui.controller;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.FocusTraversalPolicy;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.EventListener;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.table.DefaultTableModel;

public abstract class Helper extends Observable {

	public abstract void show();

	public abstract void close();

	public abstract JPanel getMainPanel();

	/**
	 * Adds the listener to the panel and to each direct child, recursing only into children that
	 * are JPanel.
	 */
	public static void setPanelListener(KeyListener kl, JPanel panel) {
		int qtd = panel.getComponentCount();
		panel.addKeyListener(kl);
		for (int i = 0; i < qtd; i++) {
			Component c = panel.getComponent(i);
			c.addKeyListener(kl);
			if (c instanceof JPanel) {
				setPanelListener(kl, (JPanel) c);
			}

		}

	}

	/**
	 * Climbs parents up to a Frame or Dialog; running out of parents returns the controller's main
	 * form.
	 */
	public static Window getRootWindow(Component component) {
		Window w = null;
		if (component == null) {
			w = GUIController.getInstancia().getMainForm();
		} else if (component instanceof Frame || component instanceof Dialog) {
			w = (Window) component;
		} else {
			w = getRootWindow(component.getParent());
		}
		return w;

	}

	/**
	 * The component must sit inside a Panel or JPanel, because the climb calls getParent on
	 * whatever it reaches.
	 */
	public static Component getRootPanel(Component component) {
		if (component instanceof Panel || component instanceof JPanel) {
			return component;
		} else {
			Container cnt = component.getParent();
			return getRootPanel(cnt);
		}			
	}

	public void changeMouse(JPanel panel, int tipo) {
		panel.setCursor(Cursor.getPredefinedCursor(tipo));
	}

	/**
	 * Static, so one wait dialog is shared by every helper.
	 */
	private static JDialog win;

	private static JLabel lb;

	public void wait(String msg) {
		if (win == null) {
			win = new JDialog(GUIController.getInstancia().getMainForm(),
					"Aguarde", false);
			lb = new JLabel();
			win.getContentPane().setLayout(new BorderLayout());
			win.getContentPane().add(lb, BorderLayout.CENTER);
			win.setSize(400, 300);
		}
		// Recentered on every call, not only when built.
		GUIController.getInstancia().setCenter(win);
		lb.setText(msg);
		if (!win.isVisible()) {
			win.setVisible(true);
		}
	}

	/**
	 * Needs an earlier wait call, as win is null until then; a later wait shows the same dialog
	 * again.
	 */
	public void closeWait() {
		win.dispose();
	}

	/**
	 * Components in the order addFocusOrdem received them; the traversal policy indexes into this
	 * list.
	 */
	Vector<Component> order = new Vector<Component>();
	public FocusTraversalPolicyImpl focusPolicy = null;
	KeyListener kl = null;

	public void addFocusOrdem(Component comp) {
		if (kl == null) {
			// Enter ou Tab passam o foco para o próximo componente da ordem
			kl = new KeyListener() {
				public void keyTyped(KeyEvent e) {
				}

				public void keyReleased(KeyEvent e) {
				}

				public void keyPressed(KeyEvent e) {
					// Enter or Tab on a button first runs all its action listeners with a null
					// event, so those listeners must not read the event. Focus then moves on
					// unless focusEspeciais returns true.
					if (e.getKeyCode() == KeyEvent.VK_ENTER || e.getKeyCode() == KeyEvent.VK_TAB) {
						if (e.getSource() instanceof JButton) {
							JButton cmp = (JButton) e.getSource();
							EventListener[] el = cmp
							.getListeners(ActionListener.class);
							for (int i = 0; i < el.length; i++) {
								ActionListener al = (ActionListener) el[i];
								al.actionPerformed(null);
							}
							if (!focusEspeciais(cmp)) {
								cmp.transferFocus();
							}
						} else if (e.getSource() instanceof Component) {
							Component cmp = (Component) e.getSource();
							if (!focusEspeciais(cmp)) {
								cmp.transferFocus();
							}
						}

					}
				}

			};
			// Installed once; the main panel becomes a focus cycle root so this policy governs its
			// traversal.
			focusPolicy = new FocusTraversalPolicyImpl();
			getMainPanel().setFocusTraversalPolicy(focusPolicy);
			getMainPanel().setFocusCycleRoot(true);
		}
		order.add(comp);
		comp.addKeyListener(kl);
	}

	/**
	 * Hook for subclasses: returning true stops the default focus transfer.
	 */
	public boolean focusEspeciais(Component cmp) {
		return false;
	}

	public class FocusTraversalPolicyImpl extends FocusTraversalPolicy {
		public Component getComponentAfter(Container focusCycleRoot,
				Component aComponent) {
			// Wraps around: with 3 entries, the last one (index 2) gives (2+1)%3 = 0. At most one
			// disabled or hidden entry is skipped, and an unlisted component (index -1) gives the
			// first entry.
			int idx = (order.indexOf(aComponent) + 1) % order.size();
			Component cmp = order.get(idx);
			if (!cmp.isEnabled() || !cmp.isVisible()) {
				idx++;
				if (idx >= order.size())
					idx = 0;
				cmp = order.get(idx);
			}

			return cmp;
		}

		public Component getComponentBefore(Container focusCycleRoot,
				Component aComponent) {
			// Steps back with wrap: index 0 and an unlisted component (-1 gives -2) both go to the
			// last entry, skipping at most one disabled or hidden one.
			int idx = order.indexOf(aComponent) - 1;
			if (idx < 0) {
				idx = order.size() - 1;
			}
			Component cmp = order.get(idx);
			if (!cmp.isEnabled() || !cmp.isVisible()) {
				idx--;
				if (idx < 0)
					idx = order.size() - 1;
				cmp = order.get(idx);
			}
			return order.get(idx);
		}

		/**
		 * Needs at least one added component, because get(0) on an empty list throws.
		 */
		public Component getDefaultComponent(Container focusCycleRoot) {
			return order.get(0);
		}

		public Component getLastComponent(Container focusCycleRoot) {
			return order.lastElement();
		}

		public Component getFirstComponent(Container focusCycleRoot) {
			return order.get(0);
		}
	}
	
	public String getCompetencia(){
		CompetenciaVO competenciaVO = GUIController.getInstancia().getCompetencia();
		// Returns the date only while the controller holds the default entry with id -1; any other
		// id gives an empty string.
		if(competenciaVO != null && competenciaVO.getIdCompetencia() == -1){
			return competenciaVO.getDataCompetencia();
		}else {
			return "";
		}
	}
	
	public void limpa(){
		limpa(getMainPanel());
	}

	@SuppressWarnings("unchecked")
	public void limpa(JComponent component) {
		Component[] components = component.getComponents();

		for (Component cmp : components) {
			if (cmp instanceof JTextField) {
				JTextField txt = (JTextField) cmp;
				txt.setText("");
			} else if (cmp instanceof JComboBox) {
				JComboBox combo = (JComboBox) cmp;
				// Empty combos are left alone, since index 0 would not exist.
				if (combo.getItemCount() > 0) {
					combo.setSelectedIndex(0);
				}
			} else if (cmp instanceof JPanel) {
				limpa((JComponent) cmp);
			} else if (cmp instanceof JTabbedPane) {
				limpa((JComponent) cmp);
			} else if (cmp instanceof JScrollPane) {
				limpa((JComponent) cmp);
			} else if (cmp instanceof JViewport) {
				limpa((JComponent) cmp);
			} else if (cmp instanceof JCheckBox) {
				JCheckBox check = (JCheckBox) cmp;
				check.setSelected(false);
			} else if (cmp instanceof JTable) {
				// Rows are removed from last to first so each index stays valid; the model must be
				// a DefaultTableModel or the cast fails.
				int cout = ((JTable) cmp).getRowCount();
				DefaultTableModel model = (DefaultTableModel)((JTable) cmp).getModel();
				for (int i = 0; i < cout; i++) {
					model.removeRow((cout - (i+1)));
				}
			}	
		}
	}

}
