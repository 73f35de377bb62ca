/*
 * Builds and holds the Swing desktop's main window and a registry of screen helpers, and lazily
 * supplies the production-file records and competence periods the screens share. Construction
 * creates the main helper and form, shows a version-history panel read from portal.properties,
 * then shows the splash screen; init later fills the registry with one helper object per key. The
 * three getArquivoProducao methods look up, or insert with size zero, a production-file row for
 * the current establishment and competence, and cache it until zeraTudo resets them.
 * getCompetencia(true) falls back to the most recent valid competence from the database when the
 * current one's stCnes and stSigtap flags are not both "s".
 */
package br.com.elrelio.sgas.gui.controller;

import br.com.elrelio.sgas.business.util.SystemConfigProperties;
import br.com.elrelio.sgas.gui.form.LoginHelperImpl;
import br.com.elrelio.sgas.gui.form.MainForm;
import br.com.elrelio.sgas.gui.form.MainHelper;
import br.com.elrelio.sgas.gui.form.MainHelperImpl;
import br.com.elrelio.sgas.gui.form.SplashScreenHelper;
import br.com.elrelio.sgas.gui.form.aih.CadastroAIHHelper;
import br.com.elrelio.sgas.gui.form.aih.CadastroAIHHelperImpl;
import br.com.elrelio.sgas.gui.form.aih.ExportarArquivoAIHHelperImpl;
import br.com.elrelio.sgas.gui.form.aih.ManterAIHHelper;
import br.com.elrelio.sgas.gui.form.aih.ManterAIHHelperImpl;
import br.com.elrelio.sgas.gui.form.apac.ExportarArquivoAPACHelperImpl;
import br.com.elrelio.sgas.gui.form.apac.ImportarArquivoAPACHelperImpl;
import br.com.elrelio.sgas.gui.form.apac.IncluirProcedimentoBariatricaAPACHelper;
import br.com.elrelio.sgas.gui.form.apac.IncluirProcedimentoBariatricaAPACHelperImpl;
import br.com.elrelio.sgas.gui.form.apac.IncluirProcedimentoMedicamentosAPACHelper;
import br.com.elrelio.sgas.gui.form.apac.IncluirProcedimentoMedicamentosAPACHelperImpl;
import br.com.elrelio.sgas.gui.form.apac.IncluirProcedimentoNefrologicaAPACHelper;
import br.com.elrelio.sgas.gui.form.apac.IncluirProcedimentoProteseMamaHelper;
import br.com.elrelio.sgas.gui.form.apac.IncluirProcedimentoProteseMamaHelperImpl;
import br.com.elrelio.sgas.gui.form.apac.IncluirProcedimentoNefrologicaAPACHelperImpl;
import br.com.elrelio.sgas.gui.form.apac.IncluirProcedimentoQuimioterapiaAPACHelper;
import br.com.elrelio.sgas.gui.form.apac.IncluirProcedimentoQuimioterapiaAPACHelperImpl;
import br.com.elrelio.sgas.gui.form.apac.IncluirProcedimentoRadioterapiaAPACHelper;
import br.com.elrelio.sgas.gui.form.apac.IncluirProcedimentoRadioterapiaAPACHelperImpl;
import br.com.elrelio.sgas.gui.form.apac.spps.CadastroAPACHelper;
import br.com.elrelio.sgas.gui.form.apac.spps.CadastroAPACHelperImpl;
import br.com.elrelio.sgas.gui.form.apac.spps.ManterAPACHelper;
import br.com.elrelio.sgas.gui.form.apac.spps.ManterAPACHelperImpl;
import br.com.elrelio.sgas.gui.form.banco.MainBancoHelperImpl;
import br.com.elrelio.sgas.gui.form.bpa.CadastroBPACHelper;
import br.com.elrelio.sgas.gui.form.bpa.CadastroBPACHelperImpl;
import br.com.elrelio.sgas.gui.form.bpa.ExportarArquivoBPAEstadualHelperImpl;
import br.com.elrelio.sgas.gui.form.bpa.ExportarArquivoBPAHelperImpl;
import br.com.elrelio.sgas.gui.form.bpa.ExportarArquivoBPAMunicipalHelperImpl;
import br.com.elrelio.sgas.gui.form.bpa.ImportarArquivoBPAHelperImplNovo;
import br.com.elrelio.sgas.gui.form.bpa.IncluirAtendimentoBPAIHelper;
import br.com.elrelio.sgas.gui.form.bpa.IncluirAtendimentoBPAIHelperImpl;
import br.com.elrelio.sgas.gui.form.bpa.ListarBPAIHelper;
import br.com.elrelio.sgas.gui.form.bpa.ListarBPAIHelperImpl;
import br.com.elrelio.sgas.gui.form.bpa.ManterBPAIHelper;
import br.com.elrelio.sgas.gui.form.bpa.ManterBPAIHelperImpl;
import br.com.elrelio.sgas.gui.form.cnes.ConsultaDinamicaCargaHorariaHelperImpl;
import br.com.elrelio.sgas.gui.form.cnes.ConsultaDinamicaEstabelecimentoHabilitacaoHelperImpl;
import br.com.elrelio.sgas.gui.form.cnes.ConsultaDinamicaEstabelecimentoInstalacaoHelperImpl;
import br.com.elrelio.sgas.gui.form.cnes.ConsultaDinamicaEstabelecimentoProgramaHelperImpl;
import br.com.elrelio.sgas.gui.form.cnes.ConsultaDinamicaEstabelecimentoServClassHelperImpl;
import br.com.elrelio.sgas.gui.form.cnes.ConsultarCNESHelper;
import br.com.elrelio.sgas.gui.form.cnes.ConsultarCNESHelperImpl;
import br.com.elrelio.sgas.gui.form.cnes.ConsultarFornecedoresANVISAHelper;
import br.com.elrelio.sgas.gui.form.cnes.ConsultarFornecedoresANVISAHelperImpl;
import br.com.elrelio.sgas.gui.form.cnes.EscolheCNESHelperImpl;
import br.com.elrelio.sgas.gui.form.cnes.PesquisarCNESHelper;
import br.com.elrelio.sgas.gui.form.cnes.PesquisarCNESHelperImpl;
import br.com.elrelio.sgas.gui.form.consulta.ConsultarCEPHelper;
import br.com.elrelio.sgas.gui.form.consulta.ConsultarCEPHelperImpl;
import br.com.elrelio.sgas.gui.form.consulta.ConsultarCaraterAtendimentoHelper;
import br.com.elrelio.sgas.gui.form.consulta.ConsultarCaraterAtendimentoHelperImpl;
import br.com.elrelio.sgas.gui.form.consulta.ConsultarCboHelper;
import br.com.elrelio.sgas.gui.form.consulta.ConsultarCboHelperImpl;
import br.com.elrelio.sgas.gui.form.consulta.ConsultarCidHelper;
import br.com.elrelio.sgas.gui.form.consulta.ConsultarCidHelperImpl;
import br.com.elrelio.sgas.gui.form.consulta.ConsultarCnaerHelper;
import br.com.elrelio.sgas.gui.form.consulta.ConsultarCnaerHelperImpl;
import br.com.elrelio.sgas.gui.form.consulta.ConsultarCompatibilidadeHelper;
import br.com.elrelio.sgas.gui.form.consulta.ConsultarCompatibilidadeHelperImpl;
import br.com.elrelio.sgas.gui.form.consulta.ConsultarDetalheHelper;
import br.com.elrelio.sgas.gui.form.consulta.ConsultarDetalheHelperImpl;
import br.com.elrelio.sgas.gui.form.consulta.ConsultarFormaOrganizacaoHelper;
import br.com.elrelio.sgas.gui.form.consulta.ConsultarFormaOrganizacaoHelperImpl;
import br.com.elrelio.sgas.gui.form.consulta.ConsultarGrupoHelper;
import br.com.elrelio.sgas.gui.form.consulta.ConsultarGrupoHelperImpl;
import br.com.elrelio.sgas.gui.form.consulta.ConsultarHabilitacaoHelper;
import br.com.elrelio.sgas.gui.form.consulta.ConsultarHabilitacaoHelperImpl;
import br.com.elrelio.sgas.gui.form.consulta.ConsultarMunicipioHelper;
import br.com.elrelio.sgas.gui.form.consulta.ConsultarMunicipioHelperImpl;
import br.com.elrelio.sgas.gui.form.consulta.ConsultarNacionalidadeHelper;
import br.com.elrelio.sgas.gui.form.consulta.ConsultarNacionalidadeHelperImpl;
import br.com.elrelio.sgas.gui.form.consulta.ConsultarProcedimentoCboHelper;
import br.com.elrelio.sgas.gui.form.consulta.ConsultarProcedimentoCboHelperImpl;
import br.com.elrelio.sgas.gui.form.consulta.ConsultarProcedimentoCidHelper;
import br.com.elrelio.sgas.gui.form.consulta.ConsultarProcedimentoCidHelperImpl;
import br.com.elrelio.sgas.gui.form.consulta.ConsultarRacaCorHelper;
import br.com.elrelio.sgas.gui.form.consulta.ConsultarRacaCorHelperImpl;
import br.com.elrelio.sgas.gui.form.consulta.ConsultarSaidaPermanenciaHelper;
import br.com.elrelio.sgas.gui.form.consulta.ConsultarSaidaPermanenciaHelperImpl;
import br.com.elrelio.sgas.gui.form.consulta.ConsultarSubGrupoHelper;
import br.com.elrelio.sgas.gui.form.consulta.ConsultarSubGrupoHelperImpl;
import br.com.elrelio.sgas.gui.form.consulta.ConsultarTerceirosHelper;
import br.com.elrelio.sgas.gui.form.consulta.ConsultarTerceirosHelperImpl;
import br.com.elrelio.sgas.gui.form.consulta.ConsultarTipoLogradouroHelper;
import br.com.elrelio.sgas.gui.form.consulta.ConsultarTipoLogradouroHelperImpl;
import br.com.elrelio.sgas.gui.form.fpo.RelatorioFPOHelperImpl;
import br.com.elrelio.sgas.gui.form.importacao.EscolheCNESHelper;
import br.com.elrelio.sgas.gui.form.importacao.ImportacaoManualHelper;
import br.com.elrelio.sgas.gui.form.importacao.ImportacaoManualHelperImpl;
import br.com.elrelio.sgas.gui.form.importacao.ImportarCNESHelper;
import br.com.elrelio.sgas.gui.form.importacao.ImportarCNESHelperImpl;
import br.com.elrelio.sgas.gui.form.manutencao.AtualizarSoftwareHelper;
import br.com.elrelio.sgas.gui.form.manutencao.AtualizarSoftwareHelperImpl;
import br.com.elrelio.sgas.gui.form.manutencao.BackupBancoHelperImpl;
import br.com.elrelio.sgas.gui.form.manutencao.ConsultarProcedimentosHelper;
import br.com.elrelio.sgas.gui.form.manutencao.ConsultarProcedimentosHelperImpl;
import br.com.elrelio.sgas.gui.form.manutencao.EditarPercentualAvisoFPOProdHelper;
import br.com.elrelio.sgas.gui.form.manutencao.EditarPercentualAvisoFPOProdHelperImpl;
import br.com.elrelio.sgas.gui.form.manutencao.EscolheEstabelecimentoPanelHelper;
import br.com.elrelio.sgas.gui.form.manutencao.EscolheEstabelecimentoPanelHelperImpl;
import br.com.elrelio.sgas.gui.form.manutencao.ExportarArquivoOutroTerminalHelper;
import br.com.elrelio.sgas.gui.form.manutencao.GerarArquivoEnvioHelper;
import br.com.elrelio.sgas.gui.form.manutencao.GerarArquivoEnvioHelperImpl;
import br.com.elrelio.sgas.gui.form.manutencao.IncluirPacienteHelper;
import br.com.elrelio.sgas.gui.form.manutencao.IncluirPacienteHelperImpl;
import br.com.elrelio.sgas.gui.form.manutencao.ManterCompetenciaHelper;
import br.com.elrelio.sgas.gui.form.manutencao.ManterCompetenciaHelperImpl;
import br.com.elrelio.sgas.gui.form.manutencao.RealizarConsistenciaAPACHelperImpl;
import br.com.elrelio.sgas.gui.form.manutencao.RealizarConsistenciaBPACHelperImplNovo;
import br.com.elrelio.sgas.gui.form.manutencao.RealizarConsistenciaBPAIHelper;
import br.com.elrelio.sgas.gui.form.manutencao.RealizarConsistenciaBPAIHelperImplNovo;
import br.com.elrelio.sgas.gui.form.manutencao.RealizarConsistenciaHelper;
import br.com.elrelio.sgas.gui.form.manutencao.RealizarConsistenciaHelperImpl;
import br.com.elrelio.sgas.gui.form.manutencao.RealizarConsistenciaRAASHelperImpl;
import br.com.elrelio.sgas.gui.form.manutencao.RecuperaBancoHelperImpl;
import br.com.elrelio.sgas.gui.form.profissional.ListaProfissionalHelper;
import br.com.elrelio.sgas.gui.form.profissional.ListaProfissionalHelperImpl;
import br.com.elrelio.sgas.gui.form.raas.ExportaArquivoRaasHelperImpl;
import br.com.elrelio.sgas.gui.form.raas.ImportarArquivoRAASHelperImpl;
import br.com.elrelio.sgas.gui.form.report.FiltroEspelhoAIHHelper;
import br.com.elrelio.sgas.gui.form.report.FiltroEspelhoAPACHelper;
import br.com.elrelio.sgas.gui.form.report.FiltroEspelhoAPACHelperImpl;
import br.com.elrelio.sgas.gui.form.report.FiltroEspelhoHelper;
import br.com.elrelio.sgas.gui.form.report.FiltroEspelhoHelperImpl;
import br.com.elrelio.sgas.gui.form.report.FiltroEspelhoRAASHelper;
import br.com.elrelio.sgas.gui.form.report.FiltroListagemAIHHelper;
import br.com.elrelio.sgas.gui.form.report.FiltroListagemAIHHelperImpl;
import br.com.elrelio.sgas.gui.form.report.FiltroListagemAPACHelper;
import br.com.elrelio.sgas.gui.form.report.FiltroListagemAPACHelperImpl;
import br.com.elrelio.sgas.gui.form.report.FiltroListagemBPACHelper;
import br.com.elrelio.sgas.gui.form.report.FiltroListagemBPACHelperImpl;
import br.com.elrelio.sgas.gui.form.report.FiltroListagemHelper;
import br.com.elrelio.sgas.gui.form.report.FiltroListagemHelperImpl;
import br.com.elrelio.sgas.gui.form.report.FiltroListagemRAASHelper;
import br.com.elrelio.sgas.gui.form.report.FiltroListagemRAASHelperImpl;
import br.com.elrelio.sgas.gui.form.report.GerarEspelhoAIHHelperImpl;
import br.com.elrelio.sgas.gui.form.report.GerarEspelhoAPACHelperImpl;
import br.com.elrelio.sgas.gui.form.report.GerarEspelhoBPACHelperImplNovo;
import br.com.elrelio.sgas.gui.form.report.GerarEspelhoBPAIHelperImpl;
import br.com.elrelio.sgas.gui.form.report.GerarEspelhoRAASHelperImpl;
import br.com.elrelio.sgas.gui.form.report.GerarRelatorioListagemAIHHelperImpl;
import br.com.elrelio.sgas.gui.form.report.GerarRelatorioListagemBPACHelperImpl;
import br.com.elrelio.sgas.gui.form.report.GerarRelatorioListagemBPACHelperImplNovo;
import br.com.elrelio.sgas.gui.form.report.GerarRelatorioListagemBPAIHelperImpl;
import br.com.elrelio.sgas.gui.form.report.GerarRelatorioListagemRAASHelperImpl;
import br.com.elrelio.sgas.gui.form.report.GerarRelatorioValoracaoAIHHelperImpl;
import br.com.elrelio.sgas.gui.form.report.GerarRelatorioValoracaoAPACHelperImpl;
import br.com.elrelio.sgas.gui.form.report.GerarRelatorioValoracaoBPAHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.ImportarArquivoAIHHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.InformacaoCirurgiaMultiplaHelper;
import br.com.elrelio.sgas.gui.form.sisaih.InformacaoCirurgiaMultiplaHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.InformacaoEquipeHelper;
import br.com.elrelio.sgas.gui.form.sisaih.InformacaoEquipeHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.InformacaoLaqueaduraEquipeHelper;
import br.com.elrelio.sgas.gui.form.sisaih.InformacaoLaqueaduraEquipeHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.InformacaoLaqueaduraHelper;
import br.com.elrelio.sgas.gui.form.sisaih.InformacaoLaqueaduraHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.InformacaoNeuNatalHelper;
import br.com.elrelio.sgas.gui.form.sisaih.InformacaoNeuNatalHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.InformacaoOPMHelper;
import br.com.elrelio.sgas.gui.form.sisaih.InformacaoOPMHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.InformacaoPartoEquipeHelper;
import br.com.elrelio.sgas.gui.form.sisaih.InformacaoPartoEquipeHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.InformacaoPartoHelper;
import br.com.elrelio.sgas.gui.form.sisaih.InformacaoPartoHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.InformacaoRegistroCivilHelper;
import br.com.elrelio.sgas.gui.form.sisaih.InformacaoRegistroCivilHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.InformacaoUTIHelper;
import br.com.elrelio.sgas.gui.form.sisaih.InformacaoUTIHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.InformarcaoVasectomiaHelper;
import br.com.elrelio.sgas.gui.form.sisaih.InformarcaoVasectomiaHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaExecutantePanelHelper;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaExecutantePanelHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanelHelper;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaProcedimentoPanelHelper;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaProcedimentoPanelHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.LocalizaPacientePanelHelper;
import br.com.elrelio.sgas.gui.form.sisaih.LocalizaPacientePanelHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.ReapresentarAIHHelper;
import br.com.elrelio.sgas.gui.form.sisaih.ReapresentarAIHHelperImpl;
import br.com.elrelio.sgas.gui.form.util.FormMessageHelper;
import br.com.elrelio.sgas.gui.form.util.ListagemEscolhaPanelHelperImpl;
import br.com.elrelio.sgas.gui.form.ManterConfiguracoesSistemaHelper;
import br.com.elrelio.sgas.gui.form.apac.IdentificarAPACHelper;
import br.com.elrelio.sgas.gui.form.apac.IdentificarAPACHelperImpl;
import br.com.elrelio.sgas.gui.form.apac.IncluirProcedimentoAPACHelper;
import br.com.elrelio.sgas.gui.form.apac.IncluirProcedimentoAPACHelperImpl;
import br.com.elrelio.sgas.gui.form.atendimentoNaoSus.ListaAtendimentoNaoSusHelper;
import br.com.elrelio.sgas.gui.form.atendimentoNaoSus.ListaAtendimentoNaoSusHelperImpl;
import br.com.elrelio.sgas.gui.form.atendimentoNaoSus.ManterAtendimentoNaoSusHelper;
import br.com.elrelio.sgas.gui.form.atendimentoNaoSus.ManterAtendimentoNaoSusHelperImpl;
import br.com.elrelio.sgas.gui.form.cih.ListarInternacaoNaoSUSHelper;
import br.com.elrelio.sgas.gui.form.cih.ListarInternacaoNaoSUSHelperImpl;
import br.com.elrelio.sgas.gui.form.cih.ManterInternacaoNaoSUSHelper;
import br.com.elrelio.sgas.gui.form.cih.ManterInternacaoNaoSUSHelperImpl;
import br.com.elrelio.sgas.gui.form.consulta.ConsultaRegraNegocialHelper;
import br.com.elrelio.sgas.gui.form.consulta.ConsultaRegraNegocialHelperImpl;
import br.com.elrelio.sgas.gui.form.consulta.ConsultarHistCnesSigtapHelper;
import br.com.elrelio.sgas.gui.form.consulta.ConsultarHistCnesSigtapHelperImpl;
import br.com.elrelio.sgas.gui.form.importacao.ExportarArquivoOutroTerminalHelperImpl;
import br.com.elrelio.sgas.gui.form.manutencao.AtualizarNovaSenhaAdmHelper;
import br.com.elrelio.sgas.gui.form.manutencao.GerarNovaSenhaAdmHelper;
import br.com.elrelio.sgas.gui.form.manutencao.IncluirUsuarioHelper;
import br.com.elrelio.sgas.gui.form.manutencao.IncluirUsuarioHelperImpl;
import br.com.elrelio.sgas.gui.form.manutencao.ManterPacienteHelper;
import br.com.elrelio.sgas.gui.form.manutencao.ManterPacienteHelperImpl;
import br.com.elrelio.sgas.gui.form.manutencao.ManterUsuarioHelper;
import br.com.elrelio.sgas.gui.form.manutencao.ManterUsuarioHelperImpl;
import br.com.elrelio.sgas.gui.form.profissional.ManterProfissionalHelper;
import br.com.elrelio.sgas.gui.form.profissional.ManterProfissionalHelperImpl;
import br.com.elrelio.sgas.gui.form.raas.CadastroRAASHelper;
import br.com.elrelio.sgas.gui.form.raas.CadastroRAASHelperImpl;
import br.com.elrelio.sgas.gui.form.raas.ManterRAASHelper;
import br.com.elrelio.sgas.gui.form.raas.ManterRAASHelperImpl;
import br.com.elrelio.sgas.model.dao.SgasCompetenciaDao;
import br.com.elrelio.sgas.model.dao.spps.SppsArquivoProducaoDao;
import br.com.elrelio.sgas.model.dto.SgasCompetencia;
import br.com.elrelio.sgas.model.dto.SppsArquivoProducao;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.net.URL;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

