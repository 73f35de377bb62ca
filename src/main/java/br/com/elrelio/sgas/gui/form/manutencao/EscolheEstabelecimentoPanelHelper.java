/*
 * Runs a modal dialog where the user picks an establishment from a sortable table. The table is
 * filtered as text is typed, and a pick is made with OK, Enter or a click. Loading rows,
 * filtering, checking on window close, the OK action and filling the result are all abstract, so
 * subclasses supply the data and decide what a pick does. preencheValoresParent() is reached from
 * both the Enter key and table clicks. The dialog and row sorter are created on first show() and
 * reused; close() disposes the dialog so the next show() rebuilds it, while the sorter is kept.
 * When txtParent is set, a single click is enough to pick.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

public abstract class EscolheEstabelecimentoPanelHelper extends Helper implements ActionListener {

    /**
     * Null until the first show() and again after close(); show() checks for null to decide
     * whether to build the dialog.
     */
    JDialog dlg;

    EscolheEstabelecimentoPanel panel = new EscolheEstabelecimentoPanel();

    public JTextField txtParent;

    /**
     * Created once, on the first show(), and never replaced. It is public so outside code can set
     * a row filter on it, and any filter set survives closing and reopening the dialog.
     */
    public TableRowSorter<TableModel> sorter;

    KeyListener keyListener;

    public EscolheEstabelecimentoPanelHelper() {
        panel.getBtnOk().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnOk();
            }
        });


        panel.getBtnSair().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                close();
            }
        });


        // Filtering runs on key release, when the typed character is already part of the field's
        // text.
        panel.getTxtTextoFiltroPesquisa().addKeyListener(new KeyListener() {
            public void keyTyped(KeyEvent evento) {
            }

            public void keyReleased(KeyEvent e) {
                filtrarListaItens(e);
            }

            public void keyPressed(KeyEvent e) {
            }
        });


        panel.getTable().addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {

                // Sets the click threshold. Without txtParent a pick needs a double click
                // (clickCount 2 > 1); with txtParent a single click (1 > 0) is enough.
                int qtd = 1;
                if (txtParent != null) {
                    qtd = 0;
                }

                if (e.getClickCount() > qtd) {
                    super.mouseClicked(e);
                    preencheValoresParent();
                }
            }
        });

        new KeyListener() {
            public void keyTyped(KeyEvent e) {
            }

            public void keyReleased(KeyEvent e) {
            }

            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
                    close();

                }

            }
        };

        // Lets the user pick with Enter, or leave with Escape, without touching the mouse.
        panel.getTable().addKeyListener(new KeyListener() {
            public void keyTyped(KeyEvent e) {
            }

            public void keyReleased(KeyEvent e) {
            }

            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    preencheValoresParent();
                } else if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
                    close();
                }

            }
        });

    }

    @Override
    public void show() {
        if (dlg == null) {
            dlg = new JDialog(GUIController.getInstancia().getMainForm(),
                    "Escolhe Estabelecimento para captação", true);
            dlg.getContentPane().add(panel);
            dlg.setSize(500, 300);
            // windowClosing fires when the user closes the window from its title bar, not when
            // close() disposes it, so verificaEstabelecimento() runs only on that path. The
            // default close operation just hides the dialog, so dlg stays set and the next show()
            // reuses it.
            dlg.addWindowListener(new WindowListener() {

                @Override
                public void windowClosing(WindowEvent e) {
                    verificaEstabelecimento();
                }

                @Override
                public void windowClosed(WindowEvent arg0) {
                }

                @Override
                public void windowActivated(WindowEvent arg0) {
                }


                @Override
                public void windowDeiconified(WindowEvent arg0) {
                }


                @Override
                public void windowDeactivated(WindowEvent arg0) {
                }


                @Override
                public void windowOpened(WindowEvent arg0) {
                }


                @Override
                public void windowIconified(WindowEvent arg0) {
                }

            });
        }

        // The cast requires the panel's table to use a DefaultTableModel; any other model throws
        // ClassCastException here.
        DefaultTableModel model = (DefaultTableModel) panel.getTable().getModel();

        if (sorter == null) {
            sorter = new TableRowSorter<TableModel>(model);

            panel.getTable().setRowSorter(sorter);
        }

        keyListener = new KeyAdapter() {
            public void keyReleased(KeyEvent e) {
                filtrarListaItens(e);
            }
        };


        // Centring and column sizing happen before setVisible, because on this modal dialog
        // setVisible(true) blocks until the dialog is hidden.
        GUIController.getInstancia().setCenter(dlg);

        modelarTable();

        // Blocks here until the dialog is hidden, so code after a call to show() runs only once
        // the user has finished choosing.
        dlg.setVisible(true);

    }

    /**
     * Sets column widths for two layouts, chosen by column count. Tables with up to two columns
     * get 70 then 200 pixels. Wider tables get 130, 290 and 100 for the first three columns, and
     * any further column keeps its default width. Every column is fixed-width, and header dragging
     * is turned off so the view order always matches the model order.
     */
    private void modelarTable() {
        if (panel.getTable().getColumnCount() <= 2) {
            for (int i = 0; i < panel.getTable().getColumnCount(); i++) {
                if (i == 0) {
                    panel.getTable().getColumnModel().getColumn(i).setPreferredWidth(70);
                } else {
                    panel.getTable().getColumnModel().getColumn(i).setPreferredWidth(200);
                }
                panel.getTable().getColumnModel().getColumn(i).setResizable(false);
            }
        } else {
            for (int i = 0; i < panel.getTable().getColumnCount(); i++) {
                if (i == 0) {
                    panel.getTable().getColumnModel().getColumn(i).setPreferredWidth(130);
                } else if (i == 1) {
                    panel.getTable().getColumnModel().getColumn(i).setPreferredWidth(290);
                } else if (i == 2) {
                    panel.getTable().getColumnModel().getColumn(i).setPreferredWidth(100);

                }
                panel.getTable().getColumnModel().getColumn(i).setResizable(false);
            }
        }

        panel.getTable().getTableHeader().setReorderingAllowed(false);
    }

    /**
     * Hides and disposes the dialog if one exists, then nulls dlg so the next show() builds a new
     * one. It also clears txtParent, so later table picks need a double click again.
     */
    @Override
    public void close() {

        if (txtParent != null) {
            txtParent = null;
        }

        if (keyListener != null && txtParent != null) {
            txtParent.removeKeyListener(keyListener);
            keyListener = null;
        }

        if (dlg != null) {
            dlg.setVisible(false);
            dlg.dispose();
            dlg = null;
        }

        txtParent = null;
    }

    @Override
    public JPanel getMainPanel() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public abstract List<CnesVO> getCnesHabilitado();

    public abstract CnesVO getCnesEscolhido();

    /**
     * Called only from the windowClosing handler.
     */
    public abstract void verificaEstabelecimento();

    public abstract Object getSelectedObject();

    /**
     * Reached from a qualifying table click and from Enter in the table.
     */
    public abstract void preencheValoresParent();

    public abstract void showMenu();

    /**
     * Receives every key release in the filter field.
     */
    public abstract void filtrarListaItens(KeyEvent e);

    /**
     * An action event calls showMenu(), not show() directly.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        showMenu();
    }

    /**
     * Package-private and abstract, so only subclasses in this package can implement it; it is
     * bound to the OK button.
     */
    abstract void btnOk();

}
