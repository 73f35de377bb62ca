/*
 * Builds the Swing form for entering one non-SUS care record: a two-tab panel whose first tab
 * holds a fixed grid of labelled text fields with search buttons plus a quantity field, and whose
 * second tab is an empty panel that other code can fill. The constructor creates every widget and
 * lays it out once, so all getters return live components from then on. Callers use the getters to
 * attach listeners and to read or write field text. limpaCampos resets the form by blanking every
 * text field that is a direct child of the grid panel, and then the quantity field.
 */
package br.com.elrelio.sgas.gui.form.atendimentoNaoSus;

import br.com.elrelio.sgas.gui.componente.JTextFieldCNPJ;
import br.com.elrelio.sgas.gui.componente.JTextFieldCNS;
import br.com.elrelio.sgas.gui.componente.JTextFieldDate;
import br.com.elrelio.sgas.gui.componente.JTextFieldTexto;
import br.com.elrelio.sgas.gui.componente.JTextFieldTextoMedio;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Holds no listeners or data logic of its own; its state is the components created in
 * initComponents, handed out unchanged by the getters.
 */
public class IncluiAtendimentoNaoSusPanel extends JPanel {

    /**
     * Search buttons for the lookup fields, plus the save and close buttons; each is reached
     * through a getter named for its row rather than its number.
     */
    private JButton jButton12;
    private JButton jButton13;
    private JButton jButton14;
    private JButton jButton15;
    private JButton jButton16;
    private JButton jButton17;
    private JButton jButton18;
    private JButton jButton19;
    private JButton jButton20;
    private JButton jButton21;
    private JButton jButton3;
    private JButton jButton6;
    /**
     * Row captions; each gets a fixed width inside the group layout, whatever size it sets on
     * itself.
     */
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    /**
     * Grid panel that holds every labelled row and the two action buttons; limpaCampos walks only
     * its direct children.
     */
    private JPanel jPanel3;
    /**
     * Declared as JTextField, but initComponents fills each with a project subclass (text, medium
     * text, CNPJ, CNS or date field), so input rules can differ per field.
     */
    private JTextField jTextField1;
    private JTextField jTextField10;
    private JTextField jTextField11;
    private JTextField jTextField12;
    private JTextField jTextField13;
    private JTextField jTextField14;
    private JTextField jTextField15;
    private JTextField jTextField2;
    private JTextField jTextField3;
    private JTextField jTextField4;
    private JTextField jTextField5;
    private JTextField jTextField6;
    private JTextField jTextField7;
    private JTextField jTextField8;
    private JTextField jTextField9;
    /**
     * Created at declaration, before the constructor body runs, so initComponents can add tabs to
     * it; tab 0 is the care form and tab 1 the patient panel.
     */
    private JTabbedPane tabbed = new JTabbedPane();
    /**
     * Starts empty with a BorderLayout; nothing in this class adds to it, so its content comes
     * from whoever fetches it through getPanelPaciente.
     */
    private JPanel panelPaciente = new JPanel(new BorderLayout());
    /**
     * Lives outside the grid panel, in the strip under it, which is why limpaCampos has to clear
     * it separately.
     */
    private JTextField txtQtd = new JTextFieldTexto();
    
    /**
     * Every field read by the getters is assigned here through initComponents, so none of them is
     * null once construction returns.
     */
    public IncluiAtendimentoNaoSusPanel() {
        initComponents();
    }

