/*
 * Builds a scrollable Swing form for pre-surgical assessment data. It holds a row of weight, BMI
 * and date fields, comorbidity checkboxes tagged with CID codes, checkboxes for who did the
 * initial assessment, for preparation steps and for complementary exams, and a combo box for
 * surgical fitness. The constructor only runs initComponents, which creates every control, lays
 * out six sub-panels and stacks them in jPanel1, the view of a scroll pane that fills this panel.
 * No listeners or data binding live here. The owner reads and fills the controls, and wires the
 * search button, through the getters, which hand back the live components.
 */
package br.com.elrelio.sgas.gui.form.apac;

import br.com.elrelio.sgas.gui.componente.JTextFieldDate;
import br.com.elrelio.sgas.gui.componente.JTextFieldNumber;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

public class IncluirProcedimentoBariatricaPrePanel extends javax.swing.JPanel {

    /**
     * Every field is assigned only in initComponents, so none is null once construction returns.
     * The getters at the end expose every input control, but not the labels, the scroll pane or
     * any inner panel other than jPanel1.
     */
    private JButton jButton18;
    private JCheckBox jCheckBox1;
    private JCheckBox jCheckBox10;
    private JCheckBox jCheckBox11;
    private JCheckBox jCheckBox12;
    private JCheckBox jCheckBox13;
    private JCheckBox jCheckBox14;
    private JCheckBox jCheckBox15;
    private JCheckBox jCheckBox16;
    private JCheckBox jCheckBox18;
    private JCheckBox jCheckBox19;
    private JCheckBox jCheckBox2;
    private JCheckBox jCheckBox20;
    private JCheckBox jCheckBox21;
    private JCheckBox jCheckBox22;
    private JCheckBox jCheckBox23;
    private JCheckBox jCheckBox24;
    private JCheckBox jCheckBox25;
    private JCheckBox jCheckBox3;
    private JCheckBox jCheckBox4;
    private JCheckBox jCheckBox5;
    private JCheckBox jCheckBox6;
    private JCheckBox jCheckBox7;
    private JCheckBox jCheckBox8;
    private JCheckBox jCheckBox9;
    private JComboBox jComboBox1;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JScrollPane jScrollPane1;
    private JTextField jTextField1;
    private JTextField jTextField2;
    private JTextField jTextField3;
    private JTextField jTextField4;
    private JTextField jTextField5;
    private JTextField jTextField9;
    /**
     * Creates new form IncluirProcedimentoBariatricaPrePanel
     */
    public IncluirProcedimentoBariatricaPrePanel() {
        // Until this returns, every field, and so every getter, yields null.
        initComponents();
    }

