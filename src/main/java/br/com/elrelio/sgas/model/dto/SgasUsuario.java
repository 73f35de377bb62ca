/*
 * Holds login data for a user: an int id with a separate flag marking it unset, a linked person,
 * login, password, status and a list of feature entries. Equality, hashing and createPk use only
 * the id and the string fields; the person, the list and the unset flag never take part. toString
 * masks the password.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SgasUsuario implements Serializable {
  
  protected int idUsuario;
  /**
   * Starts true because an int id cannot be null. setIdUsuario clears it, and only
   * setIdUsuarioNull sets it back, which leaves the stored id untouched.
   */
  protected boolean idUsuarioNull = true;
  protected SgasPessoa pessoa;
  protected String noLogin;
  protected String noPassword;
  protected String stSituacao;


  /**
   * Starts empty and non-null so addListFuncionalidadeUsuario can append at once. A list passed to
   * the setter is stored as given, so changes made outside show here. Setting it to null makes
   * later adds throw NullPointerException.
   */
  protected List<SgasFuncionalidadeUsuario> listFuncionalidadeUsuario = new ArrayList<>();
	  
  /**
   * Use o método addListFuncionalidadeUsuario
   */
  public List<SgasFuncionalidadeUsuario> getListFuncionalidadeUsuario() {
	return listFuncionalidadeUsuario;
  }

  public void setListFuncionalidadeUsuario(
		List<SgasFuncionalidadeUsuario> listFuncionalidadeUsuario) {
	this.listFuncionalidadeUsuario = listFuncionalidadeUsuario;
  }
	  
  public void addListFuncionalidadeUsuario(
		SgasFuncionalidadeUsuario funcionalidadeUsuario) {
	 listFuncionalidadeUsuario.add(funcionalidadeUsuario);
  }

  
  public SgasUsuario()
  {
  }
  
  public boolean isIdUsuarioNull()
  {
    return idUsuarioNull;
  }
  
  public void setIdUsuarioNull( boolean aIdUsuarioNull )
  {
    idUsuarioNull = aIdUsuarioNull;
  }
  
  public int getIdUsuario()
  {
    return idUsuario;
  }
  
  public void setIdUsuario( int aIdUsuario )
  {
    idUsuario = aIdUsuario;
    idUsuarioNull = false;
  }

  public SgasPessoa getPessoa() {
	// Never returns null: a missing person is replaced, and stored, by a new one with id -1, so
	// even a read call changes the object's state.
	if (pessoa == null){
		pessoa = new SgasPessoa();
		pessoa.setIdPessoa(-1);
	}
	return pessoa;
}

public void setPessoa(SgasPessoa pessoa) {
	this.pessoa = pessoa;
}

public String getNoLogin()
  {
    return noLogin;
  }
  
  public void setNoLogin( String aNoLogin )
  {
    noLogin = aNoLogin;
  }
  
  public String getNoPassword()
  {
    return noPassword;
  }
  
  public void setNoPassword( String aNoPassword )
  {
    noPassword = aNoPassword;
  }
  
  public String getStSituacao()
  {
    return stSituacao;
  }
  
  public void setStSituacao( String aStSituacao )
  {
    stSituacao = aStSituacao;
  }
  
  @Override
  public boolean equals( Object other )
  {
    if ( other == null )
      return false;
    
    if ( other == this )
      return true;
    
    if ( ! ( other instanceof SgasUsuario ) )
      return false;
    
    final SgasUsuario cast = (SgasUsuario) other;
    // Two users with id 0 compare equal on the id whether or not either id was ever set, since the
    // unset flag is not checked.
    if ( idUsuario != cast.idUsuario ) return false;
    if ( noLogin == null ? cast.noLogin != noLogin : ! noLogin.equals( cast.noLogin ) ) return false;
    if ( noPassword == null ? cast.noPassword != noPassword : ! noPassword.equals( cast.noPassword ) ) return false;
    if ( stSituacao == null ? cast.stSituacao != stSituacao : ! stSituacao.equals( cast.stSituacao ) ) return false;
    return true;
  }
  
  @Override
  public int hashCode()
  {
    int hash = 0;
    // The id always contributes, even when unset; id 5 with all strings null hashes to 29 * 0 + 5
    // = 5.
    hash = 29 * hash + idUsuario;
    if (noLogin != null)
      hash = 29 * hash + noLogin.hashCode();
    if (noPassword != null)
      hash = 29 * hash + noPassword.hashCode();
    if (stSituacao != null)
      hash = 29 * hash + stSituacao.hashCode();
    
    return hash;
  }

  @Override
  public String toString()
  {
    StringBuffer ret = new StringBuffer();
    ret.append( "com.mycompany.myapp.dto.SgasUsuario: " );
    ret.append( "idUsuario=" + idUsuario );
    ret.append( ", noLogin=" + noLogin );
    // Prints "****" for any non-null password, including an empty one, and null otherwise.
    ret.append( ", noPassword=" + ( noPassword == null ? null : "****" ) );
    ret.append( ", stSituacao=" + stSituacao );
    return ret.toString();
  }
  
  public SgasUsuarioPk createPk()
  {
    return new SgasUsuarioPk(idUsuario);
  }
  
}
