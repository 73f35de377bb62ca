/*
 * A flat view of one BPA-I attendance record over several SGAS DTOs (person, attendance,
 * procedure, performed procedure, CID, sheet, character, authorization), with simple getters and
 * setters that read and write fields of the nested objects. Each nested getter except
 * getTipoDocumento creates an empty DTO on first access. So the flat accessors never meet a null
 * holder, and reading a value can itself populate the record. setCarater and
 * setProcedimento(String) also copy derived codes into a second DTO.
 */
package br.com.elrelio.sgas.business.bpa;

import br.com.elrelio.sgas.model.dto.SgasAtendimento;
import br.com.elrelio.sgas.model.dto.SgasAtendimentoCid;
import br.com.elrelio.sgas.model.dto.SgasAutorizacao;
import br.com.elrelio.sgas.model.dto.SgasCaraterAtendimento;
import br.com.elrelio.sgas.model.dto.SgasCid;
import br.com.elrelio.sgas.model.dto.SgasFolhaBpa;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.dto.SgasPessoaDocumento;
import br.com.elrelio.sgas.model.dto.SgasProcedimento;
import br.com.elrelio.sgas.model.dto.SgasProcedimentoRealizado;
import br.com.elrelio.sgas.model.dto.SgasTipoDocumento;

import java.util.Date;

public class AtendimentoBpaiVO implements Cloneable{
	
	/**
	 * These fields stay null until a setter assigns them or their getter creates an empty
	 * instance; setting one to null makes the next get create a fresh empty object.
	 */
	private SgasProcedimentoRealizado procedimentoRealizado;
	private SgasPessoa pessoa;
	private SgasPessoaDocumento pessoaDocumento;
	private SgasTipoDocumento tipoDocumento;
	private SgasProcedimento procedimento;
	private SgasAtendimento atendimento;
	private SgasAtendimentoCid atendimentoCid;
	private SgasCid cid;
	private SgasFolhaBpa folha;
	private SgasCaraterAtendimento carater;
	private SgasAutorizacao autorizacao;
	
	public SgasAutorizacao getAutorizacao() {
		if (this.autorizacao == null){
			this.autorizacao = new SgasAutorizacao();
		}
		return this.autorizacao;
	}
	
	public void setAutorizacao(SgasAutorizacao autorizacao) {
		this.autorizacao = autorizacao;
	}

	public SgasCaraterAtendimento getCarater() {
		if (this.carater == null){
			this.carater = new SgasCaraterAtendimento();
		}
		return this.carater;
	}
	
	/**
	 * Also pushes the character code into the attendance as an int, so the code string must parse
	 * as an integer; for example "01" stores 1, and a non-numeric value makes Integer.parseInt
	 * throw after the field has already been assigned.
	 */
	public void setCarater(SgasCaraterAtendimento carater) {
		this.carater = carater;
		getAtendimento().setCoCaraterAtendimento(Integer.parseInt(carater.getCoCaraterAtendimento()));
	}
	
	public SgasProcedimentoRealizado getProcedimentoRealizado() {
		if(procedimentoRealizado == null){
			procedimentoRealizado = new SgasProcedimentoRealizado(); 
		}
		return procedimentoRealizado;
	}

	public void setProcedimentoRealizado(
			SgasProcedimentoRealizado procedimentoRealizado) {
		this.procedimentoRealizado = procedimentoRealizado;
	}

	public SgasPessoa getPessoa() {
		if(pessoa == null){
			pessoa = new SgasPessoa();
		}
		return pessoa;
	}

	public void setPessoa(SgasPessoa pessoa) {
		this.pessoa = pessoa;
	}

	public SgasPessoaDocumento getPessoaDocumento() {
		if(pessoaDocumento == null){
			pessoaDocumento = new SgasPessoaDocumento();
		}
		return pessoaDocumento;
	}

	
	public void setPessoaDocumento(SgasPessoaDocumento pessoaDocumento) {
		this.pessoaDocumento = pessoaDocumento;
	}
	
	/**
	 * Unlike the other getters, this one does not create an instance, so it returns null until
	 * setTipoDocumento is called.
	 */
	public SgasTipoDocumento getTipoDocumento() {
		return this.tipoDocumento;
	}

	public void setTipoDocumento(SgasTipoDocumento tipoDocumento) {
		this.tipoDocumento = tipoDocumento;
	}

	/**
	 * The name differs from the getProcedimento() accessor below, which returns only the procedure
	 * name string from this object.
	 */
	public SgasProcedimento getSgasProcedimento() {
		if(procedimento == null){
			procedimento = new SgasProcedimento();  
		}
		
		return procedimento;
	}