/**
 * The competencia field, put, get and getCnesEstabelecimento used below come from GUIController;
 * this class adds the startup wiring, the registry contents and the per-type caches.
 */
public class GUIControllerImpl extends GUIController {
	/**
	 * Static, so every instance and the static setStatus share one main form; it stays null until
	 * make runs, and each later make replaces it.
	 */
	private static MainForm mainForm;
	/**
	 * Set only by make, so it is null for an instance built with the test flag true.
	 */
	private MainHelperImpl mainHelper;
	
	/**
	 * Full startup: builds the window and splash through make before the version text is read.
	 */
	public GUIControllerImpl(){
		make();
		// The version text comes from the system config key versao and is stored in a static field
		// shared by every controller.
		GUIController.versao = SystemConfigProperties.getMessage("versao");;
	}
	
	/**
	 * With teste true nothing is built and versao is not assigned, leaving mainHelper null and
	 * mainForm as any earlier instance left it; with false it behaves like the no-argument
	 * constructor.
	 */
	public GUIControllerImpl(boolean teste) {
		if(!teste){
		make();
		GUIController.versao = SystemConfigProperties.getMessage("versao");;
		}
	}
	
	/**
	 * Order matters here: the main helper is registered and initialized before its form is read,
	 * and mainForm must be assigned before montaPortal, which adds its frame through getMainForm.
	 */
	private void make() {
		this.mainHelper = new MainHelperImpl();
		// Registered under the MainHelper interface name, so lookups by that key reach the same
		// object getMainHelper returns.
		put(MainHelper.class.getName(), mainHelper);
		// Initialization runs before getMainForm is read, since the form is taken from the
		// initialized helper.
		mainHelper.init();

		// Stored in the static field, replacing the form any earlier instance set for setStatus
		// and getMainForm.
		mainForm = mainHelper.getMainForm();
		
		// A fresh splash helper is registered and then fetched back by the same key, so what is
		// shown is whatever the registry holds for that key.
		put(SplashScreenHelper.class.getName(), new SplashScreenHelper());
		// exibe splash screen
		Helper helper = get(SplashScreenHelper.class.getName());
		// The history frame is added to the main form before the splash is shown, so it is in
		// place by the time the splash appears.
		montaPortal();
		// The splash is shown last, after the main form and the history frame exist.
		helper.show();
	}

