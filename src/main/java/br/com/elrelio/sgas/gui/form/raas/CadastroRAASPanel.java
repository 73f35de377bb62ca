/*
 * Builds a Swing data-entry panel for a RAAS record. It has an authorization header, a three-tab
 * area and a bottom bar with save and exit buttons. The header holds the RAAS type, admission and
 * conclusion dates, the executing CNES and a value preview beside a Calcular button. The tabs hold
 * patient data, care data and performed procedures. The constructor lays everything out once
 * through initComponents, and callers then drive the form through getters that hand out the live
 * components. The few helper methods keep the procedure buttons in step with the procedure text
 * and the table selection, and clear the care-data fields and the procedure table.
 */
package br.com.elrelio.sgas.gui.form.raas;

import br.com.elrelio.sgas.gui.componente.JTextFieldAPAC;
import br.com.elrelio.sgas.gui.componente.JTextFieldCNES;
import br.com.elrelio.sgas.gui.componente.JTextFieldCNS;
import br.com.elrelio.sgas.gui.componente.JTextFieldDate;
import br.com.elrelio.sgas.gui.componente.JTextFieldNumber;
import br.com.elrelio.sgas.gui.componente.JTextFieldTexto;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXTable;

/**
 * Panel whose own BorderLayout puts the bordered jPanel1 in the centre and the button bar jPanel11
 * at the bottom. Every component field is declared at the end of the class and created only inside
 * initComponents. Reading a field through a getter before the constructor has finished therefore
 * yields null.
 */
public class CadastroRAASPanel extends JPanel {

    /**
     * Day-month-year pattern with two-digit day and month and a four-digit year, separated by
     * slashes. The same format is used by the date fields' labels in this form.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

    /**
     * Creates new form CadastroRAASPanel
     */
    public CadastroRAASPanel() {
        // Must run before anything else touches the panel. It creates every component, sets its
        // layout and adds it, so all getters below depend on it having completed.
        initComponents();
    }

