/*
 * Connects the civil-registry panel to three abstract hooks that subclasses implement:
 * tableChanged for selection changes in the table, btnInserir for the Inserir button and
 * btnRetirar for the Retirar button. The constructor also bolds the table header and sets the
 * column widths. show() builds a modal dialog around the panel on its first call and reuses it
 * afterwards, and close() hides and disposes it. actionPerformed only calls show(), so the helper
 * can open its dialog when used as an action handler.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.HelperDadosComplementares;

import java.awt.Component;
import java.awt.Font;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collections;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

/**
 * Helper de gerenciamento de registro civil
 */
public abstract class InformacaoRegistroCivilHelper extends HelperDadosComplementares {

    /**
     * Stays null until the first show(), and is kept afterwards even after close() disposes it.
     */
    JDialog dlg = null;
    protected InformacaoRegistroCivilPanel informacaoPartoPanel = new InformacaoRegistroCivilPanel();

    public InformacaoRegistroCivilHelper() {
        informacaoPartoPanel.getBtnInserir().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnInserir();
            }
        });
        informacaoPartoPanel.getBtnRetirar().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnRetirar();
            }
        });
        // The table keeps its own header renderer. Only the font is changed below.
        final JTable tbl = informacaoPartoPanel.getTable();
        JTableHeader header = tbl.getTableHeader();
        // The default renderer is captured before it is replaced. If the wrapper fetched the
        // header's renderer at render time, it would get itself back and recurse without end.
        final TableCellRenderer headerRenderer = header.getDefaultRenderer();
        // The bold font is derived once and shared by every header cell, instead of being created
        // on each paint.
        final Font boldFont = header.getFont().deriveFont(Font.BOLD);
        header.setDefaultRenderer(new TableCellRenderer() {

            @Override
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                Component comp = headerRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                comp.setFont(boldFont);
                return comp;
            }
        });

        // These widths cover the four columns declared by the panel's table model (Nº, Data
        // Emissão, Nº DNV, Matrícula). getColumn throws if that model ever has fewer than four
        // columns.
        tbl.getColumnModel().getColumn(0).setPreferredWidth(20);
        tbl.getColumnModel().getColumn(1).setPreferredWidth(50);
        tbl.getColumnModel().getColumn(2).setPreferredWidth(50);
        tbl.getColumnModel().getColumn(3).setPreferredWidth(200);

        // Every selection event is forwarded unfiltered, including those where
        // getValueIsAdjusting() is true, so tableChanged can run several times for one click.
        tbl.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                tableChanged(e);
            }
        });
        // o Tab não avança o foco a partir deste botão
        informacaoPartoPanel.getBtnInserir().setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, Collections.EMPTY_SET);
    }

    /**
     * mostra dialog
     */
    @Override
    public void show() {
        // The dialog is built lazily, so construction and pack() happen only once per helper
        // instance.
        if (dlg == null) {
            dlg = new JDialog(GUIController.getInstancia().getMainForm(), true);
            dlg.getContentPane().add(getMainPanel());
            dlg.pack();
            dlg.setTitle("Dados Complementares - Registro Civil");
            //centraliza o formulario
            GUIController.getInstancia().setCenter(dlg);
        }
        dlg.setVisible(true);
    }

    /**
     * fecha dialog
     */
    @Override
    public void close() {
        if (dlg != null) {
            dlg.setVisible(false);
            dlg.dispose();
        }
    }

    /**
     * Opens the dialog; it has the ActionListener signature, so an event source can invoke it
     * directly.
     */
    public void actionPerformed(ActionEvent e) {
        show();
    }

    /**
     * retorna o painel
     *
     * @return
     */
    @Override
    public JPanel getMainPanel() {
        return informacaoPartoPanel;
    }

    /**
     * Called for every change to the table's row selection.
     */
    public abstract void tableChanged(ListSelectionEvent e);

    /**
     * Called when the Retirar button is clicked.
     */
    public abstract void btnRetirar();

    /**
     * Called when the Inserir button is clicked.
     */
    public abstract void btnInserir();
}
