/*
 * Abstract controller for the user list. The constructor binds the panel's buttons and its table
 * double clicks to abstract hooks. show() wraps whatever valores and header hold at that moment
 * into a read-only, sortable table inside a new internal frame of the main form, so both must
 * already hold the rows and the column titles. The menu reaches preencheTela() through
 * actionPerformed. One panel instance is reused by every frame the helper opens.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

/**
 * Base da lista de usuarios: mostra os valores que a subclasse carrega e liga os botoes as suas
 * acoes. Pelo menu a lista e recarregada (preencheTela).
 */
public abstract class ManterUsuarioHelper extends Helper implements ActionListener {

    /**
     * Frame opened by the last show(). It is null until then, and it is kept after close() so that
     * the next show() can dispose it.
     */
    JInternalFrame jif;

    protected ManterUsuarioPanel manterUsuarioPanel = new ManterUsuarioPanel();

    protected Object[][] valores;

    protected String[] header;

    protected int selectMode;

    protected JTextField[] campoEscritaCodigo;

    protected JLabel[] rotuloDescritivo;

    protected TableRowSorter<TableModel> sorter;

    /**
     * Id do usuario de cada linha da tabela, pela ordem das linhas.
     */
    protected List<Integer> listUsuarioPk = new ArrayList<Integer>();

    public ManterUsuarioHelper() {
        manterUsuarioPanel.getBtnSair().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnSairClick();
            }
        });
        manterUsuarioPanel.getBtnNovo().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnNovoClick();
            }
        });
        manterUsuarioPanel.getBtnExcluir().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnExcluirClick();
            }
        });
        manterUsuarioPanel.getTblUsuario().addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // Any click that is the second or later of a series counts. A double click calls
                // duploClickLinha once, with count 2, and a triple click calls it again, with
                // count 3.
                if (e.getClickCount() > 1) {
                    duploClickLinha();
                }
            }
        });
    }

    @Override
    public void show() {
        // Overriding isCellEditable makes every cell read-only, so a double click on a row does
        // not open a cell editor.
        DefaultTableModel model = new DefaultTableModel(valores, header) {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        manterUsuarioPanel.getTblUsuario().setModel(model);
        // The sorter must wrap the model just installed; a sorter left from an earlier show()
        // would still point at the old model.
        sorter = new TableRowSorter<TableModel>(model);
        manterUsuarioPanel.getTblUsuario().setRowSorter(sorter);
        // A list already open (refreshed after a save) gives way to the new frame.
        if (jif != null) {
            jif.dispose();
        }
        jif = new JInternalFrame("Manter usuário", true, true, true, true);
        jif.getContentPane().add(manterUsuarioPanel);
        GUIController.getInstancia().getMainForm().addInternalFrame(jif);
        jif.pack();
        GUIController.getInstancia().setCenter(jif);
        jif.setVisible(true);
    }

    @Override
    public void close() {
        // Hides the frame without disposing it; the frame is disposed only when the next show()
        // replaces it.
        if (jif != null) {
            jif.setVisible(false);
        }
    }

    /**
     * Pelo menu: recarrega a lista e mostra a tela.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        preencheTela();
    }

    @Override
    public JPanel getMainPanel() {
        return manterUsuarioPanel;
    }

    public abstract void preencheTela();

    public abstract void btnSairClick();

    public abstract void btnNovoClick();

    public abstract void btnExcluirClick();

    public abstract void duploClickLinha();
}
