/*
 * Holds one nephrology record keyed by an attendance id, as a serializable bean in which most int
 * fields are paired with a boolean flag that marks the value as absent. Each flag starts true. The
 * matching int setter clears it, and the setXNull method lets a caller mark the value absent again
 * without touching the stored number. The date and string fields use plain null instead of a flag.
 * equals and hashCode read every field, flags included, so they stay consistent with each other,
 * while toString prints values only.
 */
package br.com.elrelio.sgas.model.dto.spps;

import java.io.Serializable;
import java.util.Date;

/**
 * Fields are protected, so subclasses can assign them directly, which skips the flag updates the
 * int setters perform.
 */
public class SppsApacNefrologia implements Serializable {

	/** Id Atendimento **/
	protected int idAtendimento;
	/** Data Primeira Dialise ! **/
	protected Date dtPrimeiraDialise;
	/** Altura Paciente ! **/
	protected int nuAlturaPaciente;
	/**
	 * Starts true, so a fresh object reports the height as absent even though nuAlturaPaciente
	 * reads 0; each int field below that has a Null flag follows the same pattern.
	 */
	protected boolean nuAlturaPacienteNull = true;
	/** Peso Paciente ! **/
	protected int nuPesoPaciente;
	protected boolean nuPesoPacienteNull = true;
	/** Diurese ! **/
	protected int nuDiurese;
	protected boolean nuDiureseNull = true;
	/** Glicose ! **/
	protected int nuGlicose;
	protected boolean nuGlicoseNull = true;
	/** Acesso Vascular ! **/
	protected String inAcessoVascular;
	/** Ultrasonografia ! **/
	protected String inUltrasonografia;
	/** TRU ! **/
	protected int nuTru;
	protected boolean nuTruNull = true;
	/** Quantidade Intervecao Fistula ! **/
	protected int qtIntervencaoFistola;
	protected boolean qtIntervencaoFistolaNull = true;
	/** Lista CNCDO ! **/
	protected String inListaCncdo;
	/** Albumina ! **/
	protected int nuAlbumina;
	protected boolean nuAlbuminaNull = true;
	/** Anti Corpo HCV ! **/
	protected String inAntiCorpoHcv;
	/** HBsAg ! **/
	protected String inHbsag;
	/** Anti Corpo HIV ! **/
	protected String inAntiCorpoHiv;
	/** HB ! **/
	protected int nuHb;
	protected boolean nuHbNull = true;
	/** Cid Principal ! **/
	protected String nuCidPrincipal;
	/** Cid Secundario ! **/
	protected String nuCidSecundario;

	public int getIdAtendimento()
	{
		return idAtendimento;
	}				
	public void setIdAtendimento(int idAtendimento)
	{
		this.idAtendimento = idAtendimento;
	}

	public Date getDtPrimeiraDialise()
	{
		return dtPrimeiraDialise;
	}				
	/**
	 * A null date is accepted and stored as is; equals, hashCode and toString each handle a null
	 * date without throwing.
	 */
	public void setDtPrimeiraDialise(Date dtPrimeiraDialise)
	{
		this.dtPrimeiraDialise = dtPrimeiraDialise;
	}


	public int getNuAlturaPaciente()
	{
		return nuAlturaPaciente;
	}				
	/**
	 * Storing any value, 0 included, marks the height present, so callers must check
	 * isNuAlturaPacienteNull rather than test for 0.
	 */
	public void setNuAlturaPaciente(int nuAlturaPaciente)
	{
		this.nuAlturaPaciente = nuAlturaPaciente; 
		nuAlturaPacienteNull = false; 		
	}	
	/**
	 * Passing true marks the height absent but leaves the old number in place, so
	 * getNuAlturaPaciente keeps returning it; passing false marks whatever is stored, the default
	 * 0 included, as present.
	 */
	public void setNuAlturaPacienteNull(boolean value)
	{
		nuAlturaPacienteNull = value; 	 		
	}	
	public boolean isNuAlturaPacienteNull()
	{
		return nuAlturaPacienteNull;
	}

