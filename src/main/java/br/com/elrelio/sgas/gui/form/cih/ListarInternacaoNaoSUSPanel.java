/*
 * Lays out the search window as one Swing panel. At the top is a filter strip with three
 * absolutely positioned rows of field combo, criterion label, formatted field and date field, plus
 * a Consulta button at the right. A scrollable read-only table of seven columns fills the centre,
 * and Novo, Excluir and Fechar buttons run along the bottom. The panel registers no listeners of
 * its own: callers reach every control through the getters to attach behaviour and toggle
 * visibility, and limpaCampos clears the text inputs of the filter rows.
 */
package br.com.elrelio.sgas.gui.form.cih;

import br.com.elrelio.sgas.gui.componente.JTextFieldDate;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXTable;

/**
 * It extends JPanel so the helper can place it straight into an internal frame's content pane and
 * return it as the main panel.
 */
public class ListarInternacaoNaoSUSPanel extends JPanel {

	private JButton btnNovo;
    private JButton btnSair;
    private JButton btnConsultar;
    private JButton btnExcluir;
    private JComboBox comboBox1;
    private JComboBox comboBox2;
    private JComboBox comboBox3;
    private JFormattedTextField formatTextField1;
    private JFormattedTextField formatTextField2;
    private JFormattedTextField formatTextField3;
    private JLabel labelCampo1;
    private JLabel labelCampo2;
    private JLabel labelCampo3;
    private JLabel labelCriterio1;
    private JLabel labelCriterio2;
    private JLabel labelCriterio3;
    private JPanel pnlBotoes;
    private JPanel pnlFiltro;
    private JPanel pnlCriterios;
    private JPanel pnlConsulta;
    private JPanel pnlTabela;
    private JScrollPane scrollPane;
    private JTextField datePCriteiro1;
    private JTextField datePCriteiro2;
    private JTextField datePCriteiro3;
    
    private JXTable table;

    public ListarInternacaoNaoSUSPanel() {
        initComponents();
    }
                        