	/**
	 * Per-instance caches for the APAC, AIH and BPA production-file rows; null means not yet
	 * loaded or the last load failed, and zeraTudo resets all three.
	 */
	SppsArquivoProducao arquivoApac = null;
	SppsArquivoProducao arquivoAih = null;
	SppsArquivoProducao arquivoBpa = null;
	
	/**
	 * Returns the cached APAC row if present; otherwise finds or creates the row for the current
	 * competence id, the establishment's CNES number and production type 2.
	 */
	public SppsArquivoProducao getArquivoProducaoApac() {
		if(arquivoApac == null){
			// Checked before the cache is filled, so a missing establishment yields null and
			// caches nothing, and a real lookup happens once one is set.
			if(getCnesEstabelecimento() == null){
				return null;
			}
			
			// Uses getCompetencia(), not the fallback variant, so the row belongs to the current
			// competence even when its status flags are not both "s"; both values are read only
			// when the cache is empty.
			int prod = getCompetencia().getIdCompetencia();
			String cnes = getCnesEstabelecimento().getNumeroCnes();
			SppsArquivoProducaoDao dao = new SppsArquivoProducaoDao();
			try {
				// Production type 2 is the value this getter stores and searches for; the AIH and
				// BPA getters use 3 and 1.
				int tpProd = 2;
				// The three placeholders are bound in order: competence id, CNES number,
				// production type.
				SppsArquivoProducao[] vos = dao.findByDynamicWhere(" id_producao =? and co_cnes =? and tp_producao = ?", new Object[]{prod,cnes,tpProd});
				
				// A null or empty result means no row exists yet, so one is built and inserted
				// with size 0.
				if(vos == null || vos.length <= 0){
					arquivoApac = new SppsArquivoProducao();
					arquivoApac.setCoCnes(cnes);
					arquivoApac.setIdProducao(prod);
					// The file name joins a prefix, the CNES and the competence text; e.g. CNES
					// 1234567 gives apac_1234567_<competence text>.apac.
					arquivoApac.setNoArquivo("apac_"+cnes+"_"+getInstancia().getCompetencia().toString()+".apac");
					arquivoApac.setTpProducao(tpProd);
					arquivoApac.setNuTamanhoArquivo(0);
					// insert returns the generated key, which is copied back so the cached object
					// carries its database id.
					int id= dao.insert(arquivoApac);
					arquivoApac.setIdArquivoProducao(id);
				}else{
					// With one or more matches, the first row returned is cached as is.
					arquivoApac = vos[0];
				}
			} catch (DaoException e) {
				// On a DAO failure the trace is printed and the cache left null, so the caller
				// gets null and the next call tries the lookup again.
				e.printStackTrace();
				arquivoApac = null;
			}
		}
		
		return arquivoApac;
	}
	