    /**
     * Builds the tree in one pass: it creates every control first, then sets texts and lays out
     * each sub-panel, then lays out jPanel1 around them, and last wraps jPanel1 in the scroll
     * pane. Components in the GroupLayout panels are added to their container by the layout
     * itself, while those in the two null-layout panels are added by hand.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new JScrollPane();
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jTextField4 = new JTextField();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        // Created as JTextFieldDate but held in a JTextField field, so its getter returns the
        // plain type and callers must cast to reach anything JTextFieldDate adds; jTextField5 is
        // typed the same way.
        jTextField9 = new JTextFieldDate();
        jLabel3 = new JLabel();
        jTextField3 = new JTextFieldNumber(3);
        jLabel4 = new JLabel();
        jTextField2 = new JTextField();
        jLabel5 = new JLabel();
        jTextField5 = new JTextFieldDate();
        jCheckBox18 = new JCheckBox();
        jCheckBox19 = new JCheckBox();
        jCheckBox20 = new JCheckBox();
        jCheckBox11 = new JCheckBox();
        jPanel3 = new JPanel();
        jCheckBox12 = new JCheckBox();
        jCheckBox13 = new JCheckBox();
        jCheckBox14 = new JCheckBox();
        jCheckBox15 = new JCheckBox();
        jCheckBox16 = new JCheckBox();
        jLabel6 = new JLabel();
        jTextField1 = new JTextField();
        jButton18 = new JButton();
        jPanel4 = new JPanel();
        jCheckBox2 = new JCheckBox();
        jCheckBox4 = new JCheckBox();
        jCheckBox5 = new JCheckBox();
        jCheckBox3 = new JCheckBox();
        jCheckBox6 = new JCheckBox();
        jCheckBox7 = new JCheckBox();
        jCheckBox1 = new JCheckBox();
        jPanel5 = new JPanel();
        jCheckBox9 = new JCheckBox();
        jCheckBox10 = new JCheckBox();
        jCheckBox8 = new JCheckBox();
        jPanel6 = new JPanel();
        jCheckBox21 = new JCheckBox();
        jCheckBox22 = new JCheckBox();
        jCheckBox23 = new JCheckBox();
        jCheckBox24 = new JCheckBox();
        jCheckBox25 = new JCheckBox();
        jComboBox1 = new JComboBox<>();
        jLabel7 = new JLabel();

        // The preferred 554x280 is below what the content needs. jPanel1 is 10 px plus at least
        // 946 px plus a container gap wide, and over 280 px tall (270 px of fixed panel heights
        // plus the gaps). At this size the scroll pane's default as-needed policy shows scroll
        // bars.
        setPreferredSize(new Dimension(554, 280));
        setLayout(new BorderLayout());

        // No fixed preferred size is kept, so the scroll pane sizes its view from what the
        // GroupLayout below computes.
        jPanel1.setPreferredSize(null);

        // An empty title leaves only the frame; jPanel5 uses the same plain border.
        jPanel2.setBorder(BorderFactory.createTitledBorder(""));

        jLabel1.setText("IMC Atual:");

        jLabel2.setText("Dt avaliação:");

        // The only control in this form given a name; the rest keep the default null name, so a
        // lookup by component name finds only this field.
        jTextField9.setName("txt_data_saida_paciente"); // NOI18N

        jLabel3.setText("Peso (kg):");

        jLabel4.setText("IMC Primeira Avalição:");

        jLabel5.setText("Dt prim. avaliação:");

        jCheckBox18.setText("Uso de Medicamentos");

        jCheckBox19.setText("Pratica Atividade Fisica");

        // Held at a fixed 460 px width in the layout below, whatever the length of this text.
        jCheckBox20.setText("Indivíduo com IMC 50 kg/m2 perda ponderal de 10 a 20% do sobrepeso no pré-operatorio");

        jCheckBox11.setText("Comorbidades");

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // Two rows share one leading column: the five labelled fields with fixed gaps, and
        // jCheckBox19, jCheckBox20 and jCheckBox11. jCheckBox18 comes after that column, so its x
        // is the width of the wider row. Row one is 714 px plus jLabel5's preferred width; row two
        // is 720 px plus a container gap.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(4, 4, 4)
                        .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jTextField4, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                        .addGap(30, 30, 30)
                        .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jTextField9, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE)
                        .addGap(40, 40, 40)
                        .addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jTextField3, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                        .addGap(20, 20, 20)
                        .addComponent(jLabel4, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jTextField2, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                        .addGap(30, 30, 30)
                        .addComponent(jLabel5)
                        .addComponent(jTextField5, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jCheckBox19, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                        .addGap(10, 10, 10)
                        .addComponent(jCheckBox20, GroupLayout.PREFERRED_SIZE, 460, GroupLayout.PREFERRED_SIZE)
                        .addGap(10, 10, 10)
                        .addComponent(jCheckBox11, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)))
                .addComponent(jCheckBox18, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE))
        );
        // Vertically, jCheckBox18 joins the first row, centred with the fields 4 px from the top.
        // The second row is bottom-anchored by a preferred 26 px gap that may grow, so it keeps to
        // the lower edge of the fixed 60 px jPanel1 gives this panel.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGap(4, 4, 4)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(jLabel1)
                    .addComponent(jTextField4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2)
                    .addComponent(jTextField9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel3)
                    .addComponent(jTextField3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel4)
                    .addComponent(jTextField2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel5)
                    .addComponent(jTextField5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jCheckBox18))
                .addGap(29, 29, 29))
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addContainerGap(26, Short.MAX_VALUE)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(jCheckBox19)
                    .addComponent(jCheckBox20, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jCheckBox11))
                .addContainerGap())
        );

        // The CID code of each box exists only in its text and no value is attached, so code
        // mapping a ticked box to a code must go by which getter returned it.
        jPanel3.setBorder(BorderFactory.createTitledBorder("CID"));

        jCheckBox12.setText("Hipert.Arterial Sistêmica (I10)");

        jCheckBox13.setText("Diabetes Mellitus (O243)");

        jCheckBox14.setText("Dislipidemia (E780)");

        jCheckBox15.setText("Artrose (M199)");

        jCheckBox16.setText("Apnéia (G473)");

        jLabel6.setText("Outros (CID10):");

        // getResource returns null if the image is not on the classpath, and ImageIcon then throws
        // NullPointerException, so the whole constructor fails.
        jButton18.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png"))); // NOI18N
        // Not focusable, so Tab moves past it. It has no listener here; the owner attaches one
        // through getBtnBuscaCid.
        jButton18.setFocusable(false);

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        // Widths add to 4+170+10+150+120+110+100+8+80+2+140+20 = 914 px, under the 946 px jPanel1
        // gives this panel, so the spare width stays empty on the right.
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addGap(4, 4, 4)
                .addComponent(jCheckBox12, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addComponent(jCheckBox13, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                .addComponent(jCheckBox14, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                .addComponent(jCheckBox15, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
                .addComponent(jCheckBox16, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                .addGap(8, 8, 8)
                .addComponent(jLabel6, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(jTextField1, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                .addComponent(jButton18, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
        );
        // One row centred on a common line; the button is fixed at 20 px tall to match its 20 px
        // width.
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                .addComponent(jCheckBox12)
                .addComponent(jCheckBox13)
                .addComponent(jCheckBox14)
                .addComponent(jCheckBox15)
                .addComponent(jCheckBox16)
                .addComponent(jLabel6)
                .addComponent(jTextField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jButton18, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
        );

        // Each box text carries a six-digit code before the hyphen, e.g. 225133 for Psiquiatra; as
        // in the CID panel, the code lives only in the text.
        jPanel4.setBorder(BorderFactory.createTitledBorder("Aval. fase inicial, realizada por:"));

        jCheckBox2.setText("225133-Psiquiatra");

        jCheckBox4.setText("251510-Psicólogo");

        jCheckBox5.setText("225125-Clinico");

        jCheckBox3.setText("225225-Cirurgião Geral");

        jCheckBox6.setText("225155-Endócrino");

        jCheckBox7.setText("225220-Cirur. do aparelho digestivo");

        jCheckBox1.setText("223710-Nutricionista");

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        // A parallel group is as wide as its widest member: max(140+120, 140) = 260 px. jCheckBox4
        // therefore starts at x=264.
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addGap(4, 4, 4)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addGap(140, 140, 140)
                        .addComponent(jCheckBox2, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jCheckBox1, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE))
                .addComponent(jCheckBox4, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                .addComponent(jCheckBox5, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
                .addComponent(jCheckBox3)
                .addGap(3, 3, 3)
                .addComponent(jCheckBox6, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                .addComponent(jCheckBox7, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE))
        );
        // One row with every box centred on the same line; the order listed here does not change
        // vertical placement.
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                .addComponent(jCheckBox7)
                .addComponent(jCheckBox6)
                .addComponent(jCheckBox3)
                .addComponent(jCheckBox5)
                .addComponent(jCheckBox4)
                .addComponent(jCheckBox2)
                .addComponent(jCheckBox1))
        );

        jPanel5.setBorder(BorderFactory.createTitledBorder(""));
        // No layout manager, so each child must be added and given explicit bounds or it keeps a
        // zero size and does not show. The panel's own size, 945 x 40, comes from jPanel1's
        // layout.
        jPanel5.setLayout(null);

        jCheckBox9.setText("Participou de Reuniões do grupo multiprofissionais");
        jPanel5.add(jCheckBox9);
        // The three boxes sit edge to edge on one line: 10+270 = 280, 280+160 = 440, 440+180 = 620
        // px, inside the 945 px width.
        jCheckBox9.setBounds(10, 10, 270, 23);

        jCheckBox10.setText("Avaliação do risco cirurgico");
        jPanel5.add(jCheckBox10);
        jCheckBox10.setBounds(280, 10, 160, 23);

        jCheckBox8.setText("Realizado Exames Laboratoriais");
        jPanel5.add(jCheckBox8);
        jCheckBox8.setBounds(440, 10, 180, 23);

        jPanel6.setBorder(BorderFactory.createTitledBorder("Exames complementares"));
        // Also absolute: two lines at y=20 and y=40 inside a panel fixed at 767 x 70.
        jPanel6.setLayout(null);

        jCheckBox21.setText("Esofagogastroduodenoscopia (0209010037)");
        jPanel6.add(jCheckBox21);
        jCheckBox21.setBounds(10, 20, 240, 23);

        jCheckBox22.setText("Ultra-sonografia de abdômen total (0205020046)");
        jPanel6.add(jCheckBox22);
        jCheckBox22.setBounds(260, 20, 270, 23);

        jCheckBox23.setText("Ecocardiografia trastoracica (0205010032)");
        jPanel6.add(jCheckBox23);
        // Ends at x = 530+230 = 760, within the 767 px panel width.
        jCheckBox23.setBounds(530, 20, 230, 23);

        jCheckBox24.setText("Ultrassonografia dopller colorido (0205010040)");
        jPanel6.add(jCheckBox24);
        // Starts the second line, 20 px below the first.
        jCheckBox24.setBounds(10, 40, 250, 23);

        jCheckBox25.setText("Espirometria (0211080055)");
        jPanel6.add(jCheckBox25);
        jCheckBox25.setBounds(260, 40, 470, 23);

        // The model starts with its first item, a blank, selected. Items 0 and 4 are equal
        // strings, and getSelectedIndex returns the first item equal to the selection, so picking
        // the last blank reports index 0; getSelectedItem avoids that.
        jComboBox1.setModel(new DefaultComboBoxModel<>(new String[] { " ", "Ainda em preparo", "Sim", "Não", " " }));

        jLabel7.setText("Apto para proc. cirúrgico");

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // The column starts 10 px in. Groups built with resizable false stay at their preferred
        // width, so jComboBox1 and jLabel7 both fill the wider of their two widths beside jPanel6.
        // jPanel2, jPanel3 and jPanel4 all stretch to one common width of at least 946 px, while
        // jPanel5 stays at 945 px.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jPanel6, GroupLayout.PREFERRED_SIZE, 767, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(jComboBox1, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jLabel7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                    .addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, 945, GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                        .addComponent(jPanel4, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 946, Short.MAX_VALUE)
                        .addComponent(jPanel3, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 946, Short.MAX_VALUE)
                        .addComponent(jPanel2, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Each sub-panel gets a fixed height (60, 50, 50, 40, 70 px) with related gaps between.
        // The top container gap may grow, so any height beyond the preferred goes above jPanel2
        // and the stack rests on the bottom edge. jLabel7 and jComboBox1 start 14 px below
        // jPanel6's top.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel6, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(14, 14, 14)
                        .addComponent(jLabel7)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jComboBox1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
        );

        // jPanel1, not this panel, is the view, and its preferred size from the GroupLayout above
        // sets the scroll range.
        jScrollPane1.setViewportView(jPanel1);

        // Under BorderLayout CENTER the scroll pane takes the whole area this panel is given.
        add(jScrollPane1, BorderLayout.CENTER);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Each getter returns the live component from its field, so a caller's changes show on screen
     * at once and user input is read straight from it.
     */
    public JTextField getTxtIMCAtual() {
        return jTextField4;
    }

