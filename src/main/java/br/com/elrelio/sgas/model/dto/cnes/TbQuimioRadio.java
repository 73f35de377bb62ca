/*
 * Holds one serializable record made of a string unit code, an int version number, several string
 * fields, a Date, and many int counts. A primitive int cannot be null, so each count is paired
 * with a boolean flag that starts true and marks it as absent. The value setter clears that flag,
 * and a separate setter can raise it again. equals and hashCode cover every field, flags included,
 * so two records match only when all values and all flags agree. createPk builds a key object from
 * the unit code and version, and toString renders the fields as text.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.util.Date;

/**
 * Implements Serializable, so instances can go through object streams. Every instance field here
 * is non-static and non-transient, so all of them, null flags included, are part of the serialized
 * form.
 */
public class TbQuimioRadio
		implements
			java.io.Serializable {
	/**
	 * The fixed stream class id stops the runtime from rejecting a stream written by an older
	 * layout of this class. Fields added since then read back as their Java defaults, so change
	 * this value when a layout change must not be read silently.
	 */
	private static final long serialVersionUID = 1L;

	// Fields

	protected String coUnidade;

	/**
	 * Counts are primitive ints, so an unset count reads as 0. Whether that 0 is a real zero or no
	 * value at all is decided only by the paired Null flag.
	 */
	protected int qtSalaSimulacaoRadio;
	/**
	 * Starts true, so a freshly built object reports this count as absent until its value setter
	 * runs. Every qt field in the class follows the same value-plus-flag pattern.
	 */
	protected boolean qtSalaSimulacaoRadioNull = true;

	protected int qtSalaPlanejamentoRadio;
	protected boolean qtSalaPlanejamentoRadioNull = true;

	/**
	 * String fields carry no Null flag. A missing value is held as a null reference, which equals,
	 * hashCode and toString each handle in their own way.
	 */
	protected String nuCpfMedicoAdministrador;

	protected String nuCpfOncologistaPediatrico;

	protected String nuCpfCirurgiaoOncologista;

	protected String nuCpfRadioterapeuta;

	protected String nuFisicoNuclear;

	/**
	 * Every qt field from here down to qtFonteSelada repeats the value-plus-flag pair. equals and
	 * hashCode visit each pair in this declaration order, value first and flag second.
	 */
	protected int qtSalaArmazenamentoFonte;
	protected boolean qtSalaArmazenamentoFonteNull = true;

	protected int qtSalaConfeccaoRadioterapia;
	protected boolean qtSalaConfeccaoRadioterapiaNull = true;

	protected int qtSalaMoldeRadioterapia;
	protected boolean qtSalaMoldeRadioterapiaNull = true;

	protected int qtSalaBlocoRadioterapia;
	protected boolean qtSalaBlocoRadioterapiaNull = true;

	protected int qtSalaArmazenagemQuimio;
	protected boolean qtSalaArmazenagemQuimioNull = true;

	protected int qtSalaPreparoQuimio;
	protected boolean qtSalaPreparoQuimioNull = true;

	protected int qtSalaCurtaQuimioterapia;
	protected boolean qtSalaCurtaQuimioterapiaNull = true;

	protected int qtSalaLongaQuimioterapia;
	protected boolean qtSalaLongaQuimioterapiaNull = true;

	protected int qtSalaFluxoLaminar;
	protected boolean qtSalaFluxoLaminarNull = true;

	protected int qtSimuladorRadioterapia;
	protected boolean qtSimuladorRadioterapiaNull = true;

	protected int qtAceleradorLinear6;
	protected boolean qtAceleradorLinear6Null = true;

	protected int qtAceleradorSeme;
	protected boolean qtAceleradorSemeNull = true;

	protected int qtAceleradorCome;
	protected boolean qtAceleradorComeNull = true;

	protected int qtEquipOrtovoltagem1050;
	protected boolean qtEquipOrtovoltagem1050Null = true;

	protected int qtEquipOrtovoltagem50150;
	protected boolean qtEquipOrtovoltagem50150Null = true;

	protected int qtEquipOrtovoltagem150500;
	protected boolean qtEquipOrtovoltagem150500Null = true;

	protected int qtUnidadeCobalto;
	protected boolean qtUnidadeCobaltoNull = true;

	protected int qtEquipamentoBraquitBaixa;
	protected boolean qtEquipamentoBraquitBaixaNull = true;

	protected int qtEquipamentoBraquitMedia;
	protected boolean qtEquipamentoBraquitMediaNull = true;

	protected int qtEquipamentoBraquitAlta;
	protected boolean qtEquipamentoBraquitAltaNull = true;

	protected int qtMonitorArea;
	protected boolean qtMonitorAreaNull = true;

	protected int qtMonitorIndividual;
	protected boolean qtMonitorIndividualNull = true;

	protected int qtSistemaPlanejamento;
	protected boolean qtSistemaPlanejamentoNull = true;

	protected int qtDosimetroClinico;
	protected boolean qtDosimetroClinicoNull = true;

	protected int qtFonteSelada;
	protected boolean qtFonteSeladaNull = true;

	/**
	 * The no* strings sit beside the nu* strings but are independent fields. Nothing in this class
	 * ties one to another or checks that both are set together.
	 */
	protected String noMedicoAdministrador;

	protected String noOncologistaPediatrico;

	protected String noCirurgiaoOncologico;

	protected String noRadioterapeuta;

	protected String noFisicoNuclear;

	protected String nuCpfOncologistaClinico;

	protected String noOncologistaClinico;

	/**
	 * Compared with Date.equals and hashed with Date.hashCode, which both work from the
	 * millisecond time value. Two dates one millisecond apart therefore make two records unequal.
	 */
	protected Date dtAtualizacao;

	/**
	 * Stored and compared like any other string. No setter in this class fills this field or
	 * dtAtualizacao automatically.
	 */
	protected String noUsuario;

	/**
	 * Plain int with no Null flag, so it always reads as a number, 0 when never set. Together with
	 * coUnidade it is one of the two values createPk passes to the key object.
	 */
	protected int idVersaoCnes;

	// Property accessors

	public String getCoUnidade() {
		return this.coUnidade;
	}

	/**
	 * Stores the reference as given, with no trimming or null check. A null here is legal and, in
	 * equals, matches only another null.
	 */
	public void setCoUnidade(String coUnidade) {
		this.coUnidade = coUnidade;
	}

	/**
	 * Returns the stored int whether or not the count is flagged absent. Callers must check
	 * isQtSalaSimulacaoRadioNull first to tell a set 0 from an unset one.
	 */
	public int getQtSalaSimulacaoRadio() {
		return this.qtSalaSimulacaoRadio;
	}

	/**
	 * Writing a value also clears the Null flag. After setQtSalaSimulacaoRadio(0), the count is a
	 * present zero rather than absent.
	 */
	public void setQtSalaSimulacaoRadio(int qtSalaSimulacaoRadio) {
		this.qtSalaSimulacaoRadio = qtSalaSimulacaoRadio;
		this.qtSalaSimulacaoRadioNull = false;
	}

	/**
	 * Sets only the flag and leaves the stored int alone. For example, setQtSalaSimulacaoRadio(3)
	 * followed by setQtSalaSimulacaoRadioNull(true) keeps 3 in the field, and the getter, equals,
	 * hashCode and toString still see that 3.
	 */
	public void setQtSalaSimulacaoRadioNull(boolean value) {
		this.qtSalaSimulacaoRadioNull = value;
	}

	/**
	 * True from construction until the value setter runs or setQtSalaSimulacaoRadioNull(false) is
	 * called.
	 */
	public boolean isQtSalaSimulacaoRadioNull() {
		return this.qtSalaSimulacaoRadioNull;
	}

	public int getQtSalaPlanejamentoRadio() {
		return this.qtSalaPlanejamentoRadio;
	}

	/**
	 * Same contract as the other counts: this setter clears qtSalaPlanejamentoRadioNull, and
	 * raising that flag later does not reset the value.
	 */
	public void setQtSalaPlanejamentoRadio(int qtSalaPlanejamentoRadio) {
		this.qtSalaPlanejamentoRadio = qtSalaPlanejamentoRadio;
		this.qtSalaPlanejamentoRadioNull = false;
	}

	public void setQtSalaPlanejamentoRadioNull(boolean value) {
		this.qtSalaPlanejamentoRadioNull = value;
	}

	public boolean isQtSalaPlanejamentoRadioNull() {
		// Reports only the flag. When it is true, the matching getter may still return an older
		// value or the default 0.
		return this.qtSalaPlanejamentoRadioNull;
	}

	public String getNuCpfMedicoAdministrador() {
		return this.nuCpfMedicoAdministrador;
	}

	/**
	 * Accepts any string, including null. No format or length check is made on the value.
	 */
	public void setNuCpfMedicoAdministrador(String nuCpfMedicoAdministrador) {
		this.nuCpfMedicoAdministrador = nuCpfMedicoAdministrador;
	}

	public String getNuCpfOncologistaPediatrico() {
		return this.nuCpfOncologistaPediatrico;
	}

	public void setNuCpfOncologistaPediatrico(String nuCpfOncologistaPediatrico) {
		this.nuCpfOncologistaPediatrico = nuCpfOncologistaPediatrico;
	}

	public String getNuCpfCirurgiaoOncologista() {
		return this.nuCpfCirurgiaoOncologista;
	}

	public void setNuCpfCirurgiaoOncologista(String nuCpfCirurgiaoOncologista) {
		this.nuCpfCirurgiaoOncologista = nuCpfCirurgiaoOncologista;
	}

	public String getNuCpfRadioterapeuta() {
		return this.nuCpfRadioterapeuta;
	}

	public void setNuCpfRadioterapeuta(String nuCpfRadioterapeuta) {
		this.nuCpfRadioterapeuta = nuCpfRadioterapeuta;
	}

	public String getNuFisicoNuclear() {
		return this.nuFisicoNuclear;
	}

	/**
	 * Like the other string setters, stores the argument unchanged and leaves every other field as
	 * it was.
	 */
	public void setNuFisicoNuclear(String nuFisicoNuclear) {
		this.nuFisicoNuclear = nuFisicoNuclear;
	}

	public int getQtSalaArmazenamentoFonte() {
		return this.qtSalaArmazenamentoFonte;
	}

	/**
	 * Like every qt setter, this has no range check. Negative counts are stored, compared and
	 * hashed exactly as given.
	 */
	public void setQtSalaArmazenamentoFonte(int qtSalaArmazenamentoFonte) {
		this.qtSalaArmazenamentoFonte = qtSalaArmazenamentoFonte;
		this.qtSalaArmazenamentoFonteNull = false;
	}

	/**
	 * Passing false marks the count present without changing its value. An untouched count then
	 * becomes a present 0.
	 */
	public void setQtSalaArmazenamentoFonteNull(boolean value) {
		this.qtSalaArmazenamentoFonteNull = value;
	}

	public boolean isQtSalaArmazenamentoFonteNull() {
		return this.qtSalaArmazenamentoFonteNull;
	}

	public int getQtSalaConfeccaoRadioterapia() {
		return this.qtSalaConfeccaoRadioterapia;
	}

	public void setQtSalaConfeccaoRadioterapia(int qtSalaConfeccaoRadioterapia) {
		this.qtSalaConfeccaoRadioterapia = qtSalaConfeccaoRadioterapia;
		this.qtSalaConfeccaoRadioterapiaNull = false;
	}

	public void setQtSalaConfeccaoRadioterapiaNull(boolean value) {
		this.qtSalaConfeccaoRadioterapiaNull = value;
	}

	public boolean isQtSalaConfeccaoRadioterapiaNull() {
		return this.qtSalaConfeccaoRadioterapiaNull;
	}

	public int getQtSalaMoldeRadioterapia() {
		return this.qtSalaMoldeRadioterapia;
	}

	public void setQtSalaMoldeRadioterapia(int qtSalaMoldeRadioterapia) {
		this.qtSalaMoldeRadioterapia = qtSalaMoldeRadioterapia;
		this.qtSalaMoldeRadioterapiaNull = false;
	}

	public void setQtSalaMoldeRadioterapiaNull(boolean value) {
		this.qtSalaMoldeRadioterapiaNull = value;
	}

	public boolean isQtSalaMoldeRadioterapiaNull() {
		return this.qtSalaMoldeRadioterapiaNull;
	}

	public int getQtSalaBlocoRadioterapia() {
		return this.qtSalaBlocoRadioterapia;
	}

	public void setQtSalaBlocoRadioterapia(int qtSalaBlocoRadioterapia) {
		this.qtSalaBlocoRadioterapia = qtSalaBlocoRadioterapia;
		this.qtSalaBlocoRadioterapiaNull = false;
	}

	public void setQtSalaBlocoRadioterapiaNull(boolean value) {
		this.qtSalaBlocoRadioterapiaNull = value;
	}

	public boolean isQtSalaBlocoRadioterapiaNull() {
		return this.qtSalaBlocoRadioterapiaNull;
	}

	public int getQtSalaArmazenagemQuimio() {
		return this.qtSalaArmazenagemQuimio;
	}

	public void setQtSalaArmazenagemQuimio(int qtSalaArmazenagemQuimio) {
		this.qtSalaArmazenagemQuimio = qtSalaArmazenagemQuimio;
		this.qtSalaArmazenagemQuimioNull = false;
	}

	public void setQtSalaArmazenagemQuimioNull(boolean value) {
		this.qtSalaArmazenagemQuimioNull = value;
	}

	public boolean isQtSalaArmazenagemQuimioNull() {
		return this.qtSalaArmazenagemQuimioNull;
	}

	public int getQtSalaPreparoQuimio() {
		return this.qtSalaPreparoQuimio;
	}

	public void setQtSalaPreparoQuimio(int qtSalaPreparoQuimio) {
		this.qtSalaPreparoQuimio = qtSalaPreparoQuimio;
		this.qtSalaPreparoQuimioNull = false;
	}

	public void setQtSalaPreparoQuimioNull(boolean value) {
		this.qtSalaPreparoQuimioNull = value;
	}

	public boolean isQtSalaPreparoQuimioNull() {
		return this.qtSalaPreparoQuimioNull;
	}

	public int getQtSalaCurtaQuimioterapia() {
		return this.qtSalaCurtaQuimioterapia;
	}

	public void setQtSalaCurtaQuimioterapia(int qtSalaCurtaQuimioterapia) {
		this.qtSalaCurtaQuimioterapia = qtSalaCurtaQuimioterapia;
		this.qtSalaCurtaQuimioterapiaNull = false;
	}

	public void setQtSalaCurtaQuimioterapiaNull(boolean value) {
		this.qtSalaCurtaQuimioterapiaNull = value;
	}

	public boolean isQtSalaCurtaQuimioterapiaNull() {
		return this.qtSalaCurtaQuimioterapiaNull;
	}

	public int getQtSalaLongaQuimioterapia() {
		return this.qtSalaLongaQuimioterapia;
	}

	public void setQtSalaLongaQuimioterapia(int qtSalaLongaQuimioterapia) {
		this.qtSalaLongaQuimioterapia = qtSalaLongaQuimioterapia;
		this.qtSalaLongaQuimioterapiaNull = false;
	}

	public void setQtSalaLongaQuimioterapiaNull(boolean value) {
		this.qtSalaLongaQuimioterapiaNull = value;
	}

	public boolean isQtSalaLongaQuimioterapiaNull() {
		return this.qtSalaLongaQuimioterapiaNull;
	}

	public int getQtSalaFluxoLaminar() {
		return this.qtSalaFluxoLaminar;
	}

	/**
	 * Nothing links the counts to one another. Each value and its flag change only through their
	 * own setters or through direct subclass access to the protected fields.
	 */
	public void setQtSalaFluxoLaminar(int qtSalaFluxoLaminar) {
		this.qtSalaFluxoLaminar = qtSalaFluxoLaminar;
		this.qtSalaFluxoLaminarNull = false;
	}

	public void setQtSalaFluxoLaminarNull(boolean value) {
		this.qtSalaFluxoLaminarNull = value;
	}

	public boolean isQtSalaFluxoLaminarNull() {
		return this.qtSalaFluxoLaminarNull;
	}

	public int getQtSimuladorRadioterapia() {
		return this.qtSimuladorRadioterapia;
	}

	public void setQtSimuladorRadioterapia(int qtSimuladorRadioterapia) {
		this.qtSimuladorRadioterapia = qtSimuladorRadioterapia;
		this.qtSimuladorRadioterapiaNull = false;
	}

	public void setQtSimuladorRadioterapiaNull(boolean value) {
		this.qtSimuladorRadioterapiaNull = value;
	}

	public boolean isQtSimuladorRadioterapiaNull() {
		return this.qtSimuladorRadioterapiaNull;
	}

	public int getQtAceleradorLinear6() {
		return this.qtAceleradorLinear6;
	}

	/**
	 * A subclass that writes qtAceleradorLinear6 directly through the protected field bypasses
	 * this setter. The flag then stays true unless the subclass clears it too.
	 */
	public void setQtAceleradorLinear6(int qtAceleradorLinear6) {
		this.qtAceleradorLinear6 = qtAceleradorLinear6;
		this.qtAceleradorLinear6Null = false;
	}

	public void setQtAceleradorLinear6Null(boolean value) {
		this.qtAceleradorLinear6Null = value;
	}

	public boolean isQtAceleradorLinear6Null() {
		return this.qtAceleradorLinear6Null;
	}

	public int getQtAceleradorSeme() {
		return this.qtAceleradorSeme;
	}

	public void setQtAceleradorSeme(int qtAceleradorSeme) {
		this.qtAceleradorSeme = qtAceleradorSeme;
		this.qtAceleradorSemeNull = false;
	}

	public void setQtAceleradorSemeNull(boolean value) {
		this.qtAceleradorSemeNull = value;
	}

	public boolean isQtAceleradorSemeNull() {
		return this.qtAceleradorSemeNull;
	}

	public int getQtAceleradorCome() {
		return this.qtAceleradorCome;
	}

	public void setQtAceleradorCome(int qtAceleradorCome) {
		this.qtAceleradorCome = qtAceleradorCome;
		this.qtAceleradorComeNull = false;
	}

	public void setQtAceleradorComeNull(boolean value) {
		this.qtAceleradorComeNull = value;
	}

	public boolean isQtAceleradorComeNull() {
		return this.qtAceleradorComeNull;
	}

	public int getQtEquipOrtovoltagem1050() {
		return this.qtEquipOrtovoltagem1050;
	}

	public void setQtEquipOrtovoltagem1050(int qtEquipOrtovoltagem1050) {
		this.qtEquipOrtovoltagem1050 = qtEquipOrtovoltagem1050;
		this.qtEquipOrtovoltagem1050Null = false;
	}

	public void setQtEquipOrtovoltagem1050Null(boolean value) {
		this.qtEquipOrtovoltagem1050Null = value;
	}

	public boolean isQtEquipOrtovoltagem1050Null() {
		return this.qtEquipOrtovoltagem1050Null;
	}

	public int getQtEquipOrtovoltagem50150() {
		return this.qtEquipOrtovoltagem50150;
	}

	public void setQtEquipOrtovoltagem50150(int qtEquipOrtovoltagem50150) {
		this.qtEquipOrtovoltagem50150 = qtEquipOrtovoltagem50150;
		this.qtEquipOrtovoltagem50150Null = false;
	}

	public void setQtEquipOrtovoltagem50150Null(boolean value) {
		this.qtEquipOrtovoltagem50150Null = value;
	}

	public boolean isQtEquipOrtovoltagem50150Null() {
		return this.qtEquipOrtovoltagem50150Null;
	}

	public int getQtEquipOrtovoltagem150500() {
		return this.qtEquipOrtovoltagem150500;
	}

	public void setQtEquipOrtovoltagem150500(int qtEquipOrtovoltagem150500) {
		this.qtEquipOrtovoltagem150500 = qtEquipOrtovoltagem150500;
		this.qtEquipOrtovoltagem150500Null = false;
	}

	public void setQtEquipOrtovoltagem150500Null(boolean value) {
		this.qtEquipOrtovoltagem150500Null = value;
	}

	public boolean isQtEquipOrtovoltagem150500Null() {
		return this.qtEquipOrtovoltagem150500Null;
	}

	public int getQtUnidadeCobalto() {
		return this.qtUnidadeCobalto;
	}

	/**
	 * A new object gives getQtUnidadeCobalto() == 0 and isQtUnidadeCobaltoNull() == true. After
	 * this setter is called with 2, they give 2 and false.
	 */
	public void setQtUnidadeCobalto(int qtUnidadeCobalto) {
		this.qtUnidadeCobalto = qtUnidadeCobalto;
		this.qtUnidadeCobaltoNull = false;
	}

	public void setQtUnidadeCobaltoNull(boolean value) {
		this.qtUnidadeCobaltoNull = value;
	}

	public boolean isQtUnidadeCobaltoNull() {
		return this.qtUnidadeCobaltoNull;
	}

	public int getQtEquipamentoBraquitBaixa() {
		return this.qtEquipamentoBraquitBaixa;
	}

	public void setQtEquipamentoBraquitBaixa(int qtEquipamentoBraquitBaixa) {
		this.qtEquipamentoBraquitBaixa = qtEquipamentoBraquitBaixa;
		this.qtEquipamentoBraquitBaixaNull = false;
	}

	public void setQtEquipamentoBraquitBaixaNull(boolean value) {
		this.qtEquipamentoBraquitBaixaNull = value;
	}

	public boolean isQtEquipamentoBraquitBaixaNull() {
		return this.qtEquipamentoBraquitBaixaNull;
	}

	public int getQtEquipamentoBraquitMedia() {
		return this.qtEquipamentoBraquitMedia;
	}

	public void setQtEquipamentoBraquitMedia(int qtEquipamentoBraquitMedia) {
		this.qtEquipamentoBraquitMedia = qtEquipamentoBraquitMedia;
		this.qtEquipamentoBraquitMediaNull = false;
	}

	public void setQtEquipamentoBraquitMediaNull(boolean value) {
		this.qtEquipamentoBraquitMediaNull = value;
	}

	public boolean isQtEquipamentoBraquitMediaNull() {
		return this.qtEquipamentoBraquitMediaNull;
	}

	public int getQtEquipamentoBraquitAlta() {
		return this.qtEquipamentoBraquitAlta;
	}

	public void setQtEquipamentoBraquitAlta(int qtEquipamentoBraquitAlta) {
		this.qtEquipamentoBraquitAlta = qtEquipamentoBraquitAlta;
		this.qtEquipamentoBraquitAltaNull = false;
	}

	public void setQtEquipamentoBraquitAltaNull(boolean value) {
		this.qtEquipamentoBraquitAltaNull = value;
	}

	public boolean isQtEquipamentoBraquitAltaNull() {
		return this.qtEquipamentoBraquitAltaNull;
	}

	public int getQtMonitorArea() {
		return this.qtMonitorArea;
	}

	public void setQtMonitorArea(int qtMonitorArea) {
		this.qtMonitorArea = qtMonitorArea;
		this.qtMonitorAreaNull = false;
	}

	public void setQtMonitorAreaNull(boolean value) {
		this.qtMonitorAreaNull = value;
	}

	public boolean isQtMonitorAreaNull() {
		return this.qtMonitorAreaNull;
	}

	public int getQtMonitorIndividual() {
		return this.qtMonitorIndividual;
	}

	public void setQtMonitorIndividual(int qtMonitorIndividual) {
		this.qtMonitorIndividual = qtMonitorIndividual;
		this.qtMonitorIndividualNull = false;
	}

	public void setQtMonitorIndividualNull(boolean value) {
		this.qtMonitorIndividualNull = value;
	}

	public boolean isQtMonitorIndividualNull() {
		return this.qtMonitorIndividualNull;
	}

	public int getQtSistemaPlanejamento() {
		return this.qtSistemaPlanejamento;
	}

	public void setQtSistemaPlanejamento(int qtSistemaPlanejamento) {
		this.qtSistemaPlanejamento = qtSistemaPlanejamento;
		this.qtSistemaPlanejamentoNull = false;
	}

	public void setQtSistemaPlanejamentoNull(boolean value) {
		this.qtSistemaPlanejamentoNull = value;
	}

	public boolean isQtSistemaPlanejamentoNull() {
		return this.qtSistemaPlanejamentoNull;
	}

	public int getQtDosimetroClinico() {
		return this.qtDosimetroClinico;
	}

	public void setQtDosimetroClinico(int qtDosimetroClinico) {
		this.qtDosimetroClinico = qtDosimetroClinico;
		this.qtDosimetroClinicoNull = false;
	}

	public void setQtDosimetroClinicoNull(boolean value) {
		this.qtDosimetroClinicoNull = value;
	}

	public boolean isQtDosimetroClinicoNull() {
		return this.qtDosimetroClinicoNull;
	}

	public int getQtFonteSelada() {
		return this.qtFonteSelada;
	}

	public void setQtFonteSelada(int qtFonteSelada) {
		this.qtFonteSelada = qtFonteSelada;
		this.qtFonteSeladaNull = false;
	}

	/**
	 * Raising the flag does not reset the value. Two records both flagged absent here still differ
	 * in equals if their stored values differ, for example 4 and 0.
	 */
	public void setQtFonteSeladaNull(boolean value) {
		this.qtFonteSeladaNull = value;
	}

	public boolean isQtFonteSeladaNull() {
		return this.qtFonteSeladaNull;
	}

	public String getNoMedicoAdministrador() {
		return this.noMedicoAdministrador;
	}

	/**
	 * Stored as given. equals compares it with String.equals, which is case-sensitive and does not
	 * ignore surrounding spaces.
	 */
	public void setNoMedicoAdministrador(String noMedicoAdministrador) {
		this.noMedicoAdministrador = noMedicoAdministrador;
	}

	public String getNoOncologistaPediatrico() {
		return this.noOncologistaPediatrico;
	}

	public void setNoOncologistaPediatrico(String noOncologistaPediatrico) {
		this.noOncologistaPediatrico = noOncologistaPediatrico;
	}

	public String getNoCirurgiaoOncologico() {
		return this.noCirurgiaoOncologico;
	}

	public void setNoCirurgiaoOncologico(String noCirurgiaoOncologico) {
		this.noCirurgiaoOncologico = noCirurgiaoOncologico;
	}

	public String getNoRadioterapeuta() {
		return this.noRadioterapeuta;
	}

	public void setNoRadioterapeuta(String noRadioterapeuta) {
		this.noRadioterapeuta = noRadioterapeuta;
	}

	public String getNoFisicoNuclear() {
		return this.noFisicoNuclear;
	}

	public void setNoFisicoNuclear(String noFisicoNuclear) {
		this.noFisicoNuclear = noFisicoNuclear;
	}

	public String getNuCpfOncologistaClinico() {
		return this.nuCpfOncologistaClinico;
	}

	public void setNuCpfOncologistaClinico(String nuCpfOncologistaClinico) {
		this.nuCpfOncologistaClinico = nuCpfOncologistaClinico;
	}

	public String getNoOncologistaClinico() {
		return this.noOncologistaClinico;
	}

	public void setNoOncologistaClinico(String noOncologistaClinico) {
		this.noOncologistaClinico = noOncologistaClinico;
	}

	/**
	 * Returns the stored Date reference itself. A caller that mutates it also changes this record
	 * and its equals and hashCode results.
	 */
	public Date getDtAtualizacao() {
		return this.dtAtualizacao;
	}

	/**
	 * Keeps the caller's Date object rather than a copy. Later changes made through the caller's
	 * reference alter this record too.
	 */
	public void setDtAtualizacao(Date dtAtualizacao) {
		this.dtAtualizacao = dtAtualizacao;
	}

	public String getNoUsuario() {
		return this.noUsuario;
	}

	public void setNoUsuario(String noUsuario) {
		this.noUsuario = noUsuario;
	}

	public int getIdVersaoCnes() {
		return this.idVersaoCnes;
	}

	/**
	 * Every field, this one included, feeds hashCode. Changing any of them while the object is a
	 * HashMap key or a HashSet element makes it unreachable there.
	 */
	public void setIdVersaoCnes(int idVersaoCnes) {
		this.idVersaoCnes = idVersaoCnes;
	}

	/**
	 * Checks for null, identity and type first. It then compares every field in declaration order
	 * and returns false at the first difference.
	 */
	public boolean equals(Object _other) {
		// A null argument returns false rather than throwing.
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		// The test uses instanceof rather than a class comparison, so a subclass instance with the
		// same field values can compare equal to a base instance.
		if (!(_other instanceof TbQuimioRadio)) {
			return false;
		}
		final TbQuimioRadio _cast = (TbQuimioRadio) _other;

		// When this side's reference is null, the other side must also be null, checked by
		// reference comparison. Otherwise String.equals decides. The same null-safe pattern is
		// used for every reference field below.
		if (coUnidade == null ? _cast.coUnidade != coUnidade : !coUnidade
				.equals(_cast.coUnidade)) {
			return false;
		}

		// Each count is compared together with its Null flag. Value 0 with the flag true differs
		// from value 0 with the flag false, and a stale value behind a raised flag still counts.
		if (qtSalaSimulacaoRadio != _cast.qtSalaSimulacaoRadio) {
			return false;
		}

		if (qtSalaSimulacaoRadioNull != _cast.qtSalaSimulacaoRadioNull) {
			return false;
		}

		if (qtSalaPlanejamentoRadio != _cast.qtSalaPlanejamentoRadio) {
			return false;
		}

		if (qtSalaPlanejamentoRadioNull != _cast.qtSalaPlanejamentoRadioNull) {
			return false;
		}

		if (nuCpfMedicoAdministrador == null ? _cast.nuCpfMedicoAdministrador != nuCpfMedicoAdministrador
				: !nuCpfMedicoAdministrador.equals(_cast.nuCpfMedicoAdministrador)) {
			return false;
		}

		if (nuCpfOncologistaPediatrico == null ? _cast.nuCpfOncologistaPediatrico != nuCpfOncologistaPediatrico
				: !nuCpfOncologistaPediatrico
						.equals(_cast.nuCpfOncologistaPediatrico)) {
			return false;
		}

		if (nuCpfCirurgiaoOncologista == null ? _cast.nuCpfCirurgiaoOncologista != nuCpfCirurgiaoOncologista
				: !nuCpfCirurgiaoOncologista
						.equals(_cast.nuCpfCirurgiaoOncologista)) {
			return false;
		}

		if (nuCpfRadioterapeuta == null ? _cast.nuCpfRadioterapeuta != nuCpfRadioterapeuta
				: !nuCpfRadioterapeuta.equals(_cast.nuCpfRadioterapeuta)) {
			return false;
		}

		if (nuFisicoNuclear == null ? _cast.nuFisicoNuclear != nuFisicoNuclear
				: !nuFisicoNuclear.equals(_cast.nuFisicoNuclear)) {
			return false;
		}

		if (qtSalaArmazenamentoFonte != _cast.qtSalaArmazenamentoFonte) {
			return false;
		}

		if (qtSalaArmazenamentoFonteNull != _cast.qtSalaArmazenamentoFonteNull) {
			return false;
		}

		if (qtSalaConfeccaoRadioterapia != _cast.qtSalaConfeccaoRadioterapia) {
			return false;
		}

		if (qtSalaConfeccaoRadioterapiaNull != _cast.qtSalaConfeccaoRadioterapiaNull) {
			return false;
		}

		if (qtSalaMoldeRadioterapia != _cast.qtSalaMoldeRadioterapia) {
			return false;
		}

		if (qtSalaMoldeRadioterapiaNull != _cast.qtSalaMoldeRadioterapiaNull) {
			return false;
		}

		if (qtSalaBlocoRadioterapia != _cast.qtSalaBlocoRadioterapia) {
			return false;
		}

		if (qtSalaBlocoRadioterapiaNull != _cast.qtSalaBlocoRadioterapiaNull) {
			return false;
		}

		if (qtSalaArmazenagemQuimio != _cast.qtSalaArmazenagemQuimio) {
			return false;
		}

		if (qtSalaArmazenagemQuimioNull != _cast.qtSalaArmazenagemQuimioNull) {
			return false;
		}

		if (qtSalaPreparoQuimio != _cast.qtSalaPreparoQuimio) {
			return false;
		}

		if (qtSalaPreparoQuimioNull != _cast.qtSalaPreparoQuimioNull) {
			return false;
		}

		if (qtSalaCurtaQuimioterapia != _cast.qtSalaCurtaQuimioterapia) {
			return false;
		}

		if (qtSalaCurtaQuimioterapiaNull != _cast.qtSalaCurtaQuimioterapiaNull) {
			return false;
		}

		if (qtSalaLongaQuimioterapia != _cast.qtSalaLongaQuimioterapia) {
			return false;
		}

		if (qtSalaLongaQuimioterapiaNull != _cast.qtSalaLongaQuimioterapiaNull) {
			return false;
		}

		if (qtSalaFluxoLaminar != _cast.qtSalaFluxoLaminar) {
			return false;
		}

		if (qtSalaFluxoLaminarNull != _cast.qtSalaFluxoLaminarNull) {
			return false;
		}

		if (qtSimuladorRadioterapia != _cast.qtSimuladorRadioterapia) {
			return false;
		}

		if (qtSimuladorRadioterapiaNull != _cast.qtSimuladorRadioterapiaNull) {
			return false;
		}

		if (qtAceleradorLinear6 != _cast.qtAceleradorLinear6) {
			return false;
		}

		if (qtAceleradorLinear6Null != _cast.qtAceleradorLinear6Null) {
			return false;
		}

		if (qtAceleradorSeme != _cast.qtAceleradorSeme) {
			return false;
		}

		if (qtAceleradorSemeNull != _cast.qtAceleradorSemeNull) {
			return false;
		}

		if (qtAceleradorCome != _cast.qtAceleradorCome) {
			return false;
		}

		if (qtAceleradorComeNull != _cast.qtAceleradorComeNull) {
			return false;
		}

		if (qtEquipOrtovoltagem1050 != _cast.qtEquipOrtovoltagem1050) {
			return false;
		}

		if (qtEquipOrtovoltagem1050Null != _cast.qtEquipOrtovoltagem1050Null) {
			return false;
		}

		if (qtEquipOrtovoltagem50150 != _cast.qtEquipOrtovoltagem50150) {
			return false;
		}

		if (qtEquipOrtovoltagem50150Null != _cast.qtEquipOrtovoltagem50150Null) {
			return false;
		}

		if (qtEquipOrtovoltagem150500 != _cast.qtEquipOrtovoltagem150500) {
			return false;
		}

		if (qtEquipOrtovoltagem150500Null != _cast.qtEquipOrtovoltagem150500Null) {
			return false;
		}

		if (qtUnidadeCobalto != _cast.qtUnidadeCobalto) {
			return false;
		}

		if (qtUnidadeCobaltoNull != _cast.qtUnidadeCobaltoNull) {
			return false;
		}

		if (qtEquipamentoBraquitBaixa != _cast.qtEquipamentoBraquitBaixa) {
			return false;
		}

		if (qtEquipamentoBraquitBaixaNull != _cast.qtEquipamentoBraquitBaixaNull) {
			return false;
		}

		if (qtEquipamentoBraquitMedia != _cast.qtEquipamentoBraquitMedia) {
			return false;
		}

		if (qtEquipamentoBraquitMediaNull != _cast.qtEquipamentoBraquitMediaNull) {
			return false;
		}

		if (qtEquipamentoBraquitAlta != _cast.qtEquipamentoBraquitAlta) {
			return false;
		}

		if (qtEquipamentoBraquitAltaNull != _cast.qtEquipamentoBraquitAltaNull) {
			return false;
		}

		if (qtMonitorArea != _cast.qtMonitorArea) {
			return false;
		}

		if (qtMonitorAreaNull != _cast.qtMonitorAreaNull) {
			return false;
		}

		if (qtMonitorIndividual != _cast.qtMonitorIndividual) {
			return false;
		}

		if (qtMonitorIndividualNull != _cast.qtMonitorIndividualNull) {
			return false;
		}

		if (qtSistemaPlanejamento != _cast.qtSistemaPlanejamento) {
			return false;
		}

		if (qtSistemaPlanejamentoNull != _cast.qtSistemaPlanejamentoNull) {
			return false;
		}

		if (qtDosimetroClinico != _cast.qtDosimetroClinico) {
			return false;
		}

		if (qtDosimetroClinicoNull != _cast.qtDosimetroClinicoNull) {
			return false;
		}

		if (qtFonteSelada != _cast.qtFonteSelada) {
			return false;
		}

		if (qtFonteSeladaNull != _cast.qtFonteSeladaNull) {
			return false;
		}

		if (noMedicoAdministrador == null ? _cast.noMedicoAdministrador != noMedicoAdministrador
				: !noMedicoAdministrador.equals(_cast.noMedicoAdministrador)) {
			return false;
		}

		if (noOncologistaPediatrico == null ? _cast.noOncologistaPediatrico != noOncologistaPediatrico
				: !noOncologistaPediatrico
						.equals(_cast.noOncologistaPediatrico)) {
			return false;
		}

		if (noCirurgiaoOncologico == null ? _cast.noCirurgiaoOncologico != noCirurgiaoOncologico
				: !noCirurgiaoOncologico.equals(_cast.noCirurgiaoOncologico)) {
			return false;
		}

		if (noRadioterapeuta == null ? _cast.noRadioterapeuta != noRadioterapeuta
				: !noRadioterapeuta.equals(_cast.noRadioterapeuta)) {
			return false;
		}

		if (noFisicoNuclear == null ? _cast.noFisicoNuclear != noFisicoNuclear
				: !noFisicoNuclear.equals(_cast.noFisicoNuclear)) {
			return false;
		}

		if (nuCpfOncologistaClinico == null ? _cast.nuCpfOncologistaClinico != nuCpfOncologistaClinico
				: !nuCpfOncologistaClinico
						.equals(_cast.nuCpfOncologistaClinico)) {
			return false;
		}

		if (noOncologistaClinico == null ? _cast.noOncologistaClinico != noOncologistaClinico
				: !noOncologistaClinico.equals(_cast.noOncologistaClinico)) {
			return false;
		}

		// Date.equals compares getTime() values, so two distinct Date objects holding the same
		// instant match here.
		if (dtAtualizacao == null ? _cast.dtAtualizacao != dtAtualizacao
				: !dtAtualizacao.equals(_cast.dtAtualizacao)) {
			return false;
		}

		if (noUsuario == null ? _cast.noUsuario != noUsuario : !noUsuario
				.equals(_cast.noUsuario)) {
			return false;
		}

		// The version is compared last. It forms the key together with coUnidade, but equality
		// still requires every other field to match as well.
		if (idVersaoCnes != _cast.idVersaoCnes) {
			return false;
		}

		// Reached only when every field and flag matched.
		return true;
	}

	/**
	 * Folds every field into an int with multiplier 29, in the same order that equals compares
	 * them, so equal objects always hash equally. For a new object with a null coUnidade, the
	 * first four steps give 29*0+0=0, 29*0+1=1, 29*1+0=29 and 29*29+1=842.
	 */
	public int hashCode() {
		int _hashCode = 0;
		// A null reference field is skipped entirely, including its multiply by 29, rather than
		// being counted as a fixed value.
		if (coUnidade != null) {
			_hashCode = 29 * _hashCode + coUnidade.hashCode();
		}
		// int arithmetic wraps silently on overflow. Wrapping is fine here, because only agreement
		// with equals matters.
		_hashCode = 29 * _hashCode + qtSalaSimulacaoRadio;
		// A flag adds 1 when true and 0 when false. An absent count and a present 0 therefore move
		// the hash differently.
		_hashCode = 29 * _hashCode + (qtSalaSimulacaoRadioNull ? 1 : 0);
		_hashCode = 29 * _hashCode + qtSalaPlanejamentoRadio;
		_hashCode = 29 * _hashCode + (qtSalaPlanejamentoRadioNull ? 1 : 0);
		if (nuCpfMedicoAdministrador != null) {
			_hashCode = 29 * _hashCode + nuCpfMedicoAdministrador.hashCode();
		}
		if (nuCpfOncologistaPediatrico != null) {
			_hashCode = 29 * _hashCode + nuCpfOncologistaPediatrico.hashCode();
		}
		if (nuCpfCirurgiaoOncologista != null) {
			_hashCode = 29 * _hashCode + nuCpfCirurgiaoOncologista.hashCode();
		}
		if (nuCpfRadioterapeuta != null) {
			_hashCode = 29 * _hashCode + nuCpfRadioterapeuta.hashCode();
		}
		if (nuFisicoNuclear != null) {
			_hashCode = 29 * _hashCode + nuFisicoNuclear.hashCode();
		}
		_hashCode = 29 * _hashCode + qtSalaArmazenamentoFonte;
		_hashCode = 29 * _hashCode + (qtSalaArmazenamentoFonteNull ? 1 : 0);
		_hashCode = 29 * _hashCode + qtSalaConfeccaoRadioterapia;
		_hashCode = 29 * _hashCode + (qtSalaConfeccaoRadioterapiaNull ? 1 : 0);
		_hashCode = 29 * _hashCode + qtSalaMoldeRadioterapia;
		_hashCode = 29 * _hashCode + (qtSalaMoldeRadioterapiaNull ? 1 : 0);
		_hashCode = 29 * _hashCode + qtSalaBlocoRadioterapia;
		_hashCode = 29 * _hashCode + (qtSalaBlocoRadioterapiaNull ? 1 : 0);
		_hashCode = 29 * _hashCode + qtSalaArmazenagemQuimio;
		_hashCode = 29 * _hashCode + (qtSalaArmazenagemQuimioNull ? 1 : 0);
		_hashCode = 29 * _hashCode + qtSalaPreparoQuimio;
		_hashCode = 29 * _hashCode + (qtSalaPreparoQuimioNull ? 1 : 0);
		_hashCode = 29 * _hashCode + qtSalaCurtaQuimioterapia;
		_hashCode = 29 * _hashCode + (qtSalaCurtaQuimioterapiaNull ? 1 : 0);
		_hashCode = 29 * _hashCode + qtSalaLongaQuimioterapia;
		_hashCode = 29 * _hashCode + (qtSalaLongaQuimioterapiaNull ? 1 : 0);
		_hashCode = 29 * _hashCode + qtSalaFluxoLaminar;
		_hashCode = 29 * _hashCode + (qtSalaFluxoLaminarNull ? 1 : 0);
		_hashCode = 29 * _hashCode + qtSimuladorRadioterapia;
		_hashCode = 29 * _hashCode + (qtSimuladorRadioterapiaNull ? 1 : 0);
		_hashCode = 29 * _hashCode + qtAceleradorLinear6;
		_hashCode = 29 * _hashCode + (qtAceleradorLinear6Null ? 1 : 0);
		_hashCode = 29 * _hashCode + qtAceleradorSeme;
		_hashCode = 29 * _hashCode + (qtAceleradorSemeNull ? 1 : 0);
		_hashCode = 29 * _hashCode + qtAceleradorCome;
		_hashCode = 29 * _hashCode + (qtAceleradorComeNull ? 1 : 0);
		_hashCode = 29 * _hashCode + qtEquipOrtovoltagem1050;
		_hashCode = 29 * _hashCode + (qtEquipOrtovoltagem1050Null ? 1 : 0);
		_hashCode = 29 * _hashCode + qtEquipOrtovoltagem50150;
		_hashCode = 29 * _hashCode + (qtEquipOrtovoltagem50150Null ? 1 : 0);
		_hashCode = 29 * _hashCode + qtEquipOrtovoltagem150500;
		_hashCode = 29 * _hashCode + (qtEquipOrtovoltagem150500Null ? 1 : 0);
		_hashCode = 29 * _hashCode + qtUnidadeCobalto;
		_hashCode = 29 * _hashCode + (qtUnidadeCobaltoNull ? 1 : 0);
		_hashCode = 29 * _hashCode + qtEquipamentoBraquitBaixa;
		_hashCode = 29 * _hashCode + (qtEquipamentoBraquitBaixaNull ? 1 : 0);
		_hashCode = 29 * _hashCode + qtEquipamentoBraquitMedia;
		_hashCode = 29 * _hashCode + (qtEquipamentoBraquitMediaNull ? 1 : 0);
		_hashCode = 29 * _hashCode + qtEquipamentoBraquitAlta;
		_hashCode = 29 * _hashCode + (qtEquipamentoBraquitAltaNull ? 1 : 0);
		_hashCode = 29 * _hashCode + qtMonitorArea;
		_hashCode = 29 * _hashCode + (qtMonitorAreaNull ? 1 : 0);
		_hashCode = 29 * _hashCode + qtMonitorIndividual;
		_hashCode = 29 * _hashCode + (qtMonitorIndividualNull ? 1 : 0);
		_hashCode = 29 * _hashCode + qtSistemaPlanejamento;
		_hashCode = 29 * _hashCode + (qtSistemaPlanejamentoNull ? 1 : 0);
		_hashCode = 29 * _hashCode + qtDosimetroClinico;
		_hashCode = 29 * _hashCode + (qtDosimetroClinicoNull ? 1 : 0);
		_hashCode = 29 * _hashCode + qtFonteSelada;
		_hashCode = 29 * _hashCode + (qtFonteSeladaNull ? 1 : 0);
		if (noMedicoAdministrador != null) {
			_hashCode = 29 * _hashCode + noMedicoAdministrador.hashCode();
		}
		if (noOncologistaPediatrico != null) {
			_hashCode = 29 * _hashCode + noOncologistaPediatrico.hashCode();
		}
		if (noCirurgiaoOncologico != null) {
			_hashCode = 29 * _hashCode + noCirurgiaoOncologico.hashCode();
		}
		if (noRadioterapeuta != null) {
			_hashCode = 29 * _hashCode + noRadioterapeuta.hashCode();
		}
		if (noFisicoNuclear != null) {
			_hashCode = 29 * _hashCode + noFisicoNuclear.hashCode();
		}
		if (nuCpfOncologistaClinico != null) {
			_hashCode = 29 * _hashCode + nuCpfOncologistaClinico.hashCode();
		}
		if (noOncologistaClinico != null) {
			_hashCode = 29 * _hashCode + noOncologistaClinico.hashCode();
		}
		if (dtAtualizacao != null) {
			// Date.hashCode is derived from the millisecond time, which matches how Date.equals
			// compares.
			_hashCode = 29 * _hashCode + dtAtualizacao.hashCode();
		}
		if (noUsuario != null) {
			_hashCode = 29 * _hashCode + noUsuario.hashCode();
		}
		// The version is folded in last. It has no flag, so it contributes on every call.
		_hashCode = 29 * _hashCode + idVersaoCnes;

		return _hashCode;
	}

	/**
	 * Builds a new key object from the current coUnidade and idVersaoCnes on each call. Later
	 * changes to this record do not reach a key already created, because the String reference and
	 * the int are passed as values.
	 */
	public TbQuimioRadioPk createPk() {
		return new TbQuimioRadioPk(coUnidade, idVersaoCnes);
	}

	/**
	 * Lists the fields in declaration order after a fixed leading label. Only the int values are
	 * printed, not the Null flags, so an absent count shows as 0 or as its stale value.
	 */
	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.TbQuimioRadio: ");
		// String concatenation turns a null reference into the text null, so null fields print
		// without error.
		ret.append("coUnidade=" + coUnidade);
		ret.append(", qtSalaSimulacaoRadio=" + qtSalaSimulacaoRadio);
		ret.append(", qtSalaPlanejamentoRadio=" + qtSalaPlanejamentoRadio);
		ret.append(", nuCpfMedicoAdministrador=" + nuCpfMedicoAdministrador);
		ret.append(", nuCpfOncologistaPediatrico=" + nuCpfOncologistaPediatrico);
		ret.append(", nuCpfCirurgiaoOncologista=" + nuCpfCirurgiaoOncologista);
		ret.append(", nuCpfRadioterapeuta=" + nuCpfRadioterapeuta);
		ret.append(", nuFisicoNuclear=" + nuFisicoNuclear);
		ret.append(", qtSalaArmazenamentoFonte=" + qtSalaArmazenamentoFonte);
		ret.append(", qtSalaConfeccaoRadioterapia=" + qtSalaConfeccaoRadioterapia);
		ret.append(", qtSalaMoldeRadioterapia=" + qtSalaMoldeRadioterapia);
		ret.append(", qtSalaBlocoRadioterapia=" + qtSalaBlocoRadioterapia);
		ret.append(", qtSalaArmazenagemQuimio=" + qtSalaArmazenagemQuimio);
		ret.append(", qtSalaPreparoQuimio=" + qtSalaPreparoQuimio);
		ret.append(", qtSalaCurtaQuimioterapia=" + qtSalaCurtaQuimioterapia);
		ret.append(", qtSalaLongaQuimioterapia=" + qtSalaLongaQuimioterapia);
		ret.append(", qtSalaFluxoLaminar=" + qtSalaFluxoLaminar);
		ret.append(", qtSimuladorRadioterapia=" + qtSimuladorRadioterapia);
		ret.append(", qtAceleradorLinear6=" + qtAceleradorLinear6);
		ret.append(", qtAceleradorSeme=" + qtAceleradorSeme);
		ret.append(", qtAceleradorCome=" + qtAceleradorCome);
		ret.append(", qtEquipOrtovoltagem1050=" + qtEquipOrtovoltagem1050);
		ret.append(", qtEquipOrtovoltagem50150=" + qtEquipOrtovoltagem50150);
		ret.append(", qtEquipOrtovoltagem150500=" + qtEquipOrtovoltagem150500);
		ret.append(", qtUnidadeCobalto=" + qtUnidadeCobalto);
		ret.append(", qtEquipamentoBraquitBaixa=" + qtEquipamentoBraquitBaixa);
		ret.append(", qtEquipamentoBraquitMedia=" + qtEquipamentoBraquitMedia);
		ret.append(", qtEquipamentoBraquitAlta=" + qtEquipamentoBraquitAlta);
		ret.append(", qtMonitorArea=" + qtMonitorArea);
		ret.append(", qtMonitorIndividual=" + qtMonitorIndividual);
		ret.append(", qtSistemaPlanejamento=" + qtSistemaPlanejamento);
		ret.append(", qtDosimetroClinico=" + qtDosimetroClinico);
		ret.append(", qtFonteSelada=" + qtFonteSelada);
		ret.append(", noMedicoAdministrador=" + noMedicoAdministrador);
		ret.append(", noOncologistaPediatrico=" + noOncologistaPediatrico);
		ret.append(", noCirurgiaoOncologico=" + noCirurgiaoOncologico);
		ret.append(", noRadioterapeuta=" + noRadioterapeuta);
		ret.append(", noFisicoNuclear=" + noFisicoNuclear);
		ret.append(", nuCpfOncologistaClinico=" + nuCpfOncologistaClinico);
		ret.append(", noOncologistaClinico=" + noOncologistaClinico);
		// Uses Date.toString, whose text depends on the JVM's default time zone.
		ret.append(", dtAtualizacao=" + dtAtualizacao);
		ret.append(", noUsuario=" + noUsuario);
		ret.append(", idVersaoCnes=" + idVersaoCnes);
		return ret.toString();
	}

}