	/**
	 * Cache for getUltimaCompetenciaValida; filled on the first successful lookup and not cleared
	 * by any method here, zeraTudo included.
	 */
	CompetenciaVO ultimaCompetenciaOk = null;
	/**
	 * Never returns null: the inherited competencia field is created empty on first access and
	 * reused afterwards.
	 */
	@Override
	public CompetenciaVO getCompetencia() {
		if(competencia == null){
			competencia = new CompetenciaVO();
		}
		return competencia;
	}
	/**
	 * With pegarOk true and both flags present but not both "s", the last valid competence is
	 * returned instead; e.g. stCnes "s" and stSigtap "n" falls back, while a null flag or pegarOk
	 * false returns the current one.
	 */
	@Override
	public CompetenciaVO getCompetencia(boolean pegarOk) {
		// getCompetencia() is called first so competencia is non-null before
		// competencia.getStSigtap() is read directly; the flags are compared with the lowercase
		// literal "s".
		if(pegarOk && getCompetencia().getStCnes()!= null && competencia.getStSigtap() != null
				&& !(competencia.getStCnes().equals("s") && competencia.getStSigtap().equals("s"))){
			return getUltimaCompetenciaValida();
		}
		return getCompetencia();
	}	
	/**
	 * Loads the last valid competence from SgasCompetenciaDao once and copies its id, date and
	 * three status fields into a CompetenciaVO.
	 */
	private CompetenciaVO getUltimaCompetenciaValida(){
		// The database is read only while the cache is empty.
		if(ultimaCompetenciaOk == null){
			SgasCompetenciaDao dao = new SgasCompetenciaDao();
			try {
				SgasCompetencia vo = dao.getUltimaValida();
				// When the database has none, the current competence is returned and nothing is
				// cached, so later calls query again.
				if(vo == null){
					return competencia;
				}
				// The VO is created only after a row is found, so a null result never leaves a
				// half-filled cache.
				ultimaCompetenciaOk = new CompetenciaVO();
				ultimaCompetenciaOk.setIdCompetencia(vo.getIdCompetencia());
				ultimaCompetenciaOk.setDataCompetencia(vo.getDtCompetencia());
				ultimaCompetenciaOk.setStCnes(vo.getStCnes());
				ultimaCompetenciaOk.setStSigtap(vo.getStSigtap());
				ultimaCompetenciaOk.setStCompetencia(vo.getStCompetencia());
			} catch (DaoException e) {
				// A DAO failure here is fatal: an error dialog with the configured message and the
				// exception text is shown over the main form, then the JVM exits with status 1.
				e.printStackTrace();
				String msg = FormMessageHelper.getInstance().getMessage("erro.inesperado");;
				JOptionPane.showMessageDialog(getMainForm(),msg+"\n"+e.getMessage(),"Erro inesperado.",JOptionPane.ERROR_MESSAGE);
				System.exit(1);
			}
		}
		return ultimaCompetenciaOk;
	}
	/**
	 * Same find-or-create logic as getArquivoProducaoApac, with production type 3, an aih_ prefix
	 * and an .aih extension.
	 */
	public SppsArquivoProducao getArquivoProducaoAih() {
		if(arquivoAih == null){
			if(getCnesEstabelecimento() == null){
				return null;
			}
			
			// Competence id and CNES are read at call time only; later changes to either are not
			// seen until zeraTudo empties the cache.
			int prod = getCompetencia().getIdCompetencia();
			String cnes = getCnesEstabelecimento().getNumeroCnes();
			SppsArquivoProducaoDao dao = new SppsArquivoProducaoDao();
			try {
				int tpProd = 3;
				SppsArquivoProducao[] vos = dao.findByDynamicWhere(" id_producao =? and co_cnes =? and tp_producao = ?", new Object[]{prod,cnes, tpProd});
				
				if(vos == null || vos.length <= 0){
					arquivoAih = new SppsArquivoProducao();
					arquivoAih.setCoCnes(cnes);
					arquivoAih.setIdProducao(prod);
					arquivoAih.setNoArquivo("aih_"+cnes+"_"+getInstancia().getCompetencia().toString()+".aih");
					arquivoAih.setTpProducao(tpProd);
					arquivoAih.setNuTamanhoArquivo(0);
					int id = dao.insert(arquivoAih);
					arquivoAih.setIdArquivoProducao(id);
				}else{
					arquivoAih = vos[0];
				}
			} catch (DaoException e) {
				// Failure leaves arquivoAih null so a later call retries the lookup.
				e.printStackTrace();
				arquivoAih = null;
			}
			
		}
		
		return arquivoAih;
	}
	/**
	 * Same find-or-create logic, with production type 1, a bpa_ prefix and a .bpa extension.
	 */
	public SppsArquivoProducao getArquivoProducaoBpa() {
		if(arquivoBpa == null){
			if(getCnesEstabelecimento() == null){
				return null;
			}
			
			int prod = getCompetencia().getIdCompetencia();
			String cnes = getCnesEstabelecimento().getNumeroCnes();
			SppsArquivoProducaoDao dao = new SppsArquivoProducaoDao();
			try {
				int tpProd = 1;
				SppsArquivoProducao[] vos = dao.findByDynamicWhere(" id_producao =? and co_cnes =? and tp_producao = ?", new Object[]{prod,cnes, tpProd});
				
				if(vos == null || vos.length <= 0){
					arquivoBpa = new SppsArquivoProducao();
					arquivoBpa.setCoCnes(cnes);
					arquivoBpa.setIdProducao(prod);
					// e.g. CNES 1234567 gives bpa_1234567_<competence text>.bpa.
					arquivoBpa.setNoArquivo("bpa_"+cnes+"_"+getInstancia().getCompetencia().toString()+".bpa");
					arquivoBpa.setTpProducao(tpProd);
					arquivoBpa.setNuTamanhoArquivo(0);
					int id= dao.insert(arquivoBpa);
					arquivoBpa.setIdArquivoProducao(id);
				}else{
					arquivoBpa = vos[0];
				}
			} catch (DaoException e) {
				e.printStackTrace();
				// Same failure rule as the other two getters: null now, retry on the next call.
				arquivoBpa = null;
			}
		}
		
		return arquivoBpa;
	}

	
	
