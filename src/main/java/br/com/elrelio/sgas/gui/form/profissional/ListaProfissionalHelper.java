/*
 * Shows a list of professionals either as a popup under a text field or as a modal dialog. Calling
 * setCmpParent or setFrmParent before show selects the popup; otherwise show opens the dialog. In
 * popup mode, each key released in the field reapplies a regex filter on the table's Nome column.
 * A click on the table calls the subclass's getSelectedRow, and close removes the key listener and
 * disposes whichever container is open.
 */
package br.com.elrelio.sgas.gui.form.profissional;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.regex.Pattern;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JWindow;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import org.jdesktop.swingx.JXTable;
import org.jdesktop.swingx.decorator.Filter;
import org.jdesktop.swingx.decorator.FilterPipeline;
import org.jdesktop.swingx.decorator.PatternFilter;

public abstract class ListaProfissionalHelper extends Helper {

    protected ListaProfissionalPanel listaProf;
    protected Window frmParent;
    protected JComponent cmpParent;
    protected JComponent cmpParent2;
    /**
     * Kept in a field so close can remove the same listener that show installed.
     */
    private KeyListener keyListener;
    protected TableRowSorter<TableModel> sorter;
    /**
     * At most one of win and dlg is in use at a time; close looks at win first to decide which one
     * to dispose.
     */
    JWindow win = null;
    JDialog dlg = null;

    public ListaProfissionalHelper() {
        listaProf = new ListaProfissionalPanel();
        listaProf.getBtnSair().addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                close();
            }
        });
        listaProf.getTblProfissional().addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                super.mouseClicked(e);
                // Fires on any click, single or double, so the subclass decides what a click
                // selects.
                getSelectedRow();
            }
        });
    }

    @Override
    public void show() {
        // A parent window selects popup mode; without one, the list opens as a modal dialog
        // instead.
        if (frmParent != null) {
            // Only the first show creates the popup; calling show again while it is open does
            // nothing until close sets win back to null.
            if (win == null) {

                win = new JWindow();
                win.getContentPane().add(listaProf);
                GUIController.getInstancia().setCenter(win);
                win.pack();
                Point point = win.getLocation();
                if (cmpParent != null) {
                    // The filter is applied once right away and then again after every key
                    // release, so the list follows what is typed in the field.
                    keyListener = new KeyAdapter() {

                        @Override
                        public void keyReleased(KeyEvent e) {
                            super.keyReleased(e);

                            setFiltro();
                        } // keyReleased
                    };
                    setFiltro();
                    cmpParent.addKeyListener(keyListener);
                    // The popup's top edge sits just below the field: its screen y plus its
                    // height.
                    point = cmpParent.getLocationOnScreen();
                    point.y += cmpParent.getHeight();
                    Component p = getRootPanel(cmpParent);
                    // Left edge and width come from the component returned by getRootPanel, so the
                    // popup spans that component rather than just the field.
                    point.x = p.getLocationOnScreen().x;
                    Dimension dim = p.getSize();
                    // The height reaches from the field's bottom to the parent window's bottom,
                    // minus the status bar. For example, a window at y=100 that is 600 high ends
                    // at 700; a field at y=200 that is 20 high ends at 220; with a status height
                    // of 25, the result is 700-220-25=455.
                    int altura = frmParent.getLocationOnScreen().y + frmParent.getHeight() - cmpParent.getLocationOnScreen().y - cmpParent.getHeight() - GUIController.getInstancia().getStatusHeight();
                    dim.height = altura;
                    win.setSize(dim);
                    cmpParent.requestFocus();
                } else {
                    point = frmParent.getLocationOnScreen();
                }
                win.setLocation(point);
                win.setVisible(true);
            }
        } else {
            // Modal, so setVisible below blocks until the dialog is closed; each show in this mode
            // builds a new dialog.
            dlg = new JDialog(GUIController.getInstancia().getMainForm(), true);
            dlg.getContentPane().add(listaProf);

            dlg.setSize(400, 360);
            GUIController.getInstancia().setCenter(dlg);
            dlg.setVisible(true);

        }
    }

    protected void setFiltro() {
        String filtro;
        // cmpParent must be a JTextField here, or the cast throws.
        filtro = ((JTextField) cmpParent).getText();
        if ((filtro != null) && (filtro.length() > 0)) {
            // typed text is matched literally anywhere in the name
            filtro = ".*" + Pattern.quote(filtro) + ".*";
            JXTable tbl = listaProf.getTblProfissional();
            // The column is found by its header "Nome" and turned into a model index, because the
            // filter works on model columns.
            int col = tbl.getColumn("Nome").getModelIndex();
            tbl.setFilters(new FilterPipeline(new Filter[]{new PatternFilter(filtro, 0, col)}));
        } else {
            JXTable tbl = listaProf.getTblProfissional();
            int col = tbl.getColumn("Nome").getModelIndex();
            tbl.setFilters(new FilterPipeline(new Filter[]{new PatternFilter("", 0, col)}));
        }
    }

    @Override
    public void close() {
        // Popup mode takes precedence; the dialog branch assumes show opened a dialog.
        if (win != null) {
            if (cmpParent != null) {
                cmpParent.removeKeyListener(keyListener);
            }
            win.setVisible(false);
            win.dispose();
            // Setting win back to null lets the next show build and position a fresh popup.
            win = null;
        } else {
            dlg.setVisible(false);
            dlg.dispose();
            dlg = null;
        }
    }

    @Override
    public JPanel getMainPanel() {
        return listaProf;
    }

    public void setFrmParent(Window frmParent) {
        this.frmParent = frmParent;
    }

    public void setCmpParent(JComponent cmpParent) {
        this.cmpParent = cmpParent;
        // Deriving the parent window from the field means that setting the field alone is enough
        // to select popup mode.
        this.frmParent = getRootWindow(cmpParent);

    }

    public void setCmpParent2(JComponent cmpParent2) {
        this.cmpParent2 = cmpParent2;
    }

    public abstract void getSelectedRow();
}