    /**
     * Receives every action event from the RAAS type combo box jComboBox8, through the anonymous
     * listener registered in initComponents. Its body does nothing, so any reaction to a type
     * change has to come from listeners added through getCmbTipoRaas.
     */
    private void jComboBox8ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox8ActionPerformed
    }//GEN-LAST:event_jComboBox8ActionPerformed

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Components are created first and configured afterwards, so a component can be named as
        // the next focus target or placed in a layout group before its own settings are applied.
        buttonGroup1 = new ButtonGroup();
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jTabbedPane1 = new JTabbedPane();
        jPanel17 = new JPanel();
        jPanel7 = new JPanel();
        jPanel8 = new JPanel();
        jPanel4 = new JPanel();
        jLabel35 = new JLabel();
        jComboBox1 = new JComboBox<>();
        jLabel39 = new JLabel();
        jTextField27 = new JTextFieldTexto();
        jButton18 = new JButton();
        jLabel41 = new JLabel();
        jTextField29 = new JTextFieldTexto();
        jButton20 = new JButton();
        jPanel18 = new JPanel();
        jCheckBox1 = new JCheckBox();
        jCheckBox2 = new JCheckBox();
        jLabel2 = new JLabel();
        jComboBox9 = new JComboBox<>();
        jLabel16 = new JLabel();
        jTextField14 = new JTextFieldAPAC();
        jCheckBox3 = new JCheckBox();
        jLabel17 = new JLabel();
        jTextField1 = new JTextFieldCNES();
        jLabel43 = new JLabel();
        jComboBox2 = new JComboBox<>();
        jPanel15 = new JPanel();
        jPanel12 = new JPanel();
        jLabel21 = new JLabel();
        jScrollPane1 = new JScrollPane();
        jXTable1 = new JXTable();
        jPanel16 = new JPanel();
        jLabel8 = new JLabel();
        jTextField4 = new JTextField();
        jButton21 = new JButton();
        jLabel10 = new JLabel();
        jTextField6 = new JTextFieldNumber(3);
        jButton3 = new JButton();
        jButton6 = new JButton();
        jComboBox5 = new JComboBox<>();
        jComboBox6 = new JComboBox<>();
        jLabel11 = new JLabel();
        jLabel12 = new JLabel();
        jLabel13 = new JLabel();
        jTextField2 = new JTextField();
        jButton7 = new JButton();
        jPanel5 = new JPanel();
        jLabel9 = new JLabel();
        jTextField5 = new JTextFieldTexto(6);
        jButton22 = new JButton();
        jLabel34 = new JLabel();
        jTextField23 = new JTextFieldCNS();
        jButton15 = new JButton();
        jLabel45 = new JLabel();
        jTextField30 = new JTextFieldTexto();
        jLabel7 = new JLabel();
        jTextField46 = new JTextFieldDate();
        jLabel3 = new JLabel();
        jTextField7 = new JTextField();
        jButton23 = new JButton();
        jPanel6 = new JPanel();
        jRadioButton1 = new JRadioButton();
        jRadioButton2 = new JRadioButton();
        jPanel3 = new JPanel();
        jLabel5 = new JLabel();
        jTextField24 = new JTextFieldCNES();
        jLabel15 = new JLabel();
        jTextField13 = new JTextField();
        jButton2 = new JButton();
        jLabel1 = new JLabel();
        jComboBox8 = new JComboBox<>();
        jLabel4 = new JLabel();
        jTextField44 = new JTextFieldDate();
        jLabel6 = new JLabel();
        jTextField45 = new JTextFieldDate();
        jPanel11 = new JPanel();
        jButton4 = new JButton();
        jButton5 = new JButton();

        // Replaces the default FlowLayout so jPanel1 can fill the centre and the button bar can
        // sit along the bottom edge.
        setLayout(new BorderLayout());

        jPanel1.setBorder(BorderFactory.createEtchedBorder());
        // jPanel3 (authorization header) goes to NORTH further down and jPanel2 (the tabs) to
        // CENTER, so the header keeps its preferred height and the tabs take the rest.
        jPanel1.setLayout(new BorderLayout());

        jPanel2.setLayout(new BorderLayout());

        // Preferred size only; because jPanel2 places the tabbed pane at PAGE_START, the 440
        // height is the height it actually gets, while the width stretches with the window.
        jTabbedPane1.setPreferredSize(new Dimension(1092, 440));

        // Tab 0 is an empty BorderLayout panel. Nothing in this class fills it; callers reach it
        // through getPanelDadosPaciente to put patient content in.
        jPanel17.setPreferredSize(new Dimension(550, 540));
        jPanel17.setLayout(new BorderLayout());
        jTabbedPane1.addTab("Identificação do Usuário", jPanel17);

        // Disabling a Swing container does not disable its children, so the fields inside this tab
        // stay editable; only the panel's own enabled flag changes.
        jPanel7.setEnabled(false);
        // Preferred size for tab 1; the vertical group below adds at least a 131-pixel gap under
        // jPanel8 inside it.
        jPanel7.setPreferredSize(new Dimension(1087, 203));

        jPanel8.setBorder(BorderFactory.createEtchedBorder());

        jPanel4.setBorder(BorderFactory.createTitledBorder("Dados Atendimento"));

        // Every label in this form uses Tahoma bold, 11 pt, except jLabel21
        // at 12 pt.
        jLabel35.setFont(new Font("Tahoma", Font.BOLD, 11));
        jLabel35.setText("Origem do paciente:");

        // Item text carries a two-digit code before the hyphen, starting at 01. The code is the
        // selected index plus one: index 2 gives "03-INTERNACAO HOSPITALAR".
        jComboBox1.setModel(new DefaultComboBoxModel<>(new String[]{"01-SERVICO DE URGENCIA", "02-ATENCAO BASICA", "03-INTERNACAO HOSPITALAR", "04-CENTRO ONCOLOGICO", "05-OUTROS"}));
        // Component names set with setName can be read back with getName() by code that inspects
        // the form.
        jComboBox1.setName("cmb_origem_paciente"); // NOI18N

        jLabel39.setFont(new Font("Tahoma", Font.BOLD, 11));
        jLabel39.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel39.setText("CID Principal:");

        jTextField27.setName("txt_cid_principal"); // NOI18N

        // getResource returns null when the image is not on the classpath, and ImageIcon built
        // from a null URL throws a NullPointerException, so a missing icon stops the form from
        // being built.
        jButton18.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png"))); // NOI18N
        // Non-focusable search buttons are skipped by Tab traversal, so keyboard focus moves from
        // field to field without stopping on the magnifier icons.
        jButton18.setFocusable(false);

        jLabel41.setFont(new Font("Tahoma", Font.BOLD, 11));
        jLabel41.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel41.setText("CID Causa associada:");

        jTextField29.setName("txt_cid_associada"); // NOI18N
        // Tab from the associated-CID field jumps straight to the destination combo box, bypassing
        // the order the layout would otherwise produce.
        jTextField29.setNextFocusableComponent(jComboBox2);

        jButton20.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png"))); // NOI18N
        jButton20.setFocusable(false);

        // Psychosocial sub-panel. Callers get it through getPanelPIS together with its check
        // boxes, drug-type combo and authorization field.
        jPanel18.setBorder(BorderFactory.createTitledBorder("Atendimento Psicosocial"));

        jCheckBox1.setFont(new Font("Tahoma", Font.BOLD, 11));
        jCheckBox1.setText("Encontra-se em situação de rua");

        jCheckBox2.setFont(new Font("Tahoma", Font.BOLD, 11));
        jCheckBox2.setText("É usuário de drogas");

        jLabel2.setFont(new Font("Tahoma", Font.BOLD, 11));
        jLabel2.setText("Tipo de Droga:");

        // Each item begins with a single-letter code followed by " - "; index 1 gives "C - Crack".
        jComboBox9.setModel(new DefaultComboBoxModel<>(new String[]{"A - Alcool", "C - Crack", "O - Outros"}));

        jLabel16.setFont(new Font("Tahoma", Font.BOLD, 11));
        jLabel16.setText("Nº Autorização:");

        // GroupLayout places grouped components into jPanel18 itself, so they become children of
        // this panel even though none is added with add().
        GroupLayout jPanel18Layout = new GroupLayout(jPanel18);
        jPanel18.setLayout(jPanel18Layout);
        // The inner parallel group is created non-resizable. Its width is the widest of its three
        // rows, the second-checkbox row with the 170-pixel combo. jTextField14 has no explicit
        // size, so it stretches to end where that widest row ends. The trailing container gap of
        // 16 may grow, which keeps the content pinned to the left.
        jPanel18Layout.setHorizontalGroup(
                jPanel18Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel18Layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(jPanel18Layout.createParallelGroup(Alignment.LEADING, false)
                                        .addComponent(jCheckBox1)
                                        .addGroup(jPanel18Layout.createSequentialGroup()
                                                .addComponent(jCheckBox2)
                                                .addGap(45, 45, 45)
                                                .addComponent(jLabel2)
                                                .addPreferredGap(ComponentPlacement.UNRELATED)
                                                .addComponent(jComboBox9, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(jPanel18Layout.createSequentialGroup()
                                                .addComponent(jLabel16)
                                                .addPreferredGap(ComponentPlacement.UNRELATED)
                                                .addComponent(jTextField14)))
                                .addContainerGap(16, Short.MAX_VALUE))
        );
        // Rows are stacked with related gaps. BASELINE alignment lines up the text of the check
        // box, label and combo on the second row and of the label and field on the third.
        jPanel18Layout.setVerticalGroup(
                jPanel18Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel18Layout.createSequentialGroup()
                                .addComponent(jCheckBox1)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(jPanel18Layout.createParallelGroup(Alignment.BASELINE)
                                        .addComponent(jCheckBox2)
                                        .addComponent(jComboBox9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabel2))
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(jPanel18Layout.createParallelGroup(Alignment.BASELINE)
                                        .addComponent(jLabel16)
                                        .addComponent(jTextField14, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addContainerGap(16, Short.MAX_VALUE))
        );

        // Cobertura check box sits at the top of the right-hand column of jPanel4. It is reachable
        // through getCbxCoberturaFamiliar.
        jCheckBox3.setFont(new Font("Tahoma", Font.BOLD, 11));
        jCheckBox3.setText("Cobertura de Estratégia Saúde da Família");
        jCheckBox3.setName("chk_cobertura_estrategia"); // NOI18N

        jLabel17.setFont(new Font("Tahoma", Font.BOLD, 11));
        jLabel17.setText("Código CNES ESD:");

        jTextField1.setName("txt_cod_cnes_esd"); // NOI18N

        jLabel43.setFont(new Font("Tahoma", Font.BOLD, 11));
        jLabel43.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel43.setText("Destino do Usuário");

        // Unlike jComboBox1, the two-digit code here starts at 00 and always equals the selected
        // index: index 3 gives "03-ALTA ADMINISTRATIVA".
        jComboBox2.setModel(new DefaultComboBoxModel<>(new String[]{"00-PERMANENCIA", "01-ALTA CLINICA", "02-ENCAMINHAMENTO PARA AD1", "03-ALTA ADMINISTRATIVA", "04-INTERNACAO EM URGENCIA", "05-INTERNACAO HOSPITALAR", "06-OBITO"}));
        jComboBox2.setName("cmb_destino_paciente"); // NOI18N

        // jPanel4 holds two columns side by side. The left column has origin, principal CID,
        // associated CID and destination. The right column has the Cobertura check box, the CNES
        // ESD field and the indented psychosocial panel jPanel18.
        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        // Fixed widths come from the PREFERRED_SIZE, n, PREFERRED_SIZE triples, which pin a
        // component to exactly n pixels. For example, each CID field is 270 wide, followed by a
        // 10-pixel gap and a 24-pixel search button. The 120-pixel destination label is nested
        // under the 130-pixel associated-CID label with a 9-pixel indent, so both share one label
        // column.
        jPanel4Layout.setHorizontalGroup(
                jPanel4Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel4Layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(jPanel4Layout.createParallelGroup(Alignment.LEADING)
                                        .addGroup(jPanel4Layout.createSequentialGroup()
                                                .addComponent(jLabel35)
                                                .addGap(7, 7, 7)
                                                .addComponent(jComboBox1, GroupLayout.PREFERRED_SIZE, 282, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(jPanel4Layout.createSequentialGroup()
                                                .addPreferredGap(ComponentPlacement.RELATED, 6, GroupLayout.PREFERRED_SIZE)
                                                .addGroup(jPanel4Layout.createParallelGroup(Alignment.TRAILING)
                                                        .addGroup(jPanel4Layout.createSequentialGroup()
                                                                .addComponent(jLabel39, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                                                                .addComponent(jTextField27, GroupLayout.PREFERRED_SIZE, 270, GroupLayout.PREFERRED_SIZE)
                                                                .addGap(10, 10, 10)
                                                                .addComponent(jButton18, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE))
                                                        .addGroup(jPanel4Layout.createSequentialGroup()
                                                                .addGroup(jPanel4Layout.createParallelGroup(Alignment.LEADING)
                                                                        .addComponent(jLabel41, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                                                                        .addGroup(jPanel4Layout.createSequentialGroup()
                                                                                .addGap(9, 9, 9)
                                                                                .addComponent(jLabel43, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)))
                                                                .addGroup(jPanel4Layout.createParallelGroup(Alignment.LEADING)
                                                                        .addComponent(jTextField29, GroupLayout.PREFERRED_SIZE, 270, GroupLayout.PREFERRED_SIZE)
                                                                        .addGroup(jPanel4Layout.createSequentialGroup()
                                                                                .addGap(10, 10, 10)
                                                                                .addComponent(jComboBox2, GroupLayout.PREFERRED_SIZE, 227, GroupLayout.PREFERRED_SIZE)))
                                                                .addGap(10, 10, 10)
                                                                .addComponent(jButton20, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)))))
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(jPanel4Layout.createParallelGroup(Alignment.LEADING)
                                        .addComponent(jCheckBox3, GroupLayout.PREFERRED_SIZE, 300, GroupLayout.PREFERRED_SIZE)
                                        .addGroup(jPanel4Layout.createSequentialGroup()
                                                .addComponent(jLabel17, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
                                                .addComponent(jTextField1, GroupLayout.PREFERRED_SIZE, 280, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(jPanel4Layout.createSequentialGroup()
                                                .addGap(20, 20, 20)
                                                .addComponent(jPanel18, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // The vertical group runs the two columns in parallel. Each label gets its own 10-pixel
        // top gap so its text sits level with the taller field beside it. The trailing gap of at
        // least 51 pixels may grow and keeps the fields at the top.
        jPanel4Layout.setVerticalGroup(
                jPanel4Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel4Layout.createSequentialGroup()
                                .addGroup(jPanel4Layout.createParallelGroup(Alignment.LEADING)
                                        .addGroup(jPanel4Layout.createSequentialGroup()
                                                .addComponent(jCheckBox3)
                                                .addGap(7, 7, 7)
                                                .addGroup(jPanel4Layout.createParallelGroup(Alignment.LEADING)
                                                        .addComponent(jLabel17)
                                                        .addComponent(jTextField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                                .addGap(16, 16, 16)
                                                .addComponent(jPanel18, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(jPanel4Layout.createSequentialGroup()
                                                .addContainerGap()
                                                .addGroup(jPanel4Layout.createParallelGroup(Alignment.LEADING)
                                                        .addGroup(jPanel4Layout.createSequentialGroup()
                                                                .addGap(10, 10, 10)
                                                                .addComponent(jLabel35))
                                                        .addComponent(jComboBox1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                                .addGap(16, 16, 16)
                                                .addGroup(jPanel4Layout.createParallelGroup(Alignment.LEADING)
                                                        .addComponent(jLabel39)
                                                        .addComponent(jTextField27, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(jButton18, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                                                .addGap(18, 18, 18)
                                                .addGroup(jPanel4Layout.createParallelGroup(Alignment.LEADING)
                                                        .addGroup(jPanel4Layout.createSequentialGroup()
                                                                .addGap(10, 10, 10)
                                                                .addComponent(jLabel41)
                                                                .addGap(16, 16, 16)
                                                                .addComponent(jLabel43))
                                                        .addGroup(jPanel4Layout.createSequentialGroup()
                                                                .addComponent(jTextField29, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                                .addGap(10, 10, 10)
                                                                .addComponent(jComboBox2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                                        .addComponent(jButton20, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))))
                                .addContainerGap(51, Short.MAX_VALUE))
        );

        // jPanel8 only wraps jPanel4 with container gaps on every side and its etched border. It
        // is the panel that limpaDadoAutorizacao walks, so it reaches jPanel4 and jPanel18 through
        // it.
        GroupLayout jPanel8Layout = new GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        // Horizontally jPanel4 may grow up to Short.MAX_VALUE, so the care-data box widens with
        // the tab.
        jPanel8Layout.setHorizontalGroup(
                jPanel8Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel8Layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addContainerGap())
        );
        // Vertically jPanel4 is held at its preferred height rather than stretched.
        jPanel8Layout.setVerticalGroup(
                jPanel8Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel8Layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap())
        );

        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        // jPanel8 fills the width of the tab, minus a trailing container gap on the right.
        jPanel7Layout.setHorizontalGroup(
                jPanel7Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel7Layout.createSequentialGroup()
                                .addComponent(jPanel8, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addContainerGap())
        );
        // jPanel8 keeps its preferred height, and the elastic bottom gap of at least 131 pixels
        // absorbs any extra tab height.
        jPanel7Layout.setVerticalGroup(
                jPanel7Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel7Layout.createSequentialGroup()
                                .addComponent(jPanel8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(131, Short.MAX_VALUE))
        );

        // Tab index 1, added after tab 0 and before the procedures tab, so tab indices follow the
        // order of the addTab calls.
        jTabbedPane1.addTab("Identificação do Atendimento", jPanel7);

        // jPanel15 is the procedures tab. The entry form jPanel16 goes at PAGE_START and the table
        // area jPanel12 in the centre, so the table receives all remaining height.
        jPanel15.setLayout(new BorderLayout());

        // Preferred height 50 is only a minimum hint; as the CENTER of jPanel15, this panel grows
        // to whatever height is left.
        jPanel12.setPreferredSize(new Dimension(159, 50));
        jPanel12.setLayout(new BorderLayout());

        jLabel21.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabel21.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel21.setText("Procedimentos Realizados");
        jLabel21.setPreferredSize(new Dimension(159, 25));
        // PAGE_START keeps the heading at its 25-pixel preferred height above the scrolling table.
        jPanel12.add(jLabel21, BorderLayout.PAGE_START);

        jScrollPane1.setPreferredSize(new Dimension(100, 50));

        // The model starts with zero rows and nine columns. Rows are added elsewhere through
        // getTableProcedimento, and limpaTable removes them by casting this model to
        // DefaultTableModel. That cast only holds while the model set here is not replaced.
        jXTable1.setModel(new DefaultTableModel(
                new Object[][]{

                },
                new String[]{
                        "Nº Procedimento", "Descrição", "CBO", "Quantidade", "Serviço", "Classificação", "Equipe", "Data Execução", "Hide"
                }
        ));
        // The table becomes the scroll pane's view, so its column headers appear in the scroll
        // pane's header area.
        jScrollPane1.setViewportView(jXTable1);

        jPanel12.add(jScrollPane1, BorderLayout.CENTER);

        jPanel15.add(jPanel12, BorderLayout.CENTER);

        // jPanel16 is the procedure entry form. It has four horizontal rows, with the
        // exam-location panel and the executing-professional panel floating beside them.
        jPanel16.setBorder(BorderFactory.createEtchedBorder());

        jLabel8.setFont(new Font("Tahoma", Font.BOLD, 11));
        jLabel8.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel8.setText("Procedimento:");

        // Text of this field decides whether the insert button is enabled, through
        // habilitaBtnInserirProcedimento.
        jTextField4.setName("txt_proc_real"); // NOI18N

        jButton21.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png"))); // NOI18N
        jButton21.setFocusable(false);

        jLabel10.setFont(new Font("Tahoma", Font.BOLD, 11));
        jLabel10.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel10.setText("Quantidade:");

        // Quantity starts at 1, so a procedure can be inserted without typing a quantity.
        jTextField6.setText("1");
        jTextField6.setName("txt_quantidade");

        // Starts disabled and is switched on only by habilitaBtnInserirProcedimento when the
        // procedure field has text.
        jButton3.setText("Inserir Procedimento");
        jButton3.setEnabled(false);
        jButton3.setName("btn_inserir_procedimento"); // NOI18N

        // Starts disabled and is switched on only by habilitaBtnExcluir when a table row is
        // selected.
        jButton6.setText("Excluir Procedimento");
        jButton6.setEnabled(false);

        // No model is set, so the combo box keeps Swing's default empty model until items are
        // added through getCmbServico.
        jComboBox5.setName("cmb_servico"); // NOI18N

        // Also starts empty; it is filled from outside through getCmbClassificacao.
        jComboBox6.setName("cmb_classificacao"); // NOI18N

        jLabel11.setFont(new Font("Tahoma", Font.BOLD, 11));
        jLabel11.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel11.setText("Serviço:");

        jLabel12.setFont(new Font("Tahoma", Font.BOLD, 11));
        jLabel12.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel12.setText("Classificação:");

        jLabel13.setFont(new Font("Tahoma", Font.BOLD, 11));
        jLabel13.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel13.setText("Equipe:");

        jTextField2.setName("txt_equipe"); // NOI18N

        // Unlike the insert and delete buttons, this one starts enabled.
        jButton7.setText("Novo Procedimento");

        // Bordered sub-form for the executing professional, with rows for CNS, name and CBO. The
        // name field beside it is disabled, so it cannot be typed into.
        jPanel5.setBorder(BorderFactory.createTitledBorder("Profissional Executante"));

        jLabel9.setFont(new Font("Tahoma", Font.BOLD, 11));
        jLabel9.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel9.setText("CBO:");

        jTextField5.setName("txt_cbo_executante"); // NOI18N

        jButton22.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png"))); // NOI18N
        jButton22.setFocusable(false);

        jLabel34.setFont(new Font("Tahoma", Font.BOLD, 11));
        jLabel34.setText("CNS:");

        jTextField23.setName("txt_cns_executante"); // NOI18N

        jButton15.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png"))); // NOI18N
        jButton15.setFocusable(false);

        jLabel45.setFont(new Font("Tahoma", Font.BOLD, 11));
        jLabel45.setText("Nome:");

        // Disabled at creation; its text can still be set by code through
        // getTxtNomeProfExecutante.
        jTextField30.setEnabled(false);
        jTextField30.setName("txt_nome_medico_responsavel"); // NOI18N

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        // Each row starts 4 pixels from the left edge. The gaps after the labels differ (26, 15
        // and 20 pixels, with the CBO label fixed at 30) so that all three 320-pixel fields start
        // roughly together. Search buttons are fixed at 20 pixels after a 10-pixel gap.
        jPanel5Layout.setHorizontalGroup(
                jPanel5Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel5Layout.createSequentialGroup()
                                .addGap(4, 4, 4)
                                .addGroup(jPanel5Layout.createParallelGroup(Alignment.LEADING)
                                        .addGroup(jPanel5Layout.createSequentialGroup()
                                                .addComponent(jLabel34)
                                                .addGap(26, 26, 26)
                                                .addComponent(jTextField23, GroupLayout.PREFERRED_SIZE, 320, GroupLayout.PREFERRED_SIZE)
                                                .addGap(10, 10, 10)
                                                .addComponent(jButton15, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(jPanel5Layout.createSequentialGroup()
                                                .addComponent(jLabel45)
                                                .addGap(15, 15, 15)
                                                .addComponent(jTextField30, GroupLayout.PREFERRED_SIZE, 320, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(jPanel5Layout.createSequentialGroup()
                                                .addComponent(jLabel9, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                                                .addGap(20, 20, 20)
                                                .addComponent(jTextField5, GroupLayout.PREFERRED_SIZE, 320, GroupLayout.PREFERRED_SIZE)
                                                .addGap(10, 10, 10)
                                                .addComponent(jButton22, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))))
        );
        // Rows stack with 6- and 4-pixel gaps. The elastic bottom gap lets the 100-pixel height
        // that jPanel16 imposes on this panel be absorbed below the last row.
        jPanel5Layout.setVerticalGroup(
                jPanel5Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel5Layout.createSequentialGroup()
                                .addGroup(jPanel5Layout.createParallelGroup(Alignment.LEADING)
                                        .addComponent(jLabel34)
                                        .addComponent(jTextField23, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jButton15, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                                .addGap(6, 6, 6)
                                .addGroup(jPanel5Layout.createParallelGroup(Alignment.LEADING)
                                        .addComponent(jLabel45)
                                        .addComponent(jTextField30, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addGap(4, 4, 4)
                                .addGroup(jPanel5Layout.createParallelGroup(Alignment.LEADING)
                                        .addComponent(jLabel9)
                                        .addComponent(jTextField5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jButton22, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jLabel7.setFont(new Font("Tahoma", Font.BOLD, 11));
        jLabel7.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel7.setText("Data de execução:");
        // Shares the component name "dt_internacao" with jLabel4, so getName() alone does not tell
        // the two labels apart.
        jLabel7.setName("dt_internacao");

        jTextField46.setName("txt_dt_execucao");

        jLabel3.setFont(new Font("Tahoma", Font.BOLD, 11));
        jLabel3.setText("CID:");

        jTextField7.setName("txt_cid"); // NOI18N

        jButton23.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png"))); // NOI18N
        jButton23.setFocusable(false);

        // Exam-location box with two mutually exclusive options.
        jPanel6.setBorder(BorderFactory.createTitledBorder("Local da realização do exame"));
        // Null layout means children are positioned only by their setBounds calls below and do not
        // move when the panel is resized.
        jPanel6.setLayout(null);

        // Adding both radios to buttonGroup1 makes selecting one deselect the other. Selecting the
        // first one here guarantees exactly one option is selected from the start.
        buttonGroup1.add(jRadioButton1);
        jRadioButton1.setSelected(true);
        jRadioButton1.setText("C-Caps");
        jPanel6.add(jRadioButton1);
        // Placed at x 20, y 15, 23 pixels tall, so its bottom edge at 38 fits inside the 50-pixel
        // height jPanel16 gives this panel.
        jRadioButton1.setBounds(20, 15, 140, 23);

        buttonGroup1.add(jRadioButton2);
        jRadioButton2.setText("T-Territorio");
        jPanel6.add(jRadioButton2);
        // Starts at x 170, just after the first radio's 140-pixel width ends at x 160, leaving a
        // 10-pixel gap.
        jRadioButton2.setBounds(170, 15, 220, 23);

        GroupLayout jPanel16Layout = new GroupLayout(jPanel16);
        jPanel16.setLayout(jPanel16Layout);
        // Row 1 has procedure, search, execution date. Row 2 has CID and search over quantity and
        // equipe, then the 420-pixel location panel. Row 3 has the service and classification
        // combos, then jPanel5 with a preferred width of 577 that may grow. Row 4 has the buttons:
        // three 160-pixel buttons begin at x 118, 288 and 458 (118+160+10 = 288, 288+160+10 =
        // 458). The last one ends at 618, and with the trailing 259-pixel gap the row's preferred
        // width is 877.
        jPanel16Layout.setHorizontalGroup(
                jPanel16Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel16Layout.createSequentialGroup()
                                .addGap(10, 10, 10)
                                .addComponent(jLabel8)
                                .addGap(4, 4, 4)
                                .addComponent(jTextField4, GroupLayout.PREFERRED_SIZE, 280, GroupLayout.PREFERRED_SIZE)
                                .addGap(12, 12, 12)
                                .addComponent(jButton21, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                                .addGap(262, 262, 262)
                                .addComponent(jLabel7)
                                .addGap(4, 4, 4)
                                .addComponent(jTextField46, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE))
                        .addGroup(jPanel16Layout.createSequentialGroup()
                                .addGap(13, 13, 13)
                                .addGroup(jPanel16Layout.createParallelGroup(Alignment.LEADING)
                                        .addGroup(jPanel16Layout.createSequentialGroup()
                                                .addGap(25, 25, 25)
                                                .addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE))
                                        .addComponent(jLabel10, GroupLayout.PREFERRED_SIZE, 82, GroupLayout.PREFERRED_SIZE))
                                .addGap(3, 3, 3)
                                .addGroup(jPanel16Layout.createParallelGroup(Alignment.LEADING)
                                        .addGroup(jPanel16Layout.createSequentialGroup()
                                                .addComponent(jTextField7, GroupLayout.PREFERRED_SIZE, 280, GroupLayout.PREFERRED_SIZE)
                                                .addGap(10, 10, 10)
                                                .addComponent(jButton23, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(jPanel16Layout.createSequentialGroup()
                                                .addComponent(jTextField6, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                                .addGap(96, 96, 96)
                                                .addComponent(jLabel13)
                                                .addGap(4, 4, 4)
                                                .addComponent(jTextField2, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)))
                                .addGap(20, 20, 20)
                                .addComponent(jPanel6, GroupLayout.PREFERRED_SIZE, 420, GroupLayout.PREFERRED_SIZE))
                        .addGroup(jPanel16Layout.createSequentialGroup()
                                .addGap(19, 19, 19)
                                .addGroup(jPanel16Layout.createParallelGroup(Alignment.LEADING)
                                        .addComponent(jLabel11, GroupLayout.PREFERRED_SIZE, 77, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabel12))
                                .addGap(3, 3, 3)
                                .addGroup(jPanel16Layout.createParallelGroup(Alignment.LEADING)
                                        .addComponent(jComboBox5, GroupLayout.PREFERRED_SIZE, 310, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jComboBox6, GroupLayout.PREFERRED_SIZE, 311, GroupLayout.PREFERRED_SIZE))
                                .addGap(18, 18, 18)
                                .addComponent(jPanel5, GroupLayout.DEFAULT_SIZE, 577, Short.MAX_VALUE))
                        .addGroup(jPanel16Layout.createSequentialGroup()
                                .addGap(118, 118, 118)
                                .addComponent(jButton3, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                                .addGap(10, 10, 10)
                                .addComponent(jButton6, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                                .addGap(10, 10, 10)
                                .addComponent(jButton7, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                                .addGap(259, 259, 259))
        );
        // Two parallel branches. The first stacks the rows top to bottom: procedure row at y 11,
        // then CID, quantity and equipe, then jPanel5 beside the combos, then the buttons after a
        // 3-pixel gap. The second branch places jPanel6 on its own, 37 pixels from the top and 50
        // tall. So the location box sits to the right of the CID and quantity rows without pushing
        // them down.
        jPanel16Layout.setVerticalGroup(
                jPanel16Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel16Layout.createSequentialGroup()
                                .addGap(11, 11, 11)
                                .addGroup(jPanel16Layout.createParallelGroup(Alignment.LEADING)
                                        .addGroup(jPanel16Layout.createSequentialGroup()
                                                .addGap(3, 3, 3)
                                                .addComponent(jLabel8))
                                        .addComponent(jTextField4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jButton21, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                                        .addGroup(jPanel16Layout.createSequentialGroup()
                                                .addGap(6, 6, 6)
                                                .addComponent(jLabel7))
                                        .addComponent(jTextField46, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addGap(11, 11, 11)
                                .addGroup(jPanel16Layout.createParallelGroup(Alignment.LEADING)
                                        .addComponent(jLabel3, Alignment.TRAILING)
                                        .addComponent(jTextField7, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jButton23, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                                .addGroup(jPanel16Layout.createParallelGroup(Alignment.LEADING)
                                        .addGroup(jPanel16Layout.createSequentialGroup()
                                                .addGap(10, 10, 10)
                                                .addComponent(jLabel10))
                                        .addGroup(jPanel16Layout.createSequentialGroup()
                                                .addGap(5, 5, 5)
                                                .addGroup(jPanel16Layout.createParallelGroup(Alignment.LEADING)
                                                        .addComponent(jTextField6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addGroup(jPanel16Layout.createSequentialGroup()
                                                                .addGap(4, 4, 4)
                                                                .addComponent(jLabel13))
                                                        .addGroup(jPanel16Layout.createSequentialGroup()
                                                                .addGap(1, 1, 1)
                                                                .addComponent(jTextField2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))))
                                .addGroup(jPanel16Layout.createParallelGroup(Alignment.LEADING)
                                        .addGroup(jPanel16Layout.createSequentialGroup()
                                                .addGap(1, 1, 1)
                                                .addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(jPanel16Layout.createSequentialGroup()
                                                .addPreferredGap(ComponentPlacement.UNRELATED)
                                                .addGroup(jPanel16Layout.createParallelGroup(Alignment.LEADING)
                                                        .addGroup(jPanel16Layout.createSequentialGroup()
                                                                .addGap(4, 4, 4)
                                                                .addComponent(jLabel11)
                                                                .addGap(16, 16, 16)
                                                                .addComponent(jLabel12))
                                                        .addGroup(jPanel16Layout.createSequentialGroup()
                                                                .addComponent(jComboBox5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                                .addGap(8, 8, 8)
                                                                .addComponent(jComboBox6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))))
                                .addGap(3, 3, 3)
                                .addGroup(jPanel16Layout.createParallelGroup(Alignment.LEADING)
                                        .addComponent(jButton3)
                                        .addComponent(jButton6)
                                        .addComponent(jButton7)))
                        .addGroup(jPanel16Layout.createSequentialGroup()
                                .addGap(37, 37, 37)
                                .addComponent(jPanel6, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE))
        );

        // PAGE_START gives the entry form its preferred height, leaving the rest of the tab to the
        // table.
        jPanel15.add(jPanel16, BorderLayout.PAGE_START);

        // Tab index 2.
        jTabbedPane1.addTab("Ações Realizadas", jPanel15);

        // PAGE_START keeps the tabbed pane at its preferred 440-pixel height instead of filling
        // jPanel2.
        jPanel2.add(jTabbedPane1, BorderLayout.PAGE_START);

        // Sets the accessible name of the whole tabbed pane for assistive technologies. It does
        // not rename any tab title.
        jTabbedPane1.getAccessibleContext().setAccessibleName("Identificação do Paciente");

        jPanel1.add(jPanel2, BorderLayout.CENTER);

        // Authorization header shown above the tabs. Its first row holds type and dates; its
        // second row holds executing CNES, value preview and the Calcular button.
        jPanel3.setBorder(BorderFactory.createTitledBorder("Identificação Autorização"));

        jLabel5.setFont(new Font("Tahoma", Font.BOLD, 11));
        jLabel5.setText("CNES executante:");

        // Disabled at creation, so the executing CNES can only be filled by code through
        // getTxtCnesExecutante.
        jTextField24.setEnabled(false);
        jTextField24.setName("txt_cnes_executante"); // NOI18N

        jLabel15.setFont(new Font("Tahoma", Font.BOLD, 11));
        jLabel15.setText("Prévia Valor:");

        // Value preview field, disabled, so its content comes from code via getTxtValorPrevia
        // rather than from typing.
        jTextField13.setEnabled(false);

        jButton2.setText("Calcular");

        jLabel1.setFont(new Font("Tahoma", Font.BOLD, 11));
        jLabel1.setText("Tipo RAAS:");

        // Two fixed choices. The suffix after the last hyphen ("AD" or "PSI") matches the title of
        // the psychosocial panel for the second option.
        jComboBox8.setModel(new DefaultComboBoxModel<>(new String[]{"Atenção Domiciliar - AD", "Atendimento Psicosocial - PSI"}));
        // Anonymous listener that forwards every selection event to jComboBox8ActionPerformed.
        // Other listeners can be added alongside it through getCmbTipoRaas.
        jComboBox8.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox8ActionPerformed(evt);
            }
        });

        jLabel4.setFont(new Font("Tahoma", Font.BOLD, 11));
        jLabel4.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel4.setText("Data de admissão:");
        jLabel4.setName("dt_internacao");

        jTextField44.setName("txt_dt_admissao");

        jLabel6.setFont(new Font("Tahoma", Font.BOLD, 11));
        jLabel6.setText("Data de conclusão:");
        // The conclusion-date label is exposed through getLblDtConclusao so its text or visibility
        // can be changed from outside.
        jLabel6.setName("dt_saida");

        jTextField45.setName("txt_dt_saida"); // NOI18N

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        // Two rows starting 24 pixels from the left. The first row has CNES executante (137 wide),
        // Prévia Valor (72 wide) and the 80-pixel Calcular button. The second row has the
        // 206-pixel type combo and the admission and conclusion dates, each 70 wide.
        jPanel3Layout.setHorizontalGroup(
                jPanel3Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel3Layout.createSequentialGroup()
                                .addGap(24, 24, 24)
                                .addGroup(jPanel3Layout.createParallelGroup(Alignment.LEADING)
                                        .addGroup(jPanel3Layout.createSequentialGroup()
                                                .addComponent(jLabel5)
                                                .addPreferredGap(ComponentPlacement.RELATED)
                                                .addComponent(jTextField24, GroupLayout.PREFERRED_SIZE, 137, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(ComponentPlacement.RELATED)
                                                .addComponent(jLabel15)
                                                .addPreferredGap(ComponentPlacement.RELATED)
                                                .addComponent(jTextField13, GroupLayout.PREFERRED_SIZE, 72, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(ComponentPlacement.RELATED)
                                                .addComponent(jButton2, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(jPanel3Layout.createSequentialGroup()
                                                .addComponent(jLabel1)
                                                .addGap(19, 19, 19)
                                                .addComponent(jComboBox8, GroupLayout.PREFERRED_SIZE, 206, GroupLayout.PREFERRED_SIZE)
                                                .addGap(24, 24, 24)
                                                .addComponent(jLabel4)
                                                .addGap(6, 6, 6)
                                                .addComponent(jTextField44, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE)
                                                .addGap(20, 20, 20)
                                                .addComponent(jLabel6)
                                                .addGap(4, 4, 4)
                                                .addComponent(jTextField45, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE))))
        );
        // The type and date row comes first vertically even though it is listed second
        // horizontally. Its labels are dropped 10 pixels to line up with the fields. The CNES and
        // value row follows after an unrelated gap, baseline-aligned.
        jPanel3Layout.setVerticalGroup(
                jPanel3Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel3Layout.createSequentialGroup()
                                .addGroup(jPanel3Layout.createParallelGroup(Alignment.LEADING)
                                        .addGroup(jPanel3Layout.createSequentialGroup()
                                                .addGap(10, 10, 10)
                                                .addComponent(jLabel1))
                                        .addComponent(jComboBox8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addGroup(jPanel3Layout.createSequentialGroup()
                                                .addGap(10, 10, 10)
                                                .addComponent(jLabel4))
                                        .addComponent(jTextField44, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addGroup(jPanel3Layout.createSequentialGroup()
                                                .addGap(10, 10, 10)
                                                .addComponent(jLabel6))
                                        .addComponent(jTextField45, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(ComponentPlacement.UNRELATED)
                                .addGroup(jPanel3Layout.createParallelGroup(Alignment.BASELINE)
                                        .addComponent(jLabel5)
                                        .addComponent(jTextField24, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabel15)
                                        .addComponent(jTextField13, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jButton2))
                                .addContainerGap())
        );

        // NORTH keeps the header at its preferred height above the tabs.
        jPanel1.add(jPanel3, BorderLayout.NORTH);

        // jPanel1 now holds the header and the tabs and fills the centre of this panel.
        add(jPanel1, BorderLayout.CENTER);

        // jPanel11 keeps JPanel's default FlowLayout, so Gravar and Sair sit centred side by side
        // in the order they are added.
        jButton4.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnSalvar.png"))); // NOI18N
        jButton4.setText("Gravar");
        jPanel11.add(jButton4);

        jButton5.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnCancel.png"))); // NOI18N
        jButton5.setText("Sair");
        jPanel11.add(jButton5);

        // PAGE_END gives the button bar its preferred height along the bottom edge.
        add(jPanel11, BorderLayout.PAGE_END);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Returns the live Sair button; the panel attaches no listener to it, so closing behaviour is
     * whatever the caller registers.
     */
    public javax.swing.JButton getBtnSair() {
        return jButton5;
    }

    /**
     * Returns the live Gravar button. Saving happens only through listeners the caller adds to it.
     */
    public javax.swing.JButton getBtnGravar() {
        return jButton4;
    }

    /**
     * The insert button is enabled when the procedure field holds at least one character,
     * whitespace included. A field containing a single space has length 1 and enables it; an empty
     * field has length 0 and disables it.
     */
    public void habilitaBtnInserirProcedimento() {
        boolean sn = (getTxtProcedimentoRealizado().getText().length() > 0);
        jButton3.setEnabled(sn);
    }

    /**
     * getSelectedRow returns -1 when no row is selected, so the delete button is enabled for any
     * selection at index 0 or above. The insert-button check is refreshed at the end, so one call
     * updates both buttons.
     */
    public void habilitaBtnExcluir() {
        boolean sn = (getTableProcedimento().getSelectedRow() >= 0);
        getBtnExcluirProcedimento().setEnabled(sn);
        habilitaBtnInserirProcedimento();
    }

    /**
     * Clears only the care-data tab content under jPanel8, namely jPanel4 and the nested jPanel18.
     * The header fields, the procedure entry fields and the combo boxes and check boxes are left
     * as they are. The procedure table is emptied as a side effect of limpa.
     */
    public void limpaDadoAutorizacao() {
        limpa(jPanel8);
    }

    /**
     * Walks the panel's direct children, blanking every JTextField (the custom field classes are
     * assigned to JTextField fields, so they count too) and recursing into nested JPanels.
     * Children of other containers, such as a scroll pane, are not visited. limpaTable runs at the
     * end of every call, including each recursive one, so for jPanel8 it runs three times
     * (jPanel8, jPanel4, jPanel18). Only the first of these removes rows, because the table is
     * already empty by the next.
     */
    private void limpa(JPanel panel) {
        for (int i = 0; i < panel.getComponentCount(); i++) {
            Component cmp = panel.getComponent(i);
            if (cmp instanceof JTextField) {
                JTextField txt = (JTextField) cmp;
                txt.setText("");
            } else if (cmp instanceof JPanel) {
                limpa((JPanel) cmp);
            }
        }
        limpaTable();
    }

    /**
     * Removes rows from the last index down to zero. Each removal therefore leaves the indices
     * still to be removed unchanged. With 3 rows it removes index 2, then 1, then 0. Removing from
     * the front with a rising index would shift rows under the loop and run past the end. With
     * zero rows the loop does nothing.
     */
    public void limpaTable() {
        int cout = jXTable1.getRowCount();
        DefaultTableModel model = (DefaultTableModel) jXTable1.getModel();
        for (int i = 0; i < cout; i++) {
            model.removeRow(cout - (i + 1));
        }

    }

    /**
     * Returns the disabled executing-CNES field from the header, the same object shown on screen,
     * so setText here updates the form directly.
     */
    public JTextField getTxtCnesExecutante() {
        return jTextField24;
    }

    public JTextField getTxtCNSProfExecutante() {
        return jTextField23;
    }

    public JTextField getTxtCIDPrincipal() {
        return jTextField27;
    }

    public JTextField getTxtCIDAssociado() {
        return jTextField29;
    }

    public JTextField getTxtCIDProcedimento() {
        return jTextField7;
    }

    public JTextField getTxtEquipe() {
        return jTextField2;
    }

    public JTextField getTxtValorPrevia() {
        return jTextField13;
    }

    /**
     * Callers that change this field's text should call habilitaBtnInserirProcedimento afterwards,
     * because the insert button's enabled state is recomputed only by that method.
     */
    public JTextField getTxtProcedimentoRealizado() {
        return jTextField4;
    }

    /**
     * Quantity field, created with JTextFieldNumber(3) and preset to "1".
     */
    public JTextField getTxtQtaRealizado() {
        return jTextField6;
    }

    public JTextField getTxtCBORealizado() {
        return jTextField5;
    }

    public JTextField getTxtNomeProfExecutante() {
        return jTextField30;
    }

    public JTextField getTxtCnesESD() {
        return jTextField1;
    }

    /**
     * Admission date field in the header, jTextField44, labelled "Data de admissão:".
     */
    public JTextField getTxtDtInicio() {
        return jTextField44;
    }

    /**
     * Conclusion date field in the header, jTextField45, paired with the label returned by
     * getLblDtConclusao.
     */
    public JTextField getTxtDtFim() {
        return jTextField45;
    }

    /**
     * Execution date field on the first row of the procedure entry form.
     */
    public JTextField getTxtDtExecucao() {
        return jTextField46;
    }

    /**
     * Authorization number field inside the psychosocial panel jPanel18, so limpaDadoAutorizacao
     * blanks it too.
     */
    public JTextField getTxtNumAutorizacao() {
        return jTextField14;
    }

    public JLabel getLbEquipe() {
        return jLabel13;
    }

    public JLabel getLbCnesESD() {
        return jLabel17;
    }

    public JLabel getLbUsuDroga() {
        return jLabel2;
    }

    /**
     * Returns the SwingX JXTable typed as JTable. Its model is the DefaultTableModel that
     * limpaTable casts to, and its selection drives habilitaBtnExcluir.
     */
    public JTable getTableProcedimento() {
        return jXTable1;
    }

    /**
     * The empty first tab, for the caller to fill with patient widgets.
     */
    public JPanel getPanelDadosPaciente() {
        return jPanel17;
    }

    /**
     * Returns a raw JComboBox whose items are the origin strings with codes 01 to 05.
     */
    public JComboBox getCmbOrigemPaciente() {
        return jComboBox1;
    }

    /**
     * Destination combo, items coded 00 to 06 with the code equal to the index.
     */
    public JComboBox getCmbDestinoPaciente() {
        return jComboBox2;
    }

    public JComboBox getCmbServico() {
        return jComboBox5;
    }

    public JComboBox getCmbClassificacao() {
        return jComboBox6;
    }

    /**
     * RAAS type combo with two items. Its only listener set here forwards to the empty
     * jComboBox8ActionPerformed.
     */
    public JComboBox getCmbTipoRaas() {
        return jComboBox8;
    }

    /**
     * Drug-type combo with the three lettered items A, C and O.
     */
    public JComboBox getCmbUsoDroga() {
        return jComboBox9;
    }

    public JCheckBox getCbxCoberturaFamiliar() {
        return jCheckBox3;
    }

    public JCheckBox getCbxUsuDroga() {
        return jCheckBox2;
    }

    public JCheckBox getCbxEmSituacaoRua() {
        return jCheckBox1;
    }

    /**
     * First exam-location radio, selected at creation. Because both radios share buttonGroup1, at
     * most one of this and getRbLocalTer reads as selected.
     */
    public JRadioButton getRbLocalCap() {
        return jRadioButton1;
    }

    public JRadioButton getRbLocalTer() {
        return jRadioButton2;
    }

    public JButton getBtnCidPrincipal() {
        return jButton18;
    }

    public JButton getBtnCidAssociado() {
        return jButton20;
    }

    public JButton getBtnProcediemtnoRealizado() {
        return jButton21;
    }

    public JButton getBtnCBORealizado() {
        return jButton22;
    }

    public JButton getBtnCidProcedimento() {
        return jButton23;
    }

    /**
     * Returns the Calcular button beside the value preview. No listener is attached here.
     */
    public JButton getBtnCalculaValorAih() {
        return jButton2;
    }

    public JButton getBtnCnsProfExecutatne() {
        return jButton15;
    }

    /**
     * Insert button that starts disabled and is toggled by habilitaBtnInserirProcedimento.
     */
    public JButton getBtnIncluirProcedimento() {
        return jButton3;
    }

    /**
     * Delete button that starts disabled and is toggled by habilitaBtnExcluir.
     */
    public JButton getBtnExcluirProcedimento() {
        return jButton6;
    }

    /**
     * New-procedure button, enabled from the start and with no listener attached in this class.
     */
    public JButton getBtnNovoProcedimento() {
        return jButton7;
    }

    /**
     * The whole procedures tab, holding both the entry form and the table.
     */
    public JPanel getPanelDadosProcedimento() {
        return jPanel15;
    }

    /**
     * Psychosocial sub-panel inside the care-data box, exposed so the caller can show, hide or
     * enable it as a whole.
     */
    public JPanel getPanelPIS() {
        return jPanel18;
    }

    /**
     * Exam-location panel laid out with absolute bounds.
     */
    public JPanel getPanelLocalExame() {
        return jPanel6;
    }

    /**
     * Tab index 1, the care-data tab, which was set disabled at creation without affecting its
     * children.
     */
    public JPanel getPanelDadosAutorizacao() {
        return jPanel7;
    }

    /**
     * Tabbed pane with tabs in index order 0 patient, 1 care data, 2 procedures.
     */
    public JTabbedPane getTabbledPanel() {
        return jTabbedPane1;
    }

    /**
     * Label of the conclusion date in the header, named "dt_saida".
     */
    public JLabel getLblDtConclusao() {
        return jLabel6;
    }
    // Variables declaration//GEN-BEGIN:variables
    private ButtonGroup buttonGroup1;
    private JButton jButton15;
    private JButton jButton18;
    private JButton jButton2;
    private JButton jButton20;
    private JButton jButton21;
    private JButton jButton22;
    private JButton jButton23;
    /**
     * Insert-procedure button; see habilitaBtnInserirProcedimento for when it is enabled.
     */
    private JButton jButton3;
    private JButton jButton4;
    private JButton jButton5;
    /**
     * Delete-procedure button; see habilitaBtnExcluir for when it is enabled.
     */
    private JButton jButton6;
    private JButton jButton7;
    private JCheckBox jCheckBox1;
    private JCheckBox jCheckBox2;
    private JCheckBox jCheckBox3;
    private JComboBox jComboBox1;
    private JComboBox jComboBox2;
    private JComboBox jComboBox5;
    private JComboBox jComboBox6;
    /**
     * RAAS type selector in the header, with its action listener bound in initComponents.
     */
    private JComboBox jComboBox8;
    private JComboBox jComboBox9;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel2;
    private JLabel jLabel21;
    private JLabel jLabel3;
    private JLabel jLabel34;
    private JLabel jLabel35;
    private JLabel jLabel39;
    private JLabel jLabel4;
    private JLabel jLabel41;
    private JLabel jLabel43;
    private JLabel jLabel45;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel11;
    private JPanel jPanel12;
    private JPanel jPanel15;
    private JPanel jPanel16;
    private JPanel jPanel17;
    private JPanel jPanel18;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JPanel jPanel7;
    private JPanel jPanel8;
    private JRadioButton jRadioButton1;
    private JRadioButton jRadioButton2;
    private JScrollPane jScrollPane1;
    /**
     * Holds the three tabs; its preferred height fixes the vertical space given to the tab area.
     */
    private JTabbedPane jTabbedPane1;
    private JTextField jTextField1;
    private JTextField jTextField13;
    private JTextField jTextField14;
    private JTextField jTextField2;
    private JTextField jTextField23;
    private JTextField jTextField24;
    private JTextField jTextField27;
    private JTextField jTextField29;
    private JTextField jTextField30;
    private JTextField jTextField4;
    private JTextField jTextField44;
    private JTextField jTextField45;
    private JTextField jTextField46;
    private JTextField jTextField5;
    private JTextField jTextField6;
    private JTextField jTextField7;
    /**
     * Procedure table, read through getTableProcedimento and emptied by limpaTable.
     */
    private JXTable jXTable1;
    // End of variables declaration//GEN-END:variables

}
