/*
 * Pairs a care-type code with its name, treating two instances as equal when their codes match and
 * building toString as "code - name".
 */
package br.com.elrelio.sgas.gui.form.sisaih.vo;

public class CaraterAtendimentoVO 
{
    private int codigoCaraterAtendimento;
    private String nomeCaraterAtendimento;
    
    public CaraterAtendimentoVO()
    {
    }
    
    public CaraterAtendimentoVO(int codigoCaraterAtendimento, String nomeCaraterAtendimento)
    {
        this.codigoCaraterAtendimento = codigoCaraterAtendimento;
        this.nomeCaraterAtendimento = nomeCaraterAtendimento;
    }

    public int getCodigoCaraterAtendimento()
    {
        return codigoCaraterAtendimento;
    }

    public void setCodigoCaraterAtendimento(int codigoCaraterAtendimento)
    {
        this.codigoCaraterAtendimento = codigoCaraterAtendimento;
    }    

    public String getNomeCaraterAtendimento()
    {
        return nomeCaraterAtendimento;
    }

    public void setNomeCaraterAtendimento(String nomeCaraterAtendimento)
    {
        this.nomeCaraterAtendimento = nomeCaraterAtendimento;
    }
    
    /**
     * Hashes the class name joined with the code, so objects with equal codes hash alike whatever
     * their names, which keeps hashCode consistent with equals.
     */
    @Override
    public int hashCode()
    {
        return (this.getClass().getName() + this.codigoCaraterAtendimento).hashCode();
    }
    
    /**
     * Compares codes only: (1, "A") equals (1, "B"), and null or any other type gives false.
     */
    @Override
    public boolean equals( Object obj ) 
    {
        boolean ret = false;
        if ( obj instanceof CaraterAtendimentoVO ) 
        {
           ret = (this.codigoCaraterAtendimento == ((CaraterAtendimentoVO)obj).codigoCaraterAtendimento);
        }
        return ret;
    }
    
    /**
     * Example: code 2 with name "X" prints "2 - X"; an unset name prints as "null".
     */
    @Override
    public String toString() 
    {
       return this.codigoCaraterAtendimento + " - " + this.nomeCaraterAtendimento; 
    }

}
