/*
 * Abstract Swing helper behind the consolidated BPA entry screen. The constructor wires buttons,
 * keys, table renderers and row selection to abstract hooks that a subclass implements. show()
 * builds the internal frame on first use, resets fields, summary and highlights, then asks the
 * subclass to load the table; close() disposes the frame so the next show() builds a new one
 * around the same panel. Rows whose column-0 sequence number is in linhasComProblemas are painted
 * red, or yellow when selected. calculaSumario keeps one summary label per competência and
 * accumulates totals by parsing each label's own currency text back through converte.
 */
package br.com.elrelio.sgas.gui.form.bpa;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyVetoException;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableRowSorter;

/**
 * Because the helper is itself an ActionListener, any action event it is registered on opens the
 * screen through actionPerformed.
 */
public abstract class CadastroBPACHelper extends Helper implements ActionListener {
    public CadastroBPACPanel panel = new CadastroBPACPanel();
    /**
     * Null whenever the screen is closed; show() uses this to decide whether to build a new frame.
     */
    JInternalFrame jif;
    /**
     * Summary labels, one per competência, found by their component name. show() and close() both
     * replace the list, but only show() also removes the old labels from the summary panel.
     */
    ArrayList<JLabel> lbList = new ArrayList<JLabel>();
    int count = 0;

