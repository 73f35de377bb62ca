/*
 * Builds the form for finding authorizations to re-present. At the top is a bold header label
 * above a GroupLayout filter panel with competence, APAC number, type, critique and procedure
 * inputs. A three-column results table sits in the centre, and the Reapresentar and Fechar buttons
 * sit at the bottom. The constructor runs initComponents once, which creates every component
 * before any layout refers to it. The class attaches no listeners of its own: other code reaches
 * the controls through the getters, and uses isSomeFilled, limpa and limpaTable to test the
 * filters, reset them and empty the table.
 */
package br.com.elrelio.sgas.gui.form.apac;

import br.com.elrelio.sgas.gui.componente.JTextFieldAPAC;
import br.com.elrelio.sgas.gui.componente.JTextFieldCompetencia;
import br.com.elrelio.sgas.gui.componente.JTextFieldTexto;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXTable;

public class ReapresentarAPACPanel extends JPanel {

	private JButton btnProcedimentoPrincipal;
    private JButton btnConsultar;
    private JButton btnReapresentar;
    private JButton btnSair;
    private JComboBox cmbTipo;
    private JComboBox cmbCritica;
    private JLabel lblCompetencia;
    private JLabel lblCritica;
    private JLabel lblProcedimento;
    private JLabel lblDataCompetencia;
    private JLabel lblNumero;
    private JLabel lblTipo;
    private JPanel panelNorte;
    private JPanel panelFiltros;
    private JPanel panelBotoes;
    private JScrollPane scrollPane;
    private JTextField txtDataCompetencia;
    private JTextField txtNumero;
    private JTextField txtProcedimento;
    /**
     * A SwingX table; getTable hands it out typed as a plain JTable.
     */
    private JXTable tabela;

    /** Creates new form ReapresentarAPACPanel */
    public ReapresentarAPACPanel() {
        initComponents();
    }