	public void setProcedimento(SgasProcedimento procedimento) {
		this.procedimento = procedimento;
	}

	public SgasAtendimento getAtendimento() {
		if (atendimento == null){
			atendimento = new SgasAtendimento();
		}
		
		return atendimento;
	}
	
	public void setAtendimento(SgasAtendimento atendimento) {
		this.atendimento = atendimento;
	}

	public SgasAtendimentoCid getAtendimentoCid() {
		if(atendimentoCid == null){
			atendimentoCid = new SgasAtendimentoCid();
		}
		return atendimentoCid;
	}

	public void setAtendimentoCid(SgasAtendimentoCid atendimentoCid) {
		this.atendimentoCid = atendimentoCid;
	}
	
	public SgasCid getCid() {
		if(cid == null){
			cid = new SgasCid();
		}
		return cid;
	}

	public void setCid(SgasCid cid) {
		this.cid = cid;
	}
	
	public void setDsCaraterAtendimento(String dsCaraterAtendimento) {
		getCarater().setDsCaraterAtendimento(dsCaraterAtendimento);
	}
	
	public void setNoCid(String noCid) {
		getCid().setNoCid(noCid);
	}

	public void setNome(String noPessoa) {
		getPessoa().setNoPessoa(noPessoa);
	}
	
	public void setDataNascimento(Date dtNascimento) {
		getPessoa().setDtNascimento(dtNascimento);
	}
	
	public void setSexo(String stSexo) {
		getPessoa().setStSexo(stSexo);
	}
	
	public void setLogradouro(String dsLogradouro) {
		getPessoa().setDsLogradouro(dsLogradouro);
	}
	
	public void setDtAtendimento(Date dtAtendimento) {
		getAtendimento().setDtAtendimento(dtAtendimento);
	}
	
	/**
	 * Writes the name into the procedure DTO and a 10-digit, zero-padded code into the performed
	 * procedure.
	 */
	public void setProcedimento(String noProcedimento) {
		getSgasProcedimento().setNoProcedimento(noProcedimento);
		
		try {
			// For example "301010072" becomes "0301010072". Text that Long.parseLong rejects is
			// swallowed by the empty catch, leaving the performed procedure's code at its previous
			// value while the name is still updated.
			getProcedimentoRealizado().setCoProcedimento(String.format("%010d", Long.parseLong(noProcedimento)));
		} catch (Exception e) {
		}
	}
	
	public void setQuantidade(int nuQuantidade) {
		getProcedimentoRealizado().setNuQuantidade(nuQuantidade);
	}
	
	public void setSeq(int seq) {
		getProcedimentoRealizado().setNuSeqProcedimento(seq);
	}
	
	public String getNome() {
		return getPessoa().getNoPessoa();
	}
	
	public Date getDataNascimento() {
		return getPessoa().getDtNascimento();
	}
	
	public String getSexo() {
		return getPessoa().getStSexo();
	}
	
	public String getLogradouro() {
		return getPessoa().getDsLogradouro();
	}
	
	public Date getDtAtendimento() {
		return getAtendimento().getDtAtendimento();
	}
	
	public String getProcedimento() {
		return getSgasProcedimento().getNoProcedimento();
	}
	
	public int getQuantidade() {
		return getProcedimentoRealizado().getNuQuantidade();
	}
	
	public String getNoCid() {
		return getCid().getNoCid();
	}

	public int getSeq() {
		return getProcedimentoRealizado().getNuSeqProcedimento();
	}

	public String getNumeroAutorizacao() {
		return getAutorizacao().getNuAutorizacao();
	}
	
	public void setNumeroAtutorizacao(String nuAutorizacao) {
		getAutorizacao().setNuAutorizacao(nuAutorizacao);
	}
	
	public SgasFolhaBpa getFolha() {
		if (folha == null){
			folha = new SgasFolhaBpa(); 
		}
		return folha;
	}

	public void setFolha(SgasFolhaBpa folha) {
		this.folha = folha;
	}
	
	/**
	 * The numeric race id is stored on the person as its decimal string, so 3 becomes "3".
	 */
	public void setRaca(int id) {
		getPessoa().setIdRaca(String.valueOf(id));
	}
	
	/**
	 * Object.clone copies field references only, so a clone shares every nested DTO with the
	 * original and changes through either are seen by both; null is returned only if cloning is
	 * refused.
	 */
	public Object clone(){
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}
	
	/**
	 * Renders the performed procedure's sequence number with at least two digits, so 7 gives "07"
	 * and 12 gives "12".
	 */
	public String toString() {
		int val =  getSeq();
	    return val < 10 ? "0" + val : val + "";
	}
}