	/**
	 * Shows a fixed internal frame titled as a version history whose text is the content of
	 * portal.properties; an absent, non-file, blank or unreadable resource just means no frame.
	 */
	private void montaPortal(){
	 // Looked up through the system class loader; a null URL means the resource is absent and
	 // startup continues without the frame.
	 URL url = ClassLoader.getSystemResource("portal.properties");
	 if(url == null){
		 return;
	 }
	
	 try {
		// url.getFile() is used as a file-system path, so a resource served from inside a jar is
		// not a regular file and the method returns here.
		File f = new File(url.getFile());
		// Also returns when the path names a directory.
		if(!f.isFile()){
				return;
		}
		// FileReader decodes with the platform default charset.
		BufferedReader in =
			new BufferedReader(new FileReader(url.getFile()));
		
		String linha = "";
		String dado = "";
		try {
		// Lines are joined with no separator, so the text appears as one run unless it is HTML
		// markup, which JLabel renders; the finally block closes the reader even if a read fails.
		while((linha=in.readLine()) != null){
			dado += linha;
		}
		} finally {
			in.close();
		}
		// Whitespace-only content counts as empty and produces no frame.
		if(dado.trim().isEmpty()){
			return;
		}
		// The label sits in a scroll pane so text larger than the 600 by 300 frame can be
		// scrolled.
		JLabel lb = new JLabel(dado);
		JScrollPane sp = new JScrollPane(lb);
		
		 
		 // Only iconifiable is true, so the user can minimize the frame but not close, resize or
		 // maximize it.
		 JInternalFrame jif = new JInternalFrame("Histórico de alterações por versão", 
				    false, //resizable
				    false, //closable
				    false, //maximizable
				    true);//iconifiable
			// Client property asking the look and feel to draw the frame with palette styling
			// where it supports that.
			jif.putClientProperty("JInternalFrame.isPalette", Boolean.TRUE);
		 jif.getContentPane().add(sp);
		 // Needs mainForm already set, which make guarantees by assigning it before calling this
		 // method.
		 this.getMainForm().addInternalFrame(jif);
		 // Size and position are set after adding and before setVisible, placing the frame at x
		 // 400, y 0 inside the main form's desktop.
		 jif.setSize(600,300);
		 jif.setLocation(400, 0);

		 // Made visible last so it first appears at its final size and position.
		 jif.setVisible(true);
	} catch (FileNotFoundException e) {
		// Read errors are only printed; startup goes on without the frame.
		e.printStackTrace();
		
	} catch (IOException e) {
		e.printStackTrace();
	}
	 
	 
	 
	}