	public int getNuPesoPaciente()
	{
		return nuPesoPaciente;
	}				
	public void setNuPesoPaciente(int nuPesoPaciente)
	{
		this.nuPesoPaciente = nuPesoPaciente; 
		nuPesoPacienteNull = false; 		
	}	
	public void setNuPesoPacienteNull(boolean value)
	{
		nuPesoPacienteNull = value; 	 		
	}	
	public boolean isNuPesoPacienteNull()
	{
		return nuPesoPacienteNull;
	}

	public int getNuDiurese()
	{
		return nuDiurese;
	}				
	public void setNuDiurese(int nuDiurese)
	{
		this.nuDiurese = nuDiurese; 
		nuDiureseNull = false; 		
	}	
	public void setNuDiureseNull(boolean value)
	{
		nuDiureseNull = value; 	 		
	}	
	public boolean isNuDiureseNull()
	{
		return nuDiureseNull;
	}

	public int getNuGlicose()
	{
		return nuGlicose;
	}				
	public void setNuGlicose(int nuGlicose)
	{
		this.nuGlicose = nuGlicose; 
		nuGlicoseNull = false; 		
	}	
	public void setNuGlicoseNull(boolean value)
	{
		nuGlicoseNull = value; 	 		
	}	
	public boolean isNuGlicoseNull()
	{
		return nuGlicoseNull;
	}

	public String getInAcessoVascular()
	{
		return inAcessoVascular;
	}				
	public void setInAcessoVascular(String inAcessoVascular)
	{
		this.inAcessoVascular = inAcessoVascular;
	}

	public String getInUltrasonografia()
	{
		return inUltrasonografia;
	}				
	public void setInUltrasonografia(String inUltrasonografia)
	{
		this.inUltrasonografia = inUltrasonografia;
	}


	public int getNuTru()
	{
		return nuTru;
	}				
	public void setNuTru(int nuTru)
	{
		this.nuTru = nuTru; 
		nuTruNull = false; 		
	}	
	public void setNuTruNull(boolean value)
	{
		nuTruNull = value; 	 		
	}	
	public boolean isNuTruNull()
	{
		return nuTruNull;
	}

	public int getQtIntervencaoFistola()
	{
		return qtIntervencaoFistola;
	}				
	public void setQtIntervencaoFistola(int qtIntervencaoFistola)
	{
		// As with the other int setters, a count of 0 is stored as a present value, not as absent.
		this.qtIntervencaoFistola = qtIntervencaoFistola; 
		qtIntervencaoFistolaNull = false; 		
	}	
	public void setQtIntervencaoFistolaNull(boolean value)
	{
		qtIntervencaoFistolaNull = value; 	 		
	}	
	public boolean isQtIntervencaoFistolaNull()
	{
		return qtIntervencaoFistolaNull;
	}

	public String getInListaCncdo()
	{
		return inListaCncdo;
	}				
	public void setInListaCncdo(String inListaCncdo)
	{
		this.inListaCncdo = inListaCncdo;
	}

	public int getNuAlbumina()
	{
		return nuAlbumina;
	}				
	public void setNuAlbumina(int nuAlbumina)
	{
		this.nuAlbumina = nuAlbumina; 
		nuAlbuminaNull = false; 		
	}	
	public void setNuAlbuminaNull(boolean value)
	{
		nuAlbuminaNull = value; 	 		
	}	
	public boolean isNuAlbuminaNull()
	{
		return nuAlbuminaNull;
	}

	public String getInAntiCorpoHcv()
	{
		return inAntiCorpoHcv;
	}				
	public void setInAntiCorpoHcv(String inAntiCorpoHcv)
	{
		this.inAntiCorpoHcv = inAntiCorpoHcv;
	}