    /**
     * Called from the constructor, so every getter returns a built component as soon as the panel
     * exists.
     */
    private void initComponents() {
    	setLayout(new BorderLayout());
    	
        pnlBotoes = new JPanel();
        btnNovo = new JButton();
        btnExcluir = new JButton();
        btnSair = new JButton();
        pnlFiltro = new JPanel();
        pnlCriterios = new JPanel();
        comboBox1 = new javax.swing.JComboBox();
        comboBox2 = new javax.swing.JComboBox();
        comboBox3 = new javax.swing.JComboBox();
        labelCampo1 = new javax.swing.JLabel();
        labelCampo2 = new javax.swing.JLabel();
        labelCampo3 = new javax.swing.JLabel();
        labelCriterio1 = new javax.swing.JLabel();
        labelCriterio2 = new javax.swing.JLabel();
        labelCriterio3 = new javax.swing.JLabel();
        formatTextField1 = new javax.swing.JFormattedTextField();
        formatTextField2 = new javax.swing.JFormattedTextField();
        formatTextField3 = new javax.swing.JFormattedTextField();

        // These fields are typed as JTextField, so a row can hold a JTextFieldDate or a plain
        // JTextField.
        datePCriteiro1 = new JTextFieldDate();
        datePCriteiro2 = new JTextFieldDate();
        datePCriteiro3 = new JTextFieldDate();
        
        pnlConsulta = new JPanel();
        btnConsultar = new JButton();
        pnlTabela = new JPanel();
        scrollPane = new javax.swing.JScrollPane();
        table = new JXTable();

        // Centred, with a horizontal gap of 20 and a vertical gap of 5 between the
        // buttons.
        pnlBotoes.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 20, 5));

        // Icons come from the classpath. If an image is absent, getResource returns null and the
        // ImageIcon constructor throws, so the panel cannot be built.
        btnNovo.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnNovo.png"))); // NOI18N
        btnNovo.setText("Novo");
        btnNovo.setPreferredSize(new java.awt.Dimension(100, 25));
        pnlBotoes.add(btnNovo);

        btnExcluir.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)); // NOI18N
        btnExcluir.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnExcluir.png")));
        btnExcluir.setText("Excluir");
        btnExcluir.setPreferredSize(new java.awt.Dimension(100, 25));
        pnlBotoes.add(btnExcluir);

        btnSair.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)); // NOI18N
        btnSair.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnCancel.png"))); // NOI18N
        btnSair.setText("Fechar");
        btnSair.setPreferredSize(new java.awt.Dimension(100, 25));
        pnlBotoes.add(btnSair);
        // Only these three buttons sit in the bottom row; Consulta is placed separately in the
        // filter strip.
        add(pnlBotoes, BorderLayout.PAGE_END);

        pnlFiltro.setBorder(BorderFactory.createEtchedBorder());
        pnlFiltro.setLayout(new BorderLayout());

        pnlCriterios.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0))); // NOI18N
        // With no layout manager, every child below must get explicit pixel bounds. The rows sit
        // near y 10, 40 and 70, with combos at x 84, criterion labels at x 230, formatted fields
        // at x 290 and date fields at x 450.
        pnlCriterios.setLayout(null);

        // The helper's constructor removes these placeholder entries before it loads the real
        // choices.
        comboBox1.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Sem seleção" }));
        pnlCriterios.add(comboBox1);
        comboBox1.setBounds(84, 10, 128, 22);

        comboBox2.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Sem seleção" }));
        pnlCriterios.add(comboBox2);
        comboBox2.setBounds(84, 36, 128, 22);

        comboBox3.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Sem seleção" }));
        pnlCriterios.add(comboBox3);
        comboBox3.setBounds(84, 62, 128, 22);

        labelCampo1.setText("Campo:");
        pnlCriterios.add(labelCampo1);
        labelCampo1.setBounds(10, 13, 56, 14);

        labelCampo2.setText("Campo:");
        pnlCriterios.add(labelCampo2);
        labelCampo2.setBounds(10, 42, 56, 14);

        labelCampo3.setText("Campo:");
        pnlCriterios.add(labelCampo3);
        labelCampo3.setBounds(10, 65, 60, 14);

        labelCriterio1.setText("Criterio:");
        pnlCriterios.add(labelCriterio1);
        labelCriterio1.setBounds(230, 13, 56, 20);

        labelCriterio2.setText("Criterio:");
        pnlCriterios.add(labelCriterio2);
        labelCriterio2.setBounds(230, 44, 56, 20);

        labelCriterio3.setText("Criterio:");
        pnlCriterios.add(labelCriterio3);
        labelCriterio3.setBounds(230, 74, 50, 14);

        formatTextField1.setName("txt_criterio");
        pnlCriterios.add(formatTextField1);
        // The helper later moves the date field at x 450 to this field's x and y, so the two share
        // one spot and the helper shows only one of them.
        formatTextField1.setBounds(290, 10, 150, 20);

        pnlCriterios.add(formatTextField2);
        formatTextField2.setBounds(290, 40, 150, 20);

        pnlCriterios.add(formatTextField3);
        formatTextField3.setBounds(290, 70, 150, 20);
        
        pnlCriterios.add(datePCriteiro1);
        datePCriteiro1.setBounds(450, 10, 90, 20);

        pnlCriterios.add(datePCriteiro2);
        datePCriteiro2.setBounds(450, 40, 90, 20);

        pnlCriterios.add(datePCriteiro3);
        datePCriteiro3.setBounds(450, 70, 90, 20);

        pnlFiltro.add(pnlCriterios, BorderLayout.CENTER);

        // A vertical gap of 40 pads above and below Consulta. Through pnlFiltro's BorderLayout,
        // that sets a floor on the filter strip's preferred height.
        pnlConsulta.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 5, 40));

        btnConsultar.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png"))); // NOI18N
        btnConsultar.setText("Consulta");
        pnlConsulta.add(btnConsultar);

        pnlFiltro.add(pnlConsulta, BorderLayout.EAST);
        add(pnlFiltro, BorderLayout.PAGE_START);

        pnlTabela.setLayout(new BorderLayout());

        // The table starts with no rows and seven column titles. The helper clears rows by casting
        // this model to DefaultTableModel and widens column 6, "Dt nascimento".
        table.setModel(new DefaultTableModel(
                new Object [][] {

                },
                new String [] {
                    "Cartão SUS", "Prontuario", "Dt Internação", "Dt alta", "Procedimento", "Nome Usuário", "Dt nascimento"
                }
            ) {
				// There is one flag per column and all are false, so no cell can be edited.
				// isCellEditable indexes this array directly, so its length must match the seven
				// columns.
				boolean[] canEdit = new boolean [] {
                    false, false, false, false, false, false, false
                };

                public boolean isCellEditable(int rowIndex, int columnIndex) {
                    return canEdit [columnIndex];
                }
            });
        // Putting the table in the scroll pane's viewport lets the scroll pane show the column
        // header above the rows.
        scrollPane.setViewportView(table);

        pnlTabela.add(scrollPane, BorderLayout.CENTER);

        add(pnlTabela, BorderLayout.CENTER);
    }

    /**
     * Visits only the direct children of pnlCriterios and clears the JTextField instances among them.
     * It does not descend into nested panels.
     */
    public void limpaCampos(){
		Component cmp;
	
		JTextField txt;
		
		for ( int i = 0; i < pnlCriterios.getComponentCount(); i++ ){
			cmp = pnlCriterios.getComponent(i);
			// JFormattedTextField and the date fields, which are declared as JTextField, are all
			// JTextField instances, so all six criterion inputs are cleared while combos and
			// labels are skipped.
			if ( cmp instanceof JTextField ){
				txt = (JTextField) cmp;
				txt.setText("");
			}
		}
	}
    
    /* Getters */
    public JButton getBtnNovo() {
        return btnNovo;
    }

    public JButton getBtnSair() {
        return btnSair;
    }

    public JButton getBtnConsultar() {
        return btnConsultar;
    }

    public JButton getBtnExcluir() {
        return btnExcluir;
    }
    
    public JXTable getTable() {
        return table;
    }

    
	/**
	 * The three combos receive the same list of choices from the helper, and index 0 in any of
	 * them means no criterion for that row.
	 */
	public JComboBox getComboBox1() {
		return comboBox1;
	}

	public JComboBox getComboBox2() {
		return comboBox2;
	}

	public JComboBox getComboBox3() {
		return comboBox3;
	}

	public JFormattedTextField getFormatTextField1() {
		return formatTextField1;
	}

	public JFormattedTextField getFormatTextField2() {
		return formatTextField2;
	}

	public JFormattedTextField getFormatTextField3() {
		return formatTextField3;
	}
	
	public JLabel getLabelCampo1() {
		return labelCampo1;
	}

	public JLabel getLabelCampo2() {
		return labelCampo2;
	}

	public JLabel getLabelCampo3() {
		return labelCampo3;
	}

	public JLabel getLabelCriterio1() {
		return labelCriterio1;
	}

	public JLabel getLabelCriterio2() {
		return labelCriterio2;
	}

	public JLabel getLabelCriterio3() {
		return labelCriterio3;
	}

	/**
	 * The date fields are exposed as JTextField, the type trataCampo takes, so callers see only
	 * JTextField methods on them.
	 */
	public JTextField getDatePCriteiro1() {
		return datePCriteiro1;
	}

	public JTextField getDatePCriteiro2() {
		return datePCriteiro2;
	}

	public JTextField getDatePCriteiro3() {
		return datePCriteiro3;
	}

}