	/**
	 * Fills the registry with the screen helpers, creating every object eagerly here, one per key.
	 */
	public void init() {
		try {
			// Keys are mostly interface names and some are implementation class names; a caller's
			// get must use the exact key written here.
			put(LoginHelperImpl.class.getName(), new LoginHelperImpl());
			put(IncluirPacienteHelper.class.getName(),
					new IncluirPacienteHelperImpl());
			// Numeric suffixes give separate objects of the same helper type, each key holding its
			// own instance.
			put(IncluirPacienteHelper.class.getName() + "2",
					new IncluirPacienteHelperImpl());
			put(IncluirPacienteHelper.class.getName() + "3",
					new IncluirPacienteHelperImpl());
			put(IncluirPacienteHelper.class.getName() + "4",
					new IncluirPacienteHelperImpl());
			put(IncluirPacienteHelper.class.getName() + "5",
					new IncluirPacienteHelperImpl());
			put(IncluirPacienteHelper.class.getName() + "6",
					new IncluirPacienteHelperImpl());
			put(IncluirPacienteHelper.class.getName() + "7",
					new IncluirPacienteHelperImpl());
			put(IncluirPacienteHelper.class.getName() + "8",
					new IncluirPacienteHelperImpl());
			put(CadastroAIHHelper.class.getName(), new CadastroAIHHelperImpl());
			put(ManterAIHHelper.class.getName(), new ManterAIHHelperImpl());
			put(ReapresentarAIHHelper.class.getName(), new ReapresentarAIHHelperImpl());
			put(ConsultarCNESHelper.class.getName(), new ConsultarCNESHelperImpl()); 
			put(PesquisarCNESHelper.class.getName(), new PesquisarCNESHelperImpl()); 
			
			// These dynamic query helpers are keyed by their implementation class names.
			put(ConsultaDinamicaCargaHorariaHelperImpl.class.getName(), new ConsultaDinamicaCargaHorariaHelperImpl());
			put(ConsultaDinamicaEstabelecimentoHabilitacaoHelperImpl.class.getName(), new ConsultaDinamicaEstabelecimentoHabilitacaoHelperImpl());
			put(ConsultaDinamicaEstabelecimentoServClassHelperImpl.class.getName(), new ConsultaDinamicaEstabelecimentoServClassHelperImpl());
			put(ConsultaDinamicaEstabelecimentoInstalacaoHelperImpl.class.getName(), new ConsultaDinamicaEstabelecimentoInstalacaoHelperImpl());
			put(ConsultaDinamicaEstabelecimentoProgramaHelperImpl.class.getName(), new ConsultaDinamicaEstabelecimentoProgramaHelperImpl());
			
			put(ConsultarFornecedoresANVISAHelper.class.getName(), new ConsultarFornecedoresANVISAHelperImpl());
			put(CadastroBPACHelper.class.getName(), new CadastroBPACHelperImpl()); 
			put(ListarBPAIHelper.class.getName(), new ListarBPAIHelperImpl());
			put(ManterBPAIHelper.class.getName(), new ManterBPAIHelperImpl()); 
			put(ExportarArquivoBPAHelperImpl.class.getName(), new ExportarArquivoBPAHelperImpl());
			put(ExportarArquivoBPAEstadualHelperImpl.class.getName(), new ExportarArquivoBPAEstadualHelperImpl());
			put(ExportarArquivoBPAMunicipalHelperImpl.class.getName(), new ExportarArquivoBPAMunicipalHelperImpl());
			put(ExportarArquivoAPACHelperImpl.class.getName(), new ExportarArquivoAPACHelperImpl()); 			
			// Importers are keyed by implementation class name as well.
			put(ImportarArquivoBPAHelperImplNovo.class.getName(), new ImportarArquivoBPAHelperImplNovo()); 
			put(ImportarArquivoAPACHelperImpl.class.getName(), new ImportarArquivoAPACHelperImpl());
			put(ImportarArquivoAIHHelperImpl.class.getName(), new ImportarArquivoAIHHelperImpl()); 
			put(ImportarArquivoRAASHelperImpl.class.getName(), new ImportarArquivoRAASHelperImpl()); 
			put(IncluirAtendimentoBPAIHelper.class.getName(), new IncluirAtendimentoBPAIHelperImpl());
			put(ListaProfissionalHelper.class.getName(), new ListaProfissionalHelperImpl());
			put(ManterCompetenciaHelper.class.getName(), new ManterCompetenciaHelperImpl()); 
			put(CadastroAPACHelper.class.getName(), new CadastroAPACHelperImpl());
			put(ManterAPACHelper.class.getName(), new ManterAPACHelperImpl());
			put(GerarArquivoEnvioHelper.class.getName(), new GerarArquivoEnvioHelperImpl());

			// One key family maps to different implementations: the bare name to the general
			// checker, suffix 3 to the APAC one and suffix 4 to the RAAS one.
			put(RealizarConsistenciaHelper.class.getName(), new RealizarConsistenciaHelperImpl());
			put(RealizarConsistenciaHelper.class.getName() + "3", new RealizarConsistenciaAPACHelperImpl());
			put(RealizarConsistenciaHelper.class.getName() + "4", new RealizarConsistenciaRAASHelperImpl()); 
			put(RealizarConsistenciaBPAIHelper.class.getName(), new RealizarConsistenciaBPAIHelperImplNovo());
			put(RealizarConsistenciaBPACHelperImplNovo.class.getName(), new RealizarConsistenciaBPACHelperImplNovo());

			put(ConsultarProcedimentosHelper.class.getName(), new ConsultarProcedimentosHelperImpl());
			put(AtualizarSoftwareHelper.class.getName(), new AtualizarSoftwareHelperImpl());
			put(EditarPercentualAvisoFPOProdHelper.class.getName(), new EditarPercentualAvisoFPOProdHelperImpl());
			put(ImportacaoManualHelper.class.getName(), new ImportacaoManualHelperImpl());
			
			put(LocalizaPacientePanelHelper.class.getName(), new LocalizaPacientePanelHelperImpl());
			put(ListagemEscolhaPanelHelper.class.getName(), new ListagemEscolhaPanelHelperImpl());
			put(ListagemEscolhaProcedimentoPanelHelper.class.getName(), new ListagemEscolhaProcedimentoPanelHelperImpl());
			put(ListagemEscolhaExecutantePanelHelper.class.getName(), new ListagemEscolhaExecutantePanelHelperImpl());
			put(ConsultarTerceirosHelper.class.getName(), new ConsultarTerceirosHelperImpl());
			put(ImportarCNESHelper.class.getName(), new ImportarCNESHelperImpl());
			put(RelatorioFPOHelperImpl.class.getName(), new RelatorioFPOHelperImpl()); 
			put(EscolheCNESHelper.class.getName(), new EscolheCNESHelperImpl());
		
			// Report helpers below are keyed by implementation names, including the Novo variants
			// registered alongside older ones, so callers must ask for the exact Impl class name.
			put(GerarRelatorioValoracaoAIHHelperImpl.class.getName(), new GerarRelatorioValoracaoAIHHelperImpl());
			put(GerarRelatorioValoracaoAPACHelperImpl.class.getName(), new GerarRelatorioValoracaoAPACHelperImpl());
			put(GerarRelatorioValoracaoBPAHelperImpl.class.getName(), new GerarRelatorioValoracaoBPAHelperImpl());
			
			put(GerarRelatorioListagemBPAIHelperImpl.class.getName(), new GerarRelatorioListagemBPAIHelperImpl());
			put(GerarRelatorioListagemAIHHelperImpl.class.getName(), new GerarRelatorioListagemAIHHelperImpl());
			put(GerarRelatorioListagemBPACHelperImpl.class.getName(), new GerarRelatorioListagemBPACHelperImpl());
			put(GerarRelatorioListagemBPACHelperImplNovo.class.getName(), new GerarRelatorioListagemBPACHelperImplNovo());
			put(GerarRelatorioListagemRAASHelperImpl.class.getName(), new GerarRelatorioListagemRAASHelperImpl());
			
			put(GerarEspelhoBPACHelperImplNovo.class.getName(), new GerarEspelhoBPACHelperImplNovo());
			put(GerarEspelhoBPAIHelperImpl.class.getName(), new GerarEspelhoBPAIHelperImpl());
			put(GerarEspelhoAPACHelperImpl.class.getName(), new GerarEspelhoAPACHelperImpl());
			put(GerarEspelhoAIHHelperImpl.class.getName(), new GerarEspelhoAIHHelperImpl());
			put(GerarEspelhoRAASHelperImpl.class.getName(), new GerarEspelhoRAASHelperImpl());

			put(IncluirProcedimentoQuimioterapiaAPACHelper.class.getName(), new IncluirProcedimentoQuimioterapiaAPACHelperImpl());
			put(IncluirProcedimentoRadioterapiaAPACHelper.class.getName(), new IncluirProcedimentoRadioterapiaAPACHelperImpl());
			put(IncluirProcedimentoBariatricaAPACHelper.class.getName(), new IncluirProcedimentoBariatricaAPACHelperImpl());
			put(IncluirProcedimentoNefrologicaAPACHelper.class.getName(), new IncluirProcedimentoNefrologicaAPACHelperImpl());
			put(IncluirProcedimentoMedicamentosAPACHelper.class.getName(), new IncluirProcedimentoMedicamentosAPACHelperImpl());
			put(IncluirProcedimentoProteseMamaHelper.class.getName(), new IncluirProcedimentoProteseMamaHelperImpl());
			

			put(ConsultarCEPHelper.class.getName(), new ConsultarCEPHelperImpl());

			put(InformacaoOPMHelper.class.getName(), new InformacaoOPMHelperImpl());
			put(InformacaoUTIHelper.class.getName(), new InformacaoUTIHelperImpl());
			
			put(ConsultarCEPHelper.class.getName(), new ConsultarCEPHelperImpl());

			put(InformacaoRegistroCivilHelper.class.getName(), new InformacaoRegistroCivilHelperImpl());
			put(InformacaoLaqueaduraHelper.class.getName(), new InformacaoLaqueaduraHelperImpl());
			// Suffix 1 is a second, independent laqueadura helper, as with parto suffixes 1 and 2
			// and equipe suffixes 1 and 2 further down.
			put(InformacaoLaqueaduraHelper.class.getName()+"1", new InformacaoLaqueaduraHelperImpl());
			put(InformarcaoVasectomiaHelper.class.getName(), new InformarcaoVasectomiaHelperImpl());
			put(InformacaoNeuNatalHelper.class.getName(), new InformacaoNeuNatalHelperImpl());

			put(InformacaoPartoHelper.class.getName(), new InformacaoPartoHelperImpl());
			put(InformacaoPartoHelper.class.getName()+"1", new InformacaoPartoHelperImpl());
			put(InformacaoPartoHelper.class.getName()+"2", new InformacaoPartoHelperImpl());

			put(ConsultarNacionalidadeHelper.class.getName(), new ConsultarNacionalidadeHelperImpl());
			put(ConsultarCaraterAtendimentoHelper.class.getName(), new ConsultarCaraterAtendimentoHelperImpl());
			put(ConsultarCboHelper.class.getName(), new ConsultarCboHelperImpl());
			put(ConsultarCidHelper.class.getName(), new ConsultarCidHelperImpl());
			put(ConsultarCnaerHelper.class.getName(), new ConsultarCnaerHelperImpl());
			put(ConsultarHabilitacaoHelper.class.getName(), new ConsultarHabilitacaoHelperImpl());
			put(ConsultarMunicipioHelper.class.getName(), new ConsultarMunicipioHelperImpl());
			put(ConsultarRacaCorHelper.class.getName(), new ConsultarRacaCorHelperImpl());
			put(ConsultarGrupoHelper.class.getName(), new ConsultarGrupoHelperImpl());
			put(ConsultarTipoLogradouroHelper.class.getName(), new ConsultarTipoLogradouroHelperImpl());
			put(ConsultarProcedimentoCboHelper.class.getName(), new ConsultarProcedimentoCboHelperImpl());
			put(ConsultarProcedimentoCidHelper.class.getName(), new ConsultarProcedimentoCidHelperImpl());
			put(ConsultarSubGrupoHelper.class.getName(), new ConsultarSubGrupoHelperImpl());
			
			put(ConsultarSaidaPermanenciaHelper.class.getName(), new ConsultarSaidaPermanenciaHelperImpl());
			put(ConsultarDetalheHelper.class.getName(), new ConsultarDetalheHelperImpl());
			put(ConsultarFormaOrganizacaoHelper.class.getName(), new ConsultarFormaOrganizacaoHelperImpl());
			put(ConsultarCompatibilidadeHelper.class.getName(), new ConsultarCompatibilidadeHelperImpl());
			
			put(EscolheEstabelecimentoPanelHelper.class.getName(), new EscolheEstabelecimentoPanelHelperImpl());

			// The ExportarArquivoOutroTerminalHelper key family holds different exporters: the
			// bare name the APAC one, suffix 2 the AIH one and suffix 5 the RAAS one.
			put(ExportarArquivoOutroTerminalHelper.class.getName(), new ExportarArquivoAPACHelperImpl());
			put(ExportarArquivoOutroTerminalHelper.class.getName()+"2", new ExportarArquivoAIHHelperImpl());
			put(ExportarArquivoBPAHelperImpl.class.getName(), new ExportarArquivoBPAHelperImpl());
			put(ExportarArquivoOutroTerminalHelper.class.getName()+"5", new ExportaArquivoRaasHelperImpl());
			// Database backup, restore and main database helpers, keyed by implementation class
			// name.
			put(BackupBancoHelperImpl.class.getName(), new BackupBancoHelperImpl());
			put(RecuperaBancoHelperImpl.class.getName(), new RecuperaBancoHelperImpl());
			put(MainBancoHelperImpl.class.getName(), new MainBancoHelperImpl());
			put(InformacaoEquipeHelper.class.getName(), new InformacaoEquipeHelperImpl());
			put(InformacaoEquipeHelper.class.getName()+"1", new InformacaoEquipeHelperImpl());
			put(InformacaoEquipeHelper.class.getName()+"2", new InformacaoEquipeHelperImpl());
			put(InformacaoCirurgiaMultiplaHelper.class.getName(), new InformacaoCirurgiaMultiplaHelperImpl());
			put(InformacaoLaqueaduraEquipeHelper.class.getName(), new InformacaoLaqueaduraEquipeHelperImpl());
			put(InformacaoPartoEquipeHelper.class.getName(), new InformacaoPartoEquipeHelperImpl());
			

			put(FiltroEspelhoHelper.class.getName(), new FiltroEspelhoHelperImpl());
			put(FiltroListagemHelper.class.getName(), new FiltroListagemHelperImpl());
			put(FiltroListagemAIHHelper.class.getName(), new FiltroListagemAIHHelperImpl());
			put(FiltroListagemBPACHelper.class.getName(), new FiltroListagemBPACHelperImpl());
			put(FiltroListagemAPACHelper.class.getName(), new FiltroListagemAPACHelperImpl());
			put(FiltroListagemRAASHelper.class.getName(), new FiltroListagemRAASHelperImpl());
			put(FiltroEspelhoAPACHelper.class.getName(), new FiltroEspelhoAPACHelperImpl());
			put(FiltroEspelhoRAASHelper.class.getName(), new FiltroEspelhoRAASHelper());
			put(FiltroEspelhoAIHHelper.class.getName(), new FiltroEspelhoAIHHelper());
			put(ManterRAASHelper.class.getName(), new ManterRAASHelperImpl());
			put(CadastroRAASHelper.class.getName(), new CadastroRAASHelperImpl());
			put(IdentificarAPACHelper.class.getName(), new IdentificarAPACHelperImpl());
			put(IncluirProcedimentoAPACHelper.class.getName(), new IncluirProcedimentoAPACHelperImpl());
			put(ManterPacienteHelper.class.getName(), new ManterPacienteHelperImpl());
			put(ManterUsuarioHelper.class.getName(), new ManterUsuarioHelperImpl());
			put(IncluirUsuarioHelper.class.getName(), new IncluirUsuarioHelperImpl());
			put(GerarNovaSenhaAdmHelper.class.getName(), new GerarNovaSenhaAdmHelper());
			put(AtualizarNovaSenhaAdmHelper.class.getName(), new AtualizarNovaSenhaAdmHelper());
			put(ManterProfissionalHelper.class.getName(), new ManterProfissionalHelperImpl());
			put(ListaAtendimentoNaoSusHelper.class.getName(), new ListaAtendimentoNaoSusHelperImpl());
			put(ManterAtendimentoNaoSusHelper.class.getName(), new ManterAtendimentoNaoSusHelperImpl());
			put(ListarInternacaoNaoSUSHelper.class.getName(), new ListarInternacaoNaoSUSHelperImpl());
			put(ManterInternacaoNaoSUSHelper.class.getName(), new ManterInternacaoNaoSUSHelperImpl());
			put(ConsultaRegraNegocialHelper.class.getName(), new ConsultaRegraNegocialHelperImpl());
			put(ConsultarHistCnesSigtapHelper.class.getName(), new ConsultarHistCnesSigtapHelperImpl());
			put(ExportarArquivoOutroTerminalHelperImpl.class.getName(), new ExportarArquivoOutroTerminalHelperImpl());
			// Registered last; if any earlier constructor throws, this and every helper after the
			// failing line are absent from the registry.
			put(ManterConfiguracoesSistemaHelper.class.getName(), new ManterConfiguracoesSistemaHelper());

		} catch (Exception e) {
			// All puts share one try block, so the first exception stops the remaining
			// registrations and is only printed and logged.
			e.printStackTrace();
			Logger.log(e.getMessage());
		}

	}

	/**
	 * Returns the shared static form, so it is null before any instance has run make.
	 */
	public MainForm getMainForm() {
		return mainForm;
	}

	/**
	 * Null for an instance built with the test flag true.
	 */
	public MainHelper getMainHelper() {
		return mainHelper;
	}

	/**
	 * Static so code without a controller reference can update the status label; it does nothing
	 * while no main form exists.
	 */
	public static void setStatus(String msg) {
		if (mainForm != null) {
			mainForm.getLbStatus().setText(msg);
		}
	}

	/**
	 * Returns 0 when no main form exists; otherwise the label's current height, which Swing also
	 * reports as 0 until the label has been laid out.
	 */
	public int getStatusHeight() {
		int ret = 0;
		if (mainForm != null) {
			ret = mainForm.getLbStatus().getHeight();
		}
		return ret;
	}

	/**
	 * Clears the three production-file caches so the next getter call looks up or creates rows for
	 * the current competence and establishment; without it the getters keep returning the old rows
	 * after either changes. The cached last valid competence is kept.
	 */
	public void zeraTudo(){
		arquivoApac = null;
		arquivoAih = null;
		arquivoBpa = null;
	}
}