	public String getInHbsag()
	{
		return inHbsag;
	}				
	public void setInHbsag(String inHbsag)
	{
		this.inHbsag = inHbsag;
	}

	public String getInAntiCorpoHiv()
	{
		return inAntiCorpoHiv;
	}				
	public void setInAntiCorpoHiv(String inAntiCorpoHiv)
	{
		this.inAntiCorpoHiv = inAntiCorpoHiv;
	}


	public int getNuHb()
	{
		return nuHb;
	}				
	public void setNuHb(int nuHb)
	{
		this.nuHb = nuHb; 
		nuHbNull = false; 		
	}	
	/**
	 * Unlike the date and string fields, nuHb cannot be cleared with null; this flag is the only
	 * way to mark it absent, and the stale number stays readable.
	 */
	public void setNuHbNull(boolean value)
	{
		nuHbNull = value; 	 		
	}	
	public boolean isNuHbNull()
	{
		return nuHbNull;
	}

	public String getNuCidPrincipal()
	{
		return nuCidPrincipal;
	}				
	public void setNuCidPrincipal(String nuCidPrincipal)
	{
		this.nuCidPrincipal = nuCidPrincipal;
	}

	public String getNuCidSecundario()
	{
		return nuCidSecundario;
	}				
	public void setNuCidSecundario(String nuCidSecundario)
	{
		this.nuCidSecundario = nuCidSecundario;
	}


	/**
	 * Compares the fields in declaration order and returns false on the first difference; because
	 * the type check uses instanceof, a subclass instance with the same field values also compares
	 * equal.
	 */
	@Override
	public boolean equals(Object _other) {

	    if ( _other == null ) {
	       return false;
	    }

	    if ( _other == this ) {
	       return true;
	    }	   

	    if ( !(_other instanceof SppsApacNefrologia) ) {
	       return false;
	    }

	    SppsApacNefrologia _cast     = (SppsApacNefrologia) _other;

	    if (idAtendimento != _cast.idAtendimento)
	    {
	       return false;
	 	}

	 	// When this date is null, the two are equal only if the other is null too, which is
	 	// checked by reference; otherwise Date.equals compares the instants, and a null on the
	 	// other side yields false without throwing. The same ternary guards each String field
	 	// below.
	 	if (dtPrimeiraDialise == null ? _cast.dtPrimeiraDialise != dtPrimeiraDialise : !dtPrimeiraDialise.equals( _cast.dtPrimeiraDialise))
	 	{
	 		return false;
	 	}	
	    if (nuAlturaPaciente != _cast.nuAlturaPaciente)
	    {
	       return false;
	 	}

	    // Both the number and its flag must match. Two objects whose flags are both true but that
	    // still hold different stale numbers after setNuAlturaPacienteNull(true) compare unequal.
	    if (nuAlturaPacienteNull != _cast.nuAlturaPacienteNull)
	    {
	       return false;
	 	}

	    if (nuPesoPaciente != _cast.nuPesoPaciente)
	    {
	       return false;
	 	}

	    if (nuPesoPacienteNull != _cast.nuPesoPacienteNull)
	    {
	       return false;
	 	}

	    if (nuDiurese != _cast.nuDiurese)
	    {
	       return false;
	 	}

	    if (nuDiureseNull != _cast.nuDiureseNull)
	    {
	       return false;
	 	}

	    if (nuGlicose != _cast.nuGlicose)
	    {
	       return false;
	 	}

	    if (nuGlicoseNull != _cast.nuGlicoseNull)
	    {
	       return false;
	 	}

	 	if (inAcessoVascular == null ? _cast.inAcessoVascular != inAcessoVascular : !inAcessoVascular.equals( _cast.inAcessoVascular))
	 	{
	 		return false;
	 	}	
	 	if (inUltrasonografia == null ? _cast.inUltrasonografia != inUltrasonografia : !inUltrasonografia.equals( _cast.inUltrasonografia))
	 	{
	 		return false;
	 	}	
	    if (nuTru != _cast.nuTru)
	    {
	       return false;
	 	}

	    if (nuTruNull != _cast.nuTruNull)
	    {
	       return false;
	 	}

	    if (qtIntervencaoFistola != _cast.qtIntervencaoFistola)
	    {
	       return false;
	 	}

	    if (qtIntervencaoFistolaNull != _cast.qtIntervencaoFistolaNull)
	    {
	       return false;
	 	}

	 	if (inListaCncdo == null ? _cast.inListaCncdo != inListaCncdo : !inListaCncdo.equals( _cast.inListaCncdo))
	 	{
	 		return false;
	 	}	
	    if (nuAlbumina != _cast.nuAlbumina)
	    {
	       return false;
	 	}

	    if (nuAlbuminaNull != _cast.nuAlbuminaNull)
	    {
	       return false;
	 	}

	 	if (inAntiCorpoHcv == null ? _cast.inAntiCorpoHcv != inAntiCorpoHcv : !inAntiCorpoHcv.equals( _cast.inAntiCorpoHcv))
	 	{
	 		return false;
	 	}	
	 	if (inHbsag == null ? _cast.inHbsag != inHbsag : !inHbsag.equals( _cast.inHbsag))
	 	{
	 		return false;
	 	}	
	 	if (inAntiCorpoHiv == null ? _cast.inAntiCorpoHiv != inAntiCorpoHiv : !inAntiCorpoHiv.equals( _cast.inAntiCorpoHiv))
	 	{
	 		return false;
	 	}	
	    if (nuHb != _cast.nuHb)
	    {
	       return false;
	 	}

	    if (nuHbNull != _cast.nuHbNull)
	    {
	       return false;
	 	}

	 	if (nuCidPrincipal == null ? _cast.nuCidPrincipal != nuCidPrincipal : !nuCidPrincipal.equals( _cast.nuCidPrincipal))
	 	{
	 		return false;
	 	}	
	 	if (nuCidSecundario == null ? _cast.nuCidSecundario != nuCidSecundario : !nuCidSecundario.equals( _cast.nuCidSecundario))
	 	{
	 		return false;
	 	}	
	    return true;
	}

