/*
 * Drives a reusable internal window for entering an AIH record. The constructor binds every button
 * it fetches from one CadastroAIHPanel, plus the procedure-change combo, to abstract hooks, most
 * of which receive that panel. It also fills the type, modality and sex combos with fixed entries
 * and leaves the bed, care-character and discharge combos to subclasses. The frame is built on the
 * first show() and only hidden by close(), so frame and panel persist across openings. A caller
 * may set atendimentoTrabalho before show(); show() then clears the fields and asks the subclass
 * to fill them, and close() forgets it.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AtendimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ModalidadeVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.TipoAIHVO;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;

public abstract class CadastroAIHHelper extends Helper implements ActionListener {
	protected static final String TIPO_FORMULARIO_SISAIH = "4";
	/**
	 * Null until the first show(); from then on the same frame is reused, because close() only
	 * hides it.
	 */
	protected JInternalFrame dlg = null;
	/**
	 * Created with the helper and final, so every listener, hook and setter in this class works on
	 * this one panel instance for the helper's whole life.
	 */
	protected final CadastroAIHPanel cadastroAIHPanel = new CadastroAIHPanel();
	/**
	 * Optional attendance to load: when non-null at show() time, preencherValoresAtendimento is
	 * called to fill the form; close() sets it back to null.
	 */
	protected AtendimentoVO atendimentoTrabalho;

	/**
	 * The popular* hooks at the end run inside this constructor, before any field initializer or
	 * constructor body of the subclass, so their implementations must not depend on subclass
	 * state.
	 */
	public CadastroAIHHelper() {
		cadastroAIHPanel.getBtnGravar().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evento) {
				btnGravarClick();
			}
		});

		// Each button fetched here gets exactly one listener below that forwards to a hook.
		JButton btEscolhaMunicipio = cadastroAIHPanel.getBtnExibirJanelaEscolhaMunicipio();
		JButton btEscolhaProcSoli = cadastroAIHPanel.getBtnExibirJanelaEscolhaProcedimentoSolicitado();
		JButton btEscolhaProPrincipal = cadastroAIHPanel.getBtnExibirJanelaEscolhaProcedimentoPrincipal();
		JButton btEscolhaCidPrincipal = cadastroAIHPanel.getBtnExibirJanelaEscolhaCidPrincipal();
		JButton btEscolhaCidSecundario = cadastroAIHPanel.getBtnExibirJanelaEscolhaCidSecundario1();
		JButton btEscolhaCidCausaAssociada = cadastroAIHPanel.getBtnExibirJanelaEscolhaCidCausaAssociada();
		JButton btEscolhaCidCausaMorte = cadastroAIHPanel.getBtnExibirJanelaEscolhaCidCausaMorte();
		JButton btEscolhaCnaer = cadastroAIHPanel.getBtnExibirJanelaEscolhaCnaer();
		JButton btEscolhaCBO = cadastroAIHPanel.getBtnExibirJanelaEscolhaCBO();
		JButton btEscolhaCBORealizado = cadastroAIHPanel.getBtnExibirJanelaEscolhaCBORealizado();
		JButton btEscolhaProcRealizado = cadastroAIHPanel.getBtnExibirJanelaEscolhaProcedimentoRealizado();
		JButton btEscolhaProntuario = cadastroAIHPanel.getBtnExibirJanelaEscolhaProntuario();
		JButton btEscolhaTipoLogradouro = cadastroAIHPanel.getBtnExibirJanelaEscolhaTipoLogradouro();
		
		JButton btEscolhaCnpjProcRealizado = cadastroAIHPanel.getBtnCnpjProcRealizado();
		
		JButton btInserirProcedimento = cadastroAIHPanel.getBtnInserirProcedimento();
		JButton btRetirarProcedimento = cadastroAIHPanel.getBtnRetirarProcedimento();

		JButton btEscolhaProfissionalSolicitante = cadastroAIHPanel.getBtnExibirJanelaEscolhaProfissionalSolicitante();
		JButton btEscolhaProfissionalResponsavel = cadastroAIHPanel.getBtnExibirJanelaEscolhaProfissionalResponsavel();
		JButton btEscolhaProfissionalAutorizador = cadastroAIHPanel.getBtnExibirJanelaEscolhaProfissionalAutorizador();
		
		JButton btAdicionarLiberacao = cadastroAIHPanel.getBtnSolicLiberacaoAdd();
		JButton btRemoverLiberacao = cadastroAIHPanel.getBtnSolicLiberacaoRemove();

		JButton btEscolhaProfissionalExecutante = cadastroAIHPanel.getBtnExibirJanelaEscolhaProfissionalExecutante();
		JButton btEscolhaCnesExecutante = cadastroAIHPanel.getBtnExibirJanelaEscolhaCnesExecutante();
		
		JButton btSair = cadastroAIHPanel.getBtnSair();

		JComboBox cmbMudancaProcedimento = cadastroAIHPanel.getCmbMudancaProcedimento();

		btEscolhaProcSoli.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evento) {
				btnExibirJanelaPesquisaProcedimentoSolicitado(cadastroAIHPanel);
			}
		});

		btEscolhaProPrincipal.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evento) {
				btnExibirJanelaPesquisaProcedimentoPrincipal(cadastroAIHPanel);
			}
		});

		btEscolhaCidPrincipal.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evento) {
				btnExibirJanelaPesquisaCidPrincipal(cadastroAIHPanel);
			}
		});

		btEscolhaCidSecundario.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evento) {
				btnExibirJanelaPesquisaCidSecundario(cadastroAIHPanel);
			}
		});

		btEscolhaCidCausaAssociada.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evento) {
				btnExibirJanelaPesquisaCidCausaAssociada(cadastroAIHPanel);
			}
		});

		btEscolhaCidCausaMorte.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evento) {
				btnExibirJanelaPesquisaCidCausaMorte(cadastroAIHPanel);
			}
		});

		btEscolhaCnaer.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evento) {
				btnExibirJanelaPesquisaCnaer(cadastroAIHPanel);
			}
		});
		
		btEscolhaCBO.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evento) {
				btnExibirJanelaPesquisaCbo(cadastroAIHPanel);
			}
		});
		
		// JComboBox fires an action event whenever its selection changes, also when code changes
		// it, e.g. through setSelectedItem, so this hook runs on programmatic updates as well as
		// user choices.
		cmbMudancaProcedimento.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evento) {
				enableMudancaProcedimentoPrincipal();
			}
		});
		
		
		btAdicionarLiberacao.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evento) {
				adicionarSolicitacaoLiberacao(cadastroAIHPanel);
			}
		});
		
		btRemoverLiberacao.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evento) {
				removerSolicitacaoLiberacao(cadastroAIHPanel);
			}
		});

		
		btEscolhaProcRealizado.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evento) {
				btnExibirJanelaPesquisaProcedimentoRealizado(cadastroAIHPanel);
			}
		});

		btEscolhaCBORealizado.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnExibirJanelaPesquisaCboRealizado(cadastroAIHPanel);
			}
		});

		btEscolhaMunicipio.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnExibirJanelaPesquisaMunicipio(cadastroAIHPanel);
			}
		});

		btEscolhaProntuario.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnExibirJanelaPesquisaProntuario(cadastroAIHPanel);
			}
		});

		btEscolhaProfissionalExecutante.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evento) {
				btnExibirJanelaPesquisaProfissionalExecutante(cadastroAIHPanel);
			}
		});
		
		btEscolhaCnesExecutante.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evento) {
				btnExibirJanelaPesquisaCnesExecutante(cadastroAIHPanel);
			}
		});
		
		btEscolhaTipoLogradouro.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnExibirJanelaPesquisaTipoLogradouro(cadastroAIHPanel);
			}
		});

		btInserirProcedimento.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				adicionarProcedimento(cadastroAIHPanel);
			}
		});
		
		btRetirarProcedimento.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evento) {
				removerProcedimento(cadastroAIHPanel);
			}
		});
		
		btEscolhaCnpjProcRealizado.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnExibirJanelaPesquisaCnpjFornecedor(cadastroAIHPanel);
			}
		});

		btEscolhaProfissionalSolicitante.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnExibirJanelaPesquisaProfissionalSolicitante(cadastroAIHPanel);
			}
		});

		btEscolhaProfissionalResponsavel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnExibirJanelaPesquisaProfissionalResponsavel(cadastroAIHPanel);
			}
		});

		btEscolhaProfissionalAutorizador.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnExibirJanelaPesquisaProfissionalAutorizador(cadastroAIHPanel);
			}
		});

		btSair.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evento) {
				btnSair(cadastroAIHPanel);
			}
		});

		// Populando o Combo com os tipos de AIH
		DefaultComboBoxModel model;
		// The cast requires the combo to use a DefaultComboBoxModel; any other model throws
		// ClassCastException here and aborts construction. removeAllElements drops whatever
		// entries the panel started with, so the combo ends with exactly the items added below.
		model = (DefaultComboBoxModel) cadastroAIHPanel.getCmbTipoAIH().getModel();
		model.removeAllElements();
		// Only two AIH types are offered; the codes "1" and "5" are kept as strings exactly as
		// written.
		model.addElement(new TipoAIHVO("1","Inicial"));
		model.addElement(new TipoAIHVO("5","Continuidade"));

		// Populando o combo com as modalidades de AIH
		model = (DefaultComboBoxModel) cadastroAIHPanel.getCmbModalidade().getModel();
		model.removeAllElements();
		// Modality codes keep their leading zero because they are strings, e.g. "02", not the
		// number 2.
		model.addElement(new ModalidadeVO("02", "Hospitalar"));
		model.addElement(new ModalidadeVO("03", "Hospital/Dia"));
		model.addElement(new ModalidadeVO("04", "Internação domiciliar"));

		// Populando os Sexo
		model = (DefaultComboBoxModel) cadastroAIHPanel.getCmbSexo().getModel();
		model.removeAllElements();
		// Sex is stored as bare one-letter strings rather than VO objects like the combos above,
		// so a reader of the selection gets "M" or "F" directly.
		model.addElement(new String("M"));
		model.addElement(new String("F"));

		// Populando o combo com os tipos de leito
		popularTipoLeito(cadastroAIHPanel);

		// Populando o combo com os caracteres de atendimento
		popularCaraterAtendimento(cadastroAIHPanel);

		// Populando o combo com as saídas/permanências
		popularSaidaPermanencia(cadastroAIHPanel);
	}

	public CadastroAIHPanel getCadastroAIHPanel() {
		return cadastroAIHPanel;
	}

	/**
	 * Builds the frame only on the first call; every call then clears the fields, optionally loads
	 * atendimentoTrabalho and shows the frame. The fill runs after limparCampos, so nothing
	 * limparCampos does can undo it.
	 */
	public void show() {
		if (dlg == null) {
			// Not resizable, but closable, maximizable and iconifiable; a fixed 800x560 size is
			// set instead of pack(), and the frame is centred after sizing.
			dlg = new JInternalFrame("Manter SISAIH", false, true, true, true);
			dlg.getContentPane().add(cadastroAIHPanel);
			GUIController.getInstancia().getMainForm().addInternalFrame(dlg);
			dlg.setSize(800, 560);
			GUIController.getInstancia().setCenter(dlg);
			// These seven description labels are blanked only when the frame is first built; later
			// calls to show() rely on limparCampos alone.
			cadastroAIHPanel.getLblProcedimentoSolicitado().setText("");
			cadastroAIHPanel.getLblProcedimentoPrincipal().setText("");
			cadastroAIHPanel.getLblCidPrincipal().setText("");
			cadastroAIHPanel.getLblCidSecundario().setText("");
			cadastroAIHPanel.getLblCidCausaAssociada().setText("");
			cadastroAIHPanel.getLblCidCausaMorte().setText("");
			cadastroAIHPanel.getLblProcedimentoPrincipalRealizado().setText("");
		}
		
		cadastroAIHPanel.limparCampos();
		
		
		if(atendimentoTrabalho != null){
			preencherValoresAtendimento();
		}
		// Reached on every call, so show() also re-displays a frame that close() had hidden.
		dlg.setVisible(true);
	}

	/**
	 * Requires a prior show(), since dlg is null before it. Resets the working attendance and the
	 * panel's recovered person, then hides the frame without disposing it, so the next show()
	 * reuses frame and panel; to load an attendance again, call setAtendimentoTrabalho before
	 * show().
	 */
	public void close() {
		this.atendimentoTrabalho = null;
		this.cadastroAIHPanel.setPessoaRecuperada(null);
		dlg.setVisible(false);
	}
	
	/**
	 * Lets the helper itself be registered as an ActionListener on any component; each event just
	 * calls show().
	 */
	public void actionPerformed(ActionEvent e) {
		show();
	}

	@Override
	public JPanel getMainPanel() {
		return cadastroAIHPanel;
	}
	
	/**
	 * These setters write straight into the panel's text fields. The panel exists from
	 * construction, so they work whether or not the frame has been shown; text set before show()
	 * then passes through that call's limparCampos.
	 */
	public void setNumeroAIH(String dado){
		cadastroAIHPanel.getNumeroAIH().setText(dado);
	}
	
	public void setProtuario(String dt){
		cadastroAIHPanel.getProtuario().setText(dt);
	}
	
	public void setDataApresentacao(String dt){
		cadastroAIHPanel.getDataApresentacao().setText(dt);
	}
	
	public void setDataInternacao(String dt){
		cadastroAIHPanel.getDataInternacao().setText(dt);
	}
	
	public void setDataSaida(String dt){
		cadastroAIHPanel.getDataSaida().setText(dt);
	}
	
	/**
	 * Called only by show(), after limparCampos and only when atendimentoTrabalho is non-null, so
	 * implementations may read that field without a null check.
	 */
	protected abstract void preencherValoresAtendimento();
	
	public abstract void enableMudancaProcedimentoPrincipal();
	
	/**
	 * Bound to the save button; unlike most hooks it gets no panel argument, the panel being
	 * reachable through the protected field.
	 */
	public abstract void btnGravarClick();

	public abstract void btnExibirJanelaPesquisaMunicipio(CadastroAIHPanel painel);

	public abstract void btnExibirJanelaPesquisaProcedimentoSolicitado(CadastroAIHPanel cadastroAIHPanel);

	public abstract void btnExibirJanelaPesquisaProcedimentoPrincipal(CadastroAIHPanel cadastroAIHPanel);

	public abstract void btnExibirJanelaPesquisaCidPrincipal(CadastroAIHPanel cadastroAIHPanel);

	public abstract void btnExibirJanelaPesquisaProcedimentoRealizado(CadastroAIHPanel cadastroAIHPanel);
	
	public abstract void btnExibirJanelaPesquisaCidSecundario(CadastroAIHPanel cadastroAIHPanel);

	public abstract void btnExibirJanelaPesquisaCidCausaAssociada(CadastroAIHPanel cadastroAIHPanel);

	public abstract void btnExibirJanelaPesquisaCidCausaMorte(CadastroAIHPanel cadastroAIHPanel);

	public abstract void btnExibirJanelaPesquisaCnaer(CadastroAIHPanel cadastroAIHPanel);
	
	public abstract void btnExibirJanelaPesquisaProntuario(CadastroAIHPanel cadastroAIHPanel);

	public abstract void btnExibirJanelaPesquisaCbo(CadastroAIHPanel cadastroAIHPanel);
	
	public abstract void btnExibirJanelaPesquisaCboRealizado(CadastroAIHPanel cadastroAIHPanel);

	public abstract void btnExibirJanelaPesquisaProfissionalExecutante(CadastroAIHPanel painel);
	
	public abstract void btnExibirJanelaPesquisaCnesExecutante(CadastroAIHPanel painel);
	
	public abstract void btnExibirJanelaPesquisaTipoLogradouro(CadastroAIHPanel painel);

	public abstract void btnExibirJanelaPesquisaProfissionalSolicitante(CadastroAIHPanel painel);
	
	public abstract void btnExibirJanelaPesquisaProfissionalResponsavel(CadastroAIHPanel painel);
	
	public abstract void btnExibirJanelaPesquisaProfissionalAutorizador(CadastroAIHPanel painel);
	
	/**
	 * These three are called from the constructor only, before the frame exists and before any
	 * subclass initialization, to fill the remaining combos.
	 */
	public abstract void popularTipoLeito(CadastroAIHPanel painel);

	public abstract void popularCaraterAtendimento(CadastroAIHPanel painel);

	public abstract void popularSaidaPermanencia(CadastroAIHPanel painel);

	public abstract void adicionarSolicitacaoLiberacao(CadastroAIHPanel painel);

	public abstract void removerSolicitacaoLiberacao(CadastroAIHPanel painel);
	
	public abstract void adicionarProcedimento(CadastroAIHPanel painel);

	public abstract void removerProcedimento(CadastroAIHPanel painel);

	public abstract void btnExibirJanelaPesquisaCnpjFornecedor(CadastroAIHPanel painel);
	
	/**
	 * Bound to the exit button; this class does not hide the frame on exit itself, so an
	 * implementation hides the window by calling close().
	 */
	public abstract void btnSair(CadastroAIHPanel painel);

	public AtendimentoVO getAtendimentoTrabalho() {
		return atendimentoTrabalho;
	}

	/**
	 * Set before show() for the form to be filled from this attendance; close() clears it.
	 */
	public void setAtendimentoTrabalho(AtendimentoVO atendimentoTrabalho) {
		this.atendimentoTrabalho = atendimentoTrabalho;
	}
}