    /**
     * All components are created first, then configured. The filters go in NORTH inside
     * panelNorte, the table in CENTER inside the scroll pane, and the button row at PAGE_END.
     */
    private void initComponents() {

        panelNorte = new JPanel();
        lblCompetencia = new JLabel();
        panelFiltros = new JPanel();
        lblDataCompetencia = new JLabel();
        lblNumero = new JLabel();
        lblTipo = new JLabel();
        txtDataCompetencia = new JTextFieldCompetencia();
        cmbTipo = new JComboBox<>();
        lblProcedimento = new JLabel();
        txtProcedimento = new JTextFieldTexto();
        btnProcedimentoPrincipal = new JButton();
        txtNumero = new JTextFieldAPAC();
        btnConsultar = new JButton();
        lblCritica = new JLabel();
        cmbCritica = new JComboBox<>();
        panelBotoes = new JPanel();
        btnReapresentar = new JButton();
        btnSair = new JButton();
        scrollPane = new JScrollPane();
        tabela = new JXTable();

        setLayout(new BorderLayout());

        panelNorte.setBorder(BorderFactory.createEtchedBorder());
        panelNorte.setLayout(new BorderLayout());

        lblCompetencia.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 12));
        // The angle-bracket text stays until a caller sets this label through getLabelCompetencia.
        lblCompetencia.setText("REAPRESENTAR PARA: <competencia>");
        panelNorte.add(lblCompetencia, BorderLayout.NORTH);

        panelFiltros.setBorder(BorderFactory.createEtchedBorder());
        // The 110-pixel height holds the three filter rows stacked with an 8-pixel top gap and
        // 6-pixel gaps between rows, as the vertical group below defines.
        panelFiltros.setPreferredSize(new Dimension(578, 110));

        lblDataCompetencia.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11));
        lblDataCompetencia.setText("Digite a Apresentação anterior:");

        lblNumero.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11));
        lblNumero.setHorizontalAlignment(SwingConstants.RIGHT);
        lblNumero.setText("Digite o nº da APAC:");

        lblTipo.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11));
        lblTipo.setHorizontalAlignment(SwingConstants.RIGHT);
        lblTipo.setText("Tipo de APAC:");

        // Index 0 means no type chosen: isSomeFilled treats the type as filled only for an index
        // above 0, and limpa resets it to 0.
        cmbTipo.setModel(new DefaultComboBoxModel<>(new String[] { "Escolha", "1-Inicial", "5-Continuidade" }));

        lblProcedimento.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11));
        lblProcedimento.setHorizontalAlignment(SwingConstants.RIGHT);
        lblProcedimento.setText("Procedimento Principal:");

        // The image must be on the classpath at this path, because a null URL from getResource
        // makes the ImageIcon constructor throw and the panel cannot be built.
        btnProcedimentoPrincipal.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png")));
        btnProcedimentoPrincipal.setFocusable(false);

        btnConsultar.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png")));
        btnConsultar.setText("Consultar");

        lblCritica.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11));
        lblCritica.setText("Critica:");

        // The selection here is neither checked by isSomeFilled nor reset by limpa.
        cmbCritica.setModel(new DefaultComboBoxModel<>(new String[] { "Todas", "Com critica", "Sem critica" }));

        GroupLayout layoutFiltros = new GroupLayout(panelFiltros);
        panelFiltros.setLayout(layoutFiltros);
        // Each sequential group is one row of the form, and all rows start at the left edge. Using
        // PREFERRED_SIZE as both minimum and maximum fixes each width, so the fields do not
        // stretch when the panel widens. For example, the first row spans 11 + label + 10 + 110 +
        // 20 + 80 + 20 + 150 pixels.
        layoutFiltros.setHorizontalGroup(layoutFiltros.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutFiltros.createSequentialGroup()
                .addGap(11, 11, 11)
                .addComponent(lblDataCompetencia)
                .addGap(10, 10, 10)
                .addComponent(txtDataCompetencia, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
                .addGap(20, 20, 20)
                .addComponent(lblTipo, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                .addGap(20, 20, 20)
                .addComponent(cmbTipo, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
            .addGroup(layoutFiltros.createSequentialGroup()
                .addGap(18, 18, 18)
                .addComponent(lblNumero, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addComponent(txtNumero, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
                .addGap(30, 30, 30)
                .addComponent(lblCritica, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE)
                .addGap(20, 20, 20)
                .addComponent(cmbCritica, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
            .addGroup(layoutFiltros.createSequentialGroup()
                .addGap(8, 8, 8)
                .addComponent(lblProcedimento, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addComponent(txtProcedimento, GroupLayout.PREFERRED_SIZE, 273, GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6)
                .addComponent(btnProcedimentoPrincipal, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addComponent(btnConsultar, GroupLayout.PREFERRED_SIZE, 102, GroupLayout.PREFERRED_SIZE))
        );
        // The vertical group stacks the same three rows with 6-pixel gaps. The small 2 to 5 pixel
        // leading gaps before each label lower its text to line up with the taller field beside
        // it. The procedure label is pinned to 10 pixels high and its button to 20.
        layoutFiltros.setVerticalGroup(layoutFiltros.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutFiltros.createSequentialGroup()
                .addGap(8, 8, 8)
                .addGroup(layoutFiltros.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layoutFiltros.createSequentialGroup()
                        .addGap(5, 5, 5)
                        .addComponent(lblDataCompetencia))
                    .addComponent(txtDataCompetencia, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGroup(layoutFiltros.createSequentialGroup()
                        .addGap(4, 4, 4)
                        .addComponent(lblTipo))
                    .addComponent(cmbTipo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(6, 6, 6)
                .addGroup(layoutFiltros.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layoutFiltros.createSequentialGroup()
                        .addGap(4, 4, 4)
                        .addComponent(lblNumero))
                    .addGroup(layoutFiltros.createSequentialGroup()
                        .addGap(2, 2, 2)
                        .addComponent(txtNumero, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(layoutFiltros.createSequentialGroup()
                        .addGap(2, 2, 2)
                        .addComponent(lblCritica))
                    .addComponent(cmbCritica, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(6, 6, 6)
                .addGroup(layoutFiltros.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layoutFiltros.createSequentialGroup()
                        .addGap(5, 5, 5)
                        .addComponent(lblProcedimento, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE))
                    .addComponent(txtProcedimento, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnProcedimentoPrincipal, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnConsultar))
            )
        );

        // Puts the filters under the header label, so both share the NORTH region of the panel.
        panelNorte.add(panelFiltros, BorderLayout.CENTER);

        add(panelNorte, BorderLayout.NORTH);

        btnReapresentar.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnRepresentar.png")));
        btnReapresentar.setText("Reapresentar");
        // Minimum, maximum and preferred sizes are all set to the same 140 by 28, which fixes the
        // size under panelBotoes' default flow layout. The Fechar button below gets 100 by 28 the
        // same way.
        btnReapresentar.setMaximumSize(new Dimension(140, 28));
        btnReapresentar.setMinimumSize(new Dimension(140, 28));
        btnReapresentar.setPreferredSize(new Dimension(140, 28));

        panelBotoes.add(btnReapresentar);

        btnSair.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnCancel.png")));
        btnSair.setText("Fechar");
        btnSair.setMaximumSize(new Dimension(100, 28));
        btnSair.setMinimumSize(new Dimension(100, 28));
        btnSair.setPreferredSize(new Dimension(100, 28));

        panelBotoes.add(btnSair);

        add(panelBotoes, BorderLayout.PAGE_END);

        // The model starts with no rows and three headers; other code fills the rows. The column
        // order matches indexes 0 to 2, which the helper uses for widths and clearing. limpaTable
        // relies on this model being a DefaultTableModel.
        tabela.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Competencia", "Nº da APAC", "Procedimento Principal"
            }
        ));
        scrollPane.setViewportView(tabela);

        add(scrollPane, BorderLayout.CENTER);

    }
    /**
     * Returns true when any text filter has at least one character, since only length is checked
     * and spaces count, or when a type other than the first entry is chosen. With all fields empty
     * and "1-Inicial" selected, the index is 1, so the result is true.
     */
    public boolean isSomeFilled(){
    	int index = getCmbTipo().getSelectedIndex();
    	
    	boolean sn = (getTxtDataCompetencia().getText().length() > 0 || (getTxtNumero().getText().length() > 0) || 
    			(getTxtProcedimento().getText().length() > 0) || (index > 0));
    	
    	return sn;
    }

    /**
     * Resets only the three text filters and the type combo to their empty state; the table rows
     * and the critique combo are left as they are.
     */
    public void limpa(){
    	
    	getTxtDataCompetencia().setText("");
		getTxtNumero().setText("");
		getTxtProcedimento().setText("");
		getCmbTipo().setSelectedIndex(0);
    }
    /**
     * Reads the row count once, then removes rows from the last to the first. With three rows it
     * removes indexes 2, 1 and 0, so no removal shifts a row that is still to be removed. The cast
     * throws ClassCastException if the model has been replaced by one that is not a
     * DefaultTableModel.
     */
    public void limpaTable(){
		
		int row = getTable().getRowCount();
		DefaultTableModel model = (DefaultTableModel)getTable().getModel();
		
		for(int i=0; i<row; i++){
			
			model.removeRow(row-(i+1));
		}
	}
	public JTextField getTxtDataCompetencia() {
		return txtDataCompetencia;
	}
	public JTextField getTxtNumero() {
		return txtNumero;
	}
	public JTextField getTxtProcedimento() {
		return txtProcedimento;
	}
	public JComboBox getCmbTipo() {
		return cmbTipo;
	}

	public JButton getBtnConsultar() {
		return btnConsultar;
	}

	public JButton getBtnSair() {
		return btnSair;
	}

	public JButton getBtnReapresentar() {
		return btnReapresentar;
	}

	public JButton getBtnProcedimentoPrincipal() {
		return btnProcedimentoPrincipal;
	}
	public JComboBox getCmbCritica() {
		return cmbCritica;
	}
	/**
	 * Returns the SwingX table typed as a JTable, so callers work only with the standard table
	 * interface.
	 */
	public JTable getTable() {
		return tabela;
	}
	/**
	 * Gives callers the header label so they can write the target competence into it.
	 */
	public JLabel getLabelCompetencia() {
		return lblCompetencia;
	}
	
}