	/**
	 * Folds each field into a running total with multiplier 29, in the same order equals checks
	 * them; int arithmetic wraps silently on overflow, which is harmless for hashing.
	 */
	@Override
	public int hashCode() {
	    int _hashCode = 0;
	    // Example: with idAtendimento 5 the total becomes 29*0+5=5; with a null date the next step
	    // is skipped; nuAlturaPaciente 0 gives 29*5+0=145, and its flag true gives 29*145+1=4206.
	    _hashCode = 29 * _hashCode + idAtendimento;

	    // A null reference is skipped entirely rather than adding 0, so it does not multiply the
	    // total either; equal objects still hash alike because equals requires both sides to be
	    // null.
	    if (dtPrimeiraDialise != null) 
	    {
	       _hashCode = 29 * _hashCode + dtPrimeiraDialise.hashCode();
	    }

	    _hashCode = 29 * _hashCode + nuAlturaPaciente;
	    // Flags enter as 1 or 0, which keeps hashCode in step with equals, since equals also
	    // compares the flags.
	    _hashCode = 29 * _hashCode + (nuAlturaPacienteNull ? 1 : 0);
	    _hashCode = 29 * _hashCode + nuPesoPaciente;
	    _hashCode = 29 * _hashCode + (nuPesoPacienteNull ? 1 : 0);
	    _hashCode = 29 * _hashCode + nuDiurese;
	    _hashCode = 29 * _hashCode + (nuDiureseNull ? 1 : 0);
	    _hashCode = 29 * _hashCode + nuGlicose;
	    _hashCode = 29 * _hashCode + (nuGlicoseNull ? 1 : 0);

	    if (inAcessoVascular != null) 
	    {
	       _hashCode = 29 * _hashCode + inAcessoVascular.hashCode();
	    }

	    if (inUltrasonografia != null) 
	    {
	       _hashCode = 29 * _hashCode + inUltrasonografia.hashCode();
	    }

	    _hashCode = 29 * _hashCode + nuTru;
	    _hashCode = 29 * _hashCode + (nuTruNull ? 1 : 0);
	    _hashCode = 29 * _hashCode + qtIntervencaoFistola;
	    _hashCode = 29 * _hashCode + (qtIntervencaoFistolaNull ? 1 : 0);

	    if (inListaCncdo != null) 
	    {
	       _hashCode = 29 * _hashCode + inListaCncdo.hashCode();
	    }

	    _hashCode = 29 * _hashCode + nuAlbumina;
	    _hashCode = 29 * _hashCode + (nuAlbuminaNull ? 1 : 0);

	    if (inAntiCorpoHcv != null) 
	    {
	       _hashCode = 29 * _hashCode + inAntiCorpoHcv.hashCode();
	    }
	    if (inHbsag != null) 
	    {
	       _hashCode = 29 * _hashCode + inHbsag.hashCode();
	    }
	    if (inAntiCorpoHiv != null) 
	    {
	       _hashCode = 29 * _hashCode + inAntiCorpoHiv.hashCode();
	    }
	    // nuHb and its flag feed in just before the two CID strings, matching their order in
	    // equals.
	    _hashCode = 29 * _hashCode + nuHb;
	    _hashCode = 29 * _hashCode + (nuHbNull ? 1 : 0);

	    if (nuCidPrincipal != null) 
	    {
	       _hashCode = 29 * _hashCode + nuCidPrincipal.hashCode();
	    }
	    if (nuCidSecundario != null) 
	    {
	       _hashCode = 29 * _hashCode + nuCidSecundario.hashCode();
	    }
	    return _hashCode;
	}			

