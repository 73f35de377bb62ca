/*
 * Wires a ReapresentarAIHPanel into an internal frame of the main form and leaves the screen's
 * actions to subclasses. The constructor bolds the table header, sizes the three table columns and
 * routes each panel button and a table double-click to an abstract hook. show(), which
 * actionPerformed also reaches, puts the frame on the main form the first time, then sizes,
 * centers and displays it before calling recuperarCompetencia(); close() only hides it.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

public abstract class ReapresentarAIHHelper extends Helper implements ActionListener {    
    JInternalFrame jif;
    /**
     * Created before the constructor body runs, so the constructor can wire its components; every
     * show() reuses this same panel instance.
     */
    protected ReapresentarAIHPanel reapresentarAIHPanel =  new ReapresentarAIHPanel(); 
    
    public ReapresentarAIHHelper() {
       JTable tbl = reapresentarAIHPanel.getTable();
       JTableHeader header = tbl.getTableHeader();
       // The header's original renderer is kept and called first, so the look-and-feel drawing
       // stays as it is and only the font of the component it returns changes; the bold font is
       // derived once, from the header font at construction.
       final TableCellRenderer headerRenderer = header.getDefaultRenderer();
       final Font boldFont = header.getFont().deriveFont(Font.BOLD);

       header.setDefaultRenderer(new TableCellRenderer() {
               public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                          boolean hasFocus, int row, int column) {
                Component comp = headerRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                    comp.setFont(boldFont);
                    return comp;
               }
            }
        );
        // Indexes 0 to 2 rely on the three-column model the panel sets; these are preferred
        // widths, which the table's resize mode may still stretch.
        tbl.getColumnModel().getColumn(0).setPreferredWidth(30);
        tbl.getColumnModel().getColumn(1).setPreferredWidth(30);
        tbl.getColumnModel().getColumn(2).setPreferredWidth(200);
        
        tbl.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
              // On a triple click, mouseClicked fires with counts 2 and 3; only the count 2
              // event runs detalhe().
              if (evt.getClickCount() == 2) {
                ReapresentarAIHHelper.this.detalhe();
              }
            }
        });
        reapresentarAIHPanel.getBtnSair().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ReapresentarAIHHelper.this.btnSairClick();
            }
        });
        reapresentarAIHPanel.getBtnEspecialidade().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ReapresentarAIHHelper.this.btnEspecialidadeClick();
            }
        });
        reapresentarAIHPanel.getBtnMotivoSaida().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ReapresentarAIHHelper.this.btnMotivoSaidaClick();
            }
        });
        reapresentarAIHPanel.getBtnReapresentar().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ReapresentarAIHHelper.this.btnReapresentarClick();
            }
        });
        reapresentarAIHPanel.getBtnConsulta().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ReapresentarAIHHelper.this.btnConsultaClick();
            }
        });
    }
    
    public void show() {
        // The frame is built on the first call and reused afterwards. A Swing component has only
        // one parent, so the panel is added to that single frame.
        if (jif == null) {
            jif =new JInternalFrame("Reapresentar autorização", false, false, false, false);
            jif.getContentPane().add(reapresentarAIHPanel);
            GUIController.getInstancia().getMainForm().addInternalFrame(jif);
        }
        // Size and centering are applied on every call, so a frame that was moved earlier reopens
        // centered at 640x380.
        jif.setSize(640, 380);
        GUIController.getInstancia().setCenter(jif);
        jif.setVisible(true);
        // Runs after the frame is visible, on each show(), not only the first.
        recuperarCompetencia();
    }

    @Override
    public void close() {
        // Only hides the frame; it stays on the main form, and the next show() reuses it with the
        // panel's contents unchanged.
        jif.setVisible(false);
    }

    @Override
    public void actionPerformed(ActionEvent e) {            
        show();
    }

    @Override
    public JPanel getMainPanel() {
        return reapresentarAIHPanel;
    }
    
    /**
     * Subclass hooks: the constructor binds each one to a panel button or, for detalhe(), to a
     * table double-click, so those run as Swing listener callbacks on the event dispatch thread.
     */
    public abstract void btnSairClick();

    public abstract void btnEspecialidadeClick();

    public abstract void btnMotivoSaidaClick();

    public abstract void btnReapresentarClick();

    public abstract void detalhe();

    public abstract void btnConsultaClick();

    public abstract void recuperarCompetencia();
    
}