    public CadastroBPACHelper() {
        panel.getBtnInserir().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                incluirBpa();
            }
        });
        panel.getBtnProcedimento().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnExibeTelaProcedimento();
            }
        });
        panel.getBtnCBO().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnExibeTelaCbo();
            }
        });
        panel.getBtnLimpar().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                limpaTodosCampos();
                CadastroBPACHelper.this.panel.getBtnInserir().setText("Inserir");
            }
        });

        panel.getBtnSair().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                close();
                CadastroBPACHelper.this.panel.getBtnInserir().setText("Inserir");
            }
        });
        panel.getBtnRetirar().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                excluirBpa();
            }
        });
        panel.getBtnApagarTudo().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                deleteAll();
            }
        });
        // Enter triggers the procedure lookup. This listener and the shared F1 listener below are
        // both attached to the procedure field and react to different keys.
        panel.getTxtProcedimento().addKeyListener(new KeyListener() {
            public void keyTyped(KeyEvent e) {
            }

            public void keyReleased(KeyEvent e) {
            }

            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER)
                    buscaProcedimento();
            }
        });

        // Widths are only preferred values, so they act as proportions: the two description
        // columns get most of the space. The model must have at least six columns, or getColumn
        // throws.
        panel.getTable().getColumnModel().getColumn(0).setPreferredWidth(10);
        panel.getTable().getColumnModel().getColumn(1).setPreferredWidth(20);
        panel.getTable().getColumnModel().getColumn(2).setPreferredWidth(300);
        panel.getTable().getColumnModel().getColumn(3).setPreferredWidth(300);
        panel.getTable().getColumnModel().getColumn(4).setPreferredWidth(20);
        panel.getTable().getColumnModel().getColumn(5).setPreferredWidth(20);

        KeyListener key = new KeyListener() {
            public void keyTyped(KeyEvent e) {
            }

            public void keyReleased(KeyEvent e) {
            }

            public void keyPressed(KeyEvent e) {
                // This listener is shared, so any source other than the
                // procedure field is taken as the CBO field.
                if (e.getKeyCode() == KeyEvent.VK_F1) {
                    if (e.getSource() == panel.getTxtProcedimento()) {
                        btnExibeTelaProcedimento();
                    } else {
                        btnExibeTelaCbo();

                    }
                }
            }
        };
        panel.getTxtProcedimento().addKeyListener(key);
        panel.getTxtCBO().addKeyListener(key);
        // Registered for Integer and again below for Object, so both column classes get the
        // highlighting. Columns whose class has a more specific JTable default renderer, such as
        // other Number types, keep that renderer and are not highlighted.
        panel.getTable().setDefaultRenderer(Integer.class, new DefaultTableCellRenderer() { //destaca as linhas com problemas
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

                // row is a view index, so this reads whatever is shown in that row even after
                // sorting. The value must be an Integer; a null throws on unboxing.
                int seq = (Integer) table.getValueAt(row, 0);

                c.setBackground(java.awt.Color.WHITE);
                Color cc = Color.LIGHT_GRAY;
                // Unselected rows are white, or red if listed; selected or focused rows are light
                // gray, or yellow if listed. For example, with 5 in the list, a selected row whose
                // sequence is 5 turns yellow.
                if (!isSelected && !hasFocus) {
                    cc = Color.WHITE;
                    for (Integer ls : linhasComProblemas) {
                        // ls is unboxed here, so values are compared rather than Integer
                        // references.
                        if (seq == ls) {
                            cc = Color.RED;
                            break;
                        }
                    }
                } else {
                    for (Integer ls : linhasComProblemas) {
                        if (seq == ls) {
                            cc = Color.YELLOW;
                            break;
                        }
                    }
                }
                c.setBackground(cc);
                return c;
            }
        });

        // Same colouring for every remaining column class, so whole rows change colour together.
        panel.getTable().setDefaultRenderer(Object.class, new DefaultTableCellRenderer() { //destaca as linhas com problemas
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

                int seq = (Integer) table.getValueAt(row, 0);

                c.setBackground(java.awt.Color.WHITE);
                Color cc = Color.LIGHT_GRAY;
                if (!isSelected && !hasFocus) {
                    cc = Color.WHITE;
                    for (Integer ls : linhasComProblemas) {
                        if (seq == ls) {
                            cc = Color.RED;
                            break;
                        }
                    }
                } else {
                    for (Integer ls : linhasComProblemas) {
                        if (seq == ls) {
                            cc = Color.YELLOW;
                            break;
                        }
                    }
                }
                c.setBackground(cc);
                return c;

            }

        });
        // Runs on every selection change and calls atualizaBPAC before preencheCriticas, so the
        // selected record is handled before its criticisms are filled.
        panel.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                atualizaBPAC(e);
                preencheCriticas();
            }
        });

        // Once sorted, view rows differ from model rows, which is why highlighting keys on the
        // sequence value rather than on the row index.
        panel.getTable().setRowSorter(new TableRowSorter(panel.getTable().getModel()));

    }

    /**
     * Holds column-0 sequence values, not row positions, so the highlighting stays on the right
     * rows after sorting.
     */
    ArrayList<Integer> linhasComProblemas = new ArrayList<Integer>();

    /**
     * Removing first keeps each number at most once: adding 3 twice leaves a single 3.
     */
    public void addLinhaComProblema(int linha) {
        removeLinhaComProblema(linha);
        linhasComProblemas.add(linha);
    }

    /**
     * The parameter is Integer so that remove(Object) is chosen and the value is removed. With an
     * int argument, remove would delete the element at that position instead.
     */
    public void removeLinhaComProblema(Integer linha) {
        linhasComProblemas.remove(linha);
    }

    public void show() {
        // The panel is reused; only the frame is rebuilt after close().
        if (jif == null) {
            jif = new JInternalFrame("Ações Ambulatoriais SUS-Consolidado", false, false, false, false);
            jif.putClientProperty("JInternalFrame.isPalette", Boolean.TRUE);
            jif.getContentPane().add(panel);

            GUIController.getInstancia().getMainForm().addInternalFrame(jif);
            jif.pack();
            try {
                // If maximising is vetoed, the stack trace is printed and the frame stays at its
                // packed size.
                jif.setMaximum(true);
            } catch (PropertyVetoException e) {
                e.printStackTrace();
            }
        }
        // Every call resets the screen, even when the frame already exists: focus, descriptions,
        // fields, summary labels and problem rows, followed by a table clear and reload with
        // recarregar false.
        GUIController.getInstancia().setCenter(jif);
        jif.setVisible(true);
        panel.getTxtCompetencia().requestFocus();
        panel.getLbDescricaoCBO().setText("");
        panel.getLbDescricaoProc().setText("");
        limpaCampos();
        panel.getPanelResumo().removeAll();
        linhasComProblemas.clear();
        //lista
        lbList = new ArrayList<JLabel>();
        //limpar tabela
        limpaTabela();
        //CARREGAR TABELA
        preencheValorTabel(false);

    }
     
    public void close() {
        if (jif != null) {
            // The labels themselves stay in the summary panel until the next show() removes them.
            lbList = new ArrayList<JLabel>();
            jif.setVisible(false);
            jif.dispose();
            jif = null;
        }
    }

    public void actionPerformed(ActionEvent e) {
        show();
    }

    public JPanel getMainPanel() {
        return panel;
    }

    NumberFormat formatter = NumberFormat.getCurrencyInstance();

    /**
     * dado[1] is the competência key and dado[7] the value to add, so the array needs at least
     * eight elements. A null argument only empties the summary panel.
     */
    public void calculaSumario(Object[] dado) {
        if (dado == null) {
            panel.getPanelResumo().removeAll();
            panel.getPanelResumo().updateUI();
            return;
        }
        Object comp = dado[1].toString();
        float previa = Float.parseFloat(dado[7].toString());
        JLabel lb = null;
        for (int i = 0; i < lbList.size(); i++) {
            JLabel l = lbList.get(i);
            String compL = l.getName();
            if (comp.equals(compL)) {
                lb = l;
                break;
            }
        }
        if (lb == null) { //nao existe a label
            lb = new JLabel();
            lb.setText(comp + ": " + formatter.format(previa));
            // Labels are stacked 20 pixels apart: the third new label is placed at y = 6 + 2*20 =
            // 46.
            lb.setBounds(10, 6 + (lbList.size() * 20), 200, 34);
            lb.setName(comp.toString());
            lbList.add(lb);
            panel.getPanelResumo().add(lb);
        } else { //existe a label para a competencia
            // The running total is read back from the label text after the colon. For example, "X:
            // R$ 1.234,50" plus a previa of 10 becomes 1244.5, formatted by the default-locale
            // currency formatter.
            String s = lb.getText();
            int pos = s.indexOf(':');
            if (pos >= 0) {
                s = s.substring(pos + 1, s.length()).trim();
            }
            float p = converte(s);
            lb.setText(comp + ": " + formatter.format(previa + p));
        }
        panel.getPanelResumo().updateUI();
    }

    /**
     * Assumes Brazilian currency text. " R$ 1.234,50" loses "R$", then the dot, then the comma
     * becomes a point, giving "1234.50", which parses to 1234.5. Null or empty gives 0; any other
     * unparsable text throws NumberFormatException.
     */
    public float converte(String previa) {
        float ret = 0;
        if (previa != null && !previa.isEmpty()) {
            previa = previa.trim();
            previa = previa.replaceFirst("R\\$", "");
            previa = previa.replace(".", "");
            previa = previa.replace(',', '.');
            ret = Float.parseFloat(previa.trim());
        }
        return ret;
    }

    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM");

    public void limpaCampos() {
        String sDt = panel.getTxtCompetencia().getText();
        // Strips the mask characters '_' and '-'. Fewer than four characters left means the
        // competência is blank or incomplete, so the current one from GUIController is filled in.
        // CBO and procedure are kept, and the age check is rerun for the current procedure.
        sDt = sDt.replaceAll("\\_|-", "");
        if (sDt.trim().length() < 4) {
            panel.getTxtCompetencia().setText(GUIController.getInstancia().getCompetencia().getDataCompetencia());
        }
        panel.getTxtQntd().setText("");
        panel.getTxtIdade().setText("");
        verificarProcIdade(panel.getTxtProcedimento().getText());

    }

    public void limpaTodosCampos() {
        // Unlike limpaCampos, this also clears CBO, procedure and both descriptions, and disables
        // the age field.
        panel.getTxtCBO().setText("");
        String sDt = panel.getTxtCompetencia().getText();
        sDt = sDt.replaceAll("\\_|-", "");
        if (sDt.trim().length() < 4) {
            panel.getTxtCompetencia().setText(GUIController.getInstancia().getCompetencia().getDataCompetencia());
        }
        panel.getTxtProcedimento().setText("");
        panel.getLbDescricaoCBO().setText("");
        panel.getLbDescricaoProc().setText("");
        panel.getTxtQntd().setText("");
        panel.getTxtIdade().setText("");
        panel.getTxtIdade().setEnabled(false);

    }

    public abstract void btnExibeTelaProcedimento();

    public abstract void btnExibeTelaCbo();

    /**
     * show() passes false when it loads the table.
     */
    public abstract void preencheValorTabel(boolean recarregar);

    public abstract void excluirBpa(); //retirarBpa

    public abstract void incluirBpa();

    public abstract void limpaTabela();

    public abstract void atualizaBPAC(ListSelectionEvent e);

    public abstract void verificarProcIdade(String string);

    public abstract void preencheCriticas();

    public abstract void buscaProcedimento();

    public abstract void deleteAll();

}