	/**
	 * Prints values only, not the Null flags, so an absent int shows its stored number, which is 0
	 * by default or the stale value left behind by setXNull(true).
	 */
	@Override
	public String toString() {
	    StringBuffer ret = new StringBuffer();
	    // The prefix is a fixed literal, not read from the runtime class, so a subclass prints the
	    // same text.
	    ret.append("br.com.elrelio.sgas.model.dao.spps.SppsApacNefrologia: " );
	    ret.append(   "idAtendimento=" + idAtendimento );
    	// String concatenation turns a null Date or String into the text "null", so no null check
    	// is needed here.
    	ret.append( ", dtPrimeiraDialise=" + dtPrimeiraDialise );
    	ret.append( ", nuAlturaPaciente=" + nuAlturaPaciente );
    	ret.append( ", nuPesoPaciente=" + nuPesoPaciente );
    	ret.append( ", nuDiurese=" + nuDiurese );
    	ret.append( ", nuGlicose=" + nuGlicose );
    	ret.append( ", inAcessoVascular=" + inAcessoVascular );
    	ret.append( ", inUltrasonografia=" + inUltrasonografia );
    	ret.append( ", nuTru=" + nuTru );
    	ret.append( ", qtIntervencaoFistola=" + qtIntervencaoFistola );
    	ret.append( ", inListaCncdo=" + inListaCncdo );
    	ret.append( ", nuAlbumina=" + nuAlbumina );
    	ret.append( ", inAntiCorpoHcv=" + inAntiCorpoHcv );
    	ret.append( ", inHbsag=" + inHbsag );
    	ret.append( ", inAntiCorpoHiv=" + inAntiCorpoHiv );
    	ret.append( ", nuHb=" + nuHb );
    	ret.append( ", nuCidPrincipal=" + nuCidPrincipal );
    	ret.append( ", nuCidSecundario=" + nuCidSecundario );
		return ret.toString();
	}
	
}	//nefrologia