    public JTextField getTxtPeso() {
        return jTextField3;
    }

    public JTextField getTxtDtAvaliacao() {
        return jTextField9;
    }

    public JTextField getTxtIMCPrimeira() {
        return jTextField2;
    }

    public JTextField getTxtDtPrimeiraAvaliacao() {
        return jTextField5;
    }

    public JTextField getTxtOutroCID() {
        return jTextField1;
    }

    public JCheckBox getCboxNutricionista() {
        return jCheckBox1;
    }

    public JCheckBox getCboxPsiquiatra() {
        return jCheckBox2;
    }

    public JCheckBox getCboxCiruAparelhoDigestivo() {
        return jCheckBox7;
    }

    public JCheckBox getCboxCiruGeral() {
        return jCheckBox3;
    }

    public JCheckBox getCboxPsicologo() {
        return jCheckBox4;
    }

    public JCheckBox getCboxReuniaoGrupoMulti() {
        return jCheckBox9;
    }

    public JCheckBox getCboxEndocrino() {
        return jCheckBox6;
    }

    public JCheckBox getCboxExamesLaboratoriais() {
        return jCheckBox8;
    }

    public JCheckBox getCboxAvaliacaoRisco() {
        return jCheckBox10;
    }

    public JCheckBox getCboxComorbidade() {
        return jCheckBox11;
    }