    /**
     * Creates all widgets first, then styles them, then places them with a GroupLayout on the grid
     * panel, and last wraps that panel in the tabbed pane; the placement step needs every
     * component to exist already.
     */
    private void initComponents() {

        jPanel3 = new JPanel();
        jLabel1 = new JLabel();
        jButton12 = new JButton();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jTextField2 = new JTextFieldTexto();
        jButton14 = new JButton();
        jTextField3 = new JTextFieldTexto();
        jLabel5 = new JLabel();
        jTextField4 = new JTextFieldTexto();
        jButton15 = new JButton();
        jTextField5 = new JTextFieldTexto();
        jLabel6 = new JLabel();
        jLabel7 = new JLabel();
        jButton16 = new JButton();
        jTextField6 = new JTextFieldTexto();
        jLabel8 = new JLabel();
        jButton17 = new JButton();
        jTextField7 = new JTextFieldTexto();
        jLabel9 = new JLabel();
        jButton18 = new JButton();
        jTextField8 = new JTextFieldTexto();
        jLabel10 = new JLabel();
        jTextField9 = new JTextFieldTexto();
        jLabel11 = new JLabel();
        jTextField10 = new JTextFieldCNPJ();
        jLabel12 = new JLabel();
        jTextField11 = new JTextFieldTextoMedio();
        jLabel13 = new JLabel();
        jTextField12 = new JTextFieldTexto();
        jButton19 = new JButton();
        jButton20 = new JButton();
        jLabel14 = new JLabel();
        jTextField13 = new JTextFieldTexto();
        jButton13 = new JButton();
        jTextField14 = new JTextFieldTexto();
        jButton3 = new JButton();
        jButton6 = new JButton();
        jLabel15 = new JLabel();
        jTextField15 = new JTextFieldDate();
        jButton21 = new JButton();
        jLabel4 = new JLabel();
        jTextField1 = new JTextFieldCNS();

        // The outer panel has a single child, the tabbed pane, added at CENTER at the end so it
        // fills the whole area.
        setLayout(new java.awt.BorderLayout());

        // All labels and both action buttons use the same bold 11-point
        // Tahoma.
        jLabel1.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)); // NOI18N
        // Right-aligned, so the label text ends next to its field. Only the
        // death-certificate, beneficiary-code and CID Óbito labels are left-aligned instead.
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // No fixed size is set on this label, but the layout still forces it to 150 pixels wide,
        // the same column width as the other right-aligned captions.
        jLabel1.setText("Data Atendimento:");

        // The leading slash makes the icon path resolve from the classpath root rather than this
        // class's package; if the image is missing, getResource returns null and building the
        // ImageIcon throws, so the form cannot be created.
        jButton12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png"))); // NOI18N
        // Non-focusable, so the Tab key moves straight from one field to the next and skips every
        // search button; the button still responds to mouse clicks.
        jButton12.setFocusable(false);

        jLabel2.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)); // NOI18N
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Given 180 pixels in the layout after a 76-pixel indent, so its text ends at 256, further
        // right than the 150-pixel caption column of the rows above.
        jLabel2.setText("Número da declaração de óbito:");

        jLabel3.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)); // NOI18N
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel3.setText("Número do Prontuário:");
        // The 178-pixel width is overridden horizontally, because the layout pins this label to
        // exactly 150; only the 14-pixel height is used, as the vertical groups size labels at
        // their preferred height.
        jLabel3.setMinimumSize(new java.awt.Dimension(178, 14));
        jLabel3.setPreferredSize(new java.awt.Dimension(178, 14));

        jButton14.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png"))); // NOI18N
        jButton14.setFocusable(false);

        jLabel5.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)); // NOI18N
        jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // Sits above the field that getTxtProcedimentoSUS returns and the search button that
        // getBtnProcedimentoSUS returns.
        jLabel5.setText("Procedimento SUS:");
        jLabel5.setMinimumSize(new java.awt.Dimension(178, 14));
        jLabel5.setPreferredSize(new java.awt.Dimension(178, 14));

        // The name is readable through getName by code that looks components up by name; nothing
        // in this class reads it.
        jTextField4.setName("txt_nao_sus"); // NOI18N

        jButton15.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png"))); // NOI18N
        jButton15.setFocusable(false);

        jLabel6.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)); // NOI18N
        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel6.setText("CID Principal:");
        jLabel6.setMinimumSize(new java.awt.Dimension(178, 14));
        jLabel6.setPreferredSize(new java.awt.Dimension(178, 14));

        jLabel7.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)); // NOI18N
        jLabel7.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel7.setText("CID Secundário:");
        jLabel7.setMinimumSize(new java.awt.Dimension(178, 14));
        jLabel7.setPreferredSize(new java.awt.Dimension(178, 14));

        jButton16.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png"))); // NOI18N
        jButton16.setFocusable(false);

        jLabel8.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)); // NOI18N
        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel8.setText("Motivo de encerramento:");
        jLabel8.setMinimumSize(new java.awt.Dimension(178, 14));
        jLabel8.setPreferredSize(new java.awt.Dimension(178, 14));

        jButton17.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png"))); // NOI18N
        jButton17.setFocusable(false);

        jLabel9.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)); // NOI18N
        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // Its row pairs this caption with jTextField8 and jButton20, which is why
        // getBtnFonteRemuneracao returns button 20 and not button 18.
        jLabel9.setText("Fonte de remuneração:");
        jLabel9.setMinimumSize(new java.awt.Dimension(178, 14));
        jLabel9.setPreferredSize(new java.awt.Dimension(178, 14));

        jButton18.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png"))); // NOI18N
        jButton18.setFocusable(false);

        jLabel10.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)); // NOI18N
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // Its row ends in jButton18, which the layout also places at the right edge of the CNPJ
        // and beneficiary row below.
        jLabel10.setText("Cod. Operadora:");
        jLabel10.setMinimumSize(new java.awt.Dimension(178, 14));
        jLabel10.setPreferredSize(new java.awt.Dimension(178, 14));

        jLabel11.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)); // NOI18N
        jLabel11.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel11.setText("CNPJ:");
        jLabel11.setMinimumSize(new java.awt.Dimension(178, 14));
        jLabel11.setPreferredSize(new java.awt.Dimension(178, 14));

        // Read-only, so the user cannot type a CNPJ; the text can still be set through getTxtCnpj,
        // and limpaCampos still clears it.
        jTextField10.setEditable(false);

        jLabel12.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)); // NOI18N
        jLabel12.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel12.setText("Cod. Beneficiário:");
        jLabel12.setMinimumSize(new java.awt.Dimension(178, 14));
        // The layout gives this label 100 pixels, not 178, and sets its field to 100 pixels as
        // well.
        jLabel12.setPreferredSize(new java.awt.Dimension(178, 14));

        jLabel13.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)); // NOI18N
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // The layout gives this label 60 pixels after a 66-pixel indent, so its text ends at 126
        // rather than at the usual 150.
        jLabel13.setText("Cid Óbito:");

        jButton19.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png"))); // NOI18N
        jButton19.setFocusable(false);

        jButton20.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png"))); // NOI18N
        jButton20.setFocusable(false);

        jLabel14.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)); // NOI18N
        jLabel14.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel14.setText("Procedimento Não SUS:");
        jLabel14.setMinimumSize(new java.awt.Dimension(178, 14));
        jLabel14.setPreferredSize(new java.awt.Dimension(178, 14));

        // The name is exposed through getName; nothing in this class reads it.
        jTextField13.setName("protuario"); // NOI18N

        jButton13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png"))); // NOI18N
        jButton13.setFocusable(false);

        // Read-only patient name; it can only be filled through getTxtNomePaciente, and
        // limpaCampos clears it like any other field.
        jTextField14.setEditable(false);

        jButton3.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)); // NOI18N
        jButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnCancel.png"))); // NOI18N
        jButton3.setText("Fechar");
        // The layout sizes both action buttons at their preferred size on both axes, so they stay
        // 100 by 25 however large the window becomes.
        jButton3.setPreferredSize(new java.awt.Dimension(100, 25));

        jButton6.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)); // NOI18N
        jButton6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnSalvar.png"))); // NOI18N
        jButton6.setText("Gravar");
        // Save button; getBtnIncluir hands it to the caller, since no listener is attached here.
        jButton6.setPreferredSize(new java.awt.Dimension(100, 25));

        jLabel15.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)); // NOI18N
        jLabel15.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel15.setText("Nome Paciente:");
        jLabel15.setMinimumSize(new java.awt.Dimension(178, 14));
        // Placed after a 45-pixel indent at 105 pixels wide, so 45 + 105 = 150 and its text ends
        // at the same column as the 150-pixel captions.
        jLabel15.setPreferredSize(new java.awt.Dimension(178, 14));

        jButton21.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png"))); // NOI18N
        jButton21.setFocusable(false);

        jLabel4.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)); // NOI18N
        // Unlike the other captions it sets no alignment or size, so the layout uses its natural
        // size after a fixed 128-pixel indent.
        jLabel4.setText("CNS:");

        // The name is exposed through getName for lookups by name; nothing in this class reads it.
        jTextField1.setName("txt_cns"); // NOI18N

        // GroupLayout adds each component to jPanel3 as it is placed in a group, so no add calls
        // are needed, and this is why limpaCampos finds the fields among jPanel3's children.
        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        // Columns: most rows run caption 150, gap 10, field 350, gap 10, button 20, so their
        // buttons start at 520. Only the prontuário and patient-name fields are stretchable
        // (preferred 354, maximum unbounded) and absorb extra width. The action buttons sit
        // right-aligned with 169 pixels after Fechar. In the CNPJ row, a flexible gap between the
        // CNPJ field and the beneficiary caption is stretched by the non-resizable trailing group
        // to the operadora row's 150 + 10 + 350 = 510, so both rows end flush before jButton18.
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                            .addComponent(jButton6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addGap(10, 10, 10)
                            .addComponent(jButton3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addGap(169, 169, 169))
                        .addGroup(jPanel3Layout.createSequentialGroup()
                            .addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                            .addComponent(jTextField13, GroupLayout.DEFAULT_SIZE, 354, Short.MAX_VALUE)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(jButton13, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                            .addGap(20, 20, 20))))
                .addGroup(jPanel3Layout.createSequentialGroup()
                    .addGap(128, 128, 128)
                    .addComponent(jLabel4)
                    .addGap(18, 18, 18)
                    .addComponent(jTextField1, GroupLayout.PREFERRED_SIZE, 116, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(284, Short.MAX_VALUE))
                .addGroup(jPanel3Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel3Layout.createSequentialGroup()
                            .addGap(45, 45, 45)
                            .addComponent(jLabel15, GroupLayout.PREFERRED_SIZE, 105, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                            .addComponent(jTextField14, GroupLayout.DEFAULT_SIZE, 354, Short.MAX_VALUE)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(jButton21, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                        .addGroup(jPanel3Layout.createSequentialGroup()
                            .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                            .addComponent(jTextField15, GroupLayout.PREFERRED_SIZE, 127, GroupLayout.PREFERRED_SIZE))
                        .addGroup(jPanel3Layout.createSequentialGroup()
                            .addGap(66, 66, 66)
                            .addComponent(jLabel13, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(jTextField12, GroupLayout.PREFERRED_SIZE, 310, GroupLayout.PREFERRED_SIZE)
                            .addGap(10, 10, 10)
                            .addComponent(jButton19, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                        .addGroup(jPanel3Layout.createSequentialGroup()
                            .addComponent(jLabel9, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                            .addGap(10, 10, 10)
                            .addComponent(jTextField8, GroupLayout.PREFERRED_SIZE, 350, GroupLayout.PREFERRED_SIZE)
                            .addGap(10, 10, 10)
                            .addComponent(jButton20, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                        .addGroup(jPanel3Layout.createSequentialGroup()
                            .addComponent(jLabel8, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                            .addGap(10, 10, 10)
                            .addComponent(jTextField7, GroupLayout.PREFERRED_SIZE, 350, GroupLayout.PREFERRED_SIZE)
                            .addGap(10, 10, 10)
                            .addComponent(jButton17, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                        .addGroup(jPanel3Layout.createSequentialGroup()
                            .addComponent(jLabel7, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                            .addGap(10, 10, 10)
                            .addComponent(jTextField6, GroupLayout.PREFERRED_SIZE, 350, GroupLayout.PREFERRED_SIZE)
                            .addGap(10, 10, 10)
                            .addComponent(jButton16, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                        .addGroup(jPanel3Layout.createSequentialGroup()
                            .addComponent(jLabel6, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                            .addGap(10, 10, 10)
                            .addComponent(jTextField5, GroupLayout.PREFERRED_SIZE, 350, GroupLayout.PREFERRED_SIZE)
                            .addGap(10, 10, 10)
                            .addComponent(jButton15, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                        .addGroup(jPanel3Layout.createSequentialGroup()
                            .addComponent(jLabel5, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                            .addGap(10, 10, 10)
                            .addComponent(jTextField3, GroupLayout.PREFERRED_SIZE, 350, GroupLayout.PREFERRED_SIZE)
                            .addGap(10, 10, 10)
                            .addComponent(jButton14, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                        .addGroup(jPanel3Layout.createSequentialGroup()
                            .addComponent(jLabel14, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                            .addGap(10, 10, 10)
                            .addComponent(jTextField4, GroupLayout.PREFERRED_SIZE, 350, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                            .addComponent(jButton12, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                        .addGroup(jPanel3Layout.createSequentialGroup()
                            .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                                .addGroup(GroupLayout.Alignment.LEADING, jPanel3Layout.createSequentialGroup()
                                    .addGap(10, 10, 10)
                                    .addComponent(jLabel11, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                    .addComponent(jTextField10, GroupLayout.PREFERRED_SIZE, 119, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(jLabel12, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                    .addComponent(jTextField11, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE))
                                .addGroup(GroupLayout.Alignment.LEADING, jPanel3Layout.createSequentialGroup()
                                    .addComponent(jLabel10, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                                    .addGap(10, 10, 10)
                                    .addComponent(jTextField9, GroupLayout.PREFERRED_SIZE, 350, GroupLayout.PREFERRED_SIZE)))
                            .addGap(10, 10, 10)
                            .addComponent(jButton18, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                        .addGroup(jPanel3Layout.createSequentialGroup()
                            .addGap(76, 76, 76)
                            .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(jTextField2, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)))
                    .addGap(20, 20, 20))
        );
        // Rows from top, after a 25-pixel margin: prontuário, CNS, patient name, date, non-SUS
        // procedure, SUS procedure, CID principal, CID secundário, closing reason, remuneration
        // source, operator code, CNPJ with beneficiary, CID óbito, death certificate, then the
        // buttons. Fields and captions share a baseline, and each search button is a fixed 20
        // pixels high. The gap before the buttons has a preferred size of 33 and no maximum, so
        // any extra height collects there and keeps the buttons at the bottom.
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup()
                    .addGap(25, 25, 25)
                    .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jTextField13, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addComponent(jButton13, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel4)
                        .addComponent(jTextField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jTextField14, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel15, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addComponent(jButton21, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel1)
                        .addComponent(jTextField15, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jButton12, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jTextField4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel14, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                    .addGap(6, 6, 6)
                    .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jTextField3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addComponent(jButton14, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                    .addGap(6, 6, 6)
                    .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jTextField5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addComponent(jButton15, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                    .addGap(10, 10, 10)
                    .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jTextField6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addComponent(jButton16, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                    .addGap(10, 10, 10)
                    .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jTextField7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addComponent(jButton17, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                    .addGap(10, 10, 10)
                    .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jTextField8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addComponent(jButton20, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                    .addGap(10, 10, 10)
                    .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jTextField9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel10, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addComponent(jButton18, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                    .addGap(10, 10, 10)
                    .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jTextField10, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel11, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jTextField11, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel12, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGap(10, 10, 10)
                    .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jTextField12, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel13))
                        .addComponent(jButton19, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                    .addGap(6, 6, 6)
                    .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jTextField2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel2))
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 33, Short.MAX_VALUE)
                    .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jButton3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jButton6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addContainerGap())
        );

        // The care data fill the first tab, with the quantity under them; the helper puts the
        // patient form in the second.
        JPanel panelAtendimento = new JPanel(new BorderLayout());
        // CENTER lets the grid take all the space the tab gives that isn't used by the quantity
        // strip.
        panelAtendimento.add(jPanel3, BorderLayout.CENTER);
        // Left-aligned FlowLayout keeps the caption and the quantity field at their natural sizes
        // at the left edge.
        JPanel panelQtd = new JPanel(new FlowLayout(FlowLayout.LEFT));
        panelQtd.add(new JLabel("Quantidade:"));
        // Five columns set the field's preferred width, which FlowLayout respects instead of
        // stretching it.
        txtQtd.setColumns(5);
        panelQtd.add(txtQtd);
        // PAGE_END puts the quantity strip below the grid, which is SOUTH for a left-to-right
        // orientation.
        panelAtendimento.add(panelQtd, BorderLayout.PAGE_END);
        // Adding order fixes the tab indices: "Atendimento" is index 0 and "Paciente" is index 1.
        tabbed.addTab("Atendimento", panelAtendimento);
        tabbed.addTab("Paciente", panelPaciente);
        add(tabbed, java.awt.BorderLayout.CENTER);
    }
    
    /**
     * Clears by type: each direct child of jPanel3 that is a JTextField, read-only ones included,
     * gets empty text, and the date field is cleared through the same branch because it is stored
     * as a JTextField. Labels and buttons fall through untouched. Nothing inside panelPaciente is
     * cleared. Calling it on an already empty form just sets empty text again.
     */
    public void limpaCampos(){
        // Visits only the components directly inside jPanel3; a field nested in a sub-panel there
        // would be skipped.
        for(int i = 0; i < jPanel3.getComponentCount(); i++){
            Component cmp = jPanel3.getComponent(i);
            if(cmp instanceof JTextField){
                JTextField txt = (JTextField) cmp;
                txt.setText("");
            }else if(cmp instanceof JXDatePicker){
                JXDatePicker txt = (JXDatePicker) cmp;
                txt.getEditor().setText("");
            }
        }
        // The quantity field is not inside jPanel3, so the loop never reaches it.
        txtQtd.setText("");
    }

    // Getters
    public JButton getBtnProcedimentoTUSS() {
        // Returns the search button beside the "Procedimento Não SUS" field (jTextField4), even
        // though the method name says TUSS.
        return jButton12;
    }

    public JButton getBtnProcedimentoSUS() {
        // Button beside the "Procedimento SUS" field.
        return jButton14;
    }

    public JButton getBtnCIDPrincipal() {
        // Button beside the "CID Principal" field.
        return jButton15;
    }

    public JButton getBtnCIDSecundario() {
        // Button beside the "CID Secundário" field.
        return jButton16;
    }

    public JButton getBtnMotivo() {
        // Button beside the "Motivo de encerramento" field.
        return jButton17;
    }

    public JButton getBtnFonteRemuneracao() {
        // jButton20 is the button on the remuneration-source row; button 18 belongs to the
        // operator-code row.
        return jButton20;
    }

    public JButton getBtnCodigoOperadora() {
        // jButton18, placed to the right of the operator-code field and, through the shared
        // column, also at the end of the CNPJ and beneficiary row.
        return jButton18;
    }

    public JButton getBtnCIDObito() {
        // Button beside the "Cid Óbito" field.
        return jButton19;
    }
 
    public JButton getBtnFechar() {
        // Labelled "Fechar"; the caller decides what closing does, since no listener is attached
        // here.
        return jButton3;
    }

    public JButton getBtnIncluir() {
        // The button labelled "Gravar", returned under the name Incluir.
        return jButton6;
    }
    public JButton getBtnProntuario() {
        // Search button beside the prontuário field.
        return jButton13;
    }
    public JButton getBtnNovoPaciente() {
        // Returns the search-icon button beside the patient-name field; it has no text of its own.
        return jButton21;
    }

    public JTextField getTxtData() {
        // Built as a JTextFieldDate but handed out as a plain JTextField, so the caller sees only
        // the text.
        return jTextField15;
    }

    public JTextField getTxtProcedimentoTUSS() {
        // Returns the "Procedimento Não SUS" field, whose component name is "txt_nao_sus".
        return jTextField4;
    }

    public JTextField getTxtProcedimentoSUS() {
        // Returns the field under the "Procedimento SUS" caption.
        return jTextField3;
    }

    public JTextField getTxtCIDPrincipal() {
        // Returns the field under the "CID Principal" caption.
        return jTextField5;
    }

    public JTextField getTxtCIDSecundario() {
        // Returns the field under the "CID Secundário" caption.
        return jTextField6;
    }

    public JTextField getTxtMotivo() {
        // Returns the field under the "Motivo de encerramento" caption.
        return jTextField7;
    }

    public JTextField getTxtFonteRemuneracao() {
        // Returns the field under the "Fonte de remuneração" caption.
        return jTextField8;
    }

    public JTextField getTxtCIDObito() {
        // Returns the field beside the left-aligned "Cid Óbito" caption.
        return jTextField12;
    }

    public JTextField getTxtNumeroObtito() {
        // Returns the death-certificate number field, laid out 140 pixels wide.
        return jTextField2;
    }

    public JTextField getTxtCodOperadora() {
        // Returns the 350-pixel field on the "Cod. Operadora" row.
        return jTextField9;
    }

    public JTextField getTxtCnpj() {
        // Returns the read-only CNPJ field; text can be set through it but not typed by the user.
        return jTextField10;
    }


    public JTextField getTxtCodBeneficiario() {
        // Returns the 100-pixel beneficiary field, a JTextFieldTextoMedio unlike its neighbours.
        return jTextField11;
    }
        public JTextField getTxtNumeroProtuario() {
        // Returns the prontuário field, whose component name is "protuario".
        return jTextField13;
    }
        public JTextField getTxtNomePaciente() {
        // Returns the read-only patient-name field; its text must be set through this reference.
        return jTextField14;
    }
        public JTextField getTxtCns() {
        // Returns the JTextFieldCNS instance, whose component name is "txt_cns".
        return jTextField1;
    }

    public JTabbedPane getTabbed() {
        // Exposes the pane so callers can switch tabs by index, 0 for the care form and 1 for the
        // patient panel.
        return tabbed;
    }

    public JPanel getPanelPaciente() {
        // Returns the live, initially empty patient panel; anything added to it appears in the
        // "Paciente" tab.
        return panelPaciente;
    }

    public JTextField getTxtQtd() {
        // Returns the quantity field from the strip under the grid, which limpaCampos clears
        // separately.
        return txtQtd;
    }
}