    public JCheckBox getCboxHipertAterial() {
        return jCheckBox12;
    }

    public JCheckBox getCboxUsoMedicamento() {
        return jCheckBox18;
    }

    /**
     * Raw JComboBox; getSelectedItem returns one of the five strings set in the model.
     */
    public JComboBox getCboxAptoCirurgico() {
        return jComboBox1;
    }

    public JCheckBox getCboxDiabet() {
        return jCheckBox13;
    }

    public JCheckBox getCboxDislepdemia() {
        return jCheckBox14;
    }

    public JCheckBox getCboxPraticaAtividadeFisica() {
        return jCheckBox19;
    }

    public JCheckBox getCboxUltraSonogravia() {
        return jCheckBox22;
    }

    public JCheckBox getCboxArtose() {
        return jCheckBox15;
    }

    public JCheckBox getCboxApneia() {
        return jCheckBox16;
    }

    public JCheckBox getCboxUltraDopleColorido() {
        return jCheckBox24;
    }

    /**
     * Returns the box whose text speaks of IMC 50 kg/m2 and a 10 to 20% weight loss.
     */
    public JCheckBox getCboxImcEspecifico() {
        return jCheckBox20;
    }

    public JCheckBox getCboxEcoCardiografia() {
        return jCheckBox23;
    }

    public JCheckBox getCboxEsofago() {
        return jCheckBox21;
    }

    /**
     * Returns the checkbox labelled Espirometria (0211080055).
     */
    public JCheckBox getCboxProva() {
        return jCheckBox25;
    }

    public JCheckBox getCboxClinico() {
        return jCheckBox5;
    }

    public JButton getBtnBuscaCid() {
        return jButton18;
    }

    /**
     * Returns jPanel1, the scroll pane's view, not this panel; adding it to another container
     * takes it out of the viewport, since a Swing component has one parent.
     */
    public JPanel getPanelPrincipal() {
        return jPanel1;
    }

}
